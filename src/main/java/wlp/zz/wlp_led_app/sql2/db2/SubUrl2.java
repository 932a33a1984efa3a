/*
 * Holds a zone's position and size together with numeric style settings, Boolean flags, two String
 * values and rim settings as one mutable record, read and written through get/set pairs. Setters
 * store their argument unchanged. getZone_x and getZone_y are the only getters that alter data:
 * they clamp negative stored coordinates to 0 on read, while the fields keep the raw value.
 * Objects come from the empty constructor, the id-only one, or the one taking every field, and the
 * first two leave all other fields null. Every field is a wrapper type, so unboxing an unset one
 * throws NullPointerException.
 */
package wlp.zz.wlp_led_app.sql2.db2;

/**
 * The rim fields from OpenRim to isBianRim match LunarUrl2 in name, type and accessor name, but
 * the zone coordinates read differently: a stored zone_x of -3 reads as -3 from LunarUrl2 and as 0
 * from this class.
 */
public class SubUrl2 {
    /**
     * Null after the no-argument constructor; set only by the other constructors and setId.
     */
    private Long id;
    private Integer zone_no;
    private Integer zone_x;//相对
    private Integer zone_y;
    private Integer width;
    private Integer height;
    private Integer m_count;//节目数量

    /**
     * Img_style_count and Img_style_ImgLen are separate fields; setting one never updates the
     * other.
     */
    private Integer Img_style_count;//图片数
    /**
     * This value and the Img_style_ values after it are stored with no range check; their codes
     * and units are not defined in this class.
     */
    private Integer Img_Style_effect;//进入模式
    private Integer Img_style_speed;//进入速度
    private Integer Img_style_stop;//停留时间
    private Integer Img_style_exit;//退出模式
    private Integer Img_style_exitSpeed;//退出速度
    private Integer Img_style_times;//循环间隔
    private Integer Img_style_ImgSize;//分辨率
    private Integer Img_style_ImgLen;//图片个数
    /**
     * Plain String stored as given; null until set.
     */
    private String song;//播放声音

    private Integer Img_style_adjustTop;//顶部位置调整
    /**
     * fontIndex, fontSizeIndex, effectIndex, speedIndex, exitStyleIndex and colorIndex are stored
     * as given; nothing here bounds-checks them against any list they select from.
     */
    private Integer fontIndex;//选中字库
    private Integer fontSizeIndex;//字号索引
    private Integer effectIndex;
    private Integer speedIndex;
    /**
     * stopTime is independent of Img_style_stop, and exitStyleIndex is independent of
     * Img_style_exit; nothing copies one into the other.
     */
    private Integer stopTime;
    private Integer exitStyleIndex;//退出模式
    /**
     * bold, fillRect and atWord are Boolean wrappers that stay null until set, so using one
     * directly in a condition throws NullPointerException.
     */
    private Boolean bold;//是否加粗
    private Boolean fillRect;//是否使用填充背景
    private Boolean atWord;//是否单字发送
    private Integer colorIndex;
    private String content;//节目数据
    /**
     * No setter in this class changes modifyState when another field changes, so it reflects only
     * what callers last set.
     */
    private Boolean  modifyState;//有无改变
    /**
     * multiLine does not gate hangSpace; both are stored independently.
     */
    private Boolean  multiLine;//是否多行显示
    /**
     * OpenRim does not gate the zoneRim_ and rim_ fields that follow; they keep whatever was set.
     */
    private Boolean OpenRim;
    private Integer zoneRim_w;
    private Integer zoneRim_h;//-6-6
    private Integer zoneRim_n;//幕数
    private Integer zoneRim_mode;//0外延3内缩
    private Integer zoneRim_speed;
    private Integer zoneRim__type;//0固定,1动态
    private String zoneRim_bmp_path;//边框图片对应的本地地址
    private Integer rim_zone_x;
    private Integer rim_zone_y;
    private Integer rim_width;
    private Integer rim_height;
    private Boolean isBianRim;//是否是边框中的内容
    private Integer fontSpace;//字体间距
    private Integer  hangSpace;//多行的行间距

    /**
     * Leaves every field null, id included.
     */
    public SubUrl2() {
    }

    public SubUrl2(Long id) {
        this.id = id;
    }

    /**
     * Assigns each of the 46 arguments to its field unchanged, including a negative zone_x or
     * zone_y, which is clamped only when read. Argument order must match the parameter list
     * exactly, since swapping two arguments of the same type compiles and puts them in the wrong
     * fields.
     */
    public SubUrl2(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height, Integer m_count, Integer img_style_count, Integer img_Style_effect, Integer img_style_speed, Integer img_style_stop, Integer img_style_exit, Integer img_style_exitSpeed, Integer img_style_times, Integer img_style_ImgSize, Integer img_style_ImgLen, String song, Integer img_style_adjustTop, Integer fontIndex, Integer fontSizeIndex, Integer effectIndex, Integer speedIndex, Integer stopTime, Integer exitStyleIndex, Boolean bold, Boolean fillRect, Boolean atWord, Integer colorIndex, String content, Boolean modifyState, Boolean multiLine, Boolean openRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim, Integer fontSpace, Integer hangSpace) {
        this.id = id;
        this.zone_no = zone_no;
        this.zone_x = zone_x;
        this.zone_y = zone_y;
        this.width = width;
        this.height = height;
        this.m_count = m_count;
        // From here the parameters start lower-case while the fields start with Img_, so this. is
        // not strictly needed. The lines above, where parameter and field share one spelling, do
        // need it to avoid self-assignment.
        this.Img_style_count = img_style_count;
        this.Img_Style_effect = img_Style_effect;
        this.Img_style_speed = img_style_speed;
        this.Img_style_stop = img_style_stop;
        this.Img_style_exit = img_style_exit;
        this.Img_style_exitSpeed = img_style_exitSpeed;
        this.Img_style_times = img_style_times;
        this.Img_style_ImgSize = img_style_ImgSize;
        this.Img_style_ImgLen = img_style_ImgLen;
        this.song = song;
        this.Img_style_adjustTop = img_style_adjustTop;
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
        this.OpenRim = openRim;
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
     * Negative values read as 0, but the field keeps what was stored. So setZone_x(-3) followed by
     * getZone_x() gives 0 while zone_x still holds -3. Width is not reduced by the clipped amount:
     * x -3 with width 10 reads as x 0, width 10. A null zone_x reads as null. That is the case
     * after the no-argument or id-only constructor, until setZone_x runs.
     */
    public Integer getZone_x() {
        // The null test must come first: zone_x > 0 unboxes the field, so evaluating it before the
        // null test would throw NullPointerException for an unset coordinate.
        return zone_x == null ? null : (zone_x > 0 ? zone_x : 0);
    }

    public void setZone_x(Integer zone_x) {
        // Stores the raw value, negatives included, because the clamp exists only on read. Copying
        // through the accessors loses the negative: setZone_x(other.getZone_x()), with other
        // holding -3, stores 0.
        this.zone_x = zone_x;
    }

    /**
     * Same clamping as getZone_x, applied to y: 5 stays 5, -1 and 0 both read as 0. A null zone_y
     * reads as null.
     */
    public Integer getZone_y() {
        // Same ordering need as in getZone_x: the null check guards the unboxing in zone_y > 0.
        return zone_y == null ? null : (zone_y > 0 ? zone_y : 0);
    }

    public void setZone_y(Integer zone_y) {
        // Like setZone_x, this stores negatives as they are, so copying y through getZone_y also
        // turns any negative into 0.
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

    public void setImg_style_count(Integer img_style_count) {
        // Assigns without this., relying on the lower-case parameter differing from the
        // capitalized field. The same holds for each Img_style_ setter and for setOpenRim;
        // renaming the parameter to the field's exact spelling would make the line a
        // self-assignment that drops the value.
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
     * Stores the reference as given, with no length or null check, and leaves modifyState as it
     * was.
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
     * Returns null until set, like the other Boolean getters, so unboxing it without a check
     * throws NullPointerException.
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

    /**
     * Stored as given; nothing here relates it to height or to how many lines fit in the zone.
     */
    public Integer getHangSpace() {
        return hangSpace;
    }

    public void setHangSpace(Integer hangSpace) {
        this.hangSpace = hangSpace;
    }
}
