package net.duohuo.magappx.circle;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server on a copy of stubs/server/data (so a test can change one reply), and small
 * steps the circle tests share.
 */
public class CircleStandIn {
    File dir;
    StubServer server;

    public void start() throws Exception {
        dir = Files.createTempDirectory("circle-data").toFile();
        Path from = Paths.get("stubs/server/data");
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path to = dir.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to);
                else Files.copy(p, to);
            }
        }
        server = new StubServer(0, dir);
        StubServer.clearPosted();
        System.setProperty("magapp.server", "http://127.0.0.1:" + server.port());
    }

    public void stop() {
        System.clearProperty("magapp.server");
        server.stop();
    }

    /** The reply the stand-in gives from now on for a path. */
    public void reply(String path, String json) throws Exception {
        Files.write(new File(dir, path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public static void login() {
        UserPreference user = Ioc.get(UserPreference.class);
        user.setUserId(7);
        user.commit();
    }

    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads page 1 and waits until it holds {@code rows} rows. */
    public static void load(final DataPageAdapter adapter, final int rows) throws Exception {
        adapter.next();
        Wait.until(() -> adapter.getCount() == rows);
    }

    /**
     * The row view the adapter draws for a position, shown in its screen as a list does (click
     * handlers post to an attached view's queue).
     */
    public static View row(DataPageAdapter adapter, int position) {
        ViewGroup content = (ViewGroup) ((Activity) adapter.getView(position, null, null).getContext()).findViewById(android.R.id.content);
        View v = adapter.getView(position, null, content);
        content.addView(v);
        return v;
    }
}
