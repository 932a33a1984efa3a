/*
 * Checks one day for a solar term. It computes the sun's apparent longitude at the start and at
 * the end of that day in Beijing time, and sees whether a multiple of 15 degrees was crossed; the
 * sector that was entered indexes TERMS.
 */
package wlp.zz.wlp_led_app.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 二十四节气：由太阳视黄经（每15度一个节气）算出某日（北京时间）是否为节气日。
 */
public class SolarTermsUtil {

	/** 从黄经0度（春分）起，每15度一个 */
	private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑",
			"大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒",
			"大寒", "立春", "雨水", "惊蛰"};

	private Calendar cal;

	public SolarTermsUtil(Calendar cal) {
		this.cal = cal;
	}

	/**
	 * 当天为节气日时返回节气名，否则返回""
	 */
	public String getSolartermsMsg() {
		Calendar day = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		day.clear();
		day.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		// 北京时间当日0点至24点
		double jd0 = day.getTimeInMillis() / 86400000.0 + 2440587.5 - 8 / 24.0;
		// jd0 is the Julian day of Beijing midnight: UTC-midnight milliseconds divided by
		// 86400000, plus 2440587.5 (the Julian day of the Unix epoch), minus 8 hours.
		double l0 = sunLongitude(jd0);
		double l1 = sunLongitude(jd0 + 1);
		int k0 = (int) Math.floor(l0 / 15);
		int k1 = (int) Math.floor(l1 / 15);
		// The sun moves about one degree a day, so at most one boundary falls within the day; for
		// example, l0 = 359.8 and l1 = 0.8 give k0 = 23 and k1 = 0, which is "春分".
		if (k0 != k1) {
			return TERMS[k1 % 24];
		}
		return "";
	}

	/**
	 * 太阳视黄经（度，0-360），Meeus 低精度算法，误差约0.01度
	 */
	private static double sunLongitude(double jd) {
		double t = (jd - 2451545.0) / 36525.0;
		double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
		double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
		double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
				+ (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
		double omega = Math.toRadians(125.04 - 1934.136 * t);
		double lambda = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
		// Java's % keeps the sign, so a negative result is raised by 360 into the range 0 to 360.
		lambda %= 360;
		return lambda < 0 ? lambda + 360 : lambda;
	}
}
