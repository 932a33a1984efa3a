/*
 * Builds a greenDAO schema at version 6 and, run as a standalone program, writes entity and DAO
 * classes for SubUrl6, WeatherURL6, TimeUrl6, ClockUrl6 and LunarUrl6 into the app's source tree.
 * The main method adds every entity and property first and calls the generator last, so the
 * generated classes reflect the schema exactly as it stands at that call. All five entities start
 * with an id and the same zone position and size fields, and all five carry the same border block.
 * Each entity keeps its own copy of these fields, so a change to a shared field must be repeated
 * in each entity.
 */
package wlp.zz.wlp_led_app.sql6;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

public class DAOGenerater {
    /**
     * Runs outside the app as a build-time tool. The output path handed to the generator is
     * relative, so it resolves against the working directory, and the program must be started from
     * the project root for the files to land in app/src/main/java. The version number given to the
     * schema is carried into the generated database master class. Raise it whenever columns change
     * so that installed databases go through an upgrade instead of keeping the old table layout.
     */
    public static void main(String[] args) throws Exception {
        //数据库版本号
        Schema schema = new Schema(6, "wlp.zz.wlp_led_app.sql6.db6");

        //图文
        Entity subUrl = schema.addEntity("SubUrl6");
        // addIdProperty adds a Long primary-key property named id. Because it comes first in each
        // entity, it is column 0 and the first constructor argument of the generated class.
        subUrl.addIdProperty();                                 //序号
        // Properties are emitted in the order they are added. The generated class's full
        // constructor takes them in this order, and the DAO reads cursor columns by position.
        // Inserting or moving a property therefore shifts every later index and changes the
        // constructor signature that callers use.
        subUrl.addIntProperty("zone_no");                   //区域序号
        subUrl.addIntProperty("zone_x");                    //位置X
        subUrl.addIntProperty("zone_y");                    //位置Y
        subUrl.addIntProperty("width");                     //区域宽度
        subUrl.addIntProperty("height");                    //区域高度
        subUrl.addIntProperty("m_count");                   //总数
        subUrl.addIntProperty("Img_style_count");           //播放次数
        subUrl.addIntProperty("Img_Style_effect");          //进入特效
        subUrl.addIntProperty("Img_style_speed");           //滚动速度
        subUrl.addIntProperty("Img_style_stop");            //停留时间
        subUrl.addIntProperty("Img_style_exit");            //退出方式
        subUrl.addIntProperty("Img_style_exitSpeed");       //退出速度
        subUrl.addIntProperty("Img_style_times");
        subUrl.addIntProperty("Img_style_ImgSize");          //图片大小（素材大小）
        subUrl.addIntProperty("Img_style_ImgLen");           //图片长度
        subUrl.addStringProperty("song");                   //声音
        subUrl.addIntProperty("Img_style_adjustTop");           //调节上移
        subUrl.addIntProperty("fontIndex");                 //字体
        subUrl.addIntProperty("fontSizeIndex");             //字号
        subUrl.addIntProperty("effectIndex");               //特技
        subUrl.addIntProperty("speedIndex");            //速度
        subUrl.addIntProperty("stopTime");              //停留时间
        subUrl.addIntProperty("exitStyleIndex");        //退出类型
        // greenDAO stores Boolean properties in integer columns, writing 1 for true and 0 for
        // false, and reads them back by comparing against zero.
        subUrl.addBooleanProperty("bold");              //字体风格
        subUrl.addBooleanProperty("fillRect");
        subUrl.addBooleanProperty("atWord");            //字间距
        subUrl.addIntProperty("colorIndex");            //字体颜色
        subUrl.addStringProperty("content");                //文本内容
        subUrl.addBooleanProperty("modifyState");           //是否更新
        subUrl.addBooleanProperty("multiLine");             //多行显示
        subUrl.addBooleanProperty("OpenRim");   //是否打开边框
        subUrl.addIntProperty("zoneRim_w");    //边框宽
        subUrl.addIntProperty("zoneRim_h");    //边框高
        subUrl.addIntProperty("zoneRim_n");    //边框次数
        subUrl.addIntProperty("zoneRim_mode");   //边框模式
        subUrl.addIntProperty("zoneRim_speed");   //边框速度
        // zoneRim__type keeps its double underscore. The generated field and accessor follow the
        // string exactly, giving getZoneRim__type, so renaming it here renames the accessor
        // everywhere the generated class is used.
        subUrl.addIntProperty("zoneRim__type");   //边框类型
        subUrl.addStringProperty("zoneRim_bmp_path");  //边框位图路径
        subUrl.addIntProperty("rim_zone_x"); //边框Ｘ位置
        subUrl.addIntProperty("rim_zone_y"); //边框Ｙ位置
        subUrl.addIntProperty("rim_width"); //边框宽
        subUrl.addIntProperty("rim_height"); //边框高
        // The getter is formed by prefixing get to the property name, so this Boolean's accessor
        // becomes getIsBianRim rather than isBianRim.
        subUrl.addBooleanProperty("isBianRim");
        // fontSpace and hangSpace come after the border block and exist only in SubUrl6.
        // WeatherURL6 is otherwise a field-for-field copy of this entity and stops at isBianRim.
        subUrl.addIntProperty("fontSpace");
        subUrl.addIntProperty("hangSpace");


        //天气
        Entity weatherUrl = schema.addEntity("WeatherURL6");
        // WeatherURL6 repeats SubUrl6's property list through isBianRim. The two generate separate
        // classes and tables, so the shared fields are not linked, and a column added to one does
        // not appear in the other.
        weatherUrl.addIdProperty();                                 //序号
        weatherUrl.addIntProperty("zone_no");                   //区域序号
        weatherUrl.addIntProperty("zone_x");                    //位置X
        weatherUrl.addIntProperty("zone_y");                    //位置Y
        weatherUrl.addIntProperty("width");                     //区域宽度
        weatherUrl.addIntProperty("height");                    //区域高度
        weatherUrl.addIntProperty("m_count");                   //总数
        weatherUrl.addIntProperty("Img_style_count");           //播放次数
        weatherUrl.addIntProperty("Img_Style_effect");          //进入特效
        weatherUrl.addIntProperty("Img_style_speed");           //滚动速度
        weatherUrl.addIntProperty("Img_style_stop");            //停留时间
        weatherUrl.addIntProperty("Img_style_exit");            //退出方式
        weatherUrl.addIntProperty("Img_style_exitSpeed");       //退出速度
        weatherUrl.addIntProperty("Img_style_times");
        weatherUrl.addIntProperty("Img_style_ImgSize");          //图片大小（素材大小）
        weatherUrl.addIntProperty("Img_style_ImgLen");           //图片长度
        weatherUrl.addStringProperty("song");                   //声音
        weatherUrl.addIntProperty("Img_style_adjustTop");           //调节上移
        weatherUrl.addIntProperty("fontIndex");                 //字体
        weatherUrl.addIntProperty("fontSizeIndex");             //字号
        weatherUrl.addIntProperty("effectIndex");               //特技
        weatherUrl.addIntProperty("speedIndex");            //速度
        weatherUrl.addIntProperty("stopTime");              //停留时间
        weatherUrl.addIntProperty("exitStyleIndex");        //退出类型
        weatherUrl.addBooleanProperty("bold");              //字体风格
        weatherUrl.addBooleanProperty("fillRect");
        weatherUrl.addBooleanProperty("atWord");            //字间距
        weatherUrl.addIntProperty("colorIndex");            //字体颜色
        weatherUrl.addStringProperty("content");                //文本内容
        weatherUrl.addBooleanProperty("modifyState");           //是否更新
        weatherUrl.addBooleanProperty("multiLine");             //多行显示
        weatherUrl.addBooleanProperty("OpenRim");   //是否打开边框
        weatherUrl.addIntProperty("zoneRim_w");    //边框宽
        weatherUrl.addIntProperty("zoneRim_h");    //边框高
        weatherUrl.addIntProperty("zoneRim_n");    //边框次数
        weatherUrl.addIntProperty("zoneRim_mode");   //边框模式
        weatherUrl.addIntProperty("zoneRim_speed");   //边框速度
        weatherUrl.addIntProperty("zoneRim__type");   //边框类型
        weatherUrl.addStringProperty("zoneRim_bmp_path");  //边框位图路径
        weatherUrl.addIntProperty("rim_zone_x"); //边框Ｘ位置
        weatherUrl.addIntProperty("rim_zone_y"); //边框Ｙ位置
        weatherUrl.addIntProperty("rim_width"); //边框宽
        weatherUrl.addIntProperty("rim_height"); //边框高
        weatherUrl.addBooleanProperty("isBianRim");

        //文本时间
        Entity timeUrl = schema.addEntity("TimeUrl6");
        // TimeUrl6 shares with SubUrl6 only the id, the zone position and size, modifyState and
        // the border block. The rest describes date and time parts, and year, month, day, week,
        // hour, mi and second each get an _en, _x, _y and _c property.
        timeUrl.addIdProperty();   //序号
        timeUrl.addIntProperty("zone_no");   //区域号码
        timeUrl.addIntProperty("zone_x");  //横坐标位置
        timeUrl.addIntProperty("zone_y");  //纵坐标位置
        timeUrl.addIntProperty("width");   //宽度
        timeUrl.addIntProperty("height");  //高度
        timeUrl.addIntProperty("diffTime"); //时间差
        timeUrl.addIntProperty("wordW"); //汉字宽
        timeUrl.addIntProperty("wordH"); //汉字高
        timeUrl.addIntProperty("numW"); //数字宽
        timeUrl.addIntProperty("numH");  //数字高
        timeUrl.addIntProperty("year_en"); //英文年
        timeUrl.addIntProperty("year_x");  //年水平位置
        timeUrl.addIntProperty("year_y");  //年垂直位置
        timeUrl.addIntProperty("year_c");  //年颜色
        timeUrl.addIntProperty("month_en"); //英文月
        timeUrl.addIntProperty("month_x"); //月水平位置
        timeUrl.addIntProperty("month_y"); //月垂直高度
        timeUrl.addIntProperty("month_c"); //月颜色
        timeUrl.addIntProperty("day_en"); //英文日
        timeUrl.addIntProperty("day_x"); //日水平位置
        timeUrl.addIntProperty("day_y"); //日垂直高度
        timeUrl.addIntProperty("day_c"); //日颜色
        timeUrl.addIntProperty("week_en"); //英文周
        timeUrl.addIntProperty("week_x"); //周水平位置
        timeUrl.addIntProperty("week_y"); //周垂直高度
        timeUrl.addIntProperty("week_c"); //周颜色
        timeUrl.addIntProperty("hour_en"); //英文时
        timeUrl.addIntProperty("hour_x"); //时水平位置
        timeUrl.addIntProperty("hour_y"); //时垂直高度
        timeUrl.addIntProperty("hour_c"); //时颜色
        timeUrl.addIntProperty("mi_en"); //英文分
        timeUrl.addIntProperty("mi_x"); //分水平位置
        timeUrl.addIntProperty("mi_y"); //分垂直高度
        timeUrl.addIntProperty("mi_c"); //分颜色
        timeUrl.addIntProperty("second_en");  //英文秒
        timeUrl.addIntProperty("second_x"); //秒水平位置
        timeUrl.addIntProperty("second_y"); //秒垂直高度
        timeUrl.addIntProperty("second_c");  //秒颜色
        timeUrl.addIntProperty("fontSize");  //汉字字号
        timeUrl.addIntProperty("digitalSize");   //数字字号
        timeUrl.addIntProperty("showStyle"); //显示模式
        timeUrl.addIntProperty("showState"); //显示状态
        timeUrl.addBooleanProperty("modifyState"); //是否更新
        timeUrl.addIntProperty("textTimeColour");  //汉字颜色
        timeUrl.addIntProperty("numberTimeColour");  //数字颜色
        // FONTSIZE and the fontSize property above are distinct because Java names are case
        // sensitive. They become separate fields with getters getFontSize and getFONTSIZE, and
        // separate table columns.
        timeUrl.addIntProperty("FONTSIZE");
        timeUrl.addIntProperty("timeDate");
        timeUrl.addIntProperty("hundredyear");  //世纪
        timeUrl.addIntProperty("year");  //年
        timeUrl.addIntProperty("month"); //月
        timeUrl.addIntProperty("date");   //日
        timeUrl.addIntProperty("hour"); //时
        timeUrl.addIntProperty("minute"); //分
        timeUrl.addIntProperty("second");  //秒
        timeUrl.addIntProperty("week"); //星期
        //字号标志
        timeUrl.addIntProperty("Fontsize_Number"); //时间字号
        //显示年月日
        timeUrl.addBooleanProperty("DateBoolean"); //日期
        //显示星期
        timeUrl.addBooleanProperty("WeekBoolean"); //星期
        //显示几:几:几
        timeUrl.addBooleanProperty("TimeBoolean"); //时间
        //调态 格数
        timeUrl.addIntProperty("Modle_Ge"); //调态
        //行 格数
        timeUrl.addIntProperty("Hang_Ge"); //行
        //调态 复位
        timeUrl.addIntProperty("Reset"); //复位
        //调态 星
        timeUrl.addIntProperty("Reset_Xing"); //星
        // From OpenRim onward, the border block matches the one in SubUrl6 property for property,
        // in the same order and with the same types.
        timeUrl.addBooleanProperty("OpenRim");   //是否打开边框
        timeUrl.addIntProperty("zoneRim_w");    //边框宽
        timeUrl.addIntProperty("zoneRim_h");    //边框高
        timeUrl.addIntProperty("zoneRim_n");    //边框次数
        timeUrl.addIntProperty("zoneRim_mode");   //边框模式
        timeUrl.addIntProperty("zoneRim_speed");   //边框速度
        timeUrl.addIntProperty("zoneRim__type");   //边框类型
        timeUrl.addStringProperty("zoneRim_bmp_path");  //边框位图路径
        timeUrl.addIntProperty("rim_zone_x"); //边框Ｘ位置
        timeUrl.addIntProperty("rim_zone_y"); //边框Ｙ位置
        timeUrl.addIntProperty("rim_width"); //边框宽
        timeUrl.addIntProperty("rim_height"); //边框高
        timeUrl.addBooleanProperty("isBianRim");


        //数字时间
        Entity clockUrl = schema.addEntity("ClockUrl6");
        // ClockUrl6 copies TimeUrl6's list up to week_c. It then replaces the per-part _en, _x, _y
        // and _c properties for hour, minute and second with hand widths, hand lengths and tick
        // colours.
        clockUrl.addIdProperty();                         //序号
        clockUrl.addIntProperty("zone_no");   //区域号码
        clockUrl.addIntProperty("zone_x");  //横坐标位置
        clockUrl.addIntProperty("zone_y");  //纵坐标位置
        clockUrl.addIntProperty("width");   //宽度
        clockUrl.addIntProperty("height");  //高度
        clockUrl.addIntProperty("diffTime"); //时间差
        clockUrl.addIntProperty("wordW"); //汉字宽
        clockUrl.addIntProperty("wordH"); //汉字高
        clockUrl.addIntProperty("numW"); //数字宽
        clockUrl.addIntProperty("numH");  //数字高
        clockUrl.addIntProperty("year_en"); //英文年
        clockUrl.addIntProperty("year_x");  //年水平位置
        clockUrl.addIntProperty("year_y");  //年垂直位置
        clockUrl.addIntProperty("year_c");  //年颜色
        clockUrl.addIntProperty("month_en"); //英文月
        clockUrl.addIntProperty("month_x"); //月水平位置
        clockUrl.addIntProperty("month_y"); //月垂直高度
        clockUrl.addIntProperty("month_c"); //月颜色
        clockUrl.addIntProperty("day_en"); //英文日
        clockUrl.addIntProperty("day_x"); //日水平位置
        clockUrl.addIntProperty("day_y"); //日垂直高度
        clockUrl.addIntProperty("day_c"); //日颜色
        clockUrl.addIntProperty("week_en"); //英文周
        clockUrl.addIntProperty("week_x"); //周水平位置
        clockUrl.addIntProperty("week_y"); //周垂直高度
        clockUrl.addIntProperty("week_c"); //周颜色
        clockUrl.addIntProperty("hour_w"); //时针宽
        clockUrl.addIntProperty("minute_w"); //分针宽
        clockUrl.addIntProperty("second_w"); //秒针宽
        clockUrl.addIntProperty("hour_l"); //时针长
        clockUrl.addIntProperty("minute_l"); //分针长
        clockUrl.addIntProperty("second_l"); //秒针长
        clockUrl.addIntProperty("hourTick_c"); //时刻度颜色
        clockUrl.addIntProperty("minuteTick_c"); //分刻度颜色
        clockUrl.addIntProperty("secondTick_c");  //秒刻度颜色
        clockUrl.addIntProperty("fontSize");  //汉字字号
        clockUrl.addIntProperty("digitalSize");   //数字字号
        // The year-to-week values mirror TimeUrl6's list but without hundredyear, so the date
        // fields of the two entities do not sit at the same positions.
        clockUrl.addIntProperty("year");  //年
        clockUrl.addIntProperty("month");   //月
        clockUrl.addIntProperty("date"); //日
        clockUrl.addIntProperty("hour");  //时
        clockUrl.addIntProperty("minute");   //分
        clockUrl.addIntProperty("second"); //秒
        clockUrl.addIntProperty("week");  //星期

        clockUrl.addIntProperty("ClockColor");
        // As in TimeUrl6, FONTSIZE sits alongside fontSize as a separate property and column.
        clockUrl.addIntProperty("FONTSIZE");  //字号
        clockUrl.addIntProperty("Color");  //颜色
        clockUrl.addBooleanProperty("OpenRim");   //是否打开边框
        clockUrl.addIntProperty("zoneRim_w");    //边框宽
        clockUrl.addIntProperty("zoneRim_h");    //边框高
        clockUrl.addIntProperty("zoneRim_n");    //边框次数
        clockUrl.addIntProperty("zoneRim_mode");   //边框模式
        clockUrl.addIntProperty("zoneRim_speed");   //边框速度
        clockUrl.addIntProperty("zoneRim__type");   //边框类型
        clockUrl.addStringProperty("zoneRim_bmp_path");  //边框位图路径
        clockUrl.addIntProperty("rim_zone_x"); //边框Ｘ位置
        clockUrl.addIntProperty("rim_zone_y"); //边框Ｙ位置
        clockUrl.addIntProperty("rim_width"); //边框宽
        clockUrl.addIntProperty("rim_height"); //边框高
        clockUrl.addBooleanProperty("isBianRim");


        //农历时间
        Entity lunarUrl = schema.addEntity("LunarUrl6");
        // LunarUrl6 keeps the id, zone position and size, and wordW and wordH. It then adds three
        // groups, Lunar_tg, Lunar_nl and Lunar_jq, each with _ea, _x, _y and _c int properties,
        // the same four-part pattern TimeUrl6 uses with _en.
        lunarUrl.addIdProperty();                         //序号
        lunarUrl.addIntProperty("zone_no");    //区域号码
        lunarUrl.addIntProperty("zone_x");      //横坐标位置
        lunarUrl.addIntProperty("zone_y");    //纵坐标位置
        lunarUrl.addIntProperty("width");   //宽度
        lunarUrl.addIntProperty("height");  //高度
        lunarUrl.addIntProperty("wordW");   //汉字宽
        lunarUrl.addIntProperty("wordH");   //汉字高
        lunarUrl.addIntProperty("Lunar_tg_ea");       //显示天干
        lunarUrl.addIntProperty("Lunar_tg_x"); //天干水平位置
        lunarUrl.addIntProperty("Lunar_tg_y"); //天干垂直位置
        lunarUrl.addIntProperty("Lunar_tg_c");//天干颜色
        lunarUrl.addIntProperty("Lunar_nl_ea");  //显示农历
        lunarUrl.addIntProperty("Lunar_nl_x");  //农历水平位置
        lunarUrl.addIntProperty("Lunar_nl_y");  //农历垂直位置
        lunarUrl.addIntProperty("Lunar_nl_c");  //农历颜色
        lunarUrl.addIntProperty("Lunar_jq_ea");  //显示节气
        lunarUrl.addIntProperty("Lunar_jq_x");   //节气水平位置
        lunarUrl.addIntProperty("Lunar_jq_y");   //节气垂直位置
        lunarUrl.addIntProperty("Lunar_jq_c");   //节气颜色
        lunarUrl.addIntProperty("Lunar_WordLibSize"); //汉字字号
        lunarUrl.addIntProperty("fontSize"); //汉字字号
        lunarUrl.addIntProperty("Dig_bei_yong"); //备用农历

        lunarUrl.addIntProperty("LunarColor");
        lunarUrl.addIntProperty("Color");

        lunarUrl.addBooleanProperty("BooleanHang"); //行
        lunarUrl.addIntProperty("hangShu");
        lunarUrl.addBooleanProperty("OpenRim");   //是否打开边框
        lunarUrl.addIntProperty("zoneRim_w");    //边框宽
        lunarUrl.addIntProperty("zoneRim_h");    //边框高
        lunarUrl.addIntProperty("zoneRim_n");    //边框次数
        lunarUrl.addIntProperty("zoneRim_mode");   //边框模式
        lunarUrl.addIntProperty("zoneRim_speed");   //边框速度
        lunarUrl.addIntProperty("zoneRim__type");   //边框类型
        lunarUrl.addStringProperty("zoneRim_bmp_path");  //边框位图路径
        lunarUrl.addIntProperty("rim_zone_x"); //边框Ｘ位置
        lunarUrl.addIntProperty("rim_zone_y"); //边框Ｙ位置
        lunarUrl.addIntProperty("rim_width"); //边框宽
        lunarUrl.addIntProperty("rim_height"); //边框高
        // isBianRim is the last property added to this entity, so it is the last column and last
        // constructor argument of the generated LunarUrl6. The generator call that follows builds
        // all five entities in one run.
        lunarUrl.addBooleanProperty("isBianRim");


        //生成实体类与DAO代码
        new DaoGenerator().generateAll(schema, "./app/src/main/java");
    }
}
