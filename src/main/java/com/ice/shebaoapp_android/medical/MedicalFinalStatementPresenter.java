/*
 * Fetches medical final statements for the logged-in user within a window ending at construction
 * time, and passes the decoded list to MedicalFinalStatementView. The window bounds are field
 * initializers, computed once per presenter and reused by every loadFinalStatement call. The
 * request runs on an io thread, while the loading indicator and all callbacks run on the main
 * thread. cancel() stops the latest subscription.
 */
package com.ice.shebaoapp_android.medical;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalFinalStatementBean;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalFinalStatementView;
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

public class MedicalFinalStatementPresenter extends BasePresenter<MedicalFinalStatementView> {

    /**
     * endDate is the current time in DateUtils.DATE_MINUTE_FORMAT, and startDate is derived from
     * it by previousYearSameTime. Field initializers run in textual order, so endDate must stay
     * declared above startDate.
     */
    private String endDate = DateUtils.formatNow(DateUtils.DATE_MINUTE_FORMAT);
    private String startDate = DateUtils.previousYearSameTime(endDate);
    private String queryExtra = DateUtils.previousMonthWithTime(startDate);

    /**
     * Package-private and overwritten by each load, so cancel() stops only the newest request.
     */
    Subscription subscription;
    public MedicalFinalStatementPresenter(Context context, MedicalFinalStatementView view) {
        super(context, view);
    }

    public void loadFinalStatement() {
        if (!AppUtils.isLoggedIn()) {
            view.onNotLoggedIn();
            return;
        }
        String mSerial = CodecUtil.encode(PrefUtils.getString("serial", ""));
        String mCityID = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
        String mBeginDate = CodecUtil.encode(startDate);
        String mEndDate = CodecUtil.encode(endDate);

        // The argument order here is serial, begin, end, city, with the city ID last, unlike the
        // loaders that send it right after the serial.
        subscription = ApiClient.getApiService().queryMedicalStatement(mSerial,mBeginDate,mEndDate,mCityID)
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
                        // Exceptions thrown in handleFinalStatement, or a failed cast in onNext,
                        // also arrive here through RxJava's subscribe(Observer) wrapper.
                        view.hideLoading();
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(Object data) {
                        handleFinalStatement((MedicalFinalStatementBean) data);
                    }
                    // State "1" shows a fixed no-data toast instead of the server message; "0"
                    // with a null list shows nothing, and any other state the server message.
                    private void handleFinalStatement(MedicalFinalStatementBean medicalFinalStatementBean) {
                        view.hideLoading();
                        // A null or literal "null" state is treated as a server fault before any
                        // other state is looked at.
                        if (medicalFinalStatementBean.getState() != null && !"null".equals(medicalFinalStatementBean.getState())) {
                            if ("0".equals(medicalFinalStatementBean.getState())) {
                                if (medicalFinalStatementBean.getDataList() != null) {
                                    CodecUtil.decodeList(medicalFinalStatementBean.getDataList());
                                    view.showMedicalFinalStatements(medicalFinalStatementBean.getDataList());
                                }
                            }else if ("1".equals(medicalFinalStatementBean.getState())) {
                                ToastUtils.showToast(SheBaoApp.getAppContext(),"查无数据");
                            }else {
                                ToastUtils.showToast(SheBaoApp.getAppContext(), medicalFinalStatementBean.getMessage());
                            }
                        }else {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                        }
                    }
                });
        view.addSubscription(subscription);
    }

    /**
     * The null check covers cancel before any load, and after an early return for a missing login.
     */
    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
