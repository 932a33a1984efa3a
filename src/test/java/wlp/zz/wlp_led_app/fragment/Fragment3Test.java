package wlp.zz.wlp_led_app.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.card.LedCard;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.socket.CardLink;
import wlp.zz.wlp_led_app.socket.Tcp_Udp_Tool;
import wlp.zz.wlp_led_app.url.ModuleUtil;
import wlp.zz.wlp_led_app.util.ByteOf16;
import wlp.zz.wlp_led_app.util.HexByToByte;
import wlp.zz.wlp_led_app.util.MyApp;

/** The settings tab against the stand-in card (pickers, load, read back, errors). */
@RunWith(RobolectricTestRunner.class)
public class Fragment3Test {

    private LedCard card;
    private FragmentActivity activity;
    private View view;
    private SharedPreferences config;
    private SharedPreferences main;

    @Before
    public void setUp() {
        CardLink.useLoopback();
        card = LedCard.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Fragment3()).commitNow();
        // Later lookups go through this root view, which holds every row and label of the tab.
        view = activity.findViewById(R.id.tv_width).getRootView();
        config = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
        main = activity.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        card.stop();
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void pick(int rowId, int position) throws Exception {
        CardLink.pick(activity, view.findViewById(rowId), position);
    }

    /**
     * Counts the sizes from 8 up to px - 1 that are multiples of 8, 10 or 12, and the tests use
     * that count as px's position in the picker. For 16, the sizes 8, 10 and 12 lie below it,
     * giving 3; for 8 the count is 0.
     */
    private static int indexOfSize(int px) {
        int index = 0;
        for (int i = 8; i < px; i++) {
            if (i % 8 == 0 || i % 10 == 0 || i % 12 == 0) {
                index++;
            }
        }
        return index;
    }

    private void clickAndWaitForToast(int buttonId) {
        // Clearing the last toast first keeps a toast from an earlier step from ending the wait
        // before the card has answered.
        ShadowToast.reset();
        view.findViewById(buttonId).performClick();
        // waitFor idles the main looper every 50 ms for up to 15 seconds, then fails with this
        // description.
        CardLink.waitFor("an answer", () -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void pickersChangeTheValuesShownAndSaved() throws Exception {
        pick(R.id.ll_width, indexOfSize(128));
        // The picked width is shown with the pixel suffix, saved as Screen_Width in "main" and
        // copied into MyApp.screenUrl.
        assertEquals("128" + activity.getString(R.string.pixel), text(R.id.tv_width));
        assertEquals(128, main.getInt("Screen_Width", 0));
        assertEquals(128, MyApp.screenUrl.screenWidth);

        pick(R.id.ll_height, indexOfSize(16));
        assertEquals(16, main.getInt("Screen_Height", 0));

        // Picking position 2 in the colour list also resets the module label to NormalRGB16S, and
        // send2 in "config" becomes ModuleUtil.P6Str.
        pick(R.id.ll_color, 2);
        assertEquals(activity.getString(R.string.colour), text(R.id.tv_color));
        assertEquals(activity.getString(R.string.NormalRGB16S), text(R.id.tv_modle));
        assertEquals(ModuleUtil.P6Str, config.getString("send2", null));

        pick(R.id.ll_modle, 5);
        assertEquals(activity.getString(R.string.P20RGB4S), text(R.id.tv_modle));
        assertEquals(ModuleUtil.P20Str, config.getString("send2", null));
        assertEquals(ModuleUtil.P20Str.substring(20, ModuleUtil.P20Str.length() - 8),
                config.getString("buffer", null));
    }

    @Test
    public void loadSendsTheScreenAndScanSettingsAndTheCardHoldsThem() throws Exception {
        pick(R.id.ll_width, indexOfSize(128));
        // Module position 2 is the one whose scan data is TP16StrM, as the last assert checks.
        pick(R.id.ll_modle, 2);

        clickAndWaitForToast(R.id.btn_jiazai);

        assertEquals(activity.getString(R.string.Success), ShadowToast.getTextOfLatestToast());
        // The card records each command it receives; load sends 0x05 first and then 0x13.
        assertEquals(Arrays.asList(0x05, 0x13), card.commands());
        assertEquals(128, card.screenWidth());
        // Height 32 is never picked in this test, so it is the value the tab starts with.
        assertEquals(32, card.screenHeight());
        assertArrayEquals(HexByToByte.HexToByte(ModuleUtil.TP16StrM), card.scanInfo());
    }

    @Test
    public void readBackShowsWhatTheCardHolds() {
        // The card is primed with its own screen and scan data before the read back, so each value
        // asserted below comes from the card, not from the tab's defaults.
        card.setScreenInfo(new byte[] {0, 0, 64, 0, 16, 0, 2, 1, 1, 0, 0, 1, 0});
        byte[] scan = HexByToByte.HexToByte(ModuleUtil.M10StrM);
        scan[3] = 0x20; // blanking time 32
        scan[4] = 0x11; // scan 17
        card.setScanInfo(scan);

        clickAndWaitForToast(R.id.bt_read_back);

        // Read back asks with 0x04 and then 0x15; unlike a picked width, the width read back is
        // shown without the pixel suffix.
        assertEquals(Arrays.asList(0x04, 0x15), card.commands());
        assertEquals("64", text(R.id.tv_width));
        assertEquals("16", text(R.id.tv_height));
        assertEquals(activity.getString(R.string.colour), text(R.id.tv_color));
        assertEquals(activity.getString(R.string.M10XC), text(R.id.tv_modle));
        assertEquals(ModuleUtil.M10Str, config.getString("send2", null));
        assertEquals(64, main.getInt("Screen_Width", 0));
        // The read back also stores OEPosition, shujuPosition, timePosition and scanPosition in
        // "config"; the two scan bytes changed above come out as timePosition 32 and scanPosition
        // 17.
        assertEquals(1, config.getInt("OEPosition", -1));
        assertEquals(0, config.getInt("shujuPosition", -1));
        assertEquals(32, config.getInt("timePosition", -1));
        assertEquals(17, config.getInt("scanPosition", -1));
        assertEquals(64, MyApp.screenUrl.screenWidth);
    }

    @Test
    public void readBackOfAnUnknownModuleShowsOther() {
        byte[] scan = HexByToByte.HexToByte(ModuleUtil.TP10StrM);
        // With byte 9 set to 0x7F, the scan data matches none of the modules the tab lists, so the
        // label falls back to other.
        scan[9] = 0x7F;
        scan[5] = 0x01; // without 138 decoder
        card.setScanInfo(scan);

        clickAndWaitForToast(R.id.bt_read_back);

        assertEquals(activity.getString(R.string.other), text(R.id.tv_modle));
        // The decode setting is taken from the card's scan data, byte 5 here, rather than from a
        // picker.
        assertEquals(activity.getString(R.string.No138), config.getString("decode", null));
        // the frame Fragment3 builds as a string is the one the frame builder makes
        assertEquals(ByteOf16.Bytes2HexString(Tcp_Udp_Tool.frame(0x13, scan)), config.getString("send2", null));
    }

    @Test
    public void aMonoReadBackOfAnUnknownModuleAfterAColourModuleShowsOtherNextTime() throws Exception {
        pick(R.id.ll_color, 2);
        // The tab is left on a colour-only module position before the read back, so the stored
        // module position is one the mono list does not have.
        pick(R.id.ll_modle, 10);          // a colour module past the end of the mono list
        card.setScreenInfo(new byte[] {0, 0, 64, 0, 16, 0, 0, 1, 1, 0, 0, 1, 0});
        byte[] scan = HexByToByte.HexToByte(ModuleUtil.TP10StrM);
        scan[9] = 0x7F;
        card.setScanInfo(scan);
        clickAndWaitForToast(R.id.bt_read_back);

        // the settings tab shown again
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A new activity and fragment can only show what was saved, so this checks the stored
        // state rather than the labels the first fragment set.
        again.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Fragment3()).commitNow();
        assertEquals(activity.getString(R.string.other),
                ((TextView) again.findViewById(R.id.tv_modle)).getText().toString());
    }

    @Test
    public void aCardAnsweringErrorGivesTheFailToastAndTheCommErrorDialog() {
        // The card answers command 0x13 with an error, so the load gets both the fail toast and a
        // comm-error dialog.
        card.failOn(0x13);

        clickAndWaitForToast(R.id.btn_jiazai);

        assertEquals(activity.getString(R.string.fail), ShadowToast.getTextOfLatestToast());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anAbsentCardGivesTheCommErrorDialog() {
        card.stop();
        // nothing listens there, even if another run on this machine takes 127.0.0.1:4612 now
        System.setProperty("wlp.card.host", "127.0.0.2");

        view.findViewById(R.id.btn_jiazai).performClick();
        CardLink.waitFor("the comm-error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With no card listening, no toast appears, only the dialog; its positive button opens the
        // ConnectWifi screen.
        assertNull(ShadowToast.getTextOfLatestToast());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the button click before the started activity is checked.
        ShadowLooper.idleMainLooper();
        assertEquals("wlp.zz.wlp_led_app.activity.ConnectWifi",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
