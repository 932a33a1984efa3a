/*
 * Builds the byte image of a screen layout from the zone settings held in static MyApp fields,
 * then appends 0xFF until the length is a multiple of 256. resultShowData writes a 12-byte screen
 * header. getJMData then writes a 34-byte section head (with the screen bitmap when needed), a
 * table of 32-bit little-endian absolute offsets, and one block per zone, each starting BB CC DD
 * followed by a type byte. Blocks are built before the table is filled, so the offsets follow from
 * their lengths, and several builders write measured glyph sizes back into the MyApp zone objects
 * before encoding them. Pixels become bit planes through getBitmapData, getBitmapData3 and
 * getFontLibData, which honour a polarity setting and the screen's colour mode.
 */
package wlp.zz.wlp_led_app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Holds no state beyond the two fields below; every input is read from static MyApp fields at call
 * time, so the result reflects whatever those hold, and several methods write computed sizes back
 * into the zone objects there.
 */
public class CreateShowData {
    /**
     * Taken from MyApp when the object is constructed, so MyApp must already hold a context at
     * that point; it is used only to open the preferences below.
     */
    Context context = MyApp.getContext();
    /**
     * Preferences file named main, read only by getBitmapData3 for its pola key; the other packers
     * take polarity from MyApp.screenUrl.pola instead.
     */
    private SharedPreferences main = context.getSharedPreferences("main", Context.MODE_PRIVATE);

    /**
     * Returns the complete image in order: header, section, zone blocks, then padding. The offsets
     * inside the section are absolute because getJMData is told how long the header is.
     */
    public ArrayList<Byte> resultShowData() {
        ArrayList<Byte> arrayList = new ArrayList<>();
        arrayList = toArrayList(fileHead(), arrayList);
        // arrayList.size() is 12 here, the header length, and getJMData adds it to every offset it
        // writes.
        arrayList = toArrayList(getJMData(arrayList.size()), arrayList);
        float size = arrayList.size();
        // Appends 256 - size % 256 bytes of 0xFF. For 300 bytes that is 212, giving 512; a size
        // that is already a multiple of 256, such as 512, still gets a full 256, giving 768.
        for (int i = 1; i <= 256 - size % 256; i++) {
            arrayList.add((byte) 0xFF);
        }
        return arrayList;
    }


    /**
     * Twelve-byte header: marker 0x55, screen width and height as 16-bit little-endian values, the
     * low byte of screenColor, then the fixed bytes 1, 0, 12, 0, 0, 0. A width of 320 (0x0140) is
     * written as 0x40, 0x01; values above 65535 lose their high bits.
     */
    private Byte[] fileHead() {
        Byte[] data = new Byte[12];
        data[0] = 0x55;
        data[1] = (byte) (MyApp.screenUrl.screenWidth & 0xFF);
        data[2] = (byte) ((MyApp.screenUrl.screenWidth & 0xFF00) >> 8);
        data[3] = (byte) (MyApp.screenUrl.screenHeight & 0xFF);
        data[4] = (byte) ((MyApp.screenUrl.screenHeight & 0xFF00) >> 8);
        data[5] = (byte) (MyApp.screenUrl.screenColor & 0xFF);
        data[6] = 1;
        data[7] = 0;
        data[8] = 12;
        data[9] = 0;
        data[10] = 0;
        data[11] = 0;
        return data;
    }

    /**
     * Builds the section that follows the file header in two passes. The first pass walks the
     * zones in a fixed order (background, each subtitle with its optional frame, times, clocks,
     * lunar zones, the global frame, weather). It builds each block and records its absolute start
     * in jMHead, advancing zoneAddress by the block length. The second pass appends the section
     * head, the offset table, then the saved blocks in the very same order, so offset k points at
     * the k-th block written. A change to either pass must be mirrored in the other and in
     * getZoneCount.
     */
    private Byte[] getJMData(int fileHeadSize) {
        //生成区域数据信息
        List<Byte[]> subtitleData = new ArrayList<>();
        List<Byte[]> weatherData = new ArrayList<>();
        List<Byte[]> subtitleRimData = new ArrayList<>();
        List<Byte[]> timelData = new ArrayList<>();
        List<Byte[]> clockData = new ArrayList<>();
        List<Byte[]> lunarData = new ArrayList<>();
        // Stays null unless the global frame is enabled; the second pass reads it only under the
        // same flag.
        Byte[] rimData = null;
        ArrayList<Byte> arrayList = new ArrayList<>();
        // Built first because its length, including any screen bitmap it appends, decides where
        // the table and every block start.
        Byte[] jMSub = getJM_Head();
        // The table has one 4-byte slot per block, so this count must equal the number of offsets
        // written below. An extra block would overrun jMHead, and a missing one would leave slots
        // unset.
        int count = getZoneCount();
        // Offsets count from the start of the file: the 12-byte header plus the section head.
        int startAddress = jMSub.length + fileHeadSize;
        // One count byte plus four bytes per block. With count 2 and a 34-byte section head the
        // table is 9 bytes, and the first block starts at 12 + 34 + 9 = 55.
        int camParts = 1 + count * 4;
        Byte[] jMHead = new Byte[camParts];
        int j = 1;

        // Only the low 8 bits of the count are kept; j starts at 1, just past this byte, and
        // advances by four for each offset.
        jMHead[0] = (byte) count;
        // Filled only when the background is enabled, under the same flag that guards its
        // second-pass write.
        Byte[] backData = null;


        // Running absolute position of the next block. Each branch below writes it into the table,
        // builds the block, then adds the block's length.
        int zoneAddress = startAddress + camParts;
        if (MyApp.backGroundUrl.modifyState){
            // Offsets are stored low byte first: 0x012345 becomes 0x45, 0x23, 0x01, 0x00.
            jMHead[j] = (byte) (zoneAddress & 0xFF);
            j++;
            jMHead[j] = (byte) ((zoneAddress & 0xFF00) >> 8);
            j++;
            jMHead[j] = (byte) ((zoneAddress & 0xFF0000) >> 16);
            j++;
            jMHead[j] = (byte) ((zoneAddress & 0xFF000000) >> 24);
            j++;
            // Built now only to learn its length; the bytes themselves are appended after the
            // table in the second pass.
            backData = getBackGroundData();
            zoneAddress += backData.length;
        }
        // A subtitle gets a text block only if its content is non-empty and its width is positive.
        // Its frame block depends on getOpenRim alone, so a frame can be emitted for a subtitle
        // whose text is skipped.
        if (MyApp.SubUrlList != null) {
            for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
                if (!MyApp.SubUrlList.get(i).getContent().equals("") && MyApp.SubUrlList.get(i).getWidth() > 0) {
                    jMHead[j] = (byte) (zoneAddress & 0xFF);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF00) >> 8);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF0000) >> 16);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF000000) >> 24);
                    j++;

                    // Kept in subtitleData in encounter order; the second pass uses its own
                    // counter to pick it out again, because not every subtitle contributes a text
                    // block.
                    Byte[] bytes = getSubTextData(i);
                    zoneAddress = zoneAddress + bytes.length;

                    subtitleData.add(bytes);
                }
                // Frame blocks go to a separate list and are interleaved with the text blocks only
                // in the second pass.
                if (MyApp.SubUrlList.get(i).getOpenRim()) {
                    jMHead[j] = (byte) (zoneAddress & 0xFF);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF00) >> 8);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF0000) >> 16);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF000000) >> 24);
                    j++;
                    // Only the 23-byte frame header from the subtitle's frame settings; no image
                    // data follows it.
                    Byte[] bytes = getPartRimData(i);
                    zoneAddress = zoneAddress + bytes.length;

                    subtitleRimData.add(bytes);
                }
            }
        }
        //时间
        if (MyApp.TimeUrlList != null) {
            // Every time zone contributes a block, and its optional frame block is added to the
            // same list straight after it, so timelData already holds the emission order.
            for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                jMHead[j] = (byte) (zoneAddress & 0xFF);
                j++;
                jMHead[j] = (byte) ((zoneAddress & 0xFF00) >> 8);
                j++;
                jMHead[j] = (byte) ((zoneAddress & 0xFF0000) >> 16);
                j++;
                jMHead[j] = (byte) ((zoneAddress & 0xFF000000) >> 24);
                j++;
                // getTimeData also stores the glyph cell sizes and library lengths into the zone
                // object before encoding them.
                Byte[] bytes = getTimeData(i);
                zoneAddress = zoneAddress + bytes.length;
                timelData.add(bytes);
                if (MyApp.TimeUrlList.get(i).getOpenRim()) {
                    jMHead[j] = (byte) (zoneAddress & 0xFF);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF00) >> 8);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF0000) >> 16);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF000000) >> 24);
                    j++;
                    // bytes is reused for the frame header; the time block was already added to
                    // the list, so nothing is lost.
                    bytes = getPartTimeRimData(i);
                    zoneAddress = zoneAddress + bytes.length;

                    timelData.add(bytes);
                }

            }
        }
        //表盘
        if (MyApp.ClockUrlList != null) {
            // Clock zones follow the same pattern as time zones: the block, then the optional
            // frame, both kept in clockData.
            for (int i = 0; i < MyApp.ClockUrlList.size(); i++) {
                jMHead[j] = (byte) (zoneAddress & 0xFF);
                j++;
                jMHead[j] = (byte) ((zoneAddress & 0xFF00) >> 8);
                j++;
                jMHead[j] = (byte) ((zoneAddress & 0xFF0000) >> 16);
                j++;
                jMHead[j] = (byte) ((zoneAddress & 0xFF000000) >> 24);
                j++;
                Byte[] bytes = getClockData(i);
                zoneAddress = zoneAddress + bytes.length;
                clockData.add(bytes);
                if (MyApp.ClockUrlList.get(i).getOpenRim()) {
                    jMHead[j] = (byte) (zoneAddress & 0xFF);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF00) >> 8);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF0000) >> 16);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF000000) >> 24);
                    j++;
                    bytes = getPartClockRimData(i);
                    zoneAddress = zoneAddress + bytes.length;

                    clockData.add(bytes);
                }

            }
        }
        //农历
        if (MyApp.LunarUrlList != null) {
            // Lunar zones follow the same pattern: each block, then its optional frame, both kept
            // in lunarData.
            for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                jMHead[j] = (byte) (zoneAddress & 0xFF);
                j++;
                jMHead[j] = (byte) ((zoneAddress & 0xFF00) >> 8);
                j++;
                jMHead[j] = (byte) ((zoneAddress & 0xFF0000) >> 16);
                j++;
                jMHead[j] = (byte) ((zoneAddress & 0xFF000000) >> 24);
                j++;
                Byte[] bytes = getLunarData(i);
                zoneAddress = zoneAddress + bytes.length;
                lunarData.add(bytes);
                if (MyApp.LunarUrlList.get(i).getOpenRim()) {
                    jMHead[j] = (byte) (zoneAddress & 0xFF);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF00) >> 8);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF0000) >> 16);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF000000) >> 24);
                    j++;
                    bytes = getPartLunarRimData(i);
                    zoneAddress = zoneAddress + bytes.length;

                    lunarData.add(bytes);
                }

            }
        }

        // The whole-screen frame, when enabled, sits between the lunar zones and the weather
        // zones, and is written in that same place in the second pass.
        if (MyApp.rimUrl.modifyState){

            jMHead[j] = (byte) (zoneAddress & 0xFF);
            j++;
            jMHead[j] = (byte) ((zoneAddress & 0xFF00) >> 8);
            j++;
            jMHead[j] = (byte) ((zoneAddress & 0xFF0000) >> 16);
            j++;
            jMHead[j] = (byte) ((zoneAddress & 0xFF000000) >> 24);
            j++;
            rimData = getRimData();
            zoneAddress += rimData.length;
        }
        // Weather zones come last; each block is followed by its frame header when getOpenRim is
        // set, and both go into weatherData.
        if (MyApp.WeatherURLList != null)
            for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
                jMHead[j] = (byte) (zoneAddress & 0xFF);
                j++;
                jMHead[j] = (byte) ((zoneAddress & 0xFF00) >> 8);
                j++;
                jMHead[j] = (byte) ((zoneAddress & 0xFF0000) >> 16);
                j++;
                jMHead[j] = (byte) ((zoneAddress & 0xFF000000) >> 24);
                j++;
                Byte[] bytes = getWeatherData(i);
                zoneAddress = zoneAddress + bytes.length;
                weatherData.add(bytes);
                if (MyApp.WeatherURLList.get(i).getOpenRim()) {
                    jMHead[j] = (byte) (zoneAddress & 0xFF);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF00) >> 8);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF0000) >> 16);
                    j++;
                    jMHead[j] = (byte) ((zoneAddress & 0xFF000000) >> 24);
                    j++;
                    bytes = getPartWeatherRimData(i);
                    zoneAddress = zoneAddress + bytes.length;

                    weatherData.add(bytes);
                }

            }
        // The inner call runs first and returns the same list, so jMSub is appended before jMHead.
        arrayList = toArrayList(jMHead, toArrayList(jMSub, arrayList));
        // Block emission starts here and must mirror the first pass exactly, since the table
        // already points at these positions.
        if (MyApp.backGroundUrl.modifyState) {
            arrayList = toArrayList(backData, arrayList);
        }
        // Separate read positions into subtitleData and subtitleRimData. The conditions below
        // repeat those of the first pass, so the counters advance the same way.
        int subIndex = 0;
        int subRimIndex = 0;
        // The null check sits in the loop condition, so an absent SubUrlList writes no subtitle
        // blocks.
        for (int i = 0; MyApp.SubUrlList != null && i < MyApp.SubUrlList.size(); i++) {
            if (!MyApp.SubUrlList.get(i).getContent().equals("") && MyApp.SubUrlList.get(i).getWidth() > 0) {
                arrayList = toArrayList(subtitleData.get(subIndex++), arrayList);
            }
            if (MyApp.SubUrlList.get(i).getOpenRim()) {
                arrayList = toArrayList(subtitleRimData.get(subRimIndex++), arrayList);
            }


        }
        // The time, clock and lunar lists already hold each block followed by its frame, so they
        // are appended as they are.
        for (int i = 0; i < timelData.size(); i++) {
            arrayList = toArrayList(timelData.get(i), arrayList);
        }
        for (int i = 0; i < clockData.size(); i++) {
            arrayList = toArrayList(clockData.get(i), arrayList);
        }
        for (int i = 0; i < lunarData.size(); i++) {
            arrayList = toArrayList(lunarData.get(i), arrayList);
        }

        // Same flag as in the first pass, so rimData has been built whenever it is appended here.
        if (MyApp.rimUrl.modifyState)
            arrayList = toArrayList(rimData, arrayList);
        for (int i = 0; i < weatherData.size(); i++) {
            arrayList = toArrayList(weatherData.get(i), arrayList);
        }
        return toByteArray(arrayList);
    }


    /**
     * Section head: 34 bytes made of BB CC DD, 23 zero bytes and eight 0xFF bytes. If any time or
     * clock zone exists, or any subtitle or weather zone has its frame on, the screen bitmap from
     * getBKData follows. In that case bytes 22 to 25 hold the bitmap's length divided by the gray
     * level, as a 32-bit little-endian value.
     */
    private Byte[] getJM_Head() {
        final ArrayList<Byte> arrayList = new ArrayList<>();
        // 42 - 8 = 34 bytes. Later indexes are written as 30 - 8 and so on, that is 22 to 25,
        // which the zero loop below has already cleared.
        Byte[] bytes2 = new Byte[42 - 8];
        bytes2[0] = (byte) 0xBB;
        bytes2[1] = (byte) 0xCC;
        bytes2[2] = (byte) 0xDD;
        for (int i = 3; i < 26; i++) {
            bytes2[i] = (byte) 0;
        }
        for (int i = 26; i < 34; i++) {
            bytes2[i] = (byte) 0xFF;
        }
        // Set if any subtitle or weather zone has a frame. SubUrlList and WeatherURLList are read
        // here without null checks, so both must be non-null.
        boolean pictrue = false;
        for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
            if (MyApp.SubUrlList.get(i).getOpenRim()) {
                pictrue = true;
                break;
            }
        }
        for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
            if (MyApp.WeatherURLList.get(i).getOpenRim()) {
                pictrue = true;
                break;
            }
        }
        int grayLevel;

        // Clamped to at least 1 so the division below never divides by zero. getBitmapData still
        // uses the raw value, so a gray level of 0 yields an empty bitmap and a stored length of
        // 0.
        if (MyApp.screenUrl.grayLevel < 1) {
            grayLevel = 1;
        } else {
            grayLevel = MyApp.screenUrl.grayLevel;
        }

        // Worked length: a 64x32 screen bitmap packs to 8 bytes per row, 256 bytes per plane. With
        // screenColor 2 and grayLevel 3 that is 3 levels x 3 colours x 256 = 2304 bytes, and 2304
        // / 3 = 768 is stored as 0x00, 0x03, 0, 0.
        if (MyApp.TimeUrlList.size() > 0 || MyApp.ClockUrlList.size() > 0) {
            Byte[] bytes1 = getBKData();
            bytes2[30 - 8] = (byte) ((bytes1.length / grayLevel) & 0xFF);
            bytes2[31 - 8] = (byte) (((bytes1.length / grayLevel) & 0xFF00) >> 8);
            bytes2[32 - 8] = (byte) (((bytes1.length / grayLevel) & 0xFF0000) >> 16);
            bytes2[33 - 8] = (byte) (((bytes1.length / grayLevel) & 0xFF000000) >> 24);
            // Return values are ignored because toArrayList appends to arrayList in place.
            toArrayList(bytes1, toArrayList(bytes2, arrayList));
        } else if (pictrue) {
            Byte[] bytes1 = getBKData();
            bytes2[30 - 8] = (byte) ((bytes1.length / grayLevel) & 0xFF);
            bytes2[31 - 8] = (byte) (((bytes1.length / grayLevel) & 0xFF00) >> 8);
            bytes2[32 - 8] = (byte) (((bytes1.length / grayLevel) & 0xFF0000) >> 16);
            bytes2[33 - 8] = (byte) (((bytes1.length / grayLevel) & 0xFF000000) >> 24);
            toArrayList(bytes1, toArrayList(bytes2, arrayList));
        } else {
            // Without the bitmap the head is exactly 34 bytes, and bytes 22 to 25 stay zero.
            toArrayList(bytes2, arrayList);
        }
        return toByteArray(arrayList);
    }

    /**
     * Packs the screen bitmap at x 0. Position 0 lets subtitle 0's effect reset x, but x is
     * already 0, so that check cannot change the result.
     */
    private Byte[] getBKData() {
        return getBitmapData(MyApp.screenUrl.bmp, 0, 0);
    }

    //天气
    private Byte[] getWeatherData(int position) {
        // Weather block: a 37-byte header with type 2 carries the zone number, then x, y, width
        // and height as 16-bit little-endian values, then five zero bytes and the image style
        // fields. Every frame of the zone's bitmaps from getWeather follows the header. The image
        // length in bytes 29 to 32 is 32-bit, and single-byte fields keep only their low 8 bits.
        Byte[] data = new Byte[37];
        data[0] = (byte) 0xBB;
        data[1] = (byte) 0xCC;
        data[2] = (byte) 0xDD;
        data[3] = 2;
        data[4] = (byte) MyApp.WeatherURLList.get(position).getZone_no().intValue();
        data[5] = (byte) (MyApp.WeatherURLList.get(position).getZone_x().intValue() & 0xff);
        data[6] = (byte) ((MyApp.WeatherURLList.get(position).getZone_x().intValue() & 0xff00) >> 8);
        data[7] = (byte) (MyApp.WeatherURLList.get(position).getZone_y().intValue() & 0xff);
        data[8] = (byte) ((MyApp.WeatherURLList.get(position).getZone_y().intValue() & 0xff00) >> 8);
        data[9] = (byte) ((MyApp.WeatherURLList.get(position).getWidth().intValue() & 0xff));
        data[10] = (byte) ((MyApp.WeatherURLList.get(position).getWidth().intValue() & 0xff00) >> 8);
        data[11] = (byte) ((MyApp.WeatherURLList.get(position).getHeight().intValue() & 0xff));
        data[12] = (byte) ((MyApp.WeatherURLList.get(position).getHeight().intValue() & 0xff00) >> 8);

        data[13] = (byte) 0;
        data[14] = (byte) 0;
        data[15] = (byte) 0;
        data[16] = (byte) 0;
        data[17] = (byte) 0;
        data[18] = (byte) MyApp.WeatherURLList.get(position).getM_count().intValue();
        data[19] = (byte) ((MyApp.WeatherURLList.get(position).getImg_style_count().intValue() & 0xff));
        data[20] = (byte) ((MyApp.WeatherURLList.get(position).getImg_style_count().intValue() & 0xff00) >> 8);
        data[21] = (byte) MyApp.WeatherURLList.get(position).getImg_Style_effect().intValue();
        data[22] = (byte) MyApp.WeatherURLList.get(position).getImg_style_speed().intValue();
        data[23] = (byte) MyApp.WeatherURLList.get(position).getImg_style_stop().intValue();
        data[24] = (byte) MyApp.WeatherURLList.get(position).getImg_style_exit().intValue();
        data[25] = (byte) MyApp.WeatherURLList.get(position).getImg_style_exitSpeed().intValue();
        data[26] = (byte) MyApp.WeatherURLList.get(position).getImg_style_times().intValue();
        data[27] = (byte) ((MyApp.WeatherURLList.get(position).getImg_style_ImgSize().intValue() & 0xff));
        data[28] = (byte) ((MyApp.WeatherURLList.get(position).getImg_style_ImgSize().intValue() & 0xff00) >> 8);
        data[29] = (byte) ((MyApp.WeatherURLList.get(position).getImg_style_ImgLen().intValue() & 0xff));
        data[30] = (byte) ((MyApp.WeatherURLList.get(position).getImg_style_ImgLen().intValue() & 0xff00) >> 8);
        data[31] = (byte) ((MyApp.WeatherURLList.get(position).getImg_style_ImgLen().intValue() & 0xff0000) >> 16);
        data[32] = (byte) (((MyApp.WeatherURLList.get(position).getImg_style_ImgLen().intValue() & 0xff000000) >> 24));
        data[33] = (byte) (MyApp.WeatherURLList.get(position).getStopTime().intValue() & 0xff);
        data[34] = (byte) ((MyApp.WeatherURLList.get(position).getStopTime().intValue() & 0xff00) >> 8);
        data[35] = (byte) 0;//保留
        data[36] = (byte) 0;//保留
        // The header's ImgSize and ImgLen values are copied from the zone object and are not
        // computed from, or checked against, these frame bytes.
        Byte[] weather = getWeather(position);
        // The inner call appends the header first and the frames second.
        return toByteArray(toArrayList(weather, toArrayList(data, new ArrayList<Byte>())));
    }





    //背景
    private Byte[] getBackGroundData() {
        // Background block: the same 37-byte layout as the weather and subtitle blocks, but with
        // type 12, fields read from plain int fields of backGroundUrl, and bytes 33 and 34 taken
        // from Img_style_stay. The frames from getBackGround follow.
        Byte[] data = new Byte[37];
        data[0] = (byte) 0xBB;
        data[1] = (byte) 0xCC;
        data[2] = (byte) 0xDD;
        data[3] = 12;
        data[4] = (byte) MyApp.backGroundUrl.zone_no;
        data[5] = (byte) (MyApp.backGroundUrl.zone_x & 0xFF);
        data[6] = (byte) ((MyApp.backGroundUrl.zone_x & 0xFF00) >> 8);
        data[7] = (byte) (MyApp.backGroundUrl.zone_y & 0xFF);
        data[8] = (byte) ((MyApp.backGroundUrl.zone_y & 0xFF00) >> 8);
        data[9] = (byte) ((MyApp.backGroundUrl.width & 0xFF));
        data[10] = (byte) ((MyApp.backGroundUrl.width & 0xFF00) >> 8);
        data[11] = (byte) ((MyApp.backGroundUrl.height & 0xFF));
        data[12] = (byte) ((MyApp.backGroundUrl.height & 0xFF00) >> 8);

        data[13] = (byte) 0;
        data[14] = (byte) 0;
        data[15] = (byte) 0;
        data[16] = (byte) 0;
        data[17] = (byte) 0;
        data[18] = (byte) MyApp.backGroundUrl.m_count;
        data[19] = (byte) ((MyApp.backGroundUrl.Img_style_count & 0xFF));
        data[20] = (byte) ((MyApp.backGroundUrl.Img_style_count & 0xFF00) >> 8);
        data[21] = (byte) MyApp.backGroundUrl.Img_Style_effect;
        data[22] = (byte) MyApp.backGroundUrl.Img_style_speed;
        data[23] = (byte) MyApp.backGroundUrl.Img_style_stop;
        data[24] = (byte) MyApp.backGroundUrl.Img_style_exit;
        data[25] = (byte) MyApp.backGroundUrl.Img_style_exitSpeed;
        data[26] = (byte) MyApp.backGroundUrl.Img_style_times;
        data[27] = (byte) ((MyApp.backGroundUrl.Img_style_ImgSize & 0xFF));
        data[28] = (byte) ((MyApp.backGroundUrl.Img_style_ImgSize & 0xFF00) >> 8);
        data[29] = (byte) ((MyApp.backGroundUrl.Img_style_ImgLen & 0xFF));
        data[30] = (byte) ((MyApp.backGroundUrl.Img_style_ImgLen & 0xFF00) >> 8);
        data[31] = (byte) ((MyApp.backGroundUrl.Img_style_ImgLen & 0xFF0000) >> 16);
        data[32] = (byte) (((MyApp.backGroundUrl.Img_style_ImgLen & 0xFF000000) >> 24));
        data[33] = (byte) (MyApp.backGroundUrl.Img_style_stay & 0xFF);
        data[34] = (byte) ((MyApp.backGroundUrl.Img_style_stay & 0xFF00) >> 8);
        data[35] = (byte) 0;//保留
        data[36] = (byte) 0;//保留
        // Frames are packed at x 0; as with weather, the header's length fields come from
        // backGroundUrl and not from these bytes.
        Byte[] subTextData = getBackGround();
        return toByteArray(toArrayList(subTextData, toArrayList(data, new ArrayList<Byte>())));
    }

    //字幕文本
    private Byte[] getSubTextData(int number) {
        // Subtitle text block: type 2 with the common 37-byte layout, followed by the packed
        // frames of subtitleUrls at the same index. Callers pass an index into SubUrlList, and
        // subtitleUrls must hold an entry at that index too.
        Byte[] data = new Byte[37];
        data[0] = (byte) 0xBB;
        data[1] = (byte) 0xCC;
        data[2] = (byte) 0xDD;
        data[3] = 2;
        data[4] = (byte) MyApp.SubUrlList.get(number).getZone_no().intValue();
        data[5] = (byte) (MyApp.SubUrlList.get(number).getZone_x().intValue() & 0xFF);
        data[6] = (byte) ((MyApp.SubUrlList.get(number).getZone_x().intValue() & 0xFF00) >> 8);
        data[7] = (byte) (MyApp.SubUrlList.get(number).getZone_y().intValue() & 0xFF);
        data[8] = (byte) ((MyApp.SubUrlList.get(number).getZone_y().intValue() & 0xFF00) >> 8);
        data[9] = (byte) ((MyApp.SubUrlList.get(number).getWidth().intValue() & 0xFF));
        data[10] = (byte) ((MyApp.SubUrlList.get(number).getWidth().intValue() & 0xFF00) >> 8);
        data[11] = (byte) ((MyApp.SubUrlList.get(number).getHeight().intValue() & 0xFF));
        data[12] = (byte) ((MyApp.SubUrlList.get(number).getHeight().intValue() & 0xFF00) >> 8);

        data[13] = (byte) 0;
        data[14] = (byte) 0;
        data[15] = (byte) 0;
        data[16] = (byte) 0;
        data[17] = (byte) 0;
        data[18] = (byte) MyApp.SubUrlList.get(number).getM_count().intValue();
        data[19] = (byte) ((MyApp.SubUrlList.get(number).getImg_style_count().intValue() & 0xFF));
        data[20] = (byte) ((MyApp.SubUrlList.get(number).getImg_style_count().intValue() & 0xFF00) >> 8);
        data[21] = (byte) MyApp.SubUrlList.get(number).getImg_Style_effect().intValue();
        data[22] = (byte) MyApp.SubUrlList.get(number).getImg_style_speed().intValue();
        data[23] = (byte) MyApp.SubUrlList.get(number).getImg_style_stop().intValue();
        data[24] = (byte) MyApp.SubUrlList.get(number).getImg_style_exit().intValue();
        data[25] = (byte) MyApp.SubUrlList.get(number).getImg_style_exitSpeed().intValue();
        data[26] = (byte) MyApp.SubUrlList.get(number).getImg_style_times().intValue();
        data[27] = (byte) ((MyApp.SubUrlList.get(number).getImg_style_ImgSize().intValue() & 0xFF));
        data[28] = (byte) ((MyApp.SubUrlList.get(number).getImg_style_ImgSize().intValue() & 0xFF00) >> 8);
        data[29] = (byte) ((MyApp.SubUrlList.get(number).getImg_style_ImgLen().intValue() & 0xFF));
        data[30] = (byte) ((MyApp.SubUrlList.get(number).getImg_style_ImgLen().intValue() & 0xFF00) >> 8);
        data[31] = (byte) ((MyApp.SubUrlList.get(number).getImg_style_ImgLen().intValue() & 0xFF0000) >> 16);
        data[32] = (byte) (((MyApp.SubUrlList.get(number).getImg_style_ImgLen().intValue() & 0xFF000000) >> 24));
        data[33] = (byte) (MyApp.SubUrlList.get(number).getStopTime().intValue() & 0xFF);
        data[34] = (byte) ((MyApp.SubUrlList.get(number).getStopTime().intValue() & 0xFF00) >> 8);
        data[35] = (byte) 0;//保留
        data[36] = (byte) 0;//保留
        Byte[] subTextData = getSubText_imageData(number);
        return toByteArray(toArrayList(subTextData, toArrayList(data, new ArrayList<Byte>())));
    }

    //时间
    private Byte[] getTimeData(int number) {
        // Time block of 83 bytes with type 5. The glyph libraries are built first because
        // getFontLib and getDigitalLib store WordW, WordH, NumW and NumH into the zone. Their
        // lengths are stored just below as FontSize and DigitalSize, and the header reads all of
        // these back. Moving these lines below the header would encode old values.
        ArrayList<Byte> arrayList = new ArrayList<>();
        Byte[] fontLib = getFontLib(number);
        Byte[] numberLib = getDigitalLib(number);
        // Lengths are written later as 16-bit fields. For example, seven 13x16 weekday glyphs take
        // 2 bytes per row, 32 bytes each, so 224 bytes in all.
        MyApp.TimeUrlList.get(number).setFontSize(fontLib.length);
        MyApp.TimeUrlList.get(number).setDigitalSize(numberLib.length);

        Byte[] data = new Byte[83];
        data[0] = (byte) 0xBB;
        data[1] = (byte) 0xCC;
        data[2] = (byte) 0xDD;
        data[3] = 5;
        data[4] = (byte) MyApp.TimeUrlList.get(number).getZone_no().intValue();
        data[5] = (byte) (MyApp.TimeUrlList.get(number).getZone_x().intValue() & 0xFF);
        data[6] = (byte) ((MyApp.TimeUrlList.get(number).getZone_x().intValue() & 0xFF00) >> 8);
        data[7] = (byte) (MyApp.TimeUrlList.get(number).getZone_y().intValue() & 0xFF);
        data[8] = (byte) ((MyApp.TimeUrlList.get(number).getZone_y().intValue() & 0xFF00) >> 8);
        data[9] = (byte) (MyApp.TimeUrlList.get(number).getWidth().intValue() & 0xFF);
        data[10] = (byte) ((MyApp.TimeUrlList.get(number).getWidth().intValue() & 0xFF00) >> 8);
        data[11] = (byte) (MyApp.TimeUrlList.get(number).getHeight().intValue() & 0xFF);
        data[12] = (byte) ((MyApp.TimeUrlList.get(number).getHeight().intValue() & 0xFF00) >> 8);
        data[13] = (byte) 0;
        data[14] = (byte) 0;
        data[15] = (byte) 0;
        data[16] = (byte) 0;
        data[17] = (byte) 0;
        // Single bytes holding the time offset and the cell sizes just measured by the glyph
        // builders; values above 255 keep only their low byte.
        data[18] = (byte) MyApp.TimeUrlList.get(number).getDiffTime().intValue();
        data[19] = (byte) MyApp.TimeUrlList.get(number).getWordW().intValue();
        data[20] = (byte) MyApp.TimeUrlList.get(number).getWordH().intValue();
        data[21] = (byte) MyApp.TimeUrlList.get(number).getNumW().intValue();
        data[22] = (byte) MyApp.TimeUrlList.get(number).getNumH().intValue();

        // Each of the seven fields (year, month, day, week, hour, minute, second) takes 8 bytes:
        // an enable byte, x and y as 16-bit little-endian values, and a 3-byte colour.
        data[23] = (byte) MyApp.TimeUrlList.get(number).getYear_en().intValue();
        data[24] = (byte) (MyApp.TimeUrlList.get(number).getYear_x().intValue() & 0xff);
        data[25] = (byte) ((MyApp.TimeUrlList.get(number).getYear_x().intValue() & 0xff00) >> 8);
        data[26] = (byte) (MyApp.TimeUrlList.get(number).getYear_y().intValue() & 0xff);
        data[27] = (byte) ((MyApp.TimeUrlList.get(number).getYear_y().intValue() & 0xff00) >> 8);
        // Colour byte order depends on the gray level. Above 1, bits 16-23 come first and bits 0-7
        // last; at 1 or below the order is reversed, low byte first. For 0x112233 that gives 11 22
        // 33 versus 33 22 11.
        if (MyApp.screenUrl.grayLevel > 1) {
            data[28] = (byte) ((MyApp.TimeUrlList.get(number).getYear_c().intValue() & 0xff0000) >> 16);
            data[29] = (byte) ((MyApp.TimeUrlList.get(number).getYear_c().intValue() & 0xff00) >> 8);
            data[30] = (byte) (MyApp.TimeUrlList.get(number).getYear_c().intValue() & 0xff);
        } else {
            data[28] = (byte) (MyApp.TimeUrlList.get(number).getYear_c().intValue() & 0xff);
            data[29] = (byte) ((MyApp.TimeUrlList.get(number).getYear_c().intValue() & 0xff00) >> 8);
            data[30] = (byte) ((MyApp.TimeUrlList.get(number).getYear_c().intValue() & 0xff0000) >> 16);
        }

        data[31] = (byte) MyApp.TimeUrlList.get(number).getMonth_en().intValue();
        data[32] = (byte) (MyApp.TimeUrlList.get(number).getMonth_x().intValue() & 0xff);
        data[33] = (byte) ((MyApp.TimeUrlList.get(number).getMonth_x().intValue() & 0xff00) >> 8);
        data[34] = (byte) (MyApp.TimeUrlList.get(number).getMonth_y().intValue() & 0xff);
        data[35] = (byte) ((MyApp.TimeUrlList.get(number).getMonth_y().intValue() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            data[36] = (byte) ((MyApp.TimeUrlList.get(number).getMonth_c().intValue() & 0xff0000) >> 16);
            data[37] = (byte) ((MyApp.TimeUrlList.get(number).getMonth_c().intValue() & 0xff00) >> 8);
            data[38] = (byte) (MyApp.TimeUrlList.get(number).getMonth_c().intValue() & 0xff);
        } else {
            data[36] = (byte) (MyApp.TimeUrlList.get(number).getMonth_c().intValue() & 0xff);
            data[37] = (byte) ((MyApp.TimeUrlList.get(number).getMonth_c().intValue() & 0xff00) >> 8);
            data[38] = (byte) ((MyApp.TimeUrlList.get(number).getMonth_c().intValue() & 0xff0000) >> 16);
        }
        data[39] = (byte) MyApp.TimeUrlList.get(number).getDay_en().intValue();
        data[40] = (byte) (MyApp.TimeUrlList.get(number).getDay_x().intValue() & 0xff);
        data[41] = (byte) ((MyApp.TimeUrlList.get(number).getDay_x().intValue() & 0xff00) >> 8);
        data[42] = (byte) (MyApp.TimeUrlList.get(number).getDay_y().intValue() & 0xff);
        data[43] = (byte) ((MyApp.TimeUrlList.get(number).getDay_y().intValue() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            data[44] = (byte) ((MyApp.TimeUrlList.get(number).getDay_c().intValue() & 0xff0000) >> 16);
            data[45] = (byte) ((MyApp.TimeUrlList.get(number).getDay_c().intValue() & 0xff00) >> 8);
            data[46] = (byte) (MyApp.TimeUrlList.get(number).getDay_c().intValue() & 0xff);
        } else {
            data[44] = (byte) (MyApp.TimeUrlList.get(number).getDay_c().intValue() & 0xff);
            data[45] = (byte) ((MyApp.TimeUrlList.get(number).getDay_c().intValue() & 0xff00) >> 8);
            data[46] = (byte) ((MyApp.TimeUrlList.get(number).getDay_c().intValue() & 0xff0000) >> 16);
        }
        data[47] = (byte) MyApp.TimeUrlList.get(number).getWeek_en().intValue();
        data[48] = (byte) (MyApp.TimeUrlList.get(number).getWeek_x().intValue() & 0xff);
        data[49] = (byte) ((MyApp.TimeUrlList.get(number).getWeek_x().intValue() & 0xff00) >> 8);
        data[50] = (byte) (MyApp.TimeUrlList.get(number).getWeek_y().intValue() & 0xff);
        data[51] = (byte) ((MyApp.TimeUrlList.get(number).getWeek_y().intValue() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            data[52] = (byte) ((MyApp.TimeUrlList.get(number).getWeek_c().intValue() & 0xff0000) >> 16);
            data[53] = (byte) ((MyApp.TimeUrlList.get(number).getWeek_c().intValue() & 0xff00) >> 8);
            data[54] = (byte) (MyApp.TimeUrlList.get(number).getWeek_c().intValue() & 0xff);
        } else {
            data[52] = (byte) (MyApp.TimeUrlList.get(number).getWeek_c().intValue() & 0xff);
            data[53] = (byte) ((MyApp.TimeUrlList.get(number).getWeek_c().intValue() & 0xff00) >> 8);
            data[54] = (byte) ((MyApp.TimeUrlList.get(number).getWeek_c().intValue() & 0xff0000) >> 16);
        }
        data[55] = (byte) MyApp.TimeUrlList.get(number).getHour_en().intValue();
        data[56] = (byte) (MyApp.TimeUrlList.get(number).getHour_x().intValue() & 0xff);
        data[57] = (byte) ((MyApp.TimeUrlList.get(number).getHour_x().intValue() & 0xff00) >> 8);
        data[58] = (byte) (MyApp.TimeUrlList.get(number).getHour_y().intValue() & 0xff);
        data[59] = (byte) ((MyApp.TimeUrlList.get(number).getHour_y().intValue() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            data[60] = (byte) ((MyApp.TimeUrlList.get(number).getHour_c().intValue() & 0xff0000) >> 16);
            data[61] = (byte) ((MyApp.TimeUrlList.get(number).getHour_c().intValue() & 0xff00) >> 8);
            data[62] = (byte) (MyApp.TimeUrlList.get(number).getHour_c().intValue() & 0xff);
        } else {
            data[60] = (byte) (MyApp.TimeUrlList.get(number).getHour_c().intValue() & 0xff);
            data[61] = (byte) ((MyApp.TimeUrlList.get(number).getHour_c().intValue() & 0xff00) >> 8);
            data[62] = (byte) ((MyApp.TimeUrlList.get(number).getHour_c().intValue() & 0xff0000) >> 16);
        }
        data[63] = (byte) MyApp.TimeUrlList.get(number).getMi_en().intValue();
        data[64] = (byte) (MyApp.TimeUrlList.get(number).getMi_x().intValue() & 0xff);
        data[65] = (byte) ((MyApp.TimeUrlList.get(number).getMi_x().intValue() & 0xff00) >> 8);
        data[66] = (byte) (MyApp.TimeUrlList.get(number).getMi_y().intValue() & 0xff);
        data[67] = (byte) ((MyApp.TimeUrlList.get(number).getMi_y().intValue() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            data[68] = (byte) ((MyApp.TimeUrlList.get(number).getMi_c().intValue() & 0xff0000) >> 16);
            data[69] = (byte) ((MyApp.TimeUrlList.get(number).getMi_c().intValue() & 0xff00) >> 8);
            data[70] = (byte) (MyApp.TimeUrlList.get(number).getMi_c().intValue() & 0xff);
        } else {
            data[68] = (byte) (MyApp.TimeUrlList.get(number).getMi_c().intValue() & 0xff);
            data[69] = (byte) ((MyApp.TimeUrlList.get(number).getMi_c().intValue() & 0xff00) >> 8);
            data[70] = (byte) ((MyApp.TimeUrlList.get(number).getMi_c().intValue() & 0xff0000) >> 16);
        }

        data[71] = (byte) MyApp.TimeUrlList.get(number).getSecond_en().intValue();
        data[72] = (byte) (MyApp.TimeUrlList.get(number).getSecond_x().intValue() & 0xff);
        data[73] = (byte) ((MyApp.TimeUrlList.get(number).getSecond_x().intValue() & 0xff00) >> 8);
        data[74] = (byte) (MyApp.TimeUrlList.get(number).getSecond_y().intValue() & 0xff);
        data[75] = (byte) ((MyApp.TimeUrlList.get(number).getSecond_y().intValue() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            data[76] = (byte) ((MyApp.TimeUrlList.get(number).getSecond_c().intValue() & 0xff0000) >> 16);
            data[77] = (byte) ((MyApp.TimeUrlList.get(number).getSecond_c().intValue() & 0xff00) >> 8);
            data[78] = (byte) (MyApp.TimeUrlList.get(number).getSecond_c().intValue() & 0xff);
        } else {
            data[76] = (byte) (MyApp.TimeUrlList.get(number).getSecond_c().intValue() & 0xff);
            data[77] = (byte) ((MyApp.TimeUrlList.get(number).getSecond_c().intValue() & 0xff00) >> 8);
            data[78] = (byte) ((MyApp.TimeUrlList.get(number).getSecond_c().intValue() & 0xff0000) >> 16);
        }
        // Lengths of the two libraries appended after this header, set a few lines above from the
        // built arrays.
        data[79] = (byte) (MyApp.TimeUrlList.get(number).getFontSize().intValue() & 0xff);
        data[80] = (byte) ((MyApp.TimeUrlList.get(number).getFontSize().intValue() & 0xff00) >> 8);

        data[81] = (byte) (MyApp.TimeUrlList.get(number).getDigitalSize().intValue() & 0xff);
        data[82] = (byte) ((MyApp.TimeUrlList.get(number).getDigitalSize().intValue() & 0xff00) >> 8);

        // Block order: header, weekday glyph library, then digit library.
        return toByteArray(toArrayList(numberLib, toArrayList(fontLib, toArrayList(data, arrayList))));
    }


    //表盘
    private Byte[] getClockData(int number) {
        // Clock block of 74 bytes with type 6. As in getTimeData, the glyph libraries are built
        // first so that the sizes they store into the zone are read by the header below.
        ArrayList<Byte> arrayList = new ArrayList<>();
        Byte[] fontLib = getClockFontLib(number);
        Byte[] numberLib = getClockDigitalLib(number);
        MyApp.ClockUrlList.get(number).setFontSize(fontLib.length);
        MyApp.ClockUrlList.get(number).setDigitalSize(numberLib.length);

        Byte[] data = new Byte[74];
        data[0] = (byte) 0xBB;
        data[1] = (byte) 0xCC;
        data[2] = (byte) 0xDD;
        data[3] = 6;
        data[4] = (byte) MyApp.ClockUrlList.get(number).getZone_no().intValue();
        data[5] = (byte) (MyApp.ClockUrlList.get(number).getZone_x().intValue() & 0xFF);
        data[6] = (byte) ((MyApp.ClockUrlList.get(number).getZone_x().intValue() & 0xFF00) >> 8);
        data[7] = (byte) (MyApp.ClockUrlList.get(number).getZone_y().intValue() & 0xFF);
        data[8] = (byte) ((MyApp.ClockUrlList.get(number).getZone_y().intValue() & 0xFF00) >> 8);
        data[9] = (byte) (MyApp.ClockUrlList.get(number).getWidth().intValue() & 0xFF);
        data[10] = (byte) ((MyApp.ClockUrlList.get(number).getWidth().intValue() & 0xFF00) >> 8);
        data[11] = (byte) (MyApp.ClockUrlList.get(number).getHeight().intValue() & 0xFF);
        data[12] = (byte) ((MyApp.ClockUrlList.get(number).getHeight().intValue() & 0xFF00) >> 8);
        data[13] = (byte) 0;
        data[14] = (byte) 0;
        data[15] = (byte) 0;
        data[16] = (byte) 0;
        data[17] = (byte) 0;
        data[18] = (byte) MyApp.ClockUrlList.get(number).getDiffTime().intValue();
        data[19] = (byte) MyApp.ClockUrlList.get(number).getWordW().intValue();
        data[20] = (byte) MyApp.ClockUrlList.get(number).getWordH().intValue();
        data[21] = (byte) MyApp.ClockUrlList.get(number).getNumW().intValue();
        data[22] = (byte) MyApp.ClockUrlList.get(number).getNumH().intValue();
        // The date field colours here are always written low byte first, whatever the gray level;
        // only the three tick colours further down switch order.
        data[23] = (byte) MyApp.ClockUrlList.get(number).getYear_en().intValue();
        data[24] = (byte) (MyApp.ClockUrlList.get(number).getYear_x().intValue() & 0xff);
        data[25] = (byte) ((MyApp.ClockUrlList.get(number).getYear_x().intValue() & 0xff00) >> 8);
        data[26] = (byte) (MyApp.ClockUrlList.get(number).getYear_y().intValue() & 0xff);
        data[27] = (byte) ((MyApp.ClockUrlList.get(number).getYear_y().intValue() & 0xff00) >> 8);
        data[28] = (byte) (MyApp.ClockUrlList.get(number).getYear_c().intValue() & 0xff);
        data[29] = (byte) ((MyApp.ClockUrlList.get(number).getYear_c().intValue() & 0xff00) >> 8);
        data[30] = (byte) ((MyApp.ClockUrlList.get(number).getYear_c().intValue() & 0xff0000) >> 16);
        data[31] = (byte) MyApp.ClockUrlList.get(number).getMonth_en().intValue();
        data[32] = (byte) (MyApp.ClockUrlList.get(number).getMonth_x().intValue() & 0xff);
        data[33] = (byte) ((MyApp.ClockUrlList.get(number).getMonth_x().intValue() & 0xff00) >> 8);
        data[34] = (byte) (MyApp.ClockUrlList.get(number).getMonth_y().intValue() & 0xff);
        data[35] = (byte) ((MyApp.ClockUrlList.get(number).getMonth_y().intValue() & 0xff00) >> 8);
        data[36] = (byte) (MyApp.ClockUrlList.get(number).getMonth_c().intValue() & 0xff);
        data[37] = (byte) ((MyApp.ClockUrlList.get(number).getMonth_c().intValue() & 0xff00) >> 8);
        data[38] = (byte) ((MyApp.ClockUrlList.get(number).getMonth_c().intValue() & 0xff0000) >> 16);
        data[39] = (byte) MyApp.ClockUrlList.get(number).getDay_en().intValue();
        data[40] = (byte) (MyApp.ClockUrlList.get(number).getDay_x().intValue() & 0xff);
        data[41] = (byte) ((MyApp.ClockUrlList.get(number).getDay_x().intValue() & 0xff00) >> 8);
        data[42] = (byte) (MyApp.ClockUrlList.get(number).getDay_y().intValue() & 0xff);
        data[43] = (byte) ((MyApp.ClockUrlList.get(number).getDay_y().intValue() & 0xff00) >> 8);
        data[44] = (byte) (MyApp.ClockUrlList.get(number).getDay_c().intValue() & 0xff);
        data[45] = (byte) ((MyApp.ClockUrlList.get(number).getDay_c().intValue() & 0xff00) >> 8);
        data[46] = (byte) ((MyApp.ClockUrlList.get(number).getDay_c().intValue() & 0xff0000) >> 16);
        data[47] = (byte) MyApp.ClockUrlList.get(number).getWeek_en().intValue();
        data[48] = (byte) (MyApp.ClockUrlList.get(number).getWeek_x().intValue() & 0xff);
        data[49] = (byte) ((MyApp.ClockUrlList.get(number).getWeek_x().intValue() & 0xff00) >> 8);
        data[50] = (byte) (MyApp.ClockUrlList.get(number).getWeek_y().intValue() & 0xff);
        data[51] = (byte) ((MyApp.ClockUrlList.get(number).getWeek_y().intValue() & 0xff00) >> 8);
        data[52] = (byte) (MyApp.ClockUrlList.get(number).getWeek_c().intValue() & 0xff);
        data[53] = (byte) ((MyApp.ClockUrlList.get(number).getWeek_c().intValue() & 0xff00) >> 8);
        data[54] = (byte) ((MyApp.ClockUrlList.get(number).getWeek_c().intValue() & 0xff0000) >> 16);
        // Hand widths and hand lengths for hour, minute and second, one byte each.
        data[55] = (byte) (MyApp.ClockUrlList.get(number).getHour_w().intValue() & 0xff);
        data[56] = (byte) (MyApp.ClockUrlList.get(number).getMinute_w().intValue() & 0xff);
        data[57] = (byte) (MyApp.ClockUrlList.get(number).getSecond_w().intValue() & 0xff);
        data[58] = (byte) (MyApp.ClockUrlList.get(number).getHour_l().intValue() & 0xff);
        data[59] = (byte) (MyApp.ClockUrlList.get(number).getMinute_l().intValue() & 0xff);
        data[60] = (byte) (MyApp.ClockUrlList.get(number).getSecond_l().intValue() & 0xff);
        // The tick colours follow the gray-level rule of getTimeData: bits 16-23 first when the
        // level is above 1, otherwise low byte first.
        if (MyApp.screenUrl.grayLevel > 1) {
            data[61] = (byte) ((MyApp.ClockUrlList.get(number).getHourTick_c().intValue() & 0xff0000) >> 16);
            data[62] = (byte) ((MyApp.ClockUrlList.get(number).getHourTick_c().intValue() & 0xff00) >> 8);
            data[63] = (byte) (MyApp.ClockUrlList.get(number).getHourTick_c().intValue() & 0xff);
        } else {
            data[61] = (byte) (MyApp.ClockUrlList.get(number).getHourTick_c().intValue() & 0xff);
            data[62] = (byte) ((MyApp.ClockUrlList.get(number).getHourTick_c().intValue() & 0xff00) >> 8);
            data[63] = (byte) ((MyApp.ClockUrlList.get(number).getHourTick_c().intValue() & 0xff0000) >> 16);
        }
        if (MyApp.screenUrl.grayLevel > 1) {
            data[64] = (byte) ((MyApp.ClockUrlList.get(number).getMinuteTick_c().intValue() & 0xff0000) >> 16);
            data[65] = (byte) ((MyApp.ClockUrlList.get(number).getMinuteTick_c().intValue() & 0xff00) >> 8);
            data[66] = (byte) (MyApp.ClockUrlList.get(number).getMinuteTick_c().intValue() & 0xff);
        } else {
            data[64] = (byte) (MyApp.ClockUrlList.get(number).getMinuteTick_c().intValue() & 0xff);
            data[65] = (byte) ((MyApp.ClockUrlList.get(number).getMinuteTick_c().intValue() & 0xff00) >> 8);
            data[66] = (byte) ((MyApp.ClockUrlList.get(number).getMinuteTick_c().intValue() & 0xff0000) >> 16);
        }
        if (MyApp.screenUrl.grayLevel > 1) {
            data[67] = (byte) ((MyApp.ClockUrlList.get(number).getSecondTick_c().intValue() & 0xff0000) >> 16);
            data[68] = (byte) ((MyApp.ClockUrlList.get(number).getSecondTick_c().intValue() & 0xff00) >> 8);
            data[69] = (byte) (MyApp.ClockUrlList.get(number).getSecondTick_c().intValue() & 0xff);
        } else {
            data[67] = (byte) (MyApp.ClockUrlList.get(number).getSecondTick_c().intValue() & 0xff);
            data[68] = (byte) ((MyApp.ClockUrlList.get(number).getSecondTick_c().intValue() & 0xff00) >> 8);
            data[69] = (byte) ((MyApp.ClockUrlList.get(number).getSecondTick_c().intValue() & 0xff0000) >> 16);
        }
        data[70] = (byte) (MyApp.ClockUrlList.get(number).getFontSize().intValue() & 0xff);
        data[71] = (byte) ((MyApp.ClockUrlList.get(number).getFontSize().intValue() & 0xff00) >> 8);
        data[72] = (byte) (MyApp.ClockUrlList.get(number).getDigitalSize().intValue() & 0xff);
        data[73] = (byte) ((MyApp.ClockUrlList.get(number).getDigitalSize().intValue() & 0xff00) >> 8);
        // Header, weekday glyphs, then digit glyphs, as in the time block.
        return toByteArray(toArrayList(numberLib, toArrayList(fontLib, toArrayList(data, arrayList))));
    }


    //农历
    private Byte[] getLunarData(int number) {
        // Lunar block of 46 bytes with type 7. It holds the glyph cell size, then three items,
        // each with an enable byte, 16-bit x and y and a 3-byte colour, then the 16-bit glyph
        // library length. The library itself follows the header.
        ArrayList<Byte> arrayList = new ArrayList<>();
        // getLunarFontLib stores WordW and WordH, which bytes 18 and 19 read, so it must run
        // before the header is filled.
        Byte[] fontLib = getLunarFontLib(number);
        MyApp.LunarUrlList.get(number).setFontSize(fontLib.length);

        Byte[] data = new Byte[46];
        data[0] = (byte) 0xBB;
        data[1] = (byte) 0xCC;
        data[2] = (byte) 0xDD;
        data[3] = 7;
        data[4] = (byte) MyApp.LunarUrlList.get(number).getZone_no().intValue();
        data[5] = (byte) (MyApp.LunarUrlList.get(number).getZone_x().intValue() & 0xFF);
        data[6] = (byte) ((MyApp.LunarUrlList.get(number).getZone_x().intValue() & 0xFF00) >> 8);
        data[7] = (byte) (MyApp.LunarUrlList.get(number).getZone_y().intValue() & 0xFF);
        data[8] = (byte) ((MyApp.LunarUrlList.get(number).getZone_y().intValue() & 0xFF00) >> 8);
        data[9] = (byte) (MyApp.LunarUrlList.get(number).getWidth().intValue() & 0xFF);
        data[10] = (byte) ((MyApp.LunarUrlList.get(number).getWidth().intValue() & 0xFF00) >> 8);
        data[11] = (byte) (MyApp.LunarUrlList.get(number).getHeight().intValue() & 0xFF);
        data[12] = (byte) ((MyApp.LunarUrlList.get(number).getHeight().intValue() & 0xFF00) >> 8);
        data[13] = (byte) 0;
        data[14] = (byte) 0;
        data[15] = (byte) 0;
        data[16] = (byte) 0;
        data[17] = (byte) 0;
        data[18] = (byte) MyApp.LunarUrlList.get(number).getWordW().intValue();
        data[19] = (byte) MyApp.LunarUrlList.get(number).getWordH().intValue();
        data[20] = (byte) MyApp.LunarUrlList.get(number).getLunar_tg_ea().intValue();
        data[21] = (byte) (MyApp.LunarUrlList.get(number).getLunar_tg_x().intValue() & 0xff);
        data[22] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_tg_x().intValue() & 0xff00) >> 8);
        data[23] = (byte) (MyApp.LunarUrlList.get(number).getLunar_tg_y().intValue() & 0xff);
        data[24] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_tg_y().intValue() & 0xff00) >> 8);
        // Same colour byte order rule as the time block, applied to each of the three items.
        if (MyApp.screenUrl.grayLevel > 1) {
            data[25] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_tg_c().intValue() & 0xff0000) >> 16);
            data[26] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_tg_c().intValue() & 0xff00) >> 8);
            data[27] = (byte) (MyApp.LunarUrlList.get(number).getLunar_tg_c().intValue() & 0xff);
        } else {
            data[25] = (byte) (MyApp.LunarUrlList.get(number).getLunar_tg_c().intValue() & 0xff);
            data[26] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_tg_c().intValue() & 0xff00) >> 8);
            data[27] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_tg_c().intValue() & 0xff0000) >> 16);
        }
        data[28] = (byte) MyApp.LunarUrlList.get(number).getLunar_nl_ea().intValue();
        data[29] = (byte) (MyApp.LunarUrlList.get(number).getLunar_nl_x().intValue() & 0xff);
        data[30] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_nl_x().intValue() & 0xff00) >> 8);
        data[31] = (byte) (MyApp.LunarUrlList.get(number).getLunar_nl_y().intValue() & 0xff);
        data[32] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_nl_y().intValue() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            data[33] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_nl_c().intValue() & 0xff0000) >> 16);
            data[34] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_nl_c().intValue() & 0xff00) >> 8);
            data[35] = (byte) (MyApp.LunarUrlList.get(number).getLunar_nl_c().intValue() & 0xff);
        } else {
            data[33] = (byte) (MyApp.LunarUrlList.get(number).getLunar_nl_c().intValue() & 0xff);
            data[34] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_nl_c().intValue() & 0xff00) >> 8);
            data[35] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_nl_c().intValue() & 0xff0000) >> 16);
        }

        data[36] = (byte) MyApp.LunarUrlList.get(number).getLunar_jq_ea().intValue();
        data[37] = (byte) (MyApp.LunarUrlList.get(number).getLunar_jq_x().intValue() & 0xff);
        data[38] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_jq_x().intValue() & 0xff00) >> 8);
        data[39] = (byte) (MyApp.LunarUrlList.get(number).getLunar_jq_y().intValue() & 0xff);
        data[40] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_jq_y().intValue() & 0xff00) >> 8);
        if (MyApp.screenUrl.grayLevel > 1) {
            data[41] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_jq_c().intValue() & 0xff0000) >> 16);
            data[42] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_jq_c().intValue() & 0xff00) >> 8);
            data[43] = (byte) (MyApp.LunarUrlList.get(number).getLunar_jq_c().intValue() & 0xff);
        } else {
            data[41] = (byte) (MyApp.LunarUrlList.get(number).getLunar_jq_c().intValue() & 0xff);
            data[42] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_jq_c().intValue() & 0xff00) >> 8);
            data[43] = (byte) ((MyApp.LunarUrlList.get(number).getLunar_jq_c().intValue() & 0xff0000) >> 16);
        }


        data[44] = (byte) (MyApp.LunarUrlList.get(number).getFontSize().intValue() & 0xff);
        data[45] = (byte) ((MyApp.LunarUrlList.get(number).getFontSize().intValue() & 0xff00) >> 8);
        return toByteArray(toArrayList(fontLib, toArrayList(data, arrayList)));
    }




    /**
     * Whole-screen frame block: 25 bytes with type 1, the zone geometry, and seven single-byte
     * frame settings. It is followed by the frame image in four orientations per gray level from
     * getRim_imageData.
     */
    private Byte[] getRimData(){
        Byte[] data = new Byte[25];
        data[0] = (byte) 0xBB;
        data[1] = (byte) 0xCC;
        data[2] = (byte) 0xDD;
        data[3] = 1;
        data[4] = (byte) MyApp.rimUrl.zone_no;
        data[5] = (byte) (MyApp.rimUrl.zone_x & 0xFF);
        data[6] = (byte) ((MyApp.rimUrl.zone_x & 0xFF00) >> 8);
        data[7] = (byte) (MyApp.rimUrl.zone_y & 0xFF);
        data[8] = (byte) ((MyApp.rimUrl.zone_y & 0xFF00) >> 8);
        data[9] = (byte) ((MyApp.rimUrl.width & 0xFF));
        data[10] = (byte) ((MyApp.rimUrl.width & 0xFF00) >> 8);
        data[11] = (byte) ((MyApp.rimUrl.height & 0xFF));
        data[12] = (byte) ((MyApp.rimUrl.height & 0xFF00) >> 8);
        data[13] = (byte) 0;
        data[14] = (byte) 0;
        data[15] = (byte) 0;
        data[16] = (byte) 0;
        data[17] = (byte) 0;
        data[18] = (byte) MyApp.rimUrl.rim_w;
        data[19] = (byte) MyApp.rimUrl.rim_h;
        data[20] = (byte) MyApp.rimUrl.rim_count;
        data[21] = (byte) MyApp.rimUrl.rim_no;
        data[22] = (byte) MyApp.rimUrl.rim_mode;
        data[23] = (byte) MyApp.rimUrl.rim_speed;
        data[24] = (byte) MyApp.rimUrl.rim_step;

        // The header goes in first, then the image bytes are appended to the same list.
        ArrayList<Byte> arrayList = toArrayList(data, new ArrayList<Byte>());
        return toByteArray(toArrayList(getRim_imageData(), arrayList));
    }
    /**
     * Frame block for one subtitle: 23 bytes with type 11, the subtitle's zone number, its frame
     * rectangle and five single-byte frame settings. No image follows, so the block is header
     * only.
     */
    private Byte[] getPartRimData(int position){
        Byte[] data = new Byte[23];
        data[0] = (byte) 0xBB;
        data[1] = (byte) 0xCC;
        data[2] = (byte) 0xDD;
        data[3] = 11;
        data[4] = (byte) (MyApp.SubUrlList.get(position).getZone_no().intValue());
        data[5] = (byte) (MyApp.SubUrlList.get(position).getRim_zone_x().intValue() & 0xFF);
        data[6] = (byte) ((MyApp.SubUrlList.get(position).getRim_zone_x().intValue() & 0xFF00) >> 8);
        data[7] = (byte) (MyApp.SubUrlList.get(position).getRim_zone_y().intValue() & 0xFF);
        data[8] = (byte) ((MyApp.SubUrlList.get(position).getRim_zone_y().intValue()  & 0xFF00) >> 8);
        data[9] = (byte) ((MyApp.SubUrlList.get(position).getRim_width().intValue() & 0xFF));
        data[10] = (byte) ((MyApp.SubUrlList.get(position).getRim_width().intValue() & 0xFF00) >> 8);
        data[11] = (byte) ((MyApp.SubUrlList.get(position).getRim_height().intValue() & 0xFF));
        data[12] = (byte) ((MyApp.SubUrlList.get(position).getRim_height().intValue() & 0xFF00) >> 8);
        data[13] = (byte) 0;
        data[14] = (byte) 0;
        data[15] = (byte) 0;
        data[16] = (byte) 0;
        data[17] = (byte) 0;


        data[18] = (byte) MyApp.SubUrlList.get(position).getZoneRim_h().intValue();
        data[19] = (byte) MyApp.SubUrlList.get(position).getZoneRim_h().intValue();
        data[20] = (byte) MyApp.SubUrlList.get(position).getZoneRim_n().intValue();
        data[21] = (byte) MyApp.SubUrlList.get(position).getZoneRim_mode().intValue();
        data[22] = (byte) MyApp.SubUrlList.get(position).getZoneRim_speed().intValue();

        return toByteArray(toArrayList(data, new ArrayList<Byte>()));
    }
    /**
     * Same 23-byte type-11 frame header as getPartRimData, filled from the time zone at this
     * index.
     */
    private Byte[] getPartTimeRimData(int position){
        Byte[] data = new Byte[23];
        data[0] = (byte) 0xBB;
        data[1] = (byte) 0xCC;
        data[2] = (byte) 0xDD;
        data[3] = 11;
        data[4] = (byte) (MyApp.TimeUrlList.get(position).getZone_no().intValue());
        data[5] = (byte) (MyApp.TimeUrlList.get(position).getRim_zone_x().intValue() & 0xFF);
        data[6] = (byte) ((MyApp.TimeUrlList.get(position).getRim_zone_x().intValue() & 0xFF00) >> 8);
        data[7] = (byte) (MyApp.TimeUrlList.get(position).getRim_zone_y().intValue() & 0xFF);
        data[8] = (byte) ((MyApp.TimeUrlList.get(position).getRim_zone_y().intValue()  & 0xFF00) >> 8);
        data[9] = (byte) ((MyApp.TimeUrlList.get(position).getRim_width().intValue() & 0xFF));
        data[10] = (byte) ((MyApp.TimeUrlList.get(position).getRim_width().intValue() & 0xFF00) >> 8);
        data[11] = (byte) ((MyApp.TimeUrlList.get(position).getRim_height().intValue() & 0xFF));
        data[12] = (byte) ((MyApp.TimeUrlList.get(position).getRim_height().intValue() & 0xFF00) >> 8);
        data[13] = (byte) 0;
        data[14] = (byte) 0;
        data[15] = (byte) 0;
        data[16] = (byte) 0;
        data[17] = (byte) 0;


        data[18] = (byte) MyApp.TimeUrlList.get(position).getZoneRim_h().intValue();
        data[19] = (byte) MyApp.TimeUrlList.get(position).getZoneRim_h().intValue();
        data[20] = (byte) MyApp.TimeUrlList.get(position).getZoneRim_n().intValue();
        data[21] = (byte) MyApp.TimeUrlList.get(position).getZoneRim_mode().intValue();
        data[22] = (byte) MyApp.TimeUrlList.get(position).getZoneRim_speed().intValue();
        return toByteArray(toArrayList(data, new ArrayList<Byte>()));
    }
    /**
     * Type-11 frame header for a weather zone, with the same layout as the subtitle version.
     */
    private Byte[] getPartWeatherRimData(int position){
        Byte[] data = new Byte[23];
        data[0] = (byte) 0xBB;
        data[1] = (byte) 0xCC;
        data[2] = (byte) 0xDD;
        data[3] = 11;
        data[4] = (byte) (MyApp.WeatherURLList.get(position).getZone_no().intValue());
        data[5] = (byte) (MyApp.WeatherURLList.get(position).getRim_zone_x().intValue() & 0xFF);
        data[6] = (byte) ((MyApp.WeatherURLList.get(position).getRim_zone_x().intValue() & 0xFF00) >> 8);
        data[7] = (byte) (MyApp.WeatherURLList.get(position).getRim_zone_y().intValue() & 0xFF);
        data[8] = (byte) ((MyApp.WeatherURLList.get(position).getRim_zone_y().intValue()  & 0xFF00) >> 8);
        data[9] = (byte) ((MyApp.WeatherURLList.get(position).getRim_width().intValue() & 0xFF));
        data[10] = (byte) ((MyApp.WeatherURLList.get(position).getRim_width().intValue() & 0xFF00) >> 8);
        data[11] = (byte) ((MyApp.WeatherURLList.get(position).getRim_height().intValue() & 0xFF));
        data[12] = (byte) ((MyApp.WeatherURLList.get(position).getRim_height().intValue() & 0xFF00) >> 8);
        data[13] = (byte) 0;
        data[14] = (byte) 0;
        data[15] = (byte) 0;
        data[16] = (byte) 0;
        data[17] = (byte) 0;


        data[18] = (byte) MyApp.WeatherURLList.get(position).getZoneRim_h().intValue();
        data[19] = (byte) MyApp.WeatherURLList.get(position).getZoneRim_h().intValue();
        data[20] = (byte) MyApp.WeatherURLList.get(position).getZoneRim_n().intValue();
        data[21] = (byte) MyApp.WeatherURLList.get(position).getZoneRim_mode().intValue();
        data[22] = (byte) MyApp.WeatherURLList.get(position).getZoneRim_speed().intValue();
        return toByteArray(toArrayList(data, new ArrayList<Byte>()));
    }
    /**
     * Type-11 frame header for a clock zone, with the same layout as the subtitle version.
     */
    private Byte[] getPartClockRimData(int position){
        Byte[] data = new Byte[23];
        data[0] = (byte) 0xBB;
        data[1] = (byte) 0xCC;
        data[2] = (byte) 0xDD;
        data[3] = 11;
        data[4] = (byte) (MyApp.ClockUrlList.get(position).getZone_no().intValue());
        data[5] = (byte) (MyApp.ClockUrlList.get(position).getRim_zone_x().intValue() & 0xFF);
        data[6] = (byte) ((MyApp.ClockUrlList.get(position).getRim_zone_x().intValue() & 0xFF00) >> 8);
        data[7] = (byte) (MyApp.ClockUrlList.get(position).getRim_zone_y().intValue() & 0xFF);
        data[8] = (byte) ((MyApp.ClockUrlList.get(position).getRim_zone_y().intValue()  & 0xFF00) >> 8);
        data[9] = (byte) ((MyApp.ClockUrlList.get(position).getRim_width().intValue() & 0xFF));
        data[10] = (byte) ((MyApp.ClockUrlList.get(position).getRim_width().intValue() & 0xFF00) >> 8);
        data[11] = (byte) ((MyApp.ClockUrlList.get(position).getRim_height().intValue() & 0xFF));
        data[12] = (byte) ((MyApp.ClockUrlList.get(position).getRim_height().intValue() & 0xFF00) >> 8);
        data[13] = (byte) 0;
        data[14] = (byte) 0;
        data[15] = (byte) 0;
        data[16] = (byte) 0;
        data[17] = (byte) 0;


        data[18] = (byte) MyApp.ClockUrlList.get(position).getZoneRim_h().intValue();
        data[19] = (byte) MyApp.ClockUrlList.get(position).getZoneRim_h().intValue();
        data[20] = (byte) MyApp.ClockUrlList.get(position).getZoneRim_n().intValue();
        data[21] = (byte) MyApp.ClockUrlList.get(position).getZoneRim_mode().intValue();
        data[22] = (byte) MyApp.ClockUrlList.get(position).getZoneRim_speed().intValue();
        return toByteArray(toArrayList(data, new ArrayList<Byte>()));
    }
    /**
     * Type-11 frame header for a lunar zone, with the same layout as the subtitle version.
     */
    private Byte[] getPartLunarRimData(int position){
        Byte[] data = new Byte[23];
        data[0] = (byte) 0xBB;
        data[1] = (byte) 0xCC;
        data[2] = (byte) 0xDD;
        data[3] = 11;
        data[4] = (byte) (MyApp.LunarUrlList.get(position).getZone_no().intValue());
        data[5] = (byte) (MyApp.LunarUrlList.get(position).getRim_zone_x().intValue() & 0xFF);
        data[6] = (byte) ((MyApp.LunarUrlList.get(position).getRim_zone_x().intValue() & 0xFF00) >> 8);
        data[7] = (byte) (MyApp.LunarUrlList.get(position).getRim_zone_y().intValue() & 0xFF);
        data[8] = (byte) ((MyApp.LunarUrlList.get(position).getRim_zone_y().intValue()  & 0xFF00) >> 8);
        data[9] = (byte) ((MyApp.LunarUrlList.get(position).getRim_width().intValue() & 0xFF));
        data[10] = (byte) ((MyApp.LunarUrlList.get(position).getRim_width().intValue() & 0xFF00) >> 8);
        data[11] = (byte) ((MyApp.LunarUrlList.get(position).getRim_height().intValue() & 0xFF));
        data[12] = (byte) ((MyApp.LunarUrlList.get(position).getRim_height().intValue() & 0xFF00) >> 8);
        data[13] = (byte) 0;
        data[14] = (byte) 0;
        data[15] = (byte) 0;
        data[16] = (byte) 0;
        data[17] = (byte) 0;


        data[18] = (byte) MyApp.LunarUrlList.get(position).getZoneRim_h().intValue();
        data[19] = (byte) MyApp.LunarUrlList.get(position).getZoneRim_h().intValue();
        data[20] = (byte) MyApp.LunarUrlList.get(position).getZoneRim_n().intValue();
        data[21] = (byte) MyApp.LunarUrlList.get(position).getZoneRim_mode().intValue();
        data[22] = (byte) MyApp.LunarUrlList.get(position).getZoneRim_speed().intValue();
        return toByteArray(toArrayList(data, new ArrayList<Byte>()));
    }

    /**
     * Counts the blocks getJMData will write, and so the slots in its offset table; each condition
     * here must match one there. A subtitle counts once for text (non-empty content, positive
     * width) and once more for an open frame. Time, clock, lunar and weather zones count one each
     * plus one per open frame. The background and the global frame count one each when modifyState
     * is set. WeatherURLList, ClockUrlList and LunarUrlList are read through size() without null
     * checks, so they must be non-null.
     */
    private int getZoneCount() {
        int count = 0;
        if (MyApp.SubUrlList != null) {
            for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
                if (!MyApp.SubUrlList.get(i).getContent().equals("") && MyApp.SubUrlList.get(i).getWidth() > 0) {
                    count++;
                }
            }
        }
        // These loops add one per element, which amounts to the list's size.
        if (MyApp.TimeUrlList != null) {
            for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                count++;
            }
        }if (MyApp.ClockUrlList != null) {
            for (int i = 0; i < MyApp.ClockUrlList.size(); i++) {
                count++;
            }
        }if (MyApp.LunarUrlList != null) {
            for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                count++;
            }
        }

        if (MyApp.rimUrl.modifyState){
            count++;
        }
        if (MyApp.backGroundUrl.modifyState){
            count++;
        }

        if (MyApp.WeatherURLList.size() > 0)
            for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
                count++;
            }
        if (MyApp.SubUrlList != null) {
            for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
                if (MyApp.SubUrlList.get(i).getOpenRim()) {
                    count++;
                }
            }
        }
        if (MyApp.TimeUrlList != null) {
            for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                if (MyApp.TimeUrlList.get(i).getOpenRim()) {
                    count++;
                }
            }
        }
        if (MyApp.WeatherURLList.size() > 0)
            for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
                if (MyApp.WeatherURLList.get(i).getOpenRim()) {
                    count++;
                }
            }

        if (MyApp.ClockUrlList.size() > 0)
            for (int i = 0; i < MyApp.ClockUrlList.size(); i++) {
                if (MyApp.ClockUrlList.get(i).getOpenRim()) {
                    count++;
                }
            }
        if (MyApp.LunarUrlList.size() > 0)
            for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                if (MyApp.LunarUrlList.get(i).getOpenRim()) {
                    count++;
                }
            }
        return count;
    }


    //字库 7字
    private Byte[] getFontLib(int current) {
        // Renders the seven weekday characters as glyphs for the time block. A first pass finds
        // the widest glyph and the largest height-plus-bottom from the ShowImage.getWordWidth
        // bounds and stores them as WordW and WordH. Each glyph is then drawn into a cell of that
        // size, so all glyphs pack to the same number of bytes.
        String word1 = "日一二三四五六";
        int wordWidth = 0;
        int wordHeight = 0;
        // Text size for the weekday glyphs; the digits use a separate size from
        // getFontsize_Number.
        int fontSize = MyApp.TimeUrlList.get(current).getFONTSIZE();

        for (int i = 0; i < word1.length(); i++) {
            String word = word1.substring(i, i + 1);
            if (ShowImage.getWordWidth(word, fontSize).width() > wordWidth) {
                wordWidth = ShowImage.getWordWidth(word, fontSize).width();
            }
            // Adding bottom leaves room for the parts of a glyph that extend below the baseline.
            if (ShowImage.getWordWidth(word, fontSize).height() + ShowImage.getWordWidth(word, fontSize).bottom >
                    wordHeight) {
                wordHeight = ShowImage.getWordWidth(word, fontSize).height() + ShowImage.getWordWidth(word, fontSize).bottom;
            }
        }
        ArrayList<Byte> list = new ArrayList<>();
        MyApp.TimeUrlList.get(current).setWordW(wordWidth);
        MyApp.TimeUrlList.get(current).setWordH(wordHeight);
        for (int i = 0; i < word1.length(); i++) {
            String word = word1.substring(i, i + 1);
            int h = ShowImage.getWordWidth(word, fontSize).height();
            int y = 0;
            // Vertical centring offset, left at 0 when the glyph already fills the cell. A glyph
            // 12 high in a 16-high cell gets y = 2 and is drawn with its baseline at 14.
            if (wordHeight - h > 0) {
                y = (wordHeight - h) / 2;
            }
            // A new ARGB bitmap starts fully transparent, so unpainted pixels have red 0 and read
            // as unlit in getFontLibData. createBitmap rejects a width or height of 0.
            Bitmap bitmap = Bitmap.createBitmap(wordWidth, wordHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
            // This character gets its own baseline, h + 2y - 3, instead of h + y. With h 2 in a
            // 16-high cell, y is 7, so the baseline is 13 rather than 9.
            if ("一".equals(word)) {
                canvas.drawText(word, 0, h + 2 * y - 3, paint);
            } else {
                canvas.drawText(word, 0, h + y, paint);
            }
            // Each glyph appends h x ceil(w / 8) bytes, one bit per pixel.
            list = toArrayList(getFontLibData(bitmap), list);
            // Recycled right after packing, since getFontLibData has already copied the pixels
            // out.
            bitmap.recycle();

        }
        return toByteArray(list);
    }







    //表盘字库
    private Byte[] getClockFontLib(int current) {
        // Clock weekday glyphs. The cell width comes from a single reference character (its width
        // plus left), and the height from the bounds of the whole string. Each character is drawn
        // with its baseline at wordHeight minus that string's bottom, so all seven glyphs share
        // one baseline.
        int fontSize = MyApp.ClockUrlList.get(current).getFONTSIZE();
        ArrayList<Byte> list = new ArrayList<>();
        String word = "日一二三四五六";
        int wordWidth = ShowImage.getWordWidth("五", fontSize).width() + ShowImage.getWordWidth("五", fontSize).left;
        int wordHeight = ShowImage.getWordWidth(word, fontSize).height() + ShowImage.getWordWidth(word, fontSize).bottom;
        MyApp.ClockUrlList.get(current).setWordW(wordWidth);
        MyApp.ClockUrlList.get(current).setWordH(wordHeight);
        for (int i = 0; i < word.length(); i++) {
            String w = word.substring(i, i + 1);
            Bitmap bitmap = Bitmap.createBitmap(wordWidth, wordHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
            // The whole string is measured again on every pass to get the shared bottom extent.
            canvas.drawText(w, 0, wordHeight - ShowImage.getWordWidth(word, fontSize).bottom, paint);
            list = toArrayList(getFontLibData(bitmap), list);
            bitmap.recycle();
        }
        return toByteArray(list);
    }
    //农历字库
    private Byte[] getLunarFontLib(int current) {
        // Lunar glyph library: one cell per character of the string below, in string order.
        // Characters that repeat are rendered again each time, so the glyph count equals the
        // string length. Cell width comes from the reference character's width plus left, and the
        // height from the whole string's bounds.
        int fontSize = MyApp.LunarUrlList.get(current).getLunar_WordLibSize();
        ArrayList<Byte> list = new ArrayList<>();
        String word = "年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天";
        int wordWidth = ShowImage.getWordWidth("年", fontSize).width() + ShowImage.getWordWidth("年", fontSize).left;
        int wordHeight = ShowImage.getWordWidth(word, fontSize).height() + ShowImage.getWordWidth(word, fontSize).bottom;
        MyApp.LunarUrlList.get(current).setWordW(wordWidth);
        MyApp.LunarUrlList.get(current).setWordH(wordHeight);
        for (int i = 0; i < word.length(); i++) {
            String w = word.substring(i, i + 1);
            Bitmap bitmap = Bitmap.createBitmap(wordWidth, wordHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
            // The baseline sits above the cell's bottom by the string's bottom extent, which is
            // shared by every glyph.
            canvas.drawText(w, 0, wordHeight - ShowImage.getWordWidth(word, fontSize).bottom, paint);
            list = toArrayList(getFontLibData(bitmap), list);
            bitmap.recycle();
        }
        return toByteArray(list);
    }





    //数字字库
    private Byte[] getDigitalLib(int current) {
        // Digit library 0 to 9 for the time block. The cell takes the largest width-plus-left and
        // height-plus-bottom across the ten digits, stored as NumW and NumH.
        int fontSize = MyApp.TimeUrlList.get(current).getFontsize_Number();
        ArrayList<Byte> list = new ArrayList<>();
        String word = "0123456789";
        int wordWidth = 0;
        int wordHeight = 0;
        for (int i = 0; i < word.length(); i++) {
            String w = word.substring(i, i + 1);
            if (ShowImage.getWordWidth(w, fontSize).width() + ShowImage.getWordWidth(w, fontSize).left > wordWidth) {
                wordWidth = ShowImage.getWordWidth(w, fontSize).width() + ShowImage.getWordWidth(w, fontSize).left;
            }
            if (ShowImage.getWordWidth(w, fontSize).height() + ShowImage.getWordWidth(w, fontSize).bottom > wordHeight) {
                wordHeight = ShowImage.getWordWidth(w, fontSize).height() + ShowImage.getWordWidth(w, fontSize).bottom;
            }
        }

        // Stored before drawing; getTimeData reads these into bytes 21 and 22.
        MyApp.TimeUrlList.get(current).setNumW(wordWidth);
        MyApp.TimeUrlList.get(current).setNumH(wordHeight);

        for (int i = 0; i < word.length(); i++) {
            String w = word.substring(i, i + 1);
            Bitmap bitmap = Bitmap.createBitmap(wordWidth, wordHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            // Drawn with the default typeface and the baseline at the bottom edge of the cell;
            // anything below the baseline falls outside the bitmap and is not drawn.
            canvas.drawText(w, 0, wordHeight, paint);
            list = toArrayList(getFontLibData(bitmap), list);
            bitmap.recycle();
        }
        return toByteArray(list);
    }

    //数字字库
    private Byte[] getClockDigitalLib(int current) {
        // Clock digit library: ten cells, all sized from the bounds of the digit 0 alone.
        int fontSize = MyApp.ClockUrlList.get(current).getFONTSIZE();
        ArrayList<Byte> list = new ArrayList<>();
        String word = "0123456789";
        // When the clock's title bitmap is 26 to 30 pixels high inclusive, the digits use a text
        // size 2 smaller. clocktitleUrls must hold an entry at this index.
        if (MyApp.clocktitleUrls.get(current).noClockBmp != null && (
                MyApp.clocktitleUrls.get(current).noClockBmp.getHeight() >= 26 &&
                        MyApp.clocktitleUrls.get(current).noClockBmp.getHeight() <= 30)
        ) {
            fontSize = MyApp.ClockUrlList.get(current).getFONTSIZE() - 2;
        }
        // Sizes are measured after any reduction, so the cell matches the text size actually
        // drawn.
        int wordWidth = ShowImage.getWordWidth("0", fontSize).width() + ShowImage.getWordWidth("0", fontSize).left;
        int wordHeight = ShowImage.getWordWidth("0", fontSize).height() + ShowImage.getWordWidth("0", fontSize).bottom;
        MyApp.ClockUrlList.get(current).setNumW(wordWidth);
        MyApp.ClockUrlList.get(current).setNumH(wordHeight);
        for (int i = 0; i < word.length(); i++) {
            String w = word.substring(i, i + 1);
            Bitmap bitmap = Bitmap.createBitmap(wordWidth, wordHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            canvas.drawText(w, 0, wordHeight, paint);
            list = toArrayList(getFontLibData(bitmap), list);
            bitmap.recycle();
        }
        return toByteArray(list);
    }


    /**
     * Packs every frame of the weather zone in order. Effect 255 packs at x 0, and any other
     * effect packs at the zone's x, so the frame is bit-aligned to its column. Position -1 keeps
     * getBitmapData from looking up a subtitle for these frames.
     */
    private Byte[] getWeather(int position) {
        ArrayList<Byte> list = new ArrayList<Byte>();
        for (Bitmap bitmap : MyApp.weatherUrls.get(position).bmp) {
            // getImg_Style_effect() is unboxed for the comparison with 255.
            if (MyApp.WeatherURLList.get(position).getImg_Style_effect() == 255) {
                list = toArrayList(getBitmapData(bitmap, 0, -1), list);
            } else {
                list = toArrayList(getBitmapData(bitmap, MyApp.WeatherURLList.get(position).getZone_x(), -1), list);
            }

        }
        return toByteArray(list);
    }

    /**
     * Background frames are all packed at x 0. Position 0 triggers the subtitle-0 effect check in
     * getBitmapData, which can only set x to 0 again.
     */
    private Byte[] getBackGround() {
        ArrayList<Byte> bytesList = new ArrayList<>();
        for (Bitmap bitmap : MyApp.backGroundUrl.bmp) {
            bytesList = toArrayList(getBitmapData(bitmap, 0, 0), bytesList);
        }
        return toByteArray(bytesList);
    }

    /**
     * Subtitle frames: x is 0 for effect 255 and the zone x otherwise. Passing the subtitle index
     * also lets getBitmapData force x to 0 for effect 252.
     */
    private Byte[] getSubText_imageData(int number) {
        ArrayList<Byte> bytesList = new ArrayList<>();
        for (Bitmap bitmap : MyApp.subtitleUrls.get(number).bmp) {
            if (MyApp.SubUrlList.get(number).getImg_Style_effect() == 255) {
                bytesList = toArrayList(getBitmapData(bitmap, 0, number), bytesList);
            } else {
                bytesList = toArrayList(getBitmapData(bitmap, MyApp.SubUrlList.get(number).getZone_x(), number), bytesList);
            }

        }
        return toByteArray(bytesList);
    }


    /**
     * Reads a whole file into a Byte array and pads it with 0xFF to a multiple of 256, using the
     * same rule as resultShowData. Any exception is swallowed, so an unreadable file returns
     * whatever had been gathered, usually an empty array.
     */
    public Byte[] getSkData(String filePath) {
        ArrayList<Byte> bytesList = new ArrayList<>();
        FileInputStream in = null;
        try {
            in = new FileInputStream(filePath);
            // The buffer size is taken from available(), and one read call fills it.
            int size = in.available();
            byte[] bytes = new byte[size];
            Byte[] body = new Byte[size];
            in.read(bytes);
            for (int i = 0; i < body.length; i++) {
                body[i] = bytes[i];
            }
            bytesList = toArrayList(body, bytesList);
            float data = bytesList.size();
            // An empty file still gets 256 bytes of 0xFF, because 0 % 256 is 0.
            for (int i = 1; i <= 256 - data % 256; i++) {
                bytesList.add((byte) 0xFF);
            }
        } catch (Exception ignored) {
        } finally {
            // Closed in finally so the stream is released on both paths; errors from close are
            // ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }


        return toByteArray(bytesList);
    }


    /**
     * Packs one bit plane per colour channel of a bitmap. number selects the bit, from 1 for bit 7
     * down to 8 for bit 0. Each row starts with x % 8 unlit bits and is padded according to the
     * width alone. The planes are then concatenated in the channel order set by screenColor and
     * rgbOrder.
     */
    public Byte[] getBitmapData3(Bitmap bitmap, int number, int x) {

        String fill_1;
        String fill_0;
        // Polarity comes from the pola key in the main preferences, defaulting to 0. At 0 a set
        // bit is written as 0 and a clear bit as 1; any other value passes bits through.
        if (main.getInt("pola", 0) == 0) {
            fill_1 = "0";
        } else {
            fill_1 = "1";
        }
        if (main.getInt("pola", 0) == 0) {
            fill_0 = "1";
        } else {
            fill_0 = "0";
        }
        ArrayList<Byte> list_red = new ArrayList<>();
        ArrayList<Byte> list_green = new ArrayList<>();
        ArrayList<Byte> list_blue = new ArrayList<>();
        ArrayList<Byte> list = new ArrayList<>();
        int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Leading unlit bits per row; with the x of 0 passed by the callers shown, this is 0.
        int x_fill = x % 8;
        int is_Fill = 0;
        // Pad count to reach a multiple of 8: a width of 20 gets 4 pad bits, a width of 16 none.
        if (w % 8 != 0) {
            is_Fill = 8 - bitmap.getWidth() % 8;
        }

        String all_red;

        String all_blue = "";
        String all_green = "";

        for (int i = 0; i < h; i++) {
            all_red = "";
            all_blue = "";
            all_green = "";
            for (int j = 0; j < x_fill; j++) {
                all_red += fill_0;
                all_green += fill_0;
                all_blue += fill_0;
            }
            for (int j = 0; j < w; j++) {
                String red;
                String green;
                String blue;
                // Tests bit 8 - number of the red byte. With number 1 that is the top bit, so red
                // 200 (11001000) gives 1 and red 100 (01100100) gives 0.
                if ((((pix[j + i * w] & 0xff0000) >> 16) >> (8 - number) & 1) == 1) {
                    red = fill_1;
                } else {
                    red = fill_0;
                }
                if ((((pix[j + i * w] & 0xff00) >> 8) >> (8 - number) & 1) == 1) {
                    green = fill_1;
                } else {
                    green = fill_0;
                }
                if ((((pix[j + i * w] & 0xff) >> (8 - number)) & 1) == 1) {
                    blue = fill_1;
                } else {
                    blue = fill_0;
                }
                all_red += red;
                all_green += green;
                all_blue += blue;
                // Every 8 accumulated characters are parsed as a binary number and cast to byte;
                // 11111111 parses to 255, which becomes -1, that is 0xFF.
                if ((all_red.length() & 7) == 0) {
                    byte data_red;
                    byte data_green;
                    byte data_blue;
                    data_red = (byte) Integer.parseInt(all_red, 2);
                    data_green = (byte) Integer.parseInt(all_green, 2);
                    data_blue = (byte) Integer.parseInt(all_blue, 2);
                    list_red.add(data_red);
                    list_green.add(data_green);
                    list_blue.add(data_blue);
                    all_green = "";
                    all_red = "";
                    all_blue = "";
                }
            }
            // Pad bits use the unlit value, so with pola 0 they are written as 1.
            for (int j = 0; j < is_Fill; j++) {
                all_red += fill_0;
                all_green += fill_0;
                all_blue += fill_0;
                if ((all_red.length() & 7) == 0) {
                    byte data_red;
                    byte data_green;
                    byte data_blue;
                    data_red = (byte) Integer.parseInt(all_red, 2);
                    data_green = (byte) Integer.parseInt(all_green, 2);
                    data_blue = (byte) Integer.parseInt(all_blue, 2);
                    list_red.add(data_red);
                    list_green.add(data_green);
                    list_blue.add(data_blue);
                    all_green = "";
                    all_red = "";
                    all_blue = "";
                }
            }
        }

        // Red only for screenColor 0 and unknown values. For 1 the order is red then green, unless
        // rgbOrder is 1. For 2, rgbOrder values 2 to 7 select RGB, RBG, GRB, GBR, BRG and BGR, and
        // any other value gives RGB.
        switch (MyApp.screenUrl.screenColor) {
            case 0://红
                list.addAll(list_red);
                break;
            case 1://双色
                switch (MyApp.screenUrl.rgbOrder) {
                    case 0:
                        list.addAll(list_red);
                        list.addAll(list_green);
                        break;
                    case 1:
                        list.addAll(list_green);
                        list.addAll(list_red);
                        break;
                    default:
                        list.addAll(list_red);
                        list.addAll(list_green);
                }
                break;
            case 2://全彩
                switch (MyApp.screenUrl.rgbOrder) {
                    case 2:
                        list.addAll(list_red);
                        list.addAll(list_green);
                        list.addAll(list_blue);
                        break;
                    case 3:
                        list.addAll(list_red);
                        list.addAll(list_blue);
                        list.addAll(list_green);
                        break;
                    case 4:
                        list.addAll(list_green);
                        list.addAll(list_red);
                        list.addAll(list_blue);
                        break;
                    case 5:
                        list.addAll(list_green);
                        list.addAll(list_blue);
                        list.addAll(list_red);
                        break;
                    case 6:
                        list.addAll(list_blue);
                        list.addAll(list_red);
                        list.addAll(list_green);
                        break;
                    case 7:
                        list.addAll(list_blue);
                        list.addAll(list_green);
                        list.addAll(list_red);
                        break;
                    default:
                        list.addAll(list_red);
                        list.addAll(list_green);
                        list.addAll(list_blue);
                        break;
                }
                break;
            default:
                list.addAll(list_red);
                break;
        }
        // The channel lists are cleared once their bytes have been copied into list.
        list_red.clear();
        list_green.clear();
        list_blue.clear();
        return toByteArray(list);
    }


    //背景和函数
    public Byte[] getBitmapData(Bitmap bitmap, int x, int position) {
        // Packs a bitmap into bit planes for every gray level. For each level from 1 up to
        // grayLevel it tests bit 8 - level of each channel (bit 7 first), builds one plane per
        // channel, and appends the planes in the screenColor and rgbOrder order before the next
        // level. With grayLevel 2 and RGB order the output is R7, G7, B7, R6, G6, B6. Each row
        // starts with x % 8 unlit bits and is padded with unlit bits to whole bytes, so the frame
        // lines up with its screen column.
        String fill_1;
        String fill_0;
        // Polarity here comes from screenUrl.pola, not from the preferences used by
        // getBitmapData3; at 0, lit bits are written as 0.
        if (MyApp.screenUrl.pola == 0) {
            fill_1 = "0";
        } else {
            fill_1 = "1";
        }
        if (MyApp.screenUrl.pola == 0) {
            fill_0 = "1";
        } else {
            fill_0 = "0";
        }
        // Number of bit levels to emit; a value of 0 or less yields an empty result.
        int color = MyApp.screenUrl.grayLevel;//彩色
        ArrayList<Byte> list_red = new ArrayList<>();
        ArrayList<Byte> list_green = new ArrayList<>();
        ArrayList<Byte> list_blue = new ArrayList<>();
        ArrayList<Byte> list = new ArrayList<>();
        int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // When SubUrlList is non-empty and position is not negative, position indexes it. It
        // must therefore be below SubUrlList.size(); weather frames pass -1. Effects 255 and 252
        // force x to 0.
        if (MyApp.SubUrlList.size() > 0 && position >= 0) {
            if (MyApp.SubUrlList.get(position).getImg_Style_effect() == 255) {
                x = 0;
            } else if (MyApp.SubUrlList.get(position).getImg_Style_effect() == 252) {
                x = 0;
            }
        }
        // Worked padding: x 13 and width 20 give x_fill 5 and (13 + 20) % 8 = 1, so is_Fill = 8 -
        // (5 + 20) % 8 = 7 and each row is 5 + 20 + 7 = 32 bits, or 4 bytes. When x + w is already
        // a multiple of 8, no pad is added.
        int x_fill = (x) % 8;
        int is_Fill = (x + w) % 8;
        if (is_Fill != 0) {
            is_Fill = 8 - (x_fill + bitmap.getWidth()) % 8;
        }
        // One full pass over the pixels per level; the per-channel lists are reused and cleared at
        // the end of each pass.
        for (int index = 1; index <= color; index++) {

            // The bit index tested in every channel during this level.
            int type = 8 - index;
            String all_red;

            String all_blue;
            String all_green;
            for (int i = 0; i < h; i++) {
                all_red = "";
                all_blue = "";
                all_green = "";
                for (int j = 0; j < x_fill; j++) {
                    all_blue += fill_0;
                    all_red += fill_0;
                    all_green += fill_0;
                }
                for (int j = 0; j < w; j++) {
                    String red;
                    String green;
                    String blue;


                    // >> binds tighter than &, so the red byte is shifted right by type and then
                    // only its lowest bit is kept.
                    if ((((pix[j + i * w] & 0xff0000) >> 16) >> type & 1) == 1) {
                        red = fill_1;
                    } else {
                        red = fill_0;
                    }

                    if ((((pix[j + i * w] & 0xff00) >> 8) >> type & 1) == 1) {
                        green = fill_1;
                    } else {
                        green = fill_0;
                    }
                    if ((((pix[j + i * w] & 0xff) >> type) & 1) == 1) {
                        blue = fill_1;
                    } else {
                        blue = fill_0;
                    }
                    all_red += red;
                    all_green += green;
                    all_blue += blue;


                    // A byte is emitted whenever the row string reaches 8 characters. The leading
                    // pad counts toward this, so a byte can hold both pad bits and pixel bits.
                    if ((all_red.length() & 7) == 0) {
                        byte data_red;
                        byte data_green;
                        byte data_blue;


                        data_red = (byte) Integer.parseInt(all_red, 2);
                        data_green = (byte) Integer.parseInt(all_green, 2);
                        data_blue = (byte) Integer.parseInt(all_blue, 2);


                        list_red.add(data_red);
                        list_green.add(data_green);
                        list_blue.add(data_blue);

                        all_blue = "";
                        all_green = "";
                        all_red = "";
                    }
                }
                // Trailing unlit pad bits; the last one completes the row's final byte.
                for (int j = 0; j < is_Fill; j++) {
                    all_red += fill_0;
                    all_green += fill_0;
                    all_blue += fill_0;
                    if ((all_red.length() & 7) == 0) {
                        byte data_red;
                        byte data_green;
                        byte data_blue;
                        data_red = (byte) Integer.parseInt(all_red, 2);
                        data_green = (byte) Integer.parseInt(all_green, 2);
                        data_blue = (byte) Integer.parseInt(all_blue, 2);


                        list_red.add(data_red);
                        list_green.add(data_green);
                        list_blue.add(data_blue);

                        all_blue = "";
                        all_green = "";
                        all_red = "";
                    }
                }

            }

            // This level's channel planes are appended using the same order table as
            // getBitmapData3, then cleared for the next level.
            switch (MyApp.screenUrl.screenColor) {
                case 0://红
                    list.addAll(list_red);
                    break;
                case 1://双色
                    switch (MyApp.screenUrl.rgbOrder) {
                        case 0:
                            list.addAll(list_red);
                            list.addAll(list_green);
                            break;
                        case 1:
                            list.addAll(list_green);
                            list.addAll(list_red);
                            break;
                        default:
                            list.addAll(list_red);
                            list.addAll(list_green);
                    }
                    break;
                case 2://全彩
                    switch (MyApp.screenUrl.rgbOrder) {
                        case 2:
                            list.addAll(list_red);
                            list.addAll(list_green);
                            list.addAll(list_blue);
                            break;
                        case 3:
                            list.addAll(list_red);
                            list.addAll(list_blue);
                            list.addAll(list_green);
                            break;
                        case 4:
                            list.addAll(list_green);
                            list.addAll(list_red);
                            list.addAll(list_blue);
                            break;
                        case 5:
                            list.addAll(list_green);
                            list.addAll(list_blue);
                            list.addAll(list_red);
                            break;
                        case 6:
                            list.addAll(list_blue);
                            list.addAll(list_red);
                            list.addAll(list_green);
                            break;
                        case 7:
                            list.addAll(list_blue);
                            list.addAll(list_green);
                            list.addAll(list_red);
                            break;
                        default:
                            list.addAll(list_red);
                            list.addAll(list_green);
                            list.addAll(list_blue);
                            break;
                    }
                    break;
                default:
                    list.addAll(list_red);
                    break;
            }

            list_red.clear();
            list_green.clear();
            list_blue.clear();
        }


        return toByteArray(list);
    }


    //字库生成
    public Byte[] getFontLibData(Bitmap bitmap) {
        // Packs a glyph bitmap into a single monochrome plane. A pixel is lit when its red value
        // has bit 7 set (128 or more), written through the pola polarity, and each row is padded
        // to a whole byte. The glyph builders draw in red on a transparent bitmap, so drawn pixels
        // have red 255 and untouched ones red 0.
        String fill_1;
        String fill_0;
        if (MyApp.screenUrl.pola == 0) {
            fill_1 = "0";
        } else {
            fill_1 = "1";
        }
        if (MyApp.screenUrl.pola == 0) {
            fill_0 = "1";
        } else {
            fill_0 = "0";
        }
        ArrayList<Byte> list = new ArrayList<>();
        int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();


        int is_Fill = 0;

        // A width of 13 needs 3 pad bits, giving 2 bytes per row.
        if (w % 8 != 0) {
            is_Fill = 8 - bitmap.getWidth() % 8;
        }
        String all_red;
        String red;

        for (int i = 0; i < h; i++) {
            all_red = "";
            for (int j = 0; j < w; j++) {
                if ((((pix[j + i * w] & 0xff0000) >> 16) >> 7 & 1) == 1) {
                    red = fill_1;
                } else {
                    red = fill_0;
                }
                all_red += red;
                if ((all_red.length() & 7) == 0) {
                    byte b_red;
                    b_red = (byte) Integer.parseInt(all_red, 2);
                    list.add(b_red);
                    all_red = "";
                }
            }
            for (int j = 0; j < is_Fill; j++) {
                // Pad bits are always the character 0 whatever the polarity, unlike the pixel bits
                // above.
                all_red += "0";
                if ((all_red.length() & 7) == 0) {
                    byte b_red;
                    b_red = (byte) Integer.parseInt(all_red, 2);
                    list.add(b_red);
                    all_red = "";
                }
            }


        }


        return toByteArray(list);

    }

    /**
     * Frame image for the whole-screen frame. For each gray level i, counted from 0, it packs bit
     * 7 - i of the frame bitmap unrotated and then rotated by 90, 180 and 270 degrees, giving four
     * orientations per level, level by level.
     */
    public Byte[] getRim_imageData() {
        int color = MyApp.screenUrl.grayLevel;//彩色
        ArrayList<Byte> list = new ArrayList<>();
        // The loop index starts at 0, but getBitmapData3 counts bits from 1, hence 1 + i.
        for (int i = 0; i < color; i++) {

            list = toArrayList(getBitmapData3(MyApp.rimUrl.bmp, 1 + i, 0), list);
            // The 90 and 270 degree rotations come back with width and height swapped, so those
            // planes use the other row length.
            list = toArrayList(getBitmapData3(adjustPhotoRotation(MyApp.rimUrl.bmp, 90), 1 + i, 0), list);
            list = toArrayList(getBitmapData3(adjustPhotoRotation(MyApp.rimUrl.bmp, 180), 1 + i, 0), list);
            list = toArrayList(getBitmapData3(adjustPhotoRotation(MyApp.rimUrl.bmp, 270), 1 + i, 0), list);
        }

        return toByteArray(list);
    }
    /**
     * Same four-orientation packing as getRim_imageData, applied to the bamPart bitmap of the
     * subtitle at this index.
     */
    public Byte[] getPartRim_imageData(int position) {
        int color = MyApp.screenUrl.grayLevel;//彩色
        ArrayList<Byte> list = new ArrayList<>();
        for (int i = 0; i < color; i++) {

            list = toArrayList(getBitmapData3(MyApp.subtitleUrls.get(position).bamPart, 1 + i, 0), list);
            list = toArrayList(getBitmapData3(adjustPhotoRotation(MyApp.subtitleUrls.get(position).bamPart, 90), 1 + i, 0), list);
            list = toArrayList(getBitmapData3(adjustPhotoRotation(MyApp.subtitleUrls.get(position).bamPart, 180), 1 + i, 0), list);
            list = toArrayList(getBitmapData3(adjustPhotoRotation(MyApp.subtitleUrls.get(position).bamPart, 270), 1 + i, 0), list);
        }

        return toByteArray(list);
    }

    /**
     * Rotates about the centre with filtering; Bitmap.createBitmap with a matrix sizes the result
     * to the rotated bounds. Returns null if memory runs out.
     */
    private Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);

        } catch (OutOfMemoryError ex) {
        }
        return null;

    }


    /**
     * Appends every element of bytes to list in place and returns the same list. A nested call
     * such as toArrayList(a, toArrayList(b, list)) therefore appends b before a.
     */
    public static ArrayList<Byte> toArrayList(Byte[] bytes, ArrayList<Byte> list) {
        list.addAll(Arrays.asList(bytes));
        return list;
    }

    /**
     * Copies the list into a new Byte array of the same length; an empty list gives an empty
     * array.
     */
    public static Byte[] toByteArray(ArrayList<Byte> list) {
        return list.toArray(new Byte[0]);
    }

    /**
     * Writes iSource low byte first into an array of iArrayLen bytes, filling at most 4; any
     * further bytes stay 0. For 0x1234 and length 2 the result is 0x34, 0x12; with length 6 it is
     * 0x34, 0x12, 0, 0, 0, 0.
     */
    public static byte[] toByteArray(int iSource, int iArrayLen) {
        byte[] bLocalArr = new byte[iArrayLen];
        // 8 * i is evaluated before the shift and the mask is applied last, so byte i takes bits
        // 8i to 8i + 7.
        for (int i = 0; (i < 4) && (i < iArrayLen); i++) {
            bLocalArr[i] = (byte) (iSource >> 8 * i & 0xFF);
        }
        return bLocalArr;
    }
}
