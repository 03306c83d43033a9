/*
 * init caches the screen metrics and the status bar height in static fields, and Ioc.init calls it
 * with the Application. The getters fall back to initialising from Ioc's application context when
 * init has not run yet. touchAlpha and the soft-input helpers act on one View and ignore null.
 */
package net.duohuo.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import net.duohuo.core.ioc.Ioc;

/** Screen sizes, dp conversion, soft input and the pressed-alpha feedback. */
public class IUtil {
    private static DisplayMetrics metrics;
    private static int statusHeight;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The height comes from the platform's own dimension resource, and is 0 when that resource
        // is not found.
        statusHeight = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static DisplayMetrics metrics() {
        // When IUtil.init was never called, this needs Ioc.init to have set the application
        // context already.
        if (metrics == null) init(Ioc.getApplicationContext());
        return metrics;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusHeight() {
        // Called only to trigger the lazy init, which also fills statusHeight.
        metrics();
        return statusHeight;
    }

    /** Dims the view while it is pressed; clicks still go through. Null is ignored. */
    @SuppressLint("ClickableViewAccessibility")
    public static void touchAlpha(View v) {
        if (v == null) return;
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) view.setAlpha(0.6f);
                else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) view.setAlpha(1f);
                // Returning false lets the view's own click and long-click handling still see the
                // events. CANCEL restores the alpha when a parent takes over the touch.
                return false;
            }
        });
    }

    public static void hideSoftInput(View v) {
        if (v == null) return;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void showSoftInput(View v) {
        if (v == null) return;
        // Focus comes first because the input method attaches to the focused view.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }
}
