package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * The first step of password recovery: it opens the code step for a phone number, gives the name
 * and ID number, and shows or hides the loading dialog.
 */
public interface InputView extends BaseView {
    void openVerifyCode(String phone);
    String getName();
    String getIdNumber();
    void showLoading();
    void hideLoading();
}
