/*
 * Sends a one-byte command to the connected device when the open or close button is pressed, over
 * a transport chosen from the saved "wifi_net_id" preference. onCreate builds the views and
 * listeners, then a Handler, then a TCPSocket, UDPSocket or BroadcastSocket that reports replies
 * through that Handler. The title shows the SSID of the current Wi-Fi network.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.content.Context;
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
import wlp.zz.wlp_led_app.socket.BroadcastSocket;
import wlp.zz.wlp_led_app.socket.ITCPSocketCallBack;
import wlp.zz.wlp_led_app.socket.TCPSocket;
import wlp.zz.wlp_led_app.socket.UDPSocket;
import wlp.zz.wlp_led_app.url.GetFragment2Url;
import wlp.zz.wlp_led_app.util.WifiState;

public class SwitchScreen extends Activity implements View.OnClickListener {

    private TextView tv_switch_name;
    private TextView tv_back;
    private Button btn_open, btn_close;
    /**
     * Transport chosen in onCreate; onClick calls it for both command buttons.
     */
    private ITCPSocketCallBack socketCallBack = null;
    private Handler comunicationReceiveHandler = null;
    private LinearLayout ll_back;
    private SharedPreferences main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_screen);
        main = getSharedPreferences("main", Context.MODE_PRIVATE);
        initView();
        initListener();

        comunicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Branches on arg1 as set by the socket classes: 33 shows the communication-error
                // dialog, 68 a success toast, and any other value a failure toast.
                switch (msg.arg1) {
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(SwitchScreen.this);
                        break;
                    case 68:
                        Toast.makeText(SwitchScreen.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        if (msg.arg1 != 68) {
                            Toast.makeText(SwitchScreen.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }


                super.handleMessage(msg);
            }
        };

        // wifi_net_id defaults to 1, so with nothing saved TCP is used; 2 selects UDP and any
        // other value uses BroadcastSocket.
        if(main.getInt("wifi_net_id",1)==1){
            socketCallBack = new TCPSocket(comunicationReceiveHandler);
        }else if(main.getInt("wifi_net_id",1)==2){
            socketCallBack = new UDPSocket(comunicationReceiveHandler);
        }else{
            socketCallBack = new BroadcastSocket(comunicationReceiveHandler);

        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        tv_switch_name = (TextView) findViewById(R.id.tv_switch_screen_name);
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        btn_open = (Button) findViewById(R.id.btn_screen_open);
        btn_close = (Button) findViewById(R.id.btn_screen_close);
        // Shows the SSID of the Wi-Fi network the phone is connected to.
        tv_switch_name.setText(WifiState.connSSIDName(this));
        tv_back.setText(getString(R.string.switchscreen));
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);


    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        btn_open.setOnClickListener(this);
        btn_close.setOnClickListener(this);
        ll_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_screen_open:
                // Open sends the single byte 8 and close sends the byte 7, each with 0 as the
                // second argument.
                socketCallBack.sendCommand(new byte[]{8}, 0);
                break;
            case R.id.btn_screen_close:
                socketCallBack.sendCommand(new byte[]{7}, 0);
                break;
            case R.id.btn_title_back:
                this.finish();
                break;
            default:
                break;
        }
    }
}
