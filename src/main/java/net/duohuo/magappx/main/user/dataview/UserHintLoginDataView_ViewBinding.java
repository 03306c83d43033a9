/*
 * Attaches a debounced click listener on the "more" view that calls
 * UserHintLoginDataView.moreClick. No fields are bound. unbind detaches the listener and clears
 * the target, and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHintLoginDataView_ViewBinding<T extends UserHintLoginDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the "more" view.
   */
  private View view2131232028;

  @UiThread
  public UserHintLoginDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with the id "more".
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    view2131232028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131232028.setOnClickListener(null);
    view2131232028 = null;

    this.target = null;
  }
}
