/*
 * Shows medical payment records grouped by month in an expandable list. initPresenter builds
 * MedicalPayMonthPresenter with this fragment as its view. onActivityCreated calls loadData to
 * request the records and then initView to set the toolbar and attach the adapter. When records
 * arrive, showMedicalPayAccountList asks the presenter for the month titles and the per-month
 * child lists from the same input and hands both to the adapter. onDestroyView cancels the
 * presenter.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.medical.MedicalPayMonthPresenter;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.ui.adapter.MedicalPayAccountAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalPayAccountListView;

import java.util.List;

import rx.Subscription;

/**
 * Description: 医疗缴费信息查询
 */
public class MedicalPayAccountFragment extends BaseFragmentPresenter<MedicalPayMonthPresenter> implements MedicalPayAccountListView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.medical_payaccount_exlistview)
    ExpandableListView mExpandableListView;


    /**
     * Created only in initView; showMedicalPayAccountList fills it with groups and children.
     */
    private MedicalPayAccountAdapter payAccountAdapter;

    /**
     * 初始化View
     */
    private void initView() {
        //toolbar配置
        setupToolbarWithPop(mToolbar, backIV, titleTV,
                SheBaoApp.getAppContext().getString(R.string.medical_payaccount_query));
        //初始化adapter与listview
        payAccountAdapter = new MedicalPayAccountAdapter(SheBaoApp.getAppContext());
        mExpandableListView.setAdapter(payAccountAdapter);
        // A null divider removes the separator lines between list rows.
        mExpandableListView.setDivider(null);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        presenter.loadPayMonth();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medical_payaccount;
    }

    @Override
    public void showMedicalPayAccountList(List<MedicalPayAccountBean.DataListBean> accountBeanList) {
        // Titles and child lists both come from the one record list through the presenter and
        // reach the adapter separately, so the two results must list months in the same order for
        // each group to get its own children.
        payAccountAdapter.setGroupTitles(presenter.extractMonths(accountBeanList));
        payAccountAdapter.setChildLists(presenter.groupByMonth(accountBeanList));
        // Only after both parts are set is the list told to redraw.
        payAccountAdapter.notifyDataSetChanged();
    }

    @Override
    public void addSubscription(Subscription subscription) {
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
        // The presenter must exist before onActivityCreated, because loadData calls
        // presenter.loadPayMonth().
        presenter = new MedicalPayMonthPresenter(SheBaoApp.getAppContext(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request goes out before initView creates payAccountAdapter, which
        // showMedicalPayAccountList uses.
        loadData();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.cancel();
    }
}
