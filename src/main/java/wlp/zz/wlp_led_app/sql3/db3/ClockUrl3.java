/*
 * Holds the settings of one clock display zone as a plain mutable bean. These cover the zone's
 * position and size, where the year, month, day and week text sits and its colours, hand widths
 * and lengths, tick colours, which time parts are shown, and border options. DaoMaster and
 * DaoSession register it with ClockUrl3Dao, so it is the entity that DAO works with. Every field
 * is a boxed type or a String and starts as null. The three constructors decide how much is filled
 * in at once, and the setters change one field at a time with no checks.
 */
package wlp.zz.wlp_led_app.sql3.db3;

/**
 * There is no equals, hashCode or toString, so two objects with identical settings compare by
 * identity and print as the default object string.
 */
public class ClockUrl3 {

    /**
     * Boxed so that an object not yet given a key can hold null. It is set only by the
     * one-argument constructor, the full constructor or setId.
     */
    private Long id;

    /** 时钟区域编号 */
    private Integer zone_no;
    /** 该区域的左上角坐标X轴 */
    private Integer zone_x;
    /** 该区域的左上角坐标Y轴 */
    private Integer zone_y;
    /** 该区域的宽 */
    private Integer width;
    /** 该区域的高 */
    private Integer height;
    /** 时差 */
    private Integer diffTime;
    /** 汉字宽 */
    private Integer wordW;
    /** 汉字高 */
    private Integer wordH;
    /** 数字宽 */
    private Integer numW;
    /** 数字高 */
    private Integer numH;
    /** 年份英文 */
    private Integer year_en;
    /** 年份x */
    private Integer year_x;
    /** 年份y */
    private Integer year_y;
    /** 年份颜色格式 */
    private Integer year_c;
    /** 月份英文 */
    private Integer month_en;
    /** 月份x */
    private Integer month_x;
    /** 月份y */
    private Integer month_y;
    /** 月份颜色格式 */
    private Integer month_c;
    /** 日期英文 */
    private Integer day_en;
    /** 日期x */
    private Integer day_x;
    /** 日期y */
    private Integer day_y;
    /** 日期颜色 */
    private Integer day_c;
    /** 星期英文 */
    private Integer week_en;
    /** 星期x */
    private Integer week_x;
    /** 星期y */
    private Integer week_y;
    /** 星期颜色 */
    private Integer week_c;
    /** 指针宽度(小时) */
    private Integer hour_w;
    /** 指针宽度(分钟) */
    private Integer minute_w;
    /** 指针宽度(秒数) */
    private Integer second_w;
    /** 指针长度(小时) */
    private Integer hour_l;
    /** 指针长度(分钟) */
    private Integer minute_l;
    /** 指针长度(秒数) */
    private Integer second_l;
    /** 刻度颜色(小时) */
    private Integer hourTick_c;
    /** 刻度颜色(分钟) */
    private Integer minuteTick_c;
    /** 刻度颜色(秒) */
    private Integer secondTick_c;
    /** 字体大小 */
    private Integer fontSize;
    /** 数字大小 */
    private Integer digitalSize;
    /** 显示年 */
    private Integer year;
    /** 显示月 */
    private Integer month;
    /** 显示日 */
    private Integer date;
    /** 显示时 */
    private Integer hour;
    /** 显示分 */
    private Integer minute;
    /** 显示秒 */
    private Integer second;
    /** 显示星期 */
    private Integer week;

    /**
     * The field name starts with a capital letter, so it differs from the parameter clockColor.
     * The constructor and setClockColor can therefore assign it without this.
     */
    private Integer ClockColor;

    /**
     * Filled from the constructor parameter bigFontSize and from setFONTSIZE. It is a separate
     * value from fontSize and digitalSize despite the similar name.
     */
    private Integer FONTSIZE;
    /** 字体颜色 */
    private Integer Color;
    /** 打开边框 */
    private Boolean OpenRim;
   
    /** 边框宽 */
    private Integer zoneRim_w;
    /** 边框高 */
    private Integer zoneRim_h;
    /** 边框种类 */
    private Integer zoneRim_n;
    /** 显示方式 */
    private Integer zoneRim_mode;
    /** 边框速度 */
    private Integer zoneRim_speed;
    /** 扩展边框类型 如果是扩展边框 则为新索引 */
    private Integer zoneRim__type;
    /** 扩展边框文件路径 如果是扩展边框  使用指定文件 */
    private String zoneRim_bmp_path;

    /** 边框区域x */
    private Integer rim_zone_x;
    /** 边框区域y */
    private Integer rim_zone_y;
    /** 边框区域宽度 */
    private Integer rim_width;
    /** 边框区域高度*/
    private Integer rim_height;
    /** 开启边框 */
    private Boolean isBianRim;
    

    /**
     * Leaves every field null, including id, so the object has to be filled afterwards through the
     * setters.
     */
    public ClockUrl3() {
    }

    /**
     * Sets only the key; every display and border setting stays null.
     */
    public ClockUrl3(Long id) {
        this.id = id;
    }

    /**
     * Takes all 61 values in field declaration order, and most of them are adjacent Integer
     * parameters. Two swapped arguments therefore still compile and silently land in the wrong
     * fields. Adding, removing or reordering a field has to be mirrored in this parameter list and
     * in every caller.
     */
    public ClockUrl3(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height,
                     Integer diffTime, Integer wordW, Integer wordH, Integer numW, Integer numH, Integer year_en,
                     Integer year_x, Integer year_y, Integer year_c, Integer month_en, Integer month_x, Integer month_y,
                     Integer month_c, Integer day_en, Integer day_x, Integer day_y, Integer day_c, Integer week_en,
                     Integer week_x, Integer week_y, Integer week_c, Integer hour_w, Integer minute_w, Integer second_w,
                     Integer hour_l, Integer minute_l, Integer second_l, Integer hourTick_c, Integer minuteTick_c,
                     Integer secondTick_c, Integer fontSize, Integer digitalSize, Integer year, Integer month, Integer date,
                     Integer hour, Integer minute, Integer second, Integer week, Integer clockColor,
                     Integer bigFontSize, Integer color, Boolean openRim, Integer zoneRim_w, Integer zoneRim_h,
                     Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type,
                     String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim) {
        // No argument is checked or defaulted, so a null passed in stays null in the field and a
        // negative size is kept as given.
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
        this.hour_w = hour_w;
        this.minute_w = minute_w;
        this.second_w = second_w;
        this.hour_l = hour_l;
        this.minute_l = minute_l;
        this.second_l = second_l;
        this.hourTick_c = hourTick_c;
        this.minuteTick_c = minuteTick_c;
        this.secondTick_c = secondTick_c;
        // fontSize and digitalSize are set here, while FONTSIZE is set below from bigFontSize; the
        // three are independent fields.
        this.fontSize = fontSize;
        this.digitalSize = digitalSize;
        // The show settings from year through week share their names with time units, but they
        // hold Integer settings, not a current date or time.
        this.year = year;
        this.month = month;
        this.date = date;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.week = week;
        // This line and the next three assign capitalised fields without this., which works
        // because Java names are case-sensitive and these fields differ from the lower-case
        // parameters.
        ClockColor = clockColor;
        // The parameter named bigFontSize fills FONTSIZE, not fontSize, which was assigned above.
        FONTSIZE = bigFontSize;
        Color = color;
        OpenRim = openRim;
        this.zoneRim_w = zoneRim_w;
        this.zoneRim_h = zoneRim_h;
        this.zoneRim_n = zoneRim_n;
        this.zoneRim_mode = zoneRim_mode;
        this.zoneRim_speed = zoneRim_speed;
        this.zoneRim__type = zoneRim__type;
        // The path string is stored as given, with no check that it is non-empty or names an
        // existing file.
        this.zoneRim_bmp_path = zoneRim_bmp_path;
        this.rim_zone_x = rim_zone_x;
        this.rim_zone_y = rim_zone_y;
        this.rim_width = rim_width;
        this.rim_height = rim_height;
        this.isBianRim = isBianRim;
    }

    /**
     * Returns null for an object built with the no-argument constructor until setId supplies a
     * key.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The zone number is plain data; nothing in this class keeps it unique among stored objects.
     */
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

    /**
     * Accepts zero, negative or null sizes. The zone's width is never compared here with zone_x or
     * with any display limit.
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * Returns the boxed value, so callers doing arithmetic on it must handle null, because
     * unboxing null throws.
     */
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
     * The _en, _x, _y and _c fields for year, month, day and week form four parallel groups, each
     * field with one getter and one setter. A further group would need its fields, accessors and
     * constructor parameters added the same way.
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

    /**
     * Each hand has its own width and length field, and none of them is bounded against the zone's
     * width or height.
     */
    public Integer getHour_w() {
        return hour_w;
    }

    public void setHour_w(Integer hour_w) {
        this.hour_w = hour_w;
    }

    public Integer getMinute_w() {
        return minute_w;
    }

    public void setMinute_w(Integer minute_w) {
        this.minute_w = minute_w;
    }

    public Integer getSecond_w() {
        return second_w;
    }

    public void setSecond_w(Integer second_w) {
        this.second_w = second_w;
    }

    public Integer getHour_l() {
        return hour_l;
    }

    public void setHour_l(Integer hour_l) {
        this.hour_l = hour_l;
    }

    public Integer getMinute_l() {
        return minute_l;
    }

    public void setMinute_l(Integer minute_l) {
        this.minute_l = minute_l;
    }

    public Integer getSecond_l() {
        return second_l;
    }

    public void setSecond_l(Integer second_l) {
        this.second_l = second_l;
    }

    public Integer getHourTick_c() {
        return hourTick_c;
    }

    public void setHourTick_c(Integer hourTick_c) {
        this.hourTick_c = hourTick_c;
    }

    public Integer getMinuteTick_c() {
        return minuteTick_c;
    }

    public void setMinuteTick_c(Integer minuteTick_c) {
        this.minuteTick_c = minuteTick_c;
    }

    public Integer getSecondTick_c() {
        return secondTick_c;
    }

    public void setSecondTick_c(Integer secondTick_c) {
        this.secondTick_c = secondTick_c;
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

    /**
     * setYear accepts any Integer, including null, and nothing here limits it to particular
     * values.
     */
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

    /**
     * The day-of-month show setting is named date, while the day text settings above use the day_
     * prefix.
     */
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
     * Returns the value from the clockColor parameter; it is a field separate from Color and from
     * the per-part _c colours.
     */
    public Integer getClockColor() {
        return ClockColor;
    }

    public void setClockColor(Integer clockColor) {
        ClockColor = clockColor;
    }

    /**
     * The getter and setter are named after the upper-case field, not after the bigFontSize
     * parameter the constructor uses.
     */
    public Integer getFONTSIZE() {
        return FONTSIZE;
    }

    public void setFONTSIZE(Integer bigFontSize) {
        FONTSIZE = bigFontSize;
    }

    public Integer getColor() {
        return Color;
    }

    public void setColor(Integer color) {
        Color = color;
    }

    /**
     * Returns the Boolean as stored, so null is possible and must not be unboxed directly in a
     * condition.
     */
    public Boolean getOpenRim() {
        return OpenRim;
    }

    public void setOpenRim(Boolean openRim) {
        OpenRim = openRim;
    }

    /**
     * The border width and height are stored separately from rim_width and rim_height, and neither
     * pair is derived from the other here.
     */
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
     * The double underscore in the field name carries into both accessor names, so callers must
     * spell it the same way.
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

    public Integer getRim_zone_x() {
        return rim_zone_x;
    }

    /**
     * The rim_ area coordinates are independent of zone_x and zone_y; this class never derives one
     * from the other.
     */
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
     * Returns the boxed flag, which is null until set. This flag and OpenRim are separate fields,
     * and nothing here keeps them in step.
     */
    public Boolean getIsBianRim() {
        return isBianRim;
    }
    /**
     * Stores only the flag and leaves the rim_ area fields as they are; turning it on does not
     * compute them.
     */
    public void setIsBianRim(Boolean isBianRim) {
        this.isBianRim = isBianRim;
    }

}
