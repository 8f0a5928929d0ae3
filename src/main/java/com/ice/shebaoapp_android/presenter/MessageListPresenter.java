/*
 * Loads message titles for display and, for logged-in users, fetches new messages sent to their
 * phone. loadMessages joins all titles into one string for the view and hands its subscription to
 * the view. loadNewMessages stores the fetched messages through AppUtils and sets a preference
 * flag before notifying the view. Both requests run on an IO thread with results handled on the
 * main thread, and cancel unsubscribes both.
 */
package com.ice.shebaoapp_android.presenter;

import android.content.Context;

import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.model.MessageInfoBean;
import com.ice.shebaoapp_android.model.MessageMQBean;
import com.ice.shebaoapp_android.ui.contract.CityListView;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageListPresenter extends BasePresenter<CityListView> {
    /**
     * Holds the title request started by loadMessages.
     */
    private Subscription subscription;
    /**
     * Holds the request from loadNewMessages; it is not passed to the view, and within this class
     * only cancel unsubscribes it.
     */
    private Subscription messageSubscription;
    public MessageListPresenter(Context context,CityListView view){
        super(context,view);
    }

    /**
     * Each title is followed by a run of ideographic spaces (U+3000). Titles [A, B] therefore
     * become A, spaces, B, spaces, ending with a trailing run. An empty list gives "", and a null
     * title appends the text "null".
     */
    public String buildTitles(List<MessageInfoBean.DataListBean> data){
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            sb.append(data.get(i).getTITLE() + "\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000");

        }
        return sb.toString();

    }
    public void loadMessages(){
        // On error only a toast is shown, and the view's message area is left as it was.
        subscription= ApiClient.getApiService().queryMessageInfoTitles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(MessageInfoBean messageBean) {
                        handleResponse(messageBean);
                    }
                    private void handleResponse(MessageInfoBean messageBean) {
                        // Only state "0" with a non-null list updates the view; any other response
                        // is silently ignored.
                        if (messageBean != null && !"null".equals(messageBean
                                .getState()) && "0".equals(messageBean.getState())) {
                            if (messageBean.getDataList() != null) {

                                view.showMessage(buildTitles(messageBean.getDataList()));
                            }
                        }

                    }
                });
        // Handed to the view through addSubscription, unlike messageSubscription.
        view.addSubscription(subscription);
    }
    /**
     * While the message switch is on, fetches the messages sent to the logged-in phone, keeps them
     * with the earlier ones and marks that new ones arrived.
     */
    public void loadNewMessages() {
        // The "messageUpdate" flag reads as false until it is written; RegisterPresenter.login
        // sets it to true.
        if (!AppUtils.isLoggedIn() || !PrefUtils.getBoolean("messageUpdate", false)) {
            return;
        }
        // The phone comes from the "phone" preference that login stores; if it is unset, an
        // encoded empty string is sent.
        messageSubscription = ApiClient.getApiService().queryMessageMQByPhone(CodecUtil.encode(PrefUtils.getString("phone", "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageMQBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(MessageMQBean messageBean) {
                        // A non-zero state or an empty or missing list changes nothing, so the
                        // new-message flag is raised only when there are messages to store.
                        if ("0".equals(messageBean.getState()) && messageBean.getDataList() != null
                                && !messageBean.getDataList().isEmpty()) {
                            AppUtils.saveMessages(messageBean);
                            PrefUtils.putBoolean("newmessagemq", true);
                            view.showNewMessage();
                        }
                    }
                });
    }

    /**
     * Each request is unsubscribed only if it was started.
     */
    public void cancel() {
        if (subscription != null) subscription.unsubscribe();
        if (messageSubscription != null) messageSubscription.unsubscribe();
    }

}
