/*
 * Renders an analog clock face into bitmaps and pastes it onto the app's shared screen bitmaps.
 * refreshClockUI is the entry point. It replaces the two zone-sized bitmaps held in clocktitleUrl,
 * and drawTimetoZone_clock paints a dial on both and the three hands on just one. refreshClockUI
 * then copies them onto MyApp.screenUrl.previewBmp and bmp2 at the zone offset from clockUrl2. The
 * static drawing helpers take a centre, colour and size and only draw onto the canvas passed in,
 * while each redraw writes hand lengths, widths and colours back to clockUrl2.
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

import wlp.zz.wlp_led_app.sql2.db2.ClockUrl2;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowClockImageNew2 {

    private ImageView previewImage = null;
    /**
     * Source of the zone size, position and colours; the hand geometry computed here is stored
     * back into it.
     */
    private ClockUrl2 clockUrl2;
    /**
     * Holds clockBmp (dial with hands) and noClockBmp (dial only), which this class recycles and
     * re-creates on each refresh.
     */
    private ClocktitleUrl clocktitleUrl;
    private AssetManager mgr;

    public ShowClockImageNew2(ImageView previewImage,ClockUrl2 clockUrl2,ClocktitleUrl clocktitleUrl,AssetManager mgr){
        this.previewImage = previewImage;
        this.clockUrl2 = clockUrl2;
        this.clocktitleUrl = clocktitleUrl;
        this.mgr = mgr;
    }


    public void  refreshClockUI(){
        int W = clockUrl2.getWidth();
        int H = clockUrl2.getHeight();
        // Lengths come from the smaller zone side, so a 64x48 zone gives 44, 45 and 46;
        // drawTimetoZone_clock sets these three values again from the dial radius before
        // refreshClockUI continues.
        int r_temp = W<H? W - 4:H - 4;
        int c_temp = W<H? W - 3:H - 3;
        int b_temp = W<H? W - 2:H - 2;
        clockUrl2.setHour_l(r_temp);
        clockUrl2.setMinute_l(c_temp);
        clockUrl2.setSecond_l(b_temp);
        // The full-screen preview bitmap is shared app state and is only allocated when absent, so
        // earlier content outside the clock zone is kept.
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }

        // Old bitmaps are released before new ones replace them; noClockBmp is only recycled
        // inside this branch, that is when clockBmp was still live.
        if (clocktitleUrl.clockBmp != null && !clocktitleUrl.clockBmp.isRecycled()){
            clocktitleUrl.clockBmp.recycle();
            clocktitleUrl.clockBmp=null;
            if (clocktitleUrl.noClockBmp!=null){
                clocktitleUrl.noClockBmp.recycle();
            }
            clocktitleUrl.noClockBmp = null;
        }

        clocktitleUrl.clockBmp = Bitmap.createBitmap(clockUrl2.getWidth(),clockUrl2.getHeight(), Bitmap.Config.ARGB_8888);
        clocktitleUrl.noClockBmp = Bitmap.createBitmap(clockUrl2.getWidth(),clockUrl2.getHeight(), Bitmap.Config.ARGB_8888);
        // Must run after the two bitmaps are created, since it sizes the dial from noClockBmp and
        // draws into both.
        drawTimetoZone_clock();
        Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
        if (MyApp.screenUrl.bmp2 == null) {
            MyApp.screenUrl.bmp2 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas c2 = new Canvas(MyApp.screenUrl.bmp2);
        Canvas c3 = new Canvas(clocktitleUrl.clockBmp);
        // Runs after the hands are drawn and only on clockBmp, so whatever setBitmapBorder paints
        // sits on top of the hands and never reaches bmp2.
        SuanSum.setBitmapBorder(c3);
        try {
            // previewBmp receives the clock with hands and bmp2 the bare dial, both at the same
            // zone offset; any exception is printed and the method returns normally.
            canvas.drawBitmap(clocktitleUrl.clockBmp, clockUrl2.getZone_x(), clockUrl2.getZone_y(), null);
            c2.drawBitmap(clocktitleUrl.noClockBmp, clockUrl2.getZone_x(), clockUrl2.getZone_y(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawTimetoZone_clock(){
        int tick_d = clockUrl2.getClockColor();
        int pan = clockUrl2.getColor();
        // The tick colours stored on clockUrl2 come from getClockColor when grayLevel exceeds 1,
        // otherwise from getColor; the drawing calls below use tick_d in both cases.
        if (MyApp.screenUrl.grayLevel>1) {
            clockUrl2.setHourTick_c(tick_d);
            clockUrl2.setMinuteTick_c(tick_d);
            clockUrl2.setSecondTick_c(tick_d);
        }else{
            clockUrl2.setHourTick_c(pan);
            clockUrl2.setMinuteTick_c(pan);
            clockUrl2.setSecondTick_c(pan);
        }

        Time t = new Time();
        t.setToNow();
        Calendar cal = Calendar.getInstance();
        int dayIndex = cal.get(Calendar.DAY_OF_WEEK);
        String[] days = new String[] {"","日","一","二","三","四","五","六"};
        Canvas can_p = new Canvas(clocktitleUrl.noClockBmp);
        Canvas can_d = new Canvas(clocktitleUrl.clockBmp);
        int width = clocktitleUrl.noClockBmp.getWidth();
        int height = clocktitleUrl.noClockBmp.getHeight();
        // The radius is half the smaller side so the dial fits the zone; a 64x48 zone gives r=24.
        int r = clocktitleUrl.noClockBmp.getWidth()/2;
        int r_h = clocktitleUrl.noClockBmp.getHeight()/2;
        r = r>r_h? r_h:r;
        // Angles are degrees with the +90 offset drawClockTick expects: 6 per second or minute,
        // and 30 per hour plus minute/2, which is integer division, so half a degree per minute,
        // truncated. At 3:30 the hour angle is 90+15+90=195.
        int b = t.second*6+90;
        int c = t.minute*6+90;
        int a = t.hour%12*30+t.minute/2+90;

        iniClockParam();

        // Hand length and stroke width scale with r; with r=50 the second hand is 45 long and 5
        // wide, the minute hand 35 and 7, the hour hand 25 and 10.
        int r_a = (int)(r*0.9);
        int r_c = (int)(r*0.7);
        int r_b = (int)(r*0.5);
        int r_a_b = (int)(r*0.1);
        int r_c_b = (int)(r*0.15);
        int r_b_b = (int)(r*0.2);
        clockUrl2.setSecond_l(r_a);
        clockUrl2.setMinute_l(r_c);
        clockUrl2.setHour_l(r_b);
        clockUrl2.setSecond_w(r_a_b);
        clockUrl2.setMinute_w(r_c_b);
        clockUrl2.setHour_w(r_b_b);

        // The dial goes on both bitmaps but the hands only on clockBmp. They are drawn hour,
        // minute, second, so the thin second hand ends up on top.
        drawClockPan(can_p,0,width/2,height/2,tick_d,r);
        drawClockPan(can_d,0,width/2,height/2,tick_d,r);
        drawClockTick(can_d,0,width/2,height/2,tick_d,r_b,r_b_b,a);
        drawClockTick(can_d,0,width/2,height/2,tick_d,r_c,r_c_b,c);
        drawClockTick(can_d,0,width/2,height/2,tick_d,r_a,r_a_b,b);
    }

    public static void drawClockTick(Canvas canvas,int backgroundColor,int a,int b,int color,int length,int width,int angle){
        Paint mygPaint = new Paint();
        mygPaint.setColor(color);

        mygPaint.setStrokeWidth(width);
        mygPaint.setStyle(Paint.Style.STROKE);
        Path p1 = new Path();
        p1.moveTo(a,b);
        // angle in degrees, converted to radians
        double rad = angle*Math.PI/180.0;
        // Subtracting cos and sin of (theta+90) gives x=a+sin(theta)*length and
        // y=b-cos(theta)*length, so 0 points up and angles grow clockwise in screen coordinates;
        // angle 180 (15 seconds) points right.
        p1.lineTo((float)(a-Math.cos(rad)*length),(float)(b-Math.sin(rad)*length));
        canvas.drawPath(p1, mygPaint);
    }


    /**
     * Draws the dial outline of radius r around (a,b) plus twelve hour marks.
     */
    public static void drawClockPan(Canvas canvas,int backgroundColor,int a,int b,int color,int r){
        Paint mygPaint = new Paint();
        mygPaint.setColor(color);

        // Integer division: radii under 20 give stroke width 0, which Android draws as a hairline.
        mygPaint.setStrokeWidth(r/20);
        mygPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(a, b, r, mygPaint);
        // Marks at 12, 3, 6 and 9 run inward by r/5. The other eight, at the remaining multiples
        // of 30 degrees, run from r to 0.9r and are half as long. y uses b minus the sine because
        // screen y grows downward.
        Path p1 = new Path();
        p1.moveTo(a,b-r);
        p1.lineTo(a,b-r+r/5);
        Path p2 = new Path();
        p2.moveTo(a+r,b);
        p2.lineTo(a+r-r/5,b);
        Path p3 = new Path();
        p3.moveTo(a,b+r);
        p3.lineTo(a,b+r-r/5);
        Path p4 = new Path();
        p4.moveTo(a-r,b);
        p4.lineTo(a-r+r/5,b);
        Path p5 = new Path();
        p5.moveTo((float)(a+r*Math.cos(Math.PI/3)),(float)(b-r*Math.sin(Math.PI/3)));
        p5.lineTo((float)(a+r*0.9*Math.cos(Math.PI/3)),(float)(b-r*0.9*Math.sin(Math.PI/3)));
        Path p6 = new Path();
        p6.moveTo((float)(a+r*Math.cos(Math.PI/6)),(float)(b-r*Math.sin(Math.PI/6)));
        p6.lineTo((float)(a+r*0.9*Math.cos(Math.PI/6)),(float)(b-r*0.9*Math.sin(Math.PI/6)));
        Path p7 = new Path();
        p7.moveTo((float)(a+r*Math.cos((Math.PI*11)/6)),(float)(b-r*Math.sin((Math.PI*11)/6)));
        p7.lineTo((float)(a+r*0.9*Math.cos((Math.PI*11)/6)),(float)(b-r*0.9*Math.sin((Math.PI*11)/6)));
        Path p8 = new Path();
        p8.moveTo((float)(a+r*Math.cos((Math.PI*10)/6)),(float)(b-r*Math.sin((Math.PI*10)/6)));
        p8.lineTo((float)(a+r*0.9*Math.cos((Math.PI*10)/6)),(float)(b-r*0.9*Math.sin((Math.PI*10)/6)));
        Path p9 = new Path();
        p9.moveTo((float)(a+r*Math.cos((Math.PI*8)/6)),(float)(b-r*Math.sin((Math.PI*8)/6)));
        p9.lineTo((float)(a+r*0.9*Math.cos((Math.PI*8)/6)),(float)(b-r*0.9*Math.sin((Math.PI*8)/6)));
        Path p10 = new Path();
        p10.moveTo((float)(a+r*Math.cos((Math.PI*7)/6)),(float)(b-r*Math.sin((Math.PI*7)/6)));
        p10.lineTo((float)(a+r*0.9*Math.cos((Math.PI*7)/6)),(float)(b-r*0.9*Math.sin((Math.PI*7)/6)));
        Path p11 = new Path();
        p11.moveTo((float)(a+r*Math.cos((Math.PI*5)/6)),(float)(b-r*Math.sin((Math.PI*5)/6)));
        p11.lineTo((float)(a+r*0.9*Math.cos((Math.PI*5)/6)),(float)(b-r*0.9*Math.sin((Math.PI*5)/6)));
        Path p12 = new Path();
        p12.moveTo((float)(a+r*Math.cos((Math.PI*4)/6)),(float)(b-r*Math.sin((Math.PI*4)/6)));
        p12.lineTo((float)(a+r*0.9*Math.cos((Math.PI*4)/6)),(float)(b-r*0.9*Math.sin((Math.PI*4)/6)));
        canvas.drawPath(p5, mygPaint);
        canvas.drawPath(p6, mygPaint);
        canvas.drawPath(p2, mygPaint);
        canvas.drawPath(p7, mygPaint);
        canvas.drawPath(p8, mygPaint);
        canvas.drawPath(p3, mygPaint);
        canvas.drawPath(p9, mygPaint);
        canvas.drawPath(p10, mygPaint);
        canvas.drawPath(p4, mygPaint);
        canvas.drawPath(p11, mygPaint);
        canvas.drawPath(p12, mygPaint);
        canvas.drawPath(p1, mygPaint);
    }

    /**
     * Sets Year_en, Month_en, Day_en and Week_en on clockUrl2 to 1 on every redraw.
     */
    private void iniClockParam(){
        clockUrl2.setYear_en(1);
        clockUrl2.setMonth_en(1);
        clockUrl2.setDay_en(1);
        clockUrl2.setWeek_en(1);

    }


}
