/*
 * Gives the number of days in a month, with February depending on a Gregorian leap-year test.
 */
package wlp.zz.wlp_led_app.activity.programconfigure;

public class TimeDateUtil {

	/**
	 * 获取指定年月，每月天数
	 */
	public static int getNumberOfDays(int year, int month) {
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			return 31;
		case 4:
		case 6:
		case 9:
		case 11:
			return 30;
		case 2:
			return isRunYear(year) ? 29 : 28;
		}
		// Months outside 1 to 12 get 100.
		return 100;// 出错
	}

	/**
	 * 判断是否为闰年
	 */
	private static boolean isRunYear(int year) {
		// 2000 counts as leap, 1900 does not.
		return ((year % 4 == 0) && !(year % 100 == 0 && year % 400 != 0));
	}
}
