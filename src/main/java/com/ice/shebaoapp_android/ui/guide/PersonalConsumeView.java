/*
 * One call, showPersonalConsumes, hands PersonalConsumeBean rows to the implementer; the rest
 * comes from BasePresenter.
 */
package com.ice.shebaoapp_android.ui.guide;

import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

public interface PersonalConsumeView extends BasePresenter {
    void showPersonalConsumes(List<PersonalConsumeBean.DataListBean> list);
}
