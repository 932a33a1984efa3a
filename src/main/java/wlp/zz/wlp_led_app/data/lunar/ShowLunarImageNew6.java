/*
 * Renders the current Chinese lunar date (cyclical year, lunar month and day, and solar term) into
 * two zone-sized bitmaps held by the LunartitleUrl object, then copies one of them onto the shared
 * preview bitmap at the zone position. refreshLunarUI is the entry point: it rebuilds both bitmaps
 * and calls drawLunartoZone. That method fills the year/mouth/day/jieQI fields and picks a one-,
 * two- or three-row layout from getHangShu. Each layout draws identical text into both bitmaps
 * and, through iniLunarParam then saveTimeParam, writes each part's absolute position, enable flag
 * and color back into LunarUrl6.
 */
package wlp.zz.wlp_led_app.data.lunar;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

import java.util.Calendar;

import wlp.zz.wlp_led_app.sql6.db6.LunarUrl6;
import wlp.zz.wlp_led_app.util.CalendarUtil;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SolarTermsUtil;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowLunarImageNew6 {
    private AssetManager mgr;
    private ImageView previewImage=null;
    private LunarUrl6 lunarUrl;
    private LunartitleUrl lunartitleUrl;
    /**
     * Set by drawLunartoZone from getLunar_WordLibSize before any layout method measures or draws
     * with it.
     */
    private int FONTSIZE;
    /**
     * Filled by drawLunartoZone; the layout methods only read these, so they must run after it.
     */
    private String year,mouth,day,jieQI;
    /**
     * Selectors telling saveTimeParam which group of LunarUrl6 setters to write.
     */
    final int LUNAR_TG = 0; // 天干
    final int LUNAR_NL = 1; // 农历
    final int LUNAR_JQ = 2; // 节气
    public ShowLunarImageNew6(ImageView previewImage,LunarUrl6 lunar,LunartitleUrl digital,AssetManager mgr) {
        this.previewImage = previewImage;
        this.lunarUrl = lunar;
        this.lunartitleUrl = digital;

        this.mgr=mgr;
    }

    public void refreshLunarUI() {
        int lunarWidth = lunarUrl.getWidth();
        int lunarHeight = lunarUrl.getHeight();
        // The preview bitmap is screen-sized, created only once and shared through
        // MyApp.screenUrl, so this zone is painted over whatever is already on it.
        if (  MyApp.screenUrl.previewBmp==null){
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap( MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        // 释放digital相关的bitmap
        if(lunartitleUrl.digitalBmp!=null&&!lunartitleUrl.digitalBmp.isRecycled()){
            // noDigitalBmp is recycled only inside this branch; if digitalBmp is null or already
            // recycled, the old noDigitalBmp reference is simply overwritten.
            lunartitleUrl.digitalBmp.recycle();
            lunartitleUrl.digitalBmp=null;
            if(lunartitleUrl.noDigitalBmp!=null){
                lunartitleUrl.noDigitalBmp.recycle();
            }
            lunartitleUrl.noDigitalBmp=null;
        }
        // 生成digital相关的bitmap
        lunartitleUrl.digitalBmp = Bitmap.createBitmap(lunarUrl.getWidth(), lunarUrl.getHeight(), Bitmap.Config.ARGB_8888);
        lunartitleUrl.noDigitalBmp = Bitmap.createBitmap(lunarUrl.getWidth(), lunarUrl.getHeight(), Bitmap.Config.ARGB_8888);
        drawLunartoZone();
        Canvas canvas = new Canvas( MyApp.screenUrl.previewBmp);
        Canvas canvas1 = new Canvas(lunartitleUrl.digitalBmp);
        // The border goes only on digitalBmp, so noDigitalBmp keeps plain text, and only the
        // bordered one is copied to the preview.
        SuanSum.setBitmapBorder(canvas1);
		try {
			// Placed at the zone offset; any exception is printed and not rethrown, leaving the
			// preview unchanged.
			canvas.drawBitmap(lunartitleUrl.digitalBmp, lunarUrl.getZone_x(), lunarUrl.getZone_y(), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    private void drawLunartoZone() {
        // 初始化字体大小
        FONTSIZE = lunarUrl.getLunar_WordLibSize();// 字体大小
        // 获取天干纪年,农历月日,节气
        Calendar cal = Calendar.getInstance();
        CalendarUtil calendarutil = new CalendarUtil(cal);
        SolarTermsUtil solarutil = new SolarTermsUtil(cal);
        year = calendarutil.cyclical();
        mouth = calendarutil.getMouth();
        day = calendarutil.getDay();
        jieQI = solarutil.getSolartermsMsg();
        if (jieQI == "")
            jieQI = "初八惊蛰";

        int heiht = getWordWidth("年",FONTSIZE).height();

        // 0 gives one row, 1 gives two rows, and any other value gives three rows.
        if (lunarUrl.getHangShu() == 0) {
            // 单行
            drawTimeToZone_single();
        } else if (lunarUrl.getHangShu() == 1) {
            // 双行
            drawTimeToZone_double();
        } else {
            // 三行
            drawTimetoZone_three();
        }
    }

    private void drawTimeToZone_single() {
        Canvas canvas = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas canvas1 = new Canvas(lunartitleUrl.digitalBmp);
        int zone_x = lunarUrl.getZone_x();
        int zone_y = lunarUrl.getZone_y();
        iniLunarParam();
        // Row height is the bounds height of "年" plus its bottom, the part below the baseline.
        int fontheight = getWordWidth("年", FONTSIZE).height()+getWordWidth("年", FONTSIZE).bottom;

        // Centres the single row vertically; e.g. bitmap height 32 and fontheight 16 give y = 8.
        // Zone heights too small for the text clamp y to 0.
        int y = (canvas.getHeight() - fontheight) / 2;
        if (y < 0) {
            y = 0;
        }
        // Saved coordinates add the zone offset, so LunarUrl6 holds screen positions while drawing
        // uses bitmap-local ones.
        saveTimeParam(LUNAR_TG, 0 + zone_x, y + zone_y);
        drawText(canvas1, year, 0, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, year, 0, y, lunarUrl.getLunarColor(), FONTSIZE);

        // The month/day text starts after the year's right edge, plus a gap one "初" glyph wide.
        int mouth_x = 0 + getWordWidth(year, FONTSIZE).width()+getWordWidth(year, FONTSIZE).left
                + getWordWidth("初", FONTSIZE).width();
        saveTimeParam(LUNAR_NL, mouth_x + zone_x, y + zone_y);
        drawText(canvas1, mouth + " " + day, mouth_x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, mouth + " " + day, mouth_x, y, lunarUrl.getLunarColor(), FONTSIZE);
        // The solar-term x is measured on the month/day string with "六" standing where the space
        // was and a trailing "初", plus 5 px of padding.
        int jieqi_x = mouth_x + getWordWidth(mouth + "六" + day + "初", FONTSIZE).width()
                + getWordWidth(mouth + "六" + day + "初", FONTSIZE).left+5;

        saveTimeParam(LUNAR_JQ, jieqi_x + zone_x,y + zone_y);
        drawText(canvas, jieQI, jieqi_x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas1, jieQI, jieqi_x, y, lunarUrl.getLunarColor(), FONTSIZE);
    }

    private void drawTimeToZone_double() {
        Canvas canvas = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas canvas1 = new Canvas(lunartitleUrl.digitalBmp);
        int fontheight = getWordWidth("年", FONTSIZE).height()
                + getWordWidth("年", FONTSIZE).bottom;
        int zone_x = lunarUrl.getZone_x();
        int zone_y = lunarUrl.getZone_y();
        iniLunarParam();
        // Splits the leftover height into three equal gaps; e.g. height 48 and fontheight 14 give
        // y = 20/3 = 6, so the second row sits at 14 + 12 = 26.
        int y = (canvas.getHeight() - fontheight * 2) / 3;
        if (y < 0) {
            y = 0;
        }
        saveTimeParam(LUNAR_TG, 0 + zone_x, y + zone_y);
        drawText(canvas1, year, 0, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, year, 0, y, lunarUrl.getLunarColor(), FONTSIZE);
        
        int mouth_x = 0+ getWordWidth(year, FONTSIZE).width()
                + getWordWidth(year, FONTSIZE).left
                + getWordWidth("初几", FONTSIZE).width()
                + getWordWidth("初几", FONTSIZE).left;
        saveTimeParam(LUNAR_NL, mouth_x + zone_x, y + zone_y);
        drawText(canvas1, mouth + " " + day, mouth_x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, mouth + " " + day, mouth_x, y, lunarUrl.getLunarColor(), FONTSIZE);
        // Centres the term by halving the end of the first row (+5) minus the width of the
        // four-glyph sample "初八惊蛰"; the result is not clamped at zero.
        int jieqi_x = (mouth_x + getWordWidth(mouth + " " + day + "初", FONTSIZE).width()
                + getWordWidth(mouth + " " + day + "初", FONTSIZE).left+5-getWordWidth("初八惊蛰", FONTSIZE).width() - getWordWidth("初八惊蛰", FONTSIZE).left)/2;
        int jieqi_y = fontheight + y* 2;
        saveTimeParam(LUNAR_JQ, jieqi_x + zone_x, jieqi_y + zone_y);
        drawText(canvas, jieQI, jieqi_x, jieqi_y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas1, jieQI, jieqi_x, jieqi_y, lunarUrl.getLunarColor(), FONTSIZE);

    }

    private void drawTimetoZone_three() {
        Canvas canvas = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas canvas1 = new Canvas(lunartitleUrl.digitalBmp);
        int canvasWidth = getWordWidth(year, FONTSIZE).width()
                + getWordWidth(year, FONTSIZE).left;
        // Five "年" glyphs act as the reference row width for centring the year and the solar term.
        int nianwidth = getWordWidth("年年年年年", FONTSIZE).width()
                + getWordWidth("年年年年年", FONTSIZE).left;
        int jieqiwidth = getWordWidth(jieQI, FONTSIZE).width()
                + getWordWidth(jieQI, FONTSIZE).left;


        int fontheight = getWordWidth("年", FONTSIZE).height()
                + getWordWidth("年", FONTSIZE).bottom;
        int zone_x = lunarUrl.getZone_x();
        int zone_y = lunarUrl.getZone_y();
        iniLunarParam();
        // Four gaps around three rows; rows start at y, fontheight + 2y and 2·fontheight + 3y.
        int y = (canvas.getHeight() - fontheight * 3) / 4;
        if (y < 0) {
            y = 0;
        }
        // For example, a reference width of 80 and a year width of 60 give year_x = 10.
        int year_x = (nianwidth - canvasWidth) / 2;// 居中
        saveTimeParam(LUNAR_TG, year_x + zone_x, y + zone_y);
        drawText(canvas1, year, year_x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, year, year_x, y, lunarUrl.getLunarColor(), FONTSIZE);

        int mouth_y = fontheight + y * 2;
        saveTimeParam(LUNAR_NL, 0 + zone_x, mouth_y + zone_y);
        drawText(canvas1, mouth + "  " + day, 0, mouth_y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, mouth + "  " + day, 0, mouth_y, lunarUrl.getLunarColor(), FONTSIZE);
        int jieqi_x = (nianwidth - jieqiwidth) / 2;
        int jieqi_y = fontheight * 2 + y * 3;
        saveTimeParam(LUNAR_JQ, jieqi_x + zone_x, jieqi_y + zone_y);
        drawText(canvas, jieQI, jieqi_x, jieqi_y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas1, jieQI, jieqi_x, jieqi_y, lunarUrl.getLunarColor(), FONTSIZE);

    }

    /**
     * Measures text with a fresh Paint at the given size. Bounds are relative to a baseline at 0,
     * so top is negative and height() spans ascent plus descent; the red color does not affect
     * measurement.
     */
    public static Rect getWordWidth(String str, int fontsize) {
        Paint mPaint = new Paint();
        mPaint.setTextSize(fontsize);
        mPaint.setColor(Color.RED);
        Rect bounds = new Rect();
        mPaint.getTextBounds(str, 0, str.length(), bounds);
        return bounds;
    }

    /**
     * Marks all three parts with 1 before layout; each saveTimeParam call then switches its part
     * to 0. Every layout saves all three parts, so all end at 0.
     */
    private void iniLunarParam() {
        lunarUrl.setLunar_tg_ea(1);// 应用标志位
        lunarUrl.setLunar_nl_ea(1);
        lunarUrl.setLunar_jq_ea(1);// 应用标志位
    }

    /**
     * Stores one part's absolute position and color in LunarUrl6. With grayLevel above 1 it keeps
     * the lunar color; otherwise it uses getColor as the binarised color.
     */
    private void saveTimeParam(int lunarFlag, int wordX, int wordY) {
        switch (lunarFlag) {
            case LUNAR_TG: {// 天干
                lunarUrl.setLunar_tg_ea(0);
                lunarUrl.setLunar_tg_x(wordX);
                lunarUrl.setLunar_tg_y(wordY);
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl.setLunar_tg_c(lunarUrl.getLunarColor());
                } else {
                    lunarUrl.setLunar_tg_c(lunarUrl.getColor());// 二值化
                }
            }
            break;
            case LUNAR_NL: {// 农历
                lunarUrl.setLunar_nl_ea(0);
                lunarUrl.setLunar_nl_x(wordX);
                lunarUrl.setLunar_nl_y(wordY);
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl.setLunar_nl_c(lunarUrl.getLunarColor());
                } else {
                    lunarUrl.setLunar_nl_c(lunarUrl.getColor());// 二值化
                }
            }
            break;
            case LUNAR_JQ: {// 节气
                lunarUrl.setLunar_jq_ea(0);
                lunarUrl.setLunar_jq_x(wordX);
                lunarUrl.setLunar_jq_y(wordY);
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl.setLunar_jq_c(lunarUrl.getLunarColor());
                } else {
                    lunarUrl.setLunar_jq_c(lunarUrl.getColor());// 二值化
                }
            }
            break;

            default:
                break;
        }
    }

    /**
     * Treats y as the top of the text and converts it to a baseline by adding the bounds height;
     * e.g. y 8 and height 12 draw at baseline 20. MyApp.mPaint is shared, so its color and size
     * stay changed after the call.
     */
    public static void drawText(Canvas canvas, String textString, int x,  int y,int color, int fontSize) {
        Paint mPaint =  MyApp.mPaint;
        mPaint.setColor(color);
        mPaint.setTextSize(fontSize);
        int height = getWordWidth(textString, fontSize).height();
        y=y+height;
        canvas.drawText(textString, x, y, mPaint);
    }
}
