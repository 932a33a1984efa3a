/*
 * Checks the more tab (Fragment4) through the MoreTab helper, which hosts it in a FragmentActivity
 * and returns the Intent each row click starts. One test maps each row id to the activity class
 * that row must open. The other seeds a preferences file, a database, a font file and a cache
 * file, and then answers the clear-data dialog twice: first with cancel, then with confirm. After
 * each answer it checks whether the files still exist and whether Robolectric recorded the process
 * as killed.
 */
package wlp.zz.wlp_led_app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.activity.CardUpdate;
import wlp.zz.wlp_led_app.activity.ChangeName;
import wlp.zz.wlp_led_app.activity.ChangePwd;
import wlp.zz.wlp_led_app.activity.ComputerData;
import wlp.zz.wlp_led_app.activity.GuJian;
import wlp.zz.wlp_led_app.activity.HelpNote;
import wlp.zz.wlp_led_app.activity.JiaoTime;
import wlp.zz.wlp_led_app.activity.LanguageActivity;
import wlp.zz.wlp_led_app.activity.LightChoose;
import wlp.zz.wlp_led_app.activity.RetriveBroadcast;
import wlp.zz.wlp_led_app.activity.RetrivePsw;
import wlp.zz.wlp_led_app.activity.SaveProject;
import wlp.zz.wlp_led_app.activity.SwitchScreen;
import wlp.zz.wlp_led_app.activity.VersionUpdate;
import wlp.zz.wlp_led_app.activity.peopleservice.WlpPeopleService;
import wlp.zz.wlp_led_app.font.FontListView;

/** Each row of the more tab opens its screen; clearing data asks first, then clears and ends the app. */
@RunWith(RobolectricTestRunner.class)
public class Fragment4Test {

    @Test
    public void eachRowOpensItsScreen() {
        MoreTab tab = new MoreTab();
        Object[][] rows = {{R.id.rl_open, SwitchScreen.class}, {R.id.rl_light, LightChoose.class},
                {R.id.rl_ming, ChangeName.class}, {R.id.rl_retrieve_psw, RetrivePsw.class},
                {R.id.rl_time, JiaoTime.class}, {R.id.rl_font, FontListView.class},
                {R.id.rl_about, VersionUpdate.class}, {R.id.rl_service, WlpPeopleService.class},
                {R.id.rl_help, HelpNote.class}, {R.id.rl_save, SaveProject.class},
                {R.id.rl_retrive_broatcast, RetriveBroadcast.class}, {R.id.rl_language, LanguageActivity.class},
                {R.id.rl_gujian, GuJian.class}, {R.id.rl_card_updata, CardUpdate.class},
                {R.id.rl_computer_data, ComputerData.class}, {R.id.rl_pwd, ChangePwd.class}};
        // MoreTab.click takes the next started Intent from the shadow, which removes it from the
        // queue, so each row is checked against its own Intent and a row that starts nothing
        // yields null.
        for (Object[] row : rows) {
            assertEquals(((Class<?>) row[1]).getName(), tab.click((Integer) row[0]).getComponent().getClassName());
        }
        // Clear data shows a dialog instead of starting an activity, so its click returns null.
        assertNull("clear data opens no screen", tab.click(R.id.rl_dataClean));
    }

    @Test
    public void clearDataAsksThenClearsAndEndsTheApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit, unlike apply, writes main.xml synchronously, so the file is on disk before the
        // existence checks below.
        app.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putString("userpassword", "8888").commit();
        SQLiteDatabase db = app.openOrCreateDatabase("url_db", Context.MODE_PRIVATE, null);
        // Creating table T puts url_db on disk as a file, so its deletion can be checked.
        db.execSQL("CREATE TABLE T (X INTEGER)");
        db.close();
        File font = new File(app.getFilesDir(), "font/hei.ttf");
        font.getParentFile().mkdirs();
        Files.write(font.toPath(), new byte[] {1, 2, 3});
        File cache = new File(app.getCacheDir(), "c.tmp");
        Files.write(cache.toPath(), new byte[] {4});
        // The preferences file is found by its path under the app's data directory, where commit
        // wrote it.
        File prefs = new File(app.getApplicationInfo().dataDir, "shared_prefs/main.xml");
        File[] kept = {prefs, app.getDatabasePath("url_db"), font, cache};
        for (File f : kept) {
            assertTrue(f + " there", f.exists());
        }

        MoreTab tab = new MoreTab();
        tab.click(R.id.rl_dataClean);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel comes first on the same tab; all four files must survive and the process must not
        // be marked killed.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's work is posted to the main looper, so the looper is idled before the files
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (File f : kept) {
            assertTrue("cancel keeps " + f, f.exists());
        }
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // A second click on the same tab shows a new dialog, which is taken again as the latest
        // one.
        tab.click(R.id.rl_dataClean);
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (File f : kept) {
            // Confirming removes every seeded file (preferences, database, font and cache), and
            // then the process is marked killed.
            assertFalse("cleared " + f, f.exists());
        }
        assertTrue("the app ends", ShadowProcess.wasKilled(Process.myPid()));
    }
}
