package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * The first registration step: it gives the name, ID number and social card number, opens the
 * second step for a checked ID number, and shows or hides the loading dialog.
 */
public interface TextInputView extends BaseView {
    void openStepTwo(String idNumber);
    String getIdNumber();
    String getName();
    String getSocialNumber();
    void showLoading();
    void hideLoading();
}
