package com.ice.shebaoapp_android.ui.guide;

import com.ice.shebaoapp_android.model.GuideDetailBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

/**
 * Shows a single guide detail item rather than a list, and gives the id of the guide to show.
 */
public interface GuideDetailView extends BasePresenter {
    void showGuideDetail(GuideDetailBean.DataListBean guideDetail);

    String getGuideId();
}
