/*
 * Creates, drops and registers the tables and DAOs of five entities. OpenHelper builds the tables
 * when Android creates the database file, and DevOpenHelper rebuilds them on an upgrade. The
 * DaoMaster constructor registers each DAO class so newSession can hand the collected configs to a
 * DaoSession. The three lists of five must change together when an entity is added.
 */
package wlp.zz.wlp_led_app.sql7.db7;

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
     * Passed to SQLiteOpenHelper, so an existing database with a lower stored version goes through
     * onUpgrade. For example, a stored 5 against 6 calls onUpgrade(db, 5, 6).
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        SubUrl7Dao.createTable(db, ifNotExists);
        WeatherURL7Dao.createTable(db, ifNotExists);
        TimeUrl7Dao.createTable(db, ifNotExists);
        ClockUrl7Dao.createTable(db, ifNotExists);
        LunarUrl7Dao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        SubUrl7Dao.dropTable(db, ifExists);
        WeatherURL7Dao.dropTable(db, ifExists);
        TimeUrl7Dao.dropTable(db, ifExists);
        ClockUrl7Dao.dropTable(db, ifExists);
        LunarUrl7Dao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because it leaves onUpgrade, which SQLiteOpenHelper declares abstract, to
     * subclasses.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false leaves out IF NOT EXISTS, so no table may exist yet; after dropAllTables none
            // does.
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
            // true tolerates tables that are already missing. Every row in all five tables is lost
            // before onCreate recreates them empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SubUrl7Dao.class);
        registerDaoClass(WeatherURL7Dao.class);
        registerDaoClass(TimeUrl7Dao.class);
        registerDaoClass(ClockUrl7Dao.class);
        registerDaoClass(LunarUrl7Dao.class);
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
