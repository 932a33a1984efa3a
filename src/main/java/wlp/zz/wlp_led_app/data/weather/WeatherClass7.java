/*
 * Provides the settings page for one weather text window of an LED screen program. The window is
 * held at index positionS in the shared list MyApp.WeatherURLList7. initView inflates and binds
 * the layout, then initData fills every spinner, selects the stored values and attaches the
 * listeners. Each listener writes one setting back into the shared window object and calls
 * ShowViewClass.showView. A bottom-sheet picker built from the asset leibie.json lets the user
 * choose a province and city, which is saved in the "main" preferences under "tv_city7";
 * QueryAsyncTask then fetches weather for that city through HttpService, and todayParse writes the
 * parsed text into the window's content.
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
 * 天气
 */
public class WeatherClass7 extends BasePager implements View.OnClickListener {

    /** 字符集 */
    public static final String ENCODING = "UTF-8";
    /**
     * Created just before each QueryAsyncTask is started and dismissed in that task's
     * onPostExecute, so a task must not be executed before this field has been assigned.
     */
    public ProgressDialog progressDialog;
    /**
     * Bottom sheet holding the province and city lists; a new one is built on each tap of the city
     * row and dismissed by either of its two buttons.
     */
    private BottomSheetDialog mBottomInterPasswordDialog;
    private MyAdapter_weather1 myAdapter;
    private MyAdapter_weather2 myAdapter2;
    private ImageView at_weather, blod_weather;
    private TextView tv_city;
    private LinearLayout ll_city;
    /**
     * Text-setting spinners; each one's position is written into the window object by its listener
     * in initListener.
     */
    private Spinner titleColor_weather, spFontSize_weather, Typeword_weather, Clearword_weather,
            Speedword_weather, Effectsword_weather, subtitle_time_weather;
    /**
     * Rim spinners for on/off, movement mode, pattern and speed. The last three sit inside
     * ll_rim_border_weather, which is visible only while the window's rim flag is on.
     */
    private Spinner SpinnerRim_weather, SpinnerModle_weather, SpinnerHua_weather, SpinnerSpeed_weather;
    private LinearLayout ll_rim_border_weather, ll_blod_weather, ll_adjustTop, ll_adjustBottom, ll_at_weather;
    private String selectedProvince;
    /**
     * Name of the last city row tapped in the picker. It stays null until a city is tapped and
     * keeps its value when the picker is opened again.
     */
    private String selectedCity;
    /**
     * Pieces of today's text built by todayParse and joined into the window content.
     */
    private String mToDay_qiwen;
    private String mToDay_qingkuang;
    private String mToDay_fengxiang;
    /**
     * Forecast text for the next two days, filled by tommrowParse and thirddayParse.
     */
    private String mTomorrow_qiwen;
    private String mTomorrow_wendu;
    private String mAfterTomorrow_qiwen;
    private String mAfterTomorrow_wendu;
    //字号下拉数据源
    private ArrayAdapter<String> adapterFontSize_weather;
    private ArrayAdapter<String> adapter05_weather;
    /**
     * Font and effect adapters; both wrap Effect items, so a listener can read a font path or an
     * effect number back from the selected item.
     */
    private Effect.EffectAdapt adapt_weather = null;
    private Effect.EffectAdapt effectAdapt_weather = null;
    private ArrayAdapter<String> rimAdapter_weather;
    private ArrayAdapter<String> rimModleAdapter_weather;
    private Effect.EffectAdapt rimHuaAdapter_weather;
    private ArrayAdapter<String> rimSpeedAdapter_weather;
    /**
     * Rim patterns built by setRim. Each Effect's first argument is the pattern's rim height as
     * text, parsed by the pattern listener, and its last argument is the bitmap path stored with
     * the window.
     */
    private List<Effect> effectItems_border;
    private ArrayAdapter<String> stop_TimeAdapter_weather;
    /**
     * Backing list of the clear-mode spinner. setClear empties and refills it, so it holds five or
     * two entries depending on the current effect.
     */
    private ArrayList<String> listclear_weather = new ArrayList<String>();

    /**
     * City used by the confirm button; it is overwritten with selectedCity before each query.
     */
    private String inputString = "郑州";
    /**
     * All areas read from leibie.json, in file order. firstname holds the entries of type "s";
     * secondname holds the entries of type "c" whose parentId matches the tapped province. All
     * three lists are cleared before the picker is rebuilt.
     */
    private ArrayList<area> list = new ArrayList<>();
    private ArrayList<area> firstname = new ArrayList<>();
    private ArrayList<area> secondname = new ArrayList<>();

    /**
     * 当前天气窗口在列表中的索引
     */
    private int positionS;
    /**
     * 清屏方式和颜色下拉的Adapter
     */
    private ArrayAdapter<String> adapter16_weather;
    /**
     * Color spinner adapter; its entries depend on the stored screen color mode.
     */
    private ArrayAdapter<String> adapter17_weather;
    /**
     * Preferences file "main". It holds the chosen city under "tv_city7" and the screen color mode
     * under "ScreenColor".
     */
    private SharedPreferences main2;
    /**
     * Scratch reference, replaced for each area parsed in initPopWindowForCitys.
     */
    private area currentArea;
    /**
     * Row that re-runs the weather query for the saved city.
     */
    private RelativeLayout rl_dayupdate;

    /**
     * Keeps the window index and opens the "main" preferences. No widget exists yet, so initView
     * must run before initData touches any view.
     */
    public WeatherClass7(Context context, int positionS) {
        super(context);
        this.positionS = positionS;
        main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    /**
     * Only the city row gets its click listener here. The other click and selection listeners are
     * attached by initListener during initData, after every spinner has an adapter and a
     * selection.
     */
    @Override
    public View initView() {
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

        //包边控件
        SpinnerRim_weather = (Spinner) view.findViewById(R.id.rim_open_weather);
        SpinnerModle_weather = (Spinner) view.findViewById(R.id.SpinnerModle_weather);
        SpinnerHua_weather = (Spinner) view.findViewById(R.id.SpinnerHua_weather);
        SpinnerSpeed_weather = (Spinner) view.findViewById(R.id.SpinnerSpeed_weather);
        ll_rim_border_weather = (LinearLayout) view.findViewById(R.id.ll_rim_border_weather);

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


    /**
     * Replaces the constructor's index with this one, so all later reads use it. It then shows or
     * hides the rim panel from the stored rim flag, fills the spinners, and attaches listeners
     * last.
     */
    @Override
    public void initData(int positionS) {
        this.positionS = positionS;
        if (MyApp.WeatherURLList7.get(this.positionS).getOpenRim()) {
            ll_rim_border_weather.setVisibility(View.VISIBLE);
        } else {
            ll_rim_border_weather.setVisibility(View.GONE);
        }
        initDataAll();
        initListener();
    }

    /**
     * 初始化数据的集合
     */
    private void initDataAll() {
        ShowViewClass.showView();
        // The order of these calls matters. iniComboxColor copies the stored color mode into
        // MyApp.screenUrl.screenColor, which setRim reads to choose between 10 and 20 rim
        // patterns. setClear reads the stored effect index. showSubtitMyAppata must come after
        // every adapter is set, so that its setSelection calls have items to select.
        setspFontSize();//字号
        setWorde();//字体
        iniComboxColor();//单行颜色
        setStunt();//特技
        setSpeedSubtitile();//速度
        setStopTime();//停留时间
        setClear();//清屏方式
        setRim();
        showSubtitMyAppata();//显示数据
    }

    /**
     * The on/off list has off at position 0 and on at position 1, which the rim listener relies
     * on. The mode list has three entries, and its position is stored as is by setZoneRim_mode.
     */
    private void setRim() {
        String[] bar = new String[]{MyApp.getContext().getString(R.string.off), MyApp.getContext().getString(R.string.on)};
        rimAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, bar);
        rimAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerRim_weather.setAdapter(rimAdapter_weather);

        String[] modle = new String[]{MyApp.getContext().getString(R.string.Static), MyApp.getContext().getString(R.string.Shun), MyApp.getContext().getString(R.string.Reversetime)};
        rimModleAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, modle);
        rimModleAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerModle_weather.setAdapter(rimModleAdapter_weather);

        // Ten patterns are always offered; color modes 1 and 2 add ten more, for 20 in all. A
        // stored pattern index outside the list, such as 15 on a mode-0 screen with 10 entries, is
        // replaced by 0 in showSubtitMyAppata.
        effectItems_border = new ArrayList<>();
        // The first argument is the rim height as text. Choosing pattern 0 sets ZoneRim_h to 1,
        // pattern 3 sets it to 2, and pattern 5 sets it to 3.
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

        rimHuaAdapter_weather = new Effect.EffectAdapt(context, effectItems_border);
        SpinnerHua_weather.setAdapter(rimHuaAdapter_weather);

        // Rim speed labels come from ChineseString.Spinner15; the selected position is stored as
        // the rim speed.
        rimSpeedAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
        rimSpeedAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        SpinnerSpeed_weather.setAdapter(rimSpeedAdapter_weather);
    }

    /**
     * Rebuilds the clear-mode list from the stored effect index. Effect positions 1 to 3 are the
     * continuous left, right and up moves from setStunt, and they get five choices. Every other
     * effect gets two. The stored clear choice is a position in whichever list is current, so the
     * same number names different choices in the two lists.
     */
    private void setClear() {
        int ssss = MyApp.WeatherURLList7.get(positionS).getEffectIndex();
        // The list object is reused, so it is cleared first; without this, each call would append
        // to the earlier options.
        listclear_weather.clear();
        if (ssss == 1 || ssss == 2 || ssss == 3) {
            // Appends remove, remove3_4, remove1_2, remove1_4 and noremove at positions 0 to 4.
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
        } else {
            // Two options: Eliminate at position 0 and noEliminate at position 1.
            for (int i = 0; i < 2; i++) {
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

    /**
     * 停留时间
     */
    private void setStopTime() {
        // Stop-time labels come from ChineseString.Spinner_subStopTime. The listener turns a
        // position into a stored time of the position times 20.
        stop_TimeAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner_subStopTime);
        stop_TimeAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        subtitle_time_weather.setAdapter(stop_TimeAdapter_weather);
    }

    /**
     * 字体的数据源
     */
    private void setWorde() {
        // The four built-in families come first, each with its name as its font path, followed by
        // each font from FontUnit.enumFont with its file path. The stored font index is the
        // spinner position, so adding or reordering the built-in entries would shift every saved
        // index.
        List<Effect> item = new ArrayList<Effect>();
        // The leading spaces belong only to the shown name. The third argument, here "SANS", is
        // what the font listener passes to setSong.
        item.add(new Effect("   SANS", 0, "SANS", ""));
        item.add(new Effect("   ITALICS", 0, "ITALICS", ""));
        item.add(new Effect("   SERIF", 0, "SERIF", ""));
        item.add(new Effect("   MONOSPACE", 0, "MONOSPACE", ""));

        FontUnit fontUnit = new FontUnit(context, null);
        for (FontUnit.FontAttr item2 : fontUnit.enumFont()) {
            item.add(new Effect("   " + item2.showName, 0, item2.fontPath, ""));
        }
        adapt_weather = new Effect.EffectAdapt(context, item);
        Typeword_weather.setAdapter(adapt_weather);
    }

    /**
     * Attached after showSubtitMyAppata has selected the stored values. A Spinner still reports
     * its current selection after layout, so each handler also runs once for the stored value. The
     * rim handler checks the stored flag first so that this call does not change the geometry.
     */
    private void initListener() {
        ll_adjustTop.setOnClickListener(this);
        ll_adjustBottom.setOnClickListener(this);
        ll_at_weather.setOnClickListener(this);
        ll_blod_weather.setOnClickListener(this);
        rl_dayupdate.setOnClickListener(this);

        // Stores the position as FontIndex and the selected item's getTtfPath value through
        // setSong, then refreshes.
        Typeword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                MyApp.WeatherURLList7.get(positionS).setFontIndex(arg2);
                MyApp.WeatherURLList7.get(positionS).setFontIndex(arg2);
                if (((Effect) (Typeword_weather.getItemAtPosition(Typeword_weather.getSelectedItemPosition()))).getTtfPath() != MyApp.WeatherURLList7.get(positionS).getSong()) {
                    MyApp.WeatherURLList7.get(positionS).setSong(((Effect) (Typeword_weather.getItemAtPosition(Typeword_weather.getSelectedItemPosition()))).getTtfPath());
                }
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Writes the position only when it differs from the stored ColorIndex; the refresh runs in
        // both cases.
        titleColor_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                if (MyApp.WeatherURLList7.get(positionS).getColorIndex() != titleColor_weather.getSelectedItemPosition()) {
                    MyApp.WeatherURLList7.get(positionS).setColorIndex(arg2);
                }
                ShowViewClass.showView();
            }
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        Effectsword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // The old index is read before it is overwritten, so the checks below can tell a
                // real change apart from the spinner reporting the value already stored.
                int oldEffectIndex = MyApp.WeatherURLList7.get(positionS).getEffectIndex();
                MyApp.WeatherURLList7.get(positionS).setEffectIndex(arg2);
                // Positions 1, 2 and 3 are the continuous left, right and up moves from setStunt.
                // They turn multi-line off, and every other effect turns it on.
                if ((arg2 == 1) || (arg2 == 2) || (arg2 == 3)) {
                    MyApp.WeatherURLList7.get(positionS).setMultiLine(false);

                } else {
                    MyApp.WeatherURLList7.get(positionS).setMultiLine(true);
                }

                // Stores the effect number carried by the item, not its position. Position 4
                // carries 1, and position 1 carries 255.
                MyApp.WeatherURLList7.get(positionS).setImg_Style_effect(((Effect) (Effectsword_weather.getItemAtPosition(Effectsword_weather.getSelectedItemPosition()))).getEffectNo());
                // This must follow setEffectIndex, because setClear reads the new index to choose
                // between five and two clear options. The spinner also reports the stored effect
                // when the page is laid out; only a changed effect rebuilds the clear list.
                if (arg2 != oldEffectIndex) {
                    setClear();//调用清方式
                }
                // This handler is attached only to Effectsword_weather, whose id is
                // Spinner04_weather, so the second case is the one reached. That case resets
                // Img_style_adjustTop to 0 only when the effect actually changed.
                switch (arg0.getId()) {
                    case R.id.Spinner01_weather:
                        break;
                    case R.id.Spinner04_weather:
                        if (arg2 != oldEffectIndex) {
                            MyApp.WeatherURLList7.get(positionS).setImg_style_adjustTop(0);
                        }
                        break;
                }
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The position goes into both Img_style_speed and SpeedIndex; showSubtitMyAppata reads
        // back SpeedIndex.
        Speedword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                MyApp.WeatherURLList7.get(positionS).setImg_style_speed(arg2);
                MyApp.WeatherURLList7.get(positionS).setSpeedIndex(arg2);
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Storage is offset by 10: position 0 stores 10 and position 6 stores 16.
        // showSubtitMyAppata subtracts 10 to select the position again.
        spFontSize_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                MyApp.WeatherURLList7.get(positionS).setFontSizeIndex(arg2 + 10);
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        subtitle_time_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Position 3 stores a stop time of 60. The raw position goes into Img_style_stop,
                // which is what showSubtitMyAppata selects again.
                MyApp.WeatherURLList7.get(positionS).setStopTime(arg2 * 20);
                MyApp.WeatherURLList7.get(positionS).setImg_style_stop(arg2);//停留
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        Clearword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The position refers to whichever clear list setClear built last.
                MyApp.WeatherURLList7.get(positionS).setImg_style_exit(arg2);//清屏方式
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //包边
        SpinnerRim_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Turning the rim on shrinks the content window by the rim height h on every side, and
            // turning it off grows it back. With h = 2, a 64x32 window at (10, 5) becomes 60x28 at
            // (12, 7), and switching off restores 64x32 at (10, 5). h is read fresh on each
            // selection; a pattern picked while the rim is on insets the rim box by its h, so the
            // undo is exact.
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Returns when the selection already matches the stored flag. For example, the rim
                // is stored as on and the spinner reports position 1 after layout. Without this
                // check, the window would be shrunk or grown a second time.
                if ((arg2 != 0) == MyApp.WeatherURLList7.get(positionS).getOpenRim()) {
                    return;
                }

                int h = MyApp.WeatherURLList7.get(positionS).getZoneRim_h();

                if (arg2 == 0) {//关闭包边
                    MyApp.WeatherURLList7.get(positionS).setOpenRim(false);
                    ll_rim_border_weather.setVisibility(View.GONE);

                    // Height gets its 2 * h here, while width gets it in the setter below; both
                    // grow by the same amount.
                    int width = MyApp.WeatherURLList7.get(positionS).getWidth();
                    int height = MyApp.WeatherURLList7.get(positionS).getHeight() + 2 * h;

                    MyApp.WeatherURLList7.get(positionS).setWidth(width + 2 * h);
                    MyApp.WeatherURLList7.get(positionS).setHeight(height);

                    int x = MyApp.WeatherURLList7.get(positionS).getZone_x() - h;
                    int y = MyApp.WeatherURLList7.get(positionS).getZone_y() - h;

                    MyApp.WeatherURLList7.get(positionS).setZone_x(x);
                    MyApp.WeatherURLList7.get(positionS).setZone_y(y);
                } else {
                    // Records the full box before shrinking it. Rim_width, Rim_height, Rim_zone_x
                    // and Rim_zone_y then describe the outer rim area, which the pattern listener
                    // restores. IsBianRim is cleared here and set again by the pattern listener.
                    MyApp.WeatherURLList7.get(positionS).setOpenRim(true);
                    ll_rim_border_weather.setVisibility(View.VISIBLE);

                    int width = MyApp.WeatherURLList7.get(positionS).getWidth();
                    int height = MyApp.WeatherURLList7.get(positionS).getHeight();
                    //包边原始宽高


                    MyApp.WeatherURLList7.get(positionS).setRim_width(width);
                    MyApp.WeatherURLList7.get(positionS).setRim_height(height);

                    //显示的宽高减去包边高度，是显示窗口宽高
                    MyApp.WeatherURLList7.get(positionS).setWidth(width - 2 * h);
                    MyApp.WeatherURLList7.get(positionS).setHeight(height - 2 * h);

                    int x = MyApp.WeatherURLList7.get(positionS).getZone_x();
                    int y = MyApp.WeatherURLList7.get(positionS).getZone_y();

                    MyApp.WeatherURLList7.get(positionS).setZone_x(x + h);
                    MyApp.WeatherURLList7.get(positionS).setZone_y(y + h);

                    // These are the coordinates read before the inset, so they give the rim box
                    // origin.
                    MyApp.WeatherURLList7.get(positionS).setRim_zone_x(x);
                    MyApp.WeatherURLList7.get(positionS).setRim_zone_y(y);
                    MyApp.WeatherURLList7.get(positionS).setIsBianRim(false);
                }
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        SpinnerModle_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The position in the three-entry mode list is stored as the rim mode.
                MyApp.WeatherURLList7.get(positionS).setZoneRim_mode(arg2);
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        SpinnerHua_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                MyApp.WeatherURLList7.get(positionS).setZoneRim__type(arg2);
                Object obj = effectItems_border.get(arg2);
                Effect effect = (Effect) obj;
                // With the list from setRim this parses to 1, 2 or 3. A non-numeric first argument
                // would throw NumberFormatException here.
                int height = Integer.valueOf(effect.getShowName());
                MyApp.WeatherURLList7.get(positionS).setZoneRim_h(height);//包边高度
                // The pattern's bitmap path is stored with the window, for example
                // "/assets/rim/3.bmp" for position 3.
                MyApp.WeatherURLList7.get(positionS).setZoneRim_bmp_path(((Effect) (SpinnerHua_weather.getItemAtPosition(arg2))).getbmpPath());
                //标记所有天气窗口的包边样式已修改
                // A window with its rim on gets the rim box back first, which the refresh insets
                // again.
                if (MyApp.WeatherURLList7 != null) {
                    // Walks every window in the list, not only this one. A rim-enabled window
                    // saved as 64x32 at (10, 5), with a content area of 60x28 at (12, 7), is set
                    // back to 64x32 at (10, 5). Every window, with or without a rim, gets
                    // IsBianRim set to true.
                    for (int is = 0; is < MyApp.WeatherURLList7.size(); is++) {
                        if (MyApp.WeatherURLList7.get(is).getOpenRim()) {
                            MyApp.WeatherURLList7.get(is).setWidth(MyApp.WeatherURLList7.get(is).getRim_width());
                            MyApp.WeatherURLList7.get(is).setHeight(MyApp.WeatherURLList7.get(is).getRim_height());
                            MyApp.WeatherURLList7.get(is).setZone_x(MyApp.WeatherURLList7.get(is).getRim_zone_x());
                            MyApp.WeatherURLList7.get(is).setZone_y(MyApp.WeatherURLList7.get(is).getRim_zone_y());
                        }
                        MyApp.WeatherURLList7.get(is).setIsBianRim(true);
                    }
                }
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        SpinnerSpeed_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The position in ChineseString.Spinner15 is stored as the rim speed.
                MyApp.WeatherURLList7.get(positionS).setZoneRim_speed(arg2);
                ShowViewClass.showView();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
    }


    @Override
    public void onClick(View v) {
        // Each case changes the window object and then refreshes. The toggles read the stored
        // flag, flip it, and show the icon for the new state.
        switch (v.getId()) {
            case R.id.ll_at_weather:
                if (MyApp.WeatherURLList7.get(positionS).getAtWord()) {
                    MyApp.WeatherURLList7.get(positionS).setAtWord(false);
                    at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
                } else {
                    MyApp.WeatherURLList7.get(positionS).setAtWord(true);
                    at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
                }
                ShowViewClass.showView();
                break;
            case R.id.ll_blod_weather://粗体的点击事件
                if (MyApp.WeatherURLList7.get(positionS).getBold()) {
                    MyApp.WeatherURLList7.get(positionS).setBold(false);
                    blod_weather.setImageBitmap(BitmapFactory.decodeResource(
                            MyApp.getContext().getResources(), R.drawable.checkfalse));
                } else {
                    MyApp.WeatherURLList7.get(positionS).setBold(true);
                    blod_weather.setImageBitmap(BitmapFactory.decodeResource(
                            MyApp.getContext().getResources(), R.drawable.checkture));
                }
                ShowViewClass.showView();
                break;
            case R.id.ll_adjustTop://向上
                // Each tap moves Img_style_adjustTop by one: minus for the up row and plus for the
                // down row, with no bounds. Two taps up from 0 give -2, and a change of effect
                // resets the value to 0.
                MyApp.WeatherURLList7.get(positionS).setImg_style_adjustTop(MyApp.WeatherURLList7.get(positionS).getImg_style_adjustTop() - 1);
                ShowViewClass.showView();
                break;
            case R.id.ll_adjustBottom:
                MyApp.WeatherURLList7.get(positionS).setImg_style_adjustTop(MyApp.WeatherURLList7.get(positionS).getImg_style_adjustTop() + 1);
                ShowViewClass.showView();
                break;


            case R.id.ll_city:
                // The picker views are inflated anew on every opening. The list fields are pointed
                // at these new views before initPopWindowForCitys sets their adapters.
                View convertView = View.inflate(context, R.layout.wheelpopupforcity, null);
                listview = (ListView) convertView.findViewById(R.id.list);
                listview1 = (ListView) convertView.findViewById(R.id.list1);
                Button pickcitycancle = (Button) convertView.findViewById(R.id.pickcitycancle);
                Button pickcityconfirm = (Button) convertView.findViewById(R.id.pickcityconfirm);
                pickcitycancle.getPaint().setFakeBoldText(true);
                // initPopWindowForCitys only appends, so without these clears each opening would
                // add every area again.
                list.clear();
                firstname.clear();
                secondname.clear();
                initPopWindowForCitys();
                // The sheet is one third of the display height, for example 640 on a display 1920
                // pixels tall.
                int heightPixels = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                mBottomInterPasswordDialog = new BottomSheetDialog(context);
                mBottomInterPasswordDialog.contentView(convertView)
                        .heightParam(heightPixels / 3)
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
                pickcityconfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the last city tapped. If none has ever been tapped, selectedCity is
                        // null and only the error toast is shown.
                        inputString = selectedCity;
                        mBottomInterPasswordDialog.dismiss();
                        if (inputString != null) {
                            // commit writes at once, so the saved city is in place before
                            // todayParse reads it for the content prefix.
                            main2.edit().putString("tv_city7", inputString).commit();
                            // The dialog must exist before the task runs, because onPostExecute
                            // dismisses it. The last argument lets the user cancel the dialog.
                            progressDialog = ProgressDialog.show(
                                    context, null, "天气查询中...", true, true);
                            new QueryAsyncTask(inputString).execute("");
                            tv_city.setText(inputString);
                            Toast.makeText(context, inputString, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(context, "检查网络或内容不能为空...", Toast.LENGTH_SHORT).show();
                        }
                        ShowViewClass.showView();

                    }
                });
                break;

            case R.id.rl_dayupdate:
                // Queries the saved city without opening the picker. The default city is used if
                // none has been saved yet.
                progressDialog = ProgressDialog.show(context, null, "天气查询中...", true, true);
                new QueryAsyncTask(main2.getString("tv_city7", "郑州")).execute("");
                ShowViewClass.showView();
                break;
        }
    }

    /**
     * doInBackground calls HttpService.getWeather off the UI thread. onPostExecute handles the
     * result on the UI thread, where toasts, dialogs and the window update are allowed.
     */
    private class QueryAsyncTask extends AsyncTask {
        private String city;

        private QueryAsyncTask(String city) {
            this.city = city;
        }

        protected Object doInBackground(Object[] params) {
            return HttpService.getWeather(city);
        }

        @Override
        protected void onPostExecute(Object result) {

            progressDialog.dismiss();
            if (result != null) {
                // Traced for a body "v;w=(A},B},C})": the split on ";" gives "w=(A},B},C})", and
                // the split on "=" gives "(A},B},C})". Removing the first and last characters
                // leaves "A},B},C}", and splitting on "}" gives "A", ",B" and ",C". Only the
                // second part of each split is used.
                String obj = (String) result;
                String[] tt = obj.split(";");
                if (tt.length > 1) {
                    String tt2 = tt[1];
                    String[] ttt = tt2.split("=");
                    if (ttt.length > 1) {
                        String city = ttt[1];
                        city = city.substring(1, city.length() - 1);//去掉首尾字符
                        String[] listcity = city.split("\\}");
                        // With two or fewer segments nothing is parsed and no message is shown.
                        if (listcity.length > 2) {
                            try {
                                // Only todayParse changes the window content; the other two fill
                                // forecast fields. An exception in any of them skips the ones
                                // after it.
                                todayParse(listcity[0]);
                                tommrowParse(listcity[1]);
                                thirddayParse(listcity[2]);
                            } catch (Exception ex) {
                                // The toast is shown and the exception is logged.
                                Toast.makeText(context, "输入有误，请重试！", Toast.LENGTH_SHORT).show();
                                ex.printStackTrace();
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
     * Removes single quotes and splits on commas. t1 starts the temperature, t2 appends the upper
     * end, d1 gives the wind direction and s1 the weather type. Each value is cut at a fixed
     * offset from the start of its piece, so a key is expected to begin its piece: "t1:20" then
     * "t2:28" give "20℃~28℃".
     */
    private void todayParse(String str) {
        String weatherType = "", temperature = "", windDirection = "";
        str = str.replace("'", "");
        String[] strarr = str.split(",");
        if (strarr.length > 0) {
            for (int i = 0; i < strarr.length; i++) {
                if (strarr[i].indexOf("t1:") != -1) {
                    temperature = strarr[i].substring(3, strarr[i].length()) + "℃";
                } else if (strarr[i].indexOf("t2:") != -1) {
                    temperature += "~" + strarr[i].substring(3, strarr[i].length()) + "℃";
                } else if (strarr[i].indexOf("d1:") != -1) {
                    windDirection = strarr[i].substring(3, strarr[i].length());
                } else if (strarr[i].indexOf("s1:") != -1) {
                    // For s1, four characters are dropped from the start of the piece, one more
                    // than the length of "s1:".
                    weatherType = strarr[i].substring(4, strarr[i].length());
                }
            }
            // The saved city leads the text, followed by the temperature, the weather type and the
            // wind direction. The window content is replaced rather than appended to.
            mToDay_qiwen = main2.getString("tv_city7", "郑州") + "今日：" + temperature;
            mToDay_qingkuang = "天气情况：" + weatherType + " ";
            mToDay_fengxiang = "风向：" + windDirection;
            MyApp.WeatherURLList7.get(positionS).setContent(mToDay_qiwen
                    + mToDay_qingkuang
                    + mToDay_fengxiang);
            ShowViewClass.showView();
        }
    }

    /**
     * Uses the same key rules as todayParse but keeps only the weather type and temperature for
     * the next day.
     */
    private void tommrowParse(String str) {
        String weatherType = "", temperature = "";
        str = str.replace("'", "");
        String[] strarr = str.split(",");
        if (strarr.length > 0) {
            for (int i = 0; i < strarr.length; i++) {
                if (strarr[i].indexOf("t1:") != -1) {
                    temperature = strarr[i].substring(3, strarr[i].length()) + "℃";
                } else if (strarr[i].indexOf("t2:") != -1) {
                    temperature += "~" + strarr[i].substring(3, strarr[i].length()) + "℃";
                } else if (strarr[i].indexOf("d1:") != -1) {
                    strarr[i].substring(3, strarr[i].length());
                } else if (strarr[i].indexOf("s1:") != -1) {
                    weatherType = strarr[i].substring(4, strarr[i].length());
                }
            }
            mTomorrow_qiwen = "明天   " + weatherType;
            mTomorrow_wendu = "温度   " + temperature;
        }

    }

    /**
     * Uses the same key rules for the day after tomorrow, keeping only the weather type and
     * temperature.
     */
    private void thirddayParse(String str) {
        String weatherType = "", temperature = "";
        str = str.replace("'", "");
        String[] strarr = str.split(",");

        if (strarr.length > 0) {
            for (int i = 0; i < strarr.length; i++) {
                if (strarr[i].indexOf("t1:") != -1) {
                    temperature = strarr[i].substring(3, strarr[i].length()) + "℃";
                } else if (strarr[i].indexOf("t2:") != -1) {
                    temperature += "~" + strarr[i].substring(3, strarr[i].length()) + "℃";
                } else if (strarr[i].indexOf("d1:") != -1) {
                    strarr[i].substring(3, strarr[i].length());
                } else if (strarr[i].indexOf("s1:") != -1) {
                    weatherType = strarr[i].substring(4, strarr[i].length());
                }
            }
            mAfterTomorrow_qiwen = "后天   " + weatherType;
            mAfterTomorrow_wendu = "温度   " + temperature;
        }
    }

    /**
     * 这里设置spinner数据源
     */
    private void setspFontSize() {
        // Font size labels come from ChineseString.Spinner02, and the listener adds 10 to the
        // position before storing it.
        adapterFontSize_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
        adapterFontSize_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spFontSize_weather.setAdapter(adapterFontSize_weather);
    }

    /**
     * Mode 0 gives one color, mode 1 three and mode 2 seven; any other mode leaves the list empty.
     * The mode is also copied into MyApp.screenUrl.screenColor, which setRim reads next.
     */
    private void iniComboxColor() {
        int originalScreenColor = main2.getInt("ScreenColor", 0); //0:单色,1:双色,2:三色
        int intcolordata = MyApp.WeatherURLList7.get(positionS).getColorIndex();
        MyApp.screenUrl.screenColor = originalScreenColor;
        ArrayList<String> data_list = new ArrayList<String>();
        String[] strs = null;
        switch (originalScreenColor) {
            case 0:
                data_list = new ArrayList<String>();
                strs = new String[]{context.getString(R.string.red)};
                for (String s : strs) {
                    data_list.add(s);
                }
                break;
            case 1:
                data_list = new ArrayList<String>();
                strs = new String[]{context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow)};
                for (String s : strs) {
                    data_list.add(s);
                }
                break;
            case 2:
                data_list = new ArrayList<String>();
                strs = new String[]{context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow), context.getString(R.string.young), context.getString(R.string.blue),
                        context.getString(R.string.purple), context.getString(R.string.white)};
                for (String s : strs) {
                    data_list.add(s);
                }
                break;
        }
        adapter17_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, data_list);
        adapter17_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        // A stored index past the end is reset to 0 and saved. For example, 5 on mode 1 with three
        // colors becomes 0.
        if (data_list.size() <= intcolordata) {
            intcolordata = 0;
            MyApp.WeatherURLList7.get(positionS).setColorIndex(0);
        }
        titleColor_weather.setAdapter(adapter17_weather);
        // With the stored index selected, the color listener later sees an equal index and does
        // not write it again.
        titleColor_weather.setSelection(intcolordata, true);
    }

    /**
     * 特技的数据源
     */
    private void setStunt() {
        // Maps each list position to the effect number that the listener stores. The numbers are
        // not in list order: position 0 is 0, positions 4 to 23 are 1 to 20, and position 24
        // carries 44. The continuous checks use positions 1 to 3, so inserting an entry before
        // them would change which effects are treated as continuous.
        List<Effect> item = new ArrayList<Effect>();
        item.add(new Effect(MyApp.getContext().getString(R.string.random), 0, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.continuousleftshift), 255, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.continuousrightshift), 252, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.moveupcontinuously), 250, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.up), 1, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.down), 2, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.left), 3, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.right), 4, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.pullupcurtain), 5, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.dropdown), 6, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.zolacurtain), 7, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.rightpullcurtain), 8, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.stilldisplay), 9, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.zuoyouhe), 10, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.upperandlowerjoint), 11, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.roundinward), 12, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.rightpulldownscreen), 13, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.rightuppercurtain), 14, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.leftuppercurtain), 15, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.leftdrop_downscreen), 16, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Overheadblinds), 17, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Lowerlouver), 18, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Leftshutter), 19, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Rightblinds), 20, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Twinkle), 44, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Topleftentry), 23, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Lowerleftentry), 24, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Toprightaccess), 22, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Bottomrightaccess), 21, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Leftstretch), 28, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Rightstretch), 29, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Upstretch), 43, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Downstretch), 34, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Diamondentry), 25, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Scrollsseparate), 36, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Scrollclosure), 37, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Leftleishe), 38, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Rightleishe), 39, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Upleishe), 40, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Downleishe), 41, "", ""));
        item.add(new Effect(MyApp.getContext().getString(R.string.Snow), 42, "", ""));
        effectAdapt_weather = new Effect.EffectAdapt(context, item);
        Effectsword_weather.setAdapter(effectAdapt_weather);

    }


    /**
     * 速度的数据源
     */
    private void setSpeedSubtitile() {
        // Speed labels come from ChineseString.Spinner05.
        adapter05_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner05);
        adapter05_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
        Speedword_weather.setAdapter(adapter05_weather);
    }

    /**
     * 显示数据
     */
    private void showSubtitMyAppata() {
        // Restores every widget from the stored settings and the saved city. No listeners are
        // attached yet, so these setSelection calls write nothing back directly.
        tv_city.setText(main2.getString("tv_city7", "郑州"));
        boolean setblod = MyApp.WeatherURLList7.get(positionS).getBold();
        boolean setatWord = MyApp.WeatherURLList7.get(positionS).getAtWord();
        // Undoes the offset of 10 added by the font size listener; a stored 16 selects position 6.
        int no2 = MyApp.WeatherURLList7.get(positionS).getFontSizeIndex() - 10;
        int no = MyApp.WeatherURLList7.get(positionS).getFontIndex();
        int no1 = MyApp.WeatherURLList7.get(positionS).getSpeedIndex();
        int exitNo = MyApp.WeatherURLList7.get(positionS).getImg_style_exit();
        int effectNo = MyApp.WeatherURLList7.get(positionS).getEffectIndex();
        int no_stop = MyApp.WeatherURLList7.get(positionS).getImg_style_stop();
        subtitle_time_weather.setSelection(no_stop, true);
        boolean openRim = MyApp.WeatherURLList7.get(positionS).getOpenRim();
        SpinnerModle_weather.setSelection(MyApp.WeatherURLList7.get(positionS).getZoneRim_mode(), true);//rim模式
        int rimType = MyApp.WeatherURLList7.get(positionS).getZoneRim__type();
        // Falls back to pattern 0 when the stored pattern is not in the current list.
        SpinnerHua_weather.setSelection(rimType < effectItems_border.size() ? rimType : 0, true);//rim花样
        SpinnerSpeed_weather.setSelection(MyApp.WeatherURLList7.get(positionS).getZoneRim_speed(), true);//rim速度
        if (setatWord) {
            at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
        } else {
            at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
        }
        if (setblod) {
            blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.checkture));
        } else {
            blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.checkfalse));
        }
        spFontSize_weather.setSelection(no2, true);//字号
        Typeword_weather.setSelection(no, true);//字体
        Speedword_weather.setSelection(no1, true);//速度
        Clearword_weather.setSelection(exitNo, true);//清屏
        Effectsword_weather.setSelection(effectNo, true);//特技

        // Position 1 means on, matching the rim listener, which then returns early for this
        // reported value.
        if (openRim) {
            SpinnerRim_weather.setSelection(1, true);//包边开关
        } else {
            SpinnerRim_weather.setSelection(0, true);
        }

    }


    // 初始化城市选择弹窗，省市两级联动
    private ListView listview;
    /**
     * Province list (listview) and city list (listview1), rebound to new views on each opening of
     * the picker.
     */
    private ListView listview1;
    /**
     * Positions of the last tapped province and city. They are static, so every instance shares
     * them and other classes can read them without a reference to this page.
     */
    public static int mPosion2;
    public static int mPosion;

    /**
     * Parses all areas, lists the provinces, and wires the two lists. A province tap fills the
     * city list, and a city tap records selectedCity for the confirm button.
     */
    public void initPopWindowForCitys() {
        String json = getFromAssets("leibie.json");

        try {
            //解析leibie.json文件
            JSONObject jsonObj = new JSONObject(json);
            // The value is read as text and parsed again as an array. getString also returns the
            // text of a nested array, so this works whether "areaBeans" holds an array or a string
            // containing one.
            String jsonStr = jsonObj.getString("areaBeans");
            JSONArray jsonArray = new JSONArray(jsonStr);

            for (int i = 0; i < jsonArray.length(); i++) {
                currentArea = new area();
                JSONObject obj = (JSONObject) jsonArray.get(i);
                currentArea.setAreaid(obj.optString("areaid"));
                currentArea.setName(obj.optString("name"));
                currentArea.setPinyin(obj.optString("pinyin"));
                currentArea.setShortpinyin(obj.optString("shortpinyin"));
                currentArea.setType(obj.optString("type"));
                currentArea.setParentId(obj.optString("parentId"));
                // The list was just cleared, so inserting at i appends in file order.
                list.add(i, currentArea);
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType().equals("s")) {
                    firstname.add(list.get(i));
                }
            }
            myAdapter = new MyAdapter_weather1(context, firstname, 7);
            myAdapter2 = new MyAdapter_weather2(context, secondname, 7);
            listview.setAdapter(myAdapter);
            listview1.setAdapter(myAdapter2);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Rebuilds the city list on each province tap from every area of type "c"
                    // whose parentId equals the tapped province's areaid. For example, a province
                    // with areaid "P1" collects the cities whose parentId is "P1".
                    secondname.clear();
                    mPosion2 = position;
                    for (int i = 0; i < list.size(); i++) {
                        String Pcode = firstname.get(position).getAreaid();
                        selectedProvince = firstname.get(position).getName();
                        if (list.get(i).getType().equals("c")) {
                            if (list.get(i).getParentId().equals(Pcode)) {
                                secondname.add(list.get(i));
                            }
                        }
                    }

                    // Both adapters are notified so that both lists redraw after the tap.
                    myAdapter.notifyDataSetChanged();
                    myAdapter2.notifyDataSetChanged();
                }
            });
            listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only the city name is kept; the confirm button reads it.
                    selectedCity = secondname.get(position).getName();
                    mPosion = position;
                    myAdapter2.notifyDataSetChanged();
                    myAdapter.notifyDataSetChanged();
                }
            });
        } catch (JSONException ex) {
            // A JSON error, including the one raised for an empty string from getFromAssets, is
            // only printed and leaves the picker lists empty.
            ex.printStackTrace();
        }
    }


    /**
     * 读取assets下面的json文件转换为字符串
     *
     * @param fileName 文件名
     * @return json文件内容
     */
    public String getFromAssets(String fileName) {
        // Returns "" when opening or reading the asset fails. Otherwise the buffer is sized from
        // available(), filled with one read, and decoded as UTF-8 with EncodingUtils.
        String result = "";
        try {
            InputStream in = context.getResources().getAssets().open(fileName);

            byte[] buffer = new byte[in.available()];

            in.read(buffer);

            result = EncodingUtils.getString(buffer, ENCODING);
            in.close();

        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;
    }
}
