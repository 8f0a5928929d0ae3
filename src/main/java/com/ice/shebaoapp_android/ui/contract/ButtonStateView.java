package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * A view with title and subtitle getters plus show-empty, clear, load and dismiss actions.
 */
public interface ButtonStateView extends BaseView {
    void showEmpty();
    String getPhone();
    String getSubtitle();
    void clear();
    void load();
    void dismiss();
}
