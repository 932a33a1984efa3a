package wlp.zz.wlp_led_app.data.create;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.fragment.EditorTab;
import wlp.zz.wlp_led_app.util.MyApp;

/** The card's byte format: bit planes of a bitmap, and the file padded with 0xFF to 256. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramBytesTest {

    @Before
    public void setUp() throws Exception {
        EditState.reset();
        EditState.sevenPrograms();
        MyApp.screenUrl.screenWidth = 64;
        MyApp.screenUrl.screenHeight = 32;
        MyApp.backGroundUrl.modifyState = true;
    }

    /** A program 1 holding only a background whose one frame is bmp; returns the file bytes. */
    private static byte[] fileWithBackground(Bitmap bmp) {
        MyApp.backGroundUrl.bmp = new ArrayList<>();
        MyApp.backGroundUrl.bmp.add(bmp);
        ArrayList<Byte> data = new CreateShowData2().resultShowData();
        byte[] b = new byte[data.size()];
        for (int i = 0; i < b.length; i++) {
            b[i] = data.get(i);
        }
        return b;
    }

    private static int le32(byte[] b, int at) {
        return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | (b[at + 3] & 0xff) << 24;
    }

    /** The frame bytes of the background block: after its 37-byte head. */
    private static byte[] backgroundFrame(byte[] file, int length) {
        int program = le32(file, 8);
        int block = le32(file, program + 34 + 1);
        assertEquals(0x0C, file[block + 3]);
        byte[] frame = new byte[length];
        System.arraycopy(file, block + 37, frame, 0, length);
        return frame;
    }

    private static Bitmap sample() {
        Bitmap bmp = Bitmap.createBitmap(12, 2, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.BLACK);
        bmp.setPixel(0, 0, Color.rgb(0xFF, 0, 0));    // red, bits 7 and 6
        bmp.setPixel(1, 0, Color.rgb(0x80, 0, 0));    // red, bit 7 only
        bmp.setPixel(11, 0, Color.rgb(0, 0x40, 0));   // green, bit 6 only
        bmp.setPixel(4, 1, Color.WHITE);
        return bmp;
    }

    @Test
    public void bitmapGoesOutAsBitPlanesPerGrayLevelAndColour() {
        // two-colour screen (red then green), two gray levels, normal polarity
        MyApp.screenUrl.screenColor = 1;
        MyApp.screenUrl.rgbOrder = 0;
        MyApp.screenUrl.grayLevel = 2;
        MyApp.screenUrl.pola = 1;
        byte[] file = fileWithBackground(sample());
        assertArrayEquals(new byte[]{
                        (byte) 0xC0, 0x00, 0x08, 0x00,   // plane 1 (bit 7), red: 12 px + 4 pad bits a row
                        0x00, 0x00, 0x08, 0x00,          // plane 1, green
                        (byte) 0x80, 0x00, 0x08, 0x00,   // plane 2 (bit 6), red
                        0x00, 0x10, 0x08, 0x00},         // plane 2, green
                backgroundFrame(file, 16));

        // one colour, one gray level, inverted polarity: lit is 0, dark and padding are 1
        MyApp.screenUrl.screenColor = 0;
        MyApp.screenUrl.grayLevel = 1;
        MyApp.screenUrl.pola = 0;
        file = fileWithBackground(sample());
        assertArrayEquals(new byte[]{0x3F, (byte) 0xFF, (byte) 0xF7, (byte) 0xFF}, backgroundFrame(file, 4));
    }

    @Test
    public void fileIsPaddedWithFFToTheNext256() {
        MyApp.screenUrl.screenColor = 0;
        MyApp.screenUrl.grayLevel = 1;
        MyApp.screenUrl.pola = 1;
        // head 8 + address 4 + program head 34 + zone table 5 + background head 37 + frame 4 = 92
        byte[] file = fileWithBackground(sample());
        assertEquals(256, file.length);
        for (int i = 92; i < 256; i++) {
            assertEquals("byte " + i, (byte) 0xFF, file[i]);
        }
        assertEquals(0x55, file[0]);
        assertEquals(1, file[6]);   // one program

        // a file that already ends on 256 still gets a whole block of 0xFF: 88 + 2 * 84 = 256
        Bitmap tall = Bitmap.createBitmap(16, 84, Bitmap.Config.ARGB_8888);
        tall.eraseColor(Color.RED);
        file = fileWithBackground(tall);
        assertEquals(512, file.length);
        assertEquals((byte) 0xFF, file[255]);   // the last frame byte: 8 lit pixels
        for (int i = 256; i < 512; i++) {
            assertEquals("byte " + i, (byte) 0xFF, file[i]);
        }
    }

    @Test
    public void twoWeatherZonesBesideOneSubtitleAreEncoded() {
        // program 1: the first start's subtitle and two weather zones from the ADD popup
        MyApp.backGroundUrl.modifyState = false;
        EditorTab tab = new EditorTab();
        tab.add(6);
        tab.add(6);
        assertEquals(1, MyApp.SubUrlList.size());
        assertEquals(2, MyApp.WeatherURLList.size());
        ArrayList<Byte> data = new CreateShowData2().resultShowData();
        assertEquals(0, data.size() % 256);
    }
}
