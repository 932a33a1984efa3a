/*
 * Lets the user pick one of five options, the noGray, gray4, gray8, gray16 and gray32 strings,
 * from a list and returns the pick to the calling activity. onCreate restores the last picked row
 * from the "config" preferences, initView binds the title bar and list, and initData fills the
 * options and attaches the listeners. A tap records the row, saves it and redraws the list.
 * getView then copies the picked row's label into modelXing, which both the title-bar button and
 * the system back key save and send back with RESULT_GRAY.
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

public class ScreenGray extends Activity {


    private LinearLayout btn_model;
    private ListView lv_model;
    /**
     * Index into gray of the row shown as picked. It is restored from the "grayPosition"
     * preference and changed only by a tap.
     */
    private int clickPosition;
    private TextView tv_title;
    /**
     * Label of the picked row, set in getView when that row is drawn; it stays null until the
     * picked row has been rendered once.
     */
    private String modelXing;
    /**
     * Result code passed to setResult, with the label under the "gray" extra.
     */
    public static final int RESULT_GRAY = 4;

    private ArrayList<String> gray;
    private SharedPreferences sp;
    /**
     * Second preferences file, "main", which receives the pick as a 1-based number under "gray".
     */
    private SharedPreferences main;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.screen_model);
        sp = this.getSharedPreferences("config", MODE_PRIVATE);
        main = this.getSharedPreferences("main", MODE_PRIVATE);
        // With nothing saved yet, row 0 (noGray) is the pick.
        clickPosition = sp.getInt("grayPosition", 0);
        gray = new ArrayList<String>();
        // initView must run before initData, because the listeners and adapter in initData use
        // btn_model and lv_model.
        initView();
        initData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title_back);
        tv_title.setText(getString(R.string.screenGray));
        btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Saved positions index this order, so inserting an option shifts what an older saved
        // position selects.
        gray.add(getString(R.string.noGray));
        gray.add(getString(R.string.gray4));
        gray.add(getString(R.string.gray8));
        gray.add(getString(R.string.gray16));
        gray.add(getString(R.string.gray32));

        btn_model.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("gray", modelXing);
                // The label goes into the "config" preferences as well as into the result extra;
                // commit writes it before finish runs.
                sp.edit().putString("gray", modelXing).commit();
                ScreenGray.this.setResult(RESULT_GRAY, intent);
                ScreenGray.this.finish();
            }
        });
        final MyAdapater adapter = new MyAdapater();
        lv_model.setAdapter(adapter);
        // Scrolls the list so the restored row is in view when the screen opens.
        lv_model.setSelection(clickPosition);
        lv_model.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                clickPosition = position;
                sp.edit().putInt("grayPosition", position).commit();
                // Stored 1-based: tapping the third row (position 2, gray8) writes 3.
                main.edit().putInt("gray", position+1).commit();
                // Redrawing the visible rows moves the iv_model image to the new row and lets
                // getView refresh modelXing.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 返回按键，返回上一界面
     */
    @Override
    public void onBackPressed() {
        // Performs the same save-and-return steps as the title-bar button, so the label is
        // delivered whichever way the screen is left.
        Intent intent = new Intent();
        intent.putExtra("gray", modelXing);
        sp.edit().putString("gray", modelXing).commit();
        ScreenGray.this.setResult(RESULT_GRAY, intent);
        super.onBackPressed();
    }

    /**
     * Holds the two child views of a row so that a reused row needs no further findViewById calls.
     */
    public class MyHolder {
        public ImageView view;
        public TextView tv_name;

    }

    public class MyAdapater extends BaseAdapter {

        @Override
        public int getCount() {
            return gray.size();
        }

        @Override
        public Object getItem(int position) {
            return gray.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated and tagged with a holder only when the list
            // supplies no old view.
            MyHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(ScreenGray.this,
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
            holder.tv_name.setText(gray.get(position));

            // Only the row equal to clickPosition shows the image. GONE on every other row also
            // clears the image from a reused row.
            if (position == clickPosition) {
                modelXing = gray.get(position);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }

    }
}
