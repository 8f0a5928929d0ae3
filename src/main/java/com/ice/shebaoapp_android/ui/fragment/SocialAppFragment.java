/*
 * Shows the home tab: a toolbar with a message icon, a text line and unread marker filled in
 * through MessageListPresenter, an auto-turning image banner, and eight entries that each push an
 * insurance topic fragment. Setup happens in initView from onActivityCreated, which starts the
 * message loads and builds the banner. The presenter reports back through the CityListView
 * callbacks, which update views, store its subscription and show or hide the loading dialog.
 * Banner turning is started and stopped from the resume, pause, hidden and visibility-hint hooks.
 * Entry taps are refused until a city flag is set.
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
import com.ice.shebaoapp_android.presenter.MessageListPresenter;
import com.ice.shebaoapp_android.ui.activity.ChooseCityActivity;
import com.ice.shebaoapp_android.ui.activity.MessageMqActivity;
import com.ice.shebaoapp_android.ui.adapter.BannerViewHolder;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.contract.CityListView;
import com.ice.shebaoapp_android.ui.fragment.ageinsured.AgeInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.bearinsured.BearInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.injuryTreatment.InjuryInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.outwork.OutworkInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.InsuredLawsFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.PersonalConsumeFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.WorkGuideFragment;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.BannerHolderCreator;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.DialogUtil;
import com.ice.shebaoapp_android.util.PrefUtils;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import rx.Subscription;

public class SocialAppFragment extends BaseFragmentPresenter<MessageListPresenter> implements View.OnClickListener, CityListView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.convenient)
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.social_tv_aged_insured)
    TextView mAgedInsuredTV;
    @BindView(R.id.social_tv_medical_insured)
    TextView mMedicalInsuredTV;
    @BindView(R.id.social_tv_injury_insured)
    TextView mInjuryInsuredTV;
    @BindView(R.id.social_tv_bear_insured)
    TextView mBearInsuredTV;
    @BindView(R.id.social_tv_outwork_insured)
    TextView mOutworkInsuredTV;
    @BindView(R.id.social_tv_paymentinfo)
    TextView paymentInfoTV;
    @BindView(R.id.social_tv_laws_insured)
    TextView mLawsInsuredTV;
    @BindView(R.id.social_tv_work_guide)
    TextView mWorkGuideTV;
    @BindView(R.id.back_iv)
    ImageView backView;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.message)
    TextView messageInfoTV;
    @BindView(R.id.main_title_iv_message)
    ImageView messageIV;

    private int tabIndex = 0;
    private int pageCount = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    public void showMessage(String message) {
        // Displays the message text the presenter passes in, replacing what the view showed.
        messageInfoTV.setText(message);
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // Keeps the presenter's subscription in the inherited subscription field, replacing any
        // earlier one.
        this.subscription = subscription;
    }

    @Override
    public void showNewMessage() {
        // Only switches to the unread icon. Apart from initView's first choice, only the
        // message-icon tap can switch it back.
        messageIV.setBackgroundResource(R.drawable.newmessage);
    }

    @Override
    public void showLoading() {
        // The loading-dialog and login callbacks map straight onto the base fragment's helpers.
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
        // The presenter gets the application context and this fragment as its CityListView.
        presenter = new MessageListPresenter(SheBaoApp.getAppContext(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        setupToolbar(mToolbar, backView, titleTV, SheBaoApp.getAppContext().getString(R.string.main_title));

        // Picks the icon from the stored "newmessagemq" flag, defaulting to the plain icon when
        // the key is absent.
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


        //首页消息
        presenter.loadMessages();
        presenter.loadNewMessages();
        //广告
        initBanner();

        // Every entry below goes through onClick, which checks the city flag first.
        mAgedInsuredTV.setOnClickListener(this);
        mMedicalInsuredTV.setOnClickListener(this);
        mInjuryInsuredTV.setOnClickListener(this);
        mBearInsuredTV.setOnClickListener(this);
        mOutworkInsuredTV.setOnClickListener(this);
        mLawsInsuredTV.setOnClickListener(this);
        mWorkGuideTV.setOnClickListener(this);
        paymentInfoTV.setOnClickListener(this);
    }

    public void initBanner() {
        // The page list comes from AppUtils.getBanners, and each page gets a new BannerViewHolder
        // from the creator below.
        final List<String> networkImages = AppUtils.getBanners();
        // setPages returns the banner, so the indicator drawables and centred alignment can be
        // chained. The indicator array lists the two drawables in the order given.
        mConvenientBanner.setPages(new BannerHolderCreator() {

            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }

            @Override
            public Object createHolder() {
                // createHolder delegates to createViewHolder, so each call yields a fresh holder.
                return createViewHolder();
            }
        }, networkImages)
                .setPageIndicator(new int[]{R.drawable.indicator, R.drawable.indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    /**
     * 跳转至城市选择界面
     */
    public void openChooseCity() {
        openActivity(ChooseCityActivity.class);
    }

    @Override
    public void onClick(View view) {
        // Without the "ISCHOOSECITY" flag no entry opens, and a confirm dialog offers the city
        // picker instead. The tapped entry is not opened afterwards, so the user must tap again
        // once a city is set.
        if (!PrefUtils.getBoolean("ISCHOOSECITY", false)) {
            DialogUtil.showConfirmDialog(activity, "请设置参保地", new DialogUtil.ConfirmListener() {
                @Override
                public void onConfirm() {
                    openChooseCity();
                }
            });
        } else {
            // With a city set, the view id picks which topic fragment to push, and unknown ids do
            // nothing.
            switch (view.getId()) {
                case R.id.social_tv_aged_insured:
                    start(new AgeInsuredFragment());
                    break;
                case R.id.social_tv_medical_insured:
                    start(new MedicalInsuredFragment());
                    break;
                case R.id.social_tv_injury_insured:
                    start(new InjuryInsuredFragment());
                    break;
                case R.id.social_tv_bear_insured:
                    start(new BearInsuredFragment());
                    break;
                case R.id.social_tv_outwork_insured:
                    start(new OutworkInsuredFragment());
                    break;
                case R.id.social_tv_paymentinfo:
                    start(new PersonalConsumeFragment());
                    break;
                case R.id.social_tv_laws_insured:
                    start(new InsuredLawsFragment());
                    break;
                case R.id.social_tv_work_guide:
                    start(new WorkGuideFragment());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is cancelled each time the view is destroyed, after the superclass
        // teardown. A new view requests its messages again from initView.
        presenter.cancel();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being hidden by the fragment manager stops the banner, and being shown restarts it with
        // 5000 as the turning interval.
        if (hidden)
            mConvenientBanner.stopTurning();
        else
            mConvenientBanner.startTurning(5000);
    }

    //开始自动翻页
    @Override
    public void onResume() {
        // Resume and pause bracket the turning, so the banner does not keep turning while the page
        // is paused.
        super.onResume();
        //开始自动翻页
        mConvenientBanner.startTurning(5000);
    }

    //停止翻页
    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        mConvenientBanner.stopTurning();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // FirstSocialFragment forwards its tab's hidden state here, so switching tabs starts or
        // stops the banner through this method.
        if (isVisibleToUser)
            mConvenientBanner.startTurning(5000);
        else
            mConvenientBanner.stopTurning();
    }

}
