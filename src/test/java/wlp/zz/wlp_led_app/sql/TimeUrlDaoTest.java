package wlp.zz.wlp_led_app.sql;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.sql.db.TimeUrl;
import wlp.zz.wlp_led_app.sql.db.TimeUrlDao;
import wlp.zz.wlp_led_app.sql7.db7.TimeUrl7;
import wlp.zz.wlp_led_app.sql7.db7.TimeUrl7Dao;
import wlp.zz.wlp_led_app.util.MyApp;

@RunWith(RobolectricTestRunner.class)
public class TimeUrlDaoTest {

    /** MyApp keeps its DAO sessions in static fields: without this, an earlier test's database is read. */
    @Before
    public void setUp() throws Exception {
        EditState.reset();
    }

    @Test
    public void timeRowsComeBackFromTheFirstAndSeventhDatabase() {
        Context context = RuntimeEnvironment.getApplication();

        TimeUrlDao dao = MyApp.getDaoSession(context).getTimeUrlDao();
        TimeUrl row = new TimeUrl();
        row.setZone_x(16);
        row.setZone_y(0);
        row.setWidth(64);
        row.setZoneRim_bmp_path("/assets/rim/3.bmp");
        row.setDateBoolean(true);
        dao.insert(row);

        TimeUrl7Dao dao7 = MyApp.getDaoSession7(context).getTimeUrl7Dao();
        TimeUrl7 row7 = new TimeUrl7();
        row7.setHeight(24);
        row7.setOpenRim(false);
        dao7.insert(row7);

        List<TimeUrl> rows = dao.loadAll();
        assertEquals(1, rows.size());
        assertEquals(16, (int) rows.get(0).getZone_x());
        assertEquals(64, (int) rows.get(0).getWidth());
        assertEquals("/assets/rim/3.bmp", rows.get(0).getZoneRim_bmp_path());
        assertEquals(true, rows.get(0).getDateBoolean());

        List<TimeUrl7> rows7 = dao7.loadAll();
        assertEquals(1, rows7.size());
        assertEquals(24, (int) rows7.get(0).getHeight());
        assertEquals(false, rows7.get(0).getOpenRim());
    }
}
