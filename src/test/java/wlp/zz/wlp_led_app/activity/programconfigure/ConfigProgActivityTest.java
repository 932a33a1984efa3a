/*
 * Runs ConfigProgActivity on the second program, index 1 of MyApp.ConfigureUrlList, passed as the
 * "jiemupeizhi" extra. The activity writes its changes straight into that ConfigureUrl row.
 * Spinner and dialog changes land only after the main looper is idled, and jm_play_m and disenab_w
 * only once the activity pauses. The first test walks the play count, the start-date dialog, the
 * weekdays and the endless mode. The second checks that going from endless back to a count
 * restores the count.
 */
package wlp.zz.wlp_led_app.activity.programconfigure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.sql.db.ConfigureUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/** A program's schedule — endless or a play count, by date (date dialog) and by weekday. */
@RunWith(RobolectricTestRunner.class)
public class ConfigProgActivityTest {

    @Before
    public void setUp() throws Exception {
        // The program lists are static, so reset before sevenPrograms gives each test the same
        // seven fresh rows.
        EditState.reset();
        EditState.sevenPrograms();
    }

    @Test
    public void scheduleOfSecondProgram() {
        ConfigureUrl row = MyApp.ConfigureUrlList.get(1);
        // date play already on with a start day never chosen (0): the dialog still opens on a real day
        row.setIsAnZhaoDataBoFang(true);
        // Date play is on while start month and day stay unset.
        row.setJm_play_m_data(0x2);
        row.setStart_y(2017);
        // Count 3 selects spinner position 2 (count − 1), whose entry is padded as "   3".
        row.setJm_play_c(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigProgActivity.class)
                .putExtra("jiemupeizhi", 1);
        ActivityController<ConfigProgActivity> controller =
                Robolectric.buildActivity(ConfigProgActivity.class, intent).setup();
        ConfigProgActivity activity = controller.get();

        Spinner spinner = activity.findViewById(R.id.spinner_frequency);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_frequency)).isChecked());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(2, spinner.getSelectedItemPosition());
        assertEquals("   3", spinner.getSelectedItem());

        // a count of five plays
        spinner.setSelection(4);
        // The spinner listener runs only when the looper is idled. Position 4 gives count 5.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(5), row.getJm_play_c());

        // the start date: month and day never chosen show the defaults "2017/6/1", picked through the dialog
        TextView start = activity.findViewById(R.id.tv_stard_date);
        assertEquals("2017/6/1", start.getText().toString());
        activity.findViewById(R.id.ll_stard_date).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        assertEquals(2017, picker.getYear());
        // DatePicker months are zero-based, so June shows as 5.
        assertEquals(5, picker.getMonth());
        // Only the range of the day is checked, not a fixed day.
        assertTrue(picker.getDayOfMonth() >= 1 && picker.getDayOfMonth() <= 30);
        // Zero-based month 2 is shown and stored as month 3, so the text reads 2018/3/15.
        dialog.updateDate(2018, 2, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2018/3/15", start.getText().toString());
        assertEquals(Integer.valueOf(2018), row.getStart_y());
        assertEquals(Integer.valueOf(3), row.getStart_m());
        assertEquals(Integer.valueOf(15), row.getStart_d());

        // Mondays and Wednesdays
        ((CheckBox) activity.findViewById(R.id.cb_week)).setChecked(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_week_show).getVisibility());
        ((CheckBox) activity.findViewById(R.id.cb_week_monday)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.cb_week_wednesday)).setChecked(true);

        // endless looping again: the count is dropped and the spinner hidden
        ((RadioButton) activity.findViewById(R.id.rb_infinite)).setChecked(true);
        // The two radio buttons exclude each other. Choosing endless clears the count to 0 and
        // sets IsWuXianXunHuan.
        assertFalse(((RadioButton) activity.findViewById(R.id.rb_frequency)).isChecked());
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(Integer.valueOf(0), row.getJm_play_c());
        assertTrue(row.getIsWuXianXunHuan());

        // The bit fields are written only on pause. Both jm_play_m and disenab_w end up as 0x2 +
        // 0x8 = 10.
        controller.pause();
        assertEquals(Integer.valueOf(0x2 + 0x8), row.getJm_play_m());
        assertEquals(Integer.valueOf(0x02 + 0x08), row.getDisenab_w());
        // the other programs are untouched
        assertEquals(Integer.valueOf(0), MyApp.ConfigureUrlList.get(2).getJm_play_m());
    }

    @Test
    public void countPlayAgainAfterEndlessPlaysOnce() {
        ConfigureUrl row = MyApp.ConfigureUrlList.get(1);
        row.setJm_play_c(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigProgActivity.class)
                .putExtra("jiemupeizhi", 1);
        ConfigProgActivity activity = Robolectric.buildActivity(ConfigProgActivity.class, intent).setup().get();
        RadioButton frequency = activity.findViewById(R.id.rb_frequency);
        assertTrue(frequency.isChecked());

        // endless looping, then a count again, keeping the spinner's first entry "1"
        ((RadioButton) activity.findViewById(R.id.rb_infinite)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(0), row.getJm_play_c());
        frequency.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((Spinner) activity.findViewById(R.id.spinner_frequency)).getSelectedItemPosition());
        assertEquals(Integer.valueOf(1), row.getJm_play_c());
    }
}
