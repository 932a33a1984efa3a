/*
 * Maps TimeUrl6 objects to and from rows of the SQLite table TIME_URL6 by extending greenDAO's
 * AbstractDao, which calls the overridden methods here during its insert, update and query work.
 * Properties gives each of the 77 columns a zero-based ordinal. createTable lists the columns in
 * that same order, bindValues writes field n to statement parameter n+1, and both readEntity
 * methods read field n from cursor column offset+n. Adding, removing or reordering a column means
 * editing all of these places together, or values land in the wrong fields. Boolean fields are
 * stored as INTEGER 1 or 0, and a null field becomes SQL NULL in both directions.
 */
package wlp.zz.wlp_led_app.sql6.db6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "TIME_URL6".
*/
public class TimeUrl6Dao extends AbstractDao<TimeUrl6, Long> {

    /**
     * Table name as a constant; createTable and dropTable repeat the same literal "TIME_URL6", so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "TIME_URL6";

    /**
     * Properties of entity TimeUrl6.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes the ordinal, the Java type, the entity property name, a primary-key
         * flag and the column name, and can be passed to a QueryBuilder. Id is the only property
         * whose flag is true, and it maps to the "_id" column declared INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 here is the cursor column offset+1 and the statement parameter 2, so the
         * ordinal must match the column's position in createTable.
         */
        public final static Property Zone_no = new Property(1, Integer.class, "zone_no", false, "ZONE_NO");
        public final static Property Zone_x = new Property(2, Integer.class, "zone_x", false, "ZONE_X");
        public final static Property Zone_y = new Property(3, Integer.class, "zone_y", false, "ZONE_Y");
        public final static Property Width = new Property(4, Integer.class, "width", false, "WIDTH");
        public final static Property Height = new Property(5, Integer.class, "height", false, "HEIGHT");
        public final static Property DiffTime = new Property(6, Integer.class, "diffTime", false, "DIFF_TIME");
        public final static Property WordW = new Property(7, Integer.class, "wordW", false, "WORD_W");
        public final static Property WordH = new Property(8, Integer.class, "wordH", false, "WORD_H");
        public final static Property NumW = new Property(9, Integer.class, "numW", false, "NUM_W");
        public final static Property NumH = new Property(10, Integer.class, "numH", false, "NUM_H");
        /**
         * From here to ordinal 38 the columns come in groups of four Integer columns with the
         * suffixes _en, _x, _y and _c, one group per year, month, day, week, hour, minute and
         * second. Each group is stored and read the same way as any other nullable Integer.
         */
        public final static Property Year_en = new Property(11, Integer.class, "year_en", false, "YEAR_EN");
        public final static Property Year_x = new Property(12, Integer.class, "year_x", false, "YEAR_X");
        public final static Property Year_y = new Property(13, Integer.class, "year_y", false, "YEAR_Y");
        public final static Property Year_c = new Property(14, Integer.class, "year_c", false, "YEAR_C");
        public final static Property Month_en = new Property(15, Integer.class, "month_en", false, "MONTH_EN");
        public final static Property Month_x = new Property(16, Integer.class, "month_x", false, "MONTH_X");
        public final static Property Month_y = new Property(17, Integer.class, "month_y", false, "MONTH_Y");
        public final static Property Month_c = new Property(18, Integer.class, "month_c", false, "MONTH_C");
        public final static Property Day_en = new Property(19, Integer.class, "day_en", false, "DAY_EN");
        public final static Property Day_x = new Property(20, Integer.class, "day_x", false, "DAY_X");
        public final static Property Day_y = new Property(21, Integer.class, "day_y", false, "DAY_Y");
        public final static Property Day_c = new Property(22, Integer.class, "day_c", false, "DAY_C");
        public final static Property Week_en = new Property(23, Integer.class, "week_en", false, "WEEK_EN");
        public final static Property Week_x = new Property(24, Integer.class, "week_x", false, "WEEK_X");
        public final static Property Week_y = new Property(25, Integer.class, "week_y", false, "WEEK_Y");
        public final static Property Week_c = new Property(26, Integer.class, "week_c", false, "WEEK_C");
        public final static Property Hour_en = new Property(27, Integer.class, "hour_en", false, "HOUR_EN");
        public final static Property Hour_x = new Property(28, Integer.class, "hour_x", false, "HOUR_X");
        public final static Property Hour_y = new Property(29, Integer.class, "hour_y", false, "HOUR_Y");
        public final static Property Hour_c = new Property(30, Integer.class, "hour_c", false, "HOUR_C");
        public final static Property Mi_en = new Property(31, Integer.class, "mi_en", false, "MI_EN");
        public final static Property Mi_x = new Property(32, Integer.class, "mi_x", false, "MI_X");
        public final static Property Mi_y = new Property(33, Integer.class, "mi_y", false, "MI_Y");
        public final static Property Mi_c = new Property(34, Integer.class, "mi_c", false, "MI_C");
        public final static Property Second_en = new Property(35, Integer.class, "second_en", false, "SECOND_EN");
        public final static Property Second_x = new Property(36, Integer.class, "second_x", false, "SECOND_X");
        public final static Property Second_y = new Property(37, Integer.class, "second_y", false, "SECOND_Y");
        public final static Property Second_c = new Property(38, Integer.class, "second_c", false, "SECOND_C");
        /**
         * FontSize (column FONT_SIZE, ordinal 39) and FONTSIZE (column FONTSIZE, ordinal 46) are
         * two separate columns that differ only in spelling, so a query must pick the intended
         * one.
         */
        public final static Property FontSize = new Property(39, Integer.class, "fontSize", false, "FONT_SIZE");
        public final static Property DigitalSize = new Property(40, Integer.class, "digitalSize", false, "DIGITAL_SIZE");
        public final static Property ShowStyle = new Property(41, Integer.class, "showStyle", false, "SHOW_STYLE");
        public final static Property ShowState = new Property(42, Integer.class, "showState", false, "SHOW_STATE");
        /**
         * Declared Boolean but stored in an INTEGER column; bindValues writes 1 or 0, and
         * readEntity turns any nonzero value back into true.
         */
        public final static Property ModifyState = new Property(43, Boolean.class, "modifyState", false, "MODIFY_STATE");
        public final static Property TextTimeColour = new Property(44, Integer.class, "textTimeColour", false, "TEXT_TIME_COLOUR");
        public final static Property NumberTimeColour = new Property(45, Integer.class, "numberTimeColour", false, "NUMBER_TIME_COLOUR");
        /**
         * Distinct from FontSize at ordinal 39. The Java property and column are both spelled
         * FONTSIZE, and the matching getter and setter are getFONTSIZE and setFONTSIZE.
         */
        public final static Property FONTSIZE = new Property(46, Integer.class, "FONTSIZE", false, "FONTSIZE");
        public final static Property TimeDate = new Property(47, Integer.class, "timeDate", false, "TIME_DATE");
        public final static Property Hundredyear = new Property(48, Integer.class, "hundredyear", false, "HUNDREDYEAR");
        public final static Property Year = new Property(49, Integer.class, "year", false, "YEAR");
        public final static Property Month = new Property(50, Integer.class, "month", false, "MONTH");
        public final static Property Date = new Property(51, Integer.class, "date", false, "DATE");
        public final static Property Hour = new Property(52, Integer.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(53, Integer.class, "minute", false, "MINUTE");
        public final static Property Second = new Property(54, Integer.class, "second", false, "SECOND");
        public final static Property Week = new Property(55, Integer.class, "week", false, "WEEK");
        /**
         * The column name has a double underscore (FONTSIZE__NUMBER), as do MODLE__GE, HANG__GE,
         * RESET__XING and ZONE_RIM__TYPE below. Queries written by hand must use these exact
         * spellings.
         */
        public final static Property Fontsize_Number = new Property(56, Integer.class, "Fontsize_Number", false, "FONTSIZE__NUMBER");
        /**
         * Ordinals 57 to 59 are Boolean columns, stored and read back the same way as modifyState.
         */
        public final static Property DateBoolean = new Property(57, Boolean.class, "DateBoolean", false, "DATE_BOOLEAN");
        public final static Property WeekBoolean = new Property(58, Boolean.class, "WeekBoolean", false, "WEEK_BOOLEAN");
        public final static Property TimeBoolean = new Property(59, Boolean.class, "TimeBoolean", false, "TIME_BOOLEAN");
        public final static Property Modle_Ge = new Property(60, Integer.class, "Modle_Ge", false, "MODLE__GE");
        public final static Property Hang_Ge = new Property(61, Integer.class, "Hang_Ge", false, "HANG__GE");
        public final static Property Reset = new Property(62, Integer.class, "Reset", false, "RESET");
        public final static Property Reset_Xing = new Property(63, Integer.class, "Reset_Xing", false, "RESET__XING");
        /**
         * Boolean stored as INTEGER, like the three flags above; ordinals 65 to 70 that follow are
         * Integer columns.
         */
        public final static Property OpenRim = new Property(64, Boolean.class, "OpenRim", false, "OPEN_RIM");
        public final static Property ZoneRim_w = new Property(65, Integer.class, "zoneRim_w", false, "ZONE_RIM_W");
        public final static Property ZoneRim_h = new Property(66, Integer.class, "zoneRim_h", false, "ZONE_RIM_H");
        public final static Property ZoneRim_n = new Property(67, Integer.class, "zoneRim_n", false, "ZONE_RIM_N");
        public final static Property ZoneRim_mode = new Property(68, Integer.class, "zoneRim_mode", false, "ZONE_RIM_MODE");
        public final static Property ZoneRim_speed = new Property(69, Integer.class, "zoneRim_speed", false, "ZONE_RIM_SPEED");
        public final static Property ZoneRim__type = new Property(70, Integer.class, "zoneRim__type", false, "ZONE_RIM__TYPE");
        /**
         * The only String property in the entity; it is backed by a TEXT column, bound with
         * bindString and read with getString, unlike every other column.
         */
        public final static Property ZoneRim_bmp_path = new Property(71, String.class, "zoneRim_bmp_path", false, "ZONE_RIM_BMP_PATH");
        public final static Property Rim_zone_x = new Property(72, Integer.class, "rim_zone_x", false, "RIM_ZONE_X");
        public final static Property Rim_zone_y = new Property(73, Integer.class, "rim_zone_y", false, "RIM_ZONE_Y");
        public final static Property Rim_width = new Property(74, Integer.class, "rim_width", false, "RIM_WIDTH");
        public final static Property Rim_height = new Property(75, Integer.class, "rim_height", false, "RIM_HEIGHT");
        /**
         * Last ordinal, so the table has 77 columns: ordinals 0 to 76, and statement parameters 1
         * to 77.
         */
        public final static Property IsBianRim = new Property(76, Boolean.class, "isBianRim", false, "IS_BIAN_RIM");
    };


    /**
     * Builds the DAO from a DaoConfig alone and leaves all setup to AbstractDao.
     */
    public TimeUrl6Dao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao, so the base class can reach the session
     * that created this DAO.
     */
    public TimeUrl6Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts "CREATE TABLE IF NOT EXISTS "TIME_URL6"", so
        // running it on a database that already has the table does nothing. With false, SQLite
        // raises an error if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias for the rowid. An
        // insert that leaves it NULL gets a new id assigned, and that value reaches
        // updateKeyAfterInsert. No column has NOT NULL, so every field may be stored as NULL,
        // which matches the nullable wrapper types in Properties.
        db.execSQL("CREATE TABLE " + constraint + "\"TIME_URL6\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ZONE_NO\" INTEGER," + // 1: zone_no
                "\"ZONE_X\" INTEGER," + // 2: zone_x
                "\"ZONE_Y\" INTEGER," + // 3: zone_y
                "\"WIDTH\" INTEGER," + // 4: width
                "\"HEIGHT\" INTEGER," + // 5: height
                "\"DIFF_TIME\" INTEGER," + // 6: diffTime
                "\"WORD_W\" INTEGER," + // 7: wordW
                "\"WORD_H\" INTEGER," + // 8: wordH
                "\"NUM_W\" INTEGER," + // 9: numW
                "\"NUM_H\" INTEGER," + // 10: numH
                "\"YEAR_EN\" INTEGER," + // 11: year_en
                "\"YEAR_X\" INTEGER," + // 12: year_x
                "\"YEAR_Y\" INTEGER," + // 13: year_y
                "\"YEAR_C\" INTEGER," + // 14: year_c
                "\"MONTH_EN\" INTEGER," + // 15: month_en
                "\"MONTH_X\" INTEGER," + // 16: month_x
                "\"MONTH_Y\" INTEGER," + // 17: month_y
                "\"MONTH_C\" INTEGER," + // 18: month_c
                "\"DAY_EN\" INTEGER," + // 19: day_en
                "\"DAY_X\" INTEGER," + // 20: day_x
                "\"DAY_Y\" INTEGER," + // 21: day_y
                "\"DAY_C\" INTEGER," + // 22: day_c
                "\"WEEK_EN\" INTEGER," + // 23: week_en
                "\"WEEK_X\" INTEGER," + // 24: week_x
                "\"WEEK_Y\" INTEGER," + // 25: week_y
                "\"WEEK_C\" INTEGER," + // 26: week_c
                "\"HOUR_EN\" INTEGER," + // 27: hour_en
                "\"HOUR_X\" INTEGER," + // 28: hour_x
                "\"HOUR_Y\" INTEGER," + // 29: hour_y
                "\"HOUR_C\" INTEGER," + // 30: hour_c
                "\"MI_EN\" INTEGER," + // 31: mi_en
                "\"MI_X\" INTEGER," + // 32: mi_x
                "\"MI_Y\" INTEGER," + // 33: mi_y
                "\"MI_C\" INTEGER," + // 34: mi_c
                "\"SECOND_EN\" INTEGER," + // 35: second_en
                "\"SECOND_X\" INTEGER," + // 36: second_x
                "\"SECOND_Y\" INTEGER," + // 37: second_y
                "\"SECOND_C\" INTEGER," + // 38: second_c
                "\"FONT_SIZE\" INTEGER," + // 39: fontSize
                "\"DIGITAL_SIZE\" INTEGER," + // 40: digitalSize
                "\"SHOW_STYLE\" INTEGER," + // 41: showStyle
                "\"SHOW_STATE\" INTEGER," + // 42: showState
                "\"MODIFY_STATE\" INTEGER," + // 43: modifyState
                "\"TEXT_TIME_COLOUR\" INTEGER," + // 44: textTimeColour
                "\"NUMBER_TIME_COLOUR\" INTEGER," + // 45: numberTimeColour
                "\"FONTSIZE\" INTEGER," + // 46: FONTSIZE
                "\"TIME_DATE\" INTEGER," + // 47: timeDate
                "\"HUNDREDYEAR\" INTEGER," + // 48: hundredyear
                "\"YEAR\" INTEGER," + // 49: year
                "\"MONTH\" INTEGER," + // 50: month
                "\"DATE\" INTEGER," + // 51: date
                "\"HOUR\" INTEGER," + // 52: hour
                "\"MINUTE\" INTEGER," + // 53: minute
                "\"SECOND\" INTEGER," + // 54: second
                "\"WEEK\" INTEGER," + // 55: week
                "\"FONTSIZE__NUMBER\" INTEGER," + // 56: Fontsize_Number
                "\"DATE_BOOLEAN\" INTEGER," + // 57: DateBoolean
                "\"WEEK_BOOLEAN\" INTEGER," + // 58: WeekBoolean
                "\"TIME_BOOLEAN\" INTEGER," + // 59: TimeBoolean
                "\"MODLE__GE\" INTEGER," + // 60: Modle_Ge
                "\"HANG__GE\" INTEGER," + // 61: Hang_Ge
                "\"RESET\" INTEGER," + // 62: Reset
                "\"RESET__XING\" INTEGER," + // 63: Reset_Xing
                "\"OPEN_RIM\" INTEGER," + // 64: OpenRim
                "\"ZONE_RIM_W\" INTEGER," + // 65: zoneRim_w
                "\"ZONE_RIM_H\" INTEGER," + // 66: zoneRim_h
                "\"ZONE_RIM_N\" INTEGER," + // 67: zoneRim_n
                "\"ZONE_RIM_MODE\" INTEGER," + // 68: zoneRim_mode
                "\"ZONE_RIM_SPEED\" INTEGER," + // 69: zoneRim_speed
                "\"ZONE_RIM__TYPE\" INTEGER," + // 70: zoneRim__type
                "\"ZONE_RIM_BMP_PATH\" TEXT," + // 71: zoneRim_bmp_path
                "\"RIM_ZONE_X\" INTEGER," + // 72: rim_zone_x
                "\"RIM_ZONE_Y\" INTEGER," + // 73: rim_zone_y
                "\"RIM_WIDTH\" INTEGER," + // 74: rim_width
                "\"RIM_HEIGHT\" INTEGER," + // 75: rim_height
                "\"IS_BIAN_RIM\" INTEGER);"); // 76: isBianRim
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is not an error; with false, SQLite
        // reports one.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIME_URL6\"";
        // Removes the table and all its rows; createTable must run again before this DAO can be
        // used.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TimeUrl6 entity) {
        // Resets every parameter to NULL first. If the same statement is bound for more than one
        // entity, a field that is null now would otherwise keep the value bound at that index by
        // the earlier call.
        stmt.clearBindings();
 
        // When id is null, parameter 1 stays NULL, and on insert SQLite assigns the next rowid to
        // _id.
        Long id = entity.getId();
        if (id != null) {
            // Parameters are 1-based while ordinals are 0-based, so the Id at ordinal 0 goes to
            // index 1.
            stmt.bindLong(1, id);
        }
 
        // From here on, each field at ordinal n is bound at index n+1; for example, zone_no
        // (ordinal 1) goes to index 2, and a null value is simply skipped, leaving NULL.
        Integer zone_no = entity.getZone_no();
        if (zone_no != null) {
            // bindLong widens the Integer to long; SQLite INTEGER holds the full int range, so no
            // value is cut off.
            stmt.bindLong(2, zone_no);
        }
 
        Integer zone_x = entity.getZone_x();
        if (zone_x != null) {
            stmt.bindLong(3, zone_x);
        }
 
        Integer zone_y = entity.getZone_y();
        if (zone_y != null) {
            stmt.bindLong(4, zone_y);
        }
 
        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(5, width);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(6, height);
        }
 
        Integer diffTime = entity.getDiffTime();
        if (diffTime != null) {
            stmt.bindLong(7, diffTime);
        }
 
        Integer wordW = entity.getWordW();
        if (wordW != null) {
            stmt.bindLong(8, wordW);
        }
 
        Integer wordH = entity.getWordH();
        if (wordH != null) {
            stmt.bindLong(9, wordH);
        }
 
        Integer numW = entity.getNumW();
        if (numW != null) {
            stmt.bindLong(10, numW);
        }
 
        Integer numH = entity.getNumH();
        if (numH != null) {
            stmt.bindLong(11, numH);
        }
 
        // Indexes 12 to 39 cover the seven groups of four Integer columns (year through second),
        // each bound at its ordinal plus one, for example year_en at ordinal 11 goes to index 12.
        Integer year_en = entity.getYear_en();
        if (year_en != null) {
            stmt.bindLong(12, year_en);
        }
 
        Integer year_x = entity.getYear_x();
        if (year_x != null) {
            stmt.bindLong(13, year_x);
        }
 
        Integer year_y = entity.getYear_y();
        if (year_y != null) {
            stmt.bindLong(14, year_y);
        }
 
        Integer year_c = entity.getYear_c();
        if (year_c != null) {
            stmt.bindLong(15, year_c);
        }
 
        Integer month_en = entity.getMonth_en();
        if (month_en != null) {
            stmt.bindLong(16, month_en);
        }
 
        Integer month_x = entity.getMonth_x();
        if (month_x != null) {
            stmt.bindLong(17, month_x);
        }
 
        Integer month_y = entity.getMonth_y();
        if (month_y != null) {
            stmt.bindLong(18, month_y);
        }
 
        Integer month_c = entity.getMonth_c();
        if (month_c != null) {
            stmt.bindLong(19, month_c);
        }
 
        Integer day_en = entity.getDay_en();
        if (day_en != null) {
            stmt.bindLong(20, day_en);
        }
 
        Integer day_x = entity.getDay_x();
        if (day_x != null) {
            stmt.bindLong(21, day_x);
        }
 
        Integer day_y = entity.getDay_y();
        if (day_y != null) {
            stmt.bindLong(22, day_y);
        }
 
        Integer day_c = entity.getDay_c();
        if (day_c != null) {
            stmt.bindLong(23, day_c);
        }
 
        Integer week_en = entity.getWeek_en();
        if (week_en != null) {
            stmt.bindLong(24, week_en);
        }
 
        Integer week_x = entity.getWeek_x();
        if (week_x != null) {
            stmt.bindLong(25, week_x);
        }
 
        Integer week_y = entity.getWeek_y();
        if (week_y != null) {
            stmt.bindLong(26, week_y);
        }
 
        Integer week_c = entity.getWeek_c();
        if (week_c != null) {
            stmt.bindLong(27, week_c);
        }
 
        Integer hour_en = entity.getHour_en();
        if (hour_en != null) {
            stmt.bindLong(28, hour_en);
        }
 
        Integer hour_x = entity.getHour_x();
        if (hour_x != null) {
            stmt.bindLong(29, hour_x);
        }
 
        Integer hour_y = entity.getHour_y();
        if (hour_y != null) {
            stmt.bindLong(30, hour_y);
        }
 
        Integer hour_c = entity.getHour_c();
        if (hour_c != null) {
            stmt.bindLong(31, hour_c);
        }
 
        Integer mi_en = entity.getMi_en();
        if (mi_en != null) {
            stmt.bindLong(32, mi_en);
        }
 
        Integer mi_x = entity.getMi_x();
        if (mi_x != null) {
            stmt.bindLong(33, mi_x);
        }
 
        Integer mi_y = entity.getMi_y();
        if (mi_y != null) {
            stmt.bindLong(34, mi_y);
        }
 
        Integer mi_c = entity.getMi_c();
        if (mi_c != null) {
            stmt.bindLong(35, mi_c);
        }
 
        Integer second_en = entity.getSecond_en();
        if (second_en != null) {
            stmt.bindLong(36, second_en);
        }
 
        Integer second_x = entity.getSecond_x();
        if (second_x != null) {
            stmt.bindLong(37, second_x);
        }
 
        Integer second_y = entity.getSecond_y();
        if (second_y != null) {
            stmt.bindLong(38, second_y);
        }
 
        Integer second_c = entity.getSecond_c();
        if (second_c != null) {
            stmt.bindLong(39, second_c);
        }
 
        // fontSize goes to index 40, while the separate FONTSIZE field below goes to index 47;
        // swapping these two indexes would silently exchange the values.
        Integer fontSize = entity.getFontSize();
        if (fontSize != null) {
            stmt.bindLong(40, fontSize);
        }
 
        Integer digitalSize = entity.getDigitalSize();
        if (digitalSize != null) {
            stmt.bindLong(41, digitalSize);
        }
 
        Integer showStyle = entity.getShowStyle();
        if (showStyle != null) {
            stmt.bindLong(42, showStyle);
        }
 
        Integer showState = entity.getShowState();
        if (showState != null) {
            stmt.bindLong(43, showState);
        }
 
        // Booleans have no bind method of their own, so true is written as 1 and false as 0;
        // readEntity reverses this with getShort(...) != 0.
        Boolean modifyState = entity.getModifyState();
        if (modifyState != null) {
            stmt.bindLong(44, modifyState ? 1L: 0L);
        }
 
        Integer textTimeColour = entity.getTextTimeColour();
        if (textTimeColour != null) {
            stmt.bindLong(45, textTimeColour);
        }
 
        Integer numberTimeColour = entity.getNumberTimeColour();
        if (numberTimeColour != null) {
            stmt.bindLong(46, numberTimeColour);
        }
 
        // Ordinal 46 plus one gives index 47, and this value goes to the FONTSIZE column, not
        // FONT_SIZE.
        Integer FONTSIZE = entity.getFONTSIZE();
        if (FONTSIZE != null) {
            stmt.bindLong(47, FONTSIZE);
        }
 
        Integer timeDate = entity.getTimeDate();
        if (timeDate != null) {
            stmt.bindLong(48, timeDate);
        }
 
        Integer hundredyear = entity.getHundredyear();
        if (hundredyear != null) {
            stmt.bindLong(49, hundredyear);
        }
 
        Integer year = entity.getYear();
        if (year != null) {
            stmt.bindLong(50, year);
        }
 
        Integer month = entity.getMonth();
        if (month != null) {
            stmt.bindLong(51, month);
        }
 
        Integer date = entity.getDate();
        if (date != null) {
            stmt.bindLong(52, date);
        }
 
        Integer hour = entity.getHour();
        if (hour != null) {
            stmt.bindLong(53, hour);
        }
 
        Integer minute = entity.getMinute();
        if (minute != null) {
            stmt.bindLong(54, minute);
        }
 
        Integer second = entity.getSecond();
        if (second != null) {
            stmt.bindLong(55, second);
        }
 
        Integer week = entity.getWeek();
        if (week != null) {
            stmt.bindLong(56, week);
        }
 
        // The property Fontsize_Number (ordinal 56) binds at index 57, into the column
        // FONTSIZE__NUMBER.
        Integer Fontsize_Number = entity.getFontsize_Number();
        if (Fontsize_Number != null) {
            stmt.bindLong(57, Fontsize_Number);
        }
 
        // Ordinals 57 to 59 are three Boolean flags bound at indexes 58 to 60, each as 1 or 0.
        Boolean DateBoolean = entity.getDateBoolean();
        if (DateBoolean != null) {
            stmt.bindLong(58, DateBoolean ? 1L: 0L);
        }
 
        Boolean WeekBoolean = entity.getWeekBoolean();
        if (WeekBoolean != null) {
            stmt.bindLong(59, WeekBoolean ? 1L: 0L);
        }
 
        Boolean TimeBoolean = entity.getTimeBoolean();
        if (TimeBoolean != null) {
            stmt.bindLong(60, TimeBoolean ? 1L: 0L);
        }
 
        Integer Modle_Ge = entity.getModle_Ge();
        if (Modle_Ge != null) {
            stmt.bindLong(61, Modle_Ge);
        }
 
        Integer Hang_Ge = entity.getHang_Ge();
        if (Hang_Ge != null) {
            stmt.bindLong(62, Hang_Ge);
        }
 
        Integer Reset = entity.getReset();
        if (Reset != null) {
            stmt.bindLong(63, Reset);
        }
 
        Integer Reset_Xing = entity.getReset_Xing();
        if (Reset_Xing != null) {
            stmt.bindLong(64, Reset_Xing);
        }
 
        // OpenRim at ordinal 64 binds at index 65 as 1 or 0; the rim Integer fields that follow
        // continue at 66.
        Boolean OpenRim = entity.getOpenRim();
        if (OpenRim != null) {
            stmt.bindLong(65, OpenRim ? 1L: 0L);
        }
 
        Integer zoneRim_w = entity.getZoneRim_w();
        if (zoneRim_w != null) {
            stmt.bindLong(66, zoneRim_w);
        }
 
        Integer zoneRim_h = entity.getZoneRim_h();
        if (zoneRim_h != null) {
            stmt.bindLong(67, zoneRim_h);
        }
 
        Integer zoneRim_n = entity.getZoneRim_n();
        if (zoneRim_n != null) {
            stmt.bindLong(68, zoneRim_n);
        }
 
        Integer zoneRim_mode = entity.getZoneRim_mode();
        if (zoneRim_mode != null) {
            stmt.bindLong(69, zoneRim_mode);
        }
 
        Integer zoneRim_speed = entity.getZoneRim_speed();
        if (zoneRim_speed != null) {
            stmt.bindLong(70, zoneRim_speed);
        }
 
        Integer zoneRim__type = entity.getZoneRim__type();
        if (zoneRim__type != null) {
            stmt.bindLong(71, zoneRim__type);
        }
 
        // The one String field uses bindString at index 72; a null path leaves the TEXT column
        // NULL.
        String zoneRim_bmp_path = entity.getZoneRim_bmp_path();
        if (zoneRim_bmp_path != null) {
            stmt.bindString(72, zoneRim_bmp_path);
        }
 
        Integer rim_zone_x = entity.getRim_zone_x();
        if (rim_zone_x != null) {
            stmt.bindLong(73, rim_zone_x);
        }
 
        Integer rim_zone_y = entity.getRim_zone_y();
        if (rim_zone_y != null) {
            stmt.bindLong(74, rim_zone_y);
        }
 
        Integer rim_width = entity.getRim_width();
        if (rim_width != null) {
            stmt.bindLong(75, rim_width);
        }
 
        Integer rim_height = entity.getRim_height();
        if (rim_height != null) {
            stmt.bindLong(76, rim_height);
        }
 
        // Last parameter: ordinal 76 plus one gives index 77, matching the 77 columns in
        // createTable.
        Boolean isBianRim = entity.getIsBianRim();
        if (isBianRim != null) {
            // Stored as 1 or 0 like the other Boolean fields.
            stmt.bindLong(77, isBianRim ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this table's columns begin; the key is the first of
        // them. A NULL _id gives null instead of the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TimeUrl6 readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-arguments constructor, whose parameters must follow
        // the ordinal order. Field n is read from cursor column offset+n, so with offset 10,
        // zone_x (ordinal 2) comes from column 12. Each NULL is mapped to null rather than to the
        // 0 or false that getInt, getShort or getString handling would otherwise yield. Booleans
        // use getShort(...) != 0, so 0 reads as false and 1 or any other nonzero value reads as
        // true.
        TimeUrl6 entity = new TimeUrl6( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // zone_no
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // zone_x
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // zone_y
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // width
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // height
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // diffTime
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // wordW
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // wordH
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // numW
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // numH
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // year_en
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // year_x
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // year_y
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // year_c
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // month_en
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // month_x
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // month_y
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // month_c
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // day_en
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // day_x
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // day_y
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // day_c
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // week_en
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // week_x
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // week_y
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // week_c
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // hour_en
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // hour_x
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // hour_y
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // hour_c
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // mi_en
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // mi_x
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // mi_y
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // mi_c
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // second_en
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // second_x
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // second_y
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // second_c
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // fontSize
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // digitalSize
            cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41), // showStyle
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // showState
            cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0, // modifyState
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // textTimeColour
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45), // numberTimeColour
            cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46), // FONTSIZE
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // timeDate
            cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48), // hundredyear
            cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49), // year
            cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50), // month
            cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51), // date
            cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52), // hour
            cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53), // minute
            cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54), // second
            cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55), // week
            cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56), // Fontsize_Number
            cursor.isNull(offset + 57) ? null : cursor.getShort(offset + 57) != 0, // DateBoolean
            cursor.isNull(offset + 58) ? null : cursor.getShort(offset + 58) != 0, // WeekBoolean
            cursor.isNull(offset + 59) ? null : cursor.getShort(offset + 59) != 0, // TimeBoolean
            cursor.isNull(offset + 60) ? null : cursor.getInt(offset + 60), // Modle_Ge
            cursor.isNull(offset + 61) ? null : cursor.getInt(offset + 61), // Hang_Ge
            cursor.isNull(offset + 62) ? null : cursor.getInt(offset + 62), // Reset
            cursor.isNull(offset + 63) ? null : cursor.getInt(offset + 63), // Reset_Xing
            cursor.isNull(offset + 64) ? null : cursor.getShort(offset + 64) != 0, // OpenRim
            cursor.isNull(offset + 65) ? null : cursor.getInt(offset + 65), // zoneRim_w
            cursor.isNull(offset + 66) ? null : cursor.getInt(offset + 66), // zoneRim_h
            cursor.isNull(offset + 67) ? null : cursor.getInt(offset + 67), // zoneRim_n
            cursor.isNull(offset + 68) ? null : cursor.getInt(offset + 68), // zoneRim_mode
            cursor.isNull(offset + 69) ? null : cursor.getInt(offset + 69), // zoneRim_speed
            cursor.isNull(offset + 70) ? null : cursor.getInt(offset + 70), // zoneRim__type
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // zoneRim_bmp_path
            cursor.isNull(offset + 72) ? null : cursor.getInt(offset + 72), // rim_zone_x
            cursor.isNull(offset + 73) ? null : cursor.getInt(offset + 73), // rim_zone_y
            cursor.isNull(offset + 74) ? null : cursor.getInt(offset + 74), // rim_width
            cursor.isNull(offset + 75) ? null : cursor.getInt(offset + 75), // rim_height
            cursor.isNull(offset + 76) ? null : cursor.getShort(offset + 76) != 0 // isBianRim
        );
        // The returned entity carries the row's id, so getKey works on it at once.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TimeUrl6 entity, int offset) {
        // Fills an existing entity instead of making a new one, using the same offset+ordinal
        // layout as the constructor-based readEntity. Every setter is called, and a NULL column
        // sets the field to null, so no value from the entity's earlier state survives the call.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZone_no(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setZone_x(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setZone_y(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setWidth(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setHeight(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDiffTime(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setWordW(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setWordH(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setNumW(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setNumH(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setYear_en(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setYear_x(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setYear_y(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setYear_c(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setMonth_en(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setMonth_x(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setMonth_y(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setMonth_c(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setDay_en(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setDay_x(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setDay_y(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setDay_c(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setWeek_en(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setWeek_x(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setWeek_y(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setWeek_c(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setHour_en(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setHour_x(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setHour_y(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setHour_c(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setMi_en(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setMi_x(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setMi_y(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setMi_c(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setSecond_en(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setSecond_x(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setSecond_y(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        entity.setSecond_c(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setFontSize(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setDigitalSize(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setShowStyle(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        entity.setShowState(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        // Same Boolean decoding as on read into a new entity: NULL gives null, 0 gives false,
        // anything else gives true.
        entity.setModifyState(cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0);
        entity.setTextTimeColour(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setNumberTimeColour(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setFONTSIZE(cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46));
        entity.setTimeDate(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        entity.setHundredyear(cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48));
        entity.setYear(cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49));
        entity.setMonth(cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50));
        entity.setDate(cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51));
        entity.setHour(cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52));
        entity.setMinute(cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53));
        entity.setSecond(cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54));
        entity.setWeek(cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55));
        entity.setFontsize_Number(cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56));
        // Ordinals 57 to 59 are decoded as Boolean flags in the same way.
        entity.setDateBoolean(cursor.isNull(offset + 57) ? null : cursor.getShort(offset + 57) != 0);
        entity.setWeekBoolean(cursor.isNull(offset + 58) ? null : cursor.getShort(offset + 58) != 0);
        entity.setTimeBoolean(cursor.isNull(offset + 59) ? null : cursor.getShort(offset + 59) != 0);
        // Back to plain Integer columns after the three Boolean flags; the ordinal still matches
        // the column position in createTable.
        entity.setModle_Ge(cursor.isNull(offset + 60) ? null : cursor.getInt(offset + 60));
        entity.setHang_Ge(cursor.isNull(offset + 61) ? null : cursor.getInt(offset + 61));
        entity.setReset(cursor.isNull(offset + 62) ? null : cursor.getInt(offset + 62));
        entity.setReset_Xing(cursor.isNull(offset + 63) ? null : cursor.getInt(offset + 63));
        // Boolean decoding again for ordinal 64; the rim Integer fields follow at 65 to 70.
        entity.setOpenRim(cursor.isNull(offset + 64) ? null : cursor.getShort(offset + 64) != 0);
        entity.setZoneRim_w(cursor.isNull(offset + 65) ? null : cursor.getInt(offset + 65));
        entity.setZoneRim_h(cursor.isNull(offset + 66) ? null : cursor.getInt(offset + 66));
        entity.setZoneRim_n(cursor.isNull(offset + 67) ? null : cursor.getInt(offset + 67));
        entity.setZoneRim_mode(cursor.isNull(offset + 68) ? null : cursor.getInt(offset + 68));
        entity.setZoneRim_speed(cursor.isNull(offset + 69) ? null : cursor.getInt(offset + 69));
        entity.setZoneRim__type(cursor.isNull(offset + 70) ? null : cursor.getInt(offset + 70));
        // Read with getString because ZONE_RIM_BMP_PATH is the only TEXT column.
        entity.setZoneRim_bmp_path(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setRim_zone_x(cursor.isNull(offset + 72) ? null : cursor.getInt(offset + 72));
        entity.setRim_zone_y(cursor.isNull(offset + 73) ? null : cursor.getInt(offset + 73));
        entity.setRim_width(cursor.isNull(offset + 74) ? null : cursor.getInt(offset + 74));
        entity.setRim_height(cursor.isNull(offset + 75) ? null : cursor.getInt(offset + 75));
        // Last column, ordinal 76, decoded as a Boolean.
        entity.setIsBianRim(cursor.isNull(offset + 76) ? null : cursor.getShort(offset + 76) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TimeUrl6 entity, long rowId) {
        // Writes the rowid that SQLite assigned (or the explicit id that was bound) back into the
        // entity, so a later getKey, update or delete finds this row.
        entity.setId(rowId);
        // Returned boxed as the DAO's Long key type.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TimeUrl6 entity) {
        // A null entity yields a null key instead of throwing; a non-null entity returns its id,
        // which is itself null until the entity is inserted or read from the table.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports to AbstractDao that TimeUrl6 rows may be updated in place, not only inserted,
        // read and deleted.
        return true;
    }
    
}
