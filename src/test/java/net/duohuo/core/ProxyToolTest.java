/*
 * Checks that ProxyTool.inject fills annotated fields of an activity from its intent extras and
 * from the Ioc container. One test injects FileDownLoadActivity and reads its private fields by
 * reflection. The other uses the nested Screen to check extra keys, defaults, Ioc lookup and the
 * touch alpha.
 */
package net.duohuo.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.activity.FileDownLoadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyToolTest {
    public static class Screen extends Activity {
        /**
         * The second test expects three key rules: the field name by default, the name attribute
         * when given, and camelCase accessToken read from access_token.
         */
        @Extra String uid;
        @Extra(name = "access") String token;
        @Extra String accessToken;
        /**
         * An empty extra gives way to this default.
         */
        @Extra(def = "qqWx") String type;
        /**
         * With no matching extra the field is expected to end null, overwriting the initializer.
         */
        @Extra String missing = "kept?";
        @Inject EventBus bus;
        @ClickAlpha View button;
    }

    private static Object field(Object target, String name) throws Exception {
        java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    @Before
    public void setUp() {
        // Ioc is set up before each test so @Inject fields and Ioc.get resolve.
        Ioc.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void classWithProxyGoesThroughIt() throws Exception {
        Intent intent = new Intent().putExtra("url", "http://f.example/a.pdf").putExtra("encrypt_aid", "9");
        FileDownLoadActivity a = Robolectric.buildActivity(FileDownLoadActivity.class, intent).get();
        ProxyTool.inject(a);
        assertEquals("http://f.example/a.pdf", field(a, "url"));
        assertEquals("9", field(a, "encryptAid"));
        // No filename extra was given, so the field stays null.
        assertNull(field(a, "filename"));
    }

    @Test
    public void classWithoutProxyIsInjectedByReflection() {
        Intent intent = new Intent().putExtra("uid", "5").putExtra("access", "tk").putExtra("access_token", "t2").putExtra("type", "");
        Screen s = Robolectric.buildActivity(Screen.class, intent).get();
        // The view is set before inject so the alpha behaviour can be attached to it.
        s.button = new View(s);
        ProxyTool.inject(s);
        assertEquals("5", s.uid);
        assertEquals("tk", s.token);
        assertEquals("t2", s.accessToken);
        assertEquals("qqWx", s.type);
        assertNull(s.missing);
        assertSame(Ioc.get(EventBus.class), s.bus);
        s.button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A touch-down should dim the view to alpha 0.6.
        assertEquals(0.6f, s.button.getAlpha(), 0.001);
    }
}
