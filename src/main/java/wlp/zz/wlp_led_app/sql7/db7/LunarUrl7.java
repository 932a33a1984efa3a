/*
 * Holds a set of display settings as boxed values: a zone's position and size, wordW and wordH,
 * three groups of Lunar_* values, font and color numbers, BooleanHang with hangShu, border
 * settings, and a second rectangle kept apart from the zone's own. Values enter through the
 * 40-argument constructor or the setters and leave through the matching getters. No method
 * computes, clamps or checks anything, so each getter returns exactly what was last stored, null
 * and negative numbers included. The no-argument and id-only constructors leave the other fields
 * null, so a caller that unboxes a getter's result before that field is set gets a
 * NullPointerException.
 */
package wlp.zz.wlp_led_app.sql7.db7;

/**
 * 农历框类
 */
public class LunarUrl7 {
    // 主键id
    private java.lang.Long id;
    /**
     * Stored as given; nothing here checks its range or whether another object holds the same
     * number.
     */
    private java.lang.Integer zone_no;
    // 绝对地址
    private java.lang.Integer zone_x;
    /**
     * Neither zone_x nor zone_y is clamped in this class, so a negative value reads back negative,
     * unlike SubUrl7, where getZone_x and setZone_y turn negatives into 0.
     */
    private java.lang.Integer zone_y;
    // 分区宽度
    private java.lang.Integer width;
    // 分区高度
    private java.lang.Integer height;
    /**
     * wordW and wordH are stored independently of width and height; nothing here derives or bounds
     * one pair by the other.
     */
    private java.lang.Integer wordW;
    private java.lang.Integer wordH;
    // 显示效果 和 速度 ，停留时长
    private java.lang.Integer Lunar_tg_ea;
    /**
     * Lunar_tg_x, Lunar_tg_y and Lunar_tg_c follow Lunar_tg_ea, and the nl and jq groups below
     * repeat the same four suffixes; each of the twelve is a plain stored Integer with no default.
     */
    private java.lang.Integer Lunar_tg_x;
    private java.lang.Integer Lunar_tg_y;
    private java.lang.Integer Lunar_tg_c;
    private java.lang.Integer Lunar_nl_ea;
    private java.lang.Integer Lunar_nl_x;
    private java.lang.Integer Lunar_nl_y;
    private java.lang.Integer Lunar_nl_c;
    private java.lang.Integer Lunar_jq_ea;
    private java.lang.Integer Lunar_jq_x;
    private java.lang.Integer Lunar_jq_y;
    private java.lang.Integer Lunar_jq_c;
    /**
     * Kept separate from fontSize below; no method here links the two values.
     */
    private java.lang.Integer Lunar_WordLibSize;
    // 通用字体大小
    private java.lang.Integer fontSize;
    private java.lang.Integer Dig_bei_yong;
    /**
     * LunarColor and Color are separate fields, so setting one never changes what the other's
     * getter returns.
     */
    private java.lang.Integer LunarColor;
    // 针对图片文字的颜色
    private java.lang.Integer Color;
    // BooleanHang    第二行是不是没有数据
    private java.lang.Boolean BooleanHang;
    /**
     * Stored without any tie to BooleanHang; nothing here keeps the count and the flag consistent.
     */
    private java.lang.Integer hangShu;

    // 边框打开关闭
    private java.lang.Boolean OpenRim;
    /**
     * zoneRim_w through zoneRim_bmp_path are stored whether OpenRim is true, false or null; no
     * method here clears or checks them based on that flag.
     */
    private java.lang.Integer zoneRim_w;
    private java.lang.Integer zoneRim_h;
    private java.lang.Integer zoneRim_n;
    private java.lang.Integer zoneRim_mode;
    private java.lang.Integer zoneRim_speed;
    /**
     * The double underscore is part of the name and both accessors copy it, so renaming the field
     * means renaming getZoneRim__type and setZoneRim__type too.
     */
    private java.lang.Integer zoneRim__type;
    /**
     * Stored as given, which may be null or empty; nothing here checks that it names an existing
     * file.
     */
    private String zoneRim_bmp_path;

    // 仿真用 硬件另算 外边框
    private java.lang.Integer rim_zone_x, rim_zone_y, rim_width, rim_height;
    /**
     * The is prefix sits on the field itself, so its accessors are getIsBianRim and setIsBianRim
     * rather than a bare isBianRim getter.
     */
    private java.lang.Boolean isBianRim;

    /**
     * Leaves every field null, the Boolean flags included, so each getter returns null until its
     * setter runs.
     */
    public LunarUrl7() {
    }

    /**
     * Sets only id; the remaining 39 fields stay null.
     */
    public LunarUrl7(java.lang.Long id) {
        this.id = id;
    }

    /**
     * Takes one argument per field in declaration order, 40 in all. Many neighbouring parameters
     * share the Integer type, so swapping two arguments still compiles and stores each value in
     * the other's field.
     */
    public LunarUrl7(java.lang.Long id, java.lang.Integer zone_no, java.lang.Integer zone_x, java.lang.Integer zone_y, java.lang.Integer width, java.lang.Integer height, java.lang.Integer wordW, java.lang.Integer wordH, java.lang.Integer lunar_tg_ea, java.lang.Integer lunar_tg_x, java.lang.Integer lunar_tg_y, java.lang.Integer lunar_tg_c, java.lang.Integer lunar_nl_ea, java.lang.Integer lunar_nl_x, java.lang.Integer lunar_nl_y, java.lang.Integer lunar_nl_c, java.lang.Integer lunar_jq_ea, java.lang.Integer lunar_jq_x, java.lang.Integer lunar_jq_y, java.lang.Integer lunar_jq_c, java.lang.Integer lunar_WordLibSize, java.lang.Integer fontSize, java.lang.Integer dig_bei_yong, java.lang.Integer lunarColor, java.lang.Integer color, java.lang.Boolean booleanHang, java.lang.Integer hangShu, java.lang.Boolean openRim, java.lang.Integer zoneRim_w, java.lang.Integer zoneRim_h, java.lang.Integer zoneRim_n, java.lang.Integer zoneRim_mode, java.lang.Integer zoneRim_speed, java.lang.Integer zoneRim__type, String zoneRim_bmp_path, java.lang.Integer rim_zone_x, java.lang.Integer rim_zone_y, java.lang.Integer rim_width, java.lang.Integer rim_height, java.lang.Boolean isBianRim) {
        this.id = id;
        this.zone_no = zone_no;
        this.zone_x = zone_x;
        this.zone_y = zone_y;
        this.width = width;
        this.height = height;
        this.wordW = wordW;
        this.wordH = wordH;
        // Capitalised fields are assigned without this., which works only because the parameters
        // start in lower case; giving a parameter the field's exact name would make the line
        // assign the parameter to itself and leave the field null.
        Lunar_tg_ea = lunar_tg_ea;
        Lunar_tg_x = lunar_tg_x;
        Lunar_tg_y = lunar_tg_y;
        Lunar_tg_c = lunar_tg_c;
        Lunar_nl_ea =lunar_nl_ea;
        Lunar_nl_x = lunar_nl_x;
        Lunar_nl_y = lunar_nl_y;
        Lunar_nl_c = lunar_nl_c;
        Lunar_jq_ea=lunar_jq_ea;
        Lunar_jq_x = lunar_jq_x;
        Lunar_jq_y = lunar_jq_y;
        Lunar_jq_c = lunar_jq_c;
        Lunar_WordLibSize = lunar_WordLibSize;
        this.fontSize = fontSize;
        Dig_bei_yong = dig_bei_yong;
        LunarColor = lunarColor;
        Color = color;
        // BooleanHang is stored as given, so passing null here keeps the flag null rather than
        // false.
        BooleanHang = booleanHang;
        this.hangShu = hangShu;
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
        this.isBianRim = isBianRim;
    }

    public java.lang.Long getId() {
        return id;
    }

    public void setId(java.lang.Long id) {
        this.id = id;
    }

    public java.lang.Integer getZone_no() {
        return zone_no;
    }

    public void setZone_no(java.lang.Integer zone_no) {
        this.zone_no = zone_no;
    }

    public java.lang.Integer getZone_x() {
        return zone_x;
    }

    public void setZone_x(java.lang.Integer zone_x) {
        this.zone_x = zone_x;
    }

    public java.lang.Integer getZone_y() {
        return zone_y;
    }

    public void setZone_y(java.lang.Integer zone_y) {
        this.zone_y = zone_y;
    }

    public java.lang.Integer getWidth() {
        return width;
    }

    public void setWidth(java.lang.Integer width) {
        this.width = width;
    }

    public java.lang.Integer getHeight() {
        return height;
    }

    public void setHeight(java.lang.Integer height) {
        this.height = height;
    }

    public java.lang.Integer getWordW() {
        return wordW;
    }

    public void setWordW(java.lang.Integer wordW) {
        this.wordW = wordW;
    }

    public java.lang.Integer getWordH() {
        return wordH;
    }

    public void setWordH(java.lang.Integer wordH) {
        this.wordH = wordH;
    }

    public java.lang.Integer getLunar_tg_ea() {
        return Lunar_tg_ea;
    }

    /**
     * Like every setter in this class, stores the value as given with no range check, so any
     * Integer, including null, is accepted.
     */
    public void setLunar_tg_ea(java.lang.Integer lunar_tg_ea) {
        Lunar_tg_ea = lunar_tg_ea;
    }

    public java.lang.Integer getLunar_tg_x() {
        return Lunar_tg_x;
    }

    public void setLunar_tg_x(java.lang.Integer lunar_tg_x) {
        Lunar_tg_x = lunar_tg_x;
    }

    public java.lang.Integer getLunar_tg_y() {
        return Lunar_tg_y;
    }

    public void setLunar_tg_y(java.lang.Integer lunar_tg_y) {
        Lunar_tg_y = lunar_tg_y;
    }

    public java.lang.Integer getLunar_tg_c() {
        return Lunar_tg_c;
    }

    public void setLunar_tg_c(java.lang.Integer lunar_tg_c) {
        Lunar_tg_c = lunar_tg_c;
    }

    public java.lang.Integer getLunar_nl_ea() {
        return Lunar_nl_ea;
    }

    public void setLunar_nl_ea(java.lang.Integer lunar_nl_ea) {
        Lunar_nl_ea = lunar_nl_ea;
    }

    public java.lang.Integer getLunar_nl_x() {
        return Lunar_nl_x;
    }

    public void setLunar_nl_x(java.lang.Integer lunar_nl_x) {
        Lunar_nl_x = lunar_nl_x;
    }

    public java.lang.Integer getLunar_nl_y() {
        return Lunar_nl_y;
    }

    public void setLunar_nl_y(java.lang.Integer lunar_nl_y) {
        Lunar_nl_y = lunar_nl_y;
    }

    public java.lang.Integer getLunar_nl_c() {
        return Lunar_nl_c;
    }

    public void setLunar_nl_c(java.lang.Integer lunar_nl_c) {
        Lunar_nl_c = lunar_nl_c;
    }

    public java.lang.Integer getLunar_jq_ea() {
        return Lunar_jq_ea;
    }

    public void setLunar_jq_ea(java.lang.Integer lunar_jq_ea) {
        Lunar_jq_ea = lunar_jq_ea;
    }

    public java.lang.Integer getLunar_jq_x() {
        return Lunar_jq_x;
    }

    public void setLunar_jq_x(java.lang.Integer lunar_jq_x) {
        Lunar_jq_x = lunar_jq_x;
    }

    public java.lang.Integer getLunar_jq_y() {
        return Lunar_jq_y;
    }

    public void setLunar_jq_y(java.lang.Integer lunar_jq_y) {
        Lunar_jq_y = lunar_jq_y;
    }

    public java.lang.Integer getLunar_jq_c() {
        return Lunar_jq_c;
    }

    public void setLunar_jq_c(java.lang.Integer lunar_jq_c) {
        Lunar_jq_c = lunar_jq_c;
    }

    public java.lang.Integer getLunar_WordLibSize() {
        return Lunar_WordLibSize;
    }

    public void setLunar_WordLibSize(java.lang.Integer lunar_WordLibSize) {
        Lunar_WordLibSize = lunar_WordLibSize;
    }

    public java.lang.Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(java.lang.Integer fontSize) {
        this.fontSize = fontSize;
    }

    public java.lang.Integer getDig_bei_yong() {
        return Dig_bei_yong;
    }

    public void setDig_bei_yong(java.lang.Integer dig_bei_yong) {
        Dig_bei_yong = dig_bei_yong;
    }

    public java.lang.Integer getLunarColor() {
        return LunarColor;
    }

    public void setLunarColor(java.lang.Integer lunarColor) {
        LunarColor = lunarColor;
    }

    public java.lang.Integer getColor() {
        return Color;
    }

    public void setColor(java.lang.Integer color) {
        Color = color;
    }

    /**
     * Returns the boxed flag as stored; using the result directly in an if unboxes it and throws
     * NullPointerException while the field is still null.
     */
    public java.lang.Boolean getBooleanHang() {
        return BooleanHang;
    }

    public void setBooleanHang(java.lang.Boolean booleanHang) {
        BooleanHang = booleanHang;
    }

    public java.lang.Integer getHangShu() {
        return hangShu;
    }

    public void setHangShu(java.lang.Integer hangShu) {
        this.hangShu = hangShu;
    }

    /**
     * Returns null until setOpenRim or the full constructor supplies a value, so a caller testing
     * it with ! or if must handle null first.
     */
    public java.lang.Boolean getOpenRim() {
        return OpenRim;
    }

    public void setOpenRim(java.lang.Boolean openRim) {
        OpenRim = openRim;
    }

    public java.lang.Integer getZoneRim_w() {
        return zoneRim_w;
    }

    public void setZoneRim_w(java.lang.Integer zoneRim_w) {
        this.zoneRim_w = zoneRim_w;
    }

    public java.lang.Integer getZoneRim_h() {
        return zoneRim_h;
    }

    public void setZoneRim_h(java.lang.Integer zoneRim_h) {
        this.zoneRim_h = zoneRim_h;
    }

    public java.lang.Integer getZoneRim_n() {
        return zoneRim_n;
    }

    public void setZoneRim_n(java.lang.Integer zoneRim_n) {
        this.zoneRim_n = zoneRim_n;
    }

    public java.lang.Integer getZoneRim_mode() {
        return zoneRim_mode;
    }

    public void setZoneRim_mode(java.lang.Integer zoneRim_mode) {
        this.zoneRim_mode = zoneRim_mode;
    }

    public java.lang.Integer getZoneRim_speed() {
        return zoneRim_speed;
    }

    public void setZoneRim_speed(java.lang.Integer zoneRim_speed) {
        this.zoneRim_speed = zoneRim_speed;
    }

    public java.lang.Integer getZoneRim__type() {
        return zoneRim__type;
    }

    public void setZoneRim__type(java.lang.Integer zoneRim__type) {
        this.zoneRim__type = zoneRim__type;
    }

    /**
     * May return null or an empty string when no path was stored; callers opening it must check
     * first.
     */
    public String getZoneRim_bmp_path() {
        return zoneRim_bmp_path;
    }

    public void setZoneRim_bmp_path(String zoneRim_bmp_path) {
        this.zoneRim_bmp_path = zoneRim_bmp_path;
    }

    public java.lang.Integer getRim_zone_x() {
        return rim_zone_x;
    }

    public void setRim_zone_x(java.lang.Integer rim_zone_x) {
        this.rim_zone_x = rim_zone_x;
    }

    public java.lang.Integer getRim_zone_y() {
        return rim_zone_y;
    }

    public void setRim_zone_y(java.lang.Integer rim_zone_y) {
        this.rim_zone_y = rim_zone_y;
    }

    public java.lang.Integer getRim_width() {
        return rim_width;
    }

    public void setRim_width(java.lang.Integer rim_width) {
        this.rim_width = rim_width;
    }

    public java.lang.Integer getRim_height() {
        return rim_height;
    }

    public void setRim_height(java.lang.Integer rim_height) {
        this.rim_height = rim_height;
    }

    /**
     * Returns the boxed flag unchanged; null means it was never set, which is distinct from false.
     */
    public java.lang.Boolean getIsBianRim() {
        return isBianRim;
    }

    public void setIsBianRim(java.lang.Boolean isBianRim) {
        this.isBianRim = isBianRim;
    }
}
