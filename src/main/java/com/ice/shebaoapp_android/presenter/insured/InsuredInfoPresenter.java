/*
 * Binds a PersonInsuredPresenter as the view type of BasePresenter and only forwards context and
 * view to the base constructor.
 */
package com.ice.shebaoapp_android.presenter.insured;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.insured.PersonInsuredPresenter;

public class InsuredInfoPresenter extends BasePresenter<PersonInsuredPresenter>{
    public InsuredInfoPresenter(Context context, PersonInsuredPresenter view) {
        super(context, view);

    }
}
