/*
 * Sets up the SQLite schema for six greenDAO entity tables at schema version 7. An OpenHelper
 * subclass creates every table when the database is new. DevOpenHelper handles a version change by
 * dropping and recreating them all, which loses the stored rows. The DaoMaster registers each DAO
 * class once, and its newSession methods hand the resulting config map to a fresh DaoSession.
 */
package wlp.zz.wlp_led_app.sql.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to SQLiteOpenHelper and to the superclass; raising it makes Android call
     * onUpgrade on an existing database whose stored version is lower.
     */
    public static final int SCHEMA_VERSION = 7;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, each DAO issues a plain CREATE TABLE, which fails if that table
        // already exists.
        SubUrlDao.createTable(db, ifNotExists);
        WeatherURLDao.createTable(db, ifNotExists);
        TimeUrlDao.createTable(db, ifNotExists);
        ClockUrlDao.createTable(db, ifNotExists);
        LunarUrlDao.createTable(db, ifNotExists);
        ConfigureUrlDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        SubUrlDao.dropTable(db, ifExists);
        WeatherURLDao.dropTable(db, ifExists);
        TimeUrlDao.dropTable(db, ifExists);
        ClockUrlDao.dropTable(db, ifExists);
        LunarUrlDao.dropTable(db, ifExists);
        ConfigureUrlDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because onUpgrade is left to subclasses; onCreate runs only when the database has
     * no version yet, so creating without IF NOT EXISTS is expected to succeed there.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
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
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop pass over tables that an older schema never had;
            // onCreate then recreates all six in the emptied database.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig stored in daoConfigMap under the DAO class, and
        // DaoSession later reads the map by those same keys.
        registerDaoClass(SubUrlDao.class);
        registerDaoClass(WeatherURLDao.class);
        registerDaoClass(TimeUrlDao.class);
        registerDaoClass(ClockUrlDao.class);
        registerDaoClass(LunarUrlDao.class);
        registerDaoClass(ConfigureUrlDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Defaults to a session-scoped identity cache, so loading the same key twice in one
        // session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick another scope, for example IdentityScopeType.None to skip caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
