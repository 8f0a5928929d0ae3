/*
 * Shows medical expense detail records as a vertical list. onActivityCreated sets the toolbar,
 * creates MedicalConsumeAdapter, attaches it to the RecyclerView and only then asks the presenter
 * for the records. The presenter, built in initPresenter with this fragment as its view, reports
 * through MedicalPayAccountView, and showMedicalPayAccounts gives the list to the adapter and
 * refreshes it. onDestroyView cancels the presenter.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.medical.MedicalPayAccountPresenter;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.ui.adapter.MedicalConsumeAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalPayAccountView;

import java.util.List;

import rx.Subscription;

/**
 * Description: 医疗费用明细查询
 */
public class MedicalConsumeQueryFragment extends BaseFragmentPresenter<MedicalPayAccountPresenter> implements MedicalPayAccountView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;

    /**
     * Created in initView before the load request, so it already exists when
     * showMedicalPayAccounts is called.
     */
    private MedicalConsumeAdapter consumeAdapter;


    /**
     * 初始化View
     */
    private void initView() {
        //toolbar配置
        setupToolbarWithPop(mToolbar, backIV,
                titleTV, SheBaoApp.getAppContext().getString(R.string.medical_consume_query));

        //初始化adapter与recycleview
        consumeAdapter = new MedicalConsumeAdapter(SheBaoApp.getAppContext());
        // A RecyclerView lays out no rows without a layout manager; LinearLayoutManager stacks
        // them in one vertical column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getAppContext()));
        mRecyclerView.setAdapter(consumeAdapter);

        //加载数据
        presenter.loadPayAccount();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medical_consume_query;
    }

    @Override
    public void showMedicalPayAccounts(List<MedicalPayAccountBean.DataListBean> payAccountList) {
        consumeAdapter.setConsumes(payAccountList);
        // The list is swapped in first, and notifyDataSetChanged then redraws every row from it.
        consumeAdapter.notifyDataSetChanged();
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // Stores the presenter's subscription in the inherited field, replacing any earlier one.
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
        // The presenter must exist before onActivityCreated, because initView calls
        // presenter.loadPayAccount().
        presenter = new MedicalPayAccountPresenter(SheBaoApp.getAppContext(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenter work is cancelled after super.onDestroyView, when the list view is going away.
        presenter.cancel();
    }

}
