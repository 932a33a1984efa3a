/*
 * Builds the settings page for one clock zone, the entry at positionS in MyApp.ClockUrlList, with
 * spinners for the time color and the zone's rim: on or off, mode, style and speed. initView
 * inflates the layout and finds the views, and initData must follow it. initData shows or hides
 * the rim controls, fills each spinner, selects the values stored on the ClockUrl and only then
 * attaches listeners. Each listener writes the chosen index back into the shared ClockUrl and
 * calls ShowViewClass.showView() to redraw. Turning the rim on or off also resizes and moves the
 * zone so the rim fits around it.
 */
package wlp.zz.wlp_led_app.data.clock;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.sql.db.ClockUrl;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 时间分区设置页（颜色、边框）
 */
public class ClockClass extends BasePager {
    /**
     * Holds the "main" preferences; only ScreenColor is read from it, to choose which color list
     * to offer.
     */
    private SharedPreferences main2;
    private Spinner clockSpinner;// 时间颜色
    private Spinner rim_open_Clock;// 时间边框选项
    private Spinner SpinnerModle_Clock;// 边框模式
    private Spinner SpinnerHua_Clock;// 边框样式
    private Spinner SpinnerSpeed_Clock;// 边框速度
    private LinearLayout ll_rim_border_Clock;// 边框控件（可编辑）
    /**
     * Index into MyApp.ClockUrlList of the zone being edited; every read and write on this page
     * goes through it, and initData replaces the value the constructor stored.
     */
    private int positionS;
    private ArrayAdapter<String> adapter17;
    /** 边框模式 **/
    private ArrayAdapter<String> rimModleAdapter;
    /**
     * Backs the style spinner and is indexed by spinner position in its listener, so its order
     * must match the adapter built from it.
     */
    private ArrayList<Effect> effectItems_border;
    private ArrayAdapter<String> rimSpeedAdapter;
    private ArrayAdapter<String> mRimAdapter;
    private Effect.EffectAdapt rimHuaAdapter;

    public ClockClass(Context context, int positionS) {
        super(context);
        this.positionS = positionS;
    }

    @Override
    public View initView() {
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        View view = View.inflate(context,
                R.layout.fragment2_clock, null);
        clockSpinner = (Spinner) view.findViewById(R.id.clock_Color);
        rim_open_Clock = (Spinner) view.findViewById(R.id.rim_open_Clock);
        SpinnerModle_Clock = (Spinner) view.findViewById(R.id.SpinnerModle_Clock);
        SpinnerHua_Clock = (Spinner) view.findViewById(R.id.SpinnerHua_Clock);
        SpinnerSpeed_Clock = (Spinner) view.findViewById(R.id.SpinnerSpeed_Clock);
        ll_rim_border_Clock = (LinearLayout) view.findViewById(R.id.ll_rim_border_Clock);
        return view;
    }

    @Override
    public void initData(int positionS) {
        this.positionS = positionS;

        // The rim controls are shown only while the zone's rim is on; the rim on/off listener
        // toggles the same view later.
        if (MyApp.ClockUrlList.get(this.positionS).getOpenRim()) {
            ll_rim_border_Clock.setVisibility(View.VISIBLE);
        } else {
            ll_rim_border_Clock.setVisibility(View.GONE);
        }

        // Order matters. iniComboxColor stores the screen color type in
        // MyApp.screenUrl.screenColor, which setRim reads to decide how many styles to offer.
        // setShowData needs the adapters in place before it selects positions, and listeners come
        // last.
        iniComboxColor();
        setRim();
        setShowData();
        initListener();
    }

    /**
     * 初始化时间颜色
     */
    private void iniComboxColor() {
        // ScreenColor 0 offers the single-color names, 1 two-color, 2 three-color; any other value
        // falls back to the single-color list, and a missing key counts as 0.
        int type = main2.getInt("ScreenColor", 0);
        int position = MyApp.ClockUrlList.get(positionS).getColor();
        MyApp.screenUrl.screenColor = type;
        ArrayList<String> li;
        switch (type) {
            case 0:
                li = new ArrayList<>();
                for (String e : ChineseString.SpinnerSingleColor) {
                    li.add(e);
                }
                break;
            case 1:
                li = new ArrayList<>();
                for (String e : ChineseString.SpinnerDoubleColor) {
                    li.add(e);
                }
                break;
            case 2:
                li = new ArrayList<>();
                for (String e : ChineseString.SpinnerThreeColor) {
                    li.add(e);
                }
                break;
            default:
                li = new ArrayList<>();
                for (String e : ChineseString.SpinnerSingleColor) {
                    li.add(e);
                }
                break;
        }
        adapter17 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item,
                li);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        clockSpinner.setAdapter(adapter17);

        // A stored color index at or past the end of the offered list is reset to 0, and the zone
        // color to red, which is the color the listener maps index 0 to. Writing both back keeps
        // the stored index and the drawn color in step with the spinner.
        if (li.size() <= position) {
            position = 0;
            MyApp.ClockUrlList.get(positionS).setColor(position);
            MyApp.ClockUrlList.get(positionS).setClockColor(Color.RED);
        }
        clockSpinner.setSelection(position, true);

    }

    private void setRim() {
        mRimAdapter = new ArrayAdapter<String>(
                context, android.R.layout.simple_spinner_item,
                ChineseString.Spinner_rimOpen);
        mRimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        rim_open_Clock.setAdapter(mRimAdapter);

        rimModleAdapter = new ArrayAdapter<String>(
                context, android.R.layout.simple_spinner_item,
                ChineseString.Spinner_rimModle);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_Clock.setAdapter(rimModleAdapter);

        // Ten styles, 0 to 9, are always offered; ten more, 10 to 19, are offered only when
        // screenColor is 1 or 2. The style listener parses each entry's show name with
        // Integer.valueOf as the rim thickness, so that value must be numeric.
        effectItems_border = new ArrayList<Effect>();
        // 单色
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/0.bmp"));
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/1.bmp"));
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/2.bmp"));
        // 两色
        effectItems_border.add(new Effect("2", 0, "", "/assets/rim/3.bmp"));
        effectItems_border.add(new Effect("2", 0, "", "/assets/rim/4.bmp"));
        // 三色
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/5.bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/6.bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/7.bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/8.bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/9.bmp"));
        if (MyApp.screenUrl.screenColor == 1 || MyApp.screenUrl.screenColor == 2) {
            // 单色
            effectItems_border.add(new Effect("1", 0, "", "/assets/rim/10.bmp"));
            // 两色
            effectItems_border.add(new Effect("2", 0, "", "/assets/rim/11.bmp"));
            effectItems_border.add(new Effect("2", 0, "", "/assets/rim/12.bmp"));
            // 三色
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/13.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/14.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/15.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/16.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/17.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/18.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/19.bmp"));
        }

        rimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_Clock.setAdapter(rimHuaAdapter);

        rimSpeedAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_Clock.setAdapter(rimSpeedAdapter);
    }

    private void setShowData() {
        boolean is_OpenRim = MyApp.ClockUrlList.get(positionS).getOpenRim();
        // Stored mode and speed are used directly as spinner positions, so each must be within
        // its adapter's range. A style beyond the styles offered shows the first style.
        SpinnerModle_Clock.setSelection(MyApp.ClockUrlList.get(positionS).getZoneRim_mode(), true);
        int rimType = MyApp.ClockUrlList.get(positionS).getZoneRim__type();
        SpinnerHua_Clock.setSelection(rimType < effectItems_border.size() ? rimType : 0, true);
        SpinnerSpeed_Clock.setSelection(MyApp.ClockUrlList.get(positionS).getZoneRim_speed(), true);
        // Position 1 means the rim is on and 0 off, matching the listener, which treats any
        // nonzero position as on.
        if (is_OpenRim) {// 开启边框
            rim_open_Clock.setSelection(1, true);
        } else {
            rim_open_Clock.setSelection(0, true);
        }
    }

    private void initListener() {
        // Positions 0 to 5 map to red, green, yellow, cyan, blue and magenta; 6 and above all give
        // white. The index is stored too, so iniComboxColor can reselect it later.
        clockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                MyApp.ClockUrlList.get(positionS).setColor(position);
                switch (position) {
                    case 0:
                        MyApp.ClockUrlList.get(positionS).setClockColor(Color.RED);
                        break;
                    case 1:
                        MyApp.ClockUrlList.get(positionS).setClockColor(Color.GREEN);
                        break;
                    case 2:
                        MyApp.ClockUrlList.get(positionS).setClockColor(Color.YELLOW);
                        break;
                    case 3:
                        MyApp.ClockUrlList.get(positionS).setClockColor(Color.CYAN);
                        break;
                    case 4:
                        MyApp.ClockUrlList.get(positionS).setClockColor(Color.BLUE);
                        break;
                    case 5:
                        MyApp.ClockUrlList.get(positionS).setClockColor(Color.MAGENTA);
                        break;
                    case 6:
                        MyApp.ClockUrlList.get(positionS).setClockColor(Color.WHITE);
                        break;

                    default:
                        MyApp.ClockUrlList.get(positionS).setClockColor(Color.WHITE);
                        break;
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rim_open_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Returns when the chosen state already matches the zone, so a selection callback
                // that repeats the stored state does not grow or shrink the zone a second time.
                if ((position != 0) == MyApp.ClockUrlList.get(positionS).getOpenRim()) {
                    return;
                }
                int rim_h;
                int closeRim_w;
                int closeRim_h;
                int w;
                int h;
                int rim_width;
                int rim_height;
                int x;
                int y;

                // Opening and closing shift the zone by rim_h on every side. Picking another style
                // while the rim is open insets the rim box by the new rim_h, so the two branches
                // undo each other.
                rim_h = MyApp.ClockUrlList.get(positionS).getZoneRim_h();

                // Closing gives back the outer box. With rim_h 2, a 60 by 28 zone at (2, 2)
                // becomes 64 by 32 at (0, 0).
                if (position == 0) {
                    MyApp.ClockUrlList.get(positionS).setOpenRim(false);
                    ll_rim_border_Clock.setVisibility(View.GONE);

                    // 关闭边框，区域恢复边框所占尺寸
                    closeRim_w = MyApp.ClockUrlList.get(positionS).getWidth();
                    // closeRim_h already includes 2 * rim_h, while the width gets the same amount
                    // in the setter below, so both grow equally.
                    closeRim_h = rim_h * 2
                            + MyApp.ClockUrlList.get(positionS).getHeight();
                    MyApp.ClockUrlList.get(positionS).setWidth(closeRim_w + rim_h * 2);
                    MyApp.ClockUrlList.get(positionS).setHeight(closeRim_h);

                    int zone_x = MyApp.ClockUrlList.get(positionS).getZone_x() - rim_h;
                    int zone_y = MyApp.ClockUrlList.get(positionS).getZone_y() - rim_h;
                    MyApp.ClockUrlList.get(positionS).setZone_x((zone_x));
                    MyApp.ClockUrlList.get(positionS).setZone_y(zone_y);

                } else {
                    MyApp.ClockUrlList.get(positionS).setOpenRim(true);
                    ll_rim_border_Clock.setVisibility(View.VISIBLE);

                    // Opening records the current box as the rim box, then shrinks the zone inside
                    // it. A 64 by 32 zone at (0, 0) with rim_h 2 keeps a 64 by 32 rim at (0, 0)
                    // and becomes 60 by 28 at (2, 2).
                    w = MyApp.ClockUrlList.get(positionS).getWidth();
                    h = MyApp.ClockUrlList.get(positionS).getHeight();

                    rim_width = w;
                    rim_height = h;
                    // The rim width and height keep the outer box, so the style listener can
                    // restore it before the zone is inset again.
                    MyApp.ClockUrlList.get(positionS).setRim_width(rim_width);
                    MyApp.ClockUrlList.get(positionS).setRim_height(rim_height);

                    ClockUrl url = MyApp.ClockUrlList.get(positionS);
                    url.setWidth(w - rim_h * 2);
                    MyApp.ClockUrlList.get(positionS).setHeight(h - rim_h * 2);

                    x = MyApp.ClockUrlList.get(positionS).getZone_x();
                    y = MyApp.ClockUrlList.get(positionS).getZone_y();
                    MyApp.ClockUrlList.get(positionS).setZone_x(x
                            + rim_h);// 增加边框高度，区域后移
                    MyApp.ClockUrlList.get(positionS).setZone_y(y
                            + rim_h);// 增加边框高度，区域后移
                    // The rim's origin is the zone's origin before the rim_h shift.
                    MyApp.ClockUrlList.get(positionS).setRim_zone_x(x);
                    MyApp.ClockUrlList.get(positionS).setRim_zone_y(y);
                    MyApp.ClockUrlList.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Mode and speed are stored as raw spinner positions, which setShowData passes straight
        // back to setSelection.
        SpinnerModle_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                MyApp.ClockUrlList.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        SpinnerHua_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Choosing a style stores its index, its thickness as rim_h and its bitmap path. A
                // later rim on/off change shifts the zone by this new rim_h, not the old one.
                MyApp.ClockUrlList.get(positionS).setZoneRim__type(position);
                Effect effectItem = effectItems_border.get(position);

                MyApp.ClockUrlList.get(positionS).setZoneRim_h(Integer.valueOf(effectItem.getShowName()));
                // The path is read through the spinner's own item, cast to Effect, so the
                // adapter's items must be Effect objects or the cast throws.
                MyApp.ClockUrlList.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_Clock
                        .getItemAtPosition(position)).getbmpPath());

                if (MyApp.ClockUrlList != null) {
                    for (int i = 0; i < MyApp.ClockUrlList.size(); i++) {
                        // The flag is set on every clock zone, not only the one being edited. A zone
                        // with its rim on gets its rim box back, which the refresh insets again.
                        ClockUrl url = MyApp.ClockUrlList.get(i);
                        if (url.getOpenRim()) {
                            // The stored rim box and rim origin are copied back, so the zone spans
                            // its full outer area again.
                            url.setWidth(url.getRim_width());
                            url.setHeight(url.getRim_height());
                            url.setZone_x(url.getRim_zone_x());
                            url.setZone_y(url.getRim_zone_y());
                        }
                        url.setIsBianRim(true);
                    }
                }

                // The preview is redrawn once, after all zones are updated.
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        SpinnerSpeed_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                MyApp.ClockUrlList.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    private void colorPosition() {
    }
}
