/*
 * Holds one record's worth of settings as a plain mutable object. Every field is a boxed Integer,
 * Boolean or Long, or a String, and each has a matching getter and setter with no other logic.
 * Values enter through the 44-argument constructor or one setter at a time, and leave only through
 * the getters. Apart from the constructors, each method touches exactly one field, with no range
 * checks and no cross-field rules. Because every field is a wrapper type, any of them can be null,
 * which is what all 44 hold after the no-argument constructor.
 */
package wlp.zz.wlp_led_app.sql4.db4;

public class WeatherURL4 {

	/**
	 * Stays null unless it is set by the second or third constructor or by setId; nothing here
	 * generates or checks it.
	 */
	private Long id;
	private Integer zone_no;
	private Integer zone_x;
	private Integer zone_y;
	private Integer width;
	private Integer height;
	private Integer m_count;
	/**
	 * The capitalised fields are assigned without this. in the constructor and setters. That
	 * compiles only because their parameters use different camelCase names; a parameter with the
	 * same name as its field would make the assignment write to the parameter and leave the field
	 * untouched.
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
	 * This is the only String among the Img_style and font values, so in the full constructor it
	 * sits between imgStyleImgLen and imgStyleAdjustTop. The compiler will reject a misplaced
	 * String here, but not two swapped Integer neighbours.
	 */
	private String song;
	private Integer Img_style_adjustTop;
	private Integer fontIndex;
	private Integer fontSizeIndex;
	private Integer effectIndex;
	private Integer speedIndex;
	private Integer stopTime;
	private Integer exitStyleIndex;
	/**
	 * These are Boolean wrappers, not primitives, so an unset flag reads as null, and unboxing it
	 * in an if or with && throws NullPointerException.
	 */
	private Boolean bold;

	private Boolean fillRect;

	private Boolean atWord;

	private Integer colorIndex;

	private String content;
	private Boolean modifyState;
	private Boolean multiLine;
	private Boolean OpenRim;
	private Integer zoneRim_w;
	private Integer zoneRim_h;
	private Integer zoneRim_n;
	private Integer zoneRim_mode;
	private Integer zoneRim_speed;
	/**
	 * The double underscore is part of the name and is repeated in its getter and setter, so the
	 * three must be renamed together.
	 */
	private Integer zoneRim__type;
	private String zoneRim_bmp_path;
	private Integer rim_zone_x;
	private Integer rim_zone_y;
	private Integer rim_width;
	private Integer rim_height;
	/**
	 * Its getter is getIsBianRim, so JavaBeans introspection names the property isBianRim,
	 * matching the field. By that convention a Boolean wrapper gets no is-style getter, only get.
	 */
	private Boolean isBianRim;

	/**
	 * Leaves all 44 fields null; callers fill them through setters.
	 */
	public WeatherURL4() {
		super();
	}

	/**
	 * Sets only id and leaves the other 43 fields null; for example, new WeatherURL4(5L) gives
	 * getId() == 5 and getContent() == null.
	 */
	public WeatherURL4(Long id) {
		super();
		this.id = id;
	}

	/**
	 * Takes one argument per field in declaration order and copies each reference straight in,
	 * with no null or range checks. Most neighbouring parameters share a type (long runs of
	 * Integer, and bold, fillRect and atWord as Boolean). Passing two of them in the wrong order
	 * therefore still compiles and stores each value in the other's field.
	 */
	public WeatherURL4(Long id, Integer zone_no, Integer zone_x, Integer zone_y, Integer width,
					   Integer height, Integer m_count, Integer imgStyleCount, Integer imgStyleEffect,
					   Integer imgStyleSpeed, Integer imgStyleStop, Integer imgStyleExit, Integer imgStyleExitSpeed,
					   Integer imgStyleTimes, Integer imgStyleImgSize, Integer imgStyleImgLen, String song, Integer imgStyleAdjustTop, Integer fontIndex,
					   Integer fontSizeIndex, Integer effectIndex, Integer speedIndex, Integer stopTime, Integer exitStyleIndex,
					   Boolean bold, Boolean fillRect, Boolean atWord, Integer colorIndex,
					   String content, Boolean modifyState, Boolean multiLine, Boolean openRim,
					   Integer zoneRim_w, Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed,
					   Integer zoneRim__type,
					   String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y, Integer rim_width,
					   Integer rim_height, Boolean isBianRim) {
		super();
		this.id = id;
		this.zone_no = zone_no;
		this.zone_x = zone_x;
		this.zone_y = zone_y;
		this.width = width;
		this.height = height;
		this.m_count = m_count;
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
		// openRim is the parameter and OpenRim is the field; only the case difference keeps them
		// apart.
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
	 * Returns the stored wrapper as is, which may be null.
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
	 * Stores whatever is passed, null included; setting one field never changes any other.
	 */
	public void setImg_style_count(Integer imgStyleCount) {
		Img_style_count = imgStyleCount;
	}

	/**
	 * The capital S in Img_Style_effect is kept in the accessor name, unlike its Img_style_
	 * neighbours, so code that looks the accessor up by name must use this exact spelling.
	 */
	public Integer getImg_Style_effect() {
		return Img_Style_effect;
	}

	public void setImg_Style_effect(Integer imgStyleEffect) {
		Img_Style_effect = imgStyleEffect;
	}

	public Integer getImg_style_speed() {
		return Img_style_speed;
	}

	public void setImg_style_speed(Integer imgStyleSpeed) {
		Img_style_speed = imgStyleSpeed;
	}

	public Integer getImg_style_stop() {
		return Img_style_stop;
	}

	public void setImg_style_stop(Integer imgStyleStop) {
		Img_style_stop = imgStyleStop;
	}

	public Integer getImg_style_exit() {
		return Img_style_exit;
	}

	public void setImg_style_exit(Integer imgStyleExit) {
		Img_style_exit = imgStyleExit;
	}

	public Integer getImg_style_exitSpeed() {
		return Img_style_exitSpeed;
	}

	public void setImg_style_exitSpeed(Integer imgStyleExitSpeed) {
		Img_style_exitSpeed = imgStyleExitSpeed;
	}

	public Integer getImg_style_times() {
		return Img_style_times;
	}

	public void setImg_style_times(Integer imgStyleTimes) {
		Img_style_times = imgStyleTimes;
	}

	public Integer getImg_style_ImgSize() {
		return Img_style_ImgSize;
	}

	public void setImg_style_ImgSize(Integer imgStyleImgSize) {
		Img_style_ImgSize = imgStyleImgSize;
	}

	public Integer getImg_style_ImgLen() {
		return Img_style_ImgLen;
	}

	public void setImg_style_ImgLen(Integer imgStyleImgLen) {
		Img_style_ImgLen = imgStyleImgLen;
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

	public void setImg_style_adjustTop(Integer imgStyleAdjustTop) {
		Img_style_adjustTop = imgStyleAdjustTop;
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
	 * A caller that writes if (x.getBold()) on an object whose bold was never set gets a
	 * NullPointerException, not false.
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
	 * JavaBeans introspection gives this getter the property name openRim while the field is
	 * OpenRim. Property names therefore come from the accessors, not the fields, and renaming an
	 * accessor changes the property name.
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
	 * Returns the String as stored; no format or emptiness check is made here.
	 */
	public String getZoneRim_bmp_path() {
		return zoneRim_bmp_path;
	}

	public void setZoneRim_bmp_path(String zoneRim_bmp_path) {
		this.zoneRim_bmp_path = zoneRim_bmp_path;
	}

	/**
	 * rim_zone_x is a separate field from zone_x, and setting one leaves the other unchanged.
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

	public Boolean getIsBianRim() {
		return isBianRim;
	}

	/**
	 * Accepts null as well as true or false, so this field has three possible states.
	 */
	public void setIsBianRim(Boolean isBianRim) {
		this.isBianRim = isBianRim;
	}

}
