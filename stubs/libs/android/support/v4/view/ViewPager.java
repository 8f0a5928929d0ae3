// Stand-in for the Android Support Library's v4 ViewPager (not served here): the framework's
// com.android.internal.widget.ViewPager pages the views. SimpleOnPageChangeListener is inherited from it.
package android.support.v4.view;

import android.content.Context;

/**
 * There is no (Context, AttributeSet) constructor, unlike the library, so layout XML cannot
 * inflate it.
 */
public class ViewPager extends com.android.internal.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }
}
