/*
 * Builds the settings page for one weather text zone on an LED display. It inflates the layout,
 * fills spinners for font, color, effect, speed, stay time, clear mode, font size and border, and
 * writes each choice into the zone at index positionS of the shared list MyApp.WeatherURLList6,
 * refreshing the preview through ShowViewClass.showView(). initView must run before initData,
 * which builds all adapters, restores the stored selections and only then attaches the listeners.
 * A bottom-sheet city picker reads a province and city list from a JSON asset and saves the chosen
 * city in the "main" preferences under "tv_city6". It then starts an AsyncTask whose weather reply
 * is split into three day blocks; today's temperature, condition and wind become the zone's
 * content.
 */
package wlp.zz.wlp_led_app.data.weather;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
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
import wlp.zz.wlp_led_app.font.FontUnit.FontAttr;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.url.Effect.EffectAdapt;
import wlp.zz.wlp_led_app.util.DataUtil;
import wlp.zz.wlp_led_app.util.HttpService;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Extends BasePager, which supplies the context field used throughout; the page is itself the
 * click listener for the alignment, bold, nudge, city and refresh views.
 */
public class WeatherClass6 extends BasePager implements OnClickListener {

	private ImageView at_weather;
	private ImageView blod_weather;
	private Spinner SpinnerRim_weather;
	private Spinner SpinnerModle_weather;
	private Spinner SpinnerHua_weather;
	private Spinner SpinnerSpeed_weather;
	private Spinner titleColor_weather;
	private Spinner Typeword_weather;  //字体
	private Spinner Effectsword_weather;  //特效
	private Spinner Clearword_weather;
	private Spinner Speedword_weather;
	private Spinner subtitle_time_weather;
	private Spinner spFontSize_weather;

	private LinearLayout ll_at_weather;
	private LinearLayout ll_blod_weather;

	private LinearLayout ll_rim_border_weather;

	private LinearLayout ll_adjustTop;
	private LinearLayout ll_adjustBottom;
	private TextView tv_city;

	/**
	 * City last confirmed in the picker; it starts with the same default city name that the
	 * preference reads fall back to.
	 */
	private String inputString = "郑州";
	private RelativeLayout rl_dayupdate;
	/**
	 * Charset that getFromAssets uses to decode the city list asset.
	 */
	public  static final String ENCODING = "UTF-8"; // 设置省市区的内码
	private ListView listview;
	/**
	 * Row index of the last tapped province; public and static, and written on each tap in the
	 * province list.
	 */
	public static int mPosion2;  //记住上次的省抓位置
	private ListView listview1;
	/**
	 * Row index of the last tapped city in the second list, written the same way.
	 */
	public static int mPosion;
	/**
	 * All areas parsed from the asset, in file order. firstname keeps those of type "s", and
	 * secondname those of type "c" whose parentId matches the tapped province's areaid. All three
	 * lists are cleared before each parse, so reopening the picker does not double the rows.
	 */
	private ArrayList<area> list = new ArrayList<area>();
	private ArrayList<area> firstname = new ArrayList<area>();
	private ArrayList<area> secondname = new ArrayList<area>();
	private area currentArea;
	public ProgressDialog progressDialog;
	private LinearLayout ll_city;
	private BottomSheetDialog mBottomInterPasswordDialog;
	private MyAdapter_weather1 myAdapter;
	private MyAdapter_weather2 myAdapter2;
	/**
	 * Null until a city row is tapped. As a field it keeps the last tap across openings of the
	 * picker, so confirming without a new tap reuses the earlier choice.
	 */
	private String selectedCity;   //记住选的城市
	private String areaName;  //区域名字  记住上次的地方
	/**
	 * Index into MyApp.WeatherURLList6 of the zone this page edits.
	 */
	private int positionS;
	private Effect.EffectAdapt adapt_weather = null;
	/**
	 * Border styles shown in SpinnerHua_weather; the border listener reads this same list by
	 * position, so it must match the adapter's items.
	 */
	private List<Effect> effectItems_border;

	private ArrayAdapter<String> adapter05_weather;
	private ArrayAdapter<String> adapter16_weather;
	private ArrayAdapter<String> adapter17_weather;
	private ArrayAdapter<String> adapterFontSize_weather;
	private ArrayAdapter<String> stop_TimeAdapter_weather;
	private ArrayAdapter<String> rimAdapter_weather;
	private ArrayAdapter<String> rimModleAdapter_weather;
	private Effect.EffectAdapt rimHuaAdapter_weather;
	private ArrayAdapter<String> rimSpeedAdapter_weather;
	
	private Effect.EffectAdapt effectAdapt_weather = null;
	
	/**
	 * Backing list of the clear-mode adapter; setClear empties and refills it, so it holds 2 or 5
	 * entries depending on the stored effect.
	 */
	private ArrayList<String> listclear_weather = new ArrayList<String>();
	/**
	 * Preferences file "main", holding the saved screen color and the city under "tv_city6".
	 */
	private SharedPreferences main2;
	private String mToDay_qiwen;   //今天日期和温度
	private String mToDay_qingkuang;  //今天天气情况
	private String mToDay_fengxiang;   //今天的风向
	/**
	 * Tomorrow's and the day after's strings are filled by the parse methods, but only today's
	 * text is written into the zone.
	 */
	private String mTomorrow_qiwen; //明天日期温度
	private String mTomorrow_wendu; //明天温度
	private String mAfterTomorrow_qiwen; //后天日期温度
	private String mAfterTomorrow_wendu; //后天温度
	
	
	
	
	/**
	 * Stores the zone index and opens the private "main" preferences; no view fields are set until
	 * initView runs.
	 */
	public WeatherClass6(Context context, int positionS) {
		super(context);
		this.positionS = positionS;
		main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
	}

	@Override
	public View initView() {
		// Looks up every view the other methods use; initData and the listeners dereference these
		// fields, so this must run first.
		View view = View.inflate(context, R.layout.fragment2_weather, null);
		at_weather = (ImageView) view.findViewById(R.id.at_weather);
		blod_weather = (ImageView) view.findViewById(R.id.blod_weather);

		titleColor_weather = (Spinner) view.findViewById(R.id.comboxColor_weather);
		Typeword_weather = (Spinner) view.findViewById(R.id.Spinner01_weather);
		Effectsword_weather = (Spinner) view.findViewById(R.id.Spinner04_weather);
		Speedword_weather = (Spinner) view.findViewById(R.id.Spinner05_weather);
		Clearword_weather = (Spinner) view.findViewById(R.id.Spinner166_weather);
		//滞留时间
		subtitle_time_weather = (Spinner) view.findViewById(R.id.subtitle_time_weather);
		spFontSize_weather = (Spinner) view.findViewById(R.id.spFontSize_weather);
		SpinnerRim_weather = (Spinner) view.findViewById(R.id.rim_open_weather);
		SpinnerModle_weather=(Spinner) view.findViewById(R.id.SpinnerModle_weather);
		SpinnerHua_weather = (Spinner) view.findViewById(R.id.SpinnerHua_weather);
		SpinnerSpeed_weather=(Spinner) view.findViewById(R.id.SpinnerSpeed_weather);

		ll_rim_border_weather = (LinearLayout) view.findViewById(R.id.ll_rim_border_weather);
		// 左右
		ll_at_weather = (LinearLayout) view.findViewById(R.id.ll_at_weather);
		// onClick dispatches on view ids, so each view gets the case for the id it was found by,
		// whichever field holds it.
		ll_blod_weather = (LinearLayout) view.findViewById(R.id.ll_adjustTop);
		// 上下
		ll_adjustTop = (LinearLayout) view.findViewById(R.id.ll_blod_weather);
		ll_adjustBottom = (LinearLayout) view.findViewById(R.id.ll_adjustBottom);
		// 默认城市
		ll_city = (LinearLayout) view.findViewById(R.id.ll_city);
		//显示当前城市 tv_city  
		tv_city = (TextView) view.findViewById(R.id.tv_city);
		//重新定位按钮
		rl_dayupdate = (RelativeLayout) view.findViewById(R.id.rl_dayupdate);

		//监听城市输入框
		ll_city.setOnClickListener(this);
		return view;
	}

	@Override
	public void initData(int positionS) {
		this.positionS = positionS;
		// The border sub-panel is shown only while the stored zone has its rim turned on.
		if (MyApp.WeatherURLList6.get(this.positionS).getOpenRim()) {
			ll_rim_border_weather.setVisibility(View.VISIBLE);
		} else {
			ll_rim_border_weather.setVisibility(View.GONE);
		}

		// Adapters and stored selections are set before the listeners are attached. The spinners
		// still report their selection once laid out, which is why the rim and effect listeners
		// first compare against the stored state.
		initDataAll();
		initListener();
	}
	private void initDataAll() {
		
		ShowViewClass.showView();
		setspFontSize();
		setWorde();
		// iniComboxColor runs before setRim because it copies the saved screen color into
		// MyApp.screenUrl.screenColor, which setRim reads to decide how many border styles to
		// offer.
		iniComboxColor();

		setStunt();
		setSpeedSubtitile();
		setStopTime();
		setClear();
		setRim();
		// Restoring selections comes last, so every spinner already has its adapter and setClear's
		// list already matches the stored effect.
		showSubtitMyAppata();

	}
	private void setRim() {
		
		// Index 0 is off and index 1 is on; the rim listener and showSubtitMyAppata both rely on
		// this order.
		String[] spinner_rim = new String[] {MyApp.getContext().getString(R.string.off),MyApp.getContext().getString(R.string.on) };
		rimAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, spinner_rim);
		rimAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerRim_weather.setAdapter(rimAdapter_weather);


		String[] spinner_model_rim = new String[] {MyApp.getContext().getString(R.string.Static),MyApp.getContext().getString(R.string.Shun),MyApp.getContext().getString(R.string.Reversetime) };
		rimModleAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, spinner_model_rim);
		rimModleAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerModle_weather.setAdapter(rimModleAdapter_weather);


		// Each entry's show name is the border thickness that the style listener parses with
		// Integer.valueOf and later subtracts from the zone's size, and its path names the border
		// bitmap. Entries 0 to 9 are always offered.
		effectItems_border = new ArrayList<Effect>();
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

		// Screens with color value 1 or 2 get ten more styles, 10 to 19, for 20 in all. With any
		// other value there are only 10, so a stored style index of 10 or more is restored as 0.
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
		SpinnerHua_weather.setAdapter(rimHuaAdapter_weather);//边框样式
		rimSpeedAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item,ChineseString.Spinner15);
		rimSpeedAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerSpeed_weather.setAdapter(rimSpeedAdapter_weather);//每个像素移动速度
	}
	/**
	 * Builds the clear-mode options from the stored effect index. Indices 1, 2 and 3, the three
	 * continuous shifts in setStunt's list, get five options, and any other index gets two. For
	 * example, effect 2 gives five entries and effect 4 gives two.
	 */
	private void setClear() {
		int effect = MyApp.WeatherURLList6.get(positionS).getEffectIndex();
				listclear_weather.clear();
				if (effect != 1 && effect != 2 && effect != 3) {
					for (int i = 0; i < 2; i++) {
						switch (i) {
							case 0 :
								listclear_weather.add(MyApp.getContext().getString(R.string.Eliminate));
								break;
							case 1 :
								listclear_weather.add(MyApp.getContext().getString(R.string.noEliminate));
								break;
						}
					}
					// A new adapter is attached each time, so the spinner shows the new option
					// count.
					adapter16_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listclear_weather);
					adapter16_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
					Clearword_weather.setAdapter(adapter16_weather);//清场
				} else {
					for (int i = 0; i < 5; i++) {
						switch (i) {
							case 0 :
								listclear_weather.add(MyApp.getContext().getString(R.string.remove));
								break;
							case 1 :
								listclear_weather.add(MyApp.getContext().getString(R.string.remove3_4));
								break;
							case 2 :
								listclear_weather.add(MyApp.getContext().getString(R.string.remove1_2));
								break;
							case 3 :
								listclear_weather.add(MyApp.getContext().getString(R.string.remove1_4));
								break;
							case 4 :
								listclear_weather.add(MyApp.getContext().getString(R.string.noremove));
								break;
						}
					}
					adapter16_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listclear_weather);
					adapter16_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
					Clearword_weather.setAdapter(adapter16_weather);
				}
		
	}

	private void setStopTime() {
		// Stay-time labels come from ChineseString; the listener stores the position times 20.
		stop_TimeAdapter_weather= new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner_subStopTime);
        stop_TimeAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		subtitle_time_weather.setAdapter(stop_TimeAdapter_weather);//滞留时间
		
	}
	private void setWorde() {
		// The four built-in faces come first, so indices 0 to 3 are fixed, and system fonts from
		// FontUnit.enumFont follow in enumeration order. A stored font index counts over this
		// whole list. Each entry keeps the font name or file path in its ttf field, which the font
		// listener copies into the zone.
		List<Effect> effectItems = new ArrayList<Effect>();
		effectItems.add(new Effect("   SANS", 0, "SANS", ""));
		effectItems.add(new Effect("   ITALICS", 0, "ITALICS", ""));
		effectItems.add(new Effect("   SERIF", 0, "SERIF", ""));
		effectItems.add(new Effect("   MONOSPACE", 0, "MONOSPACE", ""));
		FontUnit font = new FontUnit(context, null);// 获取系统字体列表
		for (FontAttr attr : font.enumFont())// 将字体加入列表
		{
			effectItems.add(new Effect("   " + attr.showName, 0, attr.fontPath, ""));
		}
		adapt_weather = new EffectAdapt(context, effectItems);
		Typeword_weather.setAdapter(adapt_weather);//字体
	}
	private void initListener() {
		// Attached after initDataAll, so every adapter already exists; the handlers write the
		// chosen value into the zone at positionS and refresh the preview.
		ll_adjustTop.setOnClickListener(this);
		ll_adjustBottom.setOnClickListener(this);
		ll_at_weather.setOnClickListener(this);
		ll_blod_weather.setOnClickListener(this);
		rl_dayupdate.setOnClickListener(this);
		Typeword_weather.setOnItemSelectedListener(new OnItemSelectedListener() {   //字体

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Stores the position as the font index and copies the selected entry's font path
				// into the zone's song field.
				MyApp.WeatherURLList6.get(positionS).setFontIndex(position);
				MyApp.WeatherURLList6.get(positionS).setFontIndex(position);
				Effect effect = (Effect) (Typeword_weather.getItemAtPosition(Typeword_weather.getSelectedItemPosition()));
				if (effect.getTtfPath() != MyApp.WeatherURLList6.get(positionS).getSong()) {
					MyApp.WeatherURLList6.get(positionS).setSong(effect.getTtfPath());   //将字体文件取出

				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		titleColor_weather.setOnItemSelectedListener(new OnItemSelectedListener() { //颜色

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Writes only when the selection differs from the stored color index.
				if (MyApp.WeatherURLList6.get(positionS).getColorIndex() != titleColor_weather.getSelectedItemPosition()) {
					MyApp.WeatherURLList6.get(positionS).setColorIndex(position);
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		Effectsword_weather.setOnItemSelectedListener(new OnItemSelectedListener() { //特效

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int oldEffectIndex = MyApp.WeatherURLList6.get(positionS).getEffectIndex();
				// Positions 1 to 3 are the continuous shifts: they turn multi-line off, and any
				// other effect turns it on. The entry's effect number, not its position, goes into
				// the image style.
				MyApp.WeatherURLList6.get(positionS).setEffectIndex(position);
				if (position == 1 || position == 2 || position == 3) {
					MyApp.WeatherURLList6.get(positionS).setMultiLine(false);
				} else {
					MyApp.WeatherURLList6.get(positionS).setMultiLine(true);
				}
				Effect effects = (Effect) (Effectsword_weather.getItemAtPosition(Effectsword_weather.getSelectedItemPosition()));
				MyApp.WeatherURLList6.get(positionS).setImg_Style_effect(effects.getEffectNo());
				// Rebuilds the clear spinner, because its option count depends on the effect just
				// stored. The spinner also reports the stored effect when the page is laid out;
				// that is no change, and the clear list and style stay.
				if (position != oldEffectIndex) {
					setClear();
				}
				switch (parent.getId()) {
					case R.id.Spinner01_weather :
						break;
					case R.id.Spinner04_weather :
						// Choosing a different effect also resets the vertical nudge to 0.
						if (position != oldEffectIndex) {
							MyApp.WeatherURLList6.get(positionS).setImg_style_adjustTop(0);
						}
						break;
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		Speedword_weather.setOnItemSelectedListener(new OnItemSelectedListener() {  //速度

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The speed position is written both as the image style speed and as the speed
				// index.
				MyApp.WeatherURLList6.get(positionS).setImg_style_speed(position);
				MyApp.WeatherURLList6.get(positionS).setSpeedIndex(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		spFontSize_weather.setOnItemSelectedListener(new OnItemSelectedListener() {  //字体大小

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Stores the position plus 10, so position 6 is saved as 16; showSubtitMyAppata
				// subtracts 10 when restoring.
				MyApp.WeatherURLList6.get(positionS).setFontSizeIndex(position + 10);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		subtitle_time_weather.setOnItemSelectedListener(new OnItemSelectedListener() {     

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Stay time is the position times 20, so position 3 stores 60, while the raw
				// position goes to the image style.
				MyApp.WeatherURLList6.get(positionS).setStopTime(position * 20);
				MyApp.WeatherURLList6.get(positionS).setImg_style_stop(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		Clearword_weather.setOnItemSelectedListener(new OnItemSelectedListener() {    //清场

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The position is stored raw, so its meaning depends on which clear list setClear
				// built, the two-entry or the five-entry one.
				MyApp.WeatherURLList6.get(positionS).setImg_style_exit(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		SpinnerRim_weather.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Returns when the selection already matches the stored rim state, so restoring
				// the selection at layout does not shrink or grow the zone a second time.
				if ((position != 0) == MyApp.WeatherURLList6.get(positionS).getOpenRim()) {
					return;
				}
				// The border thickness comes from the selected border style. Turning the rim off
				// grows the zone by that thickness on every side and moves its origin back.
				// Turning it on first saves the full box as the rim box, then insets. With a 64 by
				// 32 zone at (0, 0) and thickness 2, on gives 60 by 28 at (2, 2) with a rim box of
				// 64 by 32 at (0, 0); off again restores 64 by 32 at (0, 0).
				int border_w = MyApp.WeatherURLList6.get(positionS).getZoneRim_h();
				if (position == 0) {
					MyApp.WeatherURLList6.get(positionS).setOpenRim(false);
					ll_rim_border_weather.setVisibility(View.GONE);
					int w = MyApp.WeatherURLList6.get(positionS).getWidth();
					int h = MyApp.WeatherURLList6.get(positionS).getHeight();
					w = w + 2 * border_w;
					h = h + 2 * border_w;
					MyApp.WeatherURLList6.get(positionS).setWidth(w);
					MyApp.WeatherURLList6.get(positionS).setHeight(h);
					int zone_x = MyApp.WeatherURLList6.get(positionS).getZone_x();
					int zone_y = MyApp.WeatherURLList6.get(positionS).getZone_y();
					zone_x = zone_x - border_w;
					zone_y = zone_y - border_w;
					MyApp.WeatherURLList6.get(positionS).setZone_x(zone_x);
					MyApp.WeatherURLList6.get(positionS).setZone_y(zone_y);

				} else {
					MyApp.WeatherURLList6.get(positionS).setOpenRim(true);
					ll_rim_border_weather.setVisibility(View.VISIBLE);
					int w = MyApp.WeatherURLList6.get(positionS).getWidth();
					int h = MyApp.WeatherURLList6.get(positionS).getHeight();
					MyApp.WeatherURLList6.get(positionS).setRim_width(w);
					MyApp.WeatherURLList6.get(positionS).setRim_height(h);
					w = w - 2 * border_w;
					h = h - 2 * border_w;
					MyApp.WeatherURLList6.get(positionS).setWidth(w);
					MyApp.WeatherURLList6.get(positionS).setHeight(h);
					int zone_x = MyApp.WeatherURLList6.get(positionS).getZone_x();
					int zone_y = MyApp.WeatherURLList6.get(positionS).getZone_y();
					zone_x = zone_x + border_w;
					zone_y = zone_y + border_w;
					MyApp.WeatherURLList6.get(positionS).setZone_x(zone_x);
					MyApp.WeatherURLList6.get(positionS).setZone_y(zone_y);
					MyApp.WeatherURLList6.get(positionS).setRim_zone_x(zone_x - border_w);
					MyApp.WeatherURLList6.get(positionS).setRim_zone_y(zone_y - border_w);
					// The border-style listener sets this flag to true after putting the rim box
					// back; here it is cleared once the inset is applied.
					MyApp.WeatherURLList6.get(positionS).setIsBianRim(false);
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		SpinnerModle_weather.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				MyApp.WeatherURLList6.get(positionS).setZoneRim_mode(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		SpinnerHua_weather.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The style position is stored, and the entry's show name, a digit from 1 to 3,
				// becomes the new border thickness. The bitmap path comes from the spinner's item
				// at the same position, which is the same list entry.
				MyApp.WeatherURLList6.get(positionS).setZoneRim__type(position);
				Effect effect = effectItems_border.get(position);
				MyApp.WeatherURLList6.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));
				MyApp.WeatherURLList6.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_weather.getItemAtPosition(position)).getbmpPath());
				if (MyApp.WeatherURLList6 != null) {
					// Sets the flag on every weather zone in the list, not only the one at
					// positionS. A zone with its rim on gets the rim box back first, which the
					// refresh insets again.
					for (int i = 0; i < MyApp.WeatherURLList6.size(); i++) {
						if (MyApp.WeatherURLList6.get(i).getOpenRim()) {
							MyApp.WeatherURLList6.get(i).setWidth(MyApp.WeatherURLList6.get(i).getRim_width());
							MyApp.WeatherURLList6.get(i).setHeight(MyApp.WeatherURLList6.get(i).getRim_height());
							MyApp.WeatherURLList6.get(i).setZone_x(MyApp.WeatherURLList6.get(i).getRim_zone_x());
							MyApp.WeatherURLList6.get(i).setZone_y(MyApp.WeatherURLList6.get(i).getRim_zone_y());
						}
						MyApp.WeatherURLList6.get(i).setIsBianRim(true);
					}
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		SpinnerSpeed_weather.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				MyApp.WeatherURLList6.get(positionS).setZoneRim_speed(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Each case changes the zone at positionS and then refreshes the preview.
		switch (v.getId()) {
			case R.id.ll_adjustTop  :    //上调
				// Up lowers the vertical offset by 1 and down raises it by 1; the value is not
				// clamped here.
				MyApp.WeatherURLList6.get(positionS).setImg_style_adjustTop(MyApp.WeatherURLList6.get(positionS).getImg_style_adjustTop() - 1);
				ShowViewClass.showView();
				break;
			case R.id.ll_adjustBottom :  //下调
				MyApp.WeatherURLList6.get(positionS).setImg_style_adjustTop(MyApp.WeatherURLList6.get(positionS).getImg_style_adjustTop() + 1);
				ShowViewClass.showView();
				break;
			case R.id.ll_at_weather :  //右对齐
				// Toggles the stored flag and swaps the icon to match; showSubtitMyAppata picks
				// the same icons from the stored values.
				if (MyApp.WeatherURLList6.get(positionS).getAtWord()) {
					MyApp.WeatherURLList6.get(positionS).setAtWord(false);
					at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
				} else {
					MyApp.WeatherURLList6.get(positionS).setAtWord(true);
					at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
				}
				ShowViewClass.showView();
				break;
			case R.id.ll_blod_weather :    //加粗
				if (MyApp.WeatherURLList6.get(positionS).getBold()) {
					MyApp.WeatherURLList6.get(positionS).setBold(false);
					blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.checkfalse));
				} else {
					MyApp.WeatherURLList6.get(positionS).setBold(true);
					blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.checkture));
				}
				ShowViewClass.showView();
				break;
			case R.id.ll_city :  //pickcity
				View cityView = View.inflate(context, R.layout.wheelpopupforcity, null);
				listview = (ListView) cityView.findViewById(R.id.list);
				listview1 = (ListView) cityView.findViewById(R.id.list1);
				Button pickcitycancle = (Button) cityView.findViewById(R.id.pickcitycancle);
				Button confirm  = (Button) cityView.findViewById(R.id.pickcityconfirm);
				pickcitycancle.getPaint().setFakeBoldText(true); 
				
				// Clearing first keeps rows from doubling, since initPopWindowForCitys appends to
				// these lists.
				list.clear();
				firstname.clear();
				secondname.clear();
				initPopWindowForCitys();
				// The sheet takes a third of the screen height, e.g. 640 px on a 1920 px tall
				// display.
				DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
				int screenHeight = dm.heightPixels;
				mBottomInterPasswordDialog = new BottomSheetDialog(context);
				mBottomInterPasswordDialog.contentView(cityView).heightParam(screenHeight / 3).inDuration(500).outDuration(500).inInterpolator(new BounceInterpolator()).outInterpolator(new AnticipateInterpolator()).cancelable(true).show();
				pickcitycancle.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mBottomInterPasswordDialog.dismiss();
					}
				});
				confirm.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// selectedCity is null when no city row was ever tapped, which leads to
						// the error toast below.
						inputString = selectedCity;
						mBottomInterPasswordDialog.dismiss();
						if (inputString != null) {
							// The city is committed to preferences before the query starts,
							// because todayParse reads the city name back from there for the
							// content text.
							main2.edit().putString("tv_city6", inputString).commit();
							// Each query stores its progress dialog in the shared field, which
							// onPostExecute dismisses.
							progressDialog = ProgressDialog.show(context, null, "天气查询中...", true, true);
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
			case R.id.rl_dayupdate :  //点击定位按钮 重新查询天气
				progressDialog = ProgressDialog.show(context, null, "天气查询中...", true, true);
				// Re-runs the query for the saved city, falling back to the default when none was
				// saved.
				new QueryAsyncTask(main2.getString("tv_city6", "郑州")).execute("");
				// The preview refreshes now, before the reply arrives; the content changes only
				// when todayParse runs.
				ShowViewClass.showView();
				break;
		}
	}
	
	/**
	 * Untyped AsyncTask: doInBackground fetches the weather text for the given city on a worker
	 * thread, and onPostExecute parses it on the UI thread.
	 */
	private class QueryAsyncTask extends AsyncTask {
		private String city;

		private QueryAsyncTask(String city) {
			this.city = city;
		}

		@Override
		protected Object doInBackground(Object... params) {

			return HttpService.getWeather(city);
		}

		@Override
		protected void onPostExecute(Object result) {
			// Dismisses the dialog held in progressDialog as soon as any result arrives, with or
			// without data.
			progressDialog.dismiss();
			if (result != null) {
				String res = (String) result;
				// Takes the part after the first ';', then the text after that part's first '='.
				// It drops the first and last characters of that text and splits the rest on '}',
				// one piece per day. A missing ';' or '=' shows the no-data alert. With fewer than
				// three pieces nothing is parsed and no alert is shown.
				if (res.split(";").length > 1) {
					String[] temp = res.split(";")[1].split("=");
					if (temp.length > 1) {
						temp = temp[1].substring(1, temp[1].length() - 1).split("\\}");
						if (temp.length > 2) {

							try {
								// Any exception in the three parsers shows the retry toast;
								// today's content may already be written if a later parser throws.
								todayParse(temp[0]);
								tommrowParse(temp[1]);
								thirddayParse(temp[2]);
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
	 * Strips single quotes, splits on commas and matches each piece by key. t1 and t2 form a
	 * temperature range joined with '~', d1 gives the wind and s1 the condition. The first three
	 * drop three leading characters, s1 drops four, and the else-if chain lets a piece match only
	 * one key. For the pieces "t1:12" and "t2:20", wendu becomes "12℃~20℃".
	 */
	private void todayParse(String today) {
		String wendu = "";
		String qingkuang = "";
		String fengxiang = "";
		today = today.replace("'", "");
		String[] temp = today.split(",");
		if (temp.length > 0) {

			for (int i = 0; i < temp.length; i++) {
				if (temp[i].indexOf("t1:") != -1) {
					wendu = temp[i].substring(3, temp[i].length()) + "℃";
				} else if (temp[i].indexOf("t2:") != -1) {
					wendu = wendu + "~" + temp[i].substring(3, temp[i].length()) + "℃";
				} else if (temp[i].indexOf("d1:") != -1) {
					fengxiang = temp[i].substring(3, temp[i].length());
				} else if (temp[i].indexOf("s1:") != -1) {
					qingkuang = temp[i].substring(4, temp[i].length());
				}
			}

			// Joins the city saved in preferences with today's range, condition and wind into one
			// string for the zone, then refreshes the preview.
			mToDay_qiwen = main2.getString("tv_city6", "郑州")+"今日："+wendu;
			mToDay_qingkuang = "天气情况："+qingkuang+" ";
			mToDay_fengxiang = "风向：" +fengxiang;
			MyApp.WeatherURLList6.get(positionS).setContent(mToDay_qiwen+mToDay_qingkuang+mToDay_fengxiang);
			ShowViewClass.showView();
		}
	}
	private void tommrowParse(String tommrow) {
		String wendu = "";
		String qingkuang = "";
		String fengxiang = "";
		tommrow = tommrow.replace("'", "");
		String[] temp = tommrow.split(",");
		if (temp.length > 0) {

			for (int i = 0; i < temp.length; i++) {
				if (temp[i].indexOf("t1:") != -1) {
					wendu = temp[i].substring(3, temp[i].length()) + "℃";

				} else if (temp[i].indexOf("t2:") != -1) {
					wendu = wendu + "~" + temp[i].substring(3, temp[i].length()) + "℃";
				} else if (temp[i].indexOf("d1:") != -1) {
					fengxiang = temp[i].substring(3, temp[i].length());
				} else if (temp[i].indexOf("s1:") != -1) {
					qingkuang = temp[i].substring(4, temp[i].length());
				}
			}
			// Only this page's fields are set; the zone's content is left as todayParse wrote it.
			mTomorrow_qiwen = "明天"+"   "+qingkuang;
			mTomorrow_wendu = "温度"+"   "+wendu;
		}
	}
	private void thirddayParse(String thirdday) {
		String wendu = "";
		String qingkuang = "";
		String fengxiang = "";
		thirdday = thirdday.replace("'", "");
		String[] temp = thirdday.split(",");
		if (temp.length > 0) {

			for (int i = 0; i < temp.length; i++) {
				if (temp[i].indexOf("t1:") != -1) {
					wendu = temp[i].substring(3, temp[i].length()) + "℃";

				} else if (temp[i].indexOf("t2:") != -1) {
					wendu = wendu + "~" + temp[i].substring(3, temp[i].length()) + "℃";
				} else if (temp[i].indexOf("d1:") != -1) {
					fengxiang = temp[i].substring(3, temp[i].length());
				} else if (temp[i].indexOf("s1:") != -1) {
					qingkuang = temp[i].substring(4, temp[i].length());
				}
			}
			mAfterTomorrow_qiwen =  "后天"+"   "+qingkuang;
			mAfterTomorrow_wendu = "温度"+"   "+wendu;
		}
	}
	/**
	 * Font size labels; the listener stores the position plus 10.
	 */
	private void setspFontSize() {

		adapterFontSize_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
		adapterFontSize_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		spFontSize_weather.setAdapter(adapterFontSize_weather);//字体大小
	}
	private void iniComboxColor() {
		// Reads the screen color saved in preferences and writes it into
		// MyApp.screenUrl.screenColor, which setRim reads. A value of 0 or any unknown value gives
		// one color, 1 gives three and 2 gives seven.
		int screenColor = main2.getInt("ScreenColor", 0);
		int colorIndex = MyApp.WeatherURLList6.get(positionS).getColorIndex();
		MyApp.screenUrl.screenColor = screenColor;
		List<String> listColor = new ArrayList<String>();
		switch (screenColor) {
			case 0 :
				listColor = new ArrayList<String>();
				String[] colorString = { context.getString(R.string.red) };
				for (String temp : colorString) {
					listColor.add(temp);

				}
				break;
			case 1 :
				listColor = new ArrayList<String>();
				String[] colorStrinh1 = { context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow)

				};
				for (String temp : colorStrinh1) {
					listColor.add(temp);
				}
				break;
			case 2 :
				listColor = new ArrayList<String>();
				String[] colorStrinh2 = { context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow), context.getString(R.string.young), context.getString(R.string.blue), context.getString(R.string.purple),
						context.getString(R.string.white) };
				for (String temp : colorStrinh2) {
					listColor.add(temp);
				}
				break;
			default :
				listColor = new ArrayList<String>();
				String[] colorStringDefault = { context.getString(R.string.red) };
				for (String temp : colorStringDefault) {
					listColor.add(temp);
				}
				break;
		}
		adapter17_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listColor);
		adapter17_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		// A stored color index past the end of the list, e.g. 4 on a screen with three colors, is
		// reset to 0 both here and in the zone.
		if (listColor.size() <= colorIndex) {
			colorIndex = 0;
			MyApp.WeatherURLList6.get(positionS).setColorIndex(0);
		}
		titleColor_weather.setAdapter(adapter17_weather);
		titleColor_weather.setSelection(colorIndex, true);
	}
	/**
	 * Each entry pairs a label with the effect number that the effect listener stores. List
	 * position and number differ: position 1, for example, carries 255. The clear list and the
	 * multi-line rule go by position.
	 */
	private void setStunt() {
		List<Effect> effectItems = new ArrayList<Effect>();
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.random), 0, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.continuousleftshift), 255, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.continuousrightshift), 252, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.moveupcontinuously), 250, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.up), 1, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.down), 2, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.left), 3, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.right), 4, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.pullupcurtain), 5, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.dropdown), 6, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.zolacurtain), 7, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.rightpullcurtain), 8, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.stilldisplay), 9, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.zuoyouhe), 10, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.upperandlowerjoint), 11, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.roundinward), 12, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.rightpulldownscreen), 13, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.rightuppercurtain), 14, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.leftuppercurtain), 15, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.leftdrop_downscreen), 16, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Overheadblinds), 17, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Lowerlouver), 18, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Leftshutter), 19, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Rightblinds), 20, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Twinkle), 44, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Topleftentry), 23, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Lowerleftentry), 24, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Toprightaccess), 22, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Bottomrightaccess), 21, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Leftstretch), 28, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Rightstretch), 29, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Upstretch), 43, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Downstretch), 34, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Diamondentry), 25, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Scrollsseparate), 36, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Scrollclosure), 37, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Leftleishe), 38, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Rightleishe), 39, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Upleishe), 40, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Downleishe), 41, "", ""));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Snow), 42, "", ""));
		effectAdapt_weather = new EffectAdapt(context, effectItems);
		Effectsword_weather.setAdapter(effectAdapt_weather);

		
	}
	private void setSpeedSubtitile() {
		adapter05_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner05);
        adapter05_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		Speedword_weather.setAdapter(adapter05_weather);//字体速度
	}
	private void showSubtitMyAppata() {

		// Shows the saved city, or the default when none was saved.
		tv_city.setText(main2.getString("tv_city6", "郑州"));
		
		boolean bold = MyApp.WeatherURLList6.get(positionS).getBold();//加粗
		boolean atWord = MyApp.WeatherURLList6.get(positionS).getAtWord();//居右
		int font_p = MyApp.WeatherURLList6.get(positionS).getFontSizeIndex();
		// Undoes the +10 that the font size listener adds, so a stored 16 selects position 6.
		font_p = font_p - 10;
		int font = MyApp.WeatherURLList6.get(positionS).getFontIndex();  //字体
		int speed_p = MyApp.WeatherURLList6.get(positionS).getSpeedIndex();
		int exit_p = MyApp.WeatherURLList6.get(positionS).getImg_style_exit();
		int word = MyApp.WeatherURLList6.get(positionS).getEffectIndex();

		subtitle_time_weather.setSelection(MyApp.WeatherURLList6.get(positionS).getImg_style_stop(), true);

		boolean isOpenRim = MyApp.WeatherURLList6.get(positionS).getOpenRim();
		SpinnerModle_weather.setSelection(MyApp.WeatherURLList6.get(positionS).getZoneRim_mode(), true);
		int hua = MyApp.WeatherURLList6.get(positionS).getZoneRim__type();
		// A border style past the end of a 10-entry list falls back to 0.
		SpinnerHua_weather.setSelection(hua < effectItems_border.size() ? hua : 0, true);
		SpinnerSpeed_weather.setSelection(MyApp.WeatherURLList6.get(positionS).getZoneRim_speed(), true);


		if (atWord) {
			at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.attrue));
		} else {
			at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.atfalse));
		}
		if (bold) {           //加粗
			blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.checkture));
		} else {
			blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(), R.drawable.checkfalse));
		}
		spFontSize_weather.setSelection(font_p, true);
		Typeword_weather.setSelection(font, true);    //字体
		Speedword_weather.setSelection(speed_p, true);   //速度
		// Clear and effect are restored while setClear's list is already sized for the stored
		// effect; the effect listener then sees no change and keeps that list.
		Clearword_weather.setSelection(exit_p, true);    //清场
		Effectsword_weather.setSelection(word, true);   //特效 
		// Selecting 1 or 0 to match the stored rim flag makes the rim listener return early.
		if (isOpenRim) {
			SpinnerRim_weather.setSelection(1, true);
		} else {
			SpinnerRim_weather.setSelection(0, true);
		}
	}
	// 解析省市列表json文件
		public void initPopWindowForCitys() {
			// Reads the area list asset into list, copies the province rows into firstname and
			// wires both list views. A province tap rebuilds the city list, and a city tap records
			// the name.
			String strJson = getFromAssets("leibie.json");
			try {
				JSONObject jsonObj = new JSONObject(strJson);
				String data = jsonObj.getString("areaBeans");
				JSONArray jsonArray = new JSONArray(data);
				for (int i = 0; i < jsonArray.length(); i++) {
					currentArea = new area();
					JSONObject jsonObject = (JSONObject) jsonArray.get(i);
					currentArea.setAreaid(jsonObject.optString("areaid"));
					currentArea.setName(jsonObject.optString("name"));
					currentArea.setPinyin(jsonObject.optString("pinyin"));
					currentArea.setShortpinyin(jsonObject.optString("shortpinyin"));
					currentArea.setType(jsonObject.optString("type"));
					currentArea.setParentId(jsonObject.optString("parentId"));
					// list was cleared before this call, so inserting at i appends in file order.
					list.add(i, currentArea);
				}
				for(int j = 0 ; j < list.size() ; j++){
					if(list.get(j).getType().equals("s")){
						firstname.add(list.get(j));
					}
				}
				myAdapter = new MyAdapter_weather1(context, firstname, 6);
				myAdapter2 = new MyAdapter_weather2(context, secondname, 6);
				listview.setAdapter(myAdapter);
				listview1.setAdapter(myAdapter2);
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Rebuilds the city rows from scratch for the tapped province; secondname
						// is the adapter's own list, so notifying is enough.
						secondname.clear();
						mPosion2 = position;
						for (int i = 0; i < list.size(); i++) {
							// These two reads depend only on position, so they give the same value
							// on every pass.
							String areaid1 = firstname.get(position).getAreaid();
							areaName = firstname.get(position).getName();
							if (list.get(i).getType().equals("c") 
									&& list.get(i).getParentId().equals(areaid1)) {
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
						// Only records the name; nothing is saved or queried until confirm is
						// pressed.
						selectedCity = secondname.get(position).getName();
						mPosion = position;
						myAdapter2.notifyDataSetChanged();
						myAdapter.notifyDataSetChanged();
					}
				});
	
			} catch (JSONException e) {
				// When parsing fails, the adapters are never attached, so the picker opens with
				// empty lists.
				e.printStackTrace();
			}
		}

		/**
		 * Sizes the buffer with available(), reads the asset in one read and decodes it as UTF-8;
		 * on any exception it logs the trace and returns without content.
		 */
		public String getFromAssets(String fileName) {
			String result = "";
			try {
				InputStream in = context.getResources(
				).getAssets().open(fileName);
				int length = in.available();
				byte[] buffer = new byte[length];
				in.read(buffer);
				result = EncodingUtils.getString(buffer, ENCODING);
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}
	
}
