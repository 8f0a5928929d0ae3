/*
 * Loads reimbursement records for the logged-in user over a month range fixed at construction, and
 * offers helpers that split a record list by month. loadStreatment sends the encoded serial, city
 * ID and range bounds, then hands the decoded list to InjuryStreatmentView on the main thread.
 * extractMonths fills the shared monthList field that groupByMonth walks, so it must run first on
 * the same data.
 */
package com.ice.shebaoapp_android.injury;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.model.InjuryStreatmentQueryBean;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.injury.InjuryStreatmentView;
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

public class InjuryStreatmentQueryPresenter extends BasePresenter<InjuryStreatmentView> {

    private Subscription subscription;
    /**
     * Rebuilt from scratch by every groupByMonth call, so it keeps only the last grouping. The
     * outer index i matches monthList.get(i). monthList starts empty, so grouping before
     * extractMonths returns an empty list.
     */
    private List<List<InjuryStreatmentQueryBean.DataListBean>> groupedBeans;
    /**
     * queryEnd is the current year-month and queryStart is the month a year earlier, both taken
     * once at construction.
     */
    private String queryEnd = DateUtils.formatNow(DateUtils.YEAR_MONTH_FORMAT);
    private String queryStart = DateUtils.previousYearMonth(queryEnd);
    private String queryExtra = DateUtils.previousMonth(queryStart);
    private List<String> monthList = new ArrayList<>();

    public InjuryStreatmentQueryPresenter(Context context, InjuryStreatmentView view) {
        super(context, view);
    }

    /**
     * Collects each distinct TIME_MON value in first-seen order, then replaces monthList with the
     * result of AppUtils.sortStrings, so the final order follows that sort. An empty dataList
     * gives an empty monthList, and a null one throws NullPointerException in the loop.
     */
    public List<String> extractMonths(List<InjuryStreatmentQueryBean.DataListBean> dataList) {
        List<String> months = new ArrayList<>();
        for (InjuryStreatmentQueryBean.DataListBean dataListBean : dataList) {
            if (months.isEmpty()) {
                months.add(dataListBean.getTIME_MON());
            }else {
                if (!months.contains(dataListBean.getTIME_MON())) {
                    months.add(dataListBean.getTIME_MON());
                }
            }
        }
        monthList = AppUtils.sortStrings(months);
        return monthList;
    }

    public void loadStreatment() {
        if (!AppUtils.isLoggedIn()) {
            view.onNotLoggedIn();
            return;
        }
        String mSerial = CodecUtil.encode(PrefUtils.getString("serial", ""));
        String mCityID = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
        // The bounds are encoded like the identifiers. Since they are fixed at construction,
        // repeated calls query the same months.
        String encodeStart = CodecUtil.encode(queryStart);
        String encodeEnd = CodecUtil.encode(queryEnd);
        subscription = ApiClient.getApiService().queryReimbursement(mSerial,mCityID,encodeStart,encodeEnd)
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
                        // Any error hides the loading indicator and shows an error toast. This
                        // includes a failed cast or an exception thrown in handleStreatment, which
                        // RxJava's subscribe(Observer) routes here.
                        view.hideLoading();
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(Object data) {
                        handleStreatment((InjuryStreatmentQueryBean) data);
                    }
                    private void handleStreatment(InjuryStreatmentQueryBean injuryStreatmentQueryBean) {
                        view.hideLoading();
                        // A null or literal "null" state gives the fixed server-error toast. State
                        // "0" with a list decodes and shows it. Any other state, or "0" with no
                        // list, shows the server's message.
                        if (null != injuryStreatmentQueryBean.getState() && !"null".equals(injuryStreatmentQueryBean.getState())){
                            if ("0".equals(injuryStreatmentQueryBean.getState()) && injuryStreatmentQueryBean.getDataList() != null) {
                                CodecUtil.decodeList(injuryStreatmentQueryBean.getDataList());
                                view.showInjuryStreatments(injuryStreatmentQueryBean.getDataList());
                            }else {
                                ToastUtils.showToast(SheBaoApp.getAppContext(),injuryStreatmentQueryBean.getMessage());
                            }
                        }else {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                        }
                    }
                });
        view.addSubscription(subscription);
    }

    // Builds one list per entry of monthList, in the same order
    public List<List<InjuryStreatmentQueryBean.DataListBean>> groupByMonth(List<InjuryStreatmentQueryBean.DataListBean> dataList) {
        // Example: take monthList [M1, M2] and records A(M1), B(M2), C(M1). The first record
        // creates both inner lists, then A joins index 0, B index 1 and C index 0, giving [[A, C],
        // [B]]. An empty dataList returns an empty outer list, not one empty list per month.
        groupedBeans = new ArrayList<>();
        for (InjuryStreatmentQueryBean.DataListBean dataListBean : dataList) {
            for (int i = 0; i < monthList.size(); i++) {
                List<InjuryStreatmentQueryBean.DataListBean> items;
                if (groupedBeans.size() > i) {
                    items = groupedBeans.get(i);
                } else {
                    items = new ArrayList<>();
                    groupedBeans.add(items);
                }
                // A record whose TIME_MON is not in monthList lands in no list.
                if (monthList.get(i).equals(dataListBean.getTIME_MON())) {
                    items.add(dataListBean);
                }
            }
        }
        return groupedBeans;
    }

    /**
     * Stops only the subscription from the latest load. The null check covers cancel before any
     * load, or after the login check returned early.
     */
    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
