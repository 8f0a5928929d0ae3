package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * View of the main screen; its presenter calls nothing back.
 */
public interface PlainBaseView extends BaseView {
}
