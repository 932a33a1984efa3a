/*
 * Two cached bitmaps for a clock item, both null until drawn.
 */
package wlp.zz.wlp_led_app.url;

import android.graphics.Bitmap;

public class TimetitleUrl {
	public Bitmap digitalBmp=null;// 时间数字图片
	public Bitmap noDigitalBmp=null;// 不含数字的图片
}
