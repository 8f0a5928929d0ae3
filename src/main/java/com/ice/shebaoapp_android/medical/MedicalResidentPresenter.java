/*
 * Fetches the user's history records through queryHisRecords and hands the decoded list to
 * MedicalResidentView. loadResident checks the login, encodes the stored serial and city ID, and
 * runs the request on an io thread. The single response is delivered on the main thread, with
 * loading shown before it and hidden on response or error. cancel() stops the request held in the
 * subscription field.
 */
package com.ice.shebaoapp_android.medical;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalResidentBean;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalResidentView;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MedicalResidentPresenter extends BasePresenter<MedicalResidentView> {

    /**
     * Replaced on each loadResident call, so cancel() only reaches the latest one.
     */
    private Subscription subscription;

    public MedicalResidentPresenter(Context context, MedicalResidentView view) {
        super(context, view);
    }

    public void loadResident() {
        // Without a login no request is made, and the subscription field keeps its earlier value.
        if (!AppUtils.isLoggedIn()){
            view.onNotLoggedIn();
            return;
        }
        // Missing preferences fall back to an empty string, which is still encoded and sent.
        String mSerial = CodecUtil.encode(PrefUtils.getString("serial", ""));
        String mCityID = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
        subscription = ApiClient.getApiService().queryHisRecords(mSerial,mCityID)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Also reached when handleResident throws or the cast in onNext fails,
                        // since RxJava's subscribe(Observer) routes onNext exceptions here.
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(Object data) {
                        handleResident((MedicalResidentBean) data);
                    }
                    private void handleResident(MedicalResidentBean medicalResidentBean) {
                        view.hideLoading();
                        // A null bean or a literal "null" state gives the fixed server-error
                        // toast. A null state string passes here, fails the "0" test and shows the
                        // server's message, as does "0" with no list.
                        if (medicalResidentBean != null && !"null".equals(medicalResidentBean.getState())){
                            if ("0".equals(medicalResidentBean.getState()) && medicalResidentBean.getDataList() != null) {
                                // The return value of decodeList is not used, so the view receives
                                // the same list object.
                                CodecUtil.decodeList(medicalResidentBean.getDataList());
                                view.showMedicalResidents(medicalResidentBean.getDataList());
                            }else {
                                ToastUtils.showToast(SheBaoApp.getAppContext(),medicalResidentBean.getMessage());
                            }
                        }else {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                        }
                    }
                });
        view.addSubscription(subscription);
    }

    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
