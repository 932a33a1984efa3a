/*
 * Drives GuideActivity through Robolectric to cover three behaviours: tab switching, the double
 * back press that exits, and whether edited program rows survive a stop and a fresh start. MyApp
 * keeps its lists and DAO sessions in static fields, so each test starts from an EditState reset
 * and then builds its own activity. The tab test uses visible() to find the one shown fragment and
 * compares the tab text colours. The persistence test changes rows in MyApp's lists and stops the
 * first activity. It then empties the session caches and the lists, starts a second activity and
 * reads the values back.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.fragment.Fragment222;
import wlp.zz.wlp_led_app.fragment.Fragment4;
import wlp.zz.wlp_led_app.sql.db.DaoSession;
import wlp.zz.wlp_led_app.sql7.db7.SubUrl7;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/** The main screen (tabs, back twice) and the programs kept in the databases across screens. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * Text colour of the selected tab's label; the assertions expect an unselected label to be
     * Color.BLACK.
     */
    private static final int SELECTED = Color.argb(255, 0, 106, 225);

    /** A fresh start: MyApp's static lists and DAO sessions would otherwise hold an earlier test's. */
    @Before
    public void setUp() throws Exception {
        EditState.reset();
    }

    /**
     * Walks every fragment the support manager holds and returns the one that isVisible. The
     * assertNull fails the test as soon as a second visible fragment turns up. The method returns
     * null when no fragment is visible.
     */
    private static Fragment visible(GuideActivity guide) {
        Fragment shown = null;
        for (Fragment f : guide.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertNull("one tab at a time", shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void eachTabShowsItsFragmentAndMarksTheTab() {
        // setup() runs create, start and resume, so the activity's first fragment transaction has
        // run before visible is called.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue("opens on the editor tab", visible(guide) instanceof Fragment222);
        Fragment editor = visible(guide);

        guide.findViewById(R.id.ll_more).performClick();
        // Idling the main looper runs any work the click posted, such as a fragment transaction,
        // before visibility and colours are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(guide) instanceof Fragment4);
        assertEquals(SELECTED, ((TextView) guide.findViewById(R.id.tv_more)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) guide.findViewById(R.id.tv_gong)).getCurrentTextColor());

        // back on the editor tab: the same fragment is shown again, none is added twice
        guide.findViewById(R.id.ll_gong).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame proves the editor fragment object built at start is shown again rather than
        // replaced by a new one.
        assertSame(editor, visible(guide));
        // Two fragments after three switches: the editor and Fragment4, each added once.
        assertEquals(2, guide.getSupportFragmentManager().getFragments().size());
        assertEquals(Color.BLACK, ((TextView) guide.findViewById(R.id.tv_more)).getCurrentTextColor());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The same ACTION_DOWN back event is reused for all three presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // A first press only shows the Clickagaintoexit toast and leaves the activity running.
        guide.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(guide.getString(R.string.Clickagaintoexit), ShadowToast.getTextOfLatestToast());
        assertFalse(guide.isFinishing());

        // a second press after more than two seconds only warns again
        Thread.sleep(2100);
        // Clearing the toast record means the next assertion can only pass on a toast from the
        // second press.
        ShadowToast.reset();
        guide.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(guide.getString(R.string.Clickagaintoexit), ShadowToast.getTextOfLatestToast());
        assertFalse(guide.isFinishing());

        // The third press follows the second at once, well inside two seconds, so this one
        // finishes the activity.
        guide.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void programRowsWrittenOnStopAreLoadedByTheNextMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // There are two sessions: session for the main tables and session7 for the program-7
        // tables under sql7.
        DaoSession session = MyApp.getDaoSession(app);
        wlp.zz.wlp_led_app.sql7.db7.DaoSession session7 = MyApp.getDaoSession7(app);

        // first start: the editor tab stores the seven programs and a first subtitle zone
        ActivityController<GuideActivity> first = Robolectric.buildActivity(GuideActivity.class).setup();
        assertEquals(7, MyApp.ConfigureUrlList.size());
        assertEquals(1, MyApp.SubUrlList.size());
        // a zone of program 7, stored the way the editor adds one
        SubUrl7 zone7 = new SubUrl7(null, 0, 0, 0, 64, 32, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, 16, 1,
                0, 0, 0, false, false, false, 0, "program 7", false, false,
                false, 0, 1, 0, 0, 0, 0, "/assets/rim/0.bmp", 0, 0, 64, 32, true, 0, 0);
        // The zone goes into MyApp.SubUrlList7, paired with a SubtitleUrl in subtitleUrls7, and is
        // also inserted through session7. This way a stored row exists before the stop.
        MyApp.SubUrlList7.add(zone7);
        MyApp.subtitleUrls7.add(new SubtitleUrl());
        session7.getSubUrl7Dao().insert(zone7);

        // the screens change the loaded rows in place; leaving the main screen writes them back
        MyApp.ConfigureUrlList.get(2).setJm_play_c(5);
        MyApp.ConfigureUrlList.get(2).setIsCiShuBoFang(true);
        MyApp.SubUrlList.get(0).setWidth(128);
        MyApp.SubUrlList7.get(0).setWidth(96);
        // pause then stop drives the activity through the callbacks that write the in-memory rows
        // back.
        first.pause().stop();

        // forget everything held in memory: the next main screen must read the files
        session.clear();
        session7.clear();
        // Fresh list objects replace the static ones, so any values seen after the second start
        // must come from that start's own load.
        MyApp.ConfigureUrlList = new ArrayList<>();
        MyApp.SubUrlList = new ArrayList<>();
        MyApp.SubUrlList7 = new ArrayList<>();

        Robolectric.buildActivity(GuideActivity.class).setup();
        assertEquals(7, MyApp.ConfigureUrlList.size());
        assertEquals(0, (int) MyApp.ConfigureUrlList.get(0).getJm_play_c());
        assertEquals(1, (int) MyApp.ConfigureUrlList.get(1).getJm_play_c());
        assertEquals(5, (int) MyApp.ConfigureUrlList.get(2).getJm_play_c());
        assertTrue(MyApp.ConfigureUrlList.get(2).getIsCiShuBoFang());
        assertEquals(1, MyApp.SubUrlList.size());
        assertEquals(128, (int) MyApp.SubUrlList.get(0).getWidth());
        // Exactly one program-7 zone comes back, the one inserted above, so the write-back on stop
        // did not add a second copy.
        assertEquals(1, MyApp.SubUrlList7.size());
        assertEquals(96, (int) MyApp.SubUrlList7.get(0).getWidth());
    }
}
