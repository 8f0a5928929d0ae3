/*
 * Tests of the pension section's benefit-history and personal-account pages, driven through the
 * ScreenTestBase helpers. Each test reaches a page by tapping the section tile and then the query
 * tile, checks what the page shows, and goes back to the section page AgeInsuredFragment. The
 * third test runs three cases in order on one screen: the server's refusal, a failed request and a
 * lost login. Each case starts from the section page the previous case returned to.
 */
package com.ice.shebaoapp_android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;
import com.ice.shebaoapp_android.ui.fragment.ageinsured.AgeAccountFragment;
import com.ice.shebaoapp_android.ui.fragment.ageinsured.AgeInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.ageinsured.AgePaymentFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The screen is tall so that every row of a short list is laid out. */
@Config(qualifiers = "w400dp-h4000dp")
public class PensionQueryTest extends ScreenTestBase {

    @Test
    public void benefitHistoryShowsTheLastYearByMonthNewestFirst() {
        // The call's result is the fragment now shown, so comparing its class checks that the two
        // taps led to the payment page.
        assertEquals(AgePaymentFragment.class,
                open(R.id.social_tv_aged_insured, R.id.social_tv_oldage_payment).getClass());
        // Groups are expanded so their child rows are laid out and their text can be read; the
        // tall screen from @Config keeps every row of the short list laid out.
        expandAll(R.id.oldage_payment_exlistview);
        // The row of 18 months ago lies before the year the page asks for.
        assertEquals(Arrays.asList(monthsAgo(0), monthsAgo(1), monthsAgo(2), monthsAgo(3)), months());
        // Entries 23 to 31 of the screen text (32 - 23 = 9 entries) are the third month's header
        // followed by four label/value pairs.
        List<String> texts = texts();
        assertEquals(Arrays.asList(monthsAgo(2), "发放单位:", "武汉市社会保险事业管理局", "养老金合计:", "3268.50元",
                "补发合计:", "152.30元", "扣款合计:", "0元"), texts.subList(23, 32));
        // One amount must be shown and another must be absent anywhere on the page, not just in
        // the nine entries checked above.
        assertTrue(texts.contains("3116.20元"));
        assertFalse(texts.contains("3050.00元"));

        assertBackReturnsTo(AgeInsuredFragment.class);
    }

    @Test
    public void personalAccountShowsTheAccountOfTheChosenCity() {
        assertEquals(AgeAccountFragment.class,
                openIn("宜昌市", R.id.social_tv_aged_insured, R.id.social_tv_oldage_account).getClass());
        // The expected figures add up: 9120.00 + 1386.20 = 10506.20, 4560.00 + 212.45 = 4772.45,
        // and 10506.20 + 4772.45 = 15278.65.
        assertEquals("2010年1月", text(R.id.account_tv_build_data_content));
        assertEquals("城镇职工基本养老保险", text(R.id.account_tv_type_content));
        assertEquals("暂停", text(R.id.account_tv_state_content));
        assertEquals("9120.00元", text(R.id.account_tv_addup_content));
        assertEquals("4560.00元", text(R.id.account_tv_personal_payment_content));
        assertEquals("1386.20元", text(R.id.account_tv_wipein_interest_content));
        assertEquals("212.45元", text(R.id.account_tv_payment_interest_content));
        assertEquals("10506.20元", text(R.id.account_tv_wipein_balance_content));
        assertEquals("4772.45元", text(R.id.account_tv_payment_balance_content));
        assertEquals("15278.65元", text(R.id.account_tv_total_content));

        assertBackReturnsTo(AgeInsuredFragment.class);
    }

    @Test
    public void refusalFailureAndLostLoginAreToldToTheUser() {
        // 宜昌市 keeps no benefit history of 张三: the server's own message is shown.
        openIn("宜昌市", R.id.social_tv_aged_insured, R.id.social_tv_oldage_payment);
        // The refusal leaves the list with no groups rather than stale rows.
        assertToast("查无数据");
        assertEquals(0, ((ExpandableListView) visible(R.id.oldage_payment_exlistview))
                .getExpandableListAdapter().getGroupCount());
        assertBackReturnsTo(AgeInsuredFragment.class);

        // failNext makes only the next request fail; query taps the account tile from the section
        // page the back step returned to.
        server.failNext();
        query(R.id.social_tv_oldage_account);
        assertToast("网络异常");
        // After the failed request the total field stays empty.
        assertEquals("", text(R.id.account_tv_total_content));
        assertBackReturnsTo(AgeInsuredFragment.class);

        // This case comes last and checks that the account tile opens the login screen when there
        // is no login.
        assertLoggedOutTileOpensLogin(R.id.social_tv_oldage_account);
    }
}
