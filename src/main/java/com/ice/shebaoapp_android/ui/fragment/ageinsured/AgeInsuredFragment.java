/*
 * Menu screen for old-age insurance: two text items open the payment and account query screens,
 * and an image banner fills the header. After the activity is created, the banner id list is
 * rebuilt and the views are set up. Auto-turning of the banner then follows the lifecycle: it
 * starts on resume or when the fragment is shown, and stops on pause or when it is hidden.
 */
package com.ice.shebaoapp_android.ui.fragment.ageinsured;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.payment.AgePresenterBase;
import com.ice.shebaoapp_android.ui.adapter.BannerViewHolder;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.oldaccount.QueryOldAccountPresenter;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.BannerHolderCreator;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AgeInsuredFragment extends BaseFragmentPresenter<AgePresenterBase>
        implements View.OnClickListener,QueryOldAccountPresenter{
    @BindView(R.id.social_tv_oldage_payment)
    TextView mOldagePaymentTV;
    @BindView(R.id.social_tv_oldage_account)
    TextView mOldageAccountTV;
    @BindView(R.id.convenient)
    ConvenientBanner mConvenientBanner;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    /**
     * Holds the three banner drawable ids set up by initBanners.
     */
    private List<Integer> bannerIds=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_age_insured;
    }

    private void initView() {
        //初始化Toolbar
        setupToolbarWithPop(mToolbar, backIV, titleTV, SheBaoApp.getAppContext().getString(R.string.social_aged_insured));

        //设置点击事件
        mOldagePaymentTV.setOnClickListener(this);
        // Both items share this fragment as listener; onClick tells them apart by view id.
        mOldageAccountTV.setOnClickListener(this);

        // The banner pages are built from this list, each shown through a new BannerViewHolder.
        // The two indicator drawables are given in the order plain, then focused, and the
        // indicator is centred horizontally.
        List<String> list = AppUtils.getBanners();


        mConvenientBanner.setPages(new BannerHolderCreator() {
            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        }, list).setPageIndicator(new int[]{R.drawable.indicator, R.drawable.indicator_focused}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    private void initBanners() {
        // Clearing first keeps the list at exactly three entries even if onActivityCreated runs
        // again.
        bannerIds.clear();
        bannerIds.add(R.drawable.banner1);
        bannerIds.add(R.drawable.banner2);
        bannerIds.add(R.drawable.banner3);

    }

    @Override
    protected void initPresenter() {
        presenter=new AgePresenterBase(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initBanners();
        initView();
    }

    @Override
    public void onClick(View v) {
        // Each tap creates a fresh screen instance; any other id falls through with no action.
        switch (v.getId()){
            case R.id.social_tv_oldage_payment:
                start(new AgePaymentFragment());
                break;
            case R.id.social_tv_oldage_account:
                start(new AgeAccountFragment());
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors onPause and onResume: hiding stops turning, and showing restarts it with the
        // same 5000L value.
        if(hidden){
            mConvenientBanner.stopTurning();
        } else {
            mConvenientBanner.startTurning(5000L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止轮播
        mConvenientBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        mConvenientBanner.startTurning(5000L);
    }
}
