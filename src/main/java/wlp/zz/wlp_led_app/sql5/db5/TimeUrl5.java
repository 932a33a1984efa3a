/*
 * Holds one record of display settings as mutable, nullable boxed fields, each with a matching
 * getter and setter and no other logic. The settings cover a zone's position and size, the
 * year-to-second parts each as a group of four values, font sizes and colours, a stored
 * year-to-week value set, three Boolean switches, repeat values and two groups of rim values.
 * Callers create an instance with one of the three constructors, then read or overwrite single
 * fields in any order; no method reads or writes more than one field. Nothing checks ranges or
 * links related fields, so keeping values consistent is left to the callers.
 */
package wlp.zz.wlp_led_app.sql5.db5;

public class TimeUrl5 {
    /**
     * Record key as a boxed Long; it stays null after the no-argument constructor until setId or
     * the other two constructors give it a value.
     */
    private Long id;

    /**
     * Zone number, origin and size are stored as given; nothing here checks that width or height
     * are positive or that the zone fits any screen.
     */
    private Integer zone_no;
    private Integer zone_x;
    private Integer zone_y;
    private Integer width;
    private Integer height;

    /**
     * Like every Integer field here, this may hold null, so callers doing arithmetic on
     * getDiffTime() unbox it and throw NullPointerException when it was never set.
     */
    private Integer diffTime;
    private Integer wordW; //汉字宽
    private Integer wordH;
    private Integer numW; //数字宽
    private Integer numH;

    /**
     * Each part from year to second has four fields with the same suffixes; the four are set and
     * read one by one, and none of them limits or updates another.
     */
    private Integer year_en;     //年
    private Integer year_x;     //年
    private Integer year_y;     //年
    private Integer year_c;  //年
    private Integer month_en;   //月
    private Integer month_x;   //月
    private Integer month_y;   //月
    private Integer month_c; //月
    private Integer day_en;   //日
    private Integer day_x;   //日
    private Integer day_y;   //日
    private Integer day_c; //日
    private Integer week_en;       //星期
    private Integer week_x;       //星期
    private Integer week_y;       //星期
    private Integer week_c;    //星期
    private Integer hour_en;    //时
    private Integer hour_x;    //时
    private Integer hour_y;    //时
    private Integer hour_c;  //时
    private Integer mi_en;    //分
    private Integer mi_x;    //分
    private Integer mi_y;    //分
    private Integer mi_c;  //分
    private Integer second_en;    //秒
    private Integer second_x;    //秒
    private Integer second_y;    //秒
    private Integer second_c;  //秒

    /**
     * fontSize, digitalSize, FONTSIZE and Fontsize_Number are four separate fields with separate
     * accessors; writing one leaves the other three unchanged.
     */
    private Integer fontSize;
    private Integer digitalSize;

    /**
     * Both values are plain Integers with no allowed set of codes enforced here, so any number,
     * including null, is stored as passed.
     */
    private Integer showStyle; //  字模方式
    private Integer showState;//  单行，两行，三行
    /**
     * A Boxed Boolean, so it has three states: true, false and null, the last on any instance
     * where it was not set.
     */
    private Boolean modifyState;//  修改状态
    private Integer textTimeColour; //文字颜色
    private Integer numberTimeColour; //数字颜色

    /**
     * Distinct from fontSize despite the similar name; Java names are case-sensitive, so
     * getFONTSIZE and getFontSize read different fields.
     */
    private Integer FONTSIZE;

    /**
     * These nine fields are kept apart from the per-part layout groups above; nothing checks that
     * month, date, hour, minute, second or week lie in calendar ranges.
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

    private Integer Fontsize_Number;//字大小

    /**
     * Each switch is a boxed Boolean, so a test such as if (t.getDateBoolean()) on a fresh new
     * TimeUrl5() unboxes null and throws NullPointerException; Boolean.TRUE.equals(...) avoids
     * that.
     */
    private Boolean DateBoolean;
    private Boolean WeekBoolean;
    private Boolean TimeBoolean;

    /**
     * Field name starts with a capital letter, and the accessors getModle_Ge and setModle_Ge keep
     * that spelling.
     */
    private Integer Modle_Ge;
    private Integer Hang_Ge; //行间隔

    /**
     * The value is only stored; any scheduling based on it happens in code that reads getReset().
     */
    private Integer Reset; //重复 多久播出
    private Integer Reset_Xing;

    /**
     * Only stored, like the rim fields below; setting it does not fill or clear any zoneRim or rim
     * field.
     */
    private Boolean OpenRim;

    /**
     * Seven zoneRim values are stored side by side, and the name zoneRim__type has a double
     * underscore that its accessors repeat.
     */
    private Integer zoneRim_w;
    private Integer zoneRim_h;
    private Integer zoneRim_n;
    private Integer zoneRim_mode;
    private Integer zoneRim_speed;
    private Integer zoneRim__type;
    /**
     * The only String field; it may be null or any text, and no check is made that it names an
     * existing file.
     */
    private String zoneRim_bmp_path;

    /**
     * Second group of rim position and size values, kept apart from zoneRim_w and zoneRim_h;
     * writing one group does not change the other.
     */
    private Integer rim_zone_x;
    private Integer rim_zone_y;
    private Integer rim_width;
    private Integer rim_height;

    /**
     * Boolean wrapper whose accessors are getIsBianRim and setIsBianRim, so tools that derive
     * property names from accessors see a property named isBianRim.
     */
    private Boolean isBianRim;


    /**
     * Leaves every field at its default of null, so every getter returns null until the matching
     * setter has run.
     */
    public TimeUrl5() {
    }

    /**
     * Sets only the key, leaving all settings null; useful where a record is looked up or matched
     * by id alone.
     */
    public TimeUrl5(Long id) {
        this.id = id;
    }

    /**
     * Takes one argument per field in the same order as the field declarations, so a swapped pair
     * of same-typed arguments, such as zone_x and zone_y, compiles yet stores values in the wrong
     * fields.
     */
    public TimeUrl5(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height,
                    Integer diffTime, Integer wordW, Integer wordH, Integer numW, Integer numH, Integer year_en,
                    Integer year_x, Integer year_y, Integer year_c, Integer month_en, Integer month_x, Integer month_y,
                    Integer month_c, Integer day_en, Integer day_x, Integer day_y, Integer day_c, Integer week_en,
                    Integer week_x, Integer week_y, Integer week_c, Integer hour_en, Integer hour_x, Integer hour_y,
                    Integer hour_c, Integer mi_en, Integer mi_x, Integer mi_y, Integer mi_c, Integer second_en,
                    Integer second_x, Integer second_y, Integer second_c, Integer fontSize, Integer digitalSize,
                    Integer showStyle, Integer showState, Boolean modifyState, Integer textTimeColour,
                    Integer numberTimeColour, Integer FONTSIZE, Integer timeDate, Integer hundredyear, Integer year,
                    Integer month, Integer date, Integer hour, Integer minute, Integer second, Integer week,
                    Integer Fontsize_Number, Boolean DateBoolean, Boolean WeekBoolean, Boolean TimeBoolean,
                    Integer Modle_Ge, Integer Hang_Ge, Integer Reset, Integer Reset_Xing, Boolean OpenRim,
                    Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode,
                    Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x,
                    Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim) {
        // Each argument is assigned as passed, nulls included, with no defaults, copying or
        // checks.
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
     * Returns the stored Long itself; comparing two ids with == tests identity, so equals should
     * be used when ids matter.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Getters in this class return the boxed value as stored; Integer objects outside the small
     * cached range, for example two values of 200, may differ under == even when equal.
     */
    public Integer getZone_no() {
        return this.zone_no;
    }


    /**
     * Setters in this class overwrite one field each and accept null, which later reads return
     * unchanged.
     */
    public void setZone_no(Integer zone_no) {
        this.zone_no = zone_no;
    }

    public Integer getZone_x() {
        return this.zone_x;
    }


    public void setZone_x(Integer zone_x) {
        this.zone_x = zone_x;
    }

    public Integer getZone_y() {
        return this.zone_y;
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

    /**
     * Returns the stored value untouched; the class applies no meaning to it.
     */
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
     * fontSize is independent of the other size fields, so reading it says nothing about FONTSIZE
     * or Fontsize_Number.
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
     * Returns the Boolean wrapper as stored, so callers must handle null before using it in a
     * condition.
     */
    public Boolean getModifyState() {
        return this.modifyState;
    }

    public void setModifyState(Boolean modifyState) {
        this.modifyState = modifyState;
    }

    public Integer getTextTimeColour() {
        return this.textTimeColour;
    }

    public void setTextTimeColour(Integer textTimeColour) {
        this.textTimeColour = textTimeColour;
    }

    public Integer getNumberTimeColour() {
        return this.numberTimeColour;
    }

    public void setNumberTimeColour(Integer numberTimeColour) {
        this.numberTimeColour = numberTimeColour;
    }

    /**
     * Reads the upper-case field, not fontSize; the two are filled by different constructor
     * arguments.
     */
    public Integer getFONTSIZE() {
        return this.FONTSIZE;
    }

    public void setFONTSIZE(Integer FONTSIZE) {
        this.FONTSIZE = FONTSIZE;
    }

    /**
     * Returns timeDate only; it is not computed from year, month or the other value fields.
     */
    public Integer getTimeDate() {
        return this.timeDate;
    }

    public void setTimeDate(Integer timeDate) {
        this.timeDate = timeDate;
    }

    public Integer getHundredyear() {
        return this.hundredyear;
    }

    public void setHundredyear(Integer hundredyear) {
        this.hundredyear = hundredyear;
    }

    public Integer getYear() {
        return this.year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return this.month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getDate() {
        return this.date;
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public Integer getHour() {
        return this.hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return this.minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public Integer getSecond() {
        return this.second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public Integer getWeek() {
        return this.week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    /**
     * Reads Fontsize_Number, which the full constructor fills from its own argument, separate from
     * fontSize and FONTSIZE.
     */
    public Integer getFontsize_Number() {
        return this.Fontsize_Number;
    }

    public void setFontsize_Number(Integer Fontsize_Number) {
        this.Fontsize_Number = Fontsize_Number;
    }

    /**
     * Reads the first of three separate switches; setting one of DateBoolean, WeekBoolean or
     * TimeBoolean does not change the other two.
     */
    public Boolean getDateBoolean() {
        return this.DateBoolean;
    }

    public void setDateBoolean(Boolean DateBoolean) {
        this.DateBoolean = DateBoolean;
    }

    public Boolean getWeekBoolean() {
        return this.WeekBoolean;
    }

    public void setWeekBoolean(Boolean WeekBoolean) {
        this.WeekBoolean = WeekBoolean;
    }

    public Boolean getTimeBoolean() {
        return this.TimeBoolean;
    }

    public void setTimeBoolean(Boolean TimeBoolean) {
        this.TimeBoolean = TimeBoolean;
    }

    public Integer getModle_Ge() {
        return this.Modle_Ge;
    }

    public void setModle_Ge(Integer Modle_Ge) {
        this.Modle_Ge = Modle_Ge;
    }

    public Integer getHang_Ge() {
        return this.Hang_Ge;
    }

    public void setHang_Ge(Integer Hang_Ge) {
        this.Hang_Ge = Hang_Ge;
    }

    public Integer getReset() {
        return this.Reset;
    }

    /**
     * The parameter is named Reset, like the field, so this.Reset is needed to assign the field
     * rather than the parameter.
     */
    public void setReset(Integer Reset) {
        this.Reset = Reset;
    }

    public Integer getReset_Xing() {
        return this.Reset_Xing;
    }

    public void setReset_Xing(Integer Reset_Xing) {
        this.Reset_Xing = Reset_Xing;
    }

    /**
     * Returns OpenRim as a boxed Boolean, null on any instance that did not set it.
     */
    public Boolean getOpenRim() {
        return this.OpenRim;
    }

    public void setOpenRim(Boolean OpenRim) {
        this.OpenRim = OpenRim;
    }

    public Integer getZoneRim_w() {
        return this.zoneRim_w;
    }

    public void setZoneRim_w(Integer zoneRim_w) {
        this.zoneRim_w = zoneRim_w;
    }

    public Integer getZoneRim_h() {
        return this.zoneRim_h;
    }

    public void setZoneRim_h(Integer zoneRim_h) {
        this.zoneRim_h = zoneRim_h;
    }

    public Integer getZoneRim_n() {
        return this.zoneRim_n;
    }

    public void setZoneRim_n(Integer zoneRim_n) {
        this.zoneRim_n = zoneRim_n;
    }

    public Integer getZoneRim_mode() {
        return this.zoneRim_mode;
    }

    public void setZoneRim_mode(Integer zoneRim_mode) {
        this.zoneRim_mode = zoneRim_mode;
    }

    public Integer getZoneRim_speed() {
        return this.zoneRim_speed;
    }

    public void setZoneRim_speed(Integer zoneRim_speed) {
        this.zoneRim_speed = zoneRim_speed;
    }

    public Integer getZoneRim__type() {
        return this.zoneRim__type;
    }

    /**
     * Keeps the double underscore of the field name, so code that finds accessors by name must use
     * setZoneRim__type.
     */
    public void setZoneRim__type(Integer zoneRim__type) {
        this.zoneRim__type = zoneRim__type;
    }

    /**
     * Returns the stored String reference as is, which may be null or empty.
     */
    public String getZoneRim_bmp_path() {
        return this.zoneRim_bmp_path;
    }

    /**
     * Strings are immutable, so storing the reference lets no later change to the caller's
     * variable alter this field.
     */
    public void setZoneRim_bmp_path(String zoneRim_bmp_path) {
        this.zoneRim_bmp_path = zoneRim_bmp_path;
    }

    public Integer getRim_zone_x() {
        return this.rim_zone_x;
    }

    public void setRim_zone_x(Integer rim_zone_x) {
        this.rim_zone_x = rim_zone_x;
    }

    public Integer getRim_zone_y() {
        return this.rim_zone_y;
    }

    public void setRim_zone_y(Integer rim_zone_y) {
        this.rim_zone_y = rim_zone_y;
    }

    /**
     * Reads rim_width, not zoneRim_w; the two width fields are set separately.
     */
    public Integer getRim_width() {
        return this.rim_width;
    }

    public void setRim_width(Integer rim_width) {
        this.rim_width = rim_width;
    }

    public Integer getRim_height() {
        return this.rim_height;
    }

    public void setRim_height(Integer rim_height) {
        this.rim_height = rim_height;
    }

    /**
     * Reads the last field that the full constructor assigns.
     */
    public Boolean getIsBianRim() {
        return this.isBianRim;
    }

    /**
     * Like every setter here it does no validation; passing null sets the switch back to its unset
     * state.
     */
    public void setIsBianRim(Boolean isBianRim) {
        this.isBianRim = isBianRim;
    }



}
