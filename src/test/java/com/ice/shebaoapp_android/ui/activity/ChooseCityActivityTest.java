/*
 * Tests the city choice that follows a login, driving the real screens against the InsuranceServer
 * through ScreenTestBase. Each test first follows the login into ChooseCityActivity and settles so
 * the city list has arrived. Tapping a city sends the set-city request: on success a dialog asks
 * for confirmation, and confirming loads the banners. The tests then check the stored preferences,
 * the user, and whether the page closes. server.failNext makes exactly one upcoming request fail,
 * so it is called right before the step whose failure is tested.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.AppUtils;
import com.ice.shebaoapp_android.util.PrefUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ChooseCityActivityTest extends ScreenTestBase {

    @Test
    public void choosingACityAfterLoginLandsOnMainWithTheCityStored() {
        loginWithCity("13800000001", "123456", "宜昌市");
        // The city id, the serial and the flag are the values the server holds for this account in
        // 宜昌市, written once the choice is confirmed.
        assertEquals("420500", PrefUtils.getString("choosecityID", ""));
        assertEquals("420500200017", PrefUtils.getString("serial", ""));
        assertTrue(PrefUtils.getBoolean("ISCHOOSECITY", false));
        UserBean.DataListBean user = AppUtils.getUser();
        assertEquals("420500200017", user.getPRIMARYKEY());
        assertEquals("宜昌三峡物流有限公司", user.getDWMC());
        // Banners are loaded after the confirmation, and the server holds two of them.
        assertEquals(2, AppUtils.getBanners().size());
    }

    @Test
    public void onlyTheCitiesTheServerServesAreOffered() {
        ChooseCityActivity choose = follow(login("13800000001", "123456"), ChooseCityActivity.class);
        settle();
        // offered lists the names in the order the grid shows them, which is the order the server
        // sent.
        assertEquals(Arrays.asList("武汉市", "宜昌市", "襄阳市"), offered(choose));
    }

    @Test
    public void eachLoginLandsOnMainWhileTheDrawerReturnsToIt() {
        loginWithCity("13800000001", "123456", "武汉市");
        // Closing the first session's screens lets the second account log in from a fresh login
        // screen, which must still go through the city screen and land on MainActivity.
        ActivityUtils.finishAll();
        MainActivity main = loginWithCity("13800000002", "654321", "宜昌市");

        // Opened from the drawer, the city screen must finish on its own and hand control back to
        // the existing MainActivity instead of starting a new one.
        click(main.findViewById(R.id.drawerlayout_tv_settingCity));
        ChooseCityActivity choose = follow(main, ChooseCityActivity.class);
        settle();
        click(findText(choose.getWindow().getDecorView(), "宜昌市"));
        settle();
        click(latestAlert().getButton(AlertDialog.BUTTON_POSITIVE));
        settle();
        // 1100 ms goes past the one-second delay before the city screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(choose.isFinishing());
        assertNull(shadowOf(choose).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aRefusedCityShowsTheServerMessageAndKeepsTheOldOne() {
        // Account 13800000002 has no insurance record in 武汉市, so the server refuses the choice.
        ChooseCityActivity choose = follow(login("13800000002", "654321"), ChooseCityActivity.class);
        settle();
        click(findText(choose.getWindow().getDecorView(), "武汉市"));
        settle();
        assertEquals("您在该参保地没有参保信息", message(latestAlert()));
        // After a refusal the city id stays empty, and the serial and user keep what the login
        // stored for this account.
        assertEquals("", PrefUtils.getString("choosecityID", ""));
        assertEquals("420500200002", PrefUtils.getString("serial", ""));
        assertEquals("420500200002", AppUtils.getUser().getPRIMARYKEY());
    }

    @Test
    public void aFailedCityListOffersARetry() {
        LoginActivity login = login("13800000001", "123456");
        // Arming the failure before follow makes the city-list request, sent while
        // ChooseCityActivity is set up, the one that fails.
        server.failNext();
        ChooseCityActivity choose = follow(login, ChooseCityActivity.class);
        settle();
        assertToast("网络异常");
        AlertDialog retry = latestAlert();
        assertEquals("重新发送请求", message(retry));
        assertTrue(offered(choose).isEmpty());
        // The retry's positive button sends the list request again, and this time the server
        // answers normally.
        click(retry.getButton(AlertDialog.BUTTON_POSITIVE));
        settle();
        assertEquals(Arrays.asList("武汉市", "宜昌市", "襄阳市"), offered(choose));
    }

    @Test
    public void aFailedSaveOrBannerRequestIsToldAndThePageCloses() {
        ChooseCityActivity choose = follow(login("13800000001", "123456"), ChooseCityActivity.class);
        settle();
        // The failure lands on the set-city request that tapping 宜昌市 sends, so no confirmation is
        // offered and nothing is stored.
        server.failNext();
        click(findText(choose.getWindow().getDecorView(), "宜昌市"));
        settle();
        assertEquals("设置参保地失败", message(latestAlert()));
        assertEquals("", PrefUtils.getString("choosecityID", ""));

        click(findText(choose.getWindow().getDecorView(), "宜昌市"));
        settle();
        // Here the set-city request succeeded, so the failure falls on the banner request started
        // by the confirmation; the page still closes but ISCHOOSECITY stays false.
        server.failNext();
        click(latestAlert().getButton(AlertDialog.BUTTON_POSITIVE));
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(choose.isFinishing());
        assertFalse(PrefUtils.getBoolean("ISCHOOSECITY", false));
    }

    /**
     * Only the grid's current child views are read, that is the rows laid out, so a list longer
     * than the screen would come back cut short.
     */
    private static List<String> offered(ChooseCityActivity choose) {
        ViewGroup grid = choose.findViewById(R.id.choose_recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.choose_tv_button)).getText().toString());
        }
        return names;
    }

    /**
     * android.R.id.message is the TextView in which AlertDialog shows the text given to
     * setMessage.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
