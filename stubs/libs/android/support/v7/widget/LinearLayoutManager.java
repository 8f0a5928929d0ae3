// Stand-in for the Android Support Library's recyclerview-v7 LinearLayoutManager (not served here): the
// framework's com.android.internal.widget.LinearLayoutManager lays out the rows (vertical list).
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends com.android.internal.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context) {
        super(context);
    }
}
