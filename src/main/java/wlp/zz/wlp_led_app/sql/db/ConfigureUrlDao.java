/*
 * Maps ConfigureUrl objects to rows of the CONFIGURE_URL SQLite table through the hooks that
 * greenDAO's AbstractDao calls for insert, load, update and delete. The column layout is fixed in
 * several places that must agree: the Properties ordinals, the column list in createTable, the
 * parameter indexes in bindValues, and the cursor positions in readKey and both readEntity
 * methods. On a write, bindValues puts each field at parameter ordinal + 1. On a read, readEntity
 * takes each column at offset + ordinal. Every nullable field survives a round trip as SQL NULL,
 * numbers are stored as INTEGER and flags as 0/1 INTEGER, and after an insert the new row id is
 * copied back into the entity.
 */
package wlp.zz.wlp_led_app.sql.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "CONFIGURE_URL".
*/ 
public class ConfigureUrlDao extends AbstractDao<ConfigureUrl, Long> {

    /**
     * Holds the same name as the quoted table in createTable and dropTable, so code that builds
     * queries from this constant reaches the table those methods create.
     */
    public static final String TABLENAME = "CONFIGURE_URL";

    /**
     * Properties of entity ConfigureUrl.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property pairs an ordinal with a Java field name and a column name. The ordinal is
         * the column's position in createTable and its cursor offset in readEntity, and bindValues
         * binds it at ordinal + 1. Only Id has the primary-key flag set to true, and it maps to
         * the _id column as a Long.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Jm_play_m = new Property(1, Integer.class, "jm_play_m", false, "JM_PLAY_M");
        public final static Property Jm_play_m_week = new Property(2, Integer.class, "jm_play_m_week", false, "JM_PLAY_M_WEEK");
        public final static Property Jm_play_m_time = new Property(3, Integer.class, "jm_play_m_time", false, "JM_PLAY_M_TIME");
        public final static Property Jm_play_m_data = new Property(4, Integer.class, "jm_play_m_data", false, "JM_PLAY_M_DATA");
        public final static Property Jm_play_c = new Property(5, Integer.class, "jm_play_c", false, "JM_PLAY_C");
        public final static Property Jm_end = new Property(6, Integer.class, "jm_end", false, "JM_END");
        public final static Property Start_y = new Property(7, Integer.class, "start_y", false, "START_Y");
        public final static Property Start_m = new Property(8, Integer.class, "start_m", false, "START_M");
        public final static Property Start_d = new Property(9, Integer.class, "start_d", false, "START_D");
        public final static Property Start_h = new Property(10, Integer.class, "start_h", false, "START_H");
        public final static Property Start_mi = new Property(11, Integer.class, "start_mi", false, "START_MI");
        public final static Property Start_s = new Property(12, Integer.class, "start_s", false, "START_S");
        public final static Property End_y = new Property(13, Integer.class, "end_y", false, "END_Y");
        public final static Property End_m = new Property(14, Integer.class, "end_m", false, "END_M");
        public final static Property End_d = new Property(15, Integer.class, "end_d", false, "END_D");
        public final static Property End_h = new Property(16, Integer.class, "End_h", false, "END_H");
        public final static Property End_mi = new Property(17, Integer.class, "end_mi", false, "END_MI");
        public final static Property End_s = new Property(18, Integer.class, "End_s", false, "END_S");
        public final static Property Disenab_w = new Property(19, Integer.class, "disenab_w", false, "DISENAB_W");
        public final static Property Disenab_w_yi = new Property(20, Integer.class, "disenab_w_yi", false, "DISENAB_W_YI");
        public final static Property Disenab_w_er = new Property(21, Integer.class, "disenab_w_er", false, "DISENAB_W_ER");
        public final static Property Disenab_w_san = new Property(22, Integer.class, "disenab_w_san", false, "DISENAB_W_SAN");
        public final static Property Disenab_w_si = new Property(23, Integer.class, "disenab_w_si", false, "DISENAB_W_SI");
        public final static Property Disenab_w_wu = new Property(24, Integer.class, "disenab_w_wu", false, "DISENAB_W_WU");
        public final static Property Disenab_w_liu = new Property(25, Integer.class, "disenab_w_liu", false, "DISENAB_W_LIU");
        public final static Property Disenab_w_qi = new Property(26, Integer.class, "disenab_w_qi", false, "DISENAB_W_QI");
        /**
         * From here to ordinal 32 the Boolean properties are stored in INTEGER columns that hold 1
         * or 0, because SQLite has no boolean type.
         */
        public final static Property IsWuXianXunHuan = new Property(27, Boolean.class, "isWuXianXunHuan", false, "IS_WU_XIAN_XUN_HUAN");
        public final static Property IsCiShuBoFang = new Property(28, Boolean.class, "isCiShuBoFang", false, "IS_CI_SHU_BO_FANG");
        public final static Property IsAnZhaoDataBoFang = new Property(29, Boolean.class, "isAnZhaoDataBoFang", false, "IS_AN_ZHAO_DATA_BO_FANG");
        public final static Property IsAnZhaoTimeBoFang = new Property(30, Boolean.class, "isAnZhaoTimeBoFang", false, "IS_AN_ZHAO_TIME_BO_FANG");
        public final static Property IsAnZhaoWeekBoFang = new Property(31, Boolean.class, "isAnZhaoWeekBoFang", false, "IS_AN_ZHAO_WEEK_BO_FANG");
        public final static Property ProgramSwitch = new Property(32, Boolean.class, "programSwitch", false, "PROGRAM_SWITCH");
    };


    /**
     * Builds a DAO from the table config alone, with no session attached.
     */
    public ConfigureUrlDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the owning DaoSession to AbstractDao along with the table config.
     */
    public ConfigureUrlDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CONFIGURE_URL"
        // (...), so a call on an existing table does nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals, because readEntity reads by
        // position. Inserting or reordering a column means shifting every index in bindValues,
        // readKey and both readEntity methods. _id is INTEGER PRIMARY KEY, so SQLite uses it as
        // the rowid and assigns one when NULL is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"CONFIGURE_URL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"JM_PLAY_M\" INTEGER," + // 1: jm_play_m
                "\"JM_PLAY_M_WEEK\" INTEGER," + // 2: jm_play_m_week
                "\"JM_PLAY_M_TIME\" INTEGER," + // 3: jm_play_m_time
                "\"JM_PLAY_M_DATA\" INTEGER," + // 4: jm_play_m_data
                "\"JM_PLAY_C\" INTEGER," + // 5: jm_play_c
                "\"JM_END\" INTEGER," + // 6: jm_end
                "\"START_Y\" INTEGER," + // 7: start_y
                "\"START_M\" INTEGER," + // 8: start_m
                "\"START_D\" INTEGER," + // 9: start_d
                "\"START_H\" INTEGER," + // 10: start_h
                "\"START_MI\" INTEGER," + // 11: start_mi
                "\"START_S\" INTEGER," + // 12: start_s
                "\"END_Y\" INTEGER," + // 13: end_y
                "\"END_M\" INTEGER," + // 14: end_m
                "\"END_D\" INTEGER," + // 15: end_d
                "\"END_H\" INTEGER," + // 16: End_h
                "\"END_MI\" INTEGER," + // 17: end_mi
                "\"END_S\" INTEGER," + // 18: End_s
                "\"DISENAB_W\" INTEGER," + // 19: disenab_w
                "\"DISENAB_W_YI\" INTEGER," + // 20: disenab_w_yi
                "\"DISENAB_W_ER\" INTEGER," + // 21: disenab_w_er
                "\"DISENAB_W_SAN\" INTEGER," + // 22: disenab_w_san
                "\"DISENAB_W_SI\" INTEGER," + // 23: disenab_w_si
                "\"DISENAB_W_WU\" INTEGER," + // 24: disenab_w_wu
                "\"DISENAB_W_LIU\" INTEGER," + // 25: disenab_w_liu
                "\"DISENAB_W_QI\" INTEGER," + // 26: disenab_w_qi
                "\"IS_WU_XIAN_XUN_HUAN\" INTEGER," + // 27: isWuXianXunHuan
                "\"IS_CI_SHU_BO_FANG\" INTEGER," + // 28: isCiShuBoFang
                "\"IS_AN_ZHAO_DATA_BO_FANG\" INTEGER," + // 29: isAnZhaoDataBoFang
                "\"IS_AN_ZHAO_TIME_BO_FANG\" INTEGER," + // 30: isAnZhaoTimeBoFang
                "\"IS_AN_ZHAO_WEEK_BO_FANG\" INTEGER," + // 31: isAnZhaoWeekBoFang
                "\"PROGRAM_SWITCH\" INTEGER);"); // 32: programSwitch
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "CONFIGURE_URL", which does nothing
        // when the table is absent. With false, execSQL throws an SQLException if the table does
        // not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIGURE_URL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ConfigureUrl entity) {
        // Clearing first matters when the statement is reused across entities. Without it, a
        // parameter skipped below for a null field would keep the previous entity's value instead
        // of binding NULL.
        stmt.clearBindings();
 
        // Parameters are 1-based, so each field binds at its ordinal + 1: id (ordinal 0) at 1,
        // jm_play_c (ordinal 5) at 6, programSwitch (ordinal 32) at 33. A null id leaves parameter
        // 1 as NULL, which lets SQLite choose the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each Integer is unboxed and widened to long for bindLong. The null check comes first
        // because unboxing a null Integer would throw NullPointerException.
        Integer jm_play_m = entity.getJm_play_m();
        if (jm_play_m != null) {
            stmt.bindLong(2, jm_play_m);
        }
 
        Integer jm_play_m_week = entity.getJm_play_m_week();
        if (jm_play_m_week != null) {
            stmt.bindLong(3, jm_play_m_week);
        }
 
        Integer jm_play_m_time = entity.getJm_play_m_time();
        if (jm_play_m_time != null) {
            stmt.bindLong(4, jm_play_m_time);
        }
 
        Integer jm_play_m_data = entity.getJm_play_m_data();
        if (jm_play_m_data != null) {
            stmt.bindLong(5, jm_play_m_data);
        }
 
        Integer jm_play_c = entity.getJm_play_c();
        if (jm_play_c != null) {
            stmt.bindLong(6, jm_play_c);
        }
 
        Integer jm_end = entity.getJm_end();
        if (jm_end != null) {
            stmt.bindLong(7, jm_end);
        }
 
        // The start_* and end_* fields, ordinals 7 to 18, take parameters 8 to 19 in the same
        // order.
        Integer start_y = entity.getStart_y();
        if (start_y != null) {
            stmt.bindLong(8, start_y);
        }
 
        Integer start_m = entity.getStart_m();
        if (start_m != null) {
            stmt.bindLong(9, start_m);
        }
 
        Integer start_d = entity.getStart_d();
        if (start_d != null) {
            stmt.bindLong(10, start_d);
        }
 
        Integer start_h = entity.getStart_h();
        if (start_h != null) {
            stmt.bindLong(11, start_h);
        }
 
        Integer start_mi = entity.getStart_mi();
        if (start_mi != null) {
            stmt.bindLong(12, start_mi);
        }
 
        Integer start_s = entity.getStart_s();
        if (start_s != null) {
            stmt.bindLong(13, start_s);
        }
 
        Integer end_y = entity.getEnd_y();
        if (end_y != null) {
            stmt.bindLong(14, end_y);
        }
 
        Integer end_m = entity.getEnd_m();
        if (end_m != null) {
            stmt.bindLong(15, end_m);
        }
 
        Integer end_d = entity.getEnd_d();
        if (end_d != null) {
            stmt.bindLong(16, end_d);
        }
 
        Integer end_h = entity.getEnd_h();
        if (end_h != null) {
            stmt.bindLong(17, end_h);
        }
 
        Integer end_mi = entity.getEnd_mi();
        if (end_mi != null) {
            stmt.bindLong(18, end_mi);
        }
 
        Integer end_s = entity.getEnd_s();
        if (end_s != null) {
            stmt.bindLong(19, end_s);
        }
 
        // disenab_w and the seven disenab_w_* fields, ordinals 19 to 26, take parameters 20 to 27.
        Integer disenab_w = entity.getDisenab_w();
        if (disenab_w != null) {
            stmt.bindLong(20, disenab_w);
        }
 
        Integer disenab_w_yi = entity.getDisenab_w_yi();
        if (disenab_w_yi != null) {
            stmt.bindLong(21, disenab_w_yi);
        }
 
        Integer disenab_w_er = entity.getDisenab_w_er();
        if (disenab_w_er != null) {
            stmt.bindLong(22, disenab_w_er);
        }
 
        Integer disenab_w_san = entity.getDisenab_w_san();
        if (disenab_w_san != null) {
            stmt.bindLong(23, disenab_w_san);
        }
 
        Integer disenab_w_si = entity.getDisenab_w_si();
        if (disenab_w_si != null) {
            stmt.bindLong(24, disenab_w_si);
        }
 
        Integer disenab_w_wu = entity.getDisenab_w_wu();
        if (disenab_w_wu != null) {
            stmt.bindLong(25, disenab_w_wu);
        }
 
        Integer disenab_w_liu = entity.getDisenab_w_liu();
        if (disenab_w_liu != null) {
            stmt.bindLong(26, disenab_w_liu);
        }
 
        Integer disenab_w_qi = entity.getDisenab_w_qi();
        if (disenab_w_qi != null) {
            stmt.bindLong(27, disenab_w_qi);
        }
 
        // Flags are written as 1L for true and 0L for false. A null flag stays unbound and is
        // stored as NULL, so all three states survive a round trip.
        Boolean isWuXianXunHuan = entity.getIsWuXianXunHuan();
        if (isWuXianXunHuan != null) {
            stmt.bindLong(28, isWuXianXunHuan ? 1L: 0L);
        }
 
        Boolean isCiShuBoFang = entity.getIsCiShuBoFang();
        if (isCiShuBoFang != null) {
            stmt.bindLong(29, isCiShuBoFang ? 1L: 0L);
        }
 
        Boolean isAnZhaoDataBoFang = entity.getIsAnZhaoDataBoFang();
        if (isAnZhaoDataBoFang != null) {
            stmt.bindLong(30, isAnZhaoDataBoFang ? 1L: 0L);
        }
 
        Boolean isAnZhaoTimeBoFang = entity.getIsAnZhaoTimeBoFang();
        if (isAnZhaoTimeBoFang != null) {
            stmt.bindLong(31, isAnZhaoTimeBoFang ? 1L: 0L);
        }
 
        Boolean isAnZhaoWeekBoFang = entity.getIsAnZhaoWeekBoFang();
        if (isAnZhaoWeekBoFang != null) {
            stmt.bindLong(32, isAnZhaoWeekBoFang ? 1L: 0L);
        }
 
        // Parameter 33 is the last one and matches the 33 columns declared in createTable, so a
        // new column also needs a binding added here.
        Boolean programSwitch = entity.getProgramSwitch();
        if (programSwitch != null) {
            stmt.bindLong(33, programSwitch ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, the first column of this entity's block. Checking isNull
        // first returns null for a NULL _id instead of relying on how getLong treats NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConfigureUrl readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so the same code
        // works when these columns do not start at 0. Each column is read at offset + its ordinal;
        // for example, start_y is read at offset + 7. Flags are decoded with getShort(...) != 0,
        // so any nonzero value becomes true, 0 becomes false and NULL becomes null. The arguments
        // follow ordinal order, 0 through 32.
        ConfigureUrl entity = new ConfigureUrl(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // jm_play_m
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // jm_play_m_week
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // jm_play_m_time
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // jm_play_m_data
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // jm_play_c
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // jm_end
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // start_y
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // start_m
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // start_d
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // start_h
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // start_mi
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // start_s
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // end_y
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // end_m
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // end_d
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // end_h
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // end_mi
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // end_s
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // disenab_w
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // disenab_w_yi
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // disenab_w_er
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // disenab_w_san
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // disenab_w_si
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // disenab_w_wu
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // disenab_w_liu
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // disenab_w_qi
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // isWuXianXunHuan
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // isCiShuBoFang
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // isAnZhaoDataBoFang
            cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // isAnZhaoTimeBoFang
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0, // isAnZhaoWeekBoFang
            cursor.isNull(offset + 32) ? null : cursor.getShort(offset + 32) != 0 // programSwitch
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConfigureUrl entity, int offset) {
        // Overwrites every field of an existing entity from the same column positions, and sets a
        // field to null wherever its column is NULL, so none of the entity's earlier values
        // remain.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJm_play_m(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setJm_play_m_week(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setJm_play_m_time(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setJm_play_m_data(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setJm_play_c(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setJm_end(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setStart_y(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setStart_m(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setStart_d(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setStart_h(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setStart_mi(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setStart_s(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setEnd_y(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setEnd_m(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setEnd_d(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setEnd_h(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setEnd_mi(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setEnd_s(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setDisenab_w(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setDisenab_w_yi(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setDisenab_w_er(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setDisenab_w_san(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setDisenab_w_si(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setDisenab_w_wu(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setDisenab_w_liu(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setDisenab_w_qi(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        // Uses the same decoding as the constructor path: getShort(offset + 27) of 1 gives true, 0
        // gives false, and NULL gives null.
        entity.setIsWuXianXunHuan(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setIsCiShuBoFang(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setIsAnZhaoDataBoFang(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        entity.setIsAnZhaoTimeBoFang(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        entity.setIsAnZhaoWeekBoFang(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        entity.setProgramSwitch(cursor.isNull(offset + 32) ? null : cursor.getShort(offset + 32) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ConfigureUrl entity, long rowId) {
        // rowId is the new row's SQLite rowid, which equals _id because that column is INTEGER
        // PRIMARY KEY. Writing it back keeps the entity in step with its row: an entity inserted
        // with a null id that lands in row 7 ends up with id 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConfigureUrl entity) {
        // A null entity yields a null key instead of throwing. An entity whose id has never been
        // set also yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true marks ConfigureUrl objects as changeable by the DAO, which fits
        // updateKeyAfterInsert and the three-argument readEntity writing into existing entities.
        return true;
    }
    
}
