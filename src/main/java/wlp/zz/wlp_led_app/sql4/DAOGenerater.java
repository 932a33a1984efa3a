/*
 * Builds a greenDAO schema describing five display-zone record types and hands it to greenDAO's
 * generator, which writes the entity and DAO classes that the app compiles against. `main` is run
 * as a standalone build-time step, not from the app. It creates one Schema, registers each entity
 * with its properties in a fixed order, and calls `generateAll` once at the end. Every entity gets
 * an id key and ends with the same thirteen rim properties. Changing any property here only
 * reaches the app after re-running this program and rebuilding.
 */
package wlp.zz.wlp_led_app.sql4;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

/**
 * Holds nothing but the entry point; all configuration lives as local calls inside `main`, so
 * there is no shared state to keep in sync between runs.
 */
public class DAOGenerater {
    /**
     * Any failure from the generator, such as an unwritable output directory, propagates out of
     * `main` and ends the run with a stack trace rather than being handled here.
     */
    public static void main(String []args)throws Exception{
        // The first argument is the schema version baked into the generated DaoMaster; Android's
        // open helper compares it with the version stored on the device to decide whether an
        // upgrade runs. The second argument is the Java package that receives every generated
        // entity and DAO class.
        Schema schema = new Schema(6,"wlp.zz.wlp_led_app.sql4.db4");


        //表名和字段
        Entity subUrl = schema.addEntity("SubUrl4");
        // Adds the primary-key property first, so it is column 0 in the generated cursor reads and
        // the first parameter of the full constructor.
        subUrl.addIdProperty();
        // The generated entity fields, constructor parameters and cursor column indexes follow the
        // order of these calls. Inserting a property mid-list shifts every later index and
        // constructor argument, so any code that calls the generated constructor positionally must
        // be updated too.
        subUrl.addIntProperty("zone_no");          //分区的编号
        subUrl.addIntProperty("zone_x");           //分区起始坐标x
        subUrl.addIntProperty("zone_y");           // zoneY
        subUrl.addIntProperty("width");      //zoneWidth
        subUrl.addIntProperty("height");     //zoneHeight
        subUrl.addIntProperty("m_count");    //总页数
        subUrl.addIntProperty("Img_style_count");
        subUrl.addIntProperty("Img_Style_effect");    // 进入特技
        subUrl.addIntProperty("Img_style_speed");
        subUrl.addIntProperty("Img_style_stop");     //驻留时间
        subUrl.addIntProperty("Img_style_exit");     //退出特技
        subUrl.addIntProperty("Img_style_exitSpeed");  //退出速度
        subUrl.addIntProperty("Img_style_times");
        subUrl.addIntProperty("Img_style_ImgSize");    //图片大小自适应 或者 原尺寸
        subUrl.addIntProperty("Img_style_ImgLen");     //图片片数
        // String properties become text columns and, unlike the numeric ones, carry
        // arbitrary-length content such as names and file paths.
        subUrl.addStringProperty("song");      //歌曲的名字
        subUrl.addIntProperty("Img_style_adjustTop"); //内容顶端对齐
        subUrl.addIntProperty("fontIndex");           //字体名字的索引
        subUrl.addIntProperty("fontSizeIndex");        //字体大小的索引，，,把像素转化为 下标
        subUrl.addIntProperty("effectIndex");          //进入特技
        subUrl.addIntProperty("speedIndex");           //进入特技速度    把速度转化为 下标   转回时反转回去
        subUrl.addIntProperty("stopTime");             //驻留时间
        subUrl.addIntProperty("exitStyleIndex");       //退出特技
        // SQLite has no boolean column type, so greenDAO stores these boolean properties as
        // integer columns and converts them back in the generated DAO.
        subUrl.addBooleanProperty("bold");               //是否粗体
        subUrl.addBooleanProperty("fillRect");           //是否有边框
        subUrl.addBooleanProperty("atWord");             //字间加空
        subUrl.addIntProperty("colorIndex");           //字体颜色
        subUrl.addStringProperty("content");           //内容
        subUrl.addBooleanProperty("modifyState");      //第几种修改状态
        subUrl.addBooleanProperty("multiLine");      //text多行显示或者单行显示
        // From here to `isBianRim` is the rim block that all five entities repeat with identical
        // names and types. It is added last, after each entity's own properties, so its column
        // positions differ per entity even though the names match. Keeping the names identical
        // lets code that handles rims read the same getters on every entity.
        subUrl.addBooleanProperty("OpenRim");
        subUrl.addIntProperty("zoneRim_w");
        subUrl.addIntProperty("zoneRim_h");
        subUrl.addIntProperty("zoneRim_n");
        subUrl.addIntProperty("zoneRim_mode");
        subUrl.addIntProperty("zoneRim_speed");
        subUrl.addIntProperty("zoneRim__type");
        subUrl.addStringProperty("zoneRim_bmp_path");
        subUrl.addIntProperty("rim_zone_x");
        subUrl.addIntProperty("rim_zone_y");
        subUrl.addIntProperty("rim_width");
        subUrl.addIntProperty("rim_height");
        subUrl.addBooleanProperty("isBianRim");       //是否是边框用数据
        // These two spacing properties exist only on SubUrl4; WeatherURL4 below otherwise copies
        // its property list but stops at `isBianRim`.
        subUrl.addIntProperty("fontSpace");           //字间距
        subUrl.addIntProperty("hangSpace");        //行间距

        // Mirrors SubUrl4's property names and order up to `isBianRim`, so the two generated
        // classes expose matching getters for those fields but are separate tables with
        // independent ids.
        Entity weatherUrl = schema.addEntity("WeatherURL4");
        weatherUrl.addIdProperty();
        weatherUrl.addIntProperty("zone_no");          //分区的编号
        weatherUrl.addIntProperty("zone_x");           //分区起始坐标x
        weatherUrl.addIntProperty("zone_y");           // zoneY
        weatherUrl.addIntProperty("width");      //zoneWidth
        weatherUrl.addIntProperty("height");     //zoneHeight
        weatherUrl.addIntProperty("m_count");    //总页数
        weatherUrl.addIntProperty("Img_style_count");
        weatherUrl.addIntProperty("Img_Style_effect");    // 进入特技
        weatherUrl.addIntProperty("Img_style_speed");
        weatherUrl.addIntProperty("Img_style_stop");     //驻留时间
        weatherUrl.addIntProperty("Img_style_exit");     //退出特技
        weatherUrl.addIntProperty("Img_style_exitSpeed"); //退出速度
        weatherUrl.addIntProperty("Img_style_times");
        weatherUrl.addIntProperty("Img_style_ImgSize");   //图片大小自适应 或者 原尺寸
        weatherUrl.addIntProperty("Img_style_ImgLen");    //图片片数
        weatherUrl.addStringProperty("song");             //歌曲的名字
        weatherUrl.addIntProperty("Img_style_adjustTop"); //内容顶端对齐
        weatherUrl.addIntProperty("fontIndex");           //字体名字的索引
        weatherUrl.addIntProperty("fontSizeIndex");       //字体大小的索引  ,把像素转化为下标
        weatherUrl.addIntProperty("effectIndex");         //进入特技
        weatherUrl.addIntProperty("speedIndex");          //进入特技速度  把速度转化为 下标   转回时反转回去
        weatherUrl.addIntProperty("stopTime");            //驻留时间
        weatherUrl.addIntProperty("exitStyleIndex");      //退出特技
        weatherUrl.addBooleanProperty("bold");            //是否粗体
        weatherUrl.addBooleanProperty("fillRect");        //是否有边框
        weatherUrl.addBooleanProperty("atWord");          //字间加空
        weatherUrl.addIntProperty("colorIndex");          //字体颜色
        weatherUrl.addStringProperty("content");          //内容
        weatherUrl.addBooleanProperty("modifyState");     //第几种修改状态
        weatherUrl.addBooleanProperty("multiLine");      //text多行显示或者单行显示
        weatherUrl.addBooleanProperty("OpenRim");
        weatherUrl.addIntProperty("zoneRim_w");
        weatherUrl.addIntProperty("zoneRim_h");
        weatherUrl.addIntProperty("zoneRim_n");
        weatherUrl.addIntProperty("zoneRim_mode");
        weatherUrl.addIntProperty("zoneRim_speed");
        weatherUrl.addIntProperty("zoneRim__type");
        weatherUrl.addStringProperty("zoneRim_bmp_path");
        weatherUrl.addIntProperty("rim_zone_x");
        weatherUrl.addIntProperty("rim_zone_y");
        weatherUrl.addIntProperty("rim_width");
        weatherUrl.addIntProperty("rim_height");
        weatherUrl.addBooleanProperty("isBianRim");       //是否是边框用数据

        // Digital time zone: the first five zone properties match the other entities, followed by
        // time-specific layout fields. Each date or time part then gets a block of four properties
        // in a fixed order: an enable flag, then x, y and c.
        Entity timeUrl = schema.addEntity("TimeUrl4");
        timeUrl.addIdProperty();
        timeUrl.addIntProperty("zone_no");          //分区的编号
        timeUrl.addIntProperty("zone_x");           //分区起始坐标x
        timeUrl.addIntProperty("zone_y");          // zoneY
        timeUrl.addIntProperty("width");      //zoneWidth
        timeUrl.addIntProperty("height");    //zoneHeight
        // Stored as an int alongside the layout fields, so the generated getter returns an integer
        // type.
        timeUrl.addIntProperty("diffTime");  //时间差
        timeUrl.addIntProperty("wordW");  //字符长
        timeUrl.addIntProperty("wordH");  //字符宽
        timeUrl.addIntProperty("numW");  //数字长
        timeUrl.addIntProperty("numH");  //数字款高度
        // The year through second blocks repeat the pattern `<part>_en`, `<part>_x`, `<part>_y`,
        // `<part>_c`. Adding a new part should keep the same suffixes so the generated getters
        // stay uniform.
        timeUrl.addIntProperty("year_en");  // 是否显示
        timeUrl.addIntProperty("year_x");
        timeUrl.addIntProperty("year_y");
        timeUrl.addIntProperty("year_c");
        timeUrl.addIntProperty("month_en");  // 是否显示
        timeUrl.addIntProperty("month_x");
        timeUrl.addIntProperty("month_y");
        timeUrl.addIntProperty("month_c");
        timeUrl.addIntProperty("day_en");   // 是否显示
        timeUrl.addIntProperty("day_x");
        timeUrl.addIntProperty("day_y");
        timeUrl.addIntProperty("day_c");
        timeUrl.addIntProperty("week_en");   // 是否显示
        timeUrl.addIntProperty("week_x");
        timeUrl.addIntProperty("week_y");
        timeUrl.addIntProperty("week_c");
        timeUrl.addIntProperty("hour_en");   // 是否显示
        timeUrl.addIntProperty("hour_x");
        timeUrl.addIntProperty("hour_y");
        timeUrl.addIntProperty("hour_c");
        timeUrl.addIntProperty("mi_en");   // 是否显示
        timeUrl.addIntProperty("mi_x");
        timeUrl.addIntProperty("mi_y");
        timeUrl.addIntProperty("mi_c");
        timeUrl.addIntProperty("second_en");   // 是否显示
        timeUrl.addIntProperty("second_x");
        timeUrl.addIntProperty("second_y");
        timeUrl.addIntProperty("second_c");
        // This property and `FONTSIZE` further down are distinct properties whose names differ
        // only in case. Per the existing comments, one holds an index and the other a pixel size,
        // and both get separate fields and getters.
        timeUrl.addIntProperty("fontSize");           //把文字大小转化为下标
        timeUrl.addIntProperty("digitalSize");        //把数字大小转化为下标
        timeUrl.addIntProperty("showStyle");          //显示格式
        timeUrl.addIntProperty("showState");          //模式
        timeUrl.addBooleanProperty("modifyState");     //第几种修改状态
        timeUrl.addIntProperty("textTimeColour");   //文字颜色的下标
        timeUrl.addIntProperty("numberTimeColour"); //数字颜色的下标
        timeUrl.addIntProperty("FONTSIZE");        //把文字大小转化为的像素
        // These date and time component properties come after the display settings. The same
        // year-to-week names reappear on ClockUrl4, so matching getters exist on both generated
        // classes.
        timeUrl.addIntProperty("timeDate");
        timeUrl.addIntProperty("hundredyear");
        timeUrl.addIntProperty("year");
        timeUrl.addIntProperty("month");
        timeUrl.addIntProperty("date");
        timeUrl.addIntProperty("hour");
        timeUrl.addIntProperty("minute");
        timeUrl.addIntProperty("second");
        timeUrl.addIntProperty("week");
        timeUrl.addIntProperty("Fontsize_Number"); //数字大小
        // These three flags sit beside the integer `_en` properties above, and both sets are kept
        // as separate columns.
        timeUrl.addBooleanProperty("DateBoolean");     //是否显示日期
        timeUrl.addBooleanProperty("WeekBoolean");      //是否显示星期
        timeUrl.addBooleanProperty("TimeBoolean");      //是否显示时分秒
        timeUrl.addIntProperty("Modle_Ge");
        timeUrl.addIntProperty("Hang_Ge");
        timeUrl.addIntProperty("Reset");
        timeUrl.addIntProperty("Reset_Xing");
        timeUrl.addBooleanProperty("OpenRim");
        timeUrl.addIntProperty("zoneRim_w");
        timeUrl.addIntProperty("zoneRim_h");
        timeUrl.addIntProperty("zoneRim_n");
        timeUrl.addIntProperty("zoneRim_mode");
        timeUrl.addIntProperty("zoneRim_speed");
        timeUrl.addIntProperty("zoneRim__type");
        timeUrl.addStringProperty("zoneRim_bmp_path");
        timeUrl.addIntProperty("rim_zone_x");
        timeUrl.addIntProperty("rim_zone_y");
        timeUrl.addIntProperty("rim_width");
        timeUrl.addIntProperty("rim_height");
        timeUrl.addBooleanProperty("isBianRim");       //是否是边框用数据


        // Analog clock zone: it shares the zone, size and year, month, day and week blocks with
        // TimeUrl4, but has no hour, minute or second display blocks. In their place it stores
        // per-hand `_w` and `_l` values and tick colour values.
        Entity clockUrl = schema.addEntity("ClockUrl4");
        clockUrl.addIdProperty();
        clockUrl.addIntProperty("zone_no");          //分区的编号
        clockUrl.addIntProperty("zone_x");           //分区起始坐标x
        clockUrl.addIntProperty("zone_y");           // zoneY
        clockUrl.addIntProperty("width");      //zoneWidth
        clockUrl.addIntProperty("height");     //zoneHeight
        clockUrl.addIntProperty("diffTime");
        clockUrl.addIntProperty("wordW");    //字符长
        clockUrl.addIntProperty("wordH");    //字符宽度
        clockUrl.addIntProperty("numW");     //数字长
        clockUrl.addIntProperty("numH");     //数字高
        clockUrl.addIntProperty("year_en");  // 是否显示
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
        // Each hand has its own `_w` and `_l` property, giving six ints in all, ordered as three
        // `_w` values and then three `_l` values.
        clockUrl.addIntProperty("hour_w");  //时间针 长   把 时间针的长和宽转化为一个下标
        clockUrl.addIntProperty("minute_w");  //时间针 长
        clockUrl.addIntProperty("second_w");  //时间针 长
        clockUrl.addIntProperty("hour_l");  //时间针 宽
        clockUrl.addIntProperty("minute_l");  //时间针 宽
        clockUrl.addIntProperty("second_l");  //时间针 宽
        clockUrl.addIntProperty("hourTick_c");  //时钟上面的刻度
        clockUrl.addIntProperty("minuteTick_c");  //时钟上面的刻度   显示时间的针的颜色   把颜色转化为一个下标
        clockUrl.addIntProperty("secondTick_c");  //时钟上面的刻度
        clockUrl.addIntProperty("fontSize");           //把文字大小转化为下标
        clockUrl.addIntProperty("digitalSize");        //把数字大小转化为下标, 数字大小，
        // Same component names as TimeUrl4 from year to week, but without `hundredyear` or
        // `timeDate`.
        clockUrl.addIntProperty("year");
        clockUrl.addIntProperty("month");
        clockUrl.addIntProperty("date");
        clockUrl.addIntProperty("hour");
        clockUrl.addIntProperty("minute");
        clockUrl.addIntProperty("second");
        clockUrl.addIntProperty("week");

        clockUrl.addIntProperty("ClockColor");  //把颜色转化为一个数字
        clockUrl.addIntProperty("FONTSIZE");        //把文字大小转化为的像素
        clockUrl.addIntProperty("Color");           //数字颜色
        clockUrl.addBooleanProperty("OpenRim");
        clockUrl.addIntProperty("zoneRim_w");
        clockUrl.addIntProperty("zoneRim_h");
        clockUrl.addIntProperty("zoneRim_n");
        clockUrl.addIntProperty("zoneRim_mode");
        clockUrl.addIntProperty("zoneRim_speed");
        clockUrl.addIntProperty("zoneRim__type");
        clockUrl.addStringProperty("zoneRim_bmp_path");
        clockUrl.addIntProperty("rim_zone_x");
        clockUrl.addIntProperty("rim_zone_y");
        clockUrl.addIntProperty("rim_width");
        clockUrl.addIntProperty("rim_height");
        clockUrl.addBooleanProperty("isBianRim");       //是否是边框用数据


        // Lunar-calendar zone: it skips the `numW`/`numH` and Gregorian date blocks, and has three
        // lunar display groups instead, each with the same `_ea`, `_x`, `_y`, `_c` suffix pattern.
        Entity lunarUrl = schema.addEntity("LunarUrl4");
        lunarUrl.addIdProperty();
        lunarUrl.addIntProperty("zone_no");          //分区的编号
        lunarUrl.addIntProperty("zone_x");           //分区起始坐标x
        lunarUrl.addIntProperty("zone_y");           // zoneY
        lunarUrl.addIntProperty("width");      //zoneWidth
        lunarUrl.addIntProperty("height");     //zoneHeight
        lunarUrl.addIntProperty("wordW");  //字符长
        lunarUrl.addIntProperty("wordH");  //字符宽
        // The existing comment says this one integer packs several display choices; only the
        // generated getter type is fixed here, and how the value is split is decided by code
        // reading it.
        lunarUrl.addIntProperty("Lunar_tg_ea");  // 是否显示 是否按顺行显示  是二轮显示，还是一轮显示
        lunarUrl.addIntProperty("Lunar_tg_x");
        lunarUrl.addIntProperty("Lunar_tg_y");
        lunarUrl.addIntProperty("Lunar_tg_c");
        lunarUrl.addIntProperty("Lunar_nl_ea");   // 是否显示
        lunarUrl.addIntProperty("Lunar_nl_x");
        lunarUrl.addIntProperty("Lunar_nl_y");
        lunarUrl.addIntProperty("Lunar_nl_c");
        lunarUrl.addIntProperty("Lunar_jq_ea");   // 是否显示
        lunarUrl.addIntProperty("Lunar_jq_x");
        lunarUrl.addIntProperty("Lunar_jq_y");
        lunarUrl.addIntProperty("Lunar_jq_c");
        lunarUrl.addIntProperty("Lunar_WordLibSize");  //字台大小
        lunarUrl.addIntProperty("fontSize");           //把字体大小转化为下标
        lunarUrl.addIntProperty("Dig_bei_yong");
        lunarUrl.addIntProperty("LunarColor");
        lunarUrl.addIntProperty("Color");           //字库颜色
        // `BooleanHang` and `hangShu` both describe row layout, one as a flag and one as a count,
        // and are stored independently.
        lunarUrl.addBooleanProperty("BooleanHang");   //是否两行显示 ， 天干地支和时间是两行显示，还是一行显示
        lunarUrl.addIntProperty("hangShu");        //几行显示
        lunarUrl.addBooleanProperty("OpenRim");
        lunarUrl.addIntProperty("zoneRim_w");
        lunarUrl.addIntProperty("zoneRim_h");
        lunarUrl.addIntProperty("zoneRim_n");
        lunarUrl.addIntProperty("zoneRim_mode");
        lunarUrl.addIntProperty("zoneRim_speed");
        lunarUrl.addIntProperty("zoneRim__type");
        lunarUrl.addStringProperty("zoneRim_bmp_path");
        lunarUrl.addIntProperty("rim_zone_x");
        lunarUrl.addIntProperty("rim_zone_y");
        lunarUrl.addIntProperty("rim_width");
        lunarUrl.addIntProperty("rim_height");
        lunarUrl.addBooleanProperty("isBianRim");       //是否是边框用数据



        // Writes every entity and DAO class in the schema in one pass. The output path is relative
        // to the working directory, so the program must run from the project root, or the files
        // land in a different tree and the app keeps compiling against the old classes.
        new DaoGenerator().generateAll(schema, "./app/src/main/java");

    }

}
