package net.duohuo.magapp.chat.util;

import android.util.Log;

/**
 * Log of the chat client.
 */
public class MsgLog {
    public static void log(String msg) {
        Log.i("MsgLog", msg);
    }
}
