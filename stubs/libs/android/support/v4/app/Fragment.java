// Stand-in for the Android Support Library's v4 Fragment (not served here): only what this app uses.
// Every member the app calls (lifecycle callbacks, arguments, getChildFragmentManager, setUserVisibleHint,
// onHiddenChanged) is inherited from the platform android.app.Fragment, which does the work.
package android.support.v4.app;

/**
 * The app's fragments run on the platform fragment machinery; their managers are the platform
 * {@link android.app.FragmentManager}.
 */
public class Fragment extends android.app.Fragment {
}
