/*
 * Keeps one shared object per requested class and builds it lazily by reflection. init resets both
 * maps, records the application context, prepares IUtil, binds the dialog interface and registers
 * the ActivityManager with the Application. get then serves from the instance cache, follows a
 * binding, or constructs the class. Every map access holds the class lock.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.util.IUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * One instance per class. Concrete classes are built on first use, through a (Context)
 * constructor given the application context, else the no-arg one; interfaces resolve through
 * {@link #bind}. {@link #init} must run first, in Application.onCreate.
 */
public class Ioc {
    private static final Map<Class<?>, Object> instances = new HashMap<>();
    private static final Map<Class<?>, Object> bindings = new HashMap<>();
    private static Context applicationContext;

    public static void init(Application app) {
        synchronized (Ioc.class) {
            instances.clear();
            bindings.clear();
        }
        applicationContext = app;
        IUtil.init(app);
        bind(IDialog.class, DialogImpl.class);
        app.registerActivityLifecycleCallbacks(get(ActivityManager.class));
    }

    /** Binds a type to an instance or to the class that implements it. */
    public static synchronized void bind(Class<?> type, Object instanceOrClass) {
        // Dropping the cached instance makes the new binding take effect on the next get.
        instances.remove(type);
        bindings.put(type, instanceOrClass);
    }

    public static <T> T get(Context context, Class<T> cls) {
        return get(cls);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> cls) {
        Object o = instances.get(cls);
        if (o != null) return (T) o;
        Object bound = bindings.get(cls);
        if (bound instanceof Class) {
            // A class binding resolves through get, so the implementation is also cached under its
            // own key. For example, get(IDialog.class) builds one DialogImpl and stores it under
            // both keys.
            o = get((Class<?>) bound);
        } else if (bound != null) {
            o = bound;
        } else if (cls.isInterface() || Modifier.isAbstract(cls.getModifiers())) {
            // Unbound interfaces and abstract classes yield null and are not cached.
            return null;
        } else {
            o = create(cls);
        }
        instances.put(cls, o);
        return (T) o;
    }

    private static Object create(Class<?> cls) {
        try {
            Constructor<?> c;
            try {
                // The (Context) constructor is tried first and receives null when init has not
                // run. setAccessible lets private constructors be used.
                c = cls.getDeclaredConstructor(Context.class);
                c.setAccessible(true);
                return c.newInstance(applicationContext);
            } catch (NoSuchMethodException e) {
                c = cls.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            }
        } catch (Exception e) {
            throw new RuntimeException("Ioc cannot create " + cls.getName(), e);
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static Activity getCurrentActivity() {
        return get(ActivityManager.class).getCurrentActivity();
    }
}
