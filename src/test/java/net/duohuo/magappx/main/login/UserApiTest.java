/*
 * Walks one login lifecycle through UserApi. With no user, afterLogin opens the login screen and
 * holds its callback, and loginSuccess plus a loginSuccess event runs that callback once. The
 * saved user is then read back by a fresh UserPreference, afterLogin while logged in runs its
 * callback at once, and logout clears the stored id. The shared logins counter records each
 * callback run, so the steps of the single test depend on their order.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {
    /**
     * Counts callback runs across both afterLogin calls; the expected values go 0, 1, 2 and stay
     * 2.
     */
    int logins;

    @Test
    public void loginStateIsKeptAcrossARestartUntilLogout() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(UserApi.checkLogin());

        UserApi.afterLogin(host, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                logins++;
            }
        });
        // With no user, afterLogin starts the activity mapped to the login scheme instead of
        // calling back.
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(UrlSchemeProxy.urlToActivity("login").getName(), login.getComponent().getClassName());
        assertEquals(0, logins);

        // loginSuccess takes the parsed JSON result; user_id 7 and token t7 are the values the new
        // UserPreference must read back below.
        new UserApi(host).loginSuccess(new Result("{\"success\":true,\"data\":{\"user_id\":7,\"name\":\"lin\",\"token\":\"t7\"}}"));
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        // Idling the main looper lets the held callback, run from the loginSuccess event, finish
        // before the count is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, logins);
        assertTrue(UserApi.checkLogin());

        // A restart reads the user back.
        UserPreference restarted = new UserPreference(Ioc.getApplicationContext());
        assertEquals(7, restarted.getUserId());
        assertEquals("t7", restarted.getToken());

        // Logged in, the callback runs at once and no login screen opens.
        UserApi.afterLogin(host, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                logins++;
            }
        });
        assertEquals(2, logins);
        assertNull(shadowOf(host).getNextStartedActivity());
        // A later login does not run the first callback again.
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        ShadowLooper.idleMainLooper();
        assertEquals(2, logins);

        new UserApi(host).logout();
        assertFalse(UserApi.checkLogin());
        // A logged-out preference reads back user id 0.
        assertEquals(0, new UserPreference(Ioc.getApplicationContext()).getUserId());
    }
}
