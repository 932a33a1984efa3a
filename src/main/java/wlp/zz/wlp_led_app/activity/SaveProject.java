/*
 * Shows a read-only summary of the current LED screen setup and its programs, built from the
 * shared static state in MyApp and the "config" SharedPreferences. onCreate binds the views first,
 * then fills the screen parameter fields, then builds one long text of every switched-on program
 * and its zones. The seven intData methods are identical in shape, each walking its own numbered
 * set of five zone lists (subtitle, time, clock, lunar, weather) and formatting one entry per
 * zone. Nothing is written back; the page only reads the state other screens have set and closes
 * on the title-bar back button.
 */
package wlp.zz.wlp_led_app.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * 保存当前方案页面
 */

public class SaveProject extends Activity implements View.OnClickListener{

    /**
     * Title-bar back area; its click is the only path in onClick and finishes the activity.
     */
    private LinearLayout ll_back;
    /**
     * Title text view, set to the Analysis string in intView rather than taken from the layout.
     */
    private TextView tv_back;

    /**
     * The width and height views show the raw integer values of MyApp.screenUrl with no unit
     * added.
     */
    private TextView tv_width;//屏幕宽
    private TextView tv_height;//屏幕高
    private TextView tv_color;//颜色
    private TextView tv_modle;//芯片型号
    /**
     * Shows one of two strings chosen from MyApp.screenUrl.OE in intConfigureData; there is no
     * third case.
     */
    private TextView tv_oe;
    /**
     * Shows the positive or Negative string chosen from MyApp.screenUrl.pola.
     */
    private TextView tv_shuju;
    /**
     * The scanner and time views show stored integer positions from the preferences, not text
     * labels.
     */
    private TextView tv_scaner;
    private TextView tv_time;

    /**
     * Receives the whole multi-program zone summary assembled by intProgramData as a single
     * string.
     */
    private TextView tv_sub_one;

    /**
     * Opened on the "config" preferences file in onCreate before any of the fill methods run,
     * because intConfigureData reads from it.
     */
    private SharedPreferences sp;

    /**
     * Set-up order matters: the views must be bound before the data methods run, since those
     * methods call setText on the fields and would throw on null views otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, otherwise Android rejects
        // the request once the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        setContentView(R.layout.content_save_project);

        // The same preferences name must be used here as where the module, scanPosition and
        // timePosition keys are stored, or every read falls back to its default.
        sp =getSharedPreferences("config",MODE_PRIVATE);

        // intView fills every TextView field and sets the back listener; both data methods below
        // depend on it having run.
        intView();
        intConfigureData();
        intProgramData();
    }


    /**
     * Binds all display views from content_save_project and wires the back button; any layout id
     * missing here would leave its field null and make the later setText calls fail.
     */
    private void intView(){
        tv_width =(TextView)findViewById(R.id.save_screen_width);
        tv_back =(TextView)findViewById(R.id.tv_title_back);
        tv_height =(TextView)findViewById(R.id.save_screen_height);
        tv_color =(TextView)findViewById(R.id.save_screen_color);
        tv_modle =(TextView)findViewById(R.id.save_screen_modle);
        tv_oe =(TextView)findViewById(R.id.save_screen_oe);
        tv_shuju =(TextView)findViewById(R.id.save_screen_shuju);
        tv_scaner =(TextView)findViewById(R.id.save_screen_scaner);
        tv_time =(TextView)findViewById(R.id.save_screen_time);
        tv_sub_one =(TextView)findViewById(R.id.save_sub_one);

        // The title is filled from a string resource in code, so changing the layout's default
        // text has no effect on this page.
        tv_back.setText(getString(R.string.Analysis));
        // The click listener is set on the LinearLayout that wraps the back text, so the whole
        // area reacts, and onClick matches on its id btn_title_back.
        ll_back =(LinearLayout) findViewById(R.id.btn_title_back);
        ll_back.setOnClickListener(this);

    }


    /**
     * Copies screen parameters from MyApp.screenUrl and the preferences into the fixed views;
     * MyApp.screenUrl must be non-null when this page opens.
     */
    private void intConfigureData(){


        // The empty-string prefix turns the numeric width into text, e.g. a width of 64 shows as
        // "64".
        tv_width.setText(""+MyApp.screenUrl.screenWidth);
        tv_height.setText(""+MyApp.screenUrl.screenHeight);
        // When no module has been stored, the localised P10Normal string is shown as the default.
        tv_modle.setText(sp.getString("module",getString(R.string.P10Normal)));
        // Three-way choice: 0 gives monochrome, 1 gives doublecolor, and any other value,
        // including negatives or values above 2, falls into colour.
        if(MyApp.screenUrl.screenColor==0){
            tv_color.setText(getString(R.string.monochrome));
        }else if(MyApp.screenUrl.screenColor==1){
            tv_color.setText(getString(R.string.doublecolor));
        }else {
            tv_color.setText(getString(R.string.colour));
        }


        // Only 0 maps to positive; every non-zero value shows Negative.
        if(MyApp.screenUrl.pola==0){
            tv_shuju.setText(getString(R.string.positive));
        }else {
            tv_shuju.setText(getString(R.string.Negative));
        }


        // Only 0 maps to OELow; every other value shows OEHeight.
        if(MyApp.screenUrl.OE==0){
            tv_oe.setText(getString(R.string.OELow));
        }else {
            tv_oe.setText(getString(R.string.OEHeight));
        }

        // Shows the stored scan position index as a number, with 0 when the key is missing, so an
        // unset value and a stored 0 look the same.
        tv_scaner.setText(""+sp.getInt("scanPosition",0));

        // Same pattern as the scan position: the stored int for timePosition, defaulting to 0.
        tv_time.setText(""+sp.getInt("timePosition",0));

    }


    /**
     * Builds the text for up to seven programs in fixed order, taking program N's switch from
     * ConfigureUrlList index N-1 and its zones from intDataN; the list must hold at least seven
     * entries or get throws IndexOutOfBoundsException.
     */
    private void intProgramData(){

        // Starts empty so that when every program is off or has no zones, tv_sub_one is set to an
        // empty string.
        String mStr ="";

        // A program section is added only when its switch is on and its zone text is not empty. An
        // empty result here means intData1 found no zones in any of its five lists, since its
        // message is only grown inside the final loop.
        if(MyApp.ConfigureUrlList.get(0).getProgramSwitch()){
            if(intData1()!=""){
                // Program 1 assigns instead of appending because it is the first section. Its
                // details already end in "\n\n", so the extra "\n\n" leaves four line breaks
                // before the next program title.
                mStr =getString(R.string.progerm1)+"\n\n"+intData1()+"\n\n";
            }
        }

        // Programs 2 to 6 append with +=, so their order in the text always follows the program
        // number, whatever order the switches were turned on.
        if(MyApp.ConfigureUrlList.get(1).getProgramSwitch()){
            if(intData2()!=""){
                mStr +=getString(R.string.progerm2)+"\n\n"+intData2()+"\n\n";
            }
        }

        // Same rule as programs 1 and 2, using ConfigureUrlList index 2 and the third set of zone
        // lists.
        if(MyApp.ConfigureUrlList.get(2).getProgramSwitch()){
            if(intData3()!=""){
                mStr +=getString(R.string.progerm3)+"\n\n"+intData3()+"\n\n";
            }
        }

        // Index 3 of ConfigureUrlList guards program 4's section.
        if(MyApp.ConfigureUrlList.get(3).getProgramSwitch()){
            if(intData4()!=""){
                mStr +=getString(R.string.progerm4)+"\n\n"+intData4()+"\n\n";
            }
        }

        // Index 4 of ConfigureUrlList guards program 5's section.
        if(MyApp.ConfigureUrlList.get(4).getProgramSwitch()){
            if(intData5()!=""){
                mStr +=getString(R.string.progerm5)+"\n\n"+intData5()+"\n\n";
            }
        }

        // Index 5 of ConfigureUrlList guards program 6's section.
        if(MyApp.ConfigureUrlList.get(5).getProgramSwitch()){
            if(intData6()!=""){
                mStr +=getString(R.string.progerm6)+"\n\n"+intData6()+"\n\n";
            }
        }

        // Program 7 is the last section, so it gets no trailing "\n\n" after its details; the text
        // then ends with the two breaks that close its last zone entry.
        if(MyApp.ConfigureUrlList.get(6).getProgramSwitch()){
            if(intData7()!=""){
                // Example: with only programs 1 and 7 on, each with one zone, the text is
                // progerm1, a blank line, zone line, four breaks, progerm7, a blank line, zone
                // line and two breaks.
                mStr +=getString(R.string.progerm7)+"\n\n"+intData7();
            }
        }


        // The whole summary goes into one TextView in a single call, so scrolling or clipping of
        // long text depends on the layout.
        tv_sub_one.setText(mStr);

    }


    /**
     * Formats every zone of program 1 by walking SubUrlList, TimeUrlList, ClockUrlList,
     * LunarUrlList and WeatherURLList in that order, collecting one line per zone, then joining
     * them with "\n\n" after each. It returns an empty string when all five lists are null or
     * empty.
     */
    private String intData1(){
        // Stays "" unless the final loop appends something, which lets the caller detect a program
        // with no zones.
        String message="";
        ArrayList<String> dataList =new ArrayList<>();
        // A null list is skipped instead of failing, so a zone type never set up for this program
        // simply contributes no lines.
        if(MyApp.SubUrlList!=null){
            // The index i is used both to read the zone and, plus one, as its displayed number, so
            // numbering starts at 1 within each list.
            for(int i=0;i<MyApp.SubUrlList.size();i++){
                // Each label resource is joined directly to the value with no separator added in
                // code, so any spacing or colon must come from the string resource itself.
                String x =getString(R.string.Xcoordinate)+MyApp.SubUrlList.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.SubUrlList.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.SubUrlList.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.SubUrlList.get(i).getHeight();
                String edge;
                // The rim flag picks between the Smallfromeon and Smallfromeoff strings; there is
                // no third state.
                if(MyApp.SubUrlList.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                // Example: a first subtitle zone at x 0, y 16, width 64, height 16 with rim on
                // gives addsubtitle + "1" + partition + "：" + Xcoordinate + "0" + Ycoordinate +
                // "16" + XW + "64" + YH + "16" + Smallfromeon. The full-width colon is a literal
                // in code, not a resource.
                dataList.add(getString(R.string.addsubtitle)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        // Time zones restart their numbering at 1, so two subtitle zones followed by one time zone
        // appear as subtitle 1, subtitle 2, then time 1.
        if(MyApp.TimeUrlList!=null){
            for(int i=0;i<MyApp.TimeUrlList.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.TimeUrlList.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.TimeUrlList.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.TimeUrlList.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.TimeUrlList.get(i).getHeight();
                String edge;
                if(MyApp.TimeUrlList.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                // The time label addtime replaces addsubtitle; the rest of the line is built
                // exactly as for subtitle zones.
                dataList.add(getString(R.string.addtime)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        // Clock zones come third in the output, after all subtitle and time zones, and are
        // numbered from 1 with the addclock label.
        if(MyApp.ClockUrlList!=null){
            for(int i=0;i<MyApp.ClockUrlList.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.ClockUrlList.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.ClockUrlList.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.ClockUrlList.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.ClockUrlList.get(i).getHeight();
                String edge;
                if(MyApp.ClockUrlList.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addclock)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        // Lunar zones come fourth and use the addlunar label; their coordinates and rim flag are
        // read the same way.
        if(MyApp.LunarUrlList!=null){
            for(int i=0;i<MyApp.LunarUrlList.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.LunarUrlList.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.LunarUrlList.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.LunarUrlList.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.LunarUrlList.get(i).getHeight();
                String edge;
                if(MyApp.LunarUrlList.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addlunar)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        // Weather zones are read from WeatherURLList, spelled with upper-case URL unlike the other
        // four lists, and come last in the output.
        if(MyApp.WeatherURLList!=null){
            for(int i=0;i<MyApp.WeatherURLList.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.WeatherURLList.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.WeatherURLList.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.WeatherURLList.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.WeatherURLList.get(i).getHeight();
                String edge;
                if(MyApp.WeatherURLList.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addweather)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        // Every zone line, including the last, is followed by "\n\n". With three zones the result
        // is line1, two breaks, line2, two breaks, line3, two breaks.
        for(int i=0;i<dataList.size();i++){
            message=message+dataList.get(i)+"\n\n";
        }
        return message;
    }

    /**
     * Same formatting as intData1, but reads the five lists suffixed 2 that hold program 2's
     * zones; its result is used only when ConfigureUrlList index 1 is switched on.
     */
    private String intData2(){
        String message="";
        ArrayList<String> dataList =new ArrayList<>();
        // As in intData1, a null list adds nothing, and each zone type is numbered from 1 on its
        // own.
        if(MyApp.SubUrlList2!=null){
            for(int i=0;i<MyApp.SubUrlList2.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.SubUrlList2.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.SubUrlList2.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.SubUrlList2.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.SubUrlList2.get(i).getHeight();
                String edge;
                if(MyApp.SubUrlList2.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addsubtitle)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.TimeUrlList2!=null){
            for(int i=0;i<MyApp.TimeUrlList2.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.TimeUrlList2.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.TimeUrlList2.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.TimeUrlList2.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.TimeUrlList2.get(i).getHeight();
                String edge;
                if(MyApp.TimeUrlList2.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addtime)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.ClockUrlList2!=null){
            for(int i=0;i<MyApp.ClockUrlList2.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.ClockUrlList2.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.ClockUrlList2.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.ClockUrlList2.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.ClockUrlList2.get(i).getHeight();
                String edge;
                if(MyApp.ClockUrlList2.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addclock)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.LunarUrlList2!=null){
            for(int i=0;i<MyApp.LunarUrlList2.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.LunarUrlList2.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.LunarUrlList2.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.LunarUrlList2.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.LunarUrlList2.get(i).getHeight();
                String edge;
                if(MyApp.LunarUrlList2.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addlunar)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.WeatherURLList2!=null){
            for(int i=0;i<MyApp.WeatherURLList2.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.WeatherURLList2.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.WeatherURLList2.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.WeatherURLList2.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.WeatherURLList2.get(i).getHeight();
                String edge;
                if(MyApp.WeatherURLList2.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addweather)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        // Joins the collected lines of program 2, each ending in "\n\n", or returns "" when no
        // list had zones.
        for(int i=0;i<dataList.size();i++){
            message=message+dataList.get(i)+"\n\n";
        }
        return message;
    }

    /**
     * Program 3 version: reads the lists suffixed 3 in the same subtitle, time, clock, lunar,
     * weather order.
     */
    private String intData3(){
        String message="";
        ArrayList<String> dataList =new ArrayList<>();
        if(MyApp.SubUrlList3!=null){
            for(int i=0;i<MyApp.SubUrlList3.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.SubUrlList3.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.SubUrlList3.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.SubUrlList3.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.SubUrlList3.get(i).getHeight();
                String edge;
                if(MyApp.SubUrlList3.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addsubtitle)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.TimeUrlList3!=null){
            for(int i=0;i<MyApp.TimeUrlList3.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.TimeUrlList3.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.TimeUrlList3.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.TimeUrlList3.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.TimeUrlList3.get(i).getHeight();
                String edge;
                if(MyApp.TimeUrlList3.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addtime)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.ClockUrlList3!=null){
            for(int i=0;i<MyApp.ClockUrlList3.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.ClockUrlList3.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.ClockUrlList3.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.ClockUrlList3.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.ClockUrlList3.get(i).getHeight();
                String edge;
                if(MyApp.ClockUrlList3.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addclock)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.LunarUrlList3!=null){
            for(int i=0;i<MyApp.LunarUrlList3.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.LunarUrlList3.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.LunarUrlList3.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.LunarUrlList3.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.LunarUrlList3.get(i).getHeight();
                String edge;
                if(MyApp.LunarUrlList3.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addlunar)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.WeatherURLList3!=null){
            for(int i=0;i<MyApp.WeatherURLList3.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.WeatherURLList3.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.WeatherURLList3.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.WeatherURLList3.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.WeatherURLList3.get(i).getHeight();
                String edge;
                if(MyApp.WeatherURLList3.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addweather)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        // Joins program 3's zone lines; an empty list of lines leaves the result as the initial
        // "".
        for(int i=0;i<dataList.size();i++){
            message=message+dataList.get(i)+"\n\n";
        }
        return message;
    }

    /**
     * Program 4 version over the lists suffixed 4; its output is used only when ConfigureUrlList
     * index 3 is on.
     */
    private String intData4(){
        String message="";
        ArrayList<String> dataList =new ArrayList<>();
        if(MyApp.SubUrlList4!=null){
            for(int i=0;i<MyApp.SubUrlList4.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.SubUrlList4.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.SubUrlList4.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.SubUrlList4.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.SubUrlList4.get(i).getHeight();
                String edge;
                if(MyApp.SubUrlList4.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addsubtitle)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.TimeUrlList4!=null){
            for(int i=0;i<MyApp.TimeUrlList4.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.TimeUrlList4.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.TimeUrlList4.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.TimeUrlList4.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.TimeUrlList4.get(i).getHeight();
                String edge;
                if(MyApp.TimeUrlList4.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addtime)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.ClockUrlList4!=null){
            for(int i=0;i<MyApp.ClockUrlList4.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.ClockUrlList4.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.ClockUrlList4.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.ClockUrlList4.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.ClockUrlList4.get(i).getHeight();
                String edge;
                if(MyApp.ClockUrlList4.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addclock)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.LunarUrlList4!=null){
            for(int i=0;i<MyApp.LunarUrlList4.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.LunarUrlList4.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.LunarUrlList4.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.LunarUrlList4.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.LunarUrlList4.get(i).getHeight();
                String edge;
                if(MyApp.LunarUrlList4.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addlunar)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.WeatherURLList4!=null){
            for(int i=0;i<MyApp.WeatherURLList4.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.WeatherURLList4.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.WeatherURLList4.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.WeatherURLList4.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.WeatherURLList4.get(i).getHeight();
                String edge;
                if(MyApp.WeatherURLList4.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addweather)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        // Joins program 4's zone lines with a trailing "\n\n" after each.
        for(int i=0;i<dataList.size();i++){
            message=message+dataList.get(i)+"\n\n";
        }
        return message;
    }

    /**
     * Program 5 version over the lists suffixed 5, otherwise line for line the same as intData1.
     */
    private String intData5(){

        String message="";
        ArrayList<String> dataList =new ArrayList<>();
        if(MyApp.SubUrlList5!=null){
            for(int i=0;i<MyApp.SubUrlList5.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.SubUrlList5.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.SubUrlList5.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.SubUrlList5.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.SubUrlList5.get(i).getHeight();
                String edge;
                if(MyApp.SubUrlList5.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addsubtitle)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.TimeUrlList5!=null){
            for(int i=0;i<MyApp.TimeUrlList5.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.TimeUrlList5.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.TimeUrlList5.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.TimeUrlList5.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.TimeUrlList5.get(i).getHeight();
                String edge;
                if(MyApp.TimeUrlList5.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addtime)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.ClockUrlList5!=null){
            for(int i=0;i<MyApp.ClockUrlList5.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.ClockUrlList5.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.ClockUrlList5.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.ClockUrlList5.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.ClockUrlList5.get(i).getHeight();
                String edge;
                if(MyApp.ClockUrlList5.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addclock)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.LunarUrlList5!=null){
            for(int i=0;i<MyApp.LunarUrlList5.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.LunarUrlList5.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.LunarUrlList5.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.LunarUrlList5.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.LunarUrlList5.get(i).getHeight();
                String edge;
                if(MyApp.LunarUrlList5.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addlunar)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.WeatherURLList5!=null){
            for(int i=0;i<MyApp.WeatherURLList5.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.WeatherURLList5.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.WeatherURLList5.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.WeatherURLList5.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.WeatherURLList5.get(i).getHeight();
                String edge;
                if(MyApp.WeatherURLList5.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addweather)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        // Joins program 5's zone lines; returns "" when every one of its five lists is null or
        // empty.
        for(int i=0;i<dataList.size();i++){
            message=message+dataList.get(i)+"\n\n";
        }
        return message;
    }

    /**
     * Program 6 version over the lists suffixed 6; its result is appended after program 5's
     * section when index 5 is on.
     */
    private String intData6(){
        String message="";
        ArrayList<String> dataList =new ArrayList<>();
        if(MyApp.SubUrlList6!=null){
            for(int i=0;i<MyApp.SubUrlList6.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.SubUrlList6.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.SubUrlList6.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.SubUrlList6.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.SubUrlList6.get(i).getHeight();
                String edge;
                if(MyApp.SubUrlList6.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addsubtitle)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.TimeUrlList6!=null){
            for(int i=0;i<MyApp.TimeUrlList6.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.TimeUrlList6.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.TimeUrlList6.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.TimeUrlList6.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.TimeUrlList6.get(i).getHeight();
                String edge;
                if(MyApp.TimeUrlList6.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addtime)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.ClockUrlList6!=null){
            for(int i=0;i<MyApp.ClockUrlList6.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.ClockUrlList6.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.ClockUrlList6.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.ClockUrlList6.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.ClockUrlList6.get(i).getHeight();
                String edge;
                if(MyApp.ClockUrlList6.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addclock)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.LunarUrlList6!=null){
            for(int i=0;i<MyApp.LunarUrlList6.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.LunarUrlList6.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.LunarUrlList6.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.LunarUrlList6.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.LunarUrlList6.get(i).getHeight();
                String edge;
                if(MyApp.LunarUrlList6.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addlunar)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.WeatherURLList6!=null){
            for(int i=0;i<MyApp.WeatherURLList6.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.WeatherURLList6.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.WeatherURLList6.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.WeatherURLList6.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.WeatherURLList6.get(i).getHeight();
                String edge;
                if(MyApp.WeatherURLList6.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addweather)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        // Joins program 6's zone lines with "\n\n" after each one.
        for(int i=0;i<dataList.size();i++){
            message=message+dataList.get(i)+"\n\n";
        }
        return message;
    }

    /**
     * Program 7 version over the lists suffixed 7; intProgramData appends its text last and adds
     * no separator after it.
     */
    private String intData7(){
        String message="";
        ArrayList<String> dataList =new ArrayList<>();
        // Null lists are skipped here too, so program 7 can show only some zone types.
        if(MyApp.SubUrlList7!=null){
            for(int i=0;i<MyApp.SubUrlList7.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.SubUrlList7.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.SubUrlList7.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.SubUrlList7.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.SubUrlList7.get(i).getHeight();
                String edge;
                if(MyApp.SubUrlList7.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addsubtitle)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.TimeUrlList7!=null){
            for(int i=0;i<MyApp.TimeUrlList7.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.TimeUrlList7.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.TimeUrlList7.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.TimeUrlList7.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.TimeUrlList7.get(i).getHeight();
                String edge;
                if(MyApp.TimeUrlList7.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addtime)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.ClockUrlList7!=null){
            for(int i=0;i<MyApp.ClockUrlList7.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.ClockUrlList7.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.ClockUrlList7.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.ClockUrlList7.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.ClockUrlList7.get(i).getHeight();
                String edge;
                if(MyApp.ClockUrlList7.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addclock)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.LunarUrlList7!=null){
            for(int i=0;i<MyApp.LunarUrlList7.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.LunarUrlList7.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.LunarUrlList7.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.LunarUrlList7.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.LunarUrlList7.get(i).getHeight();
                String edge;
                if(MyApp.LunarUrlList7.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addlunar)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }
        if(MyApp.WeatherURLList7!=null){
            for(int i=0;i<MyApp.WeatherURLList7.size();i++){
                String x =getString(R.string.Xcoordinate)+MyApp.WeatherURLList7.get(i).getZone_x();
                String y =getString(R.string.Ycoordinate)+MyApp.WeatherURLList7.get(i).getZone_y();
                String w =getString(R.string.XW)+MyApp.WeatherURLList7.get(i).getWidth();
                String h =getString(R.string.YH)+MyApp.WeatherURLList7.get(i).getHeight();
                String edge;
                if(MyApp.WeatherURLList7.get(i).getOpenRim()){
                    edge =getString(R.string.Smallfromeon);
                }else {
                    edge =getString(R.string.Smallfromeoff);
                }
                dataList.add(getString(R.string.addweather)+(i+1)+getString(R.string.partition)+"："+x+y+w+h+edge);
            }
        }


        // The final join keeps the per-zone "\n\n" even for the last line, so program 7's text
        // still ends in two line breaks.
        for(int i=0;i<dataList.size();i++){
            message=message+dataList.get(i)+"\n\n";
        }
        return message;
    }



    /**
     * Handles the title-bar back area; its id is btn_title_back, and finish() closes the page
     * without saving or changing any state.
     */
    @Override
    public void onClick(View v) {
        // Any view other than btn_title_back that routes its click here is ignored, because there
        // is no default branch.
        switch (v.getId()){
            case R.id.btn_title_back:
                finish();
                break;
        }
    }
}
