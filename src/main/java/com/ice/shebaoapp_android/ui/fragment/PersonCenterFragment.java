/*
 * Shows the personal-center tab: a toolbar and message icon, the user's name and cached avatar,
 * two entries that open detail fragments, and an exit button that logs out. The user record comes
 * from AppUtils.getUser when the view is set up in onActivityCreated. It is kept in userInfo so
 * the base-info entry can hand it on. The message icon follows the same "newmessagemq" flag as the
 * other tabs.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.insured.InsuredStatusPresenter;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.ui.activity.MessageMqActivity;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.fragment.personcenter.PersonBaseInfoFragment;
import com.ice.shebaoapp_android.ui.fragment.personcenter.PersonageInsuredInfoFragment;
import com.ice.shebaoapp_android.ui.insured.PersonInsuredBasePresenter;
import com.ice.shebaoapp_android.ui.widget.CircleImageView;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.PrefUtils;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class PersonCenterFragment extends BaseFragmentPresenter<InsuredStatusPresenter> implements View.OnClickListener, PersonInsuredBasePresenter {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView mBackView;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.main_title_iv_message)
    ImageView messageIV;
    @BindView(R.id.center_headimage)
    CircleImageView mCircleImageView;
    @BindView(R.id.center_tv_personinfo)
    TextView baseInfoTV;
    @BindView(R.id.center_tv_insured_info)
    TextView insuredInfoTV;
    @BindView(R.id.person_tv_name)
    TextView personNameTV;
    @BindView(R.id.personcenter_exit)
    Button exitBT;

    /**
     * Read once in initView and may be null; onClick passes it unchanged to
     * PersonBaseInfoFragment.newInstance.
     */
    private UserBean.DataListBean userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_center;
    }

    @Override
    protected void initPresenter() {
        // The presenter is bound to the application context, not the host activity.
        presenter = new InsuredStatusPresenter(SheBaoApp.getAppContext(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {

        setupToolbar(mToolbar, mBackView, titleTV, SheBaoApp.getAppContext().getString(R.string.main_center));

        // Draws the unread icon only when the stored "newmessagemq" flag is true; a missing key
        // counts as false.
        if (PrefUtils.getBoolean("newmessagemq", false)) {
            messageIV.setBackgroundResource(R.drawable.newmessage);
        } else {
            messageIV.setBackgroundResource(R.drawable.message);
        }
        messageIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the unread flag if it is set, re-reads it to choose the icon, then opens
                // MessageMqActivity.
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

        baseInfoTV.setOnClickListener(this);
        insuredInfoTV.setOnClickListener(this);
        exitBT.setOnClickListener(this);

        //个人基本信息
        userInfo = AppUtils.getUser();
        // With no stored user, the name and avatar keep whatever the layout shows.
        if (userInfo != null) {
            if (userInfo.getAAC003() != null) {
                personNameTV.setText(userInfo.getAAC003());
            }
            // The avatar cache key is the two fields joined as strings, so a null field adds the
            // text "null". Nothing is drawn on a cache miss.
            Bitmap bitmap = AppUtils.getCachedBitmap(userInfo.getAAC002()+userInfo.getAAE005());
            if(bitmap!=null) {
                mCircleImageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Routes taps by view id, and ids other than the three handled here are ignored.
        switch (view.getId()) {
            case R.id.center_tv_personinfo:
                start(PersonBaseInfoFragment.newInstance(userInfo));
                break;
            case R.id.center_tv_insured_info:
                start(new PersonageInsuredInfoFragment());
                break;
            case R.id.personcenter_exit:
                // Exit ends the session and returns to the login screen.
                PrefUtils.putBoolean("islogin", false);
                // Also resets the first-city-choice flag, then dismisses any loading dialog before
                // handing off to gotoLogin.
                PrefUtils.putBoolean("isfirstchoosecity", false);
                dismissLoadingDialog();
                gotoLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Supplies the horizontal slide animator for this fragment's own transitions.
     */
    @Override
    protected FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
