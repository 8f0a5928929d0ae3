package com.ice.shebaoapp_android.ui.fragment.socialother;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.presenter.guide.WorkGuidePresenter;
import com.ice.shebaoapp_android.ui.adapter.WorkGuideAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.guide.WorkGuideView;

import java.util.List;

import rx.Subscription;

public class InsuredLawsFragment extends BaseFragmentPresenter<WorkGuidePresenter> implements WorkGuideView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.stub_no_data)
    ViewStub noDataViewStub;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;

    private WorkGuideAdapter adapter;

    /**
     * The page to request next. It starts at 1 and grows by 1 on each accepted load-more.
     * getPageNum returns it as text, e.g. "2" after the first load-more.
     */
    private int pageNum = 1;
    /**
     * Changed only through setNoMoreData. While it is true, load-more triggers do not advance the
     * page.
     */
    private boolean noMoreData = false;

    private void initView() {
        setupToolbarWithPop(mToolbar, backIV, titleTV,
                SheBaoApp.getAppContext().getString(R.string.social_sociallaws));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getAppContext()));
        adapter = new WorkGuideAdapter(SheBaoApp.getAppContext(),this);
        mRecyclerView.setAdapter(adapter);
        // When scrolling stops and ViewCompat.canScrollVertically(recyclerView, 1) is false, the swipe layout's
        // load-more state is switched on.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        swipeToLoadLayout.setLoadingMore(true);
                    }
                }
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only clears its indicator. No data is reloaded and pageNum stays
                // as it is.
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After the last page the page is not advanced and the indicator is cleared, so
                // further triggers ask for nothing more.
                if (!noMoreData){
                    // The page is raised before the request, so the request sees the new value,
                    // e.g. 1 becomes 2.
                    pageNum = pageNum + 1;
                    try {
                        presenter.loadWorkGuide();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    hideLoadingView();
                }
            }
        });
    }

    private void loadData(){
        try {
            presenter.loadWorkGuide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insured_workguide;
    }

    @Override
    public void showWorkGuides(List<WorkGuideBean.DataListBean> guides) {
        // With no earlier page shown, a null list and an empty list both hide the list and show the
        // no-data view.
        if ((guides == null || guides.isEmpty()) && adapter.getItemCount() == 0){
            swipeToLoadLayout.setVisibility(View.GONE);
            // making the stub visible inflates it the first time
            noDataViewStub.setVisibility(View.VISIBLE);
        }else {
            swipeToLoadLayout.setVisibility(View.VISIBLE);
            noDataViewStub.setVisibility(View.GONE);
            // The adapter gets exactly this list. Earlier pages are not merged here.
            adapter.setGuides(guides);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onNotLoggedIn() {
        gotoLogin();
    }

    @Override
    protected void initPresenter() {
        presenter = new WorkGuidePresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void hideLoadingView(){
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public String getPageNum(){
        return String.valueOf(pageNum);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // initView must run first so the adapter and listeners exist before page 1 is requested.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.cancelRequest();
    }
}
