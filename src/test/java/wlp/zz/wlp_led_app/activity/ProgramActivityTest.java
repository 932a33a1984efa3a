/*
 * Checks that ProgramActivity's switch buttons reflect and flip the program switches in
 * MyApp.ConfigureUrlList. A button reads "开" or "关" from its program's ProgramSwitch, and a click
 * changes both the text and the flag. setUp resets EditState and loads seven programs; the first
 * starts switched on and the third switched off. A program's name button starts ConfigProgActivity
 * with the zero-based index in "jiemupeizhi", and btn_program finishes the screen.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.activity.programconfigure.ConfigProgActivity;
import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.util.MyApp;

/** The program switches screen: each program's switch shows and flips; its name opens its schedule. */
@RunWith(RobolectricTestRunner.class)
public class ProgramActivityTest {

    @Before
    public void setUp() throws Exception {
        EditState.reset();
        EditState.sevenPrograms();
    }

    @Test
    public void switchProgramsAndOpenSchedule() {
        ProgramActivity activity = Robolectric.buildActivity(ProgramActivity.class).setup().get();
        Button first = activity.findViewById(R.id.pro_btn1);
        Button third = activity.findViewById(R.id.pro_btn3);
        assertEquals("开", first.getText().toString());
        assertEquals("关", third.getText().toString());

        // The two buttons flip in opposite directions, so each assertion below shows a real change
        // rather than a value left as it was.
        third.performClick();
        first.performClick();
        assertEquals("开", third.getText().toString());
        assertTrue(MyApp.ConfigureUrlList.get(2).getProgramSwitch());
        assertEquals("关", first.getText().toString());
        assertFalse(MyApp.ConfigureUrlList.get(0).getProgramSwitch());

        activity.findViewById(R.id.btn_pro3).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfigProgActivity.class.getName(), started.getComponent().getClassName());
        // btn_pro3 belongs to the third program, so the extra carries index 2.
        assertEquals(2, started.getIntExtra("jiemupeizhi", -1));

        activity.findViewById(R.id.btn_program).performClick();
        assertTrue(activity.isFinishing());
    }
}
