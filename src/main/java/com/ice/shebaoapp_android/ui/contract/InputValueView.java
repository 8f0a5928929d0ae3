package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * The login screen: it goes on after a login with the user's phone number, gives the account and
 * password, and shows or hides the loading dialog.
 */
public interface InputValueView extends BaseView {
    void onLoginSuccess(String phone);
    String getAccount();
    String getPassword();
    void showLoading();
    void hideLoading();
}
