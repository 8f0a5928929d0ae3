/*
 * Lists injury treatment records grouped by month in an expandable list. onActivityCreated starts
 * the presenter's load and then builds the adapter. When records arrive, the presenter turns the
 * same list into month titles and per-month child lists, and the adapter receives both and
 * redraws. onDestroyView cancels the pending load.
 */
package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.injury.InjuryStreatmentQueryPresenter;
import com.ice.shebaoapp_android.model.InjuryStreatmentQueryBean;
import com.ice.shebaoapp_android.ui.injury.InjuryStreatmentView;
import com.ice.shebaoapp_android.ui.adapter.InjuryTreatmentAdapter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;

import java.util.List;

import rx.Subscription;

public class InjuryTreatmentFragment extends BaseFragmentPresenter<InjuryStreatmentQueryPresenter> implements InjuryStreatmentView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.injury_treat_exlistview)
    ExpandableListView mExpandableListView;
    /**
     * Created in initViews and read by showInjuryStreatments, so it must exist before any result
     * is delivered.
     */
    private InjuryTreatmentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_injury_treatment;
    }

    /**
     * Both the titles and the child lists come from the same input list, so their positions refer
     * to the same months in the adapter.
     */
    @Override
    public void showInjuryStreatments(List<InjuryStreatmentQueryBean.DataListBean> streatments) {
        adapter.setGroupTitles(presenter.extractMonths(streatments));
        adapter.setChildLists(presenter.groupByMonth(streatments));
        // Redraws all groups after both lists are replaced; the previous contents are not merged.
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps only the most recent subscription; an earlier one is overwritten.
     */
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
         presenter=new InjuryStreatmentQueryPresenter(SheBaoApp.getAppContext(),this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fetch starts before initViews creates the adapter. showInjuryStreatments uses the
        // adapter, so this order relies on results arriving after initViews returns.
        loadData();
        initViews();
    }

    /**
     * Only starts the request; the rows appear later through showInjuryStreatments.
     */
    private void loadData() {
        presenter.loadStreatment();
    }

    private void initViews() {
        setupToolbarWithPop(mToolbar,backIV,titleTV, SheBaoApp.getAppContext().getString(R.string.injury_treatment_query));
        adapter = new InjuryTreatmentAdapter(SheBaoApp.getAppContext());
        mExpandableListView.setAdapter(adapter);
        // Passing null removes the list's divider lines between rows.
        mExpandableListView.setDivider(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling after the view is gone keeps a late result from touching the adapter and
        // list.
        presenter.cancel();
    }
}
