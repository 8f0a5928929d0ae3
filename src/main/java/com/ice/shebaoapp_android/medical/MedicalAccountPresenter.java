/*
 * Requests the medical account records for the logged-in user and city and hands the decoded list
 * to MedicalAccountView. loadAccount checks the login, encodes the serial and city ID, and sends
 * them with an empty form value. It shows loading until the single response or error arrives, and
 * cancel() stops the latest request.
 */
package com.ice.shebaoapp_android.medical;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalAccountBean;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalAccountView;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MedicalAccountPresenter extends BasePresenter<MedicalAccountView> {

    private Subscription subscription;

    public MedicalAccountPresenter(Context context, MedicalAccountView view) {
        super(context, view);
    }

    public void loadAccount() {
        if (!AppUtils.isLoggedIn()) {
            view.onNotLoggedIn();
            return;
        }

        // Missing preferences fall back to an empty string, which is still encoded and sent.
        String mSerial = CodecUtil.encode(PrefUtils.getString("serial", ""));
        String mCityID = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
        // The form value is sent as an empty string without passing through CodecUtil.encode,
        // unlike the other parameters.
        final String mValue = "";
        // The io scheduler runs the request. The second subscribeOn makes doOnSubscribe, and so
        // showLoading, run on the main thread, where observeOn also delivers the callbacks.
        subscription = ApiClient.getApiService().queryMedicalAccount(mSerial,mCityID,mValue)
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
                        // Also reached when handleAccount throws or the cast in onNext fails,
                        // since RxJava's subscribe(Observer) routes exceptions from onNext here.
                        view.hideLoading();
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(Object data) {
                        handleAccount((MedicalAccountBean) data);
                    }

                    private void handleAccount(MedicalAccountBean medicalAccountBean) {

                        view.hideLoading();
                        // Unlike the other loaders, only the literal string "null" counts as a
                        // server error here. A null state falls to the else branch, fails the "0"
                        // test and shows the server's message.
                        if ("null".equals(medicalAccountBean.getState())){
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                        }else {
                            if ("0".equals(medicalAccountBean.getState()) && medicalAccountBean.getDataList() != null) {
                                // The return value of decodeList is not used, so the view receives
                                // the same list object that was passed to it.
                                CodecUtil.decodeList(medicalAccountBean.getDataList());
                                view.showMedicalAccounts(medicalAccountBean.getDataList());
                            } else {
                                ToastUtils.showToast(SheBaoApp.getAppContext(),medicalAccountBean.getMessage());
                            }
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
