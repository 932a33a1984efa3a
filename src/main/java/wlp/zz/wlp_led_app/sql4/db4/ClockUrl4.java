/*
 * Plain mutable holder for one clock-related record: sixty-one nullable boxed fields, each with
 * its own getter and setter, and no logic, defaults or validation. DaoSession registers this class
 * with clockUrl4Dao, so instances are the objects that DAO hands out and accepts. Values enter
 * through one of three constructors or through the setters and come back unchanged through the
 * getters. Nothing is derived from anything else, so callers own every consistency rule between
 * fields, for example keeping a width and height pair both set or both null.
 */
package wlp.zz.wlp_led_app.sql4.db4;

public class ClockUrl4 {

    /**
     * Boxed Long, so null is a legal state: the no-argument constructor leaves it null, and only
     * the one-argument and full constructors or setId give it a value.
     */
    private Long id;
    /**
     * Like every Integer field here, no range check is made, so zero, negative or null values are
     * stored exactly as passed.
     */
    private Integer zone_no;
    private Integer zone_x;
    private Integer zone_y;
    private Integer width;
    private Integer height;
    private Integer diffTime;
    /**
     * wordW/wordH and numW/numH form two W/H pairs; nothing ties them together, so setting one
     * member of a pair leaves the other as it was.
     */
    private Integer wordW;
    private Integer wordH;
    private Integer numW;
    private Integer numH;
    /**
     * year, month, day and week each have a parallel group of four fields with the suffixes _en,
     * _x, _y and _c; a new group needs four fields, eight accessors and four constructor
     * parameters to stay in the same pattern.
     */
    private Integer year_en;
    private Integer year_x;
    private Integer year_y;
    private Integer year_c;
    private Integer month_en;
    private Integer month_x;
    private Integer month_y;
    private Integer month_c;
    private Integer day_en;
    private Integer day_x;
    private Integer day_y;
    private Integer day_c;
    private Integer week_en;
    private Integer week_x;
    private Integer week_y;
    private Integer week_c;
    /**
     * The _w, _l and Tick_c fields come in hour/minute/second triples; each is independent, so a
     * caller updating one triple member does not change the others.
     */
    private Integer hour_w;
    private Integer minute_w;
    private Integer second_w;
    private Integer hour_l;
    private Integer minute_l;
    private Integer second_l;
    private Integer hourTick_c;
    private Integer minuteTick_c;
    private Integer secondTick_c;
    /**
     * fontSize and FONTSIZE (declared further down) are separate fields because Java names are
     * case-sensitive; setFontSize never changes getFONTSIZE and the reverse.
     */
    private Integer fontSize;
    private Integer digitalSize;
    /**
     * year through week are separate from the year_en/month_en/day_en/week_en groups above;
     * writing one set leaves the other untouched.
     */
    private Integer year;
    private Integer month;
    private Integer date;
    private Integer hour;
    private Integer minute;
    private Integer second;
    private Integer week;
    /**
     * Capitalised field names; their accessors are getClockColor/setClockColor,
     * getFONTSIZE/setFONTSIZE and getColor/setColor, and inside this class the bare name Color
     * refers to this field.
     */
    private Integer ClockColor;
    private Integer FONTSIZE;
    private Integer Color;
    /**
     * Boolean rather than boolean, so it has three states; using a null value in a condition
     * unboxes it and throws NullPointerException.
     */
    private Boolean OpenRim;
    private Integer zoneRim_w;
    private Integer zoneRim_h;
    private Integer zoneRim_n;
    private Integer zoneRim_mode;
    private Integer zoneRim_speed;
    /**
     * Note the double underscore: the getter and setter keep it as getZoneRim__type and
     * setZoneRim__type.
     */
    private Integer zoneRim__type;
    /**
     * The only String field; the text is stored as given, with no check that it is non-empty or
     * names an existing file.
     */
    private String zoneRim_bmp_path;
    /**
     * Distinct from zone_x, zone_y, width and height above; changing one set does not change the
     * other.
     */
    private Integer rim_zone_x;
    private Integer rim_zone_y;
    private Integer rim_width;
    private Integer rim_height;
    /**
     * Its accessors are getIsBianRim/setIsBianRim and it may be null, so the same unboxing caution
     * as for OpenRim applies.
     */
    private Boolean isBianRim;

    /**
     * Leaves all sixty-one fields null, so every getter returns null until its setter is called.
     */
    public ClockUrl4() {
    }

    /**
     * Sets only id; every other field stays null.
     */
    public ClockUrl4(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the field declaration order one for one and each is assigned once. Because
     * long runs of parameters share the type Integer, swapping two of them still compiles and
     * stores the values in the wrong fields, and adding or removing a field changes this signature
     * for every caller.
     */
    public ClockUrl4(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height, Integer diffTime, Integer wordW, Integer wordH, Integer numW, Integer numH, Integer year_en, Integer year_x, Integer year_y, Integer year_c, Integer month_en, Integer month_x, Integer month_y, Integer month_c, Integer day_en, Integer day_x, Integer day_y, Integer day_c, Integer week_en, Integer week_x, Integer week_y, Integer week_c, Integer hour_w, Integer minute_w, Integer second_w, Integer hour_l, Integer minute_l, Integer second_l, Integer hourTick_c, Integer minuteTick_c, Integer secondTick_c, Integer fontSize, Integer digitalSize, Integer year, Integer month, Integer date, Integer hour, Integer minute, Integer second, Integer week, Integer ClockColor, Integer FONTSIZE, Integer Color, Boolean OpenRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim) {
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
        this.fontSize = fontSize;
        this.digitalSize = digitalSize;
        this.year = year;
        this.month = month;
        this.date = date;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.week = week;
        this.ClockColor = ClockColor;
        this.FONTSIZE = FONTSIZE;
        this.Color = Color;
        this.OpenRim = OpenRim;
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
        this.isBianRim = isBianRim;
    }

    /**
     * Returns the stored reference; null when no id was ever given.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getZone_no() {
        return zone_no;
    }

    /**
     * Stores the argument as-is; Integer is immutable, so the caller cannot change the stored
     * value afterwards through its own reference.
     */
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

    /**
     * Reads fontSize only, never FONTSIZE.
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

    public Integer getClockColor() {
        return ClockColor;
    }

    public void setClockColor(Integer ClockColor) {
        this.ClockColor = ClockColor;
    }

    /**
     * Reads the capitalised FONTSIZE field, not fontSize.
     */
    public Integer getFONTSIZE() {
        return FONTSIZE;
    }

    public void setFONTSIZE(Integer FONTSIZE) {
        this.FONTSIZE = FONTSIZE;
    }

    public Integer getColor() {
        return Color;
    }

    public void setColor(Integer Color) {
        this.Color = Color;
    }

    /**
     * May return null; compare with Boolean.TRUE.equals(...) rather than unboxing when the value
     * might not have been set.
     */
    public Boolean getOpenRim() {
        return OpenRim;
    }

    public void setOpenRim(Boolean OpenRim) {
        this.OpenRim = OpenRim;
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
     * Double underscore matches the field zoneRim__type.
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

    /**
     * Accepts null or any string; no trimming or path normalisation is done.
     */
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
     * Returns a nullable Boolean; the get prefix, not is, is used even though the field name
     * already starts with is.
     */
    public Boolean getIsBianRim() {
        return isBianRim;
    }

    public void setIsBianRim(Boolean isBianRim) {
        this.isBianRim = isBianRim;
    }

}
