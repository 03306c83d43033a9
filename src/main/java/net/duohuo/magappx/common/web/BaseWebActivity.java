package net.duohuo.magappx.common.web;

import android.os.Bundle;
import android.webkit.WebView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A screen with a web view (id webView). Started itself, it is the app's web screen and shows
 * the "url" extra; screens that extend it use its web view helpers.
 */
public class BaseWebActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass() == BaseWebActivity.class) {
            setContentView(R.layout.web_activity);
            loadUrl(getIntent().getStringExtra("url"));
        }
    }

    public WebView getWebView() {
        return findViewById(R.id.webView);
    }

    public void addWebObj(WebObj webObj) {
        getWebView().getSettings().setJavaScriptEnabled(true);
        getWebView().addJavascriptInterface(webObj, "MagAndroidClient");
    }

    public void loadUrl(String url) {
        if (url != null) {
            getWebView().loadUrl(url);
        }
    }

    public void closeWin() {
        finish();
    }
}
