/*
 * Validates a login account, either a phone number or an ID card number, and a password of 6 to 20
 * characters, then logs in and records the session in preferences. The is... methods return
 * booleans silently, while the validate... methods also show a toast naming the problem. login()
 * reads the fields from the view. login(id, password) picks the phone or ID slot by length,
 * encodes all values and, on success, stores the user, the login flags, the serial and the phone
 * that CityPresenter later reads.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.IdCardUtils;
import com.ice.shebaoapp_android.util.PhoneValidator;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.ui.contract.InputValueView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<InputValueView>{

    private Subscription subscription;

    public LoginPresenter(Context context,InputValueView view){
        super(context,view);
    }

    /**
     * Up to 11 characters the account must pass PhoneValidator, and from 12 to 18 characters it
     * must pass IdCardUtils; anything longer is rejected. Example: an 18-character ID goes to
     * IdCardUtils, while a 19-character string returns false without being checked.
     */
    public boolean isAccountValid(String text){
        return !TextUtils.isEmpty(text) && (text.length() <= 11 ? PhoneValidator.isValidPhone(text) :
                text.length() > 11 && text.length() <= 18 && IdCardUtils.isValidIdCard(text));
    }

    /**
     * Both bounds are inclusive: 6 and 20 characters pass, 5 and 21 fail.
     */
    public boolean isPasswordValid(String password){
        return !TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 20;
    }

    public void unsubscribe(){
        if(subscription != null)
            subscription.unsubscribe();
    }

    /**
     * Splits the account like isAccountValid, except that an account longer than 11 characters
     * goes to IdCardUtils with no 18-character cap; each failing rule shows its own toast.
     */
    public boolean validateAccount(String account) {
        boolean result = false;
        // Above 11 characters the account is checked as an ID number. A null account throws on
        // toString.
        if (TextUtils.isEmpty(account.toString())) {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "电话号码或身份证号不能为空");
        }
        else if (account.length() <= 11) {
            if (PhoneValidator.isValidPhone(account.toString())) {
                result = true;
            } else {
                ToastUtils.showToast(SheBaoApp.getAppContext(), "电话号码格式不正确");
            }
        }else {
            if (IdCardUtils.isValidIdCard(account.toString())) {
                result = true;
            }else{
                ToastUtils.showToast(SheBaoApp.getAppContext(), "身份证号格式不正确");
            }
        }
        return result;
    }

    /**
     * Toast-reporting version of isPasswordValid, with the same inclusive 6-to-20 bound.
     */
    public boolean validatePassword(String password) {
        boolean result = false;
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "密码不能为空");
        }else{
            if(password.length() >= 6 && password.length() <= 20)
                result = true;
            else
                ToastUtils.showToast(SheBaoApp.getAppContext(), "密码长度在6~20");
        }
        return result;
    }

    /**
     * The raw account goes through AppUtils.normalizeIdCard before login(id, password), so the
     * 11-character phone test there applies to the normalized value.
     */
    public void login() {
        String id = view.getAccount();
        String password = view.getPassword();
        login(AppUtils.normalizeIdCard(id), password);
    }

    /**
     * When the phone slot is chosen, the ID slot gets the encoded literal "null", and the reverse
     * holds for the ID slot; e.g. an 18-character ID fills the ID slot. id must be non-null.
     */
    public void login(String id, String password) {
        String phoneNumber;
        String idNumber;

        // 11 characters: phone number, otherwise ID card number
        if (id.length() == 11) {
            phoneNumber = CodecUtil.encode(id);
            idNumber = CodecUtil.encode("null");
        } else {
            phoneNumber = CodecUtil.encode("null");
            idNumber = CodecUtil.encode(id);
        }

        // The request runs on the io scheduler, showLoading runs on the main thread, and every
        // reply or error hides it again.
        subscription = ApiClient.getApiService().login(phoneNumber, idNumber,
                CodecUtil.encode(password), "")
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
                        handleLoginResult((UserBean) o);
                    }

                    // A null reply, a null state or the string "null" shows a server-error toast.
                    // Success also needs a non-null data list, and every other reply shows the
                    // server's own message. On success the first decoded entry is saved as the
                    // user and the login flags are set before the serial is compared.
                    private void handleLoginResult(UserBean user) {
                        view.hideLoading();
                        if (user == null || "null".equals(user.getState()) || user.getState() == null) {
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "服务器异常");
                            return;
                        }
                        if ("0".equals(user.getState()) && user.getDataList() != null) {
                            CodecUtil.decodeList(user.getDataList());
                            ToastUtils.showToast(SheBaoApp.getAppContext(), "登录成功");
                            PrefUtils.putBoolean("islogin", true);
                            AppUtils.saveUser(user.getDataList().get(0));
                            PrefUtils.putBoolean("messageUpdate", true);
                            // The saved serial is read before it is overwritten below; reversing
                            // these steps would make the comparison equal and keep the area flag.
                            // Example: saved "A" and new key "B" set ISCHOOSECITY to false and
                            // then store "B"; a null key also resets the flag but leaves "A"
                            // stored.
                            String savedserial = PrefUtils.getString("serial", "");
                            //检测之前保存的Serial是否和刚登录的用户Serial相同，不相同则参保地标志位置false
                            if (!savedserial.equals((user.getDataList()).get(0).getPRIMARYKEY())) {
                                PrefUtils.putBoolean("ISCHOOSECITY", false);
                            }
                            if ((user.getDataList()).get(0).getPRIMARYKEY() != null && !(user.getDataList()).get(0).getPRIMARYKEY().equals("")) {
                                PrefUtils.putString("serial", user.getDataList().get(0).getPRIMARYKEY());
                            }
                            // This mobile number is what CityPresenter.saveInsuranceArea later
                            // reads as "phone", and the same value goes to onLoginSuccess.
                            PrefUtils.putString("phone", user.getDataList().get(0).getMOBILE());
                            view.onLoginSuccess(user.getDataList().get(0).getMOBILE());
                        }else{
                            ToastUtils.showToast(SheBaoApp.getAppContext(), user.getMessage());
                        }
                    }
                });
    }
}
