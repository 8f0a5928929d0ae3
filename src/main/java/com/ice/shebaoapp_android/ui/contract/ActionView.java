package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * The feedback screen: it shows or hides the loading dialog, opens the login screen and closes
 * itself.
 */
public interface ActionView extends BaseView {
    void showLoading();
    void hideLoading();
    void openLogin();
    void closePage();
}
