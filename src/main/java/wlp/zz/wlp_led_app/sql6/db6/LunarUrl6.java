/*
 * Holds the settings for one zone in mutable fields, with one getter and one setter per field and
 * no other logic. The fields cover zone position and size, word size, three parallel Lunar_*
 * groups, font, colour and row values, and a block of border (rim) settings. Every field is a
 * wrapper type, so any value may be null. The constructors and setters copy values in without
 * checks. No state is shared between instances, and no call order is required.
 */
package wlp.zz.wlp_led_app.sql6.db6;

public class LunarUrl6 {
    /**
     * This is a boxed Long, so it stays null under the no-argument constructor. A caller that
     * unboxes it before setId runs gets a NullPointerException.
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
     * The Lunar_tg_*, Lunar_nl_* and Lunar_jq_* groups use the same ea, x, y and c suffixes. Each
     * accessor touches only its own field, so changing one group never alters another.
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
     * fontSize, Dig_bei_yong, LunarColor and Color have no range check. Null, zero or negative
     * values come back unchanged from their getters.
     */
    private Integer fontSize;
    private Integer Dig_bei_yong;
    private Integer LunarColor;
    private Integer Color;

    /**
     * BooleanHang and hangShu are stored separately, and nothing here keeps them consistent. A
     * reader of one must not assume the other has been set.
     */
    private Boolean BooleanHang;
    private Integer hangShu;

    // 边框信息
    private Boolean OpenRim;// 是否选中边框
    /**
     * The rim fields are never derived from zone_x, zone_y, width or height. A caller that moves
     * or resizes the zone must update rim_zone_x, rim_zone_y, rim_width and rim_height itself.
     */
    private Integer zoneRim_w;// 边框宽度
    private Integer zoneRim_h;// 边框高度
    private Integer zoneRim_n;// 边框编号
    private Integer zoneRim_mode;// 边框样式
    private Integer zoneRim_speed;// 边框速度
    private Integer zoneRim__type;// 边框类型
    private String zoneRim_bmp_path;// 边框路径
    private Integer rim_zone_x;// 边框区域X
    private Integer rim_zone_y;// 边框区域Y
    private Integer rim_width;// 边框区域宽度
    private Integer rim_height;// 边框区域高度
    /**
     * As a Boolean wrapper this stays null until set. Test it with Boolean.TRUE.equals rather than
     * unboxing it.
     */
    private Boolean isBianRim;

    /**
     * The setters can then be called in any order, since no setter reads another field.
     */
    public LunarUrl6() {
    }

    /**
     * Builds a key-only instance; every other getter returns null until its setter runs.
     */
    public LunarUrl6(Long id) {
        this.id = id;
    }

    /**
     * Arguments are copied by position with no defaults. Many neighbouring parameters are Integer,
     * so swapping two still compiles and silently fills the wrong fields; keep callers in step
     * with this parameter order.
     */
    public LunarUrl6(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height, Integer wordW, Integer wordH, Integer lunarTgEa, Integer lunarTgX, Integer lunarTgY, Integer lunarTgC, Integer lunarNlEa, Integer lunarNlX, Integer lunarNlY, Integer lunarNlC, Integer lunarJqEa, Integer lunarJqX, Integer lunarJqY, Integer lunarJqC, Integer lunarWordLibSize, Integer fontSize, Integer digBeiYong, Integer lunarColor, Integer color, Boolean booleanHang, Integer hangShu, Boolean openRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim) {
        this.id = id;
        this.zone_no = zone_no;
        this.zone_x = zone_x;
        this.zone_y = zone_y;
        this.width = width;
        this.height = height;
        this.wordW = wordW;
        this.wordH = wordH;
        // Capitalised fields are assigned without this. because the camel-case parameter names do
        // not shadow them. Renaming a parameter to match its field would turn these lines into
        // self-assignments.
        Lunar_tg_ea = lunarTgEa;
        Lunar_tg_x = lunarTgX;
        Lunar_tg_y = lunarTgY;
        Lunar_tg_c = lunarTgC;
        Lunar_nl_ea = lunarNlEa;
        Lunar_nl_x = lunarNlX;
        Lunar_nl_y = lunarNlY;
        Lunar_nl_c = lunarNlC;
        Lunar_jq_ea = lunarJqEa;
        Lunar_jq_x = lunarJqX;
        Lunar_jq_y = lunarJqY;
        Lunar_jq_c = lunarJqC;
        Lunar_WordLibSize = lunarWordLibSize;
        this.fontSize = fontSize;
        Dig_bei_yong = digBeiYong;
        LunarColor = lunarColor;
        Color = color;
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

    /**
     * Getters return the stored boxed value. Compare Integer and Long values with equals, since ==
     * compares identity and is reliable only for small cached values.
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
     * For a Boolean wrapper, JavaBeans introspection recognises the get prefix; the is prefix is
     * recognised only for primitive boolean.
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

    /**
     * Returns null, not false, when OpenRim was never set.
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

    public Integer getZoneRim__type() {
        return zoneRim__type;
    }

    public void setZoneRim__type(Integer zoneRim__type) {
        this.zoneRim__type = zoneRim__type;
    }

    /**
     * The path is returned as given; nothing checks that it is non-empty or names an existing
     * file.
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
     * Bean-based tools see this property under the name isBianRim.
     */
    public Boolean getIsBianRim() {
        return isBianRim;
    }

    public void setIsBianRim(Boolean isBianRim) {
        this.isBianRim = isBianRim;
    }
}
