/*
 * Hosts the home tab as a lazily loaded container: on a fresh start it places a new
 * SocialAppFragment into fl_first_container, on restore it looks up the existing one, and it
 * passes its own hidden state down to that child.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.os.Bundle;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.base.BaseLazyMainFragmentPresenter;

/**
 一个tab内使用多个fragment(懒加载)
 */

public class FirstSocialFragment extends BaseLazyMainFragmentPresenter {

    /**
     * Set when the root is first loaded, or found again on restore; onHiddenChanged forwards the
     * tab's visibility to this child.
     */
    SocialAppFragment socialAppFragment = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fisrt_social;
    }

    @Override
    protected void initFragment(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the child is created and loaded here.
        if (savedInstanceState == null) {
            socialAppFragment = new SocialAppFragment();
            loadRootFragment(R.id.fl_first_container,socialAppFragment);
        } else {
            socialAppFragment = findChildFragment(SocialAppFragment.class);
        }
    }

    @Override
    protected void initPresenter() {

    }

    //此处使用hidden标记用户可见
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the tab stops the child's banner through its setUserVisibleHint, and showing the
        // tab restarts it.
        if (hidden){
            socialAppFragment.setUserVisibleHint(false);
        }else {
            socialAppFragment.setUserVisibleHint(true);
        }
    }

}
