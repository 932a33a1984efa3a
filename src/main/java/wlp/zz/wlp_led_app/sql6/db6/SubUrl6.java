/*
 * Holds the settings for one zone in mutable fields with a getter and setter each. The fields
 * cover position and size, m_count, a run of Img_style_* values with song, text options such as
 * font, effect, colour and content, a block of border (rim) settings, and fontSpace and hangSpace.
 * Only two accessors do more than copy: getZone_x clamps negatives to 0 on read, and setZone_y
 * clamps them on write. The constructors bypass both clamps. No state is shared between instances,
 * and no call order is needed.
 */
package wlp.zz.wlp_led_app.sql6.db6;

public class SubUrl6 {
    /**
     * This is a boxed Long, so it is null until setId or an id-taking constructor sets it;
     * unboxing it earlier throws.
     */
    private Long id;
    private Integer zone_no;
    private Integer zone_x;
    private Integer zone_y;
    private Integer width;
    private Integer height;
    /**
     * No relation between m_count, Img_style_count and the other Img_style_* values is enforced
     * here, so callers must keep them consistent.
     */
    private Integer m_count;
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
     * song is stored as given, including null or an empty string.
     */
    private String song;
    private Integer Img_style_adjustTop;

    /**
     * The *Index fields have no bounds check. An out-of-range or null index is stored and returned
     * unchanged, so any lookup using them must check it first.
     */
    private Integer fontIndex;
    private Integer fontSizeIndex;
    private Integer effectIndex;
    private Integer speedIndex;
    private Integer stopTime;
    private Integer exitStyleIndex;
    /**
     * These Boolean wrappers read null, not false, until set. Unboxing one in a condition before
     * it is set throws NullPointerException.
     */
    private Boolean bold;
    private Boolean fillRect;
    private Boolean atWord;
    private Integer colorIndex;
    /**
     * Nothing here trims, splits or measures content; multiLine, fontSpace and hangSpace are kept
     * separately from it.
     */
    private String content;
    /**
     * No setter in this class changes modifyState as a side effect. It moves only through
     * setModifyState or the full constructor.
     */
    private Boolean modifyState;
    private Boolean multiLine;

    // 边框信息
    private Boolean OpenRim;// 是否选中边框
    /**
     * The rim fields are never derived from the zone position or size. Moving the zone does not
     * move its border.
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
    private Boolean isBianRim;

    /**
     * fontSpace and hangSpace accept zero, negative and null values unchanged.
     */
    private Integer fontSpace;
    private Integer hangSpace;

    /**
     * Leaves every field null, so getZone_x returns null until setZone_x has been called.
     */
    public SubUrl6() {
    }

    public SubUrl6(Long id) {
        this.id = id;
    }

    /**
     * Arguments are copied by position with no defaults, and many adjacent Integer parameters let
     * a swap compile silently. zone_x and zone_y are stored raw. With zone_y = -4, getZone_y
     * returns -4, whereas setZone_y(-4) would store 0. With zone_x = -4, getZone_x still reads 0,
     * because that clamp sits in the getter.
     */
    public SubUrl6(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height, Integer m_count, Integer imgStyleCount, Integer imgStyleEffect, Integer imgStyleSpeed, Integer imgStyleStop, Integer imgStyleExit, Integer imgStyleExitSpeed, Integer imgStyleTimes, Integer imgStyleImgSize, Integer imgStyleImgLen, String song, Integer imgStyleAdjustTop, Integer fontIndex, Integer fontSizeIndex, Integer effectIndex, Integer speedIndex, Integer stopTime, Integer exitStyleIndex, Boolean bold, Boolean fillRect, Boolean atWord, Integer colorIndex, String content, Boolean modifyState, Boolean multiLine, Boolean openRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim, Integer fontSpace, Integer hangSpace) {
        this.id = id;
        this.zone_no = zone_no;
        this.zone_x = zone_x;
        this.zone_y = zone_y;
        this.width = width;
        this.height = height;
        this.m_count = m_count;
        // Capitalised fields need no this. because the camel-case parameters do not shadow them.
        // Renaming a parameter to match its field would make these self-assignments.
        Img_style_count = imgStyleCount;
        Img_Style_effect = imgStyleEffect;
        Img_style_speed = imgStyleSpeed;
        Img_style_stop = imgStyleStop;
        Img_style_exit = imgStyleExit;
        Img_style_exitSpeed = imgStyleExitSpeed;
        Img_style_times = imgStyleTimes;
        Img_style_ImgSize = imgStyleImgSize;
        Img_style_ImgLen = imgStyleImgLen;
        this.song = song;
        Img_style_adjustTop = imgStyleAdjustTop;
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
     * A zero or negative x reads as 0, while the field keeps its own value. zone_x = -3 gives 0,
     * and zone_x = 12 gives 12. A null field returns null.
     */
    public Integer getZone_x() {
        // The null test comes first because zone_x>0 unboxes the value and would throw on null.
        return zone_x == null ? null : (zone_x>0?zone_x:0);
    }

    public void setZone_x(Integer zone_x) {
        this.zone_x = zone_x;
    }

    /**
     * Returns the stored value without clamping. It is non-negative only if setZone_y put it
     * there; a value from the full constructor comes back as given.
     */
    public Integer getZone_y() {
        return zone_y;
    }

    /**
     * Clamps on write: setZone_y(-5) stores 0, setZone_y(0) stores 0 and setZone_y(7) stores 7.
     */
    public void setZone_y(Integer zone_y) {
        // zone_y>0 unboxes the argument with no null test, so setZone_y(null) throws
        // NullPointerException. setZone_x(null) stores null.
        this.zone_y = zone_y>0?zone_y:0;
    }

    /**
     * width and height are not clamped, so zero or negative sizes are kept as given.
     */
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

    public void setImg_style_count(Integer img_style_count) {
        Img_style_count = img_style_count;
    }

    public Integer getImg_Style_effect() {
        return Img_Style_effect;
    }

    public void setImg_Style_effect(Integer img_Style_effect) {
        Img_Style_effect = img_Style_effect;
    }

    public Integer getImg_style_speed() {
        return Img_style_speed;
    }

    public void setImg_style_speed(Integer img_style_speed) {
        Img_style_speed = img_style_speed;
    }

    public Integer getImg_style_stop() {
        return Img_style_stop;
    }

    public void setImg_style_stop(Integer img_style_stop) {
        Img_style_stop = img_style_stop;
    }

    public Integer getImg_style_exit() {
        return Img_style_exit;
    }

    public void setImg_style_exit(Integer img_style_exit) {
        Img_style_exit = img_style_exit;
    }

    public Integer getImg_style_exitSpeed() {
        return Img_style_exitSpeed;
    }

    public void setImg_style_exitSpeed(Integer img_style_exitSpeed) {
        Img_style_exitSpeed = img_style_exitSpeed;
    }

    public Integer getImg_style_times() {
        return Img_style_times;
    }

    public void setImg_style_times(Integer img_style_times) {
        Img_style_times = img_style_times;
    }

    public Integer getImg_style_ImgSize() {
        return Img_style_ImgSize;
    }

    public void setImg_style_ImgSize(Integer img_style_ImgSize) {
        Img_style_ImgSize = img_style_ImgSize;
    }

    public Integer getImg_style_ImgLen() {
        return Img_style_ImgLen;
    }

    public void setImg_style_ImgLen(Integer img_style_ImgLen) {
        Img_style_ImgLen = img_style_ImgLen;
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

    public void setImg_style_adjustTop(Integer img_style_adjustTop) {
        Img_style_adjustTop = img_style_adjustTop;
    }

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

    /**
     * Returns null, not false, when bold was never set; the other Boolean getters behave the same
     * way.
     */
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

    public String getContent() {
        return content;
    }

    /**
     * The string is kept as passed, with no trimming or length limit.
     */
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
     * Bean-based tools see this property under the name isBianRim, since a Boolean wrapper uses
     * the get prefix.
     */
    public Boolean getIsBianRim() {
        return isBianRim;
    }

    public void setIsBianRim(Boolean isBianRim) {
        this.isBianRim = isBianRim;
    }

    public Integer getFontSpace() {
        return fontSpace;
    }

    public void setFontSpace(Integer fontSpace) {
        this.fontSpace = fontSpace;
    }

    public Integer getHangSpace() {
        return hangSpace;
    }

    /**
     * Stores the value unchanged, with no relation to fontSpace or multiLine enforced here.
     */
    public void setHangSpace(Integer hangSpace) {
        this.hangSpace = hangSpace;
    }
}
