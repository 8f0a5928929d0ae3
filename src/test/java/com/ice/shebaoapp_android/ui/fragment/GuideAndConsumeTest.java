/*
 * Each test opens a home tile from the main screen and checks what it shows from the test server's
 * data. Contribution records appear as an expandable list by month, and each kind opens a detail
 * card. Work guides are loaded page by page as the list scrolls, and a law opens its HTML text. A
 * failed request or an empty first page shows its message to the user.
 */
package com.ice.shebaoapp_android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Home tiles: contribution records, work guides, laws and a guide's text. */
public class GuideAndConsumeTest extends ScreenTestBase {

    @Test
    public void contributionsAreGroupedByMonthThenKindAndOpenTheirCards() {
        openMain("武汉市");
        tap(R.id.social_tv_paymentinfo);
        ExpandableListView months = visible(R.id.personal_consume_exlistview);
        // Three month groups are expected; getChildrenCount(1) refers to the month one back, so
        // groups run newest first.
        assertEquals(3, months.getExpandableListAdapter().getGroupCount());
        assertTrue(shows(monthsAgo(0)) && shows(monthsAgo(3)));

        tapGroup(months, monthsAgo(1));
        assertEquals(4, months.getExpandableListAdapter().getChildrenCount(1));
        tap("失业保险");

        assertTrue(shows("缴费明细"));
        RecyclerView cards = visible(R.id.detail_recycler);
        assertEquals(1, cards.getAdapter().getItemCount());
        // Every value of the single card must be on screen: a base of 6500.00 and a total of
        // 65.00, which splits as 45.50 plus 19.50, paid on the 10th of that month.
        for (String text : new String[] {monthsAgo(1), "失业保险", "正常应缴", "已到账", "6500.00元", "65.00元",
                "45.50元", "19.50元", monthsAgo(1, "yyyy年M月10日"), "武汉长江精密机械有限公司"}) {
            findText(screen(), text);
        }
    }

    @Test
    public void failedContributionRequestIsToldToTheUser() {
        openMain("武汉市");
        // The tile's request is made to fail, and the failure must reach the user as the network
        // error toast.
        server.failNext();
        tap(R.id.social_tv_paymentinfo);
        assertToast("网络异常");
    }

    @Test
    public void failedGuideRequestIsToldToTheUser() {
        openMain("武汉市");
        server.failNext();
        tap(R.id.social_tv_work_guide);
        assertToast("网络异常");
    }

    @Test
    public void guidesArePagedUntilTheEnd() {
        openMain("武汉市");
        tap(R.id.social_tv_work_guide);
        RecyclerView list = visible(R.id.swipe_target);
        // The first page holds five guides, and one scroll to the end loads two more, 7 in all.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(shows("社会保障卡申领办事指南") && shows("2026-12-01"));

        scrollToEnd(list);
        assertEquals(7, list.getAdapter().getItemCount());
        list.scrollToPosition(6);
        settle();
        assertTrue(shows("灵活就业人员参保登记办事指南"));

        scrollToEnd(list);
        assertToast("没有更多内容");
        // After the end has been reported, a further scroll must send no request, which shows as
        // an unchanged toast count.
        int toasts = ShadowToast.shownToastCount();
        scrollToEnd(list);
        assertEquals("no request after the end", toasts, ShadowToast.shownToastCount());
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyFirstPageShowsNoData() {
        // The first page is emptied before the screen opens, so the swipe layout is hidden and the
        // no-data text shown.
        server.clearGuides("1");
        openMain("武汉市");
        tap(R.id.social_tv_work_guide);
        assertEquals(View.GONE, main.findViewById(R.id.swipeToLoadLayout).getVisibility());
        assertTrue(shows("暂无数据"));
    }

    @Test
    public void lawsListOpensTheLawText() {
        openMain("武汉市");
        tap(R.id.social_tv_laws_insured);
        assertTrue(shows("政策法规") && shows("中华人民共和国社会保险法"));
        RecyclerView list = visible(R.id.swipe_target);
        assertEquals(5, list.getAdapter().getItemCount());

        tap("工伤保险条例");
        WebView text = visible(R.id.webView);
        // The law text is loaded as data with a base URL, so its HTML is read from the shadow's
        // last such call.
        String html = shadowOf(text).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h3>工伤保险条例</h3>"));
        // The law list is no longer shown once the text is open.
        assertFalse(shows("中华人民共和国社会保险法"));
    }
}
