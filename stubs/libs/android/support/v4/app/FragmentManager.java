// Stand-in for the Android Support Library's v4 FragmentManager (not served here): only what this app uses.
// The app's fragments are platform fragments, so this type just carries a platform android.app.FragmentManager
// to FragmentPagerAdapter, the one place that names the v4 type.
package android.support.v4.app;

/**
 * Wraps the platform fragment manager, e.g. {@code new FragmentManager(fragment.getChildFragmentManager())}.
 */
public class FragmentManager {

    private final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        if (platform == null) {
            throw new IllegalArgumentException("platform FragmentManager is null");
        }
        this.platform = platform;
    }

    /** The wrapped platform manager that runs the transactions. */
    android.app.FragmentManager platform() {
        return platform;
    }
}
