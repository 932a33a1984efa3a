package wlp.zz.wlp_led_app.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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
import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.data.create.CreateShowData2;
import wlp.zz.wlp_led_app.data.subtitle.SubtitleClass;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.socket.ITCPSocketCallBack;
import wlp.zz.wlp_led_app.sql.db.SubUrl;
import wlp.zz.wlp_led_app.titleclick.TitlePopup;
import wlp.zz.wlp_led_app.url.GetFragment2Url;
import wlp.zz.wlp_led_app.url.ScreenLimit;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.util.WifiState;
import wlp.zz.wlp_led_app.view.TabPageIndicator;
import android.graphics.Color;
import android.view.ViewGroup.LayoutParams;
import wlp.zz.wlp_led_app.data.BackGroundClass;
import wlp.zz.wlp_led_app.data.RimClass;
import wlp.zz.wlp_led_app.data.clock.ClockClass;
import wlp.zz.wlp_led_app.data.clock.ClockClass2;
import wlp.zz.wlp_led_app.data.clock.ClockClass3;
import wlp.zz.wlp_led_app.data.clock.ClockClass4;
import wlp.zz.wlp_led_app.data.clock.ClockClass5;
import wlp.zz.wlp_led_app.data.clock.ClockClass6;
import wlp.zz.wlp_led_app.data.clock.ClockClass7;
import wlp.zz.wlp_led_app.data.lunar.LunarClass;
import wlp.zz.wlp_led_app.data.lunar.LunarClass2;
import wlp.zz.wlp_led_app.data.lunar.LunarClass3;
import wlp.zz.wlp_led_app.data.lunar.LunarClass4;
import wlp.zz.wlp_led_app.data.lunar.LunarClass5;
import wlp.zz.wlp_led_app.data.lunar.LunarClass6;
import wlp.zz.wlp_led_app.data.lunar.LunarClass7;
import wlp.zz.wlp_led_app.data.subtitle.SubtitleClass2;
import wlp.zz.wlp_led_app.data.subtitle.SubtitleClass3;
import wlp.zz.wlp_led_app.data.subtitle.SubtitleClass4;
import wlp.zz.wlp_led_app.data.subtitle.SubtitleClass5;
import wlp.zz.wlp_led_app.data.subtitle.SubtitleClass6;
import wlp.zz.wlp_led_app.data.subtitle.SubtitleClass7;
import wlp.zz.wlp_led_app.data.time.SubTimeClass;
import wlp.zz.wlp_led_app.data.time.SubTimeClass2;
import wlp.zz.wlp_led_app.data.time.SubTimeClass3;
import wlp.zz.wlp_led_app.data.time.SubTimeClass4;
import wlp.zz.wlp_led_app.data.time.SubTimeClass5;
import wlp.zz.wlp_led_app.data.time.SubTimeClass6;
import wlp.zz.wlp_led_app.data.time.SubTimeClass7;
import wlp.zz.wlp_led_app.data.weather.WeatherClass;
import wlp.zz.wlp_led_app.data.weather.WeatherClass2;
import wlp.zz.wlp_led_app.data.weather.WeatherClass3;
import wlp.zz.wlp_led_app.data.weather.WeatherClass4;
import wlp.zz.wlp_led_app.data.weather.WeatherClass5;
import wlp.zz.wlp_led_app.data.weather.WeatherClass6;
import wlp.zz.wlp_led_app.data.weather.WeatherClass7;
import wlp.zz.wlp_led_app.sql.db.ClockUrl;
import wlp.zz.wlp_led_app.sql.db.LunarUrl;
import wlp.zz.wlp_led_app.sql.db.TimeUrl;
import wlp.zz.wlp_led_app.sql.db.WeatherURL;
import wlp.zz.wlp_led_app.sql2.db2.ClockUrl2;
import wlp.zz.wlp_led_app.sql2.db2.LunarUrl2;
import wlp.zz.wlp_led_app.sql2.db2.SubUrl2;
import wlp.zz.wlp_led_app.sql2.db2.TimeUrl2;
import wlp.zz.wlp_led_app.sql2.db2.WeatherURL2;
import wlp.zz.wlp_led_app.sql3.db3.ClockUrl3;
import wlp.zz.wlp_led_app.sql3.db3.LunarUrl3;
import wlp.zz.wlp_led_app.sql3.db3.SubUrl3;
import wlp.zz.wlp_led_app.sql3.db3.TimeUrl3;
import wlp.zz.wlp_led_app.sql3.db3.WeatherURL3;
import wlp.zz.wlp_led_app.sql4.db4.ClockUrl4;
import wlp.zz.wlp_led_app.sql4.db4.LunarUrl4;
import wlp.zz.wlp_led_app.sql4.db4.SubUrl4;
import wlp.zz.wlp_led_app.sql4.db4.TimeUrl4;
import wlp.zz.wlp_led_app.sql4.db4.WeatherURL4;
import wlp.zz.wlp_led_app.sql5.db5.ClockUrl5;
import wlp.zz.wlp_led_app.sql5.db5.LunarUrl5;
import wlp.zz.wlp_led_app.sql5.db5.SubUrl5;
import wlp.zz.wlp_led_app.sql5.db5.TimeUrl5;
import wlp.zz.wlp_led_app.sql5.db5.WeatherURL5;
import wlp.zz.wlp_led_app.sql6.db6.ClockUrl6;
import wlp.zz.wlp_led_app.sql6.db6.LunarUrl6;
import wlp.zz.wlp_led_app.sql6.db6.SubUrl6;
import wlp.zz.wlp_led_app.sql6.db6.TimeUrl6;
import wlp.zz.wlp_led_app.sql6.db6.WeatherURL6;
import wlp.zz.wlp_led_app.sql7.db7.ClockUrl7;
import wlp.zz.wlp_led_app.sql7.db7.LunarUrl7;
import wlp.zz.wlp_led_app.sql7.db7.SubUrl7;
import wlp.zz.wlp_led_app.sql7.db7.TimeUrl7;
import wlp.zz.wlp_led_app.sql7.db7.WeatherURL7;
import wlp.zz.wlp_led_app.titleclick.ActionItem;
import wlp.zz.wlp_led_app.url.BackGroundUrl;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import java.io.IOException;
import wlp.zz.wlp_led_app.util.SaveSet;
import android.util.Log;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ImageButtonOnClickListener;
import wlp.zz.wlp_led_app.socket.BroadcastSocket;
import wlp.zz.wlp_led_app.socket.TCPSocket;
import wlp.zz.wlp_led_app.socket.UDPSocket;
import wlp.zz.wlp_led_app.sql.db.ConfigureUrl;
import wlp.zz.wlp_led_app.util.ByteOf16;
import wlp.zz.wlp_led_app.util.KongGe;
import wlp.zz.wlp_led_app.util.SuanSum;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.format.Time;
import java.util.Calendar;
import wlp.zz.wlp_led_app.view.drag_image.ImageDragShow;

/**
 * Fragment where the user adds and deletes display items for one of seven programs: subtitle,
 * time, clock, lunar, frame, background and weather. MyApp.programNumber picks the set. Values 2
 * to 7 use the lists, counters and DAO session with that digit. Any other value uses the
 * unnumbered set. Within one set, indicator_TitleN, indicator_LayoutN and MyApp.subOrtimeListN all
 * use the same tab position for the same item, so every add and delete must change all three at
 * that position.
 *
 * Fragment holding seven parallel indicator title lists, one per numbered slot from 1 to 7. Each
 * numbered field, preference key and MyApp list with the same suffix belongs together, so a change
 * to one slot must be repeated for all seven.
 *
 * Fragment that builds the tab pages of seven programs. Program N has its own title list, its own
 * page list and its own type-code list, MyApp.subOrtimeListN, and the loops never mix them.
 *
 * Fragment that loads the per-window display flags and program count from preferences, builds the
 * tabbed title pager and preview, and sends the composed display data to the device when the send
 * button is pressed.
 *
 * Fragment that shows the pages of the current program set in a pager and handles the preview, add
 * and delete buttons.
 */
public class Fragment222 extends Fragment implements View.OnClickListener {
	/**
	 * 下面为7个节目单的所包含的选项卡类型
	 *
	 * Tab titles per program, written as "kind-n" such as "字幕-2".
	 *
	 * Starts empty, so a slot with no saved preference still gives an empty list rather than null.
	 */
	private List<String> indicator_Title = new ArrayList<String>();
	private List<String> indicator_Title2 = new ArrayList<String>();
	private List<String> indicator_Title3 = new ArrayList<String>();
	private List<String> indicator_Title4 = new ArrayList<String>();
	private List<String> indicator_Title5 = new ArrayList<String>();
	private List<String> indicator_Title6 = new ArrayList<String>();
	private List<String> indicator_Title7 = new ArrayList<String>();
	/**
	 * 下面为7个基础页用来显示各选项内容
	 *
	 * Pager pages per program, in the same order as the title list with the same number. The
	 * adapter and tpi_news_menu show these two lists together.
	 *
	 * indicator_LayoutN holds the page objects for program set N, in the same order as
	 * indicator_TitleN.
	 */
	private ArrayList<BasePager> indicator_Layout = new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout2 = new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout3 = new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout4 = new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout5 = new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout6 = new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout7 = new ArrayList<BasePager>();
		/**
		 * 下面为选项类型的数值
		 *
		 * Kind codes stored in MyApp.subOrtimeList, one per tab. They are not the popup positions:
		 * popup position 2 adds a clock (code 4) and position 4 adds a frame (code 2). The delete
		 * handler compares these codes to find a tab's index inside its kind list, so each code
		 * must stay distinct.
		 *
		 * Type codes stored in the MyApp.subOrtimeList lists. Each page's code decides which counter
		 * supplies its per-type index. RIM_INTEGER and BACK_INTEGER have no counter there, yet
		 * still get a page, indexed by position.
		 */
	private int SUB_INTEGER = 0;
	private int TIME_INTEGER = 1;
	/**
	 * RIM_INTEGER and BACK_INTEGER mark items a program can hold once. The add popup refuses a
	 * second one while rimUrlN.modifyState or backGroundUrlN.modifyState is true, and deleting
	 * that tab clears the flag again.
	 */
	private int RIM_INTEGER = 2;
	private int BACK_INTEGER = 3;
	private int CLOCK_INTEGER = 4;
	private int LUNAR_INTEGER = 5; //农历在数组标记
	private int WEATHER_INTEGER = 6; //天气在数组标记

	/**
	 * Tab strip bound to vp_news_menu in initAcitivity. After every list change the code calls
	 * notifyDataSetChanged on the adapter and then on this strip, and tab selection goes through
	 * the strip's setCurrentItem.
	 */
	private TabPageIndicator tpi_news_menu;
	/**
	 * Pager backed by MyPagerAdapter; initAcitivity keeps up to five pages alive on each side of
	 * the current one with setOffscreenPageLimit(5).
	 */
	private ViewPager vp_news_menu;
	// views
	private MyPagerAdapter adapter;
	/**
	 * Preview view. onCreateView and initAcitivity both look it up from the same inflated layout,
	 * so both get the same view; onStart sizes it to three times the preview bitmap.
	 */
	private ImageView previewImage;
	/**
	 * Both buttons share one ImageButtonOnClickListener built in initAcitivity with showImage and
	 * previewImage, so their clicks never reach this fragment's onClick.
	 */
	private ImageButton narrow, fillRect;
	/**
	 * Chosen inside the send thread from the "wifi_net_id" preference: 1 gives TCPSocket, 2 gives
	 * UDPSocket and any other value BroadcastSocket. Each is built with
	 * comunicationReceiveHandler, which handles its progress and result messages.
	 */
	private ITCPSocketCallBack socketCallBack;
	/**
	 * Both go to onClick, which opens titlePopup for adding or titleSubtitle for deleting,
	 * anchored at the clicked button.
	 */
	private Button bt_add, bt_deleted;
	/**
	 * Send button. It is disabled when a send starts, and only the four result cases in
	 * comunicationReceiveHandler enable it again, so a second send cannot start until one of those
	 * messages arrives.
	 */
	private LinearLayout button6;
	/**
	 * tv_title shows the program name picked from programStr or programNumber; tv_Wifi_Name shows
	 * the SSID read in onResume, when one is returned.
	 */
	private TextView tv_title, tv_Wifi_Name;

	/**
	 * Add menu with seven actions whose positions pick the item kind in onItemClick. initTitle
	 * rebuilds it on every onStart.
	 */
	private TitlePopup titlePopup;
	/**
	 * Delete menu with one action at position 0, which removes the current program's tab at
	 * MyApp.biaoJiN.
	 */
	private TitlePopup titleSubtitle;
	/**
	 * Placeholder panel, shown when the current program has no subtitle, time, clock, lunar or
	 * weather entity left. ll_show is its opposite and the two are always switched together.
	 */
	private RelativeLayout gengduono;
	/**
	 * ll_loding is shown for about a second around each add and delete. The handler's
	 * MESSAGE_HIDE_LOADING hides it and makes previewImage visible.
	 */
	private LinearLayout ll_show, ll_loding;
	//显示视图对象
	private ShowViewClass mSvc;// 显示Fragment 页面

	/**
	 * The private "main" preferences file. It holds the first-run flag, the program number, the
	 * seven serialized title lists, the per-kind counters, the per-item layout keys that a delete
	 * resets, and screen and connection settings.
	 */
	private SharedPreferences main2;
	/**
	 * The only message code handler acts on. Messages with any other what value are still
	 * consumed, because the callback returns true.
	 */
	private final static int MESSAGE_HIDE_LOADING = 1;
	/**
	 * initprotocolParam replaces it with a new empty list on every onStart.
	 */
	private ArrayList<Integer> programList;
	// 进度对话框
	private ProgressDialog mypDialog = null;
	private int spinnerTimes = 1;

	// 接收消息
	private Handler comunicationReceiveHandler = null;
	/**
	 * The Application object cast to MyApp. It is passed to GetFragment2Url.redrawScreenSize and
	 * used as a Toast context; the item lists themselves are reached through MyApp's static
	 * fields.
	 */
	private MyApp led = null;
	/**
	 * Draws the preview into previewImage. Its JudgeResult decides whether the send button sends,
	 * and onStart refreshes it with refreshParam followed by refreshUI.
	 */
	private ShowImage showImage = null;    //显示对象

	/**
	 * Packs the current display content into bytes through resultShowData, called on the send
	 * thread.
	 */
	CreateShowData2 showdata2;
	/**
	 * Root view returned from onCreateView; initAcitivity looks up every child view in it.
	 */
	View layout1;
    
	/**
	 * Clock fields. readtime fills them on the main thread and the send thread reads them for
	 * setTimeParam and the time entities. hundredyear and year split the four-digit year; week
	 * runs from 1 for Monday to 7 for Sunday.
	 */
	int year, month, date, week, hour, minute, second, hundredyear;

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * 申请权限
	 */
	private static int REQUESTPERMISSION = 110;

	/**
	 * Checks fine-location and external-storage write access each time the fragment is created,
	 * and asks only for the ones not yet granted. The request goes through ActivityCompat on
	 * getActivity(), so its result is delivered to the host activity; nothing in this class reads
	 * it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 创建一个权限列表，把需要使用的权限放进去
		List<String> permissionList = new ArrayList<>();
		String[] permissions = new String[]{
				Manifest.permission.ACCESS_FINE_LOCATION,// 定位权限
				Manifest.permission.WRITE_EXTERNAL_STORAGE// 读写权限
		};
		// Collects each permission in the array whose check is not PERMISSION_GRANTED, so a
		// permission already granted is not requested again.
		for (int i = 0; i < permissions.length; i++) {
			if (ContextCompat.checkSelfPermission(getActivity(),
					permissions[i]) != PackageManager.PERMISSION_GRANTED) {
				permissionList.add(permissions[i]);
			}
		}
		// 申请权限,把列表转为数组
		if (permissionList.isEmpty()) {
			// Reached only when both permissions are already granted; nothing is requested in that
			// case.
			Toast.makeText(getActivity(), "已经授权", Toast.LENGTH_LONG).show();
		} else {
			String[] Permissions = permissionList.toArray(new String[permissionList
					.size()]);
			// Request code 110 comes from REQUESTPERMISSION. The array holds one or two entries,
			// depending on what the loop found missing.
			ActivityCompat.requestPermissions(getActivity(), Permissions,
					REQUESTPERMISSION);
		}

	}

	/**
	 * Inflates the layout, builds the preview helper and restores all seven programs through
	 * initAcitivity, and only then creates handler. On the very first run it also writes default
	 * preferences and configuration rows and adds one subtitle to the unnumbered program. It
	 * inflates a new root on every call and returns it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Adjust-pan keeps the window size fixed when the keyboard opens and moves the content
		// instead.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// main2 must be set before initAcitivity runs, because that method reads every counter and
		// title from it.
		main2 = getActivity().getSharedPreferences("main", getActivity().MODE_PRIVATE);
		// Defaults to true when the key was never written, so a fresh install takes the first-run
		// branch below.
		boolean isFirstRun = main2.getBoolean("isFirstRun", true);
		SharedPreferences.Editor editor = main2.edit();

		led = (MyApp) getActivity().getApplication();
		AssetManager mgr = getActivity().getAssets();

		showdata2 = new CreateShowData2();
		layout1 = inflater.inflate(R.layout.guide_fragment2, null);
		previewImage = (ImageView) layout1.findViewById(R.id.previewImage);
		// ShowImage needs the preview view and the asset manager. It is built before
		// initAcitivity, which passes it on to ShowViewClass and to the fill/narrow listener.
		showImage = new ShowImage(previewImage, mgr, getActivity());
		// 预览图片
		showImage.setPreviewImage(previewImage);

		// initAcitivity only registers listeners that use handler. They run on later clicks, after
		// handler has been assigned by the next statement.
		initAcitivity(layout1);
		// Main-thread handler for delayed UI changes. Its one message code hides ll_loding and
		// shows previewImage.
		handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				if (msg.what == MESSAGE_HIDE_LOADING) {
					ll_loding.setVisibility(View.GONE);
					previewImage.setVisibility(View.VISIBLE);
				}
				return true;
			}
		});
		// Both delayed MESSAGE_HIDE_LOADING posts are handled the same way and neither is cancelled, so
		// whichever arrives first hides the loading panel and shows the preview.
		handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 2000);// 延时2S再发消息
		// First-run setup. On a fresh install programStr is absent, so initAcitivity has already
		// set programNumber to 1, and the unnumbered set is both the one shown and the one changed
		// here.
		if (isFirstRun) {
			// Writes the default settings and seven ConfigureUrl rows; see initmainfile.
			initmainfile();
			// The flag is committed before the default subtitle is built, so the next start skips
			// this branch even if a later step here throws.
			editor.putBoolean("isFirstRun", false).commit();
			// The code is appended before the title and page, in the same order as the popup's
			// unnumbered subtitle branch.
			MyApp.subOrtimeList.add(SUB_INTEGER);
			gengduono.setVisibility(View.GONE);
			ll_show.setVisibility(View.VISIBLE);
			// With no saved "subbiaoji" value, subBJ was -1 and becomes 0 here, so the first tab
			// is titled "字幕-1".
			MyApp.subBJ++;
			Integer font = 16;
			// Same default argument list as the popup's subtitle add. The text argument ends in
			// subBJ + 1, which is 1 here.
			SubUrl subUrl = new SubUrl(null, 0, 0, 0, 64, 32, 1,
					0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, font, 1, 0, 0,
					0, false, false, false, 0, getString(R.string.addsubtitle) + (MyApp.subBJ + 1), false,
					false, false, 0, 1, 0, 0, 0, 0, "/assets/rim/0.bmp", 0, 0, 64, 32, true, 0, 0);
			SubtitleUrl subtitleUrl = new SubtitleUrl();
			MyApp.subtitleUrls.add(subtitleUrl);
			MyApp.SubUrlList.add(subUrl);
			// Stores the row in the unnumbered session. The delete handler later passes this same
			// object to delete().
			MyApp.getDaoSession(getActivity()).getSubUrlDao().insert(subUrl);
			// Index of the new entity in SubUrlList, also given to the SubtitleClass page below.
			MyApp.sub_biaoJi = MyApp.SubUrlList.size() - 1;
			indicator_Title.add("字幕-" + (MyApp.subBJ + 1));
			SubtitleClass subtitleClass = new SubtitleClass(this.getActivity(), MyApp.sub_biaoJi);

			indicator_Layout.add(subtitleClass);

			// The adapter is notified first, so the pager's count already includes the new tab
			// when the strip selects it.
			adapter.notifyDataSetChanged();
			// Selects the last tab, which is the one just added.
			tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
			tpi_news_menu.notifyDataSetChanged();
			ll_loding.setVisibility(View.VISIBLE);
			// Shows the loading panel for the new tab. The 2-second message posted earlier is
			// still queued alongside this one.
			handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);// 延时1S再发消息
			ShowViewClass.showView();
		}
		return layout1;
	}

	/**
	 * Runs each time the fragment becomes visible. It reloads the screen parameters, builds the
	 * handler that receives send results, refreshes the title and popups, and redraws the preview
	 * at three times the preview bitmap size. initprotocolParam runs first, so MyApp.screenUrl
	 * carries the stored size, colour and gray settings before the later steps here run.
	 */
	@Override
	public void onStart() {
		super.onStart();
		initprotocolParam();
        // Recreated on every onStart. A send started earlier keeps posting to the handler object
        // it was given; only a later send uses this new one. msg.arg1 selects the case. For cases
        // 5 and 4, msg.obj must be a String holding a decimal integer, or Integer.valueOf throws.
        comunicationReceiveHandler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				// arg1 values not listed fall through the switch and only reach
				// super.handleMessage.
				switch (msg.arg1) {
					// 发送数据总量
					case 5:
						// A result case may already have dismissed the dialog and set it to null,
						// so each progress update checks for null first.
						if (mypDialog != null) {
							mypDialog.setMax(Integer.valueOf((String) msg.obj));
						}
						break;
					// 发送进度
					case 4:
						if (mypDialog != null) {
							mypDialog.setMessage(getString(R.string.sending));
							mypDialog.setProgress(Integer.valueOf((String) msg.obj));
						}
						break;
					// 发送成功
					case 68:
						// Result case: JudgmentDialog closes the progress dialog and button6 is
						// enabled again, so another send can start.
						JudgmentDialog();
						Toast.makeText(getActivity(), getString(R.string.Success), Toast.LENGTH_SHORT).show();
						button6.setEnabled(true);
						break;
					// 发送失败
					case 44:
						// Failure path. Clean-up is the same as for success; only the toast text
						// differs.
						JudgmentDialog();
						Toast.makeText(getActivity(), getString(R.string.fail), Toast.LENGTH_SHORT).show();
						button6.setEnabled(true);
						break;

					// 参数不一致
					case 11:
						// Parameters differ. After the progress dialog closes, doParamDiffer shows
						// an informational dialog.
						JudgmentDialog();
						doParamDiffer();
						button6.setEnabled(true);
						break;

					// 通讯错误
					case 33:
						JudgmentDialog();
						// Communication error. The prompt comes from GetFragment2Url, and the
						// button is released as in the other result cases.
						GetFragment2Url
								.dialog_prompt_commerror(getActivity());
						button6.setEnabled(true);
						break;
				}
				super.handleMessage(msg);
			}
		};

		// SSID of the current Wi-Fi connection. ScreenLimit.getCard receives it, and its result is
		// stored as limitScreen on MyApp.screenUrl.
		final String wNet = WifiState.connSSIDName(getActivity());
		MyApp.screenUrl.limitScreen = new ScreenLimit().getCard(wNet);
		// The add, delete and send controls are made visible on every start.
		bt_add.setVisibility(View.VISIBLE);
		bt_deleted.setVisibility(View.VISIBLE);
		button6.setVisibility(View.VISIBLE);
		// The program number saved by onHiddenChanged. A value outside 1 to 7 leaves tv_title
		// unchanged.
		int program = main2.getInt("programStr", 1);
		switch (program) {
			case 1:
				tv_title.setText(R.string.progerm1);
				break;
			case 2:
				tv_title.setText(R.string.progerm2);
				break;
			case 3:
				tv_title.setText(R.string.progerm3);
				break;
			case 4:
				tv_title.setText(R.string.progerm4);
				break;
			case 5:
				tv_title.setText(R.string.progerm5);
				break;
			case 6:
				tv_title.setText(R.string.progerm6);
				break;
			case 7:
				tv_title.setText(R.string.progerm7);
				break;
		}
		// Each start replaces the popups and their listeners with new ones; the previous popups
		// are no longer referenced by this fragment.
		initTitle();
		GetFragment2Url.redrawScreenSize(led, previewImage);
		ShowViewClass.showView();
		// 刷新参数
		showImage.refreshParam();
		// 显示预览图片
		showImage.refreshUI();
		// The view is sized to exactly three times the preview bitmap; a 256 by 32 bitmap gives a
		// 768 by 96 view.
		ViewGroup.LayoutParams params = previewImage.getLayoutParams();
		params.height = MyApp.screenUrl.previewBmp.getHeight() * 3;
		params.width = MyApp.screenUrl.previewBmp.getWidth() * 3;
		previewImage.setLayoutParams(params);

		// A blank ARGB bitmap of the same tripled size receives the scaled preview, so the view
		// can show it without scaling it again.
		Bitmap bmp = Bitmap.createBitmap(MyApp.screenUrl.previewBmp.getWidth() * 3,
				MyApp.screenUrl.previewBmp.getHeight() * 3, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		// sx and sy are target sizes in pixels, not factors; bigmap turns them into factors by
		// dividing by the source size.
		float sx = bmp.getWidth();
		float sy = bmp.getHeight();
		// 载入需要修改的图片
		Bitmap bm = bigmap(MyApp.screenUrl.previewBmp, sx, sy);
		// 把原图片输出到新的画布上，两个参数表示画布坐标，null是不做任何修饰
		canvas.drawBitmap(bm, 0, 0, null);
		previewImage.setImageBitmap(bmp);

	}

	/**
	 * Created in onCreateView after initAcitivity. The add and delete handlers post
	 * MESSAGE_HIDE_LOADING to it with a one-second delay.
	 */
	private Handler handler;

	/**
	 * 放大缩小图像
	 */
	public Bitmap bigmap(Bitmap bitmap, float sx, float sy) {
		// Returns a copy of bitmap scaled to about sx by sy pixels. The matrix factors are
		// sx/width and sy/height, and createBitmap applies them. For a 256 by 32 source with sx =
		// 768 and sy = 96, both factors are 3.0 and the result is 768 by 96.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// 新建一个矩阵
		Matrix matrix = new Matrix();
		// 在矩阵上设置缩放比例
		matrix.postScale(sx / width, sy / height);
		// The last argument, true, turns on filtering of the source while it is scaled.
		return Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
	}

	/**
	 * Called when this fragment is shown or hidden among its siblings. It refreshes the pager and
	 * strip so that a change to MyApp.programNumber made in the meantime shows the new set's tabs.
	 * It also redraws the preview, sets the title from programNumber and saves that number as
	 * programStr for the next start.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Because getItemPosition returns POSITION_NONE, this rebuilds every live page from the
		// set that programNumber now selects.
		adapter.notifyDataSetChanged();
		tpi_news_menu.notifyDataSetChanged();
		ShowViewClass.showView();

		switch (MyApp.programNumber) {
			case 1:
				tv_title.setText(R.string.progerm1);
				break;
			case 2:
				tv_title.setText(R.string.progerm2);
				break;
			case 3:
				tv_title.setText(R.string.progerm3);
				break;
			case 4:
				tv_title.setText(R.string.progerm4);
				break;
			case 5:
				tv_title.setText(R.string.progerm5);
				break;
			case 6:
				tv_title.setText(R.string.progerm6);
				break;
			case 7:
				tv_title.setText(R.string.progerm7);
				break;
		}
		// Saved on both hide and show. onStart and initAcitivity read it back with a default of 1.
		main2.edit().putInt("programStr", MyApp.programNumber).commit();
	}

	/**
	 * Sets the activity to portrait before the super call and shows the current SSID. The label
	 * keeps its previous text when no SSID is returned.
	 */
	@Override
	public void onResume() {
		// Asked for only when the requested orientation is not portrait already.
		if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
			getActivity()
					.setRequestedOrientation(
							ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onResume();
		String wNet = null;
		wNet = WifiState.connSSIDName(getActivity());

		if (wNet != null) {
			tv_Wifi_Name.setText(wNet);
		}
	}
	
	
	/**
	 * Builds the add and delete popups and their listeners. The add listener appends one item of
	 * the chosen kind to the current program; the delete listener removes the tab at MyApp.biaoJiN
	 * from the current program.
	 */
	private void initTitle() {
		// 实例化标题栏弹窗
		titlePopup = new TitlePopup(getActivity(), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titleSubtitle = new TitlePopup(getActivity(), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// 给标题栏弹窗添加子类
		titlePopup.addAction(new ActionItem(getActivity(), R.string.addsubtitle, R.mipmap.addsub));
		titlePopup.addAction(new ActionItem(getActivity(), R.string.addtime,R.mipmap.addtime));
		titlePopup.addAction(new ActionItem(getActivity(), R.string.addclock, R.mipmap.addnaozhong));
		titlePopup.addAction(new ActionItem(getActivity(), R.string.addlunar, R.mipmap.addlunch));
		titlePopup.addAction(new ActionItem(getActivity(), R.string.addframe, R.mipmap.addrim));
		titlePopup.addAction(new ActionItem(getActivity(), R.string.addbackground,R.mipmap.addbackground));
		titlePopup.addAction(new ActionItem(getActivity(), R.string.addweather,R.mipmap.addweather));
		// 给子类添加点击事件
		titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {


			// Adds one item of the kind at position to the set MyApp.programNumber selects.
			// Counted kinds (subtitle, time, clock, lunar, weather) get a DAO entity, a holder and
			// a page indexed by the entity's place in its list. Frame and background only set a
			// flag and add a page. Every branch that adds ends by selecting the new last tab,
			// showing the loading panel for one second and redrawing the preview through mSvc.
			@Override
			public void onItemClick(ActionItem item, int position) {
				// Each case tests programNumber from 7 down to 2 and falls back to the unnumbered
				// set, so 1 and any unexpected value share the last branch.
				switch (position) {
					case 0://字幕
						// Program 7 subtitle. The steps run in this order: code, counter, entity,
						// holder, DAO row, index, title and page. By the end, subOrtimeList7,
						// indicator_Title7 and indicator_Layout7 are the same length again.
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList7.add(SUB_INTEGER);
							// Hides the placeholder, because the program now holds at least one
							// subtitle.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							// The counter goes up before the entity is built, because the default
							// text uses it. Starting from -1 it becomes 0, and the text ends in 1.
							MyApp.subBJ7++;//字幕计数器
							// Default subtitle entity. The subtitle branches of all seven programs
							// pass the same arguments; only the entity class and the counter
							// differ.
							SubUrl7 url = new SubUrl7(null, 0, 0, 0, 64, 32, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, 16, 1,
									0, 0, 0, false, false, false, 0, getString(R.string.addsubtitle)+(MyApp.subBJ7+1),false,false,
									false,0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true,0,0);//加入默认框图片把本地路径记录下来0
							// subtitleUrls7 runs parallel to SubUrlList7. Both grow here, and the
							// delete handler removes the same index from both.
							SubtitleUrl url1 = new SubtitleUrl();
							MyApp.subtitleUrls7.add(url1);
							MyApp.SubUrlList7.add(url);
							// Inserting through getDaoSession7 puts the row in program 7's tables.
							// The same object is handed to delete() later.
							MyApp.getDaoSession7(getActivity()).getSubUrl7Dao().insert(url);

							// Index of the new entity, e.g. 2 when two subtitles already exist.
							// The page below is built with it.
							MyApp.sub_biaoJi7 = MyApp.SubUrlList7.size() - 1;//赋值给当前字幕标记点。在后面click中赋值时取出来
							// The number in the title comes from the counter, not the list size.
							// After deletions, numbers are not reused until emptying the list
							// resets the counter to -1.
							indicator_Title7.add("字幕-" + (MyApp.subBJ7 + 1));
							SubtitleClass7 sc = new SubtitleClass7(getActivity(), MyApp.sub_biaoJi7);
							indicator_Layout7.add(sc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								// The message posted on the next line hides this panel again one
								// second later.
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();
						} else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
							// Program 6 subtitle, same steps. With two subtitles already present
							// (subBJ6 = 1), subBJ6 becomes 2, the tab is titled "字幕-3" and
							// sub_biaoJi6 is 2.
							MyApp.subOrtimeList6.add(SUB_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							MyApp.subBJ6++;//字幕计数器
							SubUrl6 url = new SubUrl6(null, 0, 0, 0, 64, 32, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, 16, 1,
									0, 0, 0, false, false, false, 0, getString(R.string.addsubtitle)+(MyApp.subBJ6+1),false,false,
									false,0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true,0,0);//加入默认框图片把本地路径记录下来0
							SubtitleUrl url1 = new SubtitleUrl();
							MyApp.subtitleUrls6.add(url1);
							MyApp.SubUrlList6.add(url);
							// getDaoSession6 keeps program 6's rows apart from the other programs'
							// tables.
							MyApp.getDaoSession6(getActivity()).getSubUrl6Dao().insert(url);

							MyApp.sub_biaoJi6 = MyApp.SubUrlList6.size() - 1;//赋值给当前字幕标记点。在后面click中赋值时取出来
							indicator_Title6.add("字幕-" + (MyApp.subBJ6 + 1));
							SubtitleClass6 sc = new SubtitleClass6(getActivity(), MyApp.sub_biaoJi6);
							indicator_Layout6.add(sc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout6.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();

						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
							// Program 5 subtitle. After three adds and one delete, SubUrlList5
							// holds two entries while subBJ5 is still 2. This add then makes
							// subBJ5 3, titles the tab "字幕-4" and sets sub_biaoJi5 to 2.
							MyApp.subOrtimeList5.add(SUB_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							MyApp.subBJ5++;//字幕计数器
							SubUrl5 url = new SubUrl5(null, 0, 0, 0, 64, 32, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, 16, 1,
									0, 0, 0, false, false, false, 0, getString(R.string.addsubtitle)+(MyApp.subBJ5+1),false,false,
									false,0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true,0,0);//加入默认框图片把本地路径记录下来0
							SubtitleUrl url1 = new SubtitleUrl();
							MyApp.subtitleUrls5.add(url1);
							MyApp.SubUrlList5.add(url);
							MyApp.getDaoSession5(getActivity()).getSubUrl5Dao().insert(url);

							MyApp.sub_biaoJi5 = MyApp.SubUrlList5.size() - 1;//赋值给当前字幕标记点。在后面click中赋值时取出来
							indicator_Title5.add("字幕-" + (MyApp.subBJ5 + 1));
							SubtitleClass5 sc = new SubtitleClass5(getActivity(), MyApp.sub_biaoJi5);
							indicator_Layout5.add(sc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout5.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();

						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
							// Program 4 subtitle. sub_biaoJi4 is set here to the last list index;
							// the delete handler also writes it when it recounts.
							MyApp.subOrtimeList4.add(SUB_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							MyApp.subBJ4++;//字幕计数器
							SubUrl4 url = new SubUrl4(null, 0, 0, 0, 64, 32, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, 16, 1,
									0, 0, 0, false, false, false, 0, getString(R.string.addsubtitle)+(MyApp.subBJ4+1),false,false,
									false,0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true,0,0);//加入默认框图片把本地路径记录下来0
							SubtitleUrl url1 = new SubtitleUrl();
							MyApp.subtitleUrls4.add(url1);
							MyApp.SubUrlList4.add(url);
							MyApp.getDaoSession4(getActivity()).getSubUrl4Dao().insert(url);

							MyApp.sub_biaoJi4 = MyApp.SubUrlList4.size() - 1;//赋值给当前字幕标记点。在后面click中赋值时取出来
							indicator_Title4.add("字幕-" + (MyApp.subBJ4 + 1));
							SubtitleClass4 sc = new SubtitleClass4(getActivity(), MyApp.sub_biaoJi4);
							indicator_Layout4.add(sc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout4.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();

						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
							// Program 3 subtitle. The holder type SubtitleUrl is the same in every
							// program; only the entity class, its DAO and the list suffix change.
							MyApp.subOrtimeList3.add(SUB_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							MyApp.subBJ3++;//字幕计数器
							SubUrl3 url = new SubUrl3(null, 0, 0, 0, 64, 32, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, 16, 1,
									0, 0, 0, false, false, false, 0, getString(R.string.addsubtitle)+(MyApp.subBJ3+1),false,false,
									false,0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true,0,0);//加入默认框图片把本地路径记录下来0
							SubtitleUrl url1 = new SubtitleUrl();
							MyApp.subtitleUrls3.add(url1);
							MyApp.SubUrlList3.add(url);
							MyApp.getDaoSession3(getActivity()).getSubUrl3Dao().insert(url);

							MyApp.sub_biaoJi3 = MyApp.SubUrlList3.size() - 1;//赋值给当前字幕标记点。在后面click中赋值时取出来
							indicator_Title3.add("字幕-" + (MyApp.subBJ3 + 1));
							SubtitleClass3 sc = new SubtitleClass3(getActivity(), MyApp.sub_biaoJi3);
							indicator_Layout3.add(sc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout3.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();

						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
							// Program 2 subtitle. The entity, holder and page use the 2-suffixed
							// classes and lists, and indicator_Title2 gets "字幕-" followed by
							// subBJ2 + 1.
							MyApp.subOrtimeList2.add(SUB_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							MyApp.subBJ2++;//字幕计数器
							SubUrl2 url = new SubUrl2(null, 0, 0, 0, 64, 32, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, 16, 1,
									0, 0, 0, false, false, false, 0, getString(R.string.addsubtitle)+(MyApp.subBJ2+1),false,false,
									false,0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true,0,0);//加入默认框图片把本地路径记录下来0
							SubtitleUrl url1 = new SubtitleUrl();
							MyApp.subtitleUrls2.add(url1);
							MyApp.SubUrlList2.add(url);
							MyApp.getDaoSession2(getActivity()).getSubUrl2Dao().insert(url);

							MyApp.sub_biaoJi2 = MyApp.SubUrlList2.size() - 1;//赋值给当前字幕标记点。在后面click中赋值时取出来
							indicator_Title2.add("字幕-" + (MyApp.subBJ2 + 1));
							SubtitleClass2 sc = new SubtitleClass2(getActivity(), MyApp.sub_biaoJi2);
							indicator_Layout2.add(sc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout2.size() - 1);
							tpi_news_menu.notifyDataSetChanged();


								ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();

						}else {//sq 加入长按集合，并记录标记点
							// Unnumbered subtitle branch, used for programNumber 1 and any value
							// not between 2 and 7. It follows the same steps as the first-run
							// subtitle in onCreateView, with the literal 16 where that code uses
							// the font variable.
							MyApp.subOrtimeList.add(SUB_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							MyApp.subBJ++;//字幕计数器
							SubUrl url = new SubUrl(null, 0, 0, 0, 64, 32, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, 16, 1,
									0, 0, 0, false, false, false, 0, getString(R.string.addsubtitle)+(MyApp.subBJ+1),false,false,
									false,0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true,0,0);//加入默认框图片把本地路径记录下来0
							SubtitleUrl url1 = new SubtitleUrl();
							MyApp.subtitleUrls.add(url1);
							MyApp.SubUrlList.add(url);
							// The unsuffixed getDaoSession serves this set; initmainfile also
							// stores its ConfigureUrl rows there.
							MyApp.getDaoSession(getActivity()).getSubUrlDao().insert(url);

							MyApp.sub_biaoJi = MyApp.SubUrlList.size() - 1;//赋值给当前字幕标记点。在后面click中赋值时取出来
							indicator_Title.add("字幕-" + (MyApp.subBJ + 1));
							SubtitleClass sc = new SubtitleClass(getActivity(), MyApp.sub_biaoJi);
							indicator_Layout.add(sc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();
						}




						break;
					// Time items. Unlike subtitles, the counter goes up after the entity is
					// created, because the default time entity has no text built from it.
					case 1:
						// Program 7 time: code, entity, list and holder, counter, DAO row, index,
						// title "时间-n" and page.
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList7.add(TIME_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							// Default time entity. All seven time branches pass the same
							// arguments; only the class differs.
							TimeUrl7 url = new TimeUrl7(null, 0, 0, 0, 128, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 8, 0, 0, false, Color.RED, 0, 12, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 8, true, true, true, 0, 0, 0, 0, false, 0, 1, 0, 0, 0, 0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							// timetitleUrls7 runs parallel to TimeUrlList7, and a delete shrinks
							// both at the same index.
							TimetitleUrl url1 = new TimetitleUrl();
							MyApp.TimeUrlList7.add(url);
							MyApp.timetitleUrls7.add(url1);
							// On a set with no time item yet this goes from -1 to 0, so the first
							// time tab is "时间-1".
							MyApp.timeBJ7++;
							MyApp.getDaoSession7(getActivity()).getTimeUrl7Dao().insert(url);

							// Index of the new time entity within TimeUrlList7, passed to
							// SubTimeClass7.
							MyApp.time_biaoji7 = MyApp.TimeUrlList7.size() - 1;
							indicator_Title7.add("时间-" + (MyApp.timeBJ7 + 1));
							SubTimeClass7 stc7 = new SubTimeClass7(getActivity(), MyApp.time_biaoji7);
							indicator_Layout7.add(stc7);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();
						} else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
							// Program 6 time. If program 6 already holds one time item and one
							// subtitle, TimeUrlList6 grows to two entries and time_biaoji6 becomes
							// 1; the subtitle does not count, because each kind has its own list.
							MyApp.subOrtimeList6.add(TIME_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							TimeUrl6 url = new TimeUrl6(null, 0, 0, 0, 128, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 8, 0, 0, false, Color.RED, 0, 12, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 8, true, true, true, 0, 0, 0, 0, false, 0, 1, 0, 0, 0, 0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							TimetitleUrl url1 = new TimetitleUrl();
							MyApp.TimeUrlList6.add(url);
							MyApp.timetitleUrls6.add(url1);
							MyApp.timeBJ6++;
							MyApp.getDaoSession6(getActivity()).getTimeUrl6Dao().insert(url);

							MyApp.time_biaoji6 = MyApp.TimeUrlList6.size() - 1;
							indicator_Title6.add("时间-" + (MyApp.timeBJ6 + 1));
							SubTimeClass6 stc6 = new SubTimeClass6(getActivity(), MyApp.time_biaoji6);
							indicator_Layout6.add(stc6);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout6.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
							// Program 5 time. timeBJ5 is separate from subBJ5, so the two kinds
							// number their tabs from 1 independently.
							MyApp.subOrtimeList5.add(TIME_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							TimeUrl5 url = new TimeUrl5(null, 0, 0, 0, 128, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 8, 0, 0, false, Color.RED, 0, 12, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 8, true, true, true, 0, 0, 0, 0, false, 0, 1, 0, 0, 0, 0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							TimetitleUrl url1 = new TimetitleUrl();
							MyApp.TimeUrlList5.add(url);
							MyApp.timetitleUrls5.add(url1);
							MyApp.timeBJ5++;
							MyApp.getDaoSession5(getActivity()).getTimeUrl5Dao().insert(url);

							MyApp.time_biaoji5 = MyApp.TimeUrlList5.size() - 1;
							indicator_Title5.add("时间-" + (MyApp.timeBJ5 + 1));
							SubTimeClass5 stc5 = new SubTimeClass5(getActivity(), MyApp.time_biaoji5);
							indicator_Layout5.add(stc5);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout5.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
							// Program 4 time, same steps with the 4-suffixed lists, session and
							// SubTimeClass4.
							MyApp.subOrtimeList4.add(TIME_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							TimeUrl4 url = new TimeUrl4(null, 0, 0, 0, 128, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 8, 0, 0, false, Color.RED, 0, 12, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 8, true, true, true, 0, 0, 0, 0, false, 0, 1, 0, 0, 0, 0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							TimetitleUrl url1 = new TimetitleUrl();
							MyApp.TimeUrlList4.add(url);
							MyApp.timetitleUrls4.add(url1);
							MyApp.timeBJ4++;
							MyApp.getDaoSession4(getActivity()).getTimeUrl4Dao().insert(url);

							MyApp.time_biaoji4 = MyApp.TimeUrlList4.size() - 1;
							indicator_Title4.add("时间-" + (MyApp.timeBJ4 + 1));
							SubTimeClass4 stc4 = new SubTimeClass4(getActivity(), MyApp.time_biaoji4);
							indicator_Layout4.add(stc4);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout4.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
							// Program 3 time. time_biaoji3 is the index the SubTimeClass3 page
							// receives; instantiateItem later recounts it from subOrtimeList3.
							MyApp.subOrtimeList3.add(TIME_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							TimeUrl3 url = new TimeUrl3(null, 0, 0, 0, 128, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 8, 0, 0, false, Color.RED, 0, 12, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 8, true, true, true, 0, 0, 0, 0, false, 0, 1, 0, 0, 0, 0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							TimetitleUrl url1 = new TimetitleUrl();
							MyApp.TimeUrlList3.add(url);
							MyApp.timetitleUrls3.add(url1);
							MyApp.timeBJ3++;
							MyApp.getDaoSession3(getActivity()).getTimeUrl3Dao().insert(url);

							MyApp.time_biaoji3 = MyApp.TimeUrlList3.size() - 1;
							indicator_Title3.add("时间-" + (MyApp.timeBJ3 + 1));
							SubTimeClass3 stc3 = new SubTimeClass3(getActivity(), MyApp.time_biaoji3);
							indicator_Layout3.add(stc3);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout3.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
							// Program 2 time. The entity joins TimeUrlList2 before timeBJ2 goes
							// up, and the title uses the raised value.
							MyApp.subOrtimeList2.add(TIME_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							TimeUrl2 url = new TimeUrl2(null, 0, 0, 0, 128, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 8, 0, 0, false, Color.RED, 0, 12, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 8, true, true, true, 0, 0, 0, 0, false, 0, 1, 0, 0, 0, 0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							TimetitleUrl url1 = new TimetitleUrl();
							MyApp.TimeUrlList2.add(url);
							MyApp.timetitleUrls2.add(url1);
							MyApp.timeBJ2++;
							MyApp.getDaoSession2(getActivity()).getTimeUrl2Dao().insert(url);

							MyApp.time_biaoji2 = MyApp.TimeUrlList2.size() - 1;
							indicator_Title2.add("时间-" + (MyApp.timeBJ2 + 1));
							SubTimeClass2 stc2 = new SubTimeClass2(getActivity(), MyApp.time_biaoji2);
							indicator_Layout2.add(stc2);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout2.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();
						}else {//sq 加入长按集合，并记录标记点
							// Unnumbered time branch. TimeUrlList is the only time list into which
							// the send thread copies the current clock before sending.
							MyApp.subOrtimeList.add(TIME_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							TimeUrl url = new TimeUrl(null, 0, 0, 0, 128, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 8, 0, 0, false, Color.RED, 0, 12, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 8, true, true, true, 0, 0, 0, 0, false, 0, 1, 0, 0, 0, 0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							TimetitleUrl url1 = new TimetitleUrl();
							MyApp.TimeUrlList.add(url);
							MyApp.timetitleUrls.add(url1);
							MyApp.timeBJ++;
							MyApp.getDaoSession(getActivity()).getTimeUrlDao().insert(url);

							MyApp.time_biaoji = MyApp.TimeUrlList.size() - 1;
							indicator_Title.add("时间-" + (MyApp.timeBJ + 1));
							SubTimeClass stc = new SubTimeClass(getActivity(), MyApp.time_biaoji);
							indicator_Layout.add(stc);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);
							//刷新视图
							mSvc.showView();
						}




						break;
					// Position 2 adds a clock. The code list stores CLOCK_INTEGER (4), not the
					// menu position.
					case 2:
						// Program 7 clock: code, default ClockUrl7, holder, counter, DAO row,
						// index, title "时钟-n" and ClockClass7 page.
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList7.add(CLOCK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							ClockUrl7 url = new ClockUrl7(null,0,0,0,32,32,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,0,0,0,
									0,3,2,1,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,Color.RED,12,Color.RED,false,0,1,0,0,0,0,
									"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							// ClocktitleUrl holders match the clock entity list one to one.
							ClocktitleUrl url1 = new ClocktitleUrl();
							MyApp.ClockUrlList7.add(url);
							MyApp.clocktitleUrls7.add(url1) ;
							MyApp.clockBJ7++ ;
							MyApp.getDaoSession7(getActivity()).getClockUrl7Dao().insert(url);

							// Last index of ClockUrlList7, e.g. 0 for the first clock.
							MyApp.clock_biaoji7 = MyApp.ClockUrlList7.size() - 1;
							indicator_Title7.add("时钟-" + (MyApp.clockBJ7 + 1));
							ClockClass7 cc7 = new ClockClass7(getActivity(), MyApp.clock_biaoji7);
							indicator_Layout7.add(cc7);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
							// Program 6 clock, same steps. Its tab number comes from clockBJ6,
							// independent of the other kinds' counters.
							MyApp.subOrtimeList6.add(CLOCK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							ClockUrl6 url = new ClockUrl6(null,0,0,0,32,32,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,0,0,0,
									0,3,2,1,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,Color.RED,12,Color.RED,false,0,1,0,0,0,0,
									"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							ClocktitleUrl url1 = new ClocktitleUrl();
							MyApp.ClockUrlList6.add(url);
							MyApp.clocktitleUrls6.add(url1) ;
							MyApp.clockBJ6++ ;
							MyApp.getDaoSession6(getActivity()).getClockUrl6Dao().insert(url);

							MyApp.clock_biaoji6 = MyApp.ClockUrlList6.size() - 1;
							indicator_Title6.add("时钟-" + (MyApp.clockBJ6 + 1));
							ClockClass6 cc6 = new ClockClass6(getActivity(), MyApp.clock_biaoji6);
							indicator_Layout6.add(cc6);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout6.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
							// Program 5 clock: code, entity, holder, counter, DAO row in program
							// 5's session, index, title and ClockClass5 page.
							MyApp.subOrtimeList5.add(CLOCK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							ClockUrl5 url = null;
							url = new ClockUrl5(null,0,0,0,32,32,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,0,0,0,
									0,3,2,1,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,Color.RED,12,Color.RED,false,0,1,0,0,0,0,
									"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							ClocktitleUrl url1 = new ClocktitleUrl();
							MyApp.ClockUrlList5.add(url);
							MyApp.clocktitleUrls5.add(url1) ;
							MyApp.clockBJ5++ ;
							MyApp.getDaoSession5(getActivity()).getClockUrl5Dao().insert(url);

							MyApp.clock_biaoji5 = MyApp.ClockUrlList5.size() - 1;
							indicator_Title5.add("时钟-" + (MyApp.clockBJ5 + 1));
							ClockClass5 cc5 = new ClockClass5(getActivity(), MyApp.clock_biaoji5);
							indicator_Layout5.add(cc5);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout5.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
							// Program 4 clock. When instantiateItem builds the new tab it counts
							// the CLOCK_INTEGER codes in subOrtimeList4 up to it, which gives the
							// same value as clock_biaoji4 as long as the code list and
							// ClockUrlList4 hold the same clocks.
							MyApp.subOrtimeList4.add(CLOCK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							ClockUrl4 url = null;
							url = new ClockUrl4(null,0,0,0,32,32,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,0,0,0,
									0,3,2,1,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,Color.RED,12,Color.RED,false,0,1,0,0,0,0,
									"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							ClocktitleUrl url1 = new ClocktitleUrl();
							MyApp.ClockUrlList4.add(url);
							MyApp.clocktitleUrls4.add(url1) ;
							MyApp.clockBJ4++ ;
							MyApp.getDaoSession4(getActivity()).getClockUrl4Dao().insert(url);

							MyApp.clock_biaoji4 = MyApp.ClockUrlList4.size() - 1;
							indicator_Title4.add("时钟-" + (MyApp.clockBJ4 + 1));
							ClockClass4 cc4 = new ClockClass4(getActivity(), MyApp.clock_biaoji4);
							indicator_Layout4.add(cc4);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout4.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
							// Program 3 clock. The DAO row goes into program 3's session before
							// the page is created.
							MyApp.subOrtimeList3.add(CLOCK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							ClockUrl3 url = null;
							url = new ClockUrl3(null,0,0,0,32,32,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,0,0,0,
									0,3,2,1,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,Color.RED,12,Color.RED,false,0,1,0,0,0,0,
									"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							ClocktitleUrl url1 = new ClocktitleUrl();
							MyApp.ClockUrlList3.add(url);
							MyApp.clocktitleUrls3.add(url1) ;
							MyApp.clockBJ3++ ;
							MyApp.getDaoSession3(getActivity()).getClockUrl3Dao().insert(url);

							MyApp.clock_biaoji3 = MyApp.ClockUrlList3.size() - 1;
							indicator_Title3.add("时钟-" + (MyApp.clockBJ3 + 1));
							ClockClass3 cc3 = new ClockClass3(getActivity(), MyApp.clock_biaoji3);
							indicator_Layout3.add(cc3);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout3.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
							// Program 2 clock. The loading panel appears and the hide message is
							// queued after the strip has moved to the new tab.
							MyApp.subOrtimeList2.add(CLOCK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							ClockUrl2 url = null;
							url = new ClockUrl2(null,0,0,0,32,32,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,0,0,0,
									0,3,2,1,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,Color.RED,12,Color.RED,false,0,1,0,0,0,0,
									"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							ClocktitleUrl url1 = new ClocktitleUrl();
							MyApp.ClockUrlList2.add(url);
							MyApp.clocktitleUrls2.add(url1) ;
							MyApp.clockBJ2++ ;
							MyApp.getDaoSession2(getActivity()).getClockUrl2Dao().insert(url);

							MyApp.clock_biaoji2 = MyApp.ClockUrlList2.size() - 1;
							indicator_Title2.add("时钟-" + (MyApp.clockBJ2 + 1));
							ClockClass2 cc2 = new ClockClass2(getActivity(), MyApp.clock_biaoji2);
							indicator_Layout2.add(cc2);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout2.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else {//sq 加入长按集合，并记录标记点
							// Unnumbered clock branch, for programNumber 1 and any value outside 2
							// to 7.
							MyApp.subOrtimeList.add(CLOCK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							ClockUrl url = null;
							url = new ClockUrl(null,0,0,0,32,32,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,0,0,0,
									0,3,2,1,
									0,0,0,0,0,0,0,0,0,0,
									0,0,0,0,0,Color.RED,12,Color.RED,false,0,1,0,0,0,0,
									"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							ClocktitleUrl url1 = new ClocktitleUrl();
							MyApp.ClockUrlList.add(url);
							MyApp.clocktitleUrls.add(url1) ;
							MyApp.clockBJ++ ;
							MyApp.getDaoSession(getActivity()).getClockUrlDao().insert(url);

							MyApp.clock_biaoji = MyApp.ClockUrlList.size() - 1;
							indicator_Title.add("时钟-" + (MyApp.clockBJ + 1));
							ClockClass cc = new ClockClass(getActivity(), MyApp.clock_biaoji);
							indicator_Layout.add(cc);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}




						break;
					// Position 3 adds a lunar item and stores LUNAR_INTEGER (5).
					case 3:
						// Program 7 lunar: code, default LunarUrl7, holder, counter, DAO row,
						// index, title "农历-n" and LunarClass7 page.
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList7.add(LUNAR_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							LunarUrl7 url = new LunarUrl7(null,0,0,0,64,48,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,12,12,0,Color.RED,Color.RED,false,0,
									false,0,1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);
							// LunartitleUrl holders stay parallel to the lunar entity list.
							LunartitleUrl url1 = new LunartitleUrl();
							MyApp.LunarUrlList7.add(url);
							MyApp.lunartitleUrls7.add(url1);
							// lunarBJ7 goes up after the list add. From -1 it becomes 0, and the
							// tab reads "农历-1".
							MyApp.lunarBJ7++;
							MyApp.getDaoSession7(getActivity()).getLunarUrl7Dao().insert(url);

							MyApp.lunar_biaoji7 = MyApp.LunarUrlList7.size() - 1;
							indicator_Title7.add("农历-" + (MyApp.lunarBJ7 + 1));
							LunarClass7 lc = new LunarClass7(getActivity(), MyApp.lunar_biaoji7);
							indicator_Layout7.add(lc);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
							// Program 6 lunar. lunar_biaoji6 is the last index of LunarUrlList6,
							// e.g. 1 when this is the second lunar item.
							MyApp.subOrtimeList6.add(LUNAR_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							LunarUrl6 url = new LunarUrl6(null,0,0,0,64,48,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,12,12,0,Color.RED,Color.RED,false,0,
									false,0,1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);
							LunartitleUrl url1 = new LunartitleUrl();
							MyApp.LunarUrlList6.add(url);
							MyApp.lunartitleUrls6.add(url1);
							MyApp.lunarBJ6++;
							MyApp.getDaoSession6(getActivity()).getLunarUrl6Dao().insert(url);

							MyApp.lunar_biaoji6 = MyApp.LunarUrlList6.size() - 1;
							indicator_Title6.add("农历-" + (MyApp.lunarBJ6 + 1));
							LunarClass6 lc = new LunarClass6(getActivity(), MyApp.lunar_biaoji6);
							indicator_Layout6.add(lc);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout6.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
							// Program 5 lunar, same steps with the 5-suffixed lists and session.
							MyApp.subOrtimeList5.add(LUNAR_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							LunarUrl5 url = new LunarUrl5(null,0,0,0,64,48,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,12,12,0,Color.RED,Color.RED,false,0,
									false,0,1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);
							LunartitleUrl url1 = new LunartitleUrl();
							MyApp.LunarUrlList5.add(url);
							MyApp.lunartitleUrls5.add(url1);
							MyApp.lunarBJ5++;
							MyApp.getDaoSession5(getActivity()).getLunarUrl5Dao().insert(url);

							MyApp.lunar_biaoji5 = MyApp.LunarUrlList5.size() - 1;
							indicator_Title5.add("农历-" + (MyApp.lunarBJ5 + 1));
							LunarClass5 lc = new LunarClass5(getActivity(), MyApp.lunar_biaoji5);
							indicator_Layout5.add(lc);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout5.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
							// Program 4 lunar. Every lunar branch passes the same default
							// arguments.
							MyApp.subOrtimeList4.add(LUNAR_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							LunarUrl4 url = new LunarUrl4(null,0,0,0,64,48,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,12,12,0,Color.RED,Color.RED,false,0,
									false,0,1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);
							LunartitleUrl url1 = new LunartitleUrl();
							MyApp.LunarUrlList4.add(url);
							MyApp.lunartitleUrls4.add(url1);
							MyApp.lunarBJ4++;
							MyApp.getDaoSession4(getActivity()).getLunarUrl4Dao().insert(url);

							MyApp.lunar_biaoji4 = MyApp.LunarUrlList4.size() - 1;
							indicator_Title4.add("农历-" + (MyApp.lunarBJ4 + 1));
							LunarClass4 lc = new LunarClass4(getActivity(), MyApp.lunar_biaoji4);
							indicator_Layout4.add(lc);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout4.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
							// Program 3 lunar. The delete handler relies on LunarUrlList3 and
							// lunartitleUrls3 having grown together here.
							MyApp.subOrtimeList3.add(LUNAR_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							LunarUrl3 url = new LunarUrl3(null,0,0,0,64,48,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,12,12,0,Color.RED,Color.RED,false,0,
									false,0,1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);
							LunartitleUrl url1 = new LunartitleUrl();
							MyApp.LunarUrlList3.add(url);
							MyApp.lunartitleUrls3.add(url1);
							MyApp.lunarBJ3++;
							MyApp.getDaoSession3(getActivity()).getLunarUrl3Dao().insert(url);

							MyApp.lunar_biaoji3 = MyApp.LunarUrlList3.size() - 1;
							indicator_Title3.add("农历-" + (MyApp.lunarBJ3 + 1));
							LunarClass3 lc = new LunarClass3(getActivity(), MyApp.lunar_biaoji3);
							indicator_Layout3.add(lc);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout3.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
							// Program 2 lunar, same steps with LunarUrl2, lunartitleUrls2 and
							// LunarClass2.
							MyApp.subOrtimeList2.add(LUNAR_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							LunarUrl2 url = new LunarUrl2(null,0,0,0,64,48,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,12,12,0,Color.RED,Color.RED,false,0,
									false,0,1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);
							LunartitleUrl url1 = new LunartitleUrl();
							MyApp.LunarUrlList2.add(url);
							MyApp.lunartitleUrls2.add(url1);
							MyApp.lunarBJ2++;
							MyApp.getDaoSession2(getActivity()).getLunarUrl2Dao().insert(url);

							MyApp.lunar_biaoji2 = MyApp.LunarUrlList2.size() - 1;
							indicator_Title2.add("农历-" + (MyApp.lunarBJ2 + 1));
							LunarClass2 lc = new LunarClass2(getActivity(), MyApp.lunar_biaoji2);
							indicator_Layout2.add(lc);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout2.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else {//sq 加入长按集合，并记录标记点
							// Unnumbered lunar branch, for programNumber 1 and any value outside 2
							// to 7.
							MyApp.subOrtimeList.add(LUNAR_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							LunarUrl url = new LunarUrl(null,0,0,0,64,48,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,12,12,0,Color.RED,Color.RED,false,0,
									false,0,1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);
							LunartitleUrl url1 = new LunartitleUrl();
							MyApp.LunarUrlList.add(url);
							MyApp.lunartitleUrls.add(url1);
							MyApp.lunarBJ++;
							MyApp.getDaoSession(getActivity()).getLunarUrlDao().insert(url);

							MyApp.lunar_biaoji = MyApp.LunarUrlList.size() - 1;
							indicator_Title.add("农历-" + (MyApp.lunarBJ + 1));
							LunarClass lc = new LunarClass(getActivity(), MyApp.lunar_biaoji);
							indicator_Layout.add(lc);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}




						break;
					// Position 4 adds the frame, stored as RIM_INTEGER (2). A frame has no entity
					// list, DAO row or counter; MyApp.rimUrlN.modifyState is the only record that
					// it exists.
					case 4:
						//边框
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							// The placeholder is hidden before the duplicate check, so ll_show is
							// visible afterwards even when the add is refused.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							// A second frame is refused: the toast appears and return leaves
							// onItemClick without touching any list.
							if (MyApp.rimUrl7.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							// Set before the lists change. The delete handler and
							// chuIndicator_Layout are the other places that change this flag.
							MyApp.rimUrl7.modifyState = true;
							MyApp.subOrtimeList7.add(RIM_INTEGER);
							// The title is always "边框-1" because only one frame can exist.
							indicator_Title7.add("边框-1");
							// RimClass takes no index; instantiateItem calls initData with the tab
							// position for it.
							RimClass fc = new RimClass(getActivity());
							indicator_Layout7.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
							// Program 6 frame. Refused while rimUrl6.modifyState is true;
							// otherwise flag, code, title and page as for program 7.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.rimUrl6.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							MyApp.rimUrl6.modifyState = true;
							MyApp.subOrtimeList6.add(RIM_INTEGER);
							indicator_Title6.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout6.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout6.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
							// Program 5 frame. On success the tab goes to the end of
							// indicator_Title5 and is selected.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.rimUrl5.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							MyApp.rimUrl5.modifyState = true;
							MyApp.subOrtimeList5.add(RIM_INTEGER);
							indicator_Title5.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout5.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout5.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
							// Program 4 frame. No DAO call is made for frames, so nothing about it
							// is written to program 4's session here.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.rimUrl4.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							MyApp.rimUrl4.modifyState = true;
							MyApp.subOrtimeList4.add(RIM_INTEGER);
							indicator_Title4.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout4.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout4.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
							// Program 3 frame. Its page gets the tab position as index when
							// instantiateItem creates it.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.rimUrl3.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							MyApp.rimUrl3.modifyState = true;
							MyApp.subOrtimeList3.add(RIM_INTEGER);
							indicator_Title3.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout3.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout3.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
							// Program 2 frame. As in the other frame branches, ll_show is made
							// visible before the duplicate check.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.rimUrl2.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							MyApp.rimUrl2.modifyState = true;
							MyApp.subOrtimeList2.add(RIM_INTEGER);
							indicator_Title2.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout2.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout2.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else {//sq 加入长按集合，并记录标记点
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							// Unnumbered frame. The flag lives on MyApp.rimUrl, the same object
							// chuIndicator_Layout sets when it restores a frame title for this
							// set.
							if (MyApp.rimUrl.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							MyApp.rimUrl.modifyState = true;
							MyApp.subOrtimeList.add(RIM_INTEGER);
							indicator_Title.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}




						break;
					// Position 5 adds the background, stored as BACK_INTEGER (3). Like the frame,
					// a modifyState flag limits it to one per program, and it has no entity list
					// or counter.
					case 5:
						//背景处理
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							// A second background is refused with a toast and return.
							if (MyApp.backGroundUrl7.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl7.modifyState = true;
							MyApp.subOrtimeList7.add(BACK_INTEGER);
							indicator_Title7.add("背景-1");
							// Unlike the other kinds, the background page is set up immediately:
							// initView, initData(0), then backGroundVoid with
							// BackGroundUrl.picture_1. When the tab is shown, instantiateItem
							// calls initView and initData(position) on it again.
							BackGroundClass fc = new BackGroundClass(getActivity());
							//加载视图
							fc.initView();
							fc.initData(0);
							fc.backGroundVoid(BackGroundUrl.picture_1);
							indicator_Layout7.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
							// Program 6 background. Refused while backGroundUrl6.modifyState is
							// true; otherwise prepared and appended as for program 7.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.backGroundUrl6.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl6.modifyState = true;
							MyApp.subOrtimeList6.add(BACK_INTEGER);
							indicator_Title6.add("背景-1");
							BackGroundClass fc = new BackGroundClass(getActivity());
							//加载视图
							fc.initView();
							fc.initData(0);
							fc.backGroundVoid(BackGroundUrl.picture_1);
							indicator_Layout6.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout6.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
							// Program 5 background; the flag checked and set is
							// backGroundUrl5.modifyState.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.backGroundUrl5.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl5.modifyState = true;
							MyApp.subOrtimeList5.add(BACK_INTEGER);
							indicator_Title5.add("背景-1");
							BackGroundClass fc = new BackGroundClass(getActivity());
							//加载视图
							fc.initView();
							fc.initData(0);
							fc.backGroundVoid(BackGroundUrl.picture_1);
							indicator_Layout5.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout5.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
							// Program 4 background. Every background add uses
							// BackGroundUrl.picture_1 as the default picture.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.backGroundUrl4.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl4.modifyState = true;
							MyApp.subOrtimeList4.add(BACK_INTEGER);
							indicator_Title4.add("背景-1");
							BackGroundClass fc = new BackGroundClass(getActivity());
							//加载视图
							fc.initView();
							fc.initData(0);
							fc.backGroundVoid(BackGroundUrl.picture_1);
							indicator_Layout4.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout4.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
							// Program 3 background. The page joins indicator_Layout3 only after
							// backGroundVoid has run on it.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.backGroundUrl3.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl3.modifyState = true;
							MyApp.subOrtimeList3.add(BACK_INTEGER);
							indicator_Title3.add("背景-1");
							BackGroundClass fc = new BackGroundClass(getActivity());
							//加载视图
							fc.initView();
							fc.initData(0);
							fc.backGroundVoid(BackGroundUrl.picture_1);
							indicator_Layout3.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout3.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
							// Program 2 background. Its tab is always titled "背景-1", because a
							// second background is refused.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.backGroundUrl2.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl2.modifyState = true;
							MyApp.subOrtimeList2.add(BACK_INTEGER);
							indicator_Title2.add("背景-1");
							BackGroundClass fc = new BackGroundClass(getActivity());
							//加载视图
							fc.initView();
							fc.initData(0);
							fc.backGroundVoid(BackGroundUrl.picture_1);
							indicator_Layout2.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout2.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else {//sq 加入长按集合，并记录标记点
							// Unnumbered background. chuIndicator_Layout sets the same
							// backGroundUrl flag when it restores such a title.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.backGroundUrl.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl.modifyState = true;
							MyApp.subOrtimeList.add(BACK_INTEGER);
							indicator_Title.add("背景-1");
							BackGroundClass fc = new BackGroundClass(getActivity());
							//加载视图
							fc.initView();
							fc.initData(0);
							fc.backGroundVoid(BackGroundUrl.picture_1);
							indicator_Layout.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}
						break;

					// Position 6 adds weather, stored as WEATHER_INTEGER (6).
					case 6:
						// Program 7 weather. The counter goes up first because the default text
						// ends in weatherBJ7 + 1; then come the entity, holder, DAO row, index,
						// title "天气-n" and WeatherClass7 page.
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList7.add(WEATHER_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							// From -1 this gives 0, so the first weather entity's text and tab
							// both end in 1.
							MyApp.weatherBJ7++;
							WeatherURL7 url = new WeatherURL7(null, 0, 0, 0, 64, 32, 0, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0,0, 16, 1, 0, 0, 0,
									false, false, false, 0, getString(R.string.addweather)+(MyApp.weatherBJ7+1),false,false,false,
									0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							// WeatherUrl holders run parallel to WeatherURLList7, and the delete
							// handler removes the same index from both.
							WeatherUrl url1 = new WeatherUrl();
							MyApp.weatherUrls7.add(url1);
							MyApp.WeatherURLList7.add(url);
							MyApp.getDaoSession7(getActivity()).getWeatherURL7Dao().insert(url);

							MyApp.weather_biaoJi7 = MyApp.WeatherURLList7.size() - 1;
							indicator_Title7.add("天气-" + (MyApp.weatherBJ7 + 1));
							WeatherClass7 wc = new WeatherClass7(getActivity(), MyApp.weather_biaoJi7);
							indicator_Layout7.add(wc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();

								ll_loding.setVisibility(View.VISIBLE);
								handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						} else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
							// Program 6 weather. With one weather item already present (weatherBJ6
							// = 0), the counter becomes 1, the default text and tab end in 2, and
							// weather_biaoJi6 is 1.
							MyApp.subOrtimeList6.add(WEATHER_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							MyApp.weatherBJ6++;
							WeatherURL6 url = new WeatherURL6(null, 0, 0, 0, 64, 32, 0, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0,0, 16, 1, 0, 0, 0,
									false, false, false, 0, getString(R.string.addweather)+(MyApp.weatherBJ6+1),false,false,false,
									0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							WeatherUrl url1 = new WeatherUrl();
							MyApp.weatherUrls6.add(url1);
							MyApp.WeatherURLList6.add(url);
							MyApp.getDaoSession6(getActivity()).getWeatherURL6Dao().insert(url);

							MyApp.weather_biaoJi6 = MyApp.WeatherURLList6.size() - 1;
							indicator_Title6.add("天气-" + (MyApp.weatherBJ6 + 1));
							WeatherClass6 wc = new WeatherClass6(getActivity(), MyApp.weather_biaoJi6);
							indicator_Layout6.add(wc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout6.size() - 1);
							tpi_news_menu.notifyDataSetChanged();

							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
							// Program 5 weather. The entity goes into program 5's WeatherURL5
							// table through getDaoSession5.
							MyApp.subOrtimeList5.add(WEATHER_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							MyApp.weatherBJ5++;
							WeatherURL5 url = new WeatherURL5(null, 0, 0, 0, 64, 32, 0, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0,0, 16, 1, 0, 0, 0,
									false, false, false, 0, getString(R.string.addweather)+(MyApp.weatherBJ5+1),false,false,false,
									0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							WeatherUrl url1 = new WeatherUrl();
							MyApp.weatherUrls5.add(url1);
							MyApp.WeatherURLList5.add(url);
							MyApp.getDaoSession5(getActivity()).getWeatherURL5Dao().insert(url);

							MyApp.weather_biaoJi5 = MyApp.WeatherURLList5.size() - 1;
							indicator_Title5.add("天气-" + (MyApp.weatherBJ5 + 1));
							WeatherClass5 wc = new WeatherClass5(getActivity(), MyApp.weather_biaoJi5);
							indicator_Layout5.add(wc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout5.size() - 1);
							tpi_news_menu.notifyDataSetChanged();

							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
							// Program 4 weather. The delete handler later finds this entity by its
							// rank among the WEATHER_INTEGER codes, which matches the index set
							// here while the lists stay in step.
							MyApp.subOrtimeList4.add(WEATHER_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							MyApp.weatherBJ4++;
							WeatherURL4 url = new WeatherURL4(null, 0, 0, 0, 64, 32, 0, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0,0, 16, 1, 0, 0, 0,
									false, false, false, 0, getString(R.string.addweather)+(MyApp.weatherBJ4+1),false,false,false,
									0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							WeatherUrl url1 = new WeatherUrl();
							MyApp.weatherUrls4.add(url1);
							MyApp.WeatherURLList4.add(url);
							MyApp.getDaoSession4(getActivity()).getWeatherURL4Dao().insert(url);

							MyApp.weather_biaoJi4 = MyApp.WeatherURLList4.size() - 1;
							indicator_Title4.add("天气-" + (MyApp.weatherBJ4 + 1));
							WeatherClass4 wc = new WeatherClass4(getActivity(), MyApp.weather_biaoJi4);
							indicator_Layout4.add(wc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout4.size() - 1);
							tpi_news_menu.notifyDataSetChanged();

							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
							// Program 3 weather, same steps with WeatherClass3.
							MyApp.subOrtimeList3.add(WEATHER_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							MyApp.weatherBJ3++;
							WeatherURL3 url = new WeatherURL3(null, 0, 0, 0, 64, 32, 0, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0,0, 16, 1, 0, 0, 0,
									false, false, false, 0, getString(R.string.addweather)+(MyApp.weatherBJ3+1),false,false,false,
									0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							WeatherUrl url1 = new WeatherUrl();
							MyApp.weatherUrls3.add(url1);
							MyApp.WeatherURLList3.add(url);
							MyApp.getDaoSession3(getActivity()).getWeatherURL3Dao().insert(url);

							MyApp.weather_biaoJi3 = MyApp.WeatherURLList3.size() - 1;
							indicator_Title3.add("天气-" + (MyApp.weatherBJ3 + 1));
							WeatherClass3 wc = new WeatherClass3(getActivity(), MyApp.weather_biaoJi3);
							indicator_Layout3.add(wc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout3.size() - 1);
							tpi_news_menu.notifyDataSetChanged();

							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
							// Program 2 weather, same steps with the 2-suffixed lists and session.
							MyApp.subOrtimeList2.add(WEATHER_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							MyApp.weatherBJ2++;
							WeatherURL2 url = new WeatherURL2(null, 0, 0, 0, 64, 32, 0, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0,0, 16, 1, 0, 0, 0,
									false, false, false, 0, getString(R.string.addweather)+(MyApp.weatherBJ2+1),false,false,false,
									0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							WeatherUrl url1 = new WeatherUrl();
							MyApp.weatherUrls2.add(url1);
							MyApp.WeatherURLList2.add(url);
							MyApp.getDaoSession2(getActivity()).getWeatherURL2Dao().insert(url);

							MyApp.weather_biaoJi2 = MyApp.WeatherURLList2.size() - 1;
							indicator_Title2.add("天气-" + (MyApp.weatherBJ2 + 1));
							WeatherClass2 wc2 = new WeatherClass2(getActivity(), MyApp.weather_biaoJi2);
							indicator_Layout2.add(wc2);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout2.size() - 1);
							tpi_news_menu.notifyDataSetChanged();

								ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}else {//sq 加入长按集合，并记录标记点
							// Unnumbered weather branch, for programNumber 1 and any value outside
							// 2 to 7.
							MyApp.subOrtimeList.add(WEATHER_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							MyApp.weatherBJ++;
							WeatherURL url = new WeatherURL(null, 0, 0, 0, 64, 32, 0, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0,0, 16, 1, 0, 0, 0,
									false, false, false, 0, getString(R.string.addweather)+(MyApp.weatherBJ+1),false,false,false,
									0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							WeatherUrl url1 = new WeatherUrl();
							MyApp.weatherUrls.add(url1);
							MyApp.WeatherURLList.add(url);
							MyApp.getDaoSession(getActivity()).getWeatherURLDao().insert(url);

							MyApp.weather_biaoJi = MyApp.WeatherURLList.size() - 1;
							indicator_Title.add("天气-" + (MyApp.weatherBJ + 1));
							WeatherClass wc = new WeatherClass(getActivity(), MyApp.weather_biaoJi);
							indicator_Layout.add(wc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
							tpi_news_menu.notifyDataSetChanged();

								ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING, 1000);
							//刷新视图
							mSvc.showView();
						}

						break;

					default:
						break;
				}
			}
		});
		titleSubtitle.addAction(new ActionItem(getActivity(), R.string.deleteselect, R.mipmap.deletedsuoxuan));
		// 给子类添加点击事件
		titleSubtitle.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
			// Deletes the tab at MyApp.biaoJiN from the current program. It removes the title and
			// page, reads the tab's kind, counts that kind's tabs up to and including it to get
			// the entity index, and removes the entity, holder and DAO row. It then resets some
			// layout preferences, removes the code, refreshes the tabs and resets the counter of
			// any kind whose list is now empty. MyApp.biaoJiN is read as the tab to delete;
			// nothing in this class writes it.
			@Override
			public void onItemClick(ActionItem item, int position) {
				// titleSubtitle has a single action, so position 0 is the only case.
				if (position == 0) {
					// Program 7 delete. The branches for 6 to 2 and the unnumbered one repeat
					// these steps with their own lists, session and key suffix.
					if (MyApp.programNumber == 7) {
						// An empty program has nothing to delete, and no loading panel is shown.
						if (indicator_Title7.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);

						// Title and page go first. The code stays in place until the counting loop
						// below has read it.
						indicator_Title7.remove(MyApp.biaoJi7);//使用list删除元素
						indicator_Layout7.remove(MyApp.biaoJi7);
						// Kind code of the tab being deleted; it decides which of the blocks below
						// runs.
						int nowZhi = MyApp.subOrtimeList7.get(MyApp.biaoJi7);//取得当前列表标记值
						// The five per-kind indices are zeroed and then recounted, replacing
						// whatever the add handler last stored.
						MyApp.sub_biaoJi7 = 0;
						MyApp.weather_biaoJi7 = 0;
						MyApp.time_biaoji7 = 0;
						MyApp.clock_biaoji7 = 0;
						MyApp.lunar_biaoji7 = 0;
						// Counts each kind over positions 0 to biaoJi7 inclusive, so the count for
						// the deleted tab's own kind ends at its 1-based rank. For codes [0, 1, 0,
						// 6] with biaoJi7 = 2, sub_biaoJi7 reaches 2 and the subtitle at
						// SubUrlList7 index 1 is removed. Frame and background codes are not
						// counted.
						for (int index = 0; index < MyApp.biaoJi7 + 1; index++) {
							if (MyApp.subOrtimeList7.get(index) == SUB_INTEGER)
								MyApp.sub_biaoJi7++;
							else if (MyApp.subOrtimeList7.get(index) == TIME_INTEGER) {
								MyApp.time_biaoji7++;
							} else if (MyApp.subOrtimeList7.get(index) == CLOCK_INTEGER) {
								MyApp.clock_biaoji7++;
							} else if (MyApp.subOrtimeList7.get(index) == LUNAR_INTEGER) {
								MyApp.lunar_biaoji7++;
							} else if(MyApp.subOrtimeList7.get(index) == WEATHER_INTEGER){
								MyApp.weather_biaoJi7++;
							}
						}

						// Subtitle case. sub_biaoJi7 - 1 is the deleted tab's position within the
						// subtitle list.
						if (nowZhi == SUB_INTEGER) {
							// The subtitle is dropped from memory at its per-kind index, from
							// the table by its own row key, and its bitmap holder with it.
							MyApp.getDaoSession7(getActivity()).getSubUrl7Dao().delete(MyApp.SubUrlList7.remove(MyApp.sub_biaoJi7 - 1));
							MyApp.subtitleUrls7.remove(MyApp.sub_biaoJi7 - 1);
							//舞台相关数据清零
							main2.edit().putInt("coordinateW" + MyApp.subBJ7+"7", 256).commit();
							// Keys are the counter followed by the program digit: with subBJ7 = 2
							// this line writes "coordinateH27", and the one above wrote
							// "coordinateW27". Width and height go back to 256 and 128, left and
							// top to 0.
							main2.edit().putInt("coordinateH" + MyApp.subBJ7+"7", 128).commit();
							main2.edit().putInt("coordinateL" + MyApp.subBJ7+"7", 0).commit();
							main2.edit().putInt("coordinateT" + MyApp.subBJ7+"7", 0).commit();

							//是否有加粗效果
							main2.edit().putBoolean("huixianBold" + MyApp.subBJ7+"7", false).commit();

							//是否有斜体效果
							main2.edit().putBoolean("huixianoblique" + MyApp.subBJ7+"7", false).commit();

							//是否有下划线效果
							main2.edit().putBoolean("huixianUnderline" + MyApp.subBJ7+"7", false).commit();
						}
						// Weather case. The same rank rule gives WeatherURLList7 index
						// weather_biaoJi7 - 1.
						if (nowZhi == WEATHER_INTEGER){
							// The weather item is removed at its per-kind index and by its row
							// key.
							MyApp.getDaoSession7(getActivity()).getWeatherURL7Dao().delete(MyApp.WeatherURLList7.remove(MyApp.weather_biaoJi7 - 1));
							MyApp.weatherUrls7.remove(MyApp.weather_biaoJi7 - 1);

							// Weather layout keys use weatherBJ7 followed by "7", reset to 256,
							// 128, 0 and 0.
							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ7+"7", 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ7+"7", 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ7+"7", 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ7+"7", 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							// The time item is removed at its per-kind index and by its row key.
							MyApp.getDaoSession7(getActivity()).getTimeUrl7Dao().delete(MyApp.TimeUrlList7.remove(MyApp.time_biaoji7 - 1));
							MyApp.timetitleUrls7.remove(MyApp.time_biaoji7 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ7+"7", 256).commit();
							// Time layout keys use timeBJ7 followed by "7". Only the keys for the
							// counter's current value are reset.
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ7+"7", 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ7+"7", 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ7+"7", 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							// The clock item is removed at its per-kind index and by its row
							// key.
							MyApp.getDaoSession7(getActivity()).getClockUrl7Dao().delete(MyApp.ClockUrlList7.remove(MyApp.clock_biaoji7 - 1));
							MyApp.clocktitleUrls7.remove(MyApp.clock_biaoji7 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ7+"7", 256).commit();
							// Clock keys use the "viewTimeDial" prefix with clockBJ7 followed by
							// "7".
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ7+"7", 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ7+"7", 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ7+"7", 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							// The lunar item is removed at its per-kind index and by its row
							// key.
							MyApp.getDaoSession7(getActivity()).getLunarUrl7Dao().delete(MyApp.LunarUrlList7.remove(MyApp.lunar_biaoji7 - 1));
							MyApp.lunartitleUrls7.remove(MyApp.lunar_biaoji7 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ7+"7", 256).commit();
							// The lunar slot is reset the same way, with the "viewTimeLunar" keys.
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ7+"7", 128).commit();
							main2.edit().putInt("viewTimeLunarL" + MyApp.lunarBJ7+"7", 0).commit();
							main2.edit().putInt("viewTimeLunarT" + MyApp.lunarBJ7+"7", 0).commit();
						}

						// Deleting the background clears its flag, so the add popup accepts a new
						// one.
						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl7.modifyState = false;
						}
						// The same for the frame.
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl7.modifyState = false;
						}

						// The code is removed last, once the counting loop no longer needs it,
						// which brings subOrtimeList7 back to the length of the title and page
						// lists.
						MyApp.subOrtimeList7.remove(MyApp.biaoJi7);
						// Because getItemPosition returns POSITION_NONE, every page is rebuilt,
						// and the remaining tabs get fresh per-kind indices.
						adapter.notifyDataSetChanged();
						tpi_news_menu.notifyDataSetChanged();
						//删除后移动到最后一项
						tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
						mSvc.showView();

						// Once a kind's list is empty, its whole table in program 7's session is
						// cleared and its counter goes back to -1, so the next add of that kind is
						// numbered 1 again.
						if (MyApp.SubUrlList7.size() == 0) {
							MyApp.getDaoSession7(getActivity()).getSubUrl7Dao().deleteAll();
							MyApp.subBJ7 = -1;
						}
						if (MyApp.WeatherURLList7.size() == 0) {
							MyApp.getDaoSession7(getActivity()).getWeatherURL7Dao().deleteAll();
							MyApp.weatherBJ7 = -1;
						}
						if (MyApp.TimeUrlList7.size() == 0) {
							MyApp.getDaoSession7(getActivity()).getTimeUrl7Dao().deleteAll();
							MyApp.timeBJ7 = -1;
						}
						if (MyApp.ClockUrlList7.size() == 0) {
							MyApp.getDaoSession7(getActivity()).getClockUrl7Dao().deleteAll();
							MyApp.clockBJ7 = -1;
						}
						if (MyApp.LunarUrlList7.size() == 0) {
							MyApp.getDaoSession7(getActivity()).getLunarUrl7Dao().deleteAll();
							MyApp.lunarBJ7 = -1;
						}
						// ll_show stays visible while any of the five entity lists holds
						// something. Frames and backgrounds are not part of this check, so a
						// program holding only those shows the placeholder.
						if (MyApp.SubUrlList7.size() > 0 || MyApp.TimeUrlList7.size() > 0 || MyApp.ClockUrlList7.size() > 0 || MyApp.LunarUrlList7.size() > 0 || MyApp.WeatherURLList7.size() > 0) {
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
						} else {
							gengduono.setVisibility(View.VISIBLE);
							ll_show.setVisibility(View.GONE);
							mSvc.showView();

						}

					}else if (MyApp.programNumber == 6) {
						// Program 6 delete, same steps as program 7 with the 6-suffixed lists,
						// session and key digit.
						if (indicator_Title6.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);


						indicator_Title6.remove(MyApp.biaoJi6);//使用list删除元素
						indicator_Layout6.remove(MyApp.biaoJi6);
						int nowZhi = MyApp.subOrtimeList6.get(MyApp.biaoJi6);//取得当前列表标记值
						MyApp.sub_biaoJi6 = 0;
						MyApp.weather_biaoJi6 = 0;
						MyApp.time_biaoji6 = 0;
						MyApp.clock_biaoji6 = 0;
						MyApp.lunar_biaoji6 = 0;
						// Example: codes [1, 1, 4] with biaoJi6 = 1 give time_biaoji6 = 2, so
						// TimeUrlList6 and timetitleUrls6 lose index 1 and the clock keeps its
						// place.
						for (int index = 0; index < MyApp.biaoJi6 + 1; index++) {
							if (MyApp.subOrtimeList6.get(index) == SUB_INTEGER)
								MyApp.sub_biaoJi6++;
							else if (MyApp.subOrtimeList6.get(index) == TIME_INTEGER) {
								MyApp.time_biaoji6++;
							} else if (MyApp.subOrtimeList6.get(index) == CLOCK_INTEGER) {
								MyApp.clock_biaoji6++;
							} else if (MyApp.subOrtimeList6.get(index) == LUNAR_INTEGER) {
								MyApp.lunar_biaoji6++;
							} else if(MyApp.subOrtimeList6.get(index) == WEATHER_INTEGER){
								MyApp.weather_biaoJi6++;
							}
						}

						if (nowZhi == SUB_INTEGER) {
							MyApp.getDaoSession6(getActivity()).getSubUrl6Dao().delete(MyApp.SubUrlList6.remove(MyApp.sub_biaoJi6 - 1));
							MyApp.subtitleUrls6.remove(MyApp.sub_biaoJi6 - 1);
							//舞台相关数据清零
							main2.edit().putInt("coordinateW" + MyApp.subBJ6+"6", 256).commit();
							// Subtitle keys for program 6; with subBJ6 = 0 this line writes
							// "coordinateH06".
							main2.edit().putInt("coordinateH" + MyApp.subBJ6+"6", 128).commit();
							main2.edit().putInt("coordinateL" + MyApp.subBJ6+"6", 0).commit();
							main2.edit().putInt("coordinateT" + MyApp.subBJ6+"6", 0).commit();

							//是否有加粗效果
							main2.edit().putBoolean("huixianBold" + MyApp.subBJ6+"6", false).commit();

							//是否有斜体效果
							main2.edit().putBoolean("huixianoblique" + MyApp.subBJ6+"6", false).commit();

							//是否有下划线效果
							main2.edit().putBoolean("huixianUnderline" + MyApp.subBJ6+"6", false).commit();
						}
						if (nowZhi == WEATHER_INTEGER){
							MyApp.getDaoSession6(getActivity()).getWeatherURL6Dao().delete(MyApp.WeatherURLList6.remove(MyApp.weather_biaoJi6 - 1));
							MyApp.weatherUrls6.remove(MyApp.weather_biaoJi6 - 1);

							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ6+"6", 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ6+"6", 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ6+"6", 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ6+"6", 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							MyApp.getDaoSession6(getActivity()).getTimeUrl6Dao().delete(MyApp.TimeUrlList6.remove(MyApp.time_biaoji6 - 1));
							MyApp.timetitleUrls6.remove(MyApp.time_biaoji6 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ6+"6", 256).commit();
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ6+"6", 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ6+"6", 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ6+"6", 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							MyApp.getDaoSession6(getActivity()).getClockUrl6Dao().delete(MyApp.ClockUrlList6.remove(MyApp.clock_biaoji6 - 1));
							MyApp.clocktitleUrls6.remove(MyApp.clock_biaoji6 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ6+"6", 256).commit();
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ6+"6", 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ6+"6", 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ6+"6", 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							MyApp.getDaoSession6(getActivity()).getLunarUrl6Dao().delete(MyApp.LunarUrlList6.remove(MyApp.lunar_biaoji6 - 1));
							MyApp.lunartitleUrls6.remove(MyApp.lunar_biaoji6 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ6+"6", 256).commit();
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ6+"6", 128).commit();
							main2.edit().putInt("viewTimeLunarL" + MyApp.lunarBJ6+"6", 0).commit();
							main2.edit().putInt("viewTimeLunarT" + MyApp.lunarBJ6+"6", 0).commit();
						}

						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl6.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl6.modifyState = false;
						}

						MyApp.subOrtimeList6.remove(MyApp.biaoJi6);
						adapter.notifyDataSetChanged();
						tpi_news_menu.notifyDataSetChanged();
						//删除后移动到最后一项
						tpi_news_menu.setCurrentItem(indicator_Layout6.size() - 1);
						mSvc.showView();

						// Counters of emptied kinds go back to -1 only after the tabs are
						// refreshed; tabs already shown keep their numbers.
						if (MyApp.SubUrlList6.size() == 0) {
							MyApp.getDaoSession6(getActivity()).getSubUrl6Dao().deleteAll();
							MyApp.subBJ6 = -1;
						}
						if (MyApp.WeatherURLList6.size() == 0) {
							MyApp.getDaoSession6(getActivity()).getWeatherURL6Dao().deleteAll();
							MyApp.weatherBJ6 = -1;
						}
						if (MyApp.TimeUrlList6.size() == 0) {
							MyApp.getDaoSession6(getActivity()).getTimeUrl6Dao().deleteAll();
							MyApp.timeBJ6 = -1;
						}
						if (MyApp.ClockUrlList6.size() == 0) {
							MyApp.getDaoSession6(getActivity()).getClockUrl6Dao().deleteAll();
							MyApp.clockBJ6 = -1;
						}
						if (MyApp.LunarUrlList6.size() == 0) {
							MyApp.getDaoSession6(getActivity()).getLunarUrl6Dao().deleteAll();
							MyApp.lunarBJ6 = -1;
						}
						if (MyApp.SubUrlList6.size() > 0 || MyApp.TimeUrlList6.size() > 0 || MyApp.ClockUrlList6.size() > 0 || MyApp.LunarUrlList6.size() > 0 || MyApp.WeatherURLList6.size() > 0) {
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
						} else {
							gengduono.setVisibility(View.VISIBLE);
							ll_show.setVisibility(View.GONE);
							mSvc.showView();

						}

					}else if (MyApp.programNumber == 5) {
						// Program 5 delete, same steps with the 5-suffixed lists, session and key
						// digit.
						if (indicator_Title5.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);


						indicator_Title5.remove(MyApp.biaoJi5);//使用list删除元素
						indicator_Layout5.remove(MyApp.biaoJi5);
						int nowZhi = MyApp.subOrtimeList5.get(MyApp.biaoJi5);//取得当前列表标记值
						MyApp.sub_biaoJi5 = 0;
						MyApp.weather_biaoJi5 = 0;
						MyApp.time_biaoji5 = 0;
						MyApp.clock_biaoji5 = 0;
						MyApp.lunar_biaoji5 = 0;
						// Example with a frame: codes [2, 0, 5] with biaoJi5 = 2 give sub_biaoJi5
						// = 1 and lunar_biaoji5 = 1, because the frame at position 0 is not
						// counted; LunarUrlList5 index 0 is removed.
						for (int index = 0; index < MyApp.biaoJi5 + 1; index++) {
							if (MyApp.subOrtimeList5.get(index) == SUB_INTEGER)
								MyApp.sub_biaoJi5++;
							else if (MyApp.subOrtimeList5.get(index) == TIME_INTEGER) {
								MyApp.time_biaoji5++;
							} else if (MyApp.subOrtimeList5.get(index) == CLOCK_INTEGER) {
								MyApp.clock_biaoji5++;
							} else if (MyApp.subOrtimeList5.get(index) == LUNAR_INTEGER) {
								MyApp.lunar_biaoji5++;
							} else if(MyApp.subOrtimeList5.get(index) == WEATHER_INTEGER){
								MyApp.weather_biaoJi5++;
							}
						}

						if (nowZhi == SUB_INTEGER) {
							MyApp.getDaoSession5(getActivity()).getSubUrl5Dao().delete(MyApp.SubUrlList5.remove(MyApp.sub_biaoJi5 - 1));
							MyApp.subtitleUrls5.remove(MyApp.sub_biaoJi5 - 1);
							//舞台相关数据清零
							main2.edit().putInt("coordinateW" + MyApp.subBJ5+"5", 256).commit();
							main2.edit().putInt("coordinateH" + MyApp.subBJ5+"5", 128).commit();
							main2.edit().putInt("coordinateL" + MyApp.subBJ5+"5", 0).commit();
							main2.edit().putInt("coordinateT" + MyApp.subBJ5+"5", 0).commit();

							//是否有加粗效果
							main2.edit().putBoolean("huixianBold" + MyApp.subBJ5+"5", false).commit();

							//是否有斜体效果
							main2.edit().putBoolean("huixianoblique" + MyApp.subBJ5+"5", false).commit();

							//是否有下划线效果
							main2.edit().putBoolean("huixianUnderline" + MyApp.subBJ5+"5", false).commit();
						}
						if (nowZhi == WEATHER_INTEGER){
							MyApp.getDaoSession5(getActivity()).getWeatherURL5Dao().delete(MyApp.WeatherURLList5.remove(MyApp.weather_biaoJi5 - 1));
							MyApp.weatherUrls5.remove(MyApp.weather_biaoJi5 - 1);

							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ5+"5", 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ5+"5", 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ5+"5", 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ5+"5", 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							MyApp.getDaoSession5(getActivity()).getTimeUrl5Dao().delete(MyApp.TimeUrlList5.remove(MyApp.time_biaoji5 - 1));
							MyApp.timetitleUrls5.remove(MyApp.time_biaoji5 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ5+"5", 256).commit();
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ5+"5", 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ5+"5", 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ5+"5", 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							MyApp.getDaoSession5(getActivity()).getClockUrl5Dao().delete(MyApp.ClockUrlList5.remove(MyApp.clock_biaoji5 - 1));
							MyApp.clocktitleUrls5.remove(MyApp.clock_biaoji5 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ5+"5", 256).commit();
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ5+"5", 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ5+"5", 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ5+"5", 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							MyApp.getDaoSession5(getActivity()).getLunarUrl5Dao().delete(MyApp.LunarUrlList5.remove(MyApp.lunar_biaoji5 - 1));
							MyApp.lunartitleUrls5.remove(MyApp.lunar_biaoji5 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ5+"5", 256).commit();
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ5+"5", 128).commit();
							main2.edit().putInt("viewTimeLunarL" + MyApp.lunarBJ5+"5", 0).commit();
							main2.edit().putInt("viewTimeLunarT" + MyApp.lunarBJ5+"5", 0).commit();
						}

						// Deleting program 5's background only clears backGroundUrl5.modifyState;
						// no entity list or preference is touched for it.
						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl5.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl5.modifyState = false;
						}

						MyApp.subOrtimeList5.remove(MyApp.biaoJi5);
						adapter.notifyDataSetChanged();
						tpi_news_menu.notifyDataSetChanged();
						//删除后移动到最后一项
						tpi_news_menu.setCurrentItem(indicator_Layout5.size() - 1);
						mSvc.showView();

						if (MyApp.SubUrlList5.size() == 0) {
							MyApp.getDaoSession5(getActivity()).getSubUrl5Dao().deleteAll();
							MyApp.subBJ5 = -1;
						}
						if (MyApp.WeatherURLList5.size() == 0) {
							MyApp.getDaoSession5(getActivity()).getWeatherURL5Dao().deleteAll();
							MyApp.weatherBJ5 = -1;
						}
						if (MyApp.TimeUrlList5.size() == 0) {
							MyApp.getDaoSession5(getActivity()).getTimeUrl5Dao().deleteAll();
							MyApp.timeBJ5 = -1;
						}
						if (MyApp.ClockUrlList5.size() == 0) {
							MyApp.getDaoSession5(getActivity()).getClockUrl5Dao().deleteAll();
							MyApp.clockBJ5 = -1;
						}
						if (MyApp.LunarUrlList5.size() == 0) {
							MyApp.getDaoSession5(getActivity()).getLunarUrl5Dao().deleteAll();
							MyApp.lunarBJ5 = -1;
						}
						if (MyApp.SubUrlList5.size() > 0 || MyApp.TimeUrlList5.size() > 0 || MyApp.ClockUrlList5.size() > 0 || MyApp.LunarUrlList5.size() > 0 || MyApp.WeatherURLList5.size() > 0) {
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
						} else {
							gengduono.setVisibility(View.VISIBLE);
							ll_show.setVisibility(View.GONE);
							mSvc.showView();

						}

					}else if (MyApp.programNumber == 4) {
						// Program 4 delete, same steps with the 4-suffixed lists, session and key
						// digit.
						if (indicator_Title4.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);


						indicator_Title4.remove(MyApp.biaoJi4);//使用list删除元素
						indicator_Layout4.remove(MyApp.biaoJi4);
						int nowZhi = MyApp.subOrtimeList4.get(MyApp.biaoJi4);//取得当前列表标记值
						MyApp.sub_biaoJi4 = 0;
						MyApp.weather_biaoJi4 = 0;
						MyApp.time_biaoji4 = 0;
						MyApp.clock_biaoji4 = 0;
						MyApp.lunar_biaoji4 = 0;
						// Example: codes [4, 0, 4] with biaoJi4 = 2 count two clocks, so
						// ClockUrlList4 index 1 is removed.
						for (int index = 0; index < MyApp.biaoJi4 + 1; index++) {
							if (MyApp.subOrtimeList4.get(index) == SUB_INTEGER)
								MyApp.sub_biaoJi4++;
							else if (MyApp.subOrtimeList4.get(index) == TIME_INTEGER) {
								MyApp.time_biaoji4++;
							} else if (MyApp.subOrtimeList4.get(index) == CLOCK_INTEGER) {
								MyApp.clock_biaoji4++;
							} else if (MyApp.subOrtimeList4.get(index) == LUNAR_INTEGER) {
								MyApp.lunar_biaoji4++;
							} else if(MyApp.subOrtimeList4.get(index) == WEATHER_INTEGER){
								MyApp.weather_biaoJi4++;
							}
						}

						if (nowZhi == SUB_INTEGER) {
							MyApp.getDaoSession4(getActivity()).getSubUrl4Dao().delete(MyApp.SubUrlList4.remove(MyApp.sub_biaoJi4 - 1));
							MyApp.subtitleUrls4.remove(MyApp.sub_biaoJi4 - 1);
							//舞台相关数据清零
							main2.edit().putInt("coordinateW" + MyApp.subBJ4+"4", 256).commit();
							main2.edit().putInt("coordinateH" + MyApp.subBJ4+"4", 128).commit();
							main2.edit().putInt("coordinateL" + MyApp.subBJ4+"4", 0).commit();
							main2.edit().putInt("coordinateT" + MyApp.subBJ4+"4", 0).commit();

							//是否有加粗效果
							main2.edit().putBoolean("huixianBold" + MyApp.subBJ4+"4", false).commit();

							//是否有斜体效果
							main2.edit().putBoolean("huixianoblique" + MyApp.subBJ4+"4", false).commit();

							//是否有下划线效果
							main2.edit().putBoolean("huixianUnderline" + MyApp.subBJ4+"4", false).commit();
						}
						if (nowZhi == WEATHER_INTEGER){
							MyApp.getDaoSession4(getActivity()).getWeatherURL4Dao().delete(MyApp.WeatherURLList4.remove(MyApp.weather_biaoJi4 - 1));
							MyApp.weatherUrls4.remove(MyApp.weather_biaoJi4 - 1);

							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ4+"4", 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ4+"4", 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ4+"4", 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ4+"4", 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							MyApp.getDaoSession4(getActivity()).getTimeUrl4Dao().delete(MyApp.TimeUrlList4.remove(MyApp.time_biaoji4 - 1));
							MyApp.timetitleUrls4.remove(MyApp.time_biaoji4 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ4+"4", 256).commit();
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ4+"4", 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ4+"4", 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ4+"4", 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							MyApp.getDaoSession4(getActivity()).getClockUrl4Dao().delete(MyApp.ClockUrlList4.remove(MyApp.clock_biaoji4 - 1));
							MyApp.clocktitleUrls4.remove(MyApp.clock_biaoji4 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ4+"4", 256).commit();
							// Clock layout keys for program 4; with clockBJ4 = 1 this line writes
							// "viewTimeDialHeight14".
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ4+"4", 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ4+"4", 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ4+"4", 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							MyApp.getDaoSession4(getActivity()).getLunarUrl4Dao().delete(MyApp.LunarUrlList4.remove(MyApp.lunar_biaoji4 - 1));
							MyApp.lunartitleUrls4.remove(MyApp.lunar_biaoji4 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ4+"4", 256).commit();
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ4+"4", 128).commit();
							main2.edit().putInt("viewTimeLunarL" + MyApp.lunarBJ4+"4", 0).commit();
							main2.edit().putInt("viewTimeLunarT" + MyApp.lunarBJ4+"4", 0).commit();
						}

						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl4.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl4.modifyState = false;
						}

						MyApp.subOrtimeList4.remove(MyApp.biaoJi4);
						adapter.notifyDataSetChanged();
						tpi_news_menu.notifyDataSetChanged();
						//删除后移动到最后一项
						tpi_news_menu.setCurrentItem(indicator_Layout4.size() - 1);
						mSvc.showView();

						if (MyApp.SubUrlList4.size() == 0) {
							MyApp.getDaoSession4(getActivity()).getSubUrl4Dao().deleteAll();
							MyApp.subBJ4 = -1;
						}
						if (MyApp.WeatherURLList4.size() == 0) {
							MyApp.getDaoSession4(getActivity()).getWeatherURL4Dao().deleteAll();
							MyApp.weatherBJ4 = -1;
						}
						if (MyApp.TimeUrlList4.size() == 0) {
							MyApp.getDaoSession4(getActivity()).getTimeUrl4Dao().deleteAll();
							MyApp.timeBJ4 = -1;
						}
						if (MyApp.ClockUrlList4.size() == 0) {
							MyApp.getDaoSession4(getActivity()).getClockUrl4Dao().deleteAll();
							MyApp.clockBJ4 = -1;
						}
						if (MyApp.LunarUrlList4.size() == 0) {
							MyApp.getDaoSession4(getActivity()).getLunarUrl4Dao().deleteAll();
							MyApp.lunarBJ4 = -1;
						}
						if (MyApp.SubUrlList4.size() > 0 || MyApp.TimeUrlList4.size() > 0 || MyApp.ClockUrlList4.size() > 0 || MyApp.LunarUrlList4.size() > 0 || MyApp.WeatherURLList4.size() > 0) {
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
						} else {
							gengduono.setVisibility(View.VISIBLE);
							ll_show.setVisibility(View.GONE);
							mSvc.showView();

						}

					}else if (MyApp.programNumber == 3) {
						// Program 3 delete, same steps with the 3-suffixed lists, session and key
						// digit.
						if (indicator_Title3.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);


						indicator_Title3.remove(MyApp.biaoJi3);//使用list删除元素
						indicator_Layout3.remove(MyApp.biaoJi3);
						int nowZhi = MyApp.subOrtimeList3.get(MyApp.biaoJi3);//取得当前列表标记值
						MyApp.sub_biaoJi3 = 0;
						MyApp.weather_biaoJi3 = 0;
						MyApp.time_biaoji3 = 0;
						MyApp.clock_biaoji3 = 0;
						MyApp.lunar_biaoji3 = 0;
						// Example: codes [6, 3, 6] with biaoJi3 = 2 count two weather items, since
						// the background at position 1 matches no branch, so WeatherURLList3 index
						// 1 is removed.
						for (int index = 0; index < MyApp.biaoJi3 + 1; index++) {
							if (MyApp.subOrtimeList3.get(index) == SUB_INTEGER)
								MyApp.sub_biaoJi3++;
							else if (MyApp.subOrtimeList3.get(index) == TIME_INTEGER) {
								MyApp.time_biaoji3++;
							} else if (MyApp.subOrtimeList3.get(index) == CLOCK_INTEGER) {
								MyApp.clock_biaoji3++;
							} else if (MyApp.subOrtimeList3.get(index) == LUNAR_INTEGER) {
								MyApp.lunar_biaoji3++;
							} else if(MyApp.subOrtimeList3.get(index) == WEATHER_INTEGER){
								MyApp.weather_biaoJi3++;
							}
						}

						if (nowZhi == SUB_INTEGER) {
							MyApp.getDaoSession3(getActivity()).getSubUrl3Dao().delete(MyApp.SubUrlList3.remove(MyApp.sub_biaoJi3 - 1));
							MyApp.subtitleUrls3.remove(MyApp.sub_biaoJi3 - 1);
							//舞台相关数据清零
							main2.edit().putInt("coordinateW" + MyApp.subBJ3+"3", 256).commit();
							main2.edit().putInt("coordinateH" + MyApp.subBJ3+"3", 128).commit();
							main2.edit().putInt("coordinateL" + MyApp.subBJ3+"3", 0).commit();
							main2.edit().putInt("coordinateT" + MyApp.subBJ3+"3", 0).commit();

							//是否有加粗效果
							main2.edit().putBoolean("huixianBold" + MyApp.subBJ3+"3", false).commit();

							//是否有斜体效果
							main2.edit().putBoolean("huixianoblique" + MyApp.subBJ3+"3", false).commit();

							//是否有下划线效果
							main2.edit().putBoolean("huixianUnderline" + MyApp.subBJ3+"3", false).commit();
						}
						if (nowZhi == WEATHER_INTEGER){
							MyApp.getDaoSession3(getActivity()).getWeatherURL3Dao().delete(MyApp.WeatherURLList3.remove(MyApp.weather_biaoJi3 - 1));
							MyApp.weatherUrls3.remove(MyApp.weather_biaoJi3 - 1);

							// Weather keys for program 3; with weatherBJ3 = 1 this line writes
							// "viewWeatherW13".
							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ3+"3", 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ3+"3", 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ3+"3", 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ3+"3", 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							MyApp.getDaoSession3(getActivity()).getTimeUrl3Dao().delete(MyApp.TimeUrlList3.remove(MyApp.time_biaoji3 - 1));
							MyApp.timetitleUrls3.remove(MyApp.time_biaoji3 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ3+"3", 256).commit();
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ3+"3", 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ3+"3", 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ3+"3", 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							MyApp.getDaoSession3(getActivity()).getClockUrl3Dao().delete(MyApp.ClockUrlList3.remove(MyApp.clock_biaoji3 - 1));
							MyApp.clocktitleUrls3.remove(MyApp.clock_biaoji3 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ3+"3", 256).commit();
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ3+"3", 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ3+"3", 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ3+"3", 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							MyApp.getDaoSession3(getActivity()).getLunarUrl3Dao().delete(MyApp.LunarUrlList3.remove(MyApp.lunar_biaoji3 - 1));
							MyApp.lunartitleUrls3.remove(MyApp.lunar_biaoji3 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ3+"3", 256).commit();
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ3+"3", 128).commit();
							main2.edit().putInt("viewTimeLunarL" + MyApp.lunarBJ3+"3", 0).commit();
							main2.edit().putInt("viewTimeLunarT" + MyApp.lunarBJ3+"3", 0).commit();
						}

						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl3.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl3.modifyState = false;
						}

						MyApp.subOrtimeList3.remove(MyApp.biaoJi3);
						adapter.notifyDataSetChanged();
						tpi_news_menu.notifyDataSetChanged();
						//删除后移动到最后一项
						tpi_news_menu.setCurrentItem(indicator_Layout3.size() - 1);
						mSvc.showView();

						if (MyApp.SubUrlList3.size() == 0) {
							MyApp.getDaoSession3(getActivity()).getSubUrl3Dao().deleteAll();
							MyApp.subBJ3 = -1;
						}
						if (MyApp.WeatherURLList3.size() == 0) {
							MyApp.getDaoSession3(getActivity()).getWeatherURL3Dao().deleteAll();
							MyApp.weatherBJ3 = -1;
						}
						if (MyApp.TimeUrlList3.size() == 0) {
							MyApp.getDaoSession3(getActivity()).getTimeUrl3Dao().deleteAll();
							MyApp.timeBJ3 = -1;
						}
						if (MyApp.ClockUrlList3.size() == 0) {
							MyApp.getDaoSession3(getActivity()).getClockUrl3Dao().deleteAll();
							MyApp.clockBJ3 = -1;
						}
						if (MyApp.LunarUrlList3.size() == 0) {
							MyApp.getDaoSession3(getActivity()).getLunarUrl3Dao().deleteAll();
							MyApp.lunarBJ3 = -1;
						}
						if (MyApp.SubUrlList3.size() > 0 || MyApp.TimeUrlList3.size() > 0 || MyApp.ClockUrlList3.size() > 0 || MyApp.LunarUrlList3.size() > 0 || MyApp.WeatherURLList3.size() > 0) {
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
						} else {
							gengduono.setVisibility(View.VISIBLE);
							ll_show.setVisibility(View.GONE);
							mSvc.showView();

						}

					}else if (MyApp.programNumber == 2) {
						// Program 2 delete, same steps with the 2-suffixed lists, session and key
						// digit.
						if (indicator_Title2.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);


						indicator_Title2.remove(MyApp.biaoJi2);//使用list删除元素
						indicator_Layout2.remove(MyApp.biaoJi2);
						int nowZhi = MyApp.subOrtimeList2.get(MyApp.biaoJi2);//取得当前列表标记值
						MyApp.sub_biaoJi2 = 0;
						MyApp.weather_biaoJi2 = 0;
						MyApp.time_biaoji2 = 0;
						MyApp.clock_biaoji2 = 0;
						MyApp.lunar_biaoji2 = 0;
						// Example: deleting the background at biaoJi2 = 1 in codes [0, 3] only
						// raises sub_biaoJi2 to 1. No entity block runs, so apart from the title,
						// page and code, the only change is the flag reset below.
						for (int index = 0; index < MyApp.biaoJi2 + 1; index++) {
							if (MyApp.subOrtimeList2.get(index) == SUB_INTEGER)
								MyApp.sub_biaoJi2++;
							else if (MyApp.subOrtimeList2.get(index) == TIME_INTEGER) {
								MyApp.time_biaoji2++;
							} else if (MyApp.subOrtimeList2.get(index) == CLOCK_INTEGER) {
								MyApp.clock_biaoji2++;
							} else if (MyApp.subOrtimeList2.get(index) == LUNAR_INTEGER) {
								MyApp.lunar_biaoji2++;
							} else if(MyApp.subOrtimeList2.get(index) == WEATHER_INTEGER){
								MyApp.weather_biaoJi2++;
							}
						}

						if (nowZhi == SUB_INTEGER) {
							MyApp.getDaoSession2(getActivity()).getSubUrl2Dao().delete(MyApp.SubUrlList2.remove(MyApp.sub_biaoJi2 - 1));
							MyApp.subtitleUrls2.remove(MyApp.sub_biaoJi2 - 1);
							//舞台相关数据清零
							Toast.makeText(led, "" + (MyApp.subBJ2 + 2), Toast.LENGTH_SHORT).show();
							// Program 2 subtitle keys use subBJ2 followed by "2".
							main2.edit().putInt("coordinateW" + MyApp.subBJ2+"2", 256).commit();
							main2.edit().putInt("coordinateH" + MyApp.subBJ2+"2", 128).commit();
							main2.edit().putInt("coordinateL" + MyApp.subBJ2+"2", 0).commit();
							main2.edit().putInt("coordinateT" + MyApp.subBJ2+"2", 0).commit();

							//是否有加粗效果
							main2.edit().putBoolean("huixianBold" + MyApp.subBJ2+"2", false).commit();

							//是否有斜体效果
							main2.edit().putBoolean("huixianoblique" + MyApp.subBJ2+"2", false).commit();

							//是否有下划线效果
							main2.edit().putBoolean("huixianUnderline" + MyApp.subBJ2+"2", false).commit();
						}
						if (nowZhi == WEATHER_INTEGER){
							MyApp.getDaoSession2(getActivity()).getWeatherURL2Dao().delete(MyApp.WeatherURLList2.remove(MyApp.weather_biaoJi2 - 1));
							MyApp.weatherUrls2.remove(MyApp.weather_biaoJi2 - 1);

							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ2+"2", 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ2+"2", 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ2+"2", 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ2+"2", 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							MyApp.getDaoSession2(getActivity()).getTimeUrl2Dao().delete(MyApp.TimeUrlList2.remove(MyApp.time_biaoji2 - 1));
							MyApp.timetitleUrls2.remove(MyApp.time_biaoji2 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ2+"2", 256).commit();
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ2+"2", 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ2+"2", 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ2+"2", 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							MyApp.getDaoSession2(getActivity()).getClockUrl2Dao().delete(MyApp.ClockUrlList2.remove(MyApp.clock_biaoji2 - 1));
							MyApp.clocktitleUrls2.remove(MyApp.clock_biaoji2 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ2+"2", 256).commit();
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ2+"2", 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ2+"2", 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ2+"2", 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							MyApp.getDaoSession2(getActivity()).getLunarUrl2Dao().delete(MyApp.LunarUrlList2.remove(MyApp.lunar_biaoji2 - 1));
							MyApp.lunartitleUrls2.remove(MyApp.lunar_biaoji2 - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ2+"2", 256).commit();
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ2+"2", 128).commit();
							main2.edit().putInt("viewTimeLunarL" + MyApp.lunarBJ2+"2", 0).commit();
							main2.edit().putInt("viewTimeLunarT" + MyApp.lunarBJ2+"2", 0).commit();
						}

						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl2.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl2.modifyState = false;
						}

						MyApp.subOrtimeList2.remove(MyApp.biaoJi2);
						adapter.notifyDataSetChanged();
						tpi_news_menu.notifyDataSetChanged();
						//删除后移动到最后一项
						tpi_news_menu.setCurrentItem(indicator_Layout2.size() - 1);
						mSvc.showView();

						if (MyApp.SubUrlList2.size() == 0) {
							MyApp.getDaoSession2(getActivity()).getSubUrl2Dao().deleteAll();
							MyApp.subBJ2 = -1;
						}
						if (MyApp.WeatherURLList2.size() == 0) {
							MyApp.getDaoSession2(getActivity()).getWeatherURL2Dao().deleteAll();
							MyApp.weatherBJ2 = -1;
						}
						if (MyApp.TimeUrlList2.size() == 0) {
							MyApp.getDaoSession2(getActivity()).getTimeUrl2Dao().deleteAll();
							MyApp.timeBJ2 = -1;
						}
						if (MyApp.ClockUrlList2.size() == 0) {
							MyApp.getDaoSession2(getActivity()).getClockUrl2Dao().deleteAll();
							MyApp.clockBJ2 = -1;
						}
						if (MyApp.LunarUrlList2.size() == 0) {
							MyApp.getDaoSession2(getActivity()).getLunarUrl2Dao().deleteAll();
							MyApp.lunarBJ2 = -1;
						}
						if (MyApp.SubUrlList2.size() > 0 || MyApp.TimeUrlList2.size() > 0 || MyApp.ClockUrlList2.size() > 0 || MyApp.LunarUrlList2.size() > 0 || MyApp.WeatherURLList2.size() > 0) {
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
						} else {
							gengduono.setVisibility(View.VISIBLE);
							ll_show.setVisibility(View.GONE);
							mSvc.showView();

						}

					}else {
						// Unnumbered delete, for programNumber 1 and any value outside 2 to 7.
						if (indicator_Title.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(MESSAGE_HIDE_LOADING,1000);


						indicator_Title.remove(MyApp.biaoJi);//使用list删除元素
						indicator_Layout.remove(MyApp.biaoJi);
						int nowZhi = MyApp.subOrtimeList.get(MyApp.biaoJi);//取得当前列表标记值
						MyApp.sub_biaoJi = 0;
						MyApp.weather_biaoJi = 0;
						MyApp.time_biaoji = 0;
						MyApp.clock_biaoji = 0;
						MyApp.lunar_biaoji = 0;
						// Counts over subOrtimeList, the code list of the unnumbered set.
						for (int index = 0; index < MyApp.biaoJi + 1; index++) {
							if (MyApp.subOrtimeList.get(index) == SUB_INTEGER)
								MyApp.sub_biaoJi++;
							else if (MyApp.subOrtimeList.get(index) == TIME_INTEGER) {
								MyApp.time_biaoji++;
							} else if (MyApp.subOrtimeList.get(index) == CLOCK_INTEGER) {
								MyApp.clock_biaoji++;
							} else if (MyApp.subOrtimeList.get(index) == LUNAR_INTEGER) {
								MyApp.lunar_biaoji++;
							} else if(MyApp.subOrtimeList.get(index) == WEATHER_INTEGER){
								MyApp.weather_biaoJi++;
							}
						}

						if (nowZhi == SUB_INTEGER) {
							MyApp.getDaoSession(getActivity()).getSubUrlDao().delete(MyApp.SubUrlList.remove(MyApp.sub_biaoJi - 1));
							MyApp.subtitleUrls.remove(MyApp.sub_biaoJi - 1);
							//舞台相关数据清零
							main2.edit().putInt("coordinateW" + MyApp.subBJ, 256).commit();
							// These keys carry no program digit: with subBJ = 2 they are
							// "coordinateW2", "coordinateH2" and so on.
							main2.edit().putInt("coordinateH" + MyApp.subBJ, 128).commit();
							main2.edit().putInt("coordinateL" + MyApp.subBJ, 0).commit();
							main2.edit().putInt("coordinateT" + MyApp.subBJ, 0).commit();

							//是否有加粗效果
							main2.edit().putBoolean("huixianBold" + MyApp.subBJ, false).commit();

							//是否有斜体效果
							main2.edit().putBoolean("huixianoblique" + MyApp.subBJ, false).commit();

							//是否有下划线效果
							main2.edit().putBoolean("huixianUnderline" + MyApp.subBJ, false).commit();
						}
						if (nowZhi == WEATHER_INTEGER){
							MyApp.getDaoSession(getActivity()).getWeatherURLDao().delete(MyApp.WeatherURLList.remove(MyApp.weather_biaoJi - 1));
							MyApp.weatherUrls.remove(MyApp.weather_biaoJi - 1);

							// Weather keys without a digit, e.g. "viewWeatherW0" when weatherBJ is
							// 0.
							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ, 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ, 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ, 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ, 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							MyApp.getDaoSession(getActivity()).getTimeUrlDao().delete(MyApp.TimeUrlList.remove(MyApp.time_biaoji - 1));
							MyApp.timetitleUrls.remove(MyApp.time_biaoji - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ, 256).commit();
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ, 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ, 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ, 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							MyApp.getDaoSession(getActivity()).getClockUrlDao().delete(MyApp.ClockUrlList.remove(MyApp.clock_biaoji - 1));
							MyApp.clocktitleUrls.remove(MyApp.clock_biaoji - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ , 256).commit();
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ , 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ , 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ , 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							MyApp.getDaoSession(getActivity()).getLunarUrlDao().delete(MyApp.LunarUrlList.remove(MyApp.lunar_biaoji - 1));
							MyApp.lunartitleUrls.remove(MyApp.lunar_biaoji - 1);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ , 256).commit();
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ , 128).commit();
							main2.edit().putInt("viewTimeLunarL" + MyApp.lunarBJ , 0).commit();
							main2.edit().putInt("viewTimeLunarT" + MyApp.lunarBJ , 0).commit();
						}

						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl.modifyState = false;
						}

						MyApp.subOrtimeList.remove(MyApp.biaoJi);
						adapter.notifyDataSetChanged();
						tpi_news_menu.notifyDataSetChanged();
						//删除后移动到最后一项
						tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
						mSvc.showView();

						// Emptied kinds of the unnumbered set are cleared through the unsuffixed
						// getDaoSession.
						if (MyApp.SubUrlList.size() == 0) {
							MyApp.getDaoSession(getActivity()).getSubUrlDao().deleteAll();
							MyApp.subBJ = -1;
						}
						if (MyApp.WeatherURLList.size() == 0) {
							MyApp.getDaoSession(getActivity()).getWeatherURLDao().deleteAll();
							MyApp.weatherBJ = -1;
						}
						if (MyApp.TimeUrlList.size() == 0) {
							MyApp.getDaoSession(getActivity()).getTimeUrlDao().deleteAll();
							MyApp.timeBJ = -1;
						}
						if (MyApp.ClockUrlList.size() == 0) {
							MyApp.getDaoSession(getActivity()).getClockUrlDao().deleteAll();
							MyApp.clockBJ = -1;
						}
						if (MyApp.LunarUrlList.size() == 0) {
							MyApp.getDaoSession(getActivity()).getLunarUrlDao().deleteAll();
							MyApp.lunarBJ = -1;
						}
						if (MyApp.SubUrlList.size() > 0 || MyApp.TimeUrlList.size() > 0 || MyApp.ClockUrlList.size() > 0 || MyApp.LunarUrlList.size() > 0 || MyApp.WeatherURLList.size() > 0) {
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
						} else {
							gengduono.setVisibility(View.VISIBLE);
							ll_show.setVisibility(View.GONE);
							mSvc.showView();

						}

					}
				}

			}
		});
	}
	
	// Restores the saved indicator titles, then rebuilds the per-entry URL lists and clears the sub/time lists.
	@SuppressWarnings("unchecked")
	private void chuIndicator_Title() {
		// A title list is replaced only when its key exists and deserializes without an
		// IOException or ClassNotFoundException; otherwise it keeps its current contents, which
		// start out empty. Holders are rebuilt as one new object per entity in the matching MyApp
		// entity list, so their lengths match again. The code lists are emptied because
		// chuIndicator_Layout appends to them.
		String indicator_TitleOutput = main2.getString("indicator_Title", null);
		// The key is absent until savemaincontrol has written it once from onStop.
		if (indicator_TitleOutput != null) {
			List<String> titleList = null;  
			try {
				// String2SceneList only checks that the object is a List. Element types are not checked
				// here, so a non-String entry fails later, when it is read.
				titleList = SaveSet.String2SceneList(indicator_TitleOutput);
				// Copied into a new ArrayList, so the field is a list that add and remove can
				// change.
				indicator_Title = new ArrayList<String>(titleList);
			} catch (IOException e) {
				// On failure the error is printed and the field keeps its previous list.
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}  

		}
		String indicator_Title2Output = main2.getString("indicator_Title2", null);
		if (indicator_Title2Output != null) {
			List<String> titleList2 = null;  
			try {
				titleList2 = SaveSet.String2SceneList(indicator_Title2Output);
				indicator_Title2 = new ArrayList<String>(titleList2);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}  

		}
		String indicator_Title3Output = main2.getString("indicator_Title3", null);
		if (indicator_Title3Output != null) {
			List<String> titleList3 = null;  
			try {
				titleList3 = SaveSet.String2SceneList(indicator_Title3Output);
				indicator_Title3 = new ArrayList<String>(titleList3);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}  

		}
		String indicator_Title4Output = main2.getString("indicator_Title4", null);
		if (indicator_Title4Output != null) {
			List<String> titleList4 = null;  
			try {
				titleList4 = SaveSet.String2SceneList(indicator_Title4Output);
				indicator_Title4 = new ArrayList<String>(titleList4);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}   

		}
		String indicator_Title5Output = main2.getString("indicator_Title5", null);
		if (indicator_Title5Output != null) {
			List<String> titleList5 = null;  
			try {
				titleList5 = SaveSet.String2SceneList(indicator_Title5Output);
				indicator_Title5 = new ArrayList<String>(titleList5);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}   

		}
		String indicator_Title6Output = main2.getString("indicator_Title6", null);
		if (indicator_Title6Output != null) {
			List<String> titleList6 = null;  
			try {
				titleList6 = SaveSet.String2SceneList(indicator_Title6Output);
				indicator_Title6 = new ArrayList<String>(titleList6);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}   

		}
		// Slots 2 to 7 repeat the same restore with the keys indicator_Title2 to indicator_Title7.
		String indicator_Title7Output = main2.getString("indicator_Title7", null);
		if (indicator_Title7Output != null) {
			List<String> titleList7 = null;  
			try {
				titleList7 = SaveSet.String2SceneList(indicator_Title7Output);
				indicator_Title7 = new ArrayList<String>(titleList7);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}   

			
		}
		// subtitleUrls is cleared and refilled with one empty SubtitleUrl per SubUrlList entry;
		// three stored subtitles give three holders. The delete handler removes from both lists at
		// the same index.
		if (MyApp.subtitleUrls!=null) {
			MyApp.subtitleUrls.clear();
		}
		for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
			SubtitleUrl subtitleUrl=new SubtitleUrl();
			MyApp.subtitleUrls.add(subtitleUrl);
		}
		if (MyApp.subtitleUrls2!=null) {
			MyApp.subtitleUrls2.clear();
		}
		for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
			SubtitleUrl subtitleUrl2=new SubtitleUrl();
			MyApp.subtitleUrls2.add(subtitleUrl2);
		}
		if (MyApp.subtitleUrls3!=null) {
			MyApp.subtitleUrls3.clear();
		}
		for (int i = 0; i < MyApp.SubUrlList3.size(); i++) {
			SubtitleUrl subtitleUrl3=new SubtitleUrl();
			MyApp.subtitleUrls3.add(subtitleUrl3);
		}
		if (MyApp.subtitleUrls4!=null) {
			MyApp.subtitleUrls4.clear();
		}
		for (int i = 0; i < MyApp.SubUrlList4.size(); i++) {
			SubtitleUrl subtitleUrl4=new SubtitleUrl();
			MyApp.subtitleUrls4.add(subtitleUrl4);
		}
		if (MyApp.subtitleUrls5!=null) {
			MyApp.subtitleUrls5.clear();
		}
		for (int i = 0; i < MyApp.SubUrlList5.size(); i++) {
			SubtitleUrl subtitleUrl5=new SubtitleUrl();
			MyApp.subtitleUrls5.add(subtitleUrl5);
		}
		if (MyApp.subtitleUrls6!=null) {
			MyApp.subtitleUrls6.clear();
		}
		for (int i = 0; i < MyApp.SubUrlList6.size(); i++) {
			SubtitleUrl subtitleUrl6=new SubtitleUrl();
			MyApp.subtitleUrls6.add(subtitleUrl6);
		}
		if (MyApp.subtitleUrls7!=null) {
			MyApp.subtitleUrls7.clear();
		}
		for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
			SubtitleUrl subtitleUrl7=new SubtitleUrl();
			MyApp.subtitleUrls7.add(subtitleUrl7);
		}
		// Weather holders, one per WeatherURL entity in each set.
		if (MyApp.weatherUrls!=null) {
			MyApp.weatherUrls.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList.size(); j++) {
			WeatherUrl weatherUrl=new WeatherUrl();
			MyApp.weatherUrls.add(weatherUrl);
		}
		if (MyApp.weatherUrls2!=null) {
			MyApp.weatherUrls2.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList2.size(); j++) {
			WeatherUrl weatherUrl2=new WeatherUrl();
			MyApp.weatherUrls2.add(weatherUrl2);
		}
		if (MyApp.weatherUrls3!=null) {
			MyApp.weatherUrls3.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList3.size(); j++) {
			WeatherUrl weatherUrl3=new WeatherUrl();
			MyApp.weatherUrls3.add(weatherUrl3);
		}
		if (MyApp.weatherUrls4!=null) {
			MyApp.weatherUrls4.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList4.size(); j++) {
			WeatherUrl weatherUrl4=new WeatherUrl();
			MyApp.weatherUrls4.add(weatherUrl4);
		}
		if (MyApp.weatherUrls5!=null) {
			MyApp.weatherUrls5.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList5.size(); j++) {
			WeatherUrl weatherUrl5=new WeatherUrl();
			MyApp.weatherUrls5.add(weatherUrl5);
		}
		if (MyApp.weatherUrls6!=null) {
			MyApp.weatherUrls6.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList6.size(); j++) {
			WeatherUrl weatherUrl6=new WeatherUrl();
			MyApp.weatherUrls6.add(weatherUrl6);
		}
		if (MyApp.weatherUrls7!=null) {
			MyApp.weatherUrls7.clear();
		}
		for (int j = 0; j < MyApp.WeatherURLList7.size(); j++) {
			WeatherUrl weatherUrl7=new WeatherUrl();
			MyApp.weatherUrls7.add(weatherUrl7);
		}
		// Time holders, one per time entity in each set.
		if (MyApp.timetitleUrls!=null) {
			MyApp.timetitleUrls.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
			TimetitleUrl timetitleUrl=new TimetitleUrl();
			MyApp.timetitleUrls.add(timetitleUrl);
		}
		if (MyApp.timetitleUrls2!=null) {
			MyApp.timetitleUrls2.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList2.size(); i++) {
			TimetitleUrl timetitleUrl2=new TimetitleUrl();
			MyApp.timetitleUrls2.add(timetitleUrl2);
		}
		if (MyApp.timetitleUrls3!=null) {
			MyApp.timetitleUrls3.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList3.size(); i++) {
			TimetitleUrl timetitleUrl3=new TimetitleUrl();
			MyApp.timetitleUrls3.add(timetitleUrl3);
		}
		if (MyApp.timetitleUrls4!=null) {
			MyApp.timetitleUrls4.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList4.size(); i++) {
			TimetitleUrl timetitleUrl4=new TimetitleUrl();
			MyApp.timetitleUrls4.add(timetitleUrl4);
		}
		if (MyApp.timetitleUrls5!=null) {
			MyApp.timetitleUrls5.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList5.size(); i++) {
			TimetitleUrl timetitleUrl5=new TimetitleUrl();
			MyApp.timetitleUrls5.add(timetitleUrl5);
		}
		if (MyApp.timetitleUrls6!=null) {
			MyApp.timetitleUrls6.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList6.size(); i++) {
			TimetitleUrl timetitleUrl6=new TimetitleUrl();
			MyApp.timetitleUrls6.add(timetitleUrl6);
		}
		if (MyApp.timetitleUrls7!=null) {
			MyApp.timetitleUrls7.clear();
		}
		for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {
			TimetitleUrl timetitleUrl7=new TimetitleUrl();
			MyApp.timetitleUrls7.add(timetitleUrl7);
		}
		// Clock holders, one per clock entity in each set.
		if (MyApp.clocktitleUrls!=null) {
			MyApp.clocktitleUrls.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList.size(); j++) {
			ClocktitleUrl clocktitleUrl=new ClocktitleUrl();
			MyApp.clocktitleUrls.add(clocktitleUrl);
		}
		if (MyApp.clocktitleUrls2!=null) {
			MyApp.clocktitleUrls2.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList2.size(); j++) {
			ClocktitleUrl clocktitleUrl2=new ClocktitleUrl();
			MyApp.clocktitleUrls2.add(clocktitleUrl2);
		}
		if (MyApp.clocktitleUrls3!=null) {
			MyApp.clocktitleUrls3.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList3.size(); j++) {
			ClocktitleUrl clocktitleUrl3=new ClocktitleUrl();
			MyApp.clocktitleUrls3.add(clocktitleUrl3);
		}
		if (MyApp.clocktitleUrls4!=null) {
			MyApp.clocktitleUrls4.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList4.size(); j++) {
			ClocktitleUrl clocktitleUrl4=new ClocktitleUrl();
			MyApp.clocktitleUrls4.add(clocktitleUrl4);
		}
		if (MyApp.clocktitleUrls5!=null) {
			MyApp.clocktitleUrls5.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList5.size(); j++) {
			ClocktitleUrl clocktitleUrl5=new ClocktitleUrl();
			MyApp.clocktitleUrls5.add(clocktitleUrl5);
		}
		if (MyApp.clocktitleUrls6!=null) {
			MyApp.clocktitleUrls6.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList6.size(); j++) {
			ClocktitleUrl clocktitleUrl6=new ClocktitleUrl();
			MyApp.clocktitleUrls6.add(clocktitleUrl6);
		}
		if (MyApp.clocktitleUrls7!=null) {
			MyApp.clocktitleUrls7.clear();
		}
		for (int j = 0; j < MyApp.ClockUrlList7.size(); j++) {
			ClocktitleUrl clocktitleUrl7=new ClocktitleUrl();
			MyApp.clocktitleUrls7.add(clocktitleUrl7);
		}
		// Lunar holders, one per lunar entity in each set.
		if (MyApp.lunartitleUrls!=null) {
			MyApp.lunartitleUrls.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
			LunartitleUrl lunartitleUrl=new LunartitleUrl();
			MyApp.lunartitleUrls.add(lunartitleUrl);
		}
		if (MyApp.lunartitleUrls2!=null) {
			MyApp.lunartitleUrls2.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
			LunartitleUrl lunartitleUrl2=new LunartitleUrl();
			MyApp.lunartitleUrls2.add(lunartitleUrl2);
		}
		if (MyApp.lunartitleUrls3!=null) {
			MyApp.lunartitleUrls3.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList3.size(); i++) {
			LunartitleUrl lunartitleUrl3=new LunartitleUrl();
			MyApp.lunartitleUrls3.add(lunartitleUrl3);
		}
		if (MyApp.lunartitleUrls4!=null) {
			MyApp.lunartitleUrls4.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList4.size(); i++) {
			LunartitleUrl lunartitleUrl4=new LunartitleUrl();
			MyApp.lunartitleUrls4.add(lunartitleUrl4);
		}
		if (MyApp.lunartitleUrls5!=null) {
			MyApp.lunartitleUrls5.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList5.size(); i++) {
			LunartitleUrl lunartitleUrl5=new LunartitleUrl();
			MyApp.lunartitleUrls5.add(lunartitleUrl5);
		}
		if (MyApp.lunartitleUrls6!=null) {
			MyApp.lunartitleUrls6.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList6.size(); i++) {
			LunartitleUrl lunartitleUrl6=new LunartitleUrl();
			MyApp.lunartitleUrls6.add(lunartitleUrl6);
		}
		if (MyApp.lunartitleUrls7!=null) {
			MyApp.lunartitleUrls7.clear();
		}
		for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
			LunartitleUrl lunartitleUrl7=new LunartitleUrl();
			MyApp.lunartitleUrls7.add(lunartitleUrl7);
		}
		// All seven code lists are emptied; chuIndicator_Layout rebuilds them from the titles
		// right after this returns.
		if (MyApp.subOrtimeList!=null) {
			MyApp.subOrtimeList.clear();
		}
		if (MyApp.subOrtimeList2!=null) {
			MyApp.subOrtimeList2.clear();
		}
		if (MyApp.subOrtimeList3!=null) {
			MyApp.subOrtimeList3.clear();
		}
		if (MyApp.subOrtimeList4!=null) {
			MyApp.subOrtimeList4.clear();
		}
		if (MyApp.subOrtimeList5!=null) {
			MyApp.subOrtimeList5.clear();
		}
		if (MyApp.subOrtimeList6!=null) {
			MyApp.subOrtimeList6.clear();
		}
		if (MyApp.subOrtimeList7!=null) {
			MyApp.subOrtimeList7.clear();
		}

				
	}

    /**
     * 根据选项卡类型创建所有的页面
     */
    private void chuIndicator_Layout(){
        /**
         * indicator_Title 所包含的选项卡 类型
         * indicator_Layout 所包含的选项页是显示的内容
         */
        //页面初始化数据
        //字幕选项
        int sub = -1;
        //时间选项
        int time = -1;
        //时钟选项
        int clock = -1;
        //农历选项
        int lunar = -1;
        //天气选项
        int weather = -1;
        //----------------------------------1 选项-------------------------------------
        for (int i = 0 ; i < indicator_Title.size() ; i++){
            // Rebuilds pages and kind codes for all seven programs from the restored titles,
            // matching the first two characters of each title; a title shorter than two characters
            // makes substring throw. Five counters start at -1 and carry on across all seven
            // loops; every iteration raises all five, and some branches lower some again. For
            // titles ["字幕-1", "时间-1"]: on the first pass all are 0, a SubtitleClass gets 0 and
            // time drops to -1; on the second, time is 0 and a SubTimeClass gets 0.
            // instantiateItem later calls initData with a fresh count.
            sub++;
            time++;
            clock++;
            lunar++;
            weather++;
            // Branch that builds a SubtitleClass and records SUB_INTEGER; only the time counter is
            // lowered again.
            if ("\u5b57\u5e55".equals(indicator_Title.get(i).substring(0,2))){
                SubtitleClass subtitleClass = new SubtitleClass(getActivity(),sub);
                indicator_Layout.add(subtitleClass);
                MyApp.subOrtimeList.add(SUB_INTEGER);
                time--;
            }
            // Builds a SubTimeClass with the time counter and records TIME_INTEGER; the subtitle
            // counter is lowered again.
            if ("\u65f6\u95f4".equals(indicator_Title.get(i).substring(0,2))){
                SubTimeClass subTimeClass = new SubTimeClass(getActivity(),time);
                indicator_Layout.add(subTimeClass);
                MyApp.subOrtimeList.add(TIME_INTEGER);
                sub--;
            }

            // Builds a WeatherClass, records WEATHER_INTEGER and then lowers the weather counter.
            if ("\u5929\u6c14".equals(indicator_Title.get(i).substring(0,2))){
                WeatherClass weatherClass = new WeatherClass(getActivity(),weather);
                indicator_Layout.add(weatherClass);
                MyApp.subOrtimeList.add(WEATHER_INTEGER);
                weather--;
            }
            // Builds a ClockClass with the clock counter and records CLOCK_INTEGER.
            if ("\u65f6\u949f".equals(indicator_Title.get(i).substring(0,2))){
                ClockClass clockClass = new ClockClass(getActivity(),clock);
                indicator_Layout.add(clockClass);
                MyApp.subOrtimeList.add(CLOCK_INTEGER);
                clock--;
            }
            // Builds a LunarClass with the lunar counter and records LUNAR_INTEGER.
            if ("\u519c\u5386".equals(indicator_Title.get(i).substring(0,2))){
                LunarClass lunarClass = new LunarClass(getActivity(),lunar);
                indicator_Layout.add(lunarClass);
                MyApp.subOrtimeList.add(LUNAR_INTEGER);
                lunar--;
            }
            // A restored frame sets rimUrl.modifyState, so the add popup refuses a second one, and
            // lowers all five counters because a frame takes no per-kind index.
            if ("\u8fb9\u6846".equals(indicator_Title.get(i).substring(0,2))){
                RimClass rimClass = new RimClass(getActivity());
                indicator_Layout.add(rimClass);
                MyApp.subOrtimeList.add(RIM_INTEGER);
                MyApp.rimUrl.modifyState=true;
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
            // A restored background sets its flag and is prepared at once with initView and
            // backGroundVoid; unlike the popup add, initData(0) is not called here.
            if ("\u80cc\u666f".equals(indicator_Title.get(i).substring(0,2))){
                BackGroundClass backGroundClass = new BackGroundClass(getActivity());
                indicator_Layout.add(backGroundClass);
                MyApp.subOrtimeList.add(BACK_INTEGER);
                MyApp.backGroundUrl.modifyState=true;
                backGroundClass.initView();
                backGroundClass.backGroundVoid(BackGroundUrl.picture_1);
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
        }

        //----------------------------------2 选项-------------------------------------
        for (int i = 0 ; i < indicator_Title2.size() ; i++){
            // Program 2 loop. The counters carry on from where the program 1 loop left them
            // instead of restarting at -1. Pages go to indicator_Layout2, codes to subOrtimeList2,
            // and the flags set are rimUrl2 and backGroundUrl2.
            sub++;
            time++;
            clock++;
            lunar++;
            weather++;
            if ("\u5b57\u5e55".equals(indicator_Title2.get(i).substring(0,2))){
                SubtitleClass2 subtitleClass2 = new SubtitleClass2(getActivity(),sub);
                indicator_Layout2.add(subtitleClass2);
                MyApp.subOrtimeList2.add(SUB_INTEGER);
                time--;
            }
            if ("\u65f6\u95f4".equals(indicator_Title2.get(i).substring(0,2))){
                SubTimeClass2 subTimeClass2 = new SubTimeClass2(getActivity(),time);
                indicator_Layout2.add(subTimeClass2);
                MyApp.subOrtimeList2.add(TIME_INTEGER);
                sub--;
            }

            if ("\u5929\u6c14".equals(indicator_Title2.get(i).substring(0,2))){
                WeatherClass2 weatherClass2 = new WeatherClass2(getActivity(),weather);
                indicator_Layout2.add(weatherClass2);
                MyApp.subOrtimeList2.add(WEATHER_INTEGER);
                weather--;
            }
            if ("\u65f6\u949f".equals(indicator_Title2.get(i).substring(0,2))){
                ClockClass2 clockClass2 = new ClockClass2(getActivity(),clock);
                indicator_Layout2.add(clockClass2);
                MyApp.subOrtimeList2.add(CLOCK_INTEGER);
                clock--;
            }
            if ("\u519c\u5386".equals(indicator_Title2.get(i).substring(0,2))){
                LunarClass2 lunarClass2 = new LunarClass2(getActivity(),lunar);
                indicator_Layout2.add(lunarClass2);
                MyApp.subOrtimeList2.add(LUNAR_INTEGER);
                lunar--;
            }
            if ("\u8fb9\u6846".equals(indicator_Title2.get(i).substring(0,2))){
                RimClass rimClass = new RimClass(getActivity());
                indicator_Layout2.add(rimClass);
                MyApp.subOrtimeList2.add(RIM_INTEGER);
                MyApp.rimUrl2.modifyState=true;
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
            if ("\u80cc\u666f".equals(indicator_Title2.get(i).substring(0,2))){
                BackGroundClass backGroundClass = new BackGroundClass(getActivity());
                indicator_Layout2.add(backGroundClass);
                MyApp.subOrtimeList2.add(BACK_INTEGER);
                MyApp.backGroundUrl2.modifyState=true;
                backGroundClass.initView();
                backGroundClass.backGroundVoid(BackGroundUrl.picture_1);
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
        }

        //----------------------------------3 选项-------------------------------------
        for (int i = 0 ; i < indicator_Title3.size() ; i++){
            // Program 3 loop, filling indicator_Layout3 and subOrtimeList3 and setting the rimUrl3
            // and backGroundUrl3 flags.
            sub++;
            time++;
            clock++;
            lunar++;
            weather++;
            if ("\u5b57\u5e55".equals(indicator_Title3.get(i).substring(0,2))){
                SubtitleClass3 subtitleClass3 = new SubtitleClass3(getActivity(),sub);
                indicator_Layout3.add(subtitleClass3);
                MyApp.subOrtimeList3.add(SUB_INTEGER);
                time--;
            }
            if ("\u65f6\u95f4".equals(indicator_Title3.get(i).substring(0,2))){
                SubTimeClass3 subTimeClass3 = new SubTimeClass3(getActivity(),time);
                indicator_Layout3.add(subTimeClass3);
                MyApp.subOrtimeList3.add(TIME_INTEGER);
                sub--;
            }

            if ("\u5929\u6c14".equals(indicator_Title3.get(i).substring(0,2))){
                WeatherClass3 weatherClass3 = new WeatherClass3(getActivity(),weather);
                indicator_Layout3.add(weatherClass3);
                MyApp.subOrtimeList3.add(WEATHER_INTEGER);
                weather--;
            }
            if ("\u65f6\u949f".equals(indicator_Title3.get(i).substring(0,2))){
                ClockClass3 clockClass3 = new ClockClass3(getActivity(),clock);
                indicator_Layout3.add(clockClass3);
                MyApp.subOrtimeList3.add(CLOCK_INTEGER);
                clock--;
            }
            if ("\u519c\u5386".equals(indicator_Title3.get(i).substring(0,2))){
                LunarClass3 lunarClass3 = new LunarClass3(getActivity(),lunar);
                indicator_Layout3.add(lunarClass3);
                MyApp.subOrtimeList3.add(LUNAR_INTEGER);
                lunar--;
            }
            if ("\u8fb9\u6846".equals(indicator_Title3.get(i).substring(0,2))){
                RimClass rimClass = new RimClass(getActivity());
                indicator_Layout3.add(rimClass);
                MyApp.subOrtimeList3.add(RIM_INTEGER);
                MyApp.rimUrl3.modifyState=true;
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
            if ("\u80cc\u666f".equals(indicator_Title3.get(i).substring(0,2))){
                BackGroundClass backGroundClass = new BackGroundClass(getActivity());
                indicator_Layout3.add(backGroundClass);
                MyApp.subOrtimeList3.add(BACK_INTEGER);
                MyApp.backGroundUrl3.modifyState=true;
                backGroundClass.initView();
                backGroundClass.backGroundVoid(BackGroundUrl.picture_1);
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
        }

        //----------------------------------4 选项-------------------------------------
        for (int i = 0 ; i < indicator_Title4.size() ; i++){
            // Program 4 loop, filling indicator_Layout4 and subOrtimeList4 and setting the rimUrl4
            // and backGroundUrl4 flags.
            sub++;
            time++;
            clock++;
            lunar++;
            weather++;
            if ("\u5b57\u5e55".equals(indicator_Title4.get(i).substring(0,2))){
                SubtitleClass4 subtitleClass4 = new SubtitleClass4(getActivity(),sub);
                indicator_Layout4.add(subtitleClass4);
                MyApp.subOrtimeList4.add(SUB_INTEGER);
                time--;
            }
            if ("\u65f6\u95f4".equals(indicator_Title4.get(i).substring(0,2))){
                SubTimeClass4 subTimeClass4 = new SubTimeClass4(getActivity(),time);
                indicator_Layout4.add(subTimeClass4);
                MyApp.subOrtimeList4.add(TIME_INTEGER);
                sub--;
            }

            if ("\u5929\u6c14".equals(indicator_Title4.get(i).substring(0,2))){
                WeatherClass4 weatherClass4 = new WeatherClass4(getActivity(),weather);
                indicator_Layout4.add(weatherClass4);
                MyApp.subOrtimeList4.add(WEATHER_INTEGER);
                weather--;
            }
            if ("\u65f6\u949f".equals(indicator_Title4.get(i).substring(0,2))){
                ClockClass4 clockClass4 = new ClockClass4(getActivity(),clock);
                indicator_Layout4.add(clockClass4);
                MyApp.subOrtimeList4.add(CLOCK_INTEGER);
                clock--;
            }
            if ("\u519c\u5386".equals(indicator_Title4.get(i).substring(0,2))){
                LunarClass4 lunarClass4 = new LunarClass4(getActivity(),lunar);
                indicator_Layout4.add(lunarClass4);
                MyApp.subOrtimeList4.add(LUNAR_INTEGER);
                lunar--;
            }
            if ("\u8fb9\u6846".equals(indicator_Title4.get(i).substring(0,2))){
                RimClass rimClass = new RimClass(getActivity());
                indicator_Layout4.add(rimClass);
                MyApp.subOrtimeList4.add(RIM_INTEGER);
                MyApp.rimUrl4.modifyState=true;
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
            if ("\u80cc\u666f".equals(indicator_Title4.get(i).substring(0,2))){
                BackGroundClass backGroundClass = new BackGroundClass(getActivity());
                indicator_Layout4.add(backGroundClass);
                MyApp.subOrtimeList4.add(BACK_INTEGER);
                MyApp.backGroundUrl4.modifyState=true;
                backGroundClass.initView();
                backGroundClass.backGroundVoid(BackGroundUrl.picture_1);
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
        }

        //----------------------------------5 选项-------------------------------------
        for (int i = 0 ; i < indicator_Title5.size() ; i++){
            // Program 5 loop, filling indicator_Layout5 and subOrtimeList5 and setting the rimUrl5
            // and backGroundUrl5 flags.
            sub++;
            time++;
            clock++;
            lunar++;
            weather++;
            if ("\u5b57\u5e55".equals(indicator_Title5.get(i).substring(0,2))){
                SubtitleClass5 subtitleClass5 = new SubtitleClass5(getActivity(),sub);
                indicator_Layout5.add(subtitleClass5);
                MyApp.subOrtimeList5.add(SUB_INTEGER);
                time--;
            }
            if ("\u65f6\u95f4".equals(indicator_Title5.get(i).substring(0,2))){
                SubTimeClass5 subTimeClass5 = new SubTimeClass5(getActivity(),time);
                indicator_Layout5.add(subTimeClass5);
                MyApp.subOrtimeList5.add(TIME_INTEGER);
                sub--;
            }

            if ("\u5929\u6c14".equals(indicator_Title5.get(i).substring(0,2))){
                WeatherClass5 weatherClass5 = new WeatherClass5(getActivity(),weather);
                indicator_Layout5.add(weatherClass5);
                MyApp.subOrtimeList5.add(WEATHER_INTEGER);
                weather--;
            }
            if ("\u65f6\u949f".equals(indicator_Title5.get(i).substring(0,2))){
                ClockClass5 clockClass5 = new ClockClass5(getActivity(),clock);
                indicator_Layout5.add(clockClass5);
                MyApp.subOrtimeList5.add(CLOCK_INTEGER);
                clock--;
            }
            if ("\u519c\u5386".equals(indicator_Title5.get(i).substring(0,2))){
                LunarClass5 lunarClass5 = new LunarClass5(getActivity(),lunar);
                indicator_Layout5.add(lunarClass5);
                MyApp.subOrtimeList5.add(LUNAR_INTEGER);
                lunar--;
            }
            if ("\u8fb9\u6846".equals(indicator_Title5.get(i).substring(0,2))){
                RimClass rimClass = new RimClass(getActivity());
                indicator_Layout5.add(rimClass);
                MyApp.subOrtimeList5.add(RIM_INTEGER);
                MyApp.rimUrl5.modifyState=true;
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
            if ("\u80cc\u666f".equals(indicator_Title5.get(i).substring(0,2))){
                BackGroundClass backGroundClass = new BackGroundClass(getActivity());
                indicator_Layout5.add(backGroundClass);
                MyApp.subOrtimeList5.add(BACK_INTEGER);
                MyApp.backGroundUrl5.modifyState=true;
                backGroundClass.initView();
                backGroundClass.backGroundVoid(BackGroundUrl.picture_1);
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
        }

        //----------------------------------6 选项-------------------------------------
        for (int i = 0 ; i < indicator_Title6.size() ; i++){
            // Program 6 loop, filling indicator_Layout6 and subOrtimeList6 and setting the rimUrl6
            // and backGroundUrl6 flags.
            sub++;
            time++;
            clock++;
            lunar++;
            weather++;
            if ("\u5b57\u5e55".equals(indicator_Title6.get(i).substring(0,2))){
                SubtitleClass6 subtitleClass6 = new SubtitleClass6(getActivity(),sub);
                indicator_Layout6.add(subtitleClass6);
                MyApp.subOrtimeList6.add(SUB_INTEGER);
                time--;
            }
            if ("\u65f6\u95f4".equals(indicator_Title6.get(i).substring(0,2))){
                SubTimeClass6 subTimeClass6 = new SubTimeClass6(getActivity(),time);
                indicator_Layout6.add(subTimeClass6);
                MyApp.subOrtimeList6.add(TIME_INTEGER);
                sub--;
            }

            if ("\u5929\u6c14".equals(indicator_Title6.get(i).substring(0,2))){
                WeatherClass6 weatherClass6 = new WeatherClass6(getActivity(),weather);
                indicator_Layout6.add(weatherClass6);
                MyApp.subOrtimeList6.add(WEATHER_INTEGER);
                weather--;
            }
            if ("\u65f6\u949f".equals(indicator_Title6.get(i).substring(0,2))){
                ClockClass6 clockClass6 = new ClockClass6(getActivity(),clock);
                indicator_Layout6.add(clockClass6);
                MyApp.subOrtimeList6.add(CLOCK_INTEGER);
                clock--;
            }
            if ("\u519c\u5386".equals(indicator_Title6.get(i).substring(0,2))){
                LunarClass6 lunarClass6 = new LunarClass6(getActivity(),lunar);
                indicator_Layout6.add(lunarClass6);
                MyApp.subOrtimeList6.add(LUNAR_INTEGER);
                lunar--;
            }
            if ("\u8fb9\u6846".equals(indicator_Title6.get(i).substring(0,2))){
                RimClass rimClass = new RimClass(getActivity());
                indicator_Layout6.add(rimClass);
                MyApp.subOrtimeList6.add(RIM_INTEGER);
                MyApp.rimUrl6.modifyState=true;
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
            if ("\u80cc\u666f".equals(indicator_Title6.get(i).substring(0,2))){
                BackGroundClass backGroundClass = new BackGroundClass(getActivity());
                indicator_Layout6.add(backGroundClass);
                MyApp.subOrtimeList6.add(BACK_INTEGER);
                MyApp.backGroundUrl6.modifyState=true;
                backGroundClass.initView();
                backGroundClass.backGroundVoid(BackGroundUrl.picture_1);
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
        }

        //----------------------------------7 选项-------------------------------------
        for (int i = 0 ; i < indicator_Title7.size() ; i++){
            // Program 7 loop, filling indicator_Layout7 and subOrtimeList7 and setting the rimUrl7
            // and backGroundUrl7 flags.
            sub++;
            time++;
            clock++;
            lunar++;
            weather++;
            if ("\u5b57\u5e55".equals(indicator_Title7.get(i).substring(0,2))){
                SubtitleClass7 subtitleClass7 = new SubtitleClass7(getActivity(),sub);
                indicator_Layout7.add(subtitleClass7);
                MyApp.subOrtimeList7.add(SUB_INTEGER);
                time--;
            }
            if ("\u65f6\u95f4".equals(indicator_Title7.get(i).substring(0,2))){
                SubTimeClass7 subTimeClass7 = new SubTimeClass7(getActivity(),time);
                indicator_Layout7.add(subTimeClass7);
                MyApp.subOrtimeList7.add(TIME_INTEGER);
                sub--;
            }

            if ("\u5929\u6c14".equals(indicator_Title7.get(i).substring(0,2))){
                WeatherClass7 weatherClass7 = new WeatherClass7(getActivity(),weather);
                indicator_Layout7.add(weatherClass7);
                MyApp.subOrtimeList7.add(WEATHER_INTEGER);
                weather--;
            }
            if ("\u65f6\u949f".equals(indicator_Title7.get(i).substring(0,2))){
                ClockClass7 clockClass7 = new ClockClass7(getActivity(),clock);
                indicator_Layout7.add(clockClass7);
                MyApp.subOrtimeList7.add(CLOCK_INTEGER);
                clock--;
            }
            if ("\u519c\u5386".equals(indicator_Title7.get(i).substring(0,2))){
                LunarClass7 lunarClass7 = new LunarClass7(getActivity(),lunar);
                indicator_Layout7.add(lunarClass7);
                MyApp.subOrtimeList7.add(LUNAR_INTEGER);
                lunar--;
            }
            if ("\u8fb9\u6846".equals(indicator_Title7.get(i).substring(0,2))){
                RimClass rimClass = new RimClass(getActivity());
                indicator_Layout7.add(rimClass);
                MyApp.subOrtimeList7.add(RIM_INTEGER);
                MyApp.rimUrl7.modifyState=true;
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
            if ("\u80cc\u666f".equals(indicator_Title7.get(i).substring(0,2))){
                BackGroundClass backGroundClass = new BackGroundClass(getActivity());
                indicator_Layout7.add(backGroundClass);
                MyApp.subOrtimeList7.add(BACK_INTEGER);
                MyApp.backGroundUrl7.modifyState=true;
                backGroundClass.initView();
                backGroundClass.backGroundVoid(BackGroundUrl.picture_1);
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
        }
    }

    /**
     * Restores state and wires up the view. It loads 35 per-kind counters and the program number
     * from main2, restores the titles with chuIndicator_Title, looks up the child views, binds the
     * pager and strip, rebuilds the pages with chuIndicator_Layout, and attaches the send, fill,
     * narrow, add and delete listeners. chuIndicator_Layout must run after chuIndicator_Title,
     * which empties the code lists it appends to.
     */
    private void initAcitivity(View view) {
        // Counters default to -1, meaning nothing of that kind has been numbered yet; the next add
        // raises the counter to 0 and the tab gets number 1. onStop writes these keys back.
        MyApp.subBJ = main2.getInt("subbiaoji", -1);//副窗口 标记
        MyApp.subBJ2 = main2.getInt("subbiaoji2", -1);//副窗口 标记2
        MyApp.subBJ3 = main2.getInt("subbiaoji3", -1);//副窗口 标记3
        MyApp.subBJ4 = main2.getInt("subbiaoji4", -1);//副窗口 标记4
        MyApp.subBJ5 = main2.getInt("subbiaoji5", -1);//副窗口 标记5
        MyApp.subBJ6 = main2.getInt("subbiaoji6", -1);//副窗口 标记6
        MyApp.subBJ7 = main2.getInt("subbiaoji7", -1);//副窗口 标记7
        // The weather keys are spelled "weatherBiaoji" with a capital B, unlike the other kinds;
        // onStop writes the same spelling.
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
        // Saved by onHiddenChanged; a value of 1 selects the unnumbered set.
        MyApp.programNumber = main2.getInt("programStr", 1);//程序路段数 标记
        // Runs before the adapter exists, so the title lists getCount reads are already restored
        // when the pager is bound.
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

        // ShowViewClass gets the same ShowImage and preview view; the add and delete handlers
        // redraw the preview through it.
        mSvc = new ShowViewClass(getActivity(), showImage, previewImage);

        // Opaque mid-grey behind the preview image.
        previewImage.setBackgroundColor(0xff808080);
        previewImage.setOnClickListener(this);

        //标题导航栏
        vp_news_menu = (ViewPager) view.findViewById(R.id.vp_news_menu);
        adapter = new MyPagerAdapter();
        // Keeps up to five pages alive on each side of the current one.
        vp_news_menu.setOffscreenPageLimit(5);

        vp_news_menu.setAdapter(adapter);

        tpi_news_menu = (TabPageIndicator) view.findViewById(R.id.tpi_news_menu);
        // The strip takes its tab texts from the adapter's getPageTitle.
        tpi_news_menu.setViewPager(vp_news_menu);
        // Pages and codes are built after the pager is bound; instantiateItem reads them whenever
        // a page is created.
        chuIndicator_Layout();
        SuanSum.viewtext();

        /**
         * 发送入口按钮接口
         */
        button6.setOnClickListener(
                new View.OnClickListener() {
                    // Send flow: read the clock, let ShowImage check the layout, then pack and
                    // send on a worker thread while the progress dialog is shown.
                    @Override
                    public void onClick(View v) {
                        // Fills the clock fields that the worker thread below reads.
                        readtime();//读取时间时间
                        // When JudgeResult is false a toast is shown instead, and the button stays
                        // enabled.
                        if (showImage.JudgeResult()) {
                            // Stays disabled until comunicationReceiveHandler handles one of its
                            // result cases.
                            button6.setEnabled(false);
                            // Its return value is not used; if a dialog is already open, that
                            // dialog is kept.
                            iniProgressDialog();
                            // Packing and sending run off the main thread; results come back
                            // through comunicationReceiveHandler.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    List<Byte> byteData = new ArrayList<>();
                                    // Packed display data for the current content, converted to a
                                    // boxed Byte array for the socket.
                                    ArrayList<Byte> resultByte = showdata2.resultShowData();
                                    Byte[] resultBytes = CreateShowData2.toByteArray(resultByte);
                                    //这是最终发送到WIFI模块的数据
                                    Log.d("123", "onClick: ==================" + KongGe.KongMothed(ByteOf16.Bytes2HexString2(resultBytes)));
                                    // A value of 1 or a missing key selects TCP, 2 selects UDP,
                                    // and anything else selects broadcast.
                                    if (main2.getInt("wifi_net_id", 1) == 1) {
                                        socketCallBack = new TCPSocket(comunicationReceiveHandler);
                                    } else if (main2.getInt("wifi_net_id", 1) == 2) {
                                        socketCallBack = new UDPSocket(comunicationReceiveHandler);
                                    } else {
                                        socketCallBack = new BroadcastSocket(comunicationReceiveHandler);
                                    }
                                    // Screen parameters go to the socket first, then the packed
                                    // data, before the time and command calls below.
                                    socketCallBack.setScreenParam(MyApp.screenUrl);
                                    socketCallBack.setPackData(resultBytes);


                                    // Only the unnumbered set's time entities get the clock copied
                                    // in; TimeUrlList2 to TimeUrlList7 are not touched here.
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

                                    // Passes the clock values that readtime stored on the main
                                    // thread before this thread started.
                                    socketCallBack.setTimeParam(hundredyear, year, month, date, hour, minute, second, week);
                                    byte[] cmdData = new byte[3];                //参数信息数据
                                    cmdData[0] = (byte) 0x03;
                                    cmdData[1] = (byte) 0x04;
                                    cmdData[2] = (byte) 0x01;
                                    socketCallBack.sendCommand(cmdData, 0);
                                }
                            }).start();

                        } else {
                            Toast.makeText(getActivity(), "请重新调整字号大小有或分区有重叠", Toast.LENGTH_LONG).show();
                        }
                    }
                }
        );
        // One listener object handles both fill and narrow, and it is given the preview helper and
        // view.
        ImageButtonOnClickListener ibog = new ImageButtonOnClickListener(getActivity(), showImage, previewImage);
        fillRect.setOnClickListener(ibog);  //填充
        narrow.setOnClickListener(ibog);    //收缩
        // Add and delete go through this fragment's onClick.
        bt_add.setOnClickListener(this);    //增加
        bt_deleted.setOnClickListener(this);    //删除
    }

    //关闭进度条
    private void JudgmentDialog() {
        // Dismisses and drops the progress dialog. Setting it to null lets the next
        // iniProgressDialog create a new one and makes the handler's progress cases skip their
        // updates.
        if (mypDialog != null) {
            mypDialog.dismiss();
            mypDialog = null;
        }
    }

    //初始化进度条
    private boolean iniProgressDialog() {
        // Creates and shows a horizontal progress dialog unless one is already open, in which case
        // it returns false. The handler's cases 5 and 4 later set its maximum and progress, and
        // touching outside it does not close it.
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

    /**
     * Saves all seven title lists and the 35 per-kind counters to main2 when the fragment stops.
     * Each value is written with its own commit(), which writes synchronously on the main thread.
     * The keys must match the ones initAcitivity and chuIndicator_Title read.
     */
    @Override
    public void onStop() {
        super.onStop();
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
        // Writes default settings to main2 and creates seven ConfigureUrl rows in
        // MyApp.ConfigureUrlList and the unnumbered session; onCreateView calls it only on a first
        // run. Only the first row differs from the rest: its sixth argument is 0 instead of 1 and
        // its boolean flags differ.
        SharedPreferences.Editor editor = main2.edit();
        editor.putInt("wordstay", 2);//停留时间
        // These keys are "screenWidth" and "screenHeight". initprotocolParam reads the separate
        // keys "Screen_Width" and "Screen_Height", with defaults 256 and 32.
        editor.putInt("screenWidth", 31);
        editor.putInt("screenHeight", 3);
        // modleIndex is stored as 0 here, so after a first run initprotocolParam reads 0 instead
        // of its default of 1.
        editor.putInt("modleIndex", 0);
        editor.putString("bmp_path", "/assets/rim/0.bmp");
        editor.putInt("rimshow", 0);//边框
        editor.putInt("time", 0);    //时间
        editor.putInt("lanclick", 0); //语言选择
        // This default is the value readUserPassword returns after a first run.
        editor.putString("userpassword", "12345678");
        editor.putBoolean("bold", false);//加粗
        editor.putBoolean("fillRect", false);//填充
        editor.putBoolean("wordat", false); //特效
        editor.putInt("adjustTop", 0);//矫正
        editor.commit();
        // Seven rows, for i from 0 to 6; only i == 0 takes the first constructor call.
        for (int i = 0; i < 7; i++) {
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
        // Serializes the seven title lists with SaveSet and stores each under its own key. All
        // seven writes share one try, so an IOException on one list skips the lists after it.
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
    
    

    // 从配置读取屏幕参数
    private void initprotocolParam()
    {
        // Copies the stored screen settings into MyApp.screenUrl, using defaults when keys are
        // missing: width 256, height 32, gray level 1 and modleIndex 1.
        int screenColor = main2.getInt("ScreenColor", 0);
        int modleIndex = main2.getInt("modleIndex", 1);
        int adjustBright = main2.getInt("adjustBright", 0);
       
        MyApp.screenUrl.grayLevel = main2.getInt("gray", 1);
        MyApp.screenUrl.pola = main2.getInt("pola", 0);
        MyApp.screenUrl.OE = main2.getInt("oe", 0);
        MyApp.screenUrl.rgbOrder = main2.getInt("rgb", 0);
        MyApp.screenUrl.screenWidth = main2.getInt("Screen_Width", 256);
        MyApp.screenUrl.screenHeight = main2.getInt("Screen_Height", 32);
        MyApp.screenUrl.screenColor = screenColor;
        MyApp.screenUrl.modleIndex = modleIndex;
        MyApp.screenUrl.adjustBright = adjustBright;
        programList = new ArrayList<Integer>();
    }

    
    private String readUserPassword()
    {
        return main2.getString("userpassword", "");
    }
    
    /**
     * Shows the parameter-mismatch layout in an alert whose single OK button only closes it.
     */
    private void doParamDiffer()
    {
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_paramdiffer,
                (ViewGroup) getActivity().findViewById(R.id.dialog_paramdiffer_root));
        AlertDialog.Builder diffdialog = new AlertDialog.Builder(getActivity());
        diffdialog.setView(layout);
        diffdialog.setNegativeButton(getString(R.string.ok), null);
        diffdialog.create();
        diffdialog.show();
    }

    /**
     * Handles clicks on the preview, add and delete controls, then refreshes the clock fields with
     * readtime for every click that reaches it.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Opens ImageDragShow, a separate activity, for the preview.
            case R.id.previewImage:
                Intent intent_pre = new Intent(getActivity(), ImageDragShow.class);
                startActivity(intent_pre);
              
                break;
            // The add popup opens anchored at the clicked button.
            case R.id.bt_add:
                //弹出框
            	titlePopup.show(v);
                break;
            case R.id.bt_deleted:
                //弹出框
            	titleSubtitle.show(v);
                break;
        }
        // Runs for every view id, including ids not listed in the switch.
        readtime();
    }
    /**
     * Fills the clock fields from the current local time. The year is split into hundredyear =
     * year / 100 and year = year % 100, and 1 is added to the month because Time.month is 0-based.
     * Calendar's DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives Monday 1 through Saturday 6,
     * and Sunday's 0 becomes 7.
     */
    private void readtime()
    {
        Time time2 = new Time();
        time2.setToNow();// //取得系统时间。
        hundredyear = time2.year / 100;
        year = time2.year % 100;
        month = time2.month + 1;
        date = time2.monthDay;
        hour = time2.hour;
        minute = time2.minute;
        second = time2.second;
        int targetWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;// 1为星期日
        if (targetWeek == 0)
            week = 7;
        else
            week = targetWeek;
    }
    
    /**
     * Adapter over the current program's lists. getCount and getPageTitle read indicator_TitleN,
     * while instantiateItem reads subOrtimeListN and indicator_LayoutN, so all three must be the
     * same length for every position the pager asks for.
     */
    class MyPagerAdapter extends PagerAdapter
    {
        /**
         * Returns the tab text from the title list that programNumber selects.
         */
        @Override
        public CharSequence getPageTitle(int position)
        {
        	
        	if(MyApp.programNumber==7)
        		return indicator_Title7.get(position);
        	else if(MyApp.programNumber==6)
        		return indicator_Title6.get(position);
        	else if(MyApp.programNumber==5)
        		return indicator_Title5.get(position);
        	else if(MyApp.programNumber==4)
        		return indicator_Title4.get(position);
        	else if(MyApp.programNumber==3)
        		return indicator_Title3.get(position);
        	else if(MyApp.programNumber==2)
        		return indicator_Title2.get(position);
        	else
        		 return indicator_Title.get(position);
        }

        /**
         * The tab count is the size of the selected set's title list.
         */
        @Override
        public int getCount()
        {
        	if(MyApp.programNumber==7)
        		return indicator_Title7.size();
        	else if(MyApp.programNumber==6)
        		 return indicator_Title6.size();
        	else if(MyApp.programNumber==5)
        		 return indicator_Title5.size();
        	else if(MyApp.programNumber==4)
        		 return indicator_Title4.size();
        	else if(MyApp.programNumber==3)
        		 return indicator_Title3.size();
        	else if(MyApp.programNumber==2)
        		 return indicator_Title2.size();
        	else
        		 return indicator_Title.size();
        }

        /**
         * Creates the view for one tab. Each counted kind is counted from -1 over the code list
         * from 0 through position, so the count for the tab's own kind is its zero-based index in
         * that kind's list. For codes [0, 1, 0, 6] at position 2, subCount ends at 1, the second
         * subtitle. Frame and background pages get initData(position).
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
        	// Program 7. The branches after it handle 6, 5, 4, 3 and 2, and finally the unnumbered
        	// set.
        	if (MyApp.programNumber == 7)
            {
                int sb = MyApp.subOrtimeList7.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                // subCount6 to subCount9 hold the time, clock, lunar and weather counts
                // respectively; subCount holds subtitles.
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList7.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList7.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList7.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList7.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList7.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                // The stored page object is reused. initView is called on every instantiation, and
                // the view it returns is added to the container.
                BasePager baseos = indicator_Layout7.get(position);
                View rootView = baseos.initView();
                // The kind code decides which count becomes the initData index.
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                // The root view also serves as the page key; isViewFromObject compares by
                // identity.
                container.addView(rootView);
                return rootView;
            }
            else if (MyApp.programNumber == 6)
            {
                // Program 6, same counting over subOrtimeList6 and indicator_Layout6.
                int sb = MyApp.subOrtimeList6.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList6.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList6.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList6.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList6.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList6.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout6.get(position);
                View rootView = baseos.initView();
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                container.addView(rootView);
                return rootView;
            }
            else if (MyApp.programNumber == 5)
            {
                // Program 5, same counting over subOrtimeList5 and indicator_Layout5.
                int sb = MyApp.subOrtimeList5.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList5.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList5.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList5.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList5.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList5.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout5.get(position);
                View rootView = baseos.initView();
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                container.addView(rootView);
                return rootView;
            }
        	// A separate if rather than else if. Each earlier branch returns, so programNumber 4
        	// still reaches only this branch.
        	if (MyApp.programNumber == 4)
            {
                int sb = MyApp.subOrtimeList4.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList4.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList4.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList4.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList4.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList4.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout4.get(position);
                View rootView = baseos.initView();
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                container.addView(rootView);
                return rootView;
            }
        	// Program 3, reached only when no earlier branch has returned.
        	if (MyApp.programNumber == 3)
            {
                int sb = MyApp.subOrtimeList3.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList3.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList3.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList3.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList3.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList3.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout3.get(position);
                View rootView = baseos.initView();
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                container.addView(rootView);
                return rootView;
            }
        	// Program 2; its else branch handles the unnumbered set for every remaining value.
        	if (MyApp.programNumber == 2)
            {
                int sb = MyApp.subOrtimeList2.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList2.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList2.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList2.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList2.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList2.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout2.get(position);
                View rootView = baseos.initView();
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                container.addView(rootView);
                return rootView;
            }
        	else
            {
                // Unnumbered set, the fallback for 1 and any value not matched above.
                int sb = MyApp.subOrtimeList.get(position);
                int subCount = -1;
                int subCount6 = -1;
                int subCount7 = -1;
                int subCount8 = -1;
                int subCount9 = -1;
                for (int i = 0; i < position + 1; i++)
                {
                    if (MyApp.subOrtimeList.get(i) == SUB_INTEGER)
                    	subCount++;
                    if (MyApp.subOrtimeList.get(i) == WEATHER_INTEGER)
                        subCount9++;
                    if (MyApp.subOrtimeList.get(i) == TIME_INTEGER)
                        subCount6++;
                    if (MyApp.subOrtimeList.get(i) == CLOCK_INTEGER)
                        subCount7++;
                    if (MyApp.subOrtimeList.get(i) == LUNAR_INTEGER)
                        subCount8++;
                }
                BasePager baseos = indicator_Layout.get(position);
                View rootView = baseos.initView();
                if (sb == SUB_INTEGER)
                    baseos.initData(subCount);
                else if (sb == CLOCK_INTEGER)
                    baseos.initData(subCount7);
                else if (sb == TIME_INTEGER)
                    baseos.initData(subCount6);
                else if (sb == LUNAR_INTEGER)
                    baseos.initData(subCount8);
                else if (sb == WEATHER_INTEGER)
                    baseos.initData(subCount9);
                else
                    baseos.initData(position);
                container.addView(rootView);
                return rootView;
            }

        }

        /**
         * 删除指定位置上的页面
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // Removes the view that instantiateItem returned; the page object stays in
            // indicator_LayoutN.
            container.removeView((View) object);
        }

        /**
         * Identity check against the root view instantiateItem returned.
         */
        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        /**
         * POSITION_NONE tells the pager that no page keeps its position, so each
         * notifyDataSetChanged destroys and recreates all live pages and recomputes their per-kind
         * indices.
         */
        @Override
        public int getItemPosition(Object object)
        {
            return POSITION_NONE;
        }
    }

}
