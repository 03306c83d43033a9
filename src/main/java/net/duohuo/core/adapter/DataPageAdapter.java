/*
 * Pages rows from a URL into a list adapter. next() and refresh() call load, which may first post
 * the stored first page and then requests the page through Net. Both paths end in arrived, which
 * builds the beans, appends or replaces values, updates page and hasMore, notifies the list and
 * runs the callbacks. getView shows each bean through a DataView kept per recycled row view. A
 * generation counter, bumped by refresh on the main thread, causes replies from older loads to be
 * ignored.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * A list adapter that loads its rows page by page from a URL: each request sends the 1-based page
 * number as {@code p} and the page size as {@code step} (default 20) with the caller's params; a
 * page shorter than step is the last. Rows are beans shown by one DataView each. Loads never
 * deliver synchronously; refresh may be called from any thread.
 */
public class DataPageAdapter extends BaseAdapter {
    private static final int DEFAULT_STEP = 20;
    /**
     * Shared by all adapters: maps an item type name to {bean class, DataView class}.
     */
    private static final Map<String, Class<?>[]> types = new HashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final Context context;
    private String url;
    private final Class<?> beanClass;
    private final Class<? extends DataView> dataViewClass;
    /**
     * Kept sorted so that cache keys built from it do not depend on insertion order.
     */
    private final Map<String, Object> params = new TreeMap<>();
    private final Map<String, Object> shared = new HashMap<>();
    private final List values = new ArrayList();
    private final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    /**
     * Maps each row's root view to its DataView so a recycled convertView reuses it; weak keys let
     * views that are no longer used be collected.
     */
    private final Map<View, DataView> rows = new WeakHashMap<>();
    private DataPage.DataBuilder dataBuilder;
    /**
     * The last page delivered from the network; 0 until one arrives, and the cached page does not
     * change it.
     */
    private int page;
    private boolean hasMore = true;
    private boolean singlePage;
    private boolean cache;
    private boolean showProgress = true;
    /**
     * Loads in flight; next() does nothing while this is above zero.
     */
    private int loading;
    /**
     * Captured by each load; a reply whose captured value no longer matches is dropped.
     */
    private int generation;

    /** Names the bean and DataView classes of an item type for {@link #DataPageAdapter(Context, String, String)}. */
    public static void registerType(String itemType, Class<?> beanClass, Class<? extends DataView> dataViewClass) {
        types.put(itemType, new Class<?>[]{beanClass, dataViewClass});
    }

    public DataPageAdapter(Context context, String url, Class<?> beanClass, Class<? extends DataView> dataViewClass) {
        this.context = context;
        this.url = url;
        this.beanClass = beanClass;
        this.dataViewClass = dataViewClass;
    }

    @SuppressWarnings("unchecked")
    public DataPageAdapter(Context context, String url, String itemType) {
        // An unregistered item type falls back to JSONObject beans with no DataView, the same as
        // the two-argument constructor.
        this(context, url, types.containsKey(itemType) ? types.get(itemType)[0] : JSONObject.class,
                types.containsKey(itemType) ? (Class<? extends DataView>) types.get(itemType)[1] : null);
    }

    public DataPageAdapter(Context context, String url) {
        this(context, url, JSONObject.class, null);
    }

    /** A request parameter for every page; null removes it. */
    public void param(String key, Object value) {
        if (value == null) params.remove(key);
        else params.put(key, value);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** A value that every row reads with DataView.get(key). */
    public void set(String key, Object value) {
        shared.put(key, value);
    }

    public Object get(String key) {
        return shared.get(key);
    }

    /** Shows the stored first page (Result.cache true) before the first load from the network. */
    public void cache() {
        cache = true;
    }

    public void singlePage() {
        singlePage = true;
    }

    public void hideProgress() {
        showProgress = false;
    }

    public void setDataBuilder(DataPage.DataBuilder builder) {
        dataBuilder = builder;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public boolean hasMore() {
        return hasMore && !singlePage;
    }

    /** Loads the next page (page 1 first), unless a load is running or the last page came. */
    public void next() {
        // Example with step 20: page 3 returned 13 rows, so hasMore is false and next() stops.
        // While page is 0 the hasMore check is skipped and page 1 is requested.
        if (loading > 0 || (page > 0 && !hasMore())) return;
        load(page + 1);
    }

    /** Reloads page 1; its rows replace the current ones when it arrives. */
    public void refresh() {
        // Posted so the counters are changed on the main thread; loading is reset because
        // superseded loads, dropped by the generation check, never decrement it.
        main.post(new Runnable() {
            public void run() {
                generation++;
                loading = 0;
                hasMore = true;
                load(1);
            }
        });
    }

    private int step() {
        Object step = params.get("step");
        // A step param set by the caller overrides 20 and must parse as an integer; it also
        // decides hasMore.
        return step == null ? DEFAULT_STEP : Integer.parseInt(step.toString());
    }

    private void load(final int p) {
        final int gen = generation;
        loading++;
        final boolean[] done = {false};
        // The stored page is used only for page 1 of an adapter that has had no network page yet;
        // done stops it from showing when the network reply was delivered first.
        if (cache && p == 1 && page == 0) {
            final String body = prefs().getString(cacheKey(), null);
            if (body != null) main.post(new Runnable() {
                public void run() {
                    if (gen != generation || done[0]) return;
                    Task task = new Task();
                    Result result = new Result(body);
                    result.cache = true;
                    task.setTaskResult(result);
                    arrived(task, p, false);
                }
            });
        }
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) net.param(e.getKey(), e.getValue());
        // The progress indicator is shown only for page 1, and only if hideProgress was not
        // called.
        net.param("p", p).param("step", step()).showProgress(showProgress && p == 1).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (gen != generation) return;
                done[0] = true;
                loading--;
                // Only a successful page 1 is stored, under a key that does not include p.
                if (cache && p == 1 && result.success()) prefs().edit().putString(cacheKey(), result.plain()).apply();
                arrived(this, p, true);
            }

            @Override
            public void onError() {
                if (gen != generation) return;
                done[0] = true;
                loading--;
                // A failed request is passed on with an empty Result so the callbacks still run
                // for it.
                setTaskResult(new Result(null));
                arrived(this, p, true);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void arrived(Task task, int p, boolean fromNet) {
        Result result = task.getResult();
        // A DataBuilder, when set, builds the list for every reply, failed ones too; otherwise the
        // reply's list is parsed into beanClass, and only on success.
        List list = dataBuilder != null ? dataBuilder.buildList(result, p) : null;
        if (result.success()) {
            if (dataBuilder == null) list = JSON.parseArray(result.getList().toJSONString(), beanClass);
            if (list == null) list = new ArrayList();
            // Page 1, whether cached or from the network, replaces the rows; later pages append.
            if (p == 1) values.clear();
            values.addAll(list);
            if (fromNet) {
                page = p;
                // A page shorter than step ends paging: with step 20, 20 rows keep hasMore true
                // and 19 set it false. The cached page does not touch page or hasMore.
                hasMore = list.size() >= step();
            }
            notifyDataSetChanged();
        }
        // Iterates over a copy so a callback may add callbacks while it runs.
        for (DataPage.OnLoadSuccessCallBack c : new ArrayList<>(callBacks)) c.onLoadSuccess(task, p);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("dh_page_cache", Context.MODE_PRIVATE);
    }

    /**
     * Example: params {type=2} give url + "?{step=20, type=2}"; the step in use is added so that
     * it is always part of the key.
     */
    private String cacheKey() {
        Map<String, Object> key = new TreeMap<>(params);
        key.put("step", step());
        return url + "?" + key;
    }

    public List getValues() {
        return values;
    }

    public void remove(int position) {
        values.remove(position);
    }

    /** The layout rows are wrapped in; 0 when they are not wrapped. */
    public int getWrapLayoutId() {
        return 0;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Without a DataView class each row is an empty View.
        if (dataViewClass == null) return convertView != null ? convertView : new View(context);
        DataView row = convertView == null ? null : rows.get(convertView);
        if (row == null) {
            try {
                // The DataView class must declare a constructor that takes just a Context, and its
                // root view must be set by the end of that constructor, since that root is what
                // the list shows and what recycled rows are looked up by.
                Constructor<? extends DataView> c = dataViewClass.getDeclaredConstructor(Context.class);
                c.setAccessible(true);
                row = c.newInstance(context);
            } catch (Exception e) {
                throw new RuntimeException("cannot create " + dataViewClass.getName(), e);
            }
            rows.put(row.getRootView(), row);
        }
        // Adapter and position are set before setData so that bindView can read them, for example
        // through get(key).
        row.setAdapter(this);
        row.setPosition(position);
        row.setData(values.get(position));
        return row.getRootView();
    }
}
