/*
 * Runs a local chat-style help screen. Typed messages and canned replies are appended as
 * LiaoTianBean entries to one list, which backs the ListView through LiaoTianAdpter. onCreate
 * builds the list, wires the views, posts the welcome text as a received entry and then installs
 * the listeners. Pressing send trims the input, adds it as a sent entry and answers at once by
 * matching the text against fixed keys, with no network call. The back row finishes the activity.
 */
package wlp.zz.wlp_led_app.activity.peopleservice;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;

public class WlpPeopleService extends Activity implements View.OnClickListener {
    private ListView listView;
    private EditText editText;
    private Button sendButton;
    /**
     * The one backing list shared with adpter; every entry is appended here and then announced
     * with notifyDataSetChanged.
     */
    private List<LiaoTianBean> liaoTianBeans;
    private LiaoTianAdpter adpter;
    private String sendMessage;//发送的数据
    private String welcome;//初始化显示的消息
    /**
     * State values stored on each bean to tell sent (1) from received (2) entries.
     */
    private final int SENDNUMBER = 1;//发送的区分号码
    private final int RECEIVENUMBER = 2;//接收的区分号码
    private TextView tv_back;
    private LinearLayout ll_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        // Created before initViews because the adapter is built around this same list instance.
        liaoTianBeans = new ArrayList<LiaoTianBean>();
        initViews();
        welcome = getString(R.string.duiyingbianhao);
        // Must follow initViews, since initData writes through adpter and tv_back.
        initData();
        setListener();
    }

    /**
     * Initialize data
     */
    private void initData() {

        showData_receiver(RECEIVENUMBER, welcome);
        tv_back.setText(getString(R.string.vilpservice));
    }

    /**
     * Initialize view
     */
    public void initViews() {
        listView = (ListView) findViewById(R.id.list);
        editText = (EditText) findViewById(R.id.et_sendmessage);
        sendButton = (Button) findViewById(R.id.btn_send);
        adpter = new LiaoTianAdpter(liaoTianBeans, this);
        listView.setAdapter(adpter);
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);

    }

    public void setListener() {

        // The send button has its own listener, so its clicks never reach this class's onClick
        // switch.
        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendData();

            }
        });
        ll_back.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Send data
     */
    private void sendData() {
        // Kept in a field because getDataFromServer reads it afterwards to pick the reply, so that
        // method depends on this assignment having run first.
        sendMessage = editText.getText().toString().trim();
        if (TextUtils.isEmpty(sendMessage)) {
            Toast.makeText(WlpPeopleService.this, "您还未输任何信息哦", Toast.LENGTH_LONG).show();
            return;
        }
        // The input is cleared only for non-empty text, and the sent entry is added before the
        // reply so it appears above it.
        editText.setText("");
        showData_send(SENDNUMBER, sendMessage);
        getDataFromServer();
    }

    /**
     * Build the reply for the sent message
     */
    public void getDataFromServer() {
        // Exact, case-sensitive match on the trimmed text: "9" and "1" to "8" map to string
        // resources, two fixed questions get fixed text, and anything else falls back to
        // R.string.Correspond; for example " 3 " trims to "3" and yields number3.
        String returnMessage = sendMessage.equals("9") ? getString(R.string.vilp) : sendMessage
                .equals("1") ? getString(R.string.number1) : sendMessage.equals("2") ? getString(R.string.number2) :
                sendMessage.equals("3") ? getString(R.string.number3) : sendMessage.equals("4") ? getString(R.string.number4) :
                        sendMessage.equals("5") ? getString(R.string.number5) : sendMessage.equals("6") ? getString(R.string.number6) :
                                sendMessage.equals("7") ? getString(R.string.number7) : sendMessage.equals("8") ? getString(R.string.number8) :
                                        sendMessage.equals("你叫什么") ? "我叫小助手" : sendMessage.equals("你在哪") ?
                                                "我在示例市示例区示例路1号示例楼 " : getString(R.string.Correspond);
        showData_receiver(RECEIVENUMBER, returnMessage);
    }

    /**
     * Show a received message
     */

    private void showData_receiver(int number, String s) {
        LiaoTianBean liaoTianBean = new LiaoTianBean();
        liaoTianBean.setMessage(s);
        liaoTianBean.setState(number);
        // Appending and then notifying keeps the ListView in step with the list; without the
        // notify call the new row would not show.
        liaoTianBeans.add(liaoTianBean);
        adpter.notifyDataSetChanged();
    }

    /**
     * Show a sent message
     */
    private void showData_send(int number, String s) {
        LiaoTianBean liaoTianBean = new LiaoTianBean();
        liaoTianBean.setMessage(s);
        liaoTianBean.setState(number);
        liaoTianBeans.add(liaoTianBean);
        adpter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        // Only the title back row is handled; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
        }
    }
}
