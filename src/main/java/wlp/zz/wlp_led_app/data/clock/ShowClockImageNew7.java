/*
 * Renders an analogue clock into two bitmaps the size of the clock zone, both held on the shared
 * ClocktitleUrl. noClockBmp gets only the dial and its ticks. clockBmp gets the same dial plus
 * hour, minute and second hands set from the current time. refreshClockUI recreates both bitmaps
 * and has drawTimetoZone_clock paint them. It then copies clockBmp onto the shared preview bitmap
 * and noClockBmp onto the shared bmp7, both at the zone offset. drawClockPan and drawClockTick are
 * static and work only from the centre, colour and length they are given.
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

import wlp.zz.wlp_led_app.sql7.db7.ClockUrl7;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/**
 * 指针时钟（直接做在图层）
 */
public class ShowClockImageNew7 {

    private ImageView previewImage = null;
    private ClockUrl7 clockUrl;
    private ClocktitleUrl clocktitleUrl;
    private AssetManager mgr;

    public ShowClockImageNew7(ImageView previewImage, ClockUrl7 clockUrl,
                               ClocktitleUrl clocktitleUrl,
                               AssetManager mgr) {
        this.previewImage = previewImage;
        this.clockUrl = clockUrl;
        this.clocktitleUrl = clocktitleUrl;
        this.mgr = mgr;
    }

    //刷新 时钟
    public void refreshClockUI() {
        // The first lengths come from the smaller side: a 64x32 zone gives 28, 29 and 30 for hour,
        // minute and second, and drawTimetoZone_clock later stores radius-based values over all
        // three.
        int w=clockUrl.getWidth();
        int h=clockUrl.getHeight();
        int r1 = 0;
        int r2 = 0;
        int r3 = 0;
        if (w < h) {
            r1 = w - 4;
            r2 = w - 3;
            r3 = w - 2;
        } else {
            r1 = h - 4;
            r2 = h - 3;
            r3 = h - 2;
        }
        clockUrl.setHour_l(r1);
        clockUrl.setMinute_l(r2);
        clockUrl.setSecond_l(r3);
        // The preview bitmap is created once at screen size and is drawn onto here, not cleared,
        // so content outside the clock zone stays as it was.
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
                    MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }

        // Old bitmaps are recycled before being replaced so repeated refreshes release their pixel
        // memory; noClockBmp is only released here when clockBmp was still live.
        if (clocktitleUrl.clockBmp != null && !clocktitleUrl.clockBmp.isRecycled()) {
            clocktitleUrl.clockBmp.recycle();
            clocktitleUrl.clockBmp = null;
            if(clocktitleUrl.noClockBmp!=null){
                clocktitleUrl.noClockBmp.recycle();
            }

            clocktitleUrl.noClockBmp=null;
        }
        // Both bitmaps match the zone size exactly, and drawTimetoZone_clock takes the dial centre
        // and radius from these dimensions.
        clocktitleUrl.clockBmp = Bitmap.createBitmap(
                clockUrl.getWidth(), clockUrl.getHeight(),
                Bitmap.Config.ARGB_8888);
        clocktitleUrl.noClockBmp = Bitmap.createBitmap(
                clockUrl.getWidth(), clockUrl.getHeight(),
                Bitmap.Config.ARGB_8888);

        // The drawing must run after both bitmaps exist and before they are copied onto the screen
        // bitmaps below.
        drawTimetoZone_clock();

        Canvas previewCanvas = new Canvas(MyApp.screenUrl.previewBmp);

        if (MyApp.screenUrl.bmp7 == null) {
            MyApp.screenUrl.bmp7 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
                    MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas2 = new Canvas(MyApp.screenUrl.bmp7);

        // The border goes on clockBmp after the hands and before the copy, so it reaches the
        // preview but not bmp7.
        Canvas invicateCanvas=new Canvas(clocktitleUrl.clockBmp);
        SuanSum.setBitmapBorder(invicateCanvas);
        // Copies land at the zone offset on the full-screen bitmaps, and Canvas clips anything
        // that falls outside their bounds.
        try {
            previewCanvas.drawBitmap(clocktitleUrl.clockBmp, clockUrl.getZone_x(),
                    clockUrl.getZone_y(), null);
            canvas2.drawBitmap(clocktitleUrl.noClockBmp, clockUrl.getZone_x(),
                    clockUrl.getZone_y(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 位置默认设为0.把时间刻度画到区域上
     */
    private void drawTimetoZone_clock() {

        // When grayLevel is above 1 the ticks take the clock colour, otherwise the text colour;
        // the dial and hands below use besideColor in both cases.
        int besideColor = clockUrl.getClockColor();
        int textColor = clockUrl.getColor();
        //第一步是判断  颜色 在屏幕上的级别，有可能不支持的。
        if (MyApp.screenUrl.grayLevel > 1) {
            clockUrl.setHourTick_c(besideColor);
            clockUrl.setMinuteTick_c(besideColor);
            clockUrl.setSecondTick_c(besideColor);

        } else {
            clockUrl.setHourTick_c(textColor);
            clockUrl.setMinuteTick_c(textColor);
            clockUrl.setSecondTick_c(textColor);
        }

        Time time = new Time();
        time.setToNow();
        Calendar c = Calendar.getInstance();
        int week = c.get(Calendar.DAY_OF_WEEK);
        // 星期换中文
        String[] weekDays = {"", "日", "一", "二", "三", "四",
                "五", "六"};
        // 准备画布,这个是时钟的一个大画布。
        int width = 0, height = 0;
        Canvas canvas1 = new Canvas(clocktitleUrl.noClockBmp);
        Canvas canvas2 = new Canvas(clocktitleUrl.clockBmp);
        width = clocktitleUrl.noClockBmp.getWidth();
        height = clocktitleUrl.noClockBmp.getHeight();
        /*
         * 以圆心布局时间 半径。筛选出最小值。
		 */
        int center_r = clocktitleUrl.noClockBmp.getWidth() / 2;
        int center_r1 = clocktitleUrl.noClockBmp.getHeight() / 2;
        if (center_r > center_r1) {
            center_r = center_r1;
        }
        //角度加90度，使0指向12点。
        int second_angle = time.second * 6 + 90;// 真实角度值
        // Each second or minute turns a hand 6 degrees, and the +90 offset puts 0 at 12 o'clock:
        // 15 gives 180, which drawClockTick turns into a point right of centre, at 3 o'clock.
        int minuta_angle = time.minute * 6 + 90;
        // The hour hand moves 30 degrees per hour plus half a degree per minute, truncated: at
        // 15:31 the angle is 3*30 + 31/2 + 90 = 90 + 15 + 90 = 195.
        int hour_angle_needle = time.hour % 12 * 30 + time.minute / 2 + 90;
        int clock_bgAlpha = 0;//当图层透明，这个是背景透明度。

        // 初始化内部参数
        iniClockParam();

        // 根据表盘半径确定指针长度和宽度
        int secondLength = (int) (center_r * 0.9);
        // Hand lengths and widths scale with the radius and are stored back on clockUrl; radius 16
        // gives lengths of 14, 11 and 8 px and widths of 1, 2 and 3 px after int truncation.
        clockUrl.setSecond_l(secondLength);
        int minuteLength = (int) (center_r * 0.7);
        clockUrl.setMinute_l(minuteLength);
        int hourLength = (int) (center_r * 0.5);
        clockUrl.setHour_l(hourLength);

        int secondWidth = (int) (center_r * 0.1);
        clockUrl.setSecond_w(secondWidth);
        int minuteWidth = (int) (center_r * 0.15);
        clockUrl.setMinute_w(minuteWidth);
        int hourWidth = (int) (center_r * 0.2);
        clockUrl.setHour_w(hourWidth);

        // The centre is the bitmap midpoint, whichever side set the radius.
        int d_x = width / 2;
        int d_y = height / 2;
        // The same dial goes on both bitmaps, so bmp7 gets a face that matches the preview except
        // for the hands.
        drawClockPan(canvas1, clock_bgAlpha, d_x, d_y, besideColor,
                center_r);
        drawClockPan(canvas2, clock_bgAlpha, d_x, d_y, besideColor,
                center_r);

        // 画时钟指针
        drawClockTick(canvas2, clock_bgAlpha, d_x, d_y,
                besideColor, hourLength, hourWidth,
                hour_angle_needle);
        // Hands go only on clockBmp, hour first and second last, so the thin second hand is
        // painted over the wider ones.
        drawClockTick(canvas2, clock_bgAlpha, d_x, d_y,
                besideColor, minuteLength, minuteWidth,
                minuta_angle);
        drawClockTick(canvas2, clock_bgAlpha, d_x, d_y,
                besideColor, secondLength, secondWidth,
                second_angle);

    }

    /**
     * Sets the year, month, day and week _en fields on clockUrl to 1 on every redraw.
     */
    private void iniClockParam() {
        clockUrl.setYear_en(1);
        clockUrl.setMonth_en(1);
        clockUrl.setDay_en(1);
        clockUrl.setWeek_en(1);
    }


    // 画指针
    public static void drawClockTick(Canvas canvas, int clock_bgAlpha,
                                     int d_x, int d_y, int color, int lenth, int w, int startAngle) {
        // Draws one straight stroke from the centre. The end point subtracts both cos and sin, so
        // 90 degrees points up and 180 points right. This turns the clockwise angles from
        // drawTimetoZone_clock into screen positions, with the stroke width as the hand width.
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(w);
        paint.setStyle(Paint.Style.STROKE);
        Path path = new Path();

        path.moveTo(d_x, d_y);
        double angels = ((double) startAngle) * Math.PI / 180D;
        path.lineTo(
                (float) (d_x - (lenth * Math.cos(angels))),
                (float) (d_y - (lenth * Math.sin(angels))));
        canvas.drawPath(path, paint);

    }

    // 画表盘和刻度
    public static void drawClockPan(Canvas canvas, int clock_bgAlpha,
                                    int d_x, int d_y, int color, int lenth) {
        Paint paint = new Paint();
        paint.setColor(color);
        // The stroke width uses integer division, so radius 16 gives 16 / 20 = 0, which Android
        // draws as a one-pixel hairline.
        paint.setStrokeWidth(lenth / 20);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(d_x, d_y, lenth, paint); // 画圆圈

        // The four ticks at 12, 3, 6 and 9 o'clock run inward from the rim by lenth / 5, which is
        // 3 px at radius 16.
        Path mPath = new Path();
        mPath.moveTo(d_x, d_y - lenth);
        mPath.lineTo(d_x, d_y - lenth + lenth / 5);
        Path mPath1 = new Path();
        mPath1.moveTo(d_x + lenth, d_y);
        mPath1.lineTo(d_x + lenth - lenth / 5, d_y);
        Path mPath2 = new Path();
        mPath2.moveTo(d_x, d_y + lenth);
        mPath2.lineTo(d_x, d_y + lenth - lenth / 5);
        Path mPath3 = new Path();
        mPath3.moveTo(d_x - lenth, d_y);
        mPath3.lineTo(d_x - lenth + lenth / 5, d_y);


        // The other eight hour marks sit at multiples of 30 degrees, counted counter-clockwise
        // from 3 o'clock with y flipped, so π/3 lands at 1 o'clock and 2π/3 at 11 o'clock. Each
        // runs from the rim to 0.9 of the radius, shorter than the cardinal ticks (1.6 px against
        // 3 px at radius 16).
        Path a = new Path();
        a.moveTo(d_x + (float) (lenth * Math.cos(Math.PI / 3)), d_y - (float) (lenth * Math.sin(Math.PI / 3)));
        a.lineTo(d_x + (float) (lenth * 0.9 * Math.cos(Math.PI / 3)), d_y - (float) (lenth * 0.9 * Math.sin(Math.PI / 3)));
        Path b = new Path();
        b.moveTo(d_x + (float) (lenth * Math.cos(Math.PI / 6)), d_y - (float) (lenth * Math.sin(Math.PI / 6)));
        b.lineTo(d_x + (float) (lenth * 0.9 * Math.cos(Math.PI / 6)), d_y - (float) (lenth * 0.9 * Math.sin(Math.PI / 6)));
        Path c = new Path();
        c.moveTo(d_x + (float) (lenth * Math.cos((11 * Math.PI / 6))), d_y - (float) (lenth * Math.sin((11 * Math.PI / 6))));
        c.lineTo(d_x + (float) (lenth * 0.9 * Math.cos((11 * Math.PI / 6))), d_y - (float) (lenth * 0.9 * Math.sin((11 * Math.PI / 6))));
        Path d = new Path();
        d.moveTo(d_x + (float) (lenth * Math.cos((5 * Math.PI / 3))), d_y - (float) (lenth * Math.sin((5 * Math.PI / 3))));
        d.lineTo(d_x + (float) (lenth * 0.9 * Math.cos((5 * Math.PI / 3))), d_y - (float) (lenth * 0.9 * Math.sin((5 * Math.PI / 3))));
        Path e = new Path();
        e.moveTo(d_x + (float) (lenth * Math.cos((4 * Math.PI / 3))), d_y - (float) (lenth * Math.sin((4 * Math.PI / 3))));
        e.lineTo(d_x + (float) (lenth * 0.9 * Math.cos((4 * Math.PI / 3))), d_y - (float) (lenth * 0.9 * Math.sin((4 * Math.PI / 3))));
        Path f = new Path();
        f.moveTo(d_x + (float) (lenth * Math.cos((7 * Math.PI / 6))), d_y - (float) (lenth * Math.sin((7 * Math.PI / 6))));
        f.lineTo(d_x + (float) (lenth * 0.9 * Math.cos((7 * Math.PI / 6))), d_y - (float) (lenth * 0.9 * Math.sin((7 * Math.PI / 6))));
        Path g = new Path();
        g.moveTo(d_x + (float) (lenth * Math.cos((5 * Math.PI / 6))), d_y - (float) (lenth * Math.sin((5 * Math.PI / 6))));
        g.lineTo(d_x + (float) (lenth * 0.9 * Math.cos((5 * Math.PI / 6))), d_y - (float) (lenth * 0.9 * Math.sin((5 * Math.PI / 6))));
        Path h = new Path();
        h.moveTo(d_x + (float) (lenth * Math.cos((2 * Math.PI / 3))), d_y - (float) (lenth * Math.sin((2 * Math.PI / 3))));
        h.lineTo(d_x + (float) (lenth * 0.9 * Math.cos((2 * Math.PI / 3))), d_y - (float) (lenth * 0.9 * Math.sin((2 * Math.PI / 3))));


        // The ticks do not overlap each other and all share one paint, so the order of these calls
        // does not change the result.
        canvas.drawPath(a, paint);
        canvas.drawPath(b, paint);
        canvas.drawPath(mPath1, paint);
        canvas.drawPath(c, paint);
        canvas.drawPath(d, paint);
        canvas.drawPath(mPath2, paint);
        canvas.drawPath(e, paint);
        canvas.drawPath(f, paint);
        canvas.drawPath(mPath3, paint);
        canvas.drawPath(g, paint);
        canvas.drawPath(h, paint);
        canvas.drawPath(mPath, paint);

    }

}
