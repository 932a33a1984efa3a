/*
 * Lets the user choose one of eight color-order options from a single-choice list and returns the
 * chosen text to the calling activity. onCreate restores the last checked index from "RGBPosition"
 * in the "config" preferences, fills the list and binds MyAdapater. Each tap saves the index and
 * redraws, and drawing the checked row copies its text into modelXing. Both the title back button
 * and the system back key write modelXing under "rgb", place it in the result intent and return
 * RESULT_RGB.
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
 * RGB信号线业务缓存类
 */
public class RGBActivity extends Activity {
    /**
     * Result code for setResult, letting the caller tell this reply from the OE (22) and decode
     * (24) pickers.
     */
    public static final int RESULT_RGB = 23;//返回结果的码
    private SharedPreferences sp;
    private ListView lv_model;
    private LinearLayout btn_model;
    private TextView tv_title;
    /**
     * Checked row index in the range 0 to 7; defaults to 0 when RGBPosition is absent.
     */
    private int clickPosition;
    /**
     * Text of the checked row, written only when getView draws that row.
     */
    private String modelXing;
    private ArrayList<String> RGB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_model);
        sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        //取到用户上次选择的位置
        clickPosition = sp.getInt("RGBPosition", 0);
        // Must exist before initData fills it and the adapter counts it.
        RGB = new ArrayList<>();
        initView();
        initData();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title_back);
        tv_title.setText(getString(R.string.Sequence1));
        btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Eight entries in fixed order; the index 0 to 7 of each is what RGBPosition stores, so
        // reordering them changes what a saved index means.
        RGB.add(getString(R.string.R_G));
        RGB.add(getString(R.string.G_R));
        RGB.add(getString(R.string.R_G_B));
        RGB.add(getString(R.string.R_B_G));
        RGB.add(getString(R.string.G_R_B));
        RGB.add(getString(R.string.G_B_R));
        RGB.add(getString(R.string.B_R_G));
        RGB.add(getString(R.string.B_G_R));
        btn_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击完成，结束当前页面
                Intent intent = new Intent();//点击完成，不打开新页面，只返回并结束。
                intent.putExtra("rgb", modelXing);
                // commit writes synchronously, so "rgb" is stored before finish runs.
                sp.edit().putString("rgb", modelXing).commit();
                setResult(RESULT_RGB, intent);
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
                // Saved on each tap, independent of how the screen is later left.
                sp.edit().putInt("RGBPosition", position).commit();
                // The redraw moves the checkmark to the tapped row and refreshes modelXing; e.g.
                // tapping row 5 stores 5 and copies the sixth entry's text.
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Same steps as the title back button, then super.onBackPressed closes the activity.
     */
    @Override
    public void onBackPressed() {
        //点击完成，结束当前页面
        Intent intent = new Intent();
        intent.putExtra("rgb", modelXing);
        sp.edit().putString("rgb", modelXing).commit();
        setResult(RESULT_RGB, intent);
        super.onBackPressed();
    }

    //listview的适配器
    public class MyAdapater extends BaseAdapter {
        @Override
        public int getCount() {
            return RGB.size();
        }

        @Override
        public Object getItem(int position) {
            return RGB.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder holder;
            if (convertView == null) {
                // Only new rows are inflated; recycled rows reuse the holder kept in their tag.
                convertView = View.inflate(RGBActivity.this, R.layout.item_list_new, null);
                holder = new MyHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
                holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            holder.tv_name.setText(RGB.get(position));
            //判断listview当前位置是否重复，比position和clickposition
            if (position == clickPosition) {
                //当前位置=点击的clickposition，将listview中当前选中的item赋值给modelxing
                modelXing = RGB.get(position);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                // A recycled view may still show the mark from an earlier position, so unchecked
                // rows hide it explicitly.
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Caches a row's label and check image for reuse by getView.
     */
    public class MyHolder {
        public TextView tv_name;
        public ImageView view;
    }

}
