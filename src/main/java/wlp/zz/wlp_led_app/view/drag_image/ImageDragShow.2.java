package wlp.zz.wlp_led_app.view.drag_image;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Editor screen where the programme's subtitle, weather, time, dial and lunar items are dragged
 * and resized. On every layout change of one of these views, its position and size are converted
 * back into panel units and written to the matching MyApp list and to SharedPreferences, and the
 * preview is redrawn.
 */
public class ImageDragShow extends Activity implements View.OnClickListener{
    /**
     * Pixels per panel unit on the horizontal axis. Every x and width is view pixels divided by
     * this value, so it must be set and non-zero before the first layout pass. Dividing by zero
     * gives an infinite or NaN double, and new BigDecimal throws NumberFormatException on those.
     * It is static, so one value is shared by every instance of this screen.
     */
    public static double biliWidth;
    /**
     * Same rule for the vertical axis, where y and height are divided by this value. Example: a
     * top of 96 px with biliHeight 3.0 is shown and stored as 32.
     */
    public static double biliHeight;


    /**
     * Set to true by a click on any child of zidingyi_view_g; nothing in initListener sets it back
     * to false.
     */
    private boolean isButtonClick = false;//判断是点击事件吗？

    /**
     * Holds raw pixel geometry, not panel units. Keys are built from a prefix, the item index and,
     * for programmes 2 to 7 only, the programme number.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Formats the panel-unit values shown in tv_coordinate and tv_width_height. The model values
     * stored below are truncated ints, so they can differ from the label text.
     */
    private DecimalFormat df;
    /**
     * Last formatted values from a subtitle view only. The other item types format their label
     * text inline and leave these fields unchanged.
     */
    private String mText_x, mText_y, mText_w, mText_h;
    /**
     * 控件
     */
    private ImageButton up_alignment, bottom_alignment, left_align, right_align;
    private ImageButton left_right, up_down;
    private TextView tv_coordinate, tv_width_height;//坐标和宽高
    private ImageButton ib_back, max_zing, ib_suoxiao, ib_fangda, xywh_zidingyi;//返回,最大化,缩小,放大,自定义
    private DragGroupView zidingyi_view_g;


    /**
     * One array per item type. An element's array index is also its index in the matching MyApp
     * list, and it must equal the view's tag, or that view's layout changes are never saved.
     */
    private TouchLunarCalendarMove[] touchLunarCalendarMove;//农历
    private TouchSubTitleMove[] touchSubTitleMove;//字幕
    private TouchTimeDialMove[] touchTimeDialMove;//表盘
    private TouchTimeMove[] touchTimeMove;//时间
    private TouchWeatherMove[] touchWeatherMove;//天气

    //当前选中的子控件序号
    private int tag_biaoji = 1;

    /**
     * 自定义viewg拖拽的过程
     */
    private void initListener() {
        // Wires all click and drag handling. zidingyi_view_g, the five view arrays, df,
        // sharedPreferences and both text views must be assigned before this runs, because every
        // listener reads them when it fires.
        int child_g_number = zidingyi_view_g.getChildCount();
        for (int i = 0; i < child_g_number; i++) {
            // Copy of the loop index, so the anonymous listener can capture it; the loop variable
            // itself changes on each pass and cannot be captured.
            int tag = i;
            final View childAt = zidingyi_view_g.getChildAt(tag);
            childAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The child count is read again on every click, so all current children get
                    // the plain border, including any added after wiring. Children added later get
                    // no click listener of their own.
                    for (int k = 0; k < zidingyi_view_g.getChildCount(); k++) {
                        zidingyi_view_g.getChildAt(k)
                                .setBackgroundResource(R.drawable.bg_border_stroke02);
                    }
                    // The selected index is the child's position in zidingyi_view_g at the time
                    // the listener was attached.
                    tag_biaoji = tag;
                    // The highlight is set after the reset loop; in the other order the loop would
                    // overwrite the border just set.
                    childAt.setBackgroundResource(R.drawable.bg_border_stroke);
                    // Marks that the current selection came from a click on a child.
                    isButtonClick = true;
                }
            });
        }


        //字幕
        for (int i = 0; i < touchSubTitleMove.length; i++) {
            // Captured index, compared below with the tag of the view whose layout changed.
            int tag = i;
            // Layout-change callbacks fire on any layout pass that moves or resizes the view, not
            // only while dragging, so the first layout also writes values back.
            touchSubTitleMove[tag].addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Label values in panel units: pixels divided by the scale. Example: a left of
                    // 250 px with biliWidth 2.5 shows as 100.
                    mText_x = df.format(new BigDecimal(v.getLeft() / biliWidth));
                    mText_y = df.format(new BigDecimal(v.getTop() / biliHeight));
                    mText_w = df.format(new BigDecimal(v.getWidth() / biliWidth));
                    mText_h = df.format(new BigDecimal(v.getHeight() / biliHeight));
                    tv_coordinate.setText("（" + mText_x + "," + mText_y + "）");
                    tv_width_height.setText("（" + mText_w + "," + mText_h + "）");

                    // The tag must be an Integer. A null tag throws NullPointerException on
                    // unboxing, and a tag of any other type throws ClassCastException.
                    int tag_src = (int) v.getTag();
                    // Geometry is saved only when the view's tag matches its array index.
                    // Otherwise only the labels are updated and the preview redrawn.
                    if (tag_src == tag) {
                        // The list and key suffix depend on the programme being edited. Programmes
                        // 2 to 7 each have their own list; any other value falls through to the
                        // else branch.
                        if (MyApp.programNumber == 7) {
                            // get(tag_src) throws IndexOutOfBoundsException unless the list holds
                            // more than tag_src entries. The int cast truncates toward zero: a
                            // width of 101 px with biliWidth 2.0 stores 50, while the label shows
                            // df's rendering of 50.5.
                            MyApp.SubUrlList7.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.SubUrlList7.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.SubUrlList7.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.SubUrlList7.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            // The key is plain string concatenation: index 1 in programme 3 gives
                            // "coordinateW13". Raw pixels are stored, not the scaled values set on
                            // the model just above. Each edit is committed on its own, so the four
                            // keys are written one at a time, synchronously.
                            sharedPreferences.edit().putInt("coordinateW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("coordinateH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("coordinateL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("coordinateT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            // The flag is set only after all four geometry values are in place on
                            // the item.
                            MyApp.SubUrlList7.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 6) {
                            MyApp.SubUrlList6.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.SubUrlList6.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.SubUrlList6.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.SubUrlList6.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("coordinateW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("coordinateH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("coordinateL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("coordinateT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.SubUrlList6.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 5) {
                            MyApp.SubUrlList5.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.SubUrlList5.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.SubUrlList5.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.SubUrlList5.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("coordinateW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("coordinateH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("coordinateL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("coordinateT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.SubUrlList5.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 4) {
                            MyApp.SubUrlList4.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.SubUrlList4.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.SubUrlList4.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.SubUrlList4.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("coordinateW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("coordinateH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("coordinateL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("coordinateT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.SubUrlList4.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 3) {
                            MyApp.SubUrlList3.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.SubUrlList3.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.SubUrlList3.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.SubUrlList3.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("coordinateW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("coordinateH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("coordinateL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("coordinateT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.SubUrlList3.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 2) {
                            MyApp.SubUrlList2.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.SubUrlList2.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.SubUrlList2.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.SubUrlList2.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("coordinateW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("coordinateH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("coordinateL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("coordinateT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.SubUrlList2.get(tag_src).setIsBianRim(true);

                        } else {
                            // Fallback programme: here the keys carry no programme number, so
                            // index 1 gives "coordinateW1".
                            MyApp.SubUrlList.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.SubUrlList.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.SubUrlList.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.SubUrlList.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("coordinateW" + tag_src, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("coordinateH" + tag_src, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("coordinateL" + tag_src, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("coordinateT" + tag_src, v.getTop()).commit();
                            MyApp.SubUrlList.get(tag_src).setIsBianRim(true);
                        }
                    }
                    MyApp.screenUrl.previewBmp.getWidth();
                    // Called on every layout change of this view, whether or not the tag matched,
                    // so the preview follows the drag live.
                    ShowViewClass.showView();


                }
            });

        }
        //天气
        for (int i = 0; i < touchWeatherMove.length; i++) {
            // Captured index, compared below with the view's tag.
            int tag = i;
            touchWeatherMove[tag].addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Same pixel-to-panel conversion as for subtitles, written straight into the
                    // labels without going through the mText fields.
                    tv_coordinate.setText("（" + df.format(new BigDecimal(v.getLeft() / biliWidth)) + "," + df.format(new BigDecimal(v.getTop() / biliHeight)) + "）");
                    tv_width_height.setText("（" + df.format(new BigDecimal(v.getWidth() / biliWidth)) + "," + df.format(new BigDecimal(v.getHeight() / biliHeight)) + "）");
                    // Same tag rule as above: the tag must be a non-null Integer equal to the
                    // array index for anything to be saved.
                    int tag_src = (int) v.getTag();
                    if (tag_src == tag) {
                        // Same branch layout as for subtitles, with the "viewWeather" prefix.
                        // Example: the left edge of index 0 in programme 7 is stored under
                        // "viewWeatherL07".
                        if (MyApp.programNumber == 7) {
                            // The weather list must hold more than tag_src entries; values are
                            // truncated to whole panel units.
                            MyApp.WeatherURLList7.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.WeatherURLList7.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.WeatherURLList7.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.WeatherURLList7.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewWeatherW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewWeatherH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewWeatherL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewWeatherT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.WeatherURLList7.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 6) {
                            MyApp.WeatherURLList6.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.WeatherURLList6.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.WeatherURLList6.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.WeatherURLList6.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewWeatherW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewWeatherH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewWeatherL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewWeatherT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.WeatherURLList6.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 5) {
                            MyApp.WeatherURLList5.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.WeatherURLList5.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.WeatherURLList5.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.WeatherURLList5.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewWeatherW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewWeatherH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewWeatherL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewWeatherT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.WeatherURLList5.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 4) {
                            MyApp.WeatherURLList4.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.WeatherURLList4.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.WeatherURLList4.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.WeatherURLList4.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewWeatherW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewWeatherH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewWeatherL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewWeatherT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.WeatherURLList4.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 3) {
                            MyApp.WeatherURLList3.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.WeatherURLList3.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.WeatherURLList3.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.WeatherURLList3.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewWeatherW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewWeatherH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewWeatherL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewWeatherT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.WeatherURLList3.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 2) {
                            MyApp.WeatherURLList2.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.WeatherURLList2.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.WeatherURLList2.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.WeatherURLList2.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewWeatherW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewWeatherH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewWeatherL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewWeatherT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.WeatherURLList2.get(tag_src).setIsBianRim(true);

                        } else {
                            // Fallback programme for weather items: index 2 is stored under
                            // "viewWeatherW2" and the other keys of the same form, with no
                            // programme number.
                            MyApp.WeatherURLList.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.WeatherURLList.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.WeatherURLList.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.WeatherURLList.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewWeatherW" + tag_src, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewWeatherH" + tag_src, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewWeatherL" + tag_src, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewWeatherT" + tag_src, v.getTop()).commit();
                            MyApp.WeatherURLList.get(tag_src).setIsBianRim(true);
                        }
                    }
                    // Redraws the preview on every layout change, matched or not.
                    ShowViewClass.showView();

                }
            });

        }
        //时间
        for (int i = 0; i < touchTimeMove.length; i++) {
            // Captured index for the time views.
            int tag = i;
            touchTimeMove[tag].addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Same pixel-to-panel conversion, written straight into the labels.
                    tv_coordinate.setText("（" + df.format(new BigDecimal(v.getLeft() / biliWidth)) + "," + df.format(new BigDecimal(v.getTop() / biliHeight)) + "）");
                    tv_width_height.setText("（" + df.format(new BigDecimal(v.getWidth() / biliWidth)) + "," + df.format(new BigDecimal(v.getHeight() / biliHeight)) + "）");

                    // Same tag rule: a non-null Integer equal to the array index.
                    int tag_src = (int) v.getTag();
                    if (tag_src == tag) {
                        // Branch by programme number, as for the other item types: 2 to 7 have
                        // their own lists and every other value uses TimeUrlList.
                        if (MyApp.programNumber == 7) {
                            MyApp.TimeUrlList7.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.TimeUrlList7.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.TimeUrlList7.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.TimeUrlList7.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            // Time keys spell out Width and Height but use single letters for
                            // position. Index 0 in programme 2 gives "viewTimeWidth02" and
                            // "viewTimeL02". Any code reading these keys back must use the same
                            // mixed spelling.
                            sharedPreferences.edit().putInt("viewTimeWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.TimeUrlList7.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 6) {
                            MyApp.TimeUrlList6.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.TimeUrlList6.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.TimeUrlList6.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.TimeUrlList6.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.TimeUrlList6.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 5) {
                            MyApp.TimeUrlList5.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.TimeUrlList5.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.TimeUrlList5.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.TimeUrlList5.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.TimeUrlList5.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 4) {
                            MyApp.TimeUrlList4.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.TimeUrlList4.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.TimeUrlList4.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.TimeUrlList4.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.TimeUrlList4.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 3) {
                            MyApp.TimeUrlList3.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.TimeUrlList3.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.TimeUrlList3.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.TimeUrlList3.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.TimeUrlList3.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 2) {
                            MyApp.TimeUrlList2.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.TimeUrlList2.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.TimeUrlList2.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.TimeUrlList2.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.TimeUrlList2.get(tag_src).setIsBianRim(true);

                        } else {
                            // Fallback programme for time items: keys such as "viewTimeWidth1" and
                            // "viewTimeL1", with no programme number.
                            MyApp.TimeUrlList.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.TimeUrlList.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.TimeUrlList.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.TimeUrlList.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeWidth" + tag_src, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeHeight" + tag_src, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeL" + tag_src, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeT" + tag_src, v.getTop()).commit();
                            MyApp.TimeUrlList.get(tag_src).setIsBianRim(true);
                        }
                    }
                    // Redraws the preview on every layout change, matched or not.
                    ShowViewClass.showView();


                }
            });
        }
        //表盘
        for (int i = 0; i < touchTimeDialMove.length; i++) {
            // Captured index for the dial views.
            int tag = i;
            touchTimeDialMove[tag].addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Same pixel-to-panel conversion, written straight into the labels.
                    tv_coordinate.setText("（" + df.format(new BigDecimal(v.getLeft() / biliWidth)) + "," + df.format(new BigDecimal(v.getTop() / biliHeight)) + "）");
                    tv_width_height.setText("（" + df.format(new BigDecimal(v.getWidth() / biliWidth)) + "," + df.format(new BigDecimal(v.getHeight() / biliHeight)) + "）");

                    // Same tag rule: a non-null Integer equal to the array index.
                    int tag_src = (int) v.getTag();
                    if (tag_src == tag) {
                        // Dial keys share the "viewTime" start but carry "Dial", so they stay
                        // distinct from the time keys. Index 1 in programme 4 gives
                        // "viewTimeDialWidth14" and "viewTimeDialL14".
                        if (MyApp.programNumber == 7) {
                            // ClockUrlList7 must hold more than tag_src entries; values are
                            // truncated to whole panel units.
                            MyApp.ClockUrlList7.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.ClockUrlList7.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.ClockUrlList7.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.ClockUrlList7.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeDialWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.ClockUrlList7.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 6) {
                            MyApp.ClockUrlList6.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.ClockUrlList6.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.ClockUrlList6.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.ClockUrlList6.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeDialWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.ClockUrlList6.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 5) {
                            MyApp.ClockUrlList5.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.ClockUrlList5.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.ClockUrlList5.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.ClockUrlList5.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeDialWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.ClockUrlList5.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 4) {
                            MyApp.ClockUrlList4.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.ClockUrlList4.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.ClockUrlList4.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.ClockUrlList4.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeDialWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.ClockUrlList4.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 3) {
                            MyApp.ClockUrlList3.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.ClockUrlList3.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.ClockUrlList3.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.ClockUrlList3.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeDialWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.ClockUrlList3.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 2) {
                            MyApp.ClockUrlList2.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.ClockUrlList2.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.ClockUrlList2.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.ClockUrlList2.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeDialWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.ClockUrlList2.get(tag_src).setIsBianRim(true);

                        } else {
                            // Fallback programme for dial items: keys such as "viewTimeDialT0",
                            // with no programme number.
                            MyApp.ClockUrlList.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.ClockUrlList.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.ClockUrlList.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.ClockUrlList.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeDialWidth" + tag_src, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialHeight" + tag_src, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialL" + tag_src, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeDialT" + tag_src, v.getTop()).commit();
                            MyApp.ClockUrlList.get(tag_src).setIsBianRim(true);
                        }
                    }
                    // Redraws the preview on every layout change, matched or not.
                    ShowViewClass.showView();
                }
            });
        }
        //农历
        for (int i = 0; i < touchLunarCalendarMove.length; i++) {
            // Captured index for the lunar views.
            int tag = i;
            touchLunarCalendarMove[tag].addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Same pixel-to-panel conversion, written straight into the labels.
                    tv_coordinate.setText("（" + df.format(new BigDecimal(v.getLeft() / biliWidth)) + "," + df.format(new BigDecimal(v.getTop() / biliHeight)) + "）");
                    tv_width_height.setText("（" + df.format(new BigDecimal(v.getWidth() / biliWidth)) + "," + df.format(new BigDecimal(v.getHeight() / biliHeight)) + "）");

                    // Same tag rule: a non-null Integer equal to the array index.
                    int tag_src = (int) v.getTag();
                    if (tag_src == tag) {
                        // Lunar keys use the "viewTimeLunar" prefix. Index 0 in programme 5 gives
                        // "viewTimeLunarHeight05" and "viewTimeLunarT05".
                        if (MyApp.programNumber == 7) {
                            // LunarUrlList7 must hold more than tag_src entries; values are
                            // truncated to whole panel units.
                            MyApp.LunarUrlList7.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.LunarUrlList7.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.LunarUrlList7.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.LunarUrlList7.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeLunarWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.LunarUrlList7.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 6) {
                            MyApp.LunarUrlList6.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.LunarUrlList6.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.LunarUrlList6.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.LunarUrlList6.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeLunarWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.LunarUrlList6.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 5) {
                            MyApp.LunarUrlList5.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.LunarUrlList5.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.LunarUrlList5.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.LunarUrlList5.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeLunarWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.LunarUrlList5.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 4) {
                            MyApp.LunarUrlList4.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.LunarUrlList4.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.LunarUrlList4.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.LunarUrlList4.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeLunarWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.LunarUrlList4.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 3) {
                            MyApp.LunarUrlList3.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.LunarUrlList3.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.LunarUrlList3.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.LunarUrlList3.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeLunarWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.LunarUrlList3.get(tag_src).setIsBianRim(true);

                        } else if (MyApp.programNumber == 2) {
                            MyApp.LunarUrlList2.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.LunarUrlList2.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.LunarUrlList2.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.LunarUrlList2.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeLunarWidth" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarHeight" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarT" + tag_src + MyApp.programNumber, v.getTop()).commit();
                            MyApp.LunarUrlList2.get(tag_src).setIsBianRim(true);

                        } else {
                            // Fallback programme for lunar items: keys such as "viewTimeLunarL3",
                            // with no programme number.
                            MyApp.LunarUrlList.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.LunarUrlList.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.LunarUrlList.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.LunarUrlList.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            sharedPreferences.edit().putInt("viewTimeLunarWidth" + tag_src, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarHeight" + tag_src, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarL" + tag_src, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("viewTimeLunarT" + tag_src, v.getTop()).commit();
                            MyApp.LunarUrlList.get(tag_src).setIsBianRim(true);
                        }
                    }
                    // Redraws the preview on every layout change, matched or not.
                    ShowViewClass.showView();
                }
            });
        }

        // All eleven toolbar buttons share this activity as their listener, so one onClick must
        // tell them apart by the clicked view.
        left_align.setOnClickListener(this);
        right_align.setOnClickListener(this);
        up_alignment.setOnClickListener(this);
        bottom_alignment.setOnClickListener(this);
        xywh_zidingyi.setOnClickListener(this);
        left_right.setOnClickListener(this);
        up_down.setOnClickListener(this);
        max_zing.setOnClickListener(this);
        ib_back.setOnClickListener(this);
        ib_suoxiao.setOnClickListener(this);
        ib_fangda.setOnClickListener(this);
    }
}
