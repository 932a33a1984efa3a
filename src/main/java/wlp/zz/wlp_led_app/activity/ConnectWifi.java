/*
 * Edits the connection mode and the target IPv4 address kept in the "main" preferences. onCreate
 * fills the radio group and the four octet fields from the stored values. The OK button validates
 * all four octets before writing anything, so a bad octet leaves the saved settings unchanged.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import wlp.zz.wlp_led_app.R;

/**
 * 连接方式: TCP, UDP(发到下面的IP) 或广播。保存到main的 "wifi_net_id"(1 TCP, 2 UDP, 3 广播)
 * 和 "et_ip_one".."et_ip_four", 各页面发命令时按它选择连接。
 */
public class ConnectWifi extends Activity implements View.OnClickListener {

	private SharedPreferences main;
	private RadioGroup rg_connect;
	private EditText[] et_ip;
	private static final String[] IP_KEYS = { "et_ip_one", "et_ip_two", "et_ip_three", "et_ip_four" };
	/**
	 * Per-octet fallbacks, used when a key has not been saved yet.
	 */
	private static final int[] IP_DEFAULT = { 192, 168, 0, 3 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_connect_wifi);
		main = getSharedPreferences("main", MODE_PRIVATE);

		((TextView) findViewById(R.id.tv_title_back)).setText(getString(R.string.link_connect));
		((LinearLayout) findViewById(R.id.btn_title_back)).setOnClickListener(this);
		((Button) findViewById(R.id.btn_connect_ok)).setOnClickListener(this);
		rg_connect = (RadioGroup) findViewById(R.id.rg_connect);
		et_ip = new EditText[] { (EditText) findViewById(R.id.et_ip_one), (EditText) findViewById(R.id.et_ip_two),
				(EditText) findViewById(R.id.et_ip_three), (EditText) findViewById(R.id.et_ip_four) };

		int id = main.getInt("wifi_net_id", 1);
		// Any stored value other than 1 or 2 selects the broadcast button.
		rg_connect.check(id == 1 ? R.id.rb_tcp : id == 2 ? R.id.rb_udp : R.id.rb_broadcast);
		for (int i = 0; i < 4; i++) {
			et_ip[i].setText(main.getInt(IP_KEYS[i], IP_DEFAULT[i]) + "");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_connect_ok:
			int[] ip = new int[4];
			for (int i = 0; i < 4; i++) {
				try {
					ip[i] = Integer.parseInt(et_ip[i].getText().toString().trim());
				} catch (NumberFormatException e) {
					// A blank or non-numeric field becomes -1 so the range check below rejects it.
					// For example, "256" and "" are both refused, and the first bad field stops
					// the save.
					ip[i] = -1;
				}
				if (ip[i] < 0 || ip[i] > 255) {
					Toast.makeText(this, getString(R.string.link_ip_error), Toast.LENGTH_SHORT).show();
					return;
				}
			}
			int checked = rg_connect.getCheckedRadioButtonId();
			SharedPreferences.Editor editor = main.edit();
			// If no button is checked the id is -1, which matches neither radio and is saved as 3.
			editor.putInt("wifi_net_id", checked == R.id.rb_tcp ? 1 : checked == R.id.rb_udp ? 2 : 3);
			for (int i = 0; i < 4; i++) {
				editor.putInt(IP_KEYS[i], ip[i]);
			}
			// commit writes synchronously, so the values are stored before the screen closes.
			editor.commit();
			Toast.makeText(this, getString(R.string.link_saved), Toast.LENGTH_SHORT).show();
			finish();
			break;
		case R.id.btn_title_back:
			finish();
			break;
		default:
			break;
		}
	}
}
