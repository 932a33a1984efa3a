/*
 * Lets the user pick one of two decode options from a single-choice list and hands the chosen text
 * back to the calling activity. onCreate restores the last checked row index from the "config"
 * preferences, fills the two-item list and binds it to MyAdapater. Each row tap saves the new
 * index and redraws the list, and drawing the checked row is what copies its text into modelXing.
 * Leaving by the title back button or the system back key writes modelXing under "decode", puts it
 * in the result intent and returns RESULT_DECODE.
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
 * 译码信号线业务缓存类
 */
public class DecodeActivity extends Activity {
    /**
     * Passed to setResult as the result code, so the caller can tell this picker's reply apart
     * from the other config pickers, which use 22, 23, 5 and 3.
     */
    public static final int RESULT_DECODE = 24;//返回结果的码
    private SharedPreferences sp;
    private ListView lv_model;
    private LinearLayout ll_back;
    private TextView tv_title;
    /**
     * Index of the checked row, seeded from "DecodePosition" (0 when nothing is stored) and
     * replaced on every tap.
     */
    private int clickPosition;
    /**
     * Text of the checked row; assigned only inside getView, so it holds whichever row was last
     * drawn as checked.
     */
    private String modelXing;
    private ArrayList<String> Decode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_model);
        sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        //取到用户上次选择的位置
        clickPosition = sp.getInt("DecodePosition", 0);
        // The list must exist before initData fills it and before the adapter asks for its size.
        Decode = new ArrayList<>();
        initView();
        initData();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title_back);
        tv_title.setText(getString(R.string.Decode1));
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Row order fixes the stored index: this string is index 0 and the next is index 1, and
        // DecodePosition records that index.
        Decode.add(getString(R.string.Exit138));
        Decode.add(getString(R.string.No138));
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击完成，结束当前页面
                Intent intent = new Intent();
                intent.putExtra("decode", modelXing);
                // commit writes synchronously, so the value is on disk before finish runs.
                sp.edit().putString("decode", modelXing).commit();
                setResult(RESULT_DECODE, intent);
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
                sp.edit().putInt("DecodePosition", position).commit();
                // The redraw makes getView move the checkmark to the tapped row and refresh
                // modelXing.
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Same result path as the title back button, except that super.onBackPressed closes the
     * activity after the result is set.
     */
    @Override
    public void onBackPressed() {
        //点击完成，结束当前页面
        Intent intent = new Intent();
        intent.putExtra("decode",modelXing);
        sp.edit().putString("decode",modelXing).commit();
        setResult(RESULT_DECODE, intent);
        super.onBackPressed();
    }

    //listview的适配器
    public class MyAdapater extends BaseAdapter {
        @Override
        public int getCount() {
            return Decode.size();
        }

        @Override
        public Object getItem(int position) {
            return Decode.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder holder;
            // Recycled rows carry their holder in the view tag, so inflation and findViewById run
            // only for new rows.
            if (convertView == null) {
                convertView = View.inflate(DecodeActivity.this, R.layout.item_list_new, null);
                holder = new MyHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
                holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            holder.tv_name.setText(Decode.get(position));
            //判断listview当前位置是否重复，比position和clickposition
            if (position == clickPosition) {
                //当前位置=点击的clickposition，将listview中当前选中的item赋值给modelxing
                modelXing = Decode.get(position);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                // Unchecked rows hide the mark explicitly, because a recycled view may still show
                // it from an earlier position.
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Caches a row's label and check image so getView can reuse them.
     */
    public class MyHolder {
        public TextView tv_name;
        public ImageView view;
    }

}
