/*
 * Builds a settings page for one clock entry of the shared MyApp.ClockUrlList4, chosen by
 * positionS, with a colour spinner and border spinners for on/off, flow mode, pattern and speed.
 * initView inflates the layout and looks up the views, then initData fills the spinners, applies
 * the stored values and attaches the listeners, in that order. Each listener writes its choice
 * straight into the entry and calls ShowViewClass.showView() to redraw. The colour choices depend
 * on the screen type kept in SharedPreferences "main", which is also copied into
 * MyApp.screenUrl.screenColor so that setRim can size the pattern list. Turning the border on or
 * off shrinks or grows the clock's box by the border thickness on each side.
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
import java.util.Collections;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.sql4.db4.ClockUrl4;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

public class ClockClass4 extends BasePager {

    private ArrayAdapter<String> adapter17;
    private Spinner clockSpinner;

    /**
     * Preferences file "main", opened in initView; iniComboxColor reads the screen type from it,
     * so initView must run before initData.
     */
    private SharedPreferences main2;

    private LinearLayout ll_rim_border_Clock;
    private Spinner rim_open_Clock,SpinnerModle_Clock;
    /**
     * Pattern entries in spinner order; an index into this list is what gets stored as
     * zoneRim__type, so the order of the adds must not change.
     */
    private ArrayList<Effect> effectItems_border;
    private Effect.EffectAdapt rimHuaAdapter;
    private ArrayAdapter<String> mRimAdapter,rimModleAdapter,rimSpeedAdapter;
    private Spinner SpinnerHua_Clock,SpinnerSpeed_Clock;
    /**
     * Index of the edited entry in MyApp.ClockUrlList4; every get(positionS) throws
     * IndexOutOfBoundsException if it is outside the list.
     */
    private int positionS;

    public ClockClass4(Context context, int positionS) {



        // The constructor's positionS is kept, but initData overwrites it with its own argument.
        super(context);
        this.positionS = positionS;
    }

    @Override
    public View initView() {
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        View view = View.inflate(context, R.layout.fragment2_clock, null);

        clockSpinner = (Spinner) view.findViewById(R.id.clock_Color);
        rim_open_Clock = (Spinner)view.findViewById(R.id.rim_open_Clock);
        SpinnerModle_Clock = (Spinner)view.findViewById(R.id.SpinnerModle_Clock);
        SpinnerHua_Clock = (Spinner)view.findViewById(R.id.SpinnerHua_Clock);
        SpinnerSpeed_Clock = (Spinner)view.findViewById(R.id.SpinnerSpeed_Clock);
        ll_rim_border_Clock = (LinearLayout)view.findViewById(R.id.ll_rim_border_Clock);
        return view;
    }

    @Override
    public void initData(final int positionS) {
        this.positionS = positionS;
        // The border panel is shown only while the entry's border is on; the rim listener toggles
        // it again later.
        if (MyApp.ClockUrlList4.get(positionS).getOpenRim()){
            ll_rim_border_Clock.setVisibility(View.VISIBLE);
        }else {
            ll_rim_border_Clock.setVisibility(View.GONE);
        }
        // iniComboxColor must run before setRim because it stores the screen type in
        // MyApp.screenUrl.screenColor, which setRim reads to decide how many patterns to offer.
        iniComboxColor();

        setRim();

        // Stored values are applied before the listeners exist, so these setSelection calls do not
        // write back into the entry directly.
        setShowData();
        initListener();

    }

    /**
     * 0：单色屏，1：双色屏，2：全彩屏
     */
    private void iniComboxColor() {


        ArrayList<String> arrayList;
        // Screen type 0, 1 or 2 as listed above; a missing key counts as 0, and any other value
        // falls to the default branch with the same single red item as type 0.
        int ScreenColor = main2.getInt("ScreenColor", 0);
        int ScreenPosition = MyApp.ClockUrlList4.get(positionS).getColor();


        MyApp.screenUrl.screenColor = ScreenColor;
        // The list sizes are 1, 3 and 7, and each position matches the colour constant the
        // listener picks for it, so these lists and that switch must stay in the same order.
        switch (ScreenColor){
            case 0:
                arrayList = new ArrayList();
                Collections.addAll(arrayList, context.getString(R.string.red));
                break;
            case 1:
                arrayList = new ArrayList();
                Collections.addAll(arrayList, context.getString(R.string.red),
                        context.getString(R.string.green), context.getString(R.string.yellow));
                break;
            case 2:
                arrayList = new ArrayList();
                Collections.addAll(arrayList, context.getString(R.string.red),
                        context.getString(R.string.green), context.getString(R.string.yellow),
                        context.getString(R.string.young), context.getString(R.string.blue)
                        , context.getString(R.string.purple), context.getString(R.string.white));
                break;
            default:
                arrayList = new ArrayList();
                Collections.addAll(arrayList, context.getString(R.string.red));
                break;
        }
        adapter17 = new ArrayAdapter(context, android.R.layout.simple_spinner_item, arrayList);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        clockSpinner.setAdapter(adapter17);


        // A stored colour can point past a shorter list after the screen type changes. For
        // example, stored index 4 (blue) on a two-colour screen with 3 items is reset to 0, and
        // the entry is made red, so the spinner and the entry agree.
        if (arrayList.size() <= ScreenPosition) {

            ScreenPosition = 0;
            MyApp.ClockUrlList4.get(positionS).setColor(ScreenPosition);
            MyApp.ClockUrlList4.get(positionS).setClockColor(Color.RED);

        }
        clockSpinner.setSelection(ScreenPosition, true);

    }



    /**
     * Fills the four border spinners; positions chosen in them are stored as plain indexes in the
     * entry.
     */
    private void setRim() {
        //设置边框打开关闭的数据初始化
        String []strRim = new String[]{
                context.getString(R.string.off),
                context.getString(R.string.on),
        };
        mRimAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, strRim);
        mRimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        rim_open_Clock.setAdapter(mRimAdapter);

        //流动方式数据
        String []strRimMODLE = new String[]{
                context.getString(R.string.Static),
                context.getString(R.string.Shun),
                context.getString(R.string.Reversetime),
        };
        rimModleAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, strRimMODLE);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_Clock.setAdapter(rimModleAdapter);

        //花型数据
        effectItems_border=new ArrayList<>();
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

        // Two-colour and full-colour screens get 10 more patterns, 20 in all; a single-colour
        // screen gets the first 10 only.
        if (MyApp.screenUrl.screenColor==1||MyApp.screenUrl.screenColor==2){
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

        //速度数据
        rimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_Clock.setAdapter(rimSpeedAdapter);

    }

    /**
     * Puts the entry's stored border values into the spinners. Mode and speed indexes are passed
     * through unchecked, unlike the pattern index below.
     */
    private void setShowData() {
        boolean openRim = MyApp.ClockUrlList4.get(positionS).getOpenRim();

        SpinnerModle_Clock.setSelection(MyApp.ClockUrlList4.get(positionS).getZoneRim_mode(), true);
        // A stored pattern index can exceed the current list, as with the colour index. The
        // first pattern is then shown.
        int rimType = MyApp.ClockUrlList4.get(positionS).getZoneRim__type();
        SpinnerHua_Clock.setSelection(rimType < effectItems_border.size() ? rimType : 0, true);
        SpinnerSpeed_Clock.setSelection(MyApp.ClockUrlList4.get(positionS).getZoneRim_speed(), true);
        // The on/off spinner has two fixed positions: 0 is off and 1 is on.
        if (openRim){
            rim_open_Clock.setSelection(1, true);
        }else {
            rim_open_Clock.setSelection(0, true);
        }
    }

    private void initListener() {
        // Position is saved as the colour index, and the matching Color constant is saved
        // separately as the clock colour.
        clockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                MyApp.ClockUrlList4.get(positionS).setColor(position);

                // Positions 3 and 5 map to Color.CYAN and Color.MAGENTA; anything past 6 falls
                // back to white.
                switch (position) {
                    case 0:
                        MyApp.ClockUrlList4.get(positionS).setClockColor(Color.RED);
                        break;
                    case 1:
                        MyApp.ClockUrlList4.get(positionS).setClockColor(Color.GREEN);

                        break;
                    case 2:
                        MyApp.ClockUrlList4.get(positionS).setClockColor(Color.YELLOW);

                        break;
                    case 3:
                        MyApp.ClockUrlList4.get(positionS).setClockColor(Color.CYAN);

                        break;
                    case 4:
                        MyApp.ClockUrlList4.get(positionS).setClockColor(Color.BLUE);

                        break;
                    case 5:
                        MyApp.ClockUrlList4.get(positionS).setClockColor(Color.MAGENTA);

                        break;
                    case 6:
                        MyApp.ClockUrlList4.get(positionS).setClockColor(Color.WHITE);

                        break;
                    default:
                        MyApp.ClockUrlList4.get(positionS).setClockColor(Color.WHITE);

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
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Returns when the spinner only reports the state already stored, for example the
                // selection made in setShowData arriving later. Without it the box would shrink or
                // grow a second time.
                if ((position != 0) == MyApp.ClockUrlList4.get(positionS).getOpenRim()) {
                    return;
                }
                // Both branches use the current zoneRim_h as the border thickness on each side. A
                // pattern picked while the border is on insets the rim box by its thickness, so
                // turning the border on and off again is symmetric.
                int borderSize = MyApp.ClockUrlList4.get(positionS).getZoneRim_h();
                // The two branches undo each other. With width 64, height 32, zone at (0,0) and
                // thickness 2, turning the border on saves 64x32 at (0,0) as the rim box and sets
                // the inner box to 60x28 at (2,2). Turning it off gives back 64x32 at (0,0).
                switch (position){
                    case 0:
                        MyApp.ClockUrlList4.get(positionS).setOpenRim(false);
                        ll_rim_border_Clock.setVisibility(View.GONE);
                        //获取软件宽度和高度
                        int Width = MyApp.ClockUrlList4.get(positionS).getWidth();
                        int Height = MyApp.ClockUrlList4.get(positionS).getHeight();
                        // Off grows the inner box by the thickness on both sides and moves its
                        // origin back out by one thickness.
                        int width = Width+borderSize*2;
                        int height = Height+borderSize*2;

                        MyApp.ClockUrlList4.get(positionS).setWidth(width);
                        MyApp.ClockUrlList4.get(positionS).setHeight(height);
                        //获取显示文本的起点坐标
                        int zone_x = MyApp.ClockUrlList4.get(positionS).getZone_x();
                        int zone_y = MyApp.ClockUrlList4.get(positionS).getZone_y();

                        MyApp.ClockUrlList4.get(positionS).setZone_x(zone_x-borderSize);
                        MyApp.ClockUrlList4.get(positionS).setZone_y(zone_y-borderSize);

                        break;
                    default:
                        MyApp.ClockUrlList4.get(positionS).setOpenRim(true);
                        ll_rim_border_Clock.setVisibility(View.VISIBLE);

                        // The outer box is saved as the rim box before it is shrunk, so the
                        // pattern listener can restore it.
                        int Width2 = MyApp.ClockUrlList4.get(positionS).getWidth();
                        int Height2 = MyApp.ClockUrlList4.get(positionS).getHeight();
                        MyApp.ClockUrlList4.get(positionS).setRim_width(Width2);
                        MyApp.ClockUrlList4.get(positionS).setRim_height(Height2);

                        // No lower bound is applied, so a box thinner than twice the thickness
                        // ends up with zero or negative width or height.
                        int width2 = Width2-borderSize*2;
                        int height2 = Height2-borderSize*2;
                        //设置软件的宽度和高度
                        MyApp.ClockUrlList4.get(positionS).setWidth(width2);
                        MyApp.ClockUrlList4.get(positionS).setHeight(height2);

                        //获取显示文本的起点坐标
                        int zone_x2 = MyApp.ClockUrlList4.get(positionS).getZone_x();
                        int zone_y2 = MyApp.ClockUrlList4.get(positionS).getZone_y();
                        MyApp.ClockUrlList4.get(positionS).setZone_x(zone_x2+borderSize);
                        MyApp.ClockUrlList4.get(positionS).setZone_y(zone_y2+borderSize);

                        MyApp.ClockUrlList4.get(positionS).setRim_zone_x(zone_x2);
                        MyApp.ClockUrlList4.get(positionS).setRim_zone_y(zone_y2);
                        // The flag is cleared here, and the pattern listener sets it again for
                        // every entry.
                        MyApp.ClockUrlList4.get(positionS).setIsBianRim(false);
                        break;
                }

                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        SpinnerModle_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the flow-mode index (static or one of the two flowing directions) with no
                // further change to the box.
                MyApp.ClockUrlList4.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        SpinnerHua_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.ClockUrlList4.get(positionS).setZoneRim__type(position);
                // The chosen pattern's show name is parsed as the border thickness;
                // Integer.valueOf throws NumberFormatException if that name is not a number.
                Effect effectSelect=effectItems_border.get(position);
                MyApp.ClockUrlList4.get(positionS).setZoneRim_h(Integer.valueOf(effectSelect.getShowName()));
                // The bitmap path is read through the spinner's item at the same position, which
                // is the item just chosen from the list.
                MyApp.ClockUrlList4.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_Clock.getItemAtPosition(position)).getbmpPath());
                List<ClockUrl4> clockUrlList = MyApp.ClockUrlList4;

                // Every clock entry in the list is flagged, not only the one being edited. An entry
                // with its border on gets the rim box back first, which the refresh insets again.
                if (clockUrlList!=null){
                    for(int i=0;i<clockUrlList.size();i++) {
                        if (clockUrlList.get(i).getOpenRim()) {
                            // Only entries with the border on have a saved rim box; entries with
                            // the border off keep their current size and position.
                            clockUrlList.get(i).setWidth(clockUrlList.get(i).getRim_width());
                            clockUrlList.get(i).setHeight(clockUrlList.get(i).getRim_height());
                            clockUrlList.get(i).setZone_x(clockUrlList.get(i).getRim_zone_x());
                            clockUrlList.get(i).setZone_y(clockUrlList.get(i).getRim_zone_y());
                        }
                        clockUrlList.get(i).setIsBianRim(true);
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
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the speed position as zoneRim_speed and redraws; unlike the pattern
                // listener, it does not change the box.
                MyApp.ClockUrlList4.get(positionS).setZoneRim_speed(position);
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
