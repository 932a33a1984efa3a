package wlp.zz.wlp_led_app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.sql.db.LunarUrl;
import wlp.zz.wlp_led_app.sql.db.SubUrl;
import wlp.zz.wlp_led_app.util.MyApp;
import wlp.zz.wlp_led_app.view.drag_image.ImageDragShow;

/** The editor tab adds zones through the add popup, deletes the selected one, zooms the preview. */
@RunWith(RobolectricTestRunner.class)
public class Fragment222Test {
    private EditorTab tab;
    private FragmentActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        EditState.reset();
        tab = new EditorTab();
        activity = tab.host;
        root = tab.root;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void selectTab(int index) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) root.findViewById(R.id.tpi_news_menu)).getChildAt(0);
        tabs.getChildAt(index).performClick();
        idle();
    }

    private static List<SubUrl> storedSubtitles() {
        return MyApp.getDaoSession(RuntimeEnvironment.getApplication()).getSubUrlDao().loadAll();
    }

    @Test
    public void addZonesDeleteSelectedAndZoom() {
        // a first start: seven programs, program 1 with one subtitle
        assertEquals(7, MyApp.ConfigureUrlList.size());
        assertEquals(1, MyApp.SubUrlList.size());
        assertEquals(256, MyApp.screenUrl.screenWidth);

        tab.tap(R.id.bt_add, 0);          // subtitle
        tab.tap(R.id.bt_add, 1);          // time
        tab.tap(R.id.bt_add, 2);          // clock
        tab.tap(R.id.bt_add, 4);          // border
        ShadowToast.reset();
        tab.tap(R.id.bt_add, 4);          // a second border is refused
        assertEquals("边框已添加", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(0, 0, 1, 4, 2), MyApp.subOrtimeList);
        assertEquals(2, MyApp.SubUrlList.size());
        assertEquals(2, MyApp.subtitleUrls.size());
        assertEquals(1, MyApp.TimeUrlList.size());
        assertEquals(1, MyApp.ClockUrlList.size());
        assertTrue(MyApp.rimUrl.modifyState);
        assertEquals(2, storedSubtitles().size());
        // the new page is the selected tab
        assertEquals(4, MyApp.biaoJi);

        // select the first subtitle and delete it: the second one stays, in memory and stored
        SubUrl second = MyApp.SubUrlList.get(1);
        selectTab(0);
        assertEquals(0, MyApp.biaoJi);
        tab.tap(R.id.bt_deleted, 0);
        assertEquals(Arrays.asList(0, 1, 4, 2), MyApp.subOrtimeList);
        assertEquals(Arrays.asList(second), MyApp.SubUrlList);
        assertEquals(1, MyApp.subtitleUrls.size());
        assertEquals(Arrays.asList(second.getId()), Arrays.asList(storedSubtitles().get(0).getId()));

        // delete the border: another one may be added again
        selectTab(3);
        tab.tap(R.id.bt_deleted, 0);
        assertEquals(Arrays.asList(0, 1, 4), MyApp.subOrtimeList);
        assertTrue(!MyApp.rimUrl.modifyState);

        // the preview zoom: 3x after one step up, never below 2x
        View preview = root.findViewById(R.id.previewImage);
        int width = MyApp.screenUrl.previewBmp.getWidth();
        root.findViewById(R.id.fillRect).performClick();
        assertEquals(width * 3, preview.getLayoutParams().width);
        root.findViewById(R.id.narrow).performClick();
        root.findViewById(R.id.narrow).performClick();
        assertEquals(width * 2, preview.getLayoutParams().width);
        // as laid out, "+" makes the preview wider and taller than before
        idle();
        int shownWidth = preview.getWidth(), shownHeight = preview.getHeight();
        root.findViewById(R.id.fillRect).performClick();
        idle();
        assertTrue(preview.getWidth() > shownWidth && preview.getHeight() > shownHeight);

        // tapping the preview opens the drag screen
        preview.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDragShow.class.getName(), started.getComponent().getClassName());
    }

    /** Fragment2, the first editor screen: once its last lunar zone is deleted, none is stored to come back. */
    @Test
    public void fragment2ClearsTheLunarTableWhenItsLastLunarZoneGoes() {
        EditorTab fragment2 = new EditorTab(new Fragment2());
        root = fragment2.root;
        int first = MyApp.subOrtimeList.size();
        fragment2.tap(R.id.bt_add, 3);     // lunar 1
        fragment2.tap(R.id.bt_add, 3);     // lunar 2
        LunarUrl second = MyApp.LunarUrlList.get(1);
        selectTab(first);
        fragment2.tap(R.id.bt_deleted, 0); // lunar 1 goes
        fragment2.tap(R.id.bt_add, 3);     // lunar 3
        fragment2.tap(R.id.bt_deleted, 0); // the last tab, lunar 3, goes
        fragment2.tap(R.id.bt_add, 3);     // numbered 2 again
        fragment2.tap(R.id.bt_deleted, 0); // and gone: lunar 2 stays stored
        assertEquals(Arrays.asList(second.getId()), Arrays.asList(
                MyApp.getDaoSession(RuntimeEnvironment.getApplication()).getLunarUrlDao().loadAll().get(0).getId()));
        fragment2.tap(R.id.bt_deleted, 0); // no lunar zone left
        assertEquals(0, MyApp.LunarUrlList.size());
        assertEquals(0, MyApp.getDaoSession(RuntimeEnvironment.getApplication()).getLunarUrlDao().loadAll().size());
    }
}
