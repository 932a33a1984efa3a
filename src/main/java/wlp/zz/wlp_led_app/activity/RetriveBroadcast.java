/*
 * Screen with one button that sends a single-byte command through BroadcastSocket and reports the
 * outcome. The socket is given a Handler and replies by posting messages whose arg1 code selects
 * the feedback. 0x21 opens the shared communication-error dialog, 0x44 shows a success toast, and
 * any other code shows a failure toast.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.socket.BroadcastSocket;
import wlp.zz.wlp_led_app.socket.ITCPSocketCallBack;
import wlp.zz.wlp_led_app.url.GetFragment2Url;

public class RetriveBroadcast extends Activity implements View.OnClickListener {

	private Button button;
	private TextView tv_back;
	private LinearLayout ll_back;
	private ITCPSocketCallBack socketCallBack = null;
	private Handler comunicationReceiveHandler = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retrive_brodcast);

		intView();

		// The Handler is created without a Looper argument on the UI thread inside onCreate, so
		// handleMessage runs on the main thread and may show toasts and dialogs. It must exist
		// before the socket below is built, since the socket is constructed with it.
		comunicationReceiveHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				switch (msg.arg1) {
				case 0x21:
					GetFragment2Url.dialog_prompt_commerror(RetriveBroadcast.this);
					break;
				case 0x44:
					Toast.makeText(RetriveBroadcast.this,
							getString(R.string.Success), Toast.LENGTH_SHORT)
							.show();
					break;
				default:
					if (msg.arg1 != 0x44) {
						Toast.makeText(RetriveBroadcast.this,
								getString(R.string.fail), Toast.LENGTH_SHORT)
								.show();
					}
					break;
				}
				super.handleMessage(msg);
			}
		};

		// The socket is held through ITCPSocketCallBack, so onClick relies only on sendCommand.
		socketCallBack = new BroadcastSocket(this.comunicationReceiveHandler);

	}

	private void intView() {
		button = (Button) findViewById(R.id.btn_retrive_broadcast);
		button.setOnClickListener(this);

		tv_back = (TextView) findViewById(R.id.tv_title_back);
		ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
		tv_back.setText(getString(R.string.Broadcastrestart));

		ll_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_retrive_broadcast:
			// command byte for restarting the broadcast
			socketCallBack.sendCommand(new byte[] { 51 }, 0);
			break;
		case R.id.btn_title_back:
			finish();
			break;
		default:
			break;
		}
	}
}
