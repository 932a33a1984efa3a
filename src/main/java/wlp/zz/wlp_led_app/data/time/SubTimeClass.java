/*
 * Builds the settings page for one time and date display zone, binding its spinners and buttons to
 * the record at index positionS in the shared static list MyApp.TimeUrlList. initView inflates the
 * layout and finds the widgets. initData then fills each spinner's adapter, selects the stored
 * values and attaches the listeners, in that order. Each listener writes the choice back to the
 * record, sometimes deriving related fields such as a Color value or visibility flags, then calls
 * ShowViewClass.showView(). Turning the border on or off shrinks or grows the zone's box by the
 * border thickness on every side.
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
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.sql.db.TimeUrl;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * The widgets stay null until initView has run, and initData must run after it before any listener
 * can fire.
 */
public class SubTimeClass extends BasePager implements View.OnClickListener{
    /**
     * Index into MyApp.TimeUrlList of the zone this page edits; every read and write in the
     * listeners goes through it, so it must stay within the list's bounds.
     */
    private int positionS;
    private Spinner Spinner_word;
    private Spinner timeDate;
    private Spinner time_Color;
    private Spinner time_modle;
    private Spinner time_hang;
    private Spinner tiem_rim;
    private Spinner SpinnerModle_time;
    private Spinner SpinnerHua_time;
    private Spinner SpinnerSpeed_time;
    private ArrayAdapter<String> adapter_word;
    /**
     * Preferences file "main", opened in initView; only its ScreenColor entry is read here.
     */
    private SharedPreferences main2;
    private ArrayAdapter<String> adapter18;//日期
    private ArrayAdapter<String> adapter17;//顏色
    private ArrayAdapter<String> adapter_modle;//顯示
    private ArrayAdapter<String> adapter_hang;//顯示
    private ArrayAdapter<String> rimAdapter;
    private ArrayAdapter<String> rimModleAdapter;
    private ArrayAdapter<String> mRimSpeedAdapter;
    /**
     * Border pattern choices built in setRim. The showName of each entry is a digit string that
     * the pattern listener parses as the border thickness, and the list has 10 entries on
     * single-colour screens and 20 on two-colour and full-colour ones.
     */
    private List<Effect> effectItems_border;
    private ImageButton resetUp;
    private ImageButton resetDown;
    /**
     * Working copy of the record's reset value, loaded once in initData and stepped by one on each
     * up or down press in onClick.
     */
    private Integer reset;
    private Effect.EffectAdapt mRimHuaAdapter;
    /**
     * Holds the border pattern, mode and speed controls; the border listener shows it when the
     * border is switched on and hides it when it is switched off.
     */
    private LinearLayout ll_rim_border_time;
    /**
     * Working copy of the record's Reset_Xing value, loaded in initData and stepped by the second
     * pair of buttons in onClick.
     */
    private Integer reset_xing;
    private ImageButton resetUp_xing;
    private ImageButton resetDown_xing;

    /**
     * The index given here is replaced by the one passed to initData, and that later value is the
     * one the listeners use.
     */
    public SubTimeClass(Context context, int positionS) {
        super(context);
        this.positionS = positionS;
    }

    @Override
    public View initView() {
        // Must be opened here, before initData, because iniComboxColor reads the screen colour
        // from it.
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        // 绑定并获取布局
        View view = View.inflate(context, R.layout.fragment2_time, null);
        timeDate=(Spinner)view.findViewById(R.id.Spinner_date);//日期
        time_Color=(Spinner)view.findViewById(R.id.time_Color);//顏色
        time_modle=(Spinner)view.findViewById(R.id.time_modle);//顯示
        time_hang=(Spinner)view.findViewById(R.id.time_hang);//單雙行
        tiem_rim=(Spinner)view.findViewById(R.id.rim_open_time);
        SpinnerModle_time=(Spinner)view.findViewById(R.id.SpinnerModle_time);
        SpinnerHua_time=(Spinner)view.findViewById(R.id.SpinnerHua_time);
        SpinnerSpeed_time=(Spinner)view.findViewById(R.id.SpinnerSpeed_time);
        Spinner_word=(Spinner)view.findViewById(R.id.Spinner_word);//字體
        resetUp = (ImageButton) view.findViewById(R.id.reset_adjustTop);
        resetDown = (ImageButton) view.findViewById(R.id.reset_adjustBottom);
        resetUp_xing= (ImageButton) view.findViewById(R.id.reset_adjustTop_xing);
        resetDown_xing = (ImageButton) view.findViewById(R.id.reset_adjustBottom_xing);
        ll_rim_border_time = (LinearLayout) view.findViewById(R.id.ll_rim_border_time);
        return view;
    }

    @Override
    public void initData(int positionS) {
        // The order of the calls below matters. iniComboxColor copies the screen colour into
        // MyApp.screenUrl before setRim reads it. setRim builds effectItems_border before
        // showTimeData bounds the pattern index by its size. The listeners are attached last,
        // after the stored selections are in place.
        this.positionS = positionS;
        /** 获取行高 */
        reset = MyApp.TimeUrlList.get(positionS).getReset();
        /** 获取星星的行高 */
        reset_xing = MyApp.TimeUrlList.get(positionS).getReset_Xing();
        setWordSpinner();
        setTimeGeShi();
        iniComboxColor();
        setRim();
        showTimeData();
        initListener();
    }

    /** 初始化字体的选取框 */
    private void setWordSpinner() {
        // Positions in this list map to font sizes through the offset of 10 used both in
        // showTimeData and in the font listener, so the list must start at size 10.
        adapter_word = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapter_word.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Spinner_word.setAdapter(adapter_word);
    }
    /** 设置日期的选取框 */
    private void setTimeGeShi() {
        adapter18 = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item,
                ChineseString.SpinnerTimeDate);
        adapter18.setDropDownViewResource(android.R.layout.simple_list_item_1);
        timeDate.setAdapter(adapter18);
    }
    /** 设置字体颜色的的选取框 */
    private void iniComboxColor() {
        List<String> list2 = null;
        String[] str;
        // Screen type, per the case labels: 0 is single colour, 1 is two colour and 2 is full
        // colour. A missing key reads as 0, and any other value falls back to the single red
        // entry, the same as 0.
        int screenColor = main2.getInt("ScreenColor", 0);
        // Published for setRim, which offers the extra border patterns only for types 1 and 2.
        MyApp.screenUrl.screenColor = screenColor;
        switch (screenColor) {
            case 0:// 单色屏
                list2 = new ArrayList<>();
                str = new String[]{context.getString(R.string.red)};
                for (String aStr : str) {
                    list2.add(aStr);
                }
                break;
            case 1:// 双色屏
                list2 = new ArrayList<>();
                str = new String[]{context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow)};
                for (String aStr : str) {
                    list2.add(aStr);
                }
                break;
            case 2:// 全彩
                list2 = new ArrayList<>();
                // The colour listener maps positions 0 to 6 to RED, GREEN, YELLOW, CYAN, BLUE,
                // MAGENTA and WHITE, so this order must stay aligned with that switch.
                str = new String[]{context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow), context.getString(R.string.young), context.getString(R.string.blue), context.getString(R.string.purple), context.getString(R.string.white)};
                for (String aStr : str) {
                    list2.add(aStr);
                }
                break;
            default:
                list2 = new ArrayList<>();
                str = new String[]{context.getString(R.string.red)};
                for (String aStr : str) {
                    list2.add(aStr);
                }
                break;
        }
        adapter17 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list2);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_Color.setAdapter(adapter17);

        // The order must match the time_modle listener: position 0 shows date, week and time, 1
        // shows date and week, 2 shows date and time, and 3 shows week and time.
        String[] modes = {context.getString(R.string.dataweektime), context.getString(R.string.dataweek), context.getString(R.string.datatime), context.getString(R.string.weektime)};// 下拉列表
        adapter_modle = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, modes);
        adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_modle.setAdapter(adapter_modle);

        // In the time_hang listener, position 0 (multi-line) clears the record's ModifyState and
        // position 1 (single line) sets it.
        String[] modes_hang = {context.getString(R.string.duohang), context.getString(R.string.danhang)};// 下拉列表
        adapter_hang = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, modes_hang);
        adapter_hang.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_hang.setAdapter(adapter_hang);

        int timeColor = MyApp.TimeUrlList.get(positionS).getNumberTimeColour();
        int modle_Ge = MyApp.TimeUrlList.get(positionS).getModle_Ge();
        int hang_Ge = MyApp.TimeUrlList.get(positionS).getHang_Ge();
        // A stored colour index can exceed the list when the screen type is lower than when the
        // index was saved. For example, index 4 (blue) on a single-colour screen, where list2
        // holds one entry, resets the record to index 0 and Color.RED before the spinner is
        // selected.
        if (list2.size() <= timeColor) {
            MyApp.TimeUrlList.get(positionS).setNumberTimeColour(0);
            MyApp.TimeUrlList.get(positionS).setTextTimeColour(Color.RED);
            timeColor = 0;
        }
        // The display and line-mode indexes are selected as stored; only the colour index is
        // checked against its list size.
        time_Color.setSelection(timeColor, true);
        time_modle.setSelection(modle_Ge, true);
        time_hang.setSelection(hang_Ge, true);
    }

    /** 获取所以特效的效果 */
    private void setRim(){
        //邊線
        String [] rim_str={context.getString(R.string.off),context.getString(R.string.on)};
        // Position 1 means border on. showTimeData maps getOpenRim() the same way, and the
        // tiem_rim listener tests position != 0.
        rimAdapter=new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, rim_str);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        tiem_rim.setAdapter(rimAdapter);

        String [] rim_str1={context.getString(R.string.Static),context.getString(R.string.Shun),context.getString(R.string.Reversetime)};
        rimModleAdapter=new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, rim_str1);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_time.setAdapter(rimModleAdapter);

        // The first argument is the border thickness as a string, read back by the pattern
        // listener with Integer.valueOf. The fourth is the image path stored on the record.
        // Entries 0 to 9 are offered on every screen type.
        effectItems_border = new ArrayList<>();
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/0.bmp"));
        effectItems_border.add(new Effect("1", 0, "","/assets/rim/1.bmp"));
        effectItems_border.add(new Effect("1", 0, "","/assets/rim/2.bmp"));
        effectItems_border.add(new Effect("2", 0, "","/assets/rim/3.bmp"));
        effectItems_border.add(new Effect("2", 0, "","/assets/rim/4.bmp"));
        effectItems_border.add(new Effect("3", 0, "","/assets/rim/5.bmp"));
        effectItems_border.add(new Effect("3", 0, "","/assets/rim/6.bmp"));
        effectItems_border.add(new Effect("3", 0, "","/assets/rim/7.bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/8.bmp"));
        effectItems_border.add(new Effect("3", 0, "", "/assets/rim/9.bmp"));
        // Two-colour and full-colour screens get ten more patterns, at indexes 10 to 19. A zone
        // saved with one of those shows pattern 0 on a single-colour screen.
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
        //邊線花
        mRimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_time.setAdapter(mRimHuaAdapter);

        //邊線速度
        mRimSpeedAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        mRimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        // The speed position is stored as a raw index by the speed listener, so this list's order
        // fixes what each stored speed means.
        SpinnerSpeed_time.setAdapter(mRimSpeedAdapter);
    }

    /**
     * 初始化得到数据显示的显示
     */
    private void showTimeData() {
        // The font spinner position is the stored font size minus 10.
        int fong = MyApp.TimeUrlList.get(positionS).getFONTSIZE() - 10;
        int timeDates = MyApp.TimeUrlList.get(positionS).getTimeDate();
        boolean isOpenRim =  MyApp.TimeUrlList.get(positionS).getOpenRim();
        int zoneRimMode = MyApp.TimeUrlList.get(positionS).getZoneRim_mode();
        int zoneRimHua = MyApp.TimeUrlList.get(positionS).getZoneRim__type();
        int zoneRimSpeed = MyApp.TimeUrlList.get(positionS).getZoneRim_speed();

        Spinner_word.setSelection(fong, true);
        timeDate.setSelection(timeDates, true);
        MyApp.TimeUrlList.get(positionS).setTimeDate(timeDates);
        // Spinner position 1 is on and 0 is off. The border listener's guard relies on this same
        // mapping to ignore the report of this selection.
        if(isOpenRim){
            tiem_rim.setSelection(1, true);
        }else{
            tiem_rim.setSelection(0, true);
        }
        SpinnerModle_time.setSelection(zoneRimMode,true);
        // Pattern index 15 on a single-colour screen, whose list holds 10 entries, is shown as 0.
        // Only the spinner is clamped here; the stored index is not rewritten.
        SpinnerHua_time.setSelection(zoneRimHua < effectItems_border.size() ? zoneRimHua : 0,true);
        SpinnerSpeed_time.setSelection(zoneRimSpeed,true);
    }


    /**
     * 初始化得到数据显示的监听
     */
    private void initListener() {
        // Each listener below writes the selection into the zone record at positionS and then
        // calls ShowViewClass.showView(). None of them acts on onNothingSelected.
        Spinner_word.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int p, long arg3) {
                // Stores the font size as the selected position plus 10.
                MyApp.TimeUrlList.get(positionS).setFONTSIZE(p+10);
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // empty
            }

        });

        timeDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int p,
                                       long id) {
                // The date format is stored as the raw position in ChineseString.SpinnerTimeDate,
                // which setTimeGeShi uses to fill this spinner.
                MyApp.TimeUrlList.get(positionS).setTimeDate(p);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // empty
            }

        });

        time_Color.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int p, long arg3)

            {
                // Both the colour index and the matching Color value are stored. The index lets
                // iniComboxColor restore the spinner, and it is also what that method checks
                // against the list size.
                MyApp.TimeUrlList.get(positionS).setNumberTimeColour(p);
                switch (p) {
                    case 0://红
                        MyApp.TimeUrlList.get(positionS).setTextTimeColour(Color.RED);
                        break;
                    case 1://绿
                        MyApp.TimeUrlList.get(positionS).setTextTimeColour(Color.GREEN);
                        break;
                    case 2://黄
                        MyApp.TimeUrlList.get(positionS).setTextTimeColour(Color.YELLOW);
                        break;
                    case 3://青
                        MyApp.TimeUrlList.get(positionS).setTextTimeColour(Color.CYAN);
                        break;
                    case 4://蓝
                        MyApp.TimeUrlList.get(positionS).setTextTimeColour(Color.BLUE);
                        break;
                    case 5://紫
                        MyApp.TimeUrlList.get(positionS).setTextTimeColour(Color.MAGENTA);
                        break;
                    case 6://白
                        MyApp.TimeUrlList.get(positionS).setTextTimeColour(Color.WHITE);
                        break;
                    default:
                        // Positions past 6 fall back to white.
                        MyApp.TimeUrlList.get(positionS).setTextTimeColour(Color.WHITE);
                        break;
                }
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // empty
            }
        });

        time_modle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int p, long arg3) {
                // The index is kept so the spinner can be restored, and the three show flags are
                // derived from it. An unexpected position shows all three parts, the same as 0.
                MyApp.TimeUrlList.get(positionS).setModle_Ge(p);
                switch (p) {
                    case 0://日期、周、时间
                        MyApp.TimeUrlList.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList.get(positionS).setTimeBoolean(true);
                        break;
                    case 1://日期、周
                        MyApp.TimeUrlList.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList.get(positionS).setTimeBoolean(false);
                        break;
                    case 2://日期、时间
                        MyApp.TimeUrlList.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList.get(positionS).setWeekBoolean(false);
                        MyApp.TimeUrlList.get(positionS).setTimeBoolean(true);
                        break;
                    case 3://周、时间
                        MyApp.TimeUrlList.get(positionS).setDateBoolean(false);
                        MyApp.TimeUrlList.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList.get(positionS).setTimeBoolean(true);
                        break;
                    default:
                        MyApp.TimeUrlList.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList.get(positionS).setTimeBoolean(true);
                        break;
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        time_hang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int p, long arg3) {
                // The index restores the spinner; ModifyState is true only for position 1.
                MyApp.TimeUrlList.get(positionS).setHang_Ge(p);
                switch (p) {
                    case 0://"多行"
                        MyApp.TimeUrlList.get(positionS).setModifyState(false);
                        break;
                    case 1://"单行"
                        MyApp.TimeUrlList.get(positionS).setModifyState(true);

                        break;
                    default:
                        MyApp.TimeUrlList.get(positionS).setModifyState(false);
                        break;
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
                // The spinner also reports the stored state when the page is laid out. The zone
                // is resized only when the state changes.
                if ((position != 0) == MyApp.TimeUrlList.get(positionS).getOpenRim()) {
                    return;
                }
                // h is the border thickness last set by the pattern listener. The box changes by h
                // on each side, so its width and height change by 2h.
                int h = MyApp.TimeUrlList.get(positionS).getZoneRim_h();
                Toast.makeText(context,h+"",Toast.LENGTH_SHORT).show();
                // Turning the border off grows the box back out. With h = 2, a box of width 60 and
                // height 28 at x 2, y 2 becomes 64 by 32 at 0, 0.
                if (position == 0) {
                    MyApp.TimeUrlList.get(positionS).setOpenRim(false);
                    ll_rim_border_time.setVisibility(View.GONE);
                    int width = MyApp.TimeUrlList.get(positionS).getWidth();
                    int height = MyApp.TimeUrlList.get(positionS).getHeight();
                    width+=h*2;
                    height+=h*2;
                    MyApp.TimeUrlList.get(positionS).setWidth(width);
                    MyApp.TimeUrlList.get(positionS).setHeight(height);
                    //修改x，y坐标，离边界的距离为0
                    int x = MyApp.TimeUrlList.get(positionS).getZone_x();
                    int y = MyApp.TimeUrlList.get(positionS).getZone_y();
                    x = x - h;
                    y = y - h;
                    MyApp.TimeUrlList.get(positionS).setZone_x(x);
                    MyApp.TimeUrlList.get(positionS).setZone_y(y);
                } else {
                    // Turning the border on first saves the outer box, then shrinks it. With h =
                    // 2, a box of 64 by 32 at 0, 0 becomes 60 by 28 at 2, 2, and 64, 32, 0, 0 are
                    // kept in the Rim_ fields.
                    MyApp.TimeUrlList.get(positionS).setOpenRim(true);
                    ll_rim_border_time.setVisibility(View.VISIBLE);
                    int width = MyApp.TimeUrlList.get(positionS).getWidth();
                    int height = MyApp.TimeUrlList.get(positionS).getHeight();
                    //修改后，需要记录增加边线前的宽和高
                    MyApp.TimeUrlList.get(positionS).setRim_width(width);
                    MyApp.TimeUrlList.get(positionS).setRim_height(height);
                    width-=h*2;
                    height-=h*2;
                    MyApp.TimeUrlList.get(positionS).setWidth(width);
                    MyApp.TimeUrlList.get(positionS).setHeight(height);
                    //修改x，y坐标，离边界的距离为边线的长度
                    int x = MyApp.TimeUrlList.get(positionS).getZone_x();
                    int y = MyApp.TimeUrlList.get(positionS).getZone_y();
                    MyApp.TimeUrlList.get(positionS).setZone_x(x + h);
                    MyApp.TimeUrlList.get(positionS).setZone_y(y + h);
                    //需要记录边线前接下x和y
                    MyApp.TimeUrlList.get(positionS).setRim_zone_x(x);
                    MyApp.TimeUrlList.get(positionS).setRim_zone_y(y);
                    // The zone now holds the inner box, so ShowImage must not inset it again.
                    MyApp.TimeUrlList.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /** 邊線特效 */
        SpinnerModle_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as the raw index into the three mode entries that setRim builds for this
                // spinner.
                MyApp.TimeUrlList.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        /** 邊線花 */
        SpinnerHua_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes effectItems_border directly. The thickness comes from the
                // list entry and the image path comes from the spinner's item at the same
                // position. For example, position 5 gives thickness 3 and path /assets/rim/5.bmp.
                MyApp.TimeUrlList.get(positionS).setZoneRim__type(position);
                Effect effect = effectItems_border.get(position);
                MyApp.TimeUrlList.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));
                MyApp.TimeUrlList.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_time.getItemAtPosition(position)).getbmpPath());
                if(MyApp.TimeUrlList != null){
                    // Runs over every zone in the list, not only this one. Each zone with its
                    // border on gets back the outer box saved when its border was turned on, and
                    // every zone gets IsBianRim set to true.
                    for(int i=0;i<MyApp.TimeUrlList.size();i++){
                        // A zone with its border on goes back to its outer box, so ShowImage
                        // insets it by its current thickness.
                        if (MyApp.TimeUrlList.get(i).getOpenRim()) {
                            MyApp.TimeUrlList.get(i).setWidth(MyApp.TimeUrlList.get(i).getRim_width());
                            MyApp.TimeUrlList.get(i).setHeight(MyApp.TimeUrlList.get(i).getRim_height());
                            MyApp.TimeUrlList.get(i).setZone_x(MyApp.TimeUrlList.get(i).getRim_zone_x());
                            MyApp.TimeUrlList.get(i).setZone_y(MyApp.TimeUrlList.get(i).getRim_zone_y());
                        }
                        MyApp.TimeUrlList.get(i).setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        /** 邊線速度 */
        SpinnerSpeed_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as the raw index into ChineseString.Spinner15.
                MyApp.TimeUrlList.get(positionS).setZoneRim_speed(position);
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
     * 行高的改变
     */
    @Override
    public void onClick(View v) {
        // Each press steps the cached value by one, with no bounds, and writes it to the record.
        // The up buttons lower the value and the down buttons raise it.
        switch (v.getId()) {// 复位配置
            case R.id.reset_adjustTop:// 向上
                reset = reset - 1;//行高
                MyApp.TimeUrlList.get(positionS).setReset(reset);
                ShowViewClass.showView();
                break;
            case R.id.reset_adjustBottom:// 向下
                reset = reset + 1;
                MyApp.TimeUrlList.get(positionS).setReset(reset);
                ShowViewClass.showView();
                break;
            case R.id.reset_adjustTop_xing:// 向上
                reset_xing = reset_xing - 1;
                MyApp.TimeUrlList.get(positionS).setReset_Xing(reset_xing);
                ShowViewClass.showView();
                break;
            case R.id.reset_adjustBottom_xing:// 向下
                reset_xing = reset_xing + 1;
                MyApp.TimeUrlList.get(positionS).setReset_Xing(reset_xing);
                ShowViewClass.showView();
                break;
            default:
                break;
        }

    }

}
