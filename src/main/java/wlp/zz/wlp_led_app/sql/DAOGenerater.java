/*
 * Describes the app's local SQLite schema for greenDAO and writes the generated entity and DAO
 * classes into the app's source tree; it runs as a stand-alone Java program, not inside the app.
 * main builds one Schema at version 6 and adds six independent entities with no relations between
 * them. The first five describe display zones (text, weather, digital time, analog clock, lunar
 * date) and each repeats its own copy of the border ("rim") fields. The last holds play-schedule
 * settings. A single generateAll call at the end writes everything in one pass.
 */
package wlp.zz.wlp_led_app.sql;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

public class DAOGenerater {
	/**
	 * Declared to throw Exception, so any generator failure, such as an unwritable output folder,
	 * ends the run with a stack trace and no partial recovery.
	 */
	public static void main(String[] args) throws Exception {
		// 版本号，生成的包名
		Schema schema = new Schema(6, "wlp.zz.wlp_led_app.sql.db");

		// 节目表
		Entity entity = schema.addEntity("SubUrl");
		// Adds a Long primary key named id; inserting an entity whose id is null lets SQLite
		// assign the next row id.
		entity.addIdProperty();
		// The zone number, origin and size come first in every zone entity, so the same five
		// columns appear in SubUrl, WeatherURL, TimeUrl, ClockUrl and LunarUrl.
		entity.addIntProperty("zone_no");
		entity.addIntProperty("zone_x");
		entity.addIntProperty("zone_y");
		entity.addIntProperty("width");
		entity.addIntProperty("height");
		entity.addIntProperty("m_count");
		// Properties that are not marked notNull are generated as nullable boxed fields, so
		// readers of these image-style values must be ready for null on rows that never set them.
		entity.addIntProperty("Img_style_count");// 图片张数
		entity.addIntProperty("Img_Style_effect");// 特效
		entity.addIntProperty("Img_style_speed");// 特效速度
		entity.addIntProperty("Img_style_stop");// 暂停时间
		entity.addIntProperty("Img_style_exit");// 退出特效
		entity.addIntProperty("Img_style_exitSpeed");// 退出特效速度
		entity.addIntProperty("Img_style_times");// 循环次数
		entity.addIntProperty("Img_style_ImgSize");// 图片容量
		entity.addIntProperty("Img_style_ImgLen");// 图片长度
		// String properties become TEXT columns; song and content are the only free-text values
		// here besides the border image path.
		entity.addStringProperty("song");// 同步歌曲
		entity.addIntProperty("Img_style_adjustTop");
		
		entity.addIntProperty("fontIndex");// 字库
		entity.addIntProperty("fontSizeIndex");// 字号
		entity.addIntProperty("effectIndex");// 特效
		entity.addIntProperty("speedIndex");// 特效速度
		entity.addIntProperty("stopTime");// 停留时间
		entity.addIntProperty("exitStyleIndex");// 退出特效

		// Boolean properties are stored by greenDAO as integer columns and converted back when a
		// row is read.
		entity.addBooleanProperty("bold");// 加粗
		entity.addBooleanProperty("fillRect");// 填充

		entity.addBooleanProperty("atWord");// 是否为词语
		entity.addIntProperty("colorIndex");// 颜色

		entity.addStringProperty("content");// 矩阵上显示的内容

		// The doubled semicolon is an empty statement and has no effect on the schema.
		entity.addBooleanProperty("modifyState");;

		entity.addBooleanProperty("multiLine");
		
		//边框
		entity.addBooleanProperty("OpenRim");//是否开启
		// Border block, repeated with the same names in all five zone entities; adding a border
		// setting means editing each copy to keep them aligned.
		entity.addIntProperty("zoneRim_w");//宽度
		entity.addIntProperty("zoneRim_h");//高度
		entity.addIntProperty("zoneRim_n");//数目
		entity.addIntProperty("zoneRim_mode");//边框切换模式
		entity.addIntProperty("zoneRim_speed");//边框切换的速度
		entity.addIntProperty("zoneRim__type");//边框切换类型
		entity.addStringProperty("zoneRim_bmp_path");//存储路径
		entity.addIntProperty("rim_zone_x");
		entity.addIntProperty("rim_zone_y");
		entity.addIntProperty("rim_width");
		entity.addIntProperty("rim_height");
		entity.addBooleanProperty("isBianRim");
		
		

		// Declaration order sets column order and the parameter order of the generated all-fields
		// constructor, so inserting a property earlier in the list shifts every later argument for
		// callers of that constructor.
		entity.addIntProperty("fontSpace");// 字间距
		entity.addIntProperty("hangSpace");// 行间距
		
		// Same layout as SubUrl up to isBianRim but without fontSpace and hangSpace, so code that
		// copies between the two types cannot rely on those two spacing fields.
		Entity weatherUrl = schema.addEntity("WeatherURL");
		weatherUrl.addIdProperty();
		weatherUrl.addIntProperty("zone_no");
		weatherUrl.addIntProperty("zone_x");
		weatherUrl.addIntProperty("zone_y");
		weatherUrl.addIntProperty("width");
		weatherUrl.addIntProperty("height");
		weatherUrl.addIntProperty("m_count");
		weatherUrl.addIntProperty("Img_style_count");// 图片张数
		weatherUrl.addIntProperty("Img_Style_effect");// 特效
		weatherUrl.addIntProperty("Img_style_speed");// 特效速度
		weatherUrl.addIntProperty("Img_style_stop");// 暂停时间
		weatherUrl.addIntProperty("Img_style_exit");// 退出特效
		weatherUrl.addIntProperty("Img_style_exitSpeed");// 退出特效速度
		weatherUrl.addIntProperty("Img_style_times");// 循环次数
		weatherUrl.addIntProperty("Img_style_ImgSize");// 图片容量
		weatherUrl.addIntProperty("Img_style_ImgLen");// 图片长度
		weatherUrl.addStringProperty("song");// 同步歌曲
		weatherUrl.addIntProperty("Img_style_adjustTop");

		weatherUrl.addIntProperty("fontIndex");// 字库
		weatherUrl.addIntProperty("fontSizeIndex");// 字号
		weatherUrl.addIntProperty("effectIndex");// 特效
		weatherUrl.addIntProperty("speedIndex");// 特效速度
		weatherUrl.addIntProperty("stopTime");// 停留时间
		weatherUrl.addIntProperty("exitStyleIndex");// 退出特效

		weatherUrl.addBooleanProperty("bold");// 加粗
		weatherUrl.addBooleanProperty("fillRect");// 填充

		weatherUrl.addBooleanProperty("atWord");// 是否为词语
		weatherUrl.addIntProperty("colorIndex");// 颜色

		weatherUrl.addStringProperty("content");// 矩阵上显示的内容

		weatherUrl.addBooleanProperty("modifyState");

		weatherUrl.addBooleanProperty("multiLine");
		
		//边框
		weatherUrl.addBooleanProperty("OpenRim");//是否开启
		weatherUrl.addIntProperty("zoneRim_w");//宽度
		weatherUrl.addIntProperty("zoneRim_h");//高度
		weatherUrl.addIntProperty("zoneRim_n");//数目
		weatherUrl.addIntProperty("zoneRim_mode");//边框切换模式
		weatherUrl.addIntProperty("zoneRim_speed");//边框切换的速度
		weatherUrl.addIntProperty("zoneRim__type");//边框切换类型
		weatherUrl.addStringProperty("zoneRim_bmp_path");//存储路径
		weatherUrl.addIntProperty("rim_zone_x");
		weatherUrl.addIntProperty("rim_zone_y");
		weatherUrl.addIntProperty("rim_width");
		weatherUrl.addIntProperty("rim_height");
		weatherUrl.addBooleanProperty("isBianRim");
		
		// 时间表
		Entity timeUrl = schema.addEntity("TimeUrl");
		// TimeUrl and ClockUrl share the same fields from zone_no through week_c, then diverge.
		timeUrl.addIdProperty();
		timeUrl.addIntProperty("zone_no");
		timeUrl.addIntProperty("zone_x");
		timeUrl.addIntProperty("zone_y");
		timeUrl.addIntProperty("width");
		timeUrl.addIntProperty("height");
		timeUrl.addIntProperty("diffTime");
		timeUrl.addIntProperty("wordW");
		timeUrl.addIntProperty("wordH");
		timeUrl.addIntProperty("numW");
		timeUrl.addIntProperty("numH");

		// Each date or time part uses a four-field group in one pattern: _en, then _x and _y, then
		// _c. The same pattern repeats below for month, day, week, hour, minute (mi_) and second.
		timeUrl.addIntProperty("year_en");
		timeUrl.addIntProperty("year_x");
		timeUrl.addIntProperty("year_y");
		timeUrl.addIntProperty("year_c");

		timeUrl.addIntProperty("month_en");
		timeUrl.addIntProperty("month_x");
		timeUrl.addIntProperty("month_y");
		timeUrl.addIntProperty("month_c");

		timeUrl.addIntProperty("day_en");
		timeUrl.addIntProperty("day_x");
		timeUrl.addIntProperty("day_y");
		timeUrl.addIntProperty("day_c");

		timeUrl.addIntProperty("week_en");
		timeUrl.addIntProperty("week_x");
		timeUrl.addIntProperty("week_y");
		timeUrl.addIntProperty("week_c");

		timeUrl.addIntProperty("hour_en");
		timeUrl.addIntProperty("hour_x");
		timeUrl.addIntProperty("hour_y");
		timeUrl.addIntProperty("hour_c");

		timeUrl.addIntProperty("mi_en");
		timeUrl.addIntProperty("mi_x");
		timeUrl.addIntProperty("mi_y");
		timeUrl.addIntProperty("mi_c");

		timeUrl.addIntProperty("second_en");
		timeUrl.addIntProperty("second_x");
		timeUrl.addIntProperty("second_y");
		timeUrl.addIntProperty("second_c");

		timeUrl.addIntProperty("fontSize");
		timeUrl.addIntProperty("digitalSize");

		timeUrl.addIntProperty("showStyle");
		timeUrl.addIntProperty("showState");

		timeUrl.addBooleanProperty("modifyState");
		timeUrl.addIntProperty("textTimeColour");// 文字时间颜色
		timeUrl.addIntProperty("numberTimeColour");// 数字时间颜色

		// TimeScreenIndex
		timeUrl.addIntProperty("FONTSIZE");// 字号
		timeUrl.addIntProperty("timeDate");// 时间
		timeUrl.addIntProperty("hundredyear");// 百年
		timeUrl.addIntProperty("year");// 年
		timeUrl.addIntProperty("month");// 月
		timeUrl.addIntProperty("date");// 日
		timeUrl.addIntProperty("hour");// 时
		timeUrl.addIntProperty("minute");// 分
		timeUrl.addIntProperty("second");// 秒
		timeUrl.addIntProperty("week");// 星期

		timeUrl.addIntProperty("Fontsize_Number");// 字号_数字

		timeUrl.addBooleanProperty("DateBoolean");// 日期BOOL
		timeUrl.addBooleanProperty("WeekBoolean");// 星期BOOL
		timeUrl.addBooleanProperty("TimeBoolean");// 时间BOOL

		timeUrl.addIntProperty("Modle_Ge");// 模式格
		timeUrl.addIntProperty("Hang_Ge");// 行间距
		timeUrl.addIntProperty("Reset");// 复位
		// Reset_Xing is a separate column from Reset even though both carry the same comment.
		timeUrl.addIntProperty("Reset_Xing");// 复位
		
		//边框
		timeUrl.addBooleanProperty("OpenRim");//是否开启
		timeUrl.addIntProperty("zoneRim_w");//宽度
		timeUrl.addIntProperty("zoneRim_h");//高度
		timeUrl.addIntProperty("zoneRim_n");//数目
		timeUrl.addIntProperty("zoneRim_mode");//边框切换模式
		timeUrl.addIntProperty("zoneRim_speed");//边框切换的速度
		timeUrl.addIntProperty("zoneRim__type");//边框切换类型
		timeUrl.addStringProperty("zoneRim_bmp_path");//存储路径
		timeUrl.addIntProperty("rim_zone_x");
		timeUrl.addIntProperty("rim_zone_y");
		timeUrl.addIntProperty("rim_width");
		timeUrl.addIntProperty("rim_height");
		timeUrl.addBooleanProperty("isBianRim");

		// 模拟时钟
		Entity clockUrl = schema.addEntity("ClockUrl");
		clockUrl.addIdProperty();
		clockUrl.addIntProperty("zone_no");
		clockUrl.addIntProperty("zone_x");
		clockUrl.addIntProperty("zone_y");
		clockUrl.addIntProperty("width");
		clockUrl.addIntProperty("height");
		clockUrl.addIntProperty("diffTime");
		clockUrl.addIntProperty("wordW");
		clockUrl.addIntProperty("wordH");
		clockUrl.addIntProperty("numW");
		clockUrl.addIntProperty("numH");

		clockUrl.addIntProperty("year_en");
		clockUrl.addIntProperty("year_x");
		clockUrl.addIntProperty("year_y");
		clockUrl.addIntProperty("year_c");

		clockUrl.addIntProperty("month_en");
		clockUrl.addIntProperty("month_x");
		clockUrl.addIntProperty("month_y");
		clockUrl.addIntProperty("month_c");

		clockUrl.addIntProperty("day_en");
		clockUrl.addIntProperty("day_x");
		clockUrl.addIntProperty("day_y");
		clockUrl.addIntProperty("day_c");

		clockUrl.addIntProperty("week_en");
		clockUrl.addIntProperty("week_x");
		clockUrl.addIntProperty("week_y");
		clockUrl.addIntProperty("week_c");

		clockUrl.addIntProperty("hour_w");
		clockUrl.addIntProperty("minute_w");
		clockUrl.addIntProperty("second_w");

		clockUrl.addIntProperty("hour_l");
		clockUrl.addIntProperty("minute_l");
		clockUrl.addIntProperty("second_l");

		clockUrl.addIntProperty("hourTick_c");
		clockUrl.addIntProperty("minuteTick_c");
		clockUrl.addIntProperty("secondTick_c");

		clockUrl.addIntProperty("fontSize");
		clockUrl.addIntProperty("digitalSize");

		clockUrl.addIntProperty("year");// 年
		clockUrl.addIntProperty("month");// 月
		clockUrl.addIntProperty("date");// 日
		clockUrl.addIntProperty("hour");// 时
		clockUrl.addIntProperty("minute");// 分
		clockUrl.addIntProperty("second");// 秒
		clockUrl.addIntProperty("week");// 星期

		clockUrl.addIntProperty("ClockColor");// 模拟时钟颜色
		clockUrl.addIntProperty("FONTSIZE");// 模拟时钟字号
		clockUrl.addIntProperty("Color");// 颜色
		
		//边框
		clockUrl.addBooleanProperty("OpenRim");//是否开启
		clockUrl.addIntProperty("zoneRim_w");//宽度
		clockUrl.addIntProperty("zoneRim_h");//高度
		clockUrl.addIntProperty("zoneRim_n");//数目
		clockUrl.addIntProperty("zoneRim_mode");//边框切换模式
		clockUrl.addIntProperty("zoneRim_speed");//边框切换的速度
		clockUrl.addIntProperty("zoneRim__type");//边框切换类型
		clockUrl.addStringProperty("zoneRim_bmp_path");//存储路径
		clockUrl.addIntProperty("rim_zone_x");
		clockUrl.addIntProperty("rim_zone_y");
		clockUrl.addIntProperty("rim_width");
		clockUrl.addIntProperty("rim_height");
		clockUrl.addBooleanProperty("isBianRim");

		// 阴历表
		Entity lunarUrl = schema.addEntity("LunarUrl");
		lunarUrl.addIdProperty();
		lunarUrl.addIntProperty("zone_no");
		lunarUrl.addIntProperty("zone_x");
		lunarUrl.addIntProperty("zone_y");
		lunarUrl.addIntProperty("width");
		lunarUrl.addIntProperty("height");

		lunarUrl.addIntProperty("wordW");
		lunarUrl.addIntProperty("wordH");
		lunarUrl.addIntProperty("Lunar_tg_ea");
		lunarUrl.addIntProperty("Lunar_tg_x");
		lunarUrl.addIntProperty("Lunar_tg_y");
		lunarUrl.addIntProperty("Lunar_tg_c");

		lunarUrl.addIntProperty("Lunar_nl_ea");
		lunarUrl.addIntProperty("Lunar_nl_x");
		lunarUrl.addIntProperty("Lunar_nl_y");
		lunarUrl.addIntProperty("Lunar_nl_c");

		lunarUrl.addIntProperty("Lunar_jq_ea");
		lunarUrl.addIntProperty("Lunar_jq_x");
		lunarUrl.addIntProperty("Lunar_jq_y");
		lunarUrl.addIntProperty("Lunar_jq_c");

		lunarUrl.addIntProperty("Lunar_WordLibSize");

		lunarUrl.addIntProperty("fontSize");
		lunarUrl.addIntProperty("Dig_bei_yong");
		lunarUrl.addIntProperty("LunarColor");
		lunarUrl.addIntProperty("Color");

		lunarUrl.addBooleanProperty("BooleanHang");
		lunarUrl.addIntProperty("hangShu");
		
		//边框
		lunarUrl.addBooleanProperty("OpenRim");//是否开启
		lunarUrl.addIntProperty("zoneRim_w");//宽度
		lunarUrl.addIntProperty("zoneRim_h");//高度
		lunarUrl.addIntProperty("zoneRim_n");//数目
		lunarUrl.addIntProperty("zoneRim_mode");//边框切换模式
		lunarUrl.addIntProperty("zoneRim_speed");//边框切换的速度
		lunarUrl.addIntProperty("zoneRim__type");//边框切换类型
		lunarUrl.addStringProperty("zoneRim_bmp_path");//存储路径
		lunarUrl.addIntProperty("rim_zone_x");
		lunarUrl.addIntProperty("rim_zone_y");
		lunarUrl.addIntProperty("rim_width");
		lunarUrl.addIntProperty("rim_height");
		lunarUrl.addBooleanProperty("isBianRim");

		// 插播中配置界面
		Entity configureUrl = schema.addEntity("ConfigureUrl");
		// ConfigureUrl holds only schedule settings, with no zone geometry or border fields, and
		// no declared relation ties a row to a particular zone entity.
		configureUrl.addIdProperty();
		configureUrl.addIntProperty("jm_play_m");// 播放
		configureUrl.addIntProperty("jm_play_m_week");// 按周播放
		configureUrl.addIntProperty("jm_play_m_time");// 按时间播放
		configureUrl.addIntProperty("jm_play_m_data");// 按日期播放
		configureUrl.addIntProperty("jm_play_c");// 播放次数
		configureUrl.addIntProperty("jm_end");// 播放结束后跳转
		// Start and end moments are kept as separate integer parts rather than one timestamp
		// column, so range checks must compare the six parts field by field.
		configureUrl.addIntProperty("start_y");// 起始年
		configureUrl.addIntProperty("start_m");// 起始月
		configureUrl.addIntProperty("start_d");// 起始日
		configureUrl.addIntProperty("start_h");// 起始时
		configureUrl.addIntProperty("start_mi");// 起始分
		configureUrl.addIntProperty("start_s");// 起始秒
		configureUrl.addIntProperty("end_y");// 结束年
		configureUrl.addIntProperty("end_m");// 结束月
		configureUrl.addIntProperty("end_d");// 结束日
		// End_h and End_s keep their capital letter in the generated accessor names (getEnd_h,
		// getEnd_s), unlike the other end_ fields.
		configureUrl.addIntProperty("End_h");// 结束时
		configureUrl.addIntProperty("end_mi");// 结束分
		configureUrl.addIntProperty("End_s");// 结束秒
		// disenab_w is followed by seven per-weekday integer columns, one for each day from
		// disenab_w_yi to disenab_w_qi.
		configureUrl.addIntProperty("disenab_w");// 有效周
		configureUrl.addIntProperty("disenab_w_yi");
		configureUrl.addIntProperty("disenab_w_er");
		configureUrl.addIntProperty("disenab_w_san");
		configureUrl.addIntProperty("disenab_w_si");
		configureUrl.addIntProperty("disenab_w_wu");
		configureUrl.addIntProperty("disenab_w_liu");
		configureUrl.addIntProperty("disenab_w_qi");
		// Each play mode has its own boolean flag; the schema allows any number of them to be true
		// at once.
		configureUrl.addBooleanProperty("isWuXianXunHuan");
		configureUrl.addBooleanProperty("isCiShuBoFang");
		configureUrl.addBooleanProperty("isAnZhaoDataBoFang");
		configureUrl.addBooleanProperty("isAnZhaoTimeBoFang");
		configureUrl.addBooleanProperty("isAnZhaoWeekBoFang");
		configureUrl.addBooleanProperty("switx");
		
		// The output path is resolved against the current working directory, so the program must
		// be launched from the project root for the files to land under app/src/main/java.
		// Existing generated files are overwritten on each run.
		new DaoGenerator().generateAll(schema, "./app/src/main/java");
	}
}
