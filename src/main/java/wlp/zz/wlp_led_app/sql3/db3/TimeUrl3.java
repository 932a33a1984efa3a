/*
 * A plain mutable holder for one zone's date and time display settings. It stores the zone's
 * position and size, and for each of year, month, day, week, hour, minute and second an enable
 * value, x and y positions and a Chinese-text flag. It also stores font sizes, colours, display
 * style and order, and the settings for the rim drawn around the zone. An instance is built empty
 * and filled through setters, built with only an id, or built by the all-values constructor.
 * Getters return stored values unchanged, except the two zone coordinate getters, which clamp
 * negative values to zero.
 */
package wlp.zz.wlp_led_app.sql3.db3;

/**
 * Every field is a boxed type, so each one is null until it is assigned. No setter validates
 * ranges, and no setter changes any other field.
 */
public class TimeUrl3 {
    /**
     * The id-only constructor sets this field alone, so every other field in that instance stays
     * null.
     */
    private Long id;//ID

    private Integer zone_no;//的第几个区

    /**
     * The stored coordinate may be negative, because the setter keeps the raw value. Only
     * getZone_x hides a negative value, so code that reads the field directly sees what was
     * stored.
     */
    private Integer zone_x;//原始x坐标

    private Integer zone_y;//原始Y坐标

    private Integer width;//区域宽

    private Integer height;//区域高

    /**
     * diffTime and timeDate carry the same meaning in their comments, but they are separate fields
     * with separate accessors. Nothing in this class keeps the two in step, so writing one leaves
     * the other unchanged.
     */
    private Integer diffTime;//时分秒间隔

    private Integer wordW;//文字宽

    private Integer wordH;//文字高

    private Integer numW;//数字宽

    private Integer numH;//数字高

    /**
     * The four fields ending in _en, _x, _y and _c repeat for seven units, from year down to
     * second. All of them are unchecked Integers, so any range or enable convention is kept only
     * by the code that writes them.
     */
    private Integer year_en;//倒数第几个使能显示 年

    private Integer year_x;//显示的内容x坐标 年

    private Integer year_y;//显示的内容Y坐标 年

    private Integer year_c;//是否显示中文 年

    private Integer month_en;//倒数第几个使能显示 月

    private Integer month_x;//显示的内容x坐标 月

    private Integer month_y;//显示的内容Y坐标 月

    private Integer month_c;//是否显示中文 月

    private Integer day_en;//倒数第几个使能显示 天

    private Integer day_x;//显示的内容x坐标 天

    private Integer day_y;//显示的内容Y坐标 天

    private Integer day_c;//是否显示中文 天

    private Integer week_en;//倒数第几个使能显示 星期

    private Integer week_x;//显示的内容x坐标 星期

    private Integer week_y;//显示的内容Y坐标 星期

    private Integer week_c;//是否显示中文 星期

    private Integer hour_en;//倒数第几个使能显示 小时

    private Integer hour_x;//显示的内容x坐标 小时

    private Integer hour_y;//显示的内容Y坐标 小时

    private Integer hour_c;//是否显示中文 小时

    private Integer mi_en;//倒数第几个使能显示 分

    private Integer mi_x;//显示的内容x坐标 分

    private Integer mi_y;//显示的内容Y坐标 分

    private Integer mi_c;//是否显示中文 分

    private Integer second_en;//倒数第几个使能显示 秒

    private Integer second_x;//显示的内容x坐标 秒

    private Integer second_y;//显示的内容Y坐标 秒

    private Integer second_c;//是否显示中文 秒

    /**
     * fontSize, FONTSIZE and Fontsize_Number are three independent values with their own getters
     * and setters. Changing one does not update the others.
     */
    private Integer fontSize;//汉字字体大小

    private Integer digitalSize;//数字字体大小

    private Integer showStyle;//显示样式

    private Integer showState;//在节目中显示的顺序

    /**
     * This is a three-state Boolean: null, true or false. No setter in this class sets it
     * automatically, so a caller that changes other fields must set it explicitly if the change
     * should be marked.
     */
    private Boolean modifyState;//状态是否改变

    private Integer textTimeColour;//文字时间颜色

    private Integer numberTimeColour;//数字时间颜色

    /**
     * The upper-case name matches getFONTSIZE and setFONTSIZE. The constructor and the setter take
     * a parameter named fontSizeUpper and assign it without this, because the two names differ.
     */
    private Integer FONTSIZE;//字体大小

    private Integer timeDate;//时分秒间隔

    private Integer hundredyear;//百年显示

    private Integer year;//年中定义

    private Integer month;//月中定义

    private Integer date;//日中定义

    private Integer hour;//时中定义

    private Integer minute;//分中定义

    private Integer second;//秒中定义

    private Integer week;//星期中显示

    private Integer Fontsize_Number;//字体大小

    /**
     * DateBoolean, WeekBoolean and TimeBoolean are wrapper Booleans and may be null. Unboxing a
     * null one, for example in an if condition, throws a NullPointerException.
     */
    private Boolean DateBoolean;//日是否显示

    private Boolean WeekBoolean;//周是否显示

    private Boolean TimeBoolean;//时间是否显示

    /**
     * Both this field and Hang_Ge are plain Integers, and their meaning comes only from the
     * existing comments. This class applies no rule to either of them.
     */
    private Integer Modle_Ge;//边框颜色

    private Integer Hang_Ge;//或行间距

    /**
     * Reset and Reset_Xing start with a capital letter, so the constructor and the setters take
     * the lower camel-case names reset and resetXing and assign them without this.
     */
    private Integer Reset;//复位清屏

    private Integer Reset_Xing;//复位间隔时间分割符

    /***区域边框相关属性*/
    private Boolean OpenRim;//是否开启边框

    /**
     * The zoneRim_ width, height, number, mode and speed values are stored separately from the
     * rim_ position and size fields below. This class never derives one group from the other.
     */
    private Integer zoneRim_w;//边框宽

    private Integer zoneRim_h;//边框高

    private Integer zoneRim_n;//边框编号

    private Integer zoneRim_mode;//边框循环模式

    private Integer zoneRim_speed;//边框速度

    /**
     * The double underscore is part of the name and carries into getZoneRim__type and
     * setZoneRim__type. The values 1 and 2 come only from the comment, because the setter accepts
     * any Integer.
     */
    private Integer zoneRim__type;//边框背景类型 ，1-选色，2-图片

    /**
     * The path is stored as given, with no check for null or empty. Whether it is read probably
     * depends on zoneRim__type, but that choice is made outside this class.
     */
    private String zoneRim_bmp_path;//边框背景图片

    /**
     * Unlike zone_x, this coordinate has no clamping getter, so a negative value set here comes
     * back negative.
     */
    private Integer rim_zone_x;//原始x坐标边框

    private Integer rim_zone_y;//原始Y坐标边框

    private Integer rim_width;//区域宽边框

    private Integer rim_height;//区域高边框
    //判断是否是编辑模式边框
    private Boolean isBianRim;


    /**
     * Leaves every field null. Calling getZone_x or getZone_y on such an instance before their
     * setters run throws a NullPointerException, because those getters unbox the value.
     */
    public TimeUrl3() {
        super();
    }

    /**
     * Useful when only the identity is known, for example as a key. Every other field stays null
     * until it is set.
     */
    public TimeUrl3(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the field declaration order one for one. Many neighbouring parameters
     * share the type Integer, so swapped arguments compile without error and land in the wrong
     * field. Keep the call sites in the same order if a field is added or moved.
     */
    public TimeUrl3(Long id, Integer zone_no, Integer zone_x, Integer zone_y,
                    Integer width, Integer height, Integer diffTime, Integer wordW, Integer wordH,
                    Integer numW, Integer numH, Integer year_en, Integer year_x, Integer year_y, Integer year_c,
                    Integer month_en, Integer month_x, Integer month_y, Integer month_c,
                    Integer day_en, Integer day_x, Integer day_y, Integer day_c,
                    Integer week_en, Integer week_x, Integer week_y, Integer week_c,
                    Integer hour_en, Integer hour_x, Integer hour_y, Integer hour_c,
                    Integer mi_en, Integer mi_x, Integer mi_y, Integer mi_c,
                    Integer second_en, Integer second_x, Integer second_y, Integer second_c,
                    Integer fontSize, Integer digitalSize, Integer showStyle, Integer showState, Boolean modifyState,
                    Integer textTimeColour, Integer numberTimeColour, Integer fontSizeUpper, Integer timeDate, Integer hundredyear,
                    Integer year, Integer month, Integer date
            , Integer hour, Integer minute, Integer second, Integer week,
                    Integer fontsizeNumber, Boolean dateBoolean, Boolean weekBoolean, Boolean timeBoolean, Integer modleGe,
                    Integer hangGe, Integer reset, Integer resetXing,
                    Boolean openRim,
                    Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode,
                    Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path,
                    Integer rim_zone_x, Integer rim_zone_y, Integer rim_width,
                    Integer rim_height ,Boolean isBianRim) {
        // Each argument is copied by reference, and null arguments are stored as null. No defaults
        // are applied at this step.
        this.id = id;
        this.zone_no = zone_no;
        this.zone_x = zone_x;
        this.zone_y = zone_y;
        this.width = width;
        this.height = height;
        this.diffTime = diffTime;
        this.wordW = wordW;
        this.wordH = wordH;
        this.numW = numW;
        this.numH = numH;
        this.year_en = year_en;
        this.year_x = year_x;
        this.year_y = year_y;
        this.year_c = year_c;
        this.month_en = month_en;
        this.month_x = month_x;
        this.month_y = month_y;
        this.month_c = month_c;
        this.day_en = day_en;
        this.day_x = day_x;
        this.day_y = day_y;
        this.day_c = day_c;
        this.week_en = week_en;
        this.week_x = week_x;
        this.week_y = week_y;
        this.week_c = week_c;
        this.hour_en = hour_en;
        this.hour_x = hour_x;
        this.hour_y = hour_y;
        this.hour_c = hour_c;
        this.mi_en = mi_en;
        this.mi_x = mi_x;
        this.mi_y = mi_y;
        this.mi_c = mi_c;
        this.second_en = second_en;
        this.second_x = second_x;
        this.second_y = second_y;
        this.second_c = second_c;
        this.fontSize = fontSize;
        this.digitalSize = digitalSize;
        this.showStyle = showStyle;
        this.showState = showState;
        this.modifyState = modifyState;
        this.textTimeColour = textTimeColour;
        this.numberTimeColour = numberTimeColour;
        // The parameter fontSizeUpper differs from the field name FONTSIZE, so the assignment
        // needs no this prefix. The same holds for the capitalised fields below, from
        // Fontsize_Number through OpenRim.
        FONTSIZE = fontSizeUpper;
        this.timeDate = timeDate;
        this.hundredyear = hundredyear;
        this.year = year;
        this.month = month;
        this.date = date;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.week = week;
        Fontsize_Number = fontsizeNumber;
        DateBoolean = dateBoolean;
        WeekBoolean = weekBoolean;
        TimeBoolean = timeBoolean;
        Modle_Ge = modleGe;
        Hang_Ge = hangGe;
        Reset = reset;
        Reset_Xing = resetXing;
        OpenRim = openRim;
        this.zoneRim_w = zoneRim_w;
        this.zoneRim_h = zoneRim_h;
        this.zoneRim_n = zoneRim_n;
        this.zoneRim_mode = zoneRim_mode;
        this.zoneRim_speed = zoneRim_speed;
        this.zoneRim__type = zoneRim__type;
        this.zoneRim_bmp_path = zoneRim_bmp_path;
        this.rim_zone_x = rim_zone_x;
        this.rim_zone_y = rim_zone_y;
        this.rim_width = rim_width;
        this.rim_height = rim_height;
        // isBianRim is the last parameter, after the rim geometry, so it is easy to drop when the
        // argument list is edited.
        this.isBianRim=isBianRim;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getZone_no() {
        return zone_no;
    }

    public void setZone_no(Integer zone_no) {
        this.zone_no = zone_no;
    }

    /**
     * Clamps at zero without changing the stored value. For example, -15 is returned as 0, while
     * 40 is returned as 40. A null field throws a NullPointerException, because the comparison
     * unboxes the Integer.
     */
    public Integer getZone_x() {
        return zone_x > 0 ? zone_x : 0;
    }

    /**
     * Stores negative values as they are. Only the getter clamps them, so a later read through
     * getZone_x never matches a negative value that was set.
     */
    public void setZone_x(Integer zone_x) {
        this.zone_x = zone_x;
    }

    /**
     * Same clamping as getZone_x: -3 becomes 0 and 12 stays 12, and a null field throws a
     * NullPointerException when the comparison unboxes it.
     */
    public Integer getZone_y() {
        return zone_y > 0 ? zone_y : 0;
    }

    public void setZone_y(Integer zone_y) {
        this.zone_y = zone_y;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(Integer diffTime) {
        this.diffTime = diffTime;
    }

    public Integer getWordW() {
        return wordW;
    }

    public void setWordW(Integer wordW) {
        this.wordW = wordW;
    }

    public Integer getWordH() {
        return wordH;
    }

    public void setWordH(Integer wordH) {
        this.wordH = wordH;
    }

    public Integer getNumW() {
        return numW;
    }

    public void setNumW(Integer numW) {
        this.numW = numW;
    }

    public Integer getNumH() {
        return numH;
    }

    public void setNumH(Integer numH) {
        this.numH = numH;
    }

    public Integer getYear_en() {
        return year_en;
    }

    public void setYear_en(Integer year_en) {
        this.year_en = year_en;
    }

    public Integer getYear_x() {
        return year_x;
    }

    public void setYear_x(Integer year_x) {
        this.year_x = year_x;
    }

    public Integer getYear_y() {
        return year_y;
    }

    public void setYear_y(Integer year_y) {
        this.year_y = year_y;
    }

    public Integer getYear_c() {
        return year_c;
    }

    public void setYear_c(Integer year_c) {
        this.year_c = year_c;
    }

    public Integer getMonth_en() {
        return month_en;
    }

    public void setMonth_en(Integer month_en) {
        this.month_en = month_en;
    }

    public Integer getMonth_x() {
        return month_x;
    }

    public void setMonth_x(Integer month_x) {
        this.month_x = month_x;
    }

    public Integer getMonth_y() {
        return month_y;
    }

    public void setMonth_y(Integer month_y) {
        this.month_y = month_y;
    }

    public Integer getMonth_c() {
        return month_c;
    }

    public void setMonth_c(Integer month_c) {
        this.month_c = month_c;
    }

    public Integer getDay_en() {
        return day_en;
    }

    public void setDay_en(Integer day_en) {
        this.day_en = day_en;
    }

    public Integer getDay_x() {
        return day_x;
    }

    public void setDay_x(Integer day_x) {
        this.day_x = day_x;
    }

    public Integer getDay_y() {
        return day_y;
    }

    public void setDay_y(Integer day_y) {
        this.day_y = day_y;
    }

    public Integer getDay_c() {
        return day_c;
    }

    public void setDay_c(Integer day_c) {
        this.day_c = day_c;
    }

    public Integer getWeek_en() {
        return week_en;
    }

    public void setWeek_en(Integer week_en) {
        this.week_en = week_en;
    }

    public Integer getWeek_x() {
        return week_x;
    }

    public void setWeek_x(Integer week_x) {
        this.week_x = week_x;
    }

    public Integer getWeek_y() {
        return week_y;
    }

    public void setWeek_y(Integer week_y) {
        this.week_y = week_y;
    }

    public Integer getWeek_c() {
        return week_c;
    }

    public void setWeek_c(Integer week_c) {
        this.week_c = week_c;
    }

    public Integer getHour_en() {
        return hour_en;
    }

    public void setHour_en(Integer hour_en) {
        this.hour_en = hour_en;
    }

    public Integer getHour_x() {
        return hour_x;
    }

    public void setHour_x(Integer hour_x) {
        this.hour_x = hour_x;
    }

    public Integer getHour_y() {
        return hour_y;
    }

    public void setHour_y(Integer hour_y) {
        this.hour_y = hour_y;
    }

    public Integer getHour_c() {
        return hour_c;
    }

    public void setHour_c(Integer hour_c) {
        this.hour_c = hour_c;
    }

    public Integer getMi_en() {
        return mi_en;
    }

    public void setMi_en(Integer mi_en) {
        this.mi_en = mi_en;
    }

    public Integer getMi_x() {
        return mi_x;
    }

    public void setMi_x(Integer mi_x) {
        this.mi_x = mi_x;
    }

    public Integer getMi_y() {
        return mi_y;
    }

    public void setMi_y(Integer mi_y) {
        this.mi_y = mi_y;
    }

    public Integer getMi_c() {
        return mi_c;
    }

    public void setMi_c(Integer mi_c) {
        this.mi_c = mi_c;
    }

    public Integer getSecond_en() {
        return second_en;
    }

    public void setSecond_en(Integer second_en) {
        this.second_en = second_en;
    }

    public Integer getSecond_x() {
        return second_x;
    }

    public void setSecond_x(Integer second_x) {
        this.second_x = second_x;
    }

    public Integer getSecond_y() {
        return second_y;
    }

    public void setSecond_y(Integer second_y) {
        this.second_y = second_y;
    }

    public Integer getSecond_c() {
        return second_c;
    }

    public void setSecond_c(Integer second_c) {
        this.second_c = second_c;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    public Integer getDigitalSize() {
        return digitalSize;
    }

    public void setDigitalSize(Integer digitalSize) {
        this.digitalSize = digitalSize;
    }

    public Integer getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(Integer showStyle) {
        this.showStyle = showStyle;
    }

    public Integer getShowState() {
        return showState;
    }

    public void setShowState(Integer showState) {
        this.showState = showState;
    }

    /**
     * Returns the wrapper itself, so a caller that tests it with an if statement must handle null
     * first.
     */
    public Boolean getModifyState() {
        return modifyState;
    }

    public void setModifyState(Boolean modifyState) {
        this.modifyState = modifyState;
    }

    public Integer getTextTimeColour() {
        return textTimeColour;
    }

    public void setTextTimeColour(Integer textTimeColour) {
        this.textTimeColour = textTimeColour;
    }

    public Integer getNumberTimeColour() {
        return numberTimeColour;
    }

    public void setNumberTimeColour(Integer numberTimeColour) {
        this.numberTimeColour = numberTimeColour;
    }

    /**
     * Reads the upper-case FONTSIZE field, not fontSize. The two getters can return different
     * values for the same instance.
     */
    public Integer getFONTSIZE() {
        return FONTSIZE;
    }

    /**
     * Writes only FONTSIZE. fontSize and Fontsize_Number keep their old values.
     */
    public void setFONTSIZE(Integer fontSizeUpper) {
        FONTSIZE = fontSizeUpper;
    }

    public Integer getTimeDate() {
        return timeDate;
    }

    public void setTimeDate(Integer timeDate) {
        this.timeDate = timeDate;
    }

    public Integer getHundredyear() {
        return hundredyear;
    }

    public void setHundredyear(Integer hundredyear) {
        this.hundredyear = hundredyear;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getDate() {
        return date;
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    /**
     * Returns Fontsize_Number, which is independent of both digitalSize and numH.
     */
    public Integer getFontsize_Number() {
        return Fontsize_Number;
    }

    /**
     * The parameter name fontsizeNumber differs from the field name, so no this prefix is needed.
     */
    public void setFontsize_Number(Integer fontsizeNumber) {
        Fontsize_Number = fontsizeNumber;
    }

    public Boolean getDateBoolean() {
        return DateBoolean;
    }

    public void setDateBoolean(Boolean dateBoolean) {
        DateBoolean = dateBoolean;
    }

    public Boolean getWeekBoolean() {
        return WeekBoolean;
    }

    public void setWeekBoolean(Boolean weekBoolean) {
        WeekBoolean = weekBoolean;
    }

    public Boolean getTimeBoolean() {
        return TimeBoolean;
    }

    public void setTimeBoolean(Boolean timeBoolean) {
        TimeBoolean = timeBoolean;
    }

    public Integer getModle_Ge() {
        return Modle_Ge;
    }

    public void setModle_Ge(Integer modleGe) {
        Modle_Ge = modleGe;
    }

    public Integer getHang_Ge() {
        return Hang_Ge;
    }

    public void setHang_Ge(Integer hangGe) {
        Hang_Ge = hangGe;
    }

    public Integer getReset() {
        return Reset;
    }

    public void setReset(Integer reset) {
        Reset = reset;
    }

    public Integer getReset_Xing() {
        return Reset_Xing;
    }

    public void setReset_Xing(Integer resetXing) {
        Reset_Xing = resetXing;
    }

    /**
     * Returns the wrapper as stored. A null value means the rim flag was never set, which is
     * different from false.
     */
    public Boolean getOpenRim() {
        return OpenRim;
    }

    public void setOpenRim(Boolean openRim) {
        OpenRim = openRim;
    }

    public Integer getZoneRim_w() {
        return zoneRim_w;
    }

    public void setZoneRim_w(Integer zoneRim_w) {
        this.zoneRim_w = zoneRim_w;
    }

    public Integer getZoneRim_h() {
        return zoneRim_h;
    }

    public void setZoneRim_h(Integer zoneRim_h) {
        this.zoneRim_h = zoneRim_h;
    }

    public Integer getZoneRim_n() {
        return zoneRim_n;
    }

    public void setZoneRim_n(Integer zoneRim_n) {
        this.zoneRim_n = zoneRim_n;
    }

    public Integer getZoneRim_mode() {
        return zoneRim_mode;
    }

    public void setZoneRim_mode(Integer zoneRim_mode) {
        this.zoneRim_mode = zoneRim_mode;
    }

    public Integer getZoneRim_speed() {
        return zoneRim_speed;
    }

    public void setZoneRim_speed(Integer zoneRim_speed) {
        this.zoneRim_speed = zoneRim_speed;
    }

    /**
     * The accessor names keep the double underscore of the field. Anything that finds accessors by
     * name must use this exact spelling.
     */
    public Integer getZoneRim__type() {
        return zoneRim__type;
    }

    public void setZoneRim__type(Integer zoneRim__type) {
        this.zoneRim__type = zoneRim__type;
    }

    public String getZoneRim_bmp_path() {
        return zoneRim_bmp_path;
    }

    public void setZoneRim_bmp_path(String zoneRim_bmp_path) {
        this.zoneRim_bmp_path = zoneRim_bmp_path;
    }

    /**
     * Returns the raw stored value without clamping, so it can be negative, which differs from
     * getZone_x.
     */
    public Integer getRim_zone_x() {
        return rim_zone_x;
    }

    public void setRim_zone_x(Integer rim_zone_x) {
        this.rim_zone_x = rim_zone_x;
    }

    public Integer getRim_zone_y() {
        return rim_zone_y;
    }

    public void setRim_zone_y(Integer rim_zone_y) {
        this.rim_zone_y = rim_zone_y;
    }

    public Integer getRim_width() {
        return rim_width;
    }

    public void setRim_width(Integer rim_width) {
        this.rim_width = rim_width;
    }

    public Integer getRim_height() {
        return rim_height;
    }

    public void setRim_height(Integer rim_height) {
        this.rim_height = rim_height;
    }

    /**
     * Named getIsBianRim because the field is a wrapper Boolean, not a primitive. It can return
     * null when the value was never set, including after either of the shorter constructors.
     */
    public Boolean getIsBianRim() {
        return isBianRim;
    }

    /**
     * The parameter is named bianRim, so the assignment to isBianRim needs no this prefix.
     */
    public void setIsBianRim(Boolean bianRim) {
        isBianRim = bianRim;
    }
}
