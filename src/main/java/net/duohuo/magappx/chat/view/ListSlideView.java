package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magappx.common.view.MagListView;

/**
 * ListView with pull-to-refresh: pulling down from the top past a threshold calls the
 * OnRefreshListener, and onTopBack shows the outcome in the top header before it folds away.
 * Scrolled to its end, it loads the next page of its DataPageAdapter.
 */
public class ListSlideView extends ListView {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener onRefreshListener;
    private final TextView topView;
    private float downY = -1;
    private boolean refreshing;
    private final int threshold;

    public ListSlideView(Context context) {
        this(context, null);
    }

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        topView = new TextView(context);
        topView.setGravity(Gravity.CENTER);
        topView.setVisibility(View.GONE);
        addHeaderView(topView, null, false);
        setOnScrollListener(new MagListView.NextPageAtEnd());
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        onRefreshListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && ev.getY() - downY > threshold) {
                    startRefresh();
                }
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** Shows the refreshing header and asks the listener to reload. */
    public void startRefresh() {
        if (refreshing || onRefreshListener == null) return;
        refreshing = true;
        topView.setText("正在刷新...");
        topView.setVisibility(View.VISIBLE);
        onRefreshListener.onRefresh();
    }

    /** Ends a refresh with its outcome message; the header folds away shortly after. */
    public void onTopBack(boolean ok, String msg) {
        if (!refreshing) return;
        refreshing = false;
        topView.setText(msg);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                topView.setVisibility(View.GONE);
            }
        }, 800);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Slides any row scrolled sideways back into place. */
    public void slideBack() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).scrollTo(0, 0);
        }
    }
}
