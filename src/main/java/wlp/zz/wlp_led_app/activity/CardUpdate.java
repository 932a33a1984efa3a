/*
 * Lists the control-card firmware names found under the cardupdate assets folder. Tapping one
 * hands that name to a TCPSocket and sends the update command. Replies come back as messages to
 * the handler built in onCreate, which switches on msg.arg1 to update the progress bar and label
 * or to report an error. The handler is created on the main thread, so its updates run there.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.socket.TCPSocket;
import wlp.zz.wlp_led_app.url.GetFragment2Url;

/**
 * 控制卡固件升级：固件在 assets/cardupdate/（名称-1M.bin、名称115200.bin），选名称后发送 0x22
 */
public class CardUpdate extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView tv_back, tv_progress;
    private ListView lv_file;
    private ProgressBar pb_update;
    private LinearLayout ll_back;
    private TCPSocket tcp = null;
    private Handler comunicationReceiveHandler = null;
    /**
     * Base firmware names, one entry per name even when both variants exist. Positions match the
     * ListView rows because the adapter wraps this same list.
     */
    private List<String> names = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_file);
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        tv_progress = (TextView) findViewById(R.id.tv_update_progress);
        lv_file = (ListView) findViewById(R.id.lv_update_file);
        pb_update = (ProgressBar) findViewById(R.id.pb_update);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        tv_back.setText(getString(R.string.more_card));
        ll_back.setOnClickListener(this);

        try {
            for (String f : getAssets().list("cardupdate")) {
                // Strips the suffix to get the base name. "-1M.bin" is 7 characters and
                // "115200.bin" is 10, so "abc-1M.bin" and "abc115200.bin" both become "abc"; files
                // with neither suffix give null and are skipped.
                String name = f.endsWith("-1M.bin") ? f.substring(0, f.length() - 7)
                        : f.endsWith("115200.bin") ? f.substring(0, f.length() - 10) : null;
                // The contains check stops a name from being added a second time when both
                // variants of it are present.
                if (name != null && !names.contains(name)) {
                    names.add(name);
                }
            }
        } catch (IOException e) {
            // If the folder cannot be listed, the list stays empty and the screen shows no
            // entries.
            e.printStackTrace();
        }
        lv_file.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        lv_file.setOnItemClickListener(this);

        comunicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(CardUpdate.this);
                        break;
                    case 100005:
                        // msg.obj carries the percentage as an Integer, which feeds both the bar
                        // and the label.
                        pb_update.setProgress((Integer) msg.obj);
                        tv_progress.setText(msg.obj + "%");
                        break;
                    case 100001:
                        pb_update.setProgress(100);
                        tv_progress.setText(getString(R.string.more_update_done));
                        break;
                    // Any code not handled above is shown as a failure, including codes this
                    // screen does not know.
                    default:
                        tv_progress.setText(getString(R.string.fail));
                        Toast.makeText(CardUpdate.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        break;
                }
                super.handleMessage(msg);
            }
        };
        tcp = new TCPSocket(comunicationReceiveHandler);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        pb_update.setProgress(0);
        tv_progress.setText(names.get(position));
        // The name and this activity are given to the socket first, then the command is sent.
        tcp.setCardUpdate(names.get(position), this);
        tcp.sendCommand(new byte[]{0x22}, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
