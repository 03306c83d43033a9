/*
 * Runs each Task's doInBackground on a cached pool that reuses idle threads and adds new ones as
 * needed.
 */
package net.duohuo.core.thread;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs {@link Task}s on a background pool. */
public class ThreadWorker {
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        pool.execute(new Runnable() {
            public void run() {
                try {
                    task.doInBackground();
                } catch (RuntimeException e) {
                    Log.e("ThreadWorker", "task failed", e);
                }
                // Also reached after a logged RuntimeException, so the final doInUI(null, 0) still
                // follows a failed doInBackground.
                task.transfer(null, 0);
            }
        });
    }
}
