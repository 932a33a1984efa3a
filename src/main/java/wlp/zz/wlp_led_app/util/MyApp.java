/*
 * Sets up process-wide state when the app starts and holds it in static fields that any screen can
 * reach. On creation it reads the saved language choice from the "main" preferences and applies
 * it. It then stores the application context, builds a shared Paint using a font from assets, and
 * starts the crash handler. Seven separate databases are each opened lazily through a numbered
 * getDaoMaster/getDaoSession pair and cached for reuse. The rest of the class is a set of static
 * lists, objects and -1 markers, most of them repeated seven times with numeric suffixes.
 */
package wlp.zz.wlp_led_app.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import wlp.zz.wlp_led_app.sql.db.ClockUrl;
import wlp.zz.wlp_led_app.sql.db.ConfigureUrl;
import wlp.zz.wlp_led_app.sql.db.DaoMaster;
import wlp.zz.wlp_led_app.sql.db.DaoSession;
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
import wlp.zz.wlp_led_app.url.BackGroundUrl;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.url.RimUrl;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.url.WeatherUrl;

public class MyApp extends Application {
    /**
     * Application context set in onCreate; it stays null until onCreate has run, and nothing else
     * in this class assigns it.
     */
    private static Context context ;

    /**
     * Database file names, one per numbered DaoMaster getter. Renaming one makes its getter open a
     * different file, so rows saved under the old name would no longer be read.
     */
    public static final String dbName = "url_db" ;
    public static final String dbName2 = "url_db2" ;
    public static final String dbName3 = "url_db3" ;
    public static final String dbName4 = "url_db4" ;
    public static final String dbName5 = "url_db5" ;
    public static final String dbName6 = "url_db6" ;
    public static final String dbName7 = "url_db7" ;

    /**
     * Cached master and session for the first database; both stay null until getDaoMaster or
     * getDaoSession is first called, then are reused for the life of the process.
     */
    private static DaoMaster daoMaster ;
    private static DaoSession daoSession ;

    /**
     * The numbered pairs come from separate generated packages, so their DaoMaster and DaoSession
     * types are distinct and cannot be swapped between databases.
     */
    private static wlp.zz.wlp_led_app.sql2.db2.DaoMaster daoMaster2;
    private static wlp.zz.wlp_led_app.sql2.db2.DaoSession daoSession2;

    private static wlp.zz.wlp_led_app.sql3.db3.DaoMaster daoMaster3;
    private static wlp.zz.wlp_led_app.sql3.db3.DaoSession daoSession3;

    private static wlp.zz.wlp_led_app.sql4.db4.DaoMaster daoMaster4;
    private static wlp.zz.wlp_led_app.sql4.db4.DaoSession daoSession4;

    private static wlp.zz.wlp_led_app.sql5.db5.DaoMaster daoMaster5;
    private static wlp.zz.wlp_led_app.sql5.db5.DaoSession daoSession5;

    private static wlp.zz.wlp_led_app.sql6.db6.DaoMaster daoMaster6;
    private static wlp.zz.wlp_led_app.sql6.db6.DaoSession daoSession6;

    private static wlp.zz.wlp_led_app.sql7.db7.DaoMaster daoMaster7;
    private static wlp.zz.wlp_led_app.sql7.db7.DaoSession daoSession7;


    /**
     * The "main" preferences; assigned at the start of onCreate because setLanguage reads it and
     * would fail on a null reference otherwise.
     */
    private SharedPreferences sp;


    /**
     * Returns the application context captured in onCreate, or null if called before onCreate.
     */
    public static Context getContext()
    {
        return context ;
    }

    //取得DaoMaster
    public static DaoMaster getDaoMaster(Context context) {
        // On the first call this opens dbName writable through DevOpenHelper and wraps it in a
        // master. Later calls return the cached master and ignore the context they are passed.
        if (daoMaster == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, dbName, null);
            // If opening the database throws, the exception propagates before the assignment, so
            // daoMaster stays null and the next call tries again.
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    //取得DaoSession
    public static DaoSession getDaoSession(Context context) {
        // The session is created once and cached, so every caller shares the same session object.
        if (daoSession == null) {
            // Makes sure a master exists before newSession is called; it goes through getDaoMaster
            // so the same opening logic is used.
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }


    //取得DaoMaster
    public static wlp.zz.wlp_led_app.sql2.db2.DaoMaster getDaoMaster2(Context context) {
        // Same lazy pattern as getDaoMaster, but for the second database file (dbName2); the
        // context matters only on the first call.
        if (daoMaster2 == null) {
            wlp.zz.wlp_led_app.sql2.db2.DaoMaster.OpenHelper helper = new wlp.zz.wlp_led_app.sql2.db2.DaoMaster.DevOpenHelper(context, dbName2, null);
            daoMaster2 = new wlp.zz.wlp_led_app.sql2.db2.DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster2;
    }

    //取得DaoSession
    public static wlp.zz.wlp_led_app.sql2.db2.DaoSession getDaoSession2(Context context) {
        // Builds and caches one session for the second database, creating its master first if
        // needed.
        if (daoSession2 == null) {
            if (daoMaster2 == null) {
                daoMaster2 = getDaoMaster2(context);
            }
            daoSession2 = daoMaster2.newSession();
        }
        return daoSession2;
    }

    //取得DaoMaster
    public static wlp.zz.wlp_led_app.sql3.db3.DaoMaster getDaoMaster3(Context context) {
        // Lazily opens and caches the third database (dbName3).
        if (daoMaster3 == null) {
            wlp.zz.wlp_led_app.sql3.db3.DaoMaster.OpenHelper helper = new wlp.zz.wlp_led_app.sql3.db3.DaoMaster.DevOpenHelper(context, dbName3, null);
            daoMaster3 = new wlp.zz.wlp_led_app.sql3.db3.DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster3;
    }

    //取得DaoSession
    public static wlp.zz.wlp_led_app.sql3.db3.DaoSession getDaoSession3(Context context) {
        // Returns the single cached session for the third database, creating master and session on
        // first use.
        if (daoSession3 == null) {
            if (daoMaster3 == null) {
                daoMaster3 = getDaoMaster3(context);
            }
            daoSession3 = daoMaster3.newSession();
        }
        return daoSession3;
    }
    //取得DaoMaster
    public static wlp.zz.wlp_led_app.sql4.db4.DaoMaster getDaoMaster4(Context context) {
        // Lazily opens and caches the fourth database (dbName4).
        if (daoMaster4 == null) {
            wlp.zz.wlp_led_app.sql4.db4.DaoMaster.OpenHelper helper = new wlp.zz.wlp_led_app.sql4.db4.DaoMaster.DevOpenHelper(context, dbName4, null);
            daoMaster4 = new wlp.zz.wlp_led_app.sql4.db4.DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster4;
    }

    //取得DaoSession
    public static wlp.zz.wlp_led_app.sql4.db4.DaoSession getDaoSession4(Context context) {
        // Returns the single cached session for the fourth database.
        if (daoSession4 == null) {
            if (daoMaster4 == null) {
                daoMaster4 = getDaoMaster4(context);
            }
            daoSession4 = daoMaster4.newSession();
        }
        return daoSession4;
    }
    //取得DaoMaster
    public static wlp.zz.wlp_led_app.sql5.db5.DaoMaster getDaoMaster5(Context context) {
        // Lazily opens and caches the fifth database (dbName5).
        if (daoMaster5 == null) {
            wlp.zz.wlp_led_app.sql5.db5.DaoMaster.OpenHelper helper = new wlp.zz.wlp_led_app.sql5.db5.DaoMaster.DevOpenHelper(context, dbName5, null);
            daoMaster5 = new wlp.zz.wlp_led_app.sql5.db5.DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster5;
    }

    //取得DaoSession
    public static wlp.zz.wlp_led_app.sql5.db5.DaoSession getDaoSession5(Context context) {
        // Returns the single cached session for the fifth database.
        if (daoSession5 == null) {
            if (daoMaster5 == null) {
                daoMaster5 = getDaoMaster5(context);
            }
            daoSession5 = daoMaster5.newSession();
        }
        return daoSession5;
    }

    //取得DaoMaster
    public static wlp.zz.wlp_led_app.sql6.db6.DaoMaster getDaoMaster6(Context context) {
        // Lazily opens and caches the sixth database (dbName6).
        if (daoMaster6 == null) {
            wlp.zz.wlp_led_app.sql6.db6.DaoMaster.OpenHelper helper = new wlp.zz.wlp_led_app.sql6.db6.DaoMaster.DevOpenHelper(context, dbName6, null);
            daoMaster6 = new wlp.zz.wlp_led_app.sql6.db6.DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster6;
    }

    //取得DaoSession
    public static wlp.zz.wlp_led_app.sql6.db6.DaoSession getDaoSession6(Context context) {
        // Returns the single cached session for the sixth database.
        if (daoSession6 == null) {
            if (daoMaster6 == null) {
                daoMaster6 = getDaoMaster6(context);
            }
            daoSession6 = daoMaster6.newSession();
        }
        return daoSession6;
    }

    //取得DaoMaster
    public static wlp.zz.wlp_led_app.sql7.db7.DaoMaster getDaoMaster7(Context context) {
        // Lazily opens and caches the seventh database (dbName7).
        if (daoMaster7 == null) {
            wlp.zz.wlp_led_app.sql7.db7.DaoMaster.OpenHelper helper = new wlp.zz.wlp_led_app.sql7.db7.DaoMaster.DevOpenHelper(context, dbName7, null);
            daoMaster7 = new wlp.zz.wlp_led_app.sql7.db7.DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster7;
    }

    //取得DaoSession
    public static wlp.zz.wlp_led_app.sql7.db7.DaoSession getDaoSession7(Context context) {
        // Returns the single cached session for the seventh database.
        if (daoSession7 == null) {
            if (daoMaster7 == null) {
                daoMaster7 = getDaoMaster7(context);
            }
            daoSession7 = daoMaster7.newSession();
        }
        return daoSession7;
    }



    public static boolean open_close =false ;
    public static  boolean isBianRimB = true;    //判断是否可以编辑列表



    /**
     * One ScreenUrl shared by every reader; changes made through this reference are seen
     * everywhere.
     */
    public static ScreenUrl screenUrl = new ScreenUrl();
    /**
     * Shared list of integers, empty at start, with programNumber starting at 1.
     */
    public static List<Integer> ProgramList = new ArrayList<>();
    public static int programNumber= 1 ;


    /**
     * Seven markers numbered like the databases; each starts at -1, which is never a valid list
     * position.
     */
    public static int biaoJi = -1 ;
    public static int biaoJi2 = -1 ;
    public static int biaoJi3 = -1 ;
    public static int biaoJi4 = -1 ;
    public static int biaoJi5 = -1 ;
    public static int biaoJi6 = -1 ;
    public static int biaoJi7 = -1 ;

    /**
     * Only one ConfigureUrl list exists; it is not repeated per number like the lists below.
     */
    public static List<ConfigureUrl> ConfigureUrlList = new ArrayList<ConfigureUrl>();


    /**
     * Seven more -1 markers, one per numbered slot.
     */
    public static int sub_biaoJi = -1 ;
    public static int sub_biaoJi2 = -1 ;
    public static int sub_biaoJi3 = -1 ;
    public static int sub_biaoJi4 = -1 ;
    public static int sub_biaoJi5 = -1 ;
    public static int sub_biaoJi6 = -1 ;
    public static int sub_biaoJi7 = -1 ;


    /**
     * Seven further -1 markers, one per numbered slot.
     */
    public static int subBJ = -1 ;
    public static int subBJ2 = -1 ;
    public static int subBJ3 = -1 ;
    public static int subBJ4 = -1 ;
    public static int subBJ5 = -1 ;
    public static int subBJ6 = -1 ;
    public static int subBJ7 = -1 ;

    /**
     * Each list holds the entity type from the matching numbered package, so SubUrlList3 pairs
     * with getDaoSession3 types.
     */
    public static List<SubUrl> SubUrlList = new ArrayList<SubUrl>();
    public static List<SubUrl2> SubUrlList2 = new ArrayList<SubUrl2>();
    public static List<SubUrl3> SubUrlList3 = new ArrayList<SubUrl3>();
    public static List<SubUrl4> SubUrlList4 = new ArrayList<SubUrl4>();
    public static List<SubUrl5> SubUrlList5 = new ArrayList<SubUrl5>();
    public static List<SubUrl6> SubUrlList6 = new ArrayList<SubUrl6>();
    public static List<SubUrl7> SubUrlList7 = new ArrayList<SubUrl7>();




    /**
     * All seven lists share the single SubtitleUrl type, unlike the per-database entity lists
     * above.
     */
    public static List<SubtitleUrl> subtitleUrls = new ArrayList<SubtitleUrl>();
    public static List<SubtitleUrl> subtitleUrls2 = new ArrayList<SubtitleUrl>();
    public static List<SubtitleUrl> subtitleUrls3 = new ArrayList<SubtitleUrl>();
    public static List<SubtitleUrl> subtitleUrls4 = new ArrayList<SubtitleUrl>();
    public static List<SubtitleUrl> subtitleUrls5 = new ArrayList<SubtitleUrl>();
    public static List<SubtitleUrl> subtitleUrls6 = new ArrayList<SubtitleUrl>();
    public static List<SubtitleUrl> subtitleUrls7 = new ArrayList<SubtitleUrl>();



    /**
     * Paired -1 markers for the time entries, seven of each kind, matching the seven TimeUrl lists
     * below.
     */
    public static int time_biaoji = -1 ;
    public static int time_biaoji2 = -1 ;
    public static int time_biaoji3 = -1 ;
    public static int time_biaoji4 = -1 ;
    public static int time_biaoji5 = -1 ;
    public static int time_biaoji6 = -1 ;
    public static int time_biaoji7 = -1 ;
    public static int timeBJ = -1 ;
    public static int timeBJ2 = -1 ;
    public static int timeBJ3 = -1 ;
    public static int timeBJ4 = -1 ;
    public static int timeBJ5 = -1 ;
    public static int timeBJ6 = -1 ;
    public static int timeBJ7 = -1 ;
    /**
     * Time entity lists, typed per numbered database package like SubUrlList.
     */
    public static List<TimeUrl> TimeUrlList = new ArrayList<TimeUrl>();
    public static List<TimeUrl2> TimeUrlList2 = new ArrayList<TimeUrl2>();
    public static List<TimeUrl3> TimeUrlList3 = new ArrayList<TimeUrl3>();
    public static List<TimeUrl4> TimeUrlList4 = new ArrayList<TimeUrl4>();
    public static List<TimeUrl5> TimeUrlList5 = new ArrayList<TimeUrl5>();
    public static List<TimeUrl6> TimeUrlList6 = new ArrayList<TimeUrl6>();
    public static List<TimeUrl7> TimeUrlList7 = new ArrayList<TimeUrl7>();



    /**
     * Seven time title lists, all of the same TimetitleUrl type.
     */
    public static List<TimetitleUrl> timetitleUrls = new ArrayList<TimetitleUrl>();
    public static List<TimetitleUrl> timetitleUrls2 = new ArrayList<TimetitleUrl>();
    public static List<TimetitleUrl> timetitleUrls3 = new ArrayList<TimetitleUrl>();
    public static List<TimetitleUrl> timetitleUrls4 = new ArrayList<TimetitleUrl>();
    public static List<TimetitleUrl> timetitleUrls5 = new ArrayList<TimetitleUrl>();
    public static List<TimetitleUrl> timetitleUrls6 = new ArrayList<TimetitleUrl>();
    public static List<TimetitleUrl> timetitleUrls7 = new ArrayList<TimetitleUrl>();


    /**
     * A single shared TimeUrl built with positional arguments. Their order must match TimeUrl's
     * constructor exactly, because a shift would silently put values in the wrong fields; the
     * first argument is null.
     */
    public static TimeUrl timeUrl = new TimeUrl(null,0,0,0,128,64,0
            ,0,0,0,0,0,0,0
            ,0,0,0,0,0,0
            ,0,0,0,0,0,0
            ,0,0,0,0,0,0
            ,0,0,0,0,0,0
            ,0,0,8,0,0,false
            ,0xFFFF0000,0,8,0,0,0,0
            ,0,0,0,0,0,8,true,true
            ,true,0,0,0,0,false,0,1,0
            ,0,0,0,"/assets/rim/0.bmp",0,0,64,32,true);
    /**
     * Seven integer lists, one per numbered slot, each empty at start.
     */
    public static List<Integer> subOrtimeList = new ArrayList<>();



    public static List<Integer> subOrtimeList2 = new ArrayList<>();
    public static List<Integer> subOrtimeList3 = new ArrayList<>();
    public static List<Integer> subOrtimeList4 = new ArrayList<>();
    public static List<Integer> subOrtimeList5 = new ArrayList<>();
    public static List<Integer> subOrtimeList6 = new ArrayList<>();
    public static List<Integer> subOrtimeList7 = new ArrayList<>();


    /**
     * Seven separate RimUrl instances, one per numbered slot, so changing one does not affect the
     * others.
     */
    public static RimUrl rimUrl = new RimUrl();
    public static RimUrl rimUrl2 = new RimUrl();
    public static RimUrl rimUrl3 = new RimUrl();
    public static RimUrl rimUrl4 = new RimUrl();
    public static RimUrl rimUrl5 = new RimUrl();
    public static RimUrl rimUrl6 = new RimUrl();
    public static RimUrl rimUrl7 = new RimUrl();

    /**
     * Weather markers, seven of each kind, all starting at -1.
     */
    public static int weather_biaoJi = -1 ;
    public static int weather_biaoJi2 = -1 ;
    public static int weather_biaoJi3 = -1 ;
    public static int weather_biaoJi4 = -1 ;
    public static int weather_biaoJi5 = -1 ;
    public static int weather_biaoJi6 = -1 ;
    public static int weather_biaoJi7 = -1 ;
    public static int weatherBJ = -1 ;
    public static int weatherBJ2 = -1 ;
    public static int weatherBJ3 = -1 ;
    public static int weatherBJ4 = -1 ;
    public static int weatherBJ5 = -1 ;
    public static int weatherBJ6 = -1 ;
    public static int weatherBJ7 = -1 ;

    /**
     * Weather entity lists typed per numbered database package; the WeatherUrl lists below use one
     * shared type.
     */
    public static List<WeatherURL> WeatherURLList = new ArrayList<WeatherURL>();
    public static List<WeatherURL2> WeatherURLList2 = new ArrayList<WeatherURL2>();
    public static List<WeatherURL3> WeatherURLList3 = new ArrayList<WeatherURL3>();
    public static List<WeatherURL4> WeatherURLList4 = new ArrayList<WeatherURL4>();
    public static List<WeatherURL5> WeatherURLList5 = new ArrayList<WeatherURL5>();
    public static List<WeatherURL6> WeatherURLList6 = new ArrayList<WeatherURL6>();
    public static List<WeatherURL7> WeatherURLList7 = new ArrayList<WeatherURL7>();


    /**
     * Seven lists of the shared WeatherUrl type.
     */
    public static List<WeatherUrl> weatherUrls = new ArrayList<>();
    public static List<WeatherUrl> weatherUrls2 = new ArrayList<>();
    public static List<WeatherUrl> weatherUrls3 = new ArrayList<>();
    public static List<WeatherUrl> weatherUrls4 = new ArrayList<>();
    public static List<WeatherUrl> weatherUrls5 = new ArrayList<>();
    public static List<WeatherUrl> weatherUrls6 = new ArrayList<>();
    public static List<WeatherUrl> weatherUrls7 = new ArrayList<>();


    /**
     * One BackGroundUrl instance per numbered slot.
     */
    public static BackGroundUrl backGroundUrl = new BackGroundUrl();
    public static BackGroundUrl backGroundUrl2 = new BackGroundUrl();
    public static BackGroundUrl backGroundUrl3 = new BackGroundUrl();
    public static BackGroundUrl backGroundUrl4 = new BackGroundUrl();
    public static BackGroundUrl backGroundUrl5 = new BackGroundUrl();
    public static BackGroundUrl backGroundUrl6 = new BackGroundUrl();
    public static BackGroundUrl backGroundUrl7 = new BackGroundUrl();


    /**
     * Clock markers, seven of each kind, starting at -1.
     */
    public static int clock_biaoji = -1;
    public static int clock_biaoji2 = -1;
    public static int clock_biaoji3 = -1;
    public static int clock_biaoji4 = -1;
    public static int clock_biaoji5 = -1;
    public static int clock_biaoji6 = -1;
    public static int clock_biaoji7 = -1;
    public static int clockBJ = -1;
    public static int clockBJ2 = -1;
    public static int clockBJ3 = -1;
    public static int clockBJ4 = -1;
    public static int clockBJ5 = -1;
    public static int clockBJ6 = -1;
    public static int clockBJ7 = -1;
    /**
     * Clock entity lists typed per numbered package, followed by seven title lists of the shared
     * ClocktitleUrl type.
     */
    public static List<ClockUrl> ClockUrlList = new ArrayList<ClockUrl>();
    public static List<ClockUrl2> ClockUrlList2 = new ArrayList<>();
    public static List<ClockUrl3> ClockUrlList3 = new ArrayList<>();
    public static List<ClockUrl4> ClockUrlList4 = new ArrayList<>();
    public static List<ClockUrl5> ClockUrlList5 = new ArrayList<>();
    public static List<ClockUrl6> ClockUrlList6 = new ArrayList<>();
    public static List<ClockUrl7> ClockUrlList7 = new ArrayList<>();
    public static List<ClocktitleUrl> clocktitleUrls = new ArrayList<>();
    public static List<ClocktitleUrl> clocktitleUrls2 = new ArrayList<>();
    public static List<ClocktitleUrl> clocktitleUrls3 = new ArrayList<>();
    public static List<ClocktitleUrl> clocktitleUrls4 = new ArrayList<>();
    public static List<ClocktitleUrl> clocktitleUrls5 = new ArrayList<>();
    public static List<ClocktitleUrl> clocktitleUrls6 = new ArrayList<>();
    public static List<ClocktitleUrl> clocktitleUrls7 = new ArrayList<>();


    /**
     * Shared Paint; null until onCreate builds it with bitmap filtering and the asset font.
     */
    public static Paint mPaint ;

    /**
     * Lunar markers, seven of each kind, starting at -1.
     */
    public static int lunar_biaoji = -1 ;
    public static int lunar_biaoji2 = -1 ;
    public static int lunar_biaoji3 = -1 ;
    public static int lunar_biaoji4 = -1 ;
    public static int lunar_biaoji5 = -1 ;
    public static int lunar_biaoji6 = -1 ;
    public static int lunar_biaoji7 = -1 ;

    public static int lunarBJ = -1 ;
    public static int lunarBJ2 = -1 ;
    public static int lunarBJ3 = -1 ;
    public static int lunarBJ4 = -1 ;
    public static int lunarBJ5 = -1 ;
    public static int lunarBJ6 = -1 ;
    public static int lunarBJ7 = -1 ;

    /**
     * Lunar entity lists typed per numbered database package.
     */
    public static List<LunarUrl> LunarUrlList = new ArrayList<LunarUrl>();
    public static List<LunarUrl2> LunarUrlList2 = new ArrayList<>();
    public static List<LunarUrl3> LunarUrlList3 = new ArrayList<>();
    public static List<LunarUrl4> LunarUrlList4 = new ArrayList<>();
    public static List<LunarUrl5> LunarUrlList5 = new ArrayList<>();
    public static List<LunarUrl6> LunarUrlList6 = new ArrayList<>();
    public static List<LunarUrl7> LunarUrlList7 = new ArrayList<>();


    /**
     * Seven lunar title lists of the shared LunartitleUrl type.
     */
    public static List<LunartitleUrl> lunartitleUrls = new ArrayList<LunartitleUrl>();
    public static List<LunartitleUrl> lunartitleUrls2 = new ArrayList<>();
    public static List<LunartitleUrl> lunartitleUrls3 = new ArrayList<>();
    public static List<LunartitleUrl> lunartitleUrls4 = new ArrayList<>();
    public static List<LunartitleUrl> lunartitleUrls5 = new ArrayList<>();
    public static List<LunartitleUrl> lunartitleUrls6 = new ArrayList<>();
    public static List<LunartitleUrl> lunartitleUrls7 = new ArrayList<>();





    @Override
    public void onCreate() {
        super.onCreate();
        sp=getSharedPreferences("main", MODE_PRIVATE);
        setLanguage();
        // Must come before the font line, which reaches the assets through getContext(); moving it
        // later would cause a NullPointerException.
        context = getApplicationContext();
        // FILTER_BITMAP_FLAG turns on bitmap filtering, which smooths bitmaps when this Paint
        // draws them scaled.
        mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Typeface.createFromAsset throws if the font file is missing, which would stop onCreate.
        Typeface mTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/SIMKAI.TTF");    //修改字体
        mPaint.setTypeface(mTypeface);
        // 程序崩溃时触发线程
        CrashHandler.getInstance().init(getApplicationContext());


    }
    //切换语言
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies the saved language after any configuration change, so the stored choice
        // replaces the locale in the new configuration.
        super.onConfigurationChanged(newConfig);
        setLanguage();
    }

    /**
     * Applies the language stored under "LanguagePosition" in the "main" preferences, at launch
     * and again after every configuration change.
     */
    private void setLanguage() {
        // The default of 0 means a fresh install with no saved key uses the device default locale.
        int languagePosition = sp.getInt("LanguagePosition", 0);
        Resources resources = getResources();// 获得res资源对象
        // This is the live configuration object; it is changed in place and then pushed back
        // through updateConfiguration.
        Configuration config = resources.getConfiguration();// 获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。
        // A value not handled in the switch, such as 3, matches no case. The locale then stays as
        // it was, and updateConfiguration still runs with the unchanged config.
        switch (languagePosition) {
            case 0:
                config.locale = Locale.getDefault();
                break;
            case 1:
                config.locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 2:
                config.locale = Locale.ENGLISH;
                break;
        }
        // Applies the changed locale to this app's resources, using the current display metrics.
        resources.updateConfiguration(config, dm);
    }



}
