// Stand-in for the Android Support Library's recyclerview-v7 GridLayoutManager (not served here): the
// framework's com.android.internal.widget.GridLayoutManager lays out the cells (vertical grid).
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends com.android.internal.widget.GridLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
