package wlp.zz.wlp_led_app.data.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.weather.WeatherService;
import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.fragment.EditState;
import wlp.zz.wlp_led_app.fragment.f2_subclass.ShowViewClass;
import wlp.zz.wlp_led_app.socket.CardLink;
import wlp.zz.wlp_led_app.sql.db.WeatherURL;
import wlp.zz.wlp_led_app.url.WeatherUrl;
import wlp.zz.wlp_led_app.util.MyApp;

/** J4 weather: pick a city on the weather page, its forecast becomes the zone's text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherPageTest {

    private WeatherService service;
    private FragmentActivity activity;
    private View page;

    @Before
    public void setUp() throws Exception {
        EditState.reset();
        service = WeatherService.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        ImageView preview = new ImageView(activity);
        host.addView(preview);
        activity.setContentView(host);
        new ShowViewClass(activity, new ShowImage(preview, activity.getAssets(), activity), preview);

        MyApp.WeatherURLList.add(new WeatherURL(null, 0, 0, 0, 64, 32, 0, 0, 255, 0, 0, 0, 0, 0, 0, 0, "SANS", 0, 0,
                16, 1, 0, 0, 0, false, false, false, 0, "", false, false, false, 0, 1, 0, 0, 0, 0,
                "/assets/rim/0.bmp", 0, 0, 64, 32, true));
        MyApp.weatherUrls.add(new WeatherUrl());
        WeatherClass weather = new WeatherClass(activity, 0);
        page = weather.initView();
        host.addView(page);
        weather.initData(0);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        service.stop();
    }

    /** Opens the city sheet, taps province and city rows, confirms. */
    private void pick(int province, int city) {
        page.findViewById(R.id.ll_city).performClick();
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
}
