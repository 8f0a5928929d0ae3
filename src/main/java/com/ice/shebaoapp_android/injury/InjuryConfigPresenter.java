/*
 * Fetches the occupational-injury configuration for the logged-in user and city, and passes the
 * decoded list to InjuryConfigView. loadConfig checks the login, encodes the stored serial and
 * city ID, and runs the request on an io thread. It handles the single response on the main thread
 * and shows the loading indicator until the response or an error arrives. cancel() stops the
 * request held in the subscription field.
 */
package com.ice.shebaoapp_android.injury;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.model.InjuryConfigInfoBean;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.ui.injury.InjuryConfigView;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class InjuryConfigPresenter extends BasePresenter<InjuryConfigView> {

    /**
     * Holds only the latest request, because each loadConfig call overwrites it, so cancel()
     * reaches only the newer one.
     */
    protected Subscription subscription;

    public InjuryConfigPresenter(Context context, InjuryConfigView view) {
        super(context, view);
    }

    public void loadConfig() {
        // Without a login no request is made, and subscription keeps its earlier value, which may
        // be null.
        if (!AppUtils.isLoggedIn()){
            view.onNotLoggedIn();
            return;
        }
        String mSerial = CodecUtil.encode(PrefUtils.getString("serial", ""));
        String mCityID = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
        // subscribeOn(io) puts the request on an io thread. The later subscribeOn(mainThread)
        // makes doOnSubscribe, and so showLoading, run on the main thread, where observeOn also
        // delivers every callback.
        subscription = ApiClient.getApiService().queryOccupationalInjury(mSerial,mCityID)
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
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(Object data) {
                        // The raw Observer receives Object, so the response must be an
                        // InjuryConfigInfoBean. RxJava's subscribe(Observer) sends a failed cast,
                        // or anything handleConfig throws, to onError.
                        handleConfig((InjuryConfigInfoBean) data);
                    }
                    private void handleConfig(InjuryConfigInfoBean injuryConfigInfoBean) {
                        view.hideLoading();
                        // A null or literal "null" state gives the fixed server-error toast. State
                        // "0" with a list decodes and shows it. Any other state, and "0" with no
                        // list, shows the server's message.
                        if (null != injuryConfigInfoBean.getState() && !"null".equals(injuryConfigInfoBean.getState())){
                            if ("0".equals(injuryConfigInfoBean.getState()) && injuryConfigInfoBean.getDataList() != null) {
                                CodecUtil.decodeList(injuryConfigInfoBean.getDataList());
                                view.showInjuryConfigs(injuryConfigInfoBean.getDataList());
                            }else {
                                ToastUtils.showToast(SheBaoApp.getAppContext(),injuryConfigInfoBean.getMessage());
                            }
                        }else {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                        }
                    }
                });
        view.addSubscription(subscription);
    }

    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
