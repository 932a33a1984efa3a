/*
 * Lets the user choose the data polarity from two entries, negative and positive, taken from
 * string resources, and returns the chosen text. The ticked row's index is kept in the "config"
 * preferences under shujuPosition, and a tap only saves that index and redraws. While drawing, the
 * adapter copies the ticked row's text into modelXing. Both the title-bar button and the back key
 * put that text in the "shuju" extra, save it under the "shuju" key and finish with RESULT_SHUJU.
 */
package wlp.zz.wlp_led_app.config;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import wlp.zz.wlp_led_app.R;

public class ShuJuActivity extends Activity {
	//sharedPreferences
	private SharedPreferences sp;
	private LinearLayout btn_model;
	//结果码
	public static final int RESULT_SHUJU=21;
	/**
	 * Text of the ticked row; it is null until that row has been drawn once.
	 */
	private String modelXing;
	//listView
	private ListView lv_model;
	private TextView tv_title;
	//ListView需要填充的数据
	private ArrayList<String> shuju;
	
	/**
	 * Index of the ticked row, 0 or 1.
	 */
	private int clickPosition;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_model);
		sp = getSharedPreferences("config", this.MODE_PRIVATE);
		// With nothing saved, index 0, the negative entry, is ticked.
		clickPosition = sp.getInt("shujuPosition", 0);
		
		shuju = new ArrayList<String>();
		initView();
		initData();
	}

	
	private void initView() {
		tv_title = (TextView) findViewById(R.id.tv_title_back);
		tv_title.setText(getString(R.string.Datapolarity));
		btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
		lv_model = (ListView) findViewById(R.id.lv_model);
	}

	private void initData() {
		// Order matters because saved indices refer to it: 0 is negative and 1 is positive.
		shuju.add(getString(R.string.Negative));
		shuju.add(getString(R.string.positive));
		
		btn_model.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("shuju", modelXing);
				sp.edit().putString("shuju", modelXing).commit();
				setResult(RESULT_SHUJU, intent);
				finish();
			}
		});
		final MyAdapater adapter=new MyAdapater();
		lv_model.setAdapter(adapter);
		lv_model.setSelection(clickPosition);
		lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
				// modelXing is not set here; the redraw below sets it when getView draws the
				// ticked row.
				clickPosition = position;
				sp.edit().putInt("shujuPosition", position).commit();
				adapter.notifyDataSetChanged();
				
			
			}
		});
		
	}
	
	/**
	 * 当点击系统的back的时候
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		// Gives the same result as the title-bar button; super then finishes the activity.
		intent.putExtra("shuju", modelXing);
		sp.edit().putString("shuju", modelXing).commit();
		setResult(RESULT_SHUJU, intent);
		super.onBackPressed();
	}
	
	public class MyAdapater extends BaseAdapter {

		@Override
		public int getCount() {
			return shuju.size();
		}

		@Override
		public Object getItem(int position) {
			return shuju.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			MyHolder holder=null;
			if(convertView==null){
				convertView = View.inflate(ShuJuActivity.this, R.layout.item_list_new, null);
				holder=new MyHolder();
				holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
				holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
				convertView.setTag(holder);
			}else{
				holder=(MyHolder) convertView.getTag();
			}
			holder.tv_name.setText(shuju.get(position));
			// The ticked row shows the check image and supplies modelXing, while every other row
			// hides the image with GONE.
			if (position == clickPosition) {
				modelXing = shuju.get(position);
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
