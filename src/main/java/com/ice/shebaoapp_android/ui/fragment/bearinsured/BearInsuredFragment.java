/*
 * Shows a toolbar, an auto-turning banner and a text entry that opens BearInsuredQueryFragment.
 * onActivityCreated fills the banner resource list and then wires the views and the click
 * listener. The banner's turning is started and stopped from two places, the resume/pause
 * lifecycle and hide/show changes, both with the same 5000L interval. Hiding or pausing the
 * fragment stops the turning, and showing or resuming it starts the turning again.
 */
package com.ice.shebaoapp_android.ui.fragment.bearinsured;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.insurance.SimpleBasePresenter;
import com.ice.shebaoapp_android.ui.adapter.BannerViewHolder;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.contract.EmptyView;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.BannerHolderCreator;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BearInsuredFragment extends BaseFragmentPresenter<SimpleBasePresenter> implements View.OnClickListener,EmptyView {
    /**
     * The views below are injected by BearInsuredFragment_ViewBinding from the layout named in
     * getLayoutId, so each id here must exist in that layout or binding fails.
     */
    @BindView(R.id.convenient)
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.social_tv_bear_treatment)
    TextView bearTreatTV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.tool_title)
    TextView titleTV;

    /**
     * Holds three drawable ids filled by loadBannerImages; the banner itself is fed from
     * AppUtils.getBanners, not from this list.
     */
    private List<Integer> bannerResIds = new ArrayList<>();

    private void initViews(){
        setupToolbarWithPop(mToolbar,backIV,titleTV, SheBaoApp.getAppContext().getString(R.string.bear_treatment_query));
        // The strings returned here are the page data; the chained setters after setPages give the
        // indicator its two drawables (unfocused, then focused) and center it horizontally.
        List<String> banners = AppUtils.getBanners();
        // The creator hands the banner a fresh BannerViewHolder for each page; banners
        // supplies the page data.
        mConvenientBanner.setPages(new BannerHolderCreator(){

            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        },banners)
                .setPageIndicator(new int[]{R.drawable.indicator, R.drawable.indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // The fragment itself is the click listener; onClick dispatches on the view id.
        bearTreatTV.setOnClickListener(this);
    }

    private void loadBannerImages(){
        // Cleared first so that a repeated onActivityCreated leaves three entries rather than six.
        bannerResIds.clear();
        bannerResIds.add(R.drawable.banner1);
        bannerResIds.add(R.drawable.banner2);
        bannerResIds.add(R.drawable.banner3);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bear_insured;
    }

    @Override
    protected void initPresenter() {
        presenter = new SimpleBasePresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The resource list is filled before the views are wired, and both run after the base
        // class has set up the view.
        loadBannerImages();
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.social_tv_bear_treatment:
                // Pushes the query page through the base class start(); any other id falls to
                // default and is ignored.
                start(new BearInsuredQueryFragment());
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This path covers show/hide switches made by a fragment transaction, which do not trigger
        // onPause or onResume.
        if(hidden){
            //当前Fragment为隐藏状态 停止主页轮播
            mConvenientBanner.stopTurning();
        }else{
            //当前Fragment为显示状态 开始主页轮播
            mConvenientBanner.startTurning(5000L);
        }
    }

    //开始轮播
    @Override
    public void onResume() {
        super.onResume();
        // Uses the same 5000L interval as onHiddenChanged, so both paths turn the banner at the
        // same pace.
        mConvenientBanner.startTurning(5000L);
    }

    //停止轮播
    @Override
    public void onPause() {
        super.onPause();
        mConvenientBanner.stopTurning();
    }

}
