/*
 * Acts as the medical insurance home page: a toolbar, an auto-turning picture banner and five text
 * tiles that each open a query screen. onAttach keeps the host as MainActivity. onActivityCreated
 * fills the banner id list and then builds the banner and the tile listeners, and onClick starts a
 * new fragment chosen by the tapped view's id. Banner turning follows visibility: it stops in
 * onPause and on hiding, and restarts every 5000 ms in onResume and on showing.
 */
package com.ice.shebaoapp_android.ui.fragment.medicalInsured;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.medical.MedicalDetailPresenter;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.ui.adapter.BannerViewHolder;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.medical.MedicalAccountPresenter;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.BannerHolderCreator;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 医疗保险Fragment主页面
 */
public class MedicalInsuredFragment extends BaseFragmentPresenter<MedicalDetailPresenter> implements
        View.OnClickListener, MedicalAccountPresenter {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;


    @BindView(R.id.social_tv_medical_account)
    TextView mMedicalAccountTV;
    @BindView(R.id.social_tv_oldage_payment)
    TextView mMedicalResidentTV;
    @BindView(R.id.social_tv_medical_payaccount)
    TextView mMedicalPayaccountTV;
    @BindView(R.id.social_tv_medical_consume)
    TextView mMedicalConsumeTV;
    @BindView(R.id.social_tv_medical_finalstatement)
    TextView mMedicalFinalStatementTV;


    @BindView(R.id.convenient)
    ConvenientBanner mConvenientBanner;
    /**
     * Drawable ids for three banner images, refilled by initBannerData.
     */
    private List<Integer> bannerResIds = new ArrayList<>();

    /**
     * Set in onAttach; the cast throws ClassCastException if the host activity is not a
     * MainActivity.
     */
    private MainActivity mainActivity;

    /**
     * 初始化轮播图资源
     */
    private void initBannerData() {
        // Clearing first keeps the list at three entries even if onActivityCreated runs again on
        // the same instance.
        bannerResIds.clear();
        bannerResIds.add(R.drawable.banner1);
        bannerResIds.add(R.drawable.banner2);
        bannerResIds.add(R.drawable.banner3);
    }

    /**
     * 初始化View
     */
    private void initView() {
        //toolbar配置
        setupToolbarWithPop(mToolbar, backIV,
                titleTV, SheBaoApp.getAppContext().getString(R.string.social_medical_insured));


        //广告图轮播
        List<String> banners = AppUtils.getBanners();
        // The creator makes a new BannerViewHolder each time the banner asks for a page holder,
        // and the pages are the strings from AppUtils.getBanners(); the indicator dots are centred
        // horizontally.
        mConvenientBanner
                .setPages(new BannerHolderCreator() {
                    @Override
                    public BannerViewHolder createHolder() {
                        return new BannerViewHolder();
                    }
                }, banners)
                .setPageIndicator(new int[]{R.drawable.indicator, R.drawable.indicator_focused}) //设置两个点作为翻页指示器
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);



        // 初始化监听
        mMedicalAccountTV.setOnClickListener(this);
        // All five tiles share this fragment as their listener; onClick tells them apart by view
        // id.
        mMedicalResidentTV.setOnClickListener(this);
        mMedicalPayaccountTV.setOnClickListener(this);
        mMedicalConsumeTV.setOnClickListener(this);
        mMedicalFinalStatementTV.setOnClickListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medical_insured;
    }


    @Override
    protected void initPresenter() {
        presenter = new MedicalDetailPresenter(SheBaoApp.getAppContext(), this);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The id list is refilled before initView builds the banner.
        initBannerData();
        initView();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View v) {
        // Each case pushes a fresh instance of the matching screen with start; an id not listed
        // here does nothing.
        switch (v.getId()) {
            case R.id.social_tv_oldage_payment:
                // The resident medical tile carries the id social_tv_oldage_payment.
                start(new MedicalResidentFragment());
                break;
            case R.id.social_tv_medical_account:
                start(new MedicalAccountQueryFragment());
                break;
            case R.id.social_tv_medical_payaccount:
                start(new MedicalPayAccountFragment());
                break;
            case R.id.social_tv_medical_consume:
                start(new MedicalConsumeQueryFragment());
                break;
            case R.id.social_tv_medical_finalstatement:
                start(new MedicalFinalStatementFragment());
                break;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops the turning and showing restarts it every 5000 ms, the same pair used by
        // onPause and onResume.
        if (hidden) {
            mConvenientBanner.stopTurning();
        } else {
            mConvenientBanner.startTurning(5 * 1000L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turning stops on every pause, so the banner does not advance while the fragment is in
        // the background; onResume starts it again.
        mConvenientBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Item 0 is set only once the banner has a view pager; startTurning runs either way.
        if (null != mConvenientBanner.getViewPager()) {
            mConvenientBanner.setcurrentitem(0);
        }
        // 5 * 1000L is 5000 ms per page; the L suffix makes the product a long.
        mConvenientBanner.startTurning(5 * 1000L);
    }
}
