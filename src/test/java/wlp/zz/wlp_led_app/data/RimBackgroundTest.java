package wlp.zz.wlp_led_app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.fragment.EditorTab;
import wlp.zz.wlp_led_app.util.MyApp;

/** The border and background pages, on program 1 and on other programs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RimBackgroundTest {

    private EditorTab tab;

    @Before
    public void setUp() throws Exception {
        EditState.reset();
        tab = new EditorTab();
    }

    private static int shown(int x, int y) {
        return MyApp.screenUrl.previewBmp.getPixel(x, y) | 0xFF000000;
    }

    @Test
    public void borderStylePerProgram() {
        // program 1 (its first start's subtitle on x 0..63) gets a border, its page picks style 5
        // (3 px, /assets/rim/5.bmp)
        tab.add(4);
        tab.choose(R.id.Spinner16, 5);
        assertEquals(3, MyApp.rimUrl.rim_h);
        assertEquals("/assets/rim/5.bmp", MyApp.rimUrl.bmp_path);
        assertEquals(Color.MAGENTA, shown(73, 2));     // top edge: 3 rows of the tile's lit half
        assertEquals(Color.BLACK, shown(77, 1));       // and its dark half
        assertEquals(Color.BLACK, shown(72, 16));      // the middle stays dark

        // program 3 gets its own border, style 3 (2 px), drawn from its own rim
        MyApp.programNumber = 3;
        tab.add(4);
        tab.choose(R.id.Spinner16, 3);
        assertEquals(2, MyApp.rimUrl3.rim_h);
        assertNotNull("program 3's tile is decoded for the card", MyApp.rimUrl3.bmp);
        assertEquals(8, MyApp.rimUrl3.bmp.getWidth());
        assertEquals(Color.WHITE, shown(73, 1));
        assertEquals(Color.BLACK, shown(73, 2));
        assertEquals("program 1 keeps its border", "/assets/rim/5.bmp", MyApp.rimUrl.bmp_path);
        assertEquals(3, MyApp.rimUrl.bmp.getHeight());
    }

    @Test
    public void backgroundPicturePerProgram() {
        // program 2's background: the ADD popup adds it with picture 1, its page switches to picture 2
        MyApp.programNumber = 2;
        tab.add(5);
        assertEquals(3, MyApp.backGroundUrl2.bmp.size());   // color.gif: red, green, blue frames
        assertEquals(Color.RED, MyApp.backGroundUrl2.bmp.get(0).getPixel(10, 10) | 0xFF000000);
        assertEquals(Color.BLUE, MyApp.backGroundUrl2.bmp.get(2).getPixel(10, 10) | 0xFF000000);
        assertEquals(3, MyApp.backGroundUrl2.Img_style_count);
        assertEquals(256, MyApp.backGroundUrl2.width);
        assertEquals(256 * 32 / 8, MyApp.backGroundUrl2.Img_style_ImgLen);

        tab.choose(R.id.map_background, 1);
        assertEquals(4, MyApp.backGroundUrl2.bmp.size());   // rainbow.gif has four frames
        assertEquals("frame count sent = frames sent", 4, MyApp.backGroundUrl2.Img_style_count);
        assertEquals(256, MyApp.backGroundUrl2.bmp.get(0).getWidth());
        // program 1 has no background and keeps its defaults
        assertEquals(null, MyApp.backGroundUrl.bmp);
    }

    @Test
    public void backgroundLengthOnAScreenWidthNotAMultipleOf8() {
        // a 50 x 32 screen: every background row is sent as 7 bytes
        MyApp.screenUrl.screenWidth = 50;
        tab.add(5);
        assertEquals(7 * 32, MyApp.backGroundUrl.Img_style_ImgLen);
    }
}
