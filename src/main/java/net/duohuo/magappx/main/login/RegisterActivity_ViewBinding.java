/*
 * Binds RegisterActivity's views by resource id into its fields and connects view events to its
 * handler methods. The constructor looks up each view in the source, casts it where the field type
 * requires, and stores it on the target. It attaches focus, click or text listeners where a
 * handler exists, and keeps those views in bound* fields. unbind nulls every target field,
 * detaches each stored listener, and clears target, so it can run only once per binding.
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
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * This becomes null after unbind, and unbind uses that null to reject a second call.
   */
  protected T target;

  /**
   * Only views that received a listener are kept, so unbind can detach those listeners later.
   * Views bound purely as fields, such as namelineV or the sex boxes, are not stored.
   */
  private View boundNameView;
  private TextWatcher boundNameTextWatcher;
  private View boundNameClearView;
  private View boundPasswordView;
  private View boundShowHideView;
  private View boundRegisterView;
  private View boundInviteCodeView;
  private View boundInviteClearView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', method 'onTextChanged', and method 'onInviteChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    boundNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNameFocusChange(p0, p1);
      }
    });
    // One watcher serves both methods annotated @OnTextChanged(R.id.name). onTextChanged runs
    // first, then onInviteChanged. The before and after callbacks are empty.
    boundNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
        target.onInviteChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(boundNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    boundNameClearView = view;
    // A debouncing listener collapses clicks that arrive in quick succession, so a fast double tap
    // runs the handler once. The same applies to the password toggle, the register button and the
    // invite clear button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.namelineV = Utils.findRequiredView(source, R.id.nameline, "field 'namelineV'");
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onPswdFocusChange'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    boundPasswordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPswdFocusChange(p0, p1);
      }
    });
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    boundShowHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'registerV' and method 'onRegister'");
    target.registerV = Utils.castView(view, R.id.register, "field 'registerV'", TextView.class);
    boundRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister(p0);
      }
    });
    target.inviteBoxV = Utils.findRequiredView(source, R.id.invite_box, "field 'inviteBoxV'");
    // findRequiredViewAsType looks up and casts in one step. It is used where no listener needs
    // the raw View afterwards.
    target.inviteTipV = Utils.findRequiredViewAsType(source, R.id.invite_tip, "field 'inviteTipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_code, "field 'inviteCodeV' and method 'onInviteFocusChange'");
    target.inviteCodeV = Utils.castView(view, R.id.invite_code, "field 'inviteCodeV'", EditText.class);
    boundInviteCodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onInviteFocusChange(p0, p1);
      }
    });
    target.invitelineV = Utils.findRequiredView(source, R.id.inviteline, "field 'invitelineV'");
    view = Utils.findRequiredView(source, R.id.invite_code_clear, "field 'inviteClearV' and method 'inviteCodeClear'");
    target.inviteClearV = view;
    boundInviteClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteCodeClear(p0);
      }
    });
    // No listeners are attached here. RegisterActivity sets its own check-change listeners on
    // these boxes in onCreate.
    target.sexMan = Utils.findRequiredViewAsType(source, R.id.sex_man, "field 'sexMan'", DhCheckBox.class);
    target.sexWoman = Utils.findRequiredViewAsType(source, R.id.sex_woman, "field 'sexWoman'", DhCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing the already-nulled bound views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the activity no longer holds its views. A handler that touches
    // them after unbind would hit null.
    target.nameV = null;
    target.nameClearV = null;
    target.namelineV = null;
    target.passwordV = null;
    target.pswdlineV = null;
    target.passwordShowOrHide = null;
    target.registerV = null;
    target.inviteBoxV = null;
    target.inviteTipV = null;
    target.inviteCodeV = null;
    target.invitelineV = null;
    target.inviteClearV = null;
    target.sexMan = null;
    target.sexWoman = null;

    boundNameView.setOnFocusChangeListener(null);
    ((TextView) boundNameView).removeTextChangedListener(boundNameTextWatcher);
    boundNameTextWatcher = null;
    boundNameView = null;
    boundNameClearView.setOnClickListener(null);
    boundNameClearView = null;
    boundPasswordView.setOnFocusChangeListener(null);
    boundPasswordView = null;
    boundShowHideView.setOnClickListener(null);
    boundShowHideView = null;
    boundRegisterView.setOnClickListener(null);
    boundRegisterView = null;
    boundInviteCodeView.setOnFocusChangeListener(null);
    boundInviteCodeView = null;
    boundInviteClearView.setOnClickListener(null);
    boundInviteClearView = null;

    this.target = null;
  }
}
