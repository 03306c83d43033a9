/*
 * Mirrors three boolean settings from the "app_preference" SharedPreferences into public fields.
 * Callers change the fields and then call commit, which writes all three at once; load rereads
 * them and discards unsaved changes.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, kept across starts.
 */
public class AppPreference {
    public boolean isProtectEye;
    public boolean weatherPush;
    public boolean hasShowGuide;

    SharedPreferences preferences;

    public AppPreference(Context context) {
        preferences = context.getSharedPreferences("app_preference", Context.MODE_PRIVATE);
        load();
    }

    public void load() {
        isProtectEye = preferences.getBoolean("isProtectEye", false);
        weatherPush = preferences.getBoolean("weatherPush", false);
        hasShowGuide = preferences.getBoolean("hasShowGuide", false);
    }

    public void commit() {
        // Editor.commit writes synchronously on the calling thread, unlike apply.
        preferences.edit()
                .putBoolean("isProtectEye", isProtectEye)
                .putBoolean("weatherPush", weatherPush)
                .putBoolean("hasShowGuide", hasShowGuide)
                .commit();
    }
}
