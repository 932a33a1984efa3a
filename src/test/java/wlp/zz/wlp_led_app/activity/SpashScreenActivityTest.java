/*
 * Runs SpashScreenActivity against an UpdateServer reached as the HTTP proxy, to cover the update
 * check. With the same version, the launcher copies two asset databases and goes on to
 * GuideActivity. With a newer version it shows a dialog; the positive button starts UpdataService
 * with the APK address and shows a progress dialog, waiting first for storage permission when it
 * is not granted. The negative button goes to the main screen, and an unreachable server gives a
 * network toast before going on. tearDown stops the server and clears the proxy properties, so no
 * later test is sent through them.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import standin.update.UpdateServer;
import wlp.zz.wlp_led_app.util.UpdataService;

/** The launcher checks for an update against the update server and goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SpashScreenActivityTest {

    /**
     * Address the service must be given. Requests for it go to the proxy set in setUp, and
     * UpdateServer serves its APK_PATH.
     */
    private static final String APK_URL = "http://update.example" + UpdateServer.APK_PATH;

    private UpdateServer server;
    private Application app;

    @Before
    public void setUp() {
        // useAsProxy is paired with tearDown, which clears http.proxyHost and http.proxyPort.
        UpdateServer.useAsProxy();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Starts the launcher, lets its two-second wait pass, then runs the main looper until done holds. */
    private SpashScreenActivity runSplash(Predicate<SpashScreenActivity> done) throws InterruptedException {
        SpashScreenActivity splash = Robolectric.buildActivity(SpashScreenActivity.class).setup().get();
        // idleFor advances the looper clock by two seconds, so the launcher's delayed step runs
        // without any real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Polls up to 600 times 25 ms, about 15 s, and then returns even if done never held. The
        // test's assertions then report the failure.
        for (int i = 0; i < 600 && !done.test(splash); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    private static boolean guideStarted(SpashScreenActivity splash) {
        // peek leaves the intent in place, so guideStarted can be asked repeatedly while polling
        // and again in the assertions.
        Intent next = shadowOf(splash).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(GuideActivity.class.getName());
    }

    @Test
    public void sameVersionGoesStraightToTheMainScreen() throws Exception {
        // The server reports version 1 with no APK file, so no update is offered.
        server = UpdateServer.start(1, "已是最新版本", null);

        // The condition also waits for both copied databases to be non-empty, not just for
        // GuideActivity to be started.
        SpashScreenActivity splash = runSplash(s -> guideStarted(s)
                && new File(app.getFilesDir(), "address.db").length() > 0
                && new File(app.getFilesDir(), "antivirus.db").length() > 0);

        assertTrue("GuideActivity started", guideStarted(splash));
        assertTrue(splash.isFinishing());
        assertNull("no update dialog", ShadowAlertDialog.getLatestAlertDialog());
        assertNull("no error toast", ShadowToast.getTextOfLatestToast());
        // the asset databases are copied whole to the files folder
        for (String name : new String[] {"address.db", "antivirus.db"}) {
            try (InputStream in = app.getAssets().open(name)) {
                assertEquals(name, in.available(), Files.size(new File(app.getFilesDir(), name).toPath()));
            }
        }
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndDownloadsTheApk() throws Exception {
        File apk = File.createTempFile("LED-MEC", ".apk");
        Files.write(apk.toPath(), new byte[] {'P', 'K', 3, 4});
        server = UpdateServer.start(2, "新版本：修正节目发送", apk);
        // Permission is granted before the launcher starts, so the positive click can go straight
        // on to the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        SpashScreenActivity splash = runSplash(s -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("update dialog", dialog);
        assertEquals("更新提示", shadowOf(dialog).getTitle().toString());
        assertEquals("新版本：修正节目发送", shadowOf(dialog).getMessage().toString());
        assertFalse("waits for the user", guideStarted(splash));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedService takes the intent off the record, so later checks cannot see it
        // again.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UpdataService.class.getName(), service.getComponent().getClassName());
        assertEquals(APK_URL, service.getStringExtra("download_url"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // the service hands the APK's address to the DownloadManager
        Robolectric.buildService(UpdataService.class, service).create().startCommand(0, 1);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // UpdataService.downId is read after startCommand to find the request the service
        // enqueued.
        DownloadManager.Request request = shadowOf(dm).getRequest(UpdataService.downId);
        assertEquals(APK_URL, ((ShadowDownloadManager.ShadowRequest) Shadow.extract(request)).getUri().toString());
        // The main screen is still not started while the download runs.
        assertFalse(guideStarted(splash));
    }

    @Test
    public void updateWaitsForThePermissionTheUserGrants() throws Exception {
        // No permission is granted in advance here, unlike the previous test.
        server = UpdateServer.start(2, "新版本", null);

        SpashScreenActivity splash = runSplash(s -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the user answers the storage permission request on the main thread while the splash waits for it
        new Handler(Looper.getMainLooper()).post(
                () -> shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Polls up to 400 times 25 ms, about 10 s, for the service start that follows the grant.
        for (int i = 0; i < 400 && shadowOf(app).peekNextStartedService() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull("download started", service);
        assertEquals(APK_URL, service.getStringExtra("download_url"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The launcher stays open while the update downloads.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void refusingTheUpdateOpensTheMainScreen() throws Exception {
        server = UpdateServer.start(2, "新版本", null);

        SpashScreenActivity splash = runSplash(s -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The negative button declines the update; the idle then lets the launcher go on to the
        // main screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(guideStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverDownShowsTheToastAndOpensTheMainScreen() throws Exception {
        // no server there (another run on this machine may hold 127.0.0.1:18081)
        System.setProperty("http.proxyHost", "127.0.0.2");
        // Waits for both the toast and the GuideActivity start, since the test asserts on both.
        SpashScreenActivity splash = runSplash(s -> guideStarted(s) && ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请检查网络连接设置或者稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(guideStarted(splash));
        assertTrue(splash.isFinishing());
    }
}
