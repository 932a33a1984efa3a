/*
 * Carries two nullable bitmaps; clockBmp holds the time/date/weekday image.
 */
package wlp.zz.wlp_led_app.url;

import android.graphics.Bitmap;

public class ClocktitleUrl {
	
	public Bitmap clockBmp=null;// 显示时间、日期、星期 大图片
	public Bitmap noClockBmp=null;
	
}
