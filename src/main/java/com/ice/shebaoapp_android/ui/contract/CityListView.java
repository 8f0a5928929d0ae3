package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BasePresenter;

/**
 * The home tab: it shows the home message text and marks that new messages have come.
 */
public interface CityListView extends BasePresenter{
    void showMessage(String msg);
    void showNewMessage();
}
