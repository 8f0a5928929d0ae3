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
import com.ice.shebaoapp_android.presenter.guide.WorkGuideListPresenter;
import com.ice.shebaoapp_android.ui.adapter.WorkGuideAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.guide.WorkGuideListView;

import java.util.List;

import rx.Subscription;

public class WorkGuideFragment extends BaseFragmentPresenter<WorkGuideListPresenter> implements WorkGuideListView {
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
     * The page to request next. It starts at 1 and goes up by 1 on each accepted load-more.
     * getPageNum hands it out as text, e.g. "3" after two load-mores.
     */
    private int pageNum = 1;
    /**
     * Changed only through setNoMoreData. While it is true, load-more triggers leave the page
     * unchanged.
     */
    private boolean noMoreData = false;

    private void initView() {
        setupToolbarWithPop(mToolbar, backIV, titleTV,
                SheBaoApp.getAppContext().getString(R.string.social_work_guide));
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
                // Pull-to-refresh only clears its indicator. Nothing is reloaded and pageNum is
                // kept.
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
                        presenter.loadWorkGuideList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    hideListLoadingView();
                }
            }
        });
    }

    private void loadData(){
        try {
            presenter.loadWorkGuideList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insured_workguide;
    }

    @Override
    public void showWorkGuideList(List<WorkGuideBean.DataListBean>guides) {
        // A null list and an empty list are treated alike: with no earlier page shown, the list is
        // hidden and the no-data view is shown.
        if ((guides == null || guides.isEmpty()) && adapter.getItemCount() == 0){
            swipeToLoadLayout.setVisibility(View.GONE);
            // making the stub visible inflates it the first time
            noDataViewStub.setVisibility(View.VISIBLE);
        }else {
            swipeToLoadLayout.setVisibility(View.VISIBLE);
            noDataViewStub.setVisibility(View.GONE);
            // The adapter gets exactly this list. Pages are not combined here.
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
        presenter = new WorkGuideListPresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void hideListLoadingView(){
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
        // initView must run first so the adapter and listeners exist before the first page is
        // requested.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending request so a late result does not reach views that are gone.
        presenter.cancelRequest();
    }
}
