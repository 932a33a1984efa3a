/*
 * Builds a ShowImage over a fresh FragmentActivity's assets and checks JudgeResult across several
 * programs' zone lists. It passes while every zone is tall enough for its font and fails once any
 * one is not. A subtitle in program 1's SubUrlList and one in program 3's SubUrlList3 are both
 * checked. Native graphics mode lets the text be measured for real. EditState.reset empties the
 * shared lists before each test.
 */
package wlp.zz.wlp_led_app.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.sql.db.SubUrl;
import wlp.zz.wlp_led_app.sql3.db3.SubUrl3;
import wlp.zz.wlp_led_app.util.MyApp;

/** The check before sending: a zone lower than its font's sample text is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JudgeResultTest {

    private ShowImage showImage;

    @Before
    public void setUp() throws Exception {
        EditState.reset();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        showImage = new ShowImage(null, activity.getAssets(), activity);
    }

    @Test
    public void zoneTooLowForItsFontIsRefusedInAnyProgram() {
        MyApp.SubUrlList.add(new SubUrl(null, 0, 0, 0, 64, 32, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, 16,
                1, 0, 0, 0, false, false, false, 0, "欢迎", false, false, false, 0, 1, 0, 0, 0, 0,
                "/assets/rim/0.bmp", 0, 0, 64, 32, true, 0, 0));
        // Program 3's zone sits 16 px down with a 24 px font in 32 px of height, so it fits at
        // first.
        SubUrl3 third = new SubUrl3(null, 0, 0, 16, 64, 32, 1, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0, 24,
                1, 0, 0, 0, false, false, false, 0, "你好", false, false, false, 0, 1, 0, 0, 0, 0,
                "/assets/rim/0.bmp", 0, 0, 64, 32, true, 0, 0);
        MyApp.SubUrlList3.add(third);
        assertTrue(showImage.JudgeResult());

        // program 3's zone shrunk below its 24 px font
        third.setHeight(12);
        // The result turns false even though program 1's zone still fits, so one zone that is too
        // low in any program refuses the send.
        assertFalse(showImage.JudgeResult());

        // a smaller font fits again
        third.setFontSizeIndex(10);
        // Font size index 10 fits in the 12 px height, so the check passes again.
        assertTrue(showImage.JudgeResult());
    }
}
