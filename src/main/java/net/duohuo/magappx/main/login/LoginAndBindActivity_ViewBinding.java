/*
 * Connects a LoginAndBindActivity to the views of a source layout. The constructor looks up each
 * required id, stores it in the activity's field (cast where the field is typed), and attaches
 * focus, text and click listeners that forward to the activity's handlers. Every view that gets a
 * listener is also kept in a bound field. unbind later uses those fields to detach the same
 * listeners and clears the activity's view fields, and it may run only once per binding.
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

import net.duohuo.magapp.R;

public class LoginAndBindActivity_ViewBinding<T extends LoginAndBindActivity> implements Unbinder {
  protected T target;

  /**
   * Views kept only so unbind can detach exactly the listeners the constructor attached to them.
   */
  private View boundNameView;

  /**
   * Held because removeTextChangedListener needs the same TextWatcher instance that was added.
   */
  private TextWatcher boundNameTextWatcher;

  private View boundNameClearView;

  private View boundPasswordView;

  private View boundPasswordShowOrHideView;

  private View boundPhoneView;

  private TextWatcher boundPhoneTextWatcher;

  private View boundPhoneClearView;

  private View boundLoginView;

  private View boundLoginBindView;

  private View boundLayoutView;

  /**
   * Must run on the UI thread. Each lookup carries a description naming the field and its methods,
   * so a missing id can be reported by name.
   */
  @UiThread
  public LoginAndBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup of the name field serves three hookups: the field assignment, a focus listener
    // and a text watcher.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    boundNameView = view;
    ((View)view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onNameFocusChange(v, hasFocus);
      }
    });
    // Only onTextChanged forwards; the before and after callbacks are required by TextWatcher and
    // do nothing.
    boundNameTextWatcher = new TextWatcher() {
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
    ((TextView)view).addTextChangedListener(boundNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    // Assigned without castView because the activity declares nameClearV as a plain View, while
    // phoneClearV below is cast to ImageView.
    target.nameClearV = view;
    boundNameClearView = view;
    // Clicks go through butterknife's DebouncingOnClickListener, whose doClick calls the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear(v);
      }
    });
    // Views with no listener, like this underline, are assigned directly and are not kept for
    // unbind.
    target.namelineV = Utils.findRequiredView(source, R.id.nameline, "field 'namelineV'");
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onPswdFocusChange'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    boundPasswordView = view;
    ((View)view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPswdFocusChange(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    boundPasswordShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPasswordShowOrHide(v);
      }
    });
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onPhoneFocusChange', and method 'onPhoneTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    boundPhoneView = view;
    ((View)view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPhoneFocusChange(v, hasFocus);
      }
    });
    boundPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPhoneTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView)view).addTextChangedListener(boundPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onphoneClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    boundPhoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onphoneClear(v);
      }
    });
    target.phonelayoutV = Utils.findRequiredView(source, R.id.phonelayout, "field 'phonelayoutV'");
    target.phonelineV = Utils.findRequiredView(source, R.id.phoneline, "field 'phonelineV'");
    // The login button drives onLogin, the first step of the flow.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    boundLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    });
    // login_bind taps go to ongetCode, which starts the phone-code request.
    view = Utils.findRequiredView(source, R.id.login_bind, "field 'loginBindV' and method 'ongetCode'");
    target.loginBindV = Utils.castView(view, R.id.login_bind, "field 'loginBindV'", TextView.class);
    boundLoginBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ongetCode(v);
      }
    });
    // The country row opens the picker through choiceCountry, which takes no View argument.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    boundLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choiceCountry();
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call for views that need no listener.
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
  }

  /**
   * Clears the activity's view fields first, then removes each listener from its kept view and
   * drops the references.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.nameClearV = null;
    target.namelineV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.pswdlineV = null;
    target.phoneV = null;
    target.phoneClearV = null;
    target.phonelayoutV = null;
    target.phonelineV = null;
    target.loginV = null;
    target.loginBindV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.phonetipsV = null;

    ((View)boundNameView).setOnFocusChangeListener(null);
    ((TextView)boundNameView).removeTextChangedListener(boundNameTextWatcher);
    boundNameTextWatcher = null;
    boundNameView = null;
    // Click listeners are reset to null on the same views they were set on in the constructor.
    boundNameClearView.setOnClickListener(null);
    boundNameClearView = null;
    ((View)boundPasswordView).setOnFocusChangeListener(null);
    boundPasswordView = null;
    boundPasswordShowOrHideView.setOnClickListener(null);
    boundPasswordShowOrHideView = null;
    ((View)boundPhoneView).setOnFocusChangeListener(null);
    ((TextView)boundPhoneView).removeTextChangedListener(boundPhoneTextWatcher);
    boundPhoneTextWatcher = null;
    boundPhoneView = null;
    boundPhoneClearView.setOnClickListener(null);
    boundPhoneClearView = null;
    boundLoginView.setOnClickListener(null);
    boundLoginView = null;
    boundLoginBindView.setOnClickListener(null);
    boundLoginBindView = null;
    boundLayoutView.setOnClickListener(null);
    boundLayoutView = null;

    // Clearing target is what makes a later unbind call fail at the null check.
    this.target = null;
  }
}
