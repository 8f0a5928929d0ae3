/*
 * Shows personal consumption payments in an ExpandableListView, grouped by pay time. initView sets
 * up the toolbar, starts the ConsumePresenter load and attaches a PersonalConsumeAdapter. When
 * data arrives, showPersonalConsumes asks the presenter for the group titles and the grouped child
 * rows from the same list, then refreshes the adapter. The other view methods drive the loading
 * dialog, the login redirect and the subscription, and onDestroyView cancels the request.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.presenter.guide.ConsumePresenter;
import com.ice.shebaoapp_android.ui.adapter.PersonalConsumeAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.guide.PersonalConsumeView;

import java.util.List;

import rx.Subscription;

public class PersonalConsumeFragment extends BaseFragmentPresenter<ConsumePresenter> implements PersonalConsumeView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.personal_consume_exlistview)
    ExpandableListView mExpandableListView;

    private PersonalConsumeAdapter adapter;


    private void initView(){
        setupToolbarWithPop(mToolbar, backIV, titleTV, SheBaoApp.getAppContext().getString(R.string.personal_consume_paymentinfo));
        // The load starts before adapter is created. showPersonalConsumes uses adapter, so its
        // callback must not arrive until this method has finished.
        presenter.loadConsume();
        adapter = new PersonalConsumeAdapter(SheBaoApp.getAppContext(),this);
        mExpandableListView.setAdapter(adapter);
        // A null divider removes the separators the list would otherwise draw between rows.
        mExpandableListView.setDivider(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_consume;
    }


    @Override
    public void showPersonalConsumes(List<PersonalConsumeBean.DataListBean> data) {
        // Titles and children are both derived from the same data list, so the presenter's two
        // methods decide how the groups line up with their rows.
        adapter.setGroupTitles(presenter.extractPayTimes(data));
        adapter.setChildItems(presenter.groupConsume(data));
        adapter.notifyDataSetChanged();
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
        presenter = new ConsumePresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.cancelRequest();
    }
}
