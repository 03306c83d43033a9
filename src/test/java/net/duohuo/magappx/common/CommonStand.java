package net.duohuo.magappx.common;

import android.os.Looper;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The stand-in backend for a test of the common screens, pointed at by the app; login helper. */
public class CommonStand extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Exception {
        server = new StubServer(0, new File("stubs/server/data"));
        System.setProperty("magapp.server", "http://127.0.0.1:" + server.port());
        StubServer.clearPosted();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("magapp.server");
    }

    public static void login(int userId) {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.setUserId(userId);
        preference.commit();
    }

    /**
     * Clicks, then runs the main looper. ButterKnife drops a click while its static "enabled" flag
     * is off, which an earlier test's click can leave so; it is switched on first.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
