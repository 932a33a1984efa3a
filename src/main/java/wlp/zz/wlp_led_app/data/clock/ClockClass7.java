/*
 * Edits one clock entry of the shared ClockUrlList7 list through a page of spinners: clock colour,
 * rim on or off, rim mode, rim pattern and rim speed. initView must run first to find the views;
 * initData then picks the entry by index, fills the spinners, restores their positions from the
 * entry and attaches the listeners last. The screen colour setting read from the "main"
 * preferences decides how many colours and rim patterns are offered, and is copied to
 * MyApp.screenUrl for setRim to read. Each listener writes the choice straight into the entry and
 * then calls ShowViewClass.showView().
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
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

import static wlp.zz.wlp_led_app.util.MyApp.ClockUrlList7;

public class ClockClass7 extends BasePager {
    private Spinner clockSpinner;
    private Spinner rim_open_Clock;
    private Spinner SpinnerModle_Clock;
    private Spinner SpinnerHua_Clock;
    private Spinner SpinnerSpeed_Clock;
    private LinearLayout ll_rim_border_Clock;
    /**
     * Index into ClockUrlList7 of the clock this page edits; every read and write in the listeners
     * goes through it, so it must be a valid index of that list when initData runs, or the first
     * get throws IndexOutOfBoundsException.
     */
    private int positionS ;
    private ArrayAdapter<String> adapter17 ;
    /**
     * Rim patterns in spinner order; the same list bounds the restored pattern in setShowData and
     * supplies the thickness in the pattern listener, so it has to stay in step with the adapter
     * built from it.
     */
    private ArrayList<Effect> effectItems_border;
    private Effect.EffectAdapt rimHuaAdapter ;
    private ArrayAdapter<String> mRimAdapter;
    private ArrayAdapter<String> rimModleAdapter ;
    private ArrayAdapter<String> rimSpeedAdapter;
    /**
     * Preferences file "main", opened in initView; iniComboxColor reads the screen colour setting
     * from it, so initView must run before initData.
     */
    private SharedPreferences main2;
    /**
     * The position given here is replaced by the one passed to initData, and that later value is
     * the one the rest of the class uses.
     */
    public ClockClass7(Context context,int position) {
        super(context);
        this.positionS = position;
    }

    /**
     * Only looks up views; initData fills them, so initData fails with a null view if it is called
     * before initView.
     */
    @Override
    public View initView() {
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);//获取sp中的SharedPreferences
        View view = View.inflate(context, R.layout.fragment2_clock, null);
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
        // The rim settings panel is shown only while the entry's rim is on; the on/off listener
        // toggles it the same way later.
        if (ClockUrlList7.get(this.positionS).getOpenRim()){
            ll_rim_border_Clock.setVisibility(View.VISIBLE);
        }else {
            ll_rim_border_Clock.setVisibility(View.GONE);
        }
        // iniComboxColor must run before setRim: it copies the screen colour setting into
        // MyApp.screenUrl.screenColor, which setRim reads to decide how many patterns to offer.
        iniComboxColor();//初始化颜色选择类表
        setRim();
        setShowData();//设置显示
        // Listeners come last; the pattern listener reads effectItems_border, which setRim
        // creates.
        initListener();
    }
    private void iniComboxColor() {
        // Screen colour setting, 0 when unset: 0 offers red only, 1 offers red, green and yellow,
        // 2 offers seven colours, and any other value falls back to red only.
        int screenColor = main2.getInt("ScreenColor", 0);
        int color = ClockUrlList7.get(positionS).getColor();
        MyApp.screenUrl.screenColor = screenColor;
        List<String> list = new ArrayList<String>();
        switch (screenColor){
            case 0:
                String[] stringarray0 = {context.getString(R.string.red)};
                for (String s1 : stringarray0) {
                    list.add(s1);
                }
                break;
            case 1:
                String[] stringarray1 = {context.getString(R.string.red), context.getString(R.string.green),context.getString(R.string.yellow)};
                for (String s1 : stringarray1) {
                    list.add(s1);
                }
                break;
            case 2:
                String[] stringarray2 = {context.getString(R.string.red), context.getString(R.string.green),context.getString(R.string.yellow),
                        context.getString(R.string.young),context.getString(R.string.blue),context.getString(R.string.purple),context.getString(R.string.white)};
                for (String s1 : stringarray2) {
                    list.add(s1);
                }
                break;
            default:
                String[] stringarray3 = {context.getString(R.string.red)};
                for (String s1 : stringarray3) {
                    list.add(s1);
                }
                break;

        }
        // A new adapter is built each time initData runs, replacing any earlier one on the
        // spinner.
        adapter17 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        clockSpinner.setAdapter(adapter17);
        // A stored colour index beyond the offered list, for example 4 when screen colour 1 offers
        // three entries, is reset to 0 with red as the clock colour, so the position passed to
        // setSelection is always in range.
        if (list.size()<=color){
            ClockUrlList7.get(positionS).setColor(0);
            ClockUrlList7.get(positionS).setClockColor(Color.RED);
            color = 0;
        }
        clockSpinner.setSelection(color, true);
    }

    private void setRim(){
        // Position 0 means off and 1 means on, the order that the on/off listener and setShowData
        // both rely on.
        String[] mRimStyle1 = {context.getString(R.string.off), context.getString(R.string.on)};
        mRimAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, mRimStyle1);
        mRimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        rim_open_Clock.setAdapter(mRimAdapter);
        String[] rimModle = {context.getString(R.string.Static), context.getString(R.string.Shun), context.getString(R.string.Reversetime)};
        rimModleAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, rimModle);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_Clock.setAdapter(rimModleAdapter);
        // The name string of every entry must parse as an integer, since the pattern listener
        // stores Integer.valueOf(getShowName()) as the rim thickness and would throw
        // NumberFormatException otherwise.
        effectItems_border = new ArrayList<Effect>();
        effectItems_border.add(new Effect("1",0, "", "/assets/rim/0.bmp"));
        effectItems_border.add(new Effect("1",0, "", "/assets/rim/1.bmp"));
        effectItems_border.add(new Effect("1",0, "", "/assets/rim/2.bmp"));
        effectItems_border.add(new Effect("2",0, "", "/assets/rim/3.bmp"));
        effectItems_border.add(new Effect("2",0, "", "/assets/rim/4.bmp"));
        effectItems_border.add(new Effect("3",0, "", "/assets/rim/5.bmp"));
        effectItems_border.add(new Effect("3",0, "", "/assets/rim/6.bmp"));
        effectItems_border.add(new Effect("3",0, "", "/assets/rim/7.bmp"));
        effectItems_border.add(new Effect("3",0, "", "/assets/rim/8.bmp"));
        effectItems_border.add(new Effect("3",0, "", "/assets/rim/9.bmp"));
        // Ten patterns are always offered; screen colour 1 or 2 adds ten more, giving 20, while 0
        // or any other value keeps 10, and setShowData falls back to position 0 for a stored type
        // past the end.
        if (MyApp.screenUrl.screenColor==1 || MyApp.screenUrl.screenColor==2) {
            effectItems_border.add(new Effect("1", 0, "", "/assets/rim/10.bmp"));
            effectItems_border.add(new Effect("2",0, "", "/assets/rim/11.bmp"));
            effectItems_border.add(new Effect("2",0, "", "/assets/rim/12.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/13.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/14.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/15.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/16.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/17.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/18.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/19.bmp"));
        }
        rimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_Clock.setAdapter(rimHuaAdapter);
        // Speed positions index the entries of ChineseString.Spinner15, and the stored speed is
        // restored as a position into this same list.
        rimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_Clock.setAdapter(rimSpeedAdapter);
    }

    /**
     * Restores the spinners from the stored clock. The stored mode, type and speed values are used
     * directly as spinner positions; a type the pattern list does not offer shows the first one.
     */
    private void setShowData() {
        boolean is_bian = ClockUrlList7.get(positionS).getOpenRim();

        SpinnerModle_Clock.setSelection(ClockUrlList7.get(positionS).getZoneRim_mode(), true);
        int rimType = ClockUrlList7.get(positionS).getZoneRim__type();
        SpinnerHua_Clock.setSelection(rimType < effectItems_border.size() ? rimType : 0, true);
        SpinnerSpeed_Clock.setSelection(ClockUrlList7.get(positionS).getZoneRim_speed(), true);

        // Restored last; position 1 stands for rim on, matching the order of the on/off adapter.
        if (is_bian) {
            rim_open_Clock.setSelection(1, true);
        } else {
            rim_open_Clock.setSelection(0, true);
        }
    }

    private void initListener() {
        clockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {
                // The raw index is stored as chosen and the switch maps it to a colour. Indices
                // follow the name order built in iniComboxColor, so a shorter list maps its
                // positions to the same colours as the seven-entry one; an index past 6 falls
                // through to white.
                ClockUrlList7.get(positionS).setColor(i);
                Integer clockColor = Color.WHITE;
                switch (i) {
                    case 0:
                        clockColor =Color.RED;
                        ClockUrlList7.get(positionS).setClockColor(clockColor);
                        break;
                    case 1:
                        clockColor =Color.GREEN;
                        ClockUrlList7.get(positionS).setClockColor(clockColor);
                        break;
                    case 2:
                        clockColor =Color.YELLOW;
                        ClockUrlList7.get(positionS).setClockColor(clockColor);
                        break;
                    case 3:
                        clockColor =Color.CYAN;
                        ClockUrlList7.get(positionS).setClockColor(clockColor);
                        break;
                    case 4:
                        clockColor =Color.BLUE;
                        ClockUrlList7.get(positionS).setClockColor(clockColor);
                        break;
                    case 5:
                        clockColor =Color.MAGENTA;
                        ClockUrlList7.get(positionS).setClockColor(clockColor);
                        break;
                    case 6:
                        clockColor =Color.WHITE;
                        ClockUrlList7.get(positionS).setClockColor(clockColor);
                        break;
                    default:
                        ClockUrlList7.get(positionS).setClockColor(clockColor);
                        break;
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        rim_open_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {
                if ((i != 0) == ClockUrlList7.get(positionS).getOpenRim()) {
                    return;
                }
                // Both branches use this same stored thickness, which the pattern listener sets,
                // so turning the rim off exactly reverses an earlier on step only while the
                // thickness is unchanged.
                int zoneRim_thick = ClockUrlList7.get(positionS).getZoneRim_h();
                // Turning the rim off undoes what turning it on did: the clock area grows by the
                // rim thickness on every side and moves back out by one thickness. With thickness
                // 2, a 60x28 area at (3,3) becomes 64x32 at (1,1). A selection that matches the
                // current state changes nothing.
                if (i == 0){//关闭
                    ClockUrlList7.get(positionS).setOpenRim(false);
                    ll_rim_border_Clock.setVisibility(View.GONE);
                    int iWidth = ClockUrlList7.get(positionS).getWidth();
                    int iHeight = ClockUrlList7.get(positionS).getHeight();
                    iWidth = iWidth+2*zoneRim_thick;
                    iHeight = iHeight+2*zoneRim_thick;
                    ClockUrlList7.get(positionS).setWidth(iWidth);
                    ClockUrlList7.get(positionS).setHeight(iHeight);
                    int iZone_x = ClockUrlList7.get(positionS).getZone_x();
                    int iZone_y = ClockUrlList7.get(positionS).getZone_y();
                    iZone_x = iZone_x-zoneRim_thick;
                    iZone_y = iZone_y-zoneRim_thick;
                    ClockUrlList7.get(positionS).setZone_x(iZone_x);
                    ClockUrlList7.get(positionS).setZone_y(iZone_y);
                }else {//开启
                    ClockUrlList7.get(positionS).setOpenRim(true);
                    ll_rim_border_Clock.setVisibility(View.VISIBLE);
                    int iWidth = ClockUrlList7.get(positionS).getWidth();
                    int iHeight = ClockUrlList7.get(positionS).getHeight();
                    // Before insetting, the full box is saved as the rim box; the pattern listener
                    // later restores width and height from these values.
                    ClockUrlList7.get(positionS).setRim_width(iWidth);
                    ClockUrlList7.get(positionS).setRim_height(iHeight);
                    // With thickness 2, a 64x32 area at (1,1) keeps 64x32 at (1,1) as its rim box
                    // and becomes a 60x28 clock area at (3,3).
                    iWidth = iWidth-2*zoneRim_thick;
                    iHeight = iHeight-2*zoneRim_thick;
                    ClockUrlList7.get(positionS).setWidth(iWidth);
                    ClockUrlList7.get(positionS).setHeight(iHeight);
                    int iZone_x = ClockUrlList7.get(positionS).getZone_x();
                    int iZone_y = ClockUrlList7.get(positionS).getZone_y();
                    iZone_x = iZone_x+zoneRim_thick;
                    iZone_y = iZone_y+zoneRim_thick;
                    ClockUrlList7.get(positionS).setZone_x(iZone_x);
                    ClockUrlList7.get(positionS).setZone_y(iZone_y);
                    // Subtracting the thickness again gives back the position from before the
                    // inset, so the rim box starts where the clock area used to start.
                    ClockUrlList7.get(positionS).setRim_zone_x(iZone_x-zoneRim_thick);
                    ClockUrlList7.get(positionS).setRim_zone_y(iZone_y-zoneRim_thick);
                    // Turning the rim on clears this flag, which the pattern listener sets on
                    // every clock in the list.
                    ClockUrlList7.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        SpinnerModle_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i,
                                       long arg3) {
                // The mode is stored as the raw spinner position in the order of the rimModle
                // array, the same value setShowData passes back to setSelection.
                ClockUrlList7.get(positionS).setZoneRim_mode(i);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        SpinnerHua_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i,
                                       long arg3) {
                // The position is stored as the pattern type and then used to look up the same
                // entry in effectItems_border; the two agree because the adapter was built from
                // that list.
                ClockUrlList7.get(positionS).setZoneRim__type(i);
                Effect Effect = effectItems_border.get(i);
                ClockUrlList7.get(positionS).setZoneRim_h(Integer.valueOf(Effect.getShowName()));
                // The bitmap path comes from the spinner's item at the same position, which the
                // cast requires to be an Effect.
                Effect RimEffect = (Effect) SpinnerHua_Clock.getItemAtPosition(i);
                ClockUrlList7.get(positionS).setZoneRim_bmp_path(RimEffect.getbmpPath());
                // The rim flag is set on every clock in the list, not only on the one being
                // edited. A clock with its rim on gets the rim box back first, which the refresh
                // insets again.
                if (ClockUrlList7!=null){
                    for (int j = 0; j< ClockUrlList7.size(); j++) {
                        if (ClockUrlList7.get(j).getOpenRim()) {
                            // Only clocks with the rim on are reset; their rim box values were
                            // saved when their rim was turned on.
                            ClockUrlList7.get(j).setWidth(ClockUrlList7.get(j).getRim_width());
                            ClockUrlList7.get(j).setHeight(ClockUrlList7.get(j).getRim_height());
                            ClockUrlList7.get(j).setZone_x(ClockUrlList7.get(j).getRim_zone_x());
                            ClockUrlList7.get(j).setZone_y(ClockUrlList7.get(j).getRim_zone_y());
                        }
                        ClockUrlList7.get(j).setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        SpinnerSpeed_Clock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i,
                                       long arg3) {
                // The speed is stored as the spinner position, which setShowData uses again as the
                // position when the page is rebuilt.
                ClockUrlList7.get(positionS).setZoneRim_speed(i);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }
    private void colorPosition(){
    }


}
