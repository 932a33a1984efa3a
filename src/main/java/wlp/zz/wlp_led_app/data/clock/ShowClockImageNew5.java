/*
 * Renders an analog clock face with hour, minute and second hands for a rectangular zone and
 * pastes it into shared screen-sized bitmaps held on MyApp.screenUrl. refreshClockUI is the entry
 * point: it sizes the hands, replaces the two zone bitmaps held on clocktitleUrl, calls
 * drawTimetoZone_clock to paint them, then copies both at the zone offset. clockBmp gets the dial
 * plus hands at the current system time and lands in previewBmp, while noClockBmp gets only the
 * dial and lands in bmp5. drawClockPan and drawClockTick are static helpers that draw on any
 * canvas from a center, color and size.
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

import wlp.zz.wlp_led_app.sql5.db5.ClockUrl5;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SuanSum;

public class ShowClockImageNew5 {

	private ImageView previewImage = null;

	private ClockUrl5 clockUrl;

	private ClocktitleUrl clocktitleUrl;

	private AssetManager mgr;

	/**
	 * Only keeps the given references; nothing is drawn until refreshClockUI is called.
	 */
	public ShowClockImageNew5(ImageView previewImage2, ClockUrl5 clockUrl2,
			ClocktitleUrl clocktitleUrl2, AssetManager mgr) {
		previewImage = previewImage2;
		clockUrl = clockUrl2;
		clocktitleUrl = clocktitleUrl2;
		this.mgr = mgr;

	}

	public void refreshClockUI() {

		int c_width = clockUrl.getWidth();
		int c_height = clockUrl.getHeight();

		// Lengths come from the shorter zone side minus a small margin, e.g. a 64x32 zone gives
		// hour 28, minute 29, second 30.
		int hour_l = c_width < c_height ? c_width - 4 : c_height - 4;
		int minute_l = c_width < c_height ? c_width - 3 : c_height - 3;
		int second_l = c_width < c_height ? c_width - 2 : c_height - 2;

		clockUrl.setHour_l(hour_l);
		clockUrl.setMinute_l(minute_l);
		clockUrl.setSecond_l(second_l);

		// The screen-sized preview bitmap is created once and then reused, so each refresh paints
		// over what earlier calls left in it.
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}

		// Old zone bitmaps are released before new ones are made; noClockBmp is only freed here
		// when clockBmp is still live.
		if (clocktitleUrl.clockBmp != null && !clocktitleUrl.clockBmp.isRecycled()) {
			clocktitleUrl.clockBmp.recycle();
			clocktitleUrl.clockBmp = null;
			if (clocktitleUrl.noClockBmp != null) {
				clocktitleUrl.noClockBmp.recycle();
			}
			clocktitleUrl.noClockBmp = null;
		}

		// Both zone bitmaps start fresh and transparent on every call, so hands from the previous
		// time do not linger.
		clocktitleUrl.clockBmp = Bitmap.createBitmap(clockUrl.getWidth(),
				clockUrl.getHeight(), Bitmap.Config.ARGB_8888);
		clocktitleUrl.noClockBmp = Bitmap.createBitmap(clockUrl.getWidth(),
				clockUrl.getHeight(), Bitmap.Config.ARGB_8888);

		// Must run after both zone bitmaps exist, because it opens canvases on them and reads
		// their sizes.
		drawTimetoZone_clock();

		Canvas previewCanvas = new Canvas(MyApp.screenUrl.previewBmp);
		if (MyApp.screenUrl.bmp5 == null) {
			MyApp.screenUrl.bmp5 = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}
		Canvas bitmapCanvas5 = new Canvas(MyApp.screenUrl.bmp5);

		Canvas bitmapCanvas = new Canvas(clocktitleUrl.clockBmp);

		// The border is added after the hands and only to clockBmp, so it shows in the preview
		// copy but not in the noClockBmp copy pasted into bmp5.
		SuanSum.setBitmapBorder(bitmapCanvas);

		// paste the clock bitmaps at the zone position
		try {
			// Any exception from pasting is printed and swallowed, so refreshClockUI returns
			// normally even if a copy fails.
			previewCanvas.drawBitmap(clocktitleUrl.clockBmp
					, clockUrl.getZone_x(), clockUrl.getZone_y(), null);
			bitmapCanvas5.drawBitmap(clocktitleUrl.noClockBmp
					, clockUrl.getZone_x(), clockUrl.getZone_y(), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void drawTimetoZone_clock() {
		int color_i = clockUrl.getClockColor();
		int color_noclock = clockUrl.getColor();

		// Picks which color is stored as the tick color on clockUrl; the dial and hands below are
		// painted with color_i in either case.
		if (MyApp.screenUrl.grayLevel > 1) {

			clockUrl.setHourTick_c(color_i);
			clockUrl.setMinuteTick_c(color_i);
			clockUrl.setSecondTick_c(color_i);
		} else {
			clockUrl.setHourTick_c(color_noclock);
			clockUrl.setMinuteTick_c(color_noclock);
			clockUrl.setSecondTick_c(color_noclock);
		}

		Time t = new Time();
		t.setToNow();
		Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		String[] chinesenum2 = { "", "日", "一", "二", "三", "四", "五", "六" };

		Canvas smallCanvas_noclock = new Canvas(clocktitleUrl.noClockBmp);
		Canvas smallCanvas_clock = new Canvas(clocktitleUrl.clockBmp);
		int itc = clocktitleUrl.noClockBmp.getWidth();
		int ith = clocktitleUrl.noClockBmp.getHeight();

		// r is half the shorter side so the dial fits inside the zone, e.g. 64x32 gives r = 16.
		int r = clocktitleUrl.noClockBmp.getWidth() / 2;

		int rh = clocktitleUrl.noClockBmp.getHeight() / 2;
		r = r > rh ? rh : r;

		// hand angles in degrees, 90 added because drawClockTick measures from the left
		int sec_angle = 90 + 6 * t.second;
		// Example at 3:30:15: second 90+90 = 180 (pointing right), minute 90+180 = 270 (pointing
		// down), hour 90+90+15 = 195, just below right; minute/2 is integer division, so the hour
		// hand moves in whole degrees.
		int min_angle = 90 + 6 * t.minute;
		int hour_angle = 90 + 30 * (t.hour % 12) + t.minute / 2;
		iniClockParam();

		// Lengths and widths scale with r and are truncated; r = 16 gives lengths 14, 11, 8 and
		// widths 1, 2, 3.
		clockUrl.setSecond_l((int) (0.9 * r));
		clockUrl.setMinute_l((int) (0.7 * r));
		clockUrl.setHour_l((int) (0.5 * r));

		clockUrl.setSecond_w((int) (0.1 * r));
		clockUrl.setMinute_w((int) (0.15 * r));
		clockUrl.setHour_w((int) (0.2 * r));

		// The dial goes on both bitmaps, but the hands below go only on clockBmp.
		drawClockPan(smallCanvas_noclock, 0, itc / 2, ith / 2,
				color_i, r);
		drawClockPan(smallCanvas_clock, 0, itc / 2, ith / 2,
				color_i, r);

		// Hour, then minute, then second, so the thinnest hand ends up drawn on top.
		drawClockTick(smallCanvas_clock, 0, itc / 2, ith / 2,
				color_i, (int) (0.5 * r), (int) (0.2 * r),
				hour_angle);
		drawClockTick(smallCanvas_clock, 0, itc / 2, ith / 2,
				color_i, (int) (0.7 * r), (int) (0.15 * r),
				min_angle);
		drawClockTick(smallCanvas_clock, 0, itc / 2, ith / 2,
				color_i, (int) (0.9 * r), (int) (0.1 * r),
				sec_angle);

	}

	/**
	 * Draws one straight line from the center outward; the end is center minus (cos, sin) times
	 * the length, so angle 90 points up and 180 points right, turning clockwise on screen as the
	 * angle grows.
	 */
	public static void drawClockTick(Canvas canvas_clocktitle, int clocktype,
			int mCenterX, int mCenterY, int color_i, int l_i, int l_w, int angle) {
		Paint paint_tooth = new Paint();
		paint_tooth.setColor(color_i);
		paint_tooth.setStrokeWidth(l_w);
		paint_tooth.setStyle(Paint.Style.STROKE);

		android.graphics.Path path_tooth = new android.graphics.Path();

		path_tooth.moveTo(mCenterX, mCenterY);
		path_tooth.lineTo(
				(float) (mCenterX - l_i
						* Math.cos(Math.PI * angle / 180.0d)),
				(float) (mCenterY - l_i
						* Math.sin(Math.PI * angle / 180.0d)));
		canvas_clocktitle.drawPath(path_tooth, paint_tooth);
	}

	/**
	 * Draws the dial outline as a circle of radius mCircleR plus twelve hour marks, all in one
	 * stroke paint.
	 */
	public static void drawClockPan(Canvas canvasClock, int type_clock_noclock,
			int mCenterX, int mCenterY, int mTodayColor, int mCircleR) {

		Paint paint = new Paint();
		paint.setColor(mTodayColor);
		// Integer division, so any radius below 20 yields stroke width 0, which Android draws as a
		// one-pixel hairline.
		paint.setStrokeWidth(mCircleR / 20);
		paint.setStyle(Paint.Style.STROKE);

		canvasClock.drawCircle(mCenterX, mCenterY, mCircleR, paint);

		android.graphics.Path pathx = new android.graphics.Path();
		// The four marks at top, right, bottom and left run inward from the rim by r/5.
		pathx.moveTo(mCenterX, mCenterY - mCircleR);
		pathx.lineTo(mCenterX, mCenterY - mCircleR + mCircleR / 5);

		android.graphics.Path pathy = new android.graphics.Path();
		pathy.moveTo(mCenterX + mCircleR, mCenterY);
		pathy.lineTo(mCenterX + mCircleR - mCircleR / 5, mCenterY);

		android.graphics.Path pathZ = new android.graphics.Path();
		pathZ.moveTo(mCenterX, mCenterY + mCircleR);
		pathZ.lineTo(mCenterX, mCenterY + mCircleR - mCircleR / 5);

		android.graphics.Path pathX = new android.graphics.Path();
		pathX.moveTo(mCenterX - mCircleR, mCenterY);
		pathX.lineTo(mCenterX - mCircleR + mCircleR / 5, mCenterY);

		android.graphics.Path pathX1 = new android.graphics.Path();
		// The other eight marks, at each remaining multiple of 30 degrees, run from the rim to
		// 0.9r, half as long as the four main ones; angles are counted counterclockwise from the
		// right with y flipped, so 60 degrees lands at the one o'clock position.
		pathX1.moveTo((float) (mCircleR
				* Math.cos(Math.PI * 60 / 180.0d)) + mCenterX, mCenterY - (float) (mCircleR
				* Math.sin(Math.PI * 60 / 180.0d)));
		pathX1.lineTo(
				(float) (mCircleR
						* 0.9
						* Math.cos(Math.PI * 60 / 180.0d)) + mCenterX,
				mCenterY - (float) (mCircleR
						* 0.9
						* Math.sin(Math.PI * 60 / 180.0d)));

		android.graphics.Path pathX2 = new android.graphics.Path();
		pathX2.moveTo((float) (mCircleR
				* Math.cos(Math.PI * 30 / 180.0d)) + mCenterX, mCenterY - (float) (mCircleR
				* Math.sin(Math.PI * 30 / 180.0d)));
		pathX2.lineTo(
				(float) (mCircleR
						* 0.9
						* Math.cos(Math.PI * 30 / 180.0d)) + mCenterX,
				mCenterY - (float) (mCircleR
						* 0.9
						* Math.sin(Math.PI * 30 / 180.0d)));

		android.graphics.Path pathX4 = new android.graphics.Path();
		pathX4.moveTo((float) (mCircleR
				* Math.cos(Math.PI * 330 / 180.0d)) + mCenterX, mCenterY - (float) (mCircleR
				* Math.sin(Math.PI * 330 / 180.0d)));
		pathX4.lineTo(
				(float) (mCircleR
						* 0.9
						* Math.cos(Math.PI * 330 / 180.0d)) + mCenterX,
				mCenterY - (float) (mCircleR
						* 0.9
						* Math.sin(Math.PI * 330 / 180.0d)));

		android.graphics.Path pathX5 = new android.graphics.Path();
		pathX5.moveTo(
				(float) (mCircleR
						* Math.cos(Math.PI * 300 / 180.0d)) + mCenterX,
						mCenterY - (float) (mCircleR
						* Math.sin(Math.PI * 300 / 180.0d)));
		pathX5.lineTo(
				(float) (mCircleR
						* 0.9
						* Math.cos(Math.PI * 300 / 180.0d)) + mCenterX,
				mCenterY - (float) (mCircleR
						* 0.9
						* Math.sin(Math.PI * 300 / 180.0d)));

		android.graphics.Path pathX6 = new android.graphics.Path();
		pathX6.moveTo((float) (mCircleR
				* Math.cos(Math.PI * 240 / 180.0d)) + mCenterX, mCenterY - (float) (mCircleR
				* Math.sin(Math.PI * 240 / 180.0d)));
		pathX6.lineTo(
				(float) (mCircleR
						* 0.9
						* Math.cos(Math.PI * 240 / 180.0d)) + mCenterX,
				mCenterY - (float) (mCircleR
						* 0.9
						* Math.sin(Math.PI * 240 / 180.0d)));

		android.graphics.Path pathX7 = new android.graphics.Path();
		pathX7.moveTo((float) (mCircleR
				* Math.cos(Math.PI * 210 / 180.0d)) + mCenterX, mCenterY - (float) (mCircleR
				* Math.sin(Math.PI * 210 / 180.0d)));
		pathX7.lineTo(
				(float) (mCircleR
						* 0.9
						* Math.cos(Math.PI * 210 / 180.0d)) + mCenterX,
				mCenterY - (float) (mCircleR
						* 0.9
						* Math.sin(Math.PI * 210 / 180.0d)));

		android.graphics.Path pathX9 = new android.graphics.Path();
		pathX9.moveTo((float) (mCircleR
				* Math.cos(Math.PI * 150 / 180.0d)) + mCenterX, mCenterY - (float) (mCircleR
				* Math.sin(Math.PI * 150 / 180.0d)));
		pathX9.lineTo(
				(float) (mCircleR
						* 0.9
						* Math.cos(Math.PI * 150 / 180.0d)) + mCenterX,
				mCenterY - (float) (mCircleR
						* 0.9
						* Math.sin(Math.PI * 150 / 180.0d)));

		android.graphics.Path pathX10 = new android.graphics.Path();
		pathX10.moveTo((float) (mCircleR
				* Math.cos(Math.PI * 120 / 180.0d)) + mCenterX, mCenterY - (float) (mCircleR
				* Math.sin(Math.PI * 120 / 180.0d)));
		pathX10.lineTo(
				(float) (mCircleR
						* 0.9
						* Math.cos(Math.PI * 120 / 180.0d)) + mCenterX,
				mCenterY - (float) (mCircleR
						* 0.9
						* Math.sin(Math.PI * 120 / 180.0d)));

		// All marks share one paint and do not overlap, so the order of these calls does not
		// change the result.
		canvasClock.drawPath(pathX1, paint);
		canvasClock.drawPath(pathX2, paint);
		canvasClock.drawPath(pathy, paint);
		canvasClock.drawPath(pathX4, paint);
		canvasClock.drawPath(pathX5, paint);
		canvasClock.drawPath(pathZ, paint);
		canvasClock.drawPath(pathX6, paint);
		canvasClock.drawPath(pathX7, paint);
		canvasClock.drawPath(pathX, paint);
		canvasClock.drawPath(pathX9, paint);
		canvasClock.drawPath(pathX10, paint);
		canvasClock.drawPath(pathx, paint);
	}

	/**
	 * Sets the year, month, day and week values on clockUrl to 1 on every redraw.
	 */
	private void iniClockParam() {
		clockUrl.setYear_en(1);
		clockUrl.setMonth_en(1);
		clockUrl.setDay_en(1);
		clockUrl.setWeek_en(1);
	}

}
