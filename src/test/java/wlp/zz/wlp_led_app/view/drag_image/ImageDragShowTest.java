package wlp.zz.wlp_led_app.view.drag_image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.fragment.Fragment222;
import wlp.zz.wlp_led_app.sql.db.SubUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * The drag screen opened from the editor's preview; zones are moved by typed X/Y/W/H, by
 * dragging and by aligning, and the model follows. A 128x64 LED screen on a 1280x800 display
 * gives a 1024x512 drag screen, 8 px per LED pixel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ImageDragShowTest {
    private ImageDragShow drag;
    private ActivityController<ImageDragShow> dragController;
    private Intent started;
    private ViewGroup zones;

    @Before
    public void setUp() throws Exception {
        EditState.reset();
        ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Fragment222()).commitNow();
        idle();
        View root = host.findViewById(R.id.bt_add).getRootView();
        // a second subtitle beside the one a first start adds
        root.findViewById(R.id.bt_add).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, 0, 0);
        idle();
        assertEquals(2, MyApp.SubUrlList.size());
        host.getSharedPreferences("main", Context.MODE_PRIVATE).edit()
                .putInt("Screen_Width", 128).putInt("Screen_Height", 64).commit();
        // back on the editor after the settings: it reads the new screen size
        controller.pause().stop().start().resume();
        idle();
        assertEquals(64, MyApp.screenUrl.screenHeight);

        root.findViewById(R.id.previewImage).performClick();
        started = shadowOf(host).getNextStartedActivity();
        dragController = Robolectric.buildActivity(ImageDragShow.class, started).setup();
        drag = dragController.get();
        idle();
        zones = drag.findViewById(R.id.zidingyi_view_g);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void typeXywh(String x, String y, String w, String h) {
        drag.findViewById(R.id.xywh_zidingyi).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_X)).setText(x);
        ((EditText) dialog.findViewById(R.id.et_input_Y)).setText(y);
        ((EditText) dialog.findViewById(R.id.et_input_W)).setText(w);
        ((EditText) dialog.findViewById(R.id.et_input_H)).setText(h);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void assertZone(SubUrl zone, int x, int y, int w, int h) {
        assertEquals("x", x, (int) zone.getZone_x());
        assertEquals("y", y, (int) zone.getZone_y());
        assertEquals("w", w, (int) zone.getWidth());
        assertEquals("h", h, (int) zone.getHeight());
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void typeDragAndAlignZones() {
        assertEquals(2, zones.getChildCount());
        SubUrl first = MyApp.SubUrlList.get(0);
        SubUrl second = MyApp.SubUrlList.get(1);
        // both start at the saved default box, 256x128 px = 32x16 LED pixels
        assertZone(first, 0, 0, 32, 16);

        View zone = zones.getChildAt(0);
        zone.performClick();

        // past the screen's right edge: refused, nothing moves
        ShadowToast.reset();
        typeXywh("100", "0", "40", "10");
        assertEquals(drag.getString(R.string.prompt), ShadowToast.getTextOfLatestToast());
        assertZone(first, 0, 0, 32, 16);

        typeXywh("8", "4", "64", "40");
        assertZone(first, 8, 4, 64, 40);
        assertEquals(64, drag.getSharedPreferences("main", Context.MODE_PRIVATE).getInt("coordinateL0", -1));

        // drag the middle of the zone by 80x40 px = 10x5 LED pixels
        touch(zone, MotionEvent.ACTION_DOWN, 256, 160);
        touch(zone, MotionEvent.ACTION_MOVE, 336, 200);
        touch(zone, MotionEvent.ACTION_UP, 336, 200);
        assertZone(first, 18, 9, 64, 40);

        // a finger on the screen drags the zone 80 px = 10 LED pixels to the right
        View screen = drag.getWindow().getDecorView();
        int[] at = new int[2];
        zone.getLocationInWindow(at);
        touch(screen, MotionEvent.ACTION_DOWN, at[0] + 256, at[1] + 160);
        for (int dx = 20; dx <= 80; dx += 20) {
            touch(screen, MotionEvent.ACTION_MOVE, at[0] + 256 + dx, at[1] + 160);
        }
        touch(screen, MotionEvent.ACTION_UP, at[0] + 336, at[1] + 160);
        assertZone(first, 28, 9, 64, 40);

        // align left: nothing stands to its left, so it goes to x 0
        drag.findViewById(R.id.left_align).performClick();
        assertZone(first, 0, 9, 64, 40);

        // the other zone stayed where it was
        assertZone(second, 0, 0, 32, 16);

        drag.findViewById(R.id.ib_back).performClick();
        assertTrue(drag.isFinishing());
    }

    @Test
    public void comingBackKeepsOneWorkingZonePerSubtitle() {
        dragController.pause().stop().restart().start().resume();
        idle();
        assertEquals(2, zones.getChildCount());
        zones.getChildAt(1).performClick();
        typeXywh("8", "4", "64", "40");
        assertZone(MyApp.SubUrlList.get(1), 8, 4, 64, 40);
        assertZone(MyApp.SubUrlList.get(0), 0, 0, 32, 16);
    }

    @Test
    public void zoomGoesOnFromTheSavedLevel() {
        // 1024 px wide: the ratio 2 gives 512 px, three zoom-outs give 1024 / 5
        for (int k = 0; k < 3; k++) {
            drag.findViewById(R.id.ib_suoxiao).performClick();
        }
        assertEquals(1024 / 5, zones.getLayoutParams().height);
        drag.finish();
        drag = Robolectric.buildActivity(ImageDragShow.class, started).setup().get();
        idle();
        zones = drag.findViewById(R.id.zidingyi_view_g);
        assertEquals(1024 / 5, zones.getLayoutParams().height);
        drag.findViewById(R.id.ib_suoxiao).performClick();
        assertEquals(1024 / 6, zones.getLayoutParams().height);
    }
}
