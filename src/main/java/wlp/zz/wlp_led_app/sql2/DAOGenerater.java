/*
 * Declares the SQLite schema for five kinds of display-zone records and has the greenDAO generator
 * write the matching entity and DAO source files. The main method builds one Schema at version 6,
 * with its output package set to wlp.zz.wlp_led_app.sql2.db2. It then adds SubUrl2, WeatherURL2,
 * TimeUrl2, ClockUrl2 and LunarUrl2 in turn, each with an id key and a flat list of int, boolean
 * and string columns. The same block of border columns appears in all five. Only after every
 * entity is declared does generateAll write them all under ./app/src/main/java, so this code runs
 * by hand outside the app.
 */
package wlp.zz.wlp_led_app.sql2;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

/**
 * Holds only the static main entry point and keeps no state, so every run rebuilds the whole
 * schema from these calls alone. The version 6 given to the Schema becomes the schema version in
 * the generated DaoMaster. Changing any entity's columns without raising it leaves databases
 * already on a device with the old table layout.
 */
public class DAOGenerater {
    /**
     * 生成数据库实体类和DAO代码
     */
    public static void main(String[] args) throws Exception {
        //创建一个Schema对象，两个参数：版本号，生成的包的路径（自动创建）
        Schema schema = new Schema(6, "wlp.zz.wlp_led_app.sql2.db2");
        // 创建实体类
        Entity Text_datas = schema.addEntity("SubUrl2");
        // Each entity starts with greenDAO's id property, a Long primary key that the generated
        // DAO uses to load, update and delete rows. Declaring it first makes it the first column
        // and the first argument of the generated all-fields constructor.
        Text_datas.addIdProperty();

        // Properties are generated in the order they are added. The table's column order, the
        // cursor index each value is read from and the parameter order of the generated all-fields
        // constructor all follow this sequence. Inserting or moving a line here therefore changes
        // a constructor signature that calling code relies on.
        Text_datas.addIntProperty("zone_no");
        // Without notNull, addIntProperty yields a nullable Integer field, so a value that was
        // never set loads back as null rather than 0, and unboxing it in calling code would throw.
        Text_datas.addIntProperty("zone_x");
        Text_datas.addIntProperty("zone_y");
        Text_datas.addIntProperty("width");//宽
        Text_datas.addIntProperty("height");//高
        Text_datas.addIntProperty("m_count");
        Text_datas.addIntProperty("Img_style_count");
        Text_datas.addIntProperty("Img_Style_effect");
        Text_datas.addIntProperty("Img_style_speed");
        Text_datas.addIntProperty("Img_style_stop");
        Text_datas.addIntProperty("Img_style_exit");
        Text_datas.addIntProperty("Img_style_exitSpeed");
        Text_datas.addIntProperty("Img_style_times");//播放遍数

        Text_datas.addIntProperty("Img_style_ImgSize");
        Text_datas.addIntProperty("Img_style_ImgLen");
        // A string property is stored as a text column and may be null; in this entity only song,
        // content and zoneRim_bmp_path are strings.
        Text_datas.addStringProperty("song");//歌曲名字所在路径
        Text_datas.addIntProperty("Img_style_adjustTop");

        Text_datas.addIntProperty("fontIndex");//字体的索引
        Text_datas.addIntProperty("fontSizeIndex");//字号大小的索引
        Text_datas.addIntProperty("effectIndex");//入场特效的索引
        Text_datas.addIntProperty("speedIndex");//特效速度索引
        Text_datas.addIntProperty("stopTime");//停留时间索引
        Text_datas.addIntProperty("exitStyleIndex");//退场特效索引
        // Boolean properties are written as integer columns holding 1 or 0 and read back as
        // nullable Boolean values, so true is stored as 1.
        Text_datas.addBooleanProperty("bold");
        Text_datas.addBooleanProperty("fillRect");
        Text_datas.addBooleanProperty("atWord");
        Text_datas.addIntProperty("colorIndex");//字体颜色索引值
        Text_datas.addStringProperty("content");
        Text_datas.addBooleanProperty("modifyState");
        Text_datas.addBooleanProperty("multiLine");
        // From OpenRim down to isBianRim, the same border columns with the same names and types
        // appear in all five entities. A change to the border data must be repeated in each block
        // to keep the generated classes alike.
        Text_datas.addBooleanProperty("OpenRim");//是使用边框
        Text_datas.addIntProperty("zoneRim_w");//边框的宽度
        Text_datas.addIntProperty("zoneRim_h");//边框的高度
        Text_datas.addIntProperty("zoneRim_n");//边框的编号
        Text_datas.addIntProperty("zoneRim_mode");//边框的灰度模式
        Text_datas.addIntProperty("zoneRim_speed");//边框的速度
        // The double underscore is carried into the generated field, column and accessor names, so
        // code reading this value must use the name exactly as spelled here.
        Text_datas.addIntProperty("zoneRim__type");//边框类型   静态  BIT1  动态  BIT2
        Text_datas.addStringProperty("zoneRim_bmp_path");//边框的路径
        Text_datas.addIntProperty("rim_zone_x");//边框的X坐标
        Text_datas.addIntProperty("rim_zone_y");//边框的Y坐标
        Text_datas.addIntProperty("rim_width");//边框的宽度
        Text_datas.addIntProperty("rim_height");//边框的高度
        Text_datas.addBooleanProperty("isBianRim");
        // fontSpace and hangSpace exist only on SubUrl2. WeatherURL2 repeats every other SubUrl2
        // property with the same names, types and order, but not these two.
        Text_datas.addIntProperty("fontSpace");//单文本控件的字间距
        Text_datas.addIntProperty("hangSpace");//单文本控件的行间距

        // Each addEntity call yields its own generated class, a DAO class named with a Dao suffix
        // and its own table. Entity names must therefore differ across the schema, while property
        // names such as zone_no only need to be unique within one entity.
        Entity WeatherURL = schema.addEntity("WeatherURL2");
        WeatherURL.addIdProperty();

        WeatherURL.addIntProperty("zone_no");//控件的索引
        WeatherURL.addIntProperty("zone_x");
        WeatherURL.addIntProperty("zone_y");
        WeatherURL.addIntProperty("width");//宽
        WeatherURL.addIntProperty("height");//高
        WeatherURL.addIntProperty("m_count");
        WeatherURL.addIntProperty("Img_style_count");
        WeatherURL.addIntProperty("Img_Style_effect");
        WeatherURL.addIntProperty("Img_style_speed");
        WeatherURL.addIntProperty("Img_style_stop");
        WeatherURL.addIntProperty("Img_style_exit");
        WeatherURL.addIntProperty("Img_style_exitSpeed");
        WeatherURL.addIntProperty("Img_style_times");//播放遍数
        WeatherURL.addIntProperty("Img_style_ImgSize");




        WeatherURL.addIntProperty("Img_style_ImgLen");


        WeatherURL.addStringProperty("song");//歌曲名字所在路径
        WeatherURL.addIntProperty("Img_style_adjustTop");
        WeatherURL.addIntProperty("fontIndex");//字体的索引
        WeatherURL.addIntProperty("fontSizeIndex");//字号大小的索引
        WeatherURL.addIntProperty("effectIndex");//入场特效的索引
        WeatherURL.addIntProperty("speedIndex");//特效速度索引
        WeatherURL.addIntProperty("stopTime");//停留时间索引
        WeatherURL.addIntProperty("exitStyleIndex");//退场特效索引
        WeatherURL.addBooleanProperty("bold");
        WeatherURL.addBooleanProperty("fillRect");
        WeatherURL.addBooleanProperty("atWord");
        WeatherURL.addIntProperty("colorIndex");//字体颜色索引值
        WeatherURL.addStringProperty("content");
        WeatherURL.addBooleanProperty("modifyState");
        WeatherURL.addBooleanProperty("multiLine");
        WeatherURL.addBooleanProperty("OpenRim");//是使用边框
        WeatherURL.addIntProperty("zoneRim_w");//边框的宽度
        WeatherURL.addIntProperty("zoneRim_h");//边框的高度
        WeatherURL.addIntProperty("zoneRim_n");//边框的编号
        WeatherURL.addIntProperty("zoneRim_mode");//边框的灰度模式
        WeatherURL.addIntProperty("zoneRim_speed");//边框的速度
        WeatherURL.addIntProperty("zoneRim__type");//边框类型   静态  BIT1  动态  BIT2
        WeatherURL.addStringProperty("zoneRim_bmp_path");//边框的路径
        WeatherURL.addIntProperty("rim_zone_x");//边框的X坐标
        WeatherURL.addIntProperty("rim_zone_y");//边框的Y坐标
        WeatherURL.addIntProperty("rim_width");//边框的宽度
        WeatherURL.addIntProperty("rim_height");//边框的高度
        WeatherURL.addBooleanProperty("isBianRim");
/**
 *时间日期
 */
        Entity TimeURL = schema.addEntity("TimeUrl2");
        // TimeUrl2 shares the position, size and border columns with the entities above but has
        // none of their Img_style or text-effect columns.
        TimeURL.addIdProperty();
        TimeURL.addIntProperty("zone_no");//控件的索引
        TimeURL.addIntProperty("zone_x");
        TimeURL.addIntProperty("zone_y");
        TimeURL.addIntProperty("width");//宽
        TimeURL.addIntProperty("height");//高
        TimeURL.addIntProperty("diffTime");//显示数字和文字之间的间隔
        TimeURL.addIntProperty("wordW");//显示文字的长度
        TimeURL.addIntProperty("wordH");
        TimeURL.addIntProperty("numW");
        TimeURL.addIntProperty("numH");

        // Each of the seven date and time parts (year, month, day, week, hour, mi, second) gets
        // the same four columns with suffixes _en, _x, _y and _c. That gives this entity 28 such
        // columns, declared part by part.
        TimeURL.addIntProperty("year_en");//样式
        TimeURL.addIntProperty("year_x");//X
        TimeURL.addIntProperty("year_y");//Y
        TimeURL.addIntProperty("year_c");//颜色信息

        TimeURL.addIntProperty("month_en");//样式
        TimeURL.addIntProperty("month_x");//X
        TimeURL.addIntProperty("month_y");//Y
        TimeURL.addIntProperty("month_c");//颜色信息

        TimeURL.addIntProperty("day_en");//样式
        TimeURL.addIntProperty("day_x");//X
        TimeURL.addIntProperty("day_y");//Y
        TimeURL.addIntProperty("day_c");//颜色信息

        TimeURL.addIntProperty("week_en");//样式
        TimeURL.addIntProperty("week_x");//X
        TimeURL.addIntProperty("week_y");//Y
        TimeURL.addIntProperty("week_c");//颜色信息

        TimeURL.addIntProperty("hour_en");//样式
        TimeURL.addIntProperty("hour_x");//X
        TimeURL.addIntProperty("hour_y");//Y
        TimeURL.addIntProperty("hour_c");//颜色信息

        TimeURL.addIntProperty("mi_en");//样式
        TimeURL.addIntProperty("mi_x");//X
        TimeURL.addIntProperty("mi_y");//Y
        TimeURL.addIntProperty("mi_c");//颜色信息

        TimeURL.addIntProperty("second_en");//样式
        TimeURL.addIntProperty("second_x");//X
        TimeURL.addIntProperty("second_y");//Y
        TimeURL.addIntProperty("second_c");//颜色信息

        TimeURL.addIntProperty("fontSize");
        TimeURL.addIntProperty("digitalSize");

        TimeURL.addIntProperty("showStyle");//显示样式的索引

        TimeURL.addIntProperty("showState");//显示的状态索引值
        TimeURL.addBooleanProperty("modifyState");
        TimeURL.addIntProperty("textTimeColour");
        TimeURL.addIntProperty("numberTimeColour");
        // FONTSIZE and fontSize differ only in letter case, yet greenDAO treats them as two
        // properties with separate columns, fields and accessors. Callers must pick the one they
        // mean; ClockUrl2 repeats the same pair.
        TimeURL.addIntProperty("FONTSIZE");
        TimeURL.addIntProperty("timeDate");
        TimeURL.addIntProperty("hundredyear");
        TimeURL.addIntProperty("year");
        TimeURL.addIntProperty("month");
        TimeURL.addIntProperty("date");
        TimeURL.addIntProperty("hour");
        TimeURL.addIntProperty("minute");
        TimeURL.addIntProperty("second");
        TimeURL.addIntProperty("week");
        TimeURL.addIntProperty("Fontsize_Number");
        // DateBoolean, WeekBoolean and TimeBoolean are nullable like the other booleans, so an
        // entity saved without them reads back null, not false.
        TimeURL.addBooleanProperty("DateBoolean");
        TimeURL.addBooleanProperty("WeekBoolean");
        TimeURL.addBooleanProperty("TimeBoolean");
        TimeURL.addIntProperty("Modle_Ge");
        TimeURL.addIntProperty("Hang_Ge");
        TimeURL.addIntProperty("Reset");
        TimeURL.addIntProperty("Reset_Xing");
        TimeURL.addBooleanProperty("OpenRim");//是使用边框
        TimeURL.addIntProperty("zoneRim_w");//边框的宽度
        TimeURL.addIntProperty("zoneRim_h");//边框的高度
        TimeURL.addIntProperty("zoneRim_n");//边框的编号
        TimeURL.addIntProperty("zoneRim_mode");//边框的灰度模式
        TimeURL.addIntProperty("zoneRim_speed");//边框的速度
        TimeURL.addIntProperty("zoneRim__type");//边框类型   静态  BIT1  动态  BIT2
        TimeURL.addStringProperty("zoneRim_bmp_path");//边框的路径
        TimeURL.addIntProperty("rim_zone_x");//边框的X坐标
        TimeURL.addIntProperty("rim_zone_y");//边框的Y坐标
        TimeURL.addIntProperty("rim_width");//边框的宽度
        TimeURL.addIntProperty("rim_height");//边框的高度
        TimeURL.addBooleanProperty("isBianRim");

/**
 * 时钟
 */
        Entity ClockUrl = schema.addEntity("ClockUrl2");
        // ClockUrl2 copies TimeUrl2's columns from zone_no through the week group. It has no hour,
        // mi or second groups, and the columns declared after week_c take their place.
        ClockUrl.addIdProperty();
        ClockUrl.addIntProperty("zone_no");//控件的索引
        ClockUrl.addIntProperty("zone_x");
        ClockUrl.addIntProperty("zone_y");
        ClockUrl.addIntProperty("width");//宽
        ClockUrl.addIntProperty("height");//高
        ClockUrl.addIntProperty("diffTime");//显示数字和文字之间的间隔
        ClockUrl.addIntProperty("wordW");//显示文字的长度
        ClockUrl.addIntProperty("wordH");
        ClockUrl.addIntProperty("numW");
        ClockUrl.addIntProperty("numH");

        ClockUrl.addIntProperty("year_en");//样式
        ClockUrl.addIntProperty("year_x");//X
        ClockUrl.addIntProperty("year_y");//Y
        ClockUrl.addIntProperty("year_c");//颜色信息

        ClockUrl.addIntProperty("month_en");//样式
        ClockUrl.addIntProperty("month_x");//X
        ClockUrl.addIntProperty("month_y");//Y
        ClockUrl.addIntProperty("month_c");//颜色信息

        ClockUrl.addIntProperty("day_en");//样式
        ClockUrl.addIntProperty("day_x");//X
        ClockUrl.addIntProperty("day_y");//Y
        ClockUrl.addIntProperty("day_c");//颜色信息

        ClockUrl.addIntProperty("week_en");//样式
        ClockUrl.addIntProperty("week_x");//X
        ClockUrl.addIntProperty("week_y");//Y
        ClockUrl.addIntProperty("week_c");//颜色信息

        // Hour, minute and second each get a _w, an _l and a Tick_c column, nine in all, declared
        // grouped by suffix. The generated constructor takes them in that grouped order.
        ClockUrl.addIntProperty("hour_w");

        ClockUrl.addIntProperty("minute_w");

        ClockUrl.addIntProperty("second_w");

        ClockUrl.addIntProperty("hour_l");

        ClockUrl.addIntProperty("minute_l");

        ClockUrl.addIntProperty("second_l");

        ClockUrl.addIntProperty("hourTick_c");

        ClockUrl.addIntProperty("minuteTick_c");

        ClockUrl.addIntProperty("secondTick_c");

        ClockUrl.addIntProperty("fontSize");
        ClockUrl.addIntProperty("digitalSize");
        // These plain year-to-week columns hold their own values, separate from the positional
        // year_ and month_ groups above, and are stored whether or not those groups are used.
        ClockUrl.addIntProperty("year");
        ClockUrl.addIntProperty("month");
        ClockUrl.addIntProperty("date");
        ClockUrl.addIntProperty("hour");
        ClockUrl.addIntProperty("minute");
        ClockUrl.addIntProperty("second");
        ClockUrl.addIntProperty("week");
        ClockUrl.addIntProperty("ClockColor");
        ClockUrl.addIntProperty("FONTSIZE");
        ClockUrl.addIntProperty("Color");
        ClockUrl.addBooleanProperty("OpenRim");//是使用边框
        ClockUrl.addIntProperty("zoneRim_w");//边框的宽度
        ClockUrl.addIntProperty("zoneRim_h");//边框的高度
        ClockUrl.addIntProperty("zoneRim_n");//边框的编号
        ClockUrl.addIntProperty("zoneRim_mode");//边框的灰度模式
        ClockUrl.addIntProperty("zoneRim_speed");//边框的速度
        ClockUrl.addIntProperty("zoneRim__type");//边框类型   静态  BIT1  动态  BIT2
        ClockUrl.addStringProperty("zoneRim_bmp_path");//边框的路径
        ClockUrl.addIntProperty("rim_zone_x");//边框的X坐标
        ClockUrl.addIntProperty("rim_zone_y");//边框的Y坐标
        ClockUrl.addIntProperty("rim_width");//边框的宽度
        ClockUrl.addIntProperty("rim_height");//边框的高度
        ClockUrl.addBooleanProperty("isBianRim");

      /*
        农历节气
     */
        Entity LunarUrl = schema.addEntity("LunarUrl2");
        // LunarUrl2 has three groups, Lunar_tg, Lunar_nl and Lunar_jq, each with four columns.
        // They end in _ea rather than the _en used in TimeUrl2 and ClockUrl2, so shared handling
        // code must use different accessor names here.
        LunarUrl.addIdProperty();
        LunarUrl.addIntProperty("zone_no");//控件的索引
        LunarUrl.addIntProperty("zone_x");
        LunarUrl.addIntProperty("zone_y");
        LunarUrl.addIntProperty("width");//宽
        LunarUrl.addIntProperty("height");//高
        LunarUrl.addIntProperty("wordW");//显示文字的长度
        LunarUrl.addIntProperty("wordH");


        LunarUrl.addIntProperty("Lunar_tg_ea");//显示天干的样式
        LunarUrl.addIntProperty("Lunar_tg_x");//显示天干的X坐标
        LunarUrl.addIntProperty("Lunar_tg_y");//显示天干的Y坐标
        LunarUrl.addIntProperty("Lunar_tg_c");//显示天干的颜色信息


        LunarUrl.addIntProperty("Lunar_nl_ea");//显示农历的样式
        LunarUrl.addIntProperty("Lunar_nl_x");//显示农历的X坐标
        LunarUrl.addIntProperty("Lunar_nl_y");//显示农历的Y坐标
        LunarUrl.addIntProperty("Lunar_nl_c");//显示农历的颜色信息


        LunarUrl.addIntProperty("Lunar_jq_ea");//显示节气的样式
        LunarUrl.addIntProperty("Lunar_jq_x");//显示节气的X坐标
        LunarUrl.addIntProperty("Lunar_jq_y");//显示节气的Y坐标
        LunarUrl.addIntProperty("Lunar_jq_c");//显示节气的颜色信息

        // Unlike TimeUrl2 and ClockUrl2, this entity has no FONTSIZE column and no date or time
        // value columns, only fontSize among the size fields.
        LunarUrl.addIntProperty("Lunar_WordLibSize");
        LunarUrl.addIntProperty("fontSize");
        LunarUrl.addIntProperty("Dig_bei_yong");//备用
        LunarUrl.addIntProperty("LunarColor");
        LunarUrl.addIntProperty("Color");
        LunarUrl.addBooleanProperty("BooleanHang");
        LunarUrl.addIntProperty("hangShu");//行数
        LunarUrl.addBooleanProperty("OpenRim");//是使用边框
        LunarUrl.addIntProperty("zoneRim_w");//边框的宽度
        LunarUrl.addIntProperty("zoneRim_h");//边框的高度
        LunarUrl.addIntProperty("zoneRim_n");//边框的编号
        LunarUrl.addIntProperty("zoneRim_mode");//边框的灰度模式
        LunarUrl.addIntProperty("zoneRim_speed");//边框的速度
        LunarUrl.addIntProperty("zoneRim__type");//边框类型   静态  BIT1  动态  BIT2
        LunarUrl.addStringProperty("zoneRim_bmp_path");//边框的路径
        LunarUrl.addIntProperty("rim_zone_x");//边框的X坐标
        LunarUrl.addIntProperty("rim_zone_y");//边框的Y坐标
        LunarUrl.addIntProperty("rim_width");//边框的宽度
        LunarUrl.addIntProperty("rim_height");//边框的高度
        // isBianRim is the last property declared before generateAll runs, and the generator
        // writes the schema as it stands when called, so new properties belong above that call.
        // Its output path is relative to the working directory, so main must run from the folder
        // that contains app.
        LunarUrl.addBooleanProperty("isBianRim");

        //生成框架代码（最后一个参数是生成代码的输出目录）
        new DaoGenerator().generateAll(schema, "./app/src/main/java");
    }
}
