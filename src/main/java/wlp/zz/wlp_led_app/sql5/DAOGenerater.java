/*
 * Builds a greenDAO schema of five SQLite-backed entities (SubUrl5, WeatherURL5, TimeUrl5,
 * ClockUrl5, LunarUrl5) and runs the greenDAO generator over it. The generator writes the entity
 * classes, their DAOs, and the DaoMaster and DaoSession classes as Java source. Each entity gets
 * an auto id key, then columns in the order they are added, and that order fixes the table's
 * column order and the cursor offsets the generated DAOs read by. Every entity opens with the same
 * zone_no, zone_x, zone_y, width and height columns and ends with the same thirteen-column rim
 * block starting at OpenRim.
 */
package wlp.zz.wlp_led_app.sql5;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

/**
 * Runs as a plain Java program. The output path given in main is relative, so it resolves against
 * the working directory and must be started from the directory that holds app/.
 */
public class DAOGenerater {
    /**
     * Declares all entities first and then calls generateAll once on the finished schema, so an
     * entity added after that call would not be generated. Any Exception from generation
     * propagates out of main unhandled.
     */
    public static void main(String args[]) throws Exception {
        // Version 6 becomes the SCHEMA_VERSION constant of the generated DaoMaster, and the second
        // argument is the package for every generated class. Changing any column below needs this
        // number raised so that existing databases go through the upgrade path. greenDAO's
        // development open helper upgrades by dropping and recreating the tables, which loses
        // stored rows.
        Schema schema = new Schema(6, "wlp.zz.wlp_led_app.sql5.db5");

        // (文字)与图片(PNG，JPG)
        Entity SubUrl5 = schema.addEntity("SubUrl5");
        //主键
        SubUrl5.addIdProperty();
        //以下的参数都是用户自定义的，根据你的需求来添加属性
        SubUrl5.addIntProperty("zone_no");
        // No property here calls notNull(), so greenDAO generates boxed Integer and Boolean
        // fields. A field can be null when a row was saved without it, so readers must check
        // before unboxing.
        SubUrl5.addIntProperty("zone_x");
        SubUrl5.addIntProperty("zone_y");
        SubUrl5.addIntProperty("width");
        SubUrl5.addIntProperty("height");
        SubUrl5.addIntProperty("m_count");
        SubUrl5.addIntProperty("Img_style_count");
        SubUrl5.addIntProperty("Img_Style_effect");
        SubUrl5.addIntProperty("Img_style_speed");
        SubUrl5.addIntProperty("Img_style_stop");
        SubUrl5.addIntProperty("Img_style_exit");
        SubUrl5.addIntProperty("Img_style_exitSpeed");
        SubUrl5.addIntProperty("Img_style_times");
        SubUrl5.addIntProperty("Img_style_ImgSize");
        SubUrl5.addIntProperty("Img_style_ImgLen");
        // song, content and zoneRim_bmp_path are this entity's String properties. They map to TEXT
        // columns and are bound only when non-null.
        SubUrl5.addStringProperty("song");
        SubUrl5.addIntProperty("Img_style_adjustTop");
        // Column names come from property names by splitting camelCase and upper-casing, so
        // fontIndex becomes FONT_INDEX and zone_no becomes ZONE_NO. The Java getters keep the name
        // as written, as in getZone_no().
        SubUrl5.addIntProperty("fontIndex");
        SubUrl5.addIntProperty("fontSizeIndex");
        SubUrl5.addIntProperty("effectIndex");
        SubUrl5.addIntProperty("speedIndex");
        SubUrl5.addIntProperty("stopTime");
        SubUrl5.addIntProperty("exitStyleIndex");
        // Boolean properties are stored by the generated DAO as INTEGER columns holding 1 or 0,
        // and are read back by comparing with zero.
        SubUrl5.addBooleanProperty("bold");
        SubUrl5.addBooleanProperty("fillRect");
        SubUrl5.addBooleanProperty("atWord");
        SubUrl5.addIntProperty("colorIndex");
        SubUrl5.addStringProperty("content"); //显示的文字内容
        SubUrl5.addBooleanProperty("modifyState");
        SubUrl5.addBooleanProperty("multiLine");
        // Start of the thirteen-column rim block, repeated unchanged in all five entities. In
        // SubUrl5 alone it is followed by fontSpace and hangSpace.
        SubUrl5.addBooleanProperty("OpenRim");
        SubUrl5.addIntProperty("zoneRim_w");
        SubUrl5.addIntProperty("zoneRim_h");
        SubUrl5.addIntProperty("zoneRim_n");
        SubUrl5.addIntProperty("zoneRim_mode");
        SubUrl5.addIntProperty("zoneRim_speed");
        // The double underscore is part of the property name, so the field, getter and column name
        // all keep it. Renaming it changes the generated API and the table together.
        SubUrl5.addIntProperty("zoneRim__type");
        SubUrl5.addStringProperty("zoneRim_bmp_path");
        SubUrl5.addIntProperty("rim_zone_x");
        SubUrl5.addIntProperty("rim_zone_y");
        SubUrl5.addIntProperty("rim_width");
        SubUrl5.addIntProperty("rim_height");
        SubUrl5.addBooleanProperty("isBianRim");
        // fontSpace and hangSpace are the only columns that SubUrl5 has and WeatherURL5 lacks.
        SubUrl5.addIntProperty("fontSpace");  //字间距
        SubUrl5.addIntProperty("hangSpace");  //行间距


        // 天气表
        Entity WeatherURL5 = schema.addEntity("WeatherURL5");
        //主键
        WeatherURL5.addIdProperty();
        //以下的参数都是用户自定义的，根据你的需求来添加属性
        WeatherURL5.addIntProperty("zone_no");
        // WeatherURL5 repeats SubUrl5 property for property, in the same order, through isBianRim.
        // Each still gets its own table, entity class and DAO, so a change meant for both lists
        // has to be made twice.
        WeatherURL5.addIntProperty("zone_x");
        WeatherURL5.addIntProperty("zone_y");
        WeatherURL5.addIntProperty("width");
        WeatherURL5.addIntProperty("height");
        WeatherURL5.addIntProperty("m_count");
        WeatherURL5.addIntProperty("Img_style_count");
        WeatherURL5.addIntProperty("Img_Style_effect");
        WeatherURL5.addIntProperty("Img_style_speed");
        WeatherURL5.addIntProperty("Img_style_stop");
        WeatherURL5.addIntProperty("Img_style_exit");
        WeatherURL5.addIntProperty("Img_style_exitSpeed");
        WeatherURL5.addIntProperty("Img_style_times");
        WeatherURL5.addIntProperty("Img_style_ImgSize");
        WeatherURL5.addIntProperty("Img_style_ImgLen");
        WeatherURL5.addStringProperty("song");
        WeatherURL5.addIntProperty("Img_style_adjustTop");
        WeatherURL5.addIntProperty("fontIndex");
        WeatherURL5.addIntProperty("fontSizeIndex");
        WeatherURL5.addIntProperty("effectIndex");
        WeatherURL5.addIntProperty("speedIndex");
        WeatherURL5.addIntProperty("stopTime");
        WeatherURL5.addIntProperty("exitStyleIndex");
        WeatherURL5.addBooleanProperty("bold");
        WeatherURL5.addBooleanProperty("fillRect");
        WeatherURL5.addBooleanProperty("atWord");
        WeatherURL5.addIntProperty("colorIndex");
        WeatherURL5.addStringProperty("content"); //显示的文字内容
        WeatherURL5.addBooleanProperty("modifyState");
        WeatherURL5.addBooleanProperty("multiLine");
        WeatherURL5.addBooleanProperty("OpenRim");
        WeatherURL5.addIntProperty("zoneRim_w");
        WeatherURL5.addIntProperty("zoneRim_h");
        WeatherURL5.addIntProperty("zoneRim_n");
        WeatherURL5.addIntProperty("zoneRim_mode");
        WeatherURL5.addIntProperty("zoneRim_speed");
        WeatherURL5.addIntProperty("zoneRim__type");
        WeatherURL5.addStringProperty("zoneRim_bmp_path");
        WeatherURL5.addIntProperty("rim_zone_x");
        WeatherURL5.addIntProperty("rim_zone_y");
        WeatherURL5.addIntProperty("rim_width");
        WeatherURL5.addIntProperty("rim_height");
        // WeatherURL5 ends here, two columns shorter than SubUrl5 because it has no spacing
        // columns.
        WeatherURL5.addBooleanProperty("isBianRim");


        //  以下是时间的内容
        Entity TimeUrl5 = schema.addEntity("TimeUrl5");
        //主键
        TimeUrl5.addIdProperty();
        //以下的参数都是用户自定义的，根据你的需求来添加属性
        TimeUrl5.addIntProperty("zone_no");
        // TimeUrl5 shares only the five leading zone columns and the closing rim block with the
        // text and weather entities. Everything between is specific to it.
        TimeUrl5.addIntProperty("zone_x");
        TimeUrl5.addIntProperty("zone_y");
        TimeUrl5.addIntProperty("width");
        TimeUrl5.addIntProperty("height");

        TimeUrl5.addIntProperty("diffTime");  // 矩阵走时差的时间
        TimeUrl5.addIntProperty("wordW");
        TimeUrl5.addIntProperty("wordH");
        TimeUrl5.addIntProperty("numW");
        TimeUrl5.addIntProperty("numH");

        // Each of the seven parts, year, month, day, week, hour, mi and second, gets four columns
        // suffixed _en, _x, _y and _c, always in that order, which makes 28 columns in all.
        TimeUrl5.addIntProperty("year_en");
        TimeUrl5.addIntProperty("year_x");
        TimeUrl5.addIntProperty("year_y");
        TimeUrl5.addIntProperty("year_c");

        TimeUrl5.addIntProperty("month_en");
        TimeUrl5.addIntProperty("month_x");
        TimeUrl5.addIntProperty("month_y");
        TimeUrl5.addIntProperty("month_c");

        TimeUrl5.addIntProperty("day_en");
        TimeUrl5.addIntProperty("day_x");
        TimeUrl5.addIntProperty("day_y");
        TimeUrl5.addIntProperty("day_c");

        TimeUrl5.addIntProperty("week_en");
        TimeUrl5.addIntProperty("week_x");
        TimeUrl5.addIntProperty("week_y");
        TimeUrl5.addIntProperty("week_c");

        TimeUrl5.addIntProperty("hour_en");
        TimeUrl5.addIntProperty("hour_x");
        TimeUrl5.addIntProperty("hour_y");
        TimeUrl5.addIntProperty("hour_c");

        TimeUrl5.addIntProperty("mi_en");
        TimeUrl5.addIntProperty("mi_x");
        TimeUrl5.addIntProperty("mi_y");
        TimeUrl5.addIntProperty("mi_c");

        TimeUrl5.addIntProperty("second_en");
        TimeUrl5.addIntProperty("second_x");
        TimeUrl5.addIntProperty("second_y");
        TimeUrl5.addIntProperty("second_c");

        // fontSize and FONTSIZE differ only in case but stay distinct. Their getters are
        // getFontSize and getFONTSIZE, and the camelCase split gives the columns FONT_SIZE and
        // FONTSIZE.
        TimeUrl5.addIntProperty("fontSize");
        TimeUrl5.addIntProperty("digitalSize");
        TimeUrl5.addIntProperty("showStyle");
        TimeUrl5.addIntProperty("showState");

        TimeUrl5.addBooleanProperty("modifyState");

        TimeUrl5.addIntProperty("textTimeColour");
        TimeUrl5.addIntProperty("numberTimeColour");
        TimeUrl5.addIntProperty("FONTSIZE");

        // timeDate through week are a second group of date and time values, held apart from the
        // per-part layout groups above.
        TimeUrl5.addIntProperty("timeDate");
        TimeUrl5.addIntProperty("hundredyear");
        TimeUrl5.addIntProperty("year");
        TimeUrl5.addIntProperty("month");
        TimeUrl5.addIntProperty("date");
        TimeUrl5.addIntProperty("hour");
        TimeUrl5.addIntProperty("minute");
        TimeUrl5.addIntProperty("second");
        TimeUrl5.addIntProperty("week");

        TimeUrl5.addIntProperty("Fontsize_Number");
        TimeUrl5.addBooleanProperty("DateBoolean");
        TimeUrl5.addBooleanProperty("WeekBoolean");
        TimeUrl5.addBooleanProperty("TimeBoolean");
        TimeUrl5.addIntProperty("Modle_Ge");
        TimeUrl5.addIntProperty("Hang_Ge");
        TimeUrl5.addIntProperty("Reset");
        TimeUrl5.addIntProperty("Reset_Xing");

        // The rim block here matches SubUrl5's column for column, though its position in the table
        // differs because the columns before it differ.
        TimeUrl5.addBooleanProperty("OpenRim");
        TimeUrl5.addIntProperty("zoneRim_w");
        TimeUrl5.addIntProperty("zoneRim_h");
        TimeUrl5.addIntProperty("zoneRim_n");
        TimeUrl5.addIntProperty("zoneRim_mode");
        TimeUrl5.addIntProperty("zoneRim_speed");
        TimeUrl5.addIntProperty("zoneRim__type");
        TimeUrl5.addStringProperty("zoneRim_bmp_path");
        TimeUrl5.addIntProperty("rim_zone_x");
        TimeUrl5.addIntProperty("rim_zone_y");
        TimeUrl5.addIntProperty("rim_width");
        TimeUrl5.addIntProperty("rim_height");
        TimeUrl5.addBooleanProperty("isBianRim");


        // ClockUrl5 follows TimeUrl5's layout through the week group, then diverges.
        Entity ClockUrl5 = schema.addEntity("ClockUrl5");  // 时钟
        ClockUrl5.addIdProperty();  //主键
        //以下的参数都是用户自定义的，根据你的需求来添加属性
        ClockUrl5.addIntProperty("zone_no");
        ClockUrl5.addIntProperty("zone_x");
        ClockUrl5.addIntProperty("zone_y");
        ClockUrl5.addIntProperty("width");
        ClockUrl5.addIntProperty("height");

        ClockUrl5.addIntProperty("diffTime");  // 设置矩阵走时差时间
        ClockUrl5.addIntProperty("wordW");
        ClockUrl5.addIntProperty("wordH");
        ClockUrl5.addIntProperty("numW");
        ClockUrl5.addIntProperty("numH");

        // Only four of TimeUrl5's seven _en/_x/_y/_c groups appear here: year, month, day and
        // week. Hour, minute and second instead get the _w, _l and Tick_c triples below.
        ClockUrl5.addIntProperty("year_en");
        ClockUrl5.addIntProperty("year_x");
        ClockUrl5.addIntProperty("year_y");
        ClockUrl5.addIntProperty("year_c");

        ClockUrl5.addIntProperty("month_en");
        ClockUrl5.addIntProperty("month_x");
        ClockUrl5.addIntProperty("month_y");
        ClockUrl5.addIntProperty("month_c");

        ClockUrl5.addIntProperty("day_en");
        ClockUrl5.addIntProperty("day_x");
        ClockUrl5.addIntProperty("day_y");
        ClockUrl5.addIntProperty("day_c");

        ClockUrl5.addIntProperty("week_en");
        ClockUrl5.addIntProperty("week_x");
        ClockUrl5.addIntProperty("week_y");
        ClockUrl5.addIntProperty("week_c");

        // The hour, minute and second properties are added in the same order in each triple, so
        // the three groups line up by position.
        ClockUrl5.addIntProperty("hour_w");
        ClockUrl5.addIntProperty("minute_w");
        ClockUrl5.addIntProperty("second_w");

        ClockUrl5.addIntProperty("hour_l");
        ClockUrl5.addIntProperty("minute_l");
        ClockUrl5.addIntProperty("second_l");

        ClockUrl5.addIntProperty("hourTick_c");
        ClockUrl5.addIntProperty("minuteTick_c");
        ClockUrl5.addIntProperty("secondTick_c");

        ClockUrl5.addIntProperty("fontSize");
        ClockUrl5.addIntProperty("digitalSize");

        // These mirror TimeUrl5's year-to-week values, minus timeDate and hundredyear.
        ClockUrl5.addIntProperty("year");
        ClockUrl5.addIntProperty("month");
        ClockUrl5.addIntProperty("date");
        ClockUrl5.addIntProperty("hour");
        ClockUrl5.addIntProperty("minute");
        ClockUrl5.addIntProperty("second");
        ClockUrl5.addIntProperty("week");

        // ClockColor and Color are separate properties, giving the columns CLOCK_COLOR and COLOR.
        ClockUrl5.addIntProperty("ClockColor");  //表盘颜色

        ClockUrl5.addIntProperty("FONTSIZE");
        ClockUrl5.addIntProperty("Color");


        // Same rim block as the other entities, closing ClockUrl5.
        ClockUrl5.addBooleanProperty("OpenRim");
        ClockUrl5.addIntProperty("zoneRim_w");
        ClockUrl5.addIntProperty("zoneRim_h");
        ClockUrl5.addIntProperty("zoneRim_n");
        ClockUrl5.addIntProperty("zoneRim_mode");
        ClockUrl5.addIntProperty("zoneRim_speed");
        ClockUrl5.addIntProperty("zoneRim__type");
        ClockUrl5.addStringProperty("zoneRim_bmp_path");
        ClockUrl5.addIntProperty("rim_zone_x");
        ClockUrl5.addIntProperty("rim_zone_y");
        ClockUrl5.addIntProperty("rim_width");
        ClockUrl5.addIntProperty("rim_height");
        ClockUrl5.addBooleanProperty("isBianRim");


        //农历
        Entity LunarUrl5 = schema.addEntity("LunarUrl5");
        //主键
        LunarUrl5.addIdProperty();
        //以下的参数都是用户自定义的，根据你的需求来添加属性
        LunarUrl5.addIntProperty("zone_no");
        // LunarUrl5 has no diffTime, numW or numH. After the zone columns it keeps only wordW and
        // wordH.
        LunarUrl5.addIntProperty("zone_x");
        LunarUrl5.addIntProperty("zone_y");
        LunarUrl5.addIntProperty("width");
        LunarUrl5.addIntProperty("height");
        LunarUrl5.addIntProperty("wordW");
        LunarUrl5.addIntProperty("wordH");

        // Three groups of four columns follow, each suffixed _ea, _x, _y and _c. The first suffix
        // differs from the _en used by TimeUrl5 and ClockUrl5, so shared code must not assume one
        // name across entities.
        LunarUrl5.addIntProperty("Lunar_tg_ea");
        LunarUrl5.addIntProperty("Lunar_tg_x");
        LunarUrl5.addIntProperty("Lunar_tg_y");
        LunarUrl5.addIntProperty("Lunar_tg_c");

        LunarUrl5.addIntProperty("Lunar_nl_ea");
        LunarUrl5.addIntProperty("Lunar_nl_x");
        LunarUrl5.addIntProperty("Lunar_nl_y");
        LunarUrl5.addIntProperty("Lunar_nl_c");

        LunarUrl5.addIntProperty("Lunar_jq_ea");
        LunarUrl5.addIntProperty("Lunar_jq_x");
        LunarUrl5.addIntProperty("Lunar_jq_y");
        LunarUrl5.addIntProperty("Lunar_jq_c");

        LunarUrl5.addIntProperty("Lunar_WordLibSize");
        LunarUrl5.addIntProperty("fontSize");
        LunarUrl5.addIntProperty("Dig_bei_yong"); // 备用
        LunarUrl5.addIntProperty("LunarColor");
        LunarUrl5.addIntProperty("Color");

        LunarUrl5.addBooleanProperty("BooleanHang"); // 单行还是两行
        LunarUrl5.addIntProperty("hangShu");   // 行数

        // The rim block appears here too, which keeps all five entities aligned on those thirteen
        // columns.
        LunarUrl5.addBooleanProperty("OpenRim");
        LunarUrl5.addIntProperty("zoneRim_w");
        LunarUrl5.addIntProperty("zoneRim_h");
        LunarUrl5.addIntProperty("zoneRim_n");
        LunarUrl5.addIntProperty("zoneRim_mode");
        LunarUrl5.addIntProperty("zoneRim_speed");
        LunarUrl5.addIntProperty("zoneRim__type");
        LunarUrl5.addStringProperty("zoneRim_bmp_path");
        LunarUrl5.addIntProperty("rim_zone_x");
        LunarUrl5.addIntProperty("rim_zone_y");
        LunarUrl5.addIntProperty("rim_width");
        LunarUrl5.addIntProperty("rim_height");
        // Last column of the schema. The generateAll call below then rewrites the generated
        // entity, DAO, DaoMaster and DaoSession files under ./app/src/main/java each time the
        // program runs.
        LunarUrl5.addBooleanProperty("isBianRim");



        //src/main/java
        new DaoGenerator().generateAll(schema, "./app/src/main/java");
    }

}
