/*
 * Maps WeatherURL4 entities to rows of the SQLite table WEATHER_URL4 through greenDAO's
 * AbstractDao, with a Long id as key. The nested Properties class, the CREATE TABLE text,
 * bindValues and both readEntity methods all rely on one shared column order of 44 columns: the
 * column with ordinal n is bound at statement index n + 1 and read at cursor position offset + n.
 * Adding, removing or reordering a column therefore means changing all four places together. Null
 * entity fields become NULL columns and NULL columns come back as null, while Boolean fields
 * travel as INTEGER 1 or 0.
 */
package wlp.zz.wlp_led_app.sql4.db4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

// DAO for table "WEATHER_URL4".
public class WeatherURL4Dao extends AbstractDao<WeatherURL4, Long> {

    /**
     * Table name used by the base class; createTable and dropTable repeat the same literal instead
     * of this constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "WEATHER_URL4";

    //Properties of entity WeatherURL4.可以理解为WeatherURL4的属性集合
    public static class Properties {
        /**
         * The only property flagged as primary key; it maps to the _id column, which createTable
         * declares INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Integer properties are stored in INTEGER columns, bound with bindLong and read back with
         * getInt.
         */
        public final static Property Zone_no = new Property(1, Integer.class, "zone_no", false, "ZONE_NO");
        public static final Property Zone_x = new Property(2, Integer.class, "zone_x", false, "ZONE_X");
        public static final Property Zone_y = new Property(3, Integer.class, "zone_y", false, "ZONE_Y");
        public static final Property Width = new Property(4, Integer.class, "width", false, "WIDTH");
        public static final Property Height = new Property(5, Integer.class, "height", false, "HEIGHT");
        public static final Property M_count = new Property(6, Integer.class, "m_count", false, "M_COUNT");
        public static final Property Img_style_count = new Property(7, Integer.class, "Img_style_count", false, "IMG_STYLE_COUNT");
        /**
         * The column name has a double underscore (IMG__STYLE_EFFECT), as do IMG_STYLE__IMG_SIZE,
         * IMG_STYLE__IMG_LEN and ZONE_RIM__TYPE, so queries should use these constants rather than
         * retyped names.
         */
        public static final Property Img_Style_effect = new Property(8, Integer.class, "Img_Style_effect", false, "IMG__STYLE_EFFECT");
        public static final Property Img_style_speed = new Property(9, Integer.class, "Img_style_speed", false, "IMG_STYLE_SPEED");
        public static final Property Img_style_stop = new Property(10, Integer.class, "Img_style_stop", false, "IMG_STYLE_STOP");
        public static final Property Img_style_exit = new Property(11, Integer.class, "Img_style_exit", false, "IMG_STYLE_EXIT");
        public static final Property Img_style_exitSpeed = new Property(12, Integer.class, "Img_style_exitSpeed", false, "IMG_STYLE_EXIT_SPEED");
        public static final Property Img_style_times = new Property(13, Integer.class, "Img_style_times", false, "IMG_STYLE_TIMES");
        public static final Property Img_style_ImgSize = new Property(14, Integer.class, "Img_style_ImgSize", false, "IMG_STYLE__IMG_SIZE");
        public static final Property Img_style_ImgLen = new Property(15, Integer.class, "Img_style_ImgLen", false, "IMG_STYLE__IMG_LEN");
        /**
         * String properties such as song, content and zoneRim_bmp_path use TEXT columns,
         * bindString and getString.
         */
        public static final Property Song = new Property(16, String.class, "song", false, "SONG");
        public static final Property Img_style_adjustTop = new Property(17, Integer.class, "Img_style_adjustTop", false, "IMG_STYLE_ADJUST_TOP");
        public static final Property FontIndex = new Property(18, Integer.class, "fontIndex", false, "FONT_INDEX");
        public static final Property FontSizeIndex = new Property(19, Integer.class, "fontSizeIndex", false, "FONT_SIZE_INDEX");
        public static final Property EffectIndex = new Property(20, Integer.class, "effectIndex", false, "EFFECT_INDEX");
        public static final Property SpeedIndex = new Property(21, Integer.class, "speedIndex", false, "SPEED_INDEX");
        public static final Property StopTime = new Property(22, Integer.class, "stopTime", false, "STOP_TIME");
        public static final Property ExitStyleIndex = new Property(23, Integer.class, "exitStyleIndex", false, "EXIT_STYLE_INDEX");
        /**
         * Boolean properties are kept in INTEGER columns as 1 for true and 0 for false; reading
         * treats any nonzero value as true.
         */
        public static final Property Bold = new Property(24, Boolean.class, "bold", false, "BOLD");
        public static final Property FillRect = new Property(25, Boolean.class, "fillRect", false, "FILL_RECT");
        public static final Property AtWord = new Property(26, Boolean.class, "atWord", false, "AT_WORD");
        public static final Property ColorIndex = new Property(27, Integer.class, "colorIndex", false, "COLOR_INDEX");
        public static final Property Content = new Property(28, String.class, "content", false, "CONTENT");
        /**
         * Ordinal 29 is MODIFY_STATE and ordinal 30 is MULTI_LINE; bindValues binds them at
         * indexes 30 and 31 respectively.
         */
        public static final Property ModifyState = new Property(29, Boolean.class, "modifyState", false, "MODIFY_STATE");
        public static final Property MultiLine = new Property(30, Boolean.class, "multiLine", false, "MULTI_LINE");
        public static final Property OpenRim = new Property(31, Boolean.class, "OpenRim", false, "OPEN_RIM");
        public static final Property ZoneRim_w = new Property(32, Integer.class, "zoneRim_w", false, "ZONE_RIM_W");
        public static final Property ZoneRim_h = new Property(33, Integer.class, "zoneRim_h", false, "ZONE_RIM_H");
        public static final Property ZoneRim_n = new Property(34, Integer.class, "zoneRim_n", false, "ZONE_RIM_N");
        public static final Property ZoneRim_mode = new Property(35, Integer.class, "zoneRim_mode", false, "ZONE_RIM_MODE");
        public static final Property ZoneRim_speed = new Property(36, Integer.class, "zoneRim_speed", false, "ZONE_RIM_SPEED");
        public static final Property ZoneRim__type = new Property(37, Integer.class, "zoneRim__type", false, "ZONE_RIM__TYPE");
        public static final Property ZoneRim_bmp_path = new Property(38, String.class, "zoneRim_bmp_path", false, "ZONE_RIM_BMP_PATH");
        public static final Property Rim_zone_x = new Property(39, Integer.class, "rim_zone_x", false, "RIM_ZONE_X");
        public static final Property Rim_zone_y = new Property(40, Integer.class, "rim_zone_y", false, "RIM_ZONE_Y");
        public static final Property Rim_width = new Property(41, Integer.class, "rim_width", false, "RIM_WIDTH");
        public static final Property Rim_height = new Property(42, Integer.class, "rim_height", false, "RIM_HEIGHT");
        /**
         * Last column, ordinal 43, so a row spans cursor positions offset through offset + 43 and
         * statement indexes 1 through 44.
         */
        public static final Property IsBianRim = new Property(43, Boolean.class, "isBianRim", false, "IS_BIAN_RIM");

    }

    /**
     * Passes the config, which carries the table's statements and property list, straight to
     * AbstractDao.
     */
    public WeatherURL4Dao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument constructor but also hands the session to the base class.
     */
    public WeatherURL4Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space keeps the keywords apart from the quoted table name, e.g. true yields
        // CREATE TABLE IF NOT EXISTS "WEATHER_URL4" (...), false yields CREATE TABLE
        // "WEATHER_URL4" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order 0 to 43; _id as INTEGER PRIMARY KEY aliases SQLite's
        // rowid, so a row inserted without an id gets one assigned automatically. Without IF NOT
        // EXISTS this throws when the table is already present.
        db.execSQL("CREATE TABLE " + constraint + "\"WEATHER_URL4\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ZONE_NO\" INTEGER," + // 1: zone_no
                "\"ZONE_X\" INTEGER," + // 2: zone_x
                "\"ZONE_Y\" INTEGER," + // 3: zone_y
                "\"WIDTH\" INTEGER," + // 4: width
                "\"HEIGHT\" INTEGER," + // 5: height
                "\"M_COUNT\" INTEGER," +// 6: m_count
                "\"IMG_STYLE_COUNT\" INTEGER," + // 7: Img_style_count
                "\"IMG__STYLE_EFFECT\" INTEGER," + // 8: Img_Style_effect
                "\"IMG_STYLE_SPEED\" INTEGER," + // 9: Img_style_speed
                "\"IMG_STYLE_STOP\" INTEGER," +// 10: Img_style_stop
                "\"IMG_STYLE_EXIT\" INTEGER," +// 11: Img_style_exit
                "\"IMG_STYLE_EXIT_SPEED\" INTEGER," +// 12: Img_style_exitSpeed
                "\"IMG_STYLE_TIMES\" INTEGER," +// 13: Img_style_times
                "\"IMG_STYLE__IMG_SIZE\" INTEGER," +// 14: Img_style_ImgSize
                "\"IMG_STYLE__IMG_LEN\" INTEGER," +// 15: Img_style_ImgLen
                "\"SONG\" TEXT," +// 16: song
                "\"IMG_STYLE_ADJUST_TOP\" INTEGER," +// 17: Img_style_adjustTop
                "\"FONT_INDEX\" INTEGER," +// 18: fontIndex
                "\"FONT_SIZE_INDEX\" INTEGER," +// 19: fontSizeIndex
                "\"EFFECT_INDEX\" INTEGER," +// 20: effectIndex
                "\"SPEED_INDEX\" INTEGER," +// 21: speedIndex
                "\"STOP_TIME\" INTEGER," +// 22: stopTime
                "\"EXIT_STYLE_INDEX\" INTEGER," +// 23: exitStyleIndex
                "\"BOLD\" INTEGER," +// 24: bold
                "\"FILL_RECT\" INTEGER," +// 25: fillRect
                "\"AT_WORD\" INTEGER," +// 26: atWord
                "\"COLOR_INDEX\" INTEGER,"// 27: colorIndex
                + "\"CONTENT\" TEXT,"
                + "\"MODIFY_STATE\" INTEGER,"
                + "\"MULTI_LINE\" INTEGER,"
                + "\"OPEN_RIM\" INTEGER,"
                + "\"ZONE_RIM_W\" INTEGER,"
                + "\"ZONE_RIM_H\" INTEGER,"
                + "\"ZONE_RIM_N\" INTEGER,"
                + "\"ZONE_RIM_MODE\" INTEGER,"
                + "\"ZONE_RIM_SPEED\" INTEGER,"
                + "\"ZONE_RIM__TYPE\" INTEGER,"
                + "\"ZONE_RIM_BMP_PATH\" TEXT,"
                + "\"RIM_ZONE_X\" INTEGER,"
                + "\"RIM_ZONE_Y\" INTEGER,"
                + "\"RIM_WIDTH\" INTEGER,"
                + "\"RIM_HEIGHT\" INTEGER,"
                + "\"IS_BIAN_RIM\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws; with true it is a
        // no-op. Dropping removes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEATHER_URL4\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, WeatherURL4 entity) {
        // The statement is reused across entities and bindings persist until cleared, so without
        // this a null field would silently reuse the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();

        // Index 1 holds _id; when the id is null it stays unbound, SQLite picks a new rowid on
        // insert, and updateKeyAfterInsert copies it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // From here each field is bound at its property ordinal plus one, e.g. zone_no with
        // ordinal 1 goes to index 2; a null field is skipped and so stored as NULL.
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

        // Integer values widen to long for bindLong, so the full int range, negatives included, is
        // stored unchanged.
        Integer m_count = entity.getM_count();
        if (m_count != null) {
            stmt.bindLong(7, m_count);
        }
        Integer Img_style_count = entity.getImg_style_count();
        if (Img_style_count != null) {
            stmt.bindLong(8, Img_style_count);
        }
        Integer Img_Style_effect = entity.getImg_Style_effect();

        if (Img_Style_effect != null) {
            stmt.bindLong(9, Img_Style_effect);
        }
        Integer Img_style_speed = entity.getImg_style_speed();
        if (Img_style_speed != null) {
            stmt.bindLong(10, Img_style_speed);
        }
        Integer Img_style_stop = entity.getImg_style_stop();
        if (Img_style_stop != null) {
            stmt.bindLong(11, Img_style_stop);
        }
        Integer Img_style_exit = entity.getImg_style_exit();
        if (Img_style_exit != null) {
            stmt.bindLong(12, Img_style_exit);
        }
        Integer Img_style_exitSpeed = entity.getImg_style_exitSpeed();
        if (Img_style_exitSpeed != null) {
            stmt.bindLong(13, Img_style_exitSpeed);
        }
        Integer Img_style_times = entity.getImg_style_times();
        if (Img_style_times != null) {
            stmt.bindLong(14, Img_style_times);
        }
        Integer Img_style_ImgSize = entity.getImg_style_ImgSize();
        if (Img_style_ImgSize != null) {
            stmt.bindLong(15, Img_style_ImgSize);
        }
        Integer Img_style_ImgLen = entity.getImg_style_ImgLen();
        if (Img_style_ImgLen != null) {
            stmt.bindLong(16, Img_style_ImgLen);
        }
        // song (ordinal 16) is the first text column and uses bindString at index 17.
        String song = entity.getSong();
        if (song != null) {
            stmt.bindString(17, song);
        }
        Integer Img_style_adjustTop = entity.getImg_style_adjustTop();
        if (Img_style_adjustTop != null) {
            stmt.bindLong(18, Img_style_adjustTop);
        }
        Integer fontIndex = entity.getFontIndex();
        if (fontIndex != null) {
            stmt.bindLong(19, fontIndex);
        }
        Integer fontSizeIndex = entity.getFontSizeIndex();
        if (fontSizeIndex != null) {
            stmt.bindLong(20, fontSizeIndex);
        }
        Integer effectIndex = entity.getEffectIndex();
        if (effectIndex != null) {
            stmt.bindLong(21, effectIndex);
        }
        Integer speedIndex = entity.getSpeedIndex();
        if (speedIndex != null) {
            stmt.bindLong(22, speedIndex);
        }
        Integer stopTime = entity.getStopTime();
        if (stopTime != null) {
            stmt.bindLong(23, stopTime);
        }
        Integer exitStyleIndex = entity.getExitStyleIndex();
        if (exitStyleIndex != null) {
            stmt.bindLong(24, exitStyleIndex);
        }
        // Booleans become 1L or 0L; bold true binds 1 at index 25, false binds 0, null leaves the
        // column NULL.
        Boolean bold = entity.getBold();
        if (bold != null) {
            stmt.bindLong(25, bold ? 1L : 0L);
        }

        Boolean fillRect = entity.getFillRect();
        if (fillRect != null) {
            stmt.bindLong(26, fillRect ? 1L : 0L);
        }

        Boolean atWord = entity.getAtWord();
        if (atWord != null) {
            stmt.bindLong(27, atWord ? 1L : 0L);
        }
        Integer colorIndex = entity.getColorIndex();
        if (colorIndex != null) {
            stmt.bindLong(28, colorIndex);
        }
        // content (ordinal 28) is bound as text at index 29.
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(29, content);
        }
        // The local named multiLine holds the entity's modifyState and fills index 30, the
        // MODIFY_STATE column.
        Boolean multiLine = entity.getModifyState();
        if (multiLine != null) {
            stmt.bindLong(30, multiLine ? 1L : 0L);
        }
        // multiLine1 holds the entity's multiLine value and fills index 31, the MULTI_LINE column.
        Boolean multiLine1 = entity.getMultiLine();
        if (multiLine1 != null) {
            stmt.bindLong(31, multiLine1 ? 1L : 0L);
        }
        // openRim (ordinal 31) goes to index 32, the OPEN_RIM column.
        Boolean openRim = entity.getOpenRim();
        if (openRim != null) {
            stmt.bindLong(32, openRim ? 1L : 0L);
        }
        // The zoneRim group occupies ordinals 32 to 38, i.e. indexes 33 to 39.
        Integer zoneRim_w = entity.getZoneRim_w();
        if (zoneRim_w != null) {
            stmt.bindLong(33, zoneRim_w);
        }
        Integer ZoneRim_h = entity.getZoneRim_h();
        if (ZoneRim_h != null) {
            stmt.bindLong(34, ZoneRim_h);
        }
        Integer ZoneRim_n = entity.getZoneRim_n();
        if (ZoneRim_n != null) {
            stmt.bindLong(35, ZoneRim_n);
        }
        Integer ZoneRim_mode = entity.getZoneRim_mode();
        if (ZoneRim_mode != null) {
            stmt.bindLong(36, ZoneRim_mode);
        }
        Integer ZoneRim_speed = entity.getZoneRim_speed();
        if (ZoneRim_speed != null) {
            stmt.bindLong(37, ZoneRim_speed);
        }
        Integer ZoneRim__type = entity.getZoneRim__type();
        if (ZoneRim__type != null) {
            stmt.bindLong(38, ZoneRim__type);
        }
        // The bitmap path is text, bound with bindString at index 39 (ordinal 38).
        String ZoneRim__bmp_path = entity.getZoneRim_bmp_path();
        if (ZoneRim__bmp_path != null) {
            stmt.bindString(39, ZoneRim__bmp_path);
        }
        // The rim geometry fields occupy ordinals 39 to 42, i.e. indexes 40 to 43.
        Integer Rim_zone_x = entity.getRim_zone_x();
        if (Rim_zone_x != null) {
            stmt.bindLong(40, Rim_zone_x);
        }
        Integer Rim_zone_y = entity.getRim_zone_y();
        if (Rim_zone_y != null) {
            stmt.bindLong(41, Rim_zone_y);
        }
        Integer Rim_width = entity.getRim_width();
        if (Rim_width != null) {
            stmt.bindLong(42, Rim_width);
        }
        Integer Rim_height = entity.getRim_height();
        if (Rim_height != null) {
            stmt.bindLong(43, Rim_height);
        }
        // Final column, index 44; the int 1 or 0 widens to long for bindLong.
        Boolean IsBianRim = entity.getIsBianRim();
        if (IsBianRim != null) {
            stmt.bindLong(44, IsBianRim ? 1 : 0);
        }
    }

    /**
     * The key sits in the first of this entity's columns; offset lets the row be read when its
     * columns start later in a wider cursor, e.g. offset 5 reads _id from position 5. Returns null
     * when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public WeatherURL4 readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row by passing all 44 column values to the
        // constructor in ordinal order; each value is null when its column is NULL. Booleans come
        // from getShort compared with 0, so a stored 2 reads as true. The argument order must
        // match the constructor's parameter order exactly, since the compiler cannot catch swapped
        // Integer arguments.
        WeatherURL4 url = new WeatherURL4(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // zone_no
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), //zone_x
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), //zone_y
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), //width
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), //height
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), //m_count
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // Img_style_count
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // Img_Style_effect
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // Img_style_speed
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), //Img_style_stop
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // Img_style_exit
                cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), //Img_style_exitSpeed
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // Img_style_times
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // Img_style_ImgSize
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // Img_style_ImgLen
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // song
                cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // Img_style_adjustTop
                cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // fontIndex
                cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // fontSizeIndex
                cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // effectIndex
                cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // speedIndex
                cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // stopTime
                cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // exitStyleIndex
                cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0, // bold
                cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0, // fillRect
                cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0, // atWord
                cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // colorIndex
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), //content
                cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // modifyState
                cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0,// multiLine
                cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0, //openRim
                cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // zoneRim_w
                cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // zoneRim_h
                cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // zoneRim_n
                cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // zoneRim_mode
                cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // zoneRim_speed
                cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // ZoneRim__type
                cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), //zoneRim_bmp_path
                cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // Rim_zone_x
                cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // Rim_zone_y
                cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41), // Rim_width
                cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // Rim_height
                cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0 // IsBianRim

        );
        // The returned entity is new on every call; nothing is cached here.
        return url;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WeatherURL4 url, int offset) {
        // Refills an existing entity from the row at the same positions as the constructor call;
        // every field is overwritten, so a value set in memory but NULL in the row becomes null.
        url.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        url.setZone_no(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        url.setZone_x(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        url.setZone_y(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        url.setWidth(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        url.setHeight(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        url.setM_count(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        url.setImg_style_count(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        url.setImg_Style_effect(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        url.setImg_style_speed(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        url.setImg_style_stop(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        url.setImg_style_exit(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        url.setImg_style_exitSpeed(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        url.setImg_style_times(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        url.setImg_style_ImgSize(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        url.setImg_style_ImgLen(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        // Position offset + 16 is the song text column, read with getString.
        url.setSong(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        url.setImg_style_adjustTop(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        url.setFontIndex(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        url.setFontSizeIndex(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        url.setEffectIndex(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        url.setSpeedIndex(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        url.setStopTime(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        url.setExitStyleIndex(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        // Boolean columns at positions 24 to 26 map to bold, fillRect and atWord; any nonzero
        // value gives true.
        url.setBold(cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0);
        url.setFillRect(cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0);
        url.setAtWord(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0);
        url.setColorIndex(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        url.setContent(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // Positions 29 and 30 go to modifyState and multiLine in that order, matching the bind
        // indexes 30 and 31.
        url.setModifyState(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        url.setMultiLine(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        url.setOpenRim(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        url.setZoneRim_w(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        url.setZoneRim_h(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        url.setZoneRim_n(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        url.setZoneRim_mode(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        url.setZoneRim_speed(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        url.setZoneRim__type(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        // The bitmap path at offset + 38 is the last text column in the row.
        url.setZoneRim_bmp_path(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        url.setRim_zone_x(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        url.setRim_zone_y(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        url.setRim_width(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        url.setRim_height(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        // The last column, offset + 43, sets isBianRim.
        url.setIsBianRim(cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0);

    }


    /**
     * Called by the base class after an insert with the rowid SQLite returned; because _id is
     * INTEGER PRIMARY KEY that rowid equals the stored _id, e.g. rowId 7 sets id 7 so later
     * updates and deletes find the row.
     */
    @Override
    protected Long updateKeyAfterInsert(WeatherURL4 entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for an entity whose id has not been assigned yet,
     * e.g. before its first insert.
     */
    @Override
    public Long getKey(WeatherURL4 entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returning true lets the base class run update statements for this entity type instead of
     * treating rows as read-only.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
