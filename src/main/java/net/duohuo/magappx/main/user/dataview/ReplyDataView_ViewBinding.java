/*
 * Connects ReplyDataView's five text fields and its reply_layout click handler to views in the
 * inflated layout, and unbind undoes this. contentV uses the core R id; the others use the app's
 * R. The reply layout view is held only so unbind can remove its debounced listener, and a second
 * unbind throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ReplyDataView_ViewBinding<T extends ReplyDataView> implements Unbinder {
  protected T target;

  private View view2131232508;

  @UiThread
  public ReplyDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    // content comes from the core R class, unlike the other ids here.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.timeTipsV = Utils.findRequiredViewAsType(source, R.id.timeTips, "field 'timeTipsV'", TextView.class);
    target.fromNameV = Utils.findRequiredViewAsType(source, R.id.fromName, "field 'fromNameV'", TextView.class);
    // reply_layout has no field of its own; only its replyLayoutClick listener is bound.
    view = Utils.findRequiredView(source, R.id.reply_layout, "method 'replyLayoutClick'");
    view2131232508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyLayoutClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.replyInfoV = null;
    target.replyContentV = null;
    target.contentV = null;
    target.timeTipsV = null;
    target.fromNameV = null;

    view2131232508.setOnClickListener(null);
    view2131232508 = null;

    this.target = null;
  }
}
