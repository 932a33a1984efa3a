/*
 * Rendered output of one subtitle item: screen frames, preview frames, an optional border image
 * and a shift number that defaults to 255.
 */
package wlp.zz.wlp_led_app.url;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class SubtitleUrl {
	public List<Bitmap> bmp = new ArrayList<Bitmap>();// 发送到屏的每一帧图片
	public List<Bitmap> bmpPreview = new ArrayList<Bitmap>();// 预览图片
	public Bitmap bamPart = null;// 边框图片
	public int m_shift = 255;// 连续左移特效号, 数据从x=0开始取
}
