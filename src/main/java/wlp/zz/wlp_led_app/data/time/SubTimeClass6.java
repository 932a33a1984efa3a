/*
 * Builds the settings page for one entry of MyApp.TimeUrlList6, picked by positionS, and keeps
 * that entry in step with the page. initView inflates the layout and finds its widgets. initData
 * then fills each spinner with choices, selects the values stored on the entry, and attaches
 * listeners. Each listener writes the user's choice back into the shared entry and calls
 * ShowViewClass.showView. The rim switch and the rim pattern also move and resize the entry's zone
 * by the rim thickness. The pattern listener touches every entry in the list, not only this one.
 */
package wlp.zz.wlp_led_app.data.time;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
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

/**
 * Edits a single time entry through spinners and four adjust buttons; the class is its own click
 * listener for those buttons.
 */
public class SubTimeClass6 extends BasePager implements View.OnClickListener {
    private Spinner timeDate;
    private Spinner time_Color;
    private Spinner Spinner_word;
    private Spinner time_modle;
    private Spinner time_hang;

    private ImageButton resetUp;
    private ImageButton resetDown;
    /**
     * Working copy of the entry's Reset value, read once in initData. Each press of the top or
     * bottom adjust button steps it by one and writes it back, so presses add up from the value
     * read at load time.
     */
    private Integer reset;
    private ImageButton resetUp_xing;
    private ImageButton resetDown_xing;
    /**
     * Working copy of the entry's Reset_Xing value, handled like reset but by the two weekday
     * adjust buttons.
     */
    private Integer reset_xing;
    private Spinner tiem_rim;
    private ArrayAdapter<String> rimAdapter;
    private Spinner SpinnerSpeed_time;
    private ArrayAdapter<String> mRimSpeedAdapter;
    private Spinner SpinnerModle_time;
    private ArrayAdapter<String> rimModleAdapter;
    private Spinner SpinnerHua_time;
    private LinearLayout ll_rim_border_time;
    /**
     * Choices behind SpinnerHua_time. The first string of each Effect is later parsed as the rim
     * thickness and stored on the entry. The list holds 10 items, or 20 when screenColor is 1 or
     * 2.
     */
    private List<Effect> effectItems_border;
    private Effect.EffectAdapt mRimHuaAdapter;
    private ArrayAdapter<String> adapter17;
    private ArrayAdapter<String> adapter_modle;
    private ArrayAdapter<String> adapter_hang;
    private ArrayAdapter<String> adapter18;
    private ArrayAdapter<String> adapter_word;

    /**
     * Index into MyApp.TimeUrlList6 of the entry this page reads and writes. Every listener looks
     * the entry up again by this index when it fires.
     */
    private int positionS;
    /**
     * The "main" preferences file, opened in initView. iniComboxColor reads ScreenColor from it,
     * so initView must run before initData.
     */
    private SharedPreferences main2;

    /**
     * Only stores the index; initData sets it again from its own argument before anything reads
     * it.
     */
    public SubTimeClass6(Context context, int positionS) {
        super(context);
        this.positionS = positionS;
    }


    @Override
    public View initView() {
        // The preferences handle is opened here because iniComboxColor, run later from initData,
        // depends on it.
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        View inflate = View.inflate(context, R.layout.fragment2_time, null);
        timeDate = ((Spinner) inflate.findViewById(R.id.Spinner_date));
        time_Color = ((Spinner) inflate.findViewById(R.id.time_Color));
        time_modle = ((Spinner) inflate.findViewById(R.id.time_modle));
        time_hang = ((Spinner) inflate.findViewById(R.id.time_hang));
        tiem_rim = ((Spinner) inflate.findViewById(R.id.rim_open_time));
        SpinnerModle_time = ((Spinner) inflate.findViewById(R.id.SpinnerModle_time));
        SpinnerHua_time = (Spinner) inflate.findViewById(R.id.SpinnerHua_time);
        SpinnerSpeed_time = (Spinner) inflate.findViewById(R.id.SpinnerSpeed_time);
        Spinner_word = (Spinner) inflate.findViewById(R.id.Spinner_word);

        resetUp = ((ImageButton) inflate.findViewById(R.id.reset_adjustTop));
        resetDown = ((ImageButton) inflate.findViewById(R.id.reset_adjustBottom));
        resetUp_xing = ((ImageButton) inflate.findViewById(R.id.reset_adjustTop_xing));
        resetDown_xing = ((ImageButton) inflate.findViewById(R.id.reset_adjustBottom_xing));

        ll_rim_border_time = (LinearLayout) inflate.findViewById(R.id.ll_rim_border_time);
        return inflate;
    }

    @Override
    public void initData(int positionS) {
        // Replaces the index given to the constructor, so the listeners attached below act on this
        // entry.
        this.positionS = positionS;

        // Read once here; onClick counts up or down from these values, not from the entry.
        reset = MyApp.TimeUrlList6.get(positionS).getReset();
        reset_xing = MyApp.TimeUrlList6.get(positionS).getReset_Xing();

        // iniComboxColor must run before setRim, because it refreshes MyApp.screenUrl.screenColor,
        // which setRim reads to size the pattern list. setRim must run before showTimeData, which
        // bounds the stored pattern index by effectItems_border.size(). Listeners are attached
        // last, after every spinner has its adapter and selection.
        setWordSpinner();
        setTimeGeShi();

        //初始化颜色下拉框
        iniComboxColor();

        //鑲邊
        setRim();

        showTimeData();

        initListener();
    }

    private void setWordSpinner() {
        // Font size choices. A spinner position maps to a font size through the fixed offset of 10
        // used in showTimeData and in the listener.
        adapter_word = new ArrayAdapter<String>(context,  android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapter_word.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Spinner_word.setAdapter(adapter_word);
    }

    private void setTimeGeShi() {
        // Date format choices; the spinner position is stored as TimeDate as it is, with no
        // mapping.
        adapter18 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.SpinnerTimeDate);
        adapter18.setDropDownViewResource(android.R.layout.simple_list_item_1);
        timeDate.setAdapter(adapter18);
    }

    /**
     * 初始化颜色下拉框
     */
    private void iniComboxColor() {
        // The color choices depend on the screen type. The screen type is read from preferences,
        // defaults to 0, and is stored into the shared MyApp.screenUrl.screenColor.
        List<String> list = null;
        MyApp.screenUrl.screenColor = main2.getInt("ScreenColor", 0);
        // Screen type 0 gives 1 color, 1 gives 3, 2 gives 7, and any other value gives 1. The
        // order red, green, yellow, cyan, blue, purple, white matches the time_Color listener's
        // mapping of position to Color, so shorter lists are prefixes of the longest.
        switch (MyApp.screenUrl.screenColor) {
            case 0:
                list = new ArrayList<>();
                String[] str5 = new String[1];
                //红色
                str5[0] = context.getString(R.string.red);
                for (String item : str5) {
                    list.add(item);
                }
                break;
            case 1:
                list = new ArrayList<>();
                String[] str3 = new String[3];
                //红色
                str3[0] = context.getString(R.string.red);
                //绿色
                str3[1] = context.getString(R.string.green);
                //黄色
                str3[2] = context.getString(R.string.yellow);
                for (String item : str3) {
                    list.add(item);
                }
                break;
            case 2:
                list = new ArrayList<>();
                String[] str = new String[7];
                //红色
                str[0] = context.getString(R.string.red);
                //绿色
                str[1] = context.getString(R.string.green);
                //黄色
                str[2] = context.getString(R.string.yellow);
                //青色
                str[3] = context.getString(R.string.young);
                //蓝色
                str[4] = context.getString(R.string.blue);
                //紫色
                str[5] = context.getString(R.string.purple);
                //白色
                str[6] = context.getString(R.string.white);
                for (String item1 : str) {
                    list.add(item1);
                }
                break;
            default:
                list = new ArrayList<>();
                String[] strDefault = new String[1];
                //红色
                strDefault[0] = context.getString(R.string.red);
                for (String item : strDefault) {
                    list.add(item);
                }
                break;
        }
        // Positions follow the time_modle listener: 0 shows date, week and time; 1 shows date and
        // week; 2 shows date and time; 3 shows week and time.
        String[] modelStrs = new String[4];
        //日期星期时间、日期星期、日期时间、星期时间
        modelStrs[0] = context.getString(R.string.dataweektime);
        modelStrs[1] = context.getString(R.string.dataweek);
        modelStrs[2] = context.getString(R.string.datatime);
        modelStrs[3] = context.getString(R.string.weektime);

        // Position 0 is multi-line and 1 is single-line; the time_hang listener turns on
        // ModifyState only for position 1.
        String[] strings = new String[2];
        //多行
        strings[0] = context.getString(R.string.duohang);
        //单行
        strings[1] = context.getString(R.string.danhang);

        //设置颜色
        adapter17 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list);
        //绑定 Adapter到控件
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_Color.setAdapter(adapter17);

        //设置显示模式
        adapter_modle = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, modelStrs);
        adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_modle.setAdapter(adapter_modle);

        //设置行数
        adapter_hang = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, strings);
        adapter_hang.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_hang.setAdapter(adapter_hang);


        // Stored indexes are read only after the adapters are set, so the selections below apply
        // to the lists just built.
        int color = MyApp.TimeUrlList6.get(positionS).getNumberTimeColour();
        int modle_ge = MyApp.TimeUrlList6.get(positionS).getModle_Ge();
        int hang_ge = MyApp.TimeUrlList6.get(positionS).getHang_Ge();

        // A color index saved under a screen type with more colors can exceed this list. For
        // example, a stored 5 with screen type 0 gives a list size of 1; since 1 <= 5, the index
        // becomes 0, and Color.RED is stored too, so the index and the color value still agree.
        if (list.size() <= color) {
            color = 0;
            MyApp.TimeUrlList6.get(positionS).setNumberTimeColour(color);
            MyApp.TimeUrlList6.get(positionS).setTextTimeColour(Color.RED);
        }

        // Passing true for animate asks the spinner to change its shown selection at once.
        time_Color.setSelection(color, true);
        time_modle.setSelection(modle_ge, true);
        time_hang.setSelection(hang_ge,true);
    }

    /**
     * 设置鑲邊
     */
    private void setRim() {
        // Position 0 means off and 1 means on. The tiem_rim listener treats any nonzero position
        // as on, and showTimeData maps the stored boolean back to these two positions.
        String[] strs = new String[2];
        //关闭
        strs[0] = context.getString(R.string.off);
        //开启
        strs[1] = context.getString(R.string.on);

        rimAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, strs);
        //绑定 Adapter到控件
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        tiem_rim.setAdapter(rimAdapter);


        // Rim mode choices; the spinner position is stored as ZoneRim_mode as it is.
        String[] strings = new String[3];
        //静止
        strings[0] = context.getString(R.string.Static);
        //顺时针移动
        strings[1] = context.getString(R.string.Shun);
        //逆时针移动
        strings[2] = context.getString(R.string.Reversetime);
        rimModleAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, strings);
        //绑定 Adapter到控件
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_time.setAdapter(rimModleAdapter);

        // Ten base patterns whose bitmap file number equals their list position. The first string
        // is the thickness the pattern listener stores. For example, item 3 has "2", so choosing
        // it sets ZoneRim_h to 2.
        effectItems_border = new ArrayList<>();
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/" + "0" + ".bmp"));
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/" + "1" + ".bmp"));
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/" + "2" + ".bmp"));
        effectItems_border.add(new Effect("2", 0, "", "/assets/rim/" + "3" + ".bmp"));
        effectItems_border.add(new Effect("2", 0, "", "/assets/rim/" + "4" + ".bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + "5" + ".bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + "6" + ".bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + "7" + ".bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + "8" + ".bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + "9" + ".bmp"));

        // Only screen types 1 and 2 add patterns 10 to 19. Other types see items 0 to 9 only, so
        // showTimeData falls back to item 0 for a stored index of 10 or more.
        if (MyApp.screenUrl.screenColor == 1 || MyApp.screenUrl.screenColor == 2) {
            effectItems_border.add(new Effect("1", 0, "", "/assets/rim/" + "10" + ".bmp"));
            effectItems_border.add(new Effect("2", 0, "", "/assets/rim/" + "11" + ".bmp"));
            effectItems_border.add(new Effect("2", 0, "", "/assets/rim/" + "12" + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + "13" + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + "14" + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + "15" + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + "16" + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + "17" + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + "18" + ".bmp"));
            effectItems_border.add(new Effect("3", 0, "", "/assets/rim/" + "19" + ".bmp"));
        }

        // The adapter is built from the same list the pattern listener indexes with
        // effectItems_border.get(position).
        mRimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_time.setAdapter(mRimHuaAdapter);

        // Speed choices; the spinner position is stored as ZoneRim_speed as it is.
        mRimSpeedAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        mRimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_time.setAdapter(mRimSpeedAdapter);

    }

    /**
     * Copies the stored font, date format, rim switch, rim mode, pattern and speed into the
     * spinners. It needs the adapters from setWordSpinner, setTimeGeShi and setRim to be in place.
     */
    private void showTimeData() {
        // For example, a stored font size of 16 selects position 6.
        int wordSize = MyApp.TimeUrlList6.get(positionS).getFONTSIZE() - 10;
        int TimeDate = MyApp.TimeUrlList6.get(positionS).getTimeDate();
        boolean openRim = MyApp.TimeUrlList6.get(positionS).getOpenRim();
        int rimMode = MyApp.TimeUrlList6.get(positionS).getZoneRim_mode();
        int rimHua = MyApp.TimeUrlList6.get(positionS).getZoneRim__type();
        int rimSpeed = MyApp.TimeUrlList6.get(positionS).getZoneRim_speed();

        // The stored font size minus 10 is used as the spinner position.
        Spinner_word.setSelection(wordSize, true);
        timeDate.setSelection(TimeDate, true);
        // Writes back the date format value read two lines above.
        MyApp.TimeUrlList6.get(positionS).setTimeDate(TimeDate);

        // Maps the stored rim flag to the switch spinner: true selects 1, false selects 0.
        if (openRim) {
            tiem_rim.setSelection(1, true);
        } else {
            tiem_rim.setSelection(0, true);
        }
        SpinnerModle_time.setSelection(rimMode, true);
        // A stored pattern index beyond the current list selects item 0. For example, 12 with 10
        // items selects 0. The entry keeps 12 until the pattern listener stores a new value.
        SpinnerHua_time.setSelection(rimHua < effectItems_border.size() ? rimHua : 0, true);
        SpinnerSpeed_time.setSelection(rimSpeed, true);
    }

    /**
     * Every listener below writes one field of the entry at positionS and then calls
     * ShowViewClass.showView. The empty onNothingSelected bodies leave the stored values unchanged
     * when a selection is cleared.
     */
    private void initListener() {
        Spinner_word.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner position 0 is stored as font size 10, so position 3 is stored as 13.
                MyApp.TimeUrlList6.get(positionS).setFONTSIZE(position + 10);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //日期格式
        timeDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored as it is, which is the same index showTimeData selects on
                // the next load.
                MyApp.TimeUrlList6.get(positionS).setTimeDate(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //时间颜色
        time_Color.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both the index and the resolved color are stored: the index restores the
                // spinner, and the color goes to setTextTimeColour. For example, position 2 stores
                // 2 and Color.YELLOW. The default branch gives white for any position past 6.
                MyApp.TimeUrlList6.get(positionS).setNumberTimeColour(position);
                Integer color_int = -1;
                switch (position) {
                    case 0:
                        //红色
                        color_int = Color.RED;
                        MyApp.TimeUrlList6.get(positionS).setTextTimeColour(color_int);
                        break;
                    case 1:
                        //绿色
                        color_int = Color.GREEN;//0xFF00FF00
                        MyApp.TimeUrlList6.get(positionS).setTextTimeColour(color_int);
                        break;
                    case 2:
                        //黄色
                        color_int = Color.YELLOW;//0xFFFFFF00
                        MyApp.TimeUrlList6.get(positionS).setTextTimeColour(color_int);
                        break;
                    case 3:
                        //青色
                        color_int = Color.CYAN;//0xFF00FFFF
                        MyApp.TimeUrlList6.get(positionS).setTextTimeColour(color_int);
                        break;
                    case 4:
                        //蓝色
                        color_int = Color.BLUE;//0xFF0000FF
                        MyApp.TimeUrlList6.get(positionS).setTextTimeColour(color_int);
                        break;
                    case 5:
                        //紫色
                        color_int = Color.MAGENTA;//0xFFFF00FF
                        MyApp.TimeUrlList6.get(positionS).setTextTimeColour(color_int);
                        break;
                    case 6:
                        //白色
                        color_int = Color.WHITE;//0xFFFFFFFF
                        MyApp.TimeUrlList6.get(positionS).setTextTimeColour(color_int);
                        break;
                    default:
                        //白色
                        color_int = Color.WHITE;//0xFFFFFFFF
                        MyApp.TimeUrlList6.get(positionS).setTextTimeColour(color_int);
                        break;
                }

                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //显示模式
        time_modle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The index is kept for restoring the spinner, while the three flags are derived
                // from it. For example, position 2 sets date true, week false and time true. Any
                // position past 3 acts like 0.
                MyApp.TimeUrlList6.get(positionS).setModle_Ge(position);
                switch (position) {
                    case 0:
                        MyApp.TimeUrlList6.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList6.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList6.get(positionS).setTimeBoolean(true);
                        break;
                    case 1:
                        MyApp.TimeUrlList6.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList6.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList6.get(positionS).setTimeBoolean(false);
                        break;
                    case 2:
                        MyApp.TimeUrlList6.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList6.get(positionS).setWeekBoolean(false);
                        MyApp.TimeUrlList6.get(positionS).setTimeBoolean(true);
                        break;
                    case 3:
                        /**
                         * 星期时间一起输出*/
                        MyApp.TimeUrlList6.get(positionS).setDateBoolean(false);
                        MyApp.TimeUrlList6.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList6.get(positionS).setTimeBoolean(true);
                        break;
                    default:
                        MyApp.TimeUrlList6.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList6.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList6.get(positionS).setTimeBoolean(true);
                        break;
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //行数模式
        time_hang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Hang_Ge keeps the index; only position 1 sets ModifyState to true, and every
                // other position sets it to false.
                MyApp.TimeUrlList6.get(positionS).setHang_Ge(position);
                switch (position) {
                    case 0:
                        MyApp.TimeUrlList6.get(positionS).setModifyState(false);
                        break;
                    case 1:
                        MyApp.TimeUrlList6.get(positionS).setModifyState(true);
                        break;
                    default:
                        MyApp.TimeUrlList6.get(positionS).setModifyState(false);
                        break;
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //鑲邊開關
        tiem_rim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the stored state when the page is laid out. The zone
                // is resized only when the state changes.
                if ((position != 0) == MyApp.TimeUrlList6.get(positionS).getOpenRim()) {
                    return;
                }
                // h is the thickness set by the last pattern choice. Turning the rim off grows the
                // box by 2h in each direction and moves its origin back by h. For example, 60x28
                // at (2,2) with h=2 becomes 64x32 at (0,0).
                int zoneRim_h = MyApp.TimeUrlList6.get(positionS).getZoneRim_h();
                if (position == 0) {
                    MyApp.TimeUrlList6.get(positionS).setOpenRim(false);
                    // The rim options row is hidden while the rim is off and shown again when it
                    // is turned on.
                    ll_rim_border_time.setVisibility(View.GONE);

                    int window_width = MyApp.TimeUrlList6.get(positionS).getWidth();
                    int window_height = MyApp.TimeUrlList6.get(positionS).getHeight();
                    window_width += (zoneRim_h * 2);
                    window_height += (zoneRim_h * 2);

                    MyApp.TimeUrlList6.get(positionS).setWidth(window_width);
                    MyApp.TimeUrlList6.get(positionS).setHeight(window_height);

                    int zone_x1 = MyApp.TimeUrlList6.get(positionS).getZone_x();
                    int zone_y1 = MyApp.TimeUrlList6.get(positionS).getZone_y();
                    zone_x1 -= zoneRim_h;
                    zone_y1 -= zoneRim_h;
                    MyApp.TimeUrlList6.get(positionS).setZone_x(zone_x1);
                    MyApp.TimeUrlList6.get(positionS).setZone_y(zone_y1);

                } else {
                    MyApp.TimeUrlList6.get(positionS).setOpenRim(true);
                    ll_rim_border_time.setVisibility(View.VISIBLE);

                    // Turning the rim on first saves the outer box as Rim_width and Rim_height. It
                    // then shrinks the box by 2h and moves its origin in by h. For example, 64x32
                    // at (0,0) with h=2 becomes 60x28 at (2,2).
                    int window_width = MyApp.TimeUrlList6.get(positionS).getWidth();
                    int window_height = MyApp.TimeUrlList6.get(positionS).getHeight();
                    MyApp.TimeUrlList6.get(positionS).setRim_width(window_width);
                    MyApp.TimeUrlList6.get(positionS).setRim_height(window_height);
                    window_width -= (zoneRim_h * 2);
                    window_height -= (zoneRim_h * 2);
                    MyApp.TimeUrlList6.get(positionS).setWidth(window_width);
                    MyApp.TimeUrlList6.get(positionS).setHeight(window_height);

                    int zone_x1 = MyApp.TimeUrlList6.get(positionS).getZone_x();
                    int zone_y1 = MyApp.TimeUrlList6.get(positionS).getZone_y();
                    zone_x1 += zoneRim_h;
                    zone_y1 += zoneRim_h;
                    MyApp.TimeUrlList6.get(positionS).setZone_x(zone_x1);
                    MyApp.TimeUrlList6.get(positionS).setZone_y(zone_y1);
                    // The rim origin is the inner origin minus h, which is the origin before the
                    // shift. The pattern listener restores it from here.
                    MyApp.TimeUrlList6.get(positionS).setRim_zone_x(zone_x1 - zoneRim_h);
                    MyApp.TimeUrlList6.get(positionS).setRim_zone_y(zone_y1 - zoneRim_h);
                    // The zone now holds the inner box, so ShowImage must not inset it again.
                    MyApp.TimeUrlList6.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //鑲邊模式
        SpinnerModle_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.TimeUrlList6.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //鑲邊花
        SpinnerHua_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The thickness is parsed from the chosen item's first string. For example,
                // position 5 holds "3", so ZoneRim_h becomes 3. Integer.valueOf would throw on a
                // non-numeric string, but every string in effectItems_border is made of digits.
                MyApp.TimeUrlList6.get(positionS).setZoneRim__type(position);

                Effect effect = effectItems_border.get(position);
                MyApp.TimeUrlList6.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));

                // The bitmap path comes from the item the spinner reports at this position.
                Effect effect2 = (Effect) (SpinnerHua_time.getItemAtPosition(position));
                MyApp.TimeUrlList6.get(positionS).setZoneRim_bmp_path(effect2.getbmpPath());


                // The border flag is set on every entry in TimeUrlList6, not only on the one this
                // pager edits. An entry with its rim on goes back to its outer box first, so
                // ShowImage shrinks it by its current thickness.
                if (MyApp.TimeUrlList6 != null) {
                    // Entries with the rim off keep their size and position but still get the
                    // border flag set.
                    for (int i = 0; i < MyApp.TimeUrlList6.size(); i++) {
                        if (MyApp.TimeUrlList6.get(i).getOpenRim()) {
                            MyApp.TimeUrlList6.get(i).setWidth(MyApp.TimeUrlList6.get(i).getRim_width());
                            MyApp.TimeUrlList6.get(i).setHeight(MyApp.TimeUrlList6.get(i).getRim_height());
                            MyApp.TimeUrlList6.get(i).setZone_x(MyApp.TimeUrlList6.get(i).getRim_zone_x());
                            MyApp.TimeUrlList6.get(i).setZone_y(MyApp.TimeUrlList6.get(i).getRim_zone_y());
                        }
                        MyApp.TimeUrlList6.get(i).setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //鑲邊速度
        SpinnerSpeed_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.TimeUrlList6.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /**
         * 加减时钟
         * */
        resetUp.setOnClickListener(this);
        resetDown.setOnClickListener(this);
        resetUp_xing.setOnClickListener(this);
        resetDown_xing.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Top buttons subtract one and bottom buttons add one, with no bound in this code. For
        // example, a reset of 0 becomes -2 after two top presses. Each press writes the full
        // running value to the entry.
        switch (v.getId()) {
            case R.id.reset_adjustTop://上
                reset = reset - 1;
                MyApp.TimeUrlList6.get(positionS).setReset(reset);
                ShowViewClass.showView();
                break;
            case R.id.reset_adjustBottom://下
                reset = reset + 1;
                MyApp.TimeUrlList6.get(positionS).setReset(reset);
                ShowViewClass.showView();
                break;

            case R.id.reset_adjustTop_xing://星期上
                reset_xing = reset_xing - 1;
                MyApp.TimeUrlList6.get(positionS).setReset_Xing(reset_xing);
                ShowViewClass.showView();
                break;
            case R.id.reset_adjustBottom_xing://星期下
                reset_xing = reset_xing + 1;
                MyApp.TimeUrlList6.get(positionS).setReset_Xing(reset_xing);
                ShowViewClass.showView();
                break;
        }
    }

}
