package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * Four navigation actions that take no arguments and return nothing.
 */
public interface ActionView extends BaseView {
    void openDetail();
    void openList();
    void openSettings();
    void openHome();
}
