/*
 * Chooses the target screen from the URL's prefix and starts it with the given context. Links that
 * are empty, use another scheme, or whose host maps to no activity are dropped without any
 * feedback.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * Opens a link of the app: "appcode://route?key=value" starts the route's screen with each query
 * parameter as a String extra; an http(s) link opens the web screen.
 */
public class UrlScheme {
    /**
     * Read from the app_code string resource when the class loads, which needs Ioc's application
     * context to be set by then.
     */
    public static String appcode = Ioc.getApplicationContext().getString(R.string.app_code);

    public static void toUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            intent = new Intent(context, BaseWebActivity.class);
            intent.putExtra("url", url);
        } else if (url.startsWith(appcode + "://")) {
            Uri uri = Uri.parse(url);
            Class cls = UrlSchemeProxy.urlToActivity(uri.getHost());
            if (cls == null) {
                return;
            }
            intent = new Intent(context, cls);
            for (String key : uri.getQueryParameterNames()) {
                intent.putExtra(key, uri.getQueryParameter(key));
            }
        } else {
            return;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
