/*
 * Each test opens the medical section tile and one query tile: resident insurance, the personal
 * account, payments in, spending, or settlement statements with their detail page. It compares the
 * page's fields or listed texts with the test server's data for the logged-in user, then checks
 * where back leads. Payments in and statements leave out records from before the year asked for.
 * The last test covers an empty answer, a refusal and a failed request.
 */
package com.ice.shebaoapp_android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalAccountQueryFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalConsumeQueryFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalFinalStatementFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalPayAccountFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalResidentFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalStatementDetailFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The screen is tall so that every row of a short list is laid out. */
@Config(qualifiers = "w400dp-h4000dp")
public class MedicalQueryTest extends ScreenTestBase {

    @Test
    public void residentInsuranceShowsHospitalLimitAndCategories() {
        // The resident tile carries the id social_tv_oldage_payment in the medical section.
        assertEquals(MedicalResidentFragment.class,
                open(R.id.social_tv_medical_insured, R.id.social_tv_oldage_payment).getClass());
        assertEquals("武汉市第一医院", text(R.id.medical_redical_select_hosiptal_content));
        // The limit is shown with 元 and no decimals, unlike the account amounts below.
        assertEquals("300000元", text(R.id.medical_redical_most_limit_content));
        assertEquals("城镇居民", text(R.id.medical_redical_treat_JMYBLB_content));
        assertEquals("无", text(R.id.medical_redical_treat_TSJMYBLB_content));
        assertEquals("武汉长江精密机械有限公司", text(R.id.medical_redical_treat_DWMC_content));
        assertBackReturnsTo(MedicalInsuredFragment.class);
    }

    @Test
    public void accountShowsCardInterestAndBalance() {
        assertEquals(MedicalAccountQueryFragment.class,
                open(R.id.social_tv_medical_insured, R.id.social_tv_medical_account).getClass());
        // The card number is shown as stored; the interest and balance that follow carry two
        // decimals and the 元 suffix.
        assertEquals("H42012345", text(R.id.medical_account_tv_card_content));
        assertEquals("36.82元", text(R.id.medical_account_tv_interest_content));
        assertEquals("5823.46元", text(R.id.medical_account_tv_balance_content));
        assertBackReturnsTo(MedicalInsuredFragment.class);
    }

    @Test
    public void paymentsInAreTheLastYearsByMonth() {
        assertEquals(MedicalPayAccountFragment.class,
                open(R.id.social_tv_medical_insured, R.id.social_tv_medical_payaccount).getClass());
        expandAll(R.id.medical_payaccount_exlistview);
        // The payment of 13 months ago lies before the year asked for.
        assertEquals(Arrays.asList(monthsAgo(0), monthsAgo(1), monthsAgo(2), monthsAgo(6)), months());
        List<String> texts = texts();
        // The last seven texts are the oldest group: its heading, then three label and value
        // pairs, the time dated the 8th.
        assertEquals(Arrays.asList(monthsAgo(6), "交易金额:", "1200.00元", "交易类型:", "年度补划", "交易时间:", monthsAgo(6, "yyyy年M月8日")),
                texts.subList(texts.size() - 7, texts.size()));
        assertTrue(texts.containsAll(Arrays.asList("286.40元", "个人账户划入", monthsAgo(0, "yyyy年M月1日"))));
        // Spending (mark 2) is not a payment in.
        assertFalse(texts.contains("58.50元"));
        assertBackReturnsTo(MedicalInsuredFragment.class);
    }

    @Test
    public void spendingListsPlaceTimeAndAmount() {
        assertEquals(MedicalConsumeQueryFragment.class,
                open(R.id.social_tv_medical_insured, R.id.social_tv_medical_consume).getClass());
        List<String> texts = texts();
        // After index 0, each spending row is place, amount and date, newest first, with
        // zero-padded yyyy-MM-dd dates unlike the payments list.
        assertEquals(Arrays.asList("武汉江岸大药房", "58.50元", monthsAgo(0, "yyyy-MM-01"), "武汉市第一医院", "126.00元",
                monthsAgo(1, "yyyy-MM-20"), "武昌民生药房", "32.80元", monthsAgo(3, "yyyy-MM-13")), texts.subList(1, texts.size()));
        assertBackReturnsTo(MedicalInsuredFragment.class);
    }

    @Test
    public void statementOpensItsDetailFromTheRowTime() {
        assertEquals(MedicalFinalStatementFragment.class,
                open(R.id.social_tv_medical_insured, R.id.social_tv_medical_finalstatement).getClass());
        List<String> texts = texts();
        // JS2025090600018 lies before the year asked for.
        String admitted = monthsAgo(2, "yyyy-MM-08 09:30");
        assertEquals(Arrays.asList("结算单号:", "JS2026101500123", "入院时间:", admitted,
                "结算单号:", "JS2026061500077", "入院时间:", monthsAgo(6, "yyyy-MM-15 14:20")), texts.subList(1, texts.size()));

        // Tapping the admission time of a row opens that row's settlement detail.
        tap(admitted);
        assertEquals(MedicalStatementDetailFragment.class, page().getClass());
        assertEquals("JS2026101500123", text(R.id.statement_detail_serial));
        assertEquals("0100012345", text(R.id.statement_detail_tv_socialcard_content));
        assertEquals("武汉市第一医院", text(R.id.statement_detail_tv_hospatal_content));
        assertEquals(admitted, text(R.id.statement_detail_tv_hospitaltime_content));
        assertEquals("ZY20261008045", text(R.id.statement_detail_tv_doctornumber_content));
        assertEquals("呼吸内科", text(R.id.statement_detail_tv_leaveoffices_content));
        // Discharge is seven days after the 08 09:30 admission, on the 15th at 10:00 of the same
        // month.
        assertEquals(monthsAgo(2, "yyyy-MM-15 10:00"), text(R.id.statement_detail_tv_leavetime_content));
        assertEquals("急性支气管炎", text(R.id.statement_detail_tv_leavediagnose_content));
        assertEquals("8650.40元", text(R.id.statement_detail_tv_medicalfee_content));
        assertEquals("800元", text(R.id.statement_detail_tv_QFJE_content));
        assertEquals("5920.32元", text(R.id.statement_detail_tv_baseinsured_content));
        assertEquals("住院", text(R.id.statement_detail_tv_type_content));

        // Back from the detail returns to the statement list, not to the section page.
        assertBackReturnsTo(MedicalFinalStatementFragment.class);
    }

    @Test
    public void emptyAnswerRefusalAndFailure() {
        // 宜昌市 keeps no settlements of 张三: state 1, told as 查无数据.
        openIn("宜昌市", R.id.social_tv_medical_insured, R.id.social_tv_medical_finalstatement);
        assertToast("查无数据");
        assertEquals(0, ((RecyclerView) visible(R.id.swipe_target)).getAdapter().getItemCount());
        assertBackReturnsTo(MedicalInsuredFragment.class);

        // Nor resident insurance: the server's message is shown.
        query(R.id.social_tv_oldage_payment);
        assertToast("查无数据");
        // The refused answer leaves the content field as an empty string.
        assertEquals("", text(R.id.medical_redical_select_hosiptal_content));
        assertBackReturnsTo(MedicalInsuredFragment.class);

        server.failNext();
        // The account request is made to fail, so the balance field must stay empty after the
        // network error toast.
        query(R.id.social_tv_medical_account);
        assertToast("网络异常");
        assertEquals("", text(R.id.medical_account_tv_balance_content));
    }
}
