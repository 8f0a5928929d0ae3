/*
 * Shows the medical e-account screen: three text views filled from the first account record
 * returned by MedicalAccountPresenter. initPresenter builds the presenter with this fragment as
 * its view. onActivityCreated sets up the toolbar and asks for the account. The presenter answers
 * through the MedicalAccountView callbacks for loading state, login, subscription and data, and
 * onDestroyView cancels it once the views go away.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.medical.MedicalAccountPresenter;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalAccountBean;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalAccountView;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.List;

import rx.Subscription;

/**
 * Description: 医保电子账户查询
 */
public class MedicalAccountQueryFragment extends BaseFragmentPresenter<MedicalAccountPresenter> implements MedicalAccountView {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.medical_account_tv_card_content)
    TextView cardTV;
    @BindView(R.id.medical_account_tv_interest_content)
    TextView interestTV;
    @BindView(R.id.medical_account_tv_balance_content)
    TextView balanceTV;

    /**
     * 初始化View
     */
    private void initView() {
        //toolbar配置
        setupToolbarWithPop(mToolbar, backIV,
                titleTV, SheBaoApp.getAppContext().getString(R.string.medical_account_query));
        //加载数据
        presenter.loadAccount();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medical_account_query;
    }

    @Override
    public void showMedicalAccounts(List<MedicalAccountBean.DataListBean> accountBeanList) {
        // Only element 0 is read, so the list must not be empty or get(0) throws
        // IndexOutOfBoundsException; the SOCIAL_NO text passes through nodataIfEmpty while the two
        // amounts go through formatMoneyYuan.
        cardTV.setText(AppUtils.nodataIfEmpty(accountBeanList.get(0).getSOCIAL_NO()));
        interestTV.setText(AppUtils.formatMoneyYuan(accountBeanList.get(0).getBENYEAR_INTEREST()));
        balanceTV.setText(AppUtils.formatMoneyYuan(accountBeanList.get(0).getCARD_TOTAL()));
    }


    @Override
    public void addSubscription(Subscription subscription) {
        // Keeps the presenter's subscription in the field inherited from BaseFragmentPresenter,
        // overwriting any earlier one.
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
        // The presenter is created here, and initView calls presenter.loadAccount(), so this must
        // have run before onActivityCreated.
        presenter = new MedicalAccountPresenter(SheBaoApp.getAppContext(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By onActivityCreated the fragment's view exists, so the toolbar and text views can be
        // used and the load can start.
        initView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancellation follows super.onDestroyView, tying the presenter's work to the life of this
        // view.
        presenter.cancel();
    }

}
