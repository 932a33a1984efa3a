/*
 * Builds the settings page for one weather text zone of an LED display program, and writes the
 * user's choices into that zone's record at MyApp.WeatherURLList.get(positionS). initView inflates
 * the layout and finds the controls. initData then fills every spinner, copies the record's stored
 * values into them, and attaches the listeners. From then on each listener writes its choice back
 * to the record and calls ShowViewClass.showView(). The city row opens a province/city picker
 * built from the leibie.json asset. Confirming a city saves it in the "main" preferences and
 * starts QueryAsyncTask, whose text reply is split and parsed into the zone's content string.
 * initView must run before initData, because initData and the listeners use the views that
 * initView finds.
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
 * A BasePager page that is also the click listener for its own rows. onClick picks its branch from
 * the resource id of the view that was clicked.
 */
public class WeatherClass extends BasePager implements View.OnClickListener {
	private BottomSheetDialog mBottomInterPasswordDialog;

	private TextView tv_city;

	private ListView listview, listview1;

	/**
	 * Written by the picker's list taps: mPosion holds the tapped city row and mPosion2 the tapped
	 * province row. Both are static, so every instance shares them and other classes can read
	 * them.
	 */
	public static int mPosion, mPosion2;

	private LinearLayout ll_adjustTop, ll_adjustBottom, ll_city;
	private LinearLayout ll_at_weather;
	private LinearLayout ll_blod_weather;
	private LinearLayout ll_rim_border_weather;

	/**
	 * The "main" preferences. Key "tv_city" holds the last confirmed city and is read with a
	 * default city whenever it is unset. Key "ScreenColor" selects the colour list in
	 * iniComboxColor.
	 */
	private SharedPreferences main2;
	private ImageView at_weather;
	private ImageView blod_weather;
	/**
	 * 颜色的spinner
	 */
	private Spinner titleColor_weather;
	/**
	 * word，动作style，是否清除样式的spinner
	 */
	private Spinner Typeword_weather, Effectsword_weather, Speedword_weather,
			Clearword_weather;
	/**
	 * 字体大小下拉列表
	 */
	private Spinner spFontSize_weather;
	/**
	 * 停留时间样式的Spinner
	 */
	private Spinner subtitle_time_weather;
	private Spinner SpinnerRim_weather, SpinnerModle_weather,
			SpinnerHua_weather, SpinnerSpeed_weather;

	private ArrayAdapter<String> rimAdapter_weather;
	private ArrayAdapter<String> rimModleAdapter_weather;

	private Effect.EffectAdapt rimHuaAdapter_weather;

	private ArrayAdapter<String> rimSpeedAdapter_weather;

	/**
	 * 停留时间样式的Adapter
	 */
	private ArrayAdapter<String> stop_TimeAdapter_weather;
	/**
	 * 字体大小的adapter
	 */
	private ArrayAdapter<String> adapterFontSize_weather;
	private ArrayAdapter<String> adapter17_weather, adapter05_weather,
			adapter16_weather;
	/**
	 * 天气预报
	 */

	private String mToDay_qiwen;
	/**
	 * todayParse fills these three and joins them into the zone's content.
	 */
	private String mToDay_qingkuang;
	private String mToDay_fengxiang;

	/**
	 * tommrowParse fills these. Nothing in this class reads them after that.
	 */
	private String mTomorrow_qiwen;
	private String mTomorrow_wendu;

	/**
	 * thirddayParse fills these in the same way.
	 */
	private String mAfterTomorrow_qiwen;
	private String mAfterTomorrow_wendu;

	private RelativeLayout rl_dayupdate;

	/**
	 * The charset getFromAssets uses to turn the asset's bytes into text.
	 */
	public static final String ENCODING = "UTF-8";

	/**
	 * Shown before each weather query and dismissed in onPostExecute. A query started from the
	 * day-update row and one started from the city picker both assign this same field.
	 */
	public ProgressDialog progressDialog;

	/**
	 * Index into MyApp.WeatherURLList of the zone being edited. Every listener reads it when its
	 * event fires, so all of them follow the latest call to initData.
	 */
	private int positionS;

	/**
	 * The list behind the border-pattern spinner. The pattern listener indexes it by spinner
	 * position, so its order must match the adapter's.
	 */
	private List<Effect> effectItems_border;

	// 当前选中的省市
	private String selectedProvince;
	/**
	 * Set by the picker's row taps. Neither is cleared when the picker reopens, so a city tapped
	 * in an earlier picker is still used if OK is pressed without a new tap.
	 */
	private String selectedCity;

	/**
	 * Only stores the zone index and opens the preferences. No views exist until initView runs.
	 */
	public WeatherClass(Context context, int positionS) {
		super(context);
		this.positionS = positionS;
		main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
	}

	@Override
	public View initView() {
		// Inflated with a null parent; the pager that calls initView attaches the returned view.
		View view = View.inflate(context, R.layout.fragment2_weather, null);
		at_weather = (ImageView) view.findViewById(R.id.at_weather);
		blod_weather = (ImageView) view.findViewById(R.id.blod_weather);

		/** 颜色 */
		titleColor_weather = (Spinner) view
				.findViewById(R.id.comboxColor_weather);

		/** 字型 */
		Typeword_weather = (Spinner) view.findViewById(R.id.Spinner01_weather);

		/** 动作选择 */
		Effectsword_weather = (Spinner) view
				.findViewById(R.id.Spinner04_weather);

		/** 移动速度 */
		Speedword_weather = (Spinner) view.findViewById(R.id.Spinner05_weather);

		/** 消除方式 */
		Clearword_weather = (Spinner) view
				.findViewById(R.id.Spinner166_weather);

		/** 停留时间 */
		subtitle_time_weather = (Spinner) view
				.findViewById(R.id.subtitle_time_weather);

		/** 字体大小 */
		spFontSize_weather = (Spinner) view
				.findViewById(R.id.spFontSize_weather);

		/** 窗户边框是否打开 */
		SpinnerRim_weather = (Spinner) view
				.findViewById(R.id.rim_open_weather);

		/** 窗口模式 */
		SpinnerModle_weather = (Spinner) view
				.findViewById(R.id.SpinnerModle_weather);
		/** 窗口花样 */
		SpinnerHua_weather = (Spinner) view
				.findViewById(R.id.SpinnerHua_weather);
		/** 窗口速度 */
		SpinnerSpeed_weather = (Spinner) view
				.findViewById(R.id.SpinnerSpeed_weather);

		// Panel for the border settings. initData and the border on/off listener show or hide it.
		ll_rim_border_weather = (LinearLayout) view
				.findViewById(R.id.ll_rim_border_weather);
		ll_at_weather = (LinearLayout) view.findViewById(R.id.ll_at_weather);
		ll_blod_weather = (LinearLayout) view.findViewById(R.id.ll_adjustTop);

		ll_adjustTop = (LinearLayout) view.findViewById(R.id.ll_blod_weather);

		ll_adjustBottom = (LinearLayout) view
				.findViewById(R.id.ll_adjustBottom);
		ll_city = (LinearLayout) view.findViewById(R.id.ll_city);
		tv_city = (TextView) view.findViewById(R.id.tv_city);

		rl_dayupdate = (RelativeLayout) view.findViewById(R.id.rl_dayupdate);
		// This listener is attached as soon as the view exists. The others wait for initListener,
		// which runs after the spinners have adapters.
		ll_city.setOnClickListener(this);

		return view;
	}

	@Override
	public void initData(int position) {
		// Re-binds the page to another zone. The border panel's visibility follows the stored
		// openRim flag before the spinners are refilled.
		this.positionS = position;
		if (MyApp.WeatherURLList.get(positionS).getOpenRim()) {
			ll_rim_border_weather.setVisibility(View.VISIBLE);
		} else {
			ll_rim_border_weather.setVisibility(View.GONE);
		}
		// Adapters and stored selections go in before listeners are attached. Spinners still
		// report their selections when the page is laid out, so the listeners then receive the
		// restored values.
		initDataAll();
		initListener();

	}

	private void initDataAll() {
		// Called once before any spinner is filled, and again by every later listener.
		ShowViewClass.showView();
		setspFontSize();
		setWorde();
		// Must run before setRim, because it copies the saved ScreenColor into
		// MyApp.screenUrl.screenColor, and setRim reads that value to decide how many border
		// patterns to offer.
		iniComboxColor();
		setStunt();
		setSpeedSubtitile();
		setStopTime();
		setClear();
		setRim();
		// Runs last, because it selects items by index and needs every adapter in place.
		showSubtitMyAppata();

	}

	/**
	 * Fills the four border spinners. Index 0 of the on/off list is "off" and index 1 is "on",
	 * which is the mapping the border listener and showSubtitMyAppata rely on.
	 */
	private void setRim() {
		// 窗口打开关闭
		String[] arr_rim = new String[] {
				MyApp.getContext().getString(R.string.off),
				MyApp.getContext().getString(R.string.on) };
		rimAdapter_weather = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, arr_rim);
		rimAdapter_weather
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerRim_weather.setAdapter(rimAdapter_weather);
		// 窗口模式
		String[] arr_rimModle = new String[] {
				MyApp.getContext().getString(R.string.Static),
				MyApp.getContext().getString(R.string.Shun),
				MyApp.getContext().getString(R.string.Reversetime) };
		rimModleAdapter_weather = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, arr_rimModle);
		rimModleAdapter_weather
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerModle_weather.setAdapter(rimModleAdapter_weather);

		/** 边框花样的选择 */
		effectItems_border = new ArrayList<Effect>();
		// The first argument is read back through getShowName() and parsed as the border width:
		// patterns 0–2 give 1, patterns 3–4 give 2, and patterns 5–9 give 3.
		Effect effect0 = new Effect("1", 0, "", "/assets/rim/0.bmp");
		Effect effect1 = new Effect("1", 0, "", "/assets/rim/1.bmp");
		Effect effect2 = new Effect("1", 0, "", "/assets/rim/2.bmp");
		Effect effect3 = new Effect("2", 0, "", "/assets/rim/3.bmp");
		Effect effect4 = new Effect("2", 0, "", "/assets/rim/4.bmp");
		Effect effect5 = new Effect("3", 0, "", "/assets/rim/5.bmp");
		Effect effect6 = new Effect("3", 0, "", "/assets/rim/6.bmp");
		Effect effect7 = new Effect("3", 0, "", "/assets/rim/7.bmp");
		Effect effect8 = new Effect("3", 0, "", "/assets/rim/8.bmp");
		Effect effect9 = new Effect("3", 0, "", "/assets/rim/9.bmp");
		effectItems_border.add(effect0);
		effectItems_border.add(effect1);
		effectItems_border.add(effect2);
		effectItems_border.add(effect3);
		effectItems_border.add(effect4);
		effectItems_border.add(effect5);
		effectItems_border.add(effect6);
		effectItems_border.add(effect7);
		effectItems_border.add(effect8);
		effectItems_border.add(effect9);
		// Screen colour types 1 and 2 get ten more patterns (20 in all); any other type gets only
		// the first ten.
		if (MyApp.screenUrl.screenColor == 1
				|| MyApp.screenUrl.screenColor == 2) {
			Effect effect10 = new Effect("1", 0, "", "/assets/rim/10.bmp");
			Effect effect11 = new Effect("2", 0, "", "/assets/rim/11.bmp");
			Effect effect12 = new Effect("2", 0, "", "/assets/rim/12.bmp");
			Effect effect13 = new Effect("3", 0, "", "/assets/rim/13.bmp");
			Effect effect14 = new Effect("3", 0, "", "/assets/rim/14.bmp");
			Effect effect15 = new Effect("3", 0, "", "/assets/rim/15.bmp");
			Effect effect16 = new Effect("3", 0, "", "/assets/rim/16.bmp");
			Effect effect17 = new Effect("3", 0, "", "/assets/rim/17.bmp");
			Effect effect18 = new Effect("3", 0, "", "/assets/rim/18.bmp");
			Effect effect19 = new Effect("3", 0, "", "/assets/rim/19.bmp");

			effectItems_border.add(effect10);
			effectItems_border.add(effect11);
			effectItems_border.add(effect12);
			effectItems_border.add(effect13);
			effectItems_border.add(effect14);
			effectItems_border.add(effect15);
			effectItems_border.add(effect16);
			effectItems_border.add(effect17);
			effectItems_border.add(effect18);
			effectItems_border.add(effect19);
		}
		rimHuaAdapter_weather = new Effect.EffectAdapt(context,
				effectItems_border);
		SpinnerHua_weather.setAdapter(rimHuaAdapter_weather);

		// The border-speed spinner stores its raw position through setZoneRim_speed.
		rimSpeedAdapter_weather = new ArrayAdapter<String>(
				context, android.R.layout.simple_spinner_item,
				ChineseString.Spinner15);
		rimSpeedAdapter_weather
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerSpeed_weather.setAdapter(rimSpeedAdapter_weather);

	}

	/** 消除的设置 */
	private ArrayList<String> listclear_weather = new ArrayList<String>();

	/**
	 * The clear-style options depend on the stored effect index. Positions 1–3 in setStunt's list
	 * are the continuous left shift, right shift and upward move; they get five options, and every
	 * other effect gets two. The list is emptied first so a rebuild does not append to the old
	 * entries.
	 */
	private void setClear() {
		int effectIndex = MyApp.WeatherURLList.get(positionS).getEffectIndex();
		listclear_weather.clear();
		switch (effectIndex) {
		case 1:
		case 2:
		case 3:
			// The loop with its switch only adds the five strings in order, from index 0 to index
			// 4.
			for (int i = 0; i < 5; i++) {
				switch (i) {
				case 0:
					listclear_weather.add(MyApp.getContext().getString(
							R.string.remove));
					break;
				case 1:
					listclear_weather.add(MyApp.getContext().getString(
							R.string.remove3_4));
					break;
				case 2:
					listclear_weather.add(MyApp.getContext().getString(
							R.string.remove1_2));
					break;
				case 3:
					listclear_weather.add(MyApp.getContext().getString(
							R.string.remove1_4));
					break;
				case 4:
					listclear_weather.add(MyApp.getContext().getString(
							R.string.noremove));
					break;

				default:
					break;
				}
			}
			// A new adapter is made on each call, so the spinner always shows the list that was
			// just built.
			adapter16_weather = new ArrayAdapter<String>(context,
					android.R.layout.simple_spinner_item, listclear_weather);
			adapter16_weather
					.setDropDownViewResource(android.R.layout.simple_list_item_1);
			Clearword_weather.setAdapter(adapter16_weather);
			break;

		default:
			for (int i = 0; i < 2; i++) {
				switch (i) {
				case 0:
					listclear_weather.add(MyApp.getContext().getString(
							R.string.Eliminate));
					break;
				case 1:
					listclear_weather.add(MyApp.getContext().getString(
							R.string.noEliminate));
					break;

				default:
					break;
				}
			}
			adapter16_weather = new ArrayAdapter<String>(context,
					android.R.layout.simple_spinner_item, listclear_weather);
			adapter16_weather
					.setDropDownViewResource(android.R.layout.simple_list_item_1);
			Clearword_weather.setAdapter(adapter16_weather);
			break;
		}
	}

	/** 停留时间 */
	private void setStopTime() {
		// Entries are chosen by position; the listener turns position p into a stop time of p*20.
		this.stop_TimeAdapter_weather = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item,
				ChineseString.Spinner_subStopTime);
		this.stop_TimeAdapter_weather
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		this.subtitle_time_weather.setAdapter(this.stop_TimeAdapter_weather);
	}

	/** Word */
	private Effect.EffectAdapt adapt_weather = null;

	/** 设置字型 */
	private void setWorde() {
		// The third argument is what the type listener reads back through getTtfPath() and stores
		// with setSong. The four built-in faces pass a keyword, and installed fonts pass their
		// file path.
		List<Effect> itemList = new ArrayList<Effect>();

		itemList.add(new Effect("   SANS", 0, "SANS", ""));
		itemList.add(new Effect("   ITALICS", 0, "ITALICS", ""));
		itemList.add(new Effect("   SERIF", 0, "SERIF", ""));
		itemList.add(new Effect("   MONOSPACE", 0, "MONOSPACE", ""));

		FontUnit fontUnit = new FontUnit(context, null);
		// Installed fonts follow the four built-ins, so a stored font index of 4 or more refers to
		// whatever enumFont returns, in that order.
		for (FontUnit.FontAttr att : fontUnit.enumFont()) {
			itemList.add(new Effect("   " + att.showName, 0, att.fontPath, ""));
		}
		adapt_weather = new Effect.EffectAdapt(context, itemList);
		this.Typeword_weather.setAdapter(adapt_weather);
	}

	// 设置监听事件
	private void initListener() {
		// Branches in onClick are chosen by each view's resource id, not by the field that holds
		// the view.
		ll_adjustTop.setOnClickListener(this);
		ll_adjustBottom.setOnClickListener(this);
		ll_at_weather.setOnClickListener(this);
		ll_blod_weather.setOnClickListener(this);
		rl_dayupdate.setOnClickListener(this);

		Typeword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The font index is the raw spinner position, which showSubtitMyAppata passes
				// straight back to setSelection.
				MyApp.WeatherURLList.get(positionS).setFontIndex(position); // 判断字体
				MyApp.WeatherURLList.get(positionS).setFontIndex(position);
				if (((Effect) Typeword_weather
						.getItemAtPosition(Typeword_weather
								.getSelectedItemPosition())).getTtfPath() != MyApp.WeatherURLList
						.get(positionS).getSong()) {
					MyApp.WeatherURLList
							.get(positionS)
							.setSong(
									((Effect) Typeword_weather
											.getItemAtPosition(Typeword_weather
													.getSelectedItemPosition()))
											.getTtfPath());
				}
				ShowViewClass.showView();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		titleColor_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Only writes when the record's stored index differs from the spinner's current
				// selection.
				if (MyApp.WeatherURLList.get(positionS).getColorIndex() != titleColor_weather
						.getSelectedItemPosition()) {
					MyApp.WeatherURLList.get(positionS).setColorIndex(position);

				}
				ShowViewClass.showView();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		Effectsword_weather
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// The old index is read before it is overwritten, so the change tests
						// below can tell a real choice from the spinner re-reporting the stored
						// one.
						int oldEffectIndex = MyApp.WeatherURLList.get(positionS).getEffectIndex();
						MyApp.WeatherURLList.get(positionS).setEffectIndex(
								position);
						// Positions 1–3 are the three continuous-motion effects; they make the
						// zone single-line, and every other effect makes it multi-line.
						switch (position) {
						case 1:
						case 2:
						case 3:
							MyApp.WeatherURLList.get(positionS).setMultiLine(
									false);
							break;

						default:
							MyApp.WeatherURLList.get(positionS).setMultiLine(
									true);
							break;
						}
						// Stores the effect number from setStunt's list rather than the position.
						// For example, position 1 stores 0xff, position 4 stores 1, and position
						// 24 stores 44.
						MyApp.WeatherURLList
								.get(positionS)
								.setImg_Style_effect(
										((Effect) Effectsword_weather
												.getItemAtPosition(Effectsword_weather
														.getSelectedItemPosition()))
												.getEffectNo());
						// The clear-style list depends on the effect just chosen, so it is rebuilt
						// here. The spinner also reports the stored effect when the page is laid
						// out; that is no change, and the list and clear style stay.
						if (position != oldEffectIndex) {
							setClear();
						}
						switch (parent.getId()) {
						case R.id.Spinner01_weather:

							break;
						case R.id.Spinner04_weather:
							// A new effect drops the manual vertical offset that the up/down rows
							// build up in onClick.
							if (position != oldEffectIndex) {
								MyApp.WeatherURLList.get(positionS)
										.setImg_style_adjustTop(0);
							}
							break;

						}

						ShowViewClass.showView();

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
		Speedword_weather
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						// The same position is stored in two fields; showSubtitMyAppata restores
						// the selection from speedIndex.
						MyApp.WeatherURLList.get(positionS).setImg_style_speed(
								position);
						MyApp.WeatherURLList.get(positionS)
								.setSpeedIndex(position);
						ShowViewClass.showView();

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
		spFontSize_weather
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Stored with an offset of 10: position 2 is saved as 12, and
						// showSubtitMyAppata subtracts 10 to get back to 2.
						MyApp.WeatherURLList.get(positionS).setFontSizeIndex(
								position + 10);
						ShowViewClass.showView();

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
		subtitle_time_weather
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						// Position p becomes a stop time of p*20; for example, position 3 gives
						// 60. The raw position is kept separately so the selection can be
						// restored.
						MyApp.WeatherURLList.get(positionS).setStopTime(
								position * 20);
						MyApp.WeatherURLList.get(positionS).setImg_style_stop(
								position);

						ShowViewClass.showView();

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

		Clearword_weather
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						// The raw position is stored, and its meaning depends on which list
						// setClear last built (five or two entries).
						MyApp.WeatherURLList.get(positionS).setImg_style_exit(
								position);

						ShowViewClass.showView();

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
		SpinnerRim_weather
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Returns when the choice already matches the record. Without this, the
						// spinner reporting its restored selection during layout would shrink or
						// grow the zone a second time.
						if ((position != 0) == MyApp.WeatherURLList.get(positionS).getOpenRim()) {
							return;
						}
						// rr is the border width, taken from the record before any geometry
						// changes.
						int rr = MyApp.WeatherURLList.get(positionS)
								.getZoneRim_h();
						// Turning the border off grows the box by rr on every side. Example with
						// rr=2: a 56x16 text area at (12,7) becomes 60x20 at (10,5).
						if (position == 0) {

							MyApp.WeatherURLList.get(positionS).setOpenRim(
									false);
							ll_rim_border_weather.setVisibility(View.GONE);

							int width = MyApp.WeatherURLList.get(positionS)
									.getWidth();
							int height = MyApp.WeatherURLList.get(positionS)
									.getHeight() + rr * 2;
							MyApp.WeatherURLList.get(positionS).setWidth(
									width + rr * 2);
							MyApp.WeatherURLList.get(positionS).setHeight(height);
							int zone_x = MyApp.WeatherURLList.get(positionS)
									.getZone_x() - rr;
							int zone_y = MyApp.WeatherURLList.get(positionS)
									.getZone_y() - rr;
							MyApp.WeatherURLList.get(positionS).setZone_x(zone_x);
							MyApp.WeatherURLList.get(positionS).setZone_y(zone_y);
						} else {

							// Turning the border on saves the full box as the rim box, then insets
							// the text area by rr on every side. Example with rr=2: 60x20 at
							// (10,5) becomes a 56x16 text area at (12,7), and the rim box keeps
							// 60x20 at (10,5).
							MyApp.WeatherURLList.get(positionS).setOpenRim(true);
							ll_rim_border_weather.setVisibility(View.VISIBLE);
							int width = MyApp.WeatherURLList.get(positionS)
									.getWidth();
							int height = MyApp.WeatherURLList.get(positionS)
									.getHeight();
							MyApp.WeatherURLList.get(positionS)
									.setRim_width(width);
							MyApp.WeatherURLList.get(positionS).setRim_height(
									height);
							MyApp.WeatherURLList.get(positionS).setWidth(
									width - rr * 2);
							MyApp.WeatherURLList.get(positionS).setHeight(
									height - rr * 2);

							int zone_x = MyApp.WeatherURLList.get(positionS)
									.getZone_x();
							int zone_y = MyApp.WeatherURLList.get(positionS)
									.getZone_y();

							MyApp.WeatherURLList.get(positionS).setZone_x(
									zone_x + rr);
							MyApp.WeatherURLList.get(positionS).setZone_y(
									zone_y + rr);
							MyApp.WeatherURLList.get(positionS).setRim_zone_x(
									zone_x);
							MyApp.WeatherURLList.get(positionS).setRim_zone_y(
									zone_y);
							MyApp.WeatherURLList.get(positionS).setIsBianRim(false);

						}
						ShowViewClass.showView();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
		SpinnerModle_weather
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						MyApp.WeatherURLList.get(positionS).setZoneRim_mode(
								position);
						ShowViewClass.showView();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
		SpinnerHua_weather
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						MyApp.WeatherURLList.get(positionS).setZoneRim__type(
								position);
						/** 边框的径宽通过片选中的图片确定 */
						Effect e = effectItems_border.get(position);
						// Integer.valueOf parses the pattern's display name, so every entry in
						// effectItems_border must carry a numeric first argument. For example,
						// pattern 3 sets a width of 2.
						MyApp.WeatherURLList.get(positionS).setZoneRim_h(
								Integer.valueOf(e.getShowName()));// 边框的宽度
						MyApp.WeatherURLList
								.get(positionS)
								.setZoneRim_bmp_path(
										((Effect) SpinnerHua_weather
												.getItemAtPosition(position))
												.getbmpPath());
						// A pattern change marks every zone in the list, not just this one. A zone
						// with its border on gets the rim box back first, which the refresh insets
						// again.
						if (MyApp.WeatherURLList != null) {
							for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
								if (MyApp.WeatherURLList.get(i).getOpenRim()) {
									MyApp.WeatherURLList.get(i).setWidth(MyApp.WeatherURLList.get(i).getRim_width());
									MyApp.WeatherURLList.get(i).setHeight(MyApp.WeatherURLList.get(i).getRim_height());
									MyApp.WeatherURLList.get(i).setZone_x(MyApp.WeatherURLList.get(i).getRim_zone_x());
									MyApp.WeatherURLList.get(i).setZone_y(MyApp.WeatherURLList.get(i).getRim_zone_y());
								}
								MyApp.WeatherURLList.get(i).setIsBianRim(true);
							}
						}
						ShowViewClass.showView();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
		SpinnerSpeed_weather
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						MyApp.WeatherURLList.get(positionS).setZoneRim_speed(
								position);
						ShowViewClass.showView();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.ll_adjustTop:
			// Each tap moves the offset by one step; these rows do not bound it, and a new effect
			// resets it to 0.
			MyApp.WeatherURLList.get(positionS).setImg_style_adjustTop(
					MyApp.WeatherURLList.get(positionS).getImg_style_adjustTop() - 1);
			ShowViewClass.showView();
			break;
		case R.id.ll_adjustBottom:
			MyApp.WeatherURLList.get(positionS).setImg_style_adjustTop(
					MyApp.WeatherURLList.get(positionS).getImg_style_adjustTop() + 1);
			ShowViewClass.showView();
			break;

		case R.id.ll_at_weather:
			// Flips the flag and swaps the icon to match. showSubtitMyAppata draws the same icons
			// when a zone is loaded.
			if (MyApp.WeatherURLList.get(positionS).getAtWord()) {
				MyApp.WeatherURLList.get(positionS).setAtWord(false);
				at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp
						.getContext().getResources(), R.drawable.atfalse));
			} else {
				MyApp.WeatherURLList.get(positionS).setAtWord(true);
				at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp
						.getContext().getResources(), R.drawable.attrue));
			}

			ShowViewClass.showView();
			break;
		case R.id.ll_blod_weather:
			if (MyApp.WeatherURLList.get(positionS).getBold()) {

				MyApp.WeatherURLList.get(positionS).setBold(false);
				blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp
						.getContext().getResources(), R.drawable.checkfalse));
			} else {
				MyApp.WeatherURLList.get(positionS).setBold(true);
				blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp
						.getContext().getResources(), R.drawable.checkture));
			}
			ShowViewClass.showView();
			break;

		case R.id.rl_dayupdate:
			// Queries the saved city, or the default city when none is saved. showView runs at
			// once, while the new content arrives later through todayParse.
			progressDialog = ProgressDialog.show(context, null, "天气查询中...",
					true, true);
			new QueryAsyncTask(main2.getString("tv_city", "郑州")).execute("");
			ShowViewClass.showView();
			break;

		case R.id.ll_city:
			/**
			 * 弹出省市选择框，里面放两个ListView和取消、确定按钮。
			 */

			final View alertDialogView = View.inflate(context,
					R.layout.wheelpopupforcity, null);

			listview = (ListView) alertDialogView.findViewById(R.id.list);
			listview1 = (ListView) alertDialogView.findViewById(R.id.list1);
			Button btn_cancle = (Button) alertDialogView
					.findViewById(R.id.pickcitycancle);
			Button btn_ok = (Button) alertDialogView
					.findViewById(R.id.pickcityconfirm);

			// 字体变粗
			btn_cancle.getPaint().setFakeBoldText(true);
			// The three lists are emptied before reloading, because initPopWindowForCitys inserts
			// entries by index and would otherwise mix new entries with old ones.
			list.clear();
			firstname.clear();
			secondname.clear();
			// Needs listview and listview1, which are assigned just above.
			initPopWindowForCitys();

			int heightPixels = context.getApplicationContext().getResources()
					.getDisplayMetrics().heightPixels;
			// The sheet's height is one third of the screen height in pixels; for example, 1920
			// gives 640.
			int dp300 = heightPixels / 3;
			mBottomInterPasswordDialog = new BottomSheetDialog(context);
			mBottomInterPasswordDialog.contentView(alertDialogView)
					.heightParam(dp300).inDuration(500).outDuration(500)
					.inInterpolator(new BounceInterpolator())
					.outInterpolator(new AnticipateInterpolator())
					.cancelable(true).show();

			btn_cancle.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					mBottomInterPasswordDialog.dismiss();

				}
			});
			btn_ok.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// selectedCity stays null until a city row has been tapped.
					inputString = selectedCity;
					mBottomInterPasswordDialog.dismiss();
					// A null city skips the query and only shows the toast; the saved city and
					// the label stay as they are.
					if (inputString != null) {
						// commit() writes synchronously, so todayParse, which reads the city back
						// from the preferences, builds its prefix from the city just chosen.
						main2.edit().putString("tv_city", inputString).commit();
						// 进度条
						progressDialog = ProgressDialog.show(context, null,
								"天气查询中...", true, true);
						new QueryAsyncTask(inputString).execute("");
						tv_city.setText(inputString);
						Toast.makeText(context, inputString, Toast.LENGTH_LONG)
								.show();
					} else {
						Toast.makeText(context, "检查网络或内容不能为空...",
								Toast.LENGTH_SHORT).show();
					}

					ShowViewClass.showView();
				}
			});

			break;
		}
	}

	private String inputString = "郑州";

	/**
	 * A raw AsyncTask. doInBackground runs the HTTP call off the UI thread, and onPostExecute
	 * parses the result on the UI thread, where it may touch views and the record.
	 */
	private class QueryAsyncTask extends AsyncTask {
		private String city;

		private QueryAsyncTask(String city) {

			this.city = city;
		}

		@Override
		protected Object doInBackground(Object... params) {

			// The result is treated as a String in onPostExecute; null means no data.
			return HttpService.getWeather(city);
		}

		@Override
		protected void onPostExecute(Object result) {
			progressDialog.dismiss();

			if (result == null) {
				DataUtil.Alert(context, "查无天气信息");
			} else {
				String ss = (String) result;

				// Keeps the part after the first ';', then the part after the first '=' in that
				// piece, strips its first and last characters, and splits the rest on '}'. At
				// least three pieces are needed: today, tomorrow and the day after. With fewer
				// pieces nothing is parsed.
				String[] tt = ss.split(";");
				if (tt.length > 1) {

					String uu = tt[1];
					String[] jj = uu.split("=");
					if (jj.length > 1) {

						String dd = jj[1];
						String ff = dd.substring(1, dd.length() - 1);
						String[] gg = ff.split("\\}");
						if (gg.length > 2) {

							try {

								// Only todayParse changes the zone's content. The other two calls
								// only fill their fields.
								todayParse(gg[0]);
								tommrowParse(gg[1]);
								thirddayParse(gg[2]);

							} catch (Exception e) {
								Toast.makeText(context, "输入有误，请重试！",
										Toast.LENGTH_SHORT).show();
								// The toast is shown first, and then the exception is
								// logged.
								e.printStackTrace();
							}
						}
					} else {
						DataUtil.Alert(context, "查无天气信息");

					}

				} else {
					DataUtil.Alert(context, "查无天气信息");
				}

			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Splits one day's piece on commas after removing single quotes, and picks fields by key. For
	 * example, "t1:25" and "t2:18" give "25℃~18℃". This works only when t1 comes before t2,
	 * because t2 is appended to the t1 already held.
	 */
	private void todayParse(String s) {
		String t1 = "";
		String t2 = "";
		String d = "";
		String s1 = "";
		String tt = s.replace("'", "");

		String[] ret = tt.split(",");

		if (ret.length > 0) {
			for (int i = 0; i < ret.length; i++) {
				// substring(3) assumes the key starts the piece; the first matching key wins for
				// each piece.
				if (ret[i].indexOf("t1:") != -1) {
					t1 = ret[i].substring(3, ret[i].length()) + "℃";
				} else if (ret[i].indexOf("t2:") != -1) {
					t2 = ret[i].substring(3, ret[i].length()) + "℃";
					t1 = t1 + "~" + t2;
				} else if (ret[i].indexOf("d1:") != -1) {
					d = ret[i].substring(3, ret[i].length());
				} else if (ret[i].indexOf("s1:") != -1) {
					// Drops the first four characters of the piece, one more than for the other
					// keys.
					s1 = ret[i].substring(4, ret[i].length());
				}
			}

			// The prefix uses the saved city, so the text names the city that was queried, as long
			// as the saved city has not changed while the query ran.
			mToDay_qiwen = main2.getString("tv_city", "郑州") + "今日：" + t1;
			mToDay_qingkuang = "天气情况：" + s1 + " ";
			mToDay_fengxiang = "风向：" + d;

			// Overwrites the zone's content with today's range, condition and wind direction, in
			// that order.
			MyApp.WeatherURLList.get(positionS).setContent(
					mToDay_qiwen + mToDay_qingkuang + mToDay_fengxiang);

			ShowViewClass.showView();
		}
	}

	/**
	 * Same field extraction as todayParse. Only the condition and the temperature range are kept,
	 * and the record is not touched.
	 */
	private void tommrowParse(String s) {
		String t1 = "";
		String t2 = "";
		String d = "";
		String s1 = "";
		String tt = s.replace("'", "");
		String[] ss = tt.split(",");

		if (ss.length > 0) {
			for (int i = 0; i < ss.length; i++) {
				if (ss[i].indexOf("t1:") != -1) {
					t1 = ss[i].substring(3, ss[i].length()) + "℃";
				} else if (ss[i].indexOf("t2:") != -1) {
					t2 = ss[i].substring(3, ss[i].length()) + "℃";
					t1 = t1 + "~" + t2;
				} else if (ss[i].indexOf("d1:") != -1) {
					d = ss[i].substring(3, ss[i].length());
				} else if (ss[i].indexOf("s1:") != -1) {
					s1 = ss[i].substring(4, ss[i].length());
				}
			}
			mTomorrow_qiwen = "明天   " + s1;
			mTomorrow_wendu = "温度   " + t1;

		}
	}

	/**
	 * Same parse again, for the third piece of the reply.
	 */
	private void thirddayParse(String s) {
		String t1 = "";
		String t2 = "";
		String d = "";
		String s1 = "";

		String tt = s.replace("'", "");
		String[] ss = tt.split(",");
		if (ss.length > 0) {
			for (int i = 0; i < ss.length; i++) {
				if (ss[i].indexOf("t1:") != -1) {
					t1 = ss[i].substring(3, ss[i].length()) + "℃";
				} else if (ss[i].indexOf("t2:") != -1) {
					t2 = ss[i].substring(3, ss[i].length()) + "℃";
					t1 = t1 + "~" + t2;
				} else if (ss[i].indexOf("d1:") != -1) {
					d = ss[i].substring(3, ss[i].length());

				} else if (ss[i].indexOf("s1:") != -1) {
					s1 = ss[i].substring(4, ss[i].length());
				}
			}
			mAfterTomorrow_qiwen = "后天   " + s1;
			mAfterTomorrow_wendu = "温度   " + t1;

		}
	}

	/** 字体大小 */
	private void setspFontSize() {
		// Positions in this list match the font-size listener's +10 offset.
		adapterFontSize_weather = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, ChineseString.Spinner02);
		adapterFontSize_weather
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		spFontSize_weather.setAdapter(adapterFontSize_weather);
	}

	/**
	 * 按屏幕颜色类型初始化颜色下拉列表，颜色序号超出范围时重置为0
	 */
	private void iniComboxColor() {
		// Reads the screen colour type from preferences and mirrors it into
		// MyApp.screenUrl.screenColor for setRim.
		int ScreenColor = main2.getInt("ScreenColor", 0);
		int position = 0;
		int ScreenEffect = MyApp.WeatherURLList.get(positionS).getColorIndex();
		position = ScreenEffect;
		MyApp.screenUrl.screenColor = ScreenColor;
		// Type 0 and any unknown value get one colour, type 1 gets three, and type 2 gets seven.
		switch (ScreenColor) {
		case 0:
		default:
			ArrayList<String> listColorOne = new ArrayList<String>();
			String[] strOne = new String[] { context.getString(R.string.red), };
			for (String item : strOne) {
				listColorOne.add(item);
			}
			adapter17_weather = new ArrayAdapter<String>(context,
					android.R.layout.simple_spinner_item, listColorOne);
			adapter17_weather
					.setDropDownViewResource(android.R.layout.simple_list_item_1);
			// A stored colour index past the end of the list is reset to 0 in the record; for
			// example, index 4 on a three-colour screen becomes 0.
			if (listColorOne.size() > position) {
				titleColor_weather.setAdapter(adapter17_weather);
				titleColor_weather.setSelection(position, true);// 设置默认值
			} else {
				MyApp.WeatherURLList.get(positionS).setColorIndex(0);
				titleColor_weather.setAdapter(adapter17_weather);
				titleColor_weather.setSelection(0, true);// 设置默认值

			}
			break;
		case 1:

			ArrayList<String> listColorTwo = new ArrayList<String>();
			String[] strArrTwo = new String[] { context.getString(R.string.red),
					context.getString(R.string.green),
					context.getString(R.string.yellow), };

			for (String item : strArrTwo) {
				listColorTwo.add(item);
			}
			adapter17_weather = new ArrayAdapter<String>(context,
					android.R.layout.simple_spinner_item, listColorTwo);
			adapter17_weather
					.setDropDownViewResource(android.R.layout.simple_list_item_1);
			if (listColorTwo.size() > position) {
				titleColor_weather.setAdapter(adapter17_weather);
				titleColor_weather.setSelection(position, true);// 设置默认值
			} else {
				MyApp.WeatherURLList.get(positionS).setColorIndex(0);
				titleColor_weather.setAdapter(adapter17_weather);
				titleColor_weather.setSelection(0, true);// 设置默认值

			}

			break;
		case 2:
			ArrayList<String> listColorThree = new ArrayList<String>();
			String[] strArrThree = new String[] { context.getString(R.string.red),
					context.getString(R.string.green),
					context.getString(R.string.yellow),
					context.getString(R.string.young),
					context.getString(R.string.blue),
					context.getString(R.string.purple),
					context.getString(R.string.white), };
			for (String item : strArrThree) {
				listColorThree.add(item);
			}
			adapter17_weather = new ArrayAdapter<String>(context,
					android.R.layout.simple_spinner_item, listColorThree);
			adapter17_weather
					.setDropDownViewResource(android.R.layout.simple_list_item_1);
			if (listColorThree.size() > position) {
				titleColor_weather.setAdapter(adapter17_weather);
				titleColor_weather.setSelection(position, true);// 设置默认值
			} else {
				MyApp.WeatherURLList.get(positionS).setColorIndex(0);
				titleColor_weather.setAdapter(adapter17_weather);
				titleColor_weather.setSelection(0, true);// 设置默认值

			}
			break;
		}

	}

	private Effect.EffectAdapt effectAdapt_weather = null;

	/** 动作 */
	private void setStunt() {
		// List order is the spinner position. setClear and the effect listener both treat
		// positions 1–3 specially, so these three entries must keep their places. The numbers are
		// the effect numbers stored with setImg_Style_effect and do not follow list order.
		List<Effect> itemList1 = new ArrayList<Effect>();
		itemList1.add(new Effect(MyApp.getContext().getString(R.string.random),
				0, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.continuousleftshift), 0xff, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.continuousrightshift), 0xfc, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.moveupcontinuously), 0xfa, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(R.string.up), 1,
				"", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(R.string.down), 2,
				"", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(R.string.left), 3,
				"", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(R.string.right),
				4, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.pullupcurtain), 5, "", ""));
		itemList1.add(new Effect(
				MyApp.getContext().getString(R.string.dropdown), 6, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.zolacurtain), 7, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.rightpullcurtain), 8, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.stilldisplay), 9, "", ""));
		itemList1.add(new Effect(
				MyApp.getContext().getString(R.string.zuoyouhe), 10, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.upperandlowerjoint), 11, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.roundinward), 12, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.rightpulldownscreen), 13, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.rightuppercurtain), 14, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.leftuppercurtain), 15, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.leftdrop_downscreen), 16, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Overheadblinds), 17, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Lowerlouver), 18, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Leftshutter), 19, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Rightblinds), 20, "", ""));
		itemList1.add(new Effect(
				MyApp.getContext().getString(R.string.Twinkle), 44, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Topleftentry), 23, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Lowerleftentry), 24, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Toprightaccess), 22, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Bottomrightaccess), 21, "", ""));

		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Leftstretch), 28, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Rightstretch), 29, "", ""));
		itemList1.add(new Effect(
				MyApp.getContext().getString(R.string.Upstretch), 43, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Downstretch), 34, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Diamondentry), 25, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Scrollsseparate), 36, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Scrollclosure), 37, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Leftleishe), 38, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Rightleishe), 39, "", ""));
		itemList1.add(new Effect(
				MyApp.getContext().getString(R.string.Upleishe), 40, "", ""));
		itemList1.add(new Effect(MyApp.getContext().getString(
				R.string.Downleishe), 41, "", ""));
		itemList1.add(new Effect(
				MyApp.getContext().getString(R.string.Snow), 42, "", ""));

		effectAdapt_weather = new Effect.EffectAdapt(context, itemList1);
		this.Effectsword_weather.setAdapter(effectAdapt_weather);
	}

	/** 移动速度 */
	private void setSpeedSubtitile() {
		// The speed listener stores this spinner's raw position.
		adapter05_weather = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, ChineseString.Spinner05);
		adapter05_weather
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		this.Speedword_weather.setAdapter(adapter05_weather);
	}

	/** 显示当前样式的值 */
	private void showSubtitMyAppata() {
		// Copies the record's stored values into the controls by index, so each stored index must
		// fall inside its spinner's list.
		tv_city.setText(main2.getString("tv_city", "郑州"));
		// 是否加粗
		boolean bold = false;
		bold = MyApp.WeatherURLList.get(positionS).getBold();
		// 是否闪烁
		boolean atWord = false;
		atWord = MyApp.WeatherURLList.get(positionS).getAtWord();
		// 显示字体大小
		int fontSizeInt = 0;
		fontSizeInt = MyApp.WeatherURLList.get(positionS).getFontSizeIndex();
		// Undoes the +10 that the font-size listener adds.
		fontSizeInt = fontSizeInt - 10;
		// 会话Word
		int selectFontIndex = 0;
		selectFontIndex = MyApp.WeatherURLList.get(positionS).getFontIndex();
		// 移动速度
		int selectSpeed = 0;
		selectSpeed = MyApp.WeatherURLList.get(positionS).getSpeedIndex();
		// 消字style
		int selectClearStyle = 0;
		selectClearStyle = MyApp.WeatherURLList.get(positionS).getImg_style_exit();
		// 切换的style
		int selectGandZStyle = 0;
		selectGandZStyle = MyApp.WeatherURLList.get(positionS)
				.getEffectIndex();
		// 显示停留时间
		int selectDownTime = 0;
		selectDownTime = MyApp.WeatherURLList.get(positionS).getImg_style_stop();
		subtitle_time_weather.setSelection(selectDownTime, true);
		// 显示窗户边框参数
		boolean openRim = MyApp.WeatherURLList.get(positionS).getOpenRim();
		int modle = MyApp.WeatherURLList.get(positionS).getZoneRim_mode();
		this.SpinnerModle_weather.setSelection(modle, true);
		int hua = MyApp.WeatherURLList.get(positionS).getZoneRim__type();
		// A pattern index saved under a 20-pattern screen can exceed the list when only ten
		// patterns are offered; it falls back to 0.
		this.SpinnerHua_weather.setSelection(hua < effectItems_border.size() ? hua : 0, true);
		int speed = MyApp.WeatherURLList.get(positionS).getZoneRim_speed();
		this.SpinnerSpeed_weather.setSelection(speed, true);
		// 判断是否闪烁
		if (atWord) {
			at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp
					.getContext().getResources(), R.drawable.attrue));
		} else {
			at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp
					.getContext().getResources(), R.drawable.atfalse));
		}
		// 是否加粗
		if (bold) {
			blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp
					.getContext().getResources(), R.drawable.checkture));
		} else {
			blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp
					.getContext().getResources(), R.drawable.checkfalse));
		}
		// 字体大小
		spFontSize_weather.setSelection(fontSizeInt, true);
		// 字型
		Typeword_weather.setSelection(selectFontIndex, true);
		// 速度
		Speedword_weather.setSelection(selectSpeed, true);
		// 是否消除
		Clearword_weather.setSelection(selectClearStyle, true);
		// 切换的style
		Effectsword_weather.setSelection(selectGandZStyle, true);
		// 窗户边框是否打开

		if (openRim) {
			// Selects index 1 when the border is on, which the border listener then ignores
			// because the record already matches.
			SpinnerRim_weather.setSelection(1, true);
		} else {
			SpinnerRim_weather.setSelection(0, true);
		}

	}

	private MyAdapter_weather1 myAdapter;
	private MyAdapter_weather2 myAdapter2;

	private ArrayList<area> list = new ArrayList<area>();
	private ArrayList<area> firstname = new ArrayList<area>();
	private ArrayList<area> secondname = new ArrayList<area>();
	private area currentArea;

	public void initPopWindowForCitys() {
		// If the asset cannot be read, the empty string makes the JSONObject constructor throw.
		// The exception is caught, and the lists stay empty with no adapters set.
		String string = getFromAssets("leibie.json");
		try {
			JSONObject jsonObject = new JSONObject(string);
			// The "areaBeans" value is read as a string and then parsed again as an array.
			String areaBeans = jsonObject.getString("areaBeans");
			JSONArray jsonArray = new JSONArray(areaBeans);
			for (int i = 0; i < jsonArray.length(); i++) {
				currentArea = new area();
				JSONObject jsonobject = (JSONObject) jsonArray.get(i);
				currentArea.setAreaid(jsonobject.optString("areaid"));
				currentArea.setName(jsonobject.optString("name"));
				currentArea.setPinyin(jsonobject.optString("pinyin"));
				currentArea.setShortpinyin(jsonobject.optString("shortpinyin"));
				currentArea.setType(jsonobject.optString("type"));
				currentArea.setParentId(jsonobject.optString("parentId"));
				// add(i, ...) on a list that starts empty appends entries in file order.
				list.add(i, currentArea);
			}

			for (int i = 0; i < list.size(); i++) {
				// Entries of type "s" form the first column. Entries of type "c" appear in the
				// second column only after their parent is tapped.
				if (list.get(i).getType().equals("s")) {
					firstname.add(list.get(i));
				}
			}

			myAdapter = new MyAdapter_weather1(context, firstname, 1);
			myAdapter2 = new MyAdapter_weather2(context, secondname, 1);

			listview.setAdapter(myAdapter);
			listview1.setAdapter(myAdapter2);

			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int posion, long id) {
					// Rebuilds the second column with every "c" entry whose parentId equals the
					// tapped entry's areaid; both lists then redraw.
					secondname.clear();
					mPosion2 = posion;

					for (int i = 0; i < list.size(); i++) {
						String areidP = firstname.get(posion).getAreaid();
						selectedProvince = firstname.get(posion).getName();

						if (list.get(i).getType().equals("c")
								&& list.get(i).getParentId().equals(areidP)) {
							secondname.add(list.get(i));
						}

					}
					myAdapter.notifyDataSetChanged();
					myAdapter2.notifyDataSetChanged();

				}
			});
			listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int posion, long id) {

					// Records the tapped city for the OK button; both lists redraw.
					selectedCity = secondname.get(posion).getName();
					mPosion = posion;

					myAdapter2.notifyDataSetChanged();
					myAdapter.notifyDataSetChanged();

				}
			});

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 获取assets目录下文件的内容
	 */
	public String getFromAssets(String fileName) {

		String result = "";

		try {
			InputStream in = context.getResources().getAssets()
					.open(fileName);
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
