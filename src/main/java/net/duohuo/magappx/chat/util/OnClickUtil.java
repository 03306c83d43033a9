package net.duohuo.magappx.chat.util;

/** Guards against a second tap arriving within 500 ms of the first. */
public class OnClickUtil {
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
