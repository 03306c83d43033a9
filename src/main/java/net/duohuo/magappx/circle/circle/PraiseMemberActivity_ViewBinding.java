/*
 * Binds the required list view of a PraiseMemberActivity by id and clears it on unbind. A missing
 * listview id fails at bind time, and a second unbind throws because target is already null.
 */
package net.duohuo.magappx.circle.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Butter Knife binding for PraiseMemberActivity: the list view is required.
 */
public class PraiseMemberActivity_ViewBinding<T extends PraiseMemberActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PraiseMemberActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so this call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
