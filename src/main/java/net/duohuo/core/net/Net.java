/*
 * Builds one HTTP request and sends it through a single shared okhttp client. param collects
 * values in insertion order and target resolves the final URL. get, post, upload or download then
 * build the request and enqueue it. Every outcome comes back through deliver or error, which post
 * to the main-thread handler. The progress dialog is shown and hidden only through that handler,
 * so its show always runs before the matching hide.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import net.duohuo.core.ioc.Ioc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One HTTP request: {@code Net.url(u).param(k, v).get(task)}. Runs on okhttp's threads and calls
 * the task back on the main thread. The client uses the CookieJar and the Interceptor bound in
 * Ioc, when bound. When the system property {@code magapp.server} is set (e.g.
 * http://127.0.0.1:18080), each request's scheme, host and port are replaced by it.
 */
public class Net {
    /**
     * Shared with the download callbacks; posting here runs code on the UI thread in the order it
     * was posted.
     */
    static final Handler main = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    private final String url;
    /**
     * Insertion-ordered, so query, form and multipart fields go out in the order param was called.
     * A repeated key keeps its first position and takes the last value.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean showProgress = true;
    private ProgressDialog progress;

    private Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    /** Adds a parameter; null values are left out. */
    public Net param(String key, Object value) {
        if (value != null) params.put(key, value);
        return this;
    }

    public Net showProgress(boolean show) {
        showProgress = show;
        return this;
    }

    public void get(Task task) {
        HttpUrl u = target(url, task);
        // target has already posted onError when it returns null.
        if (u == null) return;
        HttpUrl.Builder b = u.newBuilder();
        // addQueryParameter encodes each value and appends it after any query the URL already has.
        // Non-string values go through String.valueOf, so Boolean true becomes "true".
        for (Map.Entry<String, Object> e : params.entrySet()) b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        send(new Request.Builder().url(b.build()).build(), task);
    }

    public void post(Task task) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) form.add(e.getKey(), String.valueOf(e.getValue()));
        HttpUrl u = target(url, task);
        if (u != null) send(new Request.Builder().url(u).post(form.build()).build(), task);
    }

    /** Multipart POST: File values become file parts. */
    public void upload(Task task) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() instanceof File) {
                File f = (File) e.getValue();
                // Each File becomes a part carrying its file name and a generic binary media type.
                body.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
            } else {
                body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        HttpUrl u = target(url, task);
        if (u != null) send(new Request.Builder().url(u).post(body.build()).build(), task);
    }

    /** GET streamed into localPath; onProgress(done, total) while it runs, then onResult(File). */
    public void download(final String localPath, final Task task) {
        HttpUrl u = target(url, task);
        if (u == null) return;
        Request request = new Request.Builder().url(u).build();
        // Shown before the call is enqueued, so its post comes before any result post.
        showProgressDialog();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(task);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(localPath);
                try (ResponseBody body = response.body()) {
                    // A non-2xx status is handled the same way as a read failure: the partial file
                    // is deleted and onError runs.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported.
                    final long total = body.contentLength();
                    if (file.getParentFile() != null) file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            // Each chunk posts its own progress call with a copy of the running
                            // total. When every read fills the buffer, a 20000-byte body reports
                            // 8192, 16384 and then 20000, each out of 20000.
                            final long d = done;
                            if (total > 0) main.post(new Runnable() {
                                public void run() {
                                    task.onProgress(d, total);
                                }
                            });
                        }
                    }
                } catch (IOException e) {
                    file.delete();
                    error(task);
                    return;
                }
                // Runs only after both streams are closed, so onResult sees the whole file.
                deliver(task, file);
            }
        });
    }

    private void send(Request request, final Task task) {
        showProgressDialog();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(task);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object value;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // body.string reads the whole body. A reply that is not a JSON object makes
                    // Result throw, which ends in onError.
                    Result result = new Result(body.string());
                    // Stored before buildResult runs on this okhttp thread, so that method can
                    // reach getResult. Any exception buildResult throws also ends in onError.
                    task.setTaskResult(result);
                    value = task.buildResult(result);
                } catch (Exception e) {
                    error(task);
                    return;
                }
                deliver(task, value);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(final Task task, final Object value) {
        main.post(new Runnable() {
            public void run() {
                hideProgressDialog();
                task.onResult(value);
            }
        });
    }

    private void error(final Task task) {
        main.post(new Runnable() {
            public void run() {
                hideProgressDialog();
                task.onError();
            }
        });
    }

    private void showProgressDialog() {
        if (!showProgress) return;
        main.post(new Runnable() {
            public void run() {
                // The init check stops Ioc.get from creating an ActivityManager before Ioc.init
                // has registered one.
                Activity a = Ioc.getApplicationContext() == null ? null : Ioc.getCurrentActivity();
                // With no live activity, no dialog is shown and progress stays null, which
                // hideProgressDialog tolerates.
                if (a == null || a.isFinishing()) return;
                // The dialog is indeterminate and cancelable. Back dismisses it, but the call is
                // not cancelled and its callback still runs.
                progress = ProgressDialog.show(a, null, "加载中…", true, true);
            }
        });
    }

    private void hideProgressDialog() {
        if (progress != null && progress.isShowing()) {
            try {
                progress.dismiss();
            } catch (RuntimeException ignored) {
                // its window is already gone
            }
        }
        progress = null;
    }

    /**
     * The URL the request goes to: the given one, or with magapp.server's scheme, host and port.
     * A URL that does not parse goes to the task's onError, and null is returned.
     */
    private HttpUrl target(String url, Task task) {
        // A null or unparsable URL, such as one without an http or https scheme, is reported
        // through error.
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        if (u == null) {
            error(task);
            return null;
        }
        String server = System.getProperty("magapp.server");
        if (server == null || server.isEmpty()) return u;
        // HttpUrl.get throws on a malformed setting. That exception reaches the caller of get,
        // post, upload or download instead of going to onError.
        HttpUrl s = HttpUrl.get(server);
        // The original URL keeps its path, query and fragment; only the scheme, host and port
        // change.
        return u.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
    }

    static synchronized OkHttpClient client() {
        // Built once, on first use. The CookieJar and Interceptor bindings are read only at that
        // point, so they must be bound before the first request.
        if (client == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS);
            CookieJar jar = Ioc.get(CookieJar.class);
            // Ioc.get returns null for an unbound interface, which leaves okhttp's default of no
            // cookies.
            if (jar != null) b.cookieJar(jar);
            Interceptor interceptor = Ioc.get(Interceptor.class);
            if (interceptor != null) b.addInterceptor(interceptor);
            client = b.build();
        }
        return client;
    }
}
