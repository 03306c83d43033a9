/*
 * Checks that the QQ and WeChat bind screens post the openid and access_token from a prior
 * third-party sign-in, and that an empty kept QQ uid makes the QQ bind screen finish with a toast
 * and post nothing. signIn drives UMShareAPI.doOauthVerify with a listener that copies the
 * completed data into a map, then polls until the map has entries. Each test then opens a bind
 * screen through UrlSchemeProxy, takes the started activity from StandIn.started, waits for it to
 * finish, and compares the fields StubServer recorded for the bind path.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.SharedPreferences;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyBindTest {
    @Rule
    public final StandIn standIn = new StandIn();
    Activity host;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** What the sign-in stand-in answers for this device. */
    private Map<String, String> signIn(SHARE_MEDIA media) throws Exception {
        final Map<String, String> answer = new HashMap<>();
        // Only onComplete writes to the map, so only a completed sign-in ends the wait below;
        // error and cancel are ignored.
        UMShareAPI.get(host).doOauthVerify(host, media, new UMAuthListener() {
            public void onStart(SHARE_MEDIA p) {
            }

            public void onComplete(SHARE_MEDIA p, int action, Map<String, String> data) {
                answer.putAll(data);
            }

            public void onError(SHARE_MEDIA p, int action, Throwable t) {
            }

            public void onCancel(SHARE_MEDIA p, int action) {
            }
        });
        // Polling covers a listener that is called after doOauthVerify has returned.
        Wait.until(() -> !answer.isEmpty());
        return answer;
    }

    @Test
    public void qqAndWeChatBindCarryTheKeptIdAndToken() throws Exception {
        // The values compared below come from this sign-in, so each bind screen has to reuse what
        // the sign-in kept rather than produce its own.
        Map<String, String> qq = signIn(SHARE_MEDIA.QQ);
        UrlSchemeProxy.qqBind(host).go();
        final Activity qqBind = started(host, QQBindActivity.class);
        // Reading lastPosted only after the screen is finishing gives its bind request time to be
        // recorded.
        Wait.until(qqBind::isFinishing);
        assertEquals(qq.get("openid"), StubServer.lastPosted("/mag/user/v1/user/bindQQ").get("openid"));
        assertEquals(qq.get("access_token"), StubServer.lastPosted("/mag/user/v1/user/bindQQ").get("access_token"));

        Map<String, String> wx = signIn(SHARE_MEDIA.WEIXIN);
        UrlSchemeProxy.wxBind(host).go();
        final Activity wxBind = started(host, WxBindActivity.class);
        Wait.until(wxBind::isFinishing);
        assertEquals(wx.get("openid"), StubServer.lastPosted("/mag/user/v1/user/bindWx").get("openid"));
        assertEquals(wx.get("access_token"), StubServer.lastPosted("/mag/user/v1/user/bindWx").get("access_token"));
    }

    @Test
    public void aRefusedSignInEndsTheScreenWithAMessage() throws Exception {
        // Reads UMShareAPI's private prefs field by reflection to reach the SharedPreferences it
        // keeps, so the test can plant an empty QQ uid.
        Field prefs = UMShareAPI.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        SharedPreferences kept = (SharedPreferences) prefs.get(UMShareAPI.get(host));
        // commit() writes synchronously, so the empty uid is in place before the bind screen
        // starts.
        kept.edit().putString("QQ.uid", "").commit();
        try {
            UrlSchemeProxy.qqBind(host).go();
            final Activity qqBind = started(host, QQBindActivity.class);
            Wait.until(qqBind::isFinishing);
            Wait.until(() -> "QQ授权失败,请重新授权".equals(ShadowToast.getTextOfLatestToast()));
            // null from lastPosted means no request reached the bind path, so a refused sign-in
            // stops before binding.
            assertNull(StubServer.lastPosted("/mag/user/v1/user/bindQQ"));
        } finally {
            // Removing the planted key keeps later tests in the same process from seeing a refused
            // QQ sign-in.
            kept.edit().remove("QQ.uid").commit();
        }
    }
}
