/*
 * Searches admission institutions in the saved city by the view's search text and passes the
 * decoded results to an AdmintionInstitutionView. loadInstitutions builds the encoded query, runs
 * it off the main thread and routes the reply to the view or to a toast. The subscription is kept
 * in a field and also registered with the view.
 */
package com.ice.shebaoapp_android.presenter.institution;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.AdmintionInstitutionBean;
import com.ice.shebaoapp_android.ui.admission.AdmintionInstitutionView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 入院机构业务类
 */
public class InstitutionPresenter extends BasePresenter<AdmintionInstitutionView> {
    private Subscription subscription;
    public InstitutionPresenter(Context context, AdmintionInstitutionView view) {
        super(context, view);
    }
    /**
     * 从网络获取数据
     */
    public void loadInstitutions() {
        // Without a login no request is sent, and the view's onNotLoggedIn handles it.
        if (AppUtils.isLoggedIn()) {
            // A missing preference falls back to an empty string before encoding.
            final String cityId = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
            // The institution name searched for is the view's search text, encoded with the city id.
            final String deptName = CodecUtil.encode(view.getSearchText());
            // The network call runs on io. The later subscribeOn(mainThread) makes showLoading run
            // on the main thread, and observeOn returns the results there.
            subscription = ApiClient.getApiService()
                    .queryDepartments(cityId,deptName)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            view.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AdmintionInstitutionBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors end the loading state and show a toast; nothing is passed to
                            // the view.
                            view.hideLoading();
                            ToastUtils.showErrorToast(e);
                        }

                        @Override
                        public void onNext(AdmintionInstitutionBean admintionInstitutionBean) {
                            view.hideLoading();
                            // Only the literal text "null" is caught here. State "0" with a list
                            // present is decoded in place and shown, while any other state,
                            // including a null one, shows the server message.
                            if(!"null".equals(admintionInstitutionBean.getState())){
                                if("0".equals(admintionInstitutionBean.getState())&&admintionInstitutionBean.getDataList()!=null){
                                    CodecUtil.decodeList(admintionInstitutionBean.getDataList());
                                    view.showAdmintionInstitutions(admintionInstitutionBean.getDataList());
                                }else{
                                    ToastUtils.showToast(SheBaoApp.getAppContext(),admintionInstitutionBean.getMessage());
                                }
                            }else{
                                ToastUtils.showToast(SheBaoApp.getAppContext(),"服务器异常");
                            }



                        }
                    });
            view.addSubscription(subscription);
        }else{
            view.onNotLoggedIn();
        }

    }
}
