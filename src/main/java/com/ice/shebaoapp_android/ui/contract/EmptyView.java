package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.ui.base.BaseView;

/**
 * View of the maternity insurance page; its presenter calls nothing back.
 */
public interface EmptyView extends BaseView {
}
