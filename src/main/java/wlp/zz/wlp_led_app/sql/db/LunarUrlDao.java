/*
 * Maps LunarUrl objects to and from rows of the LUNAR_URL SQLite table for greenDAO's AbstractDao,
 * keyed by a Long id. Properties, createTable, bindValues and both readEntity methods all use one
 * fixed order of 40 columns, so a column's place must agree in all four. The base class calls
 * bindValues to fill a prepared statement on insert or update, and calls readKey or readEntity
 * with a cursor positioned on a row when querying. A null field is left unbound on write and read
 * back as null, and each Boolean is stored as 1 or 0.
 */
package wlp.zz.wlp_led_app.sql.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "LUNAR_URL".
*/
public class LunarUrlDao extends AbstractDao<LunarUrl, Long> {

    /**
     * Must match the quoted table name written literally in createTable and dropTable; changing
     * one without the others points the DAO at a different table.
     */
    public static final String TABLENAME = "LUNAR_URL";

    /**
     * Properties of entity LunarUrl.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position, counted from 0, and it is the same number
         * added to offset in readEntity; bindValues uses that number plus 1 because SQLite
         * statement parameters start at 1. For Id that is cursor column offset + 0 and bind
         * parameter 1. The true flag marks this as the primary key, and "_id" is its SQL column
         * name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The last argument is the exact SQL column name used when queries built from these
         * properties refer to the column, so it has to match the name in createTable letter for
         * letter.
         */
        public final static Property Zone_no = new Property(1, Integer.class, "zone_no", false, "ZONE_NO");
        public final static Property Zone_x = new Property(2, Integer.class, "zone_x", false, "ZONE_X");
        public final static Property Zone_y = new Property(3, Integer.class, "zone_y", false, "ZONE_Y");
        public final static Property Width = new Property(4, Integer.class, "width", false, "WIDTH");
        public final static Property Height = new Property(5, Integer.class, "height", false, "HEIGHT");
        public final static Property WordW = new Property(6, Integer.class, "wordW", false, "WORD_W");
        public final static Property WordH = new Property(7, Integer.class, "wordH", false, "WORD_H");
        public final static Property Lunar_tg_ea = new Property(8, Integer.class, "Lunar_tg_ea", false, "LUNAR_TG_EA");
        public final static Property Lunar_tg_x = new Property(9, Integer.class, "Lunar_tg_x", false, "LUNAR_TG_X");
        public final static Property Lunar_tg_y = new Property(10, Integer.class, "Lunar_tg_y", false, "LUNAR_TG_Y");
        public final static Property Lunar_tg_c = new Property(11, Integer.class, "Lunar_tg_c", false, "LUNAR_TG_C");
        public final static Property Lunar_nl_ea = new Property(12, Integer.class, "Lunar_nl_ea", false, "LUNAR_NL_EA");
        public final static Property Lunar_nl_x = new Property(13, Integer.class, "Lunar_nl_x", false, "LUNAR_NL_X");
        public final static Property Lunar_nl_y = new Property(14, Integer.class, "Lunar_nl_y", false, "LUNAR_NL_Y");
        public final static Property Lunar_nl_c = new Property(15, Integer.class, "Lunar_nl_c", false, "LUNAR_NL_C");
        public final static Property Lunar_jq_ea = new Property(16, Integer.class, "Lunar_jq_ea", false, "LUNAR_JQ_EA");
        public final static Property Lunar_jq_x = new Property(17, Integer.class, "Lunar_jq_x", false, "LUNAR_JQ_X");
        public final static Property Lunar_jq_y = new Property(18, Integer.class, "Lunar_jq_y", false, "LUNAR_JQ_Y");
        public final static Property Lunar_jq_c = new Property(19, Integer.class, "Lunar_jq_c", false, "LUNAR_JQ_C");
        /**
         * Trace of one column through the code: position 20 here, the 21st column in createTable,
         * bind parameter 21 in bindValues, and cursor column offset + 20 in readEntity. The column
         * name has a double underscore and has to stay spelled exactly as in createTable.
         */
        public final static Property Lunar_WordLibSize = new Property(20, Integer.class, "Lunar_WordLibSize", false, "LUNAR__WORD_LIB_SIZE");
        public final static Property FontSize = new Property(21, Integer.class, "fontSize", false, "FONT_SIZE");
        public final static Property Dig_bei_yong = new Property(22, Integer.class, "Dig_bei_yong", false, "DIG_BEI_YONG");
        public final static Property LunarColor = new Property(23, Integer.class, "LunarColor", false, "LUNAR_COLOR");
        public final static Property Color = new Property(24, Integer.class, "Color", false, "COLOR");
        /**
         * Declared Boolean, but the column is INTEGER in SQL; bindValues writes 1 or 0 and
         * readEntity turns any non-zero value back into true.
         */
        public final static Property BooleanHang = new Property(25, Boolean.class, "BooleanHang", false, "BOOLEAN_HANG");
        public final static Property HangShu = new Property(26, Integer.class, "hangShu", false, "HANG_SHU");
        public final static Property OpenRim = new Property(27, Boolean.class, "OpenRim", false, "OPEN_RIM");
        public final static Property ZoneRim_w = new Property(28, Integer.class, "zoneRim_w", false, "ZONE_RIM_W");
        public final static Property ZoneRim_h = new Property(29, Integer.class, "zoneRim_h", false, "ZONE_RIM_H");
        public final static Property ZoneRim_n = new Property(30, Integer.class, "zoneRim_n", false, "ZONE_RIM_N");
        public final static Property ZoneRim_mode = new Property(31, Integer.class, "zoneRim_mode", false, "ZONE_RIM_MODE");
        public final static Property ZoneRim_speed = new Property(32, Integer.class, "zoneRim_speed", false, "ZONE_RIM_SPEED");
        public final static Property ZoneRim__type = new Property(33, Integer.class, "zoneRim__type", false, "ZONE_RIM__TYPE");
        /**
         * The only text column; it is bound with bindString and read with getString, while the
         * other non-key columns go through bindLong and getInt or getShort.
         */
        public final static Property ZoneRim_bmp_path = new Property(34, String.class, "zoneRim_bmp_path", false, "ZONE_RIM_BMP_PATH");
        public final static Property Rim_zone_x = new Property(35, Integer.class, "rim_zone_x", false, "RIM_ZONE_X");
        public final static Property Rim_zone_y = new Property(36, Integer.class, "rim_zone_y", false, "RIM_ZONE_Y");
        public final static Property Rim_width = new Property(37, Integer.class, "rim_width", false, "RIM_WIDTH");
        public final static Property Rim_height = new Property(38, Integer.class, "rim_height", false, "RIM_HEIGHT");
        /**
         * Last column, position 39; a new column would go after it as position 40 and needs
         * matching changes in createTable, bindValues and both readEntity methods.
         */
        public final static Property IsBianRim = new Property(39, Boolean.class, "isBianRim", false, "IS_BIAN_RIM");
    };


    /**
     * Passes the table and column setup in config to the base class without a session.
     */
    public LunarUrlDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument form but also hands the base class the owning DaoSession.
     */
    public LunarUrlDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id has a constraint; every other column is a plain INTEGER or TEXT with no NOT
        // NULL, which is what lets the null checks in bindValues leave a parameter unbound. An
        // INTEGER PRIMARY KEY column holds SQLite's rowid, so inserting with no id makes SQLite
        // choose one.
        db.execSQL("CREATE TABLE " + constraint + "\"LUNAR_URL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ZONE_NO\" INTEGER," + // 1: zone_no
                "\"ZONE_X\" INTEGER," + // 2: zone_x
                "\"ZONE_Y\" INTEGER," + // 3: zone_y
                "\"WIDTH\" INTEGER," + // 4: width
                "\"HEIGHT\" INTEGER," + // 5: height
                "\"WORD_W\" INTEGER," + // 6: wordW
                "\"WORD_H\" INTEGER," + // 7: wordH
                "\"LUNAR_TG_EA\" INTEGER," + // 8: Lunar_tg_ea
                "\"LUNAR_TG_X\" INTEGER," + // 9: Lunar_tg_x
                "\"LUNAR_TG_Y\" INTEGER," + // 10: Lunar_tg_y
                "\"LUNAR_TG_C\" INTEGER," + // 11: Lunar_tg_c
                "\"LUNAR_NL_EA\" INTEGER," + // 12: Lunar_nl_ea
                "\"LUNAR_NL_X\" INTEGER," + // 13: Lunar_nl_x
                "\"LUNAR_NL_Y\" INTEGER," + // 14: Lunar_nl_y
                "\"LUNAR_NL_C\" INTEGER," + // 15: Lunar_nl_c
                "\"LUNAR_JQ_EA\" INTEGER," + // 16: Lunar_jq_ea
                "\"LUNAR_JQ_X\" INTEGER," + // 17: Lunar_jq_x
                "\"LUNAR_JQ_Y\" INTEGER," + // 18: Lunar_jq_y
                "\"LUNAR_JQ_C\" INTEGER," + // 19: Lunar_jq_c
                "\"LUNAR__WORD_LIB_SIZE\" INTEGER," + // 20: Lunar_WordLibSize
                "\"FONT_SIZE\" INTEGER," + // 21: fontSize
                "\"DIG_BEI_YONG\" INTEGER," + // 22: Dig_bei_yong
                "\"LUNAR_COLOR\" INTEGER," + // 23: LunarColor
                "\"COLOR\" INTEGER," + // 24: Color
                "\"BOOLEAN_HANG\" INTEGER," + // 25: BooleanHang
                "\"HANG_SHU\" INTEGER," + // 26: hangShu
                "\"OPEN_RIM\" INTEGER," + // 27: OpenRim
                "\"ZONE_RIM_W\" INTEGER," + // 28: zoneRim_w
                "\"ZONE_RIM_H\" INTEGER," + // 29: zoneRim_h
                "\"ZONE_RIM_N\" INTEGER," + // 30: zoneRim_n
                "\"ZONE_RIM_MODE\" INTEGER," + // 31: zoneRim_mode
                "\"ZONE_RIM_SPEED\" INTEGER," + // 32: zoneRim_speed
                "\"ZONE_RIM__TYPE\" INTEGER," + // 33: zoneRim__type
                "\"ZONE_RIM_BMP_PATH\" TEXT," + // 34: zoneRim_bmp_path
                "\"RIM_ZONE_X\" INTEGER," + // 35: rim_zone_x
                "\"RIM_ZONE_Y\" INTEGER," + // 36: rim_zone_y
                "\"RIM_WIDTH\" INTEGER," + // 37: rim_width
                "\"RIM_HEIGHT\" INTEGER," + // 38: rim_height
                "\"IS_BIAN_RIM\" INTEGER);"); // 39: isBianRim
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false the statement fails if the table is missing; either way dropping the
        // table removes every stored LunarUrl row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LUNAR_URL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LunarUrl entity) {
        // The statement may be reused from one entity to the next, and null fields below are
        // skipped rather than bound, so without clearing, a null field would keep the previous
        // entity's value instead of becoming SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so an insert lets SQLite assign the rowid, which
        // updateKeyAfterInsert then copies back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer zone_no = entity.getZone_no();
        if (zone_no != null) {
            // The Integer is unboxed and widened to long for bindLong; the parameter is the
            // property's position plus 1, here 1 + 1 = 2.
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
 
        Integer wordW = entity.getWordW();
        if (wordW != null) {
            stmt.bindLong(7, wordW);
        }
 
        Integer wordH = entity.getWordH();
        if (wordH != null) {
            stmt.bindLong(8, wordH);
        }
 
        Integer Lunar_tg_ea = entity.getLunar_tg_ea();
        if (Lunar_tg_ea != null) {
            stmt.bindLong(9, Lunar_tg_ea);
        }
 
        Integer Lunar_tg_x = entity.getLunar_tg_x();
        if (Lunar_tg_x != null) {
            stmt.bindLong(10, Lunar_tg_x);
        }
 
        Integer Lunar_tg_y = entity.getLunar_tg_y();
        if (Lunar_tg_y != null) {
            stmt.bindLong(11, Lunar_tg_y);
        }
 
        Integer Lunar_tg_c = entity.getLunar_tg_c();
        if (Lunar_tg_c != null) {
            stmt.bindLong(12, Lunar_tg_c);
        }
 
        Integer Lunar_nl_ea = entity.getLunar_nl_ea();
        if (Lunar_nl_ea != null) {
            stmt.bindLong(13, Lunar_nl_ea);
        }
 
        Integer Lunar_nl_x = entity.getLunar_nl_x();
        if (Lunar_nl_x != null) {
            stmt.bindLong(14, Lunar_nl_x);
        }
 
        Integer Lunar_nl_y = entity.getLunar_nl_y();
        if (Lunar_nl_y != null) {
            stmt.bindLong(15, Lunar_nl_y);
        }
 
        Integer Lunar_nl_c = entity.getLunar_nl_c();
        if (Lunar_nl_c != null) {
            stmt.bindLong(16, Lunar_nl_c);
        }
 
        Integer Lunar_jq_ea = entity.getLunar_jq_ea();
        if (Lunar_jq_ea != null) {
            stmt.bindLong(17, Lunar_jq_ea);
        }
 
        Integer Lunar_jq_x = entity.getLunar_jq_x();
        if (Lunar_jq_x != null) {
            stmt.bindLong(18, Lunar_jq_x);
        }
 
        Integer Lunar_jq_y = entity.getLunar_jq_y();
        if (Lunar_jq_y != null) {
            stmt.bindLong(19, Lunar_jq_y);
        }
 
        Integer Lunar_jq_c = entity.getLunar_jq_c();
        if (Lunar_jq_c != null) {
            stmt.bindLong(20, Lunar_jq_c);
        }
 
        Integer Lunar_WordLibSize = entity.getLunar_WordLibSize();
        if (Lunar_WordLibSize != null) {
            stmt.bindLong(21, Lunar_WordLibSize);
        }
 
        Integer fontSize = entity.getFontSize();
        if (fontSize != null) {
            stmt.bindLong(22, fontSize);
        }
 
        Integer Dig_bei_yong = entity.getDig_bei_yong();
        if (Dig_bei_yong != null) {
            stmt.bindLong(23, Dig_bei_yong);
        }
 
        Integer LunarColor = entity.getLunarColor();
        if (LunarColor != null) {
            stmt.bindLong(24, LunarColor);
        }
 
        Integer Color = entity.getColor();
        if (Color != null) {
            stmt.bindLong(25, Color);
        }
 
        Boolean BooleanHang = entity.getBooleanHang();
        if (BooleanHang != null) {
            // Stores true as 1 and false as 0 in the INTEGER column; a null Boolean stays NULL,
            // which is distinct from false when read back.
            stmt.bindLong(26, BooleanHang ? 1L: 0L);
        }
 
        Integer hangShu = entity.getHangShu();
        if (hangShu != null) {
            stmt.bindLong(27, hangShu);
        }
 
        Boolean OpenRim = entity.getOpenRim();
        if (OpenRim != null) {
            stmt.bindLong(28, OpenRim ? 1L: 0L);
        }
 
        Integer zoneRim_w = entity.getZoneRim_w();
        if (zoneRim_w != null) {
            stmt.bindLong(29, zoneRim_w);
        }
 
        Integer zoneRim_h = entity.getZoneRim_h();
        if (zoneRim_h != null) {
            stmt.bindLong(30, zoneRim_h);
        }
 
        Integer zoneRim_n = entity.getZoneRim_n();
        if (zoneRim_n != null) {
            stmt.bindLong(31, zoneRim_n);
        }
 
        Integer zoneRim_mode = entity.getZoneRim_mode();
        if (zoneRim_mode != null) {
            stmt.bindLong(32, zoneRim_mode);
        }
 
        Integer zoneRim_speed = entity.getZoneRim_speed();
        if (zoneRim_speed != null) {
            stmt.bindLong(33, zoneRim_speed);
        }
 
        Integer zoneRim__type = entity.getZoneRim__type();
        if (zoneRim__type != null) {
            stmt.bindLong(34, zoneRim__type);
        }
 
        String zoneRim_bmp_path = entity.getZoneRim_bmp_path();
        if (zoneRim_bmp_path != null) {
            // Parameter 35 for position 34; an empty string is bound as text and is not the same
            // as the NULL left when the path is null.
            stmt.bindString(35, zoneRim_bmp_path);
        }
 
        Integer rim_zone_x = entity.getRim_zone_x();
        if (rim_zone_x != null) {
            stmt.bindLong(36, rim_zone_x);
        }
 
        Integer rim_zone_y = entity.getRim_zone_y();
        if (rim_zone_y != null) {
            stmt.bindLong(37, rim_zone_y);
        }
 
        Integer rim_width = entity.getRim_width();
        if (rim_width != null) {
            stmt.bindLong(38, rim_width);
        }
 
        Integer rim_height = entity.getRim_height();
        if (rim_height != null) {
            stmt.bindLong(39, rim_height);
        }
 
        Boolean isBianRim = entity.getIsBianRim();
        if (isBianRim != null) {
            // Parameter 40 is the highest bound here and matches the 40 columns in createTable, so
            // a statement built for this table binds every column.
            stmt.bindLong(40, isBianRim ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor, which is not 0 when
        // those columns follow others, such as in a join; the id is always the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LunarUrl readEntity(Cursor cursor, int offset) {
        // Reads the 40 columns from offset + 0 to offset + 39 in the order the constructor
        // expects, turning each SQL NULL into a null argument. The Boolean columns use
        // getShort(...) != 0, so a stored 1 yields true, 0 yields false, and NULL yields null.
        LunarUrl entity = new LunarUrl(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // zone_no
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // zone_x
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // zone_y
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // width
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // height
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // wordW
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // wordH
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // Lunar_tg_ea
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // Lunar_tg_x
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // Lunar_tg_y
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // Lunar_tg_c
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // Lunar_nl_ea
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // Lunar_nl_x
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // Lunar_nl_y
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // Lunar_nl_c
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // Lunar_jq_ea
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // Lunar_jq_x
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // Lunar_jq_y
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // Lunar_jq_c
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // Lunar_WordLibSize
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // fontSize
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // Dig_bei_yong
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // LunarColor
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // Color
            cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0, // BooleanHang
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // hangShu
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // OpenRim
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // zoneRim_w
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // zoneRim_h
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // zoneRim_n
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // zoneRim_mode
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // zoneRim_speed
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // zoneRim__type
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // zoneRim_bmp_path
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // rim_zone_x
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // rim_zone_y
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // rim_width
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // rim_height
            cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0 // isBianRim
        );
        // A new object is built on each call, unlike the overload below, which fills an object the
        // caller already holds.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LunarUrl entity, int offset) {
        // Fills an existing entity in place, using the same positions and null handling as the
        // constructor form above, so every field is overwritten, including back to null when the
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZone_no(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setZone_x(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setZone_y(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setWidth(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setHeight(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setWordW(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setWordH(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLunar_tg_ea(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setLunar_tg_x(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setLunar_tg_y(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setLunar_tg_c(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setLunar_nl_ea(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setLunar_nl_x(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setLunar_nl_y(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setLunar_nl_c(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setLunar_jq_ea(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setLunar_jq_x(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setLunar_jq_y(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setLunar_jq_c(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setLunar_WordLibSize(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setFontSize(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setDig_bei_yong(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setLunarColor(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setColor(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        // Any non-zero stored value becomes true; only 0 gives false and only NULL gives null.
        entity.setBooleanHang(cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0);
        entity.setHangShu(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setOpenRim(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setZoneRim_w(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setZoneRim_h(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setZoneRim_n(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setZoneRim_mode(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setZoneRim_speed(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setZoneRim__type(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        // The path comes back as stored; a NULL column sets the field to null rather than an empty
        // string.
        entity.setZoneRim_bmp_path(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setRim_zone_x(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setRim_zone_y(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setRim_width(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        entity.setRim_height(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        // The last setter reads position 39; it, like the setters above, must follow the column
        // order in createTable.
        entity.setIsBianRim(cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LunarUrl entity, long rowId) {
        // rowId is the key SQLite chose or used for the inserted row; writing it into the entity
        // means later updates and deletes of this object address that row.
        entity.setId(rowId);
        // Returned boxed so the base class can use it as the entity's key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LunarUrl entity) {
        // A null entity gives a null key instead of throwing; a saved entity returns the id, and
        // one not yet inserted with no id set also returns null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true declares that LunarUrl objects may be changed in place by the base class,
        // as updateKeyAfterInsert and the filling form of readEntity do.
        return true;
    }
    
}
