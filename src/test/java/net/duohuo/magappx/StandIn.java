package net.duohuo.magappx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.Wait;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Stream;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A rule that runs the stand-in server on a copy of stubs/server/data for each test (so a test can
 * change one reply) and points the app at it; and the steps the tests share.
 */
public class StandIn extends ExternalResource {
    File dir;
    StubServer server;

    @Override
    protected void before() throws Exception {
        dir = Files.createTempDirectory("stand-in-data").toFile();
        Path from = Paths.get("stubs/server/data");
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path to = dir.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to);
                else Files.copy(p, to);
            }
        }
        // FileProvider keeps its roots from the first test's folders; each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        server = new StubServer(0, dir);
        StubServer.clearPosted();
        System.setProperty("magapp.server", "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        idle();
        System.clearProperty("magapp.server");
        server.stop();
    }

    /** The reply the stand-in gives from now on for a path. */
    public void reply(String path, String json) throws Exception {
        File file = new File(dir, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public static void login(int userId) {
        UserPreference user = Ioc.get(UserPreference.class);
        user.setUserId(userId);
        user.commit();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap as a user makes it. ButterKnife's click debouncer is one static flag that a click re-arms
     * with a post to the clicked view, and the app's double-tap guard (OnClickUtil) keeps the last
     * tap's time in a static; a test that taps a view outside a window, or ends before that post runs,
     * would leave later taps in the JVM ignored. A user's taps are never that close, so each starts
     * with both re-armed.
     */
    public static void click(View v) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(OnClickUtil.class, "lastClickTime", 0L);
        idle();
        v.performClick();
        idle();
    }

    /** A finger's tap on a view, handed on from its window (down, then up, a quarter in from its top right). */
    public static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() * 3 / 4f, y = at[1] + v.getHeight() / 4f;
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Waits until the screen has asked to start another and hands back that intent. */
    public static Intent next(Activity a) throws Exception {
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Hands the host what the screen it started hands back. */
    public static void handBack(Activity host, Intent started, Activity screen) {
        shadowOf(host).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Builds the screen the host started, which must be of this class. */
    public static <T extends Activity> T started(Activity host, Class<T> cls) throws Exception {
        Intent intent = next(host);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens a link the way the app does and builds the screen it started. */
    public static <T extends Activity> T open(Activity host, String link, Class<T> cls) throws Exception {
        UrlScheme.toUrl(host, link);
        return started(host, cls);
    }

    /** Waits for a post to the stand-in at this path and hands back its form. */
    public static Map<String, String> posted(String path) throws Exception {
        Wait.until(() -> StubServer.lastPosted(path) != null);
        return StubServer.lastPosted(path);
    }

    /** Loads page 1 and waits until it holds {@code rows} rows. */
    public static void load(DataPageAdapter adapter, int rows) throws Exception {
        adapter.next();
        Wait.until(() -> adapter.getCount() == rows);
    }

    /**
     * The row view the adapter draws for a position, shown in its screen as a list does (click
     * handlers post to an attached view's queue).
     */
    public static View row(DataPageAdapter adapter, int position) {
        Activity screen = ReflectionHelpers.getField(adapter, "context");
        ViewGroup content = screen.findViewById(android.R.id.content);
        View v = adapter.getView(position, null, content);
        content.addView(v);
        return v;
    }

    /** The page adapter of a list, inside the header wrapper if it has one. */
    public static DataPageAdapter pages(ListView list) {
        ListAdapter a = list.getAdapter();
        return (DataPageAdapter) (a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the row with this text in the newest dialog that has it (an ActionSheet; a progress dialog may be newer). */
    public static void choose(String text) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        View row = null;
        for (int i = shown.size() - 1; row == null && i >= 0; i--) {
            row = withText(shown.get(i).getWindow().getDecorView(), text);
        }
        click(row);
    }
}
