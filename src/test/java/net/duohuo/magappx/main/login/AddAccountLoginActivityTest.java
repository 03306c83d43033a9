package net.duohuo.magappx.main.login;

import android.app.Activity;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static net.duohuo.magappx.main.login.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddAccountLoginActivityTest {
    static final String PATH = "/mag/user/v1/User/addChildAccount";
    final StandIn standIn = new StandIn();

    @Before
    public void setUp() throws Exception {
        standIn.start();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private AddAccountLoginActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.addAccountLogin(host).goForResult(3);
        AddAccountLoginActivity a = Robolectric.buildActivity(AddAccountLoginActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        a.nameV.setText("child");
        a.passwordV.setText("pw");
        return a;
    }

    @Test
    public void addedAccountReturnsOk() throws Exception {
        final AddAccountLoginActivity a = open();
        click(a.findViewById(net.duohuo.magapp.R.id.login));
        Wait.until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("child", StubServer.lastPosted(PATH).get("account"));
    }

    @Test
    public void aRefusedAccountCanBeTriedAgain() throws Exception {
        standIn.reply(PATH.substring(1), "{\"success\":false,\"code\":\"1001\",\"msg\":\"密码错误\"}");
        final AddAccountLoginActivity a = open();
        click(a.findViewById(net.duohuo.magapp.R.id.login));
        Wait.until(() -> StubServer.posted(PATH).size() == 1 && !a.loadingIcon.isLoading());
        click(a.findViewById(net.duohuo.magapp.R.id.login));
        Wait.until(() -> StubServer.posted(PATH).size() == 2);
        assertFalse(a.isFinishing());
    }
}
