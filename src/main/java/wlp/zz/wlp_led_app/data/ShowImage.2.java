package wlp.zz.wlp_led_app.data;

import android.content.res.AssetManager;
import android.widget.ImageView;

import wlp.zz.wlp_led_app.data.clock.ShowClockImageNew;
import wlp.zz.wlp_led_app.data.clock.ShowClockImageNew2;
import wlp.zz.wlp_led_app.data.clock.ShowClockImageNew3;
import wlp.zz.wlp_led_app.data.clock.ShowClockImageNew4;
import wlp.zz.wlp_led_app.data.clock.ShowClockImageNew5;
import wlp.zz.wlp_led_app.data.clock.ShowClockImageNew6;
import wlp.zz.wlp_led_app.data.clock.ShowClockImageNew7;
import wlp.zz.wlp_led_app.data.clock.ShowClockRimImage;
import wlp.zz.wlp_led_app.data.clock.ShowClockRimImage2;
import wlp.zz.wlp_led_app.data.clock.ShowClockRimImage3;
import wlp.zz.wlp_led_app.data.clock.ShowClockRimImage4;
import wlp.zz.wlp_led_app.data.clock.ShowClockRimImage5;
import wlp.zz.wlp_led_app.data.clock.ShowClockRimImage6;
import wlp.zz.wlp_led_app.data.clock.ShowClockRimImage7;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarImageNew;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarImageNew2;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarImageNew3;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarImageNew4;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarImageNew5;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarImageNew6;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarImageNew7;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarRimImage;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarRimImage2;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarRimImage3;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarRimImage4;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarRimImage5;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarRimImage6;
import wlp.zz.wlp_led_app.data.lunar.ShowLunarRimImage7;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubRimImage;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubRimImage2;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubRimImage3;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubRimImage4;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubRimImage5;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubRimImage6;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubRimImage7;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubtitleImage;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubtitleImage2;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubtitleImage3;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubtitleImage4;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubtitleImage5;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubtitleImage6;
import wlp.zz.wlp_led_app.data.subtitle.ShowSubtitleImage7;
import wlp.zz.wlp_led_app.data.time.ShowTimeImage;
import wlp.zz.wlp_led_app.data.time.ShowTimeImage2;
import wlp.zz.wlp_led_app.data.time.ShowTimeImage3;
import wlp.zz.wlp_led_app.data.time.ShowTimeImage4;
import wlp.zz.wlp_led_app.data.time.ShowTimeImage5;
import wlp.zz.wlp_led_app.data.time.ShowTimeImage6;
import wlp.zz.wlp_led_app.data.time.ShowTimeImage7;
import wlp.zz.wlp_led_app.data.time.ShowTimeRimImage;
import wlp.zz.wlp_led_app.data.time.ShowTimeRimImage2;
import wlp.zz.wlp_led_app.data.time.ShowTimeRimImage3;
import wlp.zz.wlp_led_app.data.time.ShowTimeRimImage4;
import wlp.zz.wlp_led_app.data.time.ShowTimeRimImage5;
import wlp.zz.wlp_led_app.data.time.ShowTimeRimImage6;
import wlp.zz.wlp_led_app.data.time.ShowTimeRimImage7;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherImageNew;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherImageNew2;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherImageNew3;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherImageNew4;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherImageNew5;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherImageNew6;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherImageNew7;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherRimImage;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherRimImage2;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherRimImage3;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherRimImage4;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherRimImage5;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherRimImage6;
import wlp.zz.wlp_led_app.data.weather.ShowWeatherRimImage7;
import wlp.zz.wlp_led_app.util.MyApp;

/**
 * Builds the preview for one program slot by calling a fixed set of per-slot drawing classes
 * against the shared previewImage and mgr.
 */
public class ShowImage {
    private ImageView previewImage = null;
    private AssetManager mgr;

    // Redraws the preview for the currently selected program slot. Areas whose rim was just
    // enabled are shrunk inward by the rim thickness, keeping the outer box as the rim's box.
    public void refreshPreUI() {
        // The preview is cleared before any drawing, and every draw below runs after it.
        clearPreviewBitMap();
        // Each numbered slot from 7 down to 2 has its own lists and its own drawing classes, and
        // each branch ends with return. Any other value of programNumber, including 1, falls
        // through to the unsuffixed lists at the end.
        if (MyApp.programNumber == 7) {
            // A null or empty list is skipped, so a slot with no subtitle zones draws nothing for
            // this kind.
            if (MyApp.SubUrlList7 != null && MyApp.SubUrlList7.size() > 0) {
                for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
                    // The zone list and its matching URL list are read at the same index.
                    // subtitleUrls7 must hold at least as many entries as SubUrlList7, or get
                    // throws IndexOutOfBoundsException. Subtitles receive their list index as the
                    // last argument, while weather and every rim object receive 0.
                    ShowSubtitleImage7 subtitleImageNew77 = new ShowSubtitleImage7(previewImage, MyApp.SubUrlList7.get(i), MyApp.subtitleUrls7.get(i), mgr, i);
                    if (MyApp.SubUrlList7.get(i).getOpenRim()) {
                        ShowSubRimImage7 rimImage = new ShowSubRimImage7(previewImage, MyApp.SubUrlList7.get(i), MyApp.subtitleUrls7.get(i), mgr, 0);
                        // getIsBianRim is read only when the rim is open. If the flag is set while
                        // the rim is closed, it stays set, and the shrink happens on the first
                        // refresh after the rim is opened.
                        if (MyApp.SubUrlList7.get(i).getIsBianRim()) {
                            int rimh = MyApp.SubUrlList7.get(i).getZoneRim_h();
                            int w = MyApp.SubUrlList7.get(i).getWidth();
                            int h = MyApp.SubUrlList7.get(i).getHeight();
                            // Rim_width and Rim_height are copied from the current size before the
                            // size is reduced. The rim keeps the zone's original outer box, and
                            // reversing these steps would give the rim the inner size.
                            MyApp.SubUrlList7.get(i).setRim_width(w);
                            MyApp.SubUrlList7.get(i).setRim_height(h);
                            // The inner size loses one rim thickness on each side. For example,
                            // with w 64, h 32 and rimh 2, the rim keeps 64x32 and the content
                            // becomes 60x28. If rimh is 0, the sizes and origin stay the same, but
                            // the flag below is still cleared.
                            MyApp.SubUrlList7.get(i).setWidth(w - (rimh * 2));
                            MyApp.SubUrlList7.get(i).setHeight(h - (rimh * 2));
                            int x = MyApp.SubUrlList7.get(i).getZone_x();
                            int y = MyApp.SubUrlList7.get(i).getZone_y();
                            // The origin moves inward by rimh on both axes, while the rim keeps
                            // the old origin. For example, a zone at (10, 4) with rimh 2 draws its
                            // content at (12, 6), and its rim at (10, 4).
                            MyApp.SubUrlList7.get(i).setZone_x(x + rimh);
                            MyApp.SubUrlList7.get(i).setZone_y(y + rimh);
                            MyApp.SubUrlList7.get(i).setRim_zone_x(x);
                            MyApp.SubUrlList7.get(i).setRim_zone_y(y);
                            // The flag is cleared so the shrink happens only once. Without this,
                            // every later refresh would shrink the zone by another rim thickness
                            // and move it further inward, and the stored rim box would become the
                            // already-shrunk box.
                            MyApp.SubUrlList7.get(i).setIsBianRim(false);
                        }
                        // The rim draw and the content draw both run after the shrink. This way
                        // they see the zone's final inner box and rim box, even though both
                        // objects were built before the shrink.
                        rimImage.refreshRimUI();
                    }
                    subtitleImageNew77.drawSubtitle();
                }
            }
            if (MyApp.WeatherURLList7 != null && MyApp.WeatherURLList7.size() > 0) {
                for (int i2 = 0; i2 < MyApp.WeatherURLList7.size(); i2++) {
                    // The weather content object is built before its rim is handled and drawn
                    // last, the same as subtitles. Its trailing argument is always 0.
                    ShowWeatherImageNew7 shows = new ShowWeatherImageNew7(previewImage, MyApp.WeatherURLList7.get(i2), MyApp.weatherUrls7.get(i2), mgr, 0);
                    // Only zones with an open rim get a rim object and the one-shot shrink.
                    if (MyApp.WeatherURLList7.get(i2).getOpenRim()) {
                        ShowWeatherRimImage7 rimImage = new ShowWeatherRimImage7(previewImage, MyApp.WeatherURLList7.get(i2), MyApp.weatherUrls7.get(i2), mgr, 0);
                        // This is the same one-shot shrink as in the subtitle loop, applied to the
                        // weather zone.
                        if (MyApp.WeatherURLList7.get(i2).getIsBianRim()) {
                            int rimh2 = MyApp.WeatherURLList7.get(i2).getZoneRim_h();
                            int w2 = MyApp.WeatherURLList7.get(i2).getWidth();
                            int h2 = MyApp.WeatherURLList7.get(i2).getHeight();
                            MyApp.WeatherURLList7.get(i2).setRim_width(w2);
                            MyApp.WeatherURLList7.get(i2).setRim_height(h2);
                            MyApp.WeatherURLList7.get(i2).setWidth(w2 - (rimh2 * 2));
                            MyApp.WeatherURLList7.get(i2).setHeight(h2 - (rimh2 * 2));
                            int x2 = MyApp.WeatherURLList7.get(i2).getZone_x();
                            int y2 = MyApp.WeatherURLList7.get(i2).getZone_y();
                            MyApp.WeatherURLList7.get(i2).setZone_x(x2 + rimh2);
                            MyApp.WeatherURLList7.get(i2).setZone_y(y2 + rimh2);
                            MyApp.WeatherURLList7.get(i2).setRim_zone_x(x2);
                            MyApp.WeatherURLList7.get(i2).setRim_zone_y(y2);
                            MyApp.WeatherURLList7.get(i2).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    shows.drawSubtitle();
                }
            }
            if (MyApp.TimeUrlList7 != null && MyApp.TimeUrlList7.size() > 0) {
                for (int i3 = 0; i3 < MyApp.TimeUrlList7.size(); i3++) {
                    // The time drawing classes take no trailing int, unlike subtitle and weather.
                    // Rim handling is the same as for subtitles.
                    ShowTimeImage7 showtmi7 = new ShowTimeImage7(previewImage, MyApp.TimeUrlList7.get(i3), MyApp.timetitleUrls7.get(i3), mgr);
                    if (MyApp.TimeUrlList7.get(i3).getOpenRim()) {
                        ShowTimeRimImage7 rimImage = new ShowTimeRimImage7(previewImage, MyApp.TimeUrlList7.get(i3), MyApp.timetitleUrls7.get(i3), mgr, 0);
                        // This is the same one-shot shrink, applied to the time zone, and it is
                        // cleared by setIsBianRim(false).
                        if (MyApp.TimeUrlList7.get(i3).getIsBianRim()) {
                            int rimh3 = MyApp.TimeUrlList7.get(i3).getZoneRim_h();
                            int w3 = MyApp.TimeUrlList7.get(i3).getWidth();
                            int h3 = MyApp.TimeUrlList7.get(i3).getHeight();
                            MyApp.TimeUrlList7.get(i3).setRim_width(w3);
                            MyApp.TimeUrlList7.get(i3).setRim_height(h3);
                            MyApp.TimeUrlList7.get(i3).setWidth(w3 - (rimh3 * 2));
                            MyApp.TimeUrlList7.get(i3).setHeight(h3 - (rimh3 * 2));
                            int x3 = MyApp.TimeUrlList7.get(i3).getZone_x();
                            int y3 = MyApp.TimeUrlList7.get(i3).getZone_y();
                            MyApp.TimeUrlList7.get(i3).setZone_x(x3 + rimh3);
                            MyApp.TimeUrlList7.get(i3).setZone_y(y3 + rimh3);
                            MyApp.TimeUrlList7.get(i3).setRim_zone_x(x3);
                            MyApp.TimeUrlList7.get(i3).setRim_zone_y(y3);
                            MyApp.TimeUrlList7.get(i3).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    showtmi7.refreshUI();
                }
            }
            // The slot-wide rim and background are drawn after subtitles, weather and time, but
            // before clocks and lunar. These calls run only when their modifyState flag is set. No
            // slot argument is passed, so these two calls are built the same way in every slot.
            if (MyApp.rimUrl7.modifyState) {
                new ShowRimImageNew(previewImage, mgr).refreshRimUI();
            }
            if (MyApp.backGroundUrl7.modifyState) {
                new ShowBackGroundNew(previewImage, mgr).refreshUI();
            }
            // Clocks are drawn after the slot-wide rim and background, but only when those run.
            // Each clock is paired by index with clocktitleUrls7.
            if (MyApp.ClockUrlList7 != null && MyApp.ClockUrlList7.size() > 0) {
                for (int i4 = 0; i4 < MyApp.ClockUrlList7.size(); i4++) {
                    ShowClockImageNew7 scin = new ShowClockImageNew7(previewImage, MyApp.ClockUrlList7.get(i4), MyApp.clocktitleUrls7.get(i4), mgr);
                    if (MyApp.ClockUrlList7.get(i4).getOpenRim()) {
                        ShowClockRimImage7 rimImage = new ShowClockRimImage7(previewImage, MyApp.ClockUrlList7.get(i4), MyApp.clocktitleUrls7.get(i4), mgr, 0);
                        // This is the same one-shot shrink, applied to the clock zone.
                        if (MyApp.ClockUrlList7.get(i4).getIsBianRim()) {
                            int rimh4 = MyApp.ClockUrlList7.get(i4).getZoneRim_h();
                            int w4 = MyApp.ClockUrlList7.get(i4).getWidth();
                            int h4 = MyApp.ClockUrlList7.get(i4).getHeight();
                            MyApp.ClockUrlList7.get(i4).setRim_width(w4);
                            MyApp.ClockUrlList7.get(i4).setRim_height(h4);
                            MyApp.ClockUrlList7.get(i4).setWidth(w4 - (rimh4 * 2));
                            MyApp.ClockUrlList7.get(i4).setHeight(h4 - (rimh4 * 2));
                            int x4 = MyApp.ClockUrlList7.get(i4).getZone_x();
                            int y4 = MyApp.ClockUrlList7.get(i4).getZone_y();
                            MyApp.ClockUrlList7.get(i4).setZone_x(x4 + rimh4);
                            MyApp.ClockUrlList7.get(i4).setZone_y(y4 + rimh4);
                            MyApp.ClockUrlList7.get(i4).setRim_zone_x(x4);
                            MyApp.ClockUrlList7.get(i4).setRim_zone_y(y4);
                            MyApp.ClockUrlList7.get(i4).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    scin.refreshClockUI();
                }
            }
            // Lunar zones are drawn last in the slot. Each is paired by index with
            // lunartitleUrls7, which must be at least as long.
            if (MyApp.LunarUrlList7 != null && MyApp.LunarUrlList7.size() > 0) {
                for (int i5 = 0; i5 < MyApp.LunarUrlList7.size(); i5++) {
                    ShowLunarImageNew7 ef = new ShowLunarImageNew7(previewImage, MyApp.LunarUrlList7.get(i5), MyApp.lunartitleUrls7.get(i5), mgr);
                    if (MyApp.LunarUrlList7.get(i5).getOpenRim()) {
                        ShowLunarRimImage7 rimImage = new ShowLunarRimImage7(previewImage, MyApp.LunarUrlList7.get(i5), MyApp.lunartitleUrls7.get(i5), mgr, 0);
                        // This is the same one-shot shrink, applied to the lunar zone.
                        if (MyApp.LunarUrlList7.get(i5).getIsBianRim()) {
                            int rimh5 = MyApp.LunarUrlList7.get(i5).getZoneRim_h();
                            int w5 = MyApp.LunarUrlList7.get(i5).getWidth();
                            int h5 = MyApp.LunarUrlList7.get(i5).getHeight();
                            MyApp.LunarUrlList7.get(i5).setRim_width(w5);
                            MyApp.LunarUrlList7.get(i5).setRim_height(h5);
                            MyApp.LunarUrlList7.get(i5).setWidth(w5 - (rimh5 * 2));
                            MyApp.LunarUrlList7.get(i5).setHeight(h5 - (rimh5 * 2));
                            int x5 = MyApp.LunarUrlList7.get(i5).getZone_x();
                            int y5 = MyApp.LunarUrlList7.get(i5).getZone_y();
                            MyApp.LunarUrlList7.get(i5).setZone_x(x5 + rimh5);
                            MyApp.LunarUrlList7.get(i5).setZone_y(y5 + rimh5);
                            MyApp.LunarUrlList7.get(i5).setRim_zone_x(x5);
                            MyApp.LunarUrlList7.get(i5).setRim_zone_y(y5);
                            MyApp.LunarUrlList7.get(i5).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    ef.refreshLunarUI();
                }
            }
            // This return keeps slot 7 from falling through into the unsuffixed lists below.
            return;
        }
        // Slot 6 follows the same steps and order as slot 7: subtitle, weather, time, slot rim,
        // background, clock, lunar. It uses the lists ending in 6 and the drawing classes ending
        // in 6.
        if (MyApp.programNumber == 6) {
            if (MyApp.SubUrlList6 != null && MyApp.SubUrlList6.size() > 0) {
                for (int i6 = 0; i6 < MyApp.SubUrlList6.size(); i6++) {
                    ShowSubtitleImage6 subtitleImageNew6 = new ShowSubtitleImage6(previewImage, MyApp.SubUrlList6.get(i6), MyApp.subtitleUrls6.get(i6), mgr, i6);
                    if (MyApp.SubUrlList6.get(i6).getOpenRim()) {
                        ShowSubRimImage6 rimImage = new ShowSubRimImage6(previewImage, MyApp.SubUrlList6.get(i6), MyApp.subtitleUrls6.get(i6), mgr, 0);
                        // This is the same one-shot shrink as in slot 7. The outer box goes to the
                        // rim fields, and the zone moves inward by rimh.
                        if (MyApp.SubUrlList6.get(i6).getIsBianRim()) {
                            int rimh6 = MyApp.SubUrlList6.get(i6).getZoneRim_h();
                            int w6 = MyApp.SubUrlList6.get(i6).getWidth();
                            int h6 = MyApp.SubUrlList6.get(i6).getHeight();
                            MyApp.SubUrlList6.get(i6).setRim_width(w6);
                            MyApp.SubUrlList6.get(i6).setRim_height(h6);
                            MyApp.SubUrlList6.get(i6).setWidth(w6 - (rimh6 * 2));
                            MyApp.SubUrlList6.get(i6).setHeight(h6 - (rimh6 * 2));
                            int x6 = MyApp.SubUrlList6.get(i6).getZone_x();
                            int y6 = MyApp.SubUrlList6.get(i6).getZone_y();
                            MyApp.SubUrlList6.get(i6).setZone_x(x6 + rimh6);
                            MyApp.SubUrlList6.get(i6).setZone_y(y6 + rimh6);
                            MyApp.SubUrlList6.get(i6).setRim_zone_x(x6);
                            MyApp.SubUrlList6.get(i6).setRim_zone_y(y6);
                            MyApp.SubUrlList6.get(i6).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    subtitleImageNew6.drawSubtitle();
                }
            }
            if (MyApp.WeatherURLList6 != null && MyApp.WeatherURLList6.size() > 0) {
                for (int i7 = 0; i7 < MyApp.WeatherURLList6.size(); i7++) {
                    ShowWeatherImageNew6 shows6 = new ShowWeatherImageNew6(previewImage, MyApp.WeatherURLList6.get(i7), MyApp.weatherUrls6.get(i7), mgr, 0);
                    if (MyApp.WeatherURLList6.get(i7).getOpenRim()) {
                        ShowWeatherRimImage6 rimImage = new ShowWeatherRimImage6(previewImage, MyApp.WeatherURLList6.get(i7), MyApp.weatherUrls6.get(i7), mgr, 0);
                        if (MyApp.WeatherURLList6.get(i7).getIsBianRim()) {
                            int rimh7 = MyApp.WeatherURLList6.get(i7).getZoneRim_h();
                            int w7 = MyApp.WeatherURLList6.get(i7).getWidth();
                            int h7 = MyApp.WeatherURLList6.get(i7).getHeight();
                            MyApp.WeatherURLList6.get(i7).setRim_width(w7);
                            MyApp.WeatherURLList6.get(i7).setRim_height(h7);
                            MyApp.WeatherURLList6.get(i7).setWidth(w7 - (rimh7 * 2));
                            MyApp.WeatherURLList6.get(i7).setHeight(h7 - (rimh7 * 2));
                            int x7 = MyApp.WeatherURLList6.get(i7).getZone_x();
                            int y7 = MyApp.WeatherURLList6.get(i7).getZone_y();
                            MyApp.WeatherURLList6.get(i7).setZone_x(x7 + rimh7);
                            MyApp.WeatherURLList6.get(i7).setZone_y(y7 + rimh7);
                            MyApp.WeatherURLList6.get(i7).setRim_zone_x(x7);
                            MyApp.WeatherURLList6.get(i7).setRim_zone_y(y7);
                            MyApp.WeatherURLList6.get(i7).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    shows6.drawSubtitle();
                }
            }
            if (MyApp.TimeUrlList6 != null && MyApp.TimeUrlList6.size() > 0) {
                for (int i8 = 0; i8 < MyApp.TimeUrlList6.size(); i8++) {
                    ShowTimeImage6 showtmi8 = new ShowTimeImage6(previewImage, MyApp.TimeUrlList6.get(i8), MyApp.timetitleUrls6.get(i8), mgr);
                    if (MyApp.TimeUrlList6.get(i8).getOpenRim()) {
                        ShowTimeRimImage6 rimImage = new ShowTimeRimImage6(previewImage, MyApp.TimeUrlList6.get(i8), MyApp.timetitleUrls6.get(i8), mgr, 0);
                        if (MyApp.TimeUrlList6.get(i8).getIsBianRim()) {
                            int rimh8 = MyApp.TimeUrlList6.get(i8).getZoneRim_h();
                            int w8 = MyApp.TimeUrlList6.get(i8).getWidth();
                            int h8 = MyApp.TimeUrlList6.get(i8).getHeight();
                            MyApp.TimeUrlList6.get(i8).setRim_width(w8);
                            MyApp.TimeUrlList6.get(i8).setRim_height(h8);
                            MyApp.TimeUrlList6.get(i8).setWidth(w8 - (rimh8 * 2));
                            MyApp.TimeUrlList6.get(i8).setHeight(h8 - (rimh8 * 2));
                            int x8 = MyApp.TimeUrlList6.get(i8).getZone_x();
                            int y8 = MyApp.TimeUrlList6.get(i8).getZone_y();
                            MyApp.TimeUrlList6.get(i8).setZone_x(x8 + rimh8);
                            MyApp.TimeUrlList6.get(i8).setZone_y(y8 + rimh8);
                            MyApp.TimeUrlList6.get(i8).setRim_zone_x(x8);
                            MyApp.TimeUrlList6.get(i8).setRim_zone_y(y8);
                            MyApp.TimeUrlList6.get(i8).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    showtmi8.refreshUI();
                }
            }
            // In slot 6, the slot rim and background are also checked between time and clock.
            if (MyApp.rimUrl6.modifyState) {
                new ShowRimImageNew(previewImage, mgr).refreshRimUI();
            }
            if (MyApp.backGroundUrl6.modifyState) {
                new ShowBackGroundNew(previewImage, mgr).refreshUI();
            }
            if (MyApp.ClockUrlList6 != null && MyApp.ClockUrlList6.size() > 0) {
                for (int i9 = 0; i9 < MyApp.ClockUrlList6.size(); i9++) {
                    ShowClockImageNew6 scin2 = new ShowClockImageNew6(previewImage, MyApp.ClockUrlList6.get(i9), MyApp.clocktitleUrls6.get(i9), mgr);
                    if (MyApp.ClockUrlList6.get(i9).getOpenRim()) {
                        ShowClockRimImage6 rimImage = new ShowClockRimImage6(previewImage, MyApp.ClockUrlList6.get(i9), MyApp.clocktitleUrls6.get(i9), mgr, 0);
                        if (MyApp.ClockUrlList6.get(i9).getIsBianRim()) {
                            int rimh9 = MyApp.ClockUrlList6.get(i9).getZoneRim_h();
                            int w9 = MyApp.ClockUrlList6.get(i9).getWidth();
                            int h9 = MyApp.ClockUrlList6.get(i9).getHeight();
                            MyApp.ClockUrlList6.get(i9).setRim_width(w9);
                            MyApp.ClockUrlList6.get(i9).setRim_height(h9);
                            MyApp.ClockUrlList6.get(i9).setWidth(w9 - (rimh9 * 2));
                            MyApp.ClockUrlList6.get(i9).setHeight(h9 - (rimh9 * 2));
                            int x9 = MyApp.ClockUrlList6.get(i9).getZone_x();
                            int y9 = MyApp.ClockUrlList6.get(i9).getZone_y();
                            MyApp.ClockUrlList6.get(i9).setZone_x(x9 + rimh9);
                            MyApp.ClockUrlList6.get(i9).setZone_y(y9 + rimh9);
                            MyApp.ClockUrlList6.get(i9).setRim_zone_x(x9);
                            MyApp.ClockUrlList6.get(i9).setRim_zone_y(y9);
                            MyApp.ClockUrlList6.get(i9).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    scin2.refreshClockUI();
                }
            }
            if (MyApp.LunarUrlList6 != null && MyApp.LunarUrlList6.size() > 0) {
                for (int i10 = 0; i10 < MyApp.LunarUrlList6.size(); i10++) {
                    ShowLunarImageNew6 ef2 = new ShowLunarImageNew6(previewImage, MyApp.LunarUrlList6.get(i10), MyApp.lunartitleUrls6.get(i10), mgr);
                    if (MyApp.LunarUrlList6.get(i10).getOpenRim()) {
                        ShowLunarRimImage6 rimImage = new ShowLunarRimImage6(previewImage, MyApp.LunarUrlList6.get(i10), MyApp.lunartitleUrls6.get(i10), mgr, 0);
                        if (MyApp.LunarUrlList6.get(i10).getIsBianRim()) {
                            int rimh10 = MyApp.LunarUrlList6.get(i10).getZoneRim_h();
                            int w10 = MyApp.LunarUrlList6.get(i10).getWidth();
                            int h10 = MyApp.LunarUrlList6.get(i10).getHeight();
                            MyApp.LunarUrlList6.get(i10).setRim_width(w10);
                            MyApp.LunarUrlList6.get(i10).setRim_height(h10);
                            MyApp.LunarUrlList6.get(i10).setWidth(w10 - (rimh10 * 2));
                            MyApp.LunarUrlList6.get(i10).setHeight(h10 - (rimh10 * 2));
                            int x10 = MyApp.LunarUrlList6.get(i10).getZone_x();
                            int y10 = MyApp.LunarUrlList6.get(i10).getZone_y();
                            MyApp.LunarUrlList6.get(i10).setZone_x(x10 + rimh10);
                            MyApp.LunarUrlList6.get(i10).setZone_y(y10 + rimh10);
                            MyApp.LunarUrlList6.get(i10).setRim_zone_x(x10);
                            MyApp.LunarUrlList6.get(i10).setRim_zone_y(y10);
                            MyApp.LunarUrlList6.get(i10).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    ef2.refreshLunarUI();
                }
            }
            // This return keeps slot 6 from reaching the unsuffixed lists.
            return;
        }
        // Slot 5 uses the lists and classes ending in 5, with the same order and rim handling as
        // slot 7.
        if (MyApp.programNumber == 5) {
            if (MyApp.SubUrlList5 != null && MyApp.SubUrlList5.size() > 0) {
                for (int i11 = 0; i11 < MyApp.SubUrlList5.size(); i11++) {
                    ShowSubtitleImage5 subtitleImageNew5 = new ShowSubtitleImage5(previewImage, MyApp.SubUrlList5.get(i11), MyApp.subtitleUrls5.get(i11), mgr, i11);
                    if (MyApp.SubUrlList5.get(i11).getOpenRim()) {
                        ShowSubRimImage5 rimImage = new ShowSubRimImage5(previewImage, MyApp.SubUrlList5.get(i11), MyApp.subtitleUrls5.get(i11), mgr, 0);
                        // This is the same one-shot shrink as in slot 7, and it is cleared by
                        // setIsBianRim(false).
                        if (MyApp.SubUrlList5.get(i11).getIsBianRim()) {
                            int rimh11 = MyApp.SubUrlList5.get(i11).getZoneRim_h();
                            int w11 = MyApp.SubUrlList5.get(i11).getWidth();
                            int h11 = MyApp.SubUrlList5.get(i11).getHeight();
                            MyApp.SubUrlList5.get(i11).setRim_width(w11);
                            MyApp.SubUrlList5.get(i11).setRim_height(h11);
                            MyApp.SubUrlList5.get(i11).setWidth(w11 - (rimh11 * 2));
                            MyApp.SubUrlList5.get(i11).setHeight(h11 - (rimh11 * 2));
                            int x11 = MyApp.SubUrlList5.get(i11).getZone_x();
                            int y11 = MyApp.SubUrlList5.get(i11).getZone_y();
                            MyApp.SubUrlList5.get(i11).setZone_x(x11 + rimh11);
                            MyApp.SubUrlList5.get(i11).setZone_y(y11 + rimh11);
                            MyApp.SubUrlList5.get(i11).setRim_zone_x(x11);
                            MyApp.SubUrlList5.get(i11).setRim_zone_y(y11);
                            MyApp.SubUrlList5.get(i11).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    subtitleImageNew5.drawSubtitle();
                }
            }
            if (MyApp.WeatherURLList5 != null && MyApp.WeatherURLList5.size() > 0) {
                for (int i12 = 0; i12 < MyApp.WeatherURLList5.size(); i12++) {
                    ShowWeatherImageNew5 shows5 = new ShowWeatherImageNew5(previewImage, MyApp.WeatherURLList5.get(i12), MyApp.weatherUrls5.get(i12), mgr, 0);
                    if (MyApp.WeatherURLList5.get(i12).getOpenRim()) {
                        ShowWeatherRimImage5 rimImage = new ShowWeatherRimImage5(previewImage, MyApp.WeatherURLList5.get(i12), MyApp.weatherUrls5.get(i12), mgr, 0);
                        if (MyApp.WeatherURLList5.get(i12).getIsBianRim()) {
                            int rimh12 = MyApp.WeatherURLList5.get(i12).getZoneRim_h();
                            int w12 = MyApp.WeatherURLList5.get(i12).getWidth();
                            int h12 = MyApp.WeatherURLList5.get(i12).getHeight();
                            MyApp.WeatherURLList5.get(i12).setRim_width(w12);
                            MyApp.WeatherURLList5.get(i12).setRim_height(h12);
                            MyApp.WeatherURLList5.get(i12).setWidth(w12 - (rimh12 * 2));
                            MyApp.WeatherURLList5.get(i12).setHeight(h12 - (rimh12 * 2));
                            int x12 = MyApp.WeatherURLList5.get(i12).getZone_x();
                            int y12 = MyApp.WeatherURLList5.get(i12).getZone_y();
                            MyApp.WeatherURLList5.get(i12).setZone_x(x12 + rimh12);
                            MyApp.WeatherURLList5.get(i12).setZone_y(y12 + rimh12);
                            MyApp.WeatherURLList5.get(i12).setRim_zone_x(x12);
                            MyApp.WeatherURLList5.get(i12).setRim_zone_y(y12);
                            MyApp.WeatherURLList5.get(i12).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    shows5.drawSubtitle();
                }
            }
            if (MyApp.TimeUrlList5 != null && MyApp.TimeUrlList5.size() > 0) {
                for (int i13 = 0; i13 < MyApp.TimeUrlList5.size(); i13++) {
                    ShowTimeImage5 showtmi9 = new ShowTimeImage5(previewImage, MyApp.TimeUrlList5.get(i13), MyApp.timetitleUrls5.get(i13), mgr);
                    if (MyApp.TimeUrlList5.get(i13).getOpenRim()) {
                        ShowTimeRimImage5 rimImage = new ShowTimeRimImage5(previewImage, MyApp.TimeUrlList5.get(i13), MyApp.timetitleUrls5.get(i13), mgr, 0);
                        if (MyApp.TimeUrlList5.get(i13).getIsBianRim()) {
                            int rimh13 = MyApp.TimeUrlList5.get(i13).getZoneRim_h();
                            int w13 = MyApp.TimeUrlList5.get(i13).getWidth();
                            int h13 = MyApp.TimeUrlList5.get(i13).getHeight();
                            MyApp.TimeUrlList5.get(i13).setRim_width(w13);
                            MyApp.TimeUrlList5.get(i13).setRim_height(h13);
                            MyApp.TimeUrlList5.get(i13).setWidth(w13 - (rimh13 * 2));
                            MyApp.TimeUrlList5.get(i13).setHeight(h13 - (rimh13 * 2));
                            int x13 = MyApp.TimeUrlList5.get(i13).getZone_x();
                            int y13 = MyApp.TimeUrlList5.get(i13).getZone_y();
                            MyApp.TimeUrlList5.get(i13).setZone_x(x13 + rimh13);
                            MyApp.TimeUrlList5.get(i13).setZone_y(y13 + rimh13);
                            MyApp.TimeUrlList5.get(i13).setRim_zone_x(x13);
                            MyApp.TimeUrlList5.get(i13).setRim_zone_y(y13);
                            MyApp.TimeUrlList5.get(i13).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    showtmi9.refreshUI();
                }
            }
            // In slot 5, the slot rim and background are also checked between time and clock.
            if (MyApp.rimUrl5.modifyState) {
                new ShowRimImageNew(previewImage, mgr).refreshRimUI();
            }
            if (MyApp.backGroundUrl5.modifyState) {
                new ShowBackGroundNew(previewImage, mgr).refreshUI();
            }
            if (MyApp.ClockUrlList5 != null && MyApp.ClockUrlList5.size() > 0) {
                for (int i14 = 0; i14 < MyApp.ClockUrlList5.size(); i14++) {
                    ShowClockImageNew5 scin3 = new ShowClockImageNew5(previewImage, MyApp.ClockUrlList5.get(i14), MyApp.clocktitleUrls5.get(i14), mgr);
                    if (MyApp.ClockUrlList5.get(i14).getOpenRim()) {
                        ShowClockRimImage5 rimImage = new ShowClockRimImage5(previewImage, MyApp.ClockUrlList5.get(i14), MyApp.clocktitleUrls5.get(i14), mgr, 0);
                        if (MyApp.ClockUrlList5.get(i14).getIsBianRim()) {
                            int rimh14 = MyApp.ClockUrlList5.get(i14).getZoneRim_h();
                            int w14 = MyApp.ClockUrlList5.get(i14).getWidth();
                            int h14 = MyApp.ClockUrlList5.get(i14).getHeight();
                            MyApp.ClockUrlList5.get(i14).setRim_width(w14);
                            MyApp.ClockUrlList5.get(i14).setRim_height(h14);
                            MyApp.ClockUrlList5.get(i14).setWidth(w14 - (rimh14 * 2));
                            MyApp.ClockUrlList5.get(i14).setHeight(h14 - (rimh14 * 2));
                            int x14 = MyApp.ClockUrlList5.get(i14).getZone_x();
                            int y14 = MyApp.ClockUrlList5.get(i14).getZone_y();
                            MyApp.ClockUrlList5.get(i14).setZone_x(x14 + rimh14);
                            MyApp.ClockUrlList5.get(i14).setZone_y(y14 + rimh14);
                            MyApp.ClockUrlList5.get(i14).setRim_zone_x(x14);
                            MyApp.ClockUrlList5.get(i14).setRim_zone_y(y14);
                            MyApp.ClockUrlList5.get(i14).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    scin3.refreshClockUI();
                }
            }
            if (MyApp.LunarUrlList5 != null && MyApp.LunarUrlList5.size() > 0) {
                for (int i15 = 0; i15 < MyApp.LunarUrlList5.size(); i15++) {
                    ShowLunarImageNew5 ef3 = new ShowLunarImageNew5(previewImage, MyApp.LunarUrlList5.get(i15), MyApp.lunartitleUrls5.get(i15), mgr);
                    if (MyApp.LunarUrlList5.get(i15).getOpenRim()) {
                        ShowLunarRimImage5 rimImage = new ShowLunarRimImage5(previewImage, MyApp.LunarUrlList5.get(i15), MyApp.lunartitleUrls5.get(i15), mgr, 0);
                        if (MyApp.LunarUrlList5.get(i15).getIsBianRim()) {
                            int rimh15 = MyApp.LunarUrlList5.get(i15).getZoneRim_h();
                            int w15 = MyApp.LunarUrlList5.get(i15).getWidth();
                            int h15 = MyApp.LunarUrlList5.get(i15).getHeight();
                            MyApp.LunarUrlList5.get(i15).setRim_width(w15);
                            MyApp.LunarUrlList5.get(i15).setRim_height(h15);
                            MyApp.LunarUrlList5.get(i15).setWidth(w15 - (rimh15 * 2));
                            MyApp.LunarUrlList5.get(i15).setHeight(h15 - (rimh15 * 2));
                            int x15 = MyApp.LunarUrlList5.get(i15).getZone_x();
                            int y15 = MyApp.LunarUrlList5.get(i15).getZone_y();
                            MyApp.LunarUrlList5.get(i15).setZone_x(x15 + rimh15);
                            MyApp.LunarUrlList5.get(i15).setZone_y(y15 + rimh15);
                            MyApp.LunarUrlList5.get(i15).setRim_zone_x(x15);
                            MyApp.LunarUrlList5.get(i15).setRim_zone_y(y15);
                            MyApp.LunarUrlList5.get(i15).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    ef3.refreshLunarUI();
                }
            }
            // This return keeps slot 5 from reaching the unsuffixed lists.
            return;
        }
        // Slot 4 uses the lists and classes ending in 4, with the same order and rim handling as
        // slot 7.
        if (MyApp.programNumber == 4) {
            if (MyApp.SubUrlList4 != null && MyApp.SubUrlList4.size() > 0) {
                for (int i16 = 0; i16 < MyApp.SubUrlList4.size(); i16++) {
                    ShowSubtitleImage4 subtitleImageNew4 = new ShowSubtitleImage4(previewImage, MyApp.SubUrlList4.get(i16), MyApp.subtitleUrls4.get(i16), mgr, i16);
                    if (MyApp.SubUrlList4.get(i16).getOpenRim()) {
                        ShowSubRimImage4 rimImage = new ShowSubRimImage4(previewImage, MyApp.SubUrlList4.get(i16), MyApp.subtitleUrls4.get(i16), mgr, 0);
                        // This is the same one-shot shrink as in slot 7, and it is cleared by
                        // setIsBianRim(false).
                        if (MyApp.SubUrlList4.get(i16).getIsBianRim()) {
                            int rimh16 = MyApp.SubUrlList4.get(i16).getZoneRim_h();
                            int w16 = MyApp.SubUrlList4.get(i16).getWidth();
                            int h16 = MyApp.SubUrlList4.get(i16).getHeight();
                            MyApp.SubUrlList4.get(i16).setRim_width(w16);
                            MyApp.SubUrlList4.get(i16).setRim_height(h16);
                            MyApp.SubUrlList4.get(i16).setWidth(w16 - (rimh16 * 2));
                            MyApp.SubUrlList4.get(i16).setHeight(h16 - (rimh16 * 2));
                            int x16 = MyApp.SubUrlList4.get(i16).getZone_x();
                            int y16 = MyApp.SubUrlList4.get(i16).getZone_y();
                            MyApp.SubUrlList4.get(i16).setZone_x(x16 + rimh16);
                            MyApp.SubUrlList4.get(i16).setZone_y(y16 + rimh16);
                            MyApp.SubUrlList4.get(i16).setRim_zone_x(x16);
                            MyApp.SubUrlList4.get(i16).setRim_zone_y(y16);
                            MyApp.SubUrlList4.get(i16).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    subtitleImageNew4.drawSubtitle();
                }
            }
            if (MyApp.WeatherURLList4 != null && MyApp.WeatherURLList4.size() > 0) {
                for (int i17 = 0; i17 < MyApp.WeatherURLList4.size(); i17++) {
                    ShowWeatherImageNew4 shows4 = new ShowWeatherImageNew4(previewImage, MyApp.WeatherURLList4.get(i17), MyApp.weatherUrls4.get(i17), mgr, 0);
                    if (MyApp.WeatherURLList4.get(i17).getOpenRim()) {
                        ShowWeatherRimImage4 rimImage = new ShowWeatherRimImage4(previewImage, MyApp.WeatherURLList4.get(i17), MyApp.weatherUrls4.get(i17), mgr, 0);
                        if (MyApp.WeatherURLList4.get(i17).getIsBianRim()) {
                            int rimh17 = MyApp.WeatherURLList4.get(i17).getZoneRim_h();
                            int w17 = MyApp.WeatherURLList4.get(i17).getWidth();
                            int h17 = MyApp.WeatherURLList4.get(i17).getHeight();
                            MyApp.WeatherURLList4.get(i17).setRim_width(w17);
                            MyApp.WeatherURLList4.get(i17).setRim_height(h17);
                            MyApp.WeatherURLList4.get(i17).setWidth(w17 - (rimh17 * 2));
                            MyApp.WeatherURLList4.get(i17).setHeight(h17 - (rimh17 * 2));
                            int x17 = MyApp.WeatherURLList4.get(i17).getZone_x();
                            int y17 = MyApp.WeatherURLList4.get(i17).getZone_y();
                            MyApp.WeatherURLList4.get(i17).setZone_x(x17 + rimh17);
                            MyApp.WeatherURLList4.get(i17).setZone_y(y17 + rimh17);
                            MyApp.WeatherURLList4.get(i17).setRim_zone_x(x17);
                            MyApp.WeatherURLList4.get(i17).setRim_zone_y(y17);
                            MyApp.WeatherURLList4.get(i17).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    shows4.drawSubtitle();
                }
            }
            if (MyApp.TimeUrlList4 != null && MyApp.TimeUrlList4.size() > 0) {
                for (int i18 = 0; i18 < MyApp.TimeUrlList4.size(); i18++) {
                    ShowTimeImage4 showtmi10 = new ShowTimeImage4(previewImage, MyApp.TimeUrlList4.get(i18), MyApp.timetitleUrls4.get(i18), mgr);
                    if (MyApp.TimeUrlList4.get(i18).getOpenRim()) {
                        ShowTimeRimImage4 rimImage = new ShowTimeRimImage4(previewImage, MyApp.TimeUrlList4.get(i18), MyApp.timetitleUrls4.get(i18), mgr, 0);
                        if (MyApp.TimeUrlList4.get(i18).getIsBianRim()) {
                            int rimh18 = MyApp.TimeUrlList4.get(i18).getZoneRim_h();
                            int w18 = MyApp.TimeUrlList4.get(i18).getWidth();
                            int h18 = MyApp.TimeUrlList4.get(i18).getHeight();
                            MyApp.TimeUrlList4.get(i18).setRim_width(w18);
                            MyApp.TimeUrlList4.get(i18).setRim_height(h18);
                            MyApp.TimeUrlList4.get(i18).setWidth(w18 - (rimh18 * 2));
                            MyApp.TimeUrlList4.get(i18).setHeight(h18 - (rimh18 * 2));
                            int x18 = MyApp.TimeUrlList4.get(i18).getZone_x();
                            int y18 = MyApp.TimeUrlList4.get(i18).getZone_y();
                            MyApp.TimeUrlList4.get(i18).setZone_x(x18 + rimh18);
                            MyApp.TimeUrlList4.get(i18).setZone_y(y18 + rimh18);
                            MyApp.TimeUrlList4.get(i18).setRim_zone_x(x18);
                            MyApp.TimeUrlList4.get(i18).setRim_zone_y(y18);
                            MyApp.TimeUrlList4.get(i18).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    showtmi10.refreshUI();
                }
            }
            // In slot 4, the slot rim and background are also checked between time and clock.
            if (MyApp.rimUrl4.modifyState) {
                new ShowRimImageNew(previewImage, mgr).refreshRimUI();
            }
            if (MyApp.backGroundUrl4.modifyState) {
                new ShowBackGroundNew(previewImage, mgr).refreshUI();
            }
            if (MyApp.ClockUrlList4 != null && MyApp.ClockUrlList4.size() > 0) {
                for (int i19 = 0; i19 < MyApp.ClockUrlList4.size(); i19++) {
                    ShowClockImageNew4 scin4 = new ShowClockImageNew4(previewImage, MyApp.ClockUrlList4.get(i19), MyApp.clocktitleUrls4.get(i19), mgr);
                    if (MyApp.ClockUrlList4.get(i19).getOpenRim()) {
                        ShowClockRimImage4 rimImage = new ShowClockRimImage4(previewImage, MyApp.ClockUrlList4.get(i19), MyApp.clocktitleUrls4.get(i19), mgr, 0);
                        if (MyApp.ClockUrlList4.get(i19).getIsBianRim()) {
                            int rimh19 = MyApp.ClockUrlList4.get(i19).getZoneRim_h();
                            int w19 = MyApp.ClockUrlList4.get(i19).getWidth();
                            int h19 = MyApp.ClockUrlList4.get(i19).getHeight();
                            MyApp.ClockUrlList4.get(i19).setRim_width(w19);
                            MyApp.ClockUrlList4.get(i19).setRim_height(h19);
                            MyApp.ClockUrlList4.get(i19).setWidth(w19 - (rimh19 * 2));
                            MyApp.ClockUrlList4.get(i19).setHeight(h19 - (rimh19 * 2));
                            int x19 = MyApp.ClockUrlList4.get(i19).getZone_x();
                            int y19 = MyApp.ClockUrlList4.get(i19).getZone_y();
                            MyApp.ClockUrlList4.get(i19).setZone_x(x19 + rimh19);
                            MyApp.ClockUrlList4.get(i19).setZone_y(y19 + rimh19);
                            MyApp.ClockUrlList4.get(i19).setRim_zone_x(x19);
                            MyApp.ClockUrlList4.get(i19).setRim_zone_y(y19);
                            MyApp.ClockUrlList4.get(i19).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    scin4.refreshClockUI();
                }
            }
            if (MyApp.LunarUrlList4 != null && MyApp.LunarUrlList4.size() > 0) {
                for (int i20 = 0; i20 < MyApp.LunarUrlList4.size(); i20++) {
                    ShowLunarImageNew4 ef4 = new ShowLunarImageNew4(previewImage, MyApp.LunarUrlList4.get(i20), MyApp.lunartitleUrls4.get(i20), mgr);
                    if (MyApp.LunarUrlList4.get(i20).getOpenRim()) {
                        ShowLunarRimImage4 rimImage = new ShowLunarRimImage4(previewImage, MyApp.LunarUrlList4.get(i20), MyApp.lunartitleUrls4.get(i20), mgr, 0);
                        if (MyApp.LunarUrlList4.get(i20).getIsBianRim()) {
                            int rimh20 = MyApp.LunarUrlList4.get(i20).getZoneRim_h();
                            int w20 = MyApp.LunarUrlList4.get(i20).getWidth();
                            int h20 = MyApp.LunarUrlList4.get(i20).getHeight();
                            MyApp.LunarUrlList4.get(i20).setRim_width(w20);
                            MyApp.LunarUrlList4.get(i20).setRim_height(h20);
                            MyApp.LunarUrlList4.get(i20).setWidth(w20 - (rimh20 * 2));
                            MyApp.LunarUrlList4.get(i20).setHeight(h20 - (rimh20 * 2));
                            int x20 = MyApp.LunarUrlList4.get(i20).getZone_x();
                            int y20 = MyApp.LunarUrlList4.get(i20).getZone_y();
                            MyApp.LunarUrlList4.get(i20).setZone_x(x20 + rimh20);
                            MyApp.LunarUrlList4.get(i20).setZone_y(y20 + rimh20);
                            MyApp.LunarUrlList4.get(i20).setRim_zone_x(x20);
                            MyApp.LunarUrlList4.get(i20).setRim_zone_y(y20);
                            MyApp.LunarUrlList4.get(i20).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    ef4.refreshLunarUI();
                }
            }
            // This return keeps slot 4 from reaching the unsuffixed lists.
            return;
        }
        // Slot 3 uses the lists and classes ending in 3, with the same order and rim handling as
        // slot 7.
        if (MyApp.programNumber == 3) {
            if (MyApp.SubUrlList3 != null && MyApp.SubUrlList3.size() > 0) {
                for (int i21 = 0; i21 < MyApp.SubUrlList3.size(); i21++) {
                    ShowSubtitleImage3 subtitleImageNew3 = new ShowSubtitleImage3(previewImage, MyApp.SubUrlList3.get(i21), MyApp.subtitleUrls3.get(i21), mgr, i21);
                    if (MyApp.SubUrlList3.get(i21).getOpenRim()) {
                        ShowSubRimImage3 rimImage = new ShowSubRimImage3(previewImage, MyApp.SubUrlList3.get(i21), MyApp.subtitleUrls3.get(i21), mgr, 0);
                        // This is the same one-shot shrink as in slot 7, and it is cleared by
                        // setIsBianRim(false).
                        if (MyApp.SubUrlList3.get(i21).getIsBianRim()) {
                            int rimh21 = MyApp.SubUrlList3.get(i21).getZoneRim_h();
                            int w21 = MyApp.SubUrlList3.get(i21).getWidth();
                            int h21 = MyApp.SubUrlList3.get(i21).getHeight();
                            MyApp.SubUrlList3.get(i21).setRim_width(w21);
                            MyApp.SubUrlList3.get(i21).setRim_height(h21);
                            MyApp.SubUrlList3.get(i21).setWidth(w21 - (rimh21 * 2));
                            MyApp.SubUrlList3.get(i21).setHeight(h21 - (rimh21 * 2));
                            int x21 = MyApp.SubUrlList3.get(i21).getZone_x();
                            int y21 = MyApp.SubUrlList3.get(i21).getZone_y();
                            MyApp.SubUrlList3.get(i21).setZone_x(x21 + rimh21);
                            MyApp.SubUrlList3.get(i21).setZone_y(y21 + rimh21);
                            MyApp.SubUrlList3.get(i21).setRim_zone_x(x21);
                            MyApp.SubUrlList3.get(i21).setRim_zone_y(y21);
                            MyApp.SubUrlList3.get(i21).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    subtitleImageNew3.drawSubtitle();
                }
            }
            if (MyApp.WeatherURLList3 != null && MyApp.WeatherURLList3.size() > 0) {
                for (int i22 = 0; i22 < MyApp.WeatherURLList3.size(); i22++) {
                    ShowWeatherImageNew3 shows3 = new ShowWeatherImageNew3(previewImage, MyApp.WeatherURLList3.get(i22), MyApp.weatherUrls3.get(i22), mgr, 0);
                    if (MyApp.WeatherURLList3.get(i22).getOpenRim()) {
                        ShowWeatherRimImage3 rimImage = new ShowWeatherRimImage3(previewImage, MyApp.WeatherURLList3.get(i22), MyApp.weatherUrls3.get(i22), mgr, 0);
                        if (MyApp.WeatherURLList3.get(i22).getIsBianRim()) {
                            int rimh22 = MyApp.WeatherURLList3.get(i22).getZoneRim_h();
                            int w22 = MyApp.WeatherURLList3.get(i22).getWidth();
                            int h22 = MyApp.WeatherURLList3.get(i22).getHeight();
                            MyApp.WeatherURLList3.get(i22).setRim_width(w22);
                            MyApp.WeatherURLList3.get(i22).setRim_height(h22);
                            MyApp.WeatherURLList3.get(i22).setWidth(w22 - (rimh22 * 2));
                            MyApp.WeatherURLList3.get(i22).setHeight(h22 - (rimh22 * 2));
                            int x22 = MyApp.WeatherURLList3.get(i22).getZone_x();
                            int y22 = MyApp.WeatherURLList3.get(i22).getZone_y();
                            MyApp.WeatherURLList3.get(i22).setZone_x(x22 + rimh22);
                            MyApp.WeatherURLList3.get(i22).setZone_y(y22 + rimh22);
                            MyApp.WeatherURLList3.get(i22).setRim_zone_x(x22);
                            MyApp.WeatherURLList3.get(i22).setRim_zone_y(y22);
                            MyApp.WeatherURLList3.get(i22).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    shows3.drawSubtitle();
                }
            }
            if (MyApp.TimeUrlList3 != null && MyApp.TimeUrlList3.size() > 0) {
                for (int i23 = 0; i23 < MyApp.TimeUrlList3.size(); i23++) {
                    ShowTimeImage3 showtmi11 = new ShowTimeImage3(previewImage, MyApp.TimeUrlList3.get(i23), MyApp.timetitleUrls3.get(i23), mgr);
                    if (MyApp.TimeUrlList3.get(i23).getOpenRim()) {
                        ShowTimeRimImage3 rimImage = new ShowTimeRimImage3(previewImage, MyApp.TimeUrlList3.get(i23), MyApp.timetitleUrls3.get(i23), mgr, 0);
                        if (MyApp.TimeUrlList3.get(i23).getIsBianRim()) {
                            int rimh23 = MyApp.TimeUrlList3.get(i23).getZoneRim_h();
                            int w23 = MyApp.TimeUrlList3.get(i23).getWidth();
                            int h23 = MyApp.TimeUrlList3.get(i23).getHeight();
                            MyApp.TimeUrlList3.get(i23).setRim_width(w23);
                            MyApp.TimeUrlList3.get(i23).setRim_height(h23);
                            MyApp.TimeUrlList3.get(i23).setWidth(w23 - (rimh23 * 2));
                            MyApp.TimeUrlList3.get(i23).setHeight(h23 - (rimh23 * 2));
                            int x23 = MyApp.TimeUrlList3.get(i23).getZone_x();
                            int y23 = MyApp.TimeUrlList3.get(i23).getZone_y();
                            MyApp.TimeUrlList3.get(i23).setZone_x(x23 + rimh23);
                            MyApp.TimeUrlList3.get(i23).setZone_y(y23 + rimh23);
                            MyApp.TimeUrlList3.get(i23).setRim_zone_x(x23);
                            MyApp.TimeUrlList3.get(i23).setRim_zone_y(y23);
                            MyApp.TimeUrlList3.get(i23).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    showtmi11.refreshUI();
                }
            }
            // In slot 3, the slot rim and background are also checked between time and clock.
            if (MyApp.rimUrl3.modifyState) {
                new ShowRimImageNew(previewImage, mgr).refreshRimUI();
            }
            if (MyApp.backGroundUrl3.modifyState) {
                new ShowBackGroundNew(previewImage, mgr).refreshUI();
            }
            if (MyApp.ClockUrlList3 != null && MyApp.ClockUrlList3.size() > 0) {
                for (int i24 = 0; i24 < MyApp.ClockUrlList3.size(); i24++) {
                    ShowClockImageNew3 scin5 = new ShowClockImageNew3(previewImage, MyApp.ClockUrlList3.get(i24), MyApp.clocktitleUrls3.get(i24), mgr);
                    if (MyApp.ClockUrlList3.get(i24).getOpenRim()) {
                        ShowClockRimImage3 rimImage = new ShowClockRimImage3(previewImage, MyApp.ClockUrlList3.get(i24), MyApp.clocktitleUrls3.get(i24), mgr, 0);
                        if (MyApp.ClockUrlList3.get(i24).getIsBianRim()) {
                            int rimh24 = MyApp.ClockUrlList3.get(i24).getZoneRim_h();
                            int w24 = MyApp.ClockUrlList3.get(i24).getWidth();
                            int h24 = MyApp.ClockUrlList3.get(i24).getHeight();
                            MyApp.ClockUrlList3.get(i24).setRim_width(w24);
                            MyApp.ClockUrlList3.get(i24).setRim_height(h24);
                            MyApp.ClockUrlList3.get(i24).setWidth(w24 - (rimh24 * 2));
                            MyApp.ClockUrlList3.get(i24).setHeight(h24 - (rimh24 * 2));
                            int x24 = MyApp.ClockUrlList3.get(i24).getZone_x();
                            int y24 = MyApp.ClockUrlList3.get(i24).getZone_y();
                            MyApp.ClockUrlList3.get(i24).setZone_x(x24 + rimh24);
                            MyApp.ClockUrlList3.get(i24).setZone_y(y24 + rimh24);
                            MyApp.ClockUrlList3.get(i24).setRim_zone_x(x24);
                            MyApp.ClockUrlList3.get(i24).setRim_zone_y(y24);
                            MyApp.ClockUrlList3.get(i24).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    scin5.refreshClockUI();
                }
            }
            if (MyApp.LunarUrlList3 != null && MyApp.LunarUrlList3.size() > 0) {
                for (int i25 = 0; i25 < MyApp.LunarUrlList3.size(); i25++) {
                    ShowLunarImageNew3 ef5 = new ShowLunarImageNew3(previewImage, MyApp.LunarUrlList3.get(i25), MyApp.lunartitleUrls3.get(i25), mgr);
                    if (MyApp.LunarUrlList3.get(i25).getOpenRim()) {
                        ShowLunarRimImage3 rimImage = new ShowLunarRimImage3(previewImage, MyApp.LunarUrlList3.get(i25), MyApp.lunartitleUrls3.get(i25), mgr, 0);
                        if (MyApp.LunarUrlList3.get(i25).getIsBianRim()) {
                            int rimh25 = MyApp.LunarUrlList3.get(i25).getZoneRim_h();
                            int w25 = MyApp.LunarUrlList3.get(i25).getWidth();
                            int h25 = MyApp.LunarUrlList3.get(i25).getHeight();
                            MyApp.LunarUrlList3.get(i25).setRim_width(w25);
                            MyApp.LunarUrlList3.get(i25).setRim_height(h25);
                            MyApp.LunarUrlList3.get(i25).setWidth(w25 - (rimh25 * 2));
                            MyApp.LunarUrlList3.get(i25).setHeight(h25 - (rimh25 * 2));
                            int x25 = MyApp.LunarUrlList3.get(i25).getZone_x();
                            int y25 = MyApp.LunarUrlList3.get(i25).getZone_y();
                            MyApp.LunarUrlList3.get(i25).setZone_x(x25 + rimh25);
                            MyApp.LunarUrlList3.get(i25).setZone_y(y25 + rimh25);
                            MyApp.LunarUrlList3.get(i25).setRim_zone_x(x25);
                            MyApp.LunarUrlList3.get(i25).setRim_zone_y(y25);
                            MyApp.LunarUrlList3.get(i25).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    ef5.refreshLunarUI();
                }
            }
            // This return keeps slot 3 from reaching the unsuffixed lists.
            return;
        }
        // Slot 2 uses the lists and classes ending in 2, with the same order and rim handling as
        // slot 7.
        if (MyApp.programNumber == 2) {
            if (MyApp.SubUrlList2 != null && MyApp.SubUrlList2.size() > 0) {
                for (int i26 = 0; i26 < MyApp.SubUrlList2.size(); i26++) {
                    ShowSubtitleImage2 subtitleImageNew2 = new ShowSubtitleImage2(previewImage, MyApp.SubUrlList2.get(i26), MyApp.subtitleUrls2.get(i26), mgr, i26);
                    if (MyApp.SubUrlList2.get(i26).getOpenRim()) {
                        ShowSubRimImage2 rimImage = new ShowSubRimImage2(previewImage, MyApp.SubUrlList2.get(i26), MyApp.subtitleUrls2.get(i26), mgr, 0);
                        // This is the same one-shot shrink as in slot 7, and it is cleared by
                        // setIsBianRim(false).
                        if (MyApp.SubUrlList2.get(i26).getIsBianRim()) {
                            int rimh26 = MyApp.SubUrlList2.get(i26).getZoneRim_h();
                            int w26 = MyApp.SubUrlList2.get(i26).getWidth();
                            int h26 = MyApp.SubUrlList2.get(i26).getHeight();
                            MyApp.SubUrlList2.get(i26).setRim_width(w26);
                            MyApp.SubUrlList2.get(i26).setRim_height(h26);
                            MyApp.SubUrlList2.get(i26).setWidth(w26 - (rimh26 * 2));
                            MyApp.SubUrlList2.get(i26).setHeight(h26 - (rimh26 * 2));
                            int x26 = MyApp.SubUrlList2.get(i26).getZone_x();
                            int y26 = MyApp.SubUrlList2.get(i26).getZone_y();
                            MyApp.SubUrlList2.get(i26).setZone_x(x26 + rimh26);
                            MyApp.SubUrlList2.get(i26).setZone_y(y26 + rimh26);
                            MyApp.SubUrlList2.get(i26).setRim_zone_x(x26);
                            MyApp.SubUrlList2.get(i26).setRim_zone_y(y26);
                            MyApp.SubUrlList2.get(i26).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    subtitleImageNew2.drawSubtitle();
                }
            }
            if (MyApp.WeatherURLList2 != null && MyApp.WeatherURLList2.size() > 0) {
                for (int i27 = 0; i27 < MyApp.WeatherURLList2.size(); i27++) {
                    ShowWeatherImageNew2 shows2 = new ShowWeatherImageNew2(previewImage, MyApp.WeatherURLList2.get(i27), MyApp.weatherUrls2.get(i27), mgr, 0);
                    if (MyApp.WeatherURLList2.get(i27).getOpenRim()) {
                        ShowWeatherRimImage2 rimImage = new ShowWeatherRimImage2(previewImage, MyApp.WeatherURLList2.get(i27), MyApp.weatherUrls2.get(i27), mgr, 0);
                        if (MyApp.WeatherURLList2.get(i27).getIsBianRim()) {
                            int rimh27 = MyApp.WeatherURLList2.get(i27).getZoneRim_h();
                            int w27 = MyApp.WeatherURLList2.get(i27).getWidth();
                            int h27 = MyApp.WeatherURLList2.get(i27).getHeight();
                            MyApp.WeatherURLList2.get(i27).setRim_width(w27);
                            MyApp.WeatherURLList2.get(i27).setRim_height(h27);
                            MyApp.WeatherURLList2.get(i27).setWidth(w27 - (rimh27 * 2));
                            MyApp.WeatherURLList2.get(i27).setHeight(h27 - (rimh27 * 2));
                            int x27 = MyApp.WeatherURLList2.get(i27).getZone_x();
                            int y27 = MyApp.WeatherURLList2.get(i27).getZone_y();
                            MyApp.WeatherURLList2.get(i27).setZone_x(x27 + rimh27);
                            MyApp.WeatherURLList2.get(i27).setZone_y(y27 + rimh27);
                            MyApp.WeatherURLList2.get(i27).setRim_zone_x(x27);
                            MyApp.WeatherURLList2.get(i27).setRim_zone_y(y27);
                            MyApp.WeatherURLList2.get(i27).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    shows2.drawSubtitle();
                }
            }
            if (MyApp.TimeUrlList2 != null && MyApp.TimeUrlList2.size() > 0) {
                for (int i28 = 0; i28 < MyApp.TimeUrlList2.size(); i28++) {
                    ShowTimeImage2 showtmi12 = new ShowTimeImage2(previewImage, MyApp.TimeUrlList2.get(i28), MyApp.timetitleUrls2.get(i28), mgr);
                    if (MyApp.TimeUrlList2.get(i28).getOpenRim()) {
                        ShowTimeRimImage2 rimImage = new ShowTimeRimImage2(previewImage, MyApp.TimeUrlList2.get(i28), MyApp.timetitleUrls2.get(i28), mgr, 0);
                        if (MyApp.TimeUrlList2.get(i28).getIsBianRim()) {
                            int rimh28 = MyApp.TimeUrlList2.get(i28).getZoneRim_h();
                            int w28 = MyApp.TimeUrlList2.get(i28).getWidth();
                            int h28 = MyApp.TimeUrlList2.get(i28).getHeight();
                            MyApp.TimeUrlList2.get(i28).setRim_width(w28);
                            MyApp.TimeUrlList2.get(i28).setRim_height(h28);
                            MyApp.TimeUrlList2.get(i28).setWidth(w28 - (rimh28 * 2));
                            MyApp.TimeUrlList2.get(i28).setHeight(h28 - (rimh28 * 2));
                            int x28 = MyApp.TimeUrlList2.get(i28).getZone_x();
                            int y28 = MyApp.TimeUrlList2.get(i28).getZone_y();
                            MyApp.TimeUrlList2.get(i28).setZone_x(x28 + rimh28);
                            MyApp.TimeUrlList2.get(i28).setZone_y(y28 + rimh28);
                            MyApp.TimeUrlList2.get(i28).setRim_zone_x(x28);
                            MyApp.TimeUrlList2.get(i28).setRim_zone_y(y28);
                            MyApp.TimeUrlList2.get(i28).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    showtmi12.refreshUI();
                }
            }
            // In slot 2, the slot rim and background are also checked between time and clock.
            if (MyApp.rimUrl2.modifyState) {
                new ShowRimImageNew(previewImage, mgr).refreshRimUI();
            }
            if (MyApp.backGroundUrl2.modifyState) {
                new ShowBackGroundNew(previewImage, mgr).refreshUI();
            }
            if (MyApp.ClockUrlList2 != null && MyApp.ClockUrlList2.size() > 0) {
                for (int i29 = 0; i29 < MyApp.ClockUrlList2.size(); i29++) {
                    ShowClockImageNew2 scin6 = new ShowClockImageNew2(previewImage, MyApp.ClockUrlList2.get(i29), MyApp.clocktitleUrls2.get(i29), mgr);
                    if (MyApp.ClockUrlList2.get(i29).getOpenRim()) {
                        ShowClockRimImage2 rimImage = new ShowClockRimImage2(previewImage, MyApp.ClockUrlList2.get(i29), MyApp.clocktitleUrls2.get(i29), mgr, 0);
                        if (MyApp.ClockUrlList2.get(i29).getIsBianRim()) {
                            int rimh29 = MyApp.ClockUrlList2.get(i29).getZoneRim_h();
                            int w29 = MyApp.ClockUrlList2.get(i29).getWidth();
                            int h29 = MyApp.ClockUrlList2.get(i29).getHeight();
                            MyApp.ClockUrlList2.get(i29).setRim_width(w29);
                            MyApp.ClockUrlList2.get(i29).setRim_height(h29);
                            MyApp.ClockUrlList2.get(i29).setWidth(w29 - (rimh29 * 2));
                            MyApp.ClockUrlList2.get(i29).setHeight(h29 - (rimh29 * 2));
                            int x29 = MyApp.ClockUrlList2.get(i29).getZone_x();
                            int y29 = MyApp.ClockUrlList2.get(i29).getZone_y();
                            MyApp.ClockUrlList2.get(i29).setZone_x(x29 + rimh29);
                            MyApp.ClockUrlList2.get(i29).setZone_y(y29 + rimh29);
                            MyApp.ClockUrlList2.get(i29).setRim_zone_x(x29);
                            MyApp.ClockUrlList2.get(i29).setRim_zone_y(y29);
                            MyApp.ClockUrlList2.get(i29).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    scin6.refreshClockUI();
                }
            }
            if (MyApp.LunarUrlList2 != null && MyApp.LunarUrlList2.size() > 0) {
                for (int i30 = 0; i30 < MyApp.LunarUrlList2.size(); i30++) {
                    ShowLunarImageNew2 ef6 = new ShowLunarImageNew2(previewImage, MyApp.LunarUrlList2.get(i30), MyApp.lunartitleUrls2.get(i30), mgr);
                    if (MyApp.LunarUrlList2.get(i30).getOpenRim()) {
                        ShowLunarRimImage2 rimImage = new ShowLunarRimImage2(previewImage, MyApp.LunarUrlList2.get(i30), MyApp.lunartitleUrls2.get(i30), mgr, 0);
                        if (MyApp.LunarUrlList2.get(i30).getIsBianRim()) {
                            int rimh30 = MyApp.LunarUrlList2.get(i30).getZoneRim_h();
                            int w30 = MyApp.LunarUrlList2.get(i30).getWidth();
                            int h30 = MyApp.LunarUrlList2.get(i30).getHeight();
                            MyApp.LunarUrlList2.get(i30).setRim_width(w30);
                            MyApp.LunarUrlList2.get(i30).setRim_height(h30);
                            MyApp.LunarUrlList2.get(i30).setWidth(w30 - (rimh30 * 2));
                            MyApp.LunarUrlList2.get(i30).setHeight(h30 - (rimh30 * 2));
                            int x30 = MyApp.LunarUrlList2.get(i30).getZone_x();
                            int y30 = MyApp.LunarUrlList2.get(i30).getZone_y();
                            MyApp.LunarUrlList2.get(i30).setZone_x(x30 + rimh30);
                            MyApp.LunarUrlList2.get(i30).setZone_y(y30 + rimh30);
                            MyApp.LunarUrlList2.get(i30).setRim_zone_x(x30);
                            MyApp.LunarUrlList2.get(i30).setRim_zone_y(y30);
                            MyApp.LunarUrlList2.get(i30).setIsBianRim(false);
                        }
                        rimImage.refreshRimUI();
                    }
                    ef6.refreshLunarUI();
                }
            }
            // This return keeps slot 2 from reaching the unsuffixed lists.
            return;
        }
        // This is reached for any programNumber outside 2 to 7. It uses the unsuffixed lists and
        // classes, in the same order and with the same rim handling as the numbered slots.
        if (MyApp.SubUrlList != null && MyApp.SubUrlList.size() > 0) {
            for (int i31 = 0; i31 < MyApp.SubUrlList.size(); i31++) {
                // Each subtitle is paired by index with subtitleUrls, which must be at least as
                // long as SubUrlList. The index is also passed as the last argument.
                ShowSubtitleImage showsubtitle = new ShowSubtitleImage(previewImage, MyApp.SubUrlList.get(i31), MyApp.subtitleUrls.get(i31), mgr, i31);
                if (MyApp.SubUrlList.get(i31).getOpenRim()) {
                    ShowSubRimImage rimImage = new ShowSubRimImage(previewImage, MyApp.SubUrlList.get(i31), MyApp.subtitleUrls.get(i31), mgr, 0);
                    // This is the same one-shot shrink as in the numbered slots. The rim keeps the
                    // original box, and the content moves inward by rimh on every side.
                    if (MyApp.SubUrlList.get(i31).getIsBianRim()) {
                        int rimh31 = MyApp.SubUrlList.get(i31).getZoneRim_h();
                        int w31 = MyApp.SubUrlList.get(i31).getWidth();
                        int h31 = MyApp.SubUrlList.get(i31).getHeight();
                        MyApp.SubUrlList.get(i31).setRim_width(w31);
                        MyApp.SubUrlList.get(i31).setRim_height(h31);
                        MyApp.SubUrlList.get(i31).setWidth(w31 - (rimh31 * 2));
                        MyApp.SubUrlList.get(i31).setHeight(h31 - (rimh31 * 2));
                        int x31 = MyApp.SubUrlList.get(i31).getZone_x();
                        int y31 = MyApp.SubUrlList.get(i31).getZone_y();
                        MyApp.SubUrlList.get(i31).setZone_x(x31 + rimh31);
                        MyApp.SubUrlList.get(i31).setZone_y(y31 + rimh31);
                        MyApp.SubUrlList.get(i31).setRim_zone_x(x31);
                        MyApp.SubUrlList.get(i31).setRim_zone_y(y31);
                        MyApp.SubUrlList.get(i31).setIsBianRim(false);
                    }
                    rimImage.refreshRimUI();
                }
                showsubtitle.drawSubtitle();
            }
        }
        if (MyApp.WeatherURLList != null && MyApp.WeatherURLList.size() > 0) {
            for (int i32 = 0; i32 < MyApp.WeatherURLList.size(); i32++) {
                ShowWeatherImageNew show = new ShowWeatherImageNew(previewImage, MyApp.WeatherURLList.get(i32), MyApp.weatherUrls.get(i32), mgr, 0);
                if (MyApp.WeatherURLList.get(i32).getOpenRim()) {
                    ShowWeatherRimImage rimImage = new ShowWeatherRimImage(previewImage, MyApp.WeatherURLList.get(i32), MyApp.weatherUrls.get(i32), mgr, 0);
                    // This is the same one-shot shrink, applied to the weather zone in the
                    // unsuffixed lists.
                    if (MyApp.WeatherURLList.get(i32).getIsBianRim()) {
                        int rimh32 = MyApp.WeatherURLList.get(i32).getZoneRim_h();
                        int w32 = MyApp.WeatherURLList.get(i32).getWidth();
                        int h32 = MyApp.WeatherURLList.get(i32).getHeight();
                        MyApp.WeatherURLList.get(i32).setRim_width(w32);
                        MyApp.WeatherURLList.get(i32).setRim_height(h32);
                        MyApp.WeatherURLList.get(i32).setWidth(w32 - (rimh32 * 2));
                        MyApp.WeatherURLList.get(i32).setHeight(h32 - (rimh32 * 2));
                        int x32 = MyApp.WeatherURLList.get(i32).getZone_x();
                        int y32 = MyApp.WeatherURLList.get(i32).getZone_y();
                        MyApp.WeatherURLList.get(i32).setZone_x(x32 + rimh32);
                        MyApp.WeatherURLList.get(i32).setZone_y(y32 + rimh32);
                        MyApp.WeatherURLList.get(i32).setRim_zone_x(x32);
                        MyApp.WeatherURLList.get(i32).setRim_zone_y(y32);
                        MyApp.WeatherURLList.get(i32).setIsBianRim(false);
                    }
                    rimImage.refreshRimUI();
                }
                show.drawSubtitle();
            }
        }
        if (MyApp.TimeUrlList != null && MyApp.TimeUrlList.size() > 0) {
            for (int i33 = 0; i33 < MyApp.TimeUrlList.size(); i33++) {
                ShowTimeImage showtime = new ShowTimeImage(previewImage, MyApp.TimeUrlList.get(i33), MyApp.timetitleUrls.get(i33), mgr);
                if (MyApp.TimeUrlList.get(i33).getOpenRim()) {
                    ShowTimeRimImage rimImage = new ShowTimeRimImage(previewImage, MyApp.TimeUrlList.get(i33), MyApp.timetitleUrls.get(i33), mgr, 0);
                    // This is the same one-shot shrink, applied to the time zone in the unsuffixed
                    // lists.
                    if (MyApp.TimeUrlList.get(i33).getIsBianRim()) {
                        int rimh33 = MyApp.TimeUrlList.get(i33).getZoneRim_h();
                        int w33 = MyApp.TimeUrlList.get(i33).getWidth();
                        int h33 = MyApp.TimeUrlList.get(i33).getHeight();
                        MyApp.TimeUrlList.get(i33).setRim_width(w33);
                        MyApp.TimeUrlList.get(i33).setRim_height(h33);
                        MyApp.TimeUrlList.get(i33).setWidth(w33 - (rimh33 * 2));
                        MyApp.TimeUrlList.get(i33).setHeight(h33 - (rimh33 * 2));
                        int x33 = MyApp.TimeUrlList.get(i33).getZone_x();
                        int y33 = MyApp.TimeUrlList.get(i33).getZone_y();
                        MyApp.TimeUrlList.get(i33).setZone_x(x33 + rimh33);
                        MyApp.TimeUrlList.get(i33).setZone_y(y33 + rimh33);
                        MyApp.TimeUrlList.get(i33).setRim_zone_x(x33);
                        MyApp.TimeUrlList.get(i33).setRim_zone_y(y33);
                        MyApp.TimeUrlList.get(i33).setIsBianRim(false);
                    }
                    rimImage.refreshRimUI();
                }
                showtime.refreshUI();
            }
        }
        // The rim and background for this path are drawn after time and before clock, only when
        // their modifyState flag is set.
        if (MyApp.rimUrl.modifyState) {
            new ShowRimImageNew(previewImage, mgr).refreshRimUI();
        }
        if (MyApp.backGroundUrl.modifyState) {
            new ShowBackGroundNew(previewImage, mgr).refreshUI();
        }
        if (MyApp.ClockUrlList != null && MyApp.ClockUrlList.size() > 0) {
            for (int i34 = 0; i34 < MyApp.ClockUrlList.size(); i34++) {
                ShowClockImageNew sp = new ShowClockImageNew(previewImage, MyApp.ClockUrlList.get(i34), MyApp.clocktitleUrls.get(i34), mgr);
                if (MyApp.ClockUrlList.get(i34).getOpenRim()) {
                    ShowClockRimImage rimImage = new ShowClockRimImage(previewImage, MyApp.ClockUrlList.get(i34), MyApp.clocktitleUrls.get(i34), mgr, 0);
                    // This is the same one-shot shrink, applied to the clock zone in the
                    // unsuffixed lists.
                    if (MyApp.ClockUrlList.get(i34).getIsBianRim()) {
                        int rimh34 = MyApp.ClockUrlList.get(i34).getZoneRim_h();
                        int w34 = MyApp.ClockUrlList.get(i34).getWidth();
                        int h34 = MyApp.ClockUrlList.get(i34).getHeight();
                        MyApp.ClockUrlList.get(i34).setRim_width(w34);
                        MyApp.ClockUrlList.get(i34).setRim_height(h34);
                        MyApp.ClockUrlList.get(i34).setWidth(w34 - (rimh34 * 2));
                        MyApp.ClockUrlList.get(i34).setHeight(h34 - (rimh34 * 2));
                        int x34 = MyApp.ClockUrlList.get(i34).getZone_x();
                        int y34 = MyApp.ClockUrlList.get(i34).getZone_y();
                        MyApp.ClockUrlList.get(i34).setZone_x(x34 + rimh34);
                        MyApp.ClockUrlList.get(i34).setZone_y(y34 + rimh34);
                        MyApp.ClockUrlList.get(i34).setRim_zone_x(x34);
                        MyApp.ClockUrlList.get(i34).setRim_zone_y(y34);
                        MyApp.ClockUrlList.get(i34).setIsBianRim(false);
                    }
                    rimImage.refreshRimUI();
                }
                sp.refreshClockUI();
            }
        }
        if (MyApp.LunarUrlList != null && MyApp.LunarUrlList.size() > 0) {
            for (int i35 = 0; i35 < MyApp.LunarUrlList.size(); i35++) {
                ShowLunarImageNew ef7 = new ShowLunarImageNew(previewImage, MyApp.LunarUrlList.get(i35), MyApp.lunartitleUrls.get(i35), mgr);
                if (MyApp.LunarUrlList.get(i35).getOpenRim()) {
                    ShowLunarRimImage rimImage = new ShowLunarRimImage(previewImage, MyApp.LunarUrlList.get(i35), MyApp.lunartitleUrls.get(i35), mgr, 0);
                    // This is the same one-shot shrink, applied to the lunar zone. Lunar zones are
                    // the last kind drawn.
                    if (MyApp.LunarUrlList.get(i35).getIsBianRim()) {
                        int rimh35 = MyApp.LunarUrlList.get(i35).getZoneRim_h();
                        int w35 = MyApp.LunarUrlList.get(i35).getWidth();
                        int h35 = MyApp.LunarUrlList.get(i35).getHeight();
                        MyApp.LunarUrlList.get(i35).setRim_width(w35);
                        MyApp.LunarUrlList.get(i35).setRim_height(h35);
                        MyApp.LunarUrlList.get(i35).setWidth(w35 - (rimh35 * 2));
                        MyApp.LunarUrlList.get(i35).setHeight(h35 - (rimh35 * 2));
                        int x35 = MyApp.LunarUrlList.get(i35).getZone_x();
                        int y35 = MyApp.LunarUrlList.get(i35).getZone_y();
                        MyApp.LunarUrlList.get(i35).setZone_x(x35 + rimh35);
                        MyApp.LunarUrlList.get(i35).setZone_y(y35 + rimh35);
                        MyApp.LunarUrlList.get(i35).setRim_zone_x(x35);
                        MyApp.LunarUrlList.get(i35).setRim_zone_y(y35);
                        MyApp.LunarUrlList.get(i35).setIsBianRim(false);
                    }
                    rimImage.refreshRimUI();
                }
                ef7.refreshLunarUI();
            }
        }
    }
}
