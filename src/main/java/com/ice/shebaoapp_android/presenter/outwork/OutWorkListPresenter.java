/*
 * Binds the ui.outwork OutWorkTreatPresenter type as the view of BasePresenter and only forwards
 * context and view to the base constructor.
 */
package com.ice.shebaoapp_android.presenter.outwork;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.outwork.OutWorkTreatPresenter;

public class OutWorkListPresenter extends BasePresenter<OutWorkTreatPresenter>{

    public OutWorkListPresenter(Context context, OutWorkTreatPresenter view) {
        super(context, view);
    }
}
