/*
 * Holds the settings of one text-and-image display area as nullable wrapper fields: position and
 * size, image effect values, font and text settings, content with its flags, border settings, and
 * letter and line spacing. Callers fill an instance through a constructor or the setters and read
 * it through the getters. Most accessors pass values through unchanged. The exceptions are the
 * coordinates: getZone_x clamps a negative X to 0 on read, and setZone_y clamps a negative Y to 0
 * on write. The full constructor assigns both directly, so it can leave a negative Y that
 * getZone_y returns unchanged.
 */
package wlp.zz.wlp_led_app.sql3.db3;

/**
 * Object's identity-based equals and hashCode are kept, so two instances with the same settings
 * compare unequal.
 */
public class SubUrl3 {

    /**
     * id is not generated here; it is null unless it is passed to a constructor or to setId.
     */
    private Long id;
    private Integer zone_no;//该背景区域唯一id
    private Integer zone_x;//区域位置X
    /**
     * zone_x and zone_y are clamped at different points, X in getZone_x and Y in setZone_y. The
     * stored zone_x can therefore be negative, while zone_y can be negative only when it came
     * through the full constructor.
     */
    private Integer zone_y;//区域位置Y
    private Integer width;//区域的宽度
    private Integer height;//区域的高度
    /**
     * m_count and Img_style_count are separate counters; no method updates one when the other
     * changes.
     */
    private Integer m_count;//静态图文拥有的正常图文数目，设了多少次 ，从字开始计算
    private Integer Img_style_count;//一个图也看成一个字数
    private Integer Img_Style_effect;//图片的效果
    private Integer Img_style_speed;//图片移动的速度
    private Integer Img_style_stop;//图片停的时间
    private Integer Img_style_exit;//图片退出的方式
    private Integer Img_style_exitSpeed;//图片退出的速度
    private Integer Img_style_times;//图片显示的次数
    private Integer Img_style_ImgSize;//图片的大小
    private Integer Img_style_ImgLen;//图片的长度
    /**
     * song is a String stored as given, with no check that it is non-empty or names an existing
     * file.
     */
    private String song;//图片所保存的地址
    private Integer Img_style_adjustTop;//图片的斜度
    /**
     * The index fields are Integer with no bounds check here; an index outside whatever table the
     * reader uses is stored without complaint.
     */
    private Integer fontIndex;//当前选择的字体
    private Integer fontSizeIndex;//字体的大小
    private Integer effectIndex;//字体的特效
    private Integer speedIndex;//字体的速度
    private Integer stopTime;//字体停留的时间
    private Integer exitStyleIndex;//字体退出的特效
    /**
     * These flags are Boolean wrappers, so each has three states: true, false and null. Unboxing a
     * flag that was never set, as in if (getBold()), throws NullPointerException.
     */
    private Boolean bold;//字体是否加粗的
    private Boolean fillRect;//是否填充颜色   方块效果专用
    private Boolean atWord;//是否为播音
    private Integer colorIndex;//字体的颜色
    /**
     * content is stored unchanged, and multiLine is not derived from whether content contains line
     * breaks, so the caller must keep the two consistent.
     */
    private String content;//字体的内容
    /**
     * No setter here changes modifyState as a side effect; it changes only through setModifyState
     * or a constructor.
     */
    private Boolean modifyState;//当前是否为要修改的内容
    private Boolean multiLine;//当前是否为多行文本

    //边框特效
    private Boolean OpenRim;//是否为该区域设置边框
    /**
     * The border fields do not depend on OpenRim or isBianRim and are not derived from zone_x,
     * zone_y, width or height; each is set and read separately.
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

    private Boolean isBianRim; //是否边框
    /**
     * fontSpace and hangSpace are stored without any range check and are not compared with the
     * area size.
     */
    private Integer fontSpace;//字间距
    private Integer hangSpace;//行间距

    /**
     * Leaves every field null. getZone_x returns null until setZone_x has been called with a
     * non-null value.
     */
    public SubUrl3() {
    }

    /**
     * Sets only id. As with the no-arg constructor, getZone_x returns null until zone_x is set.
     */
    public SubUrl3(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the field declaration order, ending with fontSpace and hangSpace, and are
     * stored unchanged with no checks. Many neighbouring parameters share a type, so swapping two
     * of them still compiles.
     */
    public SubUrl3(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width, Integer height, Integer m_count, Integer img_style_count, Integer img_Style_effect, Integer img_style_speed, Integer img_style_stop, Integer img_style_exit, Integer img_style_exitSpeed, Integer img_style_times, Integer img_style_ImgSize, Integer img_style_ImgLen, String song, Integer img_style_adjustTop, Integer fontIndex, Integer fontSizeIndex, Integer effectIndex, Integer speedIndex, Integer stopTime, Integer exitStyleIndex, Boolean bold, Boolean fillRect, Boolean atWord, Integer colorIndex, String content, Boolean modifyState, Boolean multiLine, Boolean openRim, Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed, Integer zoneRim__type, String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width, Integer rim_height, Boolean isBianRim, Integer fontSpace, Integer hangSpace) {
        this.id = id;
        this.zone_no = zone_no;
        // Stored as given: a negative X such as -8 stays in the field, and getZone_x reports 0.
        this.zone_x = zone_x;
        // Assigned directly, bypassing the clamp in setZone_y. Passing -3 here stores -3 and
        // getZone_y then returns -3, whereas setZone_y(-3) would store 0. A null Y is also
        // accepted here, which setZone_y cannot take.
        this.zone_y = zone_y;
        this.width = width;
        this.height = height;
        this.m_count = m_count;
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
     * Only the getter clamps, so a copy made with b.setZone_x(a.getZone_x()) turns a stored -8
     * into a stored 0 in b; the round trip through the accessors does not preserve a negative X.
     */
    public Integer getZone_x() {
        // The clamp happens on read: a stored -5 is returned as 0, while 12 comes back as 12. The
        // stored field keeps its negative value. A null X is returned as null.
        if (zone_x == null) {
            return null;
        }
        // The comparison unboxes zone_x and the result is boxed again, so compare returned values
        // with equals rather than ==.
        return zone_x > 0 ? zone_x : 0;
    }

    /**
     * Stores the value as given, negative or null, with no clamp; getZone_x applies the clamp
     * later.
     */
    public void setZone_x(Integer zone_x) {
        this.zone_x = zone_x;
    }

    /**
     * Returns the stored Y unchanged. A negative or null result can only come from a constructor,
     * since setZone_y stores at least 0.
     */
    public Integer getZone_y() {
        return this.zone_y;
    }

    /**
     * The argument is unboxed for the comparison, so setZone_y(null) throws NullPointerException
     * instead of storing null. Zero falls to the else branch and stores 0, and 7 stores 7.
     */
    public void setZone_y(Integer zone_y) {
        this.zone_y = zone_y > 0 ? zone_y : 0;
    }

    public Integer getWidth() {
        return this.width;
    }

    /**
     * Unlike Y, width is not clamped: setWidth(-10) stores -10, and getWidth returns -10. The same
     * holds for height.
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return this.height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * Returns the stored count as is; nothing here increments it when content or images change.
     */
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
     * Returns the wrapper itself, which is null if bold was never set; it is not defaulted to
     * false.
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
     * Returns null rather than false when OpenRim was never set, and it is independent of
     * getIsBianRim.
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
     * Using the get prefix on this Boolean wrapper gives the bean property name isBianRim, which
     * matches the field name.
     */
    public Boolean getIsBianRim() {
        return isBianRim;
    }

    /**
     * The parameter name bianRim differs from the field name isBianRim, so no this. is needed.
     */
    public void setIsBianRim(Boolean bianRim) {
        isBianRim = bianRim;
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
     * Stores hangSpace as given; changing it does not alter fontSpace or multiLine.
     */
    public void setHangSpace(Integer hangSpace) {
        this.hangSpace = hangSpace;
    }
}
