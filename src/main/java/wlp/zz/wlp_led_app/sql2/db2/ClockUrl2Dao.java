/*
 * Maps ClockUrl2 entities to rows of the SQLite table CLOCK_URL2 through greenDAO's AbstractDao,
 * keyed by a Long id. The Properties list, the CREATE TABLE statement, bindValues and both
 * readEntity methods name the same 61 columns in the same order. A column with ordinal n is
 * therefore read from cursor position offset + n and bound at statement index n + 1. Writes copy
 * entity getters into a prepared statement, reads fill either the ClockUrl2 constructor or the
 * setters of an existing entity, and after an insert the new row id is copied back into the
 * entity.
 */
package wlp.zz.wlp_led_app.sql2.db2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CLOCK_URL2".
*/
public class ClockUrl2Dao extends AbstractDao<ClockUrl2, Long> {

    /**
     * Table name for the base class; createTable and dropTable spell the same name out again in
     * their SQL instead of using this constant, so renaming the table means changing all three
     * places.
     */
    public static final String TABLENAME = "CLOCK_URL2";

    /**
     * Properties of entity ClockUrl2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, entity field name, primary-key flag and
         * column name. Only this entry is marked as primary key, and it maps to the column "_id",
         * not ID. The ordinal must equal the column's position in createTable and in readEntity,
         * so inserting a property here shifts every later ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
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
         * The date parts come in four groups of four with the suffixes _en, _x, _y and _c, for
         * year, month, day and week, filling ordinals 11 through 26 without gaps.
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
        public final static Property Hour_w = new Property(27, Integer.class, "hour_w", false, "HOUR_W");
        public final static Property Minute_w = new Property(28, Integer.class, "minute_w", false, "MINUTE_W");
        public final static Property Second_w = new Property(29, Integer.class, "second_w", false, "SECOND_W");
        public final static Property Hour_l = new Property(30, Integer.class, "hour_l", false, "HOUR_L");
        public final static Property Minute_l = new Property(31, Integer.class, "minute_l", false, "MINUTE_L");
        public final static Property Second_l = new Property(32, Integer.class, "second_l", false, "SECOND_L");
        public final static Property HourTick_c = new Property(33, Integer.class, "hourTick_c", false, "HOUR_TICK_C");
        public final static Property MinuteTick_c = new Property(34, Integer.class, "minuteTick_c", false, "MINUTE_TICK_C");
        public final static Property SecondTick_c = new Property(35, Integer.class, "secondTick_c", false, "SECOND_TICK_C");
        /**
         * FontSize (column FONT_SIZE, ordinal 36) and FONTSIZE (column FONTSIZE, ordinal 46) are
         * two separate columns, as are ClockColor (45) and Color (47); a query must choose the
         * Property by its column, since the names differ only in case or prefix.
         */
        public final static Property FontSize = new Property(36, Integer.class, "fontSize", false, "FONT_SIZE");
        public final static Property DigitalSize = new Property(37, Integer.class, "digitalSize", false, "DIGITAL_SIZE");
        public final static Property Year = new Property(38, Integer.class, "year", false, "YEAR");
        public final static Property Month = new Property(39, Integer.class, "month", false, "MONTH");
        public final static Property Date = new Property(40, Integer.class, "date", false, "DATE");
        public final static Property Hour = new Property(41, Integer.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(42, Integer.class, "minute", false, "MINUTE");
        public final static Property Second = new Property(43, Integer.class, "second", false, "SECOND");
        public final static Property Week = new Property(44, Integer.class, "week", false, "WEEK");
        public final static Property ClockColor = new Property(45, Integer.class, "ClockColor", false, "CLOCK_COLOR");
        public final static Property FONTSIZE = new Property(46, Integer.class, "FONTSIZE", false, "FONTSIZE");
        public final static Property Color = new Property(47, Integer.class, "Color", false, "COLOR");
        /**
         * One of the two Boolean properties, the other being IsBianRim; both live in INTEGER
         * columns that hold 1 or 0, and the conversion happens in bindValues and readEntity.
         */
        public final static Property OpenRim = new Property(48, Boolean.class, "OpenRim", false, "OPEN_RIM");
        public final static Property ZoneRim_w = new Property(49, Integer.class, "zoneRim_w", false, "ZONE_RIM_W");
        public final static Property ZoneRim_h = new Property(50, Integer.class, "zoneRim_h", false, "ZONE_RIM_H");
        public final static Property ZoneRim_n = new Property(51, Integer.class, "zoneRim_n", false, "ZONE_RIM_N");
        public final static Property ZoneRim_mode = new Property(52, Integer.class, "zoneRim_mode", false, "ZONE_RIM_MODE");
        public final static Property ZoneRim_speed = new Property(53, Integer.class, "zoneRim_speed", false, "ZONE_RIM_SPEED");
        public final static Property ZoneRim__type = new Property(54, Integer.class, "zoneRim__type", false, "ZONE_RIM__TYPE");
        /**
         * The only String property and the only TEXT column; apart from Id, which is a Long, and
         * the two Booleans, every property is an Integer.
         */
        public final static Property ZoneRim_bmp_path = new Property(55, String.class, "zoneRim_bmp_path", false, "ZONE_RIM_BMP_PATH");
        public final static Property Rim_zone_x = new Property(56, Integer.class, "rim_zone_x", false, "RIM_ZONE_X");
        public final static Property Rim_zone_y = new Property(57, Integer.class, "rim_zone_y", false, "RIM_ZONE_Y");
        public final static Property Rim_width = new Property(58, Integer.class, "rim_width", false, "RIM_WIDTH");
        public final static Property Rim_height = new Property(59, Integer.class, "rim_height", false, "RIM_HEIGHT");
        /**
         * The last ordinal is 60, so there are 61 columns, and readEntity passes exactly 61 values
         * to the ClockUrl2 constructor in this order.
         */
        public final static Property IsBianRim = new Property(60, Boolean.class, "isBianRim", false, "IS_BIAN_RIM");
    }


    /**
     * Builds the DAO from its configuration alone, with no session passed to the base class.
     */
    public ClockUrl2Dao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with both its configuration and a DaoSession, handing both to the base class.
     */
    public ClockUrl2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing; with false, a second call makes execSQL throw because the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here follows the Property ordinals, noted in the trailing comments.
        // "_id" is INTEGER PRIMARY KEY, which in SQLite makes it the rowid itself, so inserting a
        // NULL id lets SQLite pick a new one. No NOT NULL constraints are declared, so any column,
        // the key excepted, can hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CLOCK_URL2\" (" + //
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
                "\"HOUR_W\" INTEGER," + // 27: hour_w
                "\"MINUTE_W\" INTEGER," + // 28: minute_w
                "\"SECOND_W\" INTEGER," + // 29: second_w
                "\"HOUR_L\" INTEGER," + // 30: hour_l
                "\"MINUTE_L\" INTEGER," + // 31: minute_l
                "\"SECOND_L\" INTEGER," + // 32: second_l
                "\"HOUR_TICK_C\" INTEGER," + // 33: hourTick_c
                "\"MINUTE_TICK_C\" INTEGER," + // 34: minuteTick_c
                "\"SECOND_TICK_C\" INTEGER," + // 35: secondTick_c
                "\"FONT_SIZE\" INTEGER," + // 36: fontSize
                "\"DIGITAL_SIZE\" INTEGER," + // 37: digitalSize
                "\"YEAR\" INTEGER," + // 38: year
                "\"MONTH\" INTEGER," + // 39: month
                "\"DATE\" INTEGER," + // 40: date
                "\"HOUR\" INTEGER," + // 41: hour
                "\"MINUTE\" INTEGER," + // 42: minute
                "\"SECOND\" INTEGER," + // 43: second
                "\"WEEK\" INTEGER," + // 44: week
                "\"CLOCK_COLOR\" INTEGER," + // 45: ClockColor
                "\"FONTSIZE\" INTEGER," + // 46: FONTSIZE
                "\"COLOR\" INTEGER," + // 47: Color
                "\"OPEN_RIM\" INTEGER," + // 48: OpenRim
                "\"ZONE_RIM_W\" INTEGER," + // 49: zoneRim_w
                "\"ZONE_RIM_H\" INTEGER," + // 50: zoneRim_h
                "\"ZONE_RIM_N\" INTEGER," + // 51: zoneRim_n
                "\"ZONE_RIM_MODE\" INTEGER," + // 52: zoneRim_mode
                "\"ZONE_RIM_SPEED\" INTEGER," + // 53: zoneRim_speed
                "\"ZONE_RIM__TYPE\" INTEGER," + // 54: zoneRim__type
                "\"ZONE_RIM_BMP_PATH\" TEXT," + // 55: zoneRim_bmp_path
                "\"RIM_ZONE_X\" INTEGER," + // 56: rim_zone_x
                "\"RIM_ZONE_Y\" INTEGER," + // 57: rim_zone_y
                "\"RIM_WIDTH\" INTEGER," + // 58: rim_width
                "\"RIM_HEIGHT\" INTEGER," + // 59: rim_height
                "\"IS_BIAN_RIM\" INTEGER);"); // 60: isBianRim
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op; without it the
        // statement raises an error. Dropping deletes every stored row, so dropTable followed by
        // createTable yields an empty table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLOCK_URL2\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a prepared statement whose placeholders follow the column order.
     * SQLite binding is 1-based while Property ordinals start at 0, so each field goes to its
     * ordinal plus one: OpenRim, ordinal 48, is bound at index 49. A field that is null is not
     * bound at all.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, ClockUrl2 entity) {
        // Clearing first is what turns the skipped null fields into SQL NULL, because an unbound
        // parameter is NULL; without it a statement reused for the next entity would still carry
        // values bound for the previous one.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns a fresh rowid that
        // updateKeyAfterInsert copies back. A non-null id is written as given, so inserting an id
        // already present in the table collides with that row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each value is read once into a local, so the null check and the bind see the same value;
        // the Integer is unboxed and widened to long for bindLong.
        Integer zone_no = entity.getZone_no();
        if (zone_no != null) {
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
 
        // Index 12 is ordinal 11 plus one; the year, month, day and week groups run on to index 27
        // with the same shift of one.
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
 
        Integer hour_w = entity.getHour_w();
        if (hour_w != null) {
            stmt.bindLong(28, hour_w);
        }
 
        Integer minute_w = entity.getMinute_w();
        if (minute_w != null) {
            stmt.bindLong(29, minute_w);
        }
 
        Integer second_w = entity.getSecond_w();
        if (second_w != null) {
            stmt.bindLong(30, second_w);
        }
 
        Integer hour_l = entity.getHour_l();
        if (hour_l != null) {
            stmt.bindLong(31, hour_l);
        }
 
        Integer minute_l = entity.getMinute_l();
        if (minute_l != null) {
            stmt.bindLong(32, minute_l);
        }
 
        Integer second_l = entity.getSecond_l();
        if (second_l != null) {
            stmt.bindLong(33, second_l);
        }
 
        Integer hourTick_c = entity.getHourTick_c();
        if (hourTick_c != null) {
            stmt.bindLong(34, hourTick_c);
        }
 
        Integer minuteTick_c = entity.getMinuteTick_c();
        if (minuteTick_c != null) {
            stmt.bindLong(35, minuteTick_c);
        }
 
        Integer secondTick_c = entity.getSecondTick_c();
        if (secondTick_c != null) {
            stmt.bindLong(36, secondTick_c);
        }
 
        // fontSize goes to index 37 (column FONT_SIZE), while FONTSIZE further down goes to index
        // 47 (column FONTSIZE); since both are Integers, swapping the two getters would compile
        // and store each value in the other's column.
        Integer fontSize = entity.getFontSize();
        if (fontSize != null) {
            stmt.bindLong(37, fontSize);
        }
 
        Integer digitalSize = entity.getDigitalSize();
        if (digitalSize != null) {
            stmt.bindLong(38, digitalSize);
        }
 
        Integer year = entity.getYear();
        if (year != null) {
            stmt.bindLong(39, year);
        }
 
        Integer month = entity.getMonth();
        if (month != null) {
            stmt.bindLong(40, month);
        }
 
        Integer date = entity.getDate();
        if (date != null) {
            stmt.bindLong(41, date);
        }
 
        Integer hour = entity.getHour();
        if (hour != null) {
            stmt.bindLong(42, hour);
        }
 
        Integer minute = entity.getMinute();
        if (minute != null) {
            stmt.bindLong(43, minute);
        }
 
        Integer second = entity.getSecond();
        if (second != null) {
            stmt.bindLong(44, second);
        }
 
        Integer week = entity.getWeek();
        if (week != null) {
            stmt.bindLong(45, week);
        }
 
        // ClockColor is bound at 46 and Color at 48, with FONTSIZE between them at 47, mirroring
        // ordinals 45, 46 and 47.
        Integer ClockColor = entity.getClockColor();
        if (ClockColor != null) {
            stmt.bindLong(46, ClockColor);
        }
 
        Integer FONTSIZE = entity.getFONTSIZE();
        if (FONTSIZE != null) {
            stmt.bindLong(47, FONTSIZE);
        }
 
        Integer Color = entity.getColor();
        if (Color != null) {
            stmt.bindLong(48, Color);
        }
 
        // True is stored as 1 and false as 0. readEntity tests the stored value against zero, so
        // any nonzero value written by other SQL also reads back as true.
        Boolean OpenRim = entity.getOpenRim();
        if (OpenRim != null) {
            stmt.bindLong(49, OpenRim ? 1L: 0L);
        }
 
        Integer zoneRim_w = entity.getZoneRim_w();
        if (zoneRim_w != null) {
            stmt.bindLong(50, zoneRim_w);
        }
 
        Integer zoneRim_h = entity.getZoneRim_h();
        if (zoneRim_h != null) {
            stmt.bindLong(51, zoneRim_h);
        }
 
        Integer zoneRim_n = entity.getZoneRim_n();
        if (zoneRim_n != null) {
            stmt.bindLong(52, zoneRim_n);
        }
 
        Integer zoneRim_mode = entity.getZoneRim_mode();
        if (zoneRim_mode != null) {
            stmt.bindLong(53, zoneRim_mode);
        }
 
        Integer zoneRim_speed = entity.getZoneRim_speed();
        if (zoneRim_speed != null) {
            stmt.bindLong(54, zoneRim_speed);
        }
 
        Integer zoneRim__type = entity.getZoneRim__type();
        if (zoneRim__type != null) {
            stmt.bindLong(55, zoneRim__type);
        }
 
        // The only string binding. An empty string is bound as empty TEXT, which is distinct from
        // NULL and reads back as an empty string, not null.
        String zoneRim_bmp_path = entity.getZoneRim_bmp_path();
        if (zoneRim_bmp_path != null) {
            stmt.bindString(56, zoneRim_bmp_path);
        }
 
        Integer rim_zone_x = entity.getRim_zone_x();
        if (rim_zone_x != null) {
            stmt.bindLong(57, rim_zone_x);
        }
 
        Integer rim_zone_y = entity.getRim_zone_y();
        if (rim_zone_y != null) {
            stmt.bindLong(58, rim_zone_y);
        }
 
        Integer rim_width = entity.getRim_width();
        if (rim_width != null) {
            stmt.bindLong(59, rim_width);
        }
 
        Integer rim_height = entity.getRim_height();
        if (rim_height != null) {
            stmt.bindLong(60, rim_height);
        }
 
        // Index 61 is the last placeholder, one per column. A column added to the table needs its
        // own bind here at the next index, or every write leaves it NULL.
        Boolean isBianRim = entity.getIsBianRim();
        if (isBianRim != null) {
            stmt.bindLong(61, isBianRim ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, so the base class can get an entity's id from a row
        // without building the whole object; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ClockUrl2 readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row by passing all 61 values positionally, so their order
        // must match the ClockUrl2 constructor exactly; two Integer arguments in the wrong order
        // compile and silently swap fields. offset is where this entity's first column sits in the
        // cursor: with offset 5, id comes from column 5 and OpenRim from column 53. The isNull
        // check before each getter keeps a NULL column as null rather than turning it into a
        // number.
        ClockUrl2 entity = new ClockUrl2( //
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
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // hour_w
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // minute_w
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // second_w
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // hour_l
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // minute_l
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // second_l
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // hourTick_c
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // minuteTick_c
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // secondTick_c
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // fontSize
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // digitalSize
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // year
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // month
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // date
            cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41), // hour
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // minute
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // second
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // week
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45), // ClockColor
            cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46), // FONTSIZE
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // Color
            cursor.isNull(offset + 48) ? null : cursor.getShort(offset + 48) != 0, // OpenRim
            cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49), // zoneRim_w
            cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50), // zoneRim_h
            cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51), // zoneRim_n
            cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52), // zoneRim_mode
            cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53), // zoneRim_speed
            cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54), // zoneRim__type
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // zoneRim_bmp_path
            cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56), // rim_zone_x
            cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57), // rim_zone_y
            cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58), // rim_width
            cursor.isNull(offset + 59) ? null : cursor.getInt(offset + 59), // rim_height
            cursor.isNull(offset + 60) ? null : cursor.getShort(offset + 60) != 0 // isBianRim
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ClockUrl2 entity, int offset) {
        // Refreshes an existing entity in place from the row at offset, using the same positions
        // as the constructor-based readEntity. Every field is overwritten, and a NULL column sets
        // its field to null, so nothing held before the refresh survives.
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
        entity.setHour_w(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setMinute_w(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setSecond_w(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setHour_l(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setMinute_l(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setSecond_l(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setHourTick_c(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setMinuteTick_c(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setSecondTick_c(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        // Position offset + 36 is FONT_SIZE and fills fontSize; FONTSIZE is read separately at
        // offset + 46 into setFONTSIZE.
        entity.setFontSize(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setDigitalSize(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        entity.setYear(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setMonth(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setDate(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setHour(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        entity.setMinute(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setSecond(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setWeek(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setClockColor(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setFONTSIZE(cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46));
        entity.setColor(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        // The Boolean is read as a short and compared with zero: 1 gives true, 0 gives false, and
        // NULL stays null, the reverse of the 1L or 0L written in bindValues.
        entity.setOpenRim(cursor.isNull(offset + 48) ? null : cursor.getShort(offset + 48) != 0);
        entity.setZoneRim_w(cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49));
        entity.setZoneRim_h(cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50));
        entity.setZoneRim_n(cursor.isNull(offset + 51) ? null : cursor.getInt(offset + 51));
        entity.setZoneRim_mode(cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52));
        entity.setZoneRim_speed(cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53));
        entity.setZoneRim__type(cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54));
        // The TEXT column is read with getString, so an empty stored string comes back as an empty
        // string and only NULL becomes null.
        entity.setZoneRim_bmp_path(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setRim_zone_x(cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56));
        entity.setRim_zone_y(cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57));
        entity.setRim_width(cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58));
        entity.setRim_height(cursor.isNull(offset + 59) ? null : cursor.getInt(offset + 59));
        // The last column, at offset + 60. A new column must be added here and in the
        // constructor-based readEntity together, or a refreshed entity and a freshly built one
        // would disagree on that field.
        entity.setIsBianRim(cursor.isNull(offset + 60) ? null : cursor.getShort(offset + 60) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ClockUrl2 entity, long rowId) {
        // Receives the rowid SQLite returned for the insert. Because "_id" is INTEGER PRIMARY KEY,
        // that rowid is the id itself, so storing it gives the entity the key of its row. For
        // example, inserting an entity with a null id into a table whose highest id is 7 normally
        // yields rowid 8, which becomes the entity's id.
        entity.setId(rowId);
        // The same rowid, boxed, is returned to the base class as the entity's key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ClockUrl2 entity) {
        // A null entity gives a null key instead of throwing; an entity whose id has not been set
        // also gives null, as getId returns it unchanged.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Always true for this DAO; the base class reads this flag, and both updateKeyAfterInsert
        // and the in-place readEntity write back into ClockUrl2 objects through their setters.
        return true;
    }
    
}
