package wlp.zz.wlp_led_app.fragment;
import android.support.v4.app.Fragment;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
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
import wlp.zz.wlp_led_app.url.BackGroundUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Fragment that builds the tab pages of seven programs. Program N has its own title list, its own
 * page list and its own type-code list, MyApp.subOrtimeListN, and the loops never mix them.
 */
public class Fragment222 extends Fragment implements View.OnClickListener{


    /**
     * 下面为7个节目单的所包含的选项卡类型
     */
    private List<String> indicator_Title = new ArrayList<String>();
    /**
     * Titles of programs 2 to 7. Only the first two characters of each entry decide which page is
     * built, and any entry shorter than two characters makes substring throw.
     */
    private List<String> indicator_Title2 = new ArrayList<String>();
    private List<String> indicator_Title3 = new ArrayList<String>();
    private List<String> indicator_Title4 = new ArrayList<String>();
    private List<String> indicator_Title5 = new ArrayList<String>();
    private List<String> indicator_Title6 = new ArrayList<String>();
    private List<String> indicator_Title7 = new ArrayList<String>();

    /**
     * 下面为7个基础页用来显示各选项内容
     */
    private ArrayList<BasePager> indicator_Layout = new ArrayList<BasePager>();
    /**
     * Pages for programs 2 to 7. Entries are only appended, never cleared, so building the pages a
     * second time duplicates every page and every type code. A title whose prefix matches no
     * branch adds nothing, so a page's position can be lower than its title's position.
     */
    private ArrayList<BasePager> indicator_Layout2 = new ArrayList<BasePager>();
    private ArrayList<BasePager> indicator_Layout3 = new ArrayList<BasePager>();
    private ArrayList<BasePager> indicator_Layout4 = new ArrayList<BasePager>();
    private ArrayList<BasePager> indicator_Layout5 = new ArrayList<BasePager>();
    private ArrayList<BasePager> indicator_Layout6 = new ArrayList<BasePager>();
    private ArrayList<BasePager> indicator_Layout7 = new ArrayList<BasePager>();

    /**
     * 下面为选项类型的数值
     */
    private int SUB_INTEGER = 0;
    /**
     * Type codes stored next to each page, in the same order, in MyApp.subOrtimeList*. The seven
     * values 0 to 6 must stay distinct, because a code is the only record of which kind of page
     * sits at that position. They are not final, so changing one changes every code recorded after
     * that point.
     */
    private int TIME_INTEGER = 1;
    private int RIM_INTEGER = 2;
    private int BACK_INTEGER = 3;
    private int CLOCK_INTEGER = 4;
    private int LUNAR_INTEGER = 5;
    private int WEATHER_INTEGER = 6;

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
            // The five counters are declared once before the seven loops and never reset, so the
            // indices keep counting across all programs. Every title first advances all five
            // counters, and the matching branch then takes some back. As a result, the index
            // passed to a page is the number of earlier titles, in any program, that left its
            // counter advanced. For SubtitleClass these are earlier subtitle, weather, clock,
            // lunar and unmatched titles. For SubTimeClass they are earlier time, weather, clock,
            // lunar and unmatched titles. For WeatherClass, ClockClass and LunarClass, each counts
            // every earlier subtitle, time, weather, clock, lunar or unmatched title except those
            // of its own kind. Rim and background titles never count. Example, starting fresh with
            // subtitle, time, weather, subtitle: the pages get 0, 0, 2, 2.
            sub++;
            time++;
            clock++;
            lunar++;
            weather++;
            // The prefixes compared here are distinct, so at most one of these separate if blocks
            // runs per title. A null entry throws before any of them is tested.
            if ("\u5b57\u5e55".equals(indicator_Title.get(i).substring(0,2))){
                // getActivity() returns null while the fragment is detached, so pages built then
                // get no context.
                SubtitleClass subtitleClass = new SubtitleClass(getActivity(),sub);
                indicator_Layout.add(subtitleClass);
                // Added right after the page, so position k in this list describes position k in
                // indicator_Layout.
                MyApp.subOrtimeList.add(SUB_INTEGER);
                // Taking time back means a subtitle page does not push later time indices up. The
                // sub counter itself stays advanced, as do the clock, lunar and weather counters.
                time--;
            }
            if ("\u65f6\u95f4".equals(indicator_Title.get(i).substring(0,2))){
                SubTimeClass subTimeClass = new SubTimeClass(getActivity(),time);
                indicator_Layout.add(subTimeClass);
                MyApp.subOrtimeList.add(TIME_INTEGER);
                // Mirror of the subtitle case: a time page advances time but not sub.
                sub--;
            }

            if ("\u5929\u6c14".equals(indicator_Title.get(i).substring(0,2))){
                WeatherClass weatherClass = new WeatherClass(getActivity(),weather);
                indicator_Layout.add(weatherClass);
                MyApp.subOrtimeList.add(WEATHER_INTEGER);
                // A weather page does not advance the index of later weather pages, but it does
                // advance sub, time, clock and lunar.
                weather--;
            }
            if ("\u65f6\u949f".equals(indicator_Title.get(i).substring(0,2))){
                ClockClass clockClass = new ClockClass(getActivity(),clock);
                indicator_Layout.add(clockClass);
                MyApp.subOrtimeList.add(CLOCK_INTEGER);
                // Same pattern: a clock page shifts every counter except clock.
                clock--;
            }
            if ("\u519c\u5386".equals(indicator_Title.get(i).substring(0,2))){
                LunarClass lunarClass = new LunarClass(getActivity(),lunar);
                indicator_Layout.add(lunarClass);
                MyApp.subOrtimeList.add(LUNAR_INTEGER);
                // Same pattern: a lunar page shifts every counter except lunar.
                lunar--;
            }
            if ("\u8fb9\u6846".equals(indicator_Title.get(i).substring(0,2))){
                // The rim page takes no index, so its position among other pages does not affect
                // it.
                RimClass rimClass = new RimClass(getActivity());
                indicator_Layout.add(rimClass);
                MyApp.subOrtimeList.add(RIM_INTEGER);
                // Raises the flag on program 1's rim URL object. Each loop raises the flag on its
                // own numbered object.
                MyApp.rimUrl.modifyState=true;
                // Rim and background pages take back all five increments, so inserting or removing
                // one never changes the index of any other page.
                time--;
                sub--;
                clock--;
                lunar--;
                weather--;
            }
            if ("\u80cc\u666f".equals(indicator_Title.get(i).substring(0,2))){
                // The background page also takes no index. It is the only page set up at build
                // time.
                BackGroundClass backGroundClass = new BackGroundClass(getActivity());
                indicator_Layout.add(backGroundClass);
                MyApp.subOrtimeList.add(BACK_INTEGER);
                MyApp.backGroundUrl.modifyState=true;
                // initView runs before backGroundVoid, and every program's background page starts
                // from BackGroundUrl.picture_1.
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
            // The counters continue from program 1 here. If program 1 held two subtitle pages, the
            // first subtitle page of program 2 gets index 2, not 0.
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
                // Rim and background pages use the same classes in every program. Only the flag
                // target, rimUrl2 here, carries the program number.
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
                // The flag goes on program 2's background URL object. A wrong suffix here would
                // mark another program's object.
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
            // Same rules as program 1. Indices carry over from programs 1 and 2.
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
            // Same rules. Indices carry over from programs 1 to 3.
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
            // Same rules. Indices carry over from programs 1 to 4.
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
            // Same rules. Indices carry over from programs 1 to 5.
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
            // Last program. Its indices count every qualifying title of programs 1 to 6. The
            // counters are local, so a later call starts again from -1 while the page and
            // type-code lists keep their old entries.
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
}
