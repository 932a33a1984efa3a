/*
 * Lets the user pick a brightness level on a seek bar and send it to the card. initView sets up
 * the bar from the saved level, and onClick records the level and sends it. The handler saves that
 * same level only when the card replies with code 68; 33 opens the communication-error dialog, and
 * other codes show a failure.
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
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.socket.TCPSocket;
import wlp.zz.wlp_led_app.url.GetFragment2Url;

/**
 * 亮度调节：0~15 级，发送 0x09，成功后保存到 main "adjustBright"
 */
public class LightChoose extends Activity implements View.OnClickListener {

    private TextView tv_back, tv_light;
    private SeekBar sb_light;
    private Button btn_light;
    private LinearLayout ll_back;
    private TCPSocket tcp = null;
    private Handler comunicationReceiveHandler = null;
    private SharedPreferences main;
    /**
     * Holds the level last sent, so the success reply saves what was sent even if the bar has
     * moved since.
     */
    private int level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_choose);
        main = getSharedPreferences("main", MODE_PRIVATE);
        initView();

        comunicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(LightChoose.this);
                        break;
                    case 68:
                        Toast.makeText(LightChoose.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        main.edit().putInt("adjustBright", level).commit();
                        break;
                    default:
                        Toast.makeText(LightChoose.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        break;
                }
                super.handleMessage(msg);
            }
        };
        tcp = new TCPSocket(comunicationReceiveHandler);
    }

    private void initView() {
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        tv_light = (TextView) findViewById(R.id.tv_light_value);
        sb_light = (SeekBar) findViewById(R.id.sb_light);
        btn_light = (Button) findViewById(R.id.btn_light);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        tv_back.setText(getString(R.string.more_light));
        // The listener is attached before setProgress, so restoring the saved level also updates
        // the label.
        sb_light.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_light.setText(getString(R.string.more_light_level) + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The maximum is set before the saved value is applied, so the bar ranges from 0 to 15 and
        // any larger stored value is held at 15.
        sb_light.setMax(15);
        // With nothing saved, the bar starts at 15, the top level.
        sb_light.setProgress(main.getInt("adjustBright", 15));
        // Set explicitly because onProgressChanged does not fire when the progress is unchanged.
        // For example, a saved level of 0 on a bar that already starts at 0 would leave the label
        // blank.
        tv_light.setText(getString(R.string.more_light_level) + sb_light.getProgress());
        btn_light.setOnClickListener(this);
        ll_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_light:
                level = sb_light.getProgress();
                // The level goes into the socket before the command that uses it is sent.
                tcp.setAdjustBright(level);
                tcp.sendCommand(new byte[]{0x09}, 0);
                break;
            case R.id.btn_title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
