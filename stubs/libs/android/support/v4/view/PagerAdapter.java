// Stand-in for the Android Support Library's v4 PagerAdapter (not served here): the framework's
// com.android.internal.widget.PagerAdapter, which the ViewPager stand-in takes, does the work.
package android.support.v4.view;

public abstract class PagerAdapter extends com.android.internal.widget.PagerAdapter {
}
