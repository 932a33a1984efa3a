/*
 * Converts a Gregorian date to a lunar year, month, day and leap flag, all at once in the
 * constructor. It counts days from the lunar new year of 1900, then subtracts whole lunar years
 * and then months; yearDays, monthDays and leapDays read those lengths from the packed LUNAR_INFO
 * bits. The three string methods only format the stored fields, so each new date needs a new
 * instance.
 */
package wlp.zz.wlp_led_app.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 公历日期换算农历（1900-2100）。月、日只用卡上农历字库里有的字：一月…十二月，初一…廿九、三十。
 */
public class CalendarUtil {

	/**
	 * 每年一项：低4位为闰月（0为无闰），第5至16位为一至十二月是否大月（30天，高位为一月），第17位为闰月是否大月
	 */
	private static final int[] LUNAR_INFO = {
			0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
			0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
			0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
			0x06566, 0x0d4a0, 0x0ea50, 0x06e95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
			0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
			0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
			0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
			0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
			0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
			0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
			0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
			0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
			0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
			0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
			0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
			0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
			0x0a2e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
			0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
			0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
			0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
			0x0d520};
	private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
	private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
	private static final String[] NUM = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};

	/**
	 * The lunar year, month 1 to 12, day 1 to 30, and whether the month is the leap copy, all set
	 * once by the constructor.
	 */
	private int year;
	private int month;
	private int day;
	private boolean leap;

	public CalendarUtil(Calendar cal) {
		// 1900年1月31日为农历庚子年正月初一
		Calendar base = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		// clear() zeroes the time fields, so both instants fall exactly on UTC midnight and their
		// difference divides evenly into days; working in UTC keeps daylight-saving shifts out.
		base.clear();
		base.set(1900, Calendar.JANUARY, 31);
		Calendar day0 = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		day0.clear();
		// Only the caller's year, month and day are used, read in the caller's own time zone.
		day0.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		int offset = (int) ((day0.getTimeInMillis() - base.getTimeInMillis()) / 86400000L);

		int y = 1900;
		// Peels off whole lunar years while the remaining offset still covers one; the table has
		// 201 entries, so y never goes past 2100.
		while (y < 1900 + LUNAR_INFO.length - 1 && offset >= yearDays(y)) {
			offset -= yearDays(y);
			y++;
		}
		year = y;
		int leapMonth = leapMonth(y);
		int m = 1;
		leap = false;
		// The regular month m is consumed first. When m is the leap month, its leap copy follows
		// right after it with leap set, so a day that falls inside the copy breaks out of the loop
		// with leap still true.
		while (true) {
			int days = monthDays(y, m);
			if (offset < days) {
				break;
			}
			offset -= days;
			if (leapMonth == m && !leap) {
				leap = true;
				days = leapDays(y);
				if (offset < days) {
					break;
				}
				offset -= days;
			}
			leap = false;
			m++;
		}
		month = m;
		// offset is now the zero-based day of the month; for example, 1900-01-31 gives offset 0,
		// which makes month 1, day 1.
		day = offset + 1;
	}

	private static int leapMonth(int y) {
		return LUNAR_INFO[y - 1900] & 0xf;
	}

	private static int leapDays(int y) {
		if (leapMonth(y) == 0) {
			return 0;
		}
		return (LUNAR_INFO[y - 1900] & 0x10000) != 0 ? 30 : 29;
	}

	private static int monthDays(int y, int m) {
		// 0x10000 >> m selects bit 15 for month 1, down to bit 4 for month 12.
		return (LUNAR_INFO[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
	}

	private static int yearDays(int y) {
		int sum = leapDays(y);
		for (int m = 1; m <= 12; m++) {
			sum += monthDays(y, m);
		}
		return sum;
	}

	/**
	 * 干支纪年，如"甲子年"
	 */
	public String cyclical() {
		// The year 1900 gives n = 36, and GAN[6] plus ZHI[0] make "庚子年", which matches the base
		// date; years from 1900 on keep n positive for %.
		int n = year - 1864;// 1864年为甲子年
		return GAN[n % 10] + ZHI[n % 12] + "年";
	}

	/**
	 * 农历月，如"三月"（闰月与本月同名）
	 */
	public String getMouth() {
		return NUM[month - 1] + "月";
	}

	/**
	 * 农历日，如"初三"、"廿九"
	 */
	public String getDay() {
		// Day 10 gives "初十", days 11 to 19 give "十一" to "十九", and days 21 to 29 give "廿一" to "廿九".
		if (day <= 10) {
			return "初" + NUM[day - 1];
		} else if (day < 20) {
			return "十" + NUM[day - 11];
		} else if (day == 20) {
			return "二十";
		} else if (day < 30) {
			return "廿" + NUM[day - 21];
		}
		return "三十";
	}

}
