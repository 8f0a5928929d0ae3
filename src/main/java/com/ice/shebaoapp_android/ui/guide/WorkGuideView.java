package com.ice.shebaoapp_android.ui.guide;

import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

/**
 * Work guide view; getPageNum supplies the page to request and setNoMoreData marks that the last
 * page has come.
 */
public interface WorkGuideView extends BasePresenter {

    void showWorkGuides(List<WorkGuideBean.DataListBean> list);

    void setNoMoreData(boolean noMoreData);

    void hideLoadingView();

    String getPageNum();
}
