package wlp.zz.wlp_led_app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.fragment.f2_pritition_pager.BasePager;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.util.MyApp;

/** J4 border and background pages, on program 1 and on other programs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RimBackgroundTest {

    private FragmentActivity activity;
    private FrameLayout host;

    @Before
    public void setUp() throws Exception {
        EditState.reset();
        MyApp.screenUrl.screenWidth = 96;
        MyApp.screenUrl.screenHeight = 32;
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host = new FrameLayout(activity);
        ImageView preview = new ImageView(activity);
        host.addView(preview);
        activity.setContentView(host);
        new ShowViewClass(activity, new ShowImage(preview, activity.getAssets(), activity), preview);
    }

    private View current;

    /** Shows the page as the editor's pager does; switching program replaces the page shown. */
    private View open(BasePager page) {
        View v = page.initView();
        if (current != null) {
            host.removeView(current);
        }
        current = v;
        host.addView(v);
        page.initData(0);
        ShadowLooper.idleMainLooper();
        return v;
    }

    private static void choose(View page, int spinnerId, int position) {
        Spinner spinner = (Spinner) page.findViewById(spinnerId);
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
        ShadowLooper.idleMainLooper();
    }

    private static int shown(int x, int y) {
        return MyApp.screenUrl.previewBmp.getPixel(x, y) | 0xFF000000;
    }

    @Test
    public void borderStylePerProgram() {
        // the editor adds a border to program 1, then its page picks style 5 (3 px, /assets/rim/5.bmp)
        MyApp.programNumber = 1;
        MyApp.rimUrl.modifyState = true;
        choose(open(new RimClass(activity)), R.id.Spinner16, 5);
        assertEquals(3, MyApp.rimUrl.rim_h);
        assertEquals("/assets/rim/5.bmp", MyApp.rimUrl.bmp_path);
        assertEquals(Color.MAGENTA, shown(41, 2));     // top edge: 3 rows of the tile's lit half
        assertEquals(Color.BLACK, shown(45, 1));       // and its dark half
        assertEquals(Color.BLACK, shown(40, 16));      // the middle stays dark

        // program 3 gets its own border, style 3 (2 px), drawn from its own rim
        MyApp.programNumber = 3;
        MyApp.rimUrl3.modifyState = true;
        choose(open(new RimClass(activity)), R.id.Spinner16, 3);
        assertEquals(2, MyApp.rimUrl3.rim_h);
        assertNotNull("program 3's tile is decoded for the card", MyApp.rimUrl3.bmp);
        assertEquals(8, MyApp.rimUrl3.bmp.getWidth());
        assertEquals(Color.CYAN, shown(41, 1));
        assertEquals(Color.BLACK, shown(41, 2));
        assertEquals("program 1 keeps its border", "/assets/rim/5.bmp", MyApp.rimUrl.bmp_path);
        assertEquals(3, MyApp.rimUrl.bmp.getHeight());
    }

    @Test
    public void backgroundPicturePerProgram() {
        // program 2's background: the editor adds it with picture 1, the page switches to picture 2
        MyApp.programNumber = 2;
        MyApp.backGroundUrl2.modifyState = true;
        BackGroundClass page = new BackGroundClass(activity);
        View v = open(page);
        page.backGroundVoid(wlp.zz.wlp_led_app.url.BackGroundUrl.picture_1);
        ShowViewClass.showView();
        assertEquals(3, MyApp.backGroundUrl2.bmp.size());   // color.gif: red, green, blue frames
        assertEquals(Color.RED, MyApp.backGroundUrl2.bmp.get(0).getPixel(10, 10) | 0xFF000000);
        assertEquals(Color.BLUE, MyApp.backGroundUrl2.bmp.get(2).getPixel(10, 10) | 0xFF000000);
        assertEquals(3, MyApp.backGroundUrl2.Img_style_count);
        assertEquals(96, MyApp.backGroundUrl2.width);
        assertEquals(96 * 32 / 8, MyApp.backGroundUrl2.Img_style_ImgLen);

        choose(v, R.id.map_background, 1);
        ShowViewClass.showView();
        assertEquals(4, MyApp.backGroundUrl2.Img_style_count);   // rainbow.gif has four frames
        assertEquals(96, MyApp.backGroundUrl2.bmp.get(0).getWidth());
        // program 1 has no background and keeps its defaults
        assertEquals(null, MyApp.backGroundUrl.bmp);
    }
}
