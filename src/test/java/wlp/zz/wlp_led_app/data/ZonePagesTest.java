package wlp.zz.wlp_led_app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.data.clock.ClockClass;
import wlp.zz.wlp_led_app.data.lunar.LunarClass;
import wlp.zz.wlp_led_app.data.subtitle.SubtitleClass;
import wlp.zz.wlp_led_app.data.time.SubTimeClass;
import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.sql.db.ClockUrl;
import wlp.zz.wlp_led_app.sql.db.LunarUrl;
import wlp.zz.wlp_led_app.sql.db.SubUrl;
import wlp.zz.wlp_led_app.sql.db.TimeUrl;
import wlp.zz.wlp_led_app.url.ClocktitleUrl;
import wlp.zz.wlp_led_app.url.TimetitleUrl;
import wlp.zz.wlp_led_app.util.LunartitleUrl;
import wlp.zz.wlp_led_app.url.SubtitleUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/** J4: a zone page changes its zone, and the preview shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZonePagesTest {

    private FragmentActivity activity;
    private FrameLayout host;
    private ImageView preview;

    @Before
    public void setUp() throws Exception {
        EditState.reset();
        EditState.sevenPrograms();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host = new FrameLayout(activity);
        preview = new ImageView(activity);
        host.addView(preview);
        activity.setContentView(host);
        // the editor joins the pages to the preview like this (Fragment222)
        ShowImage showImage = new ShowImage(preview, activity.getAssets(), activity);
        new ShowViewClass(activity, showImage, preview);
    }

    private View open(wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager page, int id) {
        View v = page.initView();
        host.addView(v);
        page.initData(id);
        ShadowLooper.idleMainLooper();
        return v;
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
        // two subtitles: one on the top half, the one edited on the bottom half
        for (int i = 0; i < 2; i++) {
            MyApp.SubUrlList.add(new SubUrl(null, 0, 0, 16 * i, 64, 16, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0,
                    0, 12, 1, 0, 0, 0, false, false, false, 0, "", false, false, false, 0, 1, 0, 0, 0, 0,
                    "/assets/rim/0.bmp", 0, 0, 64, 16, true, 0, 0));
            MyApp.subtitleUrls.add(new SubtitleUrl());
        }
        View page = open(new SubtitleClass(activity, 1), 1);
        EditText input = (EditText) page.findViewById(R.id.et_input);

        input.setText("LED");
        ShadowLooper.idleMainLooper();
        assertEquals("LED", MyApp.SubUrlList.get(1).getContent());
        Bitmap shown = MyApp.screenUrl.previewBmp;
        assertTrue("text drawn in red in the bottom zone", lit(shown, 0, 16, 64, 16, Color.RED) > 10);
        assertEquals("nothing in the other zone", 0, lit(shown, 0, 0, 64, 15, Color.RED));

        // clearing the text leaves the zone dark
        input.setText("");
        ShadowLooper.idleMainLooper();
        assertEquals(0, lit(MyApp.screenUrl.previewBmp, 0, 16, 64, 16, Color.RED));
    }

    @Test
    public void timeClockAndLunarPagesDrawTheirZones() {
        MyApp.screenUrl.screenWidth = 128;
        MyApp.screenUrl.screenHeight = 64;
        // the zones as the editor adds them (Fragment222), placed side by side
        TimeUrl time = new TimeUrl(null, 0, 0, 0, 128, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 8, 0, 0, false, Color.RED, 0, 12, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 8, true, true, true, 0, 0, 0, 0, false, 0, 1, 0, 0, 0, 0, "/assets/rim/0.bmp", 0, 0, 64, 32, true);
        MyApp.TimeUrlList.add(time);
        MyApp.timetitleUrls.add(new TimetitleUrl());
        ClockUrl clock = new ClockUrl(null, 0, 0, 32, 32, 32,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 3, 2, 1,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, Color.RED, 12, Color.RED, false, 0, 1, 0, 0, 0, 0,
                "/assets/rim/0.bmp", 0, 0, 64, 32, true);
        MyApp.ClockUrlList.add(clock);
        MyApp.clocktitleUrls.add(new ClocktitleUrl());
        LunarUrl lunar = new LunarUrl(null, 0, 64, 32, 64, 32, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 12, 12, 0, Color.RED, Color.RED, false, 0,
                false, 0, 1, 0, 0, 0, 0, "/assets/rim/0.bmp", 0, 0, 64, 32, true);
        MyApp.LunarUrlList.add(lunar);
        MyApp.lunartitleUrls.add(new LunartitleUrl());

        activity.getSharedPreferences("main", 0).edit().putInt("ScreenColor", 1).commit();
        ShowViewClass.showView();   // the editor redraws after adding a zone
        View timePage = open(new SubTimeClass(activity, 0), 0);
        open(new ClockClass(activity, 0), 0);
        open(new LunarClass(activity, 0), 0);
        Bitmap shown = MyApp.screenUrl.previewBmp;
        assertTrue("time drawn", lit(shown, 0, 0, 128, 32, Color.RED) > 10);
        assertTrue("clock drawn", lit(shown, 0, 32, 32, 32, Color.RED) > 10);
        assertTrue("lunar drawn", lit(shown, 64, 32, 64, 32, Color.RED) > 10);
        assertEquals("nothing between clock and lunar", 0, lit(shown, 33, 33, 30, 30, Color.RED));

        // the time page's colour list (two-colour screen: red, green, yellow) turns the time green
        android.widget.Spinner colour = (android.widget.Spinner) timePage.findViewById(R.id.time_Color);
        colour.setSelection(1);
        colour.getOnItemSelectedListener().onItemSelected(colour, null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(Color.GREEN, (int) MyApp.TimeUrlList.get(0).getTextTimeColour());
        assertTrue("time now green", lit(MyApp.screenUrl.previewBmp, 0, 0, 128, 32, Color.GREEN) > 10);
    }
}
