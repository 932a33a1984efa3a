package wlp.zz.wlp_led_app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubtitleImageNew;
import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.fragment.EditorTab;
import wlp.zz.wlp_led_app.sql.db.SubUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/** A zone page changes its zone, and the preview shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZonePagesTest {

    private EditorTab tab;

    @Before
    public void setUp() throws Exception {
        EditState.reset();
        tab = new EditorTab();
    }

    /** Lit (non-black) pixels of the preview inside the given box. */
    private static int lit(Bitmap bmp, int x, int y, int w, int h, int colour) {
        int n = 0;
        for (int j = y; j < y + h; j++) {
            for (int i = x; i < x + w; i++) {
                if ((bmp.getPixel(i, j) & 0xFFFFFF) == (colour & 0xFFFFFF)) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void subtitlePageDrawsTypedTextIntoItsZone() {
        // a first start's subtitle: 64 x 32 at the left of the 256 x 32 screen
        EditText input = (EditText) tab.root.findViewById(R.id.et_input);
        input.setText("LED");
        ShadowLooper.idleMainLooper();
        assertEquals("LED", MyApp.SubUrlList.get(0).getContent());
        Bitmap shown = MyApp.screenUrl.previewBmp;
        assertTrue("text drawn in red in its zone", lit(shown, 0, 0, 64, 32, Color.RED) > 10);
        assertEquals("nothing beside it", 0, lit(shown, 64, 0, 192, 32, Color.RED));

        // clearing the text leaves the zone dark
        input.setText("");
        ShadowLooper.idleMainLooper();
        assertEquals(0, lit(MyApp.screenUrl.previewBmp, 0, 0, 64, 32, Color.RED));
    }

    @Test
    public void timeClockAndLunarPagesDrawTheirZones() {
        ((EditText) tab.root.findViewById(R.id.et_input)).setText("");   // the first start's subtitle, emptied
        MyApp.screenUrl.screenWidth = 128;
        MyApp.screenUrl.screenHeight = 64;
        MyApp.screenUrl.setBitmapSize();   // as the screen settings do
        tab.host.getSharedPreferences("main", 0).edit().putInt("ScreenColor", 1).commit();
        // zones from the ADD popup, placed side by side as the drag screen would: lunar, clock, then time
        tab.add(3);
        MyApp.LunarUrlList.get(0).setZone_x(64);
        MyApp.LunarUrlList.get(0).setZone_y(32);
        MyApp.LunarUrlList.get(0).setHeight(32);
        tab.add(2);
        MyApp.ClockUrlList.get(0).setZone_y(32);
        tab.add(1);
        Bitmap shown = MyApp.screenUrl.previewBmp;
        assertTrue("time drawn", lit(shown, 0, 0, 128, 32, Color.RED) > 10);
        assertTrue("clock drawn", lit(shown, 0, 32, 32, 32, Color.RED) > 10);
        assertTrue("lunar drawn", lit(shown, 64, 32, 64, 32, Color.RED) > 10);
        assertEquals("nothing between clock and lunar", 0, lit(shown, 33, 33, 30, 30, Color.RED));

        // the time page's colour list (two-colour screen: red, green, yellow) turns the time green
        tab.choose(R.id.time_Color, 1);
        assertEquals(Color.GREEN, (int) MyApp.TimeUrlList.get(0).getTextTimeColour());
        assertTrue("time now green", lit(MyApp.screenUrl.previewBmp, 0, 0, 128, 32, Color.GREEN) > 10);
    }

    /** Bold on a selection that ends in spaces styles the text as typed and keeps it. */
    @Test
    public void boldOnTextEndingInSpacesKeepsTheText() {
        EditText input = (EditText) tab.root.findViewById(R.id.et_input);
        input.setText("LED  ");
        ShadowLooper.idleMainLooper();
        input.setSelection(0, 5);
        tab.root.findViewById(R.id.bt_bold_edit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("LED  ", MyApp.SubUrlList.get(0).getContent());
        assertTrue(tab.host.getSharedPreferences("main", 0).getBoolean("isBoldDOne04", false));
    }

    /** ADD rows, zone lists, rim on/off and border pattern lists of the pages with a rim: subtitle, time, clock, lunar, weather. */
    private static final int[] ROWS = {0, 1, 2, 3, 6};
    private static final String[] LISTS = {"SubUrlList", "TimeUrlList", "ClockUrlList", "LunarUrlList", "WeatherURLList"};
    private static final int[] RIM = {R.id.rim_open, R.id.rim_open_time, R.id.rim_open_Clock, R.id.rim_open_lunar, R.id.rim_open_weather};
    private static final int[] PATTERNS = {R.id.SpinnerHua, R.id.SpinnerHua_time, R.id.SpinnerHua_Clock, R.id.SpinnerHua_lunar, R.id.SpinnerHua_weather};

    /** A border pattern that only a colour screen offers (10 to 19) still opens every zone page once the screen is single colour, and stays stored. */
    @Test
    public void colourBorderPatternOpensEveryPageOnASingleColourScreen() throws Exception {
        tab.host.getSharedPreferences("main", 0).edit().putInt("ScreenColor", 1).commit();
        for (int p = 1; p <= 7; p++) {
            MyApp.programNumber = p;
            for (int k = 0; k < ROWS.length; k++) {
                if (p > 1 || k > 0) {
                    tab.add(ROWS[k]);
                    tab.choose(PATTERNS[k], 15);
                } else {
                    MyApp.SubUrlList.get(0).setZoneRim__type(15);   // its page was built for a single-colour screen
                }
            }
        }
        tab.host.getSharedPreferences("main", 0).edit().putInt("ScreenColor", 0).commit();
        for (int p = 1; p <= 7; p++) {
            MyApp.programNumber = p;
            tab.add(4);   // a border zone: the pages are built again, with ten patterns
            for (int k = 0; k < ROWS.length; k++) {
                String list = LISTS[k] + (p == 1 ? "" : String.valueOf(p));
                assertEquals(list + " pattern", 15, EditorTab.drawn(list, "getZoneRim__type"));
            }
        }
    }

    /** Rim on, a thicker border, rim off gives every kind of zone its box back, in every program. */
    @Test
    public void rimOffAfterThickerBorderGivesTheZoneItsBoxBack() throws Exception {
        for (int p = 1; p <= 7; p++) {
            MyApp.programNumber = p;
            for (int k = 0; k < ROWS.length; k++) {
                String list = LISTS[k] + (p == 1 ? "" : String.valueOf(p));
                if (p > 1 || k > 0) {
                    tab.add(ROWS[k]);
                }
                String box = box(list);
                tab.choose(RIM[k], 1);
                tab.choose(PATTERNS[k], 5);   // 3 px instead of 1 px
                tab.choose(RIM[k], 0);
                assertEquals(list, box, box(list));
            }
        }
    }

    private static String box(String list) throws Exception {
        return EditorTab.drawn(list, "getZone_x") + "," + EditorTab.drawn(list, "getZone_y") + " "
                + EditorTab.drawn(list, "getWidth") + "x" + EditorTab.drawn(list, "getHeight");
    }

    /** After the editor builds its pages again, each page shows the size its zone draws with. */
    @Test
    public void sizeShownAfterRebuildIsTheSizeDrawn() throws Exception {
        for (int p = 1; p <= 7; p++) {
            MyApp.programNumber = p;
            String n = p == 1 ? "" : String.valueOf(p);
            if (p > 1) {
                tab.add(0);   // program 1 has its first start's subtitle
            }
            tab.add(1);
            tab.add(3);
            tab.chooseSize(R.id.spFontSize, 12);
            tab.chooseSize(R.id.Spinner_word, 12);
            tab.chooseSize(R.id.lunar_Size, 12);
            tab.add(2);   // a clock: the pages are built again
            String shown = tab.size(R.id.spFontSize) + " " + tab.size(R.id.Spinner_word) + " "
                    + tab.size(R.id.lunar_Size);
            String drawn = EditorTab.drawn("SubUrlList" + n, "getFontSizeIndex") + " "
                    + EditorTab.drawn("TimeUrlList" + n, "getFONTSIZE") + " "
                    + EditorTab.drawn("LunarUrlList" + n, "getLunar_WordLibSize");
            assertEquals("program " + p + ": subtitle, time, lunar shown / drawn", "12 12 12 / 12 12 12",
                    shown + " / " + drawn);
        }
    }

    /** A line break that passes the zone's height starts a new page, as wrapping does. */
    @Test
    public void lineBreaksPastTheZoneHeightStartANewPage() {
        tab.choose(R.id.Spinner04, 4);   // 上入: static pages of the zone's size
        ((EditText) tab.root.findViewById(R.id.et_input)).setText("AB\nCD\nEF");
        ShadowLooper.idleMainLooper();
        SubtitleUrl frames = MyApp.subtitleUrls.get(0);
        assertEquals("two lines on the first page, the third on a second", 2, frames.bmp.size());
        assertEquals("frames sent", 2, (int) MyApp.SubUrlList.get(0).getImg_style_count());
        assertEquals("a preview for each frame", 2, frames.bmpPreview.size());
    }

    /** The upward scroll's strip holds every line of the text, line breaks included. */
    @Test
    public void upwardScrollKeepsEveryLine() {
        tab.choose(R.id.Spinner04, 3);   // 连续上移
        ((EditText) tab.root.findViewById(R.id.et_input)).setText("A\nB\nC\nD\nE\nF");
        ShadowLooper.idleMainLooper();
        assertEquals("lines in the strip sent", 6, inkLines(MyApp.subtitleUrls.get(0).bmp.get(0)));
    }

    /** The runs of rows with red ink in a strip: its lines of text. */
    private static int inkLines(Bitmap strip) {
        int lines = 0;
        boolean inLine = false;
        for (int y = 0; y < strip.getHeight(); y++) {
            boolean ink = lit(strip, 0, y, strip.getWidth(), 1, Color.RED) > 0;
            if (ink && !inLine) {
                lines++;
            }
            inLine = ink;
        }
        return lines;
    }

    /** A colour the single-colour screen no longer offers falls back to red in the time, clock and lunar zones, in the list and in the drawing, in every program. */
    @Test
    public void colourPastTheScreensListDrawsRed() throws Exception {
        tab.host.getSharedPreferences("main", 0).edit().putInt("ScreenColor", 2).commit();
        for (int p = 1; p <= 7; p++) {
            MyApp.programNumber = p;
            tab.add(1);
            tab.choose(R.id.time_Color, 4);   // blue
            tab.add(2);
            tab.choose(R.id.clock_Color, 1);   // green
            tab.add(3);
            tab.choose(R.id.lunar_Color, 1);
        }
        tab.host.getSharedPreferences("main", 0).edit().putInt("ScreenColor", 0).commit();
        for (int p = 1; p <= 7; p++) {
            MyApp.programNumber = p;
            tab.add(4);   // a border zone: the pages are built again, with red only
            String n = p == 1 ? "" : String.valueOf(p);
            assertEquals("time " + p, Color.RED, EditorTab.drawn("TimeUrlList" + n, "getTextTimeColour"));
            assertEquals("clock " + p, Color.RED, EditorTab.drawn("ClockUrlList" + n, "getClockColor"));
            assertEquals("lunar " + p, Color.RED, EditorTab.drawn("LunarUrlList" + n, "getLunarColor"));
        }
    }

    /** Pages built again keep a rimmed clock or lunar zone's box when the spinners report their selection after the listeners are attached (as with an accessibility service on). */
    @Test
    public void pagesBuiltAgainKeepARimmedZonesBox() throws Exception {
        shadowOf((AccessibilityManager) tab.host.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        for (int p = 1; p <= 7; p++) {
            MyApp.programNumber = p;
            String n = p == 1 ? "" : String.valueOf(p);
            tab.add(2);
            tab.choose(R.id.rim_open_Clock, 1);
            tab.add(3);
            tab.choose(R.id.rim_open_lunar, 1);
            String boxes = box("ClockUrlList" + n) + " " + box("LunarUrlList" + n);
            tab.add(0);   // a subtitle: the pages are built again
            assertEquals("program " + p, boxes, box("ClockUrlList" + n) + " " + box("LunarUrlList" + n));
        }
    }

    /** Turned (small-title) multi-line text wider than its zone wraps and goes on in new frames. */
    @Test
    public void turnedMultiLineTextWrapsIntoFurtherFrames() {
        SubUrl sub = MyApp.SubUrlList.get(0);
        sub.setContent("ABCDEFGHIJKL");
        sub.setAtWord(true);
        sub.setMultiLine(true);
        sub.setImg_Style_effect(1);
        sub.setWidth(32);
        sub.setHeight(16);
        SubtitleUrl frames = new SubtitleUrl();
        new ShowSubtitleImageNew(null, sub, frames, tab.host.getAssets(), 0).drawSubtitle();
        assertTrue("more than one frame", frames.bmp.size() > 1);
        Bitmap last = frames.bmp.get(frames.bmp.size() - 1);
        assertTrue("the last frame shows text", lit(last, 0, 0, 32, 16, Color.RED) > 0);
    }

    /** The upward scroll's strip holds every line its glyph-by-glyph wrapping makes, whatever the exit style. */
    @Test
    public void upwardScrollOfWrappedTextKeepsEveryLineWithoutExitRoom() {
        SubUrl sub = MyApp.SubUrlList.get(0);
        sub.setContent("WWWWWWW");
        sub.setImg_Style_effect(250);
        sub.setWidth(40);
        sub.setHeight(16);
        int[] lines = new int[2];
        for (int k = 0; k < 2; k++) {
            sub.setImg_style_exit(k * 4);   // 0: a zone of room below the text, 4: none
            SubtitleUrl frames = new SubtitleUrl();
            new ShowSubtitleImageNew(null, sub, frames, tab.host.getAssets(), 0).drawSubtitle();
            lines[k] = inkLines(frames.bmp.get(0));
        }
        assertTrue("text drawn", lines[0] > 1);
        assertEquals("lines in the strip without exit room", lines[0], lines[1]);
    }
}
