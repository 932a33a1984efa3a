/*
 * Lets the user pick a height in pixels from a generated list and pushes each pick into the
 * application's shared state at once. onCreate restores the last picked row from "config",
 * initView binds the views and the MyApp instance, and initData builds the heights and attaches
 * the listeners. A tap saves the height under "Screen_Height" in "main", updates app.screenUrl and
 * calls its setBitmapSize. getView copies the picked row's height into modelXing, which the title
 * button and the back key write again and return with RESULT_HEIGHT.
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
import wlp.zz.wlp_led_app.util.MyApp;

public class ScreenHeight extends Activity {


    private LinearLayout btn_model;
    private ListView lv_model;
    /**
     * Index into height of the picked row, kept in "config" under "heightPosition".
     */
    private int clickPosition;
    private TextView tv_title;
    /**
     * Height of the picked row, set in getView; it holds 0 until that row has been drawn.
     */
    private int modelXing;
    /**
     * Result code passed to setResult, with the height under the "height" extra.
     */
    public static final int RESULT_HEIGHT = 2;

    private MyApp app;
    private ArrayList<Integer> height;
    private SharedPreferences sp;
    private SharedPreferences main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.screen_model);
        sp = this.getSharedPreferences("config", MODE_PRIVATE);
        main = this.getSharedPreferences("main", MODE_PRIVATE);
        // The default row 7 is 32 pixels, because the list begins 8, 10, 12, 16, 20, 24, 30, 32.
        clickPosition = sp.getInt("heightPosition", 7);
        height = new ArrayList<Integer>();
        initView();
        initData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title_back);
        tv_title.setText(getApplicationContext().getString(R.string.screenHsetting));
        btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);

        // Application object shared across screens; onItemClick writes into its screenUrl fields.
        app = (MyApp) getApplication();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Keeps every value from 8 to 512 that divides by 8, 10 or 12, in ascending order. The
        // else-if chain adds a value on its first match only, so 24, which divides by both 8 and
        // 12, appears once.
        for (int i = 8; i < 513; i++) {
            if (i % 8 == 0 ) {
                height.add(i);
            } else if (i % 10 == 0) {
                height.add(i);
            } else if (i % 12 == 0) {
                height.add(i);
            }
        }

        btn_model.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("height", modelXing);
                main.edit().putInt("Screen_Height", modelXing).commit();
                ScreenHeight.this.setResult(RESULT_HEIGHT, intent);
                ScreenHeight.this.finish();
            }
        });
        final MyAdapater adapter = new MyAdapater();
        lv_model.setAdapter(adapter);
        lv_model.setSelection(clickPosition);
        lv_model.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Each tap saves the height and resets the "ib_suoxiao_image" flag to false before
                // it touches the shared screen state.
                main.edit().putInt("Screen_Height",height.get(position)).commit();
                main.edit().putBoolean("ib_suoxiao_image",false).commit();
                app.screenUrl.screenHeight = height.get(position);
                clickPosition = position;
                sp.edit().putInt("heightPosition", position).commit();
                adapter.notifyDataSetChanged();
                // The flag is raised and setBitmapSize is called only after screenHeight already
                // holds the new value.
                app.screenUrl.fistChange = true;
                app.screenUrl.setBitmapSize();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Saves modelXing under "Screen_Height" and returns it, as the title button does.
        Intent intent = new Intent();
        intent.putExtra("height", modelXing);
        main.edit().putInt("Screen_Height", modelXing).commit();
        ScreenHeight.this.setResult(RESULT_HEIGHT, intent);
        super.onBackPressed();
    }

    public class MyHolder {
        public ImageView view;
        public TextView tv_name;

    }

    public class MyAdapater extends BaseAdapter {

        @Override
        public int getCount() {
            return height.size();
        }

        @Override
        public Object getItem(int position) {
            return height.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(ScreenHeight.this,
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
            // The label is the number followed by the pixel string, so row 7 reads 32 plus
            // R.string.pixel.
            holder.tv_name.setText(height.get(position)+getApplicationContext().getString(R.string.pixel));

            if (position == clickPosition) {
                modelXing = height.get(position);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }

    }

}
