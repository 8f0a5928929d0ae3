package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.model.BearInsuredQueryBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

/**
 * View contract that receives the maternity insurance query rows.
 */
public interface BearInsuredView extends BasePresenter {
    void showBearInsuredList(List<BearInsuredQueryBean.DataListBean> dataList);
}
