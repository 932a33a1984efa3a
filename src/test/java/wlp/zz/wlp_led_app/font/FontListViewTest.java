/*
 * Tests for the font list screen opened from the More tab: each test serves font files over a
 * local HTTP server, clicks a row's button, waits on that row holder's future, then checks the
 * button text, the progress view and the file under the app's font folder. The host holds copies
 * of one font under two names, so a byte-for-byte match against that font proves the served bytes
 * were written. Opening a second activity checks that the finished state is read back from the
 * font folder. Rows are found by fixed list positions.
 */
package wlp.zz.wlp_led_app.font;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.font.FontHost;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.MoreTab;
import wlp.zz.wlp_led_app.socket.CardLink;

/** Fonts: a font is downloaded from the font host into the app's font folder and is then shown as done. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class FontListViewTest {

    /**
     * Fixed row positions in the font list; name maps HEI and SOFT_BOLD to the two served files
     * and any other row to fangsong.ttf, which the host never holds.
     */
    private static final int SOFT_BOLD = 3, FANGSONG = 4, HEI = 5;
    /** The project's own copy of a machine font: every machine has it, whatever fonts it installed. */
    private static final File MACHINE_FONT = new File("src/main/assets/fonts/SIMKAI.TTF");

    private FontHost host;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh temporary folder, so no file served by an earlier test can make a
        // download succeed.
        File served = Files.createTempDirectory("fonthost").toFile();
        // the host holds copies of a machine font under two of the names the app asks for
        Files.copy(MACHINE_FONT.toPath(), new File(served, "hei.ttf").toPath());
        Files.copy(MACHINE_FONT.toPath(), new File(served, "softbold.ttf").toPath());
        host = FontHost.start(served);
        FontHost.useAsProxy();
    }

    /**
     * The cut-off test redirects downloads by setting http.proxyPort, so both proxy properties are
     * cleared to keep later tests from reaching a stopped server.
     */
    @After
    public void tearDown() {
        host.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * The list is measured and laid out at 480 by 4000 so that every row has a child view; without
     * a layout pass it has none. A child index equals the adapter position only while all rows fit
     * without scrolling.
     */
    private static Button button(FontListView screen, int row) {
        ListView list = screen.getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(row).findViewById(R.id.btn);
    }

    /**
     * Waits until the holder's future is done, which is true after a failure as well as after
     * success, so callers check the outcome themselves.
     */
    private static FontListView.ViewHolder download(FontListView screen, int row) throws InterruptedException {
        button(screen, row).performClick();
        FontListView.ViewHolder holder = (FontListView.ViewHolder) screen.getListAdapter().getItem(row);
        CardLink.waitFor("the download", () -> holder.future.isDone());
        return holder;
    }

    private static String name(int row) {
        return row == HEI ? "hei.ttf" : row == SOFT_BOLD ? "softbold.ttf" : "fangsong.ttf";
    }

    @Test
    public void downloadsFontsTheHostHolds() throws Exception {
        FontListView screen = MoreTab.open(FontListView.class, R.id.rl_font);
        assertEquals("下载", button(screen, HEI).getText().toString());

        for (int row : new int[] {HEI, SOFT_BOLD}) {
            FontListView.ViewHolder holder = download(screen, row);
            assertEquals(holder.DOWNLOADED, holder.DownLoadState);
            assertEquals("完成", holder.btn.getText().toString());
            assertEquals(View.GONE, holder.progress.getVisibility());
            assertArrayEquals(Files.readAllBytes(MACHINE_FONT.toPath()),
                    Files.readAllBytes(new File(screen.getFilesDir(), "font/" + name(row)).toPath()));
        }

        // not on the host: the row keeps waiting and no file is left
        FontListView.ViewHolder missing = download(screen, FANGSONG);
        // The failed download leaves the row showing its downloading text rather than returning to
        // the download text.
        assertEquals("下载中", missing.btn.getText().toString());
        assertFalse(new File(screen.getFilesDir(), "font/fangsong.ttf").exists());

        // opened again, the list knows the downloaded fonts
        FontListView again = Robolectric.buildActivity(FontListView.class).setup().get();
        // The new activity has only the font folder to go by, so these texts show that state is
        // rebuilt from the files on disk.
        assertEquals("完成", button(again, HEI).getText().toString());
        assertEquals("完成", button(again, SOFT_BOLD).getText().toString());
        assertEquals("下载", button(again, FANGSONG).getText().toString());
    }

    @Test
    public void tappingAnInstalledFontDoesNotDownloadItAgain() throws Exception {
        FontListView screen = MoreTab.open(FontListView.class, R.id.rl_font);
        download(screen, HEI);

        FontListView again = Robolectric.buildActivity(FontListView.class).setup().get();
        button(again, HEI).performClick();
        FontListView.ViewHolder holder = (FontListView.ViewHolder) again.getListAdapter().getItem(HEI);
        // A null future shows that clicking a finished row started no download task.
        assertNull(holder.future);
        assertEquals("完成", holder.btn.getText().toString());
    }

    @Test
    public void aDownloadCutOffMidwayLeavesNoFont() throws Exception {
        // a host that sends the font without a length and drops the line halfway through
        byte[] font = Files.readAllBytes(MACHINE_FONT.toPath());
        // Port 0 takes any free loopback port. A length of 0 in sendResponseHeaders means a
        // chunked body with no declared size, so the client cannot spot the short body from a
        // header; the exception then ends the exchange halfway.
        HttpServer cut = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        cut.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            out.write(font, 0, font.length / 2);
            out.flush();
            throw new IOException("line dropped");
        });
        cut.start();
        // Replacing only the proxy port sends the download to this cutting server instead of the
        // font host.
        System.setProperty("http.proxyPort", String.valueOf(cut.getAddress().getPort()));
        try {
            FontListView screen = MoreTab.open(FontListView.class, R.id.rl_font);
            download(screen, FANGSONG);
            assertFalse(new File(screen.getFilesDir(), "font/fangsong.ttf").exists());

            FontListView again = Robolectric.buildActivity(FontListView.class).setup().get();
            assertEquals("下载", button(again, FANGSONG).getText().toString());
        } finally {
            cut.stop(0);
        }
    }
}
