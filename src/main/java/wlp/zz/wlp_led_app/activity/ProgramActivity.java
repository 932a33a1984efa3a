/*
 * Shows seven program rows, each with a button that opens ConfigProgActivity for that row and a
 * button that flips that row's program switch in the shared MyApp.ConfigureUrlList. onCreate binds
 * the views, then labels each toggle from the list, then registers this activity as the single
 * click listener for every control. onClick routes by view id. Row buttons pass the row index 0–6
 * as the "jiemupeizhi" extra, toggles invert the flag at the same index and relabel themselves,
 * and btn_program closes the screen. The switch state lives only in the shared list, so any other
 * code reading that list sees the changes.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.activity.programconfigure.ConfigProgActivity;
import wlp.zz.wlp_led_app.util.MyApp;

public class ProgramActivity extends Activity implements View.OnClickListener {

	/**
	 * Header area used as the back control; clicking it finishes the activity.
	 */
	private LinearLayout btn_program;
	/**
	 * Row buttons that open the configuration screen; btn_proN maps to list index N-1.
	 */
	private Button btn_pro1, btn_pro2, btn_pro3, btn_pro4, btn_pro5, btn_pro6,
			btn_pro7;
	/**
	 * Toggle buttons whose text mirrors the program switch at list index N-1: 开 when the flag is
	 * true, 关 when it is false.
	 */
	private Button pro_btn1, pro_btn2, pro_btn3, pro_btn4, pro_btn5, pro_btn6,
			pro_btn7;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_program);

		// Views must be bound first, because initData and initListener dereference these fields
		// and would throw NullPointerException while they are still null.
		initView();

		initData();

		initListener();
	}

	/**
	 * The loop-with-switch visits indices 0 through 6 in order, so MyApp.ConfigureUrlList must
	 * already hold at least seven entries when this screen opens. Labels are set here only at
	 * creation, so a flag changed elsewhere afterwards is not shown until the activity is
	 * recreated.
	 */
	private void initData() {
		for (int i = 0; i < 7; i++) {
			switch (i) {
			case 0:
				if (MyApp.ConfigureUrlList.get(0).getProgramSwitch() == true) {
					pro_btn1.setText("开");
				} else {
					pro_btn1.setText("关");
				}

				break;
			case 1:
				if (MyApp.ConfigureUrlList.get(1).getProgramSwitch() == true) {
					pro_btn2.setText("开");
				} else {
					pro_btn2.setText("关");
				}
				break;
			case 2:
				if (MyApp.ConfigureUrlList.get(2).getProgramSwitch() == true) {
					pro_btn3.setText("开");
				} else {
					pro_btn3.setText("关");
				}
				break;
			case 3:
				if (MyApp.ConfigureUrlList.get(3).getProgramSwitch() == true) {
					pro_btn4.setText("开");
				} else {
					pro_btn4.setText("关");
				}
				break;
			case 4:
				if (MyApp.ConfigureUrlList.get(4).getProgramSwitch() == true) {
					pro_btn5.setText("开");
				} else {
					pro_btn5.setText("关");
				}
				break;
			case 5:
				if (MyApp.ConfigureUrlList.get(5).getProgramSwitch() == true) {
					pro_btn6.setText("开");
				} else {
					pro_btn6.setText("关");
				}
				break;
			case 6:
				if (MyApp.ConfigureUrlList.get(6).getProgramSwitch() == true) {
					pro_btn7.setText("开");
				} else {
					pro_btn7.setText("关");
				}
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Every control shares this activity as its listener, so onClick must tell them apart by view
	 * id.
	 */
	private void initListener() {
		btn_program.setOnClickListener(this);
		btn_pro1.setOnClickListener(this);
		btn_pro2.setOnClickListener(this);
		btn_pro3.setOnClickListener(this);
		btn_pro4.setOnClickListener(this);
		btn_pro5.setOnClickListener(this);
		btn_pro6.setOnClickListener(this);
		btn_pro7.setOnClickListener(this);

		pro_btn1.setOnClickListener(this);
		pro_btn2.setOnClickListener(this);
		pro_btn3.setOnClickListener(this);
		pro_btn4.setOnClickListener(this);
		pro_btn5.setOnClickListener(this);
		pro_btn6.setOnClickListener(this);
		pro_btn7.setOnClickListener(this);

	}

	private void initView() {
		btn_program = (LinearLayout) findViewById(R.id.btn_program);
		btn_pro1 = (Button) findViewById(R.id.btn_pro1);
		btn_pro2 = (Button) findViewById(R.id.btn_pro2);
		btn_pro3 = (Button) findViewById(R.id.btn_pro3);
		btn_pro4 = (Button) findViewById(R.id.btn_pro4);
		btn_pro5 = (Button) findViewById(R.id.btn_pro5);
		btn_pro6 = (Button) findViewById(R.id.btn_pro6);
		btn_pro7 = (Button) findViewById(R.id.btn_pro7);

		pro_btn1 = (Button) findViewById(R.id.pro_btn1);
		pro_btn2 = (Button) findViewById(R.id.pro_btn2);
		pro_btn3 = (Button) findViewById(R.id.pro_btn3);
		pro_btn4 = (Button) findViewById(R.id.pro_btn4);
		pro_btn5 = (Button) findViewById(R.id.pro_btn5);
		pro_btn6 = (Button) findViewById(R.id.pro_btn6);
		pro_btn7 = (Button) findViewById(R.id.pro_btn7);

	}

	@Override
	public void onClick(View v) {
		// The intent is built for every click but started only by the seven row cases; the other
		// ids leave it unused.
		Intent intent = new Intent(ProgramActivity.this,
				ConfigProgActivity.class);
		switch (v.getId()) {
		case R.id.btn_pro1:// 节目配置
			// The extra carries the zero-based row index under the "jiemupeizhi" key; for example,
			// btn_pro3 sends 2.
			intent.putExtra("jiemupeizhi", 0);
			startActivity(intent);
			break;
		case R.id.btn_pro2:
			intent.putExtra("jiemupeizhi", 1);
			startActivity(intent);
			break;
		case R.id.btn_pro3:
			intent.putExtra("jiemupeizhi", 2);
			startActivity(intent);
			break;
		case R.id.btn_pro4:
			intent.putExtra("jiemupeizhi", 3);
			startActivity(intent);
			break;
		case R.id.btn_pro5:
			intent.putExtra("jiemupeizhi", 4);
			startActivity(intent);
			break;
		case R.id.btn_pro6:
			intent.putExtra("jiemupeizhi", 5);
			startActivity(intent);
			break;
		case R.id.btn_pro7:
			intent.putExtra("jiemupeizhi", 6);
			startActivity(intent);
			break;
		case R.id.btn_program:
			finish();
			break;
		// Each toggle reads the flag at its index, writes the inverse back and sets the label to
		// match the new value. For example, true becomes false and the text becomes 关. pro_btn2
		// through pro_btn7 repeat this at indices 1 through 6.
		case R.id.pro_btn1:
			if (MyApp.ConfigureUrlList.get(0).getProgramSwitch() == true) {
				pro_btn1.setText("关");
				MyApp.ConfigureUrlList.get(0).setProgramSwitch(false);
			} else {
				pro_btn1.setText("开");
				MyApp.ConfigureUrlList.get(0).setProgramSwitch(true);
			}
			break;
		case R.id.pro_btn2:
			if (MyApp.ConfigureUrlList.get(1).getProgramSwitch() == true) {
				pro_btn2.setText("关");
				MyApp.ConfigureUrlList.get(1).setProgramSwitch(false);
			} else {
				pro_btn2.setText("开");
				MyApp.ConfigureUrlList.get(1).setProgramSwitch(true);
			}
			break;
		case R.id.pro_btn3:
			if (MyApp.ConfigureUrlList.get(2).getProgramSwitch() == true) {
				pro_btn3.setText("关");
				MyApp.ConfigureUrlList.get(2).setProgramSwitch(false);
			} else {
				pro_btn3.setText("开");
				MyApp.ConfigureUrlList.get(2).setProgramSwitch(true);
			}
			break;
		case R.id.pro_btn4:
			if (MyApp.ConfigureUrlList.get(3).getProgramSwitch() == true) {
				pro_btn4.setText("关");
				MyApp.ConfigureUrlList.get(3).setProgramSwitch(false);
			} else {
				pro_btn4.setText("开");
				MyApp.ConfigureUrlList.get(3).setProgramSwitch(true);
			}
			break;
		case R.id.pro_btn5:
			if (MyApp.ConfigureUrlList.get(4).getProgramSwitch() == true) {
				pro_btn5.setText("关");
				MyApp.ConfigureUrlList.get(4).setProgramSwitch(false);
			} else {
				pro_btn5.setText("开");
				MyApp.ConfigureUrlList.get(4).setProgramSwitch(true);
			}
			break;
		case R.id.pro_btn6:
			if (MyApp.ConfigureUrlList.get(5).getProgramSwitch() == true) {
				pro_btn6.setText("关");
				MyApp.ConfigureUrlList.get(5).setProgramSwitch(false);
			} else {
				pro_btn6.setText("开");
				MyApp.ConfigureUrlList.get(5).setProgramSwitch(true);
			}
			break;
		case R.id.pro_btn7:
			if (MyApp.ConfigureUrlList.get(6).getProgramSwitch() == true) {
				pro_btn7.setText("关");
				MyApp.ConfigureUrlList.get(6).setProgramSwitch(false);
			} else {
				pro_btn7.setText("开");
				MyApp.ConfigureUrlList.get(6).setProgramSwitch(true);
			}

			break;
		default:
			break;
		}
	}

}
