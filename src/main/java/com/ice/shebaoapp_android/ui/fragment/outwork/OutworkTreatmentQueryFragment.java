/*
 * Shows out-of-work treatment records in an expandable list grouped by month. onActivityCreated
 * asks OutWorkTreatPresenter to load the records and then sets up the toolbar and the adapter. The
 * presenter reports back through the OutWorkTreatView callbacks, which show or hide the loading
 * dialog, send the user to login, hand over the RxJava subscription or deliver the records. The
 * presenter splits the records into month titles and per-month children before the adapter is
 * refreshed, and onDestroyView cancels the pending request.
 */
package com.ice.shebaoapp_android.ui.fragment.outwork;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.OutWorkTreatQueryBean;
import com.ice.shebaoapp_android.presenter.outwork.OutWorkTreatPresenter;
import com.ice.shebaoapp_android.ui.adapter.OutworkTreatmentAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.outwork.OutWorkTreatView;

import java.util.List;

import rx.Subscription;

public class OutworkTreatmentQueryFragment extends BaseFragmentPresenter<OutWorkTreatPresenter> implements OutWorkTreatView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.outwork_treat_query_exlistview)
    ExpandableListView mExpandableListView;

    /**
     * Created in initViews; showOutWorkTreats writes into it, so results must be delivered after
     * initViews has run.
     */
    private OutworkTreatmentAdapter treatAdapter;

    private void initViews(){
        setupToolbarWithPop(mToolbar,backIV,titleTV,SheBaoApp.getAppContext().getString(R.string.outwork_treat_query));
        treatAdapter = new OutworkTreatmentAdapter(SheBaoApp.getAppContext());
        mExpandableListView.setAdapter(treatAdapter);
        // A null divider removes the line the list would otherwise draw between rows.
        mExpandableListView.setDivider(null);
    }

    private void requestQuery(){
        // Any exception thrown while starting the load is printed and swallowed, so setup still
        // finishes with an empty list.
        try{
            presenter.loadTreat();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_outwork_treat_query;
    }

    @Override
    public void showOutWorkTreats(List<OutWorkTreatQueryBean.DataListBean> items) {
        try{
            // Titles and children both come from the same items, so title i pairs with child group
            // i. A failure in either call is printed, and the refresh below still runs with
            // whatever the adapter already held.
            treatAdapter.setGroupTitles(presenter.extractMonths(items));
            treatAdapter.setChildItems(presenter.groupByMonth(items));
        }catch (Exception e){
            e.printStackTrace();
        }
        treatAdapter.notifyDataSetChanged();
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // Kept in the inherited subscription field; each call overwrites the previous one.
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

    @Override
    protected void initPresenter() {
        presenter = new OutWorkTreatPresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestQuery();
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the presenter's request once the views are gone, so the load does not outlive
        // the screen it fills.
        presenter.cancelRequest();
    }
}
