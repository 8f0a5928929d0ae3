/*
 * Binds a PersonInsuredBasePresenter as the view type of BasePresenter and only forwards context
 * and view to the base constructor.
 */
package com.ice.shebaoapp_android.presenter.insured;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.insured.PersonInsuredBasePresenter;

public class InsuredStatusPresenter extends BasePresenter<PersonInsuredBasePresenter> {

    public InsuredStatusPresenter(Context context, PersonInsuredBasePresenter view) {
        super(context, view);

    }

}
