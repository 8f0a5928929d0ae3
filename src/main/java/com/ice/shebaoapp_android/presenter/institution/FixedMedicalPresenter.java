/*
 * Looks up designated medical institutions for the signed-in user and passes the decoded list to a
 * FixedMedicalView. It can also resolve a city's areas from locally loaded city data without any
 * network call. loadFixedMedical sends the encoded city, area and search text and routes the reply
 * to the view or to a toast. The request is kept in one field so cancelRequest can stop it.
 */
package com.ice.shebaoapp_android.presenter.institution;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CityLoader;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.CityBean;
import com.ice.shebaoapp_android.model.FixedMedicalBean;
import com.ice.shebaoapp_android.ui.admission.FixedMedicalView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 定点医药业务逻辑类
 */
public class FixedMedicalPresenter extends BasePresenter<FixedMedicalView> {
    public FixedMedicalPresenter(Context context, FixedMedicalView view) {
        super(context, view);
    }

    private Subscription subscription;
    /**
     * Unsubscribes only the most recent request, because each loadFixedMedical call overwrites the
     * field; before the first call there is nothing to cancel.
     */
    public void cancelRequest(){
        if(subscription!=null)
            subscription.unsubscribe();
    }
    /**
     * 从网络获取数据
     * @param areaId 地区编号
     */
    public void loadFixedMedical(String areaId) {
        // Without a login no request is sent, and the view is told through onNotLoggedIn instead.
        if (AppUtils.isLoggedIn()) {
            // The city comes from the saved preference, or an empty string when none is stored;
            // every query argument goes through CodecUtil.encode.
            final String cityId = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
            final String districtId = CodecUtil.encode(areaId);
            final String hospitalName = CodecUtil.encode(view.getSearchText());
            // The network call runs on the io scheduler because that subscribeOn is nearest the
            // source. The later subscribeOn(mainThread) governs doOnSubscribe, so showLoading runs
            // on the main thread, and observeOn delivers every callback there.
            subscription = ApiClient.getApiService()
                    .queryMedicalDepartments(cityId,districtId,hospitalName)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            view.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<FixedMedicalBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport or parsing failures end the loading state and show the
                            // error as a toast; no list reaches the view.
                            view.hideLoading();
                            ToastUtils.showErrorToast(e);
                        }

                        @Override
                        public void onNext(FixedMedicalBean fixedMedicalBean) {
                            view.hideLoading();
                            // A state that is null or the literal text "null" is reported as a
                            // server failure.
                            if( !"null".equals(fixedMedicalBean.getState())&& fixedMedicalBean.getState()!=null ){
                                // Only state "0" with a list present reaches the view, decoded in
                                // place first; any other state shows the server's own message.
                                if(fixedMedicalBean.getState().equals("0")&&fixedMedicalBean.getDataList()!=null){
                                    CodecUtil.decodeList(fixedMedicalBean.getDataList());
                                    view.showFixedMedical(fixedMedicalBean.getDataList());
                                }else{
                                    ToastUtils.showToast(SheBaoApp.getAppContext(),fixedMedicalBean.getMessage());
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
     * Scans every city from CityLoader and returns the area list of the last city whose id equals
     * cityId. With no match, or a null cityId, it returns a new empty list. For example, with
     * cities whose ids are "1" and "2", passing "2" yields the second city's areas.
     */
    public List<CityBean.Area> getAreasByCity(String cityId){
        ArrayList<CityBean> cityBeans = CityLoader.loadCities();
        List<CityBean.Area> areas = new ArrayList<>();
        for(int i = 0; i < cityBeans.size(); i++){
            if(cityBeans.get(i).getCityId().equals(cityId)){
                areas = cityBeans.get(i).getAreaList();
            }
        }
        return areas;
    }
}
