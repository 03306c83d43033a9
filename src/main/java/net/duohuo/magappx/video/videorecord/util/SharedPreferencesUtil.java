package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Small values kept across starts (an Ioc singleton): chat-group names by group id, and
 * whether a user has chosen circles on first start. */
public class SharedPreferencesUtil {
    private final SharedPreferences prefs;

    public SharedPreferencesUtil(Context context) {
        prefs = context.getSharedPreferences("magapp_util", Context.MODE_PRIVATE);
    }

    public void setGroupName(String groupId, String name) {
        prefs.edit().putString("group_name_" + groupId, name).apply();
    }

    public String getGroupName(String groupId) {
        return prefs.getString("group_name_" + groupId, "");
    }

    /** Marks that the user has chosen circles on first start. */
    public void setReceiveState(String uid, boolean received) {
        prefs.edit().putBoolean("receive_state_" + uid, received).apply();
    }
}
