/*
 * Edits the playback schedule of one LED program entry held in the shared MyApp.ConfigureUrlList,
 * picked by the int intent extra "jiemupeizhi" (0 if absent). Each onResume binds the views,
 * restores the radio buttons, spinner, checkboxes and date and time labels from that entry, and
 * only then attaches the listeners. Every listener writes its change straight into the same entry,
 * so there is no separate save step. onPause then folds the three play-mode flags into jm_play_m
 * and the seven weekday flags into disenab_w. Each flag is either 0 or its own power of two, so
 * those sums equal a bitwise OR.
 */
package wlp.zz.wlp_led_app.activity.programconfigure;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.url.ChineseString;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 灯屏节目配置界面
 * 
 */
public class ConfigProgActivity extends Activity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	// 程序节目管理顶部的返回图标
	private LinearLayout ll_progtam_back;
	// 初始日期、结束日期、初始时间和结束时间
	private LinearLayout ll_stard_date, ll_end_date, ll_stard_time,
			ll_end_time;
	// 日期、时间和周显示的ll
	private LinearLayout ll_date_show, ll_time_show, ll_week_show;
	// 无限循环、次数播放和给出的次数的spinner
	private RadioButton rb_infinite, rb_frequency;
	/**
	 * Shows the count choices from ChineseString.Spinner_subStopConfig; spinner position p stands
	 * for play count p + 1, and count c is shown at position c - 1.
	 */
	private Spinner spinner_frequency;
	private ArrayAdapter<String> spinner_Adapter;
	// 按照日期播放、按照时间播放和按照周播放
	private CheckBox cb_date, cb_time, cb_week;
	// 日期和时间的配置段的初始值和结束值
	private TextView tv_stard_date, tv_end_date, tv_stard_time, tv_end_time;
	// 星期一、二、三、四、五、六、日的选择框
	private CheckBox cb_week_monday, cb_week_tuesday, cb_week_wednesday,
			cb_week_thursday, cb_week_firday, cb_week_saturday,
			cb_week_sunday;
	// 用户选择的单独一个节目的设置
	private int mJiemupeizhi;
	//初始小时、初始分钟、结束小时、结束分钟默认12.00
	private int stard_houre = 12, stard_minute = 0, end_houre = 12,
			end_minute = 0;

	/**
	 * 初始化Activity
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_progtam_configure);
	}

	/**
	 * 重回节目配置界面
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Read on every resume and before initData, because every later access to the shared list
		// indexes it with mJiemupeizhi; a missing extra selects entry 0.
		mJiemupeizhi = this.getIntent().getIntExtra("jiemupeizhi", 0);
		// Order matters: initView fills the view fields that initData uses. initData runs before
		// initListener, so on the first resume, restoring the widgets does not fire listeners that
		// would write the same values back into the entry.
		initView();
		initData();
		initListener();
	}

	/**
	 * 离开节目配置界面
	 */
	@Override
	protected void onPause() {
		// Runs whenever the screen leaves the foreground, including after the back row calls
		// finish, so the combined fields are refreshed after every visit.
		super.onPause();
		// 保存节目管理中的单独播放的节目的mb->jm_play_m的值
		Integer jm_play_m_week = MyApp.ConfigureUrlList.get(mJiemupeizhi).getJm_play_m_week();
		Integer jm_play_m_time = MyApp.ConfigureUrlList.get(mJiemupeizhi).getJm_play_m_time();
		Integer jm_play_m_data = MyApp.ConfigureUrlList.get(mJiemupeizhi).getJm_play_m_data();
		MyApp.ConfigureUrlList.get(mJiemupeizhi).setJm_play_m(jm_play_m_data + jm_play_m_time + jm_play_m_week);

		// Same folding for the days, whose flags run from 2 for Monday to 128 for Sunday; Monday,
		// Wednesday and Sunday give 2 + 8 + 128 = 138.
		Integer disenab_w_yi = MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_yi();
		Integer disenab_w_er = MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_er();
		Integer disenab_w_san = MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_san();
		Integer disenab_w_si = MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_si();
		Integer disenab_w_wu = MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_wu();
		Integer disenab_w_liu = MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_liu();
		Integer disenab_w_qi = MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_qi();
		MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w(disenab_w_yi+disenab_w_er +disenab_w_san+disenab_w_si+disenab_w_wu+disenab_w_liu +disenab_w_qi);
	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		// 程序节目管理顶部的返回图标
		ll_progtam_back = (LinearLayout) findViewById(R.id.ll_progtam_back);
		// 初始日期、结束日期、初始时间和结束时间
		ll_stard_date = (LinearLayout) findViewById(R.id.ll_stard_date);
		ll_end_date = (LinearLayout) findViewById(R.id.ll_end_date);
		ll_stard_time = (LinearLayout) findViewById(R.id.ll_stard_time);
		ll_end_time = (LinearLayout) findViewById(R.id.ll_end_time);
		// 日期、时间和周显示的ll
		ll_date_show = (LinearLayout) findViewById(R.id.ll_date_show);
		ll_time_show = (LinearLayout) findViewById(R.id.ll_time_show);
		ll_week_show = (LinearLayout) findViewById(R.id.ll_week_show);
		// 无限循环、次数播放和给出的次数的spinner
		spinner_frequency = (Spinner) findViewById(R.id.spinner_frequency);
		rb_infinite = (RadioButton) findViewById(R.id.rb_infinite);
		rb_frequency = (RadioButton) findViewById(R.id.rb_frequency);
		// 按照日期播放、按照时间播放和按照周播放
		cb_date = (CheckBox) findViewById(R.id.cb_date);
		cb_time = (CheckBox) findViewById(R.id.cb_time);
		cb_week = (CheckBox) findViewById(R.id.cb_week);

		cb_week_monday = (CheckBox) findViewById(R.id.cb_week_monday);
		cb_week_tuesday = (CheckBox) findViewById(R.id.cb_week_tuesday);
		cb_week_wednesday = (CheckBox) findViewById(R.id.cb_week_wednesday);
		cb_week_thursday = (CheckBox) findViewById(R.id.cb_week_thursday);
		cb_week_firday = (CheckBox) findViewById(R.id.cb_week_firday);
		cb_week_saturday = (CheckBox) findViewById(R.id.cb_week_saturday);
		cb_week_sunday = (CheckBox) findViewById(R.id.cb_week_sunday);

		// 日期和时间的配置段的初始值和结束值
		tv_stard_date = (TextView) findViewById(R.id.tv_stard_date);
		tv_end_date = (TextView) findViewById(R.id.tv_end_date);
		tv_stard_time = (TextView) findViewById(R.id.tv_stard_time);
		tv_end_time = (TextView) findViewById(R.id.tv_end_time);
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// Rebuilt on each resume; the drop-down rows use the plain one-line list item layout.
		spinner_Adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				ChineseString.Spinner_subStopConfig);
		spinner_Adapter
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		spinner_frequency.setAdapter(spinner_Adapter);
		//根据当前用户选择的单独一个节目的配置为基准初始化程序配置的数据
		rb_infinite.setChecked(MyApp.ConfigureUrlList.get(mJiemupeizhi).getIsWuXianXunHuan());
		rb_frequency.setChecked(MyApp.ConfigureUrlList.get(mJiemupeizhi).getIsCiShuBoFang());
		//如果次数播放,再设置次数值
		if(MyApp.ConfigureUrlList.get(mJiemupeizhi).getIsCiShuBoFang()){
			// Only count mode shows the spinner; a stored count of 3 selects position 2, and the
			// true argument animates the jump.
			spinner_frequency.setVisibility(View.VISIBLE);
			spinner_frequency
			.setSelection(MyApp.ConfigureUrlList.get(mJiemupeizhi).getJm_play_c() - 1,
					true);
		}
		
		/** 如果是按照日期播放, 则设置初始日期和结束日期的初始值 */
		// 判断当前的配置，获取初始日期和结束日期
		if(MyApp.ConfigureUrlList.get(mJiemupeizhi).getIsAnZhaoDataBoFang()){
			cb_date.setChecked(true);
			ll_date_show.setVisibility(View.VISIBLE);
			//设置初始日期
			Integer start_y = MyApp.ConfigureUrlList.get(mJiemupeizhi).getStart_y();
			Integer start_m = MyApp.ConfigureUrlList.get(mJiemupeizhi).getStart_m();
			Integer start_d = MyApp.ConfigureUrlList.get(mJiemupeizhi).getStart_d();
			//防止显示初始值
			if (start_y == 0) {
				start_y = 2017;
			}
			if(start_m == 0){
				start_m = 6;
			}
			if(start_d == 0){
				start_d = 1;
			}
			// This y/m/d text is what onClick later splits on "/" to seed the date dialog.
			tv_stard_date.setText(start_y+"/"+start_m+"/"+start_d);
			//获取结束日期
			Integer end_y = MyApp.ConfigureUrlList.get(mJiemupeizhi).getEnd_y();
			Integer end_m = MyApp.ConfigureUrlList.get(mJiemupeizhi).getEnd_m();
			Integer end_d = MyApp.ConfigureUrlList.get(mJiemupeizhi).getEnd_d();

			// End-date placeholders give 2017/6/2.
			if (end_y == 0) {
				end_y = 2017;
			}
			if(end_m == 0){
				end_m = 6;
			}
			if(end_d == 0){
				end_d = 2;
			}
			tv_end_date.setText(end_y+"/"+end_m+"/"+end_d);
		}else{
			cb_date.setChecked(false);
			ll_date_show.setVisibility(View.GONE);
		}
		
		//判断当前配置，获取初始时间和结束时间
		if(MyApp.ConfigureUrlList.get(mJiemupeizhi).getIsAnZhaoTimeBoFang()){
			cb_time.setChecked(true);
			ll_time_show.setVisibility(View.VISIBLE);
			//获取初始时间
			Integer start_h = MyApp.ConfigureUrlList.get(mJiemupeizhi).getStart_h();
			Integer start_mi = MyApp.ConfigureUrlList.get(mJiemupeizhi).getStart_mi();
			
			// Only an hour of 0 is replaced, by 6, and the minute is shown as stored, so a stored
			// 0:30 appears as 6:30.
			if (start_h == 0) {
				start_h = 6;
			}else if(start_mi == 0){
				start_mi = 0;
			}
			// Minutes are not zero-padded: hour 9 with minute 5 shows as 9:5.
			tv_stard_time.setText(start_h+":"+start_mi);
			//获取结束时间
			Integer end_h = MyApp.ConfigureUrlList.get(mJiemupeizhi).getEnd_h();
			Integer end_mi = MyApp.ConfigureUrlList.get(mJiemupeizhi).getEnd_mi();
			
			// An end hour of 0 is shown as 18, again keeping the stored minute.
			if(end_h == 0){
				end_h = 18;
			}else if(end_mi == 0){
				end_mi = 0;
			}
			tv_end_time.setText(end_h+":"+end_mi);
		}else{
			cb_time.setChecked(false);
			ll_time_show.setVisibility(View.GONE);
		}
		
		//判断当前配置，获取是否按照周显示
		//按照周播放
		if(MyApp.ConfigureUrlList.get(mJiemupeizhi).getIsAnZhaoWeekBoFang()){
			cb_week.setChecked(true);
			ll_week_show.setVisibility(View.VISIBLE);
			//获取哪几天需要播放
				//周一	
				if(MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_yi() == 2){
					cb_week_monday.setChecked(true);
				} else {
					cb_week_monday.setChecked(false);
				}
				//周二
				if(MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_er() == 4){
					cb_week_tuesday.setChecked(true);
				}else{
					cb_week_tuesday.setChecked(false);
				}
				//周三
				if(MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_san() == 8){
					cb_week_wednesday.setChecked(true);
				}else{
					cb_week_wednesday.setChecked(false);
				}
				//周四
				if(MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_si() == 16){
					cb_week_thursday.setChecked(true);
				}else{
					cb_week_thursday.setChecked(false);
				}
				//周五
				if(MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_wu() == 32){
					cb_week_firday.setChecked(true);
				}else{
					cb_week_firday.setChecked(false);
				}
				//周六
				if(MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_liu() == 64){
					cb_week_saturday.setChecked(true);
				}else{
					cb_week_saturday.setChecked(false);;
				}
				//周日
				if(MyApp.ConfigureUrlList.get(mJiemupeizhi).getDisenab_w_qi() == 128){
					cb_week_sunday.setChecked(true);
				}else{
					cb_week_sunday.setChecked(false);
				}
		} else {
			cb_week.setChecked(false);
			ll_week_show.setVisibility(View.GONE);
		}
		
	}

	/**
	 * 初始化数据监听
	 */
	private void initListener() {
		// 程序节目管理顶部的返回图标
		ll_progtam_back.setOnClickListener(this);
		// 初始日期、结束日期、初始时间和结束时间
		ll_stard_date.setOnClickListener(this);
		ll_end_date.setOnClickListener(this);
		ll_stard_time.setOnClickListener(this);
		ll_end_time.setOnClickListener(this);
		// 无限循环、次数播放
		rb_infinite.setOnCheckedChangeListener(this);
		// The radio buttons and all checkboxes share this activity's onCheckedChanged, which tells
		// them apart by view id.
		rb_frequency.setOnCheckedChangeListener(this);
		// 次数Spinner的点击监听
		spinner_frequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			//选择上了
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// 更新配置参数
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setJm_play_c((position + 1));
			}

			// When the spinner reports no selection, the stored count is left as it was;
			// onItemSelected above stores position + 1, so position 0 means count 1.
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// 按照日期播放、按照时间播放和按照周播放
		cb_date.setOnCheckedChangeListener(this);
		cb_time.setOnCheckedChangeListener(this);
		cb_week.setOnCheckedChangeListener(this);
		// 每一天的监听
		cb_week_monday.setOnCheckedChangeListener(this);
		cb_week_tuesday.setOnCheckedChangeListener(this);
		cb_week_wednesday.setOnCheckedChangeListener(this);
		cb_week_thursday.setOnCheckedChangeListener(this);
		cb_week_firday.setOnCheckedChangeListener(this);
		cb_week_saturday.setOnCheckedChangeListener(this);
		cb_week_sunday.setOnCheckedChangeListener(this);
	}

	/**
	 * 点击事件的响应
	 */
	@Override
	public void onClick(View v) {
		// Each time row builds a fresh TimePickerDialog on every click, while the date rows hand
		// off to ChooseDateUtil.
		TimePickerDialog timePickerDialog = null;
		switch (v.getId()) {
		// 程序节目管理顶部的返回图标
		case R.id.ll_progtam_back:
			// Finishing leads to onPause, which derives jm_play_m and disenab_w from the flags set
			// on this screen.
			this.finish();
			break;
		// 初始日期
		case R.id.ll_stard_date:
			// The shown date text is split on "/" into year, month and day strings to seed the
			// dialog; sure() receives the picked date as an int array in that same order and
			// writes it both to the label and to the entry's Start_* fields.
			new ChooseDateUtil().createDialog(ConfigProgActivity.this,
					tv_stard_date.getText().toString().split("/"),
					new ChooseDateInterface() {

						@Override
						public void sure(int[] dateArr) {
							tv_stard_date.setText(dateArr[0] + "/"
									+ dateArr[1] + "/" + dateArr[2]);// 设置初始日期
							// 更新配置信息
							MyApp.ConfigureUrlList.get(mJiemupeizhi).setStart_y(dateArr[0]);
							MyApp.ConfigureUrlList.get(mJiemupeizhi).setStart_m(dateArr[1]);
							MyApp.ConfigureUrlList.get(mJiemupeizhi).setStart_d(dateArr[2]);
						}

					});
			break;
		// 结束日期
		case R.id.ll_end_date:
			// Same flow for the end date, writing the End_* fields instead.
			new ChooseDateUtil().createDialog(ConfigProgActivity.this,
					tv_end_date.getText().toString().split("/"),
					new ChooseDateInterface() {

						@Override
						public void sure(int[] dateArr) {
							tv_end_date.setText(dateArr[0] + "/"
									+ dateArr[1] + "/" + dateArr[2]);// 设置截止日期
							// 更新配置信息
							MyApp.ConfigureUrlList.get(mJiemupeizhi).setEnd_y(dateArr[0]);
							MyApp.ConfigureUrlList.get(mJiemupeizhi).setEnd_m(dateArr[1]);
							MyApp.ConfigureUrlList.get(mJiemupeizhi).setEnd_d(dateArr[2]);
						}
					});
			break;
		// 初始时间
		case R.id.ll_stard_time:
			// The dialog always opens at 12:00 in 24-hour mode, whatever time is shown; only a
			// confirmed pick updates stard_houre, stard_minute, the label and the entry.
			timePickerDialog = new TimePickerDialog(ConfigProgActivity.this,
					new TimePickerDialog.OnTimeSetListener() {

						@Override
						public void onTimeSet(TimePicker view, int hourOfDay,
								int minute) {
							stard_houre = hourOfDay;
							stard_minute = minute;
							tv_stard_time.setText(stard_houre + ":"
									+ stard_minute);
							// 将设置的时间进行保存
							MyApp.ConfigureUrlList.get(mJiemupeizhi).setStart_h(stard_houre);
							MyApp.ConfigureUrlList.get(mJiemupeizhi).setStart_mi(stard_minute);
						}
					}, 12, 0, true);
			timePickerDialog.show();
			break;
		case R.id.ll_end_time:
			// Mirror of the start-time case, updating end_houre, end_minute, tv_end_time and the
			// End_h and End_mi fields.
			timePickerDialog = new TimePickerDialog(ConfigProgActivity.this,
					new TimePickerDialog.OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker view, int hourOfDay,
								int minute) {
							end_houre = hourOfDay;
							end_minute = minute;
							tv_end_time.setText(end_houre + ":" + end_minute);
							// 保存结束时间
							MyApp.ConfigureUrlList.get(mJiemupeizhi).setEnd_h(end_houre);
							MyApp.ConfigureUrlList.get(mJiemupeizhi).setEnd_mi(end_minute);
						}
					}, 12, 0, true);
			timePickerDialog.show();
			break;
		}

	}

	/**
	 * CheckBox和Radio按钮的点击事件
	 */
	@Override
	public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
		switch (checkBox.getId()) {
		//无限循环
		case R.id.rb_infinite:
			// Checking infinite loop stores count 0 and unchecks the count button, which, if it
			// was checked, fires its own listener and clears IsCiShuBoFang; unchecking only clears
			// the infinite flag.
			if (isChecked) {
				//保存界面数据
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setIsWuXianXunHuan(true);
				
				// 选中次数按钮取消
				rb_frequency.setChecked(false);
				spinner_frequency.setVisibility(View.GONE);
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setJm_play_c(0);//发送次数，0无限播放
			} else {
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setIsWuXianXunHuan(false);
			}
			break;
		//次数播放
		case R.id.rb_frequency:
			// The play count is taken from the spinner's current entry here and follows later
			// selections.
			if (isChecked) {
				//保存界面数据
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setIsCiShuBoFang(true);
				
				// 选中无限循环按钮取消
				rb_infinite.setChecked(false);
				// Checking count mode unchecks infinite loop in the same way, so checking either
				// mode clears the other's stored flag.
				spinner_frequency.setVisibility(View.VISIBLE);
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setJm_play_c(spinner_frequency.getSelectedItemPosition() + 1);
			} else {
				//保存界面数据
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setIsCiShuBoFang(false);
			}
			break;
		//按照日期播放
		case R.id.cb_date:
			// Each mode box writes two things: its bit for jm_play_m, combined in onPause, and the
			// boolean that initData reads back to restore the box and its panel.
			if (isChecked) {
				ll_date_show.setVisibility(View.VISIBLE);//显示日期ll
				//保存界面状态
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setJm_play_m_data(0x2);
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setIsAnZhaoDataBoFang(true);
			} else {
				//保存界面区别
				ll_date_show.setVisibility(View.GONE);
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setJm_play_m_data(0x0);
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setIsAnZhaoDataBoFang(false);
			}
			break;
		//按照时间播放
		case R.id.cb_time:
			if (isChecked) {
				//显示时间控件
				ll_time_show.setVisibility(View.VISIBLE);
				//保存此按钮的选中状态
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setJm_play_m_time(0x4);
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setIsAnZhaoTimeBoFang(true);
			} else {
				ll_time_show.setVisibility(View.GONE);
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setJm_play_m_time(0x0);
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setIsAnZhaoTimeBoFang(false);
			}
			break;
		//按照周播放
		case R.id.cb_week:
			if (isChecked) {
				//显示周控件
				ll_week_show.setVisibility(View.VISIBLE);					//显示周ll
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setJm_play_m_week(0x8);
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setIsAnZhaoWeekBoFang(true);
			} else {
				ll_week_show.setVisibility(View.GONE);						//隐藏周ll
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setJm_play_m_week(0x0);
				MyApp.ConfigureUrlList.get(mJiemupeizhi).setIsAnZhaoWeekBoFang(false);
			}
			break;
			
			//设置每一天的点击事件
			case R.id.cb_week_monday:		//周一
				// Each day box stores its own flag when checked and 0 when cleared; these are
				// exactly the values initData compares against and onPause adds into disenab_w.
				if(isChecked){
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_yi(0x02);
				}else{
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_yi(0x00);
				}
				break;
			case R.id.cb_week_tuesday:		//周二
				if(isChecked){
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_er(0x04);
				}else{
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_er(0x00);
				}
				break;
			case R.id.cb_week_wednesday:		//周三
				if(isChecked){
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_san(0x08);
				}else{
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_san(0x00);
				}
				break;
			case R.id.cb_week_thursday:		//周四
				if(isChecked){
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_si(0x10);
				}else{
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_si(0x00);
				}
				break;
			case R.id.cb_week_firday:		//周五
				if(isChecked){
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_wu(0x20);
				}else{
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_wu(0x00);
				}
				break;
			case R.id.cb_week_saturday:		//周六
				if(isChecked){
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_liu(0x40);
				}else{
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_liu(0x00);
				}
				break;
			case R.id.cb_week_sunday:		//周日
				if(isChecked){
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_qi(0x80);
				}else{
					MyApp.ConfigureUrlList.get(mJiemupeizhi).setDisenab_w_qi(0x00);
				}
				break;
		}

	}
}
