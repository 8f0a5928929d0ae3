package com.ice.shebaoapp_android.ui.fragment;

import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ice.shebaoapp_android.ScreenTestBase;
import com.ice.shebaoapp_android.ui.activity.MainActivity;

/**
 * Steps on the main screen's pages: the pages of a tab share view ids, so views are looked up
 * among the visible ones only (pages underneath and other tabs are hidden).
 */
abstract class MainScreenTestBase extends ScreenTestBase {

    protected MainActivity main;

    /** Logs 张三 in with the given city and keeps the main screen. */
    protected void openMain(String cityName) {
        main = loginWithCity("13800000001", "123456", cityName);
    }

    protected View screen() {
        return main.getWindow().getDecorView();
    }

    /** Taps the visible view with that id and waits for the requests it starts. */
    protected void tap(int id) {
        click(visible(id));
        settle();
    }

    /** Taps the visible view showing that text and waits for the requests it starts. */
    protected void tap(String text) {
        click(findText(screen(), text));
        settle();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T visible(int id) {
        View found = search(screen(), id);
        assertNotNull("no visible view with that id", found);
        return (T) found;
    }

    private static View search(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = search(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the visible TextView with that id. */
    protected String text(int id) {
        return ((TextView) visible(id)).getText().toString();
    }

    /** Whether some visible view shows exactly that text. */
    protected boolean shows(String text) {
        try {
            findText(screen(), text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Types into the search box and presses the keyboard's search key. */
    protected void search(int boxId, String text) {
        EditText box = visible(boxId);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Taps the group row of an expandable list that shows that text. */
    protected void tapGroup(ExpandableListView list, String text) {
        View row = findText(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        settle();
    }

    /**
     * Drags the list upwards, slowly (no fling), until it cannot scroll further, then waits for
     * what reaching the end started.
     */
    protected void scrollToEnd(RecyclerView list) {
        do {
            long t = SystemClock.uptimeMillis();
            float x = list.getWidth() / 2f;
            float y = list.getHeight() - 10;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 5; i++) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_UP, x, y - 200, 0));
        } while (list.canScrollVertically(1));
        settle();
    }
}
