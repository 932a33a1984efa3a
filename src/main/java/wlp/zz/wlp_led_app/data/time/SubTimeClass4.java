/*
 * Builds the settings page for one time-display entry in MyApp.TimeUrlList4, the entry picked by
 * positionS. initView inflates the layout, caches the spinners, buttons and rim container, and
 * opens the "main" preferences; initData must run after it. initData loads the stored values,
 * fills each spinner's adapter, selects the stored choices and then attaches the listeners. Each
 * listener writes its choice back into the same entry and calls ShowViewClass.showView. The rim
 * on/off listener grows or shrinks the entry's area by the rim thickness, and the pattern listener
 * changes rim state on every entry in the list.
 */
package wlp.zz.wlp_led_app.data.time;

import android.content.Context;
import android.content.SharedPreferences;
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
 * 类描述：4.0时间设置
 */
public class SubTimeClass4 extends BasePager implements View.OnClickListener{
    /**
     * These spinners are looked up in initView and stay null until it has run, so initData and
     * every listener depend on that call order.
     */
    private Spinner Spinner_word, timeDate, time_Color, time_hang, time_modle, tiem_rim;
    private Spinner SpinnerModle_time, SpinnerHua_time, SpinnerSpeed_time;
    /**
     * Index into MyApp.TimeUrlList4. Listeners read this field when they fire, not when they are
     * attached, so a later initData call with another index redirects all of them to the new
     * entry.
     */
    private int positionS;
    private Effect.EffectAdapt mRimHuaAdapter;//边框图案
    private ArrayAdapter<String> mRimSpeedAdapter;//边框调速
    private ArrayAdapter<String> adapter17, adapter18, adapter_word, adapter_hang, adapter_modle, rimAdapter, rimModleAdapter;
    /**
     * Rim pattern rows. The first Effect argument is parsed back as an integer rim thickness by
     * the pattern listener. Rows 0-9 are always present and rows 10-19 only on colour screens, so
     * the list holds either 10 or 20 items.
     */
    private List<Effect> effectItems_border;
    /**
     * Top buttons subtract one and bottom buttons add one to the matching counter in onClick.
     */
    private ImageButton resetUp, resetDown, resetUp_xing, resetDown_xing;
    /**
     * Working copies of the entry's reset counters, loaded in initData. onClick changes these
     * copies and writes them back, so they must be reloaded whenever positionS changes.
     */
    private Integer reset, reset_xing;
    /**
     * Opened in initView and read by iniComboxColor for the "ScreenColor" key.
     */
    private SharedPreferences main2;
    /**
     * Container that the tiem_rim listener shows while the rim is on and hides while it is off.
     */
    private LinearLayout ll_rim_border_time;

    /**
     * Stores the entry index; initData may replace it later.
     */
    public SubTimeClass4(Context context, int position) {
        super(context);
        this.positionS = position;
    }

    @Override
    public View initView() {
        // The preferences are opened here because iniComboxColor, which runs from initData, reads
        // them without opening them itself.
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        View view = View.inflate(context, R.layout.fragment2_time, null);
        // 时间设置下拉列表
        //时间格式
        timeDate = (Spinner) view.findViewById(R.id.Spinner_date);
        //时间颜色
        time_Color = (Spinner) view.findViewById(R.id.time_Color);
        //时间模式
        time_modle = (Spinner) view.findViewById(R.id.time_modle);
        //时间行间
        time_hang = (Spinner) view.findViewById(R.id.time_hang);
        //时间边框选择
        tiem_rim = (Spinner) view.findViewById(R.id.rim_open_time);
        // Rim mode, pattern and speed spinners, filled by setRim and restored by showTimeData.
        SpinnerModle_time = (Spinner) view.findViewById(R.id.SpinnerModle_time);
        SpinnerHua_time = (Spinner) view.findViewById(R.id.SpinnerHua_time);
        SpinnerSpeed_time = (Spinner) view.findViewById(R.id.SpinnerSpeed_time);

        Spinner_word = (Spinner) view.findViewById(R.id.Spinner_word);
        // 时间调整上下移动
        resetUp = (ImageButton) view.findViewById(R.id.reset_adjustTop);
        // The "_xing" buttons drive the second counter, reset_xing, in the same way the plain
        // buttons drive reset.
        resetDown = (ImageButton) view.findViewById(R.id.reset_adjustBottom);
        resetUp_xing = (ImageButton) view.findViewById(R.id.reset_adjustTop_xing);
        resetDown_xing = (ImageButton) view.findViewById(R.id.reset_adjustBottom_xing);
        // Kept so the rim listener can toggle its visibility.
        ll_rim_border_time = (LinearLayout) view.findViewById(R.id.ll_rim_border_time);
        return view;
    }


    //数据动态加载开始
    @Override
    public void initData(int positionS) {
        // positionS is set first because every helper below reads
        // MyApp.TimeUrlList4.get(positionS).
        this.positionS = positionS;
        // Counters are copied once here; onClick then works on these copies rather than re-reading
        // the entry.
        reset = MyApp.TimeUrlList4.get(positionS).getReset();
        reset_xing = MyApp.TimeUrlList4.get(positionS).getReset_Xing();
        //设置下拉列表框内容
        setWordSpinner();
        // Adapters must be set before showTimeData calls setSelection on these spinners.
        setTimeGeShi();
        //设置时间颜色
        iniComboxColor();
        // setRim runs after iniComboxColor because iniComboxColor copies ScreenColor into
        // MyApp.screenUrl.screenColor, and setRim reads that value to decide whether to add
        // patterns 10-19.
        setRim();
        //初始化数据
        showTimeData();

        //下拉列表框监听
        initListener();
    }

    // 汉字大小下拉列表
    private void setWordSpinner() {
        // Index i in this list stands for a font size of i + 10, the offset used by showTimeData
        // and the font listener.
        adapter_word = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ChineseString.Spinner02); //设置字的大小
        // 选择和下拉的样式
        adapter_word
                .setDropDownViewResource(android.R.layout.simple_list_item_1);
        // 绑定动态数据到spinner控件
        Spinner_word.setAdapter(adapter_word);
    }

    // 时间格式设置
    private void setTimeGeShi() {
        // The selected index of this list is stored directly as the entry's TimeDate.
        adapter18 = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item,
                ChineseString.SpinnerTimeDate); //设置时间格式
        // 选择和下拉的样式
        adapter18
                .setDropDownViewResource(android.R.layout.simple_list_item_1);
        // 绑定动态数据到spinner控件
        timeDate.setAdapter(adapter18);
    }

    // 设置显示时间颜色
    private void iniComboxColor() {
        // Picks the colour names from ScreenColor, which defaults to 0 when the key is missing: 0
        // gives one entry, 1 gives three, 2 gives seven, and any other value gives one. It also
        // fills the mode and line spinners and restores all three stored selections.
        SharedPreferences main2=this.main2;
        int ScreenColor = main2.getInt("ScreenColor",0);
        // Publishes the screen type so setRim can size the pattern list from it.
        MyApp.screenUrl.screenColor=ScreenColor;
        List<String> listTime = new ArrayList<String>();
        // For example, ScreenColor 1 yields red, green and yellow, so stored colour indices 0-2
        // stay valid and index 3 or higher is reset below.
        switch (ScreenColor) {
            case 0:
                String[] str0 = new String[] { context.getString(R.string.red) };
                for (String s0 : str0) {
                    listTime.add(s0);
                }
                break;
            case 1:
                String[] str1 = new String[] { context.getString(R.string.red), context.getString(R.string.green),
                        context.getString(R.string.yellow)};
                for (String s1 : str1) {
                    listTime.add(s1);
                }
                break;
            case 2:
                String[] str2 = new String[] { context.getString(R.string.red), context.getString(R.string.green),
                        context.getString(R.string.yellow), context.getString(R.string.young), context.getString(R.string.blue),
                        context.getString(R.string.purple), context.getString(R.string.white) };
                for (String s2 : str2) {
                    listTime.add(s2);
                }
                break;
            // Unknown screen types fall back to the same single red entry as type 0.
            default:
                String[] str4 = new String[] { context.getString(R.string.red)};
                for (String s3 : str4) {
                    listTime.add(s3);
                }
        }
        // 时间模式
        String[] modle = new String[] { context.getString(R.string.dataweektime),
                context.getString(R.string.dataweek),
                context.getString(R.string.datatime), context.getString(R.string.weektime) };
        // 时间单双行
        String[] hang = new String[] { context.getString(R.string.duohang), context.getString(R.string.danhang) };

        // Each list keeps the order of the seven-name list and only shortens it, so index i names
        // the same colour on every screen type, which the colour listener relies on.
        adapter17 = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, listTime); // 设置颜色下拉样式
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_Color.setAdapter(adapter17);

        // The modle order (date+week+time, date+week, date+time, week+time) matches cases 0-3 of
        // the time_modle listener.
        adapter_modle = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, modle); // 设置模式下拉样式
        adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_modle.setAdapter(adapter_modle);

        // Index 0 is multi-line and index 1 single-line, matching the time_hang listener.
        adapter_hang = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, hang); // 设置双行下拉样式
        adapter_hang.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_hang.setAdapter(adapter_hang);

        // All three values are spinner indices stored on the entry, not colours or flags.
        int position = MyApp.TimeUrlList4.get(positionS).getNumberTimeColour();
        int position2 = MyApp.TimeUrlList4.get(positionS).getModle_Ge();
        int position3 = MyApp.TimeUrlList4.get(positionS).getHang_Ge();
        // A stored colour index is used only if the current list holds it. Otherwise the entry is
        // reset to index 0 with its matching red value, so index and colour stay paired. Example:
        // white, index 6, saved on a seven-colour screen, then ScreenColor 0 gives a list of size
        // 1, and the entry becomes index 0.
        if (listTime.size() > position) {
            time_Color.setSelection(position, true);
        } else {
            MyApp.TimeUrlList4.get(positionS).setNumberTimeColour(0);
            MyApp.TimeUrlList4.get(positionS).setTextTimeColour(0xffff0000);
            time_Color.setSelection(0, true);
        }

        // The stored mode and line indices are expected to lie in 0-3 and 0-1, the sizes of these
        // two lists.
        time_modle.setSelection(position2, true);
        time_hang.setSelection(position3, true);
    }

    /**
     * Fills the four rim spinners; it needs MyApp.screenUrl.screenColor to have been set already.
     */
    private void setRim() {

        // 初始化边框数据
        //控制边框显示与否
        String[] staGif = { context.getString(R.string.off), context.getString(R.string.on) };
        // Index 0 is off and index 1 on. The rim listener treats any non-zero index as on.
        rimAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, staGif);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        tiem_rim.setAdapter(rimAdapter);

        // The selected index of this list is stored directly as ZoneRim_mode.
        String[] modle = { context.getString(R.string.Static),
                context.getString(R.string.Shun),
                context.getString(R.string.Reversetime) };
        rimModleAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, modle); //设置边框模式
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_time.setAdapter(rimModleAdapter);
        // 初始化边框花样
        effectItems_border = new ArrayList<Effect>();
        // Row i uses rim/i.bmp, and its first argument ("1", "2" or "3") becomes the rim thickness
        // when the row is chosen.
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

        // Only screen types 1 and 2 get rows 10-19. Other types keep 10 rows, so a pattern index
        // of 10 or more saved on a colour screen does not fit here.
        if (MyApp.screenUrl.screenColor == 1
                || MyApp.screenUrl.screenColor == 2) {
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
        // The adapter's items are these Effect objects, which is why the pattern listener can cast
        // getItemAtPosition to Effect.
        mRimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_time.setAdapter(mRimHuaAdapter);

        //边框调速
        mRimSpeedAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        // 选择和下拉的样式
        mRimSpeedAdapter
                .setDropDownViewResource(android.R.layout.simple_list_item_1);
        // The selected speed index is stored directly as ZoneRim_speed.
        SpinnerSpeed_time.setAdapter(mRimSpeedAdapter);
    }

    //数据动态设置区域
    private void showTimeData() {
        // The spinner index is FONTSIZE minus 10; for example, a stored size of 16 selects index 6.
        int font1 = MyApp.TimeUrlList4.get(positionS).getFONTSIZE() - 10;
        // The stored format index is selected as is; it must lie within
        // ChineseString.SpinnerTimeDate.
        int timeGeShi = MyApp.TimeUrlList4.get(positionS).getTimeDate();
        //边框初始化
        boolean rimOpen = MyApp.TimeUrlList4.get(positionS).getOpenRim();
        // Mode, pattern and speed are all stored spinner indices.
        int mode = MyApp.TimeUrlList4.get(positionS).getZoneRim_mode();
        int rimhua = MyApp.TimeUrlList4.get(positionS).getZoneRim__type();
        int rimSpeed = MyApp.TimeUrlList4.get(positionS).getZoneRim_speed();
        // font1 is only a valid index if the stored size is at least 10 and within the Spinner02
        // range.
        Spinner_word.setSelection(font1, true);
        timeDate.setSelection(timeGeShi, true);
        MyApp.TimeUrlList4.get(positionS).setTimeDate(timeGeShi);
        //边框状态初始化
        if (rimOpen) {
            // Index 1 is "on". Selecting the stored state lets the rim listener see no change and
            // skip resizing.
            tiem_rim.setSelection(1, true);
        } else {
            tiem_rim.setSelection(0, true);
        }

        SpinnerModle_time.setSelection(mode, true);
        // A pattern index outside the current list falls back to row 0. For example, a stored 15
        // on a single-colour screen, where the list has 10 rows, selects row 0.
        SpinnerHua_time.setSelection(rimhua < effectItems_border.size() ? rimhua : 0, true);
        // The stored speed index must lie within ChineseString.Spinner15.
        SpinnerSpeed_time.setSelection(rimSpeed, true);
    }

    /**
     * Attaches one listener per spinner and the click handler for the four buttons. Every listener
     * follows the same pattern: write the choice into TimeUrlList4.get(positionS), then call
     * ShowViewClass.showView.
     */
    private void initListener() {

        // 汉字大小

        Spinner_word.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i,
                                       long id) {

                // The selected index is stored as a size of i + 10; for example, index 0 stores 10.
                MyApp.TimeUrlList4.get(positionS).setFONTSIZE(i + 10);
                // Every listener ends with this call so a change takes effect right after it is
                // stored.
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 时间格式
        timeDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i,
                                       long id) {

                // The index is stored unchanged as TimeDate.
                MyApp.TimeUrlList4.get(positionS).setTimeDate(i);
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 彩屏时间颜色显示
        time_Color.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i,
                                       long id) {

                // Both the index and a colour value are stored. iniComboxColor restores the
                // selection from the index, and the value is kept beside it.
                MyApp.TimeUrlList4.get(positionS).setNumberTimeColour(i);
                // Cases follow the seven-name order of the colour list, so on a three-colour
                // screen index 2 is yellow and stores 0xffffff00.
                switch (i) {
                    case 0:
                        MyApp.TimeUrlList4.get(positionS).setTextTimeColour(0xffff0000);
                        break;
                    case 1:
                        MyApp.TimeUrlList4.get(positionS).setTextTimeColour(0xff00ff00);
                        break;
                    case 2:
                        MyApp.TimeUrlList4.get(positionS).setTextTimeColour(0xffffff00);
                        break;
                    case 3:
                        // 青色
                        MyApp.TimeUrlList4.get(positionS).setTextTimeColour(0xff00ffff);
                        break;
                    case 4:
                        // 蔚蓝
                        MyApp.TimeUrlList4.get(positionS).setTextTimeColour(0xff0000ff);
                        break;
                    case 5:
                        // 紫
                        MyApp.TimeUrlList4.get(positionS).setTextTimeColour(0xffff00ff);

                        break;
                    case 6:
                        // 白
                        MyApp.TimeUrlList4.get(positionS).setTextTimeColour(0xffffffff);
                        break;
                    // Indices beyond 6 cannot come from the lists built above; they get the same
                    // value as white.
                    default:
                        MyApp.TimeUrlList4.get(positionS).setTextTimeColour(Integer.valueOf(0xffffffff));
                        break;
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // 时间模式
        time_modle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i,
                                       long id) {

                // The raw index is kept for restoring the spinner, and the three display flags are
                // derived from it below.
                MyApp.TimeUrlList4.get(positionS).setModle_Ge(i);
                // Each mode sets three flags: 0 turns on date, week and time; 1 date and week; 2
                // date and time; 3 week and time.
                switch (i) {
                    case 0:
                        // 年月日\周\分时
                        MyApp.TimeUrlList4.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList4.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList4.get(positionS).setTimeBoolean(true);
                        break;
                    case 1:
                        // 年月日 + 周
                        MyApp.TimeUrlList4.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList4.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList4.get(positionS).setTimeBoolean(false);
                        break;
                    case 2:
                        // 年月日 + 时分
                        MyApp.TimeUrlList4.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList4.get(positionS).setWeekBoolean(false);
                        MyApp.TimeUrlList4.get(positionS).setTimeBoolean(true);
                        break;
                    case 3:
                        // 周 + 时分
                        MyApp.TimeUrlList4.get(positionS).setDateBoolean(false);
                        MyApp.TimeUrlList4.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList4.get(positionS).setTimeBoolean(true);
                        break;
                    default:
                        // 默认：年月日+周+时分
                        MyApp.TimeUrlList4.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList4.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList4.get(positionS).setTimeBoolean(true);
                        break;
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 时间单双行
        time_hang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i,
                                       long id) {

                // ModifyState is true only for index 1, the single-line choice. Index 0 and any
                // other index leave it false.
                MyApp.TimeUrlList4.get(positionS).setHang_Ge(i);
                switch (i) {
                    case 0:
                        // 多行
                        MyApp.TimeUrlList4.get(positionS).setModifyState(false);

                        break;
                    case 1:
                        // 单行
                        MyApp.TimeUrlList4.get(positionS).setModifyState(true);
                        break;
                    default:
                        MyApp.TimeUrlList4.get(positionS).setModifyState(false);
                        break;


                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // 时间边框
        tiem_rim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i,
                                       long id) {
                // The spinner also reports the stored state when the page is laid out. The area
                // is resized only when the state changes.
                if ((i != 0) == MyApp.TimeUrlList4.get(positionS).getOpenRim()) {
                    return;
                }
                // The rim thickness is stored by the pattern listener. Turning the rim
                // on shrinks the area by it on every side; turning it off grows it back the same
                // way. For example, a 64x32 area at (0,0) with thickness 2 becomes 60x28 at (2,2)
                // when opened.
                int rimThickness = MyApp.TimeUrlList4.get(positionS).getZoneRim_h();
                // Any index other than 0 goes to the default branch and opens the rim.
                switch (i) {
                    case 0:
                        MyApp.TimeUrlList4.get(positionS).setOpenRim(false);
                        ll_rim_border_time.setVisibility(View.GONE);

                        // Closing reverses the opening step with the current thickness. Example:
                        // 60x28 at (2,2) with thickness 2 returns to 64x32 at (0,0).
                        int width = MyApp.TimeUrlList4.get(positionS).getWidth();
                        int height = MyApp.TimeUrlList4.get(positionS).getHeight();
                        MyApp.TimeUrlList4.get(positionS).setWidth(width + rimThickness * 2);
                        MyApp.TimeUrlList4.get(positionS).setHeight(height + rimThickness * 2);

                        int zone_x = MyApp.TimeUrlList4.get(positionS).getZone_x();
                        int zone_y = MyApp.TimeUrlList4.get(positionS).getZone_y();
                        MyApp.TimeUrlList4.get(positionS).setZone_x(zone_x - rimThickness);
                        MyApp.TimeUrlList4.get(positionS).setZone_y(zone_y - rimThickness);
                        break;
                    default:
                        // Opening saves the outer box in the Rim_* fields before shrinking it, so
                        // the pattern listener can later put the entry back to that box.
                        MyApp.TimeUrlList4.get(positionS).setOpenRim(true);
                        ll_rim_border_time.setVisibility(View.VISIBLE);
                        int width1 = MyApp.TimeUrlList4.get(positionS).getWidth();
                        int height1 = MyApp.TimeUrlList4.get(positionS).getHeight();
                        // Rim_width and Rim_height hold the size before the inset; the pattern
                        // listener copies them back into the width and height.
                        MyApp.TimeUrlList4.get(positionS).setRim_width(width1);
                        MyApp.TimeUrlList4.get(positionS).setRim_height(height1);


                        MyApp.TimeUrlList4.get(positionS).setWidth(width1 - rimThickness * 2);
                        MyApp.TimeUrlList4.get(positionS).setHeight(height1 - rimThickness * 2);

                        int zone_x_rim = MyApp.TimeUrlList4.get(positionS).getZone_x();
                        int zone_y_rim = MyApp.TimeUrlList4.get(positionS).getZone_y();
                        MyApp.TimeUrlList4.get(positionS).setZone_x(zone_x_rim + rimThickness);
                        MyApp.TimeUrlList4.get(positionS).setZone_y(zone_y_rim + rimThickness);
                        // The origin before the inset is saved the same way, for the same restore.
                        MyApp.TimeUrlList4.get(positionS).setRim_zone_x(zone_x_rim);
                        MyApp.TimeUrlList4.get(positionS).setRim_zone_y(zone_y_rim);
                        // The area now holds the inner box, so ShowImage must not inset it again.
                        MyApp.TimeUrlList4.get(positionS).setIsBianRim(false);
                        break;

                }
                // Reached only when the state changed; the early return above skips the refresh.
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //边框模式
        SpinnerModle_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int positions, long id) {

                // The selected index is stored directly as ZoneRim_mode.
                MyApp.TimeUrlList4.get(positionS).setZoneRim_mode(positions);
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SpinnerHua_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int positions, long id) {
                // 边框花样

                MyApp.TimeUrlList4.get(positionS).setZoneRim__type(positions);
                // The row's first constructor argument becomes the thickness. For example, row 5
                // was built with "3", so ZoneRim_h becomes 3. A non-numeric value would make
                // Integer.valueOf throw.
                Effect mEffect = effectItems_border.get(positions);
                MyApp.TimeUrlList4.get(positionS).setZoneRim_h(Integer.valueOf(mEffect.getShowName()));// 花样
                // The adapter was built from effectItems_border, so this is the same Effect as
                // mEffect and the path is its rim/i.bmp file.
                MyApp.TimeUrlList4.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_time.getItemAtPosition(positions)).getbmpPath());//边框照片
                
                // Every entry is processed here, not only the one at positionS.
                if (MyApp.TimeUrlList4 != null){
                    for (int i = 0; i < MyApp.TimeUrlList4.size(); i++) {
                        // The rim flag is set on every entry in TimeUrlList4, not only the one
                        // being edited. An entry with its rim on goes back to its outer box first,
                        // so ShowImage insets it by its current thickness.
                        if (MyApp.TimeUrlList4.get(i).getOpenRim()) {
                            MyApp.TimeUrlList4.get(i).setWidth(MyApp.TimeUrlList4.get(i).getRim_width());
                            MyApp.TimeUrlList4.get(i).setHeight(MyApp.TimeUrlList4.get(i).getRim_height());
                            MyApp.TimeUrlList4.get(i).setZone_x(MyApp.TimeUrlList4.get(i).getRim_zone_x());
                            MyApp.TimeUrlList4.get(i).setZone_y(MyApp.TimeUrlList4.get(i).getRim_zone_y());
                        }
                        MyApp.TimeUrlList4.get(i).setIsBianRim(true);
                    }
                }
                // Runs after all entries are updated, so the refresh sees the whole list in its
                // new state.
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The selected speed index is stored directly as ZoneRim_speed.
        SpinnerSpeed_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                // 边框速度
                MyApp.TimeUrlList4.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // All four buttons share onClick, which tells them apart by view id.
        resetUp.setOnClickListener(this);
        resetDown.setOnClickListener(this);
        resetUp_xing.setOnClickListener(this);
        resetDown_xing.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each click moves one counter by one and writes it back. Example: reset 0, two bottom
        // clicks give 2, then one top click gives 1. No bound is applied, so the counters can go
        // negative.
        switch (v.getId()) {
            case R.id.reset_adjustBottom:
                reset = reset + 1;
                MyApp.TimeUrlList4.get(positionS).setReset(reset);
                ShowViewClass.showView();
                break;
            case R.id.reset_adjustBottom_xing:
                // The xing counter works like reset but is stored through setReset_Xing.
                reset_xing = reset_xing + 1;
                MyApp.TimeUrlList4.get(positionS).setReset_Xing(reset_xing);
                ShowViewClass.showView();
                break;
            case R.id.reset_adjustTop:
                reset = reset - 1;
                MyApp.TimeUrlList4.get(positionS).setReset(reset);
                ShowViewClass.showView();
                break;
            case R.id.reset_adjustTop_xing:
                reset_xing = reset_xing - 1;
                MyApp.TimeUrlList4.get(positionS).setReset_Xing(reset_xing);
                ShowViewClass.showView();
                break;
            default:
                break;

        }

    }
}
