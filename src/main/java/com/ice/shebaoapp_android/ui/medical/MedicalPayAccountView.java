/*
 * showMedicalPayAccounts passes the same MedicalPayAccountBean row type to the implementer, which
 * also takes on BasePresenter's contract.
 */
package com.ice.shebaoapp_android.ui.medical;

import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

public interface MedicalPayAccountView extends BasePresenter {
    void showMedicalPayAccounts(List<MedicalPayAccountBean.DataListBean> list);
}
