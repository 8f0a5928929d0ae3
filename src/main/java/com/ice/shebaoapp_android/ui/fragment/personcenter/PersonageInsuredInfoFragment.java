/*
 * Lists the signed-in person's insurance records in a vertical RecyclerView. onActivityCreated
 * runs initViews, which sets up the toolbar, builds the adapter with this fragment as its second
 * argument and attaches it. Only then does it ask InsuredRecordPresenter to load, so
 * showPersonInsured finds the adapter ready. The presenter drives the loading dialog, the login
 * redirect and the subscription handoff through the PersonInsuredView callbacks, and onDestroyView
 * cancels the request.
 */
package com.ice.shebaoapp_android.ui.fragment.personcenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.PersonInsuredBean;
import com.ice.shebaoapp_android.presenter.insured.InsuredRecordPresenter;
import com.ice.shebaoapp_android.ui.adapter.PersonInsuredInfoAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.insured.PersonInsuredView;

import java.util.List;

import rx.Subscription;

public class PersonageInsuredInfoFragment extends BaseFragmentPresenter<InsuredRecordPresenter> implements PersonInsuredView{
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;

    private PersonInsuredInfoAdapter insuredAdapter;

    private void initViews(){
        setupToolbarWithPop(mToolbar,backIV,titleTV,SheBaoApp.getAppContext().getString(R.string.personage_insured_info));
        insuredAdapter = new PersonInsuredInfoAdapter(SheBaoApp.getAppContext(),this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(SheBaoApp.getAppContext()));
        mRecyclerView.setAdapter(insuredAdapter);
        // The load starts only after the adapter is attached, because showPersonInsured writes
        // straight into insuredAdapter.
        presenter.loadInsured();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_insured_info;
    }

    @Override
    protected void initPresenter() {
        presenter = new InsuredRecordPresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void showPersonInsured(List<PersonInsuredBean.DataListBean> items) {
        // The items go to the adapter and notifyDataSetChanged rebinds every visible row, since no
        // finer change is reported.
        insuredAdapter.setInsureds(items);
        insuredAdapter.notifyDataSetChanged();
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // Kept in the inherited subscription field; each call overwrites the previous one.
        this.subscription = subscription;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and stops the pending load once the list it would fill is
        // gone.
        presenter.cancelRequest();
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
