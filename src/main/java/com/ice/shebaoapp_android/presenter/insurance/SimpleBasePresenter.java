/*
 * Binds BasePresenter to an EmptyView and only forwards the context and view to the base
 * constructor.
 */
package com.ice.shebaoapp_android.presenter.insurance;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.contract.EmptyView;

public class SimpleBasePresenter extends BasePresenter<EmptyView> {
    public SimpleBasePresenter(Context context, EmptyView view) {
        super(context, view);
    }
}
