/*
 * Ties the greenDAO schema to an Android SQLite database by creating or dropping the tables of the
 * five DAOs together and registering each DAO class. OpenHelper creates all tables when Android
 * first creates the database file. DevOpenHelper handles a version change by dropping every table
 * and creating them again, which loses all stored rows. Build a DaoMaster on an open database,
 * then call newSession to get the DAOs.
 */
package wlp.zz.wlp_led_app.sql2.db2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper. When a database on the device has a lower version, Android calls
     * onUpgrade, which in DevOpenHelper wipes all data.
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Each DAO creates only its own table. A new entity needs a line here, in dropAllTables
        // and in the constructor, or its table will be missing.
        SubUrl2Dao.createTable(db, ifNotExists);
        WeatherURL2Dao.createTable(db, ifNotExists);
        TimeUrl2Dao.createTable(db, ifNotExists);
        ClockUrl2Dao.createTable(db, ifNotExists);
        LunarUrl2Dao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        SubUrl2Dao.dropTable(db, ifExists);
        WeatherURL2Dao.dropTable(db, ifExists);
        TimeUrl2Dao.dropTable(db, ifExists);
        ClockUrl2Dao.dropTable(db, ifExists);
        LunarUrl2Dao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because it leaves onUpgrade unimplemented. Subclasses must decide how existing data
     * survives a version change.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a newly created database, where no table
            // exists yet.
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
            // Passes true so that a table that is already absent does not stop the rest. Then
            // onCreate rebuilds the empty schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Registers the DAO classes into daoConfigMap. DaoSession reads each class back from that map,
     * so a DAO left out here makes session construction fail.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SubUrl2Dao.class);
        registerDaoClass(WeatherURL2Dao.class);
        registerDaoClass(TimeUrl2Dao.class);
        registerDaoClass(ClockUrl2Dao.class);
        registerDaoClass(LunarUrl2Dao.class);
    }
    
    public DaoSession newSession() {
        // Defaults to session-scoped identity, so within one session a row loaded twice can come
        // back as the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
