package wlp.zz.wlp_led_app.fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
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
import wlp.zz.wlp_led_app.data.subtitle.SubtitleClass;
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
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.sql.db.ClockUrl;
import wlp.zz.wlp_led_app.sql.db.LunarUrl;
import wlp.zz.wlp_led_app.sql.db.SubUrl;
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
import wlp.zz.wlp_led_app.titleclick.TitlePopup;
import wlp.zz.wlp_led_app.url.BackGroundUrl;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.view.TabPageIndicator;

/**
 * Fragment where the user adds and deletes display items for one of seven programs: subtitle,
 * time, clock, lunar, frame, background and weather. MyApp.programNumber picks the set. Values 2
 * to 7 use the lists, counters and DAO session with that digit. Any other value uses the
 * unnumbered set. Within one set, indicator_TitleN, indicator_LayoutN and MyApp.subOrtimeListN all
 * use the same tab position for the same item, so every add and delete must change all three at
 * that position.
 */
public class Fragment222 extends Fragment implements View.OnClickListener {
	// views
	private MyPagerAdapter adapter;
	private RelativeLayout gengduono;
	private Handler handler;
	private LinearLayout ll_loding;
	private LinearLayout ll_show;
	private  ShowViewClass mSvc;
	private	TabPageIndicator tpi_news_menu;
	/**
	 * Tab titles per program, written as "kind-n" such as "字幕-2". The delete handler parses the
	 * last character of a title as a DAO key, so every title built here ends in a digit.
	 */
	private List<String>indicator_Title = new ArrayList<String>();
	private List<String>indicator_Title2 = new ArrayList<String>();
	private List<String>indicator_Title3 = new ArrayList<String>();
	private List<String>indicator_Title4 = new ArrayList<String>();
	private List<String>indicator_Title5 = new ArrayList<String>();
	private List<String>indicator_Title6 = new ArrayList<String>();
	private List<String>indicator_Title7 = new ArrayList<String>();
	/**
	 * Pager pages per program, in the same order as the title list with the same number. The
	 * adapter and tpi_news_menu show these two lists together.
	 */
	private ArrayList<BasePager> indicator_Layout= new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout2= new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout3= new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout4= new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout5= new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout6= new ArrayList<BasePager>();
	private ArrayList<BasePager> indicator_Layout7= new ArrayList<BasePager>();
		/**
		 * Kind codes stored in MyApp.subOrtimeList, one per tab. They are not the popup positions:
		 * popup position 2 adds a clock (code 4) and position 4 adds a frame (code 2). The delete
		 * handler compares these codes to find a tab's index inside its kind list, so each code
		 * must stay distinct.
		 */
		private int SUB_INTEGER = 0;
	private  int TIME_INTEGER =1;
	private int RIM_INTEGER = 2;
	private int BACK_INTEGER =3;
	private int CLOCK_INTEGER =4;
	private int LUNAR_INTEGER =5; //农历在数组标记
	private int WEATHER_INTEGER =6; //天气在数组标记
	private MyApp led=null;

	/**
	 * titlePopup holds the seven add actions. titleSubtitle holds the single delete action.
	 */
	private TitlePopup titlePopup;
	private TitlePopup titleSubtitle;
	private SharedPreferences main2;
	
	
	/**
	 * Builds both title-bar popups and their click handlers. The handlers read adapter, handler,
	 * gengduono, ll_show, ll_loding, tpi_news_menu, mSvc and main2 only when an item is tapped.
	 * All of these must be assigned before either popup is shown.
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


			@Override
			public void onItemClick(ActionItem item, int position) {
				// Every case picks one program set by MyApp.programNumber and runs the same steps
				// on it. It records the kind code, swaps the placeholder for the list, builds and
				// stores the item, adds a tab and a page, then selects the new last page.
				switch (position) {
					case 0://字幕
						// Program 7. The kind code goes into subOrtimeList7 at the same position
						// the new tab takes in indicator_Title7. This lets the delete handler tell
						// which kind the tab at that position holds.
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList7.add(SUB_INTEGER);
							// Adding any item hides the empty placeholder gengduono and shows the
							// item list ll_show.
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							// The counter is raised before the item is built, so the default text
							// and the tab title both show the new value plus one. After a reset to
							// -1 the counter becomes 0, and the subtitle gets the text of
							// R.string.addsubtitle followed by 1 and the title "字幕-1".
							MyApp.subBJ7++;//字幕计数器
							SubUrl7 url = new SubUrl7(null, 0, 0, 0, 64, 32, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, 16, 1,
									0, 0, 0, false, false, false, 0, getString(R.string.addsubtitle)+(MyApp.subBJ7+1),false,false,
									false,0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true,0,0);//加入默认框图片把本地路径记录下来0
							// A SubtitleUrl is appended with every SubUrl7, so the two lists grow
							// together on each add.
							SubtitleUrl url1 = new SubtitleUrl();
							MyApp.subtitleUrls7.add(url1);
							MyApp.SubUrlList7.add(url);
							// The item goes into the in-memory list first and is then inserted
							// through the program 7 DAO session.
							MyApp.getDaoSession7(getActivity()).getSubUrl7Dao().insert(url);

							// This is the index of the entry just appended. A list that held 2
							// entries now holds 3, which gives 2. SubtitleClass7 is built with
							// this index.
							MyApp.sub_biaoJi7 = MyApp.SubUrlList7.size() - 1;//赋值给当前字幕标记点。在后面click中赋值时取出来
							indicator_Title7.add("字幕-" + (MyApp.subBJ7 + 1));
							SubtitleClass7 sc = new SubtitleClass7(getActivity(), MyApp.sub_biaoJi7);
							indicator_Layout7.add(sc);
							// The adapter learns of the new page before setCurrentItem runs, so
							// the page count already includes it when the last index is selected.
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								// The loading overlay is shown and message 1 is queued for the
								// handler one second later.
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();
						} else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
							// Program 6 runs the program 7 steps against the lists, counter and
							// DAO session numbered 6.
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
							MyApp.getDaoSession6(getActivity()).getSubUrl6Dao().insert(url);

							MyApp.sub_biaoJi6 = MyApp.SubUrlList6.size() - 1;//赋值给当前字幕标记点。在后面click中赋值时取出来
							indicator_Title6.add("字幕-" + (MyApp.subBJ6 + 1));
							SubtitleClass6 sc = new SubtitleClass6(getActivity(), MyApp.sub_biaoJi6);
							indicator_Layout6.add(sc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout6.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();

						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
							// Program 5 runs the same steps against the set numbered 5.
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

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();

						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
							// Program 4 runs the same steps against the set numbered 4.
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

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();

						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
							// Program 3 runs the same steps against the set numbered 3.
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

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();

						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
							// Program 2 runs the same steps against the set numbered 2.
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
							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();

						}else {//sq 加入长按集合，并记录标记点
							// Any programNumber outside 2 to 7 lands here and uses the unnumbered
							// set: subOrtimeList, SubUrlList, subBJ and getDaoSession.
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
							MyApp.getDaoSession(getActivity()).getSubUrlDao().insert(url);

							MyApp.sub_biaoJi = MyApp.SubUrlList.size() - 1;//赋值给当前字幕标记点。在后面click中赋值时取出来
							indicator_Title.add("字幕-" + (MyApp.subBJ + 1));
							SubtitleClass sc = new SubtitleClass(getActivity(), MyApp.sub_biaoJi);
							indicator_Layout.add(sc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();
						}




						break;
					case 1:
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							// Time item for program 7, stored under code 1.
							MyApp.subOrtimeList7.add(TIME_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							TimeUrl7 url = new TimeUrl7(null, 0, 0, 0, 128, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 0, 8, 0, 0, false, Color.RED, 0, 12, 0, 0, 0, 0, 0, 0,
									0, 0, 0, 8, true, true, true, 0, 0, 0, 0, false, 0, 1, 0, 0, 0, 0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							// A TimetitleUrl is appended with every TimeUrl7, so both lists grow
							// by one entry per add.
							TimetitleUrl url1 = new TimetitleUrl();
							MyApp.TimeUrlList7.add(url);
							MyApp.timetitleUrls7.add(url1);
							// Unlike the subtitle counter, timeBJ7 is raised after the TimeUrl7 is
							// built, because the constructor does not use it. It is still raised
							// before the title, so a counter reset to -1 gives the title "时间-1".
							MyApp.timeBJ7++;
							MyApp.getDaoSession7(getActivity()).getTimeUrl7Dao().insert(url);

							// This is the index of the new time item in TimeUrlList7, and
							// SubTimeClass7 is built with it.
							MyApp.time_biaoji7 = MyApp.TimeUrlList7.size() - 1;
							indicator_Title7.add("时间-" + (MyApp.timeBJ7 + 1));
							SubTimeClass7 stc7 = new SubTimeClass7(getActivity(), MyApp.time_biaoji7);
							indicator_Layout7.add(stc7);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
								ll_loding.setVisibility(View.VISIBLE);

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();
						} else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
							// Program 6 time item. It follows the program 7 order: build first,
							// then raise the counter, then insert.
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

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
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

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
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

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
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

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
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

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();
						}else {//sq 加入长按集合，并记录标记点
							// Any programNumber outside 2 to 7 uses the unnumbered time list,
							// counter and DAO session.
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

							handler.sendEmptyMessageDelayed(1,1000);
							//刷新视图
							mSvc.showView();
						}




						break;
					case 2:
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							// Clock item for program 7. It is stored under code 4, although the
							// popup position is 2.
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
							ClocktitleUrl url1 = new ClocktitleUrl();
							MyApp.ClockUrlList7.add(url);
							MyApp.clocktitleUrls7.add(url1) ;
							// The counter is raised before the title is built, so a counter reset
							// to -1 yields "时钟-1".
							MyApp.clockBJ7++ ;
							MyApp.getDaoSession7(getActivity()).getClockUrl7Dao().insert(url);

							// This is the index of the new clock in ClockUrlList7.
							MyApp.clock_biaoji7 = MyApp.ClockUrlList7.size() - 1;
							indicator_Title7.add("时钟-" + (MyApp.clockBJ7 + 1));
							ClockClass7 cc7 = new ClockClass7(getActivity(), MyApp.time_biaoji7);
							indicator_Layout7.add(cc7);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
							// Program 6 clock. It follows the same steps against the set numbered
							// 6.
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
							ClockClass6 cc6 = new ClockClass6(getActivity(), MyApp.time_biaoji6);
							indicator_Layout6.add(cc6);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout6.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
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
							ClockClass5 cc5 = new ClockClass5(getActivity(), MyApp.time_biaoji5);
							indicator_Layout5.add(cc5);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout5.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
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
							ClockClass4 cc4 = new ClockClass4(getActivity(), MyApp.time_biaoji4);
							indicator_Layout4.add(cc4);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout4.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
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
							ClockClass3 cc3 = new ClockClass3(getActivity(), MyApp.time_biaoji3);
							indicator_Layout3.add(cc3);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout3.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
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
							ClockClass2 cc2 = new ClockClass2(getActivity(), MyApp.time_biaoji2);
							indicator_Layout2.add(cc2);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout2.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else {//sq 加入长按集合，并记录标记点
							// Any programNumber outside 2 to 7 uses the unnumbered clock set.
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
							ClockClass cc = new ClockClass(getActivity(), MyApp.time_biaoji);
							indicator_Layout.add(cc);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}




						break;
					case 3:
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							// Lunar item for program 7, stored under code 5.
							MyApp.subOrtimeList7.add(LUNAR_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							LunarUrl7 url = new LunarUrl7(null,0,0,0,64,48,0,0,0,0,0,0,0,
									0,0,0,0,0,0,0,12,12,0,Color.RED,Color.RED,false,0,
									false,0,1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);
							LunartitleUrl url1 = new LunartitleUrl();
							MyApp.LunarUrlList7.add(url);
							MyApp.lunartitleUrls7.add(url1);
							MyApp.lunarBJ7++;
							MyApp.getDaoSession7(getActivity()).getLunarUrl7Dao().insert(url);

							// This is the index of the new lunar item in LunarUrlList7, and
							// LunarClass7 is built with it.
							MyApp.lunar_biaoji7 = MyApp.LunarUrlList7.size() - 1;
							indicator_Title7.add("农历-" + (MyApp.lunarBJ7 + 1));
							LunarClass7 lc = new LunarClass7(getActivity(), MyApp.lunar_biaoji7);
							indicator_Layout7.add(lc);

							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else {//sq 加入长按集合，并记录标记点
							// Any programNumber outside 2 to 7 uses the unnumbered lunar set.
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}




						break;
					case 4:
						//边框
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							// Frame for program 7, stored under code 2.
							MyApp.subOrtimeList7.add(RIM_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							// A program has at most one frame. The modifyState flag on rimUrl7
							// marks that a frame was added, and a second attempt only shows a
							// toast. The delete handler clears the flag when the frame tab is
							// removed.
							if (MyApp.rimUrl7.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							// No DAO row is written for a frame. The flag and the tab are its only
							// record in this code.
							MyApp.rimUrl7.modifyState = true;
							// The title is always "边框-1" because only one frame can exist. The
							// delete handler parses the final 1 but only uses it as a key for
							// kinds that have a DAO row.
							indicator_Title7.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout7.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList6.add(RIM_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.rimUrl6.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							MyApp.rimUrl6.modifyState = true;
							indicator_Title6.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout6.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout6.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList5.add(RIM_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.rimUrl5.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							MyApp.rimUrl5.modifyState = true;
							indicator_Title5.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout5.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout5.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList4.add(RIM_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.rimUrl4.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							MyApp.rimUrl4.modifyState = true;
							indicator_Title4.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout4.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout4.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList3.add(RIM_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.rimUrl3.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							MyApp.rimUrl3.modifyState = true;
							indicator_Title3.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout3.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout3.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList2.add(RIM_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.rimUrl2.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							MyApp.rimUrl2.modifyState = true;
							indicator_Title2.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout2.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout2.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else {//sq 加入长按集合，并记录标记点
							// Any programNumber outside 2 to 7 checks and sets the flag on the
							// unnumbered rimUrl.
							MyApp.subOrtimeList.add(RIM_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.rimUrl.modifyState) {
								Toast.makeText(getActivity(), "边框已添加", Toast.LENGTH_SHORT).show();
								return;
							}

							MyApp.rimUrl.modifyState = true;
							indicator_Title.add("边框-1");
							RimClass fc = new RimClass(getActivity());
							indicator_Layout.add(fc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
							tpi_news_menu.notifyDataSetChanged();
							ll_loding.setVisibility(View.VISIBLE);
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}




						break;
					case 5:
						//背景处理
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							// Background for program 7, stored under code 3.
							MyApp.subOrtimeList7.add(BACK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							// A program has at most one background, and the modifyState flag on
							// backGroundUrl7 guards it. The delete handler clears the flag when
							// the background tab is removed.
							if (MyApp.backGroundUrl7.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl7.modifyState = true;
							indicator_Title7.add("背景-1");
							// BackGroundClass takes no index. Its view is built, then its data is
							// loaded with 0, then BackGroundUrl.picture_1 is applied, all before
							// it joins the pager.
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList6.add(BACK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.backGroundUrl6.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl6.modifyState = true;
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList5.add(BACK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.backGroundUrl5.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl5.modifyState = true;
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList4.add(BACK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.backGroundUrl4.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl4.modifyState = true;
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList3.add(BACK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.backGroundUrl3.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl3.modifyState = true;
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
							MyApp.subOrtimeList2.add(BACK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.backGroundUrl2.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl2.modifyState = true;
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else {//sq 加入长按集合，并记录标记点
							// Any programNumber outside 2 to 7 uses the unnumbered backGroundUrl
							// flag.
							MyApp.subOrtimeList.add(BACK_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);

							if (MyApp.backGroundUrl.modifyState) {
								Toast.makeText(getActivity(), "背景不可重复", Toast.LENGTH_SHORT).show();
								return;
							}
							MyApp.backGroundUrl.modifyState = true;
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}
						break;

					case 6:
						if (MyApp.programNumber == 7) {//sq 加入长按集合，并记录标记点
							// Weather item for program 7, stored under code 6.
							MyApp.subOrtimeList7.add(WEATHER_INTEGER);
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
							// As with subtitles, the counter is raised before the item is built.
							// The default text is R.string.addweather followed by weatherBJ7 + 1,
							// which matches the tab number.
							MyApp.weatherBJ7++;
							WeatherURL7 url = new WeatherURL7(null, 0, 0, 0, 64, 32, 0, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0,0, 16, 1, 0, 0, 0,
									false, false, false, 0, getString(R.string.addweather)+(MyApp.weatherBJ7+1),false,false,false,
									0, 1,0,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);//加入默认框图片把本地路径记录下来0
							WeatherUrl url1 = new WeatherUrl();
							MyApp.weatherUrls7.add(url1);
							MyApp.WeatherURLList7.add(url);
							MyApp.getDaoSession7(getActivity()).getWeatherURL7Dao().insert(url);

							// This is the index of the new weather item in WeatherURLList7, and
							// WeatherClass7 is built with it.
							MyApp.weather_biaoJi7 = MyApp.WeatherURLList7.size() - 1;
							indicator_Title7.add("天气-" + (MyApp.weatherBJ7 + 1));
							WeatherClass7 wc = new WeatherClass7(getActivity(), MyApp.weather_biaoJi7);
							indicator_Layout7.add(wc);
							adapter.notifyDataSetChanged();
							tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
							tpi_news_menu.notifyDataSetChanged();

								ll_loding.setVisibility(View.VISIBLE);
								handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						} else if (MyApp.programNumber == 6) {//sq 加入长按集合，并记录标记点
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 5) {//sq 加入长按集合，并记录标记点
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 4) {//sq 加入长按集合，并记录标记点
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 3) {//sq 加入长按集合，并记录标记点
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else if (MyApp.programNumber == 2) {//sq 加入长按集合，并记录标记点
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}else {//sq 加入长按集合，并记录标记点
							// Any programNumber outside 2 to 7 uses the unnumbered weather set.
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
							handler.sendEmptyMessageDelayed(1, 1000);
							//刷新视图
							mSvc.showView();
						}

						break;

					default:
						break;
				}
			}
		});
		// This is the only delete action, so position 0 is the only position the handler below
		// acts on.
		titleSubtitle.addAction(new ActionItem(getActivity(), R.string.deleteselect, R.mipmap.deletedsuoxuan));
		// 给子类添加点击事件
		titleSubtitle.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
			@Override
			public void onItemClick(ActionItem item, int position) {
				// The handler deletes the tab at MyApp.biaoJiN from the current program's set.
				// That value is used as the position in the title, page and kind-code lists alike.
				if (position == 0) {
					if (MyApp.programNumber == 7) {
						// With no tabs in program 7 there is nothing to delete, and the handler
						// returns before the overlay is shown.
						if (indicator_Title7.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(1,1000);

						// The DAO key is the final character of the selected tab's title, so
						// "时间-3" gives 3. It has to be read before the next line removes that
						// title.
						int getBJ = Integer.parseInt(indicator_Title7.get(MyApp.biaoJi7).substring(indicator_Title7.get(MyApp.biaoJi7).length() - 1));

						// Titles and pages are removed at the same position. subOrtimeList7 keeps
						// its entry until after the counting loop below, because the loop reads
						// it.
						indicator_Title7.remove(MyApp.biaoJi7);//使用list删除元素
						indicator_Layout7.remove(MyApp.biaoJi7);
						// This is the kind code of the tab being deleted, and it decides which
						// kind list and table below are touched.
						int nowZhi = MyApp.subOrtimeList7.get(MyApp.biaoJi7);//取得当前列表标记值
						// Per-kind indices are rebuilt by counting each kind's codes from position
						// 0 up to and including the deleted tab. For subOrtimeList7 = [0, 1, 0, 4]
						// with biaoJi7 = 2, sub_biaoJi7 ends at 2, so SubUrlList7 index 1 is
						// removed. Frame and background codes are not counted, because they have
						// no list.
						MyApp.sub_biaoJi7 = 0;
						MyApp.weather_biaoJi7 = 0;
						MyApp.time_biaoji7 = 0;
						MyApp.clock_biaoji7 = 0;
						MyApp.lunar_biaoji7 = 0;
						// The bound biaoJi7 + 1 includes the deleted tab itself. That is why each
						// removal below uses the count minus 1.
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

						if (nowZhi == SUB_INTEGER) {
							// The subtitle is dropped from memory at its per-kind index and from
							// the table by the key taken from the title.
							MyApp.SubUrlList7.remove(MyApp.sub_biaoJi7 - 1);
							// The int key is widened to long for deleteByKey.
							MyApp.getDaoSession7(getActivity()).getSubUrl7Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零
							main2.edit().putInt("coordinateW" + MyApp.subBJ7+"7", 256).commit();
							// The stage slot for this subtitle is reset to width 256, height 128,
							// left 0 and top 0, and bold, italic and underline are cleared. Each
							// key joins the name, the current counter and the program digit: with
							// subBJ7 = 2, the width key is "coordinateW27". Every put is committed
							// on its own.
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
						if (nowZhi == WEATHER_INTEGER){
							// The weather item is removed at its per-kind index and by the title
							// key.
							MyApp.WeatherURLList7.remove(MyApp.weather_biaoJi7 - 1);
							MyApp.getDaoSession7(getActivity()).getWeatherURL7Dao().deleteByKey((long) getBJ);

							// The weather slot is reset to 256 by 128 at 0, 0. With weatherBJ7 = 1
							// the width key is "viewWeatherW17".
							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ7+"7", 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ7+"7", 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ7+"7", 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ7+"7", 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							// The time item is removed at its per-kind index and by the title key.
							MyApp.TimeUrlList7.remove(MyApp.time_biaoji7 - 1);
							MyApp.getDaoSession7(getActivity()).getTimeUrl7Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ7+"7", 256).commit();
							// Together with the width key above, the time slot is reset to 256 by
							// 128 at 0, 0. With timeBJ7 = 0 the height key is "viewTimeHeight07".
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ7+"7", 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ7+"7", 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ7+"7", 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							// The clock item is removed at its per-kind index and by the title
							// key.
							MyApp.ClockUrlList7.remove(MyApp.clock_biaoji7 - 1);
							MyApp.getDaoSession7(getActivity()).getClockUrl7Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ7+"7", 256).commit();
							// The clock slot is reset the same way, using the "viewTimeDial" keys
							// and clockBJ7.
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ7+"7", 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ7+"7", 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ7+"7", 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							// The lunar item is removed at its per-kind index and by the title
							// key.
							MyApp.LunarUrlList7.remove(MyApp.lunar_biaoji7 - 1);
							MyApp.getDaoSession7(getActivity()).getLunarUrl7Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ7+"7", 256).commit();
							// The lunar slot is reset the same way. Here the size keys are
							// "viewTimeLunarWidth" and "viewTimeLunarHeight", while the position
							// keys are "viewTimeLunarDialL" and "viewTimeLunarDialT".
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ7+"7", 128).commit();
							main2.edit().putInt("viewTimeLunarDialL" + MyApp.lunarBJ7+"7", 0).commit();
							main2.edit().putInt("viewTimeLunarDialT" + MyApp.lunarBJ7+"7", 0).commit();
						}

						// Frame and background only clear their flag, so a new one can be added.
						// They have no list entry or table row to remove.
						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl7.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl7.modifyState = false;
						}

						// The kind code is removed last, after the loop has read it. This brings
						// subOrtimeList7 back in line with the title and page lists.
						MyApp.subOrtimeList7.remove(MyApp.biaoJi7);
						// The adapter and indicator are refreshed before the pager moves to the
						// new last page, so the page count already reflects the removal.
						adapter.notifyDataSetChanged();
						tpi_news_menu.notifyDataSetChanged();
						//删除后移动到最后一项
						tpi_news_menu.setCurrentItem(indicator_Layout7.size() - 1);
						mSvc.showView();

						// When a kind's list becomes empty, its table is cleared and its counter
						// is set to -1. The next item of that kind is then raised to 0 and shown
						// as number 1.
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
						// The item list stays visible while any subtitle, time, clock, lunar or
						// weather item remains. A frame or background on its own brings the
						// placeholder gengduono back.
						if (MyApp.SubUrlList7.size() > 0 || MyApp.TimeUrlList7.size() > 0 || MyApp.ClockUrlList7.size() > 0 || MyApp.LunarUrlList7.size() > 0 || MyApp.WeatherURLList7.size() > 0) {
							gengduono.setVisibility(View.GONE);
							ll_show.setVisibility(View.VISIBLE);
						} else {
							gengduono.setVisibility(View.VISIBLE);
							ll_show.setVisibility(View.GONE);
							mSvc.showView();

						}

					}else if (MyApp.programNumber == 6) {
						// Program 6 runs the same delete sequence against the set numbered 6. Its
						// preference keys end in "6", so with subBJ6 = 2 the width key is
						// "coordinateW26".
						if (indicator_Title6.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(1,1000);

						int getBJ = Integer.parseInt(indicator_Title6.get(MyApp.biaoJi6).substring(indicator_Title6.get(MyApp.biaoJi6).length() - 1));

						indicator_Title6.remove(MyApp.biaoJi6);//使用list删除元素
						indicator_Layout6.remove(MyApp.biaoJi6);
						int nowZhi = MyApp.subOrtimeList6.get(MyApp.biaoJi6);//取得当前列表标记值
						MyApp.sub_biaoJi6 = 0;
						MyApp.weather_biaoJi6 = 0;
						MyApp.time_biaoji6 = 0;
						MyApp.clock_biaoji6 = 0;
						MyApp.lunar_biaoji6 = 0;
						// The same counting rule applies: count codes up to and including the
						// deleted tab, then subtract 1 on removal.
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
							MyApp.SubUrlList6.remove(MyApp.sub_biaoJi6 - 1);
							MyApp.getDaoSession6(getActivity()).getSubUrl6Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零
							main2.edit().putInt("coordinateW" + MyApp.subBJ6+"6", 256).commit();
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
							MyApp.WeatherURLList6.remove(MyApp.weather_biaoJi6 - 1);
							MyApp.getDaoSession6(getActivity()).getWeatherURL6Dao().deleteByKey((long) getBJ);

							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ6+"6", 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ6+"6", 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ6+"6", 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ6+"6", 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							MyApp.TimeUrlList6.remove(MyApp.time_biaoji6 - 1);
							MyApp.getDaoSession6(getActivity()).getTimeUrl6Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ6+"6", 256).commit();
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ6+"6", 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ6+"6", 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ6+"6", 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							MyApp.ClockUrlList6.remove(MyApp.clock_biaoji6 - 1);
							MyApp.getDaoSession6(getActivity()).getClockUrl6Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ6+"6", 256).commit();
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ6+"6", 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ6+"6", 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ6+"6", 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							MyApp.LunarUrlList6.remove(MyApp.lunar_biaoji6 - 1);
							MyApp.getDaoSession6(getActivity()).getLunarUrl6Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ6+"6", 256).commit();
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ6+"6", 128).commit();
							main2.edit().putInt("viewTimeLunarDialL" + MyApp.lunarBJ6+"6", 0).commit();
							main2.edit().putInt("viewTimeLunarDialT" + MyApp.lunarBJ6+"6", 0).commit();
						}

						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl6.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl6.modifyState = false;
						}

						// The kind code is removed only after the loop, which keeps the three
						// program 6 lists aligned.
						MyApp.subOrtimeList6.remove(MyApp.biaoJi6);
						adapter.notifyDataSetChanged();
						tpi_news_menu.notifyDataSetChanged();
						//删除后移动到最后一项
						tpi_news_menu.setCurrentItem(indicator_Layout6.size() - 1);
						mSvc.showView();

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
						// Program 5 runs the same delete sequence. Its keys end in "5", for
						// example "viewTimeWidth" + 1 + "5" gives "viewTimeWidth15".
						if (indicator_Title5.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(1,1000);

						int getBJ = Integer.parseInt(indicator_Title5.get(MyApp.biaoJi5).substring(indicator_Title5.get(MyApp.biaoJi5).length() - 1));

						indicator_Title5.remove(MyApp.biaoJi5);//使用list删除元素
						indicator_Layout5.remove(MyApp.biaoJi5);
						int nowZhi = MyApp.subOrtimeList5.get(MyApp.biaoJi5);//取得当前列表标记值
						MyApp.sub_biaoJi5 = 0;
						MyApp.weather_biaoJi5 = 0;
						MyApp.time_biaoji5 = 0;
						MyApp.clock_biaoji5 = 0;
						MyApp.lunar_biaoji5 = 0;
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
							MyApp.SubUrlList5.remove(MyApp.sub_biaoJi5 - 1);
							MyApp.getDaoSession5(getActivity()).getSubUrl5Dao().deleteByKey((long) getBJ);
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
							MyApp.WeatherURLList5.remove(MyApp.weather_biaoJi5 - 1);
							MyApp.getDaoSession5(getActivity()).getWeatherURL5Dao().deleteByKey((long) getBJ);

							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ5+"5", 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ5+"5", 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ5+"5", 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ5+"5", 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							MyApp.TimeUrlList5.remove(MyApp.time_biaoji5 - 1);
							MyApp.getDaoSession5(getActivity()).getTimeUrl5Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ5+"5", 256).commit();
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ5+"5", 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ5+"5", 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ5+"5", 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							MyApp.ClockUrlList5.remove(MyApp.clock_biaoji5 - 1);
							MyApp.getDaoSession5(getActivity()).getClockUrl5Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ5+"5", 256).commit();
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ5+"5", 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ5+"5", 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ5+"5", 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							MyApp.LunarUrlList5.remove(MyApp.lunar_biaoji5 - 1);
							MyApp.getDaoSession5(getActivity()).getLunarUrl5Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ5+"5", 256).commit();
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ5+"5", 128).commit();
							main2.edit().putInt("viewTimeLunarDialL" + MyApp.lunarBJ5+"5", 0).commit();
							main2.edit().putInt("viewTimeLunarDialT" + MyApp.lunarBJ5+"5", 0).commit();
						}

						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl5.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl5.modifyState = false;
						}

						// The kind code is removed only after the loop, which keeps the three
						// program 5 lists aligned.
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
						// Program 4 runs the same delete sequence, with keys ending in "4".
						if (indicator_Title4.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(1,1000);

						int getBJ = Integer.parseInt(indicator_Title4.get(MyApp.biaoJi4).substring(indicator_Title4.get(MyApp.biaoJi4).length() - 1));

						indicator_Title4.remove(MyApp.biaoJi4);//使用list删除元素
						indicator_Layout4.remove(MyApp.biaoJi4);
						int nowZhi = MyApp.subOrtimeList4.get(MyApp.biaoJi4);//取得当前列表标记值
						MyApp.sub_biaoJi4 = 0;
						MyApp.weather_biaoJi4 = 0;
						MyApp.time_biaoji4 = 0;
						MyApp.clock_biaoji4 = 0;
						MyApp.lunar_biaoji4 = 0;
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
							MyApp.SubUrlList4.remove(MyApp.sub_biaoJi4 - 1);
							MyApp.getDaoSession4(getActivity()).getSubUrl4Dao().deleteByKey((long) getBJ);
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
							MyApp.WeatherURLList4.remove(MyApp.weather_biaoJi4 - 1);
							MyApp.getDaoSession4(getActivity()).getWeatherURL4Dao().deleteByKey((long) getBJ);

							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ4+"4", 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ4+"4", 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ4+"4", 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ4+"4", 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							MyApp.TimeUrlList4.remove(MyApp.time_biaoji4 - 1);
							MyApp.getDaoSession4(getActivity()).getTimeUrl4Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ4+"4", 256).commit();
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ4+"4", 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ4+"4", 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ4+"4", 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							MyApp.ClockUrlList4.remove(MyApp.clock_biaoji4 - 1);
							MyApp.getDaoSession4(getActivity()).getClockUrl4Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ4+"4", 256).commit();
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ4+"4", 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ4+"4", 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ4+"4", 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							MyApp.LunarUrlList4.remove(MyApp.lunar_biaoji4 - 1);
							MyApp.getDaoSession4(getActivity()).getLunarUrl4Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ4+"4", 256).commit();
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ4+"4", 128).commit();
							main2.edit().putInt("viewTimeLunarDialL" + MyApp.lunarBJ4+"4", 0).commit();
							main2.edit().putInt("viewTimeLunarDialT" + MyApp.lunarBJ4+"4", 0).commit();
						}

						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl4.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl4.modifyState = false;
						}

						// The kind code is removed only after the loop, which keeps the three
						// program 4 lists aligned.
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
						// Program 3 runs the same delete sequence, with keys ending in "3".
						if (indicator_Title3.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(1,1000);

						int getBJ = Integer.parseInt(indicator_Title3.get(MyApp.biaoJi3).substring(indicator_Title3.get(MyApp.biaoJi3).length() - 1));

						indicator_Title3.remove(MyApp.biaoJi3);//使用list删除元素
						indicator_Layout3.remove(MyApp.biaoJi3);
						int nowZhi = MyApp.subOrtimeList3.get(MyApp.biaoJi3);//取得当前列表标记值
						MyApp.sub_biaoJi3 = 0;
						MyApp.weather_biaoJi3 = 0;
						MyApp.time_biaoji3 = 0;
						MyApp.clock_biaoji3 = 0;
						MyApp.lunar_biaoji3 = 0;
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
							MyApp.SubUrlList3.remove(MyApp.sub_biaoJi3 - 1);
							MyApp.getDaoSession3(getActivity()).getSubUrl3Dao().deleteByKey((long) getBJ);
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
							MyApp.WeatherURLList3.remove(MyApp.weather_biaoJi3 - 1);
							MyApp.getDaoSession3(getActivity()).getWeatherURL3Dao().deleteByKey((long) getBJ);

							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ3+"3", 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ3+"3", 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ3+"3", 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ3+"3", 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							MyApp.TimeUrlList3.remove(MyApp.time_biaoji3 - 1);
							MyApp.getDaoSession3(getActivity()).getTimeUrl3Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ3+"3", 256).commit();
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ3+"3", 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ3+"3", 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ3+"3", 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							MyApp.ClockUrlList3.remove(MyApp.clock_biaoji3 - 1);
							MyApp.getDaoSession3(getActivity()).getClockUrl3Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ3+"3", 256).commit();
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ3+"3", 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ3+"3", 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ3+"3", 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							MyApp.LunarUrlList3.remove(MyApp.lunar_biaoji3 - 1);
							MyApp.getDaoSession3(getActivity()).getLunarUrl3Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ3+"3", 256).commit();
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ3+"3", 128).commit();
							main2.edit().putInt("viewTimeLunarDialL" + MyApp.lunarBJ3+"3", 0).commit();
							main2.edit().putInt("viewTimeLunarDialT" + MyApp.lunarBJ3+"3", 0).commit();
						}

						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl3.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl3.modifyState = false;
						}

						// The kind code is removed only after the loop, which keeps the three
						// program 3 lists aligned.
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
						// Program 2 runs the same delete sequence, with keys ending in "2".
						if (indicator_Title2.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(1,1000);

						int getBJ = Integer.parseInt(indicator_Title2.get(MyApp.biaoJi2).substring(indicator_Title2.get(MyApp.biaoJi2).length() - 1));

						indicator_Title2.remove(MyApp.biaoJi2);//使用list删除元素
						indicator_Layout2.remove(MyApp.biaoJi2);
						int nowZhi = MyApp.subOrtimeList2.get(MyApp.biaoJi2);//取得当前列表标记值
						MyApp.sub_biaoJi2 = 0;
						MyApp.weather_biaoJi2 = 0;
						MyApp.time_biaoji2 = 0;
						MyApp.clock_biaoji2 = 0;
						MyApp.lunar_biaoji2 = 0;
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
							MyApp.SubUrlList2.remove(MyApp.sub_biaoJi2 - 1);
							MyApp.getDaoSession2(getActivity()).getSubUrl2Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零
							Toast.makeText(led, "" + (MyApp.subBJ2 + 2), Toast.LENGTH_SHORT).show();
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
							MyApp.WeatherURLList2.remove(MyApp.weather_biaoJi2 - 1);
							MyApp.getDaoSession2(getActivity()).getWeatherURL2Dao().deleteByKey((long) getBJ);

							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ2+"2", 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ2+"2", 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ2+"2", 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ2+"2", 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							MyApp.TimeUrlList2.remove(MyApp.time_biaoji2 - 1);
							MyApp.getDaoSession2(getActivity()).getTimeUrl2Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ2+"2", 256).commit();
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ2+"2", 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ2+"2", 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ2+"2", 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							MyApp.ClockUrlList2.remove(MyApp.clock_biaoji2 - 1);
							MyApp.getDaoSession2(getActivity()).getClockUrl2Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ2+"2", 256).commit();
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ2+"2", 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ2+"2", 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ2+"2", 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							MyApp.LunarUrlList2.remove(MyApp.lunar_biaoji2 - 1);
							MyApp.getDaoSession2(getActivity()).getLunarUrl2Dao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ2+"2", 256).commit();
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ2+"2", 128).commit();
							main2.edit().putInt("viewTimeLunarDialL" + MyApp.lunarBJ2+"2", 0).commit();
							main2.edit().putInt("viewTimeLunarDialT" + MyApp.lunarBJ2+"2", 0).commit();
						}

						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl2.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl2.modifyState = false;
						}

						// The kind code is removed only after the loop, which keeps the three
						// program 2 lists aligned.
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
						// Any programNumber outside 2 to 7 uses the unnumbered set. Its preference
						// keys carry no program digit, so with subBJ = 2 the width key is
						// "coordinateW2".
						if (indicator_Title.size() <= 0) {
							return;
						}
						ll_loding.setVisibility(View.VISIBLE);
						handler.sendEmptyMessageDelayed(1,1000);

						// The key again comes from the title's final character, so "天气-4" gives 4.
						int getBJ = Integer.parseInt(indicator_Title.get(MyApp.biaoJi).substring(indicator_Title.get(MyApp.biaoJi).length() - 1));

						indicator_Title.remove(MyApp.biaoJi);//使用list删除元素
						indicator_Layout.remove(MyApp.biaoJi);
						int nowZhi = MyApp.subOrtimeList.get(MyApp.biaoJi);//取得当前列表标记值
						MyApp.sub_biaoJi = 0;
						MyApp.weather_biaoJi = 0;
						MyApp.time_biaoji = 0;
						MyApp.clock_biaoji = 0;
						MyApp.lunar_biaoji = 0;
						// The counting bound includes the deleted tab, which matches the minus 1
						// on each removal below.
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
							MyApp.SubUrlList.remove(MyApp.sub_biaoJi - 1);
							MyApp.getDaoSession(getActivity()).getSubUrlDao().deleteByKey((long) getBJ);
							//舞台相关数据清零
							main2.edit().putInt("coordinateW" + MyApp.subBJ, 256).commit();
							// Together with the width key above, the subtitle slot is reset to 256
							// by 128 at 0, 0 and its style flags are cleared, using keys built
							// from subBJ alone.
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
							MyApp.WeatherURLList.remove(MyApp.weather_biaoJi - 1);
							MyApp.getDaoSession(getActivity()).getWeatherURLDao().deleteByKey((long) getBJ);

							main2.edit().putInt("viewWeatherW" + MyApp.weatherBJ, 256).commit();
							main2.edit().putInt("viewWeatherH" + MyApp.weatherBJ, 128).commit();
							main2.edit().putInt("viewWeatherL" + MyApp.weatherBJ, 0).commit();
							main2.edit().putInt("viewWeatherT" + MyApp.weatherBJ, 0).commit();
						}
						if (nowZhi == TIME_INTEGER) {
							MyApp.TimeUrlList.remove(MyApp.time_biaoji - 1);
							MyApp.getDaoSession(getActivity()).getTimeUrlDao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeWidth" + MyApp.timeBJ, 256).commit();
							main2.edit().putInt("viewTimeHeight" + MyApp.timeBJ, 128).commit();
							main2.edit().putInt("viewTimeL" + MyApp.timeBJ, 0).commit();
							main2.edit().putInt("viewTimeT" + MyApp.timeBJ, 0).commit();
						}
						if (nowZhi == CLOCK_INTEGER) {
							MyApp.ClockUrlList.remove(MyApp.clock_biaoji - 1);
							MyApp.getDaoSession(getActivity()).getClockUrlDao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeDialWidth" + MyApp.clockBJ , 256).commit();
							main2.edit().putInt("viewTimeDialHeight" + MyApp.clockBJ , 128).commit();
							main2.edit().putInt("viewTimeDialL" + MyApp.clockBJ , 0).commit();
							main2.edit().putInt("viewTimeDialT" + MyApp.clockBJ , 0).commit();
						}
						if (nowZhi == LUNAR_INTEGER) {
							MyApp.LunarUrlList.remove(MyApp.lunar_biaoji - 1);
							MyApp.getDaoSession(getActivity()).getLunarUrlDao().deleteByKey((long) getBJ);
							//舞台相关数据清零

							main2.edit().putInt("viewTimeLunarWidth" + MyApp.lunarBJ , 256).commit();
							main2.edit().putInt("viewTimeLunarHeight" + MyApp.lunarBJ , 128).commit();
							main2.edit().putInt("viewTimeLunarDialL" + MyApp.lunarBJ , 0).commit();
							main2.edit().putInt("viewTimeLunarDialT" + MyApp.lunarBJ , 0).commit();
						}

						if (nowZhi == BACK_INTEGER) {
							MyApp.backGroundUrl.modifyState = false;
						}
						if (nowZhi == RIM_INTEGER) {
							MyApp.rimUrl.modifyState = false;
						}

						// The kind code is removed last so that subOrtimeList matches
						// indicator_Title and indicator_Layout again.
						MyApp.subOrtimeList.remove(MyApp.biaoJi);
						adapter.notifyDataSetChanged();
						tpi_news_menu.notifyDataSetChanged();
						//删除后移动到最后一项
						tpi_news_menu.setCurrentItem(indicator_Layout.size() - 1);
						mSvc.showView();

						// An emptied kind clears its table and sets its counter to -1, so
						// numbering restarts at 1.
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
						// The placeholder returns only when none of the five listed kinds has an
						// item left.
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
}
