package wlp.zz.wlp_led_app.data.create;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.card.LedCard;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.activity.GuideActivity;
import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.socket.CardLink;
import wlp.zz.wlp_led_app.sql3.db3.SubUrl3;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * The editor's send button: JudgeResult, CreateShowData2, then TCPSocket's commands 0x03, 0x04,
 * 0x01 and the packs to the stand-in card, with the progress dialog and the error dialogs; and
 * what the settings tab loaded (screen size, colour) in the data sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendProgramsTest {

    private LedCard card;
    private ActivityController<GuideActivity> main;
    private View send;

    @Before
    public void setUp() throws Exception {
        EditState.reset();
        CardLink.useLoopback();
        card = LedCard.start();
        start();
        cardScreen(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight);
    }

    /** The main screen as the launcher reaches it, on its editor tab. */
    private void start() {
        main = Robolectric.buildActivity(GuideActivity.class).setup();
        ShadowLooper.idleMainLooper();
        send = main.get().findViewById(R.id.button6);
    }

    private void tab(int id) {
        main.get().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        card.stop();
    }

    private void cardScreen(int width, int height) {
        byte[] info = card.screenInfo();
        info[2] = (byte) width;
        info[3] = (byte) (width >> 8);
        info[4] = (byte) height;
        info[5] = (byte) (height >> 8);
        card.setScreenInfo(info);
    }

    /** Program 1 (a first start's subtitle plus one more) and program 3, two zones each. */
    private static void twoPrograms() {
        // program 1: the first start's subtitle without a border, a second one with its own border
        assertEquals(1, MyApp.SubUrlList.size());
        MyApp.SubUrlList.get(0).setContent("AB");
        MyApp.SubUrlList.add(new wlp.zz.wlp_led_app.sql.db.SubUrl(null, 0, 0, 16, 64, 16, 1, 0, 255, 0, 0, 0, 0,
                0, 0, 0, "SANS", 0, 0, 12, 1, 0, 0, 0, false, false, false, 0, "CD", false, false, true, 0, 1, 0,
                0, 0, 0, "/assets/rim/0.bmp", 0, 16, 64, 16, true, 0, 0));
        MyApp.subtitleUrls.add(new SubtitleUrl());
        // program 3, switched on: a subtitle and the program's border
        MyApp.ConfigureUrlList.get(2).setProgramSwitch(true);
        MyApp.SubUrlList3.add(new SubUrl3(null, 0, 0, 0, 64, 32, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0,
                16, 1, 0, 0, 0, false, false, false, 0, "EF", false, false, false, 0, 1, 0, 0, 0, 0,
                "/assets/rim/0.bmp", 0, 0, 64, 32, true, 0, 0));
        MyApp.subtitleUrls3.add(new SubtitleUrl());
        MyApp.rimUrl3.modifyState = true;
        MyApp.rimUrl3.bmp_path = "/assets/rim/3.bmp";
        ShowViewClass.showView();
    }

    private static byte[] computed() {
        ArrayList<Byte> data = new CreateShowData2().resultShowData();
        byte[] b = new byte[data.size()];
        for (int i = 0; i < b.length; i++) {
            b[i] = data.get(i);
        }
        return b;
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private void waitForAnswer(String what) {
        CardLink.waitFor(what, () -> send.isEnabled());
    }

    /** A picker's row for a size: the lists run 8, 10, 12, 16 ... (multiples of 8, 10 or 12). */
    private static int rowOfSize(int px) {
        int row = 0;
        for (int i = 8; i < px; i++) {
            if (i % 8 == 0 || i % 10 == 0 || i % 12 == 0) {
                row++;
            }
        }
        return row;
    }

    /** On the settings tab: picks a row of each given picker, then LOAD to the card. */
    private void settings(int... rowAndPosition) throws Exception {
        tab(R.id.ll_setting);
        for (int i = 0; i < rowAndPosition.length; i += 2) {
            CardLink.pick(main.get(), main.get().findViewById(rowAndPosition[i]), rowAndPosition[i + 1]);
        }
        ShadowToast.reset();
        main.get().findViewById(R.id.btn_jiazai).performClick();
        CardLink.waitFor("the load answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.get().getString(R.string.Success), ShadowToast.getTextOfLatestToast());
        tab(R.id.ll_gong);
    }

    private void sendAndWait() {
        ShadowToast.reset();
        send.performClick();
        waitForAnswer("the card's answer");
        assertEquals(send.getContext().getString(R.string.Success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterASizeChangeTheProgramHeadCarriesTheNewScreenBitmap() throws Exception {
        settings(R.id.ll_width, rowOfSize(320), R.id.ll_height, rowOfSize(64));
        // program 1 gets a clock zone from the add popup: its head then carries the screen bitmap
        main.get().findViewById(R.id.bt_add).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(1, MyApp.ClockUrlList.size());
        sendAndWait();

        byte[] file = card.program();
        int head = file[8] & 0xFF | (file[9] & 0xFF) << 8;   // program 1's address
        // one single-colour plane of 320 x 64: 40 bytes a row, 64 rows
        assertEquals(2560, file[head + 22] & 0xFF | (file[head + 23] & 0xFF) << 8);
    }

    @Test
    public void aFullColourScreenSendsFullColourDataAfterARestart() throws Exception {
        settings(R.id.ll_color, 2);
        main.pause().stop().destroy();
        EditState.reset();              // a new run: the app state comes from the saved settings
        start();
        sendAndWait();
        assertEquals(2, card.program()[5]);   // the file head's colour
    }

    @Test
    public void twoProgramsReachTheCardAsComputed() {
        twoPrograms();
        byte[] expected = computed();
        assertEquals(2, expected[6]);             // two programs in the file head

        ShadowToast.reset();
        send.performClick();
        assertTrue("progress shows", latest() instanceof ProgressDialog && latest().isShowing());
        waitForAnswer("the card's answer");
        assertEquals(send.getContext().getString(R.string.Success), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(0x03, 0x04, 0x01), card.commands().subList(0, 3));
        assertArrayEquals(expected, card.program());

        // the card has another screen size: the mismatch dialog, nothing new is sent
        cardScreen(MyApp.screenUrl.screenWidth + 64, MyApp.screenUrl.screenHeight);
        MyApp.SubUrlList.get(0).setContent("XY");
        ShowViewClass.showView();
        send.performClick();
        waitForAnswer("the mismatch answer");
        assertNotNull(latest().findViewById(R.id.dialog_paramdiffer_root));
        assertArrayEquals(expected, card.program());

        // no card: the communication-error dialog (127.0.0.2: another run may take 127.0.0.1:4612 now)
        card.stop();
        System.setProperty("wlp.card.host", "127.0.0.2");
        send.performClick();
        waitForAnswer("the communication error");
        assertNotNull(latest().findViewById(R.id.dialog_prompt_commerror_root));
    }
}
