package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * Declares no methods of its own, so it requires only what BaseView requires.
 */
public interface EmptyView extends BaseView {
}
