/*
 * Login screen. The account form posts the name and password to API.User.login. The QQ and WeChat
 * buttons first run the platform's OAuth, then post the returned openid and token to that
 * platform's login URL. Every path checks an agreement checkbox first. A successful login stores
 * the session through UserApi and fires "loginSuccess". This screen listens for that event and
 * finishes, so a login finished on another screen closes it too. The views and handlers are
 * assigned by LoginActivity_ViewBinding, so every view field is set before onCreate uses it.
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

import com.nineoldandroids.view.ViewHelper;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * Login by account and password, or by QQ/WeChat. A QQ/WeChat account that no user holds yet goes
 * on to RegisterPhoneActivity in bind mode. Views and handlers are those LoginActivity_ViewBinding
 * binds.
 */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {

    @Extra
    String accountType;
    @Extra
    String fromPage;

    EditText nameV;
    ImageView nameClearV;
    EditText passwordV;
    ImageView passwordShowOrHide;
    View loginV;
    ImageView loginIcon;
    TextView loginText;
    View qqLoginV;
    View wxLoginV;
    TextView phoneLoginV;
    TextView forgetV;
    View nameLineV;
    View pswdlineV;
    View accoutLayout;
    View weixinlayout;
    View weixinLoginV;
    DhCheckBox dhCheckBox;
    DhCheckBox dhCheckBoxWxFirst;
    ImageView imagebg;
    PLVideoTextureView videoView;

    LoadingIcon loadingIcon;
    /**
     * true while the password is masked; setPasswordShowOrHide flips it.
     */
    boolean isPswd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        setTitle("登录");
        getNavigator().setActionText("注册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.registerPhone(getActivity()).accountType(accountType).go();
            }
        });
        // The icon's loading state also serves as an in-flight guard: onLogin returns early while
        // it is loading.
        loadingIcon = new LoadingIcon(loginIcon);
        dhCheckBox.setCheckBg(R.drawable.shape_login_checked, R.drawable.shape_login_unchecked);
        dhCheckBoxWxFirst.setCheckBg(R.drawable.shape_login_checked, R.drawable.shape_login_unchecked);
        // The screen always opens on the account form, with the WeChat-first layout and the video
        // hidden; otherLogin restores the same state.
        videoView.setVisibility(View.GONE);
        weixinlayout.setVisibility(View.GONE);
        accoutLayout.setVisibility(View.VISIBLE);
        // Called once here so that the clear button and the login text match the fields' starting
        // contents before any typing.
        onTextChanged();
        // Any login (here, by SMS or after binding) closes this screen.
        Ioc.get(EventBus.class).clearEvents("loginSuccess");
        // The listener is keyed by the class's simple name, and onDestroy unregisters it by the
        // same key.
        Ioc.get(EventBus.class).registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        Ioc.get(EventBus.class).unregisterListener("loginSuccess", getClass().getSimpleName());
        super.onDestroy();
    }

    void onNameFocusChange(View v, boolean hasFocus) {
        nameLineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    void onpswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        // Dimming is visual only: the button still responds at 0.6 alpha, and onLogin itself
        // rejects empty fields.
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(nameV.getText().toString())
                || TextUtils.isEmpty(passwordV.getText().toString()) ? 0.6f : 1f);
    }

    void onClear(View v) {
        nameV.setText("");
    }

    void setPasswordShowOrHide(View v) {
        if (isPswd) {
            // HideReturnsTransformationMethod shows the plain text; the other branch masks it
            // again, and the icon follows the state.
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else {
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Moves the cursor back to the end after the display mode changes, so typing continues
        // after the last character.
        passwordV.setSelection(passwordV.length());
    }

    /**
     * Returns whether the box is checked and shows a toast when it is not, so callers only need to
     * return on false.
     */
    private boolean agreed(DhCheckBox box) {
        if (!box.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
        }
        return box.isChecked();
    }

    void onLogin(View v) {
        // Stops a second tap from sending a duplicate request while one is still open.
        if (loadingIcon.isLoading()) return;
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String pswd = passwordV.getText().toString();
        if (TextUtils.isEmpty(pswd)) {
            showToast("请输入密码");
            return;
        }
        // The agreement is checked only after both fields pass, so an empty field is reported
        // before the agreement.
        if (!agreed(dhCheckBox)) return;
        loadingIcon.loading();
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", pswd);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The spinner stops before the branch, so both success and failure release the
                // in-flight guard.
                loadingIcon.stopLoading();
                if (result.success()) {
                    loginSuccess(result);
                } else {
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                super.onError();
                loadingIcon.stopLoading();
            }
        });
    }

    private void loginSuccess(Result result) {
        // The session is stored first, then the event is fired; the event in turn makes this
        // screen finish through the listener set up in onCreate.
        new UserApi(getActivity()).loginSuccess(result);
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
    }

    void onQQLogin(View v) {
        thirdLogin(SHARE_MEDIA.QQ, API.User.qqLogin, "qq", dhCheckBox);
    }

    void onWxLogin(View v) {
        // The WeChat-first layout has its own checkbox, so the box to check depends on which
        // WeChat button was tapped.
        thirdLogin(SHARE_MEDIA.WEIXIN, API.User.wxLogin, "wx", v == weixinLoginV ? dhCheckBoxWxFirst : dhCheckBox);
    }

    /**
     * Signs in with the platform, then logs in with its openid and token. A failed reply means no
     * user holds that account yet: the user registers (or logs in) by phone and binds it.
     */
    private void thirdLogin(SHARE_MEDIA media, final String url, final String qqWx, DhCheckBox box) {
        if (!agreed(box)) return;
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
                // Authorization counts as failed when data is missing or has no "uid", even though
                // only openid and access_token are sent on.
                if (data == null || TextUtils.isEmpty(data.get("uid"))) {
                    showToast("授权失败,请重新授权");
                    return;
                }
                Net net = Net.url(url);
                net.param("openid", data.get("openid"));
                net.param("access_token", data.get("access_token"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            loginSuccess(result);
                        } else {
                            // Any unsuccessful reply is treated as an account no user holds yet.
                            // RegisterPhoneActivity opens in bind mode with the platform's openid,
                            // token, nickname ("name") and avatar ("iconurl").
                            UrlSchemeProxy.registerPhone(getActivity()).type("bind").qqWx(qqWx)
                                    .openid(data.get("openid")).accessToken(data.get("access_token"))
                                    .name(data.get("name")).heardUrl(data.get("iconurl"))
                                    .accountType(accountType).go();
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Errors show a toast, while a cancel is silent, so backing out of the platform's
                // screen leaves no message.
                showToast("授权失败,请重新授权");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    void toPhoneLogin() {
        Intent intent = new Intent(this, PhoneLoginActivity.class);
        // accountType travels on to the SMS login as well.
        intent.putExtra("accountType", accountType);
        startActivity(intent);
    }

    void toForget(View v) {
        // The same password screen serves the forgotten-password case, marked by fromWhere
        // "forget".
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    void naviBack() {
        finish();
    }

    void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    void toAgree() {
        UrlScheme.toUrl(this, API.User.agreement);
    }

    /**
     * Switches from the WeChat-first layout back to the account form, the state onCreate starts
     * in.
     */
    void otherLogin() {
        weixinlayout.setVisibility(View.GONE);
        accoutLayout.setVisibility(View.VISIBLE);
    }
}
