/*
 * Loads the signed-in user's pension payment records one month range at a time and prepares them
 * for display grouped by issue time. loadPayments queries from previousMonth to selectedMonth.
 * With loadMore set, it first moves both bounds using nextMonth and then appends to the view's
 * list instead of replacing it. distinctIssueTimes stores the ordered distinct ISSUE_TIME values,
 * and groupByIssueTime uses them to build one bucket per stored time, so distinctIssueTimes must
 * be called first.
 */
package com.ice.shebaoapp_android.presenter.payment;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.DateUtils;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.AgePaymentBean;
import com.ice.shebaoapp_android.ui.oldaccount.AgePaymentView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 缴费业务逻辑类
 */
public class AgePaymentPresenter extends BasePresenter<AgePaymentView> {
    private List<String> issueTimes;
    public AgePaymentPresenter(Context context, AgePaymentView view) {
        super(context, view);

    }

    private String nextMonth;
    /**
     * The first range ends at the current month, and its start is derived from it by
     * DateUtils.previousYearMonth.
     */
    private String selectedMonth = DateUtils.formatNow(DateUtils.YEAR_MONTH_FORMAT);
    private String previousMonth = DateUtils.previousYearMonth(selectedMonth);
    private List<List<AgePaymentBean.DataListBean>> groupedPayments;
    {
        // Runs after the field initializers above it, so previousMonth is already set. nextMonth
        // is the end month the next loadMore page will use, and issueTimes starts empty.
        nextMonth = DateUtils.previousMonth(previousMonth);
        issueTimes = new ArrayList<>();
    }
    /**
     * Keeps each ISSUE_TIME once in first-seen order, orders the values with AppUtils.sortStrings
     * and stores them in issueTimes for groupByIssueTime.
     */
    public List<String> distinctIssueTimes(List<AgePaymentBean.DataListBean> dataList){
        List<String> temp = new ArrayList<>();
        for(AgePaymentBean.DataListBean data: dataList){
            if(temp.isEmpty()){
                temp.add(data.getISSUE_TIME());
            }else{
                if(!temp.contains(data.getISSUE_TIME())){
                    temp.add(data.getISSUE_TIME());
                }
            }

        }
        issueTimes = AppUtils.sortStrings(temp);
        return issueTimes;
    }
    /**
     * Overwritten by each loadPayments call, so cancelRequest stops only the latest request.
     */
    public Subscription subscription;
    public void cancelRequest(){
        if(subscription!=null)
            subscription.unsubscribe();
    }
    /**
     * 从网络获取数据
     */
    public void loadPayments(final boolean loadMore){
        if (AppUtils.isLoggedIn()) {
            // The window moves before the request is sent, so it stays moved whatever the reply.
            // The new previousMonth comes from the new end, and the new nextMonth comes from the
            // new start.
            if(loadMore){
                selectedMonth = nextMonth;
                previousMonth = DateUtils.previousYearMonth(selectedMonth);
                nextMonth = DateUtils.previousMonth(previousMonth);
            }
            final String identifyId = CodecUtil.encode(PrefUtils.getString("serial", ""));
            final String cityId = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
            final String beginMon = CodecUtil.encode(previousMonth);
            final String endMon = CodecUtil.encode(selectedMonth);
            // The query runs on io, while showLoading and all callbacks run on the main thread.
            subscription = ApiClient.getApiService()
                    .queryPensionTreatment(identifyId,cityId,beginMon,endMon)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            view.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AgePaymentBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            ToastUtils.showErrorToast(e);
                        }

                        @Override
                        public void onNext(AgePaymentBean pb) {
                            view.hideLoading();
                            // Only the literal text "null" is screened here. State "0" with a list
                            // is decoded in place and then either appended, for a loadMore page,
                            // or shown as a fresh list.
                            if(!"null".equals(pb.getState())){
                                if(pb.getState().equals("0")&&pb.getDataList()!=null){
                                    CodecUtil.decodeList(pb.getDataList());
                                    if(loadMore){
                                        view.appendAgePayments(pb.getDataList(),loadMore);
                                    }else{
                                        view.showAgePayments(pb.getDataList());
                                    }
                                }else if(pb.getState().equals("1")&&loadMore==true){
                                    ToastUtils.showToast(SheBaoApp.getAppContext(),"没有更多数据");
                                }else{
                                    ToastUtils.showToast(SheBaoApp.getAppContext(),pb.getMessage());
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

    /**
     * Uses the same bucket scheme as the issue-time list. For issueTimes [T1, T2] and beans p1 at
     * T2 and p2 at T1, the result is [[p2], [p1]]. Beans with an unlisted time are dropped, and an
     * empty bean list gives an empty result.
     */
    public List<List<AgePaymentBean.DataListBean>> groupByIssueTime(List<AgePaymentBean.DataListBean> beans){
        groupedPayments = new ArrayList<>();
        for(AgePaymentBean.DataListBean bean : beans){
            List<AgePaymentBean.DataListBean> payments;
            for(int i = 0; i < issueTimes.size(); i ++){
                if(groupedPayments.size() > i){
                    payments = groupedPayments.get(i);
                }else{
                    payments = new ArrayList<>();
                    groupedPayments.add(payments);
                }
                if(issueTimes.get(i).equals(bean.getISSUE_TIME())){
                    payments.add(bean);
                }
            }
        }
        return groupedPayments;
    }

}
