/*
 * A ListView that loads pages as the user scrolls. When given a new DataPageAdapter it adds a
 * "loading" footer, installs NextPageAtEnd to request the next page at the end of the list, and
 * refreshes the footer after each page loads. updateMoreView shows the footer only while the
 * adapter holds rows and has more pages, and hideMoreView keeps it off for good; moreShown tracks
 * whether the footer is attached.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;

/**
 * A list that loads the next page of its DataPageAdapter when scrolled to the end, with a
 * "loading" footer while the adapter has more pages; hideMoreView keeps that footer hidden.
 */
public class MagListView extends ListView {
    ListAdapter adapter;
    TextView moreV;
    boolean moreShown;
    boolean moreHidden;

    public MagListView(Context context) {
        super(context);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The hook is added only for a DataPageAdapter that is not already set, so setting the
        // same adapter again does not register a second load callback.
        if (adapter instanceof DataPageAdapter && adapter != this.adapter) {
            // setAutoLoad runs before super.setAdapter, so the footer already exists when the list
            // wraps the adapter.
            setAutoLoad();
            ((DataPageAdapter) adapter).addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                @Override
                public void onLoadSuccess(Task task, int page) {
                    // After each loaded page the footer is checked again, which removes it once
                    // the adapter reports no more pages.
                    updateMoreView();
                }
            });
        }
        this.adapter = adapter;
        super.setAdapter(adapter);
        updateMoreView();
    }

    public void setAutoLoad() {
        if (moreV == null) {
            moreV = new TextView(getContext());
            moreV.setText("加载中...");
            moreV.setGravity(Gravity.CENTER);
            int padding = IUtil.dip2px(getContext(), 12);
            moreV.setPadding(padding, padding, padding, padding);
            addFooterView(moreV, null, false);
            moreShown = true;
        }
        setOnScrollListener(new NextPageAtEnd());
    }

    /** Loads the next page of a list's DataPageAdapter, once it holds rows, when the list reaches its end. */
    public static class NextPageAtEnd implements OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            ListAdapter adapter = ((ListView) view).getAdapter();
            // A list with headers or footers hands out a HeaderViewListAdapter, so it is unwrapped
            // to reach the DataPageAdapter.
            if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            // The empty check keeps an empty list, whose footer alone fills the screen, from
            // asking for a page; next() is called when the last visible row reaches the total
            // count, footer included.
            if (adapter instanceof DataPageAdapter && adapter.getCount() > 0
                    && firstVisibleItem + visibleItemCount >= totalItemCount) {
                ((DataPageAdapter) adapter).next();
            }
        }
    }

    void updateMoreView() {
        if (moreV != null) {
            boolean more = adapter instanceof DataPageAdapter && adapter.getCount() > 0 && ((DataPageAdapter) adapter).hasMore();
            // The footer is added only when more pages exist, it is not hidden, and it is not
            // already attached, and removed only when attached, so it is never added or removed
            // twice.
            if (more && !moreHidden && !moreShown) addFooterView(moreV, null, false);
            else if ((!more || moreHidden) && moreShown) removeFooterView(moreV);
            moreShown = more && !moreHidden;
        }
    }

    public void hideMoreView() {
        moreHidden = true;
        updateMoreView();
    }

    public void hideTopBottom() {
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void addHeader(View view) {
        addHeaderView(view);
    }
}
