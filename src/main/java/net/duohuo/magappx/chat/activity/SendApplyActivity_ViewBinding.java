/*
 * Binds SendApplyActivity's two text views and sends taps on the finish view to its onClick
 * method. unbind clears the fields and the click listener, and it may run only once.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class SendApplyActivity_ViewBinding<T extends SendApplyActivity> implements Unbinder {
  protected T target;

  /**
   * The finish view is kept only so that unbind can remove its click listener.
   */
  private View view2131231447;

  @UiThread
  public SendApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.finish, "method 'onClick'");
    view2131231447 = view;
    // The listener is debounced, so a rapid second tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.desV = null;

    view2131231447.setOnClickListener(null);
    view2131231447 = null;

    this.target = null;
  }
}
