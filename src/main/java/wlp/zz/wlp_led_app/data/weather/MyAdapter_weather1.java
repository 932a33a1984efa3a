/*
 * Lists area entries as centred plain TextViews, one per position, and highlights one row in blue.
 * The program value given at construction picks which of the seven WeatherClass variants supplies
 * the selected index mPosion2. The row whose position matches is blue and every other row is
 * black.
 */
package wlp.zz.wlp_led_app.data.weather;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MyAdapter_weather1 extends BaseAdapter {
	/** 上下文 */
	private Context context;

	/** 列表数据 */
	private ArrayList<area> list;

	/** 界面动态布局文件加载器 */
	private LayoutInflater mInflater;

	/** 动态布局项 */
	TextView textView = null;
	
	/**
	 * Chooses which WeatherClass variant's mPosion2 marks the highlighted row; only 1 to 7 are
	 * handled, and any other value leaves the text colour as it was.
	 */
	private int program;

	public MyAdapter_weather1(Context context, ArrayList<area> list,int program) {
		// 初始化数据
		this.context = context;
		this.list = list;

		// 初始化布局加载器
		mInflater = LayoutInflater.from(context);
		
		this.program = program;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the index, so an item's id changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every view this adapter returns is a TextView, which is what lets the recycled
		// convertView be cast below.
		if (convertView == null) { // if it's not recycled, initialize some
			textView = new TextView(context);
		} else { // Otherwise re-use the converted view
			textView = (TextView) convertView;
		}

		textView.setText(list.get(position).getName());
		textView.setTextSize(18);
		textView.setGravity(Gravity.CENTER);
		textView.setPadding(0, 20, 0, 20);

		/* 当某个Item被选中后，改变颜色以突出被选择的城市和省份 */
		if(program == 1)
		{
			// The colour is set on every call because a recycled view may still be blue from the
			// row it showed before; e.g. with mPosion2 = 2, row 2 turns blue and rows 0, 1 and 3
			// turn black.
			if (WeatherClass.mPosion2 == position) {
				textView.setTextColor(Color.BLUE);
			}else{
				textView.setTextColor(Color.BLACK);
			}
		}else if(program == 2)
		{
			if (WeatherClass2.mPosion2 == position) {
				textView.setTextColor(Color.BLUE);
			}else{
				textView.setTextColor(Color.BLACK);
			}
		}else if(program == 3)
		{
			if (WeatherClass3.mPosion2 == position) {
				textView.setTextColor(Color.BLUE);
			}else{
				textView.setTextColor(Color.BLACK);
			}
		}else if(program == 4)
		{
			if (WeatherClass4.mPosion2 == position) {
				textView.setTextColor(Color.BLUE);
			}else{
				textView.setTextColor(Color.BLACK);
			}
		}else if(program == 5)
		{
			if (WeatherClass5.mPosion2 == position) {
				textView.setTextColor(Color.BLUE);
			}else{
				textView.setTextColor(Color.BLACK);
			}
		}else if(program == 6)
		{
			if (WeatherClass6.mPosion2 == position) {
				textView.setTextColor(Color.BLUE);
			}else{
				textView.setTextColor(Color.BLACK);
			}
		}else if(program == 7)
		{
			if (WeatherClass7.mPosion2 == position) {
				textView.setTextColor(Color.BLUE);
			}else{
				textView.setTextColor(Color.BLACK);
			}
		}
		
		
		return textView;
	}

}
