package wlp.zz.wlp_led_app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

/** The lunar date and solar term the lunar zone shows, for dates whose answer is known. */
public class CalendarUtilTest {

    private static String lunar(int y, int m, int d) {
        CalendarUtil cu = new CalendarUtil(new GregorianCalendar(y, m - 1, d, 9, 30));
        return cu.cyclical() + cu.getMouth() + cu.getDay();
    }

    private static String term(int y, int m, int d) {
        return new SolarTermsUtil(new GregorianCalendar(y, m - 1, d, 9, 30)).getSolartermsMsg();
    }

    @Test
    public void lunarDatesStayInTheCardsGlyphs() {
        assertEquals("甲辰年一月初一", lunar(2024, 2, 10));     // spring festival 2024
        assertEquals("癸卯年十二月三十", lunar(2024, 2, 9));    // its eve, still the old year
        assertEquals("甲辰年一月二十", lunar(2024, 2, 29));
        assertEquals("甲辰年一月廿五", lunar(2024, 3, 5));
        assertEquals("癸卯年三月初一", lunar(2023, 4, 20));     // after the leap second month
    }

    @Test
    public void solarTermOnlyOnItsDay() {
        assertEquals("惊蛰", term(2024, 3, 5));
        // the callers test the result against "" by reference
        assertSame("", term(2024, 3, 6));
    }
}
