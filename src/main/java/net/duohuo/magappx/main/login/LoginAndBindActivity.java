/*
 * Signs in an existing account and then links it to the QQ or WeChat identity carried in the
 * launching extras. onLogin posts the account and password; a success goes straight to
 * loginSuccess, while a 1004 reply switches the form into phone-binding mode. In that mode the
 * login_bind button runs ongetCode, which resolves a country code and lets codeGet request a code
 * and open ValidatePhoneCodeActivity. The code that screen returns comes back through
 * onActivityResult into onLoginBind, which ends in loginSuccess(null). The country config parsed
 * in onCreate decides whether the country picker row is shown.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class LoginAndBindActivity extends MagBaseActivity {

    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.nameline)
    View namelineV;

    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_show_or_hide)
    @ClickAlpha
    ImageView passwordShowOrHide;
    @BindView(R.id.pswdline)
    View pswdlineV;

    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;
    @BindView(R.id.phonelayout)
    View phonelayoutV;
    @BindView(R.id.phoneline)
    View phonelineV;

    @BindView(R.id.login)
    @ClickAlpha
    View loginV;

    @BindView(R.id.login_bind)
    @ClickAlpha
    TextView loginBindV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.phonetips)
    View phonetipsV;
    @Extra
    String accessToken;
    @Extra
    String openid;
    @Extra(def = "qqWx")
    String qqWx;

    /**
     * Country entries parsed from SiteConfig.countryCode, each read for its "country" and "code"
     * keys; it may be null, so every use either checks for null or runs only after the global flag
     * or a non-empty check has ruled that out.
     */
    JSONArray country;

    /**
     * Request codes that let onActivityResult tell a country pick (9) from a returned phone code
     * (8).
     */
    private static final int country_choice = 9;
    private static final int get_code = 8;
    /**
     * Set while a code request is in flight, so further taps in codeGet return without sending a
     * second request.
     */
    boolean isCodeGetting = false;

    /**
     * True while the password is masked; setPasswordShowOrHide flips it after each toggle.
     */
    boolean isPswd = true;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.login_wx_bind_account);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // && binds tighter than ||, so global coding alone opens the country row even when country
        // is null. Example: two entries give a visible row with labels set to entry 0; exactly one
        // entry with global coding off hides the row and shows phonetips instead.
        if (country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            // Checked again because global coding can open the row with no entries; the labels are
            // then left as the layout set them.
            if (country != null && country.size() > 0) {
                countryV.setText(country.getJSONObject(0).getString("country").toString());
                regionV.setText(country.getJSONObject(0).getString("code").toString());
            }
        } else {
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }
        // Puts the cursor after any text already in the name field.
        nameV.setSelection(nameV.length());
    }

    @OnClick(R.id.layout)
    public void choiceCountry() {
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave the form unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == country_choice) {
                String country = data.getStringExtra("country");
                String region = data.getStringExtra("region");
                countryV.setText(country);
                regionV.setText(region);
            } else if (requestCode == get_code) {
                // An empty code is dropped, so onLoginBind is only reached from here with a
                // non-empty code.
                String codes = data.getStringExtra("code");
                if (!TextUtils.isEmpty(codes)) {
                    onLoginBind(codes);
                }
            }
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View view) {
        // Both fields must be non-empty before anything is posted; the first empty one produces a
        // toast and stops.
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
        Net net = Net.url("https://app.magsite.example/mag/user/v1/user/login");
        net.param("account", name);
        net.param("password", pswd);
        net.post(new Task<Result>() {
            @Override
            public Object buildResult(Result result) {
                // code 1004 means the account has no phone number yet
                if ("1004".equals(result.code())) {
                    // onResult tests for need_bind_phone, a value set only by this rewrite, so a
                    // 1004 reply is what reaches the phone-binding branch.
                    result.json().put("code", "need_bind_phone");
                }
                return result;
            }

            @Override
            public void onResult(Result result) {
                String code = result.code();
                // 1006 is tested before success, so an unknown user always gets its own message.
                if ("1006".equals(code)) {
                    showToast("用户不存在");
                } else if ("need_bind_phone".equals(code)) {
                    showToast("当前用户不存在手机号请先绑定手机号");
                    // Swaps the form into binding mode: the account block and login button are
                    // hidden and the phone row and login_bind button shown, so the next tap goes
                    // to ongetCode while the hidden name and password fields keep their text for
                    // onLoginBind.
                    findViewById(R.id.accout_pswd).setVisibility(View.GONE);
                    findViewById(R.id.phonelayout).setVisibility(View.VISIBLE);
                    phonelineV.setVisibility(View.VISIBLE);
                    findViewById(R.id.login).setVisibility(View.GONE);
                    findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
                } else {
                    if (result.success()) {
                        loginSuccess(result);
                    } else {
                        showToast(result.msg());
                    }
                }
            }
        });
    }

    /**
     * Records the login through UserApi first (a null result: already recorded), then binds the
     * third-party account. Only the bind callback fires "loginSuccess" and pops activities back to
     * LoginActivity.
     */
    private void loginSuccess(Result result) {
        Task defaultTask = new Task() {
            @Override
            public void onResult(Object o) {
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
            }
        };
        UserApi userApi = new UserApi(getActivity());
        if (result != null) userApi.loginSuccess(result);
        // Only the exact value "qq" binds QQ; every other value, including the default "qqWx",
        // binds WeChat. qqWx.equals relies on injection having replaced a missing extra with that
        // default.
        if (qqWx.equals("qq")) {
            userApi.bindQQ(openid, accessToken, defaultTask);
        } else {
            userApi.bindWx(openid, accessToken, defaultTask);
        }
    }

    /**
     * Step three: validate the phone code, then call loginAndBindPhone with the account fields and
     * the phone. loginAndBindPhone keeps the user itself, so loginSuccess only binds.
     */
    public void onLoginBind(String code) {
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Name and password come from the account block that was filled and then hidden when the
        // form switched to binding mode.
        String name = nameV.getText().toString();
        String pswd = passwordV.getText().toString();
        Net net = Net.url("https://app.magsite.example/mag/user/v1/user/registerPhoneCodeValidate");
        net.param("phone", phone);
        net.param("code", code);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // 1005 is tested before success; it means the phone is already bound to another
                // account, and only a successful validation goes on to loginAndBindPhone.
                if ("1005".equals(result.code())) {
                    showToast("手机号已绑定其他账号");
                } else {
                    if (result.success()) {
                        new UserApi(getActivity()).loginAndBindPhone(name, pswd, phone, code, "", new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                loginSuccess(null);
                            }
                        });
                    } else {
                        showToast("登录失败");
                    }
                }
            }
        });
    }

    @OnClick(R.id.login_bind)
    public void ongetCode(View view) {
        String codes = "";
        // With no country config and global coding off, codes stays "" and is sent as an empty
        // country_code.
        if ((country != null && !country.isEmpty()) || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            // country.size() is evaluated only when global coding is off, and the outer test then
            // guarantees country is non-null and non-empty.
            if (Ioc.get(SiteConfig.class).global_coding_open_status == 1 || country.size() > 1) {
                // With several countries or global coding on, the code is whatever the region label
                // shows: either the first entry set in onCreate or the picker's choice.
                codes = regionV.getText().toString();
                if (TextUtils.isEmpty(codes)) {
                    showToast("请输入区号");
                    return;
                }
            } else {
                // Reached only with exactly one entry and global coding off, so that entry's code
                // is sent without the picker being shown.
                codes = country.getJSONObject(0).getString("code").toString();
                if (TextUtils.isEmpty(codes)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // The code is requested from the password-change endpoint, and codeGet passes this same
        // url on to ValidatePhoneCodeActivity.
        String url = "https://app.magsite.example/mag/user/v1/User/changePswdPhoneCode";
        codeGet(url, codes, phone);
    }

    /**
     * Posts the country code and phone; on success it opens ValidatePhoneCodeActivity with phone,
     * code and url under request get_code. A result that is not a success opens nothing and shows
     * no message here.
     */
    private void codeGet(final String url, final String codes, final String phone) {
        if (isCodeGetting) {
            return;
        }
        isCodeGetting = true;
        Net net = Net.url(url);
        net.param("country_code", codes);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                // Clearing the flag on error as well as on every result lets the user tap again
                // after a failed request.
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", codes);
                    intent.putExtra("url", url);
                    startActivityForResult(intent, get_code);
                }
                isCodeGetting = false;
            }
        });
    }


    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View view, boolean hasFocus) {
        // The name underline turns grey_dark while the field has focus and goes back to hint_color
        // when focus leaves; the password and phone fields follow the same rule.
        namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        // The clear button is shown only while the field has text, so it hides again once onClear
        // empties the field.
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View view) {
        nameV.setText("");
    }

    @OnFocusChange(R.id.password)
    public void onPswdFocusChange(View view, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        // Masked becomes plain text with the form_btn_hide_f icon; plain becomes masked with the
        // form_btn_hide_b icon.
        if (isPswd) {
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else {
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Keeps the caret at the end of the password after the display changes.
        passwordV.setSelection(passwordV.length());
    }

    @OnFocusChange(R.id.phone)
    public void onPhoneFocusChange(View view, boolean hasFocus) {
        phonelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.phone)
    public void onPhoneTextChanged() {
        // Same rule as the name field: the phone clear button is visible only while the phone
        // field has text.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.phone_clear)
    public void onphoneClear(View view) {
        phoneV.setText("");
    }
}
