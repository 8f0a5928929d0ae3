package com.ice.shebaoapp_android.presenter;

import android.content.Context;

import com.ice.shebaoapp_android.ui.contract.PlainBaseView;

/**
 * Presenter with no behaviour of its own beyond holding the view and context.
 */
public class SimplePresenter extends BasePresenter<PlainBaseView>{

    public SimplePresenter(Context context,PlainBaseView view){
        super(context,view);
    }

}
