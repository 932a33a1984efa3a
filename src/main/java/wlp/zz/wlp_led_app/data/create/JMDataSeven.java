/*
 * Builds the byte image of one screen program from the static models in MyApp (the *7 zone lists,
 * backGroundUrl7, rimUrl7, screenUrl and ConfigureUrlList entry 6). The image is a 34-byte program
 * header, optionally followed by a packed full-screen background, then a zone table of one count
 * byte plus a four-byte little-endian offset per block, then the blocks themselves. getJMData
 * drives the work: getZoneCount sizes the table, each zone builder returns its own header plus
 * bitmap or glyph data, and offsets are recorded in the same order the blocks are later appended.
 * Pixels are packed by getBitmapData and getBitmapData3 into one bit per pixel per colour plane,
 * using the screen's polarity, gray depth and channel order.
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
 * Keeps no per-call state except the preferences handle. The builders read MyApp's static models
 * directly and also write some values back into them: the end flag, the glyph cell sizes and the
 * library byte lengths. The output therefore depends on what those models hold at the moment of
 * the call.
 */
public class JMDataSeven {
    /**
     * Private preferences file named main, opened when the object is constructed. Its only use
     * here is the pola key read by getBitmapData3, which defaults to 0. getBitmapData and
     * getFontLibData read polarity from MyApp.screenUrl.pola instead.
     */
    private SharedPreferences main=MyApp.getContext().getSharedPreferences("main",Context.MODE_PRIVATE);
    /**
     * 第七代节目
     * @param length
     * @return
     */
    public Byte[] getJMData(int length) {
        // Two passes over the same zone order. The first pass writes each block's start offset
        // into SONum and keeps the built block in one of these per-kind lists. The second pass
        // appends the header, the table and the blocks. Blocks end up in the order background, sub
        // text, time, clock, lunar, full rim, weather. The caller's length is added to every
        // offset.
        List<Byte[]> subText = new ArrayList<Byte[]>();
        // Each per-kind list holds finished byte blocks, ready to append without rebuilding.
        // Keeping them avoids packing any bitmap twice, because the table needs their lengths
        // before the blocks are written.
        List<Byte[]> weather= new ArrayList<Byte[]>();
        // Every list holds a zone block followed directly by its rim block when that rim is open.
        List<Byte[]> time = new ArrayList<Byte[]>();
        List<Byte[]> clock= new ArrayList<Byte[]>();
        List<Byte[]> lunar = new ArrayList<Byte[]>();
         //节目头指令
       ArrayList<Byte> jm_head = new ArrayList<Byte>();
       //是否为最后节目
        if(MyApp.backGroundUrl7.modifyState||MyApp.rimUrl7.modifyState||MyApp.SubUrlList7.size()!=0||MyApp.WeatherURLList7.size()!=0){
            // The end flag has to be set before getJM_Head runs, because the header copies it into
            // byte 6. It becomes 0 when a background, a full rim, any sub text item or any weather
            // item is present, and 1 otherwise. A program with only time, clock or lunar zones
            // therefore gets 1.
            MyApp.ConfigureUrlList.get(6).setJm_end(0);
        }else {
            MyApp.ConfigureUrlList.get(6).setJm_end(1);
        }
        // The returned header is 34 bytes long, or 34 plus the packed background image when a
        // time, clock or sub/weather/lunar partial rim needs one. Its length already includes that
        // image, so the first zone offset lands after it.
        Byte[] jmHead = getJM_Head();
        // dnum has to equal the number of offsets written below, because SONum is sized from it.
        // getZoneCount applies the same conditions, including the case where a sub text item with
        // empty content or zero width gets no block but its open rim still gets one.
        int dnum=getZoneCount();
        //数据起始地址
        int iStart=1+dnum*4+jmHead.length+length;
        // Zone table: one count byte, then four bytes per block. The first block offset is 1 + 4 ×
        // dnum + header length + the caller's length. Example: length 0, a single time zone with
        // no rim, and a header of 34 + 512 background bytes give 1 + 4 + 546 = 551.
        Byte[] SONum=new Byte[dnum*4+1];
        int SONum_PointOo=0;
        // The zone count is narrowed to one byte, so a count above 255 wraps around.
        SONum[SONum_PointOo++]=(byte)dnum;
        // Stays null unless the background flag is set. The same flag guards its use when the
        // blocks are appended, so the null is never appended.
        Byte[] subTextBk=null;
        if(MyApp.backGroundUrl7.modifyState){
            // Offsets are stored low byte first. For iStart 551 (0x227) the four bytes are 0x27,
            // 0x02, 0x00, 0x00. This four-line pattern repeats before every block below, always
            // written before the block's length advances iStart.
            SONum[SONum_PointOo++]= (byte) (iStart&0x0000_00ff);
            SONum[SONum_PointOo++]= (byte) ((iStart&0x0000_ff00)>>8);
            SONum[SONum_PointOo++]= (byte) ((iStart&0x00ff_0000)>>16);
            SONum[SONum_PointOo++]= (byte) ((iStart&0xff00_0000)>>24);
            // The block is built here, not later, because its length is needed to advance iStart
            // for the next offset. It is kept in subTextBk and appended after the table.
            subTextBk=getBackGroundData();
            // After this step iStart points just past the background block, which is where the
            // first sub text block will begin.
            iStart=iStart+subTextBk.length;
        }

        //副区
        if(MyApp.SubUrlList7!=null){

            // Sub text items are visited in list order. Each one can contribute zero, one or two
            // table entries depending on its content and its rim flag.
            for (int i = 0; i <MyApp.SubUrlList7.size(); i++) {
                // Items with empty content or a width of 0 get neither a table entry nor a block.
                // The number of sub blocks can therefore be smaller than SubUrlList7.size().
                // getContent() must not return null here.
                if (!MyApp.SubUrlList7.get(i).getContent().equals("")&&MyApp.SubUrlList7.get(i).getWidth()>0) {
                    SONum[SONum_PointOo++]= (byte) (iStart&0x0000_00ff);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0x0000_ff00)>>8);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0x00ff_0000)>>16);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0xff00_0000)>>24);
                    // The block is the 37-byte sub header followed by every packed frame of the
                    // item.
                    Byte[] subText1=getSubTextData(i);
                    iStart=iStart+subText1.length;
                    subText.add(subText1);
                }
                // The rim test sits outside the content test, so an open rim is emitted even for
                // an item whose text block was skipped. getZoneCount counts rims the same way,
                // which keeps dnum and the table in step.
                if(MyApp.SubUrlList7.get(i).getOpenRim()){
                    SONum[SONum_PointOo++]= (byte) (iStart&0x0000_00ff);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0x0000_ff00)>>8);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0x00ff_0000)>>16);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0xff00_0000)>>24);
                    // A partial rim block is a fixed 23-byte header with no image data. It goes
                    // straight after its zone in the same list, so append order matches table
                    // order.
                    Byte[] data = getPartRimData(i);
                    iStart=iStart+data.length;
                    subText.add(data);
                }
            }
        }

        //时间区
        if(MyApp.TimeUrlList7!=null){

            // Every time item gets a block whatever its settings, optionally followed by its
            // partial rim.
            for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {
                SONum[SONum_PointOo++]= (byte) (iStart&0x0000_00ff);
                SONum[SONum_PointOo++]= (byte) ((iStart&0x0000_ff00)>>8);
                SONum[SONum_PointOo++]= (byte) ((iStart&0x00ff_0000)>>16);
                SONum[SONum_PointOo++]= (byte) ((iStart&0xff00_0000)>>24);
                // getTimeData also writes the glyph cell sizes and library lengths back into this
                // time model before packing its header.
                Byte[] b = getTimeData(i);

                iStart=iStart+b.length;
                time.add(b);
                // The rim offset is taken after iStart has moved past the time block, so the rim
                // lands directly behind it.
                if(MyApp.TimeUrlList7.get(i).getOpenRim()){
                    SONum[SONum_PointOo++]= (byte) (iStart&0x0000_00ff);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0x0000_ff00)>>8);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0x00ff_0000)>>16);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0xff00_0000)>>24);
                    Byte[] data = getPartTimeRimData(i);
                    iStart=iStart+data.length;
                    time.add(data);
                }
            }


        }
        //模拟时钟区
        if(MyApp.ClockUrlList7!=null){

            // Clock items follow the same pattern as time items: one block, then an optional
            // 23-byte partial rim.
            for (int i = 0; i < MyApp.ClockUrlList7.size(); i++) {
                SONum[SONum_PointOo++]= (byte) (iStart&0x0000_00ff);
                SONum[SONum_PointOo++]= (byte) ((iStart&0x0000_ff00)>>8);
                SONum[SONum_PointOo++]= (byte) ((iStart&0x00ff_0000)>>16);
                SONum[SONum_PointOo++]= (byte) ((iStart&0xff00_0000)>>24);
                // getClockData renders the weekday and digit libraries and stores their sizes into
                // the clock model as it builds.
                Byte[] b = getClockData(i);
                iStart=iStart+b.length;
                clock.add(b);
                if(MyApp.ClockUrlList7.get(i).getOpenRim()){
                    SONum[SONum_PointOo++]= (byte) (iStart&0x0000_00ff);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0x0000_ff00)>>8);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0x00ff_0000)>>16);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0xff00_0000)>>24);
                    Byte[] data = getPartClockRimData(i);
                    iStart=iStart+data.length;
                    clock.add(data);
                }
            }


        }
        //农历显示
        if(MyApp.LunarUrlList7!=null){
             
            // Lunar items come after all clock items. Each one carries a header and a single text
            // library.
            for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
                SONum[SONum_PointOo++]= (byte) (iStart&0x0000_00ff);
                SONum[SONum_PointOo++]= (byte) ((iStart&0x0000_ff00)>>8);
                SONum[SONum_PointOo++]= (byte) ((iStart&0x00ff_0000)>>16);
                SONum[SONum_PointOo++]= (byte) ((iStart&0xff00_0000)>>24);
                // getLunarData renders its whole character set on every call, so this is one of
                // the costlier blocks.
                Byte[] b = getLunarData(i);
                iStart=iStart+b.length;
                lunar.add(b);
                if(MyApp.LunarUrlList7.get(i).getOpenRim()){
                    SONum[SONum_PointOo++]= (byte) (iStart&0x0000_00ff);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0x0000_ff00)>>8);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0x00ff_0000)>>16);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0xff00_0000)>>24);
                    Byte[] data = getPartLunarRimData(i);
                    iStart=iStart+data.length;
                    lunar.add(data);
                }
            }

        }

        // Stays null unless rimUrl7.modifyState is set. The same flag guards its append, so the
        // null is never appended.
        Byte[] subTextRim=null;
        // The full rim block sits after every lunar block and before weather. Its offset has to be
        // recorded here so the table order matches the append order below.
        if(MyApp.rimUrl7.modifyState){

            SONum[SONum_PointOo++]= (byte) (iStart&0x0000_00ff);
            SONum[SONum_PointOo++]= (byte) ((iStart&0x0000_ff00)>>8);
            SONum[SONum_PointOo++]= (byte) ((iStart&0x00ff_0000)>>16);
            SONum[SONum_PointOo++]= (byte) ((iStart&0xff00_0000)>>24);
            // The full rim block holds a 25-byte header plus four rotations of the rim image for
            // every gray level, so it can be large.
            subTextRim=getRimData();
            iStart=iStart+subTextRim.length;
        }

        //气象区
        if(MyApp.WeatherURLList7!=null){

            // Weather items come last. As with the others, each offset is recorded before the
            // block is built, so it points at the block's own first byte.
            for (int i = 0; i < MyApp.WeatherURLList7.size(); i++) {

                SONum[SONum_PointOo++]= (byte) (iStart&0x0000_00ff);
                SONum[SONum_PointOo++]= (byte) ((iStart&0x0000_ff00)>>8);
                SONum[SONum_PointOo++]= (byte) ((iStart&0x00ff_0000)>>16);
                SONum[SONum_PointOo++]= (byte) ((iStart&0xff00_0000)>>24);

                // The weather block is a 37-byte header plus every frame of the item's bitmap
                // list.
                Byte[] b = getWeatherData(i);
                iStart=iStart+b.length;
                weather.add(b);
                if(MyApp.WeatherURLList7.get(i).getOpenRim()){
                    SONum[SONum_PointOo++]= (byte) (iStart&0x0000_00ff);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0x0000_ff00)>>8);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0x00ff_0000)>>16);
                    SONum[SONum_PointOo++]= (byte) ((iStart&0xff00_0000)>>24);
                    Byte[] data = getPartWeatherRimData(i);
                    iStart=iStart+data.length;
                    weather.add(data);
                }
            }
        }

        // Accumulator for the final image. The next line replaces it with the list returned by the
        // chained appends.
        ArrayList<Byte> list = new ArrayList<Byte>();
        // toArrayList appends its first argument to its second and returns that same list, so this
        // reads inside out. jmHead goes into the empty jm_head first, and SONum follows it.
        list=toArrayList(SONum,toArrayList(jmHead,jm_head));
        //背景区
        if(MyApp.backGroundUrl7.modifyState) {
            // Blocks are appended in exactly the order their offsets were recorded. Moving any of
            // these loops without moving the matching loop above would make the table point at the
            // wrong bytes.
            list=toArrayList(subTextBk,list);
        }



        //副区
        for (int i = 0; i < subText.size(); i++) {
            // Each sub text block is followed by its rim block when it has one.
            list=toArrayList(subText.get(i),list);
        }
        //时间区
        for (int i = 0; i < time.size(); i++) {
            // The time list already interleaves each time block with its rim block, so a plain
            // loop keeps the required order.
            list=toArrayList(time.get(i),list);
        }

        //模拟时钟
        for (int i = 0; i < clock.size(); i++) {
            // Clock blocks and their rims follow all time entries, matching the offset pass.
            list=toArrayList(clock.get(i),list);
        }


        //农历显示
        for (int i = 0; i < lunar.size(); i++) {
            // Lunar blocks and their rims follow the clock entries.
            list=toArrayList(lunar.get(i),list);
        }

        //背景边框
        if(MyApp.rimUrl7.modifyState) {
            // subTextRim is non-null here, because the same flag guarded its creation above.
            list=toArrayList(subTextRim,list);
        }


        //气象区
        for (int i = 0; i < weather.size(); i++) {
            // Weather blocks close the image, exactly as their offsets were assigned last.
            list=toArrayList(weather.get(i),list);
        }

        // The returned array's length equals the final iStart minus the caller's length.
        return toByteArray(list);
    }

    /**
     * 七代屏获取子区数量：副区、时间区、模拟时钟区、农历显示区、背景边框、背景区、气象区，再加上各区的部分边框
     * @return 子区数量
     */
    private int getZoneCount() {
        // Counts table entries under the same conditions getJMData uses when writing them. These
        // are sub items with non-empty content and positive width; every time, clock, lunar and
        // weather item; the full rim and the background when their flags are set; and every item
        // of any kind whose open-rim flag is true. Example: background on, two sub items (one
        // empty but with an open rim), one time zone: 1 + 1 + 1 + 1 = 4.
        int num = 0;

        //副区
        if(MyApp.SubUrlList7!=null){
            for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
                // This filter has to match the one in getJMData exactly, because SONum is sized
                // from the total.
                if (!MyApp.SubUrlList7.get(i).getContent().equals("")&&MyApp.SubUrlList7.get(i).getWidth()>0) {
                    num++;
                }
            }
        }

        // Every time item is counted. The loop body ignores the item, so this equals the list
        // size.
        if(MyApp.TimeUrlList7!=null){
            for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {

                num++;
            }
        }

        if(MyApp.ClockUrlList7!=null){
            for (int i = 0; i < MyApp.ClockUrlList7.size(); i++) {

                num++;
            }
        }


        if(MyApp.LunarUrlList7!=null){

            for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {

                     num++;
            }
        }

        //背景边框
        if(MyApp.rimUrl7.modifyState) {
            // The full rim is one entry, however many partial rims exist.
            num++;
        }
        //背景区
        if(MyApp.backGroundUrl7.modifyState) {
            // The background is one entry, and it is the first one in the table.
            num++;
        }
        //气象区
        if(MyApp.WeatherURLList7.size()>0) {
            // Weather, and the later clock and lunar rim checks, call size() without a null test,
            // so those lists must be non-null when this runs.
            for (int i = 0; i < MyApp.WeatherURLList7.size(); i++) {
                num++;
            }
        }


       //副区部分边框
        if(MyApp.SubUrlList7!=null){
            // Partial rims are counted in a separate pass after all zones. Only the total matters
            // here, while getJMData places each rim right after its zone.
            for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
                if (MyApp.SubUrlList7.get(i).getOpenRim())
                    num++;
            }
        }
        //时间区部分边框
        if(MyApp.TimeUrlList7!=null){
            for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {
                if (MyApp.TimeUrlList7.get(i).getOpenRim())
                    num++;
            }
        }

             //气象部分边框
        if(MyApp.WeatherURLList7.size()>0) {
            // Weather rims count whether or not the weather block has any frames.
            for (int i = 0; i < MyApp.WeatherURLList7.size(); i++) {
                if(MyApp.WeatherURLList7.get(i).getOpenRim())
                    num++;
            }
        }


        //模拟时钟部分边框
        if(MyApp.ClockUrlList7.size()>0) {
            // Clock rims are counted here even though the clock zones were counted above, because
            // each open rim is its own block.
            for (int i = 0; i < MyApp.ClockUrlList7.size(); i++) {
                if(MyApp.ClockUrlList7.get(i).getOpenRim())
                    num++;
            }
        }




        //农历部分边框
        if(MyApp.LunarUrlList7.size()>0) {
            for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
                if(MyApp.LunarUrlList7.get(i).getOpenRim())
                    num++;
            }
        }


        // Example totals: two time zones with one open rim, plus a rim frame, give 2 + 1 + 1 = 4
        // offsets and a 17-byte table.
        return num;
    }

    /**
     * 获取节目头数据:32+2=34位
     * @return 节目头数据
     */
    private Byte[] getJM_Head() {
        // Collects the finished header, plus the background image when one is needed.
        ArrayList<Byte> mList = new ArrayList<Byte>();
        // Fixed 34-byte layout. Bytes 0–3 are bb cc dd 00. Byte 4 is play mode, 5 play type, 6 the
        // end flag. Bytes 7–13 hold the start year (low, high), month, day, hour, minute and
        // second, and bytes 14–20 the same for the end. Byte 21 comes from getDisenab_w. Bytes
        // 22–25 hold the background plane size and stay 0 without a background. Bytes 26–33 are
        // 0xff.
        Byte[] jmhead = new Byte[34];
        int jmhead_Pointer = 0;
        // The first four bytes are constant across every program this class builds.
        jmhead[jmhead_Pointer++] = (byte) 0xbb;
        jmhead[jmhead_Pointer++] = (byte) 0xcc;
        jmhead[jmhead_Pointer++] = (byte) 0xdd;
        jmhead[jmhead_Pointer++] = (byte) 0x00;
        // 节目播放模式
        jmhead[jmhead_Pointer++] = (byte)MyApp.ConfigureUrlList.get(6).getJm_play_m().intValue();
        // 节目播放类型
        jmhead[jmhead_Pointer++] = (byte)MyApp.ConfigureUrlList.get(6).getJm_play_c().intValue();
        // 节目结束标志
        jmhead[jmhead_Pointer++] = (byte)MyApp.ConfigureUrlList.get(6).getJm_end().intValue();


        // Years take two bytes, low first. A value of 0x0123 is written as 0x23 then 0x01. The
        // month through second fields fit in one byte each.
        jmhead[jmhead_Pointer++] = (byte)((MyApp.ConfigureUrlList.get(6).getStart_y().intValue()) & 0x00FF);
        jmhead[jmhead_Pointer++] = (byte)(((MyApp.ConfigureUrlList.get(6).getStart_y().intValue()) & 0xFF00) >>8);
        jmhead[jmhead_Pointer++] = (byte)(MyApp.ConfigureUrlList.get(6).getStart_m().intValue());
        jmhead[jmhead_Pointer++] = (byte)(MyApp.ConfigureUrlList.get(6).getStart_d().intValue());
        jmhead[jmhead_Pointer++] = (byte) (MyApp.ConfigureUrlList.get(6).getStart_h().intValue());
        jmhead[jmhead_Pointer++] = (byte) (MyApp.ConfigureUrlList.get(6).getStart_mi().intValue());
        jmhead[jmhead_Pointer++] = (byte) (MyApp.ConfigureUrlList.get(6).getStart_s().intValue());

        // The end time uses the same seven-byte shape as the start time, immediately after it.
        jmhead[jmhead_Pointer++] = (byte)((MyApp.ConfigureUrlList.get(6).getEnd_y().intValue()) & 0x00FF);
        jmhead[jmhead_Pointer++] = (byte)(((MyApp.ConfigureUrlList.get(6).getEnd_y().intValue()) & 0xFF00) >>8);
        jmhead[jmhead_Pointer++] = (byte) (MyApp.ConfigureUrlList.get(6).getEnd_m().intValue());//END month
        jmhead[jmhead_Pointer++] = (byte) (MyApp.ConfigureUrlList.get(6).getEnd_d().intValue());
        jmhead[jmhead_Pointer++] = (byte) (MyApp.ConfigureUrlList.get(6).getEnd_h().intValue());
        jmhead[jmhead_Pointer++] = (byte) (MyApp.ConfigureUrlList.get(6).getEnd_mi().intValue());
        jmhead[jmhead_Pointer++] = (byte) (MyApp.ConfigureUrlList.get(6).getEnd_s().intValue());
        // Byte 21 carries getDisenab_w, narrowed to one byte.
        jmhead[jmhead_Pointer++] = (byte) (MyApp.ConfigureUrlList.get(6).getDisenab_w().intValue());
        // Placeholders for bytes 22–25, overwritten below when a background image is attached.
        jmhead[jmhead_Pointer++] = (byte) (0);
        jmhead[jmhead_Pointer++] = (byte) (0);
        jmhead[jmhead_Pointer++] = (byte) (0);
        jmhead[jmhead_Pointer++] = (byte) (0);
        // Eight 0xff bytes fill positions 26 to 33 and complete the 34 bytes.
        jmhead[jmhead_Pointer++] = (byte) 0xff;
        jmhead[jmhead_Pointer++] = (byte) 0xff;
        jmhead[jmhead_Pointer++] = (byte) 0xff;
        jmhead[jmhead_Pointer++] = (byte) 0xff;
        jmhead[jmhead_Pointer++] = (byte) 0xff;
        jmhead[jmhead_Pointer++] = (byte) 0xff;
        jmhead[jmhead_Pointer++] = (byte) 0xff;
        jmhead[jmhead_Pointer++] = (byte) 0xff;

        //1.获取背景图数据开起地址
        //1.1.获取背景图像数据
        Byte[] bkData=null;
        //1.2.计算背景图的开起地址
        int bkDataStart = 0;
        //1.3.是否存在背景图<初始化为false>
        boolean isBkImg=false;

        //2.加载动态边框参数

        boolean isRim=false;

        //2.1.判断副区是否需要动态边框
        for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
            // Only sub, weather and lunar rims are tested. Any time or clock zone already forces
            // the background below, so their rims need no separate check.
            if(MyApp.SubUrlList7.get(i).getOpenRim()){
                isRim=true;
                break;
            }
        }
        //2.2.判断气象区是否需要动态边框
        for (int i = 0; i < MyApp.WeatherURLList7.size(); i++) {
            // The break leaves only this list's loop, but isRim stays true once set.
            if(MyApp.WeatherURLList7.get(i).getOpenRim()){
                isRim=true;
                break;
            }
        }

        //2.3.判断农历显示区是否需要动态边框
        for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
            // The last chance for a partial rim to demand a background.
            if(MyApp.LunarUrlList7.get(i).getOpenRim()){
                isRim=true;
                break;
            }
        }

        // 灰度等级小于1时按1计算
        int screenGrade=1;
        // A gray level below 1 would make the division below divide by zero, so 1 is used instead.
        // getBitmapData emits nothing for such a level, so the divided length is then 0.
        if(MyApp.screenUrl.grayLevel>=1){
            screenGrade=MyApp.screenUrl.grayLevel;
        }
        {

            //判断是否需要静态背景图<时间区和时钟区肯定存在背景图>
            if(MyApp.TimeUrlList7.size()>0||MyApp.ClockUrlList7.size()>0){
               // getBKData packs every gray level one after another, so dividing by the level
               // count gives the size of one level's data. Example: 3 gray levels and 1536 packed
               // bytes give 512.
               bkData=getBKData();
               // The value stored is a per-level size, not an offset into the output.
               bkDataStart=bkData.length/screenGrade;
                isBkImg=true;
                // Written little-endian into bytes 22–25, replacing the zero placeholders.
                jmhead[22] = (byte)(bkDataStart & 0x000000FF);
                jmhead[23] = (byte)((bkDataStart & 0x0000FF00) >> 8);
                jmhead[24] = (byte)((bkDataStart & 0x00FF0000) >> 16);
                jmhead[25] = (byte)((bkDataStart & 0xFF000000) >> 24);
            }else{

                //存在部分边框时也需要背景图
                if(isRim) {
                    // A partial rim on a sub, weather or lunar zone also needs the background
                    // image, even when no time or clock zone exists.
                    bkData=getBKData();
                    bkDataStart = bkData.length / screenGrade;
                    isBkImg=true;
                    jmhead[22] = (byte)(bkDataStart & 0x000000FF);
                    jmhead[23] = (byte)((bkDataStart & 0x0000FF00) >> 8);
                    jmhead[24] = (byte)((bkDataStart & 0x00FF0000) >> 16);
                    jmhead[25] = (byte)((bkDataStart & 0xFF000000) >> 24);
                }
            }
             //背景图像和数据合一
            if(isBkImg){
                // With a background, the result is the 34 header bytes immediately followed by the
                // full packed image. That is why getJMData's offsets use the length of this whole
                // array.
                mList=toArrayList(bkData,toArrayList(jmhead,mList));
            }else{
                // Without a background the header is exactly 34 bytes, and bytes 22–25 remain
                // zero.
                mList=toArrayList(jmhead,mList);
            }
        }

        // The list is turned into a new Byte array, so later changes to mList cannot reach the
        // caller.
        return toByteArray(mList);
    }

    /**
     * 获取显示区域天气预报数据
     * @param n 气象区数据集合下标
     * @return 气象区数据
     */
    private Byte[] getWeatherData(int n) {

        // Packs the image frames first. The returned block is the 37-byte header followed by these
        // bytes.
        Byte[] wr = getWeather(n);

        // Zone number = index + 1, plus 1 for a background, plus the full sizes of the sub, time,
        // clock and lunar lists, plus 1 for the full rim. Example: background on, 2 sub items, 1
        // time, rim on, weather index 0: 1 + 1 + 2 + 1 + 1 = 6. Partial rims and skipped sub items
        // do not change this number.
        int zoneNum = n + 1;
        if(MyApp.backGroundUrl7.modifyState){
            ++zoneNum;
        }
        if(MyApp.SubUrlList7!=null){
            zoneNum+=MyApp.SubUrlList7.size();
        }
        if(MyApp.TimeUrlList7!=null){
            zoneNum+=MyApp.TimeUrlList7.size();
        }

        if(MyApp.ClockUrlList7!=null){
            zoneNum+=MyApp.ClockUrlList7.size();
        }
        if(MyApp.LunarUrlList7!=null){
            zoneNum+=MyApp.LunarUrlList7.size();
        }

        if (MyApp.rimUrl7.modifyState){
            ++zoneNum;
        }

        // 37-byte header with fourth byte 0x02, the same layout sub text uses. It holds the
        // marker, the zone number, then x, y, width and height at two bytes each (low first), then
        // five zeros. After those come the display parameters, the data sizes and the stop time,
        // and two trailing zeros.
        Byte[] wmHead = new Byte[37];
        int wmhPointer = 0;


        wmHead[wmhPointer++] = (byte) (0xbb);
        wmHead[wmhPointer++] = (byte) (0xcc);
        wmHead[wmhPointer++] = (byte) (0xdd);
        wmHead[wmhPointer++] = (byte) (0x02);
        // Narrowed to one byte, so zone numbers above 255 wrap.
        wmHead[wmhPointer++] = (byte) (zoneNum);
        wmHead[wmhPointer++] = (byte) (MyApp.WeatherURLList7.get(n).getZone_x() & 0x00FF);
        wmHead[wmhPointer++] = (byte) ((MyApp.WeatherURLList7.get(n).getZone_x() & 0xFF00) >> 8);
        wmHead[wmhPointer++] = (byte) (MyApp.WeatherURLList7.get(n).getZone_y() & 0x00FF);
        wmHead[wmhPointer++] = (byte) ((MyApp.WeatherURLList7.get(n).getZone_y() & 0xFF00) >> 8);
        wmHead[wmhPointer++] = (byte) (MyApp.WeatherURLList7.get(n).getWidth() & 0x00FF);
        wmHead[wmhPointer++] = (byte) ((MyApp.WeatherURLList7.get(n).getWidth() & 0xFF00) >> 8);
        wmHead[wmhPointer++] = (byte) (MyApp.WeatherURLList7.get(n).getHeight() & 0x00FF);
        wmHead[wmhPointer++] = (byte) ((MyApp.WeatherURLList7.get(n).getHeight() & 0xFF00) >> 8);
        wmHead[wmhPointer++] = (byte) (0x00);
        wmHead[wmhPointer++] = (byte) (0x00);
        wmHead[wmhPointer++] = (byte) (0x00);
        wmHead[wmhPointer++] = (byte) (0x00);
        wmHead[wmhPointer++] = (byte) (0x00);
        // m_count takes a single byte at position 18, directly after the five zero bytes.
        wmHead[wmhPointer++] = (byte) (MyApp.WeatherURLList7.get(n).getM_count().intValue());
        wmHead[wmhPointer++] = (byte) (MyApp.WeatherURLList7.get(n).getImg_style_count() & 0x00FF);
        wmHead[wmhPointer++] = (byte) ((MyApp.WeatherURLList7.get(n).getImg_style_count() & 0xFF00) >> 8);
        wmHead[wmhPointer++] = (byte) MyApp.WeatherURLList7.get(n).getImg_Style_effect().intValue();
        wmHead[wmhPointer++] = (byte) MyApp.WeatherURLList7.get(n).getImg_style_speed().intValue();
        wmHead[wmhPointer++] = (byte) MyApp.WeatherURLList7.get(n).getImg_style_stop().intValue();
        wmHead[wmhPointer++] = (byte) MyApp.WeatherURLList7.get(n).getImg_style_exit().intValue();
        wmHead[wmhPointer++] = (byte) MyApp.WeatherURLList7.get(n).getImg_style_exitSpeed().intValue();
        wmHead[wmhPointer++] = (byte) MyApp.WeatherURLList7.get(n).getImg_style_times().intValue();
        wmHead[wmhPointer++] = (byte) (MyApp.WeatherURLList7.get(n).getImg_style_ImgSize() & 0x00FF);
        wmHead[wmhPointer++] = (byte) ((MyApp.WeatherURLList7.get(n).getImg_style_ImgSize() & 0xFF00) >> 8);
        // Img_style_ImgLen takes four little-endian bytes. The other multi-byte fields in this
        // header take two.
        wmHead[wmhPointer++] = (byte) (MyApp.WeatherURLList7.get(n).getImg_style_ImgLen() & 0x000000FF);
        wmHead[wmhPointer++] = (byte) ((MyApp.WeatherURLList7.get(n).getImg_style_ImgLen() & 0x0000FF00) >> 8);
        wmHead[wmhPointer++] = (byte) ((MyApp.WeatherURLList7.get(n).getImg_style_ImgLen() & 0x00FF0000)>>16);
        wmHead[wmhPointer++] = (byte) ((MyApp.WeatherURLList7.get(n).getImg_style_ImgLen() & 0xFF000000)>>24);
        // The stop time sits at bytes 33–34. Values above 65535 lose their high bits.
        wmHead[wmhPointer++] = (byte) (MyApp.WeatherURLList7.get(n).getStopTime() & 0x00FF);
        wmHead[wmhPointer++] = (byte) ((MyApp.WeatherURLList7.get(n).getStopTime() & 0xFF00) >> 8);
        wmHead[wmhPointer++] = (byte) (0x00);
        wmHead[wmhPointer++] = (byte) (0x00);

        ArrayList<Byte> list = new ArrayList<Byte>();
        // Header first, then the packed frames, appended into one list.
        list=toArrayList(wr,toArrayList(wmHead,list));

        return toByteArray(list);
    }
    /**
     * 获取气象区图片数据
     * @param n 气象区数据集合下标
     * @return 气象区图片数据
     */
    private Byte[] getWeather(int n) {
        // Concatenates the packed data of every frame in weatherUrls7 at index n. The weather list
        // and weatherUrls7 must stay index-aligned.
        ArrayList<Byte> list = new ArrayList<Byte>();

        // The frame order of the bmp list is the order in which the frames appear in the output.
        for (Bitmap b  : MyApp.weatherUrls7.get(n).bmp) {
            int effect = MyApp.WeatherURLList7.get(n).getImg_Style_effect();
            // Effect 255 packs frames with no horizontal bit offset. Any other effect shifts each
            // row right by zone_x % 8 bits.
            if (effect == 255) {
                list = toArrayList(getBitmapData(b,0 ,-1), list);

            } else {
                // Passing -1 as n keeps getBitmapData from looking up a sub text item's effect.
                list = toArrayList(getBitmapData(b, MyApp.WeatherURLList7.get(n).getZone_x(),-1), list);

            }
        }
        return toByteArray(list);
    }

    /**
     * 背景数据
     * @return 背景数据
     */
    private Byte[] getBackGroundData() {
        // Header with fourth byte 0x0c and the zone byte fixed at 1, laid out like the sub text
        // header. The times byte comes from Img_style_times, and the two bytes after the data
        // length come from Img_style_stay.
        Byte[] byte_head = new Byte[37];
        int bhPointer = 0;
        byte_head[bhPointer++] = (byte) (0xbb);
        byte_head[bhPointer++] = (byte) (0xcc);
        byte_head[bhPointer++] = (byte) (0xdd);
        byte_head[bhPointer++] = (byte) (0x0c);
        byte_head[bhPointer++] = (byte) (0x01);//区号
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.zone_x & 0x00FF);//区域X坐标
        byte_head[bhPointer++] = (byte) ((MyApp.backGroundUrl7.zone_x & 0xFF00) >> 8);
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.zone_y & 0x00FF);//区域Y坐标
        byte_head[bhPointer++] = (byte) ((MyApp.backGroundUrl7.zone_y & 0xFF00) >> 8);
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.width & 0x00FF);//区域宽
        byte_head[bhPointer++] = (byte) ((MyApp.backGroundUrl7.width & 0xFF00) >> 8);
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.height & 0x00FF);//区域高
        byte_head[bhPointer++] = (byte) ((MyApp.backGroundUrl7.height & 0xFF00) >> 8);
        byte_head[bhPointer++] = (byte) (0x00);
        byte_head[bhPointer++] = (byte) (0x00);
        byte_head[bhPointer++] = (byte) (0x00);
        byte_head[bhPointer++] = (byte) (0x00);
        byte_head[bhPointer++] = (byte) (0x00);
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.m_count);//内码
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.Img_style_count & 0x00FF);
        byte_head[bhPointer++] = (byte) ((MyApp.backGroundUrl7.Img_style_count & 0xFF00) >> 8);
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.Img_Style_effect);
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.Img_style_speed);// 移动速率
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.Img_style_stop);
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.Img_style_exit);// 移动出屏效果
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.Img_style_exitSpeed);
        // Unlike sub text, where this byte is fixed at 1, the background takes it from its model.
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.Img_style_times);
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.Img_style_ImgSize & 0x00FF);//图像数据大小
        byte_head[bhPointer++] = (byte) ((MyApp.backGroundUrl7.Img_style_ImgSize & 0xFF00) >> 8);
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.Img_style_ImgLen & 0x000000FF);//数据长度
        byte_head[bhPointer++] = (byte) ((MyApp.backGroundUrl7.Img_style_ImgLen & 0x0000FF00) >> 8);
        byte_head[bhPointer++] = (byte) ((MyApp.backGroundUrl7.Img_style_ImgLen & 0x00FF0000)>>16);
        byte_head[bhPointer++] = (byte) ((MyApp.backGroundUrl7.Img_style_ImgLen & 0xFF000000)>>24);
        // Two bytes, low first; the high 16 bits of Img_style_stay are dropped.
        byte_head[bhPointer++] = (byte) (MyApp.backGroundUrl7.Img_style_stay & 0x00FF);
        byte_head[bhPointer++] = (byte) ((MyApp.backGroundUrl7.Img_style_stay & 0xFF00) >> 8);
        byte_head[bhPointer++] = (byte) (0x00);
        byte_head[bhPointer++] = (byte) (0x00);


        // The background frames are packed only after the header is complete.
        Byte[] bg = getBackGround();
        ArrayList<Byte> list = new ArrayList<Byte>();
        // The image bytes follow the 37 header bytes directly, with no length prefix of their own.
        list=toArrayList(bg,toArrayList(byte_head,list));

        return toByteArray(list);
    }

    /**
     * 获取背景区包含边框在内的图片数据
     * @return 背景区
     */
    private Byte[] getBackGround() {
        // Every frame is packed with offset 0. Because n is 0, getBitmapData reads the first sub
        // text item's effect when that list is non-empty. With x already 0, the result is the same
        // either way.
        ArrayList<Byte> list = new ArrayList<Byte>();
        for (Bitmap b : MyApp.backGroundUrl7.bmp) {
            // Frames are appended in bmp list order, each one containing every gray level.
            list = toArrayList(getBitmapData(b, 0 , 0), list);
        }
        return toByteArray(list);
    }

    /**
     * 获取副区数据
     * @param item 副区数据集合下标
     * @return 副区数据
     */
    private Byte[] getSubTextData(int item) {

        // Builds one sub text block: the 37-byte header followed by the packed image frames of
        // this item.
        Byte[] sbHead = new Byte[37];
        ArrayList<Byte> list = new ArrayList<Byte>();
        int sbhPointer = 0;
        // Zone number = the item's list index + 1, plus 1 when a background block comes first. It
        // uses the raw index, so a skipped item still takes up its number. Example: background on,
        // item 2 gives 4.
        int zoneNum = item + 1;
        if(MyApp.backGroundUrl7.modifyState){
            ++zoneNum;
        }


        sbHead[sbhPointer++] = (byte) (0xbb);
        sbHead[sbhPointer++] = (byte) (0xcc);
        sbHead[sbhPointer++] = (byte) (0xdd);
        sbHead[sbhPointer++] = (byte) (0x02);
        // Narrowed to one byte.
        sbHead[sbhPointer++] = (byte) (zoneNum);
        sbHead[sbhPointer++] = (byte) (MyApp.SubUrlList7.get(item).getZone_x()&0x00ff);
        sbHead[sbhPointer++] = (byte) ((MyApp.SubUrlList7.get(item).getZone_x()&0xff00)>>8);
        sbHead[sbhPointer++] = (byte) (MyApp.SubUrlList7.get(item).getZone_y()&0x00ff);
        sbHead[sbhPointer++] = (byte) ((MyApp.SubUrlList7.get(item).getZone_y()&0xff00)>>8);
        sbHead[sbhPointer++] = (byte) (MyApp.SubUrlList7.get(item).getWidth()&0x00ff);
        sbHead[sbhPointer++] = (byte) ((MyApp.SubUrlList7.get(item).getWidth()&0xff00)>>8);
        sbHead[sbhPointer++] = (byte) (MyApp.SubUrlList7.get(item).getHeight()&0x00ff);
        sbHead[sbhPointer++] = (byte) ((MyApp.SubUrlList7.get(item).getHeight()&0xff00)>>8);
        sbHead[sbhPointer++] = (byte) (0x00);
        sbHead[sbhPointer++] = (byte) (0x00);
        sbHead[sbhPointer++] = (byte) (0x00);
        sbHead[sbhPointer++] = (byte) (0x00);
        sbHead[sbhPointer++] = (byte) (0x00);
        sbHead[sbhPointer++] = (byte) (MyApp.SubUrlList7.get(item).getM_count().intValue());
        sbHead[sbhPointer++] = (byte) (MyApp.SubUrlList7.get(item).getImg_style_count()&0x00ff);
        sbHead[sbhPointer++] = (byte) ((MyApp.SubUrlList7.get(item).getImg_style_count()&0xff00)>>8);
        sbHead[sbhPointer++] = (byte) MyApp.SubUrlList7.get(item).getImg_Style_effect().intValue();
        sbHead[sbhPointer++] = (byte) MyApp.SubUrlList7.get(item).getImg_style_speed().intValue();
        sbHead[sbhPointer++] = (byte) MyApp.SubUrlList7.get(item).getImg_style_stop().intValue();
        sbHead[sbhPointer++] = (byte) MyApp.SubUrlList7.get(item).getImg_style_exit().intValue();
        sbHead[sbhPointer++] = (byte) MyApp.SubUrlList7.get(item).getImg_style_exitSpeed().intValue();
        // The times byte is fixed at 1 for sub text, whereas the weather header takes it from the
        // item's settings.
        sbHead[sbhPointer++] = (byte) 1;
        sbHead[sbhPointer++] = (byte) (MyApp.SubUrlList7.get(item).getImg_style_ImgSize()&0x00ff);
        sbHead[sbhPointer++] = (byte) ((MyApp.SubUrlList7.get(item).getImg_style_ImgSize()&0xff00)>>8);
        sbHead[sbhPointer++] = (byte) (MyApp.SubUrlList7.get(item).getImg_style_ImgLen()&0x000000ff);
        sbHead[sbhPointer++] = (byte) ((MyApp.SubUrlList7.get(item).getImg_style_ImgLen()&0x0000ff00)>>8);
        sbHead[sbhPointer++] = (byte) ((MyApp.SubUrlList7.get(item).getImg_style_ImgLen()&0x00ff0000)>>16);
        sbHead[sbhPointer++] = (byte) ((MyApp.SubUrlList7.get(item).getImg_style_ImgLen()&0xff000000)>>24);
        sbHead[sbhPointer++] = (byte) (MyApp.SubUrlList7.get(item).getStopTime()&0x00ff);
        sbHead[sbhPointer++] = (byte) ((MyApp.SubUrlList7.get(item).getStopTime()&0xff00)>>8);
        sbHead[sbhPointer++] = (byte) (0x00);
        sbHead[sbhPointer++] = (byte) (0x00);
        // The frames are packed after the header so both can be concatenated in one step.
        Byte[] st = getSubText_imageData(item);


        // Header bytes come first, then the frame data.
        list=toArrayList(st,toArrayList(sbHead,list));
        return toByteArray(list);
    }

    /**
     * 获取副区多图片数据
     * @param item 副区数据集合下标
     * @return 副区数据
     */
    private Byte[] getSubText_imageData(int item) {
        // Concatenates every frame of subtitleUrls7 at the same index, which must stay aligned
        // with SubUrlList7.
        ArrayList<Byte> list = new ArrayList<Byte>();

       // Each frame is packed separately, and all of its gray levels are written before the next
       // frame starts.
       for (Bitmap b : MyApp.subtitleUrls7.get(item).bmp) {
           int effect = MyApp.SubUrlList7.get(item).getImg_Style_effect();
           // The effect is checked twice. Here 255 selects offset 0, and getBitmapData, which
           // receives item as n, also zeroes the offset for 252.
           if (effect == 255) {
               list = toArrayList(getBitmapData(b,0 ,item), list);

           } else {
               // Other effects shift each row by zone_x % 8 bits, matching the zone's position
               // within a byte.
               list = toArrayList(getBitmapData(b, MyApp.SubUrlList7.get(item).getZone_x(),item), list);

           }
       }

        return toByteArray(list);
    }

    /**
     * 时间区
     * @param item 时间区数据集合下标
     * @return 时间区参数数据
     */
    private Byte[] getTimeData(int item) {
        // Zone number counts past the background and every sub text item. Example: background on,
        // 3 sub items, time index 0: 0 + 1 + 1 + 3 = 5.
        int zoneNum = item + 1;
        if(MyApp.backGroundUrl7.modifyState){
            ++zoneNum;
        }
        // Uses the full sub list size, including items that produced no block.
        if(MyApp.SubUrlList7!=null){
            zoneNum+=MyApp.SubUrlList7.size();
        }
        ArrayList<Byte> list = new ArrayList<Byte>();
        // Both glyph libraries are rendered before the header is written. Rendering stores the
        // cell widths and heights (WordW, WordH, NumW, NumH) into the model, and the header reads
        // them back at bytes 19–22.
        Byte[] timeFont = getFontLib(item);// 星期文字字库
        Byte[] setDigital = getDigitalLib(item);
        // setFontSize and setDigitalSize receive the byte lengths of the two libraries, which are
        // read back at the end of the header. The text sizes used for drawing come from
        // getFONTSIZE and getFontsize_Number instead.
        MyApp.TimeUrlList7.get(item).setFontSize(timeFont.length);
        MyApp.TimeUrlList7.get(item).setDigitalSize(setDigital.length);
        // 83-byte layout. First 18 bytes of marker, zone number, geometry and zeros, then
        // getDiffTime and four cell sizes. Then come seven fields (year, month, day, week, hour,
        // minute, second), each holding enable, x, y and a three-byte colour. The two library
        // lengths close the header.
        Byte[] timeData_Head = new Byte[83];
        int thPointer = 0;

        timeData_Head[thPointer++] = (byte) (0xbb);
        timeData_Head[thPointer++] = (byte) (0xcc);
        timeData_Head[thPointer++] = (byte) (0xdd);
        timeData_Head[thPointer++] = (byte) (0x05);
        timeData_Head[thPointer++] = (byte) (zoneNum);
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getZone_x()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getZone_x()&0xff00)>>8);
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getZone_y()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getZone_y()&0xff00)>>8);
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getWidth()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getWidth()&0xff00)>>8);
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getHeight()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getHeight()&0xff00)>>8);
        timeData_Head[thPointer++] = (byte) (0x00);
        timeData_Head[thPointer++] = (byte) (0x00);
        timeData_Head[thPointer++] = (byte) (0x00);
        timeData_Head[thPointer++] = (byte) (0x00);
        timeData_Head[thPointer++] = (byte) (0x00);
        // Only the low 8 bits of getDiffTime are sent.
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getDiffTime().intValue());

        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getWordW().intValue());// 中文宽度
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getWordH().intValue());// 中文高度
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getNumW().intValue());// 数字宽度
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getNumH().intValue());// 数字高度

        // Each field's enable byte comes first, then x and y at two bytes each.
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getYear_en().intValue());
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getYear_x()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getYear_x()&0xff00)>>8);
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getYear_y()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getYear_y()&0xff00)>>8);



        // The colour byte order depends on gray depth: above 1 the bytes go high to low, otherwise
        // low to high. Example: colour 0xFF8000 becomes FF 80 00 on a multi-level screen and 00 80
        // FF on a single-level one. All seven time fields follow this rule.
        if(MyApp.screenUrl.grayLevel>1){
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getYear_c()&0xff0000)>>16);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getYear_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getYear_c()&0xff);
        }else{
            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getYear_c()&0xff);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getYear_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getYear_c()&0xff0000)>>16);
        }

        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getMonth_en().intValue());
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getMonth_x()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getMonth_x()&0xff00)>>8);
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getMonth_y()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getMonth_y()&0xff00)>>8);


        if(MyApp.screenUrl.grayLevel>1){

            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getMonth_c()&0xff0000)>>16);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getMonth_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getMonth_c()&0xff);

        }else{

            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getMonth_c()&0xff);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getMonth_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getMonth_c()&0xff0000)>>16);
        }

        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getDay_en().intValue());
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getDay_x()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getDay_x()&0xff00)>>8);
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getDay_y()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getDay_y()&0xff00)>>8);

        if(MyApp.screenUrl.grayLevel>1){

            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getDay_c()&0xff0000)>>16);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getDay_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getDay_c()&0xff);

        }else{

            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getDay_c()&0xff);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getDay_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getDay_c()&0xff0000)>>16);

        }



        timeData_Head[thPointer++] = (byte)( MyApp.TimeUrlList7.get(item).getWeek_en().intValue());
        timeData_Head[thPointer++] = (byte)(MyApp.TimeUrlList7.get(item).getWeek_x()&0x00ff);
        timeData_Head[thPointer++] = (byte)((MyApp.TimeUrlList7.get(item).getWeek_x()&0xff00)>>8);
        timeData_Head[thPointer++] = (byte)(MyApp.TimeUrlList7.get(item).getWeek_y()&0x00ff);
        timeData_Head[thPointer++] = (byte)((MyApp.TimeUrlList7.get(item).getWeek_y()&0xff00)>>8);



        if(MyApp.screenUrl.grayLevel>1){

            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getWeek_c()&0xff0000)>>16);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getWeek_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getWeek_c()&0xff);

        }else{

            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getWeek_c()&0xff);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getWeek_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getWeek_c()&0xff0000)>>16);
        }




        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getHour_en().intValue());
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getHour_x()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getHour_x()&0xff00)>>8);
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getHour_y()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getHour_y()&0xff00)>>8);
        if(MyApp.screenUrl.grayLevel>1){
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getHour_c()&0xff0000)>>16);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getHour_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getHour_c()&0xff);
        }else{
            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getHour_c()&0xff);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getHour_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getHour_c()&0xff0000)>>16);
        }
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getMi_en().intValue());
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getMi_x()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getMi_x()&0xff00)>>8);
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getMi_y()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getMi_y()&0xff00)>>8);

        if(MyApp.screenUrl.grayLevel>1){
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getMi_c()&0xff0000)>>16);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getMi_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getMi_c()&0xff);
        }else{
            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getMi_c()&0xff);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getMi_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getMi_c()&0xff0000)>>16);
        }


        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getSecond_en().intValue());
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getSecond_x()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getSecond_x()&0xff00)>>8);
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getSecond_y()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getSecond_y()&0xff00)>>8);

        if(MyApp.screenUrl.grayLevel>1){
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getSecond_c()&0xff0000)>>16);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getSecond_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getSecond_c()&0xff);
        }else{
            timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getSecond_c()&0xff);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getSecond_c()&0xff00)>>8);
            timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getSecond_c()&0xff0000)>>16);
        }


        // Library lengths are written as 16 bits, low first. Anything above 65535 loses its high
        // bits.
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getFontSize()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getFontSize()&0xff00)>>8);
        timeData_Head[thPointer++] = (byte) (MyApp.TimeUrlList7.get(item).getDigitalSize()&0x00ff);
        timeData_Head[thPointer++] = (byte) ((MyApp.TimeUrlList7.get(item).getDigitalSize()&0xff00)>>8);

        //时间区头 + 文字字库 + 数字字库
        list=toArrayList(setDigital,toArrayList(timeFont,toArrayList(timeData_Head,list)));

        // The block is the header followed by the weekday glyphs and then the digit glyphs.
        return toByteArray(list);


    }


    /**
     * 获取单个文字数据
     * @param char_value 文字bitmap
     * @return 文字数据
     */
    private Byte[] getFontLibData(Bitmap char_value) {
        // Converts a rendered glyph to 1 bit per pixel, row by row, padding each row to whole
        // bytes. Polarity flips the bit values: with pola 0 a lit pixel is written as 0 and a dark
        // one as 1.
        String b1 =MyApp.screenUrl.pola==0?"0":"1";
        String b0 =MyApp.screenUrl.pola==0?"1":"0";

        ArrayList<Byte> list = new ArrayList<Byte>();
        // pix holds ARGB pixels in row-major order with stride w, so pix[i * w + j] is row i,
        // column j.
        int[] pix = new int[char_value.getWidth() * char_value.getHeight()];
        char_value.getPixels(pix, 0, char_value.getWidth(), 0, 0,
                char_value.getWidth(), char_value.getHeight());

        int w = char_value.getWidth();
        int h = char_value.getHeight();

        // Pad bits per row, to reach a multiple of 8. Example: width 12 gives 4 pad bits, so each
        // row is 2 bytes and a 12×16 glyph takes 32 bytes.
        int destW = char_value.getWidth() % 8 == 0 ? 0 : 8 - (char_value.getWidth() % 8);



        // Rows are emitted top to bottom, with no offset prefix, unlike getBitmapData.
        for (int i = 0; i < h; i++) {
            String ss = "";
            for (int j = 0; j < w; j++) {
                int r = (pix[i * w + j] & 0xff0000) >> 16;
                // A pixel counts as lit when its red component is 128 or more, that is, bit 7 of
                // red. Only red is tested, and the glyphs are drawn in Color.RED.
                ss += (r >> 7 & 0x01) == 1 ? b1 : b0;
                if ((ss.length()) % 8 == 0) {

                    // Eight collected characters are parsed as a base-2 number from 0 to 255 and
                    // narrowed to a byte, so the leftmost pixel lands in the high bit.
                    byte b = (byte) Integer.parseInt(ss, 2);
                    list.add(b);
                    ss = "";
                }
            }
            // Padding uses the literal "0" rather than b0, so pad bits are 0 in both polarities.
            for (int k = 0; k < destW; k++) {
                ss += "0";
                if ((ss.length()) % 8 == 0) {
                    byte b = (byte) Integer.parseInt(ss, 2);
                    list.add(b);
                    ss = "";
                }
            }
        }
        return toByteArray(list);
    }

    /**
     * 模拟时钟
     * @param item  时钟数据集合下标
     * @return 时钟区参数数据
     */
    private Byte[] getClockData(int item) {
        // Zone number counts past the background, every sub item and every time item. Example: no
        // background, 1 sub, 2 time, clock index 0: 0 + 1 + 1 + 2 = 4.
        int zoneNum = item + 1;
        if(MyApp.backGroundUrl7.modifyState){
            ++zoneNum;
        }
        if(MyApp.SubUrlList7!=null){
            zoneNum+=MyApp.SubUrlList7.size();
        }
        if(MyApp.TimeUrlList7!=null){
            zoneNum+=MyApp.TimeUrlList7.size();
        }
        ArrayList<Byte> list = new ArrayList<Byte>();
        // The libraries are rendered first for the same reason as in getTimeData: they store the
        // cell sizes that header bytes 19–22 read back.
        Byte[] clockFont = getClockFontLib(item);// 星期文字字库
        Byte[] setClockDigital = getClockDigitalLib(item);
        // Byte lengths are stored for the header's closing two fields. These setters are unrelated
        // to getFONTSIZE, which sets the drawing size.
        MyApp.ClockUrlList7.get(item).setFontSize(clockFont.length);
        MyApp.ClockUrlList7.get(item).setDigitalSize(setClockDigital.length);
        // 74-byte layout. First 18 bytes of marker, zone number, geometry and zeros, then diff
        // time and four cell sizes. Then the year, month, day and week fields (enable, x, y, three
        // colour bytes). Then hand widths and hand lengths for hour, minute and second, three tick
        // colours, and the two library lengths.
        Byte[] clockData_Head = new Byte[74];
        int thPointer = 0;

        clockData_Head[thPointer++] = (byte) (0xbb);
        clockData_Head[thPointer++] = (byte) (0xcc);
        clockData_Head[thPointer++] = (byte) (0xdd);
        clockData_Head[thPointer++] = (byte) (0x06);
        clockData_Head[thPointer++] = (byte) (zoneNum);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getZone_x()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getZone_x()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getZone_y()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getZone_y()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getWidth()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getWidth()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getHeight()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getHeight()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) (0x00);
        clockData_Head[thPointer++] = (byte) (0x00);
        clockData_Head[thPointer++] = (byte) (0x00);
        clockData_Head[thPointer++] = (byte) (0x00);
        clockData_Head[thPointer++] = (byte) (0x00);
        // Same single byte as in the time header.
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getDiffTime().intValue());

        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getWordW().intValue());// 文字宽度
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getWordH().intValue());// 文字高度
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getNumW().intValue());// 数字宽度
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getNumH().intValue());// 数字高度

        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getYear_en().intValue());
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getYear_x()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getYear_x()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getYear_y()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getYear_y()&0xff00)>>8);
        // The year, month, day and week colours here are always written low byte first, whatever
        // the gray depth. Only the three tick colours below switch order with grayLevel.
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getYear_c()&0xff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getYear_c()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getYear_c()&0xff0000)>>16);

        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getMonth_en().intValue());
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getMonth_x()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getMonth_x()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getMonth_y()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getMonth_y()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getMonth_c()&0xff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getMonth_c()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getMonth_c()&0xff0000)>>16);

        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getDay_en().intValue());
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getDay_x()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getDay_x()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getDay_y()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getDay_y()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getDay_c()&0xff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getDay_c()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getDay_c()&0xff0000)>>16);

        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getWeek_en().intValue());
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getWeek_x()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getWeek_x()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getWeek_y()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getWeek_y()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getWeek_c()&0xff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getWeek_c()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getWeek_c()&0xff0000)>>16);

        // Hand widths and lengths keep only their low byte, so each must stay below 256.
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getHour_w()&0x00ff);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getMinute_w()&0x00ff);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getSecond_w()&0x00ff);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getHour_l()&0x00ff);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getMinute_l()&0x00ff);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getSecond_l()&0x00ff);


        // Tick colours follow the gray-depth order rule used by the time fields: high to low when
        // grayLevel exceeds 1.
        if(MyApp.screenUrl.grayLevel>1){
            clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getHourTick_c()&0xff0000)>>16);
            clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getHourTick_c()&0xff00)>>8);
            clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getHourTick_c()&0xff);
        }else{
            clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getHourTick_c()&0xff);
            clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getHourTick_c()&0xff00)>>8);
            clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getHourTick_c()&0xff0000)>>16);
        }


        if(MyApp.screenUrl.grayLevel>1){
            clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getMinuteTick_c()&0xff0000)>>16);
            clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getMinuteTick_c()&0xff00)>>8);
            clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getMinuteTick_c()&0xff);
        }else{
            clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getMinuteTick_c()&0xff);
            clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getMinuteTick_c()&0xff00)>>8);
            clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getMinuteTick_c()&0xff0000)>>16);
        }

        if(MyApp.screenUrl.grayLevel>1){
            clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getSecondTick_c()&0xff0000)>>16);
            clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getSecondTick_c()&0xff00)>>8);
            clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getSecondTick_c()&0xff);
        }else{
            clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getSecondTick_c()&0xff);
            clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getSecondTick_c()&0xff00)>>8);
            clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getSecondTick_c()&0xff0000)>>16);
        }






        // Library lengths close the header at bytes 70–73, low byte first.
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getFontSize()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getFontSize()&0xff00)>>8);
        clockData_Head[thPointer++] = (byte) (MyApp.ClockUrlList7.get(item).getDigitalSize()&0x00ff);
        clockData_Head[thPointer++] = (byte) ((MyApp.ClockUrlList7.get(item).getDigitalSize()&0xff00)>>8);


        //时钟区头 + 文字字库 + 数字字库
        list=toArrayList(setClockDigital,toArrayList(clockFont,toArrayList(clockData_Head,list)));

        return toByteArray(list);
    }
    /**
     * 获取农历数据
     * @param item  农历数据集合下标
     * @return 农历区参数数据
     */
    private Byte[] getLunarData(int item) {
        // Zone number counts past the background, sub, time and clock lists, using their full
        // sizes.
        int zoneNum = item + 1;
        if(MyApp.backGroundUrl7.modifyState){
            ++zoneNum;
        }
        if(MyApp.SubUrlList7!=null){
            zoneNum+=MyApp.SubUrlList7.size();
        }
        if(MyApp.TimeUrlList7!=null){
            zoneNum+=MyApp.TimeUrlList7.size();
        }
        if(MyApp.ClockUrlList7!=null){
            zoneNum+=MyApp.ClockUrlList7.size();
        }
        ArrayList<Byte> list = new ArrayList<Byte>();
        // The lunar block carries only a text library. Its length is stored in the model and
        // written into the header's last two bytes.
        Byte[] lunarFont = getLunarFontLib(item);// 农历文字字库
        MyApp.LunarUrlList7.get(item).setFontSize(lunarFont.length);

        // 46-byte layout. First 18 bytes of marker, zone number, geometry and zeros, then cell
        // width and height. Then three fields for the tg, nl and jq settings, each holding enable,
        // x, y and three colour bytes ordered by gray depth. The library length closes the header.
        Byte[] lunarData_Head = new Byte[46];
        int thPointer = 0;


        lunarData_Head[thPointer++] = (byte) (0xbb);
        lunarData_Head[thPointer++] = (byte) (0xcc);
        lunarData_Head[thPointer++] = (byte) (0xdd);
        lunarData_Head[thPointer++] = (byte) (0x07);
        lunarData_Head[thPointer++] = (byte) (zoneNum);
        lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getZone_x()&0x00ff);
        lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getZone_x()&0xff00)>>8);
        lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getZone_y()&0x00ff);
        lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getZone_y()&0xff00)>>8);
        lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getWidth()&0x00ff);
        lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getWidth()&0xff00)>>8);
        lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getHeight()&0x00ff);
        lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getHeight()&0xff00)>>8);
        lunarData_Head[thPointer++] = (byte) (0x00);
        lunarData_Head[thPointer++] = (byte) (0x00);
        lunarData_Head[thPointer++] = (byte) (0x00);
        lunarData_Head[thPointer++] = (byte) (0x00);
        lunarData_Head[thPointer++] = (byte) (0x00);


        // WordW and WordH were set by getLunarFontLib during the call above, so this order has to
        // be kept.
        lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getWordW().intValue());// 文字宽度
        lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getWordH().intValue());// 文字高度



        lunarData_Head[thPointer++] = (byte) ( MyApp.LunarUrlList7.get(item).getLunar_tg_ea().intValue());
        lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getLunar_tg_x()&0x00ff);
        lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_tg_x()&0xff00)>>8);
        lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getLunar_tg_y()&0x00ff);
        lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_tg_y()&0xff00)>>8);

        // Same colour order rule as the time header: high byte first on multi-level screens.
        if(MyApp.screenUrl.grayLevel>1){
            lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_tg_c()&0xff0000)>>16);
            lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_tg_c()&0xff00)>>8);
            lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getLunar_tg_c()&0xff);
        }else{
            lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getLunar_tg_c()&0xff);
            lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_tg_c()&0xff00)>>8);
            lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_tg_c()&0xff0000)>>16);
        }


        lunarData_Head[thPointer++] = (byte)( MyApp.LunarUrlList7.get(item).getLunar_nl_ea().intValue());
        lunarData_Head[thPointer++] = (byte)(MyApp.LunarUrlList7.get(item).getLunar_nl_x()&0x00ff);
        lunarData_Head[thPointer++] = (byte)((MyApp.LunarUrlList7.get(item).getLunar_nl_x()&0xff00)>>8);
        lunarData_Head[thPointer++] = (byte)(MyApp.LunarUrlList7.get(item).getLunar_nl_y()&0x00ff);
        lunarData_Head[thPointer++] = (byte)((MyApp.LunarUrlList7.get(item).getLunar_nl_y()&0xff00)>>8);


        if(MyApp.screenUrl.grayLevel>1){
            lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_nl_c()&0xff0000)>>16);
            lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_nl_c()&0xff00)>>8);
            lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getLunar_nl_c()&0xff);
        }else{
            lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getLunar_nl_c()&0xff);
            lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_nl_c()&0xff00)>>8);
            lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_nl_c()&0xff0000)>>16);
        }



        lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getLunar_jq_ea().intValue());
        lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getLunar_jq_x()&0x00ff);
        lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_jq_x()&0xff00)>>8);
        lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getLunar_jq_y()&0x00ff);
        lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_jq_y()&0xff00)>>8);

        if(MyApp.screenUrl.grayLevel>1){
            lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_jq_c()&0xff0000)>>16);
            lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_jq_c()&0xff00)>>8);
            lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getLunar_jq_c()&0xff);
        }else{
            lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getLunar_jq_c()&0xff);
            lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_jq_c()&0xff00)>>8);
            lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getLunar_jq_c()&0xff0000)>>16);
        }


        // Two bytes, low first, taken from the length stored a few steps earlier.
        lunarData_Head[thPointer++] = (byte) (MyApp.LunarUrlList7.get(item).getFontSize()&0x00ff);
        lunarData_Head[thPointer++] = (byte) ((MyApp.LunarUrlList7.get(item).getFontSize()&0xff00)>>8);


        //农历区头 + 文字字库
        list=toArrayList(lunarFont,toArrayList(lunarData_Head,list));

        return toByteArray(list);
    }
    /**
     * 获取边框数据
     * @return 边框数据
     */
    private Byte[] getRimData() {
        // Zone number is 1 plus a background plus the full sub, time, clock and lunar list sizes,
        // which puts the rim after every lunar zone and before weather. Example: no background, 1
        // sub, 1 time, 1 clock, no lunar: 1 + 1 + 1 + 1 = 4.
        int zoneNum = 1;
        if(MyApp.backGroundUrl7.modifyState){
            ++zoneNum;
        }
        if(MyApp.SubUrlList7!=null){
            zoneNum+=MyApp.SubUrlList7.size();
        }
        if(MyApp.TimeUrlList7!=null){
            zoneNum+=MyApp.TimeUrlList7.size();
        }
        if(MyApp.ClockUrlList7!=null){
            zoneNum+=MyApp.ClockUrlList7.size();
        }
        if(MyApp.LunarUrlList7!=null){
            zoneNum+=MyApp.LunarUrlList7.size();
        }

        // 25-byte header with fourth byte 0x01. It holds the marker, the zone number, the geometry
        // and five zeros, then seven single bytes taken from rim_w, rim_h, rim_count, rim_no,
        // rim_mode, rim_speed and rim_step.
        Byte[] rim_Head = new Byte[25];
        int r        = 0;

        rim_Head[r++] = (byte) (0xbb);
        rim_Head[r++] = (byte) (0xcc);
        rim_Head[r++] = (byte) (0xdd);
        rim_Head[r++] = 0x01;
        rim_Head[r++] =(byte) (zoneNum);
        rim_Head[r++] = (byte) ((MyApp.rimUrl7.zone_x) & 0x00FF);// 位置信息
        rim_Head[r++] = (byte) ((MyApp.rimUrl7.zone_x & 0xFF00) >> 8);
        rim_Head[r++] = (byte) (MyApp.rimUrl7.zone_y & 0x00FF);
        rim_Head[r++] = (byte) ((MyApp.rimUrl7.zone_y & 0xFF00) >> 8);

        rim_Head[r++] = (byte) (MyApp.rimUrl7.width & 0x00FF);
        rim_Head[r++] = (byte) ((MyApp.rimUrl7.width & 0xFF00) >> 8);
        rim_Head[r++] = (byte) (MyApp.rimUrl7.height & 0x00FF);
        rim_Head[r++] = (byte) ((MyApp.rimUrl7.height & 0xFF00) >> 8);
        rim_Head[r++] = (byte) (0x00);
        rim_Head[r++] =(byte)(0x00);
        rim_Head[r++] = (byte) (0x00);
        rim_Head[r++] = (byte) (0x00);
        rim_Head[r++] = (byte) (0x00);
        // Each of these seven values is narrowed to one byte.
        rim_Head[r++] = (byte)(MyApp.rimUrl7.rim_w);// 边框信息
        rim_Head[r++] =(byte)(MyApp.rimUrl7.rim_h);
        rim_Head[r++] = (byte)(MyApp.rimUrl7.rim_count);
        rim_Head[r++] =(byte)(MyApp.rimUrl7.rim_no);
        rim_Head[r++] = (byte)(MyApp.rimUrl7.rim_mode);
        rim_Head[r++] = (byte)(MyApp.rimUrl7.rim_speed);
        rim_Head[r++] = (byte)(MyApp.rimUrl7.rim_step);

        //1.取点阵数据
        Byte[] rim_img=getRim_imageData();

        ArrayList<Byte> list = new ArrayList<Byte>();
        // The header comes first, then every rotation of every gray level.
        list=toArrayList(rim_img,toArrayList(rim_Head,list));

        return toByteArray(list);
    }
    /**
     * 获取边框图像数据：每个灰度等级依次为0°、90°、180°、270°
     * @return 边框图像数据
     */
    private Byte[] getRim_imageData() {
        // Output is grouped by gray level: for each level j, plane j+1 of the rim bitmap at 0°,
        // 90°, 180° and 270°, in that order. With 2 gray levels the sequence is L1-0, L1-90,
        // L1-180, L1-270, L2-0, and so on.
        int colorGrade = MyApp.screenUrl.grayLevel;

        ArrayList<Byte> list = new ArrayList<Byte>();

        // A gray level of 0 or less skips the loop and gives an empty result. The rotated copies
        // are created again on each level.
        for (int j = 0; j < colorGrade; j++) {
            // The unrotated plane for this level; the offset of 0 means no prefix bits.
            Byte[] a = getBitmapData3(MyApp.rimUrl7.bmp, j + 1, 0);

            //b0
            Byte[] b0=a;
            //b90
            Bitmap b90=adjustPhotoRotation(MyApp.rimUrl7.bmp,90);
            // After a 90° turn the bitmap's width and height are swapped, so this plane's row
            // length follows the new width.
            Byte[] b1=getBitmapData3(b90, j + 1, 0);
            //b180
            Bitmap b180=adjustPhotoRotation(MyApp.rimUrl7.bmp,180);
            Byte[] b2=getBitmapData3(b180, j + 1, 0);
            //b270
            Bitmap b270=adjustPhotoRotation(MyApp.rimUrl7.bmp,270);
            Byte[] b3=getBitmapData3(b270, j + 1, 0);


            // The four planes for one level are appended together before the next level begins.
            list = toArrayList(b0, list);
            list = toArrayList(b1, list);
            list = toArrayList(b2, list);
            list = toArrayList(b3, list);
        }
        return toByteArray(list);
    }
    //旋转图片
    private Bitmap adjustPhotoRotation(Bitmap bm, int orientationDegree)
    {
        // Rotates about the bitmap's centre with filtering enabled.
        Matrix m = new Matrix();
        // The pivot is the centre of the bitmap.
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        try
        {
            // Bitmap.createBitmap sizes the result to the rotated bounds, so 90° and 270° swap
            // width and height.
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        }
        catch (OutOfMemoryError ex)
        {
        }
        // Reached only when allocation ran out of memory; null is returned instead of a bitmap.
        return null;

    }
   // 获取边框图片数据
    private Byte[] getBitmapData3(Bitmap bm, int deep, int x) {
        // Packs a single gray level of a bitmap into per-channel bit planes; deep 1 selects the
        // top bit of each channel. Polarity comes from the pola preference rather than
        // MyApp.screenUrl.pola, and no sub text effect is consulted.
        String b1 =main.getInt("pola",0)==0?"0":"1";
        String b0 =main.getInt("pola",0)==0?"1":"0";

        ArrayList<Byte> allList = new ArrayList<Byte>();

        // One list per channel collects that channel's bytes for the whole image before they are
        // combined.
        List<Byte> rList = new ArrayList<Byte>();// 创建R颜色数组
        List<Byte> gList = new ArrayList<Byte>();// 创建G颜色数组
        List<Byte> bList = new ArrayList<Byte>();// 创建B颜色数组

        // Reads every pixel once; the bitmap must be non-null.
        int[] pix = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(pix, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());

        int w = bm.getWidth();
        int h = bm.getHeight();

        // 余位操作
        int f = x % 8;
        // The row pad uses only the width and ignores f. The only caller passes x = 0, so f is 0.
        // Example: width 30 gives 2 pad bits and 4 bytes per row.
        int destW = bm.getWidth() % 8 == 0 ? 0 : 8 - (bm.getWidth() % 8);



        // deep becomes the shift that brings the wanted bit to position 0: level 1 gives 7 (the
        // most significant bit), level 8 gives 0.
        deep = 8 - deep;

        // Each row starts with empty strings, so no bits carry over from one row to the next.
        for (int i = 0; i < h; i++) {
            String sr = "";// 该段对应R色
            String sg = "";// 该段对应G色
            String sb = "";// 该段对应B色

            // 偏移位数据补齐
            for (int k = 0; k < f; k++) {
                sr += b0;
                sg += b0;
                sb += b0;
            }

            // Each pixel adds one character to each of the three channel strings, so the strings
            // always have equal length.
            for (int j = 0; j < w; j++) {
                //原像素点
                int upPix = pix[i * w + j];
                //计算红色对应后delPix位
                int r = ((upPix & 0xff0000) >> 16) >> deep & 1;
                //计算绿色对应后delPix位
                int g = ((upPix & 0x00ff00) >> 8) >> deep & 1;
                //计算蓝色对应后delPix位
                int b = (upPix & 0x0000ff) >> deep & 1;

                boolean isr = r == 1 ? true : false;
                boolean isg = g == 1 ? true : false;
                boolean isb = b == 1 ? true : false;
                sr += isr ? b1 : b0;
                sg += isg ? b1 : b0;
                sb += isb ? b1 : b0;
                // Testing sr alone is enough, since all three strings grow together.
                if ((sr.length()) % 8 == 0) {
                    byte rd = (byte) Integer.parseInt(sr, 2);
                    // Despite the local names, the green string goes to gList and the blue string
                    // to bList.
                    byte bd = (byte) Integer.parseInt(sg, 2);
                    byte gd = (byte) Integer.parseInt(sb, 2);
                    rList.add(rd);
                    gList.add(bd);
                    bList.add(gd);
                    sg = "";
                    sr = "";
                    sb = "";
                }
            }

            // 偏移位数据补齐
            for (int k = 0; k < destW; k++) {
                // Pad bits use b0, the unlit value for the current polarity.
                sr += b0;
                sg += b0;
                sb += b0;
                if ((sr.length()) % 8 == 0) {
                    byte rd = (byte) Integer.parseInt(sr, 2);
                    byte bd = (byte) Integer.parseInt(sg, 2);
                    byte gd = (byte) Integer.parseInt(sb, 2);
                    rList.add(rd);
                    gList.add(bd);
                    bList.add(gd);
                    sg = "";
                    sr = "";
                    sb = "";
                }
            }


        }

         // Channel planes are joined according to screen colour. Value 0, or any unknown value,
         // sends red only. Value 1 sends red then green, or green then red when rgbOrder is 1.
         // Value 2 sends three planes: rgbOrder 3 to 7 give RBG, GRB, GBR, BRG and BGR, and any
         // other value gives RGB.
         int iColor=MyApp.screenUrl. screenColor;
        switch (iColor){
            case 0://单色<R G B>
                allList.addAll(rList);
                break;

            case 1://双色<RG GR>
                int rgbOrder = MyApp.screenUrl.rgbOrder;
                switch (rgbOrder){
                    case 1:
                        allList.addAll(gList);
                        allList.addAll(rList);
                        break;
                    default:
                        allList.addAll(rList);
                        allList.addAll(gList);
                        break;
                }

                break;

            case 2://三色<RGB RBG GRB GBR BRG BGR>
               int mRgbOrder = MyApp.screenUrl.rgbOrder;
                switch (mRgbOrder){
                    case 3:
                        allList.addAll(rList);
                        allList.addAll(bList);
                        allList.addAll(gList);
                        break;
                    case 4:
                        allList.addAll(gList);
                        allList.addAll(rList);
                        allList.addAll(bList);

                        break;
                    case 5:
                        allList.addAll(gList);
                        allList.addAll(bList);
                        allList.addAll(rList);

                        break;
                    case 6:
                        allList.addAll(bList);
                        allList.addAll(rList);
                        allList.addAll(gList);

                        break;
                    case 7:
                        allList.addAll(bList);
                        allList.addAll(gList);
                        allList.addAll(rList);

                        break;
                    default:
                        allList.addAll(rList);
                        allList.addAll(gList);
                        allList.addAll(bList);
                        break;

                }

                break;

            default:
                allList.addAll(rList);
                break;

        }

        // The lists are local and cleared here after being copied into allList.
        rList.clear();
        gList.clear();
        bList.clear();
        return toByteArray(allList);
    }

    /**
     * 获取副区部分边框数据
     * @return 部分边框数据
     */
    private Byte[] getPartRimData(int item) {

        // 23-byte block with fourth byte 0x0b for a sub text item's own rim, carrying no image
        // data. The zone byte comes from getZone_no rather than from the list position, and the
        // geometry comes from the Rim_* fields.
        Byte[] partRimData = new Byte[5+18];
        int dnumPtr=0;
        // Same three marker bytes as every other block header.
        partRimData[dnumPtr++]=(byte) 0xbb;
        partRimData[dnumPtr++]=(byte) 0xcc;
        partRimData[dnumPtr++]=(byte) 0xdd;
        partRimData[dnumPtr++]=(byte) (0x0b);
        //区号<1>
        partRimData[dnumPtr++]=(byte)MyApp.SubUrlList7.get(item).getZone_no().intValue();
        //区域X 区域坐标
        partRimData[dnumPtr++]=(byte) (MyApp.SubUrlList7.get(item).getRim_zone_x()&0x00ff);
        // Rim geometry takes two bytes per value, low first.
        partRimData[dnumPtr++]=(byte) ((MyApp.SubUrlList7.get(item).getRim_zone_x()&0xff00)>>8);
        //区域Y 区域坐标
        partRimData[dnumPtr++]=(byte) (MyApp.SubUrlList7.get(item).getRim_zone_y()&0x00ff);
        partRimData[dnumPtr++]=(byte) ((MyApp.SubUrlList7.get(item).getRim_zone_y()&0xff00)>>8);
        //区域宽度
        partRimData[dnumPtr++]=(byte) (MyApp.SubUrlList7.get(item).getRim_width()&0x00ff);
        partRimData[dnumPtr++]=(byte) ((MyApp.SubUrlList7.get(item).getRim_width()&0xff00)>>8);
        //区域高度
        partRimData[dnumPtr++]=(byte) (MyApp.SubUrlList7.get(item).getRim_height()&0x00ff);
        partRimData[dnumPtr++]=(byte) ((MyApp.SubUrlList7.get(item).getRim_height()&0xff00)>>8);
        //5字节填0
        partRimData[dnumPtr++]=0x00;
        partRimData[dnumPtr++]=0x00;
        partRimData[dnumPtr++]=0x00;
        partRimData[dnumPtr++]=0x00;
        partRimData[dnumPtr++]=0x00;
        //边框尺寸<宽高均取边框高度>
       partRimData[dnumPtr++]=(byte) MyApp.SubUrlList7.get(item).getZoneRim_h().intValue();
        partRimData[dnumPtr++]=(byte) MyApp.SubUrlList7.get(item).getZoneRim_h().intValue();
        //边框帧数<n>
        partRimData[dnumPtr++]=(byte) MyApp.SubUrlList7.get(item).getZoneRim_n().intValue();
        //边框模式
        partRimData[dnumPtr++]=(byte) MyApp.SubUrlList7.get(item).getZoneRim_mode().intValue();
        //边框速度
        partRimData[dnumPtr++]=(byte) MyApp.SubUrlList7.get(item).getZoneRim_speed().intValue();


        // Passes through a list only so that a new Byte array holding the same 23 bytes is
        // returned.
        ArrayList<Byte> list=toArrayList(partRimData,new ArrayList<Byte>());

        return toByteArray(list);
    }

    /**
     * 获取部分时间边框数据
     * @return 部分时间边框数据
     *
     */
    private Byte[] getPartTimeRimData(int item) {


        // Same 23-byte layout as getPartRimData, filled from the time item at this index.
        Byte[] partTimeRimData = new Byte[5+18];
        int dnumPtr=0;
        partTimeRimData[dnumPtr++]=(byte) 0xbb;
        partTimeRimData[dnumPtr++]=(byte) 0xcc;
        partTimeRimData[dnumPtr++]=(byte) 0xdd;
        partTimeRimData[dnumPtr++]=(byte) (0x0b);
        //区号<1>
        partTimeRimData[dnumPtr++]=(byte)MyApp.TimeUrlList7.get(item).getZone_no().intValue();
        //区域X 区域坐标
        partTimeRimData[dnumPtr++]=(byte) (MyApp.TimeUrlList7.get(item).getRim_zone_x()&0x00ff);
        partTimeRimData[dnumPtr++]=(byte) ((MyApp.TimeUrlList7.get(item).getRim_zone_x()&0xff00)>>8);
        //区域Y 区域坐标
        partTimeRimData[dnumPtr++]=(byte) (MyApp.TimeUrlList7.get(item).getRim_zone_y()&0x00ff);
        partTimeRimData[dnumPtr++]=(byte) ((MyApp.TimeUrlList7.get(item).getRim_zone_y()&0xff00)>>8);
        //区域宽度
        partTimeRimData[dnumPtr++]=(byte) (MyApp.TimeUrlList7.get(item).getRim_width()&0x00ff);
        partTimeRimData[dnumPtr++]=(byte) ((MyApp.TimeUrlList7.get(item).getRim_width()&0xff00)>>8);
        //区域高度
        partTimeRimData[dnumPtr++]=(byte) (MyApp.TimeUrlList7.get(item).getRim_height()&0x00ff);
        partTimeRimData[dnumPtr++]=(byte) ((MyApp.TimeUrlList7.get(item).getRim_height()&0xff00)>>8);
        //5字节填0
        partTimeRimData[dnumPtr++]=0x00;
        partTimeRimData[dnumPtr++]=0x00;
        partTimeRimData[dnumPtr++]=0x00;
        partTimeRimData[dnumPtr++]=0x00;
        partTimeRimData[dnumPtr++]=0x00;
        //边框尺寸<宽高均取边框高度>
        partTimeRimData[dnumPtr++]=(byte) MyApp.TimeUrlList7.get(item).getZoneRim_h().intValue();
        partTimeRimData[dnumPtr++]=(byte) MyApp.TimeUrlList7.get(item).getZoneRim_h().intValue();
        //边框帧数<n>
        partTimeRimData[dnumPtr++]=(byte) MyApp.TimeUrlList7.get(item).getZoneRim_n().intValue();
        //边框模式
        partTimeRimData[dnumPtr++]=(byte) MyApp.TimeUrlList7.get(item).getZoneRim_mode().intValue();
        //边框速度
        partTimeRimData[dnumPtr++]=(byte) MyApp.TimeUrlList7.get(item).getZoneRim_speed().intValue();


        // The caller places this block right after its time block.
        ArrayList<Byte> list=toArrayList(partTimeRimData,new ArrayList<Byte>());
        return toByteArray(list);
    }
    /**
     * 获取部分气象边框数据
     * @return 部分气象边框数据
     *
     */
    private Byte[] getPartWeatherRimData(int item) {


        // Same 23-byte layout, filled from the weather item at this index.
        Byte[] partWeatherRimData = new Byte[5+18];
        int dnumPtr=0;
        partWeatherRimData[dnumPtr++]=(byte) 0xbb;
        partWeatherRimData[dnumPtr++]=(byte) 0xcc;
        partWeatherRimData[dnumPtr++]=(byte) 0xdd;
        partWeatherRimData[dnumPtr++]=(byte) (0x0b);
        //区号<1>
        partWeatherRimData[dnumPtr++]=(byte)MyApp.WeatherURLList7.get(item).getZone_no().intValue();
        //区域X 区域坐标
        partWeatherRimData[dnumPtr++]=(byte) (MyApp.WeatherURLList7.get(item).getRim_zone_x()&0x00ff);
        partWeatherRimData[dnumPtr++]=(byte) ((MyApp.WeatherURLList7.get(item).getRim_zone_x()&0xff00)>>8);
        //区域Y 区域坐标
        partWeatherRimData[dnumPtr++]=(byte) (MyApp.WeatherURLList7.get(item).getRim_zone_y()&0x00ff);
        partWeatherRimData[dnumPtr++]=(byte) ((MyApp.WeatherURLList7.get(item).getRim_zone_y()&0xff00)>>8);
        //区域宽度
        partWeatherRimData[dnumPtr++]=(byte) (MyApp.WeatherURLList7.get(item).getRim_width()&0x00ff);
        partWeatherRimData[dnumPtr++]=(byte) ((MyApp.WeatherURLList7.get(item).getRim_width()&0xff00)>>8);
        //区域高度
        partWeatherRimData[dnumPtr++]=(byte) (MyApp.WeatherURLList7.get(item).getRim_height()&0x00ff);
        partWeatherRimData[dnumPtr++]=(byte) ((MyApp.WeatherURLList7.get(item).getRim_height()&0xff00)>>8);
        //5字节填0
        partWeatherRimData[dnumPtr++]=0x00;
        partWeatherRimData[dnumPtr++]=0x00;
        partWeatherRimData[dnumPtr++]=0x00;
        partWeatherRimData[dnumPtr++]=0x00;
        partWeatherRimData[dnumPtr++]=0x00;
        //边框尺寸<宽高均取边框高度>
        partWeatherRimData[dnumPtr++]=(byte) MyApp.WeatherURLList7.get(item).getZoneRim_h().intValue();
        partWeatherRimData[dnumPtr++]=(byte) MyApp.WeatherURLList7.get(item).getZoneRim_h().intValue();
        //边框帧数<n>
        partWeatherRimData[dnumPtr++]=(byte) MyApp.WeatherURLList7.get(item).getZoneRim_n().intValue();
        //边框模式
        partWeatherRimData[dnumPtr++]=(byte) MyApp.WeatherURLList7.get(item).getZoneRim_mode().intValue();
        //边框速度
        partWeatherRimData[dnumPtr++]=(byte) MyApp.WeatherURLList7.get(item).getZoneRim_speed().intValue();


        ArrayList<Byte> list=toArrayList(partWeatherRimData,new ArrayList<Byte>());



        return toByteArray(list);
    }


    /**
     * 获取部分边框模拟时钟数据
     * @return 部分模拟时钟边框数据
     *
     */
    private Byte[] getPartClockRimData(int item) {


        // Same 23-byte layout, filled from the clock item at this index.
        Byte[] partClockRimData = new Byte[5+18];
        int dnumPtr=0;
        partClockRimData[dnumPtr++]=(byte) 0xbb;
        partClockRimData[dnumPtr++]=(byte) 0xcc;
        partClockRimData[dnumPtr++]=(byte) 0xdd;
        partClockRimData[dnumPtr++]=(byte) (0x0b);
        //区号<1>
        partClockRimData[dnumPtr++]=(byte)MyApp.ClockUrlList7.get(item).getZone_no().intValue();
        //区域X 区域坐标
        partClockRimData[dnumPtr++]=(byte) (MyApp.ClockUrlList7.get(item).getRim_zone_x()&0x00ff);
        partClockRimData[dnumPtr++]=(byte) ((MyApp.ClockUrlList7.get(item).getRim_zone_x()&0xff00)>>8);
        //区域Y 区域坐标
        partClockRimData[dnumPtr++]=(byte) (MyApp.ClockUrlList7.get(item).getRim_zone_y()&0x00ff);
        partClockRimData[dnumPtr++]=(byte) ((MyApp.ClockUrlList7.get(item).getRim_zone_y()&0xff00)>>8);
        //区域宽度
        partClockRimData[dnumPtr++]=(byte) (MyApp.ClockUrlList7.get(item).getRim_width()&0x00ff);
        partClockRimData[dnumPtr++]=(byte) ((MyApp.ClockUrlList7.get(item).getRim_width()&0xff00)>>8);
        //区域高度
        partClockRimData[dnumPtr++]=(byte) (MyApp.ClockUrlList7.get(item).getRim_height()&0x00ff);
        partClockRimData[dnumPtr++]=(byte) ((MyApp.ClockUrlList7.get(item).getRim_height()&0xff00)>>8);
        //5字节填0
        partClockRimData[dnumPtr++]=0x00;
        partClockRimData[dnumPtr++]=0x00;
        partClockRimData[dnumPtr++]=0x00;
        partClockRimData[dnumPtr++]=0x00;
        partClockRimData[dnumPtr++]=0x00;
        //边框尺寸<宽高均取边框高度>
        partClockRimData[dnumPtr++]=(byte) MyApp.ClockUrlList7.get(item).getZoneRim_h().intValue();
        partClockRimData[dnumPtr++]=(byte) MyApp.ClockUrlList7.get(item).getZoneRim_h().intValue();
        //边框帧数<n>
        partClockRimData[dnumPtr++]=(byte) MyApp.ClockUrlList7.get(item).getZoneRim_n().intValue();
        //边框模式
        partClockRimData[dnumPtr++]=(byte) MyApp.ClockUrlList7.get(item).getZoneRim_mode().intValue();

        //边框速度
        partClockRimData[dnumPtr++]=(byte) MyApp.ClockUrlList7.get(item).getZoneRim_speed().intValue();


        ArrayList<Byte> list=toArrayList(partClockRimData,new ArrayList<Byte>());

        return toByteArray(list);
    }


    /**
     * 获取部分边框农历数据
     * @return 部分农历边框数据
     *
     */
    private Byte[] getPartLunarRimData(int item) {


        // Same 23-byte layout, filled from the lunar item at this index.
        Byte[] partLunarRimData = new Byte[5+18];
        int dnumPtr=0;
        partLunarRimData[dnumPtr++]=(byte) 0xbb;
        partLunarRimData[dnumPtr++]=(byte) 0xcc;
        partLunarRimData[dnumPtr++]=(byte) 0xdd;
        partLunarRimData[dnumPtr++]=(byte) (0x0b);
        //区号<1>
        partLunarRimData[dnumPtr++]=(byte)MyApp.LunarUrlList7.get(item).getZone_no().intValue();
        //区域X 区域坐标
        partLunarRimData[dnumPtr++]=(byte) (MyApp.LunarUrlList7.get(item).getRim_zone_x()&0x00ff);
        partLunarRimData[dnumPtr++]=(byte) ((MyApp.LunarUrlList7.get(item).getRim_zone_x()&0xff00)>>8);
        //区域Y 区域坐标
        partLunarRimData[dnumPtr++]=(byte) (MyApp.LunarUrlList7.get(item).getRim_zone_y()&0x00ff);
        partLunarRimData[dnumPtr++]=(byte) ((MyApp.LunarUrlList7.get(item).getRim_zone_y()&0xff00)>>8);
        //区域宽度
        partLunarRimData[dnumPtr++]=(byte) (MyApp.LunarUrlList7.get(item).getRim_width()&0x00ff);
        partLunarRimData[dnumPtr++]=(byte) ((MyApp.LunarUrlList7.get(item).getRim_width()&0xff00)>>8);
        //区域高度
        partLunarRimData[dnumPtr++]=(byte) (MyApp.LunarUrlList7.get(item).getRim_height()&0x00ff);
        partLunarRimData[dnumPtr++]=(byte) ((MyApp.LunarUrlList7.get(item).getRim_height()&0xff00)>>8);
        //5字节填0
        partLunarRimData[dnumPtr++]=0x00;
        partLunarRimData[dnumPtr++]=0x00;
        partLunarRimData[dnumPtr++]=0x00;
        partLunarRimData[dnumPtr++]=0x00;
        partLunarRimData[dnumPtr++]=0x00;
        //边框尺寸<宽高均取边框高度>
        partLunarRimData[dnumPtr++]=(byte) MyApp.LunarUrlList7.get(item).getZoneRim_h().intValue();
        partLunarRimData[dnumPtr++]=(byte) MyApp.LunarUrlList7.get(item).getZoneRim_h().intValue();
        //边框帧数<n>
        partLunarRimData[dnumPtr++]=(byte) MyApp.LunarUrlList7.get(item).getZoneRim_n().intValue();
        //边框模式
        partLunarRimData[dnumPtr++]=(byte) MyApp.LunarUrlList7.get(item).getZoneRim_mode().intValue();
        //边框速度
        partLunarRimData[dnumPtr++]=(byte) MyApp.LunarUrlList7.get(item).getZoneRim_speed().intValue();


        ArrayList<Byte> list=toArrayList(partLunarRimData,new ArrayList<Byte>());

        return toByteArray(list);
    }
    /**
     * Packs MyApp.screenUrl.bmp7 across all gray levels with no offset. With n = 0, getBitmapData
     * looks up a sub effect, which cannot change an offset that is already 0.
     */
    private Byte[] getBKData() {
        //背景数据只取一帧图像
        return getBitmapData(MyApp.screenUrl.bmp7,0,0);

    }

    /**
     * 获取图片数据
     *
     * @param bm 图片
     * @param x  X偏移位
     * @param n  副区数据集合下标，用于读取显示效果
     * @return 图片数据
     */
    private Byte[] getBitmapData(Bitmap bm, int x,int n) {

        // Packs a bitmap into bit planes for every gray level, from level 1 (the top bit of each
        // 8-bit channel) to grayLevel. Each row gets x % 8 prefix pad bits and enough suffix bits
        // to end on a byte boundary. For each level, the channel planes are appended in the
        // screen's colour order before the next level starts.
        String b1 =MyApp.screenUrl.pola==0?"0":"1";
        String b0 =MyApp.screenUrl.pola==0?"1":"0";
        // A gray level of 0 or less skips the level loop and returns an empty array.
        int grayLevel = MyApp.screenUrl.grayLevel;


        // The per-channel lists are reused across levels and cleared after each one.
        List<Byte> rList = new ArrayList<Byte>();// 创建R颜色数组
        List<Byte> gList = new ArrayList<Byte>();// 创建G颜色数组
        List<Byte> bList = new ArrayList<Byte>();// 创建B颜色数组

        ArrayList<Byte> allList = new ArrayList<Byte>();

        // Reads all pixels once, outside the level loop, since every level reads the same array.
        int[] pix = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(pix, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());

        int w = bm.getWidth();
        int h = bm.getHeight();

        // 余位操作
        if(n>=0&&MyApp.SubUrlList7.size()>0){
            // While SubUrlList7 is non-empty and n is not negative, the effect is read from it at
            // index n, so n must be a valid index into that list; weather frames pass -1. Effects
            // 255 and 252 force the offset to 0.
            int effect = MyApp.SubUrlList7.get(n).getImg_Style_effect();
            if (effect== 255) {
                x = 0;
            }
            if(effect==252){
                x=0;
            }
        }

        // Only the position within a byte matters, so a zone at x 11 is packed like one at x 3.
        int f = x % 8;
        // Suffix bits make f + w + destW a multiple of 8. Example: width 20 and x 3 give f 3 and
        // destW 1, so each row is 24 bits (3 bytes). A 20×16 bitmap then gives 48 bytes per
        // channel plane and 144 per level on a three-colour screen.
        int destW = (w + x) % 8 == 0 ? 0 : 8 - ((bm.getWidth() + f) % 8);

        // Levels are written one after another, so the output length is grayLevel times the size
        // of a single level.
        for (int level = 1; level <= grayLevel; level++) {
            // Level 1 shifts by 7 and reads the most significant bit of each channel; level 2
            // reads the next bit down, and so on.
            int deep = 8 - level;
            // Each row is packed independently, so a row never shares a byte with the next one.
            for (int i = 0; i < h; i++) {
                String sr = "";// 该段对应R色
                String sg = "";// 该段对应G色
                String sb = "";// 该段对应B色

                // 偏移位数据补齐
                for (int k = 0; k < f; k++) {
                    // Prefix bits use b0, the unlit value for the current polarity.
                    sr += b0;
                    sg += b0;
                    sb += b0;
                }

                // Pixels go left to right, each one adding a bit to all three channel strings.
                for (int j = 0; j < w; j++) {
                    //原像素点
                    int upPix = pix[i * w + j];
                    //计算红色对应后delPix位
                    int r = ((upPix & 0xff0000) >> 16) >> deep & 1;
                    //计算绿色对应后delPix位
                    int g = ((upPix & 0x00ff00) >> 8) >> deep & 1;
                    //计算蓝色对应后delPix位

                    int b = (upPix & 0x0000ff) >> deep & 1;



                    //判断2进制位是否为1/0
                    boolean isr = r == 1 ? true : false;
                    boolean isg = g == 1 ? true : false;
                    boolean isb = b == 1 ? true : false;
                    // With pola 0, a set channel bit is written as "0", so the whole plane is
                    // inverted relative to the pixel bits.
                    sr += isr ? b1 : b0;
                    sg += isg ? b1 : b0;
                    sb += isb ? b1 : b0;


                    // Checking sr's length decides for all three channels, because they always
                    // grow together.
                    if ((sr.length()) % 8 == 0) {
                        byte rd = (byte) Integer.parseInt(sr, 2);
                        // Despite the local names, bd holds the green bits and goes to gList, and
                        // gd holds the blue bits and goes to bList.
                        byte bd = (byte) Integer.parseInt(sg, 2);
                        byte gd = (byte) Integer.parseInt(sb, 2);
                        rList.add(rd);
                        gList.add(bd);
                        bList.add(gd);
                        sg = "";
                        sr = "";
                        sb = "";

                    }

                }

                // 偏移位数据补齐
                for (int k = 0; k < destW; k++) {
                    // Suffix padding flushes the last partial byte of each row, so every row ends
                    // on a byte boundary.
                    sr += b0;
                    sg += b0;
                    sb += b0;
                    if ((sr.length()) % 8 == 0) {
                        byte rd = (byte) Integer.parseInt(sr, 2);
                        byte bd = (byte) Integer.parseInt(sg, 2);
                        byte gd = (byte) Integer.parseInt(sb, 2);
                        rList.add(rd);
                        gList.add(bd);
                        bList.add(gd);
                        sg = "";
                        sr = "";
                        sb = "";
                    }
                }


            }

            // Channel order is chosen as in getBitmapData3 and applied per level. With 2 levels on
            // a three-colour RGB screen, the output is R1 G1 B1 R2 G2 B2.
            int iColor=MyApp.screenUrl. screenColor;
            switch (iColor){
                case 0://单色<R G B>
                    allList.addAll(rList);
                    break;

                case 1://双色<RG GR>
                    int rgbOrder = MyApp.screenUrl.rgbOrder;
                    switch (rgbOrder){
                        case 1:
                            allList.addAll(gList);
                            allList.addAll(rList);
                            break;
                        default:
                            allList.addAll(rList);
                            allList.addAll(gList);
                            break;
                    }

                    break;

                case 2://三色<RGB RBG GRB GBR BRG BGR>
                    int mRgbOrder = MyApp.screenUrl.rgbOrder;
                    switch (mRgbOrder){
                        case 3:
                            allList.addAll(rList);
                            allList.addAll(bList);
                            allList.addAll(gList);
                            break;
                        case 4:
                            allList.addAll(gList);
                            allList.addAll(rList);
                            allList.addAll(bList);

                            break;
                        case 5:
                            allList.addAll(gList);
                            allList.addAll(bList);
                            allList.addAll(rList);

                            break;
                        case 6:
                            allList.addAll(bList);
                            allList.addAll(rList);
                            allList.addAll(gList);

                            break;
                        case 7:
                            allList.addAll(bList);
                            allList.addAll(gList);
                            allList.addAll(rList);

                            break;
                        default:
                            allList.addAll(rList);
                            allList.addAll(gList);
                            allList.addAll(bList);
                            break;

                    }

                    break;

                default:
                    allList.addAll(rList);
                    break;

            }

            // Clearing after each level keeps one level's planes from being appended again with
            // the next level.
            rList.clear();
            gList.clear();
            bList.clear();

        }




        // The returned array is new and owned by the caller.
        return toByteArray(allList);
    }







    /**
     * 时间区字库中文
     *
     * @param item 时间区数据集合下标
     * @return 字库数据
     */
    private Byte[] getFontLib(int item) {
        // Renders the seven weekday characters into equally sized cells and concatenates their
        // 1-bit glyphs. The cell is the largest width and the largest height-plus-bottom among the
        // seven, measured with ShowImage.getWordWidth. Those sizes are stored as WordW and WordH
        // for getTimeData's header.
        ArrayList<Byte> bytes = new ArrayList<Byte>();
        // getFONTSIZE is the drawing text size. getFontSize is a different value, which
        // getTimeData later sets to this method's byte length.
        int fontSize = MyApp.TimeUrlList7.get(item).getFONTSIZE();

        int max_w = 0;
        int max_h = 0;
        // The first loop only measures; nothing is drawn until the cell size is known.
        for (int i = 0; i < 7; i++) {
            String c = "日一二三四五六".substring(i, i + 1);
            int wordWidth = ShowImage.getWordWidth(c, fontSize).width();
            if (wordWidth > max_w) {
                max_w = wordWidth;
            }
            // The bottom value is added so the cell height also covers the part of the bounds
            // below the baseline.
            int wordHeight = ShowImage.getWordWidth(c, fontSize).height()
                    + ShowImage.getWordWidth(c, fontSize).bottom;
            if (wordHeight > max_h) {
                max_h = wordHeight;
            }
        }

        // Stored before drawing, so the header sees the exact cell used here.
        MyApp.TimeUrlList7.get(item).setWordW(max_w);
        MyApp.TimeUrlList7.get(item).setWordH(max_h);
        // 循环取出每一个文字并生成对应的字库
        for (int i = 0; i < 7; i++) {
            // 获取保存的中文
            String c = "日一二三四五六".substring(i, i + 1);
            // The glyph height is measured again per character to centre it within the shared
            // cell.
            int charHeight = ShowImage.getWordWidth(c, fontSize).height();

            // 文字垂直居中偏移
            int wordY = (max_h - charHeight);
            // The offset is half the spare height, or 0 when the glyph is as tall as the cell.
            // Example: cell height 16 and glyph height 12 give 2, so the baseline sits at 14.
            if (wordY > 0) {
                wordY = wordY / 2;
            } else {
                wordY = 0;
            }
            // Each cell bitmap is exactly max_w by max_h, so every glyph has the same byte size in
            // the library.
            Bitmap Cbitmap = Bitmap.createBitmap(max_w, max_h,
                    Bitmap.Config.ARGB_8888);


            Canvas canvas = new Canvas(Cbitmap);
            // MyApp.mPaint is shared, so setting its colour and text size here leaves them changed
            // for any other user of that paint.
            Paint mPaint = MyApp.mPaint;
            mPaint.setColor(Color.RED);
            mPaint.setTextSize(fontSize);// 字体大小

            // The glyph 一 is drawn with a baseline of charHeight + 2·wordY − 3 instead. Example:
            // cell height 16 and glyph height 2 give wordY 7, so its baseline is 13 rather than 9.
            if("一".equals(c)){
                canvas.drawText(c, 0, charHeight+wordY*2-3, mPaint);
            }
            else{
                canvas.drawText(c, 0, charHeight+wordY, mPaint);
            }



            // 读取对应字库值的bitmap
            bytes = toArrayList(getFontLibData(Cbitmap), bytes);
                // Each cell bitmap is recycled as soon as its bits have been read.
                Cbitmap.recycle();
        }
        return toByteArray(bytes);
    }


    /**
     * 时钟区字库星期文字
     *
     * @param item 时钟区数据集合下标
     * @return 字库数据
     */
    private Byte[] getClockFontLib(int item) {

        // Clock weekday glyphs share one cell. Its width is 五's width plus left bearing, and its
        // height is the height plus bottom of the seven weekday characters measured together.
        int fontSize = MyApp.ClockUrlList7.get(item).getFONTSIZE();

        ArrayList<Byte> bytes = new ArrayList<Byte>();


        // 循环取出每一个文字并生成对应的字库
        int dw = ShowImage.getWordWidth("五", fontSize).width() + ShowImage.getWordWidth("五", fontSize).left;
        // Measuring the whole string gives one height that fits all seven glyphs.
        int dy = ShowImage.getWordWidth("日一二三四五六", fontSize).height() + ShowImage.getWordWidth("日一二三四五六", fontSize).bottom;

        // Stored before drawing, so getClockData's header reads the same cell size.
        MyApp.ClockUrlList7.get(item).setWordW(dw);
        MyApp.ClockUrlList7.get(item).setWordH(dy);
        for (int i = 0; i < 7; i++) {
            // 获取保存的中文
            String c = "日一二三四五六".substring(i, i + 1);
            // 返回Bitmap

            Bitmap bitmap = Bitmap.createBitmap(dw, dy,
                    Bitmap.Config.ARGB_8888);
            // The cell starts fully transparent, so only drawn pixels have red set.
            Canvas canvas = new Canvas(bitmap);
            Paint mPaint = MyApp.mPaint;
            mPaint.setColor(Color.RED);
            mPaint.setTextSize(fontSize);// 字体大小
            // The baseline sits bottom pixels above the cell's lower edge, leaving room for the
            // part below it.
            canvas.drawText(c, 0, dy - ShowImage.getWordWidth("日一二三四五六", fontSize).bottom,
                    mPaint);

            // 读取对应字库值的bitmap
            bytes = toArrayList(getFontLibData(bitmap), bytes);
            // Recycled immediately, after its bits are packed.
            bitmap.recycle();
        }


        return toByteArray(bytes);
    }
    /**
     * 农历
     *
     * @param  item 农历数据集合下标
     * @return 字库数据
     */
    private Byte[] getLunarFontLib(int item) {

        // Renders one glyph per character of test, in string order. Repeated characters are
        // rendered again, so the library holds one cell for each position in the string.
        int fontSize = MyApp.LunarUrlList7.get(item).getLunar_WordLibSize();

        ArrayList<Byte> bytes = new ArrayList<Byte>();

        // The string's order defines the glyph order in the output; inserting a character shifts
        // every later glyph.
        String test="年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天";


        // The cell width is taken from 年 alone, plus its left bearing.
        int dw = ShowImage.getWordWidth("年", fontSize).width() + ShowImage.getWordWidth("年", fontSize).left;
        // The height comes from the bounds of the whole string, so it fits its tallest character.
        int dy = ShowImage.getWordWidth(test, fontSize).height() + ShowImage.getWordWidth(test, fontSize).bottom;


        MyApp.LunarUrlList7.get(item).setWordW(dw);
        MyApp.LunarUrlList7.get(item).setWordH(dy);
        // Each character gives one cell of dw by dy, so the library length is the string length
        // times the bytes per cell.
        for (int i = 0; i < test.length(); i++) {
            // 获取保存的中文
            String c = test.substring(i, i + 1);
            // 返回Bitmap

            Bitmap bitmap = Bitmap.createBitmap(dw, dy,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint mPaint = MyApp.mPaint;
            mPaint.setColor(Color.RED);
            mPaint.setTextSize(fontSize);// 字体大小
            // Same baseline rule as the clock weekday glyphs.
            canvas.drawText(c, 0, dy - ShowImage.getWordWidth(test, fontSize).bottom,
                    mPaint);

            // 读取对应字库值的bitmap
            bytes = toArrayList(getFontLibData(bitmap), bytes);
            bitmap.recycle();
        }


        return toByteArray(bytes);
    }
    /**
     * 时间区字库数字
     * @param item 时间区数据集合下标
     * @return 字库数据
     */
    private Byte[] getDigitalLib(int item) {
        // Renders the digits 0–9 into equal cells for the time zone's digit library.
        ArrayList<Byte> bytes = new ArrayList<Byte>();
        // Digits use their own text size, separate from the weekday characters.
        int fontSize = MyApp.TimeUrlList7.get(item).getFontsize_Number();
        int max_w = 0;
        int max_h = 0;
        // The cell is the widest digit's width plus left bearing, and the tallest digit's height
        // plus bottom.
        for (int i = 0; i < 10; i++) {
            String c = "0123456789".substring(i, i + 1);
            int wordWidth = ShowImage.getWordWidth(c, fontSize).width() + ShowImage.getWordWidth(c, fontSize).left;
            if (wordWidth > max_w) {
                max_w = wordWidth;
            }
            int wordHeight = ShowImage.getWordWidth(c, fontSize).height()+ ShowImage.getWordWidth(c, fontSize).bottom;
            if (wordHeight > max_h) {
                max_h = wordHeight;
            }
        }

        // Stored as NumW and NumH before rendering, for header bytes 21–22.
        MyApp.TimeUrlList7.get(item).setNumW(max_w);
        MyApp.TimeUrlList7.get(item).setNumH(max_h);

        for (int i = 0; i < 10; i++) {
            String c = "0123456789".substring(i, i + 1);
            // 返回Bitmap
            Bitmap CbitmapC = Bitmap.createBitmap(max_w, max_h,
                    Bitmap.Config.ARGB_8888);
            Canvas canvasC = new Canvas(CbitmapC);
            Paint mPaintC = MyApp.mPaint;
            mPaintC.setColor(Color.RED);
            mPaintC.setTextSize(fontSize);// 字体大小
            // The baseline is placed at the very bottom of the cell, so any part of a glyph below
            // its baseline falls outside the bitmap.
            canvasC.drawText(c, 0, max_h, mPaintC);

            // 读取对应字库值的bitmap
            bytes = toArrayList(getFontLibData(CbitmapC), bytes);
            CbitmapC.recycle();

        }

        return toByteArray(bytes);
    }
    /**
     * 时钟区字库数字
     * @param item 时钟区数据集合下标
     * @return 字库数据
     */
    private Byte[] getClockDigitalLib(int item) {
        // The cell size is measured from the digit 0 alone and shared by all ten digits.
        ArrayList<Byte> bytes = new ArrayList<Byte>();
        int fontSize = MyApp.ClockUrlList7.get(item).getFONTSIZE();

        // noClockBmp may be null; then the unchanged text size is used.
        if(MyApp.clocktitleUrls7.get(item).noClockBmp!=null){
            // Heights from 26 to 30 inclusive reduce the text size by 2 before measuring and
            // drawing. Example: height 28 with FONTSIZE 16 draws at 14, while heights 25 or 31
            // keep 16.
            if(MyApp.clocktitleUrls7.get(item).noClockBmp.getHeight()>=26&&MyApp.clocktitleUrls7.get(item).noClockBmp.getHeight()<=30){
                fontSize=MyApp.ClockUrlList7.get(item).getFONTSIZE()-2;
            }
        }


        // Both cell dimensions come from the possibly reduced size, so the cell and the glyphs
        // shrink together.
        int max_w = ShowImage.getWordWidth("0", fontSize).width() + ShowImage.getWordWidth("0", fontSize).left;
        int max_h = ShowImage.getWordWidth("0", fontSize).height() + ShowImage.getWordWidth("0", fontSize).bottom;

        MyApp.ClockUrlList7.get(item).setNumW(max_w);
        MyApp.ClockUrlList7.get(item).setNumH(max_h);

        // 循环取出每一个数字并生成对应的字库
        for (int i = 0; i < 10; i++) {
            // Digits are emitted 0 through 9, each as one cell of identical size.
            String c = "0123456789".substring(i, i + 1);
            // 返回Bitmap

            Bitmap bitmap1 = Bitmap.createBitmap(max_w, max_h,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bitmap1);
            Paint mPaint = MyApp.mPaint;
            mPaint.setColor(Color.RED);
            mPaint.setTextSize(fontSize);// 字体大小
            // Baseline at the cell bottom, as in getDigitalLib.
            canvas1.drawText(c, 0, max_h, mPaint);

            // 读取对应字库值的bitmap
            bytes = toArrayList(getFontLibData(bitmap1), bytes);
            bitmap1.recycle();
        }

        return toByteArray(bytes);
    }



    /**
     * 数据类型转化为Byte数组
     *
     * @param list 不规定长度数组
     * @return Byte数组
     */
    private Byte[] toByteArray(ArrayList<Byte> list) {
        // Returns a new Byte array sized to the list, in list order. An empty list gives an empty
        // array.
        return list.toArray(new Byte[0]);
    }

    /**
     * 将数组追加到列表末尾
     *
     * @param a        字节数组
     * @param lastList 合并目标列表
     * @return 合并后的列表
     */
    private ArrayList<Byte> toArrayList(Byte[] a, ArrayList<Byte> lastList) {
        // Appends a to lastList and returns lastList itself, so chained calls all write into one
        // accumulator. a must be non-null, because Arrays.asList rejects a null array.
        lastList.addAll(Arrays.asList(a));
        return lastList;
    }
}
