/*
 * Changes the user password stored on the control card. The old and new passwords are GBK-encoded
 * into the socket, and both commands go out in a single sendCommand call. Replies arrive at a
 * main-thread handler keyed on msg.arg1. Only code 6 saves the new password into the "main"
 * preferences; 7 reports a wrong old password, 33 opens the communication-error dialog and
 * anything else shows a failure.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.content.SharedPreferences;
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
 * 修改用户密码：先读卡上的密码与原密码比对（0x20），一致再写入新密码文件（0x1E）
 */
public class ChangePwd extends Activity implements View.OnClickListener {

    private TextView tv_back;
    private EditText et_old, et_new;
    private Button btn_change;
    private LinearLayout ll_back;
    private TCPSocket tcp = null;
    private Handler comunicationReceiveHandler = null;
    private SharedPreferences main;
    /**
     * Kept as a field rather than a local, because the handler saves it later, only when the
     * success reply arrives.
     */
    private String newPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        main = getSharedPreferences("main", MODE_PRIVATE);
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        et_old = (EditText) findViewById(R.id.et_old_pwd);
        et_new = (EditText) findViewById(R.id.et_new_pwd);
        btn_change = (Button) findViewById(R.id.btn_change_pwd);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        tv_back.setText(getString(R.string.more_pwd));
        btn_change.setOnClickListener(this);
        ll_back.setOnClickListener(this);

        comunicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(ChangePwd.this);
                        break;
                    case 6:
                        Toast.makeText(ChangePwd.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        // Saved only after the card reports success, so the locally stored
                        // "userpassword" follows the card. commit writes synchronously.
                        main.edit().putString("userpassword", newPwd).commit();
                        break;
                    case 7:
                        Toast.makeText(ChangePwd.this, getString(R.string.more_pwd_wrong), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(ChangePwd.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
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
            case R.id.btn_change_pwd:
                // Unlike the name screen, neither password is trimmed, so leading or trailing
                // spaces become part of the password.
                String oldPwd = et_old.getText().toString();
                newPwd = et_new.getText().toString();
                if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
                    Toast.makeText(this, getString(R.string.more_pwd_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    tcp.setCurrUserPassword(oldPwd.getBytes("gbk"));
                    tcp.setConfigUserPassword(newPwd.getBytes("gbk"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The array order follows the check-then-write sequence: 0x20 comes before 0x1E.
                tcp.sendCommand(new byte[]{0x20, 0x1E}, 0);
                break;
            case R.id.btn_title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
