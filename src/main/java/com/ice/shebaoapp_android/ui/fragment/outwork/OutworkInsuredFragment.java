/*
 * Shows the out-of-work insurance landing screen: a toolbar, an auto-turning image banner and a
 * text entry that opens the treatment query. onActivityCreated first fills the drawable id list
 * and then wires up the toolbar, the banner pages and the click listener. After that the banner's
 * turning follows the lifecycle: it starts in onResume and when the fragment becomes visible, and
 * stops in onPause and when it is hidden. onAttach keeps the host as a MainActivity, and
 * initPresenter builds an OutWorkListPresenter with this fragment as its view.
 */
package com.ice.shebaoapp_android.ui.fragment.outwork;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.presenter.outwork.OutWorkListPresenter;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.ui.adapter.BannerViewHolder;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.outwork.OutWorkTreatPresenter;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.BannerHolderCreator;
import com.ice.shebaoapp_android.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class OutworkInsuredFragment extends BaseFragmentPresenter<OutWorkListPresenter> implements View.OnClickListener, OutWorkTreatPresenter {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;

    @BindView(R.id.convenient)
    ConvenientBanner mConvenientBanner;

    @BindView(R.id.social_tv_outwork_treatment)
    TextView outworkTreat;

    /**
     * Set in onAttach by a cast, so attaching this fragment to an activity that is not a
     * MainActivity throws ClassCastException.
     */
    private MainActivity mainActivity;

    private List<Integer> bannerImageIds = new ArrayList<>();

    private void initViews(){
        setupToolbarWithPop(mToolbar,backIV,titleTV,SheBaoApp.getAppContext().getString(R.string.social_outwork_insured));
        List<String> list = AppUtils.getBanners();
        // Banner pages come from the strings returned by AppUtils.getBanners, and each page is
        // drawn by a new BannerViewHolder; the two drawables are the unselected and selected
        // indicator dots, centred horizontally.
        mConvenientBanner.setPages(new BannerHolderCreator() {
            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        },list).setPageIndicator(new int[]{R.drawable.indicator, R.drawable.indicator_focused})
        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        outworkTreat.setOnClickListener(this);
    }

    private void loadBannerImages(){
        // Clearing first keeps the list at exactly three ids even if this runs again, for example
        // when the activity is recreated.
        bannerImageIds.clear();
        bannerImageIds.add(R.drawable.banner1);
        bannerImageIds.add(R.drawable.banner2);
        bannerImageIds.add(R.drawable.banner3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_outwork_insured;
    }

    @Override
    protected void initPresenter() {
        presenter = new OutWorkListPresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadBannerImages();
        initViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity)activity;
    }

    // Stop the banner while hidden, resume turning every 5 seconds when shown
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            mConvenientBanner.stopTurning();
        }else{
            mConvenientBanner.startTurning(5000L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here and restarting in onResume keeps the 5000 ms auto-turn from running while
        // the fragment is paused.
        mConvenientBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        mConvenientBanner.startTurning(5000L);
    }

    @Override
    public void onClick(View v) {
        // Only the treatment text view is handled; a click from any other view falls through the
        // switch and does nothing, and each click on it starts a new
        // OutworkTreatmentQueryFragment.
        switch (v.getId()){
            case R.id.social_tv_outwork_treatment:
                start(new OutworkTreatmentQueryFragment());
                break;
        }
    }
}
