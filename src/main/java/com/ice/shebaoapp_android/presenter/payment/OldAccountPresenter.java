/*
 * Fetches the signed-in user's affiliated accounts for the saved city and gives the decoded list
 * to a QueryOldAccountView. loadOldAccount builds and subscribes to the request, keeping the
 * subscription for cancelRequest and registering it with the view. Each reply reaches either the
 * view or a toast.
 */
package com.ice.shebaoapp_android.presenter.payment;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.PrefUtils;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.QueryOldAccount;
import com.ice.shebaoapp_android.ui.oldaccount.QueryOldAccountView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 挂靠账号查询业务类
 */
public class OldAccountPresenter extends BasePresenter<QueryOldAccountView> {

    public OldAccountPresenter(Context context, QueryOldAccountView view) {
        super(context, view);
    }
    private Subscription subscription;
    /**
     * 访问网络获取挂靠账号信息
     */
    public void loadOldAccount() {
        if(AppUtils.isLoggedIn()){
            // The try block covers only building and subscribing. Exceptions thrown there are
            // printed, and the view is not notified; failures of the request itself arrive in
            // onError.
            try{
                final String identifyId = CodecUtil.encode(PrefUtils.getString("serial", ""));
                final String cityId = CodecUtil.encode(PrefUtils.getString("choosecityID", ""));
                // The third query argument is always an empty string. The call runs on io, while
                // showLoading and the callbacks run on the main thread.
                subscription = ApiClient.getApiService()
                        .queryOldAccount(identifyId, cityId, "")
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<QueryOldAccount>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                ToastUtils.showErrorToast(e);
                            }

                            @Override
                            public void onNext(QueryOldAccount queryOldAccount) {
                                view.hideLoading();
                                // A null reply, or a state of the literal text "null", is reported
                                // as a server failure. State "0" with a list is decoded in place
                                // and shown, and any other state shows the server message.
                                if(queryOldAccount!=null&&!"null".equals(queryOldAccount.getState())){
                                    if("0".equals(queryOldAccount.getState())&&queryOldAccount.getDataList()!=null){
                                        CodecUtil.decodeList(queryOldAccount.getDataList());
                                        view.showOldAccounts(queryOldAccount.getDataList());
                                    }else{
                                        ToastUtils.showToast(SheBaoApp.getAppContext(),queryOldAccount.getMessage());
                                    }
                                }else{
                                    ToastUtils.showToast(SheBaoApp.getAppContext(),"服务器异常");
                                }

                            }
                        });
                view.addSubscription(subscription);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            view.onNotLoggedIn();
        }


    }
    /**
     * Stops only the latest request; it does nothing before the first load.
     */
    public void cancelRequest(){
        if(subscription!=null)
            subscription.unsubscribe();
    }
}
