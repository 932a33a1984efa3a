/*
 * Fills MyApp's screen settings, the "config" preferences and the program lists with a known plan,
 * opens SaveProject through MoreTab and compares each text it shows. The "zh" qualifier selects
 * the Chinese resources that the expected zone summary is written in. setUp copies and then
 * empties twelve shared MyApp lists and saves five screenUrl fields. tearDown puts both back, so
 * later tests in the same JVM see what was there before.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.MoreTab;
import wlp.zz.wlp_led_app.sql.db.ConfigureUrl;
import wlp.zz.wlp_led_app.sql.db.SubUrl;
import wlp.zz.wlp_led_app.sql2.db2.SubUrl2;
import wlp.zz.wlp_led_app.sql3.db3.TimeUrl3;
import wlp.zz.wlp_led_app.url.ScreenUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/** Saved plan: the screen parameters and the zones of the programs that are switched on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class SaveProjectTest {

    /**
     * Holds only the five screenUrl fields this test changes. The other fields of the ScreenUrl
     * are not used.
     */
    private final ScreenUrl saved = new ScreenUrl();
    /**
     * Holds references to MyApp's list objects themselves. kept holds copies at the same indexes,
     * so tearDown refills each captured list in place.
     */
    private final List<List> lists = new ArrayList<>();
    private final List<List> kept = new ArrayList<>();

    /** Empties the program lists this screen reads; other runs in this JVM may have left programs in them. */
    @Before
    public void setUp() {
        lists.addAll(Arrays.asList(MyApp.ConfigureUrlList, MyApp.SubUrlList, MyApp.TimeUrlList, MyApp.ClockUrlList,
                MyApp.LunarUrlList, MyApp.WeatherURLList, MyApp.SubUrlList2, MyApp.SubUrlList3, MyApp.TimeUrlList3,
                MyApp.ClockUrlList3, MyApp.LunarUrlList3, MyApp.WeatherURLList3));
        for (List l : lists) {
            // Each list is copied before it is cleared; without the copy its contents could not be
            // restored.
            kept.add(new ArrayList<>(l));
            l.clear();
        }
        saved.screenWidth = MyApp.screenUrl.screenWidth;
        saved.screenHeight = MyApp.screenUrl.screenHeight;
        saved.screenColor = MyApp.screenUrl.screenColor;
        saved.pola = MyApp.screenUrl.pola;
        saved.OE = MyApp.screenUrl.OE;
    }

    @After
    public void tearDown() {
        MyApp.screenUrl.screenWidth = saved.screenWidth;
        MyApp.screenUrl.screenHeight = saved.screenHeight;
        MyApp.screenUrl.screenColor = saved.screenColor;
        MyApp.screenUrl.pola = saved.pola;
        MyApp.screenUrl.OE = saved.OE;
        // The restore targets the list objects captured in setUp, not whatever the MyApp fields
        // point to by then.
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).clear();
            lists.get(i).addAll(kept.get(i));
        }
    }

    private static String text(SaveProject s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCurrentPlan() {
        Context app = RuntimeEnvironment.getApplication();
        MyApp.screenUrl.screenWidth = 128;
        MyApp.screenUrl.screenHeight = 32;
        MyApp.screenUrl.screenColor = 1;
        MyApp.screenUrl.pola = 1;
        MyApp.screenUrl.OE = 0;
        // commit() writes synchronously, so the values are in the preferences before SaveProject
        // is created and reads them.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("module", "P10模组").putInt("scanPosition", 3).putInt("timePosition", 7).commit();
        // Seven programs, with only indexes 0 and 2 switched on: programs 1 and 3 in the summary.
        for (int i = 0; i < 7; i++) {
            ConfigureUrl c = new ConfigureUrl();
            c.setProgramSwitch(i == 0 || i == 2);
            MyApp.ConfigureUrlList.add(c);
        }
        // A subtitle zone of program 1 at (0, 8), 64 by 16, with the rim on. It appears as the
        // first line of the summary with "边框：开".
        SubUrl sub = new SubUrl();
        sub.setZone_x(0);
        sub.setZone_y(8);
        sub.setWidth(64);
        sub.setHeight(16);
        sub.setOpenRim(true);
        MyApp.SubUrlList.add(sub);
        SubUrl2 off = new SubUrl2();
        off.setZone_x(1);
        off.setZone_y(1);
        off.setWidth(1);
        off.setHeight(1);
        off.setOpenRim(false);
        MyApp.SubUrlList2.add(off); // program 2 is switched off: not shown
        // A time zone of program 3, listed under "节目3" with its rim off ("边框：关").
        TimeUrl3 time = new TimeUrl3();
        time.setZone_x(64);
        time.setZone_y(0);
        time.setWidth(64);
        time.setHeight(32);
        time.setOpenRim(false);
        MyApp.TimeUrlList3.add(time);

        SaveProject s = MoreTab.open(SaveProject.class, R.id.rl_save);

        assertEquals("128", text(s, R.id.save_screen_width));
        assertEquals("32", text(s, R.id.save_screen_height));
        // screenColor 1 shows doublecolor, OE 0 shows OELow and pola 1 shows Negative.
        assertEquals(app.getString(R.string.doublecolor), text(s, R.id.save_screen_color));
        assertEquals("P10模组", text(s, R.id.save_screen_modle));
        assertEquals(app.getString(R.string.OELow), text(s, R.id.save_screen_oe));
        assertEquals(app.getString(R.string.Negative), text(s, R.id.save_screen_shuju));
        // scanPosition 3 and timePosition 7 are shown as plain numbers.
        assertEquals("3", text(s, R.id.save_screen_scaner));
        assertEquals("7", text(s, R.id.save_screen_time));
        // Each listed program gives a "节目N" header followed by one line per zone. A zone line has
        // X, Y, width, height and rim, and each part is followed by blank lines. Program 2's zone
        // is absent because that program is switched off.
        assertEquals("节目1\n\n添加字幕1分区：X坐标：0  Y坐标：8  宽：64  高：16  边框：开\n\n\n\n"
                + "节目3\n\n添加时间1分区：X坐标：64  Y坐标：0  宽：64  高：32  边框：关\n\n\n\n",
                text(s, R.id.save_sub_one));
    }
}
