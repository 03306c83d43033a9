/*
 * Collects a verification code for a phone number and returns it to the caller as the "code"
 * result extra once VerificationCodeView reports completion. On creation it shows the number with
 * its country code and starts a 60-second resend countdown. A resend goes through codeGet, which
 * posts country_code and phone to the url extra. It is triggered either by tapping the tips view
 * or by a "pic_captcha_success" bus event, whose listener is registered in onResume and
 * unregistered in onStop. isCodeGetting blocks a new request while one is in flight or a countdown
 * is running, and resetState clears it.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity extends MagBaseActivity {

    @Inject
    EventBus bus;
    @BindView(R.id.tips)
    TextView tipsV;
    @BindView(R.id.timer)
    TextView timerV;
    @BindView(R.id.codeview)
    VerificationCodeView codeView;

    @Extra
    String code;
    @Extra
    String phone;
    @Extra
    String url;

    @BindView(R.id.phone)
    TextView phoneV;

    /**
     * True while a request or countdown is active; codeGet returns early when it is set.
     */
    boolean isCodeGetting = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.validate_phonecode_activity);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        // For example, code "1" and phone "5550100" display as "+1 5550100".
        phoneV.setText("+"+code+" "+phone);
        codeTime();
        // Set right after the initial countdown starts so a tap on tips during it is ignored.
        isCodeGetting = true;
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {

            }

            @Override
            public void onComplete(View view, String content) {
                Intent intent = new Intent();
                intent.putExtra("code",content);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // Runs before onResume registers the listener for this same event name.
        bus.clearEvents("pic_captcha_success");
    }

    private void codeGet(){
        if(isCodeGetting){
            return;
        }
        isCodeGetting = true;
        // url, code and phone all come from the launching intent, as read by the proxy.
        Net request = Net.url(url);
        request.param("country_code", code);
        request.param("phone", phone);
        request.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                // A network failure re-enables resending immediately instead of starting a
                // countdown.
                resetState();
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // On success the countdown restarts and the flag stays set, so resend remains
                    // blocked until resetState runs.
                    codeTime();
                    isCodeGetting = true;
                } else {
                    resetState();
                }
            }
        });
    }


    public void codeTime(){
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()){
            @Override
            public void doInBackground() {
                super.doInBackground();
                // Counts down 60 to 1, one second apart (i = 0 sends 60, i = 59 sends 1), passing
                // each value through transfer with type 1, the type doInUI checks.
                for(int i = 0; i < 60; i++){
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    }catch (Exception e){}
                }
            }
            @Override
            public void doInUI(Object transfer, Integer type) {
                super.doInUI(transfer, type);
                if (type == 1) {
                    // Shows the remaining seconds, for example "60s", beside the grey tips text.
                    timerV.setText(transfer + "s");
                    timerV.setVisibility(View.VISIBLE);
                    tipsV.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_dark));
                    tipsV.setText("后重发");

                } else {
                    resetState();
                }
            }
        });
    }

    /**
     * Clears the busy flag, hides the timer and turns tips into a red, clickable resend label.
     */
    public void resetState(){
        isCodeGetting = false;
        timerV.setVisibility(View.GONE);
        tipsV.setText("重新发送");
        tipsV.setTextColor(ContextCompat.getColor(getActivity(),R.color.red));
        tipsV.setClickable(true);

    }

    @OnClick(R.id.tips)
    public void reSend(){
        codeGet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the simple class name, the same key onStop passes to
        // unregisterListener.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());

    }
}
