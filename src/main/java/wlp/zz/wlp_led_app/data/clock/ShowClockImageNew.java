/*
 * Renders an analog clock preview into shared screen bitmaps. refreshClockUI allocates two
 * clock-sized bitmaps on clocktitleUrl and calls drawTimetoZone_clock, which reads the current
 * time and draws onto both. It then copies them at the clock zone's offset into the
 * MyApp.screenUrl bitmaps. Both bitmaps get the dial, but only clockBmp gets the hands and border.
 * That bitmap goes to previewBmp, while the hand-free noClockBmp goes to screenUrl.bmp. The static
 * drawClockPan and drawClockTick take any Canvas and centre point, so they hold no state of their
 * own.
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

import wlp.zz.wlp_led_app.sql.db.ClockUrl;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowClockImageNew {
    private ImageView previewImage = null;
    private ClockUrl clockUrl;
    private ClocktitleUrl clocktitleUrl;
    private AssetManager mgr;

    /**
     * Only keeps the references; nothing is drawn or allocated until refreshClockUI runs.
     */
    public ShowClockImageNew(ImageView preImg, ClockUrl clockUrl,
                             ClocktitleUrl clocktitleUrl, AssetManager mgr) {
        previewImage = preImg;
        this.clockUrl = clockUrl;
        this.clocktitleUrl = clocktitleUrl;
        this.mgr = mgr;
    }

    public void refreshClockUI() {
        // 刷新预览区域
        int width = clockUrl.getWidth(), height = clockUrl.getHeight();
        // 刷新clockUrl的个钟件的尺寸
        int hourlen = 0, minutelen = 0, secondlen = 0;
        // The shorter side minus 4, 3 and 2 gives hour, minute and second lengths, so a 64x48 zone
        // gives 44, 45 and 46. drawTimetoZone_clock later sets these from the radius, so the
        // radius-based values are the ones left after a refresh.
        hourlen = width < height ? width - 4 : height - 4;
        minutelen = width < height ? width - 3 : height - 3;
        secondlen = width < height ? width - 2 : height - 2;
        clockUrl.setHour_l(hourlen);
        clockUrl.setMinute_l(minutelen);
        clockUrl.setSecond_l(secondlen);

        // 重新绘图
        // 模拟屏幕背景
        if (MyApp.screenUrl.previewBmp == null) {
            // The preview canvas is created once at full screen size and reused on later
            // refreshes.
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
                    MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        // The old pair is recycled only when clockBmp exists and is not yet recycled. If clockBmp
        // is already recycled or null, the old noClockBmp is dropped without an explicit recycle.
        if (clocktitleUrl.clockBmp != null) {
            if (!clocktitleUrl.clockBmp.isRecycled()) {
                clocktitleUrl.clockBmp.recycle();// 回收图片所占的内存
                clocktitleUrl.clockBmp = null;
                if (clocktitleUrl.noClockBmp != null) {
                    clocktitleUrl.noClockBmp.recycle();// 回收图片所占的内存
                }
                clocktitleUrl.noClockBmp = null;
            }
        }
        // Both bitmaps match the clock zone size, and the dial is centred in them, so the zone
        // origin later places the whole clock on screen.
        clocktitleUrl.clockBmp = Bitmap.createBitmap(
                clockUrl.getWidth().intValue(), clockUrl.getHeight()
                        .intValue(), Bitmap.Config.ARGB_8888);
        clocktitleUrl.noClockBmp = Bitmap.createBitmap(
                clockUrl.getWidth().intValue(), clockUrl.getHeight()
                        .intValue(), Bitmap.Config.ARGB_8888);
        // This must come after both bitmaps are created, since it draws into both through new
        // Canvas objects.
        drawTimetoZone_clock();
        Canvas cv = new Canvas(MyApp.screenUrl.previewBmp);
        if (MyApp.screenUrl.bmp == null) {
            MyApp.screenUrl.bmp = Bitmap.createBitmap(
                    MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                    Bitmap.Config.ARGB_8888);
        }
        Canvas cv_scr = new Canvas(MyApp.screenUrl.bmp);
        // 画出边框
        SuanSum.setBitmapBorder(new Canvas(clocktitleUrl.clockBmp));
        // 画出控件的内容
        try {
            // The zone x/y values are the clock's top-left position on the screen. An exception
            // from either copy is printed and the rest is skipped.
            cv.drawBitmap(clocktitleUrl.clockBmp, clockUrl.getZone_x(),
                    clockUrl.getZone_y(), null);
            cv_scr.drawBitmap(clocktitleUrl.noClockBmp, clockUrl.getZone_x(),
                    clockUrl.getZone_y(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 画表盘和时针、分针、秒针
    @SuppressWarnings("unused")
    private void drawTimetoZone_clock() {
        int color = clockUrl.getColor();
        int clockColor = clockUrl.getClockColor();
        // With a gray level above 1 the stored tick colours take clockColor, otherwise color. The
        // drawing below always uses clockColor.
        if (MyApp.screenUrl.grayLevel > 1) {
            clockUrl.setHourTick_c(clockColor);
            clockUrl.setMinuteTick_c(clockColor);
            clockUrl.setSecondTick_c(clockColor);
        } else {
            clockUrl.setHourTick_c(color);
            clockUrl.setMinuteTick_c(color);
            clockUrl.setSecondTick_c(color);
        }


        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        Calendar cale = Calendar.getInstance();
        int weekday = cale.get(Calendar.DAY_OF_WEEK);
        String[] weekDays = {"", "日", "一", "二", "三", "四", "五", "六"};

        Canvas zone_nogray = new Canvas(clocktitleUrl.noClockBmp);
        Canvas zone = new Canvas(clocktitleUrl.clockBmp);
        int rec = clocktitleUrl.noClockBmp.getWidth();
        int y = clocktitleUrl.noClockBmp.getHeight();
        // The radius is half the shorter side, so a 64x48 bitmap gives radius 24 and the circle
        // fits inside.
        int radius = clocktitleUrl.noClockBmp.getWidth() / 2, y_ = clocktitleUrl.noClockBmp
                .getHeight() / 2;
        if (radius > y_) {
            radius = y_;
        }

        // Seconds and minutes move 6 degrees per unit, and hours move 30 degrees plus minute/2
        // with integer division. At 3:20:15 this gives hour 100, minute 210 and second 180 once 90
        // is added below.
        int secondAngle = t.second * 6, minuteAngle = t.minute * 6;
        int hourAngle = (t.hour % 12) * 30 + (t.minute / 2);
        // The added 90 puts zero at 12 o'clock, because drawClockTick subtracts cos and sin from
        // the centre. At angle 90 the hand points straight up, and at 180 (15 seconds) it points
        // right.
        secondAngle = 90 + secondAngle;
        minuteAngle = 90 + minuteAngle;
        hourAngle = 90 + hourAngle;
        iniClockParam();

        // Lengths are 0.9, 0.7 and 0.5 of the radius, and widths are 0.1, 0.15 and 0.2. With
        // radius 40 the second hand is 36 long and 4 wide, and the hour hand is 20 long and 8
        // wide.
        int secondLen = (int) (radius * 0.9);
        clockUrl.setSecond_l(secondLen);
        int minuteLen = (int) (radius * 0.7);
        clockUrl.setMinute_l(minuteLen);
        int hourLen = (int) (radius * 0.5);
        clockUrl.setHour_l(hourLen);
        int secondWidth = (int) (radius * 0.1);
        clockUrl.setSecond_w(secondWidth);
        int minuteWidth = (int) (radius * 0.15);
        clockUrl.setMinute_w(minuteWidth);
        int hourWidth = (int) (radius * 0.2);
        clockUrl.setHour_w(hourWidth);

        int offx = 0, offy = 0;
        offx = rec / 2;
        offy = y / 2;
        // The dial goes on both bitmaps. The three hands go only on clockBmp, so noClockBmp holds
        // just the dial.
        drawClockPan(zone_nogray, 0, offx, offy, clockColor, radius);
        drawClockPan(zone, 0, offx, offy, clockColor, radius);
        drawClockTick(zone, 0, offx, offy, clockColor, hourLen,
                hourWidth, hourAngle);
        drawClockTick(zone, 0, offx, offy, clockColor, minuteLen,
                minuteWidth, minuteAngle);
        drawClockTick(zone, 0, offx, offy, clockColor,
                secondLen, secondWidth, secondAngle);
    }

    // 画一根指针：长度、宽度、角度；off_x, off_y为指针的起点
    public static void drawClockTick(Canvas can, int zone_x, int off_x, int off_y, int color,
                                     int _len, int _w, int angle) {
        // The hand is one stroked straight path whose thickness comes from the stroke width, so
        // the line ends in the Paint's default cap.
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(_w);
        paint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        path.moveTo(off_x, off_y); // 从中心往其余画
        // The end point is centre minus (cos, sin) times length. Because screen y grows downward,
        // larger angles turn the hand clockwise on screen.
        path.lineTo(
                (float) (off_x
                        - Math.cos(angle * Math.PI / 180) * _len),
                (float) (off_y
                        - Math.sin(angle * Math.PI / 180) * _len));
        can.drawPath(path, paint);
    }

    // 下面的是画個用做背景的鐘錶盘。
    public static void drawClockPan(Canvas can, int zone_x, int off_x, int off_y, int color,
                                    int radius) {
        // 画圆
        Paint paint = new Paint();
        paint.setColor(color);
        // Integer division gives a stroke width of 0 when the radius is under 20, and Android
        // draws that as a hairline.
        paint.setStrokeWidth(radius / 20);
        paint.setStyle(Paint.Style.STROKE);
        can.drawCircle(off_x, off_y, radius, paint);

        // 画刻度，十二点，再画另外的十一个点，分别计算出从圆心出发的角度，再用math.cos和math.sin分别從原長里算出。
        // 十二点的刻点向上
        Path path = new Path();
        // The 12, 3, 6 and 9 marks run inward radius/5 from the rim, for example 8 px at radius
        // 40.
        path.moveTo(off_x, off_y - radius);
        path.lineTo(off_x, off_y - radius + radius / 5);
        // 三点的刻点向右
        Path path_sanDian = new Path();
        path_sanDian.moveTo(off_x + radius, off_y);
        path_sanDian.lineTo(off_x + radius - radius / 5, off_y);
        // 六点的刻点向下
        Path path_liuDian = new Path();
        path_liuDian.moveTo(off_x, off_y + radius);
        path_liuDian.lineTo(off_x, off_y + radius - radius / 5);
        // 九点的刻点向左
        Path path_jiuDian = new Path();
        path_jiuDian.moveTo(off_x - radius, off_y);
        path_jiuDian.lineTo(off_x - radius + radius / 5, off_y);
        // 其余八个刻点
        Path path12 = new Path(); // pi/3
        // Each of the other eight marks runs from the rim to 0.9 of the radius. The angle is
        // measured from 3 o'clock with y subtracted, so pi/3 lands at the 1 o'clock position and
        // 11*pi/6 at 4 o'clock.
        path12.moveTo(off_x + (float) (Math.cos(Math.PI / 3) * radius), off_y
                - (float) (Math.sin(Math.PI / 3) * radius));
        path12.lineTo(off_x + (float) (Math.cos(Math.PI / 3) * (radius * 0.9)),
                off_y - (float) (Math.sin(Math.PI / 3) * (radius * 0.9)));
        Path path10half = new Path(); // pi/6
        path10half.moveTo(off_x + (float) (Math.cos(Math.PI / 6) * radius),
                off_y - (float) (Math.sin(Math.PI / 6) * radius));
        path10half.lineTo(off_x + (float) (Math.cos(Math.PI / 6) * (radius
                * 0.9)), off_y - (float) (Math.sin(Math.PI / 6) * (radius * 0.9)));
        Path path7half = new Path(); // 7*pi/6
        path7half.moveTo(off_x + (float) (Math.cos(7 * Math.PI / 6) * radius),
                off_y - (float) (Math.sin(7 * Math.PI / 6) * radius));
        path7half.lineTo(off_x + (float) (Math
                .cos(7 * Math.PI / 6) * (radius * 0.9)), off_y
                - (float) (Math.sin(7 * Math.PI / 6) * (radius * 0.9)));
        Path path7 = new Path(); // 5*pi/6
        path7.moveTo(off_x + (float) (Math.cos(5 * Math.PI / 6) * radius),
                off_y - (float) (Math.sin(5 * Math.PI / 6) * radius));
        path7.lineTo(off_x + (float) (Math.cos(5 * Math.PI / 6) * (radius * 0.9)),
                off_y - (float) (Math.sin(5 * Math.PI / 6) * (radius * 0.9)));
        Path path5half = new Path(); // 2*pi/3
        path5half.moveTo(off_x + (float) (Math.cos(2 * Math.PI / 3) * radius), off_y
                - (float) (Math.sin(2 * Math.PI / 3) * radius));
        path5half.lineTo(off_x + (float) (Math.cos(2 * Math.PI / 3) * (radius * 0.9)),
                off_y - (float) (Math.sin(2 * Math.PI / 3) * (radius * 0.9)));
        Path path5 = new Path(); // 11*pi/6
        path5.moveTo(off_x + (float) (Math.cos(11 * Math.PI / 6) * radius),
                off_y - (float) (Math.sin(11 * Math.PI / 6) * radius));
        path5.lineTo(
                off_x + (float) (Math.cos(11 * Math.PI / 6) * (radius * 0.9)),
                off_y - (float) (Math.sin(11 * Math.PI / 6) * (radius * 0.9)));
        Path path4 = new Path(); // 5*pi/3
        path4.moveTo(off_x + (float) (Math.cos(5 * Math.PI / 3) * radius),
                off_y - (float) (Math.sin(5 * Math.PI / 3) * radius));
        path4.lineTo(
                off_x + (float) (Math.cos(5 * Math.PI / 3) * (radius * 0.9)),
                off_y - (float) (Math.sin(5 * Math.PI / 3) * (radius * 0.9)));
        Path path3 = new Path(); // 4*pi/3
        path3.moveTo(off_x + (float) (Math.cos(4 * Math.PI / 3) * radius),
                off_y - (float) (Math.sin(4 * Math.PI / 3) * radius));
        path3.lineTo(
                off_x + (float) (Math.cos(4 * Math.PI / 3) * (radius * 0.9)),
                off_y - (float) (Math.sin(4 * Math.PI / 3) * (radius * 0.9)));

        // All twelve paths use the one stroke Paint of the circle, so the marks share its colour
        // and width.
        can.drawPath(path12, paint);
        can.drawPath(path10half, paint);
        can.drawPath(path_sanDian, paint);
        can.drawPath(path5, paint);
        can.drawPath(path4, paint);
        can.drawPath(path_liuDian, paint);
        can.drawPath(path3, paint);
        can.drawPath(path7half, paint);
        can.drawPath(path_jiuDian, paint);
        can.drawPath(path7, paint);
        can.drawPath(path5half, paint);
        can.drawPath(path, paint);
    }

    @SuppressWarnings("unused")
    private void iniClockParam() {
        // Sets the year, month, day and week values on clockUrl to 1 on each draw, whatever they
        // held before.
        clockUrl.setYear_en(Integer.valueOf(1));
        clockUrl.setMonth_en(Integer.valueOf(1));
        clockUrl.setDay_en(Integer.valueOf(1));
        clockUrl.setWeek_en(Integer.valueOf(1));

    }
}
