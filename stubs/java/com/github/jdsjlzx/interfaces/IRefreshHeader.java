// Stand-in for the LRecyclerView library, which no registry serves: the pull-to-refresh header an LRecyclerView shows above its items and tells of the refresh's state.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    View getHeaderView();

    void onRefreshing();

    void refreshComplete();
}
