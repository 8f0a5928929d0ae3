/*
 * Validates a feedback text and, for a logged-in user, posts it to the server along with the
 * user's phone, name, the current date and the chosen city. checkFeedback rejects empty or
 * overlong text with a toast and otherwise hands off to sendFeedback. sendFeedback encodes the
 * values with CodecUtil, runs the request on an IO thread and handles the result on the main
 * thread. The response state decides between closing the page, showing the server's message or
 * showing a generic error. Users who are not logged in are sent to the login screen instead.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.model.Message1;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.ui.contract.ActionView;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class FeedbackPresenter extends BasePresenter<ActionView> {
    /**
     * Holds the latest feedback request; each call to sendFeedback replaces it.
     */
    private Subscription submitSubscription;

    public FeedbackPresenter(Context context, ActionView view) {
        super(context, view);
    }

    /**
     * Null or empty text and text longer than 200 chars are refused with a toast, where
     * String.length counts UTF-16 units. For example, 200 chars go on to sendFeedback and 201 are
     * refused.
     */
    public void checkFeedback(String feedBack) {
        if (TextUtils.isEmpty(feedBack)) {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "提交内容不能空");
        } else if (feedBack.length() > 200) {
            ToastUtils.showToast(SheBaoApp.getAppContext(), "提交信息过长");
        } else {
            sendFeedback(feedBack);
        }
    }

    public void sendFeedback(String content) {
        // A logged-out user never reaches the network; the view is asked to open the login screen
        // instead.
        if (AppUtils.isLoggedIn()) {
            // Missing values are sent as the encoded literal text "null" rather than left empty,
            // and the title is always this placeholder.
            String title = CodecUtil.encode("null");
            String message = CodecUtil.encode(content);

            UserBean.DataListBean user = AppUtils.getUser();
            // Phone and name fall back to the same placeholder when there is no stored user or the
            // field is empty.
            String phone = user != null && !TextUtils.isEmpty(user.getMOBILE()) ?
                    CodecUtil.encode(user.getMOBILE()) : CodecUtil.encode("null");
            String dateTime = CodecUtil.encode(AppUtils.currentDateString());
            String userName = user != null && !TextUtils.isEmpty(user.getAAC003()) ?
                    CodecUtil.encode(user.getAAC003()) : CodecUtil.encode("null");
            // The city comes from the "choosecityID" preference, with a fixed default when nothing
            // was chosen.
            String cityID = CodecUtil.encode(PrefUtils.getString("choosecityID", "420000"));
            submitSubscription = ApiClient.getApiService()
                    .insertFeedback(title, message, phone, dateTime, userName, cityID,"")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // doOnSubscribe runs on the thread of the subscribeOn below it, so
                            // showLoading runs on the main thread. The request itself still runs
                            // on the IO scheduler set above.
                            view.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Message1>() {
                        @Override
                        public void onCompleted() {
                            // Loading is hidden here, after onNext has handled the response; on
                            // failure, onError hides it instead.
                            view.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideLoading();
                            ToastUtils.showErrorToast(e);
                        }

                        @Override
                        public void onNext(Message1 response) {
                            handleResponse(response);
                        }
                        private void handleResponse(Message1 response) {
                            // State "0" shows the server's message and closes the page. Any other
                            // state only shows the message, and a literal "null" state shows a
                            // generic service-error toast.
                            if (!"null".equals(response.getState())) {
                                if ("0".equals(response.getState())) {
                                    ToastUtils.showToast(SheBaoApp.getAppContext(), response
                                            .getMessage());
                                 view.closePage();
                                } else {
                                    ToastUtils.showToast(SheBaoApp.getAppContext(), response
                                            .getMessage());
                                }
                            } else {
                                ToastUtils.showToast(SheBaoApp.getAppContext(), "服务异常");
                            }
                        }
                    });
        } else {
         view.openLogin();
        }
    }
}
