// Stand-in for the Umeng push SDK, which no registry serves: keeps the tags it is told on this device (no push server is told).
package com.umeng.message.tag;

import android.content.SharedPreferences;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TagManager {
    private final SharedPreferences prefs;

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public TagManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void addTags(TCallBack callBack, String... tags) {
        Set<String> kept = new HashSet<>(prefs.getStringSet("tags", new HashSet<String>()));
        kept.addAll(Arrays.asList(tags));
        prefs.edit().putStringSet("tags", kept).apply();
        callBack.onMessage(true, new ITagManager.Result("ok"));
    }
}
