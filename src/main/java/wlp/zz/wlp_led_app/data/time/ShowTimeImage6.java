/*
 * Renders the date, weekday and clock of one time zone into two zone-sized bitmaps and composites
 * them onto shared screen bitmaps. digitalBmp holds the labels plus the current values and goes
 * onto previewBmp; noDigitalBmp holds the labels only and goes onto bmp6. refreshUI picks
 * separator labels from the format in timeUrl, then drawTimeToBackImage rebuilds both bitmaps and
 * calls drawTimeToZone, which measures digit extents and dispatches to one of eight layout
 * methods. Each layout first sets every field's enable value to 1 through iniTimeParam, then
 * saveTimeParam writes enable 0, a screen position and a colour into timeUrl for each value drawn.
 * All measuring and drawing share the Paint in MyApp.mPaint.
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
import wlp.zz.wlp_led_app.sql6.db6.TimeUrl6;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
 * One instance is bound to one TimeUrl6 and one TimetitleUrl. refreshUI is the normal entry point.
 * Calling drawTimeToZone directly works only after both zone bitmaps exist, and it uses whatever
 * timeDate and labels were last set, which before any refreshUI are format 0 and the 年月日 labels.
 */
public class ShowTimeImage6 {
    private ImageView previewImage = null;
    private Typeface typeface = null;
    private AssetManager mgr;
    /**
     * Source of the zone origin and size, font size, vertical offsets, format, flags and colours.
     * It is also the sink for the per-field enable values, positions and colours that iniTimeParam
     * and saveTimeParam write.
     */
    private TimeUrl6 timeUrl;
    /**
     * Holds the two zone bitmaps. drawTimeToBackImage recycles and replaces them on each call, so
     * any Canvas built on an older pair must not be kept across a refresh.
     */
    private TimetitleUrl timetitleUrl;

    /**
     * Indices passed to saveTimeParam. They are final fields with constant initialisers, so they
     * count as compile-time constants, and that is what lets the switch there use them as case
     * labels. Each value must stay distinct, or two fields would share one case.
     */
    final int TIME_YEAR = 0;
    final int TIME_MONTH = 1;
    final int TIME_DAY = 2;
    final int TIME_WEEK = 3;
    final int TIME_HOUR = 4;
    final int TIME_MINUTE = 5;
    final int TIME_SECOND = 6;

    /**
     * Values other than 0, 1 and 2 leave the labels unchanged in refreshUI. In every layout they
     * fall into the last plain else branch, so they get the slash layout.
     */
    private int timeDate; // 时钟格式    0：年月日格式 ， 1：横杠格式，2：斜杠格式
    /**
     * Added to both the drawn y and the saved y of every digit group, so the stored positions
     * follow the drawing when the offset changes.
     */
    private int resetTime;  //数字的纵向偏移
    /**
     * Applies only to the weekday character, not to the 星期 label beside it, so the two can be
     * moved apart vertically.
     */
    private int resetTime_xing;  //星期的纵向偏移
    /**
     * Defaults match format 0, so a layout run before refreshUI still gets a complete label set.
     * refreshUI assigns all seven together in each recognised format.
     */
    private String yearStr = "年";
    private String monthStr = "月";
    private String dayStr = "日";
    private String weekStr = "星期";
    private String hourStr = "时";
    private String minuteStr = "分";
    private String secondStr = "秒";
    /**
     * Both are set from timeUrl.getFONTSIZE() at the start of drawTimeToZone and are never changed
     * apart. Calls that pass fontsize and calls that pass FONTSIZE therefore measure and draw at
     * the same size.
     */
    private  int FONTSIZE;
    private  int fontsize;
    // 用于测量数字尺寸的字符
    String digits = "0123456789";
    // 单个数字的最大宽度
    int with = 0;
    // 单个数字的最大高度
    int height = 0;


    /**
     * Only stores references; nothing is measured, allocated or drawn until refreshUI or
     * drawTimeToZone runs.
     */
    public ShowTimeImage6(ImageView previewImage, TimeUrl6 timeUrl, TimetitleUrl timetitleUrl, AssetManager mgr) {
        this.previewImage = previewImage;
        this.timeUrl = timeUrl;
        this.timetitleUrl = timetitleUrl;
        this.mgr = mgr;
    }

    /*
 *******************************************************************************
 *                              外部函数
 *******************************************************************************
 */

 /*
  * ===========================================================================
  * 功能描述: 更新UI,重新设置参数，为不同时钟格式做相应更新、
  * ===========================================================================
  */

    public void refreshUI() {
        // Re-read on every refresh so a format change in timeUrl takes effect. The layout methods
        // read this field, not timeUrl, so drawTimeToZone alone does not pick up a new format.
        timeDate = timeUrl.getTimeDate();

        // Each case sets every label for its format, so a label left by an earlier format is
        // replaced.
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

            // Format 1 uses '-' between date parts and ':' between time parts. The dash and slash
            // layouts stop after the seconds digits, so only format 0 ever draws secondStr.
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

        // Runs even when timeDate matched no case; the labels then stay as the previous format
        // left them.
        drawTimeToBackImage();    //根据设置的参数生成新的背景图。
    }

    /**
     * Only swaps the stored view reference; it does not trigger a redraw.
     */
    public void setPreviewImage(ImageView previewImage) {
        this.previewImage = previewImage;
    }

    /*
     * ===========================================================================
     * 功能描述:生成时间区域图片并画到预览图上
     * ===========================================================================
     */
    private void drawTimeToBackImage() {
        // The shared preview bitmap is created once at full screen size and reused. It is not
        // cleared here, so the zone is painted over existing content, and the transparent pixels
        // of the zone bitmap leave that content visible.
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        // The old pair is recycled only when digitalBmp exists and is not already recycled.
        // noDigitalBmp is released only inside this branch; otherwise its reference is just
        // replaced below.
        if (timetitleUrl.digitalBmp != null) {
            if (!timetitleUrl.digitalBmp.isRecycled()) {
                timetitleUrl.digitalBmp.recycle();
                timetitleUrl.digitalBmp = null;
                if (null != timetitleUrl.noDigitalBmp) {
                    timetitleUrl.noDigitalBmp.recycle();
                }
                timetitleUrl.noDigitalBmp = null;
            }
        }

        // Both bitmaps are zone-sized, so the layouts draw in zone-local coordinates starting at
        // 0,0. Only the saved positions add the zone origin. New ARGB_8888 bitmaps start fully
        // transparent, so undrawn areas stay see-through when composited.
        timetitleUrl.digitalBmp = Bitmap.createBitmap(timeUrl.getWidth(), timeUrl.getHeight(), Bitmap.Config.ARGB_8888);
        timetitleUrl.noDigitalBmp = Bitmap.createBitmap(timeUrl.getWidth(), timeUrl.getHeight(), Bitmap.Config.ARGB_8888);
        // Must come after both bitmaps are created, because every layout method wraps
        // timetitleUrl.digitalBmp and noDigitalBmp in new Canvas objects.
        drawTimeToZone();

        Canvas previewCanvas = new Canvas(MyApp.screenUrl.previewBmp);
        // Created lazily at screen size like previewBmp; it receives only the labels-only layer.
        if (MyApp.screenUrl.bmp6 == null) {
            MyApp.screenUrl.bmp6 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(MyApp.screenUrl.bmp6);
        Canvas mCanvas1 = new Canvas(timetitleUrl.digitalBmp);
        // Called on the digitalBmp canvas after the layout has finished. Whatever
        // SuanSum.setBitmapBorder draws therefore lands in the preview copy and not in bmp6.
        SuanSum.setBitmapBorder(mCanvas1);

        // Both layers are drawn at the zone origin. An exception from either call is printed and
        // swallowed, so refreshUI returns normally. If the first draw throws, bmp6 is left without
        // the new label layer.
        try {
            previewCanvas.drawBitmap(timetitleUrl.digitalBmp, timeUrl.getZone_x(), timeUrl.getZone_y(), null);
            canvas.drawBitmap(timetitleUrl.noDigitalBmp, timeUrl.getZone_x(), timeUrl.getZone_y(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws into the existing zone bitmaps without reallocating them. It depends on
     * timetitleUrl.digitalBmp and noDigitalBmp already existing, and on timeDate and the labels
     * already set by refreshUI.
     */
    public void drawTimeToZone() {
        FONTSIZE = timeUrl.getFONTSIZE();
        fontsize = FONTSIZE;
        resetTime = timeUrl.getReset();
        resetTime_xing = timeUrl.getReset_Xing();

        // Publishes the size used for the values back to timeUrl before any layout runs.
        timeUrl.setFontsize_Number(fontsize);
        // Resets all enable values first. If no dispatch condition below matches, they stay at 1
        // and nothing is drawn.
        iniTimeParam();
        // 求所有数字中的最大宽度和最大高度
        with = 0;
        height = 0;
        for (int i = 0; i < digits.length(); i++) {
            // with and height start from 0 on every call, so they hold the largest digit size at
            // the current font size.
            String digit = digits.substring(i, i + 1);
            // width() + left equals bounds.right, the distance from the drawing origin to the
            // right edge of the ink. A glyph's left bearing is therefore counted: width 11 with
            // left 1 gives 12. The largest such value across the ten digits becomes the slot width
            // used to step across digit groups.
            int digitWidth = ShowImage.getWordWidth(digit, FONTSIZE).width() + ShowImage.getWordWidth(digit, FONTSIZE).left;
            if (digitWidth > with) {
                with = digitWidth;
            }
            // height() + bottom counts ink below the baseline twice in effect. For a digit with
            // top -20 and bottom 1, height() is 21 and the value is 22. The largest value becomes
            // height.
            int digitHeight = ShowImage.getWordWidth(digit, FONTSIZE).height() + ShowImage.getWordWidth(digit, FONTSIZE).bottom;
            if (digitHeight > height) {
                height = digitHeight;
            }
        }
        // Modify state selects the single-row layouts, otherwise the stacked ones. Checks run from
        // all three flags down to the pairs, so date+week+time wins over any pair. With fewer than
        // two flags set, no branch matches and both bitmaps stay transparent.
        if (timeUrl.getModifyState()) {//修改模式
            if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
                drawDateWeekTime_single();
            } else if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()) {
                drawDateWeek_single();
            } else if (timeUrl.getDateBoolean() && timeUrl.getTimeBoolean()) {
                drawDateTime_single();
            } else if (timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
                drawWeekTime_single();
            }
        } else {
            if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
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
     * 单行画日期+星期+时间
     */
    private void drawDateWeekTime_single() {
        // Lays date, weekday and time out left to right on one row. Every x is an offset from the
        // item before it, so changing one width shifts everything after it. Time and Calendar each
        // read the clock separately.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. xinqi therefore has an empty slot
        // at 0 and 日 at 1, so a Tuesday gives 3 and 二.
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String[] xinqi = {"", "日", "一", "二", "三", "四", "五", "六"};

        // mCanvas1 paints the labels-only bitmap and mCanvas5 the full bitmap. Every label is
        // drawn on both, while every value is drawn only on mCanvas5.
        Canvas mCanvas1 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas mCanvas5 = new Canvas(timetitleUrl.digitalBmp);


        // Heights come from the zone bitmap itself, so all vertical centring is relative to the
        // zone height set in timeUrl.
        int mCanvasheight = mCanvas1.getHeight();
        // drawText puts the baseline at y plus the text's own bounds height, so labels of
        // different heights need y corrections to share a baseline. With 年 at 20 px and 月 at 18
        // px, nianxing is 2, and 月 drawn at y2 + 2 gets baseline y2 + 20, the same as 年. r, sx and
        // fx do the same for 日, 分 and 秒.
        int nianxing = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
        int r = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
        int sx = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
        int fx = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
        // DateTime is the width of a date row and date the width of a time row, each measured with
        // zeros in place of digits. Format 2 measures the digits with no separators, and format 1
        // measures the time row as '00-00-00'.
        int DateTime = 0;
        int date = 0;

        //获取显示内容的范围
        if (timeDate == 2) {
            DateTime = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            date = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else if (timeDate == 1) {
            DateTime = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            date = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else {
            DateTime = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width() +
                    getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            date = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }
        // Half of what is left when the week label plus a sample weekday (四) is taken from the
        // date row width. Here it is the gap inserted after the 日 label. A 200 px row and 60 px
        // week text give 70.
        int XingQi = (DateTime - (getWordWidth(weekStr + xinqi[5], FONTSIZE).width()
                + getWordWidth(weekStr + xinqi[5], FONTSIZE).left)) / 2;
        int R = (DateTime - date) / 2;
        // Zone origin on the screen, added only to saved positions. The canvases here are
        // zone-sized, so drawing uses local coordinates.
        int x = timeUrl.getZone_x();
        int y = timeUrl.getZone_y();
        // Called again after drawTimeToZone already did so, so this layout starts from all-1
        // enable values on its own.
        iniTimeParam();

        //调整显示内容的上下误差
        int shuziXin = mCanvasheight - getWordWidth("4", fontsize).height();
        if (shuziXin > 0) {
            shuziXin = (shuziXin + 1) / 2;
        } else {
            shuziXin = 0;
        }
        // Free height around the week label and around the weekday characters, counting ink below
        // the baseline. Each is halved into y3 and y4, or 0 when the text does not fit.
        int xingxingXin = mCanvasheight - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
        int xingqiXin = mCanvasheight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
        int y3;
        int y4;
        if (xingxingXin > 0) {
            y3 = xingxingXin / 2;
        } else {
            y3 = 0;
        }
        if (xingqiXin > 0) {
            y4 = xingqiXin / 2;
        } else {
            y4 = 0;
        }
        //开始绘图
        if (timeDate == 0) {
            // Format 0 row has the shape 0000年00月00日 星期X 00时00分00秒. y2 centres the tallest label
            // character, and each label then adds its own height correction. Every number gets
            // whole digit slots of width with, so positions do not depend on which digits are
            // shown.
            int nian = mCanvasheight - (getWordWidth("年月日时分秒星期", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }
            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            // The year is drawn at local x 0 only on the full bitmap. Its saved position is the
            // zone origin plus the same offsets, and four digit slots (with * 4) are reserved
            // before the 年 label.
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            // Labels use y2 and not the digit offset, so label and digit tops are centred
            // separately.
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int yueX = nianX + 2 + (getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left);
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            // Time.month counts from 0, hence the +1. %02d pads single-digit values so they fill
            // both reserved slots: May becomes 05.
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int monthX = yueX + with * 2;
            drawText(mCanvas1, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int riX = monthX + 2 + (getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left);
            // Every saved y for a digit group is the zone y plus shuziXin plus resetTime, matching
            // what is drawn.
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.monthDay), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int dayX = riX + with * 2;
            drawText(mCanvas1, dayStr, dayX, y2 + r, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, dayStr, dayX, y2 + r, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int XQX = dayX + XingQi;
            // The week label is drawn on both canvases. drawTextWeek bases its baseline on 星期's
            // height, so it lines up with the weekday character drawn next.
            drawTextWeek(mCanvas1, weekStr, XQX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            // The weekday character sits 2 px right of the week label's end. Its y is y4 +
            // resetTime_xing, so it moves independently of the digits, and its saved x includes
            // the 2 px.
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            int shiX = xingX + getWordWidth(xinqi[7], FONTSIZE).width() + getWordWidth(xinqi[7], FONTSIZE).left + with * 2;
            saveTimeParam(TIME_HOUR, x + shiX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.hour), shiX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            shiX += with * 2;
            // shiX is now a running cursor; two digit slots past the hour start it marks the 时
            // label.
            drawText(mCanvas1, hourStr, shiX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, shiX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            int fenX = shiX + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + fenX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.minute), fenX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            fenX += with * 2;
            drawText(mCanvas1, minuteStr, fenX, y2 + sx, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, fenX, y2 + sx, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            int miaoX = fenX + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + miaoX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.second), miaoX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            miaoX = with * 2 + miaoX;
            // The 秒 label closes the row. Nothing checks that the row fits the zone width, so a
            // narrow zone clips the right end.
            drawText(mCanvas1, secondStr, miaoX, y2 + fx, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, secondStr, miaoX, y2 + fx, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {
            // In the dash format, y2 is the free height above '-' halved and rounded up, plus half
            // a digit height. Zone 32, a 3 px dash and a 22 px digit give 15 + 11 = 26, so the
            // dash baseline lands at 26 + 3 = 29.
            int nian = mCanvasheight - (getWordWidth("-", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = (nian + 1) / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                y2 = 0 + getWordWidth("4", fontsize).height() / 2;
            }
            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            // These separators are passed fontsize instead of FONTSIZE. The two hold the same
            // value, so the size does not change.
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), fontsize);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), fontsize);
            //月
            int yueX = nianX + with;
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), fontsize);
            //月
            int monthX = yueX + with * 2;
            drawText(mCanvas1, monthStr, monthX, y2, timeUrl.getTextTimeColour(), fontsize);
            drawText(mCanvas5, monthStr, monthX, y2, timeUrl.getTextTimeColour(), fontsize);
            //日
            int riX = monthX + with;
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.monthDay), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), fontsize);
            //星期
            int XQX = riX + (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2 + with;
            drawTextWeek(mCanvas1, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            nian = mCanvasheight - (getWordWidth(":", FONTSIZE).height());
            // y5 centres ':' vertically, rounding down, and reuses the nian variable from the date
            // labels.
            int y5;
            if (nian > 0) {
                y5 = nian / 2;
            } else {
                y5 = 0;
            }
            //时
            xingX += with + with * 2;
            // The hour starts three digit slots past the week label's end, with one slot as the
            // gap.
            saveTimeParam(TIME_HOUR, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.hour), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            xingX += with * 2;
            drawText(mCanvas1, hourStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            // Each time label advance is its right edge plus 2 px, the same rule as in format 0.
            saveTimeParam(TIME_MINUTE, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.minute), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += with * 2;
            drawText(mCanvas1, minuteStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            xingX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + xingX, y + shuziXin + resetTime);
            // The row ends at the seconds digits; no label follows in this format.
            drawText(mCanvas5, String.format("%02d", t.second), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

        } else {
            // Slash format centres the date labels on the height of '///' and, below, the time
            // labels on ':' rounded up.
            int nian = mCanvasheight - (getWordWidth("///", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }
            nian = mCanvasheight - (getWordWidth(":", FONTSIZE).height());
            int y5;
            if (nian > 0) {
                y5 = (nian + 1) / 2;
            } else {
                y5 = 0;
            }
            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int yueX = nianX + 2 + (getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left);
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int monthX = yueX + with * 2;
            drawText(mCanvas1, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int riX = monthX + 2 + (getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left);
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.monthDay), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int XQX = riX + with * 3;
            // The week label starts three slots after the day digits (two for the day, one gap)
            // and uses the date labels' y2, not y3.
            drawTextWeek(mCanvas1, weekStr, XQX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            xingX += getWordWidth("六", FONTSIZE).width() + getWordWidth("六", FONTSIZE).left + with;
            // The hour starts one 六 width and one digit slot after the week label's end.
            saveTimeParam(TIME_HOUR, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.hour), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            xingX += with * 2;
            drawText(mCanvas1, hourStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.minute), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += with * 2;
            drawText(mCanvas1, minuteStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            xingX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.second), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

        }
    }

    /**
     * 单行画日期+星期
     */
    private void drawDateWeek_single() {
        // Same date and week placement as the three-group row, without the time group; TIME_HOUR,
        // TIME_MINUTE and TIME_SECOND keep enable 1.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String[] xinqi = {"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas mCanvas1 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas mCanvas5 = new Canvas(timetitleUrl.digitalBmp);

        int mCanvasheight = mCanvas1.getHeight();
        int nianxing = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
        int r = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
        // XQ is the height gap between 年 and 星期. In format 0 it is added to the week label's y so
        // its baseline matches 年's, since drawTextWeek measures 星期.
        int XQ = getWordWidth("年", FONTSIZE).height() - getWordWidth("星期", FONTSIZE).height();
        int DateTime = 0;
        int date = 0;

        //获取显示内容的范围
        if (timeDate == 2) {
            DateTime = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            date = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else if (timeDate == 1) {
            DateTime = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            date = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else {
            DateTime = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width() +
                    getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            date = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }


        // Same centring value as in the three-group row; it again serves as the gap after the 日
        // label in format 0.
        int XingQi = (DateTime - (getWordWidth(weekStr + xinqi[5], FONTSIZE).width()
                + getWordWidth(weekStr + xinqi[5], FONTSIZE).left)) / 2;
        int R = (DateTime - date) / 2;

        int x = timeUrl.getZone_x();
        int y = timeUrl.getZone_y();
        iniTimeParam();


        //调整显示内容的上下误差
        int shuziXin = mCanvasheight - getWordWidth("4", fontsize).height();
        if (shuziXin > 0) {
            // Math.ceil(n / 2.0) equals (n + 1) / 2 for the positive n that reach it: 9 gives 5.
            shuziXin = (int) Math.ceil(shuziXin / 2.0);
        } else {
            shuziXin = 0;
        }
        int xingxingXin = mCanvasheight - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
        int xingqiXin = mCanvasheight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
        int y3;
        int y4;
        if (xingxingXin > 0) {
            // y3 rounds up here while y4 below rounds down, so the label and the character can
            // differ by a pixel.
            y3 = (int) Math.ceil(xingxingXin / 2.0);
        } else {
            y3 = 0;
        }
        if (xingqiXin > 0) {
            y4 = xingqiXin / 2;
        } else {
            y4 = 0;
        }
        //开始绘图
        if (timeDate == 0) {
            // y2 is centred only on the date and week characters in this layout.
            int nian = mCanvasheight - (getWordWidth("年月日星期", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }
            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);

            //月
            int yueX = nianX + 2 + (getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left);
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int monthX = yueX + with * 2;
            drawText(mCanvas1, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);

            //日
            int riX = monthX + 2 + (getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left);
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.monthDay), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int dayX = riX + 2 * with;
            drawText(mCanvas1, dayStr, dayX, y2 + r, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, dayStr, dayX, y2 + r, timeUrl.getTextTimeColour(), FONTSIZE);

            //星期
            int XQX = dayX + XingQi;
            // The week label starts XingQi past the 日 label's x and adds XQ to y2 for the shared
            // baseline.
            drawTextWeek(mCanvas1, weekStr, XQX, y2 + XQ, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, y2 + XQ, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

        } else if (timeDate == 1) {
            //年-月-日
            int nian = mCanvasheight - (getWordWidth("-", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                // The free height here is halved rounding down: 29 gives 14, so with a 22 px digit
                // y2 = 14 + 11 = 25, one pixel higher than the three-group row.
                y2 = nian / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                y2 = 0 + getWordWidth("4", fontsize).height() / 2;
            }
            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), fontsize);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), fontsize);

            //月
            int yueX = nianX + with;
            // As in the other dash rows, month digits start one slot after the year's four, at
            // with * 5.
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), fontsize);
            //月
            int monthX = yueX + 2 * with;
            drawText(mCanvas1, monthStr, monthX, y2, timeUrl.getTextTimeColour(), fontsize);
            drawText(mCanvas5, monthStr, monthX, y2, timeUrl.getTextTimeColour(), fontsize);
            //日
            int riX = monthX + with;
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.monthDay), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), fontsize);

            //星期
            int XQX = with * 2 + (riX + with * 2);
            // The week label is placed four slots past the day digits' start: two for the day
            // digits and two as a gap.
            drawTextWeek(mCanvas1, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

        } else {
            //  年/月/日
            int nian = mCanvasheight - (getWordWidth("///", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }
            nian = mCanvasheight - (getWordWidth(":", FONTSIZE).height());
            int y5;
            if (nian > 0) {
                y5 = nian / 2;
            } else {
                y5 = 0;
            }
            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);

            //月
            int yueX = nianX + 2 + (getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left);
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int monthX = yueX + 2 * with;
            drawText(mCanvas1, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int riX = monthX + 2 + (getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left);
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.monthDay), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            //星期
            int XQX = riX + (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 3;
            // The week label starts three '4' widths past the day digits' start, each width
            // including the glyph's left bearing.
            drawTextWeek(mCanvas1, weekStr, XQX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    /**
     * 单行画日期+时间
     */
    private void drawDateTime_single() {
        // Date then time on one row. TIME_WEEK is never saved here, so its enable value stays 1
        // from iniTimeParam.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String[] xinqi = {"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas mCanvas1 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas mCanvas5 = new Canvas(timetitleUrl.digitalBmp);

        int mCanvasheight = mCanvas1.getHeight();
        int nianxing = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
        int r = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
        // Same per-character baseline corrections as the three-group row, used for 分 and 秒.
        int sx = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
        int fx = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
        int DateTime = 0;
        int date = 0;

        //获取显示内容的范围
        if (timeDate == 2) {
            DateTime = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            date = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else if (timeDate == 1) {
            DateTime = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            date = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else {
            DateTime = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width() +
                    getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            date = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }


        int XingQi = (DateTime - (getWordWidth(weekStr + xinqi[5], FONTSIZE).width()
                + getWordWidth(weekStr + xinqi[5], FONTSIZE).left)) / 2;
        int R = (DateTime - date) / 2;

        int x = timeUrl.getZone_x();
        int y = timeUrl.getZone_y();
        iniTimeParam();


        //调整显示内容的上下误差
        int shuziXin = mCanvasheight - getWordWidth("4", fontsize).height();
        if (shuziXin > 0) {
            shuziXin = (shuziXin + 1) / 2;
        } else {
            shuziXin = 0;
        }
        int xingxingXin = mCanvasheight - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
        int xingqiXin = mCanvasheight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
        int y3;
        int y4;
        if (xingxingXin > 0) {
            y3 = xingxingXin / 2;
        } else {
            y3 = 0;
        }
        if (xingqiXin > 0) {
            y4 = xingqiXin / 2;
        } else {
            y4 = 0;
        }
        //开始绘图
        if (timeDate == 0) {
            // y2 is centred on the date and time label characters only.
            int nian = mCanvasheight - (getWordWidth("年月日时分秒", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }
            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int yueX = nianX + 2 + (getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left);
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int monthX = yueX + with * 2;
            drawText(mCanvas1, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int riX = monthX + 2 + (getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left);
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.monthDay), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int dayX = riX + with * 2;
            drawText(mCanvas1, dayStr, dayX, y2 + r, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, dayStr, dayX, y2 + r, timeUrl.getTextTimeColour(), FONTSIZE);

            //时
            int shiX = dayX + 2 * with;
            // The hour starts two slots after the 日 label's x, so the label and the gap share
            // those two slots.
            saveTimeParam(TIME_HOUR, x + shiX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.hour), shiX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            shiX += with * 2;
            drawText(mCanvas1, hourStr, shiX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, shiX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            int fenX = shiX + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + fenX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.minute), fenX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            fenX += with * 2;
            drawText(mCanvas1, minuteStr, fenX, y2 + sx, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, fenX, y2 + sx, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            int miaoX = fenX + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + miaoX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.second), miaoX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            int xingX = with * 2 + miaoX;
            // xingX here just marks the 秒 label's x, two slots after the seconds digits.
            drawText(mCanvas1, secondStr, xingX, y2 + fx, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, secondStr, xingX, y2 + fx, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {
            // Same dash-centring rule as the three-group row, rounding down.
            int nian = mCanvasheight - (getWordWidth("-", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                y2 = 0 + getWordWidth("4", fontsize).height() / 2;
            }
            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), fontsize);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), fontsize);
            //月
            int yueX = nianX + with;
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), fontsize);
            //月
            int monthX = yueX + 2 * with;
            drawText(mCanvas1, monthStr, monthX, y2, timeUrl.getTextTimeColour(), fontsize);
            drawText(mCanvas5, monthStr, monthX, y2, timeUrl.getTextTimeColour(), fontsize);
            //日
            int riX = monthX + with;
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.monthDay), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), fontsize);

            // y5, rounded up, centres ':' for the time labels of the dash format.
            nian = mCanvasheight - (getWordWidth(":", FONTSIZE).height());
            int y5;
            if (nian > 0) {
                y5 = (nian + 1) / 2;
            } else {
                y5 = 0;
            }
            //时
            riX += with * 4;
            // riX becomes the running cursor. Four slots past the day digits' start leaves two
            // slots between the day and the hour.
            saveTimeParam(TIME_HOUR, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.hour)), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            riX += with * 2;
            drawText(mCanvas1, hourStr, riX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, riX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            riX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.minute)), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            riX += with * 2;
            drawText(mCanvas1, minuteStr, riX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, riX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            riX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.second)), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            //  年/月/日
            int nian = mCanvasheight - (getWordWidth("///", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }
            nian = mCanvasheight - (getWordWidth(":", FONTSIZE).height());
            int y5;
            if (nian > 0) {
                y5 = (nian + 1) / 2;
            } else {
                y5 = 0;
            }
            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int yueX = nianX + 2 + (getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left);
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int monthX = yueX + 2 * with;
            drawText(mCanvas1, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int riX = monthX + 2 + (getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left);
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.monthDay), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            //时
            int xingX = riX + with * 3;
            // The hour begins three slots after the day digits' start: two for the day and one as
            // a gap.
            saveTimeParam(TIME_HOUR, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.hour)), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            xingX += with * 2;
            drawText(mCanvas1, hourStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.minute)), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += with * 2;
            drawText(mCanvas1, minuteStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            xingX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.second)), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    /**
     * 单行画星期+时间
     */
    private void drawWeekTime_single() {
        // Weekday first, then time, on one row, with no date; TIME_YEAR, TIME_MONTH and TIME_DAY
        // keep enable 1.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        // Same 1 to 7 index into xinqi as the other layouts.
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String[] xinqi = {"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas mCanvas1 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas mCanvas5 = new Canvas(timetitleUrl.digitalBmp);

        int mCanvasheight = mCanvas1.getHeight();
        int nianxing = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
        int r = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
        int sx = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
        int fx = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
        int DateTime = 0;
        int date = 0;

        //获取显示内容的范围
        if (timeDate == 2) {
            DateTime = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            date = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else if (timeDate == 1) {
            DateTime = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            date = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else {
            DateTime = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width() +
                    getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            date = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }


        int XingQi = (DateTime - (getWordWidth(weekStr + xinqi[5], FONTSIZE).width()
                + getWordWidth(weekStr + xinqi[5], FONTSIZE).left)) / 2;
        int R = (DateTime - date) / 2;

        int x = timeUrl.getZone_x();
        int y = timeUrl.getZone_y();
        iniTimeParam();


        //调整显示内容的上下误差
        int shuziXin = mCanvasheight - getWordWidth("4", fontsize).height();
        if (shuziXin > 0) {
            shuziXin = (shuziXin + 1) / 2;
        } else {
            shuziXin = 0;
        }
        int xingxingXin = mCanvasheight - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
        int xingqiXin = mCanvasheight - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
        int y3;
        int y4;
        if (xingxingXin > 0) {
            // Rounded up: 7 gives 4.
            y3 = (xingxingXin + 1) / 2;
        } else {
            y3 = 0;
        }
        if (xingqiXin > 0) {
            y4 = xingqiXin / 2;
        } else {
            y4 = 0;
        }
        //开始绘图
        if (timeDate == 0) {
            // y2 centres on the time labels and 星期 together.
            int nian = mCanvasheight - (getWordWidth("时分秒星期", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }

            //星期
            drawTextWeek(mCanvas1, "星期", 0, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            // The literal 星期 is drawn here, not weekStr. refreshUI sets weekStr to that same text
            // in every format, so the output matches.
            drawTextWeek(mCanvas5, "星期", 0, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = getWordWidth("星期", FONTSIZE).width() + 0 + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            xingX += getWordWidth("六", FONTSIZE).width() + getWordWidth("六", FONTSIZE).left + with * 2;
            // The hour starts one 六 width and two slots beyond the week label's end.
            saveTimeParam(TIME_HOUR, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.hour), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            xingX += with * 2;
            drawText(mCanvas1, hourStr, xingX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, xingX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.minute), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += with * 2;
            drawText(mCanvas1, minuteStr, xingX, y2 + sx, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, xingX, y2 + sx, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            xingX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.second), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            xingX += with * 2;
            drawText(mCanvas1, secondStr, xingX, y2 + fx, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, secondStr, xingX, y2 + fx, timeUrl.getTextTimeColour(), FONTSIZE);

        } else if (timeDate == 1) {
            // The dash row computes y2 here but places its week label on y3 and its time labels on
            // y5.
            int nian = mCanvasheight - (getWordWidth("-", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                y2 = 0 + getWordWidth("4", fontsize).height() / 2;
            }

            //星期
            drawTextWeek(mCanvas1, "星期", 0, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            // In the dash format the week label uses y3, centred on its own height including
            // descent, while the other two formats use y2.
            drawTextWeek(mCanvas5, "星期", 0, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = getWordWidth("星期", FONTSIZE).width() + 0 + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            //时
            nian = mCanvasheight - (getWordWidth(":", FONTSIZE).height());
            int y5;
            if (nian > 0) {
                y5 = (nian + 1) / 2;
            } else {
                y5 = 0;
            }
            // In the dash format, two slots plus two '4' widths (without left bearing) separate
            // the week label's end from the hour.
            xingX += with * 2 + getWordWidth("4", fontsize).width() * 2;
            saveTimeParam(TIME_HOUR, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.hour), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            xingX += with * 2;
            drawText(mCanvas1, hourStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.minute), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += with * 2;
            drawText(mCanvas1, minuteStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            xingX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.second), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            // The slash branch centres the week label on 星期's ink height alone.
            int nian = mCanvasheight - (getWordWidth("星期", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }
            nian = mCanvasheight - (getWordWidth(":", FONTSIZE).height());
            int y5;
            if (nian > 0) {
                y5 = (nian + 1) / 2;
            } else {
                y5 = 0;
            }
            //星期
            drawTextWeek(mCanvas1, "星期", 0, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, "星期", 0, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = getWordWidth("星期", FONTSIZE).width() + 0 + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            xingX += getWordWidth("六", FONTSIZE).width() + getWordWidth("六", FONTSIZE).left + with;
            // As in format 0, but with one slot instead of two after the 六 width.
            saveTimeParam(TIME_HOUR, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.hour), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            xingX += with * 2;
            drawText(mCanvas1, hourStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.minute), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += with * 2;
            drawText(mCanvas1, minuteStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, xingX, y5, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            xingX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + xingX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", t.second), xingX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    //多行：日期、星期、时间各占一行
    private void drawDateWeekTime_many() {
        // Three rows: date on top, weekday centred under it, and time centred on the third row.
        // All centring is done within one row's height instead of the full zone.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String[] xinqi = {"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas mCanvas1 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas mCanvas5 = new Canvas(timetitleUrl.digitalBmp);

        int mCanvasheight = mCanvas1.getHeight();

        int nianxing = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
        int r = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
        int sx = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
        int fx = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();

        // The row heights and bottoms measured here are not used by the placement below, which
        // relies on bodyheigh.
        int DateTime_h = getWordWidth("年月日", FONTSIZE).height();
        int DateHeight = getWordWidth("年月日", FONTSIZE).bottom;//获取字符底部空余的高度
        int XQHeight = getWordWidth("星期六", FONTSIZE).height();
        int XQHeight_b = getWordWidth("星期六", FONTSIZE).bottom;//获取字符底部空余的高度
        int DateTime = 0;
        int date = 0;

        //获取显示内容的范围
        if (timeDate == 2) {
            DateTime = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            date = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else if (timeDate == 1) {
            DateTime = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            date = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else {
            DateTime = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width() +
                    getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            date = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }


        int XingQi = (DateTime - (getWordWidth(weekStr + xinqi[5], FONTSIZE).width()
                + getWordWidth(weekStr + xinqi[5], FONTSIZE).left)) / 2;
        int R = (DateTime - date) / 2;

        int x = timeUrl.getZone_x();
        int y = timeUrl.getZone_y();
        iniTimeParam();


        //调整显示内容的上下误差
        int shuziXin = getWordWidth("4", fontsize).height();
        // bodyheigh is one row, a third of the zone: 48 gives 16. A 12 px digit then gets (16 - 12
        // + 1) / 2 = 2 as its offset inside the top row.
        int bodyheigh = mCanvasheight / 3;
        shuziXin = bodyheigh - shuziXin;
        if (shuziXin > 0) {
            shuziXin = (shuziXin + 1) / 2;
        } else {
            shuziXin = 0;
        }

        // Week centring is computed in row units and shifted down by bodyheigh when the second row
        // is drawn.
        int xingxingXin = bodyheigh - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
        int xingqiXin = bodyheigh - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
        int y3;
        int y4;
        if (xingxingXin > 0) {
            y3 = xingxingXin / 2;
        } else {
            y3 = 0;
        }
        if (xingqiXin > 0) {
            y4 = xingqiXin / 2;
        } else {
            y4 = 0;
        }
        //开始绘图
        if (timeDate == 0) {
            // y2 centres the labels within the top row only.
            int nian = bodyheigh - (getWordWidth("年月日时分秒星期", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }
            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int yueX = nianX + 2 + (getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left);
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int monthX = yueX + with * 2;
            drawText(mCanvas1, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int riX = monthX + 2 + (getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left);
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.monthDay)), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int dayX = riX + with * 2;
            drawText(mCanvas1, dayStr, dayX, y2 + r, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, dayStr, dayX, y2 + r, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期（第二行）
            y3 = y3 + bodyheigh;
            y4 = y4 + bodyheigh;
            // The week row starts at XingQi, which centres the week text under the date row. A 200
            // px row and 60 px of week text start it at 70.
            int XQX = XingQi;
            drawTextWeek(mCanvas1, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            //时（第三行）
            int hourheigh = mCanvasheight * 2 / 3;
            // The third row starts at mCanvasheight * 2 / 3 rather than 2 * bodyheigh; a 50 px
            // zone gives 33 while bodyheigh is 16. y6 reuses the top row's y2, and shuziY the top
            // row's digit offset.
            int y6 = y2 + hourheigh;
            int shuziY = shuziXin + hourheigh;
            // R = (DateTime - date) / 2 centres the time row under the date row: 200 and 150 give
            // 25.
            int shiX = R;
            saveTimeParam(TIME_HOUR, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.hour)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            shiX += with * 2;
            drawText(mCanvas1, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", t.minute), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += with * 2;
            drawText(mCanvas1, minuteStr, shiX, y6 + sx, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, shiX, y6 + sx, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            shiX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.second)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            shiX += with * 2;
            drawText(mCanvas1, secondStr, shiX, y6 + fx, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, secondStr, shiX, y6 + fx, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {//- 横杠
            // Same dash centring as the single-row form, but within one row's height.
            int nian = bodyheigh - (getWordWidth("-", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                y2 = 0 + getWordWidth("4", fontsize).height() / 2;
            }


            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), fontsize);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), fontsize);
            //月
            int yueX = nianX + with;
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), fontsize);
            //月
            int monthX = yueX + 2 * with;
            drawText(mCanvas1, monthStr, monthX, y2, timeUrl.getTextTimeColour(), fontsize);
            drawText(mCanvas5, monthStr, monthX, y2, timeUrl.getTextTimeColour(), fontsize);
            //日
            int riX = monthX + with;
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.monthDay)), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), fontsize);

            y3 = y3 + bodyheigh;
            y4 = y4 + bodyheigh;

            //星期
            int XQX = XingQi;
            drawTextWeek(mCanvas1, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            //时间
            int maohaoHeight = getWordWidth(":", FONTSIZE).height();
            // y5 centres ':' within one row, rounding up, and y6 moves it down to the third row.
            int y5 = bodyheigh - maohaoHeight > 0 ? (bodyheigh - maohaoHeight + 1) / 2 : 0;
            int hourheigh = mCanvasheight * 2 / 3;
            int y6 = y5 + hourheigh;
            int shuziY = shuziXin + hourheigh;
            //时
            int shiX = R;
            saveTimeParam(TIME_HOUR, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.hour)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            shiX += with * 2;
            drawText(mCanvas1, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.minute)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += with * 2;
            drawText(mCanvas1, minuteStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            shiX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.second)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            // Slash labels are centred on '///' within the top row.
            int nian = bodyheigh - (getWordWidth("///", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }

            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int yueX = nianX + 2 + (getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left);
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int monthX = yueX + 2 * with;
            drawText(mCanvas1, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int riX = monthX + 2 + (getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left);
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.monthDay)), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            // In the slash format the week label sits at the date row's y2 moved down one row, not
            // at y3, while the weekday character still uses y4.
            int weekY = y2 + bodyheigh;
            y4 = y4 + bodyheigh;
            //星期
            int XQX = XingQi;
            drawTextWeek(mCanvas1, weekStr, XQX, weekY, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, weekY, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            //时间
            int maohaoHeight = getWordWidth(":", FONTSIZE).height();
            int y5 = bodyheigh - maohaoHeight > 0 ? (bodyheigh - maohaoHeight + 1) / 2 : 0;
            int hourheigh = mCanvasheight * 2 / 3;
            int y6 = y5 + hourheigh;
            int shuziY = shuziXin + hourheigh;
            //时
            int shiX = R;
            saveTimeParam(TIME_HOUR, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.hour)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            shiX += with * 2;
            drawText(mCanvas1, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.minute)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += with * 2;
            drawText(mCanvas1, minuteStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            shiX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.second)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    //多行：日期、星期各占一行
    private void drawDateWeek_many() {
        // Two rows: the date above and the weekday centred below; each row is half the zone
        // height. No time is saved.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String[] xinqi = {"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas mCanvas1 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas mCanvas5 = new Canvas(timetitleUrl.digitalBmp);

        int mCanvasheight = mCanvas1.getHeight();
        int nianxing = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
        int r = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
        int sx = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
        int fx = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
        int DateTime_h = getWordWidth("年月日", FONTSIZE).height();
        int DateHeight = getWordWidth("年月日", FONTSIZE).bottom;//获取字符底部空余的高度
        int XQHeight = getWordWidth("星期六", FONTSIZE).height();
        int XQHeight_b = getWordWidth("星期六", FONTSIZE).bottom;//获取字符底部空余的高度
        int DateTime = 0;
        int date = 0;

        //获取显示内容的范围
        if (timeDate == 2) {
            DateTime = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            date = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else if (timeDate == 1) {
            DateTime = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            date = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else {
            DateTime = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width() +
                    getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            date = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }


        int XingQi = (DateTime - (getWordWidth(weekStr + xinqi[5], FONTSIZE).width()
                + getWordWidth(weekStr + xinqi[5], FONTSIZE).left)) / 2;
        int R = (DateTime - date) / 2;

        int x = timeUrl.getZone_x();
        int y = timeUrl.getZone_y();
        iniTimeParam();


        //调整显示内容的上下误差
        int shuziXin = getWordWidth("4", fontsize).height();
        // The odd pixel is dropped: a 33 px zone gives 16 per row.
        int bodyheigh = mCanvasheight / 2;
        shuziXin = bodyheigh - shuziXin;
        if (shuziXin > 0) {
            shuziXin = (shuziXin + 1) / 2;
        } else {
            shuziXin = 0;
        }

        int xingxingXin = bodyheigh - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
        int xingqiXin = bodyheigh - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
        int y3;
        int y4;
        if (xingxingXin > 0) {
            y3 = xingxingXin / 2;
        } else {
            y3 = 0;
        }
        if (xingqiXin > 0) {
            y4 = xingqiXin / 2;
        } else {
            y4 = 0;
        }
        //开始绘图
        if (timeDate == 0) {
            // Centred within the top half only.
            int nian = bodyheigh - (getWordWidth("年月日时分秒星期", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }
            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int yueX = nianX + 2 + (getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left);
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int monthX = yueX + with * 2;
            drawText(mCanvas1, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int riX = monthX + 2 + (getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left);
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.monthDay)), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int dayX = riX + with * 2;
            drawText(mCanvas1, dayStr, dayX, y2 + r, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, dayStr, dayX, y2 + r, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期（第二行）
            y3 = y3 + bodyheigh;
            y4 = y4 + bodyheigh;
            // XingQi centres the week text under the date row's measured width.
            int XQX = XingQi;
            drawTextWeek(mCanvas1, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

        } else if (timeDate == 1) {//- 横杠
            // The dash offset is computed in half-height units and rounds down.
            int nian = bodyheigh - (getWordWidth("-", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                y2 = 0 + getWordWidth("4", fontsize).height() / 2;
            }


            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), fontsize);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), fontsize);
            //月
            int yueX = nianX + with;
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), fontsize);
            //月
            int monthX = yueX + 2 * with;
            drawText(mCanvas1, monthStr, monthX, y2, timeUrl.getTextTimeColour(), fontsize);
            drawText(mCanvas5, monthStr, monthX, y2, timeUrl.getTextTimeColour(), fontsize);
            //日
            int riX = monthX + with;
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.monthDay)), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), fontsize);

            y3 = y3 + bodyheigh;
            y4 = y4 + bodyheigh;

            //星期
            int XQX = XingQi;
            drawTextWeek(mCanvas1, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

        } else {
            int nian = bodyheigh - (getWordWidth("///", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }

            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int yueX = nianX + 2 + (getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left);
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int monthX = yueX + 2 * with;
            drawText(mCanvas1, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int riX = monthX + 2 + (getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left);
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.monthDay)), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            // The week label follows the slash row's y2, one row lower.
            int weekY = y2 + bodyheigh;
            y4 = y4 + bodyheigh;
            //星期
            int XQX = XingQi;
            drawTextWeek(mCanvas1, weekStr, XQX, weekY, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, weekY, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

        }
    }

    //多行：日期、时间各占一行
    private void drawDateTime_many() {
        // Two rows: the date above and the time centred below it. No weekday is drawn, so
        // TIME_WEEK keeps enable 1.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String[] xinqi = {"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas mCanvas1 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas mCanvas5 = new Canvas(timetitleUrl.digitalBmp);

        int mCanvasheight = mCanvas1.getHeight();
        int nianxing = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
        int r = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
        int sx = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
        int fx = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
        int DateTime_h = getWordWidth("年月日", FONTSIZE).height();
        int DateHeight = getWordWidth("年月日", FONTSIZE).bottom;//获取字符底部空余的高度
        int XQHeight = getWordWidth("星期六", FONTSIZE).height();
        int XQHeight_b = getWordWidth("星期六", FONTSIZE).bottom;//获取字符底部空余的高度
        int DateTime = 0;
        int date = 0;

        //获取显示内容的范围
        if (timeDate == 2) {
            DateTime = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            date = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else if (timeDate == 1) {
            DateTime = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            date = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else {
            DateTime = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width() +
                    getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            date = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }


        int XingQi = (DateTime - (getWordWidth(weekStr + xinqi[5], FONTSIZE).width()
                + getWordWidth(weekStr + xinqi[5], FONTSIZE).left)) / 2;
        int R = (DateTime - date) / 2;

        int x = timeUrl.getZone_x();
        int y = timeUrl.getZone_y();
        iniTimeParam();


        //调整显示内容的上下误差
        int shuziXin = getWordWidth("4", fontsize).height();
        int bodyheigh = mCanvasheight / 2;
        shuziXin = bodyheigh - shuziXin;
        if (shuziXin > 0) {
            shuziXin = (shuziXin + 1) / 2;
        } else {
            shuziXin = 0;
        }

        // Measured for completeness; this layout places no week text.
        int xingxingHeight = getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom;
        int xingqiHeight = getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom;
        //开始绘图
        if (timeDate == 0) {
            int nian = bodyheigh - (getWordWidth("年月日时分秒星期", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }

            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int yueX = nianX + 2 + (getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left);
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int monthX = yueX + with * 2;
            drawText(mCanvas1, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int riX = monthX + 2 + (getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left);
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.monthDay)), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int dayX = riX + with * 2;
            drawText(mCanvas1, dayStr, dayX, y2 + r, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, dayStr, dayX, y2 + r, timeUrl.getTextTimeColour(), FONTSIZE);

            //时（第二行）
            int y6 = y2 + bodyheigh;
            // Moves the top row's digit offset down one row for the time digits.
            int shuziY = shuziXin + bodyheigh;
            // The time row starts at R, centring it under the date row.
            int shiX = R;
            saveTimeParam(TIME_HOUR, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.hour)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            shiX += with * 2;
            drawText(mCanvas1, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.minute)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
            // In format 0 the 分 label follows the minute digits by two '4' widths including left
            // bearing, not by two slots.
            drawText(mCanvas1, minuteStr, shiX, y6 + sx, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, shiX, y6 + sx, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            shiX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.second)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            shiX += with * 2;
            drawText(mCanvas1, secondStr, shiX, y6 + fx, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, secondStr, shiX, y6 + fx, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {
            int nian = bodyheigh - (getWordWidth("-", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                // Rounded up here: nian 13 gives 7 before half the digit height is added.
                y2 = (nian + 1) / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                y2 = 0 + getWordWidth("4", fontsize).height() / 2;
            }
            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), fontsize);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), fontsize);
            //月
            int yueX = nianX + with;
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), fontsize);
            //月
            int monthX = yueX + 2 * with;
            drawText(mCanvas1, monthStr, monthX, y2, timeUrl.getTextTimeColour(), fontsize);
            drawText(mCanvas5, monthStr, monthX, y2, timeUrl.getTextTimeColour(), fontsize);
            //日
            int riX = monthX + with;
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.monthDay)), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), fontsize);

            //时
            int maohaoHeight = getWordWidth(":", FONTSIZE).height();
            // The dash format halves the free height around ':' rounding down, while the slash
            // branch below rounds up.
            int y6 = (bodyheigh - maohaoHeight > 0 ? (bodyheigh - maohaoHeight) / 2 : 0) + bodyheigh;
            int shuziY = shuziXin + bodyheigh;
            int shiX = R;
            saveTimeParam(TIME_HOUR, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.hour)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            shiX += with * 2;
            drawText(mCanvas1, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.minute)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += with * 2;
            drawText(mCanvas1, minuteStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            shiX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.second)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {// 斜杠  /
            int nian = bodyheigh - (getWordWidth("///", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }

            //年
            saveTimeParam(TIME_YEAR, x + 0, y + shuziXin + resetTime);
            drawText(mCanvas5, String.valueOf(t.year), 0, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //年
            int nianX = 0 + with * 4;
            drawText(mCanvas1, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, yearStr, nianX, y2, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int yueX = nianX + 2 + (getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left);
            saveTimeParam(TIME_MONTH, x + yueX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.month + 1)), yueX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //月
            int monthX = yueX + 2 * with;
            drawText(mCanvas1, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, monthStr, monthX, y2 + nianxing, timeUrl.getTextTimeColour(), FONTSIZE);
            //日
            int riX = monthX + 2 + (getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left);
            saveTimeParam(TIME_DAY, x + riX, y + shuziXin + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.monthDay)), riX, shuziXin + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            //时
            int maohaoHeight = getWordWidth(":", FONTSIZE).height();
            // Rounded up, then shifted to the second row.
            int y6 = (bodyheigh - maohaoHeight > 0 ? (bodyheigh - maohaoHeight + 1) / 2 : 0) + bodyheigh;
            int shuziY = shuziXin + bodyheigh;
            int xingX = R;
            saveTimeParam(TIME_HOUR, x + xingX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.hour)), xingX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            xingX += with * 2;
            drawText(mCanvas1, hourStr, xingX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, xingX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + xingX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.minute)), xingX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            xingX += with * 2;
            drawText(mCanvas1, minuteStr, xingX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, xingX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            xingX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + xingX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.second)), xingX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    //多行：星期、时间各占一行
    private void drawWeekTime_many() {
        // Two rows: the weekday above and the time below, starting at x 0. Widths are measured
        // with 4s, and no date is saved.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String[] xinqi = {"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas mCanvas1 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas mCanvas5 = new Canvas(timetitleUrl.digitalBmp);

        int mCanvasheight = mCanvas1.getHeight();
        int nianxing = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
        int r = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
        int sx = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
        int fx = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
        int DateTime_h = getWordWidth("年月日", FONTSIZE).height();
        int DateHeight = getWordWidth("年月日", FONTSIZE).bottom;//获取字符底部空余的高度
        int XQHeight = getWordWidth("星期六", FONTSIZE).height();
        int XQHeight_b = getWordWidth("星期六", FONTSIZE).bottom;//获取字符底部空余的高度
        int DateTime = 0;
        int date = 0;

        //获取显示内容的范围
        if (timeDate == 2) {
            // Formats 1 and 2 both measure '44-44-44'. Format 0 measures 44 with its labels,
            // DateTime in the date shape and date in the time shape.
            DateTime = getWordWidth("44-44-44", fontsize).width() + getWordWidth("44-44-44", fontsize).left;
            date = getWordWidth("44-44-44", fontsize).width() + getWordWidth("44-44-44", fontsize).left;
        } else if (timeDate == 1) {
            DateTime = getWordWidth("44-44-44", fontsize).width() + getWordWidth("44-44-44", fontsize).left;
            date = getWordWidth("44-44-44", fontsize).width() + getWordWidth("44-44-44", fontsize).left;
        } else {
            DateTime = getWordWidth("44" + yearStr + "44" + monthStr + "44" + dayStr, FONTSIZE).width() +
                    getWordWidth("44" + yearStr + "44" + monthStr + "44" + dayStr, FONTSIZE).left;
            date = getWordWidth("44" + hourStr + "44" + minuteStr + "44" + secondStr, FONTSIZE).width()
                    + getWordWidth("44" + hourStr + "44" + minuteStr + "44" + secondStr, FONTSIZE).left;
        }


        // XingQi is taken from the time row width (date), so the weekday is centred above the time
        // row.
        int XingQi = (date - (getWordWidth(weekStr + xinqi[5], FONTSIZE).width()
                + getWordWidth(weekStr + xinqi[5], FONTSIZE).left)) / 2;
        int R = (DateTime - date) / 2;

        int x = timeUrl.getZone_x();
        int y = timeUrl.getZone_y();
        iniTimeParam();


        //调整显示内容的上下误差
        int shuziXin = getWordWidth("4", fontsize).height();
        int bodyheigh = mCanvasheight / 2;
        shuziXin = bodyheigh - shuziXin;
        if (shuziXin > 0) {
            shuziXin = (shuziXin + 1) / 2;
        } else {
            shuziXin = 0;
        }

        int xingxingXin = bodyheigh - (getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom);
        int xingqiXin = bodyheigh - (getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom);
        int y3;
        int y4;
        if (xingxingXin > 0) {
            y3 = xingxingXin / 2;
        } else {
            y3 = 0;
        }
        if (xingqiXin > 0) {
            y4 = xingqiXin / 2;
        } else {
            y4 = 0;
        }
        //开始绘图
        if (timeDate == 0) {
            int nian = bodyheigh - (getWordWidth("年月日时分秒星期", FONTSIZE).height());
            int y2;
            if (nian > 0) {
                y2 = nian / 2;
            } else {
                y2 = 0;
            }
            //星期
            int XQX = 0 + XingQi;
            // The week row uses y3 and y4 without a row shift because it is the top row.
            drawTextWeek(mCanvas1, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            //时（第二行）
            int y6 = y2 + bodyheigh;
            // Both time offsets are shifted down one half-height row.
            int shuziY = shuziXin + bodyheigh;

            // The time row starts at the left edge of the zone.
            int shiX = 0;
            saveTimeParam(TIME_HOUR, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.hour)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            shiX += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
            // Advances here use two '4' widths instead of the maximum digit slot.
            drawText(mCanvas1, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.minute)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
            drawText(mCanvas1, minuteStr, shiX, y6 + sx, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, shiX, y6 + sx, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            shiX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.second)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            shiX += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
            drawText(mCanvas1, secondStr, shiX, y6 + fx, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, secondStr, shiX, y6 + fx, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {// 横杠与斜杠格式布局相同
            //星期
            int XQX = 0 + XingQi;
            // Formats 1 and 2 share this branch and draw identical output.
            drawTextWeek(mCanvas1, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(mCanvas5, weekStr, XQX, y3, timeUrl.getTextTimeColour(), FONTSIZE);
            //星期
            int xingX = XQX + getWordWidth(weekStr, FONTSIZE).width() + getWordWidth(weekStr, FONTSIZE).left;
            saveTimeParam(TIME_WEEK, x + xingX + 2, y + y4 + resetTime_xing);
            drawTextWeek(mCanvas5, xinqi[week], xingX + 2, y4 + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            //时（第二行）
            int nian = bodyheigh - getWordWidth(":", FONTSIZE).height();
            // ':' is centred within the second row, rounding up, and then shifted down one row.
            int y6 = (nian > 0 ? (nian + 1) / 2 : 0) + bodyheigh;
            int shuziY = shuziXin + bodyheigh;

            int shiX = 0;
            saveTimeParam(TIME_HOUR, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.hour)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //时
            shiX += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
            drawText(mCanvas1, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, hourStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.minute)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //分
            shiX += (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
            drawText(mCanvas1, minuteStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(mCanvas5, minuteStr, shiX, y6, timeUrl.getTextTimeColour(), FONTSIZE);
            //秒
            shiX += getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, x + shiX, y + shuziY + resetTime);
            drawText(mCanvas5, String.format("%02d", (t.second)), shiX, shuziY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    /**
     * Sets the enable value of all seven fields to 1. saveTimeParam sets it to 0 for each field a
     * layout places, so afterwards only the fields drawn are 0.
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
     * Clamps a screen position and stores it, with enable 0 and a colour, into the timeUrl fields
     * chosen by nZoneIndex. An index outside TIME_YEAR to TIME_SECOND matches no case and stores
     * nothing.
     */
    private void saveTimeParam(int nZoneIndex, int x, int y) {
        // The highest allowed y is the screen height minus the height of all ten digits measured
        // at fontsize. Screen 32 and digits 23 give 9, so a y of 12 becomes 9.
        int h = MyApp.screenUrl.screenHeight - getWordWidth("0123456789", fontsize).height();

        // Negative coordinates become 0. x is clamped only at 0, not against the screen width.
        if (y < 0) {
            y = 0;
        }
        if (x < 0) {
            x = 0;
        }
        if (y > h) {
            y = h;
        }

        // Each case writes enable, x, y and colour for exactly one field.
        switch (nZoneIndex) {
            case TIME_YEAR:
                timeUrl.setYear_en(0);
                timeUrl.setYear_x(x);
                timeUrl.setYear_y(y);

                // With grayLevel above 1 each field takes the text colour, otherwise the number
                // colour. The zone bitmaps are always painted with the text colour.
                if (MyApp.screenUrl.grayLevel > 1)
                    timeUrl.setYear_c(timeUrl.getTextTimeColour());
                else
                    timeUrl.setYear_c(timeUrl.getNumberTimeColour());
                break;

            case TIME_MONTH:
                timeUrl.setMonth_en(0);
                timeUrl.setMonth_x(x);
                timeUrl.setMonth_y(y);

                if (MyApp.screenUrl.grayLevel > 1)
                    timeUrl.setMonth_c(timeUrl.getTextTimeColour());
                else
                    timeUrl.setMonth_c(timeUrl.getNumberTimeColour());
                break;

            case TIME_DAY:
                timeUrl.setDay_en(0);
                timeUrl.setDay_x(x);
                timeUrl.setDay_y(y);

                if (MyApp.screenUrl.grayLevel > 1)
                    timeUrl.setDay_c(timeUrl.getTextTimeColour());
                else
                    timeUrl.setDay_c(timeUrl.getNumberTimeColour());
                break;

            case TIME_WEEK:
                timeUrl.setWeek_en(0);
                timeUrl.setWeek_x(x);
                timeUrl.setWeek_y(y);

                if (MyApp.screenUrl.grayLevel > 1)
                    timeUrl.setWeek_c(timeUrl.getTextTimeColour());
                else
                    timeUrl.setWeek_c(timeUrl.getNumberTimeColour());
                break;

            case TIME_HOUR:
                timeUrl.setHour_en(0);
                timeUrl.setHour_x(x);
                timeUrl.setHour_y(y);

                if (MyApp.screenUrl.grayLevel > 1)
                    timeUrl.setHour_c(timeUrl.getTextTimeColour());
                else
                    timeUrl.setHour_c(timeUrl.getNumberTimeColour());
                break;

            case TIME_MINUTE:
                timeUrl.setMi_en(0);
                timeUrl.setMi_x(x);
                timeUrl.setMi_y(y);

                if (MyApp.screenUrl.grayLevel > 1)
                    timeUrl.setMi_c(timeUrl.getTextTimeColour());
                else
                    timeUrl.setMi_c(timeUrl.getNumberTimeColour());
                break;

            case TIME_SECOND:
                timeUrl.setSecond_en(0);
                timeUrl.setSecond_x(x);
                timeUrl.setSecond_y(y);

                if (MyApp.screenUrl.grayLevel > 1)
                    timeUrl.setSecond_c(timeUrl.getTextTimeColour());
                else
                    timeUrl.setSecond_c(timeUrl.getNumberTimeColour());
                break;
        }
    }

    /**
     * Treats y as the top of the text's own ink box. For a digit with top -22 and bottom 0, height
     * is 22, so at y 5 the baseline is 27 and the ink spans 5 to 27. Colour and size stay set on
     * the shared MyApp.mPaint after the call.
     */
    public static void drawText(Canvas canvas, String text, int x, int y, int textColour, int FONTSIZE) {

        Paint paint = MyApp.mPaint;
        paint.setColor(textColour);
        paint.setTextSize(FONTSIZE);
        // The baseline depends on the text itself, which is why the layouts add per-label height
        // corrections.
        canvas.drawText(text, x, getWordWidth(text, FONTSIZE).height() + y, paint);
    }

    /**
     * Uses the height of 星期 for every string, so the week label and any weekday character drawn at
     * the same y share a baseline whatever their own heights.
     */
    public static void drawTextWeek(Canvas canvas, String text, int x, int y, int textColour, int FONTSIZE) {

        Paint paint = MyApp.mPaint;
        paint.setColor(textColour);
        paint.setTextSize(FONTSIZE);
        canvas.drawText(text, x, getWordWidth("星期", FONTSIZE).height() + y, paint);
    }

    /**
     * Returns the ink bounds of text relative to its origin on the baseline: top is negative above
     * it, bottom positive below it, and left is the bearing. It leaves the shared paint's text
     * size set to FONTSIZE, and a new Rect comes back on each call.
     */
    public static Rect getWordWidth(String text, int FONTSIZE) {
        Paint paint = MyApp.mPaint;
        paint.setTextSize(FONTSIZE);
        Rect bounds = new Rect();
        // Bounds cover the whole string, so measuring several characters gives the union of their
        // ink.
        paint.getTextBounds(text, 0, text.length(), bounds);//获取字符串的边界值

        return bounds;
    }
}
