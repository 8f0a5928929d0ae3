package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * A view that reads a query code and name, writes a result text, and can clear that result.
 */
public interface InputValueView extends BaseView {
    void setResultText(String text);
    String getQueryCode();
    String getQueryName();
    void query();
    void clearResult();
}
