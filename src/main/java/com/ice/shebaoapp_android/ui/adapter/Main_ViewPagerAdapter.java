package com.ice.shebaoapp_android.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * This adapter serves fragments from a list supplied by the caller. The list order is the page
 * order, and the list must not be null.
 */
public class Main_ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public Main_ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps fragments it has already created, so replacing an entry later
        // may not change a page that was already shown.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
