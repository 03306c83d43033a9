/*
 * Saves History beans through DhDB, then checks queries written as where clauses with ? arguments,
 * an update, a re-save of a queried bean and a delete, all in one test.
 */
package net.duohuo.core.db;

import android.app.Application;

import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DhDBTest {
    public static class History {
        public String code;
        public String text;
        public long timestamp;
        /**
         * A private field that is still expected to be stored and read back.
         */
        private boolean pinned;
    }

    private static History history(String code, String text, long timestamp) {
        History h = new History();
        h.code = code;
        h.text = text;
        h.timestamp = timestamp;
        return h;
    }

    @Test
    public void savesQueriesUpdatesAndDeletesBeans() {
        Ioc.init(RuntimeEnvironment.getApplication());
        DhDB db = Ioc.get(DhDB.class);
        // A value with an apostrophe that a later argument query must find again.
        db.save(history("app", "it's", 1));
        db.save(history("app", "b", 2));
        db.save(history("other", "c", 3));

        List<History> list = db.queryList(History.class, "code = ? ORDER BY timestamp desc LIMIT ? ,10", "app", 0);
        assertEquals(2, list.size());
        // Ordered by timestamp descending, the app rows come back as b (2), then it's (1).
        assertEquals("b", list.get(0).text);

        History first = db.queryFrist(History.class, "text = ? and code = ?", "it's", "app");
        first.timestamp = 9;
        first.pinned = true;
        db.update(first);
        // After the update, it's has timestamp 9, so b (2) comes first in ascending order.
        History again = db.queryFrist(History.class, "code = ?  order by timestamp asc LIMIT 0 , 10", "app");
        assertEquals("b", again.text);
        again.text = "b2";
        db.save(again);
        // save on a bean read from the database changes its row instead of adding one, so the
        // count stays 3.
        assertEquals(3, db.queryList(History.class, null).size());
        History updated = db.queryFrist(History.class, "timestamp = ?", 9);
        assertEquals(true, updated.pinned);

        db.delete(updated);
        // queryFrist returns null when no row matches.
        assertNull(db.queryFrist(History.class, "text = ?", "it's"));
        assertEquals("b2", db.queryFrist(History.class, "code = ?", "app").text);
    }
}
