/*
 * Records one visit. It reads the JSON array kept under "records" in the browse_records
 * preferences, drops any older entry with the same link, puts the new entry first, trims to MAX
 * and writes the array back asynchronously with apply.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;

/**
 * The user's browsing history: the last 50 opened items (title, link, time), newest first, one
 * entry per link.
 */
public class BrowseRecords {
    static final int MAX = 50;

    public static void browseRecords(String title, String link) {
        if (TextUtils.isEmpty(link)) return;
        SharedPreferences sp = Ioc.getApplicationContext().getSharedPreferences("browse_records", Context.MODE_PRIVATE);
        JSONArray records = JSONArray.parseArray(sp.getString("records", "[]"));
        // Walks backwards so that removing an entry does not shift the entries still to be
        // checked.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (link.equals(records.getJSONObject(i).getString("link"))) records.remove(i);
        }
        JSONObject record = new JSONObject();
        record.put("title", title);
        record.put("link", link);
        record.put("time", System.currentTimeMillis());
        // With 50 entries stored and a new link, the list reaches 51 and the oldest entry is
        // dropped. Revisiting a stored link keeps the count, since its old entry was removed
        // above.
        records.add(0, record);
        while (records.size() > MAX) records.remove(records.size() - 1);
        sp.edit().putString("records", records.toJSONString()).apply();
    }
}
