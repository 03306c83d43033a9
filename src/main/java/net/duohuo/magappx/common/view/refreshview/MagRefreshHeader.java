/*
 * A centred text view that serves as its own header view and changes its text as the list library
 * reports refreshing and completion.
 */
package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

/**
 * The pull-to-refresh header: a line of text telling the refresh state.
 */
public class MagRefreshHeader extends TextView implements IRefreshHeader {

    public MagRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 20, 0, 20);
        setText("下拉刷新");
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public void onRefreshing() {
        setText("正在刷新...");
    }

    @Override
    public void refreshComplete() {
        // The text stays at the completed state until something sets it again, because nothing in
        // this class resets it to the pull prompt.
        setText("刷新完成");
    }
}
