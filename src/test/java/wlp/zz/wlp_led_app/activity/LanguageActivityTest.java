/*
 * Checks that choosing a language in LanguageActivity stores its index under "LanguagePosition" in
 * the "main" preferences. It also checks that the choice restarts the app at SpashScreenActivity
 * with a cleared task, and that screens opened afterwards use that language. choose() clicks one
 * radio button, checks the restart intent, then opens HelpNote and returns its title text. The
 * test chooses Chinese and then English, and in between reopens the language screen to see the
 * stored choice checked.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.MoreTab;

/** Language and help: the chosen language is kept and the screens opened after it use it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * Each call opens a new LanguageActivity through MoreTab's rl_language row, so the screen is
     * built after any earlier choice.
     */
    private static String choose(int button) {
        LanguageActivity screen = MoreTab.open(LanguageActivity.class, R.id.rl_language);
        ((RadioButton) screen.findViewById(button)).performClick();
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals("the app starts again", "wlp.zz.wlp_led_app.activity.SpashScreenActivity", restart.getComponent().getClassName());
        // The FLAG_ACTIVITY_CLEAR_TASK bit must be set, so the restart drops the task's existing
        // activities instead of stacking on them.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
        // HelpNote is built after the choice, so its title shows which language's resources are
        // now in effect.
        HelpNote help = MoreTab.open(HelpNote.class, R.id.rl_help);
        return ((TextView) help.findViewById(R.id.tv_title_back)).getText().toString();
    }

    @Test
    public void chosenLanguageIsUsedByTheScreens() {
        Context app = RuntimeEnvironment.getApplication();
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Before any choice is made, the system-language button is the checked one.
        assertTrue("system language at first", ((RadioButton) screen.findViewById(R.id.rb_language_system)).isChecked());

        assertEquals("帮助", choose(R.id.rb_language_zh));
        assertEquals(1, app.getSharedPreferences("main", Context.MODE_PRIVATE).getInt("LanguagePosition", -1));
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // A newly built screen reads the stored position and checks the matching button.
        assertTrue(((RadioButton) again.findViewById(R.id.rb_language_zh)).isChecked());

        assertEquals("Help", choose(R.id.rb_language_en));
        assertEquals(2, app.getSharedPreferences("main", Context.MODE_PRIVATE).getInt("LanguagePosition", -1));
    }
}
