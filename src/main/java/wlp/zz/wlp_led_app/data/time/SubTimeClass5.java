/*
 * Edits the clock area at index positionS of the shared list MyApp.TimeUrlList5 through a page of
 * spinners and four nudge buttons. initView inflates the layout and caches its widgets. initData
 * must run after it: it fills each spinner's adapter, selects the stored values, and only then
 * attaches the listeners. Each listener writes the chosen index, or a value derived from it, back
 * into the shared TimeUrl5 entry and calls ShowViewClass.showView() to redraw. The rim on/off
 * spinner shifts and resizes the area by the rim thickness and saves the outer box in the rim_*
 * fields. The pattern spinner restores that outer box when the thickness changes.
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
import java.util.Collections;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.sql5.db5.TimeUrl5;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 时间window
 */

public class SubTimeClass5 extends BasePager implements View.OnClickListener {
    private Spinner timeDate;
    private Spinner time_Color;
    private Spinner time_hang;
    /**
     * Set by the constructor and set again by initData. Every listener reads it at callback time,
     * so it always edits the entry for the most recent initData call.
     */
    private int positionS;//在 MyApp.TimeUrlList5 中的索引
    private ArrayAdapter<String> adapter17;
    private ArrayAdapter<String> adapter18;
    private ArrayAdapter<String> adapter_modle;
    private ArrayAdapter<String> adapter_hang;
    /**
     * The "main" preferences file. Only its "ScreenColor" key is read, in iniComboxColor.
     */
    private SharedPreferences main2;
    private ArrayAdapter<String> rimAdapter;
    private Spinner tiem_rim;
    private ArrayAdapter<String> rimModleAdapter;
    private Spinner SpinnerModle_time, SpinnerHua_time, SpinnerSpeed_time;
    private Spinner time_modle;
    private ArrayAdapter<String> adapter_word;
    /**
     * Holds the rim mode, pattern and speed controls. The rim on/off listener shows it while the
     * rim is on and hides it while the rim is off.
     */
    private LinearLayout ll_rim_border_time;
    private Spinner Spinner_word;
    private Effect.EffectAdapt mRimHuaAdapter;
    /**
     * The pattern choices, in spinner order. Each item's first constructor argument is the rim
     * thickness as a digit string, which the pattern listener parses into ZoneRim_h.
     */
    private List<Effect> effectItems_border;
    private ArrayAdapter<String> mRimSpeedAdapter;
    private ImageButton resetUp_xing;
    private ImageButton resetDown_xing;
    private ImageButton resetUp;
    private ImageButton resetDown;
    /**
     * Working copies of the entry's two offsets, loaded in initData. onClick changes a copy and
     * then writes the whole value back, so an offset changed elsewhere after initData is
     * overwritten on the next click.
     */
    private Integer reset;
    private Integer reset_xing;

    /**
     * Only stores the index. No entry data is read until initData runs.
     */
    public SubTimeClass5(final Context context, int positionS) {
        super(context);
        this.positionS = positionS;
    }

    /**
     * Reads the "main" preferences and inflates fragment2_time, keeping references to every
     * spinner, button and the rim container. It touches no entry data, so the fields stay unfilled
     * until initData runs.
     */
    @Override
    public View initView() {
        main2 = context.getSharedPreferences("main",Context.MODE_PRIVATE);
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
     * The call order matters. The four builder methods install adapters before showTimeData
     * selects items, because setSelection needs an adapter. iniComboxColor runs before setRim
     * because it stores the screen colour type that decides how many rim patterns exist. setRim
     * runs before showTimeData, which clamps the pattern index against effectItems_border.
     * Listeners come last, so the selections made here fire no callbacks directly.
     */
    @Override
    public void initData(int positionS) {
        this.positionS = positionS;
        reset = MyApp.TimeUrlList5.get(positionS).getReset();
        reset_xing = MyApp.TimeUrlList5.get(positionS).getReset_Xing();
        setWordSpinner();
        setTimeGeShi();
        iniComboxColor();
        setRim();
        showTimeData();
        initListener();
    }

    /**
     * Font size choices come from ChineseString.Spinner02. Index i stands for size i+10 in both
     * showTimeData and the listener.
     */
    private void setWordSpinner() {
        adapter_word = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapter_word.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Spinner_word.setAdapter(adapter_word);
    }

    /**
     * Date format choices come from ChineseString.SpinnerTimeDate. The selected index is stored as
     * TimeDate without conversion.
     */
    private void setTimeGeShi() {
        adapter18 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.SpinnerTimeDate);
        adapter18.setDropDownViewResource(android.R.layout.simple_list_item_1);
        timeDate.setAdapter(adapter18);
    }

    /**
     * Builds the colour list from the screen colour type saved in preferences. Type 0 gives red
     * only, type 1 gives three colours, and type 2 gives seven. Any other value, including a
     * missing key (which reads as 0), gives red only. It also fills the fixed display mode and row
     * count spinners and selects the stored index of all three.
     */
    private void iniComboxColor() {
        List<String> list;
        int screenColor = main2.getInt("ScreenColor", 0);
        // Recorded globally so that setRim, called next, can tell whether the extra rim patterns
        // 10 to 19 apply.
        MyApp.screenUrl.screenColor = screenColor;
        switch (screenColor) {
            case 0:
                list = new ArrayList<>();
                String[] datas = {context.getString(R.string.red)};
                for (String data : datas) {
                    list.add(data);
                }
                break;
            case 1:
                list = new ArrayList<>();
                String[] datas1 = {context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow)};
                for (String data : datas1) {
                    list.add(data);
                }
                break;
            case 2:
                list = new ArrayList<>();
                String[] datas2 = {context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow), context.getString(R.string.young), context.getString(R.string.blue), context.getString(R.string.purple), context.getString(R.string.white)};
                for (String data : datas2) {
                    list.add(data);
                }
                break;
            default:
                list = new ArrayList<>();
                String[] datas3 = {context.getString(R.string.red)};
                for (String data : datas3) {
                    list.add(data);
                }
                break;
        }

        // The order of these four entries is the order the mode listener decodes, cases 0 to 3,
        // into date, week and time display flags.
        String[] datas4 = {context.getString(R.string.dataweektime), context.getString(R.string.dataweek), context.getString(R.string.datatime), context.getString(R.string.weektime),};
        // Two entries. The row listener turns index 1 into ModifyState true and index 0 into
        // false.
        String[] datas5 = {context.getString(R.string.duohang), context.getString(R.string.danhang),};
        List<String> list_modle = new ArrayList<>();
        Collections.addAll(list_modle, datas4);
        List<String> list_hang = new ArrayList<>();
        Collections.addAll(list_hang, datas5);
        adapter17 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_Color.setAdapter(adapter17);

        adapter_modle = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list_modle);
        adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_modle.setAdapter(adapter_modle);

        adapter_hang = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list_hang);
        adapter_hang.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_hang.setAdapter(adapter_hang);

        int colour_positon = MyApp.TimeUrlList5.get(positionS).getNumberTimeColour();
        int modle_positon = MyApp.TimeUrlList5.get(positionS).getModle_Ge();
        int hang_positon = MyApp.TimeUrlList5.get(positionS).getHang_Ge();
        // The stored colour may come from a screen with more colours. For example, stored index 5
        // on a type 1 screen meets a list of size 3; since 3 <= 5, both the index and the text
        // colour are reset to 0 and red before selection.
        if (list.size() <= colour_positon) {
            MyApp.TimeUrlList5.get(positionS).setNumberTimeColour(0);
            MyApp.TimeUrlList5.get(positionS).setTextTimeColour(Color.RED);
            colour_positon = 0;
        }
        time_Color.setSelection(colour_positon, true);
        // The mode and row indexes are not clamped. Their lists always hold four and two entries,
        // so a stored index must stay within those sizes.
        time_modle.setSelection(modle_positon, true);
        time_hang.setSelection(hang_positon, true);
    }

    /**
     * Builds the rim on/off, rim mode, pattern and speed spinners. The pattern list length depends
     * on MyApp.screenUrl.screenColor, so this must run after iniComboxColor.
     */
    private void setRim() {
        // Off is index 0 and on is index 1. showTimeData and the rim listener both rely on this
        // order.
        String[] linedate = {context.getString(R.string.off), context.getString(R.string.on)};
        String[] linedate2 = {context.getString(R.string.Static), context.getString(R.string.Shun), context.getString(R.string.Reversetime)};
        List<String> alllinedata = new ArrayList<>();
        Collections.addAll(alllinedata, linedate);
        rimAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, alllinedata);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        tiem_rim.setAdapter(rimAdapter);

        List<String> literFontSizeList = new ArrayList<>();
        Collections.addAll(literFontSizeList, linedate2);
        rimModleAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, literFontSizeList);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_time.setAdapter(rimModleAdapter);

        // Patterns 0 to 9 are always present. Thickness strings are 1 for patterns 0 to 2, 2 for
        // patterns 3 and 4, and 3 for patterns 5 to 9.
        effectItems_border = new ArrayList<>();
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/0.bmp"));
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/1.bmp"));//1
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/2.bmp"));//2
        effectItems_border.add(new Effect("2", 0, "", "/assets/rim/3.bmp"));//3
        effectItems_border.add(new Effect("2", 0, "", "/assets/rim/4.bmp"));//4
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/5.bmp"));//5
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/6.bmp"));//6
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/7.bmp"));//7
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/8.bmp"));//8
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/9.bmp"));//9
        // Screen types 1 and 2 append patterns 10 to 19, giving 20 choices instead of 10. Any
        // other type leaves 10, which is why showTimeData clamps the stored pattern index.
        if (MyApp.screenUrl.screenColor == 1 || MyApp.screenUrl.screenColor == 2){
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

        // Effect.EffectAdapt presents the Effect items. The pattern listener reads the same list
        // by position, so adapter and list indexes must match.
        mRimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_time.setAdapter(mRimHuaAdapter);

        // Speed choices come from ChineseString.Spinner15, and the index is stored directly as
        // ZoneRim_speed.
        mRimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        mRimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_time.setAdapter(mRimSpeedAdapter);
    }

    /**
     * Copies the stored font size, date format, rim state, rim mode, pattern and speed into their
     * spinners. Colour, display mode and row count are selected in iniComboxColor instead.
     */
    private void showTimeData() {
        // The font spinner index is the stored size minus 10. For example, a stored size of 16
        // selects index 6.
        int font_size = MyApp.TimeUrlList5.get(positionS).getFONTSIZE()-10;
        int date_position = MyApp.TimeUrlList5.get(positionS).getTimeDate();
        boolean open = MyApp.TimeUrlList5.get(positionS).getOpenRim();
        int mode_ge = MyApp.TimeUrlList5.get(positionS).getZoneRim_mode();
        int type = MyApp.TimeUrlList5.get(positionS).getZoneRim__type();
        int speed = MyApp.TimeUrlList5.get(positionS).getZoneRim_speed();
        Spinner_word.setSelection(font_size, true);
        timeDate.setSelection(date_position, true);
        // Writes back the same TimeDate value just read, so the entry is unchanged by this step.
        MyApp.TimeUrlList5.get(positionS).setTimeDate(date_position);
        // A stored open rim selects index 1 and a closed rim selects index 0. The rim listener
        // compares position != 0 against the same flag, so the later layout callback for this
        // selection returns early without resizing the area.
        if (open) {
            tiem_rim.setSelection(1, true);
        } else {
            tiem_rim.setSelection(0, true);
        }
        SpinnerModle_time.setSelection(mode_ge,true);
        // A pattern index saved on a 20-pattern screen can be out of range on a 10-pattern one.
        // For example, a stored 15 with 10 items selects pattern 0. The stored value itself is not
        // changed here.
        SpinnerHua_time.setSelection(type < effectItems_border.size() ? type : 0, true);
        SpinnerSpeed_time.setSelection(speed, true);
    }
    /**
     * Attaches one listener per spinner and routes the four buttons to onClick. Every handler
     * saves its value into the entry at positionS and then redraws with ShowViewClass.showView().
     * None of them acts on onNothingSelected.
     */
    private void initListener() {
        Spinner_word.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The stored size is the index plus 10. For example, index 6 saves 16.
                MyApp.TimeUrlList5.get(positionS).setFONTSIZE(position+10);
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        timeDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The index is stored directly and is read back as the selection by showTimeData.
                MyApp.TimeUrlList5.get(positionS).setTimeDate(position);
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Stores both the colour index and the matching Color constant. Indexes 0 to 6 map to red,
        // green, yellow, cyan, blue, magenta and white, in the same order as the seven-colour
        // list. Any other index falls back to white.
        time_Color.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.TimeUrlList5.get(positionS).setNumberTimeColour(position);
                Integer timeTextColor;
                switch (position) {
                    case 0:
                        timeTextColor = Color.RED;
                        MyApp.TimeUrlList5.get(positionS).setTextTimeColour(timeTextColor);
                        break;
                    case 1:
                        timeTextColor = Color.GREEN;
                        MyApp.TimeUrlList5.get(positionS).setTextTimeColour(timeTextColor);
                        break;
                    case 2:
                        timeTextColor = Color.YELLOW;
                        MyApp.TimeUrlList5.get(positionS).setTextTimeColour(timeTextColor);
                        break;
                    case 3:
                        timeTextColor = Color.CYAN;
                        MyApp.TimeUrlList5.get(positionS).setTextTimeColour(timeTextColor);
                        break;
                    case 4:
                        timeTextColor = Color.BLUE;
                        MyApp.TimeUrlList5.get(positionS).setTextTimeColour(timeTextColor);
                        break;
                    case 5:
                        timeTextColor = Color.MAGENTA;
                        MyApp.TimeUrlList5.get(positionS).setTextTimeColour(timeTextColor);
                        break;
                    case 6:
                        timeTextColor = Color.WHITE;
                        MyApp.TimeUrlList5.get(positionS).setTextTimeColour(timeTextColor);
                        break;
                    default:
                        timeTextColor = Color.WHITE;
                        MyApp.TimeUrlList5.get(positionS).setTextTimeColour(timeTextColor);
                        break;
                }
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        time_modle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The index is saved as Modle_Ge for reselection and also turned into three
                // display flags. Index 1 drops time, index 2 drops week and index 3 drops date.
                // Index 0 and any other value show all three.
                MyApp.TimeUrlList5.get(positionS).setModle_Ge(position);
                switch (position) {
                    case 0: {
                        MyApp.TimeUrlList5.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList5.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList5.get(positionS).setTimeBoolean(true);
                        break;
                    }
                    case 1: {
                        MyApp.TimeUrlList5.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList5.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList5.get(positionS).setTimeBoolean(false);
                        break;
                    }
                    case 2: {
                        MyApp.TimeUrlList5.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList5.get(positionS).setWeekBoolean(false);
                        MyApp.TimeUrlList5.get(positionS).setTimeBoolean(true);
                        break;
                    }
                    case 3: {
                        MyApp.TimeUrlList5.get(positionS).setDateBoolean(false);
                        MyApp.TimeUrlList5.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList5.get(positionS).setTimeBoolean(true);
                        break;
                    }
                    default: {
                        MyApp.TimeUrlList5.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList5.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList5.get(positionS).setTimeBoolean(true);
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        time_hang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only index 1 sets ModifyState true. Index 0 and any other index set it false.
                MyApp.TimeUrlList5.get(positionS).setHang_Ge(position);//设置保存行数索引
                switch (position) {
                    case 0: {
                        MyApp.TimeUrlList5.get(positionS).setModifyState(false);
                        break;
                    }
                    case 1: {
                        MyApp.TimeUrlList5.get(positionS).setModifyState(true);
                        break;
                    }
                    default: {
                        MyApp.TimeUrlList5.get(positionS).setModifyState(false);
                        break;
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        tiem_rim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the stored state when the page is laid out. The area
                // is resized only when the state changes.
                if ((position != 0) == MyApp.TimeUrlList5.get(positionS).getOpenRim()) {
                    return;
                }
                // h is the rim thickness set by the pattern spinner. Turning the rim on and off
                // uses the same h, and the pattern spinner keeps the text area inset by the
                // current h, so the off branch undoes the on branch.
                int h = MyApp.TimeUrlList5.get(positionS).getZoneRim_h();
                // Off branch. The stored area is the inner box, so it grows by h on every side.
                // With h=2, a 60x12 area at (5,5) becomes 64x16 at (3,3).
                if (position == 0) {
                    MyApp.TimeUrlList5.get(positionS).setOpenRim(false);
                    ll_rim_border_time.setVisibility(View.GONE);

                    int width = MyApp.TimeUrlList5.get(positionS).getWidth();
                    int height = MyApp.TimeUrlList5.get(positionS).getHeight();

                    int width_l = width + 2 * h;
                    int height_l = height + 2 * h;

                    MyApp.TimeUrlList5.get(positionS).setWidth(width_l);
                    MyApp.TimeUrlList5.get(positionS).setHeight(height_l);

                    int new_x = MyApp.TimeUrlList5.get(positionS).getZone_x() - h;//减去边框宽度
                    int new_y = MyApp.TimeUrlList5.get(positionS).getZone_y() - h;

                    MyApp.TimeUrlList5.get(positionS).setZone_x(new_x);
                    MyApp.TimeUrlList5.get(positionS).setZone_y(new_y);
                } else {
                    MyApp.TimeUrlList5.get(positionS).setOpenRim(true);
                    ll_rim_border_time.setVisibility(View.VISIBLE);
                    int width = MyApp.TimeUrlList5.get(positionS).getWidth();
                    int height = MyApp.TimeUrlList5.get(positionS).getHeight();

                    // The outer size is saved in Rim_width and Rim_height, and the outer origin in
                    // Rim_zone_x and Rim_zone_y further down. The pattern listener restores the
                    // area from these four values.
                    MyApp.TimeUrlList5.get(positionS).setRim_width(width);
                    MyApp.TimeUrlList5.get(positionS).setRim_height(height);

                    int width_l = width - 2 * h;
                    int height_l = height - 2 * h;
                    TimeUrl5 url = MyApp.TimeUrlList5.get(positionS);
                    url.setWidth(width_l);
                    MyApp.TimeUrlList5.get(positionS).setHeight(height_l);

                    int x = MyApp.TimeUrlList5.get(positionS).getZone_x();
                    int y = MyApp.TimeUrlList5.get(positionS).getZone_y();
                    int new_x = x + h;//加上边框宽度
                    int new_y = y + h;

                    MyApp.TimeUrlList5.get(positionS).setZone_x(new_x);
                    MyApp.TimeUrlList5.get(positionS).setZone_y(new_y);

                    MyApp.TimeUrlList5.get(positionS).setRim_zone_x(x);
                    MyApp.TimeUrlList5.get(positionS).setRim_zone_y(y);
                    // The area now holds the inner box, so ShowImage must not inset it again.
                    MyApp.TimeUrlList5.get(positionS).setIsBianRim(false);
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
                // The rim mode index is stored as is. It matches the three mode entries built in
                // setRim.
                MyApp.TimeUrlList5.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        SpinnerHua_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the pattern also changes the rim thickness h. While the rim is on, the
                // text area goes back to its outer box: IsBianRim below has ShowImage inset it
                // again by the new h.
                MyApp.TimeUrlList5.get(positionS).setZoneRim__type(position);
                //边框类型
                Effect effect = effectItems_border.get(position);
                // The thickness is parsed from the item's digit string. For example, pattern 3
                // yields h=2 and pattern 5 yields h=3.
                MyApp.TimeUrlList5.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));
                // Reads the same item again through the spinner's adapter to take its bitmap path.
                // Both lookups use position, so they agree as long as the adapter wraps
                // effectItems_border.
                Effect selectedItem = (Effect) SpinnerHua_time.getItemAtPosition(position);
                MyApp.TimeUrlList5.get(positionS).setZoneRim_bmp_path(selectedItem.getbmpPath());
                //标记所有分区的边框已改变
                if (MyApp.TimeUrlList5!= null) {
                    // Acts on every entry in the shared list, not only positionS. Each entry with
                    // an open rim returns to its saved outer box, and every entry, open or not, is
                    // flagged IsBianRim true.
                    for (int i = 0; i < MyApp.TimeUrlList5.size(); i++) {
                        if (MyApp.TimeUrlList5.get(i).getOpenRim()) {
                            MyApp.TimeUrlList5.get(i).setWidth(MyApp.TimeUrlList5.get(i).getRim_width());
                            MyApp.TimeUrlList5.get(i).setHeight(MyApp.TimeUrlList5.get(i).getRim_height());
                            MyApp.TimeUrlList5.get(i).setZone_x(MyApp.TimeUrlList5.get(i).getRim_zone_x());
                            MyApp.TimeUrlList5.get(i).setZone_y(MyApp.TimeUrlList5.get(i).getRim_zone_y());
                        }
                        MyApp.TimeUrlList5.get(i).setIsBianRim(true);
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
                // The speed index is stored as is, matching ChineseString.Spinner15.
                MyApp.TimeUrlList5.get(positionS).setZoneRim_speed(position);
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

    /**
     * Top buttons subtract 1 and bottom buttons add 1, applied to the Reset or Reset_Xing copy and
     * written back at once, followed by a redraw. No range limit is applied: starting at 0, three
     * top clicks store -3. Clicks from any other view fall to the default case and change nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_adjustTop:
                reset--;
                MyApp.TimeUrlList5.get(positionS).setReset(reset);
                ShowViewClass.showView();
                break;

            case R.id.reset_adjustBottom:
                reset++;
                MyApp.TimeUrlList5.get(positionS).setReset(reset);
                ShowViewClass.showView();
                break;
            // The _xing buttons work the same way on the separate Reset_Xing value, using their
            // own reset_xing copy.
            case R.id.reset_adjustTop_xing:
                reset_xing--;
                MyApp.TimeUrlList5.get(positionS).setReset_Xing(reset_xing);
                ShowViewClass.showView();
                break;

            case R.id.reset_adjustBottom_xing:
                reset_xing++;
                MyApp.TimeUrlList5.get(positionS).setReset_Xing(reset_xing);
                ShowViewClass.showView();
                break;

            default:
                break;
        }

    }
}
