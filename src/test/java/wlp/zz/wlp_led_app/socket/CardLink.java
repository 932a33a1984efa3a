package wlp.zz.wlp_led_app.socket;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import wlp.zz.wlp_led_app.R;

/** Test support: points the app at the stand-in card on loopback and waits for its answers. */
public final class CardLink {

    private CardLink() {
    }

    public static void useLoopback() {
        System.setProperty("wlp.card.host", "127.0.0.1");
        System.setProperty("wlp.broadcast.host", "127.0.0.1");
    }

    /** Idles the main looper until the condition holds (the link runs on its own threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Clicks a row that opens a picker (config/*), taps the picker's row, goes back with its result. */
    public static void pick(Activity host, View row, int position) throws Exception {
        row.performClick();
        ShadowActivity shadow = shadowOf(host);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(type, started).setup().get();
        ListView list = picker.findViewById(R.id.lv_model);
        list.setSelection(position);
        ShadowLooper.idleMainLooper();
        list.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
        picker.onBackPressed();
        shadow.receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
