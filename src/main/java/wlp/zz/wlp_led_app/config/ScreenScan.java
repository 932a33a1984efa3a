/*
 * Lets the user pick a value from 0 to 255 and returns the pick to the calling activity as text.
 * The last picked row comes from "config" under "scanPosition". A tap saves the new row and
 * redraws the list, and getView copies the picked row's label into modelXing. The title-bar button
 * and the back key both store that label under "scan" and return it with RESULT_SCAN.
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

public class ScreenScan extends Activity {


    private LinearLayout btn_model;
    private ListView lv_model;
    /**
     * Index into scan of the picked row; it equals the row's number, so the default 0 picks
     * "0(最快)".
     */
    private int clickPosition;
    private TextView tv_title;
    /**
     * Label of the picked row, set in getView when that row is drawn; null until then.
     */
    private String modelXing;
    /**
     * Result code passed to setResult, with the label under the "scan" extra.
     */
    public static final int RESULT_SCAN = 10;

    private ArrayList<String> scan;
    private SharedPreferences sp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.screen_model);
        sp = this.getSharedPreferences("config", MODE_PRIVATE);
        clickPosition = sp.getInt("scanPosition", 0);
        scan = new ArrayList<String>();
        // initView runs first because initData attaches listeners to the views it looks up.
        initView();
        initData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title_back);
        tv_title.setText(getString(R.string.Frequency1));
        btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Builds 256 rows, 0 through 255, in order. Only row 0 carries the "(最快)" suffix, so
        // position 0 gives "0(最快)" and position 5 gives "5".
        for (int i = 0; i < 256; i++) {
            if (i == 0) {
                scan.add(i + "(最快)");
            } else {
                scan.add("" + i);
            }
        }

        btn_model.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("scan", modelXing);
                // What is saved and returned is the row label, so for row 0 it includes the
                // suffix.
                sp.edit().putString("scan", modelXing).commit();
                ScreenScan.this.setResult(RESULT_SCAN, intent);
                ScreenScan.this.finish();
            }
        });
        final MyAdapater adapter = new MyAdapater();
        lv_model.setAdapter(adapter);
        // Scrolls the long list so the restored row is visible on open.
        lv_model.setSelection(clickPosition);
        lv_model.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                clickPosition = position;
                // Only the index is stored on a tap; the label is written when the screen is left.
                sp.edit().putInt("scanPosition", position).commit();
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
        intent.putExtra("scan", modelXing);
        sp.edit().putString("scan", modelXing).commit();
        ScreenScan.this.setResult(RESULT_SCAN, intent);
        // Repeats the title button's save-and-return before the default back handling finishes the
        // screen.
        super.onBackPressed();
    }

    public class MyHolder {
        public ImageView view;
        public TextView tv_name;

    }

    public class MyAdapater extends BaseAdapter {

        @Override
        public int getCount() {
            return scan.size();
        }

        @Override
        public Object getItem(int position) {
            return scan.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row and its holder when one is offered, and inflates a new row
            // otherwise.
            MyHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(ScreenScan.this,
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
            holder.tv_name.setText(scan.get(position));

            // Only the row matching clickPosition shows the image and sets modelXing; GONE clears
            // the image from reused rows.
            if (position == clickPosition) {
                modelXing = scan.get(position);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }

    }
}
