/*
 * Shows a resident's medical insurance details. Once the activity exists, it sets up a
 * back-navigating toolbar and asks its presenter to load the record; the presenter is built with
 * this fragment as its view. The view-interface methods turn the first returned entry into text
 * for five fields and route the loading, login and subscription events to the base fragment's
 * helpers. Destroying the view cancels the presenter.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.medical.MedicalResidentPresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalResidentView;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalResidentBean;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;

import java.util.List;

import rx.Subscription;

public class MedicalResidentFragment extends BaseFragmentPresenter<MedicalResidentPresenter> implements MedicalResidentView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.medical_redical_treat_JMYBLB_content)
    TextView JMYBLBTV;
    @BindView(R.id.medical_redical_treat_TSJMYBLB_content)
    TextView TSJMYBLBTV;
    @BindView(R.id.medical_redical_treat_DWMC_content)
    TextView DWMCTV;
    @BindView(R.id.medical_redical_select_hosiptal_content)
    TextView selectHosiptalTV;
    @BindView(R.id.medical_redical_most_limit_content)
    TextView mostLimitTV;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medical_resident;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView touches the bound toolbar views and the presenter, so it runs after
        // super.onActivityCreated and again on every activity recreation, which starts a fresh
        // load each time.
        initView();
    }

    private void initView() {
        // The title comes from a string resource read through the application context rather than
        // this fragment's own context.
        setupToolbarWithPop(mToolbar, backIV, titleTV, SheBaoApp.getAppContext().getString(R.string.medical_redical_query));
        // Nothing else is drawn here; the content fields stay empty until showMedicalResidents
        // fills them.
        presenter.loadResident();
    }


    /**
     * Only index 0 is read, so a list with several entries shows just the first and an empty list
     * makes get(0) throw IndexOutOfBoundsException. Hospital and MAX_MONEY are shown as given, the
     * limit followed by the yuan sign; the other three fields go through AppUtils.nodataIfEmpty.
     */
    @Override
    public void showMedicalResidents(List<MedicalResidentBean.DataListBean> dataListBeans) {
        selectHosiptalTV.setText(dataListBeans.get(0).getHOSPITAL());
        mostLimitTV.setText(dataListBeans.get(0).getMAX_MONEY()+"元");
        JMYBLBTV.setText(AppUtils.nodataIfEmpty(dataListBeans.get(0).getJMYBLB()));
        TSJMYBLBTV.setText(AppUtils.nodataIfEmpty(dataListBeans.get(0).getTSJMYBLB()));
        DWMCTV.setText(AppUtils.nodataIfEmpty(dataListBeans.get(0).getDWMC()));
    }

    /**
     * Keeps just the latest subscription in the inherited field, so a second call replaces the
     * earlier reference.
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
        presenter = new MedicalResidentPresenter(SheBaoApp.getAppContext(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view, so the presenter is stopped once the
        // bound views are gone.
        presenter.cancel();
    }
}
