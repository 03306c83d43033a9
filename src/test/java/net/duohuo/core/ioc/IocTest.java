package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;

import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IocTest {
    public static class Home extends Activity {
    }

    public static class Login extends Activity {
    }

    public static class Code extends Activity {
    }

    @Test
    public void oneInstancePerClassAndPopUntilFinishesTheActivitiesAbove() {
        Ioc.init(RuntimeEnvironment.getApplication());
        assertSame(Ioc.get(EventBus.class), Ioc.get(RuntimeEnvironment.getApplication(), EventBus.class));
        assertTrue(Ioc.get(IDialog.class) instanceof DialogImpl);
        assertSame(Ioc.get(IDialog.class), Ioc.get(IDialog.class));

        Home home = Robolectric.buildActivity(Home.class).create().get();
        Login login = Robolectric.buildActivity(Login.class).create().get();
        Code code = Robolectric.buildActivity(Code.class).create().get();
        Code code2 = Robolectric.buildActivity(Code.class).create().get();
        assertSame(code2, Ioc.getCurrentActivity());
        Ioc.get(ActivityManager.class).popUntil(Login.class);
        assertTrue(code.isFinishing() && code2.isFinishing());
        assertFalse(login.isFinishing() || home.isFinishing());
        assertSame(login, Ioc.getCurrentActivity());
        Ioc.get(ActivityManager.class).popUntil(Code.class);
        assertFalse(login.isFinishing());
    }
}
