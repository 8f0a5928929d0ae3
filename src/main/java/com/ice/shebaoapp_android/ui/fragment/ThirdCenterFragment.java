/*
 * Hosts the personal-centre screen as a child root fragment inside its own container, with nothing
 * loaded lazily.
 */
package com.ice.shebaoapp_android.ui.fragment;

import android.os.Bundle;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ui.base.BaseLazyMainFragmentPresenter;

public class ThirdCenterFragment extends BaseLazyMainFragmentPresenter{
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third_center;
    }

    @Override
    protected void initFragment(Bundle savedInstanceState) {
        // On a restore the fragment manager brings back the child added earlier, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_third_container, new PersonCenterFragment());
        }
    }

    @Override
    protected void onLazyLoad() {

    }
}
