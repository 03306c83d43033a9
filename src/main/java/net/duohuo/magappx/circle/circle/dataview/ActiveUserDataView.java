/*
 * Builds in code a white, 15dp-padded vertical block with a title line and a horizontal row of
 * avatars, then fills that row from the "list" array of a JSON object. Each bind rebuilds the
 * avatar row from scratch. Each avatar's click opens the home page of the user_id from its own
 * entry.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * The circle's active users: a title and a row of avatars ("list" of {user_id, head}). An avatar
 * opens that user's home.
 */
public class ActiveUserDataView extends DataView<JSONObject> {
    /**
     * Horizontal row holding one avatar view per user; bindView clears and refills it.
     */
    LinearLayout headsV;

    public ActiveUserDataView(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(R.color.white);
        int pad = IUtil.dip2px(context, 15);
        root.setPadding(pad, pad, pad, pad);
        TextView titleV = new TextView(context);
        titleV.setText("活跃用户");
        root.addView(titleV);
        headsV = new LinearLayout(context);
        root.addView(headsV);
        setView(root);
    }

    @Override
    public void bindView(JSONObject data) {
        // Clearing first keeps a second bind from appending to the avatars of the first.
        headsV.removeAllViews();
        JSONArray users = SafeJsonUtil.getJSONArray(data, "list");
        // Avatars are 40dp squares, converted to px once for the whole row.
        int size = IUtil.dip2px(context, 40);
        // A missing "list" leaves users null and the row empty; the null check sits in the loop
        // condition.
        for (int i = 0; users != null && i < users.size(); i++) {
            // Final per iteration so each click handler keeps its own entry.
            final JSONObject user = users.getJSONObject(i);
            FrescoImageView headV = new FrescoImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = IUtil.dip2px(context, 8);
            headsV.addView(headV, lp);
            headV.loadView(SafeJsonUtil.getString(user, "head"), R.drawable.default_avatar, true);
            headV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlSchemeProxy.userHome(context).userId(SafeJsonUtil.getString(user, "user_id")).go();
                }
            });
        }
    }
}
