/*
 * Drives one chat-core conversation: onCreate resolves it, and each list refresh rebuilds the
 * lines list from conversation.getMessages() and notifies the adapter. Text and share messages are
 * read from the input box. Picture and video picks come back on request code 4098 and are
 * uploaded, and the attachment ids from the upload build the message. All sending goes through
 * send(), whose success callback refreshes the list and whose failure callback shows a toast.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.view.VideoUploadView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Test screen for one chat-core conversation (extra "id", with "group" "true" for a group):
 * sends typed text, a typed link as a share, a picked picture or video (uploaded first), and lists
 * the messages the server accepted.
 */
public class MagSocketChatActivity extends MagBaseActivity {
    EditText etInputV;
    MagChatListView listV;
    MagappChatConversation conversation;
    /**
     * This is the adapter's backing list. It is final, so the adapter and the refresh methods
     * share one instance, which is cleared and refilled in place.
     */
    final List<String> lines = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mag_socket_chat);
        String id = getIntent().getStringExtra("id");
        // A missing id becomes an empty string. "true".equals is null-safe, so when the group
        // extra is absent the conversation is a user one.
        conversation = MagappChatCore.getInstance().getConversationService()
                .createConversatinIfNotExist(id == null ? "" : id, "true".equals(getIntent().getStringExtra("group")) ? MagappChatConversation.TYPE_GROUP : MagappChatConversation.TYPE_USER);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        listV.setAdapter(adapter);
        // Fills the list with the messages the conversation already holds.
        onrefreshOk();
    }

    void sendMessage() {
        String text = etInputV.getText().toString();
        // The text is not trimmed, so input made only of spaces is still sent; only null or empty
        // text is refused.
        if (TextUtils.isEmpty(text)) {
            showToast("消息不可为空");
            return;
        }
        send(conversation.getMessageCreater().createTextMessage(text), true);
    }

    /** Sends a message; one made from the input clears it once the server keeps it. */
    void send(MagappChatConversation.Message message, final boolean fromInput) {
        conversation.sendMessage(message, new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // Media sends pass false, so any typed text survives a picture or video send.
                if (fromInput) etInputV.setText("");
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
        // Only the displayed copy is emptied. The conversation keeps its messages, and the next
        // onrefreshOk shows them again.
        lines.clear();
        adapter.notifyDataSetChanged();
    }

    void onrefreshOk() {
        lines.clear();
        for (MagappChatConversation.Message m : conversation.getMessages()) {
            // Non-text types get a bracketed prefix: type image with content abc shows as [image]
            // abc.
            lines.add("text".equals(m.getType()) ? m.getContent() : "[" + m.getType() + "] " + m.getContent());
        }
        adapter.notifyDataSetChanged();
    }

    void onVideo() {
        // Uses the same request code 4098 as onImage. onActivityResult tells the two apart by the
        // mediatype extra, not by the code.
        UrlSchemeProxy.pic_pick_album(this).loaderVideo(true).goForResult(4098);
    }

    void onImage() {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        intent.putExtra("iscamera", 1);
        startActivityForResult(intent, 4098);
    }

    /** Shares the typed link in the conversation. */
    void shareClick() {
        String text = etInputV.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("消息不可为空");
            return;
        }
        send(conversation.getMessageCreater().createShareMessage(text), true);
    }

    /** The picker hands back ["path"]; mediatype 2 marks a video. Either is uploaded, then sent by its aid. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancelled picks and null data are ignored.
        if (requestCode != 4098 || resultCode != RESULT_OK || data == null) return;
        // Only the first path in the JSON array is used; the picture picker is asked for a single
        // item.
        String path = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
        if (data.getIntExtra("mediatype", 0) == 2) {
            final VideoUploadView video = new VideoUploadView(this);
            video.displayVideo(new File(path), new FileUploader.Callback() {
                @Override
                public void done(boolean ok) {
                    // The video and thumbnail aids are read only after the upload reports success.
                    if (ok) send(conversation.getMessageCreater().createVideoMessage(video.getPic().videoAid, video.getPic().thumbAid), false);
                    else showToast("上传失败");
                }
            });
            // Returns here so a video is not also uploaded as a picture.
            return;
        }
        RichContent.Pic pic = new RichContent.Pic();
        pic.url = path;
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                send(conversation.getMessageCreater().createImageMessage(pic.aid), false);
            }

            @Override
            public void failed(RichContent.Pic pic) {
                showToast("上传失败");
            }
        });
        Ioc.get(FileUploader.class).uploadPic(pic);
    }
}
