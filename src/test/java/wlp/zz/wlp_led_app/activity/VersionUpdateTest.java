/*
 * Drives the About screen through three update checks against a local UpdateServer: one with no
 * server reachable, one whose server reports version 1, and one reporting version 3, whose dialog
 * starts UpdataService. setUp calls UpdateServer.useAsProxy before each test. tearDown stops any
 * server a test started and clears the http.proxyHost and http.proxyPort properties, so no proxy
 * setting leaks into later tests. check clicks the update button and blocks until a toast or an
 * alert dialog appears.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.update.UpdateServer;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.MoreTab;
import wlp.zz.wlp_led_app.socket.CardLink;
import wlp.zz.wlp_led_app.util.UpdataService;

/** About: shows the version and checks the update server for a newer one. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    /**
     * Null until a test starts a server, and reassigned on each restart, so tearDown always stops
     * the latest one.
     */
    private UpdateServer server;

    @Before
    public void setUp() {
        UpdateServer.useAsProxy();
    }

    @After
    public void tearDown() {
        // A test that fails before starting any server leaves this null.
        if (server != null) {
            server.stop();
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Resetting toasts first means an old toast from the previous check cannot end the wait before
     * this click gets its answer.
     */
    private static void check(VersionUpdate screen) throws InterruptedException {
        ShadowToast.reset();
        ((Button) screen.findViewById(R.id.btn_check_update)).performClick();
        CardLink.waitFor("the update server's answer", () -> ShadowToast.getTextOfLatestToast() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    @Test
    public void aboutChecksTheUpdateServer() throws Exception {
        VersionUpdate screen = MoreTab.open(VersionUpdate.class, R.id.rl_about);
        assertEquals(str(R.string.versionname) + "1.0", ((TextView) screen.findViewById(R.id.tv_version_name)).getText().toString());

        // no server reachable
        System.setProperty("http.proxyHost", "127.0.0.2");
        check(screen);
        assertEquals(str(R.string.checknetwork), ShadowToast.getTextOfLatestToast());
        // Puts the proxy back on the local server for the remaining checks.
        UpdateServer.useAsProxy();

        // A server reporting version 1 counts as nothing newer: only the newestversion toast, no
        // dialog.
        server = UpdateServer.start(1, "无", null);
        check(screen);
        assertEquals(str(R.string.newestversion), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Stop the first server before starting another one.
        server.stop();
        server = UpdateServer.start(3, "新版本：修正节目发送", null);
        check(screen);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("update dialog", dialog);
        assertEquals("新版本：修正节目发送", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-thread work from the click, so the service start is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdataService.class.getName(), service.getComponent().getClassName());
        // The download URL is the server's host plus UpdateServer.APK_PATH.
        assertEquals("http://update.example" + UpdateServer.APK_PATH, service.getStringExtra("download_url"));
    }
}
