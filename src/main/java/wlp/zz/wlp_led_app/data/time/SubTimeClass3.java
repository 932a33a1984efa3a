/*
 * Builds and drives the settings page for one time display zone held in MyApp.TimeUrlList3.
 * initView inflates the layout, binds its spinners, buttons and rim settings row, and opens the
 * "main" preferences that later steps read, so it must run before initData. initData picks the
 * zone by index, fills each spinner's adapter, selects the zone's stored values, and only then
 * attaches listeners. Every listener writes the user's choice back into that zone entry and then
 * calls ShowViewClass.showView(). The rim pattern listener also rewrites the box of every
 * rim-enabled zone in the list.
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
 * 时间类控件
 */
public class SubTimeClass3 extends BasePager implements View.OnClickListener{

    /**
     * The top and bottom button pairs step reset_xing and reset in onClick. The top buttons
     * subtract one and the bottom buttons add one.
     */
    private  ImageButton resetUp_xing;
    private  ImageButton resetDown_xing;
    private  ImageButton resetUp;
    private  ImageButton resetDown;
    private  Spinner timeDate;
    private  Spinner Spinner_word;
    private  Spinner time_Color;
    private  Spinner time_modle;
    private  Spinner time_hang;
    /**
     * Rim on/off spinner. Index 0 is off and 1 is on, which matches how showTimeData maps
     * getOpenRim() and how its listener tests position != 0.
     */
    private  Spinner tiem_rim;
    private  Spinner SpinnerModle_time;
    private  Spinner SpinnerHua_time;
    private  Spinner SpinnerSpeed_time;
    private  ArrayAdapter<String> adapter_word;//字体
    private  ArrayAdapter<String> adapter_modle;//显示模式
    private  ArrayAdapter<String> adapter_hang;//几行
    private  ArrayAdapter<String> adapter17;//颜色
    private  ArrayAdapter<String> adapter18;//日期时间
    /**
     * Working copies of the zone's Reset and Reset_Xing offsets, seeded in initData. onClick steps
     * them and writes them back, so they are reseeded from the zone each time initData switches
     * zones.
     */
    private Integer reset;
    private Integer reset_xing;
    /**
     * Index of the edited entry in MyApp.TimeUrlList3. Each listener reads it when it fires, so it
     * acts on whichever zone initData set last.
     */
    private int positionS;
    private ArrayAdapter<String> rimAdapter;
    private ArrayAdapter<String> rimModleAdapter;
    /**
     * Rim pattern items built in setRim. showTimeData uses the list's size to bound the stored
     * pattern index, and the pattern listener reads the item at the chosen position.
     */
    private List<Effect> effectItems_border;
    private Effect.EffectAdapt mRimHuaAdapter;
    private ArrayAdapter<String>  mRimSpeedAdapter;
    /**
     * Row of rim mode, pattern and speed controls, which the rim listener shows only while the rim
     * is on.
     */
    private LinearLayout ll_rim_border_time;
    /**
     * Opened in initView and read by iniComboxColor, so initView must run before initData.
     */
    private  SharedPreferences main;

    /**
     * Only records the zone index. Views are built later by initView and data by initData, which
     * sets the index again.
     */
    public SubTimeClass3(Context context, int position) {
        super(context);
        this.positionS=position;

    }

    @Override
    public View initView() {
        main = context.getSharedPreferences("main", context.MODE_PRIVATE);
        // Inflates fragment2_time with no parent. The returned view is the page content, and every
        // widget field below is looked up in it.
        View view = View.inflate(context, R.layout.fragment2_time, null);
        this.timeDate=  (Spinner) view.findViewById(R.id.Spinner_date);
        this.time_Color=  (Spinner) view.findViewById(R.id.time_Color);
        this.time_modle=  (Spinner) view.findViewById(R.id.time_modle);
        this.time_hang=  (Spinner) view.findViewById(R.id.time_hang);
        this.tiem_rim=  (Spinner) view.findViewById(R.id.rim_open_time);
        this.SpinnerModle_time=  (Spinner) view.findViewById(R.id.SpinnerModle_time);
        this.SpinnerHua_time=  (Spinner) view.findViewById(R.id.SpinnerHua_time);
        this.SpinnerSpeed_time=  (Spinner) view.findViewById(R.id.SpinnerSpeed_time);
        this.Spinner_word=  (Spinner) view.findViewById(R.id.Spinner_word);
        this.resetUp= (ImageButton) view.findViewById(R.id.reset_adjustTop);
        this.resetDown= (ImageButton) view.findViewById(R.id.reset_adjustBottom);
        this.resetUp_xing= (ImageButton) view.findViewById(R.id.reset_adjustTop_xing);
        this.resetDown_xing= (ImageButton) view.findViewById(R.id.reset_adjustBottom_xing);
        this.ll_rim_border_time= (LinearLayout) view.findViewById(R.id.ll_rim_border_time);
        return view;
    }
    @Override
    public void initData(int position) {
        // Order matters here. iniComboxColor stores the screen colour mode that setRim reads to
        // size the pattern list. setRim must build effectItems_border before showTimeData bounds
        // the pattern index with it. Listeners attach last, so onClick never sees reset or
        // reset_xing still null.
        this.positionS=position;
        this.reset = MyApp.TimeUrlList3.get(position).getReset();
        this.reset_xing = MyApp.TimeUrlList3.get(position).getReset_Xing();
        setWordSpinner();//字体
        setTimeGeShi();//日期时间格式
        iniComboxColor();//显示模式/颜色/几行
        setRim();//镶边等
        showTimeData();//显示数据
        initListener();//监听器
    }
	
     //字体
    private void setWordSpinner() {
        // Font size options come from ChineseString.Spinner02. The list position feeds the size
        // mapping used in showTimeData and the font listener.
        adapter_word = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapter_word.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Spinner_word.setAdapter(adapter_word);
    }

    //日期时间格式
    private void setTimeGeShi() {
        // Positions in ChineseString.SpinnerTimeDate are stored directly as the zone's TimeDate.
        adapter18 = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, ChineseString.SpinnerTimeDate);
        adapter18.setDropDownViewResource(android.R.layout.simple_list_item_1);
        timeDate.setAdapter(adapter18);
    }
    //显示模式/颜色/几行
    private void iniComboxColor() {
        // The screen colour mode from preferences (default 0) sets how many colours are offered.
        // It is copied to MyApp.screenUrl.screenColor, which setRim reads next.
        int colorNo=0;
        colorNo=main.getInt("ScreenColor",0);
        MyApp.screenUrl.screenColor=colorNo;
        //显示内容
        List<String> How_List=new ArrayList<>();
        // Mode 0 offers red only, 1 offers three colours and 2 offers seven. Any other value falls
        // back to red only. The order of the names matches the index-to-Color mapping in the
        // colour listener.
        switch (colorNo){
            case 0:
                How_List = new ArrayList<>();
                String[] How_color_01 = new String[]{
                        context.getString(R.string.red),};
                for (String string : How_color_01) {
                    How_List.add(string);
                }
                break;
            case 1:
                How_List = new ArrayList<>();
                String[] How_color_02 = new String[]{
                        context.getString(R.string.red),
                        context.getString(R.string.green),
                        context.getString(R.string.yellow),};
                for (String string : How_color_02) {
                    How_List.add(string);
                }
                break;
            case 2:
                How_List = new ArrayList<>();
                String[] How_color_03 = new String[]{
                        context.getString(R.string.red),
                        context.getString(R.string.green),
                        context.getString(R.string.yellow),
                        context.getString(R.string.young),
                        context.getString(R.string.blue),
                        context.getString(R.string.purple),
                        context.getString(R.string.white),};
                for (String string : How_color_03) {
                    How_List.add(string);
                }
                break;
			default:
				How_List = new ArrayList<>();
                String[] How_color_04 = new String[]{
                        context.getString(R.string.red),};
                for (String string : How_color_04) {
                    How_List.add(string);
                }
                break;
        }
        // Order must match the mode listener: index 0 is date+week+time, 1 is date+week, 2 is
        // date+time and 3 is week+time.
        String[] Modle_List = new String[]{
                context.getString(R.string.dataweektime),
                context.getString(R.string.dataweek),
                context.getString(R.string.datatime),
                context.getString(R.string.weektime),

        };
        // In the row listener, index 1 sets ModifyState true and index 0 sets it false.
        String[] Hang_List = new String[]{
                context.getString(R.string.duohang),
                context.getString(R.string.danhang),

        };
       
        adapter17 = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, How_List);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_Color.setAdapter(adapter17);

        adapter_modle = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, Modle_List);
        adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_modle.setAdapter(adapter_modle);

        adapter_hang = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, Hang_List);
        adapter_hang.setDropDownViewResource(android.R.layout.simple_list_item_1);
        time_hang.setAdapter(adapter_hang);
        //默认选中
        int number_color = MyApp.TimeUrlList3.get(positionS).getNumberTimeColour();
        int number_model = MyApp.TimeUrlList3.get(positionS).getModle_Ge();
        int number_hang = MyApp.TimeUrlList3.get(positionS).getHang_Ge();
        // A stored colour index beyond the offered list is reset to 0 and red, both in the zone
        // and for the selection. For example, index 4 saved under colour mode 1 (three entries)
        // becomes 0. The mode and row indexes are applied as stored.
        if (How_List.size() <= number_color) {
            MyApp.TimeUrlList3.get(positionS).setNumberTimeColour(0);
            MyApp.TimeUrlList3.get(positionS).setTextTimeColour(Color.RED);
            number_color = 0;
        }
        time_Color.setSelection(number_color, true);
        time_modle.setSelection(number_model, true);
        time_hang.setSelection(number_hang, true);
    }
	
//镶边设置
    private void setRim() {
        String[] RimOpne_List=new String[]{
                context.getString(R.string.off),
                context.getString(R.string.on),
        };
        rimAdapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, RimOpne_List);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        tiem_rim.setAdapter(rimAdapter);

            // Rim mode positions (static first) are stored directly as ZoneRim_mode.
            String[] RimOpne_List1=new String[]{
                context.getString(R.string.Static),
                context.getString(R.string.Shun),
                context.getString(R.string.Reversetime),

            };
        rimModleAdapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, RimOpne_List1);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_time.setAdapter(rimModleAdapter);

        // Ten patterns are always offered, and screen colour modes 1 and 2 add ten more, so the
        // list holds 10 or 20 items. The pattern listener parses the chosen item's getShowName()
        // with Integer.valueOf as the rim thickness, so that value has to be a numeric string.
        effectItems_border = new ArrayList<>();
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
        if(MyApp.screenUrl.screenColor==1||MyApp.screenUrl.screenColor==2){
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
        // Effect.EffectAdapt renders these items. The pattern listener casts getItemAtPosition
        // back to Effect to read its bmp path.
        mRimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_time.setAdapter(mRimHuaAdapter);
        // Speed positions come from ChineseString.Spinner15 and are stored directly as
        // ZoneRim_speed.
        mRimSpeedAdapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        mRimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_time.setAdapter(mRimSpeedAdapter);
    }
	
     //显示数据
    private void showTimeData() {
        // The spinner index is the stored font size minus 10. For example, a stored size of 16
        // selects index 6.
        int FONTSIZE = MyApp.TimeUrlList3.get(positionS).getFONTSIZE().intValue() - 10;
        // Each remaining stored value is an index applied straight to its spinner below.
        int Time = MyApp.TimeUrlList3.get(positionS).getTimeDate();
        boolean OpenRim = MyApp.TimeUrlList3.get(positionS).getOpenRim();
        int mModle = MyApp.TimeUrlList3.get(positionS).getZoneRim_mode();
        int mHua = MyApp.TimeUrlList3.get(positionS).getZoneRim__type();
        int mSpeed = MyApp.TimeUrlList3.get(positionS).getZoneRim_speed();

        this.Spinner_word.setSelection(FONTSIZE, true);
        this.timeDate.setSelection(Time, true);
        MyApp.TimeUrlList3.get(positionS).setTimeDate(Time);
        if(OpenRim){
            this.tiem_rim.setSelection(1, true);
        }else{
            this.tiem_rim.setSelection(0, true);
        }
        this.SpinnerModle_time.setSelection(mModle, true);
        // A saved pattern index past the end of the list is replaced by 0. For example, index 15
        // on a single-colour screen, whose list has only 10 items, selects 0.
        this.SpinnerHua_time.setSelection(mHua < effectItems_border.size() ? mHua : 0, true);
        this.SpinnerSpeed_time.setSelection(mSpeed, true);
    }
    /**
     * Wires one listener per control. Each listener reads the position, writes the matching field
     * of TimeUrlList3.get(positionS), and then calls ShowViewClass.showView().
     */
    private void initListener() {

        //日月控件
        Spinner_word.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //字体大小
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The stored font size is the index plus 10. For example, index 8 stores 18.
                MyApp.TimeUrlList3.get(positionS).setFONTSIZE(position + 10);
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        timeDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The date/time format is stored as the raw position.
                MyApp.TimeUrlList3.get(positionS).setTimeDate(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        time_Color.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Both the index, used to restore the spinner, and the matching Color value are
                // stored. Indexes 0 to 6 map to RED, GREEN, YELLOW, CYAN, BLUE, MAGENTA and WHITE,
                // and anything else maps to WHITE. On a three-colour screen only 0 to 2 can
                // arrive.
                MyApp.TimeUrlList3.get(positionS).setNumberTimeColour(position);
                switch (position) {
                    case 0:
                        MyApp.TimeUrlList3.get(positionS).setTextTimeColour(Color.RED);
                        break;
                    case 1:
                        MyApp.TimeUrlList3.get(positionS).setTextTimeColour(Color.GREEN);
                        break;
                    case 2:
                        MyApp.TimeUrlList3.get(positionS).setTextTimeColour(Color.YELLOW);
                        break;
                    case 3:
                        MyApp.TimeUrlList3.get(positionS).setTextTimeColour(Color.CYAN);
                        break;
                    case 4:
                        MyApp.TimeUrlList3.get(positionS).setTextTimeColour(Color.BLUE);
                        break;
                    case 5:
                        MyApp.TimeUrlList3.get(positionS).setTextTimeColour(Color.MAGENTA);
                        break;
                    case 6:
                        MyApp.TimeUrlList3.get(positionS).setTextTimeColour(Color.WHITE);
                        break;
                    default:
                        MyApp.TimeUrlList3.get(positionS).setTextTimeColour(Color.WHITE);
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
                // The index is kept to restore the spinner, and the three flags choose which parts
                // of the time text are shown, following the order of Modle_List.
                MyApp.TimeUrlList3.get(positionS).setModle_Ge(position);
                switch (position) {
                    case 0:
                        MyApp.TimeUrlList3.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList3.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList3.get(positionS).setTimeBoolean(true);
                        break;
                    case 1:
                        MyApp.TimeUrlList3.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList3.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList3.get(positionS).setTimeBoolean(false);
                        break;
                    case 2:
                        MyApp.TimeUrlList3.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList3.get(positionS).setWeekBoolean(false);
                        MyApp.TimeUrlList3.get(positionS).setTimeBoolean(true);
                        break;
                    case 3:
                        MyApp.TimeUrlList3.get(positionS).setDateBoolean(false);
                        MyApp.TimeUrlList3.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList3.get(positionS).setTimeBoolean(true);
                        break;
                    default:
                        MyApp.TimeUrlList3.get(positionS).setDateBoolean(true);
                        MyApp.TimeUrlList3.get(positionS).setWeekBoolean(true);
                        MyApp.TimeUrlList3.get(positionS).setTimeBoolean(true);
                        break;
                }
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //几行
        time_hang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only position 1 sets ModifyState true. Position 0 and any other value set it
                // false.
                MyApp.TimeUrlList3.get(positionS).setHang_Ge(position);
                switch (position) {
                    case 0:
                        MyApp.TimeUrlList3.get(positionS).setModifyState(false);
                        break;
                    case 1:
                        MyApp.TimeUrlList3.get(positionS).setModifyState(true);
                        break;
                    default:
                        MyApp.TimeUrlList3.get(positionS).setModifyState(false);
                        break;
                }
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //镶边
        tiem_rim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the stored state when the page is laid out. The zone
                // is resized only when the state changes.
                if ((position != 0) == MyApp.TimeUrlList3.get(positionS).getOpenRim()) {
                    return;
                }
                // Switching the rim on shrinks the zone by the rim thickness H on every side and
                // moves its origin in by H; switching it off grows it back. For example, a 64x32
                // zone at (0,0) with H=2 becomes 60x28 at (2,2). The pattern listener keeps the
                // zone inset by the current ZoneRim_h, so off restores the old size.
                int H =MyApp.TimeUrlList3.get(positionS).getZoneRim_h();
                if(position==0){//选择关闭
                    MyApp.TimeUrlList3.get(positionS).setOpenRim(false);
                    // Hiding the row leaves rim mode, pattern and speed stored but out of reach
                    // while the rim is off.
                    ll_rim_border_time.setVisibility(View.GONE);
                    int width=MyApp.TimeUrlList3.get(positionS).getWidth();
                    int height=MyApp.TimeUrlList3.get(positionS).getHeight();
                    width=width+2*H;
                    height=height+2*H;
                    int x=MyApp.TimeUrlList3.get(positionS).getZone_x();
                    int y=MyApp.TimeUrlList3.get(positionS).getZone_y();
                    x=x-H;
                    y=y-H;
                    MyApp.TimeUrlList3.get(positionS).setWidth(width);
                    MyApp.TimeUrlList3.get(positionS).setHeight(height);
                    MyApp.TimeUrlList3.get(positionS).setZone_x(x);
                    MyApp.TimeUrlList3.get(positionS).setZone_y(y);
                }else{
                    MyApp.TimeUrlList3.get(positionS).setOpenRim(true);
                    ll_rim_border_time.setVisibility(View.VISIBLE);
                    int width=MyApp.TimeUrlList3.get(positionS).getWidth();
                    int height=MyApp.TimeUrlList3.get(positionS).getHeight();
                    // Saves the outer size before shrinking. The pattern listener restores the box
                    // from Rim_width and Rim_height.
                    MyApp.TimeUrlList3.get(positionS).setRim_width(width);
                    MyApp.TimeUrlList3.get(positionS).setRim_height(height);
                    width=width-2*H;
                    height=height-2*H;
                    int x=MyApp.TimeUrlList3.get(positionS).getZone_x();
                    int y=MyApp.TimeUrlList3.get(positionS).getZone_y();
                    x=x+H;
                    y=y+H;
                    MyApp.TimeUrlList3.get(positionS).setWidth(width);
                    MyApp.TimeUrlList3.get(positionS).setHeight(height);
                    MyApp.TimeUrlList3.get(positionS).setZone_x(x);
                    MyApp.TimeUrlList3.get(positionS).setZone_y(y);
                    // x-H and y-H equal the origin before the shift. They are saved as the outer
                    // origin that the pattern listener restores, for example (0,0) when the zone
                    // moved to (2,2) with H=2.
                    int zone_x= x-H;
                    int zone_y= y-H;

                    MyApp.TimeUrlList3.get(positionS).setRim_zone_x(zone_x);
                    MyApp.TimeUrlList3.get(positionS).setRim_zone_y(zone_y);
                    // The zone now holds the inner box, so ShowImage must not inset it again.
                    MyApp.TimeUrlList3.get(positionS).setIsBianRim(false);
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
                MyApp.TimeUrlList3.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        SpinnerHua_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The thickness and bmp path come from the chosen Effect, and both are stored
                // before the boxes are reset below.
                MyApp.TimeUrlList3.get(positionS).setZoneRim__type(position);
                Effect mItem = effectItems_border.get(position);
                MyApp.TimeUrlList3.get(positionS).setZoneRim_h(Integer.valueOf(mItem.getShowName()));
                MyApp.TimeUrlList3.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_time.getItemAtPosition(position)).getbmpPath());
                // The loop covers every zone in the list, not only positionS. Each rim-enabled
                // zone is put back to its saved outer box, and every zone, rim or not, gets
                // IsBianRim true.
                if(MyApp.TimeUrlList3!=null){
                    for(int i=0;i<MyApp.TimeUrlList3.size();i++){
                        // A zone with its rim on goes back to its outer box, so ShowImage insets
                        // it by its current H.
                        if (MyApp.TimeUrlList3.get(i).getOpenRim()) {
                            MyApp.TimeUrlList3.get(i).setWidth(MyApp.TimeUrlList3.get(i).getRim_width());
                            MyApp.TimeUrlList3.get(i).setHeight(MyApp.TimeUrlList3.get(i).getRim_height());
                            MyApp.TimeUrlList3.get(i).setZone_x(MyApp.TimeUrlList3.get(i).getRim_zone_x());
                            MyApp.TimeUrlList3.get(i).setZone_y(MyApp.TimeUrlList3.get(i).getRim_zone_y());
                        }
                        MyApp.TimeUrlList3.get(i).setIsBianRim(true);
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
                // Speed is stored as the raw position.
                MyApp.TimeUrlList3.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // All four adjust buttons share onClick, which dispatches on the view id.
        resetUp.setOnClickListener(this);
        resetDown.setOnClickListener(this);
        resetUp_xing.setOnClickListener(this);
        resetDown_xing.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each press moves the running field by one, with no bounds, and writes it to the zone.
        // For example, reset 3 becomes 2 after one top press and 4 after one bottom press.
        // Repeated presses accumulate because the field keeps the value.
        switch (v.getId()) {
            case R.id.reset_adjustTop: {
                reset = reset - 1;
                MyApp.TimeUrlList3.get(positionS).setReset(reset);
                ShowViewClass.showView();
                break;
            }
            case R.id.reset_adjustBottom: {
                reset = reset + 1;
                MyApp.TimeUrlList3.get(positionS).setReset(reset);
                ShowViewClass.showView();
                break;
            }
            // The same stepping is applied to reset_xing and stored as Reset_Xing.
            case R.id.reset_adjustTop_xing:{
                reset_xing = reset_xing - 1;
                MyApp.TimeUrlList3.get(positionS).setReset_Xing(reset_xing);
                ShowViewClass.showView();
                break;
            }
            case R.id.reset_adjustBottom_xing:{
                reset_xing = reset_xing + 1;
                MyApp.TimeUrlList3.get(positionS).setReset_Xing(reset_xing);
                ShowViewClass.showView();
                break;
            }
        }
    }

}
