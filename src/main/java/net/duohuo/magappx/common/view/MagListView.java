package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;

/**
 * A list that loads the next page of its DataPageAdapter when scrolled to the end.
 */
public class MagListView extends ListView {
    ListAdapter adapter;
    TextView moreV;

    public MagListView(Context context) {
        super(context);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public void setAutoLoad() {
        if (moreV == null) {
            moreV = new TextView(getContext());
            moreV.setText("加载中...");
            moreV.setGravity(Gravity.CENTER);
            int padding = IUtil.dip2px(getContext(), 12);
            moreV.setPadding(padding, padding, padding, padding);
            addFooterView(moreV, null, false);
        }
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && adapter instanceof DataPageAdapter) {
                    ((DataPageAdapter) adapter).next();
                }
            }
        });
    }

    public void hideMoreView() {
        if (moreV != null) {
            moreV.setVisibility(View.GONE);
        }
    }

    public void hideTopBottom() {
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void addHeader(View view) {
        addHeaderView(view);
    }
}
