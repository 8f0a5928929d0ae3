/*
 * Declares nothing of its own; it only extends BaseView's contract.
 */
package com.ice.shebaoapp_android.ui.outwork;

import com.ice.shebaoapp_android.ui.base.BaseView;

public interface OutWorkTreatPresenter extends BaseView{
}
