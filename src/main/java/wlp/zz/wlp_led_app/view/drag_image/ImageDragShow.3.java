package wlp.zz.wlp_led_app.view.drag_image;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Activity that sizes the drag preview against the LED screen and lays one bordered touch area on
 * it for each configured time, weather, clock-dial and subtitle item.
 */
public class ImageDragShow extends Activity  implements View.OnClickListener {
    private boolean mIsBoolean = true;
    private FrameLayout.LayoutParams lp;
    private double imgHeight, imgWidth;
    private DragGroupView zidingyi_view_g; //自定义view
    private TextView tv_fang_suo;
    private SharedPreferences sharedPreferences;

    private int ledWidth, ledHeight, mSuoFangQianH;
    private int widthPixels, heightPixels;
    /**
     * These are static, so the last instance to run setLedImageScreen sets the values seen
     * everywhere.
     */
    public static double biliWidth, biliHeight;//拖动屏幕的缩放比，对应屏显的比例
    /*************************************************************/
    private TouchTimeMove touchTimeMove[];//时间
    private TouchWeatherMove touchWeatherMove[];//天气
    private TouchTimeDialMove touchTimeDialMove[];//表盘
    private TouchSubTitleMove touchSubTitleMove[];//字幕

    //设置图源屏幕
    private void setLedImageScreen(int wBiliHwiegth) {
        // The screen size is read on every call, so a rotation between calls changes the preview
        // size.
        heightPixels = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        widthPixels = getApplicationContext().getResources().getDisplayMetrics().widthPixels;

        // Equal LED width and height take the portrait branch.
        if (ledWidth > ledHeight) {
            //横屏
            lp = (FrameLayout.LayoutParams) zidingyi_view_g.getLayoutParams();
            // In landscape the preview takes four fifths of the screen width in integer math, so
            // 1080 px gives 864. imgWidth receives that int value through the chained assignment.
            imgWidth = lp.width = widthPixels * 4 / 5;
            // The height follows the width-to-height ratio, which arrives as an int: 864 / 2 gives
            // 432. A ratio of 0 makes the division infinite, and the int cast then yields
            // Integer.MAX_VALUE.
            imgHeight = lp.height = (int) (imgWidth / wBiliHwiegth);
        } else {
            //竖屏
            lp = (FrameLayout.LayoutParams) zidingyi_view_g.getLayoutParams();
            // In portrait the preview takes three quarters of the screen height in integer math,
            // so 1920 px gives 1440.
            imgHeight = lp.height = heightPixels * 3 / 4;
            // This branch does not use wBiliHwiegth. The width is fixed at 3/2 of the height, so
            // 1440 gives 2160, whatever the LED shape.
            imgWidth = lp.width = (int) (imgHeight * 3 / 2d);
        }
        zidingyi_view_g.setLayoutParams(lp);
        // This shows the preview width as a percentage of the LED width. Math.rint returns a
        // double, so 864 / 576 shows "150.0%", and halves round to the even neighbour. A ledWidth
        // of 0 shows "Infinity%".
        tv_fang_suo.setText(Math.rint(imgWidth / ledWidth * 100) + "%");

        // These are preview pixels per LED pixel, e.g. 864 / 576 = 1.5. Width and height are kept
        // separately because the preview need not keep the LED aspect ratio.
        biliWidth = imgWidth / ledWidth;//计算出拖动屏和屏显的比例
        biliHeight = imgHeight / ledHeight;
        if (mIsBoolean) {
            mSuoFangQianH = (int) imgHeight;
            mIsBoolean = true;
        } else {
            // Falls back to 64 when no height has been stored yet.
            mSuoFangQianH = this.sharedPreferences.getInt("tuodongScreenH", 64);
        }
        //存储拖动屏的宽高
        this.sharedPreferences.edit().putInt("tuodongScreenH", (int) imgHeight).commit();//存入拖动高
        this.sharedPreferences.edit().putInt("tuodongScreenW", (int) imgWidth).commit();//存入拖动实际宽

    }

    //设置字幕触模区域
    private void setTouchSubTitleFenQu() {
        //字幕触摸
        if (MyApp.programNumber == 7) {
            // programNumber 2 to 7 selects the matching numbered list, and any other value uses
            // SubUrlList. The array is sized from the list at this moment, and an empty list adds
            // no views. This method only adds views, so views from an earlier call stay in the
            // group.
            touchSubTitleMove = new TouchSubTitleMove[MyApp.SubUrlList7.size()];
            for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
                touchSubTitleMove[i] = new TouchSubTitleMove(this, i);
                // The tag equals the constructor index, so each view maps back to entry i of the
                // list it was sized from.
                touchSubTitleMove[i].setTag(i);
                touchSubTitleMove[i].setClickable(true);
                touchSubTitleMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchSubTitleMove[i]);
            }
        } else if (MyApp.programNumber == 6) {
            touchSubTitleMove = new TouchSubTitleMove[MyApp.SubUrlList6.size()];
            for (int i = 0; i < MyApp.SubUrlList6.size(); i++) {
                touchSubTitleMove[i] = new TouchSubTitleMove(this, i);
                touchSubTitleMove[i].setTag(i);
                touchSubTitleMove[i].setClickable(true);
                touchSubTitleMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchSubTitleMove[i]);
            }
        } else if (MyApp.programNumber == 5) {
            touchSubTitleMove = new TouchSubTitleMove[MyApp.SubUrlList5.size()];
            for (int i = 0; i < MyApp.SubUrlList5.size(); i++) {
                touchSubTitleMove[i] = new TouchSubTitleMove(this, i);
                touchSubTitleMove[i].setTag(i);
                touchSubTitleMove[i].setClickable(true);
                touchSubTitleMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchSubTitleMove[i]);
            }
        } else if (MyApp.programNumber == 4) {
            touchSubTitleMove = new TouchSubTitleMove[MyApp.SubUrlList4.size()];
            for (int i = 0; i < MyApp.SubUrlList4.size(); i++) {
                touchSubTitleMove[i] = new TouchSubTitleMove(this, i);
                touchSubTitleMove[i].setTag(i);
                touchSubTitleMove[i].setClickable(true);
                touchSubTitleMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchSubTitleMove[i]);
            }
        } else if (MyApp.programNumber == 3) {
            touchSubTitleMove = new TouchSubTitleMove[MyApp.SubUrlList3.size()];
            for (int i = 0; i < MyApp.SubUrlList3.size(); i++) {
                touchSubTitleMove[i] = new TouchSubTitleMove(this, i);
                touchSubTitleMove[i].setTag(i);
                touchSubTitleMove[i].setClickable(true);
                touchSubTitleMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchSubTitleMove[i]);
            }
        } else if (MyApp.programNumber == 2) {
            touchSubTitleMove = new TouchSubTitleMove[MyApp.SubUrlList2.size()];
            for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
                touchSubTitleMove[i] = new TouchSubTitleMove(this, i);
                touchSubTitleMove[i].setTag(i);
                touchSubTitleMove[i].setClickable(true);
                touchSubTitleMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchSubTitleMove[i]);
            }
        } else {
            // Reached for any programNumber outside 2 to 7, including 1 and 0.
            touchSubTitleMove = new TouchSubTitleMove[MyApp.SubUrlList.size()];

            for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
                touchSubTitleMove[i] = new TouchSubTitleMove(this, i);
                touchSubTitleMove[i].setTag(i);
                touchSubTitleMove[i].setClickable(true);
                touchSubTitleMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchSubTitleMove[i]);
            }

        }

    }

    //设置天气触模区域
    private void setTouchWeatherMoveFenQu() {
        //天气信息
        if (MyApp.programNumber == 7) {
            // Weather areas use the same selection as subtitles: lists 2 to 7 by programNumber,
            // otherwise WeatherURLList. Each view carries its list index as both constructor
            // argument and tag.
            touchWeatherMove = new TouchWeatherMove[MyApp.WeatherURLList7.size()];
            for (int i = 0; i < MyApp.WeatherURLList7.size(); i++) {
                touchWeatherMove[i] = new TouchWeatherMove(this, i);
                touchWeatherMove[i].setTag(i);
                touchWeatherMove[i].setClickable(true);
                touchWeatherMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchWeatherMove[i]);
            }
        } else if (MyApp.programNumber == 6) {
            touchWeatherMove = new TouchWeatherMove[MyApp.WeatherURLList6.size()];
            for (int i = 0; i < MyApp.WeatherURLList6.size(); i++) {
                touchWeatherMove[i] = new TouchWeatherMove(this, i);
                touchWeatherMove[i].setTag(i);
                touchWeatherMove[i].setClickable(true);
                touchWeatherMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchWeatherMove[i]);
            }
        } else if (MyApp.programNumber == 5) {
            touchWeatherMove = new TouchWeatherMove[MyApp.WeatherURLList5.size()];
            for (int i = 0; i < MyApp.WeatherURLList5.size(); i++) {
                touchWeatherMove[i] = new TouchWeatherMove(this, i);
                touchWeatherMove[i].setTag(i);
                touchWeatherMove[i].setClickable(true);
                touchWeatherMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchWeatherMove[i]);
            }
        } else if (MyApp.programNumber == 4) {
            touchWeatherMove = new TouchWeatherMove[MyApp.WeatherURLList4.size()];
            for (int i = 0; i < MyApp.WeatherURLList4.size(); i++) {
                touchWeatherMove[i] = new TouchWeatherMove(this, i);
                touchWeatherMove[i].setTag(i);
                touchWeatherMove[i].setClickable(true);
                touchWeatherMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchWeatherMove[i]);
            }
        } else if (MyApp.programNumber == 3) {
            touchWeatherMove = new TouchWeatherMove[MyApp.WeatherURLList3.size()];
            for (int i = 0; i < MyApp.WeatherURLList3.size(); i++) {
                touchWeatherMove[i] = new TouchWeatherMove(this, i);
                touchWeatherMove[i].setTag(i);
                touchWeatherMove[i].setClickable(true);
                touchWeatherMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchWeatherMove[i]);
            }
        } else if (MyApp.programNumber == 2) {
            touchWeatherMove = new TouchWeatherMove[MyApp.WeatherURLList2.size()];
            for (int i = 0; i < MyApp.WeatherURLList2.size(); i++) {
                touchWeatherMove[i] = new TouchWeatherMove(this, i);
                touchWeatherMove[i].setTag(i);
                touchWeatherMove[i].setClickable(true);
                touchWeatherMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchWeatherMove[i]);
            }
        } else {
            // Reached for any programNumber outside 2 to 7.
            touchWeatherMove = new TouchWeatherMove[MyApp.WeatherURLList.size()];
            for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
                touchWeatherMove[i] = new TouchWeatherMove(this, i);
                touchWeatherMove[i].setTag(i);
                touchWeatherMove[i].setClickable(true);
                touchWeatherMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchWeatherMove[i]);
            }
        }
    }

    //设置时间触模区域
    private void setTouchTimeFenQu() {
        //时间信息
        if (MyApp.programNumber == 7) {
            // Time areas use the same selection as subtitles: lists 2 to 7 by programNumber,
            // otherwise TimeUrlList. An empty list leaves a zero-length array and adds nothing.
            touchTimeMove = new TouchTimeMove[MyApp.TimeUrlList7.size()];
            for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {
                touchTimeMove[i] = new TouchTimeMove(this, i);
                touchTimeMove[i].setTag(i);
                touchTimeMove[i].setClickable(true);
                touchTimeMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeMove[i]);
            }
        } else if (MyApp.programNumber == 6) {
            touchTimeMove = new TouchTimeMove[MyApp.TimeUrlList6.size()];
            for (int i = 0; i < MyApp.TimeUrlList6.size(); i++) {
                touchTimeMove[i] = new TouchTimeMove(this, i);
                touchTimeMove[i].setTag(i);
                touchTimeMove[i].setClickable(true);
                touchTimeMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeMove[i]);
            }
        } else if (MyApp.programNumber == 5) {
            touchTimeMove = new TouchTimeMove[MyApp.TimeUrlList5.size()];
            for (int i = 0; i < MyApp.TimeUrlList5.size(); i++) {
                touchTimeMove[i] = new TouchTimeMove(this, i);
                touchTimeMove[i].setTag(i);
                touchTimeMove[i].setClickable(true);
                touchTimeMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeMove[i]);
            }
        } else if (MyApp.programNumber == 4) {
            touchTimeMove = new TouchTimeMove[MyApp.TimeUrlList4.size()];
            for (int i = 0; i < MyApp.TimeUrlList4.size(); i++) {
                touchTimeMove[i] = new TouchTimeMove(this, i);
                touchTimeMove[i].setTag(i);
                touchTimeMove[i].setClickable(true);
                touchTimeMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeMove[i]);
            }
        } else if (MyApp.programNumber == 3) {
            touchTimeMove = new TouchTimeMove[MyApp.TimeUrlList3.size()];
            for (int i = 0; i < MyApp.TimeUrlList3.size(); i++) {
                touchTimeMove[i] = new TouchTimeMove(this, i);
                touchTimeMove[i].setTag(i);
                touchTimeMove[i].setClickable(true);
                touchTimeMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeMove[i]);
            }
        } else if (MyApp.programNumber == 2) {
            touchTimeMove = new TouchTimeMove[MyApp.TimeUrlList2.size()];
            for (int i = 0; i < MyApp.TimeUrlList2.size(); i++) {
                touchTimeMove[i] = new TouchTimeMove(this, i);
                touchTimeMove[i].setTag(i);
                touchTimeMove[i].setClickable(true);
                touchTimeMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeMove[i]);
            }
        } else {
            // Reached for any programNumber outside 2 to 7.
            touchTimeMove = new TouchTimeMove[MyApp.TimeUrlList.size()];
            for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                touchTimeMove[i] = new TouchTimeMove(this, i);
                touchTimeMove[i].setTag(i);
                touchTimeMove[i].setClickable(true);
                touchTimeMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeMove[i]);
            }
        }

    }

    //设置表盘触模区域
    private void setTouchTimeDialFenQu() {
        //表盘移动
        if (MyApp.programNumber == 7) {
            // Clock-dial areas use the same selection as subtitles: lists 2 to 7 by programNumber,
            // otherwise ClockUrlList. Views are only added, never removed here.
            touchTimeDialMove = new TouchTimeDialMove[MyApp.ClockUrlList7.size()];
            for (int i = 0; i < MyApp.ClockUrlList7.size(); i++) {
                touchTimeDialMove[i] = new TouchTimeDialMove(this, i);
                touchTimeDialMove[i].setTag(i);
                touchTimeDialMove[i].setClickable(true);
                touchTimeDialMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeDialMove[i]);
            }
        } else if (MyApp.programNumber == 6) {
            touchTimeDialMove = new TouchTimeDialMove[MyApp.ClockUrlList6.size()];
            for (int i = 0; i < MyApp.ClockUrlList6.size(); i++) {
                touchTimeDialMove[i] = new TouchTimeDialMove(this, i);
                touchTimeDialMove[i].setTag(i);
                touchTimeDialMove[i].setClickable(true);
                touchTimeDialMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeDialMove[i]);
            }
        } else if (MyApp.programNumber == 5) {
            touchTimeDialMove = new TouchTimeDialMove[MyApp.ClockUrlList5.size()];
            for (int i = 0; i < MyApp.ClockUrlList5.size(); i++) {
                touchTimeDialMove[i] = new TouchTimeDialMove(this, i);
                touchTimeDialMove[i].setTag(i);
                touchTimeDialMove[i].setClickable(true);
                touchTimeDialMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeDialMove[i]);
            }
        } else if (MyApp.programNumber == 4) {
            touchTimeDialMove = new TouchTimeDialMove[MyApp.ClockUrlList4.size()];
            for (int i = 0; i < MyApp.ClockUrlList4.size(); i++) {
                touchTimeDialMove[i] = new TouchTimeDialMove(this, i);
                touchTimeDialMove[i].setTag(i);
                touchTimeDialMove[i].setClickable(true);
                touchTimeDialMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeDialMove[i]);
            }
        } else if (MyApp.programNumber == 3) {
            touchTimeDialMove = new TouchTimeDialMove[MyApp.ClockUrlList3.size()];
            for (int i = 0; i < MyApp.ClockUrlList3.size(); i++) {
                touchTimeDialMove[i] = new TouchTimeDialMove(this, i);
                touchTimeDialMove[i].setTag(i);
                touchTimeDialMove[i].setClickable(true);
                touchTimeDialMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeDialMove[i]);
            }
        } else if (MyApp.programNumber == 2) {
            touchTimeDialMove = new TouchTimeDialMove[MyApp.ClockUrlList2.size()];
            for (int i = 0; i < MyApp.ClockUrlList2.size(); i++) {
                touchTimeDialMove[i] = new TouchTimeDialMove(this, i);
                touchTimeDialMove[i].setTag(i);
                touchTimeDialMove[i].setClickable(true);
                touchTimeDialMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeDialMove[i]);
            }
        } else {
            // Reached for any programNumber outside 2 to 7.
            touchTimeDialMove = new TouchTimeDialMove[MyApp.ClockUrlList.size()];
            for (int i = 0; i < MyApp.ClockUrlList.size(); i++) {
                touchTimeDialMove[i] = new TouchTimeDialMove(this, i);
                touchTimeDialMove[i].setTag(i);
                touchTimeDialMove[i].setClickable(true);
                touchTimeDialMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchTimeDialMove[i]);
            }
        }
    }

}
