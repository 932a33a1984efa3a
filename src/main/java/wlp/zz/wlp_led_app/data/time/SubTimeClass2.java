/*
 * Editing page for one time-display item, the entry at positionS in the shared list
 * MyApp.TimeUrlList2. initView inflates the layout and looks up the widgets. initData then fills
 * every spinner's adapter, selects each spinner from the item's stored values and attaches the
 * listeners last. Each listener writes the chosen index, or a value derived from it, back into
 * that list entry and calls ShowViewClass.showView() to redraw. The rim switch and the
 * border-style spinner also keep the item's box and a saved outer box (rim width, height and
 * origin) consistent, so the item can be inset by the border thickness and later restored.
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
import wlp.zz.wlp_led_app.sql2.db2.TimeUrl2;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 时间界面
 */

public class SubTimeClass2 extends BasePager implements View.OnClickListener {
    /**
     * Top and bottom buttons that step the item's reset value down or up by one; all four buttons
     * share the onClick below.
     */
    private ImageButton resetUp;
    private ImageButton resetDown;
    private ImageButton resetUp_xing;
    private ImageButton resetDown_xing;
    /**
     * Adapters for font size, date format, colour, display mode and line setting; each spinner's
     * position is used directly as the stored index.
     */
    private ArrayAdapter<String> adapter17, adapter18, adapter_modle, adapter_hang, adapter_word;
    private Spinner timeDate, Spinner_word;
    private Spinner time_Color, time_modle, time_hang;
    private int positionS;//获取管理的列表中选择的哪条数据刷新界面
    private ArrayAdapter<String> rimAdapter;
    private ArrayAdapter<String> rimModleAdapter;
    private Effect.EffectAdapt mRimHuaAdapter;
    private ArrayAdapter<String> mRimSpeedAdapter;
    private Spinner tiem_rim;
    private Spinner SpinnerModle_time;
    private Spinner SpinnerHua_time;
    private Spinner SpinnerSpeed_time;
    /**
     * Preferences file "main", opened in initView; iniComboxColor reads it, so initView must run
     * before initData.
     */
    private SharedPreferences main2;
    /**
     * Working copy of the item's reset value, loaded in initData and changed one step per click in
     * onClick, then written back to the item.
     */
    private Integer reset;
    /**
     * Working copy of the item's reset_xing value, handled the same way as reset by the two _xing
     * buttons.
     */
    private Integer reset_xing;
    /**
     * Border styles in the same order as the SpinnerHua_time entries, so a spinner position
     * indexes this list directly; each entry's first argument is a digit string that the listener
     * parses as the border thickness.
     */
    private List<Effect> effectItems_border;
    /**
     * Container of the border controls, made visible when the rim is switched on and hidden when
     * it is switched off.
     */
    private LinearLayout ll_rim_border_time;

    /**
     * Stores the index of the item to edit; initData receives an index again and overwrites it.
     */
    public SubTimeClass2(Context context, int positionS) {
        super(context);
        this.positionS = positionS;
    }

    @Override
    public View initView() {
        // Must be set before initData, because iniComboxColor reads the "ScreenColor" key from it.
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        View view = View.inflate(context, R.layout.fragment2_time, null);
        timeDate = (Spinner) view.findViewById(R.id.Spinner_date);
        time_Color = (Spinner) view.findViewById(R.id.time_Color);
        time_modle = (Spinner) view.findViewById(R.id.time_modle);
        time_hang = (Spinner) view.findViewById(R.id.time_hang);
        tiem_rim = (Spinner) view.findViewById(R.id.rim_open_time);
        SpinnerModle_time = (Spinner) view.findViewById(R.id.SpinnerModle_time);
        SpinnerHua_time = (Spinner) view.findViewById(R.id.SpinnerHua_time);
        SpinnerSpeed_time = (Spinner) view.findViewById(R.id.SpinnerSpeed_time);
        Spinner_word = (Spinner) view.findViewById(R.id.Spinner_word);
        resetUp = (ImageButton) view.findViewById(R.id.reset_adjustTop);
        resetDown = (ImageButton) view.findViewById(R.id.reset_adjustBottom);
        resetUp_xing = (ImageButton) view.findViewById(R.id.reset_adjustTop_xing);
        resetDown_xing = (ImageButton) view.findViewById(R.id.reset_adjustBottom_xing);
        ll_rim_border_time = (LinearLayout) view.findViewById(R.id.ll_rim_border_time);
        return view;
    }

    /**
     * The call order matters: iniComboxColor publishes screenColor, which setRim uses to size the
     * border list, and showTimeData bounds its border selection by that list. Adapters are in
     * place before any selection is set, and listeners come last, after the stored selections.
     */
    @Override
    public void initData(int positionS) {

        this.positionS = positionS;
        reset = MyApp.TimeUrlList2.get(positionS).getReset();
        reset_xing = MyApp.TimeUrlList2.get(positionS).getReset_Xing();
        setWordSpinner(); //设置字号选择
        setTimeGeShi();  //时间的格式
        iniComboxColor();  //时间的颜色，格式，行等
        setRim();  //时间的边框
        showTimeData();   //时间的文本的更新界面
        initListener();  //时间的业务逻辑

    }

    /**
     * 设置字号选择下拉条
     */
    private void setWordSpinner() {
        // Spinner02 is indexed so that position + 10 is the font size: showTimeData selects
        // FONTSIZE - 10, and the listener stores position + 10.
        adapter_word = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        //绑定 Adapter到控件
        adapter_word.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Spinner_word.setAdapter(adapter_word);
    }

    /**
     * 设置日期显示格式
     */
    private void setTimeGeShi() {
        // The date format spinner position is stored unchanged through setTimeDate.
        adapter18 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.SpinnerTimeDate);
        //绑定 Adapter到控件
        adapter18.setDropDownViewResource(android.R.layout.simple_list_item_1);
        timeDate.setAdapter(adapter18);
    }

    /**
     * 时间的颜色，格式，行等
     */
    private void iniComboxColor() {
        List<String> adapter17List = new ArrayList<>();
        String[] adapter17Items;
        // ScreenColor picks the palette size: 1 gives three colours, 2 gives seven, and 0 or any
        // other value gives red only. The value is also copied into MyApp.screenUrl.screenColor,
        // which setRim reads afterwards.
        int screenColor = main2.getInt("ScreenColor", 0);
        MyApp.screenUrl.screenColor = screenColor;
        // The three-colour list is the start of the seven-colour list, so one index-to-colour
        // switch in the colour listener serves every screen type.
        switch (screenColor) {
            case 1:
                adapter17List = new ArrayList<>();
                adapter17Items = new String[]{context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow)};
                for (String tmp : adapter17Items) {
                    adapter17List.add(tmp);
                }
                break;
            case 2:
                adapter17List = new ArrayList<>();
                adapter17Items = new String[]{context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow), context.getString(R.string.young), context.getString(R.string.blue), context.getString(R.string.purple), context.getString(R.string.white)};
                for (String tmp : adapter17Items) {
                    adapter17List.add(tmp);
                }
                break;
            case 0:
            default:
                adapter17List = new ArrayList<>();
                adapter17Items = new String[]{context.getString(R.string.red)};
                for (String tmp : adapter17Items) {
                    adapter17List.add(tmp);
                }
                break;

        }

        // The order of these four entries matches the mode listener's switch: 0 shows date, week
        // and time; 1 shows date and week; 2 shows date and time; 3 shows week and time.
        String[] adapter_modle_Items = {context.getString(R.string.dataweektime), context.getString(R.string.dataweek), context.getString(R.string.datatime), context.getString(R.string.weektime)};
        // Index 0 of this list maps to modifyState false and index 1 to true in the line-setting
        // listener.
        String[] adapter_hang_Items = {context.getString(R.string.duohang), context.getString(R.string.danhang)};


        adapter17 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, adapter17List);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_Color.setAdapter(adapter17);
        adapter_modle = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, adapter_modle_Items);
        adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_modle.setAdapter(adapter_modle);
        adapter_hang = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, adapter_hang_Items);
        adapter_hang.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_hang.setAdapter(adapter_hang);


        // The stored colour, format and line indices are used as spinner positions; only the
        // colour index is checked against its list below.
        int posotion_time = MyApp.TimeUrlList2.get(positionS).getNumberTimeColour();   //控制颜色
        int posotion_modle = MyApp.TimeUrlList2.get(positionS).getModle_Ge(); //日期显示格式
        int posotion_hang = MyApp.TimeUrlList2.get(positionS).getHang_Ge();//日期显示单行多行
        // A saved colour can fall outside the current palette, for example index 4 saved while
        // ScreenColor is 1 (three entries, 3 <= 4). The item is then reset to index 0 and
        // Color.RED, so the spinner and the stored colour agree.
        if (adapter17List.size() <= posotion_time) {

            posotion_time = 0;
            MyApp.TimeUrlList2.get(positionS).setNumberTimeColour(0);  //0红
            MyApp.TimeUrlList2.get(positionS).setTextTimeColour(Color.RED);
        }
        // Selections are set after the adapters above are attached, since a position needs the
        // adapter's items to select.
        time_Color.setSelection(posotion_time, true);
        time_modle.setSelection(posotion_modle, true);
        time_hang.setSelection(posotion_hang, true);

    }

    /**
     * 时间边框的设置
     */
    private void setRim() {
        // Index 0 is off and 1 is on, the same mapping showTimeData uses for getOpenRim and the
        // rim listener uses for position != 0.
        String[] borderOpenItems = {context.getString(R.string.off), context.getString(R.string.on)};
        rimAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, borderOpenItems);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        tiem_rim.setAdapter(rimAdapter);//开关状态


        // The border mode position is stored unchanged by its listener through setZoneRim_mode.
        String[] rimModleItems = {context.getString(R.string.Static), context.getString(R.string.Shun), context.getString(R.string.Reversetime)};
        rimModleAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, rimModleItems);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_time.setAdapter(rimModleAdapter);//边框模式


        // Entries 0 to 9 are always present. The first argument ("1", "2" or "3") becomes the
        // border thickness via Integer.valueOf in the border-style listener.
        effectItems_border = new ArrayList<Effect>();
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

        // Ten more styles are added only for ScreenColor 1 or 2. With ScreenColor 0 the list has
        // ten entries, so a stored style index such as 12 is replaced by 0 in showTimeData.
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
        // The adapter is built from effectItems_border itself, so getItemAtPosition and
        // effectItems_border.get return the same entry for a given position.
        mRimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_time.setAdapter(mRimHuaAdapter);


        // Spinner15 lists the border speeds; the position is stored unchanged through
        // setZoneRim_speed.
        mRimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        mRimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_time.setAdapter(mRimSpeedAdapter);//边框速度


    }

    /**
     * 时间的文本的更新界面
     */
    private void showTimeData() {

        // Reverses the font size mapping: a stored size of 12 selects position 2.
        int Spinner_wordposotion = MyApp.TimeUrlList2.get(positionS).getFONTSIZE() - 10; //更新字号选择
        int timeDateposotion = MyApp.TimeUrlList2.get(positionS).getTimeDate();//获取显示格式
        boolean tiem_rimposotion = MyApp.TimeUrlList2.get(positionS).getOpenRim(); //获取开关状态
        int timeSpinnerModle = MyApp.TimeUrlList2.get(positionS).getZoneRim_mode();//获取模式
        int zoneRim_typeposotion = MyApp.TimeUrlList2.get(positionS).getZoneRim__type();//获取花边
        int SpinnerSpeedposotion = MyApp.TimeUrlList2.get(positionS).getZoneRim_speed();//获取速度

        Spinner_word.setSelection(Spinner_wordposotion, true); //字号更新界面
        timeDate.setSelection(timeDateposotion, true);
        MyApp.TimeUrlList2.get(positionS).setTimeDate(timeDateposotion);
        // Maps the stored rim flag to the spinner position: true to 1 and false to 0.
        if (tiem_rimposotion) {
            tiem_rim.setSelection(1, true);
        } else {
            tiem_rim.setSelection(0, true);
        }
        SpinnerModle_time.setSelection(timeSpinnerModle, true);
        // Style indices at or past the list size fall back to 0; with ten entries, a stored index
        // of 10 through 19 selects 0.
        SpinnerHua_time.setSelection(zoneRim_typeposotion < effectItems_border.size() ? zoneRim_typeposotion : 0, true);
        SpinnerSpeed_time.setSelection(SpinnerSpeedposotion, true);


    }

    /**
     * 时间的业务逻辑
     */
    private void initListener() {
        // Each listener reads positionS when it fires, so it updates whichever item initData last
        // loaded.
        Spinner_word.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores font size 10, position 6 stores 16.
                MyApp.TimeUrlList2.get(positionS).setFONTSIZE(position + 10);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        timeDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view, int i, long l) {
                MyApp.TimeUrlList2.get(positionS).setTimeDate(i);
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                // 在没有选中项时触发
            }
        });

        // Stores both the palette index and the matching Color value; the order follows
        // iniComboxColor's lists.
        time_Color.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                MyApp.TimeUrlList2.get(positionS).setNumberTimeColour(i);
                switch (i) {
                    case 0:
                        MyApp.TimeUrlList2.get(positionS).setTextTimeColour(Color.RED);
                        break;
                    case 1:
                        MyApp.TimeUrlList2.get(positionS).setTextTimeColour(Color.GREEN);
                        break;
                    case 2:
                        MyApp.TimeUrlList2.get(positionS).setTextTimeColour(Color.YELLOW);
                        break;
                    // The fourth palette entry maps to Color.CYAN, the sixth to Color.MAGENTA; any
                    // index past 6 falls back to white.
                    case 3:
                        MyApp.TimeUrlList2.get(positionS).setTextTimeColour(Color.CYAN);
                        break;
                    case 4:
                        MyApp.TimeUrlList2.get(positionS).setTextTimeColour(Color.BLUE);
                        break;
                    case 5:
                        MyApp.TimeUrlList2.get(positionS).setTextTimeColour(Color.MAGENTA);
                        break;
                    case 6:
                        MyApp.TimeUrlList2.get(positionS).setTextTimeColour(Color.WHITE);
                        break;
                    default:
                        MyApp.TimeUrlList2.get(positionS).setTextTimeColour(Color.WHITE);
                        break;
                }
                ShowViewClass.showView();


            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                // 在没有选中项时触发
            }
        });
        // Turns the chosen display mode into the three date, week and time flags; an unknown index
        // shows all three.
        time_modle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                MyApp.TimeUrlList2.get(positionS).setModle_Ge(i);

                switch (i) {
                    case 0:
                        MyApp.TimeUrlList2.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList2.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList2.get(positionS).setTimeBoolean(true);
                        break;
                    case 1:
                        MyApp.TimeUrlList2.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList2.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList2.get(positionS).setTimeBoolean(false);
                        break;
                    case 2:
                        MyApp.TimeUrlList2.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList2.get(positionS).setWeekBoolean(false);
                        MyApp.TimeUrlList2.get(positionS).setTimeBoolean(true);
                        break;
                    case 3:
                        MyApp.TimeUrlList2.get(positionS).setDateBoolean(false);
                        MyApp.TimeUrlList2.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList2.get(positionS).setTimeBoolean(true);
                        break;
                    default:
                        MyApp.TimeUrlList2.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList2.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList2.get(positionS).setTimeBoolean(true);
                        break;
                }
                ShowViewClass.showView();

            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                // 在没有选中项时触发
            }
        });
        // Stores the line index and sets modifyState, true only for index 1.
        time_hang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                MyApp.TimeUrlList2.get(positionS).setHang_Ge(i);
                switch (i) {
                    case 0:
                        MyApp.TimeUrlList2.get(positionS).setModifyState(false);
                        break;
                    case 1:
                        MyApp.TimeUrlList2.get(positionS).setModifyState(true);
                        break;
                    default:
                        MyApp.TimeUrlList2.get(positionS).setModifyState(false);
                        break;
                }
                ShowViewClass.showView();

            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                // 在没有选中项时触发
            }
        });


        // Turning the rim on or off moves the time area between its inner and outer rectangles.
        // The change is relative to the current size, so it is applied only when the position
        // differs from the stored state.
        tiem_rim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the stored state when the page is laid out. The area
                // is resized only when the state changes.
                if ((position != 0) == MyApp.TimeUrlList2.get(positionS).getOpenRim()) {
                    return;
                }
                // Border thickness comes from ZoneRim_h, which the border-style listener sets from
                // the selected style.
                int borderHeight = MyApp.TimeUrlList2.get(positionS).getZoneRim_h();
                // Switching off grows the box by the thickness on each side and moves its origin
                // up and left. With thickness 2, a 60x20 box at (10,5) becomes 64x24 at (8,3).
                if (position == 0) {
                    MyApp.TimeUrlList2.get(positionS).setOpenRim(false);
                    ll_rim_border_time.setVisibility(View.GONE);
                    int timeWidth = MyApp.TimeUrlList2.get(positionS).getWidth() + 2 * borderHeight;
                    int timeHeight = MyApp.TimeUrlList2.get(positionS).getHeight() + 2 * borderHeight;
                    MyApp.TimeUrlList2.get(positionS).setWidth(timeWidth);
                    MyApp.TimeUrlList2.get(positionS).setHeight(timeHeight);
                    int borderTimeX = MyApp.TimeUrlList2.get(positionS).getZone_x() - borderHeight;
                    int borderTimeY = MyApp.TimeUrlList2.get(positionS).getZone_y() - borderHeight;
                    MyApp.TimeUrlList2.get(positionS).setZone_x(borderTimeX);
                    MyApp.TimeUrlList2.get(positionS).setZone_y(borderTimeY);
                } else {
                    // Switching on is the reverse step. The current box is first saved as the
                    // outer box (rim width, height, x and y), then shrunk and moved inward: 64x24
                    // at (8,3) is saved and becomes 60x20 at (10,5).
                    MyApp.TimeUrlList2.get(positionS).setOpenRim(true);

                    ll_rim_border_time.setVisibility(View.VISIBLE);
                    int textWidth = MyApp.TimeUrlList2.get(positionS).getWidth();
                    int textHeight = MyApp.TimeUrlList2.get(positionS).getHeight();
                    MyApp.TimeUrlList2.get(positionS).setRim_width(textWidth);
                    MyApp.TimeUrlList2.get(positionS).setRim_height(textHeight);
                    TimeUrl2 url = MyApp.TimeUrlList2.get(positionS);
                    url.setWidth(textWidth - 2 * borderHeight);
                    MyApp.TimeUrlList2.get(positionS).setHeight(textHeight - 2 * borderHeight);
                    int borderTimeX = MyApp.TimeUrlList2.get(positionS).getZone_x();
                    int borderTimeY = MyApp.TimeUrlList2.get(positionS).getZone_y();
                    MyApp.TimeUrlList2.get(positionS).setZone_x(borderTimeX + borderHeight);
                    MyApp.TimeUrlList2.get(positionS).setZone_y(borderTimeY + borderHeight);
                    MyApp.TimeUrlList2.get(positionS).setRim_zone_x(borderTimeX);
                    MyApp.TimeUrlList2.get(positionS).setRim_zone_y(borderTimeY);
                    // The area now holds the inner box, so ShowImage must not inset it again.
                    MyApp.TimeUrlList2.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        SpinnerModle_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.TimeUrlList2.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        SpinnerHua_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The style index is stored first; the entry at that position then supplies the
                // thickness and the bitmap path.
                MyApp.TimeUrlList2.get(positionS).setZoneRim__type(position);

                Effect effectItem = effectItems_border.get(position);
                // Integer.valueOf parses the entry's digit string, so position 5 ("3") gives a
                // thickness of 3.
                int borderHight = Integer.valueOf(effectItem.getShowName());
                MyApp.TimeUrlList2.get(positionS).setZoneRim_h(borderHight);
                MyApp.TimeUrlList2.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_time.getItemAtPosition(position)).getbmpPath());  //设置效果

                // Every item in the list is handled here, not only the one at positionS.
                if (MyApp.TimeUrlList2 != null) {
                    for (int j = 0; j < MyApp.TimeUrlList2.size(); j++) {
                        // An item with its rim on goes back to its outer box, so ShowImage insets
                        // it by its current thickness.
                        if (MyApp.TimeUrlList2.get(j).getOpenRim()) {
                            // Restores the outer box that was saved when the rim was switched on,
                            // so the new thickness is applied to the full area and not on top of
                            // an earlier inset.
                            MyApp.TimeUrlList2.get(j).setWidth(MyApp.TimeUrlList2.get(j).getRim_width());
                            MyApp.TimeUrlList2.get(j).setHeight(MyApp.TimeUrlList2.get(j).getRim_height());
                            MyApp.TimeUrlList2.get(j).setZone_x(MyApp.TimeUrlList2.get(j).getRim_zone_x());
                            MyApp.TimeUrlList2.get(j).setZone_y(MyApp.TimeUrlList2.get(j).getRim_zone_y());
                        }
                        // The flag is set on every item, whether or not its rim is on.
                        MyApp.TimeUrlList2.get(j).setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        SpinnerSpeed_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.TimeUrlList2.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // All four adjust buttons are routed to this class's onClick, which tells them apart by
        // view id.
        resetUp.setOnClickListener(this);
        resetDown.setOnClickListener(this);
        resetUp_xing.setOnClickListener(this);
        resetDown_xing.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each click changes the working copy by one and writes it to the item. Starting from
        // reset 0, two taps on the top button store -1 and then -2.
        switch (v.getId()) {
            case R.id.reset_adjustTop:
                reset -= 1;
                MyApp.TimeUrlList2.get(positionS).setReset(reset);
                ShowViewClass.showView();

                break;
            case R.id.reset_adjustBottom:
                reset += 1;
                MyApp.TimeUrlList2.get(positionS).setReset(reset);
                ShowViewClass.showView();

                break;
            // The _xing buttons adjust reset_xing the same way: the top button subtracts one, the
            // bottom button adds one.
            case R.id.reset_adjustTop_xing:
                reset_xing -= 1;
                MyApp.TimeUrlList2.get(positionS).setReset_Xing(reset_xing);
                ShowViewClass.showView();
                break;
            case R.id.reset_adjustBottom_xing:
                reset_xing += 1;
                MyApp.TimeUrlList2.get(positionS).setReset_Xing(reset_xing);
                ShowViewClass.showView();
                break;
        }
    }


}
