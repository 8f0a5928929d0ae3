package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BasePresenter;

/**
 * This extends BasePresenter, not BaseView, while still declaring a view-style showMessage method.
 */
public interface CityListView extends BasePresenter{
    void showMessage(String msg);
    void showNewMessage();
}
