/*
 * Builds the byte image of one LED program from shared state in MyApp: the fifth ConfigureUrlList
 * entry and the objects and lists whose names end in 5. getJMData assembles a program header, then
 * a zone address table, then one blob per zone. Each zone blob is a fixed-size header with
 * little-endian multi-byte fields, followed by packed pixel frames or by glyph libraries rendered
 * on the fly with Canvas. Bitmaps become bit planes through getBitmapData, getBitmapData3 or
 * getFontLibData, using the polarity, grey-level count, colour count and colour order settings.
 * Several builders write values back into the MyApp entries (jm_end, glyph cell sizes, library
 * byte counts) before filling the header bytes that read them, so the order of steps inside each
 * builder matters. toArrayList and toByteArray join the pieces.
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

public class JMDataFive {

    /**
     * Preferences file "main". Only getBitmapData3 reads it, taking the int "pola" (default 0) to
     * decide which bit character marks a lit pixel. getFontLibData and getBitmapData read the same
     * setting from MyApp.screenUrl.pola instead.
     */
    private SharedPreferences sp= MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);
    //获取节目数据
    public Byte[] getJMData(int programData){

        // Returns the head, the zone table and the zone blobs as one Byte[]. programData is the
        // base added to every address in the table, so each address equals programData plus the
        // number of bytes before that zone's blob. The zone blobs are built while the table is
        // filled, because each blob's length is needed for the next address. They are kept in
        // lists and appended only after the table.
        int jmEnd = 0;
        // One list per zone kind. Inside each list a zone's own rim blob sits directly after the
        // zone blob, which matches the order in which their two table entries are written.
        List<Byte[]> SubDataList = new ArrayList<>();
        List<Byte[]> WeatherDataList = new ArrayList<>();
        List<Byte[]> TimeDataList = new ArrayList<>();
        List<Byte[]> ClockDataList = new ArrayList<>();
        List<Byte[]> LunarDataList = new ArrayList<>();
        ArrayList<Byte> listArray = new ArrayList<>();
        // jmEnd is 0 when the background or the global rim is modified, or when any sub-text or
        // weather entry exists. Otherwise it is 1. Time, clock and lunar zones alone leave it at
        // 1.
        if(MyApp.backGroundUrl5.modifyState || MyApp.rimUrl5.modifyState || MyApp.SubUrlList5.size() != 0 || MyApp.WeatherURLList5.size() !=0){
            jmEnd = 0;
        }else{
           jmEnd = 1;
        }
        // Stored before getJM_Head runs, because the head copies getJm_end into byte 6. Calling
        // the head first would send whatever value was stored before.
        MyApp.ConfigureUrlList.get(4).setJm_end(jmEnd); //是否保持不变的节目。1为不变

        // The head may carry the base image after its 34 fixed bytes. Its real length, not a
        // constant, therefore feeds the first address.
        Byte[] head = getJM_Head();
        // Must equal the number of addresses written below. Each entry writes four bytes at ++num,
        // so a smaller count runs past the end of zoneList, and a larger one leaves trailing slots
        // unset (null).
        int zoneNum = getZoneCount(); // 分区数量

        int offset = programData + head.length; // 第一个区域过滤表的位置  = 节目头的长度(表头) + 节目数据长度(第一个分区的表的位置)
        int listCount = zoneNum*4;
        Byte[] zoneList = new Byte[1 + listCount];  //表长度是分区数量*4（地址个数）+1（表头BYTE个数）
        // Only the low eight bits of the count fit in this byte.
        zoneList[0] = (byte) zoneNum;               //赋值分区数量

        // Example: programData 1000, a 34-byte head and two zones give a 9-byte zoneList, so the
        // first blob starts at 1000 + 34 + 9 = 1043.
        offset = offset + zoneList.length;  //关联与地址过滤表第1个值===获取地址过滤表的长度

        // num points at the last slot written. Slot 0 holds the count, so the first ++num writes
        // slot 1, and the last write lands on slot zoneNum * 4.
        int num=0;  //区域过滤表的下标
        Byte[] bk;
             if(MyApp.backGroundUrl5.modifyState){      //背景
	            // Each address is written low byte first: 1043 = 0x413 becomes 0x13, 0x04, 0x00,
	            // 0x00. offset is taken before the blob's length is added, so the address points
	            // at the blob's first byte.
	            zoneList[++num] = (byte) ((offset) & 0xFF) ;      //0 1~4 区域数据地址
	            zoneList[++num] = (byte) (((offset) & 0xFF00) >> 8) ;
	            zoneList[++num] = (byte) (((offset) & 0xFF0000) >> 16) ;
	            zoneList[++num] = (byte) (((offset) & 0xFF000000) >> 24) ;
	            // The background blob is built here only to learn its length for the next address.
	            // It waits in bk and is appended after the table.
	            bk = getBackGroundData();    //获取背景数据
                offset += bk.length;         //区域数据长度
             }else{
                bk = null;
             }
        // Table order is: background, sub-text zones each followed by its rim, time, clock, lunar,
        // global rim, weather. The append section at the end follows exactly this order. Keeping
        // the two in step is what makes each address point at its own blob.
        if(MyApp.SubUrlList5 !=null){
	        for(int i=0;i<MyApp.SubUrlList5.size();i++){  //遍历显示区域
	            // Only entries with non-empty content and positive width get a text zone.
	            // getZoneCount applies the same test, so the two must change together.
	            if(!MyApp.SubUrlList5.get(i).getContent().equals("") && MyApp.SubUrlList5.get(i).getWidth()>0 ){  //显示区内容存在且没被删除的
	                    zoneList[++num] = (byte) ((offset)  & 0xFF) ;      //0 1~4 区域数据地址
	                    zoneList[++num] = (byte) (((offset) & 0xFF00) >> 8) ;
	                    zoneList[++num] = (byte) (((offset) & 0xFF0000) >> 16) ;
	                    zoneList[++num] = (byte) (((offset) & 0xFF000000) >> 24) ;
	                    // getSubTextData receives the list index i. Its header total therefore
	                    // counts list positions, including entries this filter skipped.
	                    Byte[] subText = getSubTextData(i);  //获取显示区数据
                        offset  += subText.length;
                        SubDataList.add(subText);
	            }
	                // The rim test sits outside the content test. An entry with openRim gets a rim
	                // zone even when its text zone was skipped, and getZoneCount counts it the
	                // same way.
	                if(MyApp.SubUrlList5.get(i).getOpenRim()){
	                    zoneList[++num] = (byte) ((offset)  & 0xFF) ;      //0 1~4 区域数据地址
	                    zoneList[++num] = (byte) (((offset) & 0xFF00) >> 8) ;
	                    zoneList[++num] = (byte) (((offset) & 0xFF0000) >> 16) ;
	                    zoneList[++num] = (byte) (((offset) & 0xFF000000) >> 24) ;
	                    // A part rim blob is a 23-byte header with no image, so offset grows by
	                    // 23.
	                    Byte[] partRim = getPartRimData(i);  //获取显示区边框数据
                        offset  += partRim.length;
                        SubDataList.add(partRim);
	                }
            }
        }
	    // Every time entry produces a zone, with no content filter. Its rim zone, when openRim is
	    // set, follows it directly.
	    if(MyApp.TimeUrlList5 !=null) {
	        for (int i = 0; i < MyApp.TimeUrlList5.size(); i++) {  //遍历时间区域
	                zoneList[++num] = (byte) ((offset)  & 0xFF);      //0 1~4 区域数据地址
	                zoneList[++num] = (byte) (((offset) & 0xFF00) >> 8);
	                zoneList[++num] = (byte) (((offset) & 0xFF0000) >> 16);
	                zoneList[++num] = (byte) (((offset) & 0xFF000000) >> 24);
	                // getTimeData also stores glyph sizes and library byte counts on the time
	                // entry while it builds the blob.
	                Byte[] time = getTimeData(i);  //获取时间区域数据
	                offset += time.length;
                    TimeDataList.add(time);
	            // The rim entry comes after the time blob's length has been added, so its address
	            // follows the time data directly.
	            if (MyApp.TimeUrlList5.get(i).getOpenRim()) {
	                    zoneList[++num] = (byte) ((offset) & 0xFF);      //0 1~4 区域数据地址
	                    zoneList[++num] = (byte) (((offset) & 0xFF00) >> 8);
	                    zoneList[++num] = (byte) (((offset) & 0xFF0000) >> 16);
	                    zoneList[++num] = (byte) (((offset) & 0xFF000000) >> 24);
	                    Byte[] partTimeRim = getPartTimeRimData(i);
	                    offset += partTimeRim.length;
                        TimeDataList.add(partTimeRim);
                }
            }
        }
	    // Clock entries are handled like time entries: each gets a zone, plus a rim zone when
	    // openRim is set.
	    if(MyApp.ClockUrlList5 !=null){
	        for(int i=0;i<MyApp.ClockUrlList5.size();i++){  //遍历时钟区域
	                zoneList[++num] = (byte) ((offset)  & 0xFF);      //0 1~4 区域数据地址
	                zoneList[++num] = (byte) (((offset) & 0xFF00) >> 8);
	                zoneList[++num] = (byte) (((offset) & 0xFF0000) >> 16);
	                zoneList[++num] = (byte) (((offset) & 0xFF000000) >> 24);
	                // getClockData stores its glyph sizes and library byte counts on the clock
	                // entry while building.
	                Byte[] clock = getClockData(i);  //获取时钟区域数据
	                offset += clock.length;
                    ClockDataList.add(clock);
	            if (MyApp.ClockUrlList5.get(i).getOpenRim()) {
	                    zoneList[++num] = (byte) ((offset) & 0xFF);      //0 1~4 区域数据地址
	                    zoneList[++num] = (byte) (((offset) & 0xFF00) >> 8);
	                    zoneList[++num] = (byte) (((offset) & 0xFF0000) >> 16);
	                    zoneList[++num] = (byte) (((offset) & 0xFF000000) >> 24);
	                    Byte[] clocknRim = getPartClockRimData(i);
	                    offset += clocknRim.length;
                        ClockDataList.add(clocknRim);
                }
            }
        }
        // Lunar entries follow the clock zones, each with an optional rim zone, and use the same
        // address steps.
        if(MyApp.LunarUrlList5 !=null){
            for(int i=0;i<MyApp.LunarUrlList5.size();i++){  //遍历农历区域
                zoneList[++num] = (byte) ((offset)  & 0xFF);      //0 1~4 区域数据地址
                zoneList[++num] = (byte) (((offset) & 0xFF00) >> 8);
                zoneList[++num] = (byte) (((offset) & 0xFF0000) >> 16);
                zoneList[++num] = (byte) (((offset) & 0xFF000000) >> 24);
                // getLunarFontLib, called inside getLunarData, renders the whole lunar character
                // table, so this blob is usually the largest of the glyph zones.
                Byte[] lunar = getLunarData(i);  //获取农历区域数据
                offset  += lunar.length;
                LunarDataList.add(lunar);
                if (MyApp.LunarUrlList5.get(i).getOpenRim()) {
                    zoneList[++num] = (byte) ((offset) & 0xFF);      //0 1~4 区域数据地址
                    zoneList[++num] = (byte) (((offset) & 0xFF00) >> 8);
                    zoneList[++num] = (byte) (((offset) & 0xFF0000) >> 16);
                    zoneList[++num] = (byte) (((offset) & 0xFF000000) >> 24);
                    Byte[] partLunarRim = getPartLunarRimData(i);
                    offset += partLunarRim.length;
                    LunarDataList.add(partLunarRim);
                }
            }
        }
        Byte[] rim;
	        // The global rim zone goes after the lunar zones and before the weather zones. Its
	        // table entry and its appended blob both keep that place.
	        if(MyApp.rimUrl5.modifyState){      //边框
		            zoneList[++num] = (byte) ((offset)  & 0xFF) ;      //0 1~4 区域数据地址
		            zoneList[++num] = (byte) (((offset)  & 0xFF00) >> 8) ;
		            zoneList[++num] = (byte) (((offset)  & 0xFF0000) >> 16) ;
		            zoneList[++num] = (byte) (((offset)  & 0xFF000000) >> 24) ;
		            rim = getRimData(); //获取边框数据
                    offset  += rim.length;
            }else{
                rim = null;
            }
		// Weather zones come last in the table and in the output. Each weather entry gets a zone,
		// plus a rim zone when openRim is set.
		if(MyApp.WeatherURLList5 !=null){
			for(int i=0;i<MyApp.WeatherURLList5.size();i++) {  //遍历天气区
				zoneList[++num] = (byte) ((offset) & 0xFF);      //0 1~4 区域数据地址
				zoneList[++num] = (byte) (((offset) & 0xFF00) >> 8);
				zoneList[++num] = (byte) (((offset) & 0xFF0000) >> 16);
				zoneList[++num] = (byte) (((offset) & 0xFF000000) >> 24);
				// Weather frames are packed with zone_x alignment unless the entry's effect is
				// 255; see getWeather.
				Byte[] weather = getWeatherData(i);
				offset  += weather.length;
                WeatherDataList.add(weather);
			    if (MyApp.WeatherURLList5.get(i).getOpenRim()) {
    				zoneList[++num] = (byte) ((offset) & 0xFF);      //0 1~4 区域数据地址
    				zoneList[++num] = (byte) (((offset) & 0xFF00) >> 8);
    				zoneList[++num] = (byte) (((offset) & 0xFF0000) >> 16);
    				zoneList[++num] = (byte) (((offset) & 0xFF000000) >> 24);
    				Byte[] partWeatherRim = getPartWeatherRimData(i);
    				offset  += partWeatherRim.length;
                    WeatherDataList.add(partWeatherRim);
                }
            }
        }
        // The append order below mirrors the address computation above. Reordering one without the
        // other would leave addresses pointing into the wrong blobs.
        listArray = toArrayList(head,listArray);
        listArray = toArrayList(zoneList,listArray);
        // bk was built under the same flag. When the flag is off, bk is null and is never passed
        // to toArrayList.
        if(MyApp.backGroundUrl5.modifyState){      //背景
            listArray = toArrayList(bk,listArray);
        }
        for (int i=0;i<SubDataList.size();i++) {   //显示区
            listArray = toArrayList(SubDataList.get(i),listArray);
        }
        for (int i=0;i<TimeDataList.size();i++) {   //时间区
            listArray = toArrayList(TimeDataList.get(i),listArray);
        }
        for (int i=0;i<ClockDataList.size();i++) {   //时钟区
            listArray = toArrayList(ClockDataList.get(i),listArray);
        }
        for (int i=0;i<LunarDataList.size();i++) {   //农历区
            listArray = toArrayList(LunarDataList.get(i),listArray);
        }
        // rim is null unless the global rim flag was set above, and the same flag guards this
        // append.
        if(MyApp.rimUrl5.modifyState) {
            listArray = toArrayList(rim, listArray); //边框
        }
        for (int i=0;i<WeatherDataList.size();i++) {   //天气区
            listArray = toArrayList(WeatherDataList.get(i),listArray);
        }
        // Total length is programData-independent: head + zoneList + the sum of the blob lengths.
        // The last offset value minus programData gives the same number.
        return toByteArray(listArray);
    }

    //获取分区数量
    private int getZoneCount(){

        // Counts the zones getJMData will write. This is every sub-text entry passing the content
        // test, every time, clock, lunar and weather entry, the background and the global rim when
        // their modifyState is set, and one more for each sub, time, weather, clock or lunar entry
        // with openRim. Example: background on, two sub entries with content (one with openRim)
        // and one clock: 1 + 2 + 1 + 1 = 5, giving a 21-byte zoneList.
        int zoneCount = 0;
        int count=0;
	    if(MyApp.SubUrlList5 !=null){
	        for (int i=0;i<MyApp.SubUrlList5.size();i++) {
	            // Same content and width test that getJMData uses before writing a sub-text
	            // address.
	            if(!MyApp.SubUrlList5.get(i).getContent().equals("") && MyApp.SubUrlList5.get(i).getWidth()>0 ){  //显示区内容存在且没被删除的
	                count++;
	            }
            }
	    }
	    if(MyApp.TimeUrlList5 !=null){
	        for (int i=0;i<MyApp.TimeUrlList5.size();i++) {
	            count++;
            }
	    }
	    if(MyApp.ClockUrlList5 !=null){
	        for (int i=0;i<MyApp.ClockUrlList5.size();i++) {
	            count++;
            }
        }
        if(MyApp.LunarUrlList5 !=null){
            for (int i=0;i<MyApp.LunarUrlList5.size();i++) {
                count++;
            }
        }

        // The global rim and the background each add one zone only when their modifyState is true,
        // as in getJMData.
        if (MyApp.rimUrl5.modifyState) {     //边框
            count++;
        }
        if (MyApp.backGroundUrl5.modifyState) {     //背景
            count++;
        }

	    if(MyApp.WeatherURLList5.size()>0){
	        for (int i=0;i<MyApp.WeatherURLList5.size();i++) {
	            count++;
            }
	    }

    	// Rim zones are counted apart from their owners and without the content test, matching the
    	// rim entries getJMData writes.
    	if(MyApp.SubUrlList5 !=null){
            for (int i=0;i<MyApp.SubUrlList5.size();i++) {
        	    if(MyApp.SubUrlList5.get(i).getOpenRim()){
                    count++;
                }
            }
	     }
	    if(MyApp.TimeUrlList5 !=null){
		    for (int i=0;i<MyApp.TimeUrlList5.size();i++) {
			if(MyApp.TimeUrlList5.get(i).getOpenRim()){
			    count++;
			}
		     }
	     }
        if(MyApp.WeatherURLList5.size()>0){
		    for (int i=0;i<MyApp.WeatherURLList5.size();i++) {
			if(MyApp.WeatherURLList5.get(i).getOpenRim()){
			    count++;
			}
		     }

	     }

        if(MyApp.ClockUrlList5.size()>0){
            for (int i=0;i<MyApp.ClockUrlList5.size();i++) {
                if(MyApp.ClockUrlList5.get(i).getOpenRim()){
                    count++;
                }
            }

        }
        if(MyApp.LunarUrlList5.size()>0){
            for (int i=0;i<MyApp.LunarUrlList5.size();i++) {
                if(MyApp.LunarUrlList5.get(i).getOpenRim()){
                    count++;
                }
            }

        }
		// getJMData stores this value in one byte and multiplies it by 4 to size the table.
		zoneCount = count;
        return zoneCount;
    }

    //获取节目头数据
    private Byte[] getJM_Head(){

        // Builds the 34-byte program header and, when needed, appends the base image right after
        // it. The returned length therefore varies, and getJMData uses it as the start of all
        // addresses.
        ArrayList<Byte> listArray = new ArrayList<>();//创建数组缓存
        Byte[] h_a = new Byte[34];

        // Bytes 0-3 are a fixed marker. Every zone header below starts with the same first three
        // bytes.
        h_a[0] = (byte) 0xbb;
        h_a[1] = (byte) 0xcc;
        h_a[2] = (byte) 0xdd;
        h_a[3] = (byte) 0x00;

        boolean tag;
        // Bytes 4-6 come from the program settings. Byte 6 is the jm_end value that getJMData
        // stored just before calling this method.
        h_a[4] =  (byte)MyApp.ConfigureUrlList.get(4).getJm_play_m().intValue();
        h_a[5] =  (byte)MyApp.ConfigureUrlList.get(4).getJm_play_c().intValue();
        h_a[6] = (byte)MyApp.ConfigureUrlList.get(4).getJm_end().intValue();

        // Start year takes two bytes, low first, followed by month, day, hour, minute and second
        // at one byte each.
        h_a[7] = (byte) (MyApp.ConfigureUrlList.get(4).getStart_y()& 0xff);
        h_a[8] = (byte) ((MyApp.ConfigureUrlList.get(4).getStart_y().intValue()& 0xff00) >> 8);
        h_a[9] = (byte) MyApp.ConfigureUrlList.get(4).getStart_m().intValue();
        h_a[10] = (byte) MyApp.ConfigureUrlList.get(4).getStart_d().intValue();
        h_a[11] = (byte) MyApp.ConfigureUrlList.get(4).getStart_h().intValue();
        h_a[12] = (byte) MyApp.ConfigureUrlList.get(4).getStart_mi().intValue();
        h_a[13] = (byte) MyApp.ConfigureUrlList.get(4).getStart_s().intValue();

        // Bytes 14-20 repeat the start layout for the end time. Byte 21 is getDisenab_w, also one
        // byte.
        h_a[14] = (byte) (MyApp.ConfigureUrlList.get(4).getEnd_y() & 0xff);
        h_a[15] = (byte) ((MyApp.ConfigureUrlList.get(4).getEnd_y().intValue()& 0xff00) >> 8);
        h_a[16] = (byte) MyApp.ConfigureUrlList.get(4).getEnd_m().intValue();
        h_a[17] = (byte) MyApp.ConfigureUrlList.get(4).getEnd_d().intValue();
        h_a[18] = (byte) MyApp.ConfigureUrlList.get(4).getEnd_h().intValue();
        h_a[19] = (byte) MyApp.ConfigureUrlList.get(4).getEnd_mi().intValue();
        h_a[20] = (byte) MyApp.ConfigureUrlList.get(4).getEnd_s().intValue();
        h_a[21] = (byte) MyApp.ConfigureUrlList.get(4).getDisenab_w().intValue();

        // Bytes 22-25 hold the base image length per plane set. They stay zero when no base image
        // follows the header.
        h_a[22] = (byte) 0;
        h_a[23] = (byte) 0;
        h_a[24] = (byte) 0;
        h_a[25] = (byte) 0;

        h_a[26] = (byte) 0xff;
        h_a[27] = (byte) 0xff;
        h_a[28] = (byte) 0xff;
        h_a[29] = (byte) 0xff;
        h_a[30] = (byte) 0xff;
        h_a[31] = (byte) 0xff;
        h_a[32] = (byte) 0xff;
        h_a[33] = (byte) 0xff;

        // tag records whether any sub-text, weather or lunar entry has openRim. Time and clock
        // entries need no check, because any time or clock zone already brings in the base image.
        tag = false;
        for(int i=0;i<MyApp.SubUrlList5.size();i++) {  //显示区域
            if(MyApp.SubUrlList5.get(i).getOpenRim()) {
                tag = true;
                break;
            }
        }
	    for(int i=0;i<MyApp.WeatherURLList5.size();i++) {  //天气区域
            if (MyApp.WeatherURLList5.get(i).getOpenRim()) {
                tag = true;
                break;
            }
        }
        for(int i=0;i<MyApp.LunarUrlList5.size();i++) {  //农历区域
            if (MyApp.LunarUrlList5.get(i).getOpenRim()) {
                tag = true;
                break;
            }
        }

	    int grayLevel;
	    // Clamped to at least 1 so the divisions below cannot divide by zero, even when the screen
	    // setting is 0.
	    grayLevel = MyApp.screenUrl.grayLevel>=1 ? MyApp.screenUrl.grayLevel : 1;
        // The base image goes in when a time or clock zone exists, or when tag is set. Otherwise
        // only the 34 header bytes are returned.
        if(MyApp.TimeUrlList5.size()>0 ||MyApp.ClockUrlList5.size()>0){
            Byte[] bkArray = getBKData();    //获取时间/时钟底图数据
            // The length is divided by grayLevel because getBitmapData emits one set of planes per
            // grey level. Example: a 64x32 bmp5 on a single-colour screen with one grey level
            // packs to 8 bytes per row × 32 rows = 256, stored as 0x00, 0x01, 0x00, 0x00.
            h_a[22] = (byte) ((bkArray.length/grayLevel) & 0xff);
            h_a[23] = (byte) (((bkArray.length/grayLevel) & 0xff00) >> 8);
            h_a[24] = (byte) (((bkArray.length/grayLevel) & 0xff0000) >> 16);
            h_a[25] = (byte) (((bkArray.length/grayLevel) & 0xff000000) >> 24);
           listArray = toArrayList(h_a,listArray);
           listArray = toArrayList(bkArray,listArray);
        }else {
            if(tag){
                // Same as the branch above, but reached through tag when there is no time or clock
                // zone.
                Byte[] bkArray = getBKData();    //获取时间/时钟底图数据
                h_a[22] = (byte) ((bkArray.length/grayLevel) & 0xff);
                h_a[23] = (byte) (((bkArray.length/grayLevel) & 0xff00) >> 8);
                h_a[24] = (byte) (((bkArray.length/grayLevel) & 0xff0000) >> 16);
                h_a[25] = (byte) (((bkArray.length/grayLevel) & 0xff000000) >> 24);
                listArray = toArrayList(h_a,listArray);
                listArray = toArrayList(bkArray,listArray);
            }else {
                // No base image: the header goes out alone and bytes 22-25 keep their zeros.
                listArray = toArrayList(h_a,listArray);
            }
        }

        // With a base image, the result is 34 + bkArray.length bytes. Otherwise it is exactly 34.
        return toByteArray(listArray);
    }

    //获取JM天气区数据    参数:天气区号
    private Byte[] getWeatherData(int weatherNum){

        // Builds one weather zone: a 37-byte header followed by all frames from getWeather, with
        // every multi-byte field written low byte first.
        ArrayList<Byte> listArray = new ArrayList<>();  //创建数组缓存
        int zoneNumCount = 0; //区域文件下标
        Byte[] wd_h = new Byte[37];

        int totalCount;
        // totalCount starts at weatherNum + 1 and adds the background, the full sizes of the sub,
        // time, clock and lunar lists, and the global rim. Example: background and rim on, one sub
        // entry, nothing else, weatherNum 0: 1 + 1 + 1 + 1 = 4. Part rim zones are not included in
        // this sum.
        totalCount = weatherNum+1;
        if (MyApp.backGroundUrl5.modifyState) {     //背景
            totalCount ++;
        }
	    if(MyApp.SubUrlList5 !=null){
                totalCount +=MyApp.SubUrlList5.size();
            }
	    if(MyApp.TimeUrlList5 !=null){
                    totalCount +=MyApp.TimeUrlList5.size();
            }
        if(MyApp.ClockUrlList5 !=null){
            totalCount +=MyApp.ClockUrlList5.size();
        }
        if(MyApp.LunarUrlList5 !=null){
            totalCount +=MyApp.LunarUrlList5.size();
        }


        if (MyApp.rimUrl5.modifyState) {     //边框
            totalCount++;
        }
        // zoneNumCount grows by one per write. After the last write it is 36, the final index of
        // the 37-byte array; the hex comments give each index.
        wd_h[zoneNumCount] = (byte) 0xbb; //0

        wd_h[++zoneNumCount] = (byte) 0xcc;//1
        wd_h[++zoneNumCount] = (byte) 0xdd;//2
        wd_h[++zoneNumCount] = (byte) 0x02;   //3区域号
        // The total is cast to one byte, so values above 255 keep only their low eight bits.
        wd_h[++zoneNumCount] = (byte) totalCount;    //4总区域号

        // Bytes 5-12 hold the x, y, width and height of the zone, two bytes each, low first. Only
        // the low 16 bits of each value are kept.
        wd_h[++zoneNumCount] = (byte) (MyApp.WeatherURLList5.get(weatherNum).getZone_x()& 0xff);  //5
        wd_h[++zoneNumCount] = (byte) ((MyApp.WeatherURLList5.get(weatherNum).getZone_x()& 0xff00) >> 8);  //6
        wd_h[++zoneNumCount] = (byte) (MyApp.WeatherURLList5.get(weatherNum).getZone_y()& 0xff);  //7
        wd_h[++zoneNumCount] = (byte) ((MyApp.WeatherURLList5.get(weatherNum).getZone_y()& 0xff00) >> 8);  //8
        wd_h[++zoneNumCount] = (byte) (MyApp.WeatherURLList5.get(weatherNum).getWidth()& 0xff);               //9
        wd_h[++zoneNumCount] = (byte) ((MyApp.WeatherURLList5.get(weatherNum).getWidth()& 0xff00) >> 8);      //a
        wd_h[++zoneNumCount] = (byte) (MyApp.WeatherURLList5.get(weatherNum).getHeight()& 0xff);             //b
        wd_h[++zoneNumCount] = (byte) ((MyApp.WeatherURLList5.get(weatherNum).getHeight()& 0xff00) >> 8);    //c

        wd_h[++zoneNumCount] = (byte) 0;    //d 保留
        wd_h[++zoneNumCount] = (byte) 0;    //e 保留
        wd_h[++zoneNumCount] = (byte) 0;    //f 保留
        wd_h[++zoneNumCount] = (byte) 0;    //10 保留
        wd_h[++zoneNumCount] = (byte) 0;    //11 保留

        // The frame count fits in one byte, and larger counts wrap under the cast.
        wd_h[++zoneNumCount] = (byte) MyApp.WeatherURLList5.get(weatherNum).getM_count().intValue(); //12 帧数

        // The character count takes two bytes at 0x13-0x14.
        wd_h[++zoneNumCount] = (byte) (MyApp.WeatherURLList5.get(weatherNum).getImg_style_count()& 0xff);   //13 字数
        wd_h[++zoneNumCount] = (byte) ((MyApp.WeatherURLList5.get(weatherNum).getImg_style_count()& 0xff00) >> 8); //14
        // Bytes 0x15-0x1a are single-byte play settings: effect, speed, stop, exit effect, exit
        // speed and stop multiple.
        wd_h[++zoneNumCount] = (byte) MyApp.WeatherURLList5.get(weatherNum).getImg_Style_effect().intValue(); //15   特效
        wd_h[++zoneNumCount] = (byte) MyApp.WeatherURLList5.get(weatherNum).getImg_style_speed().intValue(); //16   速度
        wd_h[++zoneNumCount] = (byte) MyApp.WeatherURLList5.get(weatherNum).getImg_style_stop().intValue(); //17  停留
        wd_h[++zoneNumCount] = (byte) MyApp.WeatherURLList5.get(weatherNum).getImg_style_exit().intValue(); //18   离场效果
        wd_h[++zoneNumCount] = (byte) MyApp.WeatherURLList5.get(weatherNum).getImg_style_exitSpeed().intValue();//19    离场速度
        wd_h[++zoneNumCount] = (byte) MyApp.WeatherURLList5.get(weatherNum).getImg_style_times().intValue();//1a    停留倍数

        // Bytes per frame take two bytes at 0x1b-0x1c.
        wd_h[++zoneNumCount] = (byte) (MyApp.WeatherURLList5.get(weatherNum).getImg_style_ImgSize()& 0xff);  //1b  每帧字节数
        wd_h[++zoneNumCount] = (byte) ((MyApp.WeatherURLList5.get(weatherNum).getImg_style_ImgSize()& 0xff00) >> 8);  //1c

        // Total image bytes take four bytes at 0x1d-0x20, low first.
        wd_h[++zoneNumCount] = (byte) (MyApp.WeatherURLList5.get(weatherNum).getImg_style_ImgLen()& 0xff);       //1d  图片字节数
        wd_h[++zoneNumCount] = (byte) ((MyApp.WeatherURLList5.get(weatherNum).getImg_style_ImgLen()& 0xff00) >> 8);
        wd_h[++zoneNumCount] = (byte) (((MyApp.WeatherURLList5.get(weatherNum).getImg_style_ImgLen()& 0xff0000) >> 16));
        wd_h[++zoneNumCount] = (byte) (((MyApp.WeatherURLList5.get(weatherNum).getImg_style_ImgLen()& 0xff000000) >> 24));

        // The stop time takes two bytes at 0x21-0x22. Bytes 0x23-0x24 are zero and complete the
        // 37-byte array.
        wd_h[++zoneNumCount] = (byte) (MyApp.WeatherURLList5.get(weatherNum).getStopTime()& 0xff);             //21
        wd_h[++zoneNumCount] = (byte) ((MyApp.WeatherURLList5.get(weatherNum).getStopTime()& 0xff00) >> 8);   //22

        wd_h[++zoneNumCount] = (byte) 0;                                                                  //23
        wd_h[++zoneNumCount] = (byte) 0;                                                                  //24

        // Frames are packed after the header values are read. Unlike the time, clock and lunar
        // builders, this builder writes nothing back to its entry.
        Byte[] weather = getWeather(weatherNum);
        listArray = toArrayList(wd_h,listArray);//区域头
        listArray = toArrayList(weather,listArray);//图片数据
        return toByteArray(listArray);
    }

    //获取天气区的图片数据
    private Byte[] getWeather(int weatherNum){

        // Joins the packed data of every bitmap in weatherUrls5 at weatherNum, in list order.
        // Effect 255 packs with x = 0, so rows carry no leading pad bits. Other effects pass
        // zone_x, so each row starts with zone_x % 8 pad bits. subTextNum is -1, so the sub-text
        // override inside getBitmapData is skipped.
        ArrayList<Byte> listArray = new ArrayList<>();//创建数组缓存
        Byte[] weatherDta;

        for(Bitmap bmp : MyApp.weatherUrls5.get(weatherNum).bmp){
            // 255 is the effect value the existing comment names as immediate display.
            if(MyApp.WeatherURLList5.get(weatherNum).getImg_Style_effect()==255){   //立即打出
                weatherDta = getBitmapData(bmp,0,-1);
            }else{
                weatherDta = getBitmapData(bmp,MyApp.WeatherURLList5.get(weatherNum).getZone_x(),-1);
            }
            listArray = toArrayList(weatherDta,listArray);
        }
        return toByteArray(listArray);
    }


    //获取全屏背景整个区域文件数据
    private Byte[] getBackGroundData(){

        // Background zone: a 37-byte header with fixed bytes 3 and 4, followed by the frames from
        // getBackGround. The layout matches the weather header, except that bytes 0x21-0x22 come
        // from Img_style_stay.
        Byte[] bk_h = new Byte[37];
        int zoneNumCount = 0; //区域文件下标
        bk_h[zoneNumCount] = (byte) 0xbb; //0
        bk_h[++zoneNumCount] = (byte) 0xcc;//1
        bk_h[++zoneNumCount] = (byte) 0xdd;//2
        // Byte 3 differs by zone kind: 0x0C here, 0x02 for sub-text and weather, 0x05 time, 0x06
        // clock, 0x07 lunar, 0x01 global rim, 0x0b part rims.
        bk_h[++zoneNumCount] = (byte) 0x0C;//3
        bk_h[++zoneNumCount] = (byte) 0x01;   //4区域号总
        bk_h[++zoneNumCount] = (byte) (MyApp.backGroundUrl5.zone_x& 0xff);  //5
        bk_h[++zoneNumCount] = (byte) ((MyApp.backGroundUrl5.zone_x & 0xff00) >> 8);  //6
        bk_h[++zoneNumCount] = (byte) (MyApp.backGroundUrl5.zone_y& 0xff);  //7
        bk_h[++zoneNumCount] = (byte) ((MyApp.backGroundUrl5.zone_y & 0xff00) >> 8);  //8
        bk_h[++zoneNumCount] = (byte) (MyApp.backGroundUrl5.width& 0xff);  //9
        bk_h[++zoneNumCount] = (byte) ((MyApp.backGroundUrl5.width & 0xff00) >> 8);  //a

        bk_h[++zoneNumCount] = (byte) (MyApp.backGroundUrl5.height& 0xff);  //b
        bk_h[++zoneNumCount] = (byte) ((MyApp.backGroundUrl5.height & 0xff00) >> 8);  //c

        bk_h[++zoneNumCount] = (byte) 0x0;     //d 保留
        bk_h[++zoneNumCount] = (byte) 0x0;     //e 保留
        bk_h[++zoneNumCount] = (byte) 0x0;     //f 保留
        bk_h[++zoneNumCount] = (byte) 0x0;     //10 保留
        bk_h[++zoneNumCount] = (byte) 0x0;     //11 保留
        // Single-byte fields are read straight from backGroundUrl5 and cast, so only their low
        // eight bits are kept.
        bk_h[++zoneNumCount] = (byte) MyApp.backGroundUrl5.m_count; //12  bkZone.m_count
        bk_h[++zoneNumCount] = (byte) (MyApp.backGroundUrl5.Img_style_count& 0xff);  //13  bkZone.Img_style_count字数
        bk_h[++zoneNumCount] = (byte) ((MyApp.backGroundUrl5.Img_style_count & 0xff00) >> 8);  //14
        bk_h[++zoneNumCount] = (byte) MyApp.backGroundUrl5.Img_Style_effect;//15   bkZone.Img_Style_effect   特效
        bk_h[++zoneNumCount] = (byte) MyApp.backGroundUrl5.Img_style_speed; //16  bkZone.Img_style_speed    速度
        bk_h[++zoneNumCount] = (byte) MyApp.backGroundUrl5.Img_style_stop; //17  bkZone.Img_style_stop   停留
        bk_h[++zoneNumCount] = (byte) MyApp.backGroundUrl5.Img_style_exit; //18   bkZone.Img_style_exit   离场效果
        bk_h[++zoneNumCount] = (byte) MyApp.backGroundUrl5.Img_style_exitSpeed;//19   bkZone.Img_style_exitSpeed   离场速度
        bk_h[++zoneNumCount] = (byte) MyApp.backGroundUrl5.Img_style_times;//1a   bkZone.Img_style_times    停留倍数

        bk_h[++zoneNumCount] = (byte) (MyApp.backGroundUrl5.Img_style_ImgSize& 0xff);  //1b  bkZone.Img_style_ImgSize   每帧字节数
        bk_h[++zoneNumCount] = (byte) (((MyApp.backGroundUrl5.Img_style_ImgSize& 0xff00)>> 8));  //1c

        bk_h[++zoneNumCount] = (byte) (MyApp.backGroundUrl5.Img_style_ImgLen& 0xff);  //1d  bkZone.Img_style_ImgLen    图片字节数

        bk_h[++zoneNumCount] = (byte) (((MyApp.backGroundUrl5.Img_style_ImgLen& 0xff00) >> 8)); //1e
        bk_h[++zoneNumCount] = (byte) (((MyApp.backGroundUrl5.Img_style_ImgLen& 0xff0000) >> 16));  //1f
        bk_h[++zoneNumCount] = (byte) (((MyApp.backGroundUrl5.Img_style_ImgLen& 0xff000000) >> 24));  //20

        // Two bytes of Img_style_stay, low first, then two zero bytes up to index 36.
        bk_h[++zoneNumCount] = (byte) (MyApp.backGroundUrl5.Img_style_stay& 0xff);  //21   bkZone.Img_style_stay
        bk_h[++zoneNumCount] = (byte) ((MyApp.backGroundUrl5.Img_style_stay & 0xff00) >> 8);  //22

        bk_h[++zoneNumCount] = (byte) 0; //23
        bk_h[++zoneNumCount] = (byte) 0; //24

        // Frames are packed after the header is filled. The header's byte counts come from
        // backGroundUrl5, not from bkArray's actual length.
        Byte[] bkArray = getBackGround();

        ArrayList<Byte> listArray = new ArrayList<>(); //创建数组缓存
        listArray = toArrayList(bk_h,listArray);
        listArray = toArrayList(bkArray,listArray);
        return toByteArray(listArray);
    }

    //获取全屏背景的图片数据
    private Byte[] getBackGround(){

        // Packs each background bitmap with x = 0, so rows carry no leading pad bits. Passing 0 as
        // subTextNum lets getBitmapData check the first sub-text entry's effect, but that can only
        // set x to 0, which it already is.
        ArrayList<Byte> listArray = new ArrayList<>();//创建数组缓存
        Byte[] backgroundDta;

        for (Bitmap bmp : MyApp.backGroundUrl5.bmp) {
            backgroundDta = getBitmapData(bmp,0,0);
            listArray = toArrayList(backgroundDta,listArray);
        }

        return toByteArray(listArray);
    }

    //获取JM显示区数据    参数:显示区区号
    private Byte[] getSubTextData(int zoneNum){

        // Sub-text zone: a 37-byte header and the image frames. totalCount is zoneNum + 1, plus
        // one when the background is on. Example: background on and zoneNum 2 give 4.
        ArrayList<Byte> listArray = new ArrayList<Byte>();  //创建数组缓存
        int zoneNumCount = 0; //区域文件下标
        Byte[] subtitle_h = new Byte[37];
        int totalCount;
        // Unlike the other zone builders, the count here ignores the other lists, since sub-text
        // zones come first after the background.
        totalCount = zoneNum+1;
	    if (MyApp.backGroundUrl5.modifyState) {     //背景
            totalCount ++;
        }

        subtitle_h[zoneNumCount] = (byte) 0xbb; //0

        subtitle_h[++zoneNumCount] = (byte) 0xcc;//1
        subtitle_h[++zoneNumCount] = (byte) 0xdd;//2
        subtitle_h[++zoneNumCount] = (byte) 0x02;   //3区域号
        subtitle_h[++zoneNumCount] = (byte) totalCount;    //4总区域号

        subtitle_h[++zoneNumCount] = (byte) (MyApp.SubUrlList5.get(zoneNum).getZone_x()& 0xff);  //5
        subtitle_h[++zoneNumCount] = (byte) ((MyApp.SubUrlList5.get(zoneNum).getZone_x()& 0xff00) >> 8);  //6
        subtitle_h[++zoneNumCount] = (byte) (MyApp.SubUrlList5.get(zoneNum).getZone_y()& 0xff);  //7
        subtitle_h[++zoneNumCount] = (byte) ((MyApp.SubUrlList5.get(zoneNum).getZone_y()& 0xff00) >> 8);  //8
        subtitle_h[++zoneNumCount] = (byte) (MyApp.SubUrlList5.get(zoneNum).getWidth()& 0xff);               //9
        subtitle_h[++zoneNumCount] = (byte) ((MyApp.SubUrlList5.get(zoneNum).getWidth()& 0xff00) >> 8);      //a
        subtitle_h[++zoneNumCount] = (byte) (MyApp.SubUrlList5.get(zoneNum).getHeight()& 0xff);             //b
        subtitle_h[++zoneNumCount] = (byte) ((MyApp.SubUrlList5.get(zoneNum).getHeight()& 0xff00) >> 8);    //c

        subtitle_h[++zoneNumCount] = (byte) 0;    //d 保留
        subtitle_h[++zoneNumCount] = (byte) 0;    //e 保留
        subtitle_h[++zoneNumCount] = (byte) 0;    //f 保留
        subtitle_h[++zoneNumCount] = (byte) 0;    //10 保留
        subtitle_h[++zoneNumCount] = (byte) 0;    //11 保留

        subtitle_h[++zoneNumCount] = (byte) MyApp.SubUrlList5.get(zoneNum).getM_count().intValue(); //12 帧数

        subtitle_h[++zoneNumCount] = (byte) (MyApp.SubUrlList5.get(zoneNum).getImg_style_count()& 0xff);   //13 字数
        subtitle_h[++zoneNumCount] = (byte) ((MyApp.SubUrlList5.get(zoneNum).getImg_style_count()& 0xff00) >> 8); //14
        subtitle_h[++zoneNumCount] = (byte) MyApp.SubUrlList5.get(zoneNum).getImg_Style_effect().intValue(); //15   特效
        subtitle_h[++zoneNumCount] = (byte) MyApp.SubUrlList5.get(zoneNum).getImg_style_speed().intValue(); //16   速度
        subtitle_h[++zoneNumCount] = (byte) MyApp.SubUrlList5.get(zoneNum).getImg_style_stop().intValue(); //17  停留
        subtitle_h[++zoneNumCount] = (byte) MyApp.SubUrlList5.get(zoneNum).getImg_style_exit().intValue(); //18   离场效果
        subtitle_h[++zoneNumCount] = (byte) MyApp.SubUrlList5.get(zoneNum).getImg_style_exitSpeed().intValue();//19    离场速度
        // Byte 0x1a is fixed at 1 here, whereas the weather zone takes it from getImg_style_times.
        subtitle_h[++zoneNumCount] = (byte) 1;//1a    停留倍数

        subtitle_h[++zoneNumCount] = (byte) (MyApp.SubUrlList5.get(zoneNum).getImg_style_ImgSize()& 0xff);  //1b  每帧字节数
        subtitle_h[++zoneNumCount] = (byte) ((MyApp.SubUrlList5.get(zoneNum).getImg_style_ImgSize()& 0xff00) >> 8);  //1c

        subtitle_h[++zoneNumCount] = (byte) (MyApp.SubUrlList5.get(zoneNum).getImg_style_ImgLen()& 0xff);       //1d  图片字节数
        subtitle_h[++zoneNumCount] = (byte)((MyApp.SubUrlList5.get(zoneNum).getImg_style_ImgLen()& 0xff00) >> 8);
        subtitle_h[++zoneNumCount] = (byte) (((MyApp.SubUrlList5.get(zoneNum).getImg_style_ImgLen()& 0xff0000) >> 16));
        subtitle_h[++zoneNumCount] = (byte) (((MyApp.SubUrlList5.get(zoneNum).getImg_style_ImgLen()& 0xff000000) >> 24));

        subtitle_h[++zoneNumCount] = (byte) (MyApp.SubUrlList5.get(zoneNum).getStopTime()& 0xff);             //21
        subtitle_h[++zoneNumCount] = (byte) ((MyApp.SubUrlList5.get(zoneNum).getStopTime()& 0xff00) >> 8);   //22

        subtitle_h[++zoneNumCount] = (byte) 0;                                                                  //23
        subtitle_h[++zoneNumCount] = (byte) 0;                                                                  //24

        // The image is built last and appended after the 37 header bytes.
        Byte[] subtitle = getSubText_imageData(zoneNum);
        listArray = toArrayList(subtitle_h,listArray);//区域头
        listArray = toArrayList(subtitle,listArray);//图片数据
        return toByteArray(listArray);
    }

    //获取显示区的图片数据
    private Byte[] getSubText_imageData(int zoneNum){

        // Packs every bitmap of subtitleUrls5 at zoneNum, in list order. zoneNum is also passed to
        // getBitmapData as subTextNum, so an entry with effect 255 or 252 is packed with x = 0
        // even when zone_x is passed.
        ArrayList<Byte> listArray = new ArrayList<>();//创建数组缓存
        Byte[] subtitleDta;

        for(Bitmap bmp : MyApp.subtitleUrls5.get(zoneNum).bmp){
            // For effect 255, x is already 0 here. Effect 252 reaches getBitmapData with zone_x,
            // which then resets it to 0.
            if(MyApp.SubUrlList5.get(zoneNum).getImg_Style_effect()==255){   //立即打出
                subtitleDta = getBitmapData(bmp,0,zoneNum);
            }else{
                subtitleDta = getBitmapData(bmp,MyApp.SubUrlList5.get(zoneNum).getZone_x(),zoneNum);
            }
            listArray = toArrayList(subtitleDta,listArray);
        }
        return toByteArray(listArray);
    }
    //获取JM时间区数据    参数:时间区号
    private Byte[] getTimeData(int zoneNum){

        // Time zone: an 83-byte header, then the weekday glyph library and the digit library. Both
        // libraries are built before the header, because they store glyph sizes and byte counts on
        // the entry. The header then reads those values at 0x13-0x16 and 0x4f-0x52.
        ArrayList<Byte> listArray = new ArrayList<>();  //创建数组缓存
        Byte[] time_h = new Byte[83];
        int zoneNumCount = 0; //区域文件下标
        int totalCount;
        // totalCount is zoneNum + 1, plus the background, plus the full sub-text list size.
        // Example: no background, three sub entries and zoneNum 0 give 4.
        totalCount = zoneNum+1;
        if (MyApp.backGroundUrl5.modifyState) {     //背景
            totalCount ++;
        }
        if(MyApp.SubUrlList5 !=null){
            totalCount +=MyApp.SubUrlList5.size();
        }
        // getFontLib sets WordW/WordH and getDigitalLib sets NumW/NumH on this entry as side
        // effects.
        Byte[] fontlib = getFontLib(zoneNum);   //获取字库
        Byte[] digitallib = getDigitalLib(zoneNum); //获取数字库

        // Setting the sizes here, before the header is written, is what lets bytes 0x4f-0x52
        // describe the libraries appended below.
        MyApp.TimeUrlList5.get(zoneNum).setFontSize(fontlib.length);
        MyApp.TimeUrlList5.get(zoneNum).setDigitalSize(digitallib.length);

        time_h[zoneNumCount] = (byte) 0xbb; //0
        time_h[++zoneNumCount] = (byte) 0xcc;//1
        time_h[++zoneNumCount] = (byte) 0xdd;//2
        time_h[++zoneNumCount] = (byte) 0x05;   //3区域号
        time_h[++zoneNumCount] = (byte) totalCount;    //4总区域号

        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getZone_x()& 0xff);  //5
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getZone_x()& 0xff00) >> 8);  //6
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getZone_y()& 0xff);  //7
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getZone_y()& 0xff00) >> 8);  //8
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getWidth()& 0xff);               //9
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getWidth()& 0xff00) >> 8);      //a
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getHeight()& 0xff);             //b
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getHeight()& 0xff00) >> 8);    //c
        time_h[++zoneNumCount] = (byte) 0;    //d 保留
        time_h[++zoneNumCount] = (byte) 0;    //e 保留
        time_h[++zoneNumCount] = (byte) 0;    //f 保留
        time_h[++zoneNumCount] = (byte) 0;    //10 保留
        time_h[++zoneNumCount] = (byte) 0;    //11 保留
        // Bytes 0x12-0x16 hold the time difference, then the weekday cell width and height and the
        // digit cell width and height, one byte each.
        time_h[++zoneNumCount] = (byte) MyApp.TimeUrlList5.get(zoneNum).getDiffTime().intValue(); //12 时间差
        time_h[++zoneNumCount] = (byte) MyApp.TimeUrlList5.get(zoneNum).getWordW().intValue(); //13
        time_h[++zoneNumCount] = (byte) MyApp.TimeUrlList5.get(zoneNum).getWordH().intValue();   //14
        time_h[++zoneNumCount] = (byte) MyApp.TimeUrlList5.get(zoneNum).getNumW().intValue();   //15
        time_h[++zoneNumCount] = (byte) MyApp.TimeUrlList5.get(zoneNum).getNumH().intValue();   //16
        //年
        time_h[++zoneNumCount] = (byte) MyApp.TimeUrlList5.get(zoneNum).getYear_en().intValue(); //17
        // Each of the seven fields (year, month, day, week, hour, minute, second) takes 8 bytes:
        // enable, x and y at two bytes each, and three colour bytes. Together they span 0x17-0x4e.
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getYear_x()& 0xff);   //18
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getYear_x()& 0xff00) >> 8);   //19
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getYear_y()& 0xff);   //1a
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getYear_y()& 0xff00) >> 8);   //1b
        // With more than one grey level, each colour is written high byte first (bits 16-23, 8-15,
        // 0-7); otherwise low byte first. Example: 0x123456 becomes 12 34 56 or 56 34 12. Every
        // colour field in this header uses the same switch.
        if (MyApp.screenUrl.grayLevel>1){//三基色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getYear_c()& 0xff0000) >> 16);   //1c 颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getYear_c()& 0xff00) >> 8);   //1c 颜色
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getYear_c()& 0xff);   //1c 颜色
        }else{
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getYear_c()& 0xff);   //1c 颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getYear_c()& 0xff00) >> 8);   //1c 颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getYear_c()& 0xff0000) >> 16);   //1c 颜色
        }
        //月
        time_h[++zoneNumCount] = (byte) MyApp.TimeUrlList5.get(zoneNum).getMonth_en().intValue(); //1f
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getMonth_x()& 0xff);   //20
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getMonth_x()& 0xff00) >> 8);   //21
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getMonth_y()& 0xff);   //22
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getMonth_y()& 0xff00) >> 8);   //23
        if (MyApp.screenUrl.grayLevel>1){//三基色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getMonth_c()& 0xff0000) >> 16);   //24颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getMonth_c()& 0xff00) >> 8);   //24颜色
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getMonth_c()& 0xff);   //24颜色
        }else{
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getMonth_c()& 0xff);   //24颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getMonth_c()& 0xff00) >> 8);   //24颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getMonth_c()& 0xff0000) >> 16);   //24颜色
        }
        //日
        time_h[++zoneNumCount] = (byte) MyApp.TimeUrlList5.get(zoneNum).getDay_en().intValue(); //27
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getDay_x()& 0xff);   //28
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getDay_x()& 0xff00) >> 8);   //29
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getDay_y()& 0xff);   //2a
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getDay_y()& 0xff00) >> 8);   //2b
        if (MyApp.screenUrl.grayLevel>1){//三基色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getDay_c()& 0xff0000) >> 16);   //2c颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getDay_c()& 0xff00) >> 8);   //2c颜色
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getDay_c()& 0xff);   //2c颜色
        }else{
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getDay_c()& 0xff);   //2c颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getDay_c()& 0xff00) >> 8);   //2c颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getDay_c()& 0xff0000) >> 16);   //2c颜色
        }

        //周
        time_h[++zoneNumCount] = (byte) MyApp.TimeUrlList5.get(zoneNum).getWeek_en().intValue(); //2f
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getWeek_x()& 0xff);   //30
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getWeek_x()& 0xff00) >> 8);   //31
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getWeek_y()& 0xff);  //32
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getWeek_y()& 0xff00) >> 8);   //33
        if (MyApp.screenUrl.grayLevel>1){//三基色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getWeek_c()& 0xff0000) >> 16);    //34颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getWeek_c()& 0xff00) >> 8);    //34颜色
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getWeek_c()& 0xff);    //34颜色

        }else{
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getWeek_c()& 0xff);    //34颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getWeek_c()& 0xff00) >> 8);    //34颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getWeek_c()& 0xff0000) >> 16);    //34颜色
        }
        //时
        time_h[++zoneNumCount] = (byte) MyApp.TimeUrlList5.get(zoneNum).getHour_en().intValue(); //37
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getHour_x()& 0xff);   //38
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getHour_x()& 0xff00) >> 8);   //39
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getHour_y()& 0xff);   //3a
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getHour_y()& 0xff00) >> 8);   //3b
        if (MyApp.screenUrl.grayLevel>1){//三基色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getHour_c()& 0xff0000) >> 16);   //3c 颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getHour_c()& 0xff00) >> 8);   //3c 颜色
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getHour_c()& 0xff);   //3c 颜色
        }else{
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getHour_c()& 0xff);   //3c 颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getHour_c()& 0xff00) >> 8);   //3c 颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getHour_c()& 0xff0000) >> 16);   //3c 颜色
        }
        //分
        time_h[++zoneNumCount] = (byte) MyApp.TimeUrlList5.get(zoneNum).getMi_en().intValue(); //3f
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getMi_x()& 0xff);   //40
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getMi_x()& 0xff00) >> 8);   //41
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getMi_y()& 0xff);   //42
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getMi_y()& 0xff00) >> 8);   //43
        if (MyApp.screenUrl.grayLevel>1){//三基色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getMi_c()& 0xff0000) >> 16);   //44 颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getMi_c()& 0xff00) >> 8);   //44 颜色
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getMi_c()& 0xff);   //44 颜色
        }else{
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getMi_c()& 0xff);   //44 颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getMi_c()& 0xff00) >> 8);   //44 颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getMi_c()& 0xff0000) >> 16);   //44 颜色
        }
        //秒
        time_h[++zoneNumCount] = (byte) MyApp.TimeUrlList5.get(zoneNum).getSecond_en().intValue(); //47
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getSecond_x()& 0xff);   //48
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getSecond_x()& 0xff00) >> 8);   //49
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getSecond_y()& 0xff);   //4a
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getSecond_y()& 0xff00) >> 8);   //4b
        if (MyApp.screenUrl.grayLevel>1){//三基色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getSecond_c()& 0xff0000) >> 16);   //4c 颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getSecond_c()& 0xff00) >> 8);   //4c 颜色
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getSecond_c()& 0xff);   //4c 颜色
        }else{
            time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getSecond_c()& 0xff);   //4c 颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getSecond_c()& 0xff00) >> 8);   //4c 颜色
            time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getSecond_c()& 0xff0000) >> 16);   //4c 颜色

        }
        // The byte counts are the library lengths stored above, and only their low 16 bits are
        // written. Example: seven 2-byte-wide, 16-row glyphs give 224, written as 0xE0, 0x00.
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getFontSize()& 0xff);  //4f  字库字节数
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getFontSize()& 0xff00) >> 8);  //50 字库字节数
        time_h[++zoneNumCount] = (byte) (MyApp.TimeUrlList5.get(zoneNum).getDigitalSize()& 0xff);       //51 数字库字节数
        time_h[++zoneNumCount] = (byte) ((MyApp.TimeUrlList5.get(zoneNum).getDigitalSize()& 0xff00) >> 8);      //52 数字库字节数
        // The libraries follow the header in the same order as their byte counts at 0x4f and 0x51.
        listArray = toArrayList(time_h,listArray);
        listArray = toArrayList(fontlib,listArray);
        listArray = toArrayList(digitallib,listArray);
        return toByteArray(listArray);
    }

    //获取时间字库的数据
    private Byte[] getFontLibData(Bitmap bmp) {

        // Packs a glyph bitmap at one bit per pixel, rows top to bottom, left to right. It reads
        // only bit 7 of the red channel, so a red value of 0x80 or more counts as lit. Every font
        // builder draws in red for this reason.
        ArrayList<Byte> listArray = new ArrayList<>();
        String chr_1;
        String chr_0;
        //按极性 pola 决定点亮位写 0 还是 1
        chr_0 = MyApp.screenUrl.pola == 0 ? "1" : "0";
        chr_1 = MyApp.screenUrl.pola == 0 ? "0" : "1";
        int[] bitmapWord = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(bitmapWord, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        int w = bmp.getWidth();  //图片宽
        int h = bmp.getHeight(); //图片高
        // Pad bits per row: a width of 13 gives j = 3, so each row is 16 bits or 2 bytes; a width
        // of 16 gives 0.
        int j = w % 8 == 0 ? 0 : 8 - w % 8;
        for (int i = 0; i < h; i++) {
            String temp = "";
            for (int k = 0; k < w; k++) {
                // A byte is emitted as soon as eight bits have gathered. parseInt yields 0-255,
                // and the byte cast maps values above 127 to negatives; for example 11111111
                // becomes -1.
                temp += (((bitmapWord[i * w + k] & 0x00ff0000) >> 16 >> 7 & 0x01) == 1 ? chr_1 : chr_0);
                if (temp.length() % 8 == 0) {
                    listArray.add( (byte) Integer.parseInt(temp, 2));
                    temp = "";
                }
            }
            // Padding appends the character "0" whatever the polarity.
            for (int k = 0; k < j; k++) {
                temp += "0";
                if (temp.length() % 8 == 0) {
                    listArray.add( (byte) Integer.parseInt(temp, 2));
                    temp = "";
                }
            }
        }
        return toByteArray(listArray);
    }

    //获取JM时钟区数据
    private Byte[] getClockData(int zoneNum){

        // Clock zone: a 74-byte header, then the weekday glyph library and the digit library. As
        // in getTimeData, both are built first so the header can read the sizes they store on the
        // entry.
        ArrayList<Byte> listArray = new ArrayList<>(); //创建数组缓存
        Byte[] clock_h = new Byte[74];
        int zoneNumCount = 0; //区域文件下标
        int totalCount;
        // totalCount is zoneNum + 1, plus the background, plus the full sub-text and time list
        // sizes. Example: background on, two subs, one time entry and zoneNum 0 give 5.
        totalCount = zoneNum+1;
        if (MyApp.backGroundUrl5.modifyState) {     //背景
            totalCount ++;
        }
        if(MyApp.SubUrlList5!=null){
            totalCount +=MyApp.SubUrlList5.size();
        }
        if(MyApp.TimeUrlList5!=null){
            totalCount +=MyApp.TimeUrlList5.size();
        }

        // Sets WordW/WordH (through getClockFontLib) and NumW/NumH (through getClockDigitalLib) on
        // this clock entry before the header reads them.
        Byte[] fontlib = getClockFontLib(zoneNum); //获取字库
        Byte[] digitallib = getClockDigitalLib(zoneNum); //获取数字库
        MyApp.ClockUrlList5.get(zoneNum).setFontSize(fontlib.length);
        MyApp.ClockUrlList5.get(zoneNum).setDigitalSize(digitallib.length);
        //配置数据头
        clock_h[zoneNumCount] = (byte) 0xbb; //0
        clock_h[++zoneNumCount] = (byte) 0xcc;//1
        clock_h[++zoneNumCount] = (byte) 0xdd;//2
        clock_h[++zoneNumCount] = (byte) 0x06; //3区域号
        clock_h[++zoneNumCount] = (byte) totalCount;   //4总区域号
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getZone_x()& 0xff);  //5
        clock_h[++zoneNumCount] = (byte)((MyApp.ClockUrlList5.get(zoneNum).getZone_x()& 0xff00) >> 8);  //6
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getZone_y()& 0xff);    //7
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getZone_y()& 0xff00) >> 8);   //8
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getWidth()& 0xff);          //9
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getWidth()& 0xff00) >> 8);   //a
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getHeight()& 0xff);        //b
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getHeight()& 0xff00) >> 8);    //c
        clock_h[++zoneNumCount] = (byte) 0;    //d 保留
        clock_h[++zoneNumCount] = (byte) 0;    //e 保留
        clock_h[++zoneNumCount] = (byte) 0;    //f 保留
        clock_h[++zoneNumCount] = (byte) 0;    //10 保留
        clock_h[++zoneNumCount] = (byte) 0;    //11 保留
        // Bytes 0x12-0x16 follow the time header layout: difference, weekday cell size, digit cell
        // size.
        clock_h[++zoneNumCount] = (byte) MyApp.ClockUrlList5.get(zoneNum).getDiffTime().intValue(); //12 时间差
        clock_h[++zoneNumCount] = (byte) MyApp.ClockUrlList5.get(zoneNum).getWordW().intValue(); //13
        clock_h[++zoneNumCount] = (byte) MyApp.ClockUrlList5.get(zoneNum).getWordH().intValue();   //14
        clock_h[++zoneNumCount] = (byte) MyApp.ClockUrlList5.get(zoneNum).getNumW().intValue();   //15
        clock_h[++zoneNumCount] = (byte) MyApp.ClockUrlList5.get(zoneNum).getNumH().intValue();   //16

        //年
        clock_h[++zoneNumCount] = (byte) MyApp.ClockUrlList5.get(zoneNum).getYear_en().intValue(); //17
        // The year, month, day and week fields take 8 bytes each (0x17-0x36). Their colours are
        // written low byte first at every grey level, unlike the hand colours further down.
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getYear_x()& 0xff);   //18
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getYear_x()& 0xff00) >> 8);   //19
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getYear_y()& 0xff);   //1a
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getYear_y()& 0xff00) >> 8);   //1b
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getYear_c()& 0xff);   //1c 颜色
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getYear_c()& 0xff00) >> 8);   //1c 颜色
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getYear_c()& 0xff0000) >> 16);   //1c 颜色

        //月
        clock_h[++zoneNumCount] = (byte) MyApp.ClockUrlList5.get(zoneNum).getMonth_en().intValue(); //1f
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getMonth_x()& 0xff);   //20
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getMonth_x()& 0xff00) >> 8);   //21
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getMonth_y()& 0xff);   //22
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getMonth_y()& 0xff00) >> 8);   //23
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getMonth_c()& 0xff);   //24颜色
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getMonth_c()& 0xff00) >> 8);   //24颜色
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getMonth_c()& 0xff0000) >> 16);   //24颜色

        //日
        clock_h[++zoneNumCount] = (byte) MyApp.ClockUrlList5.get(zoneNum).getDay_en().intValue(); //27
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getDay_x()& 0xff);   //28
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getDay_x()& 0xff00) >> 8);   //29
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getDay_y()& 0xff);   //2a
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getDay_y()& 0xff00) >> 8);   //2b
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getDay_c()& 0xff);   //2c颜色
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getDay_c()& 0xff00) >> 8);   //2c颜色
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getDay_c()& 0xff0000) >> 16);   //2c颜色

        //周
        clock_h[++zoneNumCount] = (byte) MyApp.ClockUrlList5.get(zoneNum).getWeek_en().intValue(); //2f
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getWeek_x()& 0xff);   //30
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getWeek_x()& 0xff00) >> 8);   //31
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getWeek_y()& 0xff);  //32
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getWeek_y()& 0xff00) >> 8);   //33
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getWeek_c()& 0xff);    //34颜色
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getWeek_c()& 0xff00) >> 8);    //34颜色
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getWeek_c()& 0xff0000) >> 16);    //34颜色

        // Bytes 0x37-0x3c hold the widths, then the lengths, of the hour, minute and second hands,
        // one byte each after masking.
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getHour_w()& 0xff);   //37
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getMinute_w()& 0xff);   //38
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getSecond_w()& 0xff);   //39
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getHour_l()& 0xff); //3a
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getMinute_l()& 0xff);   //3b
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getSecond_l()& 0xff);   //3c
        // The hour, minute and second hand colours (0x3d-0x45) follow the grey-level switch: high
        // byte first when there is more than one grey level.
        if (MyApp.screenUrl.grayLevel>1){//三基色
            clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getHourTick_c()& 0xff0000) >> 16);   //3d 颜色
            clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getHourTick_c()& 0xff00) >> 8);   //3d 颜色
            clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getHourTick_c()& 0xff);   //3d 颜色
        }else{
            clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getHourTick_c()& 0xff);   //3d 颜色
            clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getHourTick_c()& 0xff00) >> 8);   //3d 颜色
            clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getHourTick_c()& 0xff0000) >> 16);   //3d 颜色
        }
        if (MyApp.screenUrl.grayLevel>1){//三基色
            clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getMinuteTick_c()& 0xff0000) >> 16);   //40 颜色
            clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getMinuteTick_c()& 0xff00) >> 8);   //40 颜色
            clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getMinuteTick_c()& 0xff);
        }else{
            clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getMinuteTick_c()& 0xff);   //40 颜色
            clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getMinuteTick_c()& 0xff00) >> 8);   //40 颜色
            clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getMinuteTick_c()& 0xff0000) >> 16);         //40 颜色
        }

        if (MyApp.screenUrl.grayLevel>1){//三基色
            clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getSecondTick_c()& 0xff0000) >> 16);   //43 颜色
            clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getSecondTick_c()& 0xff00) >> 8);   //43 颜色
            clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getSecondTick_c()& 0xff);   //43 颜色
        }else{
            clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getSecondTick_c()& 0xff);   //43 颜色
            clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getSecondTick_c()& 0xff00) >> 8);   //43 颜色
            clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getSecondTick_c()& 0xff0000) >> 16);         //43 颜色
        }

        // The library byte counts take two bytes each at 0x46-0x49, ending on index 73, the last
        // slot of the array.
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getFontSize()& 0xff);               //46  字库字节数
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getFontSize()& 0xff00) >> 8);      //47  字库字节数
        clock_h[++zoneNumCount] = (byte) (MyApp.ClockUrlList5.get(zoneNum).getDigitalSize()& 0xff);            //48 数字库字节数
        clock_h[++zoneNumCount] = (byte) ((MyApp.ClockUrlList5.get(zoneNum).getDigitalSize()& 0xff00) >> 8);  //49 数字库字节数

        // Header, then the weekday glyphs, then the digits, in the same order as the byte counts.
        listArray = toArrayList(clock_h,listArray);
        listArray = toArrayList(fontlib,listArray);
        listArray = toArrayList(digitallib,listArray);
        return toByteArray(listArray);
    }

    // JM 农历区数据
    private Byte[] getLunarData(int zoneNum) {

        // Lunar zone: a 46-byte header followed by one glyph library, with no digit library.
        // getLunarFontLib sets WordW/WordH, and the size is set on the entry before the header
        // reads it.
        ArrayList<Byte> listArray = new ArrayList<>(); //创建数组缓存
        Byte[] lunar_h = new Byte[46];
        int zoneNumCount = 0; //区域文件下标
        int totalCount;
        // totalCount is zoneNum + 1, plus the background, plus the full sub, time and clock list
        // sizes.
        totalCount = zoneNum+1;
        if (MyApp.backGroundUrl5.modifyState) {     //背景
            totalCount ++;
        }
        if(MyApp.SubUrlList5!=null){
            totalCount +=MyApp.SubUrlList5.size();
        }
        if(MyApp.TimeUrlList5!=null){
            totalCount +=MyApp.TimeUrlList5.size();
        }
        if(MyApp.ClockUrlList5!=null){
            totalCount +=MyApp.ClockUrlList5.size();
        }
        // This call renders all 86 characters. The entry's WordW/WordH are set inside it and read
        // at bytes 0x12-0x13.
        Byte[] fontlib = getLunarFontLib(zoneNum); //获取字库
        MyApp.LunarUrlList5.get(zoneNum).setFontSize(fontlib.length);
        //配置数据头
        lunar_h[zoneNumCount] = (byte) 0xbb; //0
        lunar_h[++zoneNumCount] = (byte) 0xcc;//1
        lunar_h[++zoneNumCount] = (byte) 0xdd;//2
        lunar_h[++zoneNumCount] = (byte) 0x07; //3区域号
        lunar_h[++zoneNumCount] = (byte) totalCount;   //4总区域号
        lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getZone_x()& 0xff);  //5
        lunar_h[++zoneNumCount] = (byte)((MyApp.LunarUrlList5.get(zoneNum).getZone_x()& 0xff00) >> 8);  //6
        lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getZone_y()& 0xff);    //7
        lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getZone_y()& 0xff00) >> 8);   //8
        lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getWidth()& 0xff);          //9
        lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getWidth()& 0xff00) >> 8);   //a
        lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getHeight()& 0xff);        //b
        lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getHeight()& 0xff00) >> 8);    //c
        lunar_h[++zoneNumCount] = (byte) 0;    //d 保留
        lunar_h[++zoneNumCount] = (byte) 0;    //e 保留
        lunar_h[++zoneNumCount] = (byte) 0;    //f 保留
        lunar_h[++zoneNumCount] = (byte) 0;    //10 保留
        lunar_h[++zoneNumCount] = (byte) 0;    //11 保留
        // Bytes 0x12-0x13 hold the single cell width and height shared by all lunar glyphs.
        lunar_h[++zoneNumCount] = (byte) MyApp.LunarUrlList5.get(zoneNum).getWordW().intValue(); //12
        lunar_h[++zoneNumCount] = (byte) MyApp.LunarUrlList5.get(zoneNum).getWordH().intValue();   //13
        //天干地支
        lunar_h[++zoneNumCount] = (byte) MyApp.LunarUrlList5.get(zoneNum).getLunar_tg_ea().intValue(); //14
        // Three fields of 8 bytes each start at 0x14, 0x1c and 0x24: enable, x and y at two bytes,
        // and three colour bytes.
        lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getLunar_tg_x()& 0xff);   //15
        lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_tg_x()& 0xff00) >> 8);   //16
        lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getLunar_tg_y()& 0xff);   //17
        lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_tg_y()& 0xff00) >> 8);   //18

        // The colour byte order follows the same grey-level switch as the time header.
        if (MyApp.screenUrl.grayLevel>1){//三基色
            lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_tg_c()& 0xff0000) >> 16);   //19 颜色
            lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_tg_c()& 0xff00) >> 8);   //19 颜色
            lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getLunar_tg_c()& 0xff);   //19 颜色
        }else{
            lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getLunar_tg_c()& 0xff);   //19 颜色
            lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_tg_c()& 0xff00) >> 8);   //19 颜色
            lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_tg_c()& 0xff0000) >> 16);   //19 颜色
        }
        //农历
        lunar_h[++zoneNumCount] = (byte) MyApp.LunarUrlList5.get(zoneNum).getLunar_nl_ea().intValue(); //1c
        lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getLunar_nl_x()& 0xff);   //1d
        lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_nl_x()& 0xff00) >> 8);   //1e
        lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getLunar_nl_y()& 0xff);   //1f
        lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_nl_y()& 0xff00) >> 8);   //20
        if (MyApp.screenUrl.grayLevel>1){//三基色
            lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_nl_c()& 0xff0000) >> 16);   //21 颜色
            lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_nl_c()& 0xff00) >> 8);   //21 颜色
            lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getLunar_nl_c()& 0xff);   //21 颜色
        }else{
            lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getLunar_nl_c()& 0xff);   //21 颜色
            lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_nl_c()& 0xff00) >> 8);   //21 颜色
            lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_nl_c()& 0xff0000) >> 16);   //21 颜色
        }

        //节气
        lunar_h[++zoneNumCount] = (byte) MyApp.LunarUrlList5.get(zoneNum).getLunar_jq_ea().intValue(); //24
        lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getLunar_jq_x()& 0xff);   //25
        lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_jq_x()& 0xff00) >> 8);   //26
        lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getLunar_jq_y()& 0xff);   //27
        lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_jq_y()& 0xff00) >> 8);   //28
        if (MyApp.screenUrl.grayLevel>1){//三基色
            lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_jq_c()& 0xff0000) >> 16);    //29颜色
            lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_jq_c()& 0xff00) >> 8);    //29颜色
            lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getLunar_jq_c()& 0xff);    //29颜色
        }else{
            lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getLunar_jq_c()& 0xff);    //29颜色
            lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_jq_c()& 0xff00) >> 8);    //29颜色
            lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getLunar_jq_c()& 0xff0000) >> 16);    //29颜色
        }

        // The library byte count takes two bytes at 0x2c-0x2d, low first. For the 86-glyph table
        // this limits useful cell sizes to totals under 65536 bytes.
        lunar_h[++zoneNumCount] = (byte) (MyApp.LunarUrlList5.get(zoneNum).getFontSize()& 0xff);               //2c
        lunar_h[++zoneNumCount] = (byte) ((MyApp.LunarUrlList5.get(zoneNum).getFontSize()& 0xff00) >> 8);      //2d
        listArray = toArrayList(lunar_h,listArray);
        listArray = toArrayList(fontlib,listArray);
        return toByteArray(listArray);
    }

    //获取JM边框和分隔符区域数据
    private Byte[] getRimData(){

        // Global rim zone: a 25-byte header followed by the rim image at four rotations per grey
        // level.
        ArrayList<Byte> listArray = new ArrayList<>();  //创建数组缓存
        int zoneNumCount = 0; //区域文件下标
        Byte[] rim_h = new Byte[25];

        int totalCount;
        // totalCount is 1, plus the background, plus the full sub, time, clock and lunar list
        // sizes. Weather zones are not included.
        totalCount = 1;
        if (MyApp.backGroundUrl5.modifyState) {     //背景
            totalCount ++;
        }
        if(MyApp.SubUrlList5!=null){
            totalCount +=MyApp.SubUrlList5.size();
        }
        if(MyApp.TimeUrlList5!=null){
            totalCount +=MyApp.TimeUrlList5.size();
        }
        if(MyApp.ClockUrlList5!=null){
            totalCount +=MyApp.ClockUrlList5.size();
        }
        if(MyApp.LunarUrlList5!=null){
            totalCount +=MyApp.LunarUrlList5.size();
        }


        rim_h[zoneNumCount] = (byte) 0xbb; //0
        rim_h[++zoneNumCount] = (byte) 0xcc;//1
        rim_h[++zoneNumCount] = (byte) 0xdd;//2
        rim_h[++zoneNumCount] = (byte) 0x01;   //3区域号
        // The total is stored as one byte, like in the other zone headers.
        rim_h[++zoneNumCount] = (byte) totalCount;    //4总区域号

        rim_h[++zoneNumCount] = (byte) (MyApp.rimUrl5.zone_x& 0xff);  //5
        rim_h[++zoneNumCount] = (byte) ((MyApp.rimUrl5.zone_x& 0xff00) >> 8);  //6
        rim_h[++zoneNumCount] = (byte) (MyApp.rimUrl5.zone_y& 0xff);  //7
        rim_h[++zoneNumCount] = (byte) ((MyApp.rimUrl5.zone_y& 0xff00) >> 8);  //8
        rim_h[++zoneNumCount] = (byte) (MyApp.rimUrl5.width& 0xff);               //9
        rim_h[++zoneNumCount] = (byte) ((MyApp.rimUrl5.width& 0xff00) >> 8);      //a
        rim_h[++zoneNumCount] = (byte) (MyApp.rimUrl5.height& 0xff);             //b
        rim_h[++zoneNumCount] = (byte) ((MyApp.rimUrl5.height& 0xff00) >> 8);    //c
        rim_h[++zoneNumCount] = (byte) 0;    //d 保留
        rim_h[++zoneNumCount] = (byte) 0;    //e
        rim_h[++zoneNumCount] = (byte) 0;    //f
        rim_h[++zoneNumCount] = (byte) 0;    //10
        rim_h[++zoneNumCount] = (byte) 0;    //11
        // Bytes 0x12-0x18 copy the rim settings one byte each: size, count, number, mode, speed,
        // step.
        rim_h[++zoneNumCount] = (byte) MyApp.rimUrl5.rim_w; //12 边框宽
        rim_h[++zoneNumCount] = (byte) MyApp.rimUrl5.rim_h; //13 边框高
        rim_h[++zoneNumCount] = (byte) MyApp.rimUrl5.rim_count;   //14 边框总数
        rim_h[++zoneNumCount] = (byte)  MyApp.rimUrl5.rim_no;   //15 边框号
        rim_h[++zoneNumCount] = (byte) MyApp.rimUrl5.rim_mode;   //16  变幻方式
        rim_h[++zoneNumCount] = (byte) MyApp.rimUrl5.rim_speed;   //17  速度
        rim_h[++zoneNumCount] = (byte) MyApp.rimUrl5.rim_step;   //18  步进点数

        // The image follows the header directly. Its length depends on the rim bitmap's size and
        // on the grey-level and colour settings.
        Byte[] rim_imgagra = getRim_imageData();
        listArray = toArrayList(rim_h,listArray);
        listArray = toArrayList(rim_imgagra,listArray);
        return toByteArray(listArray);
    }

    /**
     * For each grey level i, appends the rim bitmap packed at bit 7 - i at 0, 90, 180 and 270
     * degrees, giving 4 × grayLevel images. Example: grayLevel 2 gives eight images: bit 7 at four
     * angles, then bit 6 at four angles. With grayLevel 0 the result is empty.
     */
    private Byte[] getRim_imageData() {

        ArrayList<Byte> listArray = new ArrayList<Byte>();
        Byte[] imageDta;
	int grayLevel = MyApp.screenUrl.grayLevel;
	    for(int i=0;i<grayLevel;i++) {

		    Bitmap bmp = MyApp.rimUrl5.bmp;
		    imageDta = getBitmapData3(bmp,i+1, 0);   //0度
		    listArray = toArrayList(imageDta,listArray);

		    bmp = MyApp.rimUrl5.bmp; //获得边框图片
		    // Each rotation starts again from the original bitmap, so the angles are absolute
		    // rather than cumulative.
		    bmp = adjustPhotoRotation(bmp,90);   //旋转90度
		    imageDta = getBitmapData3(bmp,i+1, 0);
		    listArray = toArrayList(imageDta,listArray);

		    bmp = MyApp.rimUrl5.bmp;  //获得边框图片
		    bmp = adjustPhotoRotation(bmp,180);   //旋转180度
		    imageDta = getBitmapData3(bmp,i+1, 0);     //获取图片数据
		    listArray = toArrayList(imageDta,listArray);

		    bmp = MyApp.rimUrl5.bmp; //获得边框图片
		    bmp = adjustPhotoRotation(bmp,270);   //旋转270
		    imageDta = getBitmapData3(bmp,i+1, 0);   //获取图片数据
		    listArray = toArrayList(imageDta,listArray);
        }
        return toByteArray(listArray);
    }
    //将图片旋转
    private Bitmap adjustPhotoRotation(Bitmap bm,int orientationDegree){

        // Rotates about the image centre. createBitmap fits the result to the rotated bounds, so
        // 90 and 270 degrees swap width and height for a non-square image. Returns null if the new
        // bitmap cannot be allocated.
        Matrix matrix = new Matrix();
        matrix.setRotate(orientationDegree,(float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(),matrix, true);
        } catch (OutOfMemoryError ex) {
            return null;
        }
    }
    /**
     * Packs a bitmap into red, green and blue bit planes for a single chosen bit. Here grayLevel
     * is a bit selector: it takes bit 8 - grayLevel of each channel, so 1 means bit 7. Every row
     * starts with xx % 8 pad bits, and rows are padded to whole bytes from the width alone.
     * Polarity comes from the "main" preferences.
     */
    private Byte[] getBitmapData3(Bitmap bmp,int grayLevel,int xx) {

        String chr_1;
        String chr_0;
        //按极性 pola 决定点亮位写 0 还是 1
        chr_0 = sp.getInt("pola", 0) == 0 ? "1" : "0";
        chr_1 = sp.getInt("pola", 0) == 0 ? "0" : "1";
        // Red, green and blue bytes gather in separate lists so the planes can be put in screen
        // order at the end.
        ArrayList<Byte> list0 = new ArrayList<>();
        ArrayList<Byte> list1 = new ArrayList<>();
        ArrayList<Byte> list2 = new ArrayList<>();
        ArrayList<Byte> listArray = new ArrayList<>();
        int[] bitmapWord = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(bitmapWord, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        int w = bmp.getWidth();  //图片宽
        int h = bmp.getHeight(); //图片高

        //取余
        int  p = xx%8;
        // Row padding depends only on w. Every call in this file passes xx = 0, so p is 0 and the
        // padding already completes each row.
        int j = w % 8 == 0 ? 0 : 8 - w % 8;

        // Example: grayLevel 1 gives remainder 7, so a red value of 0xC0 yields (0xC0 >> 7) & 1 =
        // 1, a lit bit.
        int remainder = 8-grayLevel;
        for (int i = 0; i < h; i++) {
            String temp0 = "";
            String temp1 = "";
            String temp2= "";
            // Leading pad bits use chr_0, so they read as unlit under either polarity.
            for(int a =0;a<p;a++){
                temp0 += chr_0;
                temp1 += chr_0;
                temp2 += chr_0;
            }
            for (int k = 0; k < w; k++) {   //遍历宽
                // Each pixel adds one bit to each of the three strings: red to temp0, green to
                // temp1, blue to temp2.
                temp0 += (((((bitmapWord[i * w + k] & 0x00ff0000) >> 16) >> remainder)& 0x01) == 1 ? chr_1 : chr_0);
                temp1 += (((((bitmapWord[i * w + k] & 0x0000ff00) >> 8) >> remainder) & 0x01) == 1 ? chr_1 : chr_0);
                temp2 += ((((bitmapWord[i * w + k] & 0x000000ff))>> remainder& 0x01) == 1 ? chr_1 : chr_0);

                // The three strings always have equal length, so testing temp0 flushes all three
                // at once.
                if (temp0.length() % 8 == 0) {  //凑满8位输出一个字节
                    list0.add((byte) Integer.parseInt(temp0, 2));
                    list1.add((byte) Integer.parseInt(temp1, 2));
                    list2.add((byte) Integer.parseInt(temp2, 2));
                    temp0 = "";
                    temp1 = "";
                    temp2 = "";
                }
            }
            // After padding, each row contributes (w + j) / 8 bytes to each list. Example: w = 20
            // gives j = 4 and 3 bytes per row per plane.
            for (int k = 0; k < j; k++) {   //行尾补齐到8位
                temp0 += chr_0;
                temp1 += chr_0;
                temp2 += chr_0;
                if (temp0.length() % 8 == 0) {
                    list0.add((byte) Integer.parseInt(temp0, 2));
                    list1.add((byte) Integer.parseInt(temp1, 2));
                    list2.add((byte) Integer.parseInt(temp2, 2));
                    temp0 = "";
                    temp1 = "";
                    temp2 = "";
                }
            }

        }
        //添加色彩
        int pola = MyApp.screenUrl.screenColor;
            // screenColor selects the planes that go out: 0 gives red only, 1 gives red and green,
            // 2 gives all three, and any other value gives red only. With two planes, rgbOrder 1
            // puts green first. With three, rgbOrder 3 gives R,B,G; 4 G,R,B; 5 G,B,R; 6 B,R,G; 7
            // B,G,R; any other value gives R,G,B.
            switch (pola) {
                case 0: //单色
                    listArray.addAll(list0);
                    break;

                case 1://双色
                    int col = MyApp.screenUrl.rgbOrder;
                    switch (col) {
                        case 0:
                            listArray.addAll(list0);
                            listArray.addAll(list1);
                            break;
                        case 1:
                            listArray.addAll(list1);
                            listArray.addAll(list0);
                            break;
                        default:
                            listArray.addAll(list0);
                            listArray.addAll(list1);
                            break;
                    }

                    break;

                case 2://三色
                    int col2 = MyApp.screenUrl.rgbOrder;
                    switch (col2) {
                        case 0:
                            listArray.addAll(list0);
                            listArray.addAll(list1);
                            listArray.addAll(list2);
                            break;
                        case 2:
                            listArray.addAll(list0);
                            listArray.addAll(list1);
                            listArray.addAll(list2);
                            break;
                        case 3:
                            listArray.addAll(list0);
                            listArray.addAll(list2);
                            listArray.addAll(list1);
                            break;
                        case 4:
                            listArray.addAll(list1);
                            listArray.addAll(list0);
                            listArray.addAll(list2);
                            break;
                        case 5:
                            listArray.addAll(list1);
                            listArray.addAll(list2);
                            listArray.addAll(list0);
                            break;
                        case 6:
                            listArray.addAll(list2);
                            listArray.addAll(list0);
                            listArray.addAll(list1);
                            break;
                        case 7:
                            listArray.addAll(list2);
                            listArray.addAll(list1);
                            listArray.addAll(list0);
                            break;
                        default:
                            listArray.addAll(list0);
                            listArray.addAll(list1);
                            listArray.addAll(list2);
                            break;
                    }
                    break;

                default:
                    listArray.addAll(list0);
                    break;
            }
        list0.clear();
        list1.clear();
        list2.clear();
        return toByteArray(listArray);
    }

    //边框 部分-------------------------------------------
    //获取分区内部边框和分隔符数据data
    private Byte[] getPartRimData(int zoneNum){

       // Builds the 23-byte rim header for a sub-text entry's own frame, with no image after it.
       // Byte 4 is the entry's zone number, bytes 5-12 the rim rectangle low byte first, bytes
       // 13-17 zero, and bytes 18-22 single-byte rim settings.
       Byte[] rimArray  = new Byte[23];

        rimArray[0]    =    (byte) 0xbb;
        rimArray[1]    =    (byte) 0xcc;
        rimArray[2]    =    (byte) 0xdd;
        rimArray[3]    =    (byte) 0x0b;
        // The zone number is taken from the entry itself, not from its position in the list.
        rimArray[4]    =    (byte) MyApp.SubUrlList5.get(zoneNum).getZone_no().intValue();                  //分区号
        // The rim rectangle is separate from the zone's own rectangle and comes from the getRim_*
        // values.
        rimArray[5]   =  (byte) (MyApp.SubUrlList5.get(zoneNum).getRim_zone_x()& 0xff);                 //边框分区x坐标
        rimArray[6]   =  (byte) ((MyApp.SubUrlList5.get(zoneNum).getRim_zone_x()& 0xff00) >> 8);        //边框分区x坐标
        rimArray[7]    =   (byte) (MyApp.SubUrlList5.get(zoneNum).getRim_zone_y()& 0xff);               //边框分区y坐标
        rimArray[8]   =   (byte) ((MyApp.SubUrlList5.get(zoneNum).getRim_zone_y()& 0xff00) >> 8);       //边框分区y坐标
        rimArray[9]    =    (byte) (MyApp.SubUrlList5.get(zoneNum).getRim_width()& 0xff);                 //边框分区宽
        rimArray[10]    =   (byte) ((MyApp.SubUrlList5.get(zoneNum).getRim_width()& 0xff00) >> 8);  //边框分区宽
        rimArray[11]   =    (byte) (MyApp.SubUrlList5.get(zoneNum).getRim_height()& 0xff);      //边框分区高
        rimArray[12]   =    (byte) ((MyApp.SubUrlList5.get(zoneNum).getRim_height()& 0xff00) >> 8);     //边框分区高
        rimArray[13]   =    (byte) 0;     //  H   保留
        rimArray[14]   =   (byte) 0;     //  H   保留
        rimArray[15]   =    (byte) 0;     //  H   保留
        rimArray[16]  =    (byte) 0;     //  H   保留
        rimArray[17]  =    (byte) 0;     //  H   保留
        rimArray[18]   =   (byte) MyApp.SubUrlList5.get(zoneNum).getZoneRim_h().intValue();  //B   边框宽
        rimArray[19]  =  (byte) MyApp.SubUrlList5.get(zoneNum).getZoneRim_h().intValue();  //B   边框高
        rimArray[20]  =  (byte) MyApp.SubUrlList5.get(zoneNum).getZoneRim_n().intValue();    //B   边框总数
        rimArray[21]   =   (byte) MyApp.SubUrlList5.get(zoneNum).getZoneRim_mode().intValue();    //B   边框变幻方式
        rimArray[22]  = (byte) MyApp.SubUrlList5.get(zoneNum).getZoneRim_speed().intValue(); //B   边框变幻速度

        ArrayList<Byte> listArray = new ArrayList<>();
        listArray = toArrayList(rimArray,listArray);
        return toByteArray(listArray);
    }
    /**
     * Same 23-byte layout as getPartRimData, read from the time entry at zoneNum. getJMData places
     * it right after that entry's time blob.
     */
    private Byte[] getPartTimeRimData(int zoneNum){

        Byte[] rimArray  = new Byte[23];

        rimArray[0]    =    (byte) 0xbb;
        rimArray[1]    =    (byte) 0xcc;
        rimArray[2]    =    (byte) 0xdd;
        rimArray[3]    =    (byte) 0x0b;
        rimArray[4]    =    (byte) MyApp.TimeUrlList5.get(zoneNum).getZone_no().intValue();                  //分区号
        rimArray[5]   =  (byte) (MyApp.TimeUrlList5.get(zoneNum).getRim_zone_x()& 0xff);                 //边框分区x坐标
        rimArray[6]   =  (byte) ((MyApp.TimeUrlList5.get(zoneNum).getRim_zone_x()& 0xff00) >> 8);        //边框分区x坐标
        rimArray[7]    =   (byte) (MyApp.TimeUrlList5.get(zoneNum).getRim_zone_y()& 0xff);               //边框分区y坐标
        rimArray[8]   =   (byte) ((MyApp.TimeUrlList5.get(zoneNum).getRim_zone_y()& 0xff00) >> 8);       //边框分区y坐标
        rimArray[9]    =    (byte) (MyApp.TimeUrlList5.get(zoneNum).getRim_width()& 0xff);                 //边框分区宽
        rimArray[10]    =   (byte) ((MyApp.TimeUrlList5.get(zoneNum).getRim_width()& 0xff00) >> 8);  //边框分区宽
        rimArray[11]   =    (byte) (MyApp.TimeUrlList5.get(zoneNum).getRim_height()& 0xff);      //边框分区高
        rimArray[12]   =    (byte) ((MyApp.TimeUrlList5.get(zoneNum).getRim_height()& 0xff00) >> 8);     //边框分区高
        rimArray[13]   =    (byte) 0;     //  H   保留
        rimArray[14]   =   (byte) 0;     //  H   保留
        rimArray[15]   =    (byte) 0;     //  H   保留
        rimArray[16]  =    (byte) 0;     //  H   保留
        rimArray[17]  =    (byte) 0;     //  H   保留
        rimArray[18]   =   (byte) MyApp.TimeUrlList5.get(zoneNum).getZoneRim_h().intValue();  //B   边框宽
        rimArray[19]  =  (byte) MyApp.TimeUrlList5.get(zoneNum).getZoneRim_h().intValue();  //B   边框高
        rimArray[20]  =  (byte) MyApp.TimeUrlList5.get(zoneNum).getZoneRim_n().intValue();    //B   边框总数
        rimArray[21]   =   (byte) MyApp.TimeUrlList5.get(zoneNum).getZoneRim_mode().intValue();    //B   边框变幻方式
        rimArray[22]  = (byte) MyApp.TimeUrlList5.get(zoneNum).getZoneRim_speed().intValue(); //B   边框变幻速度

        ArrayList<Byte> listArray = new ArrayList<>();
        listArray = toArrayList(rimArray,listArray);
        return toByteArray(listArray);
    }
    /**
     * Same 23-byte layout, read from the weather entry at zoneNum. It follows that weather blob in
     * the output.
     */
    private Byte[] getPartWeatherRimData(int zoneNum){

        Byte[] rimArray  = new Byte[23];
        rimArray[0]    =    (byte) 0xbb;
        rimArray[1]    =    (byte) 0xcc;
        rimArray[2]    =    (byte) 0xdd;
        rimArray[3]    =    (byte) 0x0b;
        rimArray[4]    =    (byte) MyApp.WeatherURLList5.get(zoneNum).getZone_no().intValue();                  //分区号
        rimArray[5]   =  (byte) (MyApp.WeatherURLList5.get(zoneNum).getRim_zone_x()& 0xff);                 //边框分区x坐标
        rimArray[6]   =  (byte) ((MyApp.WeatherURLList5.get(zoneNum).getRim_zone_x()& 0xff00) >> 8);        //边框分区x坐标
        rimArray[7]    =   (byte) (MyApp.WeatherURLList5.get(zoneNum).getRim_zone_y()& 0xff);               //边框分区y坐标
        rimArray[8]   =   (byte) ((MyApp.WeatherURLList5.get(zoneNum).getRim_zone_y()& 0xff00) >> 8);       //边框分区y坐标
        rimArray[9]    =    (byte) (MyApp.WeatherURLList5.get(zoneNum).getRim_width()& 0xff);                 //边框分区宽
        rimArray[10]    =   (byte) ((MyApp.WeatherURLList5.get(zoneNum).getRim_width()& 0xff00) >> 8);  //边框分区宽
        rimArray[11]   =    (byte) (MyApp.WeatherURLList5.get(zoneNum).getRim_height()& 0xff);      //边框分区高
        rimArray[12]   =    (byte) ((MyApp.WeatherURLList5.get(zoneNum).getRim_height()& 0xff00) >> 8);     //边框分区高
        rimArray[13]   =    (byte) 0;     //  H   保留
        rimArray[14]   =   (byte) 0;     //  H   保留
        rimArray[15]   =    (byte) 0;     //  H   保留
        rimArray[16]  =    (byte) 0;     //  H   保留
        rimArray[17]  =    (byte) 0;     //  H   保留
        rimArray[18]   =   (byte) MyApp.WeatherURLList5.get(zoneNum).getZoneRim_h().intValue();  //B   边框宽
        rimArray[19]  =  (byte) MyApp.WeatherURLList5.get(zoneNum).getZoneRim_h().intValue();  //B   边框高
        rimArray[20]  =  (byte) MyApp.WeatherURLList5.get(zoneNum).getZoneRim_n().intValue();    //B   边框总数
        rimArray[21]   =   (byte) MyApp.WeatherURLList5.get(zoneNum).getZoneRim_mode().intValue();    //B   边框变幻方式
        rimArray[22]  = (byte) MyApp.WeatherURLList5.get(zoneNum).getZoneRim_speed().intValue(); //B   边框变幻速度

        ArrayList<Byte> listArray = new ArrayList<>();
        listArray = toArrayList(rimArray,listArray);
        return toByteArray(listArray);
    }
    /**
     * Same 23-byte layout, read from the clock entry at zoneNum. It follows that clock blob in the
     * output.
     */
    private Byte[] getPartClockRimData(int zoneNum){

        Byte[] rimArray  = new Byte[23];
        rimArray[0]    =    (byte) 0xbb;
        rimArray[1]    =    (byte) 0xcc;
        rimArray[2]    =    (byte) 0xdd;
        rimArray[3]    =    (byte) 0x0b;
        rimArray[4]    =    (byte) MyApp.ClockUrlList5.get(zoneNum).getZone_no().intValue();                  //分区号
        rimArray[5]   =  (byte) (MyApp.ClockUrlList5.get(zoneNum).getRim_zone_x()& 0xff);                 //边框分区x坐标
        rimArray[6]   =  (byte) ((MyApp.ClockUrlList5.get(zoneNum).getRim_zone_x()& 0xff00) >> 8);        //边框分区x坐标
        rimArray[7]    =   (byte) (MyApp.ClockUrlList5.get(zoneNum).getRim_zone_y()& 0xff);               //边框分区y坐标
        rimArray[8]   =   (byte) ((MyApp.ClockUrlList5.get(zoneNum).getRim_zone_y()& 0xff00) >> 8);       //边框分区y坐标
        rimArray[9]    =    (byte) (MyApp.ClockUrlList5.get(zoneNum).getRim_width()& 0xff);                 //边框分区宽
        rimArray[10]    =   (byte) ((MyApp.ClockUrlList5.get(zoneNum).getRim_width()& 0xff00) >> 8);  //边框分区宽
        rimArray[11]   =    (byte) (MyApp.ClockUrlList5.get(zoneNum).getRim_height()& 0xff);      //边框分区高
        rimArray[12]   =    (byte) ((MyApp.ClockUrlList5.get(zoneNum).getRim_height()& 0xff00) >> 8);     //边框分区高
        rimArray[13]   =    (byte) 0;     //  H   保留
        rimArray[14]   =   (byte) 0;     //  H   保留
        rimArray[15]   =    (byte) 0;     //  H   保留
        rimArray[16]  =    (byte) 0;     //  H   保留
        rimArray[17]  =    (byte) 0;     //  H   保留
        rimArray[18]   =   (byte) MyApp.ClockUrlList5.get(zoneNum).getZoneRim_h().intValue();  //B   边框宽
        rimArray[19]  =  (byte) MyApp.ClockUrlList5.get(zoneNum).getZoneRim_h().intValue();  //B   边框高
        rimArray[20]  =  (byte) MyApp.ClockUrlList5.get(zoneNum).getZoneRim_n().intValue();    //B   边框总数
        rimArray[21]   =   (byte) MyApp.ClockUrlList5.get(zoneNum).getZoneRim_mode().intValue();    //B   边框变幻方式
        rimArray[22]  = (byte) MyApp.ClockUrlList5.get(zoneNum).getZoneRim_speed().intValue(); //B   边框变幻速度

        ArrayList<Byte> listArray = new ArrayList<>();
        listArray = toArrayList(rimArray,listArray);
        return toByteArray(listArray);
    }
    /**
     * Same 23-byte layout, read from the lunar entry at zoneNum. It follows that lunar blob in the
     * output.
     */
    private Byte[] getPartLunarRimData(int zoneNum){

        Byte[] rimArray  = new Byte[23];
        rimArray[0]    =    (byte) 0xbb;
        rimArray[1]    =    (byte) 0xcc;
        rimArray[2]    =    (byte) 0xdd;
        rimArray[3]    =    (byte) 0x0b;
        rimArray[4]    =    (byte) MyApp.LunarUrlList5.get(zoneNum).getZone_no().intValue();                  //分区号
        rimArray[5]   =  (byte) (MyApp.LunarUrlList5.get(zoneNum).getRim_zone_x()& 0xff);                 //边框分区x坐标
        rimArray[6]   =  (byte) ((MyApp.LunarUrlList5.get(zoneNum).getRim_zone_x()& 0xff00) >> 8);        //边框分区x坐标
        rimArray[7]    =   (byte) (MyApp.LunarUrlList5.get(zoneNum).getRim_zone_y()& 0xff);               //边框分区y坐标
        rimArray[8]   =   (byte) ((MyApp.LunarUrlList5.get(zoneNum).getRim_zone_y()& 0xff00) >> 8);       //边框分区y坐标
        rimArray[9]    =    (byte) (MyApp.LunarUrlList5.get(zoneNum).getRim_width()& 0xff);                 //边框分区宽
        rimArray[10]    =   (byte) ((MyApp.LunarUrlList5.get(zoneNum).getRim_width()& 0xff00) >> 8);  //边框分区宽
        rimArray[11]   =    (byte) (MyApp.LunarUrlList5.get(zoneNum).getRim_height()& 0xff);      //边框分区高
        rimArray[12]   =    (byte) ((MyApp.LunarUrlList5.get(zoneNum).getRim_height()& 0xff00) >> 8);     //边框分区高
        rimArray[13]   =    (byte) 0;     //  H   保留
        rimArray[14]   =   (byte) 0;     //  H   保留
        rimArray[15]   =    (byte) 0;     //  H   保留
        rimArray[16]  =    (byte) 0;     //  H   保留
        rimArray[17]  =    (byte) 0;     //  H   保留
        rimArray[18]   =   (byte) MyApp.LunarUrlList5.get(zoneNum).getZoneRim_h().intValue();  //B   边框宽
        rimArray[19]  =  (byte) MyApp.LunarUrlList5.get(zoneNum).getZoneRim_h().intValue();  //B   边框高
        rimArray[20]  =  (byte) MyApp.LunarUrlList5.get(zoneNum).getZoneRim_n().intValue();    //B   边框总数
        rimArray[21]   =   (byte) MyApp.LunarUrlList5.get(zoneNum).getZoneRim_mode().intValue();    //B   边框变幻方式
        rimArray[22]  = (byte) MyApp.LunarUrlList5.get(zoneNum).getZoneRim_speed().intValue(); //B   边框变幻速度

        ArrayList<Byte> listArray = new ArrayList<>();
        listArray = toArrayList(rimArray,listArray);
        return toByteArray(listArray);
    }

    //获取时钟、时间底图的数据
    private Byte[] getBKData(){

        // Packs screenUrl.bmp5 with x = 0 through getBitmapData, so the result holds one set of
        // colour planes per grey level; getJM_Head divides its length by grayLevel. Passing 0 as
        // subTextNum cannot change x, which is already 0.
        return getBitmapData(MyApp.screenUrl.bmp5,0,0);
    }

    //色彩   将图片的数据数组  转换成字节流数据
    private Byte[] getBitmapData(Bitmap bmp, int x, int subTextNum) {

        // Converts a bitmap to bit planes for every grey level. Level i (1 to grayLevel) takes bit
        // 8 - i of each channel, so one level uses only bit 7 and two levels add bit 6. x is a
        // screen column, and its remainder mod 8 becomes leading pad bits so the image lines up
        // with byte boundaries. subTextNum names a sub-text entry whose effect may force x to 0;
        // -1 means none.
        String chr_1;
        String chr_0;
        //按极性 pola 决定点亮位写 0 还是 1
	    chr_0 = MyApp.screenUrl.pola == 0 ? "1" : "0";
	    chr_1 = MyApp.screenUrl.pola == 0 ? "0" : "1";
	    // Read unclamped here. With 0, the level loop below does not run and the result is an
	    // empty array.
	    int grayLevel = MyApp.screenUrl.grayLevel;
	    ArrayList<Byte> list0 = new ArrayList<>();
	    ArrayList<Byte> list1 = new ArrayList<>();
	    ArrayList<Byte> list2 = new ArrayList<>();
	    ArrayList<Byte> list_t = new ArrayList<>();
	    int[] bitmapWord = new int[bmp.getWidth() * bmp.getHeight()];
	    bmp.getPixels(bitmapWord, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
	    int w = bmp.getWidth();  //图片宽
	    int h = bmp.getHeight(); //图片高

	    // When subTextNum is 0 or more and SubUrlList5 is non-empty, effect 255 or 252 on entry
	    // subTextNum forces x to 0, which drops the leading pad bits. Weather frames pass -1.
	    if(subTextNum >= 0 && MyApp.SubUrlList5.size()>0) {
	    	    int imgStyle = MyApp.SubUrlList5.get(subTextNum).getImg_Style_effect();
		    if(imgStyle == 255){   //立即打出
		        x = 0;
			} else if(imgStyle == 252){
			    x = 0;
		    }
	    }
	    // Example: x = 5, w = 10 gives p = 5. Then (5 + 10) % 8 = 7, so j = 8 - (10 + 5) % 8 = 1,
	    // and each row carries 5 + 10 + 1 = 16 bits, two bytes per plane. Because p equals x % 8
	    // for non-negative x, the test and the padding use the same remainder.
	    int  p = x%8;
	    int j = (x+w) % 8 == 0 ? 0 : 8 - (bmp.getWidth() + p) % 8;
	    // Levels go outward from the top bit, so the output holds level 1's planes first, then
	    // level 2's, and so on.
	    for (int i = 1; i <= grayLevel; i++) {  //灰度级
		for (int l = 0; l < h; l++) {   //遍历高
		        String temp0 = "";
		        String temp1 = "";
		        String temp2= "";
		        // Pad bits are added at the start of every row, before its pixels, using chr_0.
		        for(int a =0;a<p;a++){
			        temp0 += chr_0;
			        temp1 += chr_0;
			        temp2 += chr_0;
		        }
		        for (int k = 0; k < w; k++) {   //遍历宽
			        int bit = 8 - i;
			        // Example at level 1: pixel 0xFF80FF20 has red 0x80 → 1, green 0xFF → 1, blue
			        // 0x20 → 0.
			        temp0 += (((((bitmapWord[l * w + k] & 0x00ff0000) >> 16) >> bit)& 0x01) == 1 ? chr_1 : chr_0);
			        temp1 += (((((bitmapWord[l * w + k] & 0x0000ff00) >> 8) >> bit) & 0x01) == 1 ? chr_1 : chr_0);
			        temp2 += ((((bitmapWord[l * w + k] & 0x000000ff) >> bit & 0x01) == 1 ? chr_1 : chr_0));

			        // All three strings grow in step, so one length test flushes a byte to each
			        // list.
			        if (temp0.length() % 8 == 0) {  //凑满8位输出一个字节
				        list0.add((byte) Integer.parseInt(temp0, 2));
				        list1.add((byte) Integer.parseInt(temp1, 2));
				        list2.add((byte) Integer.parseInt(temp2, 2));
				        temp0 = "";
				        temp1 = "";
				        temp2 = "";
			        }
		        }
		        // The trailing pad completes the final byte of the row, so the next row starts on
		        // a fresh byte.
		        for (int k = 0; k < j; k++) {   //行尾补齐到8位
			        temp0 += chr_0;
			        temp1 += chr_0;
			        temp2 += chr_0;
			        if (temp0.length() % 8 == 0) {
				        list0.add((byte) Integer.parseInt(temp0, 2));
				        list1.add((byte) Integer.parseInt(temp1, 2));
				        list2.add((byte) Integer.parseInt(temp2, 2));
				        temp0 = "";
				        temp1 = "";
				        temp2 = "";
			        }
		        }

		    }
        //添加色彩
        int pola = MyApp.screenUrl.screenColor;
            // This colour switch runs inside the grey-level loop. Each level's planes are appended
            // in screen order before the next level starts, using the same mapping described in
            // getBitmapData3.
            switch (pola) {
                case 0: //单色
                    list_t.addAll(list0);
                    break;

                case 1://双色
                    int col = MyApp.screenUrl.rgbOrder;
                    switch (col) {
                        case 0:
                            list_t.addAll(list0);
                            list_t.addAll(list1);
                            break;
                        case 1:
                            list_t.addAll(list1);
                            list_t.addAll(list0);
                            break;
                        default:
                            list_t.addAll(list0);
                            list_t.addAll(list1);
                            break;
                    }

                    break;

                case 2://三色
                    int col2 = MyApp.screenUrl.rgbOrder;
                    switch (col2) {
                        case 0:
                            list_t.addAll(list0);
                            list_t.addAll(list1);
                            list_t.addAll(list2);
                            break;
                        case 2:
                            list_t.addAll(list0);
                            list_t.addAll(list1);
                            list_t.addAll(list2);
                            break;
                        case 3:
                            list_t.addAll(list0);
                            list_t.addAll(list2);
                            list_t.addAll(list1);
                            break;
                        case 4:
                            list_t.addAll(list1);
                            list_t.addAll(list0);
                            list_t.addAll(list2);
                            break;
                        case 5:
                            list_t.addAll(list1);
                            list_t.addAll(list2);
                            list_t.addAll(list0);
                            break;
                        case 6:
                            list_t.addAll(list2);
                            list_t.addAll(list0);
                            list_t.addAll(list1);
                            break;
                        case 7:
                            list_t.addAll(list2);
                            list_t.addAll(list1);
                            list_t.addAll(list0);
                            break;
                        default:
                            list_t.addAll(list0);
                            list_t.addAll(list1);
                            list_t.addAll(list2);
                            break;
                    }
                    break;

                default:
                    list_t.addAll(list0);
                    break;
            }
	        // Clearing is needed here. Without it, the next grey level would append this level's
	        // rows a second time.
	        list0.clear();
	        list1.clear();
	        list2.clear();
        }
        // The length is rows × bytes per row × planes per level × grayLevel. Example: 16 rows, 2
        // bytes per row, three planes and two levels give 192 bytes.
        return toByteArray(list_t);
    }

    //获取时间区的星期字库
    private Byte[] getFontLib(int programNum){

        // Renders the seven characters of fontChars, in that order, into equal cells. A first pass
        // finds the widest glyph and the tallest one (height plus bottom from
        // ShowImage.getWordWidth). These become the entry's WordW/WordH, which getTimeData writes
        // at bytes 0x13-0x14.
        int fontSize = MyApp.TimeUrlList5.get(programNum).getFONTSIZE();
        String fontChars = "日一二三四五六";
        int wordW = 0;
        int wordH = 0;
        // getWordWidth is called several times per character with the same arguments, so all the
        // readings describe the same glyph.
        for (int i=0;i<7;i++) {
            String drawChar = fontChars.substring(i, i + 1);
            int wordWidth = ShowImage.getWordWidth(drawChar, fontSize).width();
            if(wordWidth>wordW){   //字宽最大值
                wordW = wordWidth;
            }
            int wordHeight = ShowImage.getWordWidth(drawChar, fontSize).height()+ShowImage.getWordWidth(drawChar, fontSize).bottom;
            if(wordHeight>wordH){   //字高最大值
                wordH = wordHeight;
            }
        }
        ArrayList<Byte> listArray = new ArrayList<>();
        // Stored before the glyphs are drawn and before getTimeData fills its header. The header
        // reads them back from the entry.
        MyApp.TimeUrlList5.get(programNum).setWordW(wordW);
        MyApp.TimeUrlList5.get(programNum).setWordH(wordH);

        // Second pass: each character is drawn into its own wordW × wordH bitmap, packed with
        // getFontLibData, and appended in fontChars order.
        for (int j=0;j<7;j++) {
            String drawChar = fontChars.substring(j, j + 1);
            int fontH = ShowImage.getWordWidth(drawChar, fontSize).height();
            //得到最小基线  top== bottom
            int bottom =  wordH-fontH;
            // Half the spare height becomes the margin below the glyph. Example: wordH 16 and
            // fontH 12 give a spare of 4, so bottom is 2 and the baseline sits at 14.
            if( bottom>0)bottom = bottom/2;
            else bottom = 0;
            // Every glyph uses the same cell size, so each packed glyph has the same byte length
            // and the library can be indexed by position.
            Bitmap bmp = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // MyApp.mPaint is shared. Its colour and text size are changed here and stay changed
            // after this method returns.
            Paint paint = MyApp.mPaint;
            // Red is used because getFontLibData reads only the top bit of the red channel.
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            // Example: with wordH 16 and fontH 2 for 一, bottom is 7, and the character is drawn at
            // 2 + 14 - 3 = 13 instead of 9.
            if("一".equals(drawChar))  canvas.drawText(drawChar, 0, fontH+bottom*2-3, paint); //"一"单独调整绘制基线
            else canvas.drawText(drawChar, 0, fontH+bottom, paint);
            listArray = toArrayList(getFontLibData(bmp),listArray);
            // The bitmap is recycled right after packing, since only its bytes are kept.
            bmp.recycle();
        }
        return toByteArray(listArray);
    }
    //获取时钟字库
    private Byte[] getClockFontLib(int zoneNum){

        // All seven glyphs share one cell. The width is the width of 五 plus its left bearing, and
        // the height is that of the whole seven-character string plus its bottom. The baseline is
        // wordH minus that string's bottom. The sizes go to the clock entry before getClockData
        // writes them at 0x13-0x14.
        int fontSize = MyApp.ClockUrlList5.get(zoneNum).getFONTSIZE();
        ArrayList<Byte> listArray = new ArrayList<>();
        // Measuring one character sets the width, so glyphs wider than 五 are cut at the cell edge
        // when drawn.
        int wordW = ShowImage.getWordWidth("五", fontSize).width()+ShowImage.getWordWidth("五", fontSize).left;
        int wordH = ShowImage.getWordWidth("日一二三四五六", fontSize).height()+ShowImage.getWordWidth("日一二三四五六", fontSize).bottom;
        MyApp.ClockUrlList5.get(zoneNum).setWordW(wordW);
        MyApp.ClockUrlList5.get(zoneNum).setWordH(wordH);

        for (int i=0;i<7;i++) {
            String drawChar = "日一二三四五六".substring(i, i + 1);
            //得到最小基线  top== bottom
            int bottom =  ShowImage.getWordWidth("日一二三四五六", fontSize).bottom;
            Bitmap bitmap = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            // bottom is computed with the same arguments on every pass, so all seven characters
            // share one baseline.
            canvas.drawText(drawChar, 0, wordH-bottom, paint);
            listArray = toArrayList(getFontLibData(bitmap),listArray);
            bitmap.recycle();
        }
        return toByteArray(listArray);
    }
    //获取农历字库
    private Byte[] getLunarFontLib(int zoneNum){

        // Uses the same cell scheme for the 86-character lunar table. The width comes from 年 plus
        // its left bearing, and the height and baseline come from the whole table string. Library
        // size is 86 × wordH × ceil(wordW / 8). Example: a 12 × 16 cell gives 86 × 32 = 2752
        // bytes.
        int fontSize = MyApp.LunarUrlList5.get(zoneNum).getLunar_WordLibSize();
        ArrayList<Byte> listArray = new ArrayList<>();
        int wordW = ShowImage.getWordWidth("年", fontSize).width()+ShowImage.getWordWidth("年", fontSize).left;
        int wordH = ShowImage.getWordWidth("年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天", fontSize).height()+ShowImage.getWordWidth("年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天", fontSize).bottom;
        MyApp.LunarUrlList5.get(zoneNum).setWordW(wordW);
        MyApp.LunarUrlList5.get(zoneNum).setWordH(wordH);
        // 86 is the length of the character table, so each substring(i, i + 1) stays in range and
        // picks one character.
        for (int i=0;i<86;i++) {
            String drawChar = "年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天".substring(i, i + 1);
            //得到最小基线  top== bottom
            int bottom =  ShowImage.getWordWidth("年月庚辛壬癸甲乙丙丁戊己申酉戌亥子丑寅卯辰巳午未初一二三四五六七八九十廿小寒大寒立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至今天", fontSize).bottom;
            Bitmap bitmap = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            canvas.drawText(drawChar, 0, wordH-bottom, paint);
            listArray = toArrayList(getFontLibData(bitmap),listArray);
            bitmap.recycle();
        }
        return toByteArray(listArray);
    }

    //获取时间的数字字库
    private Byte[] getDigitalLib(int zoneNum){

        // Draws the digits 0-9 into cells sized to the widest digit (width plus left) and the
        // tallest (height plus bottom), at the entry's number font size. The sizes go to
        // NumW/NumH, which getTimeData writes at 0x15-0x16.
        int fontSize = MyApp.TimeUrlList5.get(zoneNum).getFontsize_Number();
        ArrayList<Byte> listArray = new ArrayList<>();
        int wordW = 0;
        int wordH = 0;
        for (int i=0;i<10;i++) {
            String drawChar = "0123456789".substring(i, i + 1);
            // getWordWidth is measured twice per digit; both readings describe the same glyph and
            // size.
            int WordWidth = ShowImage.getWordWidth(drawChar, fontSize).width()+ShowImage.getWordWidth(drawChar, fontSize).left;
            if(WordWidth>wordW){   //字宽最大值
                wordW = WordWidth;
            }
            int wordHeight = ShowImage.getWordWidth(drawChar, fontSize).height()+ShowImage.getWordWidth(drawChar, fontSize).bottom;
            if(wordHeight>wordH){   //字高最大值
                wordH = wordHeight;
            }
        }
        // Stored before drawing. getTimeData reads these back after this method returns.
        MyApp.TimeUrlList5.get(zoneNum).setNumW(wordW);
        MyApp.TimeUrlList5.get(zoneNum).setNumH(wordH);

        for (int i=0;i<10;i++) {
            String drawChar = "0123456789".substring(i, i + 1);
            Bitmap bitmap = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            // The baseline is the bottom edge of the cell, so any part of a digit below the
            // baseline falls outside the bitmap.
            canvas.drawText(drawChar, 0, wordH, paint);
            listArray = toArrayList(getFontLibData(bitmap),listArray);
            bitmap.recycle();
        }
        return toByteArray(listArray);
    }

    //获取时钟的数字字库
    private Byte[] getClockDigitalLib(int zoneNum){

        // Digit cells for a clock zone come from the glyph 0 alone: width plus left, height plus
        // bottom. The result is stored as NumW/NumH for getClockData's header bytes 0x15-0x16. Ten
        // digits are then drawn with the baseline at the cell's bottom edge.
        int fontSize = (int) MyApp.ClockUrlList5.get(zoneNum).getFONTSIZE();
        ArrayList<Byte> listArray = new ArrayList<>();
        //noClockBmp 存在时数字字号减 2
        if(MyApp.clocktitleUrls5.get(zoneNum).noClockBmp!=null && (MyApp.clocktitleUrls5.get(zoneNum).noClockBmp.getHeight()>=26
                || MyApp.clocktitleUrls5.get(zoneNum).noClockBmp.getHeight()<=30) ){
            fontSize = MyApp.ClockUrlList5.get(zoneNum).getFONTSIZE()-2;
        }
        // Measured after any size reduction above, so the cell matches the digits as drawn.
        int wordW = ShowImage.getWordWidth("0", fontSize).width()+ShowImage.getWordWidth("0", fontSize).left;
        int wordH = ShowImage.getWordWidth("0", fontSize).height()+ShowImage.getWordWidth("0", fontSize).bottom;
        MyApp.ClockUrlList5.get(zoneNum).setNumW(wordW);
        MyApp.ClockUrlList5.get(zoneNum).setNumH(wordH);

        for (int i=0;i<10;i++) {
            String drawChar = "0123456789".substring(i, i + 1);
            Bitmap bitmap = Bitmap.createBitmap(wordW, wordH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = MyApp.mPaint;
            paint.setColor(Color.RED);
            paint.setTextSize(fontSize);
            canvas.drawText(drawChar, 0, wordH, paint);
            listArray = toArrayList(getFontLibData(bitmap),listArray);
            bitmap.recycle();
        }
        return toByteArray(listArray);
    }

    /**
     * Appends every element of byte1 to byte2 and returns byte2 itself, so the reassignments at
     * the call sites keep using the same list. Null elements of byte1, such as unset array slots,
     * are copied as null.
     */
    private ArrayList<Byte> toArrayList(Byte[] byte1, ArrayList<Byte> byte2){

        byte2.addAll(Arrays.asList(byte1));
        return byte2;
    }

    /**
     * Copies the list into a new Byte[] of the list's size. An empty list gives an empty array.
     */
    private Byte[] toByteArray(ArrayList<Byte> listArray){

        return listArray.toArray(new Byte[0]);
    }

}
