/*
 * Connects a PurchaseDataView to its layout: each required view is looked up in the source view,
 * stored in the matching target field, and, for five of them, given a debounced click listener
 * that calls the target's handler method. The vip_toast_text view gets only a field and no
 * listener. The private view fields keep the five clickable views so that unbind can detach their
 * listeners after the target's fields are nulled. The constructor runs on the UI thread; unbind
 * may be called once only, and a second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PurchaseDataView_ViewBinding<T extends PurchaseDataView> implements Unbinder {
  /**
   * Held from construction until unbind; a null value here marks the bindings as already cleared,
   * which unbind checks first.
   */
  protected T target;

  /**
   * This field and the four after it keep each clicked view, so unbind can remove its listener
   * without going back through the target.
   */
  private View view2131233215;

  private View view2131233217;

  private View view2131232993;

  private View view2131233216;

  private View view2131232410;

  @UiThread
  public PurchaseDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and its message includes the
    // description string naming the field and method.
    view = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV' and method 'vipBoxClick'");
    target.vipBoxV = view;
    view2131233215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipBoxClick();
      }
    });
    // This text view has no click method, so it needs no kept view field or listener.
    target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
    // castView checks that the found view is a TextView before it is stored in the target field.
    target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
    view2131233217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
    target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
    view2131232993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trySeeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
    target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
    view2131233216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipOpeningClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
    view2131232410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vipBoxV = null;
    target.vipToastTextV = null;
    target.vipPlayV = null;
    target.trySeeV = null;
    target.vipOpeningV = null;
    target.purchaseV = null;

    // Removing each listener stops these views from calling into a target that no longer holds
    // them.
    view2131233215.setOnClickListener(null);
    view2131233215 = null;
    view2131233217.setOnClickListener(null);
    view2131233217 = null;
    view2131232993.setOnClickListener(null);
    view2131232993 = null;
    view2131233216.setOnClickListener(null);
    view2131233216 = null;
    view2131232410.setOnClickListener(null);
    view2131232410 = null;

    this.target = null;
  }
}
