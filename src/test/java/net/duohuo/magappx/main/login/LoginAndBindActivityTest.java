/*
 * These tests cover binding a QQ sign-in to an existing account through LoginAndBindActivity. The
 * screen is reached from LoginActivity's QQ button through RegisterPhoneActivity in bind mode.
 * Each test sets the login reply code with standIn.reply. Code 1004 switches the screen from
 * account and password to a phone form, whose SMS result leads to a phone login and then a bindQQ
 * post. Code 1006 shows an unknown-user toast, and a 1005 reply to code validation refuses the
 * phone. The login field keeps the first screen so the test can check that it finishes once
 * binding succeeds.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.Wait;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.next;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginAndBindActivityTest {
    /**
     * This path has no leading slash, as standIn.reply takes it. StubServer lookups add the slash.
     */
    static final String LOGIN = "mag/user/v1/user/login";
    @Rule
    public final StandIn standIn = new StandIn();
    LoginActivity login;

    /** QQ sign-in on the login screen; the stand-in knows no user for it, so binding is offered. */
    private LoginAndBindActivity openFromQQLogin() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.dhCheckBox.setChecked(true);
        click(login.qqLoginV);
        Intent bindPhone = next(login);
        // The phone screen is opened with type bind, which makes bindTextLine visible.
        assertEquals("bind", bindPhone.getStringExtra("type"));
        RegisterPhoneActivity reg = Robolectric.buildActivity(RegisterPhoneActivity.class, bindPhone).setup().get();
        assertEquals(View.VISIBLE, reg.bindTextLine.getVisibility());
        click(reg.findViewById(net.duohuo.magapp.R.id.phone_login));
        return started(reg, LoginAndBindActivity.class);
    }

    private static void logIn(LoginAndBindActivity a) {
        a.nameV.setText("linxi");
        a.passwordV.setText("secret");
        click(a.loginV);
    }

    @Test
    public void accountWithoutPhoneBindsAPhoneThenQQ() throws Exception {
        standIn.reply(LOGIN, "{\"success\":false,\"code\":\"1004\",\"msg\":\"未绑定手机号\"}");
        final LoginAndBindActivity a = openFromQQLogin();
        logIn(a);
        // Code 1004 hides the account and password block and shows the phone layout and the bind
        // button.
        Wait.until(() -> a.loginBindV.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(net.duohuo.magapp.R.id.accout_pswd).getVisibility());
        assertEquals(View.VISIBLE, a.phonelayoutV.getVisibility());

        // The login reply is replaced before the phone step, so the later login with phone and
        // code succeeds as user 7.
        standIn.reply(LOGIN, "{\"success\":true,\"code\":\"0\",\"data\":{\"user_id\":7,\"name\":\"林小溪\",\"token\":\"tok-user-7\"}}");
        a.phoneV.setText("5550177");
        click(a.loginBindV);
        Intent code = next(a);
        assertEquals("5550177", StubServer.lastPosted("/mag/user/v1/User/changePswdPhoneCode").get("phone"));
        // This delivers code 8642 as the SMS screen's result. The activity then logs in with the
        // phone and code and posts bindQQ.
        shadowOf(a).receiveResult(code, Activity.RESULT_OK, new Intent().putExtra("code", "8642"));
        Wait.until(() -> StubServer.lastPosted("/mag/user/v1/user/bindQQ") != null);
        Wait.until(a::isFinishing);

        Map<String, String> relogin = StubServer.lastPosted("/" + LOGIN);
        assertEquals("5550177", relogin.get("phone"));
        assertEquals("8642", relogin.get("code"));
        // openid and accessToken were kept from the QQ sign-in, and bindQQ must send those same
        // values.
        assertEquals(a.openid, StubServer.lastPosted("/mag/user/v1/user/bindQQ").get("openid"));
        assertEquals(a.accessToken, StubServer.lastPosted("/mag/user/v1/user/bindQQ").get("access_token"));
        assertEquals(7, Ioc.get(UserPreference.class).getUserId());
        // A successful bind also finishes the LoginActivity that started the chain.
        assertTrue(login.isFinishing());
    }

    @Test
    public void unknownUserAndPhoneOfAnotherAccountAreRefused() throws Exception {
        standIn.reply(LOGIN, "{\"success\":false,\"code\":\"1006\",\"msg\":\"\"}");
        // With an empty country list, the code request sends an empty country_code, as checked
        // below.
        Ioc.get(SiteConfig.class).countryCode = "[]";
        final LoginAndBindActivity a = openFromQQLogin();
        logIn(a);
        // The reply's msg is empty, so this toast text comes from the app's own handling of code
        // 1006.
        Wait.until(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));

        standIn.reply(LOGIN, "{\"success\":false,\"code\":\"1004\",\"msg\":\"\"}");
        // A 1005 reply to code validation gives the other-account toast checked below, again with
        // an empty msg.
        standIn.reply("mag/user/v1/user/registerPhoneCodeValidate", "{\"success\":false,\"code\":\"1005\",\"msg\":\"\"}");
        logIn(a);
        Wait.until(() -> a.loginBindV.getVisibility() == View.VISIBLE);
        a.phoneV.setText("5550178");
        click(a.loginBindV);
        assertEquals("", StubServer.lastPosted("/mag/user/v1/User/changePswdPhoneCode").get("country_code"));
        // next(a) takes the SMS screen Intent started by the bind click, and its result is sent
        // back with code 8642.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("code", "8642"));
        Wait.until(() -> "手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(UserApi.checkLogin());
    }
}
