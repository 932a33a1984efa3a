/*
 * Draws a tiled border for the zone described by mTimeUrl. refreshRimUI runs drawRim_Yes, which
 * loads the tile image named by the zone's rim path into the shared mTimetitleUrl.digitalBmp,
 * recycling any tile stored there before. The tile is repeated along the top edge, and copies
 * turned by 90, 180 and 270 degrees line the right, bottom and left edges. The result is
 * composited at the rim offset into the preview buffer and into the first-screen buffer
 * MyApp.screenUrl.bmp. Both buffers are screen-sized bitmaps created the first time they are
 * missing.
 */
package wlp.zz.wlp_led_app.data.time;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import wlp.zz.wlp_led_app.sql.db.TimeUrl;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowTimeRimImage {
	private ImageView previewImage = null;
	private int index;
	private AssetManager mgr = null;
	private android.graphics.Typeface typeface = null;
	private TimeUrl mTimeUrl;
	private TimetitleUrl mTimetitleUrl;

	public ShowTimeRimImage(ImageView image, TimeUrl mTimeUrl,
			TimetitleUrl mTimetitleUrl, AssetManager mgr, int i) {
		this.previewImage = image;
		this.mgr = mgr;
		this.index = i;
		this.mTimeUrl = mTimeUrl;
		this.mTimetitleUrl = mTimetitleUrl;

	}

	public void refreshRimUI() {
		drawRim_Yes();
	}

	/**
	 * Copies a zone-sized black block to the preview buffer's origin and recycles it right away;
	 * the screen-sized fill rectangle is clipped to the zone bitmap. Returns early when the
	 * ImageView is null.
	 */
	private void drawRim_NO() {
		if (previewImage == null)
			return;
		Bitmap bitmap = Bitmap.createBitmap(mTimeUrl.getWidth().intValue(),
				mTimeUrl.getHeight().intValue(),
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
		// The border starts fully transparent, so after compositing only the tile pixels cover
		// what is already in the screen buffers.
		Bitmap bitmap = Bitmap.createBitmap(mTimeUrl.getRim_width().intValue(),
				mTimeUrl.getRim_height().intValue(),
				android.graphics.Bitmap.Config.ARGB_8888);
		android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
		// The tile stored by an earlier call is recycled and cleared before the new decode
		// replaces it.
		if (mTimetitleUrl.digitalBmp != null
				&& !mTimetitleUrl.digitalBmp.isRecycled()) {
			mTimetitleUrl.digitalBmp.recycle();
			mTimetitleUrl.digitalBmp = null;
		}
		java.io.InputStream rimIn = getClass()
				.getResourceAsStream(mTimeUrl.getZoneRim_bmp_path());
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

		for (int i = 0; i < (mTimeUrl.getRim_width().intValue()); i = i
				+ (mTimetitleUrl.digitalBmp.getWidth())) {
			canvas.drawBitmap(mTimetitleUrl.digitalBmp, i, 0.0f, null);
		}
		// Right edge: the tile turned 90 degrees is taller than wide. For example, 16x4 becomes
		// 4x16, so on a 50-pixel rim it is drawn at y = 0, 16, 32 and 48, and the last copy is
		// clipped.
		bamPart = adjustPhotoRotation(mTimetitleUrl.digitalBmp, 90);
		for (int i = 0; i < (mTimeUrl.getRim_height().intValue()); i = i
				+ (bamPart.getHeight())) {
			canvas.drawBitmap(
					bamPart,
					(mTimeUrl.getRim_width().intValue() - bamPart.getWidth()),
					i, null);
		}
		// The tile turned 180 degrees keeps its size and is placed so its bottom row meets the
		// rim's bottom row.
		bamPart = adjustPhotoRotation(mTimetitleUrl.digitalBmp, 180);
		for (int i = 0; i < mTimeUrl.getRim_width().intValue(); i = i
				+ bamPart.getWidth()) {
			canvas.drawBitmap(bamPart, i, mTimeUrl.getRim_height().intValue()
					- bamPart.getHeight(), null);
		}
		// Left edge at x=0 uses the 270-degree tile; it is painted last, so it covers both left
		// corners.
		bamPart = adjustPhotoRotation(mTimetitleUrl.digitalBmp, 270);
		for (int i = 0; i < mTimeUrl.getRim_height().intValue(); i = i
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
		// Preview and first-screen buffer receive the same border at the same rim offset, so the
		// two stay in step for this zone.
		saveCanvas.drawBitmap(bitmap, mTimeUrl.getRim_zone_x().intValue(),
				mTimeUrl.getRim_zone_y().intValue(), null);

		// 绘制时间到 第一屏
		if (MyApp.screenUrl.bmp == null) {
			MyApp.screenUrl.bmp = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					android.graphics.Bitmap.Config.ARGB_8888);
		}
		android.graphics.Canvas saveCanvas1 = new android.graphics.Canvas(
				MyApp.screenUrl.bmp);
		saveCanvas1.drawBitmap(bitmap, mTimeUrl.getRim_zone_x().intValue(),
				mTimeUrl.getRim_zone_y().intValue(), null);

	}

	/**
	 * 旋转图片
	 */
	public static Bitmap adjustPhotoRotation(Bitmap bitmap,
			int orientationDegree) {
		// Rotation about the centre makes createBitmap size the result to the rotated bounds.
		// Quarter turns swap width and height, while a half turn keeps them.
		android.graphics.Matrix matrix = new android.graphics.Matrix();
		matrix.setRotate(orientationDegree,
				(float) bitmap.getWidth() / 2,
				(float) bitmap.getHeight() / 2);

		try {
			android.graphics.Bitmap canvasBitmap = android.graphics.Bitmap
					.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
							bitmap.getHeight(), matrix, true);
			return canvasBitmap;
		} catch (OutOfMemoryError e) {
		}
		// Returned only after an OutOfMemoryError during allocation.
		return null;
	}

}
