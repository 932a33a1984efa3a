/*
 * Two cached bitmaps for a lunar date item, both null until drawn.
 */
package wlp.zz.wlp_led_app.util;

import android.graphics.Bitmap;

public class LunartitleUrl {
	public Bitmap digitalBmp=null;// 农历文字图片
	public Bitmap noDigitalBmp=null;// 不含数字的图片
}
