package com.ice.shebaoapp_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.config.AppConfig;
import com.ice.shebaoapp_android.http.HttpClientProvider;
import com.ice.shebaoapp_android.server.InsuranceServer;
import com.ice.shebaoapp_android.ui.activity.ChooseCityActivity;
import com.ice.shebaoapp_android.ui.activity.LoginActivity;
import com.ice.shebaoapp_android.ui.activity.MainActivity;
import com.ice.shebaoapp_android.util.ActivityUtils;

import java.time.Duration;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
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
 * threads and answer on the main looper, so each step waits for the answer it expects.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    protected InsuranceServer server;

    /** Rx io work handed out and not yet finished: a request counts from its subscription on. */
    private static final AtomicInteger ioWork = new AtomicInteger();
    private static final ExecutorService ioPool = Executors.newCachedThreadPool();
    private static final Scheduler countedIo = Schedulers.from(new Executor() {
        @Override
        public void execute(final Runnable task) {
            ioWork.incrementAndGet();
            ioPool.execute(() -> {
                try {
                    task.run();
                } finally {
                    ioWork.decrementAndGet();
                }
            });
        }
    });

    @Before
    public void pointAppAtServer() {
        server = InsuranceServer.get();
        server.reset();
        AppConfig.serverUrl = server.url();
        RxJavaHooks.setOnIOScheduler(io -> countedIo);
    }

    @After
    public void closeScreens() {
        ActivityUtils.finishAll();
    }

    /** Idles the main looper until the condition holds, while requests are answered. */
    protected static void waitFor(Callable<Boolean> condition) {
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
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until no request is pending or running and every answer was handled. */
    protected static void settle() {
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = ioWork.get() == 0 && HttpClientProvider.getClient().dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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
        return (AlertDialog) dialog;
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Starts the activity that the given one started last, checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view, or the nearest view holding it that listens for clicks (a list row). */
    protected static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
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
        click(latestAlert().getButton(AlertDialog.BUTTON_POSITIVE));
        // The city screen closes a second after the banners arrive, which may take a while to start.
        waitFor(() -> {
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
        return YearMonth.now().minusMonths(n).format(DateTimeFormatter.ofPattern(pattern));
    }

    /** The visible view whose text is exactly the given one. */
    protected static TextView findText(View root, String text) {
        TextView found = searchText(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    private static TextView searchText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = searchText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
