/*
 * Renders the current date, weekday and time into a rectangular zone of a screen preview and
 * produces two zone bitmaps on timetitleUrl. One bitmap holds every element; the other holds only
 * the fixed labels and separators. refreshUI picks the unit or separator characters from the
 * format value in timeUrl. drawTimeToBackImage then recreates both zone bitmaps, and
 * drawTimeToZone measures the digit glyphs and hands off to one of eight layout methods;
 * afterwards both bitmaps are copied onto the shared screen bitmaps in MyApp.screenUrl. Through
 * saveTimeParam, each layout method writes the absolute position and colour of every number field
 * and weekday character it draws back into timeUrl. All measuring and drawing goes through the
 * shared MyApp.mPaint, so each call leaves its size and colour changed.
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
import wlp.zz.wlp_led_app.sql7.db7.TimeUrl7;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
 * Per-render state lives in fields. drawTimeToZone fills with, height, FONTSIZE, fontsize,
 * resetTime and resetTime_xing before any layout method runs, and the private layout methods read
 * those fields without recomputing them. They are therefore only correct when reached through
 * drawTimeToZone. One instance stays bound to the TimeUrl7 and TimetitleUrl given to its
 * constructor.
 */
public class ShowTimeImage7 {
    /**
     * Label drawn after the year number. refreshUI replaces it, and the month and day labels, with
     * unit characters, "-" or "/" depending on timeDate. Format 0, and any value other than 1 and
     * 2, measures the date row by concatenating these strings, so they must be set before any
     * layout runs.
     */
    private String yearStr = "年";
    private String monthStr = "月";
    private String dayStr = "日";
    private String weekStr = "星期";
    /**
     * The ten digit characters that drawTimeToZone measures one by one to size a single digit cell
     * for the current font.
     */
    String s = "0123456789";

    /**
     * Largest width() plus left of any single digit at FONTSIZE. Every layout advances its x
     * cursor in multiples of it, for example four cells for the year and two for each other
     * number.
     */
    int with = 0;
    /**
     * Largest height() plus bottom of any single digit. The scan zeroes it first, so a smaller
     * font on a later render gives a smaller value.
     */
    int height = 0;

    /**
     * Field selectors passed to saveTimeParam, each choosing which group of timeUrl setters
     * receives a position, colour and enable flag. They are final fields with constant
     * initialisers, which makes them constant expressions and lets the switch there use them as
     * case labels.
     */
    final int TIME_YEAR = 0;
    final int TIME_MONTH = 1;
    final int TIME_DAY = 2;
    final int TIME_WEEK = 3;
    final int TIME_HOUR = 4;
    final int TIME_MINUTE = 5;
    final int TIME_SECOND = 6;

    private ImageView previewImage = null;
    private Typeface typeface = null;

    /**
     * Separators after the hour and minute numbers. secondStr is drawn only in format 0; formats 1
     * and 2 draw nothing after the seconds digits.
     */
    private String hourStr = "时";
    private String minuteStr = "分";
    private String secondStr = "秒";

    /**
     * Vertical offset read from timeUrl.getReset(). It is added to the y of every number field,
     * both where the digits are drawn and where their position is saved, so the saved and drawn
     * positions move together.
     */
    private int resetTime;
    /**
     * Same role as resetTime but applied only to the weekday character, which has its own centred
     * y in every layout.
     */
    private int resetTime_xing;
    /**
     * Format selector copied from timeUrl in refreshUI: 0 uses unit characters, 1 uses dashes and
     * colons, 2 uses slashes and colons. The layout branches test for 0 and 1 and send every other
     * value down the format 2 branch.
     */
    private int timeDate;
    /**
     * Font size from timeUrl.getFONTSIZE(). fontsize is assigned the same value right after it in
     * drawTimeToZone, so mixing the two in measure and draw calls below gives identical results.
     */
    private int FONTSIZE;
    private int fontsize;

    /**
     * Source of the zone geometry, font size, colours and enabled parts, and the place where field
     * positions are saved. timetitleUrl owns the two zone bitmaps that each render replaces.
     */
    private TimeUrl7 timeUrl;
    private TimetitleUrl timetitleUrl;
    private AssetManager mgr;

    /**
     * Stores the collaborators only. No bitmap is created and nothing is measured or drawn until
     * refreshUI runs.
     */
    public ShowTimeImage7(ImageView previewImage, TimeUrl7 timeUrl, TimetitleUrl timetitleUrl, AssetManager mgr) {
        this.previewImage = previewImage;
        this.timeUrl = timeUrl;
        this.timetitleUrl = timetitleUrl;
        this.mgr = mgr;
    }

    /**
     * Entry point for one render. It copies the format value into timeDate, sets the seven label
     * strings for it and redraws. timeDate is assigned nowhere else, so a direct call to
     * drawTimeToZone uses the format seen by the last refreshUI.
     */
    public void refreshUI() {
        timeDate = timeUrl.getTimeDate();
        switch (timeDate) {
            // Case 0 sets the unit characters. Any value other than 0, 1 or 2 leaves the label
            // fields as they are.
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

        // Runs after the labels are set, because the layout methods both measure and draw these
        // strings.
        drawTimeToBackImage();
    }

    public void setPreviewImage(ImageView previewImage) {
        this.previewImage = previewImage;
    }

    /**
     * Rebuilds the two zone bitmaps, fills them and copies them onto the screen-sized bitmaps at
     * the zone's offset. previewBmp and bmp7 are only created when null, so on later renders the
     * zone bitmaps are drawn on top of whatever those screen bitmaps already hold.
     */
    private void drawTimeToBackImage() {
        // Created lazily at the screen width and height from MyApp.screenUrl. After that the same
        // bitmap is reused on every render.
        if (MyApp.screenUrl.previewBmp == null) MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        // The old zone bitmaps are released only when digitalBmp exists and is not yet recycled.
        // noDigitalBmp is recycled inside that same check after its own null test, and both
        // references are cleared before the new bitmaps are made.
        if (timetitleUrl.digitalBmp != null && !timetitleUrl.digitalBmp.isRecycled()) {
            timetitleUrl.digitalBmp.recycle();
            timetitleUrl.digitalBmp = null;
            if (timetitleUrl.noDigitalBmp != null) {
                timetitleUrl.noDigitalBmp.recycle();
            }
            timetitleUrl.noDigitalBmp = null;
        }
        // Both zone bitmaps take the zone's width and height from timeUrl, and each layout method
        // reads zoneHeight back from a canvas on noDigitalBmp. Bitmap.createBitmap throws for a
        // width or height of zero or less, which happens before anything is drawn.
        timetitleUrl.digitalBmp = Bitmap.createBitmap(timeUrl.getWidth(), timeUrl.getHeight(), Bitmap.Config.ARGB_8888);
        timetitleUrl.noDigitalBmp = Bitmap.createBitmap(timeUrl.getWidth(), timeUrl.getHeight(), Bitmap.Config.ARGB_8888);
        // Must come after both bitmaps exist, since every layout method wraps them in new Canvas
        // objects.
        drawTimeToZone();
        Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);

        if(MyApp.screenUrl.bmp7 == null) {
            MyApp.screenUrl.bmp7 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas1 = new Canvas(MyApp.screenUrl.bmp7);

        // Runs after the text is drawn and before the copy to previewBmp. Whatever
        // SuanSum.setBitmapBorder paints therefore lands on digitalBmp and the preview, but not on
        // the label-only bitmap copied to bmp7.
        Canvas canvas2 = new Canvas(timetitleUrl.digitalBmp);
        SuanSum.setBitmapBorder(canvas2);
        // Only the two copies are guarded. An exception is printed and the method returns
        // normally, leaving the zone bitmaps drawn but possibly not copied.
        try {
            // The full drawing goes to previewBmp and the label-only drawing to bmp7, both with
            // their top-left corner at the zone origin from timeUrl.
            canvas.drawBitmap(timetitleUrl.digitalBmp, timeUrl.getZone_x(), timeUrl.getZone_y(), null);
            canvas1.drawBitmap(timetitleUrl.noDigitalBmp, timeUrl.getZone_x(), timeUrl.getZone_y(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Measures the digit cell and hands off to one layout method chosen by the modify state and
     * the three enable flags. It is public, so it can redraw into the current zone bitmaps without
     * recreating them, but those bitmaps on timetitleUrl must already exist because every layout
     * opens canvases on them.
     */
    public void drawTimeToZone() {
        FONTSIZE = timeUrl.getFONTSIZE();
        fontsize = FONTSIZE;

        // Read once per render and added to every number and weekday y, both drawn and saved.
        resetTime = timeUrl.getReset();
        resetTime_xing = timeUrl.getReset_Xing();
        // The number font size is written back into timeUrl before any field position is saved.
        timeUrl.setFontsize_Number(fontsize);
        // Sets every field's enable flag to 1 before layout. saveTimeParam sets a flag to 0 only
        // for a field it places, so fields the chosen layout does not draw keep 1; for example, a
        // date-and-week layout leaves hour, minute and second at 1.
        iniTimeParam();
        // widest and tallest digit glyph
        with = 0;
        height = 0;
        for (int i = 0; i < s.length(); i++) {
            String singleStr = s.substring(i, i + 1);
            // width() plus left is the distance from the draw x to the glyph's right edge, which
            // is the step the layouts use. A glyph 9 wide with left 1 counts as 10.
            int temp = ShowImage.getWordWidth(singleStr, FONTSIZE).width() + ShowImage.getWordWidth(singleStr, FONTSIZE).left;
            if (temp > with) {
                with = temp;
            }
            // height() plus bottom adds the part of the glyph below the baseline, which is
            // positive only for descending glyphs.
            int temp1 = ShowImage.getWordWidth(singleStr, FONTSIZE).height() + ShowImage.getWordWidth(singleStr, FONTSIZE).bottom;
            if (temp1 > height) {
                height = temp1;
            }
        }
        // getModifyState true selects the one-row layouts and false the stacked ones. Within each
        // group the all-three test must come first, because each pair test would also match when
        // all three flags are true.
        if (timeUrl.getModifyState()) {
            if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
                drawDateWeekTime_single();
            } else if (timeUrl.getDateBoolean() && timeUrl.getWeekBoolean()) {
                drawDateWeek_single();
            } else if (timeUrl.getDateBoolean() && timeUrl.getTimeBoolean()) {
                drawDateTime_single();
            } else if (timeUrl.getWeekBoolean() && timeUrl.getTimeBoolean()) {
                // With fewer than two of date, week and time enabled, no branch matches. Both zone
                // bitmaps stay blank and every enable flag stays 1.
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
     * Draws date, weekday and time left to right on one row. For each number the steps are: draw
     * it on the full canvas, save its position, move the cursor past its digit cells, draw the
     * label on both canvases, then move past the label plus a 2-pixel gap. With with = 10 and a
     * year label 16 wide, the year digits start at 0, the label at 40, the month digits at 58 and
     * the month label at 78.
     */
    private void drawDateWeekTime_single() {
        // android.text.format.Time supplies date and clock. Its month is 0-based, hence the +1
        // wherever the month is printed; the weekday comes separately from Calendar.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 is an empty
        // placeholder. A Wednesday gives 4, selecting weeks[4], 三.
        String[] weeks = new String[]{"", "日", "一", "二", "三", "四", "五", "六"};
        // canvas_no receives only the fixed labels, while canvas receives labels plus numbers and
        // the weekday character. The two bitmaps therefore differ exactly in the changing fields.
        Canvas canvas_no = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvas = new Canvas(timetitleUrl.digitalBmp);
        int zoneHeight = canvas_no.getHeight();
        // Height differences between the year label and the month and day labels. drawText places
        // the baseline at y plus the drawn text's own height, so adding the difference to a
        // shorter label's y puts it on the year label's baseline. Heights of 14 and 12 give an
        // offset of 2.
        int temp_nian_yue = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
        int temp_nian_ri = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
        // Same baseline matching for the time labels, measured against the hour unit character.
        int temp_shi_fen = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
        int temp_shi_miao = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
        int date_temp;
        int time_temp;
        // Width of the whole date row and time row, measured with zeros as sample digits. Format 1
        // includes dashes, format 2 uses ten and eight bare zeros, and any other value uses the
        // current unit strings.
        if (timeDate == 1) {
            date_temp = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            time_temp = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else if (timeDate == 2) {
            date_temp = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            time_temp = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else {
            date_temp = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width()
                    + getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            time_temp = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }
        // Half of what is left when the width of 星期四 is subtracted from the date row width; 120
        // and 48 give 36. In this layout it is the gap between the day label and 星期 in format 0.
        int date_delay = (date_temp - (getWordWidth("星期四", FONTSIZE).width()
                + getWordWidth("星期四", FONTSIZE).left)) / 2;
        int time_delay = (date_temp - time_temp) / 2;

        // Zone origin on the screen. It is added to every saved x and y, so timeUrl receives
        // absolute screen coordinates while drawing uses zone-local ones.
        int zonePostion_x = timeUrl.getZone_x();
        int zonePostion_y = timeUrl.getZone_y();

        // Repeats the reset done in drawTimeToZone. It only sets flags to 1, so running it twice
        // gives the same state.
        iniTimeParam();
        // Top of the digit row that centres one digit in the zone, rounding up. A zone 32 high and
        // a digit 15 high leave 17, giving 9. When the digit is as tall as the zone or taller,
        // dateY stays 0.
        int temp_y = zoneHeight - getWordWidth("4", fontsize).height();
        int dateY = 0;
        if (temp_y > 0) {
            dateY = (temp_y + 1) / 2;
        }

        // Vertical offsets for the 星期 label and for the weekday character. Each centres its
        // measured extent in the zone, rounding down, or falls back to 0 when it does not fit. The
        // weekday offset is measured over all seven characters, so it does not move from one day
        // to the next.
        int weekTime = getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom;
        int weekDate = getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom;
        int temp_weekTime = zoneHeight - weekTime;
        if (temp_weekTime > 0) {
            weekTime = temp_weekTime / 2;
        } else {
            weekTime = 0;
        }
        int temp_weekDate = zoneHeight - weekDate;
        if (temp_weekDate > 0) {
            weekDate = temp_weekDate / 2;
        } else {
            weekDate = 0;
        }
        // Format 0: numbers followed by unit characters. Label tops use date_y, which centres the
        // tallest of all the unit characters and 星期 taken together, so one offset suits every
        // label.
        if (timeDate == 0) {
            int temp_yue = zoneHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
            int date_y;
            if (temp_yue > 0) {
                date_y = temp_yue / 2;
            } else {
                date_y = 0;
            }

            // 绘制年
            int year_x = 0;
            // Saved y is the zone-absolute digit top plus the reset offset, matching the drawn y
            // of dateY + resetTime once the zone origin is added.
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            // The year label sits four digit cells after the year's x, the room a four-digit year
            // string takes.
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制月
            int yue_x = nian_x + getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left + 2;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            // %02d pads month, day, hour, minute and second to two characters, so each fills the
            // two cells the cursor then skips. March has t.month 2, printed as 03.
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制日
            int ri_x = yue_x + getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            ri_x = ri_x + with * 2;
            drawText(canvas_no, dayStr, ri_x, date_y + temp_nian_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, dayStr, ri_x, date_y + temp_nian_ri, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制周
            int zhou_x = ri_x + date_delay;
            drawTextWeek(canvas_no, "星期", zhou_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", zhou_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            zhou_x = zhou_x + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + weekDate + resetTime_xing);
            // drawTextWeek derives the baseline from the height of 星期 rather than from the
            // character drawn, so the label and every weekday character share one baseline.
            drawTextWeek(canvas, weeks[week], zhou_x + 2, weekDate + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时
            int shi_x = zhou_x + getWordWidth("六", FONTSIZE).width() + getWordWidth("六", FONTSIZE).left + with * 2;
            saveTimeParam(TIME_HOUR, shi_x + zonePostion_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.hour), shi_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            shi_x = shi_x + with * 2;
            drawText(canvas_no, hourStr, shi_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, date_y + temp_shi_fen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, date_y + temp_shi_fen, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            miao_x = miao_x + with * 2;
            drawText(canvas_no, secondStr, miao_x, date_y + temp_shi_miao, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, secondStr, miao_x, date_y + temp_shi_miao, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {
            int temp_yue = zoneHeight - getWordWidth("-", FONTSIZE).height();
            int date_y1;
            if (temp_yue > 0) {
                // Dash y is its centred top, rounded up, plus half a digit height. A zone of 32, a
                // dash of 3 and a digit of 15 give 15 + 7 = 22, and drawText then adds the dash
                // height for a baseline at 25.
                date_y1 = (temp_yue + 1) / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                date_y1 = getWordWidth("4", fontsize).height() / 2;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y1, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvas, yearStr, nian_x, date_y1, timeUrl.getTextTimeColour(), fontsize);

            // 绘制月
            int yue_x = nian_x + with;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), fontsize);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y1, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvas, monthStr, yue_x, date_y1, timeUrl.getTextTimeColour(), fontsize);

            // 绘制日
            int ri_x = yue_x + with;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), fontsize);

            // 绘制周
            int zhou_x = ri_x + (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2 + with;
            drawTextWeek(canvas_no, "星期", zhou_x, weekTime, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", zhou_x, weekTime, timeUrl.getTextTimeColour(), FONTSIZE);
            zhou_x = zhou_x + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + weekDate + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, weekDate + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时间
            int temp_time_y = zoneHeight - getWordWidth(":", FONTSIZE).height();
            int time_y = 0;
            if (temp_time_y > 0) {
                time_y = temp_time_y / 2;
            }
            // 绘制时
            int shi_x = zhou_x + with + with * 2;
            saveTimeParam(TIME_HOUR, shi_x + zonePostion_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.hour), shi_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            shi_x = shi_x + with * 2;
            drawText(canvas_no, hourStr, shi_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            int temp_y_dang = zoneHeight - getWordWidth("///", FONTSIZE).height();
            int temp_year_y;
            if (temp_y_dang > 0) {
                temp_year_y = temp_y_dang / 2;
            } else {
                temp_year_y = 0;
            }
            int temp_time_y = zoneHeight - getWordWidth(":", FONTSIZE).height();
            int time_y = 0;
            if (temp_time_y > 0) {
                time_y = (temp_time_y + 1) / 2;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, temp_year_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, yearStr, nian_x, temp_year_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制月
            int yue_x = nian_x + getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, temp_year_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, monthStr, yue_x, temp_year_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制日
            int ri_x = yue_x + getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制周
            int zhou_x = ri_x + with * 3;
            drawTextWeek(canvas_no, "星期", zhou_x, temp_year_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", zhou_x, temp_year_y, timeUrl.getTextTimeColour(), FONTSIZE);
            zhou_x = zhou_x + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + weekDate + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, weekDate + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时
            int shi_x = zhou_x + getWordWidth("六", FONTSIZE).width() + getWordWidth("六", FONTSIZE).left + with;
            saveTimeParam(TIME_HOUR, shi_x + zonePostion_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.hour), shi_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            shi_x = shi_x + with * 2;
            drawText(canvas_no, hourStr, shi_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    /**
     * One row with the date followed by the weekday. The per-field steps are those of
     * drawDateWeekTime_single, but no time field is drawn, so hour, minute and second keep enable
     * flag 1.
     */
    private void drawDateWeek_single() {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String[] weeks = new String[]{"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas canvas_no = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvas = new Canvas(timetitleUrl.digitalBmp);
        int zoneHeight = canvas_no.getHeight();
        int temp_nian_yue = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
        int temp_nian_ri = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
        // Height difference between the year label and 星期. drawTextWeek adds 星期's height to y, so
        // drawing at date_y plus this difference puts the baseline at date_y plus the year label's
        // height, level with the year label.
        int temp_nian_zhou = getWordWidth("年", FONTSIZE).height() - getWordWidth("星期", FONTSIZE).height();

        int date_temp;
        int time_temp;
        if (timeDate == 1) {
            date_temp = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            time_temp = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else if (timeDate == 2) {
            date_temp = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            time_temp = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else {
            date_temp = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width()
                    + getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            time_temp = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }

        int date_delay = (date_temp - (getWordWidth("星期四", FONTSIZE).width()
                + getWordWidth("星期四", FONTSIZE).left)) / 2;
        int time_delay = (date_temp - time_temp) / 2;

        int zonePostion_x = timeUrl.getZone_x();
        int zonePostion_y = timeUrl.getZone_y();

        iniTimeParam();

        int temp_y = zoneHeight - getWordWidth("4", fontsize).height();
        int dateY = 0;
        if (temp_y > 0) {
            dateY = (temp_y + 1) / 2;
        }

        int weekTime = getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom;
        int weekDate = getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom;
        int temp_weekTime = zoneHeight - weekTime;
        if (temp_weekTime > 0) {
            // The 星期 offset rounds up in this method, while the date-week-time layout rounds it
            // down.
            weekTime = (temp_weekTime + 1) / 2;
        } else {
            weekTime = 0;
        }

        int temp_weekDate = zoneHeight - weekDate;
        if (temp_weekDate > 0) {
            weekDate = temp_weekDate / 2;
        } else {
            weekDate = 0;
        }

        if (timeDate == 0) {
            // date_y centres the combined height of the date units and 星期, the only labels this
            // layout draws in format 0.
            int temp_yue = zoneHeight - getWordWidth("年月日星期", FONTSIZE).height();
            int date_y;
            if (temp_yue > 0) {
                date_y = temp_yue / 2;
            } else {
                date_y = 0;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制月
            int yue_x = nian_x + getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left + 2;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制日
            int ri_x = yue_x + getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            ri_x = ri_x + with * 2;
            drawText(canvas_no, dayStr, ri_x, date_y + temp_nian_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, dayStr, ri_x, date_y + temp_nian_ri, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制周
            int zhou_x = ri_x + date_delay;
            drawTextWeek(canvas_no, "星期", zhou_x, date_y + temp_nian_zhou, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", zhou_x, date_y + temp_nian_zhou, timeUrl.getTextTimeColour(), FONTSIZE);
            zhou_x = zhou_x + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + weekDate + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, weekDate + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {
            int temp_yue = zoneHeight - getWordWidth("-", FONTSIZE).height();
            int date_y1;
            if (temp_yue > 0) {
                // Here the dash top rounds down before half a digit height is added. A zone of 32,
                // a dash of 3 and a digit of 15 give 14 + 7 = 21.
                date_y1 = temp_yue / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                date_y1 = getWordWidth("4", fontsize).height() / 2;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y1, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvas, yearStr, nian_x, date_y1, timeUrl.getTextTimeColour(), fontsize);

            // 绘制月
            int yue_x = nian_x + with;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), fontsize);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y1, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvas, monthStr, yue_x, date_y1, timeUrl.getTextTimeColour(), fontsize);

            // 绘制日
            int ri_x = yue_x + with;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), fontsize);

            // 绘制周
            int zhou_x = with * 2 + (ri_x + with * 2);
            drawTextWeek(canvas_no, "星期", zhou_x, weekTime, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", zhou_x, weekTime, timeUrl.getTextTimeColour(), FONTSIZE);
            zhou_x = zhou_x + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + weekDate + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, weekDate + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            int temp_y_dang = zoneHeight - getWordWidth("///", FONTSIZE).height();
            int temp_year_y;
            if (temp_y_dang > 0) {
                temp_year_y = temp_y_dang / 2;
            } else {
                temp_year_y = 0;
            }
            int temp_time_y = zoneHeight - getWordWidth(":", FONTSIZE).height();
            int time_y = 0;
            if (temp_time_y > 0) {
                time_y = temp_time_y / 2;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, temp_year_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, yearStr, nian_x, temp_year_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制月
            int yue_x = nian_x + getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, temp_year_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, monthStr, yue_x, temp_year_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制日
            int ri_x = yue_x + getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制周
            int zhou_x = ri_x + (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 3;
            drawTextWeek(canvas_no, "星期", zhou_x, temp_year_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", zhou_x, temp_year_y, timeUrl.getTextTimeColour(), FONTSIZE);
            zhou_x = zhou_x + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + weekDate + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, weekDate + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    /**
     * One row with the date followed by the time and no weekday. TIME_WEEK is never saved here, so
     * its enable flag keeps the 1 set by iniTimeParam.
     */
    private void drawDateTime_single() {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String[] weeks = new String[]{"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas canvas_no = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvas = new Canvas(timetitleUrl.digitalBmp);
        int zoneHeight = canvas_no.getHeight();
        int temp_nian_yue = getWordWidth("年", FONTSIZE).height() - getWordWidth("月", FONTSIZE).height();
        int temp_nian_ri = getWordWidth("年", FONTSIZE).height() - getWordWidth("日", FONTSIZE).height();
        int temp_shi_fen = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
        int temp_shi_miao = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
        int date_temp;
        int time_temp;
        if (timeDate == 1) {
            date_temp = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            time_temp = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else if (timeDate == 2) {
            date_temp = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            time_temp = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else {
            date_temp = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width()
                    + getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            time_temp = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }
        int date_delay = (date_temp - (getWordWidth("星期四", FONTSIZE).width()
                + getWordWidth("星期四", FONTSIZE).left)) / 2;
        int time_delay = (date_temp - time_temp) / 2;

        int zonePostion_x = timeUrl.getZone_x();
        int zonePostion_y = timeUrl.getZone_y();

        iniTimeParam();
        int temp_y = zoneHeight - getWordWidth("4", fontsize).height();
        int dateY = 0;
        if (temp_y > 0) {
            dateY = (temp_y + 1) / 2;
        }

        int weekTime = getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom;
        int weekDate = getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom;
        int temp_weekTime = zoneHeight - weekTime;
        if (temp_weekTime > 0) {
            weekTime = temp_weekTime / 2;
        }
        int temp_weekDate = zoneHeight - weekDate;
        if (temp_weekDate > 0) {
            weekDate = temp_weekDate / 2;
        }

        if (timeDate == 0) {
            // date_y centres the combined height of the six unit characters, the labels this
            // format draws.
            int temp_yue = zoneHeight - getWordWidth("年月日时分秒", FONTSIZE).height();
            int date_y;
            if (temp_yue > 0) {
                date_y = temp_yue / 2;
            } else {
                date_y = 0;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制月
            int yue_x = nian_x + getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left + 2;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制日
            int ri_x = yue_x + getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            ri_x = ri_x + with * 2;
            drawText(canvas_no, dayStr, ri_x, date_y + temp_nian_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, dayStr, ri_x, date_y + temp_nian_ri, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时
            int shi_x = ri_x + with * 2;
            saveTimeParam(TIME_HOUR, shi_x + zonePostion_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.hour), shi_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            shi_x = shi_x + with * 2;
            drawText(canvas_no, hourStr, shi_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, date_y + temp_shi_fen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, date_y + temp_shi_fen, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            miao_x = miao_x + with * 2;
            drawText(canvas_no, secondStr, miao_x, date_y + temp_shi_miao, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, secondStr, miao_x, date_y + temp_shi_miao, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {
            int temp_yue = zoneHeight - getWordWidth("-", FONTSIZE).height();
            int date_y1;
            if (temp_yue > 0) {
                date_y1 = temp_yue / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                date_y1 = getWordWidth("4", fontsize).height() / 2;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y1, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvas, yearStr, nian_x, date_y1, timeUrl.getTextTimeColour(), fontsize);

            // 绘制月
            int yue_x = nian_x + with;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), fontsize);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y1, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvas, monthStr, yue_x, date_y1, timeUrl.getTextTimeColour(), fontsize);

            // 绘制日
            int ri_x = yue_x + with;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), fontsize);

            // 绘制时间
            int temp_time_y = zoneHeight - getWordWidth(":", FONTSIZE).height();
            int time_y = 0;
            if (temp_time_y > 0) {
                time_y = (temp_time_y + 1) / 2;
            }
            // 绘制时
            int shi_x = ri_x + with * 4;
            saveTimeParam(TIME_HOUR, shi_x + zonePostion_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.hour), shi_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            shi_x = shi_x + with * 2;
            drawText(canvas_no, hourStr, shi_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            int temp_y_dang = zoneHeight - getWordWidth("///", FONTSIZE).height();
            int temp_year_y;
            if (temp_y_dang > 0) {
                temp_year_y = temp_y_dang / 2;
            } else {
                temp_year_y = 0;
            }
            int temp_time_y = zoneHeight - getWordWidth(":", FONTSIZE).height();
            int time_y = 0;
            if (temp_time_y > 0) {
                time_y = (temp_time_y + 1) / 2;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, temp_year_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, yearStr, nian_x, temp_year_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制月
            int yue_x = nian_x + getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, temp_year_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, monthStr, yue_x, temp_year_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制日
            int ri_x = yue_x + getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时
            int shi_x = ri_x + with * 3;
            saveTimeParam(TIME_HOUR, shi_x + zonePostion_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.hour), shi_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            shi_x = shi_x + with * 2;
            drawText(canvas_no, hourStr, shi_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    /**
     * One row with the weekday followed by the time, starting at x 0 with the 星期 label. Only the
     * week, hour, minute and second positions are saved, so year, month and day keep enable flag
     * 1.
     */
    private void drawWeekTime_single() {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String[] weeks = new String[]{"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas canvas_no = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvas = new Canvas(timetitleUrl.digitalBmp);
        int zoneHeight = canvas_no.getHeight();
        getWordWidth("年", FONTSIZE).height();
        getWordWidth("月", FONTSIZE).height();
        getWordWidth("年", FONTSIZE).height();
        getWordWidth("日", FONTSIZE).height();
        int temp_shi_fen = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
        int temp_shi_miao = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();
        int date_temp;
        int time_temp;
        if (timeDate == 1) {
            date_temp = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            time_temp = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else if (timeDate == 2) {
            date_temp = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            time_temp = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else {
            date_temp = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width()
                    + getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            time_temp = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }

        int date_delay = (date_temp - (getWordWidth("星期四", FONTSIZE).width()
                + getWordWidth("星期四", FONTSIZE).left)) / 2;
        int time_delay = (date_temp - time_temp) / 2;

        int zonePostion_x = timeUrl.getZone_x();
        int zonePostion_y = timeUrl.getZone_y();

        iniTimeParam();

        int temp_y = zoneHeight - getWordWidth("4", fontsize).height();
        int dateY = 0;
        if (temp_y > 0) {
            dateY = (temp_y + 1) / 2;
        }

        int weekTime = getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom;
        int weekDate = getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom;
        int temp_weekTime = zoneHeight - weekTime;
        if (temp_weekTime > 0) {
            weekTime = (temp_weekTime + 1) / 2;
        } else {
            weekTime = 0;
        }
        int temp_weekDate = zoneHeight - weekDate;
        if (temp_weekDate > 0) {
            weekDate = temp_weekDate / 2;
        } else {
            weekDate = 0;
        }
        if (timeDate == 0) {
            // date_y centres the combined height of the time units and 星期.
            int temp_yue = zoneHeight - getWordWidth("时分秒星期", FONTSIZE).height();
            int date_y;
            if (temp_yue > 0) {
                date_y = temp_yue / 2;
            } else {
                date_y = 0;
            }
            // 绘制周
            drawTextWeek(canvas_no, "星期", 0, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", 0, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            // With the label drawn at x 0, zhou_x is simply the label's right extent.
            int zhou_x = getWordWidth("星期", FONTSIZE).width() + 0 + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + weekDate + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, weekDate + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时
            int shi_x = zhou_x + getWordWidth("六", FONTSIZE).width() + getWordWidth("六", FONTSIZE).left + with * 2;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_HOUR, shi_x + zonePostion_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.hour), shi_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            shi_x = shi_x + with * 2;
            drawText(canvas_no, hourStr, shi_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, date_y + temp_shi_fen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, date_y + temp_shi_fen, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            miao_x = miao_x + with * 2;
            drawText(canvas_no, secondStr, miao_x, date_y + temp_shi_miao, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, secondStr, miao_x, date_y + temp_shi_miao, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {
            int temp_yue = zoneHeight - getWordWidth("-", FONTSIZE).height();
            int date_y1;
            if (temp_yue > 0) {
                date_y1 = temp_yue / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                date_y1 = getWordWidth("4", fontsize).height() / 2;
            }

            // 绘制周
            drawTextWeek(canvas_no, "星期", 0, weekTime, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", 0, weekTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int zhou_x = getWordWidth("星期", FONTSIZE).width() + 0 + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + weekDate + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, weekDate + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时间
            int temp_time_y = zoneHeight - getWordWidth(":", FONTSIZE).height();
            int time_y = 0;
            if (temp_time_y > 0) {
                time_y = (temp_time_y + 1) / 2;
            }
            // 绘制时
            int shi_x = zhou_x + with * 2 + getWordWidth("4", fontsize).width() * 2;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_HOUR, shi_x + zonePostion_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.hour), shi_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            shi_x = shi_x + with * 2;
            drawText(canvas_no, hourStr, shi_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, time_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            // Format 2: the 星期 top centres that label alone, rounding down, while the colon top
            // below centres one colon, rounding up.
            int temp_week_y = zoneHeight - getWordWidth("星期", FONTSIZE).height();
            int week_y;
            if (temp_week_y > 0) {
                week_y = temp_week_y / 2;
            } else {
                week_y = 0;
            }

            int temp_time_time_y = zoneHeight - getWordWidth(":", FONTSIZE).height();
            int time_time_y = 0;
            if (temp_time_time_y > 0) {
                time_time_y = (temp_time_time_y + 1) / 2;
            }

            // 绘制周
            drawTextWeek(canvas_no, "星期", 0, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", 0, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            int zhou_x = getWordWidth("星期", FONTSIZE).width() + 0 + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + weekDate + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, weekDate + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时
            int shi_x = zhou_x + getWordWidth("六", FONTSIZE).width() + getWordWidth("六", FONTSIZE).left + with;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_HOUR, shi_x + zonePostion_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.hour), shi_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            shi_x = shi_x + with * 2;
            drawText(canvas_no, hourStr, shi_x, time_time_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, time_time_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, time_time_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, time_time_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    /**
     * Stacked layout in three bands: date row on top, weekday row in the middle, time row at the
     * bottom. Every vertical offset is computed inside one band of zoneHeight / 3 and then shifted
     * by the band's start. The week and time rows are centred under the date row with date_delay
     * and time_delay.
     */
    private void drawDateWeekTime_many() {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String[] weeks = new String[]{"", "日", "一", "二", "三", "四", "五",
                "六"};

        Canvas canvas_no = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvas = new Canvas(timetitleUrl.digitalBmp);
        int zoneHeight = canvas_no.getHeight();
        int temp_nian_yue = getWordWidth("年", FONTSIZE).height()
                - getWordWidth("月", FONTSIZE).height();
        int temp_nian_ri = getWordWidth("年", FONTSIZE).height()
                - getWordWidth("日", FONTSIZE).height();
        int temp_shi_fen = getWordWidth("时", FONTSIZE).height()
                - getWordWidth("分", FONTSIZE).height();
        int temp_shi_miao = getWordWidth("时", FONTSIZE).height()
                - getWordWidth("秒", FONTSIZE).height();

        int fengeY = getWordWidth("年月日", FONTSIZE).height();
        int dateY1 = getWordWidth("年月日", FONTSIZE).bottom;
        int weekY1 = getWordWidth("星期六", FONTSIZE).height();
        int weekY2 = getWordWidth("星期六", FONTSIZE).bottom;

        int date_temp;
        int time_temp;
        if (timeDate == 1) {
            date_temp = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            time_temp = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else if (timeDate == 2) {
            date_temp = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            time_temp = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else {
            date_temp = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width()
                    + getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            time_temp = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }
        // In the stacked layouts this is the x where 星期 starts, so the label plus one character is
        // centred under the date row. A date row 120 wide and 星期四 48 wide give 36.
        int date_delay = (date_temp - (getWordWidth("星期四", FONTSIZE).width()
                + getWordWidth("星期四", FONTSIZE).left)) / 2;
        // x where the time row starts, centring it under the date row. A date row 120 wide and a
        // time row 96 wide give 12.
        int time_delay = (date_temp - time_temp) / 2;

        int zonePostion_x = timeUrl.getZone_x();
        int zonePostion_y = timeUrl.getZone_y();

        iniTimeParam();

        int digitHeight = getWordWidth("4", fontsize).height();
        // The band height rounds down. A zone 48 high gives 16, and one 50 high also gives 16,
        // leaving the extra rows to the bottom band.
        int oneHeight = zoneHeight / 3;
        int temp_y_1 = oneHeight - digitHeight;
        int dateY = 0;
        // Digits are centred within a single band. A band of 16 and a digit 10 high leave 6,
        // giving dateY 3.
        if (temp_y_1 > 0) {
            dateY = (temp_y_1 + 1) / 2;
        }

        int weekTime = getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom;
        int weekDate = getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom;
        // Week offsets are centred inside one band here, and the middle band's start is added
        // where they are used.
        int temp_weekTime = oneHeight - weekTime;
        if (temp_weekTime > 0) {
            weekTime = temp_weekTime / 2;
        } else {
            weekTime = 0;
        }

        int temp_weekDate = oneHeight - weekDate;
        if (temp_weekDate > 0) {
            weekDate = temp_weekDate / 2;
        } else {
            weekDate = 0;
        }

        if (timeDate == 0) {
            // Label top for format 0, centring all unit characters and 星期 together inside one
            // band.
            int temp_yue = oneHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
            int date_y;
            if (temp_yue > 0) {
                date_y = temp_yue / 2;
            } else {
                date_y = 0;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制月
            int yue_x = nian_x + getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left + 2;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制日
            int ri_x = yue_x + getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            ri_x = ri_x + with * 2;
            drawText(canvas_no, dayStr, ri_x, date_y + temp_nian_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, dayStr, ri_x, date_y + temp_nian_ri, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制周
            int week_y = weekTime + oneHeight;
            int zhou_y = weekDate + oneHeight;
            drawTextWeek(canvas_no, "星期", date_delay, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", date_delay, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            int zhou_x = date_delay + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + zhou_y + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, zhou_y + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            getWordWidth("六", FONTSIZE).width();
            int liu_left = getWordWidth("六", FONTSIZE).left;

            // 绘制时
            int twoHeight = zoneHeight * 2 / 3;
            int shi_y = date_y + twoHeight;
            // Time digits use dateY, the same in-band offset as the date digits, so both rows sit
            // at the same height within their bands.
            int time_y = dateY + twoHeight;
            int temp_y_time = time_y + zonePostion_y;
            // The hour is drawn at time_delay rather than 0, and that centring offset is part of
            // the saved x.
            saveTimeParam(TIME_HOUR, time_delay + zonePostion_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.hour), time_delay, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int shi_x = time_delay + with * 2;
            drawText(canvas_no, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, shi_y + temp_shi_fen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, shi_y + temp_shi_fen, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            miao_x = miao_x + with * 2;
            drawText(canvas_no, secondStr, miao_x, shi_y + temp_shi_miao, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, secondStr, miao_x, shi_y + temp_shi_miao, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {
            // The dash y is computed inside the top band only, so dashes stay beside the date
            // digits.
            int temp_yue = oneHeight - getWordWidth("-", FONTSIZE).height();
            int date_y1;
            if (temp_yue > 0) {
                date_y1 = temp_yue / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                date_y1 = getWordWidth("4", fontsize).height() / 2;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y1, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvas, yearStr, nian_x, date_y1, timeUrl.getTextTimeColour(), fontsize);

            // 绘制月
            int yue_x = nian_x + with;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), fontsize);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y1, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvas, monthStr, yue_x, date_y1, timeUrl.getTextTimeColour(), fontsize);

            // 绘制日
            int ri_x = yue_x + with;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), fontsize);

            // 绘制周
            int week_y = weekTime + oneHeight;
            int zhou_y = weekDate + oneHeight;
            drawTextWeek(canvas_no, "星期", date_delay, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", date_delay, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            int zhou_x = date_delay + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + zhou_y + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, zhou_y + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时
            int colonHeight = getWordWidth(":", FONTSIZE).height();
            // The colon offset is taken within one band and rounded up. It is set to 0 when the
            // colon is at least as tall as the band.
            int colon_y = oneHeight - colonHeight > 0 ? (oneHeight - colonHeight + 1) / 2 : 0;
            // Same bottom-band start as format 0; the colon offset computed above within one band
            // is added to it.
            int twoHeight = zoneHeight * 2 / 3;
            int shi_y = colon_y + twoHeight;
            int time_y = dateY + twoHeight;
            int temp_y_time = time_y + zonePostion_y;
            saveTimeParam(TIME_HOUR, time_delay + zonePostion_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.hour), time_delay, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int shi_x = time_delay + with * 2;
            drawText(canvas_no, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            // Format 2 and other values: the slash top centres "///" inside the top band. The same
            // date_y, shifted into the middle band, is reused as the 星期 top.
            int temp_yue = oneHeight - getWordWidth("///", FONTSIZE).height();
            int date_y;
            if (temp_yue > 0) {
                date_y = temp_yue / 2;
            } else {
                date_y = 0;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制月
            int yue_x = nian_x + getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制日
            int ri_x = yue_x + getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制周
            int week_y = date_y + oneHeight;
            int zhou_y = weekDate + oneHeight;
            drawTextWeek(canvas_no, "星期", date_delay, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", date_delay, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            int zhou_x = date_delay + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + zhou_y + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, zhou_y + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时
            int colonHeight = getWordWidth(":", FONTSIZE).height();
            int colon_y = oneHeight - colonHeight > 0 ? (oneHeight - colonHeight + 1) / 2 : 0;
            int twoHeight = zoneHeight * 2 / 3;
            int shi_y = colon_y + twoHeight;
            int time_y = dateY + twoHeight;
            int temp_y_time = time_y + zonePostion_y;
            saveTimeParam(TIME_HOUR, time_delay + zonePostion_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.hour), time_delay, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int shi_x = time_delay + with * 2;
            drawText(canvas_no, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }


    /**
     * Stacked layout in two bands of zoneHeight / 2: the date row on top and the weekday row
     * below, centred with date_delay. No time field is saved, so hour, minute and second keep flag
     * 1.
     */
    private void drawDateWeek_many() {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String[] weeks = new String[]{"", "日", "一", "二", "三", "四", "五",
                "六"};

        Canvas canvas_no = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvas = new Canvas(timetitleUrl.digitalBmp);
        int zoneHeight = canvas_no.getHeight();
        int temp_nian_yue = getWordWidth("年", FONTSIZE).height()
                - getWordWidth("月", FONTSIZE).height();
        int temp_nian_ri = getWordWidth("年", FONTSIZE).height()
                - getWordWidth("日", FONTSIZE).height();
        getWordWidth("时", FONTSIZE).height();
        getWordWidth("分", FONTSIZE).height();
        getWordWidth("时", FONTSIZE).height();
        getWordWidth("秒", FONTSIZE).height();

        int fengeY = getWordWidth("年月日", FONTSIZE).height();
        int dateY1 = getWordWidth("年月日", FONTSIZE).bottom;
        int weekY1 = getWordWidth("星期六", FONTSIZE).height();
        int weekY2 = getWordWidth("星期六", FONTSIZE).bottom;

        int date_temp;
        int time_temp;
        if (timeDate == 1) {
            date_temp = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            time_temp = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else if (timeDate == 2) {
            date_temp = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            time_temp = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else {
            date_temp = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width()
                    + getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            time_temp = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }
        int date_delay = (date_temp - (getWordWidth("星期四", FONTSIZE).width()
                + getWordWidth("星期四", FONTSIZE).left)) / 2;
        int time_delay = (date_temp - time_temp) / 2;

        int zonePostion_x = timeUrl.getZone_x();
        int zonePostion_y = timeUrl.getZone_y();

        iniTimeParam();

        int digitHeight = getWordWidth("4", fontsize).height();
        // Two equal bands. A zone 32 high gives 16, and a digit 10 high then leaves 6 and dateY 3.
        int oneHeight = zoneHeight / 2;
        int temp_y_1 = oneHeight - digitHeight;
        int dateY = 0;
        if (temp_y_1 > 0) {
            dateY = (temp_y_1 + 1) / 2;
        }

        int weekTime = getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom;
        int weekDate = getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom;
        // The week offsets centre within the lower band's height; oneHeight is added where they
        // are drawn.
        int temp_weekTime = oneHeight - weekTime;
        if (temp_weekTime > 0) {
            weekTime = temp_weekTime / 2;
        } else {
            weekTime = 0;
        }
        int temp_weekDate = oneHeight - weekDate;
        if (temp_weekDate > 0) {
            weekDate = temp_weekDate / 2;
        } else {
            weekDate = 0;
        }

        if (timeDate == 0) {
            int temp_yue = oneHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
            int date_y;
            if (temp_yue > 0) {
                date_y = temp_yue / 2;
            } else {
                date_y = 0;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制月
            int yue_x = nian_x + getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left + 2;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制日
            int ri_x = yue_x + getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            ri_x = ri_x + with * 2;
            drawText(canvas_no, dayStr, ri_x, date_y + temp_nian_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, dayStr, ri_x, date_y + temp_nian_ri, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制周
            int zhou_y = weekDate + oneHeight;
            int week_y = weekTime + oneHeight;
            drawTextWeek(canvas_no, "星期", date_delay, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", date_delay, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            int zhou_x = date_delay + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + zhou_y + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, zhou_y + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {
            int temp_yue = oneHeight - getWordWidth("-", FONTSIZE).height();
            int date_y1;
            if (temp_yue > 0) {
                // The dash top rounds down within the top band, then half a digit height is added.
                date_y1 = temp_yue / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                date_y1 = getWordWidth("4", fontsize).height() / 2;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y1, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvas, yearStr, nian_x, date_y1, timeUrl.getTextTimeColour(), fontsize);

            // 绘制月
            int yue_x = nian_x + with;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), fontsize);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y1, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvas, monthStr, yue_x, date_y1, timeUrl.getTextTimeColour(), fontsize);

            // 绘制日
            int ri_x = yue_x + with;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), fontsize);

            // 绘制周
            int zhou_y = weekDate + oneHeight;
            int week_y = weekTime + oneHeight;
            drawTextWeek(canvas_no, "星期", date_delay, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", date_delay, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            int zhou_x = date_delay + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + zhou_y + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, zhou_y + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            // Format 2 and other values: slashes only, centred on "///" in the top band.
            int temp_yue = oneHeight - getWordWidth("///", FONTSIZE).height();
            int date_y;
            if (temp_yue > 0) {
                date_y = temp_yue / 2;
            } else {
                date_y = 0;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制月
            int yue_x = nian_x + getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制日
            int ri_x = yue_x + getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制周
            int zhou_y = weekDate + oneHeight;
            // The 星期 top reuses the slash offset shifted into the lower band, while the weekday
            // character still uses weekDate.
            int week_y = date_y + oneHeight;
            drawTextWeek(canvas_no, "星期", date_delay, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", date_delay, week_y, timeUrl.getTextTimeColour(), FONTSIZE);
            int zhou_x = date_delay + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + zhou_y + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, zhou_y + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    /**
     * Stacked layout in two bands: the date row on top and the time row below, starting at
     * time_delay so it is centred under the date row. No weekday is drawn and TIME_WEEK keeps
     * enable flag 1.
     */
    private void drawDateTime_many() {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String[] weeks = new String[]{"", "日", "一", "二", "三", "四", "五",
                "六"};
        Canvas canvas_no = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvas = new Canvas(timetitleUrl.digitalBmp);
        int zoneHeight = canvas_no.getHeight();
        int temp_nian_yue = getWordWidth("年", FONTSIZE).height()
                - getWordWidth("月", FONTSIZE).height();
        int temp_nian_ri = getWordWidth("年", FONTSIZE).height()
                - getWordWidth("日", FONTSIZE).height();
        int temp_shi_fen = getWordWidth("时", FONTSIZE).height()
                - getWordWidth("分", FONTSIZE).height();
        int temp_shi_miao = getWordWidth("时", FONTSIZE).height()
                - getWordWidth("秒", FONTSIZE).height();

        int fengeY = getWordWidth("年月日", FONTSIZE).height();
        int dateY1 = getWordWidth("年月日", FONTSIZE).bottom;
        int weekY1 = getWordWidth("星期六", FONTSIZE).height();
        int weekY2 = getWordWidth("星期六", FONTSIZE).bottom;

        int date_temp;
        int time_temp;
        if (timeDate == 1) {
            date_temp = getWordWidth("0000-00-00", fontsize).width() + getWordWidth("0000-00-00", fontsize).left;
            time_temp = getWordWidth("00-00-00", fontsize).width() + getWordWidth("00-00-00", fontsize).left;
        } else if (timeDate == 2) {
            date_temp = getWordWidth("0000000000", fontsize).width() + getWordWidth("0000000000", fontsize).left;
            time_temp = getWordWidth("00000000", fontsize).width() + getWordWidth("00000000", fontsize).left;
        } else {
            date_temp = getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).width()
                    + getWordWidth("0000" + yearStr + "00" + monthStr + "00" + dayStr, FONTSIZE).left;
            time_temp = getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).width()
                    + getWordWidth("00" + hourStr + "00" + minuteStr + "00" + secondStr, FONTSIZE).left;
        }
        int date_delay = (date_temp - (getWordWidth("星期四", FONTSIZE).width()
                + getWordWidth("星期四", FONTSIZE).left)) / 2;
        int time_delay = (date_temp - time_temp) / 2;

        int zonePostion_x = timeUrl.getZone_x();
        int zonePostion_y = timeUrl.getZone_y();

        iniTimeParam();
        int digitHeight = getWordWidth("4", fontsize).height();
        // Both bands are oneHeight tall and the lower one starts at oneHeight. An odd zone height
        // such as 33 gives bands of 16 and 16.
        int oneHeight = zoneHeight / 2;
        int temp_y_1 = oneHeight - digitHeight;
        int dateY = 0;
        if (temp_y_1 > 0) {
            dateY = (temp_y_1 + 1) / 2;
        }

        int weekTime = getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom;
        int weekDate = getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom;
        if (zoneHeight - weekTime > 0) {
            weekTime = (oneHeight - weekTime) / 2;
        }
        if (zoneHeight - weekDate > 0) {
            weekDate = (oneHeight - weekDate) / 2;
        }

        if (timeDate == 0) {
            int temp_yue = oneHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
            int date_y;
            if (temp_yue > 0) {
                date_y = temp_yue / 2;
            } else {
                date_y = 0;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制月
            int yue_x = nian_x + getWordWidth("年", FONTSIZE).width() + getWordWidth("年", FONTSIZE).left + 2;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制日
            int ri_x = yue_x + getWordWidth("月", FONTSIZE).width() + getWordWidth("月", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            ri_x = ri_x + with * 2;
            drawText(canvas_no, dayStr, ri_x, date_y + temp_nian_ri, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, dayStr, ri_x, date_y + temp_nian_ri, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时
            int shi_y = date_y + oneHeight;
            int time_y = dateY + oneHeight;
            int temp_y_time = time_y + zonePostion_y;
            saveTimeParam(TIME_HOUR, time_delay + zonePostion_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.hour), time_delay, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int shi_x = time_delay + with * 2;
            drawText(canvas_no, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            // The minute label x advances by two cells measured from 4 as width plus left, not by
            // 2 * with as the hour label does.
            fen_x = fen_x + (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
            drawText(canvas_no, minuteStr, fen_x, shi_y + temp_shi_fen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, shi_y + temp_shi_fen, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            miao_x = miao_x + with * 2;
            drawText(canvas_no, secondStr, miao_x, shi_y + temp_shi_miao, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, secondStr, miao_x, shi_y + temp_shi_miao, timeUrl.getTextTimeColour(), FONTSIZE);
        } else if (timeDate == 1) {
            int temp_yue = oneHeight - getWordWidth("-", FONTSIZE).height();
            int date_y1;
            if (temp_yue > 0) {
                // The dash top rounds up within the top band here, then half a digit height is
                // added.
                date_y1 = (temp_yue + 1) / 2 + getWordWidth("4", fontsize).height() / 2;
            } else {
                date_y1 = getWordWidth("4", fontsize).height() / 2;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y1, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvas, yearStr, nian_x, date_y1, timeUrl.getTextTimeColour(), fontsize);

            // 绘制月
            int yue_x = nian_x + with;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), fontsize);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y1, timeUrl.getTextTimeColour(), fontsize);
            drawText(canvas, monthStr, yue_x, date_y1, timeUrl.getTextTimeColour(), fontsize);

            // 绘制日
            int ri_x = yue_x + with;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), fontsize);

            // 绘制时
            int colonHeight = getWordWidth(":", FONTSIZE).height();
            // The colon top is centred in the lower band, rounding down, then shifted by
            // oneHeight.
            int shi_y = (oneHeight - colonHeight > 0 ? (oneHeight - colonHeight) / 2 : 0) + oneHeight;
            int time_y = dateY + oneHeight;
            int temp_y_time = time_y + zonePostion_y;
            saveTimeParam(TIME_HOUR, time_delay + zonePostion_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.hour), time_delay, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int shi_x = time_delay + with * 2;
            drawText(canvas_no, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            int temp_yue = oneHeight - getWordWidth("///", FONTSIZE).height();
            int date_y;
            if (temp_yue > 0) {
                date_y = temp_yue / 2;
            } else {
                date_y = 0;
            }

            // 绘制年
            int year_x = 0;
            int temp_y_date = dateY + zonePostion_y;
            saveTimeParam(TIME_YEAR, zonePostion_x + year_x, temp_y_date + resetTime);
            drawText(canvas, String.valueOf(t.year), year_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int nian_x = year_x + with * 4;
            drawText(canvas_no, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, yearStr, nian_x, date_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制月
            int yue_x = nian_x + getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_MONTH, zonePostion_x + yue_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.month + 1), yue_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            yue_x = yue_x + with * 2;
            drawText(canvas_no, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, monthStr, yue_x, date_y + temp_nian_yue, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制日
            int ri_x = yue_x + getWordWidth("/", FONTSIZE).width() + getWordWidth("/", FONTSIZE).left + 2;
            saveTimeParam(TIME_DAY, zonePostion_x + ri_x, temp_y_date + resetTime);
            drawText(canvas, String.format("%02d", t.monthDay), ri_x, dateY + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时
            int colonHeight = getWordWidth(":", FONTSIZE).height();
            // Format 2 rounds the colon offset up, while format 1 above rounds it down.
            int shi_y = (oneHeight - colonHeight > 0 ? (oneHeight - colonHeight + 1) / 2 : 0) + oneHeight;
            int time_y = dateY + oneHeight;
            int temp_y_time = time_y + zonePostion_y;
            saveTimeParam(TIME_HOUR, time_delay + zonePostion_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.hour), time_delay, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int shi_x = time_delay + with * 2;
            drawText(canvas_no, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + with * 2;
            drawText(canvas_no, minuteStr, fen_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }

    /**
     * Stacked layout in two bands: weekday row on top, time row below starting at x 0. Sample
     * widths use 4 as the digit, and formats 1 and 2 both measure "44-44-44", so date_temp equals
     * time_temp for them. Year, month and day are never saved and keep enable flag 1.
     */
    private void drawWeekTime_many() {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String[] weeks = new String[]{"", "日", "一", "二", "三", "四", "五", "六"};
        Canvas canvas_no = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas canvas = new Canvas(timetitleUrl.digitalBmp);
        int zoneHeight = canvas_no.getHeight();
        getWordWidth("年", FONTSIZE).height();
        getWordWidth("月", FONTSIZE).height();
        getWordWidth("年", FONTSIZE).height();
        getWordWidth("日", FONTSIZE).height();
        int temp_shi_fen = getWordWidth("时", FONTSIZE).height() - getWordWidth("分", FONTSIZE).height();
        int temp_shi_miao = getWordWidth("时", FONTSIZE).height() - getWordWidth("秒", FONTSIZE).height();

        int fengeY = getWordWidth("年月日", FONTSIZE).height();
        int dateY1 = getWordWidth("年月日", FONTSIZE).bottom;
        int weekY1 = getWordWidth("星期六", FONTSIZE).height();
        int weekY2 = getWordWidth("星期六", FONTSIZE).bottom;

        int date_temp;
        int time_temp;
        if (timeDate == 1) {
            date_temp = getWordWidth("44-44-44", fontsize).width() + getWordWidth("44-44-44", fontsize).left;
            time_temp = getWordWidth("44-44-44", fontsize).width() + getWordWidth("44-44-44", fontsize).left;
        } else if (timeDate == 2) {
            date_temp = getWordWidth("44-44-44", fontsize).width() + getWordWidth("44-44-44", fontsize).left;
            time_temp = getWordWidth("44-44-44", fontsize).width() + getWordWidth("44-44-44", fontsize).left;
        } else {
            date_temp = getWordWidth("44" + yearStr + "44" + monthStr + "44" + dayStr, FONTSIZE).width()
                    + getWordWidth("44" + yearStr + "44" + monthStr + "44" + dayStr, FONTSIZE).left;
            time_temp = getWordWidth("44" + hourStr + "44" + minuteStr + "44" + secondStr, FONTSIZE).width()
                    + getWordWidth("44" + hourStr + "44" + minuteStr + "44" + secondStr, FONTSIZE).left;
        }
        // week label is centred over the time row
        int date_delay = (time_temp - (getWordWidth("星期四", FONTSIZE).width()
                + getWordWidth("星期四", FONTSIZE).left)) / 2;
        int time_delay = (date_temp - time_temp) / 2;

        int zonePostion_x = timeUrl.getZone_x();
        int zonePostion_y = timeUrl.getZone_y();

        iniTimeParam();

        int digitHeight = getWordWidth("4", fontsize).height();
        // Both rows are centred within a band half the zone height. A zone 40 high and a digit 12
        // high give oneHeight 20 and dateY 4.
        int oneHeight = zoneHeight / 2;
        int temp_y_1 = oneHeight - digitHeight;
        int dateY = 0;
        if (temp_y_1 > 0) {
            dateY = (temp_y_1 + 1) / 2;
        }

        int weekTime = getWordWidth("星期", FONTSIZE).height() + getWordWidth("星期", FONTSIZE).bottom;
        int weekDate = getWordWidth("一二三四五六日", FONTSIZE).height() + getWordWidth("一二三四五六日", FONTSIZE).bottom;
        // The week offsets are used as they are, because the weekday row sits in the top band.
        int temp_weekTime = oneHeight - weekTime;
        if (temp_weekTime > 0) {
            weekTime = temp_weekTime / 2;
        } else {
            weekTime = 0;
        }

        int temp_weekDate = oneHeight - weekDate;
        if (temp_weekDate > 0) {
            weekDate = temp_weekDate / 2;
        } else {
            weekDate = 0;
        }

        if (timeDate == 0) {
            int temp_yue = oneHeight - getWordWidth("年月日时分秒星期", FONTSIZE).height();
            // Unit label top for format 0, centring all unit characters and 星期 inside one band.
            int date_y = temp_yue > 0 ? temp_yue / 2 : 0;

            // 绘制周
            drawTextWeek(canvas_no, "星期", date_delay, weekTime, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", date_delay, weekTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int zhou_x = date_delay + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + weekDate + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, weekDate + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);
            getWordWidth("六", FONTSIZE).width();
            int liu_left = getWordWidth("六", FONTSIZE).left;

            // 绘制时
            int shi_y = date_y + oneHeight;
            int time_y = dateY + oneHeight;
            int temp_y_time = zonePostion_y + time_y;
            // Hour digits sit at the zone's left edge, so the saved x is the zone origin itself.
            saveTimeParam(TIME_HOUR, zonePostion_x + 0, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.hour), 0, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            // The hour label x is two cells measured from 4, counted from x 0 where the hour
            // digits start.
            int shi_x = (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2 + 0;
            drawText(canvas_no, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            // Minute and second labels also advance by two cells measured from 4, rather than by
            // with.
            fen_x = fen_x + (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
            drawText(canvas_no, minuteStr, fen_x, shi_y + temp_shi_fen, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, shi_y + temp_shi_fen, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            miao_x = miao_x + (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
            drawText(canvas_no, secondStr, miao_x, shi_y + temp_shi_miao, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, secondStr, miao_x, shi_y + temp_shi_miao, timeUrl.getTextTimeColour(), FONTSIZE);
        } else {
            // 绘制周
            drawTextWeek(canvas_no, "星期", date_delay, weekTime, timeUrl.getTextTimeColour(), FONTSIZE);
            drawTextWeek(canvas, "星期", date_delay, weekTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int zhou_x = date_delay + getWordWidth("星期", FONTSIZE).width() + getWordWidth("星期", FONTSIZE).left;
            saveTimeParam(TIME_WEEK, zonePostion_x + zhou_x + 2, zonePostion_y + weekDate + resetTime_xing);
            drawTextWeek(canvas, weeks[week], zhou_x + 2, weekDate + resetTime_xing, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制时间
            int temp_time_y_t = oneHeight - getWordWidth(":", FONTSIZE).height();
            int shi_y = (temp_time_y_t > 0 ? (temp_time_y_t + 1) / 2 : 0) + oneHeight;
            int time_y = dateY + oneHeight;
            int temp_y_time = zonePostion_y + time_y;
            // 绘制时
            saveTimeParam(TIME_HOUR, zonePostion_x + 0, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.hour), 0, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            int shi_x = (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2 + 0;
            drawText(canvas_no, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, hourStr, shi_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制分
            int fen_x = shi_x + getWordWidth(hourStr, FONTSIZE).width() + getWordWidth(hourStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_MINUTE, zonePostion_x + fen_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.minute), fen_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
            fen_x = fen_x + (getWordWidth("4", fontsize).width() + getWordWidth("4", fontsize).left) * 2;
            drawText(canvas_no, minuteStr, fen_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);
            drawText(canvas, minuteStr, fen_x, shi_y, timeUrl.getTextTimeColour(), FONTSIZE);

            // 绘制秒
            int miao_x = fen_x + getWordWidth(minuteStr, FONTSIZE).width() + getWordWidth(minuteStr, FONTSIZE).left + 2;
            saveTimeParam(TIME_SECOND, zonePostion_x + miao_x, temp_y_time + resetTime);
            drawText(canvas, String.format("%02d", t.second), miao_x, time_y + resetTime, timeUrl.getTextTimeColour(), FONTSIZE);
        }
    }



    /**
     * Sets the enable flag of all seven fields to 1. saveTimeParam then sets a flag to 0 for each
     * field it places. After a render, 0 marks a field with a saved position and 1 marks one the
     * layout did not draw.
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
     * Clamps a field's absolute position and writes it to timeUrl together with a colour and an
     * enable flag of 0. x and y below 0 become 0. A y above the screen height minus the height of
     * the ten digits becomes that limit: a screen 32 high and digits 14 high cap y at 18. x has no
     * upper limit.
     */
    private void saveTimeParam(int index, int x, int y) {

        // Measured at fontsize over all ten digits, so a clamped y still leaves the full digit
        // height inside the screen.
        int bottom = getWordWidth("0123456789", fontsize).height();
        int IMGHEIGHT = MyApp.screenUrl.screenHeight;
        int botmsg = IMGHEIGHT - bottom;

        if (y < 0) {
            y = 0;
        }
        if (x < 0) {
            x = 0;
        }

        // The upper clamp runs last. When the digits are taller than the screen, botmsg is
        // negative and every y ends as that negative value; a screen 10 high and digits 14 high
        // give -4.
        if (y > botmsg) {
            y = botmsg;
        }

        // Each case writes only its own field's setters. An index outside TIME_YEAR to TIME_SECOND
        // falls through to default and changes nothing.
        switch (index) {
            case TIME_YEAR:
                timeUrl.setYear_en(0);
                timeUrl.setYear_x(x);
                timeUrl.setYear_y(y);
                // When MyApp.screenUrl.grayLevel is above 1, the saved colour is the text colour;
                // otherwise it is the number colour. grayLevel 1 saves getNumberTimeColour. The
                // digits on the bitmaps are drawn with the text colour in either case.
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
     * Draws with the shared MyApp.mPaint after setting its colour and size, and the paint keeps
     * both afterwards. The baseline is y plus the height of this text's own bounds, so y is
     * roughly the top of the glyphs: y 5 and a text 14 high give a baseline at 19.
     */
    public static void drawText(Canvas canvas, String text, int x, int y,
                                int color, int mTextSize) {
        Paint paint = MyApp.mPaint;
        paint.setColor(color);
        paint.setTextSize(mTextSize);
        // Because the offset depends on the text drawn, two strings at the same y only share a
        // baseline when their heights match. The layouts add height differences to y to correct
        // for this.
        canvas.drawText(text, x, y + getWordWidth(text, mTextSize).height(),
                paint);
    }

    /**
     * Same as drawText, except the baseline is y plus the height of 星期 at this size, whatever the
     * text. A label and a weekday character drawn at the same y therefore share one baseline.
     */
    public static void drawTextWeek(Canvas canvas, String text, int x, int y,
                                    int color, int mTextSize) {
        Paint paint = MyApp.mPaint;
        paint.setColor(color);
        paint.setTextSize(mTextSize);
        canvas.drawText(text, x, y + getWordWidth("星期", mTextSize).height(), paint);
    }

    /**
     * Returns the whole bounds rectangle from Paint.getTextBounds, not only a width. Its
     * coordinates are relative to the draw point on the baseline, so top is usually negative and
     * left is the offset to the first inked pixel. It also sets the shared paint's text size to
     * mTextSize.
     */
    public static Rect getWordWidth(String text, int mTextSize) {
        Paint paint = MyApp.mPaint;
        paint.setTextSize(mTextSize);

        // A new Rect is made on every call, and callers read fields from it directly.
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }
}
