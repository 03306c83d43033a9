/*
 * Binds AddAccountLoginActivity to its layout in ButterKnife style. The constructor looks up each
 * required view in source, stores it in the activity's fields and attaches text watchers and
 * debounced click listeners that forward to the activity's handlers. It keeps its own reference to
 * every view that got a listener, so unbind can detach each one and clear the activity's fields. A
 * second unbind throws IllegalStateException.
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

public class AddAccountLoginActivity_ViewBinding<T extends AddAccountLoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect bindings that were already
   * cleared.
   */
  protected T target;

  /**
   * These hold the views that received listeners, and the watchers are kept so the same instances
   * can be removed later.
   */
  private View boundNameView;
  private TextWatcher nameTextWatcher;
  private View boundPasswordView;
  private TextWatcher passwordTextWatcher;
  private View boundNameClearView;
  private View boundPasswordClearView;
  private View boundPasswordShowView;
  private View boundLoginView;
  private View boundForgetView;

  @UiThread
  public AddAccountLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    // One lookup serves both the field and the text-change method, which is why the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    boundNameView = view;
    // Only onTextChanged forwards; by then the EditText already holds the new text, so the
    // activity's checks see the edited contents.
    nameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    boundNameClearView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is the clear button itself; onClear walks to its parent to find the
        // EditText.
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    boundPasswordView = view;
    passwordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = view;
    boundPasswordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    // No activity field receives this view, so boundPasswordShowView is the only reference that
    // lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "method 'setPasswordShowOrHide'");
    boundPasswordShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    boundLoginView = view;
    // The debounce covers rapid taps, while onLogin's loading check covers taps during the network
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "method 'toForget'");
    boundForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForget(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only views with activity fields are nulled here; the show/hide, login and forget views just
    // lose their listeners below.
    target.loginIcon = null;
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.loginText = null;

    ((TextView) boundNameView).removeTextChangedListener(nameTextWatcher);
    // The watcher is removed with the exact instance added at bind time, then both references are
    // dropped.
    nameTextWatcher = null;
    boundNameView = null;
    boundNameClearView.setOnClickListener(null);
    boundNameClearView = null;
    ((TextView) boundPasswordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    boundPasswordView = null;
    boundPasswordClearView.setOnClickListener(null);
    boundPasswordClearView = null;
    boundPasswordShowView.setOnClickListener(null);
    boundPasswordShowView = null;
    boundLoginView.setOnClickListener(null);
    boundLoginView = null;
    boundForgetView.setOnClickListener(null);
    boundForgetView = null;

    // Clearing target marks this binding as spent, so a later unbind fails the check above.
    this.target = null;
  }
}
