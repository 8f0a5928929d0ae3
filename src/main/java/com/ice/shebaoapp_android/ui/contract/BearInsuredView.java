package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.model.BearInsuredQueryBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

/**
 * This extends BasePresenter rather than BaseView, so implementers take on BasePresenter's
 * members.
 */
public interface BearInsuredView extends BasePresenter {
    void showBearInsuredList(List<BearInsuredQueryBean.DataListBean> dataList);
}
