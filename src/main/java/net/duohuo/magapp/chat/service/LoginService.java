/*
 * Checks that both credentials are present, then posts them to chat/login under
 * MagappChatCore.host without a progress dialog. A success records the login in the core before
 * telling the caller. Every failure reaches onError with one of the three codes.
 */
package net.duohuo.magapp.chat.service;

import android.text.TextUtils;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;

/** Logs a user into the chat server with the user id and the chat token. */
public class LoginService {
    public static final int ERROR_PARAM = 1;
    public static final int ERROR_SERVER = 2;
    public static final int ERROR_NET = 3;

    private final MagappChatCore core;

    public LoginService(MagappChatCore core) {
        this.core = core;
    }

    public void login(final String userId, final String token, final LoginStateCallback callback) {
        // Null and empty values are both refused here with ERROR_PARAM, and no request is sent.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            callback.onError(ERROR_PARAM, "userid and token are required");
            return;
        }
        Net net = Net.url(MagappChatCore.host + "chat/login");
        net.showProgress(false);
        net.param("userid", userId);
        net.param("token", token);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Storing the login first means onSuccess handlers already find the user
                    // logged in on the core.
                    core.setLogin(userId, token);
                    callback.onSuccess();
                } else {
                    // The server's own message is passed through, so its wording depends on the
                    // server.
                    callback.onError(ERROR_SERVER, result.msg());
                }
            }

            @Override
            public void onError() {
                callback.onError(ERROR_NET, "network error");
            }
        });
    }
}
