/*
 * Fetches the logged-in user's insured records on an IO thread, using the encoded serial and city
 * id read from preferences, and shows the decoded list on the main thread. The subscription is
 * kept here for cancelRequest and is also registered with the view through addSubscription.
 */
package com.ice.shebaoapp_android.presenter.insured;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.PersonInsuredBean;
import com.ice.shebaoapp_android.ui.insured.PersonInsuredView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class InsuredRecordPresenter extends BasePresenter<PersonInsuredView>{

    /**
     * Handle of the latest request; each load replaces it.
     */
    private Subscription subscription;

    public InsuredRecordPresenter(Context context, PersonInsuredView view) {
        super(context, view);
    }

    public void loadInsured(){
        if(AppUtils.isLoggedIn()){
            String serialNumber = CodecUtil.encode(PrefUtils.getString("serial", ""));
            String cityId = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
            // The third query argument is always an empty string. The later
            // subscribeOn(mainThread) makes showLoading in doOnSubscribe run on the main thread,
            // while the request itself runs on IO.
            subscription = ApiClient.getApiService().queryPersonInfo(serialNumber,cityId,"")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            view.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PersonInsuredBean>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            ToastUtils.showErrorToast(e);
                        }

                        @Override
                        public void onNext(PersonInsuredBean insuredBean) {
                            handleResult(insuredBean);
                        }
                    });
            // Hands the subscription to the view as well, so both the view and cancelRequest can
            // reach it.
            view.addSubscription(subscription);
        }else{
            view.onNotLoggedIn();
        }

    }

    /**
     * Loading is hidden before the reply is checked. A null bean, or a state equal to the text
     * "null", gives the generic server-error toast. State "0" with a list is decoded and shown;
     * any other case, a null state included, shows the server message.
     */
    private void handleResult(PersonInsuredBean insuredBean) {
        view.hideLoading();
        if(insuredBean != null && !"null".equals(insuredBean.getState())){
            if("0".equals(insuredBean.getState()) && insuredBean.getDataList() != null){
                CodecUtil.decodeList(insuredBean.getDataList());
                view.showPersonInsured(insuredBean.getDataList());
            }else{
                ToastUtils.showToast(SheBaoApp.getAppContext(),insuredBean.getMessage());
            }
        }else{
            ToastUtils.showToast(SheBaoApp.getAppContext(),"服务器异常");
        }
    }

    public void cancelRequest(){
        if(subscription != null){
            subscription.unsubscribe();
        }
    }
}
