/*
 * Holds the settings of one clock display zone as plain mutable values. These cover the zone's
 * position and size, text and digit sizing, a group of values for each of year, month, day, week,
 * hour, minute and second, display flags, and border settings with a bitmap path. Other code fills
 * an instance through the all-arguments constructor or by calling setters one at a time, then
 * reads it back through getters; nothing here computes, converts or validates a value. Every field
 * is a wrapper type or a String, so an instance made by the no-argument constructor starts with
 * every value null.
 */
package wlp.zz.wlp_led_app.sql4.db4;

/**
 * Fields and accessors follow the JavaBeans get/set pattern, so tools that introspect beans see
 * one property per getter and setter pair. Those tools derive property names from the accessor
 * names, not the field names, which matters for the oddly capitalised fields below.
 */
public class TimeUrl4 {

    /**
     * A Long wrapper rather than long, so an unassigned id stays null instead of zero, and a
     * caller can tell an instance built without an id from one built with an id of 0.
     */
    private Long id;

    //区域序号
    private Integer zone_no;

    //X坐标
    private Integer zone_x;

    //Y坐标
    private Integer zone_y;

    //宽度
    private Integer width;

    //高度
    private Integer height;


    //间隔
    private Integer diffTime;

    //文字宽度
    private Integer wordW;

    //文字高
    private Integer wordH;

    private Integer numW;//数字宽度

    private Integer numH;//数字高度


    private Integer year_en;//年


    private Integer year_x;//X坐标

    private Integer year_y;//Y坐标

    /**
     * Like every _c field, year_c has no conversion or range check here; whatever integer the
     * caller stores, including a negative one or null, is returned unchanged.
     */
    private Integer year_c;

    //月
    private Integer month_en;

    private Integer month_x;//X坐标

    private Integer month_y;//Y坐标

    private Integer month_c;

    /**
     * The day, week, hour, minute (mi) and second groups repeat the year and month pattern of an
     * _en, _x, _y and _c value. Each value is set and read on its own, so changing one element's
     * values never moves or alters any other element.
     */
    private Integer day_en;

    private Integer day_x;

    private Integer day_y;

    private Integer day_c;

    private Integer week_en;

    private Integer week_x;

    private Integer week_y;

    private Integer week_c;

    private Integer hour_en;

    private Integer hour_x;

    private Integer hour_y;

    private Integer hour_c;

    private Integer mi_en;

    private Integer mi_x;

    private Integer mi_y;

    private Integer mi_c;

    private Integer second_en;

    private Integer second_x;

    private Integer second_y;

    private Integer second_c;


    //字体大小
    private Integer fontSize;

    //数字大小
    private Integer digitalSize;

    //入场方式
    private Integer showStyle;

    //是否显示
    private Integer showState;
    /**
     * modifyState is a Boolean while showState above is an Integer, so the two are read through
     * different getter types, and either may be null if never set.
     */
    private Boolean modifyState;

    //文字颜色
    private Integer textTimeColour;

    //数字颜色
    private Integer numberTimeColour;


    /**
     * A field separate from fontSize, differing only in case; each is stored and returned
     * independently, and writing one never updates the other.
     */
    private Integer FONTSIZE;


    private Integer timeDate;//日期样式

    /**
     * hundredyear, year, month and date are not linked to the year_en, month_en and day_en values
     * in any way here, so callers must keep them consistent themselves.
     */
    private Integer hundredyear;

    private Integer year;

    private Integer month;

    private Integer date;

    //是否输出时
    private Integer hour;

    //是否输出分
    private Integer minute;

    //是否输出秒
    private Integer second;

    //是否输出星期
    private Integer week;

    //字体，数字一致性变量
    private Integer Fontsize_Number;

    /**
     * These three flags stay null until set, which is different from false; a caller that unboxes
     * one must handle the unset case.
     */
    private Boolean DateBoolean;

    private Boolean WeekBoolean;

    private Boolean TimeBoolean;

    /**
     * Modle_Ge, Hang_Ge, Reset and Reset_Xing are stored and returned exactly as given, with no
     * range check.
     */
    private Integer Modle_Ge;

    private Integer Hang_Ge;

    private Integer Reset;

    private Integer Reset_Xing;


    //是否开启边框
    private Boolean OpenRim;

    //边框宽度
    private Integer zoneRim_w;

    //边框高度
    private Integer zoneRim_h;

    //开启图片号
    private Integer zoneRim_n;

    //开启模式
    private Integer zoneRim_mode;

    //显示速度
    private Integer zoneRim_speed;

    //显示方式
    private Integer zoneRim__type;

    //边框路径
    private String zoneRim_bmp_path;

    //边框X
    private Integer rim_zone_x;

    //边框Y
    private Integer rim_zone_y;

    //边框宽
    private Integer rim_width;

    //边框高
    private Integer rim_height;

    /**
     * Its accessors are getIsBianRim and setIsBianRim, so bean introspection reports the property
     * as isBianRim, not bianRim; renaming the accessors changes the property name any such tool
     * sees.
     */
    private Boolean isBianRim;


    /**
     * Leaves every field null, including id, so an instance can be created first and filled
     * through setters afterwards.
     */
    public TimeUrl4() {
    }

    /**
     * Sets only id; every other field stays null until its setter runs.
     */
    public TimeUrl4(Long id) {
        this.id = id;
    }

    /**
     * Assigns every field from a parameter in one call, with no defaults and no checks, so passing
     * null stores null. Parameters follow the field declaration order. Many neighbouring
     * parameters share the type Integer, so the compiler cannot catch two swapped arguments, such
     * as year_y passed where year_x is expected; call sites must follow the declared order
     * exactly.
     */
    public TimeUrl4(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height, Integer diffTime, Integer wordW, Integer wordH, Integer numW, Integer numH, Integer year_en, Integer year_x, Integer year_y, Integer year_c, Integer month_en, Integer month_x, Integer month_y, Integer month_c, Integer day_en, Integer day_x, Integer day_y, Integer day_c, Integer week_en, Integer week_x, Integer week_y, Integer week_c, Integer hour_en, Integer hour_x, Integer hour_y, Integer hour_c, Integer mi_en, Integer mi_x, Integer mi_y, Integer mi_c, Integer second_en, Integer second_x, Integer second_y, Integer second_c, Integer fontSize, Integer digitalSize, Integer showStyle, Integer showState, Boolean modifyState, Integer textTimeColour, Integer numberTimeColour, Integer FONTSIZE, Integer timeDate, Integer hundredyear, Integer year, Integer month, Integer date, Integer hour, Integer minute, Integer second, Integer week, Integer fontsize_Number, Boolean DateBoolean, Boolean WeekBoolean, Boolean TimeBoolean, Integer modle_Ge, Integer hang_Ge, Integer reset, Integer reset_Xing, Boolean openRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim) {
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
        // The parameter has the same name as the field, so this. is required; without it the line
        // would assign the parameter to itself and the field would stay null.
        this.FONTSIZE = FONTSIZE;
        this.timeDate = timeDate;
        this.hundredyear = hundredyear;
        this.year = year;
        this.month = month;
        this.date = date;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.week = week;
        // The parameter fontsize_Number differs from the field Fontsize_Number only in the case of
        // its first letter. Java names are case-sensitive, so the bare name already refers to the
        // field, and no this. is needed.
        Fontsize_Number = fontsize_Number;
        // The DateBoolean, WeekBoolean and TimeBoolean parameters shadow the fields of the same
        // names, so these three assignments need this. to reach the fields.
        this.DateBoolean = DateBoolean;
        this.WeekBoolean = WeekBoolean;
        this.TimeBoolean = TimeBoolean;
        Modle_Ge = modle_Ge;
        Hang_Ge = hang_Ge;
        Reset = reset;
        Reset_Xing = reset_Xing;
        // Works without this. for the same reason as Fontsize_Number: parameter openRim and field
        // OpenRim differ in the case of the first letter. Modle_Ge, Hang_Ge, Reset and Reset_Xing
        // just above follow the same pattern.
        OpenRim = openRim;
        this.zoneRim_w = zoneRim_w;
        this.zoneRim_h = zoneRim_h;
        this.zoneRim_n = zoneRim_n;
        this.zoneRim_mode = zoneRim_mode;
        this.zoneRim_speed = zoneRim_speed;
        // The double underscore in zoneRim__type is used consistently in the field, this
        // parameter, the getter and the setter; a rename has to touch all four, or bean tools will
        // no longer pair the getter with the setter.
        this.zoneRim__type = zoneRim__type;
        this.zoneRim_bmp_path = zoneRim_bmp_path;
        this.rim_zone_x = rim_zone_x;
        this.rim_zone_y = rim_zone_y;
        this.rim_width = rim_width;
        this.rim_height = rim_height;
        this.isBianRim = isBianRim;
    }

    /**
     * Returns the stored id, or null when neither the id constructor nor setId has run.
     */
    public Long getId() {
        return id;
    }

    /**
     * Replaces the id unconditionally; null is accepted, and nothing here checks whether another
     * instance already uses the same value.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getZone_no() {
        return zone_no;
    }

    public void setZone_no(Integer zone_no) {
        this.zone_no = zone_no;
    }

    public Integer getZone_x() {
        return zone_x;
    }

    public void setZone_x(Integer zone_x) {
        this.zone_x = zone_x;
    }

    public Integer getZone_y() {
        return zone_y;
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

    /**
     * Returns an Integer. A caller writing int e = getYear_en() on an instance where the value was
     * never set gets a NullPointerException from the unboxing. The same holds for every Integer
     * getter below.
     */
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

    /**
     * Returns only fontSize; the separately stored FONTSIZE value is read through getFONTSIZE.
     */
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
     * Uses the get prefix because the type is the Boolean wrapper; JavaBeans accepts the is prefix
     * only for primitive boolean. The same applies to every Boolean getter in this class.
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
     * Bean introspection leaves a name unchanged when its first two letters are both uppercase, so
     * this pair is seen as property FONTSIZE, while getFontSize yields fontSize; the two remain
     * distinct properties.
     */
    public Integer getFONTSIZE() {
        return FONTSIZE;
    }

    /**
     * Same-named parameter again, so the assignment needs this. to reach the field.
     */
    public void setFONTSIZE(Integer FONTSIZE) {
        this.FONTSIZE = FONTSIZE;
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
     * Introspection lowercases the first letter of Fontsize_Number, so the bean property is
     * fontsize_Number, even though the field itself starts with an uppercase letter.
     */
    public Integer getFontsize_Number() {
        return Fontsize_Number;
    }

    public void setFontsize_Number(Integer fontsize_Number) {
        Fontsize_Number = fontsize_Number;
    }

    /**
     * Seen as bean property dateBoolean, with a lowercase first letter, unlike the DateBoolean
     * field name.
     */
    public Boolean getDateBoolean() {
        return DateBoolean;
    }

    /**
     * The parameter dateBoolean differs from the field DateBoolean only in case, so the assignment
     * reaches the field without this.
     */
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

    /**
     * As with Fontsize_Number, the bean property derived from getModle_Ge is modle_Ge, lowercase
     * at the start.
     */
    public Integer getModle_Ge() {
        return Modle_Ge;
    }

    public void setModle_Ge(Integer modle_Ge) {
        Modle_Ge = modle_Ge;
    }

    public Integer getHang_Ge() {
        return Hang_Ge;
    }

    public void setHang_Ge(Integer hang_Ge) {
        Hang_Ge = hang_Ge;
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

    public void setReset_Xing(Integer reset_Xing) {
        Reset_Xing = reset_Xing;
    }

    /**
     * Returns a Boolean that may be null. A test like if (getOpenRim()) throws a
     * NullPointerException on an instance where it was never set, whereas
     * Boolean.TRUE.equals(getOpenRim()) treats the unset case as false.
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
     * Bean introspection keeps both underscores, so the property name is zoneRim__type.
     */
    public Integer getZoneRim__type() {
        return zoneRim__type;
    }

    public void setZoneRim__type(Integer zoneRim__type) {
        this.zoneRim__type = zoneRim__type;
    }

    /**
     * The only String field; it is stored as given, with no check that the path is non-empty or
     * points to an existing file, and it is null when unset.
     */
    public String getZoneRim_bmp_path() {
        return zoneRim_bmp_path;
    }

    public void setZoneRim_bmp_path(String zoneRim_bmp_path) {
        this.zoneRim_bmp_path = zoneRim_bmp_path;
    }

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
     * The bean property is isBianRim because the getter name is getIsBianRim; code that looks the
     * property up by name must use that exact spelling.
     */
    public Boolean getIsBianRim() {
        return isBianRim;
    }

    /**
     * The parameter shares the field's name, so this. is needed; without it the field would keep
     * its old value.
     */
    public void setIsBianRim(Boolean isBianRim) {
        this.isBianRim = isBianRim;
    }

}
