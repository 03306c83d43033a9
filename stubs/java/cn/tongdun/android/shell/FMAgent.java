// Stand-in for the Tongdun anti-fraud SDK, which no registry serves: it collects nothing and answers an empty device fingerprint.
package cn.tongdun.android.shell;

import android.content.Context;

public class FMAgent {
    public static String onEvent(Context context) {
        return "";
    }
}
