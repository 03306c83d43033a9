/*
 * Formats a number of seconds for display: under an hour as "mm:ss" (75 gives "01:15"), from an
 * hour up as "h:mm:ss" (3725 gives "1:02:05"), with negative input shown as zero.
 */
package net.duohuo.magappx.common.util;

import android.text.TextUtils;

/**
 * Formats a duration in seconds as m:ss, or h:mm:ss from one hour up.
 */
public class TimerUtils {

    public static String getTime(long seconds) {
        if (seconds < 0) seconds = 0;
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }

    public static String getTime(String seconds) {
        // An empty string gives "00:00"; a decimal such as "75.9" is cut to 75, and text that is
        // not a number is returned unchanged.
        if (TextUtils.isEmpty(seconds)) return getTime(0);
        try {
            return getTime((long) Double.parseDouble(seconds));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }
}
