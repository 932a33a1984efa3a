/*
 * Draws an analog clock for the screen preview from the current system time. refreshClockUI
 * creates the shared screen-sized bitmaps on MyApp.screenUrl if they are missing, replaces the
 * clock-sized bitmaps held by clocktitleUrl, and draws into them. noClockBmp gets only the dial
 * and its marks, while clockBmp also gets the hour, minute and second hands. It then copies
 * clockBmp onto previewBmp and noClockBmp onto bmp4 at the zone offset from clockUrl. Each redraw
 * also writes the hand lengths, widths and colours back onto clockUrl.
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

import wlp.zz.wlp_led_app.sql4.db4.ClockUrl4;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowClockImageNew4 {
	private ClockUrl4 clockUrl;
	private ClocktitleUrl clocktitleUrl;
	
	private ImageView previewImage=null;
	private AssetManager mgr;

	/**
	 * Keeps the given objects by reference; refreshClockUI reads the zone size and offset from
	 * clockUrl and replaces the bitmaps stored on clocktitleUrl.
	 */
	public ShowClockImageNew4(ImageView previewImage,ClockUrl4 clockUrl,ClocktitleUrl clocktitleUrl,AssetManager mgr) {
		this.previewImage=previewImage;
		this.clockUrl =clockUrl;
		this.clocktitleUrl =clocktitleUrl;
		this.mgr=mgr;
	}

	/**
	 * 刷新UI
	 */
	public void refreshClockUI() { 
		int w=clockUrl.getWidth();
		int h=clockUrl.getHeight();
		// With a 64x32 zone these come to hl=28, ml=29, sl=30; drawTimetoZone_clock overwrites all
		// three with radius-based lengths before any hand is drawn.
		int hl=w<h?w-4:h-4;
		int ml=w<h?w-3:h-3;
		int sl=w<h?w-2:h-2;
		clockUrl.setHour_l(hl);
		clockUrl.setMinute_l(ml);
		clockUrl.setSecond_l(sl);

		// The screen bitmaps are created only when absent, so their earlier content stays and only
		// the clock zone is drawn over.
		if(MyApp.screenUrl.previewBmp==null)
			MyApp.screenUrl.previewBmp=Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,Bitmap.Config.ARGB_8888);
		// Recycling frees the native pixel memory of the previous images before new ones take
		// their fields.
		if (clocktitleUrl.clockBmp != null && clocktitleUrl.clockBmp.isRecycled() == false) {
			clocktitleUrl.clockBmp.recycle();
			clocktitleUrl.clockBmp=null;
			if(clocktitleUrl.noClockBmp!=null)
				clocktitleUrl.noClockBmp.recycle();
			clocktitleUrl.noClockBmp=null;
		}
		// Both new bitmaps have the zone's size and start fully transparent.
		clocktitleUrl.clockBmp= Bitmap.createBitmap(clockUrl.getWidth(), clockUrl.getHeight(), Bitmap.Config.ARGB_8888);
		clocktitleUrl.noClockBmp=Bitmap.createBitmap(clockUrl.getWidth(), clockUrl.getHeight(), Bitmap.Config.ARGB_8888);
		// Must run after both bitmaps exist, because it builds its canvases on them.
		this.drawTimetoZone_clock();
		Canvas previewCanvas=new Canvas(MyApp.screenUrl.previewBmp);
		if (MyApp.screenUrl.bmp4 == null) 
			MyApp.screenUrl.bmp4 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,Bitmap.Config.ARGB_8888);
		Canvas bmpCanvas=new Canvas(MyApp.screenUrl.bmp4);
		Canvas clockCanvas = new Canvas(clocktitleUrl.clockBmp);
		// Applied after the hands and before compositing, so it lands in clockBmp and the preview
		// but not in noClockBmp or bmp4.
		SuanSum.setBitmapBorder(clockCanvas);
		try {

			// Draws with a null Paint at zone_x/zone_y; any exception is printed and swallowed,
			// which can leave previewBmp updated while bmp4 is not.
			previewCanvas.drawBitmap(clocktitleUrl.clockBmp,clockUrl.getZone_x(), clockUrl.getZone_y(), null);
			bmpCanvas.drawBitmap(clocktitleUrl.noClockBmp,clockUrl.getZone_x(), clockUrl.getZone_y(), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void drawTimetoZone_clock() {
		int texeColor = clockUrl.getClockColor();
		int color = clockUrl.getColor();
		// With grayLevel above 1 the stored hand colours take clockColor, otherwise color; the
		// hands below are always drawn with texeColor.
		if (MyApp.screenUrl.grayLevel>1) {
			clockUrl.setHourTick_c(texeColor);
			clockUrl.setMinuteTick_c(texeColor);
			clockUrl.setSecondTick_c(texeColor);
		} else {
			clockUrl.setHourTick_c(color);
			clockUrl.setMinuteTick_c(color);
			clockUrl.setSecondTick_c(color);
		}
		Time t = new Time();
		t.setToNow(); // 取得系统时间。
		Calendar cal = Calendar.getInstance();
		
		String[] weekDays = { "", "日", "一","二","三","四","五", "六" };
		int mDay = cal.get(Calendar.DAY_OF_WEEK);
		Canvas noClockCanvas = new Canvas(clocktitleUrl.noClockBmp);
		Canvas clockCanvas = new Canvas(clocktitleUrl.clockBmp);
		int cw = clocktitleUrl.noClockBmp.getWidth();
		int ch = clocktitleUrl.noClockBmp.getHeight();
		int ws = clocktitleUrl.noClockBmp.getWidth() / 2;
		int hs = clocktitleUrl.noClockBmp.getHeight() / 2;
		// The radius is half the shorter side; a 64x32 bitmap gives ws=32, hs=16, r=16.
		int r = (ws > hs) ? hs : ws;
		// Each second or minute is 6 degrees, and 90 is added so drawClockTick starts from 12
		// o'clock; 15 seconds gives s=180, pointing at 3 o'clock.
		int s = t.second * 6 + 90;
		int m = t.minute * 6 + 90;
		// Each hour is 30 degrees plus half a degree per minute, truncated by integer division;
		// 3:30 gives 90+15+90=195, just past 3 o'clock.
		int h = ((t.hour % 12) * 30 + t.minute / 2) + 90;
		iniClockParam();
		// For r=16 the lengths are 14, 11 and 8, and the widths set below are 1, 2 and 3, because
		// each (int) cast truncates.
		int secondLength = (int) (r * 0.9);
		clockUrl.setSecond_l(secondLength);
		int minuteLength = (int) (r * 0.7);
		clockUrl.setMinute_l(minuteLength);
		int hourLength = (int) (r * 0.5);
		clockUrl.setHour_l(hourLength);

		int secondWidth = (int) (r * 0.1);
		clockUrl.setSecond_w(secondWidth);
		int minuteWidth = (int) (r * 0.15);
		clockUrl.setMinute_w(minuteWidth);
		int hourWidth = (int) (r * 0.2);
		clockUrl.setHour_w(hourWidth);
		
		int x=cw/2;
		int y=ch/2;
		
		// The dial goes on both bitmaps, but the hands go only on clockCanvas, so noClockBmp stays
		// a clock face without hands.
		drawClockPan(noClockCanvas,0,x,y,texeColor,r);
		drawClockPan(clockCanvas,0,x,y,texeColor,r);
		drawClockTick(clockCanvas, 0,x, y,texeColor, hourLength, hourWidth, h);
		drawClockTick(clockCanvas, 0, x, y,texeColor, minuteLength, minuteWidth, m);
		drawClockTick(clockCanvas, 0, x, y, texeColor,secondLength, secondWidth, s);
	}

	public static void drawClockTick(Canvas canvas,int id,int x, int y, int color,int length,int width,int angle){
		Paint mPaint = new Paint();
		mPaint.setColor(color);
		mPaint.setStrokeWidth(width);//设置画笔宽度
		mPaint.setStyle(Paint.Style.STROKE);//设置空心
		Path mPath=new Path();
		mPath.moveTo(x, y);//设置路径的起点 
		// Subtracting length*cos and length*sin from the centre turns angle 90+θ into a clockwise
		// hand: 90 points up, 180 points right, since canvas y grows downward.
		mPath.lineTo((float) (x-length*Math.cos(angle*Math.PI/180)), (float) (y-length*Math.sin(angle*Math.PI/180)));
		canvas.drawPath(mPath, mPaint);
	}
	public static void drawClockPan(Canvas canvas,int id,int x,int y,int color,int r){
		Paint mPaint = new Paint();
		mPaint.setColor(color);
		// r/20 is integer division, so any r below 20 gives width 0, which Android draws as a
		// one-pixel hairline.
		mPaint.setStrokeWidth(r/20);//设置画笔宽度
		mPaint.setStyle(Paint.Style.STROKE);//设置空心
		canvas.drawCircle(x, y,r, mPaint);
		
		//圈
		Path mPath=new Path();
		mPath.moveTo(x, y-r);//设置路径的起点 
		// The four quarter marks run r/5 inward from the rim; mPath_12 starts at x+r, the
		// right-hand side of the dial.
		mPath.lineTo(x, y-r+r/5);//设置路径的终点坐标
		Path mPath_12=new Path();
		mPath_12.moveTo(x+r, y);//设置路径的起点 
		mPath_12.lineTo(x+r-r/5, y);//设置路径的终点坐标
		Path mPath_6=new Path();
		mPath_6.moveTo(x, y+r);//设置路径的起点 
		mPath_6.lineTo(x, y+r-r/5);//设置路径的终点坐标
		Path mPath_9=new Path();
		mPath_9.moveTo(x-r, y);//设置路径的起点 
		mPath_9.lineTo(x-r+r/5, y);//设置路径的终点坐标
		
		//60 度
		Path mPath_60=new Path();
		// The other eight marks run from the rim to 0.9r at 30-degree steps, measured
		// counterclockwise from the right; PI/3 lands at the 1 o'clock position.
		mPath_60.moveTo(x+(float)(r*Math.cos(Math.PI/3)), y-(float)(r*Math.sin(Math.PI/3)));//设置路径的起点 
		mPath_60.lineTo(x+(float)(r*0.9*Math.cos(Math.PI/3)), y-(float)(r*0.9*Math.sin(Math.PI/3)));//设置路径的终点坐标
		//30 度
		Path mPath_30=new Path();
		mPath_30.moveTo(x+(float)(r*Math.cos(Math.PI/6)), y-(float)(r*Math.sin(Math.PI/6)));//设置路径的起点 
		mPath_30.lineTo(x+(float)(r*0.9*Math.cos(Math.PI/6)), y-(float)(r*0.9*Math.sin(Math.PI/6)));//设置路径的终点坐标
		//330
		Path mPath_330=new Path();
		mPath_330.moveTo(x+(float)(r*Math.cos(Math.PI*2-Math.PI/6)), y-(float)(r*Math.sin(Math.PI*2-Math.PI/6)));//设置路径的起点 
		mPath_330.lineTo(x+(float)(r*0.9*Math.cos(Math.PI*2-Math.PI/6)), y-(float)(r*0.9*Math.sin(Math.PI*2-Math.PI/6)));//设置路径的终点坐标
		//300
		Path mPath_300=new Path();
		mPath_300.moveTo(x+(float)(r*Math.cos(Math.PI*2-Math.PI/3)), y-(float)(r*Math.sin(Math.PI*2-Math.PI/3)));//设置路径的起点 
		mPath_300.lineTo(x+(float)(r*0.9*Math.cos(Math.PI*2-Math.PI/3)), y-(float)(r*0.9*Math.sin(Math.PI*2-Math.PI/3)));//设置路径的终点坐标
		//240
		Path mPath_240=new Path();
		mPath_240.moveTo(x+(float)(r*Math.cos(Math.PI*4/3)), y-(float)(r*Math.sin(Math.PI*4/3)));//设置路径的起点 
		mPath_240.lineTo(x+(float)(r*0.9*Math.cos(Math.PI*4/3)), y-(float)(r*0.9*Math.sin(Math.PI*4/3)));//设置路径的终点坐标
		//210
		Path mPath_210=new Path();
		mPath_210.moveTo(x+(float)(r*Math.cos(Math.PI*7/6)), y-(float)(r*Math.sin(Math.PI*7/6)));//设置路径的起点 
		mPath_210.lineTo(x+(float)(r*0.9*Math.cos(Math.PI*7/6)), y-(float)(r*0.9*Math.sin(Math.PI*7/6)));//设置路径的终点坐标
		//150
		Path mPath_150=new Path();
		mPath_150.moveTo(x+(float)(r*Math.cos(Math.PI*5/6)), y-(float)(r*Math.sin(Math.PI*5/6)));//设置路径的起点 
		mPath_150.lineTo(x+(float)(r*0.9*Math.cos(Math.PI*5/6)), y-(float)(r*0.9*Math.sin(Math.PI*5/6)));//设置路径的终点坐标
		//120
		Path mPath_120=new Path();
		mPath_120.moveTo(x+(float)(r*Math.cos(Math.PI*2/3)), y-(float)(r*Math.sin(Math.PI*2/3)));//设置路径的起点 
		mPath_120.lineTo(x+(float)(r*0.9*Math.cos(Math.PI*2/3)), y-(float)(r*0.9*Math.sin(Math.PI*2/3)));//设置路径的终点坐标
		
		// All twelve marks share one paint, so the order of these draws does not change the
		// result.
		canvas.drawPath(mPath_60, mPaint);
		canvas.drawPath(mPath_30, mPaint);
		canvas.drawPath(mPath_12, mPaint);
		
		canvas.drawPath(mPath_330, mPaint);
		canvas.drawPath(mPath_300, mPaint);
		canvas.drawPath(mPath_6, mPaint);
		
		canvas.drawPath(mPath_240, mPaint);
		canvas.drawPath(mPath_210, mPaint);
		canvas.drawPath(mPath_9, mPaint);
		
		canvas.drawPath(mPath_150, mPaint);
		canvas.drawPath(mPath_120, mPaint);
		canvas.drawPath(mPath, mPaint);
	}

	/**
	 * Sets the year, month, day and week values to 1 on every redraw.
	 */
	private void iniClockParam() {
		clockUrl.setYear_en(1);
		clockUrl.setMonth_en(1);
		clockUrl.setDay_en(1);
		clockUrl.setWeek_en(1);
	}

}
