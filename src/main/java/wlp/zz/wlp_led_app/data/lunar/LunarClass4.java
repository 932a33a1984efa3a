/*
 * Builds one settings page for the entry at index positionS of MyApp.LunarUrlList4. It writes each
 * spinner choice straight back into that shared entry and calls ShowViewClass.showView() after
 * every change. initView must run before initData, since initData fills the spinners that initView
 * looks up from the inflated layout. initData builds the adapters, restores the entry's stored
 * values into the spinners and only then attaches the listeners. The color list depends on the
 * "ScreenColor" preference, which iniComboxColor also copies into MyApp.screenUrl.screenColor for
 * setRim to read, so those two steps must keep their order.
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

public class LunarClass4 extends BasePager {
    /**
     * Index into MyApp.LunarUrlList4 of the entry this page edits; every getter and setter here
     * goes through it, and initData may replace it.
     */
    private int positionS;


    public LunarClass4(Context context, int position) {
        super(context);
        this.positionS = position;
    }

    private ArrayAdapter<String> adapter_word;
    private ArrayAdapter<String> adapter_modle;
    private ArrayAdapter<String> adapter17;
    private Spinner sizeSpinner, modleSpinner, lunarSpinner;
    /**
     * Preferences file "main", read here only for the "ScreenColor" value that sizes the color
     * list and, through MyApp.screenUrl, the rim pattern list.
     */
    private SharedPreferences main2;

    /**
     * Panel holding the rim mode, pattern and speed spinners; it is visible only while the entry's
     * rim flag is on.
     */
    private LinearLayout ll_rim_border_lunar;
    private Spinner SpinnerModle_lunar;
    private Spinner SpinnerHua_lunar;
    private Spinner SpinnerSpeed_lunar;
    private Spinner rim_open_lunar;


    private ArrayAdapter<String> rimModleAdapter;
    private ArrayAdapter<String> rimSpeedAdapter;
    private ArrayAdapter<String> mRimAdapter;
    private Effect.EffectAdapt rimHuaAdapter;

    /**
     * Rim pattern choices, built by setRim and shared with showTimeData, which checks the stored
     * index against its size, and with the pattern listener, which indexes it by spinner position.
     */
    private ArrayList<Effect> effectItems_border;


    /**
     * Only looks up views; no adapters or listeners are set here, so the returned view stays empty
     * until initData runs.
     */
    @Override
    public View initView()        //初始化布局
    {
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        View view = View.inflate(context, R.layout.fragment2_lunar, null);
        lunarSpinner = (Spinner) view.findViewById(R.id.lunar_Color);
        sizeSpinner = (Spinner) view.findViewById(R.id.lunar_Size);
        modleSpinner = (Spinner) view.findViewById(R.id.lunar_Modle);

        rim_open_lunar = (Spinner) view.findViewById(R.id.rim_open_lunar);
        SpinnerModle_lunar = (Spinner) view.findViewById(R.id.SpinnerModle_lunar);
        SpinnerHua_lunar = (Spinner) view.findViewById(R.id.SpinnerHua_lunar);
        SpinnerSpeed_lunar = (Spinner) view.findViewById(R.id.SpinnerSpeed_lunar);
        ll_rim_border_lunar = (LinearLayout) view.findViewById(R.id.ll_rim_border_lunar);
        return view;
    }

    @Override
    public void initData(int positionS) {        //初始化数据
        // The argument replaces the index given to the constructor; the listeners attached below
        // read this field when they fire, so they use the new index.
        this.positionS = positionS;
        if (MyApp.LunarUrlList4.get(this.positionS).getOpenRim()) {
            ll_rim_border_lunar.setVisibility(View.VISIBLE);
        } else {
            ll_rim_border_lunar.setVisibility(View.GONE);
        }
        setWordSpinner();
        // Must run before setRim: it stores the screen color mode in MyApp.screenUrl.screenColor,
        // which setRim reads to decide how many rim patterns to offer.
        iniComboxColor();
        setHangSpinner();
        setRim();
        // Stored values are restored before the listeners are attached. A spinner may still report
        // a restored selection later; the rim toggle handler ignores one that matches the stored
        // state, so the size and zone are not shifted again.
        showTimeData();
        initListener();
    }

    /**
     * Three fixed choices; the listener stores the spinner position unchanged through setHangShu,
     * so the stored value is an index 0 to 2 into this list.
     */
    private void setHangSpinner() {
        List<String> os = new ArrayList<String>();
        os.add(context.getString(R.string.danhang));
        os.add(context.getString(R.string.shuanghang));
        os.add(context.getString(R.string.sanghang));
        adapter_modle = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, os);
        adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);
        modleSpinner.setAdapter(adapter_modle);
    }

    /**
     * Item positions map to a stored size of position + 10, as the restore in showTimeData and the
     * size listener both assume.
     */
    private void setWordSpinner() {
        adapter_word = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapter_word.setDropDownViewResource(android.R.layout.simple_list_item_1);
        sizeSpinner.setAdapter(adapter_word);
    }

    private void iniComboxColor() {
        // A missing "ScreenColor" preference reads as 0, giving the single-color list.
        int screenColor = main2.getInt("ScreenColor", 0);
        int defColor = MyApp.LunarUrlList4.get(positionS).getColor();

        MyApp.screenUrl.screenColor = screenColor;

        List<String> os = new ArrayList<String>();
        String[] color;
        // Mode 1 offers three colors, mode 2 offers seven, and 0 or any other value offers red
        // alone. The order must match the position-to-Color switch in the color listener.
        switch (screenColor) {
            case 1:        //双色
                color = new String[]{
                        context.getString(R.string.red),
                        context.getString(R.string.green),
                        context.getString(R.string.yellow)
                };
                break;
            case 2:        //七彩
                color = new String[]{
                        context.getString(R.string.red),
                        context.getString(R.string.green),
                        context.getString(R.string.yellow),
                        context.getString(R.string.young),
                        context.getString(R.string.blue),
                        context.getString(R.string.purple),
                        context.getString(R.string.white)
                };
                break;
            case 0:        //单色
            default:
                color = new String[]{
                        context.getString(R.string.red)
                };
                break;
        }
        for (String pinYong : color) {
            os.add(pinYong);
        }
        adapter17 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, os);
        adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
        lunarSpinner.setAdapter(adapter17);

        // A stored index past the end of the list is reset to 0 and red in the entry itself, not
        // only in the spinner. For example, index 4 is reset when mode 1 gives three items.
        if (os.size() <= defColor) {
            MyApp.LunarUrlList4.get(positionS).setColor(0);
            MyApp.LunarUrlList4.get(positionS).setLunarColor(Color.RED);
            defColor = 0;
        }
        lunarSpinner.setSelection(defColor, true);
    }

    /**
     * Fills the rim on/off, mode, pattern and speed spinners. The on/off position doubles as the
     * flag: 0 is off and 1 is on.
     */
    private void setRim() {
        String[] Spinner6 = {
                context.getString(R.string.off),
                context.getString(R.string.on)
        };
        mRimAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, Spinner6);
        mRimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        rim_open_lunar.setAdapter(mRimAdapter);

        String[] Spinner7_modle = {
                context.getString(R.string.Static),
                context.getString(R.string.Shun),
                context.getString(R.string.Reversetime),
        };
        rimModleAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, Spinner7_modle);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_lunar.setAdapter(rimModleAdapter);


        effectItems_border = new ArrayList<>();
        // The pattern listener parses getShowName() of the chosen item with Integer.valueOf and
        // stores it as the rim height, so that value must be numeric for every item added here.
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
        // Modes 1 and 2 add ten more patterns, 20 in all, while mode 0 keeps the first ten; this
        // is why showTimeData checks the stored pattern index against the list size.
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
        rimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_lunar.setAdapter(rimHuaAdapter);


        rimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_lunar.setAdapter(rimSpeedAdapter);
    }

    private void showTimeData() {
        // Stored size maps back to a spinner index by subtracting 10; for example, a stored 12
        // selects item 2.
        int wordSize = MyApp.LunarUrlList4.get(positionS).getLunar_WordLibSize() - 10;
        int modle = MyApp.LunarUrlList4.get(positionS).getHangShu();

        boolean open = MyApp.LunarUrlList4.get(positionS).getOpenRim();
        int mode = MyApp.LunarUrlList4.get(positionS).getZoneRim_mode();
        int huaType = MyApp.LunarUrlList4.get(positionS).getZoneRim__type();
        int speed = MyApp.LunarUrlList4.get(positionS).getZoneRim_speed();

        sizeSpinner.setSelection(wordSize, true);
        modleSpinner.setSelection(modle, true);
        // The boolean flag becomes spinner position 1 for on and 0 for off, matching the order of
        // the on/off list built in setRim.
        if (open) {
            rim_open_lunar.setSelection(1, true);
        } else {
            rim_open_lunar.setSelection(0, true);
        }
        SpinnerModle_lunar.setSelection(mode, true);
        // A stored pattern past the list, such as 15 when only ten are built, shows item 0. This
        // line changes only the spinner, not the stored value.
        SpinnerHua_lunar.setSelection(huaType < effectItems_border.size() ? huaType : 0, true);
        SpinnerSpeed_lunar.setSelection(speed, true);
    }

    /**
     * Each listener writes its position, or a value derived from it, into the entry at positionS
     * before calling ShowViewClass.showView().
     */
    private void initListener() {
        modleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.LunarUrlList4.get(positionS).setHangShu(position);
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Inverse of the restore in showTimeData: selecting position 3 stores 13.
        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyApp.LunarUrlList4.get(positionS).setLunar_WordLibSize(position + 10);
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        lunarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The index is stored as well as the resolved color, so iniComboxColor can restore
                // the selection and check it against the list size next time.
                MyApp.LunarUrlList4.get(positionS).setColor(position);
                //颜色
                int color = Color.WHITE;
                // Positions follow the order of the names in iniComboxColor. White is the fallback
                // for any position past 6, which the seven-item list never reaches.
                switch (position) {
                    case 0:
                        color = Color.RED;
                        break;
                    case 1:
                        color = Color.GREEN;
                        break;
                    case 2:
                        color = Color.YELLOW;
                        break;
                    case 3:
                        color = Color.CYAN;
                        break;
                    case 4:
                        color = Color.BLUE;
                        break;
                    case 5:
                        color = Color.MAGENTA;
                        break;
                    case 6:
                        color = Color.WHITE;
                        break;
                }
                MyApp.LunarUrlList4.get(positionS).setLunarColor(color);
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rim_open_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection that matches the stored state changes nothing.
                if ((position != 0) == MyApp.LunarUrlList4.get(positionS).getOpenRim()) {
                    return;
                }
                // The rim height is read before either branch, and both directions move each edge
                // by it. For example, width 64 with bor_h 2 becomes 60 when opening and 64 again
                // when closing.
                int bor_h = MyApp.LunarUrlList4.get(positionS).getZoneRim_h();
                if (position == 0) {
                    MyApp.LunarUrlList4.get(positionS).setOpenRim(false);
                    ll_rim_border_lunar.setVisibility(View.GONE);
                    int Width = MyApp.LunarUrlList4.get(positionS).getWidth();
                    int Height = MyApp.LunarUrlList4.get(positionS).getHeight();

                    // Closing grows the box by the current rim height rather than restoring the
                    // saved rim box. It returns to the old size only if the rim height and inner
                    // box have not changed since opening.
                    Width += bor_h * 2;
                    Height += bor_h * 2;
                    MyApp.LunarUrlList4.get(positionS).setWidth(Width);
                    MyApp.LunarUrlList4.get(positionS).setHeight(Height);

                    int zoneX = MyApp.LunarUrlList4.get(positionS).getZone_x();
                    int zoneY = MyApp.LunarUrlList4.get(positionS).getZone_y();
                    zoneX = zoneX - bor_h;
                    zoneY = zoneY - bor_h;
                    MyApp.LunarUrlList4.get(positionS).setZone_x(zoneX);
                    MyApp.LunarUrlList4.get(positionS).setZone_y(zoneY);
                } else {
                    MyApp.LunarUrlList4.get(positionS).setOpenRim(true);
                    ll_rim_border_lunar.setVisibility(View.VISIBLE);
                    int Width = MyApp.LunarUrlList4.get(positionS).getWidth();
                    int Height = MyApp.LunarUrlList4.get(positionS).getHeight();

                    // The outer box is saved before shrinking, so the pattern listener can later
                    // put it back.
                    MyApp.LunarUrlList4.get(positionS).setRim_width(Width);
                    MyApp.LunarUrlList4.get(positionS).setRim_height(Height);

                    Width -= bor_h * 2;
                    Height -= bor_h * 2;
                    MyApp.LunarUrlList4.get(positionS).setWidth(Width);
                    MyApp.LunarUrlList4.get(positionS).setHeight(Height);

                    int zoneX = MyApp.LunarUrlList4.get(positionS).getZone_x();
                    int zoneY = MyApp.LunarUrlList4.get(positionS).getZone_y();
                    // The inner zone moves right and down by bor_h, while the saved rim zone keeps
                    // the old corner; with zone (0,0) and bor_h 2 the inner zone starts at (2,2).
                    MyApp.LunarUrlList4.get(positionS).setZone_x(zoneX + bor_h);
                    MyApp.LunarUrlList4.get(positionS).setZone_y(zoneY + bor_h);

                    MyApp.LunarUrlList4.get(positionS).setRim_zone_x(zoneX);
                    MyApp.LunarUrlList4.get(positionS).setRim_zone_y(zoneY);
                    // Cleared when the rim opens and set again by the pattern listener.
                    MyApp.LunarUrlList4.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SpinnerModle_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as an index 0 to 2 into the three mode labels built in setRim.
                MyApp.LunarUrlList4.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SpinnerHua_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes effectItems_border directly. This is valid because the same
                // list was handed to this spinner's adapter in setRim.
                MyApp.LunarUrlList4.get(positionS).setZoneRim__type(position);
                Effect effect = effectItems_border.get(position);
                // The chosen pattern sets the rim height, which the rim toggle handler later uses
                // as its per-side offset.
                MyApp.LunarUrlList4.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));

                String path_heng = ((Effect) SpinnerHua_lunar.getItemAtPosition(position)).getbmpPath();
                MyApp.LunarUrlList4.get(positionS).setZoneRim_bmp_path(path_heng);

                // The rim flag is set on every entry in the list, not only the one at positionS.
                // The refresh then insets a flagged entry with its rim on again, so its outer box
                // is put back first.
                if (MyApp.LunarUrlList4 != null)
                    for (int i = 0; i < MyApp.LunarUrlList4.size(); i++) {
                        if (MyApp.LunarUrlList4.get(i).getOpenRim()) {
                            MyApp.LunarUrlList4.get(i).setWidth(MyApp.LunarUrlList4.get(i).getRim_width());
                            MyApp.LunarUrlList4.get(i).setHeight(MyApp.LunarUrlList4.get(i).getRim_height());
                            MyApp.LunarUrlList4.get(i).setZone_x(MyApp.LunarUrlList4.get(i).getRim_zone_x());
                            MyApp.LunarUrlList4.get(i).setZone_y(MyApp.LunarUrlList4.get(i).getRim_zone_y());
                        }
                        MyApp.LunarUrlList4.get(i).setIsBianRim(true);
                    }
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SpinnerSpeed_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored as an index into ChineseString.Spinner15, the same array that backs this
                // spinner's adapter.
                MyApp.LunarUrlList4.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
