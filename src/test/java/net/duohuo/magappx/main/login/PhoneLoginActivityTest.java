/*
 * These tests cover SMS login on PhoneLoginActivity, opened from LoginActivity's phone button. The
 * country picker's visibility and the country_code sent with registerPhoneCode depend on
 * SiteConfig.countryCode and global_coding_open_status. The SMS screen's code result triggers the
 * phoneLogin post, and a refused login leaves the screen usable. pickThirdCountry opens
 * CountryChoiceActivity, waits for its rows, and sends its result Intent back to the login screen
 * with receiveResult. SiteConfig fields are set before openFromLogin, because the tests expect the
 * new screen to read them when it is created.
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

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.next;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private PhoneLoginActivity openFromLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.phoneLoginV);
        return started(login, PhoneLoginActivity.class);
    }

    /** Opens the region picker and picks its third country (美国, code 1). */
    private static void pickThirdCountry(PhoneLoginActivity a) throws Exception {
        click(a.layoutV);
        Intent pick = next(a);
        final CountryChoiceActivity choice = Robolectric.buildActivity(CountryChoiceActivity.class, pick).setup().get();
        // The list loads in the background. Both tests that call this helper expect three rows,
        // whether countryCode lists two countries or is null.
        Wait.until(() -> choice.listView.getCount() == 3);
        choice.listView.performItemClick(null, 2, 2);
        // The picker's result Intent is sent back to the login screen with receiveResult under the
        // request Intent that opened the picker.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
    }

    @Test
    public void smsLoginWithAPickedCountry() throws Exception {
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国大陆\",\"code\":\"86\"},{\"country\":\"中国香港\",\"code\":\"852\"}]";
        final PhoneLoginActivity a = openFromLogin();
        assertEquals(View.VISIBLE, a.layoutV.getVisibility());
        // With two countries listed, the picker is shown and starts on the first entry's code, 86.
        assertEquals("86", a.regionV.getText().toString());

        pickThirdCountry(a);
        assertEquals("美国", a.countryV.getText().toString());

        a.phoneV.setText("5550123");
        click(a.loginV);
        Intent validate = next(a);
        // The picked code, 1, replaces the default 86 in the code request.
        assertEquals("1", StubServer.lastPosted("/mag/user/v1/user/registerPhoneCode").get("country_code"));
        // The SMS screen's result carries the entered code. phoneLogin then posts it with the
        // phone, and the reply logs in user 9.
        shadowOf(a).receiveResult(validate, Activity.RESULT_OK, new Intent().putExtra("code", "1357"));
        Wait.until(a::isFinishing);
        assertEquals("1357", StubServer.lastPosted("/mag/user/v1/user/phoneLogin").get("code"));
        assertEquals("5550123", StubServer.lastPosted("/mag/user/v1/user/phoneLogin").get("phone"));
        assertEquals(9, Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void oneCountryHidesThePickerAndSendsItsCode() throws Exception {
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国大陆\",\"code\":\"86\"}]";
        final PhoneLoginActivity a = openFromLogin();
        // With a single country, the picker is hidden and phonetipsV is shown instead. Clicking
        // the hidden layout starts nothing.
        assertEquals(View.GONE, a.layoutV.getVisibility());
        assertEquals(View.VISIBLE, a.phonetipsV.getVisibility());
        click(a.layoutV);
        assertNull(shadowOf(a).getNextStartedActivity());
        click(a.loginV);
        // An empty phone is refused with a toast before any screen starts.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        a.phoneV.setText("5550124");
        click(a.loginV);
        // This uses up the SMS screen launch. Its result isn't needed, only the request's
        // country_code.
        next(a);
        assertEquals("86", StubServer.lastPosted("/mag/user/v1/user/registerPhoneCode").get("country_code"));
    }

    @Test
    public void withoutCountriesGlobalCodingSendsThePickedRegionElseNone() throws Exception {
        Ioc.get(SiteConfig.class).countryCode = null;
        // With countryCode null and global coding on, the picker is shown and the picked code is
        // sent.
        Ioc.get(SiteConfig.class).global_coding_open_status = 1;
        PhoneLoginActivity a = openFromLogin();
        assertEquals(View.VISIBLE, a.layoutV.getVisibility());
        pickThirdCountry(a);
        a.phoneV.setText("5550126");
        click(a.loginV);
        next(a);
        assertEquals("1", StubServer.lastPosted("/mag/user/v1/user/registerPhoneCode").get("country_code"));

        // An empty list with global coding off hides the picker and sends an empty country_code.
        Ioc.get(SiteConfig.class).countryCode = "[]";
        Ioc.get(SiteConfig.class).global_coding_open_status = 0;
        // A new screen is opened so the changed settings are read.
        a = openFromLogin();
        assertEquals(View.GONE, a.layoutV.getVisibility());
        a.phoneV.setText("5550127");
        click(a.loginV);
        next(a);
        assertEquals("", StubServer.lastPosted("/mag/user/v1/user/registerPhoneCode").get("country_code"));
    }

    @Test
    public void aRefusedLoginShowsTheMessageAndAllowsAnotherTry() throws Exception {
        standIn.reply("mag/user/v1/user/phoneLogin", "{\"success\":false,\"code\":\"1002\",\"msg\":\"验证码已过期\"}");
        final PhoneLoginActivity a = openFromLogin();
        a.phoneV.setText("5550125");
        click(a.loginV);
        Intent validate = next(a);
        shadowOf(a).receiveResult(validate, Activity.RESULT_OK, new Intent().putExtra("code", "1111"));
        // The toast shows the reply's msg, and the screen stays open with its loading icon
        // stopped.
        Wait.until(() -> "验证码已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.loadingIcon.isLoading());
        assertFalse(a.isFinishing());
        assertFalse(UserApi.checkLogin());
    }
}
