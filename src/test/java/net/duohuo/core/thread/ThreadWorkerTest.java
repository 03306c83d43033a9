package net.duohuo.core.thread;

import android.app.Application;
import android.os.Looper;

import net.duohuo.core.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreadWorkerTest {
    @Test
    public void transfersReachTheMainThreadThenAFinalNonOneCall() throws Exception {
        final List<String> got = new ArrayList<>();
        ThreadWorker.execute(new Task(RuntimeEnvironment.getApplication()) {
            @Override
            public void doInBackground() {
                for (int i = 0; i < 2; i++) transfer(60 - i, 1);
            }

            @Override
            public void doInUI(Object obj, Integer what) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                got.add(obj + "/" + what);
            }
        });
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return got.size() == 3;
            }
        });
        assertEquals("[60/1, 59/1, null/0]", got.toString());
    }
}
