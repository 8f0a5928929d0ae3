// Stand-in for the Android Support Library's v4 FragmentManager (not served here): only the type, which
// Main_ViewPagerAdapter's constructor names. Nothing in the app creates one.
package android.support.v4.app;

public class FragmentManager {
}
