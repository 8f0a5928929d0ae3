package com.ice.shebaoapp_android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's dialogs, on android.app.AlertDialog: the loading dialog and the message dialogs with
 * confirm/cancel callbacks.
 */
public class DialogUtil {

	/**
	 * The instance has no fields, so one shared instance serves every caller.
	 */
	private static final DialogUtil INSTANCE = new DialogUtil();

	private DialogUtil() {
	}

	public static DialogUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * Builds (does not show) a dialog with a spinner and 加载中... . Back cancels it and then calls
	 * the listener; a touch outside does not.
	 */
	public AlertDialog createLoadingDialog(Context context, final DialogCancelListener listener) {
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.HORIZONTAL);
		content.setGravity(Gravity.CENTER_VERTICAL);
		// This is 20 dp in pixels, truncated by the cast. For example, density 2.0 gives 40 px and
		// density 1.5 gives 30 px.
		int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
		content.setPadding(padding, padding, padding, padding);
		content.addView(new ProgressBar(context));
		TextView text = new TextView(context);
		text.setText("加载中...");
		text.setPadding(padding, 0, 0, 0);
		content.addView(text);

		AlertDialog dialog = new AlertDialog.Builder(context)
				.setView(content)
				.setCancelable(true)
				.create();
		// setCancelable(true) lets back cancel the dialog. Touching outside is turned off
		// separately, so a stray tap neither ends the loading nor fires the listener.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				// The listener may be null; the dialog then just closes on back.
				if (listener != null) {
					listener.onCancel();
				}
			}
		});
		return dialog;
	}

	/**
	 * Shows a message with two buttons. The positive one calls onConfirm; the negative one and
	 * back call onCancel.
	 */
	public static AlertDialog show(Context context, String message, String positiveText, String negativeText,
								   final Callback callback) {
		// The callback must not be null. It is called from both buttons and on back, so a null one
		// only fails when the user acts.
		return new AlertDialog.Builder(context)
				.setMessage(message)
				.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirm();
					}
				})
				.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancel();
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						// A button press dismisses the dialog without cancelling it. So onCancel
						// runs once for 取消 and once for back, never twice.
						callback.onCancel();
					}
				})
				.show();
	}

	/**
	 * Shows a notice with the single button 确定; it cannot be dismissed otherwise, so the confirm
	 * action always runs.
	 */
	public static void showDialog(Context context, String message, final ConfirmListener confirm) {
		new AlertDialog.Builder(context)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("确定", confirmClick(confirm))
				.show();
	}

	/**
	 * Shows a message with 确定 and 取消; 取消 and back call the cancel listener.
	 */
	public static void showDialog(Context context, String message, final ConfirmListener confirm,
								  final CancelListener cancel) {
		// Both listeners must not be null. Each is only called when its button, or back, is used.
		show(context, message, "确定", "取消", new Callback() {
			@Override
			public void onConfirm() {
				confirm.onConfirm();
			}

			@Override
			public void onCancel() {
				cancel.onCancel();
			}
		});
	}

	/**
	 * Asks for a confirmation: 确定 runs the listener, 取消 and back just close the dialog.
	 */
	public static void showConfirmDialog(Context context, String message, final ConfirmListener confirm) {
		new AlertDialog.Builder(context)
				.setMessage(message)
				.setPositiveButton("确定", confirmClick(confirm))
				.setNegativeButton("取消", null)
				.show();
	}

	/**
	 * This is shared by the one-button and confirmation dialogs. The listener must not be null,
	 * since it is called on the click.
	 */
	private static DialogInterface.OnClickListener confirmClick(final ConfirmListener confirm) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				confirm.onConfirm();
			}
		};
	}

	public interface DialogCancelListener {
		void onCancel();
	}

	public interface Callback {
		void onConfirm();

		void onCancel();
	}

	public interface ConfirmListener {
		void onConfirm();
	}

	public interface CancelListener {
		void onCancel();
	}
}
