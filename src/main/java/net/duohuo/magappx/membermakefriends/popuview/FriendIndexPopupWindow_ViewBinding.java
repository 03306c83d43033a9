/*
 * Connects FriendIndexPopupWindow's clickable views to its handler methods. The constructor looks
 * up six views in the inflated content and gives each a debouncing listener that calls onCard,
 * onChat, onCommand, onReport or onCancel. Each view is kept in a field so unbind can detach its
 * listener later. No view fields of the popup are assigned; only click handling is wired.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendIndexPopupWindow_ViewBinding<T extends FriendIndexPopupWindow> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  private View shareCardView;

  private View shareChatView;

  private View commandView;

  private View reportView;

  private View cancelView;

  private View topView;

  @UiThread
  public FriendIndexPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the handler in that message.
    view = Utils.findRequiredView(source, R.id.share_card, "method 'onCard'");
    shareCardView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap runs the
    // handler once rather than dismissing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_chat, "method 'onChat'");
    shareChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.word_of_command, "method 'onCommand'");
    commandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommand();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onReport'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    // Two separate views, cancel here and top below, both route to the same onCancel handler.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "method 'onCancel'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here instead of dereferencing the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing each listener drops the anonymous class's reference to the popup, so the views no
    // longer keep it reachable.
    shareCardView.setOnClickListener(null);
    shareCardView = null;
    shareChatView.setOnClickListener(null);
    shareChatView = null;
    commandView.setOnClickListener(null);
    commandView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    topView.setOnClickListener(null);
    topView = null;

    // Cleared last, so the guard above only trips once every listener has been detached.
    target = null;
  }
}
