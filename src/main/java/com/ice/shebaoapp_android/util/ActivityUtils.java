package com.ice.shebaoapp_android.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in a stack, so a page can be closed by name and the whole app can
 * be left at once (finishAll).
 */
public final class ActivityUtils {

	/**
	 * Kept in the order of addActivity calls, and the last entry counts as the top. Entries are
	 * held until removed.
	 */
	private static final List<Activity> activities = new ArrayList<Activity>();

	private ActivityUtils() {
	}

	/**
	 * Pushes the activity; adding it a second time does nothing.
	 */
	public static synchronized void addActivity(Activity activity) {
		if (activity != null && !activities.contains(activity)) {
			activities.add(activity);
		}
	}

	/**
	 * Removes the activity from the stack and finishes it unless it is already finishing or
	 * destroyed, so a second call (for example from onDestroy after a back press) does nothing.
	 */
	public static void finishActivity(Activity activity) {
		if (activity == null) {
			return;
		}
		synchronized (ActivityUtils.class) {
			// Removal happens even for an activity already finishing, so the list drops it either
			// way.
			activities.remove(activity);
		}
		if (!activity.isFinishing() && !activity.isDestroyed()) {
			activity.finish();
		}
	}

	/**
	 * Whether an activity of that class is on the stack and not closing.
	 */
	public static synchronized boolean isOpen(Class<? extends Activity> cls) {
		for (Activity activity : activities) {
			if (cls.isInstance(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Finishes every activity of the stack and empties it.
	 */
	public static void finishAll() {
		List<Activity> open;
		synchronized (ActivityUtils.class) {
			// Finishing works on a copy outside the lock, so a removal triggered meanwhile cannot
			// disturb the loop.
			open = new ArrayList<Activity>(activities);
			activities.clear();
		}
		for (Activity activity : open) {
			if (!activity.isFinishing() && !activity.isDestroyed()) {
				activity.finish();
			}
		}
	}

	/**
	 * Hides the soft keyboard of the activity's window, whichever view has the focus.
	 */
	public static void hideKeyboard(Activity activity) {
		View view = activity.getCurrentFocus();
		if (view == null) {
			// With no focused view, the decor view still supplies the window token.
			view = activity.getWindow().getDecorView();
		}
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Sets the result code of the top activity of the stack; the screen that started it for a
	 * result receives it when the top activity finishes.
	 */
	public static void setResultCode(int resultCode) {
		Activity top;
		synchronized (ActivityUtils.class) {
			// The top is the most recently added activity still on the list, not necessarily the
			// one in front.
			top = activities.isEmpty() ? null : activities.get(activities.size() - 1);
		}
		if (top != null) {
			top.setResult(resultCode);
		}
	}
}
