/*
 * Holds the settings of one lunar display area as plain nullable values. These cover the area's
 * position and size, a character cell size, three display parts named tg, nl and jq that each
 * carry an on flag, an X/Y position and a colour, font choices, two colour fields, a row option
 * and a group of border settings. A caller fills an instance through one of the three constructors
 * or the setters, then reads it back through the getters. No method checks, converts or clamps
 * anything, so whatever is stored, including null or a negative number, is exactly what the
 * matching getter returns.
 */
package wlp.zz.wlp_led_app.sql3.db3;

/**
 * equals and hashCode are not overridden, so Object's identity rules apply: two instances holding
 * identical settings are still unequal and hash apart.
 */
public class LunarUrl3 {
    /**
     * id is never generated here; it stays null until it is given to a constructor or to setId.
     */
    private Long id;
    private Integer zone_no;//该背景区域唯一id
    private Integer zone_x;//区域位置X
    private Integer zone_y;//区域位置Y

    private Integer width;//区域的宽度
    private Integer height;//区域的高度
    private Integer wordW;//显示时间的汉字宽度
    private Integer wordH;//显示时间的汉字高度

    /**
     * The _ea flags are Integer rather than Boolean, so any number can be stored and null stands
     * for not set; the class does not limit them to two values, and the same holds for Lunar_nl_ea
     * and Lunar_jq_ea.
     */
    private Integer Lunar_tg_ea; //是否要显示天干
    private Integer Lunar_tg_x;//天干的x位置
    private Integer Lunar_tg_y;//天干的y位置
    /**
     * Colours are kept as bare Integers with no range check or conversion; reading them as a
     * particular colour format is left to the code that uses this object.
     */
    private Integer Lunar_tg_c;//天干的颜色

    private Integer Lunar_nl_ea;//是否要显示农历
    private Integer Lunar_nl_x;//农历的x位置
    private Integer Lunar_nl_y;//农历的y位置
    private Integer Lunar_nl_c;//农历的颜色

    private Integer Lunar_jq_ea;//是否要显示节气
    private Integer Lunar_jq_x;//节气的x位置
    private Integer Lunar_jq_y;//节气的y位置
    private Integer Lunar_jq_c;//节气的颜色

    private Integer Lunar_WordLibSize;//字库的大小，用哪个字库
    private Integer fontSize;//字体大小的索引，通过这个可以获得实际大小的值

    private Integer Dig_bei_yong;// 显示的数字是横向还是纵向
    /**
     * LunarColor and Color are not linked in code: setting one leaves the other unchanged, so any
     * rule about which one wins is applied by whoever reads both.
     */
    private Integer LunarColor;// 背景公用一个颜色
    private Integer Color;// 背景公用一个颜色，有冲突的地方以这个为准
    /**
     * BooleanHang and hangShu are independent; hangShu keeps its value when BooleanHang is false
     * or null.
     */
    private Boolean BooleanHang;
    private Integer hangShu;

    //边框特效
    private Boolean OpenRim;//是否为该区域设置边框
    /**
     * None of the border fields depend on OpenRim, and rim_zone_x, rim_zone_y, rim_width and
     * rim_height are not derived from zone_x, zone_y, width or height; each is set and read on its
     * own.
     */
    private Integer zoneRim_w;//边框的宽度
    private Integer zoneRim_h;//边框的高度
    private Integer zoneRim_n;//边框的第几个
    private Integer zoneRim_mode;//边框的模式
    private Integer zoneRim_speed;//边框的速度
    private Integer zoneRim__type;//边框的type
    private String zoneRim_bmp_path;//边框的bmp_path

    private Integer rim_zone_x;//边框的zone_x
    private Integer rim_zone_y;//边框的zone_y
    private Integer rim_width;//边框的width
    private Integer rim_height;//边框的height

    /**
     * isBianRim and OpenRim are two separate Boolean flags; setting one never updates the other.
     */
    private Boolean isBianRim; //是否边框

    /**
     * Every field starts null, so unboxing any getter result into a primitive, as in int w =
     * getWidth(), throws NullPointerException until that field is set.
     */
    public LunarUrl3() {
    }

    public LunarUrl3(Long id) {
        this.id = id;
    }

    /**
     * Parameters come in the same order as the field declarations and are stored unchanged, nulls
     * included. A caller can swap neighbouring parameters of the same type, such as lunar_tg_x and
     * lunar_tg_y, without any compile error, so match positions carefully when adding a field.
     */
    public LunarUrl3(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height, Integer wordW, Integer wordH, Integer lunar_tg_ea, Integer lunar_tg_x, Integer lunar_tg_y, Integer lunar_tg_c, Integer lunar_nl_ea, Integer lunar_nl_x, Integer lunar_nl_y, Integer lunar_nl_c, Integer lunar_jq_ea, Integer lunar_jq_x, Integer lunar_jq_y, Integer lunar_jq_c, Integer lunar_WordLibSize, Integer fontSize, Integer dig_bei_yong, Integer lunarColor, Integer color, Boolean booleanHang, Integer hangShu, Boolean openRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim) {
        this.id = id;
        this.zone_no = zone_no;
        this.zone_x = zone_x;
        this.zone_y = zone_y;
        this.width = width;
        this.height = height;
        this.wordW = wordW;
        this.wordH = wordH;
        // Fields whose names start with a capital letter are assigned without this., which works
        // because each parameter starts in lowercase and so does not hide the field.
        Lunar_tg_ea = lunar_tg_ea;
        Lunar_tg_x = lunar_tg_x;
        Lunar_tg_y = lunar_tg_y;
        Lunar_tg_c = lunar_tg_c;
        Lunar_nl_ea = lunar_nl_ea;
        Lunar_nl_x = lunar_nl_x;
        Lunar_nl_y = lunar_nl_y;
        Lunar_nl_c = lunar_nl_c;
        Lunar_jq_ea = lunar_jq_ea;
        Lunar_jq_x = lunar_jq_x;
        Lunar_jq_y = lunar_jq_y;
        Lunar_jq_c = lunar_jq_c;
        Lunar_WordLibSize = lunar_WordLibSize;
        this.fontSize = fontSize;
        Dig_bei_yong = dig_bei_yong;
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

    public Long getId() {
        return this.id;
    }

    /**
     * Replaces id with no check, so null or a value already used elsewhere is accepted.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getZone_no() {
        return this.zone_no;
    }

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

    /**
     * The accessors for the tg, nl and jq parts return the stored wrapper as is, with no default
     * for null.
     */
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

    /**
     * The font library value and the fontSize index are stored independently; this class does not
     * turn the index into an actual size.
     */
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
     * Under the usual JavaBeans naming rules this getter names the property booleanHang, with a
     * lowercase b, while the field is BooleanHang. Tools that map by field name and tools that map
     * by accessor name will therefore see different capitalisation.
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
     * Returns the stored path string unchanged; nothing here checks that it is non-empty or refers
     * to an existing file.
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
     * Bean-style naming of getIsBianRim gives the property isBianRim, matching the field.
     * JavaBeans rules recognise an is-prefixed getter only for a primitive boolean, not for this
     * Boolean wrapper.
     */
    public Boolean getIsBianRim() {
        return isBianRim;
    }

    /**
     * The parameter is named bianRim, so the field is assigned without this. and no shadowing
     * occurs.
     */
    public void setIsBianRim(Boolean bianRim) {
        isBianRim = bianRim;
    }
}
