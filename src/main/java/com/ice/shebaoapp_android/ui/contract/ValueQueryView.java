package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * The new-password step of password recovery: it gives the phone number and the new password,
 * shows or hides the loading dialog, and goes on once the password is changed.
 */
public interface ValueQueryView extends BaseView {
    String getPhone();
    String getNewPassword();
    void showLoading();
    void hideLoading();
    void onPasswordChanged();
}
