/*
 * Drives DataPageAdapter against a mock server that returns two rows for page 1, one row for page
 * 2 and none after, or status 500 while fail is set. Every load callback appends the page, a c for
 * a cached result, an x for a failed one and the row count. Each test then compares the whole list
 * as one string. Wait.until runs the main looper until enough loads arrive, since responses come
 * in on other threads.
 */
package net.duohuo.core.adapter;

import android.app.Application;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.Wait;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataPageAdapterTest {
    public static class Item {
        public String name;
    }

    public static class ItemView extends DataView<Item> {
        public ItemView(Context context) {
            super(context);
            setView(new TextView(context));
        }

        /**
         * Binds the item name and the adapter value tag, so a row reads like a/t.
         */
        @Override
        public void bindView(Item data) {
            ((TextView) getRootView()).setText(data.name + "/" + get("tag"));
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final List<String> loaded = new ArrayList<>();
    private DataPageAdapter adapter;
    /**
     * volatile because the dispatcher thread reads it while the test thread sets it.
     */
    private volatile boolean fail;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Ioc.init((Application) app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (fail) return new MockResponse().setResponseCode(500);
                int p = Integer.parseInt(request.getRequestUrl().queryParameter("p"));
                String list = p == 1 ? "{\"name\":\"a\"},{\"name\":\"b\"}" : p == 2 ? "{\"name\":\"c\"}" : "";
                return new MockResponse().setBody("{\"success\":true,\"list\":[" + list + "]}");
            }
        });
        server.start();
        adapter = new DataPageAdapter(app, server.url("/list").toString(), Item.class, ItemView.class);
        // With step 2, page 1 is full and page 2 has one row; the tests expect paging to stop
        // after that short page.
        adapter.param("step", 2);
        adapter.param("kw", "x");
        // set stores a value that item views read back through get.
        adapter.set("tag", "t");
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Example entries: page 2 loaded with 3 rows gives 2:3, and a failed page 2 gives
                // 2x:2.
                loaded.add(page + (task.getResult().cache ? "c" : "") + (task.getResult().success() ? "" : "x") + ":" + adapter.getCount());
            }
        });
        new ListView(app).setAdapter(adapter);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void waitLoads(final int n) throws Exception {
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return loaded.size() >= n;
            }
        });
    }

    private static String query(RecordedRequest r) {
        okhttp3.HttpUrl u = r.getRequestUrl();
        return u.queryParameter("kw") + " " + u.queryParameter("p") + " " + u.queryParameter("step");
    }

    @Test
    public void pagesUntilAShortPageThenRefreshes() throws Exception {
        adapter.next();
        // next returns before the response arrives, so nothing has loaded yet.
        assertEquals(0, loaded.size());
        waitLoads(1);
        // query reads kw, p and step: keyword x, page 1, step 2.
        assertEquals("x 1 2", query(server.takeRequest()));
        assertEquals("a/t", ((TextView) adapter.getView(0, null, null)).getText().toString());
        adapter.next();
        waitLoads(2);
        assertEquals("x 2 2", query(server.takeRequest()));
        adapter.next();
        // The third next should send nothing after the short page; the pause gives any such
        // request time to reach the server before refresh.
        Thread.sleep(100);
        adapter.refresh();
        waitLoads(3);
        // refresh starts again at page 1 and replaces the rows, so the count falls back to 2.
        assertEquals("[1:2, 2:3, 1:2]", loaded.toString());
        assertEquals(3, server.getRequestCount());
        TextView row = (TextView) adapter.getView(0, null, null);
        // The earlier row is passed back as convertView and is expected to be reused and rebound
        // to row 1.
        assertSame(row, adapter.getView(1, row, null));
        assertEquals("b/t", row.getText().toString());
    }

    @Test
    public void failedPageKeepsRowsReachesCallbacksAndIsRetried() throws Exception {
        adapter.next();
        waitLoads(1);
        fail = true;
        adapter.next();
        waitLoads(2);
        fail = false;
        adapter.next();
        waitLoads(3);
        // The failed page 2 keeps the two rows and still reaches the callback; the next call asks
        // for page 2 again.
        assertEquals("[1:2, 2x:2, 2:3]", loaded.toString());
    }

    @Test
    public void singlePageStopsAfterPageOne() throws Exception {
        adapter.next();
        // Set after next but before its response arrives, and still only page 1 is expected.
        adapter.singlePage();
        waitLoads(1);
        adapter.next();
        // Gives any stray request time to be counted.
        Thread.sleep(100);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void cacheDeliversTheStoredFirstPageBeforeTheNetwork() throws Exception {
        adapter.cache();
        adapter.next();
        waitLoads(1);
        // A second adapter with the same URL and parameters, added in the other order, also
        // caching.
        DataPageAdapter again = new DataPageAdapter(RuntimeEnvironment.getApplication(), server.url("/list").toString(), Item.class, ItemView.class);
        again.param("kw", "x");
        again.param("step", 2);
        again.cache();
        again.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                loaded.add(page + (task.getResult().cache ? "c" : ""));
            }
        });
        again.next();
        waitLoads(3);
        // Expects the stored page 1 (1c) from the first adapter, then the fresh network page 1.
        assertEquals("[1:2, 1c, 1]", loaded.toString());
    }
}
