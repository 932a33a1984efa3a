/*
 * Builds a greenDAO schema for five display-zone record types and writes the generated entity,
 * DAO, master and session classes into the app's source tree. main creates one Schema, adds each
 * entity with its properties in sequence, and calls generateAll once at the end, so every entity
 * must be complete before that call. All five entities start with an id key followed by the zone
 * number, position and size. Each also carries the same thirteen rim properties, and between those
 * blocks each entity holds its own display settings. The program runs through its own main,
 * separately from the app, and must be rerun after any change here for the generated classes to
 * follow.
 */
package wlp.zz.wlp_led_app.sql7;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

/**
 * Holds no state; all schema objects live as local variables inside main.
 */
public class DAOGenerater {
/**
 * Declares Exception because generateAll does file I/O; nothing is caught, so a failed run ends
 * with a stack trace.
 */
public static void main(String[] args) throws Exception{
    // The first argument is the schema version and the second is the package the generated classes
    // go into. Raise the version whenever a property is added, removed, renamed or reordered, so
    // the generated database code on a device holding the old tables sees a newer version.
    Schema schema=new Schema(6,"wlp.zz.wlp_led_app.sql7.db7");
    // The entity name becomes the generated class name, so SubUrl7 yields a SubUrl7 class and a
    // SubUrl7Dao; renaming the entity renames both and the table.
    Entity SubUrl_no=schema.addEntity("SubUrl7");
    // Adds a Long primary key named id ahead of every other property; each of the five entities
    // starts with this call.
    SubUrl_no.addIdProperty();
    //区域编号
    SubUrl_no.addIntProperty("zone_no");
    //区域位置
    SubUrl_no.addIntProperty("zone_x");
    SubUrl_no.addIntProperty("zone_y");
    //区域宽高
    SubUrl_no.addIntProperty("width");
    SubUrl_no.addIntProperty("height");

    //模式数量
    SubUrl_no.addIntProperty("m_count");
    //图文模式总数
    SubUrl_no.addIntProperty("Img_style_count");
    //图文模式效果
    SubUrl_no.addIntProperty("Img_Style_effect");
    //图文模式速度
    SubUrl_no.addIntProperty("Img_style_speed");
    //图文模式停留时间
    SubUrl_no.addIntProperty("Img_style_stop");
    //图文模式退出方式
    SubUrl_no.addIntProperty("Img_style_exit");
    //图文模式退出速度
    SubUrl_no.addIntProperty("Img_style_exitSpeed");
    //图片模式遍数
    SubUrl_no.addIntProperty("Img_style_times");
    //图片模式图片大小
    SubUrl_no.addIntProperty("Img_style_ImgSize");
    //图片模式图片长度
    SubUrl_no.addIntProperty("Img_style_ImgLen");
    //图文节目音效
    SubUrl_no.addStringProperty("song");
    //图文模式校正区域头数据
    SubUrl_no.addIntProperty("Img_style_adjustTop");

    //文本模式字体
    SubUrl_no.addIntProperty("fontIndex");
    //文本模式字号
    SubUrl_no.addIntProperty("fontSizeIndex");
    //文本模式出入效果
    SubUrl_no.addIntProperty("effectIndex");
    //文本模式出入速度
    SubUrl_no.addIntProperty("speedIndex");
    //文本模式停留时间
    SubUrl_no.addIntProperty("stopTime");
    //文本模式退出方式索引
    SubUrl_no.addIntProperty("exitStyleIndex");
    //文本模式粗体
    SubUrl_no.addBooleanProperty("bold");
    //文本模式填色
    SubUrl_no.addBooleanProperty("fillRect");
    //文本模式整词分行
    SubUrl_no.addBooleanProperty("atWord");
    //文本模式颜色
    SubUrl_no.addIntProperty("colorIndex");
    //文本模式内容
    SubUrl_no.addStringProperty("content");
    //界面内容是否被修改
    SubUrl_no.addBooleanProperty("modifyState");
    //文本是否分行
    SubUrl_no.addBooleanProperty("multiLine");

    //是否勾上边框
    SubUrl_no.addBooleanProperty("OpenRim");
    //边框宽
    SubUrl_no.addIntProperty("zoneRim_w");
    //边框高
    SubUrl_no.addIntProperty("zoneRim_h");
    //边框边框号
    SubUrl_no.addIntProperty("zoneRim_n");
    //边框模式
    SubUrl_no.addIntProperty("zoneRim_mode");
    //边框速度
    SubUrl_no.addIntProperty("zoneRim_speed");
    //边框类型
    SubUrl_no.addIntProperty("zoneRim__type");
    //边框路径
    SubUrl_no.addStringProperty("zoneRim_bmp_path");
    //区域x
    SubUrl_no.addIntProperty("rim_zone_x");
    //区域y
    SubUrl_no.addIntProperty("rim_zone_y");
    //宽
    SubUrl_no.addIntProperty("rim_width");
    //高
    SubUrl_no.addIntProperty("rim_height");
    //是否边框
    SubUrl_no.addBooleanProperty("isBianRim");

    // These two are the only properties SubUrl7 has beyond WeatherURL7, and they come after the
    // rim block. greenDAO gives columns positions in the order properties are added, so moving
    // them shifts column offsets in the generated code.
    SubUrl_no.addIntProperty("fontSpace");
    SubUrl_no.addIntProperty("hangSpace");




    // WeatherURL7 repeats SubUrl7's zone, picture/text and rim properties under the same names and
    // in the same order, without fontSpace and hangSpace.
    Entity WeatherUrl_no=schema.addEntity("WeatherURL7");
    WeatherUrl_no.addIdProperty();
    WeatherUrl_no.addIntProperty("zone_no");
    WeatherUrl_no.addIntProperty("zone_x");
    WeatherUrl_no.addIntProperty("zone_y");
    WeatherUrl_no.addIntProperty("width");
    // Zone number, x, y, width and height come right after the id in all five entities, in this
    // same order.
    WeatherUrl_no.addIntProperty("height");
    //模式数量
    WeatherUrl_no.addIntProperty("m_count");
    //图文模式总数
    WeatherUrl_no.addIntProperty("Img_style_count");
    //图文模式效果
    WeatherUrl_no.addIntProperty("Img_Style_effect");
    //图文模式速度
    WeatherUrl_no.addIntProperty("Img_style_speed");
    //图文模式停留时间
    WeatherUrl_no.addIntProperty("Img_style_stop");
    //图文模式退出方式
    WeatherUrl_no.addIntProperty("Img_style_exit");
    //图文模式退出速度
    WeatherUrl_no.addIntProperty("Img_style_exitSpeed");
    //图片模式遍数
    WeatherUrl_no.addIntProperty("Img_style_times");
    //图片模式图片大小
    WeatherUrl_no.addIntProperty("Img_style_ImgSize");
    //图片模式图片长度
    WeatherUrl_no.addIntProperty("Img_style_ImgLen");
    //图文节目音效
    WeatherUrl_no.addStringProperty("song");
    //图文模式校正区域头数据
    WeatherUrl_no.addIntProperty("Img_style_adjustTop");

    //文本模式字体
    WeatherUrl_no.addIntProperty("fontIndex");
    //文本模式字号
    WeatherUrl_no.addIntProperty("fontSizeIndex");
    //文本模式出入效果
    WeatherUrl_no.addIntProperty("effectIndex");
    //文本模式出入速度
    WeatherUrl_no.addIntProperty("speedIndex");
    //文本模式停留时间
    WeatherUrl_no.addIntProperty("stopTime");
    //文本模式退出方式索引
    WeatherUrl_no.addIntProperty("exitStyleIndex");
    //文本模式粗体
    WeatherUrl_no.addBooleanProperty("bold");
    //文本模式填色
    WeatherUrl_no.addBooleanProperty("fillRect");
    //文本模式整词分行
    WeatherUrl_no.addBooleanProperty("atWord");
    //文本模式颜色
    WeatherUrl_no.addIntProperty("colorIndex");
    //文本模式内容
    WeatherUrl_no.addStringProperty("content");
    //界面内容是否被修改
    WeatherUrl_no.addBooleanProperty("modifyState");
    //文本是否分行
    WeatherUrl_no.addBooleanProperty("multiLine");

    //是否勾上边框
    WeatherUrl_no.addBooleanProperty("OpenRim");
    //边框宽
    WeatherUrl_no.addIntProperty("zoneRim_w");
    //边框高
    WeatherUrl_no.addIntProperty("zoneRim_h");
    //边框边框号
    WeatherUrl_no.addIntProperty("zoneRim_n");
    //边框模式
    WeatherUrl_no.addIntProperty("zoneRim_mode");
    //边框速度
    WeatherUrl_no.addIntProperty("zoneRim_speed");
    //边框类型
    WeatherUrl_no.addIntProperty("zoneRim__type");
    //边框路径
    WeatherUrl_no.addStringProperty("zoneRim_bmp_path");
    //区域x
    WeatherUrl_no.addIntProperty("rim_zone_x");
    //区域y
    WeatherUrl_no.addIntProperty("rim_zone_y");
    //宽
    WeatherUrl_no.addIntProperty("rim_width");
    //高
    WeatherUrl_no.addIntProperty("rim_height");
    //是否边框
    WeatherUrl_no.addBooleanProperty("isBianRim");



    // TimeUrl7 keeps the zone and rim blocks but has no picture or text settings; its own
    // properties lie between them.
    Entity TimeUrl_no=schema.addEntity("TimeUrl7");
    TimeUrl_no.addIdProperty();
    TimeUrl_no.addIntProperty("zone_no");
    TimeUrl_no.addIntProperty("zone_x");
    TimeUrl_no.addIntProperty("zone_y");
    TimeUrl_no.addIntProperty("width");
    TimeUrl_no.addIntProperty("height");

    // Stored as a plain int like the rest; the generator attaches no unit or range, so any limits
    // rest with the code that fills it.
    TimeUrl_no.addIntProperty("diffTime");
    TimeUrl_no.addIntProperty("wordW");
    TimeUrl_no.addIntProperty("wordH");
    TimeUrl_no.addIntProperty("numW");
    TimeUrl_no.addIntProperty("numH");
    // From here seven groups of four follow, one each for year, month, day, week, hour, mi and
    // second, each with _en, _x, _y and _c properties, giving 28 properties in fixed order.
    TimeUrl_no.addIntProperty("year_en");
    TimeUrl_no.addIntProperty("year_x");
    TimeUrl_no.addIntProperty("year_y");
    TimeUrl_no.addIntProperty("year_c");
    TimeUrl_no.addIntProperty("month_en");
    TimeUrl_no.addIntProperty("month_x");
    TimeUrl_no.addIntProperty("month_y");
    TimeUrl_no.addIntProperty("month_c");
    TimeUrl_no.addIntProperty("day_en");
    TimeUrl_no.addIntProperty("day_x");
    TimeUrl_no.addIntProperty("day_y");
    TimeUrl_no.addIntProperty("day_c");
    TimeUrl_no.addIntProperty("week_en");
    TimeUrl_no.addIntProperty("week_x");
    TimeUrl_no.addIntProperty("week_y");
    TimeUrl_no.addIntProperty("week_c");
    TimeUrl_no.addIntProperty("hour_en");
    TimeUrl_no.addIntProperty("hour_x");
    TimeUrl_no.addIntProperty("hour_y");
    TimeUrl_no.addIntProperty("hour_c");
    TimeUrl_no.addIntProperty("mi_en");
    TimeUrl_no.addIntProperty("mi_x");
    TimeUrl_no.addIntProperty("mi_y");
    TimeUrl_no.addIntProperty("mi_c");
    TimeUrl_no.addIntProperty("second_en");
    TimeUrl_no.addIntProperty("second_x");
    TimeUrl_no.addIntProperty("second_y");
    TimeUrl_no.addIntProperty("second_c");

    TimeUrl_no.addIntProperty("fontSize");
    TimeUrl_no.addIntProperty("digitalSize");

    // showStyle and showState are ints while modifyState beside them is a Boolean; the getter and
    // setter types in the generated class follow these calls.
    TimeUrl_no.addIntProperty("showStyle");
    TimeUrl_no.addIntProperty("showState");
    TimeUrl_no.addBooleanProperty("modifyState");


    TimeUrl_no.addIntProperty("textTimeColour");
    TimeUrl_no.addIntProperty("numberTimeColour");
    // FONTSIZE and fontSize are separate properties; greenDAO keeps the given spelling for field
    // names, so both exist side by side on the generated class.
    TimeUrl_no.addIntProperty("FONTSIZE");
    // timeDate is followed by hundredyear and seven date and time units, each stored in its own
    // int column rather than as one timestamp.
    TimeUrl_no.addIntProperty("timeDate");
    TimeUrl_no.addIntProperty("hundredyear");
    TimeUrl_no.addIntProperty("year");
    TimeUrl_no.addIntProperty("month");
    TimeUrl_no.addIntProperty("date");
    TimeUrl_no.addIntProperty("hour");
    TimeUrl_no.addIntProperty("minute");
    TimeUrl_no.addIntProperty("second");
    TimeUrl_no.addIntProperty("week");

    // Together with modifyState above, the three Boolean flags here are the only Boolean
    // properties in TimeUrl7 outside the rim block.
    TimeUrl_no.addIntProperty("Fontsize_Number");
    TimeUrl_no.addBooleanProperty("DateBoolean");
    TimeUrl_no.addBooleanProperty("WeekBoolean");
    TimeUrl_no.addBooleanProperty("TimeBoolean");
    TimeUrl_no.addIntProperty("Modle_Ge");
    TimeUrl_no.addIntProperty("Hang_Ge");
    TimeUrl_no.addIntProperty("Reset");
    TimeUrl_no.addIntProperty("Reset_Xing");


    //是否勾上边框
    TimeUrl_no.addBooleanProperty("OpenRim");
    //边框宽
    TimeUrl_no.addIntProperty("zoneRim_w");
    //边框高
    TimeUrl_no.addIntProperty("zoneRim_h");
    //边框边框号
    TimeUrl_no.addIntProperty("zoneRim_n");
    //边框模式
    TimeUrl_no.addIntProperty("zoneRim_mode");
    //边框速度
    TimeUrl_no.addIntProperty("zoneRim_speed");
    //边框类型
    TimeUrl_no.addIntProperty("zoneRim__type");
    //边框路径
    TimeUrl_no.addStringProperty("zoneRim_bmp_path");
    //区域x
    TimeUrl_no.addIntProperty("rim_zone_x");
    //区域y
    TimeUrl_no.addIntProperty("rim_zone_y");
    //宽
    TimeUrl_no.addIntProperty("rim_width");
    //高
    TimeUrl_no.addIntProperty("rim_height");
    //是否边框
    TimeUrl_no.addBooleanProperty("isBianRim");



    // ClockUrl7 shares its first 26 properties after the id with TimeUrl7, in the same order: the
    // zone block, diffTime, the four word and number sizes and the year, month, day and week
    // groups.
    Entity ClockUrl_no=schema.addEntity("ClockUrl7");
    ClockUrl_no.addIdProperty();
    ClockUrl_no.addIntProperty("zone_no");
    ClockUrl_no.addIntProperty("zone_x");
    ClockUrl_no.addIntProperty("zone_y");
    ClockUrl_no.addIntProperty("width");
    ClockUrl_no.addIntProperty("height");

    ClockUrl_no.addIntProperty("diffTime");
    ClockUrl_no.addIntProperty("wordW");
    ClockUrl_no.addIntProperty("wordH");
    ClockUrl_no.addIntProperty("numW");
    ClockUrl_no.addIntProperty("numH");
    ClockUrl_no.addIntProperty("year_en");
    ClockUrl_no.addIntProperty("year_x");
    ClockUrl_no.addIntProperty("year_y");
    ClockUrl_no.addIntProperty("year_c");
    ClockUrl_no.addIntProperty("month_en");
    ClockUrl_no.addIntProperty("month_x");
    ClockUrl_no.addIntProperty("month_y");
    ClockUrl_no.addIntProperty("month_c");
    ClockUrl_no.addIntProperty("day_en");
    ClockUrl_no.addIntProperty("day_x");
    ClockUrl_no.addIntProperty("day_y");
    ClockUrl_no.addIntProperty("day_c");
    ClockUrl_no.addIntProperty("week_en");
    ClockUrl_no.addIntProperty("week_x");
    ClockUrl_no.addIntProperty("week_y");
    ClockUrl_no.addIntProperty("week_c");
    // Three _w, three _l and three Tick_c properties, one of each for hour, minute and second,
    // take the place of TimeUrl7's hour, mi and second groups.
    ClockUrl_no.addIntProperty("hour_w");
    ClockUrl_no.addIntProperty("minute_w");
    ClockUrl_no.addIntProperty("second_w");
    ClockUrl_no.addIntProperty("hour_l");
    ClockUrl_no.addIntProperty("minute_l");
    ClockUrl_no.addIntProperty("second_l");
    ClockUrl_no.addIntProperty("hourTick_c");
    ClockUrl_no.addIntProperty("minuteTick_c");
    ClockUrl_no.addIntProperty("secondTick_c");

    ClockUrl_no.addIntProperty("fontSize");
    ClockUrl_no.addIntProperty("digitalSize");

    // These date and time units carry the same names as in TimeUrl7, but this entity has no
    // timeDate or hundredyear.
    ClockUrl_no.addIntProperty("year");
    ClockUrl_no.addIntProperty("month");
    ClockUrl_no.addIntProperty("date");
    ClockUrl_no.addIntProperty("hour");
    ClockUrl_no.addIntProperty("minute");
    ClockUrl_no.addIntProperty("second");
    ClockUrl_no.addIntProperty("week");
    ClockUrl_no.addIntProperty("ClockColor");
    ClockUrl_no.addIntProperty("FONTSIZE");

    // Color is a separate property from ClockColor above, with its own column.
    ClockUrl_no.addIntProperty("Color");


    //是否勾上边框
    ClockUrl_no.addBooleanProperty("OpenRim");
    //边框宽
    ClockUrl_no.addIntProperty("zoneRim_w");
    //边框高
    ClockUrl_no.addIntProperty("zoneRim_h");
    //边框边框号
    ClockUrl_no.addIntProperty("zoneRim_n");
    //边框模式
    ClockUrl_no.addIntProperty("zoneRim_mode");
    //边框速度
    ClockUrl_no.addIntProperty("zoneRim_speed");
    //边框类型
    ClockUrl_no.addIntProperty("zoneRim__type");
    //边框路径
    ClockUrl_no.addStringProperty("zoneRim_bmp_path");
    //区域x
    ClockUrl_no.addIntProperty("rim_zone_x");
    //区域y
    ClockUrl_no.addIntProperty("rim_zone_y");

    //宽
    ClockUrl_no.addIntProperty("rim_width");
    //高
    ClockUrl_no.addIntProperty("rim_height");
    //是否边框
    ClockUrl_no.addBooleanProperty("isBianRim");


    // LunarUrl7 keeps the zone and rim blocks, adds wordW and wordH, and then three groups of four
    // for Lunar_tg, Lunar_nl and Lunar_jq, each with _ea, _x, _y and _c.
    Entity LunarUrl_no=schema.addEntity("LunarUrl7");
    LunarUrl_no.addIdProperty();
    LunarUrl_no.addIntProperty("zone_no");
    LunarUrl_no.addIntProperty("zone_x");
    LunarUrl_no.addIntProperty("zone_y");
    LunarUrl_no.addIntProperty("width");
    LunarUrl_no.addIntProperty("height");

    LunarUrl_no.addIntProperty("wordW");
    LunarUrl_no.addIntProperty("wordH");

    LunarUrl_no.addIntProperty("Lunar_tg_ea");
    LunarUrl_no.addIntProperty("Lunar_tg_x");
    LunarUrl_no.addIntProperty("Lunar_tg_y");
    LunarUrl_no.addIntProperty("Lunar_tg_c");

    LunarUrl_no.addIntProperty("Lunar_nl_ea");
    LunarUrl_no.addIntProperty("Lunar_nl_x");
    LunarUrl_no.addIntProperty("Lunar_nl_y");
    LunarUrl_no.addIntProperty("Lunar_nl_c");

    LunarUrl_no.addIntProperty("Lunar_jq_ea");
    LunarUrl_no.addIntProperty("Lunar_jq_x");
    LunarUrl_no.addIntProperty("Lunar_jq_y");
    LunarUrl_no.addIntProperty("Lunar_jq_c");

    LunarUrl_no.addIntProperty("Lunar_WordLibSize");
    LunarUrl_no.addIntProperty("fontSize");

    LunarUrl_no.addIntProperty("Dig_bei_yong");
    LunarUrl_no.addIntProperty("LunarColor");
    LunarUrl_no.addIntProperty("Color");
    // BooleanHang, OpenRim and isBianRim are the only Boolean properties in LunarUrl7; everything
    // else except the rim path is an int.
    LunarUrl_no.addBooleanProperty("BooleanHang");
    LunarUrl_no.addIntProperty("hangShu");


    //是否勾上边框
    LunarUrl_no.addBooleanProperty("OpenRim");
    //边框宽
    LunarUrl_no.addIntProperty("zoneRim_w");
    //边框高
    LunarUrl_no.addIntProperty("zoneRim_h");
    //边框边框号
    LunarUrl_no.addIntProperty("zoneRim_n");
    //边框模式
    LunarUrl_no.addIntProperty("zoneRim_mode");
    //边框速度
    LunarUrl_no.addIntProperty("zoneRim_speed");
    //边框类型
    LunarUrl_no.addIntProperty("zoneRim__type");
    //边框路径
    LunarUrl_no.addStringProperty("zoneRim_bmp_path");
    //区域x
    LunarUrl_no.addIntProperty("rim_zone_x");
    //区域y
    LunarUrl_no.addIntProperty("rim_zone_y");

    //宽
    LunarUrl_no.addIntProperty("rim_width");
    //高
    LunarUrl_no.addIntProperty("rim_height");
    //是否边框
    LunarUrl_no.addBooleanProperty("isBianRim");
    // Writes the classes for all five entities plus the shared master and session classes in one
    // pass. The path is relative to the working directory, so the program must be started from the
    // folder that contains app; greenDAO stops with an error if that directory does not exist.
    new DaoGenerator().generateAll(schema, "./app/src/main/java");
}
}
