/*
 * Lets the user choose one of two OE options from a single-choice list and returns the chosen text
 * to the calling activity. onCreate restores the last checked index from "OEPosition" in the
 * "config" preferences, fills the list and binds MyAdapater. A row tap saves the index and
 * redraws, and drawing the checked row copies its text into modelXing. The title back button and
 * the system back key both write modelXing under "oe", attach it to the result intent and return
 * RESULT_OE.
 */
package wlp.zz.wlp_led_app.config;

import android.app.Activity;
import android.content.Context;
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

/**
 * OE信号线业务缓存类
 */
public class OEActivity extends Activity {
    /**
     * Result code handed to setResult so the caller can tell this picker's reply from the decode
     * (24) and RGB (23) pickers.
     */
    public static final int RESULT_OE = 22;//返回结果的码
    private SharedPreferences sp;
    private ListView lv_model;
    private LinearLayout btn_model;
    private TextView tv_title;
    /**
     * Checked row index; 0 when OEPosition was never stored, overwritten on each tap.
     */
    private int clickPosition;
    /**
     * Text of the checked row, set only as a side effect of getView drawing that row.
     */
    private String modelXing;
    private ArrayList<String> OE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_model);
        sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        //取到用户上次选择的位置
        clickPosition = sp.getInt("OEPosition", 0);
        // Created before initData adds entries and before the adapter reads its size.
        OE = new ArrayList<>();
        initView();
        initData();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title_back);
        tv_title.setText(getString(R.string.OEPolar1));
        btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Index 0 is this first option and index 1 the second; OEPosition stores that index.
        OE.add(getString(R.string.OELow));
        OE.add(getString(R.string.OEHeight));
        btn_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击完成，结束当前页面
                Intent intent = new Intent();
                intent.putExtra("oe", modelXing);
                // Synchronous commit, so the string is persisted before the activity finishes.
                sp.edit().putString("oe", modelXing).commit();
                setResult(RESULT_OE, intent);
                finish();
            }
        });
        final MyAdapater adapter = new MyAdapater();
        lv_model.setAdapter(adapter);
        //设置上次选择的位置
        lv_model.setSelection(clickPosition);
        lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //标记位置，定义clickposition==position
                clickPosition = position;
                // Persisted at tap time, so the index is kept whichever way the screen is later
                // left.
                sp.edit().putInt("OEPosition", position).commit();
                // Redrawing moves the checkmark and refreshes modelXing from the newly checked
                // row.
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Mirrors the title button's result path; super.onBackPressed then closes the activity.
     */
    @Override
    public void onBackPressed() {
        //点击完成，结束当前页面
        Intent intent = new Intent();
        intent.putExtra("oe", modelXing);
        sp.edit().putString("oe", modelXing).commit();
        setResult(RESULT_OE, intent);
        super.onBackPressed();
    }

    //listview的适配器
    public class MyAdapater extends BaseAdapter {
        @Override
        public int getCount() {
            return OE.size();
        }

        @Override
        public Object getItem(int position) {
            return OE.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder holder;
            // A recycled row reuses the holder stored in its tag instead of inflating again.
            if (convertView == null) {
                convertView = View.inflate(OEActivity.this, R.layout.item_list_new, null);
                holder = new MyHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
                holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            holder.tv_name.setText(OE.get(position));
            //判断listview当前位置是否重复，比position和clickposition
            if (position == clickPosition) {
                //当前位置=点击的clickposition，将listview中当前选中的item赋值给modelxing
                modelXing = OE.get(position);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                // Needed because a recycled view may still be showing the mark from another
                // position.
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Holds a row's label and check image between getView calls.
     */
    public class MyHolder {
        public TextView tv_name;
        public ImageView view;
    }

}
