/*
 * Requests one page of the tab "1" guide list, with encoded tab and page values, on an IO thread.
 * On the main thread, handleResult then shows the page, marks the list as finished, or shows a
 * toast. cancelRequest unsubscribes the latest request.
 */
package com.ice.shebaoapp_android.presenter.guide;

import android.content.Context;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.http.ApiClient;
import com.ice.shebaoapp_android.presenter.BasePresenter;
import com.ice.shebaoapp_android.util.CodecUtil;
import com.ice.shebaoapp_android.util.ToastUtils;
import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.ui.guide.WorkGuideListView;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the work-guide list for tab "1", one page at a time; the view gives the page number.
 */
public class WorkGuideListPresenter extends BasePresenter<WorkGuideListView>{

    /**
     * Handle of the latest request; each load replaces it.
     */
    private Subscription subscription;

    public WorkGuideListPresenter(Context context, WorkGuideListView view) {
        super(context, view);
    }

    /**
     * There is no spinner here. hideListLoadingView runs after a completion and after an error,
     * which is also told to the user.
     */
    public void loadWorkGuideList() {
        String tab = CodecUtil.encode("1");
        // The page number comes from the view on each call, so paging depends on the view
        // advancing it.
        String pageNo = CodecUtil.encode(view.getPageNum());
        subscription = ApiClient.getApiService().queryGuideList(tab, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkGuideBean>() {
                    @Override
                    public void onCompleted() {
                        view.hideListLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideListLoadingView();
                        ToastUtils.showErrorToast(e);
                    }

                    @Override
                    public void onNext(WorkGuideBean guideBean) {
                        handleResult(guideBean);
                    }
                });

    }

    /**
     * State "0" with a list shows the page. State "1" means there is no further page, so the view
     * is told to stop paging and a no-more-content toast appears. Any other state, including "0"
     * with no list or a null state, shows the server message; only the text "null" gives the
     * generic service-error toast.
     */
    private void handleResult(WorkGuideBean guideBean) {
        if(!"null".equals(guideBean.getState())){
            if("0".equals(guideBean.getState()) && guideBean.getDataList() != null){
                view.showWorkGuideList(guideBean.getDataList());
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
