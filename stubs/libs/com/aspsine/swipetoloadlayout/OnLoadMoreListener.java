// Stand-in for SwipeToLoadLayout's OnLoadMoreListener (com.aspsine:swipetoloadlayout, not served here).
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
