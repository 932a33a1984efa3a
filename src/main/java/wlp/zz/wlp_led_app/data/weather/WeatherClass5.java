/*
 * Builds the settings page for one entry of MyApp.WeatherURLList5, chosen by positionS, and keeps
 * that entry in step with the page's spinners, toggles and city picker. initView inflates the
 * layout and binds the widgets. initData then fills every spinner from the stored entry and only
 * afterwards attaches the listeners. Each listener writes the user's choice back into the shared
 * entry and calls ShowViewClass.showView() to redraw. The city picker reads a region list from
 * assets, saves the chosen name under "tv_city5" in the "main" preferences and starts
 * QueryAsyncTask. That task fetches the forecast through HttpService and writes today's text into
 * the entry's content.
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
 * A BasePager page; initView has to run before initData, because initData and the methods it calls
 * use the widget fields that initView assigns.
 */
public class WeatherClass5 extends BasePager implements View.OnClickListener {

	/**
	 * Index into MyApp.WeatherURLList5 of the entry this page edits; every handler reads and
	 * writes that element, so it must be a valid index before initData runs.
	 */
	private int positionS;

	/**
	 * Holds the city passed to the last query started from the picker's confirm button; it starts
	 * at the same default the preference reads fall back to.
	 */
	private String inputString = "郑州";
	/**
	 * Shared by both query paths; QueryAsyncTask.onPostExecute dismisses whichever dialog this
	 * field holds when the task finishes.
	 */
	public ProgressDialog progressDialog;

	private TextView tv_city;

	private BottomSheetDialog mBottomInterPasswordDialog;

	/**
	 * selectedCity is set only by a tap in the second list of the picker and is never reset, so a
	 * later confirm without a new tap reuses the previous choice, or null if none was ever made.
	 */
	private String selectedProvince, selectedCity;
	private ListView listview, listview1;
	private MyAdapter_weather1 myAdapter;
	/**
	 * list holds every parsed region, firstname only those of type "s", and secondname the "c"
	 * entries under the currently tapped "s" entry; all three are cleared before each picker
	 * opens.
	 */
	private ArrayList<area> list = new ArrayList<area>();
	private ArrayList<area> firstname = new ArrayList<area>();
	private ArrayList<area> secondname = new ArrayList<area>();
	private area currentArea;
	private MyAdapter_weather2 myAdapter2;

	public static final String ENCODING = "UTF-8";

	/**
	 * Static, so the tapped positions in the two picker lists are shared by every instance of this
	 * class rather than kept per page.
	 */
	public static int mPosion, mPosion2;

	/**
	 * The "main" preferences; this class reads "tv_city5" for the chosen city and "ScreenColor"
	 * for the colour range, and writes "tv_city5" on confirm.
	 */
	private SharedPreferences main2;

	/**
	 * Filled by the three parse methods; only the today values go into the entry's content, while
	 * the tomorrow and after-tomorrow strings are kept only in these fields.
	 */
	private String mToDay_qiwen;
	private String mToDay_qingkuang;
	private String mToDay_fengxiang;
	private String mTomorrow_qiwen;
	private String mTomorrow_wendu;
	private String mAfterTomorrow_qiwen;
	private String mAfterTomorrow_wendu;

	private Spinner Typeword_weather;
	private Spinner subtitle_time_weather;
	private Spinner Effectsword_weather;
	private Spinner Speedword_weather;
	private Spinner Clearword_weather;
	private Spinner spFontSize_weather;

	private Spinner titleColor_weather;
	private Spinner SpinnerRim_weather;
	private Spinner SpinnerModle_weather;
	private Spinner SpinnerHua_weather;
	private Spinner SpinnerSpeed_weather;

	private ArrayAdapter<String> adapterFontSize_weather;
	private ArrayAdapter<String> stop_TimeAdapter_weather;
	private ArrayAdapter<String> adapter17_weather;
	private ArrayAdapter<String> adapter16_weather;
	private ArrayAdapter<String> adapter05_weather;
	private ArrayAdapter<String> rimAdapter_weather;
	private ArrayAdapter<String> rimModleAdapter_weather;
	private Effect.EffectAdapt rimHuaAdapter_weather;
	private ArrayAdapter<String> rimSpeedAdapter_weather;

	/**
	 * Border patterns for the pattern spinner; the spinner position is used as an index into this
	 * same list, so both must stay in the same order.
	 */
	private List<Effect> effectItems_border;

	private ImageView at_weather;
	private ImageView blod_weather;

	private LinearLayout ll_adjustTop, ll_adjustBottom, ll_city, ll_rim_border_weather,ll_blod_weather;
	private LinearLayout ll_at_weather;
	private RelativeLayout rl_dayupdate;

	private Effect.EffectAdapt adapt_weather = null, effectAdapt_weather = null;
	/**
	 * Reused by setClear, which empties it and then refills it with either five or two labels
	 * before building a new adapter.
	 */
	private ArrayList<String> listclear_weather = new ArrayList<String>();

	/**
	 * Stores the entry index and opens the "main" preferences once; the widgets are not bound
	 * until initView.
	 */
	public WeatherClass5(Context context,int positionS) {
		super(context);

		this.positionS = positionS;
		main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
	}

	@Override
	public View initView() {
		View view = View.inflate(context, R.layout.fragment2_weather, null);


		at_weather = (ImageView)view.findViewById(R.id.at_weather);
		blod_weather = (ImageView)view.findViewById(R.id.blod_weather);

		titleColor_weather = (Spinner)view.findViewById(R.id.comboxColor_weather);

		Typeword_weather = (Spinner)view.findViewById(R.id.Spinner01_weather);
		Effectsword_weather = (Spinner)view.findViewById(R.id.Spinner04_weather);
		Speedword_weather = (Spinner)view.findViewById(R.id.Spinner05_weather);
		Clearword_weather = (Spinner)view.findViewById(R.id.Spinner166_weather);
		subtitle_time_weather = (Spinner)view.findViewById(R.id.subtitle_time_weather);
		spFontSize_weather = (Spinner)view.findViewById(R.id.spFontSize_weather);

		SpinnerRim_weather = (Spinner)view.findViewById(R.id.rim_open_weather);
		SpinnerModle_weather = (Spinner)view.findViewById(R.id.SpinnerModle_weather);
		SpinnerHua_weather = (Spinner)view.findViewById(R.id.SpinnerHua_weather);
		SpinnerSpeed_weather = (Spinner)view.findViewById(R.id.SpinnerSpeed_weather);

		ll_rim_border_weather = (LinearLayout)view.findViewById(R.id.ll_rim_border_weather);

		ll_at_weather = (LinearLayout)view.findViewById(R.id.ll_at_weather);
		// ll_blod_weather holds the view with id ll_adjustTop and ll_adjustTop the one with id
		// ll_blod_weather; onClick goes by the view's id, so a click runs the case for that id,
		// whatever field holds the view.
		ll_blod_weather = (LinearLayout)view.findViewById(R.id.ll_adjustTop);
		ll_adjustTop = (LinearLayout)view.findViewById(R.id.ll_blod_weather);
		ll_adjustBottom = (LinearLayout)view.findViewById(R.id.ll_adjustBottom);
		ll_city = (LinearLayout)view.findViewById(R.id.ll_city);
		tv_city = (TextView)view.findViewById(R.id.tv_city);
		rl_dayupdate = (RelativeLayout)view.findViewById(R.id.rl_dayupdate);

		// Only the city row gets its listener here; the other rows and all spinners get theirs in
		// initListener, after the stored values have been shown.
		ll_city.setOnClickListener(this);

		return view;
	}

	@Override
	public void initData(int positionS) {
		this.positionS = positionS;
		if (MyApp.WeatherURLList5.get(this.positionS).getOpenRim()) {
			ll_rim_border_weather.setVisibility(View.VISIBLE);
		}else {
			ll_rim_border_weather.setVisibility(View.GONE);
		}
		initDataAll();
		initListener();
	}

	/**
	 * The order matters: iniComboxColor refreshes MyApp.screenUrl.screenColor before setRim reads
	 * it, and every adapter must be set before showSubtitMyAppata selects positions in it.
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
	 * Fills the four border spinners: on/off, mode, pattern and speed. Positions map straight to
	 * stored values, for example 0 for off and 1 for on.
	 */
	private void setRim() {
		/**
		 * 1.是否开启边框
		 */
		String[] openRim = new String[2];
		openRim[0] = MyApp.getContext().getString(R.string.off);
		openRim[1] = MyApp.getContext().getString(R.string.on);
		rimAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, openRim);
		//设置下拉列表风格
		rimAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		//将adapter添加到spinner中
		SpinnerRim_weather.setAdapter(rimAdapter_weather);

		/**
		 * 2.边框模式
		 */
		String[] modle = new String[3];
		modle[0] = MyApp.getContext().getString(R.string.Static);
		modle[1] = MyApp.getContext().getString(R.string.Shun);
		modle[2] = MyApp.getContext().getString(R.string.Reversetime);
		rimModleAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, modle);
		//设置下拉列表风格
		rimModleAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		//将adapter添加到spinner中
		SpinnerModle_weather.setAdapter(rimModleAdapter_weather);

		/**
		 * 3.边框花样
		 */
		effectItems_border = new ArrayList<Effect>();
		// The first argument is the border thickness: the pattern listener turns it into the
		// border height with Integer.valueOf, so it has to stay a plain number.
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
		// Colour screens of type 1 or 2 get ten more patterns, 20 in all; with any other value the
		// list has 10, and showSubtitMyAppata falls back to pattern 0 when a stored index is out
		// of range.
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
		//将adapter添加到spinner中
		SpinnerHua_weather.setAdapter(rimHuaAdapter_weather);

		/**
		 * 4.边框速度
		 */
		rimSpeedAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
		//设置下拉列表风格
		rimSpeedAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		//将adapter添加到spinner中
		SpinnerSpeed_weather.setAdapter(rimSpeedAdapter_weather);
	}

	/**
	 * Builds the exit choices from the stored effect index: effects 1 to 3, the first three after
	 * "random" in setStunt's list, get five options and all others get two, so the meaning of the
	 * stored exit position depends on the effect.
	 */
	private void setClear() {
		int temp = MyApp.WeatherURLList5.get(positionS).getEffectIndex();
		listclear_weather.clear();
		// Both branches replace the adapter, so the exit spinner loses its selection and shows
		// position 0 until something selects it again.
		if (temp == 1 || temp == 2|| temp == 3){
			for (int i = 0; i < 5; i++) {
				switch (i) {
					case 0:
						listclear_weather.add(MyApp.getContext().getString(R.string.remove));
						break;
					case 1:
						listclear_weather .add( MyApp.getContext().getString(R.string.remove3_4));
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
					default:
						break;
				}

			}
			adapter16_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listclear_weather);
			adapter16_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
			Clearword_weather.setAdapter(adapter16_weather);
		}else {
			for (int i = 0; i < 2; i++) {
				switch (i) {
					case 0:
						listclear_weather.add(MyApp.getContext().getString(R.string.Eliminate));
						break;
					case 1:
						listclear_weather.add(MyApp.getContext().getString(R.string.noEliminate));
						break;
					default:
						break;
				}

			}
			adapter16_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listclear_weather);
			adapter16_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
			Clearword_weather.setAdapter(adapter16_weather);
		}
	}

	/**
	 * Position p is stored as a stop time of p * 20 by the listener, for example position 3 gives
	 * 60, and as the raw position through setImg_style_stop.
	 */
	private void setStopTime() {
		stop_TimeAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner_subStopTime);
		stop_TimeAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		subtitle_time_weather.setAdapter(stop_TimeAdapter_weather);
	}

	/**
	 * Lists four built-in font names and then each font reported by FontUnit.enumFont(), so font
	 * index 4 is the first of the enumerated fonts; the stored font index is this spinner
	 * position.
	 */
	private void setWorde() {
		List<Effect> fontItems = new ArrayList<Effect>();

		fontItems.add(new Effect("   " + "SANS", 0, "SANS", ""));
		fontItems.add(new Effect("   " + "ITALICS", 0, "ITALICS", ""));
		fontItems.add(new Effect("   " + "SERIF", 0, "SERIF", ""));
		fontItems.add(new Effect("   " + "MONOSPACE", 0, "MONOSPACE", ""));

		FontUnit fontUnit = new FontUnit(context, null);
		for (FontUnit.FontAttr attr : fontUnit.enumFont()) {
			fontItems.add(new Effect("   " + attr.showName, 0, attr.fontPath, ""));
		}
		adapt_weather = new Effect.EffectAdapt(context, fontItems);

		Typeword_weather.setAdapter(adapt_weather);
	}

	/**
	 * Attaches the click and selection handlers. Each selection handler writes into
	 * MyApp.WeatherURLList5.get(positionS) and then calls ShowViewClass.showView() so the change
	 * is redrawn.
	 */
	private void initListener() {
		ll_adjustTop.setOnClickListener(this);
		ll_adjustBottom.setOnClickListener(this);
		ll_at_weather.setOnClickListener(this);
		ll_blod_weather.setOnClickListener(this);
		rl_dayupdate.setOnClickListener(this);
		Typeword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Stores the spinner position as the font index, then copies the selected item's
				// ttf path into the entry's song field when the comparison sees a difference.
				MyApp.WeatherURLList5.get(positionS).setFontIndex(position);
				MyApp.WeatherURLList5.get(positionS).setFontIndex(position);
				if (((Effect) Typeword_weather.getItemAtPosition(Typeword_weather.getSelectedItemPosition())).getTtfPath() != MyApp.WeatherURLList5.get(positionS).getSong()) {
					MyApp.WeatherURLList5.get(positionS).setSong(((Effect) Typeword_weather.getItemAtPosition(Typeword_weather.getSelectedItemPosition())).getTtfPath());
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		titleColor_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Writes the colour index only when it differs from the spinner's current
				// position, then redraws in either case.
				if (MyApp.WeatherURLList5.get(positionS).getColorIndex() != titleColor_weather.getSelectedItemPosition()) {
					MyApp.WeatherURLList5.get(positionS).setColorIndex(position);
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		Effectsword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The previous index is read before it is overwritten, so the handler can tell a
				// real change apart from the spinner reporting the stored value again.
				int oldEffectIndex = MyApp.WeatherURLList5.get(positionS).getEffectIndex();
				MyApp.WeatherURLList5.get(positionS).setEffectIndex(position);

				// Effects 1 to 3 store multiLine false and every other effect stores true;
				// setClear uses the same three indices to choose the five-option exit list.
				if (position == 1 || position == 2 || position == 3) {
					MyApp.WeatherURLList5.get(positionS).setMultiLine(false);
				} else {
					MyApp.WeatherURLList5.get(positionS).setMultiLine(true);
				}
				// The entry also keeps the effect number carried by the Effect item, for example
				// 255 for position 1, and not only its spinner position.
				MyApp.WeatherURLList5.get(positionS).setImg_Style_effect(((Effect) Effectsword_weather.getItemAtPosition(Effectsword_weather.getSelectedItemPosition())).getEffectNo());
				// The spinner also reports the stored effect when the page is laid out; that is no
				// change, and the clear list and style stay.
				if (position != oldEffectIndex) {
					setClear();
				}
				// This listener is attached only to the effect spinner, so only the
				// Spinner04_weather case matches; it resets the vertical adjustment to 0 when the
				// effect really changed.
				switch (parent.getId()) {

					case R.id.Spinner01_weather:
						break;
					case R.id.Spinner04_weather:
						if (position != oldEffectIndex) {
							MyApp.WeatherURLList5.get(positionS).setImg_style_adjustTop(0);
						}
						break;

					default:
						break;
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		Speedword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// One position is stored twice, as the style speed and as the speed index that
				// showSubtitMyAppata reads back.
				MyApp.WeatherURLList5.get(positionS).setImg_style_speed(position);
				MyApp.WeatherURLList5.get(positionS).setSpeedIndex(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		spFontSize_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The spinner starts at size 10, so position p stores p + 10, for example position
				// 6 stores 16; showSubtitMyAppata subtracts 10 to select it again.
				MyApp.WeatherURLList5.get(positionS).setFontSizeIndex(position + 10);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		subtitle_time_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				MyApp.WeatherURLList5.get(positionS).setStopTime(position * 20);
				MyApp.WeatherURLList5.get(positionS).setImg_style_stop(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		Clearword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The stored exit value is a position in whichever list setClear built last, five
				// or two entries long.
				MyApp.WeatherURLList5.get(positionS).setImg_style_exit(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		SpinnerRim_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Returns when the spinner already matches the stored on/off state, for example
				// position 1 with getOpenRim() true, so the box is not shrunk or grown twice by a
				// repeated selection.
				if ((position != 0) == MyApp.WeatherURLList5.get(positionS).getOpenRim()) {
					return;
				}
				// The border thickness is taken from the entry itself, so the resize uses the
				// height stored by the last pattern choice.
				int boder = MyApp.WeatherURLList5.get(positionS).getZoneRim_h();
				if (position == 0) {
					MyApp.WeatherURLList5.get(positionS).setOpenRim(false);
					ll_rim_border_weather.setVisibility(View.GONE);

					// Turning the border off grows the text box back by one border on each side:
					// with width 60, height 28, x 2, y 2 and border 2 it becomes 64, 32, 0 and 0.
					int width = MyApp.WeatherURLList5.get(positionS).getWidth();
					int height = MyApp.WeatherURLList5.get(positionS).getHeight();
					width = width + boder * 2;
					height = height + boder * 2;
					MyApp.WeatherURLList5.get(positionS).setWidth(width);
					MyApp.WeatherURLList5.get(positionS).setHeight(height);
					int zone_x = MyApp.WeatherURLList5.get(positionS).getZone_x() - boder;
					int zone_y = MyApp.WeatherURLList5.get(positionS).getZone_y() - boder;
					MyApp.WeatherURLList5.get(positionS).setZone_x(zone_x);
					MyApp.WeatherURLList5.get(positionS).setZone_y(zone_y);
				} else {
					MyApp.WeatherURLList5.get(positionS).setOpenRim(true);
					ll_rim_border_weather.setVisibility(View.VISIBLE);

					// Turning it on first saves the full box as the rim box and then insets the
					// text box: width 64, height 32 at x 0, y 0 with border 2 gives a rim of 64 by
					// 32 at 0,0 and a text box of 60 by 28 at 2,2.
					int width = MyApp.WeatherURLList5.get(positionS).getWidth();
					int height = MyApp.WeatherURLList5.get(positionS).getHeight();
					MyApp.WeatherURLList5.get(positionS).setRim_width(width);
					MyApp.WeatherURLList5.get(positionS).setRim_height(height);
					MyApp.WeatherURLList5.get(positionS).setWidth(width - boder * 2);
					MyApp.WeatherURLList5.get(positionS).setHeight(height - boder * 2);
					int zone_x = MyApp.WeatherURLList5.get(positionS).getZone_x();
					int zone_y = MyApp.WeatherURLList5.get(positionS).getZone_y();
					MyApp.WeatherURLList5.get(positionS).setZone_x(zone_x + boder);
					MyApp.WeatherURLList5.get(positionS).setZone_y(zone_y + boder);
					MyApp.WeatherURLList5.get(positionS).setRim_zone_x(zone_x);
					MyApp.WeatherURLList5.get(positionS).setRim_zone_y(zone_y);
					// Clears the flag that the pattern handler sets on every entry.
					MyApp.WeatherURLList5.get(positionS).setIsBianRim(false);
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
				// Stores the mode position directly: 0, 1 or 2 in the order of setRim's mode list.
				MyApp.WeatherURLList5.get(positionS).setZoneRim_mode(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// Stores the pattern index, the thickness taken from the item's name, and the bitmap path.
		// It then flags every weather zone, not only this one, with setIsBianRim(true); a zone with
		// its border on first gets the rim box back, which the refresh insets again.
		SpinnerHua_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				MyApp.WeatherURLList5.get(positionS).setZoneRim__type(position);
				Effect item = effectItems_border.get(position);
				// Integer.valueOf throws NumberFormatException for a name that is not a number;
				// all names in effectItems_border are "1", "2" or "3".
				MyApp.WeatherURLList5.get(positionS).setZoneRim_h(Integer.valueOf(item.getShowName()));
				MyApp.WeatherURLList5.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_weather.getItemAtPosition(position)).getbmpPath());
				if (MyApp.WeatherURLList5 != null) {
					for (int i = 0; i < MyApp.WeatherURLList5.size(); i++) {
						if (MyApp.WeatherURLList5.get(i).getOpenRim()) {
							MyApp.WeatherURLList5.get(i).setWidth(MyApp.WeatherURLList5.get(i).getRim_width());
							MyApp.WeatherURLList5.get(i).setHeight(MyApp.WeatherURLList5.get(i).getRim_height());
							MyApp.WeatherURLList5.get(i).setZone_x(MyApp.WeatherURLList5.get(i).getRim_zone_x());
							MyApp.WeatherURLList5.get(i).setZone_y(MyApp.WeatherURLList5.get(i).getRim_zone_y());
						}
						MyApp.WeatherURLList5.get(i).setIsBianRim(true);
					}
				}

				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		SpinnerSpeed_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The border speed is the raw position in the ChineseString.Spinner15 list.
				MyApp.WeatherURLList5.get(positionS).setZoneRim_speed(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_blod_weather:
				// Flips the stored bold flag and shows the matching icon, so the icon always
				// follows the new value rather than the old one.
				if (MyApp.WeatherURLList5.get(positionS).getBold()) {
					MyApp.WeatherURLList5.get(positionS).setBold(false);
					blod_weather.setImageBitmap(BitmapFactory
							.decodeResource(MyApp.getContext().getResources(),
									R.drawable.checkfalse));
				} else {
					MyApp.WeatherURLList5.get(positionS).setBold(true);
					blod_weather.setImageBitmap(BitmapFactory
							.decodeResource(MyApp.getContext().getResources(),
									R.drawable.checkture));
				}
				ShowViewClass.showView();
				break;

			case R.id.ll_at_weather:
				if(MyApp.WeatherURLList5.get(positionS).getAtWord()){
					MyApp.WeatherURLList5.get(positionS).setAtWord(false);
					at_weather.setImageBitmap(BitmapFactory
							.decodeResource(MyApp.getContext().getResources(),
									R.drawable.atfalse));
				}else{
					MyApp.WeatherURLList5.get(positionS).setAtWord(true);
					at_weather.setImageBitmap(BitmapFactory
							.decodeResource(MyApp.getContext().getResources(),
									R.drawable.attrue));
				}
				ShowViewClass.showView();
				break;
			case R.id.ll_adjustBottom:
				// Bottom adds 1 and top subtracts 1 from the same vertical offset, with no bound
				// on either side; choosing a different effect resets it to 0.
				MyApp.WeatherURLList5.get(positionS).setImg_style_adjustTop(MyApp.WeatherURLList5.get(positionS).getImg_style_adjustTop()+1);
				ShowViewClass.showView();
				break;
			case R.id.ll_adjustTop:
				MyApp.WeatherURLList5.get(positionS).setImg_style_adjustTop(MyApp.WeatherURLList5.get(positionS).getImg_style_adjustTop()-1);
				ShowViewClass.showView();
				break;
			case R.id.rl_dayupdate:
				// Refreshes the forecast for the city saved in the preferences, not for
				// inputString; the dialog stays up until onPostExecute dismisses it.
				progressDialog = ProgressDialog.show(context, null, "天气查询中...",
						true, true);
				new QueryAsyncTask(main2.getString(
						"tv_city5", "郑州")).execute("");
				ShowViewClass.showView();
				break;

			case R.id.ll_city:
				View view = View.inflate(context, R.layout.wheelpopupforcity, null);
				listview = (ListView) view.findViewById(R.id.list);
				listview1 = (ListView) view.findViewById(R.id.list1);

				Button btn_cancle = (Button) view.findViewById(R.id.pickcitycancle);
				Button btn_confirm = (Button) view.findViewById(R.id.pickcityconfirm);
				btn_cancle.getPaint().setFakeBoldText(true);

				// Clearing first matters because initPopWindowForCitys inserts by index and
				// appends filtered entries; without it a second opening would hold each region
				// twice.
				list.clear();
				firstname.clear();
				secondname.clear();
				initPopWindowForCitys();


				// The sheet takes one third of the screen height, for example 640 pixels on a 1920
				// pixel screen.
				int height = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;

				mBottomInterPasswordDialog = new BottomSheetDialog(context);
				mBottomInterPasswordDialog.contentView(view)
						.heightParam(height / 3)
						.inDuration(500)
						.outDuration(500)
						.inInterpolator(new BounceInterpolator())
						.outInterpolator(new AnticipateInterpolator())
						.cancelable(true)
						.show();
				btn_cancle.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mBottomInterPasswordDialog.dismiss();
					}
				});

				btn_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Uses whatever selectedCity holds; null means no city has ever been
						// tapped in the second list, which takes the toast branch instead of a
						// query.
						inputString = selectedCity;
						mBottomInterPasswordDialog.dismiss();
						if (null != inputString) {
							// The city is saved before the task starts, so todayParse, which reads
							// the name back from the preferences, labels the result with this
							// city.
							main2.edit().putString("tv_city5",inputString).commit();
							progressDialog = ProgressDialog.show(context, null, "天气查询中...",
									true, true);
							new QueryAsyncTask(inputString).execute("");
							tv_city.setText(inputString);
							Toast.makeText(context, inputString,Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(context, "检查网络或内容不能为空...",
									Toast.LENGTH_SHORT).show();
						}
						ShowViewClass.showView();
					}
				});

			default:
				break;

		}
	}

	/**
	 * Runs HttpService.getWeather on a background thread and parses the returned string on the UI
	 * thread; the result must be a String or null, because onPostExecute casts it.
	 */
	private class QueryAsyncTask extends AsyncTask {
		private String city;

		private QueryAsyncTask(String city) {
			this.city = city;
		}

		@Override
		protected void onPostExecute(Object result) {
			// Dismissed before any parsing, so the dialog closes even when the reply is empty or
			// cannot be parsed.
			progressDialog.dismiss();

			if (null != result) {

				String[] data = null;
				String rs = ((String) result);

				// The reply must have at least two ';'-separated parts, and the second must
				// contain '='; otherwise the "no weather" alert is shown.
				data = rs.split(";");

				if (data.length > 1) {
					String[] str = data[1].split("=");
					if (str.length > 1) {
						String temp = str[1];
						// Drops the first and last characters of the value and splits the rest on
						// '}': a value "[p}q}r}]" becomes "p}q}r}" and then p, q and r. A value
						// shorter than two characters makes substring throw.
						temp = temp.substring(1, temp.length() - 1);
						String[] items = temp.split("\\}");

						// Fewer than three day pieces leaves the entry unchanged and shows neither
						// the alert nor a toast.
						if (items.length > 2) {
							try {
								todayParse(items[0]);
								tommrowParse(items[1]);
								thirddayParse(items[2]);
							} catch (Exception e) {
								Toast.makeText(context, "输入有误，请重试！", Toast.LENGTH_SHORT).show();
								// After the toast the exception is only logged, so it does not
								// leave onPostExecute.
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

		@Override
		protected Object doInBackground(Object... params) {
			// Only the city name passed to the constructor is used; the execute argument is
			// ignored.
			return HttpService.getWeather(city);

		}
	}

	/**
	 * Splits one day piece on commas after removing single quotes and reads tagged values. If all
	 * four are found, the entry's content becomes the saved city name, "今日：" with the temperature
	 * range, the conditions and the wind, joined with no separator.
	 */
	private void todayParse(String data) {
		String wendu = "";
		String qingkuang = "";
		String fengxiang = "";

		data = data.replace("'", "");
		String[] str = data.split(",");

		if (str.length > 0) {
			for (int j = 0; j < str.length; j++) {
				// A tag is found anywhere in a piece, but the value is cut from index 3 on, so the
				// tag has to start the piece. "t1:20" then "t2:30" gives "20℃~30℃"; a t2 ahead of
				// t1 is overwritten by t1.
				if (str[j].indexOf("t1:") != -1) {
					wendu = str[j].substring(3, str[j].length()) + "℃";
				} else if (str[j].indexOf("t2:") != -1) {
					wendu += "~" + str[j].substring(3, str[j].length()) + "℃";
				} else if (str[j].indexOf("d1:") != -1) {
					fengxiang = str[j].substring(3, str[j].length());
				} else if (str[j].indexOf("s1:") != -1) {
					qingkuang = str[j].substring(4, str[j].length());
				}
			}

			// Reads the city from the preferences again rather than taking it from the task, so
			// the label is the last saved city.
			mToDay_qiwen = main2.getString(
					"tv_city5", "郑州");
			mToDay_qiwen += "今日：" + wendu;
			mToDay_qingkuang = "天气情况：" + qingkuang + " ";
			mToDay_fengxiang = "风向：" + fengxiang;

			MyApp.WeatherURLList5.get(positionS).setContent(mToDay_qiwen + mToDay_qingkuang
					+ mToDay_fengxiang);
			ShowViewClass.showView();
		}

	}

	/**
	 * Same tag scan as todayParse minus the wind; the range and conditions go into the tomorrow
	 * fields only.
	 */
	private void tommrowParse(String data) {
		String wendu = "";
		String qingkuang = "";

		data = data.replace("'", "");
		String[] str = data.split(",");

		if (str.length > 0) {

			for (int j = 0; j < str.length; j++) {

				if (str[j].indexOf("t1:") != -1) {
					wendu = str[j].substring(3, str[j].length()) + "℃";
				} else if (str[j].indexOf("t2:") != -1) {
					wendu += "~" + str[j].substring(3, str[j].length()) + "℃";
				} else if (str[j].indexOf("d1:") != -1) {
					str[j].substring(3, str[j].length());
				} else if (str[j].indexOf("s1:") != -1) {
					qingkuang = str[j].substring(4, str[j].length());
				}
			}

			mTomorrow_qiwen = "明天   " + qingkuang;
			mTomorrow_wendu = "温度   " + wendu;

		}

	}

	/**
	 * Same scan for the third piece, stored in the after-tomorrow fields only.
	 */
	private void thirddayParse(String data) {
		String wendu = "";
		String qingkuang = "";

		data = data.replace("'", "");
		String[] str = data.split(",");

		if (str.length > 0) {

			for (int j = 0; j < str.length; j++) {

				if (str[j].indexOf("t1:") != -1) {
					wendu = str[j].substring(3, str[j].length()) + "℃";
				} else if (str[j].indexOf("t2:") != -1) {
					wendu += "~" + str[j].substring(3, str[j].length()) + "℃";
				} else if (str[j].indexOf("d1:") != -1) {
					str[j].substring(3, str[j].length());
				} else if (str[j].indexOf("s1:") != -1) {
					qingkuang = str[j].substring(4, str[j].length());
				}
			}

			mAfterTomorrow_qiwen = "后天   " + qingkuang;
			mAfterTomorrow_wendu = "温度   " + wendu;

		}
	}

	/**
	 * The first entry of ChineseString.Spinner02 stands for size 10, because the listener adds 10
	 * to the position.
	 */
	private void setspFontSize() {
		/**
		 * 字体大小调整
		 */
		adapterFontSize_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner02);
		//设置下拉列表风格
		adapterFontSize_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		//将adapter添加到spinner中
		spFontSize_weather.setAdapter(adapterFontSize_weather);
	}

	/**
	 * Picks the colour list from the "ScreenColor" preference: 1 gives three colours, 2 gives
	 * seven, and any other value gives red alone.
	 */
	private void iniComboxColor() {
		int temp = main2.getInt("ScreenColor", 0);
		int colorIndex = MyApp.WeatherURLList5.get(positionS).getColorIndex();
		// Also writes the preference into the global MyApp.screenUrl.screenColor, which setRim
		// reads next to decide how many border patterns to offer.
		MyApp.screenUrl.screenColor = temp;
		List<String> liststr = new ArrayList<String>();
		switch (temp) {
			case 1:
				liststr = new ArrayList<String>();
				String[] strings1 = {context.getString(R.string.red),
						context.getString(R.string.green),
						context.getString(R.string.yellow) };

				for (String item : strings1) {
					liststr.add(item);
				}
				break;

			case 2:
				liststr = new ArrayList<String>();
				String[] strings2 = {context.getString(R.string.red),
						context.getString(R.string.green),
						context.getString(R.string.yellow),
						context.getString(R.string.young),
						context.getString(R.string.blue),
						context.getString(R.string.purple),
						context.getString(R.string.white) };
				for (String item : strings2) {
					liststr.add(item);
				}
				break;

			default:
				liststr = new ArrayList<String>();
				String[] strings0 = {context.getString(R.string.red) };
				for (String item : strings0) {
					liststr.add(item);
				}
				break;
		}

		adapter17_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, liststr);
		// 设置下拉列表风格
		adapter17_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		// 将adapter添加到spinner中

		if (liststr.size() <= colorIndex) {
			MyApp.WeatherURLList5.get(positionS).setColorIndex(0);
			titleColor_weather.setAdapter(adapter17_weather);
			titleColor_weather.setSelection(0, true);
		} else {
			titleColor_weather.setAdapter(adapter17_weather);
			titleColor_weather.setSelection(colorIndex, true);
		}
	}

	/**
	 * Position 0 is random with effect number 0; the following positions carry the effect numbers
	 * shown, and setClear and the effect listener depend on positions 1 to 3 being the three
	 * continuous shifts.
	 */
	private void setStunt() {
		List<Effect> items = new ArrayList<Effect>();
		items.add(new Effect(MyApp.getContext().getString(R.string.random), 0, "", ""));

		items.add(new Effect(MyApp.getContext().getString(R.string.continuousleftshift), 255, "", ""));// 朝左连移
		items.add(new Effect(MyApp.getContext().getString(R.string.continuousrightshift), 0xFC, "", ""));// 朝右连移
		items.add(new Effect(MyApp.getContext().getString(R.string.moveupcontinuously), 0xFA, "", ""));// 上移连移
		items.add(new Effect(MyApp.getContext().getString(R.string.up), 0x01, "", ""));// 向上移入
		items.add(new Effect(MyApp.getContext().getString(R.string.down), 0x02, "", ""));// 向下移入
		items.add(new Effect(MyApp.getContext().getString(R.string.left), 0x03, "", ""));// 向左移入
		items.add(new Effect(MyApp.getContext().getString(R.string.right), 0x04, "", ""));// 向右移入
		items.add(new Effect(MyApp.getContext().getString(R.string.pullupcurtain), 0x05, "", ""));// 向上拉幕
		items.add(new Effect(MyApp.getContext().getString(R.string.dropdown), 0x06, "", ""));// 向下拉幕
		items.add(new Effect(MyApp.getContext().getString(R.string.zolacurtain), 0x07, "", ""));// 左拉幕
		items.add(new Effect(MyApp.getContext().getString(R.string.rightpullcurtain), 0x08, "", ""));// 右拉幕
		items.add(new Effect(MyApp.getContext().getString(R.string.stilldisplay), 0x09, "", ""));// 静态显示
		items.add(new Effect(MyApp.getContext().getString(R.string.zuoyouhe), 0x0A, "", ""));// 左右合
		items.add(new Effect(MyApp.getContext().getString(R.string.upperandlowerjoint), 0x0B, "", ""));// 上下合
		items.add(new Effect(MyApp.getContext().getString(R.string.roundinward), 0x0C, "", ""));// 中间向内展开
		items.add(new Effect(MyApp.getContext().getString(R.string.rightpulldownscreen), 0x0D, "", ""));// 右拉下屏
		items.add(new Effect(MyApp.getContext().getString(R.string.rightuppercurtain), 0x0E, "", ""));// 右拉上帘
		items.add(new Effect(MyApp.getContext().getString(R.string.leftuppercurtain), 0x0F, "", ""));// 左拉上帘
		items.add(new Effect(MyApp.getContext().getString(R.string.leftdrop_downscreen), 0x10, "", ""));// 左拉下屏
		items.add(new Effect(MyApp.getContext().getString(R.string.Overheadblinds), 0x11, "", ""));// 上百叶窗
		items.add(new Effect(MyApp.getContext().getString(R.string.Lowerlouver), 0x12, "", ""));// 下百叶窗
		items.add(new Effect(MyApp.getContext().getString(R.string.Leftshutter), 0x13, "", ""));// 左百叶窗
		items.add(new Effect(MyApp.getContext().getString(R.string.Rightblinds), 0x14, "", ""));// 右百叶窗
		items.add(new Effect(MyApp.getContext().getString(R.string.Twinkle), 0x2C, "", ""));// 闪光
		items.add(new Effect(MyApp.getContext().getString(R.string.Topleftentry), 0x17, "", ""));// 左上角入
		items.add(new Effect(MyApp.getContext().getString(R.string.Lowerleftentry), 0x18, "", ""));// 左下角入
		items.add(new Effect(MyApp.getContext().getString(R.string.Toprightaccess), 0x16, "", ""));// 右上角入
		items.add(new Effect(MyApp.getContext().getString(R.string.Bottomrightaccess), 0x15, "", ""));// 右下角入
		items.add(new Effect(MyApp.getContext().getString(R.string.Leftstretch), 0x1C, "", ""));
		items.add(new Effect(MyApp.getContext().getString(R.string.Rightstretch), 0x1D, "", ""));
		items.add(new Effect(MyApp.getContext().getString(R.string.Upstretch), 0x2B, "", ""));
		items.add(new Effect(MyApp.getContext().getString(R.string.Downstretch), 0x22, "", ""));
		items.add(new Effect(MyApp.getContext().getString(R.string.Diamondentry), 0x19, "", ""));// 菱形入
		items.add(new Effect(MyApp.getContext().getString(R.string.Scrollsseparate), 0x24, "", ""));// 滚动分离
		items.add(new Effect(MyApp.getContext().getString(R.string.Scrollclosure), 0x25, "", ""));// 滚动闭合
		items.add(new Effect(MyApp.getContext().getString(R.string.Leftleishe), 0x26, "", ""));// 左雷射
		items.add(new Effect(MyApp.getContext().getString(R.string.Rightleishe), 0x27, "", ""));// 右雷射
		items.add(new Effect(MyApp.getContext().getString(R.string.Upleishe), 0x28, "", ""));// 上雷射
		items.add(new Effect(MyApp.getContext().getString(R.string.Downleishe), 0x29, "", ""));// 下雷射
		items.add(new Effect(MyApp.getContext().getString(R.string.Snow), 0x2A, "", ""));// 飘雪
		effectAdapt_weather = new Effect.EffectAdapt(context, items);
		Effectsword_weather.setAdapter(effectAdapt_weather);
	}

	/**
	 * The speed position is stored both as the style speed and as the speed index, so this list's
	 * order fixes both values.
	 */
	private void setSpeedSubtitile() {

		adapter05_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner05);
		adapter05_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		Speedword_weather.setAdapter(adapter05_weather);
	}

	/**
	 * Shows the stored entry on the controls: city label, toggle icons and each spinner's
	 * position. It runs before initListener, so these selections do not go through the handlers at
	 * this point.
	 */
	private void showSubtitMyAppata() {

		tv_city.setText(main2.getString("tv_city5", "郑州"));
		final boolean bold = MyApp.WeatherURLList5.get(positionS).getBold();
		final boolean atCare = MyApp.WeatherURLList5.get(positionS).getAtWord();
		final int fontSize = MyApp.WeatherURLList5.get(positionS).getFontSizeIndex();
		final int font = MyApp.WeatherURLList5.get(positionS).getFontIndex();
		final int speed = MyApp.WeatherURLList5.get(positionS).getSpeedIndex();
		final int exit = MyApp.WeatherURLList5.get(positionS).getImg_style_exit();
		final int effect = MyApp.WeatherURLList5.get(positionS).getEffectIndex();
		subtitle_time_weather
				.setSelection(MyApp.WeatherURLList5.get(positionS).getImg_style_stop(), true);
		final boolean rim = MyApp.WeatherURLList5.get(positionS).getOpenRim();
		SpinnerModle_weather.setSelection(MyApp.WeatherURLList5.get(positionS).getZoneRim_mode(), true);
		final int hua = MyApp.WeatherURLList5.get(positionS).getZoneRim__type();
		// Falls back to pattern 0 when the stored pattern exceeds the list, for example index 15
		// on a screen type that offers only 10 patterns.
		SpinnerHua_weather.setSelection(hua < effectItems_border.size() ? hua : 0, true);
		SpinnerSpeed_weather.setSelection(MyApp.WeatherURLList5.get(positionS).getZoneRim_speed(), true);

		if (atCare) {
			at_weather.setImageBitmap(BitmapFactory
					.decodeResource(MyApp.getContext().getResources(),
							R.drawable.attrue));
		}else{
			at_weather.setImageBitmap(BitmapFactory
					.decodeResource(MyApp.getContext().getResources(),
							R.drawable.atfalse));
		}

		if (bold) {
			blod_weather.setImageBitmap(BitmapFactory
					.decodeResource(MyApp.getContext().getResources(),
							R.drawable.checkture));
		} else {
			blod_weather.setImageBitmap(BitmapFactory
					.decodeResource(MyApp.getContext().getResources(),
							R.drawable.checkfalse));
		}

		// Undoes the +10 offset from the font-size listener: a stored 16 selects position 6.
		spFontSize_weather.setSelection(fontSize - 10, true);
		Typeword_weather.setSelection(font, true);
		Speedword_weather.setSelection(speed, true);
		Clearword_weather.setSelection(exit, true);
		Effectsword_weather.setSelection((effect), true);
		// Selects position 1 for on and 0 for off, the same mapping the border listener uses when
		// it compares the position with getOpenRim().
		if (rim) {
			SpinnerRim_weather.setSelection(1, true);
		}else{
			SpinnerRim_weather.setSelection(0, true);
		}
	}

	/**
	 * Loads "leibie.json" from assets, reads the "areaBeans" array into list and shows the "s"
	 * entries in the first list. Tapping one fills the second list with the "c" entries whose
	 * parentId equals its areaid; tapping a city records its name for the confirm button.
	 */
	public void initPopWindowForCitys() {
		// 打开文件
		String address = getFromAssets("leibie.json");
		JSONObject json = null;

		try {
			json = new JSONObject(address);
			String areaBeans = json.getString("areaBeans");
			JSONArray jsonArray = new JSONArray(areaBeans);

			for (int i = 0; i < jsonArray.length(); i++) {
				currentArea = new area();
				JSONObject jsonObject = (JSONObject) jsonArray.get(i);

				currentArea.setAreaid(jsonObject.optString("areaid"));
				currentArea.setName(jsonObject.optString("name"));
				currentArea.setPinyin(jsonObject.optString("pinyin"));
				currentArea.setShortpinyin(jsonObject.optString("shortpinyin"));
				currentArea.setType(jsonObject.optString("type"));
				currentArea.setParentId(jsonObject.optString("parentId"));
				// Inserting at index i works only because the list starts empty and i counts up
				// from 0, so each insert lands at the end.
				this.list.add(i, currentArea);

			}
			// Keeps the file order, so a first-list position is an index into firstname.
			for (int x = 0; x < list.size(); x++) {
				if (list.get(x).getType().equals("s")) {
					firstname.add(list.get(x));
				}
			}

			myAdapter = new MyAdapter_weather1(context, firstname, 5);
			myAdapter2 = new MyAdapter_weather2(context, secondname, 5);
			// 为listview加入adapter
			listview.setAdapter(myAdapter);
			listview1.setAdapter(myAdapter2);

			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					secondname.clear();
					// The second list is rebuilt from the whole region list on each tap, and both
					// adapters are told to redraw.
					mPosion2 = position;

					for (int i = 0; i < list.size(); i++) {
						String temp = firstname.get(position).getAreaid();
						selectedProvince = firstname.get(position).getName();

						if (list.get(i).getType().equals("c") && list.get(i).getParentId().equals(temp)) {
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
					// Only the name is kept; secondname is rebuilt on every first-list tap, so a
					// position is valid only until the next one.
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

	/**
	 * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. On any
	 * exception it returns an empty string, which makes new JSONObject throw in
	 * initPopWindowForCitys; that exception is caught there and the lists stay empty.
	 */
	public String getFromAssets(String fileName) {
		String Result = "";
		try {
			InputStream is = context.getResources().getAssets().open(fileName);
			int lenght = is.available();
			byte[] buffer = new byte[lenght];
			is.read(buffer);
			Result = EncodingUtils.getString(buffer, ENCODING);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Result;
	}
}
