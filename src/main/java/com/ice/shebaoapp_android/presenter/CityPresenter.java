/*
 * Supports choosing an insurance area. It fetches the server's area list, matches it against
 * cities parsed from the bundled city.xml, saves the chosen area for the logged-in phone, then
 * fetches banners for that area. Each request runs on the io scheduler, shows progress on the main
 * thread when subscribed, delivers results on the main thread and stores its Subscription so
 * unsubscribe() can cancel it. saveInsuranceArea writes the chosen ID to preferences under
 * "choosecityID", which loadBanners reads, so banners follow the new area only when they are
 * loaded after a successful save.
 */
package com.ice.shebaoapp_android.presenter;

import android.app.AlertDialog;
import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.cityxml.CityXmlParser;
import com.ice.shebaoapp_android.util.AssetUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.BannerImageBean;
import com.ice.shebaoapp_android.model.ChooseCityBean;
import com.ice.shebaoapp_android.model.CityBean;
import com.ice.shebaoapp_android.model.UpdateCityBean;
import com.ice.shebaoapp_android.ui.contract.ChooseCityView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CityPresenter extends BasePresenter<ChooseCityView> {

    private AlertDialog dialog;
    private Context activityContext;
    /**
     * Each of these fields holds only the latest Subscription of its request; starting the same
     * request again replaces the reference without cancelling the earlier one.
     */
    private Subscription cityListSubscription;
    private Subscription bannerSubscription;
    private Subscription saveSubscription;

    public CityPresenter(Context activity, ChooseCityView view) {
        super(activity, view);
        this.activityContext = activity;
    }

    /**
     * Keeps each local city whose city ID equals the area number of a server entry, in the order
     * of localCities, and adds a city once per matching server entry. Example: local cities with
     * IDs 101 and 102 against server areas [102, 102] give [city 102, city 102]. localCities must
     * be non-null, so a null from loadLocalCities has to be handled before calling this; an empty
     * list in either argument yields an empty result.
     */
    public List<CityBean> filterCities(List<ChooseCityBean.DataListBean> serverAreas, List<CityBean> localCities) {
        List<CityBean> cityBeen = new ArrayList<>();
        for (CityBean citys : localCities) {
            for (int cc = 0; cc < serverAreas.size(); cc++) {
                if (citys.getCityId().equals(serverAreas.get(cc).getAreaNo())) {
                    cityBeen.add(citys);
                }
            }
        }
        return cityBeen;
    }
    public void loadChooseCity() {
        // Both subscribeOn calls matter: the first, nearest the request, puts the network call on
        // the io scheduler, while the second makes doOnSubscribe, and so showProgress, run on the
        // main thread.
        cityListSubscription = ApiClient.getApiService().getAreaNos()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        if (dialog != null)
                            dialog.dismiss();

                        ToastUtils.showErrorToast(e);
                        // A network error leads to the same request to resend as a non-"0" state
                        // in handleCityList.
                        view.showMessage("重新发送请求");
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast assumes getAreaNos emits ChooseCityBean; any other type throws
                        // ClassCastException here.
                        handleCityList((ChooseCityBean) o);
                    }
                });
    }

    /**
     * Success needs state "0" and a non-null data list. CodecUtil.decodeList is applied to that
     * list before the same list is handed to showCityList. A null body shows a server-error toast
     * instead, and any other state asks the user to resend.
     */
    private void handleCityList(ChooseCityBean cityBean) {
        view.hideProgress();
        if (dialog != null)
            dialog.dismiss();
        // A "null" string state or a missing data list means the server failed, and this is handled
        // like a missing body.
        if (cityBean == null || cityBean.getDataList() == null || "null".equals(cityBean.getState())) {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
            return;
        }
        if ("0".equals(cityBean.getState())) {
            CodecUtil.decodeList(cityBean.getDataList());
            view.showCityList(cityBean.getDataList());
        }else {
            view.showMessage("重新发送请求");
        }
    }

    /**
     * Saves choosecityID as the insurance area of the phone that LoginPresenter stored under
     * "phone"; both values are encoded before sending. States "1" and "3" show the server's own
     * message, and every other outcome except "0" shows a generic failure. The boolean passed to
     * showMessageWithLoading is true only on success.
     */
    public void saveInsuranceArea(final String choosecityID ,final String cityName) {
        // With no phone saved, the empty default is still encoded and sent.
        String phone = PrefUtils.getString("phone", "");
        saveSubscription = ApiClient.getApiService().updateAreaNo(CodecUtil.encode(choosecityID), CodecUtil.encode(phone), "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    // A network error writes nothing to preferences, so a previously saved area
                    // stays in effect.
                    @Override        public void onError(Throwable e) {
                        view.hideProgress();
                        view.showMessageWithLoading("设置参保地失败", false);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleSaveResult((UpdateCityBean) o);
                    }

                    private void handleSaveResult(UpdateCityBean bean) {

                        if (bean == null || "null".equals(bean.getState())) {
                            view.showMessageWithLoading("设置参保地失败", false);
                            return;
                        }
                        if ("0".equals(bean.getState())) {
                            CodecUtil.decodeList(bean.getDataList());
                            // Only the first entry of the decoded list is used to update the
                            // stored user.
                            AppUtils.updateUser(bean.getDataList().get(0));
                            // These two keys are written only after state "0"; loadBanners reads
                            // "choosecityID" back.
                            PrefUtils.putString("choosecityID",choosecityID);
                            PrefUtils.putString("choosecityname",cityName);
                            // The stored serial is replaced only by a non-null, non-empty key, so
                            // an empty key keeps the serial saved at login.
                            if (bean.getDataList().get(0).getPRIMARYKEY() != null && !bean.getDataList().get(0).getPRIMARYKEY().equals("")) {
                                PrefUtils.putString("serial", bean.getDataList().get(0).getPRIMARYKEY());
                            }
                            view.showMessageWithLoading("设置参保地成功", true);
                        }else if ("1".equals(bean.getState())) {
                            view.showMessageWithLoading(bean.getMessage(), false);
                        }else if ("3".equals(bean.getState())) {
                            view.showMessageWithLoading(bean.getMessage(), false);
                        }else {
                            view.showMessageWithLoading("设置参保地失败", false);
                        }
                    }
                });
    }

    /**
     * Loads banners for the area saved under "choosecityID"; with none saved, the encoded empty
     * string is sent. finishChoice(true) is reported only for state "0" with a non-null list,
     * after AppUtils.saveBanner stores the reply. Any other outcome, including a network error,
     * reports false.
     */
    public void loadBanners() {

        String city = PrefUtils.getString("choosecityID", "");
        String areaNo = CodecUtil.encode(city);
        bannerSubscription = ApiClient.getApiService().getBannerImages(areaNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        view.finishChoice(false);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleBanner((BannerImageBean) o);
                    }

                    private void handleBanner(BannerImageBean bean) {

                        if (bean == null || "null".equals(bean.getState())) {
                            view.finishChoice(false);
                            return;
                        }
                        if ("0".equals(bean.getState()) && bean.getDataList() != null) {
                            AppUtils.saveBanner(bean);
                            view.finishChoice(true);
                        }else{
                            view.finishChoice(false);
                        }
                    }
                });
        // The banner subscription is also handed to the view through bindSubscription, besides
        // being held for unsubscribe().
        view.bindSubscription(bannerSubscription);

    }

    /**
     * Parses the bundled city.xml asset. Returns null when the asset cannot be opened or parsing
     * throws, and the exception is only printed, so callers must check for null before passing the
     * result to filterCities.
     */
    public ArrayList<CityBean> loadLocalCities() {
        InputStream is = AssetUtils.openAsset(SheBaoApp.getAppContext(), "city.xml");
        if (is != null) {
            try {
                return CityXmlParser.parse(is);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Cancels whichever of the three requests have been started; fields still null are skipped, so
     * it can be called before any request.
     */
    public void unsubscribe() {
        if (cityListSubscription != null) cityListSubscription.unsubscribe();
        if (bannerSubscription != null) bannerSubscription.unsubscribe();
        if (saveSubscription != null) saveSubscription.unsubscribe();
    }

}
