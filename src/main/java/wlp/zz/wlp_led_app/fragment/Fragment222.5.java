package wlp.zz.wlp_led_app.fragment;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.data.create.CreateShowData2;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ImageButtonOnClickListener;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.socket.BroadcastSocket;
import wlp.zz.wlp_led_app.socket.ITCPSocketCallBack;
import wlp.zz.wlp_led_app.socket.TCPSocket;
import wlp.zz.wlp_led_app.socket.UDPSocket;
import wlp.zz.wlp_led_app.sql.db.ConfigureUrl;
import wlp.zz.wlp_led_app.util.ByteOf16;
import wlp.zz.wlp_led_app.util.KongGe;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SaveSet;
import wlp.zz.wlp_led_app.util.SuanSum;
import wlp.zz.wlp_led_app.view.TabPageIndicator;

/**
 * Fragment that loads the per-window display flags and program count from preferences, builds the
 * tabbed title pager and preview, and sends the composed display data to the device when the send
 * button is pressed.
 */
public class Fragment222 extends Fragment implements View.OnClickListener {

    private List<String> indicator_Title = new ArrayList<>();
    private List<String> indicator_Title2 = new ArrayList<>();
    private List<String> indicator_Title3 = new ArrayList<>();
    private List<String> indicator_Title4 = new ArrayList<>();
    private List<String> indicator_Title5 = new ArrayList<>();
    private List<String> indicator_Title6 = new ArrayList<>();
    private List<String> indicator_Title7 = new ArrayList<>();
    private MyPagerAdapter adapter;
    private TabPageIndicator tpi_news_menu;
    private ViewPager vp_news_menu;

    private LinearLayout button6;
    private LinearLayout ll_loding, ll_show;
    private RelativeLayout gengduono;
    private TextView tv_Wifi_Name, tv_title;
    private ProgressDialog mypDialog = null;
    private Handler comunicationReceiveHandler = null;
    private Button bt_add, bt_deleted;

    private ImageView previewImage;
    private ImageButton fillRect;
    private ImageButton narrow;
    private ShowViewClass mSvc;    //显示视图对象
    private ShowImage showImage = null;    //显示对象
    CreateShowData2 showdata2;
    private ITCPSocketCallBack socketCallBack;
    private MyApp led = null;

    private SharedPreferences main2;
    int hundredyear;
    int year;
    int month;
    int date;
    int week;
    int hour;
    int minute;
    int second;

    /**
     * Every flag defaults to -1 when its key is absent, and the program count defaults to 1. The
     * keys read here must match the ones onStop writes back, or values silently reset to these
     * defaults on the next start.
     */
    private void initAcitivity(View view) {
        MyApp.subBJ = main2.getInt("subbiaoji", -1);//副窗口 标记
        MyApp.subBJ2 = main2.getInt("subbiaoji2", -1);//副窗口 标记2
        MyApp.subBJ3 = main2.getInt("subbiaoji3", -1);//副窗口 标记3
        MyApp.subBJ4 = main2.getInt("subbiaoji4", -1);//副窗口 标记4
        MyApp.subBJ5 = main2.getInt("subbiaoji5", -1);//副窗口 标记5
        MyApp.subBJ6 = main2.getInt("subbiaoji6", -1);//副窗口 标记6
        MyApp.subBJ7 = main2.getInt("subbiaoji7", -1);//副窗口 标记7
        MyApp.weatherBJ = main2.getInt("weatherBiaoji", -1);//天气 标记
        MyApp.weatherBJ2 = main2.getInt("weatherBiaoji2", -1);//天气 标记2
        MyApp.weatherBJ3 = main2.getInt("weatherBiaoji3", -1);//天气 标记3
        MyApp.weatherBJ4 = main2.getInt("weatherBiaoji4", -1);//天气 标记4
        MyApp.weatherBJ5 = main2.getInt("weatherBiaoji5", -1);//天气 标记5
        MyApp.weatherBJ6 = main2.getInt("weatherBiaoji6", -1);//天气 标记6
        MyApp.weatherBJ7 = main2.getInt("weatherBiaoji7", -1);//天气 标记7
        MyApp.timeBJ = main2.getInt("timebiaoji", -1);//时间 标记
        MyApp.timeBJ2 = main2.getInt("timebiaoji2", -1);//时间 标记2
        MyApp.timeBJ3 = main2.getInt("timebiaoji3", -1);//时间 标记3
        MyApp.timeBJ4 = main2.getInt("timebiaoji4", -1);//时间 标记4
        MyApp.timeBJ5 = main2.getInt("timebiaoji5", -1);//时间 标记5
        MyApp.timeBJ6 = main2.getInt("timebiaoji6", -1);//时间 标记6
        MyApp.timeBJ7 = main2.getInt("timebiaoji7", -1);//时间 标记7
        MyApp.clockBJ = main2.getInt("clockbiaoji", -1);//时钟 标记
        MyApp.clockBJ2 = main2.getInt("clockbiaoji2", -1);//时钟 标记2
        MyApp.clockBJ3 = main2.getInt("clockbiaoji3", -1);//时钟 标记3
        MyApp.clockBJ4 = main2.getInt("clockbiaoji4", -1);//时钟 标记4
        MyApp.clockBJ5 = main2.getInt("clockbiaoji5", -1);//时钟 标记5
        MyApp.clockBJ6 = main2.getInt("clockbiaoji6", -1);//时钟 标记6
        MyApp.clockBJ7 = main2.getInt("clockbiaoji7", -1);//时钟 标记7
        MyApp.lunarBJ = main2.getInt("lunarbiaoji", -1);//农历 标记
        MyApp.lunarBJ2 = main2.getInt("lunarbiaoji2", -1);//农历 标记2
        MyApp.lunarBJ3 = main2.getInt("lunarbiaoji3", -1);//农历 标记3
        MyApp.lunarBJ4 = main2.getInt("lunarbiaoji4", -1);//农历 标记4
        MyApp.lunarBJ5 = main2.getInt("lunarbiaoji5", -1);//农历 标记5
        MyApp.lunarBJ6 = main2.getInt("lunarbiaoji6", -1);//农历 标记6
        MyApp.lunarBJ7 = main2.getInt("lunarbiaoji7", -1);//农历 标记7
        MyApp.programNumber = main2.getInt("programStr", 1);//程序路段数 标记
        // Titles are set up before the pager and indicator below, which are built from them.
        chuIndicator_Title();    //初始化 标题
        previewImage = (ImageView) view.findViewById(R.id.previewImage);
        fillRect = (ImageButton) view.findViewById(R.id.fillRect);    //填充
        narrow = (ImageButton) view.findViewById(R.id.narrow);            //收缩
        bt_add = (Button) view.findViewById(R.id.bt_add);            //增加
        bt_deleted = (Button) view.findViewById(R.id.bt_deleted);    //删除
        button6 = (LinearLayout) view.findViewById(R.id.button6);    //发送
        ll_loding = (LinearLayout) view.findViewById(R.id.ll_loding);    //加载界面
        ll_show = (LinearLayout) view.findViewById(R.id.ll_show);            //全部内容界面
        gengduono = (RelativeLayout) view.findViewById(R.id.gengduono);            //更多
        tv_title = (TextView) view.findViewById(R.id.tv_title);                //提示文字
        tv_Wifi_Name = (TextView) view.findViewById(R.id.tv_Wifi_Name);    //提示wifi

        // ShowViewClass receives the showImage reference as it is now. Assigning a new object to
        // the field later does not change what mSvc holds, and the same applies to ibog further
        // down.
        mSvc = new ShowViewClass(getActivity(), showImage, previewImage);

        previewImage.setBackgroundColor(8421504);
        previewImage.setOnClickListener(this);

        //标题导航栏
        vp_news_menu = (ViewPager) view.findViewById(R.id.vp_news_menu);
        adapter = new MyPagerAdapter();
        // Keeps up to five pages on each side of the current one alive, so their views are not
        // rebuilt while switching tabs.
        vp_news_menu.setOffscreenPageLimit(5);

        vp_news_menu.setAdapter(adapter);

        tpi_news_menu = (TabPageIndicator) view.findViewById(R.id.tpi_news_menu);
        tpi_news_menu.setViewPager(vp_news_menu);
        chuIndicator_Layout();
        SuanSum.viewtext();

        /**
         * 发送入口按钮接口
         */
        button6.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // readtime must run before the worker thread starts. The time fields are
                        // written on the UI thread and only read inside run(), and Thread.start
                        // makes these writes visible to the new thread.
                        readtime();//读取时间时间
                        if (showImage.JudgeResult()) {
                            // The button is disabled before the send starts so repeated taps
                            // cannot launch parallel sends. Nothing in this method enables it
                            // again.
                            button6.setEnabled(false);
                            // iniProgressDialog returns false and does nothing if a dialog is
                            // already showing, so only one dialog exists at a time.
                            iniProgressDialog();
                            // Building the data and opening sockets run off the UI thread, because
                            // Android rejects network I/O on the main thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    List<Byte> byteData = new ArrayList<>();
                                    ArrayList<Byte> resultByte = showdata2.resultShowData();
                                    Byte[] resultBytes = CreateShowData2.toByteArray(resultByte);
                                    //这是最终发送到WIFI模块的数据
                                    Log.d("123", "onClick: ==================" + KongGe.KongMothed(ByteOf16.Bytes2HexString2(resultBytes)));
                                    // 1 selects TCP, 2 selects UDP, and any other stored value
                                    // falls back to broadcast. An unset key reads as 1, so TCP is
                                    // the default.
                                    if (main2.getInt("wifi_net_id", 1) == 1) {
                                        socketCallBack = new TCPSocket(comunicationReceiveHandler);
                                    } else if (main2.getInt("wifi_net_id", 1) == 2) {
                                        socketCallBack = new UDPSocket(comunicationReceiveHandler);
                                    } else {
                                        socketCallBack = new BroadcastSocket(comunicationReceiveHandler);
                                    }
                                    // Screen parameters and packet data must be set on the socket
                                    // before sendCommand, which starts the transfer.
                                    socketCallBack.setScreenParam(MyApp.screenUrl);
                                    socketCallBack.setPackData(resultBytes);


                                    // Every entry in TimeUrlList and the shared timeUrl get the
                                    // same timestamp, so all windows show one consistent time.
                                    for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                                        MyApp.TimeUrlList.get(i).setHundredyear(hundredyear);
                                        MyApp.TimeUrlList.get(i).setYear(year);
                                        MyApp.TimeUrlList.get(i).setMonth(month);
                                        MyApp.TimeUrlList.get(i).setDate(date);
                                        MyApp.TimeUrlList.get(i).setWeek(week);
                                        MyApp.TimeUrlList.get(i).setHour(hour);
                                        MyApp.TimeUrlList.get(i).setMinute(minute);
                                        MyApp.TimeUrlList.get(i).setSecond(second);
                                    }
                                    MyApp.timeUrl.setHundredyear(hundredyear);
                                    MyApp.timeUrl.setYear(year);
                                    MyApp.timeUrl.setMonth(month);
                                    MyApp.timeUrl.setDate(date);
                                    MyApp.timeUrl.setWeek(week);
                                    MyApp.timeUrl.setHour(hour);
                                    MyApp.timeUrl.setMinute(minute);
                                    MyApp.timeUrl.setSecond(second);

                                    // The argument order differs from the setters above: week is
                                    // passed last, after second.
                                    socketCallBack.setTimeParam(hundredyear, year, month, date, hour, minute, second, week);
                                    byte[] cmdData = new byte[3];                //参数信息数据
                                    cmdData[0] = (byte) 0x03;
                                    cmdData[1] = (byte) 0x04;
                                    cmdData[2] = (byte) 0x01;
                                    // The command bytes and the second argument are passed through
                                    // unchanged. Their meaning is defined by the socket classes.
                                    socketCallBack.sendCommand(cmdData, 0);
                                }
                            }).start();

                        } else {
                            // Shown when JudgeResult fails, meaning the font size needs adjusting
                            // or the regions overlap. No data is sent in this case.
                            Toast.makeText(getActivity(), "请重新调整字号大小有或分区有重叠", Toast.LENGTH_LONG).show();
                        }
                    }
                }
        );
        ImageButtonOnClickListener ibog = new ImageButtonOnClickListener(getActivity(), showImage, previewImage);
        fillRect.setOnClickListener(ibog);  //填充
        narrow.setOnClickListener(ibog);    //收缩
        bt_add.setOnClickListener(this);    //增加
        bt_deleted.setOnClickListener(this);    //删除
    }

    //关闭进度条
    private void JudgmentDialog() {
        // The field is cleared after dismissing so that iniProgressDialog can create a fresh
        // dialog next time.
        if (mypDialog != null) {
            mypDialog.dismiss();
            mypDialog = null;
        }
    }

    //初始化进度条
    private boolean iniProgressDialog() {
        // Returns false if a dialog already exists, leaving it unchanged. Returns true only when a
        // new dialog was created and shown.
        if (mypDialog != null) {
            return false;
        }
        mypDialog = new ProgressDialog(getActivity());
        mypDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mypDialog.setTitle("传送显示内容");
        mypDialog.setMessage(getString(R.string.generating_program));
        mypDialog.setIcon(R.mipmap.ic_launcher);
        mypDialog.setIndeterminate(false);//设置ProgressDialog 的进度条是否不明确
        mypDialog.setCanceledOnTouchOutside(false);
        mypDialog.show();
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The titles are saved first, then every flag loaded in initAcitivity is written back
        // under the same key. Each commit() writes to storage synchronously on the calling thread.
        savemaincontrol();
        main2.edit().putInt("subbiaoji", MyApp.subBJ).commit();
        main2.edit().putInt("subbiaoji2", MyApp.subBJ2).commit();
        main2.edit().putInt("subbiaoji3", MyApp.subBJ3).commit();
        main2.edit().putInt("subbiaoji4", MyApp.subBJ4).commit();
        main2.edit().putInt("subbiaoji5", MyApp.subBJ5).commit();
        main2.edit().putInt("subbiaoji6", MyApp.subBJ6).commit();
        main2.edit().putInt("subbiaoji7", MyApp.subBJ7).commit();
        main2.edit().putInt("weatherBiaoji", MyApp.weatherBJ).commit();
        main2.edit().putInt("weatherBiaoji2", MyApp.weatherBJ2).commit();
        main2.edit().putInt("weatherBiaoji3", MyApp.weatherBJ3).commit();
        main2.edit().putInt("weatherBiaoji4", MyApp.weatherBJ4).commit();
        main2.edit().putInt("weatherBiaoji5", MyApp.weatherBJ5).commit();
        main2.edit().putInt("weatherBiaoji6", MyApp.weatherBJ6).commit();
        main2.edit().putInt("weatherBiaoji7", MyApp.weatherBJ7).commit();
        main2.edit().putInt("timebiaoji", MyApp.timeBJ).commit();
        main2.edit().putInt("timebiaoji2", MyApp.timeBJ2).commit();
        main2.edit().putInt("timebiaoji3", MyApp.timeBJ3).commit();
        main2.edit().putInt("timebiaoji4", MyApp.timeBJ4).commit();
        main2.edit().putInt("timebiaoji5", MyApp.timeBJ5).commit();
        main2.edit().putInt("timebiaoji6", MyApp.timeBJ6).commit();
        main2.edit().putInt("timebiaoji7", MyApp.timeBJ7).commit();
        main2.edit().putInt("clockbiaoji", MyApp.clockBJ).commit();
        main2.edit().putInt("clockbiaoji2", MyApp.clockBJ2).commit();
        main2.edit().putInt("clockbiaoji3", MyApp.clockBJ3).commit();
        main2.edit().putInt("clockbiaoji4", MyApp.clockBJ4).commit();
        main2.edit().putInt("clockbiaoji5", MyApp.clockBJ5).commit();
        main2.edit().putInt("clockbiaoji6", MyApp.clockBJ6).commit();
        main2.edit().putInt("clockbiaoji7", MyApp.clockBJ7).commit();
        main2.edit().putInt("lunarbiaoji", MyApp.lunarBJ).commit();
        main2.edit().putInt("lunarbiaoji2", MyApp.lunarBJ2).commit();
        main2.edit().putInt("lunarbiaoji3", MyApp.lunarBJ3).commit();
        main2.edit().putInt("lunarbiaoji4", MyApp.lunarBJ4).commit();
        main2.edit().putInt("lunarbiaoji5", MyApp.lunarBJ5).commit();
        main2.edit().putInt("lunarbiaoji6", MyApp.lunarBJ6).commit();
        main2.edit().putInt("lunarbiaoji7", MyApp.lunarBJ7).commit();
    }

    //数据库配置信息设置默认值
    public void initmainfile() {
        SharedPreferences.Editor editor = main2.edit();
        editor.putInt("wordstay", 2);//停留时间
        editor.putInt("screenWidth", 31);
        editor.putInt("screenHeight", 3);
        editor.putInt("modleIndex", 0);
        editor.putString("bmp_path", "/assets/rim/0.bmp");
        editor.putInt("rimshow", 0);//边框
        editor.putInt("time", 0);    //时间
        editor.putInt("lanclick", 0); //语言选择
        editor.putString("userpassword", "12345678");
        editor.putBoolean("bold", false);//加粗
        editor.putBoolean("fillRect", false);//填充
        editor.putBoolean("wordat", false); //特效
        editor.putInt("adjustTop", 0);//矫正
        editor.commit();
        for (int i = 0; i < 7; i++) {
            // Only the first entry differs from the rest, in its sixth argument and its boolean
            // flags. List order follows insertion, so that entry sits at index 0.
            if (i == 0) {
                ConfigureUrl confure = new ConfigureUrl(
                        null, 0, 0, 0, 0, 0,
                        0, 0, 0, 0,
                        0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0,
                        true, false, false, false, false, true);
                MyApp.ConfigureUrlList.add(confure);
                MyApp.getDaoSession(getActivity()).getConfigureUrlDao().insert(confure);

            } else {
                ConfigureUrl confure = new ConfigureUrl(
                        null, 0, 0, 0, 0, 1,
                        0, 0, 0, 0,
                        0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0,
                        false, true, false, false, false, false);
                MyApp.ConfigureUrlList.add(confure);
                MyApp.getDaoSession(getActivity()).getConfigureUrlDao().insert(confure);
            }
        }
    }

    //保存标题 导航
    public void savemaincontrol() {
        // If any conversion throws, the remaining titles in the sequence are not saved. Titles
        // already committed stay written.
        try {
            main2.edit().putString("indicator_Title", SaveSet.SceneList2String(indicator_Title)).commit(); //标题
            main2.edit().putString("indicator_Title2", SaveSet.SceneList2String(indicator_Title2)).commit(); //标题
            main2.edit().putString("indicator_Title3", SaveSet.SceneList2String(indicator_Title3)).commit(); //标题
            main2.edit().putString("indicator_Title4", SaveSet.SceneList2String(indicator_Title4)).commit(); //标题
            main2.edit().putString("indicator_Title5", SaveSet.SceneList2String(indicator_Title5)).commit(); //标题
            main2.edit().putString("indicator_Title6", SaveSet.SceneList2String(indicator_Title6)).commit(); //标题
            main2.edit().putString("indicator_Title7", SaveSet.SceneList2String(indicator_Title7)).commit(); //标题
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
