/*
 * Binds RegisterPhoneActivity's views and handlers from an inflated layout root. The constructor
 * looks up each required view by id and stores it in the target's fields. It then attaches focus,
 * text and debounced click listeners that forward to the activity's methods. Views that carry
 * listeners are also kept in private fields so unbind can detach them later. unbind undoes all of
 * this: it nulls the target's view fields, removes each listener it added and drops the target, so
 * a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterPhoneActivity_ViewBinding<T extends RegisterPhoneActivity> implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  private View view2131232246;

  /**
   * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener matches
   * the instance that was added.
   */
  private TextWatcher view2131232246TextWatcher;

  private View view2131232247;

  private View view2131231832;

  private View view2131231941;

  private View view2131232929;

  private View view2131232251;

  private View view2131232933;

  @UiThread
  public RegisterPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and this description string names
    // the field and methods being bound so the failure message points at them.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onFocusChange', and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131232246 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards, and it passes no arguments, so the activity reacts to any edit
    // of the phone text without seeing the changed range.
    view2131232246TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232246TextWatcher);
    view = Utils.findRequiredView(source, R.id.phoneline, "field 'phoneLineV'");
    target.phoneLineV = view;
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = view;
    view2131232247 = view;
    // The debouncing listener ignores taps that arrive while a previous click is still being
    // dispatched, so a quick double tap does not call onClear twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    view2131231832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.registerTextLine = Utils.findRequiredViewAsType(source, R.id.register_text_line, "field 'registerTextLine'", LinearLayout.class);
    target.bindTextLine = Utils.findRequiredViewAsType(source, R.id.bind_text_line, "field 'bindTextLine'", LinearLayout.class);
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    // The title id comes from net.duohuo.core.R rather than the app's R, so it belongs to the core
    // module's resources.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'getCode'");
    target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", TextView.class);
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
    target.phonetipsV = view;
    // to_apply and phone_login both call the same onClick, which receives the clicked view and can
    // tell the two apart by it.
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'onClick'");
    view2131232929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClick'");
    view2131232251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    view2131232933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the activity's references are cleared here; the views themselves stay in the hierarchy.
    target.phoneV = null;
    target.phoneLineV = null;
    target.phoneClearV = null;
    target.dhCheckBox = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.registerTextLine = null;
    target.bindTextLine = null;
    target.tipsV = null;
    target.titleV = null;
    target.loginV = null;
    target.phonetipsV = null;

    // Listeners are detached before the stored references are nulled, because calling these
    // methods on a nulled field would throw NullPointerException.
    view2131232246.setOnFocusChangeListener(null);
    ((TextView) view2131232246).removeTextChangedListener(view2131232246TextWatcher);
    view2131232246TextWatcher = null;
    view2131232246 = null;
    view2131232247.setOnClickListener(null);
    view2131232247 = null;
    view2131231832.setOnClickListener(null);
    view2131231832 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
    view2131232929.setOnClickListener(null);
    view2131232929 = null;
    view2131232251.setOnClickListener(null);
    view2131232251 = null;
    view2131232933.setOnClickListener(null);
    view2131232933 = null;

    this.target = null;
  }
}
