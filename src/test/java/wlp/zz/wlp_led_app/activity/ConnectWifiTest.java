/*
 * Checks the connection screen's OK button. It validates the four address fields and saves the
 * chosen mode and address in the "main" preferences, and later card commands from the switch
 * screen follow that mode. A fresh test card runs for each test and logs the commands it receives
 * over UDP.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.RadioGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.card.LedCard;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.socket.CardLink;

/** The connection screen switches the link to UDP and to broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ConnectWifiTest {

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

    /**
     * ip must hold at least four parts, one per address field; the OK click runs before the screen
     * is returned.
     */
    private static ConnectWifi connect(int radio, String... ip) {
        ConnectWifi screen = Robolectric.buildActivity(ConnectWifi.class).setup().get();
        ((RadioGroup) screen.findViewById(R.id.rg_connect)).check(radio);
        int[] ids = {R.id.et_ip_one, R.id.et_ip_two, R.id.et_ip_three, R.id.et_ip_four};
        for (int i = 0; i < 4; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(ip[i]);
        }
        screen.findViewById(R.id.btn_connect_ok).performClick();
        return screen;
    }

    @Test
    public void theConnectionScreenSwitchesToUdpAndBroadcast() {
        SharedPreferences main = RuntimeEnvironment.getApplication().getSharedPreferences("main", Context.MODE_PRIVATE);

        // 256 is out of range for an address part, so an error toast shows, the screen stays open
        // and no mode is saved.
        ConnectWifi wrong = connect(R.id.rb_udp, "127", "0", "0", "256");
        assertEquals(wrong.getString(R.string.link_ip_error), ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        assertFalse(main.contains("wifi_net_id"));

        // A valid UDP setup finishes the screen and saves mode 2; the screen-off command 0x07 then
        // goes over UDP.
        assertTrue(connect(R.id.rb_udp, "127", "0", "0", "1").isFinishing());
        assertEquals(2, main.getInt("wifi_net_id", 0));
        SwitchScreenTest.clickAndWaitForToast(Robolectric.buildActivity(SwitchScreen.class).setup().get(),
                R.id.btn_screen_close);
        assertFalse(card.screenOn());
        assertEquals(Arrays.asList(0x07), card.udpCommands());

        // Broadcast saves mode 3 and stores the address parts as ints; the screen-on command 0x08
        // also reaches the card's UDP log.
        ConnectWifi again = connect(R.id.rb_broadcast, "127", "0", "0", "1");
        assertEquals(3, main.getInt("wifi_net_id", 0));
        assertEquals(127, main.getInt("et_ip_one", 0));
        SwitchScreenTest.clickAndWaitForToast(Robolectric.buildActivity(SwitchScreen.class).setup().get(),
                R.id.btn_screen_open);
        assertTrue(card.screenOn());
        assertEquals(Arrays.asList(0x07, 0x08), card.udpCommands());

        // A fresh screen restores the saved mode and address into its controls.
        ConnectWifi shown = Robolectric.buildActivity(ConnectWifi.class).setup().get();
        assertEquals(R.id.rb_broadcast, ((RadioGroup) shown.findViewById(R.id.rg_connect)).getCheckedRadioButtonId());
        assertEquals("1", ((EditText) shown.findViewById(R.id.et_ip_four)).getText().toString());
    }
}
