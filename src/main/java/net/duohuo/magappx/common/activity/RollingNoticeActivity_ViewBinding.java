/*
 * Fills RollingNoticeActivity's listview from the source view on construction and clears it on
 * unbind.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds the notice list of RollingNoticeActivity. The id is required.
 */
public class RollingNoticeActivity_ViewBinding<T extends RollingNoticeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RollingNoticeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when R.id.listview is missing or is not a MagListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    // Dropping target makes a second unbind throw IllegalStateException.
    this.target = null;
  }
}
