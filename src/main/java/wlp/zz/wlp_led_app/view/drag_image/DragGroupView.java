/*
 * Places a group of draggable content children at positions and sizes read from the app's "main"
 * shared preferences, not from measurement. On each layout pass, onLayout walks the children in
 * order and keeps a separate running index for each of five content types. It builds preference
 * keys from a per-type prefix, that index and, when MyApp.programNumber is 2 through 7, the
 * program number as a suffix. A child whose stored box would run past the stored screen width or
 * height is put at the origin in a 256 by 128 box cut to the screen. Children of any other type
 * get no layout call.
 */
package wlp.zz.wlp_led_app.view.drag_image;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Keeps no layout state between passes: every onLayout call rereads all boxes, so the stored
 * values and MyApp.programNumber at that moment decide where each child goes.
 */
public class DragGroupView extends ViewGroup {
    /**
     * Opened in whichever constructor runs and only read afterwards; each constructor must set it,
     * or the first getInt call in onLayout would throw a NullPointerException.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Used when the view is built in code; like the other constructors it opens the private "main"
     * preferences through the given context.
     */
    public DragGroupView(Context context) {
        super(context);
        sharedPreferences = context.getSharedPreferences("main",Context.MODE_PRIVATE);
    }

    /**
     * Used when the view is inflated from a layout; attrs are only passed on to the superclass.
     */
    public DragGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedPreferences = context.getSharedPreferences("main",Context.MODE_PRIVATE);
    }

    /**
     * The default style attribute is only forwarded; the same preferences file is opened as in the
     * other constructors.
     */
    public DragGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sharedPreferences = context.getSharedPreferences("main",Context.MODE_PRIVATE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the superclass measurement runs; the child boxes used in onLayout come from stored
        // preferences, so no measured child size is read there.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Ignores the bounds it is given: l and t are overwritten per child to hold the stored left
     * and top, and r and b are never read. Placement is bounded only by tuodongScreenW and
     * tuodongScreenH, not by this view's own size.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Stored width and height of the current child; every branch assigns both before the
        // layout call reads them.
        int viewH;
        int viewW;

        //控件数量
        final int viewCount = getChildCount();

        // Shared child counter; each per-type counter below starts at -1 and is incremented before
        // use, so the first child of a type reads index 0. For example, children in the order
        // subtitle, weather, subtitle get subIndex 0 and 1 and weatherIndex 0, whatever other
        // types sit between them.
        int i;
        //固定文字设置
        int subIndex = -1;
        //时间
        int timeIndex = -1;
        //时间表盘
        int timeDialIndex = -1;
        //农历
        int lunarIndex = -1;
        //天气
        int weatherIndex = -1;

        // Screen bounds that every stored box is checked against; when unset they default to 256
        // wide and 512 tall.
        int screenW = sharedPreferences.getInt("tuodongScreenW", 256);
        int screenH = sharedPreferences.getInt("tuodongScreenH", 512);

        // Children are visited in child order, and that order decides which stored index each one
        // receives; reordering children changes which saved box each gets.
        for (i = 0; i < viewCount; ++i) {
            // The five types are tested in a fixed order; a child matching none of them is skipped
            // and keeps whatever bounds it already had.
            View child = getChildAt(i);
            if(child instanceof TouchSubTitleMove){
                // Counts subtitle children only; the result selects which stored coordinate set
                // this child reads.
                subIndex++;

                // Same child as the loop variable, cast so the layout call targets the subtitle
                // type.
                TouchSubTitleMove  subTitle=(TouchSubTitleMove)getChildAt(i);

                // Program numbers 2 to 7 append that number to the key; any other value, including
                // 0 or 1, reads the unsuffixed keys. Example: programNumber 3 and the second
                // subtitle child read coordinateW13, coordinateH13, coordinateL13 and
                // coordinateT13.
                if(MyApp.programNumber==7){
                    // A missing key yields the default, so an unsaved subtitle box is 256 by 128
                    // at the origin.
                    viewW = sharedPreferences.getInt("coordinateW" + subIndex +"7", 256);
                    viewH = sharedPreferences.getInt("coordinateH" + subIndex +"7", 128);
                    l = sharedPreferences.getInt("coordinateL" + subIndex +"7", 0);
                    t = sharedPreferences.getInt("coordinateT" + subIndex +"7", 0);
                }else if(MyApp.programNumber==6){
                    viewW = sharedPreferences.getInt("coordinateW" + subIndex +"6", 256);
                    viewH = sharedPreferences.getInt("coordinateH" + subIndex +"6", 128);
                    l = sharedPreferences.getInt("coordinateL" + subIndex +"6", 0);
                    t = sharedPreferences.getInt("coordinateT" + subIndex +"6", 0);
                }else if(MyApp.programNumber==5){
                    viewW = sharedPreferences.getInt("coordinateW" + subIndex +"5", 256);
                    viewH = sharedPreferences.getInt("coordinateH" + subIndex +"5", 128);
                    l = sharedPreferences.getInt("coordinateL" + subIndex +"5", 0);
                    t = sharedPreferences.getInt("coordinateT" + subIndex +"5", 0);
                }else if(MyApp.programNumber==4){
                    viewW = sharedPreferences.getInt("coordinateW" + subIndex +"4", 256);
                    viewH = sharedPreferences.getInt("coordinateH" + subIndex +"4", 128);
                    l = sharedPreferences.getInt("coordinateL" + subIndex +"4", 0);
                    t = sharedPreferences.getInt("coordinateT" + subIndex +"4", 0);
                }else if(MyApp.programNumber==3){
                    viewW = sharedPreferences.getInt("coordinateW" + subIndex +"3", 256);
                    viewH = sharedPreferences.getInt("coordinateH" + subIndex +"3", 128);
                    l = sharedPreferences.getInt("coordinateL" + subIndex +"3", 0);
                    t = sharedPreferences.getInt("coordinateT" + subIndex +"3", 0);
                }else if(MyApp.programNumber==2){
                    viewW = sharedPreferences.getInt("coordinateW" + subIndex +"2", 256);
                    viewH = sharedPreferences.getInt("coordinateH" + subIndex +"2", 128);
                    l = sharedPreferences.getInt("coordinateL" + subIndex +"2", 0);
                    t = sharedPreferences.getInt("coordinateT" + subIndex +"2", 0);
                }else {
                    // Unsuffixed keys serve every program number not matched above.
                    viewW = sharedPreferences.getInt("coordinateW" + subIndex, 256);
                    viewH = sharedPreferences.getInt("coordinateH" + subIndex, 128);
                    l = sharedPreferences.getInt("coordinateL" + subIndex, 0);
                    t = sharedPreferences.getInt("coordinateT" + subIndex, 0);
                }

                // 底部/右侧的判断
                if (screenH < t + viewH || screenW < l + viewW) {
                    // The fallback box starts at the origin, and Math.min shrinks it on small
                    // screens: a screen 160 wide and 100 tall gives a 160 by 100 box.
                    subTitle.layout(0, 0, Math.min(256, screenW), Math.min(128, screenH));
                } else {
                    // The stored box is applied as is: right is left plus width, and bottom is top
                    // plus height.
                    subTitle.layout(l, t, l + viewW, t + viewH);
                }

            }else if(child instanceof TouchTimeMove){
                // Time children count separately from subtitles, so the first time child reads
                // index 0 even after several subtitle children.
                timeIndex++;

                TouchTimeMove timeMove=(TouchTimeMove)getChildAt(i);

                // Same program-number selection as for subtitles, with viewTime key prefixes;
                // programNumber 5 and the first time child read viewTimeWidth05.
                if(MyApp.programNumber==7){
                    // Missing time keys give a 128 by 128 box at the origin.
                    viewW = sharedPreferences.getInt("viewTimeWidth" + timeIndex +"7", 128);
                    viewH = sharedPreferences.getInt("viewTimeHeight" + timeIndex +"7", 128);
                    l = sharedPreferences.getInt("viewTimeL" + timeIndex +"7", 0);
                    t = sharedPreferences.getInt("viewTimeT" + timeIndex +"7", 0);
                }else if(MyApp.programNumber==6){
                    viewW = sharedPreferences.getInt("viewTimeWidth" + timeIndex +"6", 128);
                    viewH = sharedPreferences.getInt("viewTimeHeight" + timeIndex +"6", 128);
                    l = sharedPreferences.getInt("viewTimeL" + timeIndex +"6", 0);
                    t = sharedPreferences.getInt("viewTimeT" + timeIndex +"6", 0);
                }else if(MyApp.programNumber==5){
                    viewW = sharedPreferences.getInt("viewTimeWidth" + timeIndex +"5", 128);
                    viewH = sharedPreferences.getInt("viewTimeHeight" + timeIndex +"5", 128);
                    l = sharedPreferences.getInt("viewTimeL" + timeIndex +"5", 0);
                    t = sharedPreferences.getInt("viewTimeT" + timeIndex +"5", 0);
                }else if(MyApp.programNumber==4){
                    viewW = sharedPreferences.getInt("viewTimeWidth" + timeIndex +"4", 128);
                    viewH = sharedPreferences.getInt("viewTimeHeight" + timeIndex +"4", 128);
                    l = sharedPreferences.getInt("viewTimeL" + timeIndex +"4", 0);
                    t = sharedPreferences.getInt("viewTimeT" + timeIndex +"4", 0);
                }else if(MyApp.programNumber==3){
                    viewW = sharedPreferences.getInt("viewTimeWidth" + timeIndex +"3", 128);
                    viewH = sharedPreferences.getInt("viewTimeHeight" + timeIndex +"3", 128);
                    l = sharedPreferences.getInt("viewTimeL" + timeIndex +"3", 0);
                    t = sharedPreferences.getInt("viewTimeT" + timeIndex +"3", 0);
                }else if(MyApp.programNumber==2){
                    viewW = sharedPreferences.getInt("viewTimeWidth" + timeIndex +"2", 128);
                    viewH = sharedPreferences.getInt("viewTimeHeight" + timeIndex +"2", 128);
                    l = sharedPreferences.getInt("viewTimeL" + timeIndex +"2", 0);
                    t = sharedPreferences.getInt("viewTimeT" + timeIndex +"2", 0);
                }else {
                    // Any program number outside 2 to 7 reads the unsuffixed time keys.
                    viewW = sharedPreferences.getInt("viewTimeWidth" + timeIndex, 128);
                    viewH = sharedPreferences.getInt("viewTimeHeight" + timeIndex, 128);
                    l = sharedPreferences.getInt("viewTimeL" + timeIndex, 0);
                    t = sharedPreferences.getInt("viewTimeT" + timeIndex, 0);
                }

                // 底部/右侧的判断
                if (screenH < t + viewH || screenW < l + viewW) {
                    // The fallback box is 256 by 128 here too (cut to the screen), not this type's 128
                    // by 128 default.
                    timeMove.layout(0, 0, Math.min(256, screenW), Math.min(128, screenH));
                } else {
                    // A time box that fits the screen is used unchanged.
                    timeMove.layout(l, t, l + viewW, t + viewH);
                }

            }else if(child instanceof TouchTimeDialMove){
                // Dial children have their own counter and the viewTimeDial prefix, so they never
                // read the boxes stored for plain time children.
                timeDialIndex++;

                TouchTimeDialMove timeDialMove=(TouchTimeDialMove)getChildAt(i);

                // Keys are viewTimeDialWidth, Height, L and T plus index and, for programs 2 to 7,
                // the suffix; defaults are 128 by 128 at the origin.
                if(MyApp.programNumber==7){
                    viewW = sharedPreferences.getInt("viewTimeDialWidth" + timeDialIndex +"7", 128);
                    viewH = sharedPreferences.getInt("viewTimeDialHeight" + timeDialIndex +"7", 128);
                    l = sharedPreferences.getInt("viewTimeDialL" + timeDialIndex +"7", 0);
                    t = sharedPreferences.getInt("viewTimeDialT" + timeDialIndex +"7", 0);
                }else if(MyApp.programNumber==6){
                    viewW = sharedPreferences.getInt("viewTimeDialWidth" + timeDialIndex +"6", 128);
                    viewH = sharedPreferences.getInt("viewTimeDialHeight" + timeDialIndex +"6", 128);
                    l = sharedPreferences.getInt("viewTimeDialL" + timeDialIndex +"6", 0);
                    t = sharedPreferences.getInt("viewTimeDialT" + timeDialIndex +"6", 0);
                }else if(MyApp.programNumber==5){
                    viewW = sharedPreferences.getInt("viewTimeDialWidth" + timeDialIndex +"5", 128);
                    viewH = sharedPreferences.getInt("viewTimeDialHeight" + timeDialIndex +"5", 128);
                    l = sharedPreferences.getInt("viewTimeDialL" + timeDialIndex +"5", 0);
                    t = sharedPreferences.getInt("viewTimeDialT" + timeDialIndex +"5", 0);
                }else if(MyApp.programNumber==4){
                    viewW = sharedPreferences.getInt("viewTimeDialWidth" + timeDialIndex +"4", 128);
                    viewH = sharedPreferences.getInt("viewTimeDialHeight" + timeDialIndex +"4", 128);
                    l = sharedPreferences.getInt("viewTimeDialL" + timeDialIndex +"4", 0);
                    t = sharedPreferences.getInt("viewTimeDialT" + timeDialIndex +"4", 0);
                }else if(MyApp.programNumber==3){
                    viewW = sharedPreferences.getInt("viewTimeDialWidth" + timeDialIndex +"3", 128);
                    viewH = sharedPreferences.getInt("viewTimeDialHeight" + timeDialIndex +"3", 128);
                    l = sharedPreferences.getInt("viewTimeDialL" + timeDialIndex +"3", 0);
                    t = sharedPreferences.getInt("viewTimeDialT" + timeDialIndex +"3", 0);
                }else if(MyApp.programNumber==2){
                    viewW = sharedPreferences.getInt("viewTimeDialWidth" + timeDialIndex +"2", 128);
                    viewH = sharedPreferences.getInt("viewTimeDialHeight" + timeDialIndex +"2", 128);
                    l = sharedPreferences.getInt("viewTimeDialL" + timeDialIndex +"2", 0);
                    t = sharedPreferences.getInt("viewTimeDialT" + timeDialIndex +"2", 0);
                }else {
                    viewW = sharedPreferences.getInt("viewTimeDialWidth" + timeDialIndex, 128);
                    viewH = sharedPreferences.getInt("viewTimeDialHeight" + timeDialIndex, 128);
                    l = sharedPreferences.getInt("viewTimeDialL" + timeDialIndex, 0);
                    t = sharedPreferences.getInt("viewTimeDialT" + timeDialIndex, 0);
                }

                // 底部/右侧的判断
                if (screenH < t + viewH || screenW < l + viewW) {
                    // When the stored box overflows, the dial is placed in the same 256 by 128 box
                    // (cut to the screen) used for every type.
                    timeDialMove.layout(0, 0, Math.min(256, screenW), Math.min(128, screenH));
                } else {
                    // A dial box that fits keeps its stored position and size.
                    timeDialMove.layout(l, t, l + viewW, t + viewH);
                }

            }else if(child instanceof TouchLunarCalendarMove){
                // Lunar children count on their own; their keys use the viewTimeLunar prefix,
                // which no time or dial key shares.
                lunarIndex++;

                TouchLunarCalendarMove touchLunarCalendarMove=(TouchLunarCalendarMove)getChildAt(i);

                // Example: programNumber 7 and the third lunar child read viewTimeLunarL27 and
                // viewTimeLunarT27 for its position.
                if(MyApp.programNumber==7){
                    viewW = sharedPreferences.getInt("viewTimeLunarWidth" + lunarIndex +"7", 128);
                    viewH = sharedPreferences.getInt("viewTimeLunarHeight" + lunarIndex +"7", 128);
                    l = sharedPreferences.getInt("viewTimeLunarL" + lunarIndex +"7", 0);
                    t = sharedPreferences.getInt("viewTimeLunarT" + lunarIndex +"7", 0);
                }else if(MyApp.programNumber==6){
                    viewW = sharedPreferences.getInt("viewTimeLunarWidth" + lunarIndex +"6", 128);
                    viewH = sharedPreferences.getInt("viewTimeLunarHeight" + lunarIndex +"6", 128);
                    l = sharedPreferences.getInt("viewTimeLunarL" + lunarIndex +"6", 0);
                    t = sharedPreferences.getInt("viewTimeLunarT" + lunarIndex +"6", 0);
                }else if(MyApp.programNumber==5){
                    viewW = sharedPreferences.getInt("viewTimeLunarWidth" + lunarIndex +"5", 128);
                    viewH = sharedPreferences.getInt("viewTimeLunarHeight" + lunarIndex +"5", 128);
                    l = sharedPreferences.getInt("viewTimeLunarL" + lunarIndex +"5", 0);
                    t = sharedPreferences.getInt("viewTimeLunarT" + lunarIndex +"5", 0);
                }else if(MyApp.programNumber==4){
                    viewW = sharedPreferences.getInt("viewTimeLunarWidth" + lunarIndex +"4", 128);
                    viewH = sharedPreferences.getInt("viewTimeLunarHeight" + lunarIndex +"4", 128);
                    l = sharedPreferences.getInt("viewTimeLunarL" + lunarIndex +"4", 0);
                    t = sharedPreferences.getInt("viewTimeLunarT" + lunarIndex +"4", 0);
                }else if(MyApp.programNumber==3){
                    viewW = sharedPreferences.getInt("viewTimeLunarWidth" + lunarIndex +"3", 128);
                    viewH = sharedPreferences.getInt("viewTimeLunarHeight" + lunarIndex +"3", 128);
                    l = sharedPreferences.getInt("viewTimeLunarL" + lunarIndex +"3", 0);
                    t = sharedPreferences.getInt("viewTimeLunarT" + lunarIndex +"3", 0);
                }else if(MyApp.programNumber==2){
                    viewW = sharedPreferences.getInt("viewTimeLunarWidth" + lunarIndex +"2", 128);
                    viewH = sharedPreferences.getInt("viewTimeLunarHeight" + lunarIndex +"2", 128);
                    l = sharedPreferences.getInt("viewTimeLunarL" + lunarIndex +"2", 0);
                    t = sharedPreferences.getInt("viewTimeLunarT" + lunarIndex +"2", 0);
                }else {
                    // Unsuffixed lunar keys apply for program numbers outside 2 to 7, defaulting
                    // to 128 by 128 at the origin.
                    viewW = sharedPreferences.getInt("viewTimeLunarWidth" + lunarIndex, 128);
                    viewH = sharedPreferences.getInt("viewTimeLunarHeight" + lunarIndex, 128);
                    l = sharedPreferences.getInt("viewTimeLunarL" + lunarIndex, 0);
                    t = sharedPreferences.getInt("viewTimeLunarT" + lunarIndex, 0);
                }

                // 底部/右侧的判断
                if (screenH < t + viewH || screenW < l + viewW) {
                    // When the stored box overflows, the lunar child is placed in the shared 256
                    // by 128 box (cut to the screen) at the origin.
                    touchLunarCalendarMove.layout(0, 0, Math.min(256, screenW), Math.min(128, screenH));
                } else {
                    // A lunar box that fits the screen is used unchanged.
                    touchLunarCalendarMove.layout(l, t, l + viewW, t + viewH);
                }

            }else if(child instanceof TouchWeatherMove){
                // Weather children count on their own and read the viewWeatherW, H, L and T keys.
                weatherIndex++;

                TouchWeatherMove weatherMove=(TouchWeatherMove)getChildAt(i);

                // Example: programNumber 2 and the first weather child read viewWeatherW02 and
                // viewWeatherH02, each defaulting to 128.
                if(MyApp.programNumber==7){
                    viewW = sharedPreferences.getInt("viewWeatherW" + weatherIndex +"7", 128);
                    viewH = sharedPreferences.getInt("viewWeatherH" + weatherIndex +"7", 128);
                    l = sharedPreferences.getInt("viewWeatherL" + weatherIndex +"7", 0);
                    t = sharedPreferences.getInt("viewWeatherT" + weatherIndex +"7", 0);
                }else if(MyApp.programNumber==6){
                    viewW = sharedPreferences.getInt("viewWeatherW" + weatherIndex +"6", 128);
                    viewH = sharedPreferences.getInt("viewWeatherH" + weatherIndex +"6", 128);
                    l = sharedPreferences.getInt("viewWeatherL" + weatherIndex +"6", 0);
                    t = sharedPreferences.getInt("viewWeatherT" + weatherIndex +"6", 0);
                }else if(MyApp.programNumber==5){
                    viewW = sharedPreferences.getInt("viewWeatherW" + weatherIndex +"5", 128);
                    viewH = sharedPreferences.getInt("viewWeatherH" + weatherIndex +"5", 128);
                    l = sharedPreferences.getInt("viewWeatherL" + weatherIndex +"5", 0);
                    t = sharedPreferences.getInt("viewWeatherT" + weatherIndex +"5", 0);
                }else if(MyApp.programNumber==4){
                    viewW = sharedPreferences.getInt("viewWeatherW" + weatherIndex +"4", 128);
                    viewH = sharedPreferences.getInt("viewWeatherH" + weatherIndex +"4", 128);
                    l = sharedPreferences.getInt("viewWeatherL" + weatherIndex +"4", 0);
                    t = sharedPreferences.getInt("viewWeatherT" + weatherIndex +"4", 0);
                }else if(MyApp.programNumber==3){
                    viewW = sharedPreferences.getInt("viewWeatherW" + weatherIndex +"3", 128);
                    viewH = sharedPreferences.getInt("viewWeatherH" + weatherIndex +"3", 128);
                    l = sharedPreferences.getInt("viewWeatherL" + weatherIndex +"3", 0);
                    t = sharedPreferences.getInt("viewWeatherT" + weatherIndex +"3", 0);
                }else if(MyApp.programNumber==2){
                    viewW = sharedPreferences.getInt("viewWeatherW" + weatherIndex +"2", 128);
                    viewH = sharedPreferences.getInt("viewWeatherH" + weatherIndex +"2", 128);
                    l = sharedPreferences.getInt("viewWeatherL" + weatherIndex +"2", 0);
                    t = sharedPreferences.getInt("viewWeatherT" + weatherIndex +"2", 0);
                }else {
                    // Any program number other than 2 to 7 reads the unsuffixed weather keys.
                    viewW = sharedPreferences.getInt("viewWeatherW" + weatherIndex, 128);
                    viewH = sharedPreferences.getInt("viewWeatherH" + weatherIndex, 128);
                    l = sharedPreferences.getInt("viewWeatherL" + weatherIndex, 0);
                    t = sharedPreferences.getInt("viewWeatherT" + weatherIndex, 0);
                }

                // 底部/右侧的判断
                if (screenH < t + viewH || screenW < l + viewW) {
                    // When the stored box overflows, the weather child is placed in the shared 256
                    // by 128 box (cut to the screen) at the origin.
                    weatherMove.layout(0, 0, Math.min(256, screenW), Math.min(128, screenH));
                } else {
                    // A weather box that fits is applied with its stored left, top, width and
                    // height.
                    weatherMove.layout(l, t, l + viewW, t + viewH);
                }

            }

        }

    }
}
