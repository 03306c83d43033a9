/*
 * Connects LabelSearchUserDataView's view fields and its two click handlers to views in the
 * inflated layout, and unbind undoes this. The follow view is both stored in a field and given a
 * debounced listener for followClick. The item view gets only a listener, for itemClick. unbind
 * clears the fields and listeners and throws if called twice.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class LabelSearchUserDataView_ViewBinding<T extends LabelSearchUserDataView> implements Unbinder {
  protected T target;

  private View view2131231762;

  private View view2131231473;

  @UiThread
  public LabelSearchUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
    // Found once and used for both the followV field and the followClick listener.
    view = Utils.findRequiredView(source, R.id.follow, "field 'followV' and method 'followClick'");
    // castView checks the type and fails with the field name if the follow view is not a TextView.
    target.followV = Utils.castView(view, R.id.follow, "field 'followV'", TextView.class);
    view2131231473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followClick();
      }
    });
    // The item view has no field of its own; it is held only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    view2131231762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind after it has already run throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.signV = null;
    target.followV = null;

    view2131231473.setOnClickListener(null);
    view2131231473 = null;
    view2131231762.setOnClickListener(null);
    view2131231762 = null;

    this.target = null;
  }
}
