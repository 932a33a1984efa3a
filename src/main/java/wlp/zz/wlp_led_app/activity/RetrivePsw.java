/*
 * Password retrieval screen. It shows the connected Wi‑Fi network name, sends a one-byte command
 * through TCPSocket when the button is clicked, and handles the reply in a Handler. A reply code
 * of 0x8 means the socket holds the card password, which is then shown on screen and saved. 0x21
 * opens the communication-error dialog, and any other code shows a failure toast.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.socket.TCPSocket;
import wlp.zz.wlp_led_app.url.GetFragment2Url;
import wlp.zz.wlp_led_app.util.WifiState;

public class RetrivePsw extends Activity implements View.OnClickListener {

	private TextView tv_name, tv_back, tv_retiver_psw;
	private Button button;
	private LinearLayout ll_back;
	private TCPSocket tcp = null;
	private Handler comunicationReceiveHandler = null;
	/**
	 * Private preferences file "main"; a retrieved password is stored in it under "userpassword".
	 */
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retiver_psw);
		// Preferences are opened before the handler is created, so the success branch can write to
		// them.
		sp = getSharedPreferences("main", MODE_PRIVATE);
		initView();

		initData();

		comunicationReceiveHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				switch (msg.arg1) {
				case 0x21:
					GetFragment2Url.dialog_prompt_commerror(RetrivePsw.this);
					break;
				case 0x8:
					Toast.makeText(RetrivePsw.this,
							getString(R.string.Success), Toast.LENGTH_SHORT)
							.show();
					// The password is read from the socket object rather than from the message, so
					// tcp must be the instance that received the reply. commit writes
					// synchronously on the UI thread.
					tv_retiver_psw.setText(tcp.getCardUserPassword());
					sp.edit()
							.putString("userpassword",
									tcp.getCardUserPassword()).commit();
					break;
				default:
					if (msg.arg1 != 0x8) {
						Toast.makeText(RetrivePsw.this,
								getString(R.string.fail), Toast.LENGTH_SHORT)
								.show();
					}
					break;
				}

				super.handleMessage(msg);
			}
		};

		// The socket is built last, after the handler it reports to. Clicks cannot arrive before
		// onCreate returns, so tcp is set by the time onClick runs.
		tcp = new TCPSocket(this.comunicationReceiveHandler);

	}

	private void initView() {
		tv_name = (TextView) findViewById(R.id.tv_retiver_screen_name);
		tv_back = (TextView) findViewById(R.id.tv_title_back);
		button = (Button) findViewById(R.id.btn_retrive_psw);
		tv_retiver_psw = (TextView) findViewById(R.id.tv_psw);
		ll_back = (LinearLayout) findViewById(R.id.btn_title_back);

	}

	private void initData() {
		tv_back.setText(getString(R.string.Passwordretrieval));
		tv_name.setText(WifiState.connSSIDName(this));
		button.setOnClickListener(this);
		ll_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_retrive_psw:
			// command byte for retrieving the password
			tcp.sendCommand(new byte[] { 31 }, 0);
			break;
		case R.id.btn_title_back:
			finish();
			break;
		default:
			break;
		}

	}

}
