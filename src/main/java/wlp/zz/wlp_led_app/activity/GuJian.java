/*
 * Shows the files found on the phone's storage, sorted by name, and sends the one the user taps to
 * the card. onItemClick opens the file and passes the stream to the overridable load hook, which
 * hands it to tcp and returns the command byte. titleId supplies the heading. Subclasses such as
 * ComputerData change only these two hooks. They reuse the list, the progress bar and the handler
 * that turns reply codes into progress, completion or failure.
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.font.OperateFile;
import wlp.zz.wlp_led_app.socket.TCPSocket;
import wlp.zz.wlp_led_app.url.GetFragment2Url;

/**
 * WiFi 模块固件升级：从手机存储中选固件文件，发送 0x80
 */
public class GuJian extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView tv_back, tv_progress;
    private ListView lv_file;
    private ProgressBar pb_update;
    private LinearLayout ll_back;
    /**
     * Protected so that a subclass's load can pass the stream to the same socket that sendCommand
     * uses.
     */
    protected TCPSocket tcp = null;
    private Handler comunicationReceiveHandler = null;
    /**
     * Maps each display name to a path. The names fill the list, and the path opens the stream in
     * onItemClick.
     */
    private HashMap<String, String> files;
    private List<String> names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_file);
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        tv_progress = (TextView) findViewById(R.id.tv_update_progress);
        lv_file = (ListView) findViewById(R.id.lv_update_file);
        pb_update = (ProgressBar) findViewById(R.id.pb_update);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        tv_back.setText(getString(titleId()));
        ll_back.setOnClickListener(this);

        OperateFile operateFile = new OperateFile(this);
        files = operateFile.getFileListOnSys(new File(operateFile.getSDPATH()));
        names = new ArrayList<String>(files.keySet());
        // Sorting fixes the list order. Positions in names match the ListView rows because the
        // adapter wraps this same list.
        Collections.sort(names);
        lv_file.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        lv_file.setOnItemClickListener(this);

        comunicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(GuJian.this);
                        break;
                    case 100005:
                        // msg.obj carries the percentage as an Integer.
                        pb_update.setProgress((Integer) msg.obj);
                        tv_progress.setText(msg.obj + "%");
                        break;
                    case 100001:
                        pb_update.setProgress(100);
                        tv_progress.setText(getString(R.string.more_update_done));
                        break;
                    // Any other code is shown as a failure, including codes not known here.
                    default:
                        tv_progress.setText(getString(R.string.fail));
                        Toast.makeText(GuJian.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        break;
                }
                super.handleMessage(msg);
            }
        };
        tcp = new TCPSocket(comunicationReceiveHandler);
    }

    /** 标题 */
    protected int titleId() {
        return R.string.more_gujian;
    }

    /** 把选中的文件交给 tcp, 返回要发送的命令 */
    protected byte load(InputStream file) {
        tcp.setWifiUpdata1(file);
        return (byte) 0x80;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        byte command;
        try {
            // load runs before the progress reset and sendCommand. A file that cannot be opened
            // therefore shows a failure, and nothing is sent.
            command = load(new FileInputStream(files.get(names.get(position))));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            tv_progress.setText(getString(R.string.fail));
            Toast.makeText(this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
            return;
        }
        pb_update.setProgress(0);
        tv_progress.setText(names.get(position));
        tcp.sendCommand(new byte[]{command}, 0);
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
