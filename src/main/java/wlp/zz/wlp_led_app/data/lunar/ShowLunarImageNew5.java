/*
 * Renders the current lunar date as text into two fresh bitmaps sized to the zone held in
 * lunarUrl, then copies one of them into the shared preview bitmap at the zone's offset. The text
 * is the cyclical year, mouth and day, and the solar term. refreshLunarUI allocates the bitmaps
 * and calls drawLunartoZone, which reads the date and picks a one-, two- or three-row layout from
 * getHangShu. Each layout first clears the placement flags via iniLunarParam, then for each part
 * stores its absolute position and colour in lunarUrl through saveTimeParam. It draws the same
 * text onto both bitmaps, measuring with getWordWidth.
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

import wlp.zz.wlp_led_app.sql5.db5.LunarUrl5;
import wlp.zz.wlp_led_app.util.CalendarUtil;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SolarTermsUtil;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowLunarImageNew5 {
    private ImageView previewImage = null;
    private LunarUrl5 lunarUrl;
    private LunartitleUrl lunartitleUrl;
    private AssetManager mgr;
    /**
     * Type codes passed to saveTimeParam to choose which group of lunarUrl fields (tg, nl or jq)
     * gets written.
     */
    final int LUNAR_TG = 0;
    final int LUNAR_NL = 1;
    final int LUNAR_JQ = 2;
    /**
     * Set from getLunar_WordLibSize at the start of each drawLunartoZone; every measurement and
     * draw in the layouts uses it.
     */
    private int FONTSIZE;
    /**
     * year, mouth, day and jieQI are filled by drawLunartoZone and only read by the layout
     * methods, so they must be set before any layout runs.
     */
    private String year;
    private String mouth;
    private String day;
    private String jieQI;

    public ShowLunarImageNew5(ImageView imageView, LunarUrl5 lunarUrl, LunartitleUrl lunartitleUrl, AssetManager mgr) {
        previewImage = imageView;
        this.lunarUrl = lunarUrl;
        this.lunartitleUrl = lunartitleUrl;
        this.mgr = mgr;


    }

    /**
     * Allocates the screen-sized preview bitmap only once, lazily, and replaces the two zone
     * bitmaps on every call.
     */
    public void refreshLunarUI() {


        int width = lunarUrl.getWidth();
        int height = lunarUrl.getHeight();


        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap
                    .Config.ARGB_8888);
        }

        // noDigitalBmp is recycled only inside this branch, so if digitalBmp is already null or
        // recycled the old noDigitalBmp is just replaced.
        if (lunartitleUrl.digitalBmp != null && !lunartitleUrl.digitalBmp.isRecycled()) {
            lunartitleUrl.digitalBmp.recycle();
            lunartitleUrl.digitalBmp = null;
            if (lunartitleUrl.noDigitalBmp != null) {
                lunartitleUrl.noDigitalBmp.recycle();
            }
            lunartitleUrl.noDigitalBmp = null;
        }

        // Both bitmaps must exist before drawLunartoZone, because every layout opens a Canvas on
        // each of them.
        lunartitleUrl.digitalBmp = Bitmap.createBitmap(lunarUrl.getWidth(), lunarUrl.getHeight(), Bitmap.Config
                .ARGB_8888);
        lunartitleUrl.noDigitalBmp = Bitmap.createBitmap(lunarUrl.getWidth(), lunarUrl.getHeight(), Bitmap.Config
                .ARGB_8888);

        drawLunartoZone();


        Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
        Canvas canvas1 = new Canvas(lunartitleUrl.digitalBmp);
        // setBitmapBorder is applied to digitalBmp only and after the text, so noDigitalBmp keeps
        // just the text.
        SuanSum.setBitmapBorder(canvas1);
        try {
            // Only digitalBmp is copied into the preview; any exception is printed and swallowed.
            canvas.drawBitmap(lunartitleUrl.digitalBmp, lunarUrl.getZone_x(), lunarUrl.getZone_y(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawLunartoZone() {
        //先设置字体大小
        FONTSIZE = lunarUrl.getLunar_WordLibSize();

        Calendar calendar = Calendar.getInstance();//可以对每个时间域单独修改
        CalendarUtil calendarUtil = new CalendarUtil(calendar);
        SolarTermsUtil solarTermsUtil = new SolarTermsUtil(calendar);

        year = calendarUtil.cyclical();
        mouth = calendarUtil.getMouth();
        day = calendarUtil.getDay();
        jieQI = solarTermsUtil.getSolartermsMsg();
        if (jieQI == "") {
            jieQI = "初八惊蛰";
        }
        int fontHeight = getWordWidth("年", FONTSIZE).height();
        // 0 selects one row, 1 selects two rows, and any other value selects three rows.
        if (lunarUrl.getHangShu() == 0) {
            drawTimeToZone_single();

        } else if (lunarUrl.getHangShu() == 1) {
            drawTimeToZone_double();
        } else {
            drawTimetoZone_three();
        }

    }

    /**
     * Places year, mouth/day and solar term left to right on one row, vertically centred.
     */
    private void drawTimeToZone_single() {
        Canvas canvas = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas canvas1 = new Canvas(lunartitleUrl.digitalBmp);

        int fonttotalHeight;
        int fonttotalWidth;

        int zone_x = lunarUrl.getZone_x();
        int zone_y = lunarUrl.getZone_y();

        int x, y;
        iniLunarParam();

        //年
        fonttotalHeight = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom;
        // Centres the row, e.g. zone height 32 with text height 16 plus bottom 2 gives y = (32 -
        // 18) / 2 = 7; it is clamped to 0 when the text is taller than the zone.
        y = (canvas.getHeight() - fonttotalHeight) / 2;
        if (y < 0) {
            y = 0;
        }
        x = 0;
        // Saved positions are absolute (zone offset added), while drawing uses coordinates local
        // to the bitmap.
        saveTimeParam(LUNAR_TG, x + zone_x, y + zone_y);

        drawText(canvas1, year, x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, year, x, y, lunarUrl.getLunarColor(), FONTSIZE);

        //月和日
        fonttotalWidth = getWordWidth(year, FONTSIZE).width() + getWordWidth(year, FONTSIZE).left;
        // Leaves a gap one "初" wide between the year and the mouth/day text.
        x += fonttotalWidth + getWordWidth("初", FONTSIZE).width();
        saveTimeParam(LUNAR_NL, x + zone_x, y + zone_y);
        drawText(canvas1, mouth + " " + day, x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, mouth + " " + day, x, y, lunarUrl.getLunarColor(), FONTSIZE);

        //节气
        fonttotalWidth = getWordWidth(mouth + "六" + day + "初", FONTSIZE).width() + getWordWidth(mouth + "六" + day + "初", FONTSIZE).left;

        x += fonttotalWidth+5;
        saveTimeParam(LUNAR_JQ, x + zone_x, y + zone_y);
        drawText(canvas, jieQI, x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas1, jieQI, x, y, lunarUrl.getLunarColor(), FONTSIZE);
    }

    /**
     * Puts year and mouth/day on the first row and the solar term on the second.
     */
    private void drawTimeToZone_double() {
        Canvas canvas = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas canvas1 = new Canvas(lunartitleUrl.digitalBmp);

        int fontHeight = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom;

        int zone_x = lunarUrl.getZone_x();
        int zone_y = lunarUrl.getZone_y();

        int x, y;
        iniLunarParam();

        // Splits leftover height into three equal gaps, e.g. height 40 and fontHeight 16 give y =
        // (40 - 32) / 3 = 2.
        y = (canvas.getHeight() - fontHeight * 2) / 3;
        if (y < 0) {
            y = 0;
        }
        x = 0;

        //年份
        saveTimeParam(LUNAR_TG, x + zone_x, y + zone_y);
        drawText(canvas1, year, x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, year, x, y, lunarUrl.getLunarColor(), FONTSIZE);

        //月和日
        x += getWordWidth(year, FONTSIZE).width() + getWordWidth(year, FONTSIZE).left + getWordWidth("初几", FONTSIZE).width() +
                getWordWidth("初几", FONTSIZE).left;
        saveTimeParam(LUNAR_NL, x + zone_x, y + zone_y);
        drawText(canvas1, mouth + " " + day, x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, mouth + " " + day, x, y, lunarUrl.getLunarColor(), FONTSIZE);

        //节气


        //两边计算
        x += getWordWidth(mouth + " " + day + "初", FONTSIZE).width() + getWordWidth(mouth + " " + day + "初", FONTSIZE).left + 5 -
                (getWordWidth("初八惊蛰", FONTSIZE).width() + getWordWidth("初八惊蛰", FONTSIZE).left);
        x /= 2;

        // The second row's top is one text height plus two gaps.
        y = fontHeight + y * 2;//底部对齐
        saveTimeParam(LUNAR_JQ, x + zone_x, y + zone_y);
        drawText(canvas, jieQI, x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas1, jieQI, x, y, lunarUrl.getLunarColor(), FONTSIZE);
    }

    /**
     * Puts each part on its own row, centring year and solar term against a reference width.
     */
    private void drawTimetoZone_three() {
        Canvas canvas = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas canvas1 = new Canvas(lunartitleUrl.digitalBmp);

        int yearWidth = getWordWidth(year, FONTSIZE).width() + getWordWidth(year, FONTSIZE).left;
        // The reference width is five "年" characters; the mouth/day row starts at x = 0 instead of
        // being centred.
        int lineWidth = getWordWidth("年年年年年", FONTSIZE).width() + getWordWidth("年年年年年", FONTSIZE).left;
        int jieQiWidth = getWordWidth(jieQI, FONTSIZE).width() + getWordWidth(jieQI, FONTSIZE).left;
        int fontHeight = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom;

        int zone_x = lunarUrl.getZone_x();
        int zone_y = lunarUrl.getZone_y();

        int x, y;
        iniLunarParam();

        // Splits leftover height into four gaps, e.g. height 64 and fontHeight 18 give (64 - 54) /
        // 4 = 2.
        y = (canvas.getHeight() - fontHeight * 3) / 4;
        if (y < 0) {
            y = 0;
        }
        // 行间距
        int gap = y;
        // x is not clamped, so it goes negative when the year text is wider than the reference
        // width.
        x = (lineWidth - yearWidth) / 2;
        //年份
        saveTimeParam(LUNAR_TG, x + zone_x, y + zone_y);

        drawText(canvas1, year, x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, year, x, y, lunarUrl.getLunarColor(), FONTSIZE);

        //月和日
        y = 2 * gap + fontHeight;
        x = 0;
        saveTimeParam(LUNAR_NL, x + zone_x, y + zone_y);
        drawText(canvas1, mouth + "  " + day, x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, mouth + "  " + day, x, y, lunarUrl.getLunarColor(), FONTSIZE);

        //节气
        x = (lineWidth - jieQiWidth) / 2;
        y = 3 * gap + 2 * fontHeight;
        saveTimeParam(LUNAR_JQ, x + zone_x, y + zone_y);
        drawText(canvas, jieQI, x, y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas1, jieQI, x, y, lunarUrl.getLunarColor(), FONTSIZE);
    }

    /**
     * 获取文本的边界
     *
     * @param str 计算边界的字符串
     * @return 文本的边界
     */
    public static Rect getWordWidth(String str, int FONTSIZE) {
        //设置画笔
        Paint paint = new Paint();
        // A new Paint with only the text size set is used; the bounds are relative to the baseline
        // origin, so top is negative and height() equals bottom minus top.
        paint.setTextSize(FONTSIZE);
        paint.setColor(Color.RED);
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);

        //注意：left的取值有正负之分，为负值的话表示文本的第一个字（片假名的话是第一笔）超过基准点的部分
        return rect;
    }

    /**
     * Sets all three flags to 1; saveTimeParam sets a flag back to 0 for each part it places, and
     * every layout here places all three.
     */
    private void iniLunarParam() {
        lunarUrl.setLunar_tg_ea(1);
        lunarUrl.setLunar_nl_ea(1);
        lunarUrl.setLunar_jq_ea(1);
    }

    /**
     * @param type 天干、农历或节气
     * @param top  横坐标
     * @param left 纵坐标
     */
    private void saveTimeParam(int type, int top, int left) {
        switch (type) {
            case LUNAR_TG:
                lunarUrl.setLunar_tg_ea(0);
                lunarUrl.setLunar_tg_x(top);
                lunarUrl.setLunar_tg_y(left);
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl.setLunar_tg_c(lunarUrl.getLunarColor());
                } else {
                    lunarUrl.setLunar_tg_c(lunarUrl.getColor());
                }
                break;
            case LUNAR_NL:
                lunarUrl.setLunar_nl_ea(0);
                lunarUrl.setLunar_nl_x(top);
                lunarUrl.setLunar_nl_y(left);
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl.setLunar_nl_c(lunarUrl.getLunarColor());
                } else {
                    lunarUrl.setLunar_nl_c(lunarUrl.getColor());
                }
                break;
            case LUNAR_JQ:
                lunarUrl.setLunar_jq_ea(0);
                lunarUrl.setLunar_jq_x(top);
                lunarUrl.setLunar_jq_y(left);
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl.setLunar_jq_c(lunarUrl.getLunarColor());
                } else {
                    lunarUrl.setLunar_jq_c(lunarUrl.getColor());
                }
                break;
        }
    }

    public static void drawText(Canvas canvas, String str, int x, int y, int fontColor, int size) {

        // Mutates the shared MyApp.mPaint, so the colour and size set here stay on it for later
        // users.
        Paint mPaint = MyApp.mPaint;
        mPaint.setColor(fontColor);
        mPaint.setTextSize(size);
        // Canvas.drawText takes a baseline, so adding this string's bounds height makes y act as
        // the top of the text.
        canvas.drawText(str, x, y + getWordWidth(str, size).height(), mPaint);

    }


}
