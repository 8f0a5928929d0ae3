/*
 * Lists old-age insurance payment records in an expandable list grouped by issue time.
 * onActivityCreated asks the presenter for the first page and then builds the toolbar and adapter.
 * The presenter answers through the view callbacks, either replacing the list via showAgePayments
 * or extending it via appendAgePayments. It also toggles the loading dialog or redirects to login,
 * and any pending request is cancelled when the view is destroyed.
 */
package com.ice.shebaoapp_android.ui.fragment.ageinsured;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.AgePaymentBean;
import com.ice.shebaoapp_android.presenter.payment.AgePaymentPresenter;
import com.ice.shebaoapp_android.ui.adapter.AgePaymentAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.oldaccount.AgePaymentView;

import java.util.List;

import rx.Subscription;

public class AgePaymentFragment extends BaseFragmentPresenter<AgePaymentPresenter>
        implements AgePaymentView{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.oldage_payment_exlistview)
    ExpandableListView mExpandableListView;

    /**
     * Created in initView; its group titles and child lists are the list's whole contents, and
     * appendAgePayments edits them directly.
     */
    private AgePaymentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_age_old_payment;
    }

    private void initView() {
        //初始化Toolbar
        setupToolbarWithPop(mToolbar, backIV, titleTV, SheBaoApp.getAppContext().getString(R.string.oldage_payment_query));

        adapter = new AgePaymentAdapter(SheBaoApp.getAppContext());
        mExpandableListView.setAdapter(adapter);
        // A null divider removes the lines drawn between rows.
        mExpandableListView.setDivider(null);
    }

    /**
     * Requests the first page; false means this is not a load-more.
     */
    private void loadData() {
        presenter.loadPayments(false);
    }

    @Override
    public void showAgePayments(List<AgePaymentBean.DataListBean> payments) {
        // Titles come from the presenter's distinct issue times, and the children from its
        // grouping of the same payments by issue time.
        adapter.setGroupTitles(presenter.distinctIssueTimes(payments));
        adapter.setChildLists(presenter.groupByIssueTime(payments));

        // Redraws once, after both lists are in place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendAgePayments(List<AgePaymentBean.DataListBean> payments, boolean loadMore) {
        // New titles and child lists are each appended after the existing ones in the order the
        // presenter returns them. Both are built from this page's payments alone.
        List<String> groups = presenter.distinctIssueTimes(payments);
        List<List<AgePaymentBean.DataListBean>> children=presenter.groupByIssueTime(payments);
        adapter.getGroupTitles().addAll(groups);
        adapter.getChildLists().addAll(children);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void addSubscription(Subscription subscription) {
        this.subscription=subscription;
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
        presenter=new AgePaymentPresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.cancelRequest();
    }
}
