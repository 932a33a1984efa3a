/*
 * Holds a flat set of zone position and size, three groups of four Integer settings, and font,
 * color, line and rim values as one mutable record, read and written only through matching get/set
 * pairs. Objects come from the empty constructor, the id-only one, or the one that takes every
 * field; the first two leave all other fields null. Getters return exactly what is stored and
 * setters store exactly what they receive, so no value is checked, clamped or defaulted here.
 * Every field is a wrapper type, so an unset field reads as null, and unboxing it into int or
 * boolean throws NullPointerException.
 */
package wlp.zz.wlp_led_app.sql2.db2;

/**
 * The rim fields from OpenRim to isBianRim have the same names, types and accessor names as in
 * SubUrl2, so rim settings can be copied between the two classes through matching get/set pairs.
 */
public class LunarUrl2 {
    /**
     * Null after the no-argument constructor; only the other two constructors and setId assign it.
     */
    private Long id;
    private Integer zone_no;//区域号,设计时念判断
    private Integer zone_x;
    private Integer zone_y;
    private Integer width;
    private Integer height;
    private Integer wordW;
    private Integer wordH;

    /**
     * Each of the three groups that follow pairs an _ea value with _x, _y and _c. The class never
     * links them, so an _ea value does not stop the group's coordinates or color from being stored
     * or read.
     */
    private Integer Lunar_tg_ea;//00 11无,01显示
    private Integer Lunar_tg_x;//天干十二地支,
    private Integer Lunar_tg_y;
    private Integer Lunar_tg_c;


    private Integer Lunar_nl_ea;//农历显示,
    private Integer Lunar_nl_x;
    private Integer Lunar_nl_y;
    private Integer Lunar_nl_c;


    private Integer Lunar_jq_ea;//节气显示
    private Integer Lunar_jq_x;
    private Integer Lunar_jq_y;
    private Integer Lunar_jq_c;


    /**
     * Nothing here ties Lunar_WordLibSize to fontSize or to wordW and wordH; each is stored as
     * given, so keeping them consistent is left to the code that fills the object.
     */
    private Integer Lunar_WordLibSize;//1616,2424
    private Integer fontSize;//字体大小(数字库)

    private Integer Dig_bei_yong;//备用没用
    private Integer LunarColor;//时间中标注的颜色

    private Integer Color;
    /**
     * BooleanHang does not gate hangShu: hangShu keeps its value whether BooleanHang is true,
     * false or null.
     */
    private Boolean BooleanHang;
    private Integer hangShu;
    /**
     * OpenRim does not gate the zoneRim_ and rim_ fields below; they hold whatever was set,
     * whatever its value.
     */
    private Boolean OpenRim;
    private Integer zoneRim_w;
    /**
     * setZoneRim_h does not enforce that range; any Integer, including null, is stored.
     */
    private Integer zoneRim_h;//-6-6
    private Integer zoneRim_n;//幕数
    private Integer zoneRim_mode;//0外延3内缩
    private Integer zoneRim_speed;
    private Integer zoneRim__type;//0固定,1动态
    /**
     * Kept as a plain String; nothing in this class checks that the path exists or opens it.
     */
    private String zoneRim_bmp_path;//边框图片对应的本地地址
    /**
     * rim_zone_x, rim_zone_y, rim_width and rim_height are independent of zone_x, zone_y, width
     * and height; nothing here derives one set from the other.
     */
    private Integer rim_zone_x;
    private Integer rim_zone_y;
    private Integer rim_width;
    private Integer rim_height;
    private Boolean isBianRim;//是否是边框中的内容

    /**
     * Leaves every field null, id included, so each value must be set before a caller unboxes it.
     */
    public LunarUrl2() {
    }

    public LunarUrl2(Long id) {
        this.id = id;
    }

    /**
     * Assigns each of the 40 arguments to the field of the same name, with no checks. Argument
     * order must match the parameter list exactly: swapping two Integer arguments such as zone_x
     * and zone_y still compiles and stores them in the wrong fields.
     */
    public LunarUrl2(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height, Integer wordW, Integer wordH, Integer Lunar_tg_ea, Integer Lunar_tg_x, Integer Lunar_tg_y, Integer Lunar_tg_c, Integer Lunar_nl_ea, Integer Lunar_nl_x, Integer Lunar_nl_y, Integer Lunar_nl_c, Integer Lunar_jq_ea, Integer Lunar_jq_x, Integer Lunar_jq_y, Integer Lunar_jq_c, Integer Lunar_WordLibSize, Integer fontSize, Integer Dig_bei_yong, Integer LunarColor, Integer Color, Boolean BooleanHang, Integer hangShu, Boolean OpenRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim) {
        // The parameters share the fields' names, so the this. prefix is what makes each line
        // reach the field; without it, the parameter would be assigned to itself.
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
        this.hangShu= hangShu;
        this.OpenRim = OpenRim;
        this.zoneRim_w = zoneRim_w;
        this.zoneRim_h = zoneRim_h;
        this.zoneRim_n= zoneRim_n;
        this.zoneRim_mode = zoneRim_mode;
        this.zoneRim_speed = zoneRim_speed;
        this.zoneRim__type = zoneRim__type;
        this.zoneRim_bmp_path = zoneRim_bmp_path;
        this.rim_zone_x = rim_zone_x;
        this.rim_zone_y= rim_zone_y;
        this.rim_width= rim_width;
        this.rim_height= rim_height;
        this.isBianRim = isBianRim;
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

    public Integer getLunar_tg_ea() {
        return Lunar_tg_ea;
    }

    public void setLunar_tg_ea(Integer lunar_tg_ea) {
        // The parameter starts lower-case while the field starts upper-case, so this assignment
        // reaches the field. The other setters here that are written without this. rely on the
        // same difference, and renaming a parameter to the field's exact spelling would turn the
        // line into a self-assignment that drops the value.
        Lunar_tg_ea = lunar_tg_ea;
    }

    public Integer getLunar_tg_x() {
        return Lunar_tg_x;
    }

    public void setLunar_tg_x(Integer lunar_tg_x) {
        Lunar_tg_x = lunar_tg_x;
    }

    public Integer getLunar_tg_y() {
        return Lunar_tg_y;
    }

    public void setLunar_tg_y(Integer lunar_tg_y) {
        Lunar_tg_y = lunar_tg_y;
    }

    public Integer getLunar_tg_c() {
        return Lunar_tg_c;
    }

    public void setLunar_tg_c(Integer lunar_tg_c) {
        Lunar_tg_c = lunar_tg_c;
    }

    public Integer getLunar_nl_ea() {
        return Lunar_nl_ea;
    }

    public void setLunar_nl_ea(Integer lunar_nl_ea) {
        Lunar_nl_ea = lunar_nl_ea;
    }

    public Integer getLunar_nl_x() {
        return Lunar_nl_x;
    }

    public void setLunar_nl_x(Integer lunar_nl_x) {
        Lunar_nl_x = lunar_nl_x;
    }

    public Integer getLunar_nl_y() {
        return Lunar_nl_y;
    }

    public void setLunar_nl_y(Integer lunar_nl_y) {
        Lunar_nl_y = lunar_nl_y;
    }

    public Integer getLunar_nl_c() {
        return Lunar_nl_c;
    }

    public void setLunar_nl_c(Integer lunar_nl_c) {
        Lunar_nl_c = lunar_nl_c;
    }

    public Integer getLunar_jq_ea() {
        return Lunar_jq_ea;
    }

    public void setLunar_jq_ea(Integer lunar_jq_ea) {
        Lunar_jq_ea = lunar_jq_ea;
    }

    public Integer getLunar_jq_x() {
        return Lunar_jq_x;
    }

    public void setLunar_jq_x(Integer lunar_jq_x) {
        Lunar_jq_x = lunar_jq_x;
    }

    public Integer getLunar_jq_y() {
        return Lunar_jq_y;
    }

    public void setLunar_jq_y(Integer lunar_jq_y) {
        Lunar_jq_y = lunar_jq_y;
    }

    public Integer getLunar_jq_c() {
        return Lunar_jq_c;
    }

    public void setLunar_jq_c(Integer lunar_jq_c) {
        Lunar_jq_c = lunar_jq_c;
    }

    public Integer getLunar_WordLibSize() {
        return Lunar_WordLibSize;
    }

    public void setLunar_WordLibSize(Integer lunar_WordLibSize) {
        Lunar_WordLibSize = lunar_WordLibSize;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    public Integer getDig_bei_yong() {
        return Dig_bei_yong;
    }

    public void setDig_bei_yong(Integer dig_bei_yong) {
        Dig_bei_yong = dig_bei_yong;
    }

    public Integer getLunarColor() {
        return LunarColor;
    }

    public void setLunarColor(Integer lunarColor) {
        LunarColor = lunarColor;
    }

    public Integer getColor() {
        return Color;
    }

    public void setColor(Integer color) {
        Color = color;
    }

    /**
     * Returns a Boolean that is null until set, so testing it directly in a condition throws
     * NullPointerException on an unset object.
     */
    public Boolean getBooleanHang() {
        return BooleanHang;
    }

    public void setBooleanHang(Boolean booleanHang) {
        BooleanHang = booleanHang;
    }

    public Integer getHangShu() {
        return hangShu;
    }

    public void setHangShu(Integer hangShu) {
        this.hangShu = hangShu;
    }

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

    public Integer getZoneRim__type() {
        return zoneRim__type;
    }

    public void setZoneRim__type(Integer zoneRim__type) {
        this.zoneRim__type = zoneRim__type;
    }

    /**
     * May return null when no path was set; callers must check for that before using it as a file
     * path.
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
     * Accessor names keep the field name, giving getIsBianRim rather than isBianRim; like the
     * other Boolean getters, it returns null until set.
     */
    public Boolean getIsBianRim() {
        return isBianRim;
    }

    public void setIsBianRim(Boolean isBianRim) {
        this.isBianRim = isBianRim;
    }

}
