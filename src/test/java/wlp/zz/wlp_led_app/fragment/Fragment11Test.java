/*
 * Drives the programs tab (Fragment11) in a bare FragmentActivity and checks what its clicks do to
 * MyApp's static program state. setUp resets that state and seeds it through EditState before the
 * fragment is added, so the fragment builds its rows from the seeded lists. Each click then
 * changes MyApp.programNumber, ProgramList and ConfigureUrlList, which the assertions read
 * directly. programNumber counts from 1 while ProgramList entries and ConfigureUrlList indices
 * count from 0, so program 2 is ConfigureUrlList.get(1).
 */
package wlp.zz.wlp_led_app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.activity.programconfigure.ConfigProgActivity;
import wlp.zz.wlp_led_app.util.MyApp;

/** The programs tab adds, selects and removes programs and opens a program's schedule. */
@RunWith(RobolectricTestRunner.class)
public class Fragment11Test {
    private FragmentActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        // The reset and seeding must come before the fragment is added, because the fragment reads
        // MyApp's static lists when it builds its rows.
        EditState.reset();
        EditState.sevenPrograms();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Fragment11()).commitNow();
        root = activity.findViewById(R.id.image_button_add).getRootView();
    }

    private void click(int id) {
        root.findViewById(id).performClick();
    }

    /**
     * GONE and INVISIBLE both count as not shown here.
     */
    private boolean shown(int rowId) {
        return root.findViewById(rowId).getVisibility() == View.VISIBLE;
    }

    @Test
    public void addSelectRemoveAndOpenSchedule() {
        assertTrue(shown(R.id.rl_pro1));
        assertFalse(shown(R.id.rl_pro2));
        // At start only program 1's row is visible, and its label is red, the colour the later
        // asserts expect on the selected program.
        assertEquals(Color.RED, ((TextView) root.findViewById(R.id.tv_pro1)).getCurrentTextColor());

        // two programs: the first one leaves endless looping for one play
        click(R.id.image_button_add);
        assertTrue(shown(R.id.rl_pro2));
        // Adding selects the new program: programNumber 2 pairs with ConfigureUrlList index 1,
        // whose switch goes on, while program 1 changes to getIsWuXianXunHuan false and
        // getJm_play_c 1.
        assertEquals(2, MyApp.programNumber);
        assertTrue(MyApp.ConfigureUrlList.get(1).getProgramSwitch());
        assertFalse(MyApp.ConfigureUrlList.get(0).getIsWuXianXunHuan());
        assertEquals(Integer.valueOf(1), MyApp.ConfigureUrlList.get(0).getJm_play_c());
        assertEquals(Color.RED, ((TextView) root.findViewById(R.id.tv_pro2)).getCurrentTextColor());

        // up to seven; an eighth is refused
        for (int i = 0; i < 5; i++) {
            click(R.id.image_button_add);
        }
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6), MyApp.ProgramList);
        assertTrue(shown(R.id.rl_pro7));
        ShadowToast.reset();
        click(R.id.image_button_add);
        assertEquals("最多添加七个节目", ShadowToast.getTextOfLatestToast());
        // The refused add leaves all seven entries in place.
        assertEquals(7, MyApp.ProgramList.size());

        // select program 3 and remove it: its row goes, program 4 is selected
        click(R.id.tv_pro3);
        assertEquals(3, MyApp.programNumber);
        click(R.id.image_button_clean);
        assertFalse(shown(R.id.rl_pro3));
        assertFalse(MyApp.ConfigureUrlList.get(2).getProgramSwitch());
        // Removing program 3 drops index 2 from ProgramList and turns its switch off, and the
        // selection moves on to program 4.
        assertEquals(Arrays.asList(0, 1, 3, 4, 5, 6), MyApp.ProgramList);
        assertEquals(4, MyApp.programNumber);

        // program 3 is the lowest free slot again
        click(R.id.image_button_add);
        assertTrue(shown(R.id.rl_pro3));
        assertEquals(3, MyApp.programNumber);

        // remove down to one program; the last one cannot go and loops endlessly again
        for (int p = 7; p >= 2; p--) {
            // Index 0 of the array is filler, so the entry at p is program p's label; each pass
            // selects program p, from 7 down to 2, and removes it.
            root.findViewById(new int[]{0, R.id.tv_pro1, R.id.tv_pro2, R.id.tv_pro3, R.id.tv_pro4,
                    R.id.tv_pro5, R.id.tv_pro6, R.id.tv_pro7}[p]).performClick();
            click(R.id.image_button_clean);
        }
        assertEquals(Arrays.asList(0), MyApp.ProgramList);
        // With one program left, it gets getIsWuXianXunHuan true and getJm_play_c 0, undoing what
        // adding a second program set on it.
        assertTrue(MyApp.ConfigureUrlList.get(0).getIsWuXianXunHuan());
        assertEquals(Integer.valueOf(0), MyApp.ConfigureUrlList.get(0).getJm_play_c());
        ShadowToast.reset();
        click(R.id.image_button_clean);
        assertEquals("至少留一个节目", ShadowToast.getTextOfLatestToast());
        // The refused removal leaves program 1's row visible.
        assertTrue(shown(R.id.rl_pro1));

        // the row's button opens that program's schedule
        click(R.id.btn_pro1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfigProgActivity.class.getName(), started.getComponent().getClassName());
        // The extra carries the 0-based index, 0 for program 1; the default of -1 makes a missing
        // extra fail the assert.
        assertEquals(0, started.getIntExtra("jiemupeizhi", -1));
    }

    @Test
    public void theLastProgramLeftLoopsEndlesslyWhicheverItIs() {
        click(R.id.image_button_add);     // programs 1, 2
        click(R.id.image_button_add);     // programs 1, 2, 3
        click(R.id.tv_pro2);
        click(R.id.image_button_clean);   // programs 1, 3
        click(R.id.tv_pro1);
        click(R.id.image_button_clean);   // program 3 alone
        // Only index 2 remains, so the checks below show that the flags follow whichever program
        // is left, not just program 1.
        assertEquals(Arrays.asList(2), MyApp.ProgramList);
        assertTrue(MyApp.ConfigureUrlList.get(2).getIsWuXianXunHuan());
        // getIsCiShuBoFang is false on the remaining program while getIsWuXianXunHuan is true.
        assertFalse(MyApp.ConfigureUrlList.get(2).getIsCiShuBoFang());
        assertEquals(Integer.valueOf(0), MyApp.ConfigureUrlList.get(2).getJm_play_c());
    }
}
