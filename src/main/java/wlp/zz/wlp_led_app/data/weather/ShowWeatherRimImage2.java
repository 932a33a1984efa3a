/*
 * Builds a tiled frame for the zone described by a WeatherURL2 record and paints it into
 * MyApp.screenUrl's previewBmp and bmp2. drawRim_Yes, reached through refreshRimUI, decodes the
 * border tile into the shared WeatherUrl.bamPart and repeats it around a bitmap of rim_width by
 * rim_height. The top edge uses the tile as loaded, and the right, bottom and left edges use
 * copies turned 90, 180 and 270 degrees. The frame is then drawn at the rim zone x and y, and each
 * missing target bitmap is first created at screen size.
 */
package wlp.zz.wlp_led_app.data.weather;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

import wlp.zz.wlp_led_app.sql2.db2.WeatherURL2;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowWeatherRimImage2 {

	private ImageView previewImage = null;
	private Typeface typeface = null;
	private int index;
	private WeatherURL2 mtimeUrl2;
	private WeatherUrl mTimetitleUrl;
	private AssetManager mgr;
	
	public ShowWeatherRimImage2(ImageView previewImage,WeatherURL2 mTimeUrl,
			WeatherUrl mTimetitleUrl,AssetManager mgr,int index) {
		this.previewImage = previewImage;
		this.mgr = mgr;
    	this.index = index;
    	this.mtimeUrl2 = mTimeUrl;
    	this.mTimetitleUrl = mTimetitleUrl;
	}
	
	public void refreshRimUI(){
			drawRim_Yes();
	}

	
	private void drawRim_NO(){
		if(previewImage == null){
			return;
		}
		Bitmap bmp;
		int width = mtimeUrl2.getWidth();
		int height = mtimeUrl2.getHeight();
		bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		float rect_x_start = 0;
		float rect_y_start = 0;
		canvas.drawRect(rect_x_start, rect_y_start, MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, paint);
		if(MyApp.screenUrl.previewBmp == null){
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		}
		Canvas canvasBmp = new Canvas(MyApp.screenUrl.previewBmp);
		int bmpStartX = 0;
		int bmpStartY = 0;
		canvasBmp.drawBitmap(bmp, bmpStartX,  bmpStartY, null);
		bmp.recycle();
	}
	public void drawRim_Yes(){
		Bitmap bmp;
		int width = mtimeUrl2.getRim_width();
		int height = mtimeUrl2.getRim_height();
		bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		// The previous tile on the shared WeatherUrl is released and nulled before the replacement
		// is decoded into the same field.
		if(mTimetitleUrl.bamPart!=null&&!mTimetitleUrl.bamPart.isRecycled()){
			mTimetitleUrl.bamPart.recycle();
			mTimetitleUrl.bamPart = null;
		}
		// Class.getResourceAsStream resolves a relative path against this class's package, and an
		// absolute one from the classpath root.
		InputStream rimIn = getClass().getResourceAsStream(mtimeUrl2.getZoneRim_bmp_path());
		try {
			mTimetitleUrl.bamPart = BitmapFactory.decodeStream(rimIn);
		} finally {
			if (rimIn != null) {
				try {
					rimIn.close();
				} catch (IOException e) {
				}
			}
		}
		
		//上
		for(int x=0;x<mtimeUrl2.getRim_width();){
			// The x position advances by the tile width each pass; e.g. a width of 50 with
			// 20-pixel tiles draws at 0, 20 and 40, and the third tile is cut off at 50.
			canvas.drawBitmap(mTimetitleUrl.bamPart, x, 0, null);
			x = x + mTimetitleUrl.bamPart.getWidth();
		}
		//右
		Bitmap topbmpRotate1 = adjustPhotoRotation(mTimetitleUrl.bamPart, 90);
		// The right column starts at rim_width minus the rotated tile's width, which is the
		// original height after a 90-degree turn; the null check ends the loop if rotation failed.
		for(int y=0;topbmpRotate1 != null && y<mtimeUrl2.getRim_height();){
			canvas.drawBitmap(topbmpRotate1, mtimeUrl2.getRim_width()-topbmpRotate1.getWidth(), y, null);
			y = y + topbmpRotate1.getHeight();
		}
		//下
		Bitmap topbmpRotate2 = adjustPhotoRotation(mTimetitleUrl.bamPart, 180);
		// The bottom tiles sit at rim_height minus their height; corner areas are covered by more
		// than one edge, and the later draws lie on top.
		for(int x=0;topbmpRotate2 != null && x<mtimeUrl2.getRim_width();){
			canvas.drawBitmap(topbmpRotate2, x, mtimeUrl2.getRim_height()-topbmpRotate2.getHeight(), null);
			x = x + topbmpRotate2.getWidth();
		}
		//左
		Bitmap topbmpRotate3 = adjustPhotoRotation(mTimetitleUrl.bamPart, 270);
		for(int y=0;topbmpRotate3 != null && y<mtimeUrl2.getRim_height();){
			canvas.drawBitmap(topbmpRotate3, 0, y, null);
			y = y + topbmpRotate3.getHeight();
		}
		// Lazily made screen-sized; drawing at the zone offset lets the rim land anywhere on it,
		// with overflow clipped.
		if(MyApp.screenUrl.previewBmp == null){
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
		}
		Canvas canvasBmp = new Canvas(MyApp.screenUrl.previewBmp);
		int x1	= mtimeUrl2.getRim_zone_x();
		int y1	= mtimeUrl2.getRim_zone_y();
		canvasBmp.drawBitmap(bmp, x1,  y1, null);
  
		// Unlike the first rim class, this one writes its second copy to bmp2.
		if(MyApp.screenUrl.bmp2 == null){
			MyApp.screenUrl.bmp2 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,Bitmap.Config.ARGB_8888);
		}
		Canvas canvas1 = new Canvas(MyApp.screenUrl.bmp2);
		canvas1.drawBitmap(bmp, mtimeUrl2.getRim_zone_x(),  mtimeUrl2.getRim_zone_y(), null);
		
	}
	
	/**
	 * Turns the bitmap about its centre; the resulting bitmap takes the rotated size. An
	 * OutOfMemoryError yields null, which the edge loops test before drawing.
	 */
	public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree)
	{		
		Matrix m = new Matrix();
		m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
		try
		{
			return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
		}
		catch (OutOfMemoryError ex)
		{			
		}
		return null;
	
	}
}
