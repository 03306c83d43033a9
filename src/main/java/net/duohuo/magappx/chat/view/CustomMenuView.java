/*
 * Builds an official account's menu bar from a JSON array. Each object's name becomes a centred
 * label, and a tap on the label passes that object's link to UrlScheme.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.UrlScheme;

/** Bottom menu bar of an official account: one equal-width entry per menu item, each opening its link. */
public class CustomMenuView extends LinearLayout {
    public CustomMenuView(Context context) {
        super(context);
    }

    public CustomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenus(JSONArray menus) {
        // Old entries are cleared first, so each call replaces the bar, and a null array leaves it
        // empty.
        removeAllViews();
        if (menus == null) return;
        for (int i = 0; i < menus.size(); i++) {
            // menu is final and declared inside the loop, so each listener keeps its own item and
            // opens that item's link rather than the last one's.
            final JSONObject menu = menus.getJSONObject(i);
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setText(menu.getString("name"));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), menu.getString("link"));
                }
            });
            // A width of 0 with weight 1 shares the bar equally, so with three menus each entry
            // takes a third.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
