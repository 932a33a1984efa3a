/*
 * Edits the settings of one weather display entry, MyApp.WeatherURLList3.get(positionS), and
 * fetches the weather text that this entry shows. initView must run first to find the views;
 * initData then fills every spinner's choices, restores the stored selections and finally attaches
 * the listeners. Each listener or click writes one choice straight into the shared entry and calls
 * ShowViewClass.showView() to redraw the preview. The city row opens a bottom sheet: the user
 * picks a province, then a city, from an assets JSON file. Confirming saves the city under
 * "tv_city3" and runs QueryAsyncTask, whose parsed result becomes the entry's content.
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
import android.widget.AdapterView.OnItemClickListener;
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
 * Taps on the toggle rows, the city row and the refresh row all arrive in onClick, which tells
 * them apart by view id.
 */
public class WeatherClass3 extends BasePager implements OnClickListener {

	/**
	 * Charset used by getFromAssets to turn the raw asset bytes into the JSON text.
	 */
	public  static final String ENCODING="UTF-8";
	/**
	 * City name to query; starts with a default and is replaced by selectedCity when the picker is
	 * confirmed.
	 */
	private String inputString="郑州";
	private ListView listview;
	private ListView listview1;
	/**
	 * Rows last tapped in the city and province lists of the picker; being static, they are shared
	 * by every instance of this pager.
	 */
	public static int mPosion2;
	public static  int mPosion;
	//省记录
	private String selectedProvince;
	//城市记录
	private String selectedCity;
	private ImageView at_weather,blod_weather;
	private LinearLayout ll_at_weather,ll_blod_weather,ll_adjustTop,ll_adjustBottom,ll_city,ll_rim_border_weather;
	public ProgressDialog progressDialog;
	/**
	 * Every area parsed from the assets file; cleared and refilled each time the picker opens.
	 */
	private ArrayList<area> list=new ArrayList<area>();
	/**
	 * Areas of type "s" from list, shown in the first picker column.
	 */
	private ArrayList<area> firstname=new ArrayList<area>();
	/**
	 * Areas of type "c" whose parentId matches the tapped province, shown in the second column;
	 * rebuilt on each province tap.
	 */
	private ArrayList<area> secondname=new ArrayList<area>();
	private area currentArea;
	private BottomSheetDialog mBottomInterPasswordDialog;
	private TextView tv_city;
	private RelativeLayout rl_dayupdate;
	/**
	 * Text built by the three day parsers; only the three today fields are joined into the entry's
	 * content.
	 */
	private String mToDay_qiwen,mToDay_qingkuang, mToDay_fengxiang,mTomorrow_qiwen,mTomorrow_wendu
			,mAfterTomorrow_qiwen,mAfterTomorrow_wendu;
	/**
	 * Index into MyApp.WeatherURLList3 of the entry this page edits; the listeners read it when
	 * they fire, so initData moving it retargets them.
	 */
	private int positionS;
	private EffectAdapt rimHuaAdapter_weather;
	private List<Effect> effectItems_border;
	private ArrayAdapter<String> adapterFontSize_weather;
	private Spinner spFontSize_weather,subtitle_time_weather;
	private ArrayAdapter<String> stop_TimeAdapter_weather;
	private Spinner Typeword_weather;
	private ArrayAdapter<String> rimAdapter_weather;
	private ArrayAdapter<String> rimSpeedAdapter_weather;
	private ArrayAdapter<String> rimModleAdapter_weather;
	private Spinner titleColor_weather;// 标题颜色选择下拉框
	private ArrayAdapter<String> adapter05_weather;// 速度选择适配器
	private Spinner Effectsword_weather;
	private Spinner Speedword_weather;
	private ArrayAdapter<String> adapter17_weather;
	private ArrayAdapter<String> adapter16_weather;

	/**
	 * Backing list for the exit spinner; setClear clears and refills it in place whenever the exit
	 * choices depend on a new effect.
	 */
	private ArrayList<String> listclear_weather=new ArrayList<String>();
	private Spinner Clearword_weather;
	private MyAdapter_weather1 myAdapter;
	private MyAdapter_weather2 myAdapter2;
	private EffectAdapt adapt_weather=null;
	private EffectAdapt effectAdapt_weather=null;
	private Spinner SpinnerModle_weather;
	private Spinner SpinnerHua_weather;
	private Spinner SpinnerSpeed_weather;
	private Spinner SpinnerRim_weather;
	/**
	 * Preferences file "main", the source of the saved city ("tv_city3") and the screen color mode
	 * ("ScreenColor").
	 */
	private SharedPreferences main2;

	/**
	 * 构造方法
	 * @param baseContext
	 */
	public WeatherClass3(Context baseContext,int position) {
		// positionS set here is replaced again by initData, which receives the position to edit.
		super(baseContext);
		this.positionS=position;
		main2=baseContext.getSharedPreferences("main",Context.MODE_PRIVATE);
	}

	@Override
	public View initView() {
		// Only the city row gets its click listener here; the other rows and all spinners are
		// wired in initListener, after their data exists.
		View view = View.inflate(context, R.layout.fragment2_weather, null);
		at_weather= (ImageView) view.findViewById(R.id.at_weather);
		blod_weather= (ImageView) view.findViewById(R.id.blod_weather);
		titleColor_weather= (Spinner) view.findViewById(R.id.comboxColor_weather);
		Typeword_weather= (Spinner) view.findViewById(R.id.Spinner01_weather);
		Effectsword_weather= (Spinner) view.findViewById(R.id.Spinner04_weather);
		Speedword_weather= (Spinner) view.findViewById(R.id.Spinner05_weather);
		Clearword_weather= (Spinner)view.findViewById(R.id.Spinner166_weather);
		subtitle_time_weather= (Spinner)view.findViewById(R.id.subtitle_time_weather) ;
		spFontSize_weather= (Spinner) view.findViewById(R.id.spFontSize_weather);
		SpinnerRim_weather= (Spinner) view.findViewById(R.id.rim_open_weather);
		SpinnerModle_weather = (Spinner) view.findViewById(R.id.SpinnerModle_weather);
		SpinnerHua_weather = (Spinner) view.findViewById(R.id.SpinnerHua_weather);
		SpinnerSpeed_weather = (Spinner) view.findViewById(R.id.SpinnerSpeed_weather);
		ll_rim_border_weather= (LinearLayout) view.findViewById(R.id.ll_rim_border_weather);
		ll_at_weather= (LinearLayout) view.findViewById(R.id.ll_at_weather);
		ll_blod_weather= (LinearLayout) view.findViewById(R.id.ll_adjustTop);
		ll_adjustTop= (LinearLayout) view.findViewById(R.id.ll_blod_weather);
		ll_adjustBottom= (LinearLayout) view.findViewById(R.id.ll_adjustBottom);
		ll_city= (LinearLayout) view.findViewById(R.id.ll_city);
		tv_city= (TextView) view.findViewById(R.id.tv_city);
		rl_dayupdate= (RelativeLayout) view.findViewById(R.id.rl_dayupdate);
		ll_city.setOnClickListener(this);
		return view;
	}
	@Override
	public void initData(int position) {
		// The rim settings panel starts visible or hidden to match the stored rim flag, before any
		// spinner reports a selection.
		this.positionS=position;
		if ( MyApp.WeatherURLList3.get(positionS).getOpenRim()) {
			ll_rim_border_weather.setVisibility(View.VISIBLE);
		} else {
			ll_rim_border_weather.setVisibility(View.GONE);
		}

		// Adapters and stored selections must be in place before the listeners are attached, so
		// this call comes first.
		initDataAll();
		initListener();
	}
	/**
	 * 初始化数据
	 */
	private void initDataAll() {
		// The steps run in a fixed order: iniComboxColor sets MyApp.screenUrl.screenColor, which
		// setRim reads to size the pattern list. setClear reads the stored effect index, and
		// showSubtitMyAppata comes last because setSelection needs the adapters built above.
		ShowViewClass.showView();
		//显示字体大小
		setspFontSize();
		//字库
		setWorde();
		//颜色
		iniComboxColor();
		//特技
		setStunt();
		//速度
		setSpeedSubtitile();
		//停留时间
		setStopTime();

		//退出方式
		setClear();
		//边框
		setRim();
		//显示已存数据
		showSubtitMyAppata();
	}

	private void setRim() {
		//边框选择
		String [] subRim = new String[] { MyApp.getContext().getString(R.string.off), MyApp.getContext().getString(R.string.on) };
		// Position 0 means rim off and position 1 means rim on; the rim listener relies on this
		// index order.
		rimAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, subRim);
		rimAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerRim_weather.setAdapter(rimAdapter_weather);
		// 边框模式选择
		String [] subModle = new String[] { MyApp.getContext().getString(R.string.Static), MyApp.getContext().getString(R.string.Shun),
				MyApp.getContext().getString(R.string.Reversetime) };
		rimModleAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, subModle);
		rimModleAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerModle_weather.setAdapter(rimModleAdapter_weather);
		// The first argument of each pattern is a digit that the pattern listener parses as the
		// rim height. Picking position 0 gives height 1, position 3 gives height 2, and position 5
		// gives height 3.
		effectItems_border=new ArrayList<>();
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
		// The ten extra patterns, positions 10 to 19, are offered only when the screen mode is 1
		// or 2. That gives 20 patterns, against 10 for any other mode.
		if(MyApp.screenUrl.screenColor==1||MyApp.screenUrl.screenColor==2){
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

		// Spinner positions match indexes in effectItems_border, which the pattern listener reads
		// by the same index.
		rimHuaAdapter_weather=new Effect.EffectAdapt(context,effectItems_border );
		SpinnerHua_weather.setAdapter(rimHuaAdapter_weather);
		rimSpeedAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
		rimSpeedAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerSpeed_weather.setAdapter(rimSpeedAdapter_weather);
	}

	private void setClear() {
		// The exit choices depend on the stored effect index. Indexes 1, 2 and 3 (the continuous
		// shifts in setStunt) get five exit choices; any other index gets two. For example, effect
		// index 2 gives five entries and index 0 gives two.
		int SubtitUpExitMode = MyApp.WeatherURLList3.get(positionS).getEffectIndex();
		listclear_weather.clear();
		if (SubtitUpExitMode == 1 || SubtitUpExitMode == 2 || SubtitUpExitMode == 3) {
			for (int i = 0; i < 5; i++) {
				if (i == 0)
					listclear_weather.add(MyApp.getContext().getString(R.string.remove));
				else if (i == 1)
					listclear_weather.add(MyApp.getContext().getString(R.string.remove3_4));
				else if (i == 2)
					listclear_weather.add(MyApp.getContext().getString(R.string.remove1_2));
				else if (i == 3)
					listclear_weather.add(MyApp.getContext().getString(R.string.remove1_4));
				else if (i == 4)
					listclear_weather.add(MyApp.getContext().getString(R.string.noremove));
			}
			adapter16_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item,
					listclear_weather);
			adapter16_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
			Clearword_weather.setAdapter(adapter16_weather);

		} else {
			for (int i = 0; i < 2; i++) {
				if (i != 0) {
					if (i == 1) {
						listclear_weather.add(MyApp.getContext().getString(R.string.noEliminate));
					}
				} else {
					listclear_weather.add(MyApp.getContext().getString(R.string.Eliminate));
				}

			}

			adapter16_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item,
					listclear_weather);
			adapter16_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
			Clearword_weather.setAdapter(adapter16_weather);

		}
	}

	private void setStopTime() {
		// 停留时间
		stop_TimeAdapter_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner_subStopTime);
		// The spinner position is stored as the stop index, and the stop-time listener turns it
		// into a time by multiplying by 20.
		stop_TimeAdapter_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		subtitle_time_weather.setAdapter(stop_TimeAdapter_weather);
	}

	private void setWorde() {
		// The four built-in families always take positions 0 to 3, and fonts found by
		// FontUnit.enumFont follow in the order it returns them. The spinner position is stored as
		// the font index, so changing this order changes which font a saved index restores.
		List<Effect> wordeItemList = new ArrayList<>();
		wordeItemList.add(new Effect("   SANS", 0, "SANS", "" ));
		wordeItemList.add(new Effect("   ITALICS", 0, "ITALICS", "" ));
		wordeItemList.add(new Effect("   SERIF", 0, "SERIF", "" ));
		wordeItemList.add(new Effect("   MONOSPACE", 0, "MONOSPACE", "" ));

		FontUnit FontUnit = new FontUnit(context, null);

		for (FontAttr font : FontUnit.enumFont()) {
			wordeItemList.add(new Effect("   " + font.showName, 0, font.fontPath, "" ));
		}
		adapt_weather=new Effect.EffectAdapt(context,wordeItemList );
		Typeword_weather.setAdapter(adapt_weather);

	}

	/**
	 * 设置监听器
	 */
	private void initListener() {
		// Every spinner listener below follows one pattern: write the picked value into the entry
		// at positionS, then redraw the preview.
		ll_adjustTop.setOnClickListener(this);
		ll_adjustBottom.setOnClickListener(this);
		ll_at_weather.setOnClickListener(this);
		ll_blod_weather.setOnClickListener(this);
		rl_dayupdate.setOnClickListener(this);

		Typeword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				//选择单个字库
				MyApp.WeatherURLList3.get(positionS).setFontIndex(i);
				MyApp.WeatherURLList3.get(positionS).setFontIndex(i);
				//多字库的支持
				String str = ((Effect) Typeword_weather.getItemAtPosition(Typeword_weather.getSelectedItemPosition())).getTtfPath();
				if (str != MyApp.WeatherURLList3.get(positionS).getSong()) {
					MyApp.WeatherURLList3.get(positionS).setSong((str));
				}
				ShowViewClass.showView();

			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		titleColor_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				//文本颜色来源于列表的选择。
				if (MyApp.WeatherURLList3.get(positionS).getColorIndex()
						!= titleColor_weather.getSelectedItemPosition()) {
					MyApp.WeatherURLList3.get(positionS).setColorIndex(i);
				}
				ShowViewClass.showView();

			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		Effectsword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				int positionit = i;
				// The old index is read before the new one is stored, so the change checks further
				// down can compare the two.
				int oldEffectIndex = MyApp.WeatherURLList3.get(positionS).getEffectIndex();
				MyApp.WeatherURLList3.get(positionS).setEffectIndex(positionit);
				// Positions 1 to 3 are the continuous left, right and up shifts, which run on a
				// single line. For example, position 1 stores effect number 255 with multi-line
				// off, and position 4 stores number 1 with multi-line on.
				if (positionit == 1 || positionit == 2 || positionit == 3) {
					MyApp.WeatherURLList3.get(positionS).setMultiLine(false);
				} else {
					MyApp.WeatherURLList3.get(positionS).setMultiLine(true);
				}
				// The hardware effect number comes from the Effect item, not from the spinner
				// position. This is why the list in setStunt can mix numbers such as 44 and 23.
				int effectContent = ((Effect) Effectsword_weather.getItemAtPosition(Effectsword_weather.getSelectedItemPosition())).getEffectNo();
				MyApp.WeatherURLList3.get(positionS).setImg_Style_effect((effectContent));
				// The exit list depends on the effect just chosen, so it is rebuilt here. The
				// stored exit index refers to whichever list was showing when it was picked. The
				// spinner also reports the stored effect when the page is laid out; that is no
				// change, and the list and exit index stay.
				if (positionit != oldEffectIndex) {
					setClear();
				}
				// The listener is only registered on the effect spinner, so only the
				// Spinner04_weather case applies. A real effect change also resets the vertical
				// offset set by the up and down rows to 0.
				switch (adapterView.getId()) {
					case R.id.Spinner01_weather:

						break;
					case R.id.Spinner04_weather:
						if (positionit != oldEffectIndex) {
							MyApp.WeatherURLList3.get(positionS)
									.setImg_style_adjustTop(0);
						}
						break;
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		Speedword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				MyApp.WeatherURLList3.get(positionS).setImg_style_speed(i);
				MyApp.WeatherURLList3.get(positionS).setSpeedIndex(i);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		spFontSize_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Size positions are stored with an offset of 10, and showSubtitMyAppata subtracts
				// it again; position 2 stores size index 12.
				int sizeIndex = spFontSize_weather.getSelectedItemPosition() + 10;
				MyApp.WeatherURLList3.get(positionS).setFontSizeIndex(sizeIndex);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		subtitle_time_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				int subTitleStop = subtitle_time_weather.getSelectedItemPosition();
				// Position 3 stores a stop time of 60 and a stop index of 3; both fields are kept
				// in step.
				MyApp.WeatherURLList3.get(positionS).setStopTime(20 * subTitleStop);
				MyApp.WeatherURLList3.get(positionS).setImg_style_stop((subTitleStop));
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		Clearword_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// The index refers to whichever exit list setClear last built: a five-entry list
				// or a two-entry list.
				MyApp.WeatherURLList3.get(positionS).setImg_style_exit(i);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		SpinnerRim_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// This listener returns without changes when the selection already matches the
				// stored flag, such as when the restored selection is reported at layout. Without
				// this check, each such report would inset or grow the box by the rim height
				// again.
				if ((i != 0) == MyApp.WeatherURLList3.get(positionS).getOpenRim()) {
					return;
				}
				//边的宽度；
				int rs = MyApp.WeatherURLList3.get(positionS).getZoneRim_h();
				// The rim height is read before either branch changes the geometry, so both
				// branches move the box by the same amount.
				if(i==0){
					//关闭边框
					MyApp.WeatherURLList3.get(positionS).setOpenRim(false);

					ll_rim_border_weather.setVisibility(View.GONE);

					int x = MyApp.WeatherURLList3.get(positionS).getWidth();
					int y = MyApp.WeatherURLList3.get(positionS).getHeight();

					// Turning the rim off undoes the "on" branch. The size grows by the rim height
					// on every side and the origin moves back out by the same amount. For example,
					// rs = 2 turns 60x28 at (10,6) into 64x32 at (8,4). Both branches use the rim
					// height current at the time of the tap; a pattern picked while the rim is on
					// insets the rim box by its height, so the two cancel out.
					y += rs * 2;
					x += rs * 2;

					MyApp.WeatherURLList3.get(positionS).setWidth(x);
					MyApp.WeatherURLList3.get(positionS).setHeight(y);

					int xx = MyApp.WeatherURLList3.get(positionS).getZone_x();
					int yy = MyApp.WeatherURLList3.get(positionS).getZone_y();

					xx -= rs;
					yy -= rs;
					MyApp.WeatherURLList3.get(positionS).setZone_x(xx);
					MyApp.WeatherURLList3.get(positionS).setZone_y(yy);
				}else{
					// Turning the rim on saves the current box as the rim box, then insets the
					// content box by rs on every side. For example, rs = 3 turns a 48x16 box at
					// (0,0) into 42x10 at (3,3), and the rim box stays 48x16 at (0,0).
					MyApp.WeatherURLList3.get(positionS).setOpenRim(true);

					ll_rim_border_weather.setVisibility(View.VISIBLE);

					int x = MyApp.WeatherURLList3.get(positionS).getWidth();
					int y = MyApp.WeatherURLList3.get(positionS).getHeight();

					MyApp.WeatherURLList3.get(positionS).setRim_width(x);
					MyApp.WeatherURLList3.get(positionS).setRim_height(y);

					MyApp.WeatherURLList3.get(positionS).setWidth((x - rs * 2));
					MyApp.WeatherURLList3.get(positionS).setHeight((y - rs * 2));

					int xx = MyApp.WeatherURLList3.get(positionS).getZone_x();
					int yy = MyApp.WeatherURLList3.get(positionS).getZone_y();

					//需要改变zone的坐标
					MyApp.WeatherURLList3.get(positionS).setZone_x((xx + rs));
					MyApp.WeatherURLList3.get(positionS).setZone_y((yy + rs));

					MyApp.WeatherURLList3.get(positionS).setRim_zone_x(xx);
					MyApp.WeatherURLList3.get(positionS).setRim_zone_y(yy);
					// This clears the IsBianRim flag, which the pattern listener sets again on
					// every entry.
					MyApp.WeatherURLList3.get(positionS).setIsBianRim(false);

				}

				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		SpinnerModle_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				MyApp.WeatherURLList3.get(positionS).setZoneRim_mode(i);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		SpinnerHua_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

				// The pattern index, the rim height and the bitmap path are all taken from the
				// same position i, so this list and effectItems_border must keep the same order.
				MyApp.WeatherURLList3.get(positionS).setZoneRim__type(i);

				Effect effect = effectItems_border.get(i);
				// The height comes from the pattern's first argument; for example, position 7
				// stores rim height 3.
				MyApp.WeatherURLList3.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));
				MyApp.WeatherURLList3.get(positionS).setZoneRim_bmp_path(((Effect) SpinnerHua_weather.getItemAtPosition(i)).getbmpPath());


				//需要改边框的高

				if (MyApp.WeatherURLList3 != null) {
					// A pattern change sets the IsBianRim flag on every weather entry in the list,
					// not only on the one at positionS. An entry with its rim on gets the rim box
					// back first, which the refresh insets again.
					for (int index = 0; index < MyApp.WeatherURLList3.size(); index++) {
						// Only entries with their rim on have a saved rim box to restore; the flag
						// below is set on every entry either way.
						if (MyApp.WeatherURLList3.get(index).getOpenRim()) {
							MyApp.WeatherURLList3.get(index).setWidth(MyApp.WeatherURLList3.get(index).getRim_width());
							MyApp.WeatherURLList3.get(index).setHeight(MyApp.WeatherURLList3.get(index).getRim_height());
							MyApp.WeatherURLList3.get(index).setZone_x(MyApp.WeatherURLList3.get(index).getRim_zone_x());
							MyApp.WeatherURLList3.get(index).setZone_y(MyApp.WeatherURLList3.get(index).getRim_zone_y());
						}
						MyApp.WeatherURLList3.get(index).setIsBianRim(true);
					}
				}
				ShowViewClass.showView();

			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
		SpinnerSpeed_weather.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				MyApp.WeatherURLList3.get(positionS).setZoneRim_speed(i);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});





	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_adjustTop:
				// The up and down rows move the text by one step per tap, with no bound in this
				// code; a change of effect resets the value to 0.
				MyApp.WeatherURLList3.get(positionS).setImg_style_adjustTop((MyApp.WeatherURLList3.get(positionS)
						.getImg_style_adjustTop() - 1));
				ShowViewClass.showView();
				break;
			case R.id.ll_adjustBottom:
				MyApp.WeatherURLList3.get(positionS).setImg_style_adjustTop((MyApp.WeatherURLList3.get(positionS)
						.getImg_style_adjustTop() + 1));
				ShowViewClass.showView();
				break;
			case R.id.ll_at_weather:
				// The flag and its icon are flipped together, and showSubtitMyAppata picks the
				// same icon for the restored flag.
				if (MyApp.WeatherURLList3.get(positionS).getAtWord() == true) {
					MyApp.WeatherURLList3.get(positionS).setAtWord(false);
					at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),R.drawable.atfalse));
				} else {
					MyApp.WeatherURLList3.get(positionS).setAtWord(true);
					at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),R.drawable.attrue));
				}
				ShowViewClass.showView();
				break;
			case R.id.ll_blod_weather:
				// Same toggle as the previous case, applied to the bold flag with the check icons.
				if (MyApp.WeatherURLList3.get(positionS).getBold() == true) {
					MyApp.WeatherURLList3.get(positionS).setBold(false);
					blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),R.drawable.checkfalse));

				} else {
					MyApp.WeatherURLList3.get(positionS).setBold(true);
					blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),R.drawable.checkture));

				}
				ShowViewClass.showView();
				break;
			case R.id.ll_city:
				final View mViewContainer = View.inflate(context, R.layout.wheelpopupforcity, null);
				listview = (ListView) mViewContainer.findViewById(R.id.list);
				listview1 = (ListView) mViewContainer.findViewById(R.id.list1);
				Button pickCityCancle=(Button) mViewContainer.findViewById(R.id.pickcitycancle);
				Button pickCityConfirm=(Button) mViewContainer.findViewById(R.id.pickcityconfirm);
				pickCityCancle.getPaint().setFakeBoldText(true);
				// The three lists are emptied before reparsing. initPopWindowForCitys appends by
				// index, so leftover items would be shown twice.
				list.clear();
				firstname.clear();
				secondname.clear();
				// This must run after both ListViews are found, because it sets their adapters and
				// item listeners.
				initPopWindowForCitys();
				DisplayMetrics dm2 = context.getApplicationContext().getResources().getDisplayMetrics();
				// The sheet takes a third of the screen height; for example, a 1920-pixel screen
				// gives a 640-pixel sheet.
				int screenHeight = dm2.heightPixels;

				mBottomInterPasswordDialog = new BottomSheetDialog(context);
				mBottomInterPasswordDialog
						.contentView(mViewContainer)
						.heightParam(screenHeight/3)
						.inDuration(500)
						.outDuration(500)
						.inInterpolator(new BounceInterpolator())
						.outInterpolator(new AnticipateInterpolator())
						.cancelable(true)
						.show()
				;
				pickCityCancle.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mBottomInterPasswordDialog.dismiss();
					}
				});
				pickCityConfirm.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// selectedCity is not cleared when the picker reopens. Confirming without
						// a tap reuses the last city picked, and it stays null only if no city was
						// ever tapped in this instance.
						inputString= selectedCity;

						mBottomInterPasswordDialog.dismiss();
						if(inputString!=null){
							// The city is committed before the query starts, because todayParse
							// reads it back from preferences to build the content.
							main2.edit().putString("tv_city3",inputString).commit();
							// The progress dialog is created before the task starts, because
							// onPostExecute dismisses it without a null check.
							progressDialog = ProgressDialog.show(context, null, "天气查询中...", true, true);
							new QueryAsyncTask(inputString).execute("");
							tv_city.setText(inputString);
							Toast.makeText(context, inputString, Toast.LENGTH_LONG).show();
						}else{
							Toast.makeText(context, "检查网络或内容不能为空...", Toast.LENGTH_SHORT).show();
						}
						ShowViewClass.showView();
					}
				});
				

				break;
			case R.id.rl_dayupdate:
				progressDialog = ProgressDialog.show(context, null, "天气查询中...", true, true);
				// Refresh queries the saved city, or the default city when none has been saved
				// yet.
				new QueryAsyncTask(main2.getString("tv_city3","郑州")).execute("");
				ShowViewClass.showView();
				break;
			default:
				break;
		}



	}
	/**
	 * getWeather runs on a background thread in doInBackground, and parsing and UI updates happen
	 * in onPostExecute on the main thread.
	 */
	private class QueryAsyncTask  extends AsyncTask{
		private String city;
		private QueryAsyncTask(String city) {
			this.city = city;
		}

		@Override
		protected void onPostExecute(Object result) {
			progressDialog.dismiss();
			String weatherStr="";
			if(null!=result){
				weatherStr=(String)result;
				// The expected reply is cut down in steps. Take the part after the first ';', then
				// the text after its first '=' (up to any second '='), then drop the first and
				// last characters, then split on '}' into day chunks. For example, "a;b={x}{y}{z}"
				// becomes "{x}{y}{z}", then "x}{y}{z", then the chunks "x", "{y" and "{z".
				String[] dataStr = weatherStr.split(";");
				if(dataStr.length>1){
					dataStr = weatherStr.split(";")[1].split("=");
					if(dataStr.length>1){
						weatherStr=dataStr[1];
						weatherStr=weatherStr.substring(1, weatherStr.length() - 1);
						String[] data_new = weatherStr.split("\\}");
						// Fewer than three chunks leave the entry unchanged and show no message.
						if(data_new.length>2){
							try {
								todayParse(data_new[0]);
								tommrowParse(data_new[1]);
								thirddayParse(data_new[2]);
							} catch (Exception e) {
								// todayParse runs first, so an error in a later day still leaves
								// today's content written to the entry.
								Toast.makeText(context, "输入有误，请重试！", Toast.LENGTH_SHORT).show();
								e.printStackTrace();
							}
						}
					}else{
						DataUtil.Alert(context, "查无天气信息");
					}
				}else{
					//查询无结果
					DataUtil.Alert(context, "查无天气信息");
				}
			}else{
				//查询无结果
				DataUtil.Alert(context, "查无天气信息");
			}
			super.onPostExecute(result);
		}
		@Override
		protected Object doInBackground(Object... params) {
			String result = "";
			// The raw reply string is handed to onPostExecute unchanged.
			result = HttpService.getWeather(city);
			return result;
		}
	}
	private void todayParse(String today){
		// Quotes are removed and the chunk is split on commas; each piece is matched by the key it
		// contains. For example, "t1:5,t2:12,d1:N" gives the range "5℃~12℃" and the wind "N". The
		// t2 piece is appended to the t1 text, so t1 must come before t2, or the t1 piece
		// overwrites the range.
		today=today.replace("'", "");
		String[] todays = today.split(",");
		String taday="";
		String fen="";
		String qing="";
		if(todays.length>0){
			qing="";fen="";
			for (int i = 0; i < todays.length; i++) {
				if(todays[i].indexOf("t1:")!=-1){
					taday=todays[i].substring(3, todays[i].length())+"℃";
				}else if(todays[i].indexOf("t2:")!=-1){
					taday+="~"+todays[i].substring(3, todays[i].length())+"℃";
				}else if(todays[i].indexOf("d1:")!=-1){
					fen=todays[i].substring(3, todays[i].length());
				}else if(todays[i].indexOf("s1:")!=-1){
					qing=todays[i].substring(4, todays[i].length());
				}
			}
			// The content joins the saved city, today's range, the weather condition and the wind
			// into one string, which is written to the entry at positionS.
			mToDay_qiwen=main2.getString("tv_city3","郑州")+"今日：" + taday;
			mToDay_qingkuang="天气情况：" + qing+" ";
			mToDay_fengxiang="风向：" + fen;
			MyApp.WeatherURLList3.get(positionS).setContent(mToDay_qiwen+mToDay_qingkuang+mToDay_fengxiang);
			ShowViewClass.showView();
		}
	}
	private void tommrowParse(String tommro) {
		// Uses the same key scan as todayParse, but only fills the tomorrow fields and does not
		// change the entry.
		tommro=tommro.replace("'", "");
		String[] tommros = tommro.split(",");
		String taday="";
		String fen="";
		String qing="";
		if(tommros.length>0){
			qing="";fen="";
			for (int i = 0; i < tommros.length; i++) {
				if(tommros[i].indexOf("t1:")!=-1){
					taday=tommros[i].substring(3, tommros[i].length())+"℃";
				}else if(tommros[i].indexOf("t2:")!=-1){
					taday+="~"+tommros[i].substring(3, tommros[i].length())+"℃";
				}else if(tommros[i].indexOf("d1:")!=-1){
					fen=tommros[i].substring(3, tommros[i].length());
				}else if(tommros[i].indexOf("s1:")!=-1){
					qing=tommros[i].substring(4, tommros[i].length());
				}
			}
			mTomorrow_qiwen="明天"+"   "+qing;
			mTomorrow_wendu="温度"+"   "+taday;
		}
	}
	private void thirddayParse(String thirdday){
		// Uses the same key scan again, filling only the fields for the day after tomorrow.
		thirdday=thirdday.replace("'", "");
		String[] thirddays = thirdday.split(",");
		String taday="";
		String fen="";
		String qing="";
		if(thirddays.length>0){
			qing="";fen="";
			for (int i = 0; i < thirddays.length; i++) {
				if(thirddays[i].indexOf("t1:")!=-1){
					taday=thirddays[i].substring(3, thirddays[i].length())+"℃";
				}else if(thirddays[i].indexOf("t2:")!=-1){
					taday+="~"+thirddays[i].substring(3, thirddays[i].length())+"℃";
				}else if(thirddays[i].indexOf("d1:")!=-1){
					fen=thirddays[i].substring(3, thirddays[i].length());
				}else if(thirddays[i].indexOf("s1:")!=-1){
					qing=thirddays[i].substring(4, thirddays[i].length());
				}
			}
			mAfterTomorrow_qiwen="后天"+"   "+qing;
			mAfterTomorrow_wendu="温度"+"   "+taday;
		}
	}

	/**
	 * 显示字体大小
	 */
	private void setspFontSize() {
		// 字体大小选择适配器
		adapterFontSize_weather = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item,
				ChineseString.Spinner02);

		// The spinner position plus 10 is the stored size index, so the order of
		// ChineseString.Spinner02 fixes that mapping.
		adapterFontSize_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		spFontSize_weather.setAdapter(adapterFontSize_weather);
	}

	/**
	 * 初始化显示设备颜色
	 */
	private void iniComboxColor() {
		// 初始化显示设备颜色

		int ScreenColor = main2.getInt("ScreenColor", 0);
		int SubtitColorIndex = MyApp.WeatherURLList3.get(positionS).getColorIndex();
		// Copies the saved screen mode into MyApp.screenUrl.screenColor, where setRim reads it to
		// decide how many patterns to offer.
		MyApp.screenUrl.screenColor=ScreenColor;
		String[] colorItems = null;
		List<String> list = new ArrayList<String>();
		// Mode 0 offers one color, mode 1 three colors, mode 2 seven colors, and any other value
		// offers one.
		switch (ScreenColor) {
			case 0:// 单颜色
			{
				colorItems = new String[] { context.getString(R.string.red) };
				for (String color : colorItems) {
					list.add(color);
				}
			}
			break;
			case 1:// 双色屏
			{
				colorItems = new String[] { context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow) };
				for (String color : colorItems) {
					list.add(color);
				}
			}
			break;
			case 2:// 七彩屏
			{
				colorItems = new String[] { context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.yellow),
						context.getString(R.string.young), context.getString(R.string.blue), context.getString(R.string.purple),
						context.getString(R.string.white) };
				for (String color : colorItems) {
					list.add(color);
				}
			}
			break;
			default:
			colorItems = new String[] { context.getString(R.string.red) };
			for (String color : colorItems) {
				list.add(color);
			}
			break;
		}

		adapter17_weather = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
		adapter17_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		// A stored color index past the end of the list is reset to 0. For example, index 5 saved
		// in mode 2 becomes 0 once the screen is in mode 1, whose list has three entries.
		if (list.size() <= SubtitColorIndex) {
			titleColor_weather.setAdapter(adapter17_weather);
			MyApp.WeatherURLList3.get(positionS).setColorIndex(0);
			titleColor_weather.setSelection(0, true);
		} else {
			titleColor_weather.setAdapter(adapter17_weather);
			titleColor_weather.setSelection(SubtitColorIndex, true);
		}
	}

	/**
	 * 初始化特技界面
	 */
	private void setStunt() {
		// The spinner position is stored as the effect index, while the second argument is the
		// effect number sent to the display. Reordering this list changes what saved indexes mean
		// and breaks the checks for positions 1 to 3 in setClear and the effect listener.
		List<Effect> effectItems = new ArrayList<>();
		// 特技(固定代码)
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.random), 0, "", "" ));
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.continuousleftshift), 255, "", ""));//左移
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.continuousrightshift), 252, "", ""));//右移
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.moveupcontinuously), 250, "", ""));//连续上移
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.up), 1, "", ""));//上移
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.down), 2, "", ""));//下移
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.left), 3, "", ""));//左移
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.right), 4, "", ""));//右移
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.pullupcurtain), 5, "", ""));//向上拉开幕
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.dropdown), 6, "", ""));//向下拉开幕
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.zolacurtain), 7, "", ""));//向左拉开幕
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.rightpullcurtain), 8, "", ""));//向右拉开幕
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.stilldisplay), 9, "", ""));//静止显示
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.zuoyouhe), 10, "", ""));//左右合
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.upperandlowerjoint), 11, "", ""));//上下合
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.roundinward), 12, "", ""));//四周向中间
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.rightpulldownscreen),13, "", "" )); // 右拉帘
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.rightuppercurtain), 14, "", ""));//右上帘
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.leftuppercurtain),15, "", "" )); // 左上帘
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.leftdrop_downscreen), 16, "", ""));//左卷帘
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Overheadblinds), 17, "", ""));//上百叶
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Lowerlouver), 18, "", ""));//下百叶
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Leftshutter), 19, "", ""));//左百叶
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Rightblinds), 20, "", ""));//右百叶
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Twinkle),44, "", "" ));//闪烁
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Topleftentry), 23, "", ""));//左上进入
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Lowerleftentry), 24, "", ""));//左下进入
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Toprightaccess), 22, "", ""));//右上进入
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Bottomrightaccess), 21, "", ""));//右下进入
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Leftstretch), 28, "", ""));//左伸展
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Rightstretch), 29, "", ""));//右伸展
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Upstretch), 43, "", ""));//上伸展
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Downstretch), 34, "", ""));//下伸展
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Diamondentry), 25, "", ""));//菱形进入
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Scrollsseparate), 36, "", ""));//卷轴向外分开
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Scrollclosure), 37, "", ""));//卷轴向内合拢
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Leftleishe), 38, "", ""));//左雷射
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Rightleishe), 39, "", ""));//右雷射
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Upleishe), 40, "", ""));//上雷射
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Downleishe), 41, "", ""));//下雷射
		effectItems.add(new Effect(MyApp.getContext().getString(R.string.Snow), 42, "", ""));//雪花

		effectAdapt_weather = new EffectAdapt(context, effectItems);
		Effectsword_weather.setAdapter(effectAdapt_weather);

	}

	/**
	 * 字幕速度
	 */
	private void setSpeedSubtitile() {
		// 速度选择
		adapter05_weather = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner05);
		// The speed position is stored directly, as both the speed index and the style speed.
		adapter05_weather.setDropDownViewResource(android.R.layout.simple_list_item_1);
		Speedword_weather.setAdapter(adapter05_weather);
	}

	/**
	 * 显示已存数据
	 */
	private void showSubtitMyAppata() {
		//显示城市的传过来的参数
		tv_city.setText(main2.getString("tv_city3","郑州"));
		// 显示字幕界面的数据。
		boolean subtitStyleBold = MyApp.WeatherURLList3.get(positionS).getBold();
		// The listeners are attached only after this method runs; the spinners report these
		// restored positions when they are laid out, with no user input.
		boolean subtitStyleAtWord = MyApp.WeatherURLList3.get(positionS).getAtWord();
		// Undoes the offset of 10 that the font size listener adds.
		int ImgStyleSize = MyApp.WeatherURLList3.get(positionS).getFontSizeIndex() - 10;

		int SubtitFontMessageIndex = MyApp.WeatherURLList3.get(positionS).getFontIndex();
		int SubtitSpeed = MyApp.WeatherURLList3.get(positionS).getSpeedIndex();
		int SubtitUpExitMode =MyApp.WeatherURLList3.get(positionS).getImg_style_exit();
		int SubtitUpStuntMode = MyApp.WeatherURLList3.get(positionS).getEffectIndex();

		// 字幕界面下的字幕停留时间初始化数据
		int subtitle_time = MyApp.WeatherURLList3.get(positionS).getImg_style_stop();
		subtitle_time_weather.setSelection(subtitle_time, true);

		//边框
		boolean RimOpen = MyApp.WeatherURLList3.get(positionS).getOpenRim();
		//边框模式
		int RimModle = MyApp.WeatherURLList3.get(positionS).getZoneRim_mode();
		//边框花样
		int RimHua = MyApp.WeatherURLList3.get(positionS).getZoneRim__type();
		//边框速度
		int RimSpeed = MyApp.WeatherURLList3.get(positionS).getZoneRim_speed();


		if (subtitStyleAtWord == true) {
			at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),R.drawable.attrue));
		} else {
			at_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),R.drawable.atfalse));
		}
		if (subtitStyleBold == true) {
			blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),R.drawable.checkture));

		} else {
			blod_weather.setImageBitmap(BitmapFactory.decodeResource(MyApp.getContext().getResources(),R.drawable.checkfalse));
		}
		spFontSize_weather.setSelection(ImgStyleSize, true);
		Typeword_weather.setSelection(SubtitFontMessageIndex, true);
		Speedword_weather.setSelection(SubtitSpeed, true);
		// The exit selection is restored against the list that setClear built from the stored
		// effect. The effect spinner then reports the same effect, so it does not rebuild that
		// list.
		Clearword_weather.setSelection(SubtitUpExitMode, true);
		Effectsword_weather.setSelection(SubtitUpStuntMode, true);
		//边框
		SpinnerModle_weather.setSelection(RimModle,true);
		// A stored pattern past the end of the list falls back to 0. For example, pattern 15 saved
		// for a two-color screen becomes 0 once the screen is in single-color mode, which has only
		// 10 patterns.
		SpinnerHua_weather.setSelection(RimHua < effectItems_border.size() ? RimHua : 0,true);
		SpinnerSpeed_weather.setSelection(RimSpeed,true);
		if(RimOpen) {
			// The rim listener's guard sees that this matches the stored flag, so restoring it
			// leaves the box geometry unchanged.
			SpinnerRim_weather.setSelection(1,true);
		}else{
			SpinnerRim_weather.setSelection(0,true);
		}

	}
	public void initPopWindowForCitys() {
		// Every call rereads and reparses the whole assets file, and the caller empties the lists
		// first.
		String cityMessage=getFromAssets("leibie.json");

		try {
			JSONObject array=new JSONObject(cityMessage);
			String str=array.getString("areaBeans");
			JSONArray array1=new JSONArray(str);
			for (int i = 0; i < array1.length(); i++) {
				currentArea=new area();
				JSONObject json = (JSONObject)array1.get(i);
				currentArea.setAreaid(json.optString("areaid"));
				currentArea.setName(json.optString("name"));
				currentArea.setPinyin(json.optString("pinyin"));
				currentArea.setShortpinyin(json.optString("shortpinyin"));
				currentArea.setType(json.optString("type"));
				currentArea.setParentId(json.optString("parentId"));

				// Inserting at i appends only while list is empty at the start, which onClick
				// ensures by clearing it.
				list.add(i, currentArea);
			}

			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getType().equals("s")) {
					firstname.add(list.get(i));
				}
			}

			// The second column starts empty and is filled by a province tap; both adapters hold
			// the live lists, so notifyDataSetChanged is enough to show changes.
			myAdapter = new MyAdapter_weather1(context,firstname,3);
			myAdapter2 = new MyAdapter_weather2(context,secondname,3);
			listview.setAdapter(myAdapter);
			listview1.setAdapter(myAdapter2);
			listview.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					secondname.clear();
					mPosion2 = position;
					for (int i = 0; i < list.size(); i++) {
						// The tapped province's areaid is compared with each area's parentId; only
						// type "c" areas that match are added to the second column.
						String getareaid=firstname.get(position).getAreaid();
						selectedProvince=firstname.get(position).getName();
						if (list.get(i).getType().equals("c") && list.get(i).getParentId().equals(getareaid)) {
							secondname.add(list.get(i));
						}
					}
					myAdapter.notifyDataSetChanged();
					myAdapter2.notifyDataSetChanged();
				}
			});

			listview1.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1,
										int position, long id) {
					// The picked city name is only stored here; nothing is queried until the
					// confirm button is pressed.
					selectedCity=secondname.get(position).getName();
					mPosion=position;
					myAdapter2.notifyDataSetChanged();
					myAdapter.notifyDataSetChanged();

				}
			});

		} catch (JSONException e) {
			// On a JSON error the stack trace is printed and the picker stays without adapters if
			// the error comes before they are set. An empty string from getFromAssets ends up
			// here.
			e.printStackTrace();
		}
	}
	/**
	 * Reads the asset in a single read of available() bytes and decodes it as UTF-8. On any
	 * exception the stack trace is printed and Result stays "" unless decoding had already
	 * finished.
	 */
	public String getFromAssets(String fileName){
		String Result="";
		try {
			InputStream inputStream =context.getResources().getAssets().open(
					fileName);
			int lenght = inputStream.available();
			byte[] buffer = new byte[lenght];
			inputStream.read(buffer);
			Result=EncodingUtils.getString(buffer, ENCODING);
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Result;
	}

}
