/*
 * Shows a single-choice list of screen module types and returns the chosen name to the caller.
 * Which list appears depends on the color index saved by ScreenColor under "colorPosition": index
 * 2 selects module2, any other value module1. The checked row index lives under "modelPosition" in
 * the "config" preferences, is saved on each tap, and drawing that row copies its text into
 * modelModule. A tap can also raise a warning dialog based on the color and module strings already
 * stored. Both exit paths store modelModule under "module" and return RESULT_MODULE.
 */
package wlp.zz.wlp_led_app.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
 * 屏体模组选择类,主要功能为选择屏体中所指定的模组类型
 */
public class ModuleType extends Activity {
    /**
     * Static, but replaced with a new list on each onCreate, so its contents reflect the most
     * recently created instance.
     */
    public static ArrayList<String> module1;
    public static ArrayList<String> module2;
    /**
     * 设置框架把数据缓存在轻量级数据库
     */
    private SharedPreferences sp;
    private SharedPreferences main;
    //返回结果的码
    public static final int RESULT_MODULE = 5;
    private LinearLayout btn_model;
    private ListView lv_model;
    /**
     * 当前选中的模组类型
     */
    private String modelModule;
    /**
     * 当前点击了模组类型的位置
     */
    private int clickPosition;
    /**
     * Kept as a field so the item click listener can refresh it.
     */
    private MyAdapater adapter;
    private TextView tv_title;
    //int 类型，判断用户当前屏体是否为全彩屏
    private int colorInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在setcontentview之前
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.screen_model);
        sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        main = getSharedPreferences("main", Context.MODE_PRIVATE);
        //取到用户点击的模组面板的位置
        clickPosition = sp.getInt("modelPosition", 0);
        module1 = new ArrayList<>();
        module2 = new ArrayList<>();
        initView();
        initData();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
        tv_title = (TextView) findViewById(R.id.tv_title_back);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        tv_title.setText(getString(R.string.screenmode));
        // These eight entries are shown whenever colorPosition is not 2.
        module1.add(getString(R.string.P10Normal));
        module1.add(getString(R.string.F375));
        module1.add(getString(R.string.P16Normal));
        module1.add(getString(R.string.P10QLC4V2));
        module1.add(getString(R.string.P10QLC4V22));
        module1.add(getString(R.string.P10CL4SC1));
        module1.add(getString(R.string.MWSM16188));
        module1.add(getString(R.string.other));

        // These twelve entries are shown for colorPosition 2, the third entry in ScreenColor's
        // list, which is the colour string.
        module2.add(getString(R.string.NormalRGB16S));
        module2.add(getString(R.string.M10XC));
        module2.add(getString(R.string.P104S));
        module2.add(getString(R.string.P10RGB4SMirror));
        module2.add(getString(R.string.P16RGB5S));
        module2.add(getString(R.string.P20RGB4S));
        module2.add(getString(R.string.P1333QLH6AV1));
        module2.add(getString(R.string.P10QLB4V93Q));
        module2.add(getString(R.string.P1333HLLRGB3S));
        module2.add(getString(R.string.M10HLLRGB8S));
        module2.add(getString(R.string.P10HLLRGB8S));
        module2.add(getString(R.string.other));

        btn_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击完成，结束当前页面
                Intent intent = new Intent();
                intent.putExtra("module", modelModule);
                sp.edit().putString("module", modelModule).commit();
                setResult(RESULT_MODULE, intent);
                finish();
            }
        });
        // For example, colorPosition 2 gives module2 with 12 rows, while 0 or 1 gives module1 with
        // 8; a missing key reads as 0 and picks module1.
        colorInt = sp.getInt("colorPosition", 0);
        if (colorInt == 2) {
            adapter = new MyAdapater(module2);
        } else {
            adapter = new MyAdapater(module1);
        }
        // modelPosition is shared by both lists, so an index saved while module2 was shown, such
        // as 10, matches no row in the 8-row module1; then no row is marked and getView never
        // assigns modelModule.
        lv_model.setAdapter(adapter);
        //设置上次选择的位置
        lv_model.setSelection(clickPosition);
        lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //标记位置，定义clickposition==position
                clickPosition = position;
                sp.edit().putInt("modelPosition", position).commit();
                adapter.notifyDataSetChanged();
                // The test below reads the stored color and module strings rather than the tapped
                // row's text; module holds whatever an earlier exit committed.
                final int number = clickPosition;
                final String color = sp.getString("color", "");
                final String module = sp.getString("module", "");
                // Example: stored color equals the colour string, stored module is anything other
                // than the other string, and row 1 is tapped, so the notice appears.
                if (getString(R.string.colour).equals(color) && !getString(R.string.other).equals(module) && number == 1) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(ModuleType.this);
                    dialog.setTitle("温馨提示");
                    dialog.setMessage("M10炫彩红是特殊的板子，请慎重选择尺寸！");
                    // Not cancelable, so only the positive button dismisses it; that button's
                    // handler adds nothing beyond closing.
                    dialog.setCancelable(false);
                    dialog.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }

                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Same result path as the title back button, with super.onBackPressed closing the activity
     * after the result is set.
     */
    @Override
    public void onBackPressed() {
        //点击完成，结束当前页面
        Intent intent = new Intent();
        intent.putExtra("module", modelModule);
        sp.edit().putString("module", modelModule).commit();
        setResult(RESULT_MODULE, intent);
        super.onBackPressed();
    }

    /**
     * 模组面板listview的适配器
     */
    public class MyAdapater extends BaseAdapter {
        /**
         * Refers to the list it was given, not a copy, so the adapter sees module1 or module2
         * directly.
         */
        private ArrayList<String> list;

        public MyAdapater(ArrayList<String> list) {
            //将集合更新当前的list集合中
            this.list = list;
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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MyHolder holder;
            // Recycled rows keep their holder in the tag, avoiding repeated inflation and view
            // lookups.
            if (convertView == null) {
                convertView = View.inflate(ModuleType.this, R.layout.item_list_new, null);
                holder = new MyHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
                holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            holder.tv_name.setText(list.get(position));
            /**
             * 判断listview当前位置是否重复，比position和clickposition
             */
            if (position == clickPosition) {
                //当前位置=点击的clickposition，将listview中当前选中的item赋值给modelModule
                modelModule = list.get(position);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                // Unchecked rows must hide the mark, since a recycled view may still show it.
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    public class MyHolder {
        public TextView tv_name;
        public ImageView view;
    }
}
