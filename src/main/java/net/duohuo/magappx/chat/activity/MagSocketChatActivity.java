package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Test screen for one chat-core conversation (extra "id", with "group" "true" for a group):
 * sends typed text and lists the messages the server accepted.
 */
public class MagSocketChatActivity extends MagBaseActivity {
    EditText etInputV;
    MagChatListView listV;
    MagappChatConversation conversation;
    final List<String> lines = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mag_socket_chat);
        String id = getIntent().getStringExtra("id");
        conversation = MagappChatCore.getInstance().getConversationService()
                .createConversatinIfNotExist(id == null ? "" : id, "true".equals(getIntent().getStringExtra("group")) ? 2 : 1);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        listV.setAdapter(adapter);
        onrefreshOk();
    }

    void sendMessage() {
        String text = etInputV.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("消息不可为空");
            return;
        }
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                etInputV.setText("");
                onrefreshOk();
            }

            @Override
            public void onFail() {
                showToast("发送失败");
            }
        });
    }

    void onAtMessage() {
        etInputV.append("@");
    }

    void onNotify() {
        lines.clear();
        adapter.notifyDataSetChanged();
    }

    void onrefreshOk() {
        lines.clear();
        for (MagappChatConversation.Message m : conversation.getMessages()) {
            lines.add(m.getContent());
        }
        adapter.notifyDataSetChanged();
    }

    void onVideo() {
        showToast("暂不支持视频消息");
    }

    void onImage() {
        showToast("暂不支持图片消息");
    }

    void shareClick() {
        showToast("暂不支持分享消息");
    }
}
