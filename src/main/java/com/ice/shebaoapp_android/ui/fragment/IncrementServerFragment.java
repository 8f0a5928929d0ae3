/*
 * Shows the services tab page: a toolbar with a title and a message icon, plus two entries that
 * push detail fragments with a horizontal slide. The unread flag stored in PrefUtils under
 * "newmessagemq" decides which message icon is drawn, both when the view is set up and when the
 * icon is tapped. Setup runs from onActivityCreated, and onClick routes taps on the two entries by
 * view id.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.injury.InjuryInfoPresenter;
import com.ice.shebaoapp_android.ui.activity.MessageMqActivity;
import com.ice.shebaoapp_android.ui.admission.FixedMedicalPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.fragment.incrementserver.AdmintionInstitutionFragment;
import com.ice.shebaoapp_android.ui.fragment.incrementserver.FixedMedicalFragment;
import com.ice.shebaoapp_android.util.PrefUtils;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class IncrementServerFragment extends BaseFragmentPresenter<InjuryInfoPresenter>
        implements View.OnClickListener, FixedMedicalPresenter {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView mBackView;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.main_title_iv_message)
    ImageView messageIV;
    @BindView(R.id.server_tv_medical)
    TextView medicalTV;
    @BindView(R.id.server_tv_business_pay)
    TextView institutionTV;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_increment_server;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets the application context rather than the activity, together with this
        // fragment.
        presenter = new InjuryInfoPresenter(SheBaoApp.getAppContext(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        setupToolbar(mToolbar, mBackView, titleTV, SheBaoApp.getAppContext().getString(R.string.main_server));

        // The icon follows the stored unread flag, and a key that was never written counts as
        // false, giving the plain icon.
        if (PrefUtils.getBoolean("newmessagemq", false)) {
            messageIV.setBackgroundResource(R.drawable.newmessage);
        } else {
            messageIV.setBackgroundResource(R.drawable.message);
        }
        messageIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap clears the unread flag if it is set, re-reads it to choose the icon, then
                // opens MessageMqActivity.
                if (PrefUtils.getBoolean("newmessagemq", false)) {
                    PrefUtils.putBoolean("newmessagemq", false);
                }
                if (PrefUtils.getBoolean("newmessagemq", false)) {
                    messageIV.setBackgroundResource(R.drawable.newmessage);
                } else {
                    messageIV.setBackgroundResource(R.drawable.message);
                }
                openActivity(MessageMqActivity.class);
            }
        });

        medicalTV.setOnClickListener(this);
        institutionTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Routes by view id: medicalTV opens FixedMedicalFragment, institutionTV
        // (server_tv_business_pay) opens AdmintionInstitutionFragment, and any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.server_tv_medical:
                start(new FixedMedicalFragment());
                break;
            case R.id.server_tv_business_pay:
                start(new AdmintionInstitutionFragment());
                break;
            default:
                break;
        }
    }

    /**
     * Supplies the horizontal slide animator for this fragment's transitions.
     */
    @Override
    protected FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
