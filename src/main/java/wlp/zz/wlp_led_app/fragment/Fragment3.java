/*
 * Settings screen for a display: it shows and edits width, height, colour mode, gray level and
 * module type, keeping them in the "config" and "main" SharedPreferences and in the shared
 * MyApp.screenUrl. onCreateView builds the reply Handler, binds views, fills the label lists and
 * wires clicks. onStart then reloads the saved values and creates a TCP, UDP or broadcast
 * ITCPSocketCallBack that posts its replies to that Handler. Clicks either open picker activities,
 * whose results onActivityResult turns into stored module strings ("send2", "buffer") and
 * "pola"/"oe" values, or send fixed commands; a reply with arg1 10 feeds screen and scan info into
 * doReadScreenInfo and doReadScanInfo.
 */
package wlp.zz.wlp_led_app.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.activity.ConnectWifi;
import wlp.zz.wlp_led_app.activity.TallSetting;
import wlp.zz.wlp_led_app.config.ModuleType;
import wlp.zz.wlp_led_app.config.ScreenColor;
import wlp.zz.wlp_led_app.config.ScreenGray;
import wlp.zz.wlp_led_app.config.ScreenHeight;
import wlp.zz.wlp_led_app.config.ScreenWidth;
import wlp.zz.wlp_led_app.socket.BroadcastSocket;
import wlp.zz.wlp_led_app.socket.ITCPSocketCallBack;
import wlp.zz.wlp_led_app.socket.TCPSocket;
import wlp.zz.wlp_led_app.socket.UDPSocket;
import wlp.zz.wlp_led_app.url.GetFragment2Url;
import wlp.zz.wlp_led_app.url.ModuleUtil;
import wlp.zz.wlp_led_app.util.ByteOf16;
import wlp.zz.wlp_led_app.util.HeiHei;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.StringUtils;
import wlp.zz.wlp_led_app.util.WifiState;

/**
 * A single onClick serves every clickable view, because initListener registers this fragment as
 * the listener for all ten of them.
 */
public class Fragment3 extends Fragment implements View.OnClickListener {
    private android.widget.LinearLayout ll_xing;
    private android.widget.LinearLayout ll_width;
    private android.widget.LinearLayout ll_height;
    private android.widget.LinearLayout ll_color;
    private android.widget.LinearLayout ll_gray;
    private android.widget.LinearLayout ll_modle;
    private android.widget.LinearLayout ll_shuo;
    private android.widget.Button btn_gao;
    private android.widget.Button btn_jia;
    private  Button bt_read_back;
    private  TextView tv_connent;
    private TextView tv_xing;
    private TextView tv_modle;
    private TextView tv_shuo;
    private TextView tv_width;
    private TextView tv_height;
    private TextView tv_color;
    private TextView tv_gray;
    private TextView tv_titile;
    private View view;
    /**
     * Labels paired with module1 by index: position i in one list names the same entry as position
     * i in the other. Both lists are read with the saved "modelPosition".
     */
    private ArrayList<String> shuo;
    /**
     * Labels paired with module2 by index in the same way. Both lists have twelve entries, and the
     * last one is the "other" entry.
     */
    private ArrayList<String> shuo2;
    /**
     * Static, so every instance shares these lists, and initData replaces them each time it runs.
     * onStart, onActivityResult and doReadScanInfo index them with saved or matched positions.
     */
    public static ArrayList<String> module1;
    public static ArrayList<String> module2;
    /**
     * Gray labels in picker order; onStart indexes this list with "grayPosition".
     */
    private ArrayList<String> gray;
    /**
     * Colour labels at positions 0, 1 and 2. Position 2 is the one that switches onStart, the
     * module picker and the scan match over to module2/shuo2.
     */
    private ArrayList<String> color;
    private ArrayList<String> width;
    private ArrayList<String> height;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     * REQUEST_GAOJI is the one code whose result is processed even when no Intent comes back.
     */
    public static final int REQUEST_XING = 0;
    public static final int REQUEST_WIDTH = 1;
    public static final int REQUEST_HEIGHT = 2;
    public static final int REQUEST_COLOR = 3;
    public static final int REQUEST_GRAY = 4;
    public static final int REQUEST_MODULE = 5;
    public static final int REQUEST_GAOJI = 6;
    /**
     * Index of the module last picked or matched. It is kept in step with "modelPosition" by the
     * match code in onActivityResult.
     */
    private int clickPosition;
    private int colorInt;
    private int widthInt;
    private int heightInt;
    /**
     * Colour position (0, 1 or 2) as last loaded from spp; the value 2 selects the full-colour
     * lists.
     */
    private int colorInt2;
    private String grayStr;
    /**
     * Gray level is one more than the saved "grayPosition", so position 0 gives level 1, which is
     * also the starting value.
     */
    private int grayLevel=1;
    private String bufferStr;
    private String str;
    private MyApp app;
    private TextView tvtv;
    /**
     * spp is the "config" store (picker positions, colour and module labels, "send2", "buffer").
     * main is the "main" store (pixel size, connection type, "pola", "oe", "rgb").
     */
    private SharedPreferences spp,main;
    /**
     * Module name last picked or matched. onClick writes it to "module" when the advanced screen
     * is opened, and it stays null until REQUEST_MODULE or REQUEST_GAOJI sets it.
     */
    private String modelModule;
    private String modelColor;
    private String modelGray;
    /**
     * Colour label captured just before the colour picker opens, so the result handler can tell
     * whether the colour actually changed.
     */
    private String oneColor;
    private int modelWidth;
    private int modelHeight;
    /**
     * Module string for the current selection, with spaces removed. Its characters from index 20
     * up to the last 8 are what gets stored as "buffer".
     */
    private String send2Str;
    /**
     * Created in onStart, so button clicks rely on onStart having run. Its concrete class depends
     * on the saved connection type.
     */
    private ITCPSocketCallBack socketCallBack = null;
    /**
     * Reply channel for the socket: the socket receives it in its constructor and reports each
     * outcome through msg.arg1.
     */
    private Handler comunicationReceiveHandler = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The inflated root is kept in a field because initView and the tvtv lookup search it
        // after this call returns.
        view = inflater.inflate(R.layout.guide_fragment3,container,false);
        spp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        main = getActivity().getSharedPreferences("main",Context.MODE_PRIVATE);

        // A Handler built with no Looper argument binds to the thread running onCreateView, which
        // is the main thread. That is why handleMessage may show toasts and update views directly.
        comunicationReceiveHandler = new Handler()
        {

            @Override
            public void handleMessage(Message msg)
            {
                // arg1 is the socket's reply code. Only 10 reads data back. 68 shows just the
                // success toast, 33 shows the error dialog without a toast, and any other code
                // shows both the fail toast and the error dialog.
                switch (msg.arg1)
                {
                    case 10:
                        Toast.makeText(getActivity(), getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        // Screen info is handled before scan info. This order puts the
                        // "colorPosition" written by doReadScreenInfo in place before
                        // doReadScanInfo uses it to choose between the colour and mono lists.
                        doReadScreenInfo(socketCallBack.getScreenInfo());
                        doReadScanInfo(socketCallBack.getScanInfo());
                        break;

                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(getActivity());
                        break;

                    case 68:
                        Toast.makeText(getActivity(), getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        if(msg.arg1 != 68)
                        {
                            Toast.makeText(getActivity(), getString(R.string.fail), Toast.LENGTH_SHORT).show();
                            GetFragment2Url.dialog_prompt_commerror(getActivity());
                        }
                        break;
                }
                super.handleMessage(msg);
            }

        };
        // initView must come before initListener, which sets listeners on the views it found.
        // initData needs only string resources and fills the lists that onStart and the result
        // handlers index.
        initView();
        initData();
        // Kept for onStart and the read-back path, which both write size and colour into
        // app.screenUrl.
        app = (MyApp) getActivity().getApplication();
        initListener();
        tvtv= (TextView) view.findViewById(R.id.tv_tv);
        return view;
    }

    /**
     * Runs on every start, so it also rebuilds socketCallBack each time. Each saved position in
     * spp indexes straight into a list filled by initData, so every saved position must lie within
     * its list.
     */
    @Override
    public void onStart() {
        super.onStart();
        /**
         * 取当前保存的宽高、颜色、灰度和模组设置，并显示出来
         */
        grayStr = gray.get(spp.getInt("grayPosition", 0));
        // Pixel size comes from main, defaulting to 256 by 32 when nothing has been read back or
        // picked yet.
        widthInt = main.getInt("Screen_Width", 256);
        heightInt = main.getInt("Screen_Height", 32);
        colorInt2 = spp.getInt("colorPosition", 0);
        tv_titile.setText(getString(R.string.set));
        tv_height.setText(heightInt + "");
        tv_width.setText(widthInt + "");
        tv_color.setText(color.get(colorInt2));
        tv_gray.setText(grayStr);
        // colorPosition 2 selects module2/shuo2, while 0 and 1 share module1/shuo. For example,
        // colour 2 with modelPosition 3 shows module2 entry 3 and shuo2 entry 3.
        if(colorInt2==2){
            tv_modle.setText(module2.get(spp.getInt("modelPosition", 0)));
            tv_shuo.setText(shuo2.get(spp.getInt("modelPosition",0)));
        }else {
            tv_modle.setText(module1.get(spp.getInt("modelPosition", 0)));
            tv_shuo.setText(shuo.get(spp.getInt("modelPosition",0)));
        }

        // Pushes the shown values into the shared screenUrl before it is handed to the new socket
        // below.
        app.screenUrl.screenWidth = widthInt;
        app.screenUrl.screenHeight = heightInt;
        app.screenUrl.screenColor = colorInt2;
        // wifi_net_id picks the transport: 1 or a missing key gives TCPSocket, 2 gives UDPSocket,
        // and any other value gives BroadcastSocket. Each one gets the same reply Handler.
        if(main.getInt("wifi_net_id",1)==1)
        {
            socketCallBack = new TCPSocket(comunicationReceiveHandler);
        }
        else if(main.getInt("wifi_net_id",1)==2)
        {
            socketCallBack = new UDPSocket(comunicationReceiveHandler);
        }
        else
        {
            socketCallBack = new BroadcastSocket(comunicationReceiveHandler);
        }
        // The socket is given app.screenUrl itself, as filled just above.
        socketCallBack.setScreenParam(app.screenUrl);

        // tv_connent turns red unless WifiState reports 1 for the current connection.
        if(1== WifiState.isWifiContected(getContext())){
            tv_connent.setTextColor(Color.BLACK);
        }else {
            tv_connent.setTextColor(Color.RED);
        }

    }

    /**
     * Position in these lists is what saved positions, the hard-coded indexes in onActivityResult
     * and the match in doReadScanInfo all refer to. Inserting or reordering entries therefore
     * shifts every one of those mappings.
     */
    private void initData() {
        shuo =new ArrayList<String>();
        shuo2=new ArrayList<String>();
        module1 = new ArrayList<String>();
        module2 = new ArrayList<String>();
        // shuo has eight entries paired with module1, and entries 4 and 5 use the same string
        // resource.
        shuo.add(getString(R.string.scan1_4_020));
        shuo.add(getString(R.string.scan1_16_001));
        shuo.add(getString(R.string.scan1_2_010));
        shuo.add(getString(R.string.scan1_4_110));
        shuo.add(getString(R.string.scan1_4_060));
        shuo.add(getString(R.string.scan1_4_060));
        shuo.add(getString(R.string.scan1_4_061));
        shuo.add(getString(R.string.otherinfo));

        // shuo2 has twelve entries paired one for one with module2, and ends with the same
        // otherinfo label as shuo.
        shuo2.add(getString(R.string.scan1_16_001));
        shuo2.add(getString(R.string.scanOther_001));
        shuo2.add(getString(R.string.scan1_4_010));
        shuo2.add(getString(R.string.scan1_5_010));
        shuo2.add(getString(R.string.scan1_4_011));
        shuo2.add(getString(R.string.scan1_4_011));
        shuo2.add(getString(R.string.scan1_6_001));
        shuo2.add(getString(R.string.scan1_4_070));
        shuo2.add(getString(R.string.scan1_3_000));
        shuo2.add(getString(R.string.scan1_8_020));
        shuo2.add(getString(R.string.scan1_4_011));
        shuo2.add(getString(R.string.otherinfo));



        String baseStart = StringUtils.baseStart;

        // module1 ends with "other" at index 7. REQUEST_GAOJI and the unmatched scan path save
        // that index for mono and two-colour screens.
        module1.add(getString(R.string.P10Normal));
        module1.add(getString(R.string.F375));
        module1.add(getString(R.string.P16Normal));
        module1.add(getString(R.string.P10QLC4V2));
        module1.add((getString(R.string.P10QLC4V22)));
        module1.add(getString(R.string.P10CL4SC1));
        module1.add(getString(R.string.MWSM16188));
        module1.add(getString(R.string.other));

        // module2 ends with "other" at index 11, the index saved for full-colour screens in those
        // same two cases.
        module2.add(getString(R.string.NormalRGB16S));
        module2.add(getString(R.string.M10XC));
        module2.add(getString(R.string.P104S));
        module2.add(getString(R.string.P10RGB4SMirror));
        module2.add(getString(R.string.P16RGB5S));
        module2.add(getString(R.string.P20RGB4S));
        module2.add(getString(R.string.P1333QLH6AV1));
        module2.add(getString(R.string.P10QLB4V93Q));
        module2.add(getString(R.string.P1333HLLRGB3S));
        module2.add(getString(R.string.M10HLLRGB8S));
        module2.add(getString(R.string.P10HLLRGB8S));
        module2.add(getString(R.string.other));


        // Five gray labels. Picking position p here leads to grayLevel p + 1 in onActivityResult.
        gray  = new ArrayList<String>();
        gray.add(getString(R.string.noGray));
        gray.add(getString(R.string.gray4));
        gray.add(getString(R.string.gray8));
        gray.add(getString(R.string.gray16));
        gray.add(getString(R.string.gray32));
        // Positions 0, 1 and 2 here are the same numbers doReadScreenInfo takes from screenInfo[6]
        // and stores as "colorPosition".
        color = new ArrayList<String>();
        color.add(getString(R.string.monochrome));
        color.add(getString(R.string.doublecolor));
        color.add(getString(R.string.colour));
        //单色屏
        danList.add(ModuleUtil.TP10StrM);
        danList.add(ModuleUtil.SStrM);
        danList.add(ModuleUtil.TP16StrM);
        danList.add(ModuleUtil.SP10C4V2StrM);
        danList.add(ModuleUtil.SP10C4V22StrM);
        danList.add(ModuleUtil.LP10R4SC1StrM);

        //彩屏
        caiList.add(ModuleUtil.P6StrM);
        caiList.add(ModuleUtil.M10StrM);
        caiList.add(ModuleUtil.P10StrM);
        caiList.add(ModuleUtil.P10MStrM);
        caiList.add(ModuleUtil.P165sStrM);
        caiList.add(ModuleUtil.P20StrM);
        caiList.add(ModuleUtil.SP1333h6AVStrM);
        caiList.add(ModuleUtil.SQ10B4V93QStrM);
        caiList.add(ModuleUtil.HPH13333StrM);
        caiList.add(ModuleUtil.HM108StrM);
        caiList.add(ModuleUtil.LP10M);
    }

    private void initListener() {
        ll_xing.setOnClickListener(this);
        ll_color.setOnClickListener(this);
        ll_height.setOnClickListener(this);
        ll_width.setOnClickListener(this);
        ll_modle.setOnClickListener(this);
        ll_gray.setOnClickListener(this);
        ll_shuo.setOnClickListener(this);
        btn_gao.setOnClickListener(this);
        btn_jia.setOnClickListener(this);
        bt_read_back.setOnClickListener(this);
    }

    /**
     * Looks up every view in the inflated layout. It must run after view is assigned in
     * onCreateView and before initListener or onStart touch these fields.
     */
    private void initView() {
        tv_titile= (TextView) view.findViewById(R.id.tv_title);
        ll_xing = (LinearLayout)view.findViewById(R.id.ll_xing);
        ll_width = (LinearLayout) view.findViewById(R.id.ll_width);
        ll_height = (LinearLayout) view.findViewById(R.id.ll_height);
        ll_color = (LinearLayout) view.findViewById(R.id.ll_color);
        ll_gray = (LinearLayout) view.findViewById(R.id.ll_gray);
        ll_modle = (LinearLayout) view.findViewById(R.id.ll_modle);
        ll_shuo = (LinearLayout) view.findViewById(R.id.ll_shuo);
        tv_xing = (TextView) view.findViewById(R.id.tv_xing);
        tv_modle = (TextView) view.findViewById(R.id.tv_modle);
        tv_width = (TextView) view.findViewById(R.id.tv_width);
        tv_height = (TextView) view.findViewById(R.id.tv_height);
        tv_color = (TextView) view.findViewById(R.id.tv_color);
        tv_gray = (TextView) view.findViewById(R.id.tv_gray);
        tv_shuo = (TextView) view.findViewById(R.id.tv_shuo);
        btn_gao = (Button) view.findViewById(R.id.btn_gaoji);
        btn_jia = (Button) view.findViewById(R.id.btn_jiazai);
        bt_read_back= (Button) view.findViewById(R.id.bt_read_back);
        tv_connent= (TextView) view.findViewById(R.id.tv_connent);

    }

    /**
     * Picker rows open an activity for a result and leave the work to onActivityResult. The two
     * command buttons send through the current socket, and their replies come back through
     * comunicationReceiveHandler. ll_xing opens the connection screen without expecting a result.
     */
    @Override
    public void onClick(View v) {
        /**
         * 连接方式，屏幕的大小，屏幕的颜色，屏幕的灰度，启动各个Activity。
         *
         */
        switch (v.getId()) {
            case R.id.ll_width:
                Intent intent1 = new Intent(getActivity(), ScreenWidth.class);
                startActivityForResult(intent1, REQUEST_WIDTH);
                break;
            case R.id.ll_height:
                Intent intent2 = new Intent(getActivity(), ScreenHeight.class);
                startActivityForResult(intent2, REQUEST_HEIGHT);
                break;
            case R.id.ll_color:
                // The current colour label is captured before the picker opens so REQUEST_COLOR
                // can compare the returned colour with it. The default used here is doublecolor.
                oneColor = spp .getString("color", getString(R.string.doublecolor));
                Intent intent3 = new Intent(getActivity(), ScreenColor.class);
                startActivityForResult(intent3, REQUEST_COLOR);
                break;
            case R.id.ll_gray:
                Intent intent4 = new Intent(getActivity(), ScreenGray.class);
                startActivityForResult(intent4, REQUEST_GRAY);
                break;
            case R.id.ll_modle:
                Intent intent5 = new Intent(getActivity(), ModuleType.class);
                startActivityForResult(intent5, REQUEST_MODULE);
                break;
            case R.id.btn_gaoji:
                    // Rewrites "color" with its own value, defaulting to monochrome, so the key
                    // exists before the advanced screen opens. It then stores the current module
                    // name, which may still be null.
                    spp.edit().putString("color", spp.getString("color", getString(R.string.monochrome))).commit();
                    spp.edit().putString("module",modelModule).commit();
                    Intent intent7 = new Intent(getActivity(), TallSetting.class);
                    // The result of this screen is handled even if it returns no Intent, because
                    // that branch reads only preferences.
                    startActivityForResult(intent7, REQUEST_GAOJI);
                break;
            case R.id.ll_shuo:
                break;
            case R.id.btn_jiazai:
                send2Str = spp.getString("send2", ModuleUtil.TP10Str);
                // Sends a fixed two-byte command with 0 as the second argument; the outcome
                // arrives as an arg1 code in the Handler.
                socketCallBack.sendCommand(new byte[]{0x05, 0x13}, 0);
                break;
            case R.id.ll_xing:
                Intent intent = new Intent(getActivity(), ConnectWifi.class);
                startActivity(intent);
                break;
            case R.id.bt_read_back:
                // Sends another fixed command. Whenever the socket reports arg1 10, the Handler
                // reads screen and scan info back into these settings.
                socketCallBack.sendCommand(new byte[]{0x04, 0x15}, 0);
                break;
        }
    }

    /**
     * Applies each picker's result. Width and height clamp stored content, and a colour change
     * resets the module. A module pick rewrites the module string and "pola"/"oe", and the
     * advanced screen's values are matched back to a known module where possible.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result Intent stops processing for every code except REQUEST_GAOJI, since all
        // the other branches read data.getExtras().
        if (data == null && requestCode != REQUEST_GAOJI) {
            return;
        }
        switch (requestCode) {
            case REQUEST_WIDTH:
                modelWidth = data.getExtras().getInt("width");
                tv_width.setText(modelWidth + getString(R.string.pixel));

                // adjustWidth reads modelWidth, so modelWidth must be assigned first. For example,
                // picking 128 shrinks any stored item wider than 128 down to 128.
                adjustWidth();
                break;
            case REQUEST_HEIGHT:
                modelHeight = data.getExtras().getInt("height");
                tv_height.setText(modelHeight+ getString(R.string.pixel));
                // Same order for height: modelHeight is set first, then every stored item taller
                // than it is cut down.
                adjustHeight();
                break;
            case REQUEST_COLOR:
                modelColor = data.getExtras().getString("color");
                // The label shown comes from the "color" preference, not from the returned extra.
                tv_color.setText(spp.getString("color", getString(R.string.monochrome)));
                if(modelColor!=null) {
                    // The module is reset only when the returned colour differs from oneColor. If
                    // oneColor was never captured, it is null, and any non-null result counts as a
                    // change.
                    if (!modelColor.equals(oneColor)) {
                        // Switching to full colour selects module2/shuo2 entry 0 with P6Str and
                        // sets "position" 0. Any other new colour selects module1/shuo entry 0
                        // with TP10Str and sets "position" 3.
                        if (modelColor.equals(getString(R.string.colour))) {
                            tv_modle.setText(getString(R.string.NormalRGB16S));
                            tv_shuo.setText(shuo2.get(0));

                            spp.edit().putString("module", module2.get(0)).commit();

                            spp.edit().putString("shuo", shuo2.get(0)).commit();
                            send2Str = ModuleUtil.P6Str.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();

                            spp.edit().putInt("position", 0).commit();
                        } else {
                            tv_modle.setText(getString(R.string.P10Normal));
                            tv_shuo.setText(shuo.get(0));
                            spp.edit().putString("module", module1.get(0)).commit();

                            spp.edit().putString("shuo", shuo.get(0)).commit();
                            send2Str = ModuleUtil.TP10Str.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();


                            spp.edit().putInt("position", 3).commit();
                        }
                        // Both paths reset modelPosition to 0, so onStart shows the first entry of
                        // whichever list the new colour selects.
                        spp.edit().putInt("modelPosition", 0).commit();
                        clickPosition = 0;
                        // Keeps the module string minus its first 20 and last 8 characters. For
                        // example, a 40-character string keeps characters 20 to 31.
                        spp.edit().putString("buffer", send2Str.substring(20, send2Str.length() - 8)).commit();
                    }
                }
                break;
            case REQUEST_GRAY:
                modelGray = data.getExtras().getString("gray");
                tv_gray.setText(modelGray);
                // grayLevel is rebuilt from the saved position rather than the returned label. For
                // example, grayPosition 3 gives level 4.
                grayLevel=spp.getInt("grayPosition",0)+1;
                break;
            case REQUEST_MODULE:
                // Colour and module positions come from spp; only the module name is taken from
                // the returned extras.
                colorInt = spp.getInt("colorPosition", 0);

                clickPosition = spp.getInt("modelPosition", 0);
                modelModule = data.getExtras().getString("module");
                tv_modle.setText( modelModule);

                // For full colour, positions 0 to 10 each map to a ModuleUtil constant and a
                // pola/oe pair. Position 1 is the only one with pola 0 and oe 1; all the others
                // get 1 and 0.
                if(colorInt==2) {
                    tv_shuo.setText(shuo2.get(clickPosition));
                    spp.edit().putString("shuo", shuo2.get(clickPosition)).commit();


                        if (clickPosition == 0) {
                            send2Str =ModuleUtil.P6Str.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();

                            main.edit().putInt("pola", 1).commit();
                            main.edit().putInt("oe", 0).commit();
                        } else if (clickPosition == 1) {
                            send2Str =ModuleUtil.M10Str.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();
                            main.edit().putInt("pola", 0).commit();
                            main.edit().putInt("oe", 1).commit();

                        } else if (clickPosition == 2) {
                            send2Str =ModuleUtil.P10Str.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();

                            main.edit().putInt("pola", 1).commit();
                            main.edit().putInt("oe", 0).commit();
                        } else if (clickPosition == 3) {
                            send2Str = ModuleUtil.P10MStr.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();
                            main.edit().putInt("pola", 1).commit();
                            main.edit().putInt("oe", 0).commit();
                        } else if (clickPosition == 4) {
                            send2Str = ModuleUtil.P165sStr.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();
                            main.edit().putInt("pola", 1).commit();
                            main.edit().putInt("oe", 0).commit();
                        } else if (clickPosition == 5) {
                            send2Str =ModuleUtil.P20Str.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();
                            main.edit().putInt("pola", 1).commit();
                            main.edit().putInt("oe", 0).commit();
                        } else if (clickPosition == 6) {
                            send2Str = ModuleUtil.SP1333h6AVStr.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();
                            main.edit().putInt("pola", 1).commit();
                            main.edit().putInt("oe", 0).commit();
                        } else if (clickPosition == 7) {
                            send2Str = ModuleUtil.SQ10B4V93QStr.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();
                            main.edit().putInt("pola", 1).commit();
                            main.edit().putInt("oe", 0).commit();
                        } else if (clickPosition == 8) {
                            send2Str = ModuleUtil.HPH13333Str.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();
                            main.edit().putInt("pola", 1).commit();
                            main.edit().putInt("oe", 0).commit();
                        } else if (clickPosition == 9) {
                            send2Str = ModuleUtil.HM108Str.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();
                            main.edit().putInt("pola", 1).commit();
                            main.edit().putInt("oe", 0).commit();
                        }else if (clickPosition == 10) {
                            send2Str = ModuleUtil.LP10.replace(" ", "");
                            spp.edit().putString("send2", send2Str).commit();
                            main.edit().putInt("pola", 1).commit();
                            main.edit().putInt("oe", 0).commit();
                        }
                        else {
                            // Any other position, such as 11 for "other", only sets send2Str.
                            // "send2", "pola" and "oe" keep their old values, while "buffer" below
                            // is still rebuilt from P6Str.
                            send2Str = ModuleUtil.P6Str.replace(" ", "");
                        }
                }else {


                    // The mono/two-colour branch also writes "position": 3 for entries 0 and 6, 0
                    // for entry 1, and 1 for entries 2 to 5.
                    tv_shuo.setText(shuo.get(clickPosition));
                    spp.edit().putString("shuo", shuo.get(clickPosition)).commit();


                    // pola/oe per entry: entry 0 gives 0/1, entry 1 gives 0/0, entry 4 gives 1/1,
                    // and entries 2, 3, 5 and 6 give 1/0.
                    if (clickPosition == 0) {

                        send2Str = ModuleUtil.TP10Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        spp.edit().putInt("position", 3).commit();

                        main.edit().putInt("pola", 0).commit();
                        main.edit().putInt("oe", 1).commit();
                    } else if (clickPosition == 1) {

                        send2Str = ModuleUtil.SStr.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();

                        spp.edit().putInt("position", 0).commit();
                        main.edit().putInt("pola", 0).commit();
                        main.edit().putInt("oe", 0).commit();
                    } else if (clickPosition == 2) {

                        send2Str = ModuleUtil.TP16Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        spp.edit().putInt("position", 1).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    } else if (clickPosition == 3) {

                        send2Str = ModuleUtil.SP10C4V2Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        spp.edit().putInt("position", 1).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    } else if (clickPosition == 4) {

                        send2Str = ModuleUtil.SP10C4V22Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        spp.edit().putInt("position", 1).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 1).commit();
                    } else if (clickPosition == 5) {

                        send2Str = ModuleUtil.LP10R4SC1Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        spp.edit().putInt("position", 1).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    } else if (clickPosition == 6) {

                        send2Str = ModuleUtil.MWSM16188Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        spp.edit().putInt("position", 3).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    } else {
                        // Position 7 ("other") and beyond fall back to TP10Str here without saving
                        // "send2".
                        send2Str = ModuleUtil.TP10Str.replace(" ","");
                    }

                }
                // Runs after either branch, so every branch has to leave send2Str set. The stored
                // "buffer" is that string without its first 20 and last 8 characters.
                spp.edit().putString("buffer", send2Str.substring(20, send2Str.length() - 8)).commit();

                break;
            // Reads the advanced screen's values from spp ("string", "color", "ID", "shuju", "oe",
            // "position"). It first marks the module as "other", then tries to recognise a known
            // module from those values.
            case REQUEST_GAOJI:
                String strings =spp.getString("string",str);

                tv_shuo.setText(strings);
                tv_modle.setText(getString(R.string.other));

                spp.edit().putString("module",getString(R.string.other)).commit();
                modelModule = getString(R.string.other);
                String  tp =spp.getString("color","");
               int model =spp.getInt("ID",0);
               String sd = spp.getString("shuju","");
               String oe = spp.getString("oe","");
                // 11 and 7 are the "other" slots of module2 and module1.
                if(getString(R.string.colour).equals(tp))
                {
                    spp.edit().putInt("modelPosition",11).commit();
                }
                else {
                    spp.edit().putInt("modelPosition",7).commit();
                }
                // ID becomes a zero-based model number by subtracting 1, with 0 left as 0. For
                // example, ID 6 gives model 5.
                if (model > 0) {
                    model--;
                }
                // rgpole, sd and oe, together with model and whether the colour label is the
                // full-colour one, form the key matched below.
                int rgpole =spp.getInt("position",0);
                // Each match below sets the same five things: tv_shuo, tv_modle, "module",
                // clickPosition and "modelPosition". The checks are separate ifs rather than
                // else-ifs, so they are all evaluated in order.
                if(model==5&&!getString(R.string.colour).equals(tp)) {
                    // Example: a mono screen with ID 6, position 3, Negative data and OEHeight
                    // gives module1 entry 0.
                    if (rgpole == 3 && getString(R.string.Negative).equals(sd) && getString(R.string.OEHeight).equals(oe)) {
                        tv_shuo.setText(shuo.get(0));
                        tv_modle.setText(module1.get(0));

                        spp.edit().putString("module", module1.get(0)).commit();
                        clickPosition = 0;
                        spp.edit().putInt("modelPosition", 0).commit();
                        modelModule = module1.get(0);
                    }
                    if (rgpole == 1 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo.get(2));
                        tv_modle.setText(module1.get(2));

                        spp.edit().putString("module", module1.get(2)).commit();
                        clickPosition = 2;
                        spp.edit().putInt("modelPosition", 2).commit();
                        modelModule = module1.get(2);
                    }
                    // rgpole values 10 and 11 used here are "position" values that this fragment
                    // never writes itself.
                    if (rgpole == 11 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo.get(3));
                        tv_modle.setText(module1.get(3));

                        spp.edit().putString("module", module1.get(3)).commit();
                        clickPosition = 3;
                        spp.edit().putInt("modelPosition", 3).commit();
                        modelModule = module1.get(3);
                    }
                    // With rgpole 10 and positive data, the oe label decides between module1 entry
                    // 4 (OEHeight) and entry 5 (OELow).
                    if (rgpole == 10 && getString(R.string.positive).equals(sd) && getString(R.string.OEHeight).equals(oe)) {
                        tv_shuo.setText(shuo.get(4));
                        tv_modle.setText(module1.get(4));

                        spp.edit().putString("module", module1.get(4)).commit();
                        clickPosition = 4;
                        spp.edit().putInt("modelPosition", 4).commit();
                        modelModule = module1.get(4);
                    }

                    if (rgpole == 10 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo.get(5));
                        tv_modle.setText(module1.get(5));

                        spp.edit().putString("module", module1.get(5)).commit();
                        clickPosition = 5;
                        spp.edit().putInt("modelPosition", 5).commit();
                        modelModule = module1.get(5);
                    }
                }
                // Model 1 on a mono or two-colour screen maps only to module1 entry 1, and only
                // with position 0, Negative data and OELow.
                if(model==1&&!(getString(R.string.colour).equals(tp))) {
                    if (rgpole == 0 && getString(R.string.Negative).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo.get(1));
                        tv_modle.setText(module1.get(1));

                        spp.edit().putString("module", module1.get(1)).commit();
                        clickPosition = 1;
                        spp.edit().putInt("modelPosition", 1).commit();
                        modelModule = module1.get(1);
                    }
                }
                // Model 9 maps to module1 entry 6 when position 3, positive data and OELow hold.
                if(model==9&&!(getString(R.string.colour).equals(tp))) {
                    if (rgpole == 3 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo.get(6));
                        tv_modle.setText(module1.get(6));

                        spp.edit().putString("module", module1.get(6)).commit();
                        clickPosition = 6;
                        spp.edit().putInt("modelPosition", 6).commit();
                        modelModule = module1.get(6);
                    }
                }
                // Full-colour model 1 with position 0: the data/oe pair chooses module2 entry 0
                // (positive, OELow) or entry 1 (Negative, OEHeight).
                if(model==1&&getString(R.string.colour).equals(tp)) {
                    if (rgpole == 0 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo2.get(0));
                        tv_modle.setText(module2.get(0));

                        spp.edit().putString("module", module2.get(0)).commit();
                        clickPosition = 0;
                        spp.edit().putInt("modelPosition", 0).commit();
                        modelModule = module2.get(0);
                    }
                    if (rgpole == 0 && getString(R.string.Negative).equals(sd) && getString(R.string.OEHeight).equals(oe)) {
                        tv_shuo.setText(shuo2.get(1));
                        tv_modle.setText(module2.get(1));

                        spp.edit().putString("module", module2.get(1)).commit();
                        clickPosition = 1;
                        spp.edit().putInt("modelPosition", 1).commit();
                        modelModule = module2.get(1);
                    }
                }
                // Full-colour model 2 maps to module2 entry 9 when position 3, positive data and
                // OELow hold.
                if(model==2&&getString(R.string.colour).equals(tp)) {
                    if (rgpole == 3 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo2.get(9));
                        tv_modle.setText(module2.get(9));

                        spp.edit().putString("module", module2.get(9)).commit();
                        clickPosition = 9;
                        spp.edit().putInt("modelPosition", 9).commit();
                        modelModule = module2.get(9);
                    }

                }

                if(model==3) {
                    getString(R.string.colour).equals(tp);
                }
                // Full-colour model 4 selects module2 entry 3 with no further check. It moves on
                // to entry 4 when position 1, positive data and OELow also hold.
                if(model==4&&getString(R.string.colour).equals(tp)) {
                    tv_modle.setText(module2.get(3));
                    tv_shuo.setText(shuo2.get(3));

                    spp.edit().putString("module", module2.get(3)).commit();
                    clickPosition = 3;
                    spp.edit().putInt("modelPosition", 3).commit();
                    modelModule = module2.get(3);
                    if (rgpole == 1 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_modle.setText(module2.get(4));
                        tv_shuo.setText(shuo2.get(4));

                        spp.edit().putString("module", module2.get(4)).commit();
                        clickPosition = 4;
                        spp.edit().putInt("modelPosition", 4).commit();
                        modelModule = module2.get(4);
                    }

                }
                // Full-colour model 5 with positive data and OELow depends on rgpole: 1 gives
                // entry 2 and 11 gives entry 7.
                if(model==5 && getString(R.string.colour).equals(tp)) {

                    if (rgpole == 1 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo2.get(2));
                        tv_modle.setText(module2.get(2));

                        spp.edit().putString("module", module2.get(2)).commit();
                        clickPosition = 2;
                        spp.edit().putInt("modelPosition", 2).commit();
                        modelModule = module2.get(2);
                    }
                    if (rgpole == 2 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo2.get(5));
                        tv_modle.setText(module2.get(5));

                        spp.edit().putString("module", module2.get(5)).commit();
                        clickPosition = 5;
                        spp.edit().putInt("modelPosition", 5).commit();
                        modelModule = module2.get(5);
                    }
                    if (rgpole == 11 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo2.get(7));
                        tv_modle.setText(module2.get(7));

                        spp.edit().putString("module", module2.get(7)).commit();
                        clickPosition = 7;
                        spp.edit().putInt("modelPosition", 7).commit();
                        modelModule = module2.get(7);
                    }
                    if (rgpole == 2 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo2.get(10));
                        tv_modle.setText(module2.get(10));

                        spp.edit().putString("module", module2.get(10)).commit();
                        clickPosition = 10;
                        spp.edit().putInt("modelPosition", 10).commit();
                        modelModule = module2.get(10);
                    }
                }
                // Full-colour model 3 maps to module2 entry 6 when position 1, positive data and
                // OELow hold.
                if(model==3&&getString(R.string.colour).equals(tp)) {
                    if (rgpole == 1 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo2.get(6));
                        tv_modle.setText(module2.get(6));

                        spp.edit().putString("module", module2.get(6)).commit();
                        clickPosition = 6;
                        spp.edit().putInt("modelPosition", 6).commit();
                        modelModule = module2.get(6);
                    }
                }
                // Full-colour model 6 maps to module2 entry 8 under the same position 1, positive,
                // OELow condition.
                if(model==6&&getString(R.string.colour).equals(tp)) {
                    if (rgpole == 1 && getString(R.string.positive).equals(sd) && getString(R.string.OELow).equals(oe)) {
                        tv_shuo.setText(shuo2.get(8));
                        tv_modle.setText(module2.get(8));

                        spp.edit().putString("module", module2.get(8)).commit();
                        clickPosition = 8;
                        spp.edit().putInt("modelPosition", 8).commit();
                        modelModule = module2.get(8);
                    }
                }

                // Unlike the module picker branch, this branch rewrites neither "send2" nor
                // "buffer".
                break;
        }
    }




    /**
     * Reference strings for mono and two-colour screens: entry i stands for module1/shuo entry i,
     * for i from 0 to 5. They are filled in initData, and doReadScanInfo compares scan replies
     * against them.
     */
    public ArrayList<String> danList=new ArrayList<>();
    /**
     * Reference strings for full-colour screens: entry i stands for module2/shuo2 entry i, for i
     * from 0 to 10. That leaves module2 entry 11 ("other") without a reference string.
     */
    public ArrayList<String> caiList=new ArrayList<>();

    /**
     * 判断读取到的扫描信息，并进行适应操作
     * @param scanInfo
     */
    private void doReadScanInfo(Byte[] scanInfo) {
        // Stores each of the first six scan values, then works out which known module they match.
        // Indexes 0 to 5 are read directly, so scanInfo needs at least six entries. The & 0xff
        // mask maps a negative byte into 0–255; for example, (byte)0xC8 gives 200.
        int OE = scanInfo[0]&0xff;
        main.edit().putInt("oe",OE).commit();
        spp.edit().putInt("OEPosition", OE).commit();

        // The second value is saved both as "pola" in main and as "shujuPosition" in spp. The
        // match below may later overwrite "pola" and "oe" with fixed values.
        int shuju = scanInfo[1]&0xff;
        main.edit().putInt("pola", shuju).commit();
        spp.edit().putInt("shujuPosition", shuju).commit();

        int rgb = scanInfo[2]&0xff;
        main.edit().putInt("rgb", rgb).commit();

        // time and scan are each saved twice, as an int position and as a decimal string; for
        // example, 12 gives the string "12".
        int time = scanInfo[3]&0xff;
        spp.edit().putInt("timePosition", time).commit();
        spp.edit().putString("time", ""+time).commit();

        int scan = scanInfo[4]&0xff;
        spp.edit().putInt("scanPosition", scan).commit();
        spp.edit().putString("scan", ""+scan).commit();


        // Only a sixth value of 0 selects the Exit138 label; every other value gives No138.
        int mirror = scanInfo[5]&0xff;
        if (mirror==0){
            spp.edit().putString("decode", getString(R.string.Exit138)).commit();
        }else {
            spp.edit().putString("decode", getString(R.string.No138)).commit();
        }
        // screenUrl takes the values exactly as read, before any module match rewrites the
        // preferences.
        app.screenUrl.pola = shuju;
        app.screenUrl.OE=OE;

        //得到屏幕的类型后并执行修正操作
        if (spp.getInt("colorPosition", 0)==2){//彩色
            // Full-colour screens are matched against caiList. The colour comes from the
            // "colorPosition" that doReadScreenInfo wrote just before.
            for (int i=0;i<caiList.size();i++){
                String a = caiList.get(i).replace(" ","");
                // Reference and reply strings are compared without characters 4–9 and 14–17, so
                // those parts may differ and still match. For example, a 24-character string keeps
                // characters 0–3, 10–13 and 18–23.
                String b=a.substring(0, 4)+a.substring(10, 14)+a.substring(18, a.length());

                String c = ByteOf16.Bytes2HexString2(scanInfo);
                String d=c.substring(0, 4)+c.substring(10, 14)+c.substring(18, c.length());
                if(b.equals(d)){
                    tv_shuo.setText(shuo2.get(i));
                    tv_modle.setText(module2.get(i));

                    spp.edit().putString("shuo", shuo2.get(i)).commit();
                    spp.edit().putString("module", module2.get(i)).commit();
                    spp.edit().putInt("modelPosition", i).commit();
                    // This is the same position-to-constant and pola/oe table as the
                    // REQUEST_MODULE colour branch, so the two must be kept in step.
                    if (i==0){
                        send2Str = ModuleUtil.P6Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else if (i==1){
                        send2Str = ModuleUtil.M10Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        main.edit().putInt("pola", 0).commit();
                        main.edit().putInt("oe", 1).commit();
                    }else if (i==2){
                        send2Str =ModuleUtil.P10Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else if (i==3){
                        send2Str = ModuleUtil.P10MStr.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else if (i==4){
                        send2Str =ModuleUtil.P165sStr.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else if (i==5){
                        send2Str =ModuleUtil.P20Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else if (i==6){
                        send2Str = ModuleUtil.SP1333h6AVStr.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else if (i==7){
                        send2Str = ModuleUtil.SQ10B4V93QStr.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else if (i==8){
                        send2Str = ModuleUtil.HPH13333Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else if (i==9){
                        send2Str = ModuleUtil.HM108Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else if (i==10){
                        send2Str =ModuleUtil.LP10.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }
                    else {
                        send2Str = ModuleUtil.P6Str.replace(" ", "");
                    }
                    // A match ends the loop before the fallback test below, so a match on the last
                    // entry never also triggers the fallback.
                    break;
                }
                // Reaching the last entry without a match selects the "other" entries. It then
                // builds "send2" from the raw scan reply instead of a reference string.
                if (i==caiList.size()-1){
                    tv_shuo.setText(shuo2.get(shuo2.size()-1));
                    tv_modle.setText(module2.get(module2.size()-1));
                    spp.edit().putString("shuo", shuo2.get(shuo2.size()-1)).commit();
                    spp.edit().putString("module", module2.get(module2.size()-1)).commit();
                    spp.edit().putInt("modelPosition", module2.size()-1).commit();

                    // This prefix is 20 characters long, which is exactly what the later
                    // substring(20, …) strips off again.
                    String send4Str = "AAAAAAAAAAAA99550000";
                    // The reply length goes into the first of two bytes; for example, 12 entries
                    // give 0x0C.
                    int length =scanInfo.length;
                    byte[] lengthBytes = new byte[2];
                    lengthBytes[0] = (byte)(length & 0xff);
                    lengthBytes[1] = (byte)((length & 0xff) >> 8);
                    // The body is "010013", then the length bytes, then the reply text.
                    // HeiHei.jiaoYan_Result turns the body into the text appended after the
                    // prefix, followed by "0A0D".
                    StringBuilder buffer = new StringBuilder();
                    buffer.append("010013");
                    buffer.append(ByteOf16.Bytes2HexString(lengthBytes));
                    buffer.append(ByteOf16.Bytes2HexString2(scanInfo));

                    String b2=buffer.toString();
                    String str = HeiHei.jiaoYan_Result(b2);
                    send4Str += str;
                    send4Str+="0A0D";
                    send2Str = send4Str;
                    spp.edit().putString("send2", send2Str).commit();
                }
            }
        }else {//单色/双色
            // Mono and two-colour screens are matched the same way against danList, using
            // module1/shuo and also writing "position".
            for (int i=0;i<danList.size();i++){
                String a = danList.get(i).replace(" ","");
                String b=a.substring(0, 4)+a.substring(10, 14)+a.substring(18, a.length());

                String c = ByteOf16.Bytes2HexString2(scanInfo);
                String d=c.substring(0, 4)+c.substring(10, 14)+c.substring(18, c.length());
                if(b.equals(d)){
                    tv_shuo.setText(shuo.get(i));
                    tv_modle.setText(module1.get(i));

                    spp.edit().putString("shuo", shuo.get(i)).commit();
                    spp.edit().putString("module", module1.get(i)).commit();
                    spp.edit().putInt("modelPosition", i).commit();
                    // Same table as the REQUEST_MODULE mono branch for entries 0 to 5, including
                    // the "position", "pola" and "oe" values.
                    if (i==0){
                        send2Str = ModuleUtil.TP10Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();

                        spp.edit().putInt("position", 3).commit();
                        main.edit().putInt("pola", 0).commit();
                        main.edit().putInt("oe", 1).commit();
                    }else if (i==1){
                        send2Str = ModuleUtil.SStr.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();

                        spp.edit().putInt("position", 0).commit();
                        main.edit().putInt("pola", 0).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else if (i==2){
                        send2Str =ModuleUtil.TP16Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();

                        spp.edit().putInt("position", 1).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else if (i==3){
                        send2Str = ModuleUtil.SP10C4V2Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();

                        spp.edit().putInt("position", 1).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else if (i==4){
                        send2Str =ModuleUtil.SP10C4V22Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();

                        spp.edit().putInt("position", 1).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 1).commit();
                    }else if (i==5){
                        send2Str =ModuleUtil.LP10R4SC1Str.replace(" ", "");
                        spp.edit().putString("send2", send2Str).commit();

                        spp.edit().putInt("position", 1).commit();
                        main.edit().putInt("pola", 1).commit();
                        main.edit().putInt("oe", 0).commit();
                    }else {send2Str =ModuleUtil.TP10Str.replace(" ", "");}
                    break;
                }
                // An unmatched mono/two-colour reply gets module1/shuo entry 7 and a "send2" built
                // exactly as in the full-colour fallback.
                if (i==danList.size()-1){
                    tv_shuo.setText(shuo.get(shuo.size()-1));
                    tv_modle.setText(module1.get(module1.size()-1));
                    spp.edit().putString("shuo", shuo.get(shuo.size()-1)).commit();
                    spp.edit().putString("module", module1.get(module1.size()-1)).commit();
                    spp.edit().putInt("modelPosition", module1.size()-1).commit();

                    String send4Str = "AAAAAAAAAAAA99550000";
                    int length =scanInfo.length;
                    byte[] lengthBytes = new byte[2];
                    lengthBytes[0] = (byte)(length & 0xff);
                    lengthBytes[1] = (byte)((length & 0xff) >> 8);
                    StringBuilder buffer = new StringBuilder();
                    buffer.append("010013");
                    buffer.append(ByteOf16.Bytes2HexString(lengthBytes));
                    buffer.append(ByteOf16.Bytes2HexString2(scanInfo));

                    String b2=buffer.toString();
                    String str = HeiHei.jiaoYan_Result(b2);
                    send4Str += str;
                    send4Str+="0A0D";
                    send2Str = send4Str;
                    spp.edit().putString("send2", send2Str).commit();
                }
            }
        }


        // Both the match path and the fallback path set send2Str, so "buffer" reflects this read.
        // In the fallback it drops the 20-character prefix and the last 8 characters, which
        // include "0A0D".
        spp.edit().putString("buffer", send2Str.substring(20, send2Str.length() - 8 )).commit();
    }


    /**
     * 读屏操作，并且将读到的数据赋值到每个参数上
     * @param screenInfo
     */
    private void doReadScreenInfo(Byte[] screenInfo) {
        // Candidate sizes: every value from 8 to 4096 divisible by 8, 10 or 12, in ascending
        // order, so the list starts 8, 10, 12, 16, 20, 24, 30, 32. A size's index in this list is
        // what gets saved as widthPosition/heightPosition.
        List<Integer> list = new ArrayList<Integer>();
        for (int i=8;i<4097;i++) {
            if(i%8==0){
                list.add(i);
            }else if(i%10==0){
                list.add(i);
            }else if(i%12==0){
                list.add(i);
            }

        }
        // Each size is two bytes, with the higher byte at the odd index. The high byte is shifted
        // and masked, the low one masked to 0–255; for example, 0x00 at index 2 and 0x01 at index
        // 3 give 256.
        int width =  ((screenInfo[3]<<8)&0xff00|(screenInfo[2]&0xff));

        int height = ((screenInfo[5]<<8)&0xff00|(screenInfo[4]&0xff));

        // Only widths 1–4096 and heights 1–256 are accepted. Anything else returns without
        // touching views, preferences or screenUrl, including the colour.
        if(!(width>0&&width<=4096&&height>0&&height<=256)){

            return ;
        }else {
            tv_width.setText( "" + width);
            tv_height.setText("" + height);
            // Values 0, 1 and 2 at index 6 set the colour label and the "color" string. Other
            // values change neither, but are still saved as the colour position below.
            if (screenInfo[6]==0x00){
                tv_color.setText(getString(R.string.monochrome));
                spp.edit().putString("color", getString(R.string.monochrome)).commit();
            }
            else if (screenInfo[6]==0x01){
                tv_color.setText(getString(R.string.doublecolor));
                spp.edit().putString("color", getString(R.string.doublecolor)).commit();
            }
            else if (screenInfo[6]==0x02){
                tv_color.setText(getString(R.string.colour));
                spp.edit().putString("color", getString(R.string.colour)).commit();
            }

            int color = screenInfo[6];
            //查找屏返回的宽度在列表中的位置
            int width2 = 0;
            // Linear search for the index; for example, width 32 gives 7. A size missing from the
            // list leaves 0, which is also the index of 8.
            for (int i=0;i<list.size();i++){
                if (width==list.get(i)){
                    width2=i;
                    break;
                }
            }

            int height2 = 0;
            for (int i=0;i<list.size();i++){
                if (height==list.get(i)){
                    height2=i;
                    break;
                }
            }

            // Indexes and pixels are stored under different keys. "screenWidth"/"screenHeight" in
            // main hold list indexes, while "Screen_Width"/"Screen_Height" hold the pixel values
            // that onStart reads.
            spp.edit().putInt("widthPosition", width2).commit();
            spp.edit().putInt("heightPosition", height2).commit();
            spp.edit().putInt("colorPosition", color).commit();
            main.edit().putInt("ScreenColor", color).commit();
            grayStr = spp.getString("gray",getString(R.string.noGray));
            // Read back right after the commit, so colorInt2 equals screenInfo[6].
            colorInt2 = spp.getInt("colorPosition", 0);
            app.screenUrl.screenWidth = width;
            app.screenUrl.screenHeight = height;
            app.screenUrl.screenColor = colorInt2;
            main.edit().putInt("screenWidth", width2).commit();
            main.edit().putInt("screenHeight", height2).commit();
            main.edit().putInt("Screen_Width", width).commit();
            main.edit().putInt("Screen_Height", height).commit();
            // setBitmapSize runs last, after width, height and colour have all been set on
            // screenUrl.
            app.screenUrl.setBitmapSize();
        }

    }

    /**
     * Clamps the width of every item in the 35 MyApp lists (seven each of Sub, Time, Lunar, Clock
     * and Weather) to modelWidth. It only shrinks: 320 becomes 256 when modelWidth is 256, and 128
     * stays 128. modelWidth must be set before the call.
     */
    public void adjustWidth(){
        for (int i=0;i<MyApp.SubUrlList.size();i++){
            if (MyApp.SubUrlList.get(i).getWidth()>modelWidth){
                MyApp.SubUrlList.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.SubUrlList2.size();i++){
            if (MyApp.SubUrlList2.get(i).getWidth()>modelWidth){
                MyApp.SubUrlList2.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.SubUrlList3.size();i++){
            if (MyApp.SubUrlList3.get(i).getWidth()>modelWidth){
                MyApp.SubUrlList3.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.SubUrlList4.size();i++){
            if (MyApp.SubUrlList4.get(i).getWidth()>modelWidth){
                MyApp.SubUrlList4.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.SubUrlList5.size();i++){
            if (MyApp.SubUrlList5.get(i).getWidth()>modelWidth){
                MyApp.SubUrlList5.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.SubUrlList6.size();i++){
            if (MyApp.SubUrlList6.get(i).getWidth()>modelWidth){
                MyApp.SubUrlList6.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.SubUrlList7.size();i++){
            if (MyApp.SubUrlList7.get(i).getWidth()>modelWidth){
                MyApp.SubUrlList7.get(i).setWidth(modelWidth);
            }
        }
        // The Time, Lunar, Clock and Weather families get the same clamp, list by list.
        for (int i=0;i<MyApp.TimeUrlList.size();i++){
            if (MyApp.TimeUrlList.get(i).getWidth()>modelWidth){
                MyApp.TimeUrlList.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.TimeUrlList2.size();i++){
            if (MyApp.TimeUrlList2.get(i).getWidth()>modelWidth){
                MyApp.TimeUrlList2.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.TimeUrlList3.size();i++){
            if (MyApp.TimeUrlList3.get(i).getWidth()>modelWidth){
                MyApp.TimeUrlList3.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.TimeUrlList4.size();i++){
            if (MyApp.TimeUrlList4.get(i).getWidth()>modelWidth){
                MyApp.TimeUrlList4.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.TimeUrlList5.size();i++){
            if (MyApp.TimeUrlList5.get(i).getWidth()>modelWidth){
                MyApp.TimeUrlList5.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.TimeUrlList6.size();i++){
            if (MyApp.TimeUrlList6.get(i).getWidth()>modelWidth){
                MyApp.TimeUrlList6.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.TimeUrlList7.size();i++){
            if (MyApp.TimeUrlList7.get(i).getWidth()>modelWidth){
                MyApp.TimeUrlList7.get(i).setWidth(modelWidth);
            }
        }

        for (int i=0;i<MyApp.LunarUrlList.size();i++){
            if (MyApp.LunarUrlList.get(i).getWidth()>modelWidth){
                MyApp.LunarUrlList.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList2.size();i++){
            if (MyApp.LunarUrlList2.get(i).getWidth()>modelWidth){
                MyApp.LunarUrlList2.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList3.size();i++){
            if (MyApp.LunarUrlList3.get(i).getWidth()>modelWidth){
                MyApp.LunarUrlList3.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList4.size();i++){
            if (MyApp.LunarUrlList4.get(i).getWidth()>modelWidth){
                MyApp.LunarUrlList4.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList5.size();i++){
            if (MyApp.LunarUrlList5.get(i).getWidth()>modelWidth){
                MyApp.LunarUrlList5.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList6.size();i++){
            if (MyApp.LunarUrlList6.get(i).getWidth()>modelWidth){
                MyApp.LunarUrlList6.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList7.size();i++){
            if (MyApp.LunarUrlList7.get(i).getWidth()>modelWidth){
                MyApp.LunarUrlList7.get(i).setWidth(modelWidth);
            }
        }


        for (int i=0;i<MyApp.ClockUrlList.size();i++){
            if (MyApp.ClockUrlList.get(i).getWidth()>modelWidth){
                MyApp.ClockUrlList.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList2.size();i++){
            if (MyApp.ClockUrlList2.get(i).getWidth()>modelWidth){
                MyApp.ClockUrlList2.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList3.size();i++){
            if (MyApp.ClockUrlList3.get(i).getWidth()>modelWidth){
                MyApp.ClockUrlList3.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList4.size();i++){
            if (MyApp.ClockUrlList4.get(i).getWidth()>modelWidth){
                MyApp.ClockUrlList4.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList5.size();i++){
            if (MyApp.ClockUrlList5.get(i).getWidth()>modelWidth){
                MyApp.ClockUrlList5.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList6.size();i++){
            if (MyApp.ClockUrlList6.get(i).getWidth()>modelWidth){
                MyApp.ClockUrlList6.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList7.size();i++){
            if (MyApp.ClockUrlList7.get(i).getWidth()>modelWidth){
                MyApp.ClockUrlList7.get(i).setWidth(modelWidth);
            }
        }


        // Each list is named explicitly, so a new list needs its own loop both here and in
        // adjustHeight.
        for (int i=0;i<MyApp.WeatherURLList.size();i++){
            if (MyApp.WeatherURLList.get(i).getWidth()>modelWidth){
                MyApp.WeatherURLList.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList2.size();i++){
            if (MyApp.WeatherURLList2.get(i).getWidth()>modelWidth){
                MyApp.WeatherURLList2.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList3.size();i++){
            if (MyApp.WeatherURLList3.get(i).getWidth()>modelWidth){
                MyApp.WeatherURLList3.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList4.size();i++){
            if (MyApp.WeatherURLList4.get(i).getWidth()>modelWidth){
                MyApp.WeatherURLList4.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList5.size();i++){
            if (MyApp.WeatherURLList5.get(i).getWidth()>modelWidth){
                MyApp.WeatherURLList5.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList6.size();i++){
            if (MyApp.WeatherURLList6.get(i).getWidth()>modelWidth){
                MyApp.WeatherURLList6.get(i).setWidth(modelWidth);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList7.size();i++){
            if (MyApp.WeatherURLList7.get(i).getWidth()>modelWidth){
                MyApp.WeatherURLList7.get(i).setWidth(modelWidth);
            }
        }
    }
    /**
     * Same clamp as adjustWidth, applied to height against modelHeight over the same 35 lists. For
     * example, an item 64 high becomes 32 when modelHeight is 32, while one 16 high is left alone.
     */
    public void adjustHeight(){
        for (int i=0;i<MyApp.SubUrlList.size();i++){
            if (MyApp.SubUrlList.get(i).getHeight()>modelHeight){
                MyApp.SubUrlList.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.SubUrlList2.size();i++){
            if (MyApp.SubUrlList2.get(i).getHeight()>modelHeight){
                MyApp.SubUrlList2.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.SubUrlList3.size();i++){
            if (MyApp.SubUrlList3.get(i).getHeight()>modelHeight){
                MyApp.SubUrlList3.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.SubUrlList4.size();i++){
            if (MyApp.SubUrlList4.get(i).getHeight()>modelHeight){
                MyApp.SubUrlList4.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.SubUrlList5.size();i++){
            if (MyApp.SubUrlList5.get(i).getHeight()>modelHeight){
                MyApp.SubUrlList5.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.SubUrlList6.size();i++){
            if (MyApp.SubUrlList6.get(i).getHeight()>modelHeight){
                MyApp.SubUrlList6.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.SubUrlList7.size();i++){
            if (MyApp.SubUrlList7.get(i).getHeight()>modelHeight){
                MyApp.SubUrlList7.get(i).setHeight(modelHeight);
            }
        }
        // Time lists follow the Sub lists, then Lunar, Clock and Weather, in the same order as
        // adjustWidth.
        for (int i=0;i<MyApp.TimeUrlList.size();i++){
            if (MyApp.TimeUrlList.get(i).getHeight()>modelHeight){
                MyApp.TimeUrlList.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.TimeUrlList2.size();i++){
            if (MyApp.TimeUrlList2.get(i).getHeight()>modelHeight){
                MyApp.TimeUrlList2.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.TimeUrlList3.size();i++){
            if (MyApp.TimeUrlList3.get(i).getHeight()>modelHeight){
                MyApp.TimeUrlList3.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.TimeUrlList4.size();i++){
            if (MyApp.TimeUrlList4.get(i).getHeight()>modelHeight){
                MyApp.TimeUrlList4.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.TimeUrlList5.size();i++){
            if (MyApp.TimeUrlList5.get(i).getHeight()>modelHeight){
                MyApp.TimeUrlList5.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.TimeUrlList6.size();i++){
            if (MyApp.TimeUrlList6.get(i).getHeight()>modelHeight){
                MyApp.TimeUrlList6.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.TimeUrlList7.size();i++){
            if (MyApp.TimeUrlList7.get(i).getHeight()>modelHeight){
                MyApp.TimeUrlList7.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList.size();i++){
            if (MyApp.LunarUrlList.get(i).getHeight()>modelHeight){
                MyApp.LunarUrlList.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList2.size();i++){
            if (MyApp.LunarUrlList2.get(i).getHeight()>modelHeight){
                MyApp.LunarUrlList2.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList3.size();i++){
            if (MyApp.LunarUrlList3.get(i).getHeight()>modelHeight){
                MyApp.LunarUrlList3.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList4.size();i++){
            if (MyApp.LunarUrlList4.get(i).getHeight()>modelHeight){
                MyApp.LunarUrlList4.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList5.size();i++){
            if (MyApp.LunarUrlList5.get(i).getHeight()>modelHeight){
                MyApp.LunarUrlList5.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList6.size();i++){
            if (MyApp.LunarUrlList6.get(i).getHeight()>modelHeight){
                MyApp.LunarUrlList6.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.LunarUrlList7.size();i++){
            if (MyApp.LunarUrlList7.get(i).getHeight()>modelHeight){
                MyApp.LunarUrlList7.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList.size();i++){
            if (MyApp.ClockUrlList.get(i).getHeight()>modelHeight){
                MyApp.ClockUrlList.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList2.size();i++){
            if (MyApp.ClockUrlList2.get(i).getHeight()>modelHeight){
                MyApp.ClockUrlList2.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList3.size();i++){
            if (MyApp.ClockUrlList3.get(i).getHeight()>modelHeight){
                MyApp.ClockUrlList3.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList4.size();i++){
            if (MyApp.ClockUrlList4.get(i).getHeight()>modelHeight){
                MyApp.ClockUrlList4.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList5.size();i++){
            if (MyApp.ClockUrlList5.get(i).getHeight()>modelHeight){
                MyApp.ClockUrlList5.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList6.size();i++){
            if (MyApp.ClockUrlList6.get(i).getHeight()>modelHeight){
                MyApp.ClockUrlList6.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.ClockUrlList7.size();i++){
            if (MyApp.ClockUrlList7.get(i).getHeight()>modelHeight){
                MyApp.ClockUrlList7.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList.size();i++){
            if (MyApp.WeatherURLList.get(i).getHeight()>modelHeight){
                MyApp.WeatherURLList.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList2.size();i++){
            if (MyApp.WeatherURLList2.get(i).getHeight()>modelHeight){
                MyApp.WeatherURLList2.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList3.size();i++){
            if (MyApp.WeatherURLList3.get(i).getHeight()>modelHeight){
                MyApp.WeatherURLList3.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList4.size();i++){
            if (MyApp.WeatherURLList4.get(i).getHeight()>modelHeight){
                MyApp.WeatherURLList4.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList5.size();i++){
            if (MyApp.WeatherURLList5.get(i).getHeight()>modelHeight){
                MyApp.WeatherURLList5.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList6.size();i++){
            if (MyApp.WeatherURLList6.get(i).getHeight()>modelHeight){
                MyApp.WeatherURLList6.get(i).setHeight(modelHeight);
            }
        }
        for (int i=0;i<MyApp.WeatherURLList7.size();i++){
            if (MyApp.WeatherURLList7.get(i).getHeight()>modelHeight){
                MyApp.WeatherURLList7.get(i).setHeight(modelHeight);
            }
        }
    }




}
