/*
 * Serializes the display layout held in MyApp's *4 lists, URL objects and configuration entry 3
 * into one byte array: a 34-byte program header, which may be followed by a background dot matrix,
 * then a zone address table, then one block per zone. getJMData drives the whole build. It sets
 * the end flag, builds the header, sizes the table with getZoneCount, and then walks the
 * background, subtitle, date, clock, lunar, full-screen rim and weather entries in a fixed order.
 * For each block it writes the absolute address into the table and collects the block's bytes.
 * Some builders write glyph cell sizes and library lengths back into the shared MyApp entries
 * before their headers read them. Pixel data is packed one bit per pixel and eight pixels per
 * byte, row by row, with each row padded to a byte boundary and one plane per gray level and
 * colour channel.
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
 * Its only field is the preferences handle, so each call to getJMData rebuilds every byte from
 * MyApp's current static values, and the result changes whenever that shared state changes.
 */
public class JMDataFour {
    /**
     * Opened when the object is constructed, so MyApp.getContext() must already return a context
     * at that point. Only getBitmapData3 reads it, taking the pola setting (default 0) from here,
     * while the other encoders read MyApp.screenUrl.pola.
     */
    private SharedPreferences main = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);

    /**
     * Returns the full program image: header bytes, then the zone table, then the zone blocks in
     * table order. offset is the absolute position where this image will start, so each table
     * address is offset plus the block's byte position inside the image. Example: with offset 0, a
     * 34-byte header with no background matrix and two zones give a 9-byte table, so the first
     * block's address is 43; if that block is 100 bytes long, the second block's address is 143.
     */
    public Byte[] getJMData(int offset){

        // Per-kind collectors of finished blocks. They are appended later in the same order in
        // which their addresses were written, which keeps each table entry pointing at its own
        // block.
        List<Byte[]> childTitle = new ArrayList<>();
        List<Byte[]> weather = new ArrayList<>();
        List<Byte[]> time = new ArrayList<>();
        List<Byte[]> clock = new ArrayList<>();
        List<Byte[]> lunar = new ArrayList<>();

        Byte[] data1;
        Byte[] rim;
        Byte[] Bj;
        // Must run before getJM_Head, because the header copies getJm_end into its byte 6. The
        // flag is 1 only when there is no background, no full-screen rim, and both the subtitle
        // and weather lists are empty. Both lists are sized here without a null check.
        if (!MyApp.backGroundUrl4.modifyState&&!MyApp.rimUrl4.modifyState&&MyApp.SubUrlList4.size()==0&&MyApp.WeatherURLList4.size()==0){
            MyApp.ConfigureUrlList.get(3).setJm_end(1);
        }else {
            MyApp.ConfigureUrlList.get(3).setJm_end(0);
        }
        Byte[] jm = getJM_Head(); //文件头数据
        // Must equal the number of address slots written below. A larger count leaves null entries
        // in Zone, and a smaller one makes a slot write run past the end of the array.
        int zones = getZoneCount();//多区域
        // Absolute address of the zone table. The table sits directly after the header, including
        // any background matrix the header carries.
        int add = jm.length+offset; //第一个地址标识的起始地址
        // One count byte plus four address bytes per zone; for example, 3 zones give a 13-byte
        // table.
        int index = 1+(zones*4); //多区域地址标识数据数组的长度,1最原始
        Byte[] Zone = new Byte[index];
        // Only the low eight bits of the count fit in this byte, so a count of 256 would be
        // written as 0.
        Zone[0] = (byte)zones;


        // add1 always holds the address where the next block will start. Each branch records it in
        // a slot, then advances it by the length of the block just built.
        int add1 = add + index;   //标题的地址从多区域标识的结束地址开始确定
        // index4 is the first byte of the current slot, and index5 walks the other three bytes.
        // After each slot, index4 moves on by 4 and index5 resets to index4+1.
        int index4 = 1; //地址标识写入位置
        int index5 = index4+1;


        // When enabled, the background block comes first. This matches its fixed zone id of 1 in
        // getBackGroundData and its place right after the table in the payload.
        if (MyApp.backGroundUrl4.modifyState) {

            //背景
            Zone[index4] = (byte) (add1 & 0xFF);
            // Addresses are stored low byte first: 0x00012A0F is written as 0F, 2A, 01, 00 across
            // the four slot bytes.
            Zone[index5] = (byte) ((add1 & 0xFF00) >> 8);
            Zone[++index5] = (byte) ((add1 & 0xFF0000) >> 16);
            Zone[++index5] = (byte) ((add1 & 0xFF000000) >> 24);
            index4 += 4;
            index5 = index4+1;
            // Built here rather than earlier so that its length can advance add1 before the next
            // slot is written.
            Bj = getBackGroundData();
            add1 = add1 + Bj.length;

        }else {
            // Left null so the append step can skip it, since toArrayList throws on a null array.
            Bj = null;
        }




        //副区域
        if (MyApp.SubUrlList4 != null) {
            for (int j = 0; j < MyApp.SubUrlList4.size(); j++) {
                // A subtitle gets a text block only when its content is non-empty and its width is
                // positive, which is the same test getZoneCount uses to count it.
                if (!MyApp.SubUrlList4.get(j).getContent().equals("")&&MyApp.SubUrlList4.get(j).getWidth()>0 ){
                    Zone[index4] = (byte) (add1 & 0xFF);
                    Zone[index5] = (byte) ((add1 & 0xFF00) >> 8);
                    Zone[++index5] = (byte) ((add1 & 0xFF0000) >> 16);
                    Zone[++index5] = (byte) ((add1 & 0xFF000000) >> 24);
                    index4 += 4;
                    index5 = index4+1;
                    Byte[] subtitle = getSubTextData(j);
                    add1 = add1 + subtitle.length;
                    childTitle.add(subtitle);
                }
                //表示副区域的地址标识


                if (MyApp.SubUrlList4.get(j).getOpenRim()) {
                    Zone[index4] = (byte) (add1 & 0xFF);
                    Zone[index5] = (byte) ((add1 & 0xFF00) >> 8);
                    Zone[++index5] = (byte) ((add1 & 0xFF0000) >> 16);
                    Zone[++index5] = (byte) ((add1 & 0xFF000000) >> 24);
                    index4 += 4;
                    index5 = index4+1;
                    // Text and rim blocks both go into childTitle, so each subtitle's rim follows
                    // its text in the payload exactly as their slots follow each other in the
                    // table.
                    rim = getPartRimData(j);
                    add1 = add1 + rim.length;
                    childTitle.add(rim);
                }
            }
        }

        // Every date entry gets a block with no content check, followed by its rim block when that
        // entry's rim is open.
        if (MyApp.TimeUrlList4 != null){

            //表示副区域的地址标识
            for (int i = 0; i < MyApp.TimeUrlList4.size(); i++) {
                Zone[index4] = (byte) (add1 & 0xFF);
                Zone[index5] = (byte) ((add1 & 0xFF00) >> 8);
                Zone[++index5] = (byte) ((add1 & 0xFF0000) >> 16);
                Zone[++index5] = (byte) ((add1 & 0xFF000000) >> 24);
                index4 += 4;
                index5 = index4+1;
                // getTimeData also stores glyph cell sizes and library lengths on the entry before
                // it builds that entry's header.
                Byte[] dateDigital = getTimeData(i);
                add1 = add1 + dateDigital.length;
                time.add(dateDigital);

                if (MyApp.TimeUrlList4.get(i).getOpenRim()){
                    Zone[index4] = (byte) (add1 & 0xFF);
                    Zone[index5] = (byte) ((add1 & 0xFF00) >> 8);
                    Zone[++index5] = (byte) ((add1 & 0xFF0000) >> 16);
                    Zone[++index5] = (byte) ((add1 & 0xFF000000) >> 24);
                    index4 += 4;
                    index5 = index4+1;
                    Byte[] timeRim = getPartTimeRimData(i);
                    add1 = add1 + timeRim.length;
                    time.add(timeRim);
                }
            }
        }

        //表示副区域的地址标识
        if (MyApp.ClockUrlList4 != null){
            // Clock entries follow the same data-then-rim pattern and take the slots after all
            // date entries.
            for (int j = 0; j < MyApp.ClockUrlList4.size(); j++) {
                Zone[index4] = (byte) (add1 & 0xFF);
                Zone[index5] = (byte) ((add1 & 0xFF00) >> 8);
                Zone[++index5] = (byte) ((add1 & 0xFF0000) >> 16);
                Zone[++index5] = (byte) ((add1 & 0xFF000000) >> 24);
                index4 += 4;
                index5 = index4+1;
                Byte[] clockdate = getClockData(j);
                add1 = add1 + clockdate.length;
                clock.add(clockdate);

                if (MyApp.ClockUrlList4.get(j).getOpenRim()){
                    Zone[index4] = (byte) (add1 & 0xFF);
                    Zone[index5] = (byte) ((add1 & 0xFF00) >> 8);
                    Zone[++index5] = (byte) ((add1 & 0xFF0000) >> 16);
                    Zone[++index5] = (byte) ((add1 & 0xFF000000) >> 24);
                    index4 += 4;
                    index5 = index4+1;
                    Byte[] clockRim = getPartClockRimData(j);
                    add1 = add1 + clockRim.length;
                    clock.add(clockRim);
                }
            }
        }
        //表示副区域的地址标识
        if (MyApp.LunarUrlList4 != null){
            // Lunar entries follow the clocks with the same data-then-rim pattern. Their block ids
            // in getLunarData count all subtitle, date and clock entries ahead of them.
            for (int j = 0; j < MyApp.LunarUrlList4.size(); j++) {
                Zone[index4] = (byte) (add1 & 0xFF);
                Zone[index5] = (byte) ((add1 & 0xFF00) >> 8);
                Zone[++index5] = (byte) ((add1 & 0xFF0000) >> 16);
                Zone[++index5] = (byte) ((add1 & 0xFF000000) >> 24);
                index4 += 4;
                index5 = index4+1;
                Byte[] clockdate = getLunarData(j);
                add1 = add1 + clockdate.length;
                lunar.add(clockdate);

                if (MyApp.LunarUrlList4.get(j).getOpenRim()){
                    Zone[index4] = (byte) (add1 & 0xFF);
                    Zone[index5] = (byte) ((add1 & 0xFF00) >> 8);
                    Zone[++index5] = (byte) ((add1 & 0xFF0000) >> 16);
                    Zone[++index5] = (byte) ((add1 & 0xFF000000) >> 24);
                    index4 += 4;
                    index5 =  index4+1;
                    Byte[] LunarRim = getPartLunarRimData(j);
                    add1 = add1 + LunarRim.length;
                    lunar.add(LunarRim);
                }
            }
        }

        // The full-screen rim slot comes after all lunar zones and before the weather zones. Its
        // block is kept in rim and appended at that same position.
        if (MyApp.rimUrl4.modifyState) {
            Zone[index4] = (byte) (add1 & 0xFF);
            Zone[index5] = (byte) ((add1 & 0xFF00) >> 8);
            Zone[++index5] = (byte) ((add1 & 0xFF0000) >> 16);
            Zone[++index5] = (byte) ((add1 & 0xFF000000) >> 24);
            rim = getRimData();
            add1 = add1 + rim.length;
            index4 = index4+4;
            index5 =  index4+1;

        }else {
            rim = null;
        }

        // Weather zones come last. getWeatherData numbers them after every other list, and the
        // address slots keep that same order.
        if (MyApp.WeatherURLList4 != null){
            for (int y = 0; y < MyApp.WeatherURLList4.size(); y++) {
                Zone[index4] = (byte) (add1 & 0xFF);
                Zone[index5] = (byte) ((add1 & 0xFF00) >> 8);
                Zone[++index5] = (byte) ((add1 & 0xFF0000) >> 16);
                Zone[++index5] = (byte) ((add1 & 0xFF000000) >> 24);
                index4 += 4;
                index5 =  index4+1;

                // The weather block is built before its optional rim, so the rim's address is the
                // weather block's address plus the weather block's length.
                Byte[] dataWeather = getWeatherData(y);
                add1 = add1 + dataWeather.length; //累加天气的数据长度
                weather.add(dataWeather);

                if (MyApp.WeatherURLList4.get(y).getOpenRim()){
                    Zone[index4] = (byte) (add1 & 0xFF);
                    Zone[index5] = (byte) ((add1 & 0xFF00) >> 8);
                    Zone[++index5] = (byte) ((add1 & 0xFF0000) >> 16);
                    Zone[++index5] = (byte) ((add1 & 0xFF000000) >> 24);
                    index4 += 4;
                    index5 =  index4+1;
                    Byte[] wearherRim = getPartWeatherRimData(y);
                    add1 = add1 + wearherRim.length;
                    weather.add(wearherRim);
                }
            }
        }

        // Payload assembly: the header, then the table, then the blocks in exactly the order their
        // addresses were recorded. Reordering either side breaks the address table.
        ArrayList<Byte> list1 = new ArrayList<>();
        // toArrayList appends to the list it is given and returns that same list, so the inner
        // call adds the header first and the outer call adds the table after it.
        list1 = toArrayList(Zone,toArrayList(jm,list1));

        // Guarded by the same flag that produced Bj, because Bj is null when the background is
        // off.
        if (MyApp.backGroundUrl4.modifyState)
            list1 = toArrayList(Bj, list1);

        for (int j = 0; j < childTitle.size(); j++) {
            list1 = toArrayList(childTitle.get(j), list1);
        }

        for (int i = 0; i < time.size(); i++) {
            list1 = toArrayList(time.get(i), list1);
        }
        for (int i = 0; i < clock.size(); i++) {
            list1 = toArrayList(clock.get(i), list1);
        }
        for (int i = 0; i < lunar.size(); i++) {
            list1 = toArrayList(lunar.get(i), list1);
        }

        // rim was reassigned to the full-screen rim data above. Subtitle rims live in the
        // childTitle list, so this appends the full-screen rim only.
        if (MyApp.rimUrl4.modifyState)
            list1 = toArrayList(rim, list1);

        for (int j = 0; j < weather.size(); j++) {
            list1 = toArrayList(weather.get(j), list1);
        }

        data1 = toByteArray(list1);
        return data1;

    }

    /**
     * Counts the address slots getJMData will write, one per block. These are the qualifying
     * subtitle texts, every date, clock, lunar and weather entry, the background and full-screen
     * rim when enabled, and each open per-zone rim. Example: background on, two subtitles with
     * text, one of them with its rim open, one date entry, rim off and nothing else gives 1 + 2 +
     * 1 + 1 = 5.
     */
    private int getZoneCount() {   //统计区域数
        int zones = 0;
        if (MyApp.SubUrlList4 != null) {
            for (int j = 0; j < MyApp.SubUrlList4.size(); j++) { //副标题区域
                // Uses the same content and width test as getJMData; if the two differ, the table
                // length and the number of written slots no longer match.
                if (!MyApp.SubUrlList4.get(j).getContent().equals("")&&MyApp.SubUrlList4.get(j).getWidth()>0 ){
                    zones++;
                }
            }
        }
        if (MyApp.TimeUrlList4 != null) {
            for (int j = 0; j < MyApp.TimeUrlList4.size(); j++) {
                zones++;
            }
        }
        if (MyApp.ClockUrlList4 != null) {
            for (int j = 0; j < MyApp.ClockUrlList4.size(); j++) {
                zones++;
            }
        }
        if (MyApp.LunarUrlList4 != null) {
            for (int j = 0; j < MyApp.LunarUrlList4.size(); j++) {
                zones++;
            }
        }

        if (MyApp.rimUrl4.modifyState)
            zones++;

        if (MyApp.backGroundUrl4.modifyState)
            zones++;


        // From here on, the weather, clock and lunar lists are sized without a null check, so they
        // must be non-null when this runs.
        if (MyApp.WeatherURLList4.size()>0){
            for (int i = 0; i < MyApp.WeatherURLList4.size(); i++) {
                zones++;

            }
        }


        // Rim slots are counted in separate passes. Only the total matters here, because getJMData
        // decides the order of the slots.
        if (MyApp.SubUrlList4 != null) {
            for (int j = 0; j < MyApp.SubUrlList4.size(); j++) {
                if (MyApp.SubUrlList4.get(j).getOpenRim()){
                    zones++;
                }
            }
        }

        if (MyApp.TimeUrlList4 != null) {
            for (int j = 0; j < MyApp.TimeUrlList4.size(); j++) {
                if (MyApp.TimeUrlList4.get(j).getOpenRim()) {
                    zones++;
                }
            }
        }

        if (MyApp.WeatherURLList4.size()>0){
            for (int i = 0; i < MyApp.WeatherURLList4.size(); i++) {
                if (MyApp.WeatherURLList4.get(i).getOpenRim()){
                    zones++;
                }
            }
        }

        if (MyApp.ClockUrlList4.size()>0){
            for (int i = 0; i < MyApp.ClockUrlList4.size(); i++) {
                if (MyApp.ClockUrlList4.get(i).getOpenRim()){
                    zones++;
                }
            }
        }
        if (MyApp.LunarUrlList4.size()>0){
            for (int i = 0; i < MyApp.LunarUrlList4.size(); i++) {
                if (MyApp.LunarUrlList4.get(i).getOpenRim()){
                    zones++;
                }
            }
        }

        return zones;
    }


    //头部
    private Byte[] getJM_Head(){
        // Builds the 34-byte program header from configuration entry 3. It then appends the screen
        // background dot matrix when any date or clock entry exists, or when a subtitle, weather
        // or lunar entry has its rim open.
        ArrayList<Byte> list = new ArrayList<>();
        Byte[] data = new Byte[34];
        data[0]=(byte)0xbb;
        data[1]=(byte)0xcc;
        data[2]=(byte)0xdd;
        data[3]=(byte)0x00;  //文件头
        // Each field is cast to one byte, so values above 255 keep only their low eight bits.
        data[4]=(byte)MyApp.ConfigureUrlList.get(3).getJm_play_m().intValue(); //单多区域标识
        data[5]=(byte)MyApp.ConfigureUrlList.get(3).getJm_play_c().intValue(); //单多屏标识
        data[6]=(byte)MyApp.ConfigureUrlList.get(3).getJm_end().intValue();

        // Years take two bytes, low byte first: a value of 0x1234 is written as 0x34 then 0x12,
        // and anything above 0xFFFF keeps only its low 16 bits.
        data[7]=(byte)(MyApp.ConfigureUrlList.get(3).getStart_y()&0xFF); //起始年
        data[8]=(byte)((MyApp.ConfigureUrlList.get(3).getStart_y()&0xFF00)>>8);
        data[9]=(byte)MyApp.ConfigureUrlList.get(3).getStart_m().intValue(); //起始月
        data[10]=(byte)MyApp.ConfigureUrlList.get(3).getStart_d().intValue(); //起始日
        data[11]=(byte)MyApp.ConfigureUrlList.get(3).getStart_h().intValue(); //起始时
        data[12]=(byte)MyApp.ConfigureUrlList.get(3).getStart_mi().intValue(); //起始分
        data[13]=(byte)MyApp.ConfigureUrlList.get(3).getStart_s().intValue(); //起始秒
        data[14]=(byte)(MyApp.ConfigureUrlList.get(3).getEnd_y()&0xFF); //截止年
        data[15]=(byte)((MyApp.ConfigureUrlList.get(3).getEnd_y()&0xFF00)>>8);
        data[16]=(byte)MyApp.ConfigureUrlList.get(3).getEnd_m().intValue(); //截止月
        data[17]=(byte)MyApp.ConfigureUrlList.get(3).getEnd_d().intValue(); //截止日
        data[18]=(byte)MyApp.ConfigureUrlList.get(3).getEnd_h().intValue(); //截止时
        data[19]=(byte)MyApp.ConfigureUrlList.get(3).getEnd_mi().intValue(); //截止分
        data[20]=(byte)MyApp.ConfigureUrlList.get(3).getEnd_s().intValue(); //截止秒
        data[21]=(byte)MyApp.ConfigureUrlList.get(3).getDisenab_w().intValue();

        // Zeroed here and overwritten below only when a background matrix is attached, so a header
        // without a matrix reports a size of 0.
        data[22]=(byte)0; //背景图片字节数
        data[23]=(byte)0;
        data[24]=(byte)0;
        data[25]=(byte)0;

        data[26]=(byte)0xFF; //预留8个字节
        data[27]=(byte)0xFF;
        data[28]=(byte)0xFF;
        data[29]=(byte)0xFF;
        data[30]=(byte)0xFF;
        data[31]=(byte)0xFF;
        data[32]=(byte)0xFF;
        data[33]=(byte)0xFF;

        //背景图片字节数
        Byte[] bc = new Byte[0];
        // Set when any subtitle, weather or lunar entry has its rim open. Date and clock rims need
        // no check, because any date or clock entry already takes the first branch below.
        Boolean isHaave = false;

        // These loops size SubUrlList4, WeatherURLList4 and LunarUrlList4 without null checks.
        for (int j = 0; j < MyApp.SubUrlList4.size(); j++) {
            if (MyApp.SubUrlList4.get(j).getOpenRim()) { //副区域边框开启
                isHaave = true;
                break;
            }
        }
        for (int i = 0; i < MyApp.WeatherURLList4.size(); i++) {
            if (MyApp.WeatherURLList4.get(i).getOpenRim()) {
                isHaave = true;
                break;
            }
        }
        for (int j = 0; j < MyApp.LunarUrlList4.size(); j++) {
            if (MyApp.LunarUrlList4.get(j).getOpenRim()) { //副区域边框开启
                isHaave = true;
                break;
            }
        }
        // Clamped to at least 1 because the matrix length is divided by it below, and a value of 0
        // would divide by zero.
        int grayLevel = MyApp.screenUrl.grayLevel>=1?MyApp.screenUrl.grayLevel:1;

        // The size field holds the bytes of one gray-level chunk, which is the matrix length
        // divided by grayLevel. For example, a 64x32 red-only background at grayLevel 2 packs to
        // 512 bytes and records 256.
        if (MyApp.TimeUrlList4.size()>0||MyApp.ClockUrlList4.size()>0){
            bc = getBKData();
            data[22]=(byte)((bc.length/grayLevel)&0xFF); //背景图片字节数
            data[23]=(byte)(((bc.length/grayLevel)&0xFF00)>>8);
            data[24]=(byte)(((bc.length/grayLevel)&0xFF0000)>>16);
            data[25]=(byte)(((bc.length/grayLevel)&0xFF000000)>>24);
            // The matrix follows the header directly, so getJMData's jm.length includes it and the
            // zone table starts after it.
            list = toArrayList(bc,toArrayList(data,list));
        }else {
            if (isHaave){ //有边框
                bc = getBKData();
                data[22]=(byte)((bc.length/grayLevel)&0xFF); //背景图片字节数
                data[23]=(byte)(((bc.length/grayLevel)&0xFF00)>>8);
                data[24]=(byte)(((bc.length/grayLevel)&0xFF0000)>>16);
                data[25]=(byte)(((bc.length/grayLevel)&0xFF000000)>>24);
                list = toArrayList(bc,toArrayList(data,list));
            }else {
                list = toArrayList(data,list);
            }
        }
        return toByteArray(list);
    }

    /**
     * 天气
     */
    private Byte[] getWeatherData(int index) {
        // Builds one weather block: a 37-byte zone header of type 2 followed by the packed bitmaps
        // of the entry.
        ArrayList<Byte> list = new ArrayList<>();
        int type = 2;
        // Zone ids start at 1 and count every earlier list entry in full, whether or not it
        // produced a block. Example: background on, two subtitles, one date entry, no clock or
        // lunar, rim off and index 0 give 1 + 1 + 2 + 1 + 0 = 5.
        int zoneId = 1;
        if (MyApp.backGroundUrl4.modifyState) { //背景
            ++zoneId;
        }

        if (MyApp.SubUrlList4 != null) { //副标题区域
            zoneId += MyApp.SubUrlList4.size();
        }

        if (MyApp.TimeUrlList4 != null) { //日期区域
            zoneId += MyApp.TimeUrlList4.size();
        }

        if (MyApp.ClockUrlList4 != null) { //时钟区域
            zoneId += MyApp.ClockUrlList4.size();
        }

        if (MyApp.LunarUrlList4 != null) { //农历区域
            zoneId += MyApp.LunarUrlList4.size();
        }

        if (MyApp.rimUrl4.modifyState){ //边框开启
            zoneId = zoneId+1;
        }


        if (MyApp.WeatherURLList4 != null) { //天气区域
            zoneId += index;

        }


        Byte[] date = weatherDataZone_Head(
                type, //区类型
                zoneId,//区编号
                MyApp.WeatherURLList4.get(index).getZone_x(),//S1-S2,左上角X坐标
                MyApp.WeatherURLList4.get(index).getZone_y(),//S3-S4,左上角Y坐标
                MyApp.WeatherURLList4.get(index).getWidth(),//S5-S6,区域宽度
                MyApp.WeatherURLList4.get(index).getHeight(),//S7-S8,区域高度
                MyApp.WeatherURLList4.get(index).getM_count(),//B9定帧数
                MyApp.WeatherURLList4.get(index).getImg_style_count(),//S10-S11图片停留的总时间
                MyApp.WeatherURLList4.get(index).getImg_Style_effect(),//B12动画效果
                MyApp.WeatherURLList4.get(index).getImg_style_speed(),//B20播放速度
                MyApp.WeatherURLList4.get(index).getImg_style_stop(), //B21停顿时间
                MyApp.WeatherURLList4.get(index).getImg_style_exit(), //B22退出效果
                MyApp.WeatherURLList4.get(index).getImg_style_exitSpeed(),//B23退出速度
                MyApp.WeatherURLList4.get(index).getImg_style_times(), //B24退出停留
                MyApp.WeatherURLList4.get(index).getImg_style_ImgSize(),//S25-S26图片数量（静图张数，定帧帧数，滚动帧数）
                MyApp.WeatherURLList4.get(index).getImg_style_ImgLen(), //L27-L30数据包的总长度
                MyApp.WeatherURLList4.get(index).getStopTime()//S31-S32区停留时间
        );
        list = toArrayList(date,list);
        list = toArrayList(getWeather(index),list);
        date = toByteArray(list);
        return date;
    }

    /**
     * 天气头部信息
     */
    private Byte[] weatherDataZone_Head(
            int type,
            int id,
            Integer x, Integer y, Integer width, Integer height,
            int framecount, int anidur, int effect, int anispeed, int stoptime,
            int endeffect, int endspeed, int RemainTime, int ImgSize, int ImgLen, int DisStopTime){
        // Layout: three marker bytes, type and id; then x, y, width and height as low-byte-first
        // 16-bit values; five zero bytes; the one- and two-byte play settings; a 32-bit ImgLen; a
        // 16-bit stop time; and two zero pad bytes, 37 bytes in all. x, y, width and height are
        // Integer and get unboxed, so a null value throws NullPointerException.
        Byte[] data = new Byte[37];
        data[0]=(byte)0xbb;
        data[1]=(byte)0xcc;
        data[2]=(byte)0xdd;
        data[3]=(byte)type;  //区类型
        data[4]=(byte)id; //区编号
        data[5]=(byte)(x&0xFF);  //x,y行
        data[6]=(byte)((x&0xFF00)>>8);
        data[7]=(byte)(y&0xFF);
        data[8]=(byte)((y&0xFF00)>>8);
        data[9]=(byte)(width&0xFF);  //区宽、区高
        data[10]=(byte)((width&0xFF00)>>8);
        data[11]=(byte)(height&0xFF);
        data[12]=(byte)((height&0xFF00)>>8);

        data[13]=(byte)0x00; //预留5个字节
        data[14]=(byte)0x00;
        data[15]=(byte)0x00;
        data[16]=(byte)0x00;
        data[17]=(byte)0x00;

        // Single-byte fields keep only their low eight bits, so a framecount of 300 is written as
        // 44.
        data[18]=(byte)framecount;
        // Two-byte fields are written low byte first, so an anidur of 300 becomes 0x2C then 0x01.
        data[19]=(byte)(anidur&0xFF);
        data[20]=(byte)((anidur&0xFF00)>>8);
        data[21]=(byte)effect;
        data[22]=(byte)anispeed;
        data[23]=(byte)stoptime;
        data[24]=(byte)endeffect;
        data[25]=(byte)endspeed;
        data[26]=(byte)RemainTime;
        data[27]=(byte)(ImgSize&0xFF);
        data[28]=(byte)((ImgSize&0xFF00)>>8);
        data[29]=(byte)(ImgLen&0xFF);
        data[30]=(byte)((ImgLen&0xFF00)>>8);
        data[31]=(byte)((ImgLen&0xFF0000)>>16);
        data[32]=(byte)((ImgLen&0xFF000000)>>24);
        data[33]=(byte)(DisStopTime&0xFF); //停顿时间
        data[34]=(byte)((DisStopTime&0xFF00)>>8);

        data[35]=(byte)0x00; //填充
        data[36]=(byte)0x00;
        return data;
    }

    /**
     * 获取天气数据
     */
    private Byte[] getWeather(int index){
        // Concatenates the packed data of every bitmap in the matching weatherUrls4 entry, in list
        // order. That entry and the WeatherURLList4 entry must share the same index.
        ArrayList<Byte> list = new ArrayList<>();

        for (Bitmap bmp:MyApp.weatherUrls4.get(index).bmp) {
            // With effect 255 each bitmap is packed from column 0. Otherwise zone_x sets the
            // number of blank leading bits per row, which is zone_x mod 8. Passing ux = -1 stops
            // getBitmapData from applying its subtitle-effect check.
            if (MyApp.WeatherURLList4.get(index).getImg_Style_effect()== 255 ){
                list = toArrayList(getBitmapData( bmp,0,-1 ),list);
            }else {
                list = toArrayList(getBitmapData( bmp, MyApp.WeatherURLList4.get(index).getZone_x(),-1 ),list);
            }
        }
        return toByteArray(list);

    }

    /**
     * 获取背景图片数据 : 灰度级总时间+区类型（背景图片、子标题区域、天气图片、其他图片）+区编号+起始行列+图片数据+灰度级的数据
     */
    private Byte[] getBackGroundData() {

        // Background block: a 37-byte header with area type 0x0c and id 1, using the same field
        // layout as the other zone headers, followed by the packed background bitmaps.
        ArrayList<Byte> list = new ArrayList<>();
        // Fixed at 1 because getJMData places the background as the first zone, and every other id
        // calculation adds one when the background is on.
        int id = 1;

        Byte[] datas = new Byte[37];
        datas[0]=(byte)0xbb; //头
        datas[1]=(byte)0xcc;
        datas[2]=(byte)0xdd;
        datas[3]=(byte)0x0c; //区类型 背景图片 0x0c
        datas[4]=(byte)id; //区编号
        datas[5]=(byte)(MyApp.backGroundUrl4.zone_x&0xFF); //起始列
        datas[6]=(byte)((MyApp.backGroundUrl4.zone_x&0xFF00)>>8);
        datas[7]=(byte)(MyApp.backGroundUrl4.zone_y&0xFF); //起始行
        datas[8]=(byte)((MyApp.backGroundUrl4.zone_y&0xFF00)>>8);
        datas[9]=(byte)(MyApp.backGroundUrl4.width&0xFF); //区域宽
        datas[10]=(byte)((MyApp.backGroundUrl4.width&0xFF00)>>8);
        datas[11]=(byte)(MyApp.backGroundUrl4.height&0xFF); //区域高
        datas[12]=(byte)((MyApp.backGroundUrl4.height&0xFF00)>>8);
        datas[13]=(byte)0x00; //预留5个字节
        datas[14]=(byte)0x00;
        datas[15]=(byte)0x00;
        datas[16]=(byte)0x00;
        datas[17]=(byte)0x00;
        datas[18]=(byte)MyApp.backGroundUrl4.m_count; //定帧帧数
        datas[19]=(byte)(MyApp.backGroundUrl4.Img_style_count&0xFF); //图片停留时间
        datas[20]=(byte)((MyApp.backGroundUrl4.Img_style_count&0xFF00)>>8);
        datas[21]=(byte)MyApp.backGroundUrl4.Img_Style_effect; //动画效果
        datas[22]=(byte)MyApp.backGroundUrl4.Img_style_speed; //播放速度
        datas[23]=(byte)MyApp.backGroundUrl4.Img_style_stop; //停顿时间
        datas[24]=(byte)MyApp.backGroundUrl4.Img_style_exit; //退出效果
        datas[25]=(byte)MyApp.backGroundUrl4.Img_style_exitSpeed; //退出速度
        datas[26]=(byte)MyApp.backGroundUrl4.Img_style_times; //退出停留
        datas[27]=(byte)(MyApp.backGroundUrl4.Img_style_ImgSize&0xFF); //图像数量（方向：逐帧）
        datas[28]=(byte)((MyApp.backGroundUrl4.Img_style_ImgSize&0xFF00)>>8);
        datas[29]=(byte)(MyApp.backGroundUrl4.Img_style_ImgLen&0xFF); //数据包的总长度
        datas[30]=(byte)((MyApp.backGroundUrl4.Img_style_ImgLen&0xFF00)>>8);
        datas[31]=(byte)((MyApp.backGroundUrl4.Img_style_ImgLen&0xFF0000)>>16);
        datas[32]=(byte)((MyApp.backGroundUrl4.Img_style_ImgLen&0xFF000000)>>24);
        datas[33]=(byte)(MyApp.backGroundUrl4.Img_style_stay&0xFF); //区停留时间
        datas[34]=(byte)((MyApp.backGroundUrl4.Img_style_stay&0xFF00)>>8);

        datas[35]=0x00;
        datas[36]=0x00;//文件头结束
        list = toArrayList(datas,list);
        list = toArrayList(getBackGround(),list);

        return toByteArray(list);
    }

    /**
     * 背景
     */
    private Byte[] getBackGround() {
        // Packs each background bitmap from column 0. ux = 0 makes getBitmapData look at
        // SubUrlList4.get(0) when that list is non-empty, but a start column of 0 stays 0 either
        // way.
        ArrayList<Byte> list = new ArrayList<>();
        for (Bitmap bmp:MyApp.backGroundUrl4.bmp) {
            list = toArrayList(getBitmapData(bmp , 0,0),list);
        }
        return toByteArray(list);
    }

    /**
     * 获取子标题区域数据  开头+文件开始位置+图片数据
     */
    private Byte[] getSubTextData(int index) {

        // Subtitle block: a type-2 header followed by the packed subtitle bitmaps. id is 1, plus 1
        // with a background, plus the list index, so with a background subtitle 2 gets id 4. The
        // index counts every list entry, including entries that getJMData skips for empty content.
        ArrayList<Byte> list = new ArrayList<>();
        int type;
        int id;

        int jm_haveAreaId = 1;

        if (MyApp.backGroundUrl4.modifyState) { //背景
            ++jm_haveAreaId;
        }
        type = 2;  //区类型
        id = jm_haveAreaId+index;

        // RemainTime is passed as a constant 1 for subtitles, whereas weather blocks pass the
        // entry's own exit-stay setting.
        Byte[] date = SubTextDataZone_Head(
                type, //区类型
                id,//区编号
                MyApp.SubUrlList4.get(index).getZone_x(),//S1-S2,左上角X坐标
                MyApp.SubUrlList4.get(index).getZone_y(),//S3-S4,左上角Y坐标
                MyApp.SubUrlList4.get(index).getWidth(),//S5-S6,区域宽度
                MyApp.SubUrlList4.get(index).getHeight(),//S7-S8,区域高度
                MyApp.SubUrlList4.get(index).getM_count(),//B9定帧数
                MyApp.SubUrlList4.get(index).getImg_style_count(),//S10-S11图片停留的总时间
                MyApp.SubUrlList4.get(index).getImg_Style_effect(),//B12动画效果
                MyApp.SubUrlList4.get(index).getImg_style_speed(),//B20播放速度
                MyApp.SubUrlList4.get(index).getImg_style_stop(), //B21停顿时间
                MyApp.SubUrlList4.get(index).getImg_style_exit(), //B22退出效果
                MyApp.SubUrlList4.get(index).getImg_style_exitSpeed(),//B23退出速度
                1, //B24退出停留
                MyApp.SubUrlList4.get(index).getImg_style_ImgSize(),//S25-S26图片数量（静图张数，定帧帧数，滚动帧数）
                MyApp.SubUrlList4.get(index).getImg_style_ImgLen(), //L27-L30数据包的总长度
                MyApp.SubUrlList4.get(index).getStopTime()//S31-S32区停留时间
        );
        list = toArrayList(date,list);
        list = toArrayList(getSubText_imageData(index),list);
        date = toByteArray(list);
        return date;
    }

    /**
     * 副标题区域头部信息
     */
    private Byte[] SubTextDataZone_Head(
            int type, int id, Integer x,Integer y,Integer width, Integer height, int framecount, int anidur,int effect,int anispeed, int stoptime,
            int endeffect, int endspeed, int RemainTime, int ImgSize, int ImgLen, int DisStopTime){
        // Same byte layout as weatherDataZone_Head: 37 bytes, multi-byte values low byte first,
        // and casts that keep only the low bits of each field.
        Byte[] data = new Byte[37];
        data[0]=(byte)0xbb;
        data[1]=(byte)0xcc;
        data[2]=(byte)0xdd;
        data[3]=(byte)type;  //区类型
        data[4]=(byte)id; //区编号
        data[5]=(byte)(x&0xFF);  //x,y行
        data[6]=(byte)((x&0xFF00)>>8);
        data[7]=(byte)(y&0xFF);
        data[8]=(byte)((y&0xFF00)>>8);
        data[9]=(byte)(width&0xFF);  //区宽、区高
        data[10]=(byte)((width&0xFF00)>>8);
        data[11]=(byte)(height&0xFF);
        data[12]=(byte)((height&0xFF00)>>8);

        data[13]=(byte)0x00; //预留5个字节
        data[14]=(byte)0x00;
        data[15]=(byte)0x00;
        data[16]=(byte)0x00;
        data[17]=(byte)0x00;

        data[18]=(byte)framecount;
        data[19]=(byte)(anidur&0xFF);
        data[20]=(byte)((anidur&0xFF00)>>8);
        data[21]=(byte)effect;
        data[22]=(byte)anispeed;
        data[23]=(byte)stoptime;
        data[24]=(byte)endeffect;
        data[25]=(byte)endspeed;
        data[26]=(byte)RemainTime;
        data[27]=(byte)(ImgSize&0xFF);
        data[28]=(byte)((ImgSize&0xFF00)>>8);
        data[29]=(byte)(ImgLen&0xFF);
        data[30]=(byte)((ImgLen&0xFF00)>>8);
        data[31]=(byte)((ImgLen&0xFF0000)>>16);
        data[32]=(byte)((ImgLen&0xFF000000)>>24);
        data[33]=(byte)(DisStopTime&0xFF); //停顿时间
        data[34]=(byte)((DisStopTime&0xFF00)>>8);

        data[35]=(byte)0x00; //填充
        data[36]=(byte)0x00;
        return data;
    }

    /**
     * 得到数据
     */
    private Byte[] getSubText_imageData(int index){
        // Passing index as ux lets getBitmapData force a start column of 0 for effects 255 and
        // 252. Effect 255 is also handled here before the call.
        ArrayList<Byte> list = new ArrayList<>();

        for (Bitmap bmp:MyApp.subtitleUrls4.get(index).bmp) {
            if (MyApp.SubUrlList4.get(index).getImg_Style_effect()== 255 ){
                list = toArrayList(getBitmapData(bmp,0,index ),list);
            }else {
                list = toArrayList(getBitmapData(bmp,MyApp.SubUrlList4.get(index).getZone_x(),index ),list);
            }
        }

        return toByteArray(list);
    }





    //日期
    private Byte[] getTimeData(int index) {

        // Date block (type 5): an 83-byte header, then the seven-glyph weekday library, then the
        // ten-glyph digit library. id is 1, plus 1 with a background, plus the full subtitle
        // count, plus index.
        ArrayList<Byte> list = new ArrayList<>();

        int jm_haveAreaId = 1;

        if (MyApp.backGroundUrl4.modifyState) { //背景
            ++jm_haveAreaId;
        }

        if (MyApp.SubUrlList4 != null) { //副标题区域
            jm_haveAreaId += MyApp.SubUrlList4.size();
        }

        int type = 5;  //区类型
        int id = jm_haveAreaId+index;

        // The libraries are built before the header because building them stores WordW, WordH,
        // NumW and NumH on the entry, and the next two lines store their lengths; the header then
        // reads all of these back.
        Byte[] lib1 = getFontLib(index); //星期字库数据
        Byte[] lib2 = getDigitalLib(index); //数字字库数据

        MyApp.TimeUrlList4.get(index).setFontSize(lib1.length);
        MyApp.TimeUrlList4.get(index).setDigitalSize(lib2.length);

        // 83 bytes in all: marker, type and id; 8 bytes of position and size; 5 reserved bytes; 5
        // single-byte parameters; seven 8-byte field groups; and two 16-bit library lengths.
        Byte[] date = new Byte[83];

        date[0]=(byte)0xbb;
        date[1]=(byte)0xcc;
        date[2]=(byte)0xdd;
        date[3]=(byte)(type&0xFF);
        date[4]=(byte)id;

        date[5]=(byte)(MyApp.TimeUrlList4.get(index).getZone_x()&0xFF);
        date[6]=(byte)((MyApp.TimeUrlList4.get(index).getZone_x()&0xFF00)>>8);
        date[7]=(byte)(MyApp.TimeUrlList4.get(index).getZone_y()&0xFF);
        date[8]=(byte)((MyApp.TimeUrlList4.get(index).getZone_y()&0xFF00)>>8);
        date[9]=(byte)(MyApp.TimeUrlList4.get(index).getWidth()&0xFF);
        date[10]=(byte)((MyApp.TimeUrlList4.get(index).getWidth()&0xFF00)>>8);
        date[11]=(byte)(MyApp.TimeUrlList4.get(index).getHeight()&0xFF);
        date[12]=(byte)((MyApp.TimeUrlList4.get(index).getHeight()&0xFF00)>>8);

        date[13]=(byte)0x00;
        date[14]=(byte)0x00;
        date[15]=(byte)0x00;
        date[16]=(byte)0x00;
        date[17]=(byte)0x00; //预留5个字节

        // Bytes 18 to 22 are single-byte copies, so a glyph cell wider or taller than 255 pixels
        // keeps only its low bits here.
        date[18]=(byte)MyApp.TimeUrlList4.get(index).getDiffTime().intValue();  //相关计算的参数值
        date[19]=(byte)MyApp.TimeUrlList4.get(index).getWordW().intValue();
        date[20]=(byte)MyApp.TimeUrlList4.get(index).getWordH().intValue();
        date[21]=(byte)MyApp.TimeUrlList4.get(index).getNumW().intValue();
        date[22]=(byte)MyApp.TimeUrlList4.get(index).getNumH().intValue();

        // Each of the seven fields (year, month, day, week, hour, minute, second) takes 8 bytes:
        // an enable byte, x and y as 16-bit values, and a 3-byte colour. Together they fill bytes
        // 23 to 78.
        date[23]=(byte)MyApp.TimeUrlList4.get(index).getYear_en().intValue();  //年
        date[24]=(byte)(MyApp.TimeUrlList4.get(index).getYear_x()&0xFF);
        date[25]=(byte)((MyApp.TimeUrlList4.get(index).getYear_x()&0xFF00)>>8);
        date[26]=(byte)(MyApp.TimeUrlList4.get(index).getYear_y()&0xFF);
        date[27]=(byte)((MyApp.TimeUrlList4.get(index).getYear_y()&0xFF00)>>8);
        // Colour byte order depends on the gray level: for colour 0x112233, a grayLevel above 1
        // writes 11 22 33, and any other value writes 33 22 11.
        if (MyApp.screenUrl.grayLevel>1){
            date[28]=(byte)((MyApp.TimeUrlList4.get(index).getYear_c()&0xFF0000)>>16);
            date[29]=(byte)((MyApp.TimeUrlList4.get(index).getYear_c()&0xFF00)>>8);
            date[30]=(byte)(MyApp.TimeUrlList4.get(index).getYear_c()&0xFF);
        }else {
            date[28]=(byte)(MyApp.TimeUrlList4.get(index).getYear_c()&0xFF);  //特殊处理,到底几个灰度级
            date[29]=(byte)((MyApp.TimeUrlList4.get(index).getYear_c()&0xFF00)>>8);
            date[30]=(byte)((MyApp.TimeUrlList4.get(index).getYear_c()&0xFF0000)>>16);
        }

        date[31]=(byte)MyApp.TimeUrlList4.get(index).getMonth_en().intValue();  //月
        date[32]=(byte)(MyApp.TimeUrlList4.get(index).getMonth_x()&0xFF);
        date[33]=(byte)((MyApp.TimeUrlList4.get(index).getMonth_x()&0xFF00)>>8);
        date[34]=(byte)(MyApp.TimeUrlList4.get(index).getMonth_y()&0xFF);
        date[35]=(byte)((MyApp.TimeUrlList4.get(index).getMonth_y()&0xFF00)>>8);
        if (MyApp.screenUrl.grayLevel>1){
            date[36]=(byte)((MyApp.TimeUrlList4.get(index).getMonth_c()&0xFF0000)>>16);
            date[37]=(byte)((MyApp.TimeUrlList4.get(index).getMonth_c()&0xFF00)>>8);
            date[38]=(byte)(MyApp.TimeUrlList4.get(index).getMonth_c()&0xFF);
        }else {
            date[36]=(byte)(MyApp.TimeUrlList4.get(index).getMonth_c()&0xFF);  //特殊处理,到底几个灰度级
            date[37]=(byte)((MyApp.TimeUrlList4.get(index).getMonth_c()&0xFF00)>>8);
            date[38]=(byte)((MyApp.TimeUrlList4.get(index).getMonth_c()&0xFF0000)>>16);
        }

        date[39]=(byte)MyApp.TimeUrlList4.get(index).getDay_en().intValue();
        date[40]=(byte)(MyApp.TimeUrlList4.get(index).getDay_x()&0xFF);
        date[41]=(byte)((MyApp.TimeUrlList4.get(index).getDay_x()&0xFF00)>>8);
        date[42]=(byte)(MyApp.TimeUrlList4.get(index).getDay_y()&0xFF);
        date[43]=(byte)((MyApp.TimeUrlList4.get(index).getDay_y()&0xFF00)>>8);
        if (MyApp.screenUrl.grayLevel>1){
            date[44]=(byte)((MyApp.TimeUrlList4.get(index).getDay_c()&0xFF0000)>>16);
            date[45]=(byte)((MyApp.TimeUrlList4.get(index).getDay_c()&0xFF00)>>8);
            date[46]=(byte)(MyApp.TimeUrlList4.get(index).getDay_c()&0xFF);
        }else {
            date[44]=(byte)(MyApp.TimeUrlList4.get(index).getDay_c()&0xFF);  //特殊处理,到底几个灰度级
            date[45]=(byte)((MyApp.TimeUrlList4.get(index).getDay_c()&0xFF00)>>8);
            date[46]=(byte)((MyApp.TimeUrlList4.get(index).getDay_c()&0xFF0000)>>16);
        }

        date[47]=(byte)MyApp.TimeUrlList4.get(index).getWeek_en().intValue();
        date[48]=(byte)(MyApp.TimeUrlList4.get(index).getWeek_x()&0xFF);
        date[49]=(byte)((MyApp.TimeUrlList4.get(index).getWeek_x()&0xFF00)>>8);
        date[50]=(byte)(MyApp.TimeUrlList4.get(index).getWeek_y()&0xFF);
        date[51]=(byte)((MyApp.TimeUrlList4.get(index).getWeek_y()&0xFF00)>>8);
        if (MyApp.screenUrl.grayLevel>1){
            date[52]=(byte)((MyApp.TimeUrlList4.get(index).getWeek_c()&0xFF0000)>>16);
            date[53]=(byte)((MyApp.TimeUrlList4.get(index).getWeek_c()&0xFF00)>>8);
            date[54]=(byte)(MyApp.TimeUrlList4.get(index).getWeek_c()&0xFF);
        }else {
            date[52]=(byte)(MyApp.TimeUrlList4.get(index).getWeek_c()&0xFF);  //特殊处理,到底几个灰度级
            date[53]=(byte)((MyApp.TimeUrlList4.get(index).getWeek_c()&0xFF00)>>8);
            date[54]=(byte)((MyApp.TimeUrlList4.get(index).getWeek_c()&0xFF0000)>>16);
        }

        date[55]=(byte)MyApp.TimeUrlList4.get(index).getHour_en().intValue();
        date[56]=(byte)(MyApp.TimeUrlList4.get(index).getHour_x()&0xFF);
        date[57]=(byte)((MyApp.TimeUrlList4.get(index).getHour_x()&0xFF00)>>8);
        date[58]=(byte)(MyApp.TimeUrlList4.get(index).getHour_y()&0xFF);
        date[59]=(byte)((MyApp.TimeUrlList4.get(index).getHour_y()&0xFF00)>>8);
        if (MyApp.screenUrl.grayLevel>1){
            date[60]=(byte)((MyApp.TimeUrlList4.get(index).getHour_c()&0xFF0000)>>16);
            date[61]=(byte)((MyApp.TimeUrlList4.get(index).getHour_c()&0xFF00)>>8);
            date[62]=(byte)(MyApp.TimeUrlList4.get(index).getHour_c()&0xFF);
        }else {
            date[60]=(byte)(MyApp.TimeUrlList4.get(index).getHour_c()&0xFF);  //特殊处理,到底几个灰度级
            date[61]=(byte)((MyApp.TimeUrlList4.get(index).getHour_c()&0xFF00)>>8);
            date[62]=(byte)((MyApp.TimeUrlList4.get(index).getHour_c()&0xFF0000)>>16);
        }

        date[63]=(byte)MyApp.TimeUrlList4.get(index).getMi_en().intValue();
        date[64]=(byte)(MyApp.TimeUrlList4.get(index).getMi_x()&0xFF);
        date[65]=(byte)((MyApp.TimeUrlList4.get(index).getMi_x()&0xFF00)>>8);
        date[66]=(byte)(MyApp.TimeUrlList4.get(index).getMi_y()&0xFF);
        date[67]=(byte)((MyApp.TimeUrlList4.get(index).getMi_y()&0xFF00)>>8);
        if (MyApp.screenUrl.grayLevel>1){
            date[68]=(byte)((MyApp.TimeUrlList4.get(index).getMi_c()&0xFF0000)>>16);
            date[69]=(byte)((MyApp.TimeUrlList4.get(index).getMi_c()&0xFF00)>>8);
            date[70]=(byte)(MyApp.TimeUrlList4.get(index).getMi_c()&0xFF);
        }else {
            date[68]=(byte)(MyApp.TimeUrlList4.get(index).getMi_c()&0xFF);  //特殊处理,到底几个灰度级
            date[69]=(byte)((MyApp.TimeUrlList4.get(index).getMi_c()&0xFF00)>>8);
            date[70]=(byte)((MyApp.TimeUrlList4.get(index).getMi_c()&0xFF0000)>>16);

        }


        date[71]=(byte)MyApp.TimeUrlList4.get(index).getSecond_en().intValue();
        date[72]=(byte)(MyApp.TimeUrlList4.get(index).getSecond_x()&0xFF);
        date[73]=(byte)((MyApp.TimeUrlList4.get(index).getSecond_x()&0xFF00)>>8);
        date[74]=(byte)(MyApp.TimeUrlList4.get(index).getSecond_y()&0xFF);
        date[75]=(byte)((MyApp.TimeUrlList4.get(index).getSecond_y()&0xFF00)>>8);
        if (MyApp.screenUrl.grayLevel>1){
            date[76]=(byte)((MyApp.TimeUrlList4.get(index).getSecond_c()&0xFF0000)>>16);
            date[77]=(byte)((MyApp.TimeUrlList4.get(index).getSecond_c()&0xFF00)>>8);
            date[78]=(byte)(MyApp.TimeUrlList4.get(index).getSecond_c()&0xFF);
        }else {
            date[76]=(byte)(MyApp.TimeUrlList4.get(index).getSecond_c()&0xFF);  //特殊处理,到底几个灰度级
            date[77]=(byte)((MyApp.TimeUrlList4.get(index).getSecond_c()&0xFF00)>>8);
            date[78]=(byte)((MyApp.TimeUrlList4.get(index).getSecond_c()&0xFF0000)>>16);
        }

        // Library lengths are stored as 16-bit values, so a library longer than 65535 bytes
        // records only its low 16 bits here, while all of its bytes still follow the header.
        date[79]=(byte)(MyApp.TimeUrlList4.get(index).getFontSize()&0xFF); //字库字节数
        date[80]=(byte)((MyApp.TimeUrlList4.get(index).getFontSize()&0xFF00)>>8);
        date[81]=(byte)(MyApp.TimeUrlList4.get(index).getDigitalSize()&0xFF); //数字字库字节数
        date[82]=(byte)((MyApp.TimeUrlList4.get(index).getDigitalSize()&0xFF00)>>8);

        list = toArrayList(date,list); //添加头
        list = toArrayList(lib1,list); //添加字库
        list = toArrayList(lib2,list); //添加字库

        return toByteArray(list);
    }

    /**
     * Packs a glyph bitmap at one bit per pixel, eight pixels per byte, row by row, reading only
     * the top bit of each pixel's red channel. With pola 0 a set pixel is written as 0 and a clear
     * one as 1; any other pola value flips this.
     */
    private Byte[] getFontLibData(Bitmap bitmap) {
        String B;
        String W;
        if (MyApp.screenUrl.pola ==0){
            B = "1";
            W = "0";
        }else {
            B = "0";
            W = "1";
        }
        ArrayList<Byte> list = new ArrayList<>();

        int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        String s = "";
        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // Each row is padded to whole bytes with 0 bits. A 13-pixel row gets 3 padding bits and
        // packs into 2 bytes, so a 13x16 glyph yields 32 bytes.
        int overflow = 8 - bitmap.getWidth() % 8; //计算空余的水平尾填充
        if (bitmap.getWidth() % 8 == 0) overflow = 0;

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int point = intArray[x + (y * w)]; // 获取一个像素点的值
                int red = ((point & 0x00FF0000) >> 16);
                // Only the top bit is tested, so a red value of 200 counts as set and 100 does
                // not.
                int bit_red = (red >> 7 & 0x01);

                if (bit_red == 1) {
                    s = s + W;
                } else {
                    s = s + B;
                }
                // Each row ends byte-aligned, so s is empty again when the next row begins.
                if (s.length() % 8 == 0) { //每8bit一个byte元素
                    list.add( (byte) Integer.parseInt(s, 2) );
                    s = "";
                }
            }
            for (int i = 0; i < overflow; i++) { //填满水平尾数据不足的8的倍数
                s = s + "0";
                if (s.length() % 8 == 0) {
                    byte byte_red = (byte) Integer.parseInt(s, 2);
                    list.add(byte_red);
                    s = "";
                }
            }
        }

        return toByteArray(list);
    }

    //时钟
    private Byte[] getClockData(int index){

        // Clock block (type 6): a 74-byte header, the weekday glyph library and the digit library.
        // id is 1, plus 1 with a background, plus all subtitle and date entries, plus index.
        ArrayList<Byte> list = new ArrayList<>();

        int jm_haveAreaId = 1;

        if (MyApp.backGroundUrl4.modifyState) { //背景
            ++jm_haveAreaId;
        }

        if (MyApp.SubUrlList4 != null) { //副标题区域
            jm_haveAreaId += MyApp.SubUrlList4.size();
        }

        if (MyApp.TimeUrlList4 != null) { //日期区域
            jm_haveAreaId += MyApp.TimeUrlList4.size();
        }
        int type = 6;  //区类型
        int id = jm_haveAreaId + index;

        // Built first for the same reason as in getTimeData: they set the cell sizes and library
        // lengths that the header then copies.
        Byte[] lib1 = getClockFontLib(index); //字库数据
        Byte[] lib2 = getClockDigitalLib(index); //数字字库数据
        MyApp.ClockUrlList4.get(index).setFontSize(lib1.length);
        MyApp.ClockUrlList4.get(index).setDigitalSize(lib2.length);


        // 74 bytes in all: the same 23-byte lead and four 8-byte date field groups as the date
        // block, then six single-byte hand values, three 3-byte tick colours and two 16-bit
        // library lengths.
        Byte[] date = new Byte[74];

        date[0]=(byte)0xbb;
        date[1]=(byte)0xcc;
        date[2]=(byte)0xdd;
        date[3]=(byte)(type&0xFF);
        date[4]=(byte)id;

        date[5]=(byte)(MyApp.ClockUrlList4.get(index).getZone_x()&0xFF);
        date[6]=(byte)((MyApp.ClockUrlList4.get(index).getZone_x()&0xFF00)>>8);
        date[7]=(byte)(MyApp.ClockUrlList4.get(index).getZone_y()&0xFF);
        date[8]=(byte)((MyApp.ClockUrlList4.get(index).getZone_y()&0xFF00)>>8);
        date[9]=(byte)(MyApp.ClockUrlList4.get(index).getWidth()&0xFF);
        date[10]=(byte)((MyApp.ClockUrlList4.get(index).getWidth()&0xFF00)>>8);
        date[11]=(byte)(MyApp.ClockUrlList4.get(index).getHeight()&0xFF);
        date[12]=(byte)((MyApp.ClockUrlList4.get(index).getHeight()&0xFF00)>>8);

        date[13]=(byte)0x00;
        date[14]=(byte)0x00;
        date[15]=(byte)0x00;
        date[16]=(byte)0x00;
        date[17]=(byte)0x00; //预留5个字节

        date[18]=(byte)MyApp.ClockUrlList4.get(index).getDiffTime().intValue();  //相关计算的参数值
        date[19]=(byte)MyApp.ClockUrlList4.get(index).getWordW().intValue();
        date[20]=(byte)MyApp.ClockUrlList4.get(index).getWordH().intValue();
        date[21]=(byte)MyApp.ClockUrlList4.get(index).getNumW().intValue();
        date[22]=(byte)MyApp.ClockUrlList4.get(index).getNumH().intValue();

        // The four date fields (year, month, day, week) use the date block's 8-byte layout, but
        // here their colours are written low byte first whatever the gray level.
        date[23]=(byte)MyApp.ClockUrlList4.get(index).getYear_en().intValue();  //年
        date[24]=(byte)(MyApp.ClockUrlList4.get(index).getYear_x()&0xFF);
        date[25]=(byte)((MyApp.ClockUrlList4.get(index).getYear_x()&0xFF00)>>8);
        date[26]=(byte)(MyApp.ClockUrlList4.get(index).getYear_y()&0xFF);
        date[27]=(byte)((MyApp.ClockUrlList4.get(index).getYear_y()&0xFF00)>>8);

        date[28]=(byte)(MyApp.ClockUrlList4.get(index).getYear_c()&0xFF);
        date[29]=(byte)((MyApp.ClockUrlList4.get(index).getYear_c()&0xFF00)>>8);
        date[30]=(byte)((MyApp.ClockUrlList4.get(index).getYear_c()&0xFF0000)>>16);

        date[31]=(byte)MyApp.ClockUrlList4.get(index).getMonth_en().intValue();  //月
        date[32]=(byte)(MyApp.ClockUrlList4.get(index).getMonth_x()&0xFF);
        date[33]=(byte)((MyApp.ClockUrlList4.get(index).getMonth_x()&0xFF00)>>8);
        date[34]=(byte)(MyApp.ClockUrlList4.get(index).getMonth_y()&0xFF);
        date[35]=(byte)((MyApp.ClockUrlList4.get(index).getMonth_y()&0xFF00)>>8);

        date[36]=(byte)(MyApp.ClockUrlList4.get(index).getMonth_c()&0xFF);
        date[37]=(byte)((MyApp.ClockUrlList4.get(index).getMonth_c()&0xFF00)>>8);
        date[38]=(byte)((MyApp.ClockUrlList4.get(index).getMonth_c()&0xFF0000)>>16);

        date[39]=(byte)MyApp.ClockUrlList4.get(index).getDay_en().intValue();
        date[40]=(byte)(MyApp.ClockUrlList4.get(index).getDay_x()&0xFF);
        date[41]=(byte)((MyApp.ClockUrlList4.get(index).getDay_x()&0xFF00)>>8);
        date[42]=(byte)(MyApp.ClockUrlList4.get(index).getDay_y()&0xFF);
        date[43]=(byte)((MyApp.ClockUrlList4.get(index).getDay_y()&0xFF00)>>8);

        date[44]=(byte)(MyApp.ClockUrlList4.get(index).getDay_c()&0xFF);
        date[45]=(byte)((MyApp.ClockUrlList4.get(index).getDay_c()&0xFF00)>>8);
        date[46]=(byte)((MyApp.ClockUrlList4.get(index).getDay_c()&0xFF0000)>>16);

        date[47]=(byte)MyApp.ClockUrlList4.get(index).getWeek_en().intValue();
        date[48]=(byte)(MyApp.ClockUrlList4.get(index).getWeek_x()&0xFF);
        date[49]=(byte)((MyApp.ClockUrlList4.get(index).getWeek_x()&0xFF00)>>8);
        date[50]=(byte)(MyApp.ClockUrlList4.get(index).getWeek_y()&0xFF);
        date[51]=(byte)((MyApp.ClockUrlList4.get(index).getWeek_y()&0xFF00)>>8);

        date[52]=(byte)(MyApp.ClockUrlList4.get(index).getWeek_c()&0xFF);
        date[53]=(byte)((MyApp.ClockUrlList4.get(index).getWeek_c()&0xFF00)>>8);
        date[54]=(byte)((MyApp.ClockUrlList4.get(index).getWeek_c()&0xFF0000)>>16);


        // Bytes 55 to 57 take Hour_w, Minute_w and Second_w, and bytes 58 to 60 take Hour_l,
        // Minute_l and Second_l, keeping the low byte of each.
        date[55]=(byte)(MyApp.ClockUrlList4.get(index).getHour_w()&0xFF);
        date[56]=(byte)(MyApp.ClockUrlList4.get(index).getMinute_w()&0xFF);
        date[57]=(byte)(MyApp.ClockUrlList4.get(index).getSecond_w()&0xFF);

        date[58]=(byte)(MyApp.ClockUrlList4.get(index).getHour_l()&0xFF);
        date[59]=(byte)(MyApp.ClockUrlList4.get(index).getMinute_l()&0xFF);
        date[60]=(byte)(MyApp.ClockUrlList4.get(index).getSecond_l()&0xFF);

        // Unlike the date-field colours above, the three tick colours follow the gray-level byte
        // order used in getTimeData.
        if (MyApp.screenUrl.grayLevel>1){
            date[61]=(byte)((MyApp.ClockUrlList4.get(index).getHourTick_c()&0xFF0000)>>16);
            date[62]=(byte)((MyApp.ClockUrlList4.get(index).getHourTick_c()&0xFF00)>>8);
            date[63]=(byte)(MyApp.ClockUrlList4.get(index).getHourTick_c()&0xFF);
        }else {
            date[61]=(byte)(MyApp.ClockUrlList4.get(index).getHourTick_c()&0xFF);
            date[62]=(byte)((MyApp.ClockUrlList4.get(index).getHourTick_c()&0xFF00)>>8);
            date[63]=(byte)((MyApp.ClockUrlList4.get(index).getHourTick_c()&0xFF0000)>>16);
        }

        if (MyApp.screenUrl.grayLevel>1){
            date[64]=(byte)((MyApp.ClockUrlList4.get(index).getMinuteTick_c()&0xFF0000)>>16);
            date[65]=(byte)((MyApp.ClockUrlList4.get(index).getMinuteTick_c()&0xFF00)>>8);
            date[66]=(byte)(MyApp.ClockUrlList4.get(index).getMinuteTick_c()&0xFF);
        }else {
            date[64]=(byte)(MyApp.ClockUrlList4.get(index).getMinuteTick_c()&0xFF);
            date[65]=(byte)((MyApp.ClockUrlList4.get(index).getMinuteTick_c()&0xFF00)>>8);
            date[66]=(byte)((MyApp.ClockUrlList4.get(index).getMinuteTick_c()&0xFF0000)>>16);
        }

        if (MyApp.screenUrl.grayLevel>1){
            date[67]=(byte)((MyApp.ClockUrlList4.get(index).getSecondTick_c()&0xFF0000)>>16);
            date[68]=(byte)((MyApp.ClockUrlList4.get(index).getSecondTick_c()&0xFF00)>>8);
            date[69]=(byte)(MyApp.ClockUrlList4.get(index).getSecondTick_c()&0xFF);
        }else {
            date[67]=(byte)(MyApp.ClockUrlList4.get(index).getSecondTick_c()&0xFF);
            date[68]=(byte)((MyApp.ClockUrlList4.get(index).getSecondTick_c()&0xFF00)>>8);
            date[69]=(byte)((MyApp.ClockUrlList4.get(index).getSecondTick_c()&0xFF0000)>>16);
        }

        date[70]=(byte)(MyApp.ClockUrlList4.get(index).getFontSize()&0xFF); //字库字节数
        date[71]=(byte)((MyApp.ClockUrlList4.get(index).getFontSize()&0xFF00)>>8);
        date[72]=(byte)(MyApp.ClockUrlList4.get(index).getDigitalSize()&0xFF); //数字字库字节数
        date[73]=(byte)((MyApp.ClockUrlList4.get(index).getDigitalSize()&0xFF00)>>8);

        list = toArrayList(date,list); //添加头
        list = toArrayList(lib1,list); //添加字库
        list = toArrayList(lib2,list); //添加字库

        return toByteArray(list);

    }

    //农历
    private Byte[] getLunarData(int index){

        // Lunar block (type 7): a 46-byte header followed by a single glyph library. id is 1, plus
        // 1 with a background, plus all subtitle, date and clock entries, plus index.
        ArrayList<Byte> list = new ArrayList<>();

        int jm_haveAreaId = 1;

        if (MyApp.backGroundUrl4.modifyState) { //背景
            ++jm_haveAreaId;
        }

        if (MyApp.SubUrlList4 != null) { //副标题区域
            jm_haveAreaId += MyApp.SubUrlList4.size();
        }

        if (MyApp.TimeUrlList4 != null) { //日期区域
            jm_haveAreaId += MyApp.TimeUrlList4.size();
        }

        if (MyApp.ClockUrlList4 != null) { //时钟区域
            jm_haveAreaId += MyApp.ClockUrlList4.size();
        }

        int type = 7;  //区类型
        int id = jm_haveAreaId + index;


        // Built before the header because it sets WordW and WordH, and through the next line
        // FontSize, all of which the header reads.
        Byte[] lib1 = getLunarFontLib(index); //字库数据

        MyApp.LunarUrlList4.get(index).setFontSize(lib1.length);

        // 46 bytes in all: marker, type and id; 8 bytes of position and size; 5 reserved bytes;
        // WordW and WordH; three 8-byte field groups; and a 16-bit library length.
        Byte[] date = new Byte[46];

        date[0]=(byte)0xbb;
        date[1]=(byte)0xcc;
        date[2]=(byte)0xdd;
        date[3]=(byte)(type&0xFF);
        date[4]=(byte)id;

        date[5]=(byte)(MyApp.LunarUrlList4.get(index).getZone_x()&0xFF);
        date[6]=(byte)((MyApp.LunarUrlList4.get(index).getZone_x()&0xFF00)>>8);
        date[7]=(byte)(MyApp.LunarUrlList4.get(index).getZone_y()&0xFF);
        date[8]=(byte)((MyApp.LunarUrlList4.get(index).getZone_y()&0xFF00)>>8);
        date[9]=(byte)(MyApp.LunarUrlList4.get(index).getWidth()&0xFF);
        date[10]=(byte)((MyApp.LunarUrlList4.get(index).getWidth()&0xFF00)>>8);
        date[11]=(byte)(MyApp.LunarUrlList4.get(index).getHeight()&0xFF);
        date[12]=(byte)((MyApp.LunarUrlList4.get(index).getHeight()&0xFF00)>>8);

        date[13]=(byte)0x00;
        date[14]=(byte)0x00;
        date[15]=(byte)0x00;
        date[16]=(byte)0x00;
        date[17]=(byte)0x00; //预留5个字节

        date[18]=(byte)MyApp.LunarUrlList4.get(index).getWordW().intValue();
        date[19]=(byte)MyApp.LunarUrlList4.get(index).getWordH().intValue();

        // Three 8-byte groups, tg, nl and jq, fill bytes 20 to 43. Each holds an enable byte,
        // 16-bit x and y, and a 3-byte colour ordered by gray level as in getTimeData.
        date[20]=(byte)MyApp.LunarUrlList4.get(index).getLunar_tg_ea().intValue();
        date[21]=(byte)(MyApp.LunarUrlList4.get(index).getLunar_tg_x()&0xFF);
        date[22]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_tg_x()&0xFF00)>>8);
        date[23]=(byte)(MyApp.LunarUrlList4.get(index).getLunar_tg_y()&0xFF);
        date[24]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_tg_y()&0xFF00)>>8);
        if (MyApp.screenUrl.grayLevel>1){
            date[25]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_tg_c()&0xFF0000)>>16);
            date[26]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_tg_c()&0xFF00)>>8);
            date[27]=(byte)(MyApp.LunarUrlList4.get(index).getLunar_tg_c()&0xFF);
        }else {
            date[25]=(byte)(MyApp.LunarUrlList4.get(index).getLunar_tg_c()&0xFF);  //特殊处理,到底几个灰度级
            date[26]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_tg_c()&0xFF00)>>8);
            date[27]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_tg_c()&0xFF0000)>>16);
        }

        date[28]=(byte)MyApp.LunarUrlList4.get(index).getLunar_nl_ea().intValue();
        date[29]=(byte)(MyApp.LunarUrlList4.get(index).getLunar_nl_x()&0xFF);
        date[30]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_nl_x()&0xFF00)>>8);
        date[31]=(byte)(MyApp.LunarUrlList4.get(index).getLunar_nl_y()&0xFF);
        date[32]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_nl_y()&0xFF00)>>8);
        if (MyApp.screenUrl.grayLevel>1){
            date[33]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_nl_c()&0xFF0000)>>16);
            date[34]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_nl_c()&0xFF00)>>8);
            date[35]=(byte)(MyApp.LunarUrlList4.get(index).getLunar_nl_c()&0xFF);
        }else {
            date[33]=(byte)(MyApp.LunarUrlList4.get(index).getLunar_nl_c()&0xFF);  //特殊处理,到底几个灰度级
            date[34]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_nl_c()&0xFF00)>>8);
            date[35]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_nl_c()&0xFF0000)>>16);
        }

        date[36]=(byte)MyApp.LunarUrlList4.get(index).getLunar_jq_ea().intValue();
        date[37]=(byte)(MyApp.LunarUrlList4.get(index).getLunar_jq_x()&0xFF);
        date[38]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_jq_x()&0xFF00)>>8);
        date[39]=(byte)(MyApp.LunarUrlList4.get(index).getLunar_jq_y()&0xFF);
        date[40]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_jq_y()&0xFF00)>>8);
        if (MyApp.screenUrl.grayLevel>1){
            date[41]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_jq_c()&0xFF0000)>>16);
            date[42]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_jq_c()&0xFF00)>>8);
            date[43]=(byte)(MyApp.LunarUrlList4.get(index).getLunar_jq_c()&0xFF);
        }else {
            date[41]=(byte)(MyApp.LunarUrlList4.get(index).getLunar_jq_c()&0xFF);  //特殊处理,到底几个灰度级
            date[42]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_jq_c()&0xFF00)>>8);
            date[43]=(byte)((MyApp.LunarUrlList4.get(index).getLunar_jq_c()&0xFF0000)>>16);
        }

        date[44]=(byte)(MyApp.LunarUrlList4.get(index).getFontSize()&0xFF); //字库字节数
        date[45]=(byte)((MyApp.LunarUrlList4.get(index).getFontSize()&0xFF00)>>8);

        list = toArrayList(date,list); //添加头
        list = toArrayList(lib1,list); //添加字库
        return toByteArray(list);

    }


    //边框
    private Byte[] getRimData() {
        // Full-screen rim block: a 4-byte prefix ending in 0x01, then 21 parameter bytes, then the
        // rim bit planes from getRim_imageData.
        ArrayList<Byte> list = new ArrayList<>();
        Byte[] front = new Byte[]{ //头
                (byte)0xbb,
                (byte)0xcc,
                (byte)0xdd,
                (byte)0x01  //文件头
        };

        // The id counts the background and every subtitle, date, clock and lunar entry, so the
        // rim's id follows all of them. getWeatherData then adds one more to its own ids when the
        // rim is on.
        int jm_haveAreaId = 1;
        if (MyApp.backGroundUrl4.modifyState) { //背景
            ++jm_haveAreaId;
        }
        if (MyApp.SubUrlList4 != null) { //副标题区域
            jm_haveAreaId += MyApp.SubUrlList4.size();
        }
        if (MyApp.TimeUrlList4 != null) { //日期区域
            jm_haveAreaId += MyApp.TimeUrlList4.size();
        }

        if (MyApp.ClockUrlList4 != null) { //时钟区域
            jm_haveAreaId += MyApp.ClockUrlList4.size();
        }

        if (MyApp.LunarUrlList4 != null) { //农历区域
            jm_haveAreaId += MyApp.LunarUrlList4.size();
        }
        // Single-byte fields, meaning the id and the rim_ settings, keep only their low eight
        // bits.
        Byte[] param = new Byte[]{
                (byte)jm_haveAreaId,  //区编号
                (byte)(MyApp.rimUrl4.zone_x&0xFF),  //X,Y行列，区宽区高
                (byte)((MyApp.rimUrl4.zone_x&0xFF00)>>8),
                (byte)(MyApp.rimUrl4.zone_y&0xFF),
                (byte)((MyApp.rimUrl4.zone_y&0xFF00)>>8),
                (byte)(MyApp.rimUrl4.width&0xFF),
                (byte)((MyApp.rimUrl4.width&0xFF00)>>8),
                (byte)(MyApp.rimUrl4.height&0xFF),
                (byte)((MyApp.rimUrl4.height&0xFF00)>>8),

                (byte)0x00, //预留5个字节
                (byte)0x00,
                (byte)0x00,
                (byte)0x00,
                (byte)0x00,
                //参数
                (byte)MyApp.rimUrl4.rim_w,//w
                (byte)MyApp.rimUrl4.rim_h,//H
                (byte)MyApp.rimUrl4.rim_count,//帧数
                (byte)MyApp.rimUrl4.rim_no,//内码
                (byte)MyApp.rimUrl4.rim_mode,//效果
                (byte)MyApp.rimUrl4.rim_speed,//速度
                (byte)MyApp.rimUrl4.rim_step//驻留


        };


        list = toArrayList(front,list);
        list = toArrayList(param,list);
        list = toArrayList(getRim_imageData(),list);
        return toByteArray(list);
    }

    private Byte[] getRim_imageData() {
        // For each gray level, packs the rim bitmap at 0, 90, 180 and 270 degrees in that order,
        // using bit plane i+1, where level 1 is the top bit. grayLevel 2 therefore yields eight
        // packed images, and grayLevel 0 yields an empty array.
        int grayLevel = MyApp.screenUrl.grayLevel;
        ArrayList<Byte> list = new ArrayList<>();
        for (int i = 0; i < grayLevel; i++) {
            // The same rim bitmap is re-rotated on every pass, so the rotations are rebuilt once
            // per gray level.
            Byte[] byte_red_0 = getBitmapData3(MyApp.rimUrl4.bmp,(i+1),0  );
            Byte[] byte_red_90 = getBitmapData3(adjustPhotoRotation(MyApp.rimUrl4.bmp,90) ,(i+1), 0 );
            Byte[] byte_red_180 = getBitmapData3(adjustPhotoRotation(MyApp.rimUrl4.bmp,180),(i+1) ,0 );
            Byte[] byte_red_270 = getBitmapData3(adjustPhotoRotation(MyApp.rimUrl4.bmp,270),(i+1) , 0);
            list = toArrayList(byte_red_0,list);
            list = toArrayList(byte_red_90,list);
            list = toArrayList(byte_red_180,list);
            list = toArrayList(byte_red_270,list);
        }
        return toByteArray(list);
    }

    /**
     * 使用Bitmap加Matrix来旋转照片
     *
     * @return Bitmap 成功返回相应角度的Bitmap，失败返回null
     */
    private Bitmap adjustPhotoRotation(Bitmap mBitmap, final int orientationDegree) {
        // Rotates about the bitmap's centre. createBitmap sizes the result to the rotated bounds,
        // so 90 and 270 degrees swap width and height for a non-square image. The method returns
        // null only when allocation runs out of memory.
        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) mBitmap.getWidth() / 2, (float) mBitmap.getHeight() / 2);
        try {
            return Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true);
        } catch (OutOfMemoryError ex) {

        }
        return null;
    }

    /**
     * Packs a single bit plane rather than all gray levels: a selects bit 8-a of each channel,
     * where a = 1 is the top bit, and ux mod 8 sets the blank leading bits. Polarity comes from
     * the stored pola preference, with set bits written as 0 when it is 0.
     */
    private Byte[] getBitmapData3(Bitmap bitmap, int a, int ux) {

        String B="0";
        String W="1";
        if (main.getInt("pola",0)==0){
            B = "1";
            W = "0";
        }else {
            B = "0";
            W = "1";
        }

        if (main.getInt("pola",0)==0){
            W = "0";
            B = "1";
        }else {
            W = "1";
            B = "0";
        }
        ArrayList<Byte> red16OneList = new ArrayList<>();
        ArrayList<Byte> green16OneList = new ArrayList<>();
        ArrayList<Byte> blue16OneList = new ArrayList<>();
        ArrayList<Byte> list = new ArrayList<>();

        int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int start2 = (ux%8);  //先空余的水平首填充

        // Trailing padding is computed from the width alone; the only calls pass ux = 0, so rows
        // start with no leading bits.
        int overflow = 8 - bitmap.getWidth() % 8; //计算空余的水平尾填充
        if (bitmap.getWidth() % 8 ==0 )overflow=0;

        for (int y = 0; y < h; y++) {
            String red_Bit = "";
            String green_Bit = "";
            String blue_Bit = "";
            for (int x = 0; x < start2; x++) {
                red_Bit = red_Bit + B;
                green_Bit = green_Bit + B;
                blue_Bit = blue_Bit + B;
            }
            for (int x = 0; x < w ; x++) {
                int point = intArray[x + (y * w)];//这个就是rgb，可以直接使用
                int red0 = (point & 0x00ff0000) >> 16;
                int green0 = (point & 0x0000ff00) >> 8;
                int blue0 = (point & 0x000000ff);
                // Example: a red value of 200, binary 11001000, gives 1 at a = 1, 1 at a = 2 and 0
                // at a = 3.
                int bit_red0 = ((red0 >> (8-a))& 0x01);
                int bit_green0 = ((green0 >> (8-a))& 0x01);
                int bit_blue0 = ((blue0 >> (8-a))& 0x01);

                // The three channel strings grow in step, so checking red's length is enough to
                // flush all three together.
                if (bit_green0 == 1) {
                    green_Bit = green_Bit + W;
                }else {
                    green_Bit = green_Bit + B;
                }
                if (bit_blue0 == 1){
                    blue_Bit = blue_Bit + W;
                }else {
                    blue_Bit = blue_Bit + B;
                }
                if (bit_red0 == 1) {
                    red_Bit = red_Bit + W;
                }else {
                    red_Bit = red_Bit + B;
                }
                //游标为8时，开始下一个字节B
                if (red_Bit.length() % 8 == 0) {
                    byte byte_red = (byte) Integer.parseInt(red_Bit, 2);
                    byte byte_green = (byte) Integer.parseInt(green_Bit, 2);
                    byte byte_blue = (byte) Integer.parseInt(blue_Bit, 2);
                    red_Bit = "";
                    green_Bit = "";
                    blue_Bit = "";
                    red16OneList.add(byte_red);
                    green16OneList.add(byte_green);
                    blue16OneList.add(byte_blue);
                }
            }
            for (int x2 = 0; x2 < overflow; x2++) { //填满水平尾数据不足的8的倍数
                red_Bit = red_Bit + B;
                green_Bit = green_Bit + B;
                blue_Bit = blue_Bit + B;


                if (red_Bit.length() % 8 == 0) {
                    byte byte_red = (byte) Integer.parseInt(red_Bit, 2);
                    byte byte_green = (byte) Integer.parseInt(green_Bit, 2);
                    byte byte_blue = (byte) Integer.parseInt(blue_Bit, 2);
                    red_Bit = "";
                    green_Bit = "";
                    blue_Bit = "";
                    red16OneList.add(byte_red);
                    green16OneList.add(byte_green);
                    blue16OneList.add(byte_blue);
                }
            }

        }
        // Channels are emitted as whole planes, not interleaved. screenColor 0 keeps red only; 1
        // emits red and green in the order rgbOrder 0 or 1 gives; 2 emits all three in one of six
        // orders chosen by rgbOrder 2 to 7. Any other screenColor falls back to red only.
        int screenColor = MyApp.screenUrl.screenColor;

        switch (screenColor){
            case 0:
                list.addAll(red16OneList);
                break;
            case 1:
                if (MyApp.screenUrl.rgbOrder==0){ //rg
                    list.addAll(red16OneList);
                    list.addAll(green16OneList);
                }else if (MyApp.screenUrl.rgbOrder==1){ //gr
                    list.addAll(green16OneList);
                    list.addAll(red16OneList);
                }else {
                    list.addAll(red16OneList);
                    list.addAll(green16OneList);
                }
                break;
            case 2:
                switch (MyApp.screenUrl.rgbOrder){
                    case 2:  //rgb
                        list.addAll(red16OneList);
                        list.addAll(green16OneList);
                        list.addAll(blue16OneList);
                        break;
                    case 3: //rbg
                        list.addAll(red16OneList);
                        list.addAll(blue16OneList);
                        list.addAll(green16OneList);
                        break;
                    case 4: //grb
                        list.addAll(green16OneList);
                        list.addAll(red16OneList);
                        list.addAll(blue16OneList);
                        break;
                    case 5: //gbr
                        list.addAll(green16OneList);
                        list.addAll(blue16OneList);
                        list.addAll(red16OneList);
                        break;
                    case 6: //brg
                        list.addAll(blue16OneList);
                        list.addAll(red16OneList);
                        list.addAll(green16OneList);
                        break;
                    case 7: //bgr
                        list.addAll(blue16OneList);
                        list.addAll(green16OneList);
                        list.addAll(red16OneList);
                        break;
                    default: //rgb
                        list.addAll(red16OneList);
                        list.addAll(green16OneList);
                        list.addAll(blue16OneList);
                        break;

                }
                break;
            default:
                list.addAll(red16OneList);
                break;
        }
        red16OneList.clear();
        green16OneList.clear();
        blue16OneList.clear();

        return toByteArray(list);
    }

    /**
     * Per-zone rim block for a subtitle: a 4-byte prefix ending in 0x0b plus 19 parameter bytes,
     * 23 in all, with no bitmap data. The zone number comes from the entry's own Zone_no, not from
     * the id numbering used by the text blocks.
     */
    private Byte[] getPartRimData(int index) {
        Byte[] front = new Byte[]{ //头
                (byte)0xbb,
                (byte)0xcc,
                (byte)0xdd,
                (byte)0x0b  //文件头
        };


        // ZoneRim_h fills both the width and height bytes, and every field is cut to its low eight
        // bits, or low 16 bits for the paired position and size bytes.
        Byte[] param = new Byte[]{

                (byte)MyApp.SubUrlList4.get(index).getZone_no().intValue(),
                (byte)(MyApp.SubUrlList4.get(index).getRim_zone_x()&0xFF),
                (byte)((MyApp.SubUrlList4.get(index).getRim_zone_x()&0xFF00)>>8),

                (byte)(MyApp.SubUrlList4.get(index).getRim_zone_y()&0xFF),
                (byte)((MyApp.SubUrlList4.get(index).getRim_zone_y()&0xFF00)>>8),

                (byte)(MyApp.SubUrlList4.get(index).getRim_width()&0xFF),
                (byte)((MyApp.SubUrlList4.get(index).getRim_width()&0xFF00)>>8),

                (byte)(MyApp.SubUrlList4.get(index).getRim_height()&0xFF),
                (byte)((MyApp.SubUrlList4.get(index).getRim_height()&0xFF00)>>8),

                (byte)0x00, //预留5个字节
                (byte)0x00,
                (byte)0x00,
                (byte)0x00,
                (byte)0x00,

                (byte)MyApp.SubUrlList4.get(index).getZoneRim_h().intValue(),
                (byte)MyApp.SubUrlList4.get(index).getZoneRim_h().intValue(),//默认W=H
                (byte)MyApp.SubUrlList4.get(index).getZoneRim_n().intValue(),//内码
                (byte)MyApp.SubUrlList4.get(index).getZoneRim_mode().intValue(),//效果
                (byte)MyApp.SubUrlList4.get(index).getZoneRim_speed().intValue()//速度

        };

        ArrayList<Byte> list = new ArrayList<>();
        list = toArrayList(front,list);
        list = toArrayList(param,list);
        return toByteArray(list);
    }

    /**
     * Same 23-byte layout as getPartRimData, filled from the date entry. getJMData places it
     * directly after that date entry's own block.
     */
    private Byte[] getPartTimeRimData(int index) {
        Byte[] front = new Byte[]{ //头
                (byte)0xbb,
                (byte)0xcc,
                (byte)0xdd,
                (byte)0x0b  //文件头
        };
        Byte[] param = new Byte[]{

                (byte)MyApp.TimeUrlList4.get(index).getZone_no().intValue(),
                (byte)(MyApp.TimeUrlList4.get(index).getRim_zone_x()&0xFF),
                (byte)((MyApp.TimeUrlList4.get(index).getRim_zone_x()&0xFF00)>>8),

                (byte)(MyApp.TimeUrlList4.get(index).getRim_zone_y()&0xFF),
                (byte)((MyApp.TimeUrlList4.get(index).getRim_zone_y()&0xFF00)>>8),

                (byte)(MyApp.TimeUrlList4.get(index).getRim_width()&0xFF),
                (byte)((MyApp.TimeUrlList4.get(index).getRim_width()&0xFF00)>>8),

                (byte)(MyApp.TimeUrlList4.get(index).getRim_height()&0xFF),
                (byte)((MyApp.TimeUrlList4.get(index).getRim_height()&0xFF00)>>8),

                (byte)0x00, //预留5个字节
                (byte)0x00,
                (byte)0x00,
                (byte)0x00,
                (byte)0x00,

                (byte)MyApp.TimeUrlList4.get(index).getZoneRim_h().intValue(),
                (byte)MyApp.TimeUrlList4.get(index).getZoneRim_h().intValue(),//默认W=H
                (byte)MyApp.TimeUrlList4.get(index).getZoneRim_n().intValue(),//内码
                (byte)MyApp.TimeUrlList4.get(index).getZoneRim_mode().intValue(),//效果
                (byte)MyApp.TimeUrlList4.get(index).getZoneRim_speed().intValue()//速度

        };

        ArrayList<Byte> list = new ArrayList<>();
        list = toArrayList(front,list);
        list = toArrayList(param,list);
        return toByteArray(list);
    }

    /**
     * Same 23-byte layout as getPartRimData, filled from the weather entry, and placed directly
     * after that entry's weather block.
     */
    private Byte[] getPartWeatherRimData(int index) {
        Byte[] front = new Byte[]{ //头
                (byte)0xbb,
                (byte)0xcc,
                (byte)0xdd,
                (byte)0x0b  //文件头
        };
        Byte[] param = new Byte[]{

                (byte)MyApp.WeatherURLList4.get(index).getZone_no().intValue(),
                (byte)(MyApp.WeatherURLList4.get(index).getRim_zone_x()&0xFF),
                (byte)((MyApp.WeatherURLList4.get(index).getRim_zone_x()&0xFF00)>>8),

                (byte)(MyApp.WeatherURLList4.get(index).getRim_zone_y()&0xFF),
                (byte)((MyApp.WeatherURLList4.get(index).getRim_zone_y()&0xFF00)>>8),

                (byte)(MyApp.WeatherURLList4.get(index).getRim_width()&0xFF),
                (byte)((MyApp.WeatherURLList4.get(index).getRim_width()&0xFF00)>>8),

                (byte)(MyApp.WeatherURLList4.get(index).getRim_height()&0xFF),
                (byte)((MyApp.WeatherURLList4.get(index).getRim_height()&0xFF00)>>8),

                (byte)0x00, //预留5个字节
                (byte)0x00,
                (byte)0x00,
                (byte)0x00,
                (byte)0x00,

                (byte)MyApp.WeatherURLList4.get(index).getZoneRim_h().intValue(),
                (byte)MyApp.WeatherURLList4.get(index).getZoneRim_h().intValue(),//默认W=H
                (byte)MyApp.WeatherURLList4.get(index).getZoneRim_n().intValue(),//内码
                (byte)MyApp.WeatherURLList4.get(index).getZoneRim_mode().intValue(),//效果
                (byte)MyApp.WeatherURLList4.get(index).getZoneRim_speed().intValue()//速度

        };

        ArrayList<Byte> list = new ArrayList<>();
        list = toArrayList(front,list);
        list = toArrayList(param,list);
        return toByteArray(list);

    }

    /**
     * Same 23-byte layout as getPartRimData, filled from the clock zone entry.
     */
    private Byte[] getPartClockRimData(int index) {
        // Built only for clock entries whose rim is open, and placed right after that clock's own
        // block.
        Byte[] front = new Byte[]{ //头
                (byte)0xbb,
                (byte)0xcc,
                (byte)0xdd,
                (byte)0x0b  //文件头
        };
        Byte[] param = new Byte[]{

                (byte)MyApp.ClockUrlList4.get(index).getZone_no().intValue(),
                (byte)(MyApp.ClockUrlList4.get(index).getRim_zone_x()&0xFF),
                (byte)((MyApp.ClockUrlList4.get(index).getRim_zone_x()&0xFF00)>>8),

                (byte)(MyApp.ClockUrlList4.get(index).getRim_zone_y()&0xFF),
                (byte)((MyApp.ClockUrlList4.get(index).getRim_zone_y()&0xFF00)>>8),

                (byte)(MyApp.ClockUrlList4.get(index).getRim_width()&0xFF),
                (byte)((MyApp.ClockUrlList4.get(index).getRim_width()&0xFF00)>>8),

                (byte)(MyApp.ClockUrlList4.get(index).getRim_height()&0xFF),
                (byte)((MyApp.ClockUrlList4.get(index).getRim_height()&0xFF00)>>8),

                (byte)0x00, //预留5个字节
                (byte)0x00,
                (byte)0x00,
                (byte)0x00,
                (byte)0x00,

                (byte)MyApp.ClockUrlList4.get(index).getZoneRim_h().intValue(),
                (byte)MyApp.ClockUrlList4.get(index).getZoneRim_h().intValue(),//默认W=H
                (byte)MyApp.ClockUrlList4.get(index).getZoneRim_n().intValue(),//内码
                (byte)MyApp.ClockUrlList4.get(index).getZoneRim_mode().intValue(),//效果
                (byte)MyApp.ClockUrlList4.get(index).getZoneRim_speed().intValue()//速度

        };

        ArrayList<Byte> list = new ArrayList<>();
        list = toArrayList(front,list);
        list = toArrayList(param,list);
        return toByteArray(list);
    }

    /**
     * Same 23-byte layout as getPartRimData, filled from the lunar zone entry.
     */
    private Byte[] getPartLunarRimData(int index) {
        // Built only for lunar entries whose rim is open, and placed right after that lunar
        // entry's own block.
        Byte[] front = new Byte[]{ //头
                (byte)0xbb,
                (byte)0xcc,
                (byte)0xdd,
                (byte)0x0b  //文件头
        };
        Byte[] param = new Byte[]{

                (byte)MyApp.LunarUrlList4.get(index).getZone_no().intValue(),
                (byte)(MyApp.LunarUrlList4.get(index).getRim_zone_x()&0xFF),
                (byte)((MyApp.LunarUrlList4.get(index).getRim_zone_x()&0xFF00)>>8),

                (byte)(MyApp.LunarUrlList4.get(index).getRim_zone_y()&0xFF),
                (byte)((MyApp.LunarUrlList4.get(index).getRim_zone_y()&0xFF00)>>8),

                (byte)(MyApp.LunarUrlList4.get(index).getRim_width()&0xFF),
                (byte)((MyApp.LunarUrlList4.get(index).getRim_width()&0xFF00)>>8),

                (byte)(MyApp.LunarUrlList4.get(index).getRim_height()&0xFF),
                (byte)((MyApp.LunarUrlList4.get(index).getRim_height()&0xFF00)>>8),

                (byte)0x00, //预留5个字节
                (byte)0x00,
                (byte)0x00,
                (byte)0x00,
                (byte)0x00,

                (byte)MyApp.LunarUrlList4.get(index).getZoneRim_h().intValue(),
                (byte)MyApp.LunarUrlList4.get(index).getZoneRim_h().intValue(),//默认W=H
                (byte)MyApp.LunarUrlList4.get(index).getZoneRim_n().intValue(),//内码
                (byte)MyApp.LunarUrlList4.get(index).getZoneRim_mode().intValue(),//效果
                (byte)MyApp.LunarUrlList4.get(index).getZoneRim_speed().intValue()//速度

        };

        ArrayList<Byte> list = new ArrayList<>();
        list = toArrayList(front,list);
        list = toArrayList(param,list);
        return toByteArray(list);
    }

    /**
     * 获取背景的点阵数据
     */
    private Byte[] getBKData() {
        // Packs the screen-wide background bitmap bmp4 from column 0 across all gray levels.
        // getJM_Head divides the resulting length by grayLevel for its size field.
        return getBitmapData(MyApp.screenUrl.bmp4,0,0);
    }

    /**
     * Packs a bitmap into bit planes. For each gray level from 1 to grayLevel it takes bit 8-level
     * of each channel, packs each channel row by row into bytes with leading and trailing padding,
     * and appends the channel planes in screen order. a is the start column that sets the leading
     * padding; ux, when it is a valid subtitle index, lets that subtitle's effect reset a to 0.
     */
    private Byte[] getBitmapData(Bitmap bitmap, int a, int ux) {

        String W ;
        String B ;
        // With pola 0 a set bit is written as 0 and a clear bit as 1; otherwise set is 1 and clear
        // is 0. Padding always uses the clear value.
        if (MyApp.screenUrl.pola == 0){
            B = "1";
            W = "0";
        }else {
            W = "1";
            B = "0";
        }
        if (MyApp.screenUrl.pola==0){
            W = "0";
            B = "1";
        }else {
            W = "1";
            B = "0";
        }
        ArrayList<Byte> red16OneList = new ArrayList<>();
        ArrayList<Byte> green16OneList = new ArrayList<>();
        ArrayList<Byte> blue16OneList = new ArrayList<>();
        ArrayList<Byte> list = new ArrayList<>();

        int grayLevel = MyApp.screenUrl.grayLevel;

        int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        //特定动画效果下不做起始列偏移
        if (ux>=0&&ux<MyApp.SubUrlList4.size()){
            // Effects 255 and 252 both start packing at column 0. A ux of -1, or one past the end
            // of the list, skips this check.
            if (MyApp.SubUrlList4.get(ux).getImg_Style_effect()== 255 ){
                a = 0;
            }else if (MyApp.SubUrlList4.get(ux).getImg_Style_effect()== 252 ){
                a = 0;
            }
        }



        int start2 = a % 8; //先空余的水平首填充

        // The trailing padding completes the last byte. With a = 3 and width 20, each row has 3
        // leading bits, 20 pixel bits and 1 trailing bit, 24 bits or 3 bytes. With a = 10 and
        // width 6, each row has 2 + 6 bits and no trailing bits.
        int overflow = (a + w) % 8 ==0 ? 0 : 8 - (bitmap.getWidth() + start2) % 8;



        // Each gray level emits all of its channel planes before the next level starts, so the
        // output is grayLevel equal-sized chunks, and a grayLevel of 0 yields an empty array.
        for (int level = 1 ; level <= grayLevel;level++){
            for (int y = 0; y < h; y++) {
                String red_Bit = "";
                String green_Bit = "";
                String blue_Bit = "";
                for (int x = 0; x < start2; x++) { //首数据的填充
                    red_Bit = red_Bit + B;
                    green_Bit = green_Bit + B;
                    blue_Bit = blue_Bit + B;
                }

                for (int x = 0; x < w ; x++) {
                    int point = intArray[x + (y * w)];//这个就是rgb，可以直接使用
                    int red0 = (point & 0x00ff0000) >> 16;
                    int green0 = (point & 0x0000ff00) >> 8;
                    int blue0 = (point & 0x000000ff);
                    // Level 1 reads the top bit and each further level reads one bit lower. With
                    // grayLevel 3, a channel value of 160, binary 10100000, gives 1, 0, 1.
                    int bit_red0 = ((red0 >> (8-level))& 0x01);
                    int bit_green0 = ((green0 >> (8-level))& 0x01);
                    int bit_blue0 = ((blue0 >> (8-level))& 0x01);
                    if (bit_green0 == 1) green_Bit = green_Bit + W;
                    else green_Bit = green_Bit + B;
                    if (bit_blue0 == 1) blue_Bit = blue_Bit + W;
                    else blue_Bit = blue_Bit + B;
                    if (bit_red0 == 1) red_Bit = red_Bit + W;
                    else red_Bit = red_Bit + B;
                    //游标为8时，开始下一个字节B
                    if (red_Bit.length() % 8 == 0) { //每8bit一个byte元素
                        byte byte_red = (byte) Integer.parseInt(red_Bit, 2);
                        byte byte_green = (byte) Integer.parseInt(green_Bit, 2);
                        byte byte_blue = (byte) Integer.parseInt(blue_Bit, 2);
                        red_Bit = "";
                        green_Bit = "";
                        blue_Bit = "";
                        red16OneList.add(byte_red);
                        green16OneList.add(byte_green);
                        blue16OneList.add(byte_blue);
                    }
                }
                for (int x2 = 0; x2 < overflow; x2++) { //填满水平尾数据不足的8的倍数
                    red_Bit = red_Bit + B;
                    green_Bit = green_Bit + B;
                    blue_Bit = blue_Bit + B;
                    if (red_Bit.length() % 8 == 0) {
                        byte byte_red = (byte) Integer.parseInt(red_Bit, 2);
                        byte byte_green = (byte) Integer.parseInt(green_Bit, 2);
                        byte byte_blue = (byte) Integer.parseInt(blue_Bit, 2);
                        red_Bit = "";
                        green_Bit = "";
                        blue_Bit = "";
                        red16OneList.add(byte_red);
                        green16OneList.add(byte_green);
                        blue16OneList.add(byte_blue);
                    }
                }
            }

            // Uses the same channel arrangement as getBitmapData3, applied once per gray level.
            int screenColor = MyApp.screenUrl.screenColor;

            switch (screenColor){
                case 0:
                    list.addAll(red16OneList);
                    break;
                case 1:
                    if (MyApp.screenUrl.rgbOrder==0){ //rg
                        list.addAll(red16OneList);
                        list.addAll(green16OneList);
                    }else if (MyApp.screenUrl.rgbOrder==1){ //gr
                        list.addAll(green16OneList);
                        list.addAll(red16OneList);
                    }else {
                        list.addAll(red16OneList);
                        list.addAll(green16OneList);
                    }
                    break;
                case 2:
                    switch (MyApp.screenUrl.rgbOrder){
                        case 2:  //rgb
                            list.addAll(red16OneList);
                            list.addAll(green16OneList);
                            list.addAll(blue16OneList);
                            break;
                        case 3: //rbg
                            list.addAll(red16OneList);
                            list.addAll(blue16OneList);
                            list.addAll(green16OneList);
                            break;
                        case 4: //grb
                            list.addAll(green16OneList);
                            list.addAll(red16OneList);
                            list.addAll(blue16OneList);
                            break;
                        case 5: //gbr
                            list.addAll(green16OneList);
                            list.addAll(blue16OneList);
                            list.addAll(red16OneList);
                            break;
                        case 6: //brg
                            list.addAll(blue16OneList);
                            list.addAll(red16OneList);
                            list.addAll(green16OneList);
                            break;
                        case 7: //bgr
                            list.addAll(blue16OneList);
                            list.addAll(green16OneList);
                            list.addAll(red16OneList);
                            break;
                        default: //rgb
                            list.addAll(red16OneList);
                            list.addAll(green16OneList);
                            list.addAll(blue16OneList);
                            break;

                    }
                    break;
                default:
                    list.addAll(red16OneList);
                    break;
            }
            // Cleared so the next gray level starts with empty planes; without this, the earlier
            // levels would be appended again.
            red16OneList.clear();
            green16OneList.clear();
            blue16OneList.clear();
       }
        return toByteArray(list);
    }

    /**
     * 获取星期汉字字库
     */
    private Byte[] getFontLib(int index){

        // Weekday glyph library for a date entry. It draws seven glyphs from the seven-character
        // string, each in a shared cell of width bt and height bh, and packs them with
        // getFontLibData. The cell size is written back to the entry as WordW and WordH for the
        // header.
        Bitmap bitmap;

        int sizec = MyApp.TimeUrlList4.get(index).getFONTSIZE();
        int bt=0, bh =0;
        // The first pass finds the widest glyph and the largest height-plus-bottom, so every glyph
        // packs to the same size, ceil(bt/8) times bh bytes, and glyph i starts at i times that
        // size.
        for (int i = 0; i < 7 ; i++) {    //先循环一遍确定最大的宽度
            int cc = ShowImage.getWordWidth("日一二三四五六".substring(i,i+1),sizec).width();
            if (cc>bt)bt=cc;
            cc = ShowImage.getWordWidth("日一二三四五六".substring(i,i+1),sizec).height() + ShowImage.getWordWidth("日一二三四五六".substring(i,i+1),sizec).bottom;
            if (cc>bh)bh=cc;
        }
        ArrayList<Byte> list = new ArrayList<>();

        MyApp.TimeUrlList4.get(index).setWordW(bt);
        MyApp.TimeUrlList4.get(index).setWordH(bh);

        for (int i = 0; i < 7 ; i++) {
            String mCode = "日一二三四五六".substring(i, i + 1);  //循环表示要显示的汉字


            int h = ShowImage.getWordWidth(mCode, sizec).height() ;
            // The vertical offset centres the glyph: with bh 16 and h 12 the offset is 2 and the
            // baseline is 2 plus 12, which is 14.
            int functionHeight = bh-h; //行数
            if (functionHeight>0) functionHeight=functionHeight/2;
            else functionHeight = 0;


            // A cell width or height of 0 makes Bitmap.createBitmap throw, so FONTSIZE must
            // produce a measurable glyph.
            bitmap = Bitmap.createBitmap(bt, bh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // MyApp.mPaint is shared, so its colour and text size are overwritten for each glyph
            // and stay changed after this method returns.
            Paint p = MyApp.mPaint;
            p.setColor(Color.RED);
            p.setTextSize(sizec); //字库大小
           // The character at index 1 of the string is drawn with twice the offset and 3 pixels
           // higher than the rest.
           if ( "一".equals(mCode)){
               canvas.drawText(mCode, 0,functionHeight*2+h-3, p);
           }else {
               canvas.drawText(mCode, 0,functionHeight+h, p); //文字在区域中的位置
           }

            Byte[] Data = getFontLibData(bitmap);
            list = toArrayList(Data,list);
            // Recycled right after packing, because only the packed bytes are kept.
            bitmap.recycle();
        }
        return toByteArray(list);
    }

    /**
     * 时钟 星期汉字字库
     */
    private Byte[] getClockFontLib(int index){
        // Clock weekday glyphs: the cell width is measured from one character and the height from
        // the whole string. Each glyph is drawn with its baseline at bh minus that string's bottom
        // so that descenders stay inside the cell.
        Bitmap bitmap;

        int sizec = MyApp.ClockUrlList4.get(index).getFONTSIZE();
        int bt=0, bh =0;


            int cc = ShowImage.getWordWidth("五",sizec).width()+ShowImage.getWordWidth("五",sizec).left;
            bt = cc;
            cc = ShowImage.getWordWidth("日一二三四五六",sizec).height() + ShowImage.getWordWidth("日一二三四五六",sizec).bottom;
            bh = cc;


        ArrayList<Byte> list = new ArrayList<>();

        MyApp.ClockUrlList4.get(index).setWordW(bt);
        MyApp.ClockUrlList4.get(index).setWordH(bh);

        for (int i = 0; i < 7 ; i++) {

            String mCode = "日一二三四五六".substring(i, i + 1);  //循环表示要显示的汉字

            bitmap = Bitmap.createBitmap(bt, bh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint p = MyApp.mPaint;
            p.setColor(Color.RED);
            p.setTextSize(sizec); //字库大小
                canvas.drawText(mCode, 0,bh - ShowImage.getWordWidth("日一二三四五六",sizec).bottom, p); //文字在区域中的位置

            Byte[] Data = getFontLibData(bitmap);
            list = toArrayList(Data,list);
            bitmap.recycle();
        }
        return toByteArray(list);
    }

    /**
     * Lunar glyph library: all glyphs share one cell size, with the width taken from the first
     * character and the height from the whole string. The method then draws and packs 86 glyphs in
     * string order.
     */
    private Byte[] getLunarFontLib(int index){

        Bitmap bitmap;

        int sizec = MyApp.LunarUrlList4.get(index).getLunar_WordLibSize();
        int bt=0, bh =0;

        int cc = ShowImage.getWordWidth("年",sizec).width()+ShowImage.getWordWidth("年",sizec).left;
        bt = cc;
        cc = ShowImage.getWordWidth("年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天",sizec).height() + ShowImage.getWordWidth("年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天",sizec).bottom;
        bh = cc;

        ArrayList<Byte> list = new ArrayList<>();

        MyApp.LunarUrlList4.get(index).setWordW(bt);
        MyApp.LunarUrlList4.get(index).setWordH(bh);

        // The fixed bound of 86 needs the string to hold at least 86 characters, or substring
        // throws; glyph i is character i of the string.
        for (int i = 0; i < 86 ; i++) {

            String mCode = "年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天".substring(i, i + 1);  //循环表示要显示的汉字

            bitmap = Bitmap.createBitmap(bt, bh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint p = MyApp.mPaint;
            p.setColor(Color.RED);
            p.setTextSize(sizec); //字库大小
            canvas.drawText(mCode, 0,bh - ShowImage.getWordWidth("年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天",sizec).bottom, p); //文字在区域中的位置

            Byte[] Data = getFontLibData(bitmap);
            list = toArrayList(Data,list);
            bitmap.recycle();
        }
        return toByteArray(list);
    }

    /**
     * 数字字库
     */
    private Byte[] getDigitalLib(int index) {
        // Digit library for a date entry. It finds the largest width-plus-left and
        // height-plus-bottom over the digits 0 to 9, stores them as NumW and NumH, then draws each
        // digit with its baseline on the bottom row of a bt by bh cell.
        Bitmap bitmap;

        int sizec = MyApp.TimeUrlList4.get(index).getFontsize_Number();
        int bt = 0, bh = 0;
        for (int i = 0; i < 10; i++) {

            int cc = ShowImage.getWordWidth("0123456789".substring(i, i + 1), sizec).width()
                    + ShowImage.getWordWidth("0123456789".substring(i, i + 1), sizec).left;
            if (cc > bt) bt = cc;
            cc = ShowImage.getWordWidth("0123456789".substring(i, i + 1), sizec).height() + ShowImage.getWordWidth("0123456789".substring(i, i + 1), sizec).bottom;
            if (cc > bh) bh = cc;
        }
        ArrayList<Byte> list = new ArrayList<>();

        MyApp.TimeUrlList4.get(index).setNumW(bt);
        MyApp.TimeUrlList4.get(index).setNumH(bh);

        for (int i = 0; i < 10; i++) {

            String mCode = "0123456789".substring(i, i + 1);  //循环表示要显示的数字

            bitmap = Bitmap.createBitmap(bt, bh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint p = MyApp.mPaint;
            p.setColor(Color.RED);
            p.setTextSize(sizec); //字库大小
            canvas.drawText(mCode, 0, bh, p); //文字在区域中的位置

            Byte[] Data = getFontLibData(bitmap);
            list = toArrayList(Data, list);
            bitmap.recycle();
        }
        return toByteArray(list);
    }

    /**
     * Clock digit library: the cell is sized from the glyph 0 alone, and the text size drops by
     * two from the entry's FONTSIZE when the matching clocktitle entry has a non-null noClockBmp
     * that passes the height test.
     */
    private Byte[] getClockDigitalLib(int index) {
        Bitmap bitmap;

        int sizec = MyApp.ClockUrlList4.get(index).getFONTSIZE();

        if (MyApp.clocktitleUrls4.get(index).noClockBmp!=null&&(MyApp.clocktitleUrls4.get(index).noClockBmp.getHeight()>=26||MyApp.clocktitleUrls4.get(index).noClockBmp.getHeight()<=30)){
            sizec = MyApp.ClockUrlList4.get(index).getFONTSIZE() - 2; //有表盘图片时字号减2
        }

        int bt = 0, bh = 0;
        int cc = ShowImage.getWordWidth("0", sizec).width() + ShowImage.getWordWidth("0", sizec).left;
        bt = cc;
        cc = ShowImage.getWordWidth("0", sizec).height() + ShowImage.getWordWidth("0", sizec).bottom;
        bh = cc;

        ArrayList<Byte> list = new ArrayList<>();

        MyApp.ClockUrlList4.get(index).setNumW(bt);
        MyApp.ClockUrlList4.get(index).setNumH(bh);

        for (int i = 0; i < 10; i++) {

            String mCode = "0123456789".substring(i, i + 1);  //循环表示要显示的数字

            bitmap = Bitmap.createBitmap(bt, bh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint p = MyApp.mPaint;
            p.setColor(Color.RED);
            p.setTextSize(sizec); //字库大小
            canvas.drawText(mCode, 0, bh, p); //文字在区域中的位置

            Byte[] Data = getFontLibData(bitmap);
            list = toArrayList(Data, list);
            bitmap.recycle();
        }
        return toByteArray(list);
    }


    //List to Byte[]
    private Byte[] toByteArray(ArrayList<Byte> list){
        // Returns the boxed Byte values in list order.
        return list.toArray(new Byte[0]);
    }

    /**
     * Appends data to list and returns that same list, so every list = toArrayList(x, list) call
     * extends one accumulator. A null data array throws, which is why the optional blocks are
     * guarded before being appended.
     */
    private ArrayList<Byte> toArrayList(Byte[] data, ArrayList<Byte> list){
        list.addAll(Arrays.asList(data));
        return list;
    }




}
