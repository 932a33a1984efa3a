/*
 * Builds the byte stream for the second program: a header, a table of zone addresses, then one
 * block per zone for the background, subtitle images, time, clock, lunar, frame, weather and
 * per-zone frames. Every input is read from MyApp statics: the lists and objects ending in 2,
 * entry 1 of ConfigureUrlList, and screenUrl. Several builders first store measured glyph sizes
 * and the stop flag back into those same objects, then serialize them. getJMData is the entry
 * point: it sizes the table with getZoneCount, writes each four-byte little-endian address as it
 * builds each block, and joins the pieces in that same order. getBitmapData, getBitmapData3 and
 * getFontLibData turn pixels into padded bit rows, eight pixels per byte per channel, and output
 * the channels in the order that screenColor and rgbOrder select.
 */
package wlp.zz.wlp_led_app.data.create;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Holds no state of its own except the preferences handle. Everything else is read from MyApp at
 * call time. getJMData, getTimeData, getClockData, getLunarData and the glyph helpers also write
 * derived values into those shared entries, so the values persist after a build.
 */
public class JMDataTwo {

    /**
     * Opened when the object is constructed, so MyApp.getContext() must already return a context
     * by then. Only getBitmapData3 reads it, for the "pola" key that decides bit inversion of the
     * frame images.
     */
    private SharedPreferences mainDB = MyApp.getContext().getSharedPreferences(
            "main", Context.MODE_PRIVATE);

    /**
     * 获取节目2数据
     *
     * @param currentLen 本节目之前的数据总长度
     */
    public Byte[] getJMData(int currentLen) {
        // Each list collects finished zone blocks in the order they are generated, and a zone's
        // frame block is added right after that zone's own block. The lists are appended to the
        // output in this same order at the end, which keeps each address written into leng
        // pointing at its block.
        List<Byte[]> subTitleList = new ArrayList<>();
        List<Byte[]> wetherUrlList = new ArrayList<>();
        List<Byte[]> timeDataList = new ArrayList<>();
        List<Byte[]> clockDataList = new ArrayList<>();
        List<Byte[]> lunarDataList = new ArrayList<>();

        // Output buffer. toArrayList appends into this list and returns it, so each reassignment
        // below keeps growing the one list.
        ArrayList<Byte> list = new ArrayList<Byte>();
        // Set only when the background block is generated, and used later to decide whether that
        // block is appended; it tracks backGroundUrl2.modifyState.
        boolean isBgColor = false;// 背景颜色
        //判断节目是否可以停止
        if (MyApp.backGroundUrl2.modifyState == true
                || MyApp.rimUrl2.modifyState == true
                || MyApp.SubUrlList2.size() != 0
                || MyApp.WeatherURLList2.size() != 0) {
            //------------------------------节目播放结束（0不停止，1：停止）
            MyApp.ConfigureUrlList.get(1).setJm_end(0);
        } else {
            // Only background, frame, subtitle or weather content keeps the flag at 0; a program
            // holding nothing but time, clock or lunar zones gets 1. It is stored in
            // ConfigureUrlList entry 1 before getJM_Head runs, because head[6] reads it back from
            // there.
            MyApp.ConfigureUrlList.get(1).setJm_end(1);
        }
        // 节目头
        Byte[] JM_Head = getJM_Head();
        // 区域数量
        int zoneNumber = getZoneCount();
        // JM_Head may already include the background bit-planes that getJM_Head appends, so its
        // real length is added, not a fixed 34. dataLength is the absolute offset of the next byte
        // in the whole stream, counting the currentLen bytes that come before this program.
        int dataLength = currentLen + JM_Head.length;
        // One count byte, then four address bytes per zone. getZoneCount must count exactly the
        // entries written below: one extra entry would overrun the array, and one missing would
        // leave a null slot. Example: 3 zones give 13 bytes, with addresses at indices 1-4, 5-8
        // and 9-12. The count byte keeps only the low 8 bits of zoneNumber.
        Byte[] leng = new Byte[zoneNumber * 4 + 1];
        // 区域数量，之后为每个区域的数据地址
        leng[0] = (byte) zoneNumber;
        // Write index into leng for the next address. It starts just after the count byte and
        // advances by 4 after each entry.
        int zoneCount = 1;
        // 区域地址表之后的起始地址
        dataLength += (1 + zoneNumber * 4);
        // Remains null unless the background is modified; the final assembly checks isBgColor
        // before appending it.
        Byte[] backGroundData = null;
        // 背景区
        if (MyApp.backGroundUrl2.modifyState == true) {
            // The background is the first zone when present, so its address sits in leng[1..4].
            isBgColor = true;
            // Addresses are stored low byte first. Example: currentLen 100, a 34-byte head and 2
            // zones give 100 + 34 + 9 = 143, so leng[1..4] become 0x8F, 0x00, 0x00, 0x00. Every
            // zone below repeats this four-byte pattern at zoneCount.
            leng[1] = (byte) (dataLength & 0xff); // 当前区域数据的地址
            leng[2] = (byte) ((dataLength & 0xff00) >> 8);
            leng[3] = (byte) ((dataLength & 0xff0000) >> 16);
            leng[4] = (byte) ((dataLength & 0xff000000l) >> 24);
            // The block is built now so that its length can advance dataLength before the next
            // address is taken. It is held until the final assembly, where it is appended right
            // after the address table.
            backGroundData = getBackGroundData();
            dataLength += backGroundData.length;
            // 下一个区域地址的位置
            zoneCount += 4;
        }
        // 字幕/图片
        if (MyApp.SubUrlList2 != null) {
            // A subtitle gets a zone only when its content is non-empty and its width is positive,
            // the same test getZoneCount uses; getContent() must not be null here. Its frame entry
            // is decided separately by getOpenRim, so a skipped subtitle can still add a frame
            // block.
            for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
                if (!MyApp.SubUrlList2.get(i).getContent().equals("")
                        && MyApp.SubUrlList2.get(i).getWidth() > 0) {
                    // 当前区域数据的地址
                    leng[zoneCount] = (byte) (dataLength & 0xff);
                    leng[zoneCount + 1] = (byte) ((dataLength & 0xff00) >> 8);
                    leng[zoneCount + 2] = (byte) ((dataLength & 0xff0000) >> 16);
                    leng[zoneCount + 3] = (byte) ((dataLength & 0xff000000l) >> 24);
                    // getSubTextData receives the list index i, not a count of accepted zones, so
                    // the effect count inside the block follows the position in SubUrlList2.
                    Byte[] data = getSubTextData(i);
                    dataLength += data.length;
                    zoneCount += 4;
                    subTitleList.add(data);
                }
                // The frame block goes into subTitleList right after its subtitle's block,
                // matching the address written just above it.
                if (MyApp.SubUrlList2.get(i).getOpenRim()) {
                    // 当前区域数据的地址
                    leng[zoneCount] = (byte) (dataLength & 0xff);
                    leng[zoneCount + 1] = (byte) ((dataLength & 0xff00) >> 8);
                    leng[zoneCount + 2] = (byte) ((dataLength & 0xff0000) >> 16);
                    leng[zoneCount + 3] = (byte) ((dataLength & 0xff000000l) >> 24);
                    Byte[] data = getPartRimData(i);
                    dataLength += data.length;
                    zoneCount += 4;
                    subTitleList.add(data);
                }
            }
        }
        //时间区
        if (MyApp.TimeUrlList2 != null) {
            // Every time entry becomes a zone with no filter. Its frame block follows when
            // getOpenRim is set, and both go into timeDataList in that order.
            for (int i = 0; i < MyApp.TimeUrlList2.size(); i++) {
                // 当前区域数据的地址
                leng[zoneCount] = (byte) (dataLength & 0xff);
                leng[zoneCount + 1] = (byte) ((dataLength & 0xff00) >> 8);
                leng[zoneCount + 2] = (byte) ((dataLength & 0xff0000) >> 16);
                leng[zoneCount + 3] = (byte) ((dataLength & 0xff000000l) >> 24);
                // getTimeData also stores glyph and library sizes on this TimeUrlList2 entry
                // before writing them into its header.
                Byte[] data = getTimeData(i);
                dataLength += data.length;
                zoneCount += 4;
                timeDataList.add(data);
                if (MyApp.TimeUrlList2.get(i).getOpenRim()) {
                    // 当前区域数据的地址
                    leng[zoneCount] = (byte) (dataLength & 0xff);
                    leng[zoneCount + 1] = (byte) ((dataLength & 0xff00) >> 8);
                    leng[zoneCount + 2] = (byte) ((dataLength & 0xff0000) >> 16);
                    leng[zoneCount + 3] = (byte) ((dataLength & 0xff000000l) >> 24);
                    Byte[] timeRimData = getPartTimeRimData(i);
                    dataLength += timeRimData.length;
                    zoneCount += 4;
                    timeDataList.add(timeRimData);
                }
            }
        }
        //时钟区
        if (MyApp.ClockUrlList2 != null) {
            // Clock entries follow the same zone-then-optional-frame pattern as the time entries.
            for (int i = 0; i < MyApp.ClockUrlList2.size(); i++) {
                Log.d("123456", "getJMData: ++++++++++++===ddddddddddddddd" + MyApp.ClockUrlList2.size());
                // 当前区域数据的地址
                leng[zoneCount] = (byte) (dataLength & 0xff);
                leng[zoneCount + 1] = (byte) ((dataLength & 0xff00) >> 8);
                leng[zoneCount + 2] = (byte) ((dataLength & 0xff0000) >> 16);
                leng[zoneCount + 3] = (byte) ((dataLength & 0xff000000l) >> 24);
                // getClockData stores glyph sizes and library lengths on the ClockUrlList2 entry
                // as a side effect.
                Byte[] clockData = getClockData(i);
                dataLength += clockData.length;
                zoneCount += 4;
                clockDataList.add(clockData);
                if (MyApp.ClockUrlList2.get(i).getOpenRim()) {
                    // 当前区域数据的地址
                    leng[zoneCount] = (byte) (dataLength & 0xff);
                    leng[zoneCount + 1] = (byte) ((dataLength & 0xff00) >> 8);
                    leng[zoneCount + 2] = (byte) ((dataLength & 0xff0000) >> 16);
                    leng[zoneCount + 3] = (byte) ((dataLength & 0xff000000l) >> 24);
                    Byte[] partClockRimData = getPartClockRimData(i);
                    dataLength += partClockRimData.length;
                    zoneCount += 4;
                    clockDataList.add(partClockRimData);
                }
            }
        }
        //农历区
        if (MyApp.LunarUrlList2 != null) {
            // Lunar entries follow the same pattern; getLunarData stores the glyph size and font
            // library length on the entry.
            for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
                // 当前区域数据的地址
                leng[zoneCount] = (byte) (dataLength & 0xff);
                leng[zoneCount + 1] = (byte) ((dataLength & 0xff00) >> 8);
                leng[zoneCount + 2] = (byte) ((dataLength & 0xff0000) >> 16);
                leng[zoneCount + 3] = (byte) ((dataLength & 0xff000000l) >> 24);
                Byte[] lunarData = getLunarData(i);
                dataLength += lunarData.length;
                zoneCount += 4;
                lunarDataList.add(lunarData);
                if (MyApp.LunarUrlList2.get(i).getOpenRim()) {
                    // 当前区域数据的地址
                    leng[zoneCount] = (byte) (dataLength & 0xff);
                    leng[zoneCount + 1] = (byte) ((dataLength & 0xff00) >> 8);
                    leng[zoneCount + 2] = (byte) ((dataLength & 0xff0000) >> 16);
                    leng[zoneCount + 3] = (byte) ((dataLength & 0xff000000l) >> 24);
                    Byte[] partLunarRimData = getPartLunarRimData(i);
                    dataLength += partLunarRimData.length;
                    zoneCount += 4;
                    lunarDataList.add(partLunarRimData);
                }
            }
        }
        // Stays null unless the frame is modified. The final assembly appends it only under that
        // same condition, because toArrayList cannot take a null array.
        Byte[] rimData = null;
        // 处理边框数据
        if (MyApp.rimUrl2.modifyState == true) {
            // 当前区域数据的地址
            leng[zoneCount] = (byte) (dataLength & 0xff);
            leng[zoneCount + 1] = (byte) ((dataLength & 0xff00) >> 8);
            leng[zoneCount + 2] = (byte) ((dataLength & 0xff0000) >> 16);
            leng[zoneCount + 3] = (byte) ((dataLength & 0xff000000l) >> 24);
            // The frame block sits after every lunar block and before the weather blocks, both in
            // the address table and in the output.
            rimData = getRimData();
            dataLength += rimData.length;
            zoneCount += 4;
        }
        //天气区
        if (MyApp.WeatherURLList2 != null) {
            // Weather blocks come last, each followed by its frame block when getOpenRim is set.
            for (int i = 0; i < MyApp.WeatherURLList2.size(); i++) {
                leng[zoneCount] = (byte) (dataLength & 0xff);
                leng[zoneCount + 1] = (byte) ((dataLength & 0xff00) >> 8);
                leng[zoneCount + 2] = (byte) ((dataLength & 0xff0000) >> 16);
                leng[zoneCount + 3] = (byte) ((dataLength & 0xff000000l) >> 24);
                Byte[] data = getWeatherData(i);
                dataLength += data.length;
                zoneCount += 4;
                wetherUrlList.add(data);
                if (MyApp.WeatherURLList2.get(i).getOpenRim()) {
                    // 当前区域数据的地址
                    leng[zoneCount] = (byte) (dataLength & 0xff);
                    leng[zoneCount + 1] = (byte) ((dataLength & 0xff00) >> 8);
                    leng[zoneCount + 2] = (byte) ((dataLength & 0xff0000) >> 16);
                    leng[zoneCount + 3] = (byte) ((dataLength & 0xff000000l) >> 24);
                    Byte[] partWeatherRimData = getPartWeatherRimData(i);
                    dataLength += partWeatherRimData.length;
                    zoneCount += 4;
                    wetherUrlList.add(partWeatherRimData);
                }
            }
        }

        // Concatenation order is head, address table, background, subtitles with their frames,
        // time, clock, lunar, frame, then weather. It must stay in step with the order in which
        // addresses were assigned above, or the table will point into the wrong blocks.
        list = toArrayList(JM_Head, list);
        list = toArrayList(leng, list);
        // backGroundData is non-null exactly when isBgColor is true, so this check keeps a null
        // array out of toArrayList.
        if (isBgColor == true) {
            list = toArrayList(backGroundData, list);
        }
        for (int i = 0; i < subTitleList.size(); i++) {
            list = toArrayList(subTitleList.get(i), list);
        }
        for (int j = 0; j < timeDataList.size(); j++) {
            list = toArrayList(timeDataList.get(j), list);
        }
        for (int k = 0; k < clockDataList.size(); k++) {
            Log.d("123456", "getJMData: ===========================" + clockDataList.size());
            list = toArrayList(clockDataList.get(k), list);
        }
        for (int l = 0; l < lunarDataList.size(); l++) {
            list = toArrayList(lunarDataList.get(l), list);
        }
        // This is the same condition under which rimData was built; in every other case rimData is
        // null.
        if (MyApp.rimUrl2.modifyState == true) {
            list = toArrayList(rimData, list);
        }
        for (int i = 0; i < wetherUrlList.size(); i++) {
            list = toArrayList(wetherUrlList.get(i), list);
        }
        // The returned length equals the final dataLength minus currentLen.
        return toByteArray(list);
    }

    /**
     * 获取区域数量
     */
    private int getZoneCount() {
        // Counts address-table entries by the same rules getJMData uses when it writes them. That
        // is one per subtitle with non-empty content and positive width, and one per time, clock,
        // lunar and weather entry. It adds one each for a modified frame and a modified
        // background, plus one per entry with getOpenRim set in any of the five lists. Example:
        // background on, two valid subtitles one with a frame, and one time entry give 1 + 2 + 1 +
        // 1 = 5. Some loops call size() on the weather, clock and lunar lists directly, so those
        // lists must be non-null.
        int zoneCount = 0;//背景和边框各算一个区域
        if (MyApp.SubUrlList2 != null) {
            for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
                if (!MyApp.SubUrlList2.get(i).getContent().equals("")
                        && MyApp.SubUrlList2.get(i).getWidth() > 0) {
                    zoneCount++;
                }
            }
        }
        if (MyApp.TimeUrlList2 != null) {
            for (int i = 0; i < MyApp.TimeUrlList2.size(); i++) {
                zoneCount++;
            }
        }
        if (MyApp.ClockUrlList2 != null) {
            for (int i = 0; i < MyApp.ClockUrlList2.size(); i++) {
                zoneCount++;
            }
        }
        if (MyApp.LunarUrlList2 != null) {
            for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
                zoneCount++;
            }
        }
        if (MyApp.rimUrl2.modifyState == true) {
            zoneCount++;
        }
        if (MyApp.backGroundUrl2.modifyState == true) {
            zoneCount++;
        }

        if (MyApp.WeatherURLList2.size() > 0) {
            for (int i = 0; i < MyApp.WeatherURLList2.size(); i++) {
                zoneCount++;
            }
        }
        //分区边框
        //字幕
        if (MyApp.SubUrlList2 != null) {
            // Per-zone frames count for every entry with getOpenRim set, whatever the content and
            // width test decided; getJMData writes a frame address under the same rule.
            for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
                if (MyApp.SubUrlList2.get(i).getOpenRim()) {
                    zoneCount++;
                }
            }
        }
        if (MyApp.TimeUrlList2 != null) {
            for (int i = 0; i < MyApp.TimeUrlList2.size(); i++) {
                if (MyApp.TimeUrlList2.get(i).getOpenRim()) {
                    zoneCount++;
                }
            }
        }
        if (MyApp.WeatherURLList2.size() > 0) {
            for (int i = 0; i < MyApp.WeatherURLList2.size(); i++) {
                if (MyApp.WeatherURLList2.get(i).getOpenRim()) {
                    zoneCount++;
                }
            }
        }
        if (MyApp.ClockUrlList2.size() > 0) {
            for (int i = 0; i < MyApp.ClockUrlList2.size(); i++) {
                if (MyApp.ClockUrlList2.get(i).getOpenRim()) {
                    zoneCount++;
                }
            }
        }
        if (MyApp.LunarUrlList2.size() > 0) {
            for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
                if (MyApp.LunarUrlList2.get(i).getOpenRim()) {
                    zoneCount++;
                }
            }
        }
        // The result sizes leng in getJMData, so any change to which zones are emitted must be
        // made here as well.
        return zoneCount;
    }

    /**
     * 获取节目2 头部
     */
    private Byte[] getJM_Head() {
        // Builds the fixed 34-byte program header and may append the bit-planes of screenUrl.bmp2
        // after it. getJMData treats the combined length as the head size.
        ArrayList<Byte> listTwo = new ArrayList<Byte>();

        // Layout: 0-2 marker, 3-5 program number, 6 stop flag, 7-13 start date and time, 14-20 end
        // date and time, 21 from getDisenab_w, 22-25 background plane length, and 26-33 filled
        // with 0xff.
        Byte[] head = new Byte[34];
        //------------------------------字头
        head[0] = (byte) 0xbb;
        head[1] = (byte) 0xcc;
        head[2] = (byte) 0xdd;
        //---------------------------------节目编号
        head[3] = (byte) 0x00;
        // Bytes 4 and 5 come from jm_play_m and jm_play_c of ConfigureUrlList entry 1, which holds
        // this program's settings; values above 255 keep only their low byte.
        head[4] = (byte) MyApp.ConfigureUrlList.get(1).getJm_play_m().intValue();
        head[5] = (byte) MyApp.ConfigureUrlList.get(1).getJm_play_c().intValue();
        //------------------------------节目播放结束（0不停止，1：停止）
        head[6] = (byte) MyApp.ConfigureUrlList.get(1).getJm_end().intValue();
        //--------------------------------节目开始年
        head[7] = (byte) (MyApp.ConfigureUrlList.get(1).getStart_y() & 0xff);
        // Two-byte years are stored low byte first and bits above 16 are dropped. Example: 0x1234
        // is written 0x34, 0x12.
        head[8] = (byte) ((MyApp.ConfigureUrlList.get(1).getStart_y() & 0xff00) >> 8);
        //---------------------------------节目开始月
        head[9] = (byte) MyApp.ConfigureUrlList.get(1).getStart_m().intValue();
        //---------------------------------节目开始日
        head[10] = (byte) MyApp.ConfigureUrlList.get(1).getStart_d().intValue();
        //-------------------------------节目开始时
        head[11] = (byte) MyApp.ConfigureUrlList.get(1).getStart_h().intValue();
        //-------------------------------节目开始分
        head[12] = (byte) MyApp.ConfigureUrlList.get(1).getStart_mi().intValue();
        //--------------------------------节目开始秒
        head[13] = (byte) MyApp.ConfigureUrlList.get(1).getStart_s().intValue();
        //-------------------------------节目结束年
        head[14] = (byte) (MyApp.ConfigureUrlList.get(1).getEnd_y() & 0xff);
        head[15] = (byte) ((MyApp.ConfigureUrlList.get(1).getEnd_y() & 0xff00) >> 8);
        //--------------------------------节目结束月
        head[16] = (byte) MyApp.ConfigureUrlList.get(1).getEnd_m().intValue();
        //--------------------------------节目结束日
        head[17] = (byte) MyApp.ConfigureUrlList.get(1).getEnd_d().intValue();
        //--------------------------------节目结束时
        head[18] = (byte) MyApp.ConfigureUrlList.get(1).getEnd_h().intValue();
        //--------------------------------节目结束分
        head[19] = (byte) MyApp.ConfigureUrlList.get(1).getEnd_mi().intValue();
        //---------------------------------节目结束秒
        head[20] = (byte) MyApp.ConfigureUrlList.get(1).getEnd_s().intValue();
        //---------------------------------星期
        head[21] = (byte) MyApp.ConfigureUrlList.get(1).getDisenab_w().intValue();
        //---------------------------------背景数据长度（按灰度级分）
        head[22] = (byte) 0x00;
        // Bytes 22-25 stay zero when no background data is appended and are overwritten below when
        // it is.
        head[23] = (byte) 0x00;
        head[24] = (byte) 0x00;
        head[25] = (byte) 0x00;
        head[26] = (byte) 0xff;
        head[27] = (byte) 0xff;
        head[28] = (byte) 0xff;
        head[29] = (byte) 0xff;
        head[30] = (byte) 0xff;
        head[31] = (byte) 0xff;
        head[32] = (byte) 0xff;
        head[33] = (byte) 0xff;

        // Divisor for the background length. It stays 1 when the screen gray level is below 1, so
        // the division is never by zero.
        int grayLevel = 1;
        // Set when any subtitle, weather or lunar entry has its frame open, which also causes the
        // background planes to be appended.
        boolean is = false;
        for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
            if (MyApp.SubUrlList2.get(i).getOpenRim()) {
                is = true;
                break;
            }
        }
        for (int i = 0; i < MyApp.WeatherURLList2.size(); i++) {
            if (MyApp.WeatherURLList2.get(i).getOpenRim()) {
                is = true;
                break;
            }
        }

        for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
            if (MyApp.LunarUrlList2.get(i).getOpenRim()) {
                is = true;
                break;
            }
        }
        if (MyApp.screenUrl.grayLevel >= 1) {//只用来解决灰度为0时候.
            grayLevel = MyApp.screenUrl.grayLevel;
        }
        // The background planes are appended when any time or clock entry exists, or when the flag
        // above is set. Otherwise only the 34 header bytes are returned.
        if (MyApp.TimeUrlList2.size() > 0||MyApp.ClockUrlList2.size() > 0){
            Byte[] data = getBKData();
            // The stored length covers one gray plane: getBitmapData emits grayLevel planes of
            // equal size, so dividing the total gives one plane. Example: a 64x32 bmp2 on a
            // single-colour screen at gray level 4 gives 32 rows of 8 bytes, which is 256 bytes
            // per plane and 1024 in total. Bytes 22-25 then become 0x00, 0x01, 0x00, 0x00. At gray
            // level 0, getBitmapData emits nothing and the length is 0.
            head[22] = (byte) ((data.length / grayLevel) & 0xff);
            head[23] = (byte) (((data.length / grayLevel) & 0xff00) >> 8);
            head[24] = (byte) (((data.length / grayLevel) & 0xff0000) >> 16);
            head[25] = (byte) (((data.length / grayLevel) & 0xff000000l) >> 24);
            // Header first, then the planes; getJMData counts both in its address offsets.
            listTwo = toArrayList(head, listTwo);
            listTwo = toArrayList(data, listTwo);
        }else {
            if (is) {
                Byte[] data = getBKData();
                head[22] = (byte) ((data.length / grayLevel) & 0xff);
                head[23] = (byte) (((data.length / grayLevel) & 0xff00) >> 8);
                head[24] = (byte) (((data.length / grayLevel) & 0xff0000) >> 16);
                head[25] = (byte) (((data.length / grayLevel) & 0xff000000l) >> 24);
                listTwo = toArrayList(head, listTwo);
                listTwo = toArrayList(data, listTwo);
            } else {
                listTwo = toArrayList(head, listTwo);
            }
        }

        return toByteArray(listTwo);
    }

    /**
     * 获取天气数据
     */
    private Byte[] getWeatherData(int position) {
        // The effect-count byte is position + 1, plus 1 for a modified background, plus the full
        // sizes of the subtitle, time, clock and lunar lists, plus 1 for a modified frame.
        // Example: background on, two subtitles, one time entry, no clock or lunar, frame on and
        // position 0 give 1 + 1 + 2 + 1 + 1 = 6. Full list sizes are used, so skipped subtitles
        // count and frame blocks do not.
        int effectCount = position + 1;
        if (MyApp.backGroundUrl2.modifyState == true) {
            effectCount += 1;
        }
        if (MyApp.SubUrlList2 != null) {
            effectCount += MyApp.SubUrlList2.size();
        }
        //时间区
        if (MyApp.TimeUrlList2 != null) {
            effectCount += MyApp.TimeUrlList2.size();
        }
        //时钟区
        if (MyApp.ClockUrlList2 != null) {
            effectCount += MyApp.ClockUrlList2.size();
        }
        //农历区
        if (MyApp.LunarUrlList2 != null) {
            effectCount += MyApp.LunarUrlList2.size();
        }
        // 边框
        if (MyApp.rimUrl2.modifyState) {
            effectCount += 1;
        }

        ArrayList<Byte> list = new ArrayList<Byte>();

        // The 37-byte header uses the subtitle and background layout. It holds the marker, type
        // 0x02, the effect count, and x, y, width and height as two bytes each, low byte first.
        // Five zeros follow, then m_count at 18, style count at 19-20 and effect, speeds, stop,
        // exit and times at 21-26. Image size sits at 27-28, the four-byte image length at 29-32,
        // stop time at 33-34, and two zeros close it.
        Byte[] head = {(byte) 0xbb, (byte) 0xcc, (byte) 0xdd,
                (byte) 0x02, (byte) effectCount,
                (byte) (MyApp.WeatherURLList2.get(position).getZone_x() & 0xff),
                (byte) ((MyApp.WeatherURLList2.get(position).getZone_x() & 0xff00) >> 8),
                (byte) (MyApp.WeatherURLList2.get(position).getZone_y() & 0xff),
                (byte) ((MyApp.WeatherURLList2.get(position).getZone_y() & 0xff00) >> 8),
                (byte) (MyApp.WeatherURLList2.get(position).getWidth() & 0xff),
                (byte) ((MyApp.WeatherURLList2.get(position).getWidth() & 0xff00) >> 8),
                (byte) (MyApp.WeatherURLList2.get(position).getHeight() & 0xff),
                (byte) ((MyApp.WeatherURLList2.get(position).getHeight() & 0xff00) >> 8),
                0, 0, 0, 0, 0, (byte) MyApp.WeatherURLList2.get(position).getM_count().intValue(),
                (byte) (MyApp.WeatherURLList2.get(position).getImg_style_count() & 0xff),
                (byte) ((MyApp.WeatherURLList2.get(position).getImg_style_count() & 0xff00) >> 8),
                (byte) MyApp.WeatherURLList2.get(position).getImg_Style_effect().intValue(),
                (byte) MyApp.WeatherURLList2.get(position).getImg_style_speed().intValue(),
                (byte) MyApp.WeatherURLList2.get(position).getImg_style_stop().intValue(),
                (byte) MyApp.WeatherURLList2.get(position).getImg_style_exit().intValue(),
                (byte) MyApp.WeatherURLList2.get(position).getImg_style_exitSpeed()
                        .intValue(),
                (byte) MyApp.WeatherURLList2.get(position).getImg_style_times()
                        .intValue(),
                (byte) (MyApp.WeatherURLList2.get(position).getImg_style_ImgSize() & 0xff),
                (byte) ((MyApp.WeatherURLList2.get(position).getImg_style_ImgSize() & 0xff00) >> 8),
                (byte) (MyApp.WeatherURLList2.get(position).getImg_style_ImgLen() & 0xff),
                (byte) ((MyApp.WeatherURLList2.get(position).getImg_style_ImgLen() & 0xff00) >> 8),
                (byte) ((MyApp.WeatherURLList2.get(position).getImg_style_ImgLen() & 0xff0000) >> 16),
                (byte) ((MyApp.WeatherURLList2.get(position).getImg_style_ImgLen() & 0xff000000l) >> 24),
                (byte) (MyApp.WeatherURLList2.get(position).getStopTime() & 0xff),
                (byte) ((MyApp.WeatherURLList2.get(position).getStopTime() & 0xff00) >> 8),
                0, 0,};

        // The packed weather bitmaps follow the header directly.
        Byte[] data = getWeather(position);
        list = toArrayList(head, list);
        list = toArrayList(data, list);

        return toByteArray(list);
    }

    /**
     * 天气位图数据
     */
    private Byte[] getWeather(int position) {
        ArrayList<Byte> list = new ArrayList<Byte>();
        // weatherUrls2 and WeatherURLList2 are indexed by the same position. Each bitmap in the
        // entry is packed in turn and the results are concatenated.
        for (Bitmap bmp : MyApp.weatherUrls2.get(position).bmp) {
            // Effect 255 packs each frame with no left padding. Any other effect pads every row
            // with zone_x mod 8 bits, so the first pixel lands at that bit of its byte. Example:
            // zone_x 13 adds 5 pad bits to each row.
            if (MyApp.WeatherURLList2.get(position).getImg_Style_effect() == 255) {
                list = toArrayList(
                        getBitmapData(bmp, 0, position), list);
            } else {
                list = toArrayList(
                        getBitmapData(bmp, MyApp.WeatherURLList2.get(position).getZone_x(), position), list);
            }
        }

        return toByteArray(list);
    }

    /**
     * 获取背景数据
     */
    private Byte[] getBackGroundData() {
        // The 37-byte background header has the same layout as the subtitle header. It differs in
        // that byte 3 is 12, the effect count is fixed at 1, and bytes 33-34 come from
        // Img_style_stay.
        Byte[] data = new Byte[37];

        data[0] = (byte) 0xbb;
        data[1] = (byte) 0xcc;
        data[2] = (byte) 0xdd;

        data[3] = (byte) 12; // lableType
        data[4] = (byte) 1; // efectCount

        data[5] = (byte) (MyApp.backGroundUrl2.zone_x & 0xff);
        data[6] = (byte) ((MyApp.backGroundUrl2.zone_x & 0xff00) >> 8);
        data[7] = (byte) (MyApp.backGroundUrl2.zone_y & 0xff);
        data[8] = (byte) ((MyApp.backGroundUrl2.zone_y & 0xff00) >> 8);
        data[9] = (byte) (MyApp.backGroundUrl2.width & 0xff);
        data[10] = (byte) ((MyApp.backGroundUrl2.width & 0xff00) >> 8);
        data[11] = (byte) (MyApp.backGroundUrl2.height & 0xff);
        data[12] = (byte) ((MyApp.backGroundUrl2.height & 0xff00) >> 8);

        data[13] = 0;
        data[14] = 0;
        data[15] = 0;
        data[16] = 0;

        data[17] = 0;

        // These fields are cast straight to a byte, so values above 255 keep only their low 8
        // bits.
        data[18] = (byte) MyApp.backGroundUrl2.m_count;

        data[19] = (byte) (MyApp.backGroundUrl2.Img_style_count & 0xff);
        data[20] = (byte) ((MyApp.backGroundUrl2.Img_style_count & 0xff00) >> 8);
        data[21] = (byte) MyApp.backGroundUrl2.Img_Style_effect;
        data[22] = (byte) MyApp.backGroundUrl2.Img_style_speed;
        data[23] = (byte) MyApp.backGroundUrl2.Img_style_stop;
        data[24] = (byte) MyApp.backGroundUrl2.Img_style_exit;
        data[25] = (byte) MyApp.backGroundUrl2.Img_style_exitSpeed;
        data[26] = (byte) MyApp.backGroundUrl2.Img_style_times;

        data[27] = (byte) (MyApp.backGroundUrl2.Img_style_ImgSize & 0xff);
        data[28] = (byte) ((MyApp.backGroundUrl2.Img_style_ImgSize & 0xff00) >> 8);

        data[29] = (byte) (MyApp.backGroundUrl2.Img_style_ImgLen & 0xff);
        data[30] = (byte) ((MyApp.backGroundUrl2.Img_style_ImgLen & 0xff00) >> 8);
        data[31] = (byte) ((MyApp.backGroundUrl2.Img_style_ImgLen & 0xff0000) >> 16);
        data[32] = (byte) ((MyApp.backGroundUrl2.Img_style_ImgLen & 0xff000000l) >> 24);

        data[33] = (byte) (MyApp.backGroundUrl2.Img_style_stay & 0xff);
        data[34] = (byte) ((MyApp.backGroundUrl2.Img_style_stay & 0xff00) >> 8);

        data[35] = 0;
        data[36] = 0;

        ArrayList<Byte> list = new ArrayList<Byte>();

        Byte[] data2 = getBackGround();
        list = toArrayList(data, list);
        list = toArrayList(data2, list);

        return toByteArray(list);
    }

    /**
     * 获取背景图片数据
     */
    private Byte[] getBackGround() {
        ArrayList<Byte> list = new ArrayList<Byte>();
        // Every bitmap of the background is packed with no shift and appended in list order.
        for (Bitmap bmp : MyApp.backGroundUrl2.bmp) {
            list = toArrayList(
                    getBitmapData(bmp, 0, 0), list);
        }

        return toByteArray(list);
    }

    /**
     * 获取字幕数据
     */
    private Byte[] getSubTextData(int position) {
        // Effect-count byte: position + 1, plus 1 when a background block comes first. Example:
        // background on and position 2 give 4. Unlike the time, clock, lunar and weather blocks,
        // the sizes of the other zone lists are not added here.
        int effectCount = position + 1;
        if (MyApp.backGroundUrl2.modifyState == true) {
            effectCount += 1;
        }

        ArrayList<Byte> list = new ArrayList<Byte>();

        // Same 37-byte layout as the weather header, except that byte 26 is fixed at 1 rather than
        // taken from getImg_style_times.
        Byte[] data = {(byte) 0xbb, (byte) 0xcc, (byte) 0xdd,// 字头
                (byte) 0x02,// 标识为 字幕
                (byte) effectCount,
                (byte) (MyApp.SubUrlList2.get(position).getZone_x() & 0xff),
                (byte) ((MyApp.SubUrlList2.get(position).getZone_x() & 0xff00) >> 8),
                (byte) (MyApp.SubUrlList2.get(position).getZone_y() & 0xff),
                (byte) ((MyApp.SubUrlList2.get(position).getZone_y() & 0xff00) >> 8),
                (byte) (MyApp.SubUrlList2.get(position).getWidth() & 0xff),
                (byte) ((MyApp.SubUrlList2.get(position).getWidth() & 0xff00) >> 8),
                (byte) (MyApp.SubUrlList2.get(position).getHeight() & 0xff),
                (byte) ((MyApp.SubUrlList2.get(position).getHeight() & 0xff00) >> 8), 0, 0, 0, 0, 0, (byte) MyApp.SubUrlList2.get(position).getM_count().intValue(),
                (byte) (MyApp.SubUrlList2.get(position).getImg_style_count() & 0xff),
                (byte) ((MyApp.SubUrlList2.get(position).getImg_style_count() & 0xff00) >> 8),
                (byte) MyApp.SubUrlList2.get(position).getImg_Style_effect().intValue(),
                (byte) MyApp.SubUrlList2.get(position).getImg_style_speed().intValue(),
                (byte) MyApp.SubUrlList2.get(position).getImg_style_stop().intValue(),
                (byte) MyApp.SubUrlList2.get(position).getImg_style_exit().intValue(),
                (byte) MyApp.SubUrlList2.get(position).getImg_style_exitSpeed()
                        .intValue(),
                1,
                (byte) (MyApp.SubUrlList2.get(position).getImg_style_ImgSize() & 0xff),
                (byte) ((MyApp.SubUrlList2.get(position).getImg_style_ImgSize() & 0xff00) >> 8),
                (byte) (MyApp.SubUrlList2.get(position).getImg_style_ImgLen() & 0xff),
                (byte) ((MyApp.SubUrlList2.get(position).getImg_style_ImgLen() & 0xff00) >> 8),
                (byte) ((MyApp.SubUrlList2.get(position).getImg_style_ImgLen() & 0xff0000) >> 16),
                (byte) ((MyApp.SubUrlList2.get(position).getImg_style_ImgLen() & 0xff000000l) >> 24),
                (byte) (MyApp.SubUrlList2.get(position).getStopTime() & 0xff),
                (byte) ((MyApp.SubUrlList2.get(position).getStopTime() & 0xff00) >> 8), 0, 0,};

        // The packed subtitle images are appended straight after the header.
        Byte[] data2 = getSubText_imageData(position);
        list = toArrayList(data, list);
        list = toArrayList(data2, list);

        return toByteArray(list);
    }

    /**
     * 获取字幕图片数据
     */
    private Byte[] getSubText_imageData(int position) {
        ArrayList<Byte> list = new ArrayList<Byte>();
        // subtitleUrls2 and SubUrlList2 are indexed by the same position. Each bitmap is packed in
        // turn and the packed frames are concatenated.
        for (Bitmap bmp : MyApp.subtitleUrls2.get(position).bmp) {
            // Effects 255 and 252 draw with no left pad. Any other effect pads each row by zone_x
            // mod 8 bits.
            if (MyApp.SubUrlList2.get(position).getImg_Style_effect() == 255
                    || MyApp.SubUrlList2.get(position).getImg_Style_effect() == 252) {
                list = toArrayList(
                        getBitmapData(bmp, 0, position), list);
            } else {
                list = toArrayList(
                        getBitmapData(bmp, MyApp.SubUrlList2.get(position).getZone_x(), position),
                        list);
            }
        }

        return toByteArray(list);
    }

    /**
     * 获取分区边框 数据
     */
    private Byte[] getPartRimData(int position) {
        // Builds the 23-byte frame block of type 0x0b for one subtitle zone. It holds the zone
        // number, the frame rectangle, five zeros and the frame settings, and carries no image
        // data.
        Byte[] data = new Byte[23];
        data[0] = (byte) 0xbb;
        data[1] = (byte) 0xcc;
        data[2] = (byte) 0xdd;
        data[3] = (byte) 0x0b;

        // byteValue keeps only the low 8 bits of the zone number.
        data[4] = MyApp.SubUrlList2.get(position).getZone_no().byteValue();
        data[5] = (byte) (MyApp.SubUrlList2.get(position).getRim_zone_x() & 0xff);
        data[6] = (byte) ((MyApp.SubUrlList2.get(position).getRim_zone_x() & 0xff00) >> 8);
        data[7] = (byte) (MyApp.SubUrlList2.get(position).getRim_zone_y() & 0xff);
        data[8] = (byte) ((MyApp.SubUrlList2.get(position).getRim_zone_y() & 0xff00) >> 8);
        data[9] = (byte) (MyApp.SubUrlList2.get(position).getRim_width() & 0xff);
        data[10] = (byte) ((MyApp.SubUrlList2.get(position).getRim_width() & 0xff00) >> 8);
        data[11] = (byte) (MyApp.SubUrlList2.get(position).getRim_height() & 0xff);
        data[12] = (byte) ((MyApp.SubUrlList2.get(position).getRim_height() & 0xff00) >> 8);

        data[13] = 0;
        data[14] = 0;
        data[15] = 0;
        data[16] = 0;
        data[17] = 0;
        // Bytes 18 and 19 both take getZoneRim_h, and bytes 20-22 take getZoneRim_n,
        // getZoneRim_mode and getZoneRim_speed.
        data[18] = MyApp.SubUrlList2.get(position).getZoneRim_h().byteValue();
        data[19] = MyApp.SubUrlList2.get(position).getZoneRim_h().byteValue();
        data[20] = MyApp.SubUrlList2.get(position).getZoneRim_n().byteValue();
        data[21] = MyApp.SubUrlList2.get(position).getZoneRim_mode().byteValue();
        data[22] = MyApp.SubUrlList2.get(position).getZoneRim_speed().byteValue();

        ArrayList<Byte> list = new ArrayList<Byte>();

        list = toArrayList(data, list);

        return toByteArray(list);
    }

    /**
     * 获取时间分区边框 数据
     */
    private Byte[] getPartTimeRimData(int position) {
        // Same 23-byte frame layout as getPartRimData, read from the time entry at this position.
        Byte[] data = new Byte[23];
        data[0] = (byte) 0xbb;
        data[1] = (byte) 0xcc;
        data[2] = (byte) 0xdd;
        data[3] = (byte) 0x0b;

        data[4] = MyApp.TimeUrlList2.get(position).getZone_no().byteValue();
        data[5] = (byte) (MyApp.TimeUrlList2.get(position).getRim_zone_x() & 0xff);
        data[6] = (byte) ((MyApp.TimeUrlList2.get(position).getRim_zone_x() & 0xff00) >> 8);
        data[7] = (byte) (MyApp.TimeUrlList2.get(position).getRim_zone_y() & 0xff);
        data[8] = (byte) ((MyApp.TimeUrlList2.get(position).getRim_zone_y() & 0xff00) >> 8);
        data[9] = (byte) (MyApp.TimeUrlList2.get(position).getRim_width() & 0xff);
        data[10] = (byte) ((MyApp.TimeUrlList2.get(position).getRim_width() & 0xff00) >> 8);
        data[11] = (byte) (MyApp.TimeUrlList2.get(position).getRim_height() & 0xff);
        data[12] = (byte) ((MyApp.TimeUrlList2.get(position).getRim_height() & 0xff00) >> 8);

        data[13] = 0;
        data[14] = 0;
        data[15] = 0;
        data[16] = 0;
        data[17] = 0;
        data[18] = MyApp.TimeUrlList2.get(position).getZoneRim_h().byteValue();
        data[19] = MyApp.TimeUrlList2.get(position).getZoneRim_h().byteValue();
        data[20] = MyApp.TimeUrlList2.get(position).getZoneRim_n().byteValue();
        data[21] = MyApp.TimeUrlList2.get(position).getZoneRim_mode().byteValue();
        data[22] = MyApp.TimeUrlList2.get(position).getZoneRim_speed().byteValue();

        ArrayList<Byte> list = new ArrayList<Byte>();

        list = toArrayList(data, list);

        return toByteArray(list);
    }

    /**
     * 获取天气分区边框 数据
     */
    private Byte[] getPartWeatherRimData(int position) {
        // Same 23-byte frame layout as getPartRimData, read from the weather entry at this
        // position.
        Byte[] data = new Byte[23];
        data[0] = (byte) 0xbb;
        data[1] = (byte) 0xcc;
        data[2] = (byte) 0xdd;
        data[3] = (byte) 0x0b;

        data[4] = MyApp.WeatherURLList2.get(position).getZone_no().byteValue();
        data[5] = (byte) (MyApp.WeatherURLList2.get(position).getRim_zone_x() & 0xff);
        data[6] = (byte) ((MyApp.WeatherURLList2.get(position).getRim_zone_x() & 0xff00) >> 8);
        data[7] = (byte) (MyApp.WeatherURLList2.get(position).getRim_zone_y() & 0xff);
        data[8] = (byte) ((MyApp.WeatherURLList2.get(position).getRim_zone_y() & 0xff00) >> 8);
        data[9] = (byte) (MyApp.WeatherURLList2.get(position).getRim_width() & 0xff);
        data[10] = (byte) ((MyApp.WeatherURLList2.get(position).getRim_width() & 0xff00) >> 8);
        data[11] = (byte) (MyApp.WeatherURLList2.get(position).getRim_height() & 0xff);
        data[12] = (byte) ((MyApp.WeatherURLList2.get(position).getRim_height() & 0xff00) >> 8);

        data[13] = 0;
        data[14] = 0;
        data[15] = 0;
        data[16] = 0;
        data[17] = 0;
        data[18] = MyApp.WeatherURLList2.get(position).getZoneRim_h().byteValue();
        data[19] = MyApp.WeatherURLList2.get(position).getZoneRim_h().byteValue();
        data[20] = MyApp.WeatherURLList2.get(position).getZoneRim_n().byteValue();
        data[21] = MyApp.WeatherURLList2.get(position).getZoneRim_mode().byteValue();
        data[22] = MyApp.WeatherURLList2.get(position).getZoneRim_speed().byteValue();

        ArrayList<Byte> list = new ArrayList<Byte>();

        list = toArrayList(data, list);

        return toByteArray(list);
    }

    /**
     * 获取时钟分区边框 数据
     */
    private Byte[] getPartClockRimData(int position) {
        // Same 23-byte frame layout as getPartRimData, read from the clock entry at this position.
        Byte[] data = new Byte[23];
        data[0] = (byte) 0xbb;
        data[1] = (byte) 0xcc;
        data[2] = (byte) 0xdd;
        data[3] = (byte) 0x0b;

        data[4] = MyApp.ClockUrlList2.get(position).getZone_no().byteValue();
        data[5] = (byte) (MyApp.ClockUrlList2.get(position).getRim_zone_x() & 0xff);
        data[6] = (byte) ((MyApp.ClockUrlList2.get(position).getRim_zone_x() & 0xff00) >> 8);
        data[7] = (byte) (MyApp.ClockUrlList2.get(position).getRim_zone_y() & 0xff);
        data[8] = (byte) ((MyApp.ClockUrlList2.get(position).getRim_zone_y() & 0xff00) >> 8);
        data[9] = (byte) (MyApp.ClockUrlList2.get(position).getRim_width() & 0xff);
        data[10] = (byte) ((MyApp.ClockUrlList2.get(position).getRim_width() & 0xff00) >> 8);
        data[11] = (byte) (MyApp.ClockUrlList2.get(position).getRim_height() & 0xff);
        data[12] = (byte) ((MyApp.ClockUrlList2.get(position).getRim_height() & 0xff00) >> 8);

        data[13] = 0;
        data[14] = 0;
        data[15] = 0;
        data[16] = 0;
        data[17] = 0;
        data[18] = MyApp.ClockUrlList2.get(position).getZoneRim_h().byteValue();
        data[19] = MyApp.ClockUrlList2.get(position).getZoneRim_h().byteValue();
        data[20] = MyApp.ClockUrlList2.get(position).getZoneRim_n().byteValue();
        data[21] = MyApp.ClockUrlList2.get(position).getZoneRim_mode().byteValue();
        data[22] = MyApp.ClockUrlList2.get(position).getZoneRim_speed().byteValue();

        ArrayList<Byte> list = new ArrayList<Byte>();

        list = toArrayList(data, list);

        return toByteArray(list);
    }

    /**
     * 获取农历分区边框 数据
     */
    private Byte[] getPartLunarRimData(int position) {
        // Same 23-byte frame layout as getPartRimData, read from the lunar entry at this position.
        Byte[] data = new Byte[23];
        data[0] = (byte) 0xbb;
        data[1] = (byte) 0xcc;
        data[2] = (byte) 0xdd;
        data[3] = (byte) 0x0b;

        data[4] = MyApp.LunarUrlList2.get(position).getZone_no().byteValue();
        data[5] = (byte) (MyApp.LunarUrlList2.get(position).getRim_zone_x() & 0xff);
        data[6] = (byte) ((MyApp.LunarUrlList2.get(position).getRim_zone_x() & 0xff00) >> 8);
        data[7] = (byte) (MyApp.LunarUrlList2.get(position).getRim_zone_y() & 0xff);
        data[8] = (byte) ((MyApp.LunarUrlList2.get(position).getRim_zone_y() & 0xff00) >> 8);
        data[9] = (byte) (MyApp.LunarUrlList2.get(position).getRim_width() & 0xff);
        data[10] = (byte) ((MyApp.LunarUrlList2.get(position).getRim_width() & 0xff00) >> 8);
        data[11] = (byte) (MyApp.LunarUrlList2.get(position).getRim_height() & 0xff);
        data[12] = (byte) ((MyApp.LunarUrlList2.get(position).getRim_height() & 0xff00) >> 8);

        data[13] = 0;
        data[14] = 0;
        data[15] = 0;
        data[16] = 0;
        data[17] = 0;
        data[18] = MyApp.LunarUrlList2.get(position).getZoneRim_h().byteValue();
        data[19] = MyApp.LunarUrlList2.get(position).getZoneRim_h().byteValue();
        data[20] = MyApp.LunarUrlList2.get(position).getZoneRim_n().byteValue();
        data[21] = MyApp.LunarUrlList2.get(position).getZoneRim_mode().byteValue();
        data[22] = MyApp.LunarUrlList2.get(position).getZoneRim_speed().byteValue();

        ArrayList<Byte> list = new ArrayList<Byte>();

        list = toArrayList(data, list);

        return toByteArray(list);
    }

    /**
     * 获取边框数据
     */
    private Byte[] getRimData() {
        // Effect count is 1, or 2 with a modified background, plus the sizes of the subtitle,
        // time, clock and lunar lists. Example: background on, one subtitle and two time entries
        // give 2 + 1 + 2 = 5. Weather entries are not counted.
        int effectCount;
        if (MyApp.backGroundUrl2.modifyState == true) {
            effectCount = 2;
        } else {
            effectCount = 1;
        }
        if (MyApp.SubUrlList2 != null) {
            effectCount += MyApp.SubUrlList2.size();
        }
        //时间区
        if (MyApp.TimeUrlList2 != null) {
            effectCount += MyApp.TimeUrlList2.size();
        }
        //时钟区
        if (MyApp.ClockUrlList2 != null) {
            effectCount += MyApp.ClockUrlList2.size();
        }
        //农历区
        if (MyApp.LunarUrlList2 != null) {
            effectCount += MyApp.LunarUrlList2.size();
        }
        // The 25-byte frame header holds the marker, type 0x01, the effect count, the rectangle
        // and five zeros. After them come rim_w, rim_h, rim_count, rim_no, rim_mode, rim_speed and
        // rim_step, one byte each.
        Byte[] data2 = {(byte) 0xbb, (byte) 0xcc, (byte) 0xdd, (byte) 0x01,//边框标识
                (byte) effectCount,
                (byte) (MyApp.rimUrl2.zone_x & 0xff),
                (byte) ((MyApp.rimUrl2.zone_x & 0xff00) >> 8),
                (byte) (MyApp.rimUrl2.zone_y & 0xff),
                (byte) ((MyApp.rimUrl2.zone_y & 0xff00) >> 8),
                (byte) (MyApp.rimUrl2.width & 0xff),
                (byte) ((MyApp.rimUrl2.width & 0xff00) >> 8),
                (byte) (MyApp.rimUrl2.height & 0xff),
                (byte) ((MyApp.rimUrl2.height & 0xff00) >> 8),

                0, 0, 0, 0, 0,

                (byte) MyApp.rimUrl2.rim_w,
                (byte) MyApp.rimUrl2.rim_h,
                (byte) MyApp.rimUrl2.rim_count,
                (byte) MyApp.rimUrl2.rim_no,
                (byte) MyApp.rimUrl2.rim_mode,
                (byte) MyApp.rimUrl2.rim_speed,
                (byte) MyApp.rimUrl2.rim_step,

        };


        ArrayList<Byte> list2 = new ArrayList<Byte>();
        // The frame images for every gray plane and four rotations follow the header.
        Byte[] img = getRim_imageData();

        list2 = toArrayList(data2, list2);
        list2 = toArrayList(img, list2);

        return toByteArray(list2);
    }

    /**
     * 获取边框图片数据（按灰度级，依次为0、90、180、270度）
     */
    private Byte[] getRim_imageData() {
        // Unlike getJM_Head, this uses the raw gray level. At 0 the loop does not run and no image
        // data is produced.
        int grayLevel = MyApp.screenUrl.grayLevel;

        ArrayList<Byte> list_3d = new ArrayList<Byte>();
        // For each plane the order is 0, 90, 180, then 270 degrees. The output is plane 1 as four
        // images, then plane 2 as four images, and so on. Plane i + 1 reads bit 7 - i of each
        // channel.
        for (int i = 0; i < grayLevel; i++) {
            Byte[] imageData = getBitmapData3(MyApp.rimUrl2.bmp, i + 1, 0);

            list_3d = toArrayList(imageData, list_3d);

            // A 90 or 270 degree turn swaps the width and height of a non-square frame image,
            // which changes the packed row width and so the image's byte count.
            imageData = getBitmapData3(adjustPhotoRotation(
                            MyApp.rimUrl2.bmp, 90), i + 1, 0);

            list_3d = toArrayList(imageData, list_3d);

            imageData = getBitmapData3(adjustPhotoRotation(
                            MyApp.rimUrl2.bmp, 180), i + 1, 0);

            list_3d = toArrayList(imageData, list_3d);

            imageData = getBitmapData3(adjustPhotoRotation(
                            MyApp.rimUrl2.bmp, 270), i + 1, 0);
            list_3d = toArrayList(imageData, list_3d);
        }

        return toByteArray(list_3d);
    }

    /**
     * 对图片旋转的方法
     *
     * @param value 旋转的角度
     */
    private Bitmap adjustPhotoRotation(Bitmap bm, final int value) {
        // Rotates about the bitmap centre. Bitmap.createBitmap then sizes the result to the
        // rotated bounds and filters the pixels because the last argument is true.
        Matrix matrix = new Matrix();
        // 根据bitmap的中心位置进行旋转
        matrix.setRotate(value, (float) bm.getWidth() / 2,
                (float) bm.getHeight() / 2);
        Bitmap bm1 = null;
        try {
            bm1 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(),
                    matrix, true);
        } catch (OutOfMemoryError e) {
            bm1 = null;
            // When the bitmap cannot be allocated the method returns null instead of throwing.
            return null;
        }

        return bm1;
    }

    /**
     * 获取Bitmap数据
     *
     * @param grayLevel 当前灰度为0时，解释为1；取出bitmap的r,g,b数值
     * @param shifting  偏移量
     */
    private Byte[] getBitmapData3(Bitmap bitmap, int grayLevel, int shifting) {

        // Polarity comes from the "main" preferences here, not from screenUrl.pola as in
        // getBitmapData. With pola 0, a set source bit is written as 0 and a clear bit as 1; with
        // any other value bits are written unchanged.
        int pola = mainDB.getInt("pola", 0);
        String dotShow = pola == 0 ? "0" : "1";
        String dot0 = mainDB.getInt("pola", 0) == 0 ? "1" : "0";
        ArrayList<Byte> list_r = new ArrayList<Byte>();
        ArrayList<Byte> list_g = new ArrayList<Byte>();
        ArrayList<Byte> list_b = new ArrayList<Byte>();
        ArrayList<Byte> list_rgb = new ArrayList<>();


        // getPixels fills one ARGB int per pixel, row by row, so the pixel at row i and column j
        // is at index i * w + j.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // space1 is the left pad; getRim_imageData always passes 0, so there is none. space2
        // brings the width alone up to a multiple of 8. Example: width 20 gives space2 4, so each
        // row becomes 3 bytes per channel.
        int space1 = shifting % 8;
        // 每行补齐到整字节
        int space2 = w % 8 == 0 ? 0 : 8 - bitmap.getWidth() % 8;
        String bit_b = "";
        String bit_g = "";
        String bit_r = "";

        // Selects the one bit plane to extract: level 1 reads bit 7 of each channel, level 2 reads
        // bit 6, and so on.
        int locationZ = 8 - grayLevel; // grayLevel当前灰度为0时，解释为1

        // Each row is built as three strings of '0' and '1' characters, one per channel. Padding
        // uses the same symbol as a clear source bit.
        for (int i = 0; i < h; i++) {

            bit_b = "";
            bit_g = "";
            bit_r = "";

            for (int x = 0; x < space1; x++) {
                bit_b += dot0;
                bit_g += dot0;
                bit_r += dot0;
            }

            for (int j = 0; j < w; j++) {
                // Channels are taken from the ARGB int as blue from bits 0-7, green from 8-15 and
                // red from 16-23; alpha is ignored. Example: pixel 0xFF804020 at level 1 (bit 7)
                // gives red set and green and blue clear.
                String bit_b2 = ((((pixels[i * w + j] & 0x000000ff)) >> locationZ) & 0x01) == 1 ? dotShow
                        : dot0;
                String bit_g2 = ((((pixels[i * w + j] & 0x0000ff00) >> 8) >> locationZ) & 0x01) == 1 ? dotShow
                        : dot0;
                String bit_r2 = ((((pixels[i * w + j] & 0x00ff0000) >> 16) >> locationZ) & 0x01) == 1 ? dotShow
                        : dot0;

                bit_b += bit_b2;
                bit_g += bit_g2;
                bit_r += bit_r2;
                // 每满8位存一个字节
                if (bit_b.length() % 8 == 0) {

                    // Once 8 symbols are collected, each channel's string is parsed as binary and
                    // narrowed to a byte, and the strings restart for the next byte. Example:
                    // "10000000" gives 128, stored as the byte -128. The three strings always have
                    // the same length, so testing bit_b alone is enough.
                    byte pixel_b = (byte) Integer.parseInt(bit_b, 2);
                    byte pixel_g = (byte) Integer.parseInt(bit_g, 2);
                    byte pixel_r = (byte) Integer.parseInt(bit_r, 2);
                    list_b.add(pixel_b);
                    list_g.add(pixel_g);
                    list_r.add(pixel_r);

                    bit_b = "";
                    bit_g = "";
                    bit_r = "";
                }
            }

            // With shifting 0, as getRim_imageData passes, width plus this pad is a multiple of 8.
            // So every row ends on a byte boundary and no bits carry over into the next row.
            for (int x = 0; x < space2; x++) {
                bit_b += dot0;
                bit_g += dot0;
                bit_r += dot0;

                if (bit_b.length() % 8 == 0) {
                    byte pixel_b = (byte) Integer.parseInt(bit_b, 2);
                    byte pixel_g = (byte) Integer.parseInt(bit_g, 2);
                    byte pixel_r = (byte) Integer.parseInt(bit_r, 2);
                    list_b.add(pixel_b);
                    list_g.add(pixel_g);
                    list_r.add(pixel_r);

                    bit_b = "";
                    bit_g = "";
                    bit_r = "";
                }
            }

        }

        // screenColor 0 emits red only. Value 1 emits two channels: green then red when rgbOrder
        // is 1, red then green otherwise. Value 2 emits three channels in one of six orders set by
        // rgbOrder 2-7, defaulting to red, green, blue. Any other value emits red only. Each
        // channel's bytes for the whole image form one run.
        switch (MyApp.screenUrl.screenColor) {
            case 0:
                list_rgb.addAll(list_r);
                break;
            case 1:
                switch (MyApp.screenUrl.rgbOrder) {
                    case 0:
                        list_rgb.addAll(list_r);
                        list_rgb.addAll(list_g);
                        break;
                    case 1:
                        list_rgb.addAll(list_g);
                        list_rgb.addAll(list_r);
                        break;
                    default:
                        list_rgb.addAll(list_r);
                        list_rgb.addAll(list_g);
                        break;
                }
                break;
            case 2:
                switch (MyApp.screenUrl.rgbOrder) {
                    case 2:
                        list_rgb.addAll(list_r);
                        list_rgb.addAll(list_g);
                        list_rgb.addAll(list_b);
                        break;
                    case 3:
                        list_rgb.addAll(list_r);
                        list_rgb.addAll(list_b);
                        list_rgb.addAll(list_g);
                        break;
                    case 4:
                        list_rgb.addAll(list_g);
                        list_rgb.addAll(list_r);
                        list_rgb.addAll(list_b);
                        break;
                    case 5:
                        list_rgb.addAll(list_g);
                        list_rgb.addAll(list_b);
                        list_rgb.addAll(list_r);
                        break;
                    case 6:
                        list_rgb.addAll(list_b);
                        list_rgb.addAll(list_r);
                        list_rgb.addAll(list_g);
                        break;
                    case 7:
                        list_rgb.addAll(list_b);
                        list_rgb.addAll(list_g);
                        list_rgb.addAll(list_r);
                        break;
                    default:
                        list_rgb.addAll(list_r);
                        list_rgb.addAll(list_g);
                        list_rgb.addAll(list_b);
                        break;
                }
                break;
            default:
                list_rgb.addAll(list_r);
                break;
        }
        list_r.clear();
        list_g.clear();
        list_b.clear();
        return toByteArray(list_rgb);
    }

    /**
     * 获取背景图片的数据
     */
    private Byte[] getBKData() {
        // Packs screenUrl.bmp2 with no shift across every gray plane; getJM_Head divides the
        // resulting length by the gray level.
        return getBitmapData(MyApp.screenUrl.bmp2, 0, 0);
    }

    /**
     * 获取Bitmap数据
     *
     * @param shifting 偏移量
     * @param position 字幕序号
     */
    private Byte[] getBitmapData(Bitmap bitmap, int shifting, int position) {
        // Polarity here comes from screenUrl.pola. A pola of 0 writes set bits as 0 and clear bits
        // as 1, the same rule getBitmapData3 applies to the preference value.
        String dotShow = MyApp.screenUrl.pola == 0 ? "0" : "1";
        String dot0 = MyApp.screenUrl.pola == 0 ? "1" : "0";
        // One bit plane is produced per gray level, starting from bit 7 and moving down. A gray
        // level of 0 or less yields an empty array.
        int grayLevel = MyApp.screenUrl.grayLevel;
        ArrayList<Byte> list_r = new ArrayList<Byte>();
        ArrayList<Byte> list_g = new ArrayList<Byte>();
        ArrayList<Byte> list_b = new ArrayList<Byte>();
        ArrayList<Byte> list_rgb = new ArrayList<>();


        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The left pad is shifting mod 8 bits, and the right pad brings space1 + width up to a
        // multiple of 8; for a non-negative shifting both tests agree. Example: shifting 10 and
        // width 13 give space1 2 and (10 + 13) % 8 = 7. So space2 = 8 - (13 + 2) % 8 = 1, and each
        // row is 2 + 13 + 1 = 16 bits, or 2 bytes per channel.
        int space1 = shifting % 8;
        // 每行补齐到整字节
        int space2 = (shifting + w) % 8 == 0 ? 0 : 8 - (bitmap.getWidth() + space1) % 8;

        // Planes are emitted for k from 1 to grayLevel. Each plane is complete, with all its
        // channels in the configured order, before the next begins. Per plane and channel the size
        // is height × (space1 + width + space2) / 8 bytes.
        for (int k = 1; k <= grayLevel; k++) {
            String bit_b = "";
            String bit_g = "";
            String bit_r = "";
            // Plane k reads bit 8 - k of each 8-bit channel. Example: red 0xC0 is set in planes 1
            // and 2 and clear from plane 3 on.
            int locationZ = 8 - k;
            for (int i = 0; i < h; i++) {

                bit_b = "";
                bit_g = "";
                bit_r = "";

                // Left padding uses the same symbol as a clear source bit, so padding follows the
                // polarity setting.
                for (int x = 0; x < space1; x++) {
                    bit_b += dot0;
                    bit_g += dot0;
                    bit_r += dot0;
                }

                for (int j = 0; j < w; j++) {
                    String bit_b2 = ((((pixels[i * w + j] & 0x000000ff)) >> locationZ) & 0x01) == 1 ? dotShow
                            : dot0;
                    String bit_g2 = ((((pixels[i * w + j] & 0x0000ff00) >> 8) >> locationZ) & 0x01) == 1 ? dotShow
                            : dot0;
                    String bit_r2 = ((((pixels[i * w + j] & 0x00ff0000) >> 16) >> locationZ) & 0x01) == 1 ? dotShow
                            : dot0;
                    bit_b += bit_b2;
                    bit_g += bit_g2;
                    bit_r += bit_r2;
                    // Same packing as getBitmapData3: every 8 symbols become one byte per channel,
                    // and the strings restart.
                    if (bit_b.length() % 8 == 0) {
                        byte pixel_b = (byte) Integer.parseInt(bit_b, 2);
                        byte pixel_g = (byte) Integer.parseInt(bit_g, 2);
                        byte pixel_r = (byte) Integer.parseInt(bit_r, 2);
                        list_b.add(pixel_b);
                        list_g.add(pixel_g);
                        list_r.add(pixel_r);

                        bit_b = "";
                        bit_g = "";
                        bit_r = "";
                    }
                }

                // The right pad completes the row's last byte, so each new row starts on a byte
                // boundary.
                for (int x = 0; x < space2; x++) {
                    bit_b += dot0;
                    bit_g += dot0;
                    bit_r += dot0;

                    if (bit_b.length() % 8 == 0) {
                        byte pixel_b = (byte) Integer.parseInt(bit_b, 2);
                        byte pixel_g = (byte) Integer.parseInt(bit_g, 2);
                        byte pixel_r = (byte) Integer.parseInt(bit_r, 2);
                        list_b.add(pixel_b);
                        list_g.add(pixel_g);
                        list_r.add(pixel_r);

                        bit_b = "";
                        bit_g = "";
                        bit_r = "";
                    }
                }
            }

            // The plane's channel runs are appended in the configured order. Then the per-channel
            // lists are cleared so the next plane starts empty; without the clear, each plane
            // would repeat all earlier ones.
            switch (MyApp.screenUrl.screenColor) {
                case 0:
                    list_rgb.addAll(list_r);
                    break;
                case 1:
                    switch (MyApp.screenUrl.rgbOrder) {
                        case 0:
                            list_rgb.addAll(list_r);
                            list_rgb.addAll(list_g);
                            break;
                        case 1:
                            list_rgb.addAll(list_g);
                            list_rgb.addAll(list_r);
                            break;
                        default:
                            list_rgb.addAll(list_r);
                            list_rgb.addAll(list_g);
                            break;
                    }
                    break;
                case 2:
                    switch (MyApp.screenUrl.rgbOrder) {
                        case 2:
                            list_rgb.addAll(list_r);
                            list_rgb.addAll(list_g);
                            list_rgb.addAll(list_b);
                            break;
                        case 3:
                            list_rgb.addAll(list_r);
                            list_rgb.addAll(list_b);
                            list_rgb.addAll(list_g);
                            break;
                        case 4:
                            list_rgb.addAll(list_g);
                            list_rgb.addAll(list_r);
                            list_rgb.addAll(list_b);
                            break;
                        case 5:
                            list_rgb.addAll(list_g);
                            list_rgb.addAll(list_b);
                            list_rgb.addAll(list_r);
                            break;
                        case 6:
                            list_rgb.addAll(list_b);
                            list_rgb.addAll(list_r);
                            list_rgb.addAll(list_g);
                            break;
                        case 7:
                            list_rgb.addAll(list_b);
                            list_rgb.addAll(list_g);
                            list_rgb.addAll(list_r);
                            break;
                        default:
                            list_rgb.addAll(list_r);
                            list_rgb.addAll(list_g);
                            list_rgb.addAll(list_b);
                            break;
                    }
                    break;
                default:
                    list_rgb.addAll(list_r);
                    break;
            }
            list_r.clear();
            list_g.clear();
            list_b.clear();
        }
        return toByteArray(list_rgb);
    }

    /**
     * 获取字库图片数据
     */
    private Byte[] getFontLibData(Bitmap bitmap) {

        // Single-plane, single-channel packing for glyph bitmaps: only bit 7 of red decides each
        // pixel, which is why glyphs are drawn in Color.RED. Anti-aliased edge pixels with red of
        // 128 or more count as set. A set bit is written as 0 when screenUrl.pola is 0, and as 1
        // otherwise.
        String dot_0On = MyApp.screenUrl.pola == 0 ? "0" : "1";
        String dot_1Off = MyApp.screenUrl.pola == 0 ? "1" : "0";
        ArrayList<Byte> list = new ArrayList<Byte>();

        int[] pixels = new int[bitmap.getWidth()
                * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int i = 0;
        int j = 0;
        //---------补零
        int space2 = bitmap.getWidth() % 8 == 0 ? 0 : 8 - bitmap.getWidth() % 8;
        // Each row is padded to a whole byte. Example: a 12-pixel-wide glyph gives space2 4 and 2
        // bytes per row, so a 12x16 glyph takes 32 bytes.
        for (i = 0; i < h; i++) {
            String binaryZero = "";
            for (j = 0; j < w; j++) {
                // Shifts bind tighter than &, so this reads as ((red >> 7) & 1), the top bit of
                // the red channel.
                int bit1 = ((pixels[i * w + j] & 0x00ff0000) >> 16) >> 7 & 0x01; // R
                String binary_1 = bit1 == 1 ? dot_0On : dot_1Off;
                binaryZero += binary_1;
                if (binaryZero.length() % 8 == 0) {
                    byte pixel = (byte) Integer.parseInt(binaryZero, 2);
                    binaryZero = "";
                    list.add(pixel);
                }
            }
            //-----行尾补零-------
            for (int x = 0; x < space2; x++) {
                // Row padding is always the character '0' whatever the polarity, whereas
                // getBitmapData pads with the polarity-dependent clear symbol.
                binaryZero += "0";
                if (binaryZero.length() % 8 == 0) {
                    byte pixel_b = (byte) Integer.parseInt(binaryZero, 2);
                    binaryZero = "";
                    list.add(pixel_b);
                }
            }
        }
        return toByteArray(list);
    }

    /**
     * 时间区数据
     */
    private Byte[] getTimeData(int position) {
        // Effect-count byte: position + 1, plus 1 for a modified background, plus the size of the
        // subtitle list. Example: background on, three subtitles and position 0 give 5. It is
        // stored in one byte, so values above 255 wrap.
        int zoneCount = position + 1;
        //背景区
        if (MyApp.backGroundUrl2.modifyState == true) {
            zoneCount += 1;
        }
        //字幕区
        if (MyApp.SubUrlList2 != null) {
            zoneCount += MyApp.SubUrlList2.size();
        }

        ArrayList<Byte> list = new ArrayList<Byte>();
        // Both libraries are built before the header. They store wordW/wordH and numW/numH on the
        // entry, which bytes 19-22 read, and their lengths become fontSize and digitalSize for
        // bytes 79-82.
        Byte[] fontLib = getFontLib(position);
        Byte[] digitalLib = getDigitalLib(position);
        // These setters change the shared list entry, so the sizes remain on it after this call
        // returns.
        MyApp.TimeUrlList2.get(position).setFontSize(fontLib.length);
        MyApp.TimeUrlList2.get(position).setDigitalSize(digitalLib.length);

        // The 83-byte header holds the marker, type 0x05, the effect count, the rectangle at 5-12,
        // five zeros, diffTime at 18 and glyph sizes at 19-22. Seven 8-byte groups follow for
        // year, month, day, week, hour, minute and second. Each group holds an enable byte, x (2),
        // y (2) and a colour (3). The font and digit library lengths close it at 79-80 and 81-82.
        Byte[] dataDetails = new Byte[83];

        dataDetails[0] = (byte) 0xbb;
        dataDetails[1] = (byte) 0xcc;
        dataDetails[2] = (byte) 0xdd;
        dataDetails[3] = (byte) 0x05;
        dataDetails[4] = (byte) zoneCount;

        dataDetails[5] = (byte) (MyApp.TimeUrlList2.get(position).getZone_x() & 0xff);// 区域x坐标
        dataDetails[6] = (byte) ((MyApp.TimeUrlList2.get(position).getZone_x() & 0xff00) >> 8);
        dataDetails[7] = (byte) (MyApp.TimeUrlList2.get(position).getZone_y() & 0xff);// 区域y坐标
        dataDetails[8] = (byte) ((MyApp.TimeUrlList2.get(position).getZone_y() & 0xff00) >> 8);

        dataDetails[9] = (byte) (MyApp.TimeUrlList2.get(position).getWidth() & 0xff);// 区域宽度
        dataDetails[10] = (byte) ((MyApp.TimeUrlList2.get(position).getWidth() & 0xff00) >> 8);
        dataDetails[11] = (byte) (MyApp.TimeUrlList2.get(position).getHeight() & 0xff);// 区域高度
        dataDetails[12] = (byte) ((MyApp.TimeUrlList2.get(position).getHeight() & 0xff00) >> 8);

        dataDetails[13] = 0;
        dataDetails[14] = 0;
        dataDetails[15] = 0;
        dataDetails[16] = 0;
        dataDetails[17] = 0;

        dataDetails[18] = (byte) MyApp.TimeUrlList2.get(position).getDiffTime()
                .intValue();
        dataDetails[19] = (byte) MyApp.TimeUrlList2.get(position).getWordW()
                .intValue();// 中文宽
        dataDetails[20] = (byte) MyApp.TimeUrlList2.get(position).getWordH()
                .intValue(); // 中文高
        dataDetails[21] = (byte) MyApp.TimeUrlList2.get(position).getNumW()
                .intValue(); // 数字宽
        dataDetails[22] = (byte) MyApp.TimeUrlList2.get(position).getNumH()
                .intValue();// 数字高

        dataDetails[23] = (byte) MyApp.TimeUrlList2.get(position).getYear_en()
                .intValue();// 年 使能
        dataDetails[24] = (byte) (MyApp.TimeUrlList2.get(position).getYear_x() & 0xff);// 显示x坐标
        dataDetails[25] = (byte) ((MyApp.TimeUrlList2.get(position).getYear_x() & 0xff00) >> 8);
        dataDetails[26] = (byte) (MyApp.TimeUrlList2.get(position).getYear_y() & 0xff);// 显示y坐标
        dataDetails[27] = (byte) ((MyApp.TimeUrlList2.get(position).getYear_y() & 0xff00) >> 8);

        // The colour byte order depends on the gray level: above 1 the three bytes go high to low,
        // otherwise low to high. Example: colour 0x123456 is written 0x12, 0x34, 0x56 at gray
        // level 2 and 0x56, 0x34, 0x12 at gray level 1. Every colour in this header follows the
        // same rule.
        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[28] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getYear_c() & 0xff0000) >> 16);
            dataDetails[29] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getYear_c() & 0xff00) >> 8);
            dataDetails[30] = (byte) (MyApp.TimeUrlList2.get(position)
                    .getYear_c() & 0xff);
        } else {
            dataDetails[28] = (byte) (MyApp.TimeUrlList2.get(position)
                    .getYear_c() & 0xff);
            dataDetails[29] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getYear_c() & 0xff00) >> 8);
            dataDetails[30] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getYear_c() & 0xff0000) >> 16);
        }

        dataDetails[31] = (byte) MyApp.TimeUrlList2.get(position)
                .getMonth_en().intValue();// 月 使能
        dataDetails[32] = (byte) (MyApp.TimeUrlList2.get(position).getMonth_x() & 0xff);// 显示x坐标
        dataDetails[33] = (byte) ((MyApp.TimeUrlList2.get(position).getMonth_x() & 0xff00) >> 8);
        dataDetails[34] = (byte) (MyApp.TimeUrlList2.get(position).getMonth_y() & 0xff);// 显示y坐标
        dataDetails[35] = (byte) ((MyApp.TimeUrlList2.get(position).getMonth_y() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[36] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getMonth_c() & 0xff0000) >> 16);
            dataDetails[37] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getMonth_c() & 0xff00) >> 8);
            dataDetails[38] = (byte) (MyApp.TimeUrlList2.get(position)
                    .getMonth_c() & 0xff);
        } else {
            dataDetails[36] = (byte) (MyApp.TimeUrlList2.get(position)
                    .getMonth_c() & 0xff);
            dataDetails[37] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getMonth_c() & 0xff00) >> 8);
            dataDetails[38] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getMonth_c() & 0xff0000) >> 16);
        }
        dataDetails[39] = (byte) MyApp.TimeUrlList2.get(position).getDay_en()
                .intValue();// 日 使能
        dataDetails[40] = (byte) (MyApp.TimeUrlList2.get(position).getDay_x() & 0xff);// 显示x坐标
        dataDetails[41] = (byte) ((MyApp.TimeUrlList2.get(position).getDay_x() & 0xff00) >> 8);
        dataDetails[42] = (byte) (MyApp.TimeUrlList2.get(position).getDay_y() & 0xff);// 显示y坐标
        dataDetails[43] = (byte) ((MyApp.TimeUrlList2.get(position).getDay_y() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[44] = (byte) ((MyApp.TimeUrlList2.get(position).getDay_c() & 0xff0000) >> 16);
            dataDetails[45] = (byte) ((MyApp.TimeUrlList2.get(position).getDay_c() & 0xff00) >> 8);
            dataDetails[46] = (byte) (MyApp.TimeUrlList2.get(position).getDay_c() & 0xff);
        } else {
            dataDetails[44] = (byte) (MyApp.TimeUrlList2.get(position).getDay_c() & 0xff);
            dataDetails[45] = (byte) ((MyApp.TimeUrlList2.get(position).getDay_c() & 0xff00) >> 8);
            dataDetails[46] = (byte) ((MyApp.TimeUrlList2.get(position).getDay_c() & 0xff0000) >> 16);
        }
        dataDetails[47] = (byte) MyApp.TimeUrlList2.get(position).getWeek_en()
                .intValue();// 周 使能
        dataDetails[48] = (byte) (MyApp.TimeUrlList2.get(position).getWeek_x() & 0xff);// 显示x坐标
        dataDetails[49] = (byte) ((MyApp.TimeUrlList2.get(position).getWeek_x() & 0xff00) >> 8);
        dataDetails[50] = (byte) (MyApp.TimeUrlList2.get(position).getWeek_y() & 0xff);// 显示y坐标
        dataDetails[51] = (byte) ((MyApp.TimeUrlList2.get(position).getWeek_y() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[52] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getWeek_c() & 0xff0000) >> 16);
            dataDetails[53] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getWeek_c() & 0xff00) >> 8);
            dataDetails[54] = (byte) (MyApp.TimeUrlList2.get(position)
                    .getWeek_c() & 0xff);
        } else {
            dataDetails[52] = (byte) (MyApp.TimeUrlList2.get(position)
                    .getWeek_c() & 0xff);
            dataDetails[53] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getWeek_c() & 0xff00) >> 8);
            dataDetails[54] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getWeek_c() & 0xff0000) >> 16);
        }

        dataDetails[55] = (byte) MyApp.TimeUrlList2.get(position)
                .getHour_en().intValue();// 时 使能
        dataDetails[56] = (byte) (MyApp.TimeUrlList2.get(position).getHour_x() & 0xff);// 显示x坐标
        dataDetails[57] = (byte) ((MyApp.TimeUrlList2.get(position).getHour_x() & 0xff00) >> 8);
        dataDetails[58] = (byte) (MyApp.TimeUrlList2.get(position).getHour_y() & 0xff);// 显示y坐标
        dataDetails[59] = (byte) ((MyApp.TimeUrlList2.get(position).getHour_y() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[60] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getHour_c() & 0xff0000) >> 16);
            dataDetails[61] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getHour_c() & 0xff00) >> 8);
            dataDetails[62] = (byte) (MyApp.TimeUrlList2.get(position)
                    .getHour_c() & 0xff);
        } else {
            dataDetails[60] = (byte) (MyApp.TimeUrlList2.get(position).getHour_c() & 0xff);
            dataDetails[61] = (byte) ((MyApp.TimeUrlList2.get(position).getHour_c() & 0xff00) >> 8);
            dataDetails[62] = (byte) ((MyApp.TimeUrlList2.get(position).getHour_c() & 0xff0000) >> 16);
        }
        dataDetails[63] = (byte) MyApp.TimeUrlList2.get(position).getMi_en()
                .intValue();// 分 使能
        dataDetails[64] = (byte) (MyApp.TimeUrlList2.get(position).getMi_x() & 0xff);// 显示x坐标
        dataDetails[65] = (byte) ((MyApp.TimeUrlList2.get(position).getMi_x() & 0xff00) >> 8);
        dataDetails[66] = (byte) (MyApp.TimeUrlList2.get(position).getMi_y() & 0xff);// 显示y坐标
        dataDetails[67] = (byte) ((MyApp.TimeUrlList2.get(position).getMi_y() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[68] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getMi_c() & 0xff0000) >> 16);
            dataDetails[69] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getMi_c() & 0xff00) >> 8);
            dataDetails[70] = (byte) (MyApp.TimeUrlList2.get(position)
                    .getMi_c() & 0xff);
        } else {
            dataDetails[68] = (byte) (MyApp.TimeUrlList2.get(position).getMi_c() & 0xff);
            dataDetails[69] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getMi_c() & 0xff00) >> 8);
            dataDetails[70] = (byte) ((MyApp.TimeUrlList2.get(position).getMi_c() & 0xff0000) >> 16);
        }
        dataDetails[71] = (byte) MyApp.TimeUrlList2.get(position)
                .getSecond_en().intValue();// 秒 使能
        dataDetails[72] = (byte) (MyApp.TimeUrlList2.get(position).getSecond_x() & 0xff);// 显示x坐标
        dataDetails[73] = (byte) ((MyApp.TimeUrlList2.get(position)
                .getSecond_x() & 0xff00) >> 8);
        dataDetails[74] = (byte) (MyApp.TimeUrlList2.get(position).getSecond_y() & 0xff);// 显示y坐标
        dataDetails[75] = (byte) ((MyApp.TimeUrlList2.get(position)
                .getSecond_y() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[76] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getSecond_c() & 0xff0000) >> 16);
            dataDetails[77] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getSecond_c() & 0xff00) >> 8);
            dataDetails[78] = (byte) (MyApp.TimeUrlList2.get(position)
                    .getSecond_c() & 0xff);
        } else {
            dataDetails[76] = (byte) (MyApp.TimeUrlList2.get(position)
                    .getSecond_c() & 0xff);
            dataDetails[77] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getSecond_c() & 0xff00) >> 8);
            dataDetails[78] = (byte) ((MyApp.TimeUrlList2.get(position)
                    .getSecond_c() & 0xff0000) >> 16);
        }
        // Library lengths are kept to 16 bits here, while the libraries themselves are appended in
        // full after the header.
        dataDetails[79] = (byte) (MyApp.TimeUrlList2.get(position).getFontSize()
                .intValue() & 0xff);
        dataDetails[80] = (byte) ((MyApp.TimeUrlList2.get(position).getFontSize()
                .intValue() & 0xff00) >> 8);

        dataDetails[81] = (byte) (MyApp.TimeUrlList2.get(position).getDigitalSize()
                .intValue() & 0xff);
        dataDetails[82] = (byte) ((MyApp.TimeUrlList2.get(position).getDigitalSize()
                .intValue() & 0xff00) >> 8);

        // Header first, then the seven character glyphs from getFontLib, then the ten digit glyphs
        // from getDigitalLib.
        list = toArrayList(dataDetails, list);
        list = toArrayList(fontLib, list);
        list = toArrayList(digitalLib, list);

        return toByteArray(list);
    }

    /**
     * 时钟区数据
     */
    private Byte[] getClockData(int position) {
        // Effect-count byte: position + 1, plus 1 for a modified background, plus the sizes of the
        // subtitle and time lists. Example: no background, two subtitles, one time entry and
        // position 0 give 4.
        int zoneCount = position + 1;
        //背景区
        if (MyApp.backGroundUrl2.modifyState == true) {
            zoneCount += 1;
        }
        //字幕区
        if (MyApp.SubUrlList2 != null) {
            zoneCount += MyApp.SubUrlList2.size();
        }
        //时间区
        if (MyApp.TimeUrlList2 != null) {
            zoneCount += MyApp.TimeUrlList2.size();
        }
        ArrayList<Byte> list = new ArrayList<Byte>();
        // Built before the header for the same reason as in getTimeData: they set wordW/wordH,
        // numW/numH, fontSize and digitalSize on the entry, and the header then reads those
        // values.
        Byte[] fontLib = getClockFontLib(position);
        Byte[] digitalLib = getClockDigitalLib(position);
        MyApp.ClockUrlList2.get(position).setFontSize(fontLib.length);
        MyApp.ClockUrlList2.get(position).setDigitalSize(digitalLib.length);
        // The 74-byte header holds the marker, type 0x06, the effect count, the rectangle, five
        // zeros, and diffTime and glyph sizes at 18-22. Four 8-byte groups for year, month, day
        // and week fill 23-54. Hand widths sit at 55-57, lengths at 58-60 and three tick colours
        // at 61-69, with the two library lengths at 70-73.
        Byte[] dataDetails = new Byte[74];

        dataDetails[0] = (byte) 0xbb;
        dataDetails[1] = (byte) 0xcc;
        dataDetails[2] = (byte) 0xdd;
        dataDetails[3] = (byte) 0x06;
        dataDetails[4] = (byte) zoneCount;
        //---------------------------具体区域参数--------
        dataDetails[5] = (byte) (MyApp.ClockUrlList2.get(position).getZone_x() & 0xff);// 区域x坐标
        dataDetails[6] = (byte) ((MyApp.ClockUrlList2.get(position).getZone_x() & 0xff00) >> 8);
        dataDetails[7] = (byte) (MyApp.ClockUrlList2.get(position).getZone_y() & 0xff);// 区域y坐标
        dataDetails[8] = (byte) ((MyApp.ClockUrlList2.get(position).getZone_y() & 0xff00) >> 8);

        dataDetails[9] = (byte) (MyApp.ClockUrlList2.get(position).getWidth() & 0xff);// 区域宽度
        dataDetails[10] = (byte) ((MyApp.ClockUrlList2.get(position).getWidth() & 0xff00) >> 8);
        dataDetails[11] = (byte) (MyApp.ClockUrlList2.get(position).getHeight() & 0xff);// 区域高度
        dataDetails[12] = (byte) ((MyApp.ClockUrlList2.get(position).getHeight() & 0xff00) >> 8);

        dataDetails[13] = 0;
        dataDetails[14] = 0;
        dataDetails[15] = 0;
        dataDetails[16] = 0;
        dataDetails[17] = 0;
        //--------------------------具体信息参数-------------
        dataDetails[18] = (byte) MyApp.ClockUrlList2.get(position)
                .getDiffTime().intValue();
        dataDetails[19] = (byte) MyApp.ClockUrlList2.get(position).getWordW()
                .intValue();// 中文宽
        dataDetails[20] = (byte) MyApp.ClockUrlList2.get(position).getWordH()
                .intValue(); // 中文高
        dataDetails[21] = (byte) MyApp.ClockUrlList2.get(position).getNumW()
                .intValue(); // 数字宽
        dataDetails[22] = (byte) MyApp.ClockUrlList2.get(position).getNumH()
                .intValue();// 数字高
        //--------------------------------------年
        dataDetails[23] = (byte) MyApp.ClockUrlList2.get(position).getYear_en()
                .intValue();// 年 使能
        dataDetails[24] = (byte) (MyApp.ClockUrlList2.get(position).getYear_x() & 0xff);// 显示x坐标
        dataDetails[25] = (byte) ((MyApp.ClockUrlList2.get(position)
                .getYear_x() & 0xff00) >> 8);
        dataDetails[26] = (byte) (MyApp.ClockUrlList2.get(position).getYear_y() & 0xff);// 显示y坐标
        dataDetails[27] = (byte) ((MyApp.ClockUrlList2.get(position)
                .getYear_y() & 0xff00) >> 8);
        // The year, month, day and week colours are always written low byte first whatever the
        // gray level; only the three tick colours below switch order.
        dataDetails[28] = (byte) (MyApp.ClockUrlList2.get(position)
                .getYear_c() & 0xff);
        dataDetails[29] = (byte) ((MyApp.ClockUrlList2.get(position)
                .getYear_c() & 0xff00) >> 8);
        dataDetails[30] = (byte) ((MyApp.ClockUrlList2.get(position)
                .getYear_c() & 0xff0000) >> 16);
        //---------------------------------月
        dataDetails[31] = (byte) MyApp.ClockUrlList2.get(position)
                .getMonth_en().intValue();// 月 使能
        dataDetails[32] = (byte) (MyApp.ClockUrlList2.get(position).getMonth_x() & 0xff);// 显示x坐标
        dataDetails[33] = (byte) ((MyApp.ClockUrlList2.get(position)
                .getMonth_x() & 0xff00) >> 8);
        dataDetails[34] = (byte) (MyApp.ClockUrlList2.get(position).getMonth_y() & 0xff);// 显示y坐标
        dataDetails[35] = (byte) ((MyApp.ClockUrlList2.get(position)
                .getMonth_y() & 0xff00) >> 8);
        dataDetails[36] = (byte) (MyApp.ClockUrlList2.get(position)
                .getMonth_c() & 0xff);
        dataDetails[37] = (byte) ((MyApp.ClockUrlList2.get(position)
                .getMonth_c() & 0xff00) >> 8);
        dataDetails[38] = (byte) ((MyApp.ClockUrlList2.get(position)
                .getMonth_c() & 0xff0000) >> 16);
        //---------------------------------日
        dataDetails[39] = (byte) MyApp.ClockUrlList2.get(position).getDay_en()
                .intValue();// 日 使能
        dataDetails[40] = (byte) (MyApp.ClockUrlList2.get(position).getDay_x() & 0xff);// 显示x坐标
        dataDetails[41] = (byte) ((MyApp.ClockUrlList2.get(position).getDay_x() & 0xff00) >> 8);
        dataDetails[42] = (byte) (MyApp.ClockUrlList2.get(position).getDay_y() & 0xff);// 显示y坐标
        dataDetails[43] = (byte) ((MyApp.ClockUrlList2.get(position).getDay_y() & 0xff00) >> 8);
        dataDetails[44] = (byte) (MyApp.ClockUrlList2.get(position).getDay_c() & 0xff);
        dataDetails[45] = (byte) ((MyApp.ClockUrlList2.get(position).getDay_c() & 0xff00) >> 8);
        dataDetails[46] = (byte) ((MyApp.ClockUrlList2.get(position).getDay_c() & 0xff0000) >> 16);
        //时钟星期
        dataDetails[47] = (byte) MyApp.ClockUrlList2.get(position).getWeek_en()
                .intValue();// 周 使能
        dataDetails[48] = (byte) (MyApp.ClockUrlList2.get(position).getWeek_x() & 0xff);// 显示x坐标
        dataDetails[49] = (byte) ((MyApp.ClockUrlList2.get(position).getWeek_x() & 0xff00) >> 8);
        dataDetails[50] = (byte) (MyApp.ClockUrlList2.get(position).getWeek_y() & 0xff);// 显示y坐标
        dataDetails[51] = (byte) ((MyApp.ClockUrlList2.get(position).getWeek_y() & 0xff00) >> 8);
        dataDetails[52] = (byte) (MyApp.ClockUrlList2.get(position).getWeek_c() & 0xff);
        dataDetails[53] = (byte) ((MyApp.ClockUrlList2.get(position).getWeek_c() & 0xff00) >> 8);
        dataDetails[54] = (byte) ((MyApp.ClockUrlList2.get(position).getWeek_c() & 0xff0000) >> 16);
        //-----------------------------------------时钟指针
        dataDetails[55] = (byte) (MyApp.ClockUrlList2.get(position)
                .getHour_w().intValue() & 0xff);
        dataDetails[56] = (byte) (MyApp.ClockUrlList2.get(position)
                .getMinute_w().intValue() & 0xff);
        dataDetails[57] = (byte) (MyApp.ClockUrlList2.get(position)
                .getSecond_w().intValue() & 0xff);
        dataDetails[58] = (byte) (MyApp.ClockUrlList2.get(position).getHour_l()
                .intValue() & 0xff);
        dataDetails[59] = (byte) (MyApp.ClockUrlList2.get(position)
                .getMinute_l().intValue() & 0xff);
        dataDetails[60] = (byte) (MyApp.ClockUrlList2.get(position)
                .getSecond_l().intValue() & 0xff);
        // The tick colours follow the getTimeData rule: high byte first when the gray level is
        // above 1, low byte first otherwise.
        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[61] = (byte) ((MyApp.ClockUrlList2.get(position)
                    .getHourTick_c() & 0xff0000) >> 16);
            dataDetails[62] = (byte) ((MyApp.ClockUrlList2.get(position)
                    .getHourTick_c() & 0xff00) >> 8);
            dataDetails[63] = (byte) (MyApp.ClockUrlList2.get(position)
                    .getHourTick_c() & 0xff);
        } else {
            dataDetails[61] = (byte) (MyApp.ClockUrlList2.get(position).getHourTick_c() & 0xff);
            dataDetails[62] = (byte) ((MyApp.ClockUrlList2.get(position).getHourTick_c() & 0xff00) >> 8);
            dataDetails[63] = (byte) ((MyApp.ClockUrlList2.get(position).getHourTick_c() & 0xff0000) >> 16);
        }
        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[64] = (byte) ((MyApp.ClockUrlList2.get(position)
                    .getMinuteTick_c() & 0xff0000) >> 16);
            dataDetails[65] = (byte) ((MyApp.ClockUrlList2.get(position)
                    .getMinuteTick_c() & 0xff00) >> 8);
            dataDetails[66] = (byte) (MyApp.ClockUrlList2.get(position)
                    .getMinuteTick_c() & 0xff);
        } else {
            dataDetails[64] = (byte) (MyApp.ClockUrlList2.get(position).getMinuteTick_c() & 0xff);
            dataDetails[65] = (byte) ((MyApp.ClockUrlList2.get(position).getMinuteTick_c() & 0xff00) >> 8);
            dataDetails[66] = (byte) ((MyApp.ClockUrlList2.get(position).getMinuteTick_c() & 0xff0000) >> 16);
        }
        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[67] = (byte) ((MyApp.ClockUrlList2.get(position)
                    .getSecondTick_c() & 0xff0000) >> 16);
            dataDetails[68] = (byte) ((MyApp.ClockUrlList2.get(position)
                    .getSecondTick_c() & 0xff00) >> 8);
            dataDetails[69] = (byte) (MyApp.ClockUrlList2.get(position)
                    .getSecondTick_c() & 0xff);
        } else {
            dataDetails[67] = (byte) (MyApp.ClockUrlList2.get(position).getSecondTick_c() & 0xff);
            dataDetails[68] = (byte) ((MyApp.ClockUrlList2.get(position).getSecondTick_c() & 0xff00) >> 8);
            dataDetails[69] = (byte) ((MyApp.ClockUrlList2.get(position).getSecondTick_c() & 0xff0000) >> 16);
        }
        dataDetails[70] = (byte) (MyApp.ClockUrlList2.get(position).getFontSize()
                .intValue() & 0xff);
        dataDetails[71] = (byte) ((MyApp.ClockUrlList2.get(position).getFontSize()
                .intValue() & 0xff00) >> 8);

        dataDetails[72] = (byte) (MyApp.ClockUrlList2.get(position).getDigitalSize()
                .intValue() & 0xff);
        dataDetails[73] = (byte) ((MyApp.ClockUrlList2.get(position).getDigitalSize()
                .intValue() & 0xff00) >> 8);

        list = toArrayList(dataDetails, list);
        list = toArrayList(fontLib, list);
        list = toArrayList(digitalLib, list);

        return toByteArray(list);
    }

    /**
     * 农历区数据
     */
    private Byte[] getLunarData(int position) {// 农历区
        // Effect-count byte: position + 1, plus 1 for a modified background, plus the sizes of the
        // subtitle, time and clock lists.
        int zoneCount = position + 1;
        //背景区
        if (MyApp.backGroundUrl2.modifyState == true) {
            zoneCount += 1;
        }
        //字幕区
        if (MyApp.SubUrlList2 != null) {
            zoneCount += MyApp.SubUrlList2.size();
        }
        //时间区
        if (MyApp.TimeUrlList2 != null) {
            zoneCount += MyApp.TimeUrlList2.size();
        }
        //时钟区
        if (MyApp.ClockUrlList2 != null) {
            zoneCount += MyApp.ClockUrlList2.size();
        }

        ArrayList<Byte> list = new ArrayList<Byte>();
        // Built first so that wordW, wordH and fontSize are set on the entry before the header
        // reads them. Lunar zones have no digit library.
        Byte[] fontLib = getLunarFontLib(position);

        MyApp.LunarUrlList2.get(position).setFontSize(fontLib.length);
        // The 46-byte header holds the marker, type 0x07, the effect count, the rectangle and five
        // zeros, then glyph width and height at 18-19. Three 8-byte groups of enable, x, y and
        // colour fill 20-43, and the library length sits at 44-45.
        Byte[] dataDetails = new Byte[46];

        dataDetails[0] = (byte) 0xbb;
        dataDetails[1] = (byte) 0xcc;
        dataDetails[2] = (byte) 0xdd;
        dataDetails[3] = (byte) 0x07;//0x07农历区
        dataDetails[4] = (byte) zoneCount;
        //---------------------------具体区域参数--------
        dataDetails[5] = (byte) (MyApp.LunarUrlList2.get(position).getZone_x() & 0xff);// 区域x坐标
        dataDetails[6] = (byte) ((MyApp.LunarUrlList2.get(position).getZone_x() & 0xff00) >> 8);
        dataDetails[7] = (byte) (MyApp.LunarUrlList2.get(position).getZone_y() & 0xff);// 区域y坐标
        dataDetails[8] = (byte) ((MyApp.LunarUrlList2.get(position).getZone_y() & 0xff00) >> 8);

        dataDetails[9] = (byte) (MyApp.LunarUrlList2.get(position).getWidth() & 0xff);// 区域宽度
        dataDetails[10] = (byte) ((MyApp.LunarUrlList2.get(position).getWidth() & 0xff00) >> 8);
        dataDetails[11] = (byte) (MyApp.LunarUrlList2.get(position).getHeight() & 0xff);// 区域高度
        dataDetails[12] = (byte) ((MyApp.LunarUrlList2.get(position).getHeight() & 0xff00) >> 8);

        dataDetails[13] = 0;
        dataDetails[14] = 0;
        dataDetails[15] = 0;
        dataDetails[16] = 0;
        dataDetails[17] = 0;
        //--------------------------具体信息参数-------------
        dataDetails[18] = (byte) MyApp.LunarUrlList2.get(position).getWordW()
                .intValue();// 中文宽
        dataDetails[19] = (byte) MyApp.LunarUrlList2.get(position).getWordH()
                .intValue(); // 中文高
        //--------------------------------------天干------
        dataDetails[20] = (byte) MyApp.LunarUrlList2.get(position).getLunar_tg_ea()
                .intValue();// 天干 使能
        dataDetails[21] = (byte) (MyApp.LunarUrlList2.get(position).getLunar_tg_x() & 0xff);// 显示x坐标
        dataDetails[22] = (byte) ((MyApp.LunarUrlList2.get(position)
                .getLunar_tg_x() & 0xff00) >> 8);
        dataDetails[23] = (byte) (MyApp.LunarUrlList2.get(position).getLunar_tg_y() & 0xff);// 显示y坐标
        dataDetails[24] = (byte) ((MyApp.LunarUrlList2.get(position)
                .getLunar_tg_y() & 0xff00) >> 8);

        // Colour byte order follows the same gray-level rule as the time header.
        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[25] = (byte) ((MyApp.LunarUrlList2.get(position)
                    .getLunar_tg_c() & 0xff0000) >> 16);
            dataDetails[26] = (byte) ((MyApp.LunarUrlList2.get(position)
                    .getLunar_tg_c() & 0xff00) >> 8);
            dataDetails[27] = (byte) (MyApp.LunarUrlList2.get(position)
                    .getLunar_tg_c() & 0xff);
        } else {
            dataDetails[25] = (byte) (MyApp.LunarUrlList2.get(position).getLunar_tg_c() & 0xff);
            dataDetails[26] = (byte) ((MyApp.LunarUrlList2.get(position).getLunar_tg_c() & 0xff00) >> 8);
            dataDetails[27] = (byte) ((MyApp.LunarUrlList2.get(position)
                    .getLunar_tg_c() & 0xff0000) >> 16);
        }
        //---------------------------------农历
        dataDetails[28] = (byte) MyApp.LunarUrlList2.get(position)
                .getLunar_nl_ea().intValue();// 农历 使能
        dataDetails[29] = (byte) (MyApp.LunarUrlList2.get(position).getLunar_nl_x() & 0xff);// 显示x坐标
        dataDetails[30] = (byte) ((MyApp.LunarUrlList2.get(position)
                .getLunar_nl_x() & 0xff00) >> 8);
        dataDetails[31] = (byte) (MyApp.LunarUrlList2.get(position).getLunar_nl_y() & 0xff);// 显示y坐标
        dataDetails[32] = (byte) ((MyApp.LunarUrlList2.get(position)
                .getLunar_nl_y() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[33] = (byte) ((MyApp.LunarUrlList2.get(position)
                    .getLunar_nl_c() & 0xff0000) >> 16);
            dataDetails[34] = (byte) ((MyApp.LunarUrlList2.get(position)
                    .getLunar_nl_c() & 0xff00) >> 8);
            dataDetails[35] = (byte) (MyApp.LunarUrlList2.get(position)
                    .getLunar_nl_c() & 0xff);
        } else {
            dataDetails[33] = (byte) (MyApp.LunarUrlList2.get(position).getLunar_nl_c() & 0xff);
            dataDetails[34] = (byte) ((MyApp.LunarUrlList2.get(position)
                    .getLunar_nl_c() & 0xff00) >> 8);
            dataDetails[35] = (byte) ((MyApp.LunarUrlList2.get(position).getLunar_nl_c() & 0xff0000) >> 16);
        }
        //---------------------------------农历节气
        dataDetails[36] = (byte) MyApp.LunarUrlList2.get(position)
                .getLunar_jq_ea().intValue();// 节气 使能
        dataDetails[37] = (byte) (MyApp.LunarUrlList2.get(position).getLunar_jq_x() & 0xff);// 显示x坐标
        dataDetails[38] = (byte) ((MyApp.LunarUrlList2.get(position)
                .getLunar_jq_x() & 0xff00) >> 8);
        dataDetails[39] = (byte) (MyApp.LunarUrlList2.get(position).getLunar_jq_y() & 0xff);// 显示y坐标
        dataDetails[40] = (byte) ((MyApp.LunarUrlList2.get(position)
                .getLunar_jq_y() & 0xff00) >> 8);

        if (MyApp.screenUrl.grayLevel > 1) {
            dataDetails[41] = (byte) ((MyApp.LunarUrlList2.get(position)
                    .getLunar_jq_c() & 0xff0000) >> 16);
            dataDetails[42] = (byte) ((MyApp.LunarUrlList2.get(position)
                    .getLunar_jq_c() & 0xff00) >> 8);
            dataDetails[43] = (byte) (MyApp.LunarUrlList2.get(position)
                    .getLunar_jq_c() & 0xff);
        } else {
            dataDetails[41] = (byte) (MyApp.LunarUrlList2.get(position).getLunar_jq_c() & 0xff);
            dataDetails[42] = (byte) ((MyApp.LunarUrlList2.get(position)
                    .getLunar_jq_c() & 0xff00) >> 8);
            dataDetails[43] = (byte) ((MyApp.LunarUrlList2.get(position)
                    .getLunar_jq_c() & 0xff0000) >> 16);
        }
        //---------------------------------农历字库数据
        dataDetails[44] = (byte) (MyApp.LunarUrlList2.get(position).getFontSize()
                .intValue() & 0xff);
        dataDetails[45] = (byte) ((MyApp.LunarUrlList2.get(position).getFontSize()
                .intValue() & 0xff00) >> 8);

        // The header is followed by one glyph per character of the lunar source string, in string
        // order.
        list = toArrayList(dataDetails, list);
        list = toArrayList(fontLib, list);

        return toByteArray(list);
    }

    /**
     * 获取时间区文字的数据
     */
    private Byte[] getFontLib(int position) {
        // Renders the seven characters of source into glyph cells of one shared size. The first
        // pass measures each character and keeps the largest width and the largest height +
        // bottom.
        int textSize = MyApp.TimeUrlList2.get(position).getFONTSIZE()
                .intValue();
        int maxW = 0;
        int maxH = 0;
        String source = "日一二三四五六";
        for (int i = 0; i < 7; i++) {
            String sourceWord = source.substring(i, i + 1);

            int w = ShowImage.getWordWidth(sourceWord, textSize).width();
            if (w > maxW) {
                maxW = w;
            }
            // The cell height adds the bounds' bottom to their height, leaving room below the
            // baseline.
            int h = ShowImage.getWordWidth(sourceWord, textSize).height()
                    + ShowImage.getWordWidth(sourceWord, textSize).bottom;

            if (h > maxH) {
                maxH = h;
            }
        }

        int offset = 0;

        ArrayList<Byte> list = new ArrayList<Byte>();

        // The cell size is stored on the entry; getTimeData later writes it into bytes 19-20.
        MyApp.TimeUrlList2.get(position).setWordW(maxW);
        MyApp.TimeUrlList2.get(position).setWordH(maxH);

        String sourceWord;
        for (int i = 0; i < 7; i++) {
            sourceWord = source.substring(i, i + 1);
            int h = ShowImage.getWordWidth(sourceWord, textSize).height();

            // 字高不足时垂直居中
            int baseLiness = maxH - h;
            // Each glyph is centred vertically by half the spare height. Example: maxH 16 and a
            // glyph of height 12 give offset 2 and a baseline at 14.
            if (baseLiness > 0) {
                offset = baseLiness / 2;
            } else {
                offset = 0;
            }
            // A fresh ARGB cell is made per character, so each glyph is packed from an empty
            // bitmap.
            Bitmap bitmap = Bitmap.createBitmap(maxW, maxH,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // MyApp.mPaint is shared, and its colour and text size are overwritten on every pass.
            // Red is required because getFontLibData samples only the red channel.
            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(textSize);

            // The character 一 gets twice the offset and is drawn 3 pixels above that. Example:
            // maxH 16 and height 2 give offset 7 and a baseline at 2 + 14 - 3 = 13.
            if ("一".equals(sourceWord)) {
                canvas.drawText(sourceWord, 0, h + offset * 2 - 3, paint);
            } else {
                canvas.drawText(sourceWord, 0, h + offset, paint);
            }

            // Each cell is packed into rows of whole bytes and the bitmap is recycled once packed.
            // The result is seven cells of maxH × ceil(maxW / 8) bytes each.
            list = toArrayList(getFontLibData(bitmap), list);
            bitmap.recycle();
        }

        return toByteArray(list);
    }

    /**
     * 获取时钟区文字的数据
     */
    private Byte[] getClockFontLib(int position) {
        // Width is measured from 五 alone (width plus left), and height from the whole
        // seven-character string (height plus bottom). Every glyph then uses that one cell size.
        int textSize = MyApp.ClockUrlList2.get(position).getFONTSIZE();
        ArrayList<Byte> list = new ArrayList<Byte>();
        String sourceWord = "五";
        int maxW = ShowImage.getWordWidth(sourceWord, textSize).width()
                + ShowImage.getWordWidth(sourceWord, textSize).left;
        int maxH = ShowImage.getWordWidth("日一二三四五六", textSize).height()
                + ShowImage.getWordWidth("日一二三四五六", textSize).bottom;
        MyApp.ClockUrlList2.get(position).setWordW(maxW);
        MyApp.ClockUrlList2.get(position).setWordH(maxH);
        String source = "日一二三四五六";

        for (int i = 0; i < 7; i++) {
            sourceWord = source.substring(i, i + 1);

            Bitmap bitmap = Bitmap.createBitmap(maxW, maxH,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(textSize);

            // The baseline sits `bottom` pixels above the cell's lower edge, so the part of the
            // measured string below the baseline fits inside the cell.
            canvas.drawText(sourceWord, 0, maxH
                    - ShowImage.getWordWidth("日一二三四五六", textSize).bottom, paint);
            list = toArrayList(getFontLibData(bitmap), list);
            bitmap.recycle();
        }

        return toByteArray(list);
    }

    /**
     * 农历区字库数据
     */
    private Byte[] getLunarFontLib(int position) {
        // Uses the entry's lunar library text size. Cells are sized from 年 for width and from the
        // whole source string for height.
        int textSize = MyApp.LunarUrlList2.get(position).getLunar_WordLibSize();
        ArrayList<Byte> list = new ArrayList<Byte>();
        String sourceWord = "年";
        String source = "年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天";
        int maxW = ShowImage.getWordWidth(sourceWord, textSize).width()
                + ShowImage.getWordWidth(sourceWord, textSize).left;
        int maxH = ShowImage.getWordWidth(source, textSize).height()
                + ShowImage.getWordWidth(source, textSize).bottom;
        MyApp.LunarUrlList2.get(position).setWordW(maxW);
        MyApp.LunarUrlList2.get(position).setWordH(maxH);
        // source.length() glyphs are produced, each maxH × ceil(maxW / 8) bytes, so adding
        // characters to source grows the library and the fontSize stored by getLunarData.
        for (int i = 0; i < source.length(); i++) {
            sourceWord = source.substring(i, i + 1);

            Bitmap bitmap = Bitmap.createBitmap(maxW, maxH,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(textSize);
            canvas.drawText(sourceWord, 0, maxH
                    - ShowImage.getWordWidth(source, textSize).bottom, paint);

            list = toArrayList(getFontLibData(bitmap), list);
            bitmap.recycle();
        }

        return toByteArray(list);
    }

    /**
     * 获取时间区数字的数据
     */
    private Byte[] getDigitalLib(int position) {
        // Renders the ten digits at the entry's numeric font size. Cells are sized by the largest
        // width + left and the largest height + bottom over all digits.
        int textSize = MyApp.TimeUrlList2.get(position).getFontsize_Number()
                .intValue();

        ArrayList<Byte> list = new ArrayList<Byte>();

        String source = "0123456789";
        int maxW = 0;
        int maxH = 0;
        String sourceWord;
        for (int i = 0; i < source.length(); i++) {
            sourceWord = source.substring(i, i + 1);
            int w = ShowImage.getWordWidth(sourceWord, textSize).width()
                    + ShowImage.getWordWidth(sourceWord, textSize).left;
            if (w > maxW) {
                maxW = w;
            }
            int h = ShowImage.getWordWidth(sourceWord, textSize).height()
                    + ShowImage.getWordWidth(sourceWord, textSize).bottom;
            if (h > maxH) {
                maxH = h;
            }
        }
        // Stored on the entry so getTimeData can write them into bytes 21-22.
        MyApp.TimeUrlList2.get(position).setNumW(maxW);
        MyApp.TimeUrlList2.get(position).setNumH(maxH);
        for (int i = 0; i < source.length(); i++) {
            sourceWord = source.substring(i, i + 1);
            Bitmap bitmap = Bitmap.createBitmap(maxW, maxH,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(textSize);

            // The baseline is at the cell's bottom edge, so unlike the character glyphs nothing is
            // kept below it.
            canvas.drawText(sourceWord, 0, maxH, paint);
            list = toArrayList(getFontLibData(bitmap), list);
            bitmap.recycle();
        }

        return toByteArray(list);

    }

    /**
     * 获取时钟区数字的数据
     */
    private Byte[] getClockDigitalLib(int position) {
        // Clock digits use the clock's general font size, reduced by 2 when clocktitleUrls2 at
        // this position has a noClockBmp 26 to 30 pixels tall, inclusive. Example: size 16 and a
        // 28-pixel noClockBmp give 14.
        int textSize = MyApp.ClockUrlList2.get(position).getFONTSIZE();

        ArrayList<Byte> list = new ArrayList<Byte>();
        // 时钟图高度在26到30之间时字号减2
        if (MyApp.clocktitleUrls2.get(position).noClockBmp != null) {
            // Both bounds are inclusive; a missing noClockBmp leaves the size unchanged.
            if (MyApp.clocktitleUrls2.get(position).noClockBmp.getHeight() >= 26 &&
                    MyApp.clocktitleUrls2.get(position).noClockBmp.getHeight() <= 30) {

                textSize = MyApp.ClockUrlList2.get(position).getFONTSIZE() - 2;
            }
        }
        String source = "0123456789";

        // The cell size is measured from the digit 0 alone and then used for all ten digits.
        String sourceWord = source.substring(0, 1);
        int maxW = ShowImage.getWordWidth(sourceWord, textSize).width()
                + ShowImage.getWordWidth(sourceWord, textSize).left;
        int maxH = ShowImage.getWordWidth(sourceWord, textSize).height()
                + ShowImage.getWordWidth(sourceWord, textSize).bottom;

        MyApp.ClockUrlList2.get(position).setNumW(maxW);
        MyApp.ClockUrlList2.get(position).setNumH(maxH);

        for (int i = 0; i < source.length(); i++) {
            sourceWord = source.substring(i, i + 1);
            Bitmap bitmap = Bitmap.createBitmap(maxW, maxH,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(textSize);

            // Each digit is drawn at the left edge on the bottom row, packed, and then its bitmap
            // is recycled.
            canvas.drawText(sourceWord, 0, maxH, paint);
            list = toArrayList(getFontLibData(bitmap), list);
            bitmap.recycle();
        }

        return toByteArray(list);

    }

    /**
     * Copies the boxed values into a new array exactly the size of the list; the elements stay
     * Byte objects.
     */
    private Byte[] toByteArray(ArrayList<Byte> list) {
        return list.toArray(new Byte[0]);
    }

    /**
     * Appends all of bye_b to list and returns that same list, so callers can chain. A null bye_b
     * makes Arrays.asList throw NullPointerException, which is why getJMData checks the optional
     * blocks before calling.
     */
    private ArrayList<Byte> toArrayList(Byte[] bye_b, ArrayList<Byte> list) {
        list.addAll(Arrays.asList(bye_b));
        return list;
    }
}
