/*
 * Shows a JSON component's "items" in one of two arrangements from dataview_comb_pic. Four or more
 * items fill the four-picture box. Fewer fill at most the two-picture pair. Each bound picture
 * keeps its item as its view tag, which picClick later reads to open that item's "link".
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * The "combined pictures" home component: its "items" ({pic, link}) as four pictures, or as the
 * two-picture arrangement when there are two or three. A tap on a picture opens its link.
 */
public class CombPicDataView extends DataView<JSONObject> {
    FrescoImageView firstPicV, secondPicV, thirdPicV, forthPicV;
    RelativeLayout rlFirstV, rlSeondV;
    FrescoImageView rlFirstPic, rlSecondPic;
    View combPicItemV;
    ViewGroup combPicBoxV;

    public CombPicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_comb_pic, null));
    }

    @Override
    public void bindView(JSONObject data) {
        JSONArray items = data == null ? null : data.getJSONArray("items");
        int size = items == null ? 0 : items.size();
        // A missing or empty items array hides the whole component.
        combPicItemV.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        boolean four = size >= 4;
        combPicBoxV.setVisibility(four ? View.VISIBLE : View.GONE);
        // For example, three items give four = false, show both pair slots, and bind only two
        // pictures, so the third item is not shown. With six items, only the first four appear.
        rlFirstV.setVisibility(!four && size > 0 ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(!four && size > 1 ? View.VISIBLE : View.GONE);
        FrescoImageView[] pics = four ? new FrescoImageView[]{firstPicV, secondPicV, thirdPicV, forthPicV} : new FrescoImageView[]{rlFirstPic, rlSecondPic};
        // Bounded by both the slot count and the item count, so one item fills only the first pair
        // slot.
        for (int i = 0; i < pics.length && i < size; i++) {
            JSONObject item = items.getJSONObject(i);
            pics[i].setTag(item);
            pics[i].loadView(API.fixUrl(SafeJsonUtil.getString(item, "pic")), R.color.image_def);
        }
    }

    void picClick(View view) {
        // The tag check ignores taps on pictures that were never bound to an item.
        if (view.getTag() instanceof JSONObject) {
            UrlScheme.toUrl(context, SafeJsonUtil.getString((JSONObject) view.getTag(), "link"));
        }
    }
}
