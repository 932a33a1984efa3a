/*
 * Holds one zone's settings as a mutable bean: zone_no, zone_x, zone_y, width and height, a group
 * of Img_style values, a song string, text formatting and content, rim values, and font and line
 * spacing. Callers fill it with the 46-argument constructor, or with the no-arg or id constructor
 * followed by setters, and read it back through getters. The only logic is in the zone_x and
 * zone_y getters, which report negative stored values as 0. Every field is a Long, Integer,
 * Boolean or String, so any value that was never set reads as null.
 */
package wlp.zz.wlp_led_app.sql.db;

/**
 * Neither equals nor hashCode is overridden, so two instances holding identical values are still
 * unequal under equals and hash by identity.
 */
public class SubUrl {
    private Long id;
    private Integer zone_no;
    private Integer zone_x;
    private Integer zone_y;
    private Integer width;
    private Integer height;
    private Integer m_count;

    /**
     * The Img_style values are stored and returned exactly as given. No code here checks their
     * ranges or relates one to another, for example Img_style_ImgSize to Img_style_ImgLen.
     */
    private Integer Img_style_count;
    private Integer Img_Style_effect;
    private Integer Img_style_speed;
    private Integer Img_style_stop;
    private Integer Img_style_exit;
    private Integer Img_style_exitSpeed;
    private Integer Img_style_times;
    private Integer Img_style_ImgSize;
    private Integer Img_style_ImgLen;
    /**
     * No trimming or emptiness check is applied, so an empty string stays empty and is not turned
     * into null.
     */
    private String song;
    private Integer Img_style_adjustTop;
    
    /**
     * Every field stays null, and every getter returns null until its field is set.
     */
    public SubUrl() {
    }
    //主键构造器
    public SubUrl(Long id) {
        // Only id is assigned and every other field stays null, so getZone_x and getZone_y also
        // return null on such an instance.
        this.id = id;
    }
    //属性全赋值构造器
    public SubUrl(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height, Integer m_count, Integer Img_style_count, Integer Img_Style_effect, Integer Img_style_speed, Integer Img_style_stop, Integer Img_style_exit, Integer Img_style_exitSpeed, Integer Img_style_times, Integer Img_style_ImgSize, Integer Img_style_ImgLen, String song, Integer Img_style_adjustTop,
            Integer fontIndex, Integer fontSizeIndex, Integer effectIndex, Integer speedIndex, Integer stopTime,
            Integer exitStyleIndex, Boolean bold, Boolean fillRect, Boolean atWord, Integer colorIndex, String content,
            Boolean modifyState, Boolean multiLine, Boolean openRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n,
            Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path,
            Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim,
            Integer fontSpace, Integer hangSpace) {
        // Takes one argument per field in the order the fields appear in the class, 46 in all.
        // Many neighbouring parameters share the type Integer or Boolean, so swapping two of them,
        // such as zone_x and zone_y, still compiles and silently stores each value in the other
        // field. zone_x and zone_y are stored as passed, negatives included.
        this.id = id;
        this.zone_no = zone_no;
        this.zone_x = zone_x;
        this.zone_y = zone_y;
        this.width = width;
        this.height = height;
        this.m_count = m_count;
        this.Img_style_count = Img_style_count;
        this.Img_Style_effect = Img_Style_effect;
        this.Img_style_speed = Img_style_speed;
        this.Img_style_stop = Img_style_stop;
        this.Img_style_exit = Img_style_exit;
        this.Img_style_exitSpeed = Img_style_exitSpeed;
        this.Img_style_times = Img_style_times;
        this.Img_style_ImgSize = Img_style_ImgSize;
        this.Img_style_ImgLen = Img_style_ImgLen;
        this.song = song;
        this.Img_style_adjustTop = Img_style_adjustTop;
        this.fontIndex = fontIndex;
        this.fontSizeIndex = fontSizeIndex;
        this.effectIndex = effectIndex;
        this.speedIndex = speedIndex;
        this.stopTime = stopTime;
        this.exitStyleIndex = exitStyleIndex;
        this.bold = bold;
        this.fillRect = fillRect;
        this.atWord = atWord;
        this.colorIndex = colorIndex;
        this.content = content;
        this.modifyState = modifyState;
        this.multiLine = multiLine;
        // The parameter openRim differs from the field OpenRim only in letter case, so this plain
        // assignment already targets the field without needing this.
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
        this.fontSpace = fontSpace;
        this.hangSpace = hangSpace;
    }
    //普通getset方法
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
    /**
     * The null test has to run before zone_x > 0 because that comparison unboxes the Integer, and
     * unboxing null would throw NullPointerException.
     */
    public Integer getZone_x() {
        // Negative x reads as 0, so -5 comes back as 0 and 12 as 12. A null zone_x reads as null.
        return zone_x == null ? null : (zone_x > 0 ? zone_x : Integer.valueOf(0));
    }
    /**
     * Stores the raw value, negatives included, because the clamp only happens on read. After
     * setZone_x(-5) the field holds -5 while getZone_x() returns 0.
     */
    public void setZone_x(Integer zone_x) {
        this.zone_x = zone_x;
    }
    /**
     * Relies on the same null-first order as getZone_x to avoid unboxing a null zone_y.
     */
    public Integer getZone_y() {
        // Clamped the same way as x: -3 reads as 0. A null zone_y also reads as null here.
        return zone_y == null ? null : (zone_y > 0 ? zone_y : Integer.valueOf(0));
    }
    /**
     * Like setZone_x, this keeps negative values; for example, setZone_y(-3) stores -3 and
     * getZone_y() returns 0.
     */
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
    public Integer getM_count() {
        return m_count;
    }
    public void setM_count(Integer m_count) {
        this.m_count = m_count;
    }
    public Integer getImg_style_count() {
        return Img_style_count;
    }
    public void setImg_style_count(Integer Img_style_count) {
        this.Img_style_count = Img_style_count;
    }
    public Integer getImg_Style_effect() {
        return Img_Style_effect;
    }
    public void setImg_Style_effect(Integer Img_Style_effect) {
        this.Img_Style_effect = Img_Style_effect;
    }
    public Integer getImg_style_speed() {
        return Img_style_speed;
    }
    public void setImg_style_speed(Integer Img_style_speed) {
        this.Img_style_speed = Img_style_speed;
    }
    public Integer getImg_style_stop() {
        return Img_style_stop;
    }
    public void setImg_style_stop(Integer Img_style_stop) {
        this.Img_style_stop = Img_style_stop;
    }
    public Integer getImg_style_exit() {
        return Img_style_exit;
    }
    public void setImg_style_exit(Integer Img_style_exit) {
        this.Img_style_exit = Img_style_exit;
    }
    public Integer getImg_style_exitSpeed() {
        return Img_style_exitSpeed;
    }
    public void setImg_style_exitSpeed(Integer Img_style_exitSpeed) {
        this.Img_style_exitSpeed = Img_style_exitSpeed;
    }
    public Integer getImg_style_times() {
        return Img_style_times;
    }
    public void setImg_style_times(Integer Img_style_times) {
        this.Img_style_times = Img_style_times;
    }
    public Integer getImg_style_ImgSize() {
        return Img_style_ImgSize;
    }
    public void setImg_style_ImgSize(Integer Img_style_ImgSize) {
        this.Img_style_ImgSize = Img_style_ImgSize;
    }
    public Integer getImg_style_ImgLen() {
        return Img_style_ImgLen;
    }
    public void setImg_style_ImgLen(Integer Img_style_ImgLen) {
        this.Img_style_ImgLen = Img_style_ImgLen;
    }
    public String getSong() {
        return song;
    }
    public void setSong(String song) {
        this.song = song;
    }
    public Integer getImg_style_adjustTop() {
        return Img_style_adjustTop;
    }
    public void setImg_style_adjustTop(Integer Img_style_adjustTop) {
        this.Img_style_adjustTop = Img_style_adjustTop;
    }
    
    //---------------------------文本图片部分--------------------------------------------------------------------
    
    private Integer fontIndex;//字体选择
    private Integer fontSizeIndex;//字体大小选择
    private Integer effectIndex;//效果设置

    private Integer speedIndex;//速度设置
    private Integer stopTime;//停留时间
    private Integer exitStyleIndex;//退出方式
    /**
     * This Boolean and the ones below default to null rather than false. A caller that unboxes a
     * getter result directly, as in if (getBold()), throws NullPointerException when the value was
     * never set.
     */
    private Boolean bold;//粗体
    private Boolean fillRect;//底纹
    private Boolean atWord;//是否加点
    private Integer colorIndex;//颜色方式

    private String content;//文本内容
    private Boolean modifyState;//修改文本状态
    private Boolean multiLine;//是否多行

    
    public Integer getFontIndex() {
        return fontIndex;
    }

    public void setFontIndex(Integer fontIndex) {
        this.fontIndex = fontIndex;
    }

    public Integer getFontSizeIndex() {
        return fontSizeIndex;
    }

    public void setFontSizeIndex(Integer fontSizeIndex) {
        this.fontSizeIndex = fontSizeIndex;
    }

    public Integer getEffectIndex() {
        return effectIndex;
    }

    public void setEffectIndex(Integer effectIndex) {
        this.effectIndex = effectIndex;
    }

    public Integer getSpeedIndex() {
        return speedIndex;
    }

    public void setSpeedIndex(Integer speedIndex) {
        this.speedIndex = speedIndex;
    }

    public Integer getStopTime() {
        return stopTime;
    }

    public void setStopTime(Integer stopTime) {
        this.stopTime = stopTime;
    }

    public Integer getExitStyleIndex() {
        return exitStyleIndex;
    }

    public void setExitStyleIndex(Integer exitStyleIndex) {
        this.exitStyleIndex = exitStyleIndex;
    }

    public Boolean getBold() {
        return bold;
    }

    public void setBold(Boolean bold) {
        this.bold = bold;
    }

    public Boolean getFillRect() {
        return fillRect;
    }

    public void setFillRect(Boolean fillRect) {
        this.fillRect = fillRect;
    }

    public Boolean getAtWord() {
        return atWord;
    }

    public void setAtWord(Boolean atWord) {
        this.atWord = atWord;
    }

    public Integer getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(Integer colorIndex) {
        this.colorIndex = colorIndex;
    }

    /**
     * Returns the stored reference unchanged, so null stays null and an empty string stays empty.
     * No length or line splitting happens here, whatever multiLine holds.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getModifyState() {
        return modifyState;
    }

    public void setModifyState(Boolean modifyState) {
        this.modifyState = modifyState;
    }

    public Boolean getMultiLine() {
        return multiLine;
    }

    public void setMultiLine(Boolean multiLine) {
        this.multiLine = multiLine;
    }

    //内框相关 ----------------------------------
    
    private Boolean OpenRim;//启用边框

    private Integer zoneRim_w;
    private Integer zoneRim_h;
    private Integer zoneRim_n;

    private Integer zoneRim_mode;
    private Integer zoneRim_speed;
    private Integer zoneRim__type;
    private String zoneRim_bmp_path;

    private Integer rim_zone_x;
    private Integer rim_zone_y;
    private Integer rim_width;
    private Integer rim_height;

    private Boolean isBianRim;//是否有最后一条边框
    
    
    public Boolean getOpenRim() {
        return OpenRim;
    }

    /**
     * Uses the same case-only name difference as the full constructor: the parameter openRim is
     * written into the field OpenRim.
     */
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
     * The path is kept as a plain String. Nothing here checks that it points to an existing file
     * or has any particular form.
     */
    public String getZoneRim_bmp_path() {
        return zoneRim_bmp_path;
    }

    public void setZoneRim_bmp_path(String zoneRim_bmp_path) {
        this.zoneRim_bmp_path = zoneRim_bmp_path;
    }

    /**
     * Unlike zone_x and zone_y, rim_zone_x and rim_zone_y have no clamping getter, so a stored -4
     * is returned as -4.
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
     * Returns null rather than false when the value was never set, so the same unboxing caution
     * applies as for the other Boolean fields.
     */
    public Boolean getIsBianRim() {
        return isBianRim;
    }

    public void setIsBianRim(Boolean isBianRim) {
        this.isBianRim = isBianRim;
    }

    
    // 文本间距 ---------------------------------------------

    private Integer fontSpace;
    private Integer hangSpace;

    /**
     * Neither spacing value is range-checked. Whatever was set, including a negative number or
     * null, comes back unchanged from getFontSpace and getHangSpace.
     */
    public Integer getFontSpace() {
        return fontSpace;
    }

    public void setFontSpace(Integer fontSpace) {
        this.fontSpace = fontSpace;
    }

    public Integer getHangSpace() {
        return hangSpace;
    }

    public void setHangSpace(Integer hangSpace) {
        this.hangSpace = hangSpace;
    }

}
