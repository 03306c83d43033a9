/*
 * Turns a dp height string into the visibility and pixel height of the bound root view. A height
 * that is empty, is not a number or parses to 0 or less hides the view.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;

/**
 * The gap above a home component: its data is the gap's height in dp ("0" or empty hides it).
 */
public class TopBlankDataView extends DataView<String> {

    public TopBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(String height) {
        View view = getRootView();
        if (view == null) return;
        int dp = 0;
        try {
            // The float is parsed and then cast, which drops the fraction: "12.7" gives 12 dp, and
            // "0.5" gives 0, which hides the view.
            dp = TextUtils.isEmpty(height) ? 0 : (int) Float.parseFloat(height);
        } catch (NumberFormatException e) {
            dp = 0;
        }
        view.setVisibility(dp > 0 ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && dp > 0) {
            lp.height = IUtil.dip2px(context, dp);
            view.setLayoutParams(lp);
        }
    }
}
