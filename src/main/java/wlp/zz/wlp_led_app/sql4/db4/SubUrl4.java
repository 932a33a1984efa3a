/*
 * Holds one record of zone position and size, image style values, text style indexes, a song
 * string, content, several flags, rim settings and spacing. All fields are boxed and start null.
 * getZone_x and getZone_y are the only getters that alter what they return. Every other getter
 * returns its field unchanged, and every setter, like each constructor, stores values without
 * checks. Because the clamp applies only on read, the stored field and the value callers see can
 * differ.
 */
package wlp.zz.wlp_led_app.sql4.db4;

public class SubUrl4 {
    /**
     * Set alone by the one-argument constructor, first in the full constructor, and left null by
     * the no-argument one.
     */
    private Long id;
    private Integer zone_no;
    private Integer zone_x;
    private Integer zone_y;
    private Integer width;
    private Integer height;
    /**
     * m_count and the Img_style_* fields are plain stored numbers. The class gives them no range,
     * and no method reads one to derive another.
     */
    private Integer m_count;
    private Integer Img_style_count;
    /**
     * This field and its accessors spell Style with a capital S, unlike the neighbouring
     * Img_style_* names. Any code that looks up properties by name must use that exact casing.
     */
    private Integer Img_Style_effect;
    private Integer Img_style_speed;
    private Integer Img_style_stop;
    private Integer Img_style_exit;
    private Integer Img_style_exitSpeed;
    private Integer Img_style_times;
    private Integer Img_style_ImgSize;
    private Integer Img_style_ImgLen;
    /**
     * The song string is stored as given and may be null.
     */
    private String song;
    private Integer Img_style_adjustTop;
    /**
     * fontIndex, fontSizeIndex, effectIndex, speedIndex and exitStyleIndex are stored as plain
     * integers. Nothing here bounds them or resolves them against any list.
     */
    private Integer fontIndex;
    private Integer fontSizeIndex;
    private Integer effectIndex;
    private Integer speedIndex;
    private Integer stopTime;
    private Integer exitStyleIndex;
    /**
     * bold, fillRect and atWord are Boolean wrappers, so they read as null, not false, until set.
     * Unboxing an unset one throws NullPointerException.
     */
    private Boolean bold;
    private Boolean fillRect;
    private Boolean atWord;
    private Integer colorIndex;
    /**
     * content is independent of multiLine and modifyState. Setting it changes neither flag.
     */
    private String content;
    /**
     * modifyState is only a stored flag. No method in this class sets it, not even setContent, so
     * whoever edits the record must update it.
     */
    private Boolean modifyState;
    private Boolean multiLine;
    /**
     * As in LunarUrl4, OpenRim does not gate the rim fields below. Each rim value is stored and
     * returned independently of it.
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
     * fontSpace and hangSpace are the last two fields and the last two parameters of the full
     * constructor.
     */
    private Integer fontSpace;
    private Integer hangSpace;
/**
 * Sets only the id. Every other field stays null. getZone_x and getZone_y return null until the
 * matching setter runs.
 */
public SubUrl4(Long id) {
    this.id = id;
}
/**
 * There are forty-six parameters in field declaration order. zone_x and zone_y are stored raw
 * here, so passing -5 keeps -5 in the field while getZone_x later returns 0. Many adjacent Integer
 * parameters mean a swap still compiles, so callers must keep the exact order.
 */
public SubUrl4(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width,
        Integer height, Integer m_count, Integer Img_style_count, Integer Img_Style_effect,
        Integer Img_style_speed, Integer Img_style_stop, Integer Img_style_exit,
        Integer Img_style_exitSpeed, Integer Img_style_times, Integer Img_style_ImgSize,
        Integer Img_style_ImgLen, String song, Integer Img_style_adjustTop, Integer fontIndex,
        Integer fontSizeIndex, Integer effectIndex, Integer speedIndex, Integer stopTime,
        Integer exitStyleIndex, Boolean bold, Boolean fillRect, Boolean atWord, Integer colorIndex,
        String content, Boolean modifyState, Boolean multiLine, Boolean OpenRim, Integer zoneRim_w,
        Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed,
        Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y,
        Integer rim_width, Integer rim_height, Boolean isBianRim, Integer fontSpace,
        Integer hangSpace) {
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
/**
 * Leaves every field null, id included. As with the id-only constructor, getZone_x and getZone_y
 * return null until zone_x and zone_y are set.
 */
public SubUrl4() {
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
 * Clamps negatives to zero, but only on read. After setZone_x(-5) this returns 0 while the field
 * still holds -5. A value of 12 returns 12, and 0 returns 0. A null zone_x returns null.
 */
public Integer getZone_x() {
    // The null check has to come first. Evaluating `this.zone_x > 0` on a null field would unbox
    // it and throw NullPointerException. A non-positive value yields a boxed 0, not the stored
    // object.
    return this.zone_x == null ? null : (this.zone_x > 0 ? this.zone_x : 0);
}
/**
 * The value is stored unclamped. Copying through the getter loses the sign:
 * `b.setZone_x(a.getZone_x())` with a stored -5 puts 0 into b.
 */
public void setZone_x(Integer zone_x) {
    this.zone_x = zone_x;
}
/**
 * Same rule as getZone_x. A zone_y of -3 reads as 0 and 7 reads as 7, while the field keeps -3. A
 * null zone_y returns null.
 */
public Integer getZone_y() {
    // The null test guards the unboxing comparison, exactly as in getZone_x.
    return this.zone_y == null ? null : (this.zone_y > 0 ? this.zone_y : 0);
}
public void setZone_y(Integer zone_y) {
    this.zone_y = zone_y;
}
/**
 * width and height are not clamped and are not adjusted for the zone_x clamp. With zone_x stored
 * as -5 and width 20, the right edge computed from stored values is 15, but computed from getters
 * it is 0 + 20 = 20.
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
public String getContent() {
    return this.content;
}
public void setContent(String content) {
    this.content = content;
}
/**
 * This returns null rather than false until setModifyState has run.
 */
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
public String getZoneRim_bmp_path() {
    return this.zoneRim_bmp_path;
}
public void setZoneRim_bmp_path(String zoneRim_bmp_path) {
    this.zoneRim_bmp_path = zoneRim_bmp_path;
}
/**
 * Unlike getZone_x, rim_zone_x and rim_zone_y are returned raw, so a negative rim origin reads
 * back negative.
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
public Boolean getIsBianRim() {
    return this.isBianRim;
}
public void setIsBianRim(Boolean isBianRim) {
    this.isBianRim = isBianRim;
}
public Integer getFontSpace() {
    return this.fontSpace;
}
public void setFontSpace(Integer fontSpace) {
    this.fontSpace = fontSpace;
}
/**
 * This returns the stored value unchanged, null if never set. It is the last accessor in the
 * class.
 */
public Integer getHangSpace() {
    return this.hangSpace;
}
public void setHangSpace(Integer hangSpace) {
    this.hangSpace = hangSpace;
}
}
