package com.ice.shebaoapp_android.ui.admission;

import com.ice.shebaoapp_android.model.FixedMedicalBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

/**
 * View contract for fixed medical rows, also giving the text typed into the search field.
 */
public interface FixedMedicalView extends BasePresenter {

    void showFixedMedical(List<FixedMedicalBean.DataListBean> list);

    String getSearchText();
}
