/*
 * Shows the injury insurance menu: a toolbar, an image banner that turns pages by itself, and two
 * text entries. One entry opens InjuryConfigInfoFragment and the other opens
 * InjuryTreatmentFragment. The banner's automatic turning follows the fragment's state: it stops
 * on pause or hide and starts again on resume or show. The layout comes from getLayoutId, and the
 * views are set up in onActivityCreated.
 */
package com.ice.shebaoapp_android.ui.fragment.injuryTreatment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.injury.InjuryRecordPresenter;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.ui.injury.InjuryConfigPresenter;
import com.ice.shebaoapp_android.ui.adapter.BannerViewHolder;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.BannerHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class InjuryInsuredFragment extends BaseFragmentPresenter<InjuryRecordPresenter> implements View.OnClickListener,InjuryConfigPresenter{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;


    @BindView(R.id.convenient)
    ConvenientBanner mConvenientBanner;

    @BindView(R.id.social_tv_injury_info)
    TextView injuryInfoTV;
    @BindView(R.id.social_tv_injury_treatment)
    TextView injuryTreatTV;
    /**
     * Refilled on every onActivityCreated through initBannerData.
     */
    private List<Integer> bannerImages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_injury_insured;
    }


    @Override
    protected void initPresenter() {
        presenter = new InjuryRecordPresenter(SheBaoApp.getAppContext(), this);

    }

    /**
     * Fills the local banner list, then sets up the views.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initBannerData();
        initViews();
    }

    private void initViews() {
        setupToolbarWithPop(mToolbar,backIV,titleTV, SheBaoApp.getAppContext().getString(R.string.social_injury_insured));
        List<String> banners = AppUtils.getBanners();
        // Each banner page gets its own BannerViewHolder from the creator, with the pages taken
        // from AppUtils.getBanners; the two indicator drawables are centred horizontally below the
        // pages.
        mConvenientBanner.setPages(new BannerHolderCreator() {
            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        }, banners)
                .setPageIndicator(new int[]{
                        R.drawable.indicator,
                        R.drawable.indicator_focused
                })

                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // Both entries share this fragment's onClick, which tells them apart by view id.
        injuryInfoTV.setOnClickListener(this);
        injuryTreatTV.setOnClickListener(this);

    }

    /**
     * Clearing first keeps the list at three entries when this runs again, instead of growing to
     * six.
     */
    private void initBannerData() {
        bannerImages.clear();
        bannerImages.add(R.drawable.banner1);
        bannerImages.add(R.drawable.banner2);
        bannerImages.add(R.drawable.banner3);
    }

    /**
     * Each click pushes a new fragment instance; clicks from any view other than the two entries
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        switch ((v.getId())){
            case R.id.social_tv_injury_info:
                start(new InjuryConfigInfoFragment());
                break;
            case R.id.social_tv_injury_treatment:
                start(new InjuryTreatmentFragment());
                break;
        }
    }

    /**
     * Hiding or showing a fragment does not call onPause or onResume, so the banner's turning is
     * switched here as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mConvenientBanner.stopTurning();//停止翻页
        } else {
            // Uses the same 5000 argument as onResume, so the turning interval is the same
            // whichever path starts it.
            mConvenientBanner.startTurning(5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止翻页
        mConvenientBanner.stopTurning();
    }

    /**
     * Turning restarts on every resume, including the first one after the views are created.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 开始自动翻页
        mConvenientBanner.startTurning(5000);
    }
}
