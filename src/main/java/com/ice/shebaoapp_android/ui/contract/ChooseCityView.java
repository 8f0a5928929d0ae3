package com.ice.shebaoapp_android.ui.contract;

import com.ice.shebaoapp_android.model.ChooseCityBean;
import com.ice.shebaoapp_android.ui.base.BaseView;

import java.util.List;

import rx.Subscription;

/**
 * The city choice screen; bindSubscription hands it the banner request's subscription to keep.
 */
public interface ChooseCityView extends BaseView {
    void showMessage(String msg);
    void showMessageWithLoading(String msg,boolean loadBanners);
    void showCityList(List<ChooseCityBean.DataListBean> dataListBeen);
    void bindSubscription(Subscription subscription);
    void finishChoice(boolean citySaved);
    void showProgress();
    void hideProgress();
}
