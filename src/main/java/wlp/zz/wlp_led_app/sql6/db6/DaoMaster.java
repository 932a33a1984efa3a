/*
 * Manages the version-6 SQLite schema for five entity tables through greenDAO. The static
 * createAllTables and dropAllTables call each DAO's table method in a fixed order. OpenHelper
 * creates the tables when the database is first opened, and DevOpenHelper drops and recreates them
 * on an upgrade, which deletes every stored row. The constructor registers the five DAO classes so
 * that newSession can pass their configs on to DaoSession.
 */
package wlp.zz.wlp_led_app.sql6.db6;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 6): knows all DAOs.
*/ 
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper; raising it makes existing databases run onUpgrade, which wipes
     * all data when DevOpenHelper is used.
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // onCreate passes false here, so a table that already exists makes creation fail rather
        // than being skipped.
        SubUrl6Dao.createTable(db, ifNotExists);
        WeatherURL6Dao.createTable(db, ifNotExists);
        TimeUrl6Dao.createTable(db, ifNotExists);
        ClockUrl6Dao.createTable(db, ifNotExists);
        LunarUrl6Dao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        SubUrl6Dao.dropTable(db, ifExists);
        WeatherURL6Dao.dropTable(db, ifExists);
        TimeUrl6Dao.dropTable(db, ifExists);
        ClockUrl6Dao.dropTable(db, ifExists);
        LunarUrl6Dao.dropTable(db, ifExists);
    }
    
    /**
     * Left abstract because onUpgrade is still unimplemented here; subclasses such as
     * DevOpenHelper must supply it.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // Recreation must follow the drop, or the database would be left with no tables.
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SubUrl6Dao.class);
        registerDaoClass(WeatherURL6Dao.class);
        registerDaoClass(TimeUrl6Dao.class);
        registerDaoClass(ClockUrl6Dao.class);
        registerDaoClass(LunarUrl6Dao.class);
    }
    
    /**
     * Uses the Session identity scope, so within one session, loading the same key again can
     * return the same cached object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
