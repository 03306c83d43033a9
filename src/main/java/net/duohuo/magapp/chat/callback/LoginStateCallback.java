package net.duohuo.magapp.chat.callback;

/** Outcome of a chat login. */
public interface LoginStateCallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
