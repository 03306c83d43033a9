/*
 * Gets a QQ authorization through the UMeng share API and posts the returned access_token and
 * openid to the bindQQ endpoint. The screen closes whatever the outcome: every failure, cancel and
 * server reply ends in finish.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "qqBind" scheme. onCreate shows progress and starts qqOauth.
 */
@SchemeName("qqBind")
public class QQBindActivity  extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        qqOauth();
    }

    /**
     * Hiding the progress dialog here covers every exit path, so no callback has to do it itself.
     */
    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }

    public void qqOauth() {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // An authorization without a uid counts as failed even though it completed; the
                // token and openid are read only when a uid is present.
                if (data == null || TextUtils.isEmpty(data.get("uid"))) {
                    showToast("QQ授权失败,请重新授权");
                    finish();
                } else {
                    String token = data.get("access_token");
                    String openid = data.get("openid");
                    bindQQ(token, openid);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("QQ授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                finish();
            }
        });
    }

    private void bindQQ(final String token, final String openid) {
        Net request = Net.url("https://app.site-demo.example/mag/user/v1/user/bindQQ");
        request.param("access_token", token);
        request.param("openid", openid);
        // The reply is not inspected: success and failure alike close the screen, and onError
        // closes it after the default error handling.
        request.post(new Task<Result>(){
            @Override
            public void onError() {
                super.onError();
                finish();
            }
            @Override
            public void onResult(Result result) {
                finish();
            }
        });
    }
}
