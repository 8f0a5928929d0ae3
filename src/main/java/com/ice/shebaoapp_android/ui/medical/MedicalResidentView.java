/*
 * One call, showMedicalResidents, hands MedicalResidentBean rows to the implementer; the rest
 * comes from BasePresenter.
 */
package com.ice.shebaoapp_android.ui.medical;

import com.ice.shebaoapp_android.model.medicalinsured.MedicalResidentBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

public interface MedicalResidentView extends BasePresenter {

    void showMedicalResidents(List<MedicalResidentBean.DataListBean> list);
}
