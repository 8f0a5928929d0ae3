/*
 * Shows one work-guide entry as HTML in a WebView. newInstance stores the guide id in the
 * arguments under "id". Once the activity is created, initView sets up the toolbar, copies that id
 * into guideId and asks the GuideDetailPresenter to load the detail, which comes back through
 * showGuideDetail. The presenter reports back through the GuideDetailView methods for the loading
 * dialog, the login redirect and its subscription. Its request is cancelled in onDestroyView.
 */
package com.ice.shebaoapp_android.ui.fragment.socialother;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.GuideDetailBean;
import com.ice.shebaoapp_android.presenter.guide.GuideDetailPresenter;
import com.ice.shebaoapp_android.ui.base.BaseFragmentPresenter;
import com.ice.shebaoapp_android.ui.guide.GuideDetailView;

import rx.Subscription;

public class GuideDetailFragment extends BaseFragmentPresenter<GuideDetailPresenter> implements GuideDetailView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tool_title)
    TextView titleTV;
    @BindView(R.id.back_iv)
    ImageView backIV;
    @BindView(R.id.webView)
    WebView mWebView;

    private String guideId;

    public static GuideDetailFragment newInstance(String guideId) {
        GuideDetailFragment fragment = new GuideDetailFragment();
        Bundle args = new Bundle();
        args.putString("id",guideId);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView(){
        setupToolbarWithPop(mToolbar, backIV, titleTV,
                SheBaoApp.getAppContext().getString(R.string.social_work_guide));
        // getGuideId returns this value, so it is read before the detail load starts.
        guideId = getArguments().getString("id");
        // Any exception thrown while starting the load is only printed, and the fragment carries
        // on without the detail.
        try {
            presenter.loadGuideDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_detail;
    }

    @Override
    public void showGuideDetail(GuideDetailBean.DataListBean data) {
        // No base URL is given, so relative links or images inside CONTENT have nothing of the
        // app's to resolve against.
        mWebView.loadDataWithBaseURL(null,data.getCONTENT(),"text/html", "utf-8",null);
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // Only the latest subscription is kept in the inherited field, and a later call replaces
        // the earlier one.
        this.subscription = subscription;
    }

    @Override
    public void showLoading() {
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
        presenter = new GuideDetailPresenter(SheBaoApp.getAppContext(),this);
    }

    @Override
    public String getGuideId(){
        return guideId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter's pending request when the view is torn down.
        presenter.cancelRequest();
    }
}
