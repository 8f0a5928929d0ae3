/*
 * Shows the detail of one insurance type: its state, its first insured year and month, and two
 * month counts. newInstance packs five strings under fixed keys, and initViews, called from
 * onActivityCreated, reads them back. The title serves both as the toolbar text and to choose
 * which rows appear. For the resident medical insurance title both month rows are hidden; for any
 * other title each count is shown with the 月 suffix or as the no-data text.
 */
package com.ice.shebaoapp_android.ui.fragment.personcenter;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.insured.InsuredListPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.insured.PersonInsuredAltPresenter;
import com.ice.shebaoapp_android.util.AppUtils;

public class PersonageInsuredDetailInfoFragment extends BaseFragmentPresenter<InsuredListPresenter> implements PersonInsuredAltPresenter{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.personage_insured_state_content)
    TextView stateTV;
    @BindView(R.id.personage_insured_first_time_content)
    TextView timeTV;
    @BindView(R.id.personage_insured_actual_months_content)
    TextView actualMonthTV;
    @BindView(R.id.personage_insured_months_content)
    TextView insuredMonthTV;
    @BindView(R.id.personage_insured_rl_actual_months)
    RelativeLayout actualMonthRL;
    @BindView(R.id.personage_insured_rl_months)
    RelativeLayout insuredMonthRL;


    /**
     * The keys are literal strings that must match those read in initViews; any argument may be
     * null except title, which initViews compares with equals.
     */
    public static PersonageInsuredDetailInfoFragment newInstance(String state,String firstTime,String count,String shitong,String title){
        PersonageInsuredDetailInfoFragment fragment = new PersonageInsuredDetailInfoFragment();
        Bundle args = new Bundle();
        args.putString("STATE",state);
        args.putString("FIRSTTIME",firstTime);
        args.putString("COUNT",count);
        args.putString("SHITONG",shitong);
        args.putString("title",title);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(){
        Bundle args = getArguments();
        // Must be non-null: the equals call below throws NullPointerException otherwise, and
        // getArguments itself is null unless newInstance built the fragment.
        String type = args.getString("title");
        setupToolbarWithPop(mToolbar,backIV,titleTV,type);
        stateTV.setText(args.getString("STATE"));
        // FIRSTTIME is passed through AppUtils.formatYearMonth before display.
        timeTV.setText(AppUtils.formatYearMonth(args.getString("FIRSTTIME")));
        // Resident medical insurance has no month counts to show
        if(type.equals("居民医保")){
            actualMonthRL.setVisibility(View.GONE);
            insuredMonthRL.setVisibility(View.GONE);
        }else{
            // The literal text "null", an empty or a missing value is shown as the nodata string.
            if ("null".equals(args.getString("COUNT")) || TextUtils.isEmpty(args.getString("COUNT"))){
                actualMonthTV.setText(SheBaoApp.getAppContext().getString(R.string.nodata));
            }else{
                // Example: a COUNT of "36" is shown as "36月". The nodataIfEmpty call cannot change
                // the value here, because the empty case was already handled above.
                actualMonthTV.setText(AppUtils.nodataIfEmpty(args.getString("COUNT")) + "月");
            }
            // args.get returns the same String as getString for this key. SHITONG follows the same
            // rules as COUNT, so "null" or "" shows the no-data text and "240" shows "240月".
            if ("null".equals(args.get("SHITONG")) || TextUtils.isEmpty(args.getString("SHITONG"))){
                insuredMonthTV.setText(SheBaoApp.getAppContext().getString(R.string.nodata));
            }else{
                insuredMonthTV.setText(AppUtils.nodataIfEmpty(args.getString("SHITONG")) + "月");
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personage_insure_detail;
    }

    @Override
    protected void initPresenter() {
        presenter = new InsuredListPresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }
}
