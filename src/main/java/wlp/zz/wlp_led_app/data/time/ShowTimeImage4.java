/*
 * Renders the current date, weekday and time into two zone-sized bitmaps, then pastes them onto
 * two screen-sized bitmaps held in MyApp.screenUrl. refreshUI picks separator or unit labels from
 * timeUrl's style. drawTimeToBackImage then replaces timetitleUrl's bitmaps, and drawTimeToZone
 * measures digit sizes and hands off to one of eight layout methods, chosen by getModifyState()
 * and the enabled parts. Each layout paints fixed labels onto noDigitalBmp and labels plus live
 * values onto digitalBmp. Through saveTimeParam it records each numeric field's screen position,
 * colour and enable value in timeUrl. All text goes through static helpers that resize and
 * recolour the shared MyApp.mPaint.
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
import wlp.zz.wlp_led_app.sql4.db4.TimeUrl4;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
 * Font sizes, offsets, digit metrics and labels are all recomputed from timeUrl at the start of
 * each draw. The results land in timetitleUrl, MyApp.screenUrl and timeUrl, where other code can
 * read them. Because the static helpers all reuse MyApp.mPaint, that paint's size and colour after
 * a refresh are whatever the last draw call set.
 */
public class ShowTimeImage4 {
	/*
	 * 绘制素材
	 */
	private ImageView previewImage = null;// 预览图片资源
	private Typeface typeface = null;
	/**
	 * Selectors for the switch in saveTimeParam; each one routes a position, colour and enable
	 * value to the matching group of timeUrl setters. Only their distinctness matters, and a value
	 * outside 0..6 matches no case, so nothing would be stored for it.
	 */
	final int TIME_YEAR = 0, TIME_MONTH = 1, TIME_DAY = 2, TIME_WEEK = 3,
			TIME_HOUR = 4, TIME_MINUTE = 5, TIME_SECOND = 6;
	/**
	 * FONTSIZE and fontsize are both taken from timeUrl.getFONTSIZE() in drawTimeToZone and are
	 * not changed anywhere else in this class. Layout code that measures with one and draws with
	 * the other therefore works at a single size. resetTime is a vertical nudge added to every
	 * digit field's top, both where it is drawn and where it is saved; resetTime_xing plays the
	 * same role for the weekday character only.
	 */
	private int FONTSIZE, fontsize, resetTime, resetTime_xing;
	/**
	 * Copy of timeUrl.getTimeDate(), and 0 until the first refreshUI. The layout methods test it
	 * as 0 for unit characters, 1 for dashes and anything else for slashes. A value refreshUI does
	 * not recognise therefore keeps the previous labels but gets the slash spacing. drawTimeToZone
	 * does not reread it, so a direct call uses the value from the last refreshUI.
	 */
	private int timeDate;
	/**
	 * These are the initial labels. refreshUI sets them to unit characters for timeDate 0,
	 * replaces them for timeDate 1 and 2, and leaves them as they are for any other value.
	 */
	private String yearStr = "年", monthStr = "月", dayStr = "日", weekStr = "星期",
			hourStr = "时", minuteStr = "分", secondStr = "秒";
	/**
	 * Sample digits scanned in drawTimeToZone; the widest and tallest of their glyphs set with and
	 * height for the current font size.
	 */
	String s = "0123456789";
	/**
	 * with is the widest digit and sets how much room each digit field gets. drawTimeToZone
	 * resets both to 0 before its loop raises them, so they hold the largest size measured at the
	 * current font size. The layout methods declare a local height that
	 * hides this field.
	 */
	int with = 0, height = 0;
	/**
	 * Serves both as the settings source (zone origin and size, font size, offsets, colours, style
	 * and part flags) and as the place where saveTimeParam writes back each field's position,
	 * colour and enable value.
	 */
	private TimeUrl4 timeUrl;
	/**
	 * Owner of digitalBmp and noDigitalBmp. drawTimeToBackImage swaps in new instances on every
	 * refresh and recycles the previous pair when digitalBmp is still live.
	 */
	private TimetitleUrl timetitleUrl;

	private AssetManager mgr;

	/**
	 * Only stores the references; nothing is measured or drawn until refreshUI runs. A null
	 * timeUrl or timetitleUrl is not checked here and fails on first use.
	 */
	public ShowTimeImage4(ImageView previewImage, TimeUrl4 timeUrl,
			TimetitleUrl timetitleUrl, AssetManager mgr) {
		this.previewImage = previewImage;
		this.timeUrl = timeUrl;
		this.timetitleUrl = timetitleUrl;
		this.mgr = mgr;
	}

	/**
	 * Entry point. It takes the label style from timeUrl.getTimeDate() and redraws both zone
	 * bitmaps and the composites. Case 0 restores the unit characters, and any value not listed
	 * keeps the labels the fields already hold. weekStr is set to the same text in every case.
	 */
	public void refreshUI() {
		// The layout methods test this field, not timeUrl, so this snapshot fixes the style for
		// the whole draw.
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
		}
		// Has to come after the switch. The layout methods concatenate yearStr, monthStr and the
		// other labels into their width estimates and draw them, so drawing first would use the
		// previous style's characters.
		drawTimeToBackImage();
	}

	public void setPreviewImage(ImageView previewImage) {
		this.previewImage = previewImage;
	}

	private void drawTimeToBackImage() {
		// The screen-sized preview is created on first use and reused after that. It is never
		// cleared here, so only the zone rectangle is painted over later. With default blending,
		// transparent pixels of the zone bitmap leave what was already there visible.
		if (MyApp.screenUrl.previewBmp == null) {// 第一次创建背景图片
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}

		// 释放上次素材资源
		if (timetitleUrl.digitalBmp != null
				&& !timetitleUrl.digitalBmp.isRecycled()) {
			// Both zone bitmaps are released together, but only when digitalBmp exists and has not
			// been recycled yet.
			timetitleUrl.digitalBmp.recycle();
			timetitleUrl.digitalBmp = null;
			// The inner null check lets this block run when only digitalBmp was created.
			// noDigitalBmp is set to null either way before the new pair is made.
			if (timetitleUrl.noDigitalBmp != null) {
				timetitleUrl.noDigitalBmp.recycle();
			}
			timetitleUrl.noDigitalBmp = null;
		}

		// Newly created ARGB_8888 bitmaps start fully transparent, so every refresh lays out on an
		// empty zone. Both bitmaps get the zone size from timeUrl. The layout methods read the
		// zone height from noDigitalBmp's canvas and apply it to drawing on both.
		timetitleUrl.digitalBmp = Bitmap.createBitmap(timeUrl.getWidth(),
				timeUrl.getHeight(), Bitmap.Config.ARGB_8888);
		timetitleUrl.noDigitalBmp = Bitmap.createBitmap(timeUrl.getWidth(),
				timeUrl.getHeight(), Bitmap.Config.ARGB_8888);

		// Must follow the allocation above, since each layout method wraps both zone bitmaps in
		// canvases. As a side effect it also rewrites every field's saved position in timeUrl.
		drawTimeToZone();
		Canvas cv = new Canvas(MyApp.screenUrl.previewBmp);

		// bmp4 is the labels-only screen composite. Like previewBmp, it is allocated at screen
		// size on first use and then reused without being cleared.
		if (MyApp.screenUrl.bmp4 == null) {// 第一次创建背景图片
			MyApp.screenUrl.bmp4 = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(MyApp.screenUrl.bmp4);

		// Whatever SuanSum.setBitmapBorder draws on this canvas lands on digitalBmp only, after
		// the text is already in place. It therefore appears in the preview composite but not in
		// bmp4.
		Canvas cvTime = new Canvas(timetitleUrl.digitalBmp);
		SuanSum.setBitmapBorder(cvTime);
		try {
			// The live bitmap goes to the preview and the labels-only bitmap goes to bmp4, both at
			// the zone's screen origin. The two calls share one try, so if the first throws, the
			// second is skipped. The exception is printed and refreshUI still returns normally.
			cv.drawBitmap(timetitleUrl.digitalBmp, timeUrl.getZone_x(),
					timeUrl.getZone_y(), null);
			canvas.drawBitmap(timetitleUrl.noDigitalBmp, timeUrl.getZone_x(),
					timeUrl.getZone_y(), null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Public entry that redraws only the zone contents. It paints into timetitleUrl's existing
	 * bitmaps and neither creates nor composites them, so drawTimeToBackImage must have allocated
	 * them first.
	 */
	public void drawTimeToZone() {
		FONTSIZE = timeUrl.getFONTSIZE();// 字体大小
		fontsize = FONTSIZE;
		// Both offsets are read once per draw and then applied by every layout method, in the
		// drawing as well as in the saved positions.
		resetTime = timeUrl.getReset();// 时间日期偏移量
		resetTime_xing = timeUrl.getReset_Xing();// 星期偏移量

		// Writes the size back so the digit size in timeUrl agrees with the size used for
		// measuring here and in saveTimeParam.
		timeUrl.setFontsize_Number(fontsize);

		// Sets every field's _en to 1 before any layout runs. Only saveTimeParam sets a field back
		// to 0, so a part the chosen layout leaves out keeps 1, as does every field when no layout
		// matches.
		iniTimeParam();

		// 取数字字符的最大宽度和高度
		with = 0;
		// Both maxima restart from 0 on every draw, so a smaller font than last time gives smaller
		// metrics instead of keeping the old values.
		this.height = 0;
		// The loop has no update clause. ++i inside substring both moves the index on and ends the
		// one-character slice, so each of the ten characters of s is measured exactly once.
		for (int i = 0; i < s.length();) {
			String digit = s.substring(i, ++i);
			// getTextBounds reports bounds relative to the drawing origin on the baseline, so
			// width plus left is how far right of the origin the glyph ends. Example: left 1 and
			// width 12 give 13. The largest of the ten becomes with, the cell width used to
			// reserve room for each digit.
			int width = ShowImage.getWordWidth(digit, FONTSIZE).width()
					+ ShowImage.getWordWidth(digit, FONTSIZE).left;
			if (width > with) {
				with = width;
			}
			// Adds bottom, the part of the glyph below the baseline, to the glyph's height.
			// Example: top -22 and bottom 1 give height 23 and a value of 24. This local hides the
			// field of the same name, hence this.height below.
			int height = ShowImage.getWordWidth(digit, FONTSIZE).height()
					+ ShowImage.getWordWidth(digit, FONTSIZE).bottom;
			if (height > this.height) {
				this.height = height;
			}
		}

		// getModifyState() true selects the one-line family and false the stacked family. In each
		// chain the three-part case is tested first; otherwise the date-and-week branch would take
		// it.
		if (timeUrl.getModifyState()) {
			if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()
					&& timeUrl.getTimeBoolean()) {
				// 日期、星期、时间
				drawDateWeekTime_single();
			} else if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()) {
				// 日期、星期
				drawDateWeek_single();
			} else if (timeUrl.getDateBoolean() && timeUrl.getTimeBoolean()) {
				// 日期、时间
				drawDateTime_single();
			} else if (timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
				// 星期、时间
				drawWeekTime_single();
			}
		} else {
			// When fewer than two of date, week and time are enabled, neither chain matches. The
			// zone bitmaps then stay transparent and every _en value keeps the 1 set by
			// iniTimeParam.
			if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()
					&& timeUrl.getTimeBoolean()) {
				// 日期、星期、时间
				drawDateWeekTime_many();
			} else if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()) {
				// 日期、星期
				drawDateWeek_many();
			} else if (timeUrl.getDateBoolean() && timeUrl.getTimeBoolean()) {
				// 日期、时间
				drawDateTime_many();
			} else if (timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
				// 星期、时间
				drawWeekTime_many();
			}
		}
	}

	// 日期、星期、时间,单行
	private void drawDateWeekTime_single() {
		// Time.setToNow fills year, month, monthDay, hour, minute and second for the local zone.
		// month is 0-based, hence the +1 when it is formatted. The weekday comes from a separate
		// Calendar read.
		Time time = new Time();
		time.setToNow();
		Calendar cd = Calendar.getInstance();
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. That is why weekStrArry has an
		// empty slot at index 0 and 日 at index 1; Thursday, value 5, gives 四.
		int weeknum = cd.get(Calendar.DAY_OF_WEEK);

		String[] weekStrArry = { "", "日", "一", "二", "三", "四", "五", "六" };
		int height;
		int j;

		// canvas draws into noDigitalBmp and receives only fixed text: separators, unit characters
		// and 星期. cd2 draws into digitalBmp and receives the same fixed text plus the live numbers
		// and weekday. Every fixed label below is therefore drawn twice at identical coordinates.
		Canvas canvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas cd2 = new Canvas(timetitleUrl.digitalBmp);
		// Zone height in pixels. This local hides the field measured in drawTimeToZone, and every
		// vertical centring below is computed against it.
		height = canvas.getHeight();
		// drawText puts the baseline at the top y plus the drawn string's own bounds height, so a
		// shorter glyph would sit higher. Adding kong, the height difference from 年, puts 月 on 年's
		// baseline. Example: with 年 20 high and 月 18, kong is 2 and the baseline is heightText + 2
		// + 18 = heightText + 20. kong2 does the same for 日; kong3 and kong4 align 分 and 秒 with 时.
		int kong = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int kong2 = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int kong3 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int kong4 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();

		int datewidth;
		int timewidth;

		int dateWeek, timeWeek;

		// datewidth estimates the width of a full date line in the current style. It measures
		// zeros with dashes in style 1, bare zeros in style 2, and zeros with the current labels
		// otherwise. timewidth does the same for hours, minutes and seconds.
		if (timeDate == 1) {
			// yyyy-MM-dd 横线模式
			datewidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			timewidth = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate == 2) {
			// 斜杠模式
			datewidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			timewidth = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		} else {
			datewidth = getWordWidth(
					"0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth(
							"0000" + yearStr + "00" + monthStr + "00" + dayStr,
							FONTSIZE).left;
			timewidth = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth(
							"00" + hourStr + "00" + minuteStr + "00"
									+ secondStr, FONTSIZE).left;

		}
		// Half of what is left when 星期四's width is taken from the date width; Java integer
		// division truncates toward zero. Example: datewidth 150 and 星期四 at 60 give 45. In this
		// one-line layout it becomes the horizontal gap between the day label and 星期.
		dateWeek = (datewidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;
		timeWeek = (datewidth - timewidth) / 2;

		int x, y;

		// Zone origin on the screen. Drawing below uses coordinates local to the zone bitmap. x
		// and y are added only when saving positions, so saved positions are screen coordinates.
		x = timeUrl.getZone_x();
		y = timeUrl.getZone_y();

		// Sets every _en to 1 again right before this method's saveTimeParam calls, so the fields
		// saved below end at 0 and any others at 1.
		iniTimeParam();
		int height2 = getWordWidth("4", fontsize).height();
		// Top offset that centres the digit "4" in the zone, rounding up when the spare room is
		// odd. Example: zone height 32 and a digit 21 high leave 11, giving (11 + 1) / 2 = 6. A
		// zone shorter than the digit gives 0, so digits are never pushed above the top.
		int i = (height - height2) > 0 ? (height - height2 + 1) / 2 : 0;

		// 星期高度
		int h_dateZone = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		// 星期几高度
		int h_weekZone = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		// Tops for 星期 and for the weekday glyph, each centred using height plus bottom so descent
		// is included. Example: zone 32 and a weekday measure of 24 give j_weekZone 4. All seven
		// weekday characters are measured as one string, so every weekday gets the same top.
		int j_dateZone = (height - h_dateZone) > 0 ? (height - h_dateZone) / 2
				: 0;
		int j_weekZone = (height - h_weekZone) > 0 ? (height - h_weekZone) / 2
				: 0;

		if (timeDate == 0) {
			// Centres the tallest of all the label characters, measured together. Each unit label
			// then adds its kong value to land on the shared baseline.
			int heightText = height
					- getWordWidth("年月日时分秒星期", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2) : 0;

			// 年
			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			// The year is drawn at the zone's left edge with String.valueOf and no padding. Month,
			// day, hour, minute and second are padded to two digits with %02d.
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);

			// Four digit cells are reserved for the year, so its label starts at 4 × with whatever
			// the year's actual width. Example: with 13 puts 年 at x 52.
			j = with * 4;
			drawText(canvas, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			j = j + getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			// The month column starts past 年's measured width plus a 2-pixel gap. The x saved here
			// is that local column plus the zone's screen x.
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			// Two digit cells for the month value, then its label. The same two-cell step is used
			// for every two-digit field in this style.
			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			j = j + getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;
			drawText(canvas, dayStr, j, heightText + kong2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, dayStr, j, heightText + kong2,
					timeUrl.getTextTimeColour(), FONTSIZE);

			// 星期
			j = j + dateWeek;
			// 星期 starts dateWeek pixels after the day label. It is drawn with drawTextWeek, whose
			// baseline comes from 星期's own height.
			drawTextWeek(canvas, "星期", j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			// The weekday sits 2 pixels past the end of 星期, and the saved position carries the
			// same +2. Its top uses j_weekZone and resetTime_xing rather than the digit offsets,
			// so moving the weekday does not move the numbers.
			saveTimeParam(TIME_WEEK, j + x + 2, y + j_weekZone + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, j_weekZone
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// Steps over one weekday glyph, measured with 六, then leaves two digit cells of space
			// before the hour.
			j = j + getWordWidth("六", FONTSIZE).width()
					+ getWordWidth("六", FONTSIZE).left + with * 2;

			// 时分秒
			saveTimeParam(TIME_HOUR, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j, i + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;

			drawText(canvas, hourStr, j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			// From here on, widths come from the current label fields rather than fixed
			// characters, so 时 and 分 are measured exactly as drawn.
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;

			drawText(canvas, minuteStr, j, heightText + kong3,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, heightText + kong3,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + i + resetTime);

			drawText(cd2, String.format("%02d", time.second), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, secondStr, j, heightText + kong4,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, secondStr, j, heightText + kong4,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {

			// yyyy-MM-dd 横线模式
			int heightText = height - getWordWidth("-", FONTSIZE).height();
			// Top for the dash labels: half the spare height above a dash, rounded up, plus half a
			// digit height. Example: zone 32, dash 3 high and digit 21 high give (29 + 1) / 2 + 10
			// = 25, and drawText then puts the dash's baseline at 28. A zone shorter than a dash
			// uses only the half digit height.
			heightText = (heightText > 0) ? ((heightText + 1) / 2
					+ getWordWidth("4", fontsize).height() / 2)
					: (getWordWidth("4", fontsize).height() / 2);

			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// In this style each dash gets one digit cell instead of its own measured width. The
			// year sits at 0, the first dash at 4 × with, the month at 5 × with, the second dash
			// at 7 × with and the day at 8 × with.
			j = with * 4;
			drawText(canvas, yearStr, j, heightText, timeUrl.getTextTimeColour(),
					fontsize);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), fontsize);
			// 月
			j = j + with;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j,
					i + resetTime, timeUrl.getTextTimeColour(), fontsize);
			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText, timeUrl.getTextTimeColour(),
					fontsize);
			drawText(cd2, monthStr, j, heightText,
					timeUrl.getTextTimeColour(), fontsize);

			// 日
			j = j + with;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			// No separator follows the day here; the date part ends with its two digits.
			drawText(cd2, String.format("%02d", time.monthDay), j,
					i + resetTime, timeUrl.getTextTimeColour(), fontsize);

			// 星期
			j = j + (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2 + with;
			// 星期 starts after two widths of "4" for the day digits plus one more cell of space. It
			// is centred with j_dateZone rather than the dash offset.
			drawTextWeek(canvas, "星期", j, j_dateZone,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", j, j_dateZone,
					timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + j_weekZone + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, j_weekZone
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// 时分秒
			int heightText2 = height - getWordWidth(":", FONTSIZE).height();
			// Top for the colons: half the spare height above a colon. Unlike the dash offset, it
			// adds no extra half digit.
			heightText2 = (heightText2 > 0) ? (heightText2 / 2) : 0;
			// Three digit cells from the end of 星期. The weekday glyph's own width is not measured,
			// so these cells cover both the glyph and the gap before the hour.
			j = j + with + with * 2;
			saveTimeParam(TIME_HOUR, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, hourStr, j, heightText2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, heightText2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, minuteStr, j, heightText2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, heightText2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.second), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		} else {

			// 斜杠模式
			int heightText = height - getWordWidth("///", FONTSIZE).height();
			// Top for the slash labels, from the height of three slashes measured together. The
			// colons get their own offset, rounded up, just below.
			heightText = (heightText > 0) ? (heightText / 2) : 0;

			int heightText2 = height - getWordWidth(":", FONTSIZE).height();
			heightText2 = (heightText2 > 0) ? ((heightText2 + 1) / 2) : 0;

			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);

			j = with * 4;
			drawText(canvas, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			j = j + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			// After the year label the step is the slash's measured width plus 2 pixels, whereas
			// the dash style steps one digit cell.
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);

			// 日
			j = j + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			// 星期
			j = j + with * 3;
			// 星期 starts three cells after the day column: two for the day digits and one for
			// spacing. No slash is drawn after the day.
			drawTextWeek(canvas, "星期", j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawTextWeek(cd2, "星期", j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + j_weekZone + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, j_weekZone
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// 时分秒
			j = j + getWordWidth("六", FONTSIZE).width()
					+ getWordWidth("六", FONTSIZE).left;
			// Only one digit cell of space separates the weekday glyph from the hour in this
			// style, against two in the unit style.
			j = j + with;
			saveTimeParam(TIME_HOUR, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, hourStr, j, heightText2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, heightText2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, minuteStr, j, heightText2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, heightText2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.second), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}

	}

	// 日期、星期,单行
	private void drawDateWeek_single() {
		// Follows the same measuring and centring steps as the three-part one-line layout, but the
		// line ends at the weekday. No hour, minute or second is saved, so their _en values stay
		// 1.
		Time time = new Time();
		time.setToNow();
		Calendar cd = Calendar.getInstance();
		int weeknum = cd.get(Calendar.DAY_OF_WEEK);

		String[] weekStrArry = { "", "日", "一", "二", "三", "四", "五", "六" };
		int height;
		int j;

		Canvas canvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas cd2 = new Canvas(timetitleUrl.digitalBmp);

		height = canvas.getHeight();
		int kong = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int kong2 = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		// Height difference between 年 and 星期, added to 星期's top in the unit style. drawTextWeek
		// adds 星期's height back, so the baseline lands at heightText plus 年's height, the same as
		// the 年 label. Example: 年 20 high and 星期 19 high give kong3 = 1.
		int kong3 = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("星期", FONTSIZE).height();

		int datewidth;
		int timewidth;

		int dateWeek, timeWeek;

		if (timeDate == 1) {
			// -模式
			datewidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			timewidth = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate == 2) {
			datewidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			timewidth = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		} else {
			datewidth = getWordWidth(
					"0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth(
							"0000" + yearStr + "00" + monthStr + "00" + dayStr,
							FONTSIZE).left;
			timewidth = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth(
							"00" + hourStr + "00" + minuteStr + "00"
									+ secondStr, FONTSIZE).left;
		}
		dateWeek = (datewidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;
		timeWeek = (datewidth - timewidth) / 2;

		int x = timeUrl.getZone_x();
		int y = timeUrl.getZone_y();

		iniTimeParam();
		int height2 = getWordWidth("4", fontsize).height();
		int i = (height - height2) > 0 ? (height - height2 + 1) / 2 : 0;

		// 星期高度
		int h_dateZone = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		// 星期几高度
		int h_weekZone = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		// Unlike the three-part layout, this rounds the spare height up. With 7 spare pixels, 星期
		// starts at row 4 instead of 3.
		int j_dateZone = (height - h_dateZone) > 0 ? (height - h_dateZone + 1) / 2
				: 0;
		int j_weekZone = (height - h_weekZone) > 0 ? (height - h_weekZone) / 2
				: 0;
		if (timeDate == 0) {

			// Centred over the date labels plus 星期 only, since this layout draws no time labels.
			int heightText = height
					- getWordWidth("年月日星期", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2) : 0;
			// 年
			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime, timeUrl
					.getTextTimeColour(), FONTSIZE);
			j = with * 4;
			drawText(canvas, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			j = j + getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			j = j + getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, dayStr, j, heightText + kong2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, dayStr, j, heightText + kong2,
					timeUrl.getTextTimeColour(), FONTSIZE);

			// 星期
			j = j + dateWeek;
			drawTextWeek(canvas, "星期", j, heightText + kong3,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", j, heightText + kong3,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + j_weekZone + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, j_weekZone
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {

			// yyyy-MM-dd 横线模式
			int heightText = height - getWordWidth("-", FONTSIZE).height();
			// Same dash offset as the three-part layout but without rounding the spare half up, so
			// an odd spare height puts the dashes one pixel higher here.
			heightText = (heightText > 0) ? (heightText / 2
					+ getWordWidth("4", fontsize).height() / 2)
					: (getWordWidth("4", fontsize).height() / 2);

			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = with * 4;
			drawText(canvas, yearStr, j, heightText, timeUrl.getTextTimeColour(),
					fontsize);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), fontsize);
			// 月
			j = j + with;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j,
					i + resetTime, timeUrl.getTextTimeColour(), fontsize);
			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText, timeUrl.getTextTimeColour(),
					fontsize);
			drawText(cd2, monthStr, j, heightText,
					timeUrl.getTextTimeColour(), fontsize);

			// 日
			j = j + with;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j,
					i + resetTime, timeUrl.getTextTimeColour(), fontsize);

			// 星期
			j = with * 2 + (j + with * 2);
			// Jumps over the day's two digit cells, then two more cells of space, before 星期. The
			// shared j_dateZone centres it vertically.
			drawTextWeek(canvas, "星期", j, j_dateZone,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", j, j_dateZone,
					timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + j_weekZone + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, j_weekZone
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

		} else {

			// 斜杠模式
			int heightText = height - getWordWidth("///", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2) : 0;

			int heightText2 = height - getWordWidth(":", FONTSIZE).height();
			heightText2 = (heightText2 > 0) ? (heightText2 / 2) : 0;
			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime, timeUrl
					.getTextTimeColour(), FONTSIZE);

			j = with * 4;
			drawText(canvas, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			j = j + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);

			// 日
			j = j + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// 星期
			j = (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 3 + j;
			// In the slash style the gap before 星期 is three widths of "4" measured from the day
			// column, rather than three cells of the widest digit.
			drawTextWeek(canvas, "星期", j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawTextWeek(cd2, "星期", j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + j_weekZone + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, j_weekZone
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

		}

	}

	// 日期、时间,单行
	private void drawDateTime_single() {
		// Lays out the date and then the time on one line with no weekday, so TIME_WEEK is never
		// saved and its _en stays 1.
		Time time = new Time();
		time.setToNow();
		Calendar cd = Calendar.getInstance();
		int weeknum = cd.get(Calendar.DAY_OF_WEEK);
		String[] weekStrArry = { "", "日", "一", "二", "三", "四", "五", "六" };
		int height;
		int j;
		Canvas canvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas cd2 = new Canvas(timetitleUrl.digitalBmp);
		height = canvas.getHeight();
		int kong = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int kong2 = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int kong3 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int kong4 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();

		int datewidth;
		int timewidth;

		int dateWeek, timeWeek;

		if (timeDate == 1) {
			// -模式
			datewidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			timewidth = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate == 2) {
			// /模式
			datewidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			timewidth = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		} else {
			datewidth = getWordWidth(
					"0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth(
							"0000" + yearStr + "00" + monthStr + "00" + dayStr,
							FONTSIZE).left;
			timewidth = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth(
							"00" + hourStr + "00" + minuteStr + "00"
									+ secondStr, FONTSIZE).left;
		}
		dateWeek = (datewidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;
		timeWeek = (datewidth - timewidth) / 2;

		int x = timeUrl.getZone_x();
		int y = timeUrl.getZone_y();
		iniTimeParam();
		int height2 = getWordWidth("4", fontsize).height();
		int i = (height - height2) > 0 ? (height - height2 + 1) / 2 : 0;

		// 星期高度
		int h_dateZone = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		// 星期几高度
		int h_weekZone = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		int j_dateZone = (height - h_dateZone) > 0 ? (height - h_dateZone) / 2
				: 0;
		int j_weekZone = (height - h_weekZone) > 0 ? (height - h_weekZone) / 2
				: 0;

		if (timeDate == 0) {
			// Centred against all six unit characters measured together; the tallest of them sets
			// the shared top.
			int heightText = height
					- getWordWidth("年月日时分秒", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2) : 0;
			// 年
			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime, timeUrl
					.getTextTimeColour(), FONTSIZE);

			j = with * 4;
			drawText(canvas, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			j = j + getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			j = j + getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, dayStr, j, heightText + kong2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, dayStr, j, heightText + kong2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			// 时分秒
			j = with * 2 + j;
			// Two digit cells of space after the day label, then the hour begins; no weekday sits
			// between date and time here.
			saveTimeParam(TIME_HOUR, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, hourStr, j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, minuteStr, j, heightText + kong3,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, heightText + kong3,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.second), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = with * 2 + j;
			drawText(canvas, secondStr, j, heightText + kong4,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, secondStr, j, heightText + kong4,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {

			// yyyy-MM-dd -模式
			int heightText = height - getWordWidth("-", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2
					+ getWordWidth("4", fontsize).height() / 2)
					: (getWordWidth("4", fontsize).height() / 2);

			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = with * 4;
			drawText(canvas, yearStr, j, heightText, timeUrl.getTextTimeColour(),
					fontsize);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), fontsize);
			// 月
			j = j + with;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j,
					i + resetTime, timeUrl.getTextTimeColour(), fontsize);
			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText, timeUrl.getTextTimeColour(),
					fontsize);
			drawText(cd2, monthStr, j, heightText,
					timeUrl.getTextTimeColour(), fontsize);

			// 日
			j = with + j;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j,
					i + resetTime, timeUrl.getTextTimeColour(), fontsize);

			// 时分秒
			int heightText2 = height - getWordWidth(":", FONTSIZE).height();
			heightText2 = (heightText2 > 0) ? ((heightText2 + 1) / 2) : 0;
			// Skips the day's two digit cells plus two more cells of gap before the hour, since no
			// label follows the day in this style.
			j = j + with * 4;
			saveTimeParam(TIME_HOUR, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, hourStr, j, heightText2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, heightText2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, minuteStr, j, heightText2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, heightText2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.second), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		} else {

			// 斜杠模式
			int heightText2 = height - getWordWidth("///", FONTSIZE).height();
			// Here heightText2 holds the slash offset and heightText the colon offset, the reverse
			// of the names in the three-part layout. The slashes use heightText2 below.
			heightText2 = (heightText2 > 0) ? (heightText2 / 2) : 0;
			int heightText = height - getWordWidth(":", FONTSIZE).height();
			heightText = (heightText > 0) ? ((heightText + 1) / 2) : 0;

			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime, timeUrl
					.getTextTimeColour(), FONTSIZE);

			j = with * 4;
			drawText(canvas, yearStr, j, heightText2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, yearStr, j, heightText2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			j = j + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText2 + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, monthStr, j, heightText2 + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);

			// 日
			j = j + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时分秒
			j = j + with * 3;
			// Three cells after the day column: two for its digits and one for the gap to the
			// hour.
			saveTimeParam(TIME_HOUR, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, hourStr, j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, minuteStr, j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, minuteStr, j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.second), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}

	}

	// 星期、时间,单行
	private void drawWeekTime_single() {
		// Starts at the zone's left edge with 星期 and the weekday, then the clock. No date field is
		// saved, so year, month and day keep _en 1.
		Time time = new Time();
		time.setToNow();
		Calendar cd = Calendar.getInstance();
		int weeknum = cd.get(Calendar.DAY_OF_WEEK);
		String[] weekStrArry = { "", "日", "一", "二", "三", "四", "五", "六" };
		int height;
		int j;
		Canvas canvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas cd2 = new Canvas(timetitleUrl.digitalBmp);

		height = canvas.getHeight();
		int kong = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int kong2 = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int kong3 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int kong4 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();

		int datewidth;
		int timewidth;

		int dateWeek, timeWeek;

		if (timeDate == 1) {
			// yyyy-MM-dd
			datewidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			timewidth = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate == 2) {
			datewidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			timewidth = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		} else {
			datewidth = getWordWidth(
					"0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth(
							"0000" + yearStr + "00" + monthStr + "00" + dayStr,
							FONTSIZE).left;
			timewidth = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth(
							"00" + hourStr + "00" + minuteStr + "00"
									+ secondStr, FONTSIZE).left;
		}
		dateWeek = (datewidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;
		timeWeek = (datewidth - timewidth) / 2;

		int x = timeUrl.getZone_x();
		int y = timeUrl.getZone_y();

		iniTimeParam();
		int height2 = getWordWidth("4", fontsize).height();
		int i = (height - height2) > 0 ? (height - height2 + 1) / 2 : 0;

		// 星期高度
		int h_dateZone = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		// 星期几高度
		int h_weekZone = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		int j_dateZone = (height - h_dateZone) > 0 ? (height - h_dateZone + 1) / 2
				: 0;
		int j_weekZone = (height - h_weekZone) > 0 ? (height - h_weekZone) / 2
				: 0;

		if (timeDate == 0) {

			// Centred over the time labels and 星期 measured together.
			int heightText = height
					- getWordWidth("时分秒星期", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2) : 0;

			// 星期
			j = 0;
			// The line begins at x 0, since no date comes before it.
			drawTextWeek(canvas, "星期", j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawTextWeek(cd2, "星期", j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + j_weekZone + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, j_weekZone
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// Reserves a weekday glyph slot, measured with 六, plus two digit cells of space before
			// the hour.
			j = j + getWordWidth("六", FONTSIZE).width()
					+ getWordWidth("六", FONTSIZE).left + with * 2;

			// 时
			saveTimeParam(TIME_HOUR, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;

			drawText(canvas, hourStr, j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;

			drawText(canvas, minuteStr, j, heightText + kong3,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, heightText + kong3,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + i + resetTime);

			drawText(cd2, String.format("%02d", time.second), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;

			drawText(canvas, secondStr, j, heightText + kong4,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, secondStr, j, heightText + kong4,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {

			// yyyy-MM-dd
			// 星期
			int heightText = height - getWordWidth("-", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2
					+ getWordWidth("4", fontsize).height() / 2)
					: (getWordWidth("4", fontsize).height() / 2);

			// 星期 starts at x 0 and is centred with j_dateZone. The separators on this line are
			// colons, placed with the colon offset below.
			j = 0;
			drawTextWeek(canvas, "星期", j, j_dateZone, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawTextWeek(cd2, "星期", j, j_dateZone, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + j_weekZone + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, j_weekZone
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// 时分秒
			int heightText2 = height - getWordWidth(":", FONTSIZE).height();
			heightText2 = (heightText2 > 0) ? ((heightText2 + 1) / 2) : 0;

			// After the end of 星期, two digit cells plus two widths of "4" make room for the
			// weekday glyph and the gap before the hour.
			j = j + with * 2 + getWordWidth("4", fontsize).width() * 2;
			saveTimeParam(TIME_HOUR, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, hourStr, j, heightText2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, heightText2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, minuteStr, j, heightText2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, heightText2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.second), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		} else {

			// 斜杠模式
			// 星期
			int heightText = height - getWordWidth("星期", FONTSIZE).height();
			// Centres 星期 in the zone by its plain height, without the descent that j_dateZone
			// includes.
			heightText = (heightText > 0) ? (heightText / 2) : 0;
			int heightText2 = height - getWordWidth(":", FONTSIZE).height();
			heightText2 = (heightText2 > 0) ? ((heightText2 + 1) / 2) : 0;

			j = 0;
			drawTextWeek(canvas, "星期", j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawTextWeek(cd2, "星期", j, heightText, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + j_weekZone + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, j_weekZone
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// Steps over the weekday glyph, measured with 六, plus a single digit cell before the
			// hour.
			j = j + getWordWidth("六", FONTSIZE).width()
					+ getWordWidth("六", FONTSIZE).left + with;
			// 时分秒
			saveTimeParam(TIME_HOUR, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, hourStr, j, heightText2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, heightText2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, minuteStr, j, heightText2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, heightText2,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.second), j,
					i + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}

	}

	// 日期、星期、时间,分3行
	private void drawDateWeekTime_many() {
		// Stacks three rows in the zone: the date on top, the weekday in the middle and the time
		// at the bottom. Each row is height / 3 high. The week and time rows are centred
		// horizontally against the estimated date width.
		Time time = new Time();
		time.setToNow();
		Calendar cd = Calendar.getInstance();
		int weeknum = cd.get(Calendar.DAY_OF_WEEK);
		String[] weekStrArry = { "", "日", "一", "二", "三", "四", "五", "六" };
		int height;
		int j;
		Canvas canvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas cd2 = new Canvas(timetitleUrl.digitalBmp);

		height = canvas.getHeight();
		int kong = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int kong2 = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int kong3 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int kong4 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		getWordWidth("年月日", FONTSIZE).height();
		int bottom = getWordWidth("年月日", FONTSIZE).bottom;
		getWordWidth("星期六", FONTSIZE).height();
		int bottom1 = getWordWidth("星期六", FONTSIZE).bottom;

		int datewidth;
		int timewidth;

		int dateWeek, timeWeek;

		if (timeDate == 1) {
			// -模式
			datewidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			timewidth = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate == 2) {
			// /模式
			datewidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			timewidth = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		} else {
			datewidth = getWordWidth(
					"0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth(
							"0000" + yearStr + "00" + monthStr + "00" + dayStr,
							FONTSIZE).left;
			timewidth = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth(
							"00" + hourStr + "00" + minuteStr + "00"
									+ secondStr, FONTSIZE).left;
		}
		// 星期行、时间行相对日期行居中的左边距
		dateWeek = (datewidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;

		timeWeek = (datewidth - timewidth) / 2;

		int x = timeUrl.getZone_x();
		int y = timeUrl.getZone_y();

		iniTimeParam();
		int height2 = getWordWidth("4", fontsize).height();
		// Integer division drops any remainder. Example: zone 100 gives rows 33 high, and the
		// leftover pixel stays at the bottom.
		int lineHeight = height / 3;
		// Digits are centred within one row, not the whole zone, with the same round-up rule.
		// Example: row 33 and digit 21 give (12 + 1) / 2 = 6.
		int i = lineHeight - height2;
		i = i > 0 ? (i + 1) / 2 : 0;

		// 星期高度
		int h_dateZone = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		// 星期几高度
		int h_weekZone = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		// These offsets are also row-relative; the middle row adds lineHeight to them when drawing
		// 星期 and the weekday.
		int j_dateZone = (lineHeight - h_dateZone) > 0 ? (lineHeight - h_dateZone) / 2
				: 0;
		int j_weekZone = (lineHeight - h_weekZone) > 0 ? (lineHeight - h_weekZone) / 2
				: 0;

		if (timeDate == 0) {

			// The date labels are centred within the first row using the tallest unit character.
			int heightText = lineHeight
					- getWordWidth("年月日时分秒星期", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2) : 0;

			// 年
			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime, timeUrl
					.getTextTimeColour(), FONTSIZE);

			j = with * 4;
			drawText(canvas, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			j = j + getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = with * 2 + j;
			drawText(canvas, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			j = j + getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, dayStr, j, heightText + kong2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, dayStr, j, heightText + kong2, timeUrl.getTextTimeColour(),
					FONTSIZE);

			// 星期
			int weekTextTop = j_dateZone + lineHeight;
			// Middle-row tops are these offsets shifted down by one row. Example: lineHeight 33
			// and j_weekZone 4 put the weekday's top at 37.
			int weekTop = j_weekZone + lineHeight;
			// 星期 starts at dateWeek, which centres the 星期 group under the date line. Example: a
			// date 150 wide and 星期四 60 wide put it at x 45.
			drawTextWeek(canvas, "星期", dateWeek, weekTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", dateWeek, weekTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = dateWeek + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + weekTop + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, weekTop
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			getWordWidth("六", FONTSIZE).width();
			int left1 = getWordWidth("六", FONTSIZE).left;

			// 时
			int timeLineTop = height * 2 / 3;
			// The time row starts at height * 2 / 3, which can differ from two row heights by one
			// pixel. Example: zone 101 gives rows 33 high, but the time row starts at 67, not 66.
			int timeTextTop = heightText + timeLineTop;
			int timeTop = i + timeLineTop;
			// The hour begins at timeWeek, half of datewidth minus timewidth, which centres the
			// time line under the date line. Example: 150 and 110 give 20.
			j = timeWeek;

			saveTimeParam(TIME_HOUR, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, hourStr, j, timeTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, hourStr, j, timeTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;

			drawText(canvas, minuteStr, j, timeTextTop + kong3,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, timeTextTop + kong3,
					timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.second), j, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = with * 2 + j;
			drawText(canvas, secondStr, j, timeTextTop + kong4,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, secondStr, j, timeTextTop + kong4,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {

			// yyyy-MM-dd
			int heightText = lineHeight
					- getWordWidth("-", FONTSIZE).height();
			// Same dash offset as the first one-line layout, but computed within the top row
			// instead of the whole zone.
			heightText = (heightText > 0) ? (heightText / 2
					+ getWordWidth("4", fontsize).height() / 2)
					: (getWordWidth("4", fontsize).height() / 2);

			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = with * 4;
			drawText(canvas, yearStr, j, heightText, timeUrl.getTextTimeColour(),
					fontsize);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), fontsize);
			// 月
			j = j + with;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j,
					i + resetTime, timeUrl.getTextTimeColour(), fontsize);
			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText, timeUrl.getTextTimeColour(),
					fontsize);
			drawText(cd2, monthStr, j, heightText,
					timeUrl.getTextTimeColour(), fontsize);

			// 日
			j = j + with;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j,
					i + resetTime, timeUrl.getTextTimeColour(), fontsize);

			// 星期
			int weekTextTop = j_dateZone + lineHeight;
			int weekTop = j_weekZone + lineHeight;
			drawTextWeek(canvas, "星期", dateWeek, weekTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", dateWeek, weekTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = dateWeek + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + weekTop + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, weekTop
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// 时分秒
			int colonHeight = getWordWidth(":", FONTSIZE).height();
			// Colon offset within the bottom row, rounding the spare height up. The bottom row
			// uses lineHeight as its height even though it starts at height * 2 / 3.
			int heightText2 = (lineHeight - colonHeight) > 0 ? (lineHeight
					- colonHeight + 1) / 2 : 0;
			int timeLineTop = height * 2 / 3;
			int timeTextTop = heightText2 + timeLineTop;
			int timeTop = i + timeLineTop;
			j = timeWeek;

			saveTimeParam(TIME_HOUR, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					timeTop + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, minuteStr, j, timeTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, timeTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.second), j,
					timeTop + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		} else {

			// 斜杠模式
			int heightText = lineHeight
					- getWordWidth("///", FONTSIZE).height();
			// Slash offset within the top row. The week row below reuses it for 星期's top in place
			// of j_dateZone.
			heightText = (heightText > 0) ? (heightText / 2) : 0;

			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime,
					timeUrl.getTextTimeColour(), FONTSIZE);

			j = with * 4;
			drawText(canvas, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			j = j + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText + kong, timeUrl
					.getTextTimeColour(), FONTSIZE);
			drawText(cd2, monthStr, j, heightText + kong, timeUrl
					.getTextTimeColour(), FONTSIZE);

			// 日
			j = j + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			// 星期
			int weekTextTop = heightText + lineHeight;
			int weekTop = j_weekZone + lineHeight;
			drawTextWeek(canvas, "星期", dateWeek, weekTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", dateWeek, weekTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = dateWeek + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + weekTop + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, weekTop
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// 时分秒
			int colonHeight = getWordWidth(":", FONTSIZE).height();
			int heightText2 = (lineHeight - colonHeight) > 0 ? (lineHeight
					- colonHeight + 1) / 2 : 0;
			int timeLineTop = height * 2 / 3;
			int timeTextTop = heightText2 + timeLineTop;
			int timeTop = i + timeLineTop;
			j = timeWeek;

			saveTimeParam(TIME_HOUR, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					timeTop + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, minuteStr, j, timeTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, timeTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.second), j,
					timeTop + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}

	}

	// 日期、星期,分2行
	private void drawDateWeek_many() {
		// Two rows of height / 2: the date on top, with 星期 and the weekday centred under the
		// estimated date width below. Year, month, day and week are saved; the three time fields
		// keep _en 1.
		Time time = new Time();
		time.setToNow();
		Calendar cd = Calendar.getInstance();
		int weeknum = cd.get(Calendar.DAY_OF_WEEK);

		String[] weekStrArry = { "", "日", "一", "二", "三", "四", "五", "六" };
		int height;
		int j;

		Canvas canvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas cd2 = new Canvas(timetitleUrl.digitalBmp);

		height = canvas.getHeight();
		int kong = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int kong2 = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();

		int kong4 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int kong5 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		getWordWidth("年月日", FONTSIZE).height();
		int bottom = getWordWidth("年月日", FONTSIZE).bottom;
		getWordWidth("星期六", FONTSIZE).height();
		int bottom1 = getWordWidth("星期六", FONTSIZE).bottom;

		int datewidth;
		int timewidth;

		int dateWeek, timeWeek;

		if (timeDate == 1) {
			datewidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			timewidth = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate == 2) {
			datewidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			timewidth = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		} else {
			datewidth = getWordWidth(
					"0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth(
							"0000" + yearStr + "00" + monthStr + "00" + dayStr,
							FONTSIZE).left;
			timewidth = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth(
							"00" + hourStr + "00" + minuteStr + "00"
									+ secondStr, FONTSIZE).left;
		}
		dateWeek = (datewidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;

		timeWeek = (datewidth - timewidth) / 2;

		int x = timeUrl.getZone_x();
		int y = timeUrl.getZone_y();

		iniTimeParam();
		int heightTemp = getWordWidth("4", fontsize).height();
		// Example: zone 64 gives rows 32 high. An odd zone height leaves its extra pixel below the
		// second row.
		int lineHeight = height / 2;
		// Digits are centred within the top row. Example: row 32 and digit 21 give (11 + 1) / 2 =
		// 6.
		int i = lineHeight - heightTemp;
		i = i > 0 ? (i + 1) / 2 : 0;

		// 星期高度
		int h_dateZone = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		// 星期几高度
		int h_weekZone = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		int j_dateZone = (lineHeight - h_dateZone) > 0 ? (lineHeight - h_dateZone) / 2
				: 0;
		int j_weekZone = (lineHeight - h_weekZone) > 0 ? (lineHeight - h_weekZone) / 2
				: 0;
		if (timeDate == 0) {

			int heightText = lineHeight
					- getWordWidth("年月日时分秒星期", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2) : 0;
			// 年
			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime, timeUrl
					.getTextTimeColour(), FONTSIZE);

			j = with * 4;
			drawText(canvas, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			j = j + getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			j = j + getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, dayStr, j, heightText + kong2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, dayStr, j, heightText + kong2, timeUrl.getTextTimeColour(),
					FONTSIZE);

			// 星期
			int weekTop = j_weekZone + lineHeight;
			// Second-row tops are the row-relative offsets plus one row height, so the weekday
			// glyph goes to j_weekZone + lineHeight.
			int weekTextTop = j_dateZone + lineHeight;
			drawTextWeek(canvas, "星期", dateWeek, weekTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", dateWeek, weekTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = dateWeek + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + weekTop + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, weekTop
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

		} else if (timeDate == 1) {

			// yyyy-MM-dd
			int heightText = lineHeight
					- getWordWidth("-", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2
					+ getWordWidth("4", fontsize).height() / 2)
					: (getWordWidth("4", fontsize).height() / 2);

			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime, timeUrl
					.getTextTimeColour(), FONTSIZE);
			j = with * 4;
			drawText(canvas, yearStr, j, heightText, timeUrl.getTextTimeColour(),
					fontsize);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), fontsize);
			// 月
			j = j + with;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1),
					j, i + resetTime, timeUrl.getTextTimeColour(),
					fontsize);
			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText, timeUrl.getTextTimeColour(),
					fontsize);
			drawText(cd2, monthStr, j, heightText,
					timeUrl.getTextTimeColour(), fontsize);

			// 日
			j = j + with;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay),
					j, i + resetTime, timeUrl
					.getTextTimeColour(), fontsize);

			// 星期
			int weekTop = j_weekZone + lineHeight;
			int weekTextTop = j_dateZone + lineHeight;
			drawTextWeek(canvas, "星期", dateWeek, weekTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", dateWeek, weekTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = dateWeek + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + weekTop + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, weekTop
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
		} else {

			// 斜杠模式
			int heightText = lineHeight
					- getWordWidth("///", FONTSIZE).height();
			// Slash offset within the top row. As in the three-row layout, it is reused for 星期's
			// top in the second row.
			heightText = (heightText > 0) ? (heightText / 2) : 0;
			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime, timeUrl
					.getTextTimeColour(), FONTSIZE);

			j = with * 4;
			drawText(canvas, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			j = j + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText + kong, timeUrl
					.getTextTimeColour(), FONTSIZE);
			drawText(cd2, monthStr, j, heightText + kong, timeUrl
					.getTextTimeColour(), FONTSIZE);

			// 日
			j = j + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			// 星期
			int weekTop = j_weekZone + lineHeight;
			int weekTextTop = heightText + lineHeight;
			drawTextWeek(canvas, "星期", dateWeek, weekTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", dateWeek, weekTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = dateWeek + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + weekTop + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, weekTop
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

		}

	}

	// 日期、时间,分2行
	private void drawDateTime_many() {
		// Two rows: the date on top and the time below, centred under it by timeWeek. No weekday
		// is saved, so TIME_WEEK keeps _en 1.
		Time time = new Time();
		time.setToNow();
		Calendar cd = Calendar.getInstance();
		int weeknum = cd.get(Calendar.DAY_OF_WEEK);

		String[] weekStrArry = { "", "日", "一", "二", "三", "四", "五", "六" };
		int height;
		int j;

		Canvas canvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas cd2 = new Canvas(timetitleUrl.digitalBmp);

		height = canvas.getHeight();
		int kong = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int kong2 = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();
		int kong3 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int kong4 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		getWordWidth("年月日", FONTSIZE).height();
		int bottom = getWordWidth("年月日", FONTSIZE).bottom;
		getWordWidth("星期六", FONTSIZE).height();
		int bottom1 = getWordWidth("星期六", FONTSIZE).bottom;

		int datewidth;
		int timewidth;

		int dateWeek, timeWeek;

		if (timeDate == 1) {
			// yyyy-MM-dd
			datewidth = getWordWidth("0000-00-00", fontsize).width()
					+ getWordWidth("0000-00-00", fontsize).left;
			timewidth = getWordWidth("00-00-00", fontsize).width()
					+ getWordWidth("00-00-00", fontsize).left;
		} else if (timeDate == 2) {
			datewidth = getWordWidth("0000000000", fontsize).width()
					+ getWordWidth("0000000000", fontsize).left;
			timewidth = getWordWidth("00000000", fontsize).width()
					+ getWordWidth("00000000", fontsize).left;
		} else {
			datewidth = getWordWidth(
					"0000" + yearStr + "00" + monthStr + "00" + dayStr,
					FONTSIZE).width()
					+ getWordWidth(
							"0000" + yearStr + "00" + monthStr + "00" + dayStr,
							FONTSIZE).left;
			timewidth = getWordWidth(
					"00" + hourStr + "00" + minuteStr + "00" + secondStr,
					FONTSIZE).width()
					+ getWordWidth(
							"00" + hourStr + "00" + minuteStr + "00"
									+ secondStr, FONTSIZE).left;
		}
		dateWeek = (datewidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;

		// 时间行相对日期行居中的左边距
		timeWeek = (datewidth - timewidth) / 2;

		int x = timeUrl.getZone_x();
		int y = timeUrl.getZone_y();

		iniTimeParam();
		int heightTemp = getWordWidth("4", fontsize).height();
		// Rows are height / 2 each, so the time row starts exactly at lineHeight instead of at a
		// separately computed fraction.
		int lineHeight = height / 2;
		int i = lineHeight - heightTemp;
		i = i > 0 ? (i + 1) / 2 : 0;

		// 星期高度
		int h_dateZone = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		// 星期几高度
		int h_weekZone = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		int j_dateZone = (height - h_dateZone) > 0 ? (lineHeight - h_dateZone) / 2
				: 0;
		int j_weekZone = (height - h_weekZone) > 0 ? (lineHeight - h_weekZone) / 2
				: 0;
		if (timeDate == 0) {

			int heightText = lineHeight
					- getWordWidth("年月日时分秒星期", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2) : 0;
			// 年
			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime, timeUrl
					.getTextTimeColour(), FONTSIZE);

			j = with * 4;
			drawText(canvas, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			j = j + getWordWidth("年", FONTSIZE).width()
					+ getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, monthStr, j, heightText + kong,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			j = j + getWordWidth("月", FONTSIZE).width()
					+ getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, dayStr, j, heightText + kong2, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, dayStr, j, heightText + kong2, timeUrl.getTextTimeColour(),
					FONTSIZE);

			// 时分秒
			int timeTextTop = heightText + lineHeight;
			// Time-row offsets are the top-row ones shifted by lineHeight. The hour is drawn at
			// timeWeek, so its saved x is timeWeek plus the zone x.
			int timeTop = i + lineHeight;
			saveTimeParam(TIME_HOUR, timeWeek + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.hour), timeWeek,
					timeTop + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = with * 2 + timeWeek;

			drawText(canvas, hourStr, j, timeTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, hourStr, j, timeTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// The minute cell here is two widths of "4" plus its left bearing, rather than the two
			// cells of the widest digit used for the other fields.
			j = j + (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2;
			drawText(canvas, minuteStr, j, timeTextTop + kong3,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, timeTextTop + kong3,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.second), j, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = with * 2 + j;
			drawText(canvas, secondStr, j, timeTextTop + kong4,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, secondStr, j, timeTextTop + kong4,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {

			// yyyy-MM-dd
			// 日期
			int heightText = lineHeight
					- getWordWidth("-", FONTSIZE).height();
			// Dash offset within the top row, rounding the spare half up and adding half a digit
			// height, as in the first one-line layout.
			heightText = (heightText > 0) ? ((heightText + 1) / 2
					+ getWordWidth("4", fontsize).height() / 2)
					: (getWordWidth("4", fontsize).height() / 2);

			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime, timeUrl
					.getTextTimeColour(), FONTSIZE);
			j = with * 4;
			drawText(canvas, yearStr, j, heightText, timeUrl.getTextTimeColour(),
					fontsize);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), fontsize);
			// 月
			j = j + with;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1),
					j, i + resetTime, timeUrl.getTextTimeColour(),
					fontsize);
			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText, timeUrl.getTextTimeColour(),
					fontsize);
			drawText(cd2, monthStr, j, heightText,
					timeUrl.getTextTimeColour(), fontsize);

			// 日
			j = j + with;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay),
					j, i + resetTime, timeUrl
					.getTextTimeColour(), fontsize);

			// 时分秒
			int colonHeight = getWordWidth(":", FONTSIZE).height();
			// Colon offset for the time row without rounding up, added to the row's start at
			// lineHeight.
			int timeTextTop = ((lineHeight - colonHeight) > 0 ? (lineHeight - colonHeight) / 2
					: 0) + lineHeight;
			int timeTop = i + lineHeight;

			saveTimeParam(TIME_HOUR, timeWeek + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.hour), timeWeek,
					timeTop + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = with * 2 + timeWeek;
			drawText(canvas, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, minuteStr, j, timeTextTop, timeUrl
					.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, timeTextTop, timeUrl
					.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.second), j, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		} else {

			// 斜杠模式
			int heightText = lineHeight
					- getWordWidth("///", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2) : 0;
			saveTimeParam(TIME_YEAR, x + 0, y + i + resetTime);
			drawText(cd2, String.valueOf(time.year), 0, i + resetTime, timeUrl
					.getTextTimeColour(), FONTSIZE);

			j = with * 4;
			drawText(canvas, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, yearStr, j, heightText,
					timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			j = j + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.month + 1), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			j = j + with * 2;
			drawText(canvas, monthStr, j, heightText + kong, timeUrl
					.getTextTimeColour(), FONTSIZE);
			drawText(cd2, monthStr, j, heightText + kong, timeUrl
					.getTextTimeColour(), FONTSIZE);

			// 日
			j = j + getWordWidth("/", FONTSIZE).width()
					+ getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, j + x, y + i + resetTime);
			drawText(cd2, String.format("%02d", time.monthDay), j, i
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

			// 时分秒
			int colonHeight = getWordWidth(":", FONTSIZE).height();
			// Colon offset for the time row, rounded up this time, added to lineHeight.
			int timeTextTop = ((lineHeight - colonHeight) > 0 ? (lineHeight
					- colonHeight + 1) / 2 : 0) + lineHeight;
			int timeTop = i + lineHeight;
			j = timeWeek;

			saveTimeParam(TIME_HOUR, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.hour), j, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + with * 2;
			drawText(canvas, minuteStr, j, timeTextTop, timeUrl
					.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, timeTextTop, timeUrl
					.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.second), j, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}

	}

	// 星期、时间,分2行
	private void drawWeekTime_many() {
		// Two rows, with the weekday on top and the time below. The time row starts at x 0 and the
		// week group is centred over it, the reverse of the date-over-others order in the other
		// stacked layouts. No date field is saved.
		Time time = new Time();
		time.setToNow();
		Calendar cd = Calendar.getInstance();
		int weeknum = cd.get(Calendar.DAY_OF_WEEK);
		String[] weekStrArry = { "", "日", "一", "二", "三", "四", "五", "六" };
		int height;
		int j;
		Canvas canvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas cd2 = new Canvas(timetitleUrl.digitalBmp);

		height = canvas.getHeight();
		int kong = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("月", FONTSIZE).height();
		int kong2 = getWordWidth("年", FONTSIZE).height()
				- getWordWidth("日", FONTSIZE).height();

		int kong4 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("分", FONTSIZE).height();
		int kong5 = getWordWidth("时", FONTSIZE).height()
				- getWordWidth("秒", FONTSIZE).height();
		getWordWidth("年月日", FONTSIZE).height();
		int bottom = getWordWidth("年月日", FONTSIZE).bottom;
		getWordWidth("星期六", FONTSIZE).height();
		int bottom1 = getWordWidth("星期六", FONTSIZE).bottom;

		int datewidth;
		int timewidth;

		int dateWeek, timeWeek;

		// Widths are estimated from "44" samples. In styles 1 and 2 both strings are "44-44-44",
		// so datewidth equals timewidth and timeWeek is 0.
		if (timeDate == 1) {
			// yyyy-MM-dd
			datewidth = getWordWidth("44-44-44", fontsize).width()
					+ getWordWidth("44-44-44", fontsize).left;
			timewidth = getWordWidth("44-44-44", fontsize).width()
					+ getWordWidth("44-44-44", fontsize).left;
		} else if (timeDate == 2) {
			datewidth = getWordWidth("44-44-44", fontsize).width()
					+ getWordWidth("44-44-44", fontsize).left;
			timewidth = getWordWidth("44-44-44", fontsize).width()
					+ getWordWidth("44-44-44", fontsize).left;
		} else {
			datewidth = getWordWidth(
					"44" + yearStr + "44" + monthStr + "44" + dayStr,
					FONTSIZE).width()
					+ getWordWidth(
							"44" + yearStr + "44" + monthStr + "44" + dayStr,
							FONTSIZE).left;
			timewidth = getWordWidth(
					"44" + hourStr + "44" + minuteStr + "44" + secondStr,
					FONTSIZE).width()
					+ getWordWidth(
							"44" + hourStr + "44" + minuteStr + "44"
									+ secondStr, FONTSIZE).left;
		}
		// 星期行相对时间行居中的左边距
		dateWeek = (timewidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth(
				"星期四", FONTSIZE).left)) / 2;

		timeWeek = (datewidth - timewidth) / 2;

		int x = timeUrl.getZone_x();
		int y = timeUrl.getZone_y();

		iniTimeParam();
		int heightTemp = getWordWidth("4", fontsize).height();
		// Rows are height / 2. The weekday row uses the offsets directly, and the time row adds
		// lineHeight.
		int lineHeight = height / 2;
		int i = lineHeight - heightTemp;
		i = i > 0 ? (i + 1) / 2 : 0;

		// 星期高度
		int h_dateZone = getWordWidth("星期", FONTSIZE).height()
				+ getWordWidth("星期", FONTSIZE).bottom;
		// 星期几高度
		int h_weekZone = getWordWidth("一二三四五六日", FONTSIZE).height()
				+ getWordWidth("一二三四五六日", FONTSIZE).bottom;
		int j_dateZone = (lineHeight - h_dateZone) > 0 ? (lineHeight - h_dateZone) / 2
				: 0;
		int j_weekZone = (lineHeight - h_weekZone) > 0 ? (lineHeight - h_weekZone) / 2
				: 0;

		if (timeDate == 0) {

			int heightText = lineHeight
					- getWordWidth("年月日时分秒星期", FONTSIZE).height();
			heightText = (heightText > 0) ? (heightText / 2) : 0;

			// 星期
			j = dateWeek;
			// The weekday row is the top row, so 星期 uses j_dateZone without adding lineHeight.
			// Here dateWeek comes from the time-line width. Example: time 110 wide and 星期四 60 wide
			// put 星期 at x 25.
			drawTextWeek(canvas, "星期", j, j_dateZone, timeUrl
					.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", j, j_dateZone, timeUrl
					.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + j_weekZone + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, j_weekZone
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			getWordWidth("六", FONTSIZE).width();
			int left = getWordWidth("六", FONTSIZE).left;

			// 时
			int timeTextTop = heightText + lineHeight;
			int timeTop = i + lineHeight;
			// The hour is saved and drawn at local x 0; no centring offset is applied to the time
			// row.
			saveTimeParam(TIME_HOUR, x + 0, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.hour), 0, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// Each two-digit step here is two widths of "4" plus its left bearing, instead of two
			// cells of with.
			j = (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2 + 0;
			drawText(canvas, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					timeTop + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2;

			drawText(canvas, minuteStr, j, timeTextTop + kong4,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, timeTextTop + kong4,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + timeTop + resetTime);

			drawText(cd2, String.format("%02d", time.second), j,
					timeTop + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2 + j;

			drawText(canvas, secondStr, j, timeTextTop + kong5,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, secondStr, j, timeTextTop + kong5,
					timeUrl.getTextTimeColour(), FONTSIZE);
		} else if (timeDate == 1) {

			// 星期
			j = dateWeek;
			drawTextWeek(canvas, "星期", j, j_dateZone, timeUrl
					.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", j, j_dateZone, timeUrl
					.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + j_weekZone + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, j_weekZone
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// 时分秒
			int heightText2 = lineHeight
					- getWordWidth(":", FONTSIZE).height();
			// Colon offset within the bottom row, rounded up, then moved down by one row.
			int timeTextTop = ((heightText2 > 0) ? ((heightText2 + 1) / 2) : 0)
					+ lineHeight;
			int timeTop = i + lineHeight;

			saveTimeParam(TIME_HOUR, x + 0, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.hour), 0, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2 + 0;
			drawText(canvas, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					timeTop + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2;
			drawText(canvas, minuteStr, j, timeTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, timeTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.second), j,
					timeTop + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		} else {

			// 斜杠模式
			// 星期
			j = dateWeek;
			drawTextWeek(canvas, "星期", j, j_dateZone, timeUrl
					.getTextTimeColour(), FONTSIZE);
			drawTextWeek(cd2, "星期", j, j_dateZone, timeUrl
					.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth("星期", FONTSIZE).width()
					+ getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, j + x + 2, y + j_weekZone + resetTime_xing);
			drawTextWeek(cd2, weekStrArry[weeknum], j + 2, j_weekZone
					+ resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

			// 时分秒
			int heightText2 = lineHeight
					- getWordWidth(":", FONTSIZE).height();
			int timeTextTop = ((heightText2 > 0) ? ((heightText2 + 1) / 2) : 0)
					+ lineHeight;
			int timeTop = i + lineHeight;

			saveTimeParam(TIME_HOUR, x + 0, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.hour), 0, timeTop
					+ resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2 + 0;
			drawText(canvas, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			drawText(cd2, hourStr, j, timeTextTop, timeUrl.getTextTimeColour(),
					FONTSIZE);
			j = j + getWordWidth(hourStr, FONTSIZE).width()
					+ getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.minute), j,
					timeTop + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + (getWordWidth("4", fontsize).width()
					+ getWordWidth("4", fontsize).left) * 2;
			drawText(canvas, minuteStr, j, timeTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(cd2, minuteStr, j, timeTextTop,
					timeUrl.getTextTimeColour(), FONTSIZE);
			j = j + getWordWidth(minuteStr, FONTSIZE).width()
					+ getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, j + x, y + timeTop + resetTime);
			drawText(cd2, String.format("%02d", time.second), j,
					timeTop + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}

	}

	// 初始化
	private void iniTimeParam() {
		// 初始化 年月日 时分秒：周
		this.timeUrl.setYear_en(1);
		// Together with the year line above it, this sets all seven _en values to 1. Layout
		// methods call it before their saveTimeParam calls, because each save sets only its own
		// field back to 0.
		this.timeUrl.setMonth_en(1);
		this.timeUrl.setDay_en(1);
		this.timeUrl.setWeek_en(1);

		this.timeUrl.setHour_en(1);
		this.timeUrl.setMi_en(1);
		this.timeUrl.setSecond_en(1);

	}

	/**
	 * Stores one field's screen position and colour in timeUrl and sets its _en to 0. timeType
	 * picks the group of setters. x and y arrive as zone origin plus local offset.
	 */
	private void saveTimeParam(int timeType, int x, int y) {
		// Height of the digit string at fontsize, used to keep a field's top far enough above the
		// bottom of the screen. Example: screen 64 and digits 22 high allow tops from 0 to 42.
		int i = getWordWidth("0123456789", fontsize).height();
		int j = MyApp.screenUrl.screenHeight - i;
		// Negative coordinates, which can come from negative offsets such as resetTime or a
		// negative dateWeek, are raised to 0. x has no upper bound.
		y = (y < 0) ? 0 : y;
		x = (x < 0) ? 0 : x;
		// Applied after the floor. If the digits are taller than the screen, j is negative and y
		// ends at that negative value rather than 0.
		y = (y > j) ? j : y;
		switch (timeType) {
		case TIME_YEAR:// 年
			timeUrl.setYear_en(0);
			timeUrl.setYear_x(x);
			timeUrl.setYear_y(y);
			// The saved colour depends on grayLevel: above 1 it is the text colour, otherwise the
			// number colour. The drawing in the layout methods always uses the text colour.
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setYear_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setYear_c(timeUrl.getNumberTimeColour());

			}
			break;
		case TIME_MONTH:// 月
			timeUrl.setMonth_en(0);
			timeUrl.setMonth_x(x);
			timeUrl.setMonth_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setMonth_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setMonth_c(timeUrl.getNumberTimeColour());

			}
			break;
		case TIME_DAY:// 日
			timeUrl.setDay_en(0);
			timeUrl.setDay_x(x);
			timeUrl.setDay_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setDay_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setDay_c(timeUrl.getNumberTimeColour());

			}
			break;
		case TIME_WEEK:// 周
			timeUrl.setWeek_en(0);
			timeUrl.setWeek_x(x);
			timeUrl.setWeek_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setWeek_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setWeek_c(timeUrl.getNumberTimeColour());

			}
			break;
		case TIME_HOUR:// 时
			timeUrl.setHour_en(0);
			timeUrl.setHour_x(x);
			timeUrl.setHour_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setHour_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setHour_c(timeUrl.getNumberTimeColour());

			}
			break;
		case TIME_MINUTE:// 分
			timeUrl.setMi_en(0);
			timeUrl.setMi_x(x);
			timeUrl.setMi_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setMi_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setMi_c(timeUrl.getNumberTimeColour());

			}
			break;
		case TIME_SECOND:// 秒
			timeUrl.setSecond_en(0);
			timeUrl.setSecond_x(x);
			timeUrl.setSecond_y(y);
			if (MyApp.screenUrl.grayLevel > 1) {
				timeUrl.setSecond_c(timeUrl.getTextTimeColour());
			} else {
				timeUrl.setSecond_c(timeUrl.getNumberTimeColour());

			}
			break;
		}

	}

	/**
	 * Every layout reaches the shared MyApp.mPaint through this helper, and the paint keeps this
	 * colour and size after the call. The baseline offset is the drawn string's own bounds height,
	 * so two strings of different heights at the same y end on different baselines; the kong
	 * values correct for that.
	 */
	public static void drawText(Canvas canvas, String text, int x, int y,
			int colour, int FONTSIZE) {
		Paint mPaint = MyApp.mPaint;
		mPaint.setColor(colour);

		// Set before getWordWidth runs below. That call sets the same size again, so the
		// measurement matches what is drawn.
		mPaint.setTextSize(FONTSIZE);

		// y 为文字顶部，转换为基线坐标
		canvas.drawText(text, x, y
				+ getWordWidth(text, FONTSIZE).height(), mPaint);
	}

	/**
	 * Unlike drawText, this always offsets by 星期's height whatever the text, so 星期 and a weekday
	 * character given the same top share a baseline. The layouts still pass them different tops:
	 * j_dateZone for 星期 and j_weekZone for the weekday.
	 */
	public static void drawTextWeek(Canvas canvas, String text, int x, int y,
			int colour, int FONTSIZE) {
		Paint mPaint = MyApp.mPaint;
		mPaint.setColor(colour);

		mPaint.setTextSize(FONTSIZE);

		// 以“星期”的高度将顶部坐标转换为基线坐标
		canvas.drawText(text, x, y
				+ getWordWidth("星期", FONTSIZE).height(), mPaint);

	}

	/**
	 * Returns Paint.getTextBounds for str at size, with coordinates relative to the baseline
	 * origin: top is negative above it and bottom positive below it. Each call allocates a new
	 * Rect and changes MyApp.mPaint's text size. A null str throws at str.length().
	 */
	public static Rect getWordWidth(String str, int size) {
		Paint mPaint = MyApp.mPaint;
		mPaint.setTextSize(size);
		Rect bounds = new Rect();
		mPaint.getTextBounds(str, 0, str.length(), bounds);
		return bounds;
	}
}
