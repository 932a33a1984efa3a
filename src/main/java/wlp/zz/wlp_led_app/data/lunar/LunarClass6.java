/*
 * Builds and drives the settings page for one entry of MyApp.LunarUrlList6, picked by positionS.
 * The page covers text size, text colour, row count and an optional border with its own mode,
 * pattern and speed. initView inflates the layout and finds the views, and initData then fills the
 * adapters, selects values read from the entry and attaches the listeners last. Each listener
 * writes the chosen position, or a value derived from it, straight back into the shared entry and
 * calls ShowViewClass.showView() to redraw. Turning the border on or off also moves and resizes
 * the entry's zone, and picking a border pattern puts back the outer box of every entry whose
 * border is open.
 */
package wlp.zz.wlp_led_app.data.lunar;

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

@SuppressWarnings("ALL")
public class LunarClass6 extends BasePager{
    /**
     * lunarSpinner is bound to the colour view, sizeSpinner to the size view and modleSpinner to
     * the row-count view.
     */
    private Spinner   lunarSpinner, sizeSpinner,modleSpinner;
    private ArrayAdapter<String>   adapter_word,adapter17,adapter_modle ;
    /**
     * Preferences file "main"; only its ScreenColor value is read, in iniComboxColor.
     */
    private SharedPreferences main2;
    /**
     * Index into MyApp.LunarUrlList6 of the entry that every listener edits; the constructor sets
     * it and each initData call replaces it.
     */
    private int positionS;

    /**
     * Border controls: on/off, movement mode, pattern and speed.
     */
    private Spinner rim_open_lunar,SpinnerModle_lunar, SpinnerHua_lunar, SpinnerSpeed_lunar;
    /**
     * Shown only while the entry's border is open, both in initData and in the on/off listener.
     */
    private LinearLayout ll_rim_border_lunar;
    private ArrayAdapter<String> mRimAdapter,rimModleAdapter,rimSpeedAdapter;
    /**
     * Border patterns behind SpinnerHua_lunar; it holds 10 or 20 entries depending on screen
     * colour, and the pattern listener indexes it by spinner position.
     */
    private ArrayList<Effect> effectItems_border;
    private Effect.EffectAdapt rimHuaAdapter;



    /**
     * Only stores the index; the views are created in initView and filled in initData.
     */
    public LunarClass6(Context context, int positionS) {
        super(context);
        this.positionS=positionS;
    }

    /**
     * Also opens the preferences that iniComboxColor reads and finds ll_rim_border_lunar, so it
     * must run before initData or those fields are still null there.
     */
    @Override
    public View initView() {
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        View view = View.inflate(context, R.layout.fragment2_lunar, null);
        lunarSpinner = (Spinner) view.findViewById(R.id.lunar_Color);

        sizeSpinner = (Spinner) view.findViewById(R.id.lunar_Size);
        modleSpinner = (Spinner) view.findViewById(R.id.lunar_Modle);

        rim_open_lunar = (Spinner) view.findViewById(R.id.rim_open_lunar);
        SpinnerModle_lunar=(Spinner) view.findViewById(R.id.SpinnerModle_lunar);
        SpinnerHua_lunar =(Spinner) view.findViewById(R.id.SpinnerHua_lunar);
        SpinnerSpeed_lunar = (Spinner)view.findViewById(R.id.SpinnerSpeed_lunar);
        ll_rim_border_lunar = (LinearLayout) view.findViewById(R.id.ll_rim_border_lunar);

        return view;
    }

    /**
     * Order matters: iniComboxColor sets MyApp.screenUrl.screenColor, which setRim reads to size
     * the pattern list, and showTimeData clamps the stored pattern against that list, so both must
     * come before it. Listeners are attached only after every spinner has its adapter and starting
     * selection.
     */
    @Override
    public void initData(int positionS) {
        this.positionS=positionS;
        // Panel visibility follows the stored flag rather than the spinner, so it is already
        // correct before any selection event.
        if(MyApp.LunarUrlList6.get(this.positionS).getOpenRim())
        {
            ll_rim_border_lunar.setVisibility(View.VISIBLE);
        }else {
            ll_rim_border_lunar.setVisibility(View.GONE);
        }

        setWordSpinner();
        iniComboxColor();
        setHangSpinner(); //设置显示区域行数
        setRim();//白字字库边框设置
        showTimeData();
        initListener();//所有的控件监听
    }

    /**
     * 设置显示区域行数
     */
    private void setHangSpinner() {
        // The selected position is stored unchanged as HangShu, so reordering these three entries
        // changes the meaning of stored values.
        List<String> list=new ArrayList<String>();
        list.add(context.getString(R.string.danhang));
        list.add(context.getString(R.string.shuanghang));
        list.add(context.getString(R.string.sanghang));
        adapter_modle = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list);
        adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);
        modleSpinner.setAdapter(adapter_modle);
    }
    /**
     * 里面设置白字字符大小
     */
    private void setWordSpinner() {
        // Entries come from ChineseString.Spinner02; position i stands for word library size i +
        // 10, as used by showTimeData and the size listener.
        adapter_word = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapter_word.setDropDownViewResource(android.R.layout.simple_list_item_1);
        sizeSpinner.setAdapter(adapter_word);
    }
    /**
     * 初始化白字字体颜色
     */
    private void iniComboxColor() {
        // ScreenColor sets how many colours are offered: 0 gives one, 1 gives three, 2 gives seven
        // and any other value one. It is also copied into MyApp.screenUrl.screenColor for setRim
        // to read.
        int value1 = main2.getInt("ScreenColor", 0);
        int colortext=MyApp.LunarUrlList6.get(positionS).getColor();
        MyApp.screenUrl.screenColor = value1;
        List<String> list = null;
        switch (value1) {
            case 0:
                list = new ArrayList<String>();
                String[] cityUrl= {context.getString(R.string.red)};
                for (String url : cityUrl) {
                    list.add(url);
                }
                break;
            case 1:
                list = new ArrayList<String>();
                String[] cityUrl1 = {context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow)};
                for (String url : cityUrl1) {
                    list.add(url);
                }
                break;
            case 2:
                list = new ArrayList<String>();
                String[] cityUrl3 = {context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow), context.getString(R.string.young),context.getString(R.string.blue),context.getString(R.string.purple),context.getString(R.string.white)};
                for (String url : cityUrl3) {
                    list.add(url);
                }
                break;
            default:
                list = new ArrayList<String>();
                String[] cityUrl2 = {context.getString(R.string.red)};
                for (String url : cityUrl2) {
                    list.add(url);
                }
                break;
        }
        // Every list starts with red, so position 0 is always a valid fallback below.
        adapter17 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        lunarSpinner.setAdapter(adapter17);
        // A stored colour index the current screen cannot show is reset to red, both in the
        // spinner and in the entry; for example, index 4 with ScreenColor 1 (three entries)
        // becomes 0.
        if(list.size()<=colortext)
        {
            colortext=0;
            MyApp.LunarUrlList6.get(positionS).setColor(0);
            MyApp.LunarUrlList6.get(positionS).setLunarColor(Color.RED);
        }
        lunarSpinner.setSelection(colortext, true);
    }

    /**
     * 设置滚动和边框显示模式
     */
    private void setRim() {
        // Position 0 is off and 1 is on; showTimeData and the on/off listener both rely on this
        // order.
        String[] cityUrl1 = {context.getString(R.string.off), context.getString(R.string.on)};
        mRimAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, cityUrl1);
        mRimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        rim_open_lunar.setAdapter(mRimAdapter);

        // The position is stored as ZoneRim_mode, so this order fixes what each stored mode value
        // means.
        String[] mode=new String[]{context.getString(R.string.Static),context.getString(R.string.Shun),context.getString(R.string.Reversetime)};//移动模式
        rimModleAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, mode);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_lunar.setAdapter(rimModleAdapter);

        // Ten patterns are listed for any screen and ten more are appended for ScreenColor 1 or 2.
        // The pattern listener parses each entry's show name with Integer.valueOf to get
        // ZoneRim_h, so that name must be numeric.
        effectItems_border= new ArrayList<>();
        effectItems_border.add(new Effect("1",0,"","/assets/rim/0.bmp"));
        effectItems_border.add(new Effect("1",0,"","/assets/rim/1.bmp"));
        effectItems_border.add(new Effect("1",0,"","/assets/rim/2.bmp"));
        effectItems_border.add(new Effect("2",0,"","/assets/rim/3.bmp"));
        effectItems_border.add(new Effect("2",0,"","/assets/rim/4.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/5.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/6.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/7.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/8.bmp"));
        effectItems_border.add(new Effect("3",0,"","/assets/rim/9.bmp"));
        if(MyApp.screenUrl.screenColor==1||MyApp.screenUrl.screenColor==2){//如果是多色屏幕
            effectItems_border.add(new Effect("1",0,"","/assets/rim/10.bmp"));
            effectItems_border.add(new Effect("2",0,"","/assets/rim/11.bmp"));
            effectItems_border.add(new Effect("2",0,"","/assets/rim/12.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/13.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/14.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/15.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/16.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/17.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/18.bmp"));
            effectItems_border.add(new Effect("3",0,"","/assets/rim/19.bmp"));
        }
        rimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_lunar .setAdapter(rimHuaAdapter);

        // Speed positions come from ChineseString.Spinner15 and are stored raw as ZoneRim_speed.
        rimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_lunar .setAdapter(rimSpeedAdapter);
    }

    /**
     * 显示初始化数据
     */
    private void showTimeData() {
        // Word library size is stored offset by 10, so a stored 12 selects position 2; the size
        // listener adds the 10 back.
        int language=MyApp.LunarUrlList6.get(positionS).getLunar_WordLibSize()-10;
        int hanShu=MyApp.LunarUrlList6.get(positionS).getHangShu();
        boolean openRim=MyApp.LunarUrlList6.get(positionS).getOpenRim();

        int zoneRim_mode = MyApp.LunarUrlList6.get(positionS).getZoneRim_mode();
        int zoneRim__type = MyApp.LunarUrlList6.get(positionS).getZoneRim__type();
        int zoneRim_speed = MyApp.LunarUrlList6.get(positionS).getZoneRim_speed();

        sizeSpinner.setSelection(language, true);
        modleSpinner.setSelection(hanShu, true);
        // Maps the boolean flag onto the off/on positions set up in setRim.
        if(openRim)
        {
            rim_open_lunar.setSelection(1,true);
        }else {
            rim_open_lunar.setSelection(0,true);
        }

        SpinnerModle_lunar.setSelection(zoneRim_mode, true);
        // A pattern index saved while twenty patterns were listed can exceed the ten that a
        // single-colour screen offers; for example, 15 falls back to 0. Mode and speed are
        // selected without such a check.
        SpinnerHua_lunar.setSelection(zoneRim__type<effectItems_border.size()?zoneRim__type:0, true);
        SpinnerSpeed_lunar.setSelection(zoneRim_speed, true);
    }

    private void initListener()
    {
        // Every listener below reads positionS when it fires, edits that entry and then refreshes
        // with ShowViewClass.showView().
        modleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view, int i, long l) {
                MyApp.LunarUrlList6.get(positionS).setHangShu(i);
                ShowViewClass.showView();
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view, int i, long l) {
                // Stores position + 10, the inverse of the offset in showTimeData; position 0
                // saves 10.
                MyApp.LunarUrlList6.get(positionS).setLunar_WordLibSize(i+10);
                ShowViewClass.showView();
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        lunarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view, int i, long l) {
                // The colour index is stored as it is, and an RGB colour is chosen from it. Cases
                // 0 to 6 follow the order of the seven-colour list in iniComboxColor, and any
                // other index falls to white.
                MyApp.LunarUrlList6.get(positionS).setColor(i);
                switch (i) {
                    case 0:
                        MyApp.LunarUrlList6.get(positionS).setLunarColor(Color.RED);
                        break;
                    case 1:
                        MyApp.LunarUrlList6.get(positionS).setLunarColor(Color.GREEN);
                        break;
                    case 2:
                        MyApp.LunarUrlList6.get(positionS).setLunarColor(Color.YELLOW);
                        break;
                    case 3:
                        MyApp.LunarUrlList6.get(positionS).setLunarColor(Color.CYAN);
                        break;
                    case 4:
                        MyApp.LunarUrlList6.get(positionS).setLunarColor(Color.BLUE);
                        break;
                    case 5:
                        MyApp.LunarUrlList6.get(positionS).setLunarColor(Color.MAGENTA);
                        break;
                    case 6:
                        MyApp.LunarUrlList6.get(positionS).setLunarColor(Color.WHITE);
                        break;
                    default:
                        MyApp.LunarUrlList6.get(positionS).setLunarColor(Color.WHITE);
                        break;
                }
                ShowViewClass.showView();
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        rim_open_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view, int i, long id) {
                // A selection that matches the stored state changes nothing.
                if((i!=0)==MyApp.LunarUrlList6.get(positionS).getOpenRim())
                {
                    return;
                }
                // The current ZoneRim_h is applied on every side of the zone, so width and height
                // change by twice its value and the origin by once.
                int rim = MyApp.LunarUrlList6.get(positionS).getZoneRim_h();
                if(i==0)//关闭
                {
                    // Closing reverses the opening step with the current thickness; for example, a
                    // 60x28 zone at (2,2) with thickness 2 grows back to 64x32 at (0,0).
                    MyApp.LunarUrlList6.get(positionS).setOpenRim(false);
                    ll_rim_border_lunar.setVisibility(View.GONE);
                    int width = MyApp.LunarUrlList6.get(positionS).getWidth();
                    int height = MyApp.LunarUrlList6.get(positionS).getHeight();
                    // Closing adds back the current ZoneRim_h. The border listener puts the
                    // outer box back before a new ZoneRim_h is applied while the rim is open, so
                    // width, height and origin return to their earlier values.
                    width += 2 * rim;
                    height += 2 * rim;
                    MyApp.LunarUrlList6.get(positionS).setWidth(width);
                    MyApp.LunarUrlList6.get(positionS).setHeight(height);

                    int zone_x = MyApp.LunarUrlList6.get(positionS).getZone_x();
                    int zone_y = MyApp.LunarUrlList6.get(positionS).getZone_y();
                    zone_x -= rim;
                    zone_y -= rim;

                    MyApp.LunarUrlList6.get(positionS).setZone_x(zone_x);
                    MyApp.LunarUrlList6.get(positionS).setZone_y(zone_y);
                }else { //打开边框
                    MyApp.LunarUrlList6.get(positionS).setOpenRim(true);
                    ll_rim_border_lunar.setVisibility(View.VISIBLE);
                    int width = MyApp.LunarUrlList6.get(positionS).getWidth();
                    int height = MyApp.LunarUrlList6.get(positionS).getHeight();
                    // Opening saves the outer box in the Rim_* fields, then shrinks the zone by
                    // the border on each side; for example, a 64x32 zone at (0,0) with thickness 2
                    // becomes 60x28 at (2,2). IsBianRim is cleared here, while the pattern
                    // listener sets it after putting the outer box back.
                    MyApp.LunarUrlList6.get(positionS).setRim_width(width);
                    MyApp.LunarUrlList6.get(positionS).setRim_height(height);
                    MyApp.LunarUrlList6.get(positionS).setWidth(width-2*rim);
                    MyApp.LunarUrlList6.get(positionS).setHeight(height -2*rim);
                    int zone_x = MyApp.LunarUrlList6.get(positionS).getZone_x();
                    int zone_y = MyApp.LunarUrlList6.get(positionS).getZone_y();
                    MyApp.LunarUrlList6.get(positionS).setZone_x(zone_x+rim);
                    MyApp.LunarUrlList6.get(positionS).setZone_y(zone_y + rim);
                    MyApp.LunarUrlList6.get(positionS).setRim_zone_x(zone_x);
                    MyApp.LunarUrlList6.get(positionS).setRim_zone_y(zone_y);
                    MyApp.LunarUrlList6.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        SpinnerModle_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view, int i, long l) {
                // The position is stored as ZoneRim_mode, matching the order of the mode list in
                // setRim.
                MyApp.LunarUrlList6.get(positionS).setZoneRim_mode(i);
                ShowViewClass.showView();
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        SpinnerHua_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view, int position, long l) {
                // Pattern index, thickness and bitmap path all come from the same list position.
                // The thickness is parsed from the show name, so a non-numeric name makes
                // Integer.valueOf throw NumberFormatException.
                MyApp.LunarUrlList6.get(positionS).setZoneRim__type(position);
                Effect effect = effectItems_border.get(position);
                MyApp.LunarUrlList6.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));
                MyApp.LunarUrlList6.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_lunar.getItemAtPosition(position)).getbmpPath());
                if(MyApp.LunarUrlList6!=null)
                {
                    // The IsBianRim flag is set on every entry in the list, not only the one at
                    // positionS. The refresh then insets a flagged entry with its rim open again,
                    // so its outer box is put back first.
                    for (int i = 0; i < MyApp.LunarUrlList6.size(); i++) {
                        if(MyApp.LunarUrlList6.get(i).getOpenRim())
                        {
                            // The values come from the Rim_* fields that the on/off listener wrote
                            // when the border was opened.
                            MyApp.LunarUrlList6.get(i).setWidth(MyApp.LunarUrlList6.get(i).getRim_width());
                            MyApp.LunarUrlList6.get(i).setHeight(MyApp.LunarUrlList6.get(i).getRim_height());
                            MyApp.LunarUrlList6.get(i).setZone_x(MyApp.LunarUrlList6.get(i).getRim_zone_x());
                            MyApp.LunarUrlList6.get(i).setZone_y(MyApp.LunarUrlList6.get(i).getRim_zone_y());
                        }
                        MyApp.LunarUrlList6.get(i).setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        SpinnerSpeed_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view, int i, long l) {
                // Speed is the raw position in ChineseString.Spinner15, and showTimeData restores
                // it without a range check.
                MyApp.LunarUrlList6.get(positionS).setZoneRim_speed(i);
                ShowViewClass.showView();
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

}
