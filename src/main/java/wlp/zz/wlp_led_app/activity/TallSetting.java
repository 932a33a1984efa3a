/*
 * Edits a settings frame held as a string of hex digits in a StringBuffer and mirrored in the
 * "config" preferences under "buffer". A horizontal RadioGroup of scan-type tabs drives a
 * ListView. Checking a tab calls makeListView, which shows that tab's rows and installs
 * setOnClick, and tapping a row splices a StringUtils template into the frame. Six setting rows
 * open sub-activities, and onActivityResult writes their results into fixed two-character slots of
 * the same frame. On creation, initGroup may also preselect a tab and template from the stored
 * "color", "module" and "modelPosition" values. onStop builds "send2" from a fixed header,
 * HeiHei.jiaoYan_Result applied to the saved frame, and a "0A0D" tail.
 */
package wlp.zz.wlp_led_app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.config.DecodeActivity;
import wlp.zz.wlp_led_app.config.OEActivity;
import wlp.zz.wlp_led_app.config.RGBActivity;
import wlp.zz.wlp_led_app.config.ScreenScan;
import wlp.zz.wlp_led_app.config.ScreenTime;
import wlp.zz.wlp_led_app.config.ShuJuActivity;
import wlp.zz.wlp_led_app.util.HeiHei;
import wlp.zz.wlp_led_app.util.ShiToHex;
import wlp.zz.wlp_led_app.util.StringUtils;

/**
 * Acts as the click listener for the six setting rows and the back button; list and tab state
 * lives in the fields below and in the "config" preferences.
 */
public class TallSetting extends Activity implements View.OnClickListener {

	private LinearLayout btn_back;
	private ListView listView;
	private List<String> titleList;
	/**
	 * Replaced by makeListView for each tab; the row listener calls notifyDataSetChanged on
	 * whichever instance is current when a row is tapped.
	 */
	private MyAdapter adapter;
	private ArrayList<String> scan;
	private ArrayList<String> shuju;
	private ArrayList<String> oeOptions;
	private ArrayList<String> rgbOptions;
	/**
	 * initData fills both "scan" and "time" with the strings "0" to "255".
	 */
	private ArrayList<String> time;
	private ArrayList<String> decode;

	private TextView tv_shuju;
	private TextView tv_OE;
	private TextView tv_RGB;
	private TextView tv_decode;
	private TextView tv_scan;
	private TextView tv_time;

	private LinearLayout ll_time;
	private LinearLayout ll_scan;
	private LinearLayout ll_shuju;
	private LinearLayout ll_OE;
	private LinearLayout ll_RGB;
	private LinearLayout ll_decode;
	private TextView tv_title_back;
	private PopupWindow window;
	/**
	 * Row index that MyAdapter.getView highlights; -1 until makeListView or initGroup assign it
	 * from preferences.
	 */
	private int clickPosition = -1;
	/**
	 * Template with its spaces removed, just before it is spliced into buffer.
	 */
	String JieGuoStr = null;
	private int savedId;
	/**
	 * "config" holds the display texts, the per-tab row indices "p1" to "p10", the selected tab
	 * "ID", the frame "buffer" and "send2".
	 */
	private SharedPreferences sp;
	/**
	 * "main" receives only the numeric OE, polarity ("pola"), RGB and decode indices written in
	 * onActivityResult.
	 */
	private SharedPreferences main;
	/**
	 * Slots are addressed by character index, two characters per value: OE 10–12, polarity 12–14,
	 * RGB 14–16, time 16–18, scan 18–20, decode 20–22.
	 */
	private StringBuffer buffer;
	/**
	 * Read once in initData; when it equals R.string.colour, the row listener writes "1EF9" into
	 * chars 10–14 before those chars are restored.
	 */
	private String colorStr;
	private RadioGroup myRadioGroup;
	private HorizontalScrollView hs_activity_tabbar;
	private LinearLayout ll_activity_tabbar_content;
	private float mCurrentCheckedRadioLeft;
	/**
	 * Title of the tab last checked, taken from the button's tag.
	 */
	private String channel;
	/**
	 * Request codes passed to startActivityForResult in onClick and matched again in
	 * onActivityResult.
	 */
	public static final int REQUEST_TIME = 13;
	public static final int REQUEST_SCAN = 12;
	public static final int REQUEST_SHUJU = 14;
	public static final int REQUEST_OE = 15;
	public static final int REQUEST_RGB = 16;
	public static final int REQUEST_DECODE = 17;
	private String send2;

	/**
	 * Templates indexed by row: baOptions for tab 3, siOptions for tab 6 and jings for tab 9. Each
	 * has as many entries as that tab's label array, so one row position indexes both.
	 */
	private String[] baOptions;
	private String[] siOptions;
	private String[] jings;
	/**
	 * Row labels for tabs 1 to 10, in that order.
	 */
	private String[] string1s;
	private String[] string2s;
	private String[] string3s;
	private String[] string4s;
	private String[] string5s;
	private String[] string6s;
	private String[] string7s;
	private String[] string8s;
	private String[] string9s;
	private String[] string10s;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tallsetting);
		// 获取SharedPreferences对象
		sp = this.getSharedPreferences("config", MODE_PRIVATE);
		main = this.getSharedPreferences("main", MODE_PRIVATE);

		// The order matters: initData sets texts on views found by initView, and initGroup needs
		// the titleList, template arrays and buffer that initData builds.
		initView();
		initData();
		initGroup();
		// 设置监听器
		initListener();
	}

	private void initView() {
		listView = (ListView) findViewById(R.id.lv);
		ll_shuju = (LinearLayout) findViewById(R.id.ll_shuju);
		ll_OE = (LinearLayout) findViewById(R.id.ll_OE);
		ll_RGB = (LinearLayout) findViewById(R.id.ll_RGB);
		ll_decode = (LinearLayout) findViewById(R.id.ll_decode);
		ll_scan = (LinearLayout) findViewById(R.id.ll_scan);
		ll_time = (LinearLayout) findViewById(R.id.ll_time);
		tv_shuju = (TextView) findViewById(R.id.tv_shuju);
		tv_OE = (TextView) findViewById(R.id.tv_OE);
		tv_RGB = (TextView) findViewById(R.id.tv_RGB);
		tv_decode = (TextView) findViewById(R.id.tv_decode);
		tv_scan = (TextView) findViewById(R.id.tv_scan);
		tv_time = (TextView) findViewById(R.id.tv_time);

		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		btn_back = (LinearLayout) findViewById(R.id.btn_title_back);
	}

	private void initData() {
		tv_title_back.setText(getString(R.string.seniorsetting));

		// Read only here, so a later change to "color" is not seen until the activity is created
		// again.
		colorStr = sp.getString("color", "");

		// Each label falls back to the first option of its list when nothing is stored yet.
		tv_shuju.setText(sp.getString("shuju", getString(R.string.Negative)));
		tv_OE.setText(sp.getString("oe", getString(R.string.OELow)));
		tv_RGB.setText(sp.getString("rgb", getString(R.string.R_G)));
		tv_decode.setText(sp.getString("decode", getString(R.string.Exit138)));
		tv_scan.setText(sp.getString("scan", "0(最快)"));
		tv_time.setText(sp.getString("time", "0"));

		// 字符串数组
		string1s = new String[] { getString(R.string.scan1_32_001) };
		string2s = new String[] { getString(R.string.scan1_16_001),
				getString(R.string.scan1_16_011) };
		string3s = new String[] { getString(R.string.scan1_8_001),
				getString(R.string.scan1_8_010), getString(R.string.scan1_8_011),
				getString(R.string.scan1_8_020), getString(R.string.scan1_8_021) };
		string4s = new String[] { getString(R.string.scan1_6_000),
				getString(R.string.scan1_6_001) };
		string5s = new String[] { getString(R.string.scan1_5_010),
				getString(R.string.scan1_5_011) };
		string6s = new String[] { getString(R.string.scan1_4_001),
				getString(R.string.scan1_4_010), getString(R.string.scan1_4_011),
				getString(R.string.scan1_4_020), getString(R.string.scan1_4_021),
				getString(R.string.scan1_4_030), getString(R.string.scan1_4_031),
				getString(R.string.scan1_4_040), getString(R.string.scan1_4_041),
				getString(R.string.scan1_4_051), getString(R.string.scan1_4_060),
				getString(R.string.scan1_4_070), getString(R.string.scan1_4_110),
				getString(R.string.scan1_4_111) };
		string7s = new String[] { getString(R.string.scan1_3_000),
				getString(R.string.scan1_3_001) };
		string8s = new String[] { getString(R.string.scan1_2_010),
				getString(R.string.scan1_2_011) };
		string9s = new String[] { getString(R.string.scanStatic_000),
				getString(R.string.scanStatic_001),
				getString(R.string.scanStatic_060),
				getString(R.string.scanStatic_061) };
		string10s = new String[] { getString(R.string.scanOther_001),
				getString(R.string.scanOther_002),
				getString(R.string.scanOther_003),
				getString(R.string.scanOther_004) };

		// 数据源
		titleList = new ArrayList<String>();
		titleList.add(getString(R.string.scan1_32));
		titleList.add(getString(R.string.scan1_16));
		titleList.add(getString(R.string.scan1_8));
		titleList.add(getString(R.string.scan1_6));
		titleList.add(getString(R.string.scan1_5));
		titleList.add(getString(R.string.scan1_4));
		titleList.add(getString(R.string.scan1_3));
		titleList.add(getString(R.string.scan1_2));
		titleList.add(getString(R.string.scanStatic));
		titleList.add(getString(R.string.scanOther));

		shuju = new ArrayList<String>();
		oeOptions = new ArrayList<String>();
		rgbOptions = new ArrayList<String>();
		decode = new ArrayList<String>();
		scan = new ArrayList<String>();
		time = new ArrayList<String>();

		shuju.add(getString(R.string.Negative));
		shuju.add(getString(R.string.positive));
		oeOptions.add(getString(R.string.OELow));
		oeOptions.add(getString(R.string.OEHeight));
		rgbOptions.add(getString(R.string.R_G));
		rgbOptions.add(getString(R.string.G_R));
		rgbOptions.add(getString(R.string.R_G_B));
		rgbOptions.add(getString(R.string.R_B_G));
		rgbOptions.add(getString(R.string.G_R_B));
		rgbOptions.add(getString(R.string.G_B_R));
		rgbOptions.add(getString(R.string.B_R_G));
		rgbOptions.add(getString(R.string.B_G_R));
		decode.add(getString(R.string.Exit138));
		decode.add(getString(R.string.No138));
		// 256 entries each, from "0" to "255".
		for (int i = 0; i < 256; i++) {
			scan.add(i + "");
			time.add(i + "");
		}

		baOptions = new String[] { StringUtils.ba1, StringUtils.ba2,
				StringUtils.ba3, StringUtils.ba4, StringUtils.ba5 };
		siOptions = new String[] { StringUtils.si1, StringUtils.si2,
				StringUtils.si3, StringUtils.si4, StringUtils.si6,
				StringUtils.si7, StringUtils.si9, StringUtils.si11,
				StringUtils.si13, StringUtils.si15, StringUtils.si16,
				StringUtils.si19, StringUtils.si17, StringUtils.si18 };
		jings  = new String[] {StringUtils.jing1,StringUtils.jing2,
				StringUtils.jing3,StringUtils.jing4};
		// The frame starts from the stored copy, or from StringUtils.saoStart on first run;
		// initGroup may rewrite it immediately.
		buffer = new StringBuffer(sp.getString("buffer",StringUtils.saoStart));
	}

	private void initListener() {
		ll_shuju.setOnClickListener(this);
		ll_OE.setOnClickListener(this);
		ll_RGB.setOnClickListener(this);
		ll_decode.setOnClickListener(this);
		ll_scan.setOnClickListener(this);
		ll_time.setOnClickListener(this);

		btn_back.setOnClickListener(this);
	}

	/**
	 * Each setting row opens its editor with its own request code; the chosen value comes back
	 * through onActivityResult.
	 */
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btn_title_back:
			finish();
			break;
		case R.id.ll_time:
			Intent intent4 = new Intent(TallSetting.this, ScreenTime.class);
			startActivityForResult(intent4, REQUEST_TIME);
			break;
		case R.id.ll_scan:
			Intent intent3 = new Intent(TallSetting.this, ScreenScan.class);
			startActivityForResult(intent3, REQUEST_SCAN);
			break;
		case R.id.ll_shuju:
			Intent intent = new Intent(TallSetting.this, ShuJuActivity.class);
			startActivityForResult(intent, REQUEST_SHUJU);
			break;
		case R.id.ll_OE:
			Intent intent5 = new Intent(TallSetting.this, OEActivity.class);
			startActivityForResult(intent5, REQUEST_OE);
			break;
		case R.id.ll_RGB:
			Intent intent6 = new Intent(TallSetting.this, RGBActivity.class);
			startActivityForResult(intent6, REQUEST_RGB);
			break;
		case R.id.ll_decode:
			Intent intent7 = new Intent(TallSetting.this, DecodeActivity.class);
			startActivityForResult(intent7, REQUEST_DECODE);
			break;

		default:
			break;
		}
	}

	/**
	 * For each request code, shows the returned text, writes a two-character value into that
	 * setting's slot of buffer and saves the frame. resultCode is never checked; only a missing
	 * Intent stops the update.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A sub-activity that finishes without a result Intent leaves the label and the frame
		// untouched.
		if (data == null)
			return;
		int index = 0;
		switch (requestCode) {
		case REQUEST_TIME:
			String time = data.getExtras().getString("time");
			tv_time.setText(time);
			/**
			 * 截取buffer，替换操作
			 * */
			index = Integer.parseInt(time);
			String time1 = ShiToHex.t1(index);
			// Pads a one-character result to two characters so the slot keeps its width; for
			// example, "7" becomes "07".
			if (time1.length() == 1)
				time1 = "0" + time1;
			// Replacing exactly two characters keeps every later slot at the same index.
			buffer.replace(16, 18, time1);
			sp.edit().putString("buffer", buffer.toString()).commit();
			break;
		case REQUEST_SCAN:
			String scan = data.getExtras().getString("scan");
			tv_scan.setText(scan);
			/**
			 * 截取buffer，替换操作
			 * */
			index = sp.getInt("scanPosition", 0);
			String scan1 = ShiToHex.t1(index);
			if (scan1.length() == 1)
				scan1 = "0" + scan1;
			buffer.replace(18, 20, scan1);
			sp.edit().putString("buffer", buffer.toString()).commit();
			break;
		case REQUEST_SHUJU:
			String shuju = data.getExtras().getString("shuju");
			tv_shuju.setText(shuju);
			// Read from "shujuPosition", not from the returned text. Only 0 and 1 change chars
			// 12–14; any other value still reaches "pola" but leaves the slot as it was.
			index = sp.getInt("shujuPosition", 0);
			main.edit().putInt("pola", index).commit();
			if (index == 0) {
				buffer.replace(12, 14, "00");
			}
			if (index == 1) {
				buffer.replace(12, 14, "01");
			}
			sp.edit().putString("buffer", buffer.toString()).commit();
			break;
		case REQUEST_OE:
			String oe = data.getExtras().getString("oe");
			tv_OE.setText(oe);
			index = sp.getInt("OEPosition", 0);
			main.edit().putInt("oe", index).commit();
			if (index == 0) {
				buffer.replace(10, 12, "00");
			}
			if (index == 1) {
				buffer.replace(10, 12, "01");
			}
			sp.edit().putString("buffer", buffer.toString()).commit();
			break;
		case REQUEST_RGB:
			String rgb = data.getExtras().getString("rgb");
			tv_RGB.setText(rgb);
			// Values 0 to 7 are written as "00" to "07"; any other value is still stored in "rgb"
			// but leaves chars 14–16 unchanged.
			index = sp.getInt("RGBPosition", 0);
			main.edit().putInt("rgb", index).commit();
			if (index == 0) {
				buffer.replace(14, 16, "00");
			}
			if (index == 1) {
				buffer.replace(14, 16, "01");
			}
			if (index == 2) {
				buffer.replace(14, 16, "02");
			}
			if (index == 3) {
				buffer.replace(14, 16, "03");
			}
			if (index == 4) {
				buffer.replace(14, 16, "04");
			}
			if (index == 5) {
				buffer.replace(14, 16, "05");
			}
			if (index == 6) {
				buffer.replace(14, 16, "06");
			}
			if (index == 7) {
				buffer.replace(14, 16, "07");
			}
			sp.edit().putString("buffer", buffer.toString()).commit();
			break;
		case REQUEST_DECODE:
			String decode = data.getExtras().getString("decode");
			tv_decode.setText(decode);
			// Only 0 and 1 change chars 20–22; any other value leaves the decode slot unchanged.
			index = sp.getInt("DecodePosition", 0);
			main.edit().putInt("decode", index).commit();
			if (index == 0) {
				buffer.replace(20, 22, "00");
			}
			if (index == 1) {
				buffer.replace(20, 22, "01");
			}
			sp.edit().putString("buffer", buffer.toString()).commit();
			break;
		default:
			break;
		}
	}

	/**
	 * Runs each time the activity stops. It reads the saved frame, falling back to the in-memory
	 * buffer, and passes it to HeiHei.jiaoYan_Result between the fixed header and "0A0D".
	 */
	protected void onStop() {
		super.onStop();
		send2 = "AAAAAAAAAAAA99550000"
				+ HeiHei.jiaoYan_Result(sp.getString("buffer",buffer.toString()))
				+ "0A0D";
		sp.edit().putString("send2", send2).commit();
	}

	/**
	 * Builds one RadioButton per title, installs the checked-change listener and restores the last
	 * tab from "ID". For known colour/module combinations it then overrides the tab, row,
	 * polarity, OE and frame template from "modelPosition", and finally saves buffer whichever
	 * branch ran.
	 */
	private void initGroup() {
		hs_activity_tabbar = (HorizontalScrollView) this
				.findViewById(R.id.hs_activity_tabbar);
		ll_activity_tabbar_content = (LinearLayout) this
				.findViewById(R.id.ll_activity_tabbar_content);

		// Built in code rather than in the layout, so the buttons follow titleList.
		myRadioGroup = new RadioGroup(this);
		myRadioGroup.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		myRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
		ll_activity_tabbar_content.addView(myRadioGroup);

		for (int i = 0; i < titleList.size(); i++) {
			String name = titleList.get(i);

			RadioButton rb = new RadioButton(this);
			// A transparent drawable hides the radio circle; the background selector shows which
			// tab is selected.
			rb.setButtonDrawable(android.R.color.transparent);

			rb.setBackgroundResource(R.drawable.radiobtn_selector);
			rb.setTextColor(getResources().getColorStateList(
					R.color.radiobtn_text_color));
			// Each tab is 100×60 dp, for example 200×120 px at density 2.0; the third argument is
			// the layout weight.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					(int) dp2px(this, 100), (int) dp2px(this, 60), 17);
			rb.setLayoutParams(layoutParams);
			rb.setTextSize(15);
			rb.setGravity(Gravity.CENTER);
			rb.setText(name);
			rb.setTag(name);

			myRadioGroup.addView(rb);

			// Reads the same stored row ("position", default 1) on every pass; the value left
			// after the loop is highlighted first unless later code replaces it.
			clickPosition = sp.getInt("position", 1);
		}

		// The listener is set before the first check(), so checking the restored tab fills the
		// ListView at once through makeListView.
		myRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup arg0, int checkedId) {
						RadioButton rb = (RadioButton) TallSetting.this
								.findViewById(arg0.getCheckedRadioButtonId());
						if (rb != null) {
							channel = (String) rb.getTag();
							mCurrentCheckedRadioLeft = rb.getLeft();
							// Scrolls so the checked tab's left edge sits 160 dp from the strip's
							// left edge; for example, a left of 600 px at density 2.0 scrolls to
							// 280 px.
							int px = (int) dp2px(TallSetting.this, 160);
							hs_activity_tabbar.smoothScrollTo(
									(int) mCurrentCheckedRadioLeft - px, 0);
						}
						// Called even when the button lookup returns null; makeListView applies
						// its own id mapping.
						makeListView(checkedId);

						// Maps a checked view id to a tab number from 1 to 10 by its last decimal
						// digit, with 0 meaning 10; for example, 16 → 6 and 20 → 10. Only ids of
						// 10 or more are saved to "ID".
						if (checkedId >= 10) {
							checkedId = checkedId % 10;

							if (checkedId == 0) {
								checkedId = 10;
							}
							sp.edit().putInt("ID", checkedId).commit();
						}
					}
				});

		if (!titleList.isEmpty()) {
			// "ID" is 1-based; 0 (never saved) and 1 both select the first button, and a stored 6
			// selects child 5.
			int id = sp.getInt("ID", 0);
			if (id > 0)
				id = id - 1;

			myRadioGroup.check(myRadioGroup.getChildAt(id).getId());

			final int checkedIndex = id;

			// Deferred through a Handler instead of run inline, because getLeft reports a laid-out
			// position. It places the tab 100 px right of the strip's left edge.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					RadioButton currentRadioButton = (RadioButton) myRadioGroup
							.getChildAt(checkedIndex);

					hs_activity_tabbar.scrollTo(
							currentRadioButton.getLeft() - 100, 0);
				}
			}, 5);
		}

		// 每次自动获取相关信息
		int position = sp.getInt("modelPosition", 0);
		String color = sp.getString("color", "");
		String mode = sp.getString("module", "");

		// The preset applies only when "module" is not the R.string.other text. Monochrome and
		// dual-colour use modelPosition 0–6, full colour uses 0–10, and any other value changes
		// nothing here.
		if ((this.getString(R.string.monochrome).equals(color) || this
				.getString(R.string.doublecolor).equals(color))
				&& !this.getString(R.string.other).equals(mode)) {

			// Each preset case follows one pattern. It checks a tab, stores the row as "pN" and
			// "position", and sets the polarity and OE labels and indices. It then splices a
			// template into chars 6 to length−2, writes OE at 10–12 and polarity at 12–14, and
			// stores the tab number as "ID". Case 0, for example: tab 6, siOptions[3], OE "01",
			// polarity "00".
			if (position == 0) {
				// check() fires the listener, which rebuilds the list from the old "p6"; the
				// clickPosition assigned next is what getView reads when the rows draw.
				myRadioGroup.check(myRadioGroup.getChildAt(5).getId());
				clickPosition = 3;
				sp.edit().putInt("p6", clickPosition).commit();
				sp.edit().putInt("position", clickPosition).commit();
				tv_shuju.setText(this.getString(R.string.Negative));
				tv_OE.setText(this.getString(R.string.OEHeight));
				sp.edit().putString("oe", this.getString(R.string.OEHeight))
						.commit();
				sp.edit().putInt("OEPosition", 1).commit();
				JieGuoStr = siOptions[3].replaceAll(" ", "");
				// Keeps the first six and last two characters; for example, a 40-char frame and a
				// 32-char template give 6 + 32 + 2 = 40 chars.
				buffer.replace(6, buffer.length() - 2, JieGuoStr);
				// OE and polarity are written after the template because the splice also covers
				// chars 10–14.
				buffer.replace(10, 12, "01");

				sp.edit().putString("shuju", this.getString(R.string.Negative))
						.commit();
				sp.edit().putInt("shujuPosition", 0).commit();
				sp.edit().putInt("ID", 6).commit();
				buffer.replace(12, 14, "00");
			}

			if (position == 1) {
				myRadioGroup.check(myRadioGroup.getChildAt(1).getId());
				clickPosition = 0;
				sp.edit().putInt("p2", clickPosition).commit();
				sp.edit().putInt("position", clickPosition).commit();
				tv_shuju.setText(this.getString(R.string.Negative));
				tv_OE.setText(this.getString(R.string.OELow));
				sp.edit().putString("oe", this.getString(R.string.OELow))
						.commit();
				
				sp.edit().putInt("OEPosition", 0).commit();
				// shiliu1 is the template tab 2 applies for row 0, matching clickPosition 0.
				JieGuoStr = StringUtils.shiliu1.replaceAll(" ", "");
				buffer.replace(6, buffer.length() - 2, JieGuoStr);
				buffer.replace(10, 12, "00");

				sp.edit().putString("shuju", this.getString(R.string.Negative))
						.commit();
				sp.edit().putInt("shujuPosition", 0).commit();
				sp.edit().putInt("ID", 2).commit();
				buffer.replace(12, 14, "00");
			}
			if (position == 2) {
				myRadioGroup.check(myRadioGroup.getChildAt(5).getId());
				clickPosition = 1;
				sp.edit().putInt("p6", clickPosition).commit();
				sp.edit().putInt("position", clickPosition).commit();
				tv_shuju.setText(this.getString(R.string.positive));
				tv_OE.setText(this.getString(R.string.OELow));
				sp.edit().putString("oe", this.getString(R.string.OELow))
						.commit();
				sp.edit().putInt("OEPosition", 0).commit();
				// siOptions[1] is the template tab 6 applies for row 1, matching clickPosition 1.
				JieGuoStr = siOptions[1].replaceAll(" ", "");
				buffer.replace(6, buffer.length() - 2, JieGuoStr);
				buffer.replace(10, 12, "00");

				sp.edit().putString("shuju", this.getString(R.string.positive))
						.commit();
				sp.edit().putInt("shujuPosition", 1).commit();
				sp.edit().putInt("ID", 6).commit();
				buffer.replace(12, 14, "01");
			}
			if (position == 3) {
				myRadioGroup.check(myRadioGroup.getChildAt(5).getId());
				clickPosition = 11;
				sp.edit().putInt("p6", clickPosition).commit();
				sp.edit().putInt("position", clickPosition).commit();
				tv_shuju.setText(this.getString(R.string.positive));
				tv_OE.setText(this.getString(R.string.OELow));
				sp.edit().putString("oe", this.getString(R.string.OELow))
						.commit();
				sp.edit().putInt("OEPosition", 0).commit();
				JieGuoStr = StringUtils.si17.replaceAll(" ", "");
				buffer.replace(6, buffer.length() - 2, JieGuoStr);
				buffer.replace(10, 12, "00");

				sp.edit().putString("shuju", this.getString(R.string.positive))
						.commit();
				sp.edit().putInt("shujuPosition", 1).commit();
				sp.edit().putInt("ID", 6).commit();
				buffer.replace(12, 14, "01");
			}
			if (position == 4) {
				myRadioGroup.check(myRadioGroup.getChildAt(5).getId());
				clickPosition = 10;
				sp.edit().putInt("p6", clickPosition).commit();
				sp.edit().putInt("position", clickPosition).commit();
				tv_shuju.setText(this.getString(R.string.positive));
				tv_OE.setText(this.getString(R.string.OEHeight));
				sp.edit().putString("oe", this.getString(R.string.OEHeight))
						.commit();
				sp.edit().putInt("OEPosition", 1).commit();
				JieGuoStr = StringUtils.si18.replaceAll(" ", "");
				buffer.replace(6, buffer.length() - 2, JieGuoStr);
				buffer.replace(10, 12, "01");

				sp.edit().putString("shuju", this.getString(R.string.positive))
						.commit();
				sp.edit().putInt("shujuPosition", 1).commit();
				sp.edit().putInt("ID", 6).commit();
				buffer.replace(12, 14, "01");
			}
			if (position == 5) {
				myRadioGroup.check(myRadioGroup.getChildAt(5).getId());
				clickPosition = 10;
				sp.edit().putInt("p6", clickPosition).commit();
				sp.edit().putInt("position", clickPosition).commit();
				tv_shuju.setText(this.getString(R.string.positive));
				tv_OE.setText(this.getString(R.string.OELow));
				sp.edit().putString("oe", this.getString(R.string.OELow))
						.commit();
				sp.edit().putInt("OEPosition", 0).commit();
				JieGuoStr = StringUtils.si16.replaceAll(" ", "");
				buffer.replace(6, buffer.length() - 2, JieGuoStr);
				buffer.replace(10, 12, "00");

				sp.edit().putString("shuju", this.getString(R.string.positive))
						.commit();
				sp.edit().putInt("shujuPosition", 1).commit();
				sp.edit().putInt("ID", 6).commit();
				buffer.replace(12, 14, "01");
			}
			if (position == 6) {
				myRadioGroup.check(myRadioGroup.getChildAt(9).getId());
				clickPosition = 3;
				sp.edit().putInt("p10", clickPosition).commit();
				sp.edit().putInt("position", clickPosition).commit();
				tv_shuju.setText(this.getString(R.string.positive));
				tv_OE.setText(this.getString(R.string.OELow));
				sp.edit().putString("oe", this.getString(R.string.OELow))
						.commit();
				sp.edit().putInt("OEPosition", 0).commit();
				JieGuoStr =StringUtils.qita4 .replaceAll(" ", "");
				buffer.replace(6, buffer.length() - 2, JieGuoStr);
				buffer.replace(10, 12, "00");

				sp.edit().putString("shuju", this.getString(R.string.positive))
						.commit();
				sp.edit().putInt("shujuPosition", 1).commit();
				sp.edit().putInt("ID", 10).commit();
				buffer.replace(12, 14, "01");
			}
			
		} else {

			// Full-colour presets follow the same pattern, with their own mapping from
			// modelPosition to tab, row and template.
			if (this.getString(R.string.colour).equals(color)
					&& !this.getString(R.string.other).equals(mode)) {
				if (position == 0) {
					myRadioGroup.check(myRadioGroup.getChildAt(1).getId());
					clickPosition = 0;
					sp.edit().putInt("p2", clickPosition).commit();
					sp.edit().putInt("position", clickPosition).commit();
					tv_shuju.setText(this.getString(R.string.positive));
					tv_OE.setText(this.getString(R.string.OELow));
					sp.edit().putString("oe", this.getString(R.string.OELow))
							.commit();
					sp.edit().putInt("OEPosition", 0).commit();
					JieGuoStr = StringUtils.shiliu1.replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					buffer.replace(10, 12, "00");

					sp.edit()
							.putString("shuju", this.getString(R.string.positive))
							.commit();
					sp.edit().putInt("shujuPosition", 1).commit();
					sp.edit().putInt("ID", 2).commit();
					// The polarity slot is written last, so it wins over whatever the template
					// placed at chars 12–14.
					buffer.replace(12, 14, "01");
				}
				if (position == 1) {
					myRadioGroup.check(myRadioGroup.getChildAt(1).getId());
					clickPosition = 0;
					sp.edit().putInt("p2", clickPosition).commit();
					sp.edit().putInt("position", clickPosition).commit();
					tv_shuju.setText(this.getString(R.string.Negative));
					tv_OE.setText(this.getString(R.string.OEHeight));
					sp.edit().putString("oe", this.getString(R.string.OEHeight))
							.commit();
					sp.edit().putInt("OEPosition", 1).commit();
					JieGuoStr = StringUtils.shiliu1.replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					buffer.replace(10, 12, "01");

					sp.edit()
							.putString("shuju", this.getString(R.string.Negative))
							.commit();
					sp.edit().putInt("shujuPosition", 0).commit();
					sp.edit().putInt("ID", 2).commit();
					buffer.replace(12, 14, "00");
				}
				if (position == 2) {
					myRadioGroup.check(myRadioGroup.getChildAt(5).getId());
					clickPosition = 1;
					sp.edit().putInt("p6", clickPosition).commit();
					sp.edit().putInt("position", clickPosition).commit();
					tv_shuju.setText(this.getString(R.string.positive));
					tv_OE.setText(this.getString(R.string.OELow));
					sp.edit().putString("oe", this.getString(R.string.OELow))
							.commit();
					sp.edit().putInt("OEPosition", 0).commit();
					JieGuoStr = StringUtils.si22.replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					buffer.replace(10, 12, "00");

					sp.edit()
							.putString("shuju", this.getString(R.string.positive))
							.commit();
					sp.edit().putInt("shujuPosition", 1).commit();
					sp.edit().putInt("ID", 6).commit();
					buffer.replace(12, 14, "01");
				}
				if (position == 3) {
					myRadioGroup.check(myRadioGroup.getChildAt(5).getId());
					clickPosition = 1;
					sp.edit().putInt("p6", clickPosition).commit();
					sp.edit().putInt("position", clickPosition).commit();
					tv_shuju.setText(this.getString(R.string.positive));
					tv_OE.setText(this.getString(R.string.OELow));
					sp.edit().putString("oe", this.getString(R.string.OELow))
							.commit();
					sp.edit().putInt("OEPosition", 0).commit();
					JieGuoStr = StringUtils.si23.replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					buffer.replace(10, 12, "00");

					sp.edit()
							.putString("shuju", this.getString(R.string.positive))
							.commit();
					sp.edit().putInt("shujuPosition", 1).commit();
					sp.edit().putInt("ID", 6).commit();
					buffer.replace(12, 14, "01");
				}
				if (position == 4) {
					myRadioGroup.check(myRadioGroup.getChildAt(4).getId());
					clickPosition = 1;
					sp.edit().putInt("p5", clickPosition).commit();
					sp.edit().putInt("position", clickPosition).commit();
					tv_shuju.setText(this.getString(R.string.positive));
					tv_OE.setText(this.getString(R.string.OELow));
					sp.edit().putString("oe", this.getString(R.string.OELow))
							.commit();
					sp.edit().putInt("OEPosition", 0).commit();
					JieGuoStr = StringUtils.wu2.replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					buffer.replace(10, 12, "00");

					sp.edit()
							.putString("shuju", this.getString(R.string.positive))
							.commit();
					sp.edit().putInt("shujuPosition", 1).commit();
					sp.edit().putInt("ID", 5).commit();
					buffer.replace(12, 14, "01");
				}
				if (position == 5) {
					myRadioGroup.check(myRadioGroup.getChildAt(5).getId());
					clickPosition = 2;
					sp.edit().putInt("p6", clickPosition).commit();
					sp.edit().putInt("position", clickPosition).commit();
					tv_shuju.setText(this.getString(R.string.positive));
					tv_OE.setText(this.getString(R.string.OELow));
					sp.edit().putString("oe", this.getString(R.string.OELow))
							.commit();
					sp.edit().putInt("OEPosition", 0).commit();
					JieGuoStr = siOptions[2].replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					buffer.replace(10, 12, "00");

					sp.edit()
							.putString("shuju", this.getString(R.string.positive))
							.commit();
					sp.edit().putInt("shujuPosition", 1).commit();
					sp.edit().putInt("ID", 6).commit();
					buffer.replace(12, 14, "01");
				}
				if (position == 6) {
					myRadioGroup.check(myRadioGroup.getChildAt(3).getId());
					clickPosition = 1;
					sp.edit().putInt("p4", clickPosition).commit();
					sp.edit().putInt("position", clickPosition).commit();
					tv_shuju.setText(this.getString(R.string.positive));
					tv_OE.setText(this.getString(R.string.OELow));
					sp.edit().putString("oe", this.getString(R.string.OELow))
							.commit();
					sp.edit().putInt("OEPosition", 0).commit();
					JieGuoStr = StringUtils.liu2.replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					buffer.replace(10, 12, "00");

					sp.edit()
							.putString("shuju", this.getString(R.string.positive))
							.commit();
					sp.edit().putInt("shujuPosition", 1).commit();
					sp.edit().putInt("ID", 4).commit();
					buffer.replace(12, 14, "01");
				}
				if (position == 7) {
					myRadioGroup.check(myRadioGroup.getChildAt(5).getId());
					clickPosition = 11;
					sp.edit().putInt("p6", clickPosition).commit();
					sp.edit().putInt("position", clickPosition).commit();
					tv_shuju.setText(this.getString(R.string.positive));
					tv_OE.setText(this.getString(R.string.OELow));
					sp.edit().putString("oe", this.getString(R.string.OELow))
							.commit();
					sp.edit().putInt("OEPosition", 0).commit();
					JieGuoStr = StringUtils.si19.replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					buffer.replace(10, 12, "00");

					sp.edit()
							.putString("shuju", this.getString(R.string.positive))
							.commit();
					sp.edit().putInt("shujuPosition", 1).commit();
					sp.edit().putInt("ID", 6).commit();
					buffer.replace(12, 14, "01");
				}
				if (position == 8) {
					myRadioGroup.check(myRadioGroup.getChildAt(6).getId());
					clickPosition = 1;
					sp.edit().putInt("p7", clickPosition).commit();
					sp.edit().putInt("position", clickPosition).commit();
					tv_shuju.setText(this.getString(R.string.positive));
					tv_OE.setText(this.getString(R.string.OELow));
					sp.edit().putString("oe", this.getString(R.string.OELow))
							.commit();
					sp.edit().putInt("OEPosition", 0).commit();
					JieGuoStr = StringUtils.san1.replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					buffer.replace(10, 12, "00");

					sp.edit()
							.putString("shuju", this.getString(R.string.positive))
							.commit();
					sp.edit().putInt("shujuPosition", 1).commit();
					sp.edit().putInt("ID", 7).commit();
					buffer.replace(12, 14, "01");
				}
				if (position == 9) {
					myRadioGroup.check(myRadioGroup.getChildAt(2).getId());
					clickPosition = 3;
					sp.edit().putInt("p3", clickPosition).commit();
					sp.edit().putInt("position", clickPosition).commit();
					tv_shuju.setText(this.getString(R.string.positive));
					tv_OE.setText(this.getString(R.string.OELow));
					sp.edit().putString("oe", this.getString(R.string.OELow))
							.commit();
					sp.edit().putInt("OEPosition", 0).commit();
					JieGuoStr = StringUtils.ba4.replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					buffer.replace(10, 12, "00");

					sp.edit()
							.putString("shuju", this.getString(R.string.positive))
							.commit();
					sp.edit().putInt("shujuPosition", 1).commit();
					sp.edit().putInt("ID", 3).commit();
					buffer.replace(12, 14, "01");
				}
				if (position == 10) {
					myRadioGroup.check(myRadioGroup.getChildAt(5).getId());
					clickPosition = 2;
					sp.edit().putInt("p6", clickPosition).commit();
					sp.edit().putInt("position", clickPosition).commit();
					tv_shuju.setText(this.getString(R.string.positive));
					tv_OE.setText(this.getString(R.string.OELow));
					sp.edit().putString("oe", this.getString(R.string.OELow))
							.commit();
					sp.edit().putInt("OEPosition", 0).commit();
					JieGuoStr = StringUtils.si2.replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					buffer.replace(10, 12, "00");

					sp.edit()
							.putString("shuju", this.getString(R.string.positive))
							.commit();
					sp.edit().putInt("shujuPosition", 1).commit();
					sp.edit().putInt("ID", 6).commit();
					buffer.replace(12, 14, "01");
				}
			}
		}
		// Saved even when no preset matched, so a frame loaded from "buffer" or saoStart is stored
		// unchanged.
		sp.edit().putString("buffer", buffer.toString()).commit();
	}

	/**
	 * Reduces id with the same last-digit rule as the tab listener. For tabs 1–10 it loads that
	 * tab's saved row from "pN" into clickPosition, builds an adapter over the tab's labels and
	 * installs its row listener. An id that maps to none of 1–10 keeps the previous adapter and
	 * listener.
	 */
	protected void makeListView(int id) {

		if (id >= 10) {
			id = id % 10;

			if (id == 0) {
				id = 10;
			}
		}

		if (id == 1) {
			clickPosition = sp.getInt("p1", 0);
			adapter = new MyAdapter(string1s, 1);
			setOnClick(string1s, id);
		}
		if (id == 2) {
			clickPosition = sp.getInt("p2", 0);
			adapter = new MyAdapter(string2s, 2);
			setOnClick(string2s, id);
		}
		if (id == 3) {
			clickPosition = sp.getInt("p3", 0);
			adapter = new MyAdapter(string3s, 3);
			setOnClick(string3s, id);
		}
		if (id == 4) {
			clickPosition = sp.getInt("p4", 0);
			adapter = new MyAdapter(string4s, 4);
			setOnClick(string4s, id);
		}
		if (id == 5) {
			clickPosition = sp.getInt("p5", 0);
			adapter = new MyAdapter(string5s, 5);
			setOnClick(string5s, id);
		}
		if (id == 6) {
			clickPosition = sp.getInt("p6", 0);
			adapter = new MyAdapter(string6s, 6);
			setOnClick(string6s, id);
		}
		if (id == 7) {
			clickPosition = sp.getInt("p7", 0);
			adapter = new MyAdapter(string7s, 7);
			setOnClick(string7s, id);
		}
		if (id == 8) {
			clickPosition = sp.getInt("p8", 0);
			adapter = new MyAdapter(string8s, 8);
			setOnClick(string8s, id);
		}

		if (id == 9) {
			clickPosition = sp.getInt("p9", 0);
			adapter = new MyAdapter(string9s, 9);
			setOnClick(string9s, id);
		}

		if (id == 10) {
			clickPosition = sp.getInt("p10", 0);
			adapter = new MyAdapter(string10s, 8);
			setOnClick(string10s, id);
		}
		savedId = sp.getInt("ID", -1);
		// Setting the adapter redraws the rows, so the highlight follows the clickPosition
		// assigned above.
		listView.setAdapter(adapter);
	}

	/**
	 * Installs a row listener bound to this tab's labels and number. It replaces the previous
	 * tab's listener, so only the current tab's splicing rules apply.
	 */
	private void setOnClick(final String[] str, final int ID) {

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				sp.edit().putBoolean("boolean", true).commit();
				// "position" is overwritten with the tapped row on every tap.
				sp.edit().putInt("position", position).commit();

				// notifyDataSetChanged only queues a redraw, and clickPosition is updated just
				// below before the rows draw. Both branches leave clickPosition equal to position,
				// because "position" was just saved.
				if (clickPosition != position) {
					adapter.notifyDataSetChanged();
				}

				if (position != clickPosition) {
					clickPosition = position;
				} else {
					clickPosition = sp.getInt("position", 1);
				}
				sp.edit().putString("string", str[position]).commit();

				// Each template starts from the saved frame rather than the in-memory buffer.
				String buffer_last = sp.getString("buffer", StringUtils.saoStart);
				/**
				 * 截取buffer，替换操作
				 * */
				if (ID == 1) {
					// Copies the saved frame, splices the template into chars 6 to length−2 and,
					// for colour, writes "1EF9" into 10–14. It then copies chars 10–20 back from
					// the saved frame, so the OE, polarity, RGB, time and scan slots survive a
					// template change. The decode slot at 20–22 is not restored, and substring(10,
					// 20) needs a saved frame of at least 20 characters.
					buffer = new StringBuffer(buffer_last);
					JieGuoStr = StringUtils.saner1.replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					if (getString(R.string.colour).equals(colorStr)) {
						buffer.replace(10, 14, "1EF9");
					}
					buffer.replace(10,20, buffer_last.substring(10, 20));
					sp.edit().putInt("p1", position).commit();
				}
				
				if (ID == 2) {
					// Row 0 applies shiliu1 and row 1 applies shiliu2; string2s has just these two
					// rows.
					if (position == 0) {
						buffer = new StringBuffer(buffer_last);
						JieGuoStr = StringUtils.shiliu1.replaceAll(" ", "");
						buffer.replace(6,buffer.length() - 2, JieGuoStr);
						if (getString(R.string.colour).equals(colorStr)) {
							buffer.replace(10, 14, "1EF9");
						}
						buffer.replace(10,20, buffer_last.substring(10, 20));
					}
					if (position == 1) {
						buffer = new StringBuffer(buffer_last);
						JieGuoStr =  StringUtils.shiliu2.replaceAll(" ", "");
						buffer.replace(6,buffer.length() - 2, JieGuoStr);
						if (getString(R.string.colour).equals(colorStr)) {
							buffer.replace(10, 14, "1EF9");
						}
						buffer.replace(10,20, buffer_last.substring(10, 20));
					}
					sp.edit().putInt("p2", position).commit();
				}
				if (ID == 3) {
					buffer = new StringBuffer(buffer_last);
					// The row index selects directly from baOptions, which has one entry per row
					// of string3s.
					JieGuoStr = baOptions[position].replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					if (getString(R.string.colour).equals(colorStr)) {
						buffer.replace(10, 14, "1EF9");
					}
					buffer.replace(10,20, buffer_last.substring(10, 20));
					sp.edit().putInt("p3", position).commit();
				}
				
				if (ID == 4) {
					if (position == 0) {
						buffer = new StringBuffer(buffer_last);
						JieGuoStr = StringUtils.liu1.replaceAll(" ", "");
						buffer.replace(6,buffer.length() - 2, JieGuoStr);
						if (getString(R.string.colour).equals(colorStr)) {
							buffer.replace(10, 14, "1EF9");
						}
						buffer.replace(10,20, buffer_last.substring(10, 20));
					}
					if (position == 1) {
						buffer = new StringBuffer(buffer_last);
						JieGuoStr = StringUtils.liu2.replaceAll(" ", "");
						buffer.replace(6,buffer.length() - 2, JieGuoStr);
						if (getString(R.string.colour).equals(colorStr)) {
							buffer.replace(10, 14, "1EF9");
						}
						buffer.replace(10,20, buffer_last.substring(10, 20));
					}
					sp.edit().putInt("p4", position).commit();
				}
				
				if (ID == 5) {
					buffer = new StringBuffer(buffer_last);
					// Every row of tab 5 applies wu2; only the saved row index differs.
					JieGuoStr =  StringUtils.wu2.replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					if (getString(R.string.colour).equals(colorStr)) {
						buffer.replace(10, 14, "1EF9");
					}
					buffer.replace(10,20, buffer_last.substring(10, 20));
					sp.edit().putInt("p5", position).commit();
				}
				
				if (ID == 6) {
					buffer = new StringBuffer(buffer_last);
					// siOptions and string6s both hold 14 entries, so row i applies siOptions[i].
					JieGuoStr = siOptions[position].replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					if (getString(R.string.colour).equals(colorStr)) {
						buffer.replace(10, 14, "1EF9");
					}
					buffer.replace(10,20, buffer_last.substring(10, 20));
					sp.edit().putInt("p6", position).commit();
				}
				
				if (ID == 7) {
					if (position == 0) {
						buffer = new StringBuffer(buffer_last);
						JieGuoStr =  StringUtils.san2.replaceAll(" ", "");
						buffer.replace(6,buffer.length() - 2, JieGuoStr);
						if (getString(R.string.colour).equals(colorStr)) {
							buffer.replace(10, 14, "1EF9");
						}
						buffer.replace(10,20, buffer_last.substring(10, 20));
					}
					if (position == 1) {
						buffer = new StringBuffer(buffer_last);
						JieGuoStr =  StringUtils.san1.replaceAll(" ", "");
						buffer.replace(6,buffer.length() - 2, JieGuoStr);
						if (getString(R.string.colour).equals(colorStr)) {
							buffer.replace(10, 14, "1EF9");
						}
						buffer.replace(10,20, buffer_last.substring(10, 20));
					}
					sp.edit().putInt("p7", position).commit();
				}
				// Tab 8 only records the row, and buffer is saved as it stands.
				if(ID == 8){
					sp.edit().putInt("p8", position).commit();
				}
				
				if (ID == 9) {
					buffer = new StringBuffer(buffer_last);
					JieGuoStr = jings[position].replaceAll(" ", "");
					buffer.replace(6, buffer.length() - 2, JieGuoStr);
					if (getString(R.string.colour).equals(colorStr)) {
						buffer.replace(10, 14, "1EF9");
					}
					buffer.replace(10,20, buffer_last.substring(10, 20));
					sp.edit().putInt("p9", position).commit();
				}
				
				// Rows 0–2 apply qita1 to qita3; row 3 only records the row and leaves buffer
				// unchanged.
				if (ID == 10) {
					if (position == 0) {
						buffer = new StringBuffer(buffer_last);
						JieGuoStr = StringUtils.qita1.replaceAll(" ", "");
						buffer.replace(6,buffer.length() - 2, JieGuoStr);
						if (getString(R.string.colour).equals(colorStr)) {
							buffer.replace(10, 14, "1EF9");
						}
						buffer.replace(10,20, buffer_last.substring(10, 20));
					}
					if (position == 1) {
						buffer = new StringBuffer(buffer_last);
						JieGuoStr =  StringUtils.qita2.replaceAll(" ", "");
						buffer.replace(6,buffer.length() - 2, JieGuoStr);
						if (getString(R.string.colour).equals(colorStr)) {
							buffer.replace(10, 14, "1EF9");
						}
						buffer.replace(10,20, buffer_last.substring(10, 20));
					}
					if (position == 2) {
						buffer = new StringBuffer(buffer_last);
						JieGuoStr =  StringUtils.qita3.replaceAll(" ", "");
						buffer.replace(6,buffer.length() - 2, JieGuoStr);
						if (getString(R.string.colour).equals(colorStr)) {
							buffer.replace(10, 14, "1EF9");
						}
						buffer.replace(10,20, buffer_last.substring(10, 20));
					}
					
					sp.edit().putInt("p10", position).commit();
				}

				// The frame and tab number are saved even when no template was applied.
				sp.edit().putString("buffer", buffer.toString()).commit();
				sp.edit().putInt("ID", ID).commit();
			}
		});
	}

	/**
	 * Scales dp by the display density; for example, 160 dp at density 1.5 gives 240 px.
	 */
	public float dp2px(final Context context, final float dp) {
		return dp * context.getResources().getDisplayMetrics().density;
	}

	public class MyHolder {
		public TextView tv_name;
		public View view;
	}

	/**
	 * Serves one tab's labels and highlights the row at the outer clickPosition, which it reads at
	 * draw time rather than copying.
	 */
	class MyAdapter extends BaseAdapter {
		private String[] datas;
		private int i;

		public MyAdapter(String[] datas, int i) {
			this.datas = datas;
			this.i = i;
		}

		@Override
		public int getCount() {

			return datas.length;
		}

		@Override
		public Object getItem(int position) {

			return datas[position];
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view;

			// Reuses recycled row views when the ListView supplies one.
			if (convertView == null) {

				view = View.inflate(TallSetting.this, R.layout.item_list, null);

			} else {
				view = convertView;
			}
			TextView tv_item = (TextView) view.findViewById(R.id.tv_list);
			tv_item.setText(datas[position]);

			// Reset to white first because a recycled view may still carry another row's
			// highlight.
			tv_item.setBackgroundColor(Color.WHITE);
			// Only the row at clickPosition gets the blue background and white text; -1 or an
			// out-of-range index highlights no row.
			if (position == clickPosition) {
				tv_item.setBackgroundColor(Color.argb(255, 100, 149, 237));
				tv_item.setTextColor(Color.WHITE);
			} else {
				tv_item.setTextColor(Color.BLACK);
			}
			return view;
		}
	}
}
