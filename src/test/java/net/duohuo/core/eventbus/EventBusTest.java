package net.duohuo.core.eventbus;

import android.app.Application;
import android.os.Looper;

import net.duohuo.core.Wait;
import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusTest {
    private final List<String> got = new ArrayList<>();

    private OnEventListener listener(final String tag) {
        return new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                Object[] p = event.getParams();
                got.add(tag + ":" + event.getName() + (p.length > 0 ? ":" + p[0] : ""));
                return super.doInUI(event);
            }
        };
    }

    @Test
    public void firedEventReachesListenersOnTheMainThread() throws Exception {
        Ioc.init(RuntimeEnvironment.getApplication());
        final EventBus bus = Ioc.get(EventBus.class);
        bus.registerListener("loginSuccess", "A", listener("old"));
        bus.registerListener("loginSuccess", "A", listener("A"));
        bus.registerListener("loginSuccess", "B", listener("B"));
        Thread t = new Thread(new Runnable() {
            public void run() {
                bus.fireEvent("loginSuccess", "u1");
            }
        });
        t.start();
        t.join();
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return got.size() == 2;
            }
        });
        assertEquals("[A:loginSuccess:u1, B:loginSuccess:u1]", got.toString());
        got.clear();
        bus.unregisterListener("loginSuccess", "A");
        bus.fireEvent("loginSuccess");
        assertEquals("[B:loginSuccess]", got.toString());
    }

    @Test
    public void eventWithoutListenerWaitsUntilClearedOrRegistered() {
        EventBus bus = new EventBus();
        bus.fireEvent("pic_captcha_success");
        bus.clearEvents("pic_captcha_success");
        bus.registerListener("pic_captcha_success", "V", listener("V"));
        assertEquals(0, got.size());
        bus.fireEvent("threadPost", 1);
        bus.registerListener("threadPost", "U", listener("U"));
        assertEquals("[U:threadPost:1]", got.toString());
    }
}
