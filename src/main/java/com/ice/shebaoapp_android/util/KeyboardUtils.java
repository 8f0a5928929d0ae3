/*
 * Hides the soft keyboard of the window that holds the given EditText, using that view's window
 * token and no flags.
 */
package com.ice.shebaoapp_android.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

	public static void hideKeyboard(EditText edittext, Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
	}
}
