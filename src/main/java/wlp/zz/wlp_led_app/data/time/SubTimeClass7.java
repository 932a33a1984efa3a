/*
 * Edits one entry of the shared MyApp.TimeUrlList7 list, the one at the index handed in, through a
 * page of spinners and four step buttons. initView must run first to inflate the layout and cache
 * every widget. initData then reads the entry, fills each spinner's adapter, selects the stored
 * values and only then registers the listeners. Each selection listener writes the chosen
 * position, or values derived from it, back into the entry and calls ShowViewClass.showView to
 * redraw; the border on/off listener returns early when nothing changed. The colour and
 * border-pattern choices depend on the ScreenColor preference, copied into the shared
 * MyApp.screenUrl.screenColor, and the pattern listener touches every zone in the list.
 */
package wlp.zz.wlp_led_app.data.time;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.sql7.db7.TimeUrl7;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Pager page bound to one time zone; it is also the click listener for its own four step buttons,
 * so onClick tells them apart by view id.
 */
public class SubTimeClass7 extends BasePager implements View.OnClickListener {
	private Spinner Spinner_word;
	private Spinner timeDate;
	private Spinner time_Color;
	private Spinner time_modle;
	private Spinner time_hang;
	private Spinner tiem_rim;
	private Spinner SpinnerModle_time;
	private Spinner SpinnerHua_time;
	private Spinner SpinnerSpeed_time;
	private ImageButton resetDown;
	private ImageButton resetUp;
	private ImageButton resetDown_xing;
	private ImageButton resetUp_xing;
	private ArrayAdapter<String> adapter_word;
	private ArrayAdapter<String> adapter18;
	private ArrayAdapter<String> adapter17;
	private ArrayAdapter<String> adapter_modle;
	private ArrayAdapter<String> adapter_hang;
	private ArrayAdapter<String> rimAdapter;
	private ArrayAdapter<String> rimModleAdapter;
	/**
	 * Adapter over effectItems_border, so its positions are the same indexes stored as
	 * ZoneRim__type.
	 */
	private Effect.EffectAdapt mRimHuaAdapter;
	private ArrayAdapter<String> mRimSpeedAdapter;

	/**
	 * Border patterns offered in SpinnerHua_time; the first argument of each Effect is a thickness
	 * that the pattern listener parses with Integer.valueOf, and its bmp path becomes
	 * ZoneRim_bmp_path. Holds 10 entries, or 20 when screenColor is 1 or 2.
	 */
	private List<Effect> effectItems_border;

	private LinearLayout ll_rim_border_time;

	/**
	 * Working copies of the entry's Reset and Reset_Xing, read in initData and changed by onClick;
	 * each click adds to or subtracts from these copies and then writes the copy to the entry.
	 */
	private Integer reset;
	private Integer reset_xing;

	/**
	 * Index into MyApp.TimeUrlList7 of the zone this page edits; every listener looks the entry up
	 * again through it at the time of the event.
	 */
	private int positionS;

	/**
	 * Preferences file "main", opened in initView and read for ScreenColor in iniComboxColor, so
	 * initView must run before initData.
	 */
	private SharedPreferences main2;

	/**
	 * Keeps only the index; no widget exists until initView runs.
	 */
	public SubTimeClass7(Context context, int position) {
		super(context);
		this.positionS = position;
	}
	/**
	 * Inflates fragment2_time and caches each widget in a field; no adapters or listeners are set
	 * here, so the spinners stay empty until initData.
	 */
	@Override
	public View initView() {
		main2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
		View view = View.inflate(context, R.layout.fragment2_time, null);
		timeDate = (Spinner) view.findViewById(R.id.Spinner_date);
		time_Color = (Spinner) view.findViewById(R.id.time_Color);
		time_modle = (Spinner) view.findViewById(R.id.time_modle);
		time_hang = (Spinner) view.findViewById(R.id.time_hang);
		tiem_rim = (Spinner) view.findViewById(R.id.rim_open_time);
		
		SpinnerModle_time = (Spinner)view.findViewById(R.id.SpinnerModle_time);
		SpinnerHua_time = (Spinner)view.findViewById(R.id.SpinnerHua_time);
		SpinnerSpeed_time = (Spinner)view.findViewById(R.id.SpinnerSpeed_time);
		
		Spinner_word = (Spinner) view.findViewById(R.id.Spinner_word);
		resetUp = (ImageButton) view.findViewById(R.id.reset_adjustTop);
		resetDown = (ImageButton) view.findViewById(R.id.reset_adjustBottom);
		resetUp_xing = (ImageButton) view.findViewById(R.id.reset_adjustTop_xing);
		resetDown_xing = (ImageButton) view.findViewById(R.id.reset_adjustBottom_xing);
		
		ll_rim_border_time = (LinearLayout) view.findViewById(R.id.ll_rim_border_time);
		return view;
	}
	/**
	 * 初始化数据
	 * 
	 */
	@Override
	public void initData(int position) {
		// Overwrites the constructor's index, so calling initData again rebinds the same page to
		// another zone.
		this.positionS = position;
		
		// Read before any listener exists, so the step buttons count from the stored values.
		reset = MyApp.TimeUrlList7.get(positionS).getReset();
		reset_xing = MyApp.TimeUrlList7.get(positionS).getReset_Xing();

		// Adapters must be attached before any setSelection call, and setRim must build
		// effectItems_border before showTimeData checks the stored pattern index against its size;
		// initListener runs last.
		setWordSpinner();// 字大小
		// 获得字体样式
		setTimeGeShi();

		iniComboxColor();

		setRim();
		showTimeData();
		initListener();

	}
	/**
	 * 设置字符大小
	 * */
	private void setWordSpinner() {
		// Font size entries come from ChineseString.Spinner02; position k stands for FONTSIZE
		// k+10, the rule used by both showTimeData and the font listener.
		adapter_word = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, ChineseString.Spinner02);
		adapter_word
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		Spinner_word.setAdapter(adapter_word);
	}

	/**
	 * 设置时间格式
	 */
	private void setTimeGeShi() {
		// Time format entries; the chosen position is stored unchanged as TimeDate.
		adapter18 = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, ChineseString.SpinnerTimeDate);
		adapter18
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		timeDate.setAdapter(adapter18);
	}
	
	/**
	 * 初始化颜色数据
	 */
	private void iniComboxColor() {
		List<String> strColor = null;
		// ScreenColor defaults to 0 and is also stored in screenUrl.screenColor, which setRim
		// reads later. Values 0 and any unknown value give red only, 1 gives three colours and 2
		// gives seven. The order of the names matches the switch in the time_Color listener, so
		// position 3 is stored as Color.CYAN and position 6 as Color.WHITE.
		MyApp.screenUrl.screenColor = main2.getInt("ScreenColor", 0);
		switch (MyApp.screenUrl.screenColor) {
		case 0:
			strColor = new ArrayList<String>();
			String[] strings0 = { context.getString(R.string.red) };
			for (String string : strings0) {
				strColor.add(string);
			}
			break;
		case 1:
			strColor = new ArrayList<String>();
			String[] strings1 = { context.getString(R.string.red),context.getString(R.string.green),context.getString(R.string.yellow) };
			for (String string : strings1) {
				strColor.add(string);
			}
			break;
		case 2:
			strColor = new ArrayList<String>();
			String[] strings2 = { context.getString(R.string.red),context.getString(R.string.green),
					            context.getString(R.string.yellow),context.getString(R.string.young),
					            context.getString(R.string.blue),context.getString(R.string.purple),
					            context.getString(R.string.white) };
			for (String string : strings2) {
				strColor.add(string);
			}
			break;
		default:
			strColor = new ArrayList<String>();
			String[] strings3 = { context.getString(R.string.red) };
			for (String string : strings3) {
				strColor.add(string);
			}
			break;
		}
		// The order must match the time_modle listener: 0 shows date, week and time, 1 drops the
		// time, 2 drops the week and 3 drops the date.
		String[] str_modle = { context.getString(R.string.dataweektime),context.getString(R.string.dataweek),
				               context.getString(R.string.datatime),context.getString(R.string.weektime)
				};
		/*
		 * 0多行，1单行
		 */
		String[] str_hang = { context.getString(R.string.duohang),
				              context.getString(R.string.danhang)
				              };

		adapter17 = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, strColor);
		adapter17
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		time_Color.setAdapter(adapter17);

		adapter_modle = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, str_modle);
		adapter_modle
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		time_modle.setAdapter(adapter_modle);

		adapter_hang = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, str_hang);
		adapter_hang.setDropDownViewResource(android.R.layout.simple_list_item_1);
		time_hang.setAdapter(adapter_hang);

		int numberTimeColour = MyApp.TimeUrlList7.get(positionS).getNumberTimeColour();
		int modle = MyApp.TimeUrlList7.get(positionS).getModle_Ge();
		int hang = MyApp.TimeUrlList7.get(positionS).getHang_Ge();

		// A stored colour index past the end of the current list is reset in the entry to 0 and
		// Color.RED before the spinner selects it. For example, index 5 after ScreenColor changes
		// to 1, which offers three colours, becomes 0.
		if (strColor.size() <= numberTimeColour) {
			MyApp.TimeUrlList7.get(positionS).setNumberTimeColour(0);
			MyApp.TimeUrlList7.get(positionS).setTextTimeColour(Color.RED);
			time_Color.setSelection(0, true);
		} else {
			time_Color.setSelection(numberTimeColour, true);
		}
		// Mode and line indexes are selected as stored, with no range check.
		time_modle.setSelection(modle, true);
		time_hang.setSelection(hang, true);
	}
	/**
	 * Fills the four border spinners: off/on, the three mode names, the pattern list and the
	 * speeds from ChineseString.Spinner15. It relies on screenColor already being set by
	 * iniComboxColor.
	 */
	private void setRim() {
		
		String[] ss = { context.getString(R.string.off), context.getString(R.string.on) };
		 rimAdapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, ss);
		rimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
		tiem_rim.setAdapter(rimAdapter);

		
		String[] ss2 = { context.getString(R.string.Static), context.getString(R.string.Shun), context.getString(R.string.Reversetime) };
		rimModleAdapter= new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, ss2);
		rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerModle_time.setAdapter(rimModleAdapter);

		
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
		
		// Only ScreenColor 1 or 2 adds patterns 10 to 19, so a stored pattern index of 10 or more
		// exists only on those screens.
		if (MyApp.screenUrl.screenColor ==1 || MyApp.screenUrl.screenColor== 2) {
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
		// One list backs both this adapter and the listener's effectItems_border.get(pos), so
		// spinner positions and list indexes agree.
		mRimHuaAdapter = new Effect.EffectAdapt(context, effectItems_border);
		SpinnerHua_time.setAdapter(mRimHuaAdapter); 

		
		mRimSpeedAdapter= new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, ChineseString.Spinner15);
		mRimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerSpeed_time.setAdapter(mRimSpeedAdapter);
	}
	
	/**
	 * 显示时间区域属性
	 */
	private void showTimeData() {

		// The stored font size minus 10 gives the spinner index; for example, FONTSIZE 16 selects
		// position 6.
		int word2 = MyApp.TimeUrlList7.get(positionS).getFONTSIZE() - 10;
		int timeDateInt = MyApp.TimeUrlList7.get(positionS).getTimeDate();
		
		boolean openRim = MyApp.TimeUrlList7.get(positionS).getOpenRim();
		int zoneRim_mode = MyApp.TimeUrlList7.get(positionS).getZoneRim_mode();
		int zoneRim__type = MyApp.TimeUrlList7.get(positionS).getZoneRim__type();
		int zoneRim_speed = MyApp.TimeUrlList7.get(positionS).getZoneRim_speed();

		Spinner_word.setSelection(word2, true);
		timeDate.setSelection(timeDateInt, true);
		// Writes back the value just read, so TimeDate stays the same.
		MyApp.TimeUrlList7.get(positionS).setTimeDate(timeDateInt);
		
		// Border on maps to position 1 and off to position 0, the same indexes that the tiem_rim
		// listener tests.
		if (openRim) {
			tiem_rim.setSelection(1,true);
		}else {
			tiem_rim.setSelection(0,true);
		}
		SpinnerModle_time.setSelection(zoneRim_mode, true);
		// A pattern index beyond the current list falls back to pattern 0; for example, 15 with
		// only the 10 patterns shown for ScreenColor 0. Mode and speed are selected without such a
		// check.
		SpinnerHua_time.setSelection(zoneRim__type < effectItems_border.size() ? zoneRim__type : 0, true);
		SpinnerSpeed_time.setSelection(zoneRim_speed,true);
		
	}

	/**
	 * 设置监听
	 */
	private void initListener() {

		Spinner_word
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int pos, long id) {

						// Font size is stored as position plus 10, so the first entry gives 10.
						MyApp.TimeUrlList7.get(positionS).setFONTSIZE(pos + 10);
						ShowViewClass.showView();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		timeDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// TimeDate is the raw spinner position, the same index that showTimeData selects.
				MyApp.TimeUrlList7.get(positionS).setTimeDate(pos);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		time_Color
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int pos, long id) {
						MyApp.TimeUrlList7.get(positionS).setNumberTimeColour(pos);
						// Positions follow the order of the names built in iniComboxColor, and any
						// position past 6 is stored as white.
						switch (pos) {
						case 0:
							MyApp.TimeUrlList7.get(positionS).setTextTimeColour(Color.RED);
							break;
						case 1:
							MyApp.TimeUrlList7.get(positionS).setTextTimeColour(Color.GREEN);
							break;
						case 2:
							MyApp.TimeUrlList7.get(positionS).setTextTimeColour(Color.YELLOW);
							break;
						case 3:
							MyApp.TimeUrlList7.get(positionS).setTextTimeColour(Color.CYAN);
							break;
						case 4:
							MyApp.TimeUrlList7.get(positionS).setTextTimeColour(Color.BLUE);
							break;
						case 5:
							MyApp.TimeUrlList7.get(positionS).setTextTimeColour(Color.MAGENTA);
							break;
						case 6:
							MyApp.TimeUrlList7.get(positionS).setTextTimeColour(Color.WHITE);
							break;

						default:
							MyApp.TimeUrlList7.get(positionS).setTextTimeColour(Color.WHITE);
							break;
						}
						ShowViewClass.showView();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		time_modle
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int pos, long id) {
						MyApp.TimeUrlList7.get(positionS).setModle_Ge(pos);
						// All three flags are written on every change, so no flag from an earlier
						// mode survives; an unknown position shows all three.
						switch (pos) {
						case 0:
							MyApp.TimeUrlList7.get(positionS).setDateBoolean(true);
							MyApp.TimeUrlList7.get(positionS).setWeekBoolean(true);
							MyApp.TimeUrlList7.get(positionS).setTimeBoolean(true);
							break;
						case 1:
							MyApp.TimeUrlList7.get(positionS).setDateBoolean(true);
							MyApp.TimeUrlList7.get(positionS).setWeekBoolean(true);
							MyApp.TimeUrlList7.get(positionS).setTimeBoolean(false);
							break;
						case 2:
							MyApp.TimeUrlList7.get(positionS).setDateBoolean(true);
							MyApp.TimeUrlList7.get(positionS).setWeekBoolean(false);
							MyApp.TimeUrlList7.get(positionS).setTimeBoolean(true);
							break;
						case 3:
							MyApp.TimeUrlList7.get(positionS).setDateBoolean(false);
							MyApp.TimeUrlList7.get(positionS).setWeekBoolean(true);
							MyApp.TimeUrlList7.get(positionS).setTimeBoolean(true);
							break;

						default:
							MyApp.TimeUrlList7.get(positionS).setDateBoolean(true);
							MyApp.TimeUrlList7.get(positionS).setWeekBoolean(true);
							MyApp.TimeUrlList7.get(positionS).setTimeBoolean(true);
							break;
						}
						ShowViewClass.showView();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		time_hang
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int pos, long id) {
						// Position 1 sets ModifyState; 0 and any other position clear it.
						MyApp.TimeUrlList7.get(positionS).setHang_Ge(pos);
						switch (pos) {
						case 0:
							MyApp.TimeUrlList7.get(positionS).setModifyState(false);
							break;

						case 1:
							MyApp.TimeUrlList7.get(positionS).setModifyState(true);
							break;
						default:
							MyApp.TimeUrlList7.get(positionS).setModifyState(false);
							break;
						}
						ShowViewClass.showView();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		
		//边框显示
		tiem_rim
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
						// The spinner also reports the stored state when the page is laid out.
						// The zone is resized only when the state changes.
						if ((pos != 0) == MyApp.TimeUrlList7.get(positionS).getOpenRim()) {
							return;
						}
						// Turning the border on shrinks the zone by the border thickness on every
						// side and turning it off grows it back. With ZoneRim_h 3, a 64x32 zone at
						// (0,0) becomes 58x26 at (3,3), and off restores 64x32 at (0,0). The
						// pattern listener keeps the zone inset by the current ZoneRim_h, so the
						// two branches cancel.
						int zodeH=MyApp.TimeUrlList7.get(positionS).getZoneRim_h();
						// Position 0 grows the box back by twice the current thickness on each
						// axis, moves its corner out by one thickness and hides the border
						// settings row.
						if (pos == 0) {
							MyApp.TimeUrlList7.get(positionS).setOpenRim(false);
							ll_rim_border_time.setVisibility(View.GONE);
							int width = MyApp.TimeUrlList7.get(positionS).getWidth();
							int height = MyApp.TimeUrlList7.get(positionS).getHeight();
							// 边框增大常量
							int Rim_new = 2;
							int zone_x_=MyApp.TimeUrlList7.get(positionS).getZone_x();
							int zone_y_=MyApp.TimeUrlList7.get(positionS).getZone_y();
							width = width + Rim_new * zodeH;
							height = height + Rim_new * zodeH;
							
							MyApp.TimeUrlList7.get(positionS).setWidth(width);
							MyApp.TimeUrlList7.get(positionS).setHeight(height);
							MyApp.TimeUrlList7.get(positionS).setZone_x(zone_x_ - zodeH);
							MyApp.TimeUrlList7.get(positionS).setZone_y(zone_y_ - zodeH);
							
						} else {
							MyApp.TimeUrlList7.get(positionS).setOpenRim(true);
							ll_rim_border_time.setVisibility(View.VISIBLE);
							int width = MyApp.TimeUrlList7.get(positionS).getWidth();
							int height = MyApp.TimeUrlList7.get(positionS).getHeight();
							// The outer box is saved into the Rim_ fields before the zone is
							// shrunk; the pattern listener restores zones from these fields.
							MyApp.TimeUrlList7.get(positionS).setRim_width(width);
							MyApp.TimeUrlList7.get(positionS).setRim_height(height);
							// 边框缩小常量
							int Rim_new = 2;
							int x = MyApp.TimeUrlList7.get(positionS).getZone_x();
							int y = MyApp.TimeUrlList7.get(positionS).getZone_y();
							
							TimeUrl7 url = MyApp.TimeUrlList7.get(positionS);
							url.setWidth(width - Rim_new
									* zodeH);
							MyApp.TimeUrlList7.get(positionS).setHeight(height - Rim_new
									* zodeH);
							MyApp.TimeUrlList7.get(positionS).setZone_x(x + zodeH);
							MyApp.TimeUrlList7.get(positionS).setZone_y(y + zodeH);
							MyApp.TimeUrlList7.get(positionS).setRim_zone_x(x);
							MyApp.TimeUrlList7.get(positionS).setRim_zone_y(y);
							// The zone now holds the inner box, so ShowImage must not inset it
							// again.
							MyApp.TimeUrlList7.get(positionS).setIsBianRim(false);
						}
						ShowViewClass.showView();
					}
					
					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						
					}
				});
		

		// 边框属性
		SpinnerModle_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, android.view.View view, int pos,
					long id) {
				// Stores the position in the order of the three mode names built in setRim.
				MyApp.TimeUrlList7.get(positionS).setZoneRim_mode(pos);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// 边框效果
		SpinnerHua_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, android.view.View view, int pos,
					long id) {
				// Stores the pattern index, the thickness parsed from that Effect's first argument
				// (1, 2 or 3 for the listed patterns) and its bitmap path.
				MyApp.TimeUrlList7.get(positionS).setZoneRim__type(pos);
				Effect e = effectItems_border.get(pos);
				MyApp.TimeUrlList7.get(positionS).setZoneRim_h(Integer.valueOf(e.getShowName()));
				MyApp.TimeUrlList7.get(positionS).setZoneRim_bmp_path( ((Effect) SpinnerHua_time.getItemAtPosition(pos)).getbmpPath());
				// Marks every time zone in the list, not just this one. A zone with its border on
				// goes back to its outer box first, so ShowImage insets it by its current thickness.
				if (MyApp.TimeUrlList7 != null) {
					for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {
						if (MyApp.TimeUrlList7.get(i).getOpenRim()) {
							MyApp.TimeUrlList7.get(i).setWidth(MyApp.TimeUrlList7.get(i).getRim_width());
							MyApp.TimeUrlList7.get(i).setHeight(MyApp.TimeUrlList7.get(i).getRim_height());
							MyApp.TimeUrlList7.get(i).setZone_x(MyApp.TimeUrlList7.get(i).getRim_zone_x());
							MyApp.TimeUrlList7.get(i).setZone_y(MyApp.TimeUrlList7.get(i).getRim_zone_y());
						}
						MyApp.TimeUrlList7.get(i).setIsBianRim(true);
					}
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// 边框速度
		SpinnerSpeed_time
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, android.view.View view, int pos,
							long id) {
						// Speed is stored as the spinner position, which showTimeData selects back
						// unchanged.
						MyApp.TimeUrlList7.get(positionS).setZoneRim_speed(pos);
						ShowViewClass.showView();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		// The four buttons share this object's onClick.
		resetUp.setOnClickListener(this);
		resetDown.setOnClickListener(this);
		resetUp_xing.setOnClickListener(this);
		resetDown_xing.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The top buttons subtract one and the bottom buttons add one, to reset or reset_xing
		// respectively, with no range limit: from 0, two presses of reset_adjustTop store -2. Each
		// press writes the new value to the entry and redraws, and any other id does nothing.
		switch (v.getId()) {
			case R.id.reset_adjustTop:
				reset -=1;
				MyApp.TimeUrlList7.get(positionS).setReset(reset);
				ShowViewClass.showView();
				break;
			case R.id.reset_adjustTop_xing:
				reset_xing-=1;
				MyApp.TimeUrlList7.get(positionS).setReset_Xing(reset_xing);
				ShowViewClass.showView();
				break;
			case R.id.reset_adjustBottom:
				reset+=1;
				MyApp.TimeUrlList7.get(positionS).setReset(reset);
				ShowViewClass.showView();
				break;
			case R.id.reset_adjustBottom_xing:
				reset_xing +=1;
				MyApp.TimeUrlList7.get(positionS).setReset_Xing(reset_xing);
				ShowViewClass.showView();
				break;
		}
	}		
}
