/*
 * First step of phone registration and of binding a QQ/WeChat account. getCode validates the form
 * and requests an SMS code. On success it opens ValidatePhoneCodeActivity for a result; the code
 * returned there is checked by validate, which then starts RegisterActivity with everything
 * gathered, including the platform extras in bind mode. The country picker appears only when
 * choiceOpen() holds. Otherwise the dialling code comes from the first entry of the configured
 * country list. The mode is read from the type extra on every call, so a "bind" type changes
 * texts, endpoints and the bottom link together.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * First step of registration: the phone number gets a code (ValidatePhoneCodeActivity), the code
 * is checked, then RegisterActivity takes nickname and password. With type "bind" it does the same
 * for a QQ/WeChat account that no user holds yet, and offers to log in to an existing account and
 * bind it instead (LoginAndBindActivity). Views and handlers are those of its _ViewBinding.
 */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends MagBaseActivity {

    /**
     * Only the value "bind" switches to bind mode; null or any other value means registration.
     */
    @Extra
    String type;
    @Extra
    String qqWx;
    @Extra
    String openid;
    @Extra
    String accessToken;
    @Extra
    String account;
    @Extra
    String password;
    /**
     * The fields below carry the platform identity from LoginActivity's bind hand-off and are
     * passed on to RegisterActivity.
     */
    @Extra
    String accountType;
    @Extra
    String name;
    @Extra
    String heardUrl;

    EditText phoneV;
    View phoneLineV;
    View phoneClearV;
    DhCheckBox dhCheckBox;
    View layoutV;
    TextView countryV;
    TextView regionV;
    LinearLayout registerTextLine;
    LinearLayout bindTextLine;
    TextView tipsV;
    TextView titleV;
    TextView loginV;
    View phonetipsV;

    /**
     * Parsed from SiteConfig.countryCode; every use checks it for null first.
     */
    JSONArray country;
    /**
     * Set only when a code request starts, so the value sent to the server is the same one given
     * to ValidatePhoneCodeActivity.
     */
    String region = "";
    /**
     * Guards against a second code request while one is in flight; onResult and onError both clear
     * it.
     */
    boolean isCodeGetting = false;

    /**
     * Request codes for the two screens opened for a result; onActivityResult tells their replies
     * apart by these.
     */
    private static final int country_choice = 5;
    private static final int get_code = 18;

    boolean isBind() {
        return "bind".equals(type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_phone_activity);
        titleV.setText(isBind() ? "绑定手机号" : "手机号注册");
        tipsV.setText(isBind() ? "绑定后可使用手机号登录" : "验证手机号后设置昵称和密码");
        registerTextLine.setVisibility(isBind() ? View.GONE : View.VISIBLE);
        bindTextLine.setVisibility(isBind() ? View.VISIBLE : View.GONE);
        dhCheckBox.setCheckBg(R.drawable.shape_login_checked, R.drawable.shape_login_unchecked);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // When the picker is shown, the first configured country is preselected if the list has
        // any; otherwise a hint replaces the picker.
        if (choiceOpen()) {
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            if (country != null && !country.isEmpty()) {
                countryV.setText(country.getJSONObject(0).getString("country"));
                regionV.setText(country.getJSONObject(0).getString("code"));
            }
        } else {
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }
        onTextChanged();
    }

    private boolean choiceOpen() {
        // For example, a list with one country and global_coding_open_status 0 gives false, so the
        // picker stays hidden and getCode uses that one code. Two countries, or the flag at 1,
        // gives true.
        return (country != null && country.size() > 1) || Ioc.get(SiteConfig.class).global_coding_open_status == 1;
    }

    void choiceCountry() {
        if (choiceOpen()) {
            startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
        }
    }

    void getCode(View v) {
        if (!dhCheckBox.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        // If the configured list is null, codes stays empty and the request goes out with an empty
        // country_code.
        String codes = "";
        if (country != null) {
            // With the picker open, the code shown on screen is used, which a pick may have
            // changed; otherwise the first configured code is used.
            codes = choiceOpen() ? regionV.getText().toString() : country.getJSONObject(0).getString("code");
            if (TextUtils.isEmpty(codes)) {
                showToast(choiceOpen() ? "请输入区号" : "请检查后台配置");
                return;
            }
        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // The flag is tested only after validation, so a rejected form never leaves it set.
        if (isCodeGetting) return;
        isCodeGetting = true;
        region = codes;
        // The endpoint follows the mode. The same URL is passed to ValidatePhoneCodeActivity, so
        // that screen works with the request that sent the code.
        final String url = isBind() ? API.User.bindPhoneCode : API.User.registerPhoneCode;
        Net net = Net.url(url);
        net.param("country_code", region);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                // Clearing the flag on error allows a retry after a failed request.
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                isCodeGetting = false;
                if (result.success()) {
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", region);
                    intent.putExtra("url", url);
                    startActivityForResult(intent, get_code);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty reply from either screen changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == country_choice) {
            String c = data.getStringExtra("country");
            String r = data.getStringExtra("region");
            // A pick is taken only when both name and code are present, so a partial reply keeps
            // the current selection.
            if (!TextUtils.isEmpty(c) && !TextUtils.isEmpty(r)) {
                countryV.setText(c);
                regionV.setText(r);
            }
        } else if (requestCode == get_code && !TextUtils.isEmpty(data.getStringExtra("code"))) {
            // The phone number is read from the field again at this point, not kept from getCode.
            validate(phoneV.getText().toString(), data.getStringExtra("code"));
        }
    }

    /**
     * Checks the SMS code, then hands phone and code on to RegisterActivity.
     */
    private void validate(final String phone, final String code) {
        Net net = Net.url(API.User.registerPhoneCodeValidate);
        net.param("phone", phone);
        net.param("code", code);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // Bind-mode extras are passed on even in registration mode, where they are simply
                // null.
                Intent intent = new Intent(getActivity(), RegisterActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                intent.putExtra("name", name);
                intent.putExtra("heardUrl", heardUrl);
                intent.putExtra("openid", openid);
                intent.putExtra("accessToken", accessToken);
                intent.putExtra("type", type);
                intent.putExtra("accountType", accountType);
                startActivity(intent);
            }
        });
    }

    void onFocusChange(View v, boolean hasFocus) {
        phoneLineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    void onTextChanged() {
        boolean empty = TextUtils.isEmpty(phoneV.getText().toString());
        phoneClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The bottom link is greyed while the phone field is empty. Only the colour changes;
        // onClick below still responds.
        loginV.setTextColor(ContextCompat.getColor(this, empty ? R.color.grey_light : R.color.grey_dark));
    }

    void onClear(View v) {
        phoneV.setText("");
    }

    void onClick(View v) {
        // The agreement link is handled first. Any other click goes to the mode's alternative:
        // logging in and binding an existing account, or SMS login for registration.
        if (v.getId() == R.id.to_apply) {
            UrlScheme.toUrl(this, API.User.agreement);
        } else if (isBind()) {
            Intent intent = new Intent(this, LoginAndBindActivity.class);
            intent.putExtra("accessToken", accessToken);
            intent.putExtra("openid", openid);
            intent.putExtra("qqWx", qqWx);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PhoneLoginActivity.class);
            intent.putExtra("accountType", accountType);
            startActivity(intent);
        }
    }

    void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }
}
