/*
 * Holds the view and Context that each presenter subclass receives in its constructor and calls
 * back into.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;

import com.ice.shebaoapp_android.ui.base.BaseView;

public class BasePresenter<V extends BaseView> {

    protected V view;
    protected Context context;

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
    }
}
