/*
 * Builds a four-tab main screen and mirrors a group of database tables into static lists on MyApp
 * for the rest of the app to share. On creation it loads every row of each table from seven
 * DaoSessions, the base one plus numbered sessions 2 through 7. It copies each result into a MyApp
 * list and keeps each Dao, so that onStop can write the same lists back with updateInTx. A tab
 * click picks an index, and setChioceItem resets every tab's look, hides all existing fragments,
 * then highlights the chosen tab and adds its fragment on first use or shows it later. The back
 * key needs a second press within two seconds to finish.
 */
package wlp.zz.wlp_led_app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.Fragment11;
import wlp.zz.wlp_led_app.fragment.Fragment222;
import wlp.zz.wlp_led_app.fragment.Fragment3;
import wlp.zz.wlp_led_app.fragment.Fragment4;
import wlp.zz.wlp_led_app.sql.db.ClockUrl;
import wlp.zz.wlp_led_app.sql.db.ClockUrlDao;
import wlp.zz.wlp_led_app.sql.db.ConfigureUrl;
import wlp.zz.wlp_led_app.sql.db.ConfigureUrlDao;
import wlp.zz.wlp_led_app.sql.db.DaoSession;
import wlp.zz.wlp_led_app.sql.db.LunarUrl;
import wlp.zz.wlp_led_app.sql.db.LunarUrlDao;
import wlp.zz.wlp_led_app.sql.db.SubUrl;
import wlp.zz.wlp_led_app.sql.db.SubUrlDao;
import wlp.zz.wlp_led_app.sql.db.TimeUrl;
import wlp.zz.wlp_led_app.sql.db.TimeUrlDao;
import wlp.zz.wlp_led_app.sql.db.WeatherURL;
import wlp.zz.wlp_led_app.sql.db.WeatherURLDao;
import wlp.zz.wlp_led_app.sql2.db2.ClockUrl2;
import wlp.zz.wlp_led_app.sql2.db2.ClockUrl2Dao;
import wlp.zz.wlp_led_app.sql2.db2.LunarUrl2;
import wlp.zz.wlp_led_app.sql2.db2.LunarUrl2Dao;
import wlp.zz.wlp_led_app.sql2.db2.SubUrl2;
import wlp.zz.wlp_led_app.sql2.db2.SubUrl2Dao;
import wlp.zz.wlp_led_app.sql2.db2.TimeUrl2;
import wlp.zz.wlp_led_app.sql2.db2.TimeUrl2Dao;
import wlp.zz.wlp_led_app.sql2.db2.WeatherURL2;
import wlp.zz.wlp_led_app.sql2.db2.WeatherURL2Dao;
import wlp.zz.wlp_led_app.sql3.db3.ClockUrl3;
import wlp.zz.wlp_led_app.sql3.db3.ClockUrl3Dao;
import wlp.zz.wlp_led_app.sql3.db3.LunarUrl3;
import wlp.zz.wlp_led_app.sql3.db3.LunarUrl3Dao;
import wlp.zz.wlp_led_app.sql3.db3.SubUrl3;
import wlp.zz.wlp_led_app.sql3.db3.SubUrl3Dao;
import wlp.zz.wlp_led_app.sql3.db3.TimeUrl3;
import wlp.zz.wlp_led_app.sql3.db3.TimeUrl3Dao;
import wlp.zz.wlp_led_app.sql3.db3.WeatherURL3;
import wlp.zz.wlp_led_app.sql3.db3.WeatherURL3Dao;
import wlp.zz.wlp_led_app.sql4.db4.ClockUrl4;
import wlp.zz.wlp_led_app.sql4.db4.ClockUrl4Dao;
import wlp.zz.wlp_led_app.sql4.db4.LunarUrl4;
import wlp.zz.wlp_led_app.sql4.db4.LunarUrl4Dao;
import wlp.zz.wlp_led_app.sql4.db4.SubUrl4;
import wlp.zz.wlp_led_app.sql4.db4.SubUrl4Dao;
import wlp.zz.wlp_led_app.sql4.db4.TimeUrl4;
import wlp.zz.wlp_led_app.sql4.db4.TimeUrl4Dao;
import wlp.zz.wlp_led_app.sql4.db4.WeatherURL4;
import wlp.zz.wlp_led_app.sql4.db4.WeatherURL4Dao;
import wlp.zz.wlp_led_app.sql5.db5.ClockUrl5;
import wlp.zz.wlp_led_app.sql5.db5.ClockUrl5Dao;
import wlp.zz.wlp_led_app.sql5.db5.LunarUrl5;
import wlp.zz.wlp_led_app.sql5.db5.LunarUrl5Dao;
import wlp.zz.wlp_led_app.sql5.db5.SubUrl5;
import wlp.zz.wlp_led_app.sql5.db5.SubUrl5Dao;
import wlp.zz.wlp_led_app.sql5.db5.TimeUrl5;
import wlp.zz.wlp_led_app.sql5.db5.TimeUrl5Dao;
import wlp.zz.wlp_led_app.sql5.db5.WeatherURL5;
import wlp.zz.wlp_led_app.sql5.db5.WeatherURL5Dao;
import wlp.zz.wlp_led_app.sql6.db6.ClockUrl6;
import wlp.zz.wlp_led_app.sql6.db6.ClockUrl6Dao;
import wlp.zz.wlp_led_app.sql6.db6.LunarUrl6;
import wlp.zz.wlp_led_app.sql6.db6.LunarUrl6Dao;
import wlp.zz.wlp_led_app.sql6.db6.SubUrl6;
import wlp.zz.wlp_led_app.sql6.db6.SubUrl6Dao;
import wlp.zz.wlp_led_app.sql6.db6.TimeUrl6;
import wlp.zz.wlp_led_app.sql6.db6.TimeUrl6Dao;
import wlp.zz.wlp_led_app.sql6.db6.WeatherURL6;
import wlp.zz.wlp_led_app.sql6.db6.WeatherURL6Dao;
import wlp.zz.wlp_led_app.sql7.db7.ClockUrl7;
import wlp.zz.wlp_led_app.sql7.db7.ClockUrl7Dao;
import wlp.zz.wlp_led_app.sql7.db7.LunarUrl7;
import wlp.zz.wlp_led_app.sql7.db7.LunarUrl7Dao;
import wlp.zz.wlp_led_app.sql7.db7.SubUrl7;
import wlp.zz.wlp_led_app.sql7.db7.SubUrl7Dao;
import wlp.zz.wlp_led_app.sql7.db7.TimeUrl7;
import wlp.zz.wlp_led_app.sql7.db7.TimeUrl7Dao;
import wlp.zz.wlp_led_app.sql7.db7.WeatherURL7;
import wlp.zz.wlp_led_app.sql7.db7.WeatherURL7Dao;
import wlp.zz.wlp_led_app.util.MyApp;

public class GuideActivity extends FragmentActivity implements View.OnClickListener{

	private LinearLayout ll_xun,ll_gong,ll_setting,ll_more;
	private TextView tv_xun,tv_gong,tv_setting,tv_more;
	private ImageView img_1,img_2,img_3,img_4;
	private Fragment11 fg1;
	private Fragment222 fg2;
	private Fragment3 fg3;
	private Fragment4 fg4;
	private FrameLayout flayout;
	private FragmentManager fManager;
	/**
	 * -1 as an ARGB int is 0xFFFFFFFF, opaque white, which clearChioce uses as every tab's
	 * background.
	 */
	private int whirt=-1;
	private int gray=0xFF7597B3;
	private int blue=0xFF0AB2FB;
	/**
	 * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
	 * the first press always count as too long ago.
	 */
	private long clickTime=0;

	/**
	 * Filled in initData; the Dao is kept as a field because onStop writes MyApp.ConfigureUrlList
	 * back through it.
	 */
	private List<ConfigureUrl> configureUels ;
	private ConfigureUrlDao mConfigureUrlDao;

	/**
	 * Each numbered list and Dao pair belongs to the DaoSession with the same number; the Dao
	 * fields must stay set after initData because onStop uses them to save the shared lists.
	 */
	private List<SubUrl2> subUrls2;
	private SubUrl2Dao subUrl2Dao;
	private List<SubUrl3> subUrls3;
	private SubUrl3Dao subUrl3Dao;
	private List<SubUrl4> subUrls4;
	private SubUrl4Dao subUrl4Dao;
	private List<SubUrl5> subUrls5;
	private SubUrl5Dao subUrl5Dao;
	private List<SubUrl6> subUrls6;
	private SubUrl6Dao subUrl6Dao;
	private List<SubUrl7> subUrls7;
	private SubUrl7Dao subUrl7Dao;

	private List<WeatherURL2> weatherUrl2s;
	private WeatherURL2Dao weatherUrl2Dao;
	private List<WeatherURL3> weatherUrl3s;
	private WeatherURL3Dao weatherUrl3Dao;
	private List<WeatherURL4> weatherUrl4s;
	private WeatherURL4Dao weatherUrl4Dao;
	private List<WeatherURL5> weatherUrl5s;
	private WeatherURL5Dao weatherUrl5Dao;
	private List<WeatherURL6> weatherUrl6s;
	private WeatherURL6Dao weatherUrl6Dao;
	private List<WeatherURL7> weatherUrl7s;
	private WeatherURL7Dao weatherUrl7Dao;

	private List<TimeUrl2> timeUrl2s;
	private TimeUrl2Dao timeUrl2Dao;
	private List<TimeUrl3> timeUrl3s;
	private TimeUrl3Dao timeUrl3Dao;
	private List<TimeUrl4> timeUrl4s;
	private TimeUrl4Dao timeUrl4Dao;
	private List<TimeUrl5> timeUrl5s;
	private TimeUrl5Dao timeUrl5Dao;
	private List<TimeUrl6> timeUrl6s;
	private TimeUrl6Dao timeUrl6Dao;
	private List<TimeUrl7> timeUrl7s;
	private TimeUrl7Dao timeUrl7Dao;

	private List<ClockUrl2> clockUrl2s;
	private ClockUrl2Dao clockUrl2Dao;
	private List<ClockUrl3> clockUrl3s;
	private ClockUrl3Dao clockUrl3Dao;
	private List<ClockUrl4> clockUrl4s;
	private ClockUrl4Dao clockUrl4Dao;
	private List<ClockUrl5> clockUrl5s;
	private ClockUrl5Dao clockUrl5Dao;
	private List<ClockUrl6> clockUrl6s;
	private ClockUrl6Dao clockUrl6Dao;
	private List<ClockUrl7> clockUrl7s;
	private ClockUrl7Dao clockUrl7Dao;

	private List<LunarUrl2> lunarUrl2s;
	private LunarUrl2Dao lunarUrl2Dao;
	private List<LunarUrl3> lunarUrl3s;
	private LunarUrl3Dao lunarUrl3Dao;
	private List<LunarUrl4> lunarUrl4s;
	private LunarUrl4Dao lunarUrl4Dao;
	private List<LunarUrl5> lunarUrl5s;
	private LunarUrl5Dao lunarUrl5Dao;
	private List<LunarUrl6> lunarUrl6s;
	private LunarUrl6Dao lunarUrl6Dao;
	private List<LunarUrl7> lunarUrl7s;
	private LunarUrl7Dao lunarUrl7Dao;

	/**
	 * Tables read from the base session, which is also the only session ConfigureUrl is read from.
	 */
	private SubUrlDao subUrlDao;
	private List<SubUrl> subUrls;

	private List<WeatherURL> weatherUrls;
	private WeatherURLDao weatherUrlDao;

	private List<ClockUrl> clockUrls;
	private ClockUrlDao clockUrlDao;

	private List<TimeUrl> timeUrls;
	private TimeUrlDao timeUrlDao;

	private List<LunarUrl> lunarUrls;
	private LunarUrlDao lunarUrlDao;



	/**
	 * Order matters. Tagged fragments are looked up before initListener calls setChioceItem, so a
	 * restored fragment is shown rather than a duplicate added. initView must fill the view fields
	 * before initListener and setChioceItem touch them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView adds the content, or the
		// platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guide);

		fManager=getSupportFragmentManager();
		// After recreation the manager restores the tab fragments, so reuse them instead of adding new ones.
		fg1=(Fragment11) fManager.findFragmentByTag("fg1");
		fg2=(Fragment222) fManager.findFragmentByTag("fg2");
		fg3=(Fragment3) fManager.findFragmentByTag("fg3");
		fg4=(Fragment4) fManager.findFragmentByTag("fg4");

		// Besides filling MyApp, initData assigns every Dao field that onStop depends on.
		initData();
		initView();
		initListener();

	}
	/**
	 * Each table follows the same steps: take the Dao from its session, call loadAll, and if the
	 * result is non-null replace the matching static MyApp list with a new ArrayList holding those
	 * rows. The copy gives MyApp its own list object, so adding to or removing from it leaves the
	 * list from loadAll untouched, though the entities inside are shared. If loadAll gives null,
	 * the MyApp field keeps whatever it held before.
	 */
	private void initData() {

		// The base session comes from the sql.db package; the numbered sessions below are separate
		// types that share the simple name DaoSession, so they are written fully qualified.
		DaoSession sSession=MyApp.getDaoSession(GuideActivity.this);

		wlp.zz.wlp_led_app.sql2.db2.DaoSession dSession2=MyApp.getDaoSession2(GuideActivity.this);
		wlp.zz.wlp_led_app.sql3.db3.DaoSession dSession3=MyApp.getDaoSession3(GuideActivity.this);
		wlp.zz.wlp_led_app.sql4.db4.DaoSession dSession4=MyApp.getDaoSession4(GuideActivity.this);
		wlp.zz.wlp_led_app.sql5.db5.DaoSession dSession5=MyApp.getDaoSession5(GuideActivity.this);
		wlp.zz.wlp_led_app.sql6.db6.DaoSession dSession6=MyApp.getDaoSession6(GuideActivity.this);
		wlp.zz.wlp_led_app.sql7.db7.DaoSession dSession7=MyApp.getDaoSession7(GuideActivity.this);


		// ConfigureUrl is read only from the base session; no numbered session is queried for it.
		mConfigureUrlDao=sSession.getConfigureUrlDao();
		configureUels = mConfigureUrlDao.loadAll();
		if(configureUels!=null){
		MyApp.ConfigureUrlList=new ArrayList<ConfigureUrl>(configureUels);
		}

		subUrlDao=sSession.getSubUrlDao();
		subUrls = subUrlDao.loadAll();
		if(subUrls!=null){
		MyApp.SubUrlList=new ArrayList<SubUrl>(subUrls);
		}

		// Sessions 2 to 7 repeat the base steps with their own entity types, each landing in the
		// MyApp list with the same number, e.g. SubUrl5 rows go to MyApp.SubUrlList5.
		subUrl2Dao=dSession2.getSubUrl2Dao();
		subUrls2 = subUrl2Dao.loadAll();
		if(subUrls2!=null){
			MyApp.SubUrlList2=new ArrayList<SubUrl2>(subUrls2);
		}

		subUrl3Dao=dSession3.getSubUrl3Dao();
		subUrls3 = subUrl3Dao.loadAll();
		if(subUrls3!=null){
			MyApp.SubUrlList3=new ArrayList<SubUrl3>(subUrls3);
		}

		subUrl4Dao=dSession4.getSubUrl4Dao();
		subUrls4 = subUrl4Dao.loadAll();
		if(subUrls4!=null){
			MyApp.SubUrlList4=new ArrayList<SubUrl4>(subUrls4);
		}

		subUrl5Dao=dSession5.getSubUrl5Dao();
		subUrls5 = subUrl5Dao.loadAll();
		if(subUrls5!=null){
			MyApp.SubUrlList5=new ArrayList<SubUrl5>(subUrls5);
		}
		subUrl6Dao=dSession6.getSubUrl6Dao();
		subUrls6 = subUrl6Dao.loadAll();
		if(subUrls6!=null){
			MyApp.SubUrlList6=new ArrayList<SubUrl6>(subUrls6);
		}
		subUrl7Dao=dSession7.getSubUrl7Dao();
		subUrls7= subUrl7Dao.loadAll();
		if(subUrls7!=null){
			MyApp.SubUrlList7=new ArrayList<SubUrl7>(subUrls7);
		}

		weatherUrlDao=sSession.getWeatherURLDao();
		weatherUrls = weatherUrlDao.loadAll();
		if(weatherUrls!=null) {
			MyApp.WeatherURLList=new ArrayList<WeatherURL>(weatherUrls);
		}
		weatherUrl2Dao=dSession2.getWeatherURL2Dao();
		weatherUrl2s = weatherUrl2Dao.loadAll();
		if(weatherUrl2s!=null) {
			MyApp.WeatherURLList2=new ArrayList<WeatherURL2>(weatherUrl2s);
		}
		weatherUrl3Dao=dSession3.getWeatherURL3Dao();
		weatherUrl3s = weatherUrl3Dao.loadAll();
		if(weatherUrl3s!=null) {
			MyApp.WeatherURLList3=new ArrayList<WeatherURL3>(weatherUrl3s);
		}
		weatherUrl4Dao=dSession4.getWeatherURL4Dao();
		weatherUrl4s = weatherUrl4Dao.loadAll();
		if(weatherUrl4s!=null) {
			MyApp.WeatherURLList4=new ArrayList<WeatherURL4>(weatherUrl4s);
		}
		weatherUrl5Dao=dSession5.getWeatherURL5Dao();
		weatherUrl5s = weatherUrl5Dao.loadAll();
		if(weatherUrl5s!=null) {
			MyApp.WeatherURLList5=new ArrayList<WeatherURL5>(weatherUrl5s);
		}
		weatherUrl6Dao=dSession6.getWeatherURL6Dao();
		weatherUrl6s = weatherUrl6Dao.loadAll();
		if(weatherUrl6s!=null) {
			MyApp.WeatherURLList6=new ArrayList<WeatherURL6>(weatherUrl6s);
		}
		weatherUrl7Dao=dSession7.getWeatherURL7Dao();
		weatherUrl7s= weatherUrl7Dao.loadAll();
		if(weatherUrl7s!=null) {
			MyApp.WeatherURLList7=new ArrayList<WeatherURL7>(weatherUrl7s);
		}

		timeUrlDao=sSession.getTimeUrlDao();
		timeUrls = timeUrlDao.loadAll();
		if(timeUrls!=null) {
			MyApp.TimeUrlList=new ArrayList<TimeUrl>(timeUrls);
		}
		timeUrl2Dao=dSession2.getTimeUrl2Dao();
		timeUrl2s = timeUrl2Dao.loadAll();
		if(timeUrl2s!=null) {
			MyApp.TimeUrlList2=new ArrayList<TimeUrl2>(timeUrl2s);
		}
		timeUrl3Dao=dSession3.getTimeUrl3Dao();
		timeUrl3s = timeUrl3Dao.loadAll();
		if(timeUrl3s!=null) {
			MyApp.TimeUrlList3=new ArrayList<TimeUrl3>(timeUrl3s);
		}
		timeUrl4Dao=dSession4.getTimeUrl4Dao();
		timeUrl4s=timeUrl4Dao.loadAll();
		if(timeUrl4s!=null) {
			MyApp.TimeUrlList4=new ArrayList<TimeUrl4>(timeUrl4s);
		}
		timeUrl5Dao=dSession5.getTimeUrl5Dao();
		timeUrl5s = timeUrl5Dao.loadAll();
		if(timeUrl5s!=null) {
			MyApp.TimeUrlList5=new ArrayList<TimeUrl5>(timeUrl5s);
		}
		timeUrl6Dao=dSession6.getTimeUrl6Dao();
		timeUrl6s = timeUrl6Dao.loadAll();
		if(timeUrl6s!=null) {
			MyApp.TimeUrlList6=new ArrayList<TimeUrl6>(timeUrl6s);
		}
		timeUrl7Dao=dSession7.getTimeUrl7Dao();
		timeUrl7s= timeUrl7Dao.loadAll();
		if(timeUrl7s!=null) {
			MyApp.TimeUrlList7=new ArrayList<TimeUrl7>(timeUrl7s);
		}

		clockUrlDao=sSession.getClockUrlDao();
		clockUrls = clockUrlDao.loadAll();
		if(clockUrls!=null) {
			MyApp.ClockUrlList=new ArrayList<ClockUrl>(clockUrls);
		}
		clockUrl2Dao=dSession2.getClockUrl2Dao();
		clockUrl2s = clockUrl2Dao.loadAll();
		if(clockUrl2s!=null) {
			MyApp.ClockUrlList2=new ArrayList<ClockUrl2>(clockUrl2s);
		}
		clockUrl3Dao=dSession3.getClockUrl3Dao();
		clockUrl3s = clockUrl3Dao.loadAll();
		if(clockUrl3s!=null) {
			MyApp.ClockUrlList3=new ArrayList<ClockUrl3>(clockUrl3s);
		}
		clockUrl4Dao=dSession4.getClockUrl4Dao();
		clockUrl4s = clockUrl4Dao.loadAll();
		if(clockUrl4s!=null) {
			MyApp.ClockUrlList4=new ArrayList<ClockUrl4>(clockUrl4s);
		}
		clockUrl5Dao=dSession5.getClockUrl5Dao();
		clockUrl5s = clockUrl5Dao.loadAll();
		if(clockUrl5s!=null) {
			MyApp.ClockUrlList5=new ArrayList<ClockUrl5>(clockUrl5s);
		}
		clockUrl6Dao=dSession6.getClockUrl6Dao();
		clockUrl6s = clockUrl6Dao.loadAll();
		if(clockUrl6s!=null) {
			MyApp.ClockUrlList6=new ArrayList<ClockUrl6>(clockUrl6s);
		}
		clockUrl7Dao=dSession7.getClockUrl7Dao();
		clockUrl7s = clockUrl7Dao.loadAll();
		if(clockUrl7s!=null) {
			MyApp.ClockUrlList7=new ArrayList<ClockUrl7>(clockUrl7s);
		}

		lunarUrlDao=sSession.getLunarUrlDao();
		lunarUrls= lunarUrlDao.loadAll();
		if(lunarUrls!=null) {
			MyApp.LunarUrlList=new ArrayList<LunarUrl>(lunarUrls);
		}
		lunarUrl2Dao=dSession2.getLunarUrl2Dao();
		lunarUrl2s= lunarUrl2Dao.loadAll();
		if(lunarUrl2s!=null) {
			MyApp.LunarUrlList2=new ArrayList<LunarUrl2>(lunarUrl2s);
		}
		lunarUrl3Dao=dSession3.getLunarUrl3Dao();
		lunarUrl3s= lunarUrl3Dao.loadAll();
		if(lunarUrl3s!=null) {
			MyApp.LunarUrlList3=new ArrayList<LunarUrl3>(lunarUrl3s);
		}
		lunarUrl4Dao=dSession4.getLunarUrl4Dao();
		lunarUrl4s= lunarUrl4Dao.loadAll();
		if(lunarUrl4s!=null) {
			MyApp.LunarUrlList4=new ArrayList<LunarUrl4>(lunarUrl4s);
		}
		lunarUrl5Dao=dSession5.getLunarUrl5Dao();
		lunarUrl5s= lunarUrl5Dao.loadAll();
		if(lunarUrl5s!=null) {
			MyApp.LunarUrlList5=new ArrayList<LunarUrl5>(lunarUrl5s);
		}
		lunarUrl6Dao=dSession6.getLunarUrl6Dao();
		lunarUrl6s= lunarUrl6Dao.loadAll();
		if(lunarUrl6s!=null) {
			MyApp.LunarUrlList6=new ArrayList<LunarUrl6>(lunarUrl6s);
		}
		lunarUrl7Dao=dSession7.getLunarUrl7Dao();
		lunarUrl7s= lunarUrl7Dao.loadAll();
		if(lunarUrl7s!=null) {
			MyApp.LunarUrlList7=new ArrayList<LunarUrl7>(lunarUrl7s);
		}

	}
	/**
	 * Runs every time the activity stops, not only on exit, so edits made to the MyApp lists while
	 * the tabs are in use reach the database whenever the screen leaves the foreground. Each
	 * non-empty list is passed to updateInTx on the Dao it was loaded with, which updates the
	 * matching rows; empty lists are skipped. The size() calls need every MyApp list to be
	 * non-null at this point.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// Lists are saved by entity kind across all seven sessions: sub, time, clock, lunar and
		// weather, with configure last.
		if(MyApp.SubUrlList.size()>0) {
			subUrlDao.updateInTx(MyApp.SubUrlList);
		}
		if(MyApp.SubUrlList2.size()>0) {
			subUrl2Dao.updateInTx(MyApp.SubUrlList2);
		}
		if(MyApp.SubUrlList3.size()>0) {
			subUrl3Dao.updateInTx(MyApp.SubUrlList3);
		}
		if(MyApp.SubUrlList4.size()>0) {
			subUrl4Dao.updateInTx(MyApp.SubUrlList4);
		}
		if(MyApp.SubUrlList5.size()>0) {
			subUrl5Dao.updateInTx(MyApp.SubUrlList5);
		}
		if(MyApp.SubUrlList6.size()>0) {
			subUrl6Dao.updateInTx(MyApp.SubUrlList6);
		}
		if(MyApp.SubUrlList7.size()>0) {
			subUrl7Dao.updateInTx(MyApp.SubUrlList7);
		}

		if(MyApp.TimeUrlList.size()>0) {
			timeUrlDao.updateInTx(MyApp.TimeUrlList);
		}
		if(MyApp.TimeUrlList2.size()>0) {
			timeUrl2Dao.updateInTx(MyApp.TimeUrlList2);
		}
		if(MyApp.TimeUrlList3.size()>0) {
			timeUrl3Dao.updateInTx(MyApp.TimeUrlList3);
		}
		if(MyApp.TimeUrlList4.size()>0) {
			timeUrl4Dao.updateInTx(MyApp.TimeUrlList4);
		}
		if(MyApp.TimeUrlList5.size()>0) {
			timeUrl5Dao.updateInTx(MyApp.TimeUrlList5);
		}
		if(MyApp.TimeUrlList6.size()>0) {
			timeUrl6Dao.updateInTx(MyApp.TimeUrlList6);
		}
		if(MyApp.TimeUrlList7.size()>0) {
			timeUrl7Dao.updateInTx(MyApp.TimeUrlList7);
		}

		if(MyApp.ClockUrlList.size()>0) {
			clockUrlDao.updateInTx(MyApp.ClockUrlList);
		}
		if(MyApp.ClockUrlList2.size()>0) {
			clockUrl2Dao.updateInTx(MyApp.ClockUrlList2);
		}
		if(MyApp.ClockUrlList3.size()>0) {
			clockUrl3Dao.updateInTx(MyApp.ClockUrlList3);
		}
		if(MyApp.ClockUrlList4.size()>0) {
			clockUrl4Dao.updateInTx(MyApp.ClockUrlList4);
		}
		if(MyApp.ClockUrlList5.size()>0) {
			clockUrl5Dao.updateInTx(MyApp.ClockUrlList5);
		}
		if(MyApp.ClockUrlList6.size()>0) {
			clockUrl6Dao.updateInTx(MyApp.ClockUrlList6);
		}
		if(MyApp.ClockUrlList7.size()>0) {
			clockUrl7Dao.updateInTx(MyApp.ClockUrlList7);
		}

		if(MyApp.LunarUrlList.size()>0) {
			lunarUrlDao.updateInTx(MyApp.LunarUrlList);
		}
		if(MyApp.LunarUrlList2.size()>0) {
			lunarUrl2Dao.updateInTx(MyApp.LunarUrlList2);
		}
		if(MyApp.LunarUrlList3.size()>0) {
			lunarUrl3Dao.updateInTx(MyApp.LunarUrlList3);
		}
		if(MyApp.LunarUrlList4.size()>0) {
			lunarUrl4Dao.updateInTx(MyApp.LunarUrlList4);
		}
		if(MyApp.LunarUrlList5.size()>0) {
			lunarUrl5Dao.updateInTx(MyApp.LunarUrlList5);
		}
		if(MyApp.LunarUrlList6.size()>0) {
			lunarUrl6Dao.updateInTx(MyApp.LunarUrlList6);
		}
		if(MyApp.LunarUrlList7.size()>0) {
			lunarUrl7Dao.updateInTx(MyApp.LunarUrlList7);
		}

		if(MyApp.WeatherURLList.size()>0) {
			weatherUrlDao.updateInTx(MyApp.WeatherURLList);
		}
		if(MyApp.WeatherURLList2.size()>0) {
			weatherUrl2Dao.updateInTx(MyApp.WeatherURLList2);
		}
		if(MyApp.WeatherURLList3.size()>0) {
			weatherUrl3Dao.updateInTx(MyApp.WeatherURLList3);
		}
		if(MyApp.WeatherURLList4.size()>0) {
			weatherUrl4Dao.updateInTx(MyApp.WeatherURLList4);
		}
		if(MyApp.WeatherURLList5.size()>0) {
			weatherUrl5Dao.updateInTx(MyApp.WeatherURLList5);
		}
		if(MyApp.WeatherURLList6.size()>0) {
			weatherUrl6Dao.updateInTx(MyApp.WeatherURLList6);
		}
		if(MyApp.WeatherURLList7.size()>0) {
			weatherUrl7Dao.updateInTx(MyApp.WeatherURLList7);
		}
		// The one list that comes from a single session; it goes through mConfigureUrlDao from the
		// base session.
		if(MyApp.ConfigureUrlList.size()>0) {
			mConfigureUrlDao.updateInTx(MyApp.ConfigureUrlList);
		}

	}
	/**
	 * Binds the tab bar views from the guide layout. It must run after setContentView and before
	 * anything calls clearChioce or setChioceItem, because both dereference these fields.
	 */
	private void initView() {

		ll_xun=(LinearLayout) findViewById(R.id.ll_xun);
		ll_gong=(LinearLayout) findViewById(R.id.ll_gong);
		ll_setting=(LinearLayout) findViewById(R.id.ll_setting);
		ll_more=(LinearLayout) findViewById(R.id.ll_more);
		tv_xun=(TextView) findViewById(R.id.tv_xun);
		tv_gong=(TextView) findViewById(R.id.tv_gong);
		tv_setting=(TextView) findViewById(R.id.tv_setting);
		tv_more=(TextView) findViewById(R.id.tv_more);
		img_1=(ImageView) findViewById(R.id.img_1);
		img_2=(ImageView) findViewById(R.id.img_2);
		img_3=(ImageView) findViewById(R.id.img_3);
		img_4=(ImageView) findViewById(R.id.img_4);

	}
	/**
	 * The activity itself handles all four tab clicks through onClick.
	 */
	private void initListener(){

		ll_xun.setOnClickListener(this);
		ll_gong.setOnClickListener(this);
		ll_setting.setOnClickListener(this);
		ll_more.setOnClickListener(this);
		// Opens on index 1, the second tab with Fragment222, rather than the first.
		setChioceItem(1);

	}
	/**
	 * Maps each tab container id to its index 0 to 3 for setChioceItem; any other view id falls to
	 * default and changes nothing.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.ll_xun:
			// 第1个tab被点击了。
			setChioceItem(0);
			break;
		case R.id.ll_gong:
			// 第2个tab被点击了。
			setChioceItem(1);
			break;
		case R.id.ll_setting:
			// 第3个tab被点击了。
			setChioceItem(2);
			break;
		case R.id.ll_more:
			setChioceItem(3);
			break;
		default:
			break;
		}

	}

	/**
	 * Only delegates to super, whose saved fragment state is what lets onCreate find the tab
	 * fragments again by tag.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	/**
	 * Builds one transaction per switch. clearChioce resets all four tabs to plain icon, white
	 * background and black text, and hideFragments queues a hide for every fragment created so
	 * far. The chosen case then sets the highlighted icon and blue text and either adds or shows
	 * its fragment. Because the hides are queued first, the chosen fragment ends visible even
	 * though it was hidden earlier in the same transaction. For example, the first tap on index 2
	 * finds fg3 null, creates it and adds it under tag "fg3"; a later tap shows that same
	 * instance. An index outside 0 to 3 leaves everything hidden and no tab highlighted.
	 */
	private void setChioceItem(int index){

		FragmentTransaction fTransaction=fManager.beginTransaction();
		clearChioce();//清空,重置选项,隐藏所有Fragment
		hideFragments(fTransaction);

		// Color.argb(255, 0, 106, 225) is the selected label color in every case; each case pairs
		// its own icon, label and fragment field.
		switch (index) {
		case 0:
			img_1.setImageResource(R.drawable.img11);
			tv_xun.setTextColor(Color.argb(255, 0, 106, 225));
			if(fg1==null){
				fg1=new Fragment11();
				// The tag must match the one onCreate passes to findFragmentByTag, or a recreated
				// activity would add a second copy of this tab.
				fTransaction.add(R.id.content, fg1, "fg1");
			}else {
				fTransaction.show(fg1);
			}
			break;
		case 1:
			img_2.setImageResource(R.drawable.img22);
			tv_gong.setTextColor(Color.argb(255, 0, 106, 225));
			if(fg2==null){
				fg2=new Fragment222();
				fTransaction.add(R.id.content, fg2, "fg2");
			}else {
				fTransaction.show(fg2);
			}
			break;
		case 2:
			img_3.setImageResource(R.drawable.img33);
			tv_setting.setTextColor(Color.argb(255, 0, 106, 225));
			if(fg3==null){
				fg3=new Fragment3();
				fTransaction.add(R.id.content, fg3, "fg3");
			}else {
				fTransaction.show(fg3);
			}
			break;
		case 3:
			img_4.setImageResource(R.drawable.img44);
			tv_more.setTextColor(Color.argb(255, 0, 106, 225));
			if(fg4==null){
				fg4=new Fragment4();
				fTransaction.add(R.id.content, fg4, "fg4");
			}else {
				fTransaction.show(fg4);
			}
			break;
		}
		// Commit schedules the queued hide, add and show steps to run together on the main thread
		// rather than immediately.
		fTransaction.commit();
	}

	/**
	 * Null checks are needed because fragments are created lazily, so before a tab's first visit
	 * its field is still null.
	 */
	private void hideFragments(FragmentTransaction fTransaction) {

		if (fg1!=null) {
			fTransaction.hide(fg1);
		}
		if (fg2!=null) {
			fTransaction.hide(fg2);
		}
		if (fg3!=null) {
			fTransaction.hide(fg3);
		}
		if (fg4!=null) {
			fTransaction.hide(fg4);
		}
	}
	/**
	 * Puts every tab in its unselected state for setChioceItem to then override one tab.
	 * setChioceItem never sets a background, so all four backgrounds stay at whirt.
	 */
	public void clearChioce(){
		img_1.setImageResource(R.drawable.img1);
		img_2.setImageResource(R.drawable.img2);
		img_3.setImageResource(R.drawable.img3);
		img_4.setImageResource(R.drawable.img4);
		ll_xun.setBackgroundColor(whirt);
		ll_gong.setBackgroundColor(whirt);
		ll_setting.setBackgroundColor(whirt);
		ll_more.setBackgroundColor(whirt);
		tv_gong.setTextColor(Color.BLACK);
		tv_xun.setTextColor(Color.BLACK);
		tv_setting.setTextColor(Color.BLACK);
		tv_more.setTextColor(Color.BLACK);
	}

	/**
	 * Returning true consumes the back key, so the default back handling does not run and exit
	 * decides whether to finish; other keys go to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK) {
			exit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Finishes only on a second back press within 2000 ms of the last toast. With clickTime at 0,
	 * the first press gives a huge difference, so it shows the toast and stores the time. A press
	 * 1500 ms later finishes, while one 2500 ms later shows the toast again and restarts the
	 * window. A difference of exactly 2000 ms is not greater than 2000, so it finishes.
	 */
	private void exit(){
		if((System.currentTimeMillis()-clickTime)>2000) {
			Toast.makeText(getApplicationContext(),getString(R.string.Clickagaintoexit),Toast.LENGTH_SHORT).show();
                clickTime=System.currentTimeMillis();
			}else{
		               finish();
		     }
	}

}
