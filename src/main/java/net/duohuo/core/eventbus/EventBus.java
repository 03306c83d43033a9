package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events delivered on the main thread to the listeners registered for the name, one per
 * (name, key). An event fired while no listener for its name is registered is kept and handed to
 * the next listener that registers for it, unless clearEvents drops it first.
 */
public class EventBus {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, LinkedHashMap<String, OnEventListener>> listeners = new HashMap<>();
    private final Map<String, List<Event>> pending = new HashMap<>();

    public void registerListener(String event, String key, OnEventListener listener) {
        List<Event> kept;
        synchronized (this) {
            LinkedHashMap<String, OnEventListener> map = listeners.get(event);
            if (map == null) listeners.put(event, map = new LinkedHashMap<>());
            map.put(key, listener);
            kept = pending.remove(event);
        }
        if (kept != null) {
            for (Event e : kept) deliver(listener, e);
        }
    }

    public synchronized void unregisterListener(String event, String key) {
        LinkedHashMap<String, OnEventListener> map = listeners.get(event);
        if (map != null) map.remove(key);
    }

    public void fireEvent(String event, Object... params) {
        Event e = new Event(event, params);
        List<OnEventListener> targets;
        synchronized (this) {
            LinkedHashMap<String, OnEventListener> map = listeners.get(event);
            if (map == null || map.isEmpty()) {
                List<Event> kept = pending.get(event);
                if (kept == null) pending.put(event, kept = new ArrayList<>());
                kept.add(e);
                return;
            }
            targets = new ArrayList<>(map.values());
        }
        for (OnEventListener l : targets) deliver(l, e);
    }

    /** Drops the kept events of that name. */
    public synchronized void clearEvents(String event) {
        pending.remove(event);
    }

    private void deliver(final OnEventListener listener, final Event event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.doInUI(event);
        } else {
            main.post(new Runnable() {
                public void run() {
                    listener.doInUI(event);
                }
            });
        }
    }
}
