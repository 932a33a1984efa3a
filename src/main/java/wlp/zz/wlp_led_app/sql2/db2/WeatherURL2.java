/*
 * Holds one record of forty-four nullable settings: zone position and size, image-style numbers,
 * text-style indices and flags, text content, and rim geometry. It only stores and returns these
 * values. A caller fills it through one of the three constructors, or field by field through the
 * setters, and reads values back through the matching getters. No method reads or changes any
 * field other than its own, so calls may come in any order. No value is checked, defaulted or
 * derived, so any field that is never set stays null.
 */
package wlp.zz.wlp_led_app.sql2.db2;

public class WeatherURL2 {

	/**
	 * id is the only field the one-argument constructor sets; after the no-argument constructor it
	 * stays null until setId is called.
	 */
	private Long id;
	/**
	 * Every field uses a wrapper type, so null means not set; unboxing one while it is still null,
	 * as in int x = getZone_x(), throws NullPointerException.
	 */
	private Integer zone_no;
	private Integer zone_x;
	private Integer zone_y;
	private Integer width;
	private Integer height;
	private Integer m_count;
	/**
	 * The Img_style_ fields mix their capitals, and Img_Style_effect has a capital S; each
	 * accessor copies its field's spelling exactly, so any lookup by accessor name must use the
	 * same case.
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
	private String song;
	private Integer Img_style_adjustTop;
	private Integer fontIndex;
	private Integer fontSizeIndex;
	private Integer effectIndex;
	private Integer speedIndex;
	private Integer stopTime;
	private Integer exitStyleIndex;
	/**
	 * Boolean flags are wrappers too, so each has three states: true, false and null; a test such
	 * as if (getBold()) throws on null, while Boolean.TRUE.equals(getBold()) treats null as false.
	 */
	private Boolean bold;
	private Boolean fillRect;
	private Boolean atWord;
	private Integer colorIndex;
	private String content;
	private Boolean modifyState;
	private Boolean multiLine;
	private Boolean OpenRim;
	/**
	 * The zoneRim_ fields and the rim_ fields below are stored independently, and nothing in this
	 * class keeps the two groups consistent with each other.
	 */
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
	 * Leaves all forty-four fields null, so every value must then come through a setter.
	 */
	public WeatherURL2() {
	}

	/**
	 * Sets only id and leaves the other forty-three fields null.
	 */
	public WeatherURL2(Long id) {
		this.id = id;
	}

	/**
	 * Arguments bind by position in the same order as the field declarations; because many
	 * adjacent parameters share the Integer type, passing two of them swapped, such as zone_x and
	 * zone_y, still compiles and silently stores each in the other's field.
	 */
	public WeatherURL2(Long id, Integer zone_no, Integer zone_x,
			Integer zone_y, Integer width, Integer height, Integer m_count,
			Integer Img_style_count, Integer Img_Style_effect,
			Integer Img_style_speed, Integer Img_style_stop,
			Integer Img_style_exit, Integer Img_style_exitSpeed,
			Integer Img_style_times, Integer Img_style_ImgSize,
			Integer Img_style_ImgLen, String song, Integer Img_style_adjustTop,
			Integer fontIndex, Integer fontSizeIndex, Integer effectIndex,
			Integer speedIndex, Integer stopTime, Integer exitStyleIndex,
			Boolean bold, Boolean fillRect, Boolean atWord,
			Integer colorIndex, String content, Boolean modifyState,
			Boolean multiLine, Boolean OpenRim, Integer zoneRim_w,
			Integer zoneRim_h, Integer zoneRim_n, Integer zoneRim_mode,
			Integer zoneRim_speed, Integer zoneRim__type,
			String zoneRim_bmp_path, Integer rim_zone_x, Integer rim_zone_y,
			Integer rim_width, Integer rim_height,Boolean isBianRim) {

		// Stores each argument as given, with no check or default; Long, Integer, String and
		// Boolean are immutable, so sharing these references with the caller cannot let the
		// caller's later changes show up here.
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
	}

	/**
	 * The class overrides neither equals nor hashCode, so two instances with the same id are still
	 * unequal in sets and map keys unless they are the same object.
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

	public void setImg_style_count(Integer img_style_count) {
		// Assigns without this. because the lowercase parameter name differs from the capitalised
		// field; if the parameter were renamed to Img_style_count, the line would assign the
		// parameter to itself and leave the field unchanged.
		Img_style_count = img_style_count;
	}

	public Integer getImg_Style_effect() {
		return Img_Style_effect;
	}

	public void setImg_Style_effect(Integer img_Style_effect) {
		// Same rule as the other capitalised setters: the parameter differs from Img_Style_effect
		// only in its first letter, and that difference is what makes this line reach the field.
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
	 * Named getBold rather than isBold; JavaBeans introspection accepts the is prefix only for
	 * primitive boolean, so with a Boolean field the get form is what exposes it as a property.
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

	/**
	 * Returns the stored reference unchanged, so null and an empty string stay distinct for the
	 * caller.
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

	public Boolean getOpenRim() {
		return OpenRim;
	}

	public void setOpenRim(Boolean openRim) {
		// Like the Img_style_ setters, this relies on openRim differing in case from the field
		// OpenRim; matching the names would turn it into a self-assignment.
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
	 * Keeps the double underscore from the field name, so a property name derived from this
	 * accessor keeps it too.
	 */
	public Integer getZoneRim__type() {
		return zoneRim__type;
	}

	public void setZoneRim__type(Integer zoneRim__type) {
		this.zoneRim__type = zoneRim__type;
	}

	/**
	 * The path is stored as plain text; nothing here checks that it is non-empty or that the file
	 * exists.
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
	 * Under the get prefix, introspection derives the property name isBianRim, which matches the
	 * field name exactly.
	 */
	public Boolean getIsBianRim() {
		return isBianRim;
	}

	/**
	 * Accepts null as well as true or false, like every other Boolean setter here, so clearing the
	 * flag to null is possible.
	 */
	public void setIsBianRim(Boolean isBianRim) {
		this.isBianRim = isBianRim;
	}

}
