// Stand-in for the LRecyclerView library, which no registry serves: called when the list is pulled to refresh.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
