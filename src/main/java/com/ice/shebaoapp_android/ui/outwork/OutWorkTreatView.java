/*
 * One call, showOutWorkTreats, hands OutWorkTreatQueryBean rows to the implementer; the rest comes
 * from BasePresenter.
 */
package com.ice.shebaoapp_android.ui.outwork;

import com.ice.shebaoapp_android.model.OutWorkTreatQueryBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

public interface OutWorkTreatView extends BasePresenter{
    void showOutWorkTreats(List<OutWorkTreatQueryBean.DataListBean> list);
}
