// Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentation, not served here): only the members
// this app calls, on the platform fragment managers. A page stack is a fragment manager's back stack whose
// entries are named after the page class; every transaction is committed and run at once.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.app.FragmentManager;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends android.support.v4.app.Fragment {

    /** The host activity, set in onAttach. */
    protected SupportActivity _mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof SupportActivity)) {
            throw new IllegalStateException(getClass().getSimpleName() + " must be hosted by a SupportActivity");
        }
        _mActivity = (SupportActivity) activity;
    }

    /**
     * Opens {@code toFragment} as a new page over this one: it goes into the same container of the
     * same manager, this page is hidden, and back (or {@link #pop()}) returns here.
     */
    public void start(SupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        String tag = toFragment.getClass().getName();
        fm.beginTransaction()
                .add(getId(), toFragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /** Closes the top page of the stack this page is in. */
    public void pop() {
        getFragmentManager().popBackStackImmediate();
    }

    /**
     * Sets {@code rootFragment} as the first page of this fragment's child stack, in the child
     * container {@code containerId}. It is an entry of the child back stack, so the count is 1 with
     * only the root open.
     */
    public void loadRootFragment(int containerId, SupportFragment rootFragment) {
        FragmentManager fm = getChildFragmentManager();
        String tag = rootFragment.getClass().getName();
        fm.beginTransaction()
                .add(containerId, rootFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /** The page of class {@code fragmentClass} in this fragment's child stack, or null. */
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        android.app.Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
        return fragmentClass.isInstance(fragment) ? fragmentClass.cast(fragment) : null;
    }

    /** Closes the top page of this fragment's child stack. */
    public void popChild() {
        getChildFragmentManager().popBackStackImmediate();
    }

    /**
     * Closes the pages of the child stack above the last page of class {@code fragmentClass}; with
     * {@code includeTargetFragment} that page is closed too.
     */
    public void popToChild(Class<?> fragmentClass, boolean includeTargetFragment) {
        getChildFragmentManager().popBackStackImmediate(fragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /**
     * Back pressed while this page is visible and no visible child page took it.
     *
     * @return true if this page handled it
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Animator of this page; subclasses may return another. Unused: pages change without animation. */
    protected FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
