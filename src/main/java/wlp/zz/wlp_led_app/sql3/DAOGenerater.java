/*
 * Describes a database schema with the greenDAO generator library and writes the matching Java
 * entity and DAO sources. It runs as a standalone main, outside the app. The single method builds
 * one Schema and registers five entities on it. Each entity gets an id key followed by typed
 * columns. Only after all of that does it call generateAll, so a property appears in the output
 * only if it is added before that final call. Groups of identically named columns, such as the
 * zone geometry and the rim settings, are declared again on each entity because every entity
 * becomes its own table and class.
 */
package wlp.zz.wlp_led_app.sql3;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

public class DAOGenerater {

    /**
     * Declares Exception so that any failure inside the generator, such as an unwritable output
     * directory, ends the run with a stack trace instead of being handled here.
     */
    public static void main(String[] args) throws Exception {
        // The first argument is the schema version that greenDAO writes into the generated master
        // class. Raise it whenever an entity or column below changes, so that databases created
        // under the previous layout are recognised as outdated. The second argument is the package
        // that receives every generated class.
        Schema schema = new Schema(6, "wlp.zz.wlp_led_app.sql3.db3");//当前的数据库的版本  所在的包名
            // Each addEntity name becomes a generated entity class, a DAO class with the same name
            // plus Dao, and a table name derived from it.
            Entity SubUrl3 = schema.addEntity("SubUrl3");
            // addIdProperty adds a Long primary key named id ahead of every other column. The
            // order of the add calls fixes the column order and the argument order of the
            // generated all-fields constructor, so inserting, removing or moving a line changes
            // that constructor for every caller.
            SubUrl3.addIdProperty();
            // Zone number, position and size; all five entities open with these same five columns
            // after the id.
            SubUrl3.addIntProperty("zone_no");
            SubUrl3.addIntProperty("zone_x");
            SubUrl3.addIntProperty("zone_y");
            SubUrl3.addIntProperty("width");
            SubUrl3.addIntProperty("height");
            SubUrl3.addIntProperty("m_count");
            // The Img_style group keeps mixed capitalisation (Img_Style_effect beside
            // Img_style_speed). Property names are used exactly as written for generated field
            // names, so code elsewhere must spell them the same way.
            SubUrl3.addIntProperty("Img_style_count");
            SubUrl3.addIntProperty("Img_Style_effect");
            SubUrl3.addIntProperty("Img_style_speed");
            SubUrl3.addIntProperty("Img_style_stop");
            SubUrl3.addIntProperty("Img_style_exit");
            SubUrl3.addIntProperty("Img_style_exitSpeed");
            SubUrl3.addIntProperty("Img_style_times");
            SubUrl3.addIntProperty("Img_style_ImgSize");
            SubUrl3.addIntProperty("Img_style_ImgLen");
            // One of the few text columns. String properties generate as Java String and int
            // properties as integer columns.
            SubUrl3.addStringProperty("song");
            SubUrl3.addIntProperty("Img_style_adjustTop");

            // Font choice and size are stored as indices, so the values only have meaning against
            // whatever list the app resolves them with.
            SubUrl3.addIntProperty("fontIndex");
            SubUrl3.addIntProperty("fontSizeIndex");

            SubUrl3.addIntProperty("effectIndex");
            SubUrl3.addIntProperty("speedIndex");
            SubUrl3.addIntProperty("stopTime");
            SubUrl3.addIntProperty("exitStyleIndex");
            // Boolean properties map to boolean fields in the entity class.
            SubUrl3.addBooleanProperty("bold");
            SubUrl3.addBooleanProperty("fillRect");
            SubUrl3.addBooleanProperty("atWord");

            SubUrl3.addIntProperty("colorIndex");
            // The content string is stored in the same row as its layout and style settings, so
            // one row describes one zone completely.
            SubUrl3.addStringProperty("content");
            SubUrl3.addBooleanProperty("modifyState");
            SubUrl3.addBooleanProperty("multiLine");


        // Rim block: an on/off flag, rim size, count, mode, speed, type, an image path and the
        // rim's own rectangle. The same thirteen properties, in the same order, end WeatherURL3,
        // TimeUrl3, ClockUrl3 and LunarUrl3 as well.
        SubUrl3.addBooleanProperty("OpenRim");
        SubUrl3.addIntProperty("zoneRim_w");
        SubUrl3.addIntProperty("zoneRim_h");
        SubUrl3.addIntProperty("zoneRim_n");
        SubUrl3.addIntProperty("zoneRim_mode");
        SubUrl3.addIntProperty("zoneRim_speed");
        SubUrl3.addIntProperty("zoneRim__type");
        SubUrl3.addStringProperty("zoneRim_bmp_path");
        SubUrl3.addIntProperty("rim_zone_x");
        SubUrl3.addIntProperty("rim_zone_y");
        SubUrl3.addIntProperty("rim_width");
        SubUrl3.addIntProperty("rim_height");
        SubUrl3.addBooleanProperty("isBianRim");
        // fontSpace and hangSpace exist only on SubUrl3. WeatherURL3 below otherwise repeats this
        // entity's columns but stops at isBianRim.
        SubUrl3.addIntProperty("fontSpace");
        SubUrl3.addIntProperty("hangSpace");



        // A separate entity with a nearly identical column list. Adding a column to SubUrl3 does
        // not add it here; each entity must be edited on its own.
        Entity WeatherURL3 = schema.addEntity("WeatherURL3");
            WeatherURL3.addIdProperty();
            WeatherURL3.addIntProperty("zone_no");
            WeatherURL3.addIntProperty("zone_x");
            WeatherURL3.addIntProperty("zone_y");
            WeatherURL3.addIntProperty("width");
            WeatherURL3.addIntProperty("height");
            WeatherURL3.addIntProperty("m_count");
            WeatherURL3.addIntProperty("Img_style_count");
            WeatherURL3.addIntProperty("Img_Style_effect");
            WeatherURL3.addIntProperty("Img_style_speed");
            WeatherURL3.addIntProperty("Img_style_stop");
            WeatherURL3.addIntProperty("Img_style_exit");
            WeatherURL3.addIntProperty("Img_style_exitSpeed");
            WeatherURL3.addIntProperty("Img_style_times");
            WeatherURL3.addIntProperty("Img_style_ImgSize");
            WeatherURL3.addIntProperty("Img_style_ImgLen");
            WeatherURL3.addStringProperty("song");
            WeatherURL3.addIntProperty("Img_style_adjustTop");
            WeatherURL3.addIntProperty("fontIndex");
            WeatherURL3.addIntProperty("fontSizeIndex");
            WeatherURL3.addIntProperty("effectIndex");
            WeatherURL3.addIntProperty("speedIndex");
            WeatherURL3.addIntProperty("stopTime");
            WeatherURL3.addIntProperty("exitStyleIndex");
            WeatherURL3.addBooleanProperty("bold");
            WeatherURL3.addBooleanProperty("fillRect");
            WeatherURL3.addBooleanProperty("atWord");
            WeatherURL3.addIntProperty("colorIndex");
            WeatherURL3.addStringProperty("content");
            WeatherURL3.addBooleanProperty("modifyState");
            WeatherURL3.addBooleanProperty("multiLine");
            WeatherURL3.addBooleanProperty("OpenRim");
            WeatherURL3.addIntProperty("zoneRim_w");
            WeatherURL3.addIntProperty("zoneRim_h");
            WeatherURL3.addIntProperty("zoneRim_n");
            WeatherURL3.addIntProperty("zoneRim_mode");
            WeatherURL3.addIntProperty("zoneRim_speed");
            WeatherURL3.addIntProperty("zoneRim__type");
            WeatherURL3.addStringProperty("zoneRim_bmp_path");
            WeatherURL3.addIntProperty("rim_zone_x");
            WeatherURL3.addIntProperty("rim_zone_y");
            WeatherURL3.addIntProperty("rim_width");
            WeatherURL3.addIntProperty("rim_height");
            WeatherURL3.addBooleanProperty("isBianRim");

            // TimeUrl3 starts like the other entities with zone geometry, then adds per-element
            // layout for the date and time parts.
            Entity TimeUrl3 = schema.addEntity("TimeUrl3");
        TimeUrl3.addIdProperty();
            TimeUrl3.addIntProperty("zone_no");
            TimeUrl3.addIntProperty("zone_x");
            TimeUrl3.addIntProperty("zone_y");
            TimeUrl3.addIntProperty("width");
            TimeUrl3.addIntProperty("height");
            // diffTime and the word and number cell sizes; ClockUrl3 repeats these same columns in
            // the same positions.
            TimeUrl3.addIntProperty("diffTime");
            TimeUrl3.addIntProperty("wordW");
            TimeUrl3.addIntProperty("wordH");
            TimeUrl3.addIntProperty("numW");
            TimeUrl3.addIntProperty("numH");
            // Each date and time part gets four columns with the suffixes _en, _x, _y and _c,
            // repeated in the same pattern for year, month, day, week, hour, mi and second.
            TimeUrl3.addIntProperty("year_en");
            TimeUrl3.addIntProperty("year_x");
            TimeUrl3.addIntProperty("year_y");
            TimeUrl3.addIntProperty("year_c");
            TimeUrl3.addIntProperty("month_en");
            TimeUrl3.addIntProperty("month_x");
            TimeUrl3.addIntProperty("month_y");
            TimeUrl3.addIntProperty("month_c");
            TimeUrl3.addIntProperty("day_en");
            TimeUrl3.addIntProperty("day_x");
            TimeUrl3.addIntProperty("day_y");
            TimeUrl3.addIntProperty("day_c");
            TimeUrl3.addIntProperty("week_en");
            TimeUrl3.addIntProperty("week_x");
            TimeUrl3.addIntProperty("week_y");
            TimeUrl3.addIntProperty("week_c");
            TimeUrl3.addIntProperty("hour_en");
            TimeUrl3.addIntProperty("hour_x");
            TimeUrl3.addIntProperty("hour_y");
            TimeUrl3.addIntProperty("hour_c");
            TimeUrl3.addIntProperty("mi_en");
            TimeUrl3.addIntProperty("mi_x");
            TimeUrl3.addIntProperty("mi_y");
            TimeUrl3.addIntProperty("mi_c");
            TimeUrl3.addIntProperty("second_en");
            TimeUrl3.addIntProperty("second_x");
            TimeUrl3.addIntProperty("second_y");
            TimeUrl3.addIntProperty("second_c");
            // Names are case-sensitive, so fontSize here and FONTSIZE a few lines below are two
            // separate fields and columns. Renaming either one changes both the generated
            // accessors and the column.
            TimeUrl3.addIntProperty("fontSize");
            TimeUrl3.addIntProperty("digitalSize");
            TimeUrl3.addIntProperty("showStyle");
            TimeUrl3.addIntProperty("showState");
            TimeUrl3.addBooleanProperty("modifyState");
            TimeUrl3.addIntProperty("textTimeColour");
            TimeUrl3.addIntProperty("numberTimeColour");
            TimeUrl3.addIntProperty("FONTSIZE");
            TimeUrl3.addIntProperty("timeDate");
            // A second set of date and time values (hundredyear through week), kept apart from the
            // per-part layout columns above.
            TimeUrl3.addIntProperty("hundredyear");
            TimeUrl3.addIntProperty("year");
            TimeUrl3.addIntProperty("month");
            TimeUrl3.addIntProperty("date");
            TimeUrl3.addIntProperty("hour");
            TimeUrl3.addIntProperty("minute");
            TimeUrl3.addIntProperty("second");
            TimeUrl3.addIntProperty("week");
            TimeUrl3.addIntProperty("Fontsize_Number");
            // Three boolean flags, one each for date, week and time.
            TimeUrl3.addBooleanProperty("DateBoolean");
            TimeUrl3.addBooleanProperty("WeekBoolean");
            TimeUrl3.addBooleanProperty("TimeBoolean");
            TimeUrl3.addIntProperty("Modle_Ge");
            TimeUrl3.addIntProperty("Hang_Ge");
            TimeUrl3.addIntProperty("Reset");
            TimeUrl3.addIntProperty("Reset_Xing");
            // The shared rim block again; its position at the end keeps the earlier constructor
            // arguments unchanged.
            TimeUrl3.addBooleanProperty("OpenRim");
            TimeUrl3.addIntProperty("zoneRim_w");
            TimeUrl3.addIntProperty("zoneRim_h");
            TimeUrl3.addIntProperty("zoneRim_n");
            TimeUrl3.addIntProperty("zoneRim_mode");
            TimeUrl3.addIntProperty("zoneRim_speed");
            TimeUrl3.addIntProperty("zoneRim__type");
            TimeUrl3.addStringProperty("zoneRim_bmp_path");
            TimeUrl3.addIntProperty("rim_zone_x");
            TimeUrl3.addIntProperty("rim_zone_y");
            TimeUrl3.addIntProperty("rim_width");
            TimeUrl3.addIntProperty("rim_height");
            TimeUrl3.addBooleanProperty("isBianRim");



        // ClockUrl3 copies TimeUrl3 up to week_c, then replaces the hour, minute and second layout
        // groups with hand widths, hand lengths and tick colours.
        Entity ClockUrl3 = schema.addEntity("ClockUrl3");
        ClockUrl3.addIdProperty();
            ClockUrl3.addIntProperty("zone_no");
            ClockUrl3.addIntProperty("zone_x");
            ClockUrl3.addIntProperty("zone_y");
            ClockUrl3.addIntProperty("width");
            ClockUrl3.addIntProperty("height");
            ClockUrl3.addIntProperty("diffTime");
            ClockUrl3.addIntProperty("wordW");
            ClockUrl3.addIntProperty("wordH");
            ClockUrl3.addIntProperty("numW");
            ClockUrl3.addIntProperty("numH");
            ClockUrl3.addIntProperty("year_en");
            ClockUrl3.addIntProperty("year_x");
            ClockUrl3.addIntProperty("year_y");
            ClockUrl3.addIntProperty("year_c");
            ClockUrl3.addIntProperty("month_en");
            ClockUrl3.addIntProperty("month_x");
            ClockUrl3.addIntProperty("month_y");
            ClockUrl3.addIntProperty("month_c");
            ClockUrl3.addIntProperty("day_en");
            ClockUrl3.addIntProperty("day_x");
            ClockUrl3.addIntProperty("day_y");
            ClockUrl3.addIntProperty("day_c");
            ClockUrl3.addIntProperty("week_en");
            ClockUrl3.addIntProperty("week_x");
            ClockUrl3.addIntProperty("week_y");
            ClockUrl3.addIntProperty("week_c");
            // Widths (_w), then lengths (_l), then tick colours (_c) for hour, minute and second,
            // each group in that fixed order.
            ClockUrl3.addIntProperty("hour_w");
            ClockUrl3.addIntProperty("minute_w");
            ClockUrl3.addIntProperty("second_w");
            ClockUrl3.addIntProperty("hour_l");
            ClockUrl3.addIntProperty("minute_l");
            ClockUrl3.addIntProperty("second_l");
            ClockUrl3.addIntProperty("hourTick_c");
            ClockUrl3.addIntProperty("minuteTick_c");
            ClockUrl3.addIntProperty("secondTick_c");
            ClockUrl3.addIntProperty("fontSize");
            ClockUrl3.addIntProperty("digitalSize");
            // Stored date and time values, as in TimeUrl3 but without hundredyear.
            ClockUrl3.addIntProperty("year");
            ClockUrl3.addIntProperty("month");
            ClockUrl3.addIntProperty("date");
            ClockUrl3.addIntProperty("hour");
            ClockUrl3.addIntProperty("minute");
            ClockUrl3.addIntProperty("second");
            ClockUrl3.addIntProperty("week");
            // ClockColor and Color are distinct columns; like fontSize and FONTSIZE, they differ
            // only by name.
            ClockUrl3.addIntProperty("ClockColor");
            ClockUrl3.addIntProperty("FONTSIZE");
            ClockUrl3.addIntProperty("Color");

        // The shared rim block for the clock entity.
        ClockUrl3.addBooleanProperty("OpenRim");
        ClockUrl3.addIntProperty("zoneRim_w");
        ClockUrl3.addIntProperty("zoneRim_h");
        ClockUrl3.addIntProperty("zoneRim_n");
        ClockUrl3.addIntProperty("zoneRim_mode");
        ClockUrl3.addIntProperty("zoneRim_speed");
        ClockUrl3.addIntProperty("zoneRim__type");
        ClockUrl3.addStringProperty("zoneRim_bmp_path");
        ClockUrl3.addIntProperty("rim_zone_x");
        ClockUrl3.addIntProperty("rim_zone_y");
        ClockUrl3.addIntProperty("rim_width");
        ClockUrl3.addIntProperty("rim_height");
        ClockUrl3.addBooleanProperty("isBianRim");



            // LunarUrl3 keeps the zone geometry and word cell size, then has three element groups
            // with the suffixes _ea, _x, _y and _c, following the same four-column pattern as the
            // time entities.
            Entity LunarUrl3 = schema.addEntity("LunarUrl3");
        LunarUrl3.addIdProperty();
        LunarUrl3.addIntProperty("zone_no");
        LunarUrl3.addIntProperty("zone_x");
        LunarUrl3.addIntProperty("zone_y");
        LunarUrl3.addIntProperty("width");
        LunarUrl3.addIntProperty("height");
        LunarUrl3.addIntProperty("wordW");
        LunarUrl3.addIntProperty("wordH");
        LunarUrl3.addIntProperty("Lunar_tg_ea");
        LunarUrl3.addIntProperty("Lunar_tg_x");
        LunarUrl3.addIntProperty("Lunar_tg_y");
        LunarUrl3.addIntProperty("Lunar_tg_c");
        LunarUrl3.addIntProperty("Lunar_nl_ea");
        LunarUrl3.addIntProperty("Lunar_nl_x");
        LunarUrl3.addIntProperty("Lunar_nl_y");
        LunarUrl3.addIntProperty("Lunar_nl_c");
        LunarUrl3.addIntProperty("Lunar_jq_ea");
        LunarUrl3.addIntProperty("Lunar_jq_x");
        LunarUrl3.addIntProperty("Lunar_jq_y");
        LunarUrl3.addIntProperty("Lunar_jq_c");
        // Word library size and the font size columns, stored as plain ints.
        LunarUrl3.addIntProperty("Lunar_WordLibSize");
        LunarUrl3.addIntProperty("fontSize");
        LunarUrl3.addIntProperty("Dig_bei_yong");
        LunarUrl3.addIntProperty("LunarColor");
        LunarUrl3.addIntProperty("Color");
        // A boolean flag paired with an int line count (hangShu).
        LunarUrl3.addBooleanProperty("BooleanHang");
        LunarUrl3.addIntProperty("hangShu");
        // The shared rim block closes the last entity, so every entity in this schema ends with
        // isBianRim.
        LunarUrl3.addBooleanProperty("OpenRim");
        LunarUrl3.addIntProperty("zoneRim_w");
        LunarUrl3.addIntProperty("zoneRim_h");
        LunarUrl3.addIntProperty("zoneRim_n");
        LunarUrl3.addIntProperty("zoneRim_mode");
        LunarUrl3.addIntProperty("zoneRim_speed");
        LunarUrl3.addIntProperty("zoneRim__type");
        LunarUrl3.addStringProperty("zoneRim_bmp_path");
        LunarUrl3.addIntProperty("rim_zone_x");
        LunarUrl3.addIntProperty("rim_zone_y");
        LunarUrl3.addIntProperty("rim_width");
        LunarUrl3.addIntProperty("rim_height");
        LunarUrl3.addBooleanProperty("isBianRim");
        // Writes all entity and DAO classes for the schema, along with the master and session
        // classes, under the package given above. The output directory is relative to the working
        // directory, so run the program from the directory that contains app. Each run regenerates
        // these files from this description.
        new DaoGenerator().generateAll(schema, "./app/src/main/java");
    }
}
