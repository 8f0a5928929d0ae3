/*
 * Shows bear-treatment query results as an expandable list grouped by month. onActivityCreated
 * asks the presenter to load data and then builds the adapter. The presenter answers through the
 * BearInsuredView callbacks, and showBearInsuredList asks the same presenter to derive month
 * titles and per-month lists before refreshing the adapter. The pending request is cancelled from
 * onDestroyView.
 */
package com.ice.shebaoapp_android.ui.fragment.bearinsured;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.BearInsuredQueryBean;
import com.ice.shebaoapp_android.presenter.insurance.BearInsuredPresenter;
import com.ice.shebaoapp_android.ui.adapter.BearInsuredQueryAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.contract.BearInsuredView;

import java.util.List;

import rx.Subscription;

public class BearInsuredQueryFragment extends BaseFragmentPresenter<BearInsuredPresenter> implements BearInsuredView{

    @BindView(R.id.bear_insured_query_exlistview)
    ExpandableListView mExpandableListView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;

    /**
     * Created in initViews; showBearInsuredList writes into it, so results must arrive after
     * initViews has run.
     */
    private BearInsuredQueryAdapter adapter;

    private void initViews(){
        setupToolbarWithPop(mToolbar,backIV,titleTV, SheBaoApp.getAppContext().getString(R.string.bear_treatment_query));
        // Built with the application context, not the hosting activity.
        adapter = new BearInsuredQueryAdapter(SheBaoApp.getAppContext());
        mExpandableListView.setAdapter(adapter);
        //去掉分割线
        mExpandableListView.setDivider(null);
    }

    private void loadData(){
        // The presenter reports back through the BearInsuredView callbacks, which show the loading
        // dialog, the list or, without a login, the login page.
        presenter.loadBearInsured();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ties the request to the view's lifetime: loadData issues it in onActivityCreated and
        // this line cancels it once the view is destroyed.
        presenter.cancelRequest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bear_insured_query;
    }

    @Override
    protected void initPresenter() {
        presenter = new BearInsuredPresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
        initViews();
    }

    @Override
    public void showBearInsuredList(List<BearInsuredQueryBean.DataListBean> queryBeanList) {
        // Titles and grouped lists both come from the same queryBeanList; group i's title and
        // child list i are meant to describe the same month, so both are set before a single
        // notifyDataSetChanged.
        List<String> months = presenter.distinctTimeMonths(queryBeanList);
        //为适配器设置查询结果和时间
        adapter.setGroupTitles(months);
        //将相同的月份的查询结果归属在一组里
        List<List<BearInsuredQueryBean.DataListBean>> groupedQueryBeanList = presenter.groupByTimeMon(queryBeanList);
        //负责分组数据归属的界面表示
        adapter.setChildLists(groupedQueryBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // Keeps only the latest subscription, because each call overwrites the inherited field.
        this.subscription = subscription;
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
}
