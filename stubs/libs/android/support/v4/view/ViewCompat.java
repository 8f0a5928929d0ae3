// Stand-in for the Android Support Library's v4 ViewCompat (not served here): only the member this app calls.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() {
    }

    /**
     * Whether {@code view} can still scroll in {@code direction} (negative: up, positive: down).
     */
    public static boolean canScrollVertically(View view, int direction) {
        return view.canScrollVertically(direction);
    }
}
