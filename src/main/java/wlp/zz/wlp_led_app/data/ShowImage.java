package wlp.zz.wlp_led_app.data;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.support.v4.app.FragmentActivity;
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
 * Builds the preview for every content group. Each group has its subtitle, weather, time, clock
 * and lunar zone lists, plus a rim and a background entry, all held as static fields on MyApp.
 * refreshUI changes those shared zone objects in place, so the changes outlive a single refresh.
 */
public class ShowImage
{

    private SharedPreferences sp;
    private AssetManager mgr;
    private FragmentActivity context;
    private ImageView previewImage = null;
    private Thread thread_RefreshUI = null;
    /**
     * Runs a full refresh and then hands the resulting bitmap to the preview view. The view update
     * is posted instead of done directly, so this runnable can be started off the main thread.
     */
    private Runnable refreshUI = new Runnable()
    {
        @Override
        public void run()
        {
            // The bitmap is rebuilt before the null check below, so the check sees the result of
            // this refresh.
            refreshUI();

            // Nothing is posted when there is no bitmap or no view to show it in. A null
            // previewImage also means the post call below is never reached.
            if (MyApp.screenUrl.previewBmp != null && previewImage != null)
            {
                // View.post queues the task on the main thread, where Android requires views to be
                // updated.
                previewImage.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // MyApp.screenUrl.previewBmp is read again when the posted task runs, not
                        // at the time of the check above.
                        previewImage.setImageBitmap(MyApp.screenUrl.previewBmp);
                    }
                });
            }
        }
    };

    /**
     * previewImage may be null; drawers then receive null, and the runnable skips the view update.
     * The context must be non-null, because its preferences are opened right away.
     */
    public ShowImage(ImageView previewImage, AssetManager mgr, FragmentActivity context)
    {
        this.previewImage = previewImage;
        this.mgr = mgr;
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE.
        sp = this.context.getSharedPreferences("main", 0);
    }

    /**
     * Later refreshes pass this view to each drawer they create, and the posted update shows the
     * bitmap in it. Drawers built before this call keep the view they were given.
     */
    public void setPreviewImage(ImageView previewImage)
    {
        this.previewImage = previewImage;
    }

    /**
     * Draws every group into the preview. Groups run from 7 down to the unnumbered group. Within
     * each group the fixed sequence is subtitles, weather, time, rim, background, clock and lunar.
     * MyApp.screenUrl must be non-null whenever any zone list holds an entry, and every rimUrl and
     * backGroundUrl field must be non-null, because neither is checked here. Zone objects are
     * changed in place: the rim conversion once, the screen cap on every call.
     */
    public void refreshUI()
    {
        // The preview bitmap is cleared before any drawer runs. Nothing drawn by an earlier
        // refresh is carried over into this one.
        clearPreviewBmp();
        // A null list skips its zones and an empty list draws nothing. In both cases the rest of
        // the refresh still runs.
        if (MyApp.SubUrlList7 != null)
        {
            for (int i = 0; i < MyApp.SubUrlList7.size(); i++)
            {
                // SubUrlList7 and subtitleUrls7 are read with the same index, so subtitleUrls7
                // must hold at least as many entries as SubUrlList7. Only SubUrlList7 is checked
                // for null. The loop index i is passed through to the subtitle drawer, while the
                // rim drawer below always gets 0.
                ShowSubtitleImage7 showSubtitleImage7 = new ShowSubtitleImage7(previewImage, MyApp.SubUrlList7.get(i), MyApp.subtitleUrls7.get(i), mgr, i);
                // When getOpenRim() is false, the zone skips both the conversion and the rim draw,
                // and its IsBianRim flag keeps its value. The conversion then happens on the first
                // refresh after the rim is switched on.
                if (MyApp.SubUrlList7.get(i).getOpenRim())
                {
                    // The rim drawer is created before the conversion, but it is only asked to
                    // draw after the conversion finishes. It gets the same zone object that the
                    // conversion changes.
                    ShowSubRimImage7 showRimImage = new ShowSubRimImage7(previewImage, MyApp.SubUrlList7.get(i),
                            MyApp.subtitleUrls7.get(i), mgr, 0);
                    // The conversion runs only once per zone object. It stores the outer box as
                    // the rim box, shrinks the zone to the content box, and then clears the flag.
                    // Without the flag reset, every refresh would take another 2 * rim_position
                    // off the content box (60 would become 56, then 52, and so on).
                    if (MyApp.SubUrlList7.get(i).getIsBianRim())
                    {
                        // Worked example of the conversion below: an outer box at zone 0,0 sized
                        // 64x32 with getZoneRim_h() = 2 ends with rim_width 64, rim_height 32 and
                        // rim_zone 0,0. The content box becomes 60x28 at zone 2,2. The same
                        // getZoneRim_h value insets all four sides, left and right as well as top
                        // and bottom.
                        int rim_position = MyApp.SubUrlList7.get(i).getZoneRim_h();
                        int width = MyApp.SubUrlList7.get(i).getWidth();
                        int height = MyApp.SubUrlList7.get(i).getHeight();
                        MyApp.SubUrlList7.get(i).setRim_width(width);//添加边框宽高
                        MyApp.SubUrlList7.get(i).setRim_height(height);
                        // The content size stays at or above zero only while rim_position is at
                        // most half of the outer width and height. For example, a rim of 20 on a
                        // 32-high box gives a height of -8.
                        MyApp.SubUrlList7.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.SubUrlList7.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.SubUrlList7.get(i).getZone_x();
                        int zone_y = MyApp.SubUrlList7.get(i).getZone_y();
                        // The content origin moves in by one rim thickness on each axis. Because
                        // the width shrank by two thicknesses, the content box stays centred
                        // inside the rim box.
                        MyApp.SubUrlList7.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.SubUrlList7.get(i).setZone_y(zone_y + rim_position);
                        // The rim keeps the original top-left corner. Together with rim_width and
                        // rim_height it records the outer box the user placed.
                        MyApp.SubUrlList7.get(i).setRim_zone_x(zone_x);
                        MyApp.SubUrlList7.get(i).setRim_zone_y(zone_y);
                        // Clearing the flag marks this zone object as converted. A zone whose flag
                        // is set again will be converted again from its already reduced size.
                        MyApp.SubUrlList7.get(i).setIsBianRim(false);
                    }
                    // The rim is drawn on every refresh while getOpenRim() is true, including
                    // refreshes where no conversion took place.
                    showRimImage.refreshRimUI();
                }
                // The size is capped to the screen only after the rim conversion, so rim_width and
                // rim_height keep the uncapped outer size. For example, with screenWidth 128, an
                // outer width of 140 and a rim of 2, rim_width stays 140 and width goes from 136
                // down to 128.
                if (MyApp.SubUrlList7.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.SubUrlList7.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                // Only the size is compared with the screen; zone_x and zone_y are left as they
                // are. A zone with a height of 48 on a 32-high screen ends with a height of 32.
                if (MyApp.SubUrlList7.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.SubUrlList7.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                // The content drawer was created at the top of the loop but draws only here, after
                // the conversion and the cap have been applied to the same zone object.
                showSubtitleImage7.drawSubtitle();
            }
        }
        // Weather zones of group 7 are paired by index with weatherUrls7. They go through the same
        // rim conversion and screen cap as the subtitle zones above.
        if (MyApp.WeatherURLList7 != null)
        {
            for (int i = 0; i < MyApp.WeatherURLList7.size(); i++)
            {
                // The weather drawer gets a fixed 0 as its last argument where the subtitle drawer
                // gets the loop index.
                ShowWeatherImageNew7 showWeatherImageNew7 = new ShowWeatherImageNew7(previewImage, MyApp.WeatherURLList7.get(i), MyApp.weatherUrls7.get(i), mgr, 0);
                if (MyApp.WeatherURLList7.get(i).getOpenRim())
                {
                    ShowWeatherRimImage7 showRimImage = new ShowWeatherRimImage7(previewImage, MyApp.WeatherURLList7.get(i),
                            MyApp.weatherUrls7.get(i), mgr, 0);
                    // This is the same one-shot inset as for subtitles: content box = outer box
                    // minus 2 * getZoneRim_h() on each axis, origin moved in by getZoneRim_h().
                    if (MyApp.WeatherURLList7.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.WeatherURLList7.get(i).getZoneRim_h();
                        int width = MyApp.WeatherURLList7.get(i).getWidth();
                        int height = MyApp.WeatherURLList7.get(i).getHeight();
                        MyApp.WeatherURLList7.get(i).setRim_width(width);//添加边框宽高
                        MyApp.WeatherURLList7.get(i).setRim_height(height);
                        MyApp.WeatherURLList7.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.WeatherURLList7.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.WeatherURLList7.get(i).getZone_x();
                        int zone_y = MyApp.WeatherURLList7.get(i).getZone_y();
                        MyApp.WeatherURLList7.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.WeatherURLList7.get(i).setZone_y(zone_y + rim_position);
                        MyApp.WeatherURLList7.get(i).setRim_zone_x(zone_x);
                        MyApp.WeatherURLList7.get(i).setRim_zone_y(zone_y);
                        MyApp.WeatherURLList7.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                // The cap runs after the conversion, so the stored rim box is not capped.
                if (MyApp.WeatherURLList7.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.WeatherURLList7.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.WeatherURLList7.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.WeatherURLList7.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                // The weather drawer is run through its drawSubtitle method.
                showWeatherImageNew7.drawSubtitle();
            }
        }
        // Time zones of group 7 are paired by index with timetitleUrls7. The time drawer takes no
        // index argument.
        if (MyApp.TimeUrlList7 != null)
        {
            for (int i = 0; i < MyApp.TimeUrlList7.size(); i++)
            {
                ShowTimeImage7 showTimeImage7 = new ShowTimeImage7(previewImage, MyApp.TimeUrlList7.get(i), MyApp.timetitleUrls7.get(i), mgr);
                if (MyApp.TimeUrlList7.get(i).getOpenRim())
                {
                    ShowTimeRimImage7 showRimImage = new ShowTimeRimImage7(previewImage, MyApp.TimeUrlList7.get(i),
                            MyApp.timetitleUrls7.get(i), mgr, 0);
                    // One-shot inset, as above; the flag is cleared at the end so repeated
                    // refreshes keep the content size.
                    if (MyApp.TimeUrlList7.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.TimeUrlList7.get(i).getZoneRim_h();
                        int width = MyApp.TimeUrlList7.get(i).getWidth();
                        int height = MyApp.TimeUrlList7.get(i).getHeight();
                        MyApp.TimeUrlList7.get(i).setRim_width(width);//添加边框宽高
                        MyApp.TimeUrlList7.get(i).setRim_height(height);
                        MyApp.TimeUrlList7.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.TimeUrlList7.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.TimeUrlList7.get(i).getZone_x();
                        int zone_y = MyApp.TimeUrlList7.get(i).getZone_y();
                        MyApp.TimeUrlList7.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.TimeUrlList7.get(i).setZone_y(zone_y + rim_position);
                        MyApp.TimeUrlList7.get(i).setRim_zone_x(zone_x);
                        MyApp.TimeUrlList7.get(i).setRim_zone_y(zone_y);
                        MyApp.TimeUrlList7.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.TimeUrlList7.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.TimeUrlList7.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.TimeUrlList7.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.TimeUrlList7.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                // Drawn after capping, so the drawer sees at most screenWidth x screenHeight.
                showTimeImage7.refreshUI();
            }
        }
        // MyApp.rimUrl7 is dereferenced without a null check. ShowRimImageNew receives only the
        // view and the asset manager, nothing specific to group 7.
        if (MyApp.rimUrl7.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr);
            showRimImageNew.refreshRimUI();
        }
        // The background step runs after the group's subtitle, weather and time zones and before
        // its clock and lunar zones. ShowBackGroundNew also receives nothing group-specific.
        if (MyApp.backGroundUrl7.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr);
            showBackGroundNew.refreshUI();
        }
        // Clock zones of group 7 are paired by index with clocktitleUrls7.
        if (MyApp.ClockUrlList7 != null)
        {
            for (int i = 0; i < MyApp.ClockUrlList7.size(); i++)
            {
                ShowClockImageNew7 showClockImageNew7 = new ShowClockImageNew7(previewImage, MyApp.ClockUrlList7.get(i), MyApp.clocktitleUrls7.get(i), mgr);
                if (MyApp.ClockUrlList7.get(i).getOpenRim())
                {
                    ShowClockRimImage7 showRimImage = new ShowClockRimImage7(previewImage, MyApp.ClockUrlList7.get(i),
                            MyApp.clocktitleUrls7.get(i), mgr, 0);
                    // One-shot inset, as above. The zone's zone_x, zone_y, width and height
                    // describe the content box from here on.
                    if (MyApp.ClockUrlList7.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.ClockUrlList7.get(i).getZoneRim_h();
                        int width = MyApp.ClockUrlList7.get(i).getWidth();
                        int height = MyApp.ClockUrlList7.get(i).getHeight();
                        MyApp.ClockUrlList7.get(i).setRim_width(width);//添加边框宽高
                        MyApp.ClockUrlList7.get(i).setRim_height(height);
                        MyApp.ClockUrlList7.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.ClockUrlList7.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.ClockUrlList7.get(i).getZone_x();
                        int zone_y = MyApp.ClockUrlList7.get(i).getZone_y();
                        MyApp.ClockUrlList7.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.ClockUrlList7.get(i).setZone_y(zone_y + rim_position);
                        MyApp.ClockUrlList7.get(i).setRim_zone_x(zone_x);
                        MyApp.ClockUrlList7.get(i).setRim_zone_y(zone_y);
                        MyApp.ClockUrlList7.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.ClockUrlList7.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.ClockUrlList7.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.ClockUrlList7.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.ClockUrlList7.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                // Drawn after the cap, like the other zone types.
                showClockImageNew7.refreshClockUI();
            }
        }
        // Lunar zones of group 7 are paired by index with lunartitleUrls7. This is the last zone
        // type handled for the group.
        if (MyApp.LunarUrlList7 != null)
        {
            for (int i = 0; i < MyApp.LunarUrlList7.size(); i++)
            {
                ShowLunarImageNew7 showLunarImageNew7 = new ShowLunarImageNew7(previewImage, MyApp.LunarUrlList7.get(i), MyApp.lunartitleUrls7.get(i), mgr);
                if (MyApp.LunarUrlList7.get(i).getOpenRim())
                {
                    ShowLunarRimImage7 showRimImage = new ShowLunarRimImage7(previewImage, MyApp.LunarUrlList7.get(i),
                            MyApp.lunartitleUrls7.get(i), mgr, 0);
                    // One-shot inset, as above.
                    if (MyApp.LunarUrlList7.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.LunarUrlList7.get(i).getZoneRim_h();
                        int width = MyApp.LunarUrlList7.get(i).getWidth();
                        int height = MyApp.LunarUrlList7.get(i).getHeight();
                        MyApp.LunarUrlList7.get(i).setRim_width(width);//添加边框宽高
                        MyApp.LunarUrlList7.get(i).setRim_height(height);
                        MyApp.LunarUrlList7.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.LunarUrlList7.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.LunarUrlList7.get(i).getZone_x();
                        int zone_y = MyApp.LunarUrlList7.get(i).getZone_y();
                        MyApp.LunarUrlList7.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.LunarUrlList7.get(i).setZone_y(zone_y + rim_position);
                        MyApp.LunarUrlList7.get(i).setRim_zone_x(zone_x);
                        MyApp.LunarUrlList7.get(i).setRim_zone_y(zone_y);
                        MyApp.LunarUrlList7.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.LunarUrlList7.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.LunarUrlList7.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.LunarUrlList7.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.LunarUrlList7.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                // Drawn after the cap, like the other zone types.
                showLunarImageNew7.refreshLunarUI();
            }
        }
        // Group 6 starts here, with the same sequence as group 7. SubUrlList6 is paired by index
        // with subtitleUrls6, and the loop index is passed to the subtitle drawer.
        if (MyApp.SubUrlList6 != null)
        {
            for (int i = 0; i < MyApp.SubUrlList6.size(); i++)
            {
                ShowSubtitleImage6 showSubtitleImage6 = new ShowSubtitleImage6(previewImage, MyApp.SubUrlList6.get(i), MyApp.subtitleUrls6.get(i), mgr, i);
                if (MyApp.SubUrlList6.get(i).getOpenRim())
                {
                    ShowSubRimImage6 showRimImage = new ShowSubRimImage6(previewImage, MyApp.SubUrlList6.get(i),
                            MyApp.subtitleUrls6.get(i), mgr, 0);
                    // One-shot inset, as above: outer box saved as the rim box, content box inset
                    // by getZoneRim_h() on all sides, flag cleared.
                    if (MyApp.SubUrlList6.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.SubUrlList6.get(i).getZoneRim_h();
                        int width = MyApp.SubUrlList6.get(i).getWidth();
                        int height = MyApp.SubUrlList6.get(i).getHeight();
                        MyApp.SubUrlList6.get(i).setRim_width(width);//添加边框宽高
                        MyApp.SubUrlList6.get(i).setRim_height(height);
                        MyApp.SubUrlList6.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.SubUrlList6.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.SubUrlList6.get(i).getZone_x();
                        int zone_y = MyApp.SubUrlList6.get(i).getZone_y();
                        MyApp.SubUrlList6.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.SubUrlList6.get(i).setZone_y(zone_y + rim_position);
                        MyApp.SubUrlList6.get(i).setRim_zone_x(zone_x);
                        MyApp.SubUrlList6.get(i).setRim_zone_y(zone_y);
                        MyApp.SubUrlList6.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                // The screen cap applies to the content size only, after any conversion.
                if (MyApp.SubUrlList6.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.SubUrlList6.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.SubUrlList6.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.SubUrlList6.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showSubtitleImage6.drawSubtitle();
            }
        }
        // WeatherURLList6 is paired by index with weatherUrls6.
        if (MyApp.WeatherURLList6 != null)
        {
            for (int i = 0; i < MyApp.WeatherURLList6.size(); i++)
            {
                ShowWeatherImageNew6 showWeatherImageNew6 = new ShowWeatherImageNew6(previewImage, MyApp.WeatherURLList6.get(i), MyApp.weatherUrls6.get(i), mgr, 0);
                if (MyApp.WeatherURLList6.get(i).getOpenRim())
                {
                    ShowWeatherRimImage6 showRimImage = new ShowWeatherRimImage6(previewImage, MyApp.WeatherURLList6.get(i),
                            MyApp.weatherUrls6.get(i), mgr, 0);
                    if (MyApp.WeatherURLList6.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.WeatherURLList6.get(i).getZoneRim_h();
                        int width = MyApp.WeatherURLList6.get(i).getWidth();
                        int height = MyApp.WeatherURLList6.get(i).getHeight();
                        MyApp.WeatherURLList6.get(i).setRim_width(width);//添加边框宽高
                        MyApp.WeatherURLList6.get(i).setRim_height(height);
                        MyApp.WeatherURLList6.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.WeatherURLList6.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.WeatherURLList6.get(i).getZone_x();
                        int zone_y = MyApp.WeatherURLList6.get(i).getZone_y();
                        MyApp.WeatherURLList6.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.WeatherURLList6.get(i).setZone_y(zone_y + rim_position);
                        MyApp.WeatherURLList6.get(i).setRim_zone_x(zone_x);
                        MyApp.WeatherURLList6.get(i).setRim_zone_y(zone_y);
                        MyApp.WeatherURLList6.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.WeatherURLList6.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.WeatherURLList6.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.WeatherURLList6.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.WeatherURLList6.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showWeatherImageNew6.drawSubtitle();
            }
        }
        // TimeUrlList6 is paired by index with timetitleUrls6.
        if (MyApp.TimeUrlList6 != null)
        {
            for (int i = 0; i < MyApp.TimeUrlList6.size(); i++)
            {
                ShowTimeImage6 showTimeImage6 = new ShowTimeImage6(previewImage, MyApp.TimeUrlList6.get(i), MyApp.timetitleUrls6.get(i), mgr);
                if (MyApp.TimeUrlList6.get(i).getOpenRim())
                {
                    ShowTimeRimImage6 showRimImage = new ShowTimeRimImage6(previewImage, MyApp.TimeUrlList6.get(i),
                            MyApp.timetitleUrls6.get(i), mgr, 0);
                    if (MyApp.TimeUrlList6.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.TimeUrlList6.get(i).getZoneRim_h();
                        int width = MyApp.TimeUrlList6.get(i).getWidth();
                        int height = MyApp.TimeUrlList6.get(i).getHeight();
                        MyApp.TimeUrlList6.get(i).setRim_width(width);//添加边框宽高
                        MyApp.TimeUrlList6.get(i).setRim_height(height);
                        MyApp.TimeUrlList6.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.TimeUrlList6.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.TimeUrlList6.get(i).getZone_x();
                        int zone_y = MyApp.TimeUrlList6.get(i).getZone_y();
                        MyApp.TimeUrlList6.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.TimeUrlList6.get(i).setZone_y(zone_y + rim_position);
                        MyApp.TimeUrlList6.get(i).setRim_zone_x(zone_x);
                        MyApp.TimeUrlList6.get(i).setRim_zone_y(zone_y);
                        MyApp.TimeUrlList6.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.TimeUrlList6.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.TimeUrlList6.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.TimeUrlList6.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.TimeUrlList6.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showTimeImage6.refreshUI();
            }
        }
        // MyApp.rimUrl6 must be non-null. The rim step is built the same way as for group 7.
        if (MyApp.rimUrl6.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr);
            showRimImageNew.refreshRimUI();
        }
        // MyApp.backGroundUrl6 must be non-null.
        if (MyApp.backGroundUrl6.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr);
            showBackGroundNew.refreshUI();
        }
        // ClockUrlList6 is paired by index with clocktitleUrls6.
        if (MyApp.ClockUrlList6 != null)
        {
            for (int i = 0; i < MyApp.ClockUrlList6.size(); i++)
            {
                ShowClockImageNew6 showClockImageNew6 = new ShowClockImageNew6(previewImage, MyApp.ClockUrlList6.get(i), MyApp.clocktitleUrls6.get(i), mgr);
                if (MyApp.ClockUrlList6.get(i).getOpenRim())
                {
                    ShowClockRimImage6 showRimImage = new ShowClockRimImage6(previewImage, MyApp.ClockUrlList6.get(i),
                            MyApp.clocktitleUrls6.get(i), mgr, 0);
                    if (MyApp.ClockUrlList6.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.ClockUrlList6.get(i).getZoneRim_h();
                        int width = MyApp.ClockUrlList6.get(i).getWidth();
                        int height = MyApp.ClockUrlList6.get(i).getHeight();
                        MyApp.ClockUrlList6.get(i).setRim_width(width);//添加边框宽高
                        MyApp.ClockUrlList6.get(i).setRim_height(height);
                        MyApp.ClockUrlList6.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.ClockUrlList6.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.ClockUrlList6.get(i).getZone_x();
                        int zone_y = MyApp.ClockUrlList6.get(i).getZone_y();
                        MyApp.ClockUrlList6.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.ClockUrlList6.get(i).setZone_y(zone_y + rim_position);
                        MyApp.ClockUrlList6.get(i).setRim_zone_x(zone_x);
                        MyApp.ClockUrlList6.get(i).setRim_zone_y(zone_y);
                        MyApp.ClockUrlList6.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.ClockUrlList6.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.ClockUrlList6.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.ClockUrlList6.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.ClockUrlList6.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showClockImageNew6.refreshClockUI();
            }
        }
        // LunarUrlList6 is paired by index with lunartitleUrls6.
        if (MyApp.LunarUrlList6 != null)
        {
            for (int i = 0; i < MyApp.LunarUrlList6.size(); i++)
            {
                ShowLunarImageNew6 showLunarImageNew6 = new ShowLunarImageNew6(previewImage, MyApp.LunarUrlList6.get(i), MyApp.lunartitleUrls6.get(i), mgr);
                if (MyApp.LunarUrlList6.get(i).getOpenRim())
                {
                    ShowLunarRimImage6 showRimImage = new ShowLunarRimImage6(previewImage, MyApp.LunarUrlList6.get(i),
                            MyApp.lunartitleUrls6.get(i), mgr, 0);
                    if (MyApp.LunarUrlList6.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.LunarUrlList6.get(i).getZoneRim_h();
                        int width = MyApp.LunarUrlList6.get(i).getWidth();
                        int height = MyApp.LunarUrlList6.get(i).getHeight();
                        MyApp.LunarUrlList6.get(i).setRim_width(width);//添加边框宽高
                        MyApp.LunarUrlList6.get(i).setRim_height(height);
                        MyApp.LunarUrlList6.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.LunarUrlList6.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.LunarUrlList6.get(i).getZone_x();
                        int zone_y = MyApp.LunarUrlList6.get(i).getZone_y();
                        MyApp.LunarUrlList6.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.LunarUrlList6.get(i).setZone_y(zone_y + rim_position);
                        MyApp.LunarUrlList6.get(i).setRim_zone_x(zone_x);
                        MyApp.LunarUrlList6.get(i).setRim_zone_y(zone_y);
                        MyApp.LunarUrlList6.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.LunarUrlList6.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.LunarUrlList6.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.LunarUrlList6.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.LunarUrlList6.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showLunarImageNew6.refreshLunarUI();
            }
        }
        // Group 5 starts here, with the same sequence. SubUrlList5 is paired by index with
        // subtitleUrls5.
        if (MyApp.SubUrlList5 != null)
        {
            for (int i = 0; i < MyApp.SubUrlList5.size(); i++)
            {
                ShowSubtitleImage5 showSubtitleImage5 = new ShowSubtitleImage5(previewImage, MyApp.SubUrlList5.get(i), MyApp.subtitleUrls5.get(i), mgr, i);
                if (MyApp.SubUrlList5.get(i).getOpenRim())
                {
                    ShowSubRimImage5 showRimImage = new ShowSubRimImage5(previewImage, MyApp.SubUrlList5.get(i),
                            MyApp.subtitleUrls5.get(i), mgr, 0);
                    // One-shot inset, as above.
                    if (MyApp.SubUrlList5.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.SubUrlList5.get(i).getZoneRim_h();
                        int width = MyApp.SubUrlList5.get(i).getWidth();
                        int height = MyApp.SubUrlList5.get(i).getHeight();
                        MyApp.SubUrlList5.get(i).setRim_width(width);//添加边框宽高
                        MyApp.SubUrlList5.get(i).setRim_height(height);
                        MyApp.SubUrlList5.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.SubUrlList5.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.SubUrlList5.get(i).getZone_x();
                        int zone_y = MyApp.SubUrlList5.get(i).getZone_y();
                        MyApp.SubUrlList5.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.SubUrlList5.get(i).setZone_y(zone_y + rim_position);
                        MyApp.SubUrlList5.get(i).setRim_zone_x(zone_x);
                        MyApp.SubUrlList5.get(i).setRim_zone_y(zone_y);
                        MyApp.SubUrlList5.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.SubUrlList5.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.SubUrlList5.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.SubUrlList5.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.SubUrlList5.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showSubtitleImage5.drawSubtitle();
            }
        }
        // WeatherURLList5 is paired by index with weatherUrls5.
        if (MyApp.WeatherURLList5 != null)
        {
            for (int i = 0; i < MyApp.WeatherURLList5.size(); i++)
            {
                ShowWeatherImageNew5 showWeatherImageNew5 = new ShowWeatherImageNew5(previewImage, MyApp.WeatherURLList5.get(i), MyApp.weatherUrls5.get(i), mgr, 0);
                if (MyApp.WeatherURLList5.get(i).getOpenRim())
                {
                    ShowWeatherRimImage5 showRimImage = new ShowWeatherRimImage5(previewImage, MyApp.WeatherURLList5.get(i),
                            MyApp.weatherUrls5.get(i), mgr, 0);
                    if (MyApp.WeatherURLList5.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.WeatherURLList5.get(i).getZoneRim_h();
                        int width = MyApp.WeatherURLList5.get(i).getWidth();
                        int height = MyApp.WeatherURLList5.get(i).getHeight();
                        MyApp.WeatherURLList5.get(i).setRim_width(width);//添加边框宽高
                        MyApp.WeatherURLList5.get(i).setRim_height(height);
                        MyApp.WeatherURLList5.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.WeatherURLList5.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.WeatherURLList5.get(i).getZone_x();
                        int zone_y = MyApp.WeatherURLList5.get(i).getZone_y();
                        MyApp.WeatherURLList5.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.WeatherURLList5.get(i).setZone_y(zone_y + rim_position);
                        MyApp.WeatherURLList5.get(i).setRim_zone_x(zone_x);
                        MyApp.WeatherURLList5.get(i).setRim_zone_y(zone_y);
                        MyApp.WeatherURLList5.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.WeatherURLList5.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.WeatherURLList5.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.WeatherURLList5.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.WeatherURLList5.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showWeatherImageNew5.drawSubtitle();
            }
        }
        // TimeUrlList5 is paired by index with timetitleUrls5.
        if (MyApp.TimeUrlList5 != null)
        {
            for (int i = 0; i < MyApp.TimeUrlList5.size(); i++)
            {
                ShowTimeImage5 showTimeImage5 = new ShowTimeImage5(previewImage, MyApp.TimeUrlList5.get(i), MyApp.timetitleUrls5.get(i), mgr);
                if (MyApp.TimeUrlList5.get(i).getOpenRim())
                {
                    ShowTimeRimImage5 showRimImage = new ShowTimeRimImage5(previewImage, MyApp.TimeUrlList5.get(i),
                            MyApp.timetitleUrls5.get(i), mgr, 0);
                    if (MyApp.TimeUrlList5.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.TimeUrlList5.get(i).getZoneRim_h();
                        int width = MyApp.TimeUrlList5.get(i).getWidth();
                        int height = MyApp.TimeUrlList5.get(i).getHeight();
                        MyApp.TimeUrlList5.get(i).setRim_width(width);//添加边框宽高
                        MyApp.TimeUrlList5.get(i).setRim_height(height);
                        MyApp.TimeUrlList5.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.TimeUrlList5.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.TimeUrlList5.get(i).getZone_x();
                        int zone_y = MyApp.TimeUrlList5.get(i).getZone_y();
                        MyApp.TimeUrlList5.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.TimeUrlList5.get(i).setZone_y(zone_y + rim_position);
                        MyApp.TimeUrlList5.get(i).setRim_zone_x(zone_x);
                        MyApp.TimeUrlList5.get(i).setRim_zone_y(zone_y);
                        MyApp.TimeUrlList5.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.TimeUrlList5.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.TimeUrlList5.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.TimeUrlList5.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.TimeUrlList5.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showTimeImage5.refreshUI();
            }
        }
        // MyApp.rimUrl5 must be non-null.
        if (MyApp.rimUrl5.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr);
            showRimImageNew.refreshRimUI();
        }
        // MyApp.backGroundUrl5 must be non-null.
        if (MyApp.backGroundUrl5.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr);
            showBackGroundNew.refreshUI();
        }
        // ClockUrlList5 is paired by index with clocktitleUrls5.
        if (MyApp.ClockUrlList5 != null)
        {
            for (int i = 0; i < MyApp.ClockUrlList5.size(); i++)
            {
                ShowClockImageNew5 showClockImageNew5 = new ShowClockImageNew5(previewImage, MyApp.ClockUrlList5.get(i), MyApp.clocktitleUrls5.get(i), mgr);
                if (MyApp.ClockUrlList5.get(i).getOpenRim())
                {
                    ShowClockRimImage5 showRimImage = new ShowClockRimImage5(previewImage, MyApp.ClockUrlList5.get(i),
                            MyApp.clocktitleUrls5.get(i), mgr, 0);
                    if (MyApp.ClockUrlList5.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.ClockUrlList5.get(i).getZoneRim_h();
                        int width = MyApp.ClockUrlList5.get(i).getWidth();
                        int height = MyApp.ClockUrlList5.get(i).getHeight();
                        MyApp.ClockUrlList5.get(i).setRim_width(width);//添加边框宽高
                        MyApp.ClockUrlList5.get(i).setRim_height(height);
                        MyApp.ClockUrlList5.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.ClockUrlList5.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.ClockUrlList5.get(i).getZone_x();
                        int zone_y = MyApp.ClockUrlList5.get(i).getZone_y();
                        MyApp.ClockUrlList5.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.ClockUrlList5.get(i).setZone_y(zone_y + rim_position);
                        MyApp.ClockUrlList5.get(i).setRim_zone_x(zone_x);
                        MyApp.ClockUrlList5.get(i).setRim_zone_y(zone_y);
                        MyApp.ClockUrlList5.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.ClockUrlList5.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.ClockUrlList5.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.ClockUrlList5.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.ClockUrlList5.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showClockImageNew5.refreshClockUI();
            }
        }
        // LunarUrlList5 is paired by index with lunartitleUrls5.
        if (MyApp.LunarUrlList5 != null)
        {
            for (int i = 0; i < MyApp.LunarUrlList5.size(); i++)
            {
                ShowLunarImageNew5 showLunarImageNew5 = new ShowLunarImageNew5(previewImage, MyApp.LunarUrlList5.get(i), MyApp.lunartitleUrls5.get(i), mgr);
                if (MyApp.LunarUrlList5.get(i).getOpenRim())
                {
                    ShowLunarRimImage5 showRimImage = new ShowLunarRimImage5(previewImage, MyApp.LunarUrlList5.get(i),
                            MyApp.lunartitleUrls5.get(i), mgr, 0);
                    if (MyApp.LunarUrlList5.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.LunarUrlList5.get(i).getZoneRim_h();
                        int width = MyApp.LunarUrlList5.get(i).getWidth();
                        int height = MyApp.LunarUrlList5.get(i).getHeight();
                        MyApp.LunarUrlList5.get(i).setRim_width(width);//添加边框宽高
                        MyApp.LunarUrlList5.get(i).setRim_height(height);
                        MyApp.LunarUrlList5.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.LunarUrlList5.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.LunarUrlList5.get(i).getZone_x();
                        int zone_y = MyApp.LunarUrlList5.get(i).getZone_y();
                        MyApp.LunarUrlList5.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.LunarUrlList5.get(i).setZone_y(zone_y + rim_position);
                        MyApp.LunarUrlList5.get(i).setRim_zone_x(zone_x);
                        MyApp.LunarUrlList5.get(i).setRim_zone_y(zone_y);
                        MyApp.LunarUrlList5.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.LunarUrlList5.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.LunarUrlList5.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.LunarUrlList5.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.LunarUrlList5.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showLunarImageNew5.refreshLunarUI();
            }
        }
        // Group 4 starts here, with the same sequence. SubUrlList4 is paired by index with
        // subtitleUrls4.
        if (MyApp.SubUrlList4 != null)
        {
            for (int i = 0; i < MyApp.SubUrlList4.size(); i++)
            {
                ShowSubtitleImage4 showSubtitleImage4 = new ShowSubtitleImage4(previewImage, MyApp.SubUrlList4.get(i), MyApp.subtitleUrls4.get(i), mgr, i);
                if (MyApp.SubUrlList4.get(i).getOpenRim())
                {
                    ShowSubRimImage4 showRimImage = new ShowSubRimImage4(previewImage, MyApp.SubUrlList4.get(i),
                            MyApp.subtitleUrls4.get(i), mgr, 0);
                    // One-shot inset, as above.
                    if (MyApp.SubUrlList4.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.SubUrlList4.get(i).getZoneRim_h();
                        int width = MyApp.SubUrlList4.get(i).getWidth();
                        int height = MyApp.SubUrlList4.get(i).getHeight();
                        MyApp.SubUrlList4.get(i).setRim_width(width);//添加边框宽高
                        MyApp.SubUrlList4.get(i).setRim_height(height);
                        MyApp.SubUrlList4.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.SubUrlList4.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.SubUrlList4.get(i).getZone_x();
                        int zone_y = MyApp.SubUrlList4.get(i).getZone_y();
                        MyApp.SubUrlList4.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.SubUrlList4.get(i).setZone_y(zone_y + rim_position);
                        MyApp.SubUrlList4.get(i).setRim_zone_x(zone_x);
                        MyApp.SubUrlList4.get(i).setRim_zone_y(zone_y);
                        MyApp.SubUrlList4.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.SubUrlList4.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.SubUrlList4.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.SubUrlList4.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.SubUrlList4.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showSubtitleImage4.drawSubtitle();
            }
        }
        // WeatherURLList4 is paired by index with weatherUrls4.
        if (MyApp.WeatherURLList4 != null)
        {
            for (int i = 0; i < MyApp.WeatherURLList4.size(); i++)
            {
                ShowWeatherImageNew4 showWeatherImageNew4 = new ShowWeatherImageNew4(previewImage, MyApp.WeatherURLList4.get(i), MyApp.weatherUrls4.get(i), mgr, 0);
                if (MyApp.WeatherURLList4.get(i).getOpenRim())
                {
                    ShowWeatherRimImage4 showRimImage = new ShowWeatherRimImage4(previewImage, MyApp.WeatherURLList4.get(i),
                            MyApp.weatherUrls4.get(i), mgr, 0);
                    if (MyApp.WeatherURLList4.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.WeatherURLList4.get(i).getZoneRim_h();
                        int width = MyApp.WeatherURLList4.get(i).getWidth();
                        int height = MyApp.WeatherURLList4.get(i).getHeight();
                        MyApp.WeatherURLList4.get(i).setRim_width(width);//添加边框宽高
                        MyApp.WeatherURLList4.get(i).setRim_height(height);
                        MyApp.WeatherURLList4.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.WeatherURLList4.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.WeatherURLList4.get(i).getZone_x();
                        int zone_y = MyApp.WeatherURLList4.get(i).getZone_y();
                        MyApp.WeatherURLList4.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.WeatherURLList4.get(i).setZone_y(zone_y + rim_position);
                        MyApp.WeatherURLList4.get(i).setRim_zone_x(zone_x);
                        MyApp.WeatherURLList4.get(i).setRim_zone_y(zone_y);
                        MyApp.WeatherURLList4.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.WeatherURLList4.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.WeatherURLList4.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.WeatherURLList4.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.WeatherURLList4.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showWeatherImageNew4.drawSubtitle();
            }
        }
        // TimeUrlList4 is paired by index with timetitleUrls4.
        if (MyApp.TimeUrlList4 != null)
        {
            for (int i = 0; i < MyApp.TimeUrlList4.size(); i++)
            {
                ShowTimeImage4 showTimeImage4 = new ShowTimeImage4(previewImage, MyApp.TimeUrlList4.get(i), MyApp.timetitleUrls4.get(i), mgr);
                if (MyApp.TimeUrlList4.get(i).getOpenRim())
                {
                    ShowTimeRimImage4 showRimImage = new ShowTimeRimImage4(previewImage, MyApp.TimeUrlList4.get(i),
                            MyApp.timetitleUrls4.get(i), mgr, 0);
                    if (MyApp.TimeUrlList4.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.TimeUrlList4.get(i).getZoneRim_h();
                        int width = MyApp.TimeUrlList4.get(i).getWidth();
                        int height = MyApp.TimeUrlList4.get(i).getHeight();
                        MyApp.TimeUrlList4.get(i).setRim_width(width);//添加边框宽高
                        MyApp.TimeUrlList4.get(i).setRim_height(height);
                        MyApp.TimeUrlList4.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.TimeUrlList4.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.TimeUrlList4.get(i).getZone_x();
                        int zone_y = MyApp.TimeUrlList4.get(i).getZone_y();
                        MyApp.TimeUrlList4.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.TimeUrlList4.get(i).setZone_y(zone_y + rim_position);
                        MyApp.TimeUrlList4.get(i).setRim_zone_x(zone_x);
                        MyApp.TimeUrlList4.get(i).setRim_zone_y(zone_y);
                        MyApp.TimeUrlList4.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.TimeUrlList4.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.TimeUrlList4.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.TimeUrlList4.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.TimeUrlList4.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showTimeImage4.refreshUI();
            }
        }
        // MyApp.rimUrl4 must be non-null.
        if (MyApp.rimUrl4.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr);
            showRimImageNew.refreshRimUI();
        }
        // MyApp.backGroundUrl4 must be non-null.
        if (MyApp.backGroundUrl4.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr);
            showBackGroundNew.refreshUI();
        }
        // ClockUrlList4 is paired by index with clocktitleUrls4.
        if (MyApp.ClockUrlList4 != null)
        {
            for (int i = 0; i < MyApp.ClockUrlList4.size(); i++)
            {
                ShowClockImageNew4 showClockImageNew4 = new ShowClockImageNew4(previewImage, MyApp.ClockUrlList4.get(i), MyApp.clocktitleUrls4.get(i), mgr);
                if (MyApp.ClockUrlList4.get(i).getOpenRim())
                {
                    ShowClockRimImage4 showRimImage = new ShowClockRimImage4(previewImage, MyApp.ClockUrlList4.get(i),
                            MyApp.clocktitleUrls4.get(i), mgr, 0);
                    if (MyApp.ClockUrlList4.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.ClockUrlList4.get(i).getZoneRim_h();
                        int width = MyApp.ClockUrlList4.get(i).getWidth();
                        int height = MyApp.ClockUrlList4.get(i).getHeight();
                        MyApp.ClockUrlList4.get(i).setRim_width(width);//添加边框宽高
                        MyApp.ClockUrlList4.get(i).setRim_height(height);
                        MyApp.ClockUrlList4.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.ClockUrlList4.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.ClockUrlList4.get(i).getZone_x();
                        int zone_y = MyApp.ClockUrlList4.get(i).getZone_y();
                        MyApp.ClockUrlList4.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.ClockUrlList4.get(i).setZone_y(zone_y + rim_position);
                        MyApp.ClockUrlList4.get(i).setRim_zone_x(zone_x);
                        MyApp.ClockUrlList4.get(i).setRim_zone_y(zone_y);
                        MyApp.ClockUrlList4.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.ClockUrlList4.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.ClockUrlList4.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.ClockUrlList4.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.ClockUrlList4.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showClockImageNew4.refreshClockUI();
            }
        }
        // LunarUrlList4 is paired by index with lunartitleUrls4.
        if (MyApp.LunarUrlList4 != null)
        {
            for (int i = 0; i < MyApp.LunarUrlList4.size(); i++)
            {
                ShowLunarImageNew4 showLunarImageNew4 = new ShowLunarImageNew4(previewImage, MyApp.LunarUrlList4.get(i), MyApp.lunartitleUrls4.get(i), mgr);
                if (MyApp.LunarUrlList4.get(i).getOpenRim())
                {
                    ShowLunarRimImage4 showRimImage = new ShowLunarRimImage4(previewImage, MyApp.LunarUrlList4.get(i),
                            MyApp.lunartitleUrls4.get(i), mgr, 0);
                    if (MyApp.LunarUrlList4.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.LunarUrlList4.get(i).getZoneRim_h();
                        int width = MyApp.LunarUrlList4.get(i).getWidth();
                        int height = MyApp.LunarUrlList4.get(i).getHeight();
                        MyApp.LunarUrlList4.get(i).setRim_width(width);//添加边框宽高
                        MyApp.LunarUrlList4.get(i).setRim_height(height);
                        MyApp.LunarUrlList4.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.LunarUrlList4.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.LunarUrlList4.get(i).getZone_x();
                        int zone_y = MyApp.LunarUrlList4.get(i).getZone_y();
                        MyApp.LunarUrlList4.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.LunarUrlList4.get(i).setZone_y(zone_y + rim_position);
                        MyApp.LunarUrlList4.get(i).setRim_zone_x(zone_x);
                        MyApp.LunarUrlList4.get(i).setRim_zone_y(zone_y);
                        MyApp.LunarUrlList4.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.LunarUrlList4.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.LunarUrlList4.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.LunarUrlList4.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.LunarUrlList4.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showLunarImageNew4.refreshLunarUI();
            }
        }
        // Group 3 starts here, with the same sequence. SubUrlList3 is paired by index with
        // subtitleUrls3.
        if (MyApp.SubUrlList3 != null)
        {
            for (int i = 0; i < MyApp.SubUrlList3.size(); i++)
            {
                ShowSubtitleImage3 showSubtitleImage3 = new ShowSubtitleImage3(previewImage, MyApp.SubUrlList3.get(i), MyApp.subtitleUrls3.get(i), mgr, i);
                if (MyApp.SubUrlList3.get(i).getOpenRim())
                {
                    ShowSubRimImage3 showRimImage = new ShowSubRimImage3(previewImage, MyApp.SubUrlList3.get(i),
                            MyApp.subtitleUrls3.get(i), mgr, 0);
                    // One-shot inset, as above.
                    if (MyApp.SubUrlList3.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.SubUrlList3.get(i).getZoneRim_h();
                        int width = MyApp.SubUrlList3.get(i).getWidth();
                        int height = MyApp.SubUrlList3.get(i).getHeight();
                        MyApp.SubUrlList3.get(i).setRim_width(width);//添加边框宽高
                        MyApp.SubUrlList3.get(i).setRim_height(height);
                        MyApp.SubUrlList3.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.SubUrlList3.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.SubUrlList3.get(i).getZone_x();
                        int zone_y = MyApp.SubUrlList3.get(i).getZone_y();
                        MyApp.SubUrlList3.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.SubUrlList3.get(i).setZone_y(zone_y + rim_position);
                        MyApp.SubUrlList3.get(i).setRim_zone_x(zone_x);
                        MyApp.SubUrlList3.get(i).setRim_zone_y(zone_y);
                        MyApp.SubUrlList3.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.SubUrlList3.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.SubUrlList3.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.SubUrlList3.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.SubUrlList3.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showSubtitleImage3.drawSubtitle();
            }
        }
        // WeatherURLList3 is paired by index with weatherUrls3.
        if (MyApp.WeatherURLList3 != null)
        {
            for (int i = 0; i < MyApp.WeatherURLList3.size(); i++)
            {
                ShowWeatherImageNew3 showWeatherImageNew3 = new ShowWeatherImageNew3(previewImage, MyApp.WeatherURLList3.get(i), MyApp.weatherUrls3.get(i), mgr, 0);
                if (MyApp.WeatherURLList3.get(i).getOpenRim())
                {
                    ShowWeatherRimImage3 showRimImage = new ShowWeatherRimImage3(previewImage, MyApp.WeatherURLList3.get(i),
                            MyApp.weatherUrls3.get(i), mgr, 0);
                    if (MyApp.WeatherURLList3.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.WeatherURLList3.get(i).getZoneRim_h();
                        int width = MyApp.WeatherURLList3.get(i).getWidth();
                        int height = MyApp.WeatherURLList3.get(i).getHeight();
                        MyApp.WeatherURLList3.get(i).setRim_width(width);//添加边框宽高
                        MyApp.WeatherURLList3.get(i).setRim_height(height);
                        MyApp.WeatherURLList3.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.WeatherURLList3.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.WeatherURLList3.get(i).getZone_x();
                        int zone_y = MyApp.WeatherURLList3.get(i).getZone_y();
                        MyApp.WeatherURLList3.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.WeatherURLList3.get(i).setZone_y(zone_y + rim_position);
                        MyApp.WeatherURLList3.get(i).setRim_zone_x(zone_x);
                        MyApp.WeatherURLList3.get(i).setRim_zone_y(zone_y);
                        MyApp.WeatherURLList3.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.WeatherURLList3.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.WeatherURLList3.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.WeatherURLList3.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.WeatherURLList3.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showWeatherImageNew3.drawSubtitle();
            }
        }
        // TimeUrlList3 is paired by index with timetitleUrls3.
        if (MyApp.TimeUrlList3 != null)
        {
            for (int i = 0; i < MyApp.TimeUrlList3.size(); i++)
            {
                ShowTimeImage3 showTimeImage3 = new ShowTimeImage3(previewImage, MyApp.TimeUrlList3.get(i), MyApp.timetitleUrls3.get(i), mgr);
                if (MyApp.TimeUrlList3.get(i).getOpenRim())
                {
                    ShowTimeRimImage3 showRimImage = new ShowTimeRimImage3(previewImage, MyApp.TimeUrlList3.get(i),
                            MyApp.timetitleUrls3.get(i), mgr, 0);
                    if (MyApp.TimeUrlList3.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.TimeUrlList3.get(i).getZoneRim_h();
                        int width = MyApp.TimeUrlList3.get(i).getWidth();
                        int height = MyApp.TimeUrlList3.get(i).getHeight();
                        MyApp.TimeUrlList3.get(i).setRim_width(width);//添加边框宽高
                        MyApp.TimeUrlList3.get(i).setRim_height(height);
                        MyApp.TimeUrlList3.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.TimeUrlList3.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.TimeUrlList3.get(i).getZone_x();
                        int zone_y = MyApp.TimeUrlList3.get(i).getZone_y();
                        MyApp.TimeUrlList3.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.TimeUrlList3.get(i).setZone_y(zone_y + rim_position);
                        MyApp.TimeUrlList3.get(i).setRim_zone_x(zone_x);
                        MyApp.TimeUrlList3.get(i).setRim_zone_y(zone_y);
                        MyApp.TimeUrlList3.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.TimeUrlList3.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.TimeUrlList3.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.TimeUrlList3.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.TimeUrlList3.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showTimeImage3.refreshUI();
            }
        }
        // MyApp.rimUrl3 must be non-null.
        if (MyApp.rimUrl3.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr);
            showRimImageNew.refreshRimUI();
        }
        // MyApp.backGroundUrl3 must be non-null.
        if (MyApp.backGroundUrl3.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr);
            showBackGroundNew.refreshUI();
        }
        // ClockUrlList3 is paired by index with clocktitleUrls3.
        if (MyApp.ClockUrlList3 != null)
        {
            for (int i = 0; i < MyApp.ClockUrlList3.size(); i++)
            {
                ShowClockImageNew3 showClockImageNew3 = new ShowClockImageNew3(previewImage, MyApp.ClockUrlList3.get(i), MyApp.clocktitleUrls3.get(i), mgr);
                if (MyApp.ClockUrlList3.get(i).getOpenRim())
                {
                    ShowClockRimImage3 showRimImage = new ShowClockRimImage3(previewImage, MyApp.ClockUrlList3.get(i),
                            MyApp.clocktitleUrls3.get(i), mgr, 0);
                    if (MyApp.ClockUrlList3.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.ClockUrlList3.get(i).getZoneRim_h();
                        int width = MyApp.ClockUrlList3.get(i).getWidth();
                        int height = MyApp.ClockUrlList3.get(i).getHeight();
                        MyApp.ClockUrlList3.get(i).setRim_width(width);//添加边框宽高
                        MyApp.ClockUrlList3.get(i).setRim_height(height);
                        MyApp.ClockUrlList3.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.ClockUrlList3.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.ClockUrlList3.get(i).getZone_x();
                        int zone_y = MyApp.ClockUrlList3.get(i).getZone_y();
                        MyApp.ClockUrlList3.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.ClockUrlList3.get(i).setZone_y(zone_y + rim_position);
                        MyApp.ClockUrlList3.get(i).setRim_zone_x(zone_x);
                        MyApp.ClockUrlList3.get(i).setRim_zone_y(zone_y);
                        MyApp.ClockUrlList3.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.ClockUrlList3.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.ClockUrlList3.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.ClockUrlList3.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.ClockUrlList3.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showClockImageNew3.refreshClockUI();
            }
        }
        // LunarUrlList3 is paired by index with lunartitleUrls3.
        if (MyApp.LunarUrlList3 != null)
        {
            for (int i = 0; i < MyApp.LunarUrlList3.size(); i++)
            {
                ShowLunarImageNew3 showLunarImageNew3 = new ShowLunarImageNew3(previewImage, MyApp.LunarUrlList3.get(i), MyApp.lunartitleUrls3.get(i), mgr);
                if (MyApp.LunarUrlList3.get(i).getOpenRim())
                {
                    ShowLunarRimImage3 showRimImage = new ShowLunarRimImage3(previewImage, MyApp.LunarUrlList3.get(i),
                            MyApp.lunartitleUrls3.get(i), mgr, 0);
                    if (MyApp.LunarUrlList3.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.LunarUrlList3.get(i).getZoneRim_h();
                        int width = MyApp.LunarUrlList3.get(i).getWidth();
                        int height = MyApp.LunarUrlList3.get(i).getHeight();
                        MyApp.LunarUrlList3.get(i).setRim_width(width);//添加边框宽高
                        MyApp.LunarUrlList3.get(i).setRim_height(height);
                        MyApp.LunarUrlList3.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.LunarUrlList3.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.LunarUrlList3.get(i).getZone_x();
                        int zone_y = MyApp.LunarUrlList3.get(i).getZone_y();
                        MyApp.LunarUrlList3.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.LunarUrlList3.get(i).setZone_y(zone_y + rim_position);
                        MyApp.LunarUrlList3.get(i).setRim_zone_x(zone_x);
                        MyApp.LunarUrlList3.get(i).setRim_zone_y(zone_y);
                        MyApp.LunarUrlList3.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.LunarUrlList3.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.LunarUrlList3.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.LunarUrlList3.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.LunarUrlList3.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showLunarImageNew3.refreshLunarUI();
            }
        }
        // Group 2 starts here, with the same sequence. SubUrlList2 is paired by index with
        // subtitleUrls2.
        if (MyApp.SubUrlList2 != null)
        {
            for (int i = 0; i < MyApp.SubUrlList2.size(); i++)
            {
                ShowSubtitleImage2 showSubtitleImage2 = new ShowSubtitleImage2(previewImage, MyApp.SubUrlList2.get(i), MyApp.subtitleUrls2.get(i), mgr, i);
                if (MyApp.SubUrlList2.get(i).getOpenRim())
                {
                    ShowSubRimImage2 showRimImage = new ShowSubRimImage2(previewImage, MyApp.SubUrlList2.get(i),
                            MyApp.subtitleUrls2.get(i), mgr, 0);
                    // One-shot inset, as above.
                    if (MyApp.SubUrlList2.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.SubUrlList2.get(i).getZoneRim_h();
                        int width = MyApp.SubUrlList2.get(i).getWidth();
                        int height = MyApp.SubUrlList2.get(i).getHeight();
                        MyApp.SubUrlList2.get(i).setRim_width(width);//添加边框宽高
                        MyApp.SubUrlList2.get(i).setRim_height(height);
                        MyApp.SubUrlList2.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.SubUrlList2.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.SubUrlList2.get(i).getZone_x();
                        int zone_y = MyApp.SubUrlList2.get(i).getZone_y();
                        MyApp.SubUrlList2.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.SubUrlList2.get(i).setZone_y(zone_y + rim_position);
                        MyApp.SubUrlList2.get(i).setRim_zone_x(zone_x);
                        MyApp.SubUrlList2.get(i).setRim_zone_y(zone_y);
                        MyApp.SubUrlList2.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.SubUrlList2.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.SubUrlList2.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.SubUrlList2.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.SubUrlList2.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showSubtitleImage2.drawSubtitle();
            }
        }
        // WeatherURLList2 is paired by index with weatherUrls2.
        if (MyApp.WeatherURLList2 != null)
        {
            for (int i = 0; i < MyApp.WeatherURLList2.size(); i++)
            {
                ShowWeatherImageNew2 showWeatherImageNew2 = new ShowWeatherImageNew2(previewImage, MyApp.WeatherURLList2.get(i), MyApp.weatherUrls2.get(i), mgr, 0);
                if (MyApp.WeatherURLList2.get(i).getOpenRim())
                {
                    ShowWeatherRimImage2 showRimImage = new ShowWeatherRimImage2(previewImage, MyApp.WeatherURLList2.get(i),
                            MyApp.weatherUrls2.get(i), mgr, 0);
                    if (MyApp.WeatherURLList2.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.WeatherURLList2.get(i).getZoneRim_h();
                        int width = MyApp.WeatherURLList2.get(i).getWidth();
                        int height = MyApp.WeatherURLList2.get(i).getHeight();
                        MyApp.WeatherURLList2.get(i).setRim_width(width);//添加边框宽高
                        MyApp.WeatherURLList2.get(i).setRim_height(height);
                        MyApp.WeatherURLList2.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.WeatherURLList2.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.WeatherURLList2.get(i).getZone_x();
                        int zone_y = MyApp.WeatherURLList2.get(i).getZone_y();
                        MyApp.WeatherURLList2.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.WeatherURLList2.get(i).setZone_y(zone_y + rim_position);
                        MyApp.WeatherURLList2.get(i).setRim_zone_x(zone_x);
                        MyApp.WeatherURLList2.get(i).setRim_zone_y(zone_y);
                        MyApp.WeatherURLList2.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.WeatherURLList2.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.WeatherURLList2.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.WeatherURLList2.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.WeatherURLList2.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showWeatherImageNew2.drawSubtitle();
            }
        }
        // TimeUrlList2 is paired by index with timetitleUrls2.
        if (MyApp.TimeUrlList2 != null)
        {
            for (int i = 0; i < MyApp.TimeUrlList2.size(); i++)
            {
                ShowTimeImage2 showTimeImage2 = new ShowTimeImage2(previewImage, MyApp.TimeUrlList2.get(i), MyApp.timetitleUrls2.get(i), mgr);
                if (MyApp.TimeUrlList2.get(i).getOpenRim())
                {
                    ShowTimeRimImage2 showRimImage = new ShowTimeRimImage2(previewImage, MyApp.TimeUrlList2.get(i),
                            MyApp.timetitleUrls2.get(i), mgr, 0);
                    if (MyApp.TimeUrlList2.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.TimeUrlList2.get(i).getZoneRim_h();
                        int width = MyApp.TimeUrlList2.get(i).getWidth();
                        int height = MyApp.TimeUrlList2.get(i).getHeight();
                        MyApp.TimeUrlList2.get(i).setRim_width(width);//添加边框宽高
                        MyApp.TimeUrlList2.get(i).setRim_height(height);
                        MyApp.TimeUrlList2.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.TimeUrlList2.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.TimeUrlList2.get(i).getZone_x();
                        int zone_y = MyApp.TimeUrlList2.get(i).getZone_y();
                        MyApp.TimeUrlList2.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.TimeUrlList2.get(i).setZone_y(zone_y + rim_position);
                        MyApp.TimeUrlList2.get(i).setRim_zone_x(zone_x);
                        MyApp.TimeUrlList2.get(i).setRim_zone_y(zone_y);
                        MyApp.TimeUrlList2.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.TimeUrlList2.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.TimeUrlList2.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.TimeUrlList2.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.TimeUrlList2.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showTimeImage2.refreshUI();
            }
        }
        // MyApp.rimUrl2 must be non-null.
        if (MyApp.rimUrl2.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr);
            showRimImageNew.refreshRimUI();
        }
        // MyApp.backGroundUrl2 must be non-null.
        if (MyApp.backGroundUrl2.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr);
            showBackGroundNew.refreshUI();
        }
        // ClockUrlList2 is paired by index with clocktitleUrls2.
        if (MyApp.ClockUrlList2 != null)
        {
            for (int i = 0; i < MyApp.ClockUrlList2.size(); i++)
            {
                ShowClockImageNew2 showClockImageNew2 = new ShowClockImageNew2(previewImage, MyApp.ClockUrlList2.get(i), MyApp.clocktitleUrls2.get(i), mgr);
                if (MyApp.ClockUrlList2.get(i).getOpenRim())
                {
                    ShowClockRimImage2 showRimImage = new ShowClockRimImage2(previewImage, MyApp.ClockUrlList2.get(i),
                            MyApp.clocktitleUrls2.get(i), mgr, 0);
                    if (MyApp.ClockUrlList2.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.ClockUrlList2.get(i).getZoneRim_h();
                        int width = MyApp.ClockUrlList2.get(i).getWidth();
                        int height = MyApp.ClockUrlList2.get(i).getHeight();
                        MyApp.ClockUrlList2.get(i).setRim_width(width);//添加边框宽高
                        MyApp.ClockUrlList2.get(i).setRim_height(height);
                        MyApp.ClockUrlList2.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.ClockUrlList2.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.ClockUrlList2.get(i).getZone_x();
                        int zone_y = MyApp.ClockUrlList2.get(i).getZone_y();
                        MyApp.ClockUrlList2.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.ClockUrlList2.get(i).setZone_y(zone_y + rim_position);
                        MyApp.ClockUrlList2.get(i).setRim_zone_x(zone_x);
                        MyApp.ClockUrlList2.get(i).setRim_zone_y(zone_y);
                        MyApp.ClockUrlList2.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.ClockUrlList2.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.ClockUrlList2.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.ClockUrlList2.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.ClockUrlList2.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showClockImageNew2.refreshClockUI();
            }
        }
        // LunarUrlList2 is paired by index with lunartitleUrls2.
        if (MyApp.LunarUrlList2 != null)
        {
            for (int i = 0; i < MyApp.LunarUrlList2.size(); i++)
            {
                ShowLunarImageNew2 showLunarImageNew2 = new ShowLunarImageNew2(previewImage, MyApp.LunarUrlList2.get(i), MyApp.lunartitleUrls2.get(i), mgr);
                if (MyApp.LunarUrlList2.get(i).getOpenRim())
                {
                    ShowLunarRimImage2 showRimImage = new ShowLunarRimImage2(previewImage, MyApp.LunarUrlList2.get(i),
                            MyApp.lunartitleUrls2.get(i), mgr, 0);
                    if (MyApp.LunarUrlList2.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.LunarUrlList2.get(i).getZoneRim_h();
                        int width = MyApp.LunarUrlList2.get(i).getWidth();
                        int height = MyApp.LunarUrlList2.get(i).getHeight();
                        MyApp.LunarUrlList2.get(i).setRim_width(width);//添加边框宽高
                        MyApp.LunarUrlList2.get(i).setRim_height(height);
                        MyApp.LunarUrlList2.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.LunarUrlList2.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.LunarUrlList2.get(i).getZone_x();
                        int zone_y = MyApp.LunarUrlList2.get(i).getZone_y();
                        MyApp.LunarUrlList2.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.LunarUrlList2.get(i).setZone_y(zone_y + rim_position);
                        MyApp.LunarUrlList2.get(i).setRim_zone_x(zone_x);
                        MyApp.LunarUrlList2.get(i).setRim_zone_y(zone_y);
                        MyApp.LunarUrlList2.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.LunarUrlList2.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.LunarUrlList2.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.LunarUrlList2.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.LunarUrlList2.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showLunarImageNew2.refreshLunarUI();
            }
        }
        // The unnumbered group is handled last, with the same sequence. SubUrlList is paired by
        // index with subtitleUrls.
        if (MyApp.SubUrlList != null)
        {
            for (int i = 0; i < MyApp.SubUrlList.size(); i++)
            {
                ShowSubtitleImage showSubtitleImage = new ShowSubtitleImage(previewImage, MyApp.SubUrlList.get(i), MyApp.subtitleUrls.get(i), mgr, i);
                if (MyApp.SubUrlList.get(i).getOpenRim())
                {
                    ShowSubRimImage showRimImage = new ShowSubRimImage(previewImage, MyApp.SubUrlList.get(i),
                            MyApp.subtitleUrls.get(i), mgr, 0);
                    // One-shot inset, as above.
                    if (MyApp.SubUrlList.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.SubUrlList.get(i).getZoneRim_h();
                        int width = MyApp.SubUrlList.get(i).getWidth();
                        int height = MyApp.SubUrlList.get(i).getHeight();
                        MyApp.SubUrlList.get(i).setRim_width(width);//添加边框宽高
                        MyApp.SubUrlList.get(i).setRim_height(height);
                        MyApp.SubUrlList.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.SubUrlList.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.SubUrlList.get(i).getZone_x();
                        int zone_y = MyApp.SubUrlList.get(i).getZone_y();
                        MyApp.SubUrlList.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.SubUrlList.get(i).setZone_y(zone_y + rim_position);
                        MyApp.SubUrlList.get(i).setRim_zone_x(zone_x);
                        MyApp.SubUrlList.get(i).setRim_zone_y(zone_y);
                        MyApp.SubUrlList.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.SubUrlList.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.SubUrlList.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.SubUrlList.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.SubUrlList.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showSubtitleImage.drawSubtitle();
            }
        }
        // WeatherURLList is paired by index with weatherUrls.
        if (MyApp.WeatherURLList != null)
        {
            for (int i = 0; i < MyApp.WeatherURLList.size(); i++)
            {
                ShowWeatherImageNew showWeatherImageNew = new ShowWeatherImageNew(previewImage, MyApp.WeatherURLList.get(i), MyApp.weatherUrls.get(i), mgr, 0);
                if (MyApp.WeatherURLList.get(i).getOpenRim())
                {
                    ShowWeatherRimImage showRimImage = new ShowWeatherRimImage(previewImage, MyApp.WeatherURLList.get(i),
                            MyApp.weatherUrls.get(i), mgr, 0);
                    if (MyApp.WeatherURLList.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.WeatherURLList.get(i).getZoneRim_h();
                        int width = MyApp.WeatherURLList.get(i).getWidth();
                        int height = MyApp.WeatherURLList.get(i).getHeight();
                        MyApp.WeatherURLList.get(i).setRim_width(width);//添加边框宽高
                        MyApp.WeatherURLList.get(i).setRim_height(height);
                        MyApp.WeatherURLList.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.WeatherURLList.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.WeatherURLList.get(i).getZone_x();
                        int zone_y = MyApp.WeatherURLList.get(i).getZone_y();
                        MyApp.WeatherURLList.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.WeatherURLList.get(i).setZone_y(zone_y + rim_position);
                        MyApp.WeatherURLList.get(i).setRim_zone_x(zone_x);
                        MyApp.WeatherURLList.get(i).setRim_zone_y(zone_y);
                        MyApp.WeatherURLList.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.WeatherURLList.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.WeatherURLList.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.WeatherURLList.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.WeatherURLList.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showWeatherImageNew.drawSubtitle();
            }
        }
        // TimeUrlList is paired by index with timetitleUrls.
        if (MyApp.TimeUrlList != null)
        {
            for (int i = 0; i < MyApp.TimeUrlList.size(); i++)
            {
                ShowTimeImage showTimeImage = new ShowTimeImage(previewImage, MyApp.TimeUrlList.get(i), MyApp.timetitleUrls.get(i), mgr);
                if (MyApp.TimeUrlList.get(i).getOpenRim())
                {
                    ShowTimeRimImage showRimImage = new ShowTimeRimImage(previewImage, MyApp.TimeUrlList.get(i),
                            MyApp.timetitleUrls.get(i), mgr, 0);
                    if (MyApp.TimeUrlList.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.TimeUrlList.get(i).getZoneRim_h();
                        int width = MyApp.TimeUrlList.get(i).getWidth();
                        int height = MyApp.TimeUrlList.get(i).getHeight();
                        MyApp.TimeUrlList.get(i).setRim_width(width);//添加边框宽高
                        MyApp.TimeUrlList.get(i).setRim_height(height);
                        MyApp.TimeUrlList.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.TimeUrlList.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.TimeUrlList.get(i).getZone_x();
                        int zone_y = MyApp.TimeUrlList.get(i).getZone_y();
                        MyApp.TimeUrlList.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.TimeUrlList.get(i).setZone_y(zone_y + rim_position);
                        MyApp.TimeUrlList.get(i).setRim_zone_x(zone_x);
                        MyApp.TimeUrlList.get(i).setRim_zone_y(zone_y);
                        MyApp.TimeUrlList.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.TimeUrlList.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.TimeUrlList.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.TimeUrlList.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.TimeUrlList.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showTimeImage.refreshUI();
            }
        }
        // MyApp.rimUrl must be non-null.
        if (MyApp.rimUrl.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr);
            showRimImageNew.refreshRimUI();
        }
        // MyApp.backGroundUrl must be non-null.
        if (MyApp.backGroundUrl.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr);
            showBackGroundNew.refreshUI();
        }
        // ClockUrlList is paired by index with clocktitleUrls.
        if (MyApp.ClockUrlList != null)
        {
            for (int i = 0; i < MyApp.ClockUrlList.size(); i++)
            {
                ShowClockImageNew showClockImageNew = new ShowClockImageNew(previewImage, MyApp.ClockUrlList.get(i), MyApp.clocktitleUrls.get(i), mgr);
                if (MyApp.ClockUrlList.get(i).getOpenRim())
                {
                    ShowClockRimImage showRimImage = new ShowClockRimImage(previewImage, MyApp.ClockUrlList.get(i),
                            MyApp.clocktitleUrls.get(i), mgr, 0);
                    if (MyApp.ClockUrlList.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.ClockUrlList.get(i).getZoneRim_h();
                        int width = MyApp.ClockUrlList.get(i).getWidth();
                        int height = MyApp.ClockUrlList.get(i).getHeight();
                        MyApp.ClockUrlList.get(i).setRim_width(width);//添加边框宽高
                        MyApp.ClockUrlList.get(i).setRim_height(height);
                        MyApp.ClockUrlList.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.ClockUrlList.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.ClockUrlList.get(i).getZone_x();
                        int zone_y = MyApp.ClockUrlList.get(i).getZone_y();
                        MyApp.ClockUrlList.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.ClockUrlList.get(i).setZone_y(zone_y + rim_position);
                        MyApp.ClockUrlList.get(i).setRim_zone_x(zone_x);
                        MyApp.ClockUrlList.get(i).setRim_zone_y(zone_y);
                        MyApp.ClockUrlList.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.ClockUrlList.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.ClockUrlList.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.ClockUrlList.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.ClockUrlList.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showClockImageNew.refreshClockUI();
            }
        }
        // LunarUrlList is paired by index with lunartitleUrls. This is the last zone list
        // processed before refreshPreUI.
        if (MyApp.LunarUrlList != null)
        {
            for (int i = 0; i < MyApp.LunarUrlList.size(); i++)
            {
                ShowLunarImageNew showLunarImageNew = new ShowLunarImageNew(previewImage, MyApp.LunarUrlList.get(i), MyApp.lunartitleUrls.get(i), mgr);
                if (MyApp.LunarUrlList.get(i).getOpenRim())
                {
                    ShowLunarRimImage showRimImage = new ShowLunarRimImage(previewImage, MyApp.LunarUrlList.get(i),
                            MyApp.lunartitleUrls.get(i), mgr, 0);
                    if (MyApp.LunarUrlList.get(i).getIsBianRim())
                    {
                        int rim_position = MyApp.LunarUrlList.get(i).getZoneRim_h();
                        int width = MyApp.LunarUrlList.get(i).getWidth();
                        int height = MyApp.LunarUrlList.get(i).getHeight();
                        MyApp.LunarUrlList.get(i).setRim_width(width);//添加边框宽高
                        MyApp.LunarUrlList.get(i).setRim_height(height);
                        MyApp.LunarUrlList.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.LunarUrlList.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.LunarUrlList.get(i).getZone_x();
                        int zone_y = MyApp.LunarUrlList.get(i).getZone_y();
                        MyApp.LunarUrlList.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.LunarUrlList.get(i).setZone_y(zone_y + rim_position);
                        MyApp.LunarUrlList.get(i).setRim_zone_x(zone_x);
                        MyApp.LunarUrlList.get(i).setRim_zone_y(zone_y);
                        MyApp.LunarUrlList.get(i).setIsBianRim(false);
                    }
                    showRimImage.refreshRimUI();
                }
                if (MyApp.LunarUrlList.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.LunarUrlList.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.LunarUrlList.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.LunarUrlList.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                showLunarImageNew.refreshLunarUI();
            }
        }
        // Runs only after all seven groups have been processed, so it sees every zone already
        // converted and capped.
        refreshPreUI();
    }

}
