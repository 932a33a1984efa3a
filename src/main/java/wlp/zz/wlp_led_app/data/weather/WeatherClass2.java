/*
 * Builds and drives a settings page for one weather text zone: spinners and toggles write font,
 * colour, effect, speed, stop time, clear mode and rim settings into the zone object
 * MyApp.WeatherURLList2.get(positionS), and most changes end with a ShowViewClass.showView call.
 * initView inflates the layout, then initData fills every spinner, selects the stored values and
 * only then attaches the listeners. A bottom-sheet picker reads provinces and cities from a
 * bundled JSON asset. Confirming a city saves it in the "main" preferences and starts an AsyncTask
 * that fetches weather text, splits it into three day parts and writes today's summary into the
 * zone's content. State is shared through static MyApp fields, the preferences keys tv_city2 and
 * ScreenColor, and the static picker positions.
 */
package wlp.zz.wlp_led_app.data.weather;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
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
 * One pager page bound to one zone index. Every listener reads and writes the zone at positionS,
 * so positionS must be a valid index into MyApp.WeatherURLList2 before initData runs, and the list
 * must not shrink below it while the page is live.
 */
public class WeatherClass2 extends BasePager implements View.OnClickListener {
    private ImageView at_weather;
    private ImageView blod_weather;
    private Spinner titleColor_weather;
    private Spinner Typeword_weather;
    private Spinner Effectsword_weather;
    private Spinner Speedword_weather;
    private Spinner spFontSize_weather;
    private Spinner Clearword_weather;
    private Spinner subtitle_time_weather;


    private ArrayAdapter<String> adapterFontSize_weather, adapter05_weather;
    /**
     * Adapter for the font spinner. Each entry's getTtfPath value is what the font listener copies
     * into the zone's song field.
     */
    private Effect.EffectAdapt adapt_weather = null;
    private ArrayAdapter<String> adapter16_weather;
    private ArrayAdapter<String> adapter17_weather;
    private ArrayAdapter<String> stop_TimeAdapter_weather;
    private Spinner SpinnerRim_weather,SpinnerModle_weather,SpinnerHua_weather,SpinnerSpeed_weather;
    private ArrayAdapter<String> rimAdapter_weather,rimModleAdapter_weather,rimSpeedAdapter_weather;
    /**
     * effectAdapt_weather lists the effects built in setStunt. rimHuaAdapter_weather lists the rim
     * patterns held in effectItems_border.
     */
    private Effect.EffectAdapt  effectAdapt_weather=null,rimHuaAdapter_weather;
    /**
     * Backing list for the clear-mode spinner. setClear empties and refills it, with five entries
     * when the stored effect is at position 1, 2 or 3 and two entries otherwise.
     */
    private ArrayList<String> listclear_weather = new ArrayList<String>();
    private LinearLayout ll_adjustTop;
    private LinearLayout ll_adjustBottom;

    private LinearLayout ll_rim_border_weather;
    /**
     * City last clicked in the second list of the picker. It is never reset, so it survives
     * between openings of the picker and stays null until the first click.
     */
    private String cityName;
    private TextView tv_city;
    private LinearLayout ll_city;
    /**
     * Rim patterns in spinner order: 10 entries, or 20 when the screen colour type is 1 or 2. The
     * pattern listener uses the spinner position as an index into this list.
     */
    private List<Effect> effectItems_border;
    private ListView listview,listview1;
    /**
     * Every area parsed from the asset, in file order. firstname holds the entries of type "s",
     * and secondname holds the entries of type "c" under the first-list entry last clicked.
     */
    private ArrayList<area> list = new ArrayList<area>();
    private area currentArea;
    private BottomSheetDialog mBottomInterPasswordDialog;
    /**
     * City passed to the query on confirm; it is overwritten with cityName each time confirm is
     * pressed.
     */
    private String inputString="郑州";
    private MyAdapter_weather1 myAdapter;
    private ArrayList<area> firstname = new ArrayList<>();
    /**
     * Static, so one pair of values is shared by every instance of this class and is visible to
     * other classes. mPosion2 is the row last clicked in the first list and mPosion the row last
     * clicked in the second list.
     */
    public static int mPosion,mPosion2;
    private ArrayList<area> secondname = new ArrayList<>();
    private String provinceName;

    /**
     * Charset that getFromAssets uses to turn the asset bytes into text.
     */
    public static final String ENCODING = "UTF-8";
    /**
     * Index of the zone this page edits in MyApp.WeatherURLList2. The constructor sets it, and
     * initData sets it again.
     */
    private int positionS;
    private LinearLayout ll_at_weather;
    private LinearLayout ll_blod_weather;
    private RelativeLayout rl_dayupdate;
    /**
     * Preferences file "main", opened by name and so shared with any other code that opens it. It
     * holds tv_city2, the chosen city, and ScreenColor, the colour type.
     */
    private SharedPreferences main2;
    /**
     * Created right before each query starts and dismissed in onPostExecute. The field always
     * points at the dialog of the most recent query.
     */
    public ProgressDialog progressDialog ;
    /**
     * Pieces of today's text built by todayParse; their concatenation becomes the zone content.
     */
    private String mToDay_qiwen;
    private String mToDay_qingkuang;
    private String mToDay_fengxiang;
    /**
     * Tomorrow and after-tomorrow text, filled by tommrowParse and thirddayParse. In this class
     * they are only stored.
     */
    private String mTomorrow_qiwen;
    private String mTomorrow_wendu;
    private String mAfterTomorrow_qiwen;
    private String mAfterTomorrow_wendu;
    private MyAdapter_weather2 myAdapter2;


    /**
     * Stores the zone index and opens the "main" preferences. No views exist yet, so initView must
     * run before initData touches any control.
     */
    public WeatherClass2(Context context, int position) {
        super(context);
        this.positionS = position;
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    /**
     * Inflates the weather layout and looks up every control by id. Only the ll_city click is
     * wired here; the other click and selection listeners wait for initListener.
     */
    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.fragment2_weather, null);
        at_weather = (ImageView) view.findViewById(R.id.at_weather);
        blod_weather = (ImageView) view.findViewById(R.id.blod_weather);
        titleColor_weather = (Spinner) view.findViewById(R.id.comboxColor_weather);
        Typeword_weather=  (Spinner) view.findViewById(R.id.Spinner01_weather);
        Effectsword_weather= (Spinner) view.findViewById(R.id.Spinner04_weather);
        Speedword_weather= (Spinner) view.findViewById(R.id.Spinner05_weather);
        Clearword_weather=(Spinner) view.findViewById(R.id.Spinner166_weather);
        subtitle_time_weather= (Spinner) view.findViewById(R.id.subtitle_time_weather);
        spFontSize_weather= (Spinner) view.findViewById(R.id.spFontSize_weather);
        SpinnerRim_weather=(Spinner) view.findViewById(R.id.rim_open_weather);
        SpinnerModle_weather=(Spinner) view.findViewById(R.id.SpinnerModle_weather);
        SpinnerHua_weather = (Spinner) view.findViewById(R.id.SpinnerHua_weather);
        SpinnerSpeed_weather= (Spinner) view.findViewById(R.id.SpinnerSpeed_weather);
        ll_rim_border_weather= (LinearLayout) view.findViewById(R.id.ll_rim_border_weather);
        ll_at_weather = (LinearLayout) view.findViewById(R.id.ll_at_weather);
        ll_blod_weather = (LinearLayout) view.findViewById(R.id.ll_adjustTop);
        ll_adjustTop = (LinearLayout) view.findViewById(R.id.ll_blod_weather);
        ll_adjustBottom = (LinearLayout) view.findViewById(R.id.ll_adjustBottom);
        ll_city = (LinearLayout) view.findViewById(R.id.ll_city);
        tv_city = (TextView) view.findViewById(R.id.tv_city);
        rl_dayupdate = (RelativeLayout) view.findViewById(R.id.rl_dayupdate);
        ll_city.setOnClickListener(this);
        return view;
    }

    //初始化数据
    @Override
    public void initData(int position) {
        this.positionS = position;
        // Shows the rim settings panel only while the zone's rim is on. The rim on/off listener
        // toggles the same panel later.
        if (MyApp.WeatherURLList2.get(positionS).getOpenRim()) {
            ll_rim_border_weather.setVisibility(View.VISIBLE);
        } else {
            ll_rim_border_weather.setVisibility(View.GONE);
        }
        // Spinners are filled and set to the stored values before initListener attaches the
        // listeners. The listeners therefore never see these programmatic selections as user
        // changes at the moment they are made.
        initDataAll();
        initListener();
    }



    /**
     * The order of these calls matters. iniComboxColor copies the stored ScreenColor into
     * MyApp.screenUrl.screenColor, and setRim reads that value to decide how many rim patterns to
     * offer. showSubtitMyAppata runs last because it selects positions in the adapters the earlier
     * calls installed.
     */
    private void initDataAll() {
        ShowViewClass.showView();
        setspFontSize();
        setWorde();
        iniComboxColor();
        setStunt();
        setSpeedSubtitile();
        setStopTime();
        setClear();
        setRim();
        showSubtitMyAppata();
    }

    /**
     * Builds the four rim spinners: on/off (position 0 off, 1 on), mode, pattern and speed. Each
     * pattern is built with "1", "2" or "3" as its first argument and a bitmap path under
     * /assets/rim/. Its position in this list is the stored pattern index.
     */
    private void setRim() {

        String[] types3 = {MyApp.getContext().getString(R.string.off), MyApp.getContext().getString(R.string.on)};
        rimAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, types3);
        rimAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerRim_weather.setAdapter(rimAdapter_weather);

        String[] types4={MyApp.getContext().getString(R.string.Static), MyApp.getContext().getString(R.string.Shun),MyApp.getContext().getString(R.string.Reversetime)};
        rimModleAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, types4);
        rimModleAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_weather.setAdapter(rimModleAdapter_weather);

        effectItems_border = new ArrayList<Effect>(); // 创建集合对象
        effectItems_border.add(new Effect("1", 0, "", "/assets/rim/0.bmp"));
        effectItems_border.add(new Effect("1",0, "", "/assets/rim/1.bmp" ));
        effectItems_border.add(new Effect("1",0, "", "/assets/rim/2.bmp" ));
        effectItems_border.add(new Effect("2",0, "", "/assets/rim/3.bmp" ));
        effectItems_border.add(new Effect("2",0, "", "/assets/rim/4.bmp" ));
        effectItems_border.add(new Effect("3",0, "", "/assets/rim/5.bmp" ));
        effectItems_border.add(new Effect("3",0, "", "/assets/rim/6.bmp" ));
        effectItems_border.add(new Effect("3",0, "", "/assets/rim/7.bmp" ));
        effectItems_border.add(new Effect("3",0, "", "/assets/rim/8.bmp" ));
        effectItems_border.add(new Effect("3",0, "", "/assets/rim/9.bmp" ));
        // Ten more patterns, 10.bmp to 19.bmp, are added only for screen colour types 1 and 2.
        // With any other type the list stops at 9.bmp, which is why showSubtitMyAppata bounds the
        // stored pattern index.
        if (MyApp.screenUrl.screenColor == 1 || MyApp.screenUrl.screenColor == 2) {

            effectItems_border.add(new Effect("1",0, "", "/assets/rim/10.bmp"));
            effectItems_border.add(new Effect("2",0, "", "/assets/rim/11.bmp"));
            effectItems_border.add(new Effect("2",0, "", "/assets/rim/12.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/13.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/14.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/15.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/16.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/17.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/18.bmp"));
            effectItems_border.add(new Effect("3",0, "", "/assets/rim/19.bmp"));
        }
        rimHuaAdapter_weather= new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_weather.setAdapter(rimHuaAdapter_weather);

        // Speed labels come from ChineseString.Spinner15, and the chosen position is stored as the
        // rim speed.
        rimSpeedAdapter_weather = new ArrayAdapter<String>( context, android.R.layout.simple_spinner_item,ChineseString.Spinner15);
        rimSpeedAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_weather.setAdapter(rimSpeedAdapter_weather);
    }

    //初始化清除
    private void setClear() {
        // The options depend on the stored effect index. Positions 1 to 3 are the same positions
        // the effect listener treats as single-line. The list is emptied first because the effect
        // listener calls this method again on each real change, and new entries would otherwise
        // stack on the old ones.
        int ineffectIndex = MyApp.WeatherURLList2.get(positionS).getEffectIndex();
        listclear_weather.clear();
        // For effects 1 to 3 there are five options, added in order: remove, remove3_4, remove1_2,
        // remove1_4, noremove. The spinner position is what the clear listener stores.
        if((ineffectIndex == 1) || (ineffectIndex == 2) || (ineffectIndex == 3)) {
            for (int i = 0; i < 5; i++) {
                switch (i) {
                    case 0:
                        listclear_weather.add(MyApp.getContext().getString(R.string.remove));
                        break;
                    case 1:
                        listclear_weather.add(MyApp.getContext().getString(R.string.remove3_4));
                        break;
                    case 2:
                        listclear_weather.add(MyApp.getContext().getString(R.string.remove1_2));
                        break;
                    case 3:
                        listclear_weather.add(MyApp.getContext().getString(R.string.remove1_4));
                        break;
                    case 4:
                        listclear_weather.add(MyApp.getContext().getString(R.string.noremove));
                        break;
                }

            }
            adapter16_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listclear_weather);
            adapter16_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword_weather.setAdapter(adapter16_weather);
        }else{
            // For every other effect there are only two options, Eliminate and noEliminate, so
            // position 1 means something different than it does in the five-entry list.
            for(int i=0;i<2;i++) {
                switch (i) {
                    case 0:
                        listclear_weather.add(MyApp.getContext().getString(R.string.Eliminate));
                        break;
                    case 1:
                        listclear_weather.add(MyApp.getContext().getString(R.string.noEliminate));
                        break;
                }
            }
            adapter16_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listclear_weather);
            adapter16_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
            Clearword_weather.setAdapter(adapter16_weather);
        }
    }



    //初始化停留时间
    private void setStopTime() {
        // Stop-time labels come from ChineseString.Spinner_subStopTime. The listener turns a
        // position into a stop time of position*20 and also keeps the raw position.
        stop_TimeAdapter_weather=new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, ChineseString.Spinner_subStopTime);
        stop_TimeAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        subtitle_time_weather.setAdapter(stop_TimeAdapter_weather);
    }

    //初始化字体
    private void setWorde() {
        // The four built-in families come first, followed by every font FontUnit.enumFont returns.
        // The saved font index is a plain position, so 0 to 3 always mean the built-in faces,
        // while higher indexes depend on which fonts are enumerated and in what order.
        List<Effect> effectItems = new ArrayList<Effect>(); // 创建集合对象
        effectItems.add(new Effect("   SANS",0, "SANS", ""));
        effectItems.add(new Effect("   ITALICS",0, "ITALICS",  ""));
        effectItems.add(new Effect("   SERIF",0, "SERIF",  ""));
        effectItems.add(new Effect("   MONOSPACE",0, "MONOSPACE", ""));
        // 添加枚举到的字体
        FontUnit fu = new FontUnit(context,null);
        // Each enumerated font is shown with three leading spaces, matching the built-in entries,
        // and carries its fontPath.
        for(FontUnit.FontAttr fa : fu.enumFont()) {
            effectItems.add(new Effect("   "+fa.showName, 0, fa.fontPath, ""));
        }
        adapt_weather = new Effect.EffectAdapt(context, effectItems);
        Typeword_weather.setAdapter(adapt_weather);
    }
    //所有点击事件
    private void initListener() {
        // Runs after initDataAll, so every listener attaches to a spinner whose adapter and
        // selection are already set. Each listener writes one setting of the zone at positionS and
        // then asks ShowViewClass to redraw.
        ll_adjustTop.setOnClickListener(this);
        ll_adjustBottom.setOnClickListener(this);
        ll_at_weather.setOnClickListener(this);
        ll_blod_weather.setOnClickListener(this);
        rl_dayupdate.setOnClickListener(this);

        //字体spinner
        Typeword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The font position is stored as the font index.
                MyApp.WeatherURLList2.get(positionS).setFontIndex(position);
                MyApp.WeatherURLList2.get(positionS).setFontIndex(position);
                // The song field is rewritten only when the selected entry's getTtfPath value is
                // not the same String object as the one stored.
                if(((Effect)Typeword_weather.getItemAtPosition(Typeword_weather.getSelectedItemPosition())).getTtfPath()
                        !=MyApp.WeatherURLList2.get(positionS).getSong()){
                    MyApp.WeatherURLList2.get(positionS).setSong(((Effect)Typeword_weather.getItemAtPosition(Typeword_weather.getSelectedItemPosition())).getTtfPath());
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        //颜色spinner
        titleColor_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The colour index is written only when it differs from the stored value. The
                // position always lies inside the list iniComboxColor built, whose size follows
                // the screen colour type.
                if(MyApp.WeatherURLList2.get(positionS).getColorIndex()!=titleColor_weather.getSelectedItemPosition()) {
                    MyApp.WeatherURLList2.get(positionS).setColorIndex(position);
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //特技spinner
        Effectsword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The old index is read before it is overwritten, so the checks below can tell a
                // real change from the spinner reporting the value it already holds.
                int oldEffectIndex = MyApp.WeatherURLList2.get(positionS).getEffectIndex();
                MyApp.WeatherURLList2.get(positionS).setEffectIndex(position);

                // Positions 1 to 3 (the continuousleftshift, continuousrightshift and
                // moveupcontinuously entries of setStunt) turn multi-line off, and every other
                // position turns it on. setClear tests the same three positions, so reordering
                // setStunt changes both behaviours at once.
                if((position == 1) || (position == 2) || (position == 3)){
                    MyApp.WeatherURLList2.get(positionS).setMultiLine(false);
                }else {
                    MyApp.WeatherURLList2.get(positionS).setMultiLine(true);
                }
                // The style field gets the selected entry's getEffectNo value, while the effect
                // index keeps the raw spinner position. The two can differ because setStunt does
                // not list effects in code order.
                MyApp.WeatherURLList2.get(positionS).setImg_Style_effect(((Effect)Effectsword_weather.getItemAtPosition(Effectsword_weather.getSelectedItemPosition())).getEffectNo());
                //特技不同消除结合改变
                // The spinner also reports the stored effect when the page is laid out; that is no
                // change, and the clear list and style stay.
                if (position != oldEffectIndex) {
                    setClear();
                }
                switch(parent.getId()){
                    case R.id.Spinner04_weather:

                        // A real effect change resets the vertical adjustment to 0, so steps taken
                        // with the ll_adjustTop and ll_adjustBottom clicks do not carry over to
                        // the new effect.
                        if (position != oldEffectIndex) {
                            MyApp.WeatherURLList2.get(positionS).setImg_style_adjustTop(0);
                        }
                        break;
                    case R.id.Spinner01_weather:
                        break;
                }
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //特技速度
        Speedword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same position is stored both as the style speed and as the speed index.
                // showSubtitMyAppata reads the speed index back to reselect it.
                MyApp.WeatherURLList2.get(positionS).setImg_style_speed(position);
                MyApp.WeatherURLList2.get(positionS).setSpeedIndex(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //字体大小spinner
        spFontSize_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int which, long id) {

                // Stores the position plus 10, so position 0 saves 10 and position 5 saves 15.
                MyApp.WeatherURLList2.get(positionS).setFontSizeIndex(which + 10);

                ShowViewClass.showView();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //停留时间
        subtitle_time_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int which, long id) {

                // Position 0 gives a stop time of 0 and position 3 gives 60. img_style_stop keeps
                // the raw position, and showSubtitMyAppata uses it to reselect the spinner.
                MyApp.WeatherURLList2.get(positionS).setStopTime(which * 20);
                MyApp.WeatherURLList2.get(positionS).setImg_style_stop(which);
                ShowViewClass.showView();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //清除方式
        Clearword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int which, long id) {

                // The stored exit style is a position whose meaning depends on the list setClear
                // built. Position 1 is remove3_4 in the five-entry list and noEliminate in the
                // two-entry list.
                MyApp.WeatherURLList2.get(positionS).setImg_style_exit(which);
                ShowViewClass.showView();

            }



            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        SpinnerRim_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int which, long id) {
                // Returns when the position already matches the stored state. For example,
                // position 1 with the rim on gives true == true, so the box is not inset or grown
                // a second time.
                if ((which != 0) == MyApp.WeatherURLList2.get(positionS).getOpenRim()) {
                    return;
                }
                // The rim thickness is read before anything changes. A pattern picked while the
                // rim is on insets the rim box by its thickness, so switching on and off cancel out.
                int bian=MyApp.WeatherURLList2.get(positionS).getZoneRim_h();
                switch(which) {
                    case 0:
                        MyApp.WeatherURLList2.get(positionS).setOpenRim(false);
                        ll_rim_border_weather.setVisibility(View.GONE);
                        int width2 = MyApp.WeatherURLList2.get(positionS).getWidth();
                        int height2 = MyApp.WeatherURLList2.get(positionS).getHeight();
                        // These two set calls are not idempotent. Each run grows the zone again,
                        // so this branch runs only when the rim really turns off (see the check
                        // above).
                        MyApp.WeatherURLList2.get(positionS).setWidth((width2 + bian * 2));
                        MyApp.WeatherURLList2.get(positionS).setHeight((height2 + bian * 2));
                        int zone_x = MyApp.WeatherURLList2.get(positionS).getZone_x();
                        int zone_y = MyApp.WeatherURLList2.get(positionS).getZone_y();
                        MyApp.WeatherURLList2.get(positionS).setZone_x((zone_x - bian));
                        MyApp.WeatherURLList2.get(positionS).setZone_y((zone_y - bian));
                        break;
                    case 1:
                        // Turning the rim on saves the full box as rim_width/rim_height and
                        // rim_zone_x/rim_zone_y, then shrinks the text box by twice the thickness
                        // and moves its corner in by the thickness. A 64×32 box at (0,0) with
                        // thickness 2 becomes a 60×28 text box at (2,2), while the rim box stays
                        // 64×32 at (0,0).
                        MyApp.WeatherURLList2.get(positionS).setOpenRim(true);
                        ll_rim_border_weather.setVisibility(View.VISIBLE);
                        int width = MyApp.WeatherURLList2.get(positionS).getWidth();
                        int height = MyApp.WeatherURLList2.get(positionS).getHeight();
                        MyApp.WeatherURLList2.get(positionS).setRim_width(width);
                        MyApp.WeatherURLList2.get(positionS).setRim_height(height);
                        MyApp.WeatherURLList2.get(positionS).setWidth(width - bian * 2);
                        MyApp.WeatherURLList2.get(positionS).setHeight(height - bian * 2);
                        // zone_x and zone_y reuse the locals declared in case 0. They hold the
                        // corner before the inset, and that corner is saved as the rim corner
                        // below.
                        zone_x = MyApp.WeatherURLList2.get(positionS).getZone_x();
                        zone_y = MyApp.WeatherURLList2.get(positionS).getZone_y();
                        MyApp.WeatherURLList2.get(positionS).setZone_x(zone_x+bian);
                        MyApp.WeatherURLList2.get(positionS).setZone_y(zone_y+bian);
                        MyApp.WeatherURLList2.get(positionS).setRim_zone_x(zone_x);
                        MyApp.WeatherURLList2.get(positionS).setRim_zone_y(zone_y);
                        // Turning the rim on clears this flag. A pattern pick sets the same flag
                        // on every zone.
                        MyApp.WeatherURLList2.get(positionS).setIsBianRim(false);
                        break;

                }

                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SpinnerModle_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored as the rim mode, in label order: Static, Shun,
                // Reversetime.
                MyApp.WeatherURLList2.get(positionS).setZoneRim_mode(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SpinnerHua_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The pattern position, thickness and bitmap path are all taken from the same
                // entry, so they always describe one pattern.
                MyApp.WeatherURLList2.get(positionS).setZoneRim__type(position);
                Effect et=effectItems_border.get(position);
                // The entry's getShowName text is parsed with Integer.valueOf to give the rim
                // thickness that the on/off listener later reads. A non-numeric name would throw
                // NumberFormatException here.
                MyApp.WeatherURLList2.get(positionS).setZoneRim_h(Integer.valueOf(et.getShowName()));
                MyApp.WeatherURLList2.get(positionS).setZoneRim_bmp_path(((Effect)SpinnerHua_weather.getItemAtPosition(position)).getbmpPath());

                // The redraw flag is set on every zone in the list, not only on this one. A zone
                // with its rim on gets the rim box back first, which the refresh insets again.
                if (MyApp.WeatherURLList2 != null) {for(int i=0; i<MyApp.WeatherURLList2.size(); i++) {
                    if (MyApp.WeatherURLList2.get(i).getOpenRim()) {
                        MyApp.WeatherURLList2.get(i).setWidth(MyApp.WeatherURLList2.get(i).getRim_width());
                        MyApp.WeatherURLList2.get(i).setHeight(MyApp.WeatherURLList2.get(i).getRim_height());
                        MyApp.WeatherURLList2.get(i).setZone_x(MyApp.WeatherURLList2.get(i).getRim_zone_x());
                        MyApp.WeatherURLList2.get(i).setZone_y(MyApp.WeatherURLList2.get(i).getRim_zone_y());
                    }
                    MyApp.WeatherURLList2.get(i).setIsBianRim(true);
                }}
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SpinnerSpeed_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored as the rim speed, an index into ChineseString.Spinner15.
                MyApp.WeatherURLList2.get(positionS).setZoneRim_speed(position);
                ShowViewClass.showView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }







    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view. Ids that are not listed fall to default and do
        // nothing, including no redraw.
        switch (v.getId()) {

            case R.id.ll_adjustTop:
                // Each click subtracts 1 from the vertical adjustment, and the ll_adjustBottom
                // case adds 1. No bounds are checked here, so repeated clicks keep counting in
                // either direction until a real effect change resets the value to 0.
                MyApp.WeatherURLList2.get(positionS).setImg_style_adjustTop((MyApp.WeatherURLList2.get(positionS).getImg_style_adjustTop()-1));
                ShowViewClass.showView();
                break;
            case R.id.ll_adjustBottom:
                MyApp.WeatherURLList2.get(positionS).setImg_style_adjustTop((MyApp.WeatherURLList2.get(positionS).getImg_style_adjustTop()+1));
                ShowViewClass.showView();
                break;
            case R.id.ll_at_weather:
                // Flips the stored flag and swaps the icon to attrue or atfalse, so the icon
                // always matches the zone after the click.
                Boolean isAtWord=MyApp.WeatherURLList2.get(positionS).getAtWord();
                if (isAtWord) {
                    MyApp.WeatherURLList2.get(positionS).setAtWord(false);
                    at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
                } else {
                    MyApp.WeatherURLList2.get(positionS).setAtWord(true);
                    at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
                }
                ShowViewClass.showView();
                break;
            case R.id.ll_blod_weather:
                // Same toggle pattern for bold, using the checkture and checkfalse icons.
                Boolean isBlod=MyApp.WeatherURLList2.get(positionS).getBold();
                if (isBlod) {
                    MyApp.WeatherURLList2.get(positionS).setBold(false);
                    blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.checkfalse));
                } else {
                    MyApp.WeatherURLList2.get(positionS).setBold(true);
                    blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.checkture));
                }
                ShowViewClass.showView();
                break;
            case R.id.ll_city:

                // Each opening inflates a fresh popup with two lists. The three area lists are
                // emptied before initPopWindowForCitys refills them, so reopening the picker does
                // not duplicate entries.
                View outerView = View.inflate(context, R.layout.wheelpopupforcity, null);
                listview = (ListView) outerView.findViewById(R.id.list);
                listview1=(ListView) outerView.findViewById(R.id.list1);
                Button pickcitycancel = (Button) outerView.findViewById(R.id.pickcitycancle);
                Button pickcityconfirm = (Button) outerView.findViewById(R.id.pickcityconfirm);
                pickcitycancel.getPaint().setFakeBoldText(true);
                list.clear();
                firstname.clear();
                secondname.clear();
                initPopWindowForCitys();

                // The sheet is a third of the display height. For example, a 1920-pixel-high
                // screen gives a 640-pixel sheet.
                DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
                int height =dm.heightPixels;

                mBottomInterPasswordDialog = new BottomSheetDialog(context);
                mBottomInterPasswordDialog.contentView(outerView)
                        .heightParam(height/3)
                        .inDuration(500)
                        .outDuration(500)
                        .inInterpolator(new BounceInterpolator())
                        .outInterpolator(new AnticipateInterpolator())
                        .cancelable(true)
                        .show();

                pickcitycancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBottomInterPasswordDialog.dismiss();
                    }
                });
                pickcityconfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm uses cityName, the city last clicked in this or any earlier
                        // opening of the picker. If no city was ever clicked, the value is null
                        // and only the error toast appears.
                        inputString=cityName;
                        mBottomInterPasswordDialog.dismiss();
                        if (inputString !=null) {
                            // The pick is saved only when there is one, so a null never removes
                            // the saved city.
                            main2.edit().putString("tv_city2", inputString).commit();
                            progressDialog = ProgressDialog.show(context, null, "天气查询中...", true, true);
                            new QueryAsyncTask(inputString).execute("");
                            // The label and toast update immediately with the chosen city, before
                            // the query returns.
                            tv_city.setText(inputString);
                            Toast.makeText(context,inputString,Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(context, "检查网络或内容不能为空...", Toast.LENGTH_SHORT).show();
                        }
                        ShowViewClass.showView();
                    }
                });
                break;
            case R.id.rl_dayupdate:
                // Refresh queries the saved city again, or the default when nothing is saved. It
                // does not open the picker or change the label.
                progressDialog = ProgressDialog.show(context, null, "天气查询中...", true, true);
                new QueryAsyncTask(main2.getString("tv_city2", "郑州")).execute("");
                ShowViewClass.showView();
                break;

            default:
                break;
        }
    }


    /**
     * Removes single quotes, splits on commas and scans each token for a key. A t1 token sets the
     * temperature, a t2 token appends a tilde and its value, d1 gives the wind part and s1 the
     * condition part. With tokens "t1:20" and "t2:28" the temperature becomes "20℃~28℃". Keys are
     * matched anywhere in a token, but each value is cut from a fixed offset. A missing key leaves
     * its part empty.
     */
    private void todayParse(String todayInfo){
        String d1 = "";
        String s1 = "";
        String temperature = "";
        todayInfo = todayInfo.replace("'", "");
        String[] todayInfos = todayInfo.split(",");
        // The check fails only when the text is nothing but commas. For example, ",," splits to an
        // empty array because trailing empty strings are dropped, and then nothing is written.
        if(todayInfos.length > 0){
            for(int i=0;i<todayInfos.length;i++){
                // t2 appends to whatever t1 left. If a t2 token comes before the t1 token, the
                // later t1 overwrites the text and only the first value remains.
                if(todayInfos[i].indexOf("t1:") != -1){
                    temperature = todayInfos[i].substring(3,todayInfos[i].length()) +'℃';
                }else if(todayInfos[i].indexOf("t2:") != -1){
                    temperature = temperature + '~' + todayInfos[i].substring(3,todayInfos[i].length()) + '℃';
                }else if(todayInfos[i].indexOf("d1:") != -1){
                    d1 = todayInfos[i].substring(3,todayInfos[i].length());
                }else if(todayInfos[i].indexOf("s1:") != -1){
                    s1 = todayInfos[i].substring(4,todayInfos[i].length());
                }

            }
            // The label starts with the city saved in preferences, not the city passed to the
            // query. Both code paths that start a query write or read tv_city2 first, so the two
            // names match.
            mToDay_qiwen = main2.getString("tv_city2", "郑州") + "今日：" + temperature;
            mToDay_qingkuang = "天气情况：" + s1 + " ";
            mToDay_fengxiang = "风向：" + d1;
            // Only today's text reaches the zone. The three parts are joined directly, and the
            // trailing space of the condition part is the only separator before the wind part.
            MyApp.WeatherURLList2.get(positionS).setContent(mToDay_qiwen+mToDay_qingkuang+mToDay_fengxiang);
            ShowViewClass.showView();
        }
    }
    /**
     * Runs the same token scan as todayParse on the second day part. Only the condition and
     * temperature are kept; the wind value is parsed but not stored, and nothing is written to the
     * zone or redrawn.
     */
    private void tommrowParse(String todayInfo){
        String d1 = "";
        String s1 = "";
        String temperature = "";
        todayInfo = todayInfo.replace("'", "");
        String[] todayInfos = todayInfo.split(",");
        if(todayInfos.length > 0){
            for(int i=0;i<todayInfos.length;i++){
                if(todayInfos[i].indexOf("t1:") != -1){
                    temperature = todayInfos[i].substring(3,todayInfos[i].length()) + '℃';
                }else if(todayInfos[i].indexOf("t2:") != -1){
                    temperature = temperature + '~' + todayInfos[i].substring(3,todayInfos[i].length()) + '℃';
                }else if(todayInfos[i].indexOf("d1:") != -1){
                    d1 = todayInfos[i].substring(3,todayInfos[i].length());
                }else if(todayInfos[i].indexOf("s1:") != -1){
                    s1 = todayInfos[i].substring(4,todayInfos[i].length());
                }

            }
            mTomorrow_qiwen = "明天   " + s1;
            mTomorrow_wendu = "温度   " + temperature;
        }
    }
    /**
     * Runs the same scan on the third day part and keeps its condition and temperature in the
     * after-tomorrow fields.
     */
    private void thirddayParse(String todayInfo){
        String d1 = "";
        String s1 = "";
        String temperature = "";
        todayInfo = todayInfo.replace("'", "");
        String[] todayInfos = todayInfo.split(",");
        if(todayInfos.length > 0){
            for(int i=0;i<todayInfos.length;i++){
                if(todayInfos[i].indexOf("t1:") != -1){
                    temperature = todayInfos[i].substring(3,todayInfos[i].length()) + '℃';
                }else if(todayInfos[i].indexOf("t2:") != -1){
                    temperature = temperature + '~' + todayInfos[i].substring(3,todayInfos[i].length()) + '℃';
                }else if(todayInfos[i].indexOf("d1:") != -1){
                    d1 = todayInfos[i].substring(3,todayInfos[i].length());
                }else if(todayInfos[i].indexOf("s1:") != -1){
                    s1 = todayInfos[i].substring(4,todayInfos[i].length());
                }

            }
            mAfterTomorrow_qiwen = "后天   " + s1;
            mAfterTomorrow_wendu = "温度   " +temperature;
        }
    }
    /**
     * doInBackground runs off the main thread and only fetches the text. onPostExecute runs on the
     * main thread, so it is where the dialog is closed and the parsers write to the zone and
     * views.
     */
    private class QueryAsyncTask extends AsyncTask{
        private String city;

        private QueryAsyncTask(String city) {

            this.city = city;
        }
        @Override
        protected Object doInBackground(Object... params) {
            // The result is whatever HttpService.getWeather returns for the city; null is handled
            // as no data in onPostExecute.
            return HttpService.getWeather(city);
        }

        @Override
        protected void onPostExecute(Object o) {
            // The dialog is dismissed before the result is checked, so it closes on every outcome.
            progressDialog.dismiss();
            if(o != null){
                String responseInfo = (String)o;
                // Keeps the second ';' segment, then the text after its first '=' up to any next
                // '=', drops that text's first and last characters and splits it on '}'. For
                // "x;w={A}{B}{C}}" this gives "A", "{B" and "{C", so each later part keeps its
                // leading brace.
                if(responseInfo.split(";").length > 1){
                    responseInfo = responseInfo.split(";")[1];
                    if(responseInfo.split("=").length > 1){
                        responseInfo = responseInfo.split("=")[1];
                        responseInfo = responseInfo.substring(1, responseInfo.length()-1);
                        String[] infos = responseInfo.split("\\}");
                        // With fewer than three parts nothing is shown and the zone is unchanged.
                        // The no-data alert appears only for a null result or a missing ';' or
                        // '='.
                        if(infos.length > 2){
                            try {
                                todayParse(infos[0]);
                                tommrowParse(infos[1]);
                                thirddayParse(infos[2]);
                            }catch ( Exception e){
                                Toast.makeText(context, "输入有误，请重试！", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }

                    }else {
                        DataUtil.Alert(context,"查无天气信息");
                    }
                }else {
                    DataUtil.Alert(context,"查无天气信息");
                }
            }else {
                DataUtil.Alert(context,"查无天气信息");
            }
            super.onPostExecute(o);
        }
    }
    //初始化字体大小Spinner
    private void setspFontSize() {
        // Font size labels come from ChineseString.Spinner02. Position p is saved as p+10, and
        // showSubtitMyAppata subtracts 10 again when it selects the position.
        adapterFontSize_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapterFontSize_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSize_weather.setAdapter(adapterFontSize_weather);
    }

    //初始化colorcombox
    private void iniComboxColor()
    {

        // The colour type comes from preferences, with a default of 0. It is copied into
        // MyApp.screenUrl.screenColor before any list is built, and setRim later reads that copy.
        int ScreenColor=main2.getInt("ScreenColor",0);
        int sel = MyApp.WeatherURLList2.get(positionS).getColorIndex();

        MyApp.screenUrl.screenColor=ScreenColor;
        List<String> colors = new ArrayList<>();
        // Type 2 offers seven colours and type 1 three. Type 0 and any unknown type offer only
        // red. The stored colour index is a position in this list.
        switch(ScreenColor)
        {
            case 2:
                for(String color : new String[]{context.getString(R.string.red),
                        context.getString(R.string.green),
                        context.getString(R.string.yellow),
                        context.getString(R.string.young),
                        context.getString(R.string.blue),
                        context.getString(R.string.purple),
                        context.getString(R.string.white)})
                    colors.add(color);
                break;
            case 1:
                for(String color : new String[]{context.getString(R.string.red),
                        context.getString(R.string.green),
                        context.getString(R.string.yellow)
                })
                    colors.add(color);


                break;
            case 0:
            default:
                for(String color : new String[]{context.getString(R.string.red)})
                    colors.add(color);
                break;
        }
        adapter17_weather = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, colors);
        adapter17_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        // A stored index outside the list is reset to 0 in the zone as well as on screen. For
        // example, index 5 saved under type 2 becomes 0 once the type is 1 with three colours.
        if(colors.size() <= sel) {
            MyApp.WeatherURLList2.get(positionS).setColorIndex(0);
            sel = 0;
        }
        final int current = sel;
        titleColor_weather.setAdapter(adapter17_weather);
        // The spinner is set to the checked index, so it never points past the colour list.
        titleColor_weather.setSelection(current, true);
    }

    //初始化SpinnerEffectsword
    private void setStunt(){
        // Effect entries in spinner order. Position 0 is random, and positions 1 to 3 are tested
        // by setClear and the effect listener. The saved effect index is a plain position, so
        // inserting or moving entries changes what every saved index means.
        List<Effect> effectItems = new ArrayList<Effect>(); // 创建集合对象
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.random),0, "", ""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.continuousleftshift),0xff, "", ""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.continuousrightshift),0xfc, "", ""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.moveupcontinuously),0xfa, "", ""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.up),0x01, "", ""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.down),0x02, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.left),0x03, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.right),0x04, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.pullupcurtain),0x05, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.dropdown),0x06, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.zolacurtain),0x07, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.rightpullcurtain),0x08, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.stilldisplay),0x09, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.zuoyouhe),0x0a, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.upperandlowerjoint),0x0b, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.roundinward),0x0c, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.rightpulldownscreen),0x0d, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.rightuppercurtain),0x0e, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.leftuppercurtain),0x0f, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.leftdrop_downscreen),0x10, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Overheadblinds),0x11, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Lowerlouver),0x12, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Leftshutter),0x13, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Rightblinds),0x14, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Twinkle),0x2c, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Topleftentry),0x17, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Lowerleftentry),0x18, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Toprightaccess),0x16, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Bottomrightaccess),0x15, "",""));

        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Leftstretch),0x1c, "",""));

        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Rightstretch),0x1d, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Upstretch),0x2b, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Downstretch),0x22, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Diamondentry),0x19, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Scrollsseparate),0x24, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Scrollclosure),0x25, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Leftleishe),0x26, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Rightleishe),0x27, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Upleishe),0x28, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Downleishe),0x29, "",""));
        effectItems.add(new Effect(MyApp.getContext().getString(R.string.Snow),0x2a, "",""));

        effectAdapt_weather = new Effect.EffectAdapt(context, effectItems);
        Effectsword_weather.setAdapter(effectAdapt_weather);
    }

    //初始化SpinnerSpeedsword
    private void setSpeedSubtitile() {
        // Speed labels come from ChineseString.Spinner05; the listener stores the position in both
        // speed fields.
        adapter05_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner05);
        adapter05_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Speedword_weather.setAdapter(adapter05_weather);
    }

    //显示当前设置
    private void showSubtitMyAppata(){
        // Shows the saved city, or the default, and then selects every control from the zone's
        // stored values. Only the pattern index is bounded here; the other positions are passed to
        // setSelection as stored.
        tv_city.setText(main2.getString("tv_city2", "郑州"));
        boolean isBold=MyApp.WeatherURLList2.get(positionS).getBold();
        boolean isAtWord=MyApp.WeatherURLList2.get(positionS).getAtWord();
        // The stored font size has 10 subtracted before it is used as a position: 12 selects
        // position 2.
        int fontSize=MyApp.WeatherURLList2.get(positionS).getFontSizeIndex()-10;
        int typeFace=MyApp.WeatherURLList2.get(positionS).getFontIndex();
        int type01=MyApp.WeatherURLList2.get(positionS).getSpeedIndex();
        int clear=MyApp.WeatherURLList2.get(positionS).getImg_style_exit();
        int effect=MyApp.WeatherURLList2.get(positionS).getEffectIndex();
        subtitle_time_weather.setSelection(MyApp.WeatherURLList2.get(positionS).getImg_style_stop(),true);
        boolean isbian=MyApp.WeatherURLList2.get(positionS).getOpenRim();
        SpinnerModle_weather.setSelection(MyApp.WeatherURLList2.get(positionS).getZoneRim_mode(),true);
        int hua=MyApp.WeatherURLList2.get(positionS).getZoneRim__type();
        // The stored pattern index may come from a 20-entry list while the current list has only
        // 10. For example, a stored 15 against 10 entries selects 0.
        SpinnerHua_weather.setSelection(hua < effectItems_border.size() ? hua : 0,true);
        SpinnerSpeed_weather.setSelection(MyApp.WeatherURLList2.get(positionS).getZoneRim_speed(),true);
        // Both icons are drawn from the stored flags, so they match the zone before any click.
        if(isAtWord){
            at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
        }else{
            at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
        }
        if(isBold){
            blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.checkture));
        }else{
            blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.checkfalse));
        }
        // fontSize is the stored value minus 10, so a stored value below 10 gives a negative
        // position.
        spFontSize_weather.setSelection(fontSize,true);
        Typeword_weather.setSelection(typeFace,true);
        Speedword_weather.setSelection(type01,true);
        Clearword_weather.setSelection(clear,true);
        Effectsword_weather.setSelection(effect,true);
        // Selecting the rim position can trigger the rim listener, which ignores a position that
        // matches the stored state.
        if(isbian){
            SpinnerRim_weather.setSelection(1,true);
        }else{
            SpinnerRim_weather.setSelection(0,true);
        }

    }
    /**
     * Fills the province list from the leibie.json asset and wires the two list clicks. If
     * getFromAssets returned "" or the JSON is malformed, the JSONException is caught, the lists
     * get no adapter and the sheet shows nothing to pick.
     */
    public void initPopWindowForCitys(){
        String citys=getFromAssets("leibie.json");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(citys);
            // The areaBeans value is read as text and then parsed again as an array.
            String areaBeans=jsonObject.getString("areaBeans");
            JSONArray  array=new JSONArray(areaBeans);
            for (int i = 0; i < array.length(); i++) {
                currentArea= new area();
                JSONObject jsonObject1 = (JSONObject) array.get(i);
                currentArea.setAreaid(jsonObject1.optString("areaid"));
                currentArea.setName(jsonObject1.optString("name"));
                currentArea.setPinyin(jsonObject1.optString("pinyin"));
                currentArea.setShortpinyin(jsonObject1.optString("shortpinyin"));
                currentArea.setType(jsonObject1.optString("type"));
                currentArea.setParentId(jsonObject1.optString("parentId"));
                // onClick clears list before calling this method, so index i always equals the
                // current size and each area is appended in file order.
                list.add(i,currentArea);

            }
            // Only areas of type "s" go to the first list; other types stay in list for the
            // second-level lookup.
            for(int j=0;j<list.size();j++){
                if(list.get(j).getType().equals("s")){
                    firstname.add(list.get(j));
                }
            }

            myAdapter = new MyAdapter_weather1(context,firstname,2);
            myAdapter2 = new MyAdapter_weather2(context,secondname,2);

            listview.setAdapter(myAdapter);
            listview1.setAdapter(myAdapter2);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1,
                                        int position, long arg3) {
                    // Rebuilds the second list with the type "c" areas whose parentId equals the
                    // clicked area's areaid. Clearing first keeps cities from an earlier province
                    // out of it.
                    secondname.clear();
                    mPosion2=position;
                    for(int x=0;x<list.size();x++){
                        String areaid=firstname.get(position).getAreaid();
                        provinceName=firstname.get(position).getName();
                        if(list.get(x).getType().equals("c")&&list.get(x).getParentId().equals(areaid)){
                            secondname.add(list.get(x));
                        }
                    }

                    myAdapter.notifyDataSetChanged();
                    myAdapter2.notifyDataSetChanged();


                }



            });
            listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1,
                                        int position, long arg3) {
                    // Records the clicked city; the confirm button reads cityName and does not
                    // read the list again. Both adapters are notified after the row position
                    // changes.
                    cityName=secondname.get(position).getName();
                    mPosion=position;
                    myAdapter2.notifyDataSetChanged();
                    myAdapter.notifyDataSetChanged();

                }



            });



        } catch (JSONException e) {
            e.printStackTrace();
        }



    }
    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. Any
     * exception is printed and "" is returned, which makes the JSON parse in initPopWindowForCitys
     * fail and be caught there.
     */
    public String getFromAssets(String fileName){
        String result="";
        try {
            InputStream stream=context.getResources().getAssets().open(fileName);
            //获取文件的字节数
            int lenght=stream.available();
            //创建byte数组
            byte[] buffer=new byte[lenght];
            //将文件中的数据写到字节数组中
            stream.read(buffer);
            // EncodingUtils.getString decodes the whole buffer with the ENCODING charset.
            result=EncodingUtils.getString(buffer, ENCODING);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }return result;
    }
}
