// Stand-in for the Android Support Library's appcompat-v7 Toolbar (not served here): the app only inflates it
// and calls setTitle, which the platform android.widget.Toolbar does.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    /**
     * There is no Toolbar(Context) constructor, unlike the library.
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
