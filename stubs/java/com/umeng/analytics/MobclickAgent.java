// Stand-in for the Umeng analytics SDK, which no registry serves: no report leaves the device; the errors it is told are kept in the preferences "umeng_stub_analytics".
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public class MobclickAgent {
    public static void reportError(Context context, Throwable error) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("umeng_stub_analytics", Context.MODE_PRIVATE);
        String kept = prefs.getString("errors", "");
        prefs.edit().putString("errors", kept + error + "\n").apply();
    }
}
