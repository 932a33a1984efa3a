/*
 * Draws a clock frame by repeating one edge image along the four sides of a rim_width × rim_height
 * bitmap. It then copies that frame at the rim zone position onto the shared screen-sized
 * previewBmp and bmp7 in MyApp.screenUrl. refreshRimUI always calls drawRim_Yes. That method frees
 * the edge bitmap kept on the ClocktitleUrl, loads a new one from a classpath resource, and turns
 * it 90, 180 and 270 degrees for the right, bottom and left sides. The two shared bitmaps are
 * allocated only when null, so earlier content on them remains beneath the frame.
 */
package wlp.zz.wlp_led_app.data.clock;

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

import wlp.zz.wlp_led_app.sql7.db7.ClockUrl7;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowClockRimImage7 {
	/**文件信息*/
	// 时钟
	private ClockUrl7 mClockUrl;
	/**
	 * Owns clockBmp, which drawRim_Yes recycles and reloads each time it runs.
	 */
	private ClocktitleUrl mClocktitleUrl;
	private ImageView previewImage = null;
	
	/**边框资源管理*/
	private AssetManager mgr = null;// 管理asset中的文件
	/**当前实例化编号*/
	private int index;
	/**字体*/
	private Typeface typeface = null;

	/**
	 * 构造方法
	 */
	public ShowClockRimImage7(ImageView previewImage,ClockUrl7 mClockUrl, ClocktitleUrl mClocktitleUrl, AssetManager mgr, int index) {
		super();
		this.previewImage = previewImage;
		this.mgr = mgr;
		this.index = index;
		this.mClockUrl = mClockUrl;
		this.mClocktitleUrl = mClocktitleUrl;
	}
	
	/**
	 * 刷新边框：始终绘制边框
	 */
	public void refreshRimUI()
	{
			// Every refresh takes the frame path, so the edge image is reloaded and the frame
			// redrawn each time.
			drawRim_Yes();
	}
	
	/**
	 * 无：不显示边框
	 */
	private void drawRim_NO() {
		// 异常判断
		if (previewImage == null) {
			return;
		}
		// 背景底
		Bitmap backgroundBmp = Bitmap.createBitmap(mClockUrl.getWidth(),mClockUrl.getHeight(), 
				Bitmap.Config.ARGB_8888);
		Canvas backCanvas = new Canvas(backgroundBmp);
		Paint backPaint = new Paint();
		//绘制黑色背景
		backPaint.setColor(Color.BLACK);
		backPaint.setStyle(Paint.Style.FILL);
		// The canvas clips this screen-sized rectangle to the clock's width × height bitmap, so
		// all of that bitmap becomes black.
		backCanvas.drawRect(0, 0, MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight, backPaint);
		if(MyApp.screenUrl.previewBmp==null)
		{
			MyApp.screenUrl.previewBmp=Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}
		new Canvas(MyApp.screenUrl.previewBmp).drawBitmap(backgroundBmp, 0, 0, null);
		// After its pixels are copied into previewBmp, the temporary bitmap is no longer needed
		// and is released.
		backgroundBmp.recycle();
	}
	
	/**
	 * 有：显示边框
	 */
	public void drawRim_Yes() {
		// 单元背景
		Bitmap backgroundBmp = Bitmap.createBitmap(mClockUrl.getRim_width(),mClockUrl.getRim_height(), 
				Bitmap.Config.ARGB_8888);
		Canvas backCanvas = new Canvas(backgroundBmp);
		//释放旧的边框图片
		if(mClocktitleUrl.clockBmp != null && !mClocktitleUrl.clockBmp.isRecycled())
		{
			// The previous edge image is released first; nulling the field keeps a recycled bitmap
			// from staying reachable through it if the decode throws.
			mClocktitleUrl.clockBmp.recycle();
			mClocktitleUrl.clockBmp =null;
		}
		//从类路径资源加载边框图片
		InputStream rimIn = getClass().getResourceAsStream(mClockUrl.getZoneRim_bmp_path());
		try {
			mClocktitleUrl.clockBmp = BitmapFactory.decodeStream(rimIn);
		} finally {
			// The finally block closes the stream on both success and exception, and any
			// IOException from closing is dropped.
			if (rimIn != null) {
				try {
					rimIn.close();
				} catch (IOException e) {
				}
			}
		}
		//上边框图片
		for(int j=0;j<mClockUrl.getRim_width();j+=mClocktitleUrl.clockBmp.getWidth()){
			backCanvas.drawBitmap(mClocktitleUrl.clockBmp, j,0, null);
		}
		//右边框图片
		Bitmap rightBmp = adjustPhotoRotation(mClocktitleUrl.clockBmp, 90);
		for(int j=0;j<mClockUrl.getRim_height();j+=rightBmp.getHeight()){
			backCanvas.drawBitmap(rightBmp, mClockUrl.getRim_width()-rightBmp.getWidth(),j, null);
		}
		//下边框图片
		Bitmap bottomBmp = adjustPhotoRotation(mClocktitleUrl.clockBmp, 180);
		for(int j=0;j<mClockUrl.getRim_width();j+=bottomBmp.getWidth()){
			backCanvas.drawBitmap(bottomBmp, j,mClockUrl.getRim_height()-bottomBmp.getHeight(), null);
		}
		//左边框图片
		Bitmap LeftBmp = adjustPhotoRotation(mClocktitleUrl.clockBmp, 270);
		for(int j=0;j<mClockUrl.getRim_height();j+=LeftBmp.getHeight()){
			backCanvas.drawBitmap(LeftBmp,0,j, null);
		}
		if(MyApp.screenUrl.previewBmp==null)
		{
			MyApp.screenUrl.previewBmp=Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
					Bitmap.Config.ARGB_8888);
		}
		// A newly created ARGB_8888 bitmap is transparent, so the frame interior leaves
		// previewBmp's existing pixels visible.
		new Canvas(MyApp.screenUrl.previewBmp).drawBitmap(backgroundBmp,mClockUrl.getRim_zone_x(), mClockUrl.getRim_zone_y(), null);
		
		if(MyApp.screenUrl.bmp7==null)
		{
			MyApp.screenUrl.bmp7=Bitmap.createBitmap(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
				Bitmap.Config.ARGB_8888);
		}
		new Canvas(MyApp.screenUrl.bmp7).drawBitmap(backgroundBmp,mClockUrl.getRim_zone_x(), mClockUrl.getRim_zone_y(), null);
	}
	
	 /**
	  * 图片的旋转
	  * @param bm 所要转换的bitmap
	  * @param orientationDegree 旋转角度
	  * @return 旋转后的bitmap，内存不足时返回null
	  */
	 public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree)
	 {   
		 Matrix m = new Matrix();   
		 // The turn is about the image centre, and createBitmap fits the output to the rotated
		 // bounds, so a 40×10 tile comes back 10×40 at 90 or 270 degrees.
		 m.setRotate(orientationDegree, (float) bm.getWidth()/2, (float) bm.getHeight()/2);   
		 try
		 {
			 return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
		 }catch(OutOfMemoryError e)
		 {
			 // An OutOfMemoryError is caught and turned into a null result.
			 return null;
		 }
	 }  
}
