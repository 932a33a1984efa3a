/*
 * Shows a message dialog whose OK button only closes it; this needs an Activity context and the UI
 * thread.
 */
package wlp.zz.wlp_led_app.util;

import android.app.AlertDialog;
import android.content.Context;

public class DataUtil {

	/**
	 * 弹出提示框
	 */
	public static void Alert(Context context, String msg) {
		new AlertDialog.Builder(context).setMessage(msg)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
