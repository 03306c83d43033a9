/*
 * Starts WeChat authorization through UMShareAPI as soon as the activity is created, showing a
 * progress indicator meanwhile. On success it posts the returned access_token and openid to the
 * bind endpoint. Every outcome ends in finish: a cancel, an authorization error, a missing uid, a
 * request error or any response. finish is overridden to hide the progress first.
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

@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showProgress("授权中");
        wxOauth();
    }

    public void wxOauth(){
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Authorization counts as failed when data is null or uid is empty, whatever other
                // keys are present.
                if(data == null || TextUtils.isEmpty(data.get("uid"))){
                    showToast("微信授权失败,请重新授权");
                    finish();
                    return;
                }
                String access_token = data.get("access_token");//获取到的access_token
                String openid = data.get("openid");//获取到的openid
                bindWx(access_token,openid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("微信授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                finish();
            }
        });
    }

    private void bindWx(String accessToken, String openid){
        Net request = Net.url("https://app.example/mag/user/v1/user/bindWx");
        request.param("access_token", accessToken);
        request.param("openid", openid);
        request.post(new Task<Result>() {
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

    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
