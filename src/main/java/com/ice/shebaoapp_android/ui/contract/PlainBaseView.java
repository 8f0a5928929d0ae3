package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * Adds no members, so it asks for nothing beyond BaseView.
 */
public interface PlainBaseView extends BaseView {
}
