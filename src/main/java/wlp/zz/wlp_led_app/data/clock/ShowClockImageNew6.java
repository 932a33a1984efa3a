/*
 * Draws an analog clock into two bitmaps sized to the clock zone in the ClockUrl6 settings, then
 * copies both into shared screen-size bitmaps on MyApp.screenUrl at the zone offset. One bitmap
 * holds the dial only and the other the dial plus hour, minute and second hands set from the
 * current system time. refreshClockUI drives each pass: it replaces the zone bitmaps held by
 * ClocktitleUrl and calls drawTimetoZone_clock to paint them. It then copies the hand version into
 * previewBmp and the dial-only version into bmp6. Drawing also writes hand lengths, widths, tick
 * colors and date flags back into the ClockUrl6 object.
 */
package wlp.zz.wlp_led_app.data.clock;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.format.Time;
import android.widget.ImageView;

import java.util.Calendar;

import wlp.zz.wlp_led_app.sql6.db6.ClockUrl6;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowClockImageNew6 {

    private ImageView previewImage =null;
    /**
     * Zone size, position and colors are read from this object, and derived hand geometry and date
     * flags are written back into it.
     */
    private ClockUrl6 clockUrl;
    /**
     * Holds clockBmp, the zone image with hands, and noClockBmp, the dial only; refreshClockUI
     * recycles and recreates both on every call.
     */
    private ClocktitleUrl  clocktitleUrl;
    private AssetManager mgr;

    public ShowClockImageNew6(ImageView previewImage, ClockUrl6 clockUrl,
                                    ClocktitleUrl clocktitleUrl, AssetManager mgr) {
        this.previewImage = previewImage;
        this.clockUrl = clockUrl;
        this.clocktitleUrl = clocktitleUrl;
        this.mgr = mgr;
    }

    /**
     * Hands are frozen at the moment drawTimetoZone_clock reads the time, so this must be called
     * again for each update. Zone bitmaps are created before drawing, and drawing finishes before
     * they are copied onto the screen bitmaps.
     */
    public void refreshClockUI() {

        //信息区的宽高
        int wPixel=clockUrl.getWidth();
        int hPixel=clockUrl.getHeight();

        //时针分针秒针的长度
        int hour_l;
        int minute_l;
        int second_l;

        // Lengths come from the shorter side, e.g. a 64x32 zone gives 28, 29 and 30;
        // drawTimetoZone_clock later stores its own radius-based lengths over these.
        if(wPixel<hPixel){
            hour_l=wPixel-4;
            minute_l=wPixel-3;
            second_l=wPixel-2;
        }else{
            hour_l=hPixel-4;
            minute_l=hPixel-3;
            second_l=hPixel-2;
        }

        clockUrl.setHour_l(hour_l);
        clockUrl.setMinute_l(minute_l);
        clockUrl.setSecond_l(second_l);


        // previewBmp and bmp6 are shared and created at screen size only when absent; existing
        // ones are drawn over, not cleared, so content outside the zone stays.
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
                    MyApp.screenUrl.screenWidth,MyApp.screenUrl.screenHeight,Bitmap.Config.ARGB_8888);
        }

        // The old pair is freed only when clockBmp is still live, with noClockBmp recycled
        // alongside it; nulling the fields keeps them from pointing at recycled bitmaps.
        if((clocktitleUrl.clockBmp!=null)&&(!clocktitleUrl.clockBmp.isRecycled())){
            clocktitleUrl.clockBmp.recycle();
            clocktitleUrl.clockBmp = null; //这个必须要
            if(clocktitleUrl.noClockBmp!=null)clocktitleUrl.noClockBmp.recycle();
            clocktitleUrl.noClockBmp=null;
        }

        //带指针的时钟图
        clocktitleUrl.clockBmp = Bitmap.createBitmap(
                clockUrl.getWidth(),clockUrl.getHeight(), Bitmap.Config.ARGB_8888);

        //只有表盘的时钟图
        clocktitleUrl.noClockBmp = Bitmap.createBitmap(
                clockUrl.getWidth(),clockUrl.getHeight(), Bitmap.Config.ARGB_8888);

        //投递画布
        drawTimetoZone_clock();
        Canvas dCav;
        dCav = new Canvas(MyApp.screenUrl.previewBmp);
        Canvas ziCav;
        if (MyApp.screenUrl.bmp6 == null) {
            MyApp.screenUrl.bmp6 = Bitmap.createBitmap(
                    MyApp.screenUrl.screenWidth,
                    MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        ziCav = new Canvas(MyApp.screenUrl.bmp6);
        // The border goes on the hand version only, after its content is drawn and before it is
        // copied into previewBmp.
        SuanSum.setBitmapBorder(new Canvas( clocktitleUrl.clockBmp));
        // Each copy puts the zone bitmap's top-left corner at the zone's x and y; an exception is
        // printed and the remaining copy is skipped.
        try {
            //预览图
            dCav.drawBitmap(clocktitleUrl.clockBmp,
                    clockUrl.getZone_x(), clockUrl.getZone_y(),null);
            //bmp6
            ziCav.drawBitmap( clocktitleUrl.noClockBmp,
                    clockUrl.getZone_x(), clockUrl.getZone_y(),null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
        @args    :   none
        @return  :   none
     */
    private void drawTimetoZone_clock(){

        //时分秒颜色设置
        int timeColor=clockUrl.getClockColor();
        int tickColor=clockUrl.getColor();
        // With grayLevel above 1 the stored tick colors take the clock color, otherwise the zone's
        // plain color; the drawing below uses timeColor in both cases.
        if(MyApp.screenUrl.grayLevel>1){
            clockUrl.setHourTick_c(timeColor);
            clockUrl.setMinuteTick_c(timeColor);
            clockUrl.setSecondTick_c(timeColor);
        }else{
            clockUrl.setHourTick_c(tickColor);
            clockUrl.setMinuteTick_c(tickColor);
            clockUrl.setSecondTick_c(tickColor);
        }

        //1.获取系统时间
        Time t=new Time();
        // setToNow reads local wall-clock time, so hour runs 0 to 23.
        t.setToNow();
        int second=t.second;
        int minute=t.minute;
        int hour=t.hour;
        Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        String[] ms = new String[]{"", "日", "一", "二", "三", "四", "五", "六"};

        //2.画时钟画布
        Canvas noClockCav = new Canvas(clocktitleUrl.noClockBmp);
        Canvas clockCav=new Canvas(clocktitleUrl.clockBmp);

        int clockW=clocktitleUrl.noClockBmp.getWidth();
        int clockH=clocktitleUrl.noClockBmp.getHeight();
        // r is half the shorter side, so a 64x32 zone gives r=16 and the dial fits in the zone.
        int r=clocktitleUrl.noClockBmp.getWidth()/2;
        int r2=clocktitleUrl.noClockBmp.getHeight()/2;
        if(r>r2)r=r2;

        //秒分时针角度
        int second_a=second*6+90;            //秒针
        int minute_a=minute*6+90;            //分针
        // The hour hand advances half a degree per minute by integer division; at 3:30 it is
        // 90+15+90 = 195, halfway between 3 and 4.
        int hour_a=(hour%12)*30+minute/2+90; //时针

        iniClockParam();
        //时分秒针长度
        int hour_l;
        int minute_l;
        int second_l;
        // With r=40 the second, minute and hour hands are 36, 28 and 20 pixels long.
        second_l=(int)(r*0.9);
        minute_l=(int)(r*0.7);
        hour_l=(int)(r*0.5);

        clockUrl.setSecond_l(second_l);
        clockUrl.setMinute_l(minute_l);
        clockUrl.setHour_l(hour_l);

        //时针分针秒针的宽度
        int hour_w;
        int minute_w;
        int second_w;

        // With r=40 the widths are 8, 6 and 4; the casts truncate, so for r below 10 the second
        // hand width becomes 0.
        hour_w=(int)(r*0.2);
        minute_w=(int)(r*0.15);
        second_w=(int)(r*0.1);
        clockUrl.setSecond_w(second_w);
        clockUrl.setMinute_w(minute_w);
        clockUrl.setHour_w(hour_w);

        //表盘中心
        int fourX=clockW/2;
        int fourY=clockH/2;

        // The dial goes on both bitmaps but hands only on clockCav, leaving noClockBmp a bare
        // face; the second hand is drawn last and so ends up on top.
        drawClockPan(noClockCav,0,fourX,fourY,timeColor,r);
        drawClockPan(clockCav,0,fourX,fourY,timeColor,r);
        drawClockTick(clockCav,0, fourX, fourY,timeColor, hour_l,hour_w, hour_a);
        drawClockTick(clockCav,0, fourX, fourY,timeColor, minute_l,minute_w, minute_a);
        drawClockTick(clockCav,0, fourX, fourY,timeColor, second_l,second_w, second_a);

    }

    /*
        @function:画时分秒指针
        @args:clockCav:画布 x,y:中心 Length:长度 dw:宽度 angle:角度
        @return:none
    */
    public static void drawClockTick(Canvas clockCav,int type, int x ,int y,int timeColor,int Length,int dw, int angle){
        // A fresh stroke paint per call; the line runs from the center (x, y) to a point Length
        // away at angle degrees.
        Paint paint = new Paint();
        paint.setColor(timeColor);
        paint.setStrokeWidth(dw);
        paint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        // 指针的起始位置，原点
        path.moveTo(x, y);

        // 指针的终点
        double radian = angle * Math.PI / 180;
        path.lineTo((float) (x - Math.cos(radian) * Length),
                (float) (y - Math.sin(radian) * Length));

        clockCav.drawPath(path, paint);
    }

    /*
        @function:画表盘：圆和十二个刻度
        @args:clockCav:画布 x,y:中心 radius:半径
        @return:none
    */
    public static void drawClockPan(Canvas clockCav,int type, int x, int y,int timeColor,int radius) {

        Paint paint = new Paint();
        paint.setColor(timeColor);
        // Integer division: radius 40 gives a 2-pixel stroke, and any radius under 20 gives 0.
        paint.setStrokeWidth(radius / 20);
        paint.setStyle(Paint.Style.STROKE);
        // 绘制圆
        clockCav.drawCircle(x, y, radius, paint);

        double radian_delta; // 弧度
        // The four quarter marks reach inward by radius/5, 8 pixels at radius 40, twice the length
        // of the other marks.
        int dynamic = radius / 5;

        // up
        Path path_12 = new Path();
        path_12.moveTo(x, y - radius);
        path_12.lineTo(x, y - radius + dynamic);

        // right
        Path path_3 = new Path();
        path_3.moveTo(x + radius, y);
        path_3.lineTo(x + radius - dynamic, y);

        // bottom
        Path path_6 = new Path();
        path_6.moveTo(x, y + radius);
        path_6.lineTo(x, y + radius - dynamic);

        // left
        Path path_9 = new Path();
        path_9.moveTo(x - radius, y);
        path_9.lineTo(x - radius + dynamic, y);

        // 60
        Path path_1 = new Path();
        // The other eight marks use counterclockwise angles from the right with y subtracted, so
        // pi/3 lands at 1 o'clock; each runs from the rim to 0.9 of the radius.
        radian_delta = Math.PI / 3;
        path_1.moveTo(x + (float) (Math.cos(radian_delta) * radius),
                y - (float) (Math.sin(radian_delta) * radius));
        path_1.lineTo(x + (float) (Math.cos(radian_delta) * (0.9 * radius)),
                y - (float) (Math.sin(radian_delta) * (0.9 * radius)));

        // 30
        Path path_2 = new Path();
        radian_delta = Math.PI / 6;
        path_2.moveTo(x + (float) (Math.cos(radian_delta) * radius),
                y - (float) (Math.sin(radian_delta) * radius));
        path_2.lineTo(x + (float) (Math.cos(radian_delta) * (0.9 * radius)),
                y - (float) (Math.sin(radian_delta) * (0.9 * radius)));

        // 330
        Path path_4 = new Path();
        radian_delta = 11 * Math.PI / 6;
        path_4.moveTo(x + (float) (Math.cos(radian_delta) * radius),
                y - (float) (Math.sin(radian_delta) * radius));
        path_4.lineTo(x + (float) (Math.cos(radian_delta) * (0.9 * radius)),
                y - (float) (Math.sin(radian_delta) * (0.9 * radius)));

        // 300
        Path path_5 = new Path();
        radian_delta = 5 * Math.PI / 3;
        path_5.moveTo(x + (float) (Math.cos(radian_delta) * radius),
                y - (float) (Math.sin(radian_delta) * radius));
        path_5.lineTo(x + (float) (Math.cos(radian_delta) * (0.9 * radius)),
                y - (float) (Math.sin(radian_delta) * (0.9 * radius)));

        // 240
        Path path_7 = new Path();
        radian_delta = 4 * Math.PI / 3;
        path_7.moveTo(x + (float) (Math.cos(radian_delta) * radius),
                y - (float) (Math.sin(radian_delta) * radius));
        path_7.lineTo(x + (float) (Math.cos(radian_delta) * (0.9 * radius)),
                y - (float) (Math.sin(radian_delta) * (0.9 * radius)));

        // 210
        Path path_8 = new Path();
        radian_delta = 7 * Math.PI / 6;
        path_8.moveTo(x + (float) (Math.cos(radian_delta) * radius),
                y - (float) (Math.sin(radian_delta) * radius));
        path_8.lineTo(x + (float) (Math.cos(radian_delta) * (0.9 * radius)),
                y - (float) (Math.sin(radian_delta) * (0.9 * radius)));

        // 150
        Path path_10 = new Path();
        radian_delta = 5 * Math.PI / 6;
        path_10.moveTo(x + (float) (Math.cos(radian_delta) * radius),
                y - (float) (Math.sin(radian_delta) * radius));
        path_10.lineTo(x + (float) (Math.cos(radian_delta) * (0.9 * radius)),
                y - (float) (Math.sin(radian_delta) * (0.9 * radius)));

        // 120
        Path path_11 = new Path();
        radian_delta = 2 * Math.PI / 3;
        path_11.moveTo(x + (float) (Math.cos(radian_delta) * radius),
                y - (float) (Math.sin(radian_delta) * radius));
        path_11.lineTo(x + (float) (Math.cos(radian_delta) * (0.9 * radius)),
                y - (float) (Math.sin(radian_delta) * (0.9 * radius)));


        // One paint serves the circle and all twelve marks, so they share color and width.
        clockCav.drawPath(path_1, paint);
        clockCav.drawPath(path_2, paint);
        clockCav.drawPath(path_3, paint);
        clockCav.drawPath(path_4, paint);
        clockCav.drawPath(path_5, paint);

        clockCav.drawPath(path_6, paint);
        clockCav.drawPath(path_7, paint);
        clockCav.drawPath(path_8, paint);
        clockCav.drawPath(path_9, paint);

        clockCav.drawPath(path_10, paint);

        clockCav.drawPath(path_11, paint);
        clockCav.drawPath(path_12, paint);
    }

    /*
        @args    :   none
        @return  :   none
     */
    private void iniClockParam() {

        //日期都显示
        clockUrl.setYear_en(1);
        // Turns on the year, month, day and week display flags on the shared ClockUrl6; the
        // drawing here renders none of them.
        clockUrl.setMonth_en(1);
        clockUrl.setDay_en(1);
        clockUrl.setWeek_en(1);

    }

}
