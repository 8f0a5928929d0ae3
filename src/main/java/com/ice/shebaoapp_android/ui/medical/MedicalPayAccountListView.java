/*
 * showMedicalPayAccountList passes MedicalPayAccountBean rows to the implementer, which also takes
 * on BasePresenter's contract.
 */
package com.ice.shebaoapp_android.ui.medical;

import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

public interface MedicalPayAccountListView extends BasePresenter {
    void showMedicalPayAccountList(List<MedicalPayAccountBean.DataListBean> list);
}
