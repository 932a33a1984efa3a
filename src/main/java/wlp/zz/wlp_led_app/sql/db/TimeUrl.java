/*
 * Holds the settings of one display zone as mutable boxed fields. These are its number, position
 * and size, a show flag, coordinates and colour for each unit from year to second, font and digit
 * sizes, style and state flags, a set of time values, and border (rim) settings. Callers fill an
 * instance through the full constructor or the setters, then read it back through the getters. No
 * method reads any field but its own. Every getter returns its field unchanged, except getZone_x
 * and getZone_y, which clamp negative values to zero.
 */
package wlp.zz.wlp_led_app.sql.db;

/**
 * All fields are wrapper types, so an unset value is null rather than zero. Code that unboxes a
 * getter result, such as assigning getWidth() to an int, throws NullPointerException while that
 * field is still unset.
 */
public class TimeUrl {
	// ID
	private Long id;
	//数据结构对应的ZONE_NO;
	private Integer zone_no;
	// 相对坐标X
	private Integer zone_x;
	// 相对坐标Y
	private Integer zone_y;
	// 分区宽
	private Integer width;
	// 分区高
	private Integer height;
	// 相对时区
	private Integer diffTime;
	// 自定义文字宽度
	private Integer wordW;
	// 自定义文字高度
	private Integer wordH;
	// 数字宽度
	private Integer numW;
	// 数字高度
	private Integer numH;
	// 年-是否显示
	private Integer year_en;
	// 年X坐标
	private Integer year_x;
	// 年Y坐标
	private Integer year_y;
	// 年-颜色
	private Integer year_c;
	// 月-是否显示
	private Integer month_en;
	// 月X坐标
	private Integer month_x;
	// 月Y坐标
	private Integer month_y;
	// 月-颜色
	private Integer month_c;
	// 日-是否显示
	private Integer day_en;
	// 日X坐标
	private Integer day_x;
	// 日Y坐标
	private Integer day_y;
	// 日-颜色
	private Integer day_c;
	// 周-是否显示
	private Integer week_en;
	// 周X坐标
	private Integer week_x;
	// 周Y坐标
	private Integer week_y;
	// 周-颜色
	private Integer week_c;
	// 时-是否显示
	private Integer hour_en;
	// 时X坐标
	private Integer hour_x;
	// 时Y坐标
	private Integer hour_y;
	// 时-颜色
	private Integer hour_c;
	// 分-是否显示
	private Integer mi_en;
	// 分X坐标
	private Integer mi_x;
	// 分Y坐标
	private Integer mi_y;
	// 分-颜色
	private Integer mi_c;
	// 秒-是否显示
	private Integer second_en;
	// 秒X坐标
	private Integer second_x;
	// 秒Y坐标
	private Integer second_y;
	// 秒-颜色
	private Integer second_c;
	// 字体大小
	private Integer fontSize;
	// 数字大小
	private Integer digitalSize;

	// 显示样式
	private Integer showStyle;

	// 显示状态
	private Integer showState;
	// 修改状态
	private Boolean modifyState;

	// 文本数字的颜色
	private Integer textTimeColour;
	// 网格数字的颜色
	private Integer numberTimeColour;
	// 文字大小
	private Integer FONTSIZE;
	/**
	 * Nothing in this class relates timeDate to the hundredyear to week values that follow; each
	 * is read and written on its own.
	 */
	private Integer timeDate;
	// 百年
	private Integer hundredyear;
	// 年
	private Integer year;
	// 月
	private Integer month;
	// 日
	private Integer date;
	// 时
	private Integer hour;
	// 分
	private Integer minute;
	// 秒
	private Integer second;
	// 周
	private Integer week;
	/**
	 * The three Boolean flags below may be null as well as true or false, because nothing assigns
	 * a default. A caller testing one directly, as in if (getDateBoolean()), must have set it
	 * first.
	 */
	private Integer Fontsize_Number;
	private Boolean DateBoolean;
	private Boolean WeekBoolean;
	private Boolean TimeBoolean;
	private Integer Modle_Ge;
	private Integer Hang_Ge;
	// 花式顺序 ，从上到下
	private Integer Reset;
	// 花式，从左到右
	private Integer Reset_Xing;

	// ***********************边框*******************************
	private Boolean OpenRim;
	// 边框宽度
	private Integer zoneRim_w;
	// 边框的高度
	private Integer zoneRim_h;
	// 边框的数量
	private Integer zoneRim_n;
	// 边框的移动模式
	private Integer zoneRim_mode;
	// 速度
	private Integer zoneRim_speed;
	// 图片类型
	private Integer zoneRim__type;
	// 图片的路径地址
	private String zoneRim_bmp_path;
	// 边框的位置,X
	private Integer rim_zone_x;
	// 边框的位置,Y
	private Integer rim_zone_y;
	// 边框的分区宽度
	private Integer rim_width;
	// 边框的分区高度
	private Integer rim_height;
	/**
	 * Because this is a Boolean wrapper, its accessor uses the get prefix (getIsBianRim). Under
	 * JavaBeans rules the is prefix applies only to primitive boolean, so the bean property name
	 * is isBianRim.
	 */
	private Boolean isBianRim;

	/**
	 * Leaves every field null, so each value must be set through a setter before its getter result
	 * is unboxed.
	 */
	public TimeUrl() {
		super();
	}

	/**
	 * Sets only id and leaves the rest null. getZone_x and getZone_y unbox their fields, so
	 * calling them before setZone_x or setZone_y throws NullPointerException.
	 */
	public TimeUrl(Long id) {
		super();
		this.id = id;
	}

	/**
	 * Takes one argument per field, in the same order as the field declarations, and stores each
	 * as given with no checks or defaults. Many neighbouring parameters share the type Integer, so
	 * two swapped arguments still compile. Callers must therefore match the order exactly.
	 */
	public TimeUrl(Long id, Integer zone_no, Integer zone_x, Integer zone_y,
			Integer width, Integer height, Integer diffTime,

			Integer wordW, Integer wordH, Integer numW, Integer numH,
			Integer year_en, Integer year_x, Integer year_y, Integer year_c,
			Integer month_en, Integer month_x, Integer month_y,
			Integer month_c, Integer day_en, Integer day_x, Integer day_y,
			Integer day_c, Integer week_en, Integer week_x, Integer week_y,
			Integer week_c, Integer hour_en, Integer hour_x, Integer hour_y,
			Integer hour_c, Integer mi_en, Integer mi_x, Integer mi_y,
			Integer mi_c, Integer second_en, Integer second_x,
			Integer second_y, Integer second_c, Integer fontSize,
			Integer digitalSize, Integer showStyle, Integer showState,
			Boolean modifyState, Integer textTimeColour,
			Integer numberTimeColour, Integer FONTSIZE, Integer timeDate,
			Integer hundredyear, Integer year, Integer month, Integer date,
			Integer hour, Integer minute, Integer second, Integer week,
			Integer Fontsize_Number, Boolean dateBoolean, Boolean weekBoolean,
			Boolean timeBoolean, Integer Modle_Ge, Integer Hang_Ge,
			Integer Reset, Integer Reset_Xing, Boolean openRim,
			 Integer zoneRim_w, Integer zoneRim_h,
			Integer zoneRim_n, Integer zoneRim_mode, Integer zoneRim_speed,
			Integer zoneRim__type, String zoneRim_bmp_path,
			Integer rim_zone_x, Integer rim_zone_y,
			Integer rim_width, Integer rim_height, Boolean isBianRim

	) {
		super();
		// The assignments follow the parameter order. A new field needs a parameter here and an
		// assignment at the matching position.
		this.id = id;
		this.zone_no = zone_no;
		this.zone_x = zone_x;
		this.zone_y = zone_y;
		this.width = width;
		this.height = height;
		this.diffTime = diffTime;

		this.wordW = wordW;
		this.wordH = wordH;
		this.numW = numW;
		this.numH = numH;
		this.year_en = year_en;
		this.year_x = year_x;
		this.year_y = year_y;
		this.year_c = year_c;
		this.month_en = month_en;
		this.month_x = month_x;
		this.month_y = month_y;
		this.month_c = month_c;
		this.day_en = day_en;
		this.day_x = day_x;
		this.day_y = day_y;
		this.day_c = day_c;
		this.week_en = week_en;
		this.week_x = week_x;
		this.week_y = week_y;
		this.week_c = week_c;
		this.hour_en = hour_en;
		this.hour_x = hour_x;
		this.hour_y = hour_y;
		this.hour_c = hour_c;
		this.mi_en = mi_en;
		this.mi_x = mi_x;
		this.mi_y = mi_y;
		this.mi_c = mi_c;
		this.second_en = second_en;
		this.second_x = second_x;
		this.second_y = second_y;
		this.second_c = second_c;
		this.fontSize = fontSize;
		this.digitalSize = digitalSize;
		this.showStyle = showStyle;
		this.showState = showState;
		// modifyState is stored as a Boolean wrapper, so a null argument passes through as a third
		// state beside true and false.
		this.modifyState = modifyState;

		this.textTimeColour = textTimeColour;
		this.numberTimeColour = numberTimeColour;
		this.FONTSIZE = FONTSIZE;
		this.timeDate = timeDate;
		this.hundredyear = hundredyear;
		this.year = year;
		this.month = month;
		this.date = date;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.week = week;
		this.Fontsize_Number = Fontsize_Number;
		// The parameters dateBoolean, weekBoolean, timeBoolean and openRim start in lower case
		// while their fields start in upper case. Because the names differ, each assignment writes
		// the field and not the parameter.
		this.DateBoolean = dateBoolean;
		this.WeekBoolean = weekBoolean;
		this.TimeBoolean = timeBoolean;
		this.Modle_Ge = Modle_Ge;
		this.Hang_Ge = Hang_Ge;
		this.Reset = Reset;
		this.Reset_Xing = Reset_Xing;
		this.OpenRim = openRim;
		this.zoneRim_w = zoneRim_w;
		this.zoneRim_h = zoneRim_h;
		this.zoneRim_n = zoneRim_n;
		this.zoneRim_mode = zoneRim_mode;
		this.zoneRim_speed = zoneRim_speed;
		this.zoneRim__type = zoneRim__type;
		// The path string is stored as given. Nothing here checks that it is non-null or
		// non-empty.
		this.zoneRim_bmp_path = zoneRim_bmp_path;
		this.rim_zone_x = rim_zone_x;
		this.rim_zone_y = rim_zone_y;
		this.rim_width = rim_width;
		this.rim_height = rim_height;
		this.isBianRim = isBianRim;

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
	 * Clamps at zero. A stored -5 is returned as 0 and a stored 12 as 12, while the field itself
	 * keeps -5. The comparison unboxes zone_x, so a null field throws NullPointerException instead
	 * of returning null as the other getters do.
	 */
	public Integer getZone_x() {
		return zone_x > 0 ? zone_x : 0;
	}

	/**
	 * Stores negative values as given. Only the getter clamps, so for a negative input the stored
	 * value and the returned value differ.
	 */
	public void setZone_x(Integer zone_x) {
		this.zone_x = zone_x;
	}

	/**
	 * Applies the same clamp as getZone_x. A stored -3 reads as 0, a stored 0 reads as 0, and null
	 * throws NullPointerException.
	 */
	public Integer getZone_y() {
		return zone_y > 0 ? zone_y : 0;
	}

	public void setZone_y(Integer zone_y) {
		this.zone_y = zone_y;
	}

	/**
	 * Returned without clamping, unlike the zone coordinates. A zero or negative width reaches the
	 * caller exactly as stored.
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

	public Integer getDiffTime() {
		return diffTime;
	}

	public void setDiffTime(Integer diffTime) {
		this.diffTime = diffTime;
	}

	public Integer getWordW() {
		return wordW;
	}

	public void setWordW(Integer wordW) {
		this.wordW = wordW;
	}

	public Integer getWordH() {
		return wordH;
	}

	public void setWordH(Integer wordH) {
		this.wordH = wordH;
	}

	public Integer getNumW() {
		return numW;
	}

	public void setNumW(Integer numW) {
		this.numW = numW;
	}

	public Integer getNumH() {
		return numH;
	}

	public void setNumH(Integer numH) {
		this.numH = numH;
	}

	/**
	 * Stored as an Integer, not a Boolean, so any number can be held here. This class does not
	 * limit the value to a set of allowed codes.
	 */
	public Integer getYear_en() {
		return year_en;
	}

	public void setYear_en(Integer year_en) {
		this.year_en = year_en;
	}

	/**
	 * The per-unit coordinates, such as year_x, are not clamped the way zone_x and zone_y are. A
	 * negative offset here reaches the caller unchanged.
	 */
	public Integer getYear_x() {
		return year_x;
	}

	public void setYear_x(Integer year_x) {
		this.year_x = year_x;
	}

	public Integer getYear_y() {
		return year_y;
	}

	public void setYear_y(Integer year_y) {
		this.year_y = year_y;
	}

	public Integer getYear_c() {
		return year_c;
	}

	public void setYear_c(Integer year_c) {
		this.year_c = year_c;
	}

	public Integer getMonth_en() {
		return month_en;
	}

	public void setMonth_en(Integer month_en) {
		this.month_en = month_en;
	}

	public Integer getMonth_x() {
		return month_x;
	}

	public void setMonth_x(Integer month_x) {
		this.month_x = month_x;
	}

	public Integer getMonth_y() {
		return month_y;
	}

	public void setMonth_y(Integer month_y) {
		this.month_y = month_y;
	}

	public Integer getMonth_c() {
		return month_c;
	}

	public void setMonth_c(Integer month_c) {
		this.month_c = month_c;
	}

	public Integer getDay_en() {
		return day_en;
	}

	public void setDay_en(Integer day_en) {
		this.day_en = day_en;
	}

	public Integer getDay_x() {
		return day_x;
	}

	public void setDay_x(Integer day_x) {
		this.day_x = day_x;
	}

	public Integer getDay_y() {
		return day_y;
	}

	public void setDay_y(Integer day_y) {
		this.day_y = day_y;
	}

	public Integer getDay_c() {
		return day_c;
	}

	public void setDay_c(Integer day_c) {
		this.day_c = day_c;
	}

	public Integer getWeek_en() {
		return week_en;
	}

	public void setWeek_en(Integer week_en) {
		this.week_en = week_en;
	}

	public Integer getWeek_x() {
		return week_x;
	}

	public void setWeek_x(Integer week_x) {
		this.week_x = week_x;
	}

	public Integer getWeek_y() {
		return week_y;
	}

	public void setWeek_y(Integer week_y) {
		this.week_y = week_y;
	}

	public Integer getWeek_c() {
		return week_c;
	}

	public void setWeek_c(Integer week_c) {
		this.week_c = week_c;
	}

	public Integer getHour_en() {
		return hour_en;
	}

	public void setHour_en(Integer hour_en) {
		this.hour_en = hour_en;
	}

	public Integer getHour_x() {
		return hour_x;
	}

	public void setHour_x(Integer hour_x) {
		this.hour_x = hour_x;
	}

	public Integer getHour_y() {
		return hour_y;
	}

	public void setHour_y(Integer hour_y) {
		this.hour_y = hour_y;
	}

	public Integer getHour_c() {
		return hour_c;
	}

	public void setHour_c(Integer hour_c) {
		this.hour_c = hour_c;
	}

	public Integer getMi_en() {
		return mi_en;
	}

	public void setMi_en(Integer mi_en) {
		this.mi_en = mi_en;
	}

	public Integer getMi_x() {
		return mi_x;
	}

	public void setMi_x(Integer mi_x) {
		this.mi_x = mi_x;
	}

	public Integer getMi_y() {
		return mi_y;
	}

	public void setMi_y(Integer mi_y) {
		this.mi_y = mi_y;
	}

	public Integer getMi_c() {
		return mi_c;
	}

	public void setMi_c(Integer mi_c) {
		this.mi_c = mi_c;
	}

	public Integer getSecond_en() {
		return second_en;
	}

	public void setSecond_en(Integer second_en) {
		this.second_en = second_en;
	}

	public Integer getSecond_x() {
		return second_x;
	}

	public void setSecond_x(Integer second_x) {
		this.second_x = second_x;
	}

	public Integer getSecond_y() {
		return second_y;
	}

	public void setSecond_y(Integer second_y) {
		this.second_y = second_y;
	}

	public Integer getSecond_c() {
		return second_c;
	}

	public void setSecond_c(Integer second_c) {
		this.second_c = second_c;
	}

	public Integer getFontSize() {
		return fontSize;
	}

	public void setFontSize(Integer fontSize) {
		this.fontSize = fontSize;
	}

	public Integer getDigitalSize() {
		return digitalSize;
	}

	public void setDigitalSize(Integer digitalSize) {
		this.digitalSize = digitalSize;
	}

	public Integer getShowStyle() {
		return showStyle;
	}

	public void setShowStyle(Integer showStyle) {
		this.showStyle = showStyle;
	}

	public Integer getShowState() {
		return showState;
	}

	public void setShowState(Integer showState) {
		this.showState = showState;
	}

	/**
	 * Returns null when modifyState was never set. Unboxing the result in a condition then throws
	 * NullPointerException.
	 */
	public Boolean getModifyState() {
		return modifyState;
	}

	public void setModifyState(Boolean modifyState) {
		this.modifyState = modifyState;
	}

	public Integer getTextTimeColour() {
		return textTimeColour;
	}

	public void setTextTimeColour(Integer textTimeColour) {
		this.textTimeColour = textTimeColour;
	}

	public Integer getNumberTimeColour() {
		return numberTimeColour;
	}

	public void setNumberTimeColour(Integer numberTimeColour) {
		this.numberTimeColour = numberTimeColour;
	}

	/**
	 * FONTSIZE and fontSize are separate fields, and their accessor names differ only in letter
	 * case. Calling the wrong one silently reads the other value.
	 */
	public Integer getFONTSIZE() {
		return FONTSIZE;
	}

	/**
	 * The parameter fONTSIZE differs from the field FONTSIZE only in case, so the unqualified
	 * assignment writes the field. Renaming the parameter to the field's exact name would make the
	 * line assign the parameter to itself.
	 */
	public void setFONTSIZE(Integer fONTSIZE) {
		FONTSIZE = fONTSIZE;
	}

	public Integer getTimeDate() {
		return timeDate;
	}

	public void setTimeDate(Integer timeDate) {
		this.timeDate = timeDate;
	}

	/**
	 * Nothing checks hundredyear, year, month, date and the other time values against each other.
	 * Each is stored independently, so an instance can hold a combination that is not a valid
	 * calendar date.
	 */
	public Integer getHundredyear() {
		return hundredyear;
	}

	public void setHundredyear(Integer hundredyear) {
		this.hundredyear = hundredyear;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public Integer getMonth() {
		return month;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public Integer getDate() {
		return date;
	}

	public void setDate(Integer date) {
		this.date = date;
	}

	public Integer getHour() {
		return hour;
	}

	public void setHour(Integer hour) {
		this.hour = hour;
	}

	public Integer getMinute() {
		return minute;
	}

	public void setMinute(Integer minute) {
		this.minute = minute;
	}

	public Integer getSecond() {
		return second;
	}

	public void setSecond(Integer second) {
		this.second = second;
	}

	public Integer getWeek() {
		return week;
	}

	public void setWeek(Integer week) {
		this.week = week;
	}

	public Integer getFontsize_Number() {
		return Fontsize_Number;
	}

	/**
	 * The same pattern as setFONTSIZE applies here. The parameter fontsize_Number and the field
	 * Fontsize_Number differ only in the case of the first letter, so the assignment reaches the
	 * field.
	 */
	public void setFontsize_Number(Integer fontsize_Number) {
		Fontsize_Number = fontsize_Number;
	}

	public Boolean getDateBoolean() {
		return DateBoolean;
	}

	public void setDateBoolean(Boolean dateBoolean) {
		// DateBoolean, WeekBoolean and TimeBoolean are independent. Setting one does not change
		// the other two.
		DateBoolean = dateBoolean;
	}

	public Boolean getWeekBoolean() {
		return WeekBoolean;
	}

	public void setWeekBoolean(Boolean weekBoolean) {
		WeekBoolean = weekBoolean;
	}

	public Boolean getTimeBoolean() {
		return TimeBoolean;
	}

	public void setTimeBoolean(Boolean timeBoolean) {
		TimeBoolean = timeBoolean;
	}

	public Integer getModle_Ge() {
		return Modle_Ge;
	}

	public void setModle_Ge(Integer modle_Ge) {
		Modle_Ge = modle_Ge;
	}

	public Integer getHang_Ge() {
		return Hang_Ge;
	}

	public void setHang_Ge(Integer hang_Ge) {
		Hang_Ge = hang_Ge;
	}

	public Integer getReset() {
		return Reset;
	}

	public void setReset(Integer reset) {
		Reset = reset;
	}

	public Integer getReset_Xing() {
		return Reset_Xing;
	}

	public void setReset_Xing(Integer reset_Xing) {
		Reset_Xing = reset_Xing;
	}

	/**
	 * Returns the flag as stored. The border fields below keep their values whether the flag is
	 * true, false or null, because no setter here clears them.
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
	 * Returns the same string reference that was passed to the constructor or to
	 * setZoneRim_bmp_path.
	 */
	public String getZoneRim_bmp_path() {
		return zoneRim_bmp_path;
	}

	public void setZoneRim_bmp_path(String zoneRim_bmp_path) {
		this.zoneRim_bmp_path = zoneRim_bmp_path;
	}

	/**
	 * Unlike getZone_x, this getter returns the border position without clamping. A negative
	 * rim_zone_x reaches the caller as stored, and null is returned as null.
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
	 * Accepts null as well as true or false. Whatever is passed is what getIsBianRim returns
	 * later.
	 */
	public void setIsBianRim(Boolean isBianRim) {
		this.isBianRim = isBianRim;
	}

}
