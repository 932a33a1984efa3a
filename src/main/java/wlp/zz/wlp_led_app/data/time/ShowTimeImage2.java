/*
 * Renders the current date, weekday and time as text into two zone-sized bitmaps, then copies them
 * onto screen-sized bitmaps held by MyApp.screenUrl. refreshUI sets the separator strings for the
 * chosen style and calls drawTimeToBackImage. That method replaces the zone bitmaps, runs
 * drawTimeToZone and then places both bitmaps at the zone's offset. drawTimeToZone measures a
 * digit cell and picks one of eight layout methods by row mode and by which parts are enabled.
 * Each layout draws labels into both bitmaps and the changing numbers and weekday only into
 * digitalBmp, and records every number's screen position and colour in timeUrl through
 * saveTimeParam.
 */
package wlp.zz.wlp_led_app.data.time;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.format.Time;
import android.widget.ImageView;

import java.util.Calendar;

import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.sql2.db2.TimeUrl2;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
 * Holds per-zone drawing state between calls: the style read by refreshUI, the unit strings it
 * chose, and the digit cell size from the last drawTimeToZone. timeUrl is both the source of
 * settings and the store for recorded positions. timetitleUrl owns the two zone bitmaps that this
 * class recreates and fills.
 */
public class ShowTimeImage2 {
	private ImageView previewImage = null;
	/**
	 * Style code copied from timeUrl, and only in refreshUI; every layout reads it to pick its
	 * branch. Calling drawTimeToZone on its own therefore reuses the style of the last refreshUI,
	 * or 0 (the field's default) before any such call.
	 */
	private int timeDate;
	private Typeface typeface = null;

	private AssetManager mgr;
	/**
	 * Selectors for saveTimeParam; each one chooses which group of timeUrl setters (enable flag,
	 * x, y, colour) is written. They are final ints with constant initialisers, which makes them
	 * constant variables, and that is what lets the switch in saveTimeParam use them as case
	 * labels.
	 */
	final int TIME_YEAR = 0;
	final int TIME_MONTH = 1;
	final int TIME_DAY = 2;
	final int TIME_WEEK = 3;
	final int TIME_HOUR = 4;
	final int TIME_MINUTE = 5;
	final int TIME_SECOND = 6;
	/**
	 * Unit or separator text drawn after each number. refreshUI overwrites all seven per style. In
	 * style 0 the layouts also join them into sample strings to estimate row widths, so these
	 * strings affect both what is drawn and where later rows are centred.
	 */
	private String yearStr = "年";
	private String monthStr = "月";
	private String dayStr = "日";
	private String weekStr = "星期";
	private String hourStr = "时";
	private String minuteStr = "分";
	private String secondStr = "秒";
	/**
	 * Measured one character at a time in drawTimeToZone to find the widest and tallest digit.
	 * saveTimeParam measures it as one string, and that bounds height sets how low a recorded y
	 * may go.
	 */
	String digits = "0123456789";
	// 数字的最大宽高
	int with = 0;
	/**
	 * Both with and height are reset at the start of each drawTimeToZone call, so each holds the
	 * largest value measured at the current font size. Every digit group advances by a fixed with per character, so with sets
	 * the spacing of all numbers.
	 */
	int height = 0;

	/**
	 * Source of settings (size, offsets, colours, enabled parts, zone rectangle). It is also the
	 * store that saveTimeParam and iniTimeParam write field positions and enable flags into.
	 */
	private TimeUrl2 timeUrl;
	/**
	 * Owner of digitalBmp and noDigitalBmp. drawTimeToBackImage recycles and replaces both on each
	 * redraw, so a reference taken before a redraw can point at a recycled bitmap afterwards.
	 */
	private TimetitleUrl timetitleUrl;

	/**
	 * FONTSIZE and fontsize always carry the same value; drawTimeToZone sets both from
	 * timeUrl.getFONTSIZE(). resetTime is added to the drawn and recorded y of every digit group,
	 * and resetTime_xing only to the weekday character. Neither moves the unit labels, so they
	 * shift numbers relative to their labels.
	 */
	private int FONTSIZE, fontsize, resetTime, resetTime_xing; // 数字字体大小和距上边缘距离

	/**
	 * Only stores references; nothing is measured or drawn until refreshUI or drawTimeToZone is
	 * called.
	 */
	public ShowTimeImage2(ImageView previewImage, TimeUrl2 timeUrl,
			TimetitleUrl timetitleUrl, AssetManager mgr) {
		this.previewImage = previewImage;
		this.timeUrl = timeUrl;
		this.timetitleUrl = timetitleUrl;
		this.mgr = mgr;
	}

	/**
	 * Picks the unit strings from timeUrl.getTimeDate() and then redraws. The strings must be set
	 * before drawing, because the layout methods both measure and draw them. Style 1 uses dashes
	 * and colons, style 2 slashes and colons, and both keep 星期. Case 0 sets the Chinese units.
	 * Unknown values assign nothing, so the strings keep their current values, which start as the
	 * Chinese units from the field initialisers. The layout methods send any value other than 0 and 1 down the same
	 * branch as 2.
	 */
	public void refreshUI() {
		// Kept in a field because the layout methods branch on it after this switch has set the
		// strings.
		timeDate = timeUrl.getTimeDate();
		switch (timeDate) {
		case 0:
			yearStr = "年";
			monthStr = "月";
			dayStr = "日";
			weekStr = "星期";
			hourStr = "时";
			minuteStr = "分";
			secondStr = "秒";
			break;
		case 1:
			yearStr = "-";
			monthStr = "-";
			dayStr = "-";
			weekStr = "星期";
			hourStr = ":";
			minuteStr = ":";
			secondStr = ":";
			break;
		case 2:
			yearStr = "/";
			monthStr = "/";
			dayStr = "/";
			weekStr = "星期";
			hourStr = ":";
			minuteStr = ":";
			secondStr = ":";
			break;

		default:
			break;
		}
		// Runs for every style value, so an unknown value still redraws, using whatever strings
		// the previous call left.
		drawTimeToBackImage();

	}

	public void setPreviewImage(ImageView previewImage) {
		this.previewImage = previewImage;
	}

	/**
	 * Rebuilds the zone's two bitmaps and draws them into the screen bitmaps. The order is fixed:
	 * create the zone bitmaps, lay text out into them, then composite. The layout methods take
	 * zoneHeight from the new bitmaps, so the zone size from timeUrl drives all vertical centring.
	 */
	private void drawTimeToBackImage() {

		// The screen-sized preview bitmap is created once and then reused. Each redraw therefore
		// paints over its existing content instead of starting from a blank image.
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap
					.createBitmap(MyApp.screenUrl.screenWidth,
							MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		}
		// Recycling frees each old bitmap's pixel memory at once instead of leaving it to garbage
		// collection. noDigitalBmp is released only inside this check, so the pair is created and
		// dropped together. If digitalBmp was already null or recycled, the old noDigitalBmp is
		// simply replaced below.
		if (timetitleUrl.digitalBmp != null
				&& !timetitleUrl.digitalBmp.isRecycled()) {
			timetitleUrl.digitalBmp.recycle();
			timetitleUrl.digitalBmp = null;
			if (timetitleUrl.noDigitalBmp != null)
				timetitleUrl.noDigitalBmp.recycle();
			timetitleUrl.noDigitalBmp = null;
		}
		// Both zone bitmaps take the zone's width and height from timeUrl. Bitmap.createBitmap
		// throws IllegalArgumentException when either is zero or negative. That exception is not
		// caught here, so an empty zone ends the redraw after the old bitmaps were already
		// recycled.
		timetitleUrl.digitalBmp = Bitmap.createBitmap(timeUrl.getWidth(),
				timeUrl.getHeight(), Bitmap.Config.ARGB_8888);
		timetitleUrl.noDigitalBmp = Bitmap.createBitmap(timeUrl.getWidth(),
				timeUrl.getHeight(), Bitmap.Config.ARGB_8888);
		// Must follow the two createBitmap calls, because every layout wraps the new bitmaps in
		// Canvas objects. Must precede the drawBitmap calls, which would otherwise copy blank
		// zones.
		drawTimeToZone();
		Canvas canvas1 = new Canvas(MyApp.screenUrl.previewBmp);

		// bmp2, the screen bitmap that receives only the label image, is created lazily at screen
		// size, in the same way as previewBmp.
		if (MyApp.screenUrl.bmp2 == null) {
			MyApp.screenUrl.bmp2 = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}
		Canvas canvas2 = new Canvas(MyApp.screenUrl.bmp2);
		Canvas canvas3 = new Canvas(timetitleUrl.digitalBmp);
		// SuanSum.setBitmapBorder receives only digitalBmp's canvas, after the layout has drawn.
		// Whatever it paints therefore reaches previewBmp and never bmp2.
		SuanSum.setBitmapBorder(canvas3);

		// Each zone bitmap is drawn at the zone's top-left screen offset with a null Paint, which
		// uses default source-over blending. Transparent zone pixels therefore leave earlier
		// screen content visible. An exception is only printed, and the method still returns
		// normally.
		try {
			canvas1.drawBitmap(timetitleUrl.digitalBmp, timeUrl.getZone_x(),
					timeUrl.getZone_y(), null);
			canvas2.drawBitmap(timetitleUrl.noDigitalBmp, timeUrl.getZone_x(),
					timeUrl.getZone_y(), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Public entry point that draws into the existing zone bitmaps without creating them.
	 * timetitleUrl.digitalBmp and noDigitalBmp must already exist, as drawTimeToBackImage ensures.
	 * Font size and both offsets are reloaded from timeUrl on every call, so changed settings
	 * apply from the next redraw.
	 */
	public void drawTimeToZone() {
		FONTSIZE = timeUrl.getFONTSIZE();
		fontsize = FONTSIZE;

		resetTime = timeUrl.getReset();
		resetTime_xing = timeUrl.getReset_Xing();

		String str;
		// Records the font size in timeUrl alongside the positions that the layout records later.
		timeUrl.setFontsize_Number(fontsize);
		// Every enable flag is set to 1 before any layout runs. saveTimeParam clears a flag to 0
		// only for a field that a layout positions, so when no branch below matches, all seven
		// flags stay 1.
		iniTimeParam();
		// Measures each digit's right edge (width + left) and its height including any part below
		// the baseline (height + bottom). The measuring uses ShowImage.getWordWidth, not this
		// class's getWordWidth. The maxima are reset first and then raised to the largest digit.
		with = 0;
		height = 0;
		// Example: '0' has bounds width 12 and left 1, giving a right edge of 13, and no other
		// digit ends further right. with then becomes 13, and a four-digit year advances 52 px.
		// Each digit is measured again for every comparison, up to eight bounds queries per digit,
		// all at the same size.
		for (int i = 0; i < digits.length(); i++) {
			str = digits.substring(i, i + 1);
			if (ShowImage.getWordWidth(str, FONTSIZE).width()
					+ ShowImage.getWordWidth(str, FONTSIZE).left > with)
				with = ShowImage.getWordWidth(str, FONTSIZE).width()
						+ ShowImage.getWordWidth(str, FONTSIZE).left;
			if (ShowImage.getWordWidth(str, FONTSIZE).height()
					+ ShowImage.getWordWidth(str, FONTSIZE).bottom > height)
				height = ShowImage.getWordWidth(str, FONTSIZE).height()
						+ ShowImage.getWordWidth(str, FONTSIZE).bottom;
		} // 得到数字最大宽高
		// getModifyState true picks the single-row layouts and false the stacked ones. In both,
		// the checks run in the order: all three parts, date with week, date with time, week with
		// time; the first match wins. A zone with one part or none enabled reaches no layout, so
		// both bitmaps stay as created.
		if (timeUrl.getModifyState()) {
			if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()
					&& timeUrl.getTimeBoolean()) {
				drawDateWeekTime_single();
			} else if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()) {
				drawDateWeek_single();
			} else if (timeUrl.getDateBoolean() && timeUrl.getTimeBoolean()) {
				drawDateTime_single();
			} else if (timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
				drawWeekTime_single();
			}
		} else {
			if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()
					&& timeUrl.getTimeBoolean()) {
				drawDateWeekTime_many();
			} else if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()) {
				drawDateWeek_many();
			} else if (timeUrl.getDateBoolean() && timeUrl.getTimeBoolean()) {
				drawDateTime_many();
			} else if (timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
				drawWeekTime_many();
			}
		}

	}

	/**
	 * Draws date, weekday and time in one row starting at x 0. A running x, i, advances after each
	 * item: a digit group by its character count times with, a unit by its bounds right edge plus
	 * 2 px. Labels go to both canvases at identical positions; digits and the weekday character go
	 * only to canvas2. Each digit group's start is recorded through saveTimeParam in screen
	 * coordinates, offset by the zone's x and y.
	 */
	private void drawDateWeekTime_single() {
		Time t = new Time();
		// Year through second are all read from this one snapshot, so they cannot disagree partway
		// through a draw.
		t.setToNow();
		int i;
		Calendar c = Calendar.getInstance();
		// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. weekDay therefore keeps
		// an empty entry at index 0 and puts the Sunday character at index 1; a Wednesday gives 4
		// and selects 三.
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
		String weekDay[] = { "", "日", "一", "二", "三", "四", "五", "六" };
		// canvas1 collects only the fixed labels, and canvas2 the labels plus the values. Both
		// cover the full zone, so when reached through drawTimeToBackImage, zoneHeight equals the
		// timeUrl.getHeight() used to create the bitmaps.
		Canvas canvas1 = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas canvas2 = new Canvas(timetitleUrl.digitalBmp);

		int zoneHeight = canvas1.getHeight();

		// Aligns unit characters of different heights. drawText turns y into a baseline by adding
		// the string's own height, so a label shorter than its reference is moved down by the
		// difference. Example: 年 20 px high and 月 18 px high give spaceM 2; 年 drawn at y 6 and 月
		// at y 8 both land on baseline 26.
		int spaceM = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int spaceD = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int spaceH = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int spaceS = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		// Estimated widths of the full date row and time row for the current style, measured on
		// zero placeholders with the style's own separators. Here they feed xW, the gap used
		// before the weekday label in style 0.
		int textWidthDate = 0;
		int textWidthTime = 0;
		if (timeDate == 1) {
			i = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
			textWidthTime = i;

		} else if (timeDate == 2) {
			i = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
			textWidthTime = i;

		} else {
			i = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			textWidthDate = i;
			i = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;

			textWidthTime = i;

		}

		// Half the width left over when weekStr plus one weekday character is taken from the date
		// row width; this is the offset that centres a week line under the date. Example: a date
		// row 150 px wide and 星期四 54 px wide give (150 - 54) / 2 = 48.
		int xW = (textWidthDate - (getWordWidth(weekStr + "四", FONTSIZE).width() + getWordWidth(
				weekStr + "四", FONTSIZE).left)) / 2;
		int xT = (textWidthDate - textWidthTime) / 2;

		int zone_x = timeUrl.getZone_x();
		int zone_y = timeUrl.getZone_y();
		iniTimeParam();

		int ddy = 0;
		// (zoneHeight - h + 1) / 2 centres a digit and rounds an odd gap up: a 32 px zone with 23
		// px digits gives (32 - 23 + 1) / 2 = 5. When the digit is as tall as the zone or taller,
		// ddy stays 0, so numbers start at the top edge instead of above it.
		if ((zoneHeight - getWordWidth("4", fontsize).height()) > 0)
			ddy = (zoneHeight - getWordWidth("4", fontsize).height() + 1) / 2;// 垂直居中EN
		int ddy2 = 0;
		// Centres the week label on its full ink extent: its height plus the part below the
		// baseline. Like ddy, it falls back to 0 when the label does not fit.
		if ((zoneHeight - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
				weekStr, FONTSIZE).bottom)) > 0)
			ddy2 = (zoneHeight - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
					weekStr, FONTSIZE).bottom)) / 2;// 垂直居中星期
		int ddy4 = 0;
		int ddy5 = 0;
		// Centres on all seven weekday characters together, so the weekday character sits at the
		// same height whichever day is drawn.
		if ((zoneHeight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
				"一二三四五六日", FONTSIZE).bottom)) > 0)
			ddy5 = (zoneHeight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
					"一二三四五六日", FONTSIZE).bottom)) / 2;
		int ddy3;

		// Style 0: ddy3 centres the labels on all the unit characters together, and digits use ddy
		// plus resetTime. The order is year, month, day, week label, weekday, hour, minute,
		// second, with each unit drawn right after its number.
		if (timeDate == 0) {
			if (zoneHeight
					- getWordWidth("年月日时分秒星期", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth("年月日时分秒星期", FONTSIZE)
						.height()) / 2;// 垂直居中日期时间
			} else {
				ddy3 = 0;
			}
			// The recorded x adds zone_x to the same offset that the next drawText uses as a
			// zone-relative x. Changing one spacing therefore means changing both.
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份

			// i now sits where the year's digits end: 2024 has four characters, so with a 13 px
			// cell the year label starts at 52.
			i = 0 + str.length() * with;

			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);// 【年】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);

			// The label's bounds right edge plus a fixed 2 px gap sets where the month digits
			// begin.
			i = i
					+ getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			// Time.month counts from 0, so one is added. %02d pads to two characters, so May
			// prints as 05 and the advance below is always two cells.
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 月份

			i = i + str.length() * with;

			drawText(canvas1, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【月】
			drawText(canvas2, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【月】
			i = i + getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 日份

			i = i + str.length() * with;

			drawText(canvas1, dayStr, i, ddy3 + spaceD, timeUrl.getTextTimeColour(), FONTSIZE); // 【日】
			drawText(canvas2, dayStr, i, ddy3 + spaceD, timeUrl.getTextTimeColour(), FONTSIZE); // 【日】
			// i has not been moved past the day label, so xW is counted from that label's left
			// edge. The week label starts xW px after where 日 begins.
			i = i + xW;

			drawTextWeek(canvas1, weekStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);

			drawTextWeek(canvas2, weekStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);
			// The advance measures 星期 literally rather than weekStr. Every style that refreshUI
			// sets uses 星期 for weekStr, so both give the same width.
			i = i + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;

			// The weekday character starts 2 px after the label. Its recorded and drawn y use ddy5
			// plus resetTime_xing, independent of the digit offset.
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + resetTime_xing);
			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// Skips the width of 六, standing in for any weekday character, plus two digit cells of
			// space before the hour group.
			i = i + getWordWidth("六", FONTSIZE).width()
					+ getWordWidth("六", FONTSIZE).left + 2 * with;
			saveTimeParam(
					TIME_HOUR,
					zone_x + i,
					zone_y + ddy + resetTime);
			// Time.hour runs from 0 to 23, so this layout always shows a 24-hour clock.
			str = String.format("%02d", t.hour);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时

			i = i + str.length() * with;

			drawText(canvas1, hourStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【时】
			drawText(canvas2, hourStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【时】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟

			i = i + str.length() * with;

			drawText(canvas1, minuteStr, i, ddy3 + spaceH, timeUrl.getTextTimeColour(), FONTSIZE); // 【分】
			drawText(canvas2, minuteStr, i, ddy3 + spaceH, timeUrl.getTextTimeColour(), FONTSIZE); // 【分】
			i = i
					+ getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy  + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟

			i = i + str.length() * with;
			drawText(canvas1, secondStr, i, ddy3 + spaceS, timeUrl.getTextTimeColour(), FONTSIZE); // 【秒】
			drawText(canvas2, secondStr, i, ddy3 + spaceS, timeUrl.getTextTimeColour(), FONTSIZE); // 【秒】
		} else if (timeDate == 1) {
			if (zoneHeight - getWordWidth("-", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth("-", FONTSIZE)
						.height() + 1) / 2 + getWordWidth("4", fontsize).height()
						/ 2; // 垂直居中
			} else {
				ddy3 = 0 + getWordWidth("4", fontsize).height() / 2; // 垂直居中
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份
			i = 0 + str.length() * with;
			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);// 【-】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);

			// Each dash gets exactly one digit cell instead of its measured width, which keeps
			// month and day on the with grid.
			i = i + with;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), fontsize); // 月份
			i = i + str.length() * with;
			drawText(canvas1, monthStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);// 【-】
			drawText(canvas2, monthStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);
			i = i + with;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), fontsize); // 日份
			// No separator follows the day. Counted from the day's start, the week label begins
			// after two '4' widths (each measured as width plus left) and one more digit cell.
			i = i + (getWordWidth("4", fontsize).width() + getWordWidth("4",
					fontsize).left)
					* 2 + with;
			drawTextWeek(canvas1, weekStr, i, ddy2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(canvas2, weekStr, i, ddy2, timeUrl.getTextTimeColour(), FONTSIZE);

			i = i + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + resetTime_xing);

			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// ddy3 is reused for the colons, now centred on the colon's own height, with an odd
			// gap rounded up.
			if (zoneHeight - getWordWidth(":", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth(":", FONTSIZE).height()) / 2;
			} else {
				ddy3 = 0;
			}
			// From the end of 星期, three digit cells pass before the hour. This leaves room for the
			// weekday character drawn 2 px after the label.
			i = i + with + with * 2;
			saveTimeParam(
					TIME_HOUR,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.hour);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时
			i = i + str.length() * with;
			drawText(canvas1, hourStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, hourStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟
			i = i + str.length() * with;
			drawText(canvas1, minuteStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, minuteStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.second);
			// No separator follows the seconds in this style; secondStr is drawn only in style 0.
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟
		} else {
			// Style 2 and any other non-zero value: ddy3 centres the slashes on a three-slash
			// sample and ddy4 centres the colons on ':'. ddy4 rounds its odd gap up, while ddy3
			// rounds down.
			if (zoneHeight - getWordWidth("///", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth("///", FONTSIZE).height()) / 2;
			} else {
				ddy3 = 0;
			}

			if (zoneHeight - getWordWidth(":", FONTSIZE).height() > 0) {
				ddy4 = (zoneHeight - getWordWidth(":", FONTSIZE).height() + 1) / 2;
			} else {
				ddy4 = 0;
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份
			i = 0 + str.length() * with;
			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			i = i + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 月份
			i = i + str.length() * with;
			drawText(canvas1, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			drawText(canvas2, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			i = i + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 日份
			// Three cells cover the two day digits plus one cell of gap. As in style 1, no
			// separator is drawn after the day.
			i = i + with * 3;
			drawTextWeek(canvas1, weekStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(canvas2, weekStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);
			i = i + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + resetTime_xing);
			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			// Moves past the weekday character, measured as 六, then one digit cell before the
			// hour.
			i = i + (getWordWidth("六", FONTSIZE).width() + getWordWidth("六",
					FONTSIZE).left);
			i = i + with;
			saveTimeParam(
					TIME_HOUR,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.hour);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时
			i = i + str.length() * with;
			drawText(canvas1, hourStr, i, ddy4, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, hourStr, i, ddy4, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟
			i = i + str.length() * with;
			drawText(canvas1, minuteStr, i, ddy4, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, minuteStr, i, ddy4, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟
		}
	}

	/**
	 * Single-row date and weekday, with the same order and spacing as the three-part layout up to
	 * the weekday character. Hour, minute and second are never passed to saveTimeParam, so their
	 * enable flags stay at 1 after this runs.
	 */
	private void drawDateWeek_single() {
		Time t = new Time();
		t.setToNow();
		int i;
		Calendar c = Calendar.getInstance();
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
		String weekDay[] = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas canvas1 = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas canvas2 = new Canvas(timetitleUrl.digitalBmp);

		int zoneHeight = canvas1.getHeight();

		int spaceM = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int spaceD = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		// Lowers the week label by how much shorter 星期 is than 年. Used only in the style 0 branch,
		// to keep that label on the date labels' baseline.
		int spaceW = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("星期", FONTSIZE).height();
		int textWidthDate = 0;
		int textWidthTime = 0;
		if (timeDate == 1) {
			i = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
			textWidthTime = i;

		} else if (timeDate == 2) {
			i = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
			textWidthTime = i;

		} else {
			i = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			textWidthDate = i;
			i = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;

			textWidthTime = i;

		}

		int xW = (textWidthDate - (getWordWidth(weekStr + "四", FONTSIZE).width() + getWordWidth(
				weekStr + "四", FONTSIZE).left)) / 2;
		int xT = (textWidthDate - textWidthTime) / 2;

		int zone_x = timeUrl.getZone_x();
		int zone_y = timeUrl.getZone_y();
		iniTimeParam();

		int ddy = 0;
		if ((zoneHeight - getWordWidth("4", fontsize).height()) > 0)
			ddy = (zoneHeight - getWordWidth("4", fontsize).height() + 1) / 2;// 垂直居中EN
		int ddy2 = 0;
		// Rounds an odd leftover up: a 7 px gap puts the week label 4 px down.
		if ((zoneHeight - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
				weekStr, FONTSIZE).bottom)) > 0)
			ddy2 = (zoneHeight - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
					weekStr, FONTSIZE).bottom) + 1) / 2;// 垂直居中星期
		int ddy4 = 0;
		int ddy5 = 0;
		if ((zoneHeight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
				"一二三四五六日", FONTSIZE).bottom)) > 0)
			ddy5 = (zoneHeight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
					"一二三四五六日", FONTSIZE).bottom)) / 2;
		int ddy3;
		// Style 0: labels are centred on 年月日星期, and the week label gets spaceW on top so it sits
		// on the date labels' baseline.
		if (timeDate == 0) {
			if (zoneHeight
					- getWordWidth("年月日星期", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth("年月日星期", FONTSIZE)
						.height()) / 2;// 垂直居中日期
			} else {
				ddy3 = 0;
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份

			i = 0 + str.length() * with;

			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);// 【年】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);

			i = i
					+ getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 月份

			i = i + str.length() * with;

			drawText(canvas1, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【月】
			drawText(canvas2, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【月】
			i = i + getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 日份

			i = i + str.length() * with;

			drawText(canvas1, dayStr, i, ddy3 + spaceD, timeUrl.getTextTimeColour(), FONTSIZE); // 【日】
			drawText(canvas2, dayStr, i, ddy3 + spaceD, timeUrl.getTextTimeColour(), FONTSIZE); // 【日】
			// xW is counted from the left edge of 日, because i was not advanced past that label.
			i = i + xW;

			drawTextWeek(canvas1, weekStr, i, ddy3 + spaceW, timeUrl.getTextTimeColour(), FONTSIZE);

			drawTextWeek(canvas2, weekStr, i, ddy3 + spaceW, timeUrl.getTextTimeColour(), FONTSIZE);
			i = i + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;

			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + resetTime_xing);
			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

		} else if (timeDate == 1) {
			// Style 1 dash offset, without rounding up: a 32 px zone, a 3 px dash and 23 px digits
			// give 29 / 2 + 23 / 2 = 14 + 11 = 25.
			if (zoneHeight - getWordWidth("-", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth("-", FONTSIZE)
						.height()) / 2 + getWordWidth("4", fontsize).height()
						/ 2;// 垂直居中
			} else {
				ddy3 = 0 + getWordWidth("4", fontsize).height() / 2;// 垂直居中
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份
			i = 0 + str.length() * with;
			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);// 【-】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);

			i = i + with;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), fontsize); // 月份
			i = i + str.length() * with;
			drawText(canvas1, monthStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);// 【-】
			drawText(canvas2, monthStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);
			i = i + with;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), fontsize); // 日份
			// Four cells after the day's start: two for the day digits and two of gap before the
			// week label.
			i = i + with * 4;
			drawTextWeek(canvas1, weekStr, i, ddy2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(canvas2, weekStr, i, ddy2, timeUrl.getTextTimeColour(), FONTSIZE);

			i = i + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + resetTime_xing);

			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

		} else {
			// yy centres every slash and the week label on a three-slash sample, and stays 0 when
			// that sample does not fit.
			int yy = 0;
			if (zoneHeight - getWordWidth("///", FONTSIZE).height() > 0) {
				yy = (zoneHeight - getWordWidth("///", FONTSIZE).height()) / 2;
			}
			if (zoneHeight - getWordWidth(":", FONTSIZE).height() > 0) {
				ddy4 = (zoneHeight - getWordWidth(":", FONTSIZE).height()) / 2;
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份
			i = 0 + str.length() * with;

			drawText(canvas1, yearStr, i, yy, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			drawText(canvas2, yearStr, i, yy, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			i = i + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 月份
			i = i + str.length() * with;
			drawText(canvas1, monthStr, i, yy + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			drawText(canvas2, monthStr, i, yy + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			i = i + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 日份
			// Three cells measured from '4' (width plus left) rather than from with: two for the
			// day digits and one of gap.
			i = i + (getWordWidth("4", fontsize).width() + getWordWidth("4",
					fontsize).left) * 3;
			drawTextWeek(canvas1, weekStr, i, yy, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(canvas2, weekStr, i, yy, timeUrl.getTextTimeColour(), FONTSIZE);
			i = i + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + resetTime_xing);
			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

		}
	}

	/**
	 * Single-row date followed by time, without a weekday, in the order year, month, day, hour,
	 * minute, second. TIME_WEEK is never recorded, so the week enable flag stays at 1.
	 */
	private void drawDateTime_single() {
		Time t = new Time();
		t.setToNow();
		int i;
		Calendar c = Calendar.getInstance();
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
		String weekDay[] = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas canvas1 = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas canvas2 = new Canvas(timetitleUrl.digitalBmp);

		int zoneHeight = canvas1.getHeight();

		int spaceM = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int spaceD = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int spaceH = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int spaceS = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		int textWidthDate = 0;
		int textWidthTime = 0;
		if (timeDate == 1) {
			i = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
			textWidthTime = i;

		} else if (timeDate == 2) {
			i = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
			textWidthTime = i;

		} else {
			i = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			textWidthDate = i;
			i = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;

			textWidthTime = i;

		}

		int xW = (textWidthDate - (getWordWidth(weekStr + "四", FONTSIZE).width() + getWordWidth(
				weekStr + "四", FONTSIZE).left)) / 2;
		int xT = (textWidthDate - textWidthTime) / 2;

		int zone_x = timeUrl.getZone_x();
		int zone_y = timeUrl.getZone_y();
		iniTimeParam();

		int ddy = 0;
		if ((zoneHeight - getWordWidth("4", fontsize).height()) > 0)
			ddy = (zoneHeight - getWordWidth("4", fontsize).height() + 1) / 2;// 垂直居中EN
		int ddy2 = 0;
		if ((zoneHeight - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
				weekStr, FONTSIZE).bottom)) > 0)
			ddy2 = (zoneHeight - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
					weekStr, FONTSIZE).bottom)) / 2;// 垂直居中星期
		int ddy4 = 0;
		int ddy5 = 0;
		if ((zoneHeight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
				"一二三四五六日", FONTSIZE).bottom)) > 0)
			ddy5 = (zoneHeight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
					"一二三四五六日", FONTSIZE).bottom)) / 2;
		int ddy3;
		if (timeDate == 0) {
			if (zoneHeight
					- getWordWidth("年月日时分秒", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth("年月日时分秒", FONTSIZE)
						.height()) / 2;// 垂直居中日期时间
			} else {
				ddy3 = 0;
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份

			i = 0 + str.length() * with;

			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);// 【年】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);

			i = i
					+ getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 月份

			i = i + str.length() * with;

			drawText(canvas1, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【月】
			drawText(canvas2, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【月】
			i = i + getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 日份

			i = i + str.length() * with;

			drawText(canvas1, dayStr, i, ddy3 + spaceD, timeUrl.getTextTimeColour(), FONTSIZE); // 【日】
			drawText(canvas2, dayStr, i, ddy3 + spaceD, timeUrl.getTextTimeColour(), FONTSIZE); // 【日】
			// Two digit cells, counted from the left edge of 日, separate the date from the hour.
			i = i + with * 2;

			saveTimeParam(
					TIME_HOUR,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.hour);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时

			i = i + str.length() * with;

			drawText(canvas1, hourStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【时】
			drawText(canvas2, hourStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【时】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟

			i = i + str.length() * with;

			drawText(canvas1, minuteStr, i, ddy3 + spaceH, timeUrl.getTextTimeColour(), FONTSIZE); // 【分】
			drawText(canvas2, minuteStr, i, ddy3 + spaceH, timeUrl.getTextTimeColour(), FONTSIZE); // 【分】
			i = i
					+ getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟

			i = i + str.length() * with;
			drawText(canvas1, secondStr, i, ddy3 + spaceS, timeUrl.getTextTimeColour(), FONTSIZE); // 【秒】
			drawText(canvas2, secondStr, i, ddy3 + spaceS, timeUrl.getTextTimeColour(), FONTSIZE); // 【秒】
		} else if (timeDate == 1) {
			if (zoneHeight - getWordWidth("-", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth("-", FONTSIZE)
						.height())
						/ 2
						+ getWordWidth("4", fontsize).height() / 2;// 垂直居中
			} else {
				ddy3 = 0 + getWordWidth("4", fontsize).height() / 2;// 垂直居中
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份
			i = 0 + str.length() * with;
			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);// 【-】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);

			i = i + with;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), fontsize); // 月份
			i = i + str.length() * with;
			drawText(canvas1, monthStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);// 【-】
			drawText(canvas2, monthStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);
			i = i + with;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), fontsize); // 日份
			// Together with the next advance, the hour starts four cells after the day's start:
			// two for the day digits and two of gap.
			i = i + with;

			// ddy3 switches from the dash offset to colon centring before any colon is drawn.
			if (zoneHeight - getWordWidth(":", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth(":", FONTSIZE).height() + 1) / 2;
			}
			else{
				ddy3 = 0;
			}
			i = i + with + with * 2;
			saveTimeParam(
					TIME_HOUR,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.hour);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时
			i = i + str.length() * with;
			drawText(canvas1, hourStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, hourStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟
			i = i + str.length() * with;
			drawText(canvas1, minuteStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, minuteStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟
		} else {
			if (zoneHeight - getWordWidth("///", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth("///", FONTSIZE).height()) / 2;
			} else {
				ddy3 = 0;
			}

			if (zoneHeight - getWordWidth(":", FONTSIZE).height() > 0) {
				ddy4 = (zoneHeight - getWordWidth(":", FONTSIZE).height() + 1) / 2;
			} else {
				ddy4 = 0;
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份
			i = 0 + str.length() * with;
			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			i = i + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 月份
			i = i + str.length() * with;
			drawText(canvas1, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			drawText(canvas2, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			i = i + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 日份
			// Three cells after the day's start: two for the day digits and one of gap. The time
			// follows directly, with no weekday in between.
			i = i + with * 3;
			saveTimeParam(
					TIME_HOUR,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.hour);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时
			i = i + str.length() * with;
			drawText(canvas1, hourStr, i, ddy4, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, hourStr, i, ddy4, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟
			i = i + str.length() * with;
			drawText(canvas1, minuteStr, i, ddy4, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, minuteStr, i, ddy4, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟
		}
	}

	/**
	 * Single-row weekday followed by time, with the week label at x 0. Year, month and day are
	 * never recorded, so their flags stay at 1.
	 */
	private void drawWeekTime_single() {
		Time t = new Time();
		t.setToNow();
		int i;
		Calendar c = Calendar.getInstance();
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
		String weekDay[] = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas canvas1 = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas canvas2 = new Canvas(timetitleUrl.digitalBmp);

		int zoneHeight = canvas1.getHeight();

		int spaceM = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int spaceD = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int spaceH = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int spaceS = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		int textWidthDate = 0;
		int textWidthTime = 0;
		if (timeDate == 1) {
			i = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
			textWidthTime = i;

		} else if (timeDate == 2) {
			i = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
			textWidthTime = i;

		} else {
			i = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			textWidthDate = i;
			i = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;

			textWidthTime = i;

		}

		int xW = (textWidthDate - (getWordWidth(weekStr + "四", FONTSIZE).width() + getWordWidth(
				weekStr + "四", FONTSIZE).left)) / 2;
		int xT = (textWidthDate - textWidthTime) / 2;

		int zone_x = timeUrl.getZone_x();
		int zone_y = timeUrl.getZone_y();
		iniTimeParam();

		int ddy = 0;
		if ((zoneHeight - getWordWidth("4", fontsize).height()) > 0)
			ddy = (zoneHeight - getWordWidth("4", fontsize).height() + 1) / 2;// 垂直居中EN
		int ddy2 = 0;
		if ((zoneHeight - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
				weekStr, FONTSIZE).bottom)) > 0)
			ddy2 = (zoneHeight - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
					weekStr, FONTSIZE).bottom) + 1) / 2;// 垂直居中星期
		int ddy4 = 0;
		int ddy5 = 0;
		if ((zoneHeight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
				"一二三四五六日", FONTSIZE).bottom)) > 0)
			ddy5 = (zoneHeight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
					"一二三四五六日", FONTSIZE).bottom)) / 2;
		int ddy3;
		if (timeDate == 0) {
			if (zoneHeight
					- getWordWidth("时分秒星期", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth("时分秒星期", FONTSIZE).height()) / 2;// 垂直居中星期时间
			} else {
				ddy3 = 0;
			}
			// The week label starts the row at x 0 and shares ddy3 with the hour, minute and
			// second labels.
			drawTextWeek(canvas1, weekStr, 0, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);

			drawTextWeek(canvas2, weekStr, 0, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);
			i = 0 + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + resetTime_xing);
			// The weekday character is drawn only to canvas2, so noDigitalBmp holds the label
			// without any day.
			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			i = i + getWordWidth("六", FONTSIZE).width()
					+ getWordWidth("六", FONTSIZE).left;

			// Two digit cells separate the measured end of the weekday character from the hour.
			i = i + with * 2;
			saveTimeParam(
					TIME_HOUR,
					zone_x + i,
					zone_y + ddy + resetTime);
			String str = String.format("%02d", t.hour);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时

			i = i + str.length() * with;

			drawText(canvas1, hourStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【时】
			drawText(canvas2, hourStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【时】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟

			i = i + str.length() * with;

			drawText(canvas1, minuteStr, i, ddy3 + spaceH, timeUrl.getTextTimeColour(), FONTSIZE); // 【分】
			drawText(canvas2, minuteStr, i, ddy3 + spaceH, timeUrl.getTextTimeColour(), FONTSIZE); // 【分】
			i = i
					+ getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟

			i = i + str.length() * with;
			drawText(canvas1, secondStr, i, ddy3 + spaceS, timeUrl.getTextTimeColour(), FONTSIZE); // 【秒】
			drawText(canvas2, secondStr, i, ddy3 + spaceS, timeUrl.getTextTimeColour(), FONTSIZE); // 【秒】

		} else if (timeDate == 1) {
			if (zoneHeight - getWordWidth("-", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth("-", FONTSIZE)
						.height()) / 2;// 垂直居中
				ddy3 = ddy3 + getWordWidth("4", fontsize).height() / 2;
			} else {
				ddy3 = 0 + getWordWidth("4", fontsize).height() / 2;// 垂直居中
			}
			// The week label is centred by ddy2. This layout draws no dashes, and ddy3 is set
			// again for the colons before its first use.
			drawTextWeek(canvas1, weekStr, 0, ddy2, timeUrl.getTextTimeColour(), FONTSIZE);

			drawTextWeek(canvas2, weekStr, 0, ddy2, timeUrl.getTextTimeColour(), FONTSIZE);
			i = 0 + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + resetTime_xing);

			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			if (zoneHeight - getWordWidth(":", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth(":", FONTSIZE).height() + 1) / 2;
			} else {
				ddy3 = 0;
			}
			// The hour starts two digit cells plus two bounds widths of '4' after the end of 星期.
			// This leaves room for the weekday character drawn 2 px after the label.
			i = i + with * 2 + getWordWidth("4", fontsize).width() * 2;
			saveTimeParam(
					TIME_HOUR,
					zone_x + i,
					zone_y + ddy + resetTime);
			String str = String.format("%02d", t.hour);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时
			i = i + str.length() * with;
			drawText(canvas1, hourStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, hourStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟
			i = i + str.length() * with;
			drawText(canvas1, minuteStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, minuteStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟
		} else {
			// Style 2 and other non-zero values: ddy3 centres the week label on 星期, and ddy4
			// centres the colons on ':'.
			if (zoneHeight - getWordWidth("星期", FONTSIZE).height() > 0) {
				ddy3 = (zoneHeight - getWordWidth("星期", FONTSIZE).height()) / 2;
			} else {
				ddy3 = 0;
			}

			if (zoneHeight - getWordWidth(":", FONTSIZE).height() > 0) {
				ddy4 = (zoneHeight - getWordWidth(":", FONTSIZE).height() + 1) / 2;
			} else {
				ddy4 = 0;
			}
			drawTextWeek(canvas1, weekStr, 0, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(canvas2, weekStr, 0, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);
			i = 0 + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + resetTime_xing);
			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			i = i + (getWordWidth("六", FONTSIZE).width() + getWordWidth("六",
					FONTSIZE).left);
			i = i + with;
			saveTimeParam(
					TIME_HOUR,
					zone_x + i,
					zone_y + ddy + resetTime);
			String str = String.format("%02d", t.hour);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时
			i = i + str.length() * with;
			drawText(canvas1, hourStr, i, ddy4, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, hourStr, i, ddy4, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟
			i = i + str.length() * with;
			drawText(canvas1, minuteStr, i, ddy4, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, minuteStr, i, ddy4, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟
		}
	}

	/**
	 * Stacks three bands of zoneHeight / 3: date at the top from x 0, week in the middle from xW,
	 * time at the bottom from xT. The shorter rows are thus centred on the date row's estimated
	 * width. Vertical offsets are computed within one band, then moved down by that band's top.
	 */
	private void drawDateWeekTime_many() {
		Time t = new Time();
		t.setToNow();
		int i;
		Calendar c = Calendar.getInstance();
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
		String weekDay[] = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas canvas1 = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas canvas2 = new Canvas(timetitleUrl.digitalBmp);

		int zoneHeight = canvas1.getHeight();

		int spaceM = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int spaceD = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int spaceH = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int spaceS = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		int A = getWordWidth("年月日", FONTSIZE).height()
				- getWordWidth("年月日", FONTSIZE).bottom;
		int B = getWordWidth("星期六", FONTSIZE).height()
				- getWordWidth("星期六", FONTSIZE).bottom;
		int textWidthDate = 0;
		int textWidthTime = 0;
		if (timeDate == 1) {
			i = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
			textWidthTime = i;

		} else if (timeDate == 2) {
			i = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
			textWidthTime = i;

		} else {
			i = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			textWidthDate = i;
			i = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;

			textWidthTime = i;

		}

		int xW = (textWidthDate - (getWordWidth(weekStr + "四", FONTSIZE).width() + getWordWidth(
				weekStr + "四", FONTSIZE).left)) / 2;
		int xT = (textWidthDate - textWidthTime) / 2;

		int zone_x = timeUrl.getZone_x();
		int zone_y = timeUrl.getZone_y();
		iniTimeParam();

		int ddy = 0;
		// A 96 px zone gives 32 px bands. With 23 px digits, ddy is (32 - 23 + 1) / 2 = 5, so the
		// time digits in the third band are drawn with their top at y 69 plus resetTime.
		int height3 = getWordWidth("4", fontsize).height();
		int height2 = zoneHeight / 3;
		if ((height2 - height3) > 0)
			ddy = (height2 - height3 + 1) / 2;// 垂直居中EN
		int ddy2 = 0;
		if ((height2 - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
				weekStr, FONTSIZE).bottom)) > 0)
			ddy2 = (height2 - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
					weekStr, FONTSIZE).bottom)) / 2;// 垂直居中星期
		int ddy5 = 0;
		if ((height2 - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
				"一二三四五六日", FONTSIZE).bottom)) > 0)
			ddy5 = (height2 - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
					"一二三四五六日", FONTSIZE).bottom)) / 2;
		int ddy3;
		// 第三行（时间）的起始高度
		int timeRowY = zoneHeight * 2 / 3;

		// The third band starts at zoneHeight * 2 / 3, which multiplies first. A 100 px zone gives
		// 66 for the time row but 33 for the middle band.
		if (timeDate == 0) {
			if (height2 - getWordWidth("年月日时分秒星期", FONTSIZE).height() > 0) {
				ddy3 = (height2 - getWordWidth("年月日时分秒星期", FONTSIZE).height()) / 2;
			} else {
				ddy3 = 0;
			}

			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份

			i = 0 + str.length() * with;

			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);// 【年】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);

			i = i
					+ getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 月份

			i = i + str.length() * with;

			drawText(canvas1, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【月】
			drawText(canvas2, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【月】
			i = i + getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 日份

			i = i + str.length() * with;

			drawText(canvas1, dayStr, i, ddy3 + spaceD, timeUrl.getTextTimeColour(), FONTSIZE); // 【日】
			drawText(canvas2, dayStr, i, ddy3 + spaceD, timeUrl.getTextTimeColour(), FONTSIZE); // 【日】

			// Week row: x is xW, and y is the week label's centring plus height2, the middle
			// band's top.
			drawTextWeek(canvas1, weekStr, xW, ddy2 + height2, timeUrl.getTextTimeColour(), FONTSIZE);

			drawTextWeek(canvas2, weekStr, xW, ddy2 + height2, timeUrl.getTextTimeColour(), FONTSIZE);
			i = xW + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;

			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + height2 + resetTime_xing);
			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5 + height2
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// Hours start at xT, half the width difference between the date and time rows; a 150
			// px date row and a 110 px time row give xT 20.
			saveTimeParam(
					TIME_HOUR,
					zone_x + xT,
					zone_y + ddy + timeRowY + resetTime);
			str = String.format("%02d", t.hour);
			drawText(canvas2, str, xT, ddy + timeRowY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时

			i = xT + str.length() * with;

			drawText(canvas1, hourStr, i, ddy3 + timeRowY, timeUrl.getTextTimeColour(), FONTSIZE); // 【时】
			drawText(canvas2, hourStr, i, ddy3 + timeRowY, timeUrl.getTextTimeColour(), FONTSIZE); // 【时】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + timeRowY + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + timeRowY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟

			i = i + str.length() * with;

			drawText(canvas1, minuteStr, i, ddy3 + timeRowY + spaceH, timeUrl.getTextTimeColour(), FONTSIZE); // 【分】
			drawText(canvas2, minuteStr, i, ddy3 + timeRowY + spaceH, timeUrl.getTextTimeColour(), FONTSIZE); // 【分】
			i = i
					+ getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + timeRowY + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + timeRowY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟

			i = i + str.length() * with;

			drawText(canvas1, secondStr, i, ddy3 + timeRowY + spaceS, timeUrl.getTextTimeColour(), FONTSIZE); // 【秒】
			drawText(canvas2, secondStr, i, ddy3 + timeRowY + spaceS, timeUrl.getTextTimeColour(), FONTSIZE); // 【秒】
		} else if (timeDate == 1) {
			// Style 1 in the top band: ddy3 is centred within one band, then lowered by half a
			// digit height, as in the one-row layouts.
			if (height2 - getWordWidth("-", FONTSIZE).height() > 0) {
				ddy3 = (height2 - getWordWidth("-", FONTSIZE).height()) / 2;// 垂直居中
				ddy3 = ddy3 + getWordWidth("4", fontsize).height() / 2;
			} else {
				ddy3 = 0 + getWordWidth("4", fontsize).height() / 2;// 垂直居中
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份
			i = 0 + str.length() * with;
			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);// 【-】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);

			i = i + with;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), fontsize); // 月份
			i = i + str.length() * with;
			drawText(canvas1, monthStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);// 【-】
			drawText(canvas2, monthStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);
			i = i + with;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), fontsize); // 日份

			// The week label uses ddy2, centred on its own full extent, shifted into the middle
			// band.
			drawTextWeek(canvas1, weekStr, xW, ddy2 + height2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(canvas2, weekStr, xW, ddy2 + height2, timeUrl.getTextTimeColour(), FONTSIZE);
			i = xW + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + height2 + resetTime_xing);

			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5 + height2
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			// yy centres the colons inside a band and rounds odd gaps up; it is 0 when ':' is
			// taller than the band.
			int yy = 0;
			if (height2 - getWordWidth(":", FONTSIZE).height() > 0) {
				yy = (height2 - getWordWidth(":", FONTSIZE).height() + 1) / 2;
			}

			saveTimeParam(
					TIME_HOUR,
					zone_x + xT,
					zone_y + ddy + timeRowY + resetTime);
			str = String.format("%02d", t.hour);
			drawText(canvas2, str, xT, ddy + timeRowY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时
			i = xT + str.length() * with;
			drawText(canvas1, hourStr, i, yy + timeRowY, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, hourStr, i, yy + timeRowY, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + timeRowY + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + timeRowY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟
			i = i + str.length() * with;
			drawText(canvas1, minuteStr, i, yy + timeRowY, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, minuteStr, i, yy + timeRowY, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + timeRowY + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + timeRowY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟
		} else {
			// Style 2 and other non-zero values: ddy3, centred on '///' within a band, also places
			// the week label in the middle band.
			if (height2 - getWordWidth("///", FONTSIZE).height() > 0) {
				ddy3 = (height2 - getWordWidth("///", FONTSIZE).height()) / 2;
			} else {
				ddy3 = 0;
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份
			i = 0 + str.length() * with;

			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			i = i + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 月份
			i = i + str.length() * with;
			drawText(canvas1, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			drawText(canvas2, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			i = i + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 日份

			drawTextWeek(canvas1, weekStr, xW, ddy3 + height2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(canvas2, weekStr, xW, ddy3 + height2, timeUrl.getTextTimeColour(), FONTSIZE);
			i = xW + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + height2 + resetTime_xing);
			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5 + height2
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			int yy = 0;
			if (height2 - getWordWidth(":", FONTSIZE).height() > 0) {
				yy = (height2 - getWordWidth(":", FONTSIZE).height() + 1) / 2;
			}
			saveTimeParam(
					TIME_HOUR,
					zone_x + xT,
					zone_y + ddy + timeRowY + resetTime);
			str = String.format("%02d", t.hour);
			drawText(canvas2, str, xT, ddy + timeRowY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时

			i = xT + str.length() * with;
			drawText(canvas1, hourStr, i, yy + timeRowY, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, hourStr, i, yy + timeRowY, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】

			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + timeRowY + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + timeRowY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟
			i = i + str.length() * with;
			drawText(canvas1, minuteStr, i, yy + timeRowY, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, minuteStr, i, yy + timeRowY, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】

			i = i + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + timeRowY + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + timeRowY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟
		}
	}

	/**
	 * Two bands of zoneHeight / 2: date in the upper band from x 0, week in the lower band from
	 * xW. No time field is recorded, so the hour, minute and second flags stay at 1.
	 */
	private void drawDateWeek_many() {
		Time t = new Time();
		t.setToNow();
		int i;
		Calendar c = Calendar.getInstance();
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
		String weekDay[] = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas canvas1 = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas canvas2 = new Canvas(timetitleUrl.digitalBmp);

		int zoneHeight = canvas1.getHeight();

		int spaceM = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int spaceD = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int spaceH = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int spaceS = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		int A = getWordWidth("年月日", FONTSIZE).height()
				- getWordWidth("年月日", FONTSIZE).bottom;
		int B = getWordWidth("星期六", FONTSIZE).height()
				- getWordWidth("星期六", FONTSIZE).bottom;
		int textWidthDate = 0;
		int textWidthTime = 0;
		if (timeDate == 1) {
			i = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
			textWidthTime = i;

		} else if (timeDate == 2) {
			i = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
			textWidthTime = i;

		} else {
			i = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			textWidthDate = i;
			i = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;

			textWidthTime = i;

		}

		int xW = (textWidthDate - (getWordWidth(weekStr + "四", FONTSIZE).width() + getWordWidth(
				weekStr + "四", FONTSIZE).left)) / 2;
		int xT = (textWidthDate - textWidthTime) / 2;

		int zone_x = timeUrl.getZone_x();
		int zone_y = timeUrl.getZone_y();
		iniTimeParam();

		int ddy = 0;
		int height3 = getWordWidth("4", fontsize).height();
		// An odd zone height leaves the extra pixel to the lower band: 33 px gives height2 16, so
		// the week row starts at 16 with 17 px below.
		int height2 = zoneHeight / 2;
		if ((height2 - height3) > 0)
			ddy = (height2 - height3 + 1) / 2;// 垂直居中EN
		int ddy2 = 0;
		if ((height2 - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
				weekStr, FONTSIZE).bottom)) > 0)
			ddy2 = (height2 - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
					weekStr, FONTSIZE).bottom)) / 2;// 垂直居中星期
		int ddy5 = 0;
		if ((height2 - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
				"一二三四五六日", FONTSIZE).bottom)) > 0)
			ddy5 = (height2 - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
					"一二三四五六日", FONTSIZE).bottom)) / 2;
		int ddy3;

		if (timeDate == 0) {
			if (height2 - getWordWidth("年月日时分秒星期", FONTSIZE).height() > 0) {
				ddy3 = (height2 - getWordWidth("年月日时分秒星期", FONTSIZE).height()) / 2;
			} else {
				ddy3 = 0;
			}

			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份

			i = 0 + str.length() * with;

			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);// 【年】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);

			i = i
					+ getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 月份

			i = i + str.length() * with;

			drawText(canvas1, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【月】
			drawText(canvas2, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【月】
			i = i + getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 日份

			i = i + str.length() * with;

			drawText(canvas1, dayStr, i, ddy3 + spaceD, timeUrl.getTextTimeColour(), FONTSIZE); // 【日】
			drawText(canvas2, dayStr, i, ddy3 + spaceD, timeUrl.getTextTimeColour(), FONTSIZE); // 【日】

			drawTextWeek(canvas1, weekStr, xW, ddy2 + height2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(canvas2, weekStr, xW, ddy2 + height2, timeUrl.getTextTimeColour(), FONTSIZE);

			i = xW + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;

			// The week position is recorded with height2 added, so saveTimeParam receives the
			// lower band's y in screen coordinates.
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + height2 + resetTime_xing);
			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5 + height2
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {
			if (height2 - getWordWidth("-", FONTSIZE).height() > 0) {
				ddy3 = (height2 - getWordWidth("-", FONTSIZE).height()) / 2;// 垂直居中
				ddy3 = ddy3 + getWordWidth("4", fontsize).height() / 2;
			} else {
				ddy3 = 0 + getWordWidth("4", fontsize).height() / 2;// 垂直居中
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份
			i = 0 + str.length() * with;
			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);// 【-】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);

			i = i + with;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), fontsize); // 月份
			i = i + str.length() * with;
			drawText(canvas1, monthStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);// 【-】
			drawText(canvas2, monthStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);
			i = i + with;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), fontsize); // 日份

			drawTextWeek(canvas1, weekStr, xW, ddy2 + height2, timeUrl.getTextTimeColour(), FONTSIZE);

			drawTextWeek(canvas2, weekStr, xW, ddy2 + height2, timeUrl.getTextTimeColour(), FONTSIZE);

			i = xW + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + height2 + resetTime_xing);

			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5 + height2
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

		} else {
			if (height2 - getWordWidth("///", FONTSIZE).height() > 0) {
				ddy3 = (height2 - getWordWidth("///", FONTSIZE).height()) / 2;
			} else {
				ddy3 = 0;
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份
			i = 0 + str.length() * with;

			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			i = i + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 月份
			i = i + str.length() * with;
			drawText(canvas1, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】

			drawText(canvas2, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			i = i + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 日份

			drawTextWeek(canvas1, weekStr, xW, ddy3 + height2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(canvas2, weekStr, xW, ddy3 + height2, timeUrl.getTextTimeColour(), FONTSIZE);
			i = xW + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + height2 + resetTime_xing);
			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5 + height2
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}

	/**
	 * Two bands of zoneHeight / 2: date in the upper band from x 0, time in the lower band from
	 * xT. TIME_WEEK is never recorded, so the week flag stays at 1.
	 */
	private void drawDateTime_many() {
		Time t = new Time();
		t.setToNow();
		int i;
		Calendar c = Calendar.getInstance();
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
		String weekDay[] = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas canvas1 = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas canvas2 = new Canvas(timetitleUrl.digitalBmp);

		int zoneHeight = canvas1.getHeight();

		int spaceM = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int spaceD = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int spaceH = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int spaceS = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		int A = getWordWidth("年月日", FONTSIZE).height()
				- getWordWidth("年月日", FONTSIZE).bottom;
		int B = getWordWidth("星期六", FONTSIZE).height()
				- getWordWidth("星期六", FONTSIZE).bottom;
		int textWidthDate = 0;
		int textWidthTime = 0;
		if (timeDate == 1) {
			i = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
			textWidthTime = i;

		} else if (timeDate == 2) {
			i = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
			textWidthTime = i;

		} else {
			i = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			textWidthDate = i;
			i = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;

			textWidthTime = i;

		}

		int xW = (textWidthDate - (getWordWidth(weekStr + "四", FONTSIZE).width() + getWordWidth(
				weekStr + "四", FONTSIZE).left)) / 2;
		int xT = (textWidthDate - textWidthTime) / 2;

		int zone_x = timeUrl.getZone_x();
		int zone_y = timeUrl.getZone_y();
		iniTimeParam();

		int ddy = 0;
		int height3 = getWordWidth("4", fontsize).height();
		int height2 = zoneHeight / 2;
		if ((height2 - height3) > 0)
			ddy = (height2 - height3 + 1) / 2;// 垂直居中EN
		int ddy2 = 0;
		if ((zoneHeight - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
				weekStr, FONTSIZE).bottom)) > 0)
			ddy2 = (height2 - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
					weekStr, FONTSIZE).bottom)) / 2;// 垂直居中星期
		int ddy5 = 0;
		if ((zoneHeight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
				"一二三四五六日", FONTSIZE).bottom)) > 0)
			ddy5 = (height2 - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
					"一二三四五六日", FONTSIZE).bottom)) / 2;
		int ddy3;

		if (timeDate == 0) {
			if (height2 - getWordWidth("年月日时分秒星期", FONTSIZE).height() > 0) {
				ddy3 = (height2 - getWordWidth("年月日时分秒星期", FONTSIZE).height()) / 2;
			} else {
				ddy3 = 0;
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份

			i = 0 + str.length() * with;

			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);// 【年】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE);

			i = i
					+ getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 月份

			i = i + str.length() * with;

			drawText(canvas1, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【月】
			drawText(canvas2, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【月】
			i = i + getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 日份

			i = i + str.length() * with;

			drawText(canvas1, dayStr, i, ddy3 + spaceD, timeUrl.getTextTimeColour(), FONTSIZE); // 【日】
			drawText(canvas2, dayStr, i, ddy3 + spaceD, timeUrl.getTextTimeColour(), FONTSIZE); // 【日】

			// Time row: x starts at xT, and every y adds height2, the lower band's top.
			saveTimeParam(
					TIME_HOUR,
					zone_x + xT,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.hour);
			drawText(canvas2, str, xT, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时

			i = xT + str.length() * with;

			drawText(canvas1, hourStr, i, ddy3 + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【时】
			drawText(canvas2, hourStr, i, ddy3 + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【时】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟

			// Minute digits advance by two '4' cells (width plus left) instead of str.length() *
			// with. The minute label's position therefore depends on how '4' measures, not on the
			// widest digit.
			i = i + (getWordWidth("4", fontsize).width() + getWordWidth("4",
					fontsize).left)
					* 2;

			drawText(canvas1, minuteStr, i, ddy3 + height2 + spaceH, timeUrl.getTextTimeColour(), FONTSIZE); // 【分】
			drawText(canvas2, minuteStr, i, ddy3 + height2 + spaceH, timeUrl.getTextTimeColour(), FONTSIZE); // 【分】
			i = i
					+ getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟

			i = i + str.length() * with;

			drawText(canvas1, secondStr, i, ddy3 + height2 + spaceS, timeUrl.getTextTimeColour(), FONTSIZE); // 【秒】
			drawText(canvas2, secondStr, i, ddy3 + height2 + spaceS, timeUrl.getTextTimeColour(), FONTSIZE); // 【秒】
		} else if (timeDate == 1) {
			if (height2 - getWordWidth("-", FONTSIZE).height() > 0) {
				ddy3 = (height2 - getWordWidth("-", FONTSIZE).height() + 1) / 2;// 垂直居中
				ddy3 = ddy3 + getWordWidth("4", fontsize).height() / 2;
			} else {
				ddy3 = 0 + getWordWidth("4", fontsize).height() / 2;// 垂直居中
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份
			i = 0 + str.length() * with;
			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);// 【-】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);

			i = i + with;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), fontsize); // 月份
			i = i + str.length() * with;
			drawText(canvas1, monthStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);// 【-】
			drawText(canvas2, monthStr, i, ddy3, timeUrl.getTextTimeColour(), fontsize);
			i = i + with;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), fontsize); // 日份

			// Colon offset within the lower band, here without rounding an odd gap up.
			int yy = 0;
			if (height2 - getWordWidth(":", FONTSIZE).height() > 0) {
				yy = (height2 - getWordWidth(":", FONTSIZE).height()) / 2;
			}

			saveTimeParam(
					TIME_HOUR,
					zone_x + xT,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.hour);
			drawText(canvas2, str, xT, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时
			i = xT + str.length() * with;
			drawText(canvas1, hourStr, i, yy + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, hourStr, i, yy + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟
			i = i + str.length() * with;
			drawText(canvas1, minuteStr, i, yy + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, minuteStr, i, yy + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟
		} else {
			if (height2 - getWordWidth("///", FONTSIZE).height() > 0) {
				ddy3 = (height2 - getWordWidth("///", FONTSIZE).height()) / 2;
			} else {
				ddy3 = 0;
			}
			saveTimeParam(
					TIME_YEAR,
					zone_x + 0,
					zone_y + ddy + resetTime);
			String str = String.valueOf(t.year);
			drawText(canvas2, str, 0, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 年份
			i = 0 + str.length() * with;

			drawText(canvas1, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			drawText(canvas2, yearStr, i, ddy3, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			i = i + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_MONTH,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.month + 1);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 月份
			i = i + str.length() * with;
			drawText(canvas1, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】

			drawText(canvas2, monthStr, i, ddy3 + spaceM, timeUrl.getTextTimeColour(), FONTSIZE); // 【/】
			i = i + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(
					TIME_DAY,
					zone_x + i,
					zone_y + ddy + resetTime);
			str = String.format("%02d", t.monthDay);
			drawText(canvas2, str, i, ddy + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 日份

			// Colon offset within the lower band, rounding an odd gap up.
			int yy = 0;
			if (height2 - getWordWidth(":", FONTSIZE).height() > 0) {
				yy = (height2 - getWordWidth(":", FONTSIZE).height() + 1) / 2;
			}
			saveTimeParam(
					TIME_HOUR,
					zone_x + xT,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.hour);
			drawText(canvas2, str, xT, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时

			i = xT + str.length() * with;

			drawText(canvas1, hourStr, i, yy + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, hourStr, i, yy + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】

			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟
			i = i + str.length() * with;
			drawText(canvas1, minuteStr, i, yy + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, minuteStr, i, yy + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】

			i = i + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟
		}
	}

	/**
	 * Two bands of zoneHeight / 2: week label and weekday on top from xW, time below from x 0.
	 * Date fields are never recorded, so the year, month and day flags stay at 1.
	 */
	private void drawWeekTime_many() {
		Time t = new Time();
		t.setToNow();
		int i;
		Calendar c = Calendar.getInstance();
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
		String weekDay[] = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas canvas1 = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas canvas2 = new Canvas(timetitleUrl.digitalBmp);

		int zoneHeight = canvas1.getHeight();

		int spaceM = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int spaceD = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int spaceH = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int spaceS = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();

		int A = getWordWidth("年月日", FONTSIZE).height()
				- getWordWidth("年月日", FONTSIZE).bottom;
		int B = getWordWidth("星期六", FONTSIZE).height()
				- getWordWidth("星期六", FONTSIZE).bottom;
		int textWidthDate = 0;
		int textWidthTime = 0;
		// Width samples: styles 1 and 2 both measure '44-44-44', and style 0 measures '44' groups
		// joined with its unit strings. Only textWidthTime feeds xW here, so the week row is
		// centred over the time row.
		if (timeDate == 1) {
			i = getWordWidth("44-44-44", fontsize).width()
					+ getWordWidth("44-44-44", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("44-44-44", fontsize).width()
					+ getWordWidth("44-44-44", fontsize).left;
			textWidthTime = i;

		} else if (timeDate == 2) {
			i = getWordWidth("44-44-44", fontsize).width()
					+ getWordWidth("44-44-44", fontsize).left;
			textWidthDate = i;
			i = getWordWidth("44-44-44", fontsize).width()
					+ getWordWidth("44-44-44", fontsize).left;
			textWidthTime = i;

		} else {
			i = getWordWidth("44" + yearStr + "44" + monthStr + "44" + dayStr,
					FONTSIZE).width()
					+ getWordWidth("44" + yearStr + "44" + monthStr + "44"
							+ dayStr, FONTSIZE).left;
			textWidthDate = i;
			i = getWordWidth(
					"44" + hourStr + "44" + minuteStr + "44" + secondStr,
					FONTSIZE).width()
					+ getWordWidth("44" + hourStr + "44" + minuteStr + "44"
							+ secondStr, FONTSIZE).left;

			textWidthTime = i;

		}

		int xW = (textWidthTime - (getWordWidth(weekStr + "四", FONTSIZE).width() + getWordWidth(
				weekStr + "四", FONTSIZE).left)) / 2;
		int xT = (textWidthDate - textWidthTime) / 2;

		int zone_x = timeUrl.getZone_x();
		int zone_y = timeUrl.getZone_y();
		iniTimeParam();

		int ddy = 0;
		int height3 = getWordWidth("4", fontsize).height();
		int height2 = zoneHeight / 2;
		if ((height2 - height3) > 0)
			ddy = (height2 - height3 + 1) / 2;// 垂直居中EN
		int ddy2 = 0;
		if ((height2 - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
				weekStr, FONTSIZE).bottom)) > 0)
			ddy2 = (height2 - (getWordWidth(weekStr, FONTSIZE).height() + getWordWidth(
					weekStr, FONTSIZE).bottom)) / 2;// 垂直居中星期
		int ddy5 = 0;
		if ((height2 - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
				"一二三四五六日", FONTSIZE).bottom)) > 0)
			ddy5 = (height2 - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth(
					"一二三四五六日", FONTSIZE).bottom)) / 2;
		int ddy3;

		// Style 0 branch; every other style value takes the else branch, which uses colons.
		if (timeDate == 0) {
			if (height2 - getWordWidth("年月日时分秒星期", FONTSIZE).height() > 0) {
				ddy3 = (height2 - getWordWidth("年月日时分秒星期", FONTSIZE).height()) / 2;
			} else {
				ddy3 = 0;
			}
			drawTextWeek(canvas1, weekStr, xW, ddy2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(canvas2, weekStr, xW, ddy2, timeUrl.getTextTimeColour(), FONTSIZE);

			i = xW + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + resetTime_xing);
			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// Hours start at x 0 in the lower band.
			saveTimeParam(
					TIME_HOUR,
					zone_x + 0,
					zone_y + ddy + height2 + resetTime);
			String str = String.format("%02d", t.hour);
			drawText(canvas2, str, 0, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时

			// The hour label's x is two '4' cells rather than a value based on with. It is also
			// the absolute x, because hours start at 0.
			i = (getWordWidth("4", fontsize).width() + getWordWidth("4",
					fontsize).left)
					* 2 + 0;
			drawText(canvas1, hourStr, i, ddy3 + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【时】
			drawText(canvas2, hourStr, i, ddy3 + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【时】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟

			i = i + (getWordWidth("4", fontsize).width() + getWordWidth("4",
					fontsize).left)
					* 2;

			drawText(canvas1, minuteStr, i, ddy3 + height2 + spaceH, timeUrl.getTextTimeColour(), FONTSIZE); // 【分】
			drawText(canvas2, minuteStr, i, ddy3 + height2 + spaceH, timeUrl.getTextTimeColour(), FONTSIZE); // 【分】
			i = i
					+ getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟

			// Seconds advance by two '4' cells before the second label, as hours and minutes do in
			// this method.
			i = i + (getWordWidth("4", fontsize).width() + getWordWidth("4",
					fontsize).left)
					* 2;

			drawText(canvas1, secondStr, i, ddy3 + height2 + spaceS, timeUrl.getTextTimeColour(), FONTSIZE); // 【秒】
			drawText(canvas2, secondStr, i, ddy3 + height2 + spaceS, timeUrl.getTextTimeColour(), FONTSIZE); // 【秒】
		} else {
			drawTextWeek(canvas1, weekStr, xW, ddy2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(canvas2, weekStr, xW, ddy2, timeUrl.getTextTimeColour(), FONTSIZE);

			i = xW + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zone_x + i + 2,
					zone_y + ddy5 + resetTime_xing);

			drawTextWeek(canvas2, weekDay[dayOfWeek], i + 2, ddy5
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			// Colons are centred in a band with odd gaps rounded up. The same yy plus height2
			// places both colons.
			int yy = 0;
			if (height2 - getWordWidth(":", FONTSIZE).height() > 0) {
				yy = (height2 - getWordWidth(":", FONTSIZE).height() + 1) / 2;
			}

			saveTimeParam(
					TIME_HOUR,
					zone_x + 0,
					zone_y + ddy + height2 + resetTime);
			String str = String.format("%02d", t.hour);
			drawText(canvas2, str, 0, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 小时
			i = (getWordWidth("4", fontsize).width() + getWordWidth("4",
					fontsize).left)
					* 2 + 0;
			drawText(canvas1, hourStr, i, yy + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, hourStr, i, yy + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE,
					zone_x + i,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.minute);
			drawText(canvas2, str, i, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 分钟
			i = i + (getWordWidth("4", fontsize).width() + getWordWidth("4",
					fontsize).left)
					* 2;
			drawText(canvas1, minuteStr, i, yy + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			drawText(canvas2, minuteStr, i, yy + height2, timeUrl.getTextTimeColour(), FONTSIZE); // 【:】
			i = i + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND,
					zone_x + i,
					zone_y + ddy + height2 + resetTime);
			str = String.format("%02d", t.second);
			drawText(canvas2, str, i, ddy + height2 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE); // 秒钟
		}
	}

	/**
	 * After a layout, a 0 flag marks exactly the fields it recorded through saveTimeParam in that
	 * pass, because each layout calls this again before its first save.
	 */
	private void iniTimeParam() {
		timeUrl.setYear_en(1);
		timeUrl.setMonth_en(1);
		timeUrl.setDay_en(1);
		timeUrl.setWeek_en(1);
		timeUrl.setHour_en(1);
		timeUrl.setMi_en(1);
		timeUrl.setSecond_en(1);
	}

	/**
	 * Clamps a position and records it, with a colour, for one field in timeUrl. y is kept between
	 * 0 and end, where end leaves room for a digit row's full height. A 64 px screen and a 23 px
	 * digit row give end 41, so y 50 is stored as 41. x is clamped only at 0. If the digits are
	 * taller than the screen, end is negative, and y ends up negative as well.
	 */
	private void saveTimeParam(int which, int x, int y) {
		int end = MyApp.screenUrl.screenHeight
				- getWordWidth(digits, fontsize).height();
		if (y < 0)
			y = 0;
		if (x < 0)
			x = 0;
		if (y > end) {
			y = end;
		}
		// Every case follows one pattern: clear the field's enable flag to 0, store x and y, then
		// store a colour. The colour is the text colour when MyApp.screenUrl.grayLevel is above 1,
		// and the number colour otherwise. An unrecognised selector changes nothing.
		switch (which) {
		case TIME_YEAR:
			timeUrl.setYear_en(0);
			timeUrl.setYear_x(x);
			timeUrl.setYear_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setYear_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setYear_c(timeUrl.getNumberTimeColour());
			}
			break;
		case TIME_MONTH:
			timeUrl.setMonth_en(0);
			timeUrl.setMonth_x(x);
			timeUrl.setMonth_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setMonth_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setMonth_c(timeUrl.getNumberTimeColour());
			}
			break;

		case TIME_DAY:
			timeUrl.setDay_en(0);
			timeUrl.setDay_x(x);
			timeUrl.setDay_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setDay_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setDay_c(timeUrl.getNumberTimeColour());
			}
			break;
		case TIME_WEEK:
			timeUrl.setWeek_en(0);
			timeUrl.setWeek_x(x);
			timeUrl.setWeek_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setWeek_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setWeek_c(timeUrl.getNumberTimeColour());
			}
			break;
		case TIME_HOUR:
			timeUrl.setHour_en(0);
			timeUrl.setHour_x(x);
			timeUrl.setHour_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setHour_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setHour_c(timeUrl.getNumberTimeColour());
			}
			break;
		case TIME_MINUTE:
			timeUrl.setMi_en(0);
			timeUrl.setMi_x(x);
			timeUrl.setMi_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setMi_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setMi_c(timeUrl.getNumberTimeColour());
			}
			break;
		case TIME_SECOND:
			timeUrl.setSecond_en(0);
			timeUrl.setSecond_x(x);
			timeUrl.setSecond_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setSecond_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setSecond_c(timeUrl.getNumberTimeColour());
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Treats y as the top of the text: it adds the string's own bounds height to get the baseline,
	 * so '05', 23 px high, at y 5 is drawn on baseline 28. Colour and size are left set on the
	 * shared MyApp.mPaint for whoever uses it next.
	 */
	public static void drawText(Canvas canvas, String str, int x, int y,
			int color, int fontsize) {
		Paint mPaint = MyApp.mPaint;
		mPaint.setColor(color);
		mPaint.setTextSize(fontsize);

		// Because the shift is each string's own height, strings of different heights drawn at the
		// same y get different baselines. The layouts' space offsets counter this for the unit
		// characters.
		y=y+getWordWidth(str, fontsize).height();
		canvas.drawText(str, x,
				y, mPaint);
	}

	/**
	 * Like drawText, but always shifts by the height of 星期. The week label and a weekday character
	 * drawn at the same y therefore share a baseline, whatever their own heights.
	 */
	public static void drawTextWeek(Canvas canvas, String str, int x, int y,
			int color, int fontsize) {
		Paint mPaint = MyApp.mPaint;
		mPaint.setColor(color);
		mPaint.setTextSize(fontsize);

		// 以“星期”的高度作为基线偏移
		y=y+getWordWidth("星期", fontsize).height();
		canvas.drawText(str, x,
				y, mPaint);
	}

	/**
	 * Returns the tight ink bounds of key at fontsize from Paint.getTextBounds, relative to a
	 * drawing origin on the baseline. top is therefore normally negative, and width() + left is
	 * the ink's right edge measured from the draw x. A new Rect is made on each call, and the
	 * shared paint is left at fontsize. An empty key gives an empty rect; a null key throws at
	 * key.length().
	 */
	public static Rect getWordWidth(String key, int fontsize) {
		Paint mPaint = MyApp.mPaint;
		mPaint.setTextSize(fontsize);
		Rect rect = new Rect();
		mPaint.getTextBounds(key, 0, key.length(), rect);
		return rect;
	}


}
