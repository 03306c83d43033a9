package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.robolectric.Robolectric;

import java.io.File;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The stand-in server and the steps the video and column tests share. */
public class VideoStand {
    StubServer server;

    public void start() throws Exception {
        server = new StubServer(0, new File("stubs/server/data"));
        System.setProperty("magapp.server", "http://127.0.0.1:" + server.port());
    }

    public void stop() {
        System.clearProperty("magapp.server");
        server.stop();
    }

    public static void login() {
        UserPreference user = Ioc.get(UserPreference.class);
        user.setUserId(7);
        user.commit();
    }

    public static void click(View v) {
        idle();
        v.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the host was asked to start last. */
    public static <T extends Activity> T open(Activity host, Class<T> cls) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        if (!cls.getName().equals(intent.getComponent().getClassName())) throw new AssertionError(intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Loads page 1 of a list (if not yet) and hands back the row view of a position, shown in the host. */
    public static View row(Activity host, DataPageAdapter adapter, int rows, int position) throws Exception {
        if (adapter.getCount() == 0) adapter.next();
        Wait.until(() -> adapter.getCount() == rows);
        View v = adapter.getView(position, null, (ViewGroup) host.findViewById(android.R.id.content));
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(v);
        return v;
    }
}
