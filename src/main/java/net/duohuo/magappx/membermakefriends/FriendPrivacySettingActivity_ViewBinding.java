/*
 * Binds the five privacy ToggleButtons of FriendPrivacySettingActivity from a view hierarchy and
 * routes each one's clicks to the matching handler on the activity. Each toggle is looked up, cast
 * to ToggleButton, stored on the activity and also kept in a private field here. unbind nulls the
 * activity's fields, removes each listener through the private fields and clears the target.
 * Calling unbind a second time throws.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendPrivacySettingActivity_ViewBinding<T extends FriendPrivacySettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps one toggle that received a listener, so unbind can detach that
   * listener after the activity's references are gone.
   */
  private View view2131232405;

  private View view2131231334;

  private View view2131231759;

  private View view2131231758;

  private View view2131231757;

  @UiThread
  public FriendPrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // ToggleButton, so a mismatched layout fails here rather than in a handler.
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    view2131232405 = view;
    // The toggle changes its own checked state before this listener runs, which is why the
    // activity's handlers can read isChecked as the new value. Taps that arrive in quick
    // succession are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.distance, "field 'distanceV' and method 'distanceClick'");
    target.distanceV = Utils.castView(view, R.id.distance, "field 'distanceV'", ToggleButton.class);
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_meet_hide, "field 'meetHideV' and method 'isMeetHideClick'");
    target.meetHideV = Utils.castView(view, R.id.is_meet_hide, "field 'meetHideV'", ToggleButton.class);
    view2131231759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isMeetHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_list_hide, "field 'listHideV' and method 'isListHideClick'");
    target.listHideV = Utils.castView(view, R.id.is_list_hide, "field 'listHideV'", ToggleButton.class);
    view2131231758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isListHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_hide_dynamic, "field 'hideDynamicV' and method 'isHideDynamicClick'");
    target.hideDynamicV = Utils.castView(view, R.id.is_hide_dynamic, "field 'hideDynamicV'", ToggleButton.class);
    view2131231757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isHideDynamicClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.protectEyeV = null;
    target.distanceV = null;
    target.meetHideV = null;
    target.listHideV = null;
    target.hideDynamicV = null;

    // Listeners are removed through the private fields, because the activity's toggle fields were
    // nulled just above.
    view2131232405.setOnClickListener(null);
    view2131232405 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131231759.setOnClickListener(null);
    view2131231759 = null;
    view2131231758.setOnClickListener(null);
    view2131231758 = null;
    view2131231757.setOnClickListener(null);
    view2131231757 = null;

    this.target = null;
  }
}
