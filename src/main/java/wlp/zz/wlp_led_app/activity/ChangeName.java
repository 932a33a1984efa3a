/*
 * Lets the user type a new control-card name, encodes it in GBK and sends it to the card through a
 * TCPSocket. Replies arrive at a main-thread handler keyed on msg.arg1. Code 9 shows the success
 * toast, 33 opens the shared communication-error dialog, and any other code shows a failure toast.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.socket.TCPSocket;
import wlp.zz.wlp_led_app.url.GetFragment2Url;

/**
 * 修改控制卡名称（WiFi 名称），发送 0x1C
 */
public class ChangeName extends Activity implements View.OnClickListener {

    private TextView tv_back;
    private EditText et_name;
    private Button btn_change;
    private LinearLayout ll_back;
    private TCPSocket tcp = null;
    /**
     * Created in onCreate before tcp, because the socket is constructed with it and delivers each
     * reply through it.
     */
    private Handler comunicationReceiveHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        et_name = (EditText) findViewById(R.id.et_name);
        btn_change = (Button) findViewById(R.id.btn_change_name);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        tv_back.setText(getString(R.string.more_name));
        btn_change.setOnClickListener(this);
        ll_back.setOnClickListener(this);

        comunicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(ChangeName.this);
                        break;
                    case 9:
                        Toast.makeText(ChangeName.this, getString(R.string.more_name_success), Toast.LENGTH_LONG).show();
                        break;
                    default:
                        Toast.makeText(ChangeName.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        break;
                }
                super.handleMessage(msg);
            }
        };
        tcp = new TCPSocket(comunicationReceiveHandler);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_name:
                // The text is trimmed first, so input of only spaces counts as empty and nothing
                // is sent.
                String name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, getString(R.string.more_name_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // GBK turns each Chinese character into two bytes and each ASCII character
                    // into one, so the byte length can differ from the character count. The bytes
                    // are set on the socket before the command is sent.
                    tcp.setmzdatas(name.getBytes("gbk"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                tcp.sendCommand(new byte[]{0x1C}, 0);
                break;
            case R.id.btn_title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
