/*
 * Shows one person's old-age insurance account summary. After the activity is created, the toolbar
 * is set up and the presenter is asked to load the account. The presenter then drives this view
 * through its callbacks: it toggles the loading dialog, hands over its subscription, redirects to
 * login, or delivers the records to showOldAccounts. The pending request is cancelled when the
 * view is destroyed.
 */
package com.ice.shebaoapp_android.ui.fragment.ageinsured;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.QueryOldAccount;
import com.ice.shebaoapp_android.presenter.payment.OldAccountPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.oldaccount.QueryOldAccountView;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.List;

import rx.Subscription;

public class AgeAccountFragment extends BaseFragmentPresenter<OldAccountPresenter>
        implements QueryOldAccountView{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.account_tv_build_data_content)
    TextView buildDataTV;
    @BindView(R.id.account_tv_type_content)
    TextView typeTV;
    @BindView(R.id.account_tv_state_content)
    TextView stateTV;
    @BindView(R.id.account_tv_addup_content)
    TextView addUpTV;
    @BindView(R.id.account_tv_personal_payment_content)
    TextView personalPaymentTV;
    @BindView(R.id.account_tv_wipein_interest_content)
    TextView wipeinInterestTV;
    @BindView(R.id.account_tv_payment_interest_content)
    TextView paymentInterestTV;
    @BindView(R.id.account_tv_wipein_balance_content)
    TextView wipeinBalanceTV;
    @BindView(R.id.account_tv_payment_balance_content)
    TextView paymentBalanceTV;
    @BindView(R.id.account_tv_total_content)
    TextView totalTV;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_age_old_account;
    }

    private void initView() {
        //初始化Toolbar
        setupToolbarWithPop(mToolbar, backIV, titleTV, SheBaoApp.getAppContext().getString(R.string.oldage_account_query));

        presenter.loadOldAccount();
    }

    /**
     * Only the first record is read, so the list must hold at least one entry. Creation time gets
     * special handling: the text "null" shows the no-data string, and anything else goes through
     * formatYearMonth. Type and state fall back through nodataIfEmpty, and each of the seven
     * amounts is formatted with formatMoneyYuan.
     */
    @Override
    public void showOldAccounts(List<QueryOldAccount.DataListBean> oldaccounts) {
        String nodata = SheBaoApp.getAppContext().getString(R.string.nodata);
        // Compares against the literal string "null", not a null reference; an actual null
        // reference fails this test and lands in the else branch.
        if("null".equals(oldaccounts.get(0).getCREATE_TIME())){
            buildDataTV.setText(nodata);
        }else {
            buildDataTV.setText(AppUtils.formatYearMonth(oldaccounts.get(0).getCREATE_TIME()));
        }
        typeTV.setText(AppUtils.nodataIfEmpty(oldaccounts.get(0).getACCOUNT_TYPE()));
        stateTV.setText(AppUtils.nodataIfEmpty(oldaccounts.get(0).getACCOUNT_STATE()));
        addUpTV.setText(AppUtils.formatMoneyYuan(oldaccounts.get(0).getUNIT_TOTAL()));
        personalPaymentTV.setText(AppUtils.formatMoneyYuan(oldaccounts.get(0).getPERSON_TOTAL()));
        wipeinInterestTV.setText(AppUtils.formatMoneyYuan(oldaccounts.get(0).getCUTIN_INTEREST()));
        paymentInterestTV.setText(AppUtils.formatMoneyYuan(oldaccounts.get(0).getDELTA_INTEREST()));
        wipeinBalanceTV.setText(AppUtils.formatMoneyYuan(oldaccounts.get(0).getUNIT_BALANCE()));
        paymentBalanceTV.setText(AppUtils.formatMoneyYuan(oldaccounts.get(0).getPERSON_BALANCE()));
        totalTV.setText(AppUtils.formatMoneyYuan(oldaccounts.get(0).getTOTAL_MONEY()));
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // Keeps the presenter's subscription in the inherited field, replacing any earlier one.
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
        // Invoked through the view interface; hands off to the base class's login navigation.
        gotoLogin();
    }

    @Override
    protected void initPresenter() {
        // The application context is passed rather than the fragment's own, and this fragment
        // serves as the presenter's view.
        presenter=new OldAccountPresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asks the presenter to cancel its pending request once the views are torn down.
        presenter.cancelRequest();
    }
}
