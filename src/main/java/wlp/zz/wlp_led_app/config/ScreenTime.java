/*
 * Lets the user pick a number from 0 to 255 and returns it to the calling activity as text. The
 * last picked row is restored from "config" under "timePosition". A tap saves the new row and
 * redraws the list, and getView copies the picked row's label into modelXing. The title-bar button
 * and the back key both save that label under "time" and return it with RESULT_TIME.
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

public class ScreenTime extends Activity {


    private LinearLayout btn_model;
    private ListView lv_model;
    /**
     * Index into time of the picked row; equal to the picked number, with 0 as the default.
     */
    private int clickPosition;
    private TextView tv_title;
    /**
     * Text of the picked row, assigned in getView; null until that row is drawn.
     */
    private String modelXing;
    /**
     * Result code passed to setResult, with the text under the "time" extra.
     */
    public static final int RESULT_TIME = 11;

    private ArrayList<String> time;
    private SharedPreferences sp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.screen_model);
        sp = this.getSharedPreferences("config", MODE_PRIVATE);
        clickPosition = sp.getInt("timePosition", 0);
        time = new ArrayList<String>();
        initView();
        // initData needs the views bound by initView, so this order must stay.
        initData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title_back);
        tv_title.setText(getString(R.string.Blank1));
        btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Rows 0 to 255 as plain strings, so a row's position and its label are the same number;
        // position 12 shows "12".
        for (int i = 0; i < 256; i++) {
            time.add(i + "");
        }

        btn_model.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("time", modelXing);
                // The label is written to "config" and also placed in the result before finish.
                sp.edit().putString("time", modelXing).commit();
                ScreenTime.this.setResult(RESULT_TIME, intent);
                ScreenTime.this.finish();
            }
        });
        final MyAdapater adapter = new MyAdapater();
        lv_model.setAdapter(adapter);
        // Scrolls so the restored row is on screen when the list opens.
        lv_model.setSelection(clickPosition);
        lv_model.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                clickPosition = position;
                // Stores only the index; the text is saved on exit.
                sp.edit().putInt("timePosition", position).commit();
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
        intent.putExtra("time", modelXing);
        sp.edit().putString("time", modelXing).commit();
        ScreenTime.this.setResult(RESULT_TIME, intent);
        // Saves and returns the text as the title button does, then lets the default back handling
        // close the screen.
        super.onBackPressed();
    }

    public class MyHolder {
        public ImageView view;
        public TextView tv_name;

    }

    public class MyAdapater extends BaseAdapter {

        @Override
        public int getCount() {
            return time.size();
        }

        @Override
        public Object getItem(int position) {
            return time.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates and tags a row only when no recycled view is given, and otherwise reads the
            // tagged holder.
            MyHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(ScreenTime.this,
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
            holder.tv_name.setText(time.get(position));

            // The picked row shows the image and updates modelXing; other rows hide the image with
            // GONE.
            if (position == clickPosition) {
                modelXing = time.get(position);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }

    }
}
