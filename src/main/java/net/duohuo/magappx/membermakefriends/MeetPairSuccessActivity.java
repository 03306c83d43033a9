/*
 * Popup-style activity shown after a successful match: it reads the partner's id and picture URL
 * from the launching intent and displays the picture. It then lets the user either send a first
 * text message into a user conversation or close the screen. Every exit goes through the
 * overridden `finish()`, so the same exit animation plays whether the user continues, the send
 * succeeds, or it fails.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class MeetPairSuccessActivity extends MagBaseActivity {
    @BindView(R.id.pair_box)
    View pairBoxV;

    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;


    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;



    /**
     * Defaults apply only when there is no intent. A missing extra replaces them with null,
     * because `getStringExtra` returns null.
     */
    String userId = "";
    String picurl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pair_success_popwindow);
        // Forces the pair box visible whatever its state in the inflated layout.
        pairBoxV.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            picurl = getIntent().getStringExtra("picUrl");
        }
        pairPicV.loadView(picurl, R.color.image_def);
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        String msgString = pairEditTextV.getText().toString();
        // An empty or null message shows a toast and stops, so no conversation is created.
        if (TextUtils.isEmpty(msgString)) {
            showToast("消息不可为空");
            return;
        }
        // The conversation key is "user" plus the id, e.g. userId "42" gives "user42". It is
        // created only if it does not exist yet.
        MagappChatConversation magappChatConversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, MagappChatConversation.TYPE_USER);
        // Both outcomes clear the input and close the screen. On failure the toast is also shown.
        magappChatConversation.sendMessage(magappChatConversation.getMessageCreater().createTextMessage(msgString), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                pairEditTextV.setText("");
                finish();
            }

            @Override
            public void onFail() {
                pairEditTextV.setText("");
                finish();
                showToast("消息方发送失败，请重试");
            }
        });
    }
    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.zoomout);
    }

}
