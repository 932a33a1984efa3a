/*
 * Builds and drives the settings panel for one clock entry in MyApp.ClockUrlList6: a color spinner
 * plus an optional border section with on/off, mode, pattern and speed spinners. initView inflates
 * the layout and looks up the views. initData then fills the adapters, selects the stored values
 * and attaches listeners, in an order that matters because the color step records the screen color
 * type that the border pattern list depends on. Each listener writes the chosen index, and any
 * value derived from it, straight into the list entry at positionS and then calls
 * ShowViewClass.showView(). Turning the border on or off also moves and resizes the clock area so
 * the border fits inside the old box.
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
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.sql6.db6.ClockUrl6;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

public class ClockClass6 extends BasePager {

    private Spinner clockSpinner;                     //颜色
    /**
     * Preferences file "main"; only its ScreenColor int is read, in iniComboxColor.
     */
    private SharedPreferences main2;

    //置顶边框
    private LinearLayout ll_rim_border_Clock;
    /**
     * Border on/off, mode, pattern and speed spinners; the pattern spinner is backed by
     * effectItems_border.
     */
    private Spinner rim_open_Clock, SpinnerModle_Clock, SpinnerHua_Clock, SpinnerSpeed_Clock;
    /**
     * Border patterns in spinner order. Each Effect's first argument is the thickness that is
     * parsed into zoneRim_h, and its last argument is the bitmap path. The list is built in
     * setRim, so it is null until initData runs.
     */
    private ArrayList<Effect> effectItems_border;


    private ArrayAdapter<String> adapter17;
    private ArrayAdapter<String> mRimAdapter, rimModleAdapter, rimSpeedAdapter;
    private Effect.EffectAdapt rimHuaAdapter;

    /**
     * Index into MyApp.ClockUrlList6 of the entry being edited; every read and write in the
     * listeners goes through it.
     */
    private int positionS = -1;

    public ClockClass6(Context context, int positions) {
        super(context);
        positionS = positions;
    }

    @Override
    public View initView() {
        // Only view lookups happen here; adapters, selections and listeners wait for initData,
        // which needs the entry index.
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        View view2 = View.inflate(context,
                R.layout.fragment2_clock, null);
        clockSpinner = (Spinner) view2.findViewById(R.id.clock_Color);

        rim_open_Clock = (Spinner) view2.findViewById(R.id.rim_open_Clock);
        SpinnerModle_Clock = (Spinner) view2.findViewById(R.id.SpinnerModle_Clock);
        SpinnerHua_Clock = (Spinner) view2.findViewById(R.id.SpinnerHua_Clock);
        SpinnerSpeed_Clock = (Spinner) view2.findViewById(R.id.SpinnerSpeed_Clock);

        ll_rim_border_Clock = (LinearLayout) view2.findViewById(R.id.ll_rim_border_Clock);
        return view2;
    }

    @Override
    public void initData(int pos) {
        // Overwrites the constructor index, so the panel can be rebound to another clock entry.
        positionS = pos;
        boolean openRim = MyApp.ClockUrlList6.get(positionS).getOpenRim();
        // The border section is shown only when the entry's border is on; the rim-open listener
        // toggles the same view later.
        if (openRim) {
            ll_rim_border_Clock.setVisibility(View.VISIBLE);
        } else {
            ll_rim_border_Clock.setVisibility(View.GONE);
        }
        // Order matters: iniComboxColor stores the screen color type in MyApp.screenUrl, which
        // setRim reads to pick 10 or 20 patterns, and setShowData clamps against the list that
        // setRim builds. Listeners are attached last, after the stored selections are in place.
        iniComboxColor();
        setRim();
        setShowData();
        initListener();

    }

    /**
     * 设置数据
     */
    private void setShowData() {
        boolean openRim = MyApp.ClockUrlList6.get(positionS).getOpenRim();

        Integer rimMode = MyApp.ClockUrlList6.get(positionS).getZoneRim_mode();
        // Mode and speed indexes are passed as stored, with no range check against their adapters.
        SpinnerModle_Clock.setSelection(rimMode, true);

        int rimStyle = MyApp.ClockUrlList6.get(positionS).getZoneRim__type();
        // A stored pattern index past the end of the list falls back to 0. For example, index 15
        // saved earlier becomes 0 when the current screen type offers only the first 10 patterns.
        SpinnerHua_Clock.setSelection(rimStyle < effectItems_border.size() ? rimStyle : 0, true);

        int rimSpeed = MyApp.ClockUrlList6.get(positionS).getZoneRim_speed();
        SpinnerSpeed_Clock.setSelection(rimSpeed, true);

        // Index 1 is on and 0 is off, matching rim_open_MItems in setRim.
        if (openRim) {
            rim_open_Clock.setSelection(1, true);
        } else {
            rim_open_Clock.setSelection(0, true);
        }
    }

    //置顶部分
    private void setRim() {
        // Entry 0 is off and entry 1 is on; setShowData and the rim-open listener both rely on
        // this order.
        String[] rim_open_MItems = new String[]{
                context.getString(R.string.off),
                context.getString(R.string.on)};
        mRimAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, rim_open_MItems);
        mRimAdapter
                .setDropDownViewResource(android.R.layout.simple_list_item_1);
        rim_open_Clock.setAdapter(mRimAdapter);
        // The spinner index in this order is the value stored by setZoneRim_mode.
        String[] rim_ModleMItems = new String[]{
                context.getString(R.string.Static),
                context.getString(R.string.Shun),
                context.getString(R.string.Reversetime)
        };
        rimModleAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, rim_ModleMItems);
        rimModleAdapter
                .setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_Clock.setAdapter(rimModleAdapter);


        effectItems_border = new ArrayList<Effect>();

        // The first ten patterns are always offered, with thickness values 1, 2 and 3 taken from
        // the first Effect argument.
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
        // Screen color types 1 and 2 add ten more patterns at indexes 10 to 19; any other type
        // keeps only the first ten.
        if (MyApp.screenUrl.screenColor == 1 || MyApp.screenUrl.screenColor == 2) {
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

        rimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_Clock.setAdapter(rimHuaAdapter);

        // Speed entries come from ChineseString.Spinner15, and the selected index is stored as
        // zoneRim_speed.
        rimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_Clock.setAdapter(rimSpeedAdapter);
    }

    private void colorPosition() {
    }

    private void iniComboxColor() {
        int selectedColor;
        // Defaults to type 0 when the key is missing. The value is copied into MyApp.screenUrl so
        // that setRim sees the same type.
        int screenColor = main2.getInt("ScreenColor", 0);
        List<String> list;
        selectedColor = MyApp.ClockUrlList6.get(positionS).getColor();

        MyApp.screenUrl.screenColor = screenColor;
        // Type 0 and any unknown type offer only red, type 1 offers red, green and yellow, and
        // type 2 offers seven colors. The list order matches the index-to-color switch in
        // initListener.
        if (screenColor == 0) {
            list = new ArrayList<String>();
            String s = context.getString(R.string.red);
            String[] itemList = {s};
            String s1;
            for (String anItemList : itemList) {
                s1 = anItemList;
                list.add(s1);
            }
        } else if (screenColor == 1) {
            list = new ArrayList<String>();
            String s = context.getString(R.string.red);
            String s1 = context.getString(R.string.green);
            String s2 = context.getString(R.string.yellow);

            String[] itemList1 = {s, s1, s2};
            String s3;
            for (String anItemList1 : itemList1) {
                s3 = anItemList1;
                list.add(s3);
            }
        } else if (screenColor == 2) {
            list = new ArrayList<String>();
            String s2 = context.getString(R.string.red);
            String sg = context.getString(R.string.green);
            String sy = context.getString(R.string.yellow);

            String sr = context.getString(R.string.young);
            String sb = context.getString(R.string.blue);
            String sp = context.getString(R.string.purple);

            String sw = context.getString(R.string.white);
            String[] itemList2 = {s2, sg, sy, sr, sb, sp, sw};

            String str;
            for (String anItemList2 : itemList2) {
                str = anItemList2;
                list.add(str);
            }
        } else {
            list = new ArrayList<String>();
            String str = context.getString(R.string.red);
            String[] itemList4 = {str};
            String str3;
            for (String anItemList4 : itemList4) {
                str3 = anItemList4;
                list.add(str3);
            }
        }
        adapter17 = new ArrayAdapter(context,
                android.R.layout.simple_spinner_item, list);
        adapter17
                .setDropDownViewResource(android.R.layout.simple_list_item_1);
        this.clockSpinner.setAdapter(this.adapter17);
        // A stored index beyond the list is reset to 0 and red in the entry itself. For example,
        // index 5 (magenta) on a type 1 screen with three colors becomes 0.
        if (list.size() <= selectedColor) {
            selectedColor = 0;
            MyApp.ClockUrlList6.get(positionS).setColor(0);
            MyApp.ClockUrlList6.get(positionS).setClockColor(Color.RED);
        }

        clockSpinner.setSelection(selectedColor, true);
    }

    private void initListener() {
        this.clockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Both the index and the matching ARGB value are stored; iniComboxColor reselects
                // by the index on the next bind.
                MyApp.ClockUrlList6.get(positionS).setColor(arg2);
                // -1 as an int is 0xFFFFFFFF, which is opaque white; it is used for index 6 and
                // any higher index.
                Integer color = -1;
                switch (arg2) {
                    case 0:
                        MyApp.ClockUrlList6.get(positionS).setClockColor(Color.RED);
                        break;
                    case 1:
                        MyApp.ClockUrlList6.get(positionS).setClockColor(Color.GREEN);
                        break;
                    case 2:
                        MyApp.ClockUrlList6.get(positionS).setClockColor(Color.YELLOW);
                        break;
                    case 3:
                        MyApp.ClockUrlList6.get(positionS).setClockColor(Color.CYAN);
                        break;
                    case 4:
                        MyApp.ClockUrlList6.get(positionS).setClockColor(Color.BLUE);
                        break;
                    case 5:
                        MyApp.ClockUrlList6.get(positionS).setClockColor(Color.MAGENTA);
                        break;
                    case 6:
                        MyApp.ClockUrlList6.get(positionS).setClockColor(color);
                        break;
                    default:
                        MyApp.ClockUrlList6.get(positionS).setClockColor(color);
                        break;
                }
                // Called only after the entry's index and color are both updated.
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        this.rim_open_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Returns early when the choice matches the stored state. This way a selection
                // that changes nothing, such as the one made in setShowData, does not shift the
                // area a second time.
                if ((arg2 != 0) == MyApp.ClockUrlList6.get(positionS).getOpenRim()) {
                    return;
                }
                ClockUrl6 clockUrl6;
                // Border thickness: the zone grows or shrinks by it on each side
                int zone_h = MyApp.ClockUrlList6.get(positionS).getZoneRim_h();
                // Index 0 is off and 1 is on, matching the order of rim_open_MItems. Turning the
                // border off grows the area back by zone_h on each side. The area follows zone_h
                // changes while the border is on, so the result is the exact reverse.
                if (arg2 == 0) {
                    clockUrl6 = MyApp.ClockUrlList6.get(positionS);
                    clockUrl6.setOpenRim(false);
                    ll_rim_border_Clock.setVisibility(View.GONE);
                    int width = MyApp.ClockUrlList6.get(positionS).getWidth();
                    int height = MyApp.ClockUrlList6.get(positionS).getHeight();
                    MyApp.ClockUrlList6.get(positionS).setWidth(width + zone_h * 2);
                    MyApp.ClockUrlList6.get(positionS).setHeight(height + zone_h * 2);
                    int zone_x = MyApp.ClockUrlList6.get(positionS).getZone_x();
                    int zone_y = MyApp.ClockUrlList6.get(positionS).getZone_y();
                    MyApp.ClockUrlList6.get(positionS).setZone_x(zone_x - zone_h);
                    MyApp.ClockUrlList6.get(positionS).setZone_y(zone_y - zone_h);
                } else {
                    // Before insetting, the full box is saved as the rim width, height and
                    // position. Example: width 64, height 32 at 0,0 with zone_h 2 saves 64x32 at
                    // 0,0 and leaves 60x28 at 2,2; turning the border off then restores 64x32 at
                    // 0,0.
                    MyApp.ClockUrlList6.get(positionS).setOpenRim(true);
                    ll_rim_border_Clock.setVisibility(View.VISIBLE);
                    int width = MyApp.ClockUrlList6.get(positionS).getWidth();
                    int height = MyApp.ClockUrlList6.get(positionS).getHeight();
                    MyApp.ClockUrlList6.get(positionS).setRim_width(width);
                    MyApp.ClockUrlList6.get(positionS).setRim_height(height);
                    MyApp.ClockUrlList6.get(positionS).setWidth(width - zone_h * 2);
                    MyApp.ClockUrlList6.get(positionS).setHeight(height - zone_h * 2);
                    int zone_x = MyApp.ClockUrlList6.get(positionS).getZone_x();
                    int zone_y = MyApp.ClockUrlList6.get(positionS).getZone_y();
                    MyApp.ClockUrlList6.get(positionS).setZone_x(zone_x + zone_h);
                    MyApp.ClockUrlList6.get(positionS).setZone_y(zone_y + zone_h);
                    MyApp.ClockUrlList6.get(positionS).setRim_zone_x(zone_x);
                    MyApp.ClockUrlList6.get(positionS).setRim_zone_y(zone_y);
                    // Cleared when the border turns on; the pattern listener sets it back to true
                    // on every entry.
                    MyApp.ClockUrlList6.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        this.SpinnerModle_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Mode is stored as the raw spinner index in rim_ModleMItems order.
                MyApp.ClockUrlList6.get(positionS).setZoneRim_mode(arg2);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        this.SpinnerHua_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // The pattern index, its thickness and its bitmap path are stored together. The
                // thickness comes from parsing the Effect's show name, so picking index 5, built
                // with "3", sets zoneRim_h to 3.
                MyApp.ClockUrlList6.get(positionS).setZoneRim__type(arg2);
                Effect effect = effectItems_border.get(arg2);
                int h = Integer.valueOf(effect.getShowName());
                MyApp.ClockUrlList6.get(positionS).setZoneRim_h(h);
                Effect effect1 = (Effect) SpinnerHua_Clock.getItemAtPosition(arg2);
                String bmpPath = effect1.getbmpPath();
                MyApp.ClockUrlList6.get(positionS).setZoneRim_bmp_path(bmpPath);
                // This flag is set on every clock entry in the list, not only the one at
                // positionS. An entry with its border on gets the rim box back first, which the
                // refresh insets again.
                if (MyApp.ClockUrlList6 != null) {
                    // Runs over all entries. For those with the border on, the saved rim box
                    // replaces the inset area, so the new thickness is applied to the full box
                    // rather than to an already shrunk one.
                    for (int i = 0; i < MyApp.ClockUrlList6.size(); i++) {
                        ClockUrl6 rimUrl = MyApp.ClockUrlList6.get(i);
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
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        this.SpinnerSpeed_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Speed is stored as the raw spinner index.
                MyApp.ClockUrlList6.get(positionS).setZoneRim_speed(arg2);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }
}
