package wlp.zz.wlp_led_app.view.drag_image;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 图片的绘制显示操作
 * */
public class ImageDragShow extends Activity implements View.OnClickListener{
	/**子控件的集合*/
	private DragGroupView zidingyi_view_g;
	
	/**比例缩放的 时候图片的高度*/
	private double imgHeight;
	
	/**背景图片的原始的高*/
	private int mSuoFangQianH;
	/**保存控件位置和大小的配置*/
	private SharedPreferences sharedPreferences;
	/**
	 * 设置控件之间距离
	 * */
	private void setDistance(){
		/**单行控件个数*/
		int subTitleCount=-1;
		/**时间控件个数*/
		int timeCount=-1;
		/**表盘控件个数*/
		int timeDialCount=-1;
		/**农历控件个数*/
		int lunarCount=-1;
		/**天气控件个数*/
		int weatherCount=-1;
		
		/**将获取的后台控件个数获取到*/
		int count = zidingyi_view_g.getChildCount();
		// Walks the children in their current order and places each widget from its saved
		// rectangle. Only the five widget types below are placed. Any other child is left where it
		// is and does not advance any counter.
		for(int i=0;i<count;i++){
			View view = zidingyi_view_g.getChildAt(i);
			// Each counter starts at -1 and is increased before its key is built, so the first
			// widget of a type reads slot 0. The nth widget of a type always reads the nth saved
			// slot, so changing the child order swaps the saved rectangles between widgets of the
			// same type.
			if(view instanceof TouchSubTitleMove){ /**单行控件*/
				subTitleCount++;
				// The group is asked for the same child again, so this is the same object as view.
				TouchSubTitleMove childTextView = (TouchSubTitleMove)zidingyi_view_g.getChildAt(i);
				/**距离左边的距离*/
				int childL=0;
				/**距离顶边的距离*/
				int childT=0;
				/**子View的宽度*/
				int width=256;
				/**子View的高度*/
				int heigth=128;
				// Program numbers 2 to 7 append their digit after the slot index. For example,
				// slot 2 under program 5 reads "coordinateW25", "coordinateH25", "coordinateL25"
				// and "coordinateT25". If a key is missing, the widget falls back to a 256 x 128
				// box at 0,0.
				if(MyApp.programNumber == 7) {
                    width = sharedPreferences.getInt("coordinateW" + subTitleCount +"7", 256);
                    heigth = sharedPreferences.getInt("coordinateH" + subTitleCount +"7", 128);
                    childL = sharedPreferences.getInt("coordinateL" + subTitleCount +"7", 0);
                    childT = sharedPreferences.getInt("coordinateT" + subTitleCount +"7", 0);
                }else if(MyApp.programNumber == 6) {
                    width = sharedPreferences.getInt("coordinateW" + subTitleCount +"6", 256);
                    heigth = sharedPreferences.getInt("coordinateH" + subTitleCount +"6", 128);
                    childL = sharedPreferences.getInt("coordinateL" + subTitleCount +"6", 0);
                    childT = sharedPreferences.getInt("coordinateT" + subTitleCount +"6", 0);
                }else if(MyApp.programNumber == 5) {
                    width = sharedPreferences.getInt("coordinateW" + subTitleCount +"5", 256);
                    heigth = sharedPreferences.getInt("coordinateH" + subTitleCount +"5", 128);
                    childL = sharedPreferences.getInt("coordinateL" + subTitleCount +"5", 0);
                    childT = sharedPreferences.getInt("coordinateT" + subTitleCount +"5", 0);
                }else if(MyApp.programNumber == 4) {
                    width = sharedPreferences.getInt("coordinateW" + subTitleCount +"4", 256);
                    heigth = sharedPreferences.getInt("coordinateH" + subTitleCount +"4", 128);
                    childL = sharedPreferences.getInt("coordinateL" + subTitleCount +"4", 0);
                    childT = sharedPreferences.getInt("coordinateT" + subTitleCount +"4", 0);
                }else if(MyApp.programNumber == 3) {
                    width = sharedPreferences.getInt("coordinateW" + subTitleCount +"3", 256);
                    heigth = sharedPreferences.getInt("coordinateH" + subTitleCount +"3", 128);
                    childL = sharedPreferences.getInt("coordinateL" + subTitleCount +"3", 0);
                    childT = sharedPreferences.getInt("coordinateT" + subTitleCount +"3", 0);
                }else if(MyApp.programNumber == 2) {
                    width = sharedPreferences.getInt("coordinateW" + subTitleCount +"2", 256);
                    heigth = sharedPreferences.getInt("coordinateH" + subTitleCount +"2", 128);
                    childL = sharedPreferences.getInt("coordinateL" + subTitleCount +"2", 0);
                    childT = sharedPreferences.getInt("coordinateT" + subTitleCount +"2", 0);
                }else {
                    // Program 1, and any value outside 2 to 7, read the keys with no program
                    // digit, for example "coordinateW2".
                    width = sharedPreferences.getInt("coordinateW" + subTitleCount, 256);
                    heigth = sharedPreferences.getInt("coordinateH" + subTitleCount, 128);
                    childL = sharedPreferences.getInt("coordinateL" + subTitleCount, 0);
                    childT = sharedPreferences.getInt("coordinateT" + subTitleCount, 0);
                }
				// Only the vertical values are scaled by imgHeight / mSuoFangQianH; left and width
				// are used as saved. imgHeight is cast to int first, then multiplied, and then
				// integer-divided, so each result is truncated on its own. Example: imgHeight
				// 400.7, mSuoFangQianH 128, childT 64, heigth 128 gives top 400*64/128 = 200 and
				// bottom 200 + 400*128/128 = 600. mSuoFangQianH must be non-zero before this runs,
				// or the integer division throws ArithmeticException.
				childTextView.layout(childL, (int)imgHeight*childT/mSuoFangQianH, childL + width, (int)imgHeight*childT/mSuoFangQianH 
						+(int)imgHeight*heigth/mSuoFangQianH);
			}else if(view instanceof TouchTimeMove){ /**时间控件*/
				// Time widgets keep their own slot index, separate from the single-line widgets,
				// so slot 0 exists once per type.
				timeCount++;
				TouchTimeMove childTimeView = (TouchTimeMove)zidingyi_view_g.getChildAt(i);
				/**距离左边的距离*/
				int childL=0;
				/**距离顶边的距离*/
				int childT=0;
				/**子view的宽度*/
				int width=128;
				/**子view的高度*/
				int heigth=128;
				// Same program-digit rule with the "viewTime" keys, for example slot 0 under
				// program 3 reads "viewTimeL03". Without saved values, the widget is 128 x 128 at
				// 0,0.
				if(MyApp.programNumber == 7) {
					width = sharedPreferences.getInt("viewTimeWidth" + timeCount +"7", 128);
					heigth = sharedPreferences.getInt("viewTimeHeight" + timeCount +"7", 128);
					childL = sharedPreferences.getInt("viewTimeL" + timeCount +"7", 0);
					childT = sharedPreferences.getInt("viewTimeT" + timeCount +"7", 0);
				}else if(MyApp.programNumber == 6) {
					width = sharedPreferences.getInt("viewTimeWidth" + timeCount +"6", 128);
					heigth = sharedPreferences.getInt("viewTimeHeight" + timeCount +"6", 128);
					childL = sharedPreferences.getInt("viewTimeL" + timeCount +"6", 0);
					childT = sharedPreferences.getInt("viewTimeT" + timeCount +"6", 0);
				}else if(MyApp.programNumber == 5) {
					width = sharedPreferences.getInt("viewTimeWidth" + timeCount +"5", 128);
					heigth = sharedPreferences.getInt("viewTimeHeight" + timeCount +"5", 128);
					childL = sharedPreferences.getInt("viewTimeL" + timeCount +"5", 0);
					childT = sharedPreferences.getInt("viewTimeT" + timeCount +"5", 0);
				}else if(MyApp.programNumber == 4) {
					width = sharedPreferences.getInt("viewTimeWidth" + timeCount +"4", 128);
					heigth = sharedPreferences.getInt("viewTimeHeight" + timeCount +"4", 128);
					childL = sharedPreferences.getInt("viewTimeL" + timeCount +"4", 0);
					childT = sharedPreferences.getInt("viewTimeT" + timeCount +"4", 0);
				}else if(MyApp.programNumber == 3) {
					width = sharedPreferences.getInt("viewTimeWidth" + timeCount +"3", 128);
					heigth = sharedPreferences.getInt("viewTimeHeight" + timeCount +"3", 128);
					childL = sharedPreferences.getInt("viewTimeL" + timeCount +"3", 0);
					childT = sharedPreferences.getInt("viewTimeT" + timeCount +"3", 0);
				}else if(MyApp.programNumber == 2) {
					width = sharedPreferences.getInt("viewTimeWidth" + timeCount +"2", 128);
					heigth = sharedPreferences.getInt("viewTimeHeight" + timeCount +"2", 128);
					childL = sharedPreferences.getInt("viewTimeL" + timeCount +"2", 0);
					childT = sharedPreferences.getInt("viewTimeT" + timeCount +"2", 0);
				}else {
					width = sharedPreferences.getInt("viewTimeWidth" + timeCount, 128);
					heigth = sharedPreferences.getInt("viewTimeHeight" + timeCount, 128);
					childL = sharedPreferences.getInt("viewTimeL" + timeCount, 0);
					childT = sharedPreferences.getInt("viewTimeT" + timeCount, 0);
				}
				// Same vertical-only scaling and truncation as the single-line widgets.
				childTimeView.layout(childL, (int)imgHeight*childT/mSuoFangQianH, childL + width, (int)imgHeight*childT/mSuoFangQianH 
						+(int)imgHeight*heigth/mSuoFangQianH);
			}else if(view instanceof TouchTimeDialMove){ /**设置表盘之间的距离*/
				// Dial widgets count their slots independently of the time widgets, even though
				// both key families begin with "viewTime".
				timeDialCount++;
				/**表盘控件*/
				TouchTimeDialMove childTimeDialView = (TouchTimeDialMove)zidingyi_view_g.getChildAt(i);
				/**距离左边的距离*/
				int childL=0;
				/**距离顶边的距离*/
				int childT=0;
				/**子view的宽度*/
				int width=128;
				/**子view的高度*/
				int heigth=128;
				// Same program-digit rule with the "viewTimeDial" keys, defaulting to 128 x 128 at
				// 0,0.
				if(MyApp.programNumber == 7) {
					width = sharedPreferences.getInt("viewTimeDialWidth" + timeDialCount +"7", 128);
					heigth = sharedPreferences.getInt("viewTimeDialHeight" + timeDialCount +"7", 128);
					childL = sharedPreferences.getInt("viewTimeDialL" + timeDialCount +"7", 0);
					childT = sharedPreferences.getInt("viewTimeDialT" + timeDialCount +"7", 0);
				}else if(MyApp.programNumber == 6) {
					width = sharedPreferences.getInt("viewTimeDialWidth" + timeDialCount +"6", 128);
					heigth = sharedPreferences.getInt("viewTimeDialHeight" + timeDialCount +"6", 128);
					childL = sharedPreferences.getInt("viewTimeDialL" + timeDialCount +"6", 0);
					childT = sharedPreferences.getInt("viewTimeDialT" + timeDialCount +"6", 0);
				}else if(MyApp.programNumber == 5) {
					width = sharedPreferences.getInt("viewTimeDialWidth" + timeDialCount +"5", 128);
					heigth = sharedPreferences.getInt("viewTimeDialHeight" + timeDialCount +"5", 128);
					childL = sharedPreferences.getInt("viewTimeDialL" + timeDialCount +"5", 0);
					childT = sharedPreferences.getInt("viewTimeDialT" + timeDialCount +"5", 0);
				}else if(MyApp.programNumber == 4) {
					width = sharedPreferences.getInt("viewTimeDialWidth" + timeDialCount +"4", 128);
					heigth = sharedPreferences.getInt("viewTimeDialHeight" + timeDialCount +"4", 128);
					childL = sharedPreferences.getInt("viewTimeDialL" + timeDialCount +"4", 0);
					childT = sharedPreferences.getInt("viewTimeDialT" + timeDialCount +"4", 0);
				}else if(MyApp.programNumber == 3) {
					width = sharedPreferences.getInt("viewTimeDialWidth" + timeDialCount +"3", 128);
					heigth = sharedPreferences.getInt("viewTimeDialHeight" + timeDialCount +"3", 128);
					childL = sharedPreferences.getInt("viewTimeDialL" + timeDialCount +"3", 0);
					childT = sharedPreferences.getInt("viewTimeDialT" + timeDialCount +"3", 0);
				}else if(MyApp.programNumber == 2) {
					width = sharedPreferences.getInt("viewTimeDialWidth" + timeDialCount +"2", 128);
					heigth = sharedPreferences.getInt("viewTimeDialHeight" + timeDialCount +"2", 128);
					childL = sharedPreferences.getInt("viewTimeDialL" + timeDialCount +"2", 0);
					childT = sharedPreferences.getInt("viewTimeDialT" + timeDialCount +"2", 0);
				}else {
					width = sharedPreferences.getInt("viewTimeDialWidth" + timeDialCount, 128);
					heigth = sharedPreferences.getInt("viewTimeDialHeight" + timeDialCount, 128);
					childL = sharedPreferences.getInt("viewTimeDialL" + timeDialCount, 0);
					childT = sharedPreferences.getInt("viewTimeDialT" + timeDialCount, 0);
				}
				// Same vertical-only scaling as above. Left and width are not scaled.
				childTimeDialView.layout(childL, (int)imgHeight*childT/mSuoFangQianH, childL + width, (int)imgHeight*childT/mSuoFangQianH 
						+(int)imgHeight*heigth/mSuoFangQianH);
			}else if(view instanceof TouchLunarCalendarMove){ /**设置农历控件的位置*/
				// Lunar widgets use their own slot index, starting at 0.
				lunarCount++;
				/**农历控件*/
				TouchLunarCalendarMove childLunarView = (TouchLunarCalendarMove)zidingyi_view_g.getChildAt(i);
				/**距离左边的距离*/
				int childL=0;
				/**距离顶边的距离*/
				int childT=0;
				/**子view的宽度*/
				int width=128;
				/**子view的高度*/
				int heigth=128;
				// Same program-digit rule with the "viewTimeLunar" keys, defaulting to 128 x 128
				// at 0,0.
				if(MyApp.programNumber == 7) {
					width = sharedPreferences.getInt("viewTimeLunarWidth" + lunarCount +"7", 128);
					heigth = sharedPreferences.getInt("viewTimeLunarHeight" + lunarCount +"7", 128);
					childL = sharedPreferences.getInt("viewTimeLunarL" + lunarCount +"7", 0);
					childT = sharedPreferences.getInt("viewTimeLunarT" + lunarCount +"7", 0);
				}else if(MyApp.programNumber == 6) {
					width = sharedPreferences.getInt("viewTimeLunarWidth" + lunarCount +"6", 128);
					heigth = sharedPreferences.getInt("viewTimeLunarHeight" + lunarCount +"6", 128);
					childL = sharedPreferences.getInt("viewTimeLunarL" + lunarCount +"6", 0);
					childT = sharedPreferences.getInt("viewTimeLunarT" + lunarCount +"6", 0);
				}else if(MyApp.programNumber == 5) {
					width = sharedPreferences.getInt("viewTimeLunarWidth" + lunarCount +"5", 128);
					heigth = sharedPreferences.getInt("viewTimeLunarHeight" + lunarCount +"5", 128);
					childL = sharedPreferences.getInt("viewTimeLunarL" + lunarCount +"5", 0);
					childT = sharedPreferences.getInt("viewTimeLunarT" + lunarCount +"5", 0);
				}else if(MyApp.programNumber == 4) {
					width = sharedPreferences.getInt("viewTimeLunarWidth" + lunarCount +"4", 128);
					heigth = sharedPreferences.getInt("viewTimeLunarHeight" + lunarCount +"4", 128);
					childL = sharedPreferences.getInt("viewTimeLunarL" + lunarCount +"4", 0);
					childT = sharedPreferences.getInt("viewTimeLunarT" + lunarCount +"4", 0);
				}else if(MyApp.programNumber == 3) {
					width = sharedPreferences.getInt("viewTimeLunarWidth" + lunarCount +"3", 128);
					heigth = sharedPreferences.getInt("viewTimeLunarHeight" + lunarCount +"3", 128);
					childL = sharedPreferences.getInt("viewTimeLunarL" + lunarCount +"3", 0);
					childT = sharedPreferences.getInt("viewTimeLunarT" + lunarCount +"3", 0);
				}else if(MyApp.programNumber == 2) {
					width = sharedPreferences.getInt("viewTimeLunarWidth" + lunarCount +"2", 128);
					heigth = sharedPreferences.getInt("viewTimeLunarHeight" + lunarCount +"2", 128);
					childL = sharedPreferences.getInt("viewTimeLunarL" + lunarCount +"2", 0);
					childT = sharedPreferences.getInt("viewTimeLunarT" + lunarCount +"2", 0);
				}else {
					width = sharedPreferences.getInt("viewTimeLunarWidth" + lunarCount, 128);
					heigth = sharedPreferences.getInt("viewTimeLunarHeight" + lunarCount, 128);
					childL = sharedPreferences.getInt("viewTimeLunarL" + lunarCount, 0);
					childT = sharedPreferences.getInt("viewTimeLunarT" + lunarCount, 0);
				}
				// Same vertical-only scaling as above.
				childLunarView.layout(childL, (int)imgHeight*childT/mSuoFangQianH, childL + width, (int)imgHeight*childT/mSuoFangQianH 
						+(int)imgHeight*heigth/mSuoFangQianH);
			}else if(view instanceof TouchWeatherMove){ /**设置天气*/
				// Weather widgets use their own slot index, starting at 0.
				weatherCount++;
				/**天气控件*/
				TouchWeatherMove childWeatherView = (TouchWeatherMove)zidingyi_view_g.getChildAt(i);
				/**距离左边的距离*/
				int childL=0;
				/**距离顶边的距离*/
				int childT=0;
				/**子view的宽度*/
				int width=128;
				/**子view的高度*/
				int heigth=128;
				// Same program-digit rule with the "viewWeather" keys, for example slot 1 under
				// program 7 reads "viewWeatherW17". The default is 128 x 128 at 0,0.
				if(MyApp.programNumber == 7) {
					width = sharedPreferences.getInt("viewWeatherW" + weatherCount +"7", 128);
					heigth = sharedPreferences.getInt("viewWeatherH" + weatherCount +"7", 128);
					childL = sharedPreferences.getInt("viewWeatherL" + weatherCount +"7", 0);
					childT = sharedPreferences.getInt("viewWeatherT" + weatherCount +"7", 0);
				}else if(MyApp.programNumber == 6) {
					width = sharedPreferences.getInt("viewWeatherW" + weatherCount +"6", 128);
					heigth = sharedPreferences.getInt("viewWeatherH" + weatherCount +"6", 128);
					childL = sharedPreferences.getInt("viewWeatherL" + weatherCount +"6", 0);
					childT = sharedPreferences.getInt("viewWeatherT" + weatherCount +"6", 0);
				}else if(MyApp.programNumber == 5) {
					width = sharedPreferences.getInt("viewWeatherW" + weatherCount +"5", 128);
					heigth = sharedPreferences.getInt("viewWeatherH" + weatherCount +"5", 128);
					childL = sharedPreferences.getInt("viewWeatherL" + weatherCount +"5", 0);
					childT = sharedPreferences.getInt("viewWeatherT" + weatherCount +"5", 0);
				}else if(MyApp.programNumber == 4) {
					width = sharedPreferences.getInt("viewWeatherW" + weatherCount +"4", 128);
					heigth = sharedPreferences.getInt("viewWeatherH" + weatherCount +"4", 128);
					childL = sharedPreferences.getInt("viewWeatherL" + weatherCount +"4", 0);
					childT = sharedPreferences.getInt("viewWeatherT" + weatherCount +"4", 0);
				}else if(MyApp.programNumber == 3) {
					width = sharedPreferences.getInt("viewWeatherW" + weatherCount +"3", 128);
					heigth = sharedPreferences.getInt("viewWeatherH" + weatherCount +"3", 128);
					childL = sharedPreferences.getInt("viewWeatherL" + weatherCount +"3", 0);
					childT = sharedPreferences.getInt("viewWeatherT" + weatherCount +"3", 0);
				}else if(MyApp.programNumber == 2) {
					width = sharedPreferences.getInt("viewWeatherW" + weatherCount +"2", 128);
					heigth = sharedPreferences.getInt("viewWeatherH" + weatherCount +"2", 128);
					childL = sharedPreferences.getInt("viewWeatherL" + weatherCount +"2", 0);
					childT = sharedPreferences.getInt("viewWeatherT" + weatherCount +"2", 0);
				}else {
					width = sharedPreferences.getInt("viewWeatherW" + weatherCount, 128);
					heigth = sharedPreferences.getInt("viewWeatherH" + weatherCount, 128);
					childL = sharedPreferences.getInt("viewWeatherL" + weatherCount, 0);
					childT = sharedPreferences.getInt("viewWeatherT" + weatherCount, 0);
				}
				// Same vertical-only scaling as above. The bottom edge is the scaled top plus the
				// separately scaled height.
				childWeatherView.layout(childL, (int)imgHeight*childT/mSuoFangQianH, childL + width, (int)imgHeight*childT/mSuoFangQianH 
						+(int)imgHeight*heigth/mSuoFangQianH);
			}
		}
	}
}
