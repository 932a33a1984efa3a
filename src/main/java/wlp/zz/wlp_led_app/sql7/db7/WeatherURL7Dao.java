/*
 * Maps WeatherURL7 objects to rows of the SQLite table WEATHER_URL7, which has 44 columns, through
 * greenDAO's AbstractDao base class, with the nullable Long id as the key. The static createTable
 * and dropTable methods manage the schema. bindValues writes an entity's fields into a compiled
 * statement, and the two readEntity methods turn a cursor row back into fields. The column order
 * is shared by four places: each Property's ordinal, the CREATE TABLE column list, the bindValues
 * parameter index (ordinal + 1) and the cursor index (offset + ordinal). Adding or moving a column
 * means changing all four together.
 */
package wlp.zz.wlp_led_app.sql7.db7;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "WEATHER_URL7".
*/
public class WeatherURL7Dao extends AbstractDao<WeatherURL7, Long> {

    /**
     * Table name used by greenDAO. It matches the quoted name that createTable and dropTable write
     * into their SQL, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "WEATHER_URL7";

    /**
     * Properties of entity WeatherURL7.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, which must match the column's
         * position in createTable and the offset + ordinal read in readEntity. This is the only
         * property flagged as primary key, and it maps to the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Zone_no = new Property(1, Integer.class, "zone_no", false, "ZONE_NO");
        public final static Property Zone_x = new Property(2, Integer.class, "zone_x", false, "ZONE_X");
        public final static Property Zone_y = new Property(3, Integer.class, "zone_y", false, "ZONE_Y");
        public final static Property Width = new Property(4, Integer.class, "width", false, "WIDTH");
        public final static Property Height = new Property(5, Integer.class, "height", false, "HEIGHT");
        public final static Property M_count = new Property(6, Integer.class, "m_count", false, "M_COUNT");
        public final static Property Img_style_count = new Property(7, Integer.class, "Img_style_count", false, "IMG_STYLE_COUNT");
        /**
         * Column names are kept exactly as written, including double underscores such as
         * IMG__STYLE_EFFECT, IMG_STYLE__IMG_SIZE and ZONE_RIM__TYPE. Any raw SQL or query must use
         * these spellings, not the property names.
         */
        public final static Property Img_Style_effect = new Property(8, Integer.class, "Img_Style_effect", false, "IMG__STYLE_EFFECT");
        public final static Property Img_style_speed = new Property(9, Integer.class, "Img_style_speed", false, "IMG_STYLE_SPEED");
        public final static Property Img_style_stop = new Property(10, Integer.class, "Img_style_stop", false, "IMG_STYLE_STOP");
        public final static Property Img_style_exit = new Property(11, Integer.class, "Img_style_exit", false, "IMG_STYLE_EXIT");
        public final static Property Img_style_exitSpeed = new Property(12, Integer.class, "Img_style_exitSpeed", false, "IMG_STYLE_EXIT_SPEED");
        public final static Property Img_style_times = new Property(13, Integer.class, "Img_style_times", false, "IMG_STYLE_TIMES");
        public final static Property Img_style_ImgSize = new Property(14, Integer.class, "Img_style_ImgSize", false, "IMG_STYLE__IMG_SIZE");
        public final static Property Img_style_ImgLen = new Property(15, Integer.class, "Img_style_ImgLen", false, "IMG_STYLE__IMG_LEN");
        public final static Property Song = new Property(16, String.class, "song", false, "SONG");
        public final static Property Img_style_adjustTop = new Property(17, Integer.class, "Img_style_adjustTop", false, "IMG_STYLE_ADJUST_TOP");
        public final static Property FontIndex = new Property(18, Integer.class, "fontIndex", false, "FONT_INDEX");
        public final static Property FontSizeIndex = new Property(19, Integer.class, "fontSizeIndex", false, "FONT_SIZE_INDEX");
        public final static Property EffectIndex = new Property(20, Integer.class, "effectIndex", false, "EFFECT_INDEX");
        public final static Property SpeedIndex = new Property(21, Integer.class, "speedIndex", false, "SPEED_INDEX");
        public final static Property StopTime = new Property(22, Integer.class, "stopTime", false, "STOP_TIME");
        public final static Property ExitStyleIndex = new Property(23, Integer.class, "exitStyleIndex", false, "EXIT_STYLE_INDEX");
        /**
         * Boolean properties such as this one are stored in INTEGER columns. bindValues writes 1
         * or 0 and readEntity reads any nonzero value as true.
         */
        public final static Property Bold = new Property(24, Boolean.class, "bold", false, "BOLD");
        public final static Property FillRect = new Property(25, Boolean.class, "fillRect", false, "FILL_RECT");
        public final static Property AtWord = new Property(26, Boolean.class, "atWord", false, "AT_WORD");
        public final static Property ColorIndex = new Property(27, Integer.class, "colorIndex", false, "COLOR_INDEX");
        public final static Property Content = new Property(28, String.class, "content", false, "CONTENT");
        public final static Property ModifyState = new Property(29, Boolean.class, "modifyState", false, "MODIFY_STATE");
        public final static Property MultiLine = new Property(30, Boolean.class, "multiLine", false, "MULTI_LINE");
        public final static Property OpenRim = new Property(31, Boolean.class, "OpenRim", false, "OPEN_RIM");
        public final static Property ZoneRim_w = new Property(32, Integer.class, "zoneRim_w", false, "ZONE_RIM_W");
        public final static Property ZoneRim_h = new Property(33, Integer.class, "zoneRim_h", false, "ZONE_RIM_H");
        public final static Property ZoneRim_n = new Property(34, Integer.class, "zoneRim_n", false, "ZONE_RIM_N");
        public final static Property ZoneRim_mode = new Property(35, Integer.class, "zoneRim_mode", false, "ZONE_RIM_MODE");
        public final static Property ZoneRim_speed = new Property(36, Integer.class, "zoneRim_speed", false, "ZONE_RIM_SPEED");
        public final static Property ZoneRim__type = new Property(37, Integer.class, "zoneRim__type", false, "ZONE_RIM__TYPE");
        public final static Property ZoneRim_bmp_path = new Property(38, String.class, "zoneRim_bmp_path", false, "ZONE_RIM_BMP_PATH");
        public final static Property Rim_zone_x = new Property(39, Integer.class, "rim_zone_x", false, "RIM_ZONE_X");
        public final static Property Rim_zone_y = new Property(40, Integer.class, "rim_zone_y", false, "RIM_ZONE_Y");
        public final static Property Rim_width = new Property(41, Integer.class, "rim_width", false, "RIM_WIDTH");
        public final static Property Rim_height = new Property(42, Integer.class, "rim_height", false, "RIM_HEIGHT");
        public final static Property IsBianRim = new Property(43, Boolean.class, "isBianRim", false, "IS_BIAN_RIM");
    }


    /**
     * Builds the DAO from its table configuration only, with no DaoSession, so session-level
     * features of the base class have no session to use.
     */
    public WeatherURL7Dao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the DaoSession that owns it, passing both to the AbstractDao base class.
     */
    public WeatherURL7Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals shown in the trailing comments. "_id"
        // is declared INTEGER PRIMARY KEY, so SQLite fills it with a new rowid when an insert
        // leaves it NULL. No other column has NOT NULL, so every field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WEATHER_URL7\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ZONE_NO\" INTEGER," + // 1: zone_no
                "\"ZONE_X\" INTEGER," + // 2: zone_x
                "\"ZONE_Y\" INTEGER," + // 3: zone_y
                "\"WIDTH\" INTEGER," + // 4: width
                "\"HEIGHT\" INTEGER," + // 5: height
                "\"M_COUNT\" INTEGER," + // 6: m_count
                "\"IMG_STYLE_COUNT\" INTEGER," + // 7: Img_style_count
                "\"IMG__STYLE_EFFECT\" INTEGER," + // 8: Img_Style_effect
                "\"IMG_STYLE_SPEED\" INTEGER," + // 9: Img_style_speed
                "\"IMG_STYLE_STOP\" INTEGER," + // 10: Img_style_stop
                "\"IMG_STYLE_EXIT\" INTEGER," + // 11: Img_style_exit
                "\"IMG_STYLE_EXIT_SPEED\" INTEGER," + // 12: Img_style_exitSpeed
                "\"IMG_STYLE_TIMES\" INTEGER," + // 13: Img_style_times
                "\"IMG_STYLE__IMG_SIZE\" INTEGER," + // 14: Img_style_ImgSize
                "\"IMG_STYLE__IMG_LEN\" INTEGER," + // 15: Img_style_ImgLen
                "\"SONG\" TEXT," + // 16: song
                "\"IMG_STYLE_ADJUST_TOP\" INTEGER," + // 17: Img_style_adjustTop
                "\"FONT_INDEX\" INTEGER," + // 18: fontIndex
                "\"FONT_SIZE_INDEX\" INTEGER," + // 19: fontSizeIndex
                "\"EFFECT_INDEX\" INTEGER," + // 20: effectIndex
                "\"SPEED_INDEX\" INTEGER," + // 21: speedIndex
                "\"STOP_TIME\" INTEGER," + // 22: stopTime
                "\"EXIT_STYLE_INDEX\" INTEGER," + // 23: exitStyleIndex
                "\"BOLD\" INTEGER," + // 24: bold
                "\"FILL_RECT\" INTEGER," + // 25: fillRect
                "\"AT_WORD\" INTEGER," + // 26: atWord
                "\"COLOR_INDEX\" INTEGER," + // 27: colorIndex
                "\"CONTENT\" TEXT," + // 28: content
                "\"MODIFY_STATE\" INTEGER," + // 29: modifyState
                "\"MULTI_LINE\" INTEGER," + // 30: multiLine
                "\"OPEN_RIM\" INTEGER," + // 31: OpenRim
                "\"ZONE_RIM_W\" INTEGER," + // 32: zoneRim_w
                "\"ZONE_RIM_H\" INTEGER," + // 33: zoneRim_h
                "\"ZONE_RIM_N\" INTEGER," + // 34: zoneRim_n
                "\"ZONE_RIM_MODE\" INTEGER," + // 35: zoneRim_mode
                "\"ZONE_RIM_SPEED\" INTEGER," + // 36: zoneRim_speed
                "\"ZONE_RIM__TYPE\" INTEGER," + // 37: zoneRim__type
                "\"ZONE_RIM_BMP_PATH\" TEXT," + // 38: zoneRim_bmp_path
                "\"RIM_ZONE_X\" INTEGER," + // 39: rim_zone_x
                "\"RIM_ZONE_Y\" INTEGER," + // 40: rim_zone_y
                "\"RIM_WIDTH\" INTEGER," + // 41: rim_width
                "\"RIM_HEIGHT\" INTEGER," + // 42: rim_height
                "\"IS_BIAN_RIM\" INTEGER);"); // 43: isBianRim
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw. With
        // true, the statement is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEATHER_URL7\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, WeatherURL7 entity) {
        // The compiled statement can be reused for many entities. Clearing first makes every
        // parameter this entity leaves unbound, because its field is null, become NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, so it is inserted as NULL and SQLite assigns the rowid.
        // updateKeyAfterInsert then copies that rowid back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer zone_no = entity.getZone_no();
        if (zone_no != null) {
            // Statement parameters are 1-based, so each index is the Property ordinal plus one.
            // For example, zone_no has ordinal 1 and binds to parameter 2.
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
 
        Integer m_count = entity.getM_count();
        if (m_count != null) {
            stmt.bindLong(7, m_count);
        }
 
        Integer img_style_count = entity.getImg_style_count();
        if (img_style_count != null) {
            stmt.bindLong(8, img_style_count);
        }
 
        // Binds to parameter 9, which is column IMG__STYLE_EFFECT (ordinal 8). The local variable
        // keeps the capitalised spelling of the entity field.
        Integer Img_Style_effect = entity.getImg_Style_effect();
        if (Img_Style_effect != null) {
            stmt.bindLong(9, Img_Style_effect);
        }
 
        Integer img_style_speed = entity.getImg_style_speed();
        if (img_style_speed != null) {
            stmt.bindLong(10, img_style_speed);
        }
 
        Integer img_style_stop = entity.getImg_style_stop();
        if (img_style_stop != null) {
            stmt.bindLong(11, img_style_stop);
        }
 
        Integer img_style_exit = entity.getImg_style_exit();
        if (img_style_exit != null) {
            stmt.bindLong(12, img_style_exit);
        }
 
        Integer img_style_exitSpeed = entity.getImg_style_exitSpeed();
        if (img_style_exitSpeed != null) {
            stmt.bindLong(13, img_style_exitSpeed);
        }
 
        Integer img_style_times = entity.getImg_style_times();
        if (img_style_times != null) {
            stmt.bindLong(14, img_style_times);
        }
 
        // Parameters 15 and 16 feed the columns IMG_STYLE__IMG_SIZE and IMG_STYLE__IMG_LEN, with
        // the double underscore, at ordinals 14 and 15.
        Integer Img_style_ImgSize = entity.getImg_style_ImgSize();
        if (Img_style_ImgSize != null) {
            stmt.bindLong(15, Img_style_ImgSize);
        }
 
        Integer Img_style_ImgLen = entity.getImg_style_ImgLen();
        if (Img_style_ImgLen != null) {
            stmt.bindLong(16, Img_style_ImgLen);
        }
 
        // String fields such as this one go through bindString into TEXT columns. A null song
        // leaves parameter 17 NULL.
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
 
        // Booleans are stored as integers: true binds 1 and false binds 0 to parameter 25. A null
        // Boolean stays NULL, so the column has three possible states.
        Boolean bold = entity.getBold();
        if (bold != null) {
            stmt.bindLong(25, bold ? 1L: 0L);
        }
 
        Boolean fillRect = entity.getFillRect();
        if (fillRect != null) {
            stmt.bindLong(26, fillRect ? 1L: 0L);
        }
 
        Boolean atWord = entity.getAtWord();
        if (atWord != null) {
            stmt.bindLong(27, atWord ? 1L: 0L);
        }
 
        Integer colorIndex = entity.getColorIndex();
        if (colorIndex != null) {
            stmt.bindLong(28, colorIndex);
        }
 
        // content is the second TEXT column and binds to parameter 29 (ordinal 28).
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(29, content);
        }
 
        Boolean modifyState = entity.getModifyState();
        if (modifyState != null) {
            stmt.bindLong(30, modifyState ? 1L: 0L);
        }
 
        Boolean multiLine = entity.getMultiLine();
        if (multiLine != null) {
            stmt.bindLong(31, multiLine ? 1L: 0L);
        }
 
        // The local variable is named OpenRim like the entity property. It binds 1 or 0 to
        // parameter 32, which is column OPEN_RIM.
        Boolean OpenRim = entity.getOpenRim();
        if (OpenRim != null) {
            stmt.bindLong(32, OpenRim ? 1L: 0L);
        }
 
        Integer zoneRim_w = entity.getZoneRim_w();
        if (zoneRim_w != null) {
            stmt.bindLong(33, zoneRim_w);
        }
 
        Integer zoneRim_h = entity.getZoneRim_h();
        if (zoneRim_h != null) {
            stmt.bindLong(34, zoneRim_h);
        }
 
        Integer zoneRim_n = entity.getZoneRim_n();
        if (zoneRim_n != null) {
            stmt.bindLong(35, zoneRim_n);
        }
 
        Integer zoneRim_mode = entity.getZoneRim_mode();
        if (zoneRim_mode != null) {
            stmt.bindLong(36, zoneRim_mode);
        }
 
        Integer zoneRim_speed = entity.getZoneRim_speed();
        if (zoneRim_speed != null) {
            stmt.bindLong(37, zoneRim_speed);
        }
 
        Integer zoneRim__type = entity.getZoneRim__type();
        if (zoneRim__type != null) {
            stmt.bindLong(38, zoneRim__type);
        }
 
        // zoneRim_bmp_path is the third and last TEXT column and binds to parameter 39 (ordinal
        // 38).
        String zoneRim_bmp_path = entity.getZoneRim_bmp_path();
        if (zoneRim_bmp_path != null) {
            stmt.bindString(39, zoneRim_bmp_path);
        }
 
        Integer rim_zone_x = entity.getRim_zone_x();
        if (rim_zone_x != null) {
            stmt.bindLong(40, rim_zone_x);
        }
 
        Integer rim_zone_y = entity.getRim_zone_y();
        if (rim_zone_y != null) {
            stmt.bindLong(41, rim_zone_y);
        }
 
        Integer rim_width = entity.getRim_width();
        if (rim_width != null) {
            stmt.bindLong(42, rim_width);
        }
 
        Integer rim_height = entity.getRim_height();
        if (rim_height != null) {
            stmt.bindLong(43, rim_height);
        }
 
        // This is the last parameter, 44, matching ordinal 43 and column IS_BIAN_RIM. A new column
        // would bind at 45.
        Boolean isBianRim = entity.getIsBianRim();
        if (isBianRim != null) {
            stmt.bindLong(44, isBianRim ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns begin. The key is the first of
        // them, and a NULL _id yields a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WeatherURL7 readEntity(Cursor cursor, int offset) {
        // Reads the 44 columns at offset + ordinal and passes them to the entity constructor in
        // ordinal order. A non-zero offset lets the row sit after other columns in a joined
        // cursor: with offset 10, _id is read from column 10 and isBianRim from column 53. Each
        // column is checked with isNull first, so NULLs become null fields instead of 0 or false.
        // Boolean columns are read with getShort and compared with 0.
        WeatherURL7 entity = new WeatherURL7(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // zone_no
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // zone_x
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // zone_y
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // width
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // height
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // m_count
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // img_style_count
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // Img_Style_effect
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // img_style_speed
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // img_style_stop
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // img_style_exit
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // img_style_exitSpeed
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // img_style_times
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
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // content
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // modifyState
            cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // multiLine
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0, // OpenRim
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // zoneRim_w
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // zoneRim_h
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // zoneRim_n
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // zoneRim_mode
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // zoneRim_speed
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // zoneRim__type
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // zoneRim_bmp_path
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // rim_zone_x
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // rim_zone_y
            cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41), // rim_width
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // rim_height
            cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0 // isBianRim
        );
        // Returns a new entity built only from cursor data. No other state is attached here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WeatherURL7 entity, int offset) {
        // Does the same mapping as the constructor version but into an existing object. Every
        // field is overwritten, so a NULL column sets the matching field to null even if it held a
        // value before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZone_no(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setZone_x(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setZone_y(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setWidth(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setHeight(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setM_count(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setImg_style_count(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setImg_Style_effect(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setImg_style_speed(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setImg_style_stop(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setImg_style_exit(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setImg_style_exitSpeed(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setImg_style_times(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setImg_style_ImgSize(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setImg_style_ImgLen(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setSong(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setImg_style_adjustTop(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setFontIndex(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setFontSizeIndex(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setEffectIndex(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setSpeedIndex(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setStopTime(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setExitStyleIndex(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        // The Boolean columns are decoded as getShort(...) != 0. A stored 1 gives true, 0 gives
        // false, and NULL gives null, mirroring the 1L/0L written by bindValues.
        entity.setBold(cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0);
        entity.setFillRect(cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0);
        entity.setAtWord(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0);
        entity.setColorIndex(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setContent(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setModifyState(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        entity.setMultiLine(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        entity.setOpenRim(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        entity.setZoneRim_w(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setZoneRim_h(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setZoneRim_n(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setZoneRim_mode(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setZoneRim_speed(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setZoneRim__type(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        // The TEXT columns use getString, so an empty stored string comes back as an empty string,
        // which is different from the null produced by a NULL column.
        entity.setZoneRim_bmp_path(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setRim_zone_x(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setRim_zone_y(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setRim_width(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        entity.setRim_height(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        // isBianRim is the last column, at offset + 43. Its index has to stay in step with
        // parameter 44 in bindValues.
        entity.setIsBianRim(cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(WeatherURL7 entity, long rowId) {
        // Called by the base class after an insert, with the rowid SQLite returned. Storing it as
        // the id lets later updates and deletes find the row by key. For example, inserting an
        // entity whose id is null, when SQLite assigns rowid 7, leaves the entity with id 7 and
        // returns 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WeatherURL7 entity) {
        // A null entity gives a null key instead of a NullPointerException. A non-null entity that
        // has not been inserted also gives null, because its id is still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the AbstractDao base class that entities of this type may be
        // updated in place, matching the nullable, writable id handled above.
        return true;
    }
    
}
