/*
 * Edits one entry of the shared MyApp.LunarUrlList5 list, chosen by positionS, through spinners
 * for text size, line count, color, and an optional rim with its mode, pattern and speed. initView
 * inflates the layout and only looks up the views. initData must run after it: it builds every
 * adapter, selects the stored values, and attaches the listeners last. Each listener writes the
 * chosen value back into the list entry and then calls ShowViewClass.showView() to refresh the
 * preview. Turning the rim on or off also moves and resizes the entry's box. Choosing a pattern
 * puts back the saved rim box of every entry that has its rim on.
 */
package wlp.zz.wlp_led_app.data.lunar;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.url.Effect;
import wlp.zz.wlp_led_app.util.MyApp;

public class LunarClass5 extends BasePager {
	/**
	 * Index into MyApp.LunarUrlList5 of the entry this pager edits; initData replaces it, and the
	 * listeners read it each time they fire.
	 */
	private int positionS;
	/**
	 * Preferences file "main", read only for the ScreenColor type.
	 */
	private SharedPreferences main2;
	private Spinner lunarSpinner,sizeSpinner,modleSpinner;
	private Spinner SpinnerModle_lunar,SpinnerHua_lunar,SpinnerSpeed_lunar,
	rim_open_lunar;
	private ArrayAdapter<String>adapter_word, adapter_modle,
	 adapter17,mRimAdapter ,rimModleAdapter,rimSpeedAdapter;
	/**
	 * Adapter over effectItems_border; a spinner position here is the stored pattern index.
	 */
	private Effect.EffectAdapt rimHuaAdapter;
	/**
	 * Rim patterns; the first constructor argument of each Effect is a digit string that the
	 * pattern listener parses as the rim thickness.
	 */
	private ArrayList<Effect> effectItems_border;
	/**
	 * Holds the rim controls and is visible only while the entry's rim is on.
	 */
	private LinearLayout ll_rim_border_lunar;
	/**
	 * Only stores the index; views and adapters are made later by initView and initData.
	 */
	public LunarClass5(Context context,int positionS) {
		super(context);
		this.positionS=positionS;

	}

	@Override
	public View initView() {
		//6,对某个pager布局进行初始化
		main2= context.getSharedPreferences("main", Context.MODE_PRIVATE);
		View view=View.inflate(context, R.layout.fragment2_lunar, null);
		lunarSpinner=(Spinner) view.findViewById(R.id.lunar_Color);
		sizeSpinner=(Spinner) view.findViewById(R.id.lunar_Size);
		modleSpinner=(Spinner) view.findViewById(R.id.lunar_Modle);
		rim_open_lunar=(Spinner)view.findViewById(R.id.rim_open_lunar);
		SpinnerModle_lunar=(Spinner)view.findViewById(R.id.SpinnerModle_lunar);
		SpinnerHua_lunar=(Spinner)view.findViewById(R.id.SpinnerHua_lunar);
		SpinnerSpeed_lunar=(Spinner)view.findViewById(R.id.SpinnerSpeed_lunar);
		ll_rim_border_lunar=(LinearLayout)view.findViewById(R.id.ll_rim_border_lunar);

		return view;
	}

	/**
	 * The call order matters: iniComboxColor stores the screen color type that setRim reads, all
	 * adapters must exist before showTimeData selects positions in them, and listeners are
	 * attached only after the stored selections are set.
	 */
	@Override
	public void initData(int positionS) {
		this.positionS=positionS;
		//7,对某个pager布局获得个数据并且显示在界面上

		if(MyApp.LunarUrlList5.get(this.positionS).getOpenRim()){
			ll_rim_border_lunar.setVisibility(View.VISIBLE);
		}else{
			ll_rim_border_lunar.setVisibility(View.GONE);
		}
		setWordSpinner();
		iniComboxColor();
		setHangSpinner();
		setRim();
		showTimeData();
		initListener();
	}
	/**
	 * The three line-count options; the chosen position is stored as-is with setHangShu and
	 * restored the same way.
	 */
	private void setHangSpinner(){
		ArrayList<String> dataList_side=new ArrayList<String>();
		dataList_side.add(context.getString(R.string.danhang));
		dataList_side.add(context.getString(R.string.shuanghang));
		dataList_side.add(context.getString(R.string.sanghang));
		adapter_modle= new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,dataList_side);
		adapter_modle.setDropDownViewResource(android.R.layout.simple_list_item_1);
		modleSpinner.setAdapter(adapter_modle);
	}
	/**
	 * Position p in this list stands for a stored library size of p+10, both here and in
	 * showTimeData.
	 */
	private void setWordSpinner(){		
		adapter_word= new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,ChineseString.Spinner02);
		adapter_word.setDropDownViewResource(android.R.layout.simple_list_item_1);
		sizeSpinner.setAdapter(adapter_word);
	}
	/**
	 * ScreenColor 0 offers only red, 1 offers three colors, 2 offers seven, and any other value
	 * falls back to red only.
	 */
	private void iniComboxColor() {
		// 按屏幕颜色类型生成可选颜色列表
		int wordColor=0;
		int TV_wordSize=0;
		wordColor=main2.getInt("ScreenColor", 0);
		// TV_wordSize holds the entry's stored color index, not a size.
		TV_wordSize=MyApp.LunarUrlList5.get(positionS).getColor();
		// Published so setRim can decide how many rim patterns to offer.
		MyApp.screenUrl.screenColor=wordColor;
		ArrayList<String> dataList1;
		switch(wordColor)
		{
		case 0:
			dataList1= new ArrayList<String>();
			String items1[]={context.getString(R.string.red)};
			for(String item1:items1){
				dataList1.add(item1);
			}
			break;
		case 1:		
			dataList1= new ArrayList<String>();
			String items2[]={context.getString(R.string.red),
					context.getString(R.string.green),
					context.getString(R.string.yellow)};
			for(String item2:items2){
				dataList1.add(item2);
			}
			break;
		case 2:		
			dataList1= new ArrayList<String>();
			String items3[]={context.getString(R.string.red),
					context.getString(R.string.green),
					context.getString(R.string.yellow),
					context.getString(R.string.young),
					context.getString(R.string.blue),
					context.getString(R.string.purple),
					context.getString(R.string.white)};
			for(String item3:items3){
				dataList1.add(item3);
			}
			break;
		default:
			dataList1= new ArrayList<String>();
			String items11[]={context.getString(R.string.red)};
			for(String item11:items11){
				dataList1.add(item11);
			}
			break;
		}
		adapter17= new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,dataList1);
		adapter17.setDropDownViewResource(android.R.layout.simple_list_item_1);
		lunarSpinner.setAdapter(adapter17);		
		// 屏幕颜色修改后，已保存的颜色序号可能超出列表范围
		
		if(dataList1.size()>TV_wordSize){
			lunarSpinner.setSelection(TV_wordSize, true);
		}else{
			// The index and the color value are reset together, so they keep the same pairing the
			// color listener uses (index 0 is red).
			MyApp.LunarUrlList5.get(positionS).setColor(0);	
			MyApp.LunarUrlList5.get(positionS).setLunarColor(Color.RED);
			lunarSpinner.setSelection(0, true);
		}
	}
	/**
	 * Position 1 of the first list means on, matching the rim listener's position!=0 test.
	 */
	private void setRim(){
		String off_on[]={context.getString(R.string.off),
				context.getString(R.string.on)};
		mRimAdapter= new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,off_on);
		mRimAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
		rim_open_lunar.setAdapter(mRimAdapter);

		String modle[]={context.getString(R.string.Static),
				context.getString(R.string.Shun),
				context.getString(R.string.Reversetime)};
		rimModleAdapter= new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,modle);
		rimModleAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerModle_lunar.setAdapter(rimModleAdapter);

		effectItems_border=new ArrayList<Effect>();
		// The first ten patterns use thickness 1, 2 or 3 and are offered for every screen type.
		effectItems_border.add(new Effect("1",0,"","/assets/rim/0.bmp"));
		effectItems_border.add(new Effect("1", 0,"","/assets/rim/1.bmp"));
		effectItems_border.add(new Effect("1",0,"","/assets/rim/2.bmp"));
		effectItems_border.add(new Effect("2",0,"","/assets/rim/3.bmp"));
		effectItems_border.add(new Effect("2",0,"","/assets/rim/4.bmp"));
		effectItems_border.add(new Effect("3",0,"","/assets/rim/5.bmp"));
		effectItems_border.add(new Effect("3",0,"","/assets/rim/6.bmp"));
		effectItems_border.add(new Effect("3", 0,"","/assets/rim/7.bmp"));
		effectItems_border.add(new Effect("3",0,"","/assets/rim/8.bmp"));
		effectItems_border.add(new Effect("3",0,"","/assets/rim/9.bmp"));

		// Screen types 1 and 2 get ten more patterns, 20 in all; any other type gets only 10,
		// which is why showTimeData checks the stored pattern index against this list's size.
		if(MyApp.screenUrl.screenColor==1||MyApp.screenUrl.screenColor==2){ 
			effectItems_border.add(new Effect("1", 0,"","/assets/rim/10.bmp"));
			effectItems_border.add(new Effect("2", 0,"","/assets/rim/11.bmp"));
			effectItems_border.add(new Effect("2", 0,"","/assets/rim/12.bmp"));
			effectItems_border.add(new Effect("3", 0,"","/assets/rim/13.bmp"));
			effectItems_border.add(new Effect("3", 0,"","/assets/rim/14.bmp"));
			effectItems_border.add(new Effect("3", 0,"","/assets/rim/15.bmp"));
			effectItems_border.add(new Effect("3", 0,"","/assets/rim/16.bmp"));
			effectItems_border.add(new Effect("3", 0,"","/assets/rim/17.bmp"));
			effectItems_border.add(new Effect("3", 0,"","/assets/rim/18.bmp"));
			effectItems_border.add(new Effect("3", 0,"","/assets/rim/19.bmp"));
		}
		rimHuaAdapter=new Effect.EffectAdapt(context, effectItems_border);
		SpinnerHua_lunar.setAdapter(rimHuaAdapter);
		rimSpeedAdapter= new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,ChineseString.Spinner15);
		rimSpeedAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
		SpinnerSpeed_lunar.setAdapter(rimSpeedAdapter);

	}
	/**
	 * Restores each spinner from the stored entry, using the reverse of each listener's mapping.
	 */
	private void showTimeData(){

		// Reverses the size listener's +10 offset, so a stored size of 16 selects position 6.
		int wordSize=MyApp.LunarUrlList5.get(positionS).getLunar_WordLibSize()-10;
		int array_ModleItem=MyApp.LunarUrlList5.get(positionS).getHangShu();

		boolean rim_open=MyApp.LunarUrlList5.get(positionS).getOpenRim();
		int rim_ModleItem=MyApp.LunarUrlList5.get(positionS).getZoneRim_mode();
		int rim_HuaItem=MyApp.LunarUrlList5.get(positionS).getZoneRim__type();
		int rim_speed=MyApp.LunarUrlList5.get(positionS).getZoneRim_speed();

		sizeSpinner.setSelection(wordSize, true);
		modleSpinner.setSelection(array_ModleItem, true);
		
		// The stored flag maps to position 1 for on and position 0 for off.
		if(rim_open)
			rim_open_lunar.setSelection(1, true);
		else
			rim_open_lunar.setSelection(0, true);
		SpinnerModle_lunar.setSelection(rim_ModleItem, true);		
		// A pattern index past the end of the list falls back to 0; for example, a stored 15 with
		// only 10 patterns selects pattern 0.
		SpinnerHua_lunar.setSelection(rim_HuaItem<effectItems_border.size()?rim_HuaItem:0, true);	
		SpinnerSpeed_lunar.setSelection(rim_speed, true); 
	}
	/**
	 * Every listener looks up the entry through positionS when it fires, so after initData runs
	 * with a new index they edit the new entry.
	 */
	private void initListener() {
		modleSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				int array_ModleItem=position;
				MyApp.LunarUrlList5.get(positionS).setHangShu(array_ModleItem);
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});   	
		sizeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// For example, position 2 stores a library size of 12.
				MyApp.LunarUrlList5.get(positionS).setLunar_WordLibSize(position+10);
				ShowViewClass.showView();
			}


			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});   	
		lunarSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				MyApp.LunarUrlList5.get(positionS).setColor(position);
				// The order follows the color names in iniComboxColor: red, green, yellow, young,
				// blue, purple, white. Young maps to CYAN and purple to MAGENTA, and any index
				// past 6 gives WHITE.
				switch(position)
				{
				case 0:
					MyApp.LunarUrlList5.get(positionS).setLunarColor(Color.RED);
					break;
				case 1:
					MyApp.LunarUrlList5.get(positionS).setLunarColor(Color.GREEN);
					break;
				case 2:
					MyApp.LunarUrlList5.get(positionS).setLunarColor(Color.YELLOW);
					break;
				case 3:
					MyApp.LunarUrlList5.get(positionS).setLunarColor(Color.CYAN);
					break;
				case 4:
					MyApp.LunarUrlList5.get(positionS).setLunarColor(Color.BLUE);
					break;
				case 5:
					MyApp.LunarUrlList5.get(positionS).setLunarColor(Color.MAGENTA);
					break;
				case 6:
					MyApp.LunarUrlList5.get(positionS).setLunarColor(Color.WHITE);
					break;
				default:
					MyApp.LunarUrlList5.get(positionS).setLunarColor(Color.WHITE);
					break;
				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});   	

		rim_open_lunar.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				
				// A selection that matches the stored state changes nothing.
				if((position!=0)==MyApp.LunarUrlList5.get(positionS).getOpenRim()){
					return;
				}
				// The thickness comes from the last chosen pattern, set by the pattern listener.
				int rim=MyApp.LunarUrlList5.get(positionS).getZoneRim_h();

				// Turning the rim off undoes the on branch: the box grows by 2*rim in each
				// direction and moves back by rim. It reads the current thickness, so that
				// thickness must match the one in use. The pattern listener puts the rim box back
				// before a new thickness is applied, so the two stay equal.
				if(position==0){
					MyApp.LunarUrlList5.get(positionS).setOpenRim(false);
					ll_rim_border_lunar.setVisibility(View.GONE);
					int width=MyApp.LunarUrlList5.get(positionS).getWidth();
					// Height gets 2*rim added here and width in the setter below, so both
					// dimensions grow by the same amount; for example, content width 60 at x 2
					// with rim 2 returns to width 64 at x 0.
					int height=MyApp.LunarUrlList5.get(positionS).getHeight()+rim*2;

					MyApp.LunarUrlList5.get(positionS).setWidth(width+rim*2);
					MyApp.LunarUrlList5.get(positionS).setHeight(height);

					int x=MyApp.LunarUrlList5.get(positionS).getZone_x()-rim;
					int y=MyApp.LunarUrlList5.get(positionS).getZone_y()-rim;
					MyApp.LunarUrlList5.get(positionS).setZone_x(x);
					MyApp.LunarUrlList5.get(positionS).setZone_y(y);

				}else{
					// Turning the rim on saves the full box as the rim box, then shrinks the
					// content by rim on every side. For example, width 64, x 0 and rim 2 give
					// content width 60 at x 2, with a rim box of width 64 at x 0.
					MyApp.LunarUrlList5.get(positionS).setOpenRim(true);
					ll_rim_border_lunar.setVisibility(View.VISIBLE);
					int width=MyApp.LunarUrlList5.get(positionS).getWidth();
					int height=MyApp.LunarUrlList5.get(positionS).getHeight();
					// The full box is saved before shrinking, because the pattern listener later
					// restores these values.
					MyApp.LunarUrlList5.get(positionS).setRim_width(width);
					MyApp.LunarUrlList5.get(positionS).setRim_height(height);

					MyApp.LunarUrlList5.get(positionS).setWidth(width-rim*2);
					MyApp.LunarUrlList5.get(positionS).setHeight(height-rim*2);

					int x=MyApp.LunarUrlList5.get(positionS).getZone_x();
					int y=MyApp.LunarUrlList5.get(positionS).getZone_y();

					MyApp.LunarUrlList5.get(positionS).setZone_x(x+rim);
					MyApp.LunarUrlList5.get(positionS).setZone_y(y+rim);	

					MyApp.LunarUrlList5.get(positionS).setRim_zone_x(x);
					MyApp.LunarUrlList5.get(positionS).setRim_zone_y(y);
					// The flag is cleared after the inset has been applied here; the pattern
					// listener sets it again.
					MyApp.LunarUrlList5.get(positionS).setIsBianRim(false);

				}
				ShowViewClass.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		SpinnerModle_lunar.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id)
			{
				// The mode position is stored as-is: static, then the two directions, in list
				// order.
				MyApp.LunarUrlList5.get(positionS).setZoneRim_mode(position);
				ShowViewClass.showView();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		SpinnerHua_lunar.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id)
			{
				MyApp.LunarUrlList5.get(positionS).setZoneRim__type(position);	

				// The thickness is parsed from the pattern's first field; for example, pattern 5
				// holds "3", so the thickness becomes 3.
				Effect effect=effectItems_border.get(position);
				MyApp.LunarUrlList5.get(positionS).setZoneRim_h(Integer.valueOf(effect.getShowName()));
				MyApp.LunarUrlList5.get(positionS).setZoneRim_bmp_path(
						((Effect)SpinnerHua_lunar.getItemAtPosition(position)).getbmpPath()
						);
				// The flag is set on every zone in the list, not only the one being edited. The
				// refresh then insets a flagged zone with its rim on again, so its rim box is put
				// back first.
				if(MyApp.LunarUrlList5!=null){
					// For each entry with its rim on, the saved rim box replaces the inset box,
					// for example width 60 at x 2 goes back to 64 at x 0, so that a new thickness
					// is applied to the full box.
					for(int i=0;i<MyApp.LunarUrlList5.size();i++){
						if(MyApp.LunarUrlList5.get(i).getOpenRim()){
							MyApp.LunarUrlList5.get(i).setWidth(MyApp.LunarUrlList5.get(i).getRim_width());
							MyApp.LunarUrlList5.get(i).setHeight(MyApp.LunarUrlList5.get(i).getRim_height());
							MyApp.LunarUrlList5.get(i).setZone_x(MyApp.LunarUrlList5.get(i).getRim_zone_x());
							MyApp.LunarUrlList5.get(i).setZone_y(MyApp.LunarUrlList5.get(i).getRim_zone_y());
						}
						MyApp.LunarUrlList5.get(i).setIsBianRim(true);
					}		
				}

				ShowViewClass.showView();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});		
		SpinnerSpeed_lunar.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id)
			{
				// The speed position is stored as-is and restored the same way by showTimeData.
				MyApp.LunarUrlList5.get(positionS).setZoneRim_speed(position);
				ShowViewClass.showView();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}
}
