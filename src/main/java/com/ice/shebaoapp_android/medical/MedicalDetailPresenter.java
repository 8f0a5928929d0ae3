/*
 * Holds no logic of its own: the constructor only passes the context and a ui.medical
 * MedicalAccountPresenter as view to BasePresenter.
 */
package com.ice.shebaoapp_android.medical;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalAccountPresenter;

public class MedicalDetailPresenter extends BasePresenter<MedicalAccountPresenter> {

    public MedicalDetailPresenter(Context context, MedicalAccountPresenter view) {
        super(context, view);
    }
}
