package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * A view with a title setter, getters for code, name and status, and save and reload actions.
 */
public interface TextInputView extends BaseView {
    void setTitle(String title);
    String getCode();
    String getName();
    String getStatus();
    void save();
    void reload();
}
