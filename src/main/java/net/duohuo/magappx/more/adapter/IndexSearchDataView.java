/*
 * Fills one row with the search tools, one icon-and-name view each, and hides the section when the
 * list is null or empty; each tap goes to UrlScheme.toUrl with the tool's link.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.more.bean.IndexSearchBean;

import java.util.List;

/**
 * The tools of the search home in one row (icon over name); a tap opens the tool's link.
 */
public class IndexSearchDataView extends DataView<List<IndexSearchBean>> {
    private final LinearLayout toolsV;

    public IndexSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.index_search_tools, null));
        toolsV = getRootView().findViewById(R.id.toollayout);
    }

    @Override
    public void bindView(List<IndexSearchBean> tools) {
        // Old tool views are removed first, so rebinding replaces the row rather than appending to
        // it.
        toolsV.removeAllViews();
        getRootView().findViewById(R.id.layout).setVisibility(tools == null || tools.isEmpty() ? View.GONE : View.VISIBLE);
        if (tools == null) return;
        for (final IndexSearchBean tool : tools) {
            // Inflating with the row as parent but without attaching lets the layout params be set
            // when the view is added below.
            View toolV = LayoutInflater.from(context).inflate(R.layout.index_search_tool_item, toolsV, false);
            ((FrescoImageView) toolV.findViewById(R.id.icon)).loadView(tool.getIcon(), R.color.image_def);
            ((TextView) toolV.findViewById(R.id.name)).setText(tool.getName());
            toolV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, tool.getLink());
                }
            });
            // Zero width and weight 1 split the row evenly; three tools each get a third of its
            // width.
            toolsV.addView(toolV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
