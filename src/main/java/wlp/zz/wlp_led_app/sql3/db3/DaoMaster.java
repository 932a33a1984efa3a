/*
 * Builds and tears down the SQLite tables for the five entity DAOs, and creates DaoSession objects
 * that share one database and one map of registered DAO configurations. createAllTables and
 * dropAllTables call each DAO's static table method in the same fixed order. OpenHelper creates
 * the tables when a database is first opened, and DevOpenHelper discards all data on a version
 * change by dropping and recreating the tables.
 */
package wlp.zz.wlp_led_app.sql3.db3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 6): knows all DAOs.
**/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to SQLiteOpenHelper and to the AbstractDaoMaster constructor. Raising it makes
     * DevOpenHelper drop and recreate every table the next time an older database is opened.
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        SubUrl3Dao.createTable(db, ifNotExists);
        WeatherURL3Dao.createTable(db, ifNotExists);
        TimeUrl3Dao.createTable(db, ifNotExists);
        ClockUrl3Dao.createTable(db, ifNotExists);
        LunarUrl3Dao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        SubUrl3Dao.dropTable(db, ifExists);
        WeatherURL3Dao.dropTable(db, ifExists);
        TimeUrl3Dao.dropTable(db, ifExists);
        ClockUrl3Dao.dropTable(db, ifExists);
        LunarUrl3Dao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // SQLiteOpenHelper calls onCreate only for a database that has no schema version yet,
            // so the tables are expected to be absent and ifNotExists is false.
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
            // Drops with ifExists true, so a table missing from the old schema does not abort the
            // upgrade. All stored rows are lost.
            dropAllTables(db, true);
            // Recreates every table at the current version within the same upgrade call, so the
            // helper never hands out a database without tables.
            onCreate(db);
        }
    }

    /**
     * Registers each DAO class so that daoConfigMap holds a configuration for it. DaoSession looks
     * up every one by class, and a missing entry would make its clone call throw.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SubUrl3Dao.class);
        registerDaoClass(WeatherURL3Dao.class);
        registerDaoClass(TimeUrl3Dao.class);
        registerDaoClass(ClockUrl3Dao.class);
        registerDaoClass(LunarUrl3Dao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Sessions created without an argument cache entities in a session-wide identity scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
