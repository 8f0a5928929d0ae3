/*
 * Requests one guide's content on an IO thread, with the id encoded by CodecUtil, and handles the
 * reply on the main thread. There, handleDetail passes the first item to the view or shows a
 * toast. cancelRequest unsubscribes the request that loadGuideDetail last started.
 */
package com.ice.shebaoapp_android.presenter.guide;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.GuideDetailBean;
import com.ice.shebaoapp_android.ui.guide.GuideDetailView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches one guide's detail using the guide id the view gives.
 */
public class GuideDetailPresenter extends BasePresenter<GuideDetailView>{

    /**
     * Handle of the latest request; each new loadGuideDetail call replaces it.
     */
    private Subscription subscription;

    public GuideDetailPresenter(Context context, GuideDetailView view) {
        super(context, view);
    }

    /**
     * There is no loading indicator here; an error is told to the user.
     */
    public void loadGuideDetail() {
        // The id is read from the view at call time, so the view must hold it before this runs.
        String guideId = CodecUtil.encode(view.getGuideId());
        subscription = ApiClient.getApiService().getGuideContent(guideId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GuideDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, only a toast appears; no view method is called.
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(GuideDetailBean guideDetailBean) {
                        handleDetail(guideDetailBean);
                    }
                });

    }

    /**
     * Only the first item of the list is shown; an empty list with state "0" shows the server
     * message instead.
     */
    private void handleDetail(GuideDetailBean guideDetailBean) {
        // A null state passes this test and then fails the "0" check, so it shows the server
        // message; only the text "null" gives the generic service-error toast.
        if(!"null".equals(guideDetailBean.getState())){
            if("0".equals(guideDetailBean.getState()) && guideDetailBean.getDataList() != null && !guideDetailBean.getDataList().isEmpty()){
                view.showGuideDetail(guideDetailBean.getDataList().get(0));
            }else{
                ToastUtils.showToast(SheBaoApp.getAppContext(),guideDetailBean.getMessage());
            }
        }else{
            ToastUtils.showToast(SheBaoApp.getAppContext(),"服务异常");
        }

    }

    /**
     * The null check covers a call made before any load has started.
     */
    public void cancelRequest(){
        if(subscription != null){
            subscription.unsubscribe();
        }
    }
}
