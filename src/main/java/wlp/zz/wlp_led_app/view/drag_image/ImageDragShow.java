/*
 * Lets the user move, resize and snap the subtitle, weather, time, clock-dial and lunar items of
 * the current programme on a scaled preview of the LED panel. On each landscape resume, initView,
 * initData and initListener run in that order: the saved panel size fixes the preview size and the
 * static pixel-per-unit factors, one child view per MyApp list entry is added to the
 * DragGroupView, and click, layout and button listeners are attached. The layout listeners turn
 * each child's pixel bounds into panel units for its MyApp entry and save the raw pixels in
 * SharedPreferences. The alignment buttons and the XYWH dialog re-lay the child last clicked, and
 * that layout passes back through the same listeners. The zoom buttons rebuild every child, and
 * setDistance restores the children from the saved pixels, scaled to the new preview height.
 */
package wlp.zz.wlp_led_app.view.drag_image;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import java.text.DecimalFormat;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.util.MyApp;
import java.math.BigDecimal;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.Toast;

/**
 * Editor screen where the programme's subtitle, weather, time, dial and lunar items are dragged
 * and resized. On every layout change of one of these views, its position and size are converted
 * back into panel units and written to the matching MyApp list and to SharedPreferences, and the
 * preview is redrawn.
 *
 * Activity that sizes the drag preview against the LED screen and lays one bordered touch area on
 * it for each configured time, weather, clock-dial and subtitle item.
 *
 * Activity that puts TouchLunarCalendarMove children into a DragGroupView and snaps a chosen child
 * to the image bounds or to its neighbours.
 *
 * Activity for placing overlay views inside zidingyi_view_g against an LED area of ledWidth by
 * ledHeight; the alignment and XYWH buttons act on one child of that group, and the two zoom
 * buttons rebuild the overlays at a new mapbig.
 *
 * 图片的绘制显示操作
 */
public class ImageDragShow extends Activity implements View.OnClickListener {
    private boolean isToFirst = false;
    /**
     * 是否点击了位置
     *
     * Selects the case in setListeneRcoordinateAndWH; 0 matches none.
     *
     * Mode read by setListeneRcoordinateAndWH: 1 max_zing, 2 left_right, 3 up_down, 4 left_align,
     * 5 right_align, 6 up_alignment, 7 bottom_alignment, 8 custom XYWH. It must be set before that
     * call.
     */
    private int buttonClick = 0;


    /**
     * Set to true by a click on any child of zidingyi_view_g; nothing in initListener sets it back
     * to false.
     */
    //判断是点击事件吗？
    //是否执行对齐
    private boolean isButtonClick = false;//拖动按钮是否被点击？
    private MyApp led;
    /**
     * Panel width in LED units, read in initData from Screen_Width with 256 as the default. It is
     * the divisor behind biliWidth and the bound the XYWH dialog checks x plus width against, so a
     * 256-wide panel accepts x up to 156 for a width of 100.
     */
    private int ledWidth;
    /**
     * Display width in pixels, read again on every setLedImageScreen call. In the landscape branch
     * the preview takes four fifths of it, so a 1920-pixel display gives a 1536-pixel preview.
     */
    private int widthPixels;
    /**
     * Defaults to 32 when Screen_Height is absent. initData divides ledWidth by it in integer
     * arithmetic, so a stored 0 throws ArithmeticException there before any view is built.
     */
    private int ledHeight;//这个是LED灯的高
    /**
     * Read only when the panel is not wider than tall; the preview height is then three quarters
     * of it, so 1080 gives 810.
     */
    private int heightPixels;//这个是屏幕的高，是android的这手机的
    /**比例缩放的 时候图片的高度*/
    private double imgHeight;//图片缩放的高度
    /**
     * Both preview sizes are held as doubles but are only ever assigned from int layout sizes, so
     * they carry whole numbers. The alignment code truncates them back with (int) when it places
     * children against the preview edges.
     */
    private double imgWidth;//图片缩放的宽度
    private FrameLayout frameLayout;//加载imageview,然后add到这上面就号
    /**子控件的集合*/
    private DragGroupView zidingyi_view_g;
    private int fang_suo = 1;//放缩的倍数！！
    /**背景图片的原始的高*/
    private int mSuoFangQianH;

    //当前选中的子控件序号
    private int tag_biaoji = 1;//点标记用的
    /**
     * Pixels per panel unit on the horizontal axis. Every x and width is view pixels divided by
     * this value, so it must be set and non-zero before the first layout pass. Dividing by zero
     * gives an infinite or NaN double, and new BigDecimal throws NumberFormatException on those.
     * It is static, so one value is shared by every instance of this screen.
     *
     * These are static, so the last instance to run setLedImageScreen sets the values seen
     * everywhere.
     *
     * Static, so the scale factors are shared by every instance of this Activity.
     */
    //拖动屏幕的缩放比，对应屏显的比例
    public static double biliWidth;
    /**
     * Vertical pixels per panel unit, imgHeight / ledHeight. In the landscape branch it follows
     * each zoom step while biliWidth stays fixed: 1536 by 192 over a 256 by 32 panel gives 6.0 for
     * both, and divisor 4 makes the height 384, which raises biliHeight to 12.0.
     */
    public static double biliHeight;
    //	五个自定义子view
    private TouchSubTitleMove touchSubTitleMove[];//副标题的view
    private TouchWeatherMove touchWeatherMove[];//天气的view
    private TouchTimeMove touchTimeMove[];//时间的view
    private TouchTimeDialMove touchTimeDialMove[];//时间表盘的view
    /**
     * Lunar views are created last, so they hold the highest child indices in the group and are
     * the last ones the click listener loop reaches.
     */
    private TouchLunarCalendarMove touchLunarCalendarMove[];//万年历的view
    /**
     * Shows the preview width as a percentage of the panel width. Math.rint returns a double, so
     * 1536 pixels over 256 units is shown as 600.0%.
     */
    private TextView tv_fang_suo;
    //坐标和宽高
    private TextView tv_coordinate;
    /**
     * This label and tv_coordinate are rewritten by every layout listener, so they show the item
     * whose layout changed most recently, which need not be the selected one.
     */
    private TextView tv_width_height;
    private ImageButton left_align;//靠左对齐
    private ImageButton right_align;//靠右对齐
    private ImageButton up_alignment;//向上对齐
    private ImageButton bottom_alignment;//底部对齐
    //自定义坐标
    private ImageButton xywh_zidingyi;//自定义x,y,w,h
    private ImageButton left_right;//左右置中
    private ImageButton up_down;//上下置中
    //返回,最大化,缩小,放大,自定义
    private ImageButton max_zing;//最大置中
    /**
     * Closes the screen; nothing is saved on the way out, because the layout listeners already
     * stored every change as it happened.
     */
    private ImageButton ib_back;//回退按钮！！
    /**
     * Lowers mapbig by one, down to 2; a smaller divisor makes the landscape preview taller.
     */
    private ImageButton ib_fangda;//放大按钮
    /**
     * Raises mapbig by one, up to 8; a larger divisor makes the landscape preview shorter.
     */
    private ImageButton ib_suoxiao;//缩小按钮
    /**
     * Layout params of zidingyi_view_g. setLedImageScreen changes their width and height and then
     * sets them back, because changing the fields alone does not resize the group.
     */
    private FrameLayout.LayoutParams lp;
    /**
     * Panel-unit values parsed from the XYWH dialog. Alignment mode 8 multiplies them by biliWidth
     * and biliHeight to get pixel edges, so x 10 at 6.0 becomes a left edge of 60.
     */
    private int mW, mH, mX, mY;//记录宽高x,y用的
    /**
     * The four dialog fields are looked up again on every XYWH click from a newly inflated layout.
     * They are kept as members so the positive-button listener can read the latest ones after the
     * dialog is shown.
     */
    private EditText mEt_input_x;
    private EditText mEt_input_y;
    private EditText mEt_input_w;
    private EditText mEt_input_h;
    /**
     * Starts true and is set false by either zoom button. After that, setLedImageScreen takes the
     * preview height stored by its previous call as the old height for setDistance, instead of the
     * height it has just computed.
     */
    private boolean mIsBoolean = true;//记录整个Activity是否被点击过，用来记录数据是否改变
    /**
     * 保存控件位置和大小的配置
     *
     * Holds raw pixel geometry, not panel units. Keys are built from a prefix, the item index and,
     * for programmes 2 to 7 only, the programme number.
     */
    private SharedPreferences sharedPreferences;
    /**
     * The pattern # prints no fraction digits, so labels are rounded (half-even by default) while
     * the model values are truncated by an int cast. A left edge of 377 pixels at 6.0 is shown as
     * 63 but stored as 62.
     */
    private DecimalFormat df;//保留小数位数
    /**
     * Last formatted values from a subtitle view only. The other item types format their label
     * text inline and leave these fields unchanged.
     *
     * Prefill for the XYWH dialog fields, so the dialog opens with these texts each time.
     */
    private String mText_x, mText_y, mText_w, mText_h;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; called afterwards it throws, which
        // is why it comes first here.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.fragment2_imadrag_sub);
        // All panel-size, zoom and item-geometry keys in this class go through this one private
        // preferences file named main.
        sharedPreferences = getSharedPreferences("main", MODE_PRIVATE);
        led = (MyApp) getApplication();
        df = new DecimalFormat("#");
    }

    @Override
    protected void onResume() {
//		实现横屏
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
        // Views are built only when the current configuration is not portrait. A resume that still
        // reports portrait leaves the group and any earlier children untouched.
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            // A non-null subtitle array means an earlier resume of this instance already filled
            // the group, and the other four arrays are set at the same time in initChuangJian.
            // Every old view is removed first; otherwise each resume would add a second set of
            // children, each with its own listeners.
            if (touchSubTitleMove != null) {
                for (View[] group : new View[][]{touchSubTitleMove, touchWeatherMove, touchTimeMove, touchTimeDialMove, touchLunarCalendarMove}) {
                    for (View old : group) {
                        zidingyi_view_g.removeView(old);
                    }
                }
            }
            // The order matters. initView finds zidingyi_view_g and tv_fang_suo, which
            // setLedImageScreen inside initData sizes and labels. initData then creates the arrays
            // that initListener walks.
            initView();
            initData();
            initListener();
        }
        // MyApp.isBianRimB stays false while this screen is resumed; onPause sets it back to true.
        MyApp.isBianRimB = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyApp.isBianRimB = true;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The views are looked up again on every resume. Later steps read only these fields, so
        // this must run before initData touches the group.
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        zidingyi_view_g = (DragGroupView) findViewById(R.id.zidingyi_view_g);
        tv_fang_suo = (TextView) findViewById(R.id.tv_fang_suo);//缩放比例

        tv_coordinate = (TextView) findViewById(R.id.tv_coordinate);//存储 x,y坐标
        tv_width_height = (TextView) findViewById(R.id.tv_width_height);//存储w,h宽高

        left_align = (ImageButton) findViewById(R.id.left_align);
        right_align = (ImageButton) findViewById(R.id.right_align);
        up_alignment = (ImageButton) findViewById(R.id.up_alignment);
        bottom_alignment = (ImageButton) findViewById(R.id.bottom_alignment);

        xywh_zidingyi = (ImageButton) findViewById(R.id.xywh_zidingyi);
        left_right = (ImageButton) findViewById(R.id.left_right);
        up_down = (ImageButton) findViewById(R.id.up_down);
        max_zing = (ImageButton) findViewById(R.id.max_zing);

        ib_back = (ImageButton) findViewById(R.id.ib_back);
        ib_fangda = (ImageButton) findViewById(R.id.ib_fangda);
        ib_suoxiao = (ImageButton) findViewById(R.id.ib_suoxiao);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Panel size in LED units. The defaults of 256 by 32 apply when no screen size has been
        // saved in the main preferences file.
        ledWidth = sharedPreferences.getInt("Screen_Width", 256);
        ledHeight = sharedPreferences.getInt("Screen_Height", 32);

        // Integer ratio of the panel sides, truncated: 256 by 32 gives 8 and 96 by 64 gives 1. A
        // saved height of 0 throws ArithmeticException here.
        int bili = ledWidth / ledHeight;

        // Either zoom button sets one of these flags and stores mapbig under image_fangsuo. After
        // any zoom, the stored divisor (default 2) is used instead of the side ratio, even across
        // launches. Both branches load the field mapbig and pass it on in the same way.
        if (sharedPreferences.getBoolean("ib_suoxiao_image", false)) {//超出范围，缩小了
            mapbig = sharedPreferences.getInt("image_fangsuo", 2);
            setLedImageScreen(mapbig);
        } else if (sharedPreferences.getBoolean("ib_fangda_image", false)) {
            mapbig = sharedPreferences.getInt("image_fangsuo", 2);
            setLedImageScreen(mapbig);
        } else {
            // Without a zoom flag, the ratio itself is the height divisor. Ratios below 2 use 2,
            // ratios above 10 use 6, and 2 to 10 pass through, so 256 by 32 uses 8 and 1024 by 32
            // uses 6. mapbig is not set on this path, so the first zoom click steps from its
            // current value (2 on a new instance) rather than from this divisor.
            if (bili < 2) {
                setLedImageScreen(2);
            } else if (bili > 10) {
                setLedImageScreen(6);
            } else {
                setLedImageScreen(bili);//根据屏幕大小，得到倍数！－－从这里得到放大屏幕倍数，，判断屏幕形状，设置图片大小
            }
        }
        // Children are created only after setLedImageScreen has set biliWidth and biliHeight. The
        // layout listeners attached to them afterwards divide by those factors.
        initChuangJian();
    }

    /**
     * Adds the five item kinds to zidingyi_view_g in a fixed order: subtitles, weather, time,
     * dials, lunar. The group child index kept in tag_biaoji follows this order, so with two
     * subtitles and one weather item the weather view is child 2.
     */
    private void initChuangJian() {
      //创建各个对象
        setTouchSubTitleFenQu();//创建副标题的对象
        setTouchWeatherMoveFenQu();//创建天气对象
        setTouchTimeFenQu();//创建时间view对象
        setTouchTimeDialFenQu();//创建时间表盘对象
        setTouchLunarCalendarFenQu();//创建万年历对象

    }

    /**
     * 自定义viewg拖拽的过程
     */
    private void initListener() {
        // Click listeners go on every child in the group at this moment, so this count must be
        // taken after initChuangJian. Each click records the child's index in the whole group,
        // which differs from the per-kind tag that the layout listeners use.
        int child_g_number = zidingyi_view_g.getChildCount();
        for (int i = 0; i < child_g_number; i++) {
            // A new local for each pass lets the anonymous listener capture the index; the loop
            // variable i itself changes and cannot be captured.
            int tag = i;
            final View childAt = zidingyi_view_g.getChildAt(tag);
            childAt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every child first gets the unselected border and then the clicked one gets
                    // the selected border, so only one child is shown as selected at a time.
                    for (int k = 0; k < zidingyi_view_g.getChildCount(); k++) {
                        zidingyi_view_g.getChildAt(k)
                                .setBackgroundResource(R.drawable.bg_border_stroke02);
                    }
                    // onClick passes this index to getChildAt, so from now on the alignment and
                    // XYWH buttons act on this child.
                    tag_biaoji = tag;
                    childAt.setBackgroundResource(R.drawable.bg_border_stroke);
                    // This stays true once any child has been clicked, so later button presses
                    // reach setListeneRcoordinateAndWH even after a zoom has rebuilt the children.
                    // The stored index then points at the rebuilt view in the same position.
                    isButtonClick = true;
                }
            });
        }


        //字幕
        for (int i = 0; i < touchSubTitleMove.length; i++) {
            int tag = i;
            // Layout listeners are added only to the views that initChuangJian just created.
            // Removed views leave the group with their listeners, so each live view gets one
            // listener from this loop.
            touchSubTitleMove[tag].addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Each pixel value is divided by its scale factor and rounded for the labels,
                    // so a left edge of 60 at biliWidth 6.0 gives 10.
                    mText_x = df.format(new BigDecimal(v.getLeft() / biliWidth));
                    mText_y = df.format(new BigDecimal(v.getTop() / biliHeight));
                    mText_w = df.format(new BigDecimal(v.getWidth() / biliWidth));
                    mText_h = df.format(new BigDecimal(v.getHeight() / biliHeight));
                    tv_coordinate.setText("（" + mText_x + "," + mText_y + "）");
                    tv_width_height.setText("（" + mText_w + "," + mText_h + "）");

                    // The tag is the per-kind index set in setTouchSubTitleFenQu, and the listener
                    // was created for the same index, so the two match for every view made there.
                    // The tag also indexes the MyApp list, which must still hold at least that
                    // many entries.
                    int tag_src = (int) v.getTag();
                    if (tag_src == tag) {
                        // The model values are truncated panel units, so a width of 377 pixels at
                        // 6.0 is stored as 62.
                        if (MyApp.programNumber == 7) {
                            MyApp.SubUrlList7.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.SubUrlList7.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.SubUrlList7.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.SubUrlList7.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            // The keys append the item index and then the programme number as
                            // text, so index 0 in programme 7 gives coordinateW07, and setDistance
                            // builds the same strings. Each commit writes synchronously on the UI
                            // thread, so one layout pass makes four separate writes.
                            sharedPreferences.edit().putInt("coordinateW" + tag_src + MyApp.programNumber, v.getWidth()).commit();
                            sharedPreferences.edit().putInt("coordinateH" + tag_src + MyApp.programNumber, v.getHeight()).commit();
                            sharedPreferences.edit().putInt("coordinateL" + tag_src + MyApp.programNumber, v.getLeft()).commit();
                            sharedPreferences.edit().putInt("coordinateT" + tag_src + MyApp.programNumber, v.getTop()).commit();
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
                            // Programme numbers other than 2 to 7 use the base SubUrlList and keys
                            // with no programme suffix, such as coordinateW0, which match the last
                            // branch in setDistance.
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
                    // This runs on every layout change of a subtitle view, after the model update
                    // above, and also when the tag check does not match.
                    ShowViewClass.showView();


                }
            });

        }
        //天气
        for (int i = 0; i < touchWeatherMove.length; i++) {
            int tag = i;
            // Weather uses the same conversion as subtitles, but its label texts are not kept.
            // After a weather item moves, the XYWH dialog still opens with the last subtitle
            // values.
            touchWeatherMove[tag].addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    tv_coordinate.setText("（" + df.format(new BigDecimal(v.getLeft() / biliWidth)) + "," + df.format(new BigDecimal(v.getTop() / biliHeight)) + "）");
                    tv_width_height.setText("（" + df.format(new BigDecimal(v.getWidth() / biliWidth)) + "," + df.format(new BigDecimal(v.getHeight() / biliHeight)) + "）");
                    // Weather views carry their index in the programme's WeatherURLList as their
                    // tag, set in setTouchWeatherMoveFenQu.
                    int tag_src = (int) v.getTag();
                    if (tag_src == tag) {
                        if (MyApp.programNumber == 7) {
                            MyApp.WeatherURLList7.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.WeatherURLList7.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.WeatherURLList7.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.WeatherURLList7.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            // Weather keys use the viewWeather prefix with single-letter W, H, L
                            // and T suffixes. setDistance reads them back with defaults of 128,
                            // 128, 0 and 0.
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
                            // The base weather list and unsuffixed keys apply to any programme
                            // number outside 2 to 7.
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
                    ShowViewClass.showView();

                }
            });

        }
        //时间
        for (int i = 0; i < touchTimeMove.length; i++) {
            int tag = i;
            // Time items get the same per-layout conversion, writing into TimeUrlList for the
            // current programme.
            touchTimeMove[tag].addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    tv_coordinate.setText("（" + df.format(new BigDecimal(v.getLeft() / biliWidth)) + "," + df.format(new BigDecimal(v.getTop() / biliHeight)) + "）");
                    tv_width_height.setText("（" + df.format(new BigDecimal(v.getWidth() / biliWidth)) + "," + df.format(new BigDecimal(v.getHeight() / biliHeight)) + "）");

                    int tag_src = (int) v.getTag();
                    if (tag_src == tag) {
                        // MyApp.programNumber is read on every layout pass, not when the listener
                        // was added, so the list written follows the programme that is current at
                        // that moment.
                        if (MyApp.programNumber == 7) {
                            MyApp.TimeUrlList7.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.TimeUrlList7.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.TimeUrlList7.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.TimeUrlList7.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            // Time keys spell out Width and Height but use single letters for L
                            // and T, for example viewTimeWidth07 and viewTimeL07. setDistance must
                            // build exactly these strings to find the values.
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
                    ShowViewClass.showView();


                }
            });
        }
        //表盘
        for (int i = 0; i < touchTimeDialMove.length; i++) {
            int tag = i;
            // Clock-dial geometry goes to ClockUrlList for the current programme. The dial views
            // were created from the same lists, so the list size and the array length agree when
            // the views are built.
            touchTimeDialMove[tag].addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    tv_coordinate.setText("（" + df.format(new BigDecimal(v.getLeft() / biliWidth)) + "," + df.format(new BigDecimal(v.getTop() / biliHeight)) + "）");
                    tv_width_height.setText("（" + df.format(new BigDecimal(v.getWidth() / biliWidth)) + "," + df.format(new BigDecimal(v.getHeight() / biliHeight)) + "）");

                    int tag_src = (int) v.getTag();
                    if (tag_src == tag) {
                        if (MyApp.programNumber == 7) {
                            MyApp.ClockUrlList7.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.ClockUrlList7.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.ClockUrlList7.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.ClockUrlList7.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            // Dial keys use the viewTimeDial prefix, which keeps them apart from
                            // the plain time keys for the same index and programme.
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
                    ShowViewClass.showView();
                }
            });
        }
        //农历
        for (int i = 0; i < touchLunarCalendarMove.length; i++) {
            int tag = i;
            // The lunar listener mirrors the others and writes into LunarUrlList for the current
            // programme.
            touchLunarCalendarMove[tag].addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    tv_coordinate.setText("（" + df.format(new BigDecimal(v.getLeft() / biliWidth)) + "," + df.format(new BigDecimal(v.getTop() / biliHeight)) + "）");
                    tv_width_height.setText("（" + df.format(new BigDecimal(v.getWidth() / biliWidth)) + "," + df.format(new BigDecimal(v.getHeight() / biliHeight)) + "）");

                    int tag_src = (int) v.getTag();
                    if (tag_src == tag) {
                        if (MyApp.programNumber == 7) {
                            MyApp.LunarUrlList7.get(tag_src).setWidth((int) (v.getWidth() / biliWidth));
                            MyApp.LunarUrlList7.get(tag_src).setHeight((int) (v.getHeight() / biliHeight));
                            MyApp.LunarUrlList7.get(tag_src).setZone_x((int) (v.getLeft() / biliWidth));
                            MyApp.LunarUrlList7.get(tag_src).setZone_y((int) (v.getTop() / biliHeight));
                            // Lunar keys add Lunar after the viewTime prefix, as in
                            // viewTimeLunarWidth07. The next character after viewTime is L for
                            // lunar and a digit for plain time, so the two kinds never share a
                            // key.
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
                    ShowViewClass.showView();
                }
            });
        }

        // The button listeners are set again on every call. setOnClickListener replaces the
        // previous listener, so repeated calls after zooms do not stack handlers.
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

    //设置图源屏幕
    private void setLedImageScreen(int wBiliHwiegth) {
        // The display size is read fresh on every call, so the preview follows the current screen
        // metrics.
        heightPixels = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        widthPixels = getApplicationContext().getResources().getDisplayMetrics().widthPixels;

        // A panel wider than tall is fitted to the width: four fifths of the screen width, divided
        // by the zoom divisor to get the height. A 1920-pixel-wide screen with divisor 8 gives
        // 1536 by 192.
        if (ledWidth > ledHeight) {
            //横屏
            lp = (FrameLayout.LayoutParams) zidingyi_view_g.getLayoutParams();
            imgWidth = lp.width = widthPixels * 4 / 5;
            imgHeight = lp.height = (int) (imgWidth / wBiliHwiegth);
        } else {
            //竖屏
            lp = (FrameLayout.LayoutParams) zidingyi_view_g.getLayoutParams();
            // Otherwise the height is fitted to three quarters of the screen and the width is set
            // to 1.5 times that, so 1080 gives 810 by 1215. The divisor argument has no effect in
            // this branch, so a zoom rebuilds these panels at the same size.
            imgHeight = lp.height = heightPixels * 3 / 4;
            imgWidth = lp.width = (int) (imgHeight * 3 / 2d);
        }
        // Setting the params back requests a new layout at the new size.
        zidingyi_view_g.setLayoutParams(lp);
        tv_fang_suo.setText(Math.rint(imgWidth / ledWidth * 100) + "%");

        // Both factors are recomputed from the new sizes, for example 1536 / 256 = 6.0 and 192 /
        // 32 = 6.0. Every later pixel-to-unit conversion and alignment mode 8 use them.
        biliWidth = imgWidth / ledWidth;//计算出拖动屏和屏显的比例
        biliHeight = imgHeight / ledHeight;
        // Before any zoom, the old height is the new height, so setDistance scales by 1. After a
        // zoom, the height saved by the previous call is read here, before the writes below
        // replace it: 192 saved and 384 new doubles every top and height. The default is 64 if
        // nothing is stored.
        if (mIsBoolean) {
            mSuoFangQianH = (int) imgHeight;
            mIsBoolean = true;
        } else {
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
            // The array length equals the size of the programme's list at this moment. The layout
            // listener later indexes the same list by the view's tag, and setRemoveView loops by
            // list size, so the list must keep its size while these views are in the group.
            touchSubTitleMove = new TouchSubTitleMove[MyApp.SubUrlList7.size()];
            for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
                // The view receives its index both through the constructor and as its tag; the
                // layout listener reads the tag back and casts it to int.
                touchSubTitleMove[i] = new TouchSubTitleMove(this, i);
                touchSubTitleMove[i].setTag(i);
                touchSubTitleMove[i].setClickable(true);
                // Every view starts with the unselected border until a click on it swaps in the
                // selected one.
                touchSubTitleMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                // addView appends, so views enter the group in creation order, after any children
                // already there.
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
            // Any programme number other than 2 to 7 builds from the base SubUrlList.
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
            // Weather views are built the same way from the programme's WeatherURLList and follow
            // the subtitles in the group.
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
            // Time views are built from the programme's TimeUrlList and come after the weather
            // views in the group.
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
            // Dial views are built from the programme's ClockUrlList, the same list the dial
            // layout listener updates.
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

    /**
     * Adds the lunar views last. With an empty list the array has length 0 and no view is added,
     * and the loops in initListener and onResume handle that without a special case.
     */
    private void setTouchLunarCalendarFenQu() {
        if (MyApp.programNumber == 7) {
            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList7.size()];
            for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }
        } else if (MyApp.programNumber == 6) {
            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList6.size()];
            for (int i = 0; i < MyApp.LunarUrlList6.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }
        } else if (MyApp.programNumber == 5) {
            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList5.size()];
            for (int i = 0; i < MyApp.LunarUrlList5.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }

        } else if (MyApp.programNumber == 4) {
            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList4.size()];
            for (int i = 0; i < MyApp.LunarUrlList4.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }
        } else if (MyApp.programNumber == 3) {

            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList3.size()];
            for (int i = 0; i < MyApp.LunarUrlList3.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }
        } else if (MyApp.programNumber == 2) {

            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList2.size()];
            for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }
        } else {
            touchLunarCalendarMove = new TouchLunarCalendarMove[MyApp.LunarUrlList.size()];
            for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                touchLunarCalendarMove[i] = new TouchLunarCalendarMove(this, i);
                touchLunarCalendarMove[i].setTag(i);
                touchLunarCalendarMove[i].setClickable(true);
                touchLunarCalendarMove[i].setBackgroundResource(R.drawable.bg_border_stroke02);
                zidingyi_view_g.addView(touchLunarCalendarMove[i]);
            }
        }

    }



    // 按对齐方式，依据其他子视图和图片边界重新布局 view
    private void setListeneRcoordinateAndWH(View view) {
        // Edge inset from the saved rim_h value (default 1), converted to pixels and rounded:
        // rim_h 1 at biliWidth 6.0 gives 12 on each side. The insets are used only in the branches
        // with no other child, and only when MyApp.rimUrl.modifyState is true.
        int rim_h = sharedPreferences.getInt("rim_h_1", 1);
        int turnOnTheEdgeXxl = Integer.parseInt(df.format(new BigDecimal((rim_h + 1) * biliWidth)));
        int turnOnTheEdgeyyl = Integer.parseInt(df.format(new BigDecimal((rim_h + 1) * biliHeight)));

        // The count includes the view itself, so a count below 2 means there are no neighbours and
        // each mode aligns against the preview edges only. When a layout call here changes the
        // bounds, that view's layout listener saves the new geometry to MyApp and
        // SharedPreferences.
        int vCount = zidingyi_view_g.getChildCount();
        // Nothing happens until a child has been clicked, and that click is also what makes
        // tag_biaoji point at the chosen child.
        if (isButtonClick) {
            switch (buttonClick) {
                //  1：在相邻视图之间四向填满
                case 1:
                    // Mode 1 grows the view to fill the gap between its nearest neighbours on all
                    // four sides. A neighbour is picked by one coordinate only, regardless of
                    // overlap on the other axis.
                    List<Integer> L = new ArrayList<>();
                    List<Integer> T = new ArrayList<>();
                    List<Integer> R = new ArrayList<>();
                    List<Integer> B = new ArrayList<>();
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            view.layout(turnOnTheEdgeXxl, turnOnTheEdgeyyl, (int) imgWidth - turnOnTheEdgeXxl, (int) imgHeight - turnOnTheEdgeyyl);
                        } else {
                            // Without the rim state, the only child fills the whole preview, from
                            // 0,0 to imgWidth by imgHeight.
                            view.layout(0, 0, (int) imgWidth, (int) imgHeight);
                        }
                        break;
                    }
                    List<Integer> leftList = new ArrayList<Integer>();
                    // Collects the right edges of other children that lie wholly left of this
                    // view's left edge.
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getRight() < view.getLeft()) {
                                leftList.add(zidingyi_view_g.getChildAt(t).getRight());
                            }
                        }
                    }

                    // 0 is added as the preview's left edge, so after the ascending sort the last
                    // element is the nearest left neighbour's right edge, or 0 when there is none.
                    // Right edges 50 and 80 beside a view starting at 100 give 80.
                    leftList.add(0);
                    Collections.sort(leftList);
                    int index = leftList.size() - 1;

                    if (index >= 0) {
                        if (leftList.get(index) == 0) {
                            L.add(leftList.get(index));
                        } else {
                            L.add(leftList.get(index));
                        }
                    }
                    // The same search runs vertically: the bottoms of children wholly above give
                    // the new top, or 0 when there are none.
                    List<Integer> topList = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getBottom() < view.getTop()) {
                                topList.add(zidingyi_view_g.getChildAt(t).getBottom());
                            }
                        }
                    }
                    topList.add(0);
                    Collections.sort(topList);
                    int indexTop = topList.size() - 1;
                    if (indexTop >= 0) {
                        if (topList.get(indexTop) == 0) {
                            T.add(topList.get(indexTop));
                        } else {
                            T.add(topList.get(indexTop));
                        }
                    }
                    List<Integer> rightList = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getLeft() > view.getRight()) {
                                rightList.add(zidingyi_view_g.getChildAt(t).getLeft());
                            }
                        }
                    }
                    // Here the sort comes before 0 is appended, so element 0 is the nearest right
                    // neighbour's left edge when there is one, and 0 only when the list was empty,
                    // which stands for the preview's right edge. Neighbours at 300 and 250 to the
                    // right of a view ending at 200 give 250.
                    Collections.sort(rightList);
                    rightList.add(0);
                    if (rightList.size() > 0) {
                        if (rightList.get(0) == 0) {
                            R.add((int) imgWidth);
                        } else {
                            R.add(rightList.get(0));
                        }
                    }

                    // The tops of children wholly below are handled like the right side, with
                    // imgHeight as the fallback.
                    List<Integer> bottomList = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getTop() > view.getBottom()) {
                                bottomList.add(zidingyi_view_g.getChildAt(t).getTop());
                            }
                        }
                    }
                    Collections.sort(bottomList);
                    bottomList.add(0);
                    if (bottomList.size() > 0) {
                        if (bottomList.get(0) == 0) {
                            B.add((int) imgHeight);
                        } else {
                            B.add(bottomList.get(0));
                        }
                    }
                    // Each of the four lists holds exactly one value at this point, so with the
                    // example neighbours and nothing above or below, the view spans 80, 0, 250 and
                    // imgHeight.
                    view.layout(L.get(0), T.get(0), R.get(0), B.get(0));
                    break;
                //  2：左右方向填满
                case 2:
                    // Mode 2 keeps the top and height and stretches the view sideways. With no
                    // other child it spans the preview width, less the inset on both sides when
                    // the rim state is on.
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            view.layout(turnOnTheEdgeXxl, view.getTop(), (int) imgWidth - turnOnTheEdgeXxl, view.getHeight() + view.getTop());
                        } else {
                            view.layout(0, view.getTop(), (int) imgWidth, view.getHeight() + view.getTop());
                        }
                        break;
                    }
                    List<Integer> L2 = new ArrayList<>();
                    List<Integer> R2 = new ArrayList<>();
                    List<Integer> leftList2 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getRight() < view.getLeft()) {
                                leftList2.add(zidingyi_view_g.getChildAt(t).getRight());
                            }
                        }
                    }
                    // The same left and right neighbour searches as in mode 1 decide the new left
                    // and right edges; the zero marker again means the preview edge.
                    leftList2.add(0);
                    Collections.sort(leftList2);
                    int index2 = leftList2.size() - 1;
                    if (index2 >= 0) {
                        L2.add(leftList2.get(index2));
                    }

                    List<Integer> rightList2 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getLeft() > view.getRight()) {
                                rightList2.add(zidingyi_view_g.getChildAt(t).getLeft());
                            }
                        }
                    }
                    Collections.sort(rightList2);
                    rightList2.add(0);
                    if (rightList2.size() > 0) {
                        if (rightList2.get(0) == 0) {
                            view.layout(L2.get(0), view.getTop(), (int) imgWidth, view.getTop() + view.getHeight());
                        } else {
                            view.layout(L2.get(0), view.getTop(), rightList2.get(0), view.getTop() + view.getHeight());
                        }
                    }

                    break;
                //  3：上下方向填满
                case 3:
                    // Mode 3 is the vertical counterpart: the left edge and width stay, the top
                    // moves up to the nearest bottom edge above or to 0, and the bottom moves down
                    // to the nearest top edge below or to imgHeight.
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            view.layout(view.getLeft(), turnOnTheEdgeyyl, view.getLeft() + view.getWidth(), (int) imgHeight - turnOnTheEdgeyyl);
                        } else {
                            view.layout(view.getLeft(), 0, view.getLeft() + view.getWidth(), (int) imgHeight);
                        }
                        break;
                    }
                    List<Integer> T3 = new ArrayList<>();
                    List<Integer> B3 = new ArrayList<>();
                    List<Integer> topList3 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getBottom() < view.getTop()) {
                                topList3.add(zidingyi_view_g.getChildAt(t).getBottom());
                            }
                        }
                    }
                    topList3.add(0);
                    Collections.sort(topList3);
                    int indexTop3 = topList3.size() - 1;
                    if (indexTop3 >= 0) {
                        T3.add(topList3.get(indexTop3));
                    }

                    List<Integer> bottomList3 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getTop() > view.getBottom()) {
                                bottomList3.add(zidingyi_view_g.getChildAt(t).getTop());
                            }
                        }
                    }
                    Collections.sort(bottomList3);
                    bottomList3.add(0);
                    if (bottomList3.size() > 0) {
                        if (bottomList3.get(0) == 0) {
                            view.layout(view.getLeft(), T3.get(0), view.getWidth() + view.getLeft(), (int) imgHeight);
                        } else {
                            view.layout(view.getLeft(), T3.get(0), view.getRight(), bottomList3.get(0));
                        }
                    }
                    break;
                //  4：向左对齐
                case 4:
                    // Mode 4 moves the view left without resizing it, to the nearest right edge of
                    // a child wholly to its left, or to 0. It goes to the inset instead only when
                    // the rim state is on and there is no other child.
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            view.layout(turnOnTheEdgeXxl, view.getTop(), turnOnTheEdgeXxl + view.getWidth(), view.getTop() + view.getHeight());
                        } else {
                            view.layout(0, view.getTop(), view.getWidth(), view.getTop() + view.getHeight());
                        }
                        break;
                    }
                    List<Integer> L4 = new ArrayList<>();
                    List<Integer> leftList4 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getRight() < view.getLeft()) {
                                leftList4.add(zidingyi_view_g.getChildAt(t).getRight());
                            }
                        }
                    }
                    leftList4.add(0);
                    Collections.sort(leftList4);
                    int index4 = leftList4.size() - 1;
                    if (index4 >= 0) {
                        // A width of 100 and a neighbour edge at 80 give a left edge of 80 and a
                        // right edge of 180.
                        view.layout(leftList4.get(index4), view.getTop(), view.getWidth() + leftList4.get(index4), view.getTop() + view.getHeight());
                    }
                    break;
                //  5：向右对齐
                case 5:
                    // Mode 5 moves the view right without resizing it, so its right edge meets the
                    // preview edge or the nearest left edge of a child wholly to its right. With
                    // imgWidth 1536 and a width of 100, the left edge becomes 1436.
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            view.layout((int)imgWidth - view.getWidth()-turnOnTheEdgeXxl, view.getTop(), view.getWidth() + ((int)imgWidth - view.getWidth())-turnOnTheEdgeXxl, view.getTop() + view.getHeight());
                        } else {
                            view.layout((int)imgWidth - view.getWidth(), view.getTop(), view.getWidth() + ((int)imgWidth - view.getWidth()), view.getTop() + view.getHeight());
                        }
                        break;
                    }
                    List<Integer> R5 = new ArrayList<>();
                    List<Integer> rightList5 = new ArrayList<Integer>();

                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getLeft() > view.getRight()) {
                                rightList5.add(zidingyi_view_g.getChildAt(t).getLeft());
                            }
                        }
                    }

                    Collections.sort(rightList5);
                    rightList5.add(0);
                    if (rightList5.size() > 0) {
                        if (rightList5.get(0) == 0) {
                            view.layout((int)imgWidth - view.getWidth(), view.getTop(), view.getWidth() + ((int)imgWidth - view.getWidth()), view.getTop() + view.getHeight());
                        } else {
                            // With a neighbour at 250, a view 100 wide is placed from 150 to 250.
                            view.layout(rightList5.get(0) - view.getWidth(), view.getTop(), rightList5.get(0), view.getTop() + view.getHeight());
                        }
                    }
                    break;
                // Mode 6 raises the view, keeping its left edge, width and height, so its top
                // meets the nearest bottom edge above or 0.
                case 6:
                    //向上对齐
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            view.layout(view.getLeft(), turnOnTheEdgeyyl, view.getLeft() + view.getWidth(), turnOnTheEdgeyyl + view.getHeight());
                        } else {
                            view.layout(view.getLeft(), 0, view.getLeft() + view.getWidth(), +view.getHeight());
                        }
                        break;
                    }

                    // Bottoms of children wholly above, with 0 appended before the sort as the
                    // marker for the preview's top edge, as in mode 1.
                    List<Integer> topList6 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getBottom() < view.getTop()) {
                                topList6.add(zidingyi_view_g.getChildAt(t).getBottom());
                            }
                        }
                    }
                    topList6.add(0);
                    Collections.sort(topList6);
                    int indexTop6 = topList6.size() - 1;
                    if (indexTop6 >= 0) {
                        if (topList6.get(indexTop6) == 0) {
                            view.layout(view.getLeft(), 0, view.getLeft() + view.getWidth(), +view.getHeight());
                        } else {
                            view.layout(view.getLeft(), topList6.get(indexTop6), view.getRight(), topList6.get(indexTop6) + view.getHeight());
                        }
                    }
                    break;
                // Mode 7 lowers the view, keeping its height, so its bottom meets the nearest top
                // edge below or imgHeight. With imgHeight 192 and a height of 40, the top becomes
                // 152.
                case 7:
                    //向下对齐
                    if (vCount < 2) {
                        if (MyApp.rimUrl.modifyState) {
                            view.layout(view.getLeft(), (int) imgHeight - view.getHeight()-turnOnTheEdgeyyl, view.getWidth() + view.getLeft(), (int) imgHeight - view.getHeight() + view.getHeight()-turnOnTheEdgeyyl);
                        } else {
                            view.layout(view.getLeft(), (int) imgHeight - view.getHeight(), view.getWidth() + view.getLeft(), (int) imgHeight - view.getHeight() + view.getHeight());
                        }
                        break;
                    }
                    List<Integer> B7 = new ArrayList<Integer>();
                    for (int t = 0; t < vCount; t++) {
                        if (zidingyi_view_g.getChildAt(t) != view) {
                            if (zidingyi_view_g.getChildAt(t).getTop() > view.getBottom()) {
                                B7.add(zidingyi_view_g.getChildAt(t).getTop());
                            }
                        }
                    }
                    Collections.sort(B7);
                    // Sorted first and then 0 appended as the no-neighbour marker, the same way as
                    // the right side in mode 1.
                    B7.add(0);
                    if (B7.size() > 0) {
                        if (B7.get(0) == 0) {
                            view.layout(view.getLeft(), (int) imgHeight - view.getHeight(), view.getWidth() + view.getLeft(), (int) imgHeight - view.getHeight() + view.getHeight());
                        } else {
                            view.layout(view.getLeft(), B7.get(0) - view.getHeight(), view.getRight(), B7.get(0));
                        }
                    }
                    break;
                //  8：按 mX、mY、mW、mH 缩放后布局
                case 8:
                    // Mode 8 places the view from the panel units entered in the XYWH dialog,
                    // converting each edge separately with truncation. x 10, y 2, w 100 and h 20
                    // at 6.0 give edges 60, 12, 660 and 132.
                    view.layout( (int) (mX * biliWidth),(int)(mY*biliHeight),(int)((mX + mW) * biliWidth),(int)((mY +mH) * biliHeight));
                    break;
            }
        }
    }

    // 改变图片大小 初始化为2倍大小
    private int mapbig = 2;

    @Override
    public void onClick(View v) {
        // The selected child is looked up before the switch by its group index tag_biaoji.
        // getChildAt returns null for an index past the last child, and only the alignment cases
        // use this value.
        View child = zidingyi_view_g.getChildAt(tag_biaoji);
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.ib_fangda:
                // From this call on, setLedImageScreen uses the previously stored preview height
                // as the old height for setDistance.
                mIsBoolean = false;

                // After a zoom exactly one of the two flags is true, and initData on a later
                // resume restores the divisor saved under image_fangsuo.
                sharedPreferences.edit().putBoolean("ib_fangda_image", true).commit(); //放大
                sharedPreferences.edit().putBoolean("ib_suoxiao_image", false).commit();


                // A smaller divisor makes the landscape preview taller: at 1536 wide, the height
                // goes from 384 at 4 to 512 at 3. The lower bound is 2.
                mapbig -= 1;
                if (mapbig < 2){
                    mapbig = 2;
                }

                /**
                 * 保存屏幕放大次数
                 */
                sharedPreferences.edit().putInt("image_fangsuo",mapbig).commit();


                // The rebuild order is required. The preview is resized and rescaled first, the
                // old children are removed while the arrays still reference them, new children are
                // created, listeners are attached, and only then are the children laid out from
                // the saved geometry, so the listeners store the rescaled values.
                setLedImageScreen(mapbig);

                setRemoveView();

                initChuangJian();

                initListener();

                // setDistance scales each saved top and height by the new preview height over the
                // old one.
                setDistance();

                break;
            case R.id.ib_suoxiao:
                mIsBoolean = false;

                sharedPreferences.edit().putBoolean("ib_suoxiao_image", true).commit(); //缩小
                sharedPreferences.edit().putBoolean("ib_fangda_image", false).commit();

                // A larger divisor makes the landscape preview shorter, capped at 8: at 1536 wide,
                // divisor 8 gives a height of 192.
                mapbig += 1;
                if (mapbig > 8){
                    mapbig = 8;
                }
                /**
                 * 保存屏幕放大次数
                 */
                sharedPreferences.edit().putInt("image_fangsuo",mapbig).commit();


                setLedImageScreen(mapbig);

                setRemoveView();

                initChuangJian();

                initListener();

                setDistance();
                break;
            case R.id.max_zing:
                // Each alignment case sets the mode before calling setListeneRcoordinateAndWH,
                // which reads buttonClick. The toast appears even when no child has been clicked
                // and nothing has moved.
                buttonClick = 1;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.max),Toast.LENGTH_SHORT).show();
                break;
            // This case sets mode 4 and shows the left-align toast.
            case R.id.left_align:
                buttonClick = 4;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.Lla),Toast.LENGTH_SHORT).show();
                break;
            case R.id.left_right:
                buttonClick = 2;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.LRla),Toast.LENGTH_SHORT).show();
                break;
            case R.id.up_down:
                buttonClick = 3;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.UDla),Toast.LENGTH_SHORT).show();
                break;
            case R.id.right_align:
                buttonClick = 5;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.Lla),Toast.LENGTH_SHORT).show();
                break;
            case R.id.up_alignment:
                buttonClick = 6;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.Ula),Toast.LENGTH_SHORT).show();
                break;
            case R.id.bottom_alignment:
                buttonClick = 7;
                setListeneRcoordinateAndWH(child);
                Toast.makeText(ImageDragShow.this,getString(R.string.Dla),Toast.LENGTH_SHORT).show();
                break;

            case R.id.xywh_zidingyi:

                // The layout is inflated again for every click, and the four fields are stored in
                // members so the positive-button listener can read them later.
                View inflate_xywh = LayoutInflater.from(ImageDragShow.this).inflate(R.layout.xywh_width_height, null);

                mEt_input_x = (EditText) inflate_xywh.findViewById(R.id.et_input_X);
                mEt_input_y = (EditText) inflate_xywh.findViewById(R.id.et_input_Y);
                mEt_input_w = (EditText) inflate_xywh.findViewById(R.id.et_input_W);
                mEt_input_h = (EditText) inflate_xywh.findViewById(R.id.et_input_H);

                // The fields are prefilled with the last subtitle values in rounded panel units;
                // they are null until a subtitle view has gone through a layout change.
                mEt_input_x.setText(mText_x);
                mEt_input_y.setText(mText_y);
                mEt_input_w.setText(mText_w);
                mEt_input_h.setText(mText_h);

                AlertDialog.Builder builder = new AlertDialog.Builder(ImageDragShow.this);
                builder.setTitle(getString(R.string.XYWH));
                builder.setView(inflate_xywh);
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Blank or whitespace-only fields show the prompt toast. Non-numeric text
                        // such as 1.5 makes parseInt throw NumberFormatException, which nothing in
                        // this handler catches.
                        if (!mEt_input_x.getText().toString().trim().isEmpty()&&
                                !mEt_input_y.getText().toString().trim().isEmpty()&&
                                !mEt_input_w.getText().toString().trim().isEmpty()&&
                                !mEt_input_h.getText().toString().trim().isEmpty()){
                            mX = Integer.parseInt(mEt_input_x.getText().toString().trim());
                            mY = Integer.parseInt(mEt_input_y.getText().toString().trim());
                            mW = Integer.parseInt(mEt_input_w.getText().toString().trim());
                            mH = Integer.parseInt(mEt_input_h.getText().toString().trim());
                            // Only a box inside the panel is accepted: on a 256 by 32 panel with w
                            // 100, x may be 0 to 156, and a negative width or height is rejected.
                            if (mX >= 0 && mX <= (ledWidth-mW) && mY >= 0 && mY <= (ledHeight-mH) && mW >= 0 && mH >= 0){
                                buttonClick = 8;
                                // The target is looked up when OK is pressed, using the same
                                // tag_biaoji index as the other buttons.
                                View viewg = zidingyi_view_g.getChildAt(tag_biaoji);
                                setListeneRcoordinateAndWH(viewg);
                            }else {
                                Toast.makeText(ImageDragShow.this,getString(R.string.prompt),Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(ImageDragShow.this,getString(R.string.prompt),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
        }


    }

    /**
     * Removes each kind's views by looping up to the current MyApp list size and indexing the
     * arrays. The lists and the programme number must be the same as when the arrays were built: a
     * larger list throws ArrayIndexOutOfBoundsException, and a smaller one leaves views behind in
     * the group.
     */
    private void setRemoveView(){
        if (MyApp.programNumber == 7){
            for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList7.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList7.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }else if (MyApp.programNumber == 6){
            for (int i = 0; i < MyApp.SubUrlList6.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList6.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList6.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList6.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList6.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }else if (MyApp.programNumber == 5){
            for (int i = 0; i < MyApp.SubUrlList5.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList5.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList5.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList5.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList5.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }else if (MyApp.programNumber == 4){
            for (int i = 0; i < MyApp.SubUrlList4.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList4.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList4.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList4.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList4.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }else if (MyApp.programNumber == 3){
            for (int i = 0; i < MyApp.SubUrlList3.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList3.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList3.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList3.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList3.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }else if (MyApp.programNumber == 2){
            for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList2.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList2.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList2.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }else {
            for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
                zidingyi_view_g.removeView(touchSubTitleMove[i]);
            }

            for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
                zidingyi_view_g.removeView(touchWeatherMove[i]);
            }

            for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                zidingyi_view_g.removeView(touchTimeMove[i]);
            }

            for (int i = 0; i < MyApp.ClockUrlList.size(); i++) {
                zidingyi_view_g.removeView(touchTimeDialMove[i]);
            }

            for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                zidingyi_view_g.removeView(touchLunarCalendarMove[i]);
            }
        }
    }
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
		// Walks the group in child order and keeps one counter per kind, starting at -1 and raised
		// before use. The n-th view of a kind therefore reads the keys its layout listener wrote
		// for tag n, which works because initChuangJian adds each kind's views in index order.
		for(int i=0;i<count;i++){
			View view = zidingyi_view_g.getChildAt(i);
			// The kind is identified with instanceof, so the order of these branches does not
			// depend on the order of the kinds in the group.
			if(view instanceof TouchSubTitleMove){ /**单行控件*/
				subTitleCount++;
				TouchSubTitleMove childTextView = (TouchSubTitleMove)zidingyi_view_g.getChildAt(i);
				/**距离左边的距离*/
				int childL=0;
				/**距离顶边的距离*/
				int childT=0;
				/**子View的宽度*/
				int width=256;
				/**子View的高度*/
				int heigth=128;
				// Subtitle defaults are 256 by 128 pixels at 0,0 when nothing is saved. The keys
				// add the index and the programme number as text, matching coordinateW07 for index
				// 0 of programme 7.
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
                    // Programme numbers outside 2 to 7 read the unsuffixed keys that the base-list
                    // branch of the subtitle listener writes.
                    width = sharedPreferences.getInt("coordinateW" + subTitleCount, 256);
                    heigth = sharedPreferences.getInt("coordinateH" + subTitleCount, 128);
                    childL = sharedPreferences.getInt("coordinateL" + subTitleCount, 0);
                    childT = sharedPreferences.getInt("coordinateT" + subTitleCount, 0);
                }
				// Left and width are used as saved, while the top and height are scaled in int
				// arithmetic by the new preview height over the old one. With imgHeight 384, old
				// height 192, top 30 and height 40, the result is a top of 60 and a bottom of 140.
				// An old height of 0 throws ArithmeticException.
				childTextView.layout(childL, (int)imgHeight*childT/mSuoFangQianH, childL + width, (int)imgHeight*childT/mSuoFangQianH 
						+(int)imgHeight*heigth/mSuoFangQianH);
			}else if(view instanceof TouchTimeMove){ /**时间控件*/
				// Time views default to 128 by 128 pixels at 0,0 and read the viewTimeWidth,
				// viewTimeHeight, viewTimeL and viewTimeT keys.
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
				// This uses the same scaling as for subtitles. When the bounds change, the time
				// view's listener then saves the scaled geometry, which becomes the base for the
				// next zoom.
				childTimeView.layout(childL, (int)imgHeight*childT/mSuoFangQianH, childL + width, (int)imgHeight*childT/mSuoFangQianH 
						+(int)imgHeight*heigth/mSuoFangQianH);
			}else if(view instanceof TouchTimeDialMove){ /**设置表盘之间的距离*/
				// Dial views read the viewTimeDial keys, with defaults of 128 by 128 pixels at
				// 0,0.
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
				// The top is divided before the scaled height is added, so rounding can shift the
				// bottom by a pixel: old 192, new 160, top 7 and height 20 give 5 plus 16.
				childTimeDialView.layout(childL, (int)imgHeight*childT/mSuoFangQianH, childL + width, (int)imgHeight*childT/mSuoFangQianH 
						+(int)imgHeight*heigth/mSuoFangQianH);
			}else if(view instanceof TouchLunarCalendarMove){ /**设置农历控件的位置*/
				// Lunar views read the viewTimeLunar keys, and their counter runs separately from
				// the time counter even though the keys share a prefix.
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
				childLunarView.layout(childL, (int)imgHeight*childT/mSuoFangQianH, childL + width, (int)imgHeight*childT/mSuoFangQianH 
						+(int)imgHeight*heigth/mSuoFangQianH);
			}else if(view instanceof TouchWeatherMove){ /**设置天气*/
				// Weather views use the short W and H suffixes, viewWeatherW and viewWeatherH, not
				// the spelled-out Width and Height of the time keys.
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
				// After this pass every rebuilt child has been laid out once, and the labels show
				// the geometry of the last child whose bounds changed.
				childWeatherView.layout(childL, (int)imgHeight*childT/mSuoFangQianH, childL + width, (int)imgHeight*childT/mSuoFangQianH 
						+(int)imgHeight*heigth/mSuoFangQianH);
			}
		}
	}


}
