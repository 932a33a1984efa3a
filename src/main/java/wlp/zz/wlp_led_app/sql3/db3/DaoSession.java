/*
 * Gives one unit of work its own DAO instances for the five entities, each built from a private
 * copy of the master's shared configuration. For each entity, the constructor copies the config
 * and gives the copy the requested identity scope. It then builds the DAO on that copy and
 * registers the DAO under its entity class. clear empties the five identity scopes without
 * touching the database.
 */
package wlp.zz.wlp_led_app.sql3.db3;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final SubUrl3Dao subUrl3Dao;
    private final WeatherURL3Dao weatherURL3Dao;
    private final TimeUrl3Dao timeUrl3Dao;
    private final ClockUrl3Dao clockUrl3Dao;
    private final LunarUrl3Dao lunarUrl3Dao;

    private final DaoConfig subUrl3DaoConfig;
    private final DaoConfig weatherURL3DaoConfig;
    private final DaoConfig timeUrl3DaoConfig;
    private final DaoConfig clockUrl3DaoConfig;
    private final DaoConfig lunarUrl3DaoConfig;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set up next belongs to this session only and is not
        // shared with other sessions from the same DaoMaster. If the class was never registered,
        // get returns null and this line throws.
        subUrl3DaoConfig = daoConfigMap.get(SubUrl3Dao.class).clone();
        subUrl3DaoConfig.initIdentityScope(type);

        weatherURL3DaoConfig = daoConfigMap.get(WeatherURL3Dao.class).clone();
        weatherURL3DaoConfig.initIdentityScope(type);

        timeUrl3DaoConfig = daoConfigMap.get(TimeUrl3Dao.class).clone();
        timeUrl3DaoConfig.initIdentityScope(type);

        clockUrl3DaoConfig = daoConfigMap.get(ClockUrl3Dao.class).clone();
        clockUrl3DaoConfig.initIdentityScope(type);

        lunarUrl3DaoConfig = daoConfigMap.get(LunarUrl3Dao.class).clone();
        lunarUrl3DaoConfig.initIdentityScope(type);

        // Each DAO receives the config copy whose identity scope was just set, and the session
        // itself.
        subUrl3Dao = new SubUrl3Dao(subUrl3DaoConfig, this);
        weatherURL3Dao = new WeatherURL3Dao(weatherURL3DaoConfig, this);
        timeUrl3Dao = new TimeUrl3Dao(timeUrl3DaoConfig, this);
        clockUrl3Dao = new ClockUrl3Dao(clockUrl3DaoConfig, this);
        lunarUrl3Dao = new LunarUrl3Dao(lunarUrl3DaoConfig, this);

        // Registering by entity class lets the generic AbstractDaoSession methods pick the
        // matching DAO for an object passed to them.
        registerDao(SubUrl3.class, subUrl3Dao);
        registerDao(WeatherURL3.class, weatherURL3Dao);
        registerDao(TimeUrl3.class, timeUrl3Dao);
        registerDao(ClockUrl3.class, clockUrl3Dao);
        registerDao(LunarUrl3.class, lunarUrl3Dao);
    }
    
    /**
     * Drops cached entities in all five scopes but changes nothing in the database. Later loads
     * read rows afresh instead of returning previously cached instances.
     */
    public void clear() {
        subUrl3DaoConfig.getIdentityScope().clear();
        weatherURL3DaoConfig.getIdentityScope().clear();
        timeUrl3DaoConfig.getIdentityScope().clear();
        clockUrl3DaoConfig.getIdentityScope().clear();
        lunarUrl3DaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the same DAO instance for the life of the session, because the fields
     * are final and set once in the constructor.
     */
    public SubUrl3Dao getSubUrl3Dao() {
        return subUrl3Dao;
    }

    public WeatherURL3Dao getWeatherURL3Dao() {
        return weatherURL3Dao;
    }

    public TimeUrl3Dao getTimeUrl3Dao() {
        return timeUrl3Dao;
    }

    public ClockUrl3Dao getClockUrl3Dao() {
        return clockUrl3Dao;
    }

    public LunarUrl3Dao getLunarUrl3Dao() {
        return lunarUrl3Dao;
    }

}
