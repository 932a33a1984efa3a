/*
 * Lets the user choose the screen color from three options and returns the chosen text to the
 * calling activity. The checked index is restored from "colorPosition" in the "config"
 * preferences. Each tap resets "words_color" to 0 in the "main" preferences, saves the index under
 * "colorPosition" in config and "ScreenColor" in main, then redraws. Drawing the checked row
 * copies its text into modelXing, which both exit paths store under "color" before returning
 * RESULT_COLOR. ModuleType reads colorPosition to decide which module list it shows.
 */
package wlp.zz.wlp_led_app.config;

import android.app.Activity;
import android.content.Context;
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

/**
 * 屏体颜色选择类,主要功能为选择屏体颜色
 */
public class ScreenColor extends Activity {
    /**
     * 设置框架把数据缓存在轻量级数据库
     */
    private SharedPreferences sp;
    /**
     * Second preferences file, written on every tap with the color index and a reset text color.
     */
    private SharedPreferences main;
    /**
     * 返回结果的码
     */
    public static final int RESULT_COLOR = 3;
    private LinearLayout btn_model;
    private ListView lv_model;
    /**
     * 选择的屏体颜色
     */
    private String modelXing;
    private ArrayList<String> color;
    /**
     * 当前点击屏体颜色的位置
     */
    private int clickPosition;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在setcontentview之前
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.screen_model);
        sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        main = getSharedPreferences("main", Context.MODE_PRIVATE);
        //获得当前点击屏体颜色的位置，赋值给clickposition
        clickPosition = sp.getInt("colorPosition", 0);
        color = new ArrayList<String>();
        initView();
        initData();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title_back);
        tv_title.setText(getString(R.string.screenColor));
        btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Index 2, the colour entry, is the value ModuleType tests to switch to its twelve-entry
        // module list, so this order must stay in step with it.
        color.add(getString(R.string.monochrome));
        color.add(getString(R.string.doublecolor));
        color.add(getString(R.string.colour));
        btn_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击完成，结束当前页面
                Intent intent = new Intent();
                intent.putExtra("color", modelXing);
                sp.edit().putString("color", modelXing).commit();
                setResult(RESULT_COLOR, intent);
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
                //将字体颜色设置成默认的
                main.edit().putInt("words_color", 0).commit();
                // colorPosition drives this screen's checkmark and ModuleType's list choice;
                // ScreenColor in main holds the same index.
                sp.edit().putInt("colorPosition", position).commit();
                main.edit().putInt("ScreenColor",position).commit();
                // The redraw moves the checkmark and refreshes modelXing; e.g. tapping row 1
                // stores 1 and copies the doublecolor string.
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Same result path as the title back button, with super.onBackPressed closing the activity
     * afterwards.
     */
    @Override
    public void onBackPressed() {
        //点击完成，结束当前页面
        Intent intent = new Intent();
        intent.putExtra("color", modelXing);
        sp.edit().putString("color",modelXing).commit();
        setResult(RESULT_COLOR, intent);
        super.onBackPressed();
    }

    /**
     * 屏体颜色listview的适配器
     */
    public class MyAdapater extends BaseAdapter {

        @Override
        public int getCount() {
            return color.size();
        }

        @Override
        public Object getItem(int position) {
            return color.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MyHolder holder;
            // New rows are inflated once; recycled rows reuse the holder kept in their tag.
            if (convertView == null) {
                convertView = View.inflate(ScreenColor.this, R.layout.item_list_new, null);
                holder = new MyHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
                holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            holder.tv_name.setText(color.get(position));
            if (position == clickPosition) {
                modelXing = color.get(position);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                // Unchecked rows hide the mark explicitly, as a recycled view may still show it.
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * 保存控件的实体类
     */
    public class MyHolder {
        /**
         * Label and check image of one row, looked up once when the row is inflated.
         */
        public TextView tv_name;
        public ImageView view;
    }
}
