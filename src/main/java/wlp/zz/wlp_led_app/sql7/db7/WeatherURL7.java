/*
 * Holds one zone's position, size, image style, text style and border settings as mutable fields,
 * filled either all at once by the 44-argument constructor or one by one through matching getter
 * and setter pairs. No method validates, copies or derives a value, so what a caller stores is
 * exactly what the next getter returns. Every field is a reference type (Long, Integer, String or
 * Boolean), so an unset field stays null, and unboxing it into a primitive throws
 * NullPointerException.
 */
package wlp.zz.wlp_led_app.sql7.db7;

public class WeatherURL7 {

  /**
   * The one-argument constructor sets only this field and leaves every other field null.
   */
  private Long id;//zone_id
    private Integer zone_no;
    private Integer zone_x;
    private Integer zone_y;
    private Integer width;
    private Integer height;
    private Integer m_count;
    /**
     * The Img_ fields start with a capital letter, while the constructor and setter parameters
     * start lower-case, so the names are distinct identifiers and the assignments need no this
     * prefix.
     */
    private Integer Img_style_count;
    /**
     * Unlike its neighbours, this field has a capital S in Style, and its accessors keep it:
     * getImg_Style_effect and setImg_Style_effect.
     */
    private Integer Img_Style_effect;
    private Integer Img_style_speed;
    private Integer Img_style_stop;
    private Integer Img_style_exit;
    private Integer Img_style_exitSpeed;
    private Integer Img_style_times;
    private Integer  Img_style_ImgSize;
    private Integer Img_style_ImgLen;
    private String  song;
    private Integer Img_style_adjustTop;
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
    private Boolean modifyState;
    private Boolean multiLine;
    /**
     * The capital O matters: the parameter openRim is a different identifier, which is why the
     * assignments to OpenRim need no this prefix.
     */
    private Boolean OpenRim;//区域边框设置
    private Integer zoneRim_w;
    private Integer zoneRim_h;
    private Integer zoneRim_n;
    private Integer zoneRim_mode;
    private Integer zoneRim_speed;
    /**
     * The name has a double underscore, and the accessors keep it, so callers must write
     * getZoneRim__type and setZoneRim__type.
     */
    private Integer zoneRim__type;
    private String zoneRim_bmp_path;
    /**
     * These four rim_ values are stored separately from zone_x, zone_y, width and height, and
     * nothing in this class keeps the two sets consistent.
     */
    private Integer rim_zone_x;
    private Integer rim_zone_y;
    private Integer rim_width;
    private Integer rim_height;

    /**
     * Declared apart from the other fields, but it is still the last constructor parameter. Its
     * accessors are named getIsBianRim and setIsBianRim.
     */
    private Boolean isBianRim;
    /**
     * Leaves every field null, so callers must fill the object through setters before reading
     * values into primitives.
     */
    public WeatherURL7(){}

    public WeatherURL7(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the field declaration order exactly, song sitting between img_style_ImgLen
     * and img_style_adjustTop. Most neighbouring parameters share a type, so two swapped arguments
     * still compile: passing y then x instead of x then y stores them in zone_x and zone_y
     * reversed with no error.
     */
    public WeatherURL7(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height, Integer m_count, Integer img_style_count, Integer img_Style_effect, Integer img_style_speed, Integer img_style_stop, Integer img_style_exit, Integer img_style_exitSpeed, Integer img_style_times, Integer img_style_ImgSize, Integer img_style_ImgLen, String song, Integer img_style_adjustTop, Integer fontIndex, Integer fontSizeIndex, Integer effectIndex, Integer speedIndex, Integer stopTime, Integer exitStyleIndex, Boolean bold, Boolean fillRect, Boolean atWord, Integer colorIndex, String content, Boolean modifyState, Boolean multiLine, Boolean openRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height,Boolean isBianRim) {
        this.id = id;
        this.zone_no = zone_no;
        this.zone_x = zone_x;
        this.zone_y = zone_y;
        this.width = width;
        this.height = height;
        this.m_count = m_count;
        // The field differs from the parameter only in the case of its first letter, so no this
        // prefix is needed. The same holds for the other Img_style assignments below.
        Img_style_count = img_style_count;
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
        // Stores the border switch under the capitalised field name. The value may be null when
        // the caller passes null.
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
        // This is the last of the 44 assignments. A caller that passes fewer arguments gets a
        // compile error, not defaults.
        this.isBianRim=isBianRim;
    }

    /**
     * Returns the stored reference unchanged, which is null after the no-argument constructor
     * until setId is called.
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

    public Integer getM_count() {
        return m_count;
    }

    public void setM_count(Integer m_count) {
        this.m_count = m_count;
    }

    public Integer getImg_style_count() {
        return Img_style_count;
    }

    /**
     * Like every setter here, this accepts null and any number, including negatives, without a
     * check.
     */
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

    /**
     * Returns the stored String as is; null and the empty string are both possible and are not
     * told apart here.
     */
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
     * Returns a Boolean, not a boolean: testing it directly in an if statement throws
     * NullPointerException when bold was never set. The same holds for the other Boolean getters.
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

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Reports only what a caller last stored; no setter in this class changes modifyState on its
     * own when another field changes.
     */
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

    /**
     * Reads the capitalised OpenRim field; null here means the value was never set, which is
     * different from false.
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

    /**
     * Keeps the field's double underscore in the method name, so a lookup spelled with one
     * underscore finds no such method.
     */
    public Integer getZoneRim__type() {
        return zoneRim__type;
    }

    public void setZoneRim__type(Integer zoneRim__type) {
        this.zoneRim__type = zoneRim__type;
    }

    public String getZoneRim_bmp_path() {
        return zoneRim_bmp_path;
    }

    /**
     * Stores the path string without checking that it names an existing file.
     */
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

    /**
     * Returns rim_height, which is kept apart from height; changing one never updates the other.
     */
    public Integer getRim_height() {
        return rim_height;
    }

    public void setRim_height(Integer rim_height) {
        this.rim_height = rim_height;
    }

    /**
     * Returns the boxed flag, null until set by the full constructor or setIsBianRim.
     */
    public Boolean getIsBianRim() {
        return isBianRim;
    }

    public void setIsBianRim(Boolean isBianRim) {
        this.isBianRim = isBianRim;
    }
}
