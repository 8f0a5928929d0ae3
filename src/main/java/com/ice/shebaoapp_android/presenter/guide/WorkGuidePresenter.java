/*
 * Requests one page of the tab "2" guide list on an IO thread and handles the reply on the main
 * thread, with a loading indicator shown while it runs. handleResult shows the page, marks the
 * list as finished, or shows a toast; cancelRequest unsubscribes the latest request.
 */
package com.ice.shebaoapp_android.presenter.guide;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.ui.guide.WorkGuideView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Loads the work-guide list for tab "2", one page at a time; the view gives the page number.
 */
public class WorkGuidePresenter extends BasePresenter<WorkGuideView>{

    /**
     * Handle of the latest request; each load replaces it.
     */
    private Subscription subscription;

    public WorkGuidePresenter(Context context, WorkGuideView view) {
        super(context, view);
    }

    /**
     * Both the tab constant and the page number go through CodecUtil.encode before the request, the same
     * as the other query values.
     */
    public void loadWorkGuide() {
        String tab = CodecUtil.encode("2");
        String pageNo = CodecUtil.encode(view.getPageNum());
        // The first subscribeOn puts the request on an IO thread; the later
        // subscribeOn(mainThread) makes the doOnSubscribe action, and so showLoading, run on the
        // main thread.
        subscription = ApiClient.getApiService().queryGuideList(tab, pageNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkGuideBean>() {
                    @Override
                    public void onCompleted() {
                        // Both indicators are cleared on completion and on error, not in
                        // handleResult, so they stay up until the stream ends.
                        view.hideLoading();
                        view.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.hideLoadingView();
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(WorkGuideBean guideBean) {
                        handleResult(guideBean);
                    }
                });

    }

    /**
     * State "0" with a list shows the items. State "1" means there is no further page, so the view
     * stops paging and a no-more-content toast appears. Any other state, a null one included,
     * shows the server message; only the text "null" gives the generic service-error toast.
     */
    private void handleResult(WorkGuideBean guideBean) {
        if(!"null".equals(guideBean.getState())){
            if("0".equals(guideBean.getState()) && guideBean.getDataList() != null){
                view.showWorkGuides(guideBean.getDataList());
            }else if("1".equals(guideBean.getState())){
                view.setNoMoreData(true);
                ToastUtils.showToast(SheBaoApp.getAppContext(),"没有更多内容");
            }else{
                ToastUtils.showToast(SheBaoApp.getAppContext(),guideBean.getMessage());
            }
        }else{
            ToastUtils.showToast(SheBaoApp.getAppContext(),"服务异常");
        }

    }

    public void cancelRequest(){
        if(subscription != null){
            subscription.unsubscribe();
        }
    }
}
