/*
 * Gives the LedCard a known password and clicks btn_retrive_psw on RetrivePsw, then waits for the
 * toast. The screen must report Success, show the password in tv_psw and store it as
 * "userpassword" in the "main" preferences. The card runs over loopback and is started and stopped
 * around each test.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.card.LedCard;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.socket.CardLink;

/** Find password reads the card's password file (0x1F) and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class RetrivePswTest {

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
    public void findPasswordShowsAndKeepsTheCardsPassword() {
        // The password is set before the screen is built, so whatever the card answers to the
        // click is this value.
        card.setPassword("LED2468");
        RetrivePsw screen = Robolectric.buildActivity(RetrivePsw.class).setup().get();

        screen.findViewById(R.id.btn_retrive_psw).performClick();
        CardLink.waitFor("the card's answer", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(screen.getString(R.string.Success), ShadowToast.getTextOfLatestToast());
        assertEquals("LED2468", ((TextView) screen.findViewById(R.id.tv_psw)).getText().toString());
        // A null default makes the assertion fail if the key was never written.
        assertEquals("LED2468", screen.getSharedPreferences("main", Context.MODE_PRIVATE)
                .getString("userpassword", null));
    }
}
