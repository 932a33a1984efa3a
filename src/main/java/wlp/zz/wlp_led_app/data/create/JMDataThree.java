/*
 * Turns the LED program settings held in MyApp (the third set of zone lists, ConfigureUrlList
 * entry 2 and screenUrl) into one stream of boxed bytes. getJMData drives the whole build: it
 * writes a header that may carry a background bitmap block, then a zone address table, then one
 * packet per zone in a fixed kind order that the table must repeat exactly. Each packet starts
 * with the same three-byte lead-in and a parameter block, and most are followed by image or glyph
 * data from the bitmap converters further down. The glyph builders store cell sizes and library
 * lengths back into the shared zone objects, so they run before the parameter blocks that read
 * those values. Multi-byte numbers go low byte first, while many three-byte colors switch to high
 * byte first when the gray level is above 1.
 */
package wlp.zz.wlp_led_app.data.create;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Keeps no program state except the preference handle. Every value comes from MyApp statics at
 * call time, so two calls give different bytes if those lists or flags change in between. The
 * time, clock and lunar builders also write measured sizes back into their zone objects.
 */
public class JMDataThree {
    /**
     * Preference store "main", read only by getBitmapData3 for its "pola" key. Rim images
     * therefore take their polarity from this stored value, while getBitmapData and getFontLibData
     * take it from MyApp.screenUrl.pola. The handle is fetched when the object is constructed, so
     * MyApp.getContext() must already return a context then.
     */
    private SharedPreferences main = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);

    /**
     * Entry point. Returns the program header, the zone address table and every zone packet joined
     * into one array. The argument is added to each stored address: with 0 the addresses are plain
     * positions inside the returned array, and any other value shifts them by that many bytes.
     */
    public Byte[] getJMData(int length) {
        // Packets are buffered per zone kind and only appended once the table is complete. The
        // append order below repeats the order in which addresses were assigned, and that is what
        // keeps every address pointing at its own packet.
        List<Byte[]> weatherList = new ArrayList<Byte[]>();
        List<Byte[]> subtitleDateList = new ArrayList<Byte[]>();
        List<Byte[]> timeDateList = new ArrayList<Byte[]>();
        List<Byte[]> clockDateList = new ArrayList<Byte[]>();
        List<Byte[]> lunarDateList = new ArrayList<Byte[]>();

        //域地址表中的写入位置，第0字节为域数目
        int deprecateLen = 1;
        // Stays null unless the background flag is set, and is read only under that same flag when
        // the output is assembled.
        Byte[] backGround = null;

        // The end flag becomes 1 only when background and whole-screen rim are both off and the
        // subtitle and weather lists are empty; time, clock and lunar zones do not affect it. It
        // must be set before getJM_Head runs, because the header copies it into byte 6.
        if (!MyApp.backGroundUrl3.modifyState && !MyApp.rimUrl3.modifyState && MyApp.SubUrlList3.size() == 0 && MyApp.WeatherURLList3.size() == 0) {
            //没有帧时 则帧结束标志置1
            MyApp.ConfigureUrlList.get(2).setJm_end(1);
        } else {
            //有帧时，则帧结束标志置0
            MyApp.ConfigureUrlList.get(2).setJm_end(0);
        }

        //节目头数据
        Byte[] jm_Head = getJM_Head();
        //域数目
        int zone_count = getZoneCount();
        //域地址表：域数目 + 每个域4字节首地址（低位在前）
        Byte[] dataArea = new Byte[zone_count * 4 + 1];
        // The zone count takes one byte, so it can hold counts up to 255. Each following entry is
        // a four-byte start address, which is why the table is 1 + 4 × count bytes long.
        dataArea[0] = (byte) zone_count;
        //数据块首地址
        int into_data = jm_Head.length + length + 1 + zone_count * 4;

        // Scratch reference for the packet just built. Each packet is added to a list right away,
        // so the next build can reuse the variable.
        Byte[] data;
        //背景区
        if (MyApp.backGroundUrl3.modifyState) {
            // into_data starts at header length + argument + table length. Example: a 34-byte
            // header with no background block, argument 0 and 3 zones gives 34 + 0 + 1 + 12 = 47,
            // stored as 2F 00 00 00. Each branch writes the current address low byte first, then
            // builds the packet and advances into_data by its length, so the next zone starts
            // right after it.
            dataArea[deprecateLen] = (byte) (into_data & 0xff);
            dataArea[deprecateLen + 1] = (byte) ((into_data & 0xff00) >> 8);
            dataArea[deprecateLen + 2] = (byte) ((into_data & 0xff0000) >> 16);
            dataArea[deprecateLen + 3] = (byte) ((into_data & 0xff000000) >> 24);
            backGround = getBackGroundData();
            into_data = into_data + backGround.length;
            // When present, the background is always the first table entry, so the write position
            // can jump straight from 1 to 5 instead of adding 4.
            deprecateLen = 5;
        }

        //副标题区
        if (MyApp.SubUrlList3 != null) {
            // Index i is also passed to the packet builders, which read SubUrlList3 and
            // subtitleUrls3 at the same index, so both lists must stay aligned.
            for (int i = 0; i < MyApp.SubUrlList3.size(); i++) {
                // A subtitle with empty text or non-positive width gets neither an address nor a
                // packet. getZoneCount applies the same test, so the table size still matches.
                // getContent() must not return null here.
                if (!MyApp.SubUrlList3.get(i).getContent().equals("") && MyApp.SubUrlList3.get(i).getWidth() > 0) {
                    dataArea[deprecateLen] = (byte) (into_data & 0xff);
                    dataArea[deprecateLen + 1] = (byte) ((into_data & 0xff00) >> 8);
                    dataArea[deprecateLen + 2] = (byte) ((into_data & 0xff0000) >> 16);
                    dataArea[deprecateLen + 3] = (byte) ((into_data & 0xff000000) >> 24);
                    data = getSubTextData(i);
                    into_data = into_data + data.length;
                    deprecateLen = deprecateLen + 4;
                    subtitleDateList.add(data);
                }
                // The rim test is separate from the text test. A subtitle skipped for empty text
                // still adds its rim packet if its rim is on, and getZoneCount counts it the same
                // way.
                if (MyApp.SubUrlList3.get(i).getOpenRim()) {
                    dataArea[deprecateLen] = (byte) (into_data & 0xff);
                    dataArea[deprecateLen + 1] = (byte) ((into_data & 0xff00) >> 8);
                    dataArea[deprecateLen + 2] = (byte) ((into_data & 0xff0000) >> 16);
                    dataArea[deprecateLen + 3] = (byte) ((into_data & 0xff000000) >> 24);
                    data = getPartRimData(i);
                    into_data = into_data + data.length;
                    deprecateLen = deprecateLen + 4;
                    subtitleDateList.add(data);
                }
            }
        }

        //时间区
        if (MyApp.TimeUrlList3 != null) {
            // Unlike subtitles, every time entry gets an address and a packet, with no filtering.
            for (int i = 0; i < MyApp.TimeUrlList3.size(); i++) {
                dataArea[deprecateLen] = (byte) (into_data & 0xff);
                dataArea[deprecateLen + 1] = (byte) ((into_data & 0xff00) >> 8);
                dataArea[deprecateLen + 2] = (byte) ((into_data & 0xff0000) >> 16);
                dataArea[deprecateLen + 3] = (byte) ((into_data & 0xff000000) >> 24);
                // Besides returning the packet, getTimeData measures the glyph libraries and
                // stores their sizes in TimeUrlList3 entry i.
                data = getTimeData(i);
                into_data = into_data + data.length;
                deprecateLen = deprecateLen + 4;
                timeDateList.add(data);
                // A zone's rim packet always follows the zone's own packet, both in the table and
                // in timeDateList. The rim's address is therefore the byte right after the time
                // packet ends.
                if (MyApp.TimeUrlList3.get(i).getOpenRim()) {
                    dataArea[deprecateLen] = (byte) (into_data & 0xff);
                    dataArea[deprecateLen + 1] = (byte) ((into_data & 0xff00) >> 8);
                    dataArea[deprecateLen + 2] = (byte) ((into_data & 0xff0000) >> 16);
                    dataArea[deprecateLen + 3] = (byte) ((into_data & 0xff000000) >> 24);
                    // Per-zone rim packets carry only parameters and no image data, so they add a
                    // fixed small amount to into_data.
                    data = getPartTimeRimData(i);
                    into_data = into_data + data.length;
                    deprecateLen = deprecateLen + 4;
                    timeDateList.add(data);
                }
            }
        }

        //时钟区
        if (MyApp.ClockUrlList3 != null) {
            // Clock zones follow all time zones; getClockData numbers them on that basis.
            for (int i = 0; i < MyApp.ClockUrlList3.size(); i++) {
                dataArea[deprecateLen] = (byte) (into_data & 0xff);
                dataArea[deprecateLen + 1] = (byte) ((into_data & 0xff00) >> 8);
                dataArea[deprecateLen + 2] = (byte) ((into_data & 0xff0000) >> 16);
                dataArea[deprecateLen + 3] = (byte) ((into_data & 0xff000000) >> 24);
                // Also stores the clock's glyph cell sizes and library lengths back into
                // ClockUrlList3 entry i.
                data = getClockData(i);
                into_data = into_data + data.length;
                deprecateLen = deprecateLen + 4;
                clockDateList.add(data);
                if (MyApp.ClockUrlList3.get(i).getOpenRim()) {
                    dataArea[deprecateLen] = (byte) (into_data & 0xff);
                    dataArea[deprecateLen + 1] = (byte) ((into_data & 0xff00) >> 8);
                    dataArea[deprecateLen + 2] = (byte) ((into_data & 0xff0000) >> 16);
                    dataArea[deprecateLen + 3] = (byte) ((into_data & 0xff000000) >> 24);
                    data = getPartClockRimData(i);
                    into_data = into_data + data.length;
                    deprecateLen = deprecateLen + 4;
                    clockDateList.add(data);
                }
            }
        }

        //农历区
        if (MyApp.LunarUrlList3 != null) {
            // Lunar zones follow the clocks; getLunarData counts background, subtitles, times and
            // clocks before them.
            for (int i = 0; i < MyApp.LunarUrlList3.size(); i++) {
                dataArea[deprecateLen] = (byte) (into_data & 0xff);
                dataArea[deprecateLen + 1] = (byte) ((into_data & 0xff00) >> 8);
                dataArea[deprecateLen + 2] = (byte) ((into_data & 0xff0000) >> 16);
                dataArea[deprecateLen + 3] = (byte) ((into_data & 0xff000000) >> 24);
                // Also stores the lunar glyph cell size and library length back into LunarUrlList3
                // entry i.
                data = getLunarData(i);
                into_data = into_data + data.length;
                deprecateLen = deprecateLen + 4;
                lunarDateList.add(data);

                if (MyApp.LunarUrlList3.get(i).getOpenRim()) {
                    dataArea[deprecateLen] = (byte) (into_data & 0xff);
                    dataArea[deprecateLen + 1] = (byte) ((into_data & 0xff00) >> 8);
                    dataArea[deprecateLen + 2] = (byte) ((into_data & 0xff0000) >> 16);
                    dataArea[deprecateLen + 3] = (byte) ((into_data & 0xff000000) >> 24);
                    data = getPartLunarRimData(i);
                    into_data = into_data + data.length;
                    deprecateLen = deprecateLen + 4;
                    lunarDateList.add(data);
                }
            }
        }

        //边框区
        Byte[] rim = null;
        // The whole-screen rim sits between the lunar zones and the weather zones. getRimData
        // derives its zone number from the zones placed before it, and the assembly step below
        // puts its bytes in the same slot.
        if (MyApp.rimUrl3.modifyState) {
            dataArea[deprecateLen] = (byte) (into_data & 0xff);
            dataArea[deprecateLen + 1] = (byte) ((into_data & 0xff00) >> 8);
            dataArea[deprecateLen + 2] = (byte) ((into_data & 0xff0000) >> 16);
            dataArea[deprecateLen + 3] = (byte) ((into_data & 0xff000000) >> 24);
            rim = getRimData();
            into_data = into_data + rim.length;
            deprecateLen = deprecateLen + 4;
        }

        //气象区
        if (MyApp.WeatherURLList3 != null) {
            // Weather zones come last in both the table and the output, each optionally followed
            // by its rim packet.
            for (int i = 0; i < MyApp.WeatherURLList3.size(); i++) {
                dataArea[deprecateLen] = (byte) (into_data & 0xff);
                dataArea[deprecateLen + 1] = (byte) ((into_data & 0xff00) >> 8);
                dataArea[deprecateLen + 2] = (byte) ((into_data & 0xff0000) >> 16);
                dataArea[deprecateLen + 3] = (byte) ((into_data & 0xff000000) >> 24);
                // getWeatherData numbers the zone from the full list sizes of every kind placed
                // before weather.
                data = getWeatherData(i);
                into_data = into_data + data.length;
                deprecateLen = deprecateLen + 4;
                weatherList.add(data);
                if (MyApp.WeatherURLList3.get(i).getOpenRim()) {
                    dataArea[deprecateLen] = (byte) (into_data & 0xff);
                    dataArea[deprecateLen + 1] = (byte) ((into_data & 0xff00) >> 8);
                    dataArea[deprecateLen + 2] = (byte) ((into_data & 0xff0000) >> 16);
                    dataArea[deprecateLen + 3] = (byte) ((into_data & 0xff000000) >> 24);
                    data = getPartWeatherRimData(i);
                    into_data = into_data + data.length;
                    deprecateLen = deprecateLen + 4;
                    weatherList.add(data);
                }
            }
        }
        // Assembly order: the header (with any background block already inside it), then the
        // table, then the packets in exactly the order their addresses were assigned above.
        ArrayList<Byte> byteListString = new ArrayList<>();
        byteListString = toArrayList(jm_Head, byteListString);
        byteListString = toArrayList(dataArea, byteListString);

        // The background packet goes right after the table because its address, when present, was
        // the first one written.
        if (MyApp.backGroundUrl3.modifyState) {
            byteListString = toArrayList(backGround, byteListString);
        }

        // Each subtitle rim was collected right after its subtitle, in address-table order.
        for (int KK = 0; KK < subtitleDateList.size(); KK++) {

            byteListString = toArrayList(subtitleDateList.get(KK), byteListString);
        }

        // Time packets, each followed by its rim packet if any, in the order collected above.
        for (int KK = 0; KK < timeDateList.size(); KK++) {

            byteListString = toArrayList(timeDateList.get(KK), byteListString);
        }

        for (int KK = 0; KK < clockDateList.size(); KK++) {

            byteListString = toArrayList(clockDateList.get(KK), byteListString);
        }
        for (int KK = 0; KK < lunarDateList.size(); KK++) {

            byteListString = toArrayList(lunarDateList.get(KK), byteListString);
        }
        // The whole-screen rim goes after the lunar packets and before the weather packets,
        // matching where its address was taken.
        if (MyApp.rimUrl3.modifyState) {
            byteListString = toArrayList(rim, byteListString);
        }
        for (int KK = 0; KK < weatherList.size(); KK++) {

            byteListString = toArrayList(weatherList.get(KK), byteListString);
        }

        // Copies the collected bytes into a fresh Byte[]. Entries are boxed, so a caller that
        // needs a primitive byte[] must unbox each one.
        return toByteArray(byteListString);
    }

    //获取域数目
    private int getZoneCount() {
        // Counts address-table entries with exactly the tests getJMData uses when writing them. If
        // the two disagree, the table array is either too short, so an index goes out of range, or
        // too long, so trailing null entries reach the output. Example: background on, one
        // subtitle with text, width 64 and rim on, one empty subtitle, one time zone without rim,
        // and one weather zone with rim give 1 + 1 + 1 + 1 + 1 + 1 = 6.
        int zoneCount = 0;

        if (MyApp.SubUrlList3 != null) {
            for (int j = 0; j < MyApp.SubUrlList3.size(); j++) {
                if (!MyApp.SubUrlList3.get(j).getContent().equals("") && MyApp.SubUrlList3.get(j).getWidth() > 0) {
                    zoneCount++;
                }
            }
        }
        // Time, clock and lunar zones are counted one per list entry, unfiltered, matching their
        // loops in getJMData.
        if (MyApp.TimeUrlList3 != null) {
            for (int n = 0; n < MyApp.TimeUrlList3.size(); n++) {
                zoneCount++;
            }
        }
        if (MyApp.ClockUrlList3 != null) {
            for (int n = 0; n < MyApp.ClockUrlList3.size(); n++) {
                zoneCount++;
            }
        }
        if (MyApp.LunarUrlList3 != null) {
            for (int n = 0; n < MyApp.LunarUrlList3.size(); n++) {
                zoneCount++;
            }
        }
        // The whole-screen rim and the background each add one entry when their modify flag is
        // set.
        if (MyApp.rimUrl3.modifyState) {
            zoneCount++;
        }
        if (MyApp.backGroundUrl3.modifyState) {
            zoneCount++;
        }
        if (MyApp.WeatherURLList3.size() > 0) {
            for (int j = 0; j < MyApp.WeatherURLList3.size(); j++) {
                zoneCount++;
            }
        }
        // Per-zone rims are counted in a second pass, one for each entry whose rim flag is on. A
        // subtitle's rim counts even when the subtitle itself has empty text.
        if (MyApp.SubUrlList3 != null) {
            for (int j = 0; j < MyApp.SubUrlList3.size(); j++) {
                if (MyApp.SubUrlList3.get(j).getOpenRim()) {
                    zoneCount++;
                }
            }
        }
        if (MyApp.TimeUrlList3 != null) {
            for (int n = 0; n < MyApp.TimeUrlList3.size(); n++) {
                if (MyApp.TimeUrlList3.get(n).getOpenRim()) {
                    zoneCount++;
                }
            }
        }

        if (MyApp.WeatherURLList3.size() > 0) {
            for (int j = 0; j < MyApp.WeatherURLList3.size(); j++) {
                if (MyApp.WeatherURLList3.get(j).getOpenRim()) {
                    zoneCount++;
                }
            }
        }
        if (MyApp.ClockUrlList3.size() > 0) {
            for (int n = 0; n < MyApp.ClockUrlList3.size(); n++) {
                if (MyApp.ClockUrlList3.get(n).getOpenRim()) {
                    zoneCount++;
                }
            }
        }
        if (MyApp.LunarUrlList3.size() > 0) {
            for (int n = 0; n < MyApp.LunarUrlList3.size(); n++) {
                if (MyApp.LunarUrlList3.get(n).getOpenRim()) {
                    zoneCount++;
                }
            }
        }
        return zoneCount;
    }

    //获取节目头数据
    private Byte[] getJM_Head() {

        // Builds the 34-byte program header and, when needed, appends a black background bitmap
        // after it. The returned length therefore varies, and getJMData uses that length directly
        // in its address arithmetic. All settings come from ConfigureUrlList entry 2.
        Byte[] JM_HEAD = new Byte[34];
        ArrayList<Byte> dataList = new ArrayList<>();

        // Bytes 0–2 are a fixed lead-in that every zone packet also begins with; byte 3 is 0.
        JM_HEAD[0] = (byte) 0xbb;

        JM_HEAD[1] = (byte) 0xcc;

        JM_HEAD[2] = (byte) 0xdd;
        JM_HEAD[3] = 0x00;

        //播放类型
        JM_HEAD[4] = (byte) MyApp.ConfigureUrlList.get(2).getJm_play_m().intValue();

        // Play settings and the end flag are narrowed to one byte each, so values above 255 keep
        // only their low eight bits.
        JM_HEAD[5] = (byte) MyApp.ConfigureUrlList.get(2).getJm_play_c().intValue();
        JM_HEAD[6] = (byte) MyApp.ConfigureUrlList.get(2).getJm_end().intValue();

        //节目开始时间
        //年
        JM_HEAD[7] = (byte) (MyApp.ConfigureUrlList.get(2).getStart_y() & 0xff);

        // The start year takes two bytes, low byte first. The month, day, hour, minute and second
        // that follow take one byte each.
        JM_HEAD[8] = (byte) ((MyApp.ConfigureUrlList.get(2).getStart_y() & 0xff00) >> 8);

        //月、日、时、分、秒
        JM_HEAD[9] = (byte) MyApp.ConfigureUrlList.get(2).getStart_m().intValue();
        JM_HEAD[10] = (byte) MyApp.ConfigureUrlList.get(2).getStart_d().intValue();
        JM_HEAD[11] = (byte) MyApp.ConfigureUrlList.get(2).getStart_h().intValue();
        JM_HEAD[12] = (byte) MyApp.ConfigureUrlList.get(2).getStart_mi().intValue();
        JM_HEAD[13] = (byte) MyApp.ConfigureUrlList.get(2).getStart_s().intValue();

        //节目结束时间
        //年
        JM_HEAD[14] = (byte) (MyApp.ConfigureUrlList.get(2).getEnd_y() & 0xff);

        // The end time uses the same seven-byte layout as the start time, in bytes 14–20.
        JM_HEAD[15] = (byte) ((MyApp.ConfigureUrlList.get(2).getEnd_y() & 0xff00) >> 8);
        //月、日、时、分、秒
        JM_HEAD[16] = (byte) MyApp.ConfigureUrlList.get(2).getEnd_m().intValue();
        JM_HEAD[17] = (byte) MyApp.ConfigureUrlList.get(2).getEnd_d().intValue();
        JM_HEAD[18] = (byte) MyApp.ConfigureUrlList.get(2).getEnd_h().intValue();
        JM_HEAD[19] = (byte) MyApp.ConfigureUrlList.get(2).getEnd_mi().intValue();
        JM_HEAD[20] = (byte) MyApp.ConfigureUrlList.get(2).getEnd_s().intValue();

        // Byte 21 is a single-byte copy of the entry's getDisenab_w() value.
        JM_HEAD[21] = (byte) MyApp.ConfigureUrlList.get(2).getDisenab_w().intValue();
        //背景数据长度 默认为0
        JM_HEAD[22] = (byte) 0;
        // Bytes 22–25 stay zero when no background block follows. Otherwise they are overwritten
        // below with that block's per-plane length.
        JM_HEAD[23] = (byte) 0;
        JM_HEAD[24] = (byte) 0;
        JM_HEAD[25] = (byte) 0;

        // Bytes 26–33 are always filled with 0xFF.
        JM_HEAD[26] = (byte) 0xFF;
        JM_HEAD[27] = (byte) 0xFF;
        JM_HEAD[28] = (byte) 0xFF;
        JM_HEAD[29] = (byte) 0xFF;
        JM_HEAD[30] = (byte) 0xFF;
        JM_HEAD[31] = (byte) 0xFF;
        JM_HEAD[32] = (byte) 0xFF;
        JM_HEAD[33] = (byte) 0xFF;

        // Set when a subtitle, weather or lunar zone has its rim on. Time and clock rims are not
        // checked, because any time or clock zone already forces the background block in the first
        // branch below.
        boolean hasRim = false;

        //判断除时间区、时钟区，其他内容区是否存在边框，若有，加边框黑色背景
        for (int i = 0; i < MyApp.SubUrlList3.size(); i++) {
            if (MyApp.SubUrlList3.get(i).getOpenRim()) {
                hasRim = true;
                break;
            }
        }

        // Each loop stops at the first match in its own list; once set, hasRim stays true.
        for (int i = 0; i < MyApp.WeatherURLList3.size(); i++) {
            if (MyApp.WeatherURLList3.get(i).getOpenRim()) {
                hasRim = true;
                break;
            }
        }

        for (int i = 0; i < MyApp.LunarUrlList3.size(); i++) {
            if (MyApp.LunarUrlList3.get(i).getOpenRim()) {
                hasRim = true;
                break;
            }
        }

        // Divisor for the block length. It falls back to 1 when grayLevel is below 1, so the
        // division is never by zero; with grayLevel 0, getBitmapData emits no planes and the block
        // is empty anyway.
        int grayScale = 1;
        if (MyApp.screenUrl.grayLevel >= 1) {
            grayScale = MyApp.screenUrl.grayLevel;
        }

        //背景黑色区大小，图片数据前加
        if (MyApp.TimeUrlList3.size() > 0 || MyApp.ClockUrlList3.size() > 0) {

            // bmp3 is converted with offset 0 and all gray planes, one after another. Example: a
            // 64 × 32 bitmap on a full-color screen with grayLevel 2 gives 8 bytes per row per
            // channel × 32 rows × 3 channels = 768 bytes per plane, 1536 in total.
            Byte[] bkData = getBKData();

            // The header stores the length of one plane, low byte first. In the example, 1536 / 2
            // = 768 is written as 00 03 00 00.
            JM_HEAD[22] = (byte) (bkData.length / grayScale & 0xff);
            JM_HEAD[23] = (byte) ((bkData.length / grayScale & 0xff00) >> 8);
            JM_HEAD[24] = (byte) ((bkData.length / grayScale & 0xff0000) >> 16);
            JM_HEAD[25] = (byte) ((bkData.length / grayScale & 0xff000000) >> 24);

            // The header is added first, then the block. The block's bytes count toward what
            // getJMData sees as jm_Head.length, so its addresses already skip over them.
            dataList = toArrayList(bkData, toArrayList(JM_HEAD, dataList));
            return toByteArray(dataList);

        } else {
            if (hasRim) {
                Byte[] bkData = getBKData();

                JM_HEAD[22] = (byte) (bkData.length / grayScale & 0xff);
                JM_HEAD[23] = (byte) ((bkData.length / grayScale & 0xff00) >> 8);
                JM_HEAD[24] = (byte) ((bkData.length / grayScale & 0xff0000) >> 16);
                JM_HEAD[25] = (byte) ((bkData.length / grayScale & 0xff000000) >> 24);

                dataList = toArrayList(bkData, toArrayList(JM_HEAD, dataList));
            } else {
                // Without time, clock or rim zones, the header is returned alone at exactly 34
                // bytes.
                dataList = toArrayList(JM_HEAD, dataList);
            }
            return toByteArray(dataList);
        }

    }

    //获取气象区数据包
    private Byte[] getWeatherData(int No) {
        // Builds one weather zone packet: a 37-byte parameter block followed by the frame bitmaps
        // from getWeather.
        ArrayList<Byte> dataList = new ArrayList<>();

        // in_no counts the zones placed before weather: the background, then the full list sizes
        // of subtitles, times, clocks and lunars, then the whole-screen rim. Because full sizes
        // are used, subtitles skipped for empty text still raise the number, while per-zone rim
        // packets are not counted. Example: background on, 2 subtitles, 1 time, no clocks or
        // lunars and rim off give in_no 4, so weather entry 0 gets zone number 5.
        int in_no;
        if (MyApp.backGroundUrl3.modifyState) {
            in_no = 1;
        } else
            in_no = 0;

        if (MyApp.SubUrlList3 != null) {
            in_no = in_no + MyApp.SubUrlList3.size();
        }

        if (MyApp.TimeUrlList3 != null) {
            in_no = in_no + MyApp.TimeUrlList3.size();
        }
        if (MyApp.ClockUrlList3 != null) {
            in_no = in_no + MyApp.ClockUrlList3.size();
        }
        if (MyApp.LunarUrlList3 != null) {
            in_no = in_no + MyApp.LunarUrlList3.size();
        }
        if (MyApp.rimUrl3.modifyState) {
            in_no = in_no + 1;
        }
        // Layout after the lead-in: kind byte; zone number; x, y, width and height at two bytes
        // each, low first; five zero bytes; the scroll settings; two-byte image size; four-byte
        // image data length; two-byte stop time; two trailing zero bytes. Every one-byte field
        // keeps only the low eight bits of its value.
        Byte[] data = {(byte) 0xbb,
                (byte) 0xcc,
                (byte) 0xdd,
                //域数据图标
                (byte) 2,
                //总域列表数目
                (byte) (in_no + No + 1),
                //域X坐标
                (byte) (MyApp.WeatherURLList3.get(No).getZone_x() & 0xff),
                (byte) ((MyApp.WeatherURLList3.get(No).getZone_x() & 0xff00) >> 8),
                //域y坐标
                (byte) (MyApp.WeatherURLList3.get(No).getZone_y() & 0xff),
                (byte) ((MyApp.WeatherURLList3.get(No).getZone_y() & 0xff00) >> 8),
                //域宽
                (byte) (MyApp.WeatherURLList3.get(No).getWidth() & 0xff),
                (byte) ((MyApp.WeatherURLList3.get(No).getWidth() & 0xff00) >> 8),
                //域高
                (byte) (MyApp.WeatherURLList3.get(No).getHeight() & 0xff),
                (byte) ((MyApp.WeatherURLList3.get(No).getHeight() & 0xff00) >> 8),
                //时间区有关参数
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                //总滚动次数
                (byte) (MyApp.WeatherURLList3.get(No).getM_count().intValue()),
                //滚动风格ID
                (byte) (MyApp.WeatherURLList3.get(No).getImg_style_count() & 0xff),
                (byte) ((MyApp.WeatherURLList3.get(No).getImg_style_count() & 0xff00) >> 8),
                //滚动特效
                (byte) (MyApp.WeatherURLList3.get(No).getImg_Style_effect().intValue()),
                //进入速度
                (byte) (MyApp.WeatherURLList3.get(No).getImg_style_speed().intValue()),
                //停留时间
                (byte) (MyApp.WeatherURLList3.get(No).getImg_style_stop().intValue()),
                //退出方式
                (byte) (MyApp.WeatherURLList3.get(No).getImg_style_exit().intValue()),
                //退出速度
                (byte) (MyApp.WeatherURLList3.get(No).getImg_style_exitSpeed().intValue()),
                //播放次数
                (byte) (MyApp.WeatherURLList3.get(No).getImg_style_times().intValue()),
                //图片尺寸
                (byte) (MyApp.WeatherURLList3.get(No).getImg_style_ImgSize() & 0xff),
                (byte) ((MyApp.WeatherURLList3.get(No).getImg_style_ImgSize() & 0xff00) >> 8),
                //图片数据长度
                (byte) (MyApp.WeatherURLList3.get(No).getImg_style_ImgLen() & 0xff),
                (byte) ((MyApp.WeatherURLList3.get(No).getImg_style_ImgLen() & 0xff00) >> 8),
                (byte) ((MyApp.WeatherURLList3.get(No).getImg_style_ImgLen() & 0xff0000) >> 16),
                (byte) ((MyApp.WeatherURLList3.get(No).getImg_style_ImgLen() & 0xff000000) >> 24),
                //停留时间
                (byte) (MyApp.WeatherURLList3.get(No).getStopTime() & 0xff),
                (byte) ((MyApp.WeatherURLList3.get(No).getStopTime() & 0xff00) >> 8),
                //数据起始地址
                0x00,
                0x00
        };

        dataList = toArrayList(data, dataList);
        // The parameter block comes first and the image data follows straight after it, so the
        // packet length fed back into getJMData covers both.
        return toByteArray(toArrayList(getWeather(No), dataList));
    }

    /**
     * Converts every frame of weather entry No into bit planes and joins them in frame order.
     * weatherUrls3 and WeatherURLList3 must hold matching entries at index No.
     */
    private Byte[] getWeather(int No) {
        ArrayList<Byte> dataList = new ArrayList<>();

        for (Bitmap bitmap : MyApp.weatherUrls3.get(No).bmp) {
            // Effect 0xff passes offset 0, and any other effect passes zone_x, which getBitmapData
            // uses only modulo 8 as leading padding bits. Passing -1 stops getBitmapData from
            // looking up a subtitle's effect.
            if (MyApp.WeatherURLList3.get(No).getImg_Style_effect() == 0xff) {
                dataList = toArrayList(getBitmapData(bitmap, 0, -1), dataList);
            } else {
                dataList = toArrayList(getBitmapData(bitmap, MyApp.WeatherURLList3.get(No).getZone_x(), -1), dataList);
            }
        }
        return toByteArray(dataList);
    }

    //获取背景区数据包
    private Byte[] getBackGroundData() {
        // Builds the background packet. Its zone number is fixed at 1 because the background is
        // always the first zone when present.
        ArrayList<Byte> dataList = new ArrayList<>();

        // Same 37-byte parameter layout as the weather packet, read from plain fields of
        // backGroundUrl3 instead of getters.
        Byte[] data = {(byte) 0xbb,
                (byte) 0xcc,
                (byte) 0xdd,
                //域数据图标
                (byte) 12,
                //总域列表数目
                (byte) 1,
                //域X坐标
                (byte) (MyApp.backGroundUrl3.zone_x & 0xff),
                (byte) ((MyApp.backGroundUrl3.zone_x & 0xff00) >> 8),
                //域y坐标
                (byte) (MyApp.backGroundUrl3.zone_y & 0xff),
                (byte) ((MyApp.backGroundUrl3.zone_y & 0xff00) >> 8),
                //域宽
                (byte) (MyApp.backGroundUrl3.width & 0xff),
                (byte) ((MyApp.backGroundUrl3.width & 0xff00) >> 8),
                //域高
                (byte) (MyApp.backGroundUrl3.height & 0xff),
                (byte) ((MyApp.backGroundUrl3.height & 0xff00) >> 8),
                //时间区有关参数
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                //总滚动次数
                (byte) (MyApp.backGroundUrl3.m_count),
                //滚动风格ID
                (byte) (MyApp.backGroundUrl3.Img_style_count & 0xff),
                (byte) ((MyApp.backGroundUrl3.Img_style_count & 0xff00) >> 8),
                //滚动特效
                (byte) (MyApp.backGroundUrl3.Img_Style_effect),
                //进入速度
                (byte) (MyApp.backGroundUrl3.Img_style_speed),
                //停留时间
                (byte) (MyApp.backGroundUrl3.Img_style_stop),
                //退出方式
                (byte) (MyApp.backGroundUrl3.Img_style_exit),
                //退出速度
                (byte) (MyApp.backGroundUrl3.Img_style_exitSpeed),
                //播放次数
                (byte) (MyApp.backGroundUrl3.Img_style_times),
                //图片尺寸
                (byte) (MyApp.backGroundUrl3.Img_style_ImgSize & 0xff),
                (byte) ((MyApp.backGroundUrl3.Img_style_ImgSize & 0xff00) >> 8),
                //图片数据长度
                (byte) (MyApp.backGroundUrl3.Img_style_ImgLen & 0xff),
                (byte) ((MyApp.backGroundUrl3.Img_style_ImgLen & 0xff00) >> 8),
                (byte) ((MyApp.backGroundUrl3.Img_style_ImgLen & 0xff0000) >> 16),
                (byte) ((MyApp.backGroundUrl3.Img_style_ImgLen & 0xff000000) >> 24),
                //停留时间
                (byte) (MyApp.backGroundUrl3.Img_style_stay & 0xff),
                (byte) ((MyApp.backGroundUrl3.Img_style_stay & 0xff00) >> 8),
                //数据起始地址
                0x00,
                0x00
        };
        dataList = toArrayList(data, dataList);
        return toByteArray(toArrayList(getBackGround(), dataList));
    }

    /**
     * Converts each background frame with offset 0. The index 0 passed on makes getBitmapData
     * check subtitle 0's effect when subtitles exist, but that check can only set the offset to 0,
     * which it already is.
     */
    private Byte[] getBackGround() {
        ArrayList<Byte> dataList = new ArrayList<>();

        for (Bitmap bitmap : MyApp.backGroundUrl3.bmp) {
            dataList = toArrayList(getBitmapData(bitmap, 0, 0), dataList);
        }
        return toByteArray(dataList);
    }

    //获取副字幕区数据包
    private Byte[] getSubTextData(int No) {
        // Builds the packet for subtitle No: the 37-byte parameter block plus its frame bitmaps.
        ArrayList<Byte> dataList = new ArrayList<>();

        // The zone number is the subtitle's index plus one, plus one more if a background is
        // present. Example: background on and No = 2 give 4. Subtitles skipped for empty text
        // still take up a number.
        int in_no;
        if (MyApp.backGroundUrl3.modifyState) {
            in_no = 1;
        } else
            in_no = 0;

        Byte[] data = {(byte) 0xbb,
                (byte) 0xcc,
                (byte) 0xdd,
                //域数据图标
                (byte) 2,
                //总域列表数目
                (byte) (No + 1 + in_no),
                //域X坐标
                (byte) (MyApp.SubUrlList3.get(No).getZone_x() & 0xff),
                (byte) ((MyApp.SubUrlList3.get(No).getZone_x() & 0xff00) >> 8),
                //域y坐标
                (byte) (MyApp.SubUrlList3.get(No).getZone_y() & 0xff),
                (byte) ((MyApp.SubUrlList3.get(No).getZone_y() & 0xff00) >> 8),
                //域宽
                (byte) (MyApp.SubUrlList3.get(No).getWidth() & 0xff),
                (byte) ((MyApp.SubUrlList3.get(No).getWidth() & 0xff00) >> 8),
                //域高
                (byte) (MyApp.SubUrlList3.get(No).getHeight() & 0xff),
                (byte) ((MyApp.SubUrlList3.get(No).getHeight() & 0xff00) >> 8),
                //时间区有关参数
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                //总滚动次数
                (byte) (MyApp.SubUrlList3.get(No).getM_count().intValue()),
                //滚动风格ID
                (byte) (MyApp.SubUrlList3.get(No).getImg_style_count() & 0xff),
                (byte) ((MyApp.SubUrlList3.get(No).getImg_style_count() & 0xff00) >> 8),
                //滚动特效
                (byte) (MyApp.SubUrlList3.get(No).getImg_Style_effect().intValue()),
                //进入速度
                (byte) (MyApp.SubUrlList3.get(No).getImg_style_speed().intValue()),
                //停留时间
                (byte) (MyApp.SubUrlList3.get(No).getImg_style_stop().intValue()),
                //退出方式
                (byte) (MyApp.SubUrlList3.get(No).getImg_style_exit().intValue()),
                //退出速度
                (byte) (MyApp.SubUrlList3.get(No).getImg_style_exitSpeed().intValue()),
                //播放次数
                (byte) (MyApp.SubUrlList3.get(No).getImg_style_times().intValue()),
                //图片尺寸
                (byte) (MyApp.SubUrlList3.get(No).getImg_style_ImgSize() & 0xff),
                (byte) ((MyApp.SubUrlList3.get(No).getImg_style_ImgSize() & 0xff00) >> 8),
                //图片数据长度
                (byte) (MyApp.SubUrlList3.get(No).getImg_style_ImgLen() & 0xff),
                (byte) ((MyApp.SubUrlList3.get(No).getImg_style_ImgLen() & 0xff00) >> 8),
                (byte) ((MyApp.SubUrlList3.get(No).getImg_style_ImgLen() & 0xff0000) >> 16),
                (byte) ((MyApp.SubUrlList3.get(No).getImg_style_ImgLen() & 0xff000000) >> 24),
                //停留时间
                (byte) (MyApp.SubUrlList3.get(No).getStopTime() & 0xff),
                (byte) ((MyApp.SubUrlList3.get(No).getStopTime() & 0xff00) >> 8),
                //数据起始地址
                0,
                0,
        };
        dataList = toArrayList(data, dataList);
        return toByteArray(toArrayList(getSubText_imageData(No), dataList));
    }

    /**
     * Effect 0xff passes offset 0, and anything else passes zone_x. getBitmapData then checks this
     * subtitle's effect again and also zeroes the offset for 0xFC, so only those two effects lose
     * the shift.
     */
    private Byte[] getSubText_imageData(int No) {
        ArrayList<Byte> dataList = new ArrayList<>();

        // subtitleUrls3 must hold the frames at the same index as SubUrlList3.
        for (Bitmap bitmap : MyApp.subtitleUrls3.get(No).bmp) {

            if (MyApp.SubUrlList3.get(No).getImg_Style_effect().intValue() == 0xff) {
                dataList = toArrayList(getBitmapData(bitmap, 0, No), dataList);
            } else {
                dataList = toArrayList(getBitmapData(bitmap, MyApp.SubUrlList3.get(No).getZone_x(), No), dataList);
            }
        }
        return toByteArray(dataList);
    }

    //获取时间区数据包 此处的No为时间区数组的序号
    private Byte[] getTimeData(int No) {
        // Builds a time zone packet: parameter block, weekday glyph library, then digit glyph
        // library.
        ArrayList<Byte> dataList = new ArrayList<>();
        // Zones placed before time zones are the background plus every subtitle entry. Example: no
        // background, 3 subtitles and No = 1 give zone number 5.
        int in_no;
        //判断背景区是否存在
        if (MyApp.backGroundUrl3.modifyState) {
            in_no = 1;
        } else
            in_no = 0;
        //判断副标题区是否存在
        if (MyApp.SubUrlList3 != null) {
            in_no = in_no + MyApp.SubUrlList3.size();
        }

        // The libraries are built before the parameter block. Building them stores the glyph cell
        // width and height in the entry, and the block reads those values.
        Byte[] fontLib = getFontLib(No);
        Byte[] digitalLib = getDigitalLib(No);

        // Library byte lengths are stored as well. The last four bytes of the block give them as
        // two-byte values, low first, so a library above 65535 bytes keeps only its low 16 bits.
        MyApp.TimeUrlList3.get(No).setFontSize(fontLib.length);
        MyApp.TimeUrlList3.get(No).setDigitalSize(digitalLib.length);
        //灰度大于1时颜色按高字节在前存放
        Byte[] data = {(byte) 0xbb,
                (byte) 0xcc,
                (byte) 0xdd,
                //域数据图标
                (byte) 5,
                //总域列表数目
                (byte) (No + 1 + in_no),
                //域X坐标
                (byte) (MyApp.TimeUrlList3.get(No).getZone_x() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getZone_x() & 0xff00) >> 8),
                //域y坐标
                (byte) (MyApp.TimeUrlList3.get(No).getZone_y() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getZone_y() & 0xff00) >> 8),
                //域宽
                (byte) (MyApp.TimeUrlList3.get(No).getWidth() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getWidth() & 0xff00) >> 8),
                //域高
                (byte) (MyApp.TimeUrlList3.get(No).getHeight() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getHeight() & 0xff00) >> 8),
                //保存不常用变量
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                //时间差参数
                (byte) (MyApp.TimeUrlList3.get(No).getDiffTime().intValue()),
                //文字宽、高
                (byte) (MyApp.TimeUrlList3.get(No).getWordW().intValue()),
                (byte) (MyApp.TimeUrlList3.get(No).getWordH().intValue()),
                //数字宽、高
                (byte) (MyApp.TimeUrlList3.get(No).getNumW().intValue()),
                (byte) (MyApp.TimeUrlList3.get(No).getNumH().intValue()),

                //年 是否有效
                (byte) (MyApp.TimeUrlList3.get(No).getYear_en().intValue()),
                //年X坐标
                (byte) (MyApp.TimeUrlList3.get(No).getYear_x() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getYear_x() & 0xff00) >> 8),
                //年y坐标
                (byte) (MyApp.TimeUrlList3.get(No).getYear_y() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getYear_y() & 0xff00) >> 8),
                //年字体颜色
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.TimeUrlList3.get(No).getYear_c().intValue() & 0xff0000) >> 16 : MyApp.TimeUrlList3.get(No).getYear_c().intValue() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getYear_c().intValue() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.TimeUrlList3.get(No).getYear_c().intValue() & 0xff : (MyApp.TimeUrlList3.get(No).getYear_c().intValue() & 0xff0000) >> 16),

                //月 是否有效
                (byte) (MyApp.TimeUrlList3.get(No).getMonth_en().intValue()),
                //月x坐标
                (byte) (MyApp.TimeUrlList3.get(No).getMonth_x() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getMonth_x() & 0xff00) >> 8),
                //月y坐标
                (byte) (MyApp.TimeUrlList3.get(No).getMonth_y() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getMonth_y() & 0xff00) >> 8),
                //月字体颜色
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.TimeUrlList3.get(No).getMonth_c().intValue() & 0xff0000) >> 16 : MyApp.TimeUrlList3.get(No).getMonth_c().intValue() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getMonth_c().intValue() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.TimeUrlList3.get(No).getMonth_c().intValue() & 0xff : (MyApp.TimeUrlList3.get(No).getMonth_c().intValue() & 0xff0000) >> 16),

                //日 是否有效
                (byte) (MyApp.TimeUrlList3.get(No).getDay_en().intValue()),
                //日x坐标
                (byte) (MyApp.TimeUrlList3.get(No).getDay_x() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getDay_x() & 0xff00) >> 8),
                //日y坐标
                (byte) (MyApp.TimeUrlList3.get(No).getDay_y() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getDay_y() & 0xff00) >> 8),
                //日字体颜色
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.TimeUrlList3.get(No).getDay_c().intValue() & 0xff0000) >> 16 : MyApp.TimeUrlList3.get(No).getDay_c().intValue() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getDay_c().intValue() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.TimeUrlList3.get(No).getDay_c().intValue() & 0xff : (MyApp.TimeUrlList3.get(No).getDay_c().intValue() & 0xff0000) >> 16),

                //星期 是否有效
                (byte) (MyApp.TimeUrlList3.get(No).getWeek_en().intValue()),
                //星期x坐标
                (byte) (MyApp.TimeUrlList3.get(No).getWeek_x() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getWeek_x() & 0xff00) >> 8),
                //星期y坐标
                (byte) (MyApp.TimeUrlList3.get(No).getWeek_y() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getWeek_y() & 0xff00) >> 8),
                //星期字体颜色
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.TimeUrlList3.get(No).getWeek_c().intValue() & 0xff0000) >> 16 : MyApp.TimeUrlList3.get(No).getWeek_c().intValue() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getWeek_c().intValue() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.TimeUrlList3.get(No).getWeek_c().intValue() & 0xff : (MyApp.TimeUrlList3.get(No).getWeek_c().intValue() & 0xff0000) >> 16),

                //时 是否有效
                (byte) (MyApp.TimeUrlList3.get(No).getHour_en().intValue()),
                //时x坐标
                (byte) (MyApp.TimeUrlList3.get(No).getHour_x() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getHour_x() & 0xff00) >> 8),
                //时y坐标
                (byte) (MyApp.TimeUrlList3.get(No).getHour_y() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getHour_y() & 0xff00) >> 8),
                //时字体颜色
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.TimeUrlList3.get(No).getHour_c().intValue() & 0xff0000) >> 16 : MyApp.TimeUrlList3.get(No).getHour_c().intValue() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getHour_c().intValue() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.TimeUrlList3.get(No).getHour_c().intValue() & 0xff : (MyApp.TimeUrlList3.get(No).getHour_c().intValue() & 0xff0000) >> 16),

                //分 是否有效
                (byte) (MyApp.TimeUrlList3.get(No).getMi_en().intValue()),
                //分x坐标
                (byte) (MyApp.TimeUrlList3.get(No).getMi_x() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getMi_x() & 0xff00) >> 8),
                //分y坐标
                (byte) (MyApp.TimeUrlList3.get(No).getMi_y() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getMi_y() & 0xff00) >> 8),
                //分字体颜色
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.TimeUrlList3.get(No).getMi_c().intValue() & 0xff0000) >> 16 : MyApp.TimeUrlList3.get(No).getMi_c().intValue() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getMi_c().intValue() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.TimeUrlList3.get(No).getMi_c().intValue() & 0xff : (MyApp.TimeUrlList3.get(No).getMi_c().intValue() & 0xff0000) >> 16),

                //秒 是否有效
                (byte) (MyApp.TimeUrlList3.get(No).getSecond_en().intValue()),
                //秒x坐标
                (byte) (MyApp.TimeUrlList3.get(No).getSecond_x() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getSecond_x() & 0xff00) >> 8),
                //秒y坐标
                (byte) (MyApp.TimeUrlList3.get(No).getSecond_y() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getSecond_y() & 0xff00) >> 8),
                //秒字体颜色
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.TimeUrlList3.get(No).getSecond_c().intValue() & 0xff0000) >> 16 : MyApp.TimeUrlList3.get(No).getSecond_c().intValue() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getSecond_c().intValue() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.TimeUrlList3.get(No).getSecond_c().intValue() & 0xff : (MyApp.TimeUrlList3.get(No).getSecond_c().intValue() & 0xff0000) >> 16),

                //汉字字库信息
                (byte) (MyApp.TimeUrlList3.get(No).getFontSize() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getFontSize() & 0xff00) >> 8),
                //数字字库信息
                (byte) (MyApp.TimeUrlList3.get(No).getDigitalSize() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getDigitalSize() & 0xff00) >> 8)
        };

        // Color bytes in the block flip order with gray level. Example: color 0x123456 is written
        // 12 34 56 when grayLevel is above 1, and 56 34 12 otherwise.
        dataList = toArrayList(data, dataList);
        dataList = toArrayList(fontLib, dataList);
        dataList = toArrayList(digitalLib, dataList);

        return toByteArray(dataList);
    }

    /**
     * Renders the seven weekday characters into equal-sized one-bit glyphs and returns them joined
     * as seven blocks in string order.
     */
    private Byte[] getFontLib(int i) {

        // Font size for weekday text, taken from the time entry.
        int fontsize = MyApp.TimeUrlList3.get(i).getFONTSIZE();

        ArrayList<Byte> fontDataList = new ArrayList<>();
        int wordW = 0;
        int wordH = 0;
        // Seven weekday characters starting with 日; both loops index them by position 0–6.
        String date = "日一二三四五六";

        //保存星期字体的最大bmp宽与高
        for (int j = 0; j < 7; j++) {
            // First pass: the cell width is the widest character's width, and the cell height is
            // the largest height + bottom over all seven, so every glyph fits one cell.
            // getWordWidth is called again, with the same arguments, for each comparison and
            // assignment.
            String s = date.substring(j, j + 1);
            if (ShowImage.getWordWidth(s, fontsize).width() > wordW) {
                wordW = ShowImage.getWordWidth(s, fontsize).width();
            }
            if (ShowImage.getWordWidth(s, fontsize).height() + ShowImage.getWordWidth(s, fontsize).bottom > wordH) {
                wordH = ShowImage.getWordWidth(s, fontsize).height() + ShowImage.getWordWidth(s, fontsize).bottom;
            }
        }

        // Stored so that getTimeData's parameter block can report the cell width and height.
        MyApp.TimeUrlList3.get(i).setWordW(wordW);
        MyApp.TimeUrlList3.get(i).setWordH(wordH);

        for (int k = 0; k < 7; k++) {
            String s = date.substring(k, k + 1);
            // Second pass: each character gets its own cell bitmap, with its baseline at its own
            // height plus half the spare height. Example: cell height 20 and character height 14
            // give an offset of 3 and a baseline of 17; a character as tall as the cell gets
            // offset 0.
            int height = ShowImage.getWordWidth(s, fontsize).height();
            //判断当前字符的高到最大字体高需要加几 像素处理
            int wordHeightOffset = (wordH - height) > 0 ? (wordH - height) / 2 : 0;

            // Every glyph uses the same cell, so the library is seven equal blocks of height ×
            // ceil(width / 8) bytes each, because getFontLibData pads each row to whole bytes.
            Bitmap bitmap = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The shared MyApp.mPaint is used directly, so its color and text size stay changed
            // after this call for any other user.
            Paint mPaint = MyApp.mPaint;

            // Pure red is used because getFontLibData reads only the top bit of the red channel:
            // drawn pixels read as lit and the transparent background as unlit.
            mPaint.setColor(0xffff0000);

            mPaint.setTextSize(fontsize);

            // The character 一 is drawn lower, at height + twice the offset − 3. Example: cell
            // height 20 and character height 2 give offset 9 and baseline 2 + 18 − 3 = 17.
            if ("一".equals(s)) {
                canvas.drawText(s, 0, height + wordHeightOffset * 2 - 3, mPaint);
            } else {
                canvas.drawText(s, 0, height + wordHeightOffset, mPaint);
            }
            fontDataList = toArrayList(getFontLibData(bitmap), fontDataList);
            // The bitmap is recycled only after getFontLibData has copied its pixels.
            bitmap.recycle();
        }
        return toByteArray(fontDataList);
    }

    //获取时钟区数据包 此处的No为时钟区数组的序号
    private Byte[] getClockData(int No) {
        // Builds a clock zone packet: parameter block, weekday glyphs, then digit glyphs.
        ArrayList<Byte> dataList = new ArrayList<>();
        //域之前的总域数
        int in_no;
        // Zones placed before clocks are the background, every subtitle and every time entry.
        // Example: background on, 1 subtitle, 2 times and No = 0 give zone number 5.
        if (MyApp.backGroundUrl3.modifyState) {
            in_no = 1;
        } else
            in_no = 0;

        if (MyApp.SubUrlList3 != null) {
            in_no = in_no + MyApp.SubUrlList3.size();
        }
        if (MyApp.TimeUrlList3 != null) {
            in_no = in_no + MyApp.TimeUrlList3.size();

        }

        // Both libraries are built first because they store the cell sizes, and the parameter
        // block that reads those sizes must come after them.
        Byte[] clockFontLib = getClockFontLib(No);
        Byte[] clockDigitalLib = getClockDigitalLib(No);
        // Library byte lengths are stored for the last four bytes of the block.
        MyApp.ClockUrlList3.get(No).setFontSize(clockFontLib.length);
        MyApp.ClockUrlList3.get(No).setDigitalSize(clockDigitalLib.length);

        // In this block the year, month, day and week colors are always written low byte first,
        // while the three tick colors flip to high byte first when grayLevel is above 1. Hand
        // widths and lengths take one byte each.
        Byte[] data = {(byte) 0xbb,
                (byte) 0xcc,
                (byte) 0xdd,
                //域数据图标
                (byte) 6,
                //域号 N
                (byte) (No + 1 + in_no),
                //域X坐标
                (byte) (MyApp.ClockUrlList3.get(No).getZone_x() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getZone_x() & 0xff00) >> 8),
                //域y坐标
                (byte) (MyApp.ClockUrlList3.get(No).getZone_y() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getZone_y() & 0xff00) >> 8),
                //域宽
                (byte) (MyApp.ClockUrlList3.get(No).getWidth() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getWidth() & 0xff00) >> 8),
                //域高
                (byte) (MyApp.ClockUrlList3.get(No).getHeight() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getHeight() & 0xff00) >> 8),
                //保存不常用变量
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                //时间差参数
                (byte) (MyApp.ClockUrlList3.get(No).getDiffTime().intValue()),
                //文字宽、高
                (byte) (MyApp.ClockUrlList3.get(No).getWordW().intValue()),
                (byte) (MyApp.ClockUrlList3.get(No).getWordH().intValue()),
                //数字宽、高
                (byte) (MyApp.ClockUrlList3.get(No).getNumW().intValue()),
                (byte) (MyApp.ClockUrlList3.get(No).getNumH().intValue()),
                //年 是否有效
                (byte) (MyApp.ClockUrlList3.get(No).getYear_en().intValue()),
                //年x坐标
                (byte) (MyApp.ClockUrlList3.get(No).getYear_x() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getYear_x() & 0xff00) >> 8),
                //年y坐标
                (byte) (MyApp.ClockUrlList3.get(No).getYear_y() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getYear_y() & 0xff00) >> 8),
                //年字体颜色
                (byte) (MyApp.ClockUrlList3.get(No).getYear_c() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getYear_c() & 0xff00) >> 8),
                (byte) ((MyApp.ClockUrlList3.get(No).getYear_c() & 0xff0000) >> 16),
                //月 是否有效
                (byte) (MyApp.ClockUrlList3.get(No).getMonth_en().intValue()),
                //月x坐标
                (byte) (MyApp.ClockUrlList3.get(No).getMonth_x() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getMonth_x() & 0xff00) >> 8),
                //月y坐标
                (byte) (MyApp.ClockUrlList3.get(No).getMonth_y() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getMonth_y() & 0xff00) >> 8),
                //月字体颜色
                (byte) (MyApp.ClockUrlList3.get(No).getMonth_c() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getMonth_c() & 0xff00) >> 8),
                (byte) ((MyApp.ClockUrlList3.get(No).getMonth_c() & 0xff0000) >> 16),
                //日 是否有效
                (byte) (MyApp.ClockUrlList3.get(No).getDay_en().intValue()),
                //日x坐标
                (byte) (MyApp.ClockUrlList3.get(No).getDay_x() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getDay_x() & 0xff00) >> 8),
                //日y坐标
                (byte) (MyApp.ClockUrlList3.get(No).getDay_y() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getDay_y() & 0xff00) >> 8),
                //日字体颜色
                (byte) (MyApp.ClockUrlList3.get(No).getDay_c() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getDay_c() & 0xff00) >> 8),
                (byte) ((MyApp.ClockUrlList3.get(No).getDay_c() & 0xff0000) >> 16),
                //星期 是否有效
                (byte) (MyApp.ClockUrlList3.get(No).getWeek_en().intValue()),
                //星期x坐标
                (byte) (MyApp.ClockUrlList3.get(No).getWeek_x() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getWeek_x() & 0xff00) >> 8),
                //星期y坐标
                (byte) (MyApp.ClockUrlList3.get(No).getWeek_y() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getWeek_y() & 0xff00) >> 8),
                //星期字体颜色
                (byte) (MyApp.ClockUrlList3.get(No).getWeek_c() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getWeek_c() & 0xff00) >> 8),
                (byte) ((MyApp.ClockUrlList3.get(No).getWeek_c() & 0xff0000) >> 16),
                //时钟样式表参数
                //时针宽
                (byte) (MyApp.ClockUrlList3.get(No).getHour_w() & 0xff),
                //分针宽
                (byte) (MyApp.ClockUrlList3.get(No).getMinute_w() & 0xff),
                //秒针宽
                (byte) (MyApp.ClockUrlList3.get(No).getSecond_w() & 0xff),
                //时针长
                (byte) (MyApp.ClockUrlList3.get(No).getHour_l() & 0xff),
                //分针长
                (byte) (MyApp.ClockUrlList3.get(No).getMinute_l() & 0xff),
                //秒针长
                (byte) (MyApp.ClockUrlList3.get(No).getSecond_l() & 0xff),
                //小时刻度颜色（灰度大于1时高字节在前）
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.ClockUrlList3.get(No).getHourTick_c() & 0xff0000) >> 16 : MyApp.ClockUrlList3.get(No).getHourTick_c() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getHourTick_c() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.ClockUrlList3.get(No).getHourTick_c() & 0xff : (MyApp.ClockUrlList3.get(No).getHourTick_c() & 0xff0000) >> 16),
                //分钟刻度颜色
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.ClockUrlList3.get(No).getMinuteTick_c() & 0xff0000) >> 16 : MyApp.ClockUrlList3.get(No).getMinuteTick_c() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getMinuteTick_c() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.ClockUrlList3.get(No).getMinuteTick_c() & 0xff : (MyApp.ClockUrlList3.get(No).getMinuteTick_c() & 0xff0000) >> 16),
                //秒钟刻度颜色
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.ClockUrlList3.get(No).getSecondTick_c() & 0xff0000) >> 16 : MyApp.ClockUrlList3.get(No).getSecondTick_c() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getSecondTick_c() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.ClockUrlList3.get(No).getSecondTick_c() & 0xff : (MyApp.ClockUrlList3.get(No).getSecondTick_c() & 0xff0000) >> 16),
                //汉字字库信息
                (byte) (MyApp.ClockUrlList3.get(No).getFontSize() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getFontSize() & 0xff00) >> 8),
                //数字字库信息
                (byte) (MyApp.ClockUrlList3.get(No).getDigitalSize() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getDigitalSize() & 0xff00) >> 8)
        };

        dataList = toArrayList(data, dataList);
        dataList = toArrayList(clockFontLib, dataList);
        dataList = toArrayList(clockDigitalLib, dataList);
        return toByteArray(dataList);
    }

    /**
     * Renders the seven weekday characters for a clock zone into equal cells and returns them
     * joined in string order.
     */
    private Byte[] getClockFontLib(int i) {
        //时钟字体大小
        int clock = MyApp.ClockUrlList3.get(i).getFONTSIZE();

        ArrayList<Byte> fontDataList = new ArrayList<>();
        //保存星期字体的bmp宽与高
        int wordW = ShowImage.getWordWidth("五", clock).width() + ShowImage.getWordWidth("五", clock).left;
        // The cell width comes from the single character 五 (width + left) and the cell height from
        // the whole seven-character string (height + bottom), not from a per-character maximum as
        // in getFontLib.
        int wordH = ShowImage.getWordWidth("日一二三四五六", clock).height() + ShowImage.getWordWidth("日一二三四五六", clock).bottom;

        // Stored for the word width and height bytes of the clock block.
        MyApp.ClockUrlList3.get(i).setWordW(wordW);
        MyApp.ClockUrlList3.get(i).setWordH(wordH);
        String date = "日一二三四五六";
        for (int k = 0; k < 7; k++) {

            Bitmap bitmap = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            //创建画笔

            Paint mPaint = MyApp.mPaint;

            mPaint.setColor(0xffff0000);

            mPaint.setTextSize(clock);

            // Every character shares one baseline, the cell height minus the string's bottom, so
            // descenders stay inside the cell. Example: cell height 24 with bottom 3 puts the
            // baseline at 21.
            canvas.drawText(date.substring(k, k + 1), 0, wordH - ShowImage.getWordWidth("日一二三四五六", clock).bottom, mPaint);

            fontDataList = toArrayList(getFontLibData(bitmap), fontDataList);
            bitmap.recycle();

        }
        return toByteArray(fontDataList);
    }

    //获取农历区数据包 此处的No为农历区数组的序号
    private Byte[] getLunarData(int No) {
        // Builds a lunar zone packet: parameter block, then one glyph library.
        ArrayList<Byte> dataList = new ArrayList<>();
        int in_no;

        // Zones placed before lunar zones are the background, then every subtitle, time and clock
        // entry. Example: no background, 1 subtitle, 1 time, 1 clock and No = 0 give zone number
        // 4.
        if (MyApp.backGroundUrl3.modifyState) {
            in_no = 1;
        } else
            in_no = 0;

        if (MyApp.SubUrlList3 != null) {
            in_no = in_no + MyApp.SubUrlList3.size();
        }

        if (MyApp.TimeUrlList3 != null) {
            in_no = in_no + MyApp.TimeUrlList3.size();
        }
        if (MyApp.ClockUrlList3 != null) {
            in_no = in_no + MyApp.ClockUrlList3.size();
        }

        // The library is built first because it stores the cell width and height that the block
        // reads.
        Byte[] lunarFontLib = getLunarFontLib(No);
        MyApp.LunarUrlList3.get(No).setFontSize(lunarFontLib.length);

        // Unlike the time and clock blocks, this one has no time-difference or digit fields. It
        // holds the cell size, three groups of enabled flag, position and color, and the two-byte
        // library length. Colors flip to high byte first when grayLevel is above 1.
        Byte[] data = {(byte) 0xbb,
                (byte) 0xcc,
                (byte) 0xdd,
                //域数据图标
                (byte) 7,
                //域号 N
                (byte) (No + 1 + in_no),
                //域X坐标
                (byte) (MyApp.LunarUrlList3.get(No).getZone_x() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getZone_x() & 0xff00) >> 8),
                //域y坐标
                (byte) (MyApp.LunarUrlList3.get(No).getZone_y() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getZone_y() & 0xff00) >> 8),
                //域宽
                (byte) (MyApp.LunarUrlList3.get(No).getWidth() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getWidth() & 0xff00) >> 8),
                //域高
                (byte) (MyApp.LunarUrlList3.get(No).getHeight() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getHeight() & 0xff00) >> 8),
                //保存不常用变量
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                //文字宽、高
                (byte) (MyApp.LunarUrlList3.get(No).getWordW().intValue()),
                (byte) (MyApp.LunarUrlList3.get(No).getWordH().intValue()),
                //天干 是否有效
                (byte) (MyApp.LunarUrlList3.get(No).getLunar_tg_ea().intValue()),
                //天干x坐标
                (byte) (MyApp.LunarUrlList3.get(No).getLunar_tg_x() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getLunar_tg_x() & 0xff00) >> 8),
                //天干y坐标
                (byte) (MyApp.LunarUrlList3.get(No).getLunar_tg_y() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getLunar_tg_y() & 0xff00) >> 8),
                //天干字体颜色（灰度大于1时高字节在前）
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.LunarUrlList3.get(No).getLunar_tg_c() & 0xff0000) >> 16 : MyApp.LunarUrlList3.get(No).getLunar_tg_c() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getLunar_tg_c() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.LunarUrlList3.get(No).getLunar_tg_c() & 0xff : (MyApp.LunarUrlList3.get(No).getLunar_tg_c() & 0xff0000) >> 16),
                //农历 是否有效
                (byte) (MyApp.LunarUrlList3.get(No).getLunar_nl_ea().intValue()),
                //农历x坐标
                (byte) (MyApp.LunarUrlList3.get(No).getLunar_nl_x() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getLunar_nl_x() & 0xff00) >> 8),
                //农历y坐标
                (byte) (MyApp.LunarUrlList3.get(No).getLunar_nl_y() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getLunar_nl_y() & 0xff00) >> 8),
                //农历字体颜色
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.LunarUrlList3.get(No).getLunar_nl_c() & 0xff0000) >> 16 : MyApp.LunarUrlList3.get(No).getLunar_nl_c() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getLunar_nl_c() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.LunarUrlList3.get(No).getLunar_nl_c() & 0xff : (MyApp.LunarUrlList3.get(No).getLunar_nl_c() & 0xff0000) >> 16),
                //节气 是否有效
                (byte) (MyApp.LunarUrlList3.get(No).getLunar_jq_ea().intValue()),
                //节气x坐标
                (byte) (MyApp.LunarUrlList3.get(No).getLunar_jq_x() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getLunar_jq_x() & 0xff00) >> 8),
                //节气y坐标
                (byte) (MyApp.LunarUrlList3.get(No).getLunar_jq_y() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getLunar_jq_y() & 0xff00) >> 8),
                //节气字体颜色
                (byte) (MyApp.screenUrl.grayLevel > 1 ? (MyApp.LunarUrlList3.get(No).getLunar_jq_c() & 0xff0000) >> 16 : MyApp.LunarUrlList3.get(No).getLunar_jq_c() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getLunar_jq_c() & 0xff00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel > 1 ? MyApp.LunarUrlList3.get(No).getLunar_jq_c() & 0xff : (MyApp.LunarUrlList3.get(No).getLunar_jq_c() & 0xff0000) >> 16),

                //汉字字库信息
                (byte) (MyApp.LunarUrlList3.get(No).getFontSize() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getFontSize() & 0xff00) >> 8),

        };
        dataList = toArrayList(data, dataList);
        dataList = toArrayList(lunarFontLib, dataList);

        return toByteArray(dataList);
    }

    /**
     * Renders the first 86 characters of the lunar character string into equal cells and returns
     * them joined in string order.
     */
    private Byte[] getLunarFontLib(int i) {
        //农历字体大小
        int lunarFOntSize = MyApp.LunarUrlList3.get(i).getLunar_WordLibSize();

        //农历可能显示的全部汉字
        String date = "\u5e74\u6708\u5e9a\u8f9b\u58ec\u7678\u7532\u4e59\u4e19\u4e01\u620a\u5df1\u7533\u9149\u620c\u4ea5\u5b50\u4e11\u5bc5\u536f\u8fb0\u5df3\u5348\u672a\u521d\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u5eff\u5c0f\u5bd2\u5927\u5bd2\u7acb\u6625\u96e8\u6c34\u60ca\u86f0\u6625\u5206\u6e05\u660e\u8c37\u96e8\u7acb\u590f\u5c0f\u6ee1\u8292\u79cd\u590f\u81f3\u5c0f\u6691\u5927\u6691\u7acb\u79cb\u5904\u6691\u767d\u9732\u79cb\u5206\u5bd2\u9732\u971c\u964d\u7acb\u51ac\u5c0f\u96ea\u5927\u96ea\u51ac\u81f3\u4eca\u5929";

        ArrayList<Byte> fontDataList = new ArrayList<>();
        //保存农历字体的bmp宽与高
        int wordW = ShowImage.getWordWidth("年", lunarFOntSize).width() + ShowImage.getWordWidth("年", lunarFOntSize).left;
        // The cell width comes from 年 alone (width + left) and the cell height from the whole
        // string (height + bottom).
        int wordH = ShowImage.getWordWidth(date, lunarFOntSize).height() + ShowImage.getWordWidth(date, lunarFOntSize).bottom;

        MyApp.LunarUrlList3.get(i).setWordW(wordW);
        MyApp.LunarUrlList3.get(i).setWordH(wordH);
        // The loop reads positions 0 to 85, so the string must hold at least 86 characters or
        // substring throws. Characters past position 85 are not rendered.
        for (int k = 0; k < 86; k++) {

            Bitmap bitmap = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            //创建画笔

            Paint mPaint = MyApp.mPaint;

            mPaint.setColor(0xffff0000);

            mPaint.setTextSize(lunarFOntSize);

            // All glyphs share one baseline: the cell height minus the string's bottom.
            canvas.drawText(date.substring(k, k + 1), 0, wordH - ShowImage.getWordWidth(date, lunarFOntSize).bottom, mPaint);

            fontDataList = toArrayList(getFontLibData(bitmap), fontDataList);
            bitmap.recycle();
        }
        return toByteArray(fontDataList);
    }

    //获取边框区数据包
    private Byte[] getRimData() {
        // The whole-screen rim's zone number is one more than the zones placed before it:
        // background, subtitles, times, clocks and lunars, counted by full list size. Example:
        // background on, 2 subtitles, 1 time, no clocks and 1 lunar give 2 + 2 + 1 + 0 + 1 = 6.
        int in_no;
        if (MyApp.backGroundUrl3.modifyState) {
            in_no = 2;
        } else {
            in_no = 1;
        }
        if (MyApp.SubUrlList3 != null) {
            in_no = in_no + MyApp.SubUrlList3.size();

        }
        if (MyApp.TimeUrlList3 != null) {
            in_no = in_no + MyApp.TimeUrlList3.size();

        }
        if (MyApp.ClockUrlList3 != null) {
            in_no = in_no + MyApp.ClockUrlList3.size();

        }
        if (MyApp.LunarUrlList3 != null) {
            in_no += MyApp.LunarUrlList3.size();

        }
        ArrayList<Byte> dataList = new ArrayList<>();
        // A 25-byte parameter block: lead-in, kind, zone number, two-byte geometry fields, five
        // zeros and seven one-byte rim settings. The rim images follow it.
        Byte[] data = {(byte) 0xbb,
                (byte) 0xcc,
                (byte) 0xdd,
                //域数据图标
                (byte) 1,
                //域号 N
                (byte) (in_no),
                //域X坐标
                (byte) (MyApp.rimUrl3.zone_x & 0xff),
                (byte) ((MyApp.rimUrl3.zone_x & 0xff00) >> 8),
                //域y坐标
                (byte) (MyApp.rimUrl3.zone_y & 0xff),
                (byte) ((MyApp.rimUrl3.zone_y & 0xff00) >> 8),
                //域宽
                (byte) (MyApp.rimUrl3.width & 0xff),
                (byte) ((MyApp.rimUrl3.width & 0xff00) >> 8),
                //域高
                (byte) (MyApp.rimUrl3.height & 0xff),
                (byte) ((MyApp.rimUrl3.height & 0xff00) >> 8),
                //保存不常用变量
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                //边框参数
                (byte) (MyApp.rimUrl3.rim_w),
                (byte) (MyApp.rimUrl3.rim_h),
                (byte) (MyApp.rimUrl3.rim_count),
                (byte) (MyApp.rimUrl3.rim_no),
                (byte) (MyApp.rimUrl3.rim_mode),
                (byte) (MyApp.rimUrl3.rim_speed),
                (byte) (MyApp.rimUrl3.rim_step)

        };
        dataList = toArrayList(data, dataList);
        return toByteArray(toArrayList(getRim_imageData(), dataList));

    }

    /**
     * For each gray plane from 1 to grayLevel it emits four images: the rim bitmap as is, then
     * rotated 90, 180 and 270 degrees, each converted at that plane's bit. Example: grayLevel 2
     * yields eight converted images, four per plane.
     */
    private Byte[] getRim_imageData() {
        ArrayList<Byte> dataList = new ArrayList<>();

        int colorLev = MyApp.screenUrl.grayLevel;
        for (int i = 0; i < colorLev; i++) {
            Byte[] left = getBitmapData3(MyApp.rimUrl3.bmp, i + 1, 0);
            // Rotating by 90 or 270 degrees swaps the bitmap's width and height, and each rotated
            // copy gets its own row padding in getBitmapData3.
            Byte[] up = getBitmapData3(adjustPhotoRotation(MyApp.rimUrl3.bmp, 90), i + 1, 0);
            Byte[] right = getBitmapData3(adjustPhotoRotation(MyApp.rimUrl3.bmp, 180), i + 1, 0);
            Byte[] down = getBitmapData3(adjustPhotoRotation(MyApp.rimUrl3.bmp, 270), i + 1, 0);
            dataList = toArrayList(left, dataList);
            dataList = toArrayList(up, dataList);
            dataList = toArrayList(right, dataList);
            dataList = toArrayList(down, dataList);

        }
        return toByteArray(dataList);
    }

    /**
     * Returns a copy of bm rotated about its center by the given number of degrees, sized to the
     * rotated bounds.
     */
    private Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);

        } catch (OutOfMemoryError ex) {
        }
        // Reached only when the OutOfMemoryError is caught; the caller then receives null.
        return null;
    }

    /**
     * Converts one gray plane of a bitmap into one-bit rows per color channel. colorLev picks the
     * bit: 1 reads bit 7 of each channel, 2 reads bit 6, and so on down to 8 for bit 0. width is a
     * left offset in pixels, used only modulo 8; every caller here passes 0.
     */
    private Byte[] getBitmapData3(Bitmap bitmap, int colorLev, int width) {
        //未点亮的位（也用于补齐）
        String color;
        //点亮的位
        String select0;
        // Polarity comes from the stored "pola" preference, default 0. With 0, a set channel bit
        // becomes "0" and an unset bit or padding becomes "1"; any other value reverses this.
        if (main.getInt("pola", 0) == 0) {
            select0 = "0";
        } else {
            select0 = "1";
        }
        if (main.getInt("pola", 0) == 0) {
            color = "1";
        } else {
            color = "0";
        }
        ArrayList<Byte> red_images = new ArrayList<>();
        ArrayList<Byte> green_images = new ArrayList<>();
        ArrayList<Byte> blue_images = new ArrayList<>();

        ArrayList<Byte> dataList = new ArrayList<>();

        // Pixels are read once, row-major, as packed ARGB ints, so index j × w + i is pixel (i,
        // j).
        int[] mIntArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(mIntArray, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());

        int w = bitmap.getWidth();

        int h = bitmap.getHeight();

        // Leading padding bits are width modulo 8, which is 0 for every caller here.
        int a = width % 8;
        // Trailing padding is computed from the image width alone, as enough bits to reach the
        // next multiple of 8. Example: w = 20 gives 4 padding bits, so each row becomes 3 bytes
        // per channel.
        int add = ((w % 8) == 0) ? 0 : (8 - bitmap.getWidth() % 8);
        // x = 8 − colorLev is the right-shift that brings the chosen bit down to position 0.
        int x = 8 - colorLev;
        // Rows are built independently. The bit strings restart on each row, so a row never shares
        // a byte with the next one.
        for (int j = 0; j < h; j++) {//一行一行地取rgb值并转换成二进制的String。colorStr_r、colorStr_g、colorStr_b分别表示r、g、b的String
            String colorStr_r = "";
            String colorStr_g = "";
            String colorStr_b = "";

            //补齐起始偏移
            for (int i = 0; i < a; i++) {
                colorStr_r += color;
                colorStr_g += color;
                colorStr_b += color;
            }

            // Channel bit example: a red value of 0xC0 gives 1 for colorLev 1 (bit 7) and colorLev
            // 2 (bit 6), and 0 for colorLev 3 (bit 5). Alpha is ignored.
            for (int i = 0; i < w; i++) {

                //通过移位来取bitmap的bit位数，是r、g、b和灰度的bit数
                int R = ((mIntArray[j * w + i] & 0x00ff0000) >> 16) >> x & 1;
                int G = ((mIntArray[j * w + i] & 0x0000ff00) >> 8) >> x & 1;
                int B = (mIntArray[j * w + i] & 0x000000ff) >> x & 1;

                if (R == 1) {
                    colorStr_r += select0;
                } else {
                    colorStr_r += color;
                }

                if (G == 1) {
                    colorStr_g += select0;
                } else {
                    colorStr_g += color;
                }
                if (B == 1) {
                    colorStr_b += select0;
                } else {
                    colorStr_b += color;
                }
                // Once eight bits are collected, the string is parsed as a base-2 number from 0 to
                // 255 and narrowed to a byte. The three channels always reach eight bits together
                // because they grow in step.
                if (colorStr_r.length() % 8 == 0) {
                    //当bit达到8时，转换成Byte，存入List中
                    byte bit_r = (byte) Integer.parseInt(colorStr_r, 2);

                    byte bit_g = (byte) Integer.parseInt(colorStr_g, 2);

                    byte bit_b = (byte) Integer.parseInt(colorStr_b, 2);

                    red_images.add(bit_r);
                    green_images.add(bit_g);
                    blue_images.add(bit_b);

                    colorStr_r = "";
                    colorStr_g = "";
                    colorStr_b = "";

                }
            }

            //全部补齐
            for (int z = 0; z < add; z++) {

                colorStr_r += color;

                colorStr_g += color;

                colorStr_b += color;

                // Padding completes the row's last partial byte. When w is a multiple of 8, add is
                // 0 and nothing is added.
                if (colorStr_r.length() % 8 == 0) {

                    byte bit_r = (byte) Integer.parseInt(colorStr_r, 2);

                    byte bit_g = (byte) Integer.parseInt(colorStr_g, 2);

                    byte bit_b = (byte) Integer.parseInt(colorStr_b, 2);

                    red_images.add(bit_r);
                    green_images.add(bit_g);
                    blue_images.add(bit_b);

                    colorStr_r = "";
                    colorStr_g = "";
                    colorStr_b = "";

                }
            }

        }
        // Channel arrangement by screenColor: 0 keeps red only; 1 keeps red and green, with green
        // first only when rgbOrder is 1; 2 keeps all three in one of six orders chosen by rgbOrder
        // 2–7, and red-green-blue otherwise; any other type keeps red only. Each channel's bytes
        // stay contiguous.
        int colorType = MyApp.screenUrl.screenColor;
        switch (colorType) {
            case 0:
                dataList.addAll(red_images);
                break;
            case 1:
                switch (MyApp.screenUrl.rgbOrder) {
                    case 0:
                        dataList.addAll(red_images);
                        dataList.addAll(green_images);
                        break;
                    case 1:
                        dataList.addAll(green_images);
                        dataList.addAll(red_images);
                        break;
                    default:
                        dataList.addAll(red_images);
                        dataList.addAll(green_images);
                        break;
                }
                break;
            case 2:
                switch (MyApp.screenUrl.rgbOrder) {
                    case 2:
                        dataList.addAll(red_images);
                        dataList.addAll(green_images);
                        dataList.addAll(blue_images);
                        break;
                    case 3:
                        dataList.addAll(red_images);
                        dataList.addAll(blue_images);
                        dataList.addAll(green_images);
                        break;
                    case 4:
                        dataList.addAll(green_images);
                        dataList.addAll(red_images);
                        dataList.addAll(blue_images);
                        break;
                    case 5:
                        dataList.addAll(green_images);
                        dataList.addAll(blue_images);
                        dataList.addAll(red_images);
                        break;
                    case 6:
                        dataList.addAll(blue_images);
                        dataList.addAll(red_images);
                        dataList.addAll(green_images);
                        break;
                    case 7:
                        dataList.addAll(blue_images);
                        dataList.addAll(green_images);
                        dataList.addAll(red_images);
                        break;
                    default:
                        dataList.addAll(red_images);
                        dataList.addAll(green_images);
                        dataList.addAll(blue_images);
                        break;
                }

                break;
            default:
                dataList.addAll(red_images);
                break;
        }
        // The lists are local, so clearing them here only drops the references early.
        red_images.clear();
        green_images.clear();
        blue_images.clear();
        return toByteArray(dataList);
    }

    //获取副字幕区边框数据包
    private Byte[] getPartRimData(int No) {
        // Builds a subtitle's rim packet: lead-in, kind byte, the zone number stored in the entry
        // (not recomputed here), rim geometry, five zeros and five rim settings, with
        // getZoneRim_h() supplying the first two settings. No image data follows, so the packet is
        // always 23 bytes.
        Byte[] data = {(byte) 0xbb,
                (byte) 0xcc,
                (byte) 0xdd,
                //域数据图标  域边框信息
                (byte) 0x0b,
                //副标题域列表
                (byte) (MyApp.SubUrlList3.get(No).getZone_no().intValue()),
                //域X坐标
                (byte) (MyApp.SubUrlList3.get(No).getRim_zone_x() & 0xff),
                (byte) ((MyApp.SubUrlList3.get(No).getRim_zone_x() & 0xff00) >> 8),
                //域y坐标
                (byte) (MyApp.SubUrlList3.get(No).getRim_zone_y() & 0xff),
                (byte) ((MyApp.SubUrlList3.get(No).getRim_zone_y() & 0xff00) >> 8),
                //域宽
                (byte) (MyApp.SubUrlList3.get(No).getRim_width() & 0xff),
                (byte) ((MyApp.SubUrlList3.get(No).getRim_width() & 0xff00) >> 8),
                //域高
                (byte) (MyApp.SubUrlList3.get(No).getRim_height() & 0xff),
                (byte) ((MyApp.SubUrlList3.get(No).getRim_height() & 0xff00) >> 8),
                //保存不常用变量
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                //边框参数
                (byte) (MyApp.SubUrlList3.get(No).getZoneRim_h().intValue()),
                (byte) (MyApp.SubUrlList3.get(No).getZoneRim_h().intValue()),
                (byte) (MyApp.SubUrlList3.get(No).getZoneRim_n().intValue()),
                (byte) (MyApp.SubUrlList3.get(No).getZoneRim_mode().intValue()),
                (byte) (MyApp.SubUrlList3.get(No).getZoneRim_speed().intValue()),

        };
        return data;
    }

    //获取时间区边框数据包
    private Byte[] getPartTimeRimData(int No) {
        // Same 23-byte rim layout as getPartRimData, read from time entry No.
        Byte[] data = {(byte) 0xbb,
                (byte) 0xcc,
                (byte) 0xdd,
                //域数据图标  域边框信息
                (byte) 0x0b,
                //时间标题域列表
                (byte) (MyApp.TimeUrlList3.get(No).getZone_no().intValue()),
                //域X坐标
                (byte) (MyApp.TimeUrlList3.get(No).getRim_zone_x() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getRim_zone_x() & 0xff00) >> 8),
                //域y坐标
                (byte) (MyApp.TimeUrlList3.get(No).getRim_zone_y() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getRim_zone_y() & 0xff00) >> 8),
                //域宽
                (byte) (MyApp.TimeUrlList3.get(No).getRim_width() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getRim_width() & 0xff00) >> 8),
                //域高
                (byte) (MyApp.TimeUrlList3.get(No).getRim_height() & 0xff),
                (byte) ((MyApp.TimeUrlList3.get(No).getRim_height() & 0xff00) >> 8),
                //保存不常用变量
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                //边框参数
                (byte) (MyApp.TimeUrlList3.get(No).getZoneRim_h().intValue()),
                (byte) (MyApp.TimeUrlList3.get(No).getZoneRim_h().intValue()),
                (byte) (MyApp.TimeUrlList3.get(No).getZoneRim_n().intValue()),
                (byte) (MyApp.TimeUrlList3.get(No).getZoneRim_mode().intValue()),
                (byte) (MyApp.TimeUrlList3.get(No).getZoneRim_speed().intValue()),

        };
        return data;
    }

    //获取气象区边框数据包
    private Byte[] getPartWeatherRimData(int No) {
        // Same 23-byte rim layout as getPartRimData, read from weather entry No.
        Byte[] data = {(byte) 0xbb,
                (byte) 0xcc,
                (byte) 0xdd,
                //域数据图标  域边框信息
                (byte) 0x0b,
                //气象标题域列表
                (byte) (MyApp.WeatherURLList3.get(No).getZone_no().intValue()),
                //域X坐标
                (byte) (MyApp.WeatherURLList3.get(No).getRim_zone_x() & 0xff),
                (byte) ((MyApp.WeatherURLList3.get(No).getRim_zone_x() & 0xff00) >> 8),
                //域y坐标
                (byte) (MyApp.WeatherURLList3.get(No).getRim_zone_y() & 0xff),
                (byte) ((MyApp.WeatherURLList3.get(No).getRim_zone_y() & 0xff00) >> 8),
                //域宽
                (byte) (MyApp.WeatherURLList3.get(No).getRim_width() & 0xff),
                (byte) ((MyApp.WeatherURLList3.get(No).getRim_width() & 0xff00) >> 8),
                //域高
                (byte) (MyApp.WeatherURLList3.get(No).getRim_height() & 0xff),
                (byte) ((MyApp.WeatherURLList3.get(No).getRim_height() & 0xff00) >> 8),
                //保存不常用变量
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                //边框参数
                (byte) (MyApp.WeatherURLList3.get(No).getZoneRim_h().intValue()),
                (byte) (MyApp.WeatherURLList3.get(No).getZoneRim_h().intValue()),
                (byte) (MyApp.WeatherURLList3.get(No).getZoneRim_n().intValue()),
                (byte) (MyApp.WeatherURLList3.get(No).getZoneRim_mode().intValue()),
                (byte) (MyApp.WeatherURLList3.get(No).getZoneRim_speed().intValue()),

        };
        return data;
    }

    //获取时钟区边框数据包
    private Byte[] getPartClockRimData(int No) {
        // Same 23-byte rim layout as getPartRimData, read from clock entry No.
        Byte[] data = {(byte) 0xbb,
                (byte) 0xcc,
                (byte) 0xdd,
                //域数据图标  域边框信息
                (byte) 0x0b,
                //时钟标题域列表
                (byte) (MyApp.ClockUrlList3.get(No).getZone_no().intValue()),
                //域X坐标
                (byte) (MyApp.ClockUrlList3.get(No).getRim_zone_x() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getRim_zone_x() & 0xff00) >> 8),
                //域y坐标
                (byte) (MyApp.ClockUrlList3.get(No).getRim_zone_y() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getRim_zone_y() & 0xff00) >> 8),
                //域宽
                (byte) (MyApp.ClockUrlList3.get(No).getRim_width() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getRim_width() & 0xff00) >> 8),
                //域高
                (byte) (MyApp.ClockUrlList3.get(No).getRim_height() & 0xff),
                (byte) ((MyApp.ClockUrlList3.get(No).getRim_height() & 0xff00) >> 8),
                //保存不常用变量
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                //边框参数
                (byte) (MyApp.ClockUrlList3.get(No).getZoneRim_h().intValue()),
                (byte) (MyApp.ClockUrlList3.get(No).getZoneRim_h().intValue()),
                (byte) (MyApp.ClockUrlList3.get(No).getZoneRim_n().intValue()),
                (byte) (MyApp.ClockUrlList3.get(No).getZoneRim_mode().intValue()),
                (byte) (MyApp.ClockUrlList3.get(No).getZoneRim_speed().intValue()),

        };
        return data;
    }

    //获取农历区边框数据包
    private Byte[] getPartLunarRimData(int No) {
        // Same 23-byte rim layout as getPartRimData, read from lunar entry No.
        Byte[] data = {(byte) 0xbb,
                (byte) 0xcc,
                (byte) 0xdd,
                //域数据图标  域边框信息
                (byte) 0x0b,
                //农历标题域列表
                (byte) (MyApp.LunarUrlList3.get(No).getZone_no().intValue()),
                //域X坐标
                (byte) (MyApp.LunarUrlList3.get(No).getRim_zone_x() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getRim_zone_x() & 0xff00) >> 8),
                //域y坐标
                (byte) (MyApp.LunarUrlList3.get(No).getRim_zone_y() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getRim_zone_y() & 0xff00) >> 8),
                //域宽
                (byte) (MyApp.LunarUrlList3.get(No).getRim_width() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getRim_width() & 0xff00) >> 8),
                //域高
                (byte) (MyApp.LunarUrlList3.get(No).getRim_height() & 0xff),
                (byte) ((MyApp.LunarUrlList3.get(No).getRim_height() & 0xff00) >> 8),
                //保存不常用变量
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                (byte) (0),
                //边框参数
                (byte) (MyApp.LunarUrlList3.get(No).getZoneRim_h().intValue()),
                (byte) (MyApp.LunarUrlList3.get(No).getZoneRim_h().intValue()),
                (byte) (MyApp.LunarUrlList3.get(No).getZoneRim_n().intValue()),
                (byte) (MyApp.LunarUrlList3.get(No).getZoneRim_mode().intValue()),
                (byte) (MyApp.LunarUrlList3.get(No).getZoneRim_speed().intValue()),

        };
        return data;
    }

    /**
     * Converts the screen's bmp3 with offset 0 and all gray planes; getJM_Head places the result
     * right after the header. The index 0 only leads to a subtitle effect check, which cannot
     * change an offset that is already 0.
     */
    private Byte[] getBKData() {
        return getBitmapData(MyApp.screenUrl.bmp3, 0, 0);
    }

    //数据包转换 参数-- 图片，X坐标，副标题区序号
    private Byte[] getBitmapData(Bitmap bitmap, int modelState, int No) {
        // Converts a bitmap into grayLevel bit planes, each plane split into color channels.
        // modelState is a left offset in pixels, used modulo 8; No is a subtitle index or -1.
        int colorLev = MyApp.screenUrl.grayLevel;
        int width = modelState;
        //未点亮的位（也用于补齐）
        String color;
        //点亮的位
        String select0;
        // Polarity comes from MyApp.screenUrl.pola. With 0, set bits become "0" and unset bits and
        // padding become "1"; any other value reverses this.
        if (MyApp.screenUrl.pola == 0) {
            select0 = "0";
        } else {
            select0 = "1";
        }
        if (MyApp.screenUrl.pola == 0) {
            color = "1";
        } else {
            color = "0";
        }

        // The channel lists are reused across planes and cleared at the end of each plane.
        ArrayList<Byte> red_images = new ArrayList<>();
        ArrayList<Byte> green_images = new ArrayList<>();
        ArrayList<Byte> blue_images = new ArrayList<>();

        ArrayList<Byte> dataList = new ArrayList<>();

        int[] mIntArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(mIntArray, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());

        int w = bitmap.getWidth();

        int h = bitmap.getHeight();
        // When subtitles exist and No is not negative, the effect of SubUrlList3 entry No cancels
        // the x offset for 0xff and 0xFC. Weather frames pass -1. No must otherwise be a valid
        // SubUrlList3 index whenever that list is non-empty.
        if (No >= 0 && MyApp.SubUrlList3.size() > 0) {
            // The effect is compared as an int, so only the exact values 255 (0xff) and 252 (0xFC)
            // clear the offset; any other effect keeps the caller's offset.
            int subtitle_animation_model_id = MyApp.SubUrlList3.get(No).getImg_Style_effect();
            //特效为0xff或0xFC时不做X偏移
            if (subtitle_animation_model_id == 0xff) {
                width = 0;
            } else if (subtitle_animation_model_id == 0xFC) {
                width = 0;
            }
        }

        // Leading padding is the offset modulo 8, and trailing padding rounds the leading bits
        // plus the image bits up to a whole byte. Example: offset 13 and width 30 give 5 leading
        // bits, 35 bits in all and 5 trailing bits, so every row is 40 bits, or 5 bytes per
        // channel.
        int a = width % 8;
        int add = (((width + w) % 8) == 0) ? 0 : (8 - (bitmap.getWidth() + a) % 8);

        // Planes run from the most significant bit down: plane 1 reads bit 7 of each channel,
        // plane 2 reads bit 6, and so on.
        for (int i = 1; i <= colorLev; i++) {
            int x = 8 - i;
            for (int j = 0; j < h; j++) {//一行一行地取rgb值并转换成二进制的String。colorStr_r、colorStr_g、colorStr_b分别表示r、g、b的String
                String colorStr_r = "";
                String colorStr_g = "";
                String colorStr_b = "";

                //补X
                for (int z = 0; z < a; z++) {
                    colorStr_r += color;
                    colorStr_g += color;
                    colorStr_b += color;
                }

                // Bit example: pixel 0xFF80C000 has red 0x80, green 0xC0 and blue 0x00. Plane 1
                // gives red 1, green 1, blue 0; plane 2 gives red 0, green 1, blue 0.
                for (int s = 0; s < w; s++) {

                    //通过移位来取bitmap的bit位数，是r、g、b和灰度的bit数
                    int R = ((mIntArray[j * w + s] & 0x00ff0000) >> 16) >> x & 1;
                    int G = ((mIntArray[j * w + s] & 0x0000ff00) >> 8) >> x & 1;
                    int B = (mIntArray[j * w + s] & 0x000000ff) >> x & 1;

                    if (R == 1) {
                        colorStr_r += select0;
                    } else {
                        colorStr_r += color;
                    }

                    if (G == 1) {
                        colorStr_g += select0;
                    } else {
                        colorStr_g += color;
                    }
                    if (B == 1) {
                        colorStr_b += select0;
                    } else {
                        colorStr_b += color;
                    }
                    // Bytes are emitted as soon as eight bits collect, so the row's leading
                    // padding shares its first byte with the first pixels.
                    if (colorStr_r.length() % 8 == 0) {
                        //当bit达到8时，转换成Byte，存入List中
                        byte bit_r = (byte) Integer.parseInt(colorStr_r, 2);

                        byte bit_g = (byte) Integer.parseInt(colorStr_g, 2);

                        byte bit_b = (byte) Integer.parseInt(colorStr_b, 2);

                        red_images.add(bit_r);
                        green_images.add(bit_g);
                        blue_images.add(bit_b);

                        colorStr_r = "";
                        colorStr_g = "";
                        colorStr_b = "";

                    }
                }

                // Trailing padding completes the row's last byte. No leftover bits carry into the
                // next row, because the strings restart on each row.
                for (int z = 0; z < add; z++) {

                    colorStr_r += color;

                    colorStr_g += color;

                    colorStr_b += color;

                    if (colorStr_r.length() % 8 == 0) {

                        byte bit_r = (byte) Integer.parseInt(colorStr_r, 2);

                        byte bit_g = (byte) Integer.parseInt(colorStr_g, 2);

                        byte bit_b = (byte) Integer.parseInt(colorStr_b, 2);

                        red_images.add(bit_r);
                        green_images.add(bit_g);
                        blue_images.add(bit_b);

                        colorStr_r = "";
                        colorStr_g = "";
                        colorStr_b = "";

                    }
                }

            }
            // Each plane's channels are appended in the same screenColor/rgbOrder arrangement as
            // in getBitmapData3, so the output is plane 1's channels, then plane 2's, and so on.
            int colorType = MyApp.screenUrl.screenColor;
            switch (colorType) {
                case 0:
                    dataList.addAll(red_images);
                    break;
                case 1:
                    switch (MyApp.screenUrl.rgbOrder) {
                        case 0:
                            dataList.addAll(red_images);
                            dataList.addAll(green_images);
                            break;
                        case 1:
                            dataList.addAll(green_images);
                            dataList.addAll(red_images);
                            break;
                        default:
                            dataList.addAll(red_images);
                            dataList.addAll(green_images);
                            break;
                    }
                    break;
                case 2:
                    switch (MyApp.screenUrl.rgbOrder) {
                        case 2:
                            dataList.addAll(red_images);
                            dataList.addAll(green_images);
                            dataList.addAll(blue_images);
                            break;
                        case 3:
                            dataList.addAll(red_images);
                            dataList.addAll(blue_images);
                            dataList.addAll(green_images);
                            break;
                        case 4:
                            dataList.addAll(green_images);
                            dataList.addAll(red_images);
                            dataList.addAll(blue_images);
                            break;
                        case 5:
                            dataList.addAll(green_images);
                            dataList.addAll(blue_images);
                            dataList.addAll(red_images);
                            break;
                        case 6:
                            dataList.addAll(blue_images);
                            dataList.addAll(red_images);
                            dataList.addAll(green_images);
                            break;
                        case 7:
                            dataList.addAll(blue_images);
                            dataList.addAll(green_images);
                            dataList.addAll(red_images);
                            break;
                        default:
                            dataList.addAll(red_images);
                            dataList.addAll(green_images);
                            dataList.addAll(blue_images);
                            break;
                    }

                    break;
                default:
                    dataList.addAll(red_images);
                    break;
            }

            // Clearing is required here: the lists persist across planes, and without it each
            // plane would re-append every earlier plane's bytes.
            red_images.clear();
            green_images.clear();
            blue_images.clear();
        }

        return toByteArray(dataList);
    }

    /**
     * Appends all of data to dataList and returns that same list, so callers that reassign the
     * result keep the list they passed in.
     */
    private ArrayList<Byte> toArrayList(Byte[] data, ArrayList<Byte> dataList) {

        dataList.addAll(Arrays.asList(data));

        return dataList;
    }

    /**
     * Copies the list into a new Byte[] of exactly its size; an empty list gives a zero-length
     * array.
     */
    private Byte[] toByteArray(ArrayList<Byte> dataList) {
        return dataList.toArray(new Byte[0]);
    }

    //数字字库
    private Byte[] getDigitalLib(int No) {
        // Renders the digits 0–9 for a time zone into equal cells and returns them joined in digit
        // order. The cell width and height are stored on the entry.
        int font_w = 0;
        int font_h = 0;
        // Digits use their own font size, separate from the weekday size.
        int fontsize = MyApp.TimeUrlList3.get(No).getFontsize_Number();

        ArrayList<Byte> digitalDataList = new ArrayList<>();
        String date = "0123456789";
        //保存最大bmp宽与高
        for (int j = 0; j < 10; j++) {
            String s = date.substring(j, j + 1);

            // The cell width is the largest width + left over the ten digits, and the cell height
            // is the largest height + bottom.
            if (ShowImage.getWordWidth(s, fontsize).width() + ShowImage.getWordWidth(s, fontsize).left > font_w) {
                font_w = ShowImage.getWordWidth(s, fontsize).width() + ShowImage.getWordWidth(s, fontsize).left;
            }
            if (ShowImage.getWordWidth(s, fontsize).height() + ShowImage.getWordWidth(s, fontsize).bottom > font_h) {
                font_h = ShowImage.getWordWidth(s, fontsize).height() + ShowImage.getWordWidth(s, fontsize).bottom;
            }
        }

        MyApp.TimeUrlList3.get(No).setNumW(font_w);
        MyApp.TimeUrlList3.get(No).setNumH(font_h);

        for (int k = 0; k < 10; k++) {

            Bitmap bitmap = Bitmap.createBitmap(font_w, font_h, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            //创建画笔
            Paint mPaint = MyApp.mPaint;

            mPaint.setColor(0xffff0000);

            mPaint.setTextSize(fontsize);

            // Digits are drawn at x 0 with their baseline on the cell's bottom edge, not raised by
            // the bottom value as the weekday glyphs are.
            canvas.drawText(date.substring(k, k + 1), 0, font_h, mPaint);
            digitalDataList = toArrayList(getFontLibData(bitmap), digitalDataList);
            bitmap.recycle();
        }

        return toByteArray(digitalDataList);
    }

    //时钟数字字库
    private Byte[] getClockDigitalLib(int No) {
        int font_w;
        int font_h;
        // Clock digits start from the clock's own font size.
        int fontsize = MyApp.ClockUrlList3.get(No).getFONTSIZE();

        ArrayList<Byte> digitalDataList = new ArrayList<>();
        String date = "0123456789";
        // When clocktitleUrls3 entry No has a noClockBmp, the digit font is 2 smaller if the
        // height test passes. Without that bitmap, the clock's own size is used unchanged.
        if (MyApp.clocktitleUrls3.get(No).noClockBmp != null) {
            if (MyApp.clocktitleUrls3.get(No).noClockBmp.getHeight() >= 26 || MyApp.clocktitleUrls3.get(No).noClockBmp.getHeight() <= 30) {

                fontsize = MyApp.ClockUrlList3.get(No).getFONTSIZE() - 2;
            }
        }
        //以数字0的大小作为bmp宽与高
        font_w = ShowImage.getWordWidth("0", fontsize).width() + ShowImage.getWordWidth("0", fontsize).left;
        // The cell size comes from the digit 0 alone (width + left, height + bottom), and the
        // other digits are drawn into that same cell.
        font_h = ShowImage.getWordWidth("0", fontsize).height() + ShowImage.getWordWidth("0", fontsize).bottom;
        // Stored for the digit width and height bytes of the clock block.
        MyApp.ClockUrlList3.get(No).setNumW(font_w);
        MyApp.ClockUrlList3.get(No).setNumH(font_h);
        for (int k = 0; k < 10; k++) {

            Bitmap bitmap = Bitmap.createBitmap(font_w, font_h, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            //创建画笔
            Paint mPaint = MyApp.mPaint;
            mPaint.setColor(0xffff0000);

            mPaint.setTextSize(fontsize);

            canvas.drawText(date.substring(k, k + 1), 0, font_h, mPaint);

            digitalDataList = toArrayList(getFontLibData(bitmap), digitalDataList);
            bitmap.recycle();
        }

        return toByteArray(digitalDataList);
    }

    //字库点阵：按红色通道最高位取点，每行补齐到8位
    private Byte[] getFontLibData(Bitmap bitmap) {
        // Turns a glyph bitmap into a single one-bit plane: the top bit of each pixel's red
        // channel decides lit or unlit, and each row is padded to whole bytes. Gray level and
        // screen color do not apply to glyphs.
        ArrayList<Byte> digitalDataList = new ArrayList<>();
        //点亮的位
        String select0;
        //未点亮的位
        String select1;
        // Polarity comes from MyApp.screenUrl.pola. With 0, lit pixels become "0" and unlit pixels
        // "1"; any other value reverses this.
        if (MyApp.screenUrl.pola == 0) {
            select0 = "0";
            select1 = "1";
        } else {
            select0 = "1";
            select1 = "0";
        }

        int[] mIntArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(mIntArray, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        int w = bitmap.getWidth();

        int h = bitmap.getHeight();

        // Example: a glyph 12 pixels wide gets 4 padding bits, so each row is 2 bytes and a 16-row
        // glyph is 32 bytes.
        int add = ((w % 8) == 0) ? 0 : (8 - bitmap.getWidth() % 8);

        for (int j = 0; j < h; j++) {
            String colorStr = "";

            for (int i = 0; i < w; i++) {
                int r = (mIntArray[j * w + i] & 0x00ff0000) >> 16;
                // A red value of 128 or more counts as lit; pixels below that read as unlit, as do
                // transparent pixels with red 0.
                if ((r >> 7 & 1) == 1) {
                    colorStr += select0;
                } else {
                    colorStr += select1;
                }

                if (colorStr.length() % 8 == 0) {

                    byte y = (byte) Integer.parseInt(colorStr, 2);

                    digitalDataList.add(y);

                    colorStr = "";

                }
            }

            // Padding bits here are always "0" whatever the polarity, unlike getBitmapData, which
            // pads with the unlit value.
            for (int m = 0; m < add; m++) {

                colorStr += "0";

                if (colorStr.length() % 8 == 0) {

                    byte y = (byte) Integer.parseInt(colorStr, 2);

                    digitalDataList.add(y);

                    colorStr = "";
                }

            }

        }
        // The returned bytes are the rows from top to bottom. Summed over all glyphs, these
        // lengths become the library sizes that getTimeData, getClockData and getLunarData record.
        return toByteArray(digitalDataList);
    }

}
