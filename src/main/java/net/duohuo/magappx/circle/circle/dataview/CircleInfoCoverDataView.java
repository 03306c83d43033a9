package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The circle's top post as a cover: picture ("pic"), at the width:height that setParams gives,
 * and title; a tap opens its "link".
 */
public class CircleInfoCoverDataView extends DataView<JSONObject> {
    FrescoImageView coverV;
    TextView titleV;

    public CircleInfoCoverDataView(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        coverV = new FrescoImageView(context);
        root.addView(coverV, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IUtil.getDisplayWidth() / 2));
        titleV = new TextView(context);
        root.addView(titleV);
        setView(root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "link"));
            }
        });
    }

    /** Cover size in px of the picture; the cover keeps its ratio at the screen's width. */
    public void setParams(int width, int height) {
        if (width > 0 && height > 0) {
            coverV.getLayoutParams().height = IUtil.getDisplayWidth() * height / width;
        }
    }

    @Override
    public void bindView(JSONObject data) {
        coverV.loadView(SafeJsonUtil.getString(data, "pic"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data, "title"));
    }
}
