/*
 * Draws the tiled border for the zone described by mtimeUrl3 into the third-screen buffer.
 * drawRim_Yes, reached through refreshRimUI, recycles and replaces the tile kept in the shared
 * mTimetitleUrl.digitalBmp by decoding the image at the zone's rim resource path. It lays the tile
 * along the top edge and lines the right, bottom and left edges with copies turned 90, 180 and 270
 * degrees. The finished border is composited at the rim offset into the preview buffer and
 * MyApp.screenUrl.bmp3; both are screen-sized bitmaps made on first use, and existing content in
 * them is drawn over.
 */
package wlp.zz.wlp_led_app.data.time;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import wlp.zz.wlp_led_app.sql3.db3.TimeUrl3;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowTimeRimImage3 {
	private ImageView previewImage = null;
	private int index;
	private AssetManager mgr = null;
	private android.graphics.Typeface typeface = null;
	private TimeUrl3 mtimeUrl3;
	private TimetitleUrl mTimetitleUrl;

	public ShowTimeRimImage3(ImageView image, TimeUrl3 mtimeUrl3,
			TimetitleUrl mTimetitleUrl, AssetManager mgr, int i) {
		this.previewImage = image;
		this.mgr = mgr;
		this.index = i;
		this.mtimeUrl3 = mtimeUrl3;
		this.mTimetitleUrl = mTimetitleUrl;

	}

	public void refreshRimUI() {
		drawRim_Yes();
	}

	/**
	 * Puts a black zone-sized block into the preview buffer at its origin and recycles it; the
	 * screen-sized rectangle is clipped to that block. Skips everything when the ImageView is
	 * null.
	 */
	private void drawRim_NO() {
		if (previewImage == null)
			return;
		Bitmap bitmap = Bitmap.createBitmap(mtimeUrl3.getWidth().intValue(),
				mtimeUrl3.getHeight().intValue(),
				android.graphics.Bitmap.Config.ARGB_8888);
		android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, MyApp.screenUrl.screenWidth,
				MyApp.screenUrl.screenHeight, paint);

		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap
					.createBitmap(MyApp.screenUrl.screenWidth,
							MyApp.screenUrl.screenHeight,
							android.graphics.Bitmap.Config.ARGB_8888);
		}
		android.graphics.Canvas saveCanvas = new android.graphics.Canvas(
				MyApp.screenUrl.previewBmp);
		saveCanvas.drawBitmap(bitmap, 0, 0, null);

		bitmap.recycle();
	}

	public void drawRim_Yes() {
		Bitmap bamPart;
		// Transparent ARGB bitmap sized to the rim, so gaps between edges stay see-through when
		// composited.
		Bitmap bitmap = Bitmap.createBitmap(mtimeUrl3.getRim_width().intValue(),
				mtimeUrl3.getRim_height().intValue(),
				android.graphics.Bitmap.Config.ARGB_8888);
		android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
		// The earlier tile is freed and cleared first, so the holder only ever refers to the
		// freshly decoded tile afterwards.
		if (mTimetitleUrl.digitalBmp != null
				&& !mTimetitleUrl.digitalBmp.isRecycled()) {
			mTimetitleUrl.digitalBmp.recycle();
			mTimetitleUrl.digitalBmp = null;
		}
		InputStream rimStream = getClass()
				.getResourceAsStream(mtimeUrl3.getZoneRim_bmp_path());
		try {
			mTimetitleUrl.digitalBmp = BitmapFactory.decodeStream(rimStream);
		} finally {
			if (rimStream != null) {
				try {
					rimStream.close();
				} catch (IOException e) {
				}
			}
		}

		for (int i = 0; i < (mtimeUrl3.getRim_width().intValue()); i = i
				+ (mTimetitleUrl.digitalBmp.getWidth())) {
			canvas.drawBitmap(mTimetitleUrl.digitalBmp, i, 0.0f, null);
		}
		bamPart = adjustPhotoRotation(mTimetitleUrl.digitalBmp, 90);
		for (int i = 0; i < (mtimeUrl3.getRim_height().intValue()); i = i
				+ (bamPart.getHeight())) {
			canvas.drawBitmap(bamPart, (mtimeUrl3.getRim_width().intValue()
					- bamPart.getWidth()), i, null);
		}
		// Bottom edge: a half turn keeps a 16x4 tile at 16x4, so on a 40-pixel-high rim it sits at
		// y = 40 - 4 = 36.
		bamPart = adjustPhotoRotation(mTimetitleUrl.digitalBmp, 180);
		for (int i = 0; i < mtimeUrl3.getRim_width().intValue(); i = i
				+ bamPart.getWidth()) {
			canvas.drawBitmap(bamPart, i, mtimeUrl3.getRim_height().intValue()
					- bamPart.getHeight(), null);
		}
		bamPart = adjustPhotoRotation(mTimetitleUrl.digitalBmp, 270);
		// Left edge at x=0 steps down by the 270-degree tile's height and, being drawn last,
		// covers the left corners.
		for (int i = 0; i < mtimeUrl3.getRim_height().intValue(); i = i
				+ bamPart.getHeight()) {
			canvas.drawBitmap(bamPart, 0, i, null);
		}
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap
					.createBitmap(MyApp.screenUrl.screenWidth,
							MyApp.screenUrl.screenHeight,
							android.graphics.Bitmap.Config.ARGB_8888);
		}
		android.graphics.Canvas saveCanvas = new android.graphics.Canvas(
				MyApp.screenUrl.previewBmp);
		// Both the preview and the third-screen buffer receive the border at the same rim offset.
		saveCanvas.drawBitmap(bitmap, mtimeUrl3.getRim_zone_x().intValue(),
				mtimeUrl3.getRim_zone_y().intValue(), null);

		// 绘制时间到 第三屏
		if (MyApp.screenUrl.bmp3 == null) {
			MyApp.screenUrl.bmp3 = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					android.graphics.Bitmap.Config.ARGB_8888);
		}
		android.graphics.Canvas saveCanvas3 = new android.graphics.Canvas(
				MyApp.screenUrl.bmp3);
		saveCanvas3.drawBitmap(bitmap, mtimeUrl3.getRim_zone_x().intValue(),
				mtimeUrl3.getRim_zone_y().intValue(), null);

	}

	/**
	 * 旋转图片
	 */
	public static Bitmap adjustPhotoRotation(Bitmap bitmap,
			int orientationDegree) {
		// createBitmap with this centre-pivot matrix returns a new bitmap sized to the rotated
		// bounds, swapping width and height for quarter turns and smoothing pixels through
		// filtering.
		android.graphics.Matrix matrix = new android.graphics.Matrix();
		matrix.setRotate(orientationDegree,
				(float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);

		try {
			android.graphics.Bitmap canvasBitmap = android.graphics.Bitmap
					.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
							bitmap.getHeight(), matrix, true);
			return canvasBitmap;
		} catch (OutOfMemoryError e) {
		}
		// Only reached when allocating the rotated copy throws OutOfMemoryError.
		return null;
	}

}
