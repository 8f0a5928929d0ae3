package com.ice.shebaoapp_android.presenter.outwork;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.outwork.OutWorkListView;

/**
 * Adds nothing beyond BasePresenter; the context and view are stored by the superclass.
 */
public class OutWorkListPresenter extends BasePresenter<OutWorkListView>{

    public OutWorkListPresenter(Context context, OutWorkListView view) {
        super(context, view);
    }
}
