package wlp.zz.wlp_led_app.activity.programconfigure;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 选择日期的对话框: opens at the given year/month/day (texts from a "y/m/d" label; a part that is
 * not a valid number falls back to today's) and hands the chosen date to
 * ChooseDateInterface.sure as {year, month (1-12), day}.
 */
public class ChooseDateUtil {

	public void createDialog(Context context, String[] ymd, final ChooseDateInterface chooseDateInterface) {
		Calendar today = Calendar.getInstance();
		int year = part(ymd, 0, 1, 9999, today.get(Calendar.YEAR));
		int month = part(ymd, 1, 1, 12, today.get(Calendar.MONTH) + 1);
		int day = part(ymd, 2, 1, 31, today.get(Calendar.DAY_OF_MONTH));
		day = Math.min(day, TimeDateUtil.getNumberOfDays(year, month));
		DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				chooseDateInterface.sure(new int[]{year, month + 1, dayOfMonth});
			}
		}, year, month - 1, day);
		dialog.show();
	}

	private static int part(String[] ymd, int index, int min, int max, int fallback) {
		if (ymd == null || ymd.length <= index) {
			return fallback;
		}
		try {
			int value = Integer.parseInt(ymd[index].trim());
			return value < min || value > max ? fallback : value;
		} catch (NumberFormatException e) {
			return fallback;
		}
	}
}
