/*
 * Checks a name and an ID number entered on the input view and sends both to the server for
 * verification. isNotEmpty and isValidIdCard return booleans without feedback, while
 * validateIdCard and checkNameEmpty only show toasts and return nothing. verifyIdentity reads the
 * values from the view, encodes them and handles the reply on the main thread; unsubscribe()
 * cancels the request if it is still running.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.IdCardUtils;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.model.Message1;
import com.ice.shebaoapp_android.ui.contract.InputView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Validates ID-card input and asks the server to verify the ID, passing the phone number it
 * returns to the next step.
 */
public class IdentityPresenter extends BasePresenter<InputView>{

    private Subscription subscription;

    public IdentityPresenter(Context context,InputView view){
        super(context,view);
    }

    public boolean isNotEmpty(String text){
        return !TextUtils.isEmpty(text);
    }

    /**
     * Same rule as validateIdCard but silent: true only for a non-empty value that IdCardUtils
     * accepts.
     */
    public boolean isValidIdCard(String value){
        return !TextUtils.isEmpty(value) && IdCardUtils.isValidIdCard(value);
    }

    /**
     * Shows either an empty-input toast or a format toast; a valid ID shows nothing, and callers
     * cannot read the outcome from this method.
     */
    public void validateIdCard(String idCard) {
        if (!TextUtils.isEmpty(idCard)) {
            if (!IdCardUtils.isValidIdCard(idCard)) {
                ToastUtils.showToast(SheBaoApp.getAppContext(), "身份证号格式不正确");
            }
        } else {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "身份证号不能为空");
        }
    }

    public void checkNameEmpty(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "姓名不能为空");
        }

    }

    public void unsubscribe() {
        if (subscription != null)
            subscription.unsubscribe();
    }

    /**
     * Name and ID are read from the view at call time, and none of the input checks above run
     * here, so callers must validate first.
     */
    public void verifyIdentity() {
        String realName = CodecUtil.encode(view.getName());
        // The ID number is normalized before encoding and is sent as the second
        // argument.
        String identity = CodecUtil.encode(AppUtils.normalizeIdCard(view.getIdNumber()));
        // A second call replaces subscription without cancelling the first, so unsubscribe()
        // reaches only the latest request.
        subscription = ApiClient.getApiService().validateIdentity(realName, identity, "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread before the request starts; every reply or error
                        // ends with view.hideLoading().
                        view.showLoading();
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
                        view.hideLoading();
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleVerifyResult((Message1) o);
                    }

                    // State "0" passes the server's message text to openVerifyCode before the
                    // success toast. "1" shows an ID-not-found toast, and any other state only
                    // hides loading. A null message throws on getState.
                    private void handleVerifyResult(Message1 message) {
                        view.hideLoading();
                        if ("null".equals(message.getState())) {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                            return;
                        }
                        if ("0".equals(message.getState())) {
                            view.openVerifyCode(message.getMessage());
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "身份证验证成功");
                        }else if ("1".equals(message.getState())) {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "证件不存在");
                        }
                    }
                });
    }

}
