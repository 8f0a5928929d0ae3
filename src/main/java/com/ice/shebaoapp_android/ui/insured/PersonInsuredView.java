/*
 * showPersonInsured hands PersonInsuredBean rows to the implementer; everything else comes from
 * BasePresenter.
 */
package com.ice.shebaoapp_android.ui.insured;

import com.ice.shebaoapp_android.model.PersonInsuredBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

public interface PersonInsuredView extends BasePresenter {

    void showPersonInsured(List<PersonInsuredBean.DataListBean> data);
}
