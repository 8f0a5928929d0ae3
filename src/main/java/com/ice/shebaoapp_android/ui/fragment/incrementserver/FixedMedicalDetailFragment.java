/*
 * Shows one medical institution record as labelled text rows. newInstance copies nine string
 * fields of a FixedMedicalBean.DataListBean into the argument Bundle under the static keys.
 * initViews reads them back with the same keys once the activity is created and passes each
 * through AppUtils.nodataIfEmpty. Because the data lives in the arguments, it survives the
 * fragment being recreated by the system.
 */
package com.ice.shebaoapp_android.ui.fragment.incrementserver;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.model.FixedMedicalBean;
import com.ice.shebaoapp_android.ui.base.BaseFragment;
import com.ice.shebaoapp_android.util.AppUtils;

public class FixedMedicalDetailFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.fixex_medical_photo)
    ImageView medicalPhotoIV;
    @BindView(R.id.fixed_medical_tv_hosptial_titile)
    TextView hosptialTitleTV;
    @BindView(R.id.fixed_medical_tv_hosptialid_content)
    TextView hosptialidTV;
    @BindView(R.id.fixed_medical_tv_districtdescr_content)
    TextView districtdescrTV;
    @BindView(R.id.fixed_medical_tv_organrank_content)
    TextView organrankTV;
    @BindView(R.id.fixed_medical_tv_organsortid_content)
    TextView organsortidTV;
    @BindView(R.id.fixed_medical_tv_address_content)
    TextView addressTV;
    @BindView(R.id.fixed_medical_tv_postcode_content)
    TextView postcodeTV;
    @BindView(R.id.fixed_medical_tv_telephone_content)
    TextView telphoneTV;
    @BindView(R.id.fixed_medical_tv_email_content)
    TextView emailTV;

    /**
     * These keys are shared by newInstance and initViews; a key changed in one place must match
     * the other, or that row reads null.
     */
    private static String photoKey = "photo";
    private static String hospitalTitleKey = "hosptialtitle";
    private static String hospitalIdKey = "hosptialid";
    private static String districtDescrKey = "districtdescr";
    private static String organRankKey = "organrank";
    private static String organSortIdKey = "organsortid";
    private static String addressKey = "address";
    private static String postcodeKey = "postcode";
    private static String telephoneKey = "telephone";
    private static String emailKey = "email";

    /**
     * This is the only place arguments are set; a fragment built with the plain constructor has
     * null arguments, and initViews would then fail on bundle.getString.
     */
    public static FixedMedicalDetailFragment newInstance(FixedMedicalBean.DataListBean bean){
        FixedMedicalDetailFragment f = new FixedMedicalDetailFragment();
        Bundle bundle = new Bundle();
        // A value may be null if the bean's getter returns null; Bundle stores the null string as
        // it is.
        bundle.putString(hospitalTitleKey,bean.getHOSPITALDESCR());
        bundle.putString(hospitalIdKey,bean.getHOSPITALID());
        bundle.putString(districtDescrKey,bean.getDISTRICTDESCR());
        bundle.putString(organRankKey,bean.getORGANRANK());
        bundle.putString(organSortIdKey,bean.getORGANSORTID());
        bundle.putString(addressKey,bean.getADDRESS());
        bundle.putString(postcodeKey,bean.getPOSTCODE());
        bundle.putString(telephoneKey,bean.getTELEPHONE());
        bundle.putString(emailKey,bean.getEMAIL());
        f.setArguments(bundle);
        return f;
    }

    private void initViews(){
        // Read at view setup rather than kept in a field, so a recreated fragment uses the
        // restored arguments.
        Bundle bundle = getArguments();
        // The title is a fixed literal and is not taken from the bundle.
        setupToolbarWithPop(mToolbar,backIV,titleTV,"药店详情");
        // Each row goes through nodataIfEmpty, so empty or null values are handled by that helper
        // rather than set directly.
        hosptialTitleTV.setText(AppUtils.nodataIfEmpty(bundle.getString(hospitalTitleKey)));
        hosptialidTV.setText(AppUtils.nodataIfEmpty(bundle.getString(hospitalIdKey)));
        districtdescrTV.setText(AppUtils.nodataIfEmpty(bundle.getString(districtDescrKey)));
        organrankTV.setText(AppUtils.nodataIfEmpty(bundle.getString(organRankKey)));
        organsortidTV.setText(AppUtils.nodataIfEmpty(bundle.getString(organSortIdKey)));
        addressTV.setText(AppUtils.nodataIfEmpty(bundle.getString(addressKey)));
        postcodeTV.setText(AppUtils.nodataIfEmpty(bundle.getString(postcodeKey)));
        telphoneTV.setText(AppUtils.nodataIfEmpty(bundle.getString(telephoneKey)));
        emailTV.setText(AppUtils.nodataIfEmpty(bundle.getString(emailKey)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fixed_medical_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The rows are filled after super, when the bound views already exist.
        initViews();
    }
}
