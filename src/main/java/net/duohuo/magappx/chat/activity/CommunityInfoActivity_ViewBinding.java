/*
 * Binds CommunityInfoActivity's four view fields and two click handlers. The go view is both a
 * field and a click source, while the history view is only a click source and passes the clicked
 * view to toHistory. unbind clears the fields, detaches both listeners and nulls target, so a
 * second call throws.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommunityInfoActivity_ViewBinding<T extends CommunityInfoActivity> implements Unbinder {
  protected T target;

  private View view2131231556;

  private View view2131231641;

  @UiThread
  public CommunityInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.assistantHeadV = Utils.findRequiredViewAsType(source, R.id.assistantHead, "field 'assistantHeadV'", FrescoImageView.class);
    // The title id is taken from the core library's R class, not from the app's R.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go, "field 'goV' and method 'goClick'");
    // castView checks the view already found against TextView; the field and the listener share
    // that one view.
    target.goV = Utils.castView(view, R.id.go, "field 'goV'", TextView.class);
    view2131231556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick();
      }
    });
    // history has no field in the activity, so only the private reference keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    view2131231641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view to match toHistory(View).
        target.toHistory(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.assistantHeadV = null;
    target.titleV = null;
    target.desV = null;
    target.goV = null;

    // Detaching the listeners releases the views' hold on the activity, which the listeners
    // capture.
    view2131231556.setOnClickListener(null);
    view2131231556 = null;
    view2131231641.setOnClickListener(null);
    view2131231641 = null;

    this.target = null;
  }
}
