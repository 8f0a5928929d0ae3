/*
 * Runs a phone-based registration form: it requests an SMS verification code, registers the
 * account and can log the new account in straight away. sendCode, register and login each encode
 * form values with CodecUtil, run on an IO thread, show loading from the main thread, and map the
 * response state to toasts or view calls. A successful register opens a dialog kept in a field,
 * and confirming it calls login. Login's handlers dismiss that dialog and, on success, write the
 * login state, user, serial and phone to preferences. The is-methods return booleans silently,
 * while the check-methods only show toasts.
 */
package com.ice.shebaoapp_android.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.model.Message;
import com.ice.shebaoapp_android.model.Message1;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.ui.contract.FormView;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.DialogUtil;
import com.ice.shebaoapp_android.util.PhoneValidator;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter<FormView> {
    /**
     * There is one subscription per request type, and cancelSubscriptions unsubscribes all three.
     */
    private Subscription codeSubscription;
    private Subscription registerSubscription;
    private Subscription loginSubscription;
    /**
     * Set only when registration succeeds. Login's handlers null-check it because login can also
     * run without any registration.
     */
    private AlertDialog dialog;

    public RegisterPresenter(Context context,FormView view){
        super(context,view);
    }

    public void sendCode(){
        String accountNo=view.getPhone();
        // The phone is sent encoded, exactly as entered in the view; the trailing empty string is
        // passed unencoded.
        codeSubscription= ApiClient.getApiService().sendPhoneVerifyCode(CodecUtil.encode(accountNo),"")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This runs on the main thread because the subscribeOn(mainThread) below
                        // decides where doOnSubscribe runs, while the request stays on the IO
                        // scheduler.
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Message1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(Message1 message) {
                        handleResponse(message);
                    }
                    private void handleResponse(Message1 message) {
                        view.hideLoading();
                        System.out.println(message.toString());
                        // A literal "null" state means a server error. "0" confirms the code was
                        // sent and starts the resend countdown, "1" means the phone is already
                        // registered, and any other state reports a send failure.
                        if (!"null".equals(message.getState())) {
                            System.out.println(message.toString());
                            if ("0".equals(message.getState())) {
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "验证码已发送，十分钟有效！");
                                view.startCountdown();
                            } else if ("1".equals(message.getState())) {
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "手机号已注册");
                            } else {
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "验证码发送失败！");
                            }
                        } else {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                        }
                    }
                });
    }
    public void register(final Context context){
        // All values are read from the view at call time, and the status is always the encoded
        // "1".
        String accountNo=CodecUtil.encode(view.getPhone());
        String verifyCode = CodecUtil.encode(view.getCode());
        String status=CodecUtil.encode("1");
        String password=CodecUtil.encode(view.getPassword());
        String identity=CodecUtil.encode(view.getIdNumber());
        registerSubscription= ApiClient.getApiService().registerUser( accountNo, verifyCode, status, password, identity,"")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Message>() {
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
                        view.hideLoading();
                        if (message != null && !"null".equals(message.getSTATE())) {
                            // State 0 opens the auto-login dialog. States 1 to 5 show toasts for
                            // an unchecked agreement, a phone mismatch, a wrong code, an internal
                            // error and an expired code, in that order. Any other state shows
                            // nothing.
                            if ("0".equals(message.getSTATE())) {

                                // The dialog uses the context passed to register. Confirming logs
                                // in with the same phone and password from the form; cancelling
                                // sends the user back to the login screen.
                                dialog = DialogUtil.show(context, "注册成功,自动登录", "确定", "取消", new DialogUtil.Callback() {
                                    @Override
                                    public void onConfirm() {
                                        login();
                                    }

                                    @Override
                                    public void onCancel() {
                                        view.backToLogin();
                                    }
                                });

                            } else if ("1".equals(message.getSTATE())) {
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "没有勾选注册协议");
                            } else if ("2".equals(message.getSTATE())) {
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "手机号不匹配");
                            } else if ("3".equals(message.getSTATE())) {
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "验证码错误");
                            } else if ("4".equals(message.getSTATE())) {
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "系统内部错误");
                            } else if ("5".equals(message.getSTATE())) {
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "验证码已过期");
                            }
                        } else {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                        }
                    }
                });
    }

    /**
     * True only for non-empty text that PhoneValidator accepts; unlike checkPhone, it shows
     * nothing.
     */
    public boolean isPhoneValid(String phone) {
        return !TextUtils.isEmpty(phone) && PhoneValidator.isValidPhone(phone);
    }

    public void login(){
        String accountNo=CodecUtil.encode(view.getPhone());
        // Logs in with phone and password, and the identity slot is sent as the encoded
        // placeholder "null".
        String identity = CodecUtil.encode("null");
        String password=CodecUtil.encode(view.getPassword());
        loginSubscription=ApiClient.getApiService().login(accountNo, identity, password,"")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // The registration dialog is dismissed on failure as well as on success,
                        // so it does not stay open after the login attempt ends.
                        if (dialog != null) dialog.dismiss();
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(UserBean userBean) {
                        handleResponse(userBean);
                    }
                    private void handleResponse(UserBean userBean) {
                        view.hideLoading();
                        if (dialog != null) dialog.dismiss();
                        if (userBean != null && !"null".equals(userBean.getState()) && !"null"
                                .equals(userBean.getDataList())) {
                            if ("0".equals(userBean.getState())) {
                                // The user list goes through CodecUtil.decodeList before its first
                                // entry is saved or read.
                                CodecUtil.decodeList(userBean.getDataList());
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "登录成功");
                                PrefUtils.putBoolean("islogin", true);

                                AppUtils.saveUser(userBean.getDataList().get(0));

                                // This flag lets MessageListPresenter.loadNewMessages start
                                // fetching messages.
                                PrefUtils.putBoolean("messageUpdate", true);

                                // A different account than last time has to pick its city again
                                if (!PrefUtils.getString("serial", "")
                                        .equals(userBean.getDataList().get(0).getPRIMARYKEY())) {
                                    PrefUtils.putBoolean("ISCHOOSECITY", false);
                                }
                                // The serial is overwritten only with a non-empty key. For
                                // example, with "A" stored and new key "B", ISCHOOSECITY is
                                // cleared and "B" is stored. A null key also clears ISCHOOSECITY,
                                // because "A".equals(null) is false, but it keeps "A".
                                if (userBean.getDataList().get(0).getPRIMARYKEY() != null && !userBean
                                        .getDataList().get(0).getPRIMARYKEY().equals("")) {
                                    PrefUtils.putString("serial", userBean.getDataList().get(0)
                                            .getPRIMARYKEY());
                                }
                                // This stored phone is what MessageListPresenter.loadNewMessages
                                // sends when fetching messages.
                                PrefUtils.putString("phone", userBean.getDataList().get(0)
                                        .getMOBILE());

                                view.onLoginSuccess();
                            } else {
                                // Any non-zero state shows the server's own message.
                                ToastUtils.showToast(SheBaoApp.getAppContext(), userBean
                                        .getMessage());
                            }
                        } else {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                        }
                    }
                });
    }


    /**
     * Empty input gets an empty-field toast, and text rejected by PhoneValidator gets a format
     * toast. Valid input shows nothing.
     */
    public void checkPhone(String phone){
        if (!TextUtils.isEmpty(phone)) {
            if (!PhoneValidator.isValidPhone(phone))
                ToastUtils.showToast(SheBaoApp.getAppContext(), "手机号格式不正确");
        } else {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "手机号不能为空");
        }
    }

    /**
     * Only started requests are unsubscribed, and the registration dialog is left as it is.
     */
    public void cancelSubscriptions() {
        if (codeSubscription != null) codeSubscription.unsubscribe();
        if(registerSubscription!=null) registerSubscription.unsubscribe();
        if(loginSubscription!=null)loginSubscription.unsubscribe();
    }

    public boolean isCodeNotEmpty( String code){
        return !TextUtils.isEmpty(code);
    }
    /**
     * This checks only for emptiness; a wrong or expired code comes back from register as state 3
     * or 5.
     */
    public void checkCode(String code){
        if(TextUtils.isEmpty(code)){
            ToastUtils.showToast(SheBaoApp.getAppContext(),"验证码不能为空");
        }

    }
    /**
     * Length must be 6 to 20 inclusive: 5 chars gives false, 6 and 20 give true, and 21 gives
     * false.
     */
    public boolean isPasswordValid(String password){
        return (!TextUtils.isEmpty(password)) && (password.length() >= 6) && (password.length() <= 20);
    }
    /**
     * The checks run in order and show at most one toast: empty, then length outside 6 to 20, then
     * PhoneValidator.isLetterAndDigit. isPasswordValid applies only the first two.
     */
    public void checkPassword(String password){
        if(TextUtils.isEmpty(password)){
            ToastUtils.showToast(SheBaoApp.getAppContext(),"密码不能为空");
        }else if ((password.length() < 6) || (password.length() > 20)) {
            ToastUtils.showToast(SheBaoApp.getAppContext(),"密码长度在6~20之间");
        }else if (!PhoneValidator.isLetterAndDigit(password))
            ToastUtils.showToast(SheBaoApp.getAppContext(),"密码为字符和数组");
        }
    }
