/*
 * Checks a phone number before a payment goes on. A code is requested for the phone and dial code,
 * and the entered code is then checked by the server. The dial code comes from the visible region
 * field when the site config allows a choice, and otherwise from defaultRegion. isCodeGetting
 * blocks repeat code requests until the send fails or until the 60-second countdown, started on
 * success, finishes and resetCodeGet restores the button.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.CountryChoiceActivity;

/**
 * The phone-code step of a payment: a code is sent to the phone, and the payment goes on only
 * when the server accepts the code (it then fires "payVerify" and returns RESULT_OK). Nothing
 * else lets the caller pass.
 */
@SchemeName("payVerify")
public class PayVerifyActivity extends MagBaseActivity {

    /**
     * onActivityResult matches the country picker's result on this request code.
     */
    static final int CODE_COUNTRY = 7;

    @BindView(R.id.country_layout)
    View countryLayoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.phone)
    TextView phoneV;
    @BindView(R.id.code_get)
    TextView codeGetV;
    @BindView(R.id.code)
    TextView codeV;
    @BindColor(R.color.grey_bg)
    int grey_bg;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.text_link)
    int text_link;

    /** The dial code used when the site offers a single country and no choice. */
    String defaultRegion = "";
    boolean isCodeGetting;
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_verify);
        setTitle("支付验证");
        SiteConfig config = Ioc.get(SiteConfig.class);
        JSONArray codes = SafeJsonUtil.parseJSONArray(config.countryCode);
        // A choice is offered when more than one code is configured or global_coding_open_status
        // is 1. With one code and the flag at 0, the layout hides and that code's "code" becomes
        // defaultRegion. With no codes and the flag at 0, it hides and defaultRegion stays "".
        boolean choice = (codes != null && codes.size() > 1) || config.global_coding_open_status == 1;
        countryLayoutV.setVisibility(choice ? View.VISIBLE : View.GONE);
        if (!choice && codes != null && codes.size() == 1) {
            defaultRegion = SafeJsonUtil.getString(codes.getJSONObject(0), "code");
        }
        // Puts the button in its idle look at start and clears isCodeGetting.
        resetCodeGet();
    }

    String region() {
        // Visibility decides the source, so a hidden layout always sends defaultRegion, even when
        // it is "".
        return countryLayoutV.getVisibility() == View.VISIBLE ? regionV.getText().toString() : defaultRegion;
    }

    @OnClick(R.id.choice_country)
    void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), CODE_COUNTRY);
    }

    @OnClick(R.id.code_get)
    void codeGet() {
        if (isCodeGetting) {
            return;
        }
        String phone = phoneV.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Set before posting so further taps are ignored while the request is pending.
        isCodeGetting = true;
        Net net = Net.url(API.Common.getPhoneCode);
        net.param("phone", phone);
        net.param("country_code", region());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    startCountDown();
                } else {
                    // Only failure clears the flag, so the user can retry at once; after success
                    // it stays set until the countdown's onFinish.
                    isCodeGetting = false;
                    showToast(TextUtils.isEmpty(result.msg()) ? "验证码发送失败" : result.msg());
                }
            }

            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }
        });
    }

    void startCountDown() {
        codeGetV.setTextColor(grey_light);
        codeGetV.setBackgroundColor(grey_bg);
        // Runs 60000 ms with a tick every 1000 ms; onTick gets the remaining milliseconds, and
        // integer division truncates, so 58987 shows 58.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                codeGetV.setText((left / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                resetCodeGet();
            }
        }.start();
    }

    void resetCodeGet() {
        isCodeGetting = false;
        codeGetV.setText("获取验证码");
        codeGetV.setTextColor(text_link);
        // Colour 0 is fully transparent, clearing the grey background set by startCountDown.
        codeGetV.setBackgroundColor(0);
    }

    @OnClick(R.id.to_pay)
    void payClick() {
        String phone = phoneV.getText().toString().trim();
        String code = codeV.getText().toString().trim();
        // No request is sent unless both phone and code are filled.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            showToast("请输入手机号和验证码");
            return;
        }
        Net net = Net.url(API.Common.validatePhone);
        net.param("phone", phone);
        net.param("country_code", region());
        net.param("code", code);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Success is given two ways: the payVerify event for listeners, and RESULT_OK
                    // for a caller that started this screen for a result.
                    Ioc.get(EventBus.class).fireEvent(API.Event.payVerify);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showToast(TextUtils.isEmpty(result.msg()) ? "验证失败" : result.msg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_COUNTRY && resultCode == Activity.RESULT_OK && data != null) {
            // Nothing changes unless the picker returned a non-empty country; region() then reads
            // the new region text.
            if (!TextUtils.isEmpty(data.getStringExtra("country"))) {
                countryV.setText(data.getStringExtra("country"));
                regionV.setText(data.getStringExtra("region"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps its ticks and onFinish from updating this screen's views after
        // destruction.
        if (timer != null) {
            timer.cancel();
        }
    }
}
