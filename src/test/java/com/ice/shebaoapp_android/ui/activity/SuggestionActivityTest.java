/*
 * Tests the feedback page opened from the main screen's drawer. A sent text reaches the test
 * server with the user's phone, name, today's date and the area code, and the page closes a second
 * later. Empty or over-long text is refused on the page and nothing is sent. Sending after logging
 * out leads to login instead.
 */
package com.ice.shebaoapp_android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;

public class SuggestionActivityTest extends ScreenTestBase {

    /** The feedback page, opened from the main screen's drawer. */
    private static SuggestionActivity openFeedback(MainActivity main) {
        click(main.findViewById(R.id.drawerlayout_tv_suggestion));
        return follow(main, SuggestionActivity.class);
    }

    private static void send(SuggestionActivity page, String text) {
        type(page, R.id.et_suggestion, text);
        click(page.findViewById(R.id.suggestiont_tv_commit));
        settle();
    }

    @Test
    public void feedbackIsSentWithTheUsersDataAndThePageCloses() {
        SuggestionActivity page = openFeedback(loginWithCity("13800000001", "123456", "武汉市"));
        send(page, "希望增加医保异地备案查询");
        assertToast("提交成功");

        assertEquals(1, server.feedback().size());
        Map<String, String> entry = server.feedback().get(0);
        assertEquals("希望增加医保异地备案查询", entry.get("content"));
        assertEquals("13800000001", entry.get("publisher"));
        assertEquals("张三", entry.get("pbName"));
        LocalDate today = LocalDate.now();
        // The date is expected without zero padding, so month 3 and day 5 give -3-5 rather than
        // -03-05; it is built from its parts, not from LocalDate.toString().
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(), entry.get("pubdate"));
        // The area code expected for a user who chose 武汉市.
        assertEquals("420100", entry.get("areaNo"));

        assertFalse(page.isFinishing());
        // Moves the main looper's clock one second ahead; the page must not finish before that
        // delay has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(page.isFinishing());
    }

    @Test
    public void emptyAndOverLongTextAreRefusedOnThePage() {
        SuggestionActivity page = openFeedback(loginWithCity("13800000001", "123456", "武汉市"));
        send(page, "");
        assertToast("提交内容不能空");
        // Builds 201 copies of one character by replacing each NUL of a fresh char array; the page
        // refuses it as too long.
        send(page, new String(new char[201]).replace('\0', '长'));
        assertToast("提交信息过长");
        assertTrue(server.feedback().isEmpty());
        assertFalse(page.isFinishing());
    }

    @Test
    public void afterLogOutFeedbackLeadsToLogin() {
        MainActivity main = loginWithCity("13800000001", "123456", "武汉市");
        SuggestionActivity page = openFeedback(main);
        // Logs out from the main screen while the feedback page stays open, so the later send must
        // notice the logged-out state.
        click(main.findViewById(R.id.content_rb_center));
        click(main.findViewById(R.id.personcenter_exit));
        assertTrue(main.isFinishing());

        send(page, "退出后提交");
        assertTrue(server.feedback().isEmpty());
        follow(page, LoginActivity.class);
        assertTrue(page.isFinishing());
    }
}
