/*
 * Sets up the greenDAO database for the five entity DAOs. The static helpers create or drop their
 * tables, OpenHelper creates them when Android makes a new database file, and DevOpenHelper
 * rebuilds them on any version change. The DaoMaster constructor registers each DAO class, so
 * newSession can hand the collected configs to a DaoSession.
 */
package wlp.zz.wlp_led_app.sql5.db5;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper. When a device holds a database with a lower number, opening it
     * through DevOpenHelper runs onUpgrade, which drops every table along with its rows.
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        SubUrl5Dao.createTable(db, ifNotExists);
        WeatherURL5Dao.createTable(db, ifNotExists);
        TimeUrl5Dao.createTable(db, ifNotExists);
        ClockUrl5Dao.createTable(db, ifNotExists);
        LunarUrl5Dao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        SubUrl5Dao.dropTable(db, ifExists);
        WeatherURL5Dao.dropTable(db, ifExists);
        TimeUrl5Dao.dropTable(db, ifExists);
        ClockUrl5Dao.dropTable(db, ifExists);
        LunarUrl5Dao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because it does not implement SQLiteOpenHelper's onUpgrade, so a subclass such as
     * DevOpenHelper must supply it.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false means a plain CREATE TABLE. onCreate runs only on a new database, where no
            // table exists yet.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and recreates them. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // true lets the drop skip any table that is absent, so onCreate can then rebuild all
            // five without an error.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SubUrl5Dao.class);
        registerDaoClass(WeatherURL5Dao.class);
        registerDaoClass(TimeUrl5Dao.class);
        registerDaoClass(ClockUrl5Dao.class);
        registerDaoClass(LunarUrl5Dao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
