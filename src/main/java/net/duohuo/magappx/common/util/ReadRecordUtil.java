/*
 * Keeps one string set per kind in the private "read_record" preferences and adds each opened id
 * to it as a string, so an id saved twice is stored once; a null id is ignored.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which items of a kind (e.g. "forum_item") the user has opened.
 */
public class ReadRecordUtil {

    public static void saveReadRecord(Object id, String type) {
        if (id == null) return;
        SharedPreferences sp = Ioc.getApplicationContext().getSharedPreferences("read_record", Context.MODE_PRIVATE);
        // The set returned by getStringSet must not be changed in place, so it is copied before
        // the new id is added and the copy is written back.
        Set<String> ids = new HashSet<>(sp.getStringSet(type, new HashSet<String>()));
        ids.add(String.valueOf(id));
        sp.edit().putStringSet(type, ids).apply();
    }
}
