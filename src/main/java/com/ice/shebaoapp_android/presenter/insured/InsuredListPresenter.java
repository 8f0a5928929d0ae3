/*
 * Binds a PersonInsuredAltPresenter as the view type of BasePresenter and only forwards context
 * and view to the base constructor.
 */
package com.ice.shebaoapp_android.presenter.insured;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.insured.PersonInsuredAltPresenter;

public class InsuredListPresenter extends BasePresenter<PersonInsuredAltPresenter> {
    public InsuredListPresenter(Context context, PersonInsuredAltPresenter view) {
        super(context, view);
    }
}
