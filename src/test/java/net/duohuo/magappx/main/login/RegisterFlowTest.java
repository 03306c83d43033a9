/*
 * These tests cover phone registration. RegisterPhoneActivity requests an SMS code,
 * ValidatePhoneCodeActivity collects it, the code is checked with registerPhoneCodeValidate, and
 * RegisterActivity posts the nickname, phone, code, sex, password and an optional invite code
 * before logging the user in. setUp sets a single country, 86, which each test then sends or
 * shows. phoneStep runs the first two steps, hands the validation screen's result back with
 * receiveResult, and returns the RegisterActivity started next. The last test shows that a failed
 * validation starts no RegisterActivity.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterFlowTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void setUp() throws Exception {
        // With a single country there is no picker, so 86 is sent and shown as +86 on the code
        // screen.
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国大陆\",\"code\":\"86\"}]";
    }

    /** Sends the phone's code request and enters the SMS code; returns the RegisterActivity opened. */
    private RegisterActivity phoneStep(final RegisterPhoneActivity reg, String phone) throws Exception {
        reg.phoneV.setText(phone);
        reg.dhCheckBox.setChecked(true);
        click(reg.loginV);
        Intent asked = next(reg);
        ValidatePhoneCodeActivity validate = Robolectric.buildActivity(ValidatePhoneCodeActivity.class, asked).setup().get();
        // The code screen shows the phone with a + and the country code in front of it.
        assertEquals("+86 " + phone, validate.phoneV.getText().toString());
        validate.codeView.setText("2468");
        // Setting the code text alone finishes the code screen, with no confirm click.
        assertTrue(validate.isFinishing());
        // The result is handed to reg with receiveResult. reg then posts registerPhoneCodeValidate
        // and starts RegisterActivity.
        shadowOf(reg).receiveResult(asked, Activity.RESULT_OK, shadowOf(validate).getResultIntent());
        return started(reg, RegisterActivity.class);
    }

    @Test
    public void registerByPhoneLogsInAndReturnsToTheIndex() throws Exception {
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // The screen is opened from the tab screen with account type loginAccount. After
        // registering, reg finishes while index stays open, as checked at the end.
        UrlSchemeProxy.registerPhone(index).accountType("loginAccount").go();
        RegisterPhoneActivity reg = started(index, RegisterPhoneActivity.class);
        final RegisterActivity register = phoneStep(reg, "5550100");
        assertEquals("86", StubServer.lastPosted("/mag/user/v1/user/registerPhoneCode").get("country_code"));
        assertEquals("2468", StubServer.lastPosted("/mag/user/v1/user/registerPhoneCodeValidate").get("code"));
        register.nameV.setText("溪边");
        register.passwordV.setText("pw123");
        // Choosing sexWoman is posted as sex 2.
        click(register.sexWoman);
        click(register.registerV);
        Wait.until(register::isFinishing);
        Map<String, String> sent = StubServer.lastPosted("/mag/user/v1/user/register");
        assertEquals("溪边", sent.get("nickname"));
        assertEquals("5550100", sent.get("phone"));
        assertEquals("2468", sent.get("code"));
        assertEquals("2", sent.get("sex"));
        assertEquals("pw123", sent.get("password"));
        // The register reply logs in user 12.
        assertEquals(12, Ioc.get(UserPreference.class).getUserId());
        assertTrue(reg.isFinishing());
        assertFalse(index.isFinishing());
    }

    @Test
    public void requiredInviteCodeIsAskedForAndSent() throws Exception {
        SiteConfig config = Ioc.get(SiteConfig.class);
        // Invite registration is on and the code is required, so a register click without a code
        // shows a toast and posts nothing.
        config.open_invite_register = "1";
        config.register_invite_code_required = "1";
        config.global_invite_register_tip = "填写好友的邀请码";
        RegisterPhoneActivity reg = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        final RegisterActivity register = phoneStep(reg, "5550101");
        register.nameV.setText("溪边");
        click(register.registerV);
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        // lastPosted gives null here because nothing reached the register path.
        assertNull(StubServer.lastPosted("/mag/user/v1/user/register"));
        register.inviteCodeV.setText("INV42");
        click(register.registerV);
        // No password was set in this test, yet the register still goes through once the invite
        // code is entered.
        Wait.until(register::isFinishing);
        assertEquals("INV42", StubServer.lastPosted("/mag/user/v1/user/register").get("invitecode"));
    }

    @Test
    public void aWrongCodeStopsBeforeTheNicknameStep() throws Exception {
        standIn.reply("mag/user/v1/user/registerPhoneCodeValidate", "{\"success\":false,\"code\":\"1002\",\"msg\":\"验证码错误\"}");
        final RegisterPhoneActivity reg = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        reg.phoneV.setText("5550102");
        reg.dhCheckBox.setChecked(true);
        click(reg.loginV);
        Intent validate = next(reg);
        shadowOf(reg).receiveResult(validate, Activity.RESULT_OK, new Intent().putExtra("code", "0000"));
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed validation shows its reply msg, no RegisterActivity is started.
        assertNull(shadowOf(reg).getNextStartedActivity());
    }
}
