// Stand-in for the Android Support Library's v4 FragmentPagerAdapter (not served here): only what this app
// uses (constructor, getItem, getCount). It is a pager adapter of the framework's
// com.android.internal.widget.PagerAdapter; each page is a fragment added to the pager's container and
// detached (kept in the manager) when the pager drops it.
package android.support.v4.app;

import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.android.internal.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {

    private final android.app.FragmentManager fragmentManager;
    /** Transaction collected between instantiateItem/destroyItem and finishUpdate. */
    private FragmentTransaction pending;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm.platform();
    }

    /** The fragment that makes page {@code position}; called once per page. */
    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (pending == null) {
            pending = fragmentManager.beginTransaction();
        }
        String tag = "pager:" + container.getId() + ":" + position;
        android.app.Fragment page = fragmentManager.findFragmentByTag(tag);
        if (page != null) {
            pending.attach(page);
        } else {
            page = getItem(position);
            pending.add(container.getId(), page, tag);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (pending == null) {
            pending = fragmentManager.beginTransaction();
        }
        pending.detach((android.app.Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (pending != null) {
            pending.commitAllowingStateLoss();
            pending = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((android.app.Fragment) object).getView() == view;
    }
}
