/*
 * Collects a nickname, password, optional invite code and sex, merges them with values carried in
 * from the previous screen, and submits them through UserApi.register. Fields marked @Extra are
 * filled from the Intent by the proxy class, and fields marked @BindView are filled by the
 * view-binding class, which also routes clicks, focus and text changes to the handler methods
 * here. SiteConfig, fetched from Ioc, controls three things: the button label, whether the
 * invite-code box appears, and what happens after a successful registration. On success the screen
 * either opens UserMoreInfoActivity, or fires "loginSuccess" and pops the activity stack back to
 * IndexTabActivity; in both cases it then finishes.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;

public class RegisterActivity extends MagBaseActivity {

	@Extra(def = "")
	String name;
	@Extra(def = "")
	String heardUrl;
	@Extra
	String phone;

	@Extra
	String code;

	@Extra
	String accessToken;

	@Extra()
	String umengQuickLoginToken;

	@Extra(def = "")
	String security_code;

	@Extra(def = "loginAccount")
	String accountType;

	@Extra(def = "register")
	String type;

	@Extra
	String openid;

	@BindView(R.id.name)
	EditText nameV;

	@BindView(R.id.name_clear)
	@ClickAlpha
	View nameClearV;

	@BindView(R.id.nameline)
	View namelineV;

	@BindView(R.id.password)
	EditText passwordV;

	@BindView(R.id.pswdline)
	View pswdlineV;

	@BindView(R.id.password_show_or_hide)
	ImageView passwordShowOrHide;

	@BindView(R.id.register)
	@ClickAlpha
	TextView registerV;

	@BindView(R.id.invite_box)
	View inviteBoxV;
	@BindView(R.id.invite_tip)
	TextView inviteTipV;
	@BindView(R.id.invite_code)
	EditText inviteCodeV;
	@BindView(R.id.inviteline)
	View invitelineV;

	@BindView(R.id.invite_code_clear)
	View inviteClearV;

	@BindView(R.id.sex_man)
	DhCheckBox sexMan;

	@BindView(R.id.sex_woman)
	DhCheckBox sexWoman;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_register_activity);
		SiteConfig siteConfig = Ioc.get(SiteConfig.class);
		// The proxy applies no default to name, so it can still be null here. Without this check,
		// setSelection(name.length()) would throw a NullPointerException.
		if(name == null){
			name = "";
		}
		findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
		nameV.setText(name);
		nameV.setSelection(name.length());
		// The label reads "下一步" (next) when isOpenMoreData is 1, because onLogin then opens
		// UserMoreInfoActivity. For any other value it reads "完成" (done).
		registerV.setText(siteConfig.isOpenMoreData == 1 ? "下一步":"完成");

		// Called once by hand so the button alpha and the clear icon match the pre-filled name
		// from the start.
		onTextChanged();

		sexMan.setCheckBg(R.drawable.shape_login_checked, R.drawable.shape_login_unchecked);
		// Male is selected by default. Each listener sets the other box to the opposite state, so
		// choosing one deselects the other. onRegister sends sex as 1 when sexMan is checked and 2
		// otherwise.
		sexMan.setChecked(true);
		sexMan.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
			@Override
			public void onChange(View view, boolean isCheck) {
				sexWoman.setChecked(!isCheck);
			}
		});

		sexWoman.setCheckBg(R.drawable.shape_login_checked, R.drawable.shape_login_unchecked);
		sexWoman.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
			@Override
			public void onChange(View view, boolean isCheck) {
				sexMan.setChecked(!isCheck);
			}
		});

		// inviteCodeRequired is only set inside this branch. When invite registration is off, it
		// keeps its default of false, so onRegister never demands a code.
		boolean open_invite_register = SafeJsonUtil.getBoolean(siteConfig.open_invite_register);
		if(open_invite_register){
			inviteBoxV.setVisibility(View.VISIBLE);
			// The tip line is hidden when the configured tip is null or empty.
			inviteTipV.setVisibility(TextUtils.isEmpty(siteConfig.global_invite_register_tip) ? View.GONE : View.VISIBLE);
			inviteTipV.setText(siteConfig.global_invite_register_tip);
			inviteCodeRequired = SafeJsonUtil.getBoolean(siteConfig.register_invite_code_required);

			inviteCodeV.setHint(inviteCodeRequired ? "请输入邀请码(必填)":"请输入邀请码(选填)");
		}else {
			inviteBoxV.setVisibility(View.GONE);
			inviteTipV.setVisibility(View.GONE);
		}

	}

	@OnClick(R.id.register)
	public void onRegister(View v) {
		// This local variable shadows the name field. What gets sent and forwarded is the current
		// text of the field, not the extra. It is final so the callback below can read it.
		final String name = nameV.getText().toString();
		if (TextUtils.isEmpty(name)) {
			showToast("请输入用户名");
			return;
		}

		// An empty invite code blocks submission only when the site config marks the code as
		// required.
		if(inviteCodeRequired && TextUtils.isEmpty(inviteCodeV.getText())){
			showToast("请输入邀请码");
			return;
		}

		// Extras that were never supplied go in as null values. For example, a screen opened
		// without "openid" sends openid=null.
		Map<String, Object> params = new HashMap<>();
		params.put("type", type);
		params.put("nickname", name);
		params.put("head", heardUrl);
		params.put("openid", openid);
		params.put("access_token", accessToken);
		params.put("phone", phone);
		params.put("code", code);
		params.put("sex", sexMan.isChecked()?1:2);

		params.put("security_code", security_code);
		params.put("password", passwordV.getText().toString());
		// This puts the Editable itself into the map, not a String copy.
		params.put("invitecode", inviteCodeV.getText());
		params.put("umeng_quicklogin_token", umengQuickLoginToken);

		final UserApi api = new UserApi(getActivity());
		api.register(params, accountType, new UserApi.LoginCallBack() {
			@Override
			public void onLoginFail() {
				super.onLoginFail();
			}
			@Override
			public void onLogin() {
				// isOpenMoreData is re-read from Ioc when the callback runs, rather than reusing
				// the value checked in onCreate. The forwarded password comes from
				// UserPreference.pswd, not from passwordV.
				if(Ioc.get(SiteConfig.class).isOpenMoreData == 1){
					Intent intent = new Intent();
					intent.setClass(getActivity(), UserMoreInfoActivity.class);
					intent.putExtra("name",name);
					intent.putExtra("pswd",Ioc.get(UserPreference.class).pswd);
					intent.putExtra("accountType",accountType);
					startActivity(intent);
				}else {
					Ioc.get(EventBus.class).fireEvent("loginSuccess");
					Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
				}
				// Both branches finish this activity, so back navigation never returns to the
				// registration form.
				finish();
			}
		});
	}

	@OnFocusChange(R.id.name)
	public void onNameFocusChange(View v, boolean hasFocus) {
		// The underline turns grey_dark while the field has focus and hint_color otherwise. The
		// password and invite fields use the same rule.
		namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
	}

	@OnTextChanged(R.id.name)
	public void onTextChanged() {
		// An empty name dims the button to 0.6 alpha. The button still accepts clicks, and
		// onRegister shows the empty-name toast.
		ViewHelper.setAlpha(registerV, TextUtils.isEmpty(nameV.getText().toString()) ? 0.6f : 1f);
		nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.name_clear)
	public void onClear(View v) {
		nameV.setText("");
	}

	@OnFocusChange(R.id.password)
	public void onPswdFocusChange(View v, boolean hasFocus) {
		pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
	}

	@OnFocusChange(R.id.invite_code)
	public void onInviteFocusChange(View v, boolean hasFocus) {
		invitelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
	}

	/**
	 * This is bound to the name field, not the invite field. It repeats the clear-icon visibility
	 * update that onTextChanged already performs.
	 */
	@OnTextChanged(R.id.name)
	public void onInviteChanged() {
		nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.invite_code_clear)
	public void inviteCodeClear(View v) {
		inviteCodeV.setText("");
	}

	private boolean inviteCodeRequired;
	/**
	 * true means the password is currently masked. Each click on the eye icon flips it.
	 */
	boolean isPswd = true;

	@OnClick(R.id.password_show_or_hide)
	public void setPasswordShowOrHide(View v) {
		// When masked, switch to plain text and show form_btn_hide_f; otherwise re-mask and show
		// form_btn_hide_b.
		if (isPswd) {
			passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
		} else {
			passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
			passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
		}

		isPswd = !isPswd;
		// Moves the cursor back to the end of the text after the transformation method is swapped.
		passwordV.setSelection(passwordV.length());
	}

}
