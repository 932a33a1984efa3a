/*
 * Renders today's lunar-calendar text into a zone bitmap and records where each piece was placed.
 * refreshLunarUI makes two fresh zone-sized bitmaps on the shared title object. drawLunartoZone
 * then fills year, month/day and solar-term strings from the calendar helpers and picks a one-,
 * two- or three-row layout from lunarUrl.getHangShu(). Each layout draws the same text onto both
 * bitmaps and writes absolute positions and colours back into lunarUrl through saveTimeParam.
 * Finally the bordered digital bitmap is composited onto the app-wide preview bitmap at the zone
 * origin.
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

import wlp.zz.wlp_led_app.sql4.db4.LunarUrl4;
import wlp.zz.wlp_led_app.util.CalendarUtil;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SolarTermsUtil;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowLunarImageNew4 {

    private ImageView previewImage = null;

    /**
     * Selectors passed to saveTimeParam to choose which of the three text items (year, month/day,
     * solar term) gets its enable flag, position and colour written.
     */
    final int LUNAR_TG = 0;
    final int LUNAR_NL = 1;
    final int LUNAR_JQ = 2;

    /**
     * Holds the zone geometry, font size, colours and row mode as input, and receives the per-item
     * positions as output.
     */
    private LunarUrl4 lunarUrl;
    private LunartitleUrl lunartitleUrl;

    /**
     * Filled on every drawLunartoZone call, so the layout methods depend on that method running
     * first.
     */
    private String year,mouth,day,jieQI;
    private AssetManager mgr;
    /**
     * Copied from lunarUrl.getLunar_WordLibSize() in drawLunartoZone and used as the text size by
     * every layout.
     */
    private int FONTSIZE;

    /*************************************************************************
     * 农历数据模块
     ************************************************************************/

    public ShowLunarImageNew4(ImageView previewImage, LunarUrl4 lunarUrl, LunartitleUrl lunartitleUrl, AssetManager mgr) {
        // Nothing is drawn here; all work waits until refreshLunarUI is called.
        this.previewImage = previewImage;
        this.lunarUrl = lunarUrl;
        this.lunartitleUrl = lunartitleUrl;
        this.mgr = mgr;
    }

    public void refreshLunarUI() {

        int imageWidth = lunarUrl.getWidth();
        int imageHeight = lunarUrl.getHeight();

        // The preview bitmap is created lazily at full screen size and then reused, so text is
        // composited over whatever it already holds.
        if (MyApp.screenUrl.previewBmp == null)
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);

        // noDigitalBmp is released only inside this branch, that is, only when digitalBmp is still
        // live. Either way both fields are then replaced with new bitmaps.
        if (lunartitleUrl.digitalBmp != null && !lunartitleUrl.digitalBmp.isRecycled()) {
            lunartitleUrl.digitalBmp.recycle();
            lunartitleUrl.digitalBmp = null;
            if (lunartitleUrl.noDigitalBmp != null)
                lunartitleUrl.noDigitalBmp.recycle();
            lunartitleUrl.noDigitalBmp = null;
        }

        // Both bitmaps are zone-sized, so layout coordinates are zone-relative. The zone origin is
        // added only when positions are saved and when compositing.
        lunartitleUrl.digitalBmp = Bitmap.createBitmap(lunarUrl.getWidth(), lunarUrl.getHeight(), Bitmap.Config.ARGB_8888);
        lunartitleUrl.noDigitalBmp = Bitmap.createBitmap(lunarUrl.getWidth(), lunarUrl.getHeight(), Bitmap.Config.ARGB_8888);

        // Draws text onto both new bitmaps before the canvases below exist, so the border is drawn
        // over the text, and only on digitalBmp.
        drawLunartoZone();
        Canvas fullCanvas = new Canvas(MyApp.screenUrl.previewBmp);
        Canvas timeCanvas = new Canvas(lunartitleUrl.digitalBmp);
        SuanSum.setBitmapBorder(timeCanvas);
        try {
            // Places the zone bitmap at (zone_x, zone_y) on the screen-sized preview. Any
            // exception from this draw is printed and ignored.
            fullCanvas.drawBitmap(lunartitleUrl.digitalBmp, lunarUrl.getZone_x(), lunarUrl.getZone_y(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawLunartoZone() {
        FONTSIZE = lunarUrl.getLunar_WordLibSize();
        Calendar calendar = Calendar.getInstance();
        CalendarUtil lunarCa = new CalendarUtil(calendar);
        SolarTermsUtil jq = new SolarTermsUtil(calendar);
        year = lunarCa.cyclical();
        mouth = lunarCa.getMouth();
        day = lunarCa.getDay();
        jieQI = jq.getSolartermsMsg();

        // When no solar-term text is produced, a fixed four-character placeholder is shown. The
        // same string serves as a width reference in the two-row layout.
        if (jieQI == "") {
            jieQI = "初八惊蛰";
        }
        int lineHeight =getWordWidth("年",FONTSIZE).height();
        // HangShu 0 selects one row, 1 selects two rows, and any other value selects three rows.
        if (lunarUrl.getHangShu() == 0) {
            drawTimeToZone_single();
        }else if(lunarUrl.getHangShu() == 1){
            drawTimeToZone_double();
        }else{
            drawTimetoZone_three();
        }
    }

    private void drawTimeToZone_single() {//采用 单行     左对齐

        Canvas dCanvas = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas canvas = new Canvas(lunartitleUrl.digitalBmp);
        int init_x = lunarUrl.getZone_x();
        int init_y = lunarUrl.getZone_y();
        // All three enable flags are set to 1 first. Each saveTimeParam call then sets its item's
        // flag to 0 as the item is placed.
        iniLunarParam();

        // Row height is the bounds height of one glyph plus its bottom offset below the baseline.
        int length = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom;
        //第一行数据开始y坐标
        int firstHang_x = 0;
        // Centres the single row vertically. For example, a 32-pixel zone with a 20-pixel row
        // gives y = 6. A zone shorter than the row clamps to 0.
        int firstHang_y = (dCanvas.getHeight() - length) / 2;
        if (firstHang_y < 0) {
            firstHang_y = 0;
        }


        //年：：：：：：：
        saveTimeParam(LUNAR_TG, firstHang_x + init_x, firstHang_y + init_y);
        drawText(canvas, year, firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(dCanvas, year, firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
        //十一月初六
        firstHang_x += getWordWidth(year, FONTSIZE).width() + getWordWidth(year, FONTSIZE).left + getWordWidth("初", FONTSIZE).width();
        saveTimeParam(LUNAR_NL, firstHang_x + init_x, firstHang_y + init_y);
        drawText(canvas, mouth + " " + day + "", firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(dCanvas, mouth + " " + day + "", firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
        // Advances past a measurement of the month/day string with two extra glyphs added, so this
        // step is wider than the drawn text.
        firstHang_x += getWordWidth(mouth + "六" + day + "初", FONTSIZE).width() + getWordWidth(mouth + "六" + day + "初", FONTSIZE).left;
        //末尾加空格 键数据
        firstHang_x += 5;
        saveTimeParam(LUNAR_JQ, firstHang_x + init_x, firstHang_y + init_y);
        drawText(dCanvas, jieQI, firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, jieQI, firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
    }

    private void drawTimeToZone_double(){//采用 居中兑齐          两行        左对齐
        Canvas dCanvas = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas canvas = new Canvas(lunartitleUrl.digitalBmp);
        int length = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom;
        int zone_x = lunarUrl.getZone_x();
        int zone_y = lunarUrl.getZone_y();
        iniLunarParam();
        // Splits the free height into three equal gaps around two rows. For example, a 48-pixel
        // zone with 16-pixel rows gives y = 16 / 3 = 5.
        int firstHang_y = (dCanvas.getHeight() - length * 2) / 3;
        if(firstHang_y<0){
            firstHang_y = 0;
        }
        int firstHang_x = 0;

        saveTimeParam(LUNAR_TG,firstHang_x+zone_x, firstHang_y+zone_y);
        drawText(canvas, year, firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(dCanvas, year, firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
        firstHang_x += getWordWidth(year, FONTSIZE).width() + getWordWidth(year, FONTSIZE).left;
        // Adds the width of a two-glyph sample as the gap between year and month/day.
        firstHang_x += getWordWidth("初几", FONTSIZE).width() + getWordWidth("初几", FONTSIZE).left;

        saveTimeParam(LUNAR_NL,firstHang_x+zone_x, firstHang_y+zone_y);
        drawText(canvas, mouth + " " + day, firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(dCanvas, mouth + " " + day, firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
        firstHang_x += getWordWidth(mouth + " " + day + "初", FONTSIZE).width() + getWordWidth(mouth + " " + day + "初", FONTSIZE).left;
        firstHang_x += 5;

        int titleWidth = getWordWidth("初八惊蛰",FONTSIZE).width() + getWordWidth("初八惊蛰",FONTSIZE).left;
        // The end x of row one, less the reference title width, halved, becomes the second row's
        // x. If row one is narrower than the reference, the result is negative.
        firstHang_x = (firstHang_x - titleWidth)/2;
        // The top gap is added once more along with the row height. With the numbers above, the
        // second row lands at 5 + 5 + 16 = 26.
        firstHang_y += firstHang_y + length;

        saveTimeParam(LUNAR_JQ,firstHang_x+zone_x ,firstHang_y+zone_y );
        drawText(dCanvas, jieQI, firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, jieQI, firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
    }

    private void drawTimetoZone_three(){//采用 居中兑齐          三行        居中兑齐

        Canvas dCanvas = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas canvas = new Canvas(lunartitleUrl.digitalBmp);

        int year_x = getWordWidth(year,FONTSIZE).width() + getWordWidth(year,FONTSIZE).left;
        // The width of five "年" glyphs is the reference line width. The year and solar-term rows
        // are centred inside it, while month/day stays at x = 0.
        int titleWith = getWordWidth("年年年年年",FONTSIZE).width() + getWordWidth("年年年年年",FONTSIZE).left;
        int jiequi_x = getWordWidth(jieQI,FONTSIZE).width() + getWordWidth(jieQI,FONTSIZE).left;

        int length = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom;
        int zone_x = lunarUrl.getZone_x();
        int zone_y = lunarUrl.getZone_y();
        iniLunarParam();

        // Four equal gaps around three rows. For example, a 64-pixel zone with 16-pixel rows gives
        // gap 4 and rows at y = 4, 24 and 44.
        int firstHang_y = (dCanvas.getHeight() - length * 3) / 4;
        if (firstHang_y < 0) {
            firstHang_y = 0;
        }
        // vertical gap between rows
        int gap_y = firstHang_y;

        // Centres the year horizontally within the reference width. Text wider than the reference
        // gives a negative x.
        int firstHang_x = (titleWith - year_x)/2;
        saveTimeParam(LUNAR_TG,firstHang_x+zone_x, firstHang_y+zone_y);
        drawText(canvas,year,firstHang_x, firstHang_y,lunarUrl.getLunarColor(),FONTSIZE);
        drawText(dCanvas,year,firstHang_x , firstHang_y,lunarUrl.getLunarColor(), FONTSIZE);


        firstHang_x = 0;
        firstHang_y += length + gap_y;

        saveTimeParam(LUNAR_NL,firstHang_x+zone_x, firstHang_y+zone_y);
        drawText(canvas,mouth + "  " + day , firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(dCanvas,mouth + "  " + day , firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);


        firstHang_x = (titleWith - jiequi_x)/2;
        firstHang_y += length + gap_y;

        saveTimeParam(LUNAR_JQ,firstHang_x+zone_x, firstHang_y+zone_y);
        drawText(dCanvas,jieQI, firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas,jieQI, firstHang_x, firstHang_y, lunarUrl.getLunarColor(), FONTSIZE);

    }

    /**
     * Returns the tight text bounds relative to the baseline. top is usually negative, bottom is
     * the descent below the baseline, and left can be non-zero. A new Paint is made on each call,
     * and the colour set here has no effect on the bounds.
     */
    public static Rect getWordWidth(String text, int fontSize) {
        Paint p = new Paint();
        p.setTextSize(fontSize);
        p.setColor(Color.RED);
        Rect rect = new Rect();
        p.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }
    private void iniLunarParam(){
        lunarUrl.setLunar_tg_ea(1);
        lunarUrl.setLunar_nl_ea(1);
        lunarUrl.setLunar_jq_ea(1);
    }

    /**
     * Stored coordinates are absolute, meaning zone-relative plus the zone origin. The colour
     * recorded is the lunar colour when grayLevel is above 1, otherwise lunarUrl.getColor().
     * Unknown type values store nothing.
     */
    private void saveTimeParam(int type,int zone_x,int zone_y){
        switch (type){
            case LUNAR_TG:
                lunarUrl.setLunar_tg_ea(0);
                lunarUrl.setLunar_tg_x(zone_x);
                lunarUrl.setLunar_tg_y(zone_y);
                if(MyApp.screenUrl.grayLevel > 1){
                    lunarUrl.setLunar_tg_c(lunarUrl.getLunarColor());
                }else{
                    lunarUrl.setLunar_tg_c(lunarUrl.getColor());
                }
                break;
            case LUNAR_NL:
                lunarUrl.setLunar_nl_ea(0);
                lunarUrl.setLunar_nl_x(zone_x);
                lunarUrl.setLunar_nl_y(zone_y);
                if(MyApp.screenUrl.grayLevel > 1){
                    lunarUrl.setLunar_nl_c(lunarUrl.getLunarColor());
                }else{
                    lunarUrl.setLunar_nl_c(lunarUrl.getColor());
                }
                break;
            case LUNAR_JQ:
                lunarUrl.setLunar_jq_ea(0);
                lunarUrl.setLunar_jq_x(zone_x);
                lunarUrl.setLunar_jq_y(zone_y);
                if(MyApp.screenUrl.grayLevel > 1){
                    lunarUrl.setLunar_jq_c(lunarUrl.getLunarColor());
                }else{
                    lunarUrl.setLunar_jq_c(lunarUrl.getColor());
                }
                break;
        }
    }

    public static void drawText(Canvas canvas, String text, int x, int y, int color,int size) {
        // Reuses the shared application paint and changes its colour and size, so later users of
        // MyApp.mPaint see these settings.
        Paint paint = MyApp.mPaint;
        paint.setColor(color);
        paint.setTextSize(size);
        // y is treated as the top of the text. Adding the bounds height turns it into a baseline,
        // so glyphs with descenders extend below y + height.
        canvas.drawText(text, x, y+getWordWidth(text,size).height(), paint);
    }
}
