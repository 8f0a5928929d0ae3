package com.ice.shebaoapp_android.ui.guide;

import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

/**
 * Work guide view; getKeyword supplies the search term and setLoading tells pull-to-refresh apart
 * from other loads.
 */
public interface WorkGuideView extends BasePresenter {

    void showWorkGuides(List<WorkGuideBean.DataListBean> list);

    void setLoading(boolean pullToRefresh);

    void hideLoadingView();

    String getKeyword();
}
