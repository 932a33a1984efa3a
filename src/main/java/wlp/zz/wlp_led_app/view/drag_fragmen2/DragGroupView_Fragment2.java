/*
 * Positions five child view types inside this container from rectangles saved in the private
 * "main" SharedPreferences file. onLayout walks the children in index order and counts how many of
 * each type it has seen so far. It combines that count with MyApp.programNumber to build the
 * preference keys for the child's left, top, width and height. A saved rectangle that would reach
 * past the saved canvas height or width is replaced by a fixed 256 by 128 box at the top-left
 * corner. The file is opened once in whichever constructor runs, and its values are read again on
 * every layout pass.
 */
package wlp.zz.wlp_led_app.view.drag_fragmen2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.view.drag_image.TouchLunarCalendarMove;
import wlp.zz.wlp_led_app.view.drag_image.TouchSubTitleMove;
import wlp.zz.wlp_led_app.view.drag_image.TouchTimeDialMove;
import wlp.zz.wlp_led_app.view.drag_image.TouchTimeMove;
import wlp.zz.wlp_led_app.view.drag_image.TouchWeatherMove;

/**
 * Children of any type other than the five tested in onLayout never get a layout call from this
 * container, so they keep whatever bounds they already had.
 */
public class DragGroupView_Fragment2 extends ViewGroup {
    /**
     * Handle to the "main" preferences file, which holds both the canvas size and the rectangle of
     * each item; it is assigned in every constructor and read only in onLayout.
     */
    private SharedPreferences sharedPreferences;


    /**
     * Each constructor opens the same file, so the field is set whichever inflation path creates
     * the view.
     */
    public DragGroupView_Fragment2(Context context) {
        super(context);
        sharedPreferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    public DragGroupView_Fragment2(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedPreferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);

    }

    public DragGroupView_Fragment2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sharedPreferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the container's own size is measured here; children are not measured in this method
        // and get their size solely from the explicit layout calls in onLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * The framework passes this container's own edges (l, t, r, b), but they are not used: each
     * child's position comes from saved preferences and is checked against the saved canvas size,
     * not the container's actual size.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Limits for the fit checks below, read fresh on every pass; if nothing is saved, the
        // height limit is 512 and the width limit 256.
        int tuodongScreenH = sharedPreferences.getInt("tuodongScreenH_fragment", 512);
        int tuodongScreenW = sharedPreferences.getInt("tuodongScreenW_fragment", 256);
        // Per-type counters start at -1 and are incremented before use, so the first child of a
        // type reads slot 0, the second slot 1, and so on. Slots follow child order within a type,
        // so inserting, removing or reordering children of one type shifts which saved rectangle
        // each of them gets, while the other types' counters are unaffected.
        int sub_num = -1;
        int timeText_num = -1;
        int time_num = -1;
        int lunar_num = -1;
        int weather_num = -1;
        int childCount = getChildCount();
        // Children are visited in index order, which keeps the per-type slot numbers the same from
        // one pass to the next as long as the child list is unchanged.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);//每个子View
            // The first matching instanceof wins, so branch order would matter only if one of
            // these classes derived from another.
            if (child instanceof TouchSubTitleMove) {
                sub_num = sub_num + 1;
                // getChildAt(i) is the same view as child; the cast only narrows its type.
                TouchSubTitleMove subTitleMove = (TouchSubTitleMove) getChildAt(i);
                int cuW;
                int cuH;
                int cuL;
                int cuT;
                // The program number picks a key suffix. For 2 through 7 the digit is appended
                // after the slot number, so the third subtitle child in program 5 reads
                // "coordinateW25", "coordinateH25", "coordinateL25" and "coordinateT25". Any other
                // value, such as 0, 1 or 8, falls through to the last branch and uses keys without
                // a suffix.
                if (MyApp.programNumber == 7) {
                    cuW = sharedPreferences.getInt("coordinateW" + sub_num + "7", 256);      //单独储存
                    cuH = sharedPreferences.getInt("coordinateH" + sub_num + "7", 128);
                    cuL = sharedPreferences.getInt("coordinateL" + sub_num + "7", 0);
                    cuT = sharedPreferences.getInt("coordinateT" + sub_num + "7", 0);
                } else if (MyApp.programNumber == 6) {
                    cuW = sharedPreferences.getInt("coordinateW" + sub_num + "6", 256);      //单独储存
                    cuH = sharedPreferences.getInt("coordinateH" + sub_num + "6", 128);
                    cuL = sharedPreferences.getInt("coordinateL" + sub_num + "6", 0);
                    cuT = sharedPreferences.getInt("coordinateT" + sub_num + "6", 0);
                } else if (MyApp.programNumber == 5) {
                    cuW = sharedPreferences.getInt("coordinateW" + sub_num + "5", 256);      //单独储存
                    cuH = sharedPreferences.getInt("coordinateH" + sub_num + "5", 128);
                    cuL = sharedPreferences.getInt("coordinateL" + sub_num + "5", 0);
                    cuT = sharedPreferences.getInt("coordinateT" + sub_num + "5", 0);
                } else if (MyApp.programNumber == 4) {
                    cuW = sharedPreferences.getInt("coordinateW" + sub_num + "4", 256);      //单独储存
                    cuH = sharedPreferences.getInt("coordinateH" + sub_num + "4", 128);
                    cuL = sharedPreferences.getInt("coordinateL" + sub_num + "4", 0);
                    cuT = sharedPreferences.getInt("coordinateT" + sub_num + "4", 0);
                } else if (MyApp.programNumber == 3) {
                    cuW = sharedPreferences.getInt("coordinateW" + sub_num + "3", 256);      //单独储存
                    cuH = sharedPreferences.getInt("coordinateH" + sub_num + "3", 128);
                    cuL = sharedPreferences.getInt("coordinateL" + sub_num + "3", 0);
                    cuT = sharedPreferences.getInt("coordinateT" + sub_num + "3", 0);
                } else if (MyApp.programNumber == 2) {
                    cuW = sharedPreferences.getInt("coordinateW" + sub_num + "2", 256);      //单独储存
                    cuH = sharedPreferences.getInt("coordinateH" + sub_num + "2", 128);
                    cuL = sharedPreferences.getInt("coordinateL" + sub_num + "2", 0);
                    cuT = sharedPreferences.getInt("coordinateT" + sub_num + "2", 0);
                } else {
                    // Keys without a suffix; if a key is missing, the item defaults to a 256 by
                    // 128 box at the origin.
                    cuW = sharedPreferences.getInt("coordinateW" + sub_num, 256);
                    cuH = sharedPreferences.getInt("coordinateH" + sub_num, 128);
                    cuL = sharedPreferences.getInt("coordinateL" + sub_num, 0);
                    cuT = sharedPreferences.getInt("coordinateT" + sub_num, 0);
                }
                // Bottom edge of the saved rectangle. The check below lets an edge equal the
                // limit: with a height limit of 512, top 384 plus height 128 gives 512 and passes,
                // while top 400 gives 528 and falls back.
                int cu_b = cuH + cuT;
                if (tuodongScreenH < cu_b) {
                    subTitleMove.layout(0, 0, 256, 128);
                } else if (tuodongScreenW < cuW + cuL) {
                    subTitleMove.layout(0, 0, 256, 128);//都是相对父布局宽度
                } else {
                    // Bounds are relative to this container, and the saved width and height become
                    // the child's size directly.
                    subTitleMove.layout(cuL, cuT, cuL + cuW, cu_b);//都是相对父布局宽度
                }
            } else if (child instanceof TouchTimeMove) {
                // time_num counts only TouchTimeMove children; their keys use the "viewTime"
                // prefix and default to 128 by 128 rather than the subtitle's 256 by 128.
                time_num = time_num + 1;
                TouchTimeMove timeTextMove = (TouchTimeMove) getChildAt(i);
                int view_w;//子View的宽度
                int view_h;//子View的高度
                int side_l;//子View的左侧距
                int side_t;//子View的顶部坐标
                // Same suffix rule as the subtitle branch: programs 2 to 7 append their digit
                // after the slot, and every other value uses keys without a suffix.
                if (MyApp.programNumber == 7) {
                    view_w = sharedPreferences.getInt("viewTimeWidth" + time_num + "7", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeHeight" + time_num + "7", 128);
                    side_l = sharedPreferences.getInt("viewTimeL" + time_num + "7", 0);
                    side_t = sharedPreferences.getInt("viewTimeT" + time_num + "7", 0);
                } else if (MyApp.programNumber == 6) {
                    view_w = sharedPreferences.getInt("viewTimeWidth" + time_num + "6", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeHeight" + time_num + "6", 128);
                    side_l = sharedPreferences.getInt("viewTimeL" + time_num + "6", 0);
                    side_t = sharedPreferences.getInt("viewTimeT" + time_num + "6", 0);
                } else if (MyApp.programNumber == 5) {
                    view_w = sharedPreferences.getInt("viewTimeWidth" + time_num + "5", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeHeight" + time_num + "5", 128);
                    side_l = sharedPreferences.getInt("viewTimeL" + time_num + "5", 0);
                    side_t = sharedPreferences.getInt("viewTimeT" + time_num + "5", 0);
                } else if (MyApp.programNumber == 4) {
                    view_w = sharedPreferences.getInt("viewTimeWidth" + time_num + "4", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeHeight" + time_num + "4", 128);
                    side_l = sharedPreferences.getInt("viewTimeL" + time_num + "4", 0);
                    side_t = sharedPreferences.getInt("viewTimeT" + time_num + "4", 0);
                } else if (MyApp.programNumber == 3) {
                    view_w = sharedPreferences.getInt("viewTimeWidth" + time_num + "3", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeHeight" + time_num + "3", 128);
                    side_l = sharedPreferences.getInt("viewTimeL" + time_num + "3", 0);
                    side_t = sharedPreferences.getInt("viewTimeT" + time_num + "3", 0);
                } else if (MyApp.programNumber == 2) {
                    view_w = sharedPreferences.getInt("viewTimeWidth" + time_num + "2", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeHeight" + time_num + "2", 128);
                    side_l = sharedPreferences.getInt("viewTimeL" + time_num + "2", 0);
                    side_t = sharedPreferences.getInt("viewTimeT" + time_num + "2", 0);
                } else {
                    view_w = sharedPreferences.getInt("viewTimeWidth" + time_num, 128);
                    view_h = sharedPreferences.getInt("viewTimeHeight" + time_num, 128);
                    side_l = sharedPreferences.getInt("viewTimeL" + time_num, 0);
                    side_t = sharedPreferences.getInt("viewTimeT" + time_num, 0);
                }
                int cu_b = view_h + side_t;
                if (tuodongScreenH < cu_b) {
                    // The fallback box is 256 by 128 here as well, not this type's 128 by 128
                    // default, so a time item whose saved rectangle does not fit is reset wider
                    // than one that was never saved.
                    timeTextMove.layout(0, 0, 256, 128);
                } else if (tuodongScreenW < view_w + side_l) {
                    timeTextMove.layout(0, 0, 256, 128);//都是相对父布局宽度
                } else {
                    // Example: left 20, top 30, width 128 and height 128 give layout(20, 30, 148,
                    // 158), which is used as long as the limits are at least 148 wide and 158
                    // high.
                    timeTextMove.layout(side_l, side_t, side_l + view_w, cu_b);//都是相对父布局宽度
                }
            } else if (child instanceof TouchTimeDialMove) {
                // TouchTimeDialMove children are counted with timeText_num, not time_num, so dial
                // slots are numbered separately from plain time slots and read their own
                // "viewTimeDial" keys.
                timeText_num = timeText_num + 1;
                TouchTimeDialMove timeDialMove = (TouchTimeDialMove) getChildAt(i);
                int view_w;//子View的宽度
                int view_h;//子View的高度
                int side_l;//子View的左侧距
                int side_t;//子View的顶部坐标
                if (MyApp.programNumber == 7) {
                    view_w = sharedPreferences.getInt("viewTimeDialWidth" + timeText_num + "7", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeDialHeight" + timeText_num + "7", 128);
                    side_l = sharedPreferences.getInt("viewTimeDialL" + timeText_num + "7", 0);
                    side_t = sharedPreferences.getInt("viewTimeDialT" + timeText_num + "7", 0);
                } else if (MyApp.programNumber == 6) {
                    view_w = sharedPreferences.getInt("viewTimeDialWidth" + timeText_num + "6", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeDialHeight" + timeText_num + "6", 128);
                    side_l = sharedPreferences.getInt("viewTimeDialL" + timeText_num + "6", 0);
                    side_t = sharedPreferences.getInt("viewTimeDialT" + timeText_num + "6", 0);
                } else if (MyApp.programNumber == 5) {
                    view_w = sharedPreferences.getInt("viewTimeDialWidth" + timeText_num + "5", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeDialHeight" + timeText_num + "5", 128);
                    side_l = sharedPreferences.getInt("viewTimeDialL" + timeText_num + "5", 0);
                    side_t = sharedPreferences.getInt("viewTimeDialT" + timeText_num + "5", 0);
                } else if (MyApp.programNumber == 4) {
                    view_w = sharedPreferences.getInt("viewTimeDialWidth" + timeText_num + "4", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeDialHeight" + timeText_num + "4", 128);
                    side_l = sharedPreferences.getInt("viewTimeDialL" + timeText_num + "4", 0);
                    side_t = sharedPreferences.getInt("viewTimeDialT" + timeText_num + "4", 0);
                } else if (MyApp.programNumber == 3) {
                    view_w = sharedPreferences.getInt("viewTimeDialWidth" + timeText_num + "3", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeDialHeight" + timeText_num + "3", 128);
                    side_l = sharedPreferences.getInt("viewTimeDialL" + timeText_num + "3", 0);
                    side_t = sharedPreferences.getInt("viewTimeDialT" + timeText_num + "3", 0);
                } else if (MyApp.programNumber == 2) {
                    view_w = sharedPreferences.getInt("viewTimeDialWidth" + timeText_num + "2", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeDialHeight" + timeText_num + "2", 128);
                    side_l = sharedPreferences.getInt("viewTimeDialL" + timeText_num + "2", 0);
                    side_t = sharedPreferences.getInt("viewTimeDialT" + timeText_num + "2", 0);
                } else {
                    view_w = sharedPreferences.getInt("viewTimeDialWidth" + timeText_num, 128);
                    view_h = sharedPreferences.getInt("viewTimeDialHeight" + timeText_num, 128);
                    side_l = sharedPreferences.getInt("viewTimeDialL" + timeText_num, 0);
                    side_t = sharedPreferences.getInt("viewTimeDialT" + timeText_num, 0);
                }
                // The same fit rule applies: the bottom edge is compared with the height limit
                // first, then the right edge with the width limit, and either failure gives (0, 0,
                // 256, 128).
                int cu_b = view_h + side_t;
                if (tuodongScreenH < cu_b) {
                    timeDialMove.layout(0, 0, 256, 128);
                } else if (tuodongScreenW < view_w + side_l) {
                    timeDialMove.layout(0, 0, 256, 128);//都是相对父布局宽度
                } else {
                    timeDialMove.layout(side_l, side_t, side_l + view_w, cu_b);//都是相对父布局宽度
                }
            } else if (child instanceof TouchLunarCalendarMove) {
                // Lunar children have their own counter and "viewTimeLunar" keys, so their slot 0
                // is separate from slot 0 of the time and dial types.
                lunar_num = lunar_num + 1;
                TouchLunarCalendarMove lunarCalendarMove = (TouchLunarCalendarMove) getChildAt(i);
                int view_w;//子View的宽度
                int view_h;//子View的高度
                int side_l;//子View的左侧距
                int side_t;//子View的顶部坐标
                if (MyApp.programNumber == 7) {
                    view_w = sharedPreferences.getInt("viewTimeLunarWidth" + lunar_num + "7", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeLunarHeight" + lunar_num + "7", 128);
                    side_l = sharedPreferences.getInt("viewTimeLunarL" + lunar_num + "7", 0);
                    side_t = sharedPreferences.getInt("viewTimeLunarT" + lunar_num + "7", 0);
                } else if (MyApp.programNumber == 6) {
                    view_w = sharedPreferences.getInt("viewTimeLunarWidth" + lunar_num + "6", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeLunarHeight" + lunar_num + "6", 128);
                    side_l = sharedPreferences.getInt("viewTimeLunarL" + lunar_num + "6", 0);
                    side_t = sharedPreferences.getInt("viewTimeLunarT" + lunar_num + "6", 0);
                } else if (MyApp.programNumber == 5) {
                    view_w = sharedPreferences.getInt("viewTimeLunarWidth" + lunar_num + "5", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeLunarHeight" + lunar_num + "5", 128);
                    side_l = sharedPreferences.getInt("viewTimeLunarL" + lunar_num + "5", 0);
                    side_t = sharedPreferences.getInt("viewTimeLunarT" + lunar_num + "5", 0);
                } else if (MyApp.programNumber == 4) {
                    view_w = sharedPreferences.getInt("viewTimeLunarWidth" + lunar_num + "4", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeLunarHeight" + lunar_num + "4", 128);
                    side_l = sharedPreferences.getInt("viewTimeLunarL" + lunar_num + "4", 0);
                    side_t = sharedPreferences.getInt("viewTimeLunarT" + lunar_num + "4", 0);
                } else if (MyApp.programNumber == 3) {
                    view_w = sharedPreferences.getInt("viewTimeLunarWidth" + lunar_num + "3", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeLunarHeight" + lunar_num + "3", 128);
                    side_l = sharedPreferences.getInt("viewTimeLunarL" + lunar_num + "3", 0);
                    side_t = sharedPreferences.getInt("viewTimeLunarT" + lunar_num + "3", 0);
                } else if (MyApp.programNumber == 2) {
                    view_w = sharedPreferences.getInt("viewTimeLunarWidth" + lunar_num + "2", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewTimeLunarHeight" + lunar_num + "2", 128);
                    side_l = sharedPreferences.getInt("viewTimeLunarL" + lunar_num + "2", 0);
                    side_t = sharedPreferences.getInt("viewTimeLunarT" + lunar_num + "2", 0);
                } else {
                    view_w = sharedPreferences.getInt("viewTimeLunarWidth" + lunar_num, 128);
                    view_h = sharedPreferences.getInt("viewTimeLunarHeight" + lunar_num, 128);
                    side_l = sharedPreferences.getInt("viewTimeLunarL" + lunar_num, 0);
                    side_t = sharedPreferences.getInt("viewTimeLunarT" + lunar_num, 0);
                }
                // A rectangle that is both too tall and too wide is caught by the height test
                // alone; the width test is reached only when the height fits.
                int cu_b = view_h + side_t;
                if (tuodongScreenH < cu_b) {
                    lunarCalendarMove.layout(0, 0, 256, 128);
                } else if (tuodongScreenW < view_w + side_l) {
                    lunarCalendarMove.layout(0, 0, 256, 128);//都是相对父布局宽度
                } else {
                    lunarCalendarMove.layout(side_l, side_t, side_l + view_w, cu_b);//都是相对父布局宽度
                }
            } else if (child instanceof TouchWeatherMove) {
                // Weather children use the shorter "viewWeatherW", "viewWeatherH", "viewWeatherL"
                // and "viewWeatherT" keys, with the same slot and suffix scheme as the other four
                // types.
                weather_num = weather_num + 1;
                TouchWeatherMove weatherMove = (TouchWeatherMove) getChildAt(i);
                int view_w;//子View的宽度
                int view_h;//子View的高度
                int side_l;//子View的左侧距
                int side_t;//子View的顶部坐标
                if (MyApp.programNumber == 7) {
                    view_w = sharedPreferences.getInt("viewWeatherW" + weather_num + "7", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewWeatherH" + weather_num + "7", 128);
                    side_l = sharedPreferences.getInt("viewWeatherL" + weather_num + "7", 0);
                    side_t = sharedPreferences.getInt("viewWeatherT" + weather_num + "7", 0);
                } else if (MyApp.programNumber == 6) {
                    view_w = sharedPreferences.getInt("viewWeatherW" + weather_num + "6", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewWeatherH" + weather_num + "6", 128);
                    side_l = sharedPreferences.getInt("viewWeatherL" + weather_num + "6", 0);
                    side_t = sharedPreferences.getInt("viewWeatherT" + weather_num + "6", 0);
                } else if (MyApp.programNumber == 5) {
                    view_w = sharedPreferences.getInt("viewWeatherW" + weather_num + "5", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewWeatherH" + weather_num + "5", 128);
                    side_l = sharedPreferences.getInt("viewWeatherL" + weather_num + "5", 0);
                    side_t = sharedPreferences.getInt("viewWeatherT" + weather_num + "5", 0);
                } else if (MyApp.programNumber == 4) {
                    view_w = sharedPreferences.getInt("viewWeatherW" + weather_num + "4", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewWeatherH" + weather_num + "4", 128);
                    side_l = sharedPreferences.getInt("viewWeatherL" + weather_num + "4", 0);
                    side_t = sharedPreferences.getInt("viewWeatherT" + weather_num + "4", 0);
                } else if (MyApp.programNumber == 3) {
                    view_w = sharedPreferences.getInt("viewWeatherW" + weather_num + "3", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewWeatherH" + weather_num + "3", 128);
                    side_l = sharedPreferences.getInt("viewWeatherL" + weather_num + "3", 0);
                    side_t = sharedPreferences.getInt("viewWeatherT" + weather_num + "3", 0);
                } else if (MyApp.programNumber == 2) {
                    view_w = sharedPreferences.getInt("viewWeatherW" + weather_num + "2", 128);      //单独储存
                    view_h = sharedPreferences.getInt("viewWeatherH" + weather_num + "2", 128);
                    side_l = sharedPreferences.getInt("viewWeatherL" + weather_num + "2", 0);
                    side_t = sharedPreferences.getInt("viewWeatherT" + weather_num + "2", 0);
                } else {
                    view_w = sharedPreferences.getInt("viewWeatherW" + weather_num, 128);
                    view_h = sharedPreferences.getInt("viewWeatherH" + weather_num, 128);
                    side_l = sharedPreferences.getInt("viewWeatherL" + weather_num, 0);
                    side_t = sharedPreferences.getInt("viewWeatherT" + weather_num, 0);
                }
                // Same fit check as the other four types, with the same 128 by 128 default size as
                // the time, dial and lunar types.
                int cu_b = view_h + side_t;
                if (tuodongScreenH < cu_b) {
                    weatherMove.layout(0, 0, 256, 128);
                } else if (tuodongScreenW < view_w + side_l) {
                    weatherMove.layout(0, 0, 256, 128);//都是相对父布局宽度
                } else {
                    // A rectangle that fits is applied unchanged; a child of a type not matched
                    // above falls past every branch and gets no bounds this pass.
                    weatherMove.layout(side_l, side_t, side_l + view_w, cu_b);//都是相对父布局宽度
                }
            }

        }
    }
}
