package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * One server reply: a flat JSON object {success, code, msg, data, list, ...}. Every getter reads
 * the live {@link #json()} object, so changes made to it show in later reads.
 */
public class Result {
    /** True when the reply was served from the page cache rather than the network. */
    public boolean cache;
    private final String plain;
    private final JSONObject json;

    /** Parses a body; a body that is not a JSON object throws. Null gives an empty, failed result. */
    public Result(String body) {
        plain = body;
        json = body == null ? new JSONObject() : JSON.parseObject(body);
        if (json == null) throw new com.alibaba.fastjson.JSONException("empty body");
    }

    public boolean success() {
        return json.getBooleanValue("success");
    }

    public String code() {
        return json.getString("code");
    }

    public String msg() {
        return json.getString("msg");
    }

    public JSONObject json() {
        return json;
    }

    public String plain() {
        return plain;
    }

    public JSONObject getData() {
        Object data = json.get("data");
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    /** The root "list", else data.list, else data when it is an array; never null. */
    public JSONArray getList() {
        Object list = json.get("list");
        if (list instanceof JSONArray) return (JSONArray) list;
        Object data = json.get("data");
        if (data instanceof JSONObject && ((JSONObject) data).get("list") instanceof JSONArray) {
            return ((JSONObject) data).getJSONArray("list");
        }
        if (data instanceof JSONArray) return (JSONArray) data;
        return new JSONArray();
    }

    public Object get(String key) {
        return json.get(key);
    }
}
