package net.duohuo.core.net;

import android.app.Application;
import android.os.Looper;

import net.duohuo.core.Wait;
import net.duohuo.core.ioc.Ioc;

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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetTest {
    private final MockWebServer server = new MockWebServer();
    private final List<Object> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Ioc.init(RuntimeEnvironment.getApplication());
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("magapp.server");
        server.shutdown();
    }

    private Task<Result> task() {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                calls.add(result);
            }

            @Override
            public void onError() {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                calls.add("error");
            }
        };
    }

    private Object waitCall() throws Exception {
        Wait.until(new Callable<Boolean>() {
            public Boolean call() {
                return !calls.isEmpty();
            }
        });
        return calls.remove(0);
    }

    @Test
    public void getDeliversTheFlatEnvelopeOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"code\":\"1004\",\"msg\":\"hi\",\"data\":{\"a\":1},"
                + "\"list\":[{\"id\":1},{\"id\":2}],\"members_number\":40}"));
        Net.url(server.url("/mag/x?type=1").toString()).param("uid", 7).param("token", null).showProgress(false).get(task());
        Result r = (Result) waitCall();
        assertEquals("/mag/x?type=1&uid=7", server.takeRequest().getPath());
        assertTrue(r.success());
        assertEquals("1004", r.code());
        assertEquals("hi", r.msg());
        assertEquals(2, r.getList().size());
        assertEquals(1, r.getData().getIntValue("a"));
        assertEquals(40, ((Integer) r.get("members_number")).intValue());
        r.json().put("code", "need_bind_phone");
        assertEquals("need_bind_phone", r.code());
    }

    @Test
    public void httpFailureAndBadBodyReachOnError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("<html>"));
        Net.url(server.url("/a").toString()).post(task());
        assertEquals("error", waitCall());
        Net.url(server.url("/b").toString()).post(task());
        assertEquals("error", waitCall());
    }

    @Test
    public void magappServerRedirectsKeepingPathAndQuery() throws Exception {
        System.setProperty("magapp.server", "http://127.0.0.1:" + server.getPort());
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"code\":\"1006\"}"));
        Net.url("http://app.portal.example/mag/x?q=1").param("name", "a b").post(task());
        Result r = (Result) waitCall();
        assertFalse(r.success());
        RecordedRequest req = server.takeRequest();
        assertEquals("/mag/x?q=1", req.getPath());
        assertEquals("name=a%20b", req.getBody().readUtf8());
    }
}
