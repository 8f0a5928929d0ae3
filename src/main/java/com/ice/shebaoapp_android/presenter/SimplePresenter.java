/*
 * Checks for a newer app version and reports the answer as a toast. The request runs on the io
 * scheduler and the reply is handled on the main thread. No Subscription is kept and no progress
 * is shown, so the request runs until its stream ends.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.model.ApkInfoBean;
import com.ice.shebaoapp_android.ui.contract.PlainBaseView;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.ToastUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of the main screen; its one request is the update check.
 */
public class SimplePresenter extends BasePresenter<PlainBaseView>{

    public SimplePresenter(Context context,PlainBaseView view){
        super(context,view);
    }

    /**
     * Asks the server whether a version newer than versionCode exists and tells the user.
     */
    public void checkUpdate(int versionCode) {
        // The version code is sent as its decimal string, e.g. 12 becomes "12", and that string is
        // then encoded.
        ApiClient.getApiService().queryApkVersion(CodecUtil.encode(String.valueOf(versionCode)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApkInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(ApkInfoBean apkInfo) {
                        // A newer version is reported only for state "0" with a non-empty list,
                        // using the first entry's version name. Any other reply shows the server's
                        // message text as it is, and a null reply throws on getState.
                        if ("0".equals(apkInfo.getState()) && apkInfo.getDataList() != null && !apkInfo.getDataList().isEmpty()) {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "发现新版本:" + apkInfo.getDataList().get(0).getVERSIONNAME());
                        } else {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), apkInfo.getMessage());
                        }
                    }
                });
    }
}
