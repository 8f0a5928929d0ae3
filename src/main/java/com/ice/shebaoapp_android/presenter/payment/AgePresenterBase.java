/*
 * Binds BasePresenter to QueryOldAccountPresenter as its view type and only forwards the context
 * and view to the base constructor.
 */
package com.ice.shebaoapp_android.presenter.payment;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.oldaccount.QueryOldAccountPresenter;

public class AgePresenterBase extends BasePresenter<QueryOldAccountPresenter> {
    public AgePresenterBase(Context context, QueryOldAccountPresenter view) {
        super(context, view);
    }
}
