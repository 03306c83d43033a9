package net.duohuo.magappx;

import android.text.TextUtils;

/**
 * Push messages: compares the version a message needs with the app's.
 */
public class MyPushIntentService {

    /**
     * "5.2.10" gives 5002010: each dotted part counts up to 999 below the one before it.
     */
    public static int getBuildVersion(String version) {
        if (TextUtils.isEmpty(version)) {
            return 0;
        }
        int code = 0;
        String[] parts = version.split("\\.");
        for (int i = 0; i < 3; i++) {
            code *= 1000;
            if (i < parts.length) {
                try {
                    code += Integer.parseInt(parts[i].replaceAll("[^0-9]", ""));
                } catch (NumberFormatException e) {
                }
            }
        }
        return code;
    }
}
