/*
 * One unit of work over the five DAOs: the constructor clones each DAO's config from the master's
 * map, gives the clone its own identity scope, builds the DAO on it and registers the DAO under
 * its entity class. Because each session clones the configs, sessions from the same DaoMaster keep
 * separate entity caches. clear empties those caches, and the getters return the per-session DAO
 * instances.
 */
package wlp.zz.wlp_led_app.sql4.db4;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies, so the identity scope set up below belongs to this session alone and not
     * to the master's map.
     */
    private final DaoConfig subUrl4DaoConfig;
    private final DaoConfig weatherURL4DaoConfig;
    private final DaoConfig timeUrl4DaoConfig;
    private final DaoConfig clockUrl4DaoConfig;
    private final DaoConfig lunarUrl4DaoConfig;

    private final SubUrl4Dao subUrl4Dao;
    private final WeatherURL4Dao weatherURL4Dao;
    private final TimeUrl4Dao timeUrl4Dao;
    private final ClockUrl4Dao clockUrl4Dao;
    private final LunarUrl4Dao lunarUrl4Dao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Clone first and set the scope on the copy; initialising the scope on the shared config
        // would make every session use the same cache.
        subUrl4DaoConfig = daoConfigMap.get(SubUrl4Dao.class).clone();
        subUrl4DaoConfig.initIdentityScope(type);

        weatherURL4DaoConfig = daoConfigMap.get(WeatherURL4Dao.class).clone();
        weatherURL4DaoConfig.initIdentityScope(type);

        timeUrl4DaoConfig = daoConfigMap.get(TimeUrl4Dao.class).clone();
        timeUrl4DaoConfig.initIdentityScope(type);

        clockUrl4DaoConfig = daoConfigMap.get(ClockUrl4Dao.class).clone();
        clockUrl4DaoConfig.initIdentityScope(type);

        lunarUrl4DaoConfig = daoConfigMap.get(LunarUrl4Dao.class).clone();
        lunarUrl4DaoConfig.initIdentityScope(type);

        // Configs must be ready before this step because each DAO is built from its config and
        // this session.
        subUrl4Dao = new SubUrl4Dao(subUrl4DaoConfig, this);
        weatherURL4Dao = new WeatherURL4Dao(weatherURL4DaoConfig, this);
        timeUrl4Dao = new TimeUrl4Dao(timeUrl4DaoConfig, this);
        clockUrl4Dao = new ClockUrl4Dao(clockUrl4DaoConfig, this);
        lunarUrl4Dao = new LunarUrl4Dao(lunarUrl4DaoConfig, this);

        // Maps each entity class to its DAO so the session's generic entity-based calls can find
        // the right DAO for an object's class.
        registerDao(SubUrl4.class, subUrl4Dao);
        registerDao(WeatherURL4.class, weatherURL4Dao);
        registerDao(TimeUrl4.class, timeUrl4Dao);
        registerDao(ClockUrl4.class, clockUrl4Dao);
        registerDao(LunarUrl4.class, lunarUrl4Dao);
    }
    
    /**
     * Empties each DAO's identity cache; entities loaded later are read again from the database
     * rather than returned from memory.
     */
    public void clear() {
        subUrl4DaoConfig.getIdentityScope().clear();
        weatherURL4DaoConfig.getIdentityScope().clear();
        timeUrl4DaoConfig.getIdentityScope().clear();
        clockUrl4DaoConfig.getIdentityScope().clear();
        lunarUrl4DaoConfig.getIdentityScope().clear();
    }

    /**
     * Returns the same DAO instance on every call for the lifetime of this session.
     */
    public SubUrl4Dao getSubUrl4Dao() {
        return subUrl4Dao;
    }

    public WeatherURL4Dao getWeatherURL4Dao() {
        return weatherURL4Dao;
    }

    public TimeUrl4Dao getTimeUrl4Dao() {
        return timeUrl4Dao;
    }

    public ClockUrl4Dao getClockUrl4Dao() {
        return clockUrl4Dao;
    }

    public LunarUrl4Dao getLunarUrl4Dao() {
        return lunarUrl4Dao;
    }

}
