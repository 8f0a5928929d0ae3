package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * A view that exposes the selected city and date as strings, along with the submit, reset and
 * refresh actions.
 */
public interface ValueQueryView extends BaseView {
    String getSelectedCity();
    String getSelectedDate();
    void submit();
    void reset();
    void refresh();
}
