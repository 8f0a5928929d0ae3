package com.ice.shebaoapp_android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;
import com.ice.shebaoapp_android.ui.activity.LoginActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The query pages of the home tab, reached as the user reaches them: log in, choose the city, tap
 * the home tile and the section tile. The screen is tall so that every row of a short list is laid
 * out.
 */
@Config(qualifiers = "w400dp-h4000dp")
abstract class QueryPageTest extends ScreenTestBase {

    protected MainActivity main;

    /** Logs 张三 in for 武汉市 and taps the given tiles in turn, each on the page the last one opened. */
    protected Fragment open(int... tiles) {
        return openIn("武汉市", tiles);
    }

    /** As {@link #open}, with 张三's insured city chosen as given. */
    protected Fragment openIn(String city, int... tiles) {
        main = loginWithCity("13800000001", "123456", city);
        for (int i = 0; i < tiles.length - 1; i++) {
            click(page().getView().findViewById(tiles[i]));
        }
        query(tiles[tiles.length - 1]);
        return page();
    }

    /** Taps the tile of a query page and waits until that page has its answer and has shown it. */
    protected void query(int tile) {
        int shown = ShadowDialog.getShownDialogs().size();
        click(page().getView().findViewById(tile));
        // The page's loading dialog opens with the request and closes when the answer is in.
        waitFor(() -> ShadowDialog.getShownDialogs().size() > shown
                && !ShadowDialog.getLatestDialog().isShowing());
        settle();
    }

    /** The visible page of the home tab: the top of its page stack. */
    protected Fragment page() {
        FragmentManager pages = main.findFragment(FirstSocialFragment.class).getChildFragmentManager();
        String top = pages.getBackStackEntryAt(pages.getBackStackEntryCount() - 1).getName();
        return pages.findFragmentByTag(top);
    }

    /** Opens every month of the page's expandable list, as tapping each heading does. */
    protected void expandAll(int listId) {
        ExpandableListView list = page().getView().findViewById(listId);
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            list.expandGroup(i);
        }
        settle();
    }

    /** The texts the page shows, in order. */
    protected List<String> texts() {
        View root = page().getView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The text of the view with that id on the visible page. */
    protected String text(int id) {
        return ((TextView) page().getView().findViewById(id)).getText().toString();
    }

    /** Taps the page's back icon and checks that the page it came from is shown again. */
    protected void assertBackReturnsTo(Class<? extends Fragment> opener) {
        click(page().getView().findViewById(R.id.back_iv));
        assertEquals(opener, page().getClass());
        assertTrue(page().isVisible());
    }

    /** Taps the tile after the login was given up (as the "me" tab's exit does): the login screen opens. */
    protected void assertLoggedOutTileOpensLogin(int tile) {
        PrefUtils.putBoolean("islogin", false);
        click(page().getView().findViewById(tile));
        follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    /** The month headings of an expandable list as shown, e.g. "2026年12月". */
    protected List<String> months() {
        List<String> months = new ArrayList<>();
        for (String text : texts()) {
            if (text.matches("\\d{4}年\\d{1,2}月")) {
                months.add(text);
            }
        }
        return months;
    }
}
