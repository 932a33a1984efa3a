/*
 * Sends files to the test card through three update screens, then checks the bytes the card
 * received, the progress bar and the end state. Files are written into Robolectric's external
 * storage, and choose taps the file's list row and waits for the done text or a toast. Each test
 * gets its card from MoreTab.startCard, and the card can be made to refuse a command to force the
 * failure paths.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.card.LedCard;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.MoreTab;
import wlp.zz.wlp_led_app.socket.CardLink;

/** Wi-Fi firmware, card firmware and PC data files go to the card pack by pack, with progress and done. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {

    private LedCard card;

    @Before
    public void setUp() throws Exception {
        System.setProperty("wlp.card.host", "127.0.0.1");
        card = MoreTab.startCard();
    }

    @After
    public void tearDown() {
        card.stop();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static File onPhone(String name, byte[] content) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(f.toPath(), content);
        return f;
    }

    /** Taps the list row showing this name and waits until the screen reports done or a failure. */
    private static String choose(Activity screen, String name) throws InterruptedException {
        ListView list = screen.findViewById(R.id.lv_update_file);
        TextView state = screen.findViewById(R.id.tv_update_progress);
        int pos = -1;
        // Items must match the name exactly; if a name repeats, the last matching row is used.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                pos = i;
            }
        }
        assertTrue(name + " listed", pos >= 0);
        // Resetting here means only a toast from this update ends the wait.
        ShadowToast.reset();
        list.performItemClick(null, pos, pos);
        CardLink.waitFor("the end of the update", () -> state.getText().toString().equals(str(R.string.more_update_done))
                || ShadowToast.getTextOfLatestToast() != null);
        return state.getText().toString();
    }

    private static byte[] padded(byte[] b) {
        // Rounds up to whole 256-byte packs with zero fill, so 600 bytes become 768.
        return Arrays.copyOf(b, (b.length + 255) / 256 * 256);
    }

    private static byte[] pattern(int n, int seed) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            // Byte i is i*7 + seed cut to 8 bits, so different seeds give different files.
            b[i] = (byte) (i * 7 + seed);
        }
        return b;
    }

    @Test
    public void wifiFirmwareIsSentFromAFileOnThePhone() throws Exception {
        byte[] fw = pattern(600, 1);
        onPhone("wifi_fw.bin", fw);
        onPhone("other.bin", pattern(300, 2));
        File gone = onPhone("gone.bin", pattern(300, 3));
        GuJian screen = MoreTab.open(GuJian.class, R.id.rl_gujian);

        // A 600-byte file arrives as three 256-byte packs under command 0x83, the bar reaches 100,
        // and 0x84 is among the card's commands.
        assertEquals(str(R.string.more_update_done), choose(screen, "wifi_fw.bin"));
        assertArrayEquals(padded(fw), card.packs(0x83));
        assertEquals(100, ((ProgressBar) screen.findViewById(R.id.pb_update)).getProgress());
        assertTrue(card.commands().contains(0x84));

        // a listed file that can no longer be opened
        assertTrue(gone.delete());
        // The file is still listed but has been deleted, so the update reports fail.
        assertEquals(str(R.string.fail), choose(screen, "gone.bin"));

        // A refused 0x80 also fails, and the fail toast shows.
        card.failOn(0x80);
        assertEquals(str(R.string.fail), choose(screen, "other.bin"));
        assertEquals(str(R.string.fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wifiFirmwareAtAddress0x81000SkipsTheFirst520192Bytes() throws Exception {
        byte[] fw = pattern(520192 + 600, 1);
        onPhone("wifi_fw.bin", fw);
        // With the card reporting this address, only the bytes from offset 520192 on are sent,
        // padded as usual.
        card.setWifiAddress(0x81000);
        GuJian screen = MoreTab.open(GuJian.class, R.id.rl_gujian);

        assertEquals(str(R.string.more_update_done), choose(screen, "wifi_fw.bin"));
        assertArrayEquals(padded(Arrays.copyOfRange(fw, 520192, fw.length)), card.packs(0x83));
    }

    @Test
    public void cardFirmwareComesFromTheAssetTheCardAsksFor() throws Exception {
        CardUpdate screen = MoreTab.open(CardUpdate.class, R.id.rl_card_updata);

        // the card answers the query with 0x68: the 1M image
        assertEquals(str(R.string.more_update_done), choose(screen, "card"));
        // The expected image is read from the app's assets and padded like any other file.
        assertArrayEquals(padded(asset("cardupdate/card-1M.bin")), card.packs(0x23));
        assertEquals(100, ((ProgressBar) screen.findViewById(R.id.pb_update)).getProgress());

        // answered with 0x44: the 115200 image
        card.failOn(0x89);
        assertEquals(str(R.string.more_update_done), choose(screen, "card"));
        assertArrayEquals(padded(asset("cardupdate/card115200.bin")), card.packs(0x23));
    }

    @Test
    public void pcDataFileIsReplayedFrameByFrameThenPackByPack() throws Exception {
        byte[] packs = pattern(1024, 3);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.write(frame(0x03, new byte[] {20, 26, 12, 17, 8, 30, 0, 4}));
        // the app sends these two frames zero-padded to 256 bytes
        file.write(frame(0x13, pattern(8, 4)));
        file.write(frame(0x10, pattern(8, 5)));
        file.write(frame(0x01, new byte[] {0, 1, 0, 0})); // 1 x 4 packs of 256 bytes follow
        file.write(packs);
        onPhone("show.dat", file.toByteArray());
        onPhone("broken.dat", file.toByteArray());
        ComputerData screen = MoreTab.open(ComputerData.class, R.id.rl_computer_data);

        assertEquals(str(R.string.more_update_done), choose(screen, "show.dat"));
        // The app starts with a 0x00 of its own, replays the three file frames in order, then
        // sends 0x01 and four 0x02 packs for the 1024 data bytes.
        assertEquals(Arrays.asList(0x00, 0x03, 0x13, 0x10, 0x01, 0x02, 0x02, 0x02, 0x02),
                card.commands().subList(0, 9));
        // The time frame's and the scan frame's data reach the card as written, and the 1024 bytes
        // become the card's program.
        assertArrayEquals(new byte[] {20, 26, 12, 17, 8, 30, 0, 4}, card.time());
        assertArrayEquals(pattern(8, 4), card.scanInfo());
        assertArrayEquals(packs, card.program());

        // The file is the same, but the card refuses the first command, so the whole replay fails.
        card.failOn(0x00);
        assertEquals(str(R.string.fail), choose(screen, "broken.dat"));
    }

    private static byte[] asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return in.readAllBytes();
        }
    }

    /** A frame in the card's format, as a PC tool would have written it into the file. */
    private static byte[] frame(int cmd, byte[] data) {
        // The frame has six 0xAA, then 0x99 and 0x55, the command at index 12, the data length at
        // 13, data from 15, then a two-byte checksum and 0x0A 0x0D. The other header bytes are 0
        // apart from byte 10, and an 8-byte payload makes a 27-byte frame.
        byte[] f = new byte[19 + data.length];
        for (int i = 0; i < 6; i++) {
            f[i] = (byte) 0xAA;
        }
        f[6] = (byte) 0x99;
        f[7] = 0x55;
        f[10] = 0x01;
        f[12] = (byte) cmd;
        // The length takes one byte, so data is limited to 255 bytes.
        f[13] = (byte) data.length;
        System.arraycopy(data, 0, f, 15, data.length);
        // The checksum starts at index 8, after the lead bytes, and is stored low byte first.
        int chk = LedCard.checksum(f, 8, 15 + data.length);
        f[15 + data.length] = (byte) chk;
        f[16 + data.length] = (byte) (chk >> 8);
        f[17 + data.length] = 0x0A;
        f[18 + data.length] = 0x0D;
        return f;
    }
}
