/*
 * Connects MakeFriendBoxDataView's four view fields and its greet click handler to views in the
 * inflated layout, and unbind undoes this. The title uses the core R id; the other views and greet
 * use ids from the app's R. The greet view is held only so its debounced listener can be removed
 * later. unbind clears the fields and listener and throws if the bindings were already cleared.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class MakeFriendBoxDataView_ViewBinding<T extends MakeFriendBoxDataView> implements Unbinder {
  protected T target;

  private View view2131231571;

  @UiThread
  public MakeFriendBoxDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.open_making_friends, "field 'desV'", TextView.class);
    target.charmV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.charm_vlaue, "field 'charmV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
    // greet has no field on the target; only its listener is bound.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.greet, "method 'onGreet'");
    view2131231571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because onGreet takes a View parameter.
        target.onGreet(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.desV = null;
    target.charmV = null;
    target.headV = null;

    view2131231571.setOnClickListener(null);
    view2131231571 = null;

    this.target = null;
  }
}
