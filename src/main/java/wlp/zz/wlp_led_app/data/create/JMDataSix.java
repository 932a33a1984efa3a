/*
 * Serialises one program, the one set in ConfigureUrlList entry 5 together with the MyApp lists
 * and objects suffixed 6, into a boxed byte array. getJMData drives the work: it sets the
 * program's end flag, builds the program header with getJM_Head and counts zones with
 * getZoneCount. It then calls one builder per zone, writing each zone's start offset into a table
 * as it goes, and concatenates everything in that same order. Each zone builder emits a fixed
 * header that opens with 0xBB 0xCC 0xDD, a type byte and a zone number, followed by pixel planes
 * from getBitmapData or getBitmapData3, or by glyph bitmaps from getFontLibData. All input is read
 * from MyApp static state; the time, clock and lunar builders also write measured glyph sizes and
 * library lengths back into their zone entries before their own headers read them.
 */
package wlp.zz.wlp_led_app.data.create;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Holds no program data of its own apart from the preferences handle; every call reads the MyApp
 * static state as it is at call time, so the output follows whatever that state holds then.
 */
public class JMDataSix {
    /**
     * Preferences file "main", read only by getBitmapData3 for its "pola" polarity flag; the other
     * pixel encoders take polarity from MyApp.screenUrl.pola instead.
     */
    private SharedPreferences main;

    public JMDataSix(){
        // Depends on MyApp.getContext() returning a Context, so the object has to be created once
        // that context is available.
        main = MyApp.getContext().getSharedPreferences("main",Context.MODE_PRIVATE);
    }
    //生成节目数据
    public Byte[] getJMData(int file_no) {

        // Builds the whole program: program header, zone offset table, then each zone's bytes.
        // Zone byte arrays are collected in per-kind lists here and only concatenated at the end,
        // in exactly the order their offsets were assigned, so the table and the data stay in
        // step.
        List<Byte[]> data_subText=new ArrayList<>();
        List<Byte[]> data_time=new ArrayList<>();
        List<Byte[]> data_timeRim=new ArrayList<>();
        List<Byte[]> data_lunar=new ArrayList<>();
        List<Byte[]> data_weather=new ArrayList<>();
        ArrayList<Byte> byteHead=new ArrayList<>();
        // With jmStartPoint at 0, each offset written to the table counts from the start of the
        // returned array plus file_no bytes.
        int jmStartPoint = 0;

        int dataStart; //当前数据的起始地址
        // The end flag is 0 when a background, a rim, any subtitle entry or any weather entry
        // exists, and 1 otherwise; time, clock and lunar zones do not affect it. It must be set
        // before getJM_Head runs, because that method copies it into header byte 6.
        if(MyApp.backGroundUrl6.modifyState||MyApp.rimUrl6.modifyState||MyApp.SubUrlList6.size()!=0||MyApp.WeatherURLList6.size()!=0){
            MyApp.ConfigureUrlList.get(5).setJm_end(0);
        }else{
            MyApp.ConfigureUrlList.get(5).setJm_end(1);//节目结束
        }
        // The header is 34 bytes, or 34 plus the blank-screen bitmap when getJM_Head appends it,
        // so its real length has to be taken from the returned array rather than assumed.
        Byte[] jm_head =getJM_Head();
        // This count sizes the offset table and has to match, zone for zone, the entries written
        // below. getZoneCount uses the same conditions as the loops here, so adding a zone kind
        // means changing both places; otherwise index_bg runs past the table or leaves slots
        // unset.
        int count=getZoneCount();
        // Example: file_no 0 and a 34-byte header give dataStart 34, which is where the zone table
        // begins.
        dataStart=jmStartPoint+file_no+jm_head.length;//第一个区开始
        // One count byte plus a 4-byte offset per zone. With 3 zones the table is 13 bytes and,
        // continuing the example, the first zone starts at 34 + 13 = 47.
        int headLen=(count)*4+1;//文件头（节目表）的长度
        Byte[] data_head =new Byte[headLen];
        // The cast keeps only the low 8 bits of the count, so 256 zones would be written as 0.
        data_head[0]=(byte)count;
        //背景图开始位置
        dataStart += data_head.length;//文件头之后是背景图游区
        Byte[] data_BackGround=null;//背景图游区
        // index_bg is the next free slot in the table. It starts just after the count byte and
        // advances by 4 for each offset written.
        int index_bg=1;
        if(MyApp.backGroundUrl6.modifyState){//如添加了背景图
            // Offsets are stored little-endian: dataStart 47 becomes 0x2F, 0x00, 0x00, 0x00.
            data_head[1]=(byte)(dataStart&0xff);
            data_head[2]=(byte)((dataStart&0xff00)>>8);
            data_head[3]=(byte)((dataStart&0xff0000)>>16);
            data_head[4]=(byte)((dataStart&0xff000000)>>24);
            // The background block is 37 header bytes plus its frames, and its length shifts every
            // later offset.
            data_BackGround = getBackGroundData();//背景图内容
            dataStart+=data_BackGround.length;
            // The background used slots 1 to 4, so the next offset goes to slot 5; without a
            // background the first zone takes slot 1.
            index_bg=5;
        }
        // 字幕区开始位置
        if(MyApp.SubUrlList6 !=null){
            for (int i = 0; i < MyApp.SubUrlList6.size(); i++) {
                // A subtitle with empty content or zero width gets no zone bytes and no slot.
                // Later zone numbers are still derived from the full SubUrlList6 size, so skipped
                // entries leave gaps in the numbering.
                if(!MyApp.SubUrlList6.get(i).getContent().equals("")&& MyApp.SubUrlList6.get(i).getWidth()>0){
                    //如果有字幕内容
                    data_head[index_bg]=(byte)(dataStart&0xff);
                    data_head[index_bg+1]=(byte)((dataStart&0xff00)>>8);
                    data_head[index_bg+2]=(byte)((dataStart&0xff0000)>>16);
                    data_head[index_bg+3]=(byte)((dataStart&0xff000000)>>24);
                    // getSubTextData takes the entry index, not the slot index, because it derives
                    // the zone number and looks up frames by that index.
                    Byte[] subtext=getSubTextData(i);//字幕内容
                    dataStart+=subtext.length;
                    index_bg+=4;
                    data_subText.add(subtext);
                }
                // The part-rim record is written whenever openRim is set, even for a subtitle
                // skipped above; getZoneCount counts it on the same condition.
                if((MyApp.SubUrlList6.get(i).getOpenRim())){//如果字幕区有边框
                    //添加部分区边框内容
                    data_head[index_bg]=(byte)(dataStart&0xff);
                    data_head[index_bg+1]=(byte)((dataStart&0xff00)>>8);
                    data_head[index_bg+2]=(byte)((dataStart&0xff0000)>>16);
                    data_head[index_bg+3]=(byte)((dataStart&0xff000000)>>24);
                    Byte[] partrim_subtext=getPartRimData(i);//部分区边框内容
                    dataStart+=partrim_subtext.length;
                    index_bg+=4;
                    data_subText.add(partrim_subtext);
                }
            }
        }

        //时间区开始位置
        if(MyApp.TimeUrlList6 !=null){
            // Every time entry gets a zone whatever its content. Its part-rim record, when openRim
            // is set, follows it directly, so the record's offset equals the end of the time zone.
            for (int i = 0; i < MyApp.TimeUrlList6.size(); i++) {
                //添加时间区区内容
                data_head[index_bg]=(byte)(dataStart&0xff);
                data_head[index_bg+1]=(byte)((dataStart&0xff00)>>8);
                data_head[index_bg+2]=(byte)((dataStart&0xff0000)>>16);
                data_head[index_bg+3]=(byte)((dataStart&0xff000000)>>24);
                Byte[] time=getTimeData(i);//时间区内容
                dataStart+=time.length;
                index_bg+=4;
                data_time.add(time);
                if(MyApp.TimeUrlList6.get(i).getOpenRim()){
                    //添加部分区边框内容
                    data_head[index_bg]=(byte)(dataStart&0xff);
                    data_head[index_bg+1]=(byte)((dataStart&0xff00)>>8);
                    data_head[index_bg+2]=(byte)((dataStart&0xff0000)>>16);
                    data_head[index_bg+3]=(byte)((dataStart&0xff000000)>>24);
                    // The record is a fixed 23 bytes, so the next zone starts 23 bytes after this
                    // one.
                    Byte[] partrim=getPartTimeRimData(i);//部分区边框内容
                    dataStart+=partrim.length;
                    index_bg+=4;
                    data_time.add(partrim);
                }
            }
        }
        //时钟区开始位置
        if(MyApp.ClockUrlList6 !=null){
            // Clock zone data goes into data_timeRim, which is concatenated after the time zones,
            // matching the order in which offsets are assigned here.
            for (int i = 0; i < MyApp.ClockUrlList6.size(); i++) {
                //添加时钟区内容
                data_head[index_bg]=(byte)(dataStart&0xff);
                data_head[index_bg+1]=(byte)((dataStart&0xff00)>>8);
                data_head[index_bg+2]=(byte)((dataStart&0xff0000)>>16);
                data_head[index_bg+3]=(byte)((dataStart&0xff000000)>>24);
                // getClockData also renders the clock's glyph libraries, so its length depends on
                // the font size and, for digits, on the dial bitmap height.
                Byte[] clock=getClockData(i);//时钟区内容
                dataStart+=clock.length;
                index_bg+=4;
                data_timeRim.add(clock);
                if((MyApp.ClockUrlList6.get(i).getOpenRim())){
                    //添加部分区边框内容
                    data_head[index_bg]=(byte)(dataStart&0xff);
                    data_head[index_bg+1]=(byte)((dataStart&0xff00)>>8);
                    data_head[index_bg+2]=(byte)((dataStart&0xff0000)>>16);
                    data_head[index_bg+3]=(byte)((dataStart&0xff000000)>>24);
                    Byte[] partrim=getPartClockRimData(i);//部分区边框内容
                    dataStart+=partrim.length;
                    index_bg+=4;
                    data_timeRim.add(partrim);
                }
            }
        }
        //农历区开始位置
        if(MyApp.LunarUrlList6 !=null){
            // Lunar zones follow the clock zones, each one optionally followed by its 23-byte
            // part-rim record.
            for (int i = 0; i < MyApp.LunarUrlList6.size(); i++) {
                //添加农历区区内容
                data_head[index_bg]=(byte)(dataStart&0xff);
                data_head[index_bg+1]=(byte)((dataStart&0xff00)>>8);
                data_head[index_bg+2]=(byte)((dataStart&0xff0000)>>16);
                data_head[index_bg+3]=(byte)((dataStart&0xff000000)>>24);
                // A lunar zone is 46 header bytes plus one glyph per character of the lunar font
                // string, so its size grows with the lunar font size.
                Byte[] lunar=getLunarData(i);//农历区内容
                dataStart+=lunar.length;
                index_bg+=4;
                data_lunar.add(lunar);
                if(MyApp.LunarUrlList6.get(i).getOpenRim()){
                    //添加部分区边框内容
                    data_head[index_bg]=(byte)(dataStart&0xff);
                    data_head[index_bg+1]=(byte)((dataStart&0xff00)>>8);
                    data_head[index_bg+2]=(byte)((dataStart&0xff0000)>>16);
                    data_head[index_bg+3]=(byte)((dataStart&0xff000000)>>24);
                    Byte[] partrim=getPartLunarRimData(i);//部分区边框内容
                    dataStart+=partrim.length;
                    index_bg+=4;
                    data_lunar.add(partrim);
                }
            }
        }
        //边框区开始位置
        Byte[] data_rim=null;
        // The whole-screen rim comes after all subtitle, time, clock and lunar zones; getRimData
        // numbers it one above the last lunar zone.
        if(MyApp.rimUrl6.modifyState){
            data_head[index_bg]=(byte)(dataStart&0xff);
            data_head[index_bg+1]=(byte)((dataStart&0xff00)>>8);
            data_head[index_bg+2]=(byte)((dataStart&0xff0000)>>16);
            data_head[index_bg+3]=(byte)((dataStart&0xff000000)>>24);
            // The rim block is 25 header bytes plus four rotations of the rim image for each gray
            // level.
            data_rim = getRimData();//边框内容
            dataStart+=data_rim.length;
            index_bg+=4;
        }
        //天气区开始位置
        if(MyApp.WeatherURLList6 !=null){
            // Weather zones come last; getWeatherData numbers them after the rim, so their numbers
            // continue past it.
            for (int i = 0; i < MyApp.WeatherURLList6.size(); i++) {
                //添加天气区区内容
                data_head[index_bg]=(byte)(dataStart&0xff);
                data_head[index_bg+1]=(byte)((dataStart&0xff00)>>8);
                data_head[index_bg+2]=(byte)((dataStart&0xff0000)>>16);
                data_head[index_bg+3]=(byte)((dataStart&0xff000000)>>24);
                // A weather zone is 37 header bytes plus every frame encoded at every gray level.
                Byte[] weather=getWeatherData(i);//天气区内容
                dataStart+=weather.length;
                index_bg+=4;
                data_weather.add(weather);
                if(MyApp.WeatherURLList6.get(i).getOpenRim()){
                    //添加部分区边框内容
                    data_head[index_bg]=(byte)(dataStart&0xff);
                    data_head[index_bg+1]=(byte)((dataStart&0xff00)>>8);
                    data_head[index_bg+2]=(byte)((dataStart&0xff0000)>>16);
                    data_head[index_bg+3]=(byte)((dataStart&0xff000000)>>24);
                    Byte[] partrim=getPartWeatherRimData(i);//部分区边框内容
                    dataStart+=partrim.length;
                    index_bg+=4;
                    data_weather.add(partrim);
                }
            }
        }

        // toArrayList appends into the list it is given and returns that list, so this nesting
        // appends jm_head first and data_head second into byteHead. The appends below must keep
        // the same order as the offset assignments above, or the table points at the wrong data.
        ArrayList<Byte> byte_ProgramData=toArrayList(data_head,toArrayList(jm_head,byteHead));
        if(MyApp.backGroundUrl6.modifyState){byte_ProgramData=toArrayList(data_BackGround,byte_ProgramData);}
        // Subtitle zones and their part-rim records were added to data_subText interleaved, so
        // each record follows its zone here as well.
        for (int i = 0; i < data_subText.size(); i++) {byte_ProgramData=toArrayList(data_subText.get(i),byte_ProgramData);
        }
        for (int i = 0; i < data_time.size(); i++) {byte_ProgramData=toArrayList(data_time.get(i),byte_ProgramData);
        }
        for (int i = 0; i < data_timeRim.size(); i++) {byte_ProgramData=toArrayList(data_timeRim.get(i),byte_ProgramData);
        }
        for (int i = 0; i < data_lunar.size(); i++) {byte_ProgramData=toArrayList(data_lunar.get(i),byte_ProgramData);
        }
        // The rim is appended between the lunar and weather data, just as its offset was assigned
        // between them.
        if(MyApp.rimUrl6.modifyState){byte_ProgramData=toArrayList(data_rim,byte_ProgramData);}
        for (int i = 0; i <data_weather.size(); i++) {byte_ProgramData=toArrayList(data_weather.get(i),byte_ProgramData);
        }
        // The result length equals the final dataStart minus file_no, since dataStart counted the
        // same header, table and zone blocks on top of file_no.
        return toByteArray(byte_ProgramData);
    }

    //计算区的数量
    private int getZoneCount() {
        // Counts the zones for the offset table. It counts one per subtitle with content and
        // positive width, one per time, clock, lunar and weather entry, and one each for an active
        // rim and an active background. It adds one more for each entry in those five lists that
        // has openRim set.
        int n=0;
        //判断区数量
        //字幕区
        if (MyApp.SubUrlList6 !=null){
            for (int i=0;i<MyApp.SubUrlList6.size();i++){
                if(!MyApp.SubUrlList6.get(i).getContent().equals("")&& MyApp.SubUrlList6.get(i).getWidth()>0){
                    n++;
                }
            }
        }
        //时间区
        if (MyApp.TimeUrlList6 !=null){
            for (int i=0;i<MyApp.TimeUrlList6.size();i++){
                n++;
            }

        }
        //时钟区
        if (MyApp.ClockUrlList6 !=null){
            for (int i=0;i<MyApp.ClockUrlList6.size();i++){
                n++;
            }

        }
        //农历区
        if( MyApp.LunarUrlList6!=null){
            for (int i=0;i<MyApp.LunarUrlList6.size();i++){
                n++;
            }
        }
        //边框区
        if(MyApp.rimUrl6.modifyState){
            n++;
        }
        //背景区
        if(MyApp.backGroundUrl6.modifyState){
            n++;
        }
        //天气区
        if(MyApp.WeatherURLList6.size()>0){
            for (int i=0;i<MyApp.WeatherURLList6.size();i++){
                n++;
            }
        }
        //添加字幕区带边框
        if(MyApp.SubUrlList6!=null){
            // Part-rim records are counted apart from their zones because each one takes its own
            // 4-byte slot in the table.
            for (int i=0;i<MyApp.SubUrlList6.size();i++){
                if((MyApp.SubUrlList6.get(i).getOpenRim())){
                    n++;
                }
            }
        }
        //添加时间区带边框
        if(MyApp.TimeUrlList6!=null){
            for (int i=0;i<MyApp.TimeUrlList6.size();i++){
                if((MyApp.TimeUrlList6.get(i).getOpenRim())){
                    n++;
                }
            }
        }
        //添加天气区带边框
        if(MyApp.WeatherURLList6.size()>0){
            for (int i=0;i<MyApp.WeatherURLList6.size();i++){
                if((MyApp.WeatherURLList6.get(i).getOpenRim())){
                    n++;
                }
            }
        }
        //添加时钟区带边框
        if(MyApp.ClockUrlList6.size()>0){
            for (int i=0;i<MyApp.ClockUrlList6.size();i++){
                if(MyApp.ClockUrlList6.get(i).getOpenRim()){
                    n++;
                }
            }
        }
        //添加农历区带边框
        if(MyApp.LunarUrlList6.size()>0){
            for (int i=0;i<MyApp.LunarUrlList6.size();i++){
                if(MyApp.LunarUrlList6.get(i).getOpenRim()){
                    n++;
                }
            }
        }
        // Example: one subtitle with content and openRim, one time zone and a background give
        // subtitle 1 + part rim 1 + time 1 + background 1 = 4.
        return n;
    }
    //总文件头的数据
    private Byte[] getJM_Head() {
        // Builds the program header from ConfigureUrlList entry 5: play mode, cycle count, end
        // flag, start and end date-time and a weekday-disable byte. When any time or clock zone
        // exists, or any bordered subtitle, weather or lunar zone, the blank-screen bitmap from
        // getBKData is appended after it.
        ArrayList<Byte> subtext_head=new ArrayList<>();
        // 34 entries in all. Each year takes two little-endian bytes and every other date field
        // takes one; indices 22 to 25 hold the blank-data length filled in below, and 26 to 33
        // stay 0xFF.
        Byte[] byteHead= new Byte[]{
                (byte) 0xBB,
                (byte) 0xCC,
                (byte) 0xDD,
                0,
                (byte) MyApp.ConfigureUrlList.get(5).getJm_play_m().intValue(),//播放类型
                (byte) MyApp.ConfigureUrlList.get(5).getJm_play_c().intValue(),//循环次数
                (byte) MyApp.ConfigureUrlList.get(5).getJm_end().intValue(),//节目结束状态 0正常 1空节目
                (byte) (MyApp.ConfigureUrlList.get(5).getStart_y()&0xff),//开始时间（年、月、日、时、分、秒）
                (byte) ((MyApp.ConfigureUrlList.get(5).getStart_y()&0xff00)>>8),
                (byte) MyApp.ConfigureUrlList.get(5).getStart_m().intValue(),
                (byte) MyApp.ConfigureUrlList.get(5).getStart_d().intValue(),
                (byte) MyApp.ConfigureUrlList.get(5).getStart_h().intValue(),
                (byte) MyApp.ConfigureUrlList.get(5).getStart_mi().intValue(),
                (byte) MyApp.ConfigureUrlList.get(5).getStart_s().intValue(),
                (byte) (MyApp.ConfigureUrlList.get(5).getEnd_y()&0xff),//结束时间（年、月、日、时、分、秒）
                (byte) ((MyApp.ConfigureUrlList.get(5).getEnd_y()&0xff00)>>8),
                (byte) MyApp.ConfigureUrlList.get(5).getEnd_m().intValue(),
                (byte) MyApp.ConfigureUrlList.get(5).getEnd_d().intValue(),
                (byte) MyApp.ConfigureUrlList.get(5).getEnd_h().intValue(),
                (byte) MyApp.ConfigureUrlList.get(5).getEnd_mi().intValue(),
                (byte) MyApp.ConfigureUrlList.get(5).getEnd_s().intValue(),
                (byte) MyApp.ConfigureUrlList.get(5).getDisenab_w().intValue(),//周禁播
                0,0 ,0,0,//空节目数据长度
                (byte) 0xFF,//分配空间（节目大小）
                (byte) 0xFF,
                (byte) 0xFF,
                (byte) 0xFF,

                (byte) 0xFF,//保留位
                (byte) 0xFF,
                (byte) 0xFF,
                (byte) 0xFF,

        };
        // rim_play becomes 1 if any subtitle, weather or lunar entry has openRim. Time and clock
        // entries need no check, because the existence of any of them already selects the first
        // branch below.
        int rim_play=0;
        for (int i=0;i<MyApp.SubUrlList6.size();i++){
            if(MyApp.SubUrlList6.get(i).getOpenRim()){
                rim_play=1;
                break;
            }
        }
        for (int i=0;i<MyApp.WeatherURLList6.size();i++){
            if(MyApp.WeatherURLList6.get(i).getOpenRim()){
                rim_play=1;
                break;
            }
        }
        for (int i=0;i<MyApp.LunarUrlList6.size();i++){
            if(MyApp.LunarUrlList6.get(i).getOpenRim()){
                rim_play=1;
                break;
            }
        }

        // getBKData emits one set of planes per gray level, so dividing by the gray level gives
        // the length of a single level. Example: a 64×32 single-colour screen bitmap at gray level
        // 2 gives 2 × 32 × 8 = 512 bytes, stored as 256: 0x00, 0x01, 0x00, 0x00.
        int Mutex=1;
        if(MyApp.screenUrl.grayLevel>=1){//防止计算黑屏数据长度出现异常(除数为0)
            Mutex=  MyApp.screenUrl.grayLevel;
        }
        if(MyApp.TimeUrlList6.size()>0||MyApp.ClockUrlList6.size()>0){
            // The length bytes have to be written into byteHead before it is appended, because the
            // append copies the values held at that moment.
            Byte[] bk = getBKData();//空节目内容
            byteHead[22]=(byte)((bk.length/Mutex)&0xff);//空节目数据长度
            byteHead[23]=(byte)((bk.length/Mutex&0xff00)>>8);
            byteHead[24]=(byte)((bk.length/Mutex&0xff0000)>>16);
            byteHead[25]=(byte)((bk.length/Mutex&0xff000000)>>24);
            // Header first and blank data right after it, so the blank data begins at byte 34 of
            // the program.
            subtext_head= toArrayList(bk,toArrayList(byteHead,subtext_head));//黑屏区的数据
        }
        else{
            if(rim_play!=0){//如果有区带边框
                Byte[] bk = getBKData();//空节目内容
                byteHead[22]=(byte)((bk.length/Mutex)&0xff);//空节目数据长度
                byteHead[23]=(byte)((bk.length/Mutex&0xff00)>>8);
                byteHead[24]=(byte)((bk.length/Mutex&0xff0000)>>16);
                byteHead[25]=(byte)((bk.length/Mutex&0xff000000)>>24);
                subtext_head= toArrayList(bk,toArrayList(byteHead,subtext_head));//黑屏区的数据
            }
            else{
                // Without time, clock or bordered zones the header is exactly 34 bytes and the
                // blank length stays zero.
                subtext_head= toArrayList(byteHead,subtext_head);
            }
        }
        return toByteArray(subtext_head);
    }

    //天气区数据
// 天气区文件头的数据
    private Byte[] getWeatherData(int i) {
        // Weather entry i is numbered after the background, every subtitle, time, clock and lunar
        // entry, and the rim. Example: i 0, background on, 2 subtitles, 1 time zone, no clock,
        // lunar or rim gives 1 + 1 + 2 + 1 = 5.
        int addr = i+1;
        if (MyApp.backGroundUrl6.modifyState){addr+=1;}
        if(MyApp.SubUrlList6!=null){addr=addr+MyApp.SubUrlList6.size();}
        if(MyApp.TimeUrlList6!=null){addr=addr+MyApp.TimeUrlList6.size();}
        if(MyApp.ClockUrlList6!=null){addr=addr+MyApp.ClockUrlList6.size();}
        if(MyApp.LunarUrlList6!=null){addr=addr+MyApp.LunarUrlList6.size();}
        if(MyApp.rimUrl6.modifyState){addr=addr+1;}
        ArrayList<Byte> subtext_head;
        // 37-byte header with the same layout as the background and subtitle headers, and type
        // byte 0x02, the same as subtitles. The five zero bytes after the size are fixed and not
        // read from the entry.
        Byte[] byteHead = new Byte[]{
                (byte) 0xBB,//区第一起始符 0XBB
                (byte) 0xCC,//区第二起始符 0XCC
                (byte) 0xDD,//区第三起始符 0XDD
                (byte) 0X02,//区类型
                (byte) addr,//区编号
                //区的左上角位置坐标
                (byte) (MyApp.WeatherURLList6.get(i).getZone_x()&0xff),//区的左上角横坐标
                (byte) ((MyApp.WeatherURLList6.get(i).getZone_x()&0xff00)>>8),
                (byte) (MyApp.WeatherURLList6.get(i).getZone_y()&0xff),//区的左上角纵坐标
                (byte) ((MyApp.WeatherURLList6.get(i).getZone_y()&0xff00)>>8),
                //区的宽、高
                (byte) (MyApp.WeatherURLList6.get(i).getWidth()&0xff),//区的宽
                (byte) ((MyApp.WeatherURLList6.get(i).getWidth()&0xff00)>>8),
                (byte) (MyApp.WeatherURLList6.get(i).getHeight()&0xff),//区的高
                (byte) ((MyApp.WeatherURLList6.get(i).getHeight()&0xff00)>>8),
                //暂时无用
                (byte) 0,//区固定滚动方向
                (byte) 00,//区固定滚动速度
                (byte) 00,//区循环滚动次数
                (byte) 00,//区点阵屏闪烁状态
                (byte) 00,//区点阵屏闪烁速度
                //实际起作用的
                (byte) MyApp.WeatherURLList6.get(i).getM_count().intValue(),// 天气区媒体数
                (byte) (MyApp.WeatherURLList6.get(i).getImg_style_count().intValue()&0xff),//媒体低位
                (byte) ((MyApp.WeatherURLList6.get(i).getImg_style_count().intValue()&0xff00)>>8),//媒体高位
                (byte) MyApp.WeatherURLList6.get(i).getImg_Style_effect().intValue(),//媒体特技
                (byte) MyApp.WeatherURLList6.get(i).getImg_style_speed().intValue(),//媒体速度
                (byte) MyApp.WeatherURLList6.get(i).getImg_style_stop().intValue(),//停留时间
                (byte) MyApp.WeatherURLList6.get(i).getImg_style_exit().intValue(),//退出特技
                (byte) MyApp.WeatherURLList6.get(i).getImg_style_exitSpeed().intValue(),//退出速度
                (byte) MyApp.WeatherURLList6.get(i).getImg_style_times().intValue(),// 执行次数，占1个字节
                (byte)( MyApp.WeatherURLList6.get(i).getImg_style_ImgSize().intValue()&0xff),// 增量低字节
                (byte)( (MyApp.WeatherURLList6.get(i).getImg_style_ImgSize().intValue()&0xff00)>>8),// 占2个字节
                (byte)( MyApp.WeatherURLList6.get(i).getImg_style_ImgLen().intValue()&0xff),// 媒体内容长度
                (byte)( (MyApp.WeatherURLList6.get(i).getImg_style_ImgLen().intValue()&0xff00)>>8),// 占4个字节（总字节数）
                (byte)( (MyApp.WeatherURLList6.get(i).getImg_style_ImgLen().intValue()&0xff0000)>>16),
                (byte)( (MyApp.WeatherURLList6.get(i).getImg_style_ImgLen().intValue()&0xff000000)>>24),
                (byte)( MyApp.WeatherURLList6.get(i).getStopTime().intValue()&0xff),// 停留时间
                (byte)( (MyApp.WeatherURLList6.get(i).getStopTime().intValue()&0xff00)>>8),//占2个字节
                0,//保留字
                0//急速出框
        };
        ArrayList<Byte> subtext_head_head=new ArrayList<>();
        // Header bytes first, then the pixel data of every weather frame.
        subtext_head=toArrayList(getWeather( i),toArrayList(byteHead,subtext_head_head));
        return toByteArray(subtext_head);
    }
    //获取天气区媒体数据
    private Byte[] getWeather(int wea_no) {//区号
        // Encodes each bitmap in weatherUrls6 entry wea_no, which must line up by index with
        // WeatherURLList6. Passing no as -1 skips getBitmapData's subtitle lookup.
        ArrayList<Byte> subtext=new ArrayList<>();
        for (Bitmap temp : MyApp.weatherUrls6.get(wea_no).bmp) {
            //重新获取bitmap计算长度
            if(MyApp.WeatherURLList6.get(wea_no).getImg_Style_effect()==255) {//固定特技
                // Effect 255 passes offset 0, so rows start at bit 0 of their first byte.
                subtext=toArrayList(getBitmapData(temp,0, -1),subtext);
            } else {
                // Any other effect passes the zone's x, so each row starts zone_x % 8 bits into
                // its first byte; for example, zone_x 21 gives 5 leading pad bits.
                subtext=toArrayList(getBitmapData(temp, MyApp.WeatherURLList6.get(wea_no).getZone_x(), -1),subtext);
            }
        }
        return toByteArray(subtext);
    }


    //背景区的数据
    private Byte[] getBackGroundData() {
        // Background zone: type 0x0C and always zone number 1, which is why every other zone's
        // number rises by one when a background exists.
        ArrayList<Byte> subtext_head;
        // 37-byte layout whose values come straight from backGroundUrl6 fields; the stop-time pair
        // carries Img_style_stay.
        Byte[] byteHead = new Byte[]{
                (byte) 0xBB,//区第一起始符 0XBB
                (byte) 0xCC,//区第二起始符 0XCC
                (byte) 0xDD,//区第三起始符 0XDD
                (byte) 0X0C,//区类型
                (byte) 0X01,//区编号
                //区的左上角位置坐标
                (byte) (MyApp.backGroundUrl6.zone_x&0xff),//区的左上角横坐标
                (byte) ((MyApp.backGroundUrl6.zone_x&0xff00)>>8),
                (byte) (MyApp.backGroundUrl6.zone_y&0xff),//区的左上角纵坐标
                (byte) ((MyApp.backGroundUrl6.zone_y&0xff00)>>8),
                //区的宽、高
                (byte) (MyApp.backGroundUrl6.width&0xff),//区的宽
                (byte) ((MyApp.backGroundUrl6.width&0xff00)>>8),
                (byte) (MyApp.backGroundUrl6.height&0xff),//区的高
                (byte) ((MyApp.backGroundUrl6.height&0xff00)>>8),
                //暂时无用
                (byte) 0X00,//区固定滚动方向
                (byte) 0X00,//区固定滚动速度
                (byte) 0X00,//区循环滚动次数
                (byte) 0X00,//区点阵屏闪烁状态
                (byte) 0X00,//区点阵屏闪烁速度
                //实际起作用的
                (byte) MyApp.backGroundUrl6.m_count,// 背景区媒体数
                (byte)( MyApp.backGroundUrl6.Img_style_count&0xff),//媒体低位
                (byte)( (MyApp.backGroundUrl6.Img_style_count&0xff00)>>8),//媒体高位
                (byte) (MyApp.backGroundUrl6.Img_Style_effect),//媒体特技
                (byte) (MyApp.backGroundUrl6.Img_style_speed),//媒体速度
                (byte) (MyApp.backGroundUrl6.Img_style_stop),//停留时间
                (byte) (MyApp.backGroundUrl6.Img_style_exit),//退出特技
                (byte) (MyApp.backGroundUrl6.Img_style_exitSpeed),//退出速度
                (byte) MyApp.backGroundUrl6.Img_style_times, // 执行次数，占1个字节
                (byte)( MyApp.backGroundUrl6.Img_style_ImgSize&0xff),// 增量低字节
                (byte)( (MyApp.backGroundUrl6.Img_style_ImgSize&0xff00)>>8),// 占2个字节
                (byte)( MyApp.backGroundUrl6.Img_style_ImgLen&0xff),// 媒体内容长度
                (byte)( (MyApp.backGroundUrl6.Img_style_ImgLen&0xff00)>>8),// 占4个字节（总字节数）
                (byte)( (MyApp.backGroundUrl6.Img_style_ImgLen&0xff0000)>>16),
                (byte)( (MyApp.backGroundUrl6.Img_style_ImgLen&0xff000000)>>24),
                (byte)( MyApp.backGroundUrl6.Img_style_stay&0xff),// 停留时间
                (byte)( (MyApp.backGroundUrl6.Img_style_stay&0xff00)>>8),//占2个字节
                0,//保留字
                0//急速出框
        };
        ArrayList<Byte> subtext_head_head=new ArrayList<>();
        // Header followed by all background frames.
        subtext_head= toArrayList(getBackGround(),toArrayList(byteHead,subtext_head_head));
        return toByteArray(subtext_head);
    }
    //获取背景区媒体数据
    private Byte[] getBackGround() {
        ArrayList<Byte> subtext=new ArrayList<>();
        // Frames are encoded with offset 0. Passing no 0 makes getBitmapData look up subtitle 0's
        // effect, but both outcomes leave the offset at 0, so the result does not change.
        for (Bitmap temp : MyApp.backGroundUrl6.bmp) {
            subtext= toArrayList(getBitmapData(temp,0, 0),subtext);
        }
        return toByteArray(subtext);
    }

    //字幕区的数据
    //文件头的数据
    private Byte[] getSubTextData(int sub_no) {
        // Subtitle zones are numbered directly after the optional background: subtitle 0 is zone
        // 1, or zone 2 when a background exists.
        int addr = sub_no+1;
        if (MyApp.backGroundUrl6.modifyState){addr++;}

        ArrayList<Byte> subtext_head;
        // Same 37-byte layout as the weather header, but the execution count is fixed at 1 instead
        // of being read from the entry.
        Byte[] byteHead = new Byte[]{
                (byte) 0xBB,//区第一起始符 0XBB
                (byte) 0xCC,//区第二起始符 0XCC
                (byte) 0xDD,//区第三起始符 0XDD
                (byte) 0X02,//区类型
                (byte) addr,//区编号
                //区的左上角位置坐标
                (byte) (MyApp.SubUrlList6.get(sub_no).getZone_x()&0xff),//区的左上角横坐标
                (byte) ((MyApp.SubUrlList6.get(sub_no).getZone_x()&0xff00)>>8),
                (byte) (MyApp.SubUrlList6.get(sub_no).getZone_y()&0xff),//区的左上角纵坐标
                (byte) ((MyApp.SubUrlList6.get(sub_no).getZone_y()&0xff00)>>8),
                //区的宽、高
                (byte) (MyApp.SubUrlList6.get(sub_no).getWidth()&0xff),//区的宽
                (byte) ((MyApp.SubUrlList6.get(sub_no).getWidth()&0xff00)>>8),
                (byte) (MyApp.SubUrlList6.get(sub_no).getHeight()&0xff),//区的高
                (byte) ((MyApp.SubUrlList6.get(sub_no).getHeight()&0xff00)>>8),
                //暂时无用
                (byte) 0X00,//区固定滚动方向
                (byte) 0X00,//区固定滚动速度
                (byte) 0X00,//区循环滚动次数
                (byte) 0X00,//区点阵屏闪烁状态
                (byte) 0X00,//区点阵屏闪烁速度
                //实际起作用的
                (byte) MyApp.SubUrlList6.get(sub_no).getM_count().intValue(),// 字幕区媒体数
                (byte) (MyApp.SubUrlList6.get(sub_no).getImg_style_count().intValue()&0xff),//媒体低位
                (byte) ((MyApp.SubUrlList6.get(sub_no).getImg_style_count().intValue()&0xff00)>>8),//媒体高位
                (byte) MyApp.SubUrlList6.get(sub_no).getImg_Style_effect().intValue(),//媒体特技
                (byte) MyApp.SubUrlList6.get(sub_no).getImg_style_speed().intValue(),//媒体速度
                (byte) MyApp.SubUrlList6.get(sub_no).getImg_style_stop().intValue(),//停留时间
                (byte) MyApp.SubUrlList6.get(sub_no).getImg_style_exit().intValue(),//退出特技
                (byte) MyApp.SubUrlList6.get(sub_no).getImg_style_exitSpeed().intValue(),//退出速度
                (byte) 0X01, // 执行次数，占1个字节
                (byte) (MyApp.SubUrlList6.get(sub_no).getImg_style_ImgSize().intValue()&0xff),// 增量低字节
                (byte) ((MyApp.SubUrlList6.get(sub_no).getImg_style_ImgSize().intValue()&0xff00)>>8),// 占2个字节
                (byte) (MyApp.SubUrlList6.get(sub_no).getImg_style_ImgLen().intValue()&0xff),// 媒体内容长度
                (byte) ((MyApp.SubUrlList6.get(sub_no).getImg_style_ImgLen().intValue()&0xff00)>>8),// 占4个字节（总字节数）
                (byte) ((MyApp.SubUrlList6.get(sub_no).getImg_style_ImgLen().intValue()&0xff0000)>>16),
                (byte) ((MyApp.SubUrlList6.get(sub_no).getImg_style_ImgLen().intValue()&0xff000000)>>24),
                (byte) (MyApp.SubUrlList6.get(sub_no).getStopTime().intValue()&0xff),// 停留时间
                (byte) ((MyApp.SubUrlList6.get(sub_no).getStopTime().intValue()&0xff00)>>8),// 停留时间
                0,//保留字
                0//急速出框
        };
        ArrayList<Byte> subtext_head_head=new ArrayList<>();
        // Header first, then the frames from subtitleUrls6, which must share indices with
        // SubUrlList6.
        subtext_head= toArrayList(getSubText_imageData(sub_no),toArrayList(byteHead,subtext_head_head));
        return toByteArray(subtext_head);
    }
    //获取字幕区媒体数据
    // 字幕区媒体数据
    private Byte[] getSubText_imageData(int sub_no) {
        ArrayList<Byte> subtext=new ArrayList<>();
        // Each frame is encoded at every gray level in turn, so one frame contributes grayLevel ×
        // planes × rows × row-bytes bytes.
        for (Bitmap temp : MyApp.subtitleUrls6.get(sub_no).bmp) {
            //重新获取bitmap计算长度
            if(MyApp.SubUrlList6.get(sub_no).getImg_Style_effect()==255){//固定特技
                // Fixed effect: rows are not shifted. getBitmapData receives sub_no and repeats
                // the effect check, which also forces offset 0 for effect 252.
                subtext=toArrayList(getBitmapData(temp,0, sub_no),subtext);
            }else{
                subtext=toArrayList(getBitmapData(temp,MyApp.SubUrlList6.get(sub_no).getZone_x(), sub_no),subtext);
            }
        }
        return toByteArray(subtext);
    }
    //边框区主题--------------------------------------------------------------------------
    //获取边框数据
    private Byte[] getRimData() {
        // The rim zone number is 1, plus one for a background, plus the sizes of the subtitle,
        // time, clock and lunar lists. Example: no background, 1 subtitle and 1 time zone give 3.
        int addr =1;//区号

        if(MyApp.backGroundUrl6.modifyState){
            addr+=1;//添加了背景图
        }
        if(MyApp.SubUrlList6!=null){addr=addr+MyApp.SubUrlList6.size();}
        if(MyApp.TimeUrlList6!=null){addr=addr+MyApp.TimeUrlList6.size();}
        if(MyApp.ClockUrlList6!=null){addr=addr+MyApp.ClockUrlList6.size();}
        if(MyApp.LunarUrlList6!=null){addr=addr+MyApp.LunarUrlList6.size();}
        //边框区
        ArrayList<Byte> byteHead=toArrayList(new Byte[]{
                (byte) 0xBB,//区第一起始符 0XBB
                (byte) 0xCC,//区第二起始符 0XCC
                (byte) 0xDD,//区第三起始符 0XDD
                (byte) 0X01, //区类型
                (byte) addr,//区编号
                //区的左上角位置坐标
                (byte) (MyApp.rimUrl6.zone_x&0xff),//区的左上角横坐标
                (byte) ((MyApp.rimUrl6.zone_x&0xff00)>>8),
                (byte) (MyApp.rimUrl6.zone_y&0xff),//区的左上角纵坐标
                (byte) ((MyApp.rimUrl6.zone_y&0xff00)>>8),
                //区的宽、高
                (byte) (MyApp.rimUrl6.width&0xff),//区的宽
                (byte) ((MyApp.rimUrl6.width&0xff00)>>8),
                (byte) (MyApp.rimUrl6.height&0xff),//区的高
                (byte) ((MyApp.rimUrl6.height&0xff00)>>8),
                //暂时无用
                (byte) 0X00,//区固定滚动方向
                (byte) 0X00,//区固定滚动速度
                (byte) 0X00,//区循环滚动次数
                (byte) 0X00,//区点阵屏闪烁状态
                (byte) 0X00,//区点阵屏闪烁速度
                //实际起作用的
                (byte) MyApp.rimUrl6.rim_w,//有效边框宽
                (byte) MyApp.rimUrl6.rim_h,//有效边框高
                (byte) MyApp.rimUrl6.rim_count,//外观样式个数
                (byte) MyApp.rimUrl6.rim_no,//外观样式编号
                (byte) MyApp.rimUrl6.rim_mode,//运动模式
                (byte) MyApp.rimUrl6.rim_speed,//运动速度
                (byte) MyApp.rimUrl6.rim_step,//运动步数
        }, new ArrayList<>());
        // 25-byte header (type 0x01, position and size, five zeros, then the seven rim bytes)
        // followed by the rotated rim images.
        return toByteArray(toArrayList(getRim_imageData(),byteHead));
    }
    //获取边框媒体数据
    private Byte[]getRim_imageData(){
        //获取图片像素点
        int gray=MyApp.screenUrl.grayLevel;
        // For each gray level g from 1 to grayLevel, encodes one bit plane of the rim image at 0,
        // 90, 180 and 270 degrees, so levels form the outer grouping and rotations the inner one.
        // A grayLevel below 1 yields no data. Example: a 32×8 single-colour rim at level 1 gives
        // 32 + 32 + 32 + 32 = 128 bytes.
        ArrayList<Byte> rim_imageData=new ArrayList<>();
        for (int i = 0; i < gray; i++) {
            Byte[] rim_0;
            rim_0 = getBitmapData3(MyApp.rimUrl6.bmp,i+1,0);
            Byte[] rim_90;
            rim_90 = getBitmapData3(adjustPhotoRotation(MyApp.rimUrl6.bmp,90),i+1,0);
            Byte[] rim_180;
            rim_180 = getBitmapData3(adjustPhotoRotation(MyApp.rimUrl6.bmp,180),i+1,0);
            Byte[] rim_270;
            rim_270 = getBitmapData3(adjustPhotoRotation(MyApp.rimUrl6.bmp,270),i+1,0);
            // The nested calls append rim_0 first and rim_270 last into the same list.
            rim_imageData=toArrayList(rim_270,toArrayList(rim_180,toArrayList(rim_90,toArrayList(rim_0,rim_imageData))));
        }
        return toByteArray(rim_imageData);
    }

    //图片的旋转
    // 旋转指定角度
    private Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

        // Rotates about the centre with filtering. For 90 and 270 degrees the result has width and
        // height swapped, which changes the row count and row padding the encoder produces. If
        // memory runs out the method returns null.
        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);

        } catch (OutOfMemoryError ex) {        }
        return null;
    }
    //获取像素数据
    private Byte[] getBitmapData3(Bitmap bp, int g, int add) {
        // Polarity comes from the "pola" preference. When it is 0, which is also the default, a
        // set bit is written as '0' and a clear bit as '1'; otherwise they are written as '1' and
        // '0'. Padding always uses the clear value.
        String bit1 = "0";
        String bit0 = "0";
        if(main.getInt("pola",0)==0)
            bit1 = "0";
        else
            bit1 = "1";

        if(main.getInt("pola",0)==0)
            bit0 = "1";
        else
            bit0 = "0";

        String bit_red;      //红色像素点
        String bit_green;    //绿色像素点
        String bit_blue;     //蓝色像素点

        String next_bit_red = "";      //红色像素点
        String next_bit_green = "";    //绿色像素点
        String next_bit_blue = "";     //蓝色像素点

        ArrayList<Byte> red = new ArrayList<>();
        ArrayList<Byte> green = new ArrayList<>();
        ArrayList<Byte> blue = new ArrayList<>();

        ArrayList<Byte> final_byte_Data_List = new ArrayList<>();

        byte temp_red;
        byte temp_green;
        byte temp_blue;

        // Number of bits put in front of each row; the only caller passes 0, so rows begin with
        // the first pixel.
        int start_Add = add % 8;              //起始的像素位

        // Pixels are read once into an ARGB int array in row-major order; alpha is never tested,
        // only the RGB bits.
        int[] pix = new int[bp.getWidth() * bp.getHeight()];            //定义有上限像素的数据
        bp.getPixels(pix, 0, bp.getWidth(), 0, 0, bp.getWidth(), bp.getHeight());//获取图片每个像素点为一个x位的int数据
        int w = bp.getWidth();                      //获取图片的宽
        int h = bp.getHeight();                     //获取图片的高
        int bit_size;                               //填充位

        // Row padding here depends on width alone. Example: w 13 gives 3 pad bits, so each row
        // takes 16 bits, or 2 bytes.
        if (w % 8 == 0) { bit_size = 0;}     //若图片的宽是8的倍数则填充位为0
        else      { bit_size = 8 - bp.getWidth() % 8; }  //否则填充到8的倍数

        // g selects which channel bit is tested: g 1 tests bit 7 and g 2 tests bit 6. Example: red
        // 0xC0 with g 1 gives (0xC0 >> 7) & 1 = 1, a set bit.
        int temp1 = 8 - g;

        // Each row is built as '0'/'1' strings per colour and flushed to a byte every 8
        // characters; the strings are reset at the start of each row, so no bits carry over from
        // the row above.
        for (int i = 0; i < h; i++) {
            //每行重新开始拼接
            next_bit_red = "";
            next_bit_green = "";
            next_bit_blue = "";
            for (int n = 0; n < start_Add; n++) {
                next_bit_red = next_bit_red + bit0;
                next_bit_green = next_bit_green + bit0;
                next_bit_blue = next_bit_blue + bit0;
            }
            for (int j = 0; j < w; j++) {
                //最高位是透明度最高位是24，获取像素的红色阶数
                if (((pix[j + i * w] & 0xff0000) >> 16 >> (temp1) & 1) == 1)
                    bit_red = bit1;
                else
                    bit_red = bit0;

                //获取绿色灰度等级
                if (((pix[j + i * w] & 0x00ff00) >> 8 >> (temp1) & 1) == 1)
                    bit_green = bit1;
                else
                    bit_green = bit0;

                //获取蓝色的灰度等级
                if (((pix[j + i * w] & 0x0000ff) >> (temp1) & 1) == 1)
                    bit_blue = bit1;
                else
                    bit_blue = bit0;

                next_bit_red = next_bit_red + bit_red;
                next_bit_green = next_bit_green + bit_green;
                next_bit_blue = next_bit_blue + bit_blue;

                // The strings are emptied after each flush, so length % 8 == 0 means exactly 8
                // bits. parseInt reads them as unsigned and the cast wraps values above 127, so
                // "11111111" becomes -1.
                if (next_bit_red.length() % 8 == 0) {
                    temp_red = (byte) Integer.parseInt(next_bit_red, 2);    //红色数据放入定义红色数组中
                    temp_green = (byte) Integer.parseInt(next_bit_green, 2);   // 绿色数据放入定义绿色数组中
                    temp_blue = (byte) Integer.parseInt(next_bit_blue, 2);    // 蓝色数据放入定义蓝色数组中

                    red.add(temp_red);                         //存储红色数据
                    green.add(temp_green);                        //存储绿色数据
                    blue.add(temp_blue);                        //存储蓝色数据
                    next_bit_red = "";                              //清空8x位 concat {A}
                    next_bit_green = "";                            //清空8x位 concat {B}
                    next_bit_blue = "";                             //清空8x位 concat {C}
                }
            }
            // Pad bits complete the row's last byte; when w is a multiple of 8 none are added.
            for (int v = 0; v < bit_size; v++) {
                next_bit_red = next_bit_red + bit0;
                next_bit_green = next_bit_green + bit0;
                next_bit_blue = next_bit_blue + bit0;
                if (next_bit_red.length() % 8 == 0) {
                    temp_red = (byte) Integer.parseInt(next_bit_red, 2);    //红色数据放入定义红色数组中
                    temp_green = (byte) Integer.parseInt(next_bit_green, 2);   // 绿色数据放入定义绿色数组中
                    temp_blue = (byte) Integer.parseInt(next_bit_blue, 2);    // 蓝色数据放入定义蓝色数组中

                    red.add(temp_red);                         //存储红色数据
                    green.add(temp_green);                        //存储绿色数据
                    blue.add(temp_blue);                        //存储蓝色数据

                    next_bit_red = "";                              //清空8x位 concat {A}
                    next_bit_green = "";                            //清空8x位 concat {B}
                    next_bit_blue = "";                             //清空8x位 concat {C}
                }
            }
        }
        // Planes are concatenated, not interleaved. Single colour keeps red only. Two-colour uses
        // rgbOrder 1 for green then red and any other value for red then green. Three-colour uses
        // rgbOrder 2 to 7 for the six orders and RGB for anything else. Any other screenColor
        // falls back to red only.
        switch (MyApp.screenUrl.screenColor) {
            case 0:    //单色
                final_byte_Data_List.addAll(red);
                break;

            case 1:    //双色
                switch (MyApp.screenUrl.rgbOrder) {
                    case 0:   //R在上 G在下
                        final_byte_Data_List.addAll(red);
                        final_byte_Data_List.addAll(green);
                        break;
                    case 1:   //G在上 R在下
                        final_byte_Data_List.addAll(green);
                        final_byte_Data_List.addAll(red);
                        break;
                    default:         //默认双色 RG顺序
                        final_byte_Data_List.addAll(red);
                        final_byte_Data_List.addAll(green);
                        break;
                }
                break;

            case 2:   //三基色
                switch (MyApp.screenUrl.rgbOrder) {
                    case 2:       //RGB顺序
                        final_byte_Data_List.addAll(red);
                        final_byte_Data_List.addAll(green);
                        final_byte_Data_List.addAll(blue);
                        break;
                    case 3:       //RBG顺序
                        final_byte_Data_List.addAll(red);
                        final_byte_Data_List.addAll(blue);
                        final_byte_Data_List.addAll(green);
                        break;
                    case 4:   //GRB顺序
                        final_byte_Data_List.addAll(green);
                        final_byte_Data_List.addAll(red);
                        final_byte_Data_List.addAll(blue);
                        break;
                    case 5:   //GBR顺序
                        final_byte_Data_List.addAll(green);
                        final_byte_Data_List.addAll(blue);
                        final_byte_Data_List.addAll(red);
                        break;
                    case 6:   //BRG顺序
                        final_byte_Data_List.addAll(blue);
                        final_byte_Data_List.addAll(red);
                        final_byte_Data_List.addAll(green);
                        break;
                    case 7:   //BGR顺序
                        final_byte_Data_List.addAll(blue);
                        final_byte_Data_List.addAll(green);
                        final_byte_Data_List.addAll(red);
                        break;
                    default:         //默认三基色 RGB顺序
                        final_byte_Data_List.addAll(red);
                        final_byte_Data_List.addAll(green);
                        final_byte_Data_List.addAll(blue);
                        break;
                }
                break;

            default:            //默认单色
                final_byte_Data_List.addAll(red);
                break;
        }

        // The plane lists are cleared only after their bytes have been copied into
        // final_byte_Data_List.
        red.clear();
        green.clear();
        blue.clear();
        // Result length is planes × h × ceil(w / 8) for a single bit plane.
        return toByteArray(final_byte_Data_List);
    }

    //部分区边框数据
    private Byte[] getPartRimData(int zone_no) {
        // 23-byte part-rim record for a subtitle zone, with no pixel data. Unlike zone headers,
        // its number comes from the entry's own getZone_no rather than from list positions. Both
        // border-size bytes are taken from getZoneRim_h.
        Byte[] subtext_head= new Byte[]{
                (byte) 0xBB,//区部分边框起始符0xBB
                (byte) 0xCC,//区第二起始符 0XCC
                (byte) 0xDD,//区第三起始符 0XDD
                (byte) 0X0B,//区类型
                //区号（区的编号）
                (byte)MyApp.SubUrlList6.get(zone_no).getZone_no().intValue(),
                //边框部分的位置信息（所在区内的位置）
                (byte)(MyApp.SubUrlList6.get(zone_no).getRim_zone_x().intValue()&0xff),//左上角X坐标
                (byte)((MyApp.SubUrlList6.get(zone_no).getRim_zone_x().intValue()&0xff00)>>8),
                (byte)(MyApp.SubUrlList6.get(zone_no).getRim_zone_y().intValue()&0xff),//左上角Y坐标
                (byte)((MyApp.SubUrlList6.get(zone_no).getRim_zone_y().intValue()&0xff00)>>8),
                (byte)(MyApp.SubUrlList6.get(zone_no).getRim_width().intValue()&0xff),//宽
                (byte)((MyApp.SubUrlList6.get(zone_no).getRim_width().intValue()&0xff00)>>8),
                (byte)(MyApp.SubUrlList6.get(zone_no).getRim_height().intValue()&0xff),//高
                (byte)((MyApp.SubUrlList6.get(zone_no).getRim_height().intValue()&0xff00)>>8),
                0,
                0,//固定滚动速度
                0,//循环滚动次数
                0,//闪烁状态
                0,//点阵屏闪烁速度
                (byte)MyApp.SubUrlList6.get(zone_no).getZoneRim_h().intValue(),//边框宽度
                (byte)MyApp.SubUrlList6.get(zone_no).getZoneRim_h().intValue(),//边框高度
                (byte)MyApp.SubUrlList6.get(zone_no).getZoneRim_n().intValue(),//边框外观样式
                (byte)MyApp.SubUrlList6.get(zone_no).getZoneRim_mode().intValue(),//边框运动模式
                (byte)MyApp.SubUrlList6.get(zone_no).getZoneRim_speed().intValue(),//边框运行速度

        };
        ArrayList<Byte> subtext_head_head=new ArrayList<>();
        // Copying through a fresh list serves only to convert the record into the returned array.
        return toByteArray(toArrayList(subtext_head,subtext_head_head));
    }
    //部分时间边框数据
    private Byte[] getPartTimeRimData(int zone_no) {
        Byte[] subtext_head;
        // Same 23-byte part-rim record as getPartRimData, read from TimeUrlList6 entry zone_no.
        subtext_head=new Byte[]{
                (byte) 0xBB,//区部分边框起始符0xBB
                (byte) 0xCC,//区第二起始符 0XCC
                (byte) 0xDD,//区第三起始符 0XDD
                (byte) 0X0B,//区类型
                //区号（区的编号）
                (byte)MyApp.TimeUrlList6.get(zone_no).getZone_no().intValue(),
                //边框部分的位置信息（所在区内的位置）
                (byte)(MyApp.TimeUrlList6.get(zone_no).getRim_zone_x().intValue()&0xff),//左上角X坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getRim_zone_x().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getRim_zone_y().intValue()&0xff),//左上角Y坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getRim_zone_y().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getRim_width().intValue()&0xff),//宽
                (byte)((MyApp.TimeUrlList6.get(zone_no).getRim_width().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getRim_height().intValue()&0xff),//高
                (byte)((MyApp.TimeUrlList6.get(zone_no).getRim_height().intValue()&0xff00)>>8),
                0,
                0,//固定滚动速度
                0,//循环滚动次数
                0,//闪烁状态
                0,//点阵屏闪烁速度
                (byte)MyApp.TimeUrlList6.get(zone_no).getZoneRim_h().intValue(),//边框宽度
                (byte)MyApp.TimeUrlList6.get(zone_no).getZoneRim_h().intValue(),//边框高度
                (byte)MyApp.TimeUrlList6.get(zone_no).getZoneRim_n().intValue(),//边框外观样式
                (byte)MyApp.TimeUrlList6.get(zone_no).getZoneRim_mode().intValue(),//边框运动模式
                (byte)MyApp.TimeUrlList6.get(zone_no).getZoneRim_speed().intValue(),//边框运行速度

        };
        ArrayList<Byte> subtext_head_head=new ArrayList<>();
        return toByteArray(toArrayList(subtext_head,subtext_head_head));
    }
    //部分天气边框数据
    private Byte[] getPartWeatherRimData(int zone_no) {
        // Same 23-byte part-rim record, read from WeatherURLList6 entry zone_no.
        Byte[] subtext_head= new Byte[]{
                (byte) 0xBB,//区部分边框起始符0xBB
                (byte) 0xCC,//区第二起始符 0XCC
                (byte) 0xDD,//区第三起始符 0XDD
                (byte) 0X0B,//区类型
                //区号（区的编号）
                (byte)MyApp.WeatherURLList6.get(zone_no).getZone_no().intValue(),
                //边框部分的位置信息（所在区内的位置）
                (byte)(MyApp.WeatherURLList6.get(zone_no).getRim_zone_x().intValue()&0xff),//左上角X坐标
                (byte)((MyApp.WeatherURLList6.get(zone_no).getRim_zone_x().intValue()&0xff00)>>8),
                (byte)(MyApp.WeatherURLList6.get(zone_no).getRim_zone_y().intValue()&0xff),//左上角Y坐标
                (byte)((MyApp.WeatherURLList6.get(zone_no).getRim_zone_y().intValue()&0xff00)>>8),
                (byte)(MyApp.WeatherURLList6.get(zone_no).getRim_width().intValue()&0xff),//宽
                (byte)((MyApp.WeatherURLList6.get(zone_no).getRim_width().intValue()&0xff00)>>8),
                (byte)(MyApp.WeatherURLList6.get(zone_no).getRim_height().intValue()&0xff),//高
                (byte)((MyApp.WeatherURLList6.get(zone_no).getRim_height().intValue()&0xff00)>>8),
                0,
                0,//固定滚动速度
                0,//循环滚动次数
                0,//闪烁状态
                0,//点阵屏闪烁速度
                (byte)MyApp.WeatherURLList6.get(zone_no).getZoneRim_h().intValue(),//边框宽度
                (byte)MyApp.WeatherURLList6.get(zone_no).getZoneRim_h().intValue(),//边框高度
                (byte)MyApp.WeatherURLList6.get(zone_no).getZoneRim_n().intValue(),//边框外观样式
                (byte)MyApp.WeatherURLList6.get(zone_no).getZoneRim_mode().intValue(),//边框运动模式
                (byte)MyApp.WeatherURLList6.get(zone_no).getZoneRim_speed().intValue(),//边框运行速度

        };
        ArrayList<Byte> subtext_head_head=new ArrayList<>();
        return toByteArray(toArrayList(subtext_head,subtext_head_head));
    }
    //部分时钟边框数据
    private Byte[] getPartClockRimData(int zone_no) {
        Byte[] subtext_head;
        // Same 23-byte part-rim record, read from ClockUrlList6 entry zone_no.
        subtext_head= new Byte[]{
                (byte) 0xBB,//区部分边框起始符0xBB
                (byte) 0xCC,//区第二起始符 0XCC
                (byte) 0xDD,//区第三起始符 0XDD
                (byte) 0X0B,//区类型
                //区号（区的编号）
                (byte)MyApp.ClockUrlList6.get(zone_no).getZone_no().intValue(),
                //边框部分的位置信息（所在区内的位置）
                (byte)(MyApp.ClockUrlList6.get(zone_no).getRim_zone_x().intValue()&0xff),//左上角X坐标
                (byte)((MyApp.ClockUrlList6.get(zone_no).getRim_zone_x().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getRim_zone_y().intValue()&0xff),//左上角Y坐标
                (byte)((MyApp.ClockUrlList6.get(zone_no).getRim_zone_y().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getRim_width().intValue()&0xff),//宽
                (byte)((MyApp.ClockUrlList6.get(zone_no).getRim_width().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getRim_height().intValue()&0xff),//高
                (byte)((MyApp.ClockUrlList6.get(zone_no).getRim_height().intValue()&0xff00)>>8),
                0,
                0,//固定滚动速度
                0,//循环滚动次数
                0,//闪烁状态
                0,//点阵屏闪烁速度
                (byte)MyApp.ClockUrlList6.get(zone_no).getZoneRim_h().intValue(),//边框宽度
                (byte)MyApp.ClockUrlList6.get(zone_no).getZoneRim_h().intValue(),//边框高度
                (byte)MyApp.ClockUrlList6.get(zone_no).getZoneRim_n().intValue(),//边框外观样式
                (byte)MyApp.ClockUrlList6.get(zone_no).getZoneRim_mode().intValue(),//边框运动模式
                (byte)MyApp.ClockUrlList6.get(zone_no).getZoneRim_speed().intValue(),//边框运行速度

        };
        ArrayList<Byte> subtext_head_head=new ArrayList<>();
        return toByteArray(toArrayList(subtext_head,subtext_head_head));
    }
    //部分农历边框数据
    private Byte[] getPartLunarRimData(int zone_no) {
        // Same 23-byte part-rim record, read from LunarUrlList6 entry zone_no.
        Byte[] subtext_head= new Byte[]{
                (byte) 0xBB,//区部分边框起始符0xBB
                (byte) 0xCC,//区第二起始符 0XCC
                (byte) 0xDD,//区第三起始符 0XDD
                (byte) 0X0B,//区类型
                //区号（区的编号）
                (byte)MyApp.LunarUrlList6.get(zone_no).getZone_no().intValue(),
                //边框部分的位置信息（所在区内的位置）
                (byte)(MyApp.LunarUrlList6.get(zone_no).getRim_zone_x().intValue()&0xff),//左上角X坐标
                (byte)((MyApp.LunarUrlList6.get(zone_no).getRim_zone_x().intValue()&0xff00)>>8),
                (byte)(MyApp.LunarUrlList6.get(zone_no).getRim_zone_y().intValue()&0xff),//左上角Y坐标
                (byte)((MyApp.LunarUrlList6.get(zone_no).getRim_zone_y().intValue()&0xff00)>>8),
                (byte)(MyApp.LunarUrlList6.get(zone_no).getRim_width().intValue()&0xff),//宽
                (byte)((MyApp.LunarUrlList6.get(zone_no).getRim_width().intValue()&0xff00)>>8),
                (byte)(MyApp.LunarUrlList6.get(zone_no).getRim_height().intValue()&0xff),//高
                (byte)((MyApp.LunarUrlList6.get(zone_no).getRim_height().intValue()&0xff00)>>8),
                0,
                0,//固定滚动速度
                0,//循环滚动次数
                0,//闪烁状态
                0,//点阵屏闪烁速度
                (byte)MyApp.LunarUrlList6.get(zone_no).getZoneRim_h().intValue(),//边框宽度
                (byte)MyApp.LunarUrlList6.get(zone_no).getZoneRim_h().intValue(),//边框高度
                (byte)MyApp.LunarUrlList6.get(zone_no).getZoneRim_n().intValue(),//边框外观样式
                (byte)MyApp.LunarUrlList6.get(zone_no).getZoneRim_mode().intValue(),//边框运动模式
                (byte)MyApp.LunarUrlList6.get(zone_no).getZoneRim_speed().intValue(),//边框运行速度

        };
        ArrayList<Byte> subtext_head_head=new ArrayList<>();
        return toByteArray(toArrayList(subtext_head,subtext_head_head));
    }
    //空节目数据
    private Byte[] getBKData() {
        // Blank-screen data: MyApp.screenUrl.bmp6 encoded at every gray level with no offset.
        // Passing no 0 triggers the subtitle-0 lookup in getBitmapData, which cannot change an
        // offset that is already 0.
        return getBitmapData(MyApp.screenUrl.bmp6,0,0);
    }





    //获取字幕、天气、背景区像素数据
    private Byte[] getBitmapData(Bitmap bp, int add, int no) {
        // Same '0'/'1' polarity scheme as getBitmapData3, but taken from MyApp.screenUrl.pola.
        String bit1 = "";
        String bit0 = "";
        if(MyApp.screenUrl.pola==0)
            bit1 = "0";
        else
            bit1 = "1";

        if(MyApp.screenUrl.pola==0)
            bit0 = "1";
        else
            bit0 = "0";

        String bit_red;      //红色像素点
        String bit_green;    //绿色像素点
        String bit_blue;     //蓝色像素点

        String next_bit_red = "";      //红色像素点
        String next_bit_green = "";    //绿色像素点
        String next_bit_blue = "";     //蓝色像素点

        ArrayList<Byte> red = new ArrayList<>();
        ArrayList<Byte> green = new ArrayList<>();
        ArrayList<Byte> blue = new ArrayList<>();

        ArrayList<Byte> final_byte_Data_List = new ArrayList<>();

        byte temp_red;
        byte temp_green;
        byte temp_blue;

        // Number of bit levels emitted per colour, starting from bit 7 and moving down; a value
        // below 1 produces an empty result.
        int grayLevel=MyApp.screenUrl.grayLevel;

        int[] pix = new int[bp.getWidth() * bp.getHeight()];            //定义有上限像素的数据
        bp.getPixels(pix, 0, bp.getWidth(), 0, 0, bp.getWidth(), bp.getHeight());//获取图片每个像素点为一个x位的int数据
        int w = bp.getWidth();                      //获取图片的宽
        int h = bp.getHeight();                      //获取图片的高
        int start_Add = 0;              //起始的像素位
        int bit_size;                    //填充位

        // Only subtitle entry no decides this override, and only while the subtitle list has an
        // entry at index no; weather frames pass -1. Effect 255 (fixed) or 252 resets add to 0.
        if(no>=0&&MyApp.SubUrlList6.size()>no){
            int Img_Style_effect=MyApp.SubUrlList6.get(no).getImg_Style_effect();
            if(Img_Style_effect ==255)//固定特技
                add=0;
            else{
                if(Img_Style_effect ==252)//连移特技
                    add=0;
            }
        }
        // Example: add 13 gives 5 pad bits before each row's first pixel.
        start_Add = add % 8;

        // (w + add) % 8 equals (w + start_Add) % 8, so both tests agree. Example: w 13, add 13
        // gives start 5 and pad 8 − 18 % 8 = 6, so 5 + 13 + 6 = 24 bits, 3 bytes per row. Every
        // row ends on a byte boundary, so the bit strings, never reset here, are empty whenever a
        // new row begins.
        if (((w+add) % 8) == 0) {bit_size = 0;}     //若图片的宽是8的倍数则填充位为0
        else      { bit_size = 8 - (bp.getWidth() + start_Add) % 8; }  //否则填充到8的倍数

        // The outer loop runs over gray levels: level 1 tests bit 7 of each channel and level 2
        // tests bit 6. All rows of every plane are emitted before the next level. Example: 16×8
        // three-colour at gray level 2 gives 2 bytes per row, 16 per plane, 48 per level and 96 in
        // all.
        for(int grayLevel_index=1;grayLevel_index<=grayLevel;grayLevel_index+=1){
            int temp=(8-grayLevel_index);//分灰度

            for (int i = 0; i < h; i++) {
                // Leading pad bits use the clear-bit value, so shifted rows begin with unset
                // pixels.
                for (int n = 0; n < start_Add; n++) {
                    next_bit_red = next_bit_red + bit0;
                    next_bit_green = next_bit_green + bit0;
                    next_bit_blue = next_bit_blue + bit0;
                }
                // pix is row-major with stride w, so pixel (j, i) is at j + i × w.
                for (int j = 0; j < w; j++) {
                    //最高位是透明度最高位是24，获取像素的红色阶数
                    if (((pix[j + i * w] & 0xff0000) >> 16 >> (temp) & 1) == 1)
                        bit_red = bit1;
                    else
                        bit_red = bit0;

                    //获取绿色灰度等级
                    if (((pix[j + i * w] & 0x00ff00) >> 8 >> (temp) & 1) == 1)
                        bit_green = bit1;
                    else
                        bit_green = bit0;

                    //获取蓝色的灰度等级
                    if (((pix[j + i * w] & 0x0000ff) >> (temp) & 1) == 1)
                        bit_blue = bit1;
                    else
                        bit_blue = bit0;

                    next_bit_red = next_bit_red + bit_red;
                    next_bit_green = next_bit_green + bit_green;
                    next_bit_blue = next_bit_blue + bit_blue;

                    // One byte per colour is flushed once 8 bits have built up; the three strings
                    // grow together, so the red length decides for all of them.
                    if (next_bit_red.length() % 8 == 0) {
                        temp_red = (byte) Integer.parseInt(next_bit_red, 2);    //红色数据放入定义红色数组中
                        temp_green = (byte) Integer.parseInt(next_bit_green, 2);   // 绿色数据放入定义绿色数组中
                        temp_blue = (byte) Integer.parseInt(next_bit_blue, 2);    // 蓝色数据放入定义蓝色数组中

                        red.add(temp_red);                         //存储红色数据
                        green.add(temp_green);                        //存储绿色数据
                        blue.add(temp_blue);                        //存储蓝色数据
                        next_bit_red = "";                              //清空8x位 concat {A}
                        next_bit_green = "";                            //清空8x位 concat {B}
                        next_bit_blue = "";                             //清空8x位 concat {C}
                    }
                }
                for (int v = 0; v < bit_size; v++) {
                    next_bit_red = next_bit_red + bit0;
                    next_bit_green = next_bit_green + bit0;
                    next_bit_blue = next_bit_blue + bit0;
                    if (next_bit_red.length() % 8 == 0) {
                        temp_red = (byte) Integer.parseInt(next_bit_red, 2);    //红色数据放入定义红色数组中
                        temp_green = (byte) Integer.parseInt(next_bit_green, 2);   // 绿色数据放入定义绿色数组中
                        temp_blue = (byte) Integer.parseInt(next_bit_blue, 2);    // 蓝色数据放入定义蓝色数组中

                        red.add(temp_red);                         //存储红色数据
                        green.add(temp_green);                        //存储绿色数据
                        blue.add(temp_blue);                        //存储蓝色数据

                        next_bit_red = "";      //清空8x位 concat {A}
                        next_bit_green = "";    //清空8x位 concat {B}
                        next_bit_blue = "";     //清空8x位 concat {C}
                    }
                }
            }
            // Each level's planes are appended in the screen's colour order before the next level
            // starts, giving level-major output: all level 1 planes, then all level 2 planes.
            switch (MyApp.screenUrl.screenColor) {
                case 0:    //单色
                    final_byte_Data_List.addAll(red);
                    break;

                case 1:    //双色
                    switch (MyApp.screenUrl.rgbOrder) {
                        case 0:   //R在上 G在下
                            final_byte_Data_List.addAll(red);
                            final_byte_Data_List.addAll(green);
                            break;
                        case 1:   //G在上 R在下
                            final_byte_Data_List.addAll(green);
                            final_byte_Data_List.addAll(red);
                            break;
                        default:         //默认双色 RG顺序
                            final_byte_Data_List.addAll(red);
                            final_byte_Data_List.addAll(green);
                            break;
                    }
                    break;

                case 2:   //三基色
                    switch (MyApp.screenUrl.rgbOrder) {
                        case 2:       //RGB顺序
                            final_byte_Data_List.addAll(red);
                            final_byte_Data_List.addAll(green);
                            final_byte_Data_List.addAll(blue);
                            break;
                        case 3:       //RBG顺序
                            final_byte_Data_List.addAll(red);
                            final_byte_Data_List.addAll(blue);
                            final_byte_Data_List.addAll(green);
                            break;
                        case 4:   //GRB顺序
                            final_byte_Data_List.addAll(green);
                            final_byte_Data_List.addAll(red);
                            final_byte_Data_List.addAll(blue);
                            break;
                        case 5:   //GBR顺序
                            final_byte_Data_List.addAll(green);
                            final_byte_Data_List.addAll(blue);
                            final_byte_Data_List.addAll(red);
                            break;
                        case 6:   //BRG顺序
                            final_byte_Data_List.addAll(blue);
                            final_byte_Data_List.addAll(red);
                            final_byte_Data_List.addAll(green);
                            break;
                        case 7:   //BGR顺序
                            final_byte_Data_List.addAll(blue);
                            final_byte_Data_List.addAll(green);
                            final_byte_Data_List.addAll(red);
                            break;
                        default:         //默认三基色 RGB顺序
                            final_byte_Data_List.addAll(red);
                            final_byte_Data_List.addAll(green);
                            final_byte_Data_List.addAll(blue);
                            break;
                    }
                    break;

                default:            //默认单色
                    final_byte_Data_List.addAll(red);
                    break;
            }

            // The plane lists are reused for the next gray level, so clearing them here keeps the
            // previous level's bytes out of it.
            red.clear();
            green.clear();
            blue.clear();
        }

        // Result length is grayLevel × planes × h × bytes per row, where planes is 1, 2 or 3
        // according to screenColor.
        return toByteArray(final_byte_Data_List);
    }

    //时间区字体
    private Byte[] getFontLib(int zone_no) {
        // Builds the seven weekday glyphs for time zone zone_no, each one a wordW×wordH 1-bit
        // bitmap, and records the cell size on the entry for getTimeData's header.
        int wordW = 0;
        int wordH = 0;

        String fontStyle = "日一二三四五六";

        int fontSize=MyApp.TimeUrlList6.get(zone_no).getFONTSIZE();

        // First pass: wordW is the largest bounds width and wordH the largest bounds height plus
        // bottom over all seven characters, so every glyph fits one shared cell.
        for (int g = 0; g < 7; ++g) {
            String get_temp= fontStyle.substring(g, g + 1);
            int temp_wordW=ShowImage.getWordWidth(get_temp,fontSize).width();
            if(temp_wordW>wordW)//获取当前区的所有文字的最大画矩形宽度
                wordW=temp_wordW;//用于解决 1的特殊处理->部分字体高度跟其他文字不一致
            int temp_wordH=ShowImage.getWordWidth(get_temp,fontSize).height()+ShowImage.getWordWidth(get_temp,fontSize).bottom;
            if(temp_wordH>wordH)//获取当前区的所有文字的最大画矩形高度（+下边界的位置）
                wordH=temp_wordH;//用于解决 1的特殊处理->部分字体高度跟其他文字不一致
        }
        ArrayList<Byte> byteFont = new ArrayList<>();
        // These must be stored before getTimeData builds its header, which reads them back from
        // the entry.
        MyApp.TimeUrlList6.get(zone_no).setWordW(wordW);
        MyApp.TimeUrlList6.get(zone_no).setWordH(wordH);

        for (int i = 0; i < 7; ++i) {
            String get_temp= fontStyle.substring(i, i + 1);
            int getHeight=ShowImage.getWordWidth(get_temp,fontSize).height();
            // Vertical centring uses half the spare height and is never negative. Example: wordH
            // 20 and glyph height 14 give setAdd 3 and baseline 17.
            int setAdd=(wordH-getHeight)/2;
            if(!(setAdd>0)){
                setAdd=0;//如果高度高出来的减半之后为负数 则设置为0
            }//校正高度即 不同字体不同高度时需将分界线在分界线至图片顶上渲染一样的高度

            // A new ARGB_8888 bitmap starts fully transparent, so unpainted pixels read as 0 and
            // encode as clear bits.
            Bitmap fontBitmap = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(fontBitmap);
            // MyApp.mPaint is shared, and the colour and text size set here stay on it after this
            // method returns.
            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            // "一" is drawn at height + 2 × setAdd − 3. For example, height 2 in a 20-pixel cell
            // gives setAdd 9 and baseline 17, the same as the example above.
            if("一".equals(get_temp)){//“一”需要单独调整位置
                canvas.drawText(get_temp,0,getHeight+2*setAdd- 3, paint);//特殊处理
            }else {
                canvas.drawText(get_temp,0,getHeight+setAdd, paint);//不下移的字
            }
            // Glyph order follows fontStyle, and each glyph is wordH × ceil(wordW / 8) bytes.
            byteFont=toArrayList(getFontLibData(fontBitmap),byteFont);
            // Each glyph bitmap is recycled right after encoding, so only one is held at a time.
            fontBitmap.recycle();
        }
        return toByteArray(byteFont);
    }
    //时间区数据
    private Byte[] getTimeData(int zone_no) {
        // Time zones are numbered after the background and every subtitle entry. Example: zone 0
        // with a background and 2 subtitles is zone 4.
        int addr = zone_no+1;
        if (MyApp.backGroundUrl6.modifyState){addr+=1;}
        if(MyApp.SubUrlList6!=null){addr=addr+MyApp.SubUrlList6.size();}
        //区内容（image）
        //媒体头

        ArrayList<Byte> image=new ArrayList<>();
        // Both libraries are built first because they set WordW/WordH and NumW/NumH on the entry.
        // Their byte lengths are then stored as FontSize and DigitalSize, and the header below
        // reads all of these.
        Byte[] image_fonts=getFontLib(zone_no);
        Byte[] digital_fonts=getDigitalLib(zone_no);
        MyApp.TimeUrlList6.get(zone_no).setFontSize(image_fonts.length);
        MyApp.TimeUrlList6.get(zone_no).setDigitalSize(digital_fonts.length);
        // 83-byte header: position, size, five zeros, time difference and the four cell sizes.
        // Next come seven 8-byte items from year to second, each an enable byte, a 2-byte x and y
        // and 3 colour bytes, then the two library lengths with only their low 16 bits kept.
        // Colour order flips above gray level 1: 0x123456 gives 0x56, 0x34, 0x12 at level 1 and
        // 0x12, 0x34, 0x56 at level 2.
        Byte[] data_time_head=new Byte[]{
                (byte) 0xBB, //区头不变
                (byte) 0xCC,
                (byte) 0xDD,
                (byte) 0X05, // 区类型
                (byte)addr, // 区号
                //位置信息
                (byte)(MyApp.TimeUrlList6.get(zone_no).getZone_x().intValue()&0xff), // 左上角横坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getZone_x().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getZone_y().intValue()&0xff), // 左上角纵坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getZone_y().intValue()&0xff00)>>8),
                //区的尺寸信息
                (byte)(MyApp.TimeUrlList6.get(zone_no).getWidth().intValue()&0xff), // 宽
                (byte)((MyApp.TimeUrlList6.get(zone_no).getWidth().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getHeight().intValue()&0xff), // 高
                (byte)((MyApp.TimeUrlList6.get(zone_no).getHeight().intValue()&0xff00)>>8),
                //滚动速度
                (byte)0, //固定滚动速度
                (byte)0, //固定滚动次数
                (byte)0, //固定滚动停留
                (byte)0, //冗余
                (byte)0, //冗余
                //时间差
                (byte)MyApp.TimeUrlList6.get(zone_no).getDiffTime().intValue(),
                //文字信息
                (byte)MyApp.TimeUrlList6.get(zone_no).getWordW().intValue(), // 字宽
                (byte)MyApp.TimeUrlList6.get(zone_no).getWordH().intValue(), // 字高
                (byte)MyApp.TimeUrlList6.get(zone_no).getNumW().intValue(), // 数字宽
                (byte)MyApp.TimeUrlList6.get(zone_no).getNumH().intValue(), // 数字高
                //年
                (byte)MyApp.TimeUrlList6.get(zone_no).getYear_en().intValue(),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getYear_x().intValue()&0xff), // 左上角横坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getYear_x().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getYear_y().intValue()&0xff), // 左上角纵坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getYear_y().intValue()&0xff00)>>8),
                //灰度阶数大于1时颜色字节顺序颠倒
                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.TimeUrlList6.get(zone_no).getYear_c().intValue()&0xff0000)>>16 : MyApp.TimeUrlList6.get(zone_no).getYear_c().intValue()&0xff),
                (byte)((MyApp.TimeUrlList6.get(zone_no).getYear_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.TimeUrlList6.get(zone_no).getYear_c().intValue()&0xff : (MyApp.TimeUrlList6.get(zone_no).getYear_c().intValue()&0xff0000)>>16),
                //月
                (byte)MyApp.TimeUrlList6.get(zone_no).getMonth_en().intValue(),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getMonth_x().intValue()&0xff), // 左上角横坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getMonth_x().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getMonth_y().intValue()&0xff), // 左上角纵坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getMonth_y().intValue()&0xff00)>>8),
                //灰度阶数大于1时颜色字节顺序颠倒
                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.TimeUrlList6.get(zone_no).getMonth_c().intValue()&0xff0000)>>16 : MyApp.TimeUrlList6.get(zone_no).getMonth_c().intValue()&0xff),
                (byte)((MyApp.TimeUrlList6.get(zone_no).getMonth_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.TimeUrlList6.get(zone_no).getMonth_c().intValue()&0xff : (MyApp.TimeUrlList6.get(zone_no).getMonth_c().intValue()&0xff0000)>>16),
                //日
                (byte)MyApp.TimeUrlList6.get(zone_no).getDay_en().intValue(),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getDay_x().intValue()&0xff), // 左上角横坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getDay_x().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getDay_y().intValue()&0xff), // 左上角纵坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getDay_y().intValue()&0xff00)>>8),
                //灰度阶数大于1时颜色字节顺序颠倒
                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.TimeUrlList6.get(zone_no).getDay_c().intValue()&0xff0000)>>16 : MyApp.TimeUrlList6.get(zone_no).getDay_c().intValue()&0xff),
                (byte)((MyApp.TimeUrlList6.get(zone_no).getDay_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.TimeUrlList6.get(zone_no).getDay_c().intValue()&0xff : (MyApp.TimeUrlList6.get(zone_no).getDay_c().intValue()&0xff0000)>>16),
                //周
                (byte)MyApp.TimeUrlList6.get(zone_no).getWeek_en().intValue(),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getWeek_x().intValue()&0xff), // 左上角横坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getWeek_x().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getWeek_y().intValue()&0xff), // 左上角纵坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getWeek_y().intValue()&0xff00)>>8),
                //灰度阶数大于1时颜色字节顺序颠倒
                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.TimeUrlList6.get(zone_no).getWeek_c().intValue()&0xff0000)>>16 : MyApp.TimeUrlList6.get(zone_no).getWeek_c().intValue()&0xff),
                (byte)((MyApp.TimeUrlList6.get(zone_no).getWeek_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.TimeUrlList6.get(zone_no).getWeek_c().intValue()&0xff : (MyApp.TimeUrlList6.get(zone_no).getWeek_c().intValue()&0xff0000)>>16),
                //时
                (byte)MyApp.TimeUrlList6.get(zone_no).getHour_en().intValue(),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getHour_x().intValue()&0xff), // 左上角横坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getHour_x().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getHour_y().intValue()&0xff), // 左上角纵坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getHour_y().intValue()&0xff00)>>8),
                //灰度阶数大于1时颜色字节顺序颠倒
                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.TimeUrlList6.get(zone_no).getHour_c().intValue()&0xff0000)>>16 : MyApp.TimeUrlList6.get(zone_no).getHour_c().intValue()&0xff),
                (byte)((MyApp.TimeUrlList6.get(zone_no).getHour_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.TimeUrlList6.get(zone_no).getHour_c().intValue()&0xff : (MyApp.TimeUrlList6.get(zone_no).getHour_c().intValue()&0xff0000)>>16),
                //分
                (byte)MyApp.TimeUrlList6.get(zone_no).getMi_en().intValue(),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getMi_x().intValue()&0xff), // 左上角横坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getMi_x().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getMi_y().intValue()&0xff), // 左上角纵坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getMi_y().intValue()&0xff00)>>8),
                //灰度阶数大于1时颜色字节顺序颠倒
                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.TimeUrlList6.get(zone_no).getMi_c().intValue()&0xff0000)>>16 : MyApp.TimeUrlList6.get(zone_no).getMi_c().intValue()&0xff),
                (byte)((MyApp.TimeUrlList6.get(zone_no).getMi_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.TimeUrlList6.get(zone_no).getMi_c().intValue()&0xff : (MyApp.TimeUrlList6.get(zone_no).getMi_c().intValue()&0xff0000)>>16),
                //秒
                (byte)MyApp.TimeUrlList6.get(zone_no).getSecond_en().intValue(),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getSecond_x().intValue()&0xff), // 左上角横坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getSecond_x().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getSecond_y().intValue()&0xff), // 左上角纵坐标
                (byte)((MyApp.TimeUrlList6.get(zone_no).getSecond_y().intValue()&0xff00)>>8),
                //灰度阶数大于1时颜色字节顺序颠倒
                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.TimeUrlList6.get(zone_no).getSecond_c().intValue()&0xff0000)>>16 : MyApp.TimeUrlList6.get(zone_no).getSecond_c().intValue()&0xff),
                (byte)((MyApp.TimeUrlList6.get(zone_no).getSecond_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.TimeUrlList6.get(zone_no).getSecond_c().intValue()&0xff : (MyApp.TimeUrlList6.get(zone_no).getSecond_c().intValue()&0xff0000)>>16),

                (byte)(MyApp.TimeUrlList6.get(zone_no).getFontSize().intValue()&0xff),
                (byte)((MyApp.TimeUrlList6.get(zone_no).getFontSize().intValue()&0xff00)>>8),
                (byte)(MyApp.TimeUrlList6.get(zone_no).getDigitalSize().intValue()&0xff),
                (byte)((MyApp.TimeUrlList6.get(zone_no).getDigitalSize().intValue()&0xff00)>>8),
        };

        // Header first, then the 7 weekday glyphs, then the 10 digit glyphs.
        image=toArrayList(digital_fonts,toArrayList(image_fonts,toArrayList(data_time_head,image)));

        return toByteArray(image);
    }
    //时间数字
    private Byte[] getDigitalLib(int zone_no) {
        // Builds the ten digit glyphs at the entry's number font size. The cell takes the largest
        // bounds width plus left and the largest height plus bottom over 0 to 9, and that size is
        // stored as NumW/NumH.
        int wordW = 0;
        int wordH = 0;
        String s= "0123456789";
        int fontSize=MyApp.TimeUrlList6.get(zone_no).getFontsize_Number();
        for (int i = 0; i < 10; ++i) {
            String get_temp = s.substring(i, i + 1);
            int temp_wordW=ShowImage.getWordWidth(get_temp,fontSize).width()+
                    ShowImage.getWordWidth(get_temp,fontSize).left;//实际矩形宽+左边界=概念中的数字宽，方便自定义间隔使用
            if(temp_wordW>wordW)//获取当前时间区对应的最大数字宽
                wordW=temp_wordW;
            int temp_wordH=ShowImage.getWordWidth(get_temp,fontSize).height()+ShowImage.getWordWidth(get_temp,fontSize).bottom;//下边界+实际矩形高=概念中的数字高，方便自定义间隔使用
            if(temp_wordH>wordH)//获取当前时间区对应的最大数字高
                wordH=temp_wordH;
        }
        // Stored before getTimeData builds its header, which reads NumW and NumH back.
        MyApp.TimeUrlList6.get(zone_no).setNumW(wordW);
        MyApp.TimeUrlList6.get(zone_no).setNumH(wordH);

        ArrayList<Byte> byteFont = new ArrayList<>();
        for (int i = 0; i < 10; ++i) {
            String get_temp = s.substring(i, i + 1);
            Bitmap fontBitmap = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(fontBitmap);
            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            // The baseline sits on the bitmap's bottom edge, so any part of a glyph below the
            // baseline falls outside the cell.
            canvas.drawText(get_temp, 0, wordH, paint);
            byteFont=toArrayList(getFontLibData(fontBitmap),byteFont);
            fontBitmap.recycle();
        }
        return toByteArray(byteFont);
    }
    /**
     * Encodes a glyph bitmap as one 1-bit plane: a pixel is set when bit 7 of its red value is 1,
     * meaning red is 128 or more, which the red text drawn by the glyph builders produces. Each
     * row is padded to a whole byte; a 12×16 glyph gives 16 × 2 = 32 bytes.
     */
    private Byte[] getFontLibData(Bitmap bp) {
        String bit1 = "";
        String bit0 = "";
        if(MyApp.screenUrl.pola==0)
            bit1 = "0";
        else
            bit1 = "1";

        if(MyApp.screenUrl.pola==0)
            bit0 = "1";
        else
            bit0 = "0";

        String bit_red;      //红色像素点
        String next_bit_red = "";      //红色像素点
        ArrayList<Byte> red = new ArrayList<>();
        ArrayList<Byte> final_byte_Data_List = new ArrayList<>();

        int[] pix = new int[bp.getWidth() * bp.getHeight()];            //定义有上限像素的数据
        bp.getPixels(pix, 0, bp.getWidth(), 0, 0, bp.getWidth(), bp.getHeight());//获取图片每个像素点为一个x位的int数据
        int w = bp.getWidth();                      //获取图片的宽
        int h = bp.getHeight();                      //获取图片的高
        int bit_size;                    //填充位

        // Example: w 12 gives 4 pad bits.
        if (w % 8 == 0) bit_size = 0;     //若图片的宽是8的倍数则填充位为0
        else  bit_size = 8 - bp.getWidth() % 8;

        // There is no start offset and no gray level here, so glyph data does not depend on
        // screenColor or grayLevel.
        for (int i = 0; i < h; ++i) {
            for (int j = 0; j < w; ++j) {
                //最高位是透明度最高位是24，获取像素的红色阶数
                if (((pix[j + i * w] & 0xff0000) >> 16 >> 7 & 1) == 1)
                    bit_red = bit1;
                else
                    bit_red = bit0;
                next_bit_red = next_bit_red + bit_red;
                if (next_bit_red.length() % 8 == 0) {
                    red.add((byte) Integer.parseInt(next_bit_red, 2));                         //存储红色数据
                    next_bit_red = "";                              //清空8x位 concat {A}
                }
            }
            for (int v = 0; v < bit_size; ++v) {
                next_bit_red = next_bit_red + bit0;
                if (next_bit_red.length() % 8 == 0) {
                    red.add((byte) Integer.parseInt(next_bit_red, 2));                         //存储红色数据
                    next_bit_red = "";      //清空8x位 concat {A}
                }
            }
        }
        final_byte_Data_List.addAll(red);
        return toByteArray(final_byte_Data_List);
    }
    //时钟区字体
    private Byte[] getClockFontLib(int zone_no) {
        // Clock weekday glyphs share one cell for all seven characters: width from "五" (width plus
        // left) and height from the bounds of the whole string (height plus bottom).
        int fontSize=MyApp.ClockUrlList6.get(zone_no).getFONTSIZE();
        ArrayList<Byte> byteFont = new ArrayList<>();
        String fontStyle = "日一二三四五六";
        int wordW = ShowImage.getWordWidth("五",fontSize).width()+ShowImage.getWordWidth("五",fontSize).left;
        int wordH = ShowImage.getWordWidth(fontStyle,fontSize).height()+ShowImage.getWordWidth(fontStyle,fontSize).bottom;

        // Stored on the clock entry for the header that getClockData builds next.
        MyApp.ClockUrlList6.get(zone_no).setWordW(wordW);
        MyApp.ClockUrlList6.get(zone_no).setWordH(wordH);

        for (int i = 0; i < 7; ++i) {
            String get_temp = fontStyle.substring(i, i + 1);
            Bitmap fontBitmap = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(fontBitmap);
            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            // The baseline sits bottom pixels above the cell's lower edge, leaving room for the
            // string's extent below the baseline.
            canvas.drawText(get_temp, 0, wordH-ShowImage.getWordWidth(fontStyle,fontSize).bottom, paint);
            byteFont=toArrayList(getFontLibData(fontBitmap),byteFont);
            fontBitmap.recycle();
        }
        return toByteArray(byteFont);
    }
    //时钟区数字
    private Byte[] getClockDigitalLib(int zone_no) {
        // Clock digits use the same FONTSIZE as the weekday glyphs, reduced by 2 when this zone's
        // clocktitleUrls6 entry has a noClockBmp whose height is 26 to 30 inclusive.
        int fontSize=MyApp.ClockUrlList6.get(zone_no).getFONTSIZE();

        ArrayList<Byte> byteFont = new ArrayList<>();

        if (MyApp.clocktitleUrls6.get(zone_no).noClockBmp!=null){//无指针，计算数字宽高
            if(MyApp.clocktitleUrls6.get(zone_no).noClockBmp.getHeight()>=26&&
                    MyApp.clocktitleUrls6.get(zone_no).noClockBmp.getHeight()<=30){
                fontSize=MyApp.ClockUrlList6.get(zone_no).getFONTSIZE()-2;
            }//表盘高度在26~30之间时字体缩小2号
        }

        // The cell size is measured from "0" alone and used for all ten digits.
        int wordW = ShowImage.getWordWidth("0",fontSize).width()+ShowImage.getWordWidth("0",fontSize).left;
        int wordH = ShowImage.getWordWidth("0",fontSize).height()+ShowImage.getWordWidth("0",fontSize).bottom;

        // Read back by getClockData's header.
        MyApp.ClockUrlList6.get(zone_no).setNumW(wordW);
        MyApp.ClockUrlList6.get(zone_no).setNumH(wordH);

        String fontStyle = "0123456789";
        for (int i = 0; i < 10; ++i) {
            String get_temp = fontStyle.substring(i, i + 1);
            Bitmap fontBitmap = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(fontBitmap);
            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            canvas.drawText(get_temp, 0, wordH, paint);
            byteFont=toArrayList(getFontLibData(fontBitmap),byteFont);
            fontBitmap.recycle();
        }

        return toByteArray(byteFont);
    }

    //时钟区数据
    private Byte[] getClockData(int zone_no) {
        // Clock zones are numbered after the background, all subtitle entries and all time
        // entries.
        int addr = zone_no+1;
        if (MyApp.backGroundUrl6.modifyState){addr+=1;}
        if(MyApp.SubUrlList6!=null){addr=addr+MyApp.SubUrlList6.size();}
        if(MyApp.TimeUrlList6!=null){addr=addr+MyApp.TimeUrlList6.size();}
        //区内容（image）
        //媒体头

        ArrayList<Byte> byteClock = new ArrayList<>();
        // Built before the header for the same reason as in getTimeData: they set WordW/WordH,
        // NumW/NumH and the two library lengths read below.
        Byte[] image_fonts=getClockFontLib(zone_no);
        Byte[] digital_fonts=getClockDigitalLib(zone_no);
        MyApp.ClockUrlList6.get(zone_no).setFontSize(image_fonts.length);
        MyApp.ClockUrlList6.get(zone_no).setDigitalSize(digital_fonts.length);
        // 74-byte header: position, size, five zeros, time difference, four cell sizes, then four
        // date items whose colour is always low byte first. Hand widths and lengths follow at one
        // byte each, then the HourTick_c, MinuteTick_c and SecondTick_c colours, whose order flips
        // above gray level 1, and the two library lengths.
        Byte[] data_clock_head = new Byte[]{
                (byte)0xBB, //区头不变
                (byte)0xCC,
                (byte)0xDD,
                (byte)0x06, //区类型
                (byte)addr, //区号
                //位置信息
                (byte)(MyApp.ClockUrlList6.get(zone_no).getZone_x().intValue()&0xff), //左上角横坐标
                (byte)((MyApp.ClockUrlList6.get(zone_no).getZone_x().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getZone_y().intValue()&0xff), //左上角纵坐标
                (byte)((MyApp.ClockUrlList6.get(zone_no).getZone_y().intValue()&0xff00)>>8),
                //区的尺寸信息
                (byte)(MyApp.ClockUrlList6.get(zone_no).getWidth().intValue()&0xff), //宽
                (byte)((MyApp.ClockUrlList6.get(zone_no).getWidth().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getHeight().intValue()&0xff), //高
                (byte)((MyApp.ClockUrlList6.get(zone_no).getHeight().intValue()&0xff00)>>8),
                //滚动速度
                (byte)0, //固定滚动速度
                (byte)0, //循环滚动次数
                (byte)0, //闪烁状态
                (byte)0, //闪烁速度
                (byte)0, //保留位
                //时间差
                (byte)MyApp.ClockUrlList6.get(zone_no).getDiffTime().intValue(),
                //文字信息
                (byte)MyApp.ClockUrlList6.get(zone_no).getWordW().intValue(), //宽
                (byte)MyApp.ClockUrlList6.get(zone_no).getWordH().intValue(), //高
                (byte)MyApp.ClockUrlList6.get(zone_no).getNumW().intValue(), //宽
                (byte)MyApp.ClockUrlList6.get(zone_no).getNumH().intValue(), //高
                //年
                (byte)MyApp.ClockUrlList6.get(zone_no).getYear_en().intValue(),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getYear_x().intValue()&0xff), //左上角横坐标
                (byte)((MyApp.ClockUrlList6.get(zone_no).getYear_x().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getYear_y().intValue()&0xff), //左上角纵坐标
                (byte)((MyApp.ClockUrlList6.get(zone_no).getYear_y().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getYear_c().intValue()&0xff),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getYear_c().intValue()&0xff00)>>8),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getYear_c().intValue()&0xff0000)>>16),
                //月
                (byte)MyApp.ClockUrlList6.get(zone_no).getMonth_en().intValue(),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getMonth_x().intValue()&0xff), //左上角横坐标
                (byte)((MyApp.ClockUrlList6.get(zone_no).getMonth_x().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getMonth_y().intValue()&0xff), //左上角纵坐标
                (byte)((MyApp.ClockUrlList6.get(zone_no).getMonth_y().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getMonth_c().intValue()&0xff),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getMonth_c().intValue()&0xff00)>>8),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getMonth_c().intValue()&0xff0000)>>16),
                //日
                (byte)MyApp.ClockUrlList6.get(zone_no).getDay_en().intValue(),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getDay_x().intValue()&0xff), //左上角横坐标
                (byte)((MyApp.ClockUrlList6.get(zone_no).getDay_x().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getDay_y().intValue()&0xff), //左上角纵坐标
                (byte)((MyApp.ClockUrlList6.get(zone_no).getDay_y().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getDay_c().intValue()&0xff),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getDay_c().intValue()&0xff00)>>8),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getDay_c().intValue()&0xff0000)>>16),
                //周
                (byte)MyApp.ClockUrlList6.get(zone_no).getWeek_en().intValue(),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getWeek_x().intValue()&0xff), //左上角横坐标
                (byte)((MyApp.ClockUrlList6.get(zone_no).getWeek_x().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getWeek_y().intValue()&0xff), //左上角纵坐标
                (byte)((MyApp.ClockUrlList6.get(zone_no).getWeek_y().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getWeek_c().intValue()&0xff),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getWeek_c().intValue()&0xff00)>>8),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getWeek_c().intValue()&0xff0000)>>16),

                (byte)(MyApp.ClockUrlList6.get(zone_no).getHour_w().intValue()&0xff), // 时针宽
                (byte)(MyApp.ClockUrlList6.get(zone_no).getMinute_w().intValue()&0xff), // 分针宽
                (byte)(MyApp.ClockUrlList6.get(zone_no).getSecond_w().intValue()&0xff), // 秒针宽

                (byte)(MyApp.ClockUrlList6.get(zone_no).getHour_l().intValue()&0xff), // 时针长
                (byte)(MyApp.ClockUrlList6.get(zone_no).getMinute_l().intValue()&0xff), // 分针长
                (byte)(MyApp.ClockUrlList6.get(zone_no).getSecond_l().intValue()&0xff), // 秒针长
                //灰度阶数大于1时颜色字节顺序颠倒
                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.ClockUrlList6.get(zone_no).getHourTick_c().intValue()&0xff0000)>>16 : MyApp.ClockUrlList6.get(zone_no).getHourTick_c().intValue()&0xff),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getHourTick_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.ClockUrlList6.get(zone_no).getHourTick_c().intValue()&0xff : (MyApp.ClockUrlList6.get(zone_no).getHourTick_c().intValue()&0xff0000)>>16),

                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.ClockUrlList6.get(zone_no).getMinuteTick_c().intValue()&0xff0000)>>16 : MyApp.ClockUrlList6.get(zone_no).getMinuteTick_c().intValue()&0xff),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getMinuteTick_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.ClockUrlList6.get(zone_no).getMinuteTick_c().intValue()&0xff : (MyApp.ClockUrlList6.get(zone_no).getMinuteTick_c().intValue()&0xff0000)>>16),

                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.ClockUrlList6.get(zone_no).getSecondTick_c().intValue()&0xff0000)>>16 : MyApp.ClockUrlList6.get(zone_no).getSecondTick_c().intValue()&0xff),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getSecondTick_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.ClockUrlList6.get(zone_no).getSecondTick_c().intValue()&0xff : (MyApp.ClockUrlList6.get(zone_no).getSecondTick_c().intValue()&0xff0000)>>16),

                (byte)(MyApp.ClockUrlList6.get(zone_no).getFontSize().intValue()&0xff),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getFontSize().intValue()&0xff00)>>8),
                (byte)(MyApp.ClockUrlList6.get(zone_no).getDigitalSize().intValue()&0xff),
                (byte)((MyApp.ClockUrlList6.get(zone_no).getDigitalSize().intValue()&0xff00)>>8),
        };
        // Header, then the 7 weekday glyphs, then the 10 digit glyphs.
        byteClock=toArrayList(digital_fonts,toArrayList(image_fonts,toArrayList(data_clock_head,byteClock)));

        return toByteArray(byteClock);
    }





    //农历区字体
    private Byte[] getLunarFontLib(int zone_no) {
        // Builds one glyph per character of fontStyle, in string order, in a single cell: width
        // from "年" and height from the bounds of the whole string. A character that appears more
        // than once is rendered again each time, so the glyph count equals fontStyle.length().
        int fontSize=MyApp.LunarUrlList6.get(zone_no).getLunar_WordLibSize().intValue();
        ArrayList<Byte> byteFont = new ArrayList<>();
        String fontStyle = "年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天";
        int wordW = ShowImage.getWordWidth("年",fontSize).width()+ShowImage.getWordWidth("年",fontSize).left;
        int wordH = ShowImage.getWordWidth(fontStyle,fontSize).height()+ShowImage.getWordWidth(fontStyle,fontSize).bottom;
        // Stored for getLunarData's header, which is built after this call.
        MyApp.LunarUrlList6.get(zone_no).setWordW(wordW);
        MyApp.LunarUrlList6.get(zone_no).setWordH(wordH);
        for (int i = 0; i <fontStyle.length(); ++i) {
            String get_temp = fontStyle.substring(i, i + 1);
            Bitmap fontBitmap = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(fontBitmap);
            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            // Same baseline rule as the clock weekday glyphs.
            canvas.drawText(get_temp, 0, wordH-ShowImage.getWordWidth(fontStyle,fontSize).bottom, paint);
            byteFont=toArrayList(getFontLibData(fontBitmap),byteFont);
            fontBitmap.recycle();
        }
        return toByteArray(byteFont);
    }
    //农历区数据
    private Byte[] getLunarData(int zone_no) {
        // Lunar zones are numbered after the background and every subtitle, time and clock entry.
        int addr = zone_no+1;
        if (MyApp.backGroundUrl6.modifyState){addr+=1;}
        if(MyApp.SubUrlList6!=null){addr=addr+MyApp.SubUrlList6.size();}
        if(MyApp.TimeUrlList6!=null){addr=addr+MyApp.TimeUrlList6.size();}
        if(MyApp.ClockUrlList6!=null){addr=addr+MyApp.ClockUrlList6.size();}
        //区内容（image）
        //媒体头

        ArrayList<Byte> byteLunar = new ArrayList<>();
        Byte[] image_fonts=getLunarFontLib(zone_no);
        // The library length is stored on the entry so that the header's last two bytes can carry
        // it.
        MyApp.LunarUrlList6.get(zone_no).setFontSize(image_fonts.length);
        // 46-byte header: position, size, five zeros, cell width and height, then three 8-byte
        // items from the tg, nl and jq fields, and finally the 2-byte library length. Each item is
        // an enable byte, a 2-byte x and y and 3 colour bytes, with the same gray-level colour
        // flip as time zones. No digit library follows.
        Byte[] data_lunar_head = new Byte[]{
                (byte)0xBB, //区头不变
                (byte)0xCC,
                (byte)0xDD,
                (byte)0x07, //区类型
                (byte)addr, //区号
                //位置信息
                (byte)(MyApp.LunarUrlList6.get(zone_no).getZone_x().intValue()&0xff), //左上角横坐标
                (byte)((MyApp.LunarUrlList6.get(zone_no).getZone_x().intValue()&0xff00)>>8),
                (byte)(MyApp.LunarUrlList6.get(zone_no).getZone_y().intValue()&0xff), //左上角纵坐标
                (byte)((MyApp.LunarUrlList6.get(zone_no).getZone_y().intValue()&0xff00)>>8),
                //区的尺寸信息
                (byte)(MyApp.LunarUrlList6.get(zone_no).getWidth().intValue()&0xff), //宽
                (byte)((MyApp.LunarUrlList6.get(zone_no).getWidth().intValue()&0xff00)>>8),
                (byte)(MyApp.LunarUrlList6.get(zone_no).getHeight().intValue()&0xff), //高
                (byte)((MyApp.LunarUrlList6.get(zone_no).getHeight().intValue()&0xff00)>>8),
                //滚动速度
                (byte)0, //固定滚动速度
                (byte)0, //循环滚动次数
                (byte)0, //闪烁状态
                (byte)0, //闪烁速度
                (byte)0, //保留位
                //文字信息
                (byte)MyApp.LunarUrlList6.get(zone_no).getWordW().intValue(), //宽
                (byte)MyApp.LunarUrlList6.get(zone_no).getWordH().intValue(), //高
                (byte)MyApp.LunarUrlList6.get(zone_no).getLunar_tg_ea().intValue(),
                (byte)(MyApp.LunarUrlList6.get(zone_no).getLunar_tg_x().intValue()&0xff), //左上角横坐标
                (byte)((MyApp.LunarUrlList6.get(zone_no).getLunar_tg_x().intValue()&0xff00)>>8),
                (byte)(MyApp.LunarUrlList6.get(zone_no).getLunar_tg_y().intValue()&0xff), //左上角纵坐标
                (byte)((MyApp.LunarUrlList6.get(zone_no).getLunar_tg_y().intValue()&0xff00)>>8),
                //灰度阶数大于1时颜色字节顺序颠倒
                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.LunarUrlList6.get(zone_no).getLunar_tg_c().intValue()&0xff0000)>>16 : MyApp.LunarUrlList6.get(zone_no).getLunar_tg_c().intValue()&0xff),
                (byte)((MyApp.LunarUrlList6.get(zone_no).getLunar_tg_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.LunarUrlList6.get(zone_no).getLunar_tg_c().intValue()&0xff : (MyApp.LunarUrlList6.get(zone_no).getLunar_tg_c().intValue()&0xff0000)>>16),
                //农历年月日
                (byte)MyApp.LunarUrlList6.get(zone_no).getLunar_nl_ea().intValue(),
                (byte)(MyApp.LunarUrlList6.get(zone_no).getLunar_nl_x().intValue()&0xff), //左上角横坐标
                (byte)((MyApp.LunarUrlList6.get(zone_no).getLunar_nl_x().intValue()&0xff00)>>8),
                (byte)(MyApp.LunarUrlList6.get(zone_no).getLunar_nl_y().intValue()&0xff), //左上角纵坐标
                (byte)((MyApp.LunarUrlList6.get(zone_no).getLunar_nl_y().intValue()&0xff00)>>8),
                //灰度阶数大于1时颜色字节顺序颠倒
                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.LunarUrlList6.get(zone_no).getLunar_nl_c().intValue()&0xff0000)>>16 : MyApp.LunarUrlList6.get(zone_no).getLunar_nl_c().intValue()&0xff),
                (byte)((MyApp.LunarUrlList6.get(zone_no).getLunar_nl_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.LunarUrlList6.get(zone_no).getLunar_nl_c().intValue()&0xff : (MyApp.LunarUrlList6.get(zone_no).getLunar_nl_c().intValue()&0xff0000)>>16),
                //节气
                (byte)MyApp.LunarUrlList6.get(zone_no).getLunar_jq_ea().intValue(),
                (byte)(MyApp.LunarUrlList6.get(zone_no).getLunar_jq_x().intValue()&0xff), //左上角横坐标
                (byte)((MyApp.LunarUrlList6.get(zone_no).getLunar_jq_x().intValue()&0xff00)>>8),
                (byte)(MyApp.LunarUrlList6.get(zone_no).getLunar_jq_y().intValue()&0xff), //左上角纵坐标
                (byte)((MyApp.LunarUrlList6.get(zone_no).getLunar_jq_y().intValue()&0xff00)>>8),
                //灰度阶数大于1时颜色字节顺序颠倒
                (byte)(MyApp.screenUrl.grayLevel>1 ? (MyApp.LunarUrlList6.get(zone_no).getLunar_jq_c().intValue()&0xff0000)>>16 : MyApp.LunarUrlList6.get(zone_no).getLunar_jq_c().intValue()&0xff),
                (byte)((MyApp.LunarUrlList6.get(zone_no).getLunar_jq_c().intValue()&0xff00)>>8),
                (byte)(MyApp.screenUrl.grayLevel>1 ? MyApp.LunarUrlList6.get(zone_no).getLunar_jq_c().intValue()&0xff : (MyApp.LunarUrlList6.get(zone_no).getLunar_jq_c().intValue()&0xff0000)>>16),

                (byte)(MyApp.LunarUrlList6.get(zone_no).getFontSize().intValue()&0xff),
                (byte)((MyApp.LunarUrlList6.get(zone_no).getFontSize().intValue()&0xff00)>>8),
        };
        // Header followed by the glyph library.
        byteLunar=toArrayList(image_fonts,toArrayList(data_lunar_head,byteLunar));

        return toByteArray(byteLunar);
    }

    /**
     * Copies the list into a new boxed array of the same length.
     */
    private Byte[] toByteArray(ArrayList<Byte> data) {
        return data.toArray(new Byte[0]);
    }

    /**
     * Appends every element of b1 to dataList in place and returns that same list, so nested calls
     * append innermost first.
     */
    private ArrayList<Byte> toArrayList(Byte[] b1, ArrayList<Byte> dataList){
        dataList.addAll(Arrays.asList(b1));
        return dataList;
    }
}
