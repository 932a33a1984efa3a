/*
 * Renders the current date, weekday and clock for one screen zone into two zone-sized bitmaps and
 * records where each numeric field sits on the screen. refreshUI sets the separator strings from
 * the stored format and calls drawTimeToBackImage. That method recreates both bitmaps and runs
 * drawTimeToZone, which measures a digit cell and picks one of eight layout methods from the
 * single-row flag and the date, week and time switches. The results are then copied onto the
 * shared previewBmp and bmp5 at the zone origin. Layouts report each placed field's clamped screen
 * position and colour to timeUrl through saveTimeParam, and all measuring and drawing share
 * MyApp.mPaint.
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
import wlp.zz.wlp_led_app.sql5.db5.TimeUrl5;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
 * One instance keeps the active format, the label strings, the font size and the digit cell
 * between calls. The constructor draws nothing; output appears only once refreshUI or
 * drawTimeToZone runs.
 */
public class ShowTimeImage5 {
	/**
	 * Font size taken from timeUrl at the start of each drawTimeToZone. fontsize below is set to
	 * the same value, and the layouts measure with one and draw with the other, so the two must
	 * hold equal values for measured positions to line up with the drawn glyphs.
	 */
	private int FONTSIZE;
	private ImageView previewImage = null;
	/**
	 * Defaults to 0, which matches the initial label strings, so a drawTimeToZone call made before
	 * any refreshUI uses the labelled layout. Every layout branches on this value again while
	 * drawing.
	 */
	private int timeDate;
	private int fontsize;
	/**
	 * Vertical offset from timeUrl added to the y of every digit group, both where the digits are
	 * drawn and where saveTimeParam records them. resetTime_xing plays the same role for the
	 * weekday character only.
	 */
	private int resetTime;
	private int resetTime_xing;
	private Typeface typeface = null;
	/**
	 * Selectors passed to saveTimeParam; each value routes a position and colour to one field
	 * group of timeUrl and flips that group's _en slot to 0.
	 */
	final int TIME_YEAR = 0;
	final int TIME_MONTH = 1;
	final int TIME_DAY = 2;
	final int TIME_WEEK = 3;
	final int TIME_HOUR = 4;
	final int TIME_MINUTE = 5;
	final int TIME_SECOND = 6;
	/**
	 * Text drawn after each number group, replaced by refreshUI for each format. In the format 0
	 * branches the year and month advances use the widths of literal label characters, while the
	 * hour and minute advances use these fields' own widths.
	 */
	private String yearStr = "年";
	private String monthStr = "月";
	private String dayStr = "日";
	private String weekStr = "星期";

	private String hourStr = "时";
	private String minuteStr = "分";
	private String secondStr = "秒";
	/**
	 * Each character is measured separately in drawTimeToZone to find the widest and tallest digit
	 * at the current size.
	 */
	String digits = "0123456789";
	/**
	 * Widest digit's right edge in pixels. Layouts advance by multiples of it rather than by the
	 * real width of the digits shown, so a label's x does not depend on which digits are current,
	 * and digitalBmp stays in register with the label-only noDigitalBmp.
	 */
	int with = 0;
	int height = 0;
	private TimeUrl5 timeUrl;
	private TimetitleUrl timetitleUrl;
	private AssetManager mgr;

	/**
	 * Only stores its arguments; refreshUI must follow to read the format and draw anything.
	 */
	public ShowTimeImage5(ImageView previewImage, TimeUrl5 timeUrl,
			TimetitleUrl timetitleUrl, AssetManager mgr) {
		this.previewImage = previewImage;
		this.timeUrl = timeUrl;
		this.timetitleUrl = timetitleUrl;
		this.mgr = mgr;
	}

	/**
	 * Reads the date format, then redraws the zone. 1 selects "-" date separators and ":" time
	 * separators. 2 selects "/" and ":". 0 restores the labels that the format 0 branches expect.
	 * Any other value leaves the strings as they are.
	 */
	public void refreshUI() {
		// Kept in a field because every layout branches on it again. Any value other than 0, 1 or
		// 2 keeps the strings from the previous call and is drawn through each layout's last
		// branch.
		this.timeDate = timeUrl.getTimeDate();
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
		}
		// Runs only after the strings are set, because the layouts both draw and measure them.
		drawTimeToBackImage();
	}

	public void setPreviewImage(ImageView previewImage) {
		this.previewImage = previewImage;
	}

	/**
	 * 绘制图片
	 */
	private void drawTimeToBackImage() {

		// previewBmp is screen-sized, shared through MyApp.screenUrl and only created here when
		// missing, so pixels outside this zone are left as they were.
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}

		// The old zone bitmaps are released before new ones are made. noDigitalBmp is recycled
		// only inside this block, that is, only when digitalBmp was still live. Both fields are
		// set to null so no recycled bitmap stays referenced.
		if (timetitleUrl.digitalBmp != null
				&& !timetitleUrl.digitalBmp.isRecycled()) {
			timetitleUrl.digitalBmp.recycle();
			timetitleUrl.digitalBmp = null;
			if (timetitleUrl.noDigitalBmp != null)
				timetitleUrl.noDigitalBmp.recycle();
			timetitleUrl.noDigitalBmp = null;
		}
		// New bitmaps are created on every call at the zone's current width and height, so a
		// resized zone takes effect at the next refresh.
		timetitleUrl.digitalBmp = Bitmap.createBitmap(timeUrl.getWidth(),
				timeUrl.getHeight(), Bitmap.Config.ARGB_8888);
		timetitleUrl.noDigitalBmp = Bitmap.createBitmap(timeUrl.getWidth(),
				timeUrl.getHeight(), Bitmap.Config.ARGB_8888);
		// Must run after both bitmaps exist, because every layout opens a Canvas on digitalBmp and
		// noDigitalBmp.
		drawTimeToZone();
		Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
		// bmp5 is the screen-sized counterpart that collects the label-only images. Like
		// previewBmp it is created once and then reused.
		if(MyApp.screenUrl.bmp5==null){
			MyApp.screenUrl.bmp5 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}
		Canvas timeBmpCanvas = new Canvas(MyApp.screenUrl.bmp5);
		Canvas tableCanvas1 = new Canvas(timetitleUrl.digitalBmp);
		// Receives digitalBmp's canvas after the text is drawn, so anything it paints lies over
		// the text and reaches previewBmp, while noDigitalBmp and bmp5 never receive it.
		SuanSum.setBitmapBorder(tableCanvas1);
		try {
			// Both zone images are copied at the same zone origin: the one with digits onto
			// previewBmp and the label-only one onto bmp5. With a null Paint the copy is blended
			// over the existing pixels, so the zone area is not cleared first.
			canvas.drawBitmap(timetitleUrl.digitalBmp,
					timeUrl.getZone_x(), timeUrl.getZone_y(), null);
			timeBmpCanvas.drawBitmap(timetitleUrl.noDigitalBmp,
					timeUrl.getZone_x(), timeUrl.getZone_y(), null);
		} catch (Exception e) {
			// A failure is only printed. If the first copy throws, the second is skipped, and the
			// new bitmaps stay assigned in timetitleUrl either way.
			e.printStackTrace();
		}
	}

	/**
	 * Can be called directly once digitalBmp and noDigitalBmp exist. It uses timeDate and the
	 * label strings left by the last refreshUI, reloads the font size and offsets from timeUrl,
	 * measures the digit cell, then dispatches to one layout.
	 */
	public void drawTimeToZone() {
		FONTSIZE = timeUrl.getFONTSIZE();
		// fontsize mirrors FONTSIZE for this pass; saveTimeParam and several digit measurements
		// read fontsize rather than FONTSIZE.
		fontsize = FONTSIZE;
		// Both offsets are reread on every pass, so edits in timeUrl take effect at the next draw.
		resetTime = timeUrl.getReset();
		resetTime_xing = timeUrl.getReset_Xing();
		// The size actually used is written back to timeUrl, next to the positions saved later in
		// this pass.
		timeUrl.setFontsize_Number(fontsize);
		// Clears every field's placement first, so any field the chosen layout does not place ends
		// the pass with its _en slot at 1.
		iniTimeParam();
		this.with = 0;
		this.height = 0;
		// Example: if the widest digit has a right edge of 11 px and the tallest gives 14 px by
		// the rule below, with ends at 11 and height at 14.
		for (int i = 0; i < digits.length(); i++) {
			String digit = digits.substring(i, i + 1);
			// width() plus left is the glyph's right edge measured from the drawing origin, so the
			// left side bearing is counted. Bounds from 1 to 11 give 10 + 1 = 11; the float is
			// truncated when stored.
			float width = ShowImage.getWordWidth(digit, FONTSIZE).width()
					+ ShowImage.getWordWidth(digit, FONTSIZE).left;
			// with and height are reset to 0 before this loop and only raised within it, so the
			// digit cell follows the current font size.
			if (width > this.with) {
				this.with = (int) width;
			}
			// height() plus bottom counts the part below the baseline a second time: top -14 and
			// bottom 0 give 14, while top -13 and bottom 1 give 14 + 1 = 15.
			float height = ShowImage.getWordWidth(digit, FONTSIZE).height()
					+ ShowImage.getWordWidth(digit, FONTSIZE).bottom;
			if (height > this.height) {
				this.height = (int) height;
			}
		}
		// modifyState selects the one-row layouts, otherwise the stacked-row ones. All three
		// switches are tested first so the full layout wins over the pairs. Each chain needs at
		// least two of date, week and time; with one or none set, no layout runs, nothing is drawn
		// here and every field keeps _en 1.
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
		} else if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()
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

	// noDigitalBmp receives only the separators and labels, digitalBmp also receives the digits
	private void drawDateWeekTime_single() {
		// The date parts come from Time and the weekday from a separate Calendar read, both taken
		// at call time.
		Time time = new Time();
		time.setToNow();
		int now = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so slot 0 is never
		// indexed and week[now] gives the weekday character, with Sunday mapped to 日.
		String[] week = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas noDigitalBmpCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas bitmapCanvas = new Canvas(timetitleUrl.digitalBmp);
		// The zone bitmap height, not the field of the same name; all vertical centring in this
		// method is relative to it.
		int height = noDigitalBmpCanvas.getHeight();
		// Label height differences used to share one baseline. drawText puts the baseline at y
		// plus the text's own height, so 月 drawn at textY + monthY has its baseline at textY +
		// h(年). Example: 年 15 px and 月 14 px give monthY 1, and a baseline of textY + 15 for both.
		int monthY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int dayY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		// minuteY and secondY do the same for the minute and second labels, aligning them with the
		// hour label 时.
		int minuteY = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int secondY = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		int maxWidth;
		int d_w2;
		// maxWidth is the right edge of a full date string and d_w2 that of a time string in the
		// active format, both measured with zeros so the result does not depend on the current
		// digits.
		if (timeDate == 1) {
			maxWidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			d_w2 = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate != 2) {
			maxWidth = getWordWidth("0000" + yearStr + "00" + monthStr + "00"
					+ dayStr, FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			d_w2 = getWordWidth("00" + hourStr + "00" + minuteStr + "00"
					+ secondStr, FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;
		} else {
			maxWidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			d_w2 = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		}
		// Half of what is left when the width of 星期 plus one weekday character is taken from the
		// date width, e.g. (120 - 48) / 2 = 36. In this layout it serves as the gap after the day
		// label.
		int d_w = (maxWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;
		int line = (maxWidth - d_w2) / 2;
		int _x = timeUrl.getZone_x();
		int _y = timeUrl.getZone_y();
		iniTimeParam();
		// Top of the digit row, centred by rounding the spare height up: a 32 px zone and 14 px
		// digits give (18 + 1) / 2 = 9. A digit taller than the zone pins it to 0.
		int numberY = height - getWordWidth("4", fontsize).height();
		if (numberY > 0) {
			numberY = (numberY + 1) / 2;
		} else {
			numberY = 0;
		}
		// d_space centres the 星期 label and d_space2 the weekday character. d_space2 uses the joint
		// bounds of all seven weekday characters, so the weekday lands at the same y whichever day
		// it is.
		int weekHeight = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		int weekdayHeight = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		int d_space = height - weekHeight;
		if (d_space > 0) {
			d_space = d_space / 2;
		} else {
			d_space = 0;
		}
		int d_space2 = height - weekdayHeight;
		if (d_space2 > 0) {
			d_space2 = d_space2 / 2;
		} else {
			d_space2 = 0;
		}
		int space;
		if (timeDate == 0) {
			// Centres the label row on the joint bounds of every label character, giving all
			// labels one top before the per-label baseline offsets are added.
			int textY = height - getWordWidth("年月日时分秒星期", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			// Saved positions are screen coordinates (zone origin plus offset) while drawing uses
			// zone-relative ones; numberRowY is the digit top on the screen.
			int numberRowY = numberY + _y;
			// The year sits at the zone's left edge: it is drawn at x 0 and saved at _x.
			saveTimeParam(TIME_YEAR, _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// Four digit cells hold the year; with an 11 px cell the 年 label starts at 44.
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// Advance past the label by its right edge plus a fixed 2 px gap before the next
			// digits.
			space += getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, space + _x, numberRowY + resetTime);
			// Time.month counts from 0, so 1 is added; %02d pads single values so every group
			// fills exactly two cells.
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, dayStr, space, textY + dayY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, dayStr, space, textY + dayY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// The gap after the day label is d_w itself; the day label's own width is not added
			// first.
			space += d_w;
			drawTextWeek(noDigitalBmpCanvas, "星期", space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			// The weekday character starts 2 px after 星期 and takes resetTime_xing instead of
			// resetTime as its vertical offset, both in the drawing and in the saved position.
			saveTimeParam(TIME_WEEK, space + _x + 2, _y + d_space2 + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, d_space2 + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// Advance past one weekday character, measured with 六, then two more cells before the
			// hour.
			space += getWordWidth("六", FONTSIZE).width()
					+ getWordWidth("六", FONTSIZE).left + this.with * 2;
			saveTimeParam(TIME_HOUR, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.hour), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// From here the labels' own strings are measured, so the advance follows whatever
			// hourStr and minuteStr hold.
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, textY + minuteY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, textY + minuteY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, _x + space, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, secondStr, space, textY + secondY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, secondStr, space, textY + secondY,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {
			// Dash row top: half the spare height rounded up, plus half a digit height. drawText
			// only adds the short dash's own bounds height, so the extra half digit pulls the dash
			// baseline near the digits' baseline. Example: zone 32, dash 2 and digit 14 give (30 +
			// 1) / 2 + 7 = 22, so the baseline is 24, against the digits' 9 + 14 = 23.
			int textY = height - getWordWidth("-", FONTSIZE).height();
			if (textY > 0) {
				textY = (textY + 1) / 2 + getWordWidth("4", fontsize).height() / 2;
			} else {
				textY = getWordWidth("4", fontsize).height() / 2;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			// A dash is allowed one digit cell, so the month starts one cell after the dash.
			space += this.with;
			saveTimeParam(TIME_MONTH, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), fontsize);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			drawText(bitmapCanvas, monthStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			space += this.with;
			saveTimeParam(TIME_DAY, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), fontsize);
			// Past the day's start: two widths of the digit 4 (right edges) for the day digits
			// plus one cell of gap before 星期, which sits at d_space.
			space += (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2 + this.with;
			drawTextWeek(noDigitalBmpCanvas, "星期", space, d_space,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", space, d_space,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, space + _x + 2, d_space2 + _y + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, d_space2 + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// Centres the colon by rounding the spare height down; the time separators use colonY
			// instead of textY.
			int colonY = height - getWordWidth(":", FONTSIZE).height();
			if (colonY > 0) {
				colonY = colonY / 2;
			} else {
				colonY = 0;
			}
			// Three cells from the weekday character's start lead to the hour; the character's own
			// width is not added separately.
			space += this.with + this.with * 2;
			saveTimeParam(TIME_HOUR, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.hour), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// hourStr is a colon here, so the advance is the colon's right edge plus 2 px.
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		} else {
			// Slash row top, centred on the height of three slashes measured together and rounded
			// down.
			int textY = height - getWordWidth("///", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			// Rounds the spare height up, unlike the dash branch of this method, so for an odd
			// spare height the colons sit 1 px lower than they do there.
			int colonY = height - getWordWidth(":", FONTSIZE).height();
			if (colonY > 0) {
				colonY = (colonY + 1) / 2;
			} else {
				colonY = 0;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// The slash advance is the slash's own right edge plus 2 px, not one digit cell as in
			// the dash layout.
			space += getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, monthY + textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, monthStr, space, monthY + textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// Three cells from the day's start: two for the day digits and one as the gap before
			// 星期.
			space += this.with * 3;
			drawTextWeek(noDigitalBmpCanvas, "星期", space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, space + _x + 2, _y + d_space2 + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, d_space2 + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("六", FONTSIZE).width()
					+ getWordWidth("六", FONTSIZE).left;
			// One cell of gap after the weekday character before the hour.
			space += this.with;
			saveTimeParam(TIME_HOUR, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.hour), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}

	/**
	 * Single-row layout with the date and the weekday only; no time group is placed, so hour,
	 * minute and second keep _en 1 from iniTimeParam.
	 */
	private void drawDateWeek_single() {
		Time time = new Time();
		time.setToNow();
		int now = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas noDigitalBmpCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas bitmapCanvas = new Canvas(timetitleUrl.digitalBmp);
		int height = noDigitalBmpCanvas.getHeight();
		int monthY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int dayY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		// Aligns 星期 with 年. drawTextWeek lowers its text by the height of 星期, so at textY + weekY
		// the baseline lands at textY + h(年), the same as the date labels.
		int weekY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("星期", FONTSIZE).height();
		int maxWidth;
		int d_w2;
		if (timeDate == 1) {
			maxWidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			d_w2 = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate == 2) {
			maxWidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			d_w2 = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		} else {
			maxWidth = getWordWidth("0000" + yearStr + "00" + monthStr + "00"
					+ dayStr, FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			d_w2 = getWordWidth("00" + hourStr + "00" + minuteStr + "00"
					+ secondStr, FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;
		}
		int d_w = (maxWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;
		int line = (maxWidth - d_w2) / 2;
		int _x = timeUrl.getZone_x();
		int _y = timeUrl.getZone_y();
		iniTimeParam();
		int numberY = height - getWordWidth("4", fontsize).height();
		if (numberY > 0) {
			numberY = (numberY + 1) / 2;
		} else {
			numberY = 0;
		}
		int weekHeight = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		int weekdayHeight = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		int d_space = height - weekHeight;
		// Rounds the spare height up, where the three-part single layout rounds down: a spare of
		// 15 gives 8 here and 7 there.
		d_space = d_space > 0 ? (d_space + 1) / 2 : 0;
		int d_space2 = height - weekdayHeight;
		if (d_space2 > 0) {
			d_space2 = d_space2 / 2;
		} else {
			d_space2 = 0;
		}
		int space;
		if (timeDate == 0) {
			// Only date and week labels are measured, so taller time labels do not move this row.
			int textY = height - getWordWidth("年月日星期", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, dayStr, space, textY + dayY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, dayStr, space, textY + dayY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// After the day label the gap is d_w, as in the three-part single layout.
			space += d_w;
			drawTextWeek(noDigitalBmpCanvas, "星期", space, textY + weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", space, textY + weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, _x + space + 2, _y + d_space2 + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, d_space2 + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {
			// Same dash placement as the three-part layout but the spare height is halved without
			// rounding up: a 33 px zone with a 2 px dash and 14 px digits gives 15 + 7 = 22 here,
			// against 16 + 7 = 23 there.
			int textY = height - getWordWidth("-", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2 + getWordWidth("4", fontsize).height() / 2;
			} else {
				textY = getWordWidth("4", fontsize).height() / 2;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			space += this.with;
			saveTimeParam(TIME_MONTH, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), fontsize);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			drawText(bitmapCanvas, monthStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			space += this.with;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), fontsize);
			// Four cells past the day's start: two for the day digits and two as the gap before
			// 星期.
			space += this.with * 2 + this.with * 2;
			drawTextWeek(noDigitalBmpCanvas, "星期", space, d_space,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", space, d_space,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, _x + space + 2, d_space2 + _y + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, d_space2 + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else {
			int textY = height - getWordWidth("///", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			int colonSpace = height - getWordWidth(":", FONTSIZE).height();
			if (colonSpace > 0) {
				int colonY = colonSpace / 2;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// Three widths of the digit 4 past the day's start: two for the day digits and one of
			// gap.
			space += (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 3;
			drawTextWeek(noDigitalBmpCanvas, "星期", space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, _x + space + 2, _y + d_space2 + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, d_space2 + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}

	/**
	 * One row with the date and then the time, without a weekday; TIME_WEEK is never saved, so
	 * week_en stays 1.
	 */
	private void drawDateTime_single() {
		Time time = new Time();
		time.setToNow();
		Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas noDigitalBmpCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas bitmapCanvas = new Canvas(timetitleUrl.digitalBmp);
		int height = noDigitalBmpCanvas.getHeight();
		int monthY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int dayY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int minuteY = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int secondY = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		int maxWidth;
		int d_w2;
		if (timeDate == 1) {
			maxWidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			d_w2 = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate == 2) {
			maxWidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			d_w2 = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		} else {
			maxWidth = getWordWidth("0000" + yearStr + "00" + monthStr + "00"
					+ dayStr, FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			d_w2 = getWordWidth("00" + hourStr + "00" + minuteStr + "00"
					+ secondStr, FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;
		}
		int d_w = (maxWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;
		int line = (maxWidth - d_w2) / 2;
		int _x = timeUrl.getZone_x();
		int _y = timeUrl.getZone_y();
		iniTimeParam();
		int numberY = height - getWordWidth("4", fontsize).height();
		if (numberY > 0) {
			numberY = (numberY + 1) / 2;
		} else {
			numberY = 0;
		}
		int weekHeight = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		int weekdayHeight = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		int weekSpace = height - weekHeight;
		if (weekSpace > 0) {
			int weekY = weekSpace / 2;
		}
		int weekdaySpace = height - weekdayHeight;
		if (weekdaySpace > 0) {
			int weekdayY = weekdaySpace / 2;
		}
		int space;
		if (timeDate == 0) {
			// Label row centred on the date and time labels only.
			int textY = height - getWordWidth("年月日时分秒", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			int numberRowY = _y + numberY;
			saveTimeParam(TIME_YEAR, _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, dayStr, space, dayY + textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, dayStr, space, dayY + textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// The hour starts two cells after the day label's start, so the label's own width
			// falls inside that gap.
			space += this.with * 2;
			saveTimeParam(TIME_HOUR, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.hour), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, minuteY + textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, minuteY + textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, _x + space, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, secondStr, space, textY + secondY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, secondStr, space, textY + secondY,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {
			int textY = height - getWordWidth("-", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2 + getWordWidth("4", fontsize).height() / 2;
			} else {
				textY = getWordWidth("4", fontsize).height() / 2;
			}
			int numberRowY = _y + numberY;
			saveTimeParam(TIME_YEAR, _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			space += this.with;
			saveTimeParam(TIME_MONTH, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), fontsize);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			drawText(bitmapCanvas, monthStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			space += this.with;
			saveTimeParam(TIME_DAY, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), fontsize);
			// Computed once the date is placed, so the time separators get their own vertical
			// centre, with the spare height rounded up.
			int colonY = height - getWordWidth(":", FONTSIZE).height();
			if (colonY > 0) {
				colonY = (colonY + 1) / 2;
			} else {
				colonY = 0;
			}
			// Four cells past the day's start: the two day digits and two cells of gap before the
			// hour.
			space += this.with * 4;
			saveTimeParam(TIME_HOUR, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.hour), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, _x + space, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		} else {
			int textY = height - getWordWidth("///", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			int colonY = height - getWordWidth(":", FONTSIZE).height();
			if (colonY > 0) {
				colonY = (colonY + 1) / 2;
			} else {
				colonY = 0;
			}
			int numberRowY = _y + numberY;
			saveTimeParam(TIME_YEAR, _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					resetTime + numberY, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// Three cells past the day's start: two day digits and one cell of gap.
			space += this.with * 3;
			saveTimeParam(TIME_HOUR, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.hour), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, _x + space, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}

	/**
	 * One row with 星期, the weekday character and the time; no date group is saved, so year, month
	 * and day keep _en 1.
	 */
	private void drawWeekTime_single() {
		Time time = new Time();
		time.setToNow();
		int now = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas noDigitalBmpCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas bitmapCanvas = new Canvas(timetitleUrl.digitalBmp);
		int height = noDigitalBmpCanvas.getHeight();
		getWordWidth("年", FONTSIZE).height();
		getWordWidth("月", FONTSIZE).height();
		getWordWidth("年", FONTSIZE).height();
		getWordWidth("日", FONTSIZE).height();
		int minuteY = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int secondY = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		int maxWidth;
		int d_w2;
		if (timeDate == 1) {
			maxWidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			d_w2 = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate == 2) {
			maxWidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			d_w2 = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		} else {
			maxWidth = getWordWidth("0000" + yearStr + "00" + monthStr + "00"
					+ dayStr, FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			d_w2 = getWordWidth("00" + hourStr + "00" + minuteStr + "00"
					+ secondStr, FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;
		}
		int d_w = (maxWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;
		int line = (maxWidth - d_w2) / 2;
		int _x = timeUrl.getZone_x();
		int _y = timeUrl.getZone_y();
		iniTimeParam();
		int numberY = height - getWordWidth("4", fontsize).height();
		if (numberY > 0) {
			numberY = (numberY + 1) / 2;
		} else {
			numberY = 0;
		}
		int weekHeight = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		int weekdayHeight = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		int d_space = height - weekHeight;
		if (d_space > 0) {
			d_space = (d_space + 1) / 2;
		} else {
			d_space = 0;
		}
		int d_space2 = height - weekdayHeight;
		if (d_space2 > 0) {
			d_space2 = d_space2 / 2;
		} else {
			d_space2 = 0;
		}
		int space;
		if (timeDate == 0) {
			// Label row centred on the time labels together with 星期.
			int textY = height - getWordWidth("时分秒星期", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			// 星期 starts at the zone's left edge, and the weekday character follows 2 px after it.
			drawTextWeek(noDigitalBmpCanvas, "星期", 0, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", 0, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, space + _x + 2, _y + d_space2 + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, d_space2 + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("六", FONTSIZE).width()
					+ getWordWidth("六", FONTSIZE).left;
			// Two cells of gap past the weekday character before the hour.
			space += this.with * 2;
			int numberRowY = _y + numberY;
			saveTimeParam(TIME_HOUR, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.hour), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, textY + minuteY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, textY + minuteY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, _x + space, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, secondStr, space, textY + secondY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, secondStr, space, textY + secondY,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {
			int dashSpace = height - getWordWidth("-", FONTSIZE).height();
			if (dashSpace > 0) {
				int dashY = dashSpace / 2;
				int halfNumberHeight = getWordWidth("4", fontsize).height() / 2;
			} else {
				int dashY = getWordWidth("4", fontsize).height() / 2;
			}
			// In the dash format 星期 sits at d_space, which this method rounds up.
			drawTextWeek(noDigitalBmpCanvas, "星期", 0, d_space,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", 0, d_space,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, space + _x + 2, d_space2 + _y + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, d_space2 + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
			int colonY = height - getWordWidth(":", FONTSIZE).height();
			if (colonY > 0) {
				colonY = (colonY + 1) / 2;
			} else {
				colonY = 0;
			}
			// Gap before the hour: two cells plus two widths of the digit 4, using width() alone
			// without the left bearing.
			space += this.with * 2 + getWordWidth("4", fontsize).width() * 2;
			int numberRowY = _y + numberY;
			saveTimeParam(TIME_HOUR, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.hour), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		} else {
			// The slash format has no date separators here, so the label row centres on 星期 alone.
			int textY = height - getWordWidth("星期", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			int colonY = height - getWordWidth(":", FONTSIZE).height();
			if (colonY > 0) {
				colonY = (colonY + 1) / 2;
			} else {
				colonY = 0;
			}
			drawTextWeek(noDigitalBmpCanvas, "星期", 0, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", 0, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, space + _x + 2, _y + d_space2 + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, d_space2 + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("六", FONTSIZE).width()
					+ getWordWidth("六", FONTSIZE).left;
			// One cell of gap after the weekday character before the hour.
			space += this.with;
			int numberRowY = _y + numberY;
			saveTimeParam(TIME_HOUR, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.hour), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, colonY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}

	// three rows: date, week, time
	private void drawDateWeekTime_many() {
		Time time = new Time();
		time.setToNow();
		int now = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas noDigitalBmpCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas bitmapCanvas = new Canvas(timetitleUrl.digitalBmp);
		int height = noDigitalBmpCanvas.getHeight();
		int monthY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int dayY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int minuteY = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int secondY = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		getWordWidth("年月日", FONTSIZE).height();
		int yearmDayHeight = getWordWidth("年月日", FONTSIZE).bottom;
		getWordWidth("星期六", FONTSIZE).height();
		int w_end = getWordWidth("星期六", FONTSIZE).bottom;
		int maxWidth;
		int d_w2;
		if (timeDate == 1) {
			maxWidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			d_w2 = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate != 2) {
			maxWidth = getWordWidth("0000" + yearStr + "00" + monthStr + "00"
					+ dayStr, FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			d_w2 = getWordWidth("00" + hourStr + "00" + minuteStr + "00"
					+ secondStr, FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;
		} else {
			maxWidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			d_w2 = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		}
		int d_w = (maxWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;
		int line = (maxWidth - d_w2) / 2;
		int _x = timeUrl.getZone_x();
		int _y = timeUrl.getZone_y();
		iniTimeParam();
		int numberHeight = getWordWidth("4", fontsize).height();
		// Each of the three rows is height / 3 tall with integer division. A 48 px zone gives 16
		// px rows, and 14 px digits get a top of (16 - 14 + 1) / 2 = 1 within the first row.
		int rowHeight = height / 3;
		int numberY = rowHeight - numberHeight;
		if (numberY > 0) {
			numberY = (numberY + 1) / 2;
		} else {
			numberY = 0;
		}
		int weekHeight = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		int weekdayHeight = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		// The week centring offsets are worked out against one row, not the whole zone.
		int d_space = rowHeight - weekHeight;
		if (d_space > 0) {
			d_space = d_space / 2;
		} else {
			d_space = 0;
		}
		int d_space2 = rowHeight - weekdayHeight;
		if (d_space2 > 0) {
			d_space2 = d_space2 / 2;
		} else {
			d_space2 = 0;
		}
		int space;
		if (timeDate == 0) {
			int textY = rowHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, dayStr, space, textY + dayY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, dayStr, space, textY + dayY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// The week row is moved down by one rowHeight and starts at d_w, centring 星期 plus one
			// weekday character under the date row.
			int weekY = d_space + rowHeight;
			int weekdayY = d_space2 + rowHeight;
			drawTextWeek(noDigitalBmpCanvas, "星期", d_w, weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", d_w, weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = d_w + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, space + _x + 2, _y + weekdayY + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, weekdayY + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
			getWordWidth("六", FONTSIZE).width();
			int sixLeft = getWordWidth("六", FONTSIZE).left;
			// The time row starts at height * 2 / 3, which can differ from 2 * rowHeight: a 50 px
			// zone gives rowHeight 16 but a time row top of 33, not 32.
			int timeRowTop = height * 2 / 3;
			int timeTextY = textY + timeRowTop;
			int timeNumberY = numberY + timeRowTop;
			// The third row's digit top on the screen; the saved hour, minute and second use it,
			// while drawing uses the zone-relative timeNumberY.
			int timeRowY = timeNumberY + _y;
			// The hour starts at line, the offset that centres the time string under the date
			// string: a 120 px date and an 80 px time give (120 - 80) / 2 = 20.
			saveTimeParam(TIME_HOUR, line + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.hour), line,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// The hour label follows two cells after line; later groups advance from space as in
			// the one-row layouts.
			space = line + this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, timeTextY + minuteY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, timeTextY + minuteY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, space + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, secondStr, space, timeTextY + secondY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, secondStr, space, timeTextY + secondY,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {
			// Dash centring is done within one row here, so half a digit height is added to half
			// the row's spare space rather than the zone's.
			int textY = rowHeight - getWordWidth("-", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2 + getWordWidth("4", fontsize).height() / 2;
			} else {
				textY = getWordWidth("4", fontsize).height() / 2;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			space += this.with;
			saveTimeParam(TIME_MONTH, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), fontsize);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			drawText(bitmapCanvas, monthStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			space += this.with;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), fontsize);
			int weekY = d_space + rowHeight;
			int weekdayY = d_space2 + rowHeight;
			drawTextWeek(noDigitalBmpCanvas, "星期", d_w, weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", d_w, weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = d_w + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, space + _x + 2, weekdayY + _y + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, weekdayY + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
			int colonHeight = getWordWidth(":", FONTSIZE).height();
			// Colon top within one row, spare height rounded up, then moved into the third row by
			// timeRowTop.
			int colonY = rowHeight - colonHeight > 0 ? (rowHeight - colonHeight + 1) / 2 : 0;
			int timeRowTop = height * 2 / 3;
			int timeTextY = colonY + timeRowTop;
			int timeNumberY = numberY + timeRowTop;
			int timeRowY = timeNumberY + _y;
			saveTimeParam(TIME_HOUR, line + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.hour), line,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space = line + this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, space + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		} else {
			int textY = rowHeight - getWordWidth("///", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// In the slash format the 星期 label reuses the date row's textY offset, while the
			// weekday character keeps d_space2.
			int weekY = textY + rowHeight;
			int weekdayY = d_space2 + rowHeight;
			drawTextWeek(noDigitalBmpCanvas, "星期", d_w, weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", d_w, weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = d_w + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, space + _x + 2, _y + weekdayY + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, weekdayY + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
			int colonHeight = getWordWidth(":", FONTSIZE).height();
			int colonY = rowHeight - colonHeight > 0 ? (rowHeight - colonHeight + 1) / 2 : 0;
			int timeRowTop = height * 2 / 3;
			int timeTextY = colonY + timeRowTop;
			int timeNumberY = numberY + timeRowTop;
			int timeRowY = timeNumberY + _y;
			saveTimeParam(TIME_HOUR, line + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.hour), line,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space = line + this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, space + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}

	// two rows: date, week
	private void drawDateWeek_many() {
		Time time = new Time();
		time.setToNow();
		int now = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas noDigitalBmpCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas bitmapCanvas = new Canvas(timetitleUrl.digitalBmp);
		int height = noDigitalBmpCanvas.getHeight();
		int monthY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int dayY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		getWordWidth("时", FONTSIZE).height();
		getWordWidth("分", FONTSIZE).height();
		getWordWidth("时", FONTSIZE).height();
		getWordWidth("秒", FONTSIZE).height();
		getWordWidth("年月日", FONTSIZE).height();
		int yearmDayHeight = getWordWidth("年月日", FONTSIZE).bottom;
		getWordWidth("星期六", FONTSIZE).height();
		int w_end = getWordWidth("星期六", FONTSIZE).bottom;
		int maxWidth;
		int d_w2;
		if (timeDate == 1) {
			maxWidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			d_w2 = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate == 2) {
			maxWidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			d_w2 = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		} else {
			maxWidth = getWordWidth("0000" + yearStr + "00" + monthStr + "00"
					+ dayStr, FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			d_w2 = getWordWidth("00" + hourStr + "00" + minuteStr + "00"
					+ secondStr, FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;
		}
		int d_w = (maxWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;
		int line = (maxWidth - d_w2) / 2;
		int _x = timeUrl.getZone_x();
		int _y = timeUrl.getZone_y();
		iniTimeParam();
		int numberHeight = getWordWidth("4", fontsize).height();
		// Two rows of height / 2: the date on top and 星期 with the weekday below, each centred
		// against one row.
		int rowHeight = height / 2;
		int numberY = rowHeight - numberHeight;
		if (numberY > 0) {
			numberY = (numberY + 1) / 2;
		} else {
			numberY = 0;
		}
		int weekHeight = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		int weekdayHeight = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		int d_space = rowHeight - weekHeight;
		if (d_space > 0) {
			d_space = d_space / 2;
		} else {
			d_space = 0;
		}
		int d_space2 = rowHeight - weekdayHeight;
		if (d_space2 > 0) {
			d_space2 = d_space2 / 2;
		} else {
			d_space2 = 0;
		}
		int space;
		if (timeDate == 0) {
			int textY = rowHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, dayStr, space, textY + dayY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, dayStr, space, textY + dayY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// The week row sits one rowHeight down and starts at d_w, so it is centred under the
			// date width.
			int weekdayY = d_space2 + rowHeight;
			int weekY = d_space + rowHeight;
			drawTextWeek(noDigitalBmpCanvas, "星期", d_w, weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", d_w, weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = d_w + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, _x + space + 2, _y + weekdayY + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, weekdayY + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {
			int textY = rowHeight - getWordWidth("-", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2 + getWordWidth("4", fontsize).height() / 2;
			} else {
				textY = getWordWidth("4", fontsize).height() / 2;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			space += this.with;
			saveTimeParam(TIME_MONTH, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), fontsize);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			drawText(bitmapCanvas, monthStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			space += this.with;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), fontsize);
			int weekdayY = d_space2 + rowHeight;
			int weekY = d_space + rowHeight;
			drawTextWeek(noDigitalBmpCanvas, "星期", d_w, weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", d_w, weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = d_w + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, _x + space + 2, _y + weekdayY + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, weekdayY + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else {
			int textY = rowHeight - getWordWidth("///", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int weekdayY = d_space2 + rowHeight;
			int weekY = textY + rowHeight;
			drawTextWeek(noDigitalBmpCanvas, "星期", d_w, weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", d_w, weekY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = d_w + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, _x + space + 2, _y + weekdayY + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, weekdayY + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}

	// two rows: date, time
	private void drawDateTime_many() {
		Time time = new Time();
		time.setToNow();
		Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas noDigitalBmpCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas bitmapCanvas = new Canvas(timetitleUrl.digitalBmp);
		int height = noDigitalBmpCanvas.getHeight();
		int monthY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int dayY = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int minuteY = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int secondY = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		getWordWidth("年月日", FONTSIZE).height();
		int yearmDayHeight = getWordWidth("年月日", FONTSIZE).bottom;
		getWordWidth("星期六", FONTSIZE).height();
		int w_end = getWordWidth("星期六", FONTSIZE).bottom;
		int maxWidth;
		int d_w2;
		if (timeDate == 1) {
			maxWidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			d_w2 = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate == 2) {
			maxWidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			d_w2 = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		} else {
			maxWidth = getWordWidth("0000" + yearStr + "00" + monthStr + "00"
					+ dayStr, FONTSIZE).width()
					+ getWordWidth("0000" + yearStr + "00" + monthStr + "00"
							+ dayStr, FONTSIZE).left;
			d_w2 = getWordWidth("00" + hourStr + "00" + minuteStr + "00"
					+ secondStr, FONTSIZE).width()
					+ getWordWidth("00" + hourStr + "00" + minuteStr + "00"
							+ secondStr, FONTSIZE).left;
		}
		int d_w = (maxWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;
		int line = (maxWidth - d_w2) / 2;
		int _x = timeUrl.getZone_x();
		int _y = timeUrl.getZone_y();
		iniTimeParam();
		int numberHeight = getWordWidth("4", fontsize).height();
		// Two rows of height / 2: the date on top and the time below, starting at line.
		int rowHeight = height / 2;
		int numberY = rowHeight - numberHeight;
		if (numberY > 0) {
			numberY = (numberY + 1) / 2;
		} else {
			numberY = 0;
		}
		int weekHeight = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		int weekdayHeight = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		if (height - weekHeight > 0) {
			int weekY = (rowHeight - weekHeight) / 2;
		}
		if (height - weekdayHeight > 0) {
			int weekdayY = (rowHeight - weekdayHeight) / 2;
		}
		int space;
		if (timeDate == 0) {
			int textY = rowHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, dayStr, space, dayY + textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, dayStr, space, dayY + textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// Time row offsets are the date row's offsets plus rowHeight, and its x starts at line
			// so the time string is centred under the date string.
			int timeTextY = textY + rowHeight;
			int timeNumberY = numberY + rowHeight;
			int timeRowY = timeNumberY + _y;
			saveTimeParam(TIME_HOUR, line + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.hour), line,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 2 + line;
			drawText(noDigitalBmpCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// After the minutes this branch advances by two widths of the digit 4 (right edges)
			// rather than two cells, so the minute label's x follows that digit's width.
			space += (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, timeTextY + minuteY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, timeTextY + minuteY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, _x + space, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, secondStr, space, timeTextY + secondY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, secondStr, space, timeTextY + secondY,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {
			int textY = rowHeight - getWordWidth("-", FONTSIZE).height();
			if (textY > 0) {
				textY = (textY + 1) / 2 + getWordWidth("4", fontsize).height() / 2;
			} else {
				textY = getWordWidth("4", fontsize).height() / 2;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			space += this.with;
			saveTimeParam(TIME_MONTH, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), fontsize);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			drawText(bitmapCanvas, monthStr, space, textY,
					timeUrl.getTextTimeColour(), fontsize);
			space += this.with;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), fontsize);
			int colonHeight = getWordWidth(":", FONTSIZE).height();
			// Colon top: the spare row height halved without rounding, then moved into the lower
			// row by rowHeight; the slash branch below rounds up instead.
			int timeTextY = (rowHeight - colonHeight > 0 ? (rowHeight - colonHeight) / 2 : 0)
					+ rowHeight;
			int timeNumberY = numberY + rowHeight;
			int timeRowY = timeNumberY + _y;
			saveTimeParam(TIME_HOUR, line + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.hour), line,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 2 + line;
			drawText(noDigitalBmpCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, _x + space, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		} else {
			int textY = rowHeight - getWordWidth("///", FONTSIZE).height();
			if (textY > 0) {
				textY = textY / 2;
			} else {
				textY = 0;
			}
			int numberRowY = numberY + _y;
			saveTimeParam(TIME_YEAR, _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.valueOf(time.year), 0, numberY + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = this.with * 4;
			drawText(noDigitalBmpCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, yearStr, space, textY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, space + _x, resetTime + numberRowY);
			drawText(bitmapCanvas, String.format("%02d", time.month + 1), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, monthStr, space, textY + monthY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, space + _x, numberRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.monthDay), space,
					numberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int colonHeight = getWordWidth(":", FONTSIZE).height();
			int timeTextY = (rowHeight - colonHeight > 0 ? (rowHeight - colonHeight + 1) / 2 : 0)
					+ rowHeight;
			int timeNumberY = numberY + rowHeight;
			int timeRowY = timeNumberY + _y;
			saveTimeParam(TIME_HOUR, line + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.hour), line,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space = line + this.with * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += this.with * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, _x + space, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}

	// two rows: week, time
	private void drawWeekTime_many() {
		Time time = new Time();
		time.setToNow();
		int now = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = { "", "日", "一", "二", "三", "四", "五", "六" };
		Canvas noDigitalBmpCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas bitmapCanvas = new Canvas(timetitleUrl.digitalBmp);
		int height = noDigitalBmpCanvas.getHeight();
		getWordWidth("年", FONTSIZE).height();
		getWordWidth("月", FONTSIZE).height();
		getWordWidth("年", FONTSIZE).height();
		getWordWidth("日", FONTSIZE).height();
		int minuteY = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int secondY = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		getWordWidth("年月日", FONTSIZE).height();
		int yearmDayHeight = getWordWidth("年月日", FONTSIZE).bottom;
		getWordWidth("星期六", FONTSIZE).height();
		int w_end = getWordWidth("星期六", FONTSIZE).bottom;
		int maxWidth;
		int d_w2;
		if (timeDate == 1) {
			// Widths here are measured with 44-44-44, or with 44 and the labels in format 0;
			// formats 1 and 2 measure the same string for both values.
			maxWidth = getWordWidth("44-44-44", fontsize).width()
					+ getWordWidth("44-44-44", fontsize).left;
			d_w2 = getWordWidth("44-44-44", fontsize).width()
					+ getWordWidth("44-44-44", fontsize).left;
		} else if (timeDate == 2) {
			maxWidth = getWordWidth("44-44-44", fontsize).width()
					+ getWordWidth("44-44-44", fontsize).left;
			d_w2 = getWordWidth("44-44-44", fontsize).width()
					+ getWordWidth("44-44-44", fontsize).left;
		} else {
			maxWidth = getWordWidth("44" + yearStr + "44" + monthStr + "44"
					+ dayStr, FONTSIZE).width()
					+ getWordWidth("44" + yearStr + "44" + monthStr + "44"
							+ dayStr, FONTSIZE).left;
			d_w2 = getWordWidth("44" + hourStr + "44" + minuteStr + "44"
					+ secondStr, FONTSIZE).width()
					+ getWordWidth("44" + hourStr + "44" + minuteStr + "44"
							+ secondStr, FONTSIZE).left;
		}
		// Centres 星期 plus one weekday character over the time row width d_w2 rather than a date
		// width: an 80 px time and a 48 px 星期四 give (80 - 48) / 2 = 16.
		int d_w = (d_w2 - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;
		int line = (maxWidth - d_w2) / 2;
		int _x = timeUrl.getZone_x();
		int _y = timeUrl.getZone_y();
		iniTimeParam();
		int numberHeight = getWordWidth("4", fontsize).height();
		// Two rows of height / 2: the week on top and the time below.
		int rowHeight = height / 2;
		int numberY = rowHeight - numberHeight;
		if (numberY > 0) {
			numberY = (numberY + 1) / 2;
		} else {
			numberY = 0;
		}
		int weekHeight = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		int weekdayHeight = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		int d_space = rowHeight - weekHeight;
		if (d_space > 0) {
			d_space = d_space / 2;
		} else {
			d_space = 0;
		}
		int d_space2 = rowHeight - weekdayHeight;
		if (d_space2 > 0) {
			d_space2 = d_space2 / 2;
		} else {
			d_space2 = 0;
		}
		int space;
		if (timeDate == 0) {
			int textY = rowHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
			// This textY only places the time labels, which are moved into the lower row below;
			// the week row uses d_space instead.
			textY = textY > 0 ? textY / 2 : 0;
			// The week row starts d_w across and d_space down within the top row.
			drawTextWeek(noDigitalBmpCanvas, "星期", d_w, d_space,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", d_w, d_space,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = d_w + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, space + _x + 2, _y + d_space2 + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, d_space2 + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
			getWordWidth("六", FONTSIZE).width();
			int sixLeft = getWordWidth("六", FONTSIZE).left;
			int timeTextY = textY + rowHeight;
			int timeNumberY = numberY + rowHeight;
			int timeRowY = _y + timeNumberY;
			// The time row starts at the zone's left edge: the hour is drawn at x 0 and saved at
			// _x.
			saveTimeParam(TIME_HOUR, _x, resetTime + timeRowY);
			drawText(bitmapCanvas, String.format("%02d", time.hour), 0,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// Advances in this layout are two widths of the digit 4 rather than digit cells; a 4
			// spanning 1 to 11 gives 2 * 11 = 22.
			space = (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, resetTime + timeRowY);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, timeTextY + minuteY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, timeTextY + minuteY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, _x + space, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2;
			drawText(noDigitalBmpCanvas, secondStr, space, timeTextY + secondY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, secondStr, space, timeTextY + secondY,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else {
			// the "-" and "/" formats share one layout
			drawTextWeek(noDigitalBmpCanvas, "星期", d_w, d_space,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(bitmapCanvas, "星期", d_w, d_space,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space = d_w + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, space + _x + 2, d_space2 + _y + resetTime_xing);
			drawTextWeek(bitmapCanvas, week[now], space + 2, d_space2 + resetTime_xing,
					timeUrl.getTextTimeColour(), FONTSIZE);
			int colonSpace = rowHeight - getWordWidth(":", FONTSIZE).height();
			// Colon top within the lower row: spare row height rounded up, then shifted down by
			// rowHeight.
			int timeTextY = (colonSpace > 0 ? (colonSpace + 1) / 2 : 0) + rowHeight;
			int timeNumberY = numberY + rowHeight;
			int timeRowY = _y + timeNumberY;
			saveTimeParam(TIME_HOUR, _x, resetTime + timeRowY);
			drawText(bitmapCanvas, String.format("%02d", time.hour), 0,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space = (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2;
			drawText(noDigitalBmpCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, hourStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, space + _x, resetTime + timeRowY);
			drawText(bitmapCanvas, String.format("%02d", time.minute), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			space += (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2;
			drawText(noDigitalBmpCanvas, minuteStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(bitmapCanvas, minuteStr, space, timeTextY,
					timeUrl.getTextTimeColour(), FONTSIZE);
			space += getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, space + _x, timeRowY + resetTime);
			drawText(bitmapCanvas, String.format("%02d", time.second), space,
					timeNumberY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}

	/**
	 * Sets all seven groups to 1 in their _en slot; saveTimeParam sets a group's slot to 0 when it
	 * places it. Each layout calls this again before its first saveTimeParam, so it must never run
	 * after a save in the same pass, or that placement would be cleared.
	 */
	private void iniTimeParam() {
		timeUrl.setYear_en(Integer.valueOf(1));
		timeUrl.setMonth_en(Integer.valueOf(1));
		timeUrl.setDay_en(Integer.valueOf(1));
		timeUrl.setWeek_en(Integer.valueOf(1));
		timeUrl.setHour_en(Integer.valueOf(1));
		timeUrl.setMi_en(Integer.valueOf(1));
		timeUrl.setSecond_en(Integer.valueOf(1));
	}

	// stores the clamped position and colour of one time field
	private void saveTimeParam(int type, int x, int y) {

		// Lowest allowed top: the screen height minus the height of all ten digits at the current
		// size. Example: a 32 px screen and 14 px digits give 18, so y 25 is saved as 18 and y -3
		// as 0.
		int verticalSet = MyApp.screenUrl.screenHeight  
				- getWordWidth("0123456789", fontsize).height() ;
		// The lower clamp runs first, so when the digits are taller than the screen verticalSet is
		// negative and every y ends at that negative value, e.g. screen 10 and digits 14 give -4.
		// x has no upper clamp.
		if (y < 0) {
			y = 0;
		}
		if (x < 0) {
			x = 0;
		}
		if (y > verticalSet) {
			y = verticalSet;
		}
		// Each case marks its group as placed with 0, stores x and y, and chooses a colour; an
		// unknown type changes nothing.
		switch (type) {
		case TIME_YEAR:
			timeUrl.setYear_en(Integer.valueOf(0));
			timeUrl.setYear_x(x);
			timeUrl.setYear_y(y);
			// With grayLevel above 1 the group takes the text colour, and at 1 or below the number
			// colour. In this class every glyph is drawn with the text colour either way.
			if(MyApp.screenUrl.grayLevel > 1) timeUrl.setYear_c(timeUrl.getTextTimeColour());
			else           timeUrl.setYear_c(timeUrl.getNumberTimeColour());
			break;
		case TIME_MONTH:
			timeUrl.setMonth_en(Integer.valueOf(0));
			timeUrl.setMonth_x(x);
			timeUrl.setMonth_y(y);
			if(MyApp.screenUrl.grayLevel > 1) timeUrl.setMonth_c(timeUrl.getTextTimeColour());
			else            timeUrl.setMonth_c(timeUrl.getNumberTimeColour());
			break;
		case TIME_DAY:
			timeUrl.setDay_en(Integer.valueOf(0));
			timeUrl.setDay_x(x);
			timeUrl.setDay_y(y);
			if(MyApp.screenUrl.grayLevel > 1) timeUrl.setDay_c(timeUrl.getTextTimeColour());
			else          timeUrl.setDay_c(timeUrl.getNumberTimeColour());
			break;
		case TIME_HOUR:
			timeUrl.setHour_en(Integer.valueOf(0));
			timeUrl.setHour_x(x);
			timeUrl.setHour_y(y);
			if(MyApp.screenUrl.grayLevel > 1) timeUrl.setHour_c(timeUrl.getTextTimeColour());
			else          timeUrl.setHour_c(timeUrl.getNumberTimeColour());
			break;
		case TIME_MINUTE:
			timeUrl.setMi_en(Integer.valueOf(0));
			timeUrl.setMi_x(x);
			timeUrl.setMi_y(y);
			if(MyApp.screenUrl.grayLevel > 1) timeUrl.setMi_c(timeUrl.getTextTimeColour());
			else          timeUrl.setMi_c(timeUrl.getNumberTimeColour());
			break;
		case TIME_SECOND:
			timeUrl.setSecond_en(Integer.valueOf(0));
			timeUrl.setSecond_x(x);
			timeUrl.setSecond_y(y);
			if(MyApp.screenUrl.grayLevel > 1) timeUrl.setSecond_c(timeUrl.getTextTimeColour());
			else       timeUrl.setSecond_c(timeUrl.getNumberTimeColour());
			break;
		case TIME_WEEK:
			timeUrl.setWeek_en(Integer.valueOf(0));
			timeUrl.setWeek_x(x);
			timeUrl.setWeek_y(y);
			if(MyApp.screenUrl.grayLevel>1) timeUrl.setWeek_c(timeUrl.getTextTimeColour());
			else         timeUrl.setWeek_c(timeUrl.getNumberTimeColour());
			break;
		}
	}

	/**
	 * Treats y as the top of the text: the baseline is y plus the text's bounds height, so y 9
	 * with 14 px text puts the baseline at 23. It overwrites the colour and size of the shared
	 * MyApp.mPaint.
	 */
	public static void drawText(Canvas canvas, String text, int x, int y,
			int c, int size) {
		Paint mPaint = MyApp.mPaint;
		mPaint.setColor(c);
		mPaint.setTextSize(size);
		y += getWordWidth(text, size).height();
		canvas.drawText(text, x, y, mPaint);
	}

	public static void drawTextWeek(Canvas canvas, String text, int x, int y,
			int c, int size) {
		Paint mPaint = MyApp.mPaint;
		mPaint.setColor(c);
		mPaint.setTextSize(size);
		// The offset is the height of 星期 whatever the text is, so 星期 and a weekday character given
		// the same y share one baseline even when their bounds differ.
		y += getWordWidth("星期",  size).height();
		canvas.drawText(text, x, y, mPaint);
	}

	/**
	 * Returns the full bounds rectangle of word, relative to a baseline origin at (0, 0), so top
	 * is negative above the baseline. Callers combine width with left and height with bottom, and
	 * the shared paint's text size is left at fontsize.
	 */
	public static Rect getWordWidth(String word, int fontsize) {
		
		Paint mPaint = MyApp.mPaint;
		// Setting the size first makes the result depend on fontsize rather than on the paint's
		// earlier size; whatever typeface the shared paint carries still applies.
		mPaint.setTextSize(fontsize);
		Rect rect = new Rect();
		mPaint.getTextBounds(word, 0, word.length(), rect);
		return rect;

	}
	
}
