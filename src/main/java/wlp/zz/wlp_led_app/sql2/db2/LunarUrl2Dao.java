/*
 * Maps LunarUrl2 objects to rows of the SQLite table LUNAR_URL2 through greenDAO's AbstractDao,
 * which calls these hooks. createTable and dropTable manage the schema. bindValues copies an
 * entity's fields into a prepared statement for writing. readKey and the two readEntity methods
 * rebuild entities from a cursor row. updateKeyAfterInsert stores the generated id back into the
 * saved object. Four orderings must stay in step, one column per field, forty in all: the
 * Properties ordinals, the CREATE TABLE column list, the 1-based bind indexes and the 0-based
 * cursor offsets.
 */
package wlp.zz.wlp_led_app.sql2.db2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "LUNAR_URL2".
 */
public class LunarUrl2Dao extends AbstractDao<LunarUrl2, Long> {

    /**
     * Exposes the table name, but createTable and dropTable write the same name as a literal, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "LUNAR_URL2";

    /**
     * Properties of entity LunarUrl2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's cursor offset and one less than its bind index: Id is
         * ordinal 0, read at offset+0 and bound at index 1. Only Id has the primary-key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Zone_no shows the pattern every later property follows: ordinal 1, read at offset+1 and
         * bound at index 2.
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
         * The column name has two underscores, LUNAR__WORD_LIB_SIZE. Raw SQL and query code must
         * use that exact spelling, not a single-underscore form.
         */
        public final static Property Lunar_WordLibSize = new Property(20, Integer.class, "Lunar_WordLibSize", false, "LUNAR__WORD_LIB_SIZE");
        public final static Property FontSize = new Property(21, Integer.class, "fontSize", false, "FONT_SIZE");
        public final static Property Dig_bei_yong = new Property(22, Integer.class, "Dig_bei_yong", false, "DIG_BEI_YONG");
        public final static Property LunarColor = new Property(23, Integer.class, "LunarColor", false, "LUNAR_COLOR");
        public final static Property Color = new Property(24, Integer.class, "Color", false, "COLOR");
        /**
         * BooleanHang is declared Boolean but stored as an INTEGER column. bindValues writes 1 or
         * 0 for it, and the readers turn any non-zero value back into true.
         */
        public final static Property BooleanHang = new Property(25, Boolean.class, "BooleanHang", false, "BOOLEAN_HANG");
        public final static Property HangShu = new Property(26, Integer.class, "hangShu", false, "HANG_SHU");
        public final static Property OpenRim = new Property(27, Boolean.class, "OpenRim", false, "OPEN_RIM");
        public final static Property ZoneRim_w = new Property(28, Integer.class, "zoneRim_w", false, "ZONE_RIM_W");
        public final static Property ZoneRim_h = new Property(29, Integer.class, "zoneRim_h", false, "ZONE_RIM_H");
        public final static Property ZoneRim_n = new Property(30, Integer.class, "zoneRim_n", false, "ZONE_RIM_N");
        public final static Property ZoneRim_mode = new Property(31, Integer.class, "zoneRim_mode", false, "ZONE_RIM_MODE");
        public final static Property ZoneRim_speed = new Property(32, Integer.class, "zoneRim_speed", false, "ZONE_RIM_SPEED");
        /**
         * ZONE_RIM__TYPE also has a doubled underscore in the column name, and the same
         * exact-spelling rule applies.
         */
        public final static Property ZoneRim__type = new Property(33, Integer.class, "zoneRim__type", false, "ZONE_RIM__TYPE");
        /**
         * This is the only String property. Its column is TEXT and it is handled with bindString
         * and getString, while every other column uses long or short calls.
         */
        public final static Property ZoneRim_bmp_path = new Property(34, String.class, "zoneRim_bmp_path", false, "ZONE_RIM_BMP_PATH");
        public final static Property Rim_zone_x = new Property(35, Integer.class, "rim_zone_x", false, "RIM_ZONE_X");
        public final static Property Rim_zone_y = new Property(36, Integer.class, "rim_zone_y", false, "RIM_ZONE_Y");
        public final static Property Rim_width = new Property(37, Integer.class, "rim_width", false, "RIM_WIDTH");
        public final static Property Rim_height = new Property(38, Integer.class, "rim_height", false, "RIM_HEIGHT");
        /**
         * This is the last ordinal, 39, which makes forty columns. A new field needs ordinal 40
         * here, a new column at the end of createTable, bind index 41 and cursor offset 40.
         */
        public final static Property IsBianRim = new Property(39, Boolean.class, "isBianRim", false, "IS_BIAN_RIM");
    }


    /**
     * Builds the DAO from a table configuration alone, passing no session to the base class.
     */
    public LunarUrl2Dao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with a DaoSession as well, which is handed to AbstractDao along with the
     * configuration.
     */
    public LunarUrl2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, calling this against an existing table does nothing. With false,
        // SQLite rejects a second CREATE TABLE for the same name and execSQL throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY, so SQLite treats it as the row id. Inserting a
        // row whose id is NULL gets a new id assigned, which updateKeyAfterInsert later copies
        // back. The columns appear in ordinal order, matching Properties.
        db.execSQL("CREATE TABLE " + constraint + "\"LUNAR_URL2\" (" +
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
        // With ifExists false, dropping a missing table makes execSQL throw. With true, the call
        // is a no-op when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LUNAR_URL2\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LunarUrl2 entity) {
        // A prepared statement can be bound again for another entity. Clearing first ensures a
        // null field leaves its parameter NULL instead of carrying over the previous entity's
        // value.
        stmt.clearBindings();
 
        // The id is bound at index 1 only when set. For a new entity with a null id, the parameter
        // stays NULL and SQLite picks the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each Integer is unboxed and widened to long for bindLong. A null field is simply not
        // bound, so the column is written as NULL rather than 0.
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
 
        // A Boolean is stored as 1L for true and 0L for false. For example, BooleanHang true binds
        // 1 at index 26 (ordinal 25 plus one).
        Boolean BooleanHang = entity.getBooleanHang();
        if (BooleanHang != null) {
            stmt.bindLong(26, BooleanHang ? 1l: 0l);
        }
 
        Integer hangShu = entity.getHangShu();
        if (hangShu != null) {
            stmt.bindLong(27, hangShu);
        }
 
        // OpenRim follows the same 1/0 encoding at index 28, ordinal 27 plus one.
        Boolean OpenRim = entity.getOpenRim();
        if (OpenRim != null) {
            stmt.bindLong(28, OpenRim ? 1l: 0l);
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
 
        // The path is bound with bindString at index 35, matching the TEXT column at ordinal 34.
        String zoneRim_bmp_path = entity.getZoneRim_bmp_path();
        if (zoneRim_bmp_path != null) {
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
 
        // isBianRim is the last parameter, index 40, so the statement expects forty placeholders
        // in ordinal order.
        Boolean isBianRim = entity.getIsBianRim();
        if (isBianRim != null) {
            stmt.bindLong(40, isBianRim ? 1l: 0l);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the primary key from the first of this entity's columns. The offset lets the
        // entity's columns start partway through a wider row, as in a joined query. A NULL _id
        // gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public LunarUrl2 readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, so the argument order must match
        // the column order exactly. Each column is checked with isNull first because getInt and
        // getShort return 0 for NULL, which would turn a missing value into a real 0. The three
        // Boolean columns at offsets 25, 27 and 39 are read as short and compared with 0, so a
        // stored 1 gives true and 0 gives false.
        LunarUrl2 entity = new LunarUrl2(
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
        // The returned object is always freshly built from the row. Fields whose columns held NULL
        // stay null, not default numbers.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LunarUrl2 entity, int offset) {
        // This overload overwrites every field of an existing object in place, using the same
        // offsets as the constructor form. Any local change to the object is replaced by the row's
        // values, including nulls.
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
        // Decodes the stored flag at offset+25 the same way: NULL gives null, 0 gives false, and
        // any other value gives true.
        entity.setBooleanHang(cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0);
        entity.setHangShu(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setOpenRim(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setZoneRim_w(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setZoneRim_h(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setZoneRim_n(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setZoneRim_mode(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setZoneRim_speed(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setZoneRim__type(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        // Offset 34 is the only column read with getString, matching the TEXT column.
        entity.setZoneRim_bmp_path(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setRim_zone_x(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setRim_zone_y(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setRim_width(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        entity.setRim_height(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        // The last field read is at offset+39, so the cursor must supply forty columns starting at
        // offset for this mapping to line up.
        entity.setIsBianRim(cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LunarUrl2 entity, long rowId) {
        // Copies the row id SQLite assigned after an insert into the entity. Because _id is the
        // INTEGER PRIMARY KEY, this row id is the _id value, so later updates and deletes of the
        // same object find its row. The same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LunarUrl2 entity) {
        // A null entity gives a null key instead of throwing. An entity that was never inserted
        // and has no id also gives null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Always true for this entity type. updateKeyAfterInsert and the in-place readEntity both
        // write into existing entity objects, which needs a mutable entity.
        return true;
    }
    
}
