package com.ice.shebaoapp_android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A 1px line between the items of a RecyclerView (none after the last item).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /** Horizontal lines, one under each row: for a vertical list. */
    public static final int HORIZONTAL = 0;

    private static final int SIZE = 1;

    private final Paint paint = new Paint();

    /**
     * @param orientation the direction of the lines, {@link #HORIZONTAL}
     */
    public DividerItemDecoration(Context context, int orientation) {
        paint.setColor(0xFFDDDDDD);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Room for the line is reserved under each item but the last, so the line does not overlap
        // the next item.
        if (!hasLineAfter(parent.getChildAdapterPosition(view), state)) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, SIZE);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLineAfter(parent.getChildAdapterPosition(child), state)) {
                continue;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // The margin and translation keep the line under the item while it moves in an
            // animation.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                    top + SIZE, paint);
        }
    }

    private static boolean hasLineAfter(int position, RecyclerView.State state) {
        // NO_POSITION, a child the adapter no longer places, gets no line. Example: with 5 items,
        // positions 0 to 3 get a line and 4 does not.
        return position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1;
    }
}
