/*
 * Wires a MagSocketChatActivity to its layout: it assigns the activity's input field and list view
 * from the source view and puts debounced click listeners on seven views, each forwarding to one
 * handler method on the activity. Every clickable view is kept in a field so that unbind can later
 * detach its listener. unbind clears the activity's bound fields and all listeners, and it may run
 * only once: a second call throws IllegalStateException.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.view.MagChatListView;

public class MagSocketChatActivity_ViewBinding<T extends MagSocketChatActivity> implements Unbinder {
  protected T target;

  private View view2131233123;

  private View view2131231701;

  private View view2131232637;

  private View view2131232662;

  private View view2131231154;

  private View view2131230871;

  private View view2131232486;

  @UiThread
  public MagSocketChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, putting the
    // quoted field description in the error.
    target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
    view2131233123 = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls onVideo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideo();
      }
    });
    // This id comes from the core library's R class rather than the app's own.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
    view2131231701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    view2131232637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
    view2131232662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
    view2131232486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrefreshOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputV = null;
    target.listV = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    view2131233123.setOnClickListener(null);
    view2131233123 = null;
    view2131231701.setOnClickListener(null);
    view2131231701 = null;
    view2131232637.setOnClickListener(null);
    view2131232637 = null;
    view2131232662.setOnClickListener(null);
    view2131232662 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131232486.setOnClickListener(null);
    view2131232486 = null;

    // Clearing target makes any later unbind call hit the exception above.
    this.target = null;
  }
}
