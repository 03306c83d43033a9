/*
 * Runs a comment composer. onCreate reads the target url, the field names and the hint or reply
 * name from the extras, and hides the picture strip, video, recording box and picture count until
 * they are asked for. Text edits and picture results both go through onTextChanged, which keeps
 * the send key in step with whether anything can be sent. Sending checks the content and the
 * upload state, waits for login, then posts the text, the picture ids and the extra params. The @
 * key opens the fan picker, and the name it returns is written into the text at the cursor.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The comment composer over the screen below: text with faces, pictures, @mentions. "Send" posts
 * to the "postUrl" extra the text (under "contentKey", default "content"), the picture ids (under
 * "picsKey", default "pics") and the "params" extra's pairs (a JSON object), logged in first;
 * on success it closes with RESULT_OK. A tap above the composer closes it.
 */
public class CommonCommentActivity extends MagBaseActivity {
    static final int REQUEST_AT = 8101;
    PicUploadLayout picUploadLayout;
    EditText contentV;
    ImageView faceV;
    FaceLayout faceLayout;
    TextView send;
    ImageView picV;
    View videoLayoutV;
    VideoUploadView videoThumbnailV;
    TextView picCountV;
    FrescoImageView headV;
    View rlRecordBoxV;
    ImageView ivRecordV;
    View atV;
    TextView replyNameV;
    String commentHint;

    String postUrl;
    String contentKey;
    String picsKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setContentView(R.layout.common_comment_activity);
        Intent intent = getIntent();
        postUrl = intent.getStringExtra("postUrl");
        // An absent or empty extra falls back to the default key, so a caller that passes only
        // postUrl still gets content and pics.
        contentKey = TextUtils.isEmpty(intent.getStringExtra("contentKey")) ? "content" : intent.getStringExtra("contentKey");
        picsKey = TextUtils.isEmpty(intent.getStringExtra("picsKey")) ? "pics" : intent.getStringExtra("picsKey");
        String hint = intent.getStringExtra("hint");
        contentV.setHint(TextUtils.isEmpty(hint) ? commentHint : hint);
        String replyName = intent.getStringExtra("replyName");
        replyNameV.setVisibility(TextUtils.isEmpty(replyName) ? View.GONE : View.VISIBLE);
        replyNameV.setText("回复 " + replyName);
        // Shows the current user's head from UserPreference, with default_avatar as the
        // placeholder resource.
        headV.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_avatar, true);
        faceLayout.bindContentView(contentV);
        picUploadLayout.setVisibility(View.GONE);
        videoLayoutV.setVisibility(View.GONE);
        rlRecordBoxV.setVisibility(View.GONE);
        picCountV.setVisibility(View.GONE);
        // Sets the send key's first state; with no text and no pictures it starts disabled.
        onTextChanged();
    }

    void onTextChanged() {
        // Enabled when the trimmed text is non-empty or at least one picture is picked; spaces
        // alone with no picture leave it disabled.
        send.setEnabled(!TextUtils.isEmpty(contentV.getText().toString().trim()) || !picUploadLayout.getPics().isEmpty());
    }

    void onFace() {
        if (faceLayout.isShow()) {
            faceLayout.hide();
        } else {
            // The keyboard is hidden first so that only the face panel is up.
            IUtil.hideSoftInput(contentV);
            faceLayout.show();
        }
    }

    void onImg() {
        picUploadLayout.setVisibility(picUploadLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void videoLayoutClick() {
        videoLayoutV.setVisibility(View.GONE);
    }

    void ivRecordClick() {
        rlRecordBoxV.setVisibility(rlRecordBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void ivRcordLayoutClick() {
        rlRecordBoxV.setVisibility(View.GONE);
    }

    void onAt() {
        UrlSchemeProxy.atFans(this).goForResult(REQUEST_AT);
    }

    void onClick() {
        finish();
    }

    void onSend() {
        final String content = contentV.getText().toString().trim();
        // This is the same rule as the send key's enabled state: trimmed text or a picture is
        // needed.
        if (TextUtils.isEmpty(content) && picUploadLayout.getPics().isEmpty()) {
            Ioc.get(IDialog.class).showToastShort(this, "请输入评论内容");
            return;
        }
        // Pictures still uploading stop the send, since post sends their ids from getPicAids.
        if (!picUploadLayout.isUploaded()) {
            Ioc.get(IDialog.class).showToastShort(this, "图片上传中，请稍候");
            return;
        }
        // post runs only inside the login callback; content is the trimmed text taken before
        // login.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                post(content);
            }
        });
    }

    void post(final String content) {
        // Without a postUrl extra nothing is posted and the composer stays open.
        if (TextUtils.isEmpty(postUrl)) return;
        Net net = Net.url(postUrl);
        net.param(contentKey, content);
        if (!picUploadLayout.getPics().isEmpty()) net.param(picsKey, picUploadLayout.getPicAids());
        // The params extra is parsed as a JSON object. When it parses to null no extra pairs are
        // sent; otherwise each key is sent with its value as a string.
        JSONObject params = SafeJsonUtil.parseJSONObject(getIntent().getStringExtra("params"));
        if (params != null) {
            for (String key : params.keySet()) net.param(key, params.getString(key));
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    Ioc.get(IDialog.class).showToastShort(getActivity(), TextUtils.isEmpty(result.msg()) ? "评论失败" : result.msg());
                    return;
                }
                Ioc.get(IDialog.class).showToastShort(getActivity(), "评论成功");
                // The caller gets the trimmed text back under content, with RESULT_OK.
                Intent data = new Intent();
                data.putExtra("content", content);
                setResult(RESULT_OK, data);
                IUtil.hideSoftInput(contentV);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The @ result is handled here and returns early, so it never reaches the picture strip.
        if (requestCode == REQUEST_AT) {
            if (resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("name"))) {
                // getSelectionStart is -1 when the field has no cursor, so it is clamped to 0.
                // Picking the name abc inserts "@abc " at the cursor, or at the start.
                contentV.getText().insert(Math.max(contentV.getSelectionStart(), 0), "@" + data.getStringExtra("name") + " ");
            }
            return;
        }
        // Every other request goes to the picture strip. Then the badge shows the number picked
        // (hidden at 0) and the send key is checked again, since a picture alone can make a
        // comment.
        picUploadLayout.onActivityResult(requestCode, resultCode, data);
        int count = picUploadLayout.getPics().size();
        picCountV.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        picCountV.setText(String.valueOf(count));
        onTextChanged();
    }
}
