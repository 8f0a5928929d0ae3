/*
 * Displays one insured person's basic details, read only, from values fixed when the fragment is
 * built. newInstance takes a UserBean.DataListBean and formats each field through AppUtils: empty
 * values become the no-data text, the date field is formatted and the sex code is converted. It
 * stores the resulting strings in the arguments Bundle under the public key constants. initViews,
 * run from onActivityCreated, reads those arguments back into the eight text views, so the
 * fragment must be created through newInstance.
 */
package com.ice.shebaoapp_android.ui.fragment.personcenter;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.presenter.insured.InsuredInfoPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.insured.PersonInsuredPresenter;
import com.ice.shebaoapp_android.util.AppUtils;

public class PersonBaseInfoFragment extends BaseFragmentPresenter<InsuredInfoPresenter> implements PersonInsuredPresenter {
    /**
     * Bundle keys shared by newInstance and initViews. They are static but not final, so
     * reassigning one at runtime would make later reads miss values written under the old key.
     */
    public static String personNameKey = "personname";
    public static String personSexKey = "personsex";
    public static String personIdentityKey = "personidentity";
    public static String personSheBaoCardKey = "personshebaocard";
    public static String bankNameKey = "bankname";
    public static String bookbuildingKey = "bookbuilding";
    public static String socialNameKey = "SocialName";
    public static String unitNameKey = "unitname";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.person_base_name_content)
    TextView personNameTV;
    @BindView(R.id.person_base_sex_content)
    TextView personSexTV;
    @BindView(R.id.person_base_shebao_card_content)
    TextView personShebaoCardTV;
    @BindView(R.id.person_base_shebao_cardnum_content)
    TextView personSheBaoCardnumTV;
    @BindView(R.id.person_base_bank_name_content)
    TextView personBankNameTV;
    @BindView(R.id.person_base_bookbuilding_content)
    TextView bookbuildingTV;
    @BindView(R.id.person_base_tv_socialcompany_content)
    TextView socialCompanyTV;
    @BindView(R.id.person_base_tv_unitname_content)
    TextView unitNameTV;

    /**
     * userBean must not be null. Each value is turned into display text here, before it reaches
     * the Bundle, so initViews only copies strings.
     */
    public static PersonBaseInfoFragment newInstance(UserBean.DataListBean userBean){
        PersonBaseInfoFragment fragment = new PersonBaseInfoFragment();
        Bundle args = new Bundle();
        args.putString(personNameKey, AppUtils.nodataIfEmpty(userBean.getAAC003()));
        args.putString(personSexKey,AppUtils.genderFromCode(userBean.getAAC004()));
        args.putString(personIdentityKey,AppUtils.nodataIfEmpty(userBean.getAAC002()));
        args.putString(personSheBaoCardKey,AppUtils.nodataIfEmpty(userBean.getAAZ500()));
        args.putString(bankNameKey,AppUtils.nodataIfEmpty(userBean.getAAE008()));
        // AAC006 goes through AppUtils.formatDate rather than nodataIfEmpty, so how an empty value
        // looks depends on formatDate.
        args.putString(bookbuildingKey, AppUtils.formatDate(userBean.getAAC006()));
        args.putString(socialNameKey,AppUtils.nodataIfEmpty(userBean.getCBAREA()));
        args.putString(unitNameKey,AppUtils.nodataIfEmpty(userBean.getDWMC()));
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(){
        // Null if the fragment was not made by newInstance; in that case the first getString call
        // below throws NullPointerException.
        Bundle args = getArguments();
        setupToolbarWithPop(mToolbar,backIV,titleTV,SheBaoApp.getAppContext().getString(R.string.person_base_info_query));
        personNameTV.setText(args.getString(personNameKey));
        // The sex shown is derived from the identity number
        personSexTV.setText(AppUtils.genderFromIdCard(args.getString(personIdentityKey)));
        // This view receives the identity number, the same value the sex is derived from; the card
        // number under personSheBaoCardKey goes to the next view.
        personShebaoCardTV.setText(args.getString(personIdentityKey));
        personSheBaoCardnumTV.setText(args.getString(personSheBaoCardKey));
        personBankNameTV.setText(args.getString(bankNameKey));
        bookbuildingTV.setText(args.getString(bookbuildingKey));
        socialCompanyTV.setText(args.getString(socialNameKey));
        unitNameTV.setText(args.getString(unitNameKey));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_base_info;
    }

    @Override
    protected void initPresenter() {
        presenter = new InsuredInfoPresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }
}
