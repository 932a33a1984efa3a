/*
 * Builds the program preview from the program data held in MyApp's static lists, for display in an
 * ImageView. refreshUI paints eight screen-sized bitmaps black, then walks program groups 7 down
 * to 1. For each subtitle, weather, time, clock and lunar item it applies any pending rim inset
 * and a screen-size cap, then calls that item's helper. It ends with refreshPreUI, which redraws
 * only the group MyApp.programNumber selects. refreshUIByThread runs this off the UI thread under
 * a class-wide lock and posts previewBmp to the view. refreshParam moves items clear of a program
 * rim, and JudgeResult checks text heights through getWordWidth.
 */
package wlp.zz.wlp_led_app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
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
 * Instances hold only the preview view, the asset manager and the host activity. Every list, flag
 * and bitmap the methods read or change is a static field of MyApp, so two instances work on the
 * same data. The background runnable locks on ShowImage.class rather than on an instance, so
 * refreshes started from different instances also run one at a time.
 */
public class ShowImage
{

    /**
     * Handle to the private "main" preferences file, opened once in the constructor and kept for
     * the life of the instance.
     */
    private SharedPreferences sp;
    /**
     * AssetManager handed unchanged to every helper built in refreshUI and refreshPreUI. It is set
     * only by the constructor.
     */
    private AssetManager mgr;
    /**
     * Host activity. The constructor uses it to open the preferences file, so it must be non-null
     * when the object is created.
     */
    private FragmentActivity context;
    /**
     * Target view for the finished preview. Every helper receives it, and after a background
     * refresh it is given previewBmp on its own thread. It may be null: the background runnable
     * then skips the post, but the helpers are still built with null.
     */
    private ImageView previewImage = null;
    /**
     * Most recently started refresh thread, or null before the first refreshUIByThread call. Only
     * the latest thread is kept. The previous one is interrupted but not joined, so its work may
     * still be finishing while the new one waits for the lock.
     */
    private Thread thread_RefreshUI = null;
    /**
     * Body of every background refresh. The full rebuild runs inside the class lock, and the post
     * to the view runs after the lock is released. Both read MyApp.screenUrl.previewBmp, which
     * refreshUI and the methods it calls create and paint.
     */
    private Runnable refreshUI = new Runnable()
    {
        @Override
        public void run()
        {
            // The bitmap is rebuilt before the null check below, so the check sees the result of
            // this refresh. Refreshes run one at a time, and a refresh superseded by a newer one
            // is skipped.
            synchronized (ShowImage.class)
            {
                // An interrupt sent while this thread waits for the monitor does not wake it,
                // because entering a synchronized block cannot be interrupted. The pending flag is
                // seen here once the lock is held. The check runs only once, so an interrupt that
                // arrives during refreshUI lets that pass run to its end.
                if (Thread.currentThread().isInterrupted())
                {
                    return;
                }
                // Inside the anonymous Runnable, this unqualified call resolves to the enclosing
                // ShowImage.refreshUI method, not to the field of the same name. It therefore runs
                // the full rebuild of all seven groups followed by refreshPreUI.
                refreshUI();
            }

            // Nothing is posted when previewBmp is null or no view is set. The rebuild has still
            // run, and its result stays in MyApp.screenUrl for later use.
            if (MyApp.screenUrl.previewBmp != null && previewImage != null)
            {
                // View.post queues the task on the thread that owns the view. Android lets only
                // that thread change a view, so this background thread must not call
                // setImageBitmap itself.
                previewImage.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Both fields are read again when the queued task runs, not when it was
                        // posted. If setPreviewImage or another refresh changed them in between,
                        // the newer values are used.
                        previewImage.setImageBitmap(MyApp.screenUrl.previewBmp);
                    }
                });
            }
        }
    };

    /**
     * Only stores the arguments and opens the preferences. Nothing is drawn, so the preview stays
     * blank or stale until refreshUI, refreshPreUI or refreshUIByThread runs.
     */
    public ShowImage(ImageView previewImage, AssetManager mgr, FragmentActivity context)
    {
        this.previewImage = previewImage;
        this.mgr = mgr;
        this.context = context;
        // MODE_PRIVATE limits the file to this app. getSharedPreferences hands back the same
        // object for the same name within the process, so other code using "main" sees the same
        // data.
        sp = this.context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    /**
     * Helpers are built anew on every refresh, so the next pass draws through this view. A post
     * that is already queued also reads the field when it runs, so it too uses the new view.
     */
    public void setPreviewImage(ImageView previewImage)
    {
        this.previewImage = previewImage;
    }

    /**
     * Rebuilds every group in one fixed order. First the bitmaps are cleared. Then groups 7 down
     * to 1 run, each in the order subtitles, weather, time, group rim, group background, clocks,
     * lunar. refreshPreUI runs last. Item i of every list is paired with entry i of its URL list,
     * so a URL list shorter than its item list throws IndexOutOfBoundsException. A direct call
     * runs on the caller's thread without the class lock that the background runnable takes.
     */
    public void refreshUI()
    {
        // Creates any missing screen bitmaps and paints all of them, plus previewBmp, black. This
        // has to come first so nothing from the previous pass shows under the new drawing.
        clearPreviewBmp();
        // A null list means the group has no subtitles and the block is skipped. An empty list
        // simply runs no iterations.
        if (MyApp.SubUrlList7 != null)
        {
            for (int i = 0; i < MyApp.SubUrlList7.size(); i++)
            {
                // The helper is built before the rim inset and screen cap below change this item's
                // fields, and drawSubtitle is called only after both steps. Subtitles are the only
                // type whose content helper also receives the list index i.
                ShowSubtitleImage7 showSubtitleImage7 = new ShowSubtitleImage7(previewImage, MyApp.SubUrlList7.get(i), MyApp.subtitleUrls7.get(i), mgr, i);
                // Items without an open rim skip both the inset and the rim helper and go straight
                // to the screen cap.
                if (MyApp.SubUrlList7.get(i).getOpenRim())
                {
                    // The rim helper is built from the item before its geometry changes, and
                    // refreshRimUI is called after the change. The trailing argument passed here
                    // is always 0.
                    ShowSubRimImage7 showRimImage = new ShowSubRimImage7(previewImage, MyApp.SubUrlList7.get(i),
                            MyApp.subtitleUrls7.get(i), mgr, 0);
                    // isBianRim marks a pending one-shot inset; refreshParam sets it from
                    // MyApp.isBianRimB. Example: width 100, height 40, zone 10,5 and zoneRim_h 3
                    // give a rim box of 100x40 at 10,5 and a content box of 94x34 at 13,8. The
                    // flag is cleared at the end, so later refreshes do not shrink the box again.
                    if (MyApp.SubUrlList7.get(i).getIsBianRim())
                    {
                        // The inset on each side comes from the item's own zoneRim_h, not from the
                        // group-wide rimUrl7.rim_h that refreshParam uses. No check stops it from
                        // making the size negative: width 6 with an inset of 4 becomes -2.
                        int rim_position = MyApp.SubUrlList7.get(i).getZoneRim_h();
                        int width = MyApp.SubUrlList7.get(i).getWidth();
                        int height = MyApp.SubUrlList7.get(i).getHeight();
                        MyApp.SubUrlList7.get(i).setRim_width(width);//添加边框宽高
                        MyApp.SubUrlList7.get(i).setRim_height(height);
                        MyApp.SubUrlList7.get(i).setWidth(width - rim_position * 2);//清空后的内容框宽高
                        MyApp.SubUrlList7.get(i).setHeight(height - rim_position * 2);
                        int zone_x = MyApp.SubUrlList7.get(i).getZone_x();
                        int zone_y = MyApp.SubUrlList7.get(i).getZone_y();
                        MyApp.SubUrlList7.get(i).setZone_x(zone_x + rim_position);//添加边框左上角坐标
                        MyApp.SubUrlList7.get(i).setZone_y(zone_y + rim_position);
                        // The original corner is kept as the rim box origin, so the rim box and
                        // content box are concentric, with the content starting zoneRim_h pixels
                        // in on both axes.
                        MyApp.SubUrlList7.get(i).setRim_zone_x(zone_x);
                        MyApp.SubUrlList7.get(i).setRim_zone_y(zone_y);
                        // Clearing the flag on the shared item makes the inset happen once.
                        // refreshPreUI, which runs right after this method, then skips its own
                        // copy of the same step for this item.
                        MyApp.SubUrlList7.get(i).setIsBianRim(false);
                    }
                    // Runs whether or not an inset was applied in this pass, so an item's rim is
                    // redrawn on every refresh while openRim stays true.
                    showRimImage.refreshRimUI();
                }
                // The cap runs after the inset, so it limits the content size. Only width and
                // height are capped, never position. Example: on a screen 128 wide, width 160
                // becomes 128 and zone_x is left alone. The change is written into the shared item
                // and persists.
                if (MyApp.SubUrlList7.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.SubUrlList7.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.SubUrlList7.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.SubUrlList7.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                // The draw call comes last, after every geometry change for this item is in place.
                showSubtitleImage7.drawSubtitle();
            }
        }
        // Weather items go through the same inset and cap as subtitles. Their content helper is
        // given 0 where subtitles get the list index.
        if (MyApp.WeatherURLList7 != null)
        {
            for (int i = 0; i < MyApp.WeatherURLList7.size(); i++)
            {
                // Entry i of weatherUrls7 is paired with item i, so both lists must grow and
                // shrink together.
                ShowWeatherImageNew7 showWeatherImageNew7 = new ShowWeatherImageNew7(previewImage, MyApp.WeatherURLList7.get(i), MyApp.weatherUrls7.get(i), mgr, 0);
                if (MyApp.WeatherURLList7.get(i).getOpenRim())
                {
                    ShowWeatherRimImage7 showRimImage = new ShowWeatherRimImage7(previewImage, MyApp.WeatherURLList7.get(i),
                            MyApp.weatherUrls7.get(i), mgr, 0);
                    // Example with zoneRim_h 2: a 64x32 weather box at 0,0 becomes a 60x28 content
                    // box at 2,2, while the rim box stays 64x32 at 0,0.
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
                    // For the same item, the rim helper always runs before the weather content is
                    // drawn.
                    showRimImage.refreshRimUI();
                }
                // The cap uses MyApp.screenUrl's screenWidth and screenHeight. These are the same
                // values clearPreviewBmp uses when it creates missing bitmaps.
                if (MyApp.WeatherURLList7.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.WeatherURLList7.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.WeatherURLList7.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.WeatherURLList7.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                // On this helper the draw call is also named drawSubtitle.
                showWeatherImageNew7.drawSubtitle();
            }
        }
        // Time items go through the same steps, but their content helper takes no index argument
        // and its draw call is named refreshUI.
        if (MyApp.TimeUrlList7 != null)
        {
            for (int i = 0; i < MyApp.TimeUrlList7.size(); i++)
            {
                // timetitleUrls7 is the list that parallels the time items; item i and entry i go
                // together.
                ShowTimeImage7 showTimeImage7 = new ShowTimeImage7(previewImage, MyApp.TimeUrlList7.get(i), MyApp.timetitleUrls7.get(i), mgr);
                if (MyApp.TimeUrlList7.get(i).getOpenRim())
                {
                    ShowTimeRimImage7 showRimImage = new ShowTimeRimImage7(previewImage, MyApp.TimeUrlList7.get(i),
                            MyApp.timetitleUrls7.get(i), mgr, 0);
                    // With zoneRim_h 1 each dimension shrinks by 2: a 50x20 box at 30,4 becomes
                    // 48x18 at 31,5, and the rim box stays 50x20 at 30,4.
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
                // A negative width left by a large inset passes this check unchanged, because only
                // values above the screen size are capped.
                if (MyApp.TimeUrlList7.get(i).getWidth() > MyApp.screenUrl.screenWidth)
                {
                    MyApp.TimeUrlList7.get(i).setWidth(MyApp.screenUrl.screenWidth);
                }
                if (MyApp.TimeUrlList7.get(i).getHeight() > MyApp.screenUrl.screenHeight)
                {
                    MyApp.TimeUrlList7.get(i).setHeight(MyApp.screenUrl.screenHeight);
                }
                // This refreshUI belongs to the time helper, not to this class, so it does not
                // recurse.
                showTimeImage7.refreshUI();
            }
        }
        // MyApp.rimUrl7 is dereferenced without a null check. ShowRimImageNew receives group 7's
        // rim.
        if (MyApp.rimUrl7.modifyState)
        {
            // A new helper is built on each pass from the group's rim settings. Whether anything
            // runs is decided only by modifyState.
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl7);
            showRimImageNew.refreshRimUI();
        }
        // The background step runs after the group's subtitle, weather and time zones and before
        // its clock and lunar zones. ShowBackGroundNew receives group 7's background.
        if (MyApp.backGroundUrl7.modifyState)
        {
            // Like the rim, the background step is gated only by modifyState. No other step in
            // this method reads or changes the background data.
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl7);
            showBackGroundNew.refreshUI();
        }
        // Clock items follow the group rim and background, so their helpers run after those two
        // steps within the group.
        if (MyApp.ClockUrlList7 != null)
        {
            for (int i = 0; i < MyApp.ClockUrlList7.size(); i++)
            {
                // clocktitleUrls7 supplies entry i for clock item i, and must be at least as long
                // as ClockUrlList7.
                ShowClockImageNew7 showClockImageNew7 = new ShowClockImageNew7(previewImage, MyApp.ClockUrlList7.get(i), MyApp.clocktitleUrls7.get(i), mgr);
                if (MyApp.ClockUrlList7.get(i).getOpenRim())
                {
                    ShowClockRimImage7 showRimImage = new ShowClockRimImage7(previewImage, MyApp.ClockUrlList7.get(i),
                            MyApp.clocktitleUrls7.get(i), mgr, 0);
                    // Example: zoneRim_h 5 on a 40x40 clock at 44,8 gives a 30x30 content box at
                    // 49,13, with the rim box kept at 40x40 at 44,8.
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
                // The clock's draw call runs once per item, after its rim and cap steps.
                showClockImageNew7.refreshClockUI();
            }
        }
        // Lunar items are the last type handled in each group.
        if (MyApp.LunarUrlList7 != null)
        {
            for (int i = 0; i < MyApp.LunarUrlList7.size(); i++)
            {
                // lunartitleUrls7 must hold an entry for every lunar item index, just as the other
                // URL lists do for their types.
                ShowLunarImageNew7 showLunarImageNew7 = new ShowLunarImageNew7(previewImage, MyApp.LunarUrlList7.get(i), MyApp.lunartitleUrls7.get(i), mgr);
                if (MyApp.LunarUrlList7.get(i).getOpenRim())
                {
                    ShowLunarRimImage7 showRimImage = new ShowLunarRimImage7(previewImage, MyApp.LunarUrlList7.get(i),
                            MyApp.lunartitleUrls7.get(i), mgr, 0);
                    // Example: zoneRim_h 4 on a 96x48 lunar box at 16,0 gives an 88x40 content box
                    // at 20,4, with the rim corner kept at 16,0.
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
                // This ends group 7. The same seven steps repeat for groups 6 to 1, each with its
                // own item lists, URL lists, rim and background.
                showLunarImageNew7.refreshLunarUI();
            }
        }
        // Groups run from 7 down to 1 whatever MyApp.programNumber says. The selected program
        // matters only in refreshPreUI and refreshParam.
        if (MyApp.SubUrlList6 != null)
        {
            for (int i = 0; i < MyApp.SubUrlList6.size(); i++)
            {
                // The subtitle helper for group 6 receives the list index, like its group-7
                // counterpart.
                ShowSubtitleImage6 showSubtitleImage6 = new ShowSubtitleImage6(previewImage, MyApp.SubUrlList6.get(i), MyApp.subtitleUrls6.get(i), mgr, i);
                if (MyApp.SubUrlList6.get(i).getOpenRim())
                {
                    ShowSubRimImage6 showRimImage = new ShowSubRimImage6(previewImage, MyApp.SubUrlList6.get(i),
                            MyApp.subtitleUrls6.get(i), mgr, 0);
                    // Example: zoneRim_h 2 on an 80x16 subtitle at 0,16 gives a 76x12 content box
                    // at 2,18, with rim box 80x16 at 0,16.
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
                // The cap for group 6 uses the same screen size as every other group, because all
                // groups share MyApp.screenUrl.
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
        // Group-6 weather items pair with weatherUrls6 by index.
        if (MyApp.WeatherURLList6 != null)
        {
            for (int i = 0; i < MyApp.WeatherURLList6.size(); i++)
            {
                ShowWeatherImageNew6 showWeatherImageNew6 = new ShowWeatherImageNew6(previewImage, MyApp.WeatherURLList6.get(i), MyApp.weatherUrls6.get(i), mgr, 0);
                if (MyApp.WeatherURLList6.get(i).getOpenRim())
                {
                    ShowWeatherRimImage6 showRimImage = new ShowWeatherRimImage6(previewImage, MyApp.WeatherURLList6.get(i),
                            MyApp.weatherUrls6.get(i), mgr, 0);
                    // Example: zoneRim_h 3 on a 60x30 weather box gives 54x24, with the corner
                    // moved by 3 on both axes.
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
        // Group-6 time items are processed after subtitles and weather, as in every group.
        if (MyApp.TimeUrlList6 != null)
        {
            for (int i = 0; i < MyApp.TimeUrlList6.size(); i++)
            {
                ShowTimeImage6 showTimeImage6 = new ShowTimeImage6(previewImage, MyApp.TimeUrlList6.get(i), MyApp.timetitleUrls6.get(i), mgr);
                if (MyApp.TimeUrlList6.get(i).getOpenRim())
                {
                    ShowTimeRimImage6 showRimImage = new ShowTimeRimImage6(previewImage, MyApp.TimeUrlList6.get(i),
                            MyApp.timetitleUrls6.get(i), mgr, 0);
                    // The inset reads the current width and height, so it works on any earlier
                    // refreshParam shrink rather than on the original size.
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
                // Like the other caps, this writes the capped value back into the shared item.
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
        // This group rim uses rimUrl6. The rim data is a field, not a list, so it is dereferenced
        // directly.
        if (MyApp.rimUrl6.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl6);
            showRimImageNew.refreshRimUI();
        }
        // Background step for group 6, placed between the time and clock items.
        if (MyApp.backGroundUrl6.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl6);
            showBackGroundNew.refreshUI();
        }
        // Group-6 clocks come after that group's background.
        if (MyApp.ClockUrlList6 != null)
        {
            for (int i = 0; i < MyApp.ClockUrlList6.size(); i++)
            {
                ShowClockImageNew6 showClockImageNew6 = new ShowClockImageNew6(previewImage, MyApp.ClockUrlList6.get(i), MyApp.clocktitleUrls6.get(i), mgr);
                if (MyApp.ClockUrlList6.get(i).getOpenRim())
                {
                    ShowClockRimImage6 showRimImage = new ShowClockRimImage6(previewImage, MyApp.ClockUrlList6.get(i),
                            MyApp.clocktitleUrls6.get(i), mgr, 0);
                    // Example: zoneRim_h 1 on a 32x32 clock at 0,0 gives 30x30 at 1,1.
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
        // Group-6 lunar items close this group's pass.
        if (MyApp.LunarUrlList6 != null)
        {
            for (int i = 0; i < MyApp.LunarUrlList6.size(); i++)
            {
                ShowLunarImageNew6 showLunarImageNew6 = new ShowLunarImageNew6(previewImage, MyApp.LunarUrlList6.get(i), MyApp.lunartitleUrls6.get(i), mgr);
                if (MyApp.LunarUrlList6.get(i).getOpenRim())
                {
                    ShowLunarRimImage6 showRimImage = new ShowLunarRimImage6(previewImage, MyApp.LunarUrlList6.get(i),
                            MyApp.lunartitleUrls6.get(i), mgr, 0);
                    // The same one-shot inset applies. After it runs, the cleared flag keeps
                    // refreshPreUI from repeating it.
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
                // After this call, group 5 begins with its own lists.
                showLunarImageNew6.refreshLunarUI();
            }
        }
        // Group 5 begins. The order and rules are the same as in groups 7 and 6.
        if (MyApp.SubUrlList5 != null)
        {
            for (int i = 0; i < MyApp.SubUrlList5.size(); i++)
            {
                // Subtitle index i goes to the group-5 helper.
                ShowSubtitleImage5 showSubtitleImage5 = new ShowSubtitleImage5(previewImage, MyApp.SubUrlList5.get(i), MyApp.subtitleUrls5.get(i), mgr, i);
                if (MyApp.SubUrlList5.get(i).getOpenRim())
                {
                    ShowSubRimImage5 showRimImage = new ShowSubRimImage5(previewImage, MyApp.SubUrlList5.get(i),
                            MyApp.subtitleUrls5.get(i), mgr, 0);
                    // Example: zoneRim_h 2 with width 64 and height 16 gives 60x12. Inset values
                    // of 8 or more make the height zero or negative here.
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
                // The cap only lowers values. A width smaller than the screen, even a negative
                // one, is kept.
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
        // Group-5 weather items pair with weatherUrls5.
        if (MyApp.WeatherURLList5 != null)
        {
            for (int i = 0; i < MyApp.WeatherURLList5.size(); i++)
            {
                ShowWeatherImageNew5 showWeatherImageNew5 = new ShowWeatherImageNew5(previewImage, MyApp.WeatherURLList5.get(i), MyApp.weatherUrls5.get(i), mgr, 0);
                if (MyApp.WeatherURLList5.get(i).getOpenRim())
                {
                    ShowWeatherRimImage5 showRimImage = new ShowWeatherRimImage5(previewImage, MyApp.WeatherURLList5.get(i),
                            MyApp.weatherUrls5.get(i), mgr, 0);
                    // The pending flag was set for every item of the program by refreshParam, but
                    // the inset only runs for items whose openRim is true.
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
        // Group-5 time items pair with timetitleUrls5.
        if (MyApp.TimeUrlList5 != null)
        {
            for (int i = 0; i < MyApp.TimeUrlList5.size(); i++)
            {
                ShowTimeImage5 showTimeImage5 = new ShowTimeImage5(previewImage, MyApp.TimeUrlList5.get(i), MyApp.timetitleUrls5.get(i), mgr);
                if (MyApp.TimeUrlList5.get(i).getOpenRim())
                {
                    ShowTimeRimImage5 showRimImage = new ShowTimeRimImage5(previewImage, MyApp.TimeUrlList5.get(i),
                            MyApp.timetitleUrls5.get(i), mgr, 0);
                    // Example: zoneRim_h 2 on a 48x24 time box at 4,4 gives 44x20 at 6,6.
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
        // Group-5 rim, gated by rimUrl5.modifyState.
        if (MyApp.rimUrl5.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl5);
            showRimImageNew.refreshRimUI();
        }
        // Group-5 background, gated by backGroundUrl5.modifyState.
        if (MyApp.backGroundUrl5.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl5);
            showBackGroundNew.refreshUI();
        }
        // Group-5 clocks pair with clocktitleUrls5.
        if (MyApp.ClockUrlList5 != null)
        {
            for (int i = 0; i < MyApp.ClockUrlList5.size(); i++)
            {
                ShowClockImageNew5 showClockImageNew5 = new ShowClockImageNew5(previewImage, MyApp.ClockUrlList5.get(i), MyApp.clocktitleUrls5.get(i), mgr);
                if (MyApp.ClockUrlList5.get(i).getOpenRim())
                {
                    ShowClockRimImage5 showRimImage = new ShowClockRimImage5(previewImage, MyApp.ClockUrlList5.get(i),
                            MyApp.clocktitleUrls5.get(i), mgr, 0);
                    // The same one-shot inset applies, driven by the item's own zoneRim_h.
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
        // Group-5 lunar items pair with lunartitleUrls5.
        if (MyApp.LunarUrlList5 != null)
        {
            for (int i = 0; i < MyApp.LunarUrlList5.size(); i++)
            {
                ShowLunarImageNew5 showLunarImageNew5 = new ShowLunarImageNew5(previewImage, MyApp.LunarUrlList5.get(i), MyApp.lunartitleUrls5.get(i), mgr);
                if (MyApp.LunarUrlList5.get(i).getOpenRim())
                {
                    ShowLunarRimImage5 showRimImage = new ShowLunarRimImage5(previewImage, MyApp.LunarUrlList5.get(i),
                            MyApp.lunartitleUrls5.get(i), mgr, 0);
                    // Example: zoneRim_h 3 on a 72x36 lunar box gives 66x30.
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
        // Group 4 begins, with SubUrlList4 and subtitleUrls4 paired by index.
        if (MyApp.SubUrlList4 != null)
        {
            for (int i = 0; i < MyApp.SubUrlList4.size(); i++)
            {
                ShowSubtitleImage4 showSubtitleImage4 = new ShowSubtitleImage4(previewImage, MyApp.SubUrlList4.get(i), MyApp.subtitleUrls4.get(i), mgr, i);
                if (MyApp.SubUrlList4.get(i).getOpenRim())
                {
                    ShowSubRimImage4 showRimImage = new ShowSubRimImage4(previewImage, MyApp.SubUrlList4.get(i),
                            MyApp.subtitleUrls4.get(i), mgr, 0);
                    // Example: zoneRim_h 1 on a 128x16 subtitle at 0,0 gives 126x14 at 1,1.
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
        // Group-4 weather items; the helper again gets 0 instead of the index.
        if (MyApp.WeatherURLList4 != null)
        {
            for (int i = 0; i < MyApp.WeatherURLList4.size(); i++)
            {
                ShowWeatherImageNew4 showWeatherImageNew4 = new ShowWeatherImageNew4(previewImage, MyApp.WeatherURLList4.get(i), MyApp.weatherUrls4.get(i), mgr, 0);
                if (MyApp.WeatherURLList4.get(i).getOpenRim())
                {
                    ShowWeatherRimImage4 showRimImage = new ShowWeatherRimImage4(previewImage, MyApp.WeatherURLList4.get(i),
                            MyApp.weatherUrls4.get(i), mgr, 0);
                    // The inset uses values read just above, so items within a list never share
                    // geometry.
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
        // Group-4 time items pair with timetitleUrls4.
        if (MyApp.TimeUrlList4 != null)
        {
            for (int i = 0; i < MyApp.TimeUrlList4.size(); i++)
            {
                ShowTimeImage4 showTimeImage4 = new ShowTimeImage4(previewImage, MyApp.TimeUrlList4.get(i), MyApp.timetitleUrls4.get(i), mgr);
                if (MyApp.TimeUrlList4.get(i).getOpenRim())
                {
                    ShowTimeRimImage4 showRimImage = new ShowTimeRimImage4(previewImage, MyApp.TimeUrlList4.get(i),
                            MyApp.timetitleUrls4.get(i), mgr, 0);
                    // Example: zoneRim_h 2 on a 40x20 time box at 8,2 gives 36x16 at 10,4.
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
        // Group-4 rim step, placed after time and before background.
        if (MyApp.rimUrl4.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl4);
            showRimImageNew.refreshRimUI();
        }
        // Group-4 background step.
        if (MyApp.backGroundUrl4.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl4);
            showBackGroundNew.refreshUI();
        }
        // Group-4 clocks pair with clocktitleUrls4.
        if (MyApp.ClockUrlList4 != null)
        {
            for (int i = 0; i < MyApp.ClockUrlList4.size(); i++)
            {
                ShowClockImageNew4 showClockImageNew4 = new ShowClockImageNew4(previewImage, MyApp.ClockUrlList4.get(i), MyApp.clocktitleUrls4.get(i), mgr);
                if (MyApp.ClockUrlList4.get(i).getOpenRim())
                {
                    ShowClockRimImage4 showRimImage = new ShowClockRimImage4(previewImage, MyApp.ClockUrlList4.get(i),
                            MyApp.clocktitleUrls4.get(i), mgr, 0);
                    // Example: zoneRim_h 2 on a 24x24 clock gives 20x20.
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
        // Group-4 lunar items pair with lunartitleUrls4.
        if (MyApp.LunarUrlList4 != null)
        {
            for (int i = 0; i < MyApp.LunarUrlList4.size(); i++)
            {
                ShowLunarImageNew4 showLunarImageNew4 = new ShowLunarImageNew4(previewImage, MyApp.LunarUrlList4.get(i), MyApp.lunartitleUrls4.get(i), mgr);
                if (MyApp.LunarUrlList4.get(i).getOpenRim())
                {
                    ShowLunarRimImage4 showRimImage = new ShowLunarRimImage4(previewImage, MyApp.LunarUrlList4.get(i),
                            MyApp.lunartitleUrls4.get(i), mgr, 0);
                    // The pending-inset rule is the same as in every other group and type.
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
        // Group 3 begins. SubUrlList3 pairs with subtitleUrls3.
        if (MyApp.SubUrlList3 != null)
        {
            for (int i = 0; i < MyApp.SubUrlList3.size(); i++)
            {
                ShowSubtitleImage3 showSubtitleImage3 = new ShowSubtitleImage3(previewImage, MyApp.SubUrlList3.get(i), MyApp.subtitleUrls3.get(i), mgr, i);
                if (MyApp.SubUrlList3.get(i).getOpenRim())
                {
                    ShowSubRimImage3 showRimImage = new ShowSubRimImage3(previewImage, MyApp.SubUrlList3.get(i),
                            MyApp.subtitleUrls3.get(i), mgr, 0);
                    // Example: zoneRim_h 4 on a 96x32 subtitle at 16,16 gives 88x24 at 20,20, with
                    // the rim box kept at 96x32 at 16,16.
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
        // Group-3 weather items pair with weatherUrls3.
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
        // Group-3 time items pair with timetitleUrls3.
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
        // Group-3 rim, drawn only when rimUrl3.modifyState is true.
        if (MyApp.rimUrl3.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl3);
            showRimImageNew.refreshRimUI();
        }
        // Group-3 background, drawn only when backGroundUrl3.modifyState is true.
        if (MyApp.backGroundUrl3.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl3);
            showBackGroundNew.refreshUI();
        }
        // Group-3 clocks pair with clocktitleUrls3.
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
        // Group-3 lunar items pair with lunartitleUrls3.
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
        // Group 2 begins, using the lists with suffix 2.
        if (MyApp.SubUrlList2 != null)
        {
            for (int i = 0; i < MyApp.SubUrlList2.size(); i++)
            {
                ShowSubtitleImage2 showSubtitleImage2 = new ShowSubtitleImage2(previewImage, MyApp.SubUrlList2.get(i), MyApp.subtitleUrls2.get(i), mgr, i);
                if (MyApp.SubUrlList2.get(i).getOpenRim())
                {
                    ShowSubRimImage2 showRimImage = new ShowSubRimImage2(previewImage, MyApp.SubUrlList2.get(i),
                            MyApp.subtitleUrls2.get(i), mgr, 0);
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
        // Group-2 weather items pair with weatherUrls2.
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
        // Group-2 time items pair with timetitleUrls2.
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
        // Group-2 rim from rimUrl2.
        if (MyApp.rimUrl2.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl2);
            showRimImageNew.refreshRimUI();
        }
        // Group-2 background from backGroundUrl2.
        if (MyApp.backGroundUrl2.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl2);
            showBackGroundNew.refreshUI();
        }
        // Group-2 clocks pair with clocktitleUrls2.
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
        // Group-2 lunar items pair with lunartitleUrls2.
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
        // Group 1 uses the lists without a numeric suffix. It is processed last, so its helpers
        // run after all other groups.
        if (MyApp.SubUrlList != null)
        {
            for (int i = 0; i < MyApp.SubUrlList.size(); i++)
            {
                // The group-1 subtitle list is also the list getWordWidth reads its font name
                // from, so its last item's font affects JudgeResult for every group.
                ShowSubtitleImage showSubtitleImage = new ShowSubtitleImage(previewImage, MyApp.SubUrlList.get(i), MyApp.subtitleUrls.get(i), mgr, i);
                if (MyApp.SubUrlList.get(i).getOpenRim())
                {
                    ShowSubRimImage showRimImage = new ShowSubRimImage(previewImage, MyApp.SubUrlList.get(i),
                            MyApp.subtitleUrls.get(i), mgr, 0);
                    // Example: zoneRim_h 2 on a 64x32 subtitle at 0,0 gives 60x28 at 2,2.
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
        // Group-1 weather items pair with weatherUrls.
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
        // Group-1 time items pair with timetitleUrls.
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
        // Group-1 rim data lives in MyApp.rimUrl. refreshParam's fallback branch reads the same
        // field.
        if (MyApp.rimUrl.modifyState)
        {
            ShowRimImageNew showRimImageNew = new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl);
            showRimImageNew.refreshRimUI();
        }
        // Group-1 background from MyApp.backGroundUrl.
        if (MyApp.backGroundUrl.modifyState)
        {
            ShowBackGroundNew showBackGroundNew = new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl);
            showBackGroundNew.refreshUI();
        }
        // Group-1 clocks pair with clocktitleUrls.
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
        // Group-1 lunar items pair with lunartitleUrls.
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
                // This is the last item draw in the full pass. refreshPreUI follows.
                showLunarImageNew.refreshLunarUI();
            }
        }
        // Runs after all groups are drawn, so previewBmp is cleared and redrawn for the selected
        // group at the very end of every refreshUI.
        refreshPreUI();
    }


    // Redraws the preview for the currently selected program slot. Areas whose rim was just
    // enabled are shrunk inward by the rim thickness, keeping the outer box as the rim's box.
    public void refreshPreUI() {
        // Clears only previewBmp; bmp through bmp7 keep what refreshUI drew. clearPreviewBitMap
        // takes its fill size from bmp, so bmp must already exist. refreshUI ensures this by
        // calling clearPreviewBmp first.
        clearPreviewBitMap();
        // Program numbers 7 down to 2 each have a branch that ends in return. Any other value,
        // including 1 and 0, falls through to the group-1 lists at the end.
        if (MyApp.programNumber == 7) {
            // The size test only skips an empty loop. Unlike refreshUI, this method applies no
            // screen cap, so items keep whatever size they have.
            if (MyApp.SubUrlList7 != null && MyApp.SubUrlList7.size() > 0) {
                for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
                    // The helper types are the same as in refreshUI for this group. Only the
                    // selected group is redrawn here.
                    ShowSubtitleImage7 subtitleImageNew77 = new ShowSubtitleImage7(previewImage, MyApp.SubUrlList7.get(i), MyApp.subtitleUrls7.get(i), mgr, i);
                    if (MyApp.SubUrlList7.get(i).getOpenRim()) {
                        ShowSubRimImage7 rimImage = new ShowSubRimImage7(previewImage, MyApp.SubUrlList7.get(i), MyApp.subtitleUrls7.get(i), mgr, 0);
                        // When called from refreshUI, this flag is already false for every item
                        // with an open rim, because refreshUI cleared it. The inset here runs only
                        // when refreshPreUI is called on its own after refreshParam has set the
                        // flag.
                        if (MyApp.SubUrlList7.get(i).getIsBianRim()) {
                            int rimh = MyApp.SubUrlList7.get(i).getZoneRim_h();
                            int w = MyApp.SubUrlList7.get(i).getWidth();
                            int h = MyApp.SubUrlList7.get(i).getHeight();
                            MyApp.SubUrlList7.get(i).setRim_width(w);
                            MyApp.SubUrlList7.get(i).setRim_height(h);
                            // Example: w 80, h 24 and rimh 2 give a 76x20 content box, while the
                            // rim box keeps 80x24.
                            MyApp.SubUrlList7.get(i).setWidth(w - (rimh * 2));
                            MyApp.SubUrlList7.get(i).setHeight(h - (rimh * 2));
                            int x = MyApp.SubUrlList7.get(i).getZone_x();
                            int y = MyApp.SubUrlList7.get(i).getZone_y();
                            MyApp.SubUrlList7.get(i).setZone_x(x + rimh);
                            MyApp.SubUrlList7.get(i).setZone_y(y + rimh);
                            MyApp.SubUrlList7.get(i).setRim_zone_x(x);
                            MyApp.SubUrlList7.get(i).setRim_zone_y(y);
                            // Clearing the flag here keeps a later refreshUI from applying the
                            // same inset a second time.
                            MyApp.SubUrlList7.get(i).setIsBianRim(false);
                        }
                        // The rim helper runs for every item with an open rim, whether or not an
                        // inset happened in this call.
                        rimImage.refreshRimUI();
                    }
                    // The subtitle is drawn after its rim, as in refreshUI.
                    subtitleImageNew77.drawSubtitle();
                }
            }
            // Weather items for program 7, handled as in refreshUI but without the screen cap.
            if (MyApp.WeatherURLList7 != null && MyApp.WeatherURLList7.size() > 0) {
                for (int i2 = 0; i2 < MyApp.WeatherURLList7.size(); i2++) {
                    ShowWeatherImageNew7 shows = new ShowWeatherImageNew7(previewImage, MyApp.WeatherURLList7.get(i2), MyApp.weatherUrls7.get(i2), mgr, 0);
                    if (MyApp.WeatherURLList7.get(i2).getOpenRim()) {
                        ShowWeatherRimImage7 rimImage = new ShowWeatherRimImage7(previewImage, MyApp.WeatherURLList7.get(i2), MyApp.weatherUrls7.get(i2), mgr, 0);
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
            // Time items for program 7, again without the screen cap.
            if (MyApp.TimeUrlList7 != null && MyApp.TimeUrlList7.size() > 0) {
                for (int i3 = 0; i3 < MyApp.TimeUrlList7.size(); i3++) {
                    ShowTimeImage7 showtmi7 = new ShowTimeImage7(previewImage, MyApp.TimeUrlList7.get(i3), MyApp.timetitleUrls7.get(i3), mgr);
                    if (MyApp.TimeUrlList7.get(i3).getOpenRim()) {
                        ShowTimeRimImage7 rimImage = new ShowTimeRimImage7(previewImage, MyApp.TimeUrlList7.get(i3), MyApp.timetitleUrls7.get(i3), mgr, 0);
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
            // before clocks and lunar. These calls run only when their modifyState flag is set, and
            // each is given the slot's own rim or background.
            if (MyApp.rimUrl7.modifyState) {
                new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl7).refreshRimUI();
            }
            if (MyApp.backGroundUrl7.modifyState) {
                new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl7).refreshUI();
            }
            // Clocks for program 7 run after the slot's rim and background.
            if (MyApp.ClockUrlList7 != null && MyApp.ClockUrlList7.size() > 0) {
                for (int i4 = 0; i4 < MyApp.ClockUrlList7.size(); i4++) {
                    ShowClockImageNew7 scin = new ShowClockImageNew7(previewImage, MyApp.ClockUrlList7.get(i4), MyApp.clocktitleUrls7.get(i4), mgr);
                    if (MyApp.ClockUrlList7.get(i4).getOpenRim()) {
                        ShowClockRimImage7 rimImage = new ShowClockRimImage7(previewImage, MyApp.ClockUrlList7.get(i4), MyApp.clocktitleUrls7.get(i4), mgr, 0);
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
            // Lunar items for program 7 close this branch.
            if (MyApp.LunarUrlList7 != null && MyApp.LunarUrlList7.size() > 0) {
                for (int i5 = 0; i5 < MyApp.LunarUrlList7.size(); i5++) {
                    ShowLunarImageNew7 ef = new ShowLunarImageNew7(previewImage, MyApp.LunarUrlList7.get(i5), MyApp.lunartitleUrls7.get(i5), mgr);
                    if (MyApp.LunarUrlList7.get(i5).getOpenRim()) {
                        ShowLunarRimImage7 rimImage = new ShowLunarRimImage7(previewImage, MyApp.LunarUrlList7.get(i5), MyApp.lunartitleUrls7.get(i5), mgr, 0);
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
            // Returning here keeps the group-1 fallback at the end of the method from also running
            // for program 7.
            return;
        }
        // Program 6 branch, with the same order and rules as the program-7 branch.
        if (MyApp.programNumber == 6) {
            if (MyApp.SubUrlList6 != null && MyApp.SubUrlList6.size() > 0) {
                for (int i6 = 0; i6 < MyApp.SubUrlList6.size(); i6++) {
                    // The subtitle helper again receives the loop index, here named i6.
                    ShowSubtitleImage6 subtitleImageNew6 = new ShowSubtitleImage6(previewImage, MyApp.SubUrlList6.get(i6), MyApp.subtitleUrls6.get(i6), mgr, i6);
                    if (MyApp.SubUrlList6.get(i6).getOpenRim()) {
                        ShowSubRimImage6 rimImage = new ShowSubRimImage6(previewImage, MyApp.SubUrlList6.get(i6), MyApp.subtitleUrls6.get(i6), mgr, 0);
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
                            // Example: x6 0, y6 0 and rimh6 3 move the content corner to 3,3,
                            // while the rim corner stays at 0,0.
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
            // Slot-6 rim and background go in the same place in the order as for slot 7.
            if (MyApp.rimUrl6.modifyState) {
                new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl6).refreshRimUI();
            }
            if (MyApp.backGroundUrl6.modifyState) {
                new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl6).refreshUI();
            }
            // Clocks for program 6.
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
            // Lunar items for program 6.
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
            // Ends the program-6 branch.
            return;
        }
        // Program 5 branch, with the same order and rules.
        if (MyApp.programNumber == 5) {
            if (MyApp.SubUrlList5 != null && MyApp.SubUrlList5.size() > 0) {
                for (int i11 = 0; i11 < MyApp.SubUrlList5.size(); i11++) {
                    ShowSubtitleImage5 subtitleImageNew5 = new ShowSubtitleImage5(previewImage, MyApp.SubUrlList5.get(i11), MyApp.subtitleUrls5.get(i11), mgr, i11);
                    if (MyApp.SubUrlList5.get(i11).getOpenRim()) {
                        ShowSubRimImage5 rimImage = new ShowSubRimImage5(previewImage, MyApp.SubUrlList5.get(i11), MyApp.subtitleUrls5.get(i11), mgr, 0);
                        if (MyApp.SubUrlList5.get(i11).getIsBianRim()) {
                            int rimh11 = MyApp.SubUrlList5.get(i11).getZoneRim_h();
                            int w11 = MyApp.SubUrlList5.get(i11).getWidth();
                            int h11 = MyApp.SubUrlList5.get(i11).getHeight();
                            MyApp.SubUrlList5.get(i11).setRim_width(w11);
                            MyApp.SubUrlList5.get(i11).setRim_height(h11);
                            // Example: w11 100 and rimh11 5 give a width of 90.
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
            // Slot-5 rim, drawn only when rimUrl5.modifyState is true.
            if (MyApp.rimUrl5.modifyState) {
                new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl5).refreshRimUI();
            }
            // Slot-5 background, drawn only when backGroundUrl5.modifyState is true.
            if (MyApp.backGroundUrl5.modifyState) {
                new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl5).refreshUI();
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
            // Ends the program-5 branch.
            return;
        }
        // Program 4 branch.
        if (MyApp.programNumber == 4) {
            if (MyApp.SubUrlList4 != null && MyApp.SubUrlList4.size() > 0) {
                for (int i16 = 0; i16 < MyApp.SubUrlList4.size(); i16++) {
                    ShowSubtitleImage4 subtitleImageNew4 = new ShowSubtitleImage4(previewImage, MyApp.SubUrlList4.get(i16), MyApp.subtitleUrls4.get(i16), mgr, i16);
                    if (MyApp.SubUrlList4.get(i16).getOpenRim()) {
                        ShowSubRimImage4 rimImage = new ShowSubRimImage4(previewImage, MyApp.SubUrlList4.get(i16), MyApp.subtitleUrls4.get(i16), mgr, 0);
                        if (MyApp.SubUrlList4.get(i16).getIsBianRim()) {
                            int rimh16 = MyApp.SubUrlList4.get(i16).getZoneRim_h();
                            int w16 = MyApp.SubUrlList4.get(i16).getWidth();
                            int h16 = MyApp.SubUrlList4.get(i16).getHeight();
                            MyApp.SubUrlList4.get(i16).setRim_width(w16);
                            MyApp.SubUrlList4.get(i16).setRim_height(h16);
                            // Example: w16 32 and rimh16 2 give a width of 28; h16 16 gives a
                            // height of 12.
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
            // Slot-4 rim and background follow the time items.
            if (MyApp.rimUrl4.modifyState) {
                new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl4).refreshRimUI();
            }
            if (MyApp.backGroundUrl4.modifyState) {
                new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl4).refreshUI();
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
            // Ends the program-4 branch.
            return;
        }
        // Program 3 branch.
        if (MyApp.programNumber == 3) {
            if (MyApp.SubUrlList3 != null && MyApp.SubUrlList3.size() > 0) {
                for (int i21 = 0; i21 < MyApp.SubUrlList3.size(); i21++) {
                    ShowSubtitleImage3 subtitleImageNew3 = new ShowSubtitleImage3(previewImage, MyApp.SubUrlList3.get(i21), MyApp.subtitleUrls3.get(i21), mgr, i21);
                    if (MyApp.SubUrlList3.get(i21).getOpenRim()) {
                        ShowSubRimImage3 rimImage = new ShowSubRimImage3(previewImage, MyApp.SubUrlList3.get(i21), MyApp.subtitleUrls3.get(i21), mgr, 0);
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
            // Slot-3 rim and background.
            if (MyApp.rimUrl3.modifyState) {
                new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl3).refreshRimUI();
            }
            if (MyApp.backGroundUrl3.modifyState) {
                new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl3).refreshUI();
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
            // Ends the program-3 branch.
            return;
        }
        // Program 2 branch.
        if (MyApp.programNumber == 2) {
            if (MyApp.SubUrlList2 != null && MyApp.SubUrlList2.size() > 0) {
                for (int i26 = 0; i26 < MyApp.SubUrlList2.size(); i26++) {
                    ShowSubtitleImage2 subtitleImageNew2 = new ShowSubtitleImage2(previewImage, MyApp.SubUrlList2.get(i26), MyApp.subtitleUrls2.get(i26), mgr, i26);
                    if (MyApp.SubUrlList2.get(i26).getOpenRim()) {
                        ShowSubRimImage2 rimImage = new ShowSubRimImage2(previewImage, MyApp.SubUrlList2.get(i26), MyApp.subtitleUrls2.get(i26), mgr, 0);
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
            // Slot-2 rim and background.
            if (MyApp.rimUrl2.modifyState) {
                new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl2).refreshRimUI();
            }
            if (MyApp.backGroundUrl2.modifyState) {
                new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl2).refreshUI();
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
            // Ends the program-2 branch. Control reaches the code below only for program numbers
            // outside 2 to 7.
            return;
        }
        // Fallback for program 1 and any unmatched number: the group-1 lists without suffix.
        if (MyApp.SubUrlList != null && MyApp.SubUrlList.size() > 0) {
            for (int i31 = 0; i31 < MyApp.SubUrlList.size(); i31++) {
                ShowSubtitleImage showsubtitle = new ShowSubtitleImage(previewImage, MyApp.SubUrlList.get(i31), MyApp.subtitleUrls.get(i31), mgr, i31);
                if (MyApp.SubUrlList.get(i31).getOpenRim()) {
                    ShowSubRimImage rimImage = new ShowSubRimImage(previewImage, MyApp.SubUrlList.get(i31), MyApp.subtitleUrls.get(i31), mgr, 0);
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
        // The group-1 rim and background are drawn only when their modifyState flags are set.
        if (MyApp.rimUrl.modifyState) {
            new ShowRimImageNew(previewImage, mgr, MyApp.rimUrl).refreshRimUI();
        }
        if (MyApp.backGroundUrl.modifyState) {
            new ShowBackGroundNew(previewImage, mgr, MyApp.backGroundUrl).refreshUI();
        }
        if (MyApp.ClockUrlList != null && MyApp.ClockUrlList.size() > 0) {
            for (int i34 = 0; i34 < MyApp.ClockUrlList.size(); i34++) {
                // This local named sp hides the preferences field of the same name inside the
                // loop. It holds the clock helper.
                ShowClockImageNew sp = new ShowClockImageNew(previewImage, MyApp.ClockUrlList.get(i34), MyApp.clocktitleUrls.get(i34), mgr);
                if (MyApp.ClockUrlList.get(i34).getOpenRim()) {
                    ShowClockRimImage rimImage = new ShowClockRimImage(previewImage, MyApp.ClockUrlList.get(i34), MyApp.clocktitleUrls.get(i34), mgr, 0);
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
        // Group-1 lunar items are the last drawing step of refreshPreUI.
        if (MyApp.LunarUrlList != null && MyApp.LunarUrlList.size() > 0) {
            for (int i35 = 0; i35 < MyApp.LunarUrlList.size(); i35++) {
                ShowLunarImageNew ef7 = new ShowLunarImageNew(previewImage, MyApp.LunarUrlList.get(i35), MyApp.lunartitleUrls.get(i35), mgr);
                if (MyApp.LunarUrlList.get(i35).getOpenRim()) {
                    ShowLunarRimImage rimImage = new ShowLunarRimImage(previewImage, MyApp.LunarUrlList.get(i35), MyApp.lunartitleUrls.get(i35), mgr, 0);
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
                // After this, previewBmp holds the selected group's preview, ready to be posted to
                // the view.
                ef7.refreshLunarUI();
            }
        }
    }


    /**
     * Layout pass that makes the current program's elements leave room for the rim. It keeps no state
     * of its own; everything it reads and writes is a static field of MyApp.
     *
     * 边框有变动时，调整当前节目中各元素的位置和尺寸，使其让出边框区域
     */
    public void refreshParam() {
        // Only the program selected by MyApp.programNumber is adjusted, and only when that
        // program's rim is marked modified; otherwise nothing changes. The method only changes
        // layout fields. A later refreshUI or refreshPreUI draws the result and applies each
        // item's own pending inset.
        if (MyApp.programNumber == 7) {
            // With modifyState false, no flag is set and no item moves, so any isBianRim value
            // already on an item stays as it is.
            if (MyApp.rimUrl7.modifyState) {
                int preRim = MyApp.rimUrl7.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高

                // Scratch value holding the size each new width or height is computed from. It is
                // reassigned before each use.
                int prefix = 0;
                if (MyApp.SubUrlList7 != null) {
                    for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {

                        // Every subtitle receives the global isBianRimB flag, whether or not it is
                        // moved below. The next refresh applies the zoneRim_h inset to each
                        // flagged item whose rim is open.
                        MyApp.SubUrlList7.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList7.get(i).getWidth() >= sub_w) {
                            // Example: a screen 128 wide with rim_h 4 gives a threshold of 120, so
                            // width 124 qualifies. zone_x becomes 5 and the width becomes 128 - 10
                            // = 118, so the right edge ends at 123.
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList7.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList7.get(i).setWidth(sub_w_new);

                        } else if (MyApp.SubUrlList7.get(i).getZone_x() <= preRim) {
                            // A narrower subtitle whose left edge lies inside the rim is moved
                            // right and shrunk. zone_x 3 and width 60 with rim 4 become zone_x 5
                            // and width 50. Nothing bounds the result from below, so width 8
                            // becomes -2.
                            prefix = MyApp.SubUrlList7.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList7.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList7.get(i).setWidth(sub_w_new);
                        }

                        // Height is handled independently of width. On a screen 64 high with rim 4
                        // the threshold is 56, so height 60 counts as full: zone_y becomes 5 and
                        // the height becomes 64 - 10 = 54.
                        if (MyApp.SubUrlList7.get(i).getHeight() >= sub_h) {
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList7.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList7.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList7.get(i).getZone_y() <= preRim) {
                            // This test reads zone_y, which the width step above never changes, so
                            // it sees the item's original top edge.
                            prefix = MyApp.SubUrlList7.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList7.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList7.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Time items get no full-size rule, only the edge checks on zone_x and zone_y
                // against the rim thickness. Each check that passes reduces that size by
                // 2*rim_h+2.
                if (MyApp.TimeUrlList7 != null) {
                    for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {
                        MyApp.TimeUrlList7.get(i).setIsBianRim(MyApp.isBianRimB);
                        // Example: with rim 2, zone_x 2 and width 40, the test 2 <= 2 holds, so
                        // zone_x becomes 3 and the width 34. An item at zone_x 3 is left alone.
                        if (MyApp.TimeUrlList7.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList7.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList7.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList7.get(i).setWidth(sub_w_new);
                        }
                        // The vertical check is separate from the horizontal one, so an item in a
                        // corner is moved and shrunk on both axes.
                        if (MyApp.TimeUrlList7.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList7.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList7.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList7.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Clocks get the same edge-only rule as time items.
                if (MyApp.ClockUrlList7 != null) {
                    for (int i = 0; i < MyApp.ClockUrlList7.size(); i++) {
                        MyApp.ClockUrlList7.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList7.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList7.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList7.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList7.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.ClockUrlList7.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.ClockUrlList7.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList7.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList7.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Lunar items get the same edge-only rule.
                if (MyApp.LunarUrlList7 != null) {
                    for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
                        MyApp.LunarUrlList7.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList7.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList7.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList7.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList7.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList7.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.LunarUrlList7.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList7.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList7.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                // Weather items come last in this branch. The branches change each item
                // independently, so the order of the lists has no effect on the result.
                if (MyApp.WeatherURLList7 != null) {
                    for (int i = 0; i < MyApp.WeatherURLList7.size(); i++) {
                        MyApp.WeatherURLList7.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList7.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList7.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList7.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList7.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.WeatherURLList7.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList7.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList7.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList7.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        } else if (MyApp.programNumber == 6) {
            // Program 6 uses the same rules with rimUrl6.rim_h and the group-6 lists.
            if (MyApp.rimUrl6.modifyState) {
                int preRim = MyApp.rimUrl6.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高

                // Same scratch value as in the program-7 branch.
                int prefix = 0;
                if (MyApp.SubUrlList6 != null) {
                    for (int i = 0; i < MyApp.SubUrlList6.size(); i++) {

                        MyApp.SubUrlList6.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList6.get(i).getWidth() >= sub_w) {
                            // Example: a screen 96 wide with rim 3 gives a threshold of 88. Width
                            // 90 becomes 96 - 8 = 88 at zone_x 4.
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList6.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList6.get(i).setWidth(sub_w_new);
                        } else if (MyApp.SubUrlList6.get(i).getZone_x() <= preRim) {
                            prefix = MyApp.SubUrlList6.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList6.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList6.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.SubUrlList6.get(i).getHeight() >= sub_h) {
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList6.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList6.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList6.get(i).getZone_y() <= preRim) {
                            prefix = MyApp.SubUrlList6.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList6.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList6.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.TimeUrlList6 != null) {
                    for (int i = 0; i < MyApp.TimeUrlList6.size(); i++) {
                        MyApp.TimeUrlList6.get(i).setIsBianRim(MyApp.isBianRimB);
                        // Example: rim 3 with zone_x 0 and width 30 gives zone_x 4 and width 22.
                        if (MyApp.TimeUrlList6.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList6.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList6.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList6.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList6.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList6.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList6.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList6.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.ClockUrlList6 != null) {
                    for (int i = 0; i < MyApp.ClockUrlList6.size(); i++) {
                        MyApp.ClockUrlList6.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList6.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList6.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList6.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList6.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.ClockUrlList6.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.ClockUrlList6.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList6.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList6.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.LunarUrlList6 != null) {
                    for (int i = 0; i < MyApp.LunarUrlList6.size(); i++) {
                        MyApp.LunarUrlList6.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList6.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList6.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList6.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList6.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList6.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.LunarUrlList6.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList6.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList6.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.WeatherURLList6 != null) {
                    for (int i = 0; i < MyApp.WeatherURLList6.size(); i++) {
                        MyApp.WeatherURLList6.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList6.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList6.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList6.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList6.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.WeatherURLList6.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList6.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList6.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList6.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        } else if (MyApp.programNumber == 5) {
            // Program 5 uses rimUrl5.rim_h.
            if (MyApp.rimUrl5.modifyState) {
                int preRim = MyApp.rimUrl5.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高
                int prefix = 0;
                if (MyApp.SubUrlList5 != null) {
                    for (int i = 0; i < MyApp.SubUrlList5.size(); i++) {
                        MyApp.SubUrlList5.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList5.get(i).getWidth() >= sub_w) {
                            // Example: a screen 64 wide with rim 1 gives a threshold of 56. Width
                            // 60 becomes 64 - 4 = 60 at zone_x 2.
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList5.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList5.get(i).setWidth(sub_w_new);

                        } else if (MyApp.SubUrlList5.get(i).getZone_x() <= preRim) {
                            prefix = MyApp.SubUrlList5.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList5.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList5.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.SubUrlList5.get(i).getHeight() >= sub_h) {
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList5.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList5.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList5.get(i).getZone_y() <= preRim) {
                            prefix = MyApp.SubUrlList5.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList5.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList5.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.TimeUrlList5 != null) {
                    for (int i = 0; i < MyApp.TimeUrlList5.size(); i++) {
                        MyApp.TimeUrlList5.get(i).setIsBianRim(MyApp.isBianRimB);
                        // With rim 0, only items at zone_x 0 or less match; they move to 1 and
                        // lose 2 pixels of width.
                        if (MyApp.TimeUrlList5.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList5.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList5.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList5.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList5.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList5.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList5.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList5.get(i).setHeight(sub_h_new);
                        }
                    }
                }


                if (MyApp.ClockUrlList5 != null) {
                    for (int i = 0; i < MyApp.ClockUrlList5.size(); i++) {
                        MyApp.ClockUrlList5.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList5.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList5.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList5.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList5.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.ClockUrlList5.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.ClockUrlList5.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList5.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList5.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.LunarUrlList5 != null) {
                    for (int i = 0; i < MyApp.LunarUrlList5.size(); i++) {
                        MyApp.LunarUrlList5.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList5.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList5.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList5.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList5.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList5.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.LunarUrlList5.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList5.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList5.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.WeatherURLList5 != null) {
                    for (int i = 0; i < MyApp.WeatherURLList5.size(); i++) {
                        MyApp.WeatherURLList5.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList5.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList5.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList5.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList5.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.WeatherURLList5.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList5.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList5.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList5.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        } else if (MyApp.programNumber == 4) {
            // Program 4 uses rimUrl4.rim_h.
            if (MyApp.rimUrl4.modifyState) {
                int preRim = MyApp.rimUrl4.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高
                int prefix = 0;
                if (MyApp.SubUrlList4 != null) {
                    for (int i = 0; i < MyApp.SubUrlList4.size(); i++) {

                        MyApp.SubUrlList4.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList4.get(i).getWidth() >= sub_w) {
                            // Full-width subtitles are placed from the screen width, not from
                            // their own width, so any width at or above the threshold gives the
                            // same result.
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList4.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList4.get(i).setWidth(sub_w_new);

                        } else if (MyApp.SubUrlList4.get(i).getZone_x() <= preRim) {
                            prefix = MyApp.SubUrlList4.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList4.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList4.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.SubUrlList4.get(i).getHeight() >= sub_h) {
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList4.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList4.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList4.get(i).getZone_y() <= preRim) {
                            prefix = MyApp.SubUrlList4.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList4.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList4.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.TimeUrlList4 != null) {
                    for (int i = 0; i < MyApp.TimeUrlList4.size(); i++) {
                        MyApp.TimeUrlList4.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.TimeUrlList4.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList4.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList4.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList4.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList4.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList4.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList4.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList4.get(i).setHeight(sub_h_new);
                        }
                    }
                }


                if (MyApp.ClockUrlList4 != null) {
                    for (int i = 0; i < MyApp.ClockUrlList4.size(); i++) {
                        MyApp.ClockUrlList4.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList4.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList4.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList4.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList4.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.ClockUrlList4.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.ClockUrlList4.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList4.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList4.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.LunarUrlList4 != null) {
                    for (int i = 0; i < MyApp.LunarUrlList4.size(); i++) {
                        MyApp.LunarUrlList4.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList4.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList4.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList4.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList4.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList4.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.LunarUrlList4.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList4.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList4.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.WeatherURLList4 != null) {
                    for (int i = 0; i < MyApp.WeatherURLList4.size(); i++) {
                        MyApp.WeatherURLList4.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList4.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList4.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList4.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList4.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.WeatherURLList4.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList4.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList4.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList4.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        } else if (MyApp.programNumber == 3) {
            // Program 3 uses rimUrl3.rim_h.
            if (MyApp.rimUrl3.modifyState) {
                int preRim = MyApp.rimUrl3.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高
                int prefix = 0;
                if (MyApp.SubUrlList3 != null) {
                    for (int i = 0; i < MyApp.SubUrlList3.size(); i++) {
                        MyApp.SubUrlList3.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList3.get(i).getWidth() >= sub_w) {
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList3.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList3.get(i).setWidth(sub_w_new);

                        } else if (MyApp.SubUrlList3.get(i).getZone_x() <= preRim) {
                            // Edge case: an item already at zone_x rim_h+1 is left alone, so a
                            // second run with the same rim does not move it again.
                            prefix = MyApp.SubUrlList3.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList3.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList3.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.SubUrlList3.get(i).getHeight() >= sub_h) {
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList3.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList3.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList3.get(i).getZone_y() <= preRim) {
                            prefix = MyApp.SubUrlList3.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList3.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList3.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.TimeUrlList3 != null) {
                    for (int i = 0; i < MyApp.TimeUrlList3.size(); i++) {
                        MyApp.TimeUrlList3.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.TimeUrlList3.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList3.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList3.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList3.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList3.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList3.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList3.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList3.get(i).setHeight(sub_h_new);
                        }
                    }
                }


                if (MyApp.ClockUrlList3 != null) {
                    for (int i = 0; i < MyApp.ClockUrlList3.size(); i++) {
                        MyApp.ClockUrlList3.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList3.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList3.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList3.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList3.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.ClockUrlList3.get(i).getZone_y() <= preRim) {

                            int prefix_h = MyApp.ClockUrlList3.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList3.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList3.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.LunarUrlList3 != null) {
                    for (int i = 0; i < MyApp.LunarUrlList3.size(); i++) {
                        MyApp.LunarUrlList3.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList3.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList3.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList3.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList3.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList3.get(i).getZone_y() <= preRim) {

                            int prefix_h = MyApp.LunarUrlList3.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList3.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList3.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.WeatherURLList3 != null) {
                    for (int i = 0; i < MyApp.WeatherURLList3.size(); i++) {
                        MyApp.WeatherURLList3.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList3.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList3.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList3.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList3.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.WeatherURLList3.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList3.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList3.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList3.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        } else if (MyApp.programNumber == 2) {
            // Program 2 uses rimUrl2.rim_h.
            if (MyApp.rimUrl2.modifyState) {
                int preRim = MyApp.rimUrl2.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高
                int prefix = 0;
                if (MyApp.SubUrlList2 != null) {
                    for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
                        MyApp.SubUrlList2.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList2.get(i).getWidth() >= sub_w) {
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList2.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList2.get(i).setWidth(sub_w_new);

                        } else if (MyApp.SubUrlList2.get(i).getZone_x() <= preRim) {
                            prefix = MyApp.SubUrlList2.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList2.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList2.get(i).setWidth(sub_w_new);
                        }

                        // Example: a screen 32 high with rim 2 gives a threshold of 24. Height 30
                        // becomes 32 - 6 = 26 at zone_y 3.
                        if (MyApp.SubUrlList2.get(i).getHeight() >= sub_h) {
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList2.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList2.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList2.get(i).getZone_y() <= preRim) {
                            prefix = MyApp.SubUrlList2.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList2.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList2.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.TimeUrlList2 != null) {
                    for (int i = 0; i < MyApp.TimeUrlList2.size(); i++) {
                        MyApp.TimeUrlList2.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.TimeUrlList2.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList2.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList2.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList2.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList2.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList2.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList2.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList2.get(i).setHeight(sub_h_new);
                        }
                    }
                }


                if (MyApp.ClockUrlList2 != null) {
                    for (int i = 0; i < MyApp.ClockUrlList2.size(); i++) {
                        MyApp.ClockUrlList2.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList2.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList2.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList2.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList2.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.ClockUrlList2.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.ClockUrlList2.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList2.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList2.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.LunarUrlList2 != null) {
                    for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
                        MyApp.LunarUrlList2.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList2.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList2.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList2.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList2.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList2.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.LunarUrlList2.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList2.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList2.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.WeatherURLList2 != null) {
                    for (int i = 0; i < MyApp.WeatherURLList2.size(); i++) {
                        MyApp.WeatherURLList2.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList2.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList2.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList2.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList2.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.WeatherURLList2.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList2.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList2.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList2.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        } else {
            // Any programNumber outside 2 to 7 lands here and uses the group-1 lists with
            // MyApp.rimUrl.
            if (MyApp.rimUrl.modifyState) {
                int preRim = MyApp.rimUrl.rim_h;//边框高度
                int sub_w = MyApp.screenUrl.screenWidth - 8;//宽度达到此值视为全屏宽
                int sub_h = MyApp.screenUrl.screenHeight - 8;//高度达到此值视为全屏高

                int prefix = 0;
                if (MyApp.SubUrlList != null) {
                    for (int i = 0; i < MyApp.SubUrlList.size(); i++) {

                        MyApp.SubUrlList.get(i).setIsBianRim(MyApp.isBianRimB);
                        /**
                         * 接近全屏宽(高)的元素铺满边框以内的区域，
                         * 贴着边框的元素移到边框内并相应缩小
                         * */
                        if (MyApp.SubUrlList.get(i).getWidth() >= sub_w) {
                            // Example: a screen 256 wide with rim 6 gives a threshold of 248.
                            // Width 250 becomes 256 - 14 = 242 at zone_x 7.
                            prefix = MyApp.screenUrl.screenWidth;
                            int rim_h = preRim;
                            MyApp.SubUrlList.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList.get(i).setWidth(sub_w_new);

                        } else if (MyApp.SubUrlList.get(i).getZone_x() <= preRim) {
                            prefix = MyApp.SubUrlList.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.SubUrlList.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.SubUrlList.get(i).getHeight() >= sub_h) {
                            prefix = MyApp.screenUrl.screenHeight;
                            int rim_h = preRim;
                            MyApp.SubUrlList.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList.get(i).setHeight(sub_h_new);
                        } else if (MyApp.SubUrlList.get(i).getZone_y() <= preRim) {
                            prefix = MyApp.SubUrlList.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.SubUrlList.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix - (rim_h * 2 + 2);
                            MyApp.SubUrlList.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.TimeUrlList != null) {
                    for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                        MyApp.TimeUrlList.get(i).setIsBianRim(MyApp.isBianRimB);
                        // Time items in group 1 use the same edge rule as those in the numbered
                        // groups.
                        if (MyApp.TimeUrlList.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.TimeUrlList.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.TimeUrlList.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.TimeUrlList.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.TimeUrlList.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.TimeUrlList.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.TimeUrlList.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.TimeUrlList.get(i).setHeight(sub_h_new);
                        }
                    }
                }


                if (MyApp.ClockUrlList != null) {
                    for (int i = 0; i < MyApp.ClockUrlList.size(); i++) {
                        MyApp.ClockUrlList.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.ClockUrlList.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.ClockUrlList.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.ClockUrlList.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.ClockUrlList.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.ClockUrlList.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.ClockUrlList.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.ClockUrlList.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.ClockUrlList.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.LunarUrlList != null) {
                    for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                        MyApp.LunarUrlList.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.LunarUrlList.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.LunarUrlList.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.LunarUrlList.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.LunarUrlList.get(i).setWidth(sub_w_new);
                        }
                        if (MyApp.LunarUrlList.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.LunarUrlList.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.LunarUrlList.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.LunarUrlList.get(i).setHeight(sub_h_new);
                        }
                    }
                }

                if (MyApp.WeatherURLList != null) {
                    for (int i = 0; i < MyApp.WeatherURLList.size(); i++) {
                        MyApp.WeatherURLList.get(i).setIsBianRim(MyApp.isBianRimB);
                        if (MyApp.WeatherURLList.get(i).getZone_x() <= preRim) {
                            int prefix_w = MyApp.WeatherURLList.get(i).getWidth();
                            int rim_h = preRim;
                            MyApp.WeatherURLList.get(i).setZone_x(rim_h + 1);
                            int sub_w_new = prefix_w - (rim_h * 2 + 2);
                            MyApp.WeatherURLList.get(i).setWidth(sub_w_new);
                        }

                        if (MyApp.WeatherURLList.get(i).getZone_y() <= preRim) {
                            int prefix_h = MyApp.WeatherURLList.get(i).getHeight();
                            int rim_h = preRim;
                            MyApp.WeatherURLList.get(i).setZone_y(rim_h + 1);
                            int sub_h_new = prefix_h - (rim_h * 2 + 2);
                            MyApp.WeatherURLList.get(i).setHeight(sub_h_new);
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the height check for the display items. All the data it reads comes from static lists in
     * MyApp, and it writes nothing back to them.
     */
    //对每个要设置的数据项进行高度判断
    public boolean JudgeResult() {
        // Groups are checked from 7 down to 1, whatever program is selected, and the method
        // returns false at the first item whose sample text is taller than the item. Only
        // subtitle, time and lunar items are checked; weather and clock items are not. No item is
        // changed.
        if (MyApp.SubUrlList7 != null) {
            for (int i = 0; i < MyApp.SubUrlList7.size(); i++) {
                int height = MyApp.SubUrlList7.get(i).getHeight();
                // A fixed sample string. Its bounds height depends on its tallest and lowest
                // glyphs, and the same string is used for every subtitle check.
                String testString = "星光屏幕样例字欢迎";

                // The subtitle's fontSizeIndex is passed to getWordWidth, which sets it as the
                // paint's text size in pixels.
                Rect rect = getWordWidth(testString, MyApp.SubUrlList7.get(i).getFontSizeIndex());
                // Only a strictly greater height fails: a 16-pixel bound in an item 16 high
                // passes, and a 17-pixel bound fails.
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Time items are measured with one, two or three lines, depending on their state.
        if (MyApp.TimeUrlList7 != null) {
            for (int i = 0; i < MyApp.TimeUrlList7.size(); i++) {
                int height = MyApp.TimeUrlList7.get(i).getHeight();
                // getFONTSIZE serves as the pixel text size for every line measured for this item.
                int fontSizeIndex = MyApp.TimeUrlList7.get(i).getFONTSIZE();
                // An item whose size was modified is measured as one line, whatever its date, week
                // and time options.
                if (MyApp.TimeUrlList7.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList7.get(i).getDateBoolean()
                            && MyApp.TimeUrlList7.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList7.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        // The three lines are measured one by one, and their heights are summed as
                        // if stacked.
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        // Example: if each line measures 12 pixels, three lines need 36, so a
                        // height of 35 returns false.
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        // The two-line case covers every combination other than all three options
                        // on, including all off.
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        // Example: two 14-pixel lines need 28, so height 28 passes and 27 fails.
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Lunar items are measured with a fixed sample string repeated for one to three lines.
        if (MyApp.LunarUrlList7 != null) {
            for (int i = 0; i < MyApp.LunarUrlList7.size(); i++) {
                int height2 = MyApp.LunarUrlList7.get(i).getHeight();
                // getLunar_WordLibSize serves as the pixel text size here.
                int wordFont2 = MyApp.LunarUrlList7.get(i).getLunar_WordLibSize();
                // hangShu sets how many line heights are summed: 0 gives one, 1 gives two, and any
                // other value, negative ones included, gives three.
                int hangShu = MyApp.LunarUrlList7.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                //hangShu为0、1及其余时分别按一行、两行、三行判断
                if (hangShu == 0) {
                    // One line: a single measurement is compared with the item height.
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    // The same string is measured twice with the same settings, so this sum is
                    // twice one line's height.
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    // Example: a 10-pixel line summed three times needs 30, so height 29 returns
                    // false.
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }

        // Group-6 subtitles are checked the same way as group 7.
        if (MyApp.SubUrlList6 != null) {
            for (int i = 0; i < MyApp.SubUrlList6.size(); i++) {
                int height = MyApp.SubUrlList6.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                Rect rect = getWordWidth(testString, MyApp.SubUrlList6.get(i).getFontSizeIndex());
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Group-6 time items are checked with the same one-, two- or three-line rule.
        if (MyApp.TimeUrlList6 != null) {
            for (int i = 0; i < MyApp.TimeUrlList6.size(); i++) {
                int height = MyApp.TimeUrlList6.get(i).getHeight();
                int fontSizeIndex = MyApp.TimeUrlList6.get(i).getFONTSIZE();
                if (MyApp.TimeUrlList6.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList6.get(i).getDateBoolean()
                            && MyApp.TimeUrlList6.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList6.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Group-6 lunar items use the same hangShu rule.
        if (MyApp.LunarUrlList6 != null) {
            for (int i = 0; i < MyApp.LunarUrlList6.size(); i++) {
                int height2 = MyApp.LunarUrlList6.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList6.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList6.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }

        // Group-5 subtitles.
        if (MyApp.SubUrlList5 != null) {
            for (int i = 0; i < MyApp.SubUrlList5.size(); i++) {
                int height = MyApp.SubUrlList5.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                Rect rect = getWordWidth(testString, MyApp.SubUrlList5.get(i).getFontSizeIndex());
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Group-5 time items.
        if (MyApp.TimeUrlList5 != null) {
            for (int i = 0; i < MyApp.TimeUrlList5.size(); i++) {
                int height = MyApp.TimeUrlList5.get(i).getHeight();
                int fontSizeIndex = MyApp.TimeUrlList5.get(i).getFONTSIZE();
                if (MyApp.TimeUrlList5.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList5.get(i).getDateBoolean()
                            && MyApp.TimeUrlList5.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList5.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Group-5 lunar items.
        if (MyApp.LunarUrlList5 != null) {
            for (int i = 0; i < MyApp.LunarUrlList5.size(); i++) {
                int height2 = MyApp.LunarUrlList5.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList5.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList5.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }

        // Group-4 subtitles.
        if (MyApp.SubUrlList4 != null) {
            for (int i = 0; i < MyApp.SubUrlList4.size(); i++) {
                int height = MyApp.SubUrlList4.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                Rect rect = getWordWidth(testString, MyApp.SubUrlList4.get(i).getFontSizeIndex());
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Group-4 time items.
        if (MyApp.TimeUrlList4 != null) {
            for (int i = 0; i < MyApp.TimeUrlList4.size(); i++) {
                int height = MyApp.TimeUrlList4.get(i).getHeight();
                int fontSizeIndex = MyApp.TimeUrlList4.get(i).getFONTSIZE();
                if (MyApp.TimeUrlList4.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList4.get(i).getDateBoolean()
                            && MyApp.TimeUrlList4.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList4.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Group-4 lunar items.
        if (MyApp.LunarUrlList4 != null) {
            for (int i = 0; i < MyApp.LunarUrlList4.size(); i++) {
                int height2 = MyApp.LunarUrlList4.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList4.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList4.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }

        // Group-3 subtitles.
        if (MyApp.SubUrlList3 != null) {
            for (int i = 0; i < MyApp.SubUrlList3.size(); i++) {
                int height = MyApp.SubUrlList3.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                Rect rect = getWordWidth(testString, MyApp.SubUrlList3.get(i).getFontSizeIndex());
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Group-3 time items.
        if (MyApp.TimeUrlList3 != null) {
            for (int i = 0; i < MyApp.TimeUrlList3.size(); i++) {
                int height = MyApp.TimeUrlList3.get(i).getHeight();
                int fontSizeIndex = MyApp.TimeUrlList3.get(i).getFONTSIZE();
                if (MyApp.TimeUrlList3.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList3.get(i).getDateBoolean()
                            && MyApp.TimeUrlList3.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList3.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Group-3 lunar items.
        if (MyApp.LunarUrlList3 != null) {
            for (int i = 0; i < MyApp.LunarUrlList3.size(); i++) {
                int height2 = MyApp.LunarUrlList3.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList3.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList3.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }

        // Group-2 subtitles.
        if (MyApp.SubUrlList2 != null) {
            for (int i = 0; i < MyApp.SubUrlList2.size(); i++) {
                int height = MyApp.SubUrlList2.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                Rect rect = getWordWidth(testString, MyApp.SubUrlList2.get(i).getFontSizeIndex());
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Group-2 time items.
        if (MyApp.TimeUrlList2 != null) {
            for (int i = 0; i < MyApp.TimeUrlList2.size(); i++) {
                int height = MyApp.TimeUrlList2.get(i).getHeight();
                int fontSizeIndex = MyApp.TimeUrlList2.get(i).getFONTSIZE();
                if (MyApp.TimeUrlList2.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList2.get(i).getDateBoolean()
                            && MyApp.TimeUrlList2.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList2.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Group-2 lunar items.
        if (MyApp.LunarUrlList2 != null) {
            for (int i = 0; i < MyApp.LunarUrlList2.size(); i++) {
                int height2 = MyApp.LunarUrlList2.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList2.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList2.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }

        // Group-1 subtitles. This is also the list whose last item's font name getWordWidth uses
        // for every measurement.
        if (MyApp.SubUrlList != null) {
            for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
                int height = MyApp.SubUrlList.get(i).getHeight();
                String testString = "星光屏幕样例字欢迎";

                Rect rect = getWordWidth(testString, MyApp.SubUrlList.get(i).getFontSizeIndex());
                if (rect.height() > height) {
                    return false;
                }
            }
        }
        // Group-1 time items.
        if (MyApp.TimeUrlList != null) {
            for (int i = 0; i < MyApp.TimeUrlList.size(); i++) {
                int height = MyApp.TimeUrlList.get(i).getHeight();
                int fontSizeIndex = MyApp.TimeUrlList.get(i).getFONTSIZE();
                if (MyApp.TimeUrlList.get(i).getModifyState()) {
                    //大小修改过的，按单行日期时间判断
                    String testString = "2017年3月时分秒";
                    Rect rect = getWordWidth(testString, fontSizeIndex);
                    if (rect.height() > height) {
                        return false;
                    }
                } else {
                    //如果未修改过大小，则获取当前状态下最大的动态数据
                    if (MyApp.TimeUrlList.get(i).getDateBoolean()
                            && MyApp.TimeUrlList.get(i).getWeekBoolean()
                            && MyApp.TimeUrlList.get(i).getTimeBoolean()) {
                        //日期+星期+时间
                        String DateString = "2017年3月";
                        String testStringWeek = "星期六";
                        String testStringTime = "时分秒891";
                        Rect rect = getWordWidth(DateString, fontSizeIndex);
                        Rect rectWeek = getWordWidth(testStringWeek, fontSizeIndex);
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectWeek.height() + rectTime.height() > height) {
                            return false;
                        }
                    } else {
                        //其余情况，按日期加时间两行判断
                        String testString = "2017年月日";
                        Rect rect = getWordWidth(testString, fontSizeIndex);
                        String testStringTime = "时分秒123569";
                        Rect rectTime = getWordWidth(testStringTime, fontSizeIndex);
                        if (rect.height() + rectTime.height() > height) {
                            return false;
                        }
                    }
                }
            }
        }

        // Group-1 lunar items, the last check.
        if (MyApp.LunarUrlList != null) {
            for (int i = 0; i < MyApp.LunarUrlList.size(); i++) {
                int height2 = MyApp.LunarUrlList.get(i).getHeight();
                int wordFont2 = MyApp.LunarUrlList.get(i).getLunar_WordLibSize();
                int hangShu = MyApp.LunarUrlList.get(i).getHangShu();
                String testString = "甲乙丙年初八惊蛰";
                if (hangShu == 0) {
                    Rect rect = getWordWidth(testString, wordFont2);
                    if (rect.height() > height2) {
                        return false;
                    }
                } else if (hangShu == 1) {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                } else {
                    if (getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height()
                            + getWordWidth(testString, wordFont2).height() > height2) {
                        return false;
                    }
                }
            }
        }
        // Reached only when every checked item in every group fits. Null or empty lists count as
        // fitting.
        return true;
    }



	/**
	 * 通过线程刷新UI
	 * */
	public void refreshUIByThread(){
		// Interrupting the previous thread sets its flag. If it is still waiting for the lock it
		// returns as soon as it gets it; if it is already inside refreshUI it finishes that pass.
		if (thread_RefreshUI != null) {
			thread_RefreshUI.interrupt();
		}

		// A new thread is created on every call, all sharing the one refreshUI Runnable. Threads
		// wait on ShowImage.class and run one at a time.
		thread_RefreshUI = new Thread(refreshUI);
		// start returns at once, so the caller does not wait for the rebuild; the result reaches
		// the view through the post in the Runnable.
		thread_RefreshUI.start();
	}


	/**
	 * 清除预览界面图像
	 * 初始化所有Bitmap并填充黑色
	 */
	public void clearPreviewBmp() {
		// One canvas per bitmap. Each wraps an existing or newly created bitmap and is used only
		// to paint it black.
		Canvas canvas;
		Canvas canvas7;
		Canvas canvas6;
		Canvas canvas5;
		Canvas canvas4;
		Canvas canvas3;
		Canvas canvas2;

		// Each block creates its bmpN at screenWidth x screenHeight only when it is missing, and
		// also replaces previewBmp when it does. Bitmaps that already exist keep their size;
		// ScreenUrl.setBitmapSize clears them when the screen dimensions change.
		if (MyApp.screenUrl.bmp == null || MyApp.screenUrl.previewBmp == null) {
			// ARGB_8888 uses 4 bytes per pixel. On a 128x64 screen each bitmap takes 128*64*4 =
			// 32768 bytes, and all eight take 262144 bytes.
			MyApp.screenUrl.bmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			// previewBmp is replaced along with bmp. A bitmap created here starts transparent and
			// is painted black at the end of the method.
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(MyApp.screenUrl.bmp);
		} else {
			canvas = new Canvas(MyApp.screenUrl.bmp);
		}

		// Once the first block has run, previewBmp is not null, so from here on each block creates
		// its bitmap only when that bitmap is missing.
		if (MyApp.screenUrl.bmp2 == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp2 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			// When bmp2 is created, previewBmp is replaced again with a new screen-sized bitmap,
			// and the earlier one is dropped.
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas2 = new Canvas(MyApp.screenUrl.bmp2);
		} else {
			canvas2 = new Canvas(MyApp.screenUrl.bmp2);
		}

		// Same rule for bmp3.
		if (MyApp.screenUrl.bmp3 == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp3 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas3 = new Canvas(MyApp.screenUrl.bmp3);
		} else {
			canvas3 = new Canvas(MyApp.screenUrl.bmp3);
		}

		// Same rule for bmp4.
		if (MyApp.screenUrl.bmp4 == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp4 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas4 = new Canvas(MyApp.screenUrl.bmp4);
		} else {
			canvas4 = new Canvas(MyApp.screenUrl.bmp4);
		}

		// Same rule for bmp5.
		if (MyApp.screenUrl.bmp5 == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp5 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas5 = new Canvas(MyApp.screenUrl.bmp5);
		} else {
			canvas5 = new Canvas(MyApp.screenUrl.bmp5);
		}

		// Same rule for bmp6.
		if (MyApp.screenUrl.bmp6 == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp6 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas6 = new Canvas(MyApp.screenUrl.bmp6);
		} else {
			canvas6 = new Canvas(MyApp.screenUrl.bmp6);
		}

		// Same rule for bmp7, the last of the group bitmaps.
		if (MyApp.screenUrl.bmp7 == null || MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.bmp7 = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas7 = new Canvas(MyApp.screenUrl.bmp7);
		} else {
			canvas7 = new Canvas(MyApp.screenUrl.bmp7);
		}

		// A default Paint fills rectangles, and opaque black overwrites every pixel, including any
		// drawn in an earlier pass.
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);

		// The rectangle uses the bitmap's own size, so a bitmap kept from before a screen-size
		// change is still fully covered.
		canvas.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp.getWidth(),
				MyApp.screenUrl.bmp.getHeight()), paint);

		canvas2.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp2.getWidth(),
				MyApp.screenUrl.bmp2.getHeight()), paint);

		canvas3.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp3.getWidth(),
				MyApp.screenUrl.bmp3.getHeight()), paint);

		canvas4.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp4.getWidth(),
				MyApp.screenUrl.bmp4.getHeight()), paint);

		canvas5.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp5.getWidth(),
				MyApp.screenUrl.bmp5.getHeight()), paint);

		canvas6.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp6.getWidth(),
				MyApp.screenUrl.bmp6.getHeight()), paint);

		canvas7.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp7.getWidth(),
				MyApp.screenUrl.bmp7.getHeight()), paint);

		// previewBmp is painted last, after all seven group bitmaps.
		Canvas canvasPreview = new Canvas(MyApp.screenUrl.previewBmp);
		// The fill size comes from bmp, not from previewBmp. The two match when both were created
		// at the same screen size.
		canvasPreview.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp.getWidth(),
				MyApp.screenUrl.bmp.getHeight()), paint);
	}




	/**
	 * 清空预览图
	 * */
	public void clearPreviewBitMap(){
		Canvas canvas;
		// Creates previewBmp at the current screen size only if it is missing. An existing bitmap
		// is reused at whatever size it has.
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
					MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(MyApp.screenUrl.previewBmp);
		} else {
			canvas = new Canvas(MyApp.screenUrl.previewBmp);
		}
		// The default fill style with opaque black clears the whole area the rectangle covers.
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);


		// The fill size is taken from bmp, so bmp must exist before this call. refreshUI ensures
		// that by running clearPreviewBmp first.
		canvas.drawRect(new Rect(0, 0, MyApp.screenUrl.bmp.getWidth(),
				MyApp.screenUrl.bmp.getHeight()), paint);

	}



		/**
		 * Returns the tight text bounds of word at the given pixel size. The Rect is measured from
		 * the baseline origin, so top is usually negative and height() equals bottom minus top.
		 * JudgeResult compares this height with item heights.
		 */
		public static Rect getWordWidth(String word, int fontSize) {
			Rect bound = null;
			Paint paint = null;
			// Starts empty. It stays empty when the group-1 subtitle list is null or has no items,
			// which selects the monospace paint below.
			String str = "";
			// 字体名取自列表的最后一项
			if (MyApp.SubUrlList != null) {
				// The loop keeps overwriting str, so only the last subtitle's font name counts,
				// whichever group is being measured.
				for (int i = 0; i < MyApp.SubUrlList.size(); i++) {
					str = MyApp.SubUrlList.get(i).getSong();
				}
			}
			// Known names get a fresh Paint with the matching system typeface. Any other name
			// falls back to the shared MyApp.mPaint.
			if (str.equals("SANS")) {
				// FILTER_BITMAP_FLAG affects bitmap sampling and does not change text bounds.
				paint = new Paint(Paint.FILTER_BITMAP_FLAG);
				Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
				paint.setTypeface(font);

			} else if (str.equals("SERIF")) {
				paint = new Paint(Paint.FILTER_BITMAP_FLAG);
				Typeface font = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
				paint.setTypeface(font);

			} else if (str.equals("MONOSPACE")) {
				paint = new Paint(Paint.FILTER_BITMAP_FLAG);
				Typeface font = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
				paint.setTypeface(font);
			} else {
				// The shared paint is used as it is. The size and color set below stay on that
				// object after this call returns.
				paint = MyApp.mPaint;
			}
			// An empty name overrides the choice above with a fresh monospace paint, so an empty
			// list measures in monospace.
			if (str.equals("") || str == null) {
				paint = new Paint(Paint.FILTER_BITMAP_FLAG);
				Typeface font = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
				paint.setTypeface(font);
			}

			// fontSize is set directly as the text size in pixels, which is how JudgeResult's size
			// fields are used.
			paint.setTextSize(fontSize);
			// Color has no effect on the measured bounds.
			paint.setColor(Color.RED);
			bound = new Rect();
			// Measures the whole string, from index 0 to its length, in one call.
			paint.getTextBounds(word, 0, word.length(), bound);
			return bound;
		}

		/**
		 * Measures word with a fresh default-typeface Paint skewed horizontally. It ignores the
		 * subtitle font setting and MyApp.mPaint.
		 */
		public static Rect getWordWidthOblique(String word, int fontSize) {
			Rect bound = null;
			// A new Paint on every call, so nothing set here leaks into other users.
			Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			paint.setTextSize(fontSize);
			paint.setColor(Color.RED);
			// A negative skew slants glyph tops to the right; -0.5 shifts each glyph's top by half
			// its height relative to its baseline.
			paint.setTextSkewX(-0.5f);
			bound = new Rect();
			// Callers receive the bounds of the whole string at the given size under this skewed
			// paint.
			paint.getTextBounds(word, 0, word.length(), bound);
			return bound;
		}
}
