// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout, not served here): only the members this app
// calls. It is a plain frame around the list (no pull gesture, header or footer): the refresh and load-more
// states are switched by the calls, and switching one on runs its listener.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /** true starts a refresh (the listener runs once until it is set false again); false ends it. */
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        // Runs at once here; SwipeToLoadLayout, with a header, calls it after the header scrolls
        // in.
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    /** true starts loading more (the listener runs once until it is set false again); false ends it. */
    public void setLoadingMore(boolean loadingMore) {
        boolean start = loadingMore && !this.loadingMore;
        this.loadingMore = loadingMore;
        if (start && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }
}
