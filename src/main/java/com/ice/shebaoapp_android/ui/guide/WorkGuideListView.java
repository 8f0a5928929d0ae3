package com.ice.shebaoapp_android.ui.guide;

import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

/**
 * List variant of the work guide view, with its own loading and keyword accessors.
 */
public interface WorkGuideListView extends BasePresenter {

    void showWorkGuideList(List<WorkGuideBean.DataListBean> list);

    void setListLoading(boolean b);

    void hideListLoadingView();

    String getListKeyword();
}
