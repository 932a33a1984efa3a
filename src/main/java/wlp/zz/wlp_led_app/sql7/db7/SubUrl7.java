/*
 * Holds a set of display settings as boxed values: zone position and size, Img_style_* values,
 * text style indexes and flags, a content string, border settings, a second rectangle, and font
 * and row spacing. Values enter through the 46-argument constructor or the setters and leave
 * through the getters, which return what was stored except for the zone coordinates. Two accessors
 * keep coordinates from reading negative: getZone_x reports a negative stored x as 0 on read,
 * while setZone_y stores 0 in place of a negative y. The full constructor assigns zone_x and
 * zone_y directly, so a negative y passed there is kept and getZone_y returns it.
 */
package wlp.zz.wlp_led_app.sql7.db7;

/**
 * 子屏类
 */

public class SubUrl7 {
    //主键id
    private java.lang.Long id;
    private java.lang.Integer zone_no;
    // 所在区域 x
    private java.lang.Integer zone_x;
    // 所在区域 y
    private java.lang.Integer zone_y;
    // 区域宽度
    private java.lang.Integer width;
    // 区域高度
    private java.lang.Integer height;
    /**
     * Stored independently of Img_style_count; nothing here keeps the two counts in step.
     */
    private java.lang.Integer m_count;
    private java.lang.Integer Img_style_count;
    // 进入效果
    private java.lang.Integer Img_Style_effect;
    // 进入速度
    private java.lang.Integer Img_style_speed;
    // 停留时间
    private java.lang.Integer Img_style_stop;
    // 退出效果
    private java.lang.Integer Img_style_exit;
    // 退出速度
    private java.lang.Integer Img_style_exitSpeed;
    // 循环次数
    private java.lang.Integer Img_style_times;
    /**
     * Img_style_ImgSize and Img_style_ImgLen are separate stored values; nothing here checks one
     * against the other.
     */
    private java.lang.Integer Img_style_ImgSize;
    private java.lang.Integer Img_style_ImgLen;
    /**
     * May be null; only the full constructor and setSong assign it.
     */
    private String song;
    private java.lang.Integer Img_style_adjustTop;
    // 字体
    private java.lang.Integer fontIndex;
    // 字体大小
    private java.lang.Integer fontSizeIndex;
    // 特效
    private java.lang.Integer effectIndex;
    // 速度
    private java.lang.Integer speedIndex;
    // 停留时长
    private java.lang.Integer stopTime;
    // 退出方式
    private java.lang.Integer exitStyleIndex;
    /**
     * bold, fillRect and atWord are Boolean objects, so each getter can return null, and unboxing
     * that result in a condition throws NullPointerException.
     */
    private java.lang.Boolean bold;
    private java.lang.Boolean fillRect;
    private java.lang.Boolean atWord;
    private java.lang.Integer colorIndex;
    /**
     * Stored as given, null or empty included; nothing here checks it against multiLine, width or
     * height.
     */
    private String content;
    /**
     * Only setModifyState and the full constructor change it; no other setter here marks the
     * object as modified when it changes a field.
     */
    private java.lang.Boolean modifyState;
    private java.lang.Boolean multiLine;
    // 边框打开关闭
    private java.lang.Boolean OpenRim;
    /**
     * Border fields are stored whether OpenRim is true, false or null; nothing here clears or
     * checks them based on that flag.
     */
    private java.lang.Integer zoneRim_w;
    private java.lang.Integer zoneRim_h;
    private java.lang.Integer zoneRim_n;
    // 边框显示方式
    private java.lang.Integer zoneRim_mode;
    // 边框移动速度
    private java.lang.Integer zoneRim_speed;
    /**
     * The double underscore is part of the name, and getZoneRim__type and setZoneRim__type repeat
     * it, so a rename must touch all three.
     */
    private java.lang.Integer zoneRim__type;
    private String zoneRim_bmp_path;
    /**
     * Four fields declared in one statement, each with its own accessors. None is derived from
     * zone_x, zone_y, width or height, and the getZone_x and setZone_y clamping does not apply to
     * them, so negative values are kept as given.
     */
    private java.lang.Integer rim_zone_x, rim_zone_y, rim_width, rim_height;
    /**
     * The is prefix sits on the field itself, so its accessors are getIsBianRim and setIsBianRim.
     */
    private java.lang.Boolean isBianRim;

    /**
     * fontSpace and hangSpace come last in the full constructor's parameter list and stay null
     * after the other two constructors.
     */
    private java.lang.Integer fontSpace;
    private java.lang.Integer hangSpace;

    /**
     * Leaves every field null. setZone_y compares its value with 0, which unboxes it, so it
     * throws NullPointerException when null is passed.
     */
    public SubUrl7() {
    }

    /**
     * Sets only id; every other field stays null.
     */
    public SubUrl7(java.lang.Long id) {
        this.id = id;
    }

    /**
     * Takes one argument per field in declaration order, 46 in all. Adjacent parameters often
     * share a type, so a swap still compiles and stores values in the wrong fields. zone_x and
     * zone_y are assigned directly, not through setZone_y, so a negative y passed here is kept.
     */
    public SubUrl7(java.lang.Long id, java.lang.Integer zone_no, java.lang.Integer zone_x, java.lang.Integer zone_y, java.lang.Integer width, java.lang.Integer height, java.lang.Integer m_count, java.lang.Integer img_style_count, java.lang.Integer img_Style_effect, java.lang.Integer img_style_speed, java.lang.Integer img_style_stop, java.lang.Integer img_style_exit, java.lang.Integer img_style_exitSpeed, java.lang.Integer img_style_times, java.lang.Integer img_style_ImgSize, java.lang.Integer img_style_ImgLen, String song, java.lang.Integer img_style_adjustTop, java.lang.Integer fontIndex, java.lang.Integer fontSizeIndex, java.lang.Integer effectIndex, java.lang.Integer speedIndex, java.lang.Integer stopTime, java.lang.Integer exitStyleIndex, java.lang.Boolean bold, java.lang.Boolean fillRect, java.lang.Boolean atWord, java.lang.Integer colorIndex, String content, java.lang.Boolean modifyState, java.lang.Boolean multiLine, java.lang.Boolean openRim, java.lang.Integer zoneRim_w, java.lang.Integer zoneRim_h, java.lang.Integer zoneRim_n, java.lang.Integer zoneRim_mode, java.lang.Integer zoneRim_speed, java.lang.Integer zoneRim__type, String zoneRim_bmp_path, java.lang.Integer rim_zone_x, java.lang.Integer rim_zone_y, java.lang.Integer rim_width, java.lang.Integer rim_height, java.lang.Boolean isBianRim, java.lang.Integer fontSpace, java.lang.Integer hangSpace) {
        this.id = id;
        this.zone_no = zone_no;
        this.zone_x = zone_x;
        this.zone_y = zone_y;
        this.width = width;
        this.height = height;
        this.m_count = m_count;
        // Capitalised fields are assigned without this., relying on the lower-case parameter
        // names; if a parameter took the field's exact name, the assignment would target the
        // parameter and leave the field null.
        Img_style_count = img_style_count;
        // Field and parameter both spell Style with a capital S, unlike the other Img_style_
        // names, and the accessors getImg_Style_effect and setImg_Style_effect follow that
        // spelling.
        Img_Style_effect = img_Style_effect;
        Img_style_speed = img_style_speed;
        Img_style_stop = img_style_stop;
        Img_style_exit = img_style_exit;
        Img_style_exitSpeed = img_style_exitSpeed;
        Img_style_times = img_style_times;
        Img_style_ImgSize = img_style_ImgSize;
        Img_style_ImgLen = img_style_ImgLen;
        this.song = song;
        Img_style_adjustTop = img_style_adjustTop;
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

    /**
     * The third operand is Integer.valueOf(0) rather than a plain 0 so that both branches are
     * Integer; with an int literal the conditional would have type int and would unbox a null
     * zone_x, throwing NullPointerException instead of returning null.
     */
    public java.lang.Integer getZone_x() {
        // Negative x reads back as 0, while the field keeps what was stored. For example, after
        // setZone_x(-5) this returns 0. A null zone_x is returned as null.
        return zone_x == null || zone_x > 0 ? zone_x : java.lang.Integer.valueOf(0);
    }

    /**
     * Stores the value unchanged, negatives included; clamping happens only when getZone_x reads
     * it, so the field and the getter can disagree, for example field -5 and getter 0.
     */
    public void setZone_x(java.lang.Integer zone_x) {
        this.zone_x = zone_x;
    }

    /**
     * Returns the field unchanged; it is non-negative only if the last write went through
     * setZone_y, since the full constructor stores any value.
     */
    public java.lang.Integer getZone_y() {
        return zone_y;
    }

    public void setZone_y(java.lang.Integer zone_y) {
        // The condition yields an int that is boxed back into the field; for example,
        // setZone_y(-3) stores 0, setZone_y(0) stores 0 and setZone_y(12) stores 12.
        this.zone_y = zone_y>0?zone_y:0;
    }

    public java.lang.Integer getWidth() {
        return width;
    }

    /**
     * Stored as given with no lower bound, unlike the zone coordinates; the same holds for
     * setHeight.
     */
    public void setWidth(java.lang.Integer width) {
        this.width = width;
    }

    public java.lang.Integer getHeight() {
        return height;
    }

    public void setHeight(java.lang.Integer height) {
        this.height = height;
    }

    public java.lang.Integer getM_count() {
        return m_count;
    }

    public void setM_count(java.lang.Integer m_count) {
        this.m_count = m_count;
    }

    public java.lang.Integer getImg_style_count() {
        return Img_style_count;
    }

    public void setImg_style_count(java.lang.Integer img_style_count) {
        // Like most setters in this class, stores the value as given; only setZone_y changes what
        // it receives.
        Img_style_count = img_style_count;
    }

    public java.lang.Integer getImg_Style_effect() {
        return Img_Style_effect;
    }

    public void setImg_Style_effect(java.lang.Integer img_Style_effect) {
        Img_Style_effect = img_Style_effect;
    }

    public java.lang.Integer getImg_style_speed() {
        return Img_style_speed;
    }

    public void setImg_style_speed(java.lang.Integer img_style_speed) {
        Img_style_speed = img_style_speed;
    }

    public java.lang.Integer getImg_style_stop() {
        return Img_style_stop;
    }

    public void setImg_style_stop(java.lang.Integer img_style_stop) {
        Img_style_stop = img_style_stop;
    }

    public java.lang.Integer getImg_style_exit() {
        return Img_style_exit;
    }

    public void setImg_style_exit(java.lang.Integer img_style_exit) {
        Img_style_exit = img_style_exit;
    }

    public java.lang.Integer getImg_style_exitSpeed() {
        return Img_style_exitSpeed;
    }

    public void setImg_style_exitSpeed(java.lang.Integer img_style_exitSpeed) {
        Img_style_exitSpeed = img_style_exitSpeed;
    }

    public java.lang.Integer getImg_style_times() {
        return Img_style_times;
    }

    public void setImg_style_times(java.lang.Integer img_style_times) {
        Img_style_times = img_style_times;
    }

    public java.lang.Integer getImg_style_ImgSize() {
        return Img_style_ImgSize;
    }

    public void setImg_style_ImgSize(java.lang.Integer img_style_ImgSize) {
        Img_style_ImgSize = img_style_ImgSize;
    }

    public java.lang.Integer getImg_style_ImgLen() {
        return Img_style_ImgLen;
    }

    public void setImg_style_ImgLen(java.lang.Integer img_style_ImgLen) {
        Img_style_ImgLen = img_style_ImgLen;
    }

    public String getSong() {
        return song;
    }

    public void setSong(String song) {
        this.song = song;
    }

    public java.lang.Integer getImg_style_adjustTop() {
        return Img_style_adjustTop;
    }

    public void setImg_style_adjustTop(java.lang.Integer img_style_adjustTop) {
        Img_style_adjustTop = img_style_adjustTop;
    }

    public java.lang.Integer getFontIndex() {
        return fontIndex;
    }

    public void setFontIndex(java.lang.Integer fontIndex) {
        this.fontIndex = fontIndex;
    }

    public java.lang.Integer getFontSizeIndex() {
        return fontSizeIndex;
    }

    public void setFontSizeIndex(java.lang.Integer fontSizeIndex) {
        this.fontSizeIndex = fontSizeIndex;
    }

    public java.lang.Integer getEffectIndex() {
        return effectIndex;
    }

    public void setEffectIndex(java.lang.Integer effectIndex) {
        this.effectIndex = effectIndex;
    }

    public java.lang.Integer getSpeedIndex() {
        return speedIndex;
    }

    public void setSpeedIndex(java.lang.Integer speedIndex) {
        this.speedIndex = speedIndex;
    }

    public java.lang.Integer getStopTime() {
        return stopTime;
    }

    public void setStopTime(java.lang.Integer stopTime) {
        this.stopTime = stopTime;
    }

    public java.lang.Integer getExitStyleIndex() {
        return exitStyleIndex;
    }

    public void setExitStyleIndex(java.lang.Integer exitStyleIndex) {
        this.exitStyleIndex = exitStyleIndex;
    }

    public java.lang.Boolean getBold() {
        return bold;
    }

    public void setBold(java.lang.Boolean bold) {
        this.bold = bold;
    }

    public java.lang.Boolean getFillRect() {
        return fillRect;
    }

    public void setFillRect(java.lang.Boolean fillRect) {
        this.fillRect = fillRect;
    }

    public java.lang.Boolean getAtWord() {
        return atWord;
    }

    public void setAtWord(java.lang.Boolean atWord) {
        this.atWord = atWord;
    }

    public java.lang.Integer getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(java.lang.Integer colorIndex) {
        this.colorIndex = colorIndex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored Boolean, which is null after the no-argument or id-only constructor until
     * setModifyState runs.
     */
    public java.lang.Boolean getModifyState() {
        return modifyState;
    }

    public void setModifyState(java.lang.Boolean modifyState) {
        this.modifyState = modifyState;
    }

    public java.lang.Boolean getMultiLine() {
        return multiLine;
    }

    public void setMultiLine(java.lang.Boolean multiLine) {
        this.multiLine = multiLine;
    }

    /**
     * Returns null until setOpenRim or the full constructor supplies a value, so callers must
     * handle null before testing the flag.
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
     * May return null or an empty string when no path was stored; nothing here checks that it
     * names an existing file.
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

    public java.lang.Integer getFontSpace() {
        return fontSpace;
    }

    public void setFontSpace(java.lang.Integer fontSpace) {
        this.fontSpace = fontSpace;
    }

    /**
     * Returns the stored spacing, which may be null or negative, since setHangSpace applies no
     * check.
     */
    public java.lang.Integer getHangSpace() {
        return hangSpace;
    }

    public void setHangSpace(java.lang.Integer hangSpace) {
        this.hangSpace = hangSpace;
    }
}
