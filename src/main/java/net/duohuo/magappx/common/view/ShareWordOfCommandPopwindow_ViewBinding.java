/*
 * Wires a share popup's views to its fields and click handlers. The constructor looks up the title
 * and content text views and seven clickable views in the inflated layout. It stores the two texts
 * on the target and gives each clickable view a debounced listener that calls a target method. The
 * clickable views are kept here only so unbind can detach their listeners. Unbind works once; a
 * second call finds the target cleared and throws.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ShareWordOfCommandPopwindow_ViewBinding<T extends ShareWordOfCommandPopwindow> implements Unbinder {
  /**
   * Cleared at the end of unbind, so a null value marks this binding as already released.
   */
  protected T target;

  private View wxFriendView;

  private View circleFriendView;

  private View qqView;

  private View qqZoneView;

  private View sinaView;

  private View boxView;

  private View layoutView;

  @UiThread
  public ShareWordOfCommandPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    // The two text ids come from the core resource class, while every clickable id comes from the
    // app's resource class. findRequiredViewAsType throws when an id is absent from the layout or
    // the view is not a TextView.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wx_friend, "method 'wxFriendClick'");
    wxFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxFriendClick();
      }
    });
    // circle_friend is bound to the same wxFriendClick handler as wx_friend, so tapping either
    // view runs the same target action.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_friend, "method 'wxFriendClick'");
    circleFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxFriendClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq, "method 'qqClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    // qq_qzone likewise reuses qqClick, so the qq and qq_qzone views behave the same.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq_qzone, "method 'qqClick'");
    qqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.sina, "method 'sinaClick'");
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinaClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.box, "method 'boxClick'");
    boxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boxClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'layoutClicl'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
  }

  /**
   * Reverses the constructor: it nulls the target's text fields and removes each stored view's
   * listener, since those anonymous listeners capture the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.contentV = null;

    wxFriendView.setOnClickListener(null);
    wxFriendView = null;
    circleFriendView.setOnClickListener(null);
    circleFriendView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qqZoneView.setOnClickListener(null);
    qqZoneView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
    boxView.setOnClickListener(null);
    boxView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;

    this.target = null;
  }
}
