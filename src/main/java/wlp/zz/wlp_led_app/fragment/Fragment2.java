/*
 * Runs the program-editing screen for an LED display. The user adds and deletes content items
 * (subtitle, time, clock, lunar, rim, background, weather) as tabs, previews the layout at three
 * times its size, and sends the packed result to the screen over TCP. Three lists must stay in
 * step: indicator_Title, indicator_Layout and MyApp.subOrtimeList, which holds one type code per
 * tab. An item's index inside its own MyApp list is never stored; it is recomputed by counting the
 * entries of the same type up to the tab's position. Titles and per-type counters are written to
 * the "main" preferences in onStop and read back in onCreateView through initAcitivity. onStart
 * then rebuilds the socket, its reply handler and the add/delete popups.
 */
package wlp.zz.wlp_led_app.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.data.BackGroundClass;
import wlp.zz.wlp_led_app.data.CreateShowData;
import wlp.zz.wlp_led_app.data.RimClass;
import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.data.clock.ClockClass;
import wlp.zz.wlp_led_app.data.lunar.LunarClass;
import wlp.zz.wlp_led_app.data.subtitle.SubtitleClass;
import wlp.zz.wlp_led_app.data.time.SubTimeClass;
import wlp.zz.wlp_led_app.data.weather.WeatherClass;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ImageButtonOnClickListener;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.socket.TCPSocket;
import wlp.zz.wlp_led_app.sql.db.ClockUrl;
import wlp.zz.wlp_led_app.sql.db.LunarUrl;
import wlp.zz.wlp_led_app.sql.db.SubUrl;
import wlp.zz.wlp_led_app.sql.db.TimeUrl;
import wlp.zz.wlp_led_app.sql.db.WeatherURL;
import wlp.zz.wlp_led_app.titleclick.ActionItem;
import wlp.zz.wlp_led_app.titleclick.TitlePopup;
import wlp.zz.wlp_led_app.url.BackGroundUrl;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.url.GetFragment2Url;
import wlp.zz.wlp_led_app.url.ScreenLimit;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.SaveSet;
import wlp.zz.wlp_led_app.util.SuanSum;
import wlp.zz.wlp_led_app.util.WifiState;
import wlp.zz.wlp_led_app.view.TabPageIndicator;
import wlp.zz.wlp_led_app.view.drag_image.ImageDragShow;

/**
 * Fragment that owns the tab pager, the preview image and the socket. Every add and delete goes
 * through the two TitlePopup menus, which initTitle builds.
 */
public class Fragment2 extends Fragment implements View.OnClickListener{
    /**
     * The only "what" value that handler acts on; it hides the loading overlay and shows the
     * preview.
     */
    private static final int MESSAGE_HIDE_LOADING = 1;
    private ImageView  previewImage;//模拟led屏幕显示区域
    private ImageButton  fillRect,narrow;//描边，缩放按钮
    private LinearLayout ll_loding,ll_show;
    private RelativeLayout gengduono;
    private TextView tv_title,tv_Wifi_Name;//跟多标题
    private Button bt_add,bt_deleted;//添加，删除按钮
    private LinearLayout button6;//设置按钮
    private Handler handler;//定时器
    private ShowViewClass mSvc;//文字试图
    private MyPagerAdapter adapter;//适配器
    /**
     * Tab titles such as "字幕-2". The first two characters pick the page type when titles are
     * restored, and the number after the last dash is the per-type serial. Index i matches
     * indicator_Layout and MyApp.subOrtimeList at index i.
     */
    private List<String> indicator_Title =new ArrayList<String>();//提示条目
    /**
     * Page objects for the pager, in the same order as indicator_Title; the adapter inflates them
     * lazily.
     */
    private ArrayList<BasePager> indicator_Layout =new ArrayList<BasePager>();//提示条目装载页面
    private ViewPager vp_news_menu;//提示条目滑动控件
    private TabPageIndicator tpi_news_menu;//提示条目指向控件
    private TitlePopup titlePopup,titleSubtitle;
    private int xiuPosition;//触屏指向
    /**
     * Type codes stored in MyApp.subOrtimeList for each tab. Popup positions follow a different
     * order: clock is code 4 but popup item 2.
     */
    private int SUB_INTEGER=0;
    private int TIME_INTEGER=1;
    private int RIM_INTEGER=2;
    private int BACK_INTEGER=3;
    private int CLOCK_INTEGER=4;
    private int LUNAR_INTEGER=5;
    private int WEATHER_INTEGER=6;
    /**
     * The "main" preferences. They hold first-run state, saved titles, counters, screen
     * parameters, the password and per-item layout keys.
     */
    private SharedPreferences main2;
    private Handler comunicationReceiveHandler;
    private TCPSocket tcp;
    View layout1;//加载布局
    /**
     * Null when no send is in progress; iniProgressDialog and JudgmentDialog keep this rule.
     */
    private ProgressDialog mypDialog =null;
    private int spinnerTimes=1;
    private MyApp led;
    private ShowImage showImage;
    CreateShowData showdata;
    /**
     * Filled by readtime just before a send or after any click, then copied into the time items
     * and the socket.
     */
    int hundredyear,year,month,date,hour,minute,second,week;
    @Override
    protected void finalize() throws Throwable {

        super.finalize();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters here. previewImage and showImage must exist before initAcitivity, because it
     * passes them to ShowViewClass. initAcitivity creates the adapter and indicator that the
     * first-run block uses. The handler is created before that block posts to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        main2= getActivity().getSharedPreferences("main", getActivity().MODE_PRIVATE);
        // True when the key is absent, so only a fresh install or cleared data runs the seeding
        // block below.
        boolean isFirstRun =main2.getBoolean("isFirstRun",true);
        SharedPreferences.Editor editor =main2.edit();
        led=(MyApp)getActivity().getApplication();//获取application
        AssetManager de=getActivity().getAssets();   //获取assets
        showdata=new CreateShowData();
        layout1=inflater.inflate(R.layout.guide_fragment2, null);
        previewImage=(ImageView) layout1.findViewById(R.id.previewImage);
        showImage=new ShowImage(previewImage,de,getActivity());//界面显示类
        showImage.setPreviewImage(previewImage);
        initAcitivity(layout1);//初始化函数
       // 模拟开机等待
        handler =new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch(msg.what){
                    case MESSAGE_HIDE_LOADING:
                        ll_loding.setVisibility(View.GONE);
                        previewImage.setVisibility(View.VISIBLE);
                        break;
                }
                return true;
            }
        });
        // Hides the loading overlay after 2 s. MESSAGE_HIDE_LOADING is the only message this
        // handler acts on.
        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 2000);
        //加载引导页面
        if(isFirstRun){
            initmainfile();//文件存入新值
            // Committed at once so the seeding is not repeated even if the fragment is rebuilt
            // before onStop.
            editor.putBoolean("isFirstRun", false).commit();
            MyApp.subOrtimeList.add(SUB_INTEGER);
            gengduono.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            // With no saved counter, initAcitivity left subBJ at -1; it becomes 0, so the item is
            // named "字幕1" and the tab "字幕-1".
            MyApp.subBJ++;       	//获取标记

            SubUrl subUrl=new SubUrl(null, 0, 0, 0,
                    64, 32, 0, 0,255, 0, 0, 0, 0, 0, 0, 0,
                    "", 0, 0,16, 1, 0, 0, 0, false, false, false, 0,
                    "字幕" + (MyApp.subBJ + 1), false, false, false, 0, 1, 0, 0, 0, 0,
                    "/assets/rim/0.bmp", 0, 0, 64, 32, true,1,1);//初始化参数
            SubtitleUrl subtitleUrl=new SubtitleUrl();
            MyApp.subtitleUrls.add(subtitleUrl);
            MyApp.SubUrlList.add(subUrl);
            MyApp.getDaoSession(getActivity()).getSubUrlDao().insert(subUrl);//存入字幕数据库
            // The new entry is the last one in SubUrlList, so its index is size-1. The
            // SubtitleClass page below is bound to that index.
            MyApp.sub_biaoJi=MyApp.SubUrlList.size()-1;//字幕控件绑定标记
            indicator_Title.add("字幕-"+(MyApp.subBJ + 1));
            SubtitleClass subtitlePager=new SubtitleClass(getActivity(), MyApp.sub_biaoJi);
            indicator_Layout.add(subtitlePager);
            adapter.notifyDataSetChanged();//适配器
            tpi_news_menu.setCurrentItem(indicator_Layout.size()-1);
            tpi_news_menu.notifyDataSetChanged();//通知提示改变
            ll_loding.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);//1000毫秒后隐藏loding界面
            mSvc.showView();
        }
        return layout1;
        }
    /**
     * Called on every start. It reloads screen parameters from preferences, creates a fresh socket
     * tied to a new reply handler and rebuilds the popups, then redraws the preview.
     */
    @Override
    public void onStart() {
        super.onStart();
        initprotocolParam();
        // 通信接收处理
        comunicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case 10:
                        JudgmentDialog();
                        // The length of the socket's current command decides how a code-10 reply
                        // is read. A one-element command means the reply carries screen info. The
                        // four-element command is the one the send button issues.
                        if (tcp.getCommands().length == 1) {
                            doReadScreenInfo(tcp.getScreenInfo());
                        } else if (tcp.getCommands().length == 4) {
                            Toast.makeText(getActivity(), "通信成功", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 11:
                        JudgmentDialog();
                        // Code 11 shows the parameter-mismatch dialog built in doParamDiffer.
                        doParamDiffer();
                        break;
                    case 33:
                        JudgmentDialog();
                        GetFragment2Url.dialog_prompt_commerror(getActivity());
                        break;
                    case 44:
                        JudgmentDialog();
                        Toast.makeText(getActivity(), "通信失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 68:
                        JudgmentDialog();
                        Toast.makeText(getActivity(), "通信成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        if (mypDialog != null) {
                            // msg.obj must be a decimal String; it sets the current progress. The
                            // update is skipped when no dialog is open.
                            mypDialog.setProgress(Integer.valueOf((String) msg.obj));
                        }
                        break;
                    case 5://传送的最大长度
                        if (mypDialog != null) {
                            // Code 5 gives the total length of the transfer as a String, used as
                            // the dialog's maximum.
                            mypDialog.setMax(Integer.valueOf((String) msg.obj));
                        }
                        break;
                }
                super.handleMessage(msg);
            }
        };
        // A new socket each start so it reports to the handler just created. It gets the screen
        // parameters loaded by initprotocolParam.
        tcp = new TCPSocket(comunicationReceiveHandler);
        tcp.setScreenParam(led.screenUrl);
        String cardName = WifiState.connSSIDName(getActivity());
        ScreenLimit screenLimit=new ScreenLimit();
        // The screen limit is chosen from the connected Wi-Fi name, so it follows whichever
        // network is joined at start.
        led.screenUrl.limitScreen = screenLimit.getCard(cardName);
        bt_add.setVisibility(View.VISIBLE);
        bt_deleted.setVisibility(View.VISIBLE);
        button6.setVisibility(View.VISIBLE);
        tv_title.setText("节目");
        initTitle();
        // The preview is resized for the current screen size before the pages and image are
        // redrawn.
        GetFragment2Url.redrawScreenSize(led, previewImage);
        mSvc.showView();
        showImage.refreshParam();
        showImage.refreshUI();
        // The ImageView and a backing bitmap are both set to three times the preview bitmap. For a
        // 64x32 preview this gives 192x96.
        ViewGroup.LayoutParams lp =previewImage.getLayoutParams();
        lp.height=3*MyApp.screenUrl.previewBmp.getHeight();
        lp.width=3*MyApp.screenUrl.previewBmp.getWidth();
        previewImage.setLayoutParams(lp);
        Bitmap bmp = Bitmap.createBitmap(3*MyApp.screenUrl.previewBmp.getWidth(), 3*MyApp.screenUrl.previewBmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bmp);
        float scaleWidth = bmp.getWidth();//最终尺寸
        float scaleHeight = bmp.getHeight();
        // bigmap stretches the preview to exactly the canvas size, so it fills the bitmap when
        // drawn at the origin.
        canvas.drawBitmap(bigmap(MyApp.screenUrl.previewBmp,scaleWidth,scaleHeight),0,0,null);
        previewImage.setImageBitmap(bmp);
    }
    /**
     * Returns a copy of bitmap scaled to width x height. The factors are target size over source
     * size, e.g. 192/64 = 3.0 and 96/32 = 3.0. The last argument turns on filtering when scaling.
     */
    public Bitmap bigmap(Bitmap bitmap,float width,float height){
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = (width/w);
        float scaleHeight = (height/h);
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }
    @Override
    public void onResume() {
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page, so pages show
        // data changed while the fragment was hidden.
        adapter.notifyDataSetChanged();
        // Locks the activity to portrait; setRequestedOrientation is only called when it differs,
        // to avoid a needless request.
        if(getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
        String wifiName= WifiState.connSSIDName(getActivity());
        // The Wi-Fi label is only overwritten when a name is available, so the previous text stays
        // otherwise.
        if(wifiName!=null){
            tv_Wifi_Name.setText(wifiName);
        }
    }
    /**
     * Builds the add menu and the delete menu. Each add case follows the same steps: record the
     * type code, create and store the item, insert it into its database table, point the type's
     * current index at it, append title and page, refresh adapter and indicator, select the new
     * tab and briefly show the loading overlay.
     */
    private void initTitle() {
        titlePopup = new TitlePopup(getActivity(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.addAction(new ActionItem(getActivity(), "添加字幕", R.mipmap.addsub));
        titlePopup.addAction(new ActionItem(getActivity(), "添加时间", R.mipmap.addtime));
        titlePopup.addAction(new ActionItem(getActivity(), "添加时钟", R.mipmap.addbackground));
        titlePopup.addAction(new ActionItem(getActivity(), "添加农历", R.mipmap.addbackground));
        titlePopup.addAction(new ActionItem(getActivity(), "添加边框",R.mipmap.addrim));
        titlePopup.addAction(new ActionItem(getActivity(),"添加背景", R.mipmap.addbackground));
        titlePopup.addAction(new ActionItem(getActivity(), "添加天气", R.mipmap.addbackground));
        // position is the order in which the actions were added above: 0 subtitle, 1 time, 2
        // clock, 3 lunar, 4 rim, 5 background, 6 weather.
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                switch (position) {
                    case 0:
                        MyApp.subOrtimeList.add(SUB_INTEGER);
                        gengduono.setVisibility(View.GONE);
                        ll_show.setVisibility(View.VISIBLE);
                        MyApp.subBJ++;       	//获取标记
                        SubUrl subUrl=new SubUrl(null, 0, 0, 0, 64, 32, 0, 0,255, 0, 0, 0, 0, 0, 0, 0,
                                "", 0, 0,16, 1, 0, 0, 0, false, false, false, 0, "字幕" + (MyApp.subBJ + 1), false, false,
                                false, 0, 1, 0, 0, 0, 0, "/assets/rim/0.bmp", 0, 0, 64, 32, true,1,1);//初始化参数
                        SubtitleUrl subtitleUrl=new SubtitleUrl();
                        MyApp.subtitleUrls.add(subtitleUrl);
                        MyApp.SubUrlList.add(subUrl);
                        MyApp.getDaoSession(getActivity()).getSubUrlDao().insert(subUrl);//存入字幕数据库
                        MyApp.sub_biaoJi=MyApp.SubUrlList.size()-1;//字幕控件绑定标记
                        indicator_Title.add("字幕-"+(MyApp.subBJ + 1));
                        SubtitleClass subtitlePager=new SubtitleClass(getActivity(), MyApp.sub_biaoJi);
                        indicator_Layout.add(subtitlePager);
                        adapter.notifyDataSetChanged();//适配器
                        tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
                        tpi_news_menu.notifyDataSetChanged();//通知提示改变
                        ll_loding.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);//1秒后隐藏loding界面
                        mSvc.showView();
                        break;
                    case 1:
                        MyApp.subOrtimeList.add(TIME_INTEGER);
                        gengduono.setVisibility(View.GONE);
                        ll_show.setVisibility(View.VISIBLE);
                        // Default time item. The positional arguments must match the TimeUrl
                        // constructor exactly, and stay identical to any other place that creates
                        // a default time item.
                        TimeUrl timeUrl = new TimeUrl(null, 0, 0, 0, 128, 64,
                                0, 0, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, 0,
                                0, 0, 8, 0, 0, false, 0xffff0000, 0,
                                12, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, 8, true, true, true, 0, 0,
                                0, 0, false, 0, 1, 0, 0, 0, 0,
                                "/assets/rim/0.bmp", 0, 0, 64, 32, true);
                        TimetitleUrl timetitleUrl = new TimetitleUrl();
                        MyApp.TimeUrlList.add(timeUrl);
                        MyApp.timetitleUrls.add(timetitleUrl);
                        // Unlike the subtitle case, the counter is raised after the lists are
                        // filled. The title number timeBJ+1 comes out the same either way.
                        MyApp.timeBJ++;       		//获取标记
                        MyApp.getDaoSession(getActivity()).getTimeUrlDao().insert(timeUrl);//存入时间数据库
                        MyApp.time_biaoji = MyApp.TimeUrlList.size() - 1;   //绑定时间标记
                        indicator_Title.add("时间-" + (MyApp.timeBJ+1));//更改界面
                        SubTimeClass timePager = new SubTimeClass(getActivity(), MyApp.time_biaoji);
                        indicator_Layout.add(timePager);
                        adapter.notifyDataSetChanged();
                        tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
                        tpi_news_menu.notifyDataSetChanged();//通知提示改变
                        ll_loding.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);//1秒后隐藏loding界面
                        mSvc.showView();
                        break;
                    case 2:
                        MyApp.subOrtimeList.add(CLOCK_INTEGER);
                        gengduono.setVisibility(View.GONE);
                        ll_show.setVisibility(View.VISIBLE);
                        // Default clock item. Its argument order must match ClockUrl; it is also
                        // inserted into its table below.
                        ClockUrl clockUrl=new ClockUrl(null, 0, 0, 0, 32, 32, 0,
                                0, 0, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 3, 2,
                                1, 0, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, 0,
                                0xffff0000, 12, 0xffff0000, false, 0, 1, 0, 0,
                                0, 0, "/assets/rim/0.bmp", 0, 0, 64, 32, true);
                        ClocktitleUrl clocktitleUrl = new ClocktitleUrl();
                        MyApp.ClockUrlList.add(clockUrl);
                        MyApp.clocktitleUrls.add(clocktitleUrl);
                        MyApp.clockBJ++;       		//获取标记
                        MyApp.getDaoSession(getActivity()).getClockUrlDao().insert(clockUrl);//存入时钟数据库
                        MyApp.clock_biaoji = MyApp.ClockUrlList.size() - 1;   //绑定时钟标记
                        indicator_Title.add("时钟-" + (MyApp.clockBJ+1));//更改界面
                        ClockClass clockPager = new ClockClass(getActivity(), MyApp.clock_biaoji);
                        indicator_Layout.add(clockPager);
                        adapter.notifyDataSetChanged();
                        tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
                        tpi_news_menu.notifyDataSetChanged();//通知提示改变
                        ll_loding.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);//1秒后隐藏loding界面
                        mSvc.showView();
                        break;
                    case 3:
                        MyApp.subOrtimeList.add(LUNAR_INTEGER);
                        gengduono.setVisibility(View.GONE);
                        ll_show.setVisibility(View.VISIBLE);
                        // Default lunar item; same pattern as the clock case with LunarUrl's
                        // argument order.
                        LunarUrl lunarUrl=new LunarUrl(null, 0, 0, 0, 64,
                                48, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, 0,
                                12, 12, 0, 0xffff0000, 0xffff0000, false, 0,
                                false, 0, 1, 0, 0, 0, 0, "/assets/rim/0.bmp",
                                0, 0, 64, 32, true);
                        LunartitleUrl lunartitleUrl=new LunartitleUrl();
                        MyApp.LunarUrlList.add(lunarUrl);
                        MyApp.lunartitleUrls.add(lunartitleUrl);
                        MyApp.lunarBJ++;    	//获取标记
                        MyApp.getDaoSession(getActivity()).getLunarUrlDao().insert(lunarUrl);//存入农历数据库
                        MyApp.lunar_biaoji =MyApp.LunarUrlList.size() - 1;   //绑定农历标记
                        indicator_Title.add("农历-" + (MyApp.lunarBJ+1));//更改界面
                        LunarClass LunarPager = new LunarClass(getActivity(), MyApp.lunar_biaoji);
                        indicator_Layout.add(LunarPager);
                        adapter.notifyDataSetChanged();
                        tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
                        tpi_news_menu.notifyDataSetChanged();//通知提示改变
                        ll_loding.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);//1秒后隐藏loding界面
                        mSvc.showView();
                        break;
                    case 4:
                        gengduono.setVisibility(View.GONE);
                        ll_show.setVisibility(View.VISIBLE);
                        // Only one rim is allowed. modifyState is the "already added" flag;
                        // deleting the rim tab clears it, and restoring a rim title sets it. The
                        // rim has no database row here, so its title is always "边框-1".
                        if (MyApp.rimUrl.modifyState == true) {
                            Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
                        }else{
                            MyApp.rimUrl.modifyState = true;
                            MyApp.subOrtimeList.add(RIM_INTEGER);
                            indicator_Title.add("边框-" + 1);
                            RimClass rimClass = new RimClass(getActivity());
                            indicator_Layout.add(rimClass);
                            adapter.notifyDataSetChanged();
                            tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
                            tpi_news_menu.notifyDataSetChanged();//通知提示改变
                            ll_loding.setVisibility(View.VISIBLE);
                            handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);//1秒后隐藏loding界面
                            mSvc.showView();
                        }
                        break;
                    case 5:
                        gengduono.setVisibility(View.GONE);
                        ll_show.setVisibility(View.VISIBLE);
                        // Background is also single-instance through modifyState. The page is
                        // initialised here, before it is added, with data index 0 and the first
                        // built-in picture.
                        if (MyApp.backGroundUrl.modifyState == true) {
                            Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
                        }else {
                            MyApp.backGroundUrl.modifyState = true;
                            MyApp.subOrtimeList.add(BACK_INTEGER);
                            indicator_Title.add("背景-" + 1);
                            BackGroundClass backGroundPager = new BackGroundClass(getActivity());
                            backGroundPager.initView();
                            backGroundPager.initData(0);
                            backGroundPager.backGroundVoid(BackGroundUrl.picture_1);
                            indicator_Layout.add(backGroundPager);
                            adapter.notifyDataSetChanged();
                            tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
                            tpi_news_menu.notifyDataSetChanged();//通知提示改变
                            ll_loding.setVisibility(View.VISIBLE);
                            handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);//1秒后隐藏loding界面
                            mSvc.showView();
                        }
                        break;
                    case 6:
                        MyApp.subOrtimeList.add(WEATHER_INTEGER);
                        gengduono.setVisibility(View.GONE);
                        ll_show.setVisibility(View.VISIBLE);
                        MyApp.weatherBJ++;
                        // Default weather item, built with the same argument pattern as the
                        // subtitle default. weatherBJ was raised first, so the name and tab number
                        // are weatherBJ+1.
                        WeatherURL weatherURL=new WeatherURL(null,0,0,0,64,32, 0,0,255, 0, 0, 0, 0, 0, 0, 0,
                                "", 0, 0,16, 1, 0, 0, 0, false, false, false, 0, "郑州天气"+(MyApp.weatherBJ+1), false,false,false,
                                0,1, 0, 0,0,0, "/assets/rim/0.bmp", 0, 0, 64, 32, true);
                        WeatherUrl weatherUrl=new WeatherUrl();
                        MyApp.weatherUrls.add(weatherUrl);
                        MyApp.WeatherURLList.add(weatherURL);
                        MyApp.getDaoSession(getActivity()).getWeatherURLDao().insert(weatherURL);//存数据库
                        MyApp.weather_biaoJi=MyApp.WeatherURLList.size()-1;
                        indicator_Title.add("天气-"+(MyApp.weatherBJ+1));
                        WeatherClass weatherClass=new WeatherClass(getActivity(),MyApp.weather_biaoJi);
                        indicator_Layout.add(weatherClass);
                        adapter.notifyDataSetChanged();//适配器
                        tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
                        tpi_news_menu.notifyDataSetChanged();//通知提示改变
                        ll_loding.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);//1秒后隐藏loding界面
                        mSvc.showView();
                        break;
                }
            }
        });
        // Delete menu with one action that removes the tab at MyApp.biaoJi.
        titleSubtitle = new TitlePopup(getActivity(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleSubtitle.addAction(new ActionItem(getActivity(), "删除所选", R.mipmap.deletedsuoxuan));
        titleSubtitle.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                switch (position) {
                    case 0://删除字幕标记记录
                        // An empty tab list leaves the method before the overlay is shown, so
                        // nothing flickers.
                        if(indicator_Title.size()<=0){
                            return;//删除到0返回
                        }
                        ll_loding.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);//1秒后隐藏loding界面
                        int type_biaoJi=0;
                        // The number after the dash in the selected tab title, e.g. "字幕-12" gives
                        // 12. It need not be the item's database key, so the item itself is deleted.
                        String suo = indicator_Title.get(MyApp.biaoJi).substring(indicator_Title.get(MyApp.biaoJi).lastIndexOf("-") + 1);
                        type_biaoJi=Integer.parseInt(suo);//获取数据库编号
                        // Title and page are removed now, but subOrtimeList keeps the entry until
                        // the end. The count loop below and the type read next both need the
                        // deleted entry still present.
                        indicator_Title.remove(MyApp.biaoJi);
                        indicator_Layout.remove(MyApp.biaoJi);
                        int i=MyApp.subOrtimeList.get(MyApp.biaoJi);
                        // Each type's index is recounted from zero before the loop.
                        MyApp.sub_biaoJi=0;//最终数据库字幕标点游标
                        MyApp.weather_biaoJi=0;
                        MyApp.time_biaoji=0;
                        MyApp.clock_biaoji=0;
                        MyApp.lunar_biaoji=0;
                        // Counts each type over positions 0..biaoJi inclusive, so the deleted item
                        // itself is counted. Each counter becomes a one-based position in its own
                        // list, hence the "- 1" when removing. Example: [SUB, TIME, SUB] with
                        // biaoJi=2 gives sub_biaoJi=2, and SubUrlList index 1, the second
                        // subtitle, is deleted.
                        for(int j=0;j<MyApp.biaoJi+1;j++){
                            if(MyApp.subOrtimeList.get(j)==SUB_INTEGER){
                                MyApp.sub_biaoJi++;
                            }else if(MyApp.subOrtimeList.get(j)==TIME_INTEGER){
                                MyApp.time_biaoji++;
                            }else if(MyApp.subOrtimeList.get(j)==CLOCK_INTEGER){
                                MyApp.clock_biaoji=MyApp.clock_biaoji+1;
                            }else if(MyApp.subOrtimeList.get(j)==LUNAR_INTEGER){
                                MyApp.lunar_biaoji=MyApp.lunar_biaoji+1;
                            }else if(MyApp.subOrtimeList.get(j)==WEATHER_INTEGER){
                                MyApp.weather_biaoJi=MyApp.weather_biaoJi+1;
                            }
                        }
                        if(i==SUB_INTEGER){
                            // The removed entity is deleted from its table in the same call.
                            MyApp.getDaoSession(getActivity()).getSubUrlDao().delete(MyApp.SubUrlList.remove(MyApp.sub_biaoJi - 1));
                            // True only when the deleted subtitle was the last in its list. subBJ
                            // then drops to size-1 so the next add reuses the number, and the
                            // layout and style keys for that number are reset. Example: deleting
                            // the third of three gives subBJ=1 and resets the keys ending in 2.
                            if(MyApp.SubUrlList.size()==MyApp.sub_biaoJi-1){
                                MyApp.subBJ=MyApp.SubUrlList.size()-1;
                                main2.edit().putInt("coordinateW"+(MyApp.subBJ+1),128).commit();
                                main2.edit().putInt("coordinateH"+(MyApp.subBJ+1),128).commit();
                                main2.edit().putInt("coordinateL"+(MyApp.subBJ+1),0).commit();
                                main2.edit().putInt("coordinateT"+(MyApp.subBJ+1),0).commit();
                                main2.edit().putBoolean("huixianBold"+(MyApp.subBJ+1), false).commit();
                                main2.edit().putBoolean("huixianoblique"+(MyApp.subBJ+1),false).commit();
                                main2.edit().putBoolean("huixianUnderline"+(MyApp.subBJ+1),false).commit();
                            }
                        }
                        if(i==WEATHER_INTEGER){
                            // Same pattern as subtitles, for weather items and their viewWeather*
                            // keys.
                            MyApp.getDaoSession(getActivity()).getWeatherURLDao().delete(MyApp.WeatherURLList.remove(MyApp.weather_biaoJi - 1));
                            if(MyApp.WeatherURLList.size()==MyApp.weather_biaoJi-1){
                                MyApp.weatherBJ=MyApp.WeatherURLList.size()-1;
                                main2.edit().putInt("viewWeatherW"+(MyApp.weatherBJ+1),128).commit();
                                main2.edit().putInt("viewWeatherH"+(MyApp.weatherBJ+1),128).commit();
                                main2.edit().putInt("viewWeatherL"+(MyApp.weatherBJ+1),0).commit();
                                main2.edit().putInt("viewWeatherT"+(MyApp.weatherBJ+1),0).commit();
                            }
                        }
                        if(i==TIME_INTEGER){
                            // Same pattern for time items and their viewTime* keys.
                            MyApp.getDaoSession(getActivity()).getTimeUrlDao().delete(MyApp.TimeUrlList.remove(MyApp.time_biaoji-1));
                            if(MyApp.TimeUrlList.size()==MyApp.time_biaoji-1){
                                MyApp.timeBJ=MyApp.TimeUrlList.size()-1;
                                main2.edit().putInt("viewTimeWidth"+(MyApp.timeBJ+1), 128).commit();
                                main2.edit().putInt("viewTimeHeight"+(MyApp.timeBJ+1),128).commit();
                                main2.edit().putInt("viewTimeL"+(MyApp.timeBJ+1),0).commit();
                                main2.edit().putInt("viewTimeT"+(MyApp.timeBJ+1),0).commit();
                            }
                        }
                        if(i==CLOCK_INTEGER){
                            // Same pattern for clocks and their viewTimeDial* keys.
                            MyApp.getDaoSession(getActivity()).getClockUrlDao().delete(MyApp.ClockUrlList.remove(MyApp.clock_biaoji-1));
                            if(MyApp.ClockUrlList.size()==MyApp.clock_biaoji-1){
                                MyApp.clockBJ=MyApp.ClockUrlList.size()-1;
                                main2.edit().putInt("viewTimeDialWidth"+(MyApp.clockBJ+1), 128).commit();
                                main2.edit().putInt("viewTimeDialHeight"+(MyApp.clockBJ+1),128).commit();
                                main2.edit().putInt("viewTimeDialL"+(MyApp.clockBJ+1),0).commit();
                                main2.edit().putInt("viewTimeDialT"+(MyApp.clockBJ+1),0).commit();
                            }
                        }
                        if(i==LUNAR_INTEGER){
                            // Same pattern for lunar items and their viewTimeLunar* keys.
                            MyApp.getDaoSession(getActivity()).getLunarUrlDao().delete(MyApp.LunarUrlList.remove(MyApp.lunar_biaoji-1));
                            if(MyApp.LunarUrlList.size()==MyApp.lunar_biaoji-1){
                                MyApp.lunarBJ=MyApp.LunarUrlList.size()-1;
                                main2.edit().putInt("viewTimeLunarWidth"+(MyApp.lunarBJ+1), 128).commit();
                                main2.edit().putInt("viewTimeLunarHeight"+(MyApp.lunarBJ+1),128).commit();
                                main2.edit().putInt("viewTimeLunarDialL"+(MyApp.lunarBJ+1),0).commit();
                                main2.edit().putInt("viewTimeLunarDialT"+(MyApp.lunarBJ+1),0).commit();
                            }
                        }
                        // Frees the single rim slot so the add menu accepts a rim again.
                        if(i==RIM_INTEGER){
                            MyApp.rimUrl.modifyState = false;
                        }
                        if(i==BACK_INTEGER){
                            MyApp.backGroundUrl.modifyState = false;
                        }
                        // Removed last, after the type lookup and count above, which is what
                        // brings the three lists back to equal length.
                        MyApp.subOrtimeList.remove(MyApp.biaoJi);
                        adapter.notifyDataSetChanged();
                        tpi_news_menu.notifyDataSetChanged();
                        // After a delete the last remaining tab is selected, not the neighbour of
                        // the removed one.
                        tpi_news_menu.setCurrentItem(indicator_Layout.size()-1);
                        mSvc.showView();
                        // When a type list becomes empty its table is cleared. Its counter goes
                        // back to -1, so numbering restarts at 1 for subtitles, weather, time and
                        // lunar items.
                        if(MyApp.SubUrlList.size()==0){
                            MyApp.getDaoSession(getActivity()).getSubUrlDao().deleteAll();
                            MyApp.subBJ=-1;
                        }
                        if(MyApp.WeatherURLList.size()==0){
                            MyApp.getDaoSession(getActivity()).getWeatherURLDao().deleteAll();
                            MyApp.weatherBJ=-1;
                        }
                        if(MyApp.TimeUrlList.size()==0){
                            MyApp.getDaoSession(getActivity()).getTimeUrlDao().deleteAll();
                            MyApp.timeBJ=-1;
                        }
                        if(MyApp.ClockUrlList.size()==0){
                            MyApp.getDaoSession(getActivity()).getClockUrlDao().deleteAll();
                        }
                        if(MyApp.LunarUrlList.size()==0){
                            MyApp.getDaoSession(getActivity()).getLunarUrlDao().deleteAll();
                            MyApp.lunarBJ=-1;
                        }
                        // Rim and background are not counted here. A program holding only those
                        // still shows the empty placeholder (gengduono) instead of the tab area.
                        if(MyApp.SubUrlList.size()<=0&&MyApp.TimeUrlList.size()<=0&&MyApp.ClockUrlList.size()<=0&&
                                MyApp.LunarUrlList.size()<=0&&MyApp.WeatherURLList.size()<=0){
                            gengduono.setVisibility(View.VISIBLE);
                            ll_show.setVisibility(View.GONE);
                            mSvc.showView();
                        }else{
                            gengduono.setVisibility(View.GONE);
                            ll_show.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }
    /**
     * Restores the editor from preferences. Counters default to -1, meaning none created yet.
     * Saved titles are deserialized, and helper lists are resized to match the entity lists held
     * in MyApp. subOrtimeList and indicator_Layout are then rebuilt from the titles, and listeners
     * are attached.
     */
    private void initAcitivity(View layout1) {
        MyApp.subBJ=main2.getInt("subbiaoji", -1);//从预留界面跳过来时标点初始化
        MyApp.weatherBJ=main2.getInt("weatherBiaoji",-1);
        MyApp.timeBJ=main2.getInt("timebiaoji", -1);
        MyApp.clockBJ=main2.getInt("clockbiaoji", -1);
        MyApp.lunarBJ=main2.getInt("lunarbiaoji", -1);
        String orderString = main2.getString("indicator_Title", null);
        // With no saved string, or when deserializing throws, indicator_Title stays the empty list
        // from its field initializer.
        if (orderString!= null) {
            try {
                List<String> stringList = SaveSet.String2SceneList(orderString);
                indicator_Title =new ArrayList<String>(stringList);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Each title-helper list is emptied and refilled with one fresh object per entity, so
        // index i in both lists refers to the same item.
        if(MyApp.subtitleUrls!=null){
            MyApp.subtitleUrls.clear();
        }
        for(int i=0; i<MyApp.SubUrlList.size(); i++ ){
            SubtitleUrl subtitleUrl=new SubtitleUrl();
            MyApp.subtitleUrls.add(subtitleUrl);
        }
        if(MyApp.weatherUrls!=null){
            MyApp.weatherUrls.clear();
        }
        for(int i=0;i<MyApp.WeatherURLList.size();i++){
            WeatherUrl weatherUrl=new WeatherUrl();
            MyApp.weatherUrls.add(weatherUrl);
        }
        if(MyApp.timetitleUrls!=null){
            MyApp.timetitleUrls.clear();
        }
        for (int i=0;i<MyApp.TimeUrlList.size();i++){
            TimetitleUrl timetitleUrl=new TimetitleUrl();
            MyApp.timetitleUrls.add(timetitleUrl);
        }
        if(MyApp.clocktitleUrls!=null){
            MyApp.clocktitleUrls.clear();
        }
        for (int i=0;i<MyApp.ClockUrlList.size();i++){
            ClocktitleUrl clocktitleUrl=new ClocktitleUrl();
            MyApp.clocktitleUrls.add(clocktitleUrl);
        }
        if(MyApp.lunartitleUrls!=null){
            MyApp.lunartitleUrls.clear();
        }
        for (int i=0;i<MyApp.LunarUrlList.size();i++){
            LunartitleUrl lunartitleUrl=new LunartitleUrl();
            MyApp.lunartitleUrls.add(lunartitleUrl);
        }
        // Cleared before the title loop below, which adds exactly one code per recognised title.
        if(MyApp.subOrtimeList!=null){
            MyApp.subOrtimeList.clear();
        }
        previewImage=(ImageView) layout1.findViewById(R.id.previewImage);
        fillRect=(ImageButton) layout1.findViewById(R.id.fillRect);
        narrow=(ImageButton) layout1.findViewById(R.id.narrow);
        bt_add=(Button) layout1.findViewById(R.id.bt_add);
        bt_deleted=(Button) layout1.findViewById(R.id.bt_deleted);
        button6=(LinearLayout) layout1.findViewById(R.id.button6);
        ll_loding=(LinearLayout) layout1.findViewById(R.id.ll_loding);
        ll_show=(LinearLayout) layout1.findViewById(R.id.ll_show);
        gengduono=(RelativeLayout) layout1.findViewById(R.id.gengduono);
        tv_title=(TextView) layout1.findViewById(R.id.tv_title);
        tv_Wifi_Name=(TextView) layout1.findViewById(R.id.tv_Wifi_Name);//wifi名称
        mSvc=new ShowViewClass(getActivity(), showImage, previewImage);
        previewImage.setBackgroundColor(0xff808080);
        previewImage.setOnClickListener(this);
        vp_news_menu=(ViewPager) layout1.findViewById(R.id.vp_news_menu);
        adapter=new MyPagerAdapter();
        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // on swipe.
        vp_news_menu.setOffscreenPageLimit(5);//设置预加载页数
        vp_news_menu.setAdapter(adapter);
        tpi_news_menu=(TabPageIndicator) layout1.findViewById(R.id.tpi_news_menu);
        tpi_news_menu.setViewPager(vp_news_menu);
        // Every counter is raised for each title, and the counters whose type does not match are
        // lowered again. In effect only the matching type's counter advances, giving the item's
        // zero-based index in its own list. Example: ["字幕-1","时间-1","字幕-2"] binds pages to
        // subtitle 0, time 0 and subtitle 1.
        int subBJ=-1;
        int timeBJ=-1;
        int clockBJ=-1;
        int LunarBJ=-1;
        int weatherBJ=-1;
        for(int i=0;i<indicator_Title.size();i++){
            subBJ++;
            timeBJ++;
            clockBJ++;
            LunarBJ++;
            weatherBJ++;
            // Type comes from the first two characters of the title, so titles must keep these
            // prefixes and be at least two characters long.
            if("字幕".equals(indicator_Title.get(i).substring(0,2))){
                SubtitleClass subtitlePager=new SubtitleClass(getActivity(),subBJ);
                indicator_Layout.add(subtitlePager);
                MyApp.subOrtimeList.add(SUB_INTEGER);
                timeBJ--;
                clockBJ--;
                LunarBJ--;
                weatherBJ--;
            }
            if("时间".equals(indicator_Title.get(i).substring(0,2))){
                SubTimeClass timePager =new SubTimeClass(getActivity(), timeBJ);
                indicator_Layout.add(timePager);
                MyApp.subOrtimeList.add(TIME_INTEGER);
                subBJ--;
                clockBJ--;
                LunarBJ--;
                weatherBJ--;
            }
            if("天气".equals(indicator_Title.get(i).substring(0,2))){
                WeatherClass weatherClass =new WeatherClass(getActivity(), weatherBJ);
                indicator_Layout.add(weatherClass);
                MyApp.subOrtimeList.add(WEATHER_INTEGER);
                subBJ--;
                timeBJ--;
                clockBJ--;
                LunarBJ--;
            }
            if("时钟".equals(indicator_Title.get(i).substring(0,2))){
                ClockClass clockClass =new ClockClass(getActivity(), clockBJ);
                indicator_Layout.add(clockClass);
                MyApp.subOrtimeList.add(CLOCK_INTEGER);
                subBJ--;
                timeBJ--;
                LunarBJ--;
                weatherBJ--;
            }
            if("农历".equals(indicator_Title.get(i).substring(0,2))){
                LunarClass lunarClass =new LunarClass(getActivity(), LunarBJ);
                indicator_Layout.add(lunarClass);
                MyApp.subOrtimeList.add(LUNAR_INTEGER);
                subBJ--;
                timeBJ--;
                clockBJ--;
                weatherBJ--;
            }
            // Restored rim and background tabs set modifyState, so the add menu refuses a second
            // one. They lower every counter because they hold no indexed data.
            if("边框".equals(indicator_Title.get(i).substring(0, 2))) {
                RimClass rimClass = new RimClass(getActivity());
                indicator_Layout.add(rimClass);
                MyApp.subOrtimeList.add(RIM_INTEGER);
                MyApp.rimUrl.modifyState = true;
                subBJ--;
                timeBJ--;
                clockBJ--;
                LunarBJ--;
                weatherBJ--;
            }
            if("背景".equals(indicator_Title.get(i).substring(0, 2))) {
                BackGroundClass backGroundClass = new BackGroundClass(getActivity());
                indicator_Layout.add(backGroundClass);
                MyApp.subOrtimeList.add(BACK_INTEGER);
                MyApp.backGroundUrl.modifyState = true;
                backGroundClass.initView();
                backGroundClass.backGroundVoid(BackGroundUrl.picture_1);
                subBJ--;
                timeBJ--;
                clockBJ--;
                LunarBJ--;
                weatherBJ--;
            }
        }
        SuanSum.viewtext();
        // Send button. It takes the current time, then checks that the zones do not overlap. On
        // success it opens the progress dialog, packs the show data into the socket, copies the
        // time into every time item, the shared time item and the socket, sets the password and
        // sends the four-element command.
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readtime();//读系统时间
               boolean bo=showImage.JudgeResult();//判断文件是否无重叠
                if(bo){
                    // The return value is ignored; if a dialog is already open, it simply stays
                    // and keeps receiving progress.
                    iniProgressDialog();
                    ArrayList<Byte> resultShow=new ArrayList<>();
                    resultShow =showdata.resultShowData();
                    Byte[] data = showdata.toByteArray(resultShow);
                    tcp.setPackData(data);
                    for(int i=0;i<MyApp.TimeUrlList.size();i++){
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
                    tcp.setTimeParam(hundredyear,year,month,date,hour,minute,second, week);
                    try {
                        // The stored password is sent as GBK bytes; an encoding failure is only
                        // logged and the send continues.
                        tcp.setCurrUserPassword(readUserPassword().getBytes("gbk"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Its four-element length is what makes a code-10 reply show the success toast
                    // in onStart's handler.
                    tcp.sendCommand(new byte[]{' ', 3, 4, 1}, 0);
                }
                else {
                    Toast.makeText(getActivity(),"请重新调整字号大小有或分区有重叠",Toast.LENGTH_LONG).show();
                }
            }
        });

        // One listener serves both buttons and is expected to tell them apart by view.
        ImageButtonOnClickListener imageButtonOnClickListener=new ImageButtonOnClickListener(getActivity(),showImage, previewImage);
        fillRect.setOnClickListener(imageButtonOnClickListener);
        narrow.setOnClickListener(imageButtonOnClickListener);
        bt_add.setOnClickListener(this);
        bt_deleted.setOnClickListener(this);
    }//indicator_Layout改变用notify通知
    /**
     * Dismisses and clears the dialog so that the next send can create a new one.
     */
    private void JudgmentDialog() {
        if (mypDialog != null) {
            mypDialog.dismiss();
            mypDialog = null;
        }
    }
    /**
     * Returns false and changes nothing while a dialog exists. Otherwise it shows a horizontal bar
     * whose maximum and progress arrive as reply codes 5 and 4.
     */
    private boolean iniProgressDialog() {
        if (mypDialog != null) return false;
        mypDialog = new ProgressDialog(getActivity());
        mypDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置进度条样式
        mypDialog.setTitle("传送显示内容");
        mypDialog.setMessage("发送内容进度,请稍等。。。");
        mypDialog.setIcon(R.mipmap.ic_launcher);// 设置信息栏图标
        mypDialog.setIndeterminate(false);// 设置进度条控件是否为一个确定值
        mypDialog.setCanceledOnTouchOutside(false);
        mypDialog.show();
        return true;
    }
    /**
     * Saves titles and counters under the keys initAcitivity reads, so the tabs survive leaving
     * the fragment. Changing a key name here requires the same change there.
     */
    @Override
    public void onStop() {
        super.onStop();
        savemaincontrol();
        main2.edit().putInt("subbiaoji",MyApp.subBJ).commit();
        main2.edit().putInt("weatherBiaoji",MyApp.weatherBJ).commit();
        main2.edit().putInt("timebiaoji",MyApp.timeBJ).commit();
        main2.edit().putInt("clockbiaoji",MyApp.clockBJ).commit();
        main2.edit().putInt("lunarbiaoji",MyApp.lunarBJ).commit();
    }
    /**
     * First-run defaults. Screen sizes are stored in units of 8 minus one: 31 and 3 become 256x32
     * pixels in initprotocolParam.
     */
    public void initmainfile() {
        SharedPreferences.Editor main2editor =main2.edit();
        main2editor.putInt("wordstay",2);//总控
        //协议类参数
        main2editor.putInt("screenWidth", 31);
        main2editor.putInt("screenHeight", 3);

        //主要控件参数保存
        main2editor.putInt("modleIndex", 0);
        main2editor.putString("bmp_path", "/assets/rim/0.bmp");
        //边框显示的bmp位置类型
        main2editor.putInt("rimshow", 0);
        //帧显示时间
        main2editor.putInt("time", 0);
        main2editor.putInt("lanclick", 0);        //老版播放方式参数
        //密码
        main2editor.putString("userpassword","12345678");
        //字幕设置初始化参数
        main2editor.putBoolean("bold",false);
        main2editor.putBoolean("fillRect",false);
        main2editor.putBoolean("wordat",false);
        main2editor.putInt("adjustTop",0);
        main2editor.commit();
    }
    /**
     * Serializes the tab titles. On IOException only the stack trace is printed and the previously
     * saved string stays.
     */
    public void savemaincontrol() {
        try {
            main2.edit().putString("indicator_Title", SaveSet.SceneList2String(indicator_Title)).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * readtime runs after every click, whichever view was clicked.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.bt_add:
                titlePopup.show(v); //添加
                break;
            case R.id.bt_deleted:
                titleSubtitle.show(v);
                break;
            // Tapping the preview opens the drag editor.
            case R.id.previewImage:
                startActivity(new Intent(getActivity(),ImageDragShow.class));
                break;
        }
        readtime();
    }
    /**
     * Copies stored screen settings into led.screenUrl. Width and height are stored as
     * (pixels/8)-1, so a missing value (0) means 8 pixels. modleIndex defaults to 1 here, while
     * initmainfile stores 0.
     */
    private void initprotocolParam() {
        int screenWidth = main2.getInt("screenWidth", 0);    //屏宽
        int screenHeight = main2.getInt("screenHeight", 0);   //屏高
        int screenColor = main2.getInt("screenColor", 0);    //颜色
        int modleIndex = main2.getInt("modleIndex", 1);   //模组扫描类型
        int adjustBright = main2.getInt("adjustBright", 0);
        //屏系统样式参数保存
        led.screenUrl.grayLevel =main2.getInt("gray", 1);    //灰度
        led.screenUrl.pola = main2.getInt("pola", 0);    //极性
        led.screenUrl.rgbOrder = main2.getInt("rgb", 0);    //rgb
        led.screenUrl.screenWidth = (screenWidth + 1) * 8;
        led.screenUrl.screenHeight = (screenHeight + 1) * 8;
        led.screenUrl.screenColor = screenColor;
        led.screenUrl.modleIndex = modleIndex;
        led.screenUrl.adjustBright = adjustBright;
    }
    /**
     * Returns an empty string when no password was ever stored.
     */
    private String readUserPassword() {
        return main2.getString("userpassword", "");
    }

    /**
     * Reads the screen size from the reply. Bytes 2-3 hold the width and bytes 4-5 the height, low
     * byte first, and byte 6 holds the colour. The masks undo Java's signed bytes; e.g. bytes
     * 0x40, 0x01 give 0x0140 = 320. Sizes outside 1..2048 wide or 1..256 high are ignored and
     * nothing changes.
     */
    private void doReadScreenInfo(Byte[] screenInfo) {
        int screenWidth = (screenInfo[3] << 8) & 0xff00 | (screenInfo[2] & 0xff);
        int screenHeight = (screenInfo[5] << 8) & 0xff00 | (screenInfo[4] & 0xff);
        if (screenWidth > 0 && screenWidth <= 2048 && screenHeight > 0 && screenHeight <= 256) {
            led.screenUrl.screenWidth = screenWidth;
            led.screenUrl.screenHeight = screenHeight;
            led.screenUrl.screenColor = screenInfo[6];
            GetFragment2Url.redrawScreenSize(led, previewImage);
            mSvc.showView();
        }
    }
    /**
     * Shows the mismatch layout with only an OK button and no action behind it.
     */
    private void doParamDiffer() {//屏幕不一致，弹出提示
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialog = inflater.inflate(R.layout.dialog_paramdiffer, (ViewGroup) getActivity().findViewById(R.id.dialog_paramdiffer_root));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialog);// 设置你的布局
        builder.setNegativeButton(getString(R.string.ok), null);
        builder.create();
        builder.show();
    }
    /**
     * Splits the year into century and two-digit year, as the screen protocol fields are sent.
     * month is 0-based in Time, hence the +1. DAY_OF_WEEK runs from Sunday=1 to Saturday=7; minus
     * one gives 0..6, and Sunday's 0 becomes 7, so Monday=1 ... Sunday=7.
     */
    private void readtime(){
        Time t = new Time();
        t.setToNow();
        hundredyear=t.year/100;
        year=t.year%100;
        month=1+t.month;
        date=t.monthDay;
        hour=t.hour;
        minute=t.minute;
        second=t.second;
        Calendar calendar=Calendar.getInstance();
        int s=calendar.get(Calendar.DAY_OF_WEEK)-1;
        if(s==0){
            week=7;
        }else {
            week=s;
        }
    }
    /**
     * Pager adapter. Its count follows indicator_Title, and each page object comes from
     * indicator_Layout at the same position.
     */
    class MyPagerAdapter extends PagerAdapter {
        @Override
        public CharSequence getPageTitle(int position) {
            return indicator_Title.get(position);
        }
        @Override
        public int getCount() {
            return indicator_Title.size();
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int subBiaoji=-1;
            int weatherBiaoji=-1;
            int timeBiaoji=-1;
            int clookBiaoji=-1;
            int lunarBiaoji=-1;
            //先要判断加载的是字幕还是时间  然后再显示时间界面或字幕界面 indicatorLayout
            int ascertain=MyApp.subOrtimeList.get(position);
            //对时间和字幕进行筛选  存储到一个容器中
            for(int j=0;j<position+1;j++){
                if(MyApp.subOrtimeList.get(j)==SUB_INTEGER){
                    subBiaoji++;
                }
                if(MyApp.subOrtimeList.get(j)==WEATHER_INTEGER){
                    weatherBiaoji++;
                }
                if(MyApp.subOrtimeList.get(j)==TIME_INTEGER){
                    timeBiaoji++;
                }
                if(MyApp.subOrtimeList.get(j)==CLOCK_INTEGER){
                    clookBiaoji++;
                }
                if(MyApp.subOrtimeList.get(j)==LUNAR_INTEGER){
                    lunarBiaoji++;
                }
            }
            BasePager basePager=indicator_Layout.get(position);
            View rootView=basePager.initView();//加载子页面
            if(ascertain==SUB_INTEGER){
                basePager.initData(subBiaoji);//数据绑定
            }else if (ascertain==CLOCK_INTEGER){
                basePager.initData(clookBiaoji);
            }else if(ascertain==TIME_INTEGER){
                basePager.initData(timeBiaoji);
            }else if(ascertain==LUNAR_INTEGER){
                basePager.initData(lunarBiaoji);
            }else if(ascertain==WEATHER_INTEGER){
                basePager.initData(weatherBiaoji);
            }else {
                basePager.initData(position);
            }
            container.addView(rootView);
            // The view itself is the page key, which is why isViewFromObject compares by identity.
            return rootView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
        @Override
        public int getItemPosition(Object object) {
            // Every notifyDataSetChanged destroys and rebuilds all pages, so their bound indices
            // are recomputed after each insert or delete.
            return POSITION_NONE;
        }
    }
}
