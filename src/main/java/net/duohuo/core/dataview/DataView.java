package net.duohuo.core.dataview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPageAdapter;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/** Shows one bean in a view: a list row of a DataPageAdapter, or a part of a screen. */
public abstract class DataView<T> {
    protected Context context;
    private View rootView;
    private T data;
    private DataPageAdapter adapter;
    private int position;
    private Map<String, Object> values;

    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View view) {
        this(context);
        setView(view);
    }

    /** Keeps the root, binds its views (ButterKnife) and injects the fields (ProxyTool). */
    public void setView(View root) {
        rootView = root;
        ButterKnife.bind(this, root);
        ProxyTool.inject(context, this);
    }

    public View getRootView() {
        return rootView;
    }

    public abstract void bindView(T data);

    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public T getData() {
        return data;
    }

    public Context getContext() {
        return context;
    }

    /** A value set on this view, else on its adapter; null when absent. */
    public Object get(String key) {
        if (values != null && values.containsKey(key)) return values.get(key);
        return adapter == null ? null : adapter.get(key);
    }

    public void set(String key, Object value) {
        if (values == null) values = new HashMap<>();
        values.put(key, value);
    }

    public DataPageAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(DataPageAdapter adapter) {
        this.adapter = adapter;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Binds the current data again, on the main thread. */
    public void notifyChange() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bindView(getData());
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    bindView(getData());
                }
            });
        }
    }
}
