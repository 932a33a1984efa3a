/*
 * Bundles one DAO per entity table around a single database. Each DAO gets its own copy of the
 * configuration built by DaoMaster, with an identity scope of the requested type. Because the
 * configs are cloned, identity caches belong to one session and are not shared between sessions
 * made from the same DaoMaster. Entity classes are registered against their DAOs so the base
 * session can route generic calls by entity type, and clear drops every cached entity in this
 * session.
 */
package wlp.zz.wlp_led_app.sql2.db2;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig subUrl2DaoConfig;
    private final DaoConfig weatherURL2DaoConfig;
    private final DaoConfig timeUrl2DaoConfig;
    private final DaoConfig clockUrl2DaoConfig;
    private final DaoConfig lunarUrl2DaoConfig;

    private final SubUrl2Dao subUrl2Dao;
    private final WeatherURL2Dao weatherURL2Dao;
    private final TimeUrl2Dao timeUrl2Dao;
    private final ClockUrl2Dao clockUrl2Dao;
    private final LunarUrl2Dao lunarUrl2Dao;

    /**
     * If daoConfigMap lacks any of the five DAO classes, get returns null and the clone call
     * throws NullPointerException. The map must come from a DaoMaster that registered them all.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the master's config untouched, so each session gets a fresh identity scope
        // instead of reusing another session's cache.
        subUrl2DaoConfig = daoConfigMap.get(SubUrl2Dao.class).clone();
        subUrl2DaoConfig.initIdentityScope(type);

        weatherURL2DaoConfig = daoConfigMap.get(WeatherURL2Dao.class).clone();
        weatherURL2DaoConfig.initIdentityScope(type);

        timeUrl2DaoConfig = daoConfigMap.get(TimeUrl2Dao.class).clone();
        timeUrl2DaoConfig.initIdentityScope(type);

        clockUrl2DaoConfig = daoConfigMap.get(ClockUrl2Dao.class).clone();
        clockUrl2DaoConfig.initIdentityScope(type);

        lunarUrl2DaoConfig = daoConfigMap.get(LunarUrl2Dao.class).clone();
        lunarUrl2DaoConfig.initIdentityScope(type);

        // The configs must have their identity scope initialised before this point, because each
        // DAO is built from its initialised config and this session.
        subUrl2Dao = new SubUrl2Dao(subUrl2DaoConfig, this);
        weatherURL2Dao = new WeatherURL2Dao(weatherURL2DaoConfig, this);
        timeUrl2Dao = new TimeUrl2Dao(timeUrl2DaoConfig, this);
        clockUrl2Dao = new ClockUrl2Dao(clockUrl2DaoConfig, this);
        lunarUrl2Dao = new LunarUrl2Dao(lunarUrl2DaoConfig, this);

        // Maps each entity class to its DAO so the base session can pick the DAO from the object's
        // class. An entity missing here cannot be handled through those generic calls.
        registerDao(SubUrl2.class, subUrl2Dao);
        registerDao(WeatherURL2.class, weatherURL2Dao);
        registerDao(TimeUrl2.class, timeUrl2Dao);
        registerDao(ClockUrl2.class, clockUrl2Dao);
        registerDao(LunarUrl2.class, lunarUrl2Dao);
    }
    
    /**
     * Empties the cached entities of all five DAOs. Later loads read fresh objects from the
     * database instead of returning earlier instances.
     */
    public void clear() {
        subUrl2DaoConfig.getIdentityScope().clear();
        weatherURL2DaoConfig.getIdentityScope().clear();
        timeUrl2DaoConfig.getIdentityScope().clear();
        clockUrl2DaoConfig.getIdentityScope().clear();
        lunarUrl2DaoConfig.getIdentityScope().clear();
    }

    public SubUrl2Dao getSubUrl2Dao() {
        return subUrl2Dao;
    }

    public WeatherURL2Dao getWeatherURL2Dao() {
        return weatherURL2Dao;
    }

    public TimeUrl2Dao getTimeUrl2Dao() {
        return timeUrl2Dao;
    }

    /**
     * Returns the one instance built in the constructor. Every call on the same session gets the
     * same DAO and shares its identity cache.
     */
    public ClockUrl2Dao getClockUrl2Dao() {
        return clockUrl2Dao;
    }

    public LunarUrl2Dao getLunarUrl2Dao() {
        return lunarUrl2Dao;
    }

}
