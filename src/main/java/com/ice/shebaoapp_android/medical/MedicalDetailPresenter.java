package com.ice.shebaoapp_android.medical;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.medical.MedicalDetailView;

/**
 * Presenter with no behaviour of its own; it only binds the context and detail view.
 */
public class MedicalDetailPresenter extends BasePresenter<MedicalDetailView> {

    public MedicalDetailPresenter(Context context, MedicalDetailView view) {
        super(context, view);
    }
}
