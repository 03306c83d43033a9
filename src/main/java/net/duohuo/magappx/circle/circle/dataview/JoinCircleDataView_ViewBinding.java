/*
 * Connects the JoinCircleDataView fields to seven views of its row layout and sets click listeners
 * on three of them. The add and exit buttons both call addClick, and the item view calls onClick.
 * unbind clears all the fields, removes the three listeners and drops the stored references, and
 * it may be called only once.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class JoinCircleDataView_ViewBinding<T extends JoinCircleDataView> implements Unbinder {
  protected T target;

  /**
   * The three references below keep the clickable views reachable by unbind after the target's
   * fields are set to null.
   */
  private View addViewRef;

  private View exitViewRef;

  private View itemViewRef;

  @UiThread
  public JoinCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    // msgDotV is stored as a plain View, so no type check is made here.
    target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    // The view is first looked up untyped so the listener can be attached to it, then castView
    // checks that it is an ImageView for the field and throws if it is not.
    view = Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'addClick'");
    target.addV = Utils.castView(view, R.id.add, "field 'addV'", ImageView.class);
    addViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    // The exit button calls the same method as the add button. addClick then chooses join or leave
    // from the bound item's joined flag.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitV' and method 'addClick'");
    target.exitV = Utils.castView(view, net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
    exitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    itemViewRef = view;
    // Each listener here is debounced, so taps that follow each other too closely are collapsed
    // into one call.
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
    // Throws if the bindings have already been cleared, so unbind is not repeatable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.msgDotV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.exitV = null;
    target.itemV = null;

    // Each listener is removed before its reference is set to null, so none of the buttons can
    // call into the unbound row.
    addViewRef.setOnClickListener(null);
    addViewRef = null;
    exitViewRef.setOnClickListener(null);
    exitViewRef = null;
    itemViewRef.setOnClickListener(null);
    itemViewRef = null;

    this.target = null;
  }
}
