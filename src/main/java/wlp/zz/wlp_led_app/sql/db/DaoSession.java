/*
 * Holds one DAO per entity type for a single session over a shared SQLiteDatabase. The constructor
 * copies each DAO's config from the map built by DaoMaster and gives each copy its own identity
 * cache of the requested scope. It then builds each DAO on its copy and registers the DAO under
 * its entity class. The getters return these fixed DAO instances, and clear empties the caches
 * without touching the database.
 */
package wlp.zz.wlp_led_app.sql.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each holds this session's identity scope, so its
     * cache is kept apart from other sessions' caches.
     */
    private final DaoConfig subUrlDaoConfig;
    private final DaoConfig weatherURLDaoConfig;
    private final DaoConfig timeUrlDaoConfig;
    private final DaoConfig clockUrlDaoConfig;
    private final DaoConfig lunarUrlDaoConfig;
    private final DaoConfig configureUrlDaoConfig;

    private final SubUrlDao subUrlDao;
    private final WeatherURLDao weatherURLDao;
    private final TimeUrlDao timeUrlDao;
    private final ClockUrlDao clockUrlDao;
    private final LunarUrlDao lunarUrlDao;
    private final ConfigureUrlDao configureUrlDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope leaves the master's config unchanged. If a DAO class is
        // missing from the map, get returns null and the clone call throws.
        subUrlDaoConfig = daoConfigMap.get(SubUrlDao.class).clone();
        subUrlDaoConfig.initIdentityScope(type);

        weatherURLDaoConfig = daoConfigMap.get(WeatherURLDao.class).clone();
        weatherURLDaoConfig.initIdentityScope(type);

        timeUrlDaoConfig = daoConfigMap.get(TimeUrlDao.class).clone();
        timeUrlDaoConfig.initIdentityScope(type);

        clockUrlDaoConfig = daoConfigMap.get(ClockUrlDao.class).clone();
        clockUrlDaoConfig.initIdentityScope(type);

        lunarUrlDaoConfig = daoConfigMap.get(LunarUrlDao.class).clone();
        lunarUrlDaoConfig.initIdentityScope(type);

        configureUrlDaoConfig = daoConfigMap.get(ConfigureUrlDao.class).clone();
        configureUrlDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config is ready, and each one keeps a reference to
        // this session.
        subUrlDao = new SubUrlDao(subUrlDaoConfig, this);
        weatherURLDao = new WeatherURLDao(weatherURLDaoConfig, this);
        timeUrlDao = new TimeUrlDao(timeUrlDaoConfig, this);
        clockUrlDao = new ClockUrlDao(clockUrlDaoConfig, this);
        lunarUrlDao = new LunarUrlDao(lunarUrlDaoConfig, this);
        configureUrlDao = new ConfigureUrlDao(configureUrlDaoConfig, this);

        // Maps each entity class to its DAO, so the generic methods inherited from
        // AbstractDaoSession, such as insert or load, can find the DAO from an entity's class.
        registerDao(SubUrl.class, subUrlDao);
        registerDao(WeatherURL.class, weatherURLDao);
        registerDao(TimeUrl.class, timeUrlDao);
        registerDao(ClockUrl.class, clockUrlDao);
        registerDao(LunarUrl.class, lunarUrlDao);
        registerDao(ConfigureUrl.class, configureUrlDao);
    }
    
    public void clear() {
        // Only the in-memory caches are emptied; the rows stay in the database, and later loads
        // read them again and create new objects.
        subUrlDaoConfig.getIdentityScope().clear();
        weatherURLDaoConfig.getIdentityScope().clear();
        timeUrlDaoConfig.getIdentityScope().clear();
        clockUrlDaoConfig.getIdentityScope().clear();
        lunarUrlDaoConfig.getIdentityScope().clear();
        configureUrlDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the same DAO for the whole life of the session, because the fields are
     * final and set once in the constructor.
     */
    public SubUrlDao getSubUrlDao() {
        return subUrlDao;
    }

    public WeatherURLDao getWeatherURLDao() {
        return weatherURLDao;
    }

    public TimeUrlDao getTimeUrlDao() {
        return timeUrlDao;
    }

    public ClockUrlDao getClockUrlDao() {
        return clockUrlDao;
    }

    public LunarUrlDao getLunarUrlDao() {
        return lunarUrlDao;
    }

    public ConfigureUrlDao getConfigureUrlDao() {
        return configureUrlDao;
    }

}
