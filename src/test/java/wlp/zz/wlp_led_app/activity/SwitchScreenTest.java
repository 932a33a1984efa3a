/*
 * Clicks the close and then the open button on SwitchScreen, talking to the LedCard over loopback.
 * It checks the card's screen state after each click, that its TCP commands include 0x07 and 0x08,
 * and that no UDP command was sent. Each click goes through clickAndWaitForToast, which requires a
 * Success toast.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import standin.card.LedCard;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.socket.CardLink;

/** Screen off and on, sent to the card over TCP (the default connection). */
@RunWith(RobolectricTestRunner.class)
public class SwitchScreenTest {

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

    static void clickAndWaitForToast(SwitchScreen screen, int id) {
        // Clears the previous toast first, because the wait below stops at any toast and would
        // otherwise return at once on the last one.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        CardLink.waitFor("the card's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.Success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenOffThenOn() {
        SwitchScreen screen = Robolectric.buildActivity(SwitchScreen.class).setup().get();

        clickAndWaitForToast(screen, R.id.btn_screen_close);
        assertFalse(card.screenOn());

        clickAndWaitForToast(screen, R.id.btn_screen_open);
        assertTrue(card.screenOn());
        // containsAll checks only that both codes were received, not their order or count.
        assertTrue(card.commands().containsAll(Arrays.asList(0x07, 0x08)));
        assertEquals(Collections.emptyList(), card.udpCommands());
    }
}
