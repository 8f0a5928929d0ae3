/*
 * Declares nothing of its own; it only extends BaseView's contract.
 */
package com.ice.shebaoapp_android.ui.oldaccount;

import com.ice.shebaoapp_android.ui.base.BaseView;

public interface QueryOldAccountPresenter extends BaseView {
}
