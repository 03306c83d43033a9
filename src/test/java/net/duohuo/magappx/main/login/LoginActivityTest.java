/*
 * These tests cover account login on LoginActivity, opened through UserApi.afterLogin. A success
 * stores the user id and token in UserPreference and runs the afterLogin callback. A refused reply
 * shows its msg as a toast and leaves the user logged out. Empty fields or an unchecked consent
 * box are rejected before any request is sent. The afterLoginRan flag is set by the callback and
 * read after the screen finishes.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;

import net.duohuo.core.Wait;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * This is a field and not a local because the anonymous callback assigns it, and Java lambdas
     * and inner classes can only capture effectively final locals.
     */
    boolean afterLoginRan;

    /** A screen that needs login opens LoginActivity through UserApi.afterLogin. */
    private LoginActivity openFromAfterLogin() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserApi.afterLogin(host, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                afterLoginRan = true;
            }
        });
        // started returns the LoginActivity that afterLogin launched from host.
        return started(host, LoginActivity.class);
    }

    @Test
    public void accountLoginKeepsTheUserAndCloses() throws Exception {
        final LoginActivity a = openFromAfterLogin();
        a.nameV.setText("linxi");
        a.passwordV.setText("secret");
        // The consent box must be checked, or the click stops before posting, as the last test
        // shows.
        a.dhCheckBox.setChecked(true);
        click(a.loginV);
        Wait.until(a::isFinishing);
        // User id 7 and token tok-user-7 are the values carried by the login reply under the
        // StandIn rule.
        assertEquals(7, Ioc.get(UserPreference.class).getUserId());
        assertEquals("tok-user-7", Ioc.get(UserPreference.class).getToken());
        assertTrue(afterLoginRan);
        // The password is posted exactly as typed.
        assertEquals("secret", StubServer.lastPosted("/mag/user/v1/user/login").get("password"));
    }

    @Test
    public void wrongPasswordShowsTheReplyMessage() throws Exception {
        standIn.reply("mag/user/v1/user/login", "{\"success\":false,\"code\":\"1001\",\"msg\":\"密码错误\"}");
        final LoginActivity a = openFromAfterLogin();
        a.nameV.setText("linxi");
        a.passwordV.setText("wrong");
        a.dhCheckBox.setChecked(true);
        click(a.loginV);
        Wait.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(UserApi.checkLogin());
        // The loading indicator must stop after the failed reply.
        assertFalse(a.loadingIcon.isLoading());
    }

    @Test
    public void emptyFieldsAndMissingConsentAreRefusedWithoutARequest() throws Exception {
        final LoginActivity a = openFromAfterLogin();
        // The checks run in this order: name, then password, then consent. Each click stops at the
        // first one that fails, so the toast changes as each field is filled in.
        click(a.loginV);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        a.nameV.setText("linxi");
        click(a.loginV);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        a.passwordV.setText("secret");
        click(a.loginV);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // The pause gives any stray background request time to arrive before the test asserts that
        // none was posted.
        Thread.sleep(200);
        assertTrue(StubServer.posted("/mag/user/v1/user/login").isEmpty());
    }
}
