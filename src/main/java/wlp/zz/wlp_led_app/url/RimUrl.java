/*
 * Mutable settings for one border effect, read and written through public fields; the defaults
 * give a 64 by 32 zone at (0,0) and an 8 by 1 border image, with bmp still null.
 */
package wlp.zz.wlp_led_app.url;

import android.graphics.Bitmap;

public class RimUrl {
	//以下为边框默认参数
	public int zone_no=1;
	public int zone_x=0;
	public int zone_y=0;
	public int width=64;
	public int height=32;
	public int rim_w=8;// 边框图片宽
	public int rim_h=1;// 边框高
	public int rim_count=1;
	public int rim_no=0;
	public int rim_mode=0;
	public int rim_speed=1;
	public int rim_step=1;
	public int rim_type=0;
	public String bmp_path="/assets/rim/0.bmp";
	public Bitmap bmp=null;
	public boolean modifyState=false;
}
