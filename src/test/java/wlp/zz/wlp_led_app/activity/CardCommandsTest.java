/*
 * Drives the more tab's card screens under Robolectric against a LedCard run inside the test,
 * checking what reaches the card and what the screen shows. Each test gets its card from
 * MoreTab.startCard and its activity from MoreTab.open, then clicks a button and waits for the
 * answer toast through clickForToast. The card can be told to refuse, garble or drop a chosen
 * command, which covers the failure paths. Values kept in the "main" shared preferences are
 * checked alongside.
 */
package wlp.zz.wlp_led_app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.card.LedCard;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.MoreTab;
import wlp.zz.wlp_led_app.socket.CardLink;

/** The more tab's card commands (brightness, name, time, password) go to the card and back to the screen. */
@RunWith(RobolectricTestRunner.class)
public class CardCommandsTest {

    /**
     * The card stays null until a test starts one, and the time test starts it only after its
     * no-card step, so tearDown checks for null.
     */
    private LedCard card;
    private SharedPreferences main;

    @Before
    public void setUp() {
        System.setProperty("wlp.card.host", "127.0.0.1");
        main = RuntimeEnvironment.getApplication().getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        if (card != null) {
            card.stop();
        }
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Clicks the button and waits for the screen's answer toast. */
    private static String clickForToast(Button button) throws InterruptedException {
        // Resetting first keeps a toast left by an earlier click from satisfying the wait.
        ShadowToast.reset();
        button.performClick();
        CardLink.waitFor("the card's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void brightnessIsSentAndKeptOnlyWhenTheCardTakesIt() throws Exception {
        card = MoreTab.startCard();
        LightChoose screen = MoreTab.open(LightChoose.class, R.id.rl_light);
        SeekBar bar = screen.findViewById(R.id.sb_light);
        Button set = screen.findViewById(R.id.btn_light);

        // Setting two levels in a row shows that each accepted value replaces the stored one.
        for (int level : new int[] {5, 12}) {
            bar.setProgress(level);
            assertEquals(str(R.string.Success), clickForToast(set));
            assertEquals(level, card.brightness());
            assertEquals(level, main.getInt("adjustBright", -1));
        }

        // Once the card refuses the brightness command, the fail toast shows and the stored level
        // stays at the last accepted one, 12, not 3.
        card.failOn(0x09);
        bar.setProgress(3);
        assertEquals(str(R.string.fail), clickForToast(set));
        assertEquals("refused level not kept", 12, main.getInt("adjustBright", -1));
    }

    @Test
    public void brightnessIsSentAgainWhenTheCardsAnswerArrivesDamaged() throws Exception {
        card = MoreTab.startCard();
        LightChoose screen = MoreTab.open(LightChoose.class, R.id.rl_light);
        ((SeekBar) screen.findViewById(R.id.sb_light)).setProgress(7);

        // The card spoils its first answer, so the app has to resend: the card logs the command
        // twice and still ends at level 7.
        card.garbleNext(0x09);
        assertEquals(str(R.string.Success), clickForToast(screen.findViewById(R.id.btn_light)));
        assertEquals(Arrays.asList(0x09, 0x09), card.commands());
        assertEquals(7, card.brightness());
    }

    @Test
    public void aCommandAfterTheCardDroppedTheLinkGoesOverANewOne() throws Exception {
        card = MoreTab.startCard();
        LightChoose screen = MoreTab.open(LightChoose.class, R.id.rl_light);
        Button set = screen.findViewById(R.id.btn_light);
        ((SeekBar) screen.findViewById(R.id.sb_light)).setProgress(4);

        // The first click's command goes unanswered on a closed link; only the second click is
        // expected to succeed.
        card.dropNext(0x09);
        set.performClick();
        Thread.sleep(1000); // no answer comes; the app only has to notice the closed link
        assertEquals(str(R.string.Success), clickForToast(set));
        assertEquals(4, card.brightness());
    }

    @Test
    public void renameSendsTheNameButNotAnEmptyOne() throws Exception {
        card = MoreTab.startCard();
        ChangeName screen = MoreTab.open(ChangeName.class, R.id.rl_ming);
        EditText name = screen.findViewById(R.id.et_name);
        Button set = screen.findViewById(R.id.btn_change_name);

        // A name made only of spaces counts as empty and is refused before anything reaches the
        // card.
        name.setText("   ");
        assertEquals(str(R.string.more_name_empty), clickForToast(set));
        assertTrue("nothing sent", card.commands().isEmpty());

        // Both a Chinese name and an ASCII name must arrive unchanged.
        for (String n : new String[] {"大厅屏", "LED-2"}) {
            name.setText(n);
            assertEquals(str(R.string.more_name_success), clickForToast(set));
            assertEquals(n, card.name());
        }
    }

    @Test
    public void syncTimeSendsThePhoneClockOrShowsTheLinkErrorWithoutACard() throws Exception {
        JiaoTime screen = MoreTab.open(JiaoTime.class, R.id.rl_time);
        Button sync = screen.findViewById(R.id.btn_jiaotime);

        // no card at that address: the link error dialog
        System.setProperty("wlp.card.host", "127.0.0.2");
        // With no card listening there, the link error dialog must appear; its root view id tells
        // it apart from other dialogs.
        sync.performClick();
        CardLink.waitFor("the link error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNotNull("link error dialog", ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_prompt_commerror_root));

        // Switches back to the host the card is then started on.
        System.setProperty("wlp.card.host", "127.0.0.1");
        card = MoreTab.startCard();
        // Sunday 2026-12-20 23:59:30, then Monday 00:00:05 (the app reads Robolectric's clock)
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.DECEMBER, 20, 23, 59, 30);
        SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
        assertEquals(str(R.string.Success), clickForToast(sync));
        // The card's time bytes are the year split into its first two and last two digits, then
        // the month counted from 1, the day, hour, minute, second, and the weekday with Sunday as
        // 7.
        assertArrayEquals(new byte[] {20, 26, 12, 20, 23, 59, 30, 7}, card.time());
        TextView shown = screen.findViewById(R.id.tv_phone_time);
        assertEquals("2026-12-20 23:59:30", shown.getText().toString());

        // 35 seconds later crosses midnight, so the day, hour, minute, second and weekday all roll
        // over, the weekday going from 7 to 1.
        SystemClock.setCurrentTimeMillis(c.getTimeInMillis() + 35_000);
        assertEquals(str(R.string.Success), clickForToast(sync));
        assertArrayEquals(new byte[] {20, 26, 12, 21, 0, 0, 5, 1}, card.time());
        assertEquals("2026-12-21 00:00:05", shown.getText().toString());
    }

    @Test
    public void changePasswordNeedsTheRightOldOne() throws Exception {
        card = MoreTab.startCard();
        ChangePwd screen = MoreTab.open(ChangePwd.class, R.id.rl_pwd);
        EditText oldPwd = screen.findViewById(R.id.et_old_pwd);
        EditText newPwd = screen.findViewById(R.id.et_new_pwd);
        Button set = screen.findViewById(R.id.btn_change_pwd);

        // An old password with no new one is refused as empty.
        oldPwd.setText("12345678");
        assertEquals(str(R.string.more_pwd_empty), clickForToast(set));

        newPwd.setText("8888");
        // A wrong old password is refused, and the card keeps its starting password.
        oldPwd.setText("11111111");
        assertEquals(str(R.string.more_pwd_wrong), clickForToast(set));
        assertEquals("12345678", card.password());

        oldPwd.setText("12345678");
        // With the right old password, both the card and the stored userpassword take the new one.
        assertEquals(str(R.string.Success), clickForToast(set));
        assertEquals("8888", card.password());
        assertEquals("8888", main.getString("userpassword", null));

        // the new password is now the one the card checks
        oldPwd.setText("8888");
        // A non-ASCII password must go through as well.
        newPwd.setText("密码2");
        assertEquals(str(R.string.Success), clickForToast(set));
        assertEquals("密码2", card.password());
    }
}
