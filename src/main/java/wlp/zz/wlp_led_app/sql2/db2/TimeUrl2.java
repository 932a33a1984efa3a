/*
 * Holds one set of display settings as a plain mutable bean: boxed Integer, Boolean and one String
 * field, filled either field by field through setters or all at once through the positional
 * constructor. Nothing is validated or derived on the way in, so every value read back is the
 * value last stored. The two exceptions are getZone_x and getZone_y, which clamp negatives to zero
 * on read while the stored field keeps the raw number. Instances share no state with each other,
 * and no call order is required beyond setting a field before any getter that unboxes it.
 */
package wlp.zz.wlp_led_app.sql2.db2;

/**
 * Each getter returns its own field and each setter replaces only that field, so a caller can
 * update one setting without touching the rest; the zone_x and zone_y getters are the only ones
 * that transform what they return.
 */
public class TimeUrl2 {

    /**
     * Boxed Long, so it stays null until set through setId or either non-empty constructor;
     * callers that unbox it must check for null first.
     */
    private Long id;
    private Integer zone_no;
    /**
     * Stored exactly as given, negatives included; only getZone_x changes what callers see, so
     * code reading the field directly inside this class gets the raw value.
     */
    private Integer zone_x;
    private Integer zone_y;
    /**
     * Unlike zone_x and zone_y, width and height are returned unclamped, so a negative size passes
     * through to callers unchanged.
     */
    private Integer width;
    private Integer height;
    private Integer diffTime;
    private Integer wordW;
    private Integer wordH;
    private Integer numW;
    private Integer numH;
    /**
     * The year, month, day, week, hour, mi and second groups each repeat the same four suffixes
     * _en, _x, _y and _c, and all of these values are stored and returned without any check or
     * conversion.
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
    /**
     * fontSize and FONTSIZE are two separate fields because Java names are case-sensitive;
     * getFontSize and getFONTSIZE read different values, so setting one never changes the other.
     */
    private Integer fontSize;
    private Integer digitalSize;
    private Integer showStyle;
    private Integer showState;
    /**
     * A Boolean wrapper rather than a primitive, so it has three states, null, true and false; an
     * instance built with the no-argument constructor reports null here, not false.
     */
    private Boolean modifyState;
    private Integer textTimeColour;

    private Integer numberTimeColour;

    private Integer FONTSIZE;
    /**
     * These calendar values are kept as raw Integers with no range check, so setMonth(13) or
     * setHour(-1) is stored and later returned exactly as given.
     */
    private Integer timeDate;
    private Integer hundredyear;
    private Integer year;
    private Integer month;
    private Integer date;
    private Integer hour;
    private Integer minute;
    private Integer second;
    private Integer week;
    private Integer Fontsize_Number;
    /**
     * Null until assigned, and an if statement or a boolean variable fed directly from
     * getDateBoolean would throw NullPointerException on unboxing while it is still null.
     */
    private Boolean DateBoolean;
    private Boolean WeekBoolean; // 是否顯示星期
    private Boolean TimeBoolean; // 是否顯示時間
    private Integer Modle_Ge;
    private Integer Hang_Ge;
    private Integer Reset;
    private Integer Reset_Xing;
    /**
     * The field is capitalised while the matching constructor parameter and setter parameter are
     * spelled openRim, so assignments to it never need a this qualifier to tell the two apart.
     */
    private Boolean OpenRim;
    private Integer zoneRim_w;
    private Integer zoneRim_h;
    private Integer zoneRim_n;
    private Integer zoneRim_mode;
    private Integer zoneRim_speed;
    /**
     * The double underscore is part of the name and carries into the accessor names
     * getZoneRim__type and setZoneRim__type, so any code that looks these accessors up by name
     * must use the same spelling.
     */
    private Integer zoneRim__type;
    /**
     * The only String field; it is stored as the given reference with no check that it is
     * non-empty.
     */
    private String zoneRim_bmp_path;
    private Integer rim_zone_x;
    private Integer rim_zone_y;
    private Integer rim_width;
    private Integer rim_height;
    /**
     * The getter for this field is named getIsBianRim rather than following the is-prefix form, so
     * lookups by JavaBeans property name may not pair it with setIsBianRim the way a plain getter
     * would.
     */
    private Boolean isBianRim;

    /**
     * Leaves every field null; calling getZone_x or getZone_y on such an instance before the
     * matching setter throws NullPointerException because the comparison with 0 unboxes the field.
     */
    public TimeUrl2() {
    }

    /**
     * Sets only id and leaves all other fields null, so the same null-unboxing rule applies to
     * getZone_x and getZone_y.
     */
    public TimeUrl2(Long id) {
        this.id = id;
    }

    /**
     * Arguments are matched purely by position, and most share the Integer type, so swapping two
     * of them, for example zone_x and zone_y, still compiles and silently stores each value in the
     * other field; adding a field means inserting a parameter here at the right position and
     * updating every caller.
     */
    public TimeUrl2(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height, Integer diffTime, Integer wordW, Integer wordH, Integer numW, Integer numH, Integer year_en, Integer year_x, Integer year_y, Integer year_c, Integer month_en, Integer month_x, Integer month_y, Integer month_c, Integer day_en, Integer day_x, Integer day_y, Integer day_c, Integer week_en, Integer week_x, Integer week_y, Integer week_c, Integer hour_en, Integer hour_x, Integer hour_y, Integer hour_c, Integer mi_en, Integer mi_x, Integer mi_y, Integer mi_c, Integer second_en, Integer second_x, Integer second_y, Integer second_c, Integer fontSize, Integer digitalSize, Integer showStyle, Integer showState, Boolean modifyState, Integer textTimeColour, Integer numberTimeColour, Integer FONTSIZE,
                   Integer timeDate, Integer hundredyear, Integer year, Integer month, Integer date, Integer hour, Integer minute, Integer second, Integer week, Integer Fontsize_Number,
                   Boolean DateBoolean, Boolean WeekBoolean, Boolean TimeBoolean, Integer Modle_Ge, Integer Hang_Ge, Integer Reset, Integer Reset_Xing,
                   Boolean openRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim) {
        // Each parameter is copied into its same-named field in declaration order with no
        // defaulting, so a null argument leaves that field null.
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
        this.Fontsize_Number = Fontsize_Number;
        this.DateBoolean = DateBoolean;
        this.WeekBoolean = WeekBoolean;
        this.TimeBoolean = TimeBoolean;
        this.Modle_Ge = Modle_Ge;
        this.Hang_Ge = Hang_Ge;
        this.Reset = Reset;
        this.Reset_Xing = Reset_Xing;
        // The lowercase parameter openRim feeds the capitalised field OpenRim; this is the one
        // place in this constructor where parameter and field differ in case.
        this.OpenRim = openRim;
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

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getZone_no() {
        return this.zone_no;
    }

    public void setZone_no(Integer zone_no) {
        this.zone_no = zone_no;
    }

    /**
     * Returns zone_x when it is greater than 0 and 0 otherwise, so a stored -5 reads as 0 and a
     * stored 12 reads as 12; the field itself still holds -5, and a null field throws
     * NullPointerException when the comparison unboxes it.
     */
    public Integer getZone_x() {
        return this.zone_x > 0 ? this.zone_x : 0;
    }

    /**
     * Stores the value unchanged, including negatives, which only the getter clamps; setting null
     * here makes the next getZone_x call throw.
     */
    public void setZone_x(Integer zone_x) {
        this.zone_x = zone_x;
    }

    /**
     * Clamps the same way as getZone_x: a stored -3 reads as 0 and a stored 7 as 7, while the
     * field keeps -3 and a null field fails on unboxing.
     */
    public Integer getZone_y() {
        return this.zone_y > 0 ? this.zone_y : 0;
    }

    public void setZone_y(Integer zone_y) {
        this.zone_y = zone_y;
    }

    public Integer getWidth() {
        return this.width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return this.height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getDiffTime() {
        return this.diffTime;
    }

    public void setDiffTime(Integer diffTime) {
        this.diffTime = diffTime;
    }

    public Integer getWordW() {
        return this.wordW;
    }

    public void setWordW(Integer wordW) {
        this.wordW = wordW;
    }

    public Integer getWordH() {
        return this.wordH;
    }

    public void setWordH(Integer wordH) {
        this.wordH = wordH;
    }

    public Integer getNumW() {
        return this.numW;
    }

    public void setNumW(Integer numW) {
        this.numW = numW;
    }

    public Integer getNumH() {
        return this.numH;
    }

    public void setNumH(Integer numH) {
        this.numH = numH;
    }

    public Integer getYear_en() {
        return this.year_en;
    }

    public void setYear_en(Integer year_en) {
        this.year_en = year_en;
    }

    public Integer getYear_x() {
        return this.year_x;
    }

    public void setYear_x(Integer year_x) {
        this.year_x = year_x;
    }

    public Integer getYear_y() {
        return this.year_y;
    }

    public void setYear_y(Integer year_y) {
        this.year_y = year_y;
    }

    public Integer getYear_c() {
        return this.year_c;
    }

    public void setYear_c(Integer year_c) {
        this.year_c = year_c;
    }

    public Integer getMonth_en() {
        return this.month_en;
    }

    public void setMonth_en(Integer month_en) {
        this.month_en = month_en;
    }

    public Integer getMonth_x() {
        return this.month_x;
    }

    public void setMonth_x(Integer month_x) {
        this.month_x = month_x;
    }

    public Integer getMonth_y() {
        return this.month_y;
    }

    public void setMonth_y(Integer month_y) {
        this.month_y = month_y;
    }

    public Integer getMonth_c() {
        return this.month_c;
    }

    public void setMonth_c(Integer month_c) {
        this.month_c = month_c;
    }

    public Integer getDay_en() {
        return this.day_en;
    }

    public void setDay_en(Integer day_en) {
        this.day_en = day_en;
    }

    public Integer getDay_x() {
        return this.day_x;
    }

    public void setDay_x(Integer day_x) {
        this.day_x = day_x;
    }

    public Integer getDay_y() {
        return this.day_y;
    }

    public void setDay_y(Integer day_y) {
        this.day_y = day_y;
    }

    public Integer getDay_c() {
        return this.day_c;
    }

    public void setDay_c(Integer day_c) {
        this.day_c = day_c;
    }

    public Integer getWeek_en() {
        return this.week_en;
    }

    public void setWeek_en(Integer week_en) {
        this.week_en = week_en;
    }

    public Integer getWeek_x() {
        return this.week_x;
    }

    public void setWeek_x(Integer week_x) {
        this.week_x = week_x;
    }

    public Integer getWeek_y() {
        return this.week_y;
    }

    public void setWeek_y(Integer week_y) {
        this.week_y = week_y;
    }

    public Integer getWeek_c() {
        return this.week_c;
    }

    public void setWeek_c(Integer week_c) {
        this.week_c = week_c;
    }

    public Integer getHour_en() {
        return this.hour_en;
    }

    public void setHour_en(Integer hour_en) {
        this.hour_en = hour_en;
    }

    public Integer getHour_x() {
        return this.hour_x;
    }

    public void setHour_x(Integer hour_x) {
        this.hour_x = hour_x;
    }

    public Integer getHour_y() {
        return this.hour_y;
    }

    public void setHour_y(Integer hour_y) {
        this.hour_y = hour_y;
    }

    public Integer getHour_c() {
        return this.hour_c;
    }

    public void setHour_c(Integer hour_c) {
        this.hour_c = hour_c;
    }

    public Integer getMi_en() {
        return this.mi_en;
    }

    public void setMi_en(Integer mi_en) {
        this.mi_en = mi_en;
    }

    public Integer getMi_x() {
        return this.mi_x;
    }

    public void setMi_x(Integer mi_x) {
        this.mi_x = mi_x;
    }

    public Integer getMi_y() {
        return this.mi_y;
    }

    public void setMi_y(Integer mi_y) {
        this.mi_y = mi_y;
    }

    public Integer getMi_c() {
        return this.mi_c;
    }

    public void setMi_c(Integer mi_c) {
        this.mi_c = mi_c;
    }

    public Integer getSecond_en() {
        return this.second_en;
    }

    public void setSecond_en(Integer second_en) {
        this.second_en = second_en;
    }

    public Integer getSecond_x() {
        return this.second_x;
    }

    public void setSecond_x(Integer second_x) {
        this.second_x = second_x;
    }

    public Integer getSecond_y() {
        return this.second_y;
    }

    public void setSecond_y(Integer second_y) {
        this.second_y = second_y;
    }

    public Integer getSecond_c() {
        return this.second_c;
    }

    public void setSecond_c(Integer second_c) {
        this.second_c = second_c;
    }

    /**
     * Reads the camel-case fontSize field, which is independent of FONTSIZE and Fontsize_Number.
     */
    public Integer getFontSize() {
        return this.fontSize;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    public Integer getDigitalSize() {
        return this.digitalSize;
    }

    public void setDigitalSize(Integer digitalSize) {
        this.digitalSize = digitalSize;
    }

    public Integer getShowStyle() {
        return this.showStyle;
    }

    public void setShowStyle(Integer showStyle) {
        this.showStyle = showStyle;
    }

    public Integer getShowState() {
        return this.showState;
    }

    public void setShowState(Integer showState) {
        this.showState = showState;
    }

    /**
     * Returns the wrapper as stored, so callers receive null on an instance whose modifyState was
     * never assigned.
     */
    public Boolean getModifyState() {
        return this.modifyState;
    }

    public void setModifyState(Boolean modifyState) {
        this.modifyState = modifyState;
    }

    /**
     * Like the remaining accessors below, it reads the field without a this qualifier, which is
     * equivalent because no local name shadows it here.
     */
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
     * Returns the upper-case FONTSIZE field, not fontSize; the two are kept apart only by letter
     * case.
     */
    public Integer getFONTSIZE() {
        return FONTSIZE;
    }

    public void setFONTSIZE(Integer FONTSIZE) {
        this.FONTSIZE = FONTSIZE;
    }

    public Integer getTimeDate() {
        return timeDate;
    }

    public void setTimeDate(Integer timeDate) {
        this.timeDate = timeDate;
    }

    /**
     * hundredyear is held separately from year, and neither getter combines them, so any value
     * built from both must be assembled by the caller.
     */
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

    public Integer getFontsize_Number() {
        return Fontsize_Number;
    }

    /**
     * The parameter is spelled fontsize_Number, which differs in case from the field
     * Fontsize_Number, so the unqualified assignment reaches the field rather than reassigning the
     * parameter.
     */
    public void setFontsize_Number(Integer fontsize_Number) {
        Fontsize_Number = fontsize_Number;
    }

    public Boolean getDateBoolean() {
        return DateBoolean;
    }

    /**
     * The same case difference lets the unqualified assignment reach the field DateBoolean;
     * renaming the parameter to match the field exactly would turn this into a self-assignment
     * that leaves the field unchanged.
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
     * Modle_Ge, Hang_Ge, Reset and Reset_Xing are plain pass-through values; their getters and
     * setters neither read nor change any other field.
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

    public Boolean getOpenRim() {
        return OpenRim;
    }

    /**
     * Assigns to the capitalised OpenRim field through the case-differing parameter, matching how
     * the full constructor fills it.
     */
    public void setOpenRim(Boolean openRim) {
        OpenRim = openRim;
    }

    /**
     * The zoneRim_ values and the rim_zone_ and rim_ values are independent fields; none is
     * computed from zone_x, zone_y, width or height, so changing the zone does not move or resize
     * them.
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

    public Integer getZoneRim__type() {
        return zoneRim__type;
    }

    public void setZoneRim__type(Integer zoneRim__type) {
        this.zoneRim__type = zoneRim__type;
    }

    /**
     * Returns the stored reference, which may be null if never set.
     */
    public String getZoneRim_bmp_path() {
        return zoneRim_bmp_path;
    }

    public void setZoneRim_bmp_path(String zoneRim_bmp_path) {
        this.zoneRim_bmp_path = zoneRim_bmp_path;
    }

    /**
     * Unlike getZone_x, this returns rim_zone_x unclamped, so a negative value reaches the caller
     * as stored.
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
     * Returns the Boolean wrapper, which is null until set, so unboxing it directly in a condition
     * needs a null check first.
     */
    public Boolean getIsBianRim() {
        return isBianRim;
    }

    public void setIsBianRim(Boolean isBianRim) {
        this.isBianRim = isBianRim;
    }
}
