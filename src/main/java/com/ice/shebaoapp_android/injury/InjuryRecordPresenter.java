/*
 * Holds no logic of its own: the constructor only passes the context and a ui.injury
 * InjuryConfigPresenter as view to BasePresenter.
 */
package com.ice.shebaoapp_android.injury;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.injury.InjuryConfigPresenter;

public class InjuryRecordPresenter extends BasePresenter<InjuryConfigPresenter> {
    public InjuryRecordPresenter(Context context, InjuryConfigPresenter view) {
        super(context, view);
    }
}
