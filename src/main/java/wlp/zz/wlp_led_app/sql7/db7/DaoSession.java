/*
 * Builds the DAO set for one session over the five entities. Each DaoConfig from the master's map
 * is cloned and given its own identity scope, a DAO is built on that copy, and the DAO is
 * registered under its entity class so the base session can route entity-typed calls. clear
 * empties all five scopes together.
 */
package wlp.zz.wlp_led_app.sql7.db7;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding the DAOs of this schema.
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig subUrl7DaoConfig;
    private final DaoConfig weatherURL7DaoConfig;
    private final DaoConfig timeUrl7DaoConfig;
    private final DaoConfig clockUrl7DaoConfig;
    private final DaoConfig lunarUrl7DaoConfig;

    private final SubUrl7Dao subUrl7Dao;
    private final WeatherURL7Dao weatherURL7Dao;
    private final TimeUrl7Dao timeUrl7Dao;
    private final ClockUrl7Dao clockUrl7Dao;
    private final LunarUrl7Dao lunarUrl7Dao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must contain this class, as DaoMaster's constructor ensures; otherwise get
        // returns null and clone throws NullPointerException. Cloning keeps this session's
        // identity scope apart from other sessions built from the same master.
        subUrl7DaoConfig = daoConfigMap.get(SubUrl7Dao.class).clone();
        subUrl7DaoConfig.initIdentityScope(type);

        weatherURL7DaoConfig = daoConfigMap.get(WeatherURL7Dao.class).clone();
        weatherURL7DaoConfig.initIdentityScope(type);

        timeUrl7DaoConfig = daoConfigMap.get(TimeUrl7Dao.class).clone();
        timeUrl7DaoConfig.initIdentityScope(type);

        clockUrl7DaoConfig = daoConfigMap.get(ClockUrl7Dao.class).clone();
        clockUrl7DaoConfig.initIdentityScope(type);

        lunarUrl7DaoConfig = daoConfigMap.get(LunarUrl7Dao.class).clone();
        lunarUrl7DaoConfig.initIdentityScope(type);

        // Each DAO reads the identity scope from its config when it is constructed, so every
        // initIdentityScope call has to run before these lines.
        subUrl7Dao = new SubUrl7Dao(subUrl7DaoConfig, this);
        weatherURL7Dao = new WeatherURL7Dao(weatherURL7DaoConfig, this);
        timeUrl7Dao = new TimeUrl7Dao(timeUrl7DaoConfig, this);
        clockUrl7Dao = new ClockUrl7Dao(clockUrl7DaoConfig, this);
        lunarUrl7Dao = new LunarUrl7Dao(lunarUrl7DaoConfig, this);

        registerDao(SubUrl7.class, subUrl7Dao);
        registerDao(WeatherURL7.class, weatherURL7Dao);
        registerDao(TimeUrl7.class, timeUrl7Dao);
        registerDao(ClockUrl7.class, clockUrl7Dao);
        registerDao(LunarUrl7.class, lunarUrl7Dao);
    }
    
    /**
     * Drops cached entities from the five identity scopes without touching the database. Later
     * loads build fresh objects instead of returning ones cached earlier.
     */
    public void clear() {
        subUrl7DaoConfig.getIdentityScope().clear();
        weatherURL7DaoConfig.getIdentityScope().clear();
        timeUrl7DaoConfig.getIdentityScope().clear();
        clockUrl7DaoConfig.getIdentityScope().clear();
        lunarUrl7DaoConfig.getIdentityScope().clear();
    }

    public SubUrl7Dao getSubUrl7Dao() {
        return subUrl7Dao;
    }

    public WeatherURL7Dao getWeatherURL7Dao() {
        return weatherURL7Dao;
    }

    public TimeUrl7Dao getTimeUrl7Dao() {
        return timeUrl7Dao;
    }

    public ClockUrl7Dao getClockUrl7Dao() {
        return clockUrl7Dao;
    }

    public LunarUrl7Dao getLunarUrl7Dao() {
        return lunarUrl7Dao;
    }

}
