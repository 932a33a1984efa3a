/*
 * Holds one record of zone position and size, three groups of Lunar_* values, colour and row
 * settings, and rim settings. All fields are boxed, so each stays null until a constructor or
 * setter assigns it. No method computes or checks anything: each getter returns its field
 * unchanged, and each setter replaces it, so negatives and nulls pass straight through. There are
 * three ways to build an instance: from an id alone, from all forty fields in declaration order,
 * or with no arguments and then setters.
 */
package wlp.zz.wlp_led_app.sql4.db4;

public class LunarUrl4 {
    /**
     * Only the one-argument constructor sets id alone. The no-argument constructor leaves it null,
     * and the full constructor takes it first.
     */
    private Long id;
    private Integer zone_no;
    private Integer zone_x;
    private Integer zone_y;
    private Integer width;
    private Integer height;
    private Integer wordW;
    private Integer wordH;
    /**
     * The Lunar_tg, Lunar_nl and Lunar_jq groups each carry four values with the suffixes _ea, _x,
     * _y and _c. The class treats all twelve alike and sets no range, order or link between them.
     */
    private Integer Lunar_tg_ea;
    private Integer Lunar_tg_x;
    private Integer Lunar_tg_y;
    private Integer Lunar_tg_c;
    private Integer Lunar_nl_ea;
    private Integer Lunar_nl_x;
    private Integer Lunar_nl_y;
    private Integer Lunar_nl_c;
    private Integer Lunar_jq_ea;
    private Integer Lunar_jq_x;
    private Integer Lunar_jq_y;
    private Integer Lunar_jq_c;
    private Integer Lunar_WordLibSize;
    /**
     * fontSize and Lunar_WordLibSize are separate fields. Setting one never changes the other.
     */
    private Integer fontSize;
    private Integer Dig_bei_yong;
    private Integer LunarColor;
    private Integer Color;
    /**
     * BooleanHang and hangShu are stored independently. hangShu can hold a count while BooleanHang
     * is false or null, and nothing here reconciles them.
     */
    private Boolean BooleanHang;
    private Integer hangShu;
    /**
     * OpenRim does not gate the rim fields that follow it. Setting it to false leaves zoneRim_*
     * and rim_* values in place, and setting them does not turn it on.
     */
    private Boolean OpenRim;
    private Integer zoneRim_w;
    private Integer zoneRim_h;
    private Integer zoneRim_n;
    private Integer zoneRim_mode;
    private Integer zoneRim_speed;
    private Integer zoneRim__type;
    /**
     * The path string is kept exactly as given. Nothing here checks that it names an existing
     * file.
     */
    private String zoneRim_bmp_path;
    private Integer rim_zone_x;
    private Integer rim_zone_y;
    private Integer rim_width;
    private Integer rim_height;
    private Boolean isBianRim;
/**
 * Only id is set here. Any other getter returns null until its setter runs, so unboxing such a
 * result, for example `int w = getWidth()`, throws NullPointerException.
 */
public LunarUrl4(Long id) {
    this.id = id;
}
/**
 * The parameters follow field declaration order, forty in all, from id to isBianRim. Many
 * neighbours share the type Integer, so passing zone_y where zone_x belongs still compiles and
 * silently stores the values swapped. Callers must keep this exact order.
 */
public LunarUrl4(Long id, Integer zone_no, Integer zone_x, Integer zone_y,
        Integer width, Integer height, Integer wordW, Integer wordH,
        Integer Lunar_tg_ea, Integer Lunar_tg_x, Integer Lunar_tg_y,
        Integer Lunar_tg_c, Integer Lunar_nl_ea, Integer Lunar_nl_x,
        Integer Lunar_nl_y, Integer Lunar_nl_c, Integer Lunar_jq_ea,
        Integer Lunar_jq_x, Integer Lunar_jq_y, Integer Lunar_jq_c,
        Integer Lunar_WordLibSize, Integer fontSize, Integer Dig_bei_yong,
        Integer LunarColor, Integer Color, Boolean BooleanHang, Integer hangShu,
        Boolean OpenRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n,
        Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type,
        String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y,
        Integer rim_width, Integer rim_height, Boolean isBianRim) {
    this.id = id;
    this.zone_no = zone_no;
    this.zone_x = zone_x;
    this.zone_y = zone_y;
    this.width = width;
    this.height = height;
    this.wordW = wordW;
    this.wordH = wordH;
    this.Lunar_tg_ea = Lunar_tg_ea;
    this.Lunar_tg_x = Lunar_tg_x;
    this.Lunar_tg_y = Lunar_tg_y;
    this.Lunar_tg_c = Lunar_tg_c;
    this.Lunar_nl_ea = Lunar_nl_ea;
    this.Lunar_nl_x = Lunar_nl_x;
    this.Lunar_nl_y = Lunar_nl_y;
    this.Lunar_nl_c = Lunar_nl_c;
    this.Lunar_jq_ea = Lunar_jq_ea;
    this.Lunar_jq_x = Lunar_jq_x;
    this.Lunar_jq_y = Lunar_jq_y;
    this.Lunar_jq_c = Lunar_jq_c;
    this.Lunar_WordLibSize = Lunar_WordLibSize;
    this.fontSize = fontSize;
    this.Dig_bei_yong = Dig_bei_yong;
    this.LunarColor = LunarColor;
    this.Color = Color;
    this.BooleanHang = BooleanHang;
    this.hangShu = hangShu;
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
 * Every field, id included, starts null. getId returns null until setId is called.
 */
public LunarUrl4() {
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
 * The raw value is returned, negatives included. After setZone_x(-5) this gives -5, whereas
 * SubUrl4.getZone_x would give 0 for the same stored value.
 */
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
public Integer getLunar_tg_ea() {
    return this.Lunar_tg_ea;
}
public void setLunar_tg_ea(Integer Lunar_tg_ea) {
    this.Lunar_tg_ea = Lunar_tg_ea;
}
public Integer getLunar_tg_x() {
    return this.Lunar_tg_x;
}
public void setLunar_tg_x(Integer Lunar_tg_x) {
    this.Lunar_tg_x = Lunar_tg_x;
}
public Integer getLunar_tg_y() {
    return this.Lunar_tg_y;
}
public void setLunar_tg_y(Integer Lunar_tg_y) {
    this.Lunar_tg_y = Lunar_tg_y;
}
public Integer getLunar_tg_c() {
    return this.Lunar_tg_c;
}
public void setLunar_tg_c(Integer Lunar_tg_c) {
    this.Lunar_tg_c = Lunar_tg_c;
}
public Integer getLunar_nl_ea() {
    return this.Lunar_nl_ea;
}
public void setLunar_nl_ea(Integer Lunar_nl_ea) {
    this.Lunar_nl_ea = Lunar_nl_ea;
}
public Integer getLunar_nl_x() {
    return this.Lunar_nl_x;
}
public void setLunar_nl_x(Integer Lunar_nl_x) {
    this.Lunar_nl_x = Lunar_nl_x;
}
public Integer getLunar_nl_y() {
    return this.Lunar_nl_y;
}
public void setLunar_nl_y(Integer Lunar_nl_y) {
    this.Lunar_nl_y = Lunar_nl_y;
}
public Integer getLunar_nl_c() {
    return this.Lunar_nl_c;
}
public void setLunar_nl_c(Integer Lunar_nl_c) {
    this.Lunar_nl_c = Lunar_nl_c;
}
public Integer getLunar_jq_ea() {
    return this.Lunar_jq_ea;
}
public void setLunar_jq_ea(Integer Lunar_jq_ea) {
    this.Lunar_jq_ea = Lunar_jq_ea;
}
public Integer getLunar_jq_x() {
    return this.Lunar_jq_x;
}
public void setLunar_jq_x(Integer Lunar_jq_x) {
    this.Lunar_jq_x = Lunar_jq_x;
}
public Integer getLunar_jq_y() {
    return this.Lunar_jq_y;
}
public void setLunar_jq_y(Integer Lunar_jq_y) {
    this.Lunar_jq_y = Lunar_jq_y;
}
public Integer getLunar_jq_c() {
    return this.Lunar_jq_c;
}
public void setLunar_jq_c(Integer Lunar_jq_c) {
    this.Lunar_jq_c = Lunar_jq_c;
}
public Integer getLunar_WordLibSize() {
    return this.Lunar_WordLibSize;
}
public void setLunar_WordLibSize(Integer Lunar_WordLibSize) {
    this.Lunar_WordLibSize = Lunar_WordLibSize;
}
public Integer getFontSize() {
    return this.fontSize;
}
public void setFontSize(Integer fontSize) {
    this.fontSize = fontSize;
}
public Integer getDig_bei_yong() {
    return this.Dig_bei_yong;
}
public void setDig_bei_yong(Integer Dig_bei_yong) {
    this.Dig_bei_yong = Dig_bei_yong;
}
public Integer getLunarColor() {
    return this.LunarColor;
}
public void setLunarColor(Integer LunarColor) {
    this.LunarColor = LunarColor;
}
public Integer getColor() {
    return this.Color;
}
public void setColor(Integer Color) {
    this.Color = Color;
}
/**
 * This may return null when the field was never set. A test such as `if (getBooleanHang())` then
 * throws NullPointerException on unboxing, and the same holds for getOpenRim and getIsBianRim.
 */
public Boolean getBooleanHang() {
    return this.BooleanHang;
}
public void setBooleanHang(Boolean BooleanHang) {
    this.BooleanHang = BooleanHang;
}
public Integer getHangShu() {
    return this.hangShu;
}
public void setHangShu(Integer hangShu) {
    this.hangShu = hangShu;
}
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
public void setZoneRim__type(Integer zoneRim__type) {
    this.zoneRim__type = zoneRim__type;
}
/**
 * The stored reference is returned as is. It is null until set.
 */
public String getZoneRim_bmp_path() {
    return this.zoneRim_bmp_path;
}
public void setZoneRim_bmp_path(String zoneRim_bmp_path) {
    this.zoneRim_bmp_path = zoneRim_bmp_path;
}
/**
 * Like zone_x, rim_zone_x is returned without clamping, so a negative stored value reads back
 * negative.
 */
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
 * This is the last accessor. Like the other Boolean getters, it returns null rather than false
 * when unset.
 */
public Boolean getIsBianRim() {
    return this.isBianRim;
}
public void setIsBianRim(Boolean isBianRim) {
    this.isBianRim = isBianRim;
}


}
