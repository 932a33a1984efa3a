/*
 * Holds the settings of one background frame zone as mutable public fields: position and size
 * (64×32 at 0,0 by default), image-style playback values, selection indices and an optional bitmap
 * list. Only the two frame GIF resource paths are static and so shared by every instance.
 */
package wlp.zz.wlp_led_app.url;

import android.graphics.Bitmap;

import java.util.List;

public class BackGroundUrl {
	//以下为背景下背景框默认效果参数
	public static  String picture_1="/assets/rim/color.gif";
	public static  String picture_2="/assets/rim/rainbow.gif";
	public List<Bitmap> bmp = null;
	
	/**
	 * These two negative byte codes are final instance fields, so each object carries its own
	 * copy.
	 */
	public final byte EFFECTNO_CONTINUELEFT = -1;                    // 文字数据与下一个要显示的文字数据无缝地从左侧显示地列表统计
	public final byte EFFECTNO_CONTINUERIGHT= -4;          // 文字数据与下一个要显示的文字数据无缝地从右侧显示地列表统计
	
	public int zone_no=1;
	public int zone_x=0;
	public int zone_y=0;
	public int width=64;
	public int height=32;
	public int zone_back=0;
	public int m_count=1;
	public int Img_style_count=1;
	
	public int Img_Style_effect=9;
	public int Img_style_speed=1;
	public int Img_style_stop=0;
	public int Img_style_exit=0;
	public int Img_style_exitSpeed=0;
	public int Img_style_times=1;
	public int Img_style_ImgSize=0;
	public int Img_style_ImgLen=8192;
	public int Img_style_stay=1;
	
	public int effectIndex = 0;
	public int speedIndex = 1;
	public int stopTime = 0;
	public int exitStyleIndex =0;
	
	/**
	 * Starts false on every new instance.
	 */
	public boolean modifyState=false;
	
}
