package net.duohuo.magapp.chat;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.service.ConversationService;
import net.duohuo.magapp.chat.service.LoginService;

/**
 * Entry point of the app's own chat client. It keeps the logged-in chat user and the
 * conversations, and sends everything to the chat server at {@link #host} (which Net's
 * magapp.server setting redirects like any other host).
 */
public class MagappChatCore {
    public static String host = "http://chat.msgsvc.example/";

    private static MagappChatCore instance;

    private final LoginService loginService = new LoginService(this);
    private final ConversationService conversationService = new ConversationService(this);
    String userId;
    String token;

    public static synchronized MagappChatCore getInstance() {
        if (instance == null) {
            instance = new MagappChatCore();
        }
        return instance;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLogin() {
        return userId != null;
    }

    public void setLogin(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    /** Ends the chat session: the server is told, the local login and conversations are dropped. */
    public void logout() {
        if (userId != null) {
            request("chat/logout").post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                }
            });
        }
        userId = null;
        token = null;
        conversationService.deleteAllConversation();
    }

    /** Keeps the session alive; the server answers the logged-in user's ping. */
    public void sendPing() {
        request("chat/ping").post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });
    }

    public Net request(String path) {
        Net net = Net.url(host + path);
        net.showProgress(false);
        net.param("userid", userId);
        net.param("token", token);
        return net;
    }
}
