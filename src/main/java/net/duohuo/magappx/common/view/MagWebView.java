package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view for content inside a scrolling screen.
 */
public class MagWebView extends WebView {
    boolean nestedScrolling;

    public MagWebView(Context context) {
        this(context, null);
    }

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Whether the web view scrolls itself (true) or lets the screen around it scroll.
     */
    public void isNestedScrolling(boolean nestedScrolling) {
        this.nestedScrolling = nestedScrolling;
        setVerticalScrollBarEnabled(nestedScrolling);
    }

    public void loadFromNet(String url) {
        loadUrl(url);
    }
}
