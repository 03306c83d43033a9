// Stand-in for the Umeng push SDK, which no registry serves: no push server; the ids of clicked messages are kept in the preferences "umeng_stub_push".
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.entity.UMessage;

import java.util.HashSet;
import java.util.Set;

public class UTrack {
    private static UTrack instance;
    private final SharedPreferences prefs;

    private UTrack(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_stub_push", Context.MODE_PRIVATE);
    }

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack(context);
        }
        return instance;
    }

    public void trackMsgClick(UMessage msg) {
        Set<String> clicked = new HashSet<>(prefs.getStringSet("clicked", new HashSet<String>()));
        clicked.add(msg.msg_id);
        prefs.edit().putStringSet("clicked", clicked).apply();
    }
}
