/*
 * Mutable screen settings, plus preview and program bitmaps that must match screenWidth by
 * screenHeight.
 */
package wlp.zz.wlp_led_app.url;

import android.graphics.Bitmap;

public class ScreenUrl {
	public int screenWidth=256;
	public int screenHeight=32;
	public int screenColor=0;// 0单色 1双色 其他全彩
	public int grayLevel=1;
	public int pola=1;// 数据极性 0反
	public int OE=0;// OE极性 0低
	public int rgbOrder=0;
	public int modleIndex=1;
	public int adjustBright=0;
	public int limitScreen=0;
	public boolean fistChange=false;
	public Bitmap previewBmp=null;// 预览图片
	public Bitmap bmp=null,bmp2=null,bmp3=null,bmp4=null,bmp5=null,bmp6=null,bmp7=null;// 节目1..7屏图

	/** 屏幕宽高改变后按新尺寸重建预览图片；节目1..7屏图置空，由 ShowImage.clearPreviewBmp 按新尺寸重建 */
	public void setBitmapSize(){
		// The old preview is recycled before it is replaced, so nothing else may still draw it;
		// width and height must be positive or createBitmap throws.
		if(previewBmp!=null){
			previewBmp.recycle();
		}
		previewBmp=Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
		bmp=bmp2=bmp3=bmp4=bmp5=bmp6=bmp7=null;
		fistChange=false;
	}
}
