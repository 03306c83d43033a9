/*
 * Checks that UrlScheme.toUrl and UrlSchemeProxy's builders turn links into the right activity
 * intents, and that every route in UrlSchemeProxy's static urls map resolves to a declared
 * activity while every entry in its fragments map is a Fragment. It also checks that
 * BaseWebActivity loads its url extra into its WebView. A plain Activity acts as host, and the
 * shadow's queue of started intents is read in place of real launches.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {

    @Test
    public void linksStartTheirScreens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(host);

        // The host part of an app-scheme link names the route, and each query parameter becomes a
        // string extra, so user_id=7 arrives as "7".
        UrlScheme.toUrl(host, UrlScheme.appcode + "://userHome?user_id=7");
        Intent started = shadow.getNextStartedActivity();
        assertEquals(UrlSchemeProxy.urlToActivity("userHome").getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("user_id"));

        // An https link goes to the web screen, with the whole link as its url extra.
        UrlScheme.toUrl(host, "https://news.example/a?id=1");
        started = shadow.getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://news.example/a?id=1", started.getStringExtra("url"));

        // A single assertNull covers all three calls, because the queue would still hold anything
        // any one of them had started.
        UrlScheme.toUrl(host, "");
        UrlScheme.toUrl(host, null);
        UrlScheme.toUrl(host, UrlScheme.appcode + "://noSuchRoute?a=1");
        assertNull(shadow.getNextStartedActivity());

        // Builder extras are named after the setters (userId, username), not after the link's
        // user_id, and the int 7 still arrives as the string "7".
        UrlSchemeProxy.userHome(host).userId(7).username("lin").go();
        started = shadow.getNextStartedActivity();
        assertEquals(UrlSchemeProxy.urlToActivity("userHome").getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("userId"));
        assertEquals("lin", started.getStringExtra("username"));
    }

    @Test
    public void everyRouteIsADeclaredScreenOrAFragment() {
        // Both maps are private and are read by reflection; resolveActivity gives null for a class
        // the manifest does not declare, and the route key becomes the failure message.
        Map<String, Class> urls = ReflectionHelpers.getStaticField(UrlSchemeProxy.class, "urls");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (Map.Entry<String, Class> route : urls.entrySet()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getValue());
            assertNotNull(route.getKey(), pm.resolveActivity(intent, 0));
        }
        Map<String, Class> fragments = ReflectionHelpers.getStaticField(UrlSchemeProxy.class, "fragments");
        for (Class fragment : fragments.values()) {
            assertTrue(fragment.getName(), Fragment.class.isAssignableFrom(fragment));
        }
    }

    @Test
    public void theWebScreenShowsItsLink() {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("url", "https://news.example/a");
        // The component is set by name so that the intent names the activity being built.
        intent.setClassName("net.duohuo.magapp", BaseWebActivity.class.getName());
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        // The shadow WebView records the last url given to loadUrl.
        assertEquals("https://news.example/a", shadowOf(web.getWebView()).getLastLoadedUrl());
    }
}
