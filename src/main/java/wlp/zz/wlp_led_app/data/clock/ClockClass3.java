/*
 * Builds and drives a settings page for one clock entry in the shared MyApp.ClockUrlList3 list,
 * with spinners for the time colour, whether a border (rim) is on, and the rim's mode, pattern and
 * speed. initView inflates the layout and finds the spinners. initData then fills the adapters,
 * selects the stored values and only afterwards attaches the listeners. Each listener writes the
 * choice straight into the entry at positionS and calls ShowViewClass.showView() to redraw. The
 * ScreenColor preference decides how many colours are offered; it is also copied into
 * MyApp.screenUrl.screenColor, which decides how many rim patterns are offered.
 */
package wlp.zz.wlp_led_app.data.clock;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.sql3.db3.ClockUrl3;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

public class ClockClass3 extends BasePager {

    private Spinner clockSpinner;
    private Spinner rim_open_Clock;
    private Spinner SpinnerModle_Clock;
    private Spinner SpinnerHua_Clock;
    private Spinner SpinnerSpeed_Clock;
    /**
     * Container of the mode, pattern and speed spinners; it is visible only while the entry's rim
     * is on.
     */
    private LinearLayout ll_rim_border_Clock;
    /**
     * Preferences file "main", opened in initView and read for ScreenColor when the colour list is
     * built.
     */
    private SharedPreferences main2;

    private ArrayAdapter<String> adapter17;
    private ArrayAdapter<String> mRimAdapter;
    private ArrayAdapter<String> rimModleAdapter;
    private Effect.EffectAdapt rimHuaAdapter;
    /**
     * Kept as a field so setShowData can bound the stored pattern index and the pattern listener
     * can look up the chosen entry.
     */
    private ArrayList<Effect> effectItems_border;
    private ArrayAdapter<String> rimSpeedAdapter;

    /**
     * Index of the edited entry in MyApp.ClockUrlList3; every listener reads it when it fires, and
     * initData replaces it.
     */
    private int positionS;

    public ClockClass3(Context context, int positionS) {
        super(context);
        this.positionS = positionS;
    }

    @Override
    public View initView() {
        // initView must run before initData, which uses main2 and every view found here.
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);


        View view = View.inflate(context, R.layout.fragment2_clock, null);
        clockSpinner = view.findViewById(R.id.clock_Color);      //时间颜色
        rim_open_Clock = view.findViewById(R.id.rim_open_Clock);  //动态边框否
        SpinnerModle_Clock = view.findViewById(R.id.SpinnerModle_Clock);  //边框模式
        SpinnerHua_Clock = view.findViewById(R.id.SpinnerHua_Clock);     //边框花样
        SpinnerSpeed_Clock = view.findViewById(R.id.SpinnerSpeed_Clock);  //边框速度

        ll_rim_border_Clock = view.findViewById(R.id.ll_rim_border_Clock);

        return view;
    }

    @Override
    public void initData(int positionS) {
        this.positionS = positionS;
        // Hides the border controls when the rim is off so the visible state matches the stored
        // flag before any spinner is filled.
        if (MyApp.ClockUrlList3.get(positionS).getOpenRim()) {
            ll_rim_border_Clock.setVisibility(View.VISIBLE);
        } else {
            ll_rim_border_Clock.setVisibility(View.GONE);
        }
        // Order matters: iniComboxColor sets MyApp.screenUrl.screenColor, which setRim reads to
        // size the pattern list; setShowData needs the adapters; listeners come last.
        iniComboxColor();
        setRim();
        setShowData();

        initListener();
    }


    //颜色显示
    private void iniComboxColor() {
        int index = 0;

        ArrayList<String> str3 = null;
        String[] Spinner3 = null;
        // ScreenColor 0 gives one colour, 1 gives three and 2 gives seven; any other value falls
        // to the one-colour default.
        index =  main2.getInt("ScreenColor", 0);
        int colorIndex = MyApp.ClockUrlList3.get(positionS).getColor();
        // Published globally here so setRim, called right after, can read it.
        MyApp.screenUrl.screenColor = index;
            switch (index) {
                case 0:
                    str3 = new ArrayList<>();
                    Spinner3 = new String[]{context.getString(R.string.red)};
                    for (String i : Spinner3) {
                        str3.add(i);
                    }
                    break;
                case 1:
                    str3 = new ArrayList<>();
                    Spinner3 = new String[]{context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow)};
                    for (String i : Spinner3) {
                        str3.add(i);
                    }
                    break;
                case 2:

                    str3 = new ArrayList<>();
                    // Entry order must match the index-to-ARGB switch in the colour listener, e.g.
                    // position 3 maps to 0xFF00FFFF.
                    Spinner3 = new String[]{
                            context.getString(R.string.red),
                            context.getString(R.string.green),
                            context.getString(R.string.yellow),
                            context.getString(R.string.young),
                            context.getString(R.string.blue),
                            context.getString(R.string.purple),
                            context.getString(R.string.white),};
                    for (String i : Spinner3) {
                        str3.add(i);
                    }
                    break;
                default:
                    str3 = new ArrayList<>();
                    Spinner3 = new String[]{context.getString(R.string.red)};
                    for (String i : Spinner3) {
                        str3.add(i);
                    }
                    break;
            }


        adapter17 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, str3);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        clockSpinner.setAdapter(adapter17);
        // A stored index beyond the list is reset to red; for example colour 4 (blue) with
        // ScreenColor 1 gives a list of size 3, 3 <= 4, so index and colour become 0 and
        // 0xFFFF0000.
        if (str3.size() <= colorIndex) {
            colorIndex = 0;
            MyApp.ClockUrlList3.get(positionS).setColor(0);
            MyApp.ClockUrlList3.get(positionS).setClockColor(0xFFFF0000);
        }

        clockSpinner.setSelection(colorIndex, true);
    }


    //设置边框
    private void setRim() {
        // Position 0 means off and 1 means on, matching setShowData and the which != 0 test in the
        // rim listener.
        String[] Spinner13 = new String[]{context.getString(R.string.off), context.getString(R.string.on)};
        mRimAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, Spinner13);
        mRimAdapter.setDropDownViewResource(
                android.R.layout.simple_list_item_1);
        rim_open_Clock.setAdapter(mRimAdapter);

        // The chosen position is stored as the entry's zoneRim_mode.
        String[] Spinner14 = new String[]{context.getString(R.string.Static), context.getString(R.string.Shun), context.getString(R.string.Reversetime)};
        rimModleAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, Spinner14);
        rimModleAdapter.setDropDownViewResource(
                android.R.layout.simple_list_item_1);
        SpinnerModle_Clock.setAdapter(rimModleAdapter);

        // Ten patterns are always offered; a pattern's list position is what gets stored as
        // zoneRim__type, and the pattern listener parses its show name into the rim thickness.
        effectItems_border = new ArrayList<Effect>();
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/" + 0 + ".bmp"));
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/" + 1 + ".bmp"));
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/" + 2 + ".bmp"));
        effectItems_border.add(new Effect("2", 0, "", "/assets/rim/" + 3 + ".bmp"));
        effectItems_border.add(new Effect("2", 0, "", "/assets/rim/" + 4 + ".bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + 5 + ".bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + 6 + ".bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + 7 + ".bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + 8 + ".bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + 9 + ".bmp"));
        // Screens with ScreenColor 1 or 2 get ten more patterns, twenty in all.
        if (MyApp.screenUrl.screenColor == 1 || MyApp.screenUrl.screenColor == 2) {
            effectItems_border.add(new Effect("1", 0, "", "/assets/rim/" + 10 + ".bmp"));
            effectItems_border.add(new Effect("2", 0, "", "/assets/rim/" + 11 + ".bmp"));
            effectItems_border.add(new Effect("2", 0, "", "/assets/rim/" + 12 + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + 13 + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + 14 + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + 15 + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + 16 + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + 17 + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + 18 + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + 19 + ".bmp"));
        }
        rimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_Clock.setAdapter(rimHuaAdapter);

        // The chosen speed position is stored unchanged as zoneRim_speed.
        String[] Spinner15 = ChineseString.Spinner15;
        rimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_Clock.setAdapter(rimSpeedAdapter);

    }

    private void setShowData() {
        boolean OpenRim = MyApp.ClockUrlList3.get(positionS).getOpenRim();
        SpinnerModle_Clock.setSelection(MyApp.ClockUrlList3.get(positionS).getZoneRim_mode(), true);
        int rimType = MyApp.ClockUrlList3.get(positionS).getZoneRim__type();
        // A pattern index past the list falls back to 0, e.g. type 15 saved on a 20-pattern screen
        // and shown on a 10-pattern one.
        SpinnerHua_Clock.setSelection(rimType < effectItems_border.size() ? rimType : 0, true);
        SpinnerSpeed_Clock.setSelection(MyApp.ClockUrlList3.get(positionS).getZoneRim_speed(), true);
        // Selects position 1 (on) or 0 (off) from the stored flag.
        if(OpenRim){
            rim_open_Clock.setSelection(1, true);
        }else{
            rim_open_Clock.setSelection(0, true);
        }
    }






    private void initListener() {

        //时间颜色设置
        clockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int which, long id) {
                // Both the list position and the ARGB value are stored, so a later rebuild of the
                // list can reselect the same entry.
                MyApp.ClockUrlList3.get(positionS).setColor(which);
                // Positions follow the seven-colour list: red, green, yellow, cyan, blue, magenta,
                // white; anything else gives white.
                switch (which) {
                    case 0:
                        MyApp.ClockUrlList3.get(positionS).setClockColor(0xFFFF0000);
                        break;
                    case 1:
                        MyApp.ClockUrlList3.get(positionS).setClockColor(0xFF00FF00);
                        break;
                    case 2:
                        MyApp.ClockUrlList3.get(positionS).setClockColor(0xFFFFFF00);
                        break;
                    case 3:
                        MyApp.ClockUrlList3.get(positionS).setClockColor(0xFF00FFFF);
                        break;
                    case 4:
                        MyApp.ClockUrlList3.get(positionS).setClockColor(0xFF0000FF);
                        break;
                    case 5:
                        MyApp.ClockUrlList3.get(positionS).setClockColor(0xFFFF00FF);
                        break;
                    case 6:
                        MyApp.ClockUrlList3.get(positionS).setClockColor(0xFFFFFFFF);
                        break;
                    default:
                        MyApp.ClockUrlList3.get(positionS).setClockColor(0xFFFFFFFF);
                        break;
                }
                // Redraw with the new settings; the other listeners do the same after each change.
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rim_open_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int which, long id) {
                // A selection equal to the stored state is ignored, so a repeated event cannot
                // shift the zone geometry twice.
                if ((which != 0) == MyApp.ClockUrlList3.get(positionS).getOpenRim()) {
                    return;
                }
                //为true时，是开。
                int rim_h = MyApp.ClockUrlList3.get(positionS).getZoneRim_h();
                // Turning off grows the content back by the rim thickness on every side: width 62,
                // height 30 at (1,1) with thickness 1 becomes 64 by 32 at (0,0).
                if (which == 0) {
                    MyApp.ClockUrlList3.get(positionS).setOpenRim(false);
                    ll_rim_border_Clock.setVisibility(View.GONE);
                    int rim_w = MyApp.ClockUrlList3.get(positionS).getWidth();
                    int rim_h2 = MyApp.ClockUrlList3.get(positionS).getHeight() + rim_h * 2;
                    MyApp.ClockUrlList3.get(positionS).setWidth(rim_w + rim_h*2);
                    MyApp.ClockUrlList3.get(positionS).setHeight(rim_h2);
                    int zone_x = MyApp.ClockUrlList3.get(positionS).getZone_x()-  rim_h;
                    int zone_y = MyApp.ClockUrlList3.get(positionS).getZone_y()-  rim_h;
                    MyApp.ClockUrlList3.get(positionS).setZone_x(zone_x);
                    MyApp.ClockUrlList3.get(positionS).setZone_y(zone_y);
                } else {
                    // Turning on first saves the outer box as rim width, height and position, then
                    // insets the content by the thickness: 64 by 32 at (0,0) with thickness 1
                    // becomes 62 by 30 at (1,1).
                    MyApp.ClockUrlList3.get(positionS).setOpenRim(true);
                    ll_rim_border_Clock.setVisibility(View.VISIBLE);
                    int rim_w = MyApp.ClockUrlList3.get(positionS).getWidth();
                    int rim_h2 = MyApp.ClockUrlList3.get(positionS).getHeight();
                    MyApp.ClockUrlList3.get(positionS).setRim_width(rim_w);
                    MyApp.ClockUrlList3.get(positionS).setRim_height(rim_h2);
                    ClockUrl3 url = MyApp.ClockUrlList3.get(positionS);
                    url.setWidth(rim_w - rim_h*2);
                    MyApp.ClockUrlList3.get(positionS).setHeight(rim_h2 - rim_h*2);
                    int zone_x1 = MyApp.ClockUrlList3.get(positionS).getZone_x();
                    int zone_y1 = MyApp.ClockUrlList3.get(positionS).getZone_y();
                    MyApp.ClockUrlList3.get(positionS).setZone_x(zone_x1 + rim_h);
                    MyApp.ClockUrlList3.get(positionS).setZone_y(zone_y1 + rim_h);
                    MyApp.ClockUrlList3.get(positionS).setRim_zone_x(zone_x1);
                    MyApp.ClockUrlList3.get(positionS).setRim_zone_y(zone_y1);
                    // Clears the rim-changed flag, which the pattern listener sets for every
                    // entry.
                    MyApp.ClockUrlList3.get(positionS).setIsBianRim(false);
                }

                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //边框模式设置
        SpinnerModle_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int which, long id) {
                // Mode is stored as the spinner position; nothing else changes.
                MyApp.ClockUrlList3.get(positionS).setZoneRim_mode(which);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //边框花样
        SpinnerHua_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int which, long id) {
                // Both the pattern position and its thickness are stored; e.g. the sixth entry
                // (position 5) carries show name "3", so zoneRim_h becomes 3.
                MyApp.ClockUrlList3.get(positionS).setZoneRim__type(which);
                Effect item = effectItems_border.get(which);
                MyApp.ClockUrlList3.get(positionS).setZoneRim_h(Integer.valueOf(item.getShowName()));
                MyApp.ClockUrlList3.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_Clock.getItemAtPosition(which)).getbmpPath());
                // Changing the pattern marks every clock in the list as rim-changed, not only the
                // one at positionS. A clock with its rim on gets the rim box back first, which the
                // refresh insets again.
                if (MyApp.ClockUrlList3 != null) {
                    // Entries with the rim on are reset to the outer box saved when their rim was
                    // switched on.
                    for (int k = 0; k < MyApp.ClockUrlList3.size(); k++) {
                        ClockUrl3 zone = MyApp.ClockUrlList3.get(k);
                        if (zone.getOpenRim()) {
                            zone.setWidth(zone.getRim_width());
                            zone.setHeight(zone.getRim_height());
                            zone.setZone_x(zone.getRim_zone_x());
                            zone.setZone_y(zone.getRim_zone_y());
                        }
                        zone.setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //边框速度设置
        SpinnerSpeed_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int which, long id) {
                // Speed is stored as the spinner position and the display is redrawn.
                MyApp.ClockUrlList3.get(positionS).setZoneRim_speed(which);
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
