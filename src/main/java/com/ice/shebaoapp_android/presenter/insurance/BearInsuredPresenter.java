/*
 * Queries the signed-in user's coverage records through queryBirthTreatment for a fixed month
 * range and prepares them for display grouped by month. The range ends at the current month and
 * starts at the month produced by DateUtils.shiftYearBack20; both are fixed when the presenter is
 * built. After the view receives the decoded list, callers use distinctTimeMonths to get and store
 * the ordered months. They then call groupByTimeMon, which splits the records into one bucket per
 * stored month and so depends on that earlier call.
 */
package com.ice.shebaoapp_android.presenter.insurance;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.DateUtils;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.BearInsuredQueryBean;
import com.ice.shebaoapp_android.ui.contract.BearInsuredView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 承保信息查询
 */
public class BearInsuredPresenter extends BasePresenter<BearInsuredView> {

    private String nextMonth;
    private String currentMonth = DateUtils.formatNow(DateUtils.YEAR_MONTH_FORMAT);
    private String previousMonth = DateUtils.shiftYearBack20(currentMonth);
    /**
     * Rebuilt from scratch on every groupByTimeMon call and returned directly to the caller.
     */
    private List<List<BearInsuredQueryBean.DataListBean>> groupedQueries;
    {
        // Runs after the field initializers above it, in textual order, so previousMonth is
        // already set here.
        nextMonth = DateUtils.previousMonth(previousMonth);
    }
    private List<String> timeMonths;
    {
        // Starts empty, so groupByTimeMon returns no buckets until distinctTimeMonths has filled
        // it.
        timeMonths = new ArrayList<>();
    }
    public BearInsuredPresenter(Context context, BearInsuredView view) {
        super(context, view);
    }
    /**
     * Keeps each TIME_MON value once in first-seen order, orders the result with
     * AppUtils.sortStrings and stores it in timeMonths. For example, months 202302, 202301, 202302
     * give 202302, 202301 before sorting.
     */
    public List<String> distinctTimeMonths(List<BearInsuredQueryBean.DataListBean> dataList){
        List<String> temp = new ArrayList<>();
        for(BearInsuredQueryBean.DataListBean data: dataList){
            if(temp.isEmpty()){
                temp.add(data.getTIME_MON());
            }else{
                if(!temp.contains(data.getTIME_MON())){
                    temp.add(data.getTIME_MON());
                }
            }

        }
        timeMonths = AppUtils.sortStrings(temp);
        return timeMonths;
    }
    private Subscription subscription;
    /**
     * 从网络获取数据
     */
    public void loadBearInsured(){
        if (AppUtils.isLoggedIn()) {
            // The serial and the city come from preferences, empty when unset. The month bounds
            // are the range fixed at construction, so repeated calls query the same range.
            final String identifyId = CodecUtil.encode(PrefUtils.getString("serial", ""));
            final String cityId = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
            final String beginMon = CodecUtil.encode(previousMonth);
            final String endMon = CodecUtil.encode(currentMonth);
            // The query runs on io, while showLoading and all callbacks run on the main thread
            // because of the later subscribeOn and observeOn.
            subscription = ApiClient.getApiService()
                    .queryBirthTreatment(identifyId,cityId,beginMon,endMon)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            view.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BearInsuredQueryBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            ToastUtils.showErrorToast(e);
                        }

                        @Override
                        public void onNext(BearInsuredQueryBean bearInsuredQueryBean) {
                            view.hideLoading();
                            // A null state or the literal text "null" is reported as a server
                            // failure.
                            if( !"null".equals(bearInsuredQueryBean.getState()) && bearInsuredQueryBean.getState()!=null){
                                // Only state "0" with a non-null list counts as success; the list
                                // is decoded in place first.
                                if("0".equals(bearInsuredQueryBean.getState())&&bearInsuredQueryBean.getDataList()!=null){
                                    CodecUtil.decodeList(bearInsuredQueryBean.getDataList());
                                    view.showBearInsuredList(bearInsuredQueryBean.getDataList());
                                }else {
                                    ToastUtils.showToast(SheBaoApp.getAppContext(),bearInsuredQueryBean.getMessage());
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
     * Returns one list per month in timeMonths, in the same order; beans whose month is not listed
     * are dropped.
     */
    public List<List<BearInsuredQueryBean.DataListBean>> groupByTimeMon(List<BearInsuredQueryBean.DataListBean> beans){
        groupedQueries = new ArrayList<>();
        for(BearInsuredQueryBean.DataListBean bean : beans){
            List<BearInsuredQueryBean.DataListBean> bucket;
            // For timeMonths [A, B] and beans b1 in B, b2 in A and b3 in C: b1 creates both
            // buckets and goes into bucket 1, b2 goes into bucket 0, and b3 matches nothing. The
            // result is [[b2], [b1]]. With no beans, no bucket is created and the result is empty.
            for(int i = 0; i < timeMonths.size(); i ++){
                // A bucket is added the first time its index is reached, keeping bucket i aligned
                // with timeMonths i.
                if(groupedQueries.size() > i){
                    bucket = groupedQueries.get(i);
                }else{
                    bucket = new ArrayList<>();
                    groupedQueries.add(bucket);
                }
                if(timeMonths.get(i).equals(bean.getTIME_MON())){
                    bucket.add(bean);
                }
            }
        }
        return groupedQueries;
    }
    /**
     * Stops only the latest request; it does nothing before the first load.
     */
    public void cancelRequest(){
        if(subscription!=null)
            subscription.unsubscribe();
    }




}
