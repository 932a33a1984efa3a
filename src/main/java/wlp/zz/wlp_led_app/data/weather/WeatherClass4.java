/*
 * Edits one weather zone of an LED program, the entry at positionS in MyApp.WeatherURLList4, and
 * fills that zone's text from a weather lookup. initView inflates and binds the widgets. initData
 * then builds every spinner adapter, restores the stored selections and attaches the listeners
 * last. Each listener writes its choice into the zone and calls ShowViewClass.showView to redraw.
 * QueryAsyncTask fetches the weather for a city; the result is split into three day segments, and
 * today's segment becomes the zone content. The city comes from the "main" preferences key
 * "tv_city4", or from a bottom sheet that lists provinces and cities read from the asset
 * leibie.json.
 */
package wlp.zz.wlp_led_app.data.weather;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.rey.material.app.BottomSheetDialog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.font.FontUnit;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.DataUtil;
import wlp.zz.wlp_led_app.util.HttpService;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * The page lifecycle comes from BasePager, whose initView and initData are overridden here. The
 * class is also the click listener for its own rows, and onClick tells the rows apart by view id.
 */
public class WeatherClass4 extends BasePager implements View.OnClickListener {
    public ProgressDialog progressDialog;
    /**
     * City passed to the query when the picker is confirmed. Each confirm overwrites it with
     * selectedCity, so it can become null; the confirm handler checks for null before querying.
     */
    private String inputString = "郑州";
    private LinearLayout ll_city;

    private LinearLayout ll_adjustTop;
    private LinearLayout ll_adjustBottom;
    private LinearLayout ll_blod_weather;
    private LinearLayout ll_at_weather;
    private LinearLayout ll_rim_border_weather;
    private ImageView blod_weather,at_weather;

    private RelativeLayout rl_dayupdate;
    /**
     * Holds every area read from leibie.json, in file order. firstname keeps the entries whose
     * type is "s". secondname keeps the "c" entries whose parentId matches the tapped province.
     * The picker clears all three before each load, so entries don't pile up across openings.
     */
    private ArrayList<area> list = new ArrayList<>();
    private ArrayList<area> firstname = new ArrayList<>();
    private ArrayList<area> secondname = new ArrayList<>();
    private BottomSheetDialog mBottomInterPasswordDialog;
    /**
     * Filled by the three parse methods. Only the three today pieces are joined and written into
     * the zone content.
     */
    private String mToDay_qiwen;
    private String mToDay_qingkuang;
    private String mToDay_fengxiang;
    private String mTomorrow_qiwen;
    private String mTomorrow_wendu;
    private String mAfterTomorrow_qiwen;
    private String mAfterTomorrow_wendu;

    public static final String ENCODING = "UTF-8";
    /**
     * Set to the name of the tapped province in the province click handler.
     */
    private String aa;
    /**
     * Name of the last city tapped in the second list. It keeps its value between openings of the
     * picker.
     */
    private String selectedCity;
    private ListView listview1;
    private ListView listview;
    private MyAdapter_weather1 myAdapter;
    private MyAdapter_weather2 myAdapter2;
    private area ar;
    /**
     * Row of the last tapped city. It is static, so every instance of this class shares it.
     */
    public static int mPosion;
    /**
     * Row of the last tapped province. It is static and shared the same way as mPosion.
     */
    public static int mPosion2;
    private ArrayAdapter<String> rimAdapter;
    /**
     * Adapter over effectItems_border. The pattern listener reads the thickness and bitmap path
     * from the same list by position.
     */
    private Effect.EffectAdapt rimHuaAdapter;
    private List<Effect> effectItems_border;
    private ArrayAdapter<String> rimModleAdapter;
    private ArrayAdapter<String> stop_TimeAdapter;
    private ArrayAdapter<String> rimSpeedAdapter;

    private TextView tv_city;
    private Spinner Typeword_weather;
    private Spinner titleColor_weather;
    private Spinner Speedword_weather;
    private Spinner Clearword_weather;
    private ArrayAdapter<String> adapter05_weather;
    private ArrayAdapter<String> adapter16_weather;
    private ArrayAdapter<String> adapter17_weather;
    private Effect.EffectAdapt adapt_weather = null;
    private Effect.EffectAdapt effectAdapt_weather = null;
    /**
     * Backing list of the exit spinner. setClear clears and refills it, so the spinner's entries
     * depend on the stored effect index.
     */
    private ArrayList<String> listclear_weather = new ArrayList<String>();

    private Spinner Effectsword_weather;
    private Spinner spFontSize_weather;
    private ArrayAdapter<String> adapterFontSize_weather;
    private Spinner subtitle_time_weather;
    private Spinner SpinnerRim_weather;
    private Spinner SpinnerHua_weather;
    private Spinner SpinnerModle_weather;
    private Spinner SpinnerSpeed_weather;
    /**
     * The "main" preferences. Two keys are read here: the saved city "tv_city4" and the screen
     * colour type "ScreenColor".
     */
    private SharedPreferences main;
    /**
     * Index of the zone being edited in MyApp.WeatherURLList4. Every getter and setter in the
     * listeners, parsers and restore code goes through it.
     */
    private int positionS;

    /**
     * Only stores the zone index and opens the preferences. The widgets exist only after initView,
     * so initView has to run before initData touches them.
     */
    public WeatherClass4(Context context,int position) {
        super(context);
        this.positionS = position;
        main = context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    //=====================初始化UI==========================
    @Override
    public View initView() {
        // The picker views (wheelpopupforcity) are not part of this layout. They are inflated
        // again each time the city row is tapped.
        View view = View.inflate(context, R.layout.fragment2_weather, null);
        at_weather = (ImageView) view.findViewById(R.id.at_weather);
        blod_weather = (ImageView) view.findViewById(R.id.blod_weather);
        titleColor_weather = (Spinner) view.findViewById(R.id.comboxColor_weather);
        Typeword_weather = (Spinner) view.findViewById(R.id.Spinner01_weather);
        Effectsword_weather = (Spinner) view.findViewById(R.id.Spinner04_weather);
        Speedword_weather = (Spinner) view.findViewById(R.id.Spinner05_weather);
        Clearword_weather = (Spinner) view.findViewById(R.id.Spinner166_weather);
        subtitle_time_weather = (Spinner) view.findViewById(R.id.subtitle_time_weather);
        spFontSize_weather = (Spinner) view.findViewById(R.id.spFontSize_weather);
        SpinnerRim_weather = (Spinner) view.findViewById(R.id.rim_open_weather);
        SpinnerModle_weather = (Spinner) view.findViewById(R.id.SpinnerModle_weather);
        SpinnerHua_weather = (Spinner) view.findViewById(R.id.SpinnerHua_weather);
        SpinnerSpeed_weather = (Spinner) view.findViewById(R.id.SpinnerSpeed_weather);

        ll_rim_border_weather = (LinearLayout) view.findViewById(R.id.ll_rim_border_weather);
        ll_at_weather = (LinearLayout) view.findViewById(R.id.ll_at_weather);
        // These two lookups cross over. The field ll_blod_weather gets the view with id
        // ll_adjustTop, and ll_adjustTop gets the view with id ll_blod_weather. onClick switches
        // on the view id, not on the field, so tapping the view with id ll_blod_weather still
        // toggles bold.
        ll_blod_weather = (LinearLayout) view.findViewById(R.id.ll_adjustTop);
        ll_adjustTop = (LinearLayout) view.findViewById(R.id.ll_blod_weather);
        ll_adjustBottom = (LinearLayout) view.findViewById(R.id.ll_adjustBottom);
        ll_city = (LinearLayout) view.findViewById(R.id.ll_city);
        tv_city = (TextView) view.findViewById(R.id.tv_city);
        rl_dayupdate = (RelativeLayout) view.findViewById(R.id.rl_dayupdate);
        // Only the city row gets its listener here. The other click and selection listeners are
        // attached in initListener, after the adapters exist.
        ll_city.setOnClickListener(this);
        return view;
    }
    //=====================初始化UI==========================

    //=====================初始数据==========================

    @Override
    public void initData(int position) {
        // The index is set again so the same page can be pointed at another zone. The rim detail
        // panel shows only while the stored zone has its rim on.
        this.positionS = position;
        if(MyApp.WeatherURLList4.get(position).getOpenRim()) {
            ll_rim_border_weather.setVisibility(View.VISIBLE);
        }else {
            ll_rim_border_weather.setVisibility(View.GONE);
        }

        // Order matters. initDataAll ends by selecting the stored values in every spinner, and the
        // listeners are attached only afterwards. The selection callbacks that the spinners report
        // later carry the stored values back into the zone.
        initDataAll();
        initListener();
    }

    private void initDataAll() {
        // The steps depend on each other. iniComboxColor copies the screen type from preferences
        // into MyApp.screenUrl.screenColor, and setRim reads that value to decide between 10 and
        // 20 rim patterns, so iniComboxColor must run first. setClear reads the stored effect
        // index. Every adapter must be set before showSubtitMyAppata selects positions in it.
        ShowViewClass.showView();
        //设置UI中的控件字体大小
        setspFontSize();
        //设置字库
        setWorde();
        //设置字体颜色
        iniComboxColor();
        //设置当前字幕和背景的特技数据数据
        setStunt();
        //设置字幕速度
        setSpeedSubtitile();
        //设置停留时间封装成适配器
        setStopTime();
        //设置退出特效封装成适配器
        setClear();

        //设置当前字幕和背景的边框数据

        setRim();

        //展示UI数据
        showSubtitMyAppata();
    }

    /**
     * Builds the four rim spinners: on/off, mode, pattern and speed. In the on/off list, position
     * 0 is off and position 1 is on, which is what the rim listener's arg2 != 0 test and
     * showSubtitMyAppata rely on.
     */
    private void setRim() {

        String[] stringArray1 = new String[]{MyApp.getContext().getString(R.string.off), MyApp.getContext().getString(R.string.on)};

        rimAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, stringArray1);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerRim_weather.setAdapter(rimAdapter);


        String[] stringArray3 = new String[]{MyApp.getContext().getString(R.string.Static), MyApp.getContext().getString(R.string.Shun), MyApp.getContext().getString(R.string.Reversetime)};
        rimModleAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, stringArray3);
        rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_weather.setAdapter(rimModleAdapter);

        // Each pattern's first Effect argument is its rim thickness as text. The pattern listener
        // parses it into ZoneRim_h, so picking rim/3.bmp stores a thickness of 2. The last
        // argument is the bitmap path, which is stored as ZoneRim_bmp_path.
        effectItems_border = new ArrayList();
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
        // Screen types 1 and 2 get ten more patterns, 20 in all; every other type gets 10. A
        // stored pattern index such as 15 on a 10-pattern list is reset to 0 by
        // showSubtitMyAppata.
        if (MyApp.screenUrl.screenColor == 1||MyApp.screenUrl.screenColor == 2) {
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
        SpinnerHua_weather.setAdapter(rimHuaAdapter);


        rimSpeedAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_weather.setAdapter(rimSpeedAdapter);
    }

    /**
     * The exit choices depend on the stored effect index. Effect positions 1, 2 and 3 get five
     * choices, and every other position gets two. For example, EffectIndex 2 gives five entries
     * and EffectIndex 9 gives two. The stored exit index is a position in whichever list is
     * current.
     */
    private void setClear() {
        int exitIndex = MyApp.WeatherURLList4.get(positionS).getEffectIndex();
        // Clearing first means a rebuild replaces the old entries instead of appending to them.
        listclear_weather.clear();
        if (exitIndex == 1 || exitIndex == 2|| exitIndex == 3) {
            for (int i = 0; i < 5; i++) {
                if (i == 0) {
                    listclear_weather.add(MyApp.getContext().getString(R.string.remove));
                } else if (i == 1) {
                    listclear_weather.add(MyApp.getContext().getString(R.string.remove3_4));
                } else if (i == 2) {
                    listclear_weather.add(MyApp.getContext().getString(R.string.remove1_2));
                } else if (i == 3) {
                    listclear_weather.add(MyApp.getContext().getString(R.string.remove1_4));
                } else if (i == 4) {
                    listclear_weather.add(MyApp.getContext().getString(R.string.noremove));
                }
            }
            // A new adapter is set on each rebuild, so the exit spinner reports a fresh selection
            // afterwards. The exit listener then stores that position as Img_style_exit.
            adapter16_weather = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_item, listclear_weather);
            adapter16_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword_weather.setAdapter(adapter16_weather);
        } else {
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    listclear_weather.add(MyApp.getContext().getString(R.string.Eliminate));
                } else if (i == 1) {
                    listclear_weather.add(MyApp.getContext().getString(R.string.noEliminate));
                }
            }
            adapter16_weather = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_item, listclear_weather);
            adapter16_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword_weather.setAdapter(adapter16_weather);
        }
    }


    /**
     * The stop-time positions come from ChineseString.Spinner_subStopTime. The stop-time listener
     * turns a position into a stored time of position * 20.
     */
    private void setStopTime() {
        stop_TimeAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item,
                ChineseString.Spinner_subStopTime);
        stop_TimeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        subtitle_time_weather.setAdapter(stop_TimeAdapter);
    }

    /**
     * Lists four built-in faces first, then every font that FontUnit.enumFont returns. Each Effect
     * carries its font path as the third argument. Because the zone stores the list position as
     * FontIndex, the order of enumFont's output decides which font a saved index points to.
     */
    private void setWorde() {
        List<Effect> list = new ArrayList<Effect>();
        list.add(new Effect("   SANS", 0, "SANS", ""));
        list.add(new Effect("   ITALICS", 0, "ITALICS", ""));
        list.add(new Effect("   SERIF", 0, "SERIF", ""));
        list.add(new Effect("   MONOSPACE", 0, "MONOSPACE", ""));
        FontUnit unit = new FontUnit(context, null);
        List<FontUnit.FontAttr> all = unit.enumFont();
        for (int i = 0; i < all.size(); i++) {
            list.add(new Effect("   " + all.get(i).showName, 0, all.get(i).fontPath, ""));//显示名称，特技序号，字体路径
        }
        adapt_weather = new Effect.EffectAdapt(context, list);

        Typeword_weather.setAdapter(adapt_weather);
    }

    /**
     * All five rows share this object as their listener, and onClick routes each tap by view id.
     */
    private void initListener() {
        ll_adjustTop.setOnClickListener(this);
        ll_adjustBottom.setOnClickListener(this);
        ll_at_weather.setOnClickListener(this);
        ll_blod_weather.setOnClickListener(this);
        rl_dayupdate.setOnClickListener(this);
//------------------设置字库------------------
        Typeword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The list position is stored as FontIndex. The chosen Effect's font path is
                // stored as Song, and the built-in faces carry names such as "SANS" there instead
                // of a path.
                MyApp.WeatherURLList4.get(positionS).setFontIndex(i);
                MyApp.WeatherURLList4.get(positionS).setFontIndex(i);
                int indexFont = Typeword_weather.getSelectedItemPosition();// 下拉列表选择的字库序号
                Effect effect = (Effect) Typeword_weather.getItemAtPosition(indexFont);

                if (effect.getTtfPath() != MyApp.WeatherURLList4.get(positionS).getSong()) {
                    MyApp.WeatherURLList4.get(positionS).setSong(((Effect) Typeword_weather.getItemAtPosition(Typeword_weather.getSelectedItemPosition())).getTtfPath());
                }
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        //------------------字体颜色选择
        titleColor_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The position indexes the colour list that iniComboxColor built for the current
                // screen type. On a dual-colour screen, position 2 is the third of three colours.
                int a = titleColor_weather.getSelectedItemPosition();
                if (MyApp.WeatherURLList4.get(positionS).getColorIndex() != a) {
                    MyApp.WeatherURLList4.get(positionS).setColorIndex(arg2);
                }
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
//------------------特技特技选择
        Effectsword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The old index is read before it is overwritten. The comparisons below use it to
                // tell a real change from a restore.
                int oldEffectIndex = MyApp.WeatherURLList4.get(positionS).getEffectIndex();
                MyApp.WeatherURLList4.get(positionS).setEffectIndex(position);
                // Positions 1 to 3 turn multi-line off, and any other position turns it on. These
                // are the same three positions that get five exit choices in setClear.
                if (MyApp.WeatherURLList4.get(positionS).getEffectIndex() == 1 || MyApp.WeatherURLList4.get(positionS).getEffectIndex() == 2||MyApp.WeatherURLList4.get(positionS).getEffectIndex() == 3) {
                    MyApp.WeatherURLList4.get(positionS).setMultiLine(false);
                } else {
                    MyApp.WeatherURLList4.get(positionS).setMultiLine(true);
                }
                int effectIndex = Effectsword_weather.getSelectedItemPosition();
                Effect effect = (Effect) Effectsword_weather.getItemAtPosition(effectIndex);

                // The list position is stored as EffectIndex and the Effect's own number as
                // Img_Style_effect, and the two differ. For example, position 1 stores 255,
                // position 4 stores 1 and position 24 stores 44.
                MyApp.WeatherURLList4.get(positionS).setImg_Style_effect(effect.getEffectNo());
                // The exit list depends on EffectIndex, so it is rebuilt only after the new index
                // has been stored above. Rebuilding replaces the exit spinner's adapter, so it is
                // skipped when the spinner only reports the stored effect as the page is laid out.
                if (position != oldEffectIndex) {
                    setClear();
                }
                // This listener is attached only to Spinner04_weather, so its case is the one
                // taken. The vertical offset is set back to 0 only when the effect actually
                // changes.
                switch (parent.getId()) {
                    case R.id.Spinner01_weather:
                        break;
                    case R.id.Spinner04_weather:
                        if (position != oldEffectIndex) {
                            MyApp.WeatherURLList4.get(positionS).setImg_style_adjustTop(0);
                        }
                        break;
                }
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

//------------------特技速度选择
        Speedword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The position is written to two fields. SpeedIndex is the one showSubtitMyAppata
                // reads back to restore the spinner.
                MyApp.WeatherURLList4.get(positionS).setImg_style_speed(position);
                MyApp.WeatherURLList4.get(positionS).setSpeedIndex(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        //------------------字体大小选择
        spFontSize_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The size is stored as position + 10, and showSubtitMyAppata subtracts 10 to
                // restore it. For example, position 6 stores 16.
                MyApp.WeatherURLList4.get(positionS).setFontSizeIndex(position + 10);
                ShowViewClass.showView();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //---------------------显示时间
        subtitle_time_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The stop time is derived as position * 20, so position 3 gives 60. The raw
                // position is kept in Img_style_stop so the spinner can be restored.
                MyApp.WeatherURLList4.get(positionS).setStopTime(position * 20);
                MyApp.WeatherURLList4.get(positionS).setImg_style_stop(position);
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //------------------退出方式
        Clearword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The position means different things depending on which list setClear last built:
                // five entries for effects 1 to 3, two for the rest.
                MyApp.WeatherURLList4.get(positionS).setImg_style_exit(position);
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //------------------边框的开关

        SpinnerRim_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Returns when the selection already matches the stored state. For example, with
                // openRim true and arg2 1, nothing changes. This keeps the restore pass in
                // showSubtitMyAppata from shrinking or growing the zone a second time.
                if ((arg2 != 0) == MyApp.WeatherURLList4.get(positionS).getOpenRim()) {
                    return;
                }
                // The thickness used here is always the current pattern's ZoneRim_h, read before
                // either branch. The on branch shrinks the zone and the off branch grows it back;
                // a pattern picked in between insets the rim box by its thickness, so they cancel.
                // Example: a 64x32 zone at (0,0) with rim 2 becomes 60x28 at (2,2), and turning
                // the rim off returns it to 64x32 at (0,0).
                int rim = MyApp.WeatherURLList4.get(positionS).getZoneRim_h();

                if (arg2 == 0) {
                    MyApp.WeatherURLList4.get(positionS).setOpenRim(false);
                    ll_rim_border_weather.setVisibility(View.GONE);
                    //设置节目参数
                    int width = MyApp.WeatherURLList4.get(positionS).getWidth();
                    int height = MyApp.WeatherURLList4.get(positionS).getHeight();
                    width = width + 2 * rim;
                    height = height + 2 * rim;
                    MyApp.WeatherURLList4.get(positionS).setWidth(width);
                    MyApp.WeatherURLList4.get(positionS).setHeight(height);
                    //设置区域起点参数
                    int x = MyApp.WeatherURLList4.get(positionS).getZone_x();
                    int y = MyApp.WeatherURLList4.get(positionS).getZone_y();
                    x -= rim;
                    y -= rim;
                    MyApp.WeatherURLList4.get(positionS).setZone_x(x);
                    MyApp.WeatherURLList4.get(positionS).setZone_y(y);
                } else {
                    MyApp.WeatherURLList4.get(positionS).setOpenRim(true);
                    ll_rim_border_weather.setVisibility(View.VISIBLE);
                    //设置节目参数
                    int width = MyApp.WeatherURLList4.get(positionS).getWidth();
                    int height = MyApp.WeatherURLList4.get(positionS).getHeight();
                    // The full box is saved before the zone is shrunk. The pattern listener later
                    // copies these saved values back into the zone.
                    MyApp.WeatherURLList4.get(positionS).setRim_width(width);
                    MyApp.WeatherURLList4.get(positionS).setRim_height(height);
                    width = width - 2 * rim;
                    height = height - 2 * rim;
                    MyApp.WeatherURLList4.get(positionS).setWidth(width);
                    MyApp.WeatherURLList4.get(positionS).setHeight(height);
                    //设置区域起点参数
                    int x = MyApp.WeatherURLList4.get(positionS).getZone_x();
                    int y = MyApp.WeatherURLList4.get(positionS).getZone_y();
                    MyApp.WeatherURLList4.get(positionS).setZone_x(x + rim);
                    MyApp.WeatherURLList4.get(positionS).setZone_y(y + rim);

                    MyApp.WeatherURLList4.get(positionS).setRim_zone_x(x);
                    MyApp.WeatherURLList4.get(positionS).setRim_zone_y(y);
                    MyApp.WeatherURLList4.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //------------------边框模式选择
        SpinnerModle_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view,
                                       int arg2, long arg3) {
                // Stores the mode position (0, 1 or 2) from the three-entry list built in setRim.
                MyApp.WeatherURLList4.get(positionS).setZoneRim_mode(arg2);
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        //-------------------边框花样选择
        SpinnerHua_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view,
                                       int arg2, long arg3) {
                MyApp.WeatherURLList4.get(positionS).setZoneRim__type(arg2);
                Effect effect = effectItems_border.get(arg2);
                // Integer.valueOf parses the pattern's show name. Every pattern built in setRim
                // uses "1", "2" or "3" there.
                MyApp.WeatherURLList4.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));

                MyApp.WeatherURLList4.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_weather.getItemAtPosition(arg2)).getbmpPath());
                // The rim flag is raised on every zone in WeatherURLList4, not just the one at
                // positionS. A zone with its rim on gets the rim box back first, which the refresh
                // insets again.
                if(MyApp.WeatherURLList4!=null)
                {
                    for(int i=0;i<MyApp.WeatherURLList4.size();i++)
                    {
                        if(MyApp.WeatherURLList4.get(i).getOpenRim())
                        {
                            MyApp.WeatherURLList4.get(i).setWidth(MyApp.WeatherURLList4.get(i).getRim_width());
                            MyApp.WeatherURLList4.get(i).setHeight(MyApp.WeatherURLList4.get(i).getRim_height());
                            MyApp.WeatherURLList4.get(i).setZone_x(MyApp.WeatherURLList4.get(i).getRim_zone_x());
                            MyApp.WeatherURLList4.get(i).setZone_y(MyApp.WeatherURLList4.get(i).getRim_zone_y());
                        }
                        MyApp.WeatherURLList4.get(i).setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        //-------------------边框速度选择
        SpinnerSpeed_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view,
                                       int arg2, long arg3) {
                // Stores the position from the ChineseString.Spinner15 list as-is.
                MyApp.WeatherURLList4.get(positionS).setZoneRim_speed(arg2);
                ShowViewClass.showView();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    //=====================初始数据==========================

    //===================通用UI事件的点击======================
    @Override
    public void onClick(View v) {
        // Every row registered with this listener lands here, and the case is chosen by the id of
        // the tapped view.
        switch (v.getId()) {
            case R.id.rl_dayupdate:
                // Queries the saved city, or the default when none is saved. The dialog is
                // dismissed in onPostExecute. showView runs at once with the current content; the
                // new text arrives later through todayParse, which redraws again.
                progressDialog = ProgressDialog.show(context, null, "天气查询中...", true, true);
                new QueryAsyncTask(main.getString("tv_city4", "郑州")).execute("");
                ShowViewClass.showView();

                break;
            case R.id.ll_city:
                // A new picker view is inflated for each tap. The three area lists are cleared and
                // then refilled by initPopWindowForCitys, which needs listview and listview1 to be
                // bound first.
                View view = View.inflate(context, R.layout.wheelpopupforcity, null);

                listview = (ListView) view.findViewById(R.id.list);
                listview1 = (ListView) view.findViewById(R.id.list1);
                Button pickcitycancle = (Button) view.findViewById(R.id.pickcitycancle);
                Button pickcityconfirm = (Button) view.findViewById(R.id.pickcityconfirm);


                pickcitycancle.getPaint().setFakeBoldText(true);
                list.clear();
                firstname.clear();
                secondname.clear();
                initPopWindowForCitys();
                // The sheet takes a third of the screen height, so a 1920-pixel screen gives 640.
                final int screenHeight = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                mBottomInterPasswordDialog = new BottomSheetDialog(context);
                mBottomInterPasswordDialog
                        .contentView(view)
                        .heightParam(screenHeight / 3)
                        .inDuration(500)
                        .outDuration(500)
                        .inInterpolator(new BounceInterpolator())
                        .outInterpolator(new AnticipateInterpolator())
                        .cancelable(true)
                        .show();

                pickcitycancle.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mBottomInterPasswordDialog.dismiss();
                    }
                });

                pickcityconfirm .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // selectedCity holds the last city tapped in the second list. It stays null until
                        // one is tapped.
                        inputString = selectedCity;
                        mBottomInterPasswordDialog.dismiss();
                        if (inputString != null) {
                            // The city is written with commit before the query starts, because
                            // todayParse reads the city name back from "tv_city4" when the result
                            // arrives. If no city was tapped, selectedCity is null and the saved city stays.
                            main.edit().putString("tv_city4",inputString).commit();
                            progressDialog = ProgressDialog.show(context, null, "天气查询中...", true, true);
                            new QueryAsyncTask(inputString).execute("");
                            tv_city.setText(inputString);
                            Toast.makeText(context, inputString, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(context, "检查网络或内容不能为空...", Toast.LENGTH_SHORT)
                                    .show();
                        }
                        ShowViewClass.showView();
                    }
                });

                break;

            case R.id.ll_adjustTop:
                // Each tap changes the stored vertical offset by one: up subtracts 1 and down adds
                // 1. No limit is applied here. The effect listener sets the offset back to 0 when
                // the effect changes.
                MyApp.WeatherURLList4.get(positionS).setImg_style_adjustTop(MyApp.WeatherURLList4.get(positionS).getImg_style_adjustTop() - 1);
                ShowViewClass.showView();
                break;
            case R.id.ll_adjustBottom:
                MyApp.WeatherURLList4.get(positionS).setImg_style_adjustTop(MyApp.WeatherURLList4.get(positionS).getImg_style_adjustTop() + 1);
                ShowViewClass.showView();
                break;

            case R.id.ll_blod_weather:
                // Flips the stored bold flag and swaps the check icon to match the new value.
                // showSubtitMyAppata uses the same icons when it restores the page.
                if (MyApp.WeatherURLList4.get(positionS).getBold()) {
                    MyApp.WeatherURLList4.get(positionS).setBold(false);
                    blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),
                            R.drawable.checkfalse));
                } else {
                    MyApp.WeatherURLList4.get(positionS).setBold(true);
                    blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),
                            R.drawable.checkture));
                }
                ShowViewClass.showView();
                break;
            case R.id.ll_at_weather:
                // Flips the stored AtWord flag and swaps its icon to match, in the same way as the
                // bold toggle.
                if (MyApp.WeatherURLList4.get(positionS).getAtWord()) {
                    MyApp.WeatherURLList4.get(positionS).setAtWord(false);
                    at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),
                            R.drawable.atfalse));
                } else {
                    MyApp.WeatherURLList4.get(positionS).setAtWord(true);
                    at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),
                            R.drawable.attrue));
                }
                ShowViewClass.showView();
                break;


        }

    }
    //===================通用UI事件的点击======================

    //======================其他========================
    private class QueryAsyncTask extends AsyncTask {

        private String city;

        private QueryAsyncTask(String city) {
            this.city = city;
        }

        @Override
        protected Object doInBackground(Object... arg0) {
            return HttpService.getWeather(city);
        }

        @Override
        protected void onPostExecute(Object result) {
            // The dialog is closed before any check, so it goes away whatever the outcome. Both
            // callers create progressDialog before calling execute.
            progressDialog.dismiss();
            if (result != null) {
                String res = (String) result;
                // Only the second ';' part is used. Its text after '=' loses its first and last
                // characters and is cut at each '}'. For example, "a;b=[X}Y}Z]" gives "b=[X}Y}Z]",
                // then "[X}Y}Z]", then "X}Y}Z", and finally the segments X, Y and Z.
                String[] arr = res.split(";"); //根据;将字符串截开，放入一个数组中
                if (arr.length > 1) {
                    String[] arr2 = arr[1].split("="); //根据=将字符串截开，放入一个数组中

                    //去掉首尾各一个字符后，用}将字符串拆分成数组
                    if (arr2.length > 1) {
                        String[] arr3 = arr2[1].substring(1, arr2[1].length() - 1).split("\\}");

                        // The three day parsers each take one segment, so at least three segments
                        // are needed.
                        if (arr3.length > 2) {
                            try {
                                // Only todayParse writes the zone content. Any exception thrown by
                                // the three parsers is caught and reported with a toast.
                                todayParse(arr3[0]);
                                tommrowParse(arr3[1]);
                                thirddayParse(arr3[2]);
                            } catch (Exception e) {


                                Toast.makeText(context, "输入有误，请重试！", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }

                        }
                    } else {
                        DataUtil.Alert(context, "查无天气信息");
                    }
                } else {
                    DataUtil.Alert(context, "查无天气信息");
                }
            } else {
                DataUtil.Alert(context, "查无天气信息");
            }
            super.onPostExecute(result);
        }
    }


    /**
     * Single quotes are removed, and the segment is split at commas. Each item is matched by the
     * key it contains. t1 starts the temperature range and t2 appends to it, so the items "t1:5"
     * and "t2:12" give "5℃~12℃". If t2 comes before t1, the t1 item replaces what t2 built.
     */
    private void todayParse(String jsonStr) {
        String cTemp = "";
        jsonStr = jsonStr.replace("'", "");
        String[] jsonMapStr = jsonStr.split(",");

        if (jsonMapStr.length > 0) {
            String cTemp1 = "";
            String cWeather = "";
            String cWind = "";
            for (int i = 0; i < jsonMapStr.length; i++) {

                if (jsonMapStr[i].indexOf("t1:") != -1) {
                    cTemp1 = jsonMapStr[i].substring(3, jsonMapStr[i].length());
                    cTemp = cTemp1 + "℃";
                } else if (jsonMapStr[i].indexOf("t2:") != -1) {
                    cTemp1 = jsonMapStr[i].substring(3, jsonMapStr[i].length());
                    cTemp = cTemp + "~" + cTemp1 + "℃";
                } else if (jsonMapStr[i].indexOf("d1:") != -1) {
                    cWind = jsonMapStr[i].substring(3, jsonMapStr[i].length());
                } else if (jsonMapStr[i].indexOf("s1:") != -1) {
                    // The s1 value is taken from index 4, one character further than the other
                    // keys, which start at index 3.
                    cWeather = jsonMapStr[i].substring(4, jsonMapStr[i].length());
                }
            }
            // The city name is read back from preferences, not taken from the task. The confirm
            // handler therefore commits "tv_city4" before starting the query. The content reads as
            // city, today's range, the weather label and the wind label, joined in that order.
            mToDay_qiwen = main.getString("tv_city4", "郑州") + "今日：" + cTemp;
            mToDay_qingkuang = "天气情况：" + cWeather+" ";
            mToDay_fengxiang = "风向：" + cWind;

            MyApp.WeatherURLList4.get(positionS).setContent(mToDay_qiwen + mToDay_qingkuang + mToDay_fengxiang);
            ShowViewClass.showView();
        }
    }

    /**
     * Matches the keys the same way as todayParse. The results go only into mTomorrow_qiwen and
     * mTomorrow_wendu, and the wind value is read but not kept.
     */
    private void tommrowParse(String jsonStr) {
        String cTemp = "";
        jsonStr = jsonStr.replace("'", "");
        String[] jsonMapStr = jsonStr.split(",");
        if (jsonMapStr.length > 0) {
            String cTemp1 = "";
            String cWeather = "";
            String cWind = "";
            for (int i = 0; i < jsonMapStr.length; i++) {
                if (jsonMapStr[i].indexOf("t1:") != -1) {
                    cTemp1 = jsonMapStr[i].substring(3, jsonMapStr[i].length());
                    cTemp = cTemp1 + "℃";
                } else if (jsonMapStr[i].indexOf("t2:") != -1) {
                    cTemp1 = jsonMapStr[i].substring(3, jsonMapStr[i].length());
                    cTemp = cTemp + "~" + cTemp1 + "℃";
                } else if (jsonMapStr[i].indexOf("d1:") != -1) {
                    cWind = jsonMapStr[i].substring(3, jsonMapStr[i].length());
                } else if (jsonMapStr[i].indexOf("s1:") != -1) {
                    cWeather = jsonMapStr[i].substring(4, jsonMapStr[i].length());
                }

            }
            mTomorrow_qiwen = "明天   " + cWeather;
            mTomorrow_wendu = "温度   " + cTemp;
        }
    }

    /**
     * Works the same way for the third segment, filling mAfterTomorrow_qiwen and
     * mAfterTomorrow_wendu.
     */
    private void thirddayParse(String jsonStr) {
        String cTemp = "";
        jsonStr = jsonStr.replace("'", "");
        String[] jsonMapStr = jsonStr.split(",");
        if (jsonMapStr.length > 0) {
            String cTemp1 = "";
            String cWeather = "";
            String cWind = "";
            for (int i = 0; i < jsonMapStr.length; i++) {
                if (jsonMapStr[i].indexOf("t1:") != -1) {
                    cTemp1 = jsonMapStr[i].substring(3, jsonMapStr[i].length());
                    cTemp = cTemp1 + "℃";
                } else if (jsonMapStr[i].indexOf("t2:") != -1) {
                    cTemp1 = jsonMapStr[i].substring(3, jsonMapStr[i].length());
                    cTemp = cTemp + "~" + cTemp1 + "℃";
                } else if (jsonMapStr[i].indexOf("d1:") != -1) {
                    cWind = jsonMapStr[i].substring(3, jsonMapStr[i].length());
                } else if (jsonMapStr[i].indexOf("s1:") != -1) {
                    cWeather = jsonMapStr[i].substring(4, jsonMapStr[i].length());
                }
            }
            mAfterTomorrow_qiwen = "后天   " + cWeather;
            mAfterTomorrow_wendu = "温度   " + cTemp;
        }
    }

    /**
     * The positions in ChineseString.Spinner02 map to stored sizes through the + 10 offset used by
     * the font size listener.
     */
    private void setspFontSize() {
        adapterFontSize_weather = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapterFontSize_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSize_weather.setAdapter(adapterFontSize_weather);
    }

    private void iniComboxColor() {
        // The screen type comes from preferences and defaults to 0. It is copied into
        // MyApp.screenUrl.screenColor, which setRim reads next.
        int check = main.getInt("ScreenColor", 0);
        int title_color = MyApp.WeatherURLList4.get(positionS).getColorIndex();

// 按屏幕类型创建颜色下拉列表
        MyApp.screenUrl.screenColor = check;
        List<String> list = new ArrayList<String>();
        // Type 0 and any unknown type get one colour, type 1 gets three and type 2 gets seven.
        switch (MyApp.screenUrl.screenColor) {
            case 0://单色屏：红
                list = new ArrayList<String>();
                String[] stringArraysred = new String[]{context.getString(R.string.red)};

                for (String stringArraysre : stringArraysred) {
                    list.add(stringArraysre);
                }
                break;

            case 1://双基色
                list = new ArrayList<String>();
                String[] stringArraysdou = new String[]{context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow)};

                for (String stringArraysd : stringArraysdou) {
                    list.add(stringArraysd);
                }
                break;
            case 2://彩色屏
                list = new ArrayList<String>();
                String[] stringArrays7 = new String[]{context.getString(R.string.red),
                        context.getString(R.string.green), context.getString(R.string.yellow),
                        context.getString(R.string.young), context.getString(R.string.blue),
                        context.getString(R.string.purple), context.getString(R.string.white)};
                for (String stringArrays : stringArrays7) {
                    list.add(stringArrays);
                }
                break;
            default: {//其他：红
                list = new ArrayList<String>();
                String[] stringArraysDefault = new String[]{context.getString(R.string.red)};
                for (String stringArrays : stringArraysDefault) {
                    list.add(stringArrays);
                }
            }

        }
        adapter17_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list);
        adapter17_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        int index = title_color;
        // A stored colour index outside the new list is reset to 0 in the zone. For example, index
        // 4 on a dual-colour screen with three colours becomes 0.
        if (list.size() <= title_color) {
            MyApp.WeatherURLList4.get(positionS).setColorIndex(0);
            index = 0;
        }
        titleColor_weather.setAdapter(adapter17_weather);
        // The selection is made after the adapter is set, so the index refers to this list.
        titleColor_weather.setSelection(index, true);

    }

    /**
     * Each entry pairs a label with an effect number. The list position is what gets stored and
     * restored as EffectIndex, and the number is what gets sent as Img_Style_effect.
     */
    private void setStunt() {
// 重新设置一下特技下拉框
        List<Effect> list = new ArrayList<Effect>();
        list.add(new Effect(MyApp.getContext().getString(R.string.random), 0, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.continuousleftshift), 255, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.continuousrightshift), 252, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.moveupcontinuously), 250, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.up), 1, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.down), 2, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.left), 3, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.right), 4, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.pullupcurtain), 5, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.dropdown), 6, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.zolacurtain), 7, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.rightpullcurtain), 8, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.stilldisplay), 9, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.zuoyouhe), 10, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.upperandlowerjoint), 11, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.roundinward), 12, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.rightpulldownscreen), 13, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.rightuppercurtain), 14, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.leftuppercurtain), 15, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.leftdrop_downscreen), 16, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Overheadblinds), 17, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Lowerlouver), 18, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Leftshutter), 19, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Rightblinds), 20, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Twinkle), 44, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Topleftentry), 23, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Lowerleftentry), 24, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Toprightaccess), 22, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Bottomrightaccess), 21, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Leftstretch), 28, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Rightstretch), 29, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Upstretch), 43, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Downstretch), 34, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Diamondentry), 25, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Scrollsseparate), 36, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Scrollclosure), 37, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Leftleishe), 38, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Rightleishe), 39, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Upleishe), 40, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Downleishe), 41, "", ""));
        list.add(new Effect(MyApp.getContext().getString(R.string.Snow), 42, "", ""));


        effectAdapt_weather = new Effect.EffectAdapt(context, list);
        Effectsword_weather.setAdapter(effectAdapt_weather);
    }

    /**
     * The position chosen from ChineseString.Spinner05 is stored as both the speed index and the
     * style speed.
     */
    private void setSpeedSubtitile() {
// 设置字幕速度下拉框
        adapter05_weather = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ChineseString.Spinner05);
        adapter05_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Speedword_weather.setAdapter(adapter05_weather);
    }

    /**
     * Shows the stored zone values in the widgets. The city text comes from preferences, and each
     * spinner selection is a stored index or, for font size, a value derived from one.
     */
    private void showSubtitMyAppata() {
        tv_city.setText(main.getString("tv_city4", "郑州"));
        boolean bold = MyApp.WeatherURLList4.get(positionS).getBold();
        boolean at = MyApp.WeatherURLList4.get(positionS).getAtWord();
        //字体大小
        int size = MyApp.WeatherURLList4.get(positionS).getFontSizeIndex() - 10;
        int fonttype = MyApp.WeatherURLList4.get(positionS).getFontIndex();
        int speed = MyApp.WeatherURLList4.get(positionS).getSpeedIndex();
        int clear = MyApp.WeatherURLList4.get(positionS).getImg_style_exit();
        int subtitle_effect = MyApp.WeatherURLList4.get(positionS).getEffectIndex();

        int stop_time = MyApp.WeatherURLList4.get(positionS).getImg_style_stop();
        boolean openRim = MyApp.WeatherURLList4.get(positionS).getOpenRim();
        int mode = MyApp.WeatherURLList4.get(positionS).getZoneRim_mode();
        int rim_type = MyApp.WeatherURLList4.get(positionS).getZoneRim__type();
        int rim_speed = MyApp.WeatherURLList4.get(positionS).getZoneRim_speed();

        if (bold) {
            blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),
                    R.drawable.checkture));
        } else {
            blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),
                    R.drawable.checkfalse));
        }
        if (at) {
            at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),
                    R.drawable.attrue));
        } else {
            at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),
                    R.drawable.atfalse));
        }

        spFontSize_weather.setSelection(size, true);
        Typeword_weather.setSelection(fonttype, true);
        Speedword_weather.setSelection(speed, true);
        // The exit adapter was built by setClear for the stored effect, so the stored exit index
        // refers to that same list.
        Clearword_weather.setSelection(clear, true);
        Effectsword_weather.setSelection(subtitle_effect, true);


        subtitle_time_weather.setSelection(stop_time, true);
        if (openRim) {
            // The rim spinner is selected from the stored flag. The rim listener returns early for
            // this match, so restoring the page does not resize the zone.
            SpinnerRim_weather.setSelection(1, true);
        } else {
            SpinnerRim_weather.setSelection(0, true);
        }
        SpinnerModle_weather.setSelection(mode,true);
        // A pattern index past the end of the list falls back to 0. This happens when a 20-pattern
        // index is restored on a screen that gets only 10 patterns.
        SpinnerHua_weather.setSelection(rim_type < effectItems_border.size() ? rim_type : 0,true);
        SpinnerSpeed_weather.setSelection(rim_speed,true);
    }

    /**
     * 解析assets中的城市列表，初始化省、市两级列表及其点击事件
     */
    public void initPopWindowForCitys() {

        // If the asset can't be read, TEXT is "". The JSONObject constructor then throws
        // JSONException, which is caught below, and both lists stay empty.
        String TEXT = getFromAssets("leibie.json");

        try {

            JSONObject json2 = new JSONObject(TEXT);
            // areaBeans is read as a string and then parsed as an array. Each element becomes one
            // area, with empty strings for any missing fields.
            String areaName = json2.getString("areaBeans");
            JSONArray jsarray = new JSONArray(areaName);


            for (int i = 0; i < jsarray.length(); i++) {
                ar = new area();
                JSONObject json_ob = (JSONObject) jsarray.get(i);
                ar.setAreaid(json_ob.optString("areaid"));
                ar.setName(json_ob.optString("name"));
                ar.setPinyin(json_ob.optString("pinyin"));
                ar.setShortpinyin(json_ob.optString("shortpinyin"));
                ar.setType(json_ob.optString("type"));
                ar.setParentId(json_ob.optString("parentId"));

                // The list was cleared before this runs, so index i always equals its size and
                // each add appends.
                list.add(i, ar);
            }

            for (int i = 0; i < list.size(); i++) {

                //类型为"s"的是省份一级区域
                if (list.get(i).getType().equals("s")) {
                    firstname.add(list.get(i));
                }
            }
            myAdapter = new MyAdapter_weather1(this.context, firstname, 4);
            myAdapter2 = new MyAdapter_weather2(this.context, secondname, 4);
            listview.setAdapter(myAdapter);
            listview1.setAdapter(myAdapter2);

            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Clearing first means the second list shows only the cities of the province
                    // just tapped.
                    secondname.clear();//清空上次选择留下的数据
                    mPosion2 = position;
                    for (int i = 0; i < list.size(); i++) {
                        String a = firstname.get(position).getAreaid();//父级ID与所选省份areaid相同的城市即为其二级区域
                        aa = firstname.get(position).getName();
                        // Cities are the "c" entries whose parentId equals the tapped province's
                        // areaid. A province with areaid X lists every city with parentId X, in
                        // file order.
                        if (list.get(i).getType().equals("c") && list.get(i).getParentId().equals(a)) {
                            secondname.add(list.get(i));
                        }
                    }
                    myAdapter.notifyDataSetChanged();
                    myAdapter2.notifyDataSetChanged();
                }
            });


            listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The confirm button reads this name. Tapping another city before confirming
                    // replaces it.
                    selectedCity = secondname.get(position).getName();
                    mPosion = position;
                    myAdapter2.notifyDataSetChanged();
                    myAdapter.notifyDataSetChanged();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //从Assets文件中获取内容
    public String getFromAssets(String fileName) {
        // Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. Any
        // exception leaves the result as "", and that is what the caller gets back.
        String Result = "";
        try {
            InputStream in = context.getResources().getAssets().open(fileName);
            //获取文件的字节数
            int lenght = in.available();
            //创建byte数组
            byte[] buffer = new byte[lenght];
            //将文件内容读取到byte数组中
            in.read(buffer);
            //所得到的内容转换成字符串
            Result = EncodingUtils.getString(buffer, ENCODING);

            in.close();


        } catch (Exception e) {
            e.printStackTrace();
        }

        return Result;
    }


//=======================其他==========================

}
