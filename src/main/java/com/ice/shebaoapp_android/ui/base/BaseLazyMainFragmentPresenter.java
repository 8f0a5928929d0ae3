package com.ice.shebaoapp_android.ui.base;

import android.os.Bundle;

/**
 * A tab of MainActivity that holds a stack of pages: it loads its root page once its view exists,
 * and a back press on the root page goes to the activity.
 */
public abstract class BaseLazyMainFragmentPresenter extends BaseFragment {

    public interface OnBackToFirstListener {
        void onBackToFirstFragment();
    }

    protected void initFragment(Bundle savedInstanceState) {
    }

    protected void initPresenter() {
    }

    protected void onLazyLoad() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order is initPresenter, initFragment, then onLazyLoad, so the root page loads after the
        // presenter exists.
        super.onActivityCreated(savedInstanceState);
        initPresenter();
        initFragment(savedInstanceState);
        onLazyLoad();
    }

    @Override
    public boolean onBackPressedSupport() {
        // With one page or none, the press goes to the activity. True is always returned, so the
        // press is never passed on.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
        } else {
            activity.onBackToFirstFragment();
        }
        return true;
    }
}
