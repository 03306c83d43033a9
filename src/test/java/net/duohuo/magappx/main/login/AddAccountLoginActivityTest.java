/*
 * These tests cover the add-child-account screen, opened for a result. A successful
 * addChildAccount post finishes it with RESULT_OK, and a refused reply leaves it open for another
 * attempt. open starts the screen from a host through UrlSchemeProxy and fills in the name and
 * password before each test clicks login.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;

import net.duohuo.core.Wait;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static net.duohuo.magappx.StandIn.click;
import static net.duohuo.magappx.StandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddAccountLoginActivityTest {
    /**
     * This is the path with a leading slash, as StubServer looks it up. standIn.reply takes it
     * without the slash, hence substring(1) below.
     */
    static final String PATH = "/mag/user/v1/User/addChildAccount";
    @Rule
    public final StandIn standIn = new StandIn();

    private AddAccountLoginActivity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is started for a result with request code 3, so its result code can be read
        // from its shadow after it finishes.
        UrlSchemeProxy.addAccountLogin(host).goForResult(3);
        AddAccountLoginActivity a = started(host, AddAccountLoginActivity.class);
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
        // The account field posted is the name typed in open.
        assertEquals("child", StubServer.lastPosted(PATH).get("account"));
    }

    @Test
    public void aRefusedAccountCanBeTriedAgain() throws Exception {
        standIn.reply(PATH.substring(1), "{\"success\":false,\"code\":\"1001\",\"msg\":\"密码错误\"}");
        final AddAccountLoginActivity a = open();
        click(a.findViewById(net.duohuo.magapp.R.id.login));
        // The second click is made only after the first request has been posted and the loading
        // icon has stopped.
        Wait.until(() -> StubServer.posted(PATH).size() == 1 && !a.loadingIcon.isLoading());
        click(a.findViewById(net.duohuo.magapp.R.id.login));
        Wait.until(() -> StubServer.posted(PATH).size() == 2);
        // Two posts while the screen stays open show that a refusal keeps the form usable.
        assertFalse(a.isFinishing());
    }
}
