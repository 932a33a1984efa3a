/*
 * Holds one record of zone settings as a mutable bean: position and size, a set of Img_style_
 * values, a song string, font and effect indices, text content and flags, the same rim block as
 * LunarUrl5, and font and line spacing. Most accessors pass values through unchanged, but two
 * coordinates differ. getZone_x raises a negative stored value to 0 when it is read, while
 * setZone_y raises a negative argument to 0 before it is stored. The full constructor stores both
 * coordinates as given, so a negative zone_y can still be held, and getZone_y returns it
 * unchanged. All fields are wrapper types or String and start null under the no-argument and
 * id-only constructors.
 */
package wlp.zz.wlp_led_app.sql5.db5;

public class SubUrl5{
    private Long id;
    private Integer zone_no;
    private Integer zone_x;
    private Integer zone_y;
    private Integer width;
    private Integer height;
    /**
     * Stored and returned as given, with no link to Img_style_count.
     */
    private Integer m_count;
    /**
     * The Img_style_ fields pass through unchanged. Img_Style_effect has a capital S, and its
     * accessors keep it: getImg_Style_effect and setImg_Style_effect.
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
     * song and content are free String fields, like zoneRim_bmp_path. None of them is trimmed or
     * checked for null.
     */
    private String song;
    private Integer Img_style_adjustTop;
    /**
     * fontIndex, fontSizeIndex, effectIndex, speedIndex, exitStyleIndex and colorIndex are plain
     * Integers with no range check here. Any bound on them must be enforced by the code that reads
     * them.
     */
    private Integer fontIndex;
    private Integer fontSizeIndex;
    private Integer effectIndex;
    private Integer speedIndex;
    private Integer stopTime;
    private Integer exitStyleIndex;
    private Boolean bold;
    private Boolean fillRect;
    private Boolean atWord;
    private Integer colorIndex;
    private String content;
    /**
     * Changed only through the full constructor or setModifyState. No other setter touches it, so
     * setting content does not change modifyState.
     */
    private Boolean modifyState;
    private Boolean multiLine;
    /**
     * This rim block matches the one in LunarUrl5 name for name, from OpenRim to isBianRim.
     */
    private Boolean OpenRim;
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
    private Boolean isBianRim;
    /**
     * fontSpace and hangSpace appear only in this class, not in LunarUrl5, and come last in the
     * full constructor after isBianRim.
     */
    private Integer fontSpace;
    private Integer hangSpace;

    /**
     * Leaves every field null. Note that getZone_x then returns null until setZone_x has been
     * called with a non-null value.
     */
    public SubUrl5() {}

    /**
     * Sets only id. zone_x and zone_y both stay null, so getZone_x and getZone_y return null
     * rather than 0 until they are set.
     */
    public SubUrl5(Long id) {
        this.id = id;
    }

    /**
     * Assigns each argument straight to its field with no clamping. A zone_y of -3 passed here
     * stays -3, whereas setZone_y(-3) would store 0. zone_x is likewise stored raw and is raised
     * to 0 only when read. Arguments follow field declaration order, and many neighbouring
     * Integers can be swapped without a compile error.
     */
    public SubUrl5(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height, Integer m_count, Integer Img_style_count, Integer Img_Style_effect, Integer Img_style_speed, Integer Img_style_stop, Integer Img_style_exit, Integer Img_style_exitSpeed, Integer Img_style_times, Integer Img_style_ImgSize, Integer Img_style_ImgLen, String song, Integer Img_style_adjustTop, Integer fontIndex, Integer fontSizeIndex, Integer effectIndex, Integer speedIndex, Integer stopTime, Integer exitStyleIndex, Boolean bold, Boolean fillRect, Boolean atWord, Integer colorIndex, String content, Boolean modifyState, Boolean multiLine, Boolean OpenRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim, Integer fontSpace, Integer hangSpace) {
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
        this.fontSpace = fontSpace;
        this.hangSpace = hangSpace;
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
     * Clamps on read, not on write: the stored value keeps its sign and only the returned copy is
     * raised to 0. For example, a stored -5 returns 0 and a stored 12 returns 12. A null zone_x,
     * as left by the no-argument or id-only constructor, is returned as null.
     */
    public Integer getZone_x() {
        // The null test must come first: comparing a null Integer with > unboxes it and throws
        // NullPointerException.
        return this.zone_x == null ? null : (this.zone_x >0?this.zone_x:0);
    }

    /**
     * Stores the argument unchanged, negatives and null included; any clamping happens only in
     * getZone_x.
     */
    public void setZone_x(Integer zone_x) {
        this.zone_x = zone_x;
    }

    /**
     * Returns the stored value without clamping. It is non-negative only if it last came in
     * through setZone_y.
     */
    public Integer getZone_y() {
        return this.zone_y;
    }

    /**
     * Clamps on write: -7 is stored as 0, 0 stays 0 and 15 stays 15, so getZone_y afterwards
     * returns the clamped value.
     */
    public void setZone_y(Integer zone_y) {
        // The argument must not be null, because zone_y > 0 unboxes it and a null throws
        // NullPointerException. setZone_x, by contrast, accepts null.
        this.zone_y = zone_y >0?zone_y:0;
    }

    /**
     * width and height are stored as given, with no link to the coordinates. A zone whose x is
     * raised to 0 when read keeps its original width.
     */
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

    public Integer getM_count() {
        return this.m_count;
    }

    public void setM_count(Integer m_count) {
        this.m_count = m_count;
    }

    /**
     * Img_style_count is kept apart from m_count; setting one leaves the other as it was.
     */
    public Integer getImg_style_count() {
        return this.Img_style_count;
    }

    public void setImg_style_count(Integer Img_style_count) {
        this.Img_style_count = Img_style_count;
    }

    public Integer getImg_Style_effect() {
        return this.Img_Style_effect;
    }

    public void setImg_Style_effect(Integer Img_Style_effect) {
        this.Img_Style_effect = Img_Style_effect;
    }

    public Integer getImg_style_speed() {
        return this.Img_style_speed;
    }

    public void setImg_style_speed(Integer Img_style_speed) {
        this.Img_style_speed = Img_style_speed;
    }

    public Integer getImg_style_stop() {
        return this.Img_style_stop;
    }

    public void setImg_style_stop(Integer Img_style_stop) {
        this.Img_style_stop = Img_style_stop;
    }

    public Integer getImg_style_exit() {
        return this.Img_style_exit;
    }

    public void setImg_style_exit(Integer Img_style_exit) {
        this.Img_style_exit = Img_style_exit;
    }

    public Integer getImg_style_exitSpeed() {
        return this.Img_style_exitSpeed;
    }

    public void setImg_style_exitSpeed(Integer Img_style_exitSpeed) {
        this.Img_style_exitSpeed = Img_style_exitSpeed;
    }

    public Integer getImg_style_times() {
        return this.Img_style_times;
    }

    public void setImg_style_times(Integer Img_style_times) {
        this.Img_style_times = Img_style_times;
    }

    /**
     * Img_style_ImgSize and Img_style_ImgLen are stored independently; nothing here checks one
     * against the other.
     */
    public Integer getImg_style_ImgSize() {
        return this.Img_style_ImgSize;
    }

    public void setImg_style_ImgSize(Integer Img_style_ImgSize) {
        this.Img_style_ImgSize = Img_style_ImgSize;
    }

    public Integer getImg_style_ImgLen() {
        return this.Img_style_ImgLen;
    }

    public void setImg_style_ImgLen(Integer Img_style_ImgLen) {
        this.Img_style_ImgLen = Img_style_ImgLen;
    }

    public String getSong() {
        return this.song;
    }

    public void setSong(String song) {
        this.song = song;
    }

    public Integer getImg_style_adjustTop() {
        return this.Img_style_adjustTop;
    }

    public void setImg_style_adjustTop(Integer Img_style_adjustTop) {
        this.Img_style_adjustTop = Img_style_adjustTop;
    }

    public Integer getFontIndex() {
        return this.fontIndex;
    }

    public void setFontIndex(Integer fontIndex) {
        this.fontIndex = fontIndex;
    }

    public Integer getFontSizeIndex() {
        return this.fontSizeIndex;
    }

    public void setFontSizeIndex(Integer fontSizeIndex) {
        this.fontSizeIndex = fontSizeIndex;
    }

    public Integer getEffectIndex() {
        return this.effectIndex;
    }

    public void setEffectIndex(Integer effectIndex) {
        this.effectIndex = effectIndex;
    }

    public Integer getSpeedIndex() {
        return this.speedIndex;
    }

    public void setSpeedIndex(Integer speedIndex) {
        this.speedIndex = speedIndex;
    }

    /**
     * stopTime is stored as given, with no unit or range applied here.
     */
    public Integer getStopTime() {
        return this.stopTime;
    }

    public void setStopTime(Integer stopTime) {
        this.stopTime = stopTime;
    }

    public Integer getExitStyleIndex() {
        return this.exitStyleIndex;
    }

    public void setExitStyleIndex(Integer exitStyleIndex) {
        this.exitStyleIndex = exitStyleIndex;
    }

    /**
     * The bold, fillRect, atWord, modifyState and multiLine getters return the Boolean wrapper, so
     * unboxing a flag that was never set throws NullPointerException.
     */
    public Boolean getBold() {
        return this.bold;
    }

    public void setBold(Boolean bold) {
        this.bold = bold;
    }

    public Boolean getFillRect() {
        return this.fillRect;
    }

    public void setFillRect(Boolean fillRect) {
        this.fillRect = fillRect;
    }

    public Boolean getAtWord() {
        return this.atWord;
    }

    public void setAtWord(Boolean atWord) {
        this.atWord = atWord;
    }

    public Integer getColorIndex() {
        return this.colorIndex;
    }

    public void setColorIndex(Integer colorIndex) {
        this.colorIndex = colorIndex;
    }

    /**
     * Returned as stored: null stays null and an empty string stays empty.
     */
    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getModifyState() {
        return this.modifyState;
    }

    public void setModifyState(Boolean modifyState) {
        this.modifyState = modifyState;
    }

    public Boolean getMultiLine() {
        return this.multiLine;
    }

    public void setMultiLine(Boolean multiLine) {
        this.multiLine = multiLine;
    }

    /**
     * The rim accessors from here to setIsBianRim read and write their fields directly, just as in
     * LunarUrl5.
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

    public void setZoneRim__type(Integer zoneRim__type) {
        this.zoneRim__type = zoneRim__type;
    }

    /**
     * Returns the path exactly as stored, with no check that it is non-empty.
     */
    public String getZoneRim_bmp_path() {
        return this.zoneRim_bmp_path;
    }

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

    public Boolean getIsBianRim() {
        return this.isBianRim;
    }

    public void setIsBianRim(Boolean isBianRim) {
        this.isBianRim = isBianRim;
    }

    /**
     * fontSpace and hangSpace pass through unchanged and, like width, may be null or negative.
     */
    public Integer getFontSpace() {
        return this.fontSpace;
    }

    public void setFontSpace(Integer fontSpace) {
        this.fontSpace = fontSpace;
    }

    public Integer getHangSpace() {
        return this.hangSpace;
    }

    public void setHangSpace(Integer hangSpace) {
        this.hangSpace = hangSpace;
    }
}
