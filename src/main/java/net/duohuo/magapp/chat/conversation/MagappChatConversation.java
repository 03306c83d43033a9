/*
 * Models one chat with a user or a group and sends messages to the chat server through the shared
 * core. A MessageCreater builds Message values (a type string plus content), and sendMessage posts
 * one with this conversation's id and type. When the server accepts it, the message is appended to
 * the list that getMessages copies out. The list is guarded by the conversation's own monitor,
 * both in getMessages and in the network callback, so a reader never sees it in the middle of an
 * append.
 */
package net.duohuo.magapp.chat.conversation;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.MagappChatCore;

import java.util.ArrayList;
import java.util.List;

/** One chat with a user (type 1) or a group (type 2). Sent messages are kept in order. */
public class MagappChatConversation {
    public static final int TYPE_USER = 1;
    public static final int TYPE_GROUP = 2;

    private final MagappChatCore core;
    private final String id;
    private final int type;
    private final MessageCreater messageCreater = new MessageCreater();
    /**
     * Holds only messages the server accepted, in the order their answers arrived, which need not
     * be the order of the sendMessage calls.
     */
    private final List<Message> messages = new ArrayList<>();

    public MagappChatConversation(MagappChatCore core, String id, int type) {
        this.core = core;
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public MessageCreater getMessageCreater() {
        return messageCreater;
    }

    /**
     * Returns a copy so that callers can iterate without holding the lock while a send callback
     * appends.
     */
    public synchronized List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    /** Posts the message to the chat server; it joins the conversation once the server keeps it. */
    public void sendMessage(final Message message, final OnSendCallback callback) {
        // Group chats post to msg/groupMsg and every other type posts to msg/sendMsg; both get the
        // same to, type, msg_type and content params.
        Net net = core.request(type == TYPE_GROUP ? "msg/groupMsg" : "msg/sendMsg");
        net.param("to", id);
        net.param("type", type);
        net.param("msg_type", message.getType());
        net.param("content", message.getContent());
        // The callback must not be null, because each outcome calls it without a check: onSucess
        // after the message is stored, and onFail on a server refusal or a network error, in which
        // case the message is not kept.
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    synchronized (MagappChatConversation.this) {
                        messages.add(message);
                    }
                    callback.onSucess();
                } else {
                    callback.onFail();
                }
            }

            @Override
            public void onError() {
                callback.onFail();
            }
        });
    }

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }

    public static class MessageCreater {
        public Message createTextMessage(String text) {
            return new Message("text", text);
        }

        /** A picture by its uploaded attachment id. */
        public Message createImageMessage(String aid) {
            return new Message("image", aid);
        }

        /** A video by the attachment ids of the video and of its cover picture. */
        public Message createVideoMessage(String videoAid, String coverAid) {
            // For example, video "v1" with cover "c1" gives the content {"video":"v1","pic":"c1"}.
            JSONObject content = new JSONObject();
            content.put("video", videoAid);
            content.put("pic", coverAid);
            return new Message("video", content.toJSONString());
        }

        /** A shared link. */
        public Message createShareMessage(String url) {
            return new Message("share", url);
        }
    }

    public static class Message {
        private final String type;
        private final String content;

        public Message(String type, String content) {
            this.type = type;
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
