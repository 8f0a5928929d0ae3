/*
 * Sends a new password for the phone number the view gives and reports the outcome with toasts.
 * isValidPassword applies the same inclusive 6-to-20 length rule as LoginPresenter without showing
 * anything. changePassword does not call it, so any check must happen first. The reply is handled
 * on the main thread and hides the loading state before anything else.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.Message1;
import com.ice.shebaoapp_android.ui.contract.ValueQueryView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class PasswordPresenter extends BasePresenter<ValueQueryView>{

    private Subscription subscription;

    public PasswordPresenter(Context context,ValueQueryView view){
        super(context,view);
    }

    /**
     * Example: "12345" fails, "123456" passes, and a 21-character value fails.
     */
    public boolean isValidPassword(String value){
        return !TextUtils.isEmpty(value) && value.length() >= 6 && value.length() <= 20;
    }

    public void unsubscribe() {
        if (subscription != null)
            subscription.unsubscribe();
    }

    /**
     * Phone and new password are read from the view at call time and both are encoded; the
     * Subscription is kept so unsubscribe() can cancel the request.
     */
    public void changePassword(){
        String phone = view.getPhone();
        // The new password is sent exactly as typed, after encoding.
        String password = view.getNewPassword();

        String value = CodecUtil.encode(phone);
        String newPassword = CodecUtil.encode(password);

        // Both subscribeOn calls are needed: the first puts the request on the io scheduler, the
        // second makes showLoading in doOnSubscribe run on the main thread.
        subscription = ApiClient.getApiService().updatePassword(value, newPassword, "")
                .subscribeOn(Schedulers.io())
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
                        handlePasswordResult((Message1)o);
                    }

                    // The string state "null" shows a server-error toast and returns early; a null
                    // message throws on getState.
                    private void handlePasswordResult(Message1 message) {
                        view.hideLoading();
                        if ("null".equals(message.getState())) {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                            return;
                        }
                        if ("0".equals(message.getState())) {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "修改密码成功！");
                            // The view goes on only on state "0"; every other state is reported
                            // as failure.
                            view.onPasswordChanged();
                        } else {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "修改密码失败！");
                        }
                    }
                });
    }
}
