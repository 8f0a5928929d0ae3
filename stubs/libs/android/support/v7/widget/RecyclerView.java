// Stand-in for the Android Support Library's recyclerview-v7 RecyclerView (not served here): the framework's
// com.android.internal.widget.RecyclerView does the work. Adapter, ViewHolder, LayoutManager, State and
// SCROLL_STATE_IDLE are inherited from it (RecyclerView.Adapter etc. resolve as inherited member classes).
// OnScrollListener and ItemDecoration are redeclared so that callers can override their callbacks with
// this class as the parameter type.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerView extends com.android.internal.widget.RecyclerView {

    /**
     * This is the only constructor. The library also offers RecyclerView(Context) for building the
     * view in code.
     */
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scroll callbacks, given this RecyclerView type. Add with {@code addOnScrollListener}. */
    public abstract static class OnScrollListener extends com.android.internal.widget.RecyclerView.OnScrollListener {

        /** Called when the scroll state changes to one of the SCROLL_STATE_* values. */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        @Override
        public final void onScrollStateChanged(com.android.internal.widget.RecyclerView recyclerView, int newState) {
            onScrollStateChanged((RecyclerView) recyclerView, newState);
        }
    }

    /** Item decoration, given this RecyclerView type. Add with {@code addItemDecoration}. */
    public abstract static class ItemDecoration extends com.android.internal.widget.RecyclerView.ItemDecoration {

        /** Draws under the items. */
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        /** Sets the space {@code view} keeps around it in {@code outRect} (default none). */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        @Override
        public final void onDraw(Canvas c, com.android.internal.widget.RecyclerView parent, State state) {
            onDraw(c, (RecyclerView) parent, state);
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, com.android.internal.widget.RecyclerView parent,
                                         State state) {
            getItemOffsets(outRect, view, (RecyclerView) parent, state);
        }
    }
}
