/*
 * Turns display content held in MyApp statics into one boxed Byte array: a program header, a table
 * of block offsets, then blocks for background, subtitles, time, clock, lunar, whole-screen rim,
 * weather and per-zone rims. getJMData sizes the table with getZoneCount, calls one builder per
 * block, records each block's absolute start, then appends the blocks in that same order. Builders
 * write little-endian headers opening with 0xBB 0xCC 0xDD and a kind byte, followed by output of
 * the bitmap packers or glyph renderers. Glyph renderers store measured sizes on the MyApp items,
 * so they must run before those items' headers are filled.
 */
package wlp.zz.wlp_led_app.data.create;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.util.ByteOf16;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Holds no state besides the preferences handle; every other input is read from MyApp statics on
 * each call. getZoneCount and getJMData read the same lists separately, so those lists must not
 * change while a build is running or the offset table and the blocks disagree.
 */
public class JMDataOne {
    /**
     * Preferences file named "main", opened in private mode. Only getBitmapData3 reads from it,
     * taking the "pola" int (default 0) to choose bit polarity, while the other packers read
     * MyApp.screenUrl.pola instead.
     */
    private final SharedPreferences main;

    /**
     * MyApp.getContext() must already be available when this object is constructed, because the
     * preferences handle is fetched here at once and kept in a final field.
     */
    public JMDataOne() {
        main = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    /**
     * Returns header, offset table, then every zone block. startPosition is the absolute position
     * the stream will occupy; it is added into every offset, so output built for one position
     * cannot be placed elsewhere without rebuilding. Blocks are held in per-category lists until
     * the table is complete, because the table comes first in the output but each entry depends on
     * the lengths of the blocks before it.
     */
    public Byte[] getJMData(int startPosition) {
        // One list per category keeps blocks in build order; a zone's rim block is added right
        // after that zone's own block in the same list.
        List<Byte[]>SubTextDataList=new ArrayList<>();
        List<Byte[]>WeatherDataList=new ArrayList<>();
        List<Byte[]>TimeDataList=new ArrayList<>();
        List<Byte[]>ClockDataList=new ArrayList<>();
        List<Byte[]>LunarDataList=new ArrayList<>();
        ArrayList<Byte> mlist = new ArrayList<>();

        Byte[] bkData = null;
        Byte[] jmhead;
        Byte[] jmattr;
        Byte[] subtextdata;
        Byte[] subtextimagedata5;
        Byte[] rimdata = null;
        Byte[] timedata;


        // jm_end is set before getJM_Head runs because the header copies it into byte 6. It
        // becomes 0 when the background or whole-screen rim is modified or any subtitle or weather
        // item exists, and 1 otherwise. Moving this after getJM_Head would write the value left by
        // the previous build.
        if (MyApp.backGroundUrl.modifyState || MyApp.rimUrl.modifyState||MyApp.SubUrlList.size()!=0||MyApp.WeatherURLList.size()!=0) {
            MyApp.ConfigureUrlList.get(0).setJm_end(0);
        }else{
            MyApp.ConfigureUrlList.get(0).setJm_end(1);
        }

        // The header may carry the packed screen bitmap after its 34 fixed bytes, so its real
        // length is only known after this call and is taken from the array below.
        jmhead = getJM_Head();

        // The table is one count byte plus 4 bytes per zone, and getZoneCount must count exactly
        // the entries written below. Example: a modified background plus one time zone with
        // openRim gives 3 zones, so jmattr is 13 bytes. A larger count leaves null slots at the
        // end; a smaller one makes p run past the array.
        int zoneCount = getZoneCount();
        jmattr = new Byte[zoneCount * 4 + 1];
        // Only the low 8 bits of the count fit in this byte, which limits the table to 255 zones.
        jmattr[0] = (byte) zoneCount;

        // tempLength starts at the first byte after the table: startPosition + header + 1 count
        // byte + 4 per zone. Example: startPosition 0, a 34-byte header (no screen bitmap) and 2
        // zones give 0 + 34 + 1 + 8 = 43, so the first offset is written as 2B 00 00 00.
        int end = startPosition + jmhead.length;
        int tempLength = end + 1 + (jmattr.length - 1);

        // p walks the table in 4-byte steps past the count byte. Each entry stores the current
        // tempLength little-endian, and tempLength then grows by the block's length, so the next
        // entry points just past that block.
        int p = 1;
        // When the background is modified it takes the first table entry, and its block is the
        // first one after the table.
        if (MyApp.backGroundUrl.modifyState) {
            jmattr[p] = (byte) (tempLength & 0x000000FF);
            jmattr[p + 1] = (byte) ((tempLength & 0x0000FF00) >> 8);
            jmattr[p + 2] = (byte) ((tempLength & 0x00FF0000) >> 16);
            jmattr[p + 3] = (byte) ((tempLength & 0xFF000000) >> 24);
            p += 4;
            bkData = getBackGroundData();
            tempLength += bkData.length;
        }

        // A subtitle gets a text block only when its content is non-empty and its width is
        // positive, the same test getZoneCount uses. Its rim block is added whenever openRim is
        // set, even if the text block was skipped.
        if (MyApp.SubUrlList != null) {
            for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
                if (!MyApp.SubUrlList.get(i).getContent().equals("") && MyApp.SubUrlList.get(i).getWidth() > 0) {

                    jmattr[p] = (byte) (tempLength & 0x000000FF);
                    jmattr[p + 1] = (byte) ((tempLength & 0x0000FF00) >> 8);
                    jmattr[p + 2] = (byte) ((tempLength & 0x00FF0000) >> 16);
                    jmattr[p + 3] = (byte) ((tempLength & 0xFF000000) >> 24);
                    p += 4;
                    subtextdata = getSubTextData(i);
                    tempLength += subtextdata.length;
                    SubTextDataList.add(subtextdata);
                }
                if (MyApp.SubUrlList.get(i).getOpenRim()) {
                    jmattr[p] = (byte) (tempLength & 0x000000FF);
                    jmattr[p + 1] = (byte) ((tempLength & 0x0000FF00) >> 8);
                    jmattr[p + 2] = (byte) ((tempLength & 0x00FF0000) >> 16);
                    jmattr[p + 3] = (byte) ((tempLength & 0xFF000000) >> 24);
                    p += 4;
                    subtextimagedata5 = getPartRimData(i);
                    tempLength += subtextimagedata5.length;
                    SubTextDataList.add(subtextimagedata5);
                }
            }
        }
        // Every time item gets a block unconditionally, followed by its rim block when openRim is
        // set. Clock, lunar and weather below repeat this pattern.
        if (MyApp.TimeUrlList != null) {
            for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                jmattr[p] = (byte) (tempLength & 0x000000FF);
                jmattr[p + 1] = (byte) ((tempLength & 0x0000FF00) >> 8);
                jmattr[p + 2] = (byte) ((tempLength & 0x00FF0000) >> 16);
                jmattr[p + 3] = (byte) ((tempLength & 0xFF000000) >> 24);
                p += 4;
                // getTimeData also rewrites the item's WordW, WordH, NumW, NumH, FontSize and
                // DigitalSize as a side effect of rendering its glyph libraries.
                timedata = getTimeData(i);
                tempLength += timedata.length;
                TimeDataList.add(timedata);
                if(MyApp.TimeUrlList.get(i).getOpenRim()) {
                    jmattr[p] = (byte) (tempLength & 0x000000FF);
                    jmattr[p + 1] = (byte) ((tempLength & 0x0000FF00) >> 8);
                    jmattr[p + 2] = (byte) ((tempLength & 0x00FF0000) >> 16);
                    jmattr[p + 3] = (byte) ((tempLength & 0xFF000000) >> 24);
                    p += 4;
                    Byte[] temp = getPartTimeRimData(i);
                    tempLength += temp.length;
                    TimeDataList.add(temp);
                }
            }
        }

        // Clock zones follow all time zones, which matches the zone byte getClockData derives from
        // the subtitle and time list sizes.
        if (MyApp.ClockUrlList != null){
            for (int i = 0; i < MyApp.ClockUrlList.size(); i++) {
                jmattr[p] = (byte) (tempLength & 0x000000FF);
                jmattr[p+1] = (byte) ((tempLength & 0x0000FF00)>>8);
                jmattr[p+2] = (byte) ((tempLength & 0x00FF0000)>>16);
                jmattr[p+3] = (byte) ((tempLength & 0xFF000000)>>24);
                p += 4;
                Byte[] clockdata = getClockData(i);
                tempLength += clockdata.length;
                ClockDataList.add(clockdata);
                if(MyApp.ClockUrlList.get(i).getOpenRim()) {
                    jmattr[p] = (byte) (tempLength & 0x000000FF);
                    jmattr[p+1] = (byte) ((tempLength & 0x0000FF00)>>8);
                    jmattr[p+2] = (byte) ((tempLength & 0x00FF0000)>>16);
                    jmattr[p+3] = (byte) ((tempLength & 0xFF000000)>>24);
                    p += 4;
                    Byte[] temp = getPartClockRimData(i);
                    tempLength += temp.length;
                    ClockDataList.add(temp);
                }
            }
        }

        // Lunar zones come after clocks; getLunarData likewise adds the subtitle, time and clock
        // list sizes to get its zone byte.
        if (MyApp.LunarUrlList != null){
            for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                jmattr[p] = (byte) (tempLength & 0x000000FF);
                jmattr[p+1] = (byte) ((tempLength & 0x0000FF00)>>8);
                jmattr[p+2] = (byte) ((tempLength & 0x00FF0000)>>16);
                jmattr[p+3] = (byte) ((tempLength & 0xFF000000)>>24);
                p += 4;
                Byte[] lunardata = getLunarData(i);
                tempLength += lunardata.length;
                LunarDataList.add(lunardata);
                if(MyApp.LunarUrlList.get(i).getOpenRim()) {
                    jmattr[p] = (byte) (tempLength & 0x000000FF);
                    jmattr[p+1] = (byte) ((tempLength & 0x0000FF00)>>8);
                    jmattr[p+2] = (byte) ((tempLength & 0x00FF0000)>>16);
                    jmattr[p+3] = (byte) ((tempLength & 0xFF000000)>>24);
                    p += 4;
                    Byte[] temp = getPartLunarRimData(i);
                    tempLength += temp.length;
                    LunarDataList.add(temp);
                }
            }
        }

        // The whole-screen rim sits between the lunar and weather zones, both in the table and in
        // the appended data below.
        if (MyApp.rimUrl.modifyState) {
            jmattr[p] = (byte) (tempLength & 0x000000FF);
            jmattr[p+1] = (byte) ((tempLength & 0x0000FF00)>>8);
            jmattr[p+2] = (byte) ((tempLength & 0x00FF0000)>>16);
            jmattr[p+3] = (byte) ((tempLength & 0xFF000000)>>24);
            p += 4;
            rimdata = getRimData();
            tempLength += rimdata.length;
        }

        // Weather blocks and their rims take the last table entries, and their data is appended
        // last as well.
        if (MyApp.WeatherURLList != null) {
            for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
                jmattr[p] = (byte) (tempLength & 0x000000FF);
                jmattr[p + 1] = (byte) ((tempLength & 0x0000FF00) >> 8);
                jmattr[p + 2] = (byte) ((tempLength & 0x00FF0000) >> 16);
                jmattr[p + 3] = (byte) ((tempLength & 0xFF000000) >> 24);
                p += 4;
                Byte[] weatherData = getWeatherData(i);
                tempLength += weatherData.length;
                WeatherDataList.add(weatherData);
                if(MyApp.WeatherURLList.get(i).getOpenRim()) {
                    jmattr[p] = (byte) (tempLength & 0x000000FF);
                    jmattr[p + 1] = (byte) ((tempLength & 0x0000FF00) >> 8);
                    jmattr[p + 2] = (byte) ((tempLength & 0x00FF0000) >> 16);
                    jmattr[p + 3] = (byte) ((tempLength & 0xFF000000) >> 24);
                    p += 4;
                    Byte[] temp = getPartWeatherRimData(i);
                    tempLength += temp.length;
                    WeatherDataList.add(temp);
                }
            }
        }


        // Appends header then table into mlist. The nesting works because toArrayList adds to the
        // list it is given and returns that same list.
        mlist = toArrayList(jmattr, toArrayList(jmhead, mlist));

        // Blocks are appended in exactly the order their offsets were recorded above. Reordering
        // either side without the other makes table entries point into the wrong blocks.
        if (MyApp.backGroundUrl.modifyState) {
            mlist = toArrayList(bkData, mlist);
        }

        // SubTextDataList holds each subtitle block followed by its rim block, in the order the
        // offset table was filled.
        for (int i = 0; i < SubTextDataList.size(); i++) {
            mlist = toArrayList(SubTextDataList.get(i), mlist);
        }

        for (int i = 0; i < TimeDataList.size(); i++) {
            mlist = toArrayList(TimeDataList.get(i), mlist);
        }

        for (int i = 0; i < ClockDataList.size(); i++) {
            mlist = toArrayList(ClockDataList.get(i), mlist);
        }

        for (int i = 0; i < LunarDataList.size(); i++) {
            mlist = toArrayList(LunarDataList.get(i), mlist);
        }

        // rimdata is non-null here only because the same flag produced it above. The flag is read
        // twice, so it must keep its value between the two reads.
        if (MyApp.rimUrl.modifyState) {
            mlist = toArrayList(rimdata, mlist);
        }

        for (int i = 0; i < WeatherDataList.size(); i++) {
            mlist = toArrayList(WeatherDataList.get(i), mlist);
        }

        // The result holds one boxed Byte per output byte, header first.
        return toByteArray(mlist);
    }

    /**
     * Counts table entries in the same categories getJMData fills: qualifying subtitles, every
     * time, clock, lunar and weather item, the modified background and whole-screen rim, plus one
     * for each openRim flag on subtitle, time, weather, clock and lunar items. Example: two
     * subtitles with content, one of them with openRim, plus one time zone give 2 + 1 + 1 = 4.
     * Only the total is used, so the counting order need not match getJMData's.
     */
    private int getZoneCount() {
        int ZoneCount = 0;
        if (MyApp.SubUrlList != null) {
            for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
                if (!MyApp.SubUrlList.get(i).getContent().equals("") && MyApp.SubUrlList.get(i).getWidth() > 0) {
                    ZoneCount++;
                }
            }
        }
        if (MyApp.TimeUrlList != null) {
            for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                ZoneCount++;
            }
        }
        if (MyApp.ClockUrlList != null) {
            for (int i = 0; i < MyApp.ClockUrlList.size(); i++) {
                ZoneCount++;
            }
        }
        if (MyApp.LunarUrlList != null) {
            for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                ZoneCount++;
            }
        }

        if (MyApp.rimUrl.modifyState) {
            ZoneCount++;
        }
        if (MyApp.backGroundUrl.modifyState){
            ZoneCount++;
        }
        if (MyApp.WeatherURLList.size()>0){
            for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
                ZoneCount++;
            }
        }
        if (MyApp.SubUrlList != null) {
            for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
                if (MyApp.SubUrlList.get(i).getOpenRim()) {
                    ZoneCount++;
                }
            }
        }
        if (MyApp.TimeUrlList != null) {
            for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                if (MyApp.TimeUrlList.get(i).getOpenRim()) {
                    ZoneCount++;
                }
            }
        }
        if (MyApp.WeatherURLList.size()>0){
            for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
                if (MyApp.WeatherURLList.get(i).getOpenRim()) {
                    ZoneCount++;
                }
            }
        }

        if (MyApp.ClockUrlList.size()>0){
            for (int i = 0; i < MyApp.ClockUrlList.size(); i++) {
                if (MyApp.ClockUrlList.get(i).getOpenRim()) {
                    ZoneCount++;
                }
            }
        }

        if (MyApp.LunarUrlList.size()>0){
            for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                if (MyApp.LunarUrlList.get(i).getOpenRim()) {
                    ZoneCount++;
                }
            }
        }

        return ZoneCount;
    }

    /**
     * Builds the 34-byte program header from the first ConfigureUrlList entry: marker, the
     * Jm_play_m, Jm_play_c and Jm_end values, start and end date-time with 16-bit years, the
     * Disenab_w byte, a 4-byte screen-data length and eight 0xFF bytes. When a screen bitmap is
     * needed it is appended after these bytes and its per-plane length is written into bytes 22 to
     * 25.
     */
    private Byte[] getJM_Head( ) {
        ArrayList<Byte> byteds =new ArrayList<>();
        Byte[] bt = new Byte[34];
        bt[0] = (byte) 0xbb;
        bt[1] = (byte) 0xcc;
        bt[2] = (byte) 0xdd;
        bt[3] = 0;
        // Each setting is narrowed to one byte through intValue and a cast, so values above 255
        // keep only their low 8 bits.
        bt[4] = (byte) MyApp.ConfigureUrlList.get(0).getJm_play_m().intValue();
        bt[5] = (byte) MyApp.ConfigureUrlList.get(0).getJm_play_c().intValue();
        bt[6] = (byte) MyApp.ConfigureUrlList.get(0).getJm_end().intValue();

        // Years are split little-endian over two bytes; a year value of 0x0102 is written as 02
        // 01.
        bt[7] = (byte) (MyApp.ConfigureUrlList.get(0).getStart_y()&0x000000FF);
        bt[8] = (byte) ((MyApp.ConfigureUrlList.get(0).getStart_y()&0x0000FF00)>>8);
        bt[9] = (byte) MyApp.ConfigureUrlList.get(0).getStart_m().intValue();
        bt[10] = (byte) MyApp.ConfigureUrlList.get(0).getStart_d().intValue();
        bt[11] = (byte) MyApp.ConfigureUrlList.get(0).getStart_h().intValue();
        bt[12] = (byte) MyApp.ConfigureUrlList.get(0).getStart_mi().intValue();
        bt[13] = (byte) MyApp.ConfigureUrlList.get(0).getStart_s().intValue();

        bt[14] = (byte) (MyApp.ConfigureUrlList.get(0).getEnd_y()&0x000000FF);
        bt[15] = (byte) ((MyApp.ConfigureUrlList.get(0).getEnd_y()&0x0000FF00)>>8);
        bt[16] = (byte) MyApp.ConfigureUrlList.get(0).getEnd_m().intValue();
        bt[17] = (byte) MyApp.ConfigureUrlList.get(0).getEnd_d().intValue();
        bt[18] = (byte) MyApp.ConfigureUrlList.get(0).getEnd_h().intValue();
        bt[19] = (byte) MyApp.ConfigureUrlList.get(0).getEnd_mi().intValue();
        bt[20] = (byte) MyApp.ConfigureUrlList.get(0).getEnd_s().intValue();
        bt[21] = (byte) MyApp.ConfigureUrlList.get(0).getDisenab_w().intValue();
        // Bytes 22 to 25 stay zero unless a screen bitmap is appended below.
        bt[22] = (byte) 0x00;
        bt[23] = (byte) 0x00;
        bt[24] = (byte) 0x00;
        bt[25] = (byte) 0x00;

        bt[26] = (byte) 0xff;
        bt[27] = (byte) 0xff;
        bt[28] = (byte) 0xff;
        bt[29] = (byte) 0xff;
        bt[30] = (byte) 0xff;
        bt[31] = (byte) 0xff;
        bt[32] = (byte) 0xff;
        bt[33] = (byte) 0xff;


        // s becomes true when any subtitle, weather or lunar item has openRim set. Time and clock
        // items are not scanned here because any time or clock item already triggers the screen
        // bitmap in the first branch below.
        boolean s= false;
        for (int i = 0; i <MyApp.SubUrlList.size() ; i++) {
            if (MyApp.SubUrlList.get(i).getOpenRim()){
                s = true;
                break;
            }
        }
        for (int i = 0; i <MyApp.WeatherURLList.size() ; i++) {
            if (MyApp.WeatherURLList.get(i).getOpenRim()){
                s = true;
                break;
            }
        }
        for (int i = 0; i <MyApp.LunarUrlList.size() ; i++) {
            if (MyApp.LunarUrlList.get(i).getOpenRim()){
                s = true;
                break;
            }
        }
        // Divisor for the length field: grayLevel, or 1 when grayLevel is 0 or less, so the field
        // holds one plane's size. Example: a 64x32 RGB screen at grayLevel 2 packs to 8 bytes x 32
        // rows x 3 channels x 2 planes = 1536 bytes, and 1536 / 2 = 768 is stored as 00 03 00 00.
        int gsize = MyApp.screenUrl.grayLevel>=1?MyApp.screenUrl.grayLevel:1;
        // The screen bitmap follows the header whenever any time or clock zone exists or s is set;
        // otherwise only the 34 fixed bytes are returned. Division binds tighter than the masks,
        // so each byte takes length / gsize first.
        if (MyApp.TimeUrlList.size()>0||MyApp.ClockUrlList.size()>0){

            Byte[] rimjmData = getBKData();
            bt[22] = (byte) (rimjmData.length/gsize&0x000000FF);
            bt[23] = (byte) ((rimjmData.length/gsize&0x0000FF00)>>8);
            bt[24] = (byte) ((rimjmData.length/gsize&0x00FF0000)>>16);
            bt[25] = (byte) ((rimjmData.length/gsize&0xFF000000)>>24);
            // Header bytes go first, then the screen data, so the length field precedes the data
            // it describes.
            byteds = toArrayList(rimjmData, toArrayList(bt, byteds));
        } else if (s){
            Byte[] rimjmData = getBKData();
            bt[22] = (byte) (rimjmData.length/gsize&0x000000FF);
            bt[23] = (byte) ((rimjmData.length/gsize&0x0000FF00)>>8);
            bt[24] = (byte) ((rimjmData.length/gsize&0x00FF0000)>>16);
            bt[25] = (byte) ((rimjmData.length/gsize&0xFF000000)>>24);
            byteds = toArrayList(rimjmData, toArrayList(bt, byteds));
        } else {
            byteds = toArrayList(bt, byteds);
        }
        return toByteArray(byteds);

    }

    /**
     * Builds one weather block: a 37-byte header read from WeatherURLList entry m, with kind byte
     * 0x02 and zone byte fixed at 0x01, followed by the packed frames from getWeather. Multi-byte
     * fields are little-endian; ImgLen takes 4 bytes and the other sizes and positions 2.
     */
    private Byte[] getWeatherData(int m) {

        int m_zoneno = 0;
        int bk_data_size = 0;
        int subtext_data_size = 0;
        int time_data_size = 0;
        int clock_data_size =0;
        int lunar_data_size=0;
        int rim_data_size = 0;
        if (MyApp.backGroundUrl.modifyState)
            bk_data_size = 2;
        if (MyApp.SubUrlList != null)
            subtext_data_size = MyApp.SubUrlList.size();
        if (MyApp.TimeUrlList != null)
            time_data_size = MyApp.TimeUrlList.size();
        if (MyApp.ClockUrlList != null)
            clock_data_size = MyApp.ClockUrlList.size();
        if (MyApp.LunarUrlList != null)
            lunar_data_size = MyApp.LunarUrlList.size();
        if (MyApp.rimUrl.modifyState)
            rim_data_size = 1;

        m_zoneno = bk_data_size + subtext_data_size + time_data_size +clock_data_size+lunar_data_size + rim_data_size;

        Byte[] rim_head = {
                (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, 
                (byte) 0x02,
                (byte) 0x01,
                (byte) (MyApp.WeatherURLList.get(m).getZone_x() & 0x000000FF), (byte) ((MyApp.WeatherURLList.get(m).getZone_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.WeatherURLList.get(m).getZone_y() & 0x000000FF),
                (byte) ((MyApp.WeatherURLList.get(m).getZone_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.WeatherURLList.get(m).getWidth() & 0x000000FF),
                (byte) ((MyApp.WeatherURLList.get(m).getWidth() & 0x0000FF00) >> 8),
                (byte) (MyApp.WeatherURLList.get(m).getHeight() & 0x000000FF),
                (byte) ((MyApp.WeatherURLList.get(m).getHeight() & 0x0000FF00) >> 8),
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) MyApp.WeatherURLList.get(m).getM_count().intValue(),
                (byte) (MyApp.WeatherURLList.get(m).getImg_style_count() & 0x000000FF),
                (byte) ((MyApp.WeatherURLList.get(m).getImg_style_count() & 0x0000FF00) >> 8),
                (byte) MyApp.WeatherURLList.get(m).getImg_Style_effect().intValue(),
                (byte) MyApp.WeatherURLList.get(m).getImg_style_speed().intValue(),
                (byte) MyApp.WeatherURLList.get(m).getImg_style_stop().intValue(),
                (byte) MyApp.WeatherURLList.get(m).getImg_style_exit().intValue(),
                (byte) MyApp.WeatherURLList.get(m).getImg_style_exitSpeed().intValue(),
                (byte) MyApp.WeatherURLList.get(m).getImg_style_times().intValue(),

                (byte) (MyApp.WeatherURLList.get(m).getImg_style_ImgSize() & 0x000000FF),
                (byte) ((MyApp.WeatherURLList.get(m).getImg_style_ImgSize() & 0x0000FF00) >> 8),
                (byte) (MyApp.WeatherURLList.get(m).getImg_style_ImgLen() & 0x000000FF),
                (byte) ((MyApp.WeatherURLList.get(m).getImg_style_ImgLen() & 0x0000FF00) >> 8),
                (byte) ((MyApp.WeatherURLList.get(m).getImg_style_ImgLen() & 0x00FF0000) >> 16),
                (byte) ((MyApp.WeatherURLList.get(m).getImg_style_ImgLen() & 0xFF000000) >> 24),
                (byte) (MyApp.WeatherURLList.get(m).getStopTime() & 0x000000FF),
                (byte) ((MyApp.WeatherURLList.get(m).getStopTime() & 0x0000FF00) >> 8),
                (byte) 0x00,
                (byte) 0x00,
        };


        // The header's ImgLen and ImgSize fields are copied from the item, not computed from the
        // length of this frame data.
        Byte[] weatherData = getWeather(m);


        ArrayList<Byte> mlist = new ArrayList<>();
        mlist = toArrayList(weatherData, toArrayList(rim_head, mlist));
        return toByteArray(mlist);
    }

    /**
     * Packs every bitmap of weatherUrls entry m in list order. When the item's effect equals that
     * entry's m_shift the frames are packed from x offset 0, otherwise from the zone's x, which
     * pads each row with zone_x % 8 lead bits. Example: zone_x 13 leads each row with 5 bits.
     * Index -1 keeps getBitmapData from consulting the subtitle list.
     */
    private Byte[] getWeather(int m){
        Byte[] bitmapData = null;
        ArrayList<Byte> mlist = new ArrayList<>();

        for (Bitmap abmp : MyApp.weatherUrls.get(m).bmp) {


                if (MyApp.WeatherURLList.get(m).getImg_Style_effect() == (MyApp.weatherUrls.get(m).m_shift)) {
                    bitmapData = getBitmapData(abmp, 0, -1);
                    mlist = toArrayList(bitmapData, mlist);

                } else {

                    bitmapData = getBitmapData(abmp, MyApp.WeatherURLList.get(m).getZone_x(), -1);
                    mlist = toArrayList(bitmapData, mlist);
                }

        }

        return toByteArray(mlist);
    }

    /**
     * Background block: a 37-byte header from MyApp.backGroundUrl with kind byte 0x0C and zone
     * byte 0x01, then every background bitmap packed by getBackGround. Its last two-byte field
     * comes from Img_style_stay, where the subtitle and weather headers use their stop time.
     */
    private Byte[] getBackGroundData() { //public background
        Byte[] rim_head = {
                (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, 
                (byte) 0x0C,
                (byte) 0x01,
                (byte) (MyApp.backGroundUrl.zone_x & 0x000000FF), (byte) ((MyApp.backGroundUrl.zone_x & 0x0000FF00) >> 8),
                (byte) (MyApp.backGroundUrl.zone_y & 0x000000FF),
                (byte) ((MyApp.backGroundUrl.zone_y & 0x0000FF00) >> 8),
                (byte) (MyApp.backGroundUrl.width & 0x000000FF),
                (byte) ((MyApp.backGroundUrl.width & 0x0000FF00) >> 8),
                (byte) (MyApp.backGroundUrl.height & 0x000000FF),
                (byte) ((MyApp.backGroundUrl.height & 0x0000FF00) >> 8),
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) MyApp.backGroundUrl.m_count,
                (byte) (MyApp.backGroundUrl.Img_style_count & 0x000000FF),
                (byte) ((MyApp.backGroundUrl.Img_style_count & 0x0000FF00) >> 8),
                (byte) MyApp.backGroundUrl.Img_Style_effect,
                (byte) MyApp.backGroundUrl.Img_style_speed,
                (byte) MyApp.backGroundUrl.Img_style_stop,
                (byte) MyApp.backGroundUrl.Img_style_exit,
                (byte) MyApp.backGroundUrl.Img_style_exitSpeed,
                (byte) MyApp.backGroundUrl.Img_style_times,

                (byte) (MyApp.backGroundUrl.Img_style_ImgSize & 0x000000FF),
                (byte) ((MyApp.backGroundUrl.Img_style_ImgSize & 0x0000FF00) >> 8),
                (byte) (MyApp.backGroundUrl.Img_style_ImgLen & 0x000000FF),
                (byte) ((MyApp.backGroundUrl.Img_style_ImgLen & 0x0000FF00) >> 8),
                (byte) ((MyApp.backGroundUrl.Img_style_ImgLen & 0x00FF0000) >> 16),
                (byte) ((MyApp.backGroundUrl.Img_style_ImgLen & 0xFF000000) >> 24),
                (byte) (MyApp.backGroundUrl.Img_style_stay & 0x000000FF),
                (byte) ((MyApp.backGroundUrl.Img_style_stay & 0x0000FF00) >> 8),
                (byte) 0x00,
                (byte) 0x00,
        };
        Byte[] bkData = getBackGround();
        ArrayList<Byte> mlist = new ArrayList<>();
        mlist = toArrayList(bkData, toArrayList(rim_head, mlist));
        return toByteArray(mlist);
    }

    /**
     * Bitmaps are packed from x 0 and appended back to back, so the result length is the sum of
     * each frame's packed size across all gray planes.
     */
    private Byte[] getBackGround() {
        Byte[] bitmapData = null;
        ArrayList<Byte> mlist = new ArrayList<>();
        for (Bitmap abmp : MyApp.backGroundUrl.bmp) {
            bitmapData = getBitmapData(abmp,0,0);
            mlist = toArrayList(bitmapData, mlist);
        }
        return toByteArray(mlist);


    }


    /**
     * Subtitle block for SubUrlList entry m. The zone byte is m plus 1, or plus 2 when the
     * background is modified: with a background, subtitle 0 gets zone 2. Because m is the list
     * index, subtitles skipped for empty content still use up a zone number. The header matches
     * the weather layout except that the byte after exitSpeed is fixed at 0x01 instead of
     * Img_style_times.
     */
    private Byte[] getSubTextData(int m) {
        int m_zoneno = 0;
        int bk_data_size = 1;
        if (MyApp.backGroundUrl.modifyState)
            bk_data_size = 2;
        m_zoneno = m + bk_data_size;
        Byte[] rim_head = {
                (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, 
                (byte) 0x02,
                (byte) (m_zoneno),
                (byte) (MyApp.SubUrlList.get(m).getZone_x() & 0x000000FF), (byte) ((MyApp.SubUrlList.get(m).getZone_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.SubUrlList.get(m).getZone_y() & 0x000000FF),
                (byte) ((MyApp.SubUrlList.get(m).getZone_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.SubUrlList.get(m).getWidth() & 0x000000FF),
                (byte) ((MyApp.SubUrlList.get(m).getWidth() & 0x0000FF00) >> 8),
                (byte) (MyApp.SubUrlList.get(m).getHeight() & 0x000000FF),
                (byte) ((MyApp.SubUrlList.get(m).getHeight() & 0x0000FF00) >> 8),
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) MyApp.SubUrlList.get(m).getM_count().intValue(),
                (byte) (MyApp.SubUrlList.get(m).getImg_style_count() & 0x000000FF),
                (byte) ((MyApp.SubUrlList.get(m).getImg_style_count() & 0x0000FF00) >> 8),
                (byte) MyApp.SubUrlList.get(m).getImg_Style_effect().intValue(),
                (byte) MyApp.SubUrlList.get(m).getImg_style_speed().intValue(),
                (byte) MyApp.SubUrlList.get(m).getImg_style_stop().intValue(),
                (byte) MyApp.SubUrlList.get(m).getImg_style_exit().intValue(),
                (byte) MyApp.SubUrlList.get(m).getImg_style_exitSpeed().intValue(),
                (byte) 0x01,

                (byte) (MyApp.SubUrlList.get(m).getImg_style_ImgSize() & 0x000000FF),
                (byte) ((MyApp.SubUrlList.get(m).getImg_style_ImgSize() & 0x0000FF00) >> 8),
                (byte) (MyApp.SubUrlList.get(m).getImg_style_ImgLen() & 0x000000FF),
                (byte) ((MyApp.SubUrlList.get(m).getImg_style_ImgLen() & 0x0000FF00) >> 8),
                (byte) ((MyApp.SubUrlList.get(m).getImg_style_ImgLen() & 0x00FF0000) >> 16),
                (byte) ((MyApp.SubUrlList.get(m).getImg_style_ImgLen() & 0xFF000000) >> 24),
                (byte) (MyApp.SubUrlList.get(m).getStopTime() & 0x000000FF),
                (byte) ((MyApp.SubUrlList.get(m).getStopTime() & 0x0000FF00) >> 8),
                (byte) 0x00,
                (byte) 0x00,
        };

        // Frames come from getSubText_imageData, which passes m on so getBitmapData can check this
        // subtitle's effect.
        Byte[] imageData = getSubText_imageData(m);

        ArrayList<Byte> mlist = new ArrayList<>();

        mlist = toArrayList(imageData, toArrayList(rim_head, mlist));
        return toByteArray(mlist);
    }

    /**
     * Strips spaces from the hex text in tempStr, converts it to bytes through
     * ByteOf16.HexString2Bytes and boxes each byte one by one into a new Byte array of the same
     * length.
     */
    public Byte[] aaa(){
        Byte[] temp=null;
        String tempStr ="";
        byte[] tep =null;

           tep = ByteOf16.HexString2Bytes(tempStr.replace(" ", ""));
            temp =new Byte[tep.length];
            for (int j = 0; j <tep.length ; j++) {
                temp[j] =tep[j];
            }
        return temp;
    }

    /**
     * Packs each bitmap of subtitleUrls entry m in list order. The x offset passed is 0 when the
     * effect equals m_shift and zone_x otherwise; getBitmapData's own subtitle check can still
     * zero it afterwards.
     */
    private Byte[] getSubText_imageData(int m) {
        Byte[] bitmapData = null;
        ArrayList<Byte> mlist = new ArrayList<>();

        for (Bitmap abmp : MyApp.subtitleUrls.get(m).bmp) {

            if (MyApp.SubUrlList.get(m).getImg_Style_effect() == (MyApp.subtitleUrls.get(m).m_shift)) {
                bitmapData = getBitmapData(abmp, 0, m);
                mlist = toArrayList(bitmapData, mlist);

            } else {

                bitmapData = getBitmapData(abmp, MyApp.SubUrlList.get(m).getZone_x(), m);
                mlist = toArrayList(bitmapData, mlist);

            }

        }

        return toByteArray(mlist);
    }

    /**
     * Builds one time block: an 83-byte header with kind byte 0x05, then the seven-glyph font
     * library and the ten-digit library. The zone byte is m plus 1, or plus 2 with a background,
     * plus the subtitle list size: with a background, 3 subtitles and m = 0 it is 2 + 3 = 5.
     */
    private Byte[] getTimeData(int m) { //public time

        int countSize = 0;
        if (!MyApp.backGroundUrl.modifyState) {
            countSize = m + 1;
        } else {
            countSize = m + 2;
        }
        if (MyApp.SubUrlList != null) {
            countSize = countSize + MyApp.SubUrlList.size();
        }
        ArrayList<Byte> mlist = new ArrayList<>();
        Byte[] timeAttr = null;

        Byte[] fontLibData = null;
        Byte[] digitalData = null;

        // The libraries are rendered first because getFontLib and getDigitalLib set WordW, WordH,
        // NumW and NumH on the item, and their lengths are then stored as FontSize and
        // DigitalSize. The header below reads all six, so it must be built after these calls.
        fontLibData = getFontLib(m);
        digitalData = getDigitalLib(m);
        MyApp.TimeUrlList.get(m).setFontSize(fontLibData.length);
        MyApp.TimeUrlList.get(m).setDigitalSize(digitalData.length);
        // Each colour takes three bytes. With grayLevel above 1 they go bits 16-23, 8-15, 0-7;
        // otherwise 0-7, 8-15, 16-23. Example: colour 0x00FF8000 becomes FF 80 00 at grayLevel 2
        // and 00 80 FF at grayLevel 1. Each of the seven fields is enable, x, y and colour, 8
        // bytes, and the two library lengths keep only their low 16 bits.
        timeAttr = new Byte[]{
                (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, 0x05,
                (byte) (countSize),
                (byte) (MyApp.TimeUrlList.get(m).getZone_x() & 0x000000FF), (byte) ((MyApp.TimeUrlList.get(m).getZone_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getZone_y() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getZone_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getWidth() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getWidth() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getHeight() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getHeight() & 0x0000FF00) >> 8),
                (byte) 0x00, (byte) 0x00,
                (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) MyApp.TimeUrlList.get(m).getDiffTime().intValue(),
                (byte) MyApp.TimeUrlList.get(m).getWordW().intValue(),
                (byte) MyApp.TimeUrlList.get(m).getWordH().intValue(),
                (byte) MyApp.TimeUrlList.get(m).getNumW().intValue(),
                (byte) MyApp.TimeUrlList.get(m).getNumH().intValue(),
                (byte) MyApp.TimeUrlList.get(m).getYear_en().intValue(),
                (byte) (MyApp.TimeUrlList.get(m).getYear_x() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getYear_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getYear_y() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getYear_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.TimeUrlList.get(m).getYear_c() & 0x00FF0000) >> 16):(MyApp.TimeUrlList.get(m).getYear_c() & 0xFF)),
                (byte) ((MyApp.TimeUrlList.get(m).getYear_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.TimeUrlList.get(m).getYear_c() & 0x000000FF):((MyApp.TimeUrlList.get(m).getYear_c() & 0x00FF0000) >> 16)),
                (byte) MyApp.TimeUrlList.get(m).getMonth_en().intValue(),
                (byte) (MyApp.TimeUrlList.get(m).getMonth_x() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getMonth_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getMonth_y() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getMonth_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.TimeUrlList.get(m).getMonth_c() & 0x00FF0000) >> 16):(MyApp.TimeUrlList.get(m).getMonth_c() & 0xFF)),
                (byte) ((MyApp.TimeUrlList.get(m).getMonth_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.TimeUrlList.get(m).getMonth_c() & 0x000000FF):((MyApp.TimeUrlList.get(m).getMonth_c() & 0x00FF0000) >> 16)),
                (byte) MyApp.TimeUrlList.get(m).getDay_en().intValue(),
                (byte) (MyApp.TimeUrlList.get(m).getDay_x() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getDay_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getDay_y() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getDay_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.TimeUrlList.get(m).getDay_c() & 0x00FF0000) >> 16):(MyApp.TimeUrlList.get(m).getDay_c() & 0xFF)),
                (byte) ((MyApp.TimeUrlList.get(m).getDay_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.TimeUrlList.get(m).getDay_c() & 0x000000FF):((MyApp.TimeUrlList.get(m).getDay_c() & 0x00FF0000) >> 16)),
                (byte) MyApp.TimeUrlList.get(m).getWeek_en().intValue(),
                (byte) (MyApp.TimeUrlList.get(m).getWeek_x() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getWeek_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getWeek_y() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getWeek_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.TimeUrlList.get(m).getWeek_c() & 0x00FF0000) >> 16):(MyApp.TimeUrlList.get(m).getWeek_c() & 0xFF)),
                (byte) ((MyApp.TimeUrlList.get(m).getWeek_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.TimeUrlList.get(m).getWeek_c() & 0x000000FF):((MyApp.TimeUrlList.get(m).getWeek_c() & 0x00FF0000) >> 16)),
                (byte) MyApp.TimeUrlList.get(m).getHour_en().intValue(),
                (byte) (MyApp.TimeUrlList.get(m).getHour_x() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getHour_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getHour_y() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getHour_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.TimeUrlList.get(m).getHour_c() & 0x00FF0000) >> 16):(MyApp.TimeUrlList.get(m).getHour_c() & 0xFF)),
                (byte) ((MyApp.TimeUrlList.get(m).getHour_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.TimeUrlList.get(m).getHour_c() & 0x000000FF):((MyApp.TimeUrlList.get(m).getHour_c() & 0x00FF0000) >> 16)),
                (byte) MyApp.TimeUrlList.get(m).getMi_en().intValue(),
                (byte) (MyApp.TimeUrlList.get(m).getMi_x() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getMi_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getMi_y() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getMi_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.TimeUrlList.get(m).getMi_c() & 0x00FF0000) >> 16):(MyApp.TimeUrlList.get(m).getMi_c() & 0xFF)),
                (byte) ((MyApp.TimeUrlList.get(m).getMi_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.TimeUrlList.get(m).getMi_c() & 0x000000FF):((MyApp.TimeUrlList.get(m).getMi_c() & 0x00FF0000) >> 16)),
                (byte) MyApp.TimeUrlList.get(m).getSecond_en().intValue(),
                (byte) (MyApp.TimeUrlList.get(m).getSecond_x() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getSecond_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getSecond_y() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getSecond_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.TimeUrlList.get(m).getSecond_c() & 0x00FF0000) >> 16):(MyApp.TimeUrlList.get(m).getSecond_c() & 0xFF)),
                (byte) ((MyApp.TimeUrlList.get(m).getSecond_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.TimeUrlList.get(m).getSecond_c() & 0x000000FF):((MyApp.TimeUrlList.get(m).getSecond_c() & 0x00FF0000) >> 16)),
                (byte) (MyApp.TimeUrlList.get(m).getFontSize() & 0x000000FF), (byte) ((MyApp.TimeUrlList.get(m).getFontSize() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getDigitalSize() & 0x000000FF), (byte) ((MyApp.TimeUrlList.get(m).getDigitalSize() & 0x0000FF00) >> 8),
        };
        mlist = toArrayList(timeAttr, mlist);
        mlist = toArrayList(fontLibData, mlist);
        mlist = toArrayList(digitalData, mlist);
        return toByteArray(mlist);
    }

    /**
     * Packs a glyph bitmap at one bit per pixel, row by row, testing only bit 7 of the red
     * channel; callers draw glyphs in red, so drawn pixels set it. A set bit is written as pola0
     * and a clear one as pola1, so pola 0 inverts the image. Rows are padded to whole bytes with
     * "0" characters regardless of polarity. Example: width 13 gives jj 3, 16 bits, 2 bytes per
     * row.
     */
    private Byte[] getFontLibData(Bitmap bmp) {
        String pola0, pola1;
        pola0 = MyApp.screenUrl.pola == 0 ? "0" : "1";
        pola1 = MyApp.screenUrl.pola == 0 ? "1" : "0";

        ArrayList<Byte> ByteList = new ArrayList<Byte>();
        int[] pix = new int[bmp.getHeight() * bmp.getWidth()];
        bmp.getPixels(pix, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        int CurrYPos = 0;
        int bVal = 0, rVal = 0;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int srcpix = 0;
        String bit = "";
        String value = "";
        int jj = width % 8 == 0 ? 0 : 8 - (bmp.getWidth() % 8);
        for (int i = 0; i < height; i++) {//rows
            CurrYPos = i * width;//count the rows

            for (int j = 0; j < width; j++) {//columns xScreen
                srcpix = CurrYPos + j;
                rVal = (pix[srcpix] & 0x00FF0000) >> 16;
                bVal = (rVal >> (7 - 0)) & 0x01;
                value = bVal == 1 ? pola0 : pola1;

                bit = bit + value;
                // Once the string reaches 8 characters it is parsed as binary and cleared, so bit
                // never holds more than one byte; the cast keeps the low 8 bits of values up to
                // 255.
                if (bit.length() % 8 == 0) {
                    ByteList.add((byte) Integer.parseInt(bit, 2));
                    bit = "";
                }
            }
            // Padding completes the row's last partial byte, so every row starts on a byte
            // boundary with an empty bit string.
            for (int ii = 0; ii < jj; ii++) {

                bit += 0;
                if (bit.length() % 8 == 0) {
                    ByteList.add((byte) Integer.parseInt(bit, 2));
                    bit = "";
                }

            }

        }


        return toByteArray(ByteList);
    }

    /**
     * Clock block: a 74-byte header with kind byte 0x06, then the seven-glyph clock font library
     * and the clock digit library. The zone byte adds the time list size to the count getTimeData
     * uses: no background, 1 subtitle, 2 time items and m = 0 give 1 + 1 + 2 = 4.
     */
    private Byte[] getClockData(int m) { //public clock

        int countSize = 0;
        if (!MyApp.backGroundUrl.modifyState) {
            countSize = m + 1;
        } else {
            countSize = m + 2;
        }
        if (MyApp.SubUrlList != null) {
            countSize = countSize + MyApp.SubUrlList.size();
        }
        if (MyApp.TimeUrlList != null) {
            countSize = countSize + MyApp.TimeUrlList.size();
        }
        ArrayList<Byte> mlist = new ArrayList<>();
        Byte[] timeAttr = null;

        Byte[] fontLibData = null;
        Byte[] digitalData = null;

        // As in getTimeData, the libraries are rendered first so the header can read the measured
        // WordW, WordH, NumW, NumH and the two library lengths.
        fontLibData = getClockFontLib(m);
        digitalData = getClockDigitalLib(m);
        MyApp.ClockUrlList.get(m).setFontSize(fontLibData.length);
        MyApp.ClockUrlList.get(m).setDigitalSize(digitalData.length);
        // Year, month, day and week colours are always written bits 0-7, 8-15, 16-23, while the
        // three tick colours follow the grayLevel-dependent order of the time header. The six _w
        // and _l values after 0x36 each keep only their low 8 bits.
        timeAttr = new Byte[]{
                (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, 0x06,
                (byte) (countSize),                                          //4
                (byte) (MyApp.ClockUrlList.get(m).getZone_x() & 0x000000FF),  //5
                (byte) ((MyApp.ClockUrlList.get(m).getZone_x() & 0x0000FF00) >> 8),  //6
                (byte) (MyApp.ClockUrlList.get(m).getZone_y() & 0x000000FF),  //7
                (byte) ((MyApp.ClockUrlList.get(m).getZone_y() & 0x0000FF00) >> 8),  //8
                (byte) (MyApp.ClockUrlList.get(m).getWidth() & 0x000000FF),   //9
                (byte) ((MyApp.ClockUrlList.get(m).getWidth() & 0x0000FF00) >> 8),  //0A
                (byte) (MyApp.ClockUrlList.get(m).getHeight() & 0x000000FF), //0B
                (byte) ((MyApp.ClockUrlList.get(m).getHeight() & 0x0000FF00) >> 8),  //0C
                (byte) 0x00, (byte) 0x00,          //0D-0E
                (byte) 0x00, (byte) 0x00, (byte) 0x00, //0F-11
                (byte) MyApp.ClockUrlList.get(m).getDiffTime().intValue(),                  //0x12
                (byte) MyApp.ClockUrlList.get(m).getWordW().intValue(),                     //0x13
                (byte) MyApp.ClockUrlList.get(m).getWordH().intValue(),                     //0x14
                (byte) MyApp.ClockUrlList.get(m).getNumW().intValue(),                      //0x15
                (byte) MyApp.ClockUrlList.get(m).getNumH().intValue(),                      //0x16
                (byte) MyApp.ClockUrlList.get(m).getYear_en().intValue(),                   //0x17
                (byte) (MyApp.ClockUrlList.get(m).getYear_x() & 0x000000FF),  //0x18
                (byte) ((MyApp.ClockUrlList.get(m).getYear_x() & 0x0000FF00) >> 8), //0x19
                (byte) (MyApp.ClockUrlList.get(m).getYear_y() & 0x000000FF),  //0x1A
                (byte) ((MyApp.ClockUrlList.get(m).getYear_y() & 0x0000FF00) >> 8), //0x1B
                (byte) (MyApp.ClockUrlList.get(m).getYear_c() & 0x000000FF),  //0x1C
                (byte) ((MyApp.ClockUrlList.get(m).getYear_c() & 0x0000FF00) >> 8), //0x1D
                (byte) ((MyApp.ClockUrlList.get(m).getYear_c() & 0x00FF0000) >> 16), //0x1E
                (byte) MyApp.ClockUrlList.get(m).getMonth_en().intValue(),                   //0x1F
                (byte) (MyApp.ClockUrlList.get(m).getMonth_x() & 0x000000FF),  //0x20
                (byte) ((MyApp.ClockUrlList.get(m).getMonth_x() & 0x0000FF00) >> 8), //0x21
                (byte) (MyApp.ClockUrlList.get(m).getMonth_y() & 0x000000FF),  //0x22
                (byte) ((MyApp.ClockUrlList.get(m).getMonth_y() & 0x0000FF00) >> 8), //0x23
                (byte) (MyApp.ClockUrlList.get(m).getMonth_c() & 0x000000FF),  //0x24
                (byte) ((MyApp.ClockUrlList.get(m).getMonth_c() & 0x0000FF00) >> 8), //0x25
                (byte) ((MyApp.ClockUrlList.get(m).getMonth_c() & 0x00FF0000) >> 16), //0x26
                (byte) MyApp.ClockUrlList.get(m).getDay_en().intValue(),                   //0x27
                (byte) (MyApp.ClockUrlList.get(m).getDay_x() & 0x000000FF),  //0x28
                (byte) ((MyApp.ClockUrlList.get(m).getDay_x() & 0x0000FF00) >> 8), //0x29
                (byte) (MyApp.ClockUrlList.get(m).getDay_y() & 0x000000FF),  //0x2A
                (byte) ((MyApp.ClockUrlList.get(m).getDay_y() & 0x0000FF00) >> 8), //0x2B
                (byte) (MyApp.ClockUrlList.get(m).getDay_c() & 0x000000FF),  //0x2C
                (byte) ((MyApp.ClockUrlList.get(m).getDay_c() & 0x0000FF00) >> 8), //0x2D
                (byte) ((MyApp.ClockUrlList.get(m).getDay_c() & 0x00FF0000) >> 16), //0x2E
                (byte) MyApp.ClockUrlList.get(m).getWeek_en().intValue(),                   //0x2F
                (byte) (MyApp.ClockUrlList.get(m).getWeek_x() & 0x000000FF),  //0x30
                (byte) ((MyApp.ClockUrlList.get(m).getWeek_x() & 0x0000FF00) >> 8), //0x31
                (byte) (MyApp.ClockUrlList.get(m).getWeek_y() & 0x000000FF),  //0x32
                (byte) ((MyApp.ClockUrlList.get(m).getWeek_y() & 0x0000FF00) >> 8), //0x33
                (byte) (MyApp.ClockUrlList.get(m).getWeek_c() & 0x000000FF),  //0x34
                (byte) ((MyApp.ClockUrlList.get(m).getWeek_c() & 0x0000FF00) >> 8), //0x35
                (byte) ((MyApp.ClockUrlList.get(m).getWeek_c() & 0x00FF0000) >> 16), //0x36
                (byte) (MyApp.ClockUrlList.get(m).getHour_w() & 0x000000FF),
                (byte) (MyApp.ClockUrlList.get(m).getMinute_w() & 0x000000FF),
                (byte) (MyApp.ClockUrlList.get(m).getSecond_w() & 0x000000FF),
                (byte) (MyApp.ClockUrlList.get(m).getHour_l() & 0x000000FF),
                (byte) (MyApp.ClockUrlList.get(m).getMinute_l() & 0x000000FF),
                (byte) (MyApp.ClockUrlList.get(m).getSecond_l() & 0x000000FF),
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.ClockUrlList.get(m).getHourTick_c() & 0x00FF0000) >> 16):(MyApp.ClockUrlList.get(m).getHourTick_c() & 0xFF)),
                (byte) ((MyApp.ClockUrlList.get(m).getHourTick_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.ClockUrlList.get(m).getHourTick_c() & 0x000000FF):((MyApp.ClockUrlList.get(m).getHourTick_c() & 0x00FF0000) >> 16)),
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.ClockUrlList.get(m).getMinuteTick_c() & 0x00FF0000) >> 16):(MyApp.ClockUrlList.get(m).getMinuteTick_c() & 0xFF)),
                (byte) ((MyApp.ClockUrlList.get(m).getMinuteTick_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.ClockUrlList.get(m).getMinuteTick_c() & 0x000000FF):((MyApp.ClockUrlList.get(m).getMinuteTick_c() & 0x00FF0000) >> 16)),
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.ClockUrlList.get(m).getSecondTick_c() & 0x00FF0000) >> 16):(MyApp.ClockUrlList.get(m).getSecondTick_c() & 0xFF)),
                (byte) ((MyApp.ClockUrlList.get(m).getSecondTick_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.ClockUrlList.get(m).getSecondTick_c() & 0x000000FF):((MyApp.ClockUrlList.get(m).getSecondTick_c() & 0x00FF0000) >> 16)),
                (byte) (MyApp.ClockUrlList.get(m).getFontSize() & 0x000000FF), (byte) ((MyApp.ClockUrlList.get(m).getFontSize() & 0x0000FF00) >> 8),
                (byte) (MyApp.ClockUrlList.get(m).getDigitalSize() & 0x000000FF), (byte) ((MyApp.ClockUrlList.get(m).getDigitalSize() & 0x0000FF00) >> 8),
        };
        mlist = toArrayList(timeAttr, mlist);
        mlist = toArrayList(fontLibData, mlist);
        mlist = toArrayList(digitalData, mlist);
        return toByteArray(mlist);
    }

    /**
     * Lunar block: a 46-byte header with kind byte 0x07, followed only by the lunar font library.
     * The zone byte adds subtitle, time and clock list sizes to m plus 1 or 2: with a background,
     * no subtitles, 1 time, 1 clock and m = 0 it is 2 + 0 + 1 + 1 = 4.
     */
    private Byte[] getLunarData(int m) { //public lunar

        int countSize = 0;
        if (!MyApp.backGroundUrl.modifyState) {
            countSize = m + 1;
        } else {
            countSize = m + 2;
        }
        if (MyApp.SubUrlList != null) {
            countSize = countSize + MyApp.SubUrlList.size();
        }
        if (MyApp.TimeUrlList != null) {
            countSize = countSize + MyApp.TimeUrlList.size();
        }
        if (MyApp.ClockUrlList != null) {
            countSize = countSize + MyApp.ClockUrlList.size();
        }

        ArrayList<Byte> mlist = new ArrayList<>();
        Byte[] timeAttr = null;

        Byte[] fontLibData = null;

        // The font library runs first; it sets WordW and WordH, and its length becomes FontSize,
        // all three read by the header below.
        fontLibData = getLunarFontLib(m);
        MyApp.LunarUrlList.get(m).setFontSize(fontLibData.length);

        // The three groups after the word size (tg, nl, jq) take 8 bytes each: enable, x, y, and a
        // colour ordered by grayLevel as in the time header.
        timeAttr = new Byte[]{
                (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, 0x07,                                                                                    //0-3
                (byte) (countSize),                                                                                                             //4
                (byte) (MyApp.LunarUrlList.get(m).getZone_x() & 0x000000FF),  (byte) ((MyApp.LunarUrlList.get(m).getZone_x() & 0x0000FF00) >> 8),//5-6
                (byte) (MyApp.LunarUrlList.get(m).getZone_y() & 0x000000FF),  (byte) ((MyApp.LunarUrlList.get(m).getZone_y() & 0x0000FF00) >> 8), //7-8
                (byte) (MyApp.LunarUrlList.get(m).getWidth() & 0x000000FF),   (byte) ((MyApp.LunarUrlList.get(m).getWidth() & 0x0000FF00) >> 8),  //9-A
                (byte) (MyApp.LunarUrlList.get(m).getHeight() & 0x000000FF),  (byte) ((MyApp.LunarUrlList.get(m).getHeight() & 0x0000FF00) >> 8), //B-C
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,                                                             //0x0D-0x11
                (byte) MyApp.LunarUrlList.get(m).getWordW().intValue(),                                                                        //0x12
                (byte) MyApp.LunarUrlList.get(m).getWordH().intValue(),                                                                        //0x13

                (byte) MyApp.LunarUrlList.get(m).getLunar_tg_ea().intValue(),                           //0x14
                (byte) (MyApp.LunarUrlList.get(m).getLunar_tg_x() & 0x000000FF), (byte) ((MyApp.LunarUrlList.get(m).getLunar_tg_x() & 0x0000FF00) >> 8),  //0x15-0x16
                (byte) (MyApp.LunarUrlList.get(m).getLunar_tg_y() & 0x000000FF), (byte) ((MyApp.LunarUrlList.get(m).getLunar_tg_y() & 0x0000FF00) >> 8),  //0x17-0x18
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.LunarUrlList.get(m).getLunar_tg_c() & 0x00FF0000) >> 16):(MyApp.LunarUrlList.get(m).getLunar_tg_c() & 0xFF)), //0x19-0x1b
                (byte) ((MyApp.LunarUrlList.get(m).getLunar_tg_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.LunarUrlList.get(m).getLunar_tg_c() & 0x000000FF):((MyApp.LunarUrlList.get(m).getLunar_tg_c() & 0x00FF0000) >> 16)),

                (byte) MyApp.LunarUrlList.get(m).getLunar_nl_ea().intValue(),
                (byte) (MyApp.LunarUrlList.get(m).getLunar_nl_x() & 0x000000FF), (byte) ((MyApp.LunarUrlList.get(m).getLunar_nl_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.LunarUrlList.get(m).getLunar_nl_y() & 0x000000FF), (byte) ((MyApp.LunarUrlList.get(m).getLunar_nl_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.LunarUrlList.get(m).getLunar_nl_c() & 0x00FF0000) >> 16):(MyApp.LunarUrlList.get(m).getLunar_nl_c() & 0xFF)),
                (byte) ((MyApp.LunarUrlList.get(m).getLunar_nl_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.LunarUrlList.get(m).getLunar_nl_c() & 0x000000FF):((MyApp.LunarUrlList.get(m).getLunar_nl_c() & 0x00FF0000) >> 16)),

                (byte) MyApp.LunarUrlList.get(m).getLunar_jq_ea().intValue(),
                (byte) (MyApp.LunarUrlList.get(m).getLunar_jq_x() & 0x000000FF), (byte) ((MyApp.LunarUrlList.get(m).getLunar_jq_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.LunarUrlList.get(m).getLunar_jq_y() & 0x000000FF), (byte) ((MyApp.LunarUrlList.get(m).getLunar_jq_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.screenUrl.grayLevel>1?((MyApp.LunarUrlList.get(m).getLunar_jq_c() & 0x00FF0000) >> 16):(MyApp.LunarUrlList.get(m).getLunar_jq_c() & 0xFF)),
                (byte) ((MyApp.LunarUrlList.get(m).getLunar_jq_c() & 0x0000FF00) >> 8), (byte) (MyApp.screenUrl.grayLevel>1?(MyApp.LunarUrlList.get(m).getLunar_jq_c() & 0x000000FF):((MyApp.LunarUrlList.get(m).getLunar_jq_c() & 0x00FF0000) >> 16)),

                (byte) (MyApp.LunarUrlList.get(m).getFontSize() & 0x000000FF), (byte) ((MyApp.LunarUrlList.get(m).getFontSize() & 0x0000FF00) >> 8),
        };


        mlist = toArrayList(timeAttr, mlist);
        mlist = toArrayList(fontLibData, mlist);
        return toByteArray(mlist);
    }

    /**
     * Whole-screen rim block: a 25-byte header with kind byte 0x01 followed by the rotated rim
     * images. The zone byte is 1, or 2 with a background, plus the subtitle, time, clock and lunar
     * list sizes: a background, 2 subtitles and 1 time item give 2 + 2 + 1 = 5. Each of the seven
     * rim_ values is cut to one byte.
     */
    private Byte[] getRimData() {  //public rim

        int m_zoneno = 0;
        int bk_data_size = 0;
        int subtext_data_size = 0;
        int time_data_size = 0;
        int clock_data_size =0;
        int lunar_data_size=0;
        if (MyApp.backGroundUrl.modifyState)
            bk_data_size = 2;
        else
            bk_data_size = 1;
        if (MyApp.SubUrlList != null)
            subtext_data_size = MyApp.SubUrlList.size();
        if (MyApp.TimeUrlList != null)
            time_data_size = MyApp.TimeUrlList.size();
        if (MyApp.ClockUrlList != null)
            clock_data_size = MyApp.ClockUrlList.size();
        if (MyApp.LunarUrlList != null)
            lunar_data_size = MyApp.LunarUrlList.size();
        m_zoneno = bk_data_size + subtext_data_size + time_data_size +clock_data_size+lunar_data_size;

        ArrayList<Byte> rim_head = new ArrayList<>();
        rim_head = toArrayList(new Byte[]{
                (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, 
                (byte) 0x01,
                (byte) (m_zoneno),

                (byte) (MyApp.rimUrl.zone_x & 0x000000FF), (byte) ((MyApp.rimUrl.zone_x & 0x0000FF00) >> 8),
                (byte) (MyApp.rimUrl.zone_y & 0x000000FF), (byte) ((MyApp.rimUrl.zone_y & 0x0000FF00) >> 8),
                (byte) (MyApp.rimUrl.width & 0x000000FF), (byte) ((MyApp.rimUrl.width & 0x0000FF00) >> 8),
                (byte) (MyApp.rimUrl.height & 0x000000FF), (byte) ((MyApp.rimUrl.height & 0x0000FF00) >> 8),
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,

                (byte) (MyApp.rimUrl.rim_w),
                (byte) (MyApp.rimUrl.rim_h),
                (byte) (MyApp.rimUrl.rim_count),
                (byte) (MyApp.rimUrl.rim_no),
                (byte) (MyApp.rimUrl.rim_mode),
                (byte) (MyApp.rimUrl.rim_speed),
                (byte) (MyApp.rimUrl.rim_step),
        }, rim_head);

        // Image data is appended directly after the 25 header bytes in the same list.
        Byte[] bitmapData = getRim_imageData();
        rim_head = toArrayList(bitmapData, rim_head);
        return toByteArray(rim_head);
    }


    //Rim 彩色图片需要转换长宽
    private Byte[] getRim_imageData() {

        // For each gray level from 1 to grayLevel, packs the rim bitmap at 0, 90, 180 and 270
        // degrees with getBitmapData3 and appends the four in that order. With grayLevel 2 the
        // output is eight images: plane 1's four rotations, then plane 2's. A grayLevel of 0 or
        // less yields an empty array.
        ArrayList<Byte> mList = new ArrayList<>();
        Byte[] m0_bitmapData;
        Byte[] m90_bitmapData;
        Byte[] m180_bitmapData;
        Byte[] m270_bitmapData;

        for (int m0 = 1; m0 <= MyApp.screenUrl.grayLevel; m0++) {
            m0_bitmapData = getBitmapData3(MyApp.rimUrl.bmp, m0, 0);
            // For a non-square rim bitmap the 90 and 270 degree results swap width and height, so
            // their rows are padded to a different byte count than the 0 and 180 degree images.
            m90_bitmapData = getBitmapData3(adjustPhotoRotation(MyApp.rimUrl.bmp, 90), m0, 0);
            m180_bitmapData = getBitmapData3(adjustPhotoRotation(MyApp.rimUrl.bmp, 180), m0, 0);
            m270_bitmapData = getBitmapData3(adjustPhotoRotation(MyApp.rimUrl.bmp, 270), m0, 0);
            mList = toArrayList(m0_bitmapData, mList);
            mList = toArrayList(m90_bitmapData, mList);
            mList = toArrayList(m180_bitmapData, mList);
            mList = toArrayList(m270_bitmapData, mList);
        }

        return toByteArray(mList);
    }


    /**
     * Returns a new bitmap of bm rotated by orientationDegree around its centre with filtering on;
     * Bitmap.createBitmap sizes the result to the rotated bounds. If createBitmap throws
     * OutOfMemoryError, the error is caught and null is returned.
     */
    private Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree)
    {
        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2,
                (float) bm.getHeight() / 2);
        Bitmap bm1 = null;
        try
        {
            bm1 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                    bm.getHeight(), m, true);
        }
        catch (OutOfMemoryError ex)
        {
        }
        return bm1;
    }
    /**
     * Single-plane packer: grey picks which channel bit is sampled, bit 8 - grey, so grey 1 reads
     * bit 7. Polarity comes from the stored "pola" preference rather than MyApp.screenUrl.pola.
     * Trailing padding jj depends on width alone; lead adds subx % 8 bits in front, and the
     * callers here pass 0.
     */
    private Byte[] getBitmapData3(Bitmap bmp, int grey, int subx) { //convert imagedata to bytedata
        String pola0, pola1;
        pola0 = main.getInt("pola", 0) == 0 ? "0" : "1";
        pola1 = main.getInt("pola", 0) == 0 ? "1" : "0";

        ArrayList<Byte> ByteList = new ArrayList<Byte>();
        ArrayList<Byte> ByteListRGB0 = new ArrayList<Byte>();
        ArrayList<Byte> ByteListRGB1 = new ArrayList<Byte>();
        ArrayList<Byte> ByteListRGB = new ArrayList<Byte>();
        int[] pix = new int[bmp.getHeight() * bmp.getWidth()];
        bmp.getPixels(pix, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        int CurrYPos = 0;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int srcpix = 0;

        int lead = subx % 8;
        int jj = width % 8 == 0 ? 0 : 8 - (bmp.getWidth() % 8); //每行8的倍数，需补位

        // er is the right shift that brings the sampled bit to position 0. Example: grey 3 gives
        // er 5, so a red value 0xE0 (1110 0000) shifted by 5 is 7, whose low bit 1 counts as set.
        int er = 8 - grey;


        for (int i = 0; i < height; i++) {//rows
            CurrYPos = i * width;//count the rows
            String bit = "";
            String bitG = "";
            String bitB = "";
            for (int j = 0; j < lead; j++) {
                bit += pola1;
                bitG += pola1;
                bitB += pola1;
            }
            for (int j = 0; j < width; j++) {//columns xScreen
                srcpix = CurrYPos + j;
                // Each pixel adds one character to each of the red, green and blue strings, so the
                // three stay the same length and are flushed together.
                bit += ((((pix[srcpix] & 0x00FF0000) >> 16) >> er) & 0x01) == 1 ? pola0 : pola1;
                bitG += ((((pix[srcpix] & 0x0000FF00) >> 8) >> er) & 0x01) == 1 ? pola0 : pola1;
                bitB += (((pix[srcpix] & 0x000000FF) >> er) & 0x01) == 1 ? pola0 : pola1;

                if (bit.length() % 8 == 0) {
                    byte r = (byte) Integer.parseInt(bit, 2);
                    byte g = (byte) Integer.parseInt(bitG, 2);
                    byte b = (byte) Integer.parseInt(bitB, 2);
                    ByteList.add(r);
                    ByteListRGB0.add(g);
                    ByteListRGB1.add(b);
                    bit = "";
                    bitG = "";
                    bitB = "";
                }
            }


            for (int ii = 0; ii < jj; ii++) {

                bit += pola1;
                bitG += pola1;
                bitB += pola1;
                if (bit.length() % 8 == 0) {
                    byte r = (byte) Integer.parseInt(bit, 2);
                    byte g = (byte) Integer.parseInt(bitG, 2);
                    byte b = (byte) Integer.parseInt(bitB, 2);
                    ByteList.add(r);
                    ByteListRGB0.add(g);
                    ByteListRGB1.add(b);
                    bit = "";
                    bitG = "";
                    bitB = "";
                }

            }
        }
        // Channel lists are concatenated, not interleaved: screenColor 0 emits red only, 1 emits
        // red and green, 2 emits all three, ordered by rgbOrder. Unknown rgbOrder values fall back
        // to R-G or R-G-B, and an unknown screenColor to red only. Example: RGB with rgbOrder 4
        // gives all green rows, then red, then blue.
        switch (MyApp.screenUrl.screenColor) {
            case 0: //mono
                ByteListRGB.addAll(ByteList);
                break;
            case 1:  //RG
                switch (MyApp.screenUrl.rgbOrder) {

                    case 0:  //R->G
                        ByteListRGB.addAll(ByteList);
                        ByteListRGB.addAll(ByteListRGB0);
                        break;
                    case 1: //G->R
                        ByteListRGB.addAll(ByteListRGB0);
                        ByteListRGB.addAll(ByteList);
                        break;

                    default:
                        ByteListRGB.addAll(ByteList);
                        ByteListRGB.addAll(ByteListRGB0);
                        break;
                }
                break;
            case 2:  //RGB

                switch (MyApp.screenUrl.rgbOrder) {

                    case 2:  //RGB
                        ByteListRGB.addAll(ByteList);
                        ByteListRGB.addAll(ByteListRGB0);
                        ByteListRGB.addAll(ByteListRGB1);
                        break;
                    case 3: //RBG
                        ByteListRGB.addAll(ByteList);
                        ByteListRGB.addAll(ByteListRGB1);
                        ByteListRGB.addAll(ByteListRGB0);
                        break;
                    case 4: //GRB
                        ByteListRGB.addAll(ByteListRGB0);
                        ByteListRGB.addAll(ByteList);
                        ByteListRGB.addAll(ByteListRGB1);
                        break;
                    case 5:  //GBR
                        ByteListRGB.addAll(ByteListRGB0);
                        ByteListRGB.addAll(ByteListRGB1);
                        ByteListRGB.addAll(ByteList);
                        break;
                    case 6: //BRG
                        ByteListRGB.addAll(ByteListRGB1);
                        ByteListRGB.addAll(ByteList);
                        ByteListRGB.addAll(ByteListRGB0);
                        break;
                    case 7: //BGR
                        ByteListRGB.addAll(ByteListRGB1);
                        ByteListRGB.addAll(ByteListRGB0);
                        ByteListRGB.addAll(ByteList);
                        break;
                    default:
                        ByteListRGB.addAll(ByteList);
                        ByteListRGB.addAll(ByteListRGB0);
                        ByteListRGB.addAll(ByteListRGB1);
                        break;
                }
                break;
            default:
                ByteListRGB.addAll(ByteList);
                break;

        }
        ByteList.clear();
        ByteListRGB0.clear();
        ByteListRGB1.clear();
        return toByteArray(ByteListRGB);
    }


    /**
     * Per-zone rim header for subtitle m, 23 bytes with kind byte 0x0B: the item's Zone_no, then
     * rim x, y, width and height little-endian, five zero bytes and the item's ZoneRim_ values one
     * byte each. No image data follows, so the block is exactly these 23 bytes.
     */
    private Byte[] getPartRimData(int m) {
        Byte[] rim_head = {
                (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, 
                (byte) 0x0B,
                (byte) MyApp.SubUrlList.get(m).getZone_no().intValue(),
                (byte) (MyApp.SubUrlList.get(m).getRim_zone_x() & 0x000000FF), (byte) ((MyApp.SubUrlList.get(m).getRim_zone_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.SubUrlList.get(m).getRim_zone_y() & 0x000000FF),
                (byte) ((MyApp.SubUrlList.get(m).getRim_zone_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.SubUrlList.get(m).getRim_width() & 0x000000FF),
                (byte) ((MyApp.SubUrlList.get(m).getRim_width() & 0x0000FF00) >> 8),
                (byte) (MyApp.SubUrlList.get(m).getRim_height() & 0x000000FF),
                (byte) ((MyApp.SubUrlList.get(m).getRim_height() & 0x0000FF00) >> 8),
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) MyApp.SubUrlList.get(m).getZoneRim_h().intValue(),
                (byte) MyApp.SubUrlList.get(m).getZoneRim_h().intValue(),
                (byte) MyApp.SubUrlList.get(m).getZoneRim_n().intValue(),
                (byte) MyApp.SubUrlList.get(m).getZoneRim_mode().intValue(),
                (byte) MyApp.SubUrlList.get(m).getZoneRim_speed().intValue(),
        };

        ArrayList<Byte> mlist = new ArrayList<>();

        mlist = toArrayList(rim_head, mlist);
        return toByteArray(mlist);
    }

    /**
     * Same 23-byte layout as getPartRimData, read from TimeUrlList entry m; getJMData adds it
     * right after that time block when openRim is set.
     */
    private Byte[] getPartTimeRimData(int m) {
        Byte[] rim_head = {
                (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, 
                (byte) 0x0B,
                (byte) MyApp.TimeUrlList.get(m).getZone_no().intValue(),
                (byte) (MyApp.TimeUrlList.get(m).getRim_zone_x() & 0x000000FF), (byte) ((MyApp.TimeUrlList.get(m).getRim_zone_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getRim_zone_y() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getRim_zone_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getRim_width() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getRim_width() & 0x0000FF00) >> 8),
                (byte) (MyApp.TimeUrlList.get(m).getRim_height() & 0x000000FF),
                (byte) ((MyApp.TimeUrlList.get(m).getRim_height() & 0x0000FF00) >> 8),
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) MyApp.TimeUrlList.get(m).getZoneRim_h().intValue(),
                (byte) MyApp.TimeUrlList.get(m).getZoneRim_h().intValue(),
                (byte) MyApp.TimeUrlList.get(m).getZoneRim_n().intValue(),
                (byte) MyApp.TimeUrlList.get(m).getZoneRim_mode().intValue(),
                (byte) MyApp.TimeUrlList.get(m).getZoneRim_speed().intValue(),
        };

        ArrayList<Byte> mlist = new ArrayList<>();

        mlist = toArrayList(rim_head, mlist);
        return toByteArray(mlist);
    }

    /**
     * Same 23-byte layout, read from WeatherURLList entry m and placed after that weather block
     * when its openRim is set.
     */
    private Byte[] getPartWeatherRimData(int m) {
        Byte[] rim_head = {
                (byte) 0xBB, (byte) 0xCC, (byte) 0xDD,
                (byte) 0x0B,
                (byte) MyApp.WeatherURLList.get(m).getZone_no().intValue(),
                (byte) (MyApp.WeatherURLList.get(m).getRim_zone_x() & 0x000000FF), (byte) ((MyApp.WeatherURLList.get(m).getRim_zone_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.WeatherURLList.get(m).getRim_zone_y() & 0x000000FF),
                (byte) ((MyApp.WeatherURLList.get(m).getRim_zone_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.WeatherURLList.get(m).getRim_width() & 0x000000FF),
                (byte) ((MyApp.WeatherURLList.get(m).getRim_width() & 0x0000FF00) >> 8),
                (byte) (MyApp.WeatherURLList.get(m).getRim_height() & 0x000000FF),
                (byte) ((MyApp.WeatherURLList.get(m).getRim_height() & 0x0000FF00) >> 8),
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) MyApp.WeatherURLList.get(m).getZoneRim_h().intValue(),
                (byte) MyApp.WeatherURLList.get(m).getZoneRim_h().intValue(),
                (byte) MyApp.WeatherURLList.get(m).getZoneRim_n().intValue(),
                (byte) MyApp.WeatherURLList.get(m).getZoneRim_mode().intValue(),
                (byte) MyApp.WeatherURLList.get(m).getZoneRim_speed().intValue(),
        };

        ArrayList<Byte> mlist = new ArrayList<>();

        mlist = toArrayList(rim_head, mlist);
        return toByteArray(mlist);
    }

    /**
     * Same 23-byte layout, read from ClockUrlList entry m and placed after that clock block when
     * its openRim is set.
     */
    private Byte[] getPartClockRimData(int m) {
        Byte[] rim_head = {
                (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, 
                (byte) 0x0B,
                (byte) MyApp.ClockUrlList.get(m).getZone_no().intValue(),
                (byte) (MyApp.ClockUrlList.get(m).getRim_zone_x() & 0x000000FF), (byte) ((MyApp.ClockUrlList.get(m).getRim_zone_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.ClockUrlList.get(m).getRim_zone_y() & 0x000000FF),
                (byte) ((MyApp.ClockUrlList.get(m).getRim_zone_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.ClockUrlList.get(m).getRim_width() & 0x000000FF),
                (byte) ((MyApp.ClockUrlList.get(m).getRim_width() & 0x0000FF00) >> 8),
                (byte) (MyApp.ClockUrlList.get(m).getRim_height() & 0x000000FF),
                (byte) ((MyApp.ClockUrlList.get(m).getRim_height() & 0x0000FF00) >> 8),
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) MyApp.ClockUrlList.get(m).getZoneRim_h().intValue(),
                (byte) MyApp.ClockUrlList.get(m).getZoneRim_h().intValue(),
                (byte) MyApp.ClockUrlList.get(m).getZoneRim_n().intValue(),
                (byte) MyApp.ClockUrlList.get(m).getZoneRim_mode().intValue(),
                (byte) MyApp.ClockUrlList.get(m).getZoneRim_speed().intValue(),
        };

        ArrayList<Byte> mlist = new ArrayList<>();

        mlist = toArrayList(rim_head, mlist);
        return toByteArray(mlist);
    }

    /**
     * Same 23-byte layout, read from LunarUrlList entry m and placed after that lunar block when
     * its openRim is set.
     */
    private Byte[] getPartLunarRimData(int m) {
        Byte[] rim_head = {
                (byte) 0xBB, (byte) 0xCC, (byte) 0xDD,
                (byte) 0x0B,
                (byte) MyApp.LunarUrlList.get(m).getZone_no().intValue(),
                (byte) (MyApp.LunarUrlList.get(m).getRim_zone_x() & 0x000000FF), (byte) ((MyApp.LunarUrlList.get(m).getRim_zone_x() & 0x0000FF00) >> 8),
                (byte) (MyApp.LunarUrlList.get(m).getRim_zone_y() & 0x000000FF),
                (byte) ((MyApp.LunarUrlList.get(m).getRim_zone_y() & 0x0000FF00) >> 8),
                (byte) (MyApp.LunarUrlList.get(m).getRim_width() & 0x000000FF),
                (byte) ((MyApp.LunarUrlList.get(m).getRim_width() & 0x0000FF00) >> 8),
                (byte) (MyApp.LunarUrlList.get(m).getRim_height() & 0x000000FF),
                (byte) ((MyApp.LunarUrlList.get(m).getRim_height() & 0x0000FF00) >> 8),
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) MyApp.LunarUrlList.get(m).getZoneRim_h().intValue(),
                (byte) MyApp.LunarUrlList.get(m).getZoneRim_h().intValue(),
                (byte) MyApp.LunarUrlList.get(m).getZoneRim_n().intValue(),
                (byte) MyApp.LunarUrlList.get(m).getZoneRim_mode().intValue(),
                (byte) MyApp.LunarUrlList.get(m).getZoneRim_speed().intValue(),
        };

        ArrayList<Byte> mlist = new ArrayList<>();

        mlist = toArrayList(rim_head, mlist);
        return toByteArray(mlist);
    }

    /**
     * Packs the whole-screen bitmap MyApp.screenUrl.bmp across all gray planes for getJM_Head.
     * Subtitle index 0 only lets getBitmapData's check zero subx, which is already 0, so the
     * offset stays 0 either way.
     */
    private Byte[] getBKData() { //public background
        Byte[] bitmapData;
        bitmapData = getBitmapData(MyApp.screenUrl.bmp, 0, 0);


        return bitmapData;
    }

    /**
     * Main packer: for each gray plane n from 1 to grayLevel it samples bit 8 - n of every
     * channel, so plane 1 holds the top bit. Each row gets subx % 8 lead bits and jj trailing bits
     * so it fills whole bytes, and each plane's channel lists are appended in screenColor and
     * rgbOrder order before the next plane starts. A grayLevel of 0 or less returns an empty
     * array.
     */
    private Byte[] getBitmapData(Bitmap bmp, int subx, int subText_index) {
        int gray_n = 0;
        String pola0, pola1;
        pola0 = MyApp.screenUrl.pola == 0 ? "0" : "1";
        pola1 = MyApp.screenUrl.pola == 0 ? "1" : "0";
        gray_n = MyApp.screenUrl.grayLevel;

        ArrayList<Byte> ByteList = new ArrayList<Byte>();
        ArrayList<Byte> ByteListRGB = new ArrayList<Byte>();
        ArrayList<Byte> ByteListRGB0 = new ArrayList<Byte>();
        ArrayList<Byte> ByteListRGB1 = new ArrayList<Byte>();
        int[] pix = new int[bmp.getHeight() * bmp.getWidth()];
        bmp.getPixels(pix, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        int CurrYPos = 0;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int srcpix = 0;
        int jj = 0;
        // When any subtitle exists and subText_index is not negative, the entry at subText_index
        // decides whether the horizontal offset is dropped. Effect m_shift or 0xFC forces subx to
        // 0, so rows start on a byte boundary.
        if (subText_index >= 0 && MyApp.SubUrlList.size() > 0) {
            int effect = MyApp.SubUrlList.get(subText_index).getImg_Style_effect();
            if (effect == MyApp.subtitleUrls.get(subText_index).m_shift || effect == 0xFC) {
                subx = 0;
            }
        }

        // Padding example: subx 3 and width 10 give lead 3 and jj = 8 - (10 + 3) % 8 = 3, so each
        // row is 3 + 10 + 3 = 16 bits, two bytes. When subx + width is a multiple of 8, jj is 0.
        int lead = subx % 8;
        jj = (subx + width) % 8 == 0 ? 0 : 8 - (bmp.getWidth() + subx % 8) % 8;  //每行8的倍数，需补位


        // Output size is bytes per row x height x channel count x grayLevel. With the 16-bit rows
        // above, 16 rows, RGB and grayLevel 2 that is 2 x 16 x 3 x 2 = 192 bytes.
        for (int n = 1; n <= gray_n; n++) {

            // Plane n reads bit 8 - n: plane 1 tests bit 7, plane 2 bit 6. A red value 0xC0 is set
            // in both planes, 0x80 only in plane 1.
            int er = 8 - n;
            for (int i = 0; i < height; i++) {//rows
                CurrYPos = i * width;//count the rows
                String bit = "";
                String bitB = "";
                String bitG = "";
                // Lead bits use pola1, the same value a clear pixel gets, so the shifted-in
                // columns match unset pixels.
                for (int j = 0; j < lead; j++) {
                    bit += pola1;
                    bitG += pola1;
                    bitB += pola1;
                }
                for (int j = 0; j < width; j++) {//columns xScreen
                    srcpix = CurrYPos + j;
                    // A set channel bit becomes pola0 and a clear one pola1; with pola 0 that
                    // means set bits are written as "0".
                    bit += ((((pix[srcpix] & 0x00FF0000) >> 16) >> er) & 0x01) == 1 ? pola0 : pola1;
                    bitG += ((((pix[srcpix] & 0x0000FF00) >> 8) >> er) & 0x01) == 1 ? pola0 : pola1;
                    bitB += (((pix[srcpix] & 0x000000FF) >> er) & 0x01) == 1 ? pola0 : pola1;

                    // The three strings always have equal length, so testing bit alone decides
                    // when all three flush; each full 8-character string becomes one byte.
                    if (bit.length() % 8 == 0) {
                        byte r = (byte) Integer.parseInt(bit, 2);
                        byte g = (byte) Integer.parseInt(bitG, 2);
                        byte b = (byte) Integer.parseInt(bitB, 2);
                        ByteList.add(r);
                        ByteListRGB0.add(g);
                        ByteListRGB1.add(b);
                        bit = "";
                        bitG = "";
                        bitB = "";
                    }
                }

                // Trailing bits complete the row's last byte; the strings are declared per row, so
                // nothing carries over into the next row.
                for (int ii = 0; ii < jj; ii++) {

                    bit += pola1;
                    bitG += pola1;
                    bitB += pola1;

                    if (bit.length() % 8 == 0) {
                        byte r = (byte) Integer.parseInt(bit, 2);
                        byte g = (byte) Integer.parseInt(bitG, 2);
                        byte b = (byte) Integer.parseInt(bitB, 2);
                        ByteList.add(r);
                        ByteListRGB0.add(g);
                        ByteListRGB1.add(b);
                        bit = "";
                        bitG = "";
                        bitB = "";
                    }
                }


            }

            // Concatenation is per plane: plane 1's channel lists are emitted in full before plane
            // 2 starts. The fallbacks match those in getBitmapData3.
            switch (MyApp.screenUrl.screenColor) {
                case 0: //mono
                    ByteListRGB.addAll(ByteList);
                    break;
                case 1:  //RG
                    switch (MyApp.screenUrl.rgbOrder) {

                        case 0:  //R->G
                            ByteListRGB.addAll(ByteList);
                            ByteListRGB.addAll(ByteListRGB0);
                            break;
                        case 1: //G->R
                            ByteListRGB.addAll(ByteListRGB0);
                            ByteListRGB.addAll(ByteList);
                            break;

                        default:
                            ByteListRGB.addAll(ByteList);
                            ByteListRGB.addAll(ByteListRGB0);
                            break;
                    }
                    break;
                case 2:  //RGB

                    switch (MyApp.screenUrl.rgbOrder) {

                        case 2:  //RGB
                            ByteListRGB.addAll(ByteList);
                            ByteListRGB.addAll(ByteListRGB0);
                            ByteListRGB.addAll(ByteListRGB1);
                            break;
                        case 3: //RBG
                            ByteListRGB.addAll(ByteList);
                            ByteListRGB.addAll(ByteListRGB1);
                            ByteListRGB.addAll(ByteListRGB0);
                            break;
                        case 4: //GRB
                            ByteListRGB.addAll(ByteListRGB0);
                            ByteListRGB.addAll(ByteList);
                            ByteListRGB.addAll(ByteListRGB1);
                            break;
                        case 5:  //GBR
                            ByteListRGB.addAll(ByteListRGB0);
                            ByteListRGB.addAll(ByteListRGB1);
                            ByteListRGB.addAll(ByteList);
                            break;
                        case 6: //BRG
                            ByteListRGB.addAll(ByteListRGB1);
                            ByteListRGB.addAll(ByteList);
                            ByteListRGB.addAll(ByteListRGB0);
                            break;
                        case 7: //BGR
                            ByteListRGB.addAll(ByteListRGB1);
                            ByteListRGB.addAll(ByteListRGB0);
                            ByteListRGB.addAll(ByteList);
                            break;
                        default:
                            ByteListRGB.addAll(ByteList);
                            ByteListRGB.addAll(ByteListRGB0);
                            ByteListRGB.addAll(ByteListRGB1);
                            break;
                    }
                    break;
                default:
                    ByteListRGB.addAll(ByteList);
                    break;

            }

            // The channel lists are cleared so the next plane starts empty, while ByteListRGB
            // keeps accumulating across planes.
            ByteList.clear();
            ByteListRGB0.clear();
            ByteListRGB1.clear();
        }

        Byte[] st = toByteArray(ByteListRGB);
        ByteListRGB.clear();
        return st;
    }


    /**
     * Renders the seven characters of hanzi at the time item's FONTSIZE into equal-size cells and
     * packs each with getFontLibData, in string order. The cell is the widest glyph's width and
     * the largest height plus bottom from the ShowImage.getWordWidth bounds, written back as WordW
     * and WordH. Each glyph takes MaxH rows of ceil(MaxW / 8) bytes; a 12x14 cell gives 28 bytes
     * per glyph, 196 in all.
     */
    private Byte[] getFontLib(int index) {
        Bitmap bmp = null;
        ArrayList<Byte> ByteList = new ArrayList<>();
        int wW = 0;
        int wH = 0;
        int fontsize = 0;

        int MaxW = 0;
        int MaxH = 0;

        String hanzi = new String("日一二三四五六");
        int pl = 0;
        fontsize = MyApp.TimeUrlList.get(index).getFONTSIZE();

        for (int i = 0; i < 7; i++) {
            pl = i + 1;

            wW = ShowImage.getWordWidth(hanzi.substring(i, pl), fontsize).width();
            MaxW = wW > MaxW ? wW : MaxW;
            wH = ShowImage.getWordWidth(hanzi.substring(i, pl), fontsize).height();
            wH = wH + ShowImage.getWordWidth(hanzi.substring(i, pl), fontsize).bottom;
            MaxH = wH > MaxH ? wH : MaxH;

        }
        MyApp.TimeUrlList.get(index).setWordW(MaxW);
        MyApp.TimeUrlList.get(index).setWordH(MaxH);

        for (int i = 0; i < 7; i++) {
            pl = i + 1;
            int d = 0;
            wH = ShowImage.getWordWidth(hanzi.substring(i, pl), fontsize).height();
            // d is half the gap between the cell height and this glyph's height, which centres the
            // glyph vertically; a negative gap is clamped to 0. Example: MaxH 16 and height 10
            // give d 3 and a baseline at 13.
            d = MaxH - wH;
            if (d > 0) {
                d = d / 2;
            } else {
                d = 0;
            }

            bmp = Bitmap.createBitmap(MaxW, MaxH, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            // MyApp.mPaint is shared: its colour and text size are overwritten here and stay that
            // way after return. Red is required because getFontLibData samples only the red
            // channel.
            MyApp.mPaint.setColor(Color.RED);
            MyApp.mPaint.setTextSize(fontsize);
            // The character matched here is drawn lower, with its baseline at height + 2d - 3
            // instead of the centred height + d.
            if ("一".equals(hanzi.substring(i, pl))) {

                c.drawText(hanzi.substring(i, pl), 0, wH + d * 2 - 3, MyApp.mPaint);
            } else {
                c.drawText(hanzi.substring(i, pl), 0, wH + d, MyApp.mPaint);
            }

            ByteList = toArrayList(getFontLibData(bmp), ByteList);

            // Each cell bitmap is recycled once packed, so only one cell bitmap is alive at a
            // time.
            if (!bmp.isRecycled()) {
                bmp.recycle();
            }
        }
        return toByteArray(ByteList);

    }

    /**
     * Clock variant of the seven-glyph library, at the clock item's FONTSIZE. The cell width is
     * width plus left of the single character in hanziS, and the height is height plus bottom of
     * the whole string's bounds, so every glyph shares one cell and one baseline, MaxH minus that
     * bottom. The clock item's WordW and WordH receive these sizes.
     */
    private Byte[] getClockFontLib(int index) {
        Bitmap bmp = null;
        ArrayList<Byte> ByteList = new ArrayList<>();
        int fontsize = 0;

        int MaxW = 0;
        int MaxH = 0;

        String hanzi = new String("日一二三四五六");
        String hanziS = new String("五");
        int pl = 0;

        fontsize = MyApp.ClockUrlList.get(index).getFONTSIZE();

        MaxW = ShowImage.getWordWidth(hanziS, fontsize).width() + ShowImage.getWordWidth(hanziS, fontsize).left;
        MaxH = ShowImage.getWordWidth(hanzi, fontsize).height() + ShowImage.getWordWidth(hanzi, fontsize).bottom;


        MyApp.ClockUrlList.get(index).setWordW(MaxW);
        MyApp.ClockUrlList.get(index).setWordH(MaxH);

        for (int i = 0; i < 7; i++) {
            pl = i + 1;


            bmp = Bitmap.createBitmap(MaxW, MaxH, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            MyApp.mPaint.setColor(Color.RED);
            MyApp.mPaint.setTextSize(fontsize);

            c.drawText(hanzi.substring(i, pl), 0, MaxH - ShowImage.getWordWidth(hanzi, fontsize).bottom, MyApp.mPaint);

            ByteList = toArrayList(getFontLibData(bmp), ByteList);
            if (!bmp.isRecycled()) {
                bmp.recycle();
            }
        }

        return toByteArray(ByteList);

    }

    /**
     * Lunar glyph library at Lunar_WordLibSize, with cells sized like getClockFontLib: width from
     * the single character in hanziS, height from the whole hanzi string. The loop renders the
     * first 86 characters of hanzi, so glyph k of the output is character k of the string, and
     * hanzi must hold at least 86 characters or substring throws. Output size is 86 x MaxH x
     * ceil(MaxW / 8) bytes.
     */
    private Byte[] getLunarFontLib(int index) {
        Bitmap bmp = null;
        ArrayList<Byte> ByteList = new ArrayList<>();
        int fontsize = 0;

        int MaxW = 0;
        int MaxH = 0;

        String hanzi = new String("年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天");
        String hanziS = new String("年");
        int pl = 0;

        fontsize = MyApp.LunarUrlList.get(index).getLunar_WordLibSize();

        MaxW = ShowImage.getWordWidth(hanziS, fontsize).width() + ShowImage.getWordWidth(hanziS, fontsize).left;
        MaxH = ShowImage.getWordWidth(hanzi, fontsize).height() + ShowImage.getWordWidth(hanzi, fontsize).bottom;


        MyApp.LunarUrlList.get(index).setWordW(MaxW);
        MyApp.LunarUrlList.get(index).setWordH(MaxH);

        for (int i = 0; i < 86; i++) {
            pl = i + 1;


            bmp = Bitmap.createBitmap(MaxW, MaxH, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            MyApp.mPaint.setColor(Color.RED);
            MyApp.mPaint.setTextSize(fontsize);

            // The baseline is measured from the whole string's bounds, the same on every pass, so
            // all 86 glyphs sit on one line within their cells.
            c.drawText(hanzi.substring(i, pl), 0, MaxH - ShowImage.getWordWidth(hanzi, fontsize).bottom, MyApp.mPaint);

            ByteList = toArrayList(getFontLibData(bmp), ByteList);
            if (!bmp.isRecycled()) {
                bmp.recycle();
            }
        }

        return toByteArray(ByteList);

    }

    /**
     * Digit library for a time item: measures 0 to 9 at Fontsize_Number, takes the largest width
     * plus left and height plus bottom as the cell, and stores them as NumW and NumH. Each digit
     * is then drawn at x 0 with its baseline on the cell's bottom edge. Output is ten cells in
     * digit order; a 7x12 cell gives 12 bytes per digit, 120 in all.
     */
    private Byte[] getDigitalLib(int index) {
        Bitmap bmp = null;
        ArrayList<Byte> ByteList = new ArrayList<>();
        int wW = 0;
        int wH = 0;
        int fontsize = 0;

        int MaxW = 0;
        int MaxH = 0;

        String hanzi = new String("0123456789");
        int pl = 0;
        fontsize = MyApp.TimeUrlList.get(index).getFontsize_Number();


        for (int i = 0; i < 10; i++) {
            pl = i + 1;

            wW = ShowImage.getWordWidth(hanzi.substring(i, pl), fontsize).width() + ShowImage.getWordWidth(hanzi.substring(i, pl), fontsize).left;
            MaxW = wW > MaxW ? wW : MaxW;
            wH = ShowImage.getWordWidth(hanzi.substring(i, pl), fontsize).height() + ShowImage.getWordWidth(hanzi.substring(i, pl), fontsize).bottom;
            MaxH = wH > MaxH ? wH : MaxH;
        }
        MyApp.TimeUrlList.get(index).setNumW(MaxW);
        MyApp.TimeUrlList.get(index).setNumH(MaxH);
        for (int i = 0; i < 10; i++) {
            pl = i + 1;

            bmp = Bitmap.createBitmap(MaxW, MaxH, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            MyApp.mPaint.setColor(Color.RED);
            MyApp.mPaint.setTextSize(fontsize);
            c.drawText(hanzi.substring(i, pl), 0, MaxH, MyApp.mPaint);

            ByteList = toArrayList(getFontLibData(bmp), ByteList);

            if (!bmp.isRecycled()) {
                bmp.recycle();
            }
        }


        return toByteArray(ByteList);


    }


    /**
     * Clock digit library: the cell is sized from digit 0 alone, and the font size drops by 2 when
     * the clock's noClockBmp exists and is 26 to 30 pixels high inclusive. Example: FONTSIZE 16
     * with a 28-pixel noClockBmp renders at 14, while a 31-pixel one keeps 16. The measured sizes
     * go to NumW and NumH on the clock item.
     */
    private Byte[] getClockDigitalLib(int index) {
        Bitmap bmp = null;
        ArrayList<Byte> ByteList = new ArrayList<>();
        int fontsize = 0;

        int MaxW = 0;
        int MaxH = 0;

        String hanzi = new String("0123456789");
        int pl = 0;
        fontsize = MyApp.ClockUrlList.get(index).getFONTSIZE();

        if(MyApp.clocktitleUrls.get(index).noClockBmp != null)
            if(MyApp.clocktitleUrls.get(index).noClockBmp.getHeight()>= 26 && MyApp.clocktitleUrls.get(index).noClockBmp.getHeight()<=30)
                fontsize = MyApp.ClockUrlList.get(index).getFONTSIZE()-2;


        MaxW = ShowImage.getWordWidth("0", fontsize).width() + ShowImage.getWordWidth("0", fontsize).left;
        MaxH = ShowImage.getWordWidth("0", fontsize).height() + ShowImage.getWordWidth("0", fontsize).bottom;


        MyApp.ClockUrlList.get(index).setNumW(MaxW);
        MyApp.ClockUrlList.get(index).setNumH(MaxH);
        for (int i = 0; i < 10; i++) {
            pl = i + 1;

            bmp = Bitmap.createBitmap(MaxW, MaxH, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            MyApp.mPaint.setColor(Color.RED);
            MyApp.mPaint.setTextSize(fontsize);
            c.drawText(hanzi.substring(i, pl), 0, MaxH, MyApp.mPaint);

            ByteList = toArrayList(getFontLibData(bmp), ByteList);
            if (!bmp.isRecycled()) {
                bmp.recycle();
            }
        }


        return toByteArray(ByteList);


    }


    /**
     * Copies the list into a new Byte array of the list's size; the list itself is left as it was.
     */
    private Byte[] toByteArray(ArrayList<Byte> data) {

        return data.toArray(new Byte[0]);
    }

    /**
     * Appends all of data to mList and returns that same list, not a copy, which is why calls nest
     * as toArrayList(b, toArrayList(a, list)) to append a and then b.
     */
    private ArrayList<Byte> toArrayList(Byte[] data, ArrayList<Byte> mList) {

        mList.addAll(Arrays.asList(data));
        return mList;
    }

}
