package wlp.zz.wlp_led_app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import org.robolectric.Robolectric;

import standin.card.LedCard;

/** Test helper: the more tab (Fragment4) in a plain FragmentActivity, and the screens its rows open. */
public class MoreTab {

    public final FragmentActivity host;
    public final Fragment4 fragment;

    public MoreTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new Fragment4();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** Clicks a row and returns the Intent it started (null if none). */
    public Intent click(int rowId) {
        fragment.getView().findViewById(rowId).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /** Clicks the row on a fresh more tab and starts the screen it opens, which must be {@code screen}. */
    public static <T extends Activity> T open(Class<T> screen, int rowId) {
        Intent intent = new MoreTab().click(rowId);
        assertNotNull("row starts a screen", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the stand-in card, waiting while another run on this machine holds its port. */
    public static LedCard startCard() throws InterruptedException {
        for (int i = 0; ; i++) {
            try {
                return LedCard.start();
            } catch (IllegalStateException busy) {
                if (i == 120) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
    }
}
