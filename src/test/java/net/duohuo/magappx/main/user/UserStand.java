package net.duohuo.magappx.main.user;

import android.os.Looper;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.io.File;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend for a test and points the app at it; logs in as user 1 or not. */
public class UserStand {
    public final StubServer server;

    public UserStand(String dataDir) throws Exception {
        server = new StubServer(0, new File(dataDir));
        System.setProperty("magapp.server", "http://127.0.0.1:" + server.port());
        StubServer.clearPosted();
    }

    public UserStand() throws Exception {
        this("stubs/server/data");
    }

    public static void login(int userId) {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.setUserId(userId);
        preference.commit();
    }

    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("magapp.server");
    }
}
