package com.ice.shebaoapp_android.ui.admission;

import com.ice.shebaoapp_android.model.AdmintionInstitutionBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

/**
 * View contract for admission institutions; getSearchText gives the text typed into the search
 * field.
 */
public interface AdmintionInstitutionView extends BasePresenter {

    void showAdmintionInstitutions(List<AdmintionInstitutionBean.DataListBean> list);

    String getSearchText();
}
