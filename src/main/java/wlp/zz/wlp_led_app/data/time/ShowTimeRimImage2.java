/*
 * Draws the tiled border for the zone described by mtimeUrl2, in the same way as the first-screen
 * variant but targeting the second-screen buffer. drawRim_Yes, called through refreshRimUI,
 * recycles the tile previously held in the shared mTimetitleUrl.digitalBmp and decodes a fresh one
 * from the zone's rim resource path. It tiles that image along the top edge and lines the right,
 * bottom and left edges with copies turned 90, 180 and 270 degrees. The border is then composited
 * at the rim offset into MyApp.screenUrl.previewBmp and MyApp.screenUrl.bmp2, each created at
 * screen size when missing.
 */
package wlp.zz.wlp_led_app.data.time;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import wlp.zz.wlp_led_app.sql2.db2.TimeUrl2;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowTimeRimImage2 {
	private ImageView previewImage = null;
	private int index;
	private AssetManager mgr = null;
	private android.graphics.Typeface typeface = null;
	private TimeUrl2 mtimeUrl2;
	private TimetitleUrl mTimetitleUrl;

	public ShowTimeRimImage2(ImageView image, TimeUrl2 mtimeUrl2,
			TimetitleUrl mTimetitleUrl, AssetManager mgr, int i) {
		this.previewImage = image;
		this.mgr = mgr;
		this.index = i;
		this.mtimeUrl2 = mtimeUrl2;
		this.mTimetitleUrl = mTimetitleUrl;

	}

	public void refreshRimUI() {
		drawRim_Yes();
	}

	/**
	 * Paints a black zone-sized block into the preview buffer at 0,0 and recycles the temporary
	 * bitmap. Returns without drawing if no ImageView was passed to the constructor.
	 */
	private void drawRim_NO() {
		if (previewImage == null)
			return;
		Bitmap bitmap = Bitmap.createBitmap(mtimeUrl2.getWidth().intValue(),
				mtimeUrl2.getHeight().intValue(),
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
		// The canvas covers only the rim rectangle; positions inside it are relative to the rim,
		// and the zone offset is applied when compositing.
		Bitmap bitmap = Bitmap.createBitmap(mtimeUrl2.getRim_width().intValue(),
				mtimeUrl2.getRim_height().intValue(),
				android.graphics.Bitmap.Config.ARGB_8888);
		android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
		// Recycles the tile left by the previous call before replacing it, so the tile memory is
		// not held twice.
		if (mTimetitleUrl.digitalBmp != null
				&& !mTimetitleUrl.digitalBmp.isRecycled()) {
			mTimetitleUrl.digitalBmp.recycle();
			mTimetitleUrl.digitalBmp = null;
		}
		java.io.InputStream rimIn = getClass()
				.getResourceAsStream(mtimeUrl2.getZoneRim_bmp_path());
		try {
			mTimetitleUrl.digitalBmp = BitmapFactory.decodeStream(rimIn);
		} finally {
			if (rimIn != null) {
				try {
					rimIn.close();
				} catch (java.io.IOException e) {
				}
			}
		}

		// Top edge: copies step by the tile width. A 20-pixel tile on a 60-pixel rim lands at x =
		// 0, 20 and 40, filling the edge exactly.
		for (int i = 0; i < (mtimeUrl2.getRim_width().intValue()); i = i
				+ (mTimetitleUrl.digitalBmp.getWidth())) {
			canvas.drawBitmap(mTimetitleUrl.digitalBmp, i, 0.0f, null);
		}
		bamPart = adjustPhotoRotation(mTimetitleUrl.digitalBmp, 90);
		for (int i = 0; i < (mtimeUrl2.getRim_height().intValue()); i = i
				+ (bamPart.getHeight())) {
			// Right-edge x is the rim width minus the rotated tile's width, e.g. 60 - 4 = 56 for a
			// 20x4 tile turned to 4x20.
			canvas.drawBitmap(bamPart, (mtimeUrl2.getRim_width().intValue()
					- bamPart.getWidth()), i, null);
		}
		bamPart = adjustPhotoRotation(mTimetitleUrl.digitalBmp, 180);
		for (int i = 0; i < mtimeUrl2.getRim_width().intValue(); i = i
				+ bamPart.getWidth()) {
			// Bottom row is placed at the rim height minus the tile height, keeping the flipped
			// tile flush with the lower edge.
			canvas.drawBitmap(bamPart, i, mtimeUrl2.getRim_height().intValue()
					- bamPart.getHeight(), null);
		}
		bamPart = adjustPhotoRotation(mTimetitleUrl.digitalBmp, 270);
		for (int i = 0; i < mtimeUrl2.getRim_height().intValue(); i = i
				+ bamPart.getHeight()) {
			// The left edge is drawn last, so it overwrites the corner pixels already painted by
			// the top and bottom edges.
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
		// The preview and the second-screen buffer get the same border at the same rim offset.
		saveCanvas.drawBitmap(bitmap, mtimeUrl2.getRim_zone_x().intValue(),
				mtimeUrl2.getRim_zone_y().intValue(), null);

		// 绘制时间到 第二屏
		if (MyApp.screenUrl.bmp2 == null) {
			MyApp.screenUrl.bmp2 = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					android.graphics.Bitmap.Config.ARGB_8888);
		}
		android.graphics.Canvas saveCanvas2 = new android.graphics.Canvas(
				MyApp.screenUrl.bmp2);
		saveCanvas2.drawBitmap(bitmap, mtimeUrl2.getRim_zone_x().intValue(),
				mtimeUrl2.getRim_zone_y().intValue(), null);

	}

	/**
	 * 旋转图片
	 */
	public static Bitmap adjustPhotoRotation(Bitmap bitmap,
			int orientationDegree) {
		// Pivoting on the centre lets createBitmap compute rotated bounds, so the result's width
		// and height swap for 90 and 270 degrees. Filtering is enabled for the resampled pixels.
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
		// Null signals that allocating the rotated bitmap threw OutOfMemoryError.
		return null;
	}

}
