/*
 * Checks that the phone code screen ignores a resend tap while its countdown label is showing.
 * After resetState, two quick reSend calls must post registerPhoneCode once, carrying the country
 * code from the intent. The activity is started with phone, code and url extras, and
 * StubServer.posted lists each request seen on PATH.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;

import net.duohuo.core.Wait;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ValidatePhoneCodeActivityTest {
    static final String PATH = "/mag/user/v1/user/registerPhoneCode";
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void resendWaitsForTheCountdownAndAsksOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValidatePhoneCodeActivity.class)
                .putExtra("phone", "5550100").putExtra("code", "86").putExtra("url", API.User.registerPhoneCode);
        final ValidatePhoneCodeActivity a = Robolectric.buildActivity(ValidatePhoneCodeActivity.class, intent).setup().get();
        Wait.until(() -> "后重发".equals(a.tipsV.getText().toString()));
        click(a.tipsV);
        // The sleep gives any request from the tap time to reach StubServer, so an empty list
        // shows the countdown blocked it.
        Thread.sleep(100);
        assertTrue(StubServer.posted(PATH).isEmpty());

        a.resetState(); // what the countdown's last call does
        assertEquals("重新发送", a.tipsV.getText().toString());
        a.reSend(); // two taps before the reply
        a.reSend();
        Wait.until(() -> !StubServer.posted(PATH).isEmpty());
        // After the first request appears, waiting a little longer lets a second request from the
        // duplicate call be counted too.
        Thread.sleep(200);
        assertEquals(1, StubServer.posted(PATH).size());
        // The code extra 86 is posted as country_code.
        assertEquals("86", StubServer.lastPosted(PATH).get("country_code"));
    }
}
