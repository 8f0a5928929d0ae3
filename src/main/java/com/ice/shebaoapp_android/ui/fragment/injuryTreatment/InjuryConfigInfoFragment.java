/*
 * Shows one injury record's details in five read-only text fields: unit name, time of the event,
 * grade, type and injured part. initViews sets up the toolbar and asks the presenter to load the
 * record. The presenter delivers the list through showInjuryConfigs, and only the first element is
 * shown. onDestroyView cancels the presenter's work.
 */
package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.injury.InjuryConfigPresenter;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.model.InjuryConfigInfoBean;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.injury.InjuryConfigView;

import java.util.List;

import rx.Subscription;

public class InjuryConfigInfoFragment extends BaseFragmentPresenter<InjuryConfigPresenter> implements InjuryConfigView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.injury_origanization_name_content)
    TextView injuryOriganizationNameTV;
    @BindView(R.id.injury_happen_time_content)
    TextView injuryHappenTimeTV;
    @BindView(R.id.injury_maim_grade_content)
    TextView injuryMaimGradeTV;
    @BindView(R.id.injury_assert_type_content)
    TextView injuryAssertType;
    @BindView(R.id.injury_hurt_part_content)
    TextView injuryHurtPartTV;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_injury_config_info;
    }

    /**
     * Fills the fields from the first record only; an empty list makes get(0) throw, and any later
     * records are ignored.
     */
    @Override
    public void showInjuryConfigs(List<InjuryConfigInfoBean.DataListBean> configs) {
        // Each text field goes through AppUtils.nodataIfEmpty; only the time field below is
        // formatted differently.
        injuryOriganizationNameTV.setText(AppUtils.nodataIfEmpty(configs.get(0).getUNIT_NAME()));
        // The time is handed to formatDateWithSeparator with "-" as the separator instead of going
        // through nodataIfEmpty.
        injuryHappenTimeTV.setText(AppUtils.formatDateWithSeparator(configs.get(0).getHAPPEN_TIME(),"-"));
        injuryMaimGradeTV.setText(AppUtils.nodataIfEmpty(configs.get(0).getMAIM_GRADE()));
        injuryAssertType.setText(AppUtils.nodataIfEmpty(configs.get(0).getPURSUANT_TYPE()));
        injuryHurtPartTV.setText(AppUtils.nodataIfEmpty(configs.get(0).getHURT_PART()));

    }

    /**
     * Stores the latest subscription in the inherited field and overwrites any earlier one.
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
        presenter = new InjuryConfigPresenter(SheBaoApp.getAppContext(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the presenter from initPresenter and the bound views, so it runs after
        // super.onActivityCreated.
        initViews();
    }

    /**
     * Starts the load only after the toolbar is set up, so the text views that showInjuryConfigs
     * fills are already bound.
     */
    private void initViews() {
        setupToolbarWithPop(mToolbar,backIV,titleTV, SheBaoApp.getAppContext().getString(R.string.injury_config_info));
        presenter.loadConfig();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling after the view is destroyed keeps a late result from reaching the text views.
        presenter.cancel();
    }
}
