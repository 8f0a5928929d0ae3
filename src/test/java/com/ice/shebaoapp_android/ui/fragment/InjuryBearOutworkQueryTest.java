/*
 * Each test opens a section tile and then a query tile from the social tab. It checks the record's
 * fields or the rows of an expanded list grouped by month, then checks that back returns to the
 * section page. The tall screen set by Config lets texts() see every row. A city with no records
 * and a failed request show their toasts and leave the list empty.
 */
package com.ice.shebaoapp_android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;
import com.ice.shebaoapp_android.ui.fragment.bearinsured.BearInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.bearinsured.BearInsuredQueryFragment;
import com.ice.shebaoapp_android.ui.fragment.injuryTreatment.InjuryConfigInfoFragment;
import com.ice.shebaoapp_android.ui.fragment.injuryTreatment.InjuryInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.injuryTreatment.InjuryTreatmentFragment;
import com.ice.shebaoapp_android.ui.fragment.outwork.OutworkInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.outwork.OutworkTreatmentQueryFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The screen is tall so that every row of a short list is laid out. */
@Config(qualifiers = "w400dp-h4000dp")
public class InjuryBearOutworkQueryTest extends ScreenTestBase {

    @Test
    public void injuryDeterminationShowsTheRecord() {
        // open taps the section tile and then the query tile; the fragment it returns must be the
        // expected page.
        assertEquals(InjuryConfigInfoFragment.class,
                open(R.id.social_tv_injury_insured, R.id.social_tv_injury_info).getClass());
        assertEquals("武汉长江精密机械有限公司", text(R.id.injury_origanization_name_content));
        assertEquals("2024年05月17日", text(R.id.injury_happen_time_content));
        assertEquals("十级", text(R.id.injury_maim_grade_content));
        assertEquals("工作时间在工作场所内因工作原因受到事故伤害", text(R.id.injury_assert_type_content));
        assertEquals("左手食指", text(R.id.injury_hurt_part_content));
        assertBackReturnsTo(InjuryInsuredFragment.class);
    }

    @Test
    public void injuryBenefitsAreTheLastYearsByMonth() {
        assertEquals(InjuryTreatmentFragment.class,
                open(R.id.social_tv_injury_insured, R.id.social_tv_injury_treatment).getClass());
        expandAll(R.id.injury_treat_exlistview);
        List<String> texts = texts();
        // Two benefits of two months ago under one heading; the lump sum of 16 months ago lies
        // before the year asked for.
        assertEquals(Arrays.asList(monthsAgo(2), "待遇名称:", "伤残津贴", "待遇类型:", "定期待遇", "待遇性质:", "按月",
                "发放方式:", "银行代发", "发放状态:", "已发放", "结算年月:", monthsAgo(2), "发放金额:", "620.00元",
                "待遇名称:", "工伤医疗费", "待遇类型:", "医疗待遇", "待遇性质:", "一次性",
                "发放方式:", "银行代发", "发放状态:", "已发放", "结算年月:", monthsAgo(2), "发放金额:", "1850.00元"),
                texts.subList(16, texts.size()));
        // The first group heading is the month one back, so groups run newest first.
        assertEquals(monthsAgo(1), texts.get(1));
        // Searches the whole list, not only the tail, for the amount of that earlier lump sum.
        assertFalse(texts.contains("15600.00元"));
        assertBackReturnsTo(InjuryInsuredFragment.class);
    }

    @Test
    public void maternityBenefitsAreGroupedByMonth() {
        assertEquals(BearInsuredQueryFragment.class,
                open(R.id.social_tv_bear_insured, R.id.social_tv_bear_treatment).getClass());
        expandAll(R.id.bear_insured_query_exlistview);
        // Both maternity benefits are 28 months old yet listed, so this query is not limited to
        // the last year as the injury one is.
        assertEquals(Arrays.asList(monthsAgo(28), "待遇名称:", "生育医疗费", "发放方式:", "银行代发", "发放状态:", "已发放",
                "待遇金额:", "3500.00元", "待遇名称:", "陪产假津贴", "发放方式:", "银行代发", "发放状态:", "已发放",
                "待遇金额:", "2150.00元"), texts().subList(1, 18));
        assertBackReturnsTo(BearInsuredFragment.class);
    }

    @Test
    public void unemploymentBenefitsAreGroupedByMonth() {
        assertEquals(OutworkTreatmentQueryFragment.class,
                open(R.id.social_tv_outwork_insured, R.id.social_tv_outwork_treatment).getClass());
        expandAll(R.id.outwork_treat_query_exlistview);
        List<String> texts = texts();
        // The 2011 rows show this query has no year limit either; the March group comes after
        // April, newest first. Its row has 3 months due, 2 received and 900.00 paid.
        assertEquals(Arrays.asList("2011年3月", "待遇类型:", "失业保险金", "领取方式:", "银行代发", "应领月数:", "3",
                "开始年月:", "2011年3月", "实领月数:", "2", "待遇金额:", "900.00元"), texts.subList(14, texts.size()));
        assertEquals("2011年4月", texts.get(1));
        assertTrue(texts.contains("1350.00元"));
        assertBackReturnsTo(OutworkInsuredFragment.class);
    }

    @Test
    public void emptyAnswersShowTheServersMessage() {
        // 宜昌市 keeps no maternity or unemployment records of 张三: state 1, the list stays empty.
        openIn("宜昌市", R.id.social_tv_bear_insured, R.id.social_tv_bear_treatment);
        assertToast("查无数据");
        assertEquals(0, ((ExpandableListView) visible(R.id.bear_insured_query_exlistview))
                .getExpandableListAdapter().getGroupCount());
        assertBackReturnsTo(BearInsuredFragment.class);

        // Back left the maternity section page on show, so query taps the tile there again, this
        // time with a failing request.
        server.failNext();
        query(R.id.social_tv_bear_treatment);
        assertToast("网络异常");
    }
}
