// Stand-in for the Android Design Support Library's Snackbar (not served here): only the members this app
// calls (make, LENGTH_SHORT, show). This plain stand-in shows the message as a Toast, not as a bar.
package android.support.design.widget;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class Snackbar {

    /**
     * This is Toast's value, 0. The library's Snackbar.LENGTH_SHORT is -1.
     */
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    private final Context context;
    private final CharSequence text;
    private final int duration;

    private Snackbar(Context context, CharSequence text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    /**
     * @param view     any view of the screen; only its context is used, so it must not be null
     * @param resId    string resource of the message
     * @param duration {@link #LENGTH_SHORT}
     */
    public static Snackbar make(View view, int resId, int duration) {
        Context context = view.getContext();
        return new Snackbar(context, context.getText(resId), duration);
    }

    public void show() {
        Toast.makeText(context, text, duration).show();
    }
}
