/*
 * Renders today's Chinese lunar date (cyclical year, month and day, solar term) as text into two
 * same-sized zone bitmaps held by the LunartitleUrl. It then copies one of those bitmaps onto the
 * app-wide preview bitmap at the zone's position. refreshLunarUI is the entry point: it replaces
 * both bitmaps and calls drawLunartoZone, which fixes the font size and the three strings and then
 * picks a one-, two- or three-line layout. Each layout measures text with getWordWidth and draws
 * it with drawText. Through iniLunarParam and saveTimeParam, each layout also records every
 * element's screen position, flag and colour into the LunarUrl.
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

import wlp.zz.wlp_led_app.sql.db.LunarUrl;
import wlp.zz.wlp_led_app.util.CalendarUtil;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SolarTermsUtil;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
 *
 * 画农历图片
 *
 */
public class ShowLunarImageNew {

    /**
     * Text size in pixels, valid only after drawLunartoZone has set it; every layout method reads
     * it.
     */
    private int FONTSIZE;
    /**
     * Filled by drawLunartoZone from the current date before any layout runs.
     */
    private String year, mouth, day, jieQI;//年月日，节气
    private LunarUrl lunarUrl; //图层表
    private LunartitleUrl lunartitleUrl;//汉字库表
    private ImageView previewImage = null;
    private AssetManager mgr;

    /**
     * --LUNAR_TG : 年（即：甲子年）
     * --LUNAR_NL:月+日（即：三月初三）
     * --LUNAR_JQ:节气（即：惊蛰）
     */

    final int LUNAR_TG = 0, LUNAR_NL = 1, LUNAR_JQ = 2;

    /**
     * Only stores the references; no drawing happens until refreshLunarUI is called.
     */
    public ShowLunarImageNew(ImageView previewImage, LunarUrl lunarUrl, LunartitleUrl lunartitleUrl, AssetManager mgr) {

        this.previewImage = previewImage;
        this.lunarUrl = lunarUrl;
        this.lunartitleUrl = lunartitleUrl;
        this.mgr = mgr;
    }

    /**
     *
     * 画图
     *
     */
    public void refreshLunarUI() {

        int width = lunarUrl.getWidth();
        int height = lunarUrl.getHeight();

        // The preview bitmap is shared through MyApp and sized to the whole screen; it is created
        // once and then reused, so earlier content stays and only the zone rectangle is overdrawn.
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap
                    .createBitmap(MyApp.screenUrl.screenWidth,
                            MyApp.screenUrl.screenHeight,
                            Bitmap.Config.ARGB_8888);
        }

        // Old bitmaps are recycled before new ones are made so their pixel memory is released;
        // noDigitalBmp is recycled only when digitalBmp was still live.
        if (lunartitleUrl.digitalBmp != null
                && !lunartitleUrl.digitalBmp.isRecycled()) {
            lunartitleUrl.digitalBmp.recycle();
            lunartitleUrl.digitalBmp = null;
            if (lunartitleUrl.noDigitalBmp != null)
                lunartitleUrl.noDigitalBmp.recycle();
            lunartitleUrl.noDigitalBmp = null;
        }
        // Both bitmaps get the zone's size, so layout coordinates inside them start at 0,0 rather
        // than at the zone offset.
        lunartitleUrl.digitalBmp = Bitmap.createBitmap(lunarUrl.getWidth(),
                lunarUrl.getHeight(), Bitmap.Config.ARGB_8888);

        lunartitleUrl.noDigitalBmp = Bitmap.createBitmap(lunarUrl.getWidth(),
                lunarUrl.getHeight(), Bitmap.Config.ARGB_8888);

        // Must run after both bitmaps exist, since each layout wraps them in canvases.
        drawLunartoZone();

        Canvas c = new Canvas(MyApp.screenUrl.previewBmp);

        SuanSum.setBitmapBorder(new Canvas(lunartitleUrl.digitalBmp));

        try {
            // Only digitalBmp is copied to the preview, placed at the zone's top-left corner on
            // screen.
            c.drawBitmap(lunartitleUrl.digitalBmp, lunarUrl.getZone_x(),
                    lunarUrl.getZone_y(), null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 画农历到图层
     */
    private void drawLunartoZone() {

        //WordLibSize：字体大小
        FONTSIZE = lunarUrl.getLunar_WordLibSize();

        // Calendar.getInstance gives the current date and time in the default time zone, so the
        // text reflects the moment of the refresh.
        Calendar c = Calendar.getInstance();
        CalendarUtil cu = new CalendarUtil(c);
        SolarTermsUtil stu = new SolarTermsUtil(c);
        //年（即：甲子年）
        year = cu.cyclical();
        //月（即：三月）
        mouth = cu.getMouth();
        //日（即：初三）
        day = cu.getDay();
        //二十四节气（即：惊蛰）
        jieQI = stu.getSolartermsMsg();
        // A fixed placeholder term is shown when the calculator returns an empty solar-term
        // string.
        if (jieQI == "")
            jieQI = "初八惊蛰";//为空时显示 初八惊蛰

        getWordWidth("年", FONTSIZE).height();

        /**
         0  单行
         1  双行
         其他  三行
         */
        if (lunarUrl.getHangShu() == 0) {
            // Any HangShu value other than 0 or 1 falls through to the three-line layout.
            drawTimeToZone_single();
        } else if (lunarUrl.getHangShu() == 1) {
            drawTimeToZone_double();
        } else {
            drawTimetoZone_three();
        }
    }

    /**
     * 日期——单行显示
     */
    private void drawTimeToZone_single() {

        Canvas nc = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas dc = new Canvas(lunartitleUrl.digitalBmp);

        int x = lunarUrl.getZone_x();
        int y = lunarUrl.getZone_y();
        // Row height is the bounds height of one sample character plus its bottom (the part below
        // the baseline), which is slightly taller than the glyph itself.
        int textHeight = getWordWidth("年", FONTSIZE).height() +
                getWordWidth("年", FONTSIZE).bottom;
        // Centres the single row vertically, e.g. a 32 px zone with textHeight 18 gives dy = 7; a
        // zone shorter than the text gets dy 0, so the text starts at the top.
        int dy = (nc.getHeight() - textHeight) / 2;
        if (dy < 0)
            dy = 0;

        iniLunarParam();

        // 画年
        int dx = 0;
        y += dy;
        // Saved positions add the zone offset (screen coordinates), while the drawing below uses
        // dx and dy relative to the bitmap.
        saveTimeParam(LUNAR_TG, dx + x, y);
        // 图片内绘制不加图层偏移
        drawText(dc, year, dx, dy, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(nc, year, dx, dy, lunarUrl.getLunarColor(), FONTSIZE);

        //画月
        dx += (0 + getWordWidth(year, FONTSIZE).width() + getWordWidth(year,
                FONTSIZE).left) + getWordWidth("初", FONTSIZE).width();
        // The month starts after the year's right edge, plus the width of one "初" character as a
        // gap.
        saveTimeParam(LUNAR_NL, dx + x, y);
        drawText(dc, mouth + " " + day, dx, dy, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(nc, mouth + " " + day, dx, dy, lunarUrl.getLunarColor(), FONTSIZE);

        // 画节气
        dx += (getWordWidth(mouth + "" + "六" + day + "初", FONTSIZE).width() + getWordWidth
                (mouth + "" + "六" + day + "初", FONTSIZE).left + 5);
        // The advance is measured on a longer string than the one drawn (an extra "六" and "初")
        // plus 5 px, leaving a gap before the solar term.
        saveTimeParam(LUNAR_JQ, dx + x, y);
        drawText(nc, jieQI, dx, dy, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(dc, jieQI, dx, dy, lunarUrl.getLunarColor(), FONTSIZE);

    }

    /**
     * 日期——双行显示
     */
    private void drawTimeToZone_double() {

        Canvas nc = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas dc = new Canvas(lunartitleUrl.digitalBmp);

        int textHeight = getWordWidth("年", FONTSIZE).height() +
                getWordWidth("年", FONTSIZE).bottom;
        int x = lunarUrl.getZone_x();
        int y = lunarUrl.getZone_y();

        iniLunarParam();

        // Splits the leftover height into three equal gaps above, between and below the two rows,
        // e.g. 48 px with textHeight 16 gives dy = 16/3 = 5.
        int dy = (nc.getHeight() - textHeight * 2) / 3;
        if (dy < 0)
            dy = 0;

        int dx = 0;
        saveTimeParam(LUNAR_TG, dx + x, dy + y);
        drawText(dc, year, dx, dy, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(nc, year, dx, dy, lunarUrl.getLunarColor(), FONTSIZE);

        dx += (0 + getWordWidth(year, FONTSIZE).width() + getWordWidth(year,
                FONTSIZE).left) + getWordWidth("初几", FONTSIZE).width()
                + getWordWidth("初几", FONTSIZE).left;
        saveTimeParam(LUNAR_NL, dx + x, dy + y);
        drawText(dc, mouth + " " + day, dx, dy, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(nc, mouth + " " + day, dx, dy, lunarUrl.getLunarColor(), FONTSIZE);

        // After this step, dx is the width of the whole first line plus a margin.
        dx += (getWordWidth(mouth + " " + day + "初", FONTSIZE).width() + getWordWidth
                (mouth + " " + day + "初", FONTSIZE).left + 5);
        // Subtracting the width of a four-character sample and then halving centres the second row
        // under the first line for terms of that width, e.g. a 120 px line and a 60 px sample give
        // dx = 30.
        dx -= (getWordWidth("初八惊蛰", FONTSIZE).width() + getWordWidth("初八惊蛰",
                FONTSIZE).left);
        dx /= 2;
        // Second-row top = gap + row height + gap, e.g. 5 + 16 + 5 = 26.
        dy += textHeight + 0 + dy;
        saveTimeParam(LUNAR_JQ, dx + x, dy + y);
        drawText(nc, jieQI, dx, dy, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(dc, jieQI, dx, dy, lunarUrl.getLunarColor(), FONTSIZE);

    }

    /**
     * 日期——三行显示
     */
    private void drawTimetoZone_three() {

        Canvas nc = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas dc = new Canvas(lunartitleUrl.digitalBmp);

        int dx = 0;//记录当前位置。
        int nLenYear = getWordWidth(year, FONTSIZE).width() +
                getWordWidth(year, FONTSIZE).left;    //年的宽度。
        // The width of five "年" characters serves as the reference line width for centring the
        // year and the solar term.
        int nLenLine = getWordWidth("年年年年年", FONTSIZE).width() +
                getWordWidth("年年年年年", FONTSIZE).left;//年字行的宽度
        int nLenMouth = getWordWidth(jieQI, FONTSIZE).width() +
                getWordWidth(jieQI, FONTSIZE).left;   //节气的宽度
        int textHeight = getWordWidth("年", FONTSIZE).height() +
                getWordWidth("年", FONTSIZE).bottom;//文字的高度，比实际高，因为加了上下边注的高度

        int x = lunarUrl.getZone_x();
        int y = lunarUrl.getZone_y();

        iniLunarParam();

        // Four equal gaps around three rows, clamped to 0 when the zone is too short.
        int dy = (nc.getHeight() - textHeight * 3) / 4;//多行下边距的高度
        if (dy < 0)
            dy = 0;

        // 画年
        dx = (nLenLine - nLenYear) / 2;
        // rowY advances by one gap plus textHeight per row, e.g. gap 4 and height 16 put the rows
        // at 4, 24 and 44.
        int rowY = dy;//当前行在图片内的纵坐标
        saveTimeParam(LUNAR_TG, dx + x, rowY + y);
        drawText(dc, year, dx, rowY, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(nc, year, dx, rowY, lunarUrl.getLunarColor(), FONTSIZE);

        //画月
        dx = 0;
        rowY += (dy + textHeight);
        saveTimeParam(LUNAR_NL, dx + x, rowY + y);
        drawText(dc, mouth + "  " + day, dx, rowY, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(nc, mouth + "  " + day, dx, rowY, lunarUrl.getLunarColor(), FONTSIZE);

        // 画节气
        dx = (nLenLine - nLenMouth) / 2;//其中 nLenLine是5个年字的宽度。nLenMouth是节气的宽度。
        rowY += (dy + textHeight);
        saveTimeParam(LUNAR_JQ, dx + x, rowY + y);
        drawText(nc, jieQI, dx, rowY, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(dc, jieQI, dx, rowY, lunarUrl.getLunarColor(), FONTSIZE);

    }


    /**
     * 根据字号获取文字的边界（宽度及高度）。
     */
    public static Rect getWordWidth(String word, int fontSize) {

        // A fresh Paint is built on each call, so measuring does not disturb the shared
        // MyApp.mPaint; the colour has no effect on the bounds.
        Paint mPaint = new Paint();
        mPaint.setTextSize(fontSize);
        mPaint.setColor(Color.RED);
        //Rect类作用： Rect代表一个矩形 left：左坐标值 top：上坐标值 right：右坐标值 bottom：下坐标值
        Rect rect = new Rect();
        // Bounds are relative to a baseline at the origin: top is negative (above the baseline)
        // and bottom is positive for descenders, so height() = bottom - top.
        mPaint.getTextBounds(word, 0, word.length(), rect);
        return rect;
    }

    private void iniLunarParam() {
        // Marks all three elements with flag 1 before layout; saveTimeParam resets each drawn
        // element's flag to 0, so after any layout all three are 0.
        lunarUrl.setLunar_tg_ea(1);
        lunarUrl.setLunar_nl_ea(1);
        lunarUrl.setLunar_jq_ea(1);
    }

    /**
     * Records one element's screen position and colour into the LunarUrl; k selects which of the
     * three field groups to set, and an unknown k is ignored.
     */
    private void saveTimeParam(int k, int x, int y) {

        switch (k) {
            case LUNAR_TG:
                lunarUrl.setLunar_tg_ea(0);
                lunarUrl.setLunar_tg_x(x);
                lunarUrl.setLunar_tg_y(y);
                // With grayLevel above 1 the lunar text colour is stored; otherwise the LunarUrl's
                // getColor value is used.
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl.setLunar_tg_c(lunarUrl.getLunarColor());
                } else {
                    lunarUrl.setLunar_tg_c(lunarUrl.getColor());
                }
                break;
            case LUNAR_NL:
                lunarUrl.setLunar_nl_ea(0);
                lunarUrl.setLunar_nl_x(x);
                lunarUrl.setLunar_nl_y(y);
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl.setLunar_nl_c(lunarUrl.getLunarColor());
                } else {
                    lunarUrl.setLunar_nl_c(lunarUrl.getColor());
                }
                break;
            case LUNAR_JQ:
                lunarUrl.setLunar_jq_ea(0);
                lunarUrl.setLunar_jq_x(x);
                lunarUrl.setLunar_jq_y(y);
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl.setLunar_jq_c(lunarUrl.getLunarColor());
                } else {
                    lunarUrl.setLunar_jq_c(lunarUrl.getColor());
                }
                break;
            default:
                break;
        }
    }

    public static void drawText(Canvas canvas, String text, int x, int y,
                                int color, int fontsize) {
        // Mutates the shared app Paint's colour and size, so any later user of that Paint sees
        // these values.
        Paint mPaint = MyApp.mPaint;
        mPaint.setColor(color);
        mPaint.setTextSize(fontsize);
        // y is treated as the top of the text: adding the bounds height moves it down to the
        // baseline that Canvas.drawText expects.
        canvas.drawText(text, x, y + getWordWidth(text, fontsize).height(),
                mPaint);
    }

}
