/*
 * One call, showInjuryStreatments, hands InjuryStreatmentQueryBean rows to the implementer; the
 * rest comes from BasePresenter.
 */
package com.ice.shebaoapp_android.ui.injury;

import com.ice.shebaoapp_android.model.InjuryStreatmentQueryBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

public interface InjuryStreatmentView extends BasePresenter{
    void showInjuryStreatments(List<InjuryStreatmentQueryBean.DataListBean> list);
}
