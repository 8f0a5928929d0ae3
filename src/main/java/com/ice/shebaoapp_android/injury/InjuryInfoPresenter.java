/*
 * Holds no logic of its own: the constructor only passes the context and a FixedMedicalPresenter
 * view to BasePresenter.
 */
package com.ice.shebaoapp_android.injury;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.admission.FixedMedicalPresenter;

public class InjuryInfoPresenter extends BasePresenter<FixedMedicalPresenter> {
    public InjuryInfoPresenter(Context context, FixedMedicalPresenter view) {
        super(context, view);
    }
}
