package com.ice.shebaoapp_android.injury;

import android.content.Context;

import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.view.injury.InjuryRecordView;

/**
 * Presenter with no behaviour of its own; it only binds the context and record view.
 */
public class InjuryRecordPresenter extends BasePresenter<InjuryRecordView> {
    public InjuryRecordPresenter(Context context, InjuryRecordView view) {
        super(context, view);
    }
}
