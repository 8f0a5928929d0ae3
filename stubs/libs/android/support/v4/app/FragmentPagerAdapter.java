// Stand-in for the Android Support Library's v4 FragmentPagerAdapter (not served here): only what this app
// uses (constructor, getItem, getCount). It is a pager adapter whose pages are fragments; nothing in the app
// sets it on a pager.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;

public abstract class FragmentPagerAdapter extends PagerAdapter {

    /**
     * fm is ignored here. The library's adapter adds its pages through it.
     */
    public FragmentPagerAdapter(FragmentManager fm) {
    }

    /** The fragment that makes page {@code position}. */
    public abstract Fragment getItem(int position);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((android.app.Fragment) object).getView() == view;
    }
}
