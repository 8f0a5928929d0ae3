/*
 * Checks a person's name, social security card number and ID number against the server, and opens
 * the second step of the flow on success. It also offers input checks for the form. submit reads
 * the values from the view, keeps the normalized ID number in a field, and calls verifyIdentity.
 * verifyIdentity encodes the values, runs the request on an IO thread and handles the result on
 * the main thread. The response state code picks a toast, and only success moves the view on,
 * passing the stored ID number. The is-methods return booleans without any feedback, while the
 * check-methods only show toasts.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.model.Message;
import com.ice.shebaoapp_android.ui.contract.TextInputView;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.IdCardUtils;
import com.ice.shebaoapp_android.util.ToastUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class IdentityPresenter2 extends BasePresenter<TextInputView> {
    /**
     * Holds the latest verification request; cancel unsubscribes it.
     */
    private Subscription subscription;
    /**
     * Kept from submit so the response handler can pass the same normalized ID number to
     * openStepTwo.
     */
    private String idNumber;

    public IdentityPresenter2(Context context,TextInputView view){
        super(context,view);
    }
    public void submit(){
        String name = view.getName();
        // Before sending, the ID number is normalized and the social number goes through
        // capitalizeFirst; the name is sent unchanged.
        idNumber = AppUtils.normalizeIdCard(view.getIdNumber());
        String socialNumber = AppUtils.capitalizeFirst(view.getSocialNumber());
            verifyIdentity(name, socialNumber, idNumber);
        }
        public void verifyIdentity(String name, String socialNumber, String identity) {
        // The three values are encoded, while the fourth argument is sent as an unencoded empty
        // string.
        subscription = ApiClient.getApiService().bindBankCard(CodecUtil.encode(name), CodecUtil.encode(socialNumber), CodecUtil.encode(identity),"")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This runs on the main thread because the subscribeOn(mainThread) below
                        // decides where doOnSubscribe runs. The request stays on the IO scheduler.
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Message>() {
                    // Nothing is done here, because handleResponse or onError already hides the
                    // loading indicator.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(Message message) {
                        handleResponse(message);
                    }
                    private void handleResponse(Message message) {
                        // Loading is hidden first, so every outcome clears it, including an
                        // unknown state code.
                        view.hideLoading();
                        // A null message, a null state or the literal "null" state all count as a
                        // server error. Known codes: 0 success, 1 wrong name, 2 wrong ID number, 3
                        // or 4 wrong card number, 5 ID number already bound. Any other code shows
                        // nothing.
                        if (message != null && !"null".equals(message.getSTATE()) && message
                                .getSTATE() != null) {
                            if ("0".equals(message.getSTATE())) {
                                // Step two opens before the success toast, using the ID number
                                // saved by submit.
                                view.openStepTwo(idNumber);
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "信息正确");
                            } else if ("1".equals(message.getSTATE())) {
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "姓名不正确");
                            } else if ("2".equals(message.getSTATE())) {

                                ToastUtils.showToast(SheBaoApp.getAppContext(), "身份证号不正确");

                            } else if ("3".equals(message.getSTATE()) || "4".equals(message.getSTATE())) {

                                ToastUtils.showToast(SheBaoApp.getAppContext(), "社保卡号不正确");


                            } else if ("5".equals(message.getSTATE())) {
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "身份证号已绑定");
                            }
                        } else {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                        }
                    }
                });
    }
    public boolean isNameNotEmpty(String name) {
        return !TextUtils.isEmpty(name);
    }


    public void checkName(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "姓名不能为空");
        }
    }

    /**
     * Unlike checkIdNumber, this shows no toast. It is true only for non-empty text that
     * IdCardUtils accepts.
     */
    public boolean isIdNumberValid(String idNumber) {
        return !TextUtils.isEmpty(idNumber) && IdCardUtils.isValidIdCard(idNumber);
    }

    /**
     * Empty input gets an empty-field toast, and non-empty input rejected by IdCardUtils gets a
     * format toast. Valid input shows nothing.
     */
    public void checkIdNumber(String idNumber) {
        if (!TextUtils.isEmpty(idNumber)) {
            if (!IdCardUtils.isValidIdCard(idNumber))
                ToastUtils.showToast(SheBaoApp.getAppContext(), "身份证号格式不正确");
        } else {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "身份证号不能为空");
        }
    }

    public boolean isSocialNumberNotEmpty(String socialNumber) {
        return !TextUtils.isEmpty(socialNumber);
    }

    /**
     * Does nothing when no request has been started yet.
     */
    public void cancel() {
        if (subscription != null) subscription.unsubscribe();
    }


}
