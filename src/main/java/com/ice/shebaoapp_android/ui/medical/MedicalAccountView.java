/*
 * One call, showMedicalAccounts, hands MedicalAccountBean rows to the implementer; the rest comes
 * from BasePresenter.
 */
package com.ice.shebaoapp_android.ui.medical;

import com.ice.shebaoapp_android.model.medicalinsured.MedicalAccountBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

public interface MedicalAccountView extends BasePresenter{
    void showMedicalAccounts(List<MedicalAccountBean.DataListBean> list);
}
