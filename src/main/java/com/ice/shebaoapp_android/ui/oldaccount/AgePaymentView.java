package com.ice.shebaoapp_android.ui.oldaccount;

import com.ice.shebaoapp_android.model.AgePaymentBean;
import com.ice.shebaoapp_android.ui.base.BasePresenter;

import java.util.List;

/**
 * View contract for age-payment rows, with two entry points for showing them.
 */
public interface AgePaymentView extends BasePresenter {

    void showAgePayments(List<AgePaymentBean.DataListBean> list);

    /**
     * Adds a further page of rows after those shown; the presenter passes true for loadMore.
     */
    void appendAgePayments(List<AgePaymentBean.DataListBean> list,boolean loadMore);
}
