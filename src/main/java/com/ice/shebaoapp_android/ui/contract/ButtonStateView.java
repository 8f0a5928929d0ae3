package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * The SMS code step of password recovery: it runs the resend countdown, gives the phone number and
 * the typed code, shows or hides the loading dialog and opens the new-password step.
 */
public interface ButtonStateView extends BaseView {
    void startCountdown();
    String getPhone();
    String getCode();
    void showLoading();
    void hideLoading();
    void openNewPassword();
}
