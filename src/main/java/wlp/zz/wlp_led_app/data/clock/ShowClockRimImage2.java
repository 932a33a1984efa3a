/*
 * Builds a rectangular clock frame by tiling one small edge image around the border of an
 * off-screen bitmap, then stamps it onto shared screen-sized bitmaps in MyApp.screenUrl.
 * refreshRimUI runs drawRim_Yes, which decodes the tile into the shared ClocktitleUrl.clockBmp and
 * gets right, bottom and left variants from adjustPhotoRotation. It then draws the finished frame
 * at the rim zone offset into both previewBmp and bmp2.
 */
package wlp.zz.wlp_led_app.data.clock;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import wlp.zz.wlp_led_app.sql2.db2.ClockUrl2;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

// 时钟边框绘制
public class ShowClockRimImage2 {

	private ImageView previewImage = null;



	private Typeface typeface = null;

	private ClockUrl2 mclockUrl2;// 表数据
	private int index;
	private AssetManager mgr;
	private ClocktitleUrl mClocktitleUrl;

	public ShowClockRimImage2(ImageView previewImage, ClockUrl2 mclockUrl2, ClocktitleUrl mClocktitleUrl,
			AssetManager mgr, int index) {
		this.previewImage = previewImage;
		this.mgr = mgr;
		this.index = index;
		this.mclockUrl2 = mclockUrl2;
		this.mClocktitleUrl = mClocktitleUrl;
	}

	public void refreshRimUI() {
		drawRim_Yes();
	}



	private void drawRim_NO() {
		if (previewImage == null) {
			return;
		}

		// Fills a width-by-height bitmap black and copies it to the top-left of previewBmp; the
		// screen-sized rectangle is clipped to the bitmap's own bounds.
		Bitmap creatBmp = Bitmap.createBitmap(
				mclockUrl2.getWidth().intValue(), mclockUrl2.getHeight().intValue(), Config.ARGB_8888);
		Canvas creatCanvas = new Canvas(creatBmp);

		Paint paint = new Paint();// 黑色填充画笔
		paint.setColor(Color.BLACK);
		paint.setStyle(Style.FILL);

		creatCanvas.drawRect(0, 0, MyApp.screenUrl.screenWidth,
				MyApp.screenUrl.screenHeight, paint);
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
		canvas.drawBitmap(creatBmp, 0, 0, null);
		creatBmp.recycle();
	}

	public void drawRim_Yes() {// 边框显示
		Bitmap bmp = Bitmap
				.createBitmap(mclockUrl2.getRim_width().intValue(),
						mclockUrl2.getRim_height().intValue(), Config.ARGB_8888);
		Canvas creatCanvas = new Canvas(bmp);

		int width = 0, heigth = 0;

		// 绘制图片
		if (null != mClocktitleUrl.clockBmp
				&& !mClocktitleUrl.clockBmp.isRecycled()) {
			// A tile left by an earlier call is recycled first, so repeated refreshes do not keep
			// its pixel buffer alive.
			mClocktitleUrl.clockBmp.recycle();
			 mClocktitleUrl.clockBmp = null;
		}

		// Class.getResourceAsStream reads a classpath resource, not an asset through mgr; the
		// finally block closes the stream even if decoding throws.
		InputStream rimStream = getClass().getResourceAsStream(
				mclockUrl2.getZoneRim_bmp_path());
		try {
			mClocktitleUrl.clockBmp = BitmapFactory.decodeStream(rimStream);
		} finally {
			if (rimStream != null) {
				try {
					rimStream.close();
				} catch (IOException e) {
				}
			}
		}
		// 绘制上边
		while (width < mclockUrl2.getRim_width().intValue())// 大图己宽度绘制 小图
		{
			// Top edge at y=0, stepping by tile width: rim width 70 with a 16-wide tile draws at
			// x=0,16,32,48,64, and the last one is clipped at the bitmap edge.
			creatCanvas.drawBitmap( mClocktitleUrl.clockBmp, width, 0, null);
			width += mClocktitleUrl.clockBmp.getWidth();
		}
		// 绘制右边
		Bitmap bitmap_yb = adjustPhotoRotation(mClocktitleUrl.clockBmp, 90);
		// The 90-degree copy has width and height swapped, so a 16x4 tile becomes 4x16, placed at
		// x = rim width - 4 and stepped down by 16.
		while (heigth < mclockUrl2.getRim_height().intValue())// 大图己高度绘制 小图
		{
			creatCanvas
					.drawBitmap(
							bitmap_yb,
							mclockUrl2.getRim_width().intValue()
									- bitmap_yb.getWidth(), heigth, null);
			heigth += bitmap_yb.getHeight();
		}
		// 绘制下边
		Bitmap bitmap_xb = adjustPhotoRotation( mClocktitleUrl.clockBmp, 180);
		// The 180-degree copy keeps the tile size and is anchored so its last row lands on the
		// composite's last row.
		width = 0;
		while (width < mclockUrl2.getRim_width().intValue())// 大图己宽度绘制 小图
		{
			creatCanvas.drawBitmap(bitmap_xb, width, mclockUrl2
					.getRim_height().intValue() - bitmap_xb.getHeight(),
					null);
			width += bitmap_xb.getWidth();
		}

		// 绘制左边
		Bitmap bitmap_zb = adjustPhotoRotation(mClocktitleUrl.clockBmp, 270);
		// The left edge is drawn last, so its tiles cover the top-left and bottom-left corners
		// laid down by the top and bottom edges.
		heigth = 0;
		while (heigth < mclockUrl2.getRim_height().intValue())// 大图己高度绘制 小图
		{
			creatCanvas.drawBitmap(bitmap_zb, 0, heigth, null);
			heigth += bitmap_zb.getHeight();
		}

		// 合成大图加载到控件上绘制

		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Config.ARGB_8888);
		}
		// A null paint draws source-over, so transparent pixels in the frame leave the existing
		// preview content showing.
		Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
		canvas.drawBitmap(bmp, mclockUrl2.getRim_zone_x().intValue(),
				mclockUrl2.getRim_zone_y().intValue(), null);


		if (MyApp.screenUrl.bmp2 == null) {
			MyApp.screenUrl.bmp2 = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Config.ARGB_8888);
		}
		// The same frame also goes into bmp2, a separate screen-sized layer created lazily like
		// previewBmp.
		Canvas canvas1 = new Canvas( MyApp.screenUrl.bmp2);
		canvas1.drawBitmap(bmp, mclockUrl2.getRim_zone_x().intValue(),
				mclockUrl2.getRim_zone_y().intValue(), null);

	}

	public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

		// Rotation is about the tile's centre and the result is sized to the rotated bounds; an
		// OutOfMemoryError is swallowed and null is returned.
		Matrix m = new Matrix();
		m.setRotate(orientationDegree, (float) bm.getWidth() / 2,
				(float) bm.getHeight() / 2);
		try {
			return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
					bm.getHeight(), m, true);

		} catch (OutOfMemoryError ex) {
		}
		return null;

	}
}
