/*
 * Lets the user choose an LED screen width in pixels from a generated list and returns it to the
 * caller. onCreate restores the last chosen row index from the "config" preferences, then builds
 * the list. Tapping a row stores that width under Screen_Width in the "main" preferences, pushes
 * it into the application's screenUrl and asks it to resize its bitmap. The adapter ticks the row
 * at clickPosition and, while drawing it, copies its width into modelXing. The title-bar button
 * and the back key both return modelXing as the "width" extra with RESULT_WIDTH.
 */
package wlp.zz.wlp_led_app.config;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.util.MyApp;

public class ScreenWidth extends Activity {
	private SharedPreferences sp;
	private SharedPreferences main;
	private LinearLayout btn_model;
	
	/**
	 * Result code handed back to the caller on both exits.
	 */
	public static final int RESULT_WIDTH=1;
	/**
	 * Width of the ticked row, set only in getView when that row is drawn; it stays 0 until then.
	 */
	private int modelXing;
	private ListView lv_model;
	private TextView tv_title;
	private MyApp app;
	private ArrayList<Integer> width;
	private int clickPosition;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because requesting a window feature after the content
		// is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.screen_model);
		sp = getSharedPreferences("config", this.MODE_PRIVATE);
		main = getSharedPreferences("main", this.MODE_PRIVATE);
		// This is an index into width, not a pixel value; 59 is used when nothing has been saved
		// yet.
		clickPosition = sp.getInt("widthPosition", 59);
		
		width = new ArrayList<Integer>();
		// initView runs first because initData uses the views it finds.
		initView();
		initData();
	}

	
	private void initView() {
		tv_title = (TextView) findViewById(R.id.tv_title_back);
		tv_title.setText(getApplicationContext().getString(R.string.screenWsetting));
		btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
		lv_model = (ListView) findViewById(R.id.lv_model);
		app = (MyApp) getApplication();
	}

	private void initData() {
		// Keeps every value from 8 to 4096 inclusive that is a multiple of 8, 10 or 12, giving 8,
		// 10, 12, 16, 20, 24, 30, 32 and so on. The else-if chain adds a value like 24 only once
		// even though both 8 and 12 divide it, for 956 entries in all.
		for (int i = 8; i < 1024*4+1; i++) {
			if(i%8==0){
				width.add(i);
			}else if(i%10==0){
				width.add(i);
			}else if(i%12==0){
				width.add(i);
			}
		}
		btn_model.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("width", modelXing);
				main.edit().putInt("Screen_Width", modelXing).commit();
				setResult(RESULT_WIDTH, intent);
				finish();
			}
		});
		final MyAdapater adapter=new MyAdapater();
		lv_model.setAdapter(adapter);
		// Scrolls the list so the restored row is on screen.
		lv_model.setSelection(clickPosition);
		lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
				// The choice takes effect at tap time; the two exits only write modelXing again.
				main.edit().putInt("Screen_Width", width.get(position)).commit();
				app.screenUrl.screenWidth=width.get(position);
				clickPosition = position;
				sp.edit().putInt("widthPosition", position).commit();
				// Redrawing moves the tick and, through getView, updates modelXing.
				adapter.notifyDataSetChanged();
				app.screenUrl.fistChange = true;
				app.screenUrl.setBitmapSize();
			}
		});
		
	}
	@Override
	public void onBackPressed() {
		// Gives the same result as the title-bar button; super then finishes the activity.
		Intent intent = new Intent();
		intent.putExtra("width", modelXing);
		main.edit().putInt("Screen_Width", modelXing).commit();
		setResult(RESULT_WIDTH, intent);
		super.onBackPressed();
	}
	
	public class MyAdapater extends BaseAdapter {

		@Override
		public int getCount() {
			return width.size();
		}

		@Override
		public Object getItem(int position) {
			return width.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Reuses a recycled row and its holder from the tag, inflating only when no row is
			// offered.
			MyHolder holder=null;
			if(convertView==null){
				convertView = View.inflate(ScreenWidth.this, R.layout.item_list_new, null);
				holder=new MyHolder();
				holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
				holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
				convertView.setTag(holder);
			}else{
				holder=(MyHolder) convertView.getTag();
			}
			// The label is the number followed by the localized pixel text, e.g. 64 then that
			// string.
			holder.tv_name.setText(width.get(position) + getApplicationContext().getString(R.string.pixel));
			if (position == clickPosition) {
				modelXing = width.get(position);
				holder.view.setVisibility(View.VISIBLE);
			} else {
				holder.view.setVisibility(View.GONE);
			}
			
			return convertView;

			
		}
		
	}

	public class MyHolder{
		public TextView tv_name;
		public ImageView view;
	}

}
