/*
 * Reads values from fastjson objects without throwing. value walks a dotted path, and each typed
 * getter converts what it finds or falls back to a default: "", 0, false or null. The parse
 * helpers turn any parse RuntimeException into null.
 */
package net.duohuo.core.util;

import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** JSON reads that never throw; paths may be dotted ("user.name"). */
public class SafeJsonUtil {
    private static Object value(Object o, String path) {
        // Text is parsed first, so getBoolean can take raw JSON. Text that does not parse becomes
        // null, and every path then misses.
        if (o instanceof String) o = parseJSONObject((String) o);
        if (path == null) return null;
        for (String key : path.split("\\.")) {
            // A missing key or a non-object step, such as an array, ends the walk with null. For
            // "user.name", user must be an object.
            if (!(o instanceof JSONObject)) return null;
            o = ((JSONObject) o).get(key);
        }
        return o;
    }

    public static String getString(JSONObject o, String path) {
        Object v = value(o, path);
        // Non-string values come back as their toString, so a nested object gives its JSON text.
        return v == null ? "" : v.toString();
    }

    public static int getInteger(JSONObject o, String path) {
        Object v = value(o, path);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            // Numbers truncate toward zero, so 3.9 gives 3. Text is trimmed and must be a whole
            // number, so "3.5" or "" give 0.
            return v == null ? 0 : Integer.parseInt(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** o is a JSONObject or its JSON text. */
    public static boolean getBoolean(Object o, String path) {
        return getBoolean(value(o, path));
    }

    /** True for true, "true", "1" and non-zero numbers. */
    public static boolean getBoolean(Object value) {
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).doubleValue() != 0;
        if (value == null) return false;
        String s = value.toString().trim();
        // Any other text, such as "yes" or "0", is false.
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    public static JSONObject getJSONObject(JSONObject o, String path) {
        Object v = value(o, path);
        return v instanceof JSONObject ? (JSONObject) v : null;
    }

    public static JSONArray getJSONArray(JSONObject o, String path) {
        Object v = value(o, path);
        return v instanceof JSONArray ? (JSONArray) v : null;
    }

    public static JSONObject parseJSONObject(String s) {
        try {
            return JSON.parseObject(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static JSONArray parseJSONArray(String s) {
        try {
            return JSON.parseArray(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** o is a JSONObject or its JSON text; null when it does not convert. */
    public static <T> T parseBean(Object o, Class<T> cls) {
        try {
            // A non-string is first turned into its JSON tree by toJSON. A value whose tree is not
            // a JSON object or array fails the cast and gives null.
            return o instanceof String ? JSON.parseObject((String) o, cls) : o == null ? null : JSON.toJavaObject((JSON) JSON.toJSON(o), cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Color.parseColor, black when the text is not a colour. */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }
}
