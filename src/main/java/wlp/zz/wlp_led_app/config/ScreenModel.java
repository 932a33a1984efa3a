/*
 * Lets the user pick a screen model name from a fixed list and returns the name to the calling
 * activity. The last picked row is restored from "config" under "xingPosition". A tap saves the
 * new row and redraws the list, and getView copies the picked row's name into modelXing. The
 * title-bar button and the back key both store that name under "xing" and return it with
 * RESULT_XING.
 */
package wlp.zz.wlp_led_app.config;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import wlp.zz.wlp_led_app.R;

public class ScreenModel extends Activity {
	

	private LinearLayout btn_model;
	private ListView lv_model;
	/**
	 * Index into xing of the picked row; only onItemClick changes it after start-up.
	 */
	private int clickPosition;
	/**
	 * Name of the picked row, assigned in getView; null until that row is first drawn.
	 */
	private String modelXing;
	private ArrayList<String> xing; 
	public static final int RESULT_XING = 0;
	private SharedPreferences sp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.screen_model);
		sp = this.getSharedPreferences("config", MODE_PRIVATE);
		// With nothing saved, row 0, the "默认型号" entry, is picked.
		clickPosition = sp.getInt("xingPosition", 0);
		xing = new ArrayList<String>();
		initView();
		initData();
	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		((TextView) findViewById(R.id.tv_title_back)).setText("屏幕型号");
		btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
		lv_model = (ListView) findViewById(R.id.lv_model);
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// There are fourteen entries, with the default at row 0 and model codes at rows 1 to 13.
		// Saved positions index this order, so inserting an entry shifts what an older saved
		// position selects.
		xing.add("默认型号");
		xing.add("6WA0");
		xing.add("6WA1");
		xing.add("6WA2");
		xing.add("6WB1");
		xing.add("6WB2");
		xing.add("6WC1");
		xing.add("6WC2");
		xing.add("6WC3");
		xing.add("6WD1");
		xing.add("6WD2");
		xing.add("6WD3");
		xing.add("6WE1");
		xing.add("6WE2");

		btn_model.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent();
				intent.putExtra("xing", modelXing);
				// The name is written to "config" as well as put into the result before finish
				// runs.
				sp.edit().putString("xing", modelXing).commit();
				ScreenModel.this.setResult(RESULT_XING, intent);
				ScreenModel.this.finish();
			}
		});
		final MyAdapater adapter = new MyAdapater();
		lv_model.setAdapter(adapter);
		lv_model.setSelection(clickPosition);
		lv_model.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				clickPosition = position;
				// Only the row index is saved here; the name itself is saved when the screen is
				// left.
				sp.edit().putInt("xingPosition", position).commit();
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * 返回按键，返回上一界面
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.putExtra("xing", modelXing);
		// Same save-and-return steps as the title-bar button.
		sp.edit().putString("xing", modelXing).commit();
		ScreenModel.this.setResult(RESULT_XING, intent);
		super.onBackPressed();
	}

	public class MyHolder {
		public ImageView view;
		public TextView tv_name;

	}

	public class MyAdapater extends BaseAdapter {

		@Override
		public int getCount() {
			return xing.size();
		}

		@Override
		public Object getItem(int position) {
			return xing.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MyHolder holder = null;
			// A new row is inflated and tagged with a holder only when no recycled view is
			// offered.
			if (convertView == null) {
				convertView = View.inflate(ScreenModel.this,
						R.layout.item_list_new, null);
				holder = new MyHolder();
				holder.tv_name = (TextView) convertView
						.findViewById(R.id.tv_list);
				holder.view = (ImageView) convertView
						.findViewById(R.id.iv_model);
				convertView.setTag(holder);
			} else {
				holder = (MyHolder) convertView.getTag();
			}
			holder.tv_name.setText(xing.get(position));

			// Shows the image on the picked row only, and refreshes modelXing whenever that row is
			// redrawn.
			if (position == clickPosition) {
				modelXing = xing.get(position);
				holder.view.setVisibility(View.VISIBLE);
			} else {
				holder.view.setVisibility(View.GONE);
			}
			return convertView;
		}

	}
}
