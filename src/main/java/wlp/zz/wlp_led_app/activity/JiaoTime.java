/*
 * Shows the phone's current time and, when the button is pressed, sends it to the control card.
 * readtime fills the date and time fields, and showTime formats them. onClick copies the fields
 * into the socket with setTimeParam before sending the command. Replies reach a main-thread
 * handler: 68 is success, 33 opens the communication-error dialog, and anything else is a failure.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.socket.TCPSocket;
import wlp.zz.wlp_led_app.url.GetFragment2Url;

/**
 * 校准时间：把手机时间发给控制卡（0x03）
 */
public class JiaoTime extends Activity implements View.OnClickListener {

    private TextView tv_back, tv_time;
    private Button btn_time;
    private LinearLayout ll_back;
    private TCPSocket tcp = null;
    private Handler comunicationReceiveHandler = null;
    /**
     * Filled by readtime and read by showTime and setTimeParam. hundredyear holds the century part
     * and year the last two digits.
     */
    int hundredyear, year, month, date, hour, minute, second, week;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiao_time);
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        tv_time = (TextView) findViewById(R.id.tv_phone_time);
        btn_time = (Button) findViewById(R.id.btn_jiaotime);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        tv_back.setText(getString(R.string.more_time));
        btn_time.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        readtime();
        showTime();

        comunicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(JiaoTime.this);
                        break;
                    case 68:
                        Toast.makeText(JiaoTime.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(JiaoTime.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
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
            case R.id.btn_jiaotime:
                // The time is read again on each click, so the value sent is current rather than
                // the one shown when the screen opened.
                readtime();
                showTime();
                tcp.setTimeParam(hundredyear, year, month, date, hour, minute, second, week);
                tcp.sendCommand(new byte[]{0x03}, 0);
                break;
            case R.id.btn_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void showTime() {
        // The century and the two-digit year are printed side by side. Because each uses %02d, a
        // two-digit year below 10 keeps its leading zero and the year stays four digits.
        tv_time.setText(String.format("%02d%02d-%02d-%02d %02d:%02d:%02d", hundredyear, year, month, date,
                hour, minute, second));
    }

    /**
     * 读手机时间，与 Fragment222.readtime 相同：年拆成世纪和两位年，月从 1 起，星期一~日为 1~7（星期取自同一时刻）
     */
    private void readtime() {
        Time time2 = new Time();
        time2.setToNow();
        hundredyear = time2.year / 100;
        year = time2.year % 100;
        // Time.month is 0-based (January is 0), so 1 is added to give months 1 to 12.
        month = time2.month + 1;
        // monthDay is already 1-based, so it is used as is.
        date = time2.monthDay;
        hour = time2.hour;
        minute = time2.minute;
        second = time2.second;
        // weekDay 0 为星期日
        if (time2.weekDay == 0)
            week = 7;
        else
            week = time2.weekDay;
    }
}
