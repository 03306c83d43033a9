/*
 * Fills five view fields of a BusinessInfoActivity from the given source view. It sets no
 * listeners, so unbind only has to clear the fields, and calling unbind a second time throws.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

/**
 * Binds BusinessInfoActivity's views. thread_box and show_box are required; show_top, childs and
 * child_title are optional and stay null when the layout lacks them.
 */
public class BusinessInfoActivity_ViewBinding<T extends BusinessInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView fails when the id is missing and names the field in its error message.
    target.threadBoxV = Utils.findRequiredView(source, R.id.thread_box, "field 'threadBoxV'");
    // An optional lookup gives null for a missing id instead of failing, so BusinessInfoActivity
    // must check showTopV, childsV and childTitle before it uses them.
    target.showTopV = Utils.findOptionalViewAsType(source, R.id.show_top, "field 'showTopV'", LinearLayout.class);
    target.showBoxV = Utils.findRequiredView(source, R.id.show_box, "field 'showBoxV'");
    target.childsV = Utils.findOptionalViewAsType(source, R.id.childs, "field 'childsV'", LinearListView.class);
    target.childTitle = Utils.findOptionalViewAsType(source, R.id.child_title, "field 'childTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.threadBoxV = null;
    target.showTopV = null;
    target.showBoxV = null;
    target.childsV = null;
    target.childTitle = null;

    this.target = null;
  }
}
