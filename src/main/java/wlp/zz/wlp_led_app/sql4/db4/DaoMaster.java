/*
 * Root of this greenDAO schema at version 6: it creates or drops the tables of five DAO classes,
 * supplies SQLiteOpenHelper subclasses that call those routines, and hands out DaoSession objects.
 * The constructor registers each DAO class so the shared config map holds an entry per DAO, and
 * newSession passes that map and the database to a new DaoSession. DevOpenHelper handles any
 * version change by dropping and recreating every table, so stored rows are lost.
 */
package wlp.zz.wlp_led_app.sql4.db4;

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
     * Passed to SQLiteOpenHelper; opening a database stored at a lower version triggers onUpgrade,
     * which in DevOpenHelper wipes all five tables.
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        SubUrl4Dao.createTable(db, ifNotExists);
        WeatherURL4Dao.createTable(db, ifNotExists);
        TimeUrl4Dao.createTable(db, ifNotExists);
        ClockUrl4Dao.createTable(db, ifNotExists);
        LunarUrl4Dao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        SubUrl4Dao.dropTable(db, ifExists);
        WeatherURL4Dao.dropTable(db, ifExists);
        TimeUrl4Dao.dropTable(db, ifExists);
        ClockUrl4Dao.dropTable(db, ifExists);
        LunarUrl4Dao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because it implements only onCreate; a subclass must still supply onUpgrade.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false because onCreate runs on a newly created database where none of the tables can
            // exist yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // true so a table that is already missing does not abort the upgrade; onCreate then
            // rebuilds all five tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds an entry to daoConfigMap; DaoSession calls get(...).clone() on
        // each of these five classes, so one missing here would fail there with a
        // NullPointerException.
        registerDaoClass(SubUrl4Dao.class);
        registerDaoClass(WeatherURL4Dao.class);
        registerDaoClass(TimeUrl4Dao.class);
        registerDaoClass(ClockUrl4Dao.class);
        registerDaoClass(LunarUrl4Dao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Defaults to a session-scoped identity cache; the overload below lets the caller choose
        // another scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
