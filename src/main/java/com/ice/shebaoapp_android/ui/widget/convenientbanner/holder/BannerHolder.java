package com.ice.shebaoapp_android.ui.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one banner page.
 *
 * @param <T> the type of one page's data
 */
public interface BannerHolder<T> {

    /**
     * Creates the page view; called once per holder, before the other two methods.
     */
    View createView(Context context);

    void setBackgroundRes(Context context, int currentPosition, int resId);

    /**
     * Shows the data of the page at position.
     */
    void updateUI(Context context, int position, T data);
}
