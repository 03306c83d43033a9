/*
 * Fields named after the server's config keys are filled by reflection in apply. The constructor
 * applies the JSON kept in the site_config preferences. refresh merges a fresh server answer over
 * that stored JSON, applies it and stores the result. A key the server leaves out therefore keeps
 * its stored value, and a key never seen keeps the field's initial value.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The site's configuration from the server. The last one loaded is kept and read back when the
 * object is made, so the values are there before the network answers.
 */
public class SiteConfig {
    public String make_friends_domain = API.basePre;
    public String pay_column_domain = API.basePre;
    public int global_coding_open_status;
    public boolean isOpenMyTag;
    public boolean isOpenCert;
    public String globalUsernameChangeOpen;
    public String globalUsernameChangeThreadUrl;
    public int isOpenMoreData;
    public String share_task_rule_link;
    public String jump_to_circle;
    public String is_open_share_task;
    public String global_invite_register_tip;
    public String countryCode;
    public String user_is_open_big_pic;
    public String open_invite_register;
    public String register_invite_code_required;
    public String seekUrl;
    public String ksw_app_key;
    /**
     * This default holds until a config containing pic_compress_ratio has been applied.
     */
    public int pic_compress_ratio = 60;

    /**
     * Not public, so apply never touches it, even if the config has a "preferences" key.
     */
    SharedPreferences preferences;

    public SiteConfig(Context context) {
        preferences = context.getSharedPreferences("site_config", Context.MODE_PRIVATE);
        apply(JSON.parseObject(preferences.getString("config", "{}")));
    }

    /**
     * Loads the configuration from the server, takes it and keeps it for the next start.
     */
    public void refresh() {
        Net net = Net.url(API.Common.config);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed or empty answer changes nothing: neither the fields nor the stored
                // JSON.
                if (!result.success() || result.getData() == null) {
                    return;
                }
                JSONObject config = JSON.parseObject(preferences.getString("config", "{}"));
                config.putAll(result.getData());
                apply(config);
                // commit writes synchronously, so the merged JSON is on disk before the callback
                // returns.
                preferences.edit().putString("config", config.toJSONString()).commit();
            }
        });
    }

    public int getPicCompressRatio() {
        return pic_compress_ratio;
    }

    private void apply(JSONObject config) {
        for (Field field : SiteConfig.class.getDeclaredFields()) {
            // Only public fields with a matching key are set; a missing key leaves the field as it
            // was.
            if (!Modifier.isPublic(field.getModifiers()) || !config.containsKey(field.getName())) {
                continue;
            }
            try {
                // getObject converts the value to the field's type. If that conversion or the set
                // throws, this field keeps its old value and the remaining fields are still
                // applied.
                field.set(this, config.getObject(field.getName(), field.getType()));
            } catch (Exception e) {
            }
        }
    }
}
