/*
 * Launches the app's launcher screen under Robolectric and, for up to ten screens, runs the main
 * looper for a while, draws the screen to a PNG and then builds whatever activity that screen
 * starts next. start drives the loop; idle keeps the main looper running so replies and posted
 * work land; nextStarted polls for the next started intent; save does the drawing. When
 * magapp.server is unset, start runs its own StubServer and points the property at it for the run.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher would, against the stand-in server, follows each screen it opens
 * and saves a PNG of each under target/screens (or -Dmagapp.screens=<dir>). Not part of the test run; start it with
 * {@code mvn -B test -Dtest=StartApp -Dmagapp.server=http://127.0.0.1:18080} (without
 * magapp.server it starts the stand-in itself).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Stays null when an address was passed in, so the cleanup at the end stops only a server
        // this method started.
        StubServer server = null;
        if (System.getProperty("magapp.server") == null) {
            // Port 0 is passed, and the port in use is read back through server.port() for the
            // property.
            server = new StubServer(0, new File("stubs/server/data"));
            System.setProperty("magapp.server", "http://127.0.0.1:" + server.port());
        }
        File dir = new File(System.getProperty("magapp.screens", "target/screens"));
        // Creates missing parent folders too; a folder that already exists is left as it is.
        dir.mkdirs();
        Context context = Ioc.getApplicationContext();
        // The first screen is whatever activity the app's own launcher intent names; a null intent
        // skips the loop and saves nothing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Ends after the tenth screen, or earlier once a screen starts nothing within the wait.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // The class comes from the intent's component name, and the intent is passed on so the
            // screen sees its extras; setup runs it through create, start and resume.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Gives network replies and layout work posted to the main looper 1.5 s to land before
            // drawing.
            idle(1500);
            save(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            // Waits up to 8 s for the screen to start another activity; null ends the loop.
            intent = nextStarted(activity, 8000);
        }
        if (server != null) {
            System.clearProperty("magapp.server");
            server.stop();
        }
    }

    /**
     * Each call to getNextStartedActivity takes the intent off the shadow's queue, so the first
     * one found is returned and null comes back only when the timeout has passed.
     */
    private static Intent nextStarted(Activity activity, long timeout) throws InterruptedException {
        long end = System.currentTimeMillis() + timeout;
        while (System.currentTimeMillis() < end) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            idle(20);
        }
        return null;
    }

    /**
     * The do-while runs at least one pass even for 0 ms: every task due on the main looper runs,
     * then a 10 ms sleep lets other threads post more.
     */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * The bitmap takes the decor view's laid-out size, so a view with zero width or height makes
     * createBitmap throw. The quality of 100 has no effect on lossless PNG.
     */
    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
