/*
 * Builds a rectangular border image for a subtitle zone from one small tile bitmap loaded as a
 * classpath resource, repeating the tile along all four edges and turning it for the right, bottom
 * and left sides. refreshRimUI calls drawRim_Yes, which decodes the tile into the shared
 * subtitleUrl.bamPart and recycles whatever tile was held there before. It then paints the
 * finished border at the zone's rim offset into two shared screen-sized buffers:
 * MyApp.screenUrl.previewBmp and the seventh-screen buffer bmp7. Each buffer is created on first
 * use and later draws paint over its existing content.
 */
package wlp.zz.wlp_led_app.data.subtitle;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import wlp.zz.wlp_led_app.sql7.db7.SubUrl7;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowSubRimImage7 {
	private ImageView previewImage = null;
	private int index;
	private AssetManager mgr = null;
	private android.graphics.Typeface typeface = null;
	private SubUrl7 subUrl;
	private SubtitleUrl subtitleUrl;
	public ShowSubRimImage7(ImageView image,SubUrl7 subUrl,SubtitleUrl subtitleUrl,AssetManager mgr ,int i) {
		previewImage = image;
		this.mgr = mgr;
		this.index = i;
		this.subUrl=subUrl;
		this.subtitleUrl=subtitleUrl;
	}
	
	public void refreshRimUI(){
		drawRim_Yes();
	}
	/**
	 * Builds a zone-sized bitmap filled with black and copies it to the preview buffer's origin,
	 * then recycles it. The fill rectangle uses the screen size, but the canvas clips it to the
	 * zone. Returns without drawing when no ImageView was supplied.
	 */
	private void drawRim_NO(){
		if (previewImage == null)
			return;
		Bitmap bmp = Bitmap.createBitmap(subUrl.getWidth(),
				subUrl.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
		android.graphics.Canvas canvas = new android.graphics.Canvas(
				bmp);
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, MyApp.screenUrl.screenWidth,MyApp.screenUrl.screenHeight, paint);
		
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, android.graphics.Bitmap.Config.ARGB_8888);
		}
		android.graphics.Canvas saveCanvas = new android.graphics.Canvas(MyApp.screenUrl.previewBmp);
		saveCanvas.drawBitmap(bmp, 0, 0, null);
		
		bmp.recycle();
	}
	public void drawRim_Yes(){
		Bitmap bamPart;
		Bitmap bmp = Bitmap.createBitmap(subUrl.getRim_width(),
				subUrl.getRim_height(), android.graphics.Bitmap.Config.ARGB_8888);
		android.graphics.Canvas canvas = new android.graphics.Canvas(
				bmp);
		// Frees the tile from the previous call before replacing it, so the holder never keeps
		// both the old and the new tile.
		if (subtitleUrl.bamPart != null && !subtitleUrl.bamPart.isRecycled()) {
			subtitleUrl.bamPart.recycle();
			subtitleUrl.bamPart = null;
		}
		InputStream rimStream = getClass().getResourceAsStream(subUrl.getZoneRim_bmp_path());
		try {
			subtitleUrl.bamPart = BitmapFactory.decodeStream(rimStream);
		} finally {
			if (rimStream != null) {
				try {
					rimStream.close();
				} catch (IOException e) {
				}
			}
		}
	
		// Top edge: the tile steps right by its own width from x=0. With a 70-pixel rim and a
		// 16-pixel tile, copies land at 0, 16, 32, 48 and 64, and the canvas clips the last one.
		for (int i=0;i<subUrl.getRim_width();i=i+(subtitleUrl.bamPart.getWidth())){
			canvas.drawBitmap(subtitleUrl.bamPart,i, 0.0f, null);
		}
		// A 90-degree turn swaps the tile's size, so a 16x4 tile becomes 4x16 and is placed at x =
		// rim width minus 4 to line up with the right edge.
		bamPart = adjustPhotoRotation(subtitleUrl.bamPart, 90);
		for (int i=0;i<subUrl.getRim_height();i=i+(bamPart.getHeight())){
			canvas.drawBitmap(bamPart, (subUrl.getRim_width()-bamPart.getWidth()), i, null);
		}
		// Bottom edge uses the upside-down tile aligned to the rim's bottom. Each later edge
		// overwrites the corner pixels painted by the edges drawn before it.
		bamPart = adjustPhotoRotation(subtitleUrl.bamPart, 180);
		for (int i=0;i<subUrl.getRim_width();i=i+bamPart.getWidth()){
			canvas.drawBitmap(bamPart, i, subUrl.getRim_height()-bamPart.getHeight(), null);
		}
		bamPart = adjustPhotoRotation(subtitleUrl.bamPart, 270);
		for (int i=0;i<subUrl.getRim_height();i=i+bamPart.getHeight()){
			canvas.drawBitmap(bamPart,0, i , null);
		}
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, android.graphics.Bitmap.Config.ARGB_8888);
		}
		android.graphics.Canvas saveCanvas = new android.graphics.Canvas(MyApp.screenUrl.previewBmp);
		// The same rim bitmap goes to the preview at the rim offset and, below, to the
		// seventh-screen buffer at that offset.
		saveCanvas.drawBitmap(bmp, subUrl.getRim_zone_x(), subUrl.getRim_zone_y(), null);
		
		//绘制第七屏
		if (MyApp.screenUrl.bmp7 == null) {
			MyApp.screenUrl.bmp7 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, android.graphics.Bitmap.Config.ARGB_8888);
		}
		android.graphics.Canvas saveCanvas7 = new android.graphics.Canvas(MyApp.screenUrl.bmp7);
		saveCanvas7.drawBitmap(bmp, subUrl.getRim_zone_x(), subUrl.getRim_zone_y(), null);
	}
	/**
	 * 旋转图片
	 */
	public static Bitmap  adjustPhotoRotation(Bitmap bitmap, int orientationDegree) {
		// Rotates about the tile's centre. createBitmap with a matrix sizes the result to the
		// rotated bounds, so 90 and 270 degrees swap width and height, and filtering smooths the
		// resampled pixels.
		android.graphics.Matrix matrix = new android.graphics.Matrix();
		matrix.setRotate(orientationDegree, (float) bitmap.getWidth() / 2,
				(float) bitmap.getHeight() / 2);
		try {
			android.graphics.Bitmap canvasBitmap = android.graphics.Bitmap.createBitmap(bitmap, 0, 0,
					bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			return canvasBitmap;
		} catch (OutOfMemoryError e) {
		}
		// Reached only when the allocation throws OutOfMemoryError, so the caller receives null
		// instead of a rotated tile.
		return null;
	}
	
}
