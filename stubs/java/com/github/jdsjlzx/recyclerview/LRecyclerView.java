// Stand-in for the LRecyclerView library, which no registry serves: a support RecyclerView that refreshes when pulled down at its top and loads more when scrolled to its end, showing the refresh header and load-more footer it is given around an LRecyclerViewAdapter's items.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private IRefreshHeader refreshHeader;
    private FrameLayout refreshBox;
    private ILoadMoreFooter loadMoreFooter;
    private LRecyclerViewAdapter wrapper;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private int pageSize;
    private float lastY = -1;
    private float pulled;

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRefreshHeader(IRefreshHeader header) {
        refreshHeader = header;
        refreshBox = new FrameLayout(getContext());
        refreshBox.addView(header.getHeaderView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        joinWrapper();
    }

    public void setLoadMoreFooter(ILoadMoreFooter footer) {
        loadMoreFooter = footer;
        joinWrapper();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        joinWrapper();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapper = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        joinWrapper();
        super.setAdapter(adapter);
    }

    private void joinWrapper() {
        if (wrapper == null) return;
        wrapper.setRefreshHeader(pullRefreshEnabled ? refreshBox : null);
        wrapper.setFooter(loadMoreFooter == null ? null : loadMoreFooter.getFootView());
    }

    /**
     * Ends the refresh or the load-more that is showing. A refresh clears "no more", as the list
     * starts again from its first page.
     */
    public void refreshComplete(int pageSize) {
        this.pageSize = pageSize;
        if (refreshing) {
            refreshing = false;
            noMore = false;
            if (refreshHeader != null) refreshHeader.refreshComplete();
            setRefreshBoxHeight(0);
        }
        loadingMore = false;
        if (loadMoreFooter != null) loadMoreFooter.onComplete();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        if (loadMoreFooter == null) return;
        if (noMore) {
            loadMoreFooter.onNoMore();
        } else {
            loadMoreFooter.onComplete();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshBox == null || !pullRefreshEnabled || refreshing || wrapper == null) return super.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) lastY = e.getRawY();
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (onTop() && (dy > 0 || pulled > 0)) {
                    pulled = Math.max(0, pulled + dy / 2);
                    setRefreshBoxHeight((int) pulled);
                    if (pulled > 0) return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                boolean far = pulled >= 60 * getResources().getDisplayMetrics().density;
                pulled = 0;
                if (far) {
                    startRefresh();
                } else {
                    setRefreshBoxHeight(0);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    // The refresh header, the first row, shows in full (the scroll offset is no guide: it counts rows by an average height).
    private boolean onTop() {
        ViewHolder first = findViewHolderForAdapterPosition(0);
        return first != null && first.itemView.getTop() >= getPaddingTop();
    }

    private void startRefresh() {
        refreshing = true;
        setRefreshBoxHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        refreshHeader.onRefreshing();
        if (onRefreshListener != null) onRefreshListener.onRefresh();
    }

    private void setRefreshBoxHeight(int height) {
        ViewGroup.LayoutParams lp = refreshBox.getLayoutParams();
        lp.height = height;
        refreshBox.setLayoutParams(lp);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) loadMoreAtEnd();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) loadMoreAtEnd();
    }

    // Asks for the next page when the last item shows, unless a load runs, the list is refreshing,
    // there is no more, or the list holds less than a page.
    private void loadMoreAtEnd() {
        if (onLoadMoreListener == null || wrapper == null || refreshing || loadingMore || noMore) return;
        if (wrapper.innerItemCount() == 0 || wrapper.innerItemCount() < pageSize) return;
        if (lastVisiblePosition() < wrapper.getItemCount() - 1) return;
        loadingMore = true;
        if (loadMoreFooter != null) loadMoreFooter.onLoading();
        onLoadMoreListener.onLoadMore();
    }

    private int lastVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        return -1;
    }
}
