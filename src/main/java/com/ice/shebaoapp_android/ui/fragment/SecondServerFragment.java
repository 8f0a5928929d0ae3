/*
 * Acts as the container for the services tab: only on a fresh start does it load
 * IncrementServerFragment as the root child of fl_second_container, and on restore it loads
 * nothing and relies on the restored child.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.os.Bundle;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.base.BaseLazyMainFragmentPresenter;

/**
 一个tab内使用多个fragment(懒加载)
 */

public class SecondServerFragment extends BaseLazyMainFragmentPresenter {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_server;
    }

    @Override
    protected void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_second_container,new IncrementServerFragment());
        }
    }

    @Override
    protected void initPresenter() {

    }

}
