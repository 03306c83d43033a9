/*
 * Turns a page config's component array into views and appends them to a container in array order.
 * Each entry's "type" picks a data view. The entry itself, converted with fastjson to that view's
 * bean or kept as raw JSON, becomes the view's data. Entries that are null or of an unknown type
 * add nothing, and the rest keep their order.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;

/**
 * Builds the operation components a page config lists, in order, into a container. Each entry
 * names its component in "type" and holds the component's own fields:
 * "four_palaces", "hot_bask", "topic_grid", "comb_pic". An unknown type is skipped.
 */
public class DataViewUtil {

    public static void addView(LinearLayout container, JSONArray components) {
        // A missing container or array adds nothing.
        if (container == null || components == null) return;
        Context context = container.getContext();
        for (int i = 0; i < components.size(); i++) {
            JSONObject component = components.getJSONObject(i);
            // Null entries are skipped without stopping the loop.
            if (component == null) continue;
            DataView view = create(context, component);
            // Only the view's root is added, and setData has already been called, so it is bound
            // before it is attached.
            if (view != null) container.addView(view.getRootView());
        }
    }

    @SuppressWarnings("unchecked")
    static DataView create(Context context, JSONObject component) {
        // Comparing against the constants keeps a missing "type" (null) from throwing. It just
        // matches nothing.
        String type = component.getString("type");
        if ("four_palaces".equals(type)) {
            FourPalacesDataView view = new FourPalacesDataView(context);
            // toJavaObject maps the component's fields onto the bean by property name. Fields the
            // bean lacks are dropped.
            view.setData(component.toJavaObject(FourPalacesBean.class));
            return view;
        } else if ("hot_bask".equals(type)) {
            RecommendHotBaskDataView view = new RecommendHotBaskDataView(context);
            view.setData(component.toJavaObject(RecommendHotBaskItem.class));
            return view;
        } else if ("topic_grid".equals(type)) {
            RecommendTopicGridDataView view = new RecommendTopicGridDataView(context);
            view.setData(component.toJavaObject(RecommendTopicItem.class));
            return view;
        } else if ("comb_pic".equals(type)) {
            CombPicDataView view = new CombPicDataView(context);
            // comb_pic takes the raw JSON, since CombPicDataView binds a JSONObject directly.
            view.setData(component);
            return view;
        }
        return null;
    }
}
