/*
 * One call, showInjuryConfigs, hands InjuryConfigInfoBean rows to the implementer; the rest comes
 * from BasePresenter.
 */
package com.ice.shebaoapp_android.ui.injury;

import com.ice.shebaoapp_android.model.InjuryConfigInfoBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

public interface InjuryConfigView extends BasePresenter {

    void showInjuryConfigs(List<InjuryConfigInfoBean.DataListBean> list);
}
