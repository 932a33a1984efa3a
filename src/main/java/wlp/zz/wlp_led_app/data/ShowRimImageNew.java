/*
 * Paints the rim preview for the LED screen into the shared MyApp.screenUrl.previewBmp.
 * refreshRimUI chooses by rimUrl.modifyState: a solid black frame when it is false, or the tile at
 * rimUrl.bmp_path repeated around all four edges when it is true. Both paths draw into a temporary
 * screen-sized bitmap, then copy it onto previewBmp at the origin, creating previewBmp at screen
 * size if it is null. adjustPhotoRotation supplies the turned copies of the tile for the right,
 * bottom and left edges.
 */
package wlp.zz.wlp_led_app.data;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import wlp.zz.wlp_led_app.url.RimUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowRimImageNew {
	private ImageView previewImage=null;
	private AssetManager mgr;
	private RimUrl rimUrl;
	public ShowRimImageNew(ImageView preview,AssetManager m,RimUrl rimUrl) {
		previewImage = preview;
		this.mgr = m;
		this.rimUrl = rimUrl;
	}
	
	
	/**
	 * 刷新边框图界面
	 */
	public void refreshRimUI(){
		
		if(rimUrl.modifyState){
    		drawRim_Yes();
    	}else{
    		drawRim_NO();
    	}
	}
	
	/**
	 * 画一个纯黑色（无边框）
	 */
	private void drawRim_NO() {
		// Only the black-frame path checks the preview view; drawRim_Yes draws regardless.
		if (previewImage == null){
			return;
		}
		
		Bitmap bitmap = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
				MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0,
				MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
				paint);
		
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}		
		Canvas canvas1 = new Canvas(MyApp.screenUrl.previewBmp);
		canvas1.drawBitmap(bitmap, 0f, 0f, null);
		bitmap.recycle();
	}
	
	
	/**
	 * 显示边框背景
	 */
	public void drawRim_Yes() {
		Bitmap bitmap = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
				MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		
		// The previous tile is freed before the new one is decoded into the same field, so
		// rimUrl.bmp holds only the current tile.
		if(rimUrl.bmp != null && !rimUrl.bmp.isRecycled()){
			rimUrl.bmp.recycle();
			rimUrl.bmp = null;
		}
		
		// Class.getResourceAsStream reads a name starting with '/' from the class-path root,
		// otherwise relative to this class's package.
		InputStream in = getClass().getResourceAsStream(rimUrl.bmp_path);
		try {
			rimUrl.bmp = BitmapFactory.decodeStream(in);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
        
		// Top edge, unrotated, left to right until the width is covered; the last copy may run
		// past the edge and is clipped. On a 64 by 32 screen an 8 by 2 tile lands at x = 0, 8,
		// ..., 56.
		int left = 0;
		while (left < MyApp.screenUrl.screenWidth) {
			canvas.drawBitmap(rimUrl.bmp, left, 0, null);
			left += rimUrl.bmp.getWidth();
		}

		// Turning 90 degrees swaps the sides, so the 8 by 2 tile becomes 2 wide and 8 high and is
		// stacked at x = 64 - 2 = 62, y = 0, 8, 16, 24.
		Bitmap bitmap90 = adjustPhotoRotation(rimUrl.bmp, 90);
		int top = 0;
		while (top < MyApp.screenUrl.screenHeight) {
			canvas.drawBitmap(bitmap90, MyApp.screenUrl.screenWidth
					- bitmap90.getWidth(), top, null);
			top += bitmap90.getHeight();
		}

		// The 180-degree copy runs along the bottom at y = 32 - 2 = 30 in the example.
		bitmap90 = adjustPhotoRotation(rimUrl.bmp, 180);
		left = 0;
		while (left < MyApp.screenUrl.screenWidth) {
			canvas.drawBitmap(bitmap90, left, MyApp.screenUrl.screenHeight
					- bitmap90.getHeight(), null);
			left += bitmap90.getWidth();
		}

		// The left edge is drawn last, so it covers the left ends of the top and bottom rows.
		bitmap90 = adjustPhotoRotation(rimUrl.bmp, 270);
		top = 0;
		while (top < MyApp.screenUrl.screenHeight) {
			canvas.drawBitmap(bitmap90, 0, top, null);
			top += bitmap90.getHeight();
		}

		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(
					MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}

		Canvas canvas1 = new Canvas(MyApp.screenUrl.previewBmp);
		canvas1.drawBitmap(bitmap, 0f, 0f, null);
	}

	/**
	 * degrees 0 不旋转 90 旋转90° 180 旋转180° 270 旋转270°
	 * 功 能：旋转bitmap
	 * 
	 * @param bmp
	 *            原始图片
	 * @param degrees
	 *            旋转角度
	 * @return 旋转后的图片，内存不足时为null
	 */
	public static Bitmap adjustPhotoRotation(Bitmap bmp, int degrees) {
		Matrix matrix = new Matrix();
		matrix.setRotate(degrees, bmp.getWidth() / 2.0F, bmp.getHeight() / 2.0F);
		Bitmap localBitmap = null;
		try {
			localBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
					bmp.getHeight(), matrix, true);
		} catch (OutOfMemoryError e) {
			return null;
		}
		return localBitmap;
	}
}
