/*
 * Builds and runs the settings page for one clock zone, picked by positionS from the shared list
 * MyApp.ClockUrlList2. The page has a text color spinner plus spinners for rim on/off, rim mode,
 * rim pattern and rim speed. initView inflates the layout and finds the views; initData then fills
 * each spinner, applies the saved selections and attaches listeners. Each listener writes the
 * chosen value straight into the shared ClockUrl2 object and calls ShowViewClass.showView().
 * Turning the rim on or off also moves and resizes the zone, and picking a pattern puts back the
 * rim box of every clock whose rim is on.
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
import wlp.zz.wlp_led_app.sql2.db2.ClockUrl2;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

public class ClockClass2 extends BasePager {
    private Spinner 		clockSpinner;
    private Spinner SpinnerHua_Clock;
    private Spinner SpinnerModle_Clock;
    private Spinner SpinnerSpeed_Clock;
    private Spinner rim_open_Clock;
    private LinearLayout ll_rim_border_Clock;
    private ArrayAdapter<String> adapter17;
    private ArrayAdapter<String> mRimAdapter;
    private ArrayAdapter<String> rimModleAdapter;
    private ArrayAdapter<String> rimSpeedAdapter;
    /**
     * Adapter over effectItems_border; the pattern listener reads the chosen entry both from that
     * list and from the spinner, by the same position.
     */
    private Effect.EffectAdapt rimHuaAdapter;
    /**
     * Rim pattern entries built in setRim. The first argument of each is a digit string that the
     * pattern listener parses as the rim thickness, and the list size bounds the pattern index in
     * setShowData.
     */
    private ArrayList<Effect> effectItems_border;


    /**
     * Index of this clock in MyApp.ClockUrlList2. Every read and write in this class goes through
     * it, so it must be a valid index whenever initData or a listener runs.
     */
    private int positionS;
    /**
     * The "main" preferences, opened in initView; iniComboxColor reads the ScreenColor setting
     * from it.
     */
    private SharedPreferences main2;

    /**
     * Only stores the context and the index; no views exist until initView runs.
     */
    public ClockClass2(Context context,int positionS) {
        super(context);
        this.positionS=positionS;

    }

    private void colorPosition() {

    }
    @Override
    public View initView() {
        // Opened here rather than in the constructor, so initData depends on initView having run
        // first, both for these preferences and for the spinners found below.
        main2 = context.getSharedPreferences("main",Context.MODE_PRIVATE);
        View view= View.inflate(context, R.layout.fragment2_clock,null);
        clockSpinner=(Spinner) view.findViewById(R.id.clock_Color);
        rim_open_Clock=(Spinner)view.findViewById(R.id.rim_open_Clock);
        SpinnerModle_Clock=(Spinner)view.findViewById(R.id.SpinnerModle_Clock);
        SpinnerHua_Clock=(Spinner)view.findViewById(R.id.SpinnerHua_Clock);
        SpinnerSpeed_Clock=(Spinner)view.findViewById(R.id.SpinnerSpeed_Clock);
        ll_rim_border_Clock=(LinearLayout)view.findViewById(R.id.ll_rim_border_Clock);
        return view;
    }


    /**
     * Stores positionS again, so the page can be pointed at another clock. Call order matters:
     * iniComboxColor stores screenColor, which setRim reads to size the pattern list, and
     * setShowData needs the adapters that setRim creates before it can select items.
     */
    @Override
    public void initData(int positionS) {
        this.positionS=positionS;

        // The rim settings panel is shown only while this clock's rim is on; the on/off listener
        // toggles it the same way.
        if (MyApp.ClockUrlList2.get(positionS).getOpenRim()){
            ll_rim_border_Clock.setVisibility(View.VISIBLE);
        }else {
            ll_rim_border_Clock.setVisibility(View.GONE);
        }

        iniComboxColor();
        setRim();
        setShowData();
        initListener();

    }

    /**
     * Builds the color choices from the ScreenColor preference: 0 gives one entry, 1 gives three,
     * 2 gives seven, and any other value falls back to one. A missing preference reads as 0.
     */
    private void iniComboxColor() {
        ArrayList<String> list;
        int per = main2.getInt("ScreenColor",0);
        int s =  MyApp.ClockUrlList2.get(positionS).getColor();
        // Copied into the shared screen settings so that setRim can decide how many rim patterns
        // to offer.
        MyApp.screenUrl.screenColor=per;
        switch (per) {
            case 0:
                list = new ArrayList<>();
                String[] arr = {
                        context.getString(R.string.red),
                };
                for (String colorName : arr) {
                    list.add(colorName);
                }
                break;
            case 1:
                list = new ArrayList<>();
                String[] arr1 = {
                        context.getString(R.string.red),
                        context.getString(R.string.green),
                        context.getString(R.string.yellow),
                };
                for (String colorName : arr1) {
                    list.add(colorName);
                }
                break;
            case 2:
                list = new ArrayList<>();
                String[] arr2 = {
                        context.getString(R.string.red),
                        context.getString(R.string.green),
                        context.getString(R.string.yellow),
                        context.getString(R.string.young),
                        context.getString(R.string.blue),
                        context.getString(R.string.purple),
                        context.getString(R.string.white),
                };
                for (String colorName : arr2) {
                    list.add(colorName);
                }
                break;
            default:
                list = new ArrayList<>();
                String[] arr4 = {
                        context.getString(R.string.red),
                };
                for (String colorName : arr4) {
                    list.add(colorName);
                }
        }
        adapter17=new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        clockSpinner.setAdapter(adapter17);
        // A stored color index the current list can't show is reset to the first entry, red. For
        // example, index 4 with ScreenColor 1 has only three entries, so it becomes 0 and the
        // clock color becomes Color.RED.
        if(list.size()<=s){
            s=0;
            MyApp.ClockUrlList2.get(positionS).setColor(0);
            MyApp.ClockUrlList2.get(positionS).setClockColor(Color.RED);
        }
        // Entries are listed in the same order as the switch in the color listener, so position n
        // here maps to the nth color there.
        clockSpinner.setSelection(s,true);
    }

    private void setRim() {
        // Position 0 is off and 1 is on; setShowData and the on/off listener both rely on this
        // order.
        String[] mPlanets = {
                context.getString(R.string.off),
                context.getString(R.string.on)
        };
        mRimAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item,mPlanets);
        mRimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        rim_open_Clock.setAdapter(mRimAdapter);//边框是否开关
//-----------------------------------选择类性-----------------------------------------------------------
        String[]SpinnerModle66={
                context.getString(R.string.Static),
                context.getString(R.string.Shun),
                context.getString(R.string.Reversetime)};

        rimModleAdapter=new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, SpinnerModle66);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_Clock.setAdapter(rimModleAdapter);
        /***边框花样***/
        effectItems_border = new ArrayList<>();
        // The first argument is the rim thickness as a digit string: patterns 0 to 2 give 1,
        // patterns 3 and 4 give 2, and patterns 5 to 9 give 3.
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/0.bmp"));
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/1.bmp"));
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/2.bmp"));
        effectItems_border.add(new Effect("2", 0, "", "/assets/rim/3.bmp"));
        effectItems_border.add(new Effect("2", 0, "", "/assets/rim/4.bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/5.bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/6.bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/7.bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/8.bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/9.bmp"));
        // Multi-color screens (screenColor 1 or 2) get ten more patterns, numbered 10 to 19, for
        // twenty in all; a one-color screen keeps only the first ten.
        if (MyApp.screenUrl.screenColor==1|| MyApp.screenUrl.screenColor==2){
            effectItems_border.add(new Effect("1", 0, "", "/assets/rim/10.bmp"));
            effectItems_border.add(new Effect("2", 0, "", "/assets/rim/11.bmp"));
            effectItems_border.add(new Effect("2", 0, "", "/assets/rim/12.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/13.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/14.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/15.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/16.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/17.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/18.bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/19.bmp"));
        }
        rimHuaAdapter = new Effect.EffectAdapt(context,effectItems_border);
        SpinnerHua_Clock.setAdapter(rimHuaAdapter);
        // Speed labels come from ChineseString.Spinner15, and the chosen position is stored as the
        // rim speed.
        rimSpeedAdapter=new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_Clock.setAdapter(rimSpeedAdapter);
    }

    /**
     * Moves each rim spinner to the value stored for this clock.
     */
    private void setShowData() {
        boolean Openrim=MyApp.ClockUrlList2.get(positionS).getOpenRim();
        SpinnerModle_Clock.setSelection(MyApp.ClockUrlList2.get(positionS).getZoneRim_mode(),true);
        int rimType = MyApp.ClockUrlList2.get(positionS).getZoneRim__type();
        // A pattern index past the end of the list falls back to 0. For example, index 15 saved on
        // a multi-color screen but read back when only ten patterns are offered.
        SpinnerHua_Clock.setSelection(rimType < effectItems_border.size() ? rimType : 0,true);
        SpinnerSpeed_Clock.setSelection(MyApp.ClockUrlList2.get(positionS).getZoneRim_speed(),true);
        // Maps the stored boolean onto positions 1 (on) and 0 (off).
        if (Openrim){
            rim_open_Clock.setSelection(1,true);
        }else {
            rim_open_Clock.setSelection(0,true);
        }
    }

    /**
     * Attaches one listener per spinner. Each writes the chosen position into this clock's
     * ClockUrl2 and then calls ShowViewClass.showView().
     */
    private void initListener() {
        clockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both the index and the resolved color are stored. Index 3 maps to cyan, and any
                // position past 6 falls back to white.
                MyApp.ClockUrlList2.get(positionS).setColor(position);
                switch (position){
                    case 0:
                        MyApp.ClockUrlList2.get(positionS).setClockColor(Color.RED);
                        break;
                    case 1:
                        MyApp.ClockUrlList2.get(positionS).setClockColor(Color.GREEN);
                        break;
                    case 2:
                        MyApp.ClockUrlList2.get(positionS).setClockColor(Color.YELLOW);
                        break;
                    case 3:
                        MyApp.ClockUrlList2.get(positionS).setClockColor(Color.CYAN);
                        break;
                    case 4:
                        MyApp.ClockUrlList2.get(positionS).setClockColor(Color.BLUE);
                        break;
                    case 5:
                        MyApp.ClockUrlList2.get(positionS).setClockColor(Color.MAGENTA);
                        break;
                    case 6:
                        MyApp.ClockUrlList2.get(positionS).setClockColor(Color.WHITE);
                        break;
                    default:
                        MyApp.ClockUrlList2.get(positionS).setClockColor(Color.WHITE);
                        break;
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
//------------------边框-------------------------------------------------------------------------------
        rim_open_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Returns when the chosen item already matches the stored state, so a selection
                // that only mirrors the saved value, such as the one setShowData makes, does not
                // shift the zone again.
                if ((position != 0) == MyApp.ClockUrlList2.get(positionS).getOpenRim()) {
                    return;
                }
                // r is the rim thickness that the selected pattern sets. The zone grows or shrinks
                // by r on every side; a pattern picked while the rim is on insets the rim box by
                // its thickness, so on and off are inverse.
                int r= MyApp.ClockUrlList2.get(positionS).getZoneRim_h();
                // Turning the rim off grows the zone back by r on each side. With r = 2, a 60x28
                // zone at (2,2) becomes 64x32 at (0,0).
                if (position==0){
                    MyApp.ClockUrlList2.get(positionS).setOpenRim(false);
                    ll_rim_border_Clock.setVisibility(View.GONE);
                    int w= MyApp.ClockUrlList2.get(positionS).getWidth();
                    int h= MyApp.ClockUrlList2.get(positionS).getHeight();
                    int h1=r*2+h;
                    MyApp.ClockUrlList2.get(positionS).setWidth(w+r*2);
                    MyApp.ClockUrlList2.get(positionS).setHeight(h1);
                    int x= MyApp.ClockUrlList2.get(positionS).getZone_x()-r;
                    int y= MyApp.ClockUrlList2.get(positionS).getZone_y()-r;
                    MyApp.ClockUrlList2.get(positionS).setZone_x(x);
                    MyApp.ClockUrlList2.get(positionS).setZone_y(y);
                }else {
                    MyApp.ClockUrlList2.get(positionS).setOpenRim(true);
                    ll_rim_border_Clock.setVisibility(View.VISIBLE);

                    int w= MyApp.ClockUrlList2.get(positionS).getWidth();
                    int h= MyApp.ClockUrlList2.get(positionS).getHeight();
                    // The full box before shrinking is saved as the rim box, which the pattern
                    // listener later puts back. With r = 2, a 64x32 zone at (0,0) is saved as the
                    // rim box and becomes 60x28 at (2,2).
                    MyApp.ClockUrlList2.get(positionS).setRim_width(w);
                    MyApp.ClockUrlList2.get(positionS).setRim_height(h);
                    ClockUrl2 url = MyApp.ClockUrlList2.get(positionS);
                    url.setWidth(w-r*2);
                    MyApp.ClockUrlList2.get(positionS).setHeight(h-r*2);
                    int x= MyApp.ClockUrlList2.get(positionS).getZone_x();
                    int y= MyApp.ClockUrlList2.get(positionS).getZone_y();
                    MyApp.ClockUrlList2.get(positionS).setZone_x(x+r);
                    MyApp.ClockUrlList2.get(positionS).setZone_y(y+r);
                    MyApp.ClockUrlList2.get(positionS).setRim_zone_x(x);
                    MyApp.ClockUrlList2.get(positionS).setRim_zone_y(y);
                    // Clears the rim-change flag that the pattern listener raises on every clock.
                    MyApp.ClockUrlList2.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SpinnerModle_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                // Stores the position in the order of SpinnerModle66 as the rim mode.
                MyApp.ClockUrlList2.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        SpinnerHua_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {

                // Stores the index, then parses the entry's digit string into the rim thickness,
                // which later on/off toggles read as r. For example, pattern 5 sets thickness 3.
                MyApp.ClockUrlList2.get(positionS).setZoneRim__type(position);

                Effect effectItem = effectItems_border.get(position);
                MyApp.ClockUrlList2.get(positionS).setZoneRim_h(Integer.valueOf(effectItem.getShowName()));
                // The bitmap path of the chosen entry is stored as the rim image of this clock.
                Effect bmpItem = (Effect) SpinnerHua_Clock.getItemAtPosition(position);
                MyApp.ClockUrlList2.get(positionS).setZoneRim_bmp_path(bmpItem.getbmpPath());

                // The rim-change flag is raised on every clock in the list, not only on this one. A
                // clock with its rim on gets the rim's outer box back, which the refresh insets again.
                if (MyApp.ClockUrlList2!=null){
                    for (int i=0;i<MyApp.ClockUrlList2.size();i++) {
                        ClockUrl2 zone = MyApp.ClockUrlList2.get(i);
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




        SpinnerSpeed_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Stores the chosen position as the rim speed of this clock.
                MyApp.ClockUrlList2.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
