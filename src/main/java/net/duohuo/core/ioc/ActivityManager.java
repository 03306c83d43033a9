/*
 * Tracks open activities in creation order, so the top entry is the most recently created one not
 * yet destroyed. Ioc registers one instance with the Application, whose create and destroy
 * callbacks push and drop entries; Ioc.getCurrentActivity and popUntil read the same list under
 * this object's monitor.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The stack of live activities, kept by the lifecycle callbacks that Ioc.init registers. */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> stack = new ArrayList<>();

    public synchronized Activity getCurrentActivity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Finishes every activity above the top-most instance of cls; no-op when none is open. */
    public void popUntil(Class<?> cls) {
        List<Activity> above = new ArrayList<>();
        synchronized (this) {
            int i = stack.size() - 1;
            while (i >= 0 && !cls.isInstance(stack.get(i))) i--;
            if (i < 0) return;
            while (stack.size() > i + 1) above.add(stack.remove(stack.size() - 1));
        }
        // Finished outside the lock, top-most first. For [A, B, C, D] and B's class, D is finished
        // and then C. Both are already off the list, so B is current before their destroy
        // callbacks arrive.
        for (Activity a : above) a.finish();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing first keeps each activity in the list only once, at the top.
        stack.remove(activity);
        stack.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        stack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
