/*
 * Builds one session holding a DAO for each of the five entity types. The constructor clones each
 * config from the map DaoMaster built, gives the clone its own identity scope of the requested
 * type, creates the DAO on it, and registers the DAO under its entity class. The getters then
 * return those same instances for the life of the session, and clear empties the five scopes.
 */
package wlp.zz.wlp_led_app.sql5.db5;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig subUrl5DaoConfig;
    private final DaoConfig weatherURL5DaoConfig;
    private final DaoConfig timeUrl5DaoConfig;
    private final DaoConfig clockUrl5DaoConfig;
    private final DaoConfig lunarUrl5DaoConfig;

    private final SubUrl5Dao subUrl5Dao;
    private final WeatherURL5Dao weatherURL5Dao;
    private final TimeUrl5Dao timeUrl5Dao;
    private final ClockUrl5Dao clockUrl5Dao;
    private final LunarUrl5Dao lunarUrl5Dao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from other sessions made from the
        // same DaoMaster. If DaoMaster did not register that DAO class, get returns null and clone
        // then throws NullPointerException.
        subUrl5DaoConfig = daoConfigMap.get(SubUrl5Dao.class).clone();
        subUrl5DaoConfig.initIdentityScope(type);

        weatherURL5DaoConfig = daoConfigMap.get(WeatherURL5Dao.class).clone();
        weatherURL5DaoConfig.initIdentityScope(type);

        timeUrl5DaoConfig = daoConfigMap.get(TimeUrl5Dao.class).clone();
        timeUrl5DaoConfig.initIdentityScope(type);

        clockUrl5DaoConfig = daoConfigMap.get(ClockUrl5Dao.class).clone();
        clockUrl5DaoConfig.initIdentityScope(type);

        lunarUrl5DaoConfig = daoConfigMap.get(LunarUrl5Dao.class).clone();
        lunarUrl5DaoConfig.initIdentityScope(type);

        // Each DAO is built on the cloned config whose identity scope was initialized just above.
        subUrl5Dao = new SubUrl5Dao(subUrl5DaoConfig, this);
        weatherURL5Dao = new WeatherURL5Dao(weatherURL5DaoConfig, this);
        timeUrl5Dao = new TimeUrl5Dao(timeUrl5DaoConfig, this);
        clockUrl5Dao = new ClockUrl5Dao(clockUrl5DaoConfig, this);
        lunarUrl5Dao = new LunarUrl5Dao(lunarUrl5DaoConfig, this);

        // Maps each entity class to its DAO, so the session's generic insert, update, load and
        // delete calls can find the DAO from an entity's class.
        registerDao(SubUrl5.class, subUrl5Dao);
        registerDao(WeatherURL5.class, weatherURL5Dao);
        registerDao(TimeUrl5.class, timeUrl5Dao);
        registerDao(ClockUrl5.class, clockUrl5Dao);
        registerDao(LunarUrl5.class, lunarUrl5Dao);
    }
    
    /**
     * Empties the cached entities in all five scopes, so later loads build fresh objects from the
     * database instead of returning instances already handed out.
     */
    public void clear() {
        subUrl5DaoConfig.getIdentityScope().clear();
        weatherURL5DaoConfig.getIdentityScope().clear();
        timeUrl5DaoConfig.getIdentityScope().clear();
        clockUrl5DaoConfig.getIdentityScope().clear();
        lunarUrl5DaoConfig.getIdentityScope().clear();
    }

    public SubUrl5Dao getSubUrl5Dao() {
        return subUrl5Dao;
    }

    public WeatherURL5Dao getWeatherURL5Dao() {
        return weatherURL5Dao;
    }

    public TimeUrl5Dao getTimeUrl5Dao() {
        return timeUrl5Dao;
    }

    public ClockUrl5Dao getClockUrl5Dao() {
        return clockUrl5Dao;
    }

    public LunarUrl5Dao getLunarUrl5Dao() {
        return lunarUrl5Dao;
    }

}
