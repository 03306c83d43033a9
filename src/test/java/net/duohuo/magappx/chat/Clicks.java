package net.duohuo.magappx.chat;

import android.view.View;

import net.duohuo.magappx.circle.CircleStandIn;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A tap as a user makes it. ButterKnife's click debouncer is one static flag that a click re-arms
 * with a post to the clicked view; a test that ends, or taps a view outside a window, before that
 * post runs leaves every later bound click ignored. A user's taps are never that close, so each
 * tap here starts re-armed.
 */
public class Clicks {
    public static void click(View v) throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        CircleStandIn.click(v);
    }
}
