/*
 * Hosts Fragment3 in a plain FragmentActivity and follows its btn_gaoji to TallSetting. There it
 * picks the second row of the 1/16 scan tab, an OE entry and a blanking time. After returning to
 * the fragment, it presses btn_jiazai and checks two things: the scan bytes the LedCard received,
 * and the frame stored as "send2" in the "config" preferences. Robolectric does not launch the
 * started activity, so the test builds TallSetting from the captured intent. It delivers the
 * result to the host by hand after destroying TallSetting.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.card.LedCard;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.Fragment3;
import wlp.zz.wlp_led_app.socket.CardLink;
import wlp.zz.wlp_led_app.util.HexByToByte;

/** The advanced settings change the scan frame (0x13) that "load" sends to the card. */
@RunWith(RobolectricTestRunner.class)
public class TallSettingTest {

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
    public void advancedSettingsChangeTheScanFrameTheCardGets() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Fragment3()).commitNow();
        SharedPreferences config = host.getSharedPreferences("config", Context.MODE_PRIVATE);

        host.findViewById(R.id.btn_gaoji).performClick();
        // The fragment starts TallSetting for a result. The intent is taken from the record so the
        // same intent can both build the screen and be answered later.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<TallSetting> controller = Robolectric.buildActivity(TallSetting.class, started).setup();
        TallSetting tall = controller.get();
        // the preset for the default module (P10, 1/4 scan 020) is on the 1/4 tab
        assertEquals(tall.getString(R.string.OEHeight), ((TextView) tall.findViewById(R.id.tv_OE)).getText().toString());

        // the 1/16 tab, its second row
        RadioGroup tabs = (RadioGroup) ((android.view.ViewGroup) tall.findViewById(R.id.ll_activity_tabbar_content)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            int id = tabs.getChildAt(i).getId();
            // Selects each child whose id modulo 10 is 2. The test relies on the 1/16 tab being
            // the only such child.
            if (id % 10 == 2) {
                tabs.check(id);
            }
        }
        ListView rows = tall.findViewById(R.id.lv);
        assertEquals(tall.getString(R.string.scan1_16_011), rows.getAdapter().getItem(1));
        // Clicks row 1, both position and id, the row the assertion above shows is scan1_16_011.
        rows.performItemClick(null, 1, 1);

        // CardLink.pick chooses entry 0 from the OE list and entry 5 from the time list; tv_time
        // then reads "5".
        CardLink.pick(tall, tall.findViewById(R.id.ll_OE), 0);
        CardLink.pick(tall, tall.findViewById(R.id.ll_time), 5);
        assertEquals("5", ((TextView) tall.findViewById(R.id.tv_time)).getText().toString());

        controller.pause().stop().destroy();
        // The result is RESULT_CANCELED with null data, yet tv_shuo must show the chosen row. So
        // the choice reaches the fragment by some path other than the result data.
        shadowOf(host).receiveResult(started, Activity.RESULT_CANCELED, null);
        // Runs the posted work so the fragment has handled the result before tv_shuo is read.
        ShadowLooper.idleMainLooper();
        assertEquals(tall.getString(R.string.scan1_16_011),
                ((TextView) host.findViewById(R.id.tv_shuo)).getText().toString());

        ShadowToast.reset();
        host.findViewById(R.id.btn_jiazai).performClick();
        CardLink.waitFor("the card's answer", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(host.getString(R.string.Success), ShadowToast.getTextOfLatestToast());
        // OE low, data negative (from the preset), blanking 5, 1/16 scan, row 011
        assertArrayEquals(HexByToByte.HexToByte("000000050000100000110000"), card.scanInfo());
        // An empty default would fail the substring check below if nothing was stored.
        String send2 = config.getString("send2", "");
        // The stored frame is compared up to its last eight hex characters. The twelve scan bytes,
        // 24 hex characters, must match those the card received.
        assertEquals("AAAAAAAAAAAA99550000" + "0100130C00" + "000000050000100000110000", send2.substring(0, send2.length() - 8));
    }
}
