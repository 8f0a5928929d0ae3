// Stand-in for the Android Support Library's v4 DrawerLayout (not served here): only the members this app
// calls (openDrawer, closeDrawer, isDrawerOpen). No sliding or dragging: a drawer is simply shown or hidden.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame whose children with {@code layout_gravity} start/left or end/right are drawers. Drawers
 * start closed (gone) and are drawn above the content when open.
 */
public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> drawers = new ArrayList<View>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerSide(child) != 0) {
                drawers.add(child);
            }
        }
        // Drawers go last, so they are drawn over the content, and start closed.
        for (View drawer : drawers) {
            removeView(drawer);
            addView(drawer);
            drawer.setClickable(true);
            drawer.setVisibility(View.GONE);
        }
    }

    /** Shows the drawer on the side {@code gravity} names (e.g. Gravity.START). */
    public void openDrawer(int gravity) {
        findDrawer(gravity).setVisibility(View.VISIBLE);
    }

    /** Hides the drawer on the side {@code gravity} names. */
    public void closeDrawer(int gravity) {
        findDrawer(gravity).setVisibility(View.GONE);
    }

    /**
     * With no drawer on that side, this throws. The library's isDrawerOpen returns false instead.
     */
    public boolean isDrawerOpen(int gravity) {
        return findDrawer(gravity).getVisibility() == View.VISIBLE;
    }

    private View findDrawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerSide(child) == side) {
                return child;
            }
        }
        throw new IllegalArgumentException("No drawer view found with gravity 0x" + Integer.toHexString(gravity));
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer child, 0 for content. */
    private int drawerSide(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }
}
