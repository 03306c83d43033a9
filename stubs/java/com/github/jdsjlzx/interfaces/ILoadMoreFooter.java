// Stand-in for the LRecyclerView library, which no registry serves: the footer an LRecyclerView shows below its items and tells of the load-more state.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface ILoadMoreFooter {
    View getFootView();

    void onLoading();

    void onComplete();

    void onNoMore();
}
