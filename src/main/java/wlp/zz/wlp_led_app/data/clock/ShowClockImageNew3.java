/*
 * Draws an analog clock face with hands for the current time into two zone-sized bitmaps held on
 * clocktitleUrl, then stamps them into two shared screen-sized bitmaps on MyApp.screenUrl.
 * refreshClockUI is the entry point: it recreates the zone bitmaps, and drawTimetoZone_clock then
 * reads the time and sizes the dial from the smaller bitmap side. drawTimetoZone_clock draws the
 * dial into both bitmaps but the hands only into clockBmp. The static helpers do the trigonometry.
 * clockBmp, with a border, lands on previewBmp and the dial-only noClockBmp lands on bmp3, both at
 * the same zone offset.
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

import wlp.zz.wlp_led_app.sql3.db3.ClockUrl3;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

/*
 * 机械时钟相关逻辑
 */
public class ShowClockImageNew3 {

	private ImageView		previewImage		= null;

	private ClockUrl3		clockUrl3;

	private ClocktitleUrl	clocktitleUrl;

	private AssetManager	mgr;

	public ShowClockImageNew3(ImageView previewImage, ClockUrl3 clockUrl3, ClocktitleUrl clocktitleUrl,
			AssetManager mgr) {
		this.previewImage = previewImage;

		this.clockUrl3 = clockUrl3;
		this.clocktitleUrl = clocktitleUrl;
		this.mgr = mgr;
	}

	/* 
	 * 绘制机械时钟
	 * 
	 */
	public void refreshClockUI() {

		int slWidth = clockUrl3.getWidth();
		int slHeight = clockUrl3.getHeight();

		// Hand lengths come from the smaller zone side minus a small margin, e.g. 64x48 gives 44,
		// 45 and 46. drawTimetoZone_clock replaces all three with radius-based lengths.
		int hour_l = slWidth < slHeight ? slWidth - 4 : slHeight - 4;
		int minute_l = slWidth < slHeight ? slWidth - 3 : slHeight - 3;
		int second_l = slWidth < slHeight ? slWidth - 2 : slHeight - 2;

		clockUrl3.setHour_l(hour_l);
		clockUrl3.setMinute_l(minute_l);
		clockUrl3.setSecond_l(second_l);
		// Created once at screen size and reused on later calls, so anything already drawn on it
		// stays under the new clock.
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		}

		// Old bitmaps are recycled before being replaced. noClockBmp is only recycled inside this
		// branch, when clockBmp was still live.
		if (clocktitleUrl.clockBmp != null && !clocktitleUrl.clockBmp.isRecycled()) {
			clocktitleUrl.clockBmp.recycle(); 
			clocktitleUrl.clockBmp = null;
			if (clocktitleUrl.noClockBmp != null) {
				clocktitleUrl.noClockBmp.recycle(); 
			}
			clocktitleUrl.noClockBmp = null;
		}
		// Both bitmaps must exist before drawTimetoZone_clock, which takes its size from
		// noClockBmp and draws into both.
		clocktitleUrl.clockBmp = Bitmap.createBitmap(clockUrl3.getWidth(), clockUrl3.getHeight(),
				Bitmap.Config.ARGB_8888);
		clocktitleUrl.noClockBmp = Bitmap.createBitmap(clockUrl3.getWidth(), clockUrl3.getHeight(),
				Bitmap.Config.ARGB_8888);


		/*
		 * 绘制机械时钟
		 * */

		drawTimetoZone_clock();

		Canvas previewCanvas = new Canvas(MyApp.screenUrl.previewBmp);

		if (null == MyApp.screenUrl.bmp3) {
			MyApp.screenUrl.bmp3 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		}

		Canvas desCanvas = new Canvas(MyApp.screenUrl.bmp3);

		Canvas canvas = new Canvas(clocktitleUrl.clockBmp);
		// The border goes onto clockBmp after the hands, so only the preview copy carries it.
		SuanSum.setBitmapBorder(canvas); 
		try {
			// A null paint draws with default source-over blending, so transparent pixels outside
			// the dial leave the screen bitmap's existing content visible.
			previewCanvas.drawBitmap(clocktitleUrl.clockBmp, clockUrl3.getZone_x(), clockUrl3.getZone_y(), null);
			desCanvas.drawBitmap(clocktitleUrl.noClockBmp, clockUrl3.getZone_x(), clockUrl3.getZone_y(), null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/* 
	 * 绘制机械时钟
	 * 
	 */
	private void drawTimetoZone_clock() {

		int bgColor = clockUrl3.getClockColor();
		int col = clockUrl3.getColor();
		// The three stored tick colors use the clock color when grayLevel exceeds 1 and the plain
		// color otherwise. The drawing below passes bgColor directly either way.
		if (MyApp.screenUrl.grayLevel > 1) {
			clockUrl3.setHourTick_c(bgColor);
			clockUrl3.setMinuteTick_c(bgColor);
			clockUrl3.setSecondTick_c(bgColor);
		} else {
			clockUrl3.setHourTick_c(col);
			clockUrl3.setMinuteTick_c(col);
			clockUrl3.setSecondTick_c(col);
		}

		Time t = new Time();
		t.setToNow(); // 取得系统时间。

		Calendar calendar = Calendar.getInstance();
		int mDay = calendar.get(Calendar.DAY_OF_WEEK);

		String[] weekStr = {"", "日", "一", "二", "三", "四", "五", "六"};

		Canvas canvas1 = new Canvas(clocktitleUrl.noClockBmp);
		Canvas canvas = new Canvas(clocktitleUrl.clockBmp);

		int mWidth = clocktitleUrl.noClockBmp.getWidth();
		int mHeight = clocktitleUrl.noClockBmp.getHeight();
		int r = 0;
		// r is half the smaller side, e.g. 64x48 gives r = 24.
		if (mWidth / 2 > mHeight / 2) {
			r = mHeight / 2;
		} else {
			r = mWidth / 2;
		}

		// Each second or minute is 6 degrees. Each hour is 30 degrees plus half a degree per
		// minute. The +90 offset works with drawClockTick's subtraction so that 0 points up: at
		// 3:30 the hour angle is 90+15+90 = 195.
		int second = (t.second * 6) + 90;
		int minute = (t.minute * 6) + 90;
		int hour = ((t.hour % 12) * 30) + (t.minute / 2) + 90;

		iniClockParam();

		// With r = 24, the lengths truncate to 21, 16 and 12 and the widths to 2, 3 and 4.
		int secondLength = (int) (r * 0.9);
		clockUrl3.setSecond_l(secondLength);
		int minuteLength = (int) (r * 0.7);
		clockUrl3.setMinute_l(minuteLength);
		int hourLength = (int) (r * 0.5);
		clockUrl3.setHour_l(hourLength);

		int secondeWidth = (int) (r * 0.1);
		clockUrl3.setSecond_w(secondeWidth);
		int minuteWidth = (int) (r * 0.15);
		clockUrl3.setMinute_w(minuteWidth);
		int hourWidth = (int) (r * 0.2);
		clockUrl3.setHour_w(hourWidth);

		int centerX = mWidth / 2;
		int centerY = mHeight / 2;

		//pan  
		drawClockPan(canvas1, 0, centerX, centerY, bgColor, r);
		drawClockPan(canvas, 0, centerX, centerY, bgColor, r);

		//tick
		drawClockTick(canvas, 0, centerX, centerY, bgColor, hourLength, hourWidth, hour);
		drawClockTick(canvas, 0, centerX, centerY, bgColor, minuteLength, minuteWidth, minute);
		drawClockTick(canvas, 0, centerX, centerY, bgColor, secondLength, secondeWidth, second);

	}

	/**
	 * 绘制刻度 长度 宽度
	 */

	public static void drawClockTick(Canvas canvas, int style, int centerX, int centerY, int color, int radius,
			int tickWidth, int angle) {
		// The stroke width is the hand thickness in pixels.
		Paint tickPaint = new Paint();
		tickPaint.setColor(color);
		tickPaint.setStrokeWidth(tickWidth);
		tickPaint.setStyle(Paint.Style.STROKE);
		Path tickPath = new Path();

		tickPath.moveTo(centerX, centerY);
		// The end point is the center minus radius times (cos, sin) of the angle in degrees. For
		// angle 90, cos is 0 and sin is 1, so the line runs straight up. For 180 it runs right, to
		// 3 o'clock.
		tickPath.lineTo((float) (centerX - radius * Math.cos(angle * Math.PI / 180)), (float) (centerY
				- radius * Math.sin(angle * Math.PI / 180)));

		canvas.drawPath(tickPath, tickPaint);

	}

	/**
	 *绘制表盘
	 */
	public static void drawClockPan(Canvas canvas, int style, int centerX, int centerY, int color, int radius) {
		Paint panPaint = new Paint();
		panPaint.setColor(color);
		// Integer division gives a radius below 20 a stroke width of 0, which Android draws as a
		// one-pixel hairline.
		panPaint.setStrokeWidth(radius / 20);
		panPaint.setStyle(Paint.Style.STROKE);//设置为空心
		canvas.drawCircle(centerX, centerY, radius, panPaint);

		// marks at 12, 3, 6 and 9 o'clock
		Path line1_0 = new Path();
		// The 12, 3, 6 and 9 marks run inward a fifth of the radius, e.g. 4 px for radius 24.
		line1_0.moveTo(centerX, centerY - radius);
		line1_0.lineTo(centerX, centerY - radius + radius / 5);

		Path line1_1 = new Path();
		line1_1.moveTo(centerX + radius, centerY);
		line1_1.lineTo(centerX + radius - radius / 5, centerY);

		Path line1_2 = new Path();
		line1_2.moveTo(centerX, centerY + radius);
		line1_2.lineTo(centerX, centerY + radius - radius / 5);

		Path line1_3 = new Path();
		line1_3.moveTo(centerX - radius, centerY);
		line1_3.lineTo(centerX - radius + radius / 5, centerY);

		// remaining hour marks
		Path rule_min_0 = new Path();
		// The other eight marks sit at every 30 degrees except multiples of 90 and run from the
		// rim to 0.9 radius. y is subtracted because canvas y grows downward. For 60 degrees the
		// mark starts at (cx + r/2, cy - 0.866r), which is the 1 o'clock position.
		rule_min_0.moveTo(
				(float) (radius * Math.cos(60 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * Math.sin(60 * Math.PI / 180)));
		rule_min_0.lineTo(
				(float) (radius * 0.9 * Math.cos(60 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * 0.9 * Math.sin(60 * Math.PI / 180)));

		Path rule_min_1 = new Path();
		rule_min_1.moveTo((float) (radius * Math.cos(30 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * Math.sin(30 * Math.PI / 180)));
		rule_min_1.lineTo((float) (radius * 0.9 * Math.cos(30 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * 0.9 * Math.sin(30 * Math.PI / 180)));

		Path rule_min_2 = new Path();
		rule_min_2.moveTo(
				(float) (radius * Math.cos(330 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * Math.sin(330 * Math.PI / 180)));
		rule_min_2.lineTo((float) (radius * 0.9 * Math.cos(330 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * 0.9 * Math.sin(330 * Math.PI / 180)));

		Path rule_min_3 = new Path();
		rule_min_3.moveTo(
				(float) (radius * Math.cos(300 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * Math.sin(300 * Math.PI / 180)));
		rule_min_3.lineTo((float) (radius * 0.9 * Math.cos(300 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * 0.9 * Math.sin(300 * Math.PI / 180)));

		Path rule_min_4 = new Path();
		rule_min_4.moveTo(
				(float) (radius * Math.cos(240 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * Math.sin(240 * Math.PI / 180)));
		rule_min_4.lineTo((float) (radius * 0.9 * Math.cos(240 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * 0.9 * Math.sin(240 * Math.PI / 180)));

		Path rule_min_5 = new Path();
		rule_min_5.moveTo(
				(float) (radius * Math.cos(210 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * Math.sin(210 * Math.PI / 180)));
		rule_min_5.lineTo((float) (radius * 0.9 * Math.cos(210 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * 0.9 * Math.sin(210 * Math.PI / 180)));

		Path rule_min_6 = new Path();
		rule_min_6.moveTo(
				(float) (radius * Math.cos(150 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * Math.sin(150 * Math.PI / 180)));
		rule_min_6.lineTo((float) (radius * 0.9 * Math.cos(150 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * 0.9 * Math.sin(150 * Math.PI / 180)));

		Path rule_min_7 = new Path();
		rule_min_7.moveTo(
				(float) (radius * Math.cos(120 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * Math.sin(120 * Math.PI / 180)));
		rule_min_7.lineTo((float) (radius * 0.9 * Math.cos(120 * Math.PI / 180)) + centerX,
				centerY - (float) (radius * 0.9 * Math.sin(120 * Math.PI / 180)));

		// The marks are drawn clockwise, from 1 o'clock round to 12.
		canvas.drawPath(rule_min_0, panPaint);
		canvas.drawPath(rule_min_1, panPaint);
		canvas.drawPath(line1_1, panPaint);
		canvas.drawPath(rule_min_2, panPaint);
		canvas.drawPath(rule_min_3, panPaint);
		canvas.drawPath(line1_2, panPaint);
		canvas.drawPath(rule_min_4, panPaint);
		canvas.drawPath(rule_min_5, panPaint);
		canvas.drawPath(line1_3, panPaint);
		canvas.drawPath(rule_min_6, panPaint);
		canvas.drawPath(rule_min_7, panPaint);
		canvas.drawPath(line1_0, panPaint);
	}

	/**
	 * Sets the year, month, day and week flags to 1 on every draw, overwriting any earlier value.
	 */
	private void iniClockParam() {
		clockUrl3.setYear_en(1);
		clockUrl3.setMonth_en(1);
		clockUrl3.setDay_en(1);
		clockUrl3.setWeek_en(1);
	}

}
