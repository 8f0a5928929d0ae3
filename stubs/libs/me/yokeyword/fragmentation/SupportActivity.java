// Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentation, not served here): only the members
// this app calls, on the platform fragment manager. Transactions are committed and run at once, so the pages
// are in place when the call returns.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Host activity of SupportFragments. Fragments are tagged with their class name, which
 * {@link #findFragment(Class)} looks up.
 */
public class SupportActivity extends Activity {

    /**
     * Adds {@code fragments} to the container {@code containerId}; only the one at
     * {@code showPosition} stays visible, the others are added hidden.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ft.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) {
                ft.hide(fragments[i]);
            }
        }
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /** The fragment of class {@code fragmentClass} in this activity's manager, or null. */
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        Fragment fragment = getFragmentManager().findFragmentByTag(fragmentClass.getName());
        return fragmentClass.isInstance(fragment) ? fragmentClass.cast(fragment) : null;
    }

    /** Shows {@code showFragment} and hides {@code hideFragment} (nothing is hidden if they are the same). */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show(showFragment);
        if (hideFragment != null && hideFragment != showFragment) {
            ft.hide(hideFragment);
        }
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /** Animator of the pages; subclasses may return another. Unused: pages change without animation. */
    protected FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Back goes first to the visible fragments, deepest first ({@link SupportFragment#onBackPressedSupport()}).
     * If none takes it, the platform behaviour applies: pop this activity's back stack, or finish.
     */
    @Override
    public void onBackPressed() {
        if (!dispatchBack(getFragmentManager())) {
            // With one back-stack entry left this pops it; Fragmentation's SupportActivity pops
            // only above one entry and finishes otherwise.
            super.onBackPressed();
        }
    }

    /** Offers back to the visible fragment of {@code fm}: to its children first, then to itself. */
    static boolean dispatchBack(FragmentManager fm) {
        SupportFragment top = visibleTop(fm);
        if (top == null) {
            return false;
        }
        return dispatchBack(top.getChildFragmentManager()) || top.onBackPressedSupport();
    }

    /** The most recently added SupportFragment of {@code fm} that is added and not hidden. */
    private static SupportFragment visibleTop(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }
}
