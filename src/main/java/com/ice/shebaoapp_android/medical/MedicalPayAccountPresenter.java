/*
 * Loads medical consumption records for the logged-in user over a day range fixed at construction,
 * and passes the decoded list to MedicalPayAccountView. loadPayAccount sends the encoded serial, a
 * fixed user type, the range bounds and the city ID through queryMedicalConsume.
 * MedicalPayMonthPresenter calls the same endpoint with a different user type. The request runs on
 * io, while loading state and callbacks run on the main thread, and cancel() stops the latest
 * subscription.
 */
package com.ice.shebaoapp_android.medical;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalPayAccountView;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.DateUtils;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MedicalPayAccountPresenter extends BasePresenter<MedicalPayAccountView> {

    /**
     * Overwritten by each load, so cancel() stops only the newest request.
     */
    private Subscription subscription;
    /**
     * endDate is today in compact date form and startDate the same day a year earlier, fixed at
     * construction.
     */
    private String endDate = DateUtils.formatNow(DateUtils.DATE_COMPACT_FORMAT);
    private String startDate = DateUtils.previousYearSameDay(endDate);
    private String queryExtra = DateUtils.previousMonthSameDay(startDate);

    public MedicalPayAccountPresenter(Context context, MedicalPayAccountView view) {
        super(context, view);
    }

    public void loadPayAccount() {
        if (!AppUtils.isLoggedIn()){
            view.onNotLoggedIn();
            return;
        }
        String mSerial = CodecUtil.encode(PrefUtils.getString("serial", ""));
        String mCityID = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
        // The user type code "2" is encoded like the other parameters; MedicalPayMonthPresenter
        // sends "1" to the same call.
        String mUserType = CodecUtil.encode("2");
        String mBeginTime = CodecUtil.encode(startDate);
        String mEndTime = CodecUtil.encode(endDate);

        // The argument order is serial, user type, begin, end, city.
        subscription = ApiClient.getApiService().queryMedicalConsume(mSerial,mUserType,mBeginTime,mEndTime,mCityID)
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
                        // Also reached when handlePayAccount throws or the cast in onNext fails,
                        // since RxJava's subscribe(Observer) routes onNext exceptions to onError.
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(Object data) {
                        handlePayAccount((MedicalPayAccountBean) data);
                    }
                    private void handlePayAccount(MedicalPayAccountBean medicalPayAccountBean) {
                        view.hideLoading();
                        // A null bean or a literal "null" state gives the fixed server-error
                        // toast. A null state string passes this test, and "0" with no list shows
                        // nothing beyond hiding the loading indicator.
                        if (medicalPayAccountBean != null && !"null".equals(medicalPayAccountBean.getState())){
                            if ("0".equals(medicalPayAccountBean.getState())) {
                                if (medicalPayAccountBean.getDataList() != null) {
                                    CodecUtil.decodeList(medicalPayAccountBean.getDataList());
                                    view.showMedicalPayAccounts(medicalPayAccountBean.getDataList());
                                }
                            }else if ("1".equals(medicalPayAccountBean.getState())){
                                ToastUtils.showToast(SheBaoApp.getAppContext(),medicalPayAccountBean.getMessage());
                            }
                        }else {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                        }
                    }
                });
        view.addSubscription(subscription);
    }

    /**
     * The null check covers cancel before any load, or after the login check returned early.
     */
    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
