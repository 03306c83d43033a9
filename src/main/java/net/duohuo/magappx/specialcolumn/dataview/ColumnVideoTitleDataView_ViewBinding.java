/*
 * Connects ColumnVideoTitleDataView's title and name fields to views in its layout and routes taps
 * on the name view to toUserHome. unbind undoes all of this and may run only once.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ColumnVideoTitleDataView_ViewBinding<T extends ColumnVideoTitleDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the name view.
   */
  private View view2131232052;

  @UiThread
  public ColumnVideoTitleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.name, "field 'nameV' and method 'toUserHome'");
    target.nameV = Utils.castView(view, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    view2131232052 = view;
    // The debouncing listener drops rapid repeat taps before they reach toUserHome.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleV = null;
    target.nameV = null;

    view2131232052.setOnClickListener(null);
    view2131232052 = null;

    this.target = null;
  }
}
