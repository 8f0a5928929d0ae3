/*
 * Loads medical consumption records over a day range fixed at construction for
 * MedicalPayAccountListView, and offers helpers that group them by month. loadPayMonth calls
 * queryMedicalConsume with user type "1" and passes the decoded list to the view. extractMonths
 * fills the shared monthList field from the OCCURTIME prefixes of the records. groupByMonth reads
 * that field, so extractMonths must run first on the same data.
 */
package com.ice.shebaoapp_android.medical;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalPayAccountListView;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.DateUtils;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MedicalPayMonthPresenter extends BasePresenter<MedicalPayAccountListView> {

    private Subscription subscription;
    /**
     * Rebuilt by every groupByMonth call, with index i holding the records of monthList.get(i).
     * monthList starts empty, so grouping before extractMonths returns an empty list.
     */
    private List<List<MedicalPayAccountBean.DataListBean>> groupedBeans;
    /**
     * queryEnd is today and queryStart the same day a year earlier, fixed at construction.
     */
    private String queryEnd = DateUtils.formatNow(DateUtils.DATE_COMPACT_FORMAT);
    private String queryStart = DateUtils.previousYearSameDay(queryEnd);
    private String queryExtra = DateUtils.previousMonthSameDay(queryStart);
    private List<String> monthList = new ArrayList<>();

    public MedicalPayMonthPresenter(Context context, MedicalPayAccountListView view) {
        super(context, view);
    }

    /**
     * Distinct month keys are collected in first-seen order, then monthList is replaced by the
     * result of AppUtils.sortStrings. An empty dataList gives an empty monthList.
     */
    public List<String> extractMonths(List<MedicalPayAccountBean.DataListBean> dataList) {
        List<String> months = new ArrayList<>();
        for (MedicalPayAccountBean.DataListBean dataListBean : dataList) {
            // The key is the first seven characters of OCCURTIME, so for a time written as
            // yyyy-MM-dd it is the yyyy-MM part. A value shorter than seven characters throws
            // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
            String month = dataListBean.getOCCURTIME().substring(0,7);
            if (months.isEmpty()) {
                months.add(month);
            }else {
                if (!months.contains(month)) {
                    months.add(month);
                }
            }
        }

        monthList = AppUtils.sortStrings(months);
        return monthList;
    }

    public void loadPayMonth() {
        if (!AppUtils.isLoggedIn()){
            view.onNotLoggedIn();
            return;
        }

        String mSerial = CodecUtil.encode(PrefUtils.getString("serial", ""));
        String mCityID = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));

        // User type "1" sets this query apart from MedicalPayAccountPresenter, which sends "2" to
        // the same call with the same argument order.
        String mUserType = CodecUtil.encode("1");
        String mBeginTime = CodecUtil.encode(queryStart);
        String mEndTime = CodecUtil.encode(queryEnd);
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
                        // Exceptions thrown in handlePayMonth, including a failed cast in onNext,
                        // also reach here through RxJava's subscribe(Observer) wrapper.
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(Object data) {
                        handlePayMonth((MedicalPayAccountBean) data);
                    }
                    private void handlePayMonth(MedicalPayAccountBean medicalPayAccountBean) {
                        view.hideLoading();
                        // A null bean or a literal "null" state is a server fault. A null state
                        // string fails the "0" test below and shows the server's message instead,
                        // as does "0" with no list.
                        if (medicalPayAccountBean == null || "null".equals(medicalPayAccountBean.getState())) {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                        }else {
                            if ("0".equals(medicalPayAccountBean.getState()) && medicalPayAccountBean.getDataList() != null) {
                                CodecUtil.decodeList(medicalPayAccountBean.getDataList());
                                view.showMedicalPayAccountList(medicalPayAccountBean.getDataList());
                            }else {
                                ToastUtils.showToast(SheBaoApp.getAppContext(),medicalPayAccountBean.getMessage());
                            }
                        }
                    }
                });
        view.addSubscription(subscription);
    }

    // Builds one list per entry of monthList, in the same order
    public List<List<MedicalPayAccountBean.DataListBean>> groupByMonth(List<MedicalPayAccountBean.DataListBean> dataList) {
        // Example: take monthList [M1, M2] and records A(M1), B(M2), C(M1). The first record
        // creates both inner lists, and the result is [[A, C], [B]]. An empty dataList returns an
        // empty outer list, not one empty list per month.
        groupedBeans = new ArrayList<>();
        for (MedicalPayAccountBean.DataListBean dataListBean : dataList) {
            for (int i = 0; i < monthList.size(); i++) {
                List<MedicalPayAccountBean.DataListBean> items;
                if (groupedBeans.size() > i) {
                    items = groupedBeans.get(i);
                } else {
                    items = new ArrayList<>();
                    groupedBeans.add(items);
                }
                // The key must be cut exactly as in extractMonths, or the record matches no month
                // and is left out of every list.
                String month = dataListBean.getOCCURTIME().substring(0,7);
                if (monthList.get(i).equals(month)) {
                    items.add(dataListBean);
                }
            }
        }
        return groupedBeans;
    }

    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
