/*
 * Clicks btn_retrive_broadcast on RetriveBroadcast, waits for the toast and expects Success. The
 * LedCard must then report exactly one broadcast restart, and 0x33 as its only UDP command. setUp
 * points CardLink at loopback before starting the card, and tearDown stops the card after each
 * test.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.card.LedCard;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.socket.CardLink;

/** Restart broadcast sends 0x33 by broadcast (pointed at loopback). */
@RunWith(RobolectricTestRunner.class)
public class RetriveBroadcastTest {

    private LedCard card;

    @Before
    public void setUp() {
        CardLink.useLoopback();
        card = LedCard.start();
    }

    @After
    public void tearDown() {
        card.stop();
    }

    @Test
    public void restartBroadcastReachesTheCard() {
        RetriveBroadcast screen = Robolectric.buildActivity(RetriveBroadcast.class).setup().get();

        screen.findViewById(R.id.btn_retrive_broadcast).performClick();
        // The answer does not arrive by the time the click returns, so the test polls through
        // CardLink.waitFor until a toast appears.
        CardLink.waitFor("the card's answer", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(screen.getString(R.string.Success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, card.broadcastRestarts());
        assertEquals(Arrays.asList(0x33), card.udpCommands());
    }
}
