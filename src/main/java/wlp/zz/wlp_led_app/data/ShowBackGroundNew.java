package wlp.zz.wlp_led_app.data;

import android.content.res.AssetManager;
import android.widget.ImageView;

import wlp.zz.wlp_led_app.url.BackGroundUrl;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowBackGroundNew {
	private ImageView previewImage=null;
	private AssetManager mgr;
	private BackGroundUrl backGroundUrl;
	public ShowBackGroundNew(ImageView preview,AssetManager m,BackGroundUrl backGroundUrl) {
		previewImage = preview;
		this.mgr = m;
		this.backGroundUrl = backGroundUrl;
	}
	
	/**
	 * 刷新背景图界面
	 */
	public void refreshUI(){
		
		// 长度、宽度
    	int screen_width=MyApp.screenUrl.screenWidth;//screenWidth LED屏幕宽度
    	int screen_height=MyApp.screenUrl.screenHeight;//screenHeight Led屏幕高度

    	// Rounds the width up to a multiple of 8 before dividing by 8: for a 60 by 32 screen that gives
    	// (60+4)*32/8 = 256.
    	backGroundUrl.Img_style_ImgLen = (((screen_width+7)/8*8)*screen_height)/8;
    	// The style count follows the number of loaded background bitmaps.
    	backGroundUrl.Img_style_count = (backGroundUrl.bmp.size());
    	
        backGroundUrl.width = MyApp.screenUrl.screenWidth; // 屏幕宽度
        backGroundUrl.height = MyApp.screenUrl.screenHeight;// 屏幕高度
	}
}
