package com.ice.shebaoapp_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ice.shebaoapp_android.config.AppConfig;
import com.ice.shebaoapp_android.http.HttpClientProvider;
import com.ice.shebaoapp_android.server.InsuranceServer;
import com.ice.shebaoapp_android.ui.activity.ChooseCityActivity;
import com.ice.shebaoapp_android.ui.activity.LoginActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.util.ActivityUtils;
import com.ice.shebaoapp_android.util.PrefUtils;

import java.time.Duration;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Drives the app's screens against the insurance server stand-in: the requests run on Rx's io
 * threads and answer on the main looper, so each step waits for the answer it expects. On the main
 * screen the pages of a tab share view ids, so views are looked up among the visible ones only
 * (pages underneath and other tabs are hidden).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    protected InsuranceServer server;
    /** The main screen, once {@link #openMain} opened it. */
    protected MainActivity main;

    /** Rx io work handed out and not yet finished: a request counts from its subscription on. */
    private static final AtomicInteger ioWork = new AtomicInteger();
    /**
     * With a cached pool, each io task gets a thread at once, so a request waiting on the server
     * never holds up another.
     */
    private static final ExecutorService ioPool = Executors.newCachedThreadPool();
    /**
     * Every task Rx hands to io passes through here, so ioWork counts the work not yet finished.
     */
    private static final Scheduler countedIo = Schedulers.from(new Executor() {
        @Override
        public void execute(final Runnable task) {
            // The count rises before the pool takes the task. This way settle() never sees zero
            // between scheduling and the task starting.
            ioWork.incrementAndGet();
            ioPool.execute(() -> {
                try {
                    task.run();
                } finally {
                    // The finally block drops the count even when the task throws; otherwise
                    // settle() would wait forever.
                    ioWork.decrementAndGet();
                }
            });
        }
    });

    @Before
    public void pointAppAtServer() {
        server = InsuranceServer.get();
        // The server instance is shared between tests, so its state is reset before each one.
        server.reset();
        // This is set before any activity of the test is launched.
        AppConfig.serverUrl = server.url();
        // The hook is process-wide static state, so it is set again before every test.
        RxJavaHooks.setOnIOScheduler(io -> countedIo);
    }

    @After
    public void closeScreens() {
        // Finishing every activity keeps screens of one test out of the next.
        ActivityUtils.finishAll();
    }

    /** Idles the main looper until the condition holds, while requests are answered. */
    protected static void waitFor(Callable<Boolean> condition) {
        // The deadline is 10 s. It is checked after the condition, so a condition met in the last
        // round still passes.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in time");
                }
                // Sleeping gives the io threads time to answer; idling the looper alone does not
                // run them.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // fail() throws an AssertionError, which is not an Exception, so it passes through
            // unchanged. Only errors from the condition and interrupts are wrapped here.
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until no request is pending or running and every answer was handled. */
    protected static void settle() {
        // This needs three quiet checks in a row, 30 ms apart. A single quiet check could fall
        // between an answer reaching the main looper and the next request that answer starts. Any
        // busy check resets the count, and there is no deadline.
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // OkHttp calls still running on the client's dispatcher count as busy too, including
            // ones not scheduled through Rx io.
            quiet = ioWork.get() == 0 && HttpClientProvider.getClient().dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // This runs answers posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void assertToast(String expected) {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // The cast fails when the latest dialog is not an AlertDialog.
        return (AlertDialog) dialog;
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Starts the activity that the given one started last, checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so the next call sees the following start or
        // null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The recorded intent is passed on so its extras reach the new activity.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view, or the nearest view holding it that listens for clicks (a list row). */
    protected static void click(View view) {
        // The climb stops at the root, which is clicked even if it has no listener.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // This runs what the click posted. Requests it starts are not awaited here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen and returns the screen it started. */
    protected static LoginActivity login(String account, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.login_loginname, account);
        type(login, R.id.login_password, password);
        click(login.findViewById(R.id.login_login));
        settle();
        return login;
    }

    /**
     * Logs in, chooses the city on the city screen and returns the main screen that opens.
     */
    protected static MainActivity loginWithCity(String account, String password, String cityName) {
        ChooseCityActivity choose = follow(login(account, password), ChooseCityActivity.class);
        settle();
        click(findText(choose.getWindow().getDecorView(), cityName));
        settle();
        // This confirms the city in the dialog the tap opened.
        click(latestAlert().getButton(AlertDialog.BUTTON_POSITIVE));
        // The city screen closes a second after the banners arrive, which may take a while to start.
        waitFor(() -> {
            // Each round moves the looper clock 100 ms on, so the one-second close delay passes.
            // The 20 ms real sleep in waitFor lets the banner request answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return choose.isFinishing();
        });
        return follow(choose, MainActivity.class);
    }

    /**
     * The month n months before the current one as a month heading shows it, e.g. "2026年12月"; the
     * server stand-in moves its record dates so that the month its data was written for is the
     * current one.
     */
    protected static String monthsAgo(int n) {
        return monthsAgo(n, "yyyy年M月");
    }

    /** As {@link #monthsAgo(int)}, in the given form, e.g. "yyyy-MM-08 09:30" (the 8th, at 9:30). */
    protected static String monthsAgo(int n, String pattern) {
        // minusMonths rolls over the year, so n = 1 in January gives December of the previous
        // year. M is unpadded, so March shows as 3月.
        return YearMonth.now().minusMonths(n).format(DateTimeFormatter.ofPattern(pattern));
    }

    /** The visible view whose text is exactly the given one. */
    protected static TextView findText(View root, String text) {
        for (View view : shownViews(root)) {
            // contentEquals compares characters only, so styled text still matches. The first
            // match in depth-first order wins.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The views under root (itself included) that are shown, depth first. */
    private static List<View> shownViews(View root) {
        List<View> views = new ArrayList<>();
        addShown(root, views);
        return views;
    }

    private static void addShown(View view, List<View> views) {
        // A hidden view's whole subtree is skipped. This is how pages underneath and other tabs
        // drop out; alpha and position are not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addShown(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    // ---------------------------------------------------------------- main screen

    /** Logs 张三 in with the given city and keeps the main screen. */
    protected void openMain(String cityName) {
        main = loginWithCity("13800000001", "123456", cityName);
    }

    /** Logs 张三 in for 武汉市 and taps the given tiles in turn, each on the page the last one opened. */
    protected Fragment open(int... tiles) {
        return openIn("武汉市", tiles);
    }

    /** As {@link #open}, with 张三's insured city chosen as given; the last tile is a {@link #query}. */
    protected Fragment openIn(String city, int... tiles) {
        openMain(city);
        // All but the last tile are plain taps. tiles must not be empty, or tiles[-1] throws.
        for (int i = 0; i < tiles.length - 1; i++) {
            tap(tiles[i]);
        }
        query(tiles[tiles.length - 1]);
        return page();
    }

    /** Taps the tile of a query page and waits until that page has its answer and has shown it. */
    protected void query(int tile) {
        // The dialogs shown so far are counted, so the wait needs a new loading dialog rather than
        // an earlier one that is already closed.
        int shown = ShadowDialog.getShownDialogs().size();
        click(visible(tile));
        // The page's loading dialog opens with the request and closes when the answer is in.
        waitFor(() -> ShadowDialog.getShownDialogs().size() > shown
                && !ShadowDialog.getLatestDialog().isShowing());
        settle();
    }

    protected View screen() {
        return main.getWindow().getDecorView();
    }

    /** The page on top of the shown tab's page stack. */
    protected Fragment page() {
        // Only the first tab that is not hidden is used.
        for (Fragment tab : main.getFragmentManager().getFragments()) {
            if (!tab.isHidden()) {
                FragmentManager pages = tab.getChildFragmentManager();
                // This relies on each page's tag equalling its back-stack entry name. An empty
                // stack makes the index -1 and throws.
                return pages.findFragmentByTag(pages.getBackStackEntryAt(pages.getBackStackEntryCount() - 1).getName());
            }
        }
        throw new AssertionError("no tab shown");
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
        for (View view : shownViews(screen())) {
            if (view.getId() == id) {
                // This returns the first visible match in depth-first order. A wrong type fails
                // with a ClassCastException at the caller.
                return (T) view;
            }
        }
        throw new AssertionError("no visible view with that id");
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

    /** The texts the page shows, in order, laid out anew so that rows just added are counted. */
    protected List<String> texts() {
        View root = page().getView();
        // This is a measure and layout at the current size. Rows an adapter just added are not
        // children until a layout pass places them.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        List<String> texts = new ArrayList<>();
        for (View view : shownViews(root)) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The month headings of an expandable list as shown, e.g. "2026年12月". */
    protected List<String> months() {
        List<String> months = new ArrayList<>();
        for (String text : texts()) {
            // A heading is the whole text: four digits of year and one or two of month.
            if (text.matches("\\d{4}年\\d{1,2}月")) {
                months.add(text);
            }
        }
        return months;
    }

    /** Types into the search box and presses the keyboard's search key. */
    protected void search(int boxId, String text) {
        EditText box = visible(boxId);
        box.setText(text);
        // This runs the box's editor-action listener with the search action, as the keyboard key
        // does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Opens every group of the expandable list, as tapping each heading does. */
    protected void expandAll(int listId) {
        ExpandableListView list = visible(listId);
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            // The group count is read each turn.
            list.expandGroup(i);
        }
        settle();
    }

    /** Taps the group row of an expandable list that shows that text. */
    protected void tapGroup(ExpandableListView list, String text) {
        View row = findText(list, text);
        // The text must be inside the list. The climb goes to the list's direct child because
        // getPositionForView expects a row.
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
            // The drag starts 10 px above the bottom. It moves five times by 40 px, 1 s apart,
            // which is about 40 px/s and too slow to fling. The up event stays at the last point,
            // so it adds no movement. There is no bound on the rounds.
            float y = list.getHeight() - 10;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 5; i++) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_UP, x, y - 200, 0));
        } while (list.canScrollVertically(1));
        settle();
    }

    /** Taps the page's back icon and checks that the page it came from is shown again. */
    protected void assertBackReturnsTo(Class<? extends Fragment> opener) {
        click(visible(R.id.back_iv));
        assertEquals(opener, page().getClass());
        assertTrue(page().isVisible());
    }

    /** Taps the tile after the login was given up (as the "me" tab's exit does): the login screen opens. */
    protected void assertLoggedOutTileOpensLogin(int tile) {
        // Only the stored flag is cleared. The tap must then start the login screen and finish the
        // main screen.
        PrefUtils.putBoolean("islogin", false);
        click(visible(tile));
        follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
