/*
 * Renders the current lunar date (cyclical year, month and day, solar term) as text into two
 * zone-sized bitmaps kept on the LunartitleUrl, then copies the bordered one onto the shared
 * screen preview bitmap at the zone position. refreshLunarUI is the entry point: it recreates both
 * bitmaps, then drawLunartoZone reads the date strings and picks a single, double or three-row
 * layout from LunarUrl2's row count. Each layout calls iniLunarParam to set all three item flags
 * to 1, then for each item calls saveTimeParam, which sets its flag to 0 and stores its
 * screen-space origin and color on LunarUrl2. It then calls drawText to paint the same string into
 * both bitmaps. All positions come from glyph bounds returned by getWordWidth.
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

import wlp.zz.wlp_led_app.sql2.db2.LunarUrl2;
import wlp.zz.wlp_led_app.util.CalendarUtil;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SolarTermsUtil;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowLunarImageNew2 {

    private ImageView previewImage = null;
    private LunarUrl2 lunarUrl2;
    private LunartitleUrl lunartitleUrl;
    private AssetManager mgr;
    /**
     * Filled by drawLunartoZone before any layout method runs; the layouts read them rather than
     * taking parameters.
     */
    private String year, mouth, day, jieQI;
    private int FONTSIZE;
    /**
     * Keys passed to saveTimeParam to choose which LunarUrl2 fields (year, month/day or solar
     * term) receive a position and color.
     */
    final int LUNAR_TG = 0;  //天干
    final int LUNAR_NL = 1;  //农历
    final int LUNAR_JQ = 2;  //节气

    //构造函数初始化
    public ShowLunarImageNew2(ImageView previewImage, LunarUrl2 lunarUrl2, LunartitleUrl lunartitleUrl, AssetManager mgr) {
        // Only stores references; no bitmaps exist until refreshLunarUI is called.
        this.previewImage = previewImage;
        this.lunarUrl2 = lunarUrl2;
        this.lunartitleUrl = lunartitleUrl;
        this.mgr = mgr;
    }

    /**
     * 刷新年月日界面
     */
    public void refreshLunarUI() {
       int mWidth = lunarUrl2.getWidth();
        int mHeight = lunarUrl2.getHeight();
        // The shared preview bitmap is created lazily at full screen size and reused afterwards,
        // so earlier zones drawn onto it are kept.
        if(MyApp.screenUrl.previewBmp ==null){
            MyApp.screenUrl.previewBmp= Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        //回收前有的显示Zone的Bmp和不显示Zone的Bmp
        if (lunartitleUrl.digitalBmp != null && !lunartitleUrl.digitalBmp.isRecycled()) {
            lunartitleUrl.digitalBmp.recycle();
            lunartitleUrl.digitalBmp = null;
            if (lunartitleUrl.noDigitalBmp != null) {
                lunartitleUrl.noDigitalBmp.recycle();
            }
            lunartitleUrl.noDigitalBmp = null;
        }
        // Both bitmaps must exist before drawLunartoZone, because every layout method wraps them
        // in new Canvas objects.
        lunartitleUrl.digitalBmp = Bitmap.createBitmap(lunarUrl2.getWidth(), lunarUrl2.getHeight(), Bitmap.Config.ARGB_8888);
        lunartitleUrl.noDigitalBmp = Bitmap.createBitmap(lunarUrl2.getWidth(), lunarUrl2.getHeight(), Bitmap.Config.ARGB_8888);

        drawLunartoZone();
        Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
        Canvas tempCanvas = new Canvas(lunartitleUrl.digitalBmp);
        // The border is painted after the text and only onto digitalBmp, so noDigitalBmp keeps
        // just the text.
        SuanSum.setBitmapBorder(tempCanvas);
        try {
            // Only the bordered bitmap is copied to the preview, offset by the zone's screen
            // position.
            canvas.drawBitmap(lunartitleUrl.digitalBmp, lunarUrl2.getZone_x(), lunarUrl2.getZone_y(), null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 画中文到Zone
     */
    private void drawLunartoZone() {
        FONTSIZE = lunarUrl2.getLunar_WordLibSize();
         //获取当前日期
        Calendar calendar = Calendar.getInstance();
        CalendarUtil cal = new CalendarUtil(calendar);
        SolarTermsUtil sol = new SolarTermsUtil(calendar);

        // These fields must be assigned here, before the switch, since the layout methods draw
        // whatever they hold.
        year = cal.cyclical();//甲寅年
        mouth = cal.getMouth();//四月
        day = cal.getDay();//廿九
        jieQI = sol.getSolartermsMsg();
        //当只有农历的时候没有节气显示初八惊蛰
        if(jieQI ==""){
           jieQI ="初八惊蛰";
        }
        int mHangShu = lunarUrl2.getHangShu();//行数
        int year_h = getWordWidth("年", FONTSIZE).height();
        // Row count 0 gives one line, 1 gives two lines, and any other value falls to the
        // three-line layout.
        switch (mHangShu) {
       case 0:
                //单行显示
                drawTimeToZone_single();
                 break;
            case 1:
                //双行显示
                drawTimeToZone_double();
                break;
            default:
                //三行显示
                drawTimetoZone_three();
                break;
        }
    }


    /**
     * 单行显示X列表
     * TODO:代码基本可以，就是居中显示没有做到完美
     */
    private void drawTimeToZone_single() {
        Canvas canvas_no = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas tempCanvas = new Canvas(lunartitleUrl.digitalBmp);
        int mX = lunarUrl2.getZone_x();
        int mY = lunarUrl2.getZone_y();
        iniLunarParam();
        // Row height is the glyph bounds height plus its bottom (descent below the baseline),
        // matching how drawText places the baseline.
        int textHeight = getWordWidth("年", FONTSIZE).height()+getWordWidth("年", FONTSIZE).bottom;
        int mHeight = canvas_no.getHeight();//字模高度
        // For example, a 16 px zone with 12 px text gives mMiddle 2; a zone shorter than the text
        // is clamped to 0 so drawing starts at the top.
        int mMiddle = (mHeight - textHeight) / 2; //上下居中
        if(mMiddle <0){
            mMiddle = 0;
        }
        // Saved positions are in screen coordinates (zone origin added), while drawing uses
        // zone-local x and mMiddle.
        int ymargin = mMiddle + mY;
        int xmargin = 0;
        //天干  0
        saveTimeParam(LUNAR_TG, xmargin + mX, ymargin);
        //实际数据绘制
        drawText(tempCanvas,year,xmargin,mMiddle,lunarUrl2.getLunarColor(),FONTSIZE);
        drawText(canvas_no,year,xmargin,mMiddle,lunarUrl2.getLunarColor(),FONTSIZE);
        int yearWidth = getWordWidth(year, FONTSIZE).width();//年的范围
        xmargin += getWordWidth(year, FONTSIZE).left;
        //农历
        xmargin +=0;
        // The month/day item starts after the year width plus the width of one "初" glyph used as a
        // gap.
        xmargin +=yearWidth;
        xmargin +=getWordWidth("初", FONTSIZE).width();
        saveTimeParam(LUNAR_NL, xmargin + mX, ymargin);

        //实际数据绘制
        drawText(tempCanvas,mouth +" "+day,xmargin,mMiddle,lunarUrl2.getLunarColor(),FONTSIZE);
        drawText(canvas_no,mouth +" "+day,xmargin,mMiddle,lunarUrl2.getLunarColor(),FONTSIZE);
        // The measurement uses "六" in place of the drawn space and a trailing "初", so the advance
        // slightly exceeds the drawn text and leaves about one glyph of gap.
        int mouthWidth = getWordWidth(mouth +"六"+day+"初", FONTSIZE).width();//月日的范围
        xmargin +=mouthWidth;
        xmargin +=getWordWidth(mouth +"六"+day+"初", FONTSIZE).left;

        //节气
        xmargin +=5;
        saveTimeParam(LUNAR_JQ, xmargin + mX, ymargin);
        //实际数据绘制
        drawText(canvas_no,jieQI,xmargin,mMiddle,lunarUrl2.getLunarColor(),FONTSIZE);
        drawText(tempCanvas,jieQI,xmargin,mMiddle,lunarUrl2.getLunarColor(),FONTSIZE);

    }

    /**
     * 两行显示 X轴
     * TODO:显示两行，例如甲寅年 一六初一惊蛰
     */
    private void drawTimeToZone_double() {
        Canvas canvas_no = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas tempCanvas = new Canvas(lunartitleUrl.digitalBmp);
        int textHeight =getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom;
        //第1行天干  第2行 农历  调间距 top + bottom;
        int mX = lunarUrl2.getZone_x();
        int mY = lunarUrl2.getZone_y();
        iniLunarParam();

        int mHeight = canvas_no.getHeight();//字模高度
        // Two rows share three equal gaps; for example height 32 and text height 12 give temp 8
        // and mMiddle 2.
        int temp = mHeight - textHeight * 2;
        int mMiddle = temp / 3; //上下居中
        if(mMiddle <0){
            mMiddle = 0;
        }
        int ymargin = mMiddle + mY;
        int xmargin = 0;
        //起始坐标
        //天干  0
        saveTimeParam(LUNAR_TG, xmargin + mX, ymargin);

        //实际数据绘制
        drawText(tempCanvas,year,0,mMiddle,lunarUrl2.getLunarColor(),FONTSIZE);
        drawText(canvas_no,year,0,mMiddle,lunarUrl2.getLunarColor(),FONTSIZE);

        int yearWidth = getWordWidth(year, FONTSIZE).width();//年的范围
        xmargin += getWordWidth(year, FONTSIZE).left;

        //农历
        xmargin +=0;
        xmargin +=yearWidth;
        xmargin +=getWordWidth("初几", FONTSIZE).width();
        xmargin +=getWordWidth("初几", FONTSIZE).left;
        saveTimeParam(LUNAR_NL, xmargin + mX, ymargin);

        //四月廿九之间加空格
        drawText(tempCanvas,mouth +" " +day,xmargin,mMiddle,lunarUrl2.getLunarColor(),FONTSIZE);
        drawText(canvas_no,mouth +" " +day,xmargin,mMiddle,lunarUrl2.getLunarColor(),FONTSIZE);

        int mouthWidth = getWordWidth(mouth +" "+day+"初", FONTSIZE).width();//月日的范围
        xmargin +=mouthWidth;
        xmargin +=getWordWidth(mouth +" "+day+"初", FONTSIZE).left;
        xmargin +=5;

        //节气两栏的位置确定比较复杂，以后再优化
        int setJiequXmargin = xmargin;
        int setJiequWidth = getWordWidth("初八惊蛰", FONTSIZE).width();//节气的宽度
        setJiequWidth +=getWordWidth("初八惊蛰", FONTSIZE).left;
        // The solar term on row two is placed at half of (end of the month/day item minus the
        // width of the sample "初八惊蛰").
        int setJiequXmargin1 = (setJiequXmargin - setJiequWidth)/2;

        //行的问题，以后再优化
        int setJiequYmargin1 = textHeight+mMiddle*2;

        saveTimeParam(LUNAR_JQ, setJiequXmargin1 + mX, setJiequYmargin1 + mY);
        //实际数据绘制
        drawText(canvas_no,jieQI,setJiequXmargin1,setJiequYmargin1,lunarUrl2.getLunarColor(),FONTSIZE);
        drawText(tempCanvas,jieQI,setJiequXmargin1,setJiequYmargin1,lunarUrl2.getLunarColor(),FONTSIZE);
    }


    /**
     * TODO:显示三排例如
     * 四月廿九
     * 初八惊蛰
     */
    private void drawTimetoZone_three() {
        Canvas canvas_no = new Canvas(lunartitleUrl.noDigitalBmp);
        Canvas tempCanvas = new Canvas(lunartitleUrl.digitalBmp);
        int yearWidth = getWordWidth(year, FONTSIZE).width();//年的范围
        yearWidth += getWordWidth(year, FONTSIZE).left;


        // Five "年" glyphs set a nominal row width, which is used to centre the year and the solar
        // term horizontally.
        int tempWide = getWordWidth("年年年年年", FONTSIZE).width();
        tempWide += getWordWidth("年年年年年", FONTSIZE).left;

        int mouthWidth = getWordWidth(jieQI, FONTSIZE).width();//节气的范围
        mouthWidth +=getWordWidth(jieQI, FONTSIZE).left;

        int heightTemp = getWordWidth("年", FONTSIZE).height() + getWordWidth("年", FONTSIZE).bottom;
        int mX = lunarUrl2.getZone_x();
        int mY = lunarUrl2.getZone_y();
        iniLunarParam();
        int temp = canvas_no.getHeight() - heightTemp * 3;
        // Three rows share four gaps; for example height 48 and row height 12 give mMiddle 3 and
        // rows at y 3, 18 and 33.
        int mMiddle = temp / 4; //上中下居中
        if(mMiddle <0){
            mMiddle = 0;
        }
         //第一行天干 第二行四月行 。 第三行 节气 居中  品字形分布
        //起始坐标
        int xmargin = (tempWide - yearWidth) / 2 ;
        int ymargin = mMiddle;
        saveTimeParam(LUNAR_TG, xmargin + mX, ymargin + mY);
        //实际数据绘制
        drawText(tempCanvas,year,xmargin,mMiddle,lunarUrl2.getLunarColor(),FONTSIZE);
        drawText(canvas_no,year,xmargin,mMiddle,lunarUrl2.getLunarColor(),FONTSIZE);

        //第二行四月
        xmargin = 0;
        // The month/day row starts at the left edge and is not centred.
        ymargin = heightTemp + mMiddle * 2;
        saveTimeParam(LUNAR_NL, xmargin + mX, ymargin + mY);
        //实际数据绘制,四月与廿九之间添加2空格
        drawText(tempCanvas,mouth + "  "+day,xmargin,ymargin,lunarUrl2.getLunarColor(),FONTSIZE);
        drawText(canvas_no,mouth + "  "+day,xmargin,ymargin,lunarUrl2.getLunarColor(),FONTSIZE);

        //第三行节气栏居中
        xmargin = (tempWide - mouthWidth) / 2;
        ymargin = heightTemp*2 + mMiddle * 3;
        saveTimeParam(LUNAR_JQ, xmargin + mX, ymargin + mY);
        //实际数据绘制
        drawText(canvas_no,jieQI,xmargin,ymargin,lunarUrl2.getLunarColor(),FONTSIZE);
        drawText(tempCanvas,jieQI,xmargin,ymargin,lunarUrl2.getLunarColor(),FONTSIZE);

    }




    /**************************************************************辅助函数****************************************************************************/
    /**
     * 获取字符串宽度，用于居中等
     *
     * @param value
     * @param size
     * @return
     */
    public static Rect getWordWidth(String value, int size) {
        // Creates a fresh Paint each call with only the text size set, so the result reflects the
        // default typeface; bounds are relative to a baseline at origin 0, so top is negative and
        // bottom is the descent.
        int actualFontSize = size;
        Paint p = new Paint();
        p.setTextSize(actualFontSize);
        p.setColor(Color.RED);
        Rect bounds = new Rect();
        p.getTextBounds(value, 0, value.length(), bounds);
        return bounds;
    }


    /**
     * 初始化参数
     */
    private void iniLunarParam() {
        lunarUrl2.setLunar_tg_ea(1);
        lunarUrl2.setLunar_nl_ea(1);
        lunarUrl2.setLunar_jq_ea(1);
    }

    /**日期的参数保存
     * @param keynum
     * @param xmargin
     * @param ymargin
     */
    private void saveTimeParam(int keynum, int xmargin, int ymargin) {
        // Any other key is ignored and leaves LunarUrl2 unchanged.
        switch (keynum) {
            case LUNAR_TG:
                lunarUrl2.setLunar_tg_ea(0);
                lunarUrl2.setLunar_tg_x(xmargin);
                lunarUrl2.setLunar_tg_y(ymargin);
                //如果是两种颜色，则将颜色参数更新一下 ,以改变alpha那边的遍历的数据网
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl2.setLunar_tg_c(lunarUrl2.getLunarColor());
                } else {
                    lunarUrl2.setLunar_tg_c(lunarUrl2.getColor());
                }
                break;
            case LUNAR_NL:
                lunarUrl2.setLunar_nl_ea(0);
                lunarUrl2.setLunar_nl_x(xmargin);
                lunarUrl2.setLunar_nl_y(ymargin);
                //如果是两种颜色，则将颜色参数更新一下 ,以改变alpha那边的遍历的数据网
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl2.setLunar_nl_c(lunarUrl2.getLunarColor());
                } else {
                    lunarUrl2.setLunar_nl_c(lunarUrl2.getColor());
                }
                break;
            case LUNAR_JQ:
                lunarUrl2.setLunar_jq_ea(0);
                lunarUrl2.setLunar_jq_x(xmargin);
                lunarUrl2.setLunar_jq_y(ymargin);
                //如果是两种颜色，则将颜色参数更新一下 ,以改变alpha那边的遍历的数据网
                if (MyApp.screenUrl.grayLevel > 1) {
                    lunarUrl2.setLunar_jq_c(lunarUrl2.getLunarColor());
                } else {
                    lunarUrl2.setLunar_jq_c(lunarUrl2.getColor());
                }
                break;
        }
    }

    /**
     * 写字，y加上文字所占Rect（矩形）的高度作为基线
     *
     * @param canvas
     * @param result
     * @param x
     * @param y
     * @param color
     * @param max_WORD_SIZE
     */
    public static void drawText(Canvas canvas, String result, int x, int y, int color, int max_WORD_SIZE) {
        // Uses the shared MyApp.mPaint and leaves it set to this color and size for later users.
        Paint mPaint = MyApp.mPaint;//初始化Paint
        mPaint.setColor(color);
        mPaint.setTextSize(max_WORD_SIZE);
        int bottom = getWordWidth(result, max_WORD_SIZE).height();
        // The baseline is y plus the text's bounds height, so y acts roughly as the top of the
        // glyphs; descenders extend below y + height, which the layouts cover by adding bounds
        // bottom to the row height.
        canvas.drawText(result, x, (y + bottom), mPaint);//这里的参数y表示文字基线坐标的y轴方向的偏移量
    }



}
