// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): the
// interface the refresh listeners receive. Only the members the app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more after the given delay in milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
