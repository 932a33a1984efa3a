/*
 * Runs the whole app start-up under Robolectric with native graphics. It starts three local
 * servers, builds the manifest's launcher activity and advances the main looper until that
 * activity starts another one, then clicks through four tab buttons on the new screen. Each stage
 * is drawn to a PNG beside the resource package and reported on standard output. The servers are
 * stopped in finally, whatever happens.
 */
package wlp.zz.wlp_led_app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.card.LedCard;
import standin.update.UpdateServer;
import standin.weather.WeatherService;

/**
 * Starts the app the way a phone does: the launcher activity named in the manifest, with the
 * update server, weather service and LED card stand-ins up on loopback. Lets the splash go on to
 * the screen it starts, opens each of the four tabs there, saves a screenshot of each under the
 * build folder and prints which screen it reached. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartApp {

    /**
     * These are view id names looked up at run time with getIdentifier; their order numbers the
     * screenshots 1 to 4.
     */
    private static final String[] TABS = {"ll_xun", "ll_gong", "ll_setting", "ll_more"};

    @Test
    public void start() throws Exception {
        // The app under test reads these properties for the hosts it talks to, so they are set
        // before anything in it runs.
        System.setProperty("wlp.card.host", "127.0.0.1");
        System.setProperty("wlp.broadcast.host", "127.0.0.1");
        UpdateServer.useAsProxy();
        android.app.Application app = RuntimeEnvironment.getApplication();
        int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        UpdateServer update = UpdateServer.start(versionCode, "", null);
        LedCard card = LedCard.start();
        WeatherService weather = WeatherService.start();
        File out = buildDir();
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
            // Takes the first launcher match; making the intent explicit gives start a component
            // to read the class name from.
            launch.setClassName(app, launchers.get(0).activityInfo.name);
            Activity splash = start(launch);
            System.out.println("[start] launcher: " + splash.getClass().getName());
            save(splash, new File(out, "start-0-splash.png"));

            // Two seconds of looper time let the splash's delayed work run. The loop then waits up
            // to 600 × 25 ms, about 15 s of real time, for work on other threads to post the next
            // start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = null;
            for (int i = 0; i < 600 && (next = shadowOf(splash).getNextStartedActivity()) == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (next == null) {
                throw new AssertionError("the splash started no screen");
            }
            Activity main = start(next);
            System.out.println("[start] reached: " + main.getClass().getName());

            for (int tab = 0; tab < TABS.length; tab++) {
                View button = main.findViewById(main.getResources().getIdentifier(TABS[tab], "id", main.getPackageName()));
                button.performClick();
                // the editor shows its preview after a two-second "loading" pause
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                File png = new File(out, "start-" + (tab + 1) + "-" + TABS[tab] + ".png");
                save(main, png);
                System.out.println("[start] tab " + (tab + 1) + " (" + TABS[tab] + "): " + shown(main) + ", screenshot " + png);
            }
        } finally {
            // The servers stop even when a step throws, so a failed run does not leave them
            // listening.
            update.stop();
            card.stop();
            weather.stop();
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume until it is visible, and
        // idling afterwards runs what those steps posted.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The fragment(s) showing on a FragmentActivity. */
    private static String shown(Activity activity) {
        StringBuilder names = new StringBuilder();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only visible fragments count, joined with commas; an activity that is not a
                // FragmentActivity, or one showing none, gives "no fragment".
                if (f.isVisible()) {
                    names.append(names.length() > 0 ? ", " : "").append(f.getClass().getSimpleName());
                }
            }
        }
        return names.length() > 0 ? names.toString() : "no fragment";
    }

    private static void save(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the view must already be measured; a
        // zero size makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The build folder: where the build put the resource package Robolectric loads. */
    private static File buildDir() throws Exception {
        Properties config = new Properties();
        // If the properties resource is missing, in is null and load throws, which fails the test
        // before any screenshot is taken.
        try (InputStream in = StartApp.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return new File(config.getProperty("android_resource_apk")).getParentFile();
    }
}
