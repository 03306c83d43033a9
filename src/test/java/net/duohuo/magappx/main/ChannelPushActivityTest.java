/*
 * These tests cover the splash screen ChannelPushActivity: the ad it shows, its skip countdown,
 * the hand-off to IndexTabActivity, and how it filters and rewrites push payloads passed in the
 * "body" extra. Ads are taken from ConfigService's cache, so the first test loads the first_page
 * ads and waits for them before building the splash. Both flows wait for the index_fragment page
 * config so the tab screen has tabs to build. A push link goes from the splash to IndexTabActivity
 * as the toUrl extra, and the tab screen then starts the activity mapped to that link. The push
 * helper nests an extra object inside the body JSON the splash parses.
 */
package net.duohuo.magappx.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.service.ConfigService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChannelPushActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    ConfigService configService;

    @Before
    public void setUp() {
        // The service is fetched after the StandIn rule has run, since JUnit rules wrap @Before
        // methods, so it is the same instance the activities get from Ioc.
        configService = Ioc.get(ConfigService.class);
    }

    @Test
    public void splashShowsTheAdCountsDownAndSkipOpensTheTabs() throws Exception {
        // The ads a start shows are the ones an earlier start loaded.
        configService.loadAd("first_page", null);
        // loadAd fills the cache in the background, so the test waits on listAdFromCache before a
        // splash reads it.
        Wait.until(() -> !configService.listAdFromCache("first_page").isEmpty());

        final ChannelPushActivity splash = Robolectric.buildActivity(ChannelPushActivity.class).setup().get();
        // peacock holds the ad the splash picked from the cached first_page list. Its link is that
        // ad's userHome link.
        assertEquals("magapp://userHome?user_id=7", splash.peacock.link);
        // closeV counts down, and its text ends with the seconds-and-skip suffix once the timer
        // has started.
        Wait.until(() -> splash.closeV.getText().toString().endsWith("s跳过"));
        // The wait for the index_fragment config lets IndexTabActivity build its tabs after the
        // skip.
        Wait.until(() -> !configService.loadPage("index_fragment").isEmpty());

        click(splash.closeV);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), next.getComponent().getClassName());
        // This start carries no push, so no toUrl is forwarded.
        assertNull(next.getStringExtra("toUrl"));
        assertTrue(splash.isFinishing());

        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class, next).setup().get();
        LinearLayout tabBar = index.findViewById(net.duohuo.magapp.R.id.tab_bar);
        // The four tabs come from the loaded index_fragment config. The first tab shows the
        // fragment class registered for infolist, with cat_id 1.
        assertEquals(4, tabBar.getChildCount());
        Fragment shown = index.getSupportFragmentManager().findFragmentById(net.duohuo.magapp.R.id.tab_content);
        assertEquals(UrlSchemeProxy.urlToFragment("infolist"), shown.getClass());
        assertEquals("1", shown.getArguments().getString("cat_id"));
    }

    @Test
    public void pushClickOpensTheTabsWhichOpenTheLink() throws Exception {
        // The no-argument loadPage starts the load, and the wait then polls the index_fragment
        // result.
        configService.loadPage();
        Wait.until(() -> !configService.loadPage("index_fragment").isEmpty());
        Intent push = new Intent(Ioc.getApplicationContext(), ChannelPushActivity.class);
        push.putExtra("body", "{\"body\":{\"title\":\"t\",\"text\":\"x\",\"extra\":{\"link\":\"magapp://userHome?user_id=7\"}}}");

        ChannelPushActivity splash = Robolectric.buildActivity(ChannelPushActivity.class, push).setup().get();
        click(splash.closeV);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), next.getComponent().getClassName());
        // The splash forwards the push link to the tab screen instead of opening it itself.
        assertEquals("magapp://userHome?user_id=7", next.getStringExtra("toUrl"));

        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class, next).setup().get();
        // Building IndexTabActivity with toUrl starts the userHome activity at once, with user_id
        // taken from the link's query, here 7.
        Intent opened = shadowOf(index).getNextStartedActivity();
        assertEquals(UrlSchemeProxy.urlToActivity("userHome").getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("user_id"));
    }

    @Test
    public void pushPayloadRules() {
        // A message for a newer build is dropped.
        ChannelPushActivity splash = Robolectric.buildActivity(ChannelPushActivity.class,
                push("{\"supportversion\":\"9.0.0\",\"link\":\"magapp://userHome?user_id=7\"}")).setup().get();
        // The link extra stays null, so nothing would be forwarded to the tab screen.
        assertNull(splash.getIntent().getStringExtra("link"));
        // Without ads kept from an earlier start the default splash shows, with no skip button.
        assertNull(splash.peacock);
        assertFalse(splash.closeV.isShown());
        splash.finish();
        // An applaud message opens the notification list instead of its link.
        splash = Robolectric.buildActivity(ChannelPushActivity.class,
                push("{\"supportversion\":\"5.0.0\",\"code\":\"applaud\",\"link\":\"http://x.example/\"}")).setup().get();
        // The applaud code replaces the pushed http link with a NotifyActivity scheme carrying
        // code=applaud. Version 5.0.0 passes the version check here, unlike the 9.0.0 message
        // above.
        assertEquals("magapp://NotifyActivity?code=applaud&title=点赞", splash.getIntent().getStringExtra("link"));
        splash.finish();
    }

    private Intent push(String extra) {
        Intent intent = new Intent(Ioc.getApplicationContext(), ChannelPushActivity.class);
        // The given JSON object becomes body.extra, next to the fixed title t and text x, inside
        // the outer object stored under the body extra.
        intent.putExtra("body", "{\"body\":{\"title\":\"t\",\"text\":\"x\",\"extra\":" + extra + "}}");
        return intent;
    }
}
