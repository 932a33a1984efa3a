/*
 * Renders a date, weekday and time clock into two zone-sized bitmaps and pastes them onto the
 * shared full-screen bitmaps in MyApp.screenUrl. refreshUI picks the label strings from the
 * TimeUrl date format, drawTimeToBackImage recreates the pair of bitmaps held by TimetitleUrl, and
 * drawTimeToZone measures the digits and dispatches to one of eight layout methods chosen by the
 * single-line flag and the date, week and time switches. Each layout draws the fixed labels into
 * both bitmaps but the current numbers only into digitalBmp, and writes every number's screen
 * position, enable flag and colour back into TimeUrl through saveTimeParam. All measuring and
 * drawing goes through the static helpers, which reuse MyApp.mPaint and take y as the top of the
 * text rather than its baseline.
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
import wlp.zz.wlp_led_app.sql.db.TimeUrl;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
 * Instances keep the label strings, font sizes, offsets and digit box from the last refresh in
 * fields, so the private layout methods read values that drawTimeToZone must have set first;
 * calling a layout before that would use stale or zero sizes.
 */
public class ShowTimeImage {
	
	/** 显示图片的控件 */
	private ImageView previewImage = null;
	
	/** SQL对象 */
	private TimeUrl timeUrl;
	
	/**
	 * Holds digitalBmp and noDigitalBmp, the pair this class recreates on every refresh; the
	 * layout methods wrap them in fresh Canvas objects, and drawTimeToBackImage copies them onto
	 * the screen bitmaps afterwards.
	 */
	private TimetitleUrl timetitleUrl;

	private Typeface typeface = null;
	private AssetManager mgr;

	/** 文字字号 */
	private int FONTSIZE;
	/** 数字字号 */
	private int fontsize;
	/** 数字距离框上边 */
	private int resetTime;
	/** 星期距离框上边 */
	private int resetTime_xing;
	
	/** 日期显示格式：0 汉字，1 “-”，2 “/” */
	private int timeDate;
	/**
	 * Selectors for saveTimeParam, each choosing one group of TimeUrl setters (enable flag, x, y
	 * and colour). A value outside 0 to 6 matches no case, so the position is clamped and then
	 * nothing is stored.
	 */
	final int TIME_YEAR = 0, TIME_MONTH = 1, TIME_DAY = 2, TIME_WEEK = 3, TIME_HOUR = 4, TIME_MINUTE = 5, TIME_SECOND = 6;
	
	/**
	 * The initial labels equal the set refreshUI writes for timeDate 0, so drawTimeToZone called
	 * before any refreshUI draws the Chinese unit characters.
	 */
	private String yearStr = "年";
	private String monthStr = "月";
	private String dayStr = "日";
	private String weekStr = "星期";
	private String hourStr = "时";
	private String minuteStr = "分";
	private String secondStr = "秒";
	
	/**
	 * Sampled one character at a time in drawTimeToZone to find the widest and tallest digit box.
	 */
	String digits = "0123456789";
	/**
	 * Every number advance uses charWidth, so each number gets fixed slots as wide as the widest
	 * digit, and labels do not shift as the digits change. drawTimeToZone resets these two fields
	 * and then raises them, so they hold the largest digit box at the current size.
	 */
	int charWidth = 0;
	int charHeight = 0;
	
	/**
	 * @param priviewImage	显示出来的图片控件
	 * @param timeUrl		时钟参数
	 * @param timetitleUrl	时钟位图
	 * @param mgr			资源管理器
	 */
	public ShowTimeImage(ImageView priviewImage, TimeUrl timeUrl, TimetitleUrl timetitleUrl, AssetManager mgr){
		// The constructor only stores the references; nothing is measured or drawn until refreshUI
		// runs, and drawTimeToZone relies on the TimetitleUrl bitmaps already existing.
		this.previewImage = priviewImage;
		this.timeUrl = timeUrl;
		this.timetitleUrl = timetitleUrl;
		this.mgr = mgr;
	}
	
	/**
	 * 刷新时钟
	 */
	public void refreshUI(){
		// 0 restores the unit characters and 1 and 2 set the separator strings. Any other value
		// keeps the strings already in place. In every layout method, any value other than 0 and
		// 1 follows the "/" branch.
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
				// The week prefix is 星期 in every format, so only date and time separators change
				// with timeDate and the week layouts look alike in all three formats.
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
		// The strings must be set before drawing, because the layout methods use them both as
		// drawn labels and inside the width samples such as dateWidth, which build strings like
		// "0000" + yearStr.
		drawTimeToBackImage();
	}
	
	/**
	 * 设置显示时钟的preview
	 */
	public void setPreviewImage(ImageView preImage) {
		// Only swaps the stored view reference; it triggers no redraw of the clock.
		previewImage = preImage;
	}
	
	/** 
	 * 将时钟位图画到预览位图中
	 */
	private void drawTimeToBackImage() {
		// The screen-sized preview bitmap is created lazily and reused across refreshes. Because
		// drawBitmap below is called with a null paint, which composites over the existing pixels,
		// transparent parts of the new clock image leave earlier content on previewBmp in place.
		if(MyApp.screenUrl.previewBmp == null){
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		}
		// Both old bitmaps are released only while digitalBmp is still live: noDigitalBmp is
		// recycled inside this branch and both references are cleared before replacements are
		// created, so recycled bitmaps are not drawn into.
		if (timetitleUrl.digitalBmp != null && !timetitleUrl.digitalBmp.isRecycled()) {
			timetitleUrl.digitalBmp.recycle();
			timetitleUrl.digitalBmp = null;
			if (timetitleUrl.noDigitalBmp != null) {
				timetitleUrl.noDigitalBmp.recycle();
			}
			timetitleUrl.noDigitalBmp = null;
		}
		/** 时间显示bitmap  */
		timetitleUrl.digitalBmp = Bitmap.createBitmap(timeUrl.getWidth(), timeUrl.getHeight(), Bitmap.Config.ARGB_8888);
		// Both bitmaps take the zone size from TimeUrl width and height, so every layout draws in
		// zone coordinates starting at 0,0. Bitmap.createBitmap throws if either size is zero or
		// negative, which would stop the refresh here.
		timetitleUrl.noDigitalBmp = Bitmap.createBitmap(timeUrl.getWidth(), timeUrl.getHeight(), Bitmap.Config.ARGB_8888);
		// Must run after both bitmaps exist, because each layout wraps them in new Canvas objects
		// and reads the canvas height to centre text vertically.
		drawTimeToZone();

		// Canvas for the screen-sized preview; the zone image is placed on it at the zone's screen
		// offset rather than at 0,0.
		Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
		// The second screen bitmap receives only noDigitalBmp, so it ends up with the fixed labels
		// and none of the changing numbers.
		if(MyApp.screenUrl.bmp == null){
			MyApp.screenUrl.bmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		}
		Canvas canvas2 = new Canvas(MyApp.screenUrl.bmp);
		// Runs on digitalBmp after the layout and before compositing, so whatever setBitmapBorder
		// draws appears only in the preview copy and never in noDigitalBmp or the second screen
		// bitmap.
		SuanSum.setBitmapBorder(new Canvas(timetitleUrl.digitalBmp));
		// Both copies go to the same zone_x, zone_y offset on their screen bitmaps; an exception
		// while drawing is printed and the method returns normally, leaving the screen bitmaps
		// partly or fully unchanged.
		try{
			canvas.drawBitmap(timetitleUrl.digitalBmp, timeUrl.getZone_x(), timeUrl.getZone_y(), null);
			canvas2.drawBitmap(timetitleUrl.noDigitalBmp, timeUrl.getZone_x(), timeUrl.getZone_y(), null);
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	/**
	 * 绘制一个时钟
	 */
	public void drawTimeToZone() {
		// Settings are reread on every call, so a change of font size or offsets in TimeUrl takes
		// effect on the next refresh without rebuilding this object.
		FONTSIZE = timeUrl.getFONTSIZE();
		// fontsize is set from FONTSIZE here and nowhere else, so the layouts' mix of the two
		// fields measures and draws at one size.
		fontsize = FONTSIZE;
		
		// 数字距离框上边
		resetTime = timeUrl.getReset();
		// 星期-数字距离框上边
		resetTime_xing = timeUrl.getReset_Xing();
		// The number size goes back to TimeUrl together with the positions saveTimeParam stores
		// during this same call, so both describe one layout.
		timeUrl.setFontsize_Number(fontsize);
		
		// Resets every enable flag to 1 before a layout runs; the chosen layout sets to 0 only the
		// fields it places, and if no layout branch matches, all flags stay at 1.
		iniTimeParam();

		// 取数字的最大宽度和高度
		charWidth = 0;
		// Both fields start from 0 on each call so a smaller font size shrinks the digit box
		// instead of keeping an old maximum.
		charHeight = 0;
		for (int i = 0; i < digits.length(); i++) {
			String digit = digits.substring(i, i + 1);
			// width() plus left equals the bounds' right edge, the distance from the drawing x to
			// the end of the ink; for a digit with left 1 and right 9 that gives 8 + 1 = 9.
			int tempWidth = ShowImage.getWordWidth(digit, FONTSIZE).width() + ShowImage.getWordWidth(digit, FONTSIZE).left;
			if (tempWidth > charWidth) {
				charWidth = tempWidth;
			}
			// height() plus bottom adds the part of the ink below the baseline; bounds with top
			// -12 and bottom 1 give 13 + 1 = 14, and the largest of the ten digits becomes
			// charHeight.
			int tempHeight = ShowImage.getWordWidth(digit, FONTSIZE).height() + ShowImage.getWordWidth(digit, FONTSIZE).bottom;
			if (tempHeight > charHeight) {
				charHeight = tempHeight;
			}
		}
		
		// true selects the one-row layouts and false the stacked rows. The all-three test comes
		// first, so the pair tests are reached only when one switch is off; a single switch on, or
		// none, matches no branch and both bitmaps stay transparent.
		if(timeUrl.getModifyState()){
			if(timeUrl.getDateBoolean() && timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()){
				drawDateWeekTime_single();
			}else if(timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()){
				drawDateWeek_single();
			}else if(timeUrl.getDateBoolean() && timeUrl.getTimeBoolean()){
				drawDateTime_single();
			}else if(timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()){
				drawWeekTime_single();
			}
		}else{
			if(timeUrl.getDateBoolean() && timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()){
				drawDateWeekTime_many();
			}else if(timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()){
				drawDateWeek_many();
			}else if(timeUrl.getDateBoolean() && timeUrl.getTimeBoolean()){
				drawDateTime_many();
			}else if(timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()){
				drawWeekTime_many();
			}
		}
	}
	
	// 1、年月日星期时分秒（单行）
	private void drawDateWeekTime_single(){
		// Time.setToNow fills year, 0-based month, day of month, hour, minute and second in one
		// read; the weekday is taken from Calendar instead.
		Time mTime = new Time();
		mTime.setToNow();
		
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching the week table whose
		// index 0 is an empty filler; Wednesday is 4 and picks 三.
		int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = {"","日","一","二","三","四","五","六"};
		
		// Labels are drawn on both canvases while numbers go only on digitalCanvas, so
		// noDigitalBmp keeps just the fixed text.
		Canvas noDigitalCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas digitalCanvas = new Canvas(timetitleUrl.digitalBmp);
		
		// The zone bitmap's height; every vertical margin in this one-row layout centres against
		// it.
		int height = noDigitalCanvas.getHeight();

		// “年”与“月”对齐
		int extra1 = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
		// “年”与“日”对齐
		int extra2 = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
		// “时”与“分”对齐
		int extra3 = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
		// “时”与“秒”对齐
		int extra4 = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();

		// The extra values above are height differences used later to put shorter unit characters
		// on the same baseline as 年 or 时.
		int dateWidth;
		int timeWidth;
		// dateWidth and timeWidth measure zero-filled sample strings: the dash format measures
		// with dashes, the slash format measures digits alone, and every other timeDate value
		// measures the form with the current label strings.
		if(timeDate == 1){
			dateWidth = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
			timeWidth = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
		}else if(timeDate != 2){
			dateWidth = getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).width() + getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).left;
			timeWidth = getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).width() + getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).left;
		}else{
			dateWidth = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
			timeWidth = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
		}
		// In this one-row layout weekOffset serves as the gap after the day label: half of how
		// much the date sample is wider than 星期四. A date sample 100 wide and 星期四 40 wide give a
		// gap of 30; a wider week text makes it negative.
		int weekOffset = (dateWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth("星期四", FONTSIZE).left)) / 2;
		int timeOffset = (dateWidth - timeWidth) / 2;
		
		// zoneX and zoneY are added only to the positions handed to saveTimeParam, turning them
		// into screen coordinates; drawing itself stays in zone coordinates.
		int zoneX = timeUrl.getZone_x();
		int zoneY = timeUrl.getZone_y();
		
		// The enable flags are reset again right before this layout starts saving positions, so
		// only this layout's fields end up at 0.
		iniTimeParam();
		
		// 数字垂直居中的上边距
		int val = height - getWordWidth("4", fontsize).height();
		// Top margin that centres the digit 4 in the zone, rounding half pixels up: height 16 and
		// a glyph 11 high give val 5 and out 3. If the digit is as tall as the zone or taller, out
		// is 0 and numbers start at the top.
		int out = val > 0 ? (val + 1) / 2 : 0;
		
		int val1 = height - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
		// The weekday height covers all seven characters together, and both heights add the ink
		// below the baseline, so the weekday character lands at the same top whichever day it is.
		int val2 = height - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
		// “星期”文字的上边距
		int out2 = val1 > 0 ? val1 / 2 : 0;
		// 星期数字的上边距
		int out1 = val2 > 0 ? val2 / 2 : 0;

		// val3 uses the combined height of every unit character, giving all labels one top margin
		// out3; the extra values then lower the shorter ones onto the common baseline.
		if(timeDate == 0){
			int val3 = height - getWordWidth("年月日时分秒星期", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			// digitY is the numbers' top in screen coordinates; resetTime, the TimeUrl vertical
			// offset, is added both to it and to the drawn y, so stored and drawn positions stay
			// in step.
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, digitY + resetTime);
			// The year is drawn unpadded from x 0 and the year label starts at four digit slots,
			// so a four-digit year fits exactly before it.
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			x += getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left + 2;
			// Labels advance by their own ink right edge plus a 2 pixel gap, while numbers take
			// whole charWidth slots, so positions do not shift as digits change.
			saveTimeParam(TIME_MONTH, x + zoneX, digitY + resetTime);
			// Time.month is 0-based, hence the +1, and %02d pads to two digits, so March becomes
			// 03 and the number fills its two slots.
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			// extra1 is the height of 年 minus that of 月. drawText puts the baseline at y plus the
			// string's own height, so with 年 14 high and 月 13 high extra1 is 1 and both baselines
			// fall at out3 + 14.
			drawText(noDigitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			x += getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, dayStr, x, out3 + extra2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, dayStr, x, out3 + extra2, timeUrl.getTextTimeColour(), FONTSIZE);
			// 星期
			x += weekOffset;
			// After the day label the layout adds weekOffset as a gap, then draws 星期; the weekday
			// character follows 2 pixels after the end of 星期.
			drawTextWeek(noDigitalCanvas, "星期", x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			x += getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			// The weekday uses out1 and the separate resetTime_xing offset rather than the digit
			// margin and resetTime, so its vertical position is adjusted independently of the
			// numbers.
			saveTimeParam(TIME_WEEK, x + zoneX + 2, zoneY + out1 + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, out1 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时
			x += getWordWidth("六", FONTSIZE).width() + getWordWidth("六", FONTSIZE).left + charWidth*2;
			// The hour x steps over the weekday slot, measured with the width of 六, and then over
			// two spare digit slots.
			saveTimeParam(TIME_HOUR, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			// The advance past the hour label uses that label's measured width, so a wide 时 and a
			// narrow colon both leave the same 2 pixel gap before the minutes.
			saveTimeParam(TIME_MINUTE, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, out3 + extra3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, out3 + extra3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			// The seconds are the last number on the row; its label follows two digit slots later
			// and ends the drawing.
			saveTimeParam(TIME_SECOND, zoneX + x, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, secondStr, x, out3 + extra4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, secondStr, x, out3 + extra4, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else if(timeDate == 1){
			// In the dash format the dash top is the rounded-up half of the free height plus half
			// a digit height: zone 16 high, dash 2 high and digit 4 11 high give 7 + 5 = 12.
			int val3 = height - getWordWidth("-", FONTSIZE).height();
			int out3;
			if(val3 > 0){
				out3 = (val3 + 1) / 2 + getWordWidth("4", fontsize).height() / 2;
			}else{
				out3 = getWordWidth("4", fontsize).height() / 2 + 0;
			}
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, resetTime + digitY);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// In this format each dash takes exactly one digit slot, so the month starts at
			// charWidth*5 and the day at charWidth*8.
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			// 月
			x += charWidth;
			saveTimeParam(TIME_MONTH, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), fontsize);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			drawText(digitalCanvas, monthStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			// 日
			x += charWidth;
			saveTimeParam(TIME_DAY, x + zoneX, resetTime + digitY);
			// No separator follows the day in the separator formats; the date part ends with the
			// day digits.
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), fontsize);
			// 星期
			x += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2 + charWidth;
			// The gap before 星期 is two ink widths of 4 for the day digits plus one spare digit
			// slot.
			drawTextWeek(noDigitalCanvas, "星期", x, out2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", x, out2, timeUrl.getTextTimeColour(), FONTSIZE);
			x += getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, x + zoneX + 2, out1 + zoneY + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, out1 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			// Colon top for the time part, centred on the zone height with half pixels rounded
			// down; the dash top above uses a different formula.
			int val4 = height - getWordWidth(":", FONTSIZE).height();
			int out4 = val4 > 0 ? val4 / 2 : 0;
			// 时
			x += charWidth + charWidth*2;
			// The hour sits three digit slots after the end of 星期, which leaves room for the
			// weekday character and a gap.
			saveTimeParam(TIME_HOUR, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, x + zoneX, digitY + resetTime);
			// The seconds end the row without a trailing separator; only the unit-label format
			// draws a label after them.
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else{
			// Slash tops come from the height of ///, rounding down, while the colon top below
			// rounds half pixels up.
			int val3 = height - getWordWidth("///", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			int val4 = height - getWordWidth(":", FONTSIZE).height();
			// With a zone 16 high and a colon 9 high, val4 is 7 and the colon top is 4.
			int out4 = val4 > 0 ? (val4 + 1) / 2 : 0;
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, resetTime + digitY);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			x += getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
			// In the slash format the month starts after the slash's own ink right edge plus 2
			// pixels rather than a full digit slot.
			saveTimeParam(TIME_MONTH, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, extra1 + out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, monthStr, x, extra1 + out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			x += getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// 星期
			x += charWidth*3;
			// Three digit slots separate the day from 星期 here, two for the day digits and one as
			// the gap, since no label follows the day.
			drawTextWeek(noDigitalCanvas, "星期", x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			x += getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, x + zoneX + 2, zoneY + out1 + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, out1 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时
			x += getWordWidth("六", FONTSIZE).width() + getWordWidth("六", FONTSIZE).left;
			// After stepping over the weekday character by the width of 六, one more digit slot
			// separates it from the hour.
			x += charWidth;
			saveTimeParam(TIME_HOUR, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}
		
	}
	// 2、年月日星期（单行）
	private void drawDateWeek_single(){
		// Same one-row flow as the full layout, with the row ending at the weekday and no time
		// fields placed, so the hour, minute and second enable flags stay at 1.
		Time mTime = new Time();
		mTime.setToNow();
		
		int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = {"","日","一","二","三","四","五","六"};
		
		Canvas noDigitalCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas digitalCanvas = new Canvas(timetitleUrl.digitalBmp);
		
		// All margins in this layout centre on the full zone height.
		int height = noDigitalCanvas.getHeight();

		// “年”与“月”对齐
		int extra1 = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
		// “年”与“日”对齐
		int extra2 = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
		// “年”与“星期”对齐
		int extra6 = getWordWidth("年", FONTSIZE).height() - getWordWidth("星期", FONTSIZE).height();
		
		// extra6 above, the height of 年 minus that of 星期, later puts 星期 on the baseline of the
		// date labels in the unit-label format.
		int dateWidth;
		int timeWidth;
		if(timeDate == 1){
			dateWidth = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
			timeWidth = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
		}else if(timeDate == 2){
			dateWidth = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
			timeWidth = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
		}else{
			dateWidth = getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).width() + getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).left;
			timeWidth = getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).width() + getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).left;
		}
		int weekOffset = (dateWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth("星期四", FONTSIZE).left)) / 2;
		int timeOffset = (dateWidth - timeWidth) / 2;
		
		int zoneX = timeUrl.getZone_x();
		int zoneY = timeUrl.getZone_y();
		
		iniTimeParam();
		
		// 数字垂直居中的上边距
		int val = height - getWordWidth("4", fontsize).height();
		int out = val > 0 ? (val + 1) / 2 : 0;
		
		// In this method the 星期 top rounds half pixels up, while the weekday-character top rounds
		// down.
		int val1 = height - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
		int val2 = height - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
		// “星期”文字的上边距
		int out2 = val1 > 0 ? (val1 + 1) / 2 : 0;
		// 星期数字的上边距
		int out1 = val2 > 0 ? val2 / 2 : 0;

		if(timeDate == 0){
			// Only 年月日星期 are measured, so out3 can differ from the layout that also contains the
			// time units.
			int val3 = height - getWordWidth("年月日星期", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, digitY + resetTime);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			x += getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			x += getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, dayStr, x, out3 + extra2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, dayStr, x, out3 + extra2, timeUrl.getTextTimeColour(), FONTSIZE);
			// 星期
			x += weekOffset;
			// Here 星期 takes out3 + extra6, sharing the date labels' baseline, whereas the full
			// one-row layout draws it at out3 alone.
			drawTextWeek(noDigitalCanvas, "星期", x, out3 + extra6, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", x, out3 + extra6, timeUrl.getTextTimeColour(), FONTSIZE);
			x += getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			// The weekday is stored with its own margin out1 plus resetTime_xing, in screen
			// coordinates.
			saveTimeParam(TIME_WEEK, zoneX + x + 2, zoneY + out1 + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, out1 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else if(timeDate == 1){
			int val3 = height - getWordWidth("-", FONTSIZE).height();
			int out3;
			if(val3 > 0){
				// Same dash placement as in the full one-row layout, except the free height is
				// halved with floor rounding.
				out3 = val3 / 2 + getWordWidth("4", fontsize).height() / 2;
			}else{
				out3 = getWordWidth("4", fontsize).height() / 2 + 0;
			}
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, digitY + resetTime);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// The year label starts after four digit slots, where the dash is drawn at the same
			// size as the digits.
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			// 月
			x += charWidth;
			saveTimeParam(TIME_MONTH, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), fontsize);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			drawText(digitalCanvas, monthStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			// 日
			x += charWidth;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), fontsize);
			// 星期
			x += charWidth*2 + charWidth*2;
			// Four digit slots separate the day from 星期: the two day digits and two slots of gap.
			drawTextWeek(noDigitalCanvas, "星期", x, out2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", x, out2, timeUrl.getTextTimeColour(), FONTSIZE);
			x += getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zoneX + x + 2, out1 + zoneY + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, out1 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else{
			int val3 = height - getWordWidth("///", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			getWordWidth(":", FONTSIZE).height();
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, resetTime + digitY);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			x += getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			x += getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// 星期
			x += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 3;
			// The gap before 星期 is three ink widths of the digit 4 including its left bearing, not
			// charWidth slots.
			drawTextWeek(noDigitalCanvas, "星期", x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			x += getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zoneX + x + 2, zoneY + out1 + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, out1 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}
	// 3、年月日时分秒（单行）
	private void drawDateTime_single(){
		// One-row layout of date then time with no week part, so the week enable flag stays at 1.
		Time mTime = new Time();
		mTime.setToNow();
		
		Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = {"","日","一","二","三","四","五","六"};
		
		Canvas noDigitalCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas digitalCanvas = new Canvas(timetitleUrl.digitalBmp);
		
		// The zone height is the reference for every margin in this layout.
		int height = noDigitalCanvas.getHeight();

		// “年”与“月”对齐
		int extra1 = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
		// “年”与“日”对齐
		int extra2 = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
		// “时”与“分”对齐
		int extra3 = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
		// “时”与“秒”对齐
		int extra4 = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
		
		int dateWidth;
		int timeWidth;
		if(timeDate == 1){
			dateWidth = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
			timeWidth = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
		}else if(timeDate == 2){
			dateWidth = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
			timeWidth = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
		}else{
			dateWidth = getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).width() + getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).left;
			timeWidth = getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).width() + getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).left;
		}
		int weekOffset = (dateWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth("星期四", FONTSIZE).left)) / 2;
		int timeOffset = (dateWidth - timeWidth) / 2;
		
		int zoneX = timeUrl.getZone_x();
		int zoneY = timeUrl.getZone_y();
		
		iniTimeParam();
		
		// 数字垂直居中的上边距
		int val = height - getWordWidth("4", fontsize).height();
		int out = val > 0 ? (val + 1) / 2 : 0;
		
		int weekHeight = getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom;
		int weekDayHeight = getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom;

		if(timeDate == 0){
			// Only the six date and time units are measured, so out3 can differ from the layouts
			// that include 星期.
			int val3 = height - getWordWidth("年月日时分秒", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			int digitY = zoneY + out;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, resetTime + digitY);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			x += getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			x += getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, dayStr, x, extra2 + out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, dayStr, x, extra2 + out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时
			x += charWidth*2;
			// With no week part, the hour follows the day label after two digit slots.
			saveTimeParam(TIME_HOUR, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, extra3 + out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, extra3 + out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, zoneX + x, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, secondStr, x, out3 + extra4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, secondStr, x, out3 + extra4, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else if(timeDate == 1){
			int val3 = height - getWordWidth("-", FONTSIZE).height();
			int out3;
			if(val3 > 0){
				// Dash top as in the other one-row layouts: half the free height, floored, plus
				// half a digit height.
				out3 = val3 / 2 + getWordWidth("4", fontsize).height() / 2;
			}else{
				out3 = getWordWidth("4", fontsize).height() / 2 + 0;
			}
			int digitY = zoneY + out;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, resetTime + digitY);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			// 月
			x += charWidth;
			saveTimeParam(TIME_MONTH, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), fontsize);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			drawText(digitalCanvas, monthStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			// 日
			x += charWidth;
			saveTimeParam(TIME_DAY, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), fontsize);
			int val4 = height - getWordWidth(":", FONTSIZE).height();
			// Colon top, centred in the zone with half pixels rounded up.
			int out4 = val4 > 0 ? (val4 + 1) / 2 : 0;
			// 时
			x += charWidth*4;
			// Four digit slots after the start of the day: two for its digits and two as the gap
			// to the hour.
			saveTimeParam(TIME_HOUR, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, zoneX + x, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else{
			int val3 = height - getWordWidth("///", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			int val4 = height - getWordWidth(":", FONTSIZE).height();
			int out4 = val4 > 0 ? (val4 + 1) / 2 : 0;
			int digitY = zoneY + out;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, resetTime + digitY);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			x += getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, resetTime + out, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			x += getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时
			x += charWidth*3;
			// Three digit slots after the start of the day, two for its digits and one as the gap,
			// before the hour.
			saveTimeParam(TIME_HOUR, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, zoneX + x, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}
	// 4、星期时分秒（单行）
	private void drawWeekTime_single(){
		// One-row layout that starts with the week and then shows time, so year, month and day
		// enable flags stay at 1.
		Time mTime = new Time();
		mTime.setToNow();
		
		int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = {"","日","一","二","三","四","五","六"};
		
		Canvas noDigitalCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas digitalCanvas = new Canvas(timetitleUrl.digitalBmp);
		
		// The zone height is the reference for all vertical margins here.
		int height = noDigitalCanvas.getHeight();

		getWordWidth("年", FONTSIZE).height();
		getWordWidth("月", FONTSIZE).height();
		getWordWidth("年", FONTSIZE).height();
		getWordWidth("日", FONTSIZE).height();
		// “时”与“分”对齐
		int extra3 = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
		// “时”与“秒”对齐
		int extra4 = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
		
		int dateWidth;
		int timeWidth;
		if(timeDate == 1){
			dateWidth = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
			timeWidth = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
		}else if(timeDate == 2){
			dateWidth = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
			timeWidth = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
		}else{
			dateWidth = getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).width() + getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).left;
			timeWidth = getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).width() + getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).left;
		}
		int weekOffset = (dateWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth("星期四", FONTSIZE).left)) / 2;
		int timeOffset = (dateWidth - timeWidth) / 2;
		
		int zoneX = timeUrl.getZone_x();
		int zoneY = timeUrl.getZone_y();
		
		iniTimeParam();
		
		// 数字垂直居中的上边距
		int val = height - getWordWidth("4", fontsize).height();
		int out = val > 0 ? (val + 1) / 2 : 0;
		
		int val1 = height - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
		int val2 = height - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
		// “星期”文字的上边距
		int out2 = val1 > 0 ? (val1 + 1) / 2 : 0;
		// 星期数字的上边距
		int out1 = val2 > 0 ? val2 / 2 : 0;
		
		if(timeDate == 0){
			// Only the time units and 星期 are measured, so out3 is taken over those characters
			// alone.
			int val3 = height - getWordWidth("时分秒星期", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			// 星期
			drawTextWeek(noDigitalCanvas, "星期", 0, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", 0, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// x becomes the ink right edge of 星期 drawn at 0; the weekday character starts 2 pixels
			// after it.
			int x = getWordWidth("星期", FONTSIZE).width() + 0 + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, x + zoneX + 2, zoneY + out1 + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, out1 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时
			x += getWordWidth("六", FONTSIZE).width() + getWordWidth("六", FONTSIZE).left;
			// Two digit slots of gap follow the weekday character before the hour.
			x += charWidth*2;
			// digitY is declared only once the number row begins, since the week part uses its own
			// margins.
			int digitY = zoneY + out;
			saveTimeParam(TIME_HOUR, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, out3 + extra3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, out3 + extra3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, zoneX + x, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, secondStr, x, out3 + extra4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, secondStr, x, out3 + extra4, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else if(timeDate == 1){
			getWordWidth("-", FONTSIZE).height();
			getWordWidth("4", fontsize).height();
			// 星期
			drawTextWeek(noDigitalCanvas, "星期", 0, out2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", 0, out2, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = getWordWidth("星期", FONTSIZE).width() + 0 + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, x + zoneX + 2, out1 + zoneY + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, out1 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			int val4 = height - getWordWidth(":", FONTSIZE).height();
			int out4 = val4 > 0 ? (val4 + 1) / 2 : 0;
			// 时
			x += charWidth*2 + getWordWidth("4", fontsize).width() * 2;
			int digitY = zoneY + out;
			// The hour x computed above adds two digit slots plus two ink widths of the digit 4,
			// the latter without its left bearing.
			saveTimeParam(TIME_HOUR, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else{
			// Label tops in the slash format are centred on the height of 星期, not on the slash.
			int val3 = height - getWordWidth("星期", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			int val4 = height - getWordWidth(":", FONTSIZE).height();
			int out4 = val4 > 0 ? (val4 + 1) / 2 : 0;
			// 星期
			drawTextWeek(noDigitalCanvas, "星期", 0, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", 0, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = getWordWidth("星期", FONTSIZE).width() + 0 + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, x + zoneX + 2, zoneY + out1 + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, out1 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时
			x += getWordWidth("六", FONTSIZE).width() + getWordWidth("六", FONTSIZE).left;
			// One digit slot separates the weekday character from the hour in the slash format.
			x += charWidth;
			int digitY = zoneY + out;
			saveTimeParam(TIME_HOUR, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, out4, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}
	
	// 5、年月日 / 星期 / 时分秒（三行）
	private void drawDateWeekTime_many(){
		// Three stacked rows: date, then the week centred under it, then the time centred under
		// it; all numbers keep the same digit-slot rules as the one-row layouts.
		Time mTime = new Time();
		mTime.setToNow();
		
		int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = {"","日","一","二","三","四","五","六"};
		
		Canvas noDigitalCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas digitalCanvas = new Canvas(timetitleUrl.digitalBmp);
		
		int height = noDigitalCanvas.getHeight();

		// “年”与“月”对齐
		int extra1 = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
		// “年”与“日”对齐
		int extra2 = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
		// “时”与“分”对齐
		int extra3 = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
		// “时”与“秒”对齐
		int extra4 = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
		getWordWidth("年月日", FONTSIZE).height();
		int dateBottom = getWordWidth("年月日", FONTSIZE).bottom;
		getWordWidth("星期六", FONTSIZE).height();
		int weekBottom = getWordWidth("星期六", FONTSIZE).bottom;
		
		int dateWidth;
		int timeWidth;
		// The dash sample here measures the time with dashes too, and any timeDate other than 1
		// and 2 uses the label-string samples.
		if(timeDate == 1){
			dateWidth = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
			timeWidth = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
		}else if(timeDate != 2){
			dateWidth = getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).width() + getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).left;
			timeWidth = getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).width() + getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).left;
		}else{
			dateWidth = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
			timeWidth = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
		}
		// 星期、时间相对日期居中
		int weekOffset = (dateWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth("星期四", FONTSIZE).left)) / 2;
		// timeOffset centres the time row under the date row: a date 100 wide and a time 80 wide
		// give 10. Either offset goes negative when its row is wider than the date.
		int timeOffset = (dateWidth - timeWidth) / 2;
		
		int zoneX = timeUrl.getZone_x();
		int zoneY = timeUrl.getZone_y();
		
		iniTimeParam();
		
		// The zone is split into three rows of height/3, and every margin below centres text
		// within one row rather than the whole zone.
		int digitHeight = getWordWidth("4", fontsize).height();
		// 每行的高度
		int rowHeight = height / 3;
		int val = rowHeight - digitHeight;
		// height 50 gives rowHeight 16; with a digit 11 high, val is 5 and out 3.
		int out = val > 0 ? (val + 1) / 2 : 0;
		
		// Week heights include the ink below the baseline and are centred within one row.
		int val1 = rowHeight - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
		int val2 = rowHeight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
		int out2 = val1 > 0 ? val1 / 2 : 0;
		int out1 = val2 > 0 ? val2 / 2 : 0;

		if(timeDate == 0){
			// The label margin is taken over all unit characters against one row's height.
			int val3 = rowHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			// The date row is the first row, so its numbers need no row offset beyond out.
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, digitY + resetTime);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			x += getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			x += getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, dayStr, x, out3 + extra2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, dayStr, x, out3 + extra2, timeUrl.getTextTimeColour(), FONTSIZE);
			// 星期
			int weekTextY = out2 + rowHeight;
			int weekDigitY = out1 + rowHeight;
			// The second row starts at rowHeight, and 星期 starts at weekOffset so the week text is
			// centred under the date.
			drawTextWeek(noDigitalCanvas, "星期", weekOffset, weekTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", weekOffset, weekTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// x is reset for the week row, measured from weekOffset rather than continued from the
			// date row.
			x = weekOffset + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, x + zoneX + 2, zoneY + weekDigitY + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, weekDigitY + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			getWordWidth("六", FONTSIZE).width();
			int sixLeft = getWordWidth("六", FONTSIZE).left;
			// 时
			int timeTop = height * 2 / 3;
			// The third row starts at height*2/3, which can differ from 2*rowHeight: height 50
			// gives rowHeight 16 but a third row at 33.
			int timeTextY = out3 + timeTop;
			int timeDigitY = out + timeTop;
			int timeY = timeDigitY + zoneY;
			// The hour starts at timeOffset rather than 0, and each later x in this row builds on
			// it.
			saveTimeParam(TIME_HOUR, timeOffset + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), timeOffset, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// x restarts here because it was last left at the week position.
			x = timeOffset + charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, timeTextY + extra3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, timeTextY + extra3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, x + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, secondStr, x, timeTextY + extra4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, secondStr, x, timeTextY + extra4, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else if(timeDate == 1){
			int val3 = rowHeight - getWordWidth("-", FONTSIZE).height();
			int out3;
			if(val3 > 0){
				// The dash top uses one row's free height, floored, plus half a digit height.
				out3 = val3 / 2 + getWordWidth("4", fontsize).height() / 2;
			}else{
				out3 = getWordWidth("4", fontsize).height() / 2 + 0;
			}
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, resetTime + digitY);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			// 月
			x += charWidth;
			saveTimeParam(TIME_MONTH, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), fontsize);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			drawText(digitalCanvas, monthStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			// 日
			x += charWidth;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), fontsize);
			// 星期
			int weekTextY = out2 + rowHeight;
			int weekDigitY = out1 + rowHeight;
			drawTextWeek(noDigitalCanvas, "星期", weekOffset, weekTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", weekOffset, weekTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			x = weekOffset + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, x + zoneX + 2, weekDigitY + zoneY + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, weekDigitY + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时
			int colonHeight = getWordWidth(":", FONTSIZE).height();
			// Colon top within the third row, rounding up: rowHeight 16 and a colon 8 high give 4,
			// then timeTop is added.
			int out4 = rowHeight - colonHeight > 0 ? (rowHeight - colonHeight + 1) / 2 : 0;
			int timeTop = height * 2 / 3;
			int timeTextY = out4 + timeTop;
			int timeDigitY = out + timeTop;
			int timeY = timeDigitY + zoneY;
			saveTimeParam(TIME_HOUR, timeOffset + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), timeOffset, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x = timeOffset + charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, x + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else{
			// Slash tops are centred against one row's height, as are the other margins in this
			// layout.
			int val3 = rowHeight - getWordWidth("///", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, resetTime + digitY);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			x += getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			x += getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// 星期
			int weekTextY = out3 + rowHeight;
			// In the slash format 星期 reuses out3, the slash margin, as its top inside the second
			// row.
			int weekDigitY = out1 + rowHeight;
			drawTextWeek(noDigitalCanvas, "星期", weekOffset, weekTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", weekOffset, weekTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			x = weekOffset + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, x + zoneX + 2, zoneY + weekDigitY + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, weekDigitY + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时
			int colonHeight = getWordWidth(":", FONTSIZE).height();
			int out4 = rowHeight - colonHeight > 0 ? (rowHeight - colonHeight + 1) / 2 : 0;
			int timeTop = height * 2 / 3;
			int timeTextY = out4 + timeTop;
			int timeDigitY = out + timeTop;
			int timeY = timeDigitY + zoneY;
			saveTimeParam(TIME_HOUR, timeOffset + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), timeOffset, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x = timeOffset + charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, x + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}
	// 6、年月日 / 星期（两行）
	private void drawDateWeek_many(){
		// Two stacked rows: date on top and the week centred under it; no time fields are placed,
		// so their enable flags stay at 1.
		Time mTime = new Time();
		mTime.setToNow();
		
		int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = {"","日","一","二","三","四","五","六"};
		
		Canvas noDigitalCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas digitalCanvas = new Canvas(timetitleUrl.digitalBmp);
		
		int height = noDigitalCanvas.getHeight();

		// “年”与“月”对齐
		int extra1 = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
		// “年”与“日”对齐
		int extra2 = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
		getWordWidth("时", FONTSIZE).height();
		getWordWidth("分", FONTSIZE).height();
		getWordWidth("时", FONTSIZE).height();
		getWordWidth("秒", FONTSIZE).height();
		getWordWidth("年月日", FONTSIZE).height();
		int dateBottom = getWordWidth("年月日", FONTSIZE).bottom;
		getWordWidth("星期六", FONTSIZE).height();
		int weekBottom = getWordWidth("星期六", FONTSIZE).bottom;
		
		int dateWidth;
		int timeWidth;
		if(timeDate == 1){
			dateWidth = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
			timeWidth = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
		}else if(timeDate == 2){
			dateWidth = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
			timeWidth = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
		}else{
			dateWidth = getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).width() + getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).left;
			timeWidth = getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).width() + getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).left;
		}
		// 星期相对日期居中
		int weekOffset = (dateWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth("星期四", FONTSIZE).left)) / 2;
		int timeOffset = (dateWidth - timeWidth) / 2;
		
		int zoneX = timeUrl.getZone_x();
		int zoneY = timeUrl.getZone_y();
		
		iniTimeParam();
		
		// The zone is split into two rows of height/2, and the margins centre within one row.
		int digitHeight = getWordWidth("4", fontsize).height();
		// 每行的高度
		int rowHeight = height / 2;
		int val = rowHeight - digitHeight;
		// height 40 gives rowHeight 20; with a digit 11 high, val is 9 and out 5.
		int out = val > 0 ? (val + 1) / 2 : 0;
		
		int val1 = rowHeight - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
		int val2 = rowHeight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
		int out2 = val1 > 0 ? val1 / 2 : 0;
		int out1 = val2 > 0 ? val2 / 2 : 0;
			
		if(timeDate == 0){
			// The label margin uses one row's height and every unit character, including those of
			// the time.
			int val3 = rowHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, digitY + resetTime);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			x += getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			x += getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, dayStr, x, out3 + extra2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, dayStr, x, out3 + extra2, timeUrl.getTextTimeColour(), FONTSIZE);
			// 星期
			int weekDigitY = out1 + rowHeight;
			// Both week tops are offset by rowHeight so they fall in the second row, starting at
			// 20 for a zone 40 high.
			int weekTextY = out2 + rowHeight;
			drawTextWeek(noDigitalCanvas, "星期", weekOffset, weekTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", weekOffset, weekTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			x = weekOffset + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zoneX + x + 2, zoneY + weekDigitY + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, weekDigitY + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else if(timeDate == 1){
			int val3 = rowHeight - getWordWidth("-", FONTSIZE).height();
			int out3;
			if(val3 > 0){
				// Dash top within the first row: half the free row height, floored, plus half a
				// digit height.
				out3 = val3 / 2 + getWordWidth("4", fontsize).height() / 2;
			}else{
				out3 = getWordWidth("4", fontsize).height() / 2 + 0;
			}
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, digitY + resetTime);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			// 月
			x += charWidth;
			saveTimeParam(TIME_MONTH, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), fontsize);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			drawText(digitalCanvas, monthStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			// 日
			x += charWidth;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), fontsize);
			// 星期
			int weekDigitY = out1 + rowHeight;
			int weekTextY = out2 + rowHeight;
			drawTextWeek(noDigitalCanvas, "星期", weekOffset, weekTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", weekOffset, weekTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			x = weekOffset + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zoneX + x + 2, zoneY + weekDigitY + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, weekDigitY + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else{
			// Slash tops are centred against one row's height; out3 is reused for 星期 in the second
			// row.
			int val3 = rowHeight - getWordWidth("///", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, digitY + resetTime);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			x += getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			x += getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// 星期
			int weekDigitY = out1 + rowHeight;
			int weekTextY = out3 + rowHeight;
			drawTextWeek(noDigitalCanvas, "星期", weekOffset, weekTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", weekOffset, weekTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			x = weekOffset + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, zoneX + x + 2, zoneY + weekDigitY + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, weekDigitY + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}
	
	// 7、年月日 / 时分秒（两行）
	private void drawDateTime_many(){
		// Two stacked rows: date on top and the time centred under it with timeOffset; the week
		// enable flag stays at 1.
		Time mTime = new Time();
		mTime.setToNow();
		
		Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = {"","日","一","二","三","四","五","六"};
		
		Canvas noDigitalCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas digitalCanvas = new Canvas(timetitleUrl.digitalBmp);
		
		int height = noDigitalCanvas.getHeight();

		// “年”与“月”对齐
		int extra1 = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
		// “年”与“日”对齐
		int extra2 = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
		// “时”与“分”对齐
		int extra3 = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
		// “时”与“秒”对齐
		int extra4 = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
		getWordWidth("年月日", FONTSIZE).height();
		int dateBottom = getWordWidth("年月日", FONTSIZE).bottom;
		getWordWidth("星期六", FONTSIZE).height();
		int weekBottom = getWordWidth("星期六", FONTSIZE).bottom;
		
		int dateWidth;
		int timeWidth;
		if(timeDate == 1){
			dateWidth = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
			timeWidth = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
		}else if(timeDate == 2){
			dateWidth = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
			timeWidth = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
		}else{
			dateWidth = getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).width() + getWordWidth("0000"+yearStr+"00"+monthStr+"00"+dayStr, FONTSIZE).left;
			timeWidth = getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).width() + getWordWidth("00"+hourStr+"00"+minuteStr+"00"+secondStr, FONTSIZE).left;
		}
		int weekOffset = (dateWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth("星期四", FONTSIZE).left)) / 2;
		// 时间相对日期居中
		int timeOffset = (dateWidth - timeWidth) / 2;
		
		int zoneX = timeUrl.getZone_x();
		int zoneY = timeUrl.getZone_y();
		
		iniTimeParam();
		
		// Rows are height/2 tall, with the time row starting at rowHeight.
		int digitHeight = getWordWidth("4", fontsize).height();
		// 每行的高度
		int rowHeight = height / 2;
		int val = rowHeight - digitHeight;
		int out = val > 0 ? (val + 1) / 2 : 0;
		
		int weekHeight = getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom;
		int weekDayHeight = getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom;
			
		// The label margin is taken over all unit characters against one row's height.
		if(timeDate == 0){
			int val3 = rowHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, digitY + resetTime);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			x += getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			x += getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, dayStr, x, extra2 + out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, dayStr, x, extra2 + out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时
			int timeTextY = out3 + rowHeight;
			// The time row reuses the digit margin out shifted down by one row.
			int timeDigitY = out + rowHeight;
			int timeY = timeDigitY + zoneY;
			saveTimeParam(TIME_HOUR, timeOffset + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), timeOffset, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// The hour label follows two digit slots after timeOffset, where the hour digits were
			// drawn.
			x = charWidth*2 + timeOffset;
			drawText(noDigitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// After the minute digits this branch advances by two ink widths of 4 including its
			// left bearing, not two digit slots, before the minute label.
			x += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
			drawText(noDigitalCanvas, minuteStr, x, timeTextY + extra3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, timeTextY + extra3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, zoneX + x, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, secondStr, x, timeTextY + extra4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, secondStr, x, timeTextY + extra4, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else if(timeDate == 1){
			int val3 = rowHeight - getWordWidth("-", FONTSIZE).height();
			int out3;
			if(val3 > 0){
				// Half the free row height rounds up here before half a digit height is added.
				out3 = (val3 + 1) / 2 + getWordWidth("4", fontsize).height() / 2;
			}else{
				out3 = getWordWidth("4", fontsize).height() / 2 + 0;
			}
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, resetTime + digitY);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			// 月
			x += charWidth;
			saveTimeParam(TIME_MONTH, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), fontsize);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			drawText(digitalCanvas, monthStr, x, out3, timeUrl.getTextTimeColour(), fontsize);
			// 日
			x += charWidth;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), fontsize);
			// 时
			int colonHeight = getWordWidth(":", FONTSIZE).height();
			// Colon top inside the second row, rounding down: rowHeight 16 and a colon 8 high give
			// 4, then 20 after the row offset.
			int timeTextY = (rowHeight - colonHeight > 0 ? (rowHeight - colonHeight) / 2 : 0) + rowHeight;
			int timeDigitY = out + rowHeight;
			int timeY = timeDigitY + zoneY;
			saveTimeParam(TIME_HOUR, timeOffset + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), timeOffset, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x = charWidth*2 + timeOffset;
			drawText(noDigitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, zoneX + x, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else{
			int val3 = rowHeight - getWordWidth("///", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			int digitY = out + zoneY;
			// 年
			saveTimeParam(TIME_YEAR, zoneX + 0, resetTime + digitY);
			drawText(digitalCanvas, String.valueOf(mTime.year), 0, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = charWidth*4 + 0;
			drawText(noDigitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, yearStr, x, out3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 月
			x += getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_MONTH, x + zoneX, resetTime + digitY);
			drawText(digitalCanvas, String.format("%02d", mTime.month+1), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, monthStr, x, out3 + extra1, timeUrl.getTextTimeColour(), FONTSIZE);
			// 日
			x += getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
			saveTimeParam(TIME_DAY, x + zoneX, digitY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.monthDay), x, out + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时
			int colonHeight = getWordWidth(":", FONTSIZE).height();
			// Same colon placement with half pixels rounded up.
			int timeTextY = (rowHeight - colonHeight > 0 ? (rowHeight - colonHeight + 1) / 2 : 0) + rowHeight;
			int timeDigitY = out + rowHeight;
			int timeY = timeDigitY + zoneY;
			saveTimeParam(TIME_HOUR, timeOffset + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), timeOffset, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x = timeOffset + charWidth*2;
			drawText(noDigitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += charWidth*2;
			drawText(noDigitalCanvas, minuteStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, zoneX + x, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}
	// 8、星期 / 时分秒（两行）
	private void drawWeekTime_many(){
		// Two stacked rows: week on top and time below, starting at x 0; year, month and day
		// enable flags stay at 1.
		Time mTime = new Time();
		mTime.setToNow();
		
		int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] week = {"","日","一","二","三","四","五","六"};
		
		Canvas noDigitalCanvas = new Canvas(timetitleUrl.noDigitalBmp);
		Canvas digitalCanvas = new Canvas(timetitleUrl.digitalBmp);
		
		int height = noDigitalCanvas.getHeight();

		getWordWidth("年", FONTSIZE).height();
		getWordWidth("月", FONTSIZE).height();
		getWordWidth("年", FONTSIZE).height();
		getWordWidth("日", FONTSIZE).height();
		// “时”与“分”对齐
		int extra3 = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
		// “时”与“秒”对齐
		int extra4 = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
		getWordWidth("年月日", FONTSIZE).height();
		int dateBottom = getWordWidth("年月日", FONTSIZE).bottom;
		getWordWidth("星期六", FONTSIZE).height();
		int weekBottom = getWordWidth("星期六", FONTSIZE).bottom;
		
		int dateWidth;
		int timeWidth;
		if(timeDate == 1){
			// All width samples here use pairs of 4 instead of zeros, both separator formats
			// measure 44-44-44, and weekOffset below centres the week on the time width since this
			// layout has no date row.
			dateWidth = getWordWidth("44-44-44", fontsize).width() + getWordWidth("44-44-44", fontsize).left;
			timeWidth = getWordWidth("44-44-44", fontsize).width() + getWordWidth("44-44-44", fontsize).left;
		}else if(timeDate == 2){
			dateWidth = getWordWidth("44-44-44", fontsize).width() + getWordWidth("44-44-44", fontsize).left;
			timeWidth = getWordWidth("44-44-44", fontsize).width() + getWordWidth("44-44-44", fontsize).left;
		}else{
			dateWidth = getWordWidth("44"+yearStr+"44"+monthStr+"44"+dayStr, FONTSIZE).width() + getWordWidth("44"+yearStr+"44"+monthStr+"44"+dayStr, FONTSIZE).left;
			timeWidth = getWordWidth("44"+hourStr+"44"+minuteStr+"44"+secondStr, FONTSIZE).width() + getWordWidth("44"+hourStr+"44"+minuteStr+"44"+secondStr, FONTSIZE).left;
		}
		// 星期相对时间居中
		int weekOffset = (timeWidth - (getWordWidth("星期四", FONTSIZE).width() + getWordWidth("星期四", FONTSIZE).left)) / 2;
		int timeOffset = (dateWidth - timeWidth) / 2;
		
		int zoneX = timeUrl.getZone_x();
		int zoneY = timeUrl.getZone_y();
		
		iniTimeParam();
		
		// The zone splits into two rows of height/2: the week in the top row and the time in the
		// bottom one.
		int digitHeight = getWordWidth("4", fontsize).height();
		// 每行的高度
		int rowHeight = height / 2;
		int val = rowHeight - digitHeight;
		int out = val > 0 ? (val + 1) / 2 : 0;
		
		int val1 = rowHeight - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
		int val2 = rowHeight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
		int out2 = val1 > 0 ? val1 / 2 : 0;
		int out1 = val2 > 0 ? val2 / 2 : 0;
			
		if(timeDate == 0){
			int val3 = rowHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
			int out3 = val3 > 0 ? val3 / 2 : 0;
			// 星期
			drawTextWeek(noDigitalCanvas, "星期", weekOffset, out2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", weekOffset, out2, timeUrl.getTextTimeColour(), FONTSIZE);
			// The week row sits in the top half, so its tops need no row offset.
			int x = weekOffset + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, x + zoneX + 2, zoneY + out1 + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, out1 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			getWordWidth("六", FONTSIZE).width();
			int sixLeft = getWordWidth("六", FONTSIZE).left;
			// 时
			int timeTextY = out3 + rowHeight;
			int timeDigitY = out + rowHeight;
			int timeY = zoneY + timeDigitY;
			// In this layout the hour starts at x 0 rather than at a centring offset.
			saveTimeParam(TIME_HOUR, zoneX + 0, resetTime + timeY);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), 0, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// Number advances use two ink widths of 4 plus its left bearing instead of charWidth
			// slots.
			x = (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2 + 0;
			drawText(noDigitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, resetTime + timeY);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
			drawText(noDigitalCanvas, minuteStr, x, timeTextY + extra3, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, timeTextY + extra3, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, zoneX + x, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
			drawText(noDigitalCanvas, secondStr, x, timeTextY + extra4, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, secondStr, x, timeTextY + extra4, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else if(timeDate == 1){
			// 星期
			drawTextWeek(noDigitalCanvas, "星期", weekOffset, out2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", weekOffset, out2, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = weekOffset + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, x + zoneX + 2, out1 + zoneY + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, out1 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时
			int val4 = rowHeight - getWordWidth(":", FONTSIZE).height();
			// Colon top within the second row, rounding up, then shifted down by rowHeight.
			int timeTextY = (val4 > 0 ? (val4 + 1) / 2 : 0) + rowHeight;
			int timeDigitY = out + rowHeight;
			int timeY = zoneY + timeDigitY;
			saveTimeParam(TIME_HOUR, zoneX + 0, resetTime + timeY);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), 0, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			// The hour label follows the two hour digits measured with the digit 4.
			x = (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2 + 0;
			drawText(noDigitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, resetTime + timeY);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
			drawText(noDigitalCanvas, minuteStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, x + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			
		}else{
			// 星期
			drawTextWeek(noDigitalCanvas, "星期", weekOffset, out2, timeUrl.getTextTimeColour(), FONTSIZE);
			drawTextWeek(digitalCanvas, "星期", weekOffset, out2, timeUrl.getTextTimeColour(), FONTSIZE);
			int x = weekOffset + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
			saveTimeParam(TIME_WEEK, x + zoneX + 2, zoneY + out1 + resetTime_xing);
			drawTextWeek(digitalCanvas, week[today], x + 2, out1 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
			// 时
			int val4 = rowHeight - getWordWidth(":", FONTSIZE).height();
			int timeTextY = (val4 > 0 ? (val4 + 1) / 2 : 0) + rowHeight;
			int timeDigitY = out + rowHeight;
			int timeY = zoneY + timeDigitY;
			saveTimeParam(TIME_HOUR, zoneX + 0, resetTime + timeY);
			drawText(digitalCanvas, String.format("%02d", mTime.hour), 0, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x = (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2 + 0;
			drawText(noDigitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, hourStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 分
			x += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_MINUTE, x + zoneX, resetTime + timeY);
			drawText(digitalCanvas, String.format("%02d", mTime.minute), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
			x += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
			drawText(noDigitalCanvas, minuteStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			drawText(digitalCanvas, minuteStr, x, timeTextY, timeUrl.getTextTimeColour(), FONTSIZE);
			// 秒
			x += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
			saveTimeParam(TIME_SECOND, x + zoneX, timeY + resetTime);
			drawText(digitalCanvas, String.format("%02d", mTime.second), x, timeDigitY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
		}
	}
	
	/********************************************************************************************************/
	// 各参数变化函数
	/********************************************************************************************************/
	private void iniTimeParam() {
		// Sets every enable flag to 1. saveTimeParam sets a field's flag to 0 when it stores that
		// field's position, so after a layout the 0 flags mark exactly the fields placed.
		timeUrl.setYear_en(1);
		timeUrl.setMonth_en(1);
		timeUrl.setDay_en(1);
		timeUrl.setWeek_en(1);
		timeUrl.setHour_en(1);
		timeUrl.setMi_en(1);
		timeUrl.setSecond_en(1);
	}
	
	/** 存储数据 */
	private void saveTimeParam(int type, int x, int y) {
		// maxY keeps a number's top at least one digit height above the screen bottom: screen
		// height 32 and digits 12 high give 20, so y 25 becomes 20 and y -3 becomes 0.
		int maxY = MyApp.screenUrl.screenHeight - getWordWidth("0123456789", fontsize).height();
		//查看是否超过当前屏幕
		if(y < 0){
			y = 0;
		}
		// x is only clamped at 0; no upper bound on x applies here.
		if(x < 0){
			x = 0;
		}
		if(y > maxY){
			y = maxY;
		}
		// Each case sets its enable flag to 0 and stores the clamped screen position together with
		// a colour.
		switch (type) {
		case TIME_YEAR:
			timeUrl.setYear_en(0);
			timeUrl.setYear_x(x);
			timeUrl.setYear_y(y);
			// With grayLevel above 1 the stored colour is the text colour, otherwise the number
			// colour; grayLevel 1 stores getNumberTimeColour. The same rule repeats in every case.
			if(MyApp.screenUrl.grayLevel > 1){
				timeUrl.setYear_c(timeUrl.getTextTimeColour());
			}else{
				timeUrl.setYear_c(timeUrl.getNumberTimeColour());
			}
			break;
		case TIME_MONTH:
			timeUrl.setMonth_en(0);
			timeUrl.setMonth_x(x);
			timeUrl.setMonth_y(y);
			if(MyApp.screenUrl.grayLevel > 1){
				timeUrl.setMonth_c(timeUrl.getTextTimeColour());
			}else{
				timeUrl.setMonth_c(timeUrl.getNumberTimeColour());
			}
			break;
		case TIME_DAY:
			timeUrl.setDay_en(0);
			timeUrl.setDay_x(x);
			timeUrl.setDay_y(y);
			if(MyApp.screenUrl.grayLevel > 1){
				timeUrl.setDay_c(timeUrl.getTextTimeColour());
			}else{
				timeUrl.setDay_c(timeUrl.getNumberTimeColour());
			}
			break;
		case TIME_WEEK:
			timeUrl.setWeek_en(0);
			timeUrl.setWeek_x(x);
			timeUrl.setWeek_y(y);
			if(MyApp.screenUrl.grayLevel > 1){
				timeUrl.setWeek_c(timeUrl.getTextTimeColour());
			}else{
				timeUrl.setWeek_c(timeUrl.getNumberTimeColour());
			}
			break;
		case TIME_HOUR:
			timeUrl.setHour_en(0);
			timeUrl.setHour_x(x);
			timeUrl.setHour_y(y);
			if(MyApp.screenUrl.grayLevel > 1){
				timeUrl.setHour_c(timeUrl.getTextTimeColour());
			}else{
				timeUrl.setHour_c(timeUrl.getNumberTimeColour());
			}
			break;
		case TIME_MINUTE:
			timeUrl.setMi_en(0);
			timeUrl.setMi_x(x);
			timeUrl.setMi_y(y);
			if(MyApp.screenUrl.grayLevel > 1){
				timeUrl.setMi_c(timeUrl.getTextTimeColour());
			}else{
				timeUrl.setMi_c(timeUrl.getNumberTimeColour());
			}
			break;
		case TIME_SECOND:
			timeUrl.setSecond_en(0);
			timeUrl.setSecond_x(x);
			timeUrl.setSecond_y(y);
			if(MyApp.screenUrl.grayLevel > 1){
				timeUrl.setSecond_c(timeUrl.getTextTimeColour());
			}else{
				timeUrl.setSecond_c(timeUrl.getNumberTimeColour());
			}
			break;
		}
	}
	
	/********************************************************************************************************/
	// 绘图函数
	/********************************************************************************************************/
	/**
	 * 在画布上绘制指定的文本内容
	 * @param canvas 画布
	 * @param mString 文本内容
	 * @param x 横坐标
	 * @param y 文字上边的纵坐标
	 * @param colour 颜色
	 * @param size 字号
	 */
	public static void drawText(Canvas canvas, String mString, int x, int y, int colour, int size){
		// Shares MyApp.mPaint with every other caller, so the colour and size set here stay on it
		// afterwards.
		Paint mPaint = MyApp.mPaint;
		mPaint.setColor(colour);
		mPaint.setTextSize(size);
		// y is the top of the text: the baseline is y plus the string's own ink height, so a
		// string 12 high drawn at y 3 gets baseline 15, and ink below the baseline extends past
		// that.
		canvas.drawText(mString, x, y + getWordWidth(mString, size).height(), mPaint);
	}
	
	/**
	 * 在画布上绘制星期文本，基线按“星期”的高度计算
	 * @param canvas 画布
	 * @param mString 文本内容
	 * @param x 横坐标
	 * @param y 文字上边的纵坐标
	 * @param colour 颜色
	 * @param size 字号
	 */
	public static void drawTextWeek(Canvas canvas, String mString, int x, int y, int colour, int size){
		Paint mPaint = MyApp.mPaint;
		mPaint.setColor(colour);
		mPaint.setTextSize(size);
		// The baseline uses the height of 星期 for any string, so 星期 and a weekday character drawn
		// at one y share a baseline even when their own heights differ.
		canvas.drawText(mString, x, y + getWordWidth("星期", size).height(), mPaint);
	}
	
	/**
	 * 取得指定字号的文字边界
	 * @param word 文字
	 * @param size 字号
	 * @return 文字边界	矩形对象
	 */
	public static Rect getWordWidth(String word, int size){
		Paint mPaint = MyApp.mPaint;
		// Sets the text size on the shared paint as a side effect; drawText and drawTextWeek call
		// this with the size they just set, so the paint keeps that size.
		mPaint.setTextSize(size);
		Rect rect = new Rect();
		// getTextBounds gives the ink box relative to the drawing origin on the baseline, so top
		// is negative and left can be non-zero; a new Rect is returned on each call.
		mPaint.getTextBounds(word, 0, word.length(), rect);
		return rect;
	}
}
