package net.duohuo.magappx.common.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.PicAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the page configuration and the ads of a place from the server and keeps the last ones
 * loaded, so a start can use them before the network answers.
 */
public class ConfigService {
    SharedPreferences preferences;

    public ConfigService(Context context) {
        preferences = context.getSharedPreferences("config_service", Context.MODE_PRIVATE);
    }

    /**
     * Loads every page's configuration; fires "index_fragment" once they are kept.
     */
    public void loadPage() {
        Net net = Net.url(API.Common.page);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.getData() == null) {
                    return;
                }
                JSONObject pages = result.getData();
                SharedPreferences.Editor editor = preferences.edit();
                for (String key : pages.keySet()) {
                    Object page = pages.get(key);
                    editor.putString("page_" + key, page instanceof String ? (String) page : JSON.toJSONString(page));
                }
                editor.commit();
                Ioc.get(EventBus.class).fireEvent("index_fragment");
            }
        });
    }

    /**
     * The kept configuration of a page, "" when none was loaded yet.
     */
    public String loadPage(String key) {
        return preferences.getString("page_" + key, "");
    }

    public List<PicAd> listAdFromCache(String place) {
        List<PicAd> ads = null;
        try {
            ads = JSON.parseArray(preferences.getString("ad_" + place, "[]"), PicAd.class);
        } catch (Exception e) {
        }
        return ads == null ? new ArrayList<PicAd>() : ads;
    }

    /**
     * Loads the ads of a place and keeps them for the next listAdFromCache; the callback, when
     * given, gets the result.
     */
    public void loadAd(final String place, final Task<Result> callback) {
        Net net = Net.url(API.Common.ad);
        net.param("place", place);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    preferences.edit().putString("ad_" + place, result.getList().toJSONString()).commit();
                }
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }
}
