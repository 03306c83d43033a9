/*
 * Fills an object's annotated fields and binds its events. Each call first looks for a generated
 * class named after the target's own class plus $$Proxy and hands the work to it; the result of
 * that lookup, a miss included, is cached per class. Without a proxy, inject walks the class and
 * its superclasses by reflection, while injectEvent and unInjectEvent do nothing.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a class's {@code X$$Proxy} when it has one; otherwise does per field, by reflection, what
 * those proxies do: {@code @ClickAlpha}, {@code @Inject} from Ioc and (for activities) {@code @Extra}.
 */
public class ProxyTool {
    /**
     * Marks a class known to have no proxy, so later calls skip Class.forName; a null from the map
     * means the class has not been looked up yet.
     */
    private static final Object NONE = new Object();
    private static final Map<Class<?>, Object> proxies = new HashMap<>();

    /**
     * Uses the target itself as context when it is one (an Activity, say), else the application
     * context from Ioc.
     */
    public static void inject(Object target) {
        inject(target instanceof Context ? (Context) target : Ioc.getApplicationContext(), target);
    }

    @SuppressWarnings("unchecked")
    public static void inject(Context context, Object target) {
        if (target == null) return;
        IProxy proxy = proxyOf(target.getClass());
        if (proxy != null) {
            proxy.inject(context, target);
            return;
        }
        // Stops at the first android., java., javax. or com.android. class, so for an Activity
        // subclass the app's own classes are scanned but android.app.Activity and its parents are
        // not.
        for (Class<?> c = target.getClass(); c != null && !isFramework(c); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                try {
                    // A field with several annotations is handled in this order; @ClickAlpha reads
                    // the view already stored in the field, so that field must be filled before
                    // inject runs.
                    if (f.isAnnotationPresent(ClickAlpha.class)) {
                        f.setAccessible(true);
                        Object v = f.get(target);
                        if (v instanceof View) IUtil.touchAlpha((View) v);
                    }
                    if (f.isAnnotationPresent(Inject.class)) {
                        f.setAccessible(true);
                        f.set(target, Ioc.get(context, f.getType()));
                    }
                    Extra extra = f.getAnnotation(Extra.class);
                    // Extras are read only for activities; on any other target an @Extra field is
                    // left as it is.
                    if (extra != null && target instanceof Activity) {
                        f.setAccessible(true);
                        f.set(target, extra(((Activity) target).getIntent(), extra, f.getName()));
                    }
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static void injectEvent(Object target) {
        IProxy proxy = target == null ? null : proxyOf(target.getClass());
        if (proxy != null) proxy.injectEvent(target);
    }

    @SuppressWarnings("unchecked")
    public static void unInjectEvent(Object target) {
        IProxy proxy = target == null ? null : proxyOf(target.getClass());
        if (proxy != null) proxy.unInjectEvent(target);
    }

    /**
     * Tries the key as given, then its StrUtil.camel2Underline form when the intent lacks it; a
     * null or empty result falls back to def when def is non-empty, so with no intent and no def
     * the field becomes null.
     */
    private static String extra(Intent intent, Extra extra, String fieldName) {
        String key = extra.name().isEmpty() ? fieldName : extra.name();
        String value = null;
        if (intent != null) {
            value = intent.hasExtra(key) ? intent.getStringExtra(key) : intent.getStringExtra(StrUtil.camel2Underline(key));
        }
        if ((value == null || value.isEmpty()) && !extra.def().isEmpty()) value = extra.def();
        return value;
    }

    private static boolean isFramework(Class<?> c) {
        String n = c.getName();
        return n.startsWith("android.") || n.startsWith("java.") || n.startsWith("javax.") || n.startsWith("com.android.");
    }

    /**
     * Synchronized because the cache map is shared by all threads. Only the exact class is tried,
     * so a subclass without its own proxy uses reflection even when its parent has one.
     */
    private static synchronized IProxy proxyOf(Class<?> cls) {
        Object p = proxies.get(cls);
        if (p == null) {
            try {
                p = Class.forName(cls.getName() + "$$Proxy", true, cls.getClassLoader()).newInstance();
            } catch (ClassNotFoundException e) {
                p = NONE;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            proxies.put(cls, p);
        }
        return p == NONE ? null : (IProxy) p;
    }
}
