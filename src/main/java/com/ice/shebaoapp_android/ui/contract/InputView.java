package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * A view that both sets and reads its input text, and offers confirm and cancel actions.
 */
public interface InputView extends BaseView {
    void setInputText(String text);
    String getInputText();
    String getHint();
    void confirm();
    void cancel();
}
