/*
 * Builds a settings page of spinners that edits one entry of the shared list MyApp.LunarUrlList2:
 * its text color, font size, line count and an optional animated border. initView inflates the
 * layout and looks up the widgets. initData then takes the entry index, fills each spinner's
 * adapter, selects the stored values and only then attaches the listeners. Each listener writes
 * the chosen index, or a value derived from it, straight back into the entry and then calls
 * ShowViewClass.showView(). The screen type read from the preferences file "main" is copied into
 * MyApp.screenUrl.screenColor, and both the color list and the border effect list depend on it.
 */
package wlp.zz.wlp_led_app.data.lunar;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.sql2.db2.LunarUrl2;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * initView must run before initData, because initData and every listener use the spinners and the
 * border panel that initView looks up; context comes from BasePager.
 */
public class LunarClass2 extends BasePager {

    private Spinner SpinnerHua_lunar;
    private Spinner SpinnerModle_lunar;
    private ArrayAdapter<String> rimModleAdapter;
    /**
     * Adapter over effectItems_border; the effect listener casts its items back to Effect to read
     * the bitmap path.
     */
    private Effect.EffectAdapt rimHuaAdapter;
    private ArrayAdapter<String> rimSpeedAdapter;
    private ArrayAdapter<String> adapter_modle;
    private LinearLayout ll_rim_border_lunar;
    private Spinner rim_open_lunar;
    private Spinner SpinnerSpeed_lunar;
    /**
     * Kept as a field because showTimeData clamps against its size and the effect listener reads
     * the thickness of the chosen item from it; it holds 10 entries, or 20 on a two-color or
     * full-color screen.
     */
    private ArrayList<Effect> effectItems_border;
    private Spinner modleSpinner;
    private Spinner sizeSpinner;
    private Spinner lunarSpinner;
    private ArrayAdapter<String> adapter17;
    private ArrayAdapter<String> adapter_word;
    /**
     * Preferences file "main", read only for the "ScreenColor" screen type.
     */
    private SharedPreferences main2;
    private ArrayAdapter<String> mRimAdapter;
    /**
     * Index of the edited entry in MyApp.LunarUrlList2; listeners read LunarClass2.this.positionS
     * when they fire, so a later initData with another index sends their writes to that entry.
     */
    private int positionS;
    /**
     * The index given here is overwritten by the one passed to initData, which is the one the page
     * actually uses.
     */
    public LunarClass2(Context context, int positionS) {
        super(context);
        this.positionS = positionS;
    }
    @Override
    public View initView() {
        // Loaded here because iniComboxColor needs it during initData, which always follows
        // initView.
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        View view = View.inflate(context, R.layout.fragment2_lunar, null);

        lunarSpinner = (Spinner) view.findViewById(R.id.lunar_Color);
        sizeSpinner = (Spinner) view.findViewById(R.id.lunar_Size);
        modleSpinner = (Spinner) view.findViewById(R.id.lunar_Modle);
        rim_open_lunar = (Spinner) view.findViewById(R.id.rim_open_lunar);
        SpinnerModle_lunar = (Spinner) view.findViewById(R.id.SpinnerModle_lunar);
        SpinnerHua_lunar = (Spinner) view.findViewById(R.id.SpinnerHua_lunar);
        SpinnerSpeed_lunar = (Spinner) view.findViewById(R.id.SpinnerSpeed_lunar);
        // Panel holding the border mode, effect and speed spinners; it is shown only while the
        // entry's border is on.
        ll_rim_border_lunar = (LinearLayout) view.findViewById(R.id.ll_rim_border_lunar);
        return view;
    }

    @Override
    public void initData(int positionS) {
        this.positionS = positionS;
        // Matches the panel to the stored border state before any spinner is filled, so the page
        // opens in the right layout.
        if (MyApp.LunarUrlList2.get(this.positionS).getOpenRim())
            ll_rim_border_lunar.setVisibility(View.VISIBLE);
        else {
            ll_rim_border_lunar.setVisibility(View.GONE);
        }
        // Order matters: adapters are set before showTimeData selects stored indices in them, and
        // listeners come last in initListener.
        setWordSpinner();
        // Must run before setRim, because it stores the screen type in
        // MyApp.screenUrl.screenColor, which setRim reads to decide how many border effects to
        // offer.
        iniComboxColor();
        setHangSpinner();
        setRim();
        showTimeData();
        initListener();

    }

    private void setHangSpinner() {


        // Three fixed entries; the spinner index itself is stored as the entry's HangShu, with no
        // mapping.
        ArrayList<String> modleItems = new ArrayList<String>();

        modleItems.add(context.getString(R.string.danhang));
        modleItems.add(context.getString(R.string.shuanghang));
        modleItems.add(context.getString(R.string.sanghang));

        // 适配器
        adapter_modle = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, modleItems);
        // 设置样式
        adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);

        // 加载适配器
        modleSpinner.setAdapter(adapter_modle);


    }
    /**
     * 设置字号列表
     */
    private void setWordSpinner() {


        // The list index is the font size minus 10: showTimeData subtracts 10 when selecting, and
        // the size listener adds 10 when storing.
        adapter_word = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        // 设置样式
        adapter_word.setDropDownViewResource(android.R.layout.simple_list_item_1);
        // 加载适配器
        sizeSpinner.setAdapter(adapter_word);


    }
    /**
     * 设置颜色下拉框
     */
    private void iniComboxColor() {


        // Screen type, defaulting to 0 when the key is missing; it decides how many colors are
        // offered.
        int color2 = main2.getInt("ScreenColor", 0);


        int color;
        color = MyApp.LunarUrlList2.get(this.positionS).getColor();
        // Copied into the shared screen settings so that setRim, which runs later, sees the same
        // screen type.
        MyApp.screenUrl.screenColor = color2;
        final ArrayList<String> colorItems = new ArrayList<String>();
        // Type 0 offers one color, type 1 three and type 2 seven; any other value falls back to
        // one. The order must match the position-to-color switch in the color listener.
        switch (color2) {
            // 单色屏
            case 0:
                colorItems.add(context.getString(R.string.red));//0

                break;
            // 双色屏
            case 1:
                colorItems.add(context.getString(R.string.red));//0
                colorItems.add(context.getString(R.string.green));//1
                colorItems.add(context.getString(R.string.yellow));//2

                break;
            // 七彩屏
            case 2:
                colorItems.add(context.getString(R.string.red));//0
                colorItems.add(context.getString(R.string.green));//1
                colorItems.add(context.getString(R.string.yellow));//2
                colorItems.add(context.getString(R.string.young));//3
                colorItems.add(context.getString(R.string.blue));//4
                colorItems.add(context.getString(R.string.purple));//5
                colorItems.add(context.getString(R.string.white));//6
                break;

            default:
                colorItems.add(context.getString(R.string.red));//0
                break;

        }
        adapter17 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, colorItems);
        // 设置样式
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        // 加载适配器
        lunarSpinner.setAdapter(adapter17);
        // A stored color index outside the offered list is reset to red: for example, index 4
        // saved on a full-color screen, now opened as a two-color screen with 3 items, becomes
        // index 0 with color 0xffff0000.
        if(colorItems.size()<=color){
        	MyApp.LunarUrlList2.get(this.positionS).setColor(0);
        	MyApp.LunarUrlList2.get(this.positionS).setLunarColor(0xffff0000);
        	color=0;
        }
        // Selects the stored, or just reset, color.
        lunarSpinner.setSelection(color, true);

    }
    /**
     * 设置边框效果
     */
    private void setRim() {

        // Index 0 means off and 1 means on; showTimeData and the on/off listener both rely on this
        // order.
        String[] rimoffm = {context.getString(R.string.off),
                context.getString(R.string.on)};
        mRimAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, rimoffm);
        mRimAdapter
                .setDropDownViewResource(android.R.layout.simple_list_item_1);
        rim_open_lunar.setAdapter(mRimAdapter);

        // 效果

        String[] cc = {context.getString(R.string.Static)
                , context.getString(R.string.Shun)
                , context.getString(R.string.Reversetime),
        }; // 边框模式
        rimModleAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, cc);
        rimModleAdapter
                .setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_lunar.setAdapter(rimModleAdapter);

        effectItems_border = new ArrayList<Effect>();
        // The first argument of each Effect is a numeric string that the effect listener parses
        // into the border thickness ZoneRim_h, so it must stay a plain integer; the bitmap path is
        // stored as ZoneRim_bmp_path.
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
        // Screen types 1 and 2 get ten extra effects, indices 10 to 19, so an index saved on such
        // a screen can exceed the single-color list; showTimeData guards against that.
        if (MyApp.screenUrl.screenColor == 1 || MyApp.screenUrl.screenColor == 2) {
            effectItems_border
                    .add(new Effect("1", 0, "", "/assets/rim/10.bmp"));
            effectItems_border
                    .add(new Effect("2", 0, "", "/assets/rim/11.bmp"));
            effectItems_border
                    .add(new Effect("2", 0, "", "/assets/rim/12.bmp"));
            effectItems_border
                    .add(new Effect("3", 0, "", "/assets/rim/13.bmp"));
            effectItems_border
                    .add(new Effect("3", 0, "", "/assets/rim/14.bmp"));
            effectItems_border
                    .add(new Effect("3", 0, "", "/assets/rim/15.bmp"));
            effectItems_border
                    .add(new Effect("3", 0, "", "/assets/rim/16.bmp"));
            effectItems_border
                    .add(new Effect("3", 0, "", "/assets/rim/17.bmp"));
            effectItems_border
                    .add(new Effect("3", 0, "", "/assets/rim/18.bmp"));
            effectItems_border
                    .add(new Effect("3", 0, "", "/assets/rim/19.bmp"));
        }

        // Effects are shown through Effect.EffectAdapt rather than a plain ArrayAdapter, unlike
        // the other spinners here.
        rimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_lunar.setAdapter(rimHuaAdapter);
        // The speed list comes from ChineseString.Spinner15, and its index is stored unchanged as
        // ZoneRim_speed.
        rimSpeedAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ChineseString.Spinner15); // 边框速度
        rimSpeedAdapter
                .setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_lunar.setAdapter(rimSpeedAdapter);

    }
    /**
     * 显示数据
     */
    private void showTimeData() {

        int lunarword = MyApp.LunarUrlList2.get(this.positionS).getLunar_WordLibSize();
        int hang = MyApp.LunarUrlList2.get(this.positionS).getHangShu();
        boolean rimOpen = MyApp.LunarUrlList2.get(this.positionS).getOpenRim();
        int SpinnerModle = MyApp.LunarUrlList2.get(this.positionS).getZoneRim_mode();
        int zoneRimHuang = MyApp.LunarUrlList2.get(this.positionS).getZoneRim__type();
        int speed = MyApp.LunarUrlList2.get(this.positionS).getZoneRim_speed();
        // Converts the stored font size to a list index: for example, size 16 selects index 6.
        lunarword -= 10;
        sizeSpinner.setSelection(lunarword, true);
        modleSpinner.setSelection(hang, true);
        if (rimOpen)
            rim_open_lunar.setSelection(1, true);
        else
            rim_open_lunar.setSelection(0, true);
        SpinnerModle_lunar.setSelection(SpinnerModle, true);
        // An effect index beyond this screen's list falls back to the first effect: for example, a
        // saved 15 on a single-color screen with 10 effects selects 0.
        SpinnerHua_lunar.setSelection(zoneRimHuang < effectItems_border.size() ? zoneRimHuang : 0, true);
        // Mode and speed indices are selected as stored, with no clamping.
        SpinnerSpeed_lunar.setSelection(speed, true);

    }
    /**
     * 初始化监听
     */
    private void initListener() {
        modleSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {

                        // Stores the list index as HangShu, then requests
                        // ShowViewClass.showView().
                        MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setHangShu(position);
                        ShowViewClass.showView();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }

                });

        sizeSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        // Turns the list index back into a font size: for example, picking index 2
                        // stores 12.
                        position += 10;

						MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setLunar_WordLibSize(position);
                        ShowViewClass.showView();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }

                });

        lunarSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        // Stores the index first, so iniComboxColor can later check it against the
                        // list size, and then the matching opaque ARGB color.
                        MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setColor(position);
                        Integer lunar_color;
                        // Positions follow the label order built in iniComboxColor: 0 red, 1
                        // green, 2 yellow, 3 cyan, 4 blue, 5 magenta, 6 white, and anything else
                        // white.
                        switch (position) {
                            case 0:

                                lunar_color = 0xffff0000;
                                MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setLunarColor(lunar_color);
                                break;
                            case 1:

                                lunar_color = 0xff00ff00;
                                MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setLunarColor(lunar_color);
                                break;
                            case 2:

                                lunar_color = 0xffffff00;
                                MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setLunarColor(lunar_color);
                                break;
                            case 3:

                                lunar_color = 0xff00ffff;
                                MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setLunarColor(lunar_color);
                                break;
                            case 4:

                                lunar_color = 0xff0000ff;
                                MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setLunarColor(lunar_color);
                                break;
                            case 5:

                                lunar_color = 0xffff00ff;
                                MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setLunarColor(lunar_color);
                                break;
                            case 6:

                                lunar_color = 0xffffffff;
                                MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setLunarColor(lunar_color);
                                break;
                            default:

                                lunar_color = 0xffffffff;
                                MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setLunarColor(lunar_color);
                                break;
                        }
                        ShowViewClass.showView();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }

                });


        rim_open_lunar
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {

                        // A selection that matches the stored state changes nothing.
                        if ((position != 0) == MyApp.LunarUrlList2.get(LunarClass2.this.positionS).getOpenRim()) {
                            return;
                        }
                        // Border thickness on each side, set by the effect listener from the
                        // chosen Effect.
                        int b = MyApp.LunarUrlList2.get(LunarClass2.this.positionS).getZoneRim_h();
                        if (position == 0) {
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setOpenRim(false);
                            ll_rim_border_lunar.setVisibility(View.GONE);
                            int width = MyApp.LunarUrlList2.get(LunarClass2.this.positionS).getWidth();
                            int height = MyApp.LunarUrlList2.get(LunarClass2.this.positionS).getHeight();
                            // Turning the border off gives its space back to the zone: for
                            // example, a 60x28 zone at (12,7) with thickness 2 becomes 64x32 at
                            // (10,5).
                            int i1 = width + 2 * b;
                            int i2 = height + 2 * b;

                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setWidth(i1);
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setHeight(i2);

                            int x = MyApp.LunarUrlList2.get(LunarClass2.this.positionS).getZone_x();
                            int y = MyApp.LunarUrlList2.get(LunarClass2.this.positionS).getZone_y();
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setZone_x(x - b);
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setZone_y(y - b);

                        } else {
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setOpenRim(true);
                            ll_rim_border_lunar.setVisibility(View.VISIBLE);
                            int width = MyApp.LunarUrlList2.get(LunarClass2.this.positionS).getWidth();
                            int height = MyApp.LunarUrlList2.get(LunarClass2.this.positionS).getHeight();

                            // Saves the full outer box before shrinking, so the effect listener
                            // can restore it when the thickness changes.
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setRim_width(width);
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setRim_height(height);
                            //Zone的长宽
                            int i1 = width - 2 * b;
                            int i2 = height - 2 * b;

                            // The zone shrinks by the thickness on every side: for example, 64x32
                            // at (10,5) with thickness 2 becomes 60x28 at (12,7), with the saved
                            // outer box left at 64x32 at (10,5).
                            LunarUrl2 url = MyApp.LunarUrlList2.get(LunarClass2.this.positionS);
                            url.setWidth(i1);
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setHeight(i2);


                            int x = MyApp.LunarUrlList2.get(LunarClass2.this.positionS).getZone_x();
                            int y = MyApp.LunarUrlList2.get(LunarClass2.this.positionS).getZone_y();
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setZone_x(x + b);
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setZone_y(y + b);

                            // Saves the position from before the shift, so that together with the
                            // saved size it describes the outer box.
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setRim_zone_x(x);
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setRim_zone_y(y);
                            // Cleared on a fresh turn-on, because the zone was just inset here;
                            // the effect listener sets it again after restoring outer boxes.
                            MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setIsBianRim(false);

                        }
                        ShowViewClass.showView();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }

                });

        SpinnerModle_lunar
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {

                        // Stores the mode index: 0 static, 1 and 2 the two directions in the order
                        // of the cc labels.
                        MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setZoneRim_mode(position);
                        ShowViewClass.showView();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }

                });

        SpinnerHua_lunar
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {

                        // Stores the effect index that showTimeData selects on the next open.
                        MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setZoneRim__type(position);
                        Effect effect = effectItems_border.get(position);
                        // Integer.valueOf throws NumberFormatException on a non-numeric first
                        // argument; every Effect built in setRim uses "1", "2" or "3".
                        int showName = Integer.valueOf(effect.getShowName());
                        MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setZoneRim_h(showName);
                        // Reads the path through the spinner rather than effectItems_border; both
                        // reach the same list the adapter was built from.
                        MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_lunar.getItemAtPosition(position)).getbmpPath());
                        // Sets the flag on every entry in the list, not only the one at positionS.
                        // The refresh then insets a flagged entry with its rim on again, so its
                        // outer box is put back first.
                        if (MyApp.LunarUrlList2 != null) {
                            // Only entries with the border on are moved back to their saved outer
                            // box; entries with it off keep their size and position, but they are
                            // still flagged.
                            for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
                                LunarUrl2 url = MyApp.LunarUrlList2.get(i);
                                if (url.getOpenRim()) {
                                    url.setWidth(url.getRim_width());
                                    url.setHeight(url.getRim_height());
                                    url.setZone_x(url.getRim_zone_x());
                                    url.setZone_y(url.getRim_zone_y());
                                }
                                MyApp.LunarUrlList2.get(i).setIsBianRim(true);
                            }
                        }
                        ShowViewClass.showView();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }

                });

        SpinnerSpeed_lunar
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {

                        // Stores the speed index unchanged, then requests ShowViewClass.showView()
                        // like every other listener.
                        MyApp.LunarUrlList2.get(LunarClass2.this.positionS).setZoneRim_speed(position);
                        ShowViewClass.showView();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }

                });



    }



}
