package com.ice.shebaoapp_android.ui.widget.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.BannerHolder;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.BannerHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: pages shown in a ViewPager, a row of indicator dots over its bottom edge that follows
 * the current page, and an optional automatic turn to the next page (back to the first after the
 * last).
 */
public class ConvenientBanner extends FrameLayout {

    /**
     * Where the indicator row sits along the bottom edge.
     */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorRow;
    /**
     * Main looper, so the turn task touches the ViewPager on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // A run left over after stopTurning ends here without reposting.
            if (!turning) {
                return;
            }
            int count = data.size();
            // With one page or none nothing turns, but the task keeps its schedule.
            if (count > 1) {
                // Example: with 3 pages, page 2 is followed by 0. Only this wrap back jumps
                // without animation.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            handler.postDelayed(this, turningMs);
        }
    };

    private BannerHolderCreator<?> creator;
    private List<String> data = new ArrayList<String>();
    /** Indicator drawables: [0] other pages, [1] the current page. */
    private int[] indicatorIds;
    private boolean turning;
    private long turningMs;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorRow = new LinearLayout(context);
        indicatorRow.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        rowParams.bottomMargin = dp(8);
        addView(indicatorRow, rowParams);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /**
     * Sets the pages: one holder from the creator per page, filled with the page's data.
     */
    public ConvenientBanner setPages(BannerHolderCreator<?> creator, List<String> data) {
        this.creator = creator;
        // This is a copy, so later changes to the caller's list do not change the page count the
        // adapter reports.
        this.data = data == null ? new ArrayList<String>() : new ArrayList<String>(data);
        // The adapter is created once and later calls refresh it. getItemPosition makes every page
        // rebuild.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(new PageAdapter());
        } else {
            viewPager.getAdapter().notifyDataSetChanged();
        }
        // Dots are rebuilt to match the new page count.
        buildIndicator();
        return this;
    }

    /**
     * Shows one dot per page: resIds[0] for the other pages, resIds[1] for the current one.
     */
    public ConvenientBanner setPageIndicator(int[] resIds) {
        this.indicatorIds = resIds;
        // Rebuilt here too, so setPages and setPageIndicator can be called in either order.
        buildIndicator();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorRow.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicatorRow.setLayoutParams(params);
        return this;
    }

    /**
     * Turns to the next page every ms milliseconds until {@link #stopTurning()}; calling it again
     * restarts the wait with the new period.
     */
    public ConvenientBanner startTurning(long ms) {
        // Removing first keeps only one pending task, so repeated calls do not speed up turning.
        handler.removeCallbacks(turnTask);
        turning = true;
        turningMs = ms;
        handler.postDelayed(turnTask, ms);
        return this;
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turnTask);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Jumps (without animation) to the page at position; an index outside the pages is ignored.
     */
    public void setcurrentitem(int position) {
        if (position >= 0 && position < data.size()) {
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching restarts a full wait rather than resuming the time left.
        if (turning) {
            handler.removeCallbacks(turnTask);
            handler.postDelayed(turnTask, turningMs);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached banner stops posting; it resumes when attached again if still turning.
        handler.removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        indicatorRow.removeAllViews();
        // Without two drawables no dots are shown at all.
        if (indicatorIds == null || indicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(dp(4), 0, dp(4), 0);
            indicatorRow.addView(dot);
        }
        // Marks the page already shown, since no page-change event comes for it.
        showIndicator(viewPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        if (indicatorIds == null || indicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < indicatorRow.getChildCount(); i++) {
            ((ImageView) indicatorRow.getChildAt(i)).setImageResource(
                    i == position ? indicatorIds[1] : indicatorIds[0]);
        }
    }

    private int dp(int value) {
        // Rounds to nearest: at density 1.33, dp(8) is 10.64 + 0.5, cast to 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * One page per data entry; a new holder makes each page view.
     */
    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            // The creator must be set, and its holders must take String data. A wrong type fails
            // only when updateUI runs.
            BannerHolder<String> holder = (BannerHolder<String>) creator.createHolder();
            View page = holder.createView(getContext());
            holder.updateUI(getContext(), position, data.get(position));
            container.addView(page);
            // The page view itself is the key, so isViewFromObject compares by identity.
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * New data replaces every page.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
