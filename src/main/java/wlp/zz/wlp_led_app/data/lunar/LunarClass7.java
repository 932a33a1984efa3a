/*
 * Builds the settings page for one zone entry held in the shared list MyApp.LunarUrlList7, at the
 * index kept in positionS. initView inflates the layout and finds the spinners and the rim row,
 * and initData must run after it: initData fills each spinner's adapter, selects the values stored
 * in the entry, and only then attaches the listeners. Each listener writes the chosen value back
 * into the entry and calls ShowViewClass.showView to refresh. Turning the rim on or off, or
 * changing the rim pattern, also moves and resizes the zone so the rim fits around it.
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

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.sql7.db7.LunarUrl7;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

public class LunarClass7 extends BasePager {
	private Spinner lunarSpinner;
	private Spinner sizeSpinner;
	private Spinner modleSpinner;

	private ArrayAdapter<String> adapter_modle;
	private ArrayAdapter<String> adapter_word;
	private SharedPreferences main2;
	/**
	 * Index of the edited entry in MyApp.LunarUrlList7. initData replaces the value given to the
	 * constructor, and every listener reads it when it fires.
	 */
	private int positionS;

	private Spinner rim_open_lunar;
	private LinearLayout ll_rim_border_lunar;
	private Spinner SpinnerModle_lunar;
	private Spinner SpinnerHua_lunar;
	private Spinner SpinnerSpeed_lunar;
	/**
	 * Backs the rim pattern spinner. The pattern listener reads each item's show name as the rim
	 * thickness, so item order must match the spinner positions stored as ZoneRim__type.
	 */
	private ArrayList<Effect> effectItems_border;
	private ArrayAdapter<String> mRimAdapter;
	private ArrayAdapter<String> rimSpeedAdapter;
	private Effect.EffectAdapt rimHuaAdapter;
	private ArrayAdapter<String> rimModleAdapter;
	private ArrayAdapter<String> adapter17;

	public LunarClass7(Context context,int positionS) {
		super(context);
		this.positionS=positionS;
	}

	@Override
	public View initView() {
		// The "main" preferences are read only for ScreenColor in iniComboxColor.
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
	public void initData(int position) {
		this.positionS=position;

		// The rim settings row is shown only while the entry's rim is on. The rim on/off listener
		// toggles it later.
		if(MyApp.LunarUrlList7.get(positionS).getOpenRim()){
			ll_rim_border_lunar.setVisibility(View.VISIBLE);
		}else {
			ll_rim_border_lunar.setVisibility(View.GONE);
		}
		// Order matters here. iniComboxColor copies ScreenColor into MyApp.screenUrl.screenColor,
		// which setRim reads to size the pattern list. showTimeData needs every adapter set and
		// checks the size of effectItems_border. Listeners come last, so the stored selections are
		// in place before any handler is attached.
		setWordSpinner();
		iniComboxColor();
		setHangSpinner();
		setRim();
		showTimeData();
		initListener();
	}

	/**
	 * 设置单双行Spinner
     */
	private void setHangSpinner() {
		// The listener stores the picked index as HangShu, so these three entries stand for the
		// values 0, 1 and 2 in this order.
		ArrayList<String> list=new ArrayList<String>();
		list.add(context.getString(R.string.danhang));
		list.add(context.getString(R.string.shuanghang));
		list.add(context.getString(R.string.sanghang));
		adapter_modle = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list);
		adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);
		modleSpinner.setAdapter(adapter_modle);
	}

	/**
	 * 设置文字大小Spinner
     */
	private void setWordSpinner() {
		// The entry at index i of ChineseString.Spinner02 stands for the stored word size i + 10.
		adapter_word = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, ChineseString.Spinner02);
		adapter_word.setDropDownViewResource(android.R.layout.simple_list_item_1);
		sizeSpinner.setAdapter(adapter_word);
	}

	/**
	 * 初始化颜色Spinner
	 */
	private void iniComboxColor() {
		ArrayList<String> list17;
		// ScreenColor selects how many colors are offered: 0 gives red only, 1 gives three colors,
		// and 2 gives seven. Any other value is treated like 0.
		int color = main2.getInt("ScreenColor", 0);
		int selectPosition = MyApp.LunarUrlList7.get(positionS).getColor();
		// Shared so that setRim can decide whether to add the extra rim patterns.
		MyApp.screenUrl.screenColor = color;
		switch (color) {
			case 0:
				list17 = new ArrayList<>();
				String colors01[] = {context.getString(R.string.red)};
				for (String s : colors01) {
					list17.add(s);
				}
				break;
			case 1:
				list17 = new ArrayList<>();
				String colors02[] = {context.getString(R.string.red),context.getString(R.string.green),context.getString(R.string.yellow)};
				for (String s : colors02) {
					list17.add(s);
				}
				break;
			case 2:
				list17 = new ArrayList<>();
				String colors03[] = {context.getString(R.string.red),context.getString(R.string.green),context.getString(R.string.yellow),context.getString(R.string.young),context.getString(R.string.blue),context.getString(R.string.purple),context.getString(R.string.white)};
				for (String s : colors03) {
					list17.add(s);
				}
				break;

			default:
				list17=new ArrayList<>();
				String colors0[] = {context.getString(R.string.red)};
				for (String s : colors0) {
					list17.add(s);
				}
				break;
		}
		adapter17 = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item,list17);
		adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
		lunarSpinner.setAdapter(adapter17);
		// A stored index past the list is reset to red. For example, a stored 4 (blue) on a
		// three-color screen becomes 0, so the entry matches what the spinner shows.
		if (list17.size() <= selectPosition) {
			selectPosition = 0;
			MyApp.LunarUrlList7.get(positionS).setColor(selectPosition);
			MyApp.LunarUrlList7.get(positionS).setLunarColor(Color.RED);
		}
		lunarSpinner.setSelection(selectPosition, true);
	}
	private void setRim() {
		// 边条二级菜单
		String[] rimHang = { context.getString(R.string.off), context.getString(R.string.on)};

		mRimAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, rimHang);
		mRimAdapter
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		rim_open_lunar.setAdapter(mRimAdapter);

		// The selected index is stored directly as ZoneRim_mode.
		String[] rimModle = {context.getString(R.string.Static),context.getString(R.string.Shun),context.getString(R.string.Reversetime)};
		rimModleAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, rimModle);
		rimModleAdapter
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerModle_lunar.setAdapter(rimModleAdapter);

		// The first Effect argument is the rim thickness in a numeric string. For example, item 3
		// yields rim_h 2 when selected. The last argument is the path stored for the chosen
		// pattern.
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

		// The ten extra patterns are offered only for screen colors 1 and 2. A stored pattern
		// index of 10 or more on a one-color screen falls back to 0 in showTimeData.
		if (MyApp.screenUrl.screenColor == 1 ||MyApp.screenUrl.screenColor == 2) {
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

		// The selected index of ChineseString.Spinner15 is stored directly as ZoneRim_speed.
		rimSpeedAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ChineseString.Spinner15);
		rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerSpeed_lunar.setAdapter(rimSpeedAdapter);
	}

	/**
	 * 初始化数据
	 */
	private void showTimeData() {
		LunarUrl7 lunarUrl = MyApp.LunarUrlList7.get(positionS);
		// This reverses the +10 offset used by the size listener. A stored 12 selects index 2.
		int word_size = lunarUrl.getLunar_WordLibSize() - 10;
		int mHang = lunarUrl.getHangShu();

		boolean openRim = lunarUrl.getOpenRim();
		int rim_mode = lunarUrl.getZoneRim_mode();
		int rim_type = lunarUrl.getZoneRim__type();
		int rim_speed = lunarUrl.getZoneRim_speed();
		sizeSpinner.setSelection(word_size, true);
		modleSpinner.setSelection(mHang, true);

		if(openRim){
			rim_open_lunar.setSelection(1,true);
		}else{
			rim_open_lunar.setSelection(0,true);
		}
		SpinnerModle_lunar.setSelection(rim_mode,true);
		// Guards against a stored pattern index beyond the current list, which can shrink when the
		// screen color changes.
		SpinnerHua_lunar.setSelection(rim_type < effectItems_border.size() ? rim_type : 0,true);
		SpinnerSpeed_lunar.setSelection(rim_speed,true);
	}

	/**
	 * 配置监听事件
	 */
	private void initListener() {
		modleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The selected index is stored directly as the row count.
				MyApp.LunarUrlList7.get(positionS).setHangShu(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Index 2 is stored as word size 12, and showTimeData subtracts the 10 again.
				MyApp.LunarUrlList7.get(positionS).setLunar_WordLibSize(position + 10);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		lunarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Both the color index and the matching ARGB value are stored. The case order
				// follows the order of color names built in iniComboxColor.
				MyApp.LunarUrlList7.get(positionS).setColor(position);
				switch (position) {
					case 0:
						MyApp.LunarUrlList7.get(positionS).setLunarColor(Color.RED);
						break;
					case 1:
						MyApp.LunarUrlList7.get(positionS).setLunarColor(Color.GREEN);
						break;
					case 2:
						MyApp.LunarUrlList7.get(positionS).setLunarColor(Color.YELLOW);
						break;
					case 3:
						MyApp.LunarUrlList7.get(positionS).setLunarColor(Color.CYAN);
						break;
					case 4:
						MyApp.LunarUrlList7.get(positionS).setLunarColor(Color.BLUE);
						break;
					case 5:
						MyApp.LunarUrlList7.get(positionS).setLunarColor(Color.MAGENTA);
						break;
					case 6:
						MyApp.LunarUrlList7.get(positionS).setLunarColor(Color.WHITE);
						break;
					default:
						MyApp.LunarUrlList7.get(positionS).setLunarColor(Color.WHITE);
						break;
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		rim_open_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// A selection that matches the stored state changes nothing.
				if ((position != 0) == MyApp.LunarUrlList7.get(positionS).getOpenRim()) {
					return;
				}
				// rim_h is the thickness set by the pattern listener from the chosen pattern's
				// show name.
				int rim_h = MyApp.LunarUrlList7.get(positionS).getZoneRim_h();
				if (position == 0) {
					MyApp.LunarUrlList7.get(positionS).setOpenRim(false);
					ll_rim_border_lunar.setVisibility(View.GONE);

					int width = MyApp.LunarUrlList7.get(positionS).getWidth();
					int height = MyApp.LunarUrlList7.get(positionS).getHeight();
					// Turning the rim off grows the zone by rim_h on every side. For example,
					// width 60 with rim_h 2 becomes 64 and zone_x 2 becomes 0. The rim_h read at
					// the top of this handler is used; a pattern change while the rim is on
					// puts the outer box back before the new rim_h is applied, so it stays in
					// step with rim_h.
					int width1 = width + 2 * rim_h;
					int height1 = height + 2 * rim_h;
					MyApp.LunarUrlList7.get(positionS).setWidth(width1);
					MyApp.LunarUrlList7.get(positionS).setHeight(height1);

					int zone_x = MyApp.LunarUrlList7.get(positionS).getZone_x();
					int zone_y = MyApp.LunarUrlList7.get(positionS).getZone_y();

					zone_x -= rim_h;
					zone_y -= rim_h;
					MyApp.LunarUrlList7.get(positionS).setZone_x(zone_x);
					MyApp.LunarUrlList7.get(positionS).setZone_y(zone_y);
				} else {
					// Turning the rim on saves the current outer box, then shrinks the zone by
					// rim_h on every side.
					MyApp.LunarUrlList7.get(positionS).setOpenRim(true);
					ll_rim_border_lunar.setVisibility(View.VISIBLE);

					int width = MyApp.LunarUrlList7.get(positionS).getWidth();
					int height = MyApp.LunarUrlList7.get(positionS).getHeight();
					// The pattern listener restores this outer width and height before a new
					// thickness is applied.
					MyApp.LunarUrlList7.get(positionS).setRim_width(width);
					MyApp.LunarUrlList7.get(positionS).setRim_height(height);

					// For example, width 64 with rim_h 2 becomes 60, and zone_x 0 becomes 2.
					int width1 = width - 2 * rim_h;
					int height1 = height - 2 * rim_h;
					MyApp.LunarUrlList7.get(positionS).setWidth(width1);
					MyApp.LunarUrlList7.get(positionS).setHeight(height1);

					int zone_x = MyApp.LunarUrlList7.get(positionS).getZone_x();
					int zone_y = MyApp.LunarUrlList7.get(positionS).getZone_y();

					zone_x += rim_h;
					zone_y += rim_h;
					MyApp.LunarUrlList7.get(positionS).setZone_x(zone_x);
					MyApp.LunarUrlList7.get(positionS).setZone_y(zone_y);

					// zone_x minus rim_h gives back the zone_x from before the shift, so the saved
					// rim origin matches the saved outer box (0 in the example).
					MyApp.LunarUrlList7.get(positionS).setRim_zone_x(zone_x-rim_h);
					MyApp.LunarUrlList7.get(positionS).setRim_zone_y(zone_y-rim_h);
					// Cleared because this handler has already applied the inset itself. The
					// pattern listener sets the flag again.
					MyApp.LunarUrlList7.get(positionS).setIsBianRim(false);
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		SpinnerModle_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				MyApp.LunarUrlList7.get(positionS).setZoneRim_mode(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		SpinnerHua_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Saved before parsing the thickness, so the stored pattern index changes even if
				// the steps below stop.
				MyApp.LunarUrlList7.get(positionS).setZoneRim__type(position);
				Effect item = effectItems_border.get(position);
				String effect = item.getShowName();
				// Integer.valueOf throws NumberFormatException if a show name is not numeric. The
				// "1", "2" and "3" names give thicknesses of 1 to 3.
				int rim_h = Integer.valueOf(effect);
				MyApp.LunarUrlList7.get(positionS).setZoneRim_h(rim_h);
				// This reads the same item as effectItems_border.get(position), taken through the
				// spinner's adapter.
				String bmpPath = ((Effect) SpinnerHua_lunar
						.getItemAtPosition(position)).getbmpPath();
				MyApp.LunarUrlList7.get(positionS).setZoneRim_bmp_path(bmpPath);

				// Sets the flag on every zone in the list, not only the zone edited here. The
				// refresh then insets a flagged zone with its rim on again, so its outer box is
				// put back first.
				if (MyApp.LunarUrlList7 != null) {
					for(int index = 0; index < MyApp.LunarUrlList7.size(); index ++) {
						LunarUrl7 lunarUrl = MyApp.LunarUrlList7.get(index);
						if (lunarUrl.getOpenRim()) {
							// Puts back the outer box and origin saved when this zone's rim was
							// turned on, so the refresh can inset the zone by the new thickness.
							lunarUrl.setWidth(lunarUrl.getRim_width());
							lunarUrl.setHeight(lunarUrl.getRim_height());
							lunarUrl.setZone_x(lunarUrl.getRim_zone_x());
							lunarUrl.setZone_y(lunarUrl.getRim_zone_y());
						}
						MyApp.LunarUrlList7.get(index).setIsBianRim(true);
					}
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		SpinnerSpeed_lunar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The speed index is stored as is, with no offset.
				MyApp.LunarUrlList7.get(positionS).setZoneRim_speed(position);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

}
