/*
 * Draws today's lunar date into a layout zone and records where each piece went. The pieces are
 * the cyclical year text, the month and day, and the solar-term text. refreshLunarUI is the entry
 * point: it reallocates the zone's two bitmaps and calls drawLunartoZone, which picks a one-, two-
 * or three-row layout from getHangShu(). Each layout draws identical text onto both bitmaps and
 * stores each piece's position, enable flag and color on the shared LunarUrl3 record. The bordered
 * bitmap is then copied onto the screen-wide preview bitmap held in MyApp.screenUrl.
 */
package wlp.zz.wlp_led_app.data.lunar;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

import java.util.Calendar;

import wlp.zz.wlp_led_app.sql3.db3.LunarUrl3;
import wlp.zz.wlp_led_app.util.CalendarUtil;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SolarTermsUtil;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowLunarImageNew3 {

	private ImageView previewImage = null;
	private String year, mouth, day;
	private String jieQI;
	/**
	 * Only valid after drawLunartoZone copies getLunar_WordLibSize() into it; every layout and
	 * measurement reads it.
	 */
	private int FONTSIZE = 0;
	/**
	 * Selectors for saveTimeParam that choose which group of LunarUrl3 setters (tg, nl or jq) is
	 * written.
	 */
	final int LUNAR_TG = 0;
	final int LUNAR_NL = 1;
	final int LUNAR_JQ = 2;

	private LunarUrl3 lunarUrl3;
	private LunartitleUrl lunartitleUrl;
	private AssetManager mgr;

	public ShowLunarImageNew3(ImageView previewImage,LunarUrl3 lunarUrl3,
							  LunartitleUrl lunartitleUrl, AssetManager mgr) {
		super();
		this.previewImage = previewImage;
		this.lunarUrl3 = lunarUrl3;
		this.lunartitleUrl = lunartitleUrl;
		this.mgr = mgr;
	}

	/**
	 * Must be called to produce any output; the constructor only stores references.
	 */
	public void refreshLunarUI() {
		int wid = lunarUrl3.getWidth().intValue();
		int hei = lunarUrl3.getHeight().intValue();
		// The preview bitmap is screen-sized, created lazily and shared, so earlier content
		// outside this zone is kept.
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Config.ARGB_8888);
		}
		// noDigitalBmp is recycled only when a live digitalBmp existed, so both bitmaps are
		// released together.
		if (lunartitleUrl.digitalBmp != null && !lunartitleUrl.digitalBmp.isRecycled()) {
			lunartitleUrl.digitalBmp.recycle();
			lunartitleUrl.digitalBmp = null;
			if (lunartitleUrl.noDigitalBmp != null)
				lunartitleUrl.noDigitalBmp.recycle();
			lunartitleUrl.noDigitalBmp = null;
		}
		// Both bitmaps match the zone size, so the layouts draw in zone-local coordinates starting
		// at 0,0.
		lunartitleUrl.digitalBmp = Bitmap.createBitmap(lunarUrl3.getWidth().intValue(), lunarUrl3.getHeight().intValue(), Config.ARGB_8888);
		lunartitleUrl.noDigitalBmp = Bitmap.createBitmap(lunarUrl3.getWidth().intValue(), lunarUrl3.getHeight().intValue(), Config.ARGB_8888);
		// Has to follow the allocation above, because every layout builds its Canvas objects on
		// these bitmaps.
		drawLunartoZone();
		Canvas textCanvas = new Canvas(MyApp.screenUrl.previewBmp);
		// Only digitalBmp goes to SuanSum.setBitmapBorder, after the text is drawn, so
		// noDigitalBmp keeps just the text.
		Canvas drawCanvas = new Canvas(lunartitleUrl.digitalBmp);
		SuanSum.setBitmapBorder(drawCanvas);
		try {
			// Pastes the zone at its screen offset; any exception is printed and then ignored.
			textCanvas.drawBitmap(lunartitleUrl.digitalBmp, lunarUrl3.getZone_x().intValue(), lunarUrl3.getZone_y().intValue(), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 根据行数选择绘制方式
    private void drawLunartoZone() {
		FONTSIZE = lunarUrl3.getLunar_WordLibSize();
        Calendar calendar = Calendar.getInstance();  
        CalendarUtil lunarUtil = new CalendarUtil(calendar);  
        SolarTermsUtil gregLunar = new SolarTermsUtil(calendar);  
        this.year = lunarUtil.cyclical();
        this.mouth = lunarUtil.getMouth();
        this.day = lunarUtil.getDay();
        
        this.jieQI = gregLunar.getSolartermsMsg();
        // With no solar-term message, a fixed sample text is drawn in its place.
        if (jieQI == "") {
        	jieQI = "初八惊蛰";
		}
        Rect r = getWordWidth("年", FONTSIZE);
        int LunarLineSpace = r.height();// 阴历行间距
		// 0 selects one row, 1 selects two rows, and any other value selects three.
		if (lunarUrl3.getHangShu().intValue() == 0) {
			drawTimeToZone_single();
		} else if (lunarUrl3.getHangShu().intValue() == 1) {
			drawTimeToZone_double();
		}else {
			drawTimetoZone_three();
		}
		
	}
    
    /**
     *	单行：干支、月日、节气同一行
     *  */
    private void drawTimeToZone_single() {
		Canvas textCanvas = new Canvas(lunartitleUrl.noDigitalBmp);
		Canvas drawCanvas = new Canvas(lunartitleUrl.digitalBmp);
		int index = 0;
		// Line height is the bounds height of "年" plus its bottom offset below the baseline, for
		// example 14 + 1 = 15.
		int LunarLineSpace = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom; // 阴历行间距
		int zoneX = lunarUrl3.getZone_x();
		int zoneY = lunarUrl3.getZone_y();
		int startX = index + zoneX;
		int startY;
		//天干地支
		iniLunarParam();
		startY = (textCanvas.getHeight() - LunarLineSpace) / 2;// LUNAR_TG行
		if (startY < 0) {
			startY = 0;
		}
		// The saved positions are absolute (zoneY added), but drawing subtracts zoneY again to
		// stay bitmap-local.
		startY += zoneY;
		int _startX = index + zoneX;
		int _startY = startY;
		saveTimeParam(LUNAR_TG, _startX, _startY);
		drawText(drawCanvas, year, index, startY - zoneY, lunarUrl3.getLunarColor(),FONTSIZE);
		drawText(textCanvas, year, index, startY - zoneY, lunarUrl3.getLunarColor(), FONTSIZE);
		// Moves past the year text's right edge (width + left), then adds one "初" width as a gap.
		index += getWordWidth(year, FONTSIZE).width() + getWordWidth(year, FONTSIZE).left;
		index += getWordWidth("初", FONTSIZE).width();
		startX = index + zoneX;
		// 月份农历
		_startX = startX;
		_startY = startY;
		saveTimeParam(LUNAR_NL, _startX, _startY);
		drawText(drawCanvas, mouth + " " + day, index, startY - zoneY, lunarUrl3.getLunarColor(), FONTSIZE);
		drawText(textCanvas, mouth + " " + day, index, startY - zoneY, lunarUrl3.getLunarColor(), FONTSIZE);
		// The month/day width is measured with "六" and "初" as padding rather than a space; then 5
		// px are added.
		index += getWordWidth(mouth + "六" + day + "初", FONTSIZE).width()	+ getWordWidth(mouth + "六" + day + "初", FONTSIZE).left;
		index += 5;// 农历五个字右边留出间距
		startX = index + zoneX;
		_startX = startX;
		_startY = startY;
		saveTimeParam(LUNAR_JQ, _startX, _startY);
		drawText(textCanvas, jieQI, index, startY - zoneY, lunarUrl3.getLunarColor(), FONTSIZE);
		drawText(drawCanvas, jieQI, index, startY - zoneY, lunarUrl3.getLunarColor(), FONTSIZE);
	}

	/**
     *	两行：第一行干支和月日，第二行节气
     *  */
    private void drawTimeToZone_double() {
		Canvas textCanvas = new Canvas(lunartitleUrl.noDigitalBmp);
		Canvas drawCanvas = new Canvas(lunartitleUrl.digitalBmp);
		int index = 0;
		int LunarLineSpace = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom; // 阴历行间距
		int zoneX = lunarUrl3.getZone_x();
		int zoneY = lunarUrl3.getZone_y();
		int startX = index + zoneX;
		int startY;

		//天干地支
		iniLunarParam();
		int _LunarLineSpace = (textCanvas.getHeight() - LunarLineSpace * 2) / 3;// 阴历行间距
		if (_LunarLineSpace < 0) {
			_LunarLineSpace = 0;
		}
		startY = _LunarLineSpace + zoneY;
		int _startX, _startY;
		_startX = index + zoneX;
		_startY = startY;
		saveTimeParam(LUNAR_TG, _startX, _startY);
		drawText(drawCanvas, year, index, _LunarLineSpace, lunarUrl3.getLunarColor(),FONTSIZE);
		drawText(textCanvas, year, index, _LunarLineSpace, lunarUrl3.getLunarColor(), FONTSIZE);
		index += getWordWidth(year, FONTSIZE).width() + getWordWidth(year, FONTSIZE).left;
		index += getWordWidth("初几", FONTSIZE).width() + getWordWidth("初几", FONTSIZE).left;
		startX = index + zoneX;
		// 月份农历
		_startX = startX;
		_startY = startY;
		saveTimeParam(LUNAR_NL, _startX, _startY);
		drawText(drawCanvas, mouth + " " + day, index, _LunarLineSpace, lunarUrl3.getLunarColor(), FONTSIZE);
		drawText(textCanvas, mouth + " " + day, index, _LunarLineSpace, lunarUrl3.getLunarColor(), FONTSIZE);
		// _right marks the right end of row one plus 5 px.
		int _right = (index + getWordWidth(mouth + " " + day + "初", FONTSIZE).width()
				+ getWordWidth(mouth + " " + day + "初", FONTSIZE).left) + 5;
		// Centers a fixed-width sample inside 0.._right rather than the actual solar-term text.
		index = (_right - (getWordWidth("初八惊蛰", FONTSIZE).width()
				+ getWordWidth("初八惊蛰", FONTSIZE).left)) / 2;
		startX = index + zoneX;
		_startX = startX;
		// The saved Y is startY + line + gap, which matches the drawn row-two top plus zoneY.
		_startY = startY + LunarLineSpace + _LunarLineSpace;
		saveTimeParam(LUNAR_JQ, _startX, _startY);
		drawText(textCanvas, jieQI, index, _LunarLineSpace * 2 + LunarLineSpace, lunarUrl3.getLunarColor(),FONTSIZE);
		drawText(drawCanvas, jieQI, index, _LunarLineSpace * 2 + LunarLineSpace, lunarUrl3.getLunarColor(), FONTSIZE);
	}
    
    /**
     *	三行：干支、月日、节气各占一行
     *  */
	private void drawTimetoZone_three() {
		Canvas textCanvas = new Canvas(lunartitleUrl.noDigitalBmp);
		Canvas drawCanvas = new Canvas(lunartitleUrl.digitalBmp);
		int index = 0;
		int LunarLineSpace = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom; // 阴历行间距
		int zoneX = lunarUrl3.getZone_x();
		int zoneY = lunarUrl3.getZone_y();
		int yearWidth = getWordWidth(year, FONTSIZE).width() + getWordWidth(year, FONTSIZE).left;
		// Five "年" glyphs set the reference column width; the year and solar term are centered
		// within it.
		int manWidth = getWordWidth("年年年年年", FONTSIZE).width() + getWordWidth("年年年年年", FONTSIZE).left;
		int jieQIWidth = getWordWidth(jieQI, FONTSIZE).width() + getWordWidth(jieQI, FONTSIZE).left;

		int startX = index + zoneX;
		int startY;
		iniLunarParam();
		int _LunarLineSpace = (textCanvas.getHeight() - LunarLineSpace * 3) / 4;// 阴历行间距
		if (_LunarLineSpace < 0) {
			_LunarLineSpace = 0;
		}
		// Turns negative when the year text is wider than the reference column, which shifts it
		// left.
		int redundantLeft = (manWidth - yearWidth) / 2;
		startY = _LunarLineSpace;
		startX += redundantLeft;
		int _startX, _startY;
		_startX = startX;
		_startY = startY;
		// startY stays zone-local in this layout, so zoneY is added only when saving.
		saveTimeParam(LUNAR_TG, _startX, _startY + zoneY);
		drawText(drawCanvas, year, index + redundantLeft, _LunarLineSpace, lunarUrl3.getLunarColor(),FONTSIZE);
		drawText(textCanvas, year, index + redundantLeft, _LunarLineSpace, lunarUrl3.getLunarColor(), FONTSIZE);
		startY += LunarLineSpace + _LunarLineSpace;
		// 月份农历
		_startX = index + zoneX;
		_startY = startY;
		saveTimeParam(LUNAR_NL, _startX, _startY + zoneY);
		// Month and day stay left-aligned at 0, separated by two spaces.
		drawText(drawCanvas, mouth + "  " + day, index, startY, lunarUrl3.getLunarColor(), FONTSIZE);
		drawText(textCanvas, mouth + "  " + day, index, startY, lunarUrl3.getLunarColor(), FONTSIZE);
		startX = index + zoneX + (manWidth - jieQIWidth) / 2;
		startY += LunarLineSpace + _LunarLineSpace;
		_startX = startX;
		_startY = startY;
		saveTimeParam(LUNAR_JQ, _startX, _startY + zoneY);
		drawText(textCanvas, jieQI, index + (manWidth - jieQIWidth) / 2, _LunarLineSpace * 3 + LunarLineSpace * 2,
				lunarUrl3.getLunarColor(), FONTSIZE);
		drawText(drawCanvas, jieQI, index + (manWidth - jieQIWidth) / 2, _LunarLineSpace * 3 + LunarLineSpace * 2,
				lunarUrl3.getLunarColor(), FONTSIZE);
	}
	/**
	 * Returns the text bounds from a fresh Paint with only the size set. left may be non-zero, so
	 * callers take width() + left as the right edge.
	 */
	public static Rect getWordWidth(String str, int fontSize) {
		Paint mPaint = new Paint();
		mPaint.setTextSize(fontSize);
		mPaint.setColor(Color.RED);
		Rect rect = new Rect();
		mPaint.getTextBounds(str, 0, str.length(), rect);
		return rect;
	}

	/**
	 * Sets all three enable flags to 1 before the layout runs; saveTimeParam then sets 0 for each
	 * piece it places.
	 */
	private void iniLunarParam() {
		lunarUrl3.setLunar_tg_ea(1);
		lunarUrl3.setLunar_nl_ea(1);
		lunarUrl3.setLunar_jq_ea(1);
	}

	private void saveTimeParam(int whichone, int startX, int startY) {
		switch (whichone) {
			case LUNAR_TG:
				lunarUrl3.setLunar_tg_ea(0); // 启用
				lunarUrl3.setLunar_tg_x(startX);
				lunarUrl3.setLunar_tg_y(startY);
				// Screens with grayLevel above 1 store the lunar color; the rest store getColor().
				if (MyApp.screenUrl.grayLevel > 1) {
					lunarUrl3.setLunar_tg_c(lunarUrl3.getLunarColor());
				} else {
					lunarUrl3.setLunar_tg_c(lunarUrl3.getColor());
				}
				break;
			case LUNAR_NL:
				lunarUrl3.setLunar_nl_ea(0); // 启用
				lunarUrl3.setLunar_nl_x(startX);
				lunarUrl3.setLunar_nl_y(startY);
				if (MyApp.screenUrl.grayLevel > 1) {
					lunarUrl3.setLunar_nl_c(lunarUrl3.getLunarColor());
				} else {
					lunarUrl3.setLunar_nl_c(lunarUrl3.getColor());
				}
				break;
			case LUNAR_JQ:
				lunarUrl3.setLunar_jq_ea(0); // 启用
				lunarUrl3.setLunar_jq_x(startX);
				lunarUrl3.setLunar_jq_y(startY);
				if (MyApp.screenUrl.grayLevel > 1) {
					lunarUrl3.setLunar_jq_c(lunarUrl3.getLunarColor());
				} else {
					lunarUrl3.setLunar_jq_c(lunarUrl3.getColor());
				}
				break;
		}
	}

	/**
	 * Treats y as the top of the text and adds the bounds height to reach the baseline. It changes
	 * the color and size of the shared MyApp.mPaint, and those settings stay for later users.
	 */
	public static void drawText(Canvas canvas, String text, int x, int y, int colorValue, int TEXTSIZE2) {
		Paint mPaint = MyApp.mPaint;
		mPaint.setColor(colorValue);
		mPaint.setTextSize(TEXTSIZE2);
		canvas.drawText(text, x, y + getWordWidth(text, TEXTSIZE2).height(), mPaint);
	}
}
