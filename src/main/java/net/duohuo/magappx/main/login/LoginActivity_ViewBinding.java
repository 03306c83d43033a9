/*
 * Binds views from a login layout to fields on a LoginActivity and routes their clicks, focus
 * changes and text edits to the activity's handler methods. The constructor looks up each view by
 * resource id under the source view, casts it where the field type needs it, and stores it on the
 * target. Each view that gets a listener is also kept in a private field of this binding. unbind
 * undoes this: it nulls the target's fields, detaches every listener through those kept
 * references, and finally clears the target, so it works once per constructed binding.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The activity being filled in; it is set to null at the end of unbind, and unbind treats that
   * null as the sign that bindings were already cleared.
   */
  protected T target;

  /**
   * References kept only so unbind can detach the listeners set here; views bound purely to target
   * fields, such as loginIcon or imagebg, have no entry because nothing was attached to them.
   */
  private View nameViewRef;
  /**
   * The exact watcher instance is kept because removeTextChangedListener needs the same object
   * that was added.
   */
  private TextWatcher nameTextWatcher;
  private View nameClearViewRef;
  private View passwordViewRef;
  private TextWatcher passwordTextWatcher;
  private View passwordShowOrHideViewRef;
  private View loginViewRef;
  private View qqLoginViewRef;
  private View wxLoginViewRef;
  private View phoneLoginViewRef;
  private View forgetViewRef;
  private View weixinLoginViewRef;
  private View naviBackViewRef;
  private View toPrivacyViewRef;
  private View wxToPrivacyViewRef;
  private View toApplyViewRef;
  private View wxToApplyViewRef;
  private View otherLoginViewRef;

  /**
   * Every lookup uses Utils.findRequiredView or findRequiredViewAsType, which fail with an
   * exception when the id is absent from source; the quoted description names the field and
   * handler so that failure says which binding broke.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each lookup, and each result is copied into its own ref field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameViewRef = view;
    // Focus changes on the name field go to onNameFocusChange, while the password field below uses
    // onpswdFocusChange.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onNameFocusChange(v, hasFocus);
      }
    });
    // Only onTextChanged forwards, and it passes no arguments, so the name and password watchers
    // both land in the same handler; the activity has to read the field contents itself to tell
    // what changed.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = Utils.castView(view, R.id.name_clear, "field 'nameClearV'", ImageView.class);
    nameClearViewRef = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled after the
    // previous one, so a quick double tap runs onClear once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV', method 'onpswdFocusChange', and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordViewRef = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onpswdFocusChange(v, hasFocus);
      }
    });
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPasswordShowOrHide(v);
      }
    });
    // loginV is stored as a plain View with no cast, so any view type under this id is accepted.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    loginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    });
    // These two are bound without listeners, so no ref field is kept and unbind only nulls them on
    // the target.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLoginV' and method 'onQQLogin'");
    target.qqLoginV = view;
    qqLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQQLogin(v);
      }
    });
    // Two different views, wx_login here and weixin_login further down, both call onWxLogin.
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginV' and method 'onWxLogin'");
    target.wxLoginV = view;
    wxLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLoginV' and method 'toPhoneLogin'");
    target.phoneLoginV = Utils.castView(view, R.id.phone_login, "field 'phoneLoginV'", TextView.class);
    phoneLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forgetV' and method 'toForget'");
    target.forgetV = Utils.castView(view, R.id.forget, "field 'forgetV'", TextView.class);
    forgetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toForget(v);
      }
    });
    // These four are stored as plain Views without listeners, needing neither a cast nor a ref
    // field.
    target.nameLineV = Utils.findRequiredView(source, R.id.nameline, "field 'nameLineV'");
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.accoutLayout = Utils.findRequiredView(source, R.id.accout_layout, "field 'accoutLayout'");
    target.weixinlayout = Utils.findRequiredView(source, R.id.weixin_layout, "field 'weixinlayout'");
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLoginV' and method 'onWxLogin'");
    target.weixinLoginV = view;
    weixinLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxLogin(v);
      }
    });
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    target.dhCheckBoxWxFirst = Utils.findRequiredViewAsType(source, R.id.iv_check_wxfirst, "field 'dhCheckBoxWxFirst'", DhCheckBox.class);
    target.imagebg = Utils.findRequiredViewAsType(source, R.id.imagebg, "field 'imagebg'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    // navi_back has no target field; only its ref is kept, so unbind clears the listener and the
    // ref but touches nothing on the activity.
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBack'");
    naviBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.naviBack();
      }
    });
    // to_privacy and wx_to_privacy share toPrivacy, just as to_apply and wx_to_apply below share
    // toAgree.
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    toPrivacyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_privacy, "method 'toPrivacy'");
    wxToPrivacyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'toAgree'");
    toApplyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_apply, "method 'toAgree'");
    wxToApplyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgree();
      }
    });
    // otherlogin is the last lookup; like navi_back it is bound only for its handler and has no
    // target field.
    view = Utils.findRequiredView(source, R.id.otherlogin, "method 'otherLogin'");
    otherLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherLogin();
      }
    });
  }

  /**
   * Teardown runs in three stages: null the activity's view fields, detach listeners through the
   * ref fields, then clear target.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so the null check and the writes below all use the same
    // reference.
    T target = this.target;
    // A second call to unbind reaches this throw, because the first call ended by setting target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields means the activity no longer holds the views once the binding is
    // released.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.qqLoginV = null;
    target.wxLoginV = null;
    target.phoneLoginV = null;
    target.forgetV = null;
    target.nameLineV = null;
    target.pswdlineV = null;
    target.accoutLayout = null;
    target.weixinlayout = null;
    target.weixinLoginV = null;
    target.dhCheckBox = null;
    target.dhCheckBoxWxFirst = null;
    target.imagebg = null;
    target.videoView = null;

    // The cast matches the one used when the watcher was added, and the ref field supplies the
    // same view, since the target field was nulled above.
    nameViewRef.setOnFocusChangeListener(null);
    ((TextView) nameViewRef).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameViewRef = null;
    // Each click view has its listener set back to null and then its ref dropped, in the same
    // order the constructor bound them.
    nameClearViewRef.setOnClickListener(null);
    nameClearViewRef = null;
    passwordViewRef.setOnFocusChangeListener(null);
    ((TextView) passwordViewRef).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordViewRef = null;
    passwordShowOrHideViewRef.setOnClickListener(null);
    passwordShowOrHideViewRef = null;
    loginViewRef.setOnClickListener(null);
    loginViewRef = null;
    qqLoginViewRef.setOnClickListener(null);
    qqLoginViewRef = null;
    wxLoginViewRef.setOnClickListener(null);
    wxLoginViewRef = null;
    phoneLoginViewRef.setOnClickListener(null);
    phoneLoginViewRef = null;
    forgetViewRef.setOnClickListener(null);
    forgetViewRef = null;
    weixinLoginViewRef.setOnClickListener(null);
    weixinLoginViewRef = null;
    naviBackViewRef.setOnClickListener(null);
    naviBackViewRef = null;
    toPrivacyViewRef.setOnClickListener(null);
    toPrivacyViewRef = null;
    wxToPrivacyViewRef.setOnClickListener(null);
    wxToPrivacyViewRef = null;
    toApplyViewRef.setOnClickListener(null);
    toApplyViewRef = null;
    wxToApplyViewRef.setOnClickListener(null);
    wxToApplyViewRef = null;
    otherLoginViewRef.setOnClickListener(null);
    otherLoginViewRef = null;

    // Clearing target last means a failure partway through the steps above leaves target set, so
    // the binding is not yet marked as cleared.
    this.target = null;
  }
}
