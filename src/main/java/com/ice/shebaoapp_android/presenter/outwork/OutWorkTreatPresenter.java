/*
 * Queries the logged-in user's unemployment statement records and groups them by month for
 * display. loadTreat sends the encoded serial and city id on an IO thread and hands the decoded
 * list to the view on the main thread. extractMonths must run on a list before groupByMonth, which
 * places records into buckets in the order of the months it stored. cancelRequest unsubscribes the
 * latest request.
 */
package com.ice.shebaoapp_android.presenter.outwork;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.model.OutWorkTreatQueryBean;
import com.ice.shebaoapp_android.model.OutWorkTreatQueryBean.DataListBean;
import com.ice.shebaoapp_android.ui.outwork.OutWorkTreatView;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class OutWorkTreatPresenter extends BasePresenter<OutWorkTreatView> {

    /**
     * Sorted distinct TIME_MON values from the latest extractMonths call; entry i names bucket i
     * of groupByMonth's result.
     */
    private List<String> months;

    private List<List<DataListBean>> groupedTreats;

    /**
     * Handle of the latest request; each load replaces it.
     */
    private Subscription subscription;

    public OutWorkTreatPresenter(Context context, OutWorkTreatView view) {
        super(context, view);
        months = new ArrayList<>();
    }

    public List<String> extractMonths(List<DataListBean> dataListBeans) {
        List<String> extractedMonths = new ArrayList<>();
        for (DataListBean dataListBean : dataListBeans) {
            // Keeps months in first-seen order before sorting; for example, B, A, B gives B, A.
            if (extractedMonths.isEmpty()) {
                extractedMonths.add(dataListBean.getTIME_MON());
            } else if (!extractedMonths.contains(dataListBean.getTIME_MON())) {
                extractedMonths.add(dataListBean.getTIME_MON());
            }
        }
        months = AppUtils.sortStrings(extractedMonths);
        return months;
    }

    /**
     * Serial and city id are read from preferences and encoded before they are sent. When the user
     * is not logged in, no request is made and the network-error view is shown.
     */
    public void loadTreat() {
      if(AppUtils.isLoggedIn()){
          String serialnumber = CodecUtil.encode(PrefUtils.getString("serial", ""));
          String cityId = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
          // The later subscribeOn(mainThread) makes showLoading in doOnSubscribe run on the main
          // thread, while the query itself runs on IO.
          subscription = ApiClient.getApiService().queryUnemploymentStatement(serialnumber,cityId).subscribeOn(Schedulers.io())
                  .doOnSubscribe(new Action0() {
                      @Override
                      public void call() {
                          view.showLoading();
                      }
                  }).subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<OutWorkTreatQueryBean>() {
                      @Override
                      public void onCompleted() {
                      }

                      @Override
                      public void onError(Throwable e) {
                          view.hideLoading();
                          ToastUtils.showErrorToast(e);
                      }

                      @Override
                      public void onNext(OutWorkTreatQueryBean treatQueryBean) {

                          handleTreats(treatQueryBean);
                      }
                  });
      }else{
          view.onNotLoggedIn();
      }


    }

    /**
     * Loading is hidden first. State "0" with a list is decoded and shown. A null state, or "0"
     * without a list, shows the server message; only the text "null" gives the generic
     * service-error toast.
     */
    private void handleTreats(OutWorkTreatQueryBean treatQueryBean) {
        view.hideLoading();
        if (!"null".equals(treatQueryBean.getState())) {
            if ("0".equals(treatQueryBean.getState()) && treatQueryBean.getDataList() != null) {
                CodecUtil.decodeList(treatQueryBean.getDataList());
                view.showOutWorkTreats(treatQueryBean.getDataList());
            } else {
                ToastUtils.showToast(SheBaoApp.getAppContext(), treatQueryBean.getMessage());
            }
        } else {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务异常");
        }
    }


    /**
     * Creates one bucket per entry of months as the first record passes, so an empty input gives
     * an empty list. Records whose TIME_MON is not in months are dropped. Example: with months M1,
     * M2 and records (M1), (M2), (M1), the result is [[r1, r3], [r2]].
     */
    public List<List<OutWorkTreatQueryBean.DataListBean>> groupByMonth(List<DataListBean> dataListBeans) {
        groupedTreats = new ArrayList<>();
        for (DataListBean dataListBean : dataListBeans) {
            for (int i = 0; i < months.size(); i++) {
                List<DataListBean> tempList;
                if (groupedTreats.size() > i) {
                    tempList = groupedTreats.get(i);
                } else {
                    tempList = new ArrayList<>();
                    groupedTreats.add(tempList);
                }
                if (months.get(i).equals(dataListBean.getTIME_MON()))
                    tempList.add(dataListBean);
            }
        }
        return groupedTreats;
    }

    /**
     * The null check covers a call made before any load has started.
     */
    public void cancelRequest() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
