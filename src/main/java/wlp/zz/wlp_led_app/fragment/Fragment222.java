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

public class Fragment222 extends Fragment implements View.OnClickListener {
	private List<String> indicator_Title = new ArrayList<String>();
	private List<String> indicator_Title2 = new ArrayList<String>();
	private List<String> indicator_Title3 = new ArrayList<String>();
	private List<String> indicator_Title4 = new ArrayList<String>();
	private List<String> indicator_Title5 = new ArrayList<String>();
	private List<String> indicator_Title6 = new ArrayList<String>();
	private List<String> indicator_Title7 = new ArrayList<String>();
	private ArrayList<BasePager> indicator_Layout = new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout2 = new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout3 = new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout4 = new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout5 = new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout6 = new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout7 = new ArrayList<BasePager>();
	private int SUB_INTEGER = 0;
	private int TIME_INTEGER = 1;
	private int RIM_INTEGER = 2;
	private int BACK_INTEGER = 3;
	private int CLOCK_INTEGER = 4;
	private int LUNAR_INTEGER = 5;
	private int WEATHER_INTEGER = 6;

	private TabPageIndicator tpi_news_menu;
	private ViewPager vp_news_menu;
	private MyPagerAdapter adapter;
	private ImageView previewImage;
	private ImageButton narrow, fillRect;
	private ITCPSocketCallBack socketCallBack;
	private Button bt_add, bt_deleted;
	private LinearLayout button6;
	private TextView tv_title, tv_Wifi_Name;
	private TitlePopup titlePopup;
	private TitlePopup titleSubtitle;
	private RelativeLayout gengduono;
	private LinearLayout ll_show, ll_loding;
	private ShowViewClass mSvc;// 显示Fragment 页面

	private SharedPreferences main2;
	private final static int MESSAGE_LOGIN = 1;
	private ArrayList<Integer> programList;
	// 进度对话框
	private ProgressDialog mypDialog = null;
	private int spinnerTimes = 1;

	// 接收消息
	private Handler comunicationReceiveHandler = null;
	private MyApp led = null;
	private ShowImage showImage = null;

	CreateShowData2 showdata2;
	View layout1;
	int year, month, date, week, hour, minute, second, hundredyear;

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * 申请权限
	 */
	private static int REQUESTPERMISSION = 110;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 创建一个权限列表，把需要使用的权限放进去
		List<String> permissionList = new ArrayList<>();
		String[] permissions = new String[]{
				Manifest.permission.ACCESS_FINE_LOCATION,// 定位权限
				Manifest.permission.WRITE_EXTERNAL_STORAGE// 读写权限
		};
		// Only permissions that are not yet granted are collected, so the user is asked just for
		// the missing ones.
		for (int i = 0; i < permissions.length; i++) {
			if (ContextCompat.checkSelfPermission(getActivity(),
					permissions[i]) != PackageManager.PERMISSION_GRANTED) {
				permissionList.add(permissions[i]);
			}
		}
		// 申请权限,把列表转为数组
		if (permissionList.isEmpty()) {
			Toast.makeText(getActivity(), "已经授权", Toast.LENGTH_LONG).show();
		} else {
			String[] Permissions = permissionList.toArray(new String[permissionList
					.size()]);
			// The request goes through the activity, so the result with code 110 reaches the
			// activity's onRequestPermissionsResult.
			ActivityCompat.requestPermissions(getActivity(), Permissions,
					REQUESTPERMISSION);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		main2 = getActivity().getSharedPreferences("main", getActivity().MODE_PRIVATE);
		boolean isFirstRun = main2.getBoolean("isFirstRun", true);
		SharedPreferences.Editor editor = main2.edit();

		led = (MyApp) getActivity().getApplication();
		AssetManager mgr = getActivity().getAssets();

		showdata2 = new CreateShowData2();
		showImage = new ShowImage(previewImage, mgr, getActivity());
		// 预览图片
		showImage.setPreviewImage(previewImage);

		layout1 = inflater.inflate(R.layout.guide_fragment2, null);
		initAcitivity(layout1);
		handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				if (msg.what == MESSAGE_LOGIN) {
					ll_loding.setVisibility(View.GONE);
					previewImage.setVisibility(View.VISIBLE);
				}
				return true;
			}
		});
		// Both delayed MESSAGE_LOGIN posts are handled the same way and neither is cancelled, so
		// whichever arrives first hides the loading panel and shows the preview.
		handler.sendEmptyMessageDelayed(MESSAGE_LOGIN, 2000);// 延时2S再发消息
		if (isFirstRun) {
			initmainfile();
			// The flag is saved with commit() right away, so this setup block runs once per
			// install of the "main" preferences.
			editor.putBoolean("isFirstRun", false).commit();
			MyApp.subOrtimeList.add(SUB_INTEGER);
			gengduono.setVisibility(View.GONE);
			ll_show.setVisibility(View.VISIBLE);
			// subBJ is raised before the name is built, so the SubUrl name and the tab title both
			// show the new value plus one.
			MyApp.subBJ++;
			Integer font = 16;
			SubUrl subUrl = new SubUrl(null, 0, 0, 0, 64, 32, 1,
					0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, font, 1, 0, 0,
					0, false, false, false, 0, getString(R.string.addsubtitle) + (MyApp.subBJ + 1), false,
					false, false, 0, 1, 0, 0, 0, 0, "/assets/rim/0.bmp", 0, 0, 64, 32, true, 0, 0);
			SubtitleUrl subtitleUrl = new SubtitleUrl();
			MyApp.subtitleUrls.add(subtitleUrl);
			MyApp.SubUrlList.add(subUrl);
			MyApp.getDaoSession(getActivity()).getSubUrlDao().insert(subUrl);
			// This is the index of the SubUrl just appended. For example, a list of size 1 gives
			// index 0, which SubtitleClass then uses.
			MyApp.sub_biaoJi = MyApp.SubUrlList.size() - 1;
			indicator_Title.add("字幕-" + (MyApp.subBJ + 1));
			SubtitleClass subtitleClass = new SubtitleClass(this.getActivity(), MyApp.sub_biaoJi);

			indicator_Layout.add(subtitleClass);

			// The adapter is notified before the new last tab is selected, so that page exists
			// when it is selected.
			adapter.notifyDataSetChanged();
			tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
			tpi_news_menu.notifyDataSetChanged();
			// The loading panel is shown again for about one second after the first subtitle is
			// added.
			ll_loding.setVisibility(View.VISIBLE);
			handler.sendEmptyMessageDelayed(MESSAGE_LOGIN, 1000);// 延时1S再发消息
			ShowViewClass.showView();
		}
		return layout1;
	}

	@Override
	public void onStart() {
		super.onStart();
		initprotocolParam();
        // A new handler is built on every onStart and replaces the previous one.
        comunicationReceiveHandler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				// Dispatch is on msg.arg1, not msg.what. For cases 5 and 4, msg.obj must be a
				// String holding a decimal integer, or Integer.valueOf throws.
				switch (msg.arg1) {
					// 发送数据总量
					case 5:
						if (mypDialog != null) {
							// The total must arrive before any progress value, because setProgress
							// is measured against this maximum.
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
						// Every final result (68, 44, 11, 33) closes the dialog through
						// JudgmentDialog and re-enables button6, so a new send can start only
						// after one of them arrives.
						JudgmentDialog();
						Toast.makeText(getActivity(), getString(R.string.Success), Toast.LENGTH_SHORT).show();
						button6.setEnabled(true);
						break;
					// 发送失败
					case 44:
						JudgmentDialog();
						Toast.makeText(getActivity(), getString(R.string.fail), Toast.LENGTH_SHORT).show();
						button6.setEnabled(true);
						break;

					// 参数不一致
					case 11:
						JudgmentDialog();
						doParamDiffer();
						button6.setEnabled(true);
						break;

					// 通讯错误
					case 33:
						JudgmentDialog();
						GetFragment2Url
								.dialog_prompt_commerror(getActivity());
						button6.setEnabled(true);
						break;
				}
				super.handleMessage(msg);
			}
		};

		final String wNet = WifiState.connSSIDName(getActivity());
		// The screen limit is worked out again from the current WiFi SSID on every start.
		MyApp.screenUrl.limitScreen = new ScreenLimit().getCard(wNet);
		bt_add.setVisibility(View.VISIBLE);
		bt_deleted.setVisibility(View.VISIBLE);
		button6.setVisibility(View.VISIBLE);
		// The stored program number defaults to 1. Values outside 1–7 leave the title text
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
		initTitle();
		GetFragment2Url.redrawScreenSize(led, previewImage);
		ShowViewClass.showView();
		// 刷新参数
		showImage.refreshParam();
		// 显示预览图片
		showImage.refreshUI();
		ViewGroup.LayoutParams params = previewImage.getLayoutParams();
		// The preview is shown at three times the bitmap size. For example, a 64x32 bitmap gives a
		// 192x96 view.
		params.height = MyApp.screenUrl.previewBmp.getHeight() * 3;
		params.width = MyApp.screenUrl.previewBmp.getWidth() * 3;
		previewImage.setLayoutParams(params);

		Bitmap bmp = Bitmap.createBitmap(MyApp.screenUrl.previewBmp.getWidth() * 3,
				MyApp.screenUrl.previewBmp.getHeight() * 3, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		// sx and sy are target pixel sizes, not factors. bigmap turns them into factors, for
		// example 192/64 = 3.
		float sx = bmp.getWidth();
		float sy = bmp.getHeight();
		// 载入需要修改的图片
		Bitmap bm = bigmap(MyApp.screenUrl.previewBmp, sx, sy);
		// 把原图片输出到新的画布上，两个参数表示画布坐标，null是不做任何修饰
		canvas.drawBitmap(bm, 0, 0, null);
		previewImage.setImageBitmap(bmp);

	}

	private Handler handler;

	/**
	 * 放大缩小图像
	 */
	public Bitmap bigmap(Bitmap bitmap, float sx, float sy) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// 新建一个矩阵
		Matrix matrix = new Matrix();
		// 在矩阵上设置缩放比例
		matrix.postScale(sx / width, sy / height);
		Bitmap newImg = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
		return newImg;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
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
		// This writes the current program number back under "programStr", which onStart reads.
		main2.edit().putInt("programStr", MyApp.programNumber).commit();
	}

	@Override
	public void onResume() {
		// Portrait is requested only when it is not already set, so no redundant orientation
		// change is asked for.
		if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
			getActivity()
					.setRequestedOrientation(
							ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onResume();
		String wNet = null;
		wNet = WifiState.connSSIDName(getActivity());

		// If no SSID is found, the label keeps its previous text.
		if (wNet != null) {
			tv_Wifi_Name.setText(wNet);
		}
	}

}
