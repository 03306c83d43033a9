/*
 * Tests the payment verification screen, opened for a result by logged-in user 1. The code button
 * posts the entered phone to getPhoneCode and starts a countdown label. The pay button posts the
 * code to validatePhoneCode, and the not-passed toast leaves the screen open with no payVerify
 * event. With an empty phone field neither request is sent. setUp opens the screen through
 * UrlSchemeProxy.payVerify with request code 3 and keeps the started activity for both tests.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PayVerifyActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    PayVerifyActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.login(1);
        Activity host = Robolectric.setupActivity(Activity.class);
        // goForResult(3) opens the screen for a result; started then returns the launched
        // PayVerifyActivity.
        UrlSchemeProxy.payVerify(host).goForResult(3);
        activity = started(host, PayVerifyActivity.class);
    }

    @Test
    public void codeIsSentButTheUnpaidAnswerKeepsTheGateShut() throws Exception {
        final List<Object> verified = new ArrayList<>();
        // Records every payVerify event; the list has to stay empty because this verification does
        // not pass.
        Ioc.get(EventBus.class).registerListener("payVerify", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                verified.add(event);
                return super.doInUI(event);
            }
        });
        activity.phoneV.setText("13800000000");
        click(activity.codeGetV);
        // Waiting for the countdown text before reading lastPosted gives the code request time to
        // be recorded.
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return activity.codeGetV.getText().toString().endsWith("秒后重发");
            }
        });
        assertEquals("13800000000", StubServer.lastPosted("/core/pay/pay/getPhoneCode").get("phone"));

        activity.codeV.setText("123456");
        click(activity.findViewById(R.id.to_pay));
        // The toast is what validatePhoneCode's answer leads to; once it shows, the posted code
        // can be read.
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return "未开通支付，验证未通过".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals("123456", StubServer.lastPosted("/core/pay/pay/validatePhoneCode").get("code"));
        assertFalse(activity.isFinishing());
        assertTrue(verified.isEmpty());
    }

    @Test
    public void nothingIsSentWithoutAPhone() {
        // Both taps happen with empty fields; the toast checked is the one the last tap left.
        click(activity.codeGetV);
        click(activity.findViewById(R.id.to_pay));
        assertEquals("请输入手机号和验证码", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.lastPosted("/core/pay/pay/getPhoneCode"));
        assertNull(StubServer.lastPosted("/core/pay/pay/validatePhoneCode"));
    }
}
