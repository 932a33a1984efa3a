/*
 * Builds and drives the settings panel for one clock entry in MyApp.ClockUrlList5, picked by the
 * index positionS: a color spinner plus four rim spinners (on/off, mode, pattern, speed). initView
 * inflates the layout and finds the views. initData then fills the color list from the
 * "ScreenColor" preference, builds the rim adapters, selects the stored values and attaches
 * listeners last. Each listener writes the chosen value straight into the shared ClockUrl5 object
 * and calls ShowViewClass.showView to refresh the preview. The rim on/off listener also resizes
 * and moves the clock's zone, and the pattern listener changes every clock in the list, not only
 * this one.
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
import wlp.zz.wlp_led_app.sql5.db5.ClockUrl5;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * A BasePager whose views exist only after initView, so initData must not run before it.
 */
public class ClockClass5 extends BasePager {
    /**
     * Preferences file "main", opened in initView; only its "ScreenColor" entry is read, to decide
     * how many colors the color spinner offers.
     */
    private SharedPreferences main2;
    //控件定义
    private LinearLayout ll_rim_border_Clock; //镶边背景
    private Spinner rim_open_Clock,SpinnerModle_Clock,SpinnerHua_Clock,SpinnerSpeed_Clock;
    private Spinner clockSpinner;

    private ArrayAdapter<String> adapter17;
    /**
     * Index of the edited clock in MyApp.ClockUrlList5. The constructor sets it and initData
     * overwrites it, and every listener reads it when it fires, so they act on the clock selected
     * at that time.
     */
    private int positionS;
    //镶边
    private ArrayAdapter<String> mRimAdapter,rimModleAdapter,rimSpeedAdapter;
    /**
     * Rim patterns in spinner order: a selected position in SpinnerHua_Clock indexes this list
     * directly in the pattern listener.
     */
    private ArrayList<Effect> effectItems_border;
    private Effect.EffectAdapt rimHuaAdapter;


    public ClockClass5(Context context , int position) {

        super(context);
        // Views are not built yet here; initView and initData are called later through BasePager.
        this.positionS = position;
    }
    @Override
    public View initView() {
        // The preferences are fetched here rather than in the constructor, so iniComboxColor
        // depends on initView having run first.
        main2 = context.getSharedPreferences("main",Context.MODE_PRIVATE);
        final View view = View.inflate(context, R.layout.fragment2_clock, null);
        clockSpinner = (Spinner) view.findViewById(R.id.clock_Color);//颜色

        rim_open_Clock = (Spinner) view.findViewById(R.id.rim_open_Clock);
        SpinnerModle_Clock = (Spinner) view.findViewById(R.id.SpinnerModle_Clock);
        SpinnerHua_Clock = (Spinner) view.findViewById(R.id.SpinnerHua_Clock);
        SpinnerSpeed_Clock = (Spinner) view.findViewById(R.id.SpinnerSpeed_Clock);
        ll_rim_border_Clock = (LinearLayout) view.findViewById(R.id.ll_rim_border_Clock);//镶边背景
        return view;
    }

    @Override
    public void initData(int position) {
        // The order below matters: iniComboxColor stores the screen color type in MyApp.screenUrl,
        // which setRim reads to size the pattern list, and setShowData needs the adapters to exist
        // before it selects.
        this.positionS = position;
        // The rim detail row is shown only while the rim is on, matching what the on/off listener
        // does later.
        if (MyApp.ClockUrlList5.get(positionS).getOpenRim()){
            ll_rim_border_Clock.setVisibility(View.VISIBLE);
        }else {
            ll_rim_border_Clock.setVisibility(View.GONE);
        }
        iniComboxColor();
        setRim();
        setShowData();
        initListener();
    }


    private void iniComboxColor() {

        // Screen color type from preferences, 0 when unset; it is also copied into MyApp.screenUrl
        // for setRim.
        int getColor = main2.getInt("ScreenColor", 0);
        int getOldColor = MyApp.ClockUrlList5.get(positionS).getColor();
        MyApp.screenUrl.screenColor = getColor;
        ArrayList<String> mData = null;
        final String colorMDistance[] = {
                context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow),
                context.getString(R.string.young), context.getString(R.string.blue), context.getString(R.string.purple), context.getString(R.string.white)};

        // Type 0 and any unknown value offer only red, type 1 offers red, green and yellow, and
        // type 2 offers all seven colors. The list order matches the switch in the color listener,
        // so position 3 is always cyan.
        switch (getColor) {
            case 0:
                mData = new ArrayList<String>();
                String[] mColors = {context.getResources().getString(R.string.red)};
                for (String s : mColors) {
                    mData.add(s);
                }
                break;
            case 1:
                mData = new ArrayList<String>();
                final String colorD1[] = {
                        context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow)};
                for (String s : colorD1) {
                    mData.add(s);
                }
                break;
            case 2:
                mData = new ArrayList<String>();
                for (String s : colorMDistance) {
                    mData.add(s);
                }
                break;
            default:
                mData = new ArrayList<String>();
                String[] mColor = {context.getString(R.string.red)};
                for (String s : mColor) {
                    mData.add(s);
                }
                break;
        }
        adapter17 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, mData);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        clockSpinner.setAdapter(adapter17);
        int size = mData.size();
        int a = 0;
        // A stored color index that the current list cannot show is reset to red at index 0.
        // Example: type 1 gives 3 entries and a stored index of 4 fails 3 > 4, so the clock is set
        // to color 0 and Color.RED and the spinner selects 0.
        if (size>getOldColor){
            a = getOldColor;
        }else {
            MyApp.ClockUrlList5.get(positionS).setColor(0);
            MyApp.ClockUrlList5.get(positionS).setClockColor(Color.RED);
        }
        clockSpinner.setSelection(a, true);
    }
    //镶边
    private void setRim() {
        // Off is position 0 and on is position 1; setShowData and the on/off listener both rely on
        // this order.
        String rimStr[] ={context.getString(R.string.off), context.getString(R.string.on)};
        mRimAdapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, rimStr);
        mRimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        rim_open_Clock.setAdapter(mRimAdapter);

        String modleStr[] ={context.getString(R.string.Static), context.getString(R.string.Shun), context.getString(R.string.Reversetime)};
        rimModleAdapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, modleStr);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_Clock.setAdapter(rimModleAdapter);


        //镶边类型
        effectItems_border = new ArrayList<Effect>();
        effectItems_border.add(new Effect("1",0,"","/assets/rim/0.bmp"));
        effectItems_border.add(new Effect("1",0,"","/assets/rim/1.bmp"));
        effectItems_border.add(new Effect("1",0,"","/assets/rim/2.bmp"));
        effectItems_border.add(new Effect("2",0,"","/assets/rim/3.bmp"));
        effectItems_border.add(new Effect("2",0,"","/assets/rim/4.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/5.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/6.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/7.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/8.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/9.bmp"));
        // Patterns 10 to 19 are added only for screen color types 1 and 2, so a single-color
        // screen offers ten patterns and a stored pattern index above 9 falls back to 0 in
        // setShowData.
        if (MyApp.screenUrl.screenColor==1||MyApp.screenUrl.screenColor==2){
            effectItems_border.add(new Effect("1",0,"","/assets/rim/10.bmp"));
            effectItems_border.add(new Effect("2",0,"","/assets/rim/11.bmp"));
            effectItems_border.add(new Effect("2",0,"","/assets/rim/12.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/13.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/14.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/15.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/16.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/17.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/18.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/19.bmp"));
        }
        rimHuaAdapter  = new Effect.EffectAdapt(context,effectItems_border);
        SpinnerHua_Clock.setAdapter(rimHuaAdapter);


        // Speed entries come from ChineseString.Spinner15; the selected position is stored as the
        // rim speed without conversion.
        rimSpeedAdapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_Clock.setAdapter(rimSpeedAdapter);

    }
    //数据
    private void setShowData() {
        boolean openRim = MyApp.ClockUrlList5.get(positionS).getOpenRim();

        // Mode and speed positions are passed to the spinners unchecked; only the pattern index is
        // clamped, because its list length depends on the screen color type.
        int position = MyApp.ClockUrlList5.get(positionS).getZoneRim_mode();
        SpinnerModle_Clock.setSelection(position, true);

        int positionHua = MyApp.ClockUrlList5.get(positionS).getZoneRim__type();
        SpinnerHua_Clock.setSelection(positionHua < effectItems_border.size() ? positionHua : 0, true);

        int positionSpeed = MyApp.ClockUrlList5.get(positionS).getZoneRim_speed();
        SpinnerSpeed_Clock.setSelection(positionSpeed, true);

        // The on/off spinner is selected from the stored flag; the listener's early return makes a
        // selection that matches the stored state change nothing.
        if (openRim){
            rim_open_Clock.setSelection(1,true);
        }else {
            rim_open_Clock.setSelection(0,true);
        }
    }

    private void  initListener(){
        //颜色
        clockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The color index is stored as well as the ARGB value, so iniComboxColor can
                // reselect it next time.
                MyApp.ClockUrlList5.get(positionS).setColor(position);
                // -1 as an int is 0xFFFFFFFF, opaque white, which matches the white entry at
                // position 6.
                Integer ForeColor = -1;
                switch (position) {
                    case 0:
                        MyApp.ClockUrlList5.get(positionS).setClockColor(Color.RED);
                        break;
                    case 1:
                        MyApp.ClockUrlList5.get(positionS).setClockColor(Color.GREEN);
                        break;
                    case 2:
                        MyApp.ClockUrlList5.get(positionS).setClockColor(Color.YELLOW);
                        break;
                    case 3:
                        MyApp.ClockUrlList5.get(positionS).setClockColor(Color.CYAN);
                        break;
                    case 4:
                        MyApp.ClockUrlList5.get(positionS).setClockColor(Color.BLUE);
                        break;
                    case 5:
                        MyApp.ClockUrlList5.get(positionS).setClockColor(Color.MAGENTA);
                        break;
                    case 6:
                        MyApp.ClockUrlList5.get(positionS).setClockColor(ForeColor);
                        break;
                    default:
                        MyApp.ClockUrlList5.get(positionS).setClockColor(ForeColor);
                        break;
                }
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    //如果边框，改变大小
        rim_open_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Compares the requested state (any position other than 0 means on) with the
                // stored flag.
                if ((position != 0) == MyApp.ClockUrlList5.get(positionS).getOpenRim()) {
                    return;
                }
                // Turning the rim on shrinks the clock by zoneRimH on every side and moves its
                // origin inward; turning it off grows it back by the same amount. A selection that
                // matches the stored state changes nothing.
                int zoneRimH = MyApp.ClockUrlList5.get(positionS).getZoneRim_h();
                // Turning off grows the zone by 2 * zoneRimH and moves its origin back by
                // zoneRimH. Example with zoneRimH 2: a 60x28 zone at (2,2) becomes 64x32 at (0,0).
                if (position == 0) {
                    MyApp.ClockUrlList5.get(positionS).setOpenRim(false);
                    ll_rim_border_Clock.setVisibility(View.GONE);
                    int time_width = MyApp.ClockUrlList5.get(positionS).getWidth();
                    int time_height = MyApp.ClockUrlList5.get(positionS).getHeight();
                    int new_time_width = time_width + zoneRimH * 2;
                    int new_time_height = time_height + zoneRimH * 2;
                    MyApp.ClockUrlList5.get(positionS).setWidth(new_time_width);
                    MyApp.ClockUrlList5.get(positionS).setHeight(new_time_height);


                    int zoneX = MyApp.ClockUrlList5.get(positionS).getZone_x();
                    int zoneY = MyApp.ClockUrlList5.get(positionS).getZone_y();

                    int new_zone_x = zoneX - zoneRimH;
                    int new_zone_y = zoneY - zoneRimH;
                    MyApp.ClockUrlList5.get(positionS).setZone_x(new_zone_x);
                    MyApp.ClockUrlList5.get(positionS).setZone_y(new_zone_y);
                } else {
                    MyApp.ClockUrlList5.get(positionS).setOpenRim(true);
                    ll_rim_border_Clock.setVisibility(View.VISIBLE);
                    int time_width = MyApp.ClockUrlList5.get(positionS).getWidth();
                    int time_height = MyApp.ClockUrlList5.get(positionS).getHeight();

                    // Before shrinking, the full box (size here, origin below) is saved as the rim
                    // box; the pattern listener later restores the zone from these saved values.
                    MyApp.ClockUrlList5.get(positionS).setRim_width(time_width);
                    MyApp.ClockUrlList5.get(positionS).setRim_height(time_height);
                    ClockUrl5 url = MyApp.ClockUrlList5.get(positionS);
                    // Example with zoneRimH 2: a 64x32 zone at (0,0) becomes 60x28 at (2,2), while
                    // the rim box keeps 64x32 at (0,0).
                    int new_time_width = time_width - zoneRimH * 2;
                    int new_time_height = time_height - zoneRimH * 2;
                    url.setWidth(new_time_width);
                    MyApp.ClockUrlList5.get(positionS).setHeight(new_time_height);


                    int zoneX = MyApp.ClockUrlList5.get(positionS).getZone_x();
                    int zoneY = MyApp.ClockUrlList5.get(positionS).getZone_y();

                    int new_zone_x = zoneX + zoneRimH;
                    int new_zone_y = zoneY + zoneRimH;
                    MyApp.ClockUrlList5.get(positionS).setZone_x(new_zone_x);
                    MyApp.ClockUrlList5.get(positionS).setZone_y(new_zone_y);

                    // zoneX and zoneY still hold the origin read before the move, so the rim box
                    // keeps the outer position.
                    MyApp.ClockUrlList5.get(positionS).setRim_zone_x(zoneX);
                    MyApp.ClockUrlList5.get(positionS).setRim_zone_y(zoneY);
                    MyApp.ClockUrlList5.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        //镶边model
        SpinnerModle_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.ClockUrlList5.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //镶边hua
        SpinnerHua_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The pattern index, the rim height and the image path are all taken from the
                // chosen item; the height is the item's getShowName parsed as an integer, so a
                // name that is not a number throws NumberFormatException here.
                MyApp.ClockUrlList5.get(positionS).setZoneRim__type(position);
                Effect effectSId = effectItems_border.get(position);
                //设置镶边的值
                MyApp.ClockUrlList5.get(positionS).setZoneRim_h(Integer.valueOf(effectSId.getShowName()));

                Effect effectPos = (Effect) SpinnerHua_Clock.getItemAtPosition(position);

                String bmpPath = effectPos.getbmpPath();

                MyApp.ClockUrlList5.get(positionS).setZoneRim_bmp_path(bmpPath);

                // Every clock in the list gets the flag, not only the one at positionS. A clock with
                // its rim on gets the rim box back first, which the refresh insets again.
                if (MyApp.ClockUrlList5!=null){
                    for (int i=0;i<MyApp.ClockUrlList5.size();i++){
                        ClockUrl5 rimUrl = MyApp.ClockUrlList5.get(i);
                        // Clocks with the rim off keep their zone; only the flag is set for them.
                        if (rimUrl.getOpenRim()) {
                            rimUrl.setWidth(rimUrl.getRim_width());
                            rimUrl.setHeight(rimUrl.getRim_height());
                            rimUrl.setZone_x(rimUrl.getRim_zone_x());
                            rimUrl.setZone_y(rimUrl.getRim_zone_y());
                        }
                        rimUrl.setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //镶边速度
        SpinnerSpeed_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The speed position is stored as is, the same way the mode listener stores its
                // position.
                MyApp.ClockUrlList5.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * Has an empty body and is not called anywhere in this class.
     */
    private void colorPosition(){

    }

}
