/*
 * Queries the logged-in user's consumption records for a month range that is fixed when the
 * presenter is built. loadConsume sends the encoded serial, city id and range on an IO thread,
 * runs CodecUtil.decodeList on the returned records and hands them to the view on the main thread.
 * extractPayTimes must run on a list before groupConsume, because groupConsume places records into
 * buckets in the order of the months that extractPayTimes stored. cancelRequest unsubscribes the
 * request that loadConsume last started.
 */
package com.ice.shebaoapp_android.presenter.guide;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.DateUtils;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.ui.guide.PersonalConsumeView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Fetches personal consumption records for the year up to now. It groups them first by pay month,
 * then by INSURESORTID within each month.
 */
public class ConsumePresenter extends BasePresenter<PersonalConsumeView> {
    /**
     * Sorted distinct pay times from the latest extractPayTimes call; entry i names bucket i of
     * groupConsume's result.
     */
    private List<String> months;

    /**
     * Result of the latest groupConsume: month bucket, then one sub-list per INSURESORTID, then
     * the records.
     */
    private List<List<List<PersonalConsumeBean.DataListBean>>> consumeGroups;

    private String periodStart;
    private String periodEnd;
    /**
     * Only the latest request is kept, so a second loadConsume replaces the handle that
     * cancelRequest stops.
     */
    private Subscription subscription;


    public ConsumePresenter(Context context, PersonalConsumeView view) {
        super(context, view);
        months = new ArrayList<>();
        // The range is computed once here, so a presenter kept past the end of a month still
        // queries the old range.
        periodEnd = DateUtils.formatNow(DateUtils.YEAR_MONTH_FORMAT);
        periodStart = DateUtils.previousYearMonth(periodEnd);
    }

    public List<String> extractPayTimes(List<PersonalConsumeBean.DataListBean> dataListBeans) {
        List<String> extractedMonths = new ArrayList<>();
        for (PersonalConsumeBean.DataListBean dataListBean : dataListBeans) {
            // Keeps pay times in first-seen order before sorting; for example, B, A, B yields B,
            // A.
            if (extractedMonths.isEmpty()) {
                extractedMonths.add(dataListBean.getPAY_TIME());
            } else if (!extractedMonths.contains(dataListBean.getPAY_TIME())) {
                extractedMonths.add(dataListBean.getPAY_TIME());
            }
        }
        months = AppUtils.sortStrings(extractedMonths);
        return months;
    }

    public void loadConsume() {
        if (AppUtils.isLoggedIn()) {
            String serial = CodecUtil.encode(PrefUtils.getString("serial", ""));
            String cityId = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
            // From the same month a year ago through the current month.
            String queryStart = CodecUtil.encode(periodStart);
            String queryEnd = CodecUtil.encode(periodEnd);
            // The last query argument is always an empty string. The first subscribeOn runs the
            // request on IO; the later subscribeOn(mainThread) makes the doOnSubscribe action, and
            // so showLoading, run on the main thread.
            subscription = ApiClient.getApiService().queryStaffConsume(serial, cityId, queryStart, queryEnd, "")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            view.showLoading();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PersonalConsumeBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            ToastUtils.showErrorToast(e);
                        }

                        @Override
                        public void onNext(PersonalConsumeBean personalConsumeBean) {
                            handleConsume(personalConsumeBean);
                        }
                    });
        } else {
            view.onNotLoggedIn();
        }
    }

    /**
     * Hides loading before checking the reply. A null state or the text "null" gives the generic
     * server-error toast. State "0" with a list decodes the list and shows it. Any other state, or
     * "0" with no list, shows the server's message.
     */
    private void handleConsume(PersonalConsumeBean personalConsumeBean) {
        view.hideLoading();
        if (personalConsumeBean.getState() != null && !"null".equals(personalConsumeBean.getState())) {
            if ("0".equals(personalConsumeBean.getState()) && personalConsumeBean.getDataList() != null) {
                CodecUtil.decodeList(personalConsumeBean.getDataList());
                view.showPersonalConsumes(personalConsumeBean.getDataList());
            } else {
                ToastUtils.showToast(SheBaoApp.getAppContext(), personalConsumeBean.getMessage());
            }
        } else {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
        }
    }

    /**
     * Each record is tested against every month, and month buckets are created along the way, so
     * after one record there is one bucket per month, empty ones included; an empty input gives an
     * empty result. Records whose PAY_TIME is not in months are dropped. Example: with months M1,
     * M2 and records (M1,A), (M1,B), (M1,A), (M2,A), the result is [[[r1, r3], [r2]], [[r4]]].
     */
    public List<List<List<PersonalConsumeBean.DataListBean>>> groupConsume(List<PersonalConsumeBean.DataListBean> dataListBeans) {
        consumeGroups = new ArrayList<>();
        for (PersonalConsumeBean.DataListBean dataListBean : dataListBeans) {
            for (int i = 0; i < months.size(); i++) {
                List<List<PersonalConsumeBean.DataListBean>> tempMonthData;
                if (consumeGroups.size() > i) {
                    tempMonthData = consumeGroups.get(i);
                } else {
                    tempMonthData = new ArrayList<>();
                    consumeGroups.add(tempMonthData);
                }//创建一个月份
                if (months.get(i).equals(dataListBean.getPAY_TIME())) {//属于当前月份
                    int size = tempMonthData.size();
                    if (size != 0) {
                        boolean exist = false;
                        for (int k = 0; k < size; k++) {

                            // A sub-list's type is read from its first record; a sub-list is never
                            // empty, because each one is created holding one record.
                            String payType = tempMonthData.get(k).get(0).getINSURESORTID();
                            if (payType.equals(dataListBean.getINSURESORTID())) {
                                tempMonthData.get(k).add(dataListBean);
                                exist = true;
                                break;
                            }
                        }
                        if (!exist) {
                            List<PersonalConsumeBean.DataListBean> tempDataList = new ArrayList<>();
                            tempDataList.add(dataListBean);
                            tempMonthData.add(tempDataList);
                        }

                    } else {//月份下第一次种类判断
                        List<PersonalConsumeBean.DataListBean> tempDataList = new ArrayList<>();
                        tempDataList.add(dataListBean);
                        tempMonthData.add(tempDataList);
                    }
                }
            }
        }
        return consumeGroups;
    }

    public void cancelRequest(){
        if(subscription != null){
            subscription.unsubscribe();
        }
    }
}
