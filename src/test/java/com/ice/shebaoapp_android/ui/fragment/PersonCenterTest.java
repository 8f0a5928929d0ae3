/*
 * Tests of the Me tab. The base-information page must show the cached user of the chosen city. The
 * insured-status list must hold six kinds and open each kind's details. Without a login, the
 * status tile must lead to the login screen.
 */
package com.ice.shebaoapp_android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;
import com.ice.shebaoapp_android.ui.activity.LoginActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivity;

import org.junit.Test;

/** Me tab: base information and insured status. */
public class PersonCenterTest extends ScreenTestBase {

    @Test
    public void baseInformationIsTheCachedUserOfTheChosenCity() {
        openMain("宜昌市");
        tap(R.id.content_rb_center);
        assertEquals("张三", text(R.id.person_tv_name));

        tap(R.id.center_tv_personinfo);
        // Each expected field of 张三 for 宜昌市 is looked up as text anywhere on the screen, so the
        // order of the fields is not checked.
        for (String text : new String[] {"张三", "男", "420102199003071232", "H42012345", "中国工商银行武汉江岸支行",
                "2012年3月15日", "宜昌市社会保险事业管理局", "宜昌三峡物流有限公司"}) {
            findText(screen(), text);
        }
    }

    @Test
    public void insuredKindsOpenTheirDetailsWithoutCountsForResidentMedical() {
        openMain("武汉市");
        tap(R.id.content_rb_center);
        tap(R.id.center_tv_insured_info);
        RecyclerView kinds = visible(R.id.swipe_target);
        // The list has six kinds. The first is checked directly, and the one at position 5 is the
        // last.
        assertEquals(6, kinds.getAdapter().getItemCount());
        assertTrue(shows("养老保险") && shows("参保缴费"));

        tap("参保缴费");
        assertTrue(shows("养老保险") && shows("2012年3月"));
        // For this kind the actual and the total month counts are both expected to be 178.
        assertEquals("178月", text(R.id.personage_insured_actual_months_content));
        assertEquals("178月", text(R.id.personage_insured_months_content));
        tap(R.id.back_iv);

        // Row 5 may be off screen, so the list is scrolled and settled before its text can be
        // tapped.
        kinds.scrollToPosition(5);
        settle();
        tap("终止参保");
        assertTrue(shows("居民医保") && shows("2009年1月"));
        // For resident medical insurance both month rows are hidden instead of showing counts.
        assertEquals(View.GONE, main.findViewById(R.id.personage_insured_rl_actual_months).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.personage_insured_rl_months).getVisibility());
    }

    @Test
    public void insuredStatusWithoutLoginGoesToLogin() {
        // The main screen is launched directly instead of through openMain, so there is no login.
        main = launch(MainActivity.class);
        tap(R.id.content_rb_center);
        tap(R.id.center_tv_insured_info);
        follow(main, LoginActivity.class);
        // Moving to login also finishes the main activity.
        assertTrue(main.isFinishing());
    }
}
