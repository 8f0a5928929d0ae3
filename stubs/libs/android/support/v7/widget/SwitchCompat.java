// Stand-in for the Android Support Library's appcompat-v7 SwitchCompat (not served here): the app only
// inflates it and uses the CompoundButton API (setChecked, setOnCheckedChangeListener) of the platform
// android.widget.Switch.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchCompat extends android.widget.Switch {

    /**
     * There is no SwitchCompat(Context) constructor, unlike the library.
     */
    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
