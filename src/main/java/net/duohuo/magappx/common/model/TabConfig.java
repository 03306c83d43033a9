package net.duohuo.magappx.common.model;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.service.ConfigService;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's configuration, the "index_fragment" page: its tabs and whether the guide
 * is shown on the first start.
 */
public class TabConfig {
    public int show_welcome;
    public List<Tab> tabs = new ArrayList<>();

    public static TabConfig getInstance() {
        TabConfig config = null;
        try {
            config = JSON.parseObject(Ioc.get(ConfigService.class).loadPage("index_fragment"), TabConfig.class);
        } catch (Exception e) {
        }
        return config == null ? new TabConfig() : config;
    }

    public boolean getShow_welcome() {
        return show_welcome == 1;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    public static class Tab {
        public String name;
        public String link;
    }
}
