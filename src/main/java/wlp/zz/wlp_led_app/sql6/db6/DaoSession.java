/*
 * Gives each of the five entity DAOs its own session-scoped configuration and instance. The
 * constructor clones every config from the map built by DaoMaster, sets up its identity scope,
 * creates the DAO with this session, and registers it under its entity class. clear empties those
 * five identity caches without touching the database. Callers obtain the DAOs through the getters;
 * the same DAO objects live as long as the session.
 */
package wlp.zz.wlp_led_app.sql6.db6;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig subUrl6DaoConfig;
    private final DaoConfig weatherURL6DaoConfig;
    private final DaoConfig timeUrl6DaoConfig;
    private final DaoConfig clockUrl6DaoConfig;
    private final DaoConfig lunarUrl6DaoConfig;

    private final SubUrl6Dao subUrl6Dao;
    private final WeatherURL6Dao weatherURL6Dao;
    private final TimeUrl6Dao timeUrl6Dao;
    private final ClockUrl6Dao clockUrl6Dao;
    private final LunarUrl6Dao lunarUrl6Dao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config is cloned so that this session's identity scope is not shared with other
        // sessions; if DaoMaster had not registered the class, get would return null and clone
        // would throw NullPointerException.
        subUrl6DaoConfig = daoConfigMap.get(SubUrl6Dao.class).clone();
        subUrl6DaoConfig.initIdentityScope(type);

        weatherURL6DaoConfig = daoConfigMap.get(WeatherURL6Dao.class).clone();
        weatherURL6DaoConfig.initIdentityScope(type);

        timeUrl6DaoConfig = daoConfigMap.get(TimeUrl6Dao.class).clone();
        timeUrl6DaoConfig.initIdentityScope(type);

        clockUrl6DaoConfig = daoConfigMap.get(ClockUrl6Dao.class).clone();
        clockUrl6DaoConfig.initIdentityScope(type);

        lunarUrl6DaoConfig = daoConfigMap.get(LunarUrl6Dao.class).clone();
        lunarUrl6DaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config has its identity scope, because each DAO
        // receives that config when it is constructed.
        subUrl6Dao = new SubUrl6Dao(subUrl6DaoConfig, this);
        weatherURL6Dao = new WeatherURL6Dao(weatherURL6DaoConfig, this);
        timeUrl6Dao = new TimeUrl6Dao(timeUrl6DaoConfig, this);
        clockUrl6Dao = new ClockUrl6Dao(clockUrl6DaoConfig, this);
        lunarUrl6Dao = new LunarUrl6Dao(lunarUrl6DaoConfig, this);

        // Maps each entity class to its DAO, so that session-level operations given an entity
        // object can find the DAO that handles it.
        registerDao(SubUrl6.class, subUrl6Dao);
        registerDao(WeatherURL6.class, weatherURL6Dao);
        registerDao(TimeUrl6.class, timeUrl6Dao);
        registerDao(ClockUrl6.class, clockUrl6Dao);
        registerDao(LunarUrl6.class, lunarUrl6Dao);
    }
    
    /**
     * Only clears the in-memory identity caches; no database rows are deleted, and later loads
     * build fresh objects from the database.
     */
    public void clear() {
        subUrl6DaoConfig.getIdentityScope().clear();
        weatherURL6DaoConfig.getIdentityScope().clear();
        timeUrl6DaoConfig.getIdentityScope().clear();
        clockUrl6DaoConfig.getIdentityScope().clear();
        lunarUrl6DaoConfig.getIdentityScope().clear();
    }

    public SubUrl6Dao getSubUrl6Dao() {
        return subUrl6Dao;
    }

    public WeatherURL6Dao getWeatherURL6Dao() {
        return weatherURL6Dao;
    }

    public TimeUrl6Dao getTimeUrl6Dao() {
        return timeUrl6Dao;
    }

    public ClockUrl6Dao getClockUrl6Dao() {
        return clockUrl6Dao;
    }

    public LunarUrl6Dao getLunarUrl6Dao() {
        return lunarUrl6Dao;
    }

}
