/*
 * Tests of the home tab. They cover the banner pages and message titles, banner turning that stops
 * while another tab is shown, and each tile opening its section in FirstSocialFragment's child
 * fragments. They also cover the city prompt when no city is chosen, and the message icon and
 * list. idle advances the main looper's clock so timed posts run, and iconRes reads which drawable
 * resource a view's background was loaded from.
 */
package com.ice.shebaoapp_android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;
import com.ice.shebaoapp_android.ui.activity.ChooseCityActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.ui.activity.MessageMqActivity;
import com.ice.shebaoapp_android.ui.fragment.ageinsured.AgeInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.bearinsured.BearInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.injuryTreatment.InjuryInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.medicalInsured.MedicalInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.outwork.OutworkInsuredFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.InsuredLawsFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.PersonalConsumeFragment;
import com.ice.shebaoapp_android.ui.fragment.socialother.WorkGuideFragment;
import com.ice.shebaoapp_android.ui.widget.convenientbanner.ConvenientBanner;
import com.ice.shebaoapp_android.util.PrefUtils;

import java.time.Duration;

import org.junit.Test;

public class SocialAppFragmentTest extends ScreenTestBase {

    private static void idle(long ms) {
        // Robolectric runs every main-looper task that falls due within the given time, which
        // drives the banner's timed page turns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int iconRes(View icon) {
        // The shadow drawable records the resource id it was created from, so the icon can be
        // compared with R.drawable values.
        return shadowOf(icon.getBackground()).getCreatedFromResId();
    }

    @Test
    public void homeShowsTheBannerPagesAndTheMessageTitles() {
        openMain("武汉市");
        settle();
        ConvenientBanner banner = main.findViewById(R.id.convenient);
        ViewPager pager = banner.getViewPager();
        assertEquals(3, pager.getAdapter().getCount());
        ImageView page = (ImageView) pager.getChildAt(0);
        // A decoded bitmap on the first page shows that its image was loaded, not just that a view
        // is present.
        assertNotNull(((BitmapDrawable) page.getDrawable()).getBitmap());
        // The banner's second child must hold three views, the same number as the pages.
        assertEquals(3, ((ViewGroup) banner.getChildAt(1)).getChildCount());

        String titles = ((TextView) main.findViewById(R.id.message)).getText().toString();
        assertTrue(titles.contains("社保卡线上申领服务已全面开通"));
        assertTrue(titles.contains("元旦期间社保经办服务时间调整的通知"));

        // Timeline: 5 s on home turns page 0 to 1. Then 10 s on the Services tab leaves it at 1,
        // so turning stops while home is hidden. Then 5 s back on home turns it to 2.
        idle(5000);
        assertEquals(1, pager.getCurrentItem());
        click(main.findViewById(R.id.content_rb_server));
        idle(10000);
        assertEquals(1, pager.getCurrentItem());
        click(main.findViewById(R.id.content_rb_social));
        idle(5000);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void eachTileOpensItsSectionAndTheSectionsShowTheBanner() {
        openMain("武汉市");
        settle();
        // Each row pairs a tile id with the section fragment class it must show.
        Object[][] tiles = {
                {R.id.social_tv_aged_insured, AgeInsuredFragment.class},
                {R.id.social_tv_medical_insured, MedicalInsuredFragment.class},
                {R.id.social_tv_injury_insured, InjuryInsuredFragment.class},
                {R.id.social_tv_bear_insured, BearInsuredFragment.class},
                {R.id.social_tv_outwork_insured, OutworkInsuredFragment.class},
                {R.id.social_tv_paymentinfo, PersonalConsumeFragment.class},
                {R.id.social_tv_laws_insured, InsuredLawsFragment.class},
                {R.id.social_tv_work_guide, WorkGuideFragment.class},
        };
        FragmentManager stack = main.findFragment(FirstSocialFragment.class).getChildFragmentManager();
        int banners = 0;
        for (Object[] tile : tiles) {
            click(main.findViewById((Integer) tile[0]));
            settle();
            // Sections are looked up by a tag equal to their class name.
            Fragment page = stack.findFragmentByTag(((Class<?>) tile[1]).getName());
            assertNotNull(tile[1].toString(), page);
            assertFalse(page.isHidden());
            ConvenientBanner banner = page.getView().findViewById(R.id.convenient);
            if (banner != null) {
                assertEquals(3, banner.getViewPager().getAdapter().getCount());
                banners++;
            }
            click(main.findViewById(R.id.content_rb_social));
            // After each return to home the back stack must hold exactly one entry, so entries do
            // not pile up across the eight tiles.
            assertEquals(1, stack.getBackStackEntryCount());
        }
        // Five of the eight sections carry a banner with three pages.
        assertEquals(5, banners);
    }

    @Test
    public void tileWithoutACityAsksForTheCityFirst() {
        // A login without a chosen city makes the tile prompt for the city.
        login("13800000001", "123456");
        main = launch(MainActivity.class);
        settle();
        click(main.findViewById(R.id.social_tv_medical_insured));
        AlertDialog dialog = latestAlert();
        assertTrue(dialog.isShowing());
        // The dialog's positive button must lead to ChooseCityActivity.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        follow(main, ChooseCityActivity.class);
    }

    @Test
    public void newMessagesOfThePhoneShowInTheListAndTheIconTellsOfThem() {
        openMain("武汉市");
        settle();
        View icon = main.findViewById(R.id.main_title_iv_message);
        // At start the icon shows the new-message drawable.
        assertEquals(R.drawable.newmessage, iconRes(icon));

        click(icon);
        // The default passed is true, so reading false proves the click stored false.
        assertFalse(PrefUtils.getBoolean("newmessagemq", true));
        assertEquals(R.drawable.message, iconRes(icon));
        MessageMqActivity list = follow(main, MessageMqActivity.class);
        View root = list.getWindow().getDecorView();
        // The message text starts with full-width spaces, which must match exactly.
        findText(root, "　　您2026年12月的养老保险费1560.00元已到账。");
        findText(root, "　　您的医疗保险个人账户2026年12月划入286.40元。");
    }
}
