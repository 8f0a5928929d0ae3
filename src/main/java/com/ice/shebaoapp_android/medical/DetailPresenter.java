/*
 * Binds a MedicalResidentPresenter as the view type of BasePresenter and only forwards context and
 * view to the base constructor.
 */
package com.ice.shebaoapp_android.medical;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalResidentPresenter;

public class DetailPresenter extends BasePresenter<MedicalResidentPresenter> {


    public DetailPresenter(Context context, MedicalResidentPresenter view) {
        super(context, view);
    }



}
