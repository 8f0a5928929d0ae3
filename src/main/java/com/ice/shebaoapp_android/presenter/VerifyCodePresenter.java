/*
 * Runs the two server steps of a password reset. sendVerifyCode requests a code for the view's
 * phone number, and verifyCode checks the code the user typed. Each step keeps its own
 * Subscription, so unsubscribe() can cancel both. A successful send starts the view's countdown, a
 * successful check opens the new-password step, and results are delivered on the main thread.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.Message1;
import com.ice.shebaoapp_android.ui.contract.ButtonStateView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Sends and checks SMS verification codes for the phone number the view gives.
 */
public class VerifyCodePresenter extends BasePresenter<ButtonStateView>{

    private Subscription sendSubscription;
    private Subscription verifySubscription;

    public VerifyCodePresenter(Context context,ButtonStateView view){
        super(context,view);
    }

    /**
     * Silent check; checkCodeEmpty is the toast version and returns nothing, so callers decide
     * with isNotEmpty.
     */
    public boolean isNotEmpty(String value){
        return !TextUtils.isEmpty(value);
    }

    public void checkCodeEmpty(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "验证码不能为空");
        }
    }

    public void unsubscribe(){
        if(sendSubscription != null)
            sendSubscription.unsubscribe();
        if(verifySubscription != null)
            verifySubscription.unsubscribe();
    }

    /**
     * The phone is read from the view at call time. Any non-"0" state other than "null" shows a
     * send-failure toast and does not start the countdown.
     */
    public void sendVerifyCode() {
        String phone = view.getPhone();
        String phoneNumber = CodecUtil.encode(phone);
        // The phone number is sent encoded, with an empty value field.
        sendSubscription = ApiClient.getApiService().sendPasswordResetCode(phoneNumber, "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Both requests call showLoading() here and hideLoading() on every reply or
                        // error, so the two calls must stay paired.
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
                        handleSendResult((Message1)o);
                    }

                    // A null message throws on getState; the string "null" shows a server-error
                    // toast and returns early.
                    private void handleSendResult(Message1 message) {
                        view.hideLoading();
                        if ("null".equals(message.getState())) {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                            return;
                        }
                        if ("0".equals(message.getState())) {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "验证码已发送，十分钟有效！");
                            view.startCountdown();
                        }else  {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "验证码发送失败");
                        }
                    }
                });
    }

    /**
     * Sends the phone and the typed code, both encoded. The code is not checked for emptiness
     * here, so call isNotEmpty or checkCodeEmpty first.
     */
    public void verifyCode(){
        String user = view.getPhone();
        String code = view.getCode();
        String userText = CodecUtil.encode(user);
        String codeText = CodecUtil.encode(code);

        // verifySubscription is separate from sendSubscription, so a check started while a send
        // runs does not replace the send's reference, and unsubscribe() still reaches both.
        verifySubscription = ApiClient.getApiService().validatePasswordResetCode(userText, codeText, "").
                subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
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

                    private void handleVerifyResult(Message1 message) {
                        view.hideLoading();
                        // Unlike the other handlers, a "null" state shows no message; the user
                        // sees only hideLoading().
                        if ("null".equals(message.getState())) {
                            // server exception
                            return;
                        }
                        if ("0".equals(message.getState())) {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "验证码验证成功！");
                            // The password step opens only on state "0"; after a failure the
                            // code can be tried again.
                            view.openNewPassword();
                        } else {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "验证码验证失败！");
                        }
                    }
                });
    }
}
