/*
 * Shows medical expense settlement statements as a vertical list. initPresenter builds
 * MedicalFinalStatementPresenter with this fragment as its view. onActivityCreated first calls
 * loadData to request the statements and then initView to set the toolbar, adapter and layout
 * manager. The presenter answers through MedicalFinalStatementView, and showMedicalFinalStatements
 * hands the list to the adapter and refreshes it. onDestroyView cancels the presenter.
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
import com.ice.shebaoapp_android.medical.MedicalFinalStatementPresenter;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalFinalStatementBean;
import com.ice.shebaoapp_android.ui.adapter.MedicalFinalStatementAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalFinalStatementView;

import java.util.List;

import rx.Subscription;

/**
 * Description: 医疗费用结算单
 */
public class MedicalFinalStatementFragment extends BaseFragmentPresenter<MedicalFinalStatementPresenter> implements MedicalFinalStatementView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;


    /**
     * Created only in initView and given both the app context and this fragment;
     * showMedicalFinalStatements writes to it.
     */
    private MedicalFinalStatementAdapter statementAdapter;

    /**
     * 初始化View
     */
    private void initView() {
        //toolbar配置
        setupToolbarWithPop(mToolbar, backIV,
                titleTV, SheBaoApp.getAppContext().getString(R.string.social_medical_finalstatement));

        //初始化adapter与recycleview
        statementAdapter = new MedicalFinalStatementAdapter(SheBaoApp.getAppContext(), this);
        // Without a layout manager the RecyclerView shows no rows; a LinearLayoutManager gives one
        // vertical column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getAppContext()));
        mRecyclerView.setAdapter(statementAdapter);
    }

    /**
     * 加载数据
     */
    private void loadData() {

        presenter.loadFinalStatement();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medical_finalstatement;
    }

    @Override
    public void showMedicalFinalStatements(List<MedicalFinalStatementBean.DataListBean> statementList) {
        statementAdapter.setStatements(statementList);
        // The new list is set first, then notifyDataSetChanged redraws every row from it.
        statementAdapter.notifyDataSetChanged();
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
        // The presenter must exist before onActivityCreated, because loadData calls
        // presenter.loadFinalStatement().
        presenter = new MedicalFinalStatementPresenter(SheBaoApp.getAppContext(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request goes out before initView creates statementAdapter, which
        // showMedicalFinalStatements uses to show the result.
        loadData();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled once the view is destroyed, after the superclass has run its own teardown.
        presenter.cancel();
    }
}
