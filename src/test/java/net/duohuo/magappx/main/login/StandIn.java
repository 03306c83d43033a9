package net.duohuo.magappx.main.login;

import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server on a copy of stubs/server/data, so that a test can change one reply.
 */
class StandIn {
    File dir;
    StubServer server;

    void start() throws Exception {
        dir = Files.createTempDirectory("login-data").toFile();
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

    void stop() {
        System.clearProperty("magapp.server");
        server.stop();
    }

    /** The reply the stand-in gives from now on for a path. */
    void reply(String path, String json) throws Exception {
        Files.write(new File(dir, path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
