/*
 * One call, showMedicalFinalStatements, passes MedicalFinalStatementBean rows to the implementer;
 * all other members come from BasePresenter.
 */
package com.ice.shebaoapp_android.ui.medical;

import com.ice.shebaoapp_android.model.medicalinsured.MedicalFinalStatementBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

public interface MedicalFinalStatementView extends BasePresenter {
    void showMedicalFinalStatements(List<MedicalFinalStatementBean.DataListBean> list);
}
