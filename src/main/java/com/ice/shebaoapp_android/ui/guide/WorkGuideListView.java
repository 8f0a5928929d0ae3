package com.ice.shebaoapp_android.ui.guide;

import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

/**
 * List variant of the work guide view: the page to request comes from getPageNum, and
 * setNoMoreData marks that the last page has come.
 */
public interface WorkGuideListView extends BasePresenter {

    void showWorkGuideList(List<WorkGuideBean.DataListBean> list);

    void setNoMoreData(boolean noMoreData);

    void hideListLoadingView();

    String getPageNum();
}
