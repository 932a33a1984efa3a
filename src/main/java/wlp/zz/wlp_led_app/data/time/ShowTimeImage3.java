/*
 * Renders a clock block of year, month, day, weekday, hour, minute and second into two zone-sized
 * bitmaps held by timetitleUrl, then pastes them into the shared screen bitmaps on MyApp.screenUrl
 * at the zone's origin. One bitmap gets only the labels; the other gets labels, digits and
 * whatever SuanSum.setBitmapBorder paints. refreshUI chooses the separator strings and calls
 * drawTimeToBackImage, which recreates the bitmaps and calls drawTimeToZone. That method measures
 * the digits and dispatches to one of eight layout methods, chosen by timeUrl.getModifyState() and
 * the date, week and time switches. Each layout moves an x cursor field by field and calls
 * saveTimeParam before drawing each number, recording its screen position and colour in timeUrl
 * after iniTimeParam has set all seven enable flags to 1.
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
import wlp.zz.wlp_led_app.sql3.db3.TimeUrl3;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
 * One instance serves one clock zone described by timeUrl. The constructor only stores references,
 * so nothing is measured or drawn until refreshUI runs. The static helpers at the end change the
 * text size, and drawText and drawTextWeek also change the colour, of the shared MyApp.mPaint, so
 * that paint's state after a refresh is whatever the last helper call left.
 */
public class ShowTimeImage3 {

    private ImageView previewImage = null;
    private Typeface typeface = null;

    /**
     * FONTSIZE and fontsize are both copied from timeUrl.getFONTSIZE() at the start of
     * drawTimeToZone, so they are equal from then on, and the layouts pass either one to the
     * helpers. resetTime is added to the top of every digit row and to every saved number y except
     * the weekday. resetTime_xing is added only to the weekday character. The labels ignore both,
     * so these offsets move numbers relative to their labels.
     */
    private int FONTSIZE, fontsize, resetTime,resetTime_xing;
    /**
     * Set only by refreshUI and read by every layout. It starts at 0, so a drawTimeToZone call
     * made before any refresh lays out the unit-character style using the default labels.
     */
    private int timeDate;

    /**
     * Supplies the font size, zone origin and size, colours, the single-line flag and the three
     * content switches. It also receives the per-field enable flags, positions and colours written
     * by iniTimeParam and saveTimeParam.
     */
    private TimeUrl3 timeUrl;
    /**
     * Holds the two zone bitmaps. drawTimeToBackImage recycles and replaces them on each redraw,
     * so a Bitmap reference taken from these fields before a refresh may be recycled after it.
     */
    private TimetitleUrl timetitleUrl;

    /**
     * Field codes passed to saveTimeParam, where each selects the timeUrl setters for one number.
     * Because they are final ints with constant initialisers, they are constant expressions and
     * can serve as the switch case labels there.
     */
    final int TIME_YEAR = 0;
    final int TIME_MONTH = 1;
    final int TIME_DAY = 2;
    final int TIME_WEEK = 3;
    final int TIME_HOUR = 4;
    final int TIME_MINUTE = 5;
    final int TIME_SECOND = 6;

    /**
     * Labels drawn after each number. These initial values are the unit characters. refreshUI
     * overwrites them for formats 0 to 2, and weekStr keeps the same value in all three formats.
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
     * Widest and tallest digit found by drawTimeToZone. They are reset before each measurement, so
     * they hold the largest digit extent at the current font size.
     */
    int with = 0;
    int height = 0;
  private AssetManager mgr;

    /**
     * Stores the collaborators only. No bitmap is created and timeDate stays 0 until refreshUI
     * runs.
     */
    public ShowTimeImage3(ImageView previewImage, TimeUrl3 timeUrl, TimetitleUrl timetitleUrl,AssetManager mgr1) {
        this.previewImage = previewImage;
        this.timeUrl = timeUrl;
        this.timetitleUrl = timetitleUrl;
        this.mgr = mgr1;
    }

    /**
     * Picks separator strings from timeUrl.getTimeDate(). Format 0 sets the unit characters.
     * Format 1 uses '-' for the date and ':' for the time; format 2 uses '/' and
     * ':'. Any other value keeps the fields, and the layouts then take their style-2 branch,
     * because they test only for 0 and 1. The chosen strings stay in the fields for later calls.
     */
    public void refreshUI() {
        // The code is re-read on every call, so a format change stored in timeUrl takes effect at
        // the next refresh without a new instance.
        timeDate = timeUrl.getTimeDate();
        switch (timeDate) {
            case 0: {
                yearStr = "年";
                monthStr = "月";
                dayStr = "日";
                weekStr = "星期";
                hourStr = "时";
                minuteStr = "分";
                secondStr = "秒";
            }
            break;
            case 1: {
                yearStr = "-";
                monthStr = "-";
                dayStr = "-";
                weekStr = "星期";
                hourStr = ":";
                minuteStr = ":";
                secondStr = ":";
            }
            break;
            case 2: {
                yearStr = "/";
                monthStr = "/";
                dayStr = "/";
                weekStr = "星期";
                hourStr = ":";
                minuteStr = ":";
                secondStr = ":";
            }
            break;
            default:
                break;
        }
        // The redraw comes after the switch so that the layouts measure and draw the separators
        // that were just selected.
        drawTimeToBackImage();
    }

    public void setPreviewImage(ImageView previewImage) {
        this.previewImage = previewImage;
    }

    /**
     * 绘制到背景图中
     */
    private void drawTimeToBackImage() {
        // The preview bitmap is created once at screen size and then reused. Later refreshes paint
        // over its existing content, and transparent pixels of the clock bitmap leave the pixels
        // beneath them unchanged.
        if (null == MyApp.screenUrl.previewBmp) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        // The old zone bitmaps are released before new ones are made, and both fields are set to
        // null in between. noDigitalBmp is recycled only inside this branch, so it is released
        // only when digitalBmp was still live.
        if (timetitleUrl.digitalBmp != null && !timetitleUrl.digitalBmp.isRecycled()) {
            timetitleUrl.digitalBmp.recycle();
            timetitleUrl.digitalBmp = null;
            if (timetitleUrl.noDigitalBmp != null) {
                timetitleUrl.noDigitalBmp.recycle();
            }
            timetitleUrl.noDigitalBmp = null;
        }
        // Fresh ARGB_8888 bitmaps start fully transparent and have exactly the zone size. Every
        // layout draws at coordinates relative to their top-left corner, and their height is the
        // maxHeight that the layouts centre against.
        timetitleUrl.digitalBmp = Bitmap.createBitmap(timeUrl.getWidth(), timeUrl.getHeight(), Bitmap.Config.ARGB_8888);
        timetitleUrl.noDigitalBmp = Bitmap.createBitmap(timeUrl.getWidth(), timeUrl.getHeight(), Bitmap.Config.ARGB_8888);

         // This must come after the two bitmaps are created, because each layout wraps
         // timetitleUrl.digitalBmp and noDigitalBmp in new Canvas objects and would draw into the
         // wrong or a null bitmap otherwise.
         drawTimeToZone();

        // previewBmp receives the version with digits and bmp3 receives the labels-only version.
        // Both are pasted at the same zone origin, so the two screen bitmaps stay aligned pixel
        // for pixel.
        Canvas canvas1 = new Canvas(MyApp.screenUrl.previewBmp);
        // Like previewBmp, bmp3 is created lazily at screen size and reused afterwards.
        if (MyApp.screenUrl.bmp3 == null) {
            MyApp.screenUrl.bmp3 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas3 = new Canvas(MyApp.screenUrl.bmp3);
        Canvas canvasb = new Canvas(timetitleUrl.digitalBmp);
        // This runs after drawTimeToZone, so whatever setBitmapBorder paints lies on top of the
        // clock text. It is applied only to the digit bitmap; the labels-only bitmap never
        // receives it.
        SuanSum.setBitmapBorder(canvasb);

        // Any exception from the paste is printed and swallowed. If the first drawBitmap throws,
        // bmp3 is not updated either, and no error reaches the caller.
        try {
            canvas1.drawBitmap(timetitleUrl.digitalBmp, timeUrl.getZone_x(), timeUrl.getZone_y(), null);
            canvas3.drawBitmap(timetitleUrl.noDigitalBmp, timeUrl.getZone_x(), timeUrl.getZone_y(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 绘制当前时间
     */
    public void drawTimeToZone() {
        // The size is read again on every draw, so the digit slot measured below always matches
        // the size the layouts will use.
        FONTSIZE = timeUrl.getFONTSIZE();

        //设置数字
        fontsize = FONTSIZE;
        // Both offsets are read per draw. They are plain pixel shifts added to tops, and a
        // negative value moves the numbers upward.
        resetTime = timeUrl.getReset();
        resetTime_xing = timeUrl.getReset_Xing();
        // The number size is written back to timeUrl together with the positions recorded later in
        // this pass.
        timeUrl.setFontsize_Number(fontsize);

        // Every field is marked 1 before any layout runs. saveTimeParam sets a field to 0 only
        // when that number is placed, so any field a layout does not draw keeps 1; for example,
        // drawDateTime_single never places the weekday.
        iniTimeParam();
        with = 0;
        height = 0;
        // 记录单个数字的最大宽度和高度
        for (int i = 0; i < digits.length(); i++) {
            String temp = "";
            temp = digits.substring(i, i + 1);
            // Width plus the left bearing is the distance from the draw origin to the glyph's
            // right ink edge. Example: bounds with left 2 and right 20 give 18 + 2 = 20. The
            // largest value becomes one digit slot, and the layouts reserve four slots for the
            // year and two for every other number.
            int temp_with = ShowImage.getWordWidth(temp, FONTSIZE).width()+ShowImage.getWordWidth(temp, FONTSIZE).left;
            if (temp_with > with) {
                with = temp_with;
            }
            // Height plus bottom adds the below-baseline part a second time. Example: bounds with
            // top -30 and bottom 2 give 32 + 2 = 34. The maximum over all ten digits is kept.
            int temp_height = ShowImage.getWordWidth(temp, FONTSIZE).height()+ShowImage.getWordWidth(temp, FONTSIZE).bottom;
            if (temp_height > height) {
                height = temp_height;
            }

        }
        // True selects the one-row layouts and false the stacked ones. The first test needs all
        // three switches, and each later test needs a pair, checked in the order date+week,
        // date+time, week+time. With one switch or none on, no layout runs: the zone bitmaps get
        // no text, no position is saved, and all seven flags stay 1.
        if (timeUrl.getModifyState()) {
            if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
                //日期，周，时分秒
                drawDateWeekTime_single();
            } else if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()) {
                //日期，周
                drawDateWeek_single();
            } else if (timeUrl.getDateBoolean() && timeUrl.getTimeBoolean()) {
                //日期，时分秒
                drawDateTime_single();
            } else if (timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
                //周，时分秒
                drawWeekTime_single();
            }
        } else {
            if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
                //日期，周，时分秒
                drawDateWeekTime_many();
            } else if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()) {
                //日期，周
                drawDateWeek_many();
            } else if (timeUrl.getDateBoolean() && timeUrl.getTimeBoolean()) {
                //日期，时分秒
                drawDateTime_many();
            } else if (timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
                //周，时分秒
                drawWeekTime_many();
            }
        }


    }

    /**
     * 绘制日期，星期，时间（单行）
     */
    private void drawDateWeekTime_single() {
        // The date and time fields come from Time, and the weekday comes from a separate Calendar
        // read. Time.month is 0-based, which is why every layout prints month + 1, while monthDay
        // is already 1-based.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Calendar c = Calendar.getInstance();
        int weekReal = c.get(Calendar.DAY_OF_WEEK);
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so slot 0 is a placeholder
        // and x[1] is the Sunday character. Example: a Wednesday returns 4, which selects x[4].
        String[] x = {"", "日", "一", "二", "三", "四", "五", "六"};
        // canvas2 只绘制文字，canvasb 绘制文字和数字
        Canvas canvas2 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvasb = new Canvas(timetitleUrl.digitalBmp);
        // maxHeight is the zone height (timeUrl.getHeight()). Every vertical offset below centres
        // something within it.
        int maxHeight = canvas2.getHeight();
        // drawText turns a top into a baseline by adding the text's own height, so a shorter label
        // is pushed down by its height difference to share 年's baseline. Example: 年 28 px and 月 26
        // px give height_yue 2; 月 drawn at top textLine + 2 has its baseline at textLine + 28, the
        // same as 年.
        int height_yue = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
        int height_ri = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();

        // The same alignment applies to the time labels: 分 and 秒 are shifted by their height
        // difference from 时 so all three sit on 时's baseline.
        int height_shi = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
        int height_fen = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();

        int width_zifu = 0;
        int width_zifu_half = 0;
        int width_sum = 0;
        int temp_weekLength = 0;
        // temp_weekLength is the width of a full date line and width_zifu is the width of a full
        // time line, each as width plus left bearing. Formats 1 and 2 measure fixed digit samples,
        // while other values measure the current labels.
        if (timeDate == 1) {
            temp_weekLength = getWordWidth("0000-00-00", fontsize).width()+getWordWidth("0000-00-00", fontsize).left;
            width_zifu = getWordWidth("00-00-00", fontsize).width()+getWordWidth("00-00-00", fontsize).left;
        } else if (timeDate == 2) {
            // The format-2 samples contain digits only, without slashes, so the width is narrower
            // than the drawn line by the width of its separators.
            temp_weekLength = getWordWidth("0000000000", fontsize).width()+getWordWidth("0000000000", fontsize).left;
            width_zifu = getWordWidth("00000000", fontsize).width()+getWordWidth("00000000", fontsize).left;
        } else {
            temp_weekLength = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width()+getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            width_zifu = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()+getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;

        }
        // This is half the room left after taking weekStr plus one weekday character away from the
        // date width. Example: date 200 and week text 60 give (200 - 60) / 2 = 70. In this layout
        // it is the gap placed after the day label.
        width_zifu_half = (temp_weekLength-(getWordWidth(weekStr + "四", FONTSIZE).width()+getWordWidth(weekStr + "四", FONTSIZE).left)) / 2;
        width_sum = (temp_weekLength - width_zifu) / 2;
        // x0 is the cursor inside the zone bitmap. x1 and y1 are the zone origin, added only to
        // positions passed to saveTimeParam, so those positions are screen coordinates while
        // drawing stays zone-relative.
        int x0 = 0;
        int x1 = timeUrl.getZone_x();
        int y1 = timeUrl.getZone_y();


        iniTimeParam();
        int line1=0;
        // The digit height is taken from '4' alone, not the tallest digit measured in
        // drawTimeToZone.
        int height_num = getWordWidth("4", fontsize).height();

        // This centres the digit row, rounding the top margin up. Example: maxHeight 40 and digit
        // height 27 give padding 13, then 14 / 2 = 7, so the digits start at y 7. If the digits
        // are as tall as the zone or taller, line1 is 0 and the row starts at the top.
        int TopPadding =maxHeight - height_num;
        if (TopPadding > 0) {
            TopPadding=TopPadding+1;
             line1 = TopPadding / 2;
        } else {
            line1 = 0;
        }

        // line2 would centre weekStr and line3 centres the seven weekday characters as one run.
        // Each height adds the bottom value, so any below-baseline part is counted a second time.
        // Here only line3 is used, for the weekday character.
        int height_zifu = getWordWidth(weekStr, FONTSIZE).height()+getWordWidth(weekStr, FONTSIZE).bottom;
        int height_rili = getWordWidth("一二三四五六日", FONTSIZE).height()+getWordWidth("一二三四五六日", FONTSIZE).bottom;

        int TopPadding_zifu =maxHeight - height_zifu;
        int line2 = 0;
        if (TopPadding_zifu > 0) {
             line2 = TopPadding_zifu / 2;
        }

        // When the zone is shorter than the weekday run, line3 stays 0 and the character starts at
        // the zone top.
        int TopPadding_rili =maxHeight - height_rili;
        int line3 = 0;
        if (TopPadding_rili > 0) {
             line3 = TopPadding_rili / 2;
        }
        //文字中横线位置
        int textLine = 0;
        // This is the screen y of the digit tops, passed with resetTime to saveTimeParam for every
        // number on this row.
        int yLine = line1 + y1;

        // Only format 0 draws seconds with a trailing label. Formats 1 and 2 end the row with the
        // seconds digits.
        if (timeDate == 0) {

            // One top is shared by every label: it centres the measured bounds of all label
            // characters together. Individual labels then add their height offsets from 年 or 时.
            int temp2 = maxHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
            if (temp2 > 0) {
                textLine = temp2 / 2;
            }

            //year-0
            saveTimeParam(TIME_YEAR, x1, yLine + resetTime);
            // The saved y equals the drawn digit top plus the zone's y. saveTimeParam may clamp
            // it, so the stored value can differ from where the digits are painted.
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            // The year occupies four digit slots from x 0, so its label starts right after room
            // for the widest possible four-digit year.
            x0 = 0 + with * 4;
            drawText(canvas2, yearStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, yearStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);

            // After each unit label the cursor moves by that label's measured extent plus a
            // 2-pixel gap before the next number.
            x0 = x0 + getWordWidth("年", FONTSIZE).width()+getWordWidth("年", FONTSIZE).left+2;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            // Two digit slots for the month, then its label. The same pattern is used for day,
            // hour and minute.
            x0 = x0 + with * 2;
            // The label goes onto both canvases, so the labels-only bitmap and the digit bitmap
            // share identical label pixels.
            drawText(canvas2, monthStr, x0, textLine + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, monthStr, x0, textLine + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + getWordWidth("月", FONTSIZE).width()+getWordWidth("月", FONTSIZE).left+2;

            //Day-2
            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with *2;
            drawText(canvas2, dayStr, x0, textLine + height_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, dayStr, x0, textLine + height_ri, timeUrl.getTextTimeColour(), FONTSIZE);

            // After the day label the cursor jumps by width_zifu_half rather than by the label
            // width, so the label's own width falls inside that gap.
            x0 = x0 + width_zifu_half;
            drawTextWeek(canvas2, weekStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            // The cursor moves by weekStr's extent, and the weekday character is drawn 2 pixels
            // further right.
            x0 = x0 + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //week
            saveTimeParam(TIME_WEEK, x0 + x1+2, y1+line3+resetTime_xing);
            // The weekday character uses line3 plus resetTime_xing, so it can be shifted
            // independently of the digit row. The weekStr label above it used the shared label
            // line.
            drawTextWeek(canvasb, x[weekReal], x0+2, line3+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            // The advance skips the width of "六" plus two digit slots before the hour. It does not
            // include the 2-pixel offset used when drawing the weekday.
            x0 = x0 + getWordWidth("六" ,FONTSIZE).width()+getWordWidth("六" ,FONTSIZE).left + with * 2;
            //时Hour-4
            saveTimeParam(TIME_HOUR, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.hour), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with * 2;
            drawText(canvas2, hourStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            // The hour label's own width plus 2 pixels separates it from the minutes. The minute
            // label does the same before the seconds.
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;

            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.minute), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = with * 2 + x0;
            drawText(canvas2, minuteStr, x0, textLine + height_shi, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, textLine + height_shi, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;
            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine + resetTime);
            // In format 0 the seconds are followed by secondStr. Its top is offset by height_fen
            // so it shares 时's baseline.
            drawText(canvasb, String.format("%02d", t.second), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = with * 2 + x0;
            drawText(canvas2, secondStr, x0, textLine + height_fen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, secondStr, x0, textLine + height_fen, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {
            // This places the dash near the digits' middle by adding half the digit height to a
            // rounded-up half of the free space. Example: maxHeight 40, dash height 3 and digit
            // height 27 give (37 + 1) / 2 + 13 = 32 as the dash top. When the dash fills the zone,
            // only the half-digit term remains.
            int temp2 = maxHeight - getWordWidth("-", FONTSIZE).height();
            int temp_yuefen = 0;
            if (temp2 > 0) {
                temp_yuefen = (temp2+1) / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                temp_yuefen = getWordWidth("4", fontsize).height() / 2 + 0;
            }
            //year-0
            saveTimeParam(TIME_YEAR, x1, resetTime + yLine);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            // In this format each separator gets one digit slot, not its measured width. The month
            // therefore starts exactly five slots from the left.
            x0 = with * 4;
            drawText(canvas2, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvasb, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);

            //月X
            x0 = x0 + with;
            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), fontsize);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvasb, monthStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);

            //day
            x0 = x0 + with;
            //Day-2
            saveTimeParam(TIME_DAY, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), fontsize);
            // The day is advanced by two '4' widths with left bearing, which can differ from the
            // widest-digit slot, plus one slot of gap before weekStr.
            x0 = x0 + (getWordWidth("4", fontsize).width()+getWordWidth("4", fontsize).left) * 2 + with;
            drawTextWeek(canvas2, weekStr, x0, line2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, x0, line2, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, line3+y1+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, line3+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            //文字中横线位置
            int temp_in_middle = maxHeight - getWordWidth(":", FONTSIZE).height();
            // This centres the colon vertically, rounding down. Example: maxHeight 40 and colon
            // height 20 give 10. If the colon is taller than the zone, it starts at 0.
            int tempHeight = 0;
            if (temp_in_middle > 0) {
                tempHeight = temp_in_middle / 2;
            } else {
                tempHeight = 0;
            }

            // x0 still points at the end of weekStr, so these three slots cover the weekday
            // character and the gap before the hour.
            x0 = x0 + with + with * 2;

            //Hour-4
            saveTimeParam(TIME_HOUR, x0 + x1, resetTime + yLine);
            // The hour is saved and drawn at the same x, so the stored position and the painted
            // digits coincide apart from clamping.
            drawText(canvasb, String.format("%02d", t.hour), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.minute), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;
            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine + resetTime);
            // This is the last item in format 1: no label follows the seconds.
            drawText(canvasb, String.format("%02d", t.second), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            //绘制样式2
            int temp_yuefen = 0;
            // Used for every format other than 0 and 1. This centres the height of "///", rounding
            // down, and that top is used for the year label, the month label and weekStr.
            int temp2 = maxHeight - getWordWidth("///", FONTSIZE).height();
            if (temp2 > 0) {
                temp_yuefen = temp2 / 2;
            } else {
                temp_yuefen = 0;
            }
            //文字中横线位置
            int temp_in_middle = maxHeight - getWordWidth(":", FONTSIZE).height();
            int tempHeight = 0;
            // Unlike the format-1 branch, this rounds up. Example: maxHeight 40 and colon height
            // 19 give (21 + 1) / 2 = 11.
            if (temp_in_middle > 0) {
                temp_in_middle=temp_in_middle+1;
                tempHeight = temp_in_middle / 2;
            } else {
                tempHeight = 0;
            }
            //year-0
            saveTimeParam(TIME_YEAR, x1, resetTime + yLine);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            // The year occupies four slots. The "+0" leaves the start at the zone's left edge.
            x0 = with * 4+0;

            drawText(canvas2, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);

            // The month starts one slash width plus 2 pixels after the year label's start. This
            // uses the width of "/" even when a format code outside 0 to 2 leaves other labels in
            // place.
            x0 = x0 + getWordWidth("/", FONTSIZE).width()+getWordWidth("/", FONTSIZE).left + 2;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, resetTime + yLine);
            // The month number uses the same row top as every other number in this row.
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with * 2;
            // height_yue is computed from 年 and 月, not from the separator drawn here, so in this
            // branch it shifts a slash by the difference between those two characters.
            drawText(canvas2, monthStr, x0, temp_yuefen + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, monthStr, x0, temp_yuefen + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            //day
            x0 = x0 + getWordWidth("/", FONTSIZE).width()+getWordWidth("/", FONTSIZE).left + 2;
            //Day-2
            saveTimeParam(TIME_DAY, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            // Three slots: two for the day digits and one gap before weekStr. No width is reserved
            // for dayStr, which is not drawn after the day.
            x0 = x0 + with * 3;
            drawTextWeek(canvas2, weekStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2,  y1+line3+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, line3+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            // The weekday is followed by one digit slot of gap, narrower than the two-slot gap
            // used in format 0.
            x0 = x0 + getWordWidth("六", FONTSIZE).width()+getWordWidth("六", FONTSIZE).left;
            x0 = x0 + with;
            //Hour-4
            saveTimeParam(TIME_HOUR, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.hour), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(hourStr, FONTSIZE).width()+getWordWidth(hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.minute), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(minuteStr, FONTSIZE).width()+getWordWidth(minuteStr, FONTSIZE).left+2;
            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine + resetTime);
            // No label is drawn after the seconds in this branch.
            drawText(canvasb, String.format("%02d", t.second), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
       }
    }

    /**
     * 绘制日期，星期（单行）
     */
    private void drawDateWeek_single() {
        // This is the same one-row scheme as drawDateWeekTime_single, ending after the weekday
        // character.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Calendar c = Calendar.getInstance();
        int weekReal = c.get(Calendar.DAY_OF_WEEK);
        String[] x = {"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas canvas2 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvasb = new Canvas(timetitleUrl.digitalBmp);

        int maxHeight = canvas2.getHeight();
        int height_yue = getWordWidth("年" , FONTSIZE).height() - getWordWidth("月" , FONTSIZE).height();
        int height_ri = getWordWidth("年" , FONTSIZE).height() - getWordWidth("日" , FONTSIZE).height();
        // drawTextWeek takes its baseline from the height of "星期". Since weekStr is "星期" in every
        // format, adding this difference puts weekStr's baseline on 年's. Example: 年 28 px and 星期
        // 26 px give 2.
        int height_xq=getWordWidth("年" , FONTSIZE).height() - getWordWidth(weekStr , FONTSIZE).height();

        int width_zifu = 0;
        int width_zifu_half = 0;
        int width_sum = 0;
        int temp_weekLength = 0;
        //计算X+
        if (timeDate == 1) {
            temp_weekLength = getWordWidth("0000-00-00", fontsize).width()+getWordWidth("0000-00-00", fontsize).left;
            width_zifu = getWordWidth("00-00-00", fontsize).width()+getWordWidth("00-00-00", fontsize).left;
        } else if (timeDate == 2) {
            temp_weekLength = getWordWidth("0000000000", fontsize).width()+getWordWidth("0000000000", fontsize).left;
            width_zifu = getWordWidth("00000000", fontsize).width()+getWordWidth("00000000", fontsize).left;
        } else {
            temp_weekLength = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width() +
                    getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            width_zifu = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width() +
                    getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;

        }
        //计算X-
        width_zifu_half = (temp_weekLength-(getWordWidth(weekStr + "四", FONTSIZE).width()+getWordWidth(weekStr + "四", FONTSIZE).left)) / 2;
        width_sum = (temp_weekLength - width_zifu) / 2;
        int x0 = 0;
        int x1 = timeUrl.getZone_x();
        int y1 = timeUrl.getZone_y();


        iniTimeParam();
        int height_number = getWordWidth("4", fontsize).height();
        int line1=0;

        // This centres the '4' digit height with the top margin rounded up, the same as the full
        // one-row layout.
        int TopPadding =  (maxHeight - height_number);
        if (TopPadding > 0) {
            TopPadding=TopPadding+1;
            line1 = TopPadding / 2;
        } else {
            line1 = 0;
        }
        //字符和日历的偏移
        int height_zifu = getWordWidth(weekStr, FONTSIZE).height()+getWordWidth(weekStr, FONTSIZE).bottom;
        int height_rili = getWordWidth("一二三四五六日", FONTSIZE).height()+getWordWidth("一二三四五六日", FONTSIZE).bottom;
        int TopPadding_zifu = (maxHeight - height_zifu);
        int line2 = 0;
        // Here line2 rounds up. Example: padding 7 gives (7 + 1) / 2 = 4, while the three-field
        // layout would give 3.
        if (TopPadding_zifu > 0) {
            line2 = (TopPadding_zifu + 1) / 2;
        }

        int TopPadding_rili = (maxHeight - height_rili);
        int line3 = 0;
        if (TopPadding_rili > 0) {
            line3 = TopPadding_rili / 2;
        }
        //文字中横线位置
        int textLine = 0;
        int yLine = line1 + y1;
        if (timeDate == 0) {

            // The shared label top centres only the characters this layout can show, so it may
            // differ slightly from the three-field layout for the same zone.
            int temp2 = maxHeight - getWordWidth("年月日星期", FONTSIZE).height();
            if (temp2 > 0) {
                textLine = temp2 / 2;
            }
            //year-0
            saveTimeParam(TIME_YEAR, x1, yLine + resetTime);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with * 4;
            drawText(canvas2, yearStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, yearStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            //月X
            x0 = x0 + getWordWidth("年", FONTSIZE).width()+getWordWidth("年", FONTSIZE).left+2;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, textLine + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, monthStr, x0, textLine + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth("月", FONTSIZE).width()+getWordWidth("月", FONTSIZE).left+2;
            //Day-2
            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, dayStr, x0, textLine + height_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, dayStr, x0, textLine + height_ri, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + width_zifu_half;
            // weekStr uses textLine plus height_xq, aligned to the date labels, rather than line2.
            drawTextWeek(canvas2, weekStr, x0, textLine + height_xq, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, x0, textLine + height_xq, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2,  y1+line3+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2,  line3+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

        } else if(timeDate == 1) {
            int temp2 = maxHeight - getWordWidth("-", FONTSIZE).height();
            int temp_yuefen = 0;
            if (temp2 > 0) {
                // Format 1 here rounds the free-space half down, so the dash can sit one pixel
                // higher than in drawDateWeekTime_single. Example: maxHeight 40, dash 3 and digit
                // 27 give 18 + 13 = 31.
                temp_yuefen = temp2 / 2+getWordWidth("4", fontsize).height()/2;

            } else {
                temp_yuefen = getWordWidth("4", fontsize).height()/2;
            }
            //year-0
            saveTimeParam(TIME_YEAR, x1, yLine + resetTime);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with * 4;

            drawText(canvas2, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvasb, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            //月X
            x0 = x0 + with;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), fontsize);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvasb, monthStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);

            //Day-2
            x0 = x0 + with;
            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), fontsize);
            // Four slots: two for the day digits and a two-slot gap before weekStr.
            x0 = x0 + with * 2 + with * 2;
            drawTextWeek(canvas2, weekStr, x0, line2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, x0, line2, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, y1+line3+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, line3+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            //绘制样式2
            int temp_yuefen = 0;
            int temp2 = maxHeight - getWordWidth("///", FONTSIZE).height();
            if (temp2> 0) {
                temp_yuefen = temp2 / 2;
            } else {
                temp_yuefen = 0;
            }
            //year-0
            saveTimeParam(TIME_YEAR, x1, resetTime + yLine);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with*4;

            drawText(canvas2, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            //月X
            x0 = x0 + getWordWidth("/", FONTSIZE).width()+getWordWidth("/", FONTSIZE).left + 2;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, temp_yuefen + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, monthStr, x0, temp_yuefen + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            //Day-2
            x0 = x0 + getWordWidth("/", FONTSIZE).width()+ getWordWidth("/", FONTSIZE).left + 2;

            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            // Three '4' widths with left bearing: two for the day digits and one gap before
            // weekStr.
            x0 = x0 + (getWordWidth("4", fontsize).width()+getWordWidth("4", fontsize).left) * 3;
            drawTextWeek(canvas2, weekStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, y1+line3+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, line3+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

        }


    }


    /**
     * 绘制日期，时间（单行）
     */
    private void drawDateTime_single() {
        // No weekday is drawn, so Calendar is not read and the TIME_WEEK flag stays 1 from
        // iniTimeParam.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Canvas canvas2 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvasb = new Canvas(timetitleUrl.digitalBmp);

        int maxHeight = canvas2.getHeight();
        int height_yue = getWordWidth("年" , FONTSIZE).height() - getWordWidth("月" , FONTSIZE).height();
        int height_ri = getWordWidth("年" , FONTSIZE).height() - getWordWidth("日" , FONTSIZE).height();

        int height_shi = getWordWidth("时" , FONTSIZE).height() - getWordWidth("分" , FONTSIZE).height();
        int height_fen = getWordWidth("时" , FONTSIZE).height() - getWordWidth("秒" , FONTSIZE).height();
        int x0 = 0;
        int x1 = timeUrl.getZone_x();
        int y1 = timeUrl.getZone_y();


        iniTimeParam();
        int height_number = getWordWidth("4", fontsize).height();
        int line1=0;
        // This centres the digit row with the top margin rounded up. Example: maxHeight 33 and
        // digit 24 give (9 + 1) / 2 = 5.
        int TopPadding = maxHeight - height_number;
        if (TopPadding>0) {
            line1 = (TopPadding+1) / 2;
        } else {
            line1 = 0;
        }

        //文字中横线位置
        int textLine = 0;
        int yLine = y1 + line1;

        if (timeDate == 0) {

            // This centres the combined date and time label characters and gives the common label
            // top before the per-label height offsets.
            int temp2_nian = maxHeight - getWordWidth("年月日时分秒", FONTSIZE).height();
            if (temp2_nian > 0) {
                textLine = temp2_nian / 2;
            }

            //year-0
            saveTimeParam(TIME_YEAR, x1, resetTime + yLine);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 =  0 + with*4;

            drawText(canvas2, yearStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, yearStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            //月X
            x0 = x0 + getWordWidth("年", FONTSIZE).width()+getWordWidth("年", FONTSIZE).left+2;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with *2;
            drawText(canvas2, monthStr, x0, textLine + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, monthStr, x0, textLine + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth("月", FONTSIZE).width()+getWordWidth("月", FONTSIZE).left+2;
            //Day-2
            saveTimeParam(TIME_DAY, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            // The gap before the hour is two slots counted from where the day label starts, so the
            // day label's width lies inside that gap.
            x0 = x0 + with*2;
            drawText(canvas2, dayStr, x0, textLine + height_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, dayStr, x0, textLine + height_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            //Hour-4
            x0 = x0 + with*2;

            saveTimeParam(TIME_HOUR, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.hour), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with*2;
            drawText(canvas2, hourStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.minute), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = with *2+ x0;
            drawText(canvas2, minuteStr, x0, textLine + height_shi, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, textLine + height_shi, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;

            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with*2;
            drawText(canvas2, secondStr, x0, textLine + height_fen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, secondStr, x0, textLine + height_fen, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {

            int temp_yuefen = 0;

            // The dash top is half the free space, rounded down, plus half the digit height, the
            // same formula as drawDateWeek_single.
            int temp2 = maxHeight - getWordWidth("-", FONTSIZE).height();
            if (temp2 > 0) {
                temp_yuefen = temp2 / 2+getWordWidth("4", fontsize).height()/2;

            } else {
                temp_yuefen = getWordWidth("4", fontsize).height()/2;
            }
            //year-0
            saveTimeParam(TIME_YEAR, x1, resetTime + yLine);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with * 4;

            drawText(canvas2, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvasb, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            //月X
            x0 = x0 + with;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), fontsize);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvasb, monthStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);

            x0 = x0 + with;
            //Day-2
            saveTimeParam(TIME_DAY, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), fontsize);
            // This centres the colon with rounding up. It is used for the hour and minute
            // separators; the seconds get none.
            int temp_in_middle = maxHeight - getWordWidth(":", FONTSIZE).height();
            int tempHeight = 0;
            if (temp_in_middle > 0) {
                temp_in_middle=temp_in_middle+1;
                tempHeight = temp_in_middle / 2;
            } else {
                tempHeight = 0;
            }

            // Four slots: two for the day digits and two of gap before the hour.
            x0 = x0 + with * 4;
            //Hour-4
            saveTimeParam(TIME_HOUR, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.hour), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;

            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.minute), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;

            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            //绘制样式2

            int temp_yuefen = 0;

            // Format-2 labels take their top from the centred "///" height, while the colons later
            // use tempHeight.
            int temp2 = maxHeight - getWordWidth("///", FONTSIZE).height();
            if (temp2 > 0) {
                temp_yuefen = temp2 / 2;
            } else {
                temp_yuefen = 0;
            }
            //文字中横线位置
            int temp_in_middle = maxHeight - getWordWidth(":", FONTSIZE).height();
            int tempHeight = 0;
            if (temp_in_middle > 0) {
                temp_in_middle=temp_in_middle+1;
                tempHeight = temp_in_middle / 2;
            } else {
                tempHeight = 0;
            }
            //year-0
            saveTimeParam(TIME_YEAR, x1, resetTime + yLine);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with * 4;
            drawText(canvas2, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            //月X
            x0 = x0 + getWordWidth("/", FONTSIZE).width()+getWordWidth("/", FONTSIZE).left + 2;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, resetTime + line1, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, temp_yuefen + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, monthStr, x0, temp_yuefen + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            //Day-2
            x0 = x0 + getWordWidth("/", FONTSIZE).width()+ getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            //Hour-4
            x0 = x0 + with * 3;
            // The cursor has already moved three slots past the day's start: two for its digits
            // and one gap, with no day label in this format.
            saveTimeParam(TIME_HOUR, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.hour), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(hourStr, FONTSIZE).width()+getWordWidth(hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.minute), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;
            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

        }


    }


    /**
     * 绘制星期，时分秒（单行）
     */
    private void drawWeekTime_single() {
        // weekStr starts at x 0 and the time follows on the same row. No date fields are saved, so
        // year, month and day keep flag 1.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
            Calendar c = Calendar.getInstance();
            int weekReal = c.get(Calendar.DAY_OF_WEEK);
        String[] x = {"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas canvas2 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvasb = new Canvas(timetitleUrl.digitalBmp);

        int maxHeight = canvas2.getHeight();
        int height_shi = getWordWidth("时" , FONTSIZE).height() - getWordWidth("分" , FONTSIZE).height();
        int height_fen = getWordWidth("时" , FONTSIZE).height() - getWordWidth("秒" , FONTSIZE).height();

        int x0 = 0;
        int x1 = timeUrl.getZone_x();
        int y1 = timeUrl.getZone_y();


        iniTimeParam();
        int height_number = getWordWidth("4", fontsize).height();
        int line1=0;
        int TopPadding = maxHeight - height_number;
        if (TopPadding>0) {
            line1 = (TopPadding + 1) / 2;
        } else {
            line1 = 0;
        }

                        //字符和日历的偏移
        int height_zifu = getWordWidth(weekStr , FONTSIZE).height()+getWordWidth(weekStr , FONTSIZE).bottom;
        int height_rili = getWordWidth("一二三四五六日" , FONTSIZE).height()+getWordWidth("一二三四五六日" , FONTSIZE).bottom;
        int TopPadding_zifu = maxHeight - height_zifu;
        int line2 = 0;
        if (TopPadding_zifu>0) {
            line2 = (TopPadding_zifu + 1) / 2;
        }

        int TopPadding_rili = maxHeight - height_rili;
        int line3 = 0;
        if (TopPadding_rili>0) {
            line3 = TopPadding_rili / 2;
        }

        //文字中横线位置
        int textLine = 0;
        int yLine = y1 + line1;

        if (timeDate == 0) {
            // The shared label top centres the time labels together with the week label.
            int temp2_nian = maxHeight - getWordWidth("时分秒星期", FONTSIZE).height();
            if (temp2_nian > 0) {
                textLine = temp2_nian / 2;
            }

            // weekStr starts at the zone's left edge. The weekday character follows after its
            // measured extent plus 2 pixels.
            drawTextWeek(canvas2, weekStr, 0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, 0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = getWordWidth(weekStr, FONTSIZE).width() + 0 + getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, y1+line3+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, line3+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            //Hour-4
            x0 = x0 + getWordWidth("六", FONTSIZE).width()+getWordWidth("六", FONTSIZE).left;
            x0 = x0 + with * 2;
            saveTimeParam(TIME_HOUR, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.hour), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, hourStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.minute), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with*2;
            drawText(canvas2, minuteStr, x0, textLine + height_shi, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, textLine + height_shi, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;
            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with*2;
            drawText(canvas2, secondStr, x0, textLine + height_fen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, secondStr, x0, textLine + height_fen, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {
            drawTextWeek(canvas2, weekStr, 0, line2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, 0, line2, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = getWordWidth(weekStr, FONTSIZE).width() + 0 + getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, line3+y1+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, line3+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            //文字中横线位置
            int temp_in_middle = maxHeight - getWordWidth(":", FONTSIZE).height();
            int tempHeight = 0;
            if (temp_in_middle > 0) {
                temp_in_middle=temp_in_middle+1;
                tempHeight = temp_in_middle / 2;
            } else {
                tempHeight = 0;
            }
            //Hour-4
            x0 = x0 + with * 2 + getWordWidth("4", fontsize).width() * 2;
            // The gap before the hour is two widest-digit slots plus two '4' widths without left
            // bearing. Both the weekday character and the spacing fall inside this jump.
            saveTimeParam(TIME_HOUR, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.hour), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.minute), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with*2;
            drawText(canvas2, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;
            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            // In the slash-style branch the label top centres weekStr's height alone, and the
            // colons use the separately rounded tempHeight.
            int temp2 = maxHeight - getWordWidth(weekStr, FONTSIZE).height();
            if (temp2 > 0) {
                textLine = temp2 / 2;
            }
            //文字中横线位置
            int temp_in_middle = maxHeight - getWordWidth(":", FONTSIZE).height();
            int tempHeight = 0;
            if (temp_in_middle > 0) {
                temp_in_middle=temp_in_middle+1;
                tempHeight = temp_in_middle / 2;
            } else {
                tempHeight = 0;
            }

            drawTextWeek(canvas2, weekStr, 0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, 0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = getWordWidth(weekStr, FONTSIZE).width() + 0 + getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, y1+line3+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, line3+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            //Hour-4
            x0 = x0 + getWordWidth("六", FONTSIZE).width()+getWordWidth("六", FONTSIZE).left;
            // One slot of gap follows the weekday character, whose width is added on the line
            // before.
            x0 = x0 + with;
            saveTimeParam(TIME_HOUR, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.hour), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.minute), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with*2;
            drawText(canvas2, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;
            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }

    }

    /**
     * 绘制日期，星期，时间（三行）
     */
    private void drawDateWeekTime_many() {
        // The zone is split into three stacked rows: date on top, week in the middle and time at
        // the bottom. Each row's vertical offsets are computed against one third of the zone
        // height.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
            Calendar c = Calendar.getInstance();
            int weekReal = c.get(Calendar.DAY_OF_WEEK);
        String[] x = {"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas canvas2 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvasb = new Canvas(timetitleUrl.digitalBmp);

        int maxHeight = canvas2.getHeight();
        int height_yue = getWordWidth("年" , FONTSIZE).height() - getWordWidth("月" , FONTSIZE).height();
        int height_ri = getWordWidth("年" , FONTSIZE).height() - getWordWidth("日" , FONTSIZE).height();

        int height_shi = getWordWidth("时" , FONTSIZE).height() - getWordWidth("分" , FONTSIZE).height();
        int height_fen = getWordWidth("时" , FONTSIZE).height() - getWordWidth("秒" , FONTSIZE).height();

        int width_zifu = 0;
        int temp_weekLength = 0;
        //计算X+
        if (timeDate == 1) {
            temp_weekLength = getWordWidth("0000-00-00", fontsize).width()+getWordWidth("0000-00-00", fontsize).left;
            width_zifu = getWordWidth("00-00-00", fontsize).width()+getWordWidth("00-00-00", fontsize).left;
        } else if (timeDate == 2) {
            temp_weekLength = getWordWidth("0000000000", fontsize).width()+getWordWidth("0000000000", fontsize).left;
            width_zifu = getWordWidth("00000000", fontsize).width()+getWordWidth("00000000", fontsize).left;
        } else {
            temp_weekLength = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width()+getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            width_zifu = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()+getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }
        // 星期行与时间行的居中起点
        int width_zifu_half = (temp_weekLength-(getWordWidth(weekStr + "四", FONTSIZE).width()+getWordWidth(weekStr + "四", FONTSIZE).left)) / 2;
        // The time row starts here so it is centred under the date row's measured width. Example:
        // date 200 and time 140 give (200 - 140) / 2 = 30. A time line wider than the date gives a
        // negative start.
        int width_sum = (temp_weekLength - width_zifu) / 2;
        int x0 = 0;
        int x1 = timeUrl.getZone_x();
        int y1 = timeUrl.getZone_y();


        iniTimeParam();
        int height_number = getWordWidth("4", fontsize).height();
        // This uses integer division, so any remainder pixels lie below the third row. Example:
        // maxHeight 100 gives rows 33 pixels tall.
        int rowHeight = maxHeight / 3;
        int line1=0;
        // The digit centring is the same as in the one-row layouts but within one row. Example:
        // rowHeight 33 and digit 20 give (13 + 1) / 2 = 7.
        int TopPadding = rowHeight - height_number;
        if (TopPadding>0) {
            TopPadding=TopPadding+1;
            line1 = TopPadding / 2;
        } else {
            line1 = 0;
        }

                        //字符和日历的偏移
        int height_zifu = getWordWidth(weekStr , FONTSIZE).height()+getWordWidth(weekStr , FONTSIZE).bottom;
        int height_rili = getWordWidth("一二三四五六日" , FONTSIZE).height()+getWordWidth("一二三四五六日" , FONTSIZE).bottom;
        int TopPadding_zifu = rowHeight - height_zifu;
        int line2 = 0;
        if (TopPadding_zifu>0) {
            line2 = TopPadding_zifu / 2;
        }

        int TopPadding_rili = rowHeight - height_rili;
        int line3 = 0;
        if (TopPadding_rili>0) {
            line3 = TopPadding_rili / 2;
        }

        //文字中横线位置
        int textLine = 0;
        int yLine = line1 + y1;
        if (timeDate == 0) {

            // The shared label top is centred within one row. Adding rowHeight or row3Top later
            // moves it to the lower rows.
            int temp2_nian = rowHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
            if (temp2_nian > 0) {
                textLine = temp2_nian / 2;
            }

            //year-0
            saveTimeParam(TIME_YEAR, x1, yLine + resetTime);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with*4;
            drawText(canvas2, yearStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, yearStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            //月X
            x0 = x0 + getWordWidth("年", FONTSIZE).width()+getWordWidth("年", FONTSIZE).left+2;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, textLine + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, monthStr, x0, textLine + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth("月", FONTSIZE).width()+getWordWidth("月", FONTSIZE).left+2;
            //Day-2
            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with*2;
            drawText(canvas2, dayStr, x0, textLine + height_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, dayStr, x0, textLine + height_ri, timeUrl.getTextTimeColour(), FONTSIZE);

            //第二行：星期
            int weekLine = line2 + rowHeight;
            // Row-2 offsets are the per-row centre offsets plus one rowHeight. The week starts at
            // width_zifu_half, so weekStr plus one weekday character is centred under the date
            // width.
            int weekNumLine = line3 + rowHeight;
            drawTextWeek(canvas2, weekStr, width_zifu_half, weekLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, width_zifu_half, weekLine, timeUrl.getTextTimeColour(), FONTSIZE);
            // The weekday character follows weekStr, and its saved y adds resetTime_xing to the
            // second row's line3.
            x0 = width_zifu_half + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, y1+weekNumLine+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, weekNumLine+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            //第三行：时分秒
            int row3Top = maxHeight * 2 / 3;
            // row3Top is maxHeight * 2 / 3, not 2 * rowHeight, so the two can differ. Example:
            // maxHeight 101 gives rowHeight 33, 2 * 33 = 66, but 202 / 3 = 67.
            int labelLine = textLine + row3Top;
            int numLine = line1 + row3Top;
            // This is the screen y of the third row's digit tops, used for hour, minute and
            // second.
            int yLine2 = numLine + y1;
            //Hour-4
            saveTimeParam(TIME_HOUR, width_sum + x1, yLine2 + resetTime);
            // The hour starts at width_sum, which centres the time row under the date row.
            drawText(canvasb, String.format("%02d", t.hour), width_sum, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            // The unit label follows two digit slots. Its top is labelLine, the row-3 copy of the
            // shared label top.
            x0 = width_sum + with * 2;
            drawText(canvas2, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;

            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.minute), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, minuteStr, x0, labelLine + height_shi, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, labelLine + height_shi, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;

            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with*2;
            drawText(canvas2, secondStr, x0, labelLine + height_fen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, secondStr, x0, labelLine + height_fen, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if(timeDate == 1) {
            // Row-1 dash placement uses rowHeight instead of the full zone height, but keeps the
            // same formula.
            int temp2 = rowHeight - getWordWidth("-", FONTSIZE).height();
            int temp_yuefen = 0;
            if (temp2 > 0) {
                temp_yuefen = temp2 / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                temp_yuefen = getWordWidth("4", fontsize).height() / 2 + 0;
            }

            //year-0
            saveTimeParam(TIME_YEAR, x1, resetTime + yLine);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with * 4;
            drawText(canvas2, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvasb, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            //月X
            x0 = x0 + with;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), fontsize);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvasb, monthStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);

            //Day-2
            x0 = x0 + with;
            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), fontsize);

            //第二行：星期
            int weekLine = line2 + rowHeight;
            int weekNumLine = line3 + rowHeight;
            drawTextWeek(canvas2, weekStr, width_zifu_half, weekLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, width_zifu_half, weekLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = width_zifu_half + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, weekNumLine+y1+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, weekNumLine+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            //第三行：时分秒
            int height_colon = getWordWidth(":", FONTSIZE).height();
            // This centres the colon within a row with the margin rounded up. Example: rowHeight
            // 33 and colon 16 give (17 + 1) / 2 = 9. The value is then moved down by row3Top.
            int tempHeight = rowHeight - height_colon > 0 ? (rowHeight - height_colon + 1) / 2 : 0;
            int row3Top = maxHeight * 2 / 3;
            int labelLine = tempHeight + row3Top;
            int numLine = line1 + row3Top;
            int yLine2 = numLine + y1;
            //Hour-4
            saveTimeParam(TIME_HOUR, width_sum + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.hour), width_sum, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = width_sum + with * 2;
            drawText(canvas2, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;

            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.minute), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, minuteStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;

            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine2 + resetTime);
            // The third row ends with the seconds digits and no label in this format.
            drawText(canvasb, String.format("%02d", t.second), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            //绘制样式2
            int temp_yuefen = 0;
            int temp2 = rowHeight - getWordWidth("///", FONTSIZE).height();
            if (temp2> 0) {
                temp_yuefen = temp2 / 2;
            } else {
                temp_yuefen = 0;
            }

            //year-0
            saveTimeParam(TIME_YEAR, x1, resetTime + yLine);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with * 4;

            drawText(canvas2, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            //月X
            x0 = x0 + getWordWidth("/", FONTSIZE).width()+getWordWidth("/", FONTSIZE).left + 2;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, temp_yuefen + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, monthStr, x0, temp_yuefen + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            //Day-2
            x0 = x0 + getWordWidth("/", FONTSIZE).width()+getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            //第二行：星期
            int weekLine = temp_yuefen + rowHeight;
            // In the slash style the week label row offset is temp_yuefen, the centre of "///",
            // rather than line2. The weekday character still uses line3.
            int weekNumLine = line3 + rowHeight;
            drawTextWeek(canvas2, weekStr, width_zifu_half, weekLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, width_zifu_half, weekLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = width_zifu_half + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, y1+weekNumLine+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, weekNumLine+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            //第三行：时分秒
            int height_colon = getWordWidth(":", FONTSIZE).height();
            int tempHeight = rowHeight - height_colon > 0 ? (rowHeight - height_colon + 1) / 2 : 0;
            int row3Top = maxHeight * 2 / 3;
            int labelLine = tempHeight + row3Top;
            int numLine = line1 + row3Top;
            int yLine2 = numLine + y1;
            //Hour-4
            saveTimeParam(TIME_HOUR, width_sum + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.hour), width_sum, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = width_sum + with * 2;
            drawText(canvas2, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(hourStr, FONTSIZE).width()+getWordWidth(hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.minute), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, minuteStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;
            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    /**
     * 绘制日期，星期（两行）
     */
    private void drawDateWeek_many() {
        // The zone is split into two stacked rows: the date on top and the centred week below.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
            Calendar c = Calendar.getInstance();
            int weekReal = c.get(Calendar.DAY_OF_WEEK);
        String[] x = {"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas canvas2 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvasb = new Canvas(timetitleUrl.digitalBmp);

        int maxHeight = canvas2.getHeight();
        int height_yue = getWordWidth("年" , FONTSIZE).height() - getWordWidth("月" , FONTSIZE).height();
        int height_ri = getWordWidth("年" , FONTSIZE).height() - getWordWidth("日" , FONTSIZE).height();

        // Only the date width is needed here, because the week row is centred against it and no
        // time row exists.
        int temp_weekLength = 0;
        //计算X+
        if (timeDate == 1) {
            temp_weekLength = getWordWidth("0000-00-00", fontsize).width()+getWordWidth("0000-00-00", fontsize).left;
        } else if (timeDate == 2) {
            temp_weekLength = getWordWidth("0000000000", fontsize).width()+getWordWidth("0000000000", fontsize).left;
        } else {
            temp_weekLength = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width()+getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
        }
        // 星期行的居中起点
        int width_zifu_half = (temp_weekLength-(getWordWidth(weekStr + "四", FONTSIZE).width()+getWordWidth(weekStr + "四", FONTSIZE).left)) / 2;
        int x0 = 0;
        int x1 = timeUrl.getZone_x();
        int y1 = timeUrl.getZone_y();


        iniTimeParam();
        int height_number = getWordWidth("4", fontsize).height();
        // This uses integer division. Example: maxHeight 41 gives rowHeight 20, and the lower row
        // ends one pixel above the zone bottom.
        int rowHeight = maxHeight / 2;
        int line1=0;
        int TopPadding = rowHeight - height_number;
        if (TopPadding>0) {
            TopPadding=TopPadding+1;
            line1 = TopPadding / 2;
        } else {
            line1 = 0;
        }

                        //字符和日历的偏移
        int height_zifu = getWordWidth(weekStr , FONTSIZE).height()+getWordWidth(weekStr , FONTSIZE).bottom;
        int height_rili = getWordWidth("一二三四五六日" , FONTSIZE).height()+getWordWidth("一二三四五六日" , FONTSIZE).bottom;
        int TopPadding_zifu = rowHeight - height_zifu;
        int line2 = 0;
        if (TopPadding_zifu>0) {
            line2 = TopPadding_zifu / 2;
        }

        int TopPadding_rili = rowHeight - height_rili;
        int line3 = 0;
        if (TopPadding_rili>0) {
            line3 = TopPadding_rili / 2;
        }

        //文字中横线位置
        int textLine = 0;
        int yLine = line1 + y1;
        if (timeDate == 0) {

            int temp2_nian = rowHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
            if (temp2_nian > 0) {
                textLine = temp2_nian / 2;
            }

            //year-0
            saveTimeParam(TIME_YEAR, x1, yLine + resetTime);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with*4;
            drawText(canvas2, yearStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, yearStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            //月X
            x0 = x0 + getWordWidth("年", FONTSIZE).width()+getWordWidth("年", FONTSIZE).left+2;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, textLine + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, monthStr, x0, textLine + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth("月", FONTSIZE).width()+getWordWidth("月", FONTSIZE).left+2;
            //Day-2
            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with*2;
            drawText(canvas2, dayStr, x0, textLine + height_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, dayStr, x0, textLine + height_ri, timeUrl.getTextTimeColour(), FONTSIZE);

            //第二行：星期
            int weekNumLine = line3 + rowHeight;
            // The second row's weekStr is placed at line2 plus one rowHeight. Its start
            // width_zifu_half centres weekStr plus one weekday character under the date.
            int weekLine = line2 + rowHeight;
            drawTextWeek(canvas2, weekStr, width_zifu_half, weekLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, width_zifu_half, weekLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = width_zifu_half + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, y1+weekNumLine+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, weekNumLine+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if(timeDate == 1) {
            int temp2 = rowHeight - getWordWidth("-", FONTSIZE).height();
            int temp_yuefen = 0;
            if (temp2 > 0) {
                temp_yuefen = temp2 / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                temp_yuefen = getWordWidth("4", fontsize).height() / 2 + 0;
            }

            //year-0
            saveTimeParam(TIME_YEAR, x1, yLine + resetTime);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with * 4;
            drawText(canvas2, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvasb, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            //月X
            x0 = x0 + with;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), fontsize);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvasb, monthStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);

            //Day-2
            x0 = x0 + with;
            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), fontsize);

            //第二行：星期
            int weekNumLine = line3 + rowHeight;
            int weekLine = line2 + rowHeight;
            drawTextWeek(canvas2, weekStr, width_zifu_half, weekLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, width_zifu_half, weekLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = width_zifu_half + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, y1+weekNumLine+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, weekNumLine+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            //绘制样式2
            int temp_yuefen = 0;
            int temp2 = rowHeight - getWordWidth("///", FONTSIZE).height();
            if (temp2> 0) {
                temp_yuefen = temp2 / 2;
            } else {
                temp_yuefen = 0;
            }

            //year-0
            saveTimeParam(TIME_YEAR, x1, yLine + resetTime);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with * 4;

            drawText(canvas2, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            //月X
            x0 = x0 + getWordWidth("/", FONTSIZE).width()+getWordWidth("/", FONTSIZE).left + 2;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, temp_yuefen + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, monthStr, x0, temp_yuefen + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            //Day-2
            x0 = x0 + getWordWidth("/", FONTSIZE).width()+ getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            //第二行：星期
            int weekNumLine = line3 + rowHeight;
            // As in the three-row slash layout, the week label row offset comes from the "///"
            // centring instead of line2.
            int weekLine = temp_yuefen + rowHeight;
            drawTextWeek(canvas2, weekStr, width_zifu_half, weekLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, width_zifu_half, weekLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = width_zifu_half + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, y1+weekNumLine+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, weekNumLine+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    /**
     * 绘制日期，时: 分：秒（两行）
     *
     */
    private void drawDateTime_many() {
        // The zone is split into two stacked rows: the date on top and the time below, centred
        // under the date.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Canvas canvas2 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvasb = new Canvas(timetitleUrl.digitalBmp);

        int maxHeight = canvas2.getHeight();
        int height_yue = getWordWidth("年" , FONTSIZE).height() - getWordWidth("月" , FONTSIZE).height();
        int height_ri = getWordWidth("年" , FONTSIZE).height() - getWordWidth("日" , FONTSIZE).height();

        int height_shi = getWordWidth("时" , FONTSIZE).height() - getWordWidth("分" , FONTSIZE).height();
        int height_fen = getWordWidth("时" , FONTSIZE).height() - getWordWidth("秒" , FONTSIZE).height();

        // width_zifu holds the time line width, and width_sum later centres the time row against
        // the date width.
        int width_zifu = 0;
        int temp_weekLength = 0;
        //计算X+
        if (timeDate == 1) {
            temp_weekLength = getWordWidth("0000-00-00", fontsize).width()+getWordWidth("0000-00-00", fontsize).left;
            width_zifu = getWordWidth("00-00-00", fontsize).width()+getWordWidth("00-00-00", fontsize).left;
        } else if (timeDate == 2) {
            temp_weekLength = getWordWidth("0000000000", fontsize).width()+getWordWidth("0000000000", fontsize).left;
            width_zifu = getWordWidth("00000000", fontsize).width()+getWordWidth("00000000", fontsize).left;
        } else {
            temp_weekLength = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width()+getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            width_zifu = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()+getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }
        // 时间行的居中起点
        int width_sum = (temp_weekLength - width_zifu) / 2;
        int x0 = 0;
        int x1 = timeUrl.getZone_x();
        int y1 = timeUrl.getZone_y();


        iniTimeParam();
        int height_number = getWordWidth("4", fontsize).height();
        // Both rows are half the zone height, rounded down. The second row starts at rowHeight.
        int rowHeight = maxHeight / 2;
        int line1=0;
        int TopPadding = rowHeight - height_number;
        if (TopPadding>0) {
            TopPadding=TopPadding+1;
            line1 = TopPadding / 2;
        } else {
            line1 = 0;
        }

        //文字中横线位置
        int textLine = 0;
        int yLine = line1 + y1;
        if (timeDate == 0) {

            int temp2_nian = rowHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
            if (temp2_nian > 0) {
                textLine = temp2_nian / 2;
            }

            //year-0
            saveTimeParam(TIME_YEAR, x1, yLine + resetTime);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with * 4;
            drawText(canvas2, yearStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, yearStr, x0, textLine, timeUrl.getTextTimeColour(), FONTSIZE);
            //月X
            x0 = x0 + getWordWidth("年", FONTSIZE).width()+getWordWidth("年", FONTSIZE).left+2;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, textLine + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, monthStr, x0, textLine + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth("月", FONTSIZE).width()+getWordWidth("月", FONTSIZE).left+2;
            //Day-2
            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with*2;
            drawText(canvas2, dayStr, x0, textLine + height_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, dayStr, x0, textLine + height_ri, timeUrl.getTextTimeColour(), FONTSIZE);

            //第二行：时分秒
            int labelLine = textLine + rowHeight;
            // Digit and label tops of the second row are the row-1 offsets shifted down by
            // rowHeight. yLine2 converts the digit top to screen y.
            int numLine = line1 + rowHeight;
            int yLine2 = numLine + y1;
            //Hour-4
            saveTimeParam(TIME_HOUR, width_sum + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.hour), width_sum, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = with * 2 + width_sum;
            drawText(canvas2, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.minute), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            // Here the minute is advanced by two '4' widths with left bearing, while hour and
            // second use widest-digit slots.
            x0 = x0 + (getWordWidth("4", fontsize).width()+getWordWidth("4", fontsize).left) * 2;
            drawText(canvas2, minuteStr, x0, labelLine + height_shi, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, labelLine + height_shi, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;

            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, secondStr, x0, labelLine + height_fen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, secondStr, x0, labelLine + height_fen, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {

            int temp_yuefen = 0;

            int temp2 = rowHeight - getWordWidth("-", FONTSIZE).height();
            if (temp2 > 0) {
                temp_yuefen = (temp2 + 1) / 2+getWordWidth("4", fontsize).height()/2;

            } else {
                temp_yuefen = getWordWidth("4", fontsize).height()/2;
            }
            //year-0
            saveTimeParam(TIME_YEAR, x1, resetTime + yLine);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with * 4;

            drawText(canvas2, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvasb, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            //月X
            x0 = x0 + with;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), fontsize);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvasb, monthStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), fontsize);

            x0 = x0 + with;
            //Day-2
            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), fontsize);

            //第二行：时分秒
            int height_colon = getWordWidth(":", FONTSIZE).height();
            // This rounds the colon margin down, while the slash branch below rounds it up.
            // Example: rowHeight 30 and colon 15 give 7 + 30 = 37 here but 8 + 30 = 38 there.
            int labelLine = (rowHeight - height_colon > 0 ? (rowHeight - height_colon) / 2 : 0) + rowHeight;
            int numLine = line1 + rowHeight;
            int yLine2 = numLine + y1;
            //Hour-4
            saveTimeParam(TIME_HOUR, width_sum + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.hour), width_sum, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = with * 2 + width_sum;
            drawText(canvas2, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.minute), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, minuteStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;

            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            //绘制样式2
            int temp_yuefen = 0;

            int temp2 = rowHeight - getWordWidth("///", FONTSIZE).height();
            if (temp2 > 0) {
                temp_yuefen = temp2 / 2;
            } else {
                temp_yuefen = 0;
            }

            //year-0
            saveTimeParam(TIME_YEAR, x1, resetTime + yLine);
            drawText(canvasb, String.valueOf(t.year), 0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = 0 + with * 4;
            drawText(canvas2, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, yearStr, x0, temp_yuefen, timeUrl.getTextTimeColour(), FONTSIZE);
            //月X
            x0 = x0 + getWordWidth("/", FONTSIZE).width()+getWordWidth("/", FONTSIZE).left + 2;

            //Month-1
            saveTimeParam(TIME_MONTH, x0 + x1, resetTime + yLine);
            drawText(canvasb, String.format("%02d", t.month + 1), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + with * 2;
            drawText(canvas2, monthStr, x0, temp_yuefen + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, monthStr, x0, temp_yuefen + height_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            //Day-2
            x0 = x0 + getWordWidth("/", FONTSIZE).width()+ getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, x0 + x1, yLine + resetTime);
            drawText(canvasb, String.format("%02d", t.monthDay), x0, line1 + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            //第二行：时分秒
            int height_colon = getWordWidth(":", FONTSIZE).height();
            // This centres the colon within the second row, rounding up, then moves it below the
            // first row.
            int labelLine = (rowHeight - height_colon > 0 ? (rowHeight - height_colon + 1) / 2 : 0) + rowHeight;
            int numLine = line1 + rowHeight;
            int yLine2 = numLine + y1;
            //Hour-4
            saveTimeParam(TIME_HOUR, width_sum + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.hour), width_sum, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = width_sum + with * 2;
            drawText(canvas2, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.minute), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + with * 2;
            drawText(canvas2, minuteStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;
            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

        }
    }

    /**
     * 绘制星期，时: 分：秒（两行）
     */
    private void drawWeekTime_many() {
        // The zone is split into two stacked rows: weekStr and the weekday on top, and the time
        // below, starting at the left edge.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
            Calendar c = Calendar.getInstance();
            int weekReal = c.get(Calendar.DAY_OF_WEEK);
        String[] x = {"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas canvas2 = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvasb = new Canvas(timetitleUrl.digitalBmp);

        int maxHeight = canvas2.getHeight();
        int height_shi = getWordWidth("时" , FONTSIZE).height() - getWordWidth("分" , FONTSIZE).height();
        int height_fen = getWordWidth("时" , FONTSIZE).height() - getWordWidth("秒" , FONTSIZE).height();

        int width_zifu = 0;
        //计算X+
        if (timeDate == 1) {
            // Formats 1 and 2 measure the same dash sample. Any other value measures the current
            // labels with '4' digits.
            width_zifu = getWordWidth("44-44-44", fontsize).width()+getWordWidth("44-44-44", fontsize).left;
        } else if (timeDate == 2) {
            width_zifu = getWordWidth("44-44-44", fontsize).width()+getWordWidth("44-44-44", fontsize).left;
        } else {
            width_zifu = getWordWidth("44" + hourStr + "44" + minuteStr + "44" + secondStr, FONTSIZE).width()+getWordWidth("44" + hourStr + "44" + minuteStr + "44" + secondStr, FONTSIZE).left;
        }
        // 星期行的居中起点
        int width_zifu_half = (width_zifu-(getWordWidth(weekStr + "四", FONTSIZE).width()+getWordWidth(weekStr + "四", FONTSIZE).left)) / 2;
        // width_zifu_half here centres weekStr plus one weekday character over the time row's
        // width. Example: time 150 and week text 60 give 45.
        int x0 = 0;
        int x1 = timeUrl.getZone_x();
        int y1 = timeUrl.getZone_y();


        iniTimeParam();
        int height_number = getWordWidth("4", fontsize).height();
        // Two rows of half the zone height each. numLine below puts the time digits in the second
        // row.
        int rowHeight = maxHeight / 2;
        int line1=0;
        int TopPadding = rowHeight - height_number;
        if (TopPadding>0) {
            TopPadding=TopPadding+1;
            line1 = TopPadding / 2;
        } else {
            line1 = 0;
        }

                        //字符和日历的偏移
        int height_zifu = getWordWidth(weekStr , FONTSIZE).height()+getWordWidth(weekStr , FONTSIZE).bottom;
        int height_rili = getWordWidth("一二三四五六日" , FONTSIZE).height()+getWordWidth("一二三四五六日" , FONTSIZE).bottom;
        int TopPadding_zifu = rowHeight - height_zifu;
        int line2 = 0;
        if (TopPadding_zifu>0) {
            line2 = TopPadding_zifu / 2;
        }

        int TopPadding_rili = rowHeight - height_rili;
        int line3 = 0;
        if (TopPadding_rili>0) {
            line3 = TopPadding_rili / 2;
        }

        // This is computed once for all three format branches, since the time row's digit top does
        // not depend on the format.
        int numLine = line1 + rowHeight;
        int yLine2 = y1 + numLine;

        if (timeDate == 0) {
            int temp2_nian = rowHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
            // This shared label top is used only for the format-0 time labels. The week row in
            // every branch uses line2.
            int textLine = temp2_nian > 0 ? temp2_nian / 2 : 0;
            // In every format the week row uses line2, which centres weekStr within the first row.
            drawTextWeek(canvas2, weekStr, width_zifu_half, line2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, width_zifu_half, line2, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = width_zifu_half + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, y1+line3+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, line3+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            //第二行：时分秒
            int labelLine = textLine + rowHeight;
            //Hour-4
            saveTimeParam(TIME_HOUR, x1, resetTime + yLine2);
            // The hour starts at x 0, while the week row above is centred. The time row is
            // therefore left-aligned within the zone.
            drawText(canvasb, String.format("%02d", t.hour), 0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            // Digit advances in this layout use two '4' widths with left bearing instead of
            // widest-digit slots.
            x0 = 0 + (getWordWidth("4", fontsize).width()+getWordWidth("4", fontsize).left) * 2;
            drawText(canvas2, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, labelLine, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, resetTime + yLine2);
            drawText(canvasb, String.format("%02d", t.minute), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + (getWordWidth("4", fontsize).width()+getWordWidth("4", fontsize).left) * 2;
            drawText(canvas2, minuteStr, x0, labelLine + height_shi, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, labelLine + height_shi, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;

            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + (getWordWidth("4", fontsize).width()+getWordWidth("4", fontsize).left) * 2;
            drawText(canvas2, secondStr, x0, labelLine + height_fen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, secondStr, x0, labelLine + height_fen, timeUrl.getTextTimeColour(), FONTSIZE);
        }  else if (timeDate == 1){

            drawTextWeek(canvas2, weekStr, width_zifu_half, line2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, width_zifu_half, line2, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = width_zifu_half + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, line3+y1+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, line3+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            //文字中横线位置
            int temp_in_middle = rowHeight - getWordWidth(":", FONTSIZE).height();
            // This centres the colon in the second row with rounding up. Example: rowHeight 30 and
            // colon 15 give (16 / 2) + 30 = 38.
            int tempHeight = (temp_in_middle > 0 ? (temp_in_middle + 1) / 2 : 0) + rowHeight;

            //Hour-4
            saveTimeParam(TIME_HOUR, x1, resetTime + yLine2);
            drawText(canvasb, String.format("%02d", t.hour), 0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = 0 + (getWordWidth("4", fontsize).width()+getWordWidth("4", fontsize).left) * 2;
            drawText(canvas2, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, resetTime + yLine2);
            drawText(canvasb, String.format("%02d", t.minute), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + (getWordWidth("4", fontsize).width()+getWordWidth("4", fontsize).left) * 2;
            drawText(canvas2, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;

            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine2 + resetTime);
            // No label follows the seconds in format 1.
            drawText(canvasb, String.format("%02d", t.second), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            //绘制样式2

            drawTextWeek(canvas2, weekStr, width_zifu_half, line2, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvasb, weekStr, width_zifu_half, line2, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = width_zifu_half + getWordWidth(weekStr, FONTSIZE).width()+getWordWidth(weekStr, FONTSIZE).left;

            //星期in
            saveTimeParam(TIME_WEEK, x0 + x1+2, y1+line3+resetTime_xing);
            drawTextWeek(canvasb, x[weekReal], x0+2, line3+resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            //文字中横线位置
            int temp_in_middle = rowHeight - getWordWidth(":", FONTSIZE).height();
            int tempHeight = (temp_in_middle > 0 ? (temp_in_middle + 1) / 2 : 0) + rowHeight;

            //Hour-4
            saveTimeParam(TIME_HOUR, x1, resetTime + yLine2);
            drawText(canvasb, String.format("%02d", t.hour), 0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = 0 + (getWordWidth("4", fontsize).width()+getWordWidth("4", fontsize).left) * 2;
            drawText(canvas2, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, hourStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    hourStr, FONTSIZE).width()+getWordWidth(
                    hourStr, FONTSIZE).left+2;
            //分Minute-5
            saveTimeParam(TIME_MINUTE, x0 + x1, resetTime + yLine2);
            drawText(canvasb, String.format("%02d", t.minute), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            x0 = x0 + (getWordWidth("4", fontsize).width()+getWordWidth("4", fontsize).left) * 2;
            drawText(canvas2, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvasb, minuteStr, x0, tempHeight, timeUrl.getTextTimeColour(), FONTSIZE);
            x0 = x0 + getWordWidth(
                    minuteStr, FONTSIZE).width()+getWordWidth(
                    minuteStr, FONTSIZE).left+2;

            //秒Second-6
            saveTimeParam(TIME_SECOND, x0 + x1, yLine2 + resetTime);
            drawText(canvasb, String.format("%02d", t.second), x0, numLine + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }

    }

    //初始化数字设置
    private void iniTimeParam() {
        // Marks all seven fields with 1 before a layout. Each saveTimeParam call then writes 0 for
        // the field it places, so afterwards the 1 flags are the fields the chosen layout did not
        // draw.
        timeUrl.setYear_en(1);
        timeUrl.setMonth_en(1);
        timeUrl.setDay_en(1);
        timeUrl.setWeek_en(1);
        timeUrl.setHour_en(1);
        timeUrl.setMi_en(1);
        timeUrl.setSecond_en(1);
    }

    /**
     * 保存数据
     *
     * @param type 记录类型
     * @param x0 记录位置 X
     * @param y1 记录位置 Y
     */
    private void saveTimeParam(int type, int x0, int y1) {

        //距离底部的距离
        int heightY = MyApp.screenUrl.screenHeight - getWordWidth("0123456789", fontsize).height();
        // heightY, computed on the line above, is the screen height minus the bounds height of all
        // ten digits at the number size. It is the largest y this method will store.
        int x_padding = 0;
        int y_padding = 0;

        // Negative y becomes 0. Example: a zone at y -3 with offsets 0 stores y 0.
        if (y1 < 0) {
            y_padding = 0;
        } else {
            y_padding = y1;
        }

        // x is clamped below at 0 only, so a field past the right screen edge keeps its x
        // unchanged.
        if (x0 < 0) {
            x_padding = 0;
        } else {
            x_padding = x0;
        }

        // This is applied after the zero clamp. Example: screen 64 and digit height 16 give
        // heightY 48, so y 55 becomes 48. If the digits are taller than the screen, heightY is
        // negative and any y becomes that negative value.
        if (y_padding > heightY) {
            y_padding = heightY;
        }
        // An unknown type matches no case: nothing is written and no exception is raised.
        switch (type) {
            case TIME_YEAR: {
                // 0 marks the year as placed. Its x, y and colour follow.
                timeUrl.setYear_en(0);
                timeUrl.setYear_x(x_padding);
                timeUrl.setYear_y(y_padding);
                // Above grayLevel 1 the field takes the text colour, otherwise the number colour.
                // The digits themselves are always painted in the text colour by the layouts.
                if (MyApp.screenUrl.grayLevel>1) {
                    timeUrl.setYear_c(timeUrl.getTextTimeColour());
                } else {
                    timeUrl.setYear_c(timeUrl.getNumberTimeColour());
                }
            }
            break;
            case TIME_MONTH: {
                timeUrl.setMonth_en(0);
                timeUrl.setMonth_x(x_padding);
                timeUrl.setMonth_y(y_padding);
                if (MyApp.screenUrl.grayLevel>1) {
                    timeUrl.setMonth_c(timeUrl.getTextTimeColour());
                } else {
                    timeUrl.setMonth_c(timeUrl.getNumberTimeColour());
                }
            }
            break;
            case TIME_DAY: {
                timeUrl.setDay_en(0);
                timeUrl.setDay_x(x_padding);
                timeUrl.setDay_y(y_padding);
                if (MyApp.screenUrl.grayLevel>1) {
                    timeUrl.setDay_c(timeUrl.getTextTimeColour());
                } else {
                    timeUrl.setDay_c(timeUrl.getNumberTimeColour());
                }
            }
            break;
            case TIME_WEEK: {
                timeUrl.setWeek_en(0);
                timeUrl.setWeek_x(x_padding);
                timeUrl.setWeek_y(y_padding);
                if (MyApp.screenUrl.grayLevel>1) {
                    timeUrl.setWeek_c(timeUrl.getTextTimeColour());
                } else {
                    timeUrl.setWeek_c(timeUrl.getNumberTimeColour());
                }
            }
            break;
            case TIME_HOUR: {
                timeUrl.setHour_en(0);
                timeUrl.setHour_x(x_padding);
                timeUrl.setHour_y(y_padding);
                if (MyApp.screenUrl.grayLevel>1) {
                    timeUrl.setHour_c(timeUrl.getTextTimeColour());
                } else {
                    timeUrl.setHour_c(timeUrl.getNumberTimeColour());
                }
            }
            break;
            case TIME_MINUTE: {
                timeUrl.setMi_en(0);
                timeUrl.setMi_x(x_padding);
                timeUrl.setMi_y(y_padding);
                if (MyApp.screenUrl.grayLevel>1) {
                    timeUrl.setMi_c(timeUrl.getTextTimeColour());
                } else {
                    timeUrl.setMi_c(timeUrl.getNumberTimeColour());
                }
            }
            break;
            case TIME_SECOND: {
                timeUrl.setSecond_en(0);
                timeUrl.setSecond_x(x_padding);
                timeUrl.setSecond_y(y_padding);
                if (MyApp.screenUrl.grayLevel>1) {
                    timeUrl.setSecond_c(timeUrl.getTextTimeColour());
                } else {
                    timeUrl.setSecond_c(timeUrl.getNumberTimeColour());
                }
            }
            break;
            // No TIME_ constant reaches this branch from the layouts. It only covers other
            // integers.
            default:
                break;
        }


    }


    /**
     * Draws text whose top-left ink corner should land at (left, top). Because it is static and
     * uses the shared paint, calls from any instance change that paint's colour and size.
     */
    public static void drawText(Canvas canvas, String text, int left, int top, int mColor2, int z_textsize) {
        // This is the application-wide paint, not a copy. Its typeface and other settings come
        // from elsewhere and apply here as well.
        Paint mPaint = MyApp.mPaint;
        mPaint.setColor(mColor2);
        mPaint.setTextSize(z_textsize);
        // top 为文字顶部，转换为基线位置
        top = top + getWordWidth(text, z_textsize).height();

        // Example: bounds with top -28 and bottom 0 give height 28, so the baseline is top + 28
        // and the ink spans top to top + 28. With bottom 3 the ink starts 3 pixels below top.
        canvas.drawText(text, left, top, mPaint);
    }

    /**
     * Works like drawText, but the baseline offset comes from "星期" for any text. A weekday
     * character and weekStr given the same top therefore share one baseline even when their glyph
     * heights differ.
     */
    public static void drawTextWeek(Canvas canvas, String text, int left, int top, int mColor2, int z_textsize) {
        Paint mPaint = MyApp.mPaint;
        mPaint.setColor(mColor2);
        mPaint.setTextSize(z_textsize);
        // 统一按“星期”的高度计算基线
        top = top + getWordWidth("星期", z_textsize).height();

        // The baseline is the given top plus the height of "星期" at this size, not the height of
        // the text being drawn.
        canvas.drawText(text, left, top, mPaint);
    }


    /**
     * Returns the tight ink bounds from Paint.getTextBounds, relative to a baseline origin, not
     * the advance width; callers add left or bottom themselves. It sets the shared paint's text
     * size as a side effect, and a null str throws NullPointerException at str.length().
     */
    public static Rect getWordWidth(String str, int z_textsize) {
        Paint mPaint = MyApp.mPaint;
        mPaint.setTextSize(z_textsize);

        Rect targetRect = new Rect();
        // A new Rect is allocated per call, and the layouts often call this twice for one value,
        // once for width or height and once for left or bottom.
        mPaint.getTextBounds(str, 0, str.length(), targetRect);
        return targetRect;
    }

}
