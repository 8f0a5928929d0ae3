/*
 * Exercises the main screen after a login with a chosen city. It covers the bottom tabs that hide
 * and show three container fragments, the side drawer with user details and setting switches, the
 * update check, logging out and back-button handling. openMain and settle prepare the activity
 * held in main and let pending work run, and page() tells which inner fragment is on show. Avatar
 * checks compare the shown bitmap with the one cached for the logged-in user.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;
import com.ice.shebaoapp_android.ui.fragment.FirstSocialFragment;
import com.ice.shebaoapp_android.ui.fragment.IncrementServerFragment;
import com.ice.shebaoapp_android.ui.fragment.PersonCenterFragment;
import com.ice.shebaoapp_android.ui.fragment.SecondServerFragment;
import com.ice.shebaoapp_android.ui.fragment.SocialAppFragment;
import com.ice.shebaoapp_android.ui.fragment.ageinsured.AgeInsuredFragment;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends ScreenTestBase {

    /**
     * Looks up the cached bitmap under the user's AAC002 followed by AAE005 and compares pixels
     * with sameAs; the cast throws if the view holds anything other than a BitmapDrawable.
     */
    private static void assertShowsCachedAvatar(ImageView view) {
        UserBean.DataListBean user = AppUtils.getUser();
        Bitmap cached = AppUtils.getCachedBitmap(user.getAAC002() + user.getAAE005());
        assertTrue(((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(cached));
    }

    @Test
    public void tabsSwitchAndTappingTheShownTabPopsToItsRoot() {
        openMain("武汉市");
        settle();
        assertFalse(main.findFragment(FirstSocialFragment.class).isHidden());
        assertTrue(page() instanceof SocialAppFragment);

        // Switching tabs hides the previous container instead of removing it, so findFragment
        // still finds it and isHidden can be checked.
        click(main.findViewById(R.id.content_rb_server));
        assertTrue(main.findFragment(FirstSocialFragment.class).isHidden());
        assertFalse(main.findFragment(SecondServerFragment.class).isHidden());
        assertTrue(page() instanceof IncrementServerFragment);
        assertEquals("增值服务", text(R.id.tool_title));

        click(main.findViewById(R.id.content_rb_center));
        assertTrue(main.findFragment(SecondServerFragment.class).isHidden());
        assertTrue(page() instanceof PersonCenterFragment);
        assertEquals("个人中心", text(R.id.tool_title));
        assertEquals("张三", text(R.id.person_tv_name));
        assertShowsCachedAvatar(visible(R.id.center_headimage));

        click(main.findViewById(R.id.content_rb_social));
        // Opening a tile pushes a page onto the social tab's child back stack; tapping the already
        // shown tab must pop back to its root, with exactly one entry left on that stack.
        click(visible(R.id.social_tv_aged_insured));
        assertTrue(page() instanceof AgeInsuredFragment);
        click(main.findViewById(R.id.content_rb_social));
        assertTrue(page() instanceof SocialAppFragment);
        assertEquals(1, main.findFragment(FirstSocialFragment.class).getChildFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void afterRecreationTheShownTabIsKnownAndHomeComesBack() {
        openMain("武汉市");
        // A second MainActivity is built through its own controller so that recreate() can be
        // called on it; the server tab is selected before recreation, so the restored activity
        // must still know which tab was shown.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        click(controller.get().findViewById(R.id.content_rb_server));
        main = controller.recreate().get();
        settle();
        // Selecting the social tab after recreation must hide the server container and show the
        // social one, which only works if the shown tab survived recreation.
        click(main.findViewById(R.id.content_rb_social));
        assertFalse(main.findFragment(FirstSocialFragment.class).isHidden());
        assertTrue(main.findFragment(SecondServerFragment.class).isHidden());
        assertTrue(page() instanceof SocialAppFragment);
    }

    @Test
    public void drawerShowsTheUserAndItsItemsOpenTheirScreens() {
        openMain("武汉市");
        settle();
        View drawer = main.findViewById(R.id.nav_listview);
        click(visible(R.id.back_iv));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals("张三", ((TextView) main.findViewById(R.id.drawerlayout_tv_name)).getText().toString());
        assertShowsCachedAvatar((ImageView) main.findViewById(R.id.drawerlayout_headimage));
        assertEquals("当前版本:1.0", ((TextView) main.findViewById(R.id.drawerlayout_tv_version)).getText().toString());

        // About closes the drawer at once; its started activity is checked later with follow,
        // after the drawer is reopened from the center tab's toolbar button.
        click(main.findViewById(R.id.drawerlayout_tv_about));
        assertEquals(View.GONE, drawer.getVisibility());
        click(main.findViewById(R.id.content_rb_center));
        click(visible(R.id.back_iv));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        follow(main, AboutMeActivity.class);
        click(main.findViewById(R.id.drawerlayout_tv_suggestion));
        follow(main, SuggestionActivity.class);
        click(main.findViewById(R.id.drawerlayout_tv_settingCity));
        follow(main, ChooseCityActivity.class);

        // The message switch starts checked and a click stores false under messageUpdate; the
        // update switch stores true under updateswitch. Each default is the opposite of the
        // expected value, so a missing key fails the check.
        assertTrue(((Checkable) main.findViewById(R.id.main_switch_message)).isChecked());
        main.findViewById(R.id.main_switch_message).performClick();
        assertFalse(PrefUtils.getBoolean("messageUpdate", true));
        main.findViewById(R.id.main_switch_update).performClick();
        assertTrue(PrefUtils.getBoolean("updateswitch", false));
    }

    @Test
    public void updateItemTellsWhetherANewerVersionExists() {
        openMain("武汉市");
        click(main.findViewById(R.id.drawerlayout_tv_update));
        assertToast("发现新版本:1.2.0");

        // Raising the installed versionCode to 3 in the shadow package manager makes the same
        // server answer not newer, so the second tap reports the app is up to date.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionCode = 3;
        click(main.findViewById(R.id.drawerlayout_tv_update));
        assertToast("已是最新版本");
    }

    @Test
    public void logOutLandsOnLogin() {
        openMain("武汉市");
        click(main.findViewById(R.id.content_rb_center));
        click(visible(R.id.personcenter_exit));
        // The default is true, so the check fails unless islogin was written as false.
        assertFalse(PrefUtils.getBoolean("islogin", true));
        assertTrue(main.isFinishing());
        follow(main, LoginActivity.class);
    }

    @Test
    public void backOnATabRootAsksFirstAndExitsOnTheSecondPress() {
        openMain("武汉市");
        click(visible(R.id.social_tv_aged_insured));
        // The first back from a tile pops to the tab root instead of leaving the screen.
        main.onBackPressed();
        assertTrue(page() instanceof SocialAppFragment);

        // With the drawer open, back only closes it.
        main.openDrawer();
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.nav_listview).getVisibility());
        assertFalse(main.isFinishing());

        // At a tab root with the drawer closed, the first back only shows the backApplication
        // toast, and the second finishes the activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.backApplication), latestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
