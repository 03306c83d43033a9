package net.duohuo.core.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Background work run by {@link ThreadWorker}: doInBackground on a worker, each transfer(obj, what)
 * as doInUI(obj, what) on the main thread, and a last doInUI(null, 0) when doInBackground returns.
 */
public class Task {
    static final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;

    public Task(Context context) {
        this.context = context;
    }

    public void doInBackground() {
    }

    public void transfer(final Object obj, final Integer what) {
        main.post(new Runnable() {
            public void run() {
                doInUI(obj, what);
            }
        });
    }

    public void doInUI(Object obj, Integer what) {
    }
}
