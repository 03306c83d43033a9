/*
 * Lets a user log in with a phone number. The site's country-code list and global-coding flag
 * decide whether a region picker is shown. getCode posts the phone and region to request a
 * verification code, then opens ValidatePhoneCodeActivity. When that screen returns a code through
 * onActivityResult, phoneLogin calls UserApi.loginByPhone; on success it fires loginSuccess, pops
 * back to IndexTabActivity and finishes. Between onResume and onStop, a pic_captcha_success event
 * on the bus reruns getCode, and the country array parsed in onCreate is read by every step that
 * picks a region.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.IndexTabActivity;

public class PhoneLoginActivity extends MagBaseActivity {

    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phoneline)
    View phoneLineV;
    @BindView(R.id.phone_clear)
    View phoneClearV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.login)
    @ClickAlpha
    View loginV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    /**
     * Wraps loginIcon from onCreate on; its loading state also acts as the guard that keeps
     * phoneLogin from starting a second login while one is pending.
     */
    LoadingIcon loadingIcon;
    @BindView(R.id.phonetips)
    View phonetipsV;

    @Inject
    EventBus bus;


    /**
     * Not set anywhere in this class; it is passed unchanged to loginByPhone as the account type.
     */
    @Extra
    String accountType;

    /**
     * Parsed from SiteConfig.countryCode, and each element is read for its "country" and "code"
     * strings. It may be null, so every use either checks for null or is reached only through the
     * global-coding flag.
     */
    JSONArray country;


    /**
     * Request codes that onActivityResult uses to tell the reply from the code screen apart from
     * the reply from the country picker.
     */
    private static final int get_code = 18;
    private static final int country_choice = 5;
    //防止连续获取验证码
    boolean isCodeGetting = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_by_phone_activity);
        // INVISIBLE hides the back text but keeps its space in the navigation bar.
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        loadingIcon = new LoadingIcon(loginIcon);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);

        // The picker row is shown only when there is a real choice: more than one country
        // configured, or the flag equal to 1. Example: one country with flag 0 hides the row and
        // shows phonetipsV, and getCode then uses that lone code silently.
        if((country != null && country.size() > 1) || Ioc.get(SiteConfig.class).global_coding_open_status == 1){
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            // With the flag on, the list can still be null or empty, so the first entry is copied
            // as the default only when it exists.
            if (country != null && !country.isEmpty()) {
                countryV.setText(country.getJSONObject(0).getString("country").toString());
                regionV.setText(country.getJSONObject(0).getString("code").toString());
            }
        }
        else {
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }

        // Clears stored pic_captcha_success events before onResume registers its listener for
        // them.
        bus.clearEvents("pic_captcha_success");
    }


    @OnClick(R.id.layout)
    public void choiceCountry(){
        // Same condition as in onCreate, so a click does nothing in the case where the row would
        // be hidden.
        if((country != null && country.size() > 1) || Ioc.get(SiteConfig.class).global_coding_open_status == 1){
            Intent intent = new Intent();
            intent.setClass(this,CountryChoiceActivity.class);
            startActivityForResult(intent,country_choice);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both kinds of reply are ignored unless the child screen returned RESULT_OK.
        if(resultCode == RESULT_OK) {
            if(requestCode == country_choice) {
                String countryName = data.getStringExtra("country");
                String region = data.getStringExtra("region");
                // A reply that lacks either value leaves the current choice in place.
                if(!TextUtils.isEmpty(countryName) && !TextUtils.isEmpty(region)){
                    countryV.setText(countryName);
                    regionV.setText(region);
                }

            } else if(requestCode == get_code) {
                // An empty or missing code starts no login.
                String code = data.getStringExtra("code");
                if(!TextUtils.isEmpty(code)) {
                    phoneLogin(code);
                }
            }

        }
    }


    private void phoneLogin(String code){
        // Returns at once while a login is pending, so repeated results cannot fire two requests.
        if(loadingIcon.isLoading())
            return;
        String phone = phoneV.getText().toString();
        // The field is read again here because it may have been edited or cleared after the code
        // was requested.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Started before the call and stopped in both callbacks, which also releases the guard
        // above.
        loadingIcon.loading();
        UserApi userApi = new UserApi(getActivity());
        // The third argument is passed as an empty string; the request itself is made by UserApi.
        userApi.loginByPhone(phone, code, "", accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                // Other screens learn of the login through the loginSuccess event; popUntil is
                // then asked to return to IndexTabActivity before this screen finishes.
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                finish();
            }
        });
    }


    @OnClick(R.id.login)
    public void getCode(){
        String region = "";
        // With no country config and global coding off the region stays "" and is still sent as
        // country_code.
        if((country != null && !country.isEmpty()) || Ioc.get(SiteConfig.class).global_coding_open_status == 1){
            // the region field is only shown and filled when a choice is offered
            if(Ioc.get(SiteConfig.class).global_coding_open_status == 1 || country.size() > 1){
                // When a choice is offered, the code comes from regionV, filled by onCreate's
                // default or by the picker. Example: flag 1 with a null list still lands here,
                // because the flag test runs first and country.size() is never reached.
                region = regionV.getText().toString();
                if(TextUtils.isEmpty(region)) {
                    showToast("请输入区号");
                    return;
                }
            } else {
                // Exactly one entry with flag 0 sends that entry's code without reading regionV;
                // an empty code there means the site config lacks one.
                region = country.getJSONObject(0).getString("code").toString();
                if(TextUtils.isEmpty(region)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        String phone = phoneV.getText().toString();
        if(TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // The same URL is also passed on to ValidatePhoneCodeActivity along with the phone and
        // region.
        String url = "https://app.site-demo.example/mag/user/v1/user/registerPhoneCode";
        codeGet(url,region,phone);
    }

    private void codeGet(final String url, final String region, final String phone){
        if(isCodeGetting) return;
        isCodeGetting = true;
        Net request = Net.url(url);
        request.param("country_code", region);
        request.param("phone", phone);
        request.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                // Only a successful reply opens the code screen. It gets the phone, the region
                // under the key "code", and the URL, and its reply comes back under get_code.
                if (result.success()) {
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code",region);
                    intent.putExtra("url",url);
                    startActivityForResult(intent,get_code);
                }
                // Cleared after every reply, success or not, so the user can ask again.
                isCodeGetting = false;
            }
        });
    }

    @OnFocusChange(R.id.phone)
    public void onFocusChange(View v, boolean hasFocus) {
        // The underline under the phone field is darker while the field has focus.
        phoneLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.phone)
    public void onTextChanged() {
        // The clear button and the login text colour both follow whether the field is empty: an
        // empty field hides the button and greys the text.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        loginText.setTextColor(ContextCompat.getColor(getActivity(), TextUtils.isEmpty(phoneV.getText().toString())?R.color.grey_light: R.color.grey_dark));
    }


    @OnClick(R.id.phone_clear)
    public void onClear(View v) {
        // Setting the text fires onTextChanged, which hides the clear button again.
        phoneV.setText("");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume, keyed by the class's simple name. A captcha success then
        // repeats getCode, which rereads the region and phone.
        bus.registerListener("pic_captcha_success",getClass().getSimpleName(), new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                getCode();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removed with the same key, so the listener is active only between onResume and onStop.
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
