package wlp.zz.wlp_led_app.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.util.MyApp;

/** Test helper: the editor tab (Fragment222) in a plain FragmentActivity, its ADD popup and the lists on its pages. */
public class EditorTab {

    public final FragmentActivity host;
    public final View root;

    public EditorTab() {
        this(new Fragment222());
    }

    /** The same for another editor screen with the same title bar (Fragment2). */
    public EditorTab(Fragment editor) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, editor).commitNow();
        ShadowLooper.idleMainLooper();
        root = host.findViewById(R.id.bt_add).getRootView();
    }

    /**
     * Taps a row of the ADD popup (0 subtitle, 1 time, 2 clock, 3 lunar, 4 border, 5 background, 6 weather) for
     * MyApp.programNumber; the editor then builds its pages again.
     */
    public void add(int row) {
        tap(R.id.bt_add, row);
    }

    /** Opens the popup behind a title-bar button (bt_add, bt_deleted) and taps its row. */
    public void tap(int buttonId, int row) {
        root.findViewById(buttonId).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((ListView) popup.getContentView()).performItemClick(null, row, row);
        ShadowLooper.idleMainLooper();
    }

    /** Picks a position in a list on the pages shown. */
    public void choose(int spinnerId, int position) {
        Spinner spinner = (Spinner) root.findViewById(spinnerId);
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
        ShadowLooper.idleMainLooper();
    }

    /** The size a font-size list shows (its labels are the sizes). */
    public int size(int spinnerId) {
        return Integer.parseInt(((Spinner) root.findViewById(spinnerId)).getSelectedItem().toString().trim());
    }

    /** Picks the entry of a font-size list that reads size. */
    public void chooseSize(int spinnerId, int size) {
        Spinner spinner = (Spinner) root.findViewById(spinnerId);
        choose(spinnerId, size - Integer.parseInt(spinner.getItemAtPosition(0).toString().trim()));
    }

    /** The size the first zone of MyApp's list (e.g. "SubUrlList3") draws with, read by its getter. */
    public static int drawn(String list, String getter) throws Exception {
        Object zone = ((List<?>) MyApp.class.getField(list).get(null)).get(0);
        return ((Number) zone.getClass().getMethod(getter).invoke(zone)).intValue();
    }
}
