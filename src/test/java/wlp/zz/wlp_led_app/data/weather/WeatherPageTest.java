package wlp.zz.wlp_led_app.data.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.weather.WeatherService;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.fragment.EditorTab;
import wlp.zz.wlp_led_app.socket.CardLink;
import wlp.zz.wlp_led_app.util.MyApp;

/** Weather: pick a city on the weather page, its forecast becomes the zone's text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherPageTest {

    private WeatherService service;
    private EditorTab tab;

    @Before
    public void setUp() throws Exception {
        EditState.reset();
        service = WeatherService.start();
        tab = new EditorTab();
        tab.add(6);   // a weather zone from the ADD popup
    }

    @After
    public void tearDown() {
        service.stop();
    }

    /** Opens the city sheet, taps province and city rows, confirms. */
    private void pick(int province, int city) {
        tab.root.findViewById(R.id.ll_city).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView provinces = (ListView) sheet.findViewById(R.id.list);
        ListView cities = (ListView) sheet.findViewById(R.id.list1);
        provinces.performItemClick(null, province, province);
        cities.performItemClick(null, city, city);
        sheet.findViewById(R.id.pickcityconfirm).performClick();
    }

    @Test
    public void cityForecastBecomesTheZoneText() {
        pick(0, 0);   // 河南 / 郑州
        CardLink.waitFor("郑州's forecast", () -> MyApp.WeatherURLList.get(0).getContent().startsWith("郑州"));
        assertEquals("郑州今日：28℃~18℃天气情况：晴 风向：南风", MyApp.WeatherURLList.get(0).getContent());
        assertTrue("the zone is drawn", MyApp.weatherUrls.get(0).bmpPreview.size() > 0);

        pick(2, 0);   // 广东 / 广州
        CardLink.waitFor("广州's forecast", () -> MyApp.WeatherURLList.get(0).getContent().startsWith("广州"));
        assertEquals("广州今日：33℃~26℃天气情况：雷阵雨 风向：东南风", MyApp.WeatherURLList.get(0).getContent());

        // 深圳 is in the city list but the service has no forecast for it
        pick(2, 1);
        CardLink.waitFor("the no-weather alert", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "查无天气信息".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertTrue(MyApp.WeatherURLList.get(0).getContent().startsWith("广州"));
    }

    /** Rotated (AT) text longer than the zone's width goes on to further pages instead of being cut off. */
    @Test
    public void rotatedTextLongerThanTheZoneIsPaged() {
        MyApp.programNumber = 6;
        tab.add(6);
        pick(0, 0);   // 河南 / 郑州
        CardLink.waitFor("郑州's forecast", () -> MyApp.WeatherURLList6.get(0).getContent().startsWith("郑州"));
        tab.choose(R.id.Spinner04_weather, 0);   // random: a paged effect
        tab.root.findViewById(R.id.ll_at_weather).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(MyApp.WeatherURLList6.get(0).getAtWord());
        // 24 characters, a rotated one about 20 pixels wide, in a 64 x 32 zone
        assertTrue("pages", MyApp.weatherUrls6.get(0).bmp.size() > 5);
        assertEquals("a preview for each page", MyApp.weatherUrls6.get(0).bmp.size(),
                MyApp.weatherUrls6.get(0).bmpPreview.size());
    }

    /** After the editor builds its pages again, the weather page shows the size its zone draws with. */
    @Test
    public void sizeShownAfterRebuildIsTheSizeDrawn() throws Exception {
        for (int p = 1; p <= 7; p++) {
            MyApp.programNumber = p;
            if (p > 1) {
                tab.add(6);
            }
            tab.chooseSize(R.id.spFontSize_weather, 12);
            tab.add(2);   // a clock: the pages are built again
            assertEquals("program " + p + " shown / drawn", "12 / 12", tab.size(R.id.spFontSize_weather) + " / "
                    + EditorTab.drawn("WeatherURLList" + (p == 1 ? "" : p), "getFontSizeIndex"));
        }
    }

    /** A forecast with an empty sky after the temperatures shows the error toast on every program, no crash. */
    @Test
    public void unparsableForecastShowsTheErrorToast() throws Exception {
        HttpServer odd = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        odd.createContext("/", exchange -> {
            byte[] body = ("var city='郑州';var w=[{t1:'28',t2:'18',s1:'',d1:'南风'},"
                    + "{t1:'27',t2:'17',s1:'',d1:'北风'},{t1:'25',t2:'16',s1:'',d1:'东风'}];")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        odd.start();
        System.setProperty("wlp.weather.url", "http://127.0.0.1:" + odd.getAddress().getPort() + "/weather");
        try {
            for (int p = 1; p <= 7; p++) {
                MyApp.programNumber = p;
                if (p > 1) {
                    tab.add(6);
                }
                pick(0, 0);   // 河南 / 郑州
                CardLink.waitFor("program " + p + "'s error toast",
                        () -> "输入有误，请重试！".equals(ShadowToast.getTextOfLatestToast()));
            }
        } finally {
            odd.stop(0);
        }
    }

    /** Confirming the city sheet without tapping a city keeps the saved city and its label. */
    @Test
    public void confirmingWithoutACityKeepsTheSavedCity() throws Exception {
        for (int p = 1; p <= 7; p++) {
            MyApp.programNumber = p;
            if (p > 1) {
                tab.add(6);
            }
            String key = "tv_city" + (p == 1 ? "" : p);
            tab.host.getSharedPreferences("main", 0).edit().putString(key, "广州").commit();   // saved earlier
            tab.add(2);   // a clock: the pages are built again and show the saved city
            tab.root.findViewById(R.id.ll_city).performClick();
            ShadowLooper.idleMainLooper();
            ShadowDialog.getLatestDialog().findViewById(R.id.pickcityconfirm).performClick();   // no city tapped
            ShadowLooper.idleMainLooper();
            assertEquals("program " + p + " label / saved", "广州 / 广州",
                    ((TextView) tab.root.findViewById(R.id.tv_city)).getText() + " / "
                            + tab.host.getSharedPreferences("main", 0).getString(key, null));
        }
    }

    /**
     * A page built again keeps its zone's up/down offset and clear style, also where the effect list reports
     * its stored entry when laid out (it does with an accessibility service on).
     */
    @Test
    public void rebuiltPageKeepsTheOffsetAndClearStyle() throws Exception {
        shadowOf((AccessibilityManager) tab.host.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        for (int p = 1; p <= 7; p++) {
            MyApp.programNumber = p;
            if (p > 1) {
                tab.add(6);
            }
            String list = "WeatherURLList" + (p == 1 ? "" : p);
            tab.choose(R.id.Spinner04_weather, 1);   // continuous left: five clear styles
            tab.choose(R.id.Spinner166_weather, 2);   // clear half
            Object zone = ((List<?>) MyApp.class.getField(list).get(null)).get(0);
            zone.getClass().getMethod("setImg_style_adjustTop", Integer.class).invoke(zone, 3);   // three steps down
            tab.add(2);   // a clock: the pages are built again
            assertEquals("program " + p + " offset, clear style", "3, 2", EditorTab.drawn(list, "getImg_style_adjustTop")
                    + ", " + EditorTab.drawn(list, "getImg_style_exit"));
        }
    }
}
