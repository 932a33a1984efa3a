/*
 * Renders today's lunar date into a display zone and records where each piece of text landed.
 * refreshLunarUI replaces the two zone bitmaps held by lunartitleUrl and calls drawLunartoZone.
 * That method reads the calendar into the year, mouth, day and jieQI fields, then picks a one-,
 * two- or three-line layout from lunarUrl.getHangShu(). Each layout draws the three texts onto
 * both bitmaps and calls saveTimeParam to store their screen positions, enable flags and colours
 * back into lunarUrl. Finally, the bordered bitmap is copied onto the shared preview bitmap at the
 * zone offset.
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

import wlp.zz.wlp_led_app.sql7.db7.LunarUrl7;
import wlp.zz.wlp_led_app.util.CalendarUtil;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SolarTermsUtil;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowLunarImageNew7 {
    private ImageView previewImage = null;
    /**
     * These four text fields are filled by drawLunartoZone before any layout method runs, and all
     * the layout methods read them.
     */
    private String year;  // 年
    private String mouth; // 月
    private String day;   // 日
    private String jieQI; // 节气
    /**
     * Text size in pixels for both measuring and drawing; it is reloaded from getLunar_WordLibSize
     * on every redraw.
     */
    private int FONTSIZE;

    /**
     * These three keys tell saveTimeParam which of the three groups of lunarUrl setters (tg, nl,
     * jq) to write.
     */
    final int LUNAR_TG = 0;
    final int LUNAR_NL = 1;
    final int LUNAR_JQ = 2;

    private LunarUrl7 lunarUrl;
    private LunartitleUrl lunartitleUrl;
    private AssetManager mgr;

    public ShowLunarImageNew7(ImageView previewImage,LunarUrl7 lunarUrl,LunartitleUrl lunartitleUrl,AssetManager mgr)
    {
        this.previewImage = previewImage;
        this.lunarUrl = lunarUrl;
        this.lunartitleUrl = lunartitleUrl;
        this.mgr = mgr;
    }

    public void refreshLunarUI() {
        int screenWidth = lunarUrl.getWidth();
        int screenHeight = lunarUrl.getHeight();
        // The preview bitmap lives in MyApp.screenUrl, is shared by every zone, and is created at
        // full screen size only the first time it is needed.
        if(MyApp.screenUrl.previewBmp == null)
        {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,MyApp.screenUrl.screenHeight,Bitmap.Config.ARGB_8888);
        }

        // The old pair of bitmaps is released only when digitalBmp still exists and has not been
        // recycled; noDigitalBmp is freed inside the same branch.
        if((lunartitleUrl.digitalBmp!= null) && (!lunartitleUrl.digitalBmp.isRecycled()))
        {
            lunartitleUrl.digitalBmp.recycle();
            lunartitleUrl.digitalBmp = null;

            if(lunartitleUrl.noDigitalBmp != null)
            {
                lunartitleUrl.noDigitalBmp.recycle();
            }
            lunartitleUrl.noDigitalBmp = null;
        }
        // Both bitmaps have the zone's size and receive the same text; only digitalBmp later gets
        // the border.
        lunartitleUrl.digitalBmp = Bitmap.createBitmap(lunarUrl.getWidth(), lunarUrl.getHeight(), Bitmap.Config.ARGB_8888);
        lunartitleUrl.noDigitalBmp = Bitmap.createBitmap(lunarUrl.getWidth(), lunarUrl.getHeight(), Bitmap.Config.ARGB_8888);

        // This call has to come after the bitmaps are created, because every layout method wraps
        // them in Canvas objects.
        drawLunartoZone();

        Canvas previewCanvas = new Canvas(MyApp.screenUrl.previewBmp);
        Canvas canvas = new Canvas(lunartitleUrl.digitalBmp);
        // The border is drawn after the text and only on digitalBmp, so noDigitalBmp stays without
        // a border.
        SuanSum.setBitmapBorder(canvas);  //描绘边框

        try {
            // The zone bitmap is placed at the zone's screen offset, so positions in the preview
            // match screen coordinates.
            previewCanvas.drawBitmap(lunartitleUrl.digitalBmp, lunarUrl.getZone_x(), lunarUrl.getZone_y(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawLunartoZone() {

        FONTSIZE = lunarUrl.getLunar_WordLibSize();
        Calendar calendar = Calendar.getInstance();
        CalendarUtil cale = new CalendarUtil(calendar);
        // Both helpers are built from the same Calendar instance, so the date parts and the term
        // text describe the same moment.
        SolarTermsUtil solar = new SolarTermsUtil(calendar);
        year = cale.cyclical();
        mouth = cale.getMouth();
        day = cale.getDay();
        jieQI = solar.getSolartermsMsg();
        if (jieQI == "") {
            jieQI = "初八惊蛰";
        }

        int tempWord_Height = getWordWidth("年", FONTSIZE).height();

        // HangShu 0 selects one line, 1 selects two lines, and any other value selects three
        // lines.
        if (lunarUrl.getHangShu() == 0) {
            drawTimeToZone_single();
        } else if (lunarUrl.getHangShu() == 1) {
            drawTimeToZone_double();
        } else {
            drawTimetoZone_three();
        }
    }

    /*
        单行
     */
    private void drawTimeToZone_single() {
        // The text is drawn onto both canvases at zone-local coordinates; only the values passed
        // to saveTimeParam carry the zone offset.
        Canvas canvas = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas normalcanvas = new Canvas(lunartitleUrl.digitalBmp);
        int l_beginX_forTZone = 0;  // 默认每向区域块开始绘制时的起始点x坐标

        // 获取区域块信息
        int zone_position_X = lunarUrl.getZone_x();
        int zone_position_Y = lunarUrl.getZone_y();

        iniLunarParam();

        // The line height is the bounds height of "年" plus its bottom, meaning the part below the
        // baseline.
        int word_h = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom;
        int word2word_margin = 5;           // 单词与单词之间至少有间隔5个像素大小
        int startX = l_beginX_forTZone;
        int currentX = startX;
        // This centres the line vertically. For example, a 32-pixel zone with word_h 20 gives
        // currentY 6; text taller than the zone is clamped to the top.
        int currentY = (canvas.getHeight() - word_h) / 2;
        if (currentY < 0)
            currentY = 0;

        // 0 tg
        int draw_x = zone_position_X + l_beginX_forTZone;
        // Stored positions are zone offset plus in-zone position. For example, zone_y 16 and
        // currentY 6 store y 22.
        int draw_y = zone_position_Y + currentY;
        saveTimeParam(LUNAR_TG, draw_x, draw_y);
        drawText(normalcanvas, year, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, year, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);

        // 1 nl
        currentX += getWordWidth(year, FONTSIZE).width();
        // The month/day text starts after the year's width and left bearing, plus a gap one "初"
        // wide.
        currentX += getWordWidth(year, FONTSIZE).left;
        currentX += getWordWidth("初", FONTSIZE).width();
        draw_x = zone_position_X + currentX;
        saveTimeParam(LUNAR_NL, draw_x, draw_y);
        drawText(normalcanvas, mouth + " " + day, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, mouth + " " + day, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);

        // 2 jq
        currentX += word2word_margin;
        // The solar term starts 5 pixels plus one "初" width after the month/day text, measured
        // with one full glyph ("六") between month and day.
        currentX += getWordWidth(mouth + "六" + day + "初", FONTSIZE).width();
        currentX += getWordWidth(mouth + "六" + day + "初", FONTSIZE).left;
        draw_x = zone_position_X + currentX;
        // For example, zone_x 64 and currentX 150 store draw_x 214 as the position of jq.
        saveTimeParam(LUNAR_JQ, draw_x, draw_y);
        drawText(canvas, jieQI, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(normalcanvas, jieQI, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);
    }

    /*
        双行
     */
    private void drawTimeToZone_double() {
        // Line one holds the year followed by month/day, and line two holds jq.
        Canvas canvas = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas normalcanvas = new Canvas(lunartitleUrl.digitalBmp);

        // 每行字符的高度
        int l_word_h = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom;
        int word2word_margin = 5;         // 单词与单词之间至少有间隔5个像素大小

        int l_beginX_forTZone = 0;  // 默认每向区域块开始绘制时的起始点x坐标
        int startX_forJQ = 0;
        int currentX = startX_forJQ;
        int currentY = 0;

        // 获取区域块信息
        int zone_position_X = lunarUrl.getZone_x();
        int zone_position_Y = lunarUrl.getZone_y();

        iniLunarParam();
        // The spare height is split into three equal gaps: above, between and below the lines. For
        // example, height 64 with l_word_h 20 gives (64-40)/3 = 8, so the lines start at y 8 and y
        // 8*2+20 = 36.
        int word2line_margin = (canvas.getHeight() - 2 * l_word_h) / 3;
        if (word2line_margin < 0)
            word2line_margin = 0;

        // tg; x的坐标必须要加上每个向的区域块在屏幕上起始的坐标
        currentX = l_beginX_forTZone;
        currentY = word2line_margin;
        int draw_x = zone_position_X + currentX;
        int draw_y = zone_position_Y + currentY;
        saveTimeParam(LUNAR_TG, draw_x, draw_y);
        drawText(normalcanvas, year, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, year, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);

        // NL
        currentX += getWordWidth(year, FONTSIZE).width();
        currentX += getWordWidth(year, FONTSIZE).left;
        // In this layout the gap after the year is the measured width of "初几", including its left
        // bearing.
        currentX += getWordWidth("初几", FONTSIZE).width();
        currentX += getWordWidth("初几", FONTSIZE).left;
        draw_x = zone_position_X + currentX;
        saveTimeParam(LUNAR_NL, draw_x, draw_y);
        drawText(normalcanvas, mouth + " " + day, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, mouth + " " + day, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);

        // jq
        currentX += word2word_margin;
        currentX += getWordWidth(mouth + " " + day + "初", FONTSIZE).width();
        currentX += getWordWidth(mouth + " " + day + "初", FONTSIZE).left;
        // jq is centred on the line-one end position using the width of the fixed sample "初八惊蛰",
        // not the actual width of jieQI. For example, an end x of 200 and a sample width of 80
        // give (200-80)/2 = 60.
        currentX = (currentX - (getWordWidth("初八惊蛰", FONTSIZE).width() + getWordWidth("初八惊蛰", FONTSIZE).left)) / 2;
        // Row two begins below the first gap, the first line and the middle gap.
        currentY = word2line_margin * 2 + l_word_h;
        draw_x = zone_position_X + currentX;
        draw_y = zone_position_Y + currentY;
        saveTimeParam(LUNAR_JQ, draw_x, draw_y);
        drawText(canvas, jieQI, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(normalcanvas, jieQI, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);
    }

    /*
        三行
     */
    private void drawTimetoZone_three() {
        Canvas canvas = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas normalcanvas = new Canvas(lunartitleUrl.digitalBmp);

        int startX_forYear = getWordWidth(year, FONTSIZE).width() + getWordWidth(year, FONTSIZE).left; // 年所占的像素大小
        // Five "年" glyphs set the reference row width; the year and jq rows are centred against
        // it.
        int startX_forMouth = getWordWidth("年年年年年", FONTSIZE).width() + getWordWidth("年年年年年", FONTSIZE).left;
        int startX_forJQ = getWordWidth(jieQI, FONTSIZE).width() + getWordWidth(jieQI, FONTSIZE).left;     // jq 所占像素点大小

        // 每行字符的高度
        int l_word_h = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom;

        int l_beginX_forTZone = 0;  // 默认每向区域块开始绘制时的起始点x坐标
        int word2word_margin = 5;           // 单词与单词之间至少有间隔5个像素大小
        int currentX = startX_forYear + word2word_margin;   // 保留5个像素加入字符间距
        int currentY = 0;

        // 获取区域块信息
        int zone_position_X = lunarUrl.getZone_x();
        int zone_position_Y = lunarUrl.getZone_y();

        iniLunarParam();
        // Four gaps surround three lines. For example, height 96 with l_word_h 20 gives (96-60)/4
        // = 9, so the rows start at y 9, 38 and 67.
        int word2line_margin = (canvas.getHeight() - 3 * l_word_h) / 4;
        if (word2line_margin < 0)
            word2line_margin = 0;

        // tg; x的坐标必须要加上每个向的区域块在屏幕上起始的坐标
        currentX = (startX_forMouth - startX_forYear) / 2;
        currentY = word2line_margin;
        int draw_x = zone_position_X + currentX;
        int draw_y = zone_position_Y + currentY;
        saveTimeParam(LUNAR_TG, draw_x, draw_y);
        drawText(normalcanvas, year, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, year, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);

        // NL
        currentX = 0;
        // Month and day, joined by two spaces, start at the left edge of the middle row.
        currentY = word2line_margin * 2 + l_word_h;
        draw_x = zone_position_X + currentX;
        draw_y = zone_position_Y + currentY;
        saveTimeParam(LUNAR_NL, draw_x, draw_y);
        drawText(normalcanvas, mouth + "  " + day, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(canvas, mouth + "  " + day, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);

        // Jq的坐标
        currentX = (startX_forMouth - startX_forJQ) / 2;
        // jq is centred against the same reference width as the year, on the bottom row.
        currentY = word2line_margin * 3 + l_word_h * 2;
        draw_x = zone_position_X + currentX;
        draw_y = zone_position_Y + currentY;
        saveTimeParam(LUNAR_JQ, draw_x, draw_y);
        drawText(canvas, jieQI, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);
        drawText(normalcanvas, jieQI, currentX, currentY, lunarUrl.getLunarColor(), FONTSIZE);
    }

    // 获取文本的宽度、高度
    public static Rect getWordWidth(String text, int size) {
        // A fresh Paint with only the size set is used for measuring. The bounds are relative to
        // the baseline origin: top is negative, bottom reaches below the baseline, and left is the
        // bearing. The colour has no effect on measurement.
        Paint FontPaint = new Paint();
        FontPaint.setTextSize(size);
        FontPaint.setColor(Color.RED);
        Rect r = new Rect();
        FontPaint.getTextBounds(text, 0, text.length(), r);
        return r;
    }

    // 初始化本地时钟，天干,节气的起用状态
    private void iniLunarParam()
    {
        // All three flags are set to 1 here, and saveTimeParam sets each one to 0 as its text is
        // placed, so a completed layout leaves all three at 0.
        lunarUrl.setLunar_tg_ea(1);
        lunarUrl.setLunar_nl_ea(1);
        lunarUrl.setLunar_jq_ea(1);
    }

    // 保持每个信息的坐标品啊详细信息
    private void saveTimeParam(int method_type,int x,int y)
    {
        // Only the three LUNAR_ keys write anything. The stored colour is getLunarColor when
        // grayLevel is above 1 and getColor otherwise.
        switch (method_type)
        {
            case LUNAR_TG:   //tg
                lunarUrl.setLunar_tg_ea(0);
                lunarUrl.setLunar_tg_x(x);
                lunarUrl.setLunar_tg_y(y);
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl.setLunar_tg_c(lunarUrl.getLunarColor());
                } else {
                    lunarUrl.setLunar_tg_c(lunarUrl.getColor());
                }
                break;
            case LUNAR_NL:     //nl
                lunarUrl.setLunar_nl_ea(0);
                lunarUrl.setLunar_nl_x(x);
                lunarUrl.setLunar_nl_y(y);
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl.setLunar_nl_c(lunarUrl.getLunarColor());
                } else {
                    lunarUrl.setLunar_nl_c(lunarUrl.getColor());
                }
                break;
            case LUNAR_JQ:     //jq
                lunarUrl.setLunar_jq_ea(0);
                lunarUrl.setLunar_jq_x(x);
                lunarUrl.setLunar_jq_y(y);
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl.setLunar_jq_c(lunarUrl.getLunarColor());
                } else {
                    lunarUrl.setLunar_jq_c(lunarUrl.getColor());
                }
                break;
        }
    }

    // 绘制信息的点阵图
    public static void drawText(Canvas canvas, String text, int x, int y, int color, int text_size) {
        // The shared MyApp.mPaint is changed in colour and size for each call. Because y is
        // treated as the top, the baseline is y plus the bounds height; for example, y 6 with
        // height 15 draws at baseline 21.
        Paint mPaint = MyApp.mPaint;
        mPaint.setColor(color);
        mPaint.setTextSize(text_size);
        canvas.drawText(text, x, y + getWordWidth(text, text_size).height(), mPaint);
    }
}
