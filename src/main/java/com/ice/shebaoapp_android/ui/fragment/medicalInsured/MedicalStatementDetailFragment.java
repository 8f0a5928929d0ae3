/*
 * Shows one medical final statement. newInstance copies fourteen string fields of a statement
 * entry into the argument Bundle under the static keys; once the activity is created, setupViews
 * reads them back into the text views, together with the current user's GRBH value from
 * AppUtils.getUser(). Text values pass through AppUtils.nodataIfEmpty and amounts through
 * AppUtils.formatMoneyYuan, while the serial is shown as stored. A DetailPresenter is created with
 * this fragment as its view.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.medical.DetailPresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalResidentPresenter;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalFinalStatementBean;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;

/**
 * Passes itself to DetailPresenter as a MedicalResidentPresenter, the interface it implements.
 */
public class MedicalStatementDetailFragment extends BaseFragmentPresenter<DetailPresenter> implements MedicalResidentPresenter {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.statement_detail_serial)
    TextView statementDetailSerialTV;
    @BindView(R.id.statement_detail_tv_socialcard_content)
    TextView socialcardTV;
    @BindView(R.id.statement_detail_tv_hospatal_content)
    TextView statementDetailHospatalTV;
    @BindView(R.id.statement_detail_tv_hospitaltime_content)
    TextView statementDetailHospitaltimeTV;
    @BindView(R.id.statement_detail_tv_doctornumber_content)
    TextView statementDetailDoctornumberTV;
    @BindView(R.id.statement_detail_tv_leaveoffices_content)
    TextView statementDetailLeaveofficesTV;
    @BindView(R.id.statement_detail_tv_leavediagnose_content)
    TextView leavediagnoseTV;
    @BindView(R.id.statement_detail_tv_leavetime_content)
    TextView statementDetailLeavetimeTV;
    @BindView(R.id.statement_detail_tv_medicalfee_content)
    TextView statementDetailMedicalfeeTV;
    @BindView(R.id.statement_detail_tv_QFJE_content)
    TextView QFJETV;
    @BindView(R.id.statement_detail_tv_baseinsured_content)
    TextView statementDetailBaseinsuredTV;
    @BindView(R.id.statement_detail_tv_biginsured_content)
    TextView statementDetailBiginsuredTV;
    @BindView(R.id.statement_detail_tv_orderly_content)
    TextView statementDetailOrderlyTV;
    @BindView(R.id.statement_detail_tv_type_content)
    TextView statementDetailTypeTV;
    @BindView(R.id.statement_detail_tv_tworefund_content)
    TextView statementDetailTworefundTV;

    /**
     * Cached from getArguments() in onActivityCreated; it is null when the fragment was built
     * without newInstance, in which case only the toolbar is set up.
     */
    private Bundle arguments;

    /**
     * Bundle keys shared by newInstance and setupViews, so each put needs a get under the
     * identical key. The values must also differ from one another, because a repeated key would
     * let the later put overwrite the earlier one in the Bundle.
     */
    public static String serialKey = "statementdetailserial";
    public static String hospitalKey = "statementdetailhospatal";
    public static String hospitalTimeKey = "statementdetailhospitaltime";
    public static String doctorNumberKey = "statementdetaildoctornumber";
    public static String leaveOfficesKey = "statementdetailleaveoffices";
    public static String leaveTimeKey = "statementdetailleavetime";
    public static String medicalFeeKey = "statementdetailmedicalfee";
    public static String baseInsuredKey = "statementDetailBbaseinsured";
    public static String bigInsuredKey = "statementDetailBiginsured";
    public static String orderlyKey = "statementDetailOderly";
    public static String typeKey = "statementDetailTtype";
    public static String twoRefundKey = "statementDetailTworefund";
    public static String qfjeKey = "QFJE";//起付金额
    public static String chuyzdKey = "CHUYZD";//出院诊断

    /**
     * Puts the data in the arguments rather than in fields, so the values survive when the system
     * recreates the fragment from its saved arguments. dataListBean must be non-null since every
     * getter is called on it; null getter results are stored as they are and reach the AppUtils
     * formatting later.
     */
    public static MedicalStatementDetailFragment newInstance(MedicalFinalStatementBean.DataListBean dataListBean) {
        MedicalStatementDetailFragment fragment = new MedicalStatementDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString(serialKey, dataListBean.getSETTLE_NO());
        arguments.putString(hospitalKey, dataListBean.getHOSPITAL_NAME());
        arguments.putString(hospitalTimeKey, dataListBean.getINHS_TIME());
        arguments.putString(doctorNumberKey, dataListBean.getJIUZ_NO());
        arguments.putString(leaveOfficesKey, dataListBean.getLEAVE_HOSPITA());
        arguments.putString(leaveTimeKey, dataListBean.getOUTHS_TIME());
        arguments.putString(medicalFeeKey, dataListBean.getMEDICAL_TOTAL());
        arguments.putString(baseInsuredKey, dataListBean.getFUND_PAY());
        arguments.putString(bigInsuredKey, dataListBean.getDBYB_MONEY());
        arguments.putString(orderlyKey, dataListBean.getGWYYB_MONEY());
        arguments.putString(typeKey, dataListBean.getJIUZ_CATE());
        arguments.putString(twoRefundKey, dataListBean.getECBC_MONEY());
        arguments.putString(qfjeKey, dataListBean.getQFJE());
        arguments.putString(chuyzdKey, dataListBean.getCHUYZD());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medical_statement_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read after super so that setupViews sees the Bundle written by newInstance.
        arguments = getArguments();
        setupViews();
    }

    /**
     * Each view is filled from the key newInstance wrote for it; for example, hospitalKey ends up
     * in statementDetailHospatalTV and chuyzdKey in leavediagnoseTV.
     */
    private void setupViews() {
        setupToolbarWithPop(mToolbar, backIV, titleTV, SheBaoApp.getAppContext().getString(R.string.medical_statement_detail_query));
        if (arguments != null) {
            // The social card number comes from the stored user, not from the statement bundle; a
            // null from AppUtils.getUser() would fail on getGRBH().
            UserBean.DataListBean dataListBean = AppUtils.getUser();
            socialcardTV.setText(AppUtils.nodataIfEmpty(dataListBean.getGRBH()));
            // The serial is the only bundle value shown without the empty-value helper.
            statementDetailSerialTV.setText(arguments.getString(serialKey));
            statementDetailHospatalTV.setText(AppUtils.nodataIfEmpty(arguments.getString(hospitalKey)));
            statementDetailHospitaltimeTV.setText(AppUtils.nodataIfEmpty(arguments.getString(hospitalTimeKey)));
            statementDetailDoctornumberTV.setText(AppUtils.nodataIfEmpty(arguments.getString(doctorNumberKey)));
            statementDetailLeaveofficesTV.setText(AppUtils.nodataIfEmpty(arguments.getString(leaveOfficesKey)));
            statementDetailLeavetimeTV.setText(AppUtils.nodataIfEmpty(arguments.getString(leaveTimeKey)));
            leavediagnoseTV.setText(AppUtils.nodataIfEmpty(arguments.getString(chuyzdKey)));
            // Six amounts (medical fee, QFJE, base, big, orderly and two-refund) are formatted as
            // yuan by AppUtils.formatMoneyYuan, while the other text values use nodataIfEmpty.
            statementDetailMedicalfeeTV.setText(AppUtils.formatMoneyYuan(arguments.getString(medicalFeeKey)));
            QFJETV.setText(AppUtils.formatMoneyYuan(arguments.getString(qfjeKey)));
            statementDetailBaseinsuredTV.setText(AppUtils.formatMoneyYuan(arguments.getString(baseInsuredKey)));
            statementDetailBiginsuredTV.setText(AppUtils.formatMoneyYuan(arguments.getString(bigInsuredKey)));
            statementDetailOrderlyTV.setText(AppUtils.formatMoneyYuan(arguments.getString(orderlyKey)));
            statementDetailTypeTV.setText(AppUtils.nodataIfEmpty(arguments.getString(typeKey)));
            statementDetailTworefundTV.setText(AppUtils.formatMoneyYuan(arguments.getString(twoRefundKey)));
        }
    }

    @Override
    protected void initPresenter() {
        // The presenter gets the application context rather than the fragment's own context, plus
        // this fragment as its MedicalResidentPresenter.
        presenter = new DetailPresenter(SheBaoApp.getAppContext(), this);
    }
}
