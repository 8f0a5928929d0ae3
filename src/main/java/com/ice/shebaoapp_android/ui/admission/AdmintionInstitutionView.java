package com.ice.shebaoapp_android.ui.admission;

import com.ice.shebaoapp_android.model.AdmintionInstitutionBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

/**
 * View contract for admission institutions; getTitle lets the caller read the view's current
 * title.
 */
public interface AdmintionInstitutionView extends BasePresenter {

    void showAdmintionInstitutions(List<AdmintionInstitutionBean.DataListBean> list);

    String getTitle();
}
